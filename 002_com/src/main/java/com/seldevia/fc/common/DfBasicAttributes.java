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

/**
 * Holds one object's basic attributes, read either from a sysObject or from a listed set of
 * attributes. Boolean state is packed into the flags bit field, and changed-attribute marks are
 * packed into m_changedAttrsFlag.
 */
public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal {
	protected String m_objectName;
	private String m_objectType;
	private String m_contentType;
	private String m_category;
	private String m_compoundArchitecture;
	private String m_title;
	protected IDfId m_objectId;
	protected IDfId m_chronicleId;
	protected IDfId m_assembledFromId;
	protected IDfSysObject m_sysObject;
	protected IDfProperties m_properties;
	protected int m_vStamp;
	private int m_contentPageNumber;
	protected static int s_mandatoryAttrsCount;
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
	 * The changed-attribute bits reuse the values 1, 2 and 4 from the state bits above, so each
	 * set must only be applied to its own field. For example, OR-ing S_OBJECT_NAME_CHANGED into
	 * flags would set the virtual-document bit.
	 */
	private static final short S_OBJECT_NAME_CHANGED = 1;
	private static final short S_OBJECT_TYPE_CHANGED = 2;
	private static final short S_CONTENT_TYPE_CHANGED = 4;
	private static final short S_CATEGORY_CHANGED = 8;
	private short flags;
	private int m_changedAttrsFlag;
	/**
	 * These two continue the changed-attribute sequence (16, 32) and belong with
	 * m_changedAttrsFlag, not with flags.
	 */
	private static final short S_COMPOUND_ARCH_CHANGED = 16;
	private static final short S_TITLE_CHANGED = 32;
	private static final String ATTRVALUES;
	private HashMap m_appendedRepValues;
	protected static Vector s_mandatoryAttributeList;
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
		// Runs first, so the join-point static parts exist before any later static step runs.
		ajc$preClinit();
		s_mandatoryAttrsCount = 14;
		// Interned, so the key can be matched by identity against other interned strings as well
		// as by equals.
		ATTRVALUES = "ATTRVALUES".intern();
		s_mandatoryAttributeList = null;
		// Created once per class load and shared by every instance.
		s_mandatoryAttributeList = new Vector();
		populateMandatoryAttributes();
	}

	public DfBasicAttributes() {
		JoinPoint point = null;
		try {
			// Tracing hooks run only while this check is true. The join point is built lazily at
			// most once and reused by the before, afterReturning and afterThrowing hooks. Any
			// exception is handed to the tracing hook and rethrown unchanged.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_112, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// A new instance starts with no state bits, no changed bits, null attributes and an
			// empty appended-values map. The map is never null after construction.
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
		IDfSysObject object = sysObject;
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, object);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Every state setter below is called, so flags reflect only this sysObject. The
			// list-based init touches only the flags whose attributes are listed.
			m_sysObject = null;
			m_objectName = sysObject.getObjectName();
			m_objectType = sysObject.getTypeName();
			m_compoundArchitecture = sysObject.getCompoundArchitecture();
			m_category = sysObject.getString(DfDocbaseConstants.A_CATEGORY);
			m_objectId = sysObject.getObjectId();
			m_chronicleId = sysObject.getChronicleId();
			m_assembledFromId = sysObject.getAssembledFromId();
			// A null id coming back from the repository is turned into Java null, so callers need
			// to test only for null.
			if (m_assembledFromId != null && m_assembledFromId.isNull()) {
				m_assembledFromId = null;
			}
			m_contentType = sysObject.getContentType();
			m_title = sysObject.getTitle();
			m_vStamp = sysObject.getVStamp();
			setIsReference(sysObject.isReference());
			setIsVirtualDoc(sysObject.getBoolean(DfDocbaseConstants.R_IS_VIRTUAL_DOC));
			setHasFrozenAssembly(sysObject.getHasFrozenAssembly());
			setIsReplica(sysObject.isReplica());
			setIsLocked(getIsLockedFromSysObject(sysObject));
			setIsLockedByCurrentUser(getIsLockedByCurrUserFromSysObject(sysObject));
			setHasChildren(getHasLinkCountFromSysObject(sysObject));
			// Both page flags come from the same page count.
			setHasOneContentPage(sysObject.getPageCount());
			setHasContentPage(sysObject.getPageCount());
			// Cleared so that a re-init does not keep properties or appended values from an
			// earlier init.
			m_properties = null;
			m_appendedRepValues = new HashMap();
			Object o = null;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, object);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
			}
			return;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, object);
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
		IDfList list = attrList;
		IDfTypedObject object = typedObject;
		IDfSession session1 = session;
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					JoinPoint.StaticPart part = ajc$tjp_1;
					Object[] os = new Object[3];
					os[0] = list;
					os[1] = object;
					os[2] = session1;
					point = Factory.makeJP(part, this, this, os);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Nothing is reset here. A field or flag whose attribute is absent from attrList keeps
			// whatever value it held before this call.
			int attrDataType = 0;
			int attrCount = attrList.getCount();
			for (int i = 0; i < attrCount; i++) {
				String attrName = attrList.getString(i);
				attrName = attrName.intern();
				// These two checks come before the repeating-attribute branch, so they apply even
				// when the attribute is repeating.
				if (attrName.equals(DfDocbaseConstants.R_VERSION_LABEL)) {
					putStringInternal(attrName, getVerLabelString(typedObject));
					continue;
				}
				if (attrName.equals(DfDocbaseConstants.R_OBJECT_ID)) {
					m_objectId = typedObject.getId(DfDocbaseConstants.R_OBJECT_ID);
					continue;
				}
				// Because this check precedes the named cases below, any listed attribute that is
				// repeating is stored as one joined string and does not fill its field. For
				// example, the values a, b, c are stored as "a,b,c".
				if (typedObject.isAttrRepeating(attrName)) {
					String attrValueAsStr = typedObject.getAllRepeatingStrings(attrName, ",");
					putStringInternal(attrName, attrValueAsStr);
					continue;
				} else if (attrName.equals(DfDocbaseConstants.OBJECT_NAME)) {
					m_objectName = typedObject.getString(DfDocbaseConstants.OBJECT_NAME);
					continue;
				}
				if (attrName.equals(DfDocbaseConstants.R_OBJECT_TYPE)) {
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
				// A null or empty owner means unlocked, and both lock bits are cleared. Otherwise
				// the object counts as locked by the current user only when the login name equals
				// the owner exactly.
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
					m_chronicleId = typedObject.getId(DfDocbaseConstants.I_CHRONICLE_ID);
					continue;
				}
				if (attrName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID)) {
					m_assembledFromId = typedObject.getId(DfDocbaseConstants.R_ASSEMBLED_FROM_ID);
					// Same normalisation as in init(IDfSysObject): a null id becomes Java null.
					if (m_assembledFromId != null && m_assembledFromId.isNull()) {
						m_assembledFromId = null;
					}
					continue;
				}
				// One read of the page count feeds both page flags.
				if (attrName.equals(DfDocbaseConstants.R_PAGE_CNT)) {
					int pageCnt = typedObject.getInt(DfDocbaseConstants.R_PAGE_CNT);
					setHasOneContentPage(pageCnt);
					setHasContentPage(pageCnt);
					continue;
				}
				if (attrName.equals(DfDocbaseConstants.I_VSTAMP)) {
					m_vStamp = typedObject.getInt(DfDocbaseConstants.I_VSTAMP);
					continue;
				}
				// Only a positive link count counts as having children. Zero or a negative count
				// clears the bit.
				if (attrName.equals(DfDocbaseConstants.R_LINK_CNT)) {
					int linkCnt = typedObject.getInt(DfDocbaseConstants.R_LINK_CNT);
					if (linkCnt > 0) {
						setHasChildren(true);
					} else {
						setHasChildren(false);
					}
					continue;
				}
				// If r_object_type has not been read yet, it is fetched once here, before the
				// first generic attribute is stored. If r_object_type appears later in the list,
				// that later read overwrites this value with an interned string.
				if (m_objectType == null || m_objectType.length() == 0) {
					m_objectType = typedObject.getString(DfDocbaseConstants.R_OBJECT_TYPE);
				}
				attrDataType = typedObject.getAttrDataType(attrName);
				// Type codes are handled as follows: 0 is boolean, 1 is int, 2 is string, 3 is id,
				// 4 is time and 5 is double. Code 6 aborts the whole init with an exception,
				// leaving the attributes already read in place. Any other code is skipped without
				// storing a value.
				switch (attrDataType) {
					case 0:
						boolean attrValueAsBool = typedObject.getBoolean(attrName);
						putBooleanInternal(attrName, attrValueAsBool);
						break;

					case 1:
						int attrValueAsInt = typedObject.getInt(attrName);
						putIntInternal(attrName, attrValueAsInt);
						break;

					case 2:
						String attrValueAsStr = typedObject.getString(attrName);
						putStringInternal(attrName, attrValueAsStr);
						break;

					case 3:
						IDfId attrValueAsId = typedObject.getId(attrName);
						putIdInternal(attrName, attrValueAsId);
						break;

					case 4:
						IDfTime attrValueAsTime = typedObject.getTime(attrName);
						putTime(attrName, attrValueAsTime);
						break;

					case 5:
						double attrValueAsDouble = typedObject.getDouble(attrName);
						putDouble(attrName, attrValueAsDouble);
						break;

					case 6:
						throw new DfException(544, null, null, null);
				}
			}
			Object o = null;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					JoinPoint.StaticPart part = ajc$tjp_1;
					Object[] os = new Object[3];
					os[0] = list;
					os[1] = object;
					os[2] = session1;
					point = Factory.makeJP(part, this, this, os);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
			}
			return;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					JoinPoint.StaticPart part = ajc$tjp_1;
					Object[] os = new Object[3];
					os[0] = list;
					os[1] = object;
					os[2] = session1;
					point = Factory.makeJP(part, this, this, os);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
}
