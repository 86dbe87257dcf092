/*
 * Holds one repository object's attributes and adds four values on top of DfBasicAttributes:
 * content size, link count, lock owner and version labels. The constructors and init methods cache
 * these four in fields, reading from a sys object, a typed object, or the names chosen in an
 * attribute list. Each getter first asks getSysObject for a live object and falls back to the
 * cached field when that is null. putString and putInt reject the lock owner, link count and
 * content size, while the protected put…Internal methods write them straight into the fields. A
 * static block appends the four names to the inherited mandatory list and count, which
 * getProperties and getCount build on, and every method and constructor except initJoinPoints runs
 * inside the same AspectJ tracing wrapper.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.vdm.IDfVDMBasicAttributes;

import java.util.StringTokenizer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adds the four extra attributes to the DfBasicAttributes model and implements
 * IDfVDMBasicAttributes. Reads that can reach a live sys object go to it; writes and reads with no
 * sys object use the cached fields.
 */
public class VDMBasicAttributes extends DfBasicAttributes
		implements IDfVDMBasicAttributes {

	/**
	 * Cached link count. getLinkCount and getInt return it only when getSysObject is null. init,
	 * the init overloads and putIntInternal set it, and resetProperties sets it back to zero.
	 */
	private int m_linkCount;

	/**
	 * Cached content size, kept as a long. getContentSize returns it whole, but getInt narrows it
	 * with an int cast before returning it.
	 */
	private long m_contentSize;

	/**
	 * Cached lock owner, or null when none was loaded. Public putString refuses this name, so only
	 * the init paths and putStringInternal can change it.
	 */
	private String m_lockOwner;

	/**
	 * Cached version labels, held as one string built by getVerLabelString rather than a list.
	 * getImplicitLabel splits it on commas, and getList wraps the whole string as a single list
	 * element.
	 */
	private String m_versionLabels;

	/**
	 * The inherited mandatory count plus EXTENDED_VDM_ATTRS_COUNT, computed once in the static
	 * block. getCount starts from this value before adding the count of the extra properties in
	 * m_properties.
	 */
	private static int s_VDM_mandatoryAttrsCount;

	/**
	 * Set to 4 in the static block. It has to match the four names the static block appends to
	 * s_mandatoryAttributeList and the four names removeUnwantedProperties strips, or getCount
	 * will disagree with the length of the list getProperties returns.
	 */
	private static final int EXTENDED_VDM_ATTRS_COUNT;

	/**
	 * Builds one static join-point descriptor for each traced method and constructor and stores it
	 * in the matching jp field. The tracing advice receives these descriptors. Each descriptor's
	 * name, parameter types, parameter names, exception types and return type are written out as
	 * strings, so a renamed or re-typed method needs its descriptor string changed here too.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("VDMBasicAttributes.java",
				VDMBasicAttributes.class);
		// The first makeMethodSig argument holds the modifier bits in java.lang.reflect.Modifier
		// encoding: "1" means public. The protected methods further down use "4" and the private
		// one uses "2".
		jpInitSysObject = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "init",
						"com.seldevia.vdm.impl.VDMBasicAttributes",
						"com.seldevia.fc.client.IDfSysObject", "sysObject",
						"com.seldevia.fc.common.DfException", "void"), 35);

		jpResetProperties = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "resetProperties",
						"com.seldevia.vdm.impl.VDMBasicAttributes", "", "",
						"", "void"), 45);

		jpGetString = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getString", "com.seldevia.vdm.impl.VDMBasicAttributes",
				"java.lang.String", "propertyName",
				"com.seldevia.fc.common.DfException", "java.lang.String"),
				202);

		jpGetId = factory.makeSJP("method-execution", factory.makeMethodSig("1",
				"getId", "com.seldevia.vdm.impl.VDMBasicAttributes",
				"java.lang.String", "propertyName",
				"com.seldevia.fc.common.DfException",
				"com.seldevia.fc.common.IDfId"), 229);

		jpGetInt = factory.makeSJP("method-execution", factory.makeMethodSig("1",
				"getInt", "com.seldevia.vdm.impl.VDMBasicAttributes",
				"java.lang.String", "propertyName",
				"com.seldevia.fc.common.DfException", "int"), 239);

		// getList declares RuntimeException rather than DfException, because it wraps any
		// DfException it catches. The descriptor lists the same exception so the traced signature
		// matches the method.
		jpGetList = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getList", "com.seldevia.vdm.impl.VDMBasicAttributes",
				"java.lang.String", "propertyName", "java.lang.RuntimeException",
				"com.seldevia.fc.common.IDfList"), 256);

		jpPutString = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "putString", "com.seldevia.vdm.impl.VDMBasicAttributes",
				"java.lang.String:java.lang.String",
				"propertyName:propertyValue", "", "void"), 286);

		jpPutInt = factory.makeSJP("method-execution", factory.makeMethodSig("1",
				"putInt", "com.seldevia.vdm.impl.VDMBasicAttributes",
				"java.lang.String:int", "propertyName:propertyValue", "", "void"),
				298);

		jpGetProperties = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "getProperties",
						"com.seldevia.vdm.impl.VDMBasicAttributes", "", "",
						"com.seldevia.fc.common.DfException",
						"com.seldevia.fc.common.IDfList"), 315);

		jpGetPropertyType = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "getPropertyType",
						"com.seldevia.vdm.impl.VDMBasicAttributes",
						"java.lang.String", "propertyName",
						"com.seldevia.fc.common.DfException", "int"), 337);

		jpSetSysObject = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "setSysObject",
						"com.seldevia.vdm.impl.VDMBasicAttributes",
						"com.seldevia.fc.client.IDfSysObject", "sysObject",
						"com.seldevia.fc.common.DfException", "void"), 357);

		jpGetCount = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getCount", "com.seldevia.vdm.impl.VDMBasicAttributes",
				"", "", "", "int"), 362);

		// Two init overloads and two constructors have more than one parameter. Their types and
		// names are joined with colons in one string, in declaration order.
		jpInitTypedSession = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "init",
						"com.seldevia.vdm.impl.VDMBasicAttributes",
						"com.seldevia.fc.client.IDfTypedObject:com.seldevia.fc.client.IDfSession",
						"typedObject:session",
						"com.seldevia.fc.common.DfException", "void"), 61);

		jpPutStringInternal = factory.makeSJP("method-execution", factory
				.makeMethodSig("4", "putStringInternal",
						"com.seldevia.vdm.impl.VDMBasicAttributes",
						"java.lang.String:java.lang.String",
						"propertyName:propertyValue", "", "void"), 370);

		jpPutIntInternal = factory.makeSJP("method-execution", factory
				.makeMethodSig("4", "putIntInternal",
						"com.seldevia.vdm.impl.VDMBasicAttributes",
						"java.lang.String:int", "propertyName:propertyValue", "",
						"void"), 384);

		jpPutIdInternal = factory.makeSJP("method-execution", factory
				.makeMethodSig("4", "putIdInternal",
						"com.seldevia.vdm.impl.VDMBasicAttributes",
						"java.lang.String:com.seldevia.fc.common.IDfId",
						"propertyName:propertyValue", "", "void"), 400);

		jpRemoveUnwantedProperties = factory.makeSJP("method-execution", factory
				.makeMethodSig("2", "removeUnwantedProperties",
						"com.seldevia.vdm.impl.VDMBasicAttributes", "", "", "",
						"void"), 410);

		// Constructors use the "initialization" kind and makeConstructorSig, while methods use
		// "method-execution" and makeMethodSig. The tracing aspect therefore sees object
		// construction separately from method calls.
		jpDefaultConstructor = factory.makeSJP("initialization", factory
				.makeConstructorSig("1",
						"com.seldevia.vdm.impl.VDMBasicAttributes", "", "", ""),
				26);

		jpSysObjectConstructor = factory.makeSJP("initialization", factory
				.makeConstructorSig("1",
						"com.seldevia.vdm.impl.VDMBasicAttributes",
						"com.seldevia.fc.client.IDfSysObject", "sysObject",
						"com.seldevia.fc.common.DfException"), 55);

		jpTypedConstructor = factory.makeSJP("initialization", factory
				.makeConstructorSig("1",
						"com.seldevia.vdm.impl.VDMBasicAttributes",
						"com.seldevia.fc.client.IDfTypedObject:com.seldevia.fc.client.IDfSession",
						"typedObject:session",
						"com.seldevia.fc.common.DfException"), 105);

		// This overload takes three parameters. Its descriptor joins all three types and names
		// with colons, and its makeJP calls below pass the three arguments as an Object array.
		jpInitListTypedSession = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "init",
						"com.seldevia.vdm.impl.VDMBasicAttributes",
						"com.seldevia.fc.common.IDfList:com.seldevia.fc.client.IDfTypedObject:com.seldevia.fc.client.IDfSession",
						"attrList:typedObject:session",
						"com.seldevia.fc.common.DfException", "void"), 87);

		jpGetContentSize = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "getContentSize",
						"com.seldevia.vdm.impl.VDMBasicAttributes", "", "",
						"com.seldevia.fc.common.DfException", "long"), 113);

		jpGetLockOwner = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "getLockOwner",
						"com.seldevia.vdm.impl.VDMBasicAttributes", "", "",
						"com.seldevia.fc.common.DfException",
						"java.lang.String"), 125);

		jpGetLinkCount = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "getLinkCount",
						"com.seldevia.vdm.impl.VDMBasicAttributes", "", "",
						"com.seldevia.fc.common.DfException", "int"), 137);

		jpGetVersionLabels = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "getVersionLabels",
						"com.seldevia.vdm.impl.VDMBasicAttributes", "", "",
						"com.seldevia.fc.common.DfException",
						"java.lang.String"), 149);

		jpGetImplicitLabel = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "getImplicitLabel",
						"com.seldevia.vdm.impl.VDMBasicAttributes", "", "",
						"com.seldevia.fc.common.DfException",
						"java.lang.String"), 165);

		jpContainsProperty = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "containsProperty",
						"com.seldevia.vdm.impl.VDMBasicAttributes",
						"java.lang.String", "propertyName", "", "boolean"), 188);
	}

	/**
	 * Builds an empty instance with no sys object. Every later read relies on the cached fields or
	 * on the base class's properties until an init method or setSysObject supplies data.
	 */
	public VDMBasicAttributes() {
		JoinPoint joinPoint = null;

		try {
			// The tracing guard is evaluated again at each advice point rather than once per call.
			// The JoinPoint is only allocated when the guard returns true, so a call with tracing
			// off pays just for the guard checks.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpDefaultConstructor, this, this));
			}

			// Sets the same defaults that resetProperties restores, so a new instance and a reset
			// one look alike.
			m_contentSize = 0L;

			m_linkCount = 0;

			m_lockOwner = null;

			m_versionLabels = null;

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				// Reuses the JoinPoint built for the before advice. If tracing was off on entry
				// but on now, it builds the JoinPoint here instead, so the after advice always
				// gets one.
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpDefaultConstructor, this, this)));
			}
		} catch (Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				// The after-throwing advice receives the exception together with the same join
				// point.
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpDefaultConstructor, this, this)));
			}

			// Rethrows the original exception unchanged, so tracing only observes failures and
			// never swallows or replaces them. The same catch, advise and rethrow shape closes
			// every traced member below.
			throw ex;
		}
	}

	/**
	 * Loads the base attributes from the sys object and then caches the four extra values from the
	 * same object. The caches serve reads later, when getSysObject may return null.
	 */
	public void init(IDfSysObject sysObject) throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpInitSysObject, this, this,
								sysObject));
			}

			// Runs before the four caches are filled and before the removal step. Any of the four
			// names the base init places in m_properties therefore exist by the time
			// removeUnwantedProperties runs.
			super.init(sysObject);
			m_contentSize = sysObject.getContentSize();
			m_linkCount = sysObject.getLinkCount();
			m_lockOwner = sysObject.getLockOwner();
			// Uses the base class's helper, so the cached string has the same format that
			// getVersionLabels produces for a live sys object.
			m_versionLabels = super.getVerLabelString(sysObject);
			// Drops the four names from m_properties now that they are held in fields. Any left
			// there would be listed twice by getProperties and counted twice by getCount, because
			// the mandatory list already holds them.
			removeUnwantedProperties();

			Object asObj = (null);
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpInitSysObject, this,
								this, sysObject)));
			}

		} catch (Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpInitSysObject, this,
								this, sysObject)));
			}

			throw ex;
		}

	}

	/**
	 * Clears the base properties and returns the four cached fields to the defaults the
	 * no-argument constructor sets: zero for the counts and null for the strings.
	 */
	public void resetProperties() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpResetProperties, this, this));
			}

			super.resetProperties();
			m_contentSize = 0L;
			m_linkCount = 0;
			m_lockOwner = null;
			m_versionLabels = null;

			Object asObj = (null);
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpResetProperties,
								this, this)));
			}

		} catch (Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpResetProperties, this,
								this)));
			}

			throw ex;
		}
	}

	/**
	 * Builds an instance from a sys object by delegating all loading to init(IDfSysObject). Any
	 * DfException from loading passes through the tracing advice and is thrown to the caller.
	 */
	public VDMBasicAttributes(IDfSysObject sysObject) throws DfException {

		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpSysObjectConstructor,
								this, this, sysObject));
			}

			init(sysObject);

			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpSysObjectConstructor, this,
								this, sysObject)));
			}

		} catch (Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpSysObjectConstructor,
								this, this, sysObject)));
			}

			throw ex;
		}
	}

	/**
	 * Loads from a typed object without a sys object. Each cached field is overwritten only when
	 * the typed object has that attribute; otherwise it keeps its previous value, such as zero or
	 * null on a fresh instance. Unlike init(IDfSysObject), this path does not call
	 * removeUnwantedProperties.
	 */
	public void init(IDfTypedObject typedObject, IDfSession session)
			throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpInitTypedSession, this,
								this, typedObject, session));
			}

			super.init(typedObject, session);
			// Content size is read with getInt and widened into the long field, so the value is
			// limited to the int range on this path.
			if (typedObject.hasAttr(DfDocbaseConstants.R_CONTENT_SIZE))
				m_contentSize = typedObject
						.getInt(DfDocbaseConstants.R_CONTENT_SIZE);

			if (typedObject.hasAttr(DfDocbaseConstants.R_LINK_CNT))
				m_linkCount = typedObject.getInt(DfDocbaseConstants.R_LINK_CNT);

			if (typedObject.hasAttr(DfDocbaseConstants.R_LOCK_OWNER))
				m_lockOwner = typedObject
						.getString(DfDocbaseConstants.R_LOCK_OWNER);

			if (typedObject.hasAttr(DfDocbaseConstants.R_VERSION_LABEL))
				m_versionLabels = super.getVerLabelString(typedObject);

			Object asObj = (null);
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpInitTypedSession,
								this, this, typedObject, session)));
			}

		} catch (Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpInitTypedSession, this,
								this, typedObject, session)));
			}

			throw ex;
		}

	}

	/**
	 * Loads only the attributes named in attrList. findStringIndex returns -1 when a name is
	 * absent, so a list holding only the lock owner name updates m_lockOwner and leaves the other
	 * three fields unchanged. The values themselves are still read from typedObject, so it must
	 * carry every listed attribute.
	 */
	public void init(IDfList attrList, IDfTypedObject typedObject,
			IDfSession session) throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpInitListTypedSession, this,
								this, new Object[] { attrList, typedObject,
										session }));
			}

			super.init(attrList, typedObject, session);
			if (attrList.findStringIndex(DfDocbaseConstants.R_CONTENT_SIZE) != -1)
				m_contentSize = typedObject
						.getInt(DfDocbaseConstants.R_CONTENT_SIZE);

			if (attrList.findStringIndex(DfDocbaseConstants.R_LINK_CNT) != -1)
				m_linkCount = typedObject.getInt(DfDocbaseConstants.R_LINK_CNT);

			if (attrList.findStringIndex(DfDocbaseConstants.R_LOCK_OWNER) != -1)
				m_lockOwner = typedObject
						.getString(DfDocbaseConstants.R_LOCK_OWNER);

			if (attrList.findStringIndex(DfDocbaseConstants.R_VERSION_LABEL) != -1)
				m_versionLabels = getVerLabelString(typedObject);

			Object asObj = (null);
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpInitListTypedSession,
								this, this, new Object[] { attrList, typedObject,
										session })));
			}
		} catch (Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpInitListTypedSession,
								this, this, new Object[] { attrList, typedObject,
										session })));
			}
			throw ex;
		}
	}

	/**
	 * Builds an instance from a typed object and a session by delegating to init(IDfTypedObject,
	 * IDfSession). Fields whose attributes the typed object lacks keep their Java defaults of zero
	 * or null.
	 */
	public VDMBasicAttributes(IDfTypedObject typedObject, IDfSession session)
			throws DfException {

		JoinPoint joinPoint = null;
		try {

			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpTypedConstructor, this,
								this, typedObject, session));
			}

			init(typedObject, session);

			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpTypedConstructor, this,
								this, typedObject, session)));
			}

		} catch (Throwable ex) {

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpTypedConstructor, this,
								this, typedObject, session)));
			}

			throw ex;
		}
	}

	/**
	 * Returns the live content size while a sys object is attached and the cached m_contentSize
	 * otherwise. For example, an instance loaded from a typed object with no sys object set
	 * returns whatever that object's content size attribute held at load time.
	 */
	public long getContentSize() throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpGetContentSize, this, this));
			}

			long size = 0L;
			IDfSysObject sysObject = getSysObject();
			if (sysObject != null)
				size = sysObject.getContentSize();
			else
				size = m_contentSize;

			// The long result is boxed only so the after-returning advice can receive it. The
			// method still returns the primitive.
			Object asObj = Conversions.longObject(size);
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetContentSize,
								this, this)));
			}

			return size;
		} catch (Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetContentSize, this,
								this)));
			}

			throw ex;
		}

	}

	/**
	 * Uses the same live-or-cached rule as getContentSize. With no sys object and no lock owner
	 * loaded, it returns null.
	 */
	public String getLockOwner() throws DfException {

		JoinPoint joinPoint = null;
		try {

			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpGetLockOwner, this, this));
			}

			String owner = null;
			IDfSysObject sysObject = getSysObject();
			if (sysObject != null)
				owner = sysObject.getLockOwner();
			else
				owner = m_lockOwner;

			String asObj = owner;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetLockOwner, this,
								this)));
			}

			return owner;
		} catch (Throwable ex) {

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetLockOwner, this, this)));
			}

			throw ex;
		}
	}

	/**
	 * Returns the live link count from the attached sys object, or m_linkCount when getSysObject
	 * returns null.
	 */
	public int getLinkCount() throws DfException {

		JoinPoint joinPoint = null;
		try {

			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpGetLinkCount, this, this));
			}

			int linkCount = 0;
			IDfSysObject sysObject = getSysObject();
			if (sysObject != null)
				linkCount = sysObject.getLinkCount();
			else
				linkCount = m_linkCount;

			Object asObj = Conversions.intObject(linkCount);
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj , joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetLinkCount,
								this, this)));
			}

			return linkCount;
		} catch (Throwable ex) {

			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetLinkCount, this,
								this)));
			}

			throw ex;
		}
	}

	/**
	 * With a sys object attached, rebuilds the label string from it through the base helper.
	 * Otherwise it returns the cached string, which can be null when nothing was loaded.
	 */
	public String getVersionLabels() throws DfException {

		JoinPoint joinPoint = null;
		try {

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpGetVersionLabels, this,
								this));
			}

			String labels = null;
			IDfSysObject sysObject = getSysObject();
			if (sysObject != null)
				labels = super.getVerLabelString(sysObject);
			else
				labels = m_versionLabels;

			String asObj = labels;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(
								jpGetVersionLabels, this, this)));
			}

			return labels;
		} catch (Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetVersionLabels, this,
								this)));
			}

			throw ex;
		}
	}

	/**
	 * Returns null when there are no labels or when no label starts with a digit.
	 */
	public String getImplicitLabel() throws DfException {

		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpGetImplicitLabel, this,
								this));
			}

			// the implicit label is the first version label starting with a digit
			String label = null;
			// Goes through getVersionLabels so that the live labels are used whenever a sys object
			// is attached.
			String verLabels = getVersionLabels();
			if (verLabels != null && verLabels.length() > 0) {
				for (StringTokenizer token = new StringTokenizer(verLabels, ","); token
						.hasMoreTokens();) {
					String nextLabel = token.nextToken();
					// StringTokenizer never returns empty tokens, so charAt(0) always has a
					// character to test. For example, "CURRENT,1.3,approved" yields "1.3", because
					// "CURRENT" fails the digit test and the loop stops at the first match.
					if (Character.isDigit(nextLabel.charAt(0))) {
						label = nextLabel;
						break;
					}
				}

			}

			String asObj = label;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetImplicitLabel,
								this, this)));
			}

			return label;
		} catch (Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetImplicitLabel,
								this, this)));
			}

			throw ex;
		}
	}

	/**
	 * Reports the content size, link count and lock owner names as present without consulting any
	 * stored values. Every other name, version label included, is decided by the base class. A
	 * null propertyName throws NullPointerException from equals, and the after-throwing advice
	 * sees it.
	 */
	public boolean containsProperty(String propertyName) {

		JoinPoint joinPoint = null;
		try {

			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpContainsProperty, this,
								this, propertyName));
			}

			boolean contains = false;
			if (propertyName.equals(DfDocbaseConstants.R_CONTENT_SIZE))
				contains = true;
			else if (propertyName.equals(DfDocbaseConstants.R_LINK_CNT))
				contains = true;
			else if (propertyName.equals(DfDocbaseConstants.R_LOCK_OWNER))
				contains = true;
			else
				contains = super.containsProperty(propertyName);

			Object asObj = Conversions.booleanObject(contains);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpContainsProperty,
								this, this, propertyName)));
			}

			return contains;
		} catch (Throwable ex) {

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpContainsProperty, this,
								this, propertyName)));
			}

			throw ex;
		}
	}

	/**
	 * With a sys object attached, every name is read from it. Without one, the lock owner and
	 * version labels come from the cached fields, the two numeric attributes are turned into text,
	 * and all other names go to the base class.
	 */
	public String getString(String propertyName) throws DfException {
		JoinPoint joinPoint = null;
		try {

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpGetString, this, this,
								propertyName));
			}

			String value = null;
			IDfSysObject sysObject = getSysObject();
			if (sysObject != null)
				value = sysObject.getString(propertyName);
			else if (propertyName.equals(DfDocbaseConstants.R_LOCK_OWNER))
				value = m_lockOwner;
			else if (propertyName.equals(DfDocbaseConstants.R_VERSION_LABEL))
				value = m_versionLabels;
			else if (propertyName.equals(DfDocbaseConstants.R_CONTENT_SIZE)
					|| propertyName.equals(DfDocbaseConstants.R_LINK_CNT)) {
				// Calls getInt, which on this branch also finds no sys object and so returns the
				// cached field. For example, m_linkCount 3 becomes the string "3".
				int attrVal = getInt(propertyName);
				value = Integer.toString(attrVal);
			} else {
				value = super.getString(propertyName);
			}

			String asObj = value;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj = value, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetString,
								this, this, propertyName)));
			}

			return value;
		} catch (Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetString, this, this,
								propertyName)));
			}

			throw ex;
		}
	}

	/**
	 * Has no cached values of its own. It reads from the attached sys object when there is one and
	 * otherwise from the base class.
	 */
	public IDfId getId(String propertyName) throws DfException {

		JoinPoint joinPoint = null;
		try {

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpGetId, this, this,
								propertyName));
			}

			IDfId id = null;
			IDfSysObject sysObject = getSysObject();
			if (sysObject != null)
				id = sysObject.getId(propertyName);
			else
				id = super.getId(propertyName);

			IDfId asObj = id;
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj , joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetId, this,
								this, propertyName)));
			}

			return id;
		} catch (Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetId, this, this,
								propertyName)));
			}

			throw ex;
		}
	}

	/**
	 * With no sys object, the link count and content size come from the cached fields and any
	 * other name goes to the base class.
	 */
	public int getInt(String propertyName) throws DfException {

		JoinPoint joinPoint = null;
		try {

			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpGetInt, this, this,
								propertyName));
			}

			int value = 0;
			IDfSysObject sysObject = getSysObject();
			// The attached sys object answers every name, including the two cached ones.
			if (sysObject != null)
				value = sysObject.getInt(propertyName);
			else if (propertyName.equals(DfDocbaseConstants.R_LINK_CNT))
				value = m_linkCount;
			else if (propertyName.equals(DfDocbaseConstants.R_CONTENT_SIZE))
				value = (int) m_contentSize;
			else
				value = super.getInt(propertyName);

			Object asObj = Conversions.intObject(value);
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetInt, this, this,
								propertyName)));
			}

			return value;
		} catch (Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetInt, this, this,
								propertyName)));
			}

			throw ex;
		}
	}

	/**
	 * Returns a list with at most one element, or null when the name is neither the version label
	 * nor present in m_properties. DfException is converted to RuntimeException, which keeps only
	 * the message, to match the method's declared exception.
	 */
	public IDfList getList(String propertyName) throws RuntimeException {

		JoinPoint joinPoint = null;
		try {

			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpGetList, this, this,
								propertyName));
			}

			IDfList retList = null;
			try {
				// The version label list holds the whole comma-joined string as one element and is
				// not split. If getVersionLabels returns null, that null is what gets appended.
				if (propertyName.equals(DfDocbaseConstants.R_VERSION_LABEL)) {
					String value = getVersionLabels();
					retList = new DfList();
					retList.appendString(value);
				} else if (m_properties != null) {
					String attrStr = m_properties.getString(propertyName);
					if (attrStr != null) {
						retList = new DfList();
						retList.appendString(attrStr);
					}
				}
			} catch (DfException ex) {
				// The original DfException is not attached as the cause. Only its message
				// survives, and the outer catch then passes the new exception to the
				// after-throwing advice.
				throw new RuntimeException(ex.getMessage());
			}

			IDfList asObj = retList;
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj = retList, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(
								jpGetList, this, this, propertyName)));
			}

			return retList;
		} catch (Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetList, this, this,
								propertyName)));
			}

			throw ex;
		}
	}

	/**
	 * The lock owner can only be set through the init paths or putStringInternal. The exception
	 * from getRuntimeExceptionFromErrorCode is thrown inside the try, so the after-throwing advice
	 * sees it before it reaches the caller. Every other name, version label included, is passed to
	 * the base class.
	 */
	public void putString(String propertyName, String propertyValue) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpPutString, this, this,
								propertyName, propertyValue));
			}

			if (propertyName.equals(DfDocbaseConstants.R_LOCK_OWNER)) {
				throw getRuntimeExceptionFromErrorCode(561);
			} else {
				super.putString(propertyName, propertyValue);

				Object asObj = null;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
							asObj, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpPutString, this,
									this, propertyName, propertyValue)));
				}

				return;
			}
		} catch (Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpPutString, this, this,
								propertyName, propertyValue)));
			}

			throw ex;
		}
	}

	/**
	 * Rejects the link count and content size, each with its own error code, before anything is
	 * stored. Any other name is stored through the base class. The int argument is boxed only for
	 * the tracing advice.
	 */
	public void putInt(String propertyName, int propertyValue) {

		JoinPoint joinPoint = null;
		try {

			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpPutInt, this, this,
								propertyName, Conversions.intObject(propertyValue)));
			}

			if (propertyName.equals(DfDocbaseConstants.R_LINK_CNT))
				throw getRuntimeExceptionFromErrorCode(565);
			if (propertyName.equals(DfDocbaseConstants.R_CONTENT_SIZE))
				throw getRuntimeExceptionFromErrorCode(579);

			super.putInt(propertyName, propertyValue);

			Object asObj = (null);
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpPutInt, this, this,
								propertyName, Conversions.intObject(propertyValue))));
			}

		} catch (Throwable ex) {

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpPutInt, this, this,
								propertyName, Conversions.intObject(propertyValue))));
			}

			throw ex;
		}
	}

	/**
	 * Builds the list from the static mandatory names, which include the four appended in the
	 * static block. The names from m_properties are then added after them, in that order.
	 */
	public IDfList getProperties() throws DfException {

		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpGetProperties, this, this));
			}

			// Starts from s_mandatoryAttributeList. That is why removeUnwantedProperties keeps the
			// four extra names out of m_properties: any left there would appear twice.
			IDfList properties = new DfList(s_mandatoryAttributeList);
			if (m_properties != null) {
				IDfList propList = m_properties.getProperties();
				properties.appendList(propList);
			}

			IDfList asObj = properties;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj = properties, joinPoint != null ? joinPoint : (joinPoint = Factory
								.makeJP(jpGetProperties, this, this)));
			}

			return properties;
		} catch (Throwable ex) {

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetProperties, this,
								this)));
			}

			throw ex;
		}
	}

	/**
	 * Returns 2 for the lock owner and version label, 1 for the link count and content size, and
	 * the base class's answer for any other name. The initial 3 is always overwritten and never
	 * reaches the caller.
	 */
	public int getPropertyType(String propertyName) throws DfException {

		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpGetPropertyType, this,
								this, propertyName));
			}

			int retType = 3;
			if (propertyName.equals(DfDocbaseConstants.R_LOCK_OWNER)
					|| propertyName.equals(DfDocbaseConstants.R_VERSION_LABEL))
				retType = 2;
			else if (propertyName.equals(DfDocbaseConstants.R_LINK_CNT)
					|| propertyName.equals(DfDocbaseConstants.R_CONTENT_SIZE))
				retType = 1;
			else
				retType = super.getPropertyType(propertyName);

			Object asObj = Conversions.intObject(retType);
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetPropertyType,
								this, this, propertyName)));
			}

			return retType;
		} catch (Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetPropertyType, this,
								this, propertyName)));
			}

			throw ex;
		}
	}

	/**
	 * Only delegates to the base class, adding tracing. What getSysObject returns afterwards
	 * decides whether the getters in this class read live values or the cached fields.
	 */
	public void setSysObject(IDfSysObject sysObject) throws DfException {

		JoinPoint joinPoint = null;
		try {

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpSetSysObject, this, this,
								sysObject));
			}

			super.setSysObject(sysObject);

			Object asObj = (null);
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpSetSysObject, this,
								this, sysObject)));
			}

		} catch (Throwable ex) {

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpSetSysObject, this,
								this, sysObject)));
			}

			throw ex;
		}
	}

	/**
	 * Adds the count of entries in m_properties to the fixed mandatory count. For example, if the
	 * inherited count is 10 and m_properties holds 5 entries, the result is 10 + 4 + 5 = 19. A
	 * null m_properties adds nothing.
	 */
	public int getCount() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpGetCount, this, this));
			}

			int attrCount = s_VDM_mandatoryAttrsCount;
			if (m_properties != null)
				attrCount += m_properties.getCount();

			Object asObj = Conversions.intObject(attrCount);
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetCount, this,
								this)));
			}

			return attrCount;
		} catch (Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpGetCount, this, this)));
			}

			throw ex;
		}
	}

	/**
	 * Unlike putString, this accepts the lock owner and writes it into the cached field. The
	 * version labels are likewise kept in their field as one string; all other names go to the
	 * base class.
	 */
	protected void putStringInternal(String propertyName, String propertyValue) {

		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpPutStringInternal, this, this,
								propertyName, propertyValue));
			}

			if (propertyName.equals(DfDocbaseConstants.R_LOCK_OWNER))
				m_lockOwner = propertyValue;
			else if (propertyName.equals(DfDocbaseConstants.R_VERSION_LABEL))
				m_versionLabels = propertyValue;
			else
				super.putStringInternal(propertyName, propertyValue);

			Object asObj = (null);
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(
								jpPutStringInternal, this, this,
								propertyName, propertyValue)));
			}

		} catch (Throwable ex) {

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpPutStringInternal,
								this, this, propertyName, propertyValue)));
			}

			throw ex;
		}
	}

	/**
	 * Stores the link count, or widens an int content size into the long field. These are the two
	 * names that public putInt rejects; every other name goes to the base class.
	 */
	protected void putIntInternal(String propertyName, int propertyValue) {

		JoinPoint joinPoint = null;
		try {

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpPutIntInternal, this,
								this, propertyName, Conversions.intObject(propertyValue)));
			}

			if (propertyName.equals(DfDocbaseConstants.R_LINK_CNT))
				m_linkCount = propertyValue;
			else if (propertyName.equals(DfDocbaseConstants.R_CONTENT_SIZE))
				m_contentSize = propertyValue;
			else
				super.putIntInternal(propertyName, propertyValue);

			Object asObj = (null);
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpPutIntInternal, this,
								this, propertyName, Conversions.intObject(propertyValue))));
			}

		} catch (Throwable ex) {

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpPutIntInternal, this,
								this, propertyName, Conversions.intObject(propertyValue))));
			}

			throw ex;
		}
	}

	/**
	 * Adds no special cases for IDfId values. It passes every name to the base class and only adds
	 * the tracing wrapper.
	 */
	protected void putIdInternal(String propertyName, IDfId propertyValue) {
		JoinPoint joinPoint = null;
		try {

			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpPutIdInternal, this, this,
								propertyName, propertyValue));
			}

			super.putIdInternal(propertyName, propertyValue);

			Object asObj = (null);
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpPutIdInternal, this,
								this, propertyName, propertyValue)));
			}

		} catch (Throwable ex) {

			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(jpPutIdInternal, this,
								this, propertyName, propertyValue)));
			}

			throw ex;
		}
	}

	/**
	 * Removes the four extra attribute names from m_properties so they live only in the cached
	 * fields and in the mandatory list. It is only called from init(IDfSysObject), after the
	 * fields are filled.
	 */
	private void removeUnwantedProperties() {

		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = Factory.makeJP(jpRemoveUnwantedProperties,
								this, this));
			}

			// m_properties may be null, for instance when the base init stored no extra
			// properties; in that case nothing is removed.
			if (m_properties != null) {
				m_properties.remove(DfDocbaseConstants.R_CONTENT_SIZE);
				m_properties.remove(DfDocbaseConstants.R_LINK_CNT);
				m_properties.remove(DfDocbaseConstants.R_LOCK_OWNER);
				m_properties.remove(DfDocbaseConstants.R_VERSION_LABEL);
			}

			Object asObj = (null);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						asObj, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(
								jpRemoveUnwantedProperties, this, this)));
			}
		} catch (Throwable ex) {

			if (BaseTracingAspect.ajc$if$2baad72c()) {

				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						ex, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(
								jpRemoveUnwantedProperties, this, this)));
			}
			throw ex;
		}
	}

	static {
		// Runs first so that every join-point descriptor exists before any traced method can run.
		initJoinPoints();
		EXTENDED_VDM_ATTRS_COUNT = 4;
		// Adds four to the inherited count rather than measuring the list, so this sum and the
		// four appends below must stay in step by hand.
		s_VDM_mandatoryAttrsCount = s_mandatoryAttrsCount
				+ EXTENDED_VDM_ATTRS_COUNT;
		// Appends to the inherited static list object itself, so the four names become part of the
		// mandatory list that getProperties builds on. The order of these appends is the order in
		// which getProperties returns the names.
		s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_LOCK_OWNER);
		s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_LINK_CNT);
		s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_CONTENT_SIZE);
		s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_VERSION_LABEL);
	}

	/**
	 * The join-point fields are declared after the static block and have no initializers, so the
	 * values initJoinPoints assigned remain in place. Adding "= null" to any of them would run
	 * after the static block and clear it.
	 */
	private static JoinPoint.StaticPart jpDefaultConstructor;

	private static JoinPoint.StaticPart jpResetProperties;

	private static JoinPoint.StaticPart jpInitSysObject;

	private static JoinPoint.StaticPart jpInitTypedSession;

	private static JoinPoint.StaticPart jpInitListTypedSession;

	private static JoinPoint.StaticPart jpGetContentSize;

	private static JoinPoint.StaticPart jpGetLockOwner;

	private static JoinPoint.StaticPart jpGetLinkCount;

	private static JoinPoint.StaticPart jpGetVersionLabels;

	private static JoinPoint.StaticPart jpGetImplicitLabel;

	private static JoinPoint.StaticPart jpContainsProperty;

	private static JoinPoint.StaticPart jpGetString;

	private static JoinPoint.StaticPart jpGetId;

	private static JoinPoint.StaticPart jpGetInt;

	private static JoinPoint.StaticPart jpGetList;

	private static JoinPoint.StaticPart jpPutString;

	private static JoinPoint.StaticPart jpPutInt;

	private static JoinPoint.StaticPart jpGetProperties;

	private static JoinPoint.StaticPart jpGetPropertyType;

	private static JoinPoint.StaticPart jpSetSysObject;

	private static JoinPoint.StaticPart jpGetCount;

	private static JoinPoint.StaticPart jpPutStringInternal;

	private static JoinPoint.StaticPart jpPutIntInternal;

	private static JoinPoint.StaticPart jpPutIdInternal;

	private static JoinPoint.StaticPart jpRemoveUnwantedProperties;

	private static JoinPoint.StaticPart jpSysObjectConstructor;

	private static JoinPoint.StaticPart jpTypedConstructor;

}
