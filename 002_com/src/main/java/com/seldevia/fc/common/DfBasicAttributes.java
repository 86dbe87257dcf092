/*
 * Holds a repository object's attributes in one of two modes. While detached, values live in this
 * object's fields, in the short bit mask flags and in a DfProperties map created on first use.
 * While attached, reads and writes go to a live IDfSysObject. The constructors and init methods
 * fill the detached state from a sysobject, from a named list of attributes, or from every
 * attribute of a typed object. Detached edits to the fixed fields set bits in m_changedAttrsFlag,
 * and repeating appends are queued in m_appendedRepValues; setSysObject pushes both into a
 * sysobject before it attaches, and releaseSysObject copies live values back before detaching.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;
import java.util.Iterator;
import java.util.StringTokenizer;
import com.seldevia.fc.common.impl.ExceptionCompatability;

/**
 * Serves the property interface over a fixed set of repository attributes plus any extra ones.
 * Every getter picks its source on each call by testing m_sysObject for null, so one instance
 * keeps answering the same questions before setSysObject, after it and after releaseSysObject.
 */
public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal {
	/**
	 * Cached copies of the fixed string attributes. They are read only while m_sysObject is null,
	 * and releaseSysObjectInternal refreshes them from the live object before detaching.
	 */
	protected String m_objectName;
	private String m_objectType;
	private String m_contentType;
	private String m_category;
	private String m_compoundArchitecture;
	private String m_title;
	/**
	 * Cached ids. Every load path in this class stores an assembled-from id whose isNull() is true
	 * as plain null, so a detached getAssembledFromId returns null for both a missing id and a
	 * null-valued one.
	 */
	protected IDfId m_objectId;
	protected IDfId m_chronicleId;
	protected IDfId m_assembledFromId;
	/**
	 * The attached sysobject, or null while detached. setSysObject and replaceSysObject set it;
	 * init(IDfSysObject), releaseSysObjectInternal and resetProperties clear it.
	 */
	protected IDfSysObject m_sysObject;
	/**
	 * Extra attributes outside the fixed set, created on first use by getInternalProperties.
	 * Readers test it for null and fall back to a default. Detached ints, doubles and ids are
	 * stored in it as text and parsed again on read.
	 */
	protected IDfProperties m_properties;
	/**
	 * Version stamp used while detached; set by the init methods, setVStamp and putIntInternal.
	 */
	protected int m_vStamp;
	/**
	 * Page number checked only by setSysObject: a content type change can be pushed only while
	 * this is zero.
	 */
	private int m_contentPageNumber;
	/**
	 * Last count passed to setHasContentPage; a detached getInt(R_PAGE_CNT) returns it.
	 */
	private int m_pageCount;
	/**
	 * Number of leading names in s_mandatoryAttributeList. It is set to 14, which matches the 14
	 * names that populateMandatoryAttributes adds, and getCount and getAttributeAt depend on the
	 * two agreeing.
	 */
	protected static int s_mandatoryAttrsCount;
	/**
	 * Bits of flags, one per boolean state, each a distinct power of two up to 256, which fits in
	 * a short. Example: after setIsLocked(true) and setIsLockedByCurrentUser(true), flags holds 16
	 * | 32 = 48; setIsLocked(false) then leaves 48 & ~16 = 32.
	 */
	private static final short S_IS_VIRTUAL_DOC = 1;
	private static final short S_IS_REFERENCE = 2;
	private static final short S_HAS_FRZN_ASSEMBLY = 4;
	private static final short S_HAS_LINK_COUNT = 8;
	private static final short S_IS_LOCKED = 16;
	private static final short S_IS_LOCKED_BY_CURRENT_USER = 32;
	private static final short S_IS_REPLICA = 64;
	private static final short S_HAS_ONE_CONTENT_PAGE = 128;
	private static final short S_HAS_CONTENT_PAGE = 256;
	/**
	 * Bits of m_changedAttrsFlag. That is a separate int from flags, so reusing the values 1 to 32
	 * does not clash with the state bits; the last two change bits are declared a few lines
	 * further down.
	 */
	private static final short S_OBJECT_NAME_CHANGED = 1;
	private static final short S_OBJECT_TYPE_CHANGED = 2;
	private static final short S_CONTENT_TYPE_CHANGED = 4;
	private static final short S_CATEGORY_CHANGED = 8;
	/**
	 * State bits as described above. The constructors and resetProperties clear them, and the
	 * getters read them only while no sysobject is attached.
	 */
	private short flags;
	/**
	 * Records which fixed fields were edited while detached; setSysObject tests each bit to decide
	 * whether to push that field.
	 */
	private int m_changedAttrsFlag;
	private static final short S_COMPOUND_ARCH_CHANGED = 16;
	private static final short S_TITLE_CHANGED = 32;
	/**
	 * The only key that get accepts.
	 */
	private static final String ATTRVALUES;
	/**
	 * Maps an attribute name to an IDfList of repeating values appended while detached.
	 * handleAppendedRepeatingValues replays the lists during setSysObject, and setRepeatingValues
	 * drops a name's entry.
	 */
	private HashMap m_appendedRepValues;
	/**
	 * Shared by every instance. Its order fixes the first positions returned by getProperties and
	 * getAttributeAt.
	 */
	protected static Vector s_mandatoryAttributeList;
	/**
	 * Static join-point descriptors. ajc$preClinit fills them, and the traced bodies pass them to
	 * Factory.makeJP to describe the running method or constructor to TracingAspect.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_11;
	private static JoinPoint.StaticPart ajc$tjp_12;
	private static JoinPoint.StaticPart ajc$tjp_13;
	private static JoinPoint.StaticPart ajc$tjp_14;
	private static JoinPoint.StaticPart ajc$tjp_15;
	private static JoinPoint.StaticPart ajc$tjp_16;
	private static JoinPoint.StaticPart ajc$tjp_17;
	private static JoinPoint.StaticPart ajc$tjp_18;
	private static JoinPoint.StaticPart ajc$tjp_19;
	private static JoinPoint.StaticPart ajc$tjp_20;
	private static JoinPoint.StaticPart ajc$tjp_21;
	private static JoinPoint.StaticPart ajc$tjp_22;
	private static JoinPoint.StaticPart ajc$tjp_23;
	private static JoinPoint.StaticPart ajc$tjp_24;
	private static JoinPoint.StaticPart ajc$tjp_25;
	private static JoinPoint.StaticPart ajc$tjp_26;
	private static JoinPoint.StaticPart ajc$tjp_27;
	private static JoinPoint.StaticPart ajc$tjp_28;
	private static JoinPoint.StaticPart ajc$tjp_29;
	private static JoinPoint.StaticPart ajc$tjp_30;
	private static JoinPoint.StaticPart ajc$tjp_31;
	private static JoinPoint.StaticPart ajc$tjp_32;
	private static JoinPoint.StaticPart ajc$tjp_33;
	private static JoinPoint.StaticPart ajc$tjp_34;
	private static JoinPoint.StaticPart ajc$tjp_35;
	private static JoinPoint.StaticPart ajc$tjp_36;
	private static JoinPoint.StaticPart ajc$tjp_37;
	private static JoinPoint.StaticPart ajc$tjp_38;
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_40;
	private static JoinPoint.StaticPart ajc$tjp_41;
	private static JoinPoint.StaticPart ajc$tjp_42;
	private static JoinPoint.StaticPart ajc$tjp_43;
	private static JoinPoint.StaticPart ajc$tjp_44;
	private static JoinPoint.StaticPart ajc$tjp_45;
	private static JoinPoint.StaticPart ajc$tjp_46;
	private static JoinPoint.StaticPart ajc$tjp_47;
	private static JoinPoint.StaticPart ajc$tjp_48;
	private static JoinPoint.StaticPart ajc$tjp_49;
	private static JoinPoint.StaticPart ajc$tjp_50;
	private static JoinPoint.StaticPart ajc$tjp_51;
	private static JoinPoint.StaticPart ajc$tjp_52;
	private static JoinPoint.StaticPart ajc$tjp_53;
	private static JoinPoint.StaticPart ajc$tjp_54;
	private static JoinPoint.StaticPart ajc$tjp_55;
	private static JoinPoint.StaticPart ajc$tjp_56;
	private static JoinPoint.StaticPart ajc$tjp_57;
	private static JoinPoint.StaticPart ajc$tjp_58;
	private static JoinPoint.StaticPart ajc$tjp_59;
	private static JoinPoint.StaticPart ajc$tjp_60;
	private static JoinPoint.StaticPart ajc$tjp_61;
	private static JoinPoint.StaticPart ajc$tjp_62;
	private static JoinPoint.StaticPart ajc$tjp_63;
	private static JoinPoint.StaticPart ajc$tjp_64;
	private static JoinPoint.StaticPart ajc$tjp_65;
	private static JoinPoint.StaticPart ajc$tjp_66;
	private static JoinPoint.StaticPart ajc$tjp_67;
	private static JoinPoint.StaticPart ajc$tjp_68;
	private static JoinPoint.StaticPart ajc$tjp_69;
	private static JoinPoint.StaticPart ajc$tjp_70;
	private static JoinPoint.StaticPart ajc$tjp_71;
	private static JoinPoint.StaticPart ajc$tjp_72;
	private static JoinPoint.StaticPart ajc$tjp_73;
	private static JoinPoint.StaticPart ajc$tjp_74;
	private static JoinPoint.StaticPart ajc$tjp_75;
	private static JoinPoint.StaticPart ajc$tjp_76;
	private static JoinPoint.StaticPart ajc$tjp_77;
	private static JoinPoint.StaticPart ajc$tjp_78;
	private static JoinPoint.StaticPart ajc$tjp_79;
	private static JoinPoint.StaticPart ajc$tjp_80;
	private static JoinPoint.StaticPart ajc$tjp_81;
	private static JoinPoint.StaticPart ajc$tjp_82;
	private static JoinPoint.StaticPart ajc$tjp_83;
	private static JoinPoint.StaticPart ajc$tjp_84;
	private static JoinPoint.StaticPart ajc$tjp_85;
	private static JoinPoint.StaticPart ajc$tjp_86;
	private static JoinPoint.StaticPart ajc$tjp_87;
	private static JoinPoint.StaticPart ajc$tjp_88;
	private static JoinPoint.StaticPart ajc$tjp_89;
	private static JoinPoint.StaticPart ajc$tjp_90;
	private static JoinPoint.StaticPart ajc$tjp_91;
	private static JoinPoint.StaticPart ajc$tjp_92;
	private static JoinPoint.StaticPart ajc$tjp_93;
	private static JoinPoint.StaticPart ajc$tjp_94;
	private static JoinPoint.StaticPart ajc$tjp_95;
	private static JoinPoint.StaticPart ajc$tjp_96;
	private static JoinPoint.StaticPart ajc$tjp_97;
	private static JoinPoint.StaticPart ajc$tjp_98;
	private static JoinPoint.StaticPart ajc$tjp_99;
	private static JoinPoint.StaticPart ajc$tjp_100;
	private static JoinPoint.StaticPart ajc$tjp_101;
	private static JoinPoint.StaticPart ajc$tjp_102;
	private static JoinPoint.StaticPart ajc$tjp_103;
	private static JoinPoint.StaticPart ajc$tjp_104;
	private static JoinPoint.StaticPart ajc$tjp_105;
	private static JoinPoint.StaticPart ajc$tjp_106;
	private static JoinPoint.StaticPart ajc$tjp_107;
	private static JoinPoint.StaticPart ajc$tjp_108;
	private static JoinPoint.StaticPart ajc$tjp_109;
	private static JoinPoint.StaticPart ajc$tjp_110;
	private static JoinPoint.StaticPart ajc$tjp_111;
	private static JoinPoint.StaticPart ajc$tjp_112;
	private static JoinPoint.StaticPart ajc$tjp_113;
	private static JoinPoint.StaticPart ajc$tjp_114;

	static {
		// Runs first in the static block, so the descriptors the traced constructor and methods
		// read exist before any instance can be built.
		ajc$preClinit();
		s_mandatoryAttrsCount = 14;
		ATTRVALUES = "ATTRVALUES".intern();
		s_mandatoryAttributeList = null;
		// The list must exist before populateMandatoryAttributes runs, because that method only
		// appends to it.
		s_mandatoryAttributeList = new Vector();
		populateMandatoryAttributes();
	}

	/**
	 * Builds an empty detached instance. The body between the hooks only resets state. The same
	 * wrapping of before, after-returning and after-throwing calls to TracingAspect is repeated in
	 * each traced method below.
	 */
	public DfBasicAttributes() {
		JoinPoint point = null;
		try {
			// The aspect's enabling check is repeated at each hook. The join point is built lazily
			// on first need and then reused, so nothing is allocated when tracing is off.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_112, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			flags = 0;
			m_changedAttrsFlag = 0;
			m_objectName = null;
			m_objectType = null;
			m_compoundArchitecture = null;
			m_category = null;
			m_objectId = null;
			m_chronicleId = null;
			m_assembledFromId = null;
			m_contentType = null;
			m_title = null;
			m_properties = null;
			m_sysObject = null;
			flags = 0;
			// A map must exist here because appendRepeatingValues, setRepeatingValues and
			// handleAppendedRepeatingValues use m_appendedRepValues without a null check.
			m_appendedRepValues = new HashMap();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_112, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
			return;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_112, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * <p>
	 * This method initializes an instance of DfBasicAttributes based on a sysObject.
	 * All requested attributes for the instance are gleaned from the passed sysObject.
	 * In order to retrieve requested attribute values from a non-sysObject, use the 
	 * following method:</p>
	 * 
	 * <ul>
	 *  <li><code>public void init(IDfList attrList, IDfTypedObject typedObject,
	 *   IDfSession session) throws DfException</code></li>
	 * </ul>
	 * 
	 * @param sysObject				The sysObject the attributes are read from.
	 * @throws DfException
	 */
	public void init(IDfSysObject sysObject) throws DfException {
		// The argument is copied to a second local that the join point records in each hook.
		IDfSysObject sysObjectArg = sysObject;
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					// Only the sysobject argument is recorded in this join point.
					point = Factory.makeJP(ajc$tjp_0, this, this, sysObjectArg);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The sysobject is only read here and never kept. The instance stays detached, and
			// later getters answer from the fields and bits set below.
			m_sysObject = null;
			m_objectName = sysObject.getObjectName();
			m_objectType = sysObject.getTypeName();
			m_compoundArchitecture = sysObject.getCompoundArchitecture();
			m_category = sysObject.getString(DfDocbaseConstants.A_CATEGORY);
			m_objectId = sysObject.getObjectId();
			m_chronicleId = sysObject.getChronicleId();
			m_assembledFromId = sysObject.getAssembledFromId();
			// Normalizes a null-valued id to null. A Java null from the sysobject is left as it
			// is.
			if (m_assembledFromId != null && m_assembledFromId.isNull()) {
				m_assembledFromId = null;
			}
			m_contentType = sysObject.getContentType();
			m_title = sysObject.getTitle();
			// The stamp is copied once; it is not refreshed if the repository object changes
			// later.
			m_vStamp = sysObject.getVStamp();
			// Each boolean state is reduced to one bit of flags. The lock state is derived from
			// the lock owner, and the child state from the link count.
			setIsReference(sysObject.isReference());
			setIsVirtualDoc(sysObject.getBoolean(DfDocbaseConstants.R_IS_VIRTUAL_DOC));
			setHasFrozenAssembly(sysObject.getHasFrozenAssembly());
			setIsReplica(sysObject.isReplica());
			setIsLocked(getIsLockedFromSysObject(sysObject));
			setIsLockedByCurrentUser(getIsLockedByCurrUserFromSysObject(sysObject));
			// Example: link counts of 1 and of 3 both set S_HAS_LINK_COUNT; only 0 clears it.
			setHasChildren(getHasLinkCountFromSysObject(sysObject));
			// The page count is read twice. setHasContentPage also stores it in m_pageCount.
			// Example: 1 page sets both page bits, 0 pages clears both, and 3 pages sets only
			// S_HAS_CONTENT_PAGE.
			setHasOneContentPage(sysObject.getPageCount());
			setHasContentPage(sysObject.getPageCount());
			// Extra properties and queued appends from any earlier load are discarded; only the
			// fixed fields and bits are refilled.
			m_properties = null;
			m_appendedRepValues = new HashMap();
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, sysObjectArg);
				}
				// The after-returning hook receives null as the result of this void method.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, sysObjectArg);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * <p>
	 * This method initializes an instance of DfBasicAttributes based on a non-sysObject.
	 * It iterates through each entry in the passed attribute list and stores the value
	 * of each listed attribute read from the typed object.</p>
	 */
	public void init(IDfList attrList, IDfTypedObject typedObject, IDfSession session) throws DfException {
		// Arguments are copied for the join point. The argument array is rebuilt in a hook only
		// when point is still null.
		IDfList attrListArg = attrList;
		IDfTypedObject typedObjectArg = typedObject;
		IDfSession sessionArg = session;
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					JoinPoint.StaticPart part = ajc$tjp_1;
					Object[] args = new Object[3];
					args[0] = attrListArg;
					args[1] = typedObjectArg;
					args[2] = sessionArg;
					point = Factory.makeJP(part, this, this, args);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The data type is looked up only for names that match none of the fixed attributes.
			int attrDataType = 0;
			// Each listed name is handled by the first branch that matches. Attributes not in the
			// list keep whatever values the instance already held, because nothing is reset first.
			int attrCount = attrList.getCount();
			for (int i = 0; i < attrCount; i++) {
				String attrName = attrList.getString(i);
				attrName = attrName.intern();
				// Version labels are checked before the repeating test, so they are stored in
				// getVerLabelString's implicit-first order rather than in plain stored order.
				if (attrName.equals(DfDocbaseConstants.R_VERSION_LABEL)) {
					putStringInternal(attrName, getVerLabelString(typedObject));
					continue;
				}
				// The object id goes straight to m_objectId and sets no change bit.
				if (attrName.equals(DfDocbaseConstants.R_OBJECT_ID)) {
					m_objectId = typedObject.getId(DfDocbaseConstants.R_OBJECT_ID);
					continue;
				}
				// Any other repeating attribute becomes one comma-joined string through
				// putStringInternal. Example: values a, b and c are stored as "a,b,c".
				if (typedObject.isAttrRepeating(attrName)) {
					String attrValueAsStr = typedObject.getAllRepeatingStrings(attrName, ",");
					putStringInternal(attrName, attrValueAsStr);
					continue;
				} else if (attrName.equals(DfDocbaseConstants.OBJECT_NAME)) {
					// Fixed strings are assigned directly, so loading them sets no change bit, and
					// setSysObject will not push them unless they are edited later.
					m_objectName = typedObject.getString(DfDocbaseConstants.OBJECT_NAME);
					continue;
				}
				if (attrName.equals(DfDocbaseConstants.R_OBJECT_TYPE)) {
					// Type, content type, compound architecture and category are interned; object
					// name and title are not.
					m_objectType = typedObject.getString(DfDocbaseConstants.R_OBJECT_TYPE).intern();
					continue;
				}
				if (attrName.equals(DfDocbaseConstants.A_CONTENT_TYPE)) {
					m_contentType = typedObject.getString(DfDocbaseConstants.A_CONTENT_TYPE).intern();
					continue;
				}
				if (attrName.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE)) {
					m_compoundArchitecture = typedObject.getString(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE).intern();
					continue;
				}
				if (attrName.equals(DfDocbaseConstants.A_CATEGORY)) {
					m_category = typedObject.getString(DfDocbaseConstants.A_CATEGORY).intern();
					continue;
				}
				if (attrName.equals(DfDocbaseConstants.TITLE)) {
					m_title = typedObject.getString(DfDocbaseConstants.TITLE);
					continue;
				}
				// The object counts as locked when the owner is non-empty, and as locked by the
				// current user only when the session login name equals the owner exactly. Example:
				// an empty owner clears both bits; an owner equal to the login name sets both.
				if (attrName.equals(DfDocbaseConstants.R_LOCK_OWNER)) {
					String lockOwner = typedObject.getString(DfDocbaseConstants.R_LOCK_OWNER);
					if (lockOwner != null && lockOwner.length() > 0) {
						setIsLocked(true);
						if (session.getLoginUserName().equals(lockOwner)) {
							setIsLockedByCurrentUser(true);
						} else {
							setIsLockedByCurrentUser(false);
						}
					} else {
						setIsLocked(false);
						setIsLockedByCurrentUser(false);
					}
					continue;
				}
				if (attrName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC)) {
					// Boolean states are kept only as bits of flags and are never placed in the
					// property map.
					setIsVirtualDoc(typedObject.getBoolean(DfDocbaseConstants.R_IS_VIRTUAL_DOC));
					continue;
				}
				if (attrName.equals(DfDocbaseConstants.I_IS_REFERENCE)) {
					setIsReference(typedObject.getBoolean(DfDocbaseConstants.I_IS_REFERENCE));
					continue;
				}
				if (attrName.equals(DfDocbaseConstants.I_IS_REPLICA)) {
					setIsReplica(typedObject.getBoolean(DfDocbaseConstants.I_IS_REPLICA));
					continue;
				}
				if (attrName.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY)) {
					setHasFrozenAssembly(typedObject.getBoolean(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY));
					continue;
				}
				if (attrName.equals(DfDocbaseConstants.I_CHRONICLE_ID)) {
					// The chronicle id is kept as returned. Only the assembled-from id below is
					// normalized to null.
					m_chronicleId = typedObject.getId(DfDocbaseConstants.I_CHRONICLE_ID);
					continue;
				}
				if (attrName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID)) {
					m_assembledFromId = typedObject.getId(DfDocbaseConstants.R_ASSEMBLED_FROM_ID);
					if (m_assembledFromId != null && m_assembledFromId.isNull()) {
						m_assembledFromId = null;
					}
					continue;
				}
				// One page count feeds both page bits and m_pageCount.
				if (attrName.equals(DfDocbaseConstants.R_PAGE_CNT)) {
					int pageCnt = typedObject.getInt(DfDocbaseConstants.R_PAGE_CNT);
					setHasOneContentPage(pageCnt);
					setHasContentPage(pageCnt);
					continue;
				}
				if (attrName.equals(DfDocbaseConstants.I_VSTAMP)) {
					// The stamp is stored directly, bypassing putIntInternal.
					m_vStamp = typedObject.getInt(DfDocbaseConstants.I_VSTAMP);
					continue;
				}
				// Only whether the link count is positive is kept; the number itself is dropped.
				if (attrName.equals(DfDocbaseConstants.R_LINK_CNT)) {
					int linkCnt = typedObject.getInt(DfDocbaseConstants.R_LINK_CNT);
					if (linkCnt > 0) {
						setHasChildren(true);
					} else {
						setHasChildren(false);
					}
					continue;
				}
				// Reached only for names outside the fixed set. The object type is fetched here if
				// no earlier entry in the list supplied it.
				if (m_objectType == null || m_objectType.length() == 0) {
					m_objectType = typedObject.getString(DfDocbaseConstants.R_OBJECT_TYPE);
				}
				// The data type picks the getter and the put method. Types with no case store
				// nothing, and type 6 raises a DfException with code 544, which leaves earlier
				// entries already applied.
				attrDataType = typedObject.getAttrDataType(attrName);
				switch (attrDataType) {
					case DF_BOOLEAN:
						boolean attrValueAsBool = typedObject.getBoolean(attrName);
						putBooleanInternal(attrName, attrValueAsBool);
						break;

					case DF_INTEGER:
						// putIntInternal keeps I_VSTAMP in m_vStamp. Other ints go through putInt,
						// which stores them as decimal text while detached, for example 42 as
						// "42".
						int attrValueAsInt = typedObject.getInt(attrName);
						putIntInternal(attrName, attrValueAsInt);
						break;

					case DF_STRING:
						String attrValueAsStr = typedObject.getString(attrName);
						putStringInternal(attrName, attrValueAsStr);
						break;

					case DF_ID:
						// putIdInternal stores ids outside the three fixed ones as their string
						// form, and getId rebuilds a DfId from that text.
						IDfId attrValueAsId = typedObject.getId(attrName);
						putIdInternal(attrName, attrValueAsId);
						break;

					case DF_TIME:
						// Times go through the public putTime, which stores the IDfTime itself in
						// the property map while detached.
						IDfTime attrValueAsTime = typedObject.getTime(attrName);
						putTime(attrName, attrValueAsTime);
						break;

					case DF_DOUBLE:
						// Doubles go through putDouble, which stores Double.toString of the value
						// while detached. For example, 2.5 becomes "2.5", and getDouble parses it
						// back.
						double attrValueAsDouble = typedObject.getDouble(attrName);
						putDouble(attrName, attrValueAsDouble);
						break;

					case 6:
						throw new DfException(544, null, null, null);
				}
			}
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					JoinPoint.StaticPart part = ajc$tjp_1;
					Object[] args = new Object[3];
					args[0] = attrListArg;
					args[1] = typedObjectArg;
					args[2] = sessionArg;
					point = Factory.makeJP(part, this, this, args);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					JoinPoint.StaticPart part = ajc$tjp_1;
					Object[] args = new Object[3];
					args[0] = attrListArg;
					args[1] = typedObjectArg;
					args[2] = sessionArg;
					point = Factory.makeJP(part, this, this, args);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}


  /**
   * Loads every attribute the typed object has, rather than a chosen list. Here every repeating
   * attribute, version labels included, is caught before any fixed-name branch, and the object id
   * is handled among the single-valued attributes.
   */
  public void init(IDfTypedObject typedObject, IDfSession session)
    throws DfException
  {
    // attrCount is decremented for skipped names, but the loop bound is the copy held in total, so
    // every index is still visited.
    int attrCount = typedObject.getAttrCount();
    int total = attrCount;
    for (int i = 0; i < total; i++)
    {
      IDfAttr attr = typedObject.getAttr(i);
      String attrName = attr.getName();
      attrName = attrName.intern();
      // Attributes named CONTAIN_ID are skipped and stored nowhere.
      if (attrName.equals(DfDocbaseConstants.CONTAIN_ID))
        attrCount--;
      else if (attr.isRepeating())
      {
        String attrValueAsStr;
        // Each digit-led label replaces implicitLabel, so the last one found is used; the other
        // labels are joined with commas in stored order. Example: CURRENT, 1.2, approved gives
        // "CURRENT,approved" first, and the step below turns it into "1.2,CURRENT,approved".
        if (attrName.equals(DfDocbaseConstants.R_VERSION_LABEL))
        {
          // Implicit (numeric) label goes first, symbolic labels follow
          StringBuffer sbuf = new StringBuffer();
          String implicitLabel = null;
          int cnt = typedObject.getValueCount(attrName);
          for (int j = 0; j < cnt; j++)
          {
            String attrValue = typedObject.getRepeatingString(attrName, j);
            if ((attrValue != null) && (attrValue.length() > 0) && (Character.isDigit(attrValue.charAt(0))))
            {
              implicitLabel = attrValue;
            }
            else
            {
              if (sbuf.length() > 0)
                sbuf.append(",");
              sbuf.append(attrValue);
            }
          }
          // Whether to insert or append depends on the value count, not on the buffer. Example:
          // the single label 1.0 gives cnt 1, an empty buffer, and the result "1.0".
          if (implicitLabel != null)
            if (cnt != 1)
              sbuf.insert(0, implicitLabel + ",");
            else
              sbuf.append(implicitLabel);
          attrValueAsStr = sbuf.toString();
        }
        else
        {
          // Other repeating attributes are joined with commas and go through putStringInternal,
          // which stores them in a fixed field if the name is one and in the property map
          // otherwise.
          attrValueAsStr = typedObject.getAllRepeatingStrings(attrName, ",");
        }
        putStringInternal(attrName, attrValueAsStr);
      }
      else if (attrName.equals(DfDocbaseConstants.OBJECT_NAME))
      {
        // As in the list-driven init, fixed fields are set directly with no change bit.
        m_objectName = typedObject.getString(DfDocbaseConstants.OBJECT_NAME);
      }
      else if (attrName.equals(DfDocbaseConstants.R_OBJECT_TYPE))
      {
        m_objectType = typedObject.getString(DfDocbaseConstants.R_OBJECT_TYPE).intern();
      }
      else if (attrName.equals(DfDocbaseConstants.A_CONTENT_TYPE))
      {
        m_contentType = typedObject.getString(DfDocbaseConstants.A_CONTENT_TYPE).intern();
      }
      else if (attrName.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE))
      {
        m_compoundArchitecture = typedObject.getString(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE).intern();
      }
      else if (attrName.equals(DfDocbaseConstants.A_CATEGORY))
      {
        m_category = typedObject.getString(DfDocbaseConstants.A_CATEGORY).intern();
      }
      else if (attrName.equals(DfDocbaseConstants.TITLE))
      {
        m_title = typedObject.getString(DfDocbaseConstants.TITLE);
      }
      else if (attrName.equals(DfDocbaseConstants.R_LOCK_OWNER))
      {
        String lockOwner = typedObject.getString(DfDocbaseConstants.R_LOCK_OWNER);
        if ((lockOwner != null) && (lockOwner.length() > 0))
        {
          setIsLocked(true);
          // Uses the session passed in, not the typed object's own, to decide whether the current
          // user holds the lock.
          if (session.getLoginUserName().equals(lockOwner))
            setIsLockedByCurrentUser(true);
          else
            setIsLockedByCurrentUser(false);
        }
        else
        {
          setIsLocked(false);
          setIsLockedByCurrentUser(false);
        }
      }
      else if (attrName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC))
      {
        setIsVirtualDoc(typedObject.getBoolean(DfDocbaseConstants.R_IS_VIRTUAL_DOC));
      }
      else if (attrName.equals(DfDocbaseConstants.I_IS_REFERENCE))
      {
        setIsReference(typedObject.getBoolean(DfDocbaseConstants.I_IS_REFERENCE));
      }
      else if (attrName.equals(DfDocbaseConstants.I_IS_REPLICA))
      {
        setIsReplica(typedObject.getBoolean(DfDocbaseConstants.I_IS_REPLICA));
      }
      else if (attrName.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY))
      {
        setHasFrozenAssembly(typedObject.getBoolean(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY));
      }
      else if (attrName.equals(DfDocbaseConstants.R_OBJECT_ID))
      {
        // The object id is set here without the repeating check coming first, as it does in the
        // list-driven init.
        m_objectId = typedObject.getId(DfDocbaseConstants.R_OBJECT_ID);
      }
      else if (attrName.equals(DfDocbaseConstants.I_CHRONICLE_ID))
      {
        m_chronicleId = typedObject.getId(DfDocbaseConstants.I_CHRONICLE_ID);
      }
      else if (attrName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID))
      {
        m_assembledFromId = typedObject.getId(DfDocbaseConstants.R_ASSEMBLED_FROM_ID);
        if ((m_assembledFromId != null) && (m_assembledFromId.isNull()))
          m_assembledFromId = null;
      }
      else if (attrName.equals(DfDocbaseConstants.R_PAGE_CNT))
      {
        // The same page count feeds both page bits and m_pageCount.
        int pageCount = typedObject.getInt(DfDocbaseConstants.R_PAGE_CNT);
        setHasOneContentPage(pageCount);
        setHasContentPage(pageCount);
      }
      else if (attrName.equals(DfDocbaseConstants.I_VSTAMP))
      {
        m_vStamp = typedObject.getInt(DfDocbaseConstants.I_VSTAMP);
      }
      else if (attrName.equals(DfDocbaseConstants.R_LINK_CNT))
      {
        int linkCnt = typedObject.getInt(DfDocbaseConstants.R_LINK_CNT);
        if (linkCnt > 0)
          setHasChildren(true);
        else
          setHasChildren(false);
      }
      else
      {
        // Reached for single-valued names outside the fixed set. The object type is fetched and
        // interned on the first such name if it is still empty.
        if ((m_objectType == null) || (m_objectType.length() == 0))
          m_objectType = typedObject.getString(DfDocbaseConstants.R_OBJECT_TYPE).intern();
        int attrType = typedObject.getAttrDataType(attrName);
        switch (attrType)
        {
        case DF_BOOLEAN:
          boolean attrValueAsBool = typedObject.getBoolean(attrName);
          putBooleanInternal(attrName, attrValueAsBool);
          break;
        case DF_INTEGER:
          int attrValueAsInt = typedObject.getInt(attrName);
          putIntInternal(attrName, attrValueAsInt);
          break;
        case DF_STRING:
          String attrValueAsStr = typedObject.getString(attrName);
          putStringInternal(attrName, attrValueAsStr);
          break;
        case DF_ID:
          IDfId attrValueAsId = typedObject.getId(attrName);
          putIdInternal(attrName, attrValueAsId);
          break;
        case DF_TIME:
          IDfTime attrValueAsTime = typedObject.getTime(attrName);
          putTime(attrName, attrValueAsTime);
          break;
        case DF_DOUBLE:
          double attrValueAsDouble = typedObject.getDouble(attrName);
          putDouble(attrName, attrValueAsDouble);
          break;
        case 6:
          throw new DfException(544, null, null, null);
        }
      }
    }
  }

  /**
   * Empties the fixed fields, state bits, page count and property map, and detaches.
   * m_changedAttrsFlag, m_vStamp, m_contentPageNumber and m_appendedRepValues keep their values.
   */
  public void resetProperties()
  {
    m_objectName = null;
    m_objectType = null;
    m_compoundArchitecture = null;
    m_category = null;
    m_objectId = null;
    m_chronicleId = null;
    m_assembledFromId = null;
    m_contentType = null;
    m_title = null;
    m_properties = null;
    m_sysObject = null;
    this.flags = 0;
    m_pageCount = 0;
  }

  /**
   * Snapshot constructor: init reads every fixed attribute from the sysobject, creates a fresh
   * append map and leaves this instance detached.
   */
  public DfBasicAttributes(IDfSysObject sysObject)
    throws DfException
  {
    this.flags = 0;
    m_changedAttrsFlag = 0;
    // Runs after both bit sets are cleared. It also avoids the no-argument constructor, so its
    // tracing hooks do not fire for this path.
    init(sysObject);
  }

  /**
   * Copies the fixed strings, the ids and the child bit out of the live object, then detaches. The
   * other state bits are filled by releaseSysObject before it calls this.
   */
  public void releaseSysObjectInternal()
    throws DfException
  {
    // Copy the cached values out of the sysobject before dropping it
    if (m_sysObject != null)
    {
      m_objectName = m_sysObject.getObjectName();
      m_objectType = m_sysObject.getTypeName();
      m_compoundArchitecture = m_sysObject.getCompoundArchitecture();
      m_category = m_sysObject.getString(DfDocbaseConstants.A_CATEGORY);
      m_objectId = m_sysObject.getObjectId();
      m_chronicleId = m_sysObject.getChronicleId();
      m_assembledFromId = m_sysObject.getAssembledFromId();
      if ((m_assembledFromId != null) && (m_assembledFromId.isNull()))
        m_assembledFromId = null;
      m_contentType = m_sysObject.getContentType();
      m_title = m_sysObject.getTitle();
      setHasChildren(getHasLinkCountFromSysObject(m_sysObject));
      // Cleared only after every read, because the getters switch to the cached fields as soon as
      // it is null.
      m_sysObject = null;
    }
  }

  /**
   * Copies the boolean and page bits while m_sysObject is still set, then hands off to
   * releaseSysObjectInternal for the strings, ids and the detach. Nothing happens when no
   * sysobject is attached.
   */
  public void releaseSysObject()
    throws DfException
  {
    if (m_sysObject != null)
    {
      setIsVirtualDoc(m_sysObject.getBoolean(DfDocbaseConstants.R_IS_VIRTUAL_DOC));
      setIsLocked(getIsLockedFromSysObject(m_sysObject));
      setIsLockedByCurrentUser(getIsLockedByCurrUserFromSysObject(m_sysObject));
      setIsReference(m_sysObject.isReference());
      setHasFrozenAssembly(m_sysObject.getHasFrozenAssembly());
      setIsReplica(m_sysObject.isReplica());
      setHasOneContentPage(m_sysObject.getPageCount());
      setHasContentPage(m_sysObject.getPageCount());
      releaseSysObjectInternal();
    }
  }

  /**
   * The append map is created here because this path does not go through the no-argument
   * constructor or init(IDfSysObject), the other places that create it.
   */
  public DfBasicAttributes(IDfTypedObject typedObject, IDfSession session)
    throws DfException
  {
    this.flags = 0;
    m_changedAttrsFlag = 0;
    m_appendedRepValues = new HashMap();
    // Runs after both bit sets are cleared, so only the attributes of this typed object set bits.
    init(typedObject, session);
  }

  /**
   * Attached, the live object answers; detached, the cached field answers. The other fixed getters
   * follow the same rule.
   */
  public String getObjectName()
    throws DfException
  {
    String objectName;
    if (m_sysObject != null)
      objectName = m_sysObject.getObjectName();
    else
      objectName = m_objectName;
    return objectName;
  }

  /**
   * Attached, the sysobject is written only when its stored value differs, and the cache is kept
   * in step. Detached, the object-name change bit records the edit for setSysObject.
   */
  public void setObjectName(String objectName)
    throws DfException
  {
    if (m_sysObject != null)
    {
      if (!isStringAttrValueIdenticalInDocbase(m_sysObject, DfDocbaseConstants.OBJECT_NAME, objectName))
        m_sysObject.setObjectName(objectName);
      m_objectName = objectName;
    }
    else
    {
      m_objectName = objectName;
      setObjectNameChanged(true);
    }
  }


	/**
	 * Traced getter: the type name comes from the live object while attached and from the cache
	 * otherwise.
	 */
	public String getObjectType()
		throws DfException
	{
		// joinPoint is declared as Object and cast at each hook; it is still built at most once
		// per call.
		Object joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (joinPoint)));
			}
			// tracedResult feeds the tracing hook and result is returned, and both always hold the
			// same value.
			String tracedResult;
			String result;
			if(m_sysObject != null)
			{
				String sysObjectValue = m_sysObject.getTypeName();
				result = sysObjectValue;
				tracedResult = sysObjectValue;
			} else
			{
				String fieldValue = m_objectType;
				result = fieldValue;
				tracedResult = fieldValue;
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, ((JoinPoint) (joinPoint)));
			}
			return result;
		}
		catch(Throwable t)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ((JoinPoint) (joinPoint)));
			}
			throw t;
		}
	}

	/**
	 * Sets only the cached field and the object-type change bit, whether or not a sysobject is
	 * attached. While attached, getObjectType keeps reading the sysobject instead.
	 */
	public void setObjectType(String i_strType)
		throws DfException
	{
		Object joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_9, this, this, i_strType);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (joinPoint)));
			}
			m_objectType = i_strType;
			setObjectTypeChanged(true);
			Object result = null;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_9, this, this, i_strType);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, ((JoinPoint) (joinPoint)));
			}
			return;
		}
		catch(Throwable thrown)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_9, this, this, i_strType);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, ((JoinPoint) (joinPoint)));
			}
			throw thrown;
		}
	}

	/**
	 * Attached, the stamp comes from the live object; detached, from m_vStamp.
	 */
	public int getVStamp()
		throws DfException
	{
		Object joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (joinPoint)));
			}
			int i;
			int j;
			if(m_sysObject != null)
			{
				int k = m_sysObject.getVStamp();
				j = k;
				i = k;
			} else
			{
				int l = m_vStamp;
				j = l;
				i = l;
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				// The int result is boxed with Conversions.intObject because the after-returning
				// hook takes an Object.
				Object boxed = Conversions.intObject(i);
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, ((JoinPoint) (joinPoint)));
			}
			return j;
		}
		catch(Throwable t)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ((JoinPoint) (joinPoint)));
			}
			throw t;
		}
	}

	/**
	 * Sets only the cached stamp and never writes to an attached sysobject.
	 */
	public void setVStamp(int i_vStamp)
		throws DfException
	{
		Object joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				// The argument is boxed the same way for the join point's argument list.
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_11, (Object) this, (Object) this, Conversions.intObject(i_vStamp));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (joinPoint)));
			}
			m_vStamp = i_vStamp;
			Object result = null;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_11, (Object) this, (Object) this, Conversions.intObject(i_vStamp));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, ((JoinPoint) (joinPoint)));
			}
			return;
		}
		catch(Throwable thrown)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_11, (Object) this, (Object) this, Conversions.intObject(i_vStamp));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, ((JoinPoint) (joinPoint)));
			}
			throw thrown;
		}
	}

	/**
	 * Traced getter: the live title while attached, m_title otherwise.
	 */
	public String getTitle()
		throws DfException
	{
		Object joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (joinPoint)));
			}
			String tracedResult;
			String result;
			if(m_sysObject != null)
			{
				String sysObjectValue = m_sysObject.getTitle();
				result = sysObjectValue;
				tracedResult = sysObjectValue;
			} else
			{
				String fieldValue = m_title;
				result = fieldValue;
				tracedResult = fieldValue;
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, ((JoinPoint) (joinPoint)));
			}
			return result;
		}
		catch(Throwable t)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ((JoinPoint) (joinPoint)));
			}
			throw t;
		}
	}

	/**
	 * Same write-if-different pattern as setObjectName, with the title change bit recording
	 * detached edits.
	 */
	public void setTitle(String i_strTitle)
		throws DfException
	{
		Object joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_13, this, this, i_strTitle);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (joinPoint)));
			}
			if(m_sysObject != null)
			{
				// Skipping an unchanged value avoids marking the sysobject as modified for a no-op
				// write.
				if(!isStringAttrValueIdenticalInDocbase(m_sysObject, DfDocbaseConstants.TITLE, i_strTitle))
					m_sysObject.setTitle(i_strTitle);
				m_title = i_strTitle;
			} else
			{
				m_title = i_strTitle;
				setTitleChanged(true);
			}
			Object result = null;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_13, this, this, i_strTitle);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, ((JoinPoint) (joinPoint)));
			}
			return;
		}
		catch(Throwable thrown)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_13, this, this, i_strTitle);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, ((JoinPoint) (joinPoint)));
			}
			throw thrown;
		}
	}

	/**
	 * Attached, the lock state is derived from the owner on every call; detached, the S_IS_LOCKED
	 * bit answers.
	 */
	public boolean getIsLocked()
		throws DfException
	{
		Object joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (joinPoint)));
			}
			boolean tracedResult;
			boolean result;
			if(m_sysObject != null)
			{
				boolean sysObjectValue = getIsLockedFromSysObject(m_sysObject);
				result = sysObjectValue;
				tracedResult = sysObjectValue;
			} else
			{
				// Mask, then compare with the bit itself. Example: flags 48 gives 48 & 16 = 16, so
				// the result is true.
				boolean fieldValue = (flags & S_IS_LOCKED) == S_IS_LOCKED;
				result = fieldValue;
				tracedResult = fieldValue;
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object boxed = Conversions.booleanObject(tracedResult);
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, ((JoinPoint) (joinPoint)));
			}
			return result;
		}
		catch(Throwable t)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ((JoinPoint) (joinPoint)));
			}
			throw t;
		}
	}

	/**
	 * Changes only the lock bit. The by-current-user bit is set separately, and the init methods
	 * and releaseSysObject set both together.
	 */
	protected void setIsLocked(boolean islocked)
	{
		Object joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_15, (Object) this, (Object) this, Conversions.booleanObject(islocked));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (joinPoint)));
			}
			// Setting ORs the bit in; clearing ANDs with its complement, so every other bit is
			// unchanged.
			if(islocked)
				flags |= S_IS_LOCKED;
			else
				flags &= ~S_IS_LOCKED;
			Object result = null;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_15, (Object) this, (Object) this, Conversions.booleanObject(islocked));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, ((JoinPoint) (joinPoint)));
			}
			return;
		}
		catch(Throwable thrown)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_15, (Object) this, (Object) this, Conversions.booleanObject(islocked));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, ((JoinPoint) (joinPoint)));
			}
			throw thrown;
		}
	}

	/**
	 * Attached, the state is derived from the live lock owner and the session login name on each
	 * call; detached, bit 32 answers.
	 */
	public boolean getIsLockedByCurrentUser()
		throws DfException
	{
		Object joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (joinPoint)));
			}
			boolean tracedResult;
			boolean result;
			if(m_sysObject != null)
			{
				boolean sysObjectValue = getIsLockedByCurrUserFromSysObject(m_sysObject);
				result = sysObjectValue;
				tracedResult = sysObjectValue;
			} else
			{
				boolean fieldValue = (flags & S_IS_LOCKED_BY_CURRENT_USER) == S_IS_LOCKED_BY_CURRENT_USER;
				result = fieldValue;
				tracedResult = fieldValue;
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object boxed = Conversions.booleanObject(tracedResult);
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, ((JoinPoint) (joinPoint)));
			}
			return result;
		}
		catch(Throwable t)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ((JoinPoint) (joinPoint)));
			}
			throw t;
		}
	}

	/**
	 * Changes only bit 32 and leaves the plain lock bit alone.
	 */
	protected void setIsLockedByCurrentUser(boolean lockedByCurrentUser)
	{
		Object joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_17, (Object) this, (Object) this, Conversions.booleanObject(lockedByCurrentUser));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (joinPoint)));
			}
			if(lockedByCurrentUser)
				flags |= S_IS_LOCKED_BY_CURRENT_USER;
			else
				flags &= ~S_IS_LOCKED_BY_CURRENT_USER;
			Object result = null;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_17, (Object) this, (Object) this, Conversions.booleanObject(lockedByCurrentUser));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, ((JoinPoint) (joinPoint)));
			}
			return;
		}
		catch(Throwable thrown)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_17, (Object) this, (Object) this, Conversions.booleanObject(lockedByCurrentUser));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, ((JoinPoint) (joinPoint)));
			}
			throw thrown;
		}
	}

	/**
	 * Traced getter: the live replica state while attached, the S_IS_REPLICA bit otherwise.
	 */
	public boolean getIsReplica()
		throws DfException
	{
		Object joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (joinPoint)));
			}
			boolean tracedResult;
			boolean result;
			if(m_sysObject != null)
			{
				boolean sysObjectValue = m_sysObject.isReplica();
				result = sysObjectValue;
				tracedResult = sysObjectValue;
			} else
			{
				boolean fieldValue = (flags & S_IS_REPLICA) == S_IS_REPLICA;
				result = fieldValue;
				tracedResult = fieldValue;
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object boxed = Conversions.booleanObject(tracedResult);
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, ((JoinPoint) (joinPoint)));
			}
			return result;
		}
		catch(Throwable t)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ((JoinPoint) (joinPoint)));
			}
			throw t;
		}
	}

	/**
	 * Private, so only the load paths in this class set the replica bit; putBoolean refuses
	 * I_IS_REPLICA.
	 */
	private void setIsReplica(boolean isreplica)
	{
		Object joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_19, (Object) this, (Object) this, Conversions.booleanObject(isreplica));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (joinPoint)));
			}
			if(isreplica)
				flags |= S_IS_REPLICA;
			else
				flags &= ~S_IS_REPLICA;
			Object result = null;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_19, (Object) this, (Object) this, Conversions.booleanObject(isreplica));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, ((JoinPoint) (joinPoint)));
			}
			return;
		}
		catch(Throwable thrown)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_19, (Object) this, (Object) this, Conversions.booleanObject(isreplica));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, ((JoinPoint) (joinPoint)));
			}
			throw thrown;
		}
	}

	/**
	 * Traced getter: the live content type while attached, the cached and usually interned value
	 * otherwise.
	 */
	public String getContentType()
		throws DfException
	{
		Object joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(((JoinPoint) (joinPoint)));
			}
			String tracedResult;
			String result;
			if(m_sysObject != null)
			{
				String sysObjectValue = m_sysObject.getContentType();
				result = sysObjectValue;
				tracedResult = sysObjectValue;
			} else
			{
				String fieldValue = m_contentType;
				result = fieldValue;
				tracedResult = fieldValue;
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, ((JoinPoint) (joinPoint)));
			}
			return result;
		}
		catch(Throwable t)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ((JoinPoint) (joinPoint)));
			}
			throw t;
		}
	}


    /**
     * Any other key raises DfUnsupportedOperationException instead of returning null.
     */
    @Override
    public Object get(String propertyName)
    {
        // only the ATTRVALUES key is supported; it yields this object itself
        propertyName = propertyName.intern();
        if(propertyName.equals(ATTRVALUES))
            return this;
        else
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    /**
     * Attached, the sysobject answers for every name. Detached, fixed names come from fields,
     * flag-backed booleans become "true" or "false", ids become text, R_IS_VIRTUAL_DOC becomes "1"
     * or "0" and R_PAGE_CNT the stored count. Anything else comes from the property map, and the
     * result is null when there is no map.
     */
    @Override
    public String getString(String propertyName)
        throws DfException
    {
        String value = null;
        if(m_sysObject != null)
            value = m_sysObject.getString(propertyName);
        else
        {
            propertyName = propertyName.intern();
            if(propertyName.equals(DfDocbaseConstants.OBJECT_NAME))
                value = m_objectName;
            else
            if(propertyName.equals(DfDocbaseConstants.R_OBJECT_TYPE))
                value = m_objectType;
            else
            if(propertyName.equals(DfDocbaseConstants.A_CATEGORY))
                value = m_category;
            else
            if(propertyName.equals(DfDocbaseConstants.A_CONTENT_TYPE))
                value = m_contentType;
            else
            if(propertyName.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE))
                value = m_compoundArchitecture;
            else
            if(propertyName.equals(DfDocbaseConstants.TITLE))
                value = m_title;
            else
            if(propertyName.equals(DfDocbaseConstants.I_IS_REFERENCE) || propertyName.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY) || propertyName.equals(DfDocbaseConstants.I_IS_REPLICA))
                value = Boolean.toString(getBoolean(propertyName));
            else
            if(propertyName.equals(DfDocbaseConstants.R_OBJECT_ID) || propertyName.equals(DfDocbaseConstants.I_CHRONICLE_ID) || propertyName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID))
            {
                // Ids are rendered with toString, and a missing id yields null rather than a
                // string.
                IDfId id = getId(propertyName);
                value = id != null ? id.toString() : null;
            } else
            if(propertyName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC) || propertyName.equals(DfDocbaseConstants.R_PAGE_CNT))
                value = Integer.toString(getInt(propertyName));
            else
            if(m_properties != null)
            {
                // Non-string stored values are converted with toString; a missing entry yields
                // null.
                Object valueObj = m_properties.get(propertyName);
                value = valueObj != null ? (valueObj instanceof String ? (String)valueObj : valueObj.toString()) : null;
            }
        }
        return value;
    }

    /**
     * Detached, the three flag-backed names are answered from flags. Other names go to the
     * property map, and the result is false when there is no map.
     */
    @Override
    public boolean getBoolean(String propertyName)
        throws DfException
    {
        boolean value = false;
        if(m_sysObject != null)
            value = m_sysObject.getBoolean(propertyName);
        else
        {
            propertyName = propertyName.intern();
            if(propertyName.equals(DfDocbaseConstants.I_IS_REFERENCE))
                value = getIsReference();
            else
            if(propertyName.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY))
                value = getHasFrozenAssembly();
            else
            if(propertyName.equals(DfDocbaseConstants.I_IS_REPLICA))
                value = getIsReplica();
            else
            if(m_properties != null)
                value = m_properties.getBoolean(propertyName);
        }
        return value;
    }

    /**
     * Detached, the value is read as text and parsed, matching putDouble's string storage. Null or
     * empty text gives 0.0; "2.5" gives 2.5. Text that is not a number makes Double.valueOf throw
     * NumberFormatException.
     */
    @Override
    public double getDouble(String propertyName)
        throws DfException
    {
        double d = 0.0D;
        if(m_sysObject != null)
            d = m_sysObject.getDouble(propertyName);
        else
        if(m_properties != null)
        {
            String value = m_properties.getString(propertyName);
            d = value != null && value.length() > 0 ? Double.valueOf(value).doubleValue() : 0.0D;
        }
        return d;
    }

    /**
     * Detached, the three id fields answer directly. Other ids were stored as text and are rebuilt
     * with new DfId, and null or empty text gives null.
     */
    @Override
    public IDfId getId(String propertyName)
        throws DfException
    {
        IDfId id = null;
        if(m_sysObject != null)
            id = m_sysObject.getId(propertyName);
        else
        {
            propertyName = propertyName.intern();
            if(propertyName.equals(DfDocbaseConstants.R_OBJECT_ID))
                id = m_objectId;
            else
            if(propertyName.equals(DfDocbaseConstants.I_CHRONICLE_ID))
                id = m_chronicleId;
            else
            if(propertyName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID))
                id = m_assembledFromId;
            else
            if(m_properties != null)
            {
                String value = m_properties.getString(propertyName);
                id = value != null && value.length() > 0 ? new DfId(value) : null;
            }
        }
        return id;
    }

    /**
     * Detached, R_IS_VIRTUAL_DOC becomes 1 or 0 from its bit, I_VSTAMP and R_PAGE_CNT come from
     * their fields, and other names are parsed with Integer.parseInt, with empty text giving 0.
     * Example: stored "7" gives 7.
     */
    @Override
    public int getInt(String propertyName)
        throws DfException
    {
        int rv = 0;
        if(m_sysObject != null)
            rv = m_sysObject.getInt(propertyName);
        else
        {
            propertyName = propertyName.intern();
            if(propertyName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC))
                rv = isVirtualDoc() ? 1 : 0;
            else
            if(propertyName.equals(DfDocbaseConstants.I_VSTAMP))
                rv = m_vStamp;
            else
            if(propertyName.equals(DfDocbaseConstants.R_PAGE_CNT))
                rv = m_pageCount;
            else
            if(m_properties != null)
            {
                String value = m_properties.getString(propertyName);
                rv = value != null && value.length() != 0 ? Integer.parseInt(value) : 0;
            }
        }
        return rv;
    }

    /**
     * Always unsupported through this interface. Lists stored by setRepeatingValues are read
     * through getInternalProperties by the repeating-value methods instead.
     */
    @Override
    public IDfList getList(String propertyName)
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    /**
     * Times are kept as IDfTime in the map, so no parsing is needed.
     */
    @Override
    public IDfTime getTime(String propertyName)
        throws DfException
    {
        IDfTime time = null;
        if(m_sysObject != null)
            time = m_sysObject.getTime(propertyName);
        else
        if(m_properties != null)
            time = m_properties.getTime(propertyName);
        return time;
    }

    /**
     * Attached, the sysobject answers; detached, the map answers, and the result is null when
     * there is no map.
     */
    @Override
    public IDfValue getValue(String propertyName)
        throws DfException
    {
        IDfValue value = null;
        if(m_sysObject != null)
            value = m_sysObject.getValue(propertyName);
        else
        if(m_properties != null)
            value = m_properties.getValue(propertyName);
        return value;
    }

	
    /**
     * Detached, reads the list stored by setRepeatingValues; a name with no list raises
     * DfException 569. Checked exceptions are rethrown as RuntimeException carrying only the
     * message, because this method declares no checked exceptions.
     */
    @Override
    public String getRepeatingValue(int index, String attrName) 
    {
        try
        {
            if(m_sysObject != null)
                return m_sysObject.getRepeatingString(attrName, index);
            else
            {
                IDfProperties props = getInternalProperties();
                IDfList repeatingValList = props.getList(attrName);
                if(repeatingValList == null)
                    throw new DfException(569,attrName,"","");
                return repeatingValList.getString(index);
            }
        }
        catch(DfException dfe)
        {
            throw new RuntimeException(dfe.getMessage());
        }
    }

    /**
     * Untyped puts are refused so that every value goes through a typed path.
     */
    @Override
    public void put(String propertyName, Object propertyValue)
    {
        String exceptionString = DfUtil.getDFCBundleString(512);
       throw new DfUnsupportedOperationException(exceptionString);
    }

    /**
     * Routes by name. Fixed strings update their field and, while detached, their change bit.
     * R_OBJECT_TYPE and R_VERSION_LABEL are refused with runtime exceptions. Other names go to the
     * sysobject while attached, or to the property map while detached.
     */
    @Override
    public void putString(String propertyName, String propertyValue)
    {
        try
        {
            propertyName = propertyName.intern();
            
            // The sysobject is only written when the value differs from the stored one
            if(propertyName.equals(DfDocbaseConstants.OBJECT_NAME))
            {
                if(m_sysObject != null)
                {
                    if(isStringAttrValueIdenticalInDocbase(m_sysObject,propertyName,propertyValue) == false) 
                    	m_sysObject.setObjectName(propertyValue);
                    
                    m_objectName = propertyValue;
                }
                else
                {
                    m_objectName = propertyValue;
                    setObjectNameChanged(true); 
                }
            }
            else if(propertyName.equals(DfDocbaseConstants.TITLE))
            {
                if(m_sysObject != null)
                {
                    if(isStringAttrValueIdenticalInDocbase(m_sysObject,propertyName,propertyValue) == false)
                    	m_sysObject.setTitle(propertyValue);
                    
                    m_title = propertyValue;
                }
                else
                {
                    m_title = propertyValue;
                    setTitleChanged(true); 
                }
            }
            else if(propertyName.equals(DfDocbaseConstants.R_OBJECT_TYPE))
                throw getRuntimeExceptionFromErrorCode(560);
            else if(propertyName.equals(DfDocbaseConstants.A_CATEGORY))
            {
                if(m_sysObject != null)
                {
                    if(isStringAttrValueIdenticalInDocbase(m_sysObject,propertyName,propertyValue) == false)
                    	m_sysObject.setString(DfDocbaseConstants.A_CATEGORY,propertyValue);
                    
                    // The value must be non-null here, because it is interned before caching; the
                    // same holds for content type and compound architecture below.
                    m_category = propertyValue.intern();
                }
                else
                {
                    m_category = propertyValue.intern();
                    setCategoryChanged(true);
                }
            }
            else if(propertyName.equals(DfDocbaseConstants.A_CONTENT_TYPE))
            {
                if(m_sysObject != null)
                {
                    if(isStringAttrValueIdenticalInDocbase(m_sysObject,propertyName,propertyValue) == false)
                        m_sysObject.setContentType(propertyValue);
                    
                    m_contentType = propertyValue.intern();
                }
                else
                {
                    m_contentType = propertyValue.intern();
                    setContentTypeChanged(true);
                }
            }
            else if(propertyName.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE))
            {
                if(m_sysObject != null)
                {
                    if(isStringAttrValueIdenticalInDocbase(m_sysObject,propertyName,propertyValue) == false)
                        m_sysObject.setCompoundArchitecture(propertyValue);
                    
                    m_compoundArchitecture = propertyValue.intern();
                }
                else
                {
                    m_compoundArchitecture = propertyValue.intern();
                    setCompoundArchitectureChanged(true);
                }
            }
            else if(propertyName.equals(DfDocbaseConstants.R_VERSION_LABEL))
            {
                // Version labels cannot be set as one string; setSysObject applies them from a
                // list through mark().
                throw getRuntimeExceptionFromErrorCode(568);
            }
            else
            {
                // Attached, other names are written only to the sysobject, and the property map is
                // left unchanged.
                if(m_sysObject != null)
                {
                    if(isStringAttrValueIdenticalInDocbase(m_sysObject,propertyName,propertyValue) == false)
                    	m_sysObject.setString(propertyName,propertyValue);
                }
                else
                     getInternalProperties().putString(propertyName,propertyValue);
            }
        }
        catch(DfException dfe)
        {
            throw new RuntimeException(dfe.getMessage());
        }
    }

    /**
     * Flag-backed names are read-only here, each with its own error code; only the load paths set
     * those bits. Attached, other names are written to the sysobject when its value differs and
     * are also cached in the map.
     */
    @Override
    public void putBoolean(String propertyName, boolean propertyValue)
    {
        try
        {
            propertyName = propertyName.intern();
            if(propertyName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC) == true)
                throw getRuntimeExceptionFromErrorCode(562);
            else if(propertyName.equals(DfDocbaseConstants.I_IS_REFERENCE) == true)
                throw getRuntimeExceptionFromErrorCode(563);
            else if(propertyName.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY) == true)
                throw getRuntimeExceptionFromErrorCode(564);
            else if(propertyName.equals(DfDocbaseConstants.I_IS_REPLICA) == true)
                throw getRuntimeExceptionFromErrorCode(581);
            else
            {
                if(m_sysObject != null)
                {
                    if(isBooleanAttrValueIdenticalInDocbase(m_sysObject,propertyName,propertyValue) == false)
                        m_sysObject.setBoolean(propertyName,propertyValue);
                    
                    getInternalProperties().putBoolean(propertyName,propertyValue);
                }
                else
                    getInternalProperties().putBoolean(propertyName,propertyValue);
            }
        }
        catch(DfException dfe)
        {
            throw new RuntimeException(dfe.getMessage());
        }
    }

    /**
     * Attached, the value is cached in the map as a double. Detached, it is stored as text, for
     * example 0.1 as "0.1", which getDouble parses back.
     */
    @Override
    public void putDouble(String propertyName, double propertyValue)
    {
        try
        {
            if(m_sysObject != null)
            {
                if(isDoubleAttrValueIdenticalInDocbase(m_sysObject,propertyName,propertyValue) == false )
                    m_sysObject.setDouble(propertyName,propertyValue);
                
                getInternalProperties().putDouble(propertyName,propertyValue);
            }
            else
            {
                String val = Double.toString(propertyValue);
                getInternalProperties().putString(propertyName,val);
            }
        }
        catch(DfException dfe)
        {
            throw new RuntimeException(dfe.getMessage());
        }
    }

    /**
     * The three fixed ids are refused. Attached, the id is written to the sysobject without a
     * same-value check and cached. Detached, only its string form is kept, so the value must be
     * non-null.
     */
    @Override
    public void putId(String propertyName, IDfId propertyValue)
    {
        try
        {
            propertyName = propertyName.intern();
            if(propertyName.equals(DfDocbaseConstants.R_OBJECT_ID) == true)
                throw getRuntimeExceptionFromErrorCode(566);
            else if(propertyName.equals(DfDocbaseConstants.I_CHRONICLE_ID) == true)
                throw getRuntimeExceptionFromErrorCode(567);
            else if(propertyName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID) == true)
                throw getRuntimeExceptionFromErrorCode(580);
            else
            {
                if(m_sysObject != null)
                {
                    m_sysObject.setId(propertyName,propertyValue);
                    getInternalProperties().putId(propertyName,propertyValue);
                }
                else
                    getInternalProperties().putString(propertyName,propertyValue.toString());
            }
        }
        catch(DfException dfe)
        {
            throw new RuntimeException(dfe.getMessage());
        }
    }

    @Override
    public void putInt(String propertyName, int propertyValue)
    {
        try
        {
            // The stamp is refused with its name as the message argument; putIntInternal routes
            // I_VSTAMP away before it calls this method.
            if(propertyName.equals(DfDocbaseConstants.I_VSTAMP) == true)
                throw getRuntimeExceptionFromErrorCode(594, new Object[] {
                    propertyName
                });
            if(m_sysObject != null)
            {
                if(isIntAttrValueIdenticalInDocbase(m_sysObject,propertyName,propertyValue) == false)
                    m_sysObject.setInt(propertyName,propertyValue);
                 
                getInternalProperties().putInt(propertyName,propertyValue);
            }
            else
            {
                // Detached ints are stored as decimal text, for example 7 as "7", and getInt
                // parses them back.
                String val = Integer.toString(propertyValue);
                getInternalProperties().putString(propertyName,val);
            }
        }
        catch(DfException dfe)
        {
            throw new RuntimeException(dfe.getMessage());
        }
    }

    /**
     * Lists must go through setRepeatingValues or appendRepeatingValues.
     */
    @Override
    public void putList(String propertyName, IDfList propertyValue)
    {
        String exceptionString = DfUtil.getDFCBundleString(512);
        throw new DfUnsupportedOperationException(exceptionString);
    }

    /**
     * Attached, the time is written without a same-value check and is also cached in the map.
     */
    @Override
    public void putTime(String propertyName, IDfTime propertyValue)
    {
        try
        {
            if(m_sysObject != null)
            {
                m_sysObject.setTime(propertyName,propertyValue);
                getInternalProperties().putTime(propertyName,propertyValue);
            }
            else
                getInternalProperties().putTime(propertyName, propertyValue);
        }
        catch(DfException dfe)
        {
            throw new RuntimeException(dfe.getMessage());
        }
    }


    /**
     * Attached, only the sysobject receives the value; nothing is cached.
     */
    public void putValue(String propertyName, IDfValue propertyValue)
    {
        try {
            if(m_sysObject != null)
                m_sysObject.setValue(propertyName, propertyValue);
            else
                getInternalProperties().putValue(propertyName, propertyValue);
        }
        catch(DfException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Attached, values are appended at once by data type. Detached, the first list given for a
     * name is kept as it is, and later lists for that name are copied into it, so the caller's
     * first list object grows.
     */
    public void appendRepeatingValues(String attrName, IDfList repValues)
        throws DfException
    {
        if(m_sysObject != null)
            appendRepValuesInt(m_sysObject, attrName, repValues);
        else
        {
            // without a sys object, appended values are collected until they can be applied
            IDfList attrValues = (IDfList)m_appendedRepValues.get(attrName);
            if(attrValues != null)
            {
                int count = repValues.getCount();
                for(int i = 0; i < count; i++)
                    attrValues.append(repValues.get(i));

            } else
            {
                m_appendedRepValues.put(attrName, repValues);
            }
            // Drops any list stored earlier by setRepeatingValues for this name, so setSysObject
            // applies only the appended values.
            getInternalProperties().remove(attrName);
        }
    }

    /**
     * Attached, clears the attribute and writes each value at its own index by data type; ID-typed
     * and unknown values write nothing. Detached, the list replaces any stored list and any queued
     * appends for the name, so whichever of set or append runs last decides.
     */
    public void setRepeatingValues(String attrName, IDfList repValues)
        throws DfException
    {
        if(m_sysObject != null)
        {
            m_sysObject.removeAll(attrName);
            int cnt = repValues.getCount();
            for(int i = 0; i < cnt; i++)
            {
                IDfValue attrVal = (IDfValue)repValues.get(i);
                switch(attrVal.getDataType())
                {
                case DF_INTEGER:
                    m_sysObject.setRepeatingInt(attrName, i, attrVal.asInteger());
                    break;

                case DF_BOOLEAN:
                    m_sysObject.setRepeatingBoolean(attrName, i, attrVal.asBoolean());
                    break;

                case DF_DOUBLE:
                    m_sysObject.setRepeatingDouble(attrName, i, attrVal.asDouble());
                    break;

                case DF_TIME:
                    m_sysObject.setRepeatingTime(attrName, i, attrVal.asTime());
                    break;

                case DF_STRING:
                    m_sysObject.setRepeatingString(attrName, i, attrVal.asString());
                    break;

                case DF_ID:
                default:
                    break;
                }
            }

        } else
        {
            getInternalProperties().putList(attrName, repValues);
            m_appendedRepValues.remove(attrName);
        }
    }

    /**
     * Only extra properties can be removed; fixed fields and bits are untouched.
     */
    public void remove(String propertyName)
    {
        if(m_properties != null)
            m_properties.remove(propertyName);
    }

    /**
     * Detached, a name with no stored list raises DfException 569, wrapped in a RuntimeException
     * with its message.
     */
    public void removeAllRepeatingValues(String attrName)
    {
        try {
            if(m_sysObject != null)
                m_sysObject.removeAll(attrName);
            else {
                IDfProperties props = getInternalProperties();
                IDfList repeatingValList = props.getList(attrName);
                if(repeatingValList == null) {
                    throw new DfException(569, attrName, "", "");
                }
                else {
                    props.remove(attrName);
                }
            }
        }
        catch(DfException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Always false; the fixed attributes always count as present.
     */
    public boolean isEmpty()
    {
        return false;
    }

    public IDfList getProperties()
        throws DfException
    {
        // The 14 mandatory names in list order, followed by the names in the property map.
        IDfList retval = new DfList(s_mandatoryAttributeList);
        if(m_properties != null)
        {
            IDfList propList = m_properties.getProperties();
            if(propList != null)
            {
                int propertiesCnt = propList.getCount();
                for(int i = 0; i < propertiesCnt; i++)
                {
                    String propertyName = propList.getString(i);
                    retval.appendString(propertyName);
                }

            }
        }
        return retval;
    }

    public int getCount()
    {
        int count;
        if(m_properties != null)
        {
            // Example: three extra properties give 14 + 3 = 17.
            count = s_mandatoryAttrsCount + m_properties.getCount();
        }
        else
        {
            count = s_mandatoryAttrsCount;
        }
        return count;
    }

    public String getAttributeAt(int index)
        throws DfException
    {
        // mandatory attributes come first, followed by the custom properties
        String attrName = null;
        // index + 1 <= 14 sends indices 0 to 13 to the mandatory list; index 15 reads extra
        // property 1. Past that range, m_properties must exist.
        if(index + 1 <= s_mandatoryAttrsCount)
            attrName = (String)s_mandatoryAttributeList.elementAt(index);
        else
            attrName = m_properties.getProperties().getString(index - s_mandatoryAttrsCount);
        return attrName;
    }

    /**
     * Attached, the count comes from the sysobject; detached, from the stored list, and a name
     * with no list raises error 569.
     */
    public int getRepeatingValueCount(String attrName)
    {
        int valueCount;
        try {
            if(m_sysObject != null)
                valueCount = m_sysObject.getValueCount(attrName);
            else {
                IDfProperties props = getInternalProperties();
                IDfList repeatingValList = props.getList(attrName);
                if(repeatingValList == null) {
                    throw new DfException(569, attrName, "", "");
                }
                valueCount = repeatingValList.getCount();
            }
        }
        catch(DfException e) {
            throw new RuntimeException(e.getMessage());
        }
        return valueCount;
    }

    /**
     * Drops only the property map; fixed fields, bits and queued appends remain.
     */
    public void clear()
    {
        m_properties = null;
    }

    /**
     * Fixed names map to the codes the switches label as DF_ constants: 2 for strings, version
     * labels included, 0 for the flag-backed booleans, 3 for ids, and 1 for link count, page count
     * and version stamp. Other names ask the map, and 1024 is returned when there is none.
     */
    @Override
    public int getPropertyType(String propertyName)
        throws DfException
    {
        int retval = 1024;
        propertyName = propertyName.intern();
        if(propertyName.equals(DfDocbaseConstants.OBJECT_NAME) || propertyName.equals(DfDocbaseConstants.R_OBJECT_TYPE) || propertyName.equals(DfDocbaseConstants.A_CATEGORY) || propertyName.equals(DfDocbaseConstants.A_CONTENT_TYPE) || propertyName.equals(DfDocbaseConstants.TITLE) || propertyName.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE) || propertyName.equals(DfDocbaseConstants.R_VERSION_LABEL))
            retval = 2;
        else
        if(propertyName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC) || propertyName.equals(DfDocbaseConstants.I_IS_REFERENCE) || propertyName.equals(DfDocbaseConstants.I_IS_REPLICA) || propertyName.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY))
            retval = 0;
        else
        if(propertyName.equals(DfDocbaseConstants.R_OBJECT_ID) || propertyName.equals(DfDocbaseConstants.I_CHRONICLE_ID) || propertyName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID))
            retval = 3;
        else
        if(propertyName.equals(DfDocbaseConstants.R_LINK_CNT) || propertyName.equals(DfDocbaseConstants.R_PAGE_CNT) || propertyName.equals(DfDocbaseConstants.I_VSTAMP))
            retval = 1;
        else
        if(m_properties != null)
            retval = m_properties.getPropertyType(propertyName);
        return retval;
    }

    /**
     * Pushes detached edits into a sysobject, then attaches it. Nothing may already be attached,
     * or error 553 is raised. When m_objectId is a valid object id, it must equal the sysobject's
     * id, or error 578 is raised. Each fixed field is pushed only if its change bit is set and the
     * repository value differs.
     */
    public void setSysObject(IDfSysObject sysObject)
        throws DfException
    {
        if(m_sysObject != null)
            throw getRuntimeExceptionFromErrorCode(553);
        if(isObjectIdValid() && !sysObject.getObjectId().equals(m_objectId))
            throw getRuntimeExceptionFromErrorCode(578);
        if(isObjectNameChanged() && !isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.OBJECT_NAME, m_objectName))
            sysObject.setObjectName(m_objectName);
        if(isTitleChanged() && !isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.TITLE, m_title))
            sysObject.setTitle(m_title);
        if(isCompoundArchitectureChanged() && !isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.A_COMPOUND_ARCHITECTURE, m_compoundArchitecture))
            sysObject.setCompoundArchitecture(m_compoundArchitecture);
        // When the new content type differs from the current one and the current one is "xml", the
        // category is cleared first. A non-zero content page number then aborts with a DfException
        // before the type is set.
        if(isContentTypeChanged())
        {
            if(!isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.A_CONTENT_TYPE, m_contentType))
            {
                if(sysObject != null && sysObject.getContentType().equals("xml"))
                    sysObject.setString(DfDocbaseConstants.A_CATEGORY, null);
                if(getContentPageNumber() != 0)
                    throw new DfException("fullFormat specified for non-zero page");
                sysObject.setContentType(m_contentType);
            }
            // After the content type step, a non-xml object that still has a category loses its
            // compound architecture.
            if(sysObject != null && sysObject.getString(DfDocbaseConstants.A_CATEGORY) != null && !sysObject.getContentType().equals("xml") && sysObject.getString(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE) != null)
                sysObject.setString(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE, null);
        }
        // Category is pushed after the content type step, so a category edited while detached is
        // written back even if the xml step cleared it.
        if(isCategoryChanged() && !isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.A_CATEGORY, m_category))
            sysObject.setString(DfDocbaseConstants.A_CATEGORY, m_category);
        if(m_properties != null)
        {
            IDfList propertyList = m_properties.getProperties();
            int cnt = propertyList.getCount();
            for(int i = 0; i < cnt; i++)
            {
                String attrName = propertyList.getString(i);
                attrName = attrName.intern();
                // Read-only r_/i_ attributes are skipped, except the version labels
                if(!attrName.startsWith("r_") && !attrName.startsWith("i_") || attrName.equals(DfDocbaseConstants.R_VERSION_LABEL))
                {
                    // The stored type picks the comparison and the setter. DF_OBJECT raises error
                    // 544; ID, time and value entries are written without a same-value check.
                    int attrType = m_properties.getPropertyType(attrName);
                    switch(attrType)
                    {
                    case DF_OBJECT: 
                        throw getRuntimeExceptionFromErrorCode(544);

                    case DF_BOOLEAN: // '\0'
                        boolean attrValueAsBool = m_properties.getBoolean(attrName);
                        if(!isBooleanAttrValueIdenticalInDocbase(sysObject, attrName, attrValueAsBool))
                            sysObject.setBoolean(attrName, attrValueAsBool);
                        break;

                    case DF_INTEGER: // '\001'
                        int attrValueAsInt = m_properties.getInt(attrName);
                        if(!isIntAttrValueIdenticalInDocbase(sysObject, attrName, attrValueAsInt))
                            sysObject.setInt(attrName, attrValueAsInt);
                        break;

                    case DF_DOUBLE: // '\005'
                        double attrValueAsDouble = m_properties.getDouble(attrName);
                        if(!isDoubleAttrValueIdenticalInDocbase(sysObject, attrName, attrValueAsDouble))
                            sysObject.setDouble(attrName, attrValueAsDouble);
                        break;

                    case DF_ID: // '\003'
                        IDfId attrValueAsId = m_properties.getId(attrName);
                        sysObject.setId(attrName, attrValueAsId);
                        break;

                    case DF_STRING: // '\002'
                        String attrValueAsStr = m_properties.getString(attrName);
                        if(!isStringAttrValueIdenticalInDocbase(sysObject, attrName, attrValueAsStr))
                            sysObject.setString(attrName, attrValueAsStr);
                        break;

                    case DF_TIME: // '\004'
                        IDfTime attrValueAsTime = m_properties.getTime(attrName);
                        sysObject.setTime(attrName, attrValueAsTime);
                        break;

                    case DF_VALUE: 
                        IDfValue attrValueAsVal = m_properties.getValue(attrName);
                        sysObject.setValue(attrName, attrValueAsVal);
                        break;

                    // The first item's data type decides whether the whole list is compared and
                    // written as times or as strings. An empty list clears the attribute.
                    case DF_LIST: 
                        IDfList list = m_properties.getList(attrName);
                        int itemCnt = list.getCount();
                        if(itemCnt > 0)
                        {
                            IDfValue item = (IDfValue)list.get(0);
                            if(item.getDataType() == DF_TIME)
                                handleTimeTypeRepeatingAttrs(list, attrName, sysObject);
                            else
                                handleStringTypeRepeatingAttrs(list, attrName, sysObject);
                        } else
                        {
                            sysObject.removeAll(attrName);
                        }
                        break;
                    }
                }
            }

        }
        // Queued appends run after the property lists, so they add to whatever those lists left in
        // place.
        handleAppendedRepeatingValues(sysObject);
        // Attached only at the very end. If any step throws, this instance stays detached,
        // although the sysobject may already hold some of the pushed values.
        m_sysObject = sysObject;
    }

    /**
     * Replays every queued list through appendRepValuesInt. The queue itself is left unchanged
     * here.
     */
    private void handleAppendedRepeatingValues(IDfSysObject sysObj)
        throws DfException
    {
        for(Iterator iter = m_appendedRepValues.keySet().iterator(); iter.hasNext();)
        {
            String attrName = (String)iter.next();
            IDfList attrValues = (IDfList)m_appendedRepValues.get(attrName);
            if(attrValues != null)
                appendRepValuesInt(sysObj, attrName, attrValues);
        }

    }

    public IDfSysObject getSysObject()
    {
        return m_sysObject;
    }

    /**
     * Rewrites the attribute only when the list differs from the stored values in count or in any
     * position, compared as strings. Example: stored a, b and new a, c differ at index 1, so the
     * attribute is cleared and rewritten as a, c.
     */
    private void handleStringTypeRepeatingAttrs(IDfList valList, String attrName, IDfSysObject sysObj)
        throws DfException
    {
        int attrValCnt = valList.getCount();
        int existingValueCnt = sysObj.getValueCount(attrName);
        boolean repeatingValuesMatch = false;
        if(attrValCnt == existingValueCnt)
        {
            repeatingValuesMatch = true;
            for(int k = 0; k < existingValueCnt; k++)
            {
                String existingVal = sysObj.getRepeatingString(attrName, k);
                IDfValue value = (IDfValue)valList.get(k);
                String currentVal = value.asString();
                if(!existingVal.equals(currentVal))
                {
                    repeatingValuesMatch = false;
                    break;
                }
            }

        }
        if(!repeatingValuesMatch)
        {
            // Version labels are never cleared here; each one is applied with mark() instead of
            // setRepeatingString.
            if(!attrName.equals(DfDocbaseConstants.R_VERSION_LABEL))
                sysObj.removeAll(attrName);
            for(int j = 0; j < attrValCnt; j++)
            {
                IDfValue value = (IDfValue)valList.get(j);
                String attrVal = value.asString();
                if(attrName.equals(DfDocbaseConstants.R_VERSION_LABEL))
                    sysObj.mark(attrVal);
                else
                    sysObj.setRepeatingString(attrName, j, attrVal);
            }

        }
    }

    /**
     * Applies the same rule to times, compared with equals; a mismatch clears the attribute and
     * rewrites every value by index.
     */
    private void handleTimeTypeRepeatingAttrs(IDfList valList, String attrName, IDfSysObject sysObj)
        throws DfException
    {
        int attrValCnt = valList.getCount();
        int existingValueCnt = sysObj.getValueCount(attrName);
        boolean repeatingValuesMatch = false;
        if(attrValCnt == existingValueCnt)
        {
            repeatingValuesMatch = true;
            for(int k = 0; k < existingValueCnt; k++)
            {
                IDfTime existingVal = sysObj.getRepeatingTime(attrName, k);
                IDfValue value = (IDfValue)valList.get(k);
                IDfTime currentVal = value.asTime();
                if(!existingVal.equals(currentVal))
                {
                    repeatingValuesMatch = false;
                    break;
                }
            }

        }
        if(!repeatingValuesMatch)
        {
            sysObj.removeAll(attrName);
            for(int j = 0; j < attrValCnt; j++)
            {
                IDfValue value = (IDfValue)valList.get(j);
                IDfTime attrVal = value.asTime();
                sysObj.setRepeatingTime(attrName, j, attrVal);
            }

        }
    }


   //-----------------------------------------------------------------------
   // Methods to check if inputs are same as DB.
   //-----------------------------------------------------------------------
   private boolean isStringAttrValueIdenticalInDocbase(IDfSysObject object, String attrName, String attrValue) throws DfException {
      // True only when the object, name and value are all non-null and the stored string equals
      // the value. A null value or a null stored string therefore counts as different, and callers
      // write it.
      boolean res = false;
      if (object != null && attrName != null && attrValue != null) {
         String temDBValue = object.getString(attrName);
         if (temDBValue == null) {
            res = false;
         } else {
            res = attrValue.equals(temDBValue);
         }
      }
      return res;
   }

   /**
    * Compares with ==; a null object or name gives false, so the caller writes. The double version
    * is exact, so NaN never matches and differing rounding counts as a change.
    */
   private boolean isBooleanAttrValueIdenticalInDocbase(IDfSysObject object, String attrName, boolean attrValue) throws DfException {
      boolean res = false;
      if (object != null && attrName != null) {
         boolean temDBValue = object.getBoolean(attrName);
         res = (attrValue == temDBValue) ? true : false;
      }
      return res;
   }

   private boolean isDoubleAttrValueIdenticalInDocbase(IDfSysObject object, String attrName, double attrValue) throws DfException {
      boolean res = false;
      if (object != null && attrName != null) {
         double temDBValue = object.getDouble(attrName);
         res = (attrValue == temDBValue) ? true : false;
      }
      return res;
   }

   private boolean isIntAttrValueIdenticalInDocbase(IDfSysObject object, String attrName, int attrValue) throws DfException {
      boolean res = false;
      if (object != null && attrName != null) {
         int temDBValue = object.getInt(attrName);
         res = (attrValue == temDBValue) ? true : false;
      }
      return res;
   }

   /**
    * Used by the load paths. A fixed name sets its field and its change bit, so a later
    * setSysObject compares it and writes it if it differs. Any other name goes to the property
    * map. Values for the interned names must be non-null.
    */
   protected void putStringInternal(String propertyName, String propertyValue) {
      propertyName = propertyName.intern();

      if (propertyName.equals(DfDocbaseConstants.OBJECT_NAME)) {
         m_objectName = propertyValue;
         setObjectNameChanged(true);
      } else if (propertyName.equals(DfDocbaseConstants.TITLE)) {
         m_title = propertyValue;
         setTitleChanged(true);
      } else if (propertyName.equals(DfDocbaseConstants.R_OBJECT_TYPE)) {
         m_objectType = propertyValue.intern();
         setObjectTypeChanged(true);
      } else if (propertyName.equals(DfDocbaseConstants.A_CATEGORY)) {
         m_category = propertyValue.intern();
         setCategoryChanged(true);
      } else if (propertyName.equals(DfDocbaseConstants.A_CONTENT_TYPE)) {
         m_contentType = propertyValue.intern();
         setContentTypeChanged(true);
      } else if (propertyName.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE)) {
         m_compoundArchitecture = propertyValue.intern();
         setCompoundArchitectureChanged(true);
      } else {
         getInternalProperties().putString(propertyName, propertyValue);
      }
   }

   /**
    * Unlike putBoolean, accepts the four flag-backed names and sets their bits.
    */
   protected void putBooleanInternal(String propertyName, boolean propertyValue) {
      propertyName = propertyName.intern();

      if (propertyName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC)) {
         setIsVirtualDoc(propertyValue);
      } else if (propertyName.equals(DfDocbaseConstants.I_IS_REFERENCE)) {
         setIsReference(propertyValue);
      } else if (propertyName.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY)) {
         setHasFrozenAssembly(propertyValue);
      } else if (propertyName.equals(DfDocbaseConstants.I_IS_REPLICA)) {
         setIsReplica(propertyValue);
      } else {
         getInternalProperties().putBoolean(propertyName, propertyValue);
      }
   }

   protected void putIntInternal(String propertyName, int propertyValue) {
      // I_VSTAMP must be handled here, because putInt refuses it.
      if (propertyName.equals(DfDocbaseConstants.I_VSTAMP)) {
         m_vStamp = propertyValue;
      } else {
         putInt(propertyName, propertyValue);
      }
   }

   /**
    * The three fixed ids go to fields with no change bit. Others are stored as text, so the value
    * must be non-null.
    */
   protected void putIdInternal(String propertyName, IDfId propertyValue) {
      propertyName = propertyName.intern();

      if (propertyName.equals(DfDocbaseConstants.R_OBJECT_ID)) {
         m_objectId = propertyValue;
      } else if (propertyName.equals(DfDocbaseConstants.I_CHRONICLE_ID)) {
         m_chronicleId = propertyValue;
      } else if (propertyName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID)) {
         m_assembledFromId = propertyValue;
         if ((m_assembledFromId != null) && (m_assembledFromId.isNull())) {
            m_assembledFromId = null;
         }
      } else {
         getInternalProperties().putString(propertyName, propertyValue.toString());
      }
   }

   /**
    * Read only by setSysObject, where a non-zero page blocks a pushed content type change.
    */
   public void setContentPageNumber(int pageNumber) {
      m_contentPageNumber = pageNumber;
   }

   public int getContentPageNumber() {
      int pageNumber = m_contentPageNumber;

      return pageNumber;

   }


   /**
    * Test and set helpers for the change bits. They work like the state-bit setters but on
    * m_changedAttrsFlag.
    */
   private boolean isContentTypeChanged()
   { return (m_changedAttrsFlag & S_CONTENT_TYPE_CHANGED) == S_CONTENT_TYPE_CHANGED; }

   private void setContentTypeChanged(boolean isContentypeChanged)
   {
      if (isContentypeChanged)
         m_changedAttrsFlag |= S_CONTENT_TYPE_CHANGED;
      else
         m_changedAttrsFlag &= ~S_CONTENT_TYPE_CHANGED;
   }

   private boolean isCategoryChanged()
   { return (m_changedAttrsFlag & S_CATEGORY_CHANGED) == S_CATEGORY_CHANGED; }

   private void setCategoryChanged(boolean isCategoryChanged)
   {
      if (isCategoryChanged)
         m_changedAttrsFlag |= S_CATEGORY_CHANGED;
      else
         m_changedAttrsFlag &= ~S_CATEGORY_CHANGED;
   }

   private boolean isCompoundArchitectureChanged()
   { return (m_changedAttrsFlag & S_COMPOUND_ARCH_CHANGED) == S_COMPOUND_ARCH_CHANGED; }

   private void setCompoundArchitectureChanged(boolean isCompArchChanged)
   {
      if (isCompArchChanged)
         m_changedAttrsFlag |= S_COMPOUND_ARCH_CHANGED;
      else
         m_changedAttrsFlag &= ~S_COMPOUND_ARCH_CHANGED;
   }

   private boolean isTitleChanged()
   { return (m_changedAttrsFlag & S_TITLE_CHANGED) == S_TITLE_CHANGED; }

   private void setTitleChanged(boolean isTitleChanged)
   {
      if (isTitleChanged)
         m_changedAttrsFlag |= S_TITLE_CHANGED;
      else
         m_changedAttrsFlag &= ~S_TITLE_CHANGED;
   }

   // Appends each repeating value to the attribute by its data type; other types are skipped.
   private void appendRepValuesInt(IDfSysObject sysObj, String attrName, IDfList repValues)
   throws DfException
   {
      // A null list appends nothing.
      if (repValues != null)
      {
         int cnt = repValues.getCount();
         for (int i = 0; i < cnt; i++)
         {
            IDfValue attrVal = (IDfValue)repValues.get(i);
            switch (attrVal.getDataType())
            {
               case DF_STRING:
                  sysObj.appendString(attrName, attrVal.asString());
                  break;

               case DF_INTEGER:
                  sysObj.appendInt(attrName, attrVal.asInteger());
                  break;

               case DF_BOOLEAN:
                  sysObj.appendBoolean(attrName, attrVal.asBoolean());
                  break;

               case DF_TIME:
                  sysObj.appendTime(attrName, attrVal.asTime());
                  break;

               case DF_DOUBLE:
                  sysObj.appendDouble(attrName, attrVal.asDouble());
                  break;
            }
         }
      }
   }

   /**
    * False when no id is cached; otherwise the id's own isObjectId check decides. setSysObject
    * skips its id match when this is false.
    */
   public boolean isObjectIdValid()
   {
      boolean isId = false;
      if (m_objectId == null)
         isId = false;
      else
          isId = m_objectId.isObjectId();
      return isId;
   }

   /**
    * Swaps the attached object with no checks and pushes no pending edits. Passing null detaches
    * without copying values back.
    */
   public void replaceSysObject(IDfSysObject sysObj)
   { m_sysObject = sysObj; }

   // The fixed attributes held in fields. Subclasses append their own names to this list.
   private static void populateMandatoryAttributes()
   {
      // This order is the order of getProperties and of indices 0 to 13 in getAttributeAt.
      s_mandatoryAttributeList.addElement(DfDocbaseConstants.OBJECT_NAME);
      s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_OBJECT_TYPE);
      s_mandatoryAttributeList.addElement(DfDocbaseConstants.A_CATEGORY);
      s_mandatoryAttributeList.addElement(DfDocbaseConstants.A_CONTENT_TYPE);
      s_mandatoryAttributeList.addElement(DfDocbaseConstants.TITLE);
      s_mandatoryAttributeList.addElement(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE);
      s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_IS_VIRTUAL_DOC);
      s_mandatoryAttributeList.addElement(DfDocbaseConstants.I_IS_REFERENCE);
      s_mandatoryAttributeList.addElement(DfDocbaseConstants.I_IS_REPLICA);
      s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY);
      s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_OBJECT_ID);
      s_mandatoryAttributeList.addElement(DfDocbaseConstants.I_CHRONICLE_ID);
      s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_ASSEMBLED_FROM_ID);
      s_mandatoryAttributeList.addElement(DfDocbaseConstants.I_VSTAMP);
   }

   // The forms without a session use the session of the typed object
   public void init(IDfTypedObject typedObject) throws DfException
   {
      init(typedObject, typedObject.getSession());
   }

   public void init(IDfList attrList, IDfTypedObject typedObject) throws DfException
   {
      init(attrList, typedObject, typedObject.getSession());
   }

   /**
    * Creates the map on first call. Detached write paths reach it through here, while most readers
    * use m_properties directly and treat null as empty.
    */
   public IDfProperties getInternalProperties()
   {
      if (m_properties == null)
         m_properties = new DfProperties();
      return m_properties;
   }

   /**
    * Searches only the property map, not the fixed fields.
    */
   public boolean containsValue(Object value)
   {
      return m_properties != null && m_properties.containsValue(value);
   }

   /**
    * A mandatory name is always reported present, even when its value is null. Attached, the
    * sysobject decides for other names; detached, the map decides.
    */
   public boolean containsProperty(String propertyName)
   {
      if (s_mandatoryAttributeList.contains(propertyName))
         return true;
      try
      {
         if (m_sysObject != null)
            return m_sysObject.hasAttr(propertyName);
      }
      catch (DfException dfe)
      {
         throw new RuntimeException(dfe.getMessage());
      }
      return m_properties != null && m_properties.containsProperty(propertyName);
   }

   protected RuntimeException getRuntimeExceptionFromErrorCode(int errorCode)
   {
      return getRuntimeExceptionFromErrorCode(errorCode, null);
   }

   protected RuntimeException getRuntimeExceptionFromErrorCode(int errorCode, Object[] args)
   {
      // Builds the exception but does not throw it; callers throw what is returned.
      return new DfRuntimeException(ExceptionCompatability.mapErrorCodeToMessageId(errorCode), args);
   }

   public IDfId getObjectId() throws DfException
   {
      // Attached, the live id; detached, the cached one.
      return m_sysObject != null ? m_sysObject.getObjectId() : m_objectId;
   }

   public void setObjectId(IDfId objectId)
   {
      m_objectId = objectId;
   }

   public IDfId getChronicleId() throws DfException
   {
      return m_sysObject != null ? m_sysObject.getChronicleId() : m_chronicleId;
   }

   protected void setChronicleId(IDfId chronicleId)
   {
      m_chronicleId = chronicleId;
   }

   public IDfId getAssembledFromId() throws DfException
   {
      return m_sysObject != null ? m_sysObject.getAssembledFromId() : m_assembledFromId;
   }

   public String getCategory() throws DfException
   {
      return m_sysObject != null ? m_sysObject.getString(DfDocbaseConstants.A_CATEGORY) : m_category;
   }

   /**
    * Same pattern as setObjectName. The value is interned, so it must be non-null.
    */
   public void setCategory(String category) throws DfException
   {
      if (m_sysObject != null)
      {
         if (!isStringAttrValueIdenticalInDocbase(m_sysObject, DfDocbaseConstants.A_CATEGORY, category))
            m_sysObject.setString(DfDocbaseConstants.A_CATEGORY, category);
         m_category = category.intern();
      }
      else
      {
         m_category = category.intern();
         setCategoryChanged(true);
      }
   }

   /**
    * Same pattern, with the content type change bit; setSysObject applies the xml category rule
    * when it pushes this value.
    */
   public void setContentType(String contentType) throws DfException
   {
      if (m_sysObject != null)
      {
         if (!isStringAttrValueIdenticalInDocbase(m_sysObject, DfDocbaseConstants.A_CONTENT_TYPE, contentType))
            m_sysObject.setContentType(contentType);
         m_contentType = contentType.intern();
      }
      else
      {
         m_contentType = contentType.intern();
         setContentTypeChanged(true);
      }
   }

   public String getCompoundArchitecture() throws DfException
   {
      return m_sysObject != null ? m_sysObject.getCompoundArchitecture() : m_compoundArchitecture;
   }

   /**
    * Same pattern, with the compound architecture change bit.
    */
   public void setCompoundArchitecture(String compoundArchitecture) throws DfException
   {
      if (m_sysObject != null)
      {
         if (!isStringAttrValueIdenticalInDocbase(m_sysObject, DfDocbaseConstants.A_COMPOUND_ARCHITECTURE, compoundArchitecture))
            m_sysObject.setCompoundArchitecture(compoundArchitecture);
         m_compoundArchitecture = compoundArchitecture.intern();
      }
      else
      {
         m_compoundArchitecture = compoundArchitecture.intern();
         setCompoundArchitectureChanged(true);
      }
   }

   /**
    * The labels joined by commas, the implicit (numeric) label first.
    */
   public String getVersionLabels() throws DfException
   {
      // Detached, the labels come from the property map entry written by the load paths, already
      // in implicit-first order.
      return m_sysObject != null ? getVerLabelString(m_sysObject) : getString(DfDocbaseConstants.R_VERSION_LABEL);
   }

   /**
    * The first version label that starts with a digit, or null.
    */
   public String getImplicitLabel() throws DfException
   {
      // StringTokenizer skips empty tokens, so charAt(0) always has a character. Example:
      // "1.2,CURRENT" returns "1.2".
      String verLabels = getVersionLabels();
      if (verLabels != null)
      {
         for (StringTokenizer token = new StringTokenizer(verLabels, ","); token.hasMoreTokens();)
         {
            String label = token.nextToken();
            if (Character.isDigit(label.charAt(0)))
               return label;
         }
      }
      return null;
   }

   // Implicit (numeric) label goes first, symbolic labels follow in their order
   protected String getVerLabelString(IDfTypedObject typedObject) throws DfException
   {
      StringBuffer labels = new StringBuffer();
      String implicitLabel = null;
      int count = typedObject.getValueCount(DfDocbaseConstants.R_VERSION_LABEL);
      for (int i = 0; i < count; i++)
      {
         String label = typedObject.getRepeatingString(DfDocbaseConstants.R_VERSION_LABEL, i);
         // Only the first digit-led label is taken as implicit; a later one stays in place among
         // the others. Example: CURRENT, 1.2, approved gives "1.2,CURRENT,approved".
         if (implicitLabel == null && label != null && label.length() > 0 && Character.isDigit(label.charAt(0)))
            implicitLabel = label;
         else
         {
            if (labels.length() > 0)
               labels.append(",");
            labels.append(label);
         }
      }
      if (implicitLabel != null)
      {
         // The comma is added only when other labels exist, so the label 1.0 alone yields "1.0"
         // with no trailing comma.
         if (labels.length() > 0)
            labels.insert(0, implicitLabel + ",");
         else
            labels.append(implicitLabel);
      }
      return labels.toString();
   }

   /**
    * Wraps one string as a DF_STRING value so it takes the same attached or queued path.
    */
   public void appendRepeatingValue(String attrName, String value) throws DfException
   {
      IDfList repValues = new DfList();
      repValues.appendValue(new DfValue(value, IDfValue.DF_STRING));
      appendRepeatingValues(attrName, repValues);
   }

   public boolean getIsReference() throws DfException
   {
      // Attached, the live value; detached, bit 2 of flags.
      return m_sysObject != null ? m_sysObject.isReference() : (flags & S_IS_REFERENCE) == S_IS_REFERENCE;
   }

   protected void setIsReference(boolean isReference)
   {
      if (isReference)
         flags |= S_IS_REFERENCE;
      else
         flags &= ~S_IS_REFERENCE;
   }

   public boolean isVirtualDoc() throws DfException
   {
      // Attached, read as a boolean attribute of the live object; detached, bit 1.
      return m_sysObject != null ? m_sysObject.getBoolean(DfDocbaseConstants.R_IS_VIRTUAL_DOC)
            : (flags & S_IS_VIRTUAL_DOC) == S_IS_VIRTUAL_DOC;
   }

   protected void setIsVirtualDoc(boolean isVirtualDoc)
   {
      if (isVirtualDoc)
         flags |= S_IS_VIRTUAL_DOC;
      else
         flags &= ~S_IS_VIRTUAL_DOC;
   }

   public boolean getHasFrozenAssembly() throws DfException
   {
      // Attached, the live value; detached, bit 4.
      return m_sysObject != null ? m_sysObject.getHasFrozenAssembly() : (flags & S_HAS_FRZN_ASSEMBLY) == S_HAS_FRZN_ASSEMBLY;
   }

   protected void setHasFrozenAssembly(boolean hasFrozenAssembly)
   {
      if (hasFrozenAssembly)
         flags |= S_HAS_FRZN_ASSEMBLY;
      else
         flags &= ~S_HAS_FRZN_ASSEMBLY;
   }

   // An object has children when its link count is above zero
   public boolean getHasChildren() throws DfException
   {
      return m_sysObject != null ? getHasLinkCountFromSysObject(m_sysObject) : (flags & S_HAS_LINK_COUNT) == S_HAS_LINK_COUNT;
   }

   protected void setHasChildren(boolean hasChildren)
   {
      // Example: with flags 16, setHasChildren(true) gives 24.
      if (hasChildren)
         flags |= S_HAS_LINK_COUNT;
      else
         flags &= ~S_HAS_LINK_COUNT;
   }

   public boolean hasOneContentPage() throws DfException
   {
      // Attached, true only for exactly one page; detached, the bit set when the last loaded count
      // was 1.
      return m_sysObject != null ? m_sysObject.getPageCount() == 1 : (flags & S_HAS_ONE_CONTENT_PAGE) == S_HAS_ONE_CONTENT_PAGE;
   }

   protected void setHasOneContentPage(int pageCount)
   {
      if (pageCount == 1)
         flags |= S_HAS_ONE_CONTENT_PAGE;
      else
         flags &= ~S_HAS_ONE_CONTENT_PAGE;
   }

   public boolean hasContentPage() throws DfException
   {
      // Attached, true for any positive page count; detached, bit 256.
      return m_sysObject != null ? m_sysObject.getPageCount() > 0 : (flags & S_HAS_CONTENT_PAGE) == S_HAS_CONTENT_PAGE;
   }

   protected void setHasContentPage(int pageCount)
   {
      // Also records the count for getInt(R_PAGE_CNT). A count of 0 or below clears the bit.
      m_pageCount = pageCount;
      if (pageCount > 0)
         flags |= S_HAS_CONTENT_PAGE;
      else
         flags &= ~S_HAS_CONTENT_PAGE;
   }

   /**
    * Public, unlike the other change tests, and true only for detached name edits.
    */
   public boolean isObjectNameChanged()
   { return (m_changedAttrsFlag & S_OBJECT_NAME_CHANGED) == S_OBJECT_NAME_CHANGED; }

   private void setObjectNameChanged(boolean isObjectNameChanged)
   {
      if (isObjectNameChanged)
         m_changedAttrsFlag |= S_OBJECT_NAME_CHANGED;
      else
         m_changedAttrsFlag &= ~S_OBJECT_NAME_CHANGED;
   }

   /**
    * Sets only the type change bit; setSysObject does not read this bit.
    */
   private void setObjectTypeChanged(boolean isObjectTypeChanged)
   {
      if (isObjectTypeChanged)
         m_changedAttrsFlag |= S_OBJECT_TYPE_CHANGED;
      else
         m_changedAttrsFlag &= ~S_OBJECT_TYPE_CHANGED;
   }

   // A non-empty lock owner means the object is locked
   protected boolean getIsLockedFromSysObject(IDfSysObject sysObject) throws DfException
   {
      String lockOwner = sysObject.getLockOwner();
      return lockOwner != null && lockOwner.length() > 0;
   }

   // Locked by the current user only when the login name equals the owner exactly
   protected boolean getIsLockedByCurrUserFromSysObject(IDfSysObject sysObject) throws DfException
   {
      // The lock owner is read again for the comparison, and the login name comes from the
      // sysobject's own session.
      return getIsLockedFromSysObject(sysObject)
            && sysObject.getSession().getLoginUserName().equals(sysObject.getLockOwner());
   }

   protected boolean getHasLinkCountFromSysObject(IDfSysObject sysObject) throws DfException
   {
      // Any positive link count counts as having children.
      return sysObject.getLinkCount() > 0;
   }

    private static void ajc$preClinit() {
        // The factory records this class and a file name that the descriptors report to the
        // tracing aspect.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfBasicAttributes.java", DfBasicAttributes.class);
        // Each descriptor records the kind, the modifier bits as in java.lang.reflect.Modifier (1
        // public, 4 protected, 2 private), the name, the declaring class, parameter types and
        // names, declared exceptions and the return type.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.seldevia.fc.common.DfBasicAttributes", "com.seldevia.fc.client.IDfSysObject", "sysObject", "com.seldevia.fc.common.DfException", "void"), 261);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.seldevia.fc.common.DfBasicAttributes", "com.seldevia.fc.common.IDfList:com.seldevia.fc.client.IDfTypedObject:com.seldevia.fc.client.IDfSession", "attrList:typedObject:session", "com.seldevia.fc.common.DfException", "void"), 331);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectType", "com.seldevia.fc.common.DfBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 844);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectType", "com.seldevia.fc.common.DfBasicAttributes", "java.lang.String", "i_strType", "com.seldevia.fc.common.DfException", "void"), 901);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVStamp", "com.seldevia.fc.common.DfBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "int"), 943);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVStamp", "com.seldevia.fc.common.DfBasicAttributes", "int", "i_vStamp", "com.seldevia.fc.common.DfException", "void"), 993);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTitle", "com.seldevia.fc.common.DfBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1032);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTitle", "com.seldevia.fc.common.DfBasicAttributes", "java.lang.String", "i_strTitle", "com.seldevia.fc.common.DfException", "void"), 1080);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsLocked", "com.seldevia.fc.common.DfBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "boolean"), 1129);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setIsLocked", "com.seldevia.fc.common.DfBasicAttributes", "boolean", "islocked", "", "void"), 1184);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsLockedByCurrentUser", "com.seldevia.fc.common.DfBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "boolean"), 1227);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setIsLockedByCurrentUser", "com.seldevia.fc.common.DfBasicAttributes", "boolean", "lockedByCurrentUser", "", "void"), 1280);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsReplica", "com.seldevia.fc.common.DfBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "boolean"), 1320);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setIsReplica", "com.seldevia.fc.common.DfBasicAttributes", "boolean", "isreplica", "", "void"), 1373);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentType", "com.seldevia.fc.common.DfBasicAttributes", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1413);
        // The constructor's descriptor uses the initialization kind rather than method-execution.
        ajc$tjp_112 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfBasicAttributes", "", "", ""), 196);
    }
}
