package com.seldevia.operations.nodeactions.inbound;

import com.seldevia.fc.client.IDfAssembly;
import com.seldevia.fc.client.IDfContainment;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.contentdetectors.IDfCDScanReference;
import com.seldevia.operations.DfFile;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This component parses a filePath as found on a content detector scan reference.
 * A valid filePath is one that conforms to the form:
 *
 * 	_DCTM_<relationId>.<extension>
 *
 *  The relation id is the object id of the record describing the relationship between
 *  a parent and a child content.
 *
 * @exclude
 */
public class DfCDPlaceholderPath {
	// attributes
	// ------------------------------------------------------------------------
	
	private String m_referenceType;
	private String m_referenceName;
	private IDfId m_childChronId;
	private String m_childBindingLabel;
	private int m_copyBehavior;
	private boolean m_followAssembly;
	private boolean m_isValidPlaceholderPath;
	
	private IDfSession m_session = null;

	// tracing join points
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

	// constructor
	// ------------------------------------------------------------------------

	/**
	 * Constructor.
	 *
	 * <p>
	 * <i>precondition: reference is non-null.</i>
	 * <i>postcondition: n/a.</i>
	 * </p>
	 *
	 * @param session the session to use.
	 * @param scanReference the dfcd ref to parse.
	 */
	public DfCDPlaceholderPath(IDfSession session, IDfCDScanReference scanReference) {
		// Each method keeps one join point for its whole call. It is built only the first time
		// tracing needs it, then reused for the before, after-returning and after-throwing
		// reports.
		JoinPoint joinPoint = null;
		try {
			// Tracing hooks run only while this guard is true. With tracing off, only the code
			// inside the inner try runs.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_10, this, this, session, scanReference);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			try {
				// The session must be stored before parsing, because the init methods below fetch
				// the referenced object through it.
				this.m_session = session;
				String pathTag = "_DCTM_";
				// A null scan reference, or a failure here or in DfFile, is caught below and
				// leaves the path marked invalid rather than thrown.
				String filePath = scanReference.getFilePath(); // full path with file
				// name
				IDfFile file = new DfFile(filePath);
				String fileName = file.getName();
				int startIndex;
				int endIndex;

				// check if this is a valid placeholder path
				if (!fileName.startsWith(pathTag))
					m_isValidPlaceholderPath = false;
				else {
					// make sure we have a 16 digit string holding the id specified as the next 16 chars 
					// after _DCTM_
					startIndex = pathTag.length();
					// The extension is taken after the last dot. The "_DCTM_" prefix holds no dot,
					// so endIndex is never below startIndex and the substring cannot run
					// backwards. For "_DCTM_0123456789abcdef.doc", startIndex is 6 and endIndex is
					// 22, which gives a 16 character id.
					endIndex = fileName.lastIndexOf(".");
					// With no extension, the id runs to the end of the name.
					if (endIndex == -1)
						endIndex = fileName.length();

					// A name with more than one dot, such as "_DCTM_<16 chars>.a.b", yields a
					// longer id and fails the length check.
					String idString = file.getName().substring(startIndex, endIndex);
					// Exactly 16 characters are required. Anything shorter or longer is rejected
					// without contacting the repository.
					if (idString.length() != 16)
						m_isValidPlaceholderPath = false;
					else {
						// the type prefix of the object id is matched in lower case
						idString = idString.toLowerCase();
						// The flag must be set to true before the init call. Each init method
						// clears it on failure, so setting it afterwards would hide that failure.
						m_isValidPlaceholderPath = true;

						// Check the beginning of the objectId to decide how to handle it
						// NOTE: 37 = dm_relation
						//		 0d = dm_assembly
						//		 05 = dm_containment
						// THIS NOTE MIGHT BECOME INACCURATE - If the object type ID's change then  
						// this will no longer work
						if (idString.startsWith("37")) {
							// this is a dm_relation
							initFromRelation(new DfId(idString));
						} else if (idString.startsWith("0d")) {
							// this is a dm_assembly
							initFromAssembly(new DfId(idString));
						} else if (idString.startsWith("05")) {
							// this is a dm_containment
							initFromContainment(new DfId(idString));
						} else {
							// An id with any other type prefix is not a placeholder, even when it
							// has 16 characters.
							m_isValidPlaceholderPath = false;
						}
					}
				}
			} catch (Throwable e) {
				// we don't want to propagate the exception because this code is just using
				// a best guess aproach to parsing the reference.
				m_isValidPlaceholderPath = false;
			}
			// This is reached even when parsing failed, because parse errors are swallowed above.
			// Only tracing errors reach the outer catch.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_10, this, this, session, scanReference);
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_10, this, this, session, scanReference);
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			// The error is rethrown unchanged after it has been reported to tracing.
			throw e;
		}
	}

	/**
	 * Sets up the state of this object to reflect the relationship described by the containment
	 * id specified.
	 *
	 * @param containmentId objecId of a containment object
	 */
	private void initFromContainment(IDfId containmentId) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, containmentId);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			try {
				// A wrong object type fails this cast with a ClassCastException. That error, and
				// any repository error, is caught below and marks the path invalid.
				IDfContainment containment = (IDfContainment) m_session.getObject(containmentId);
				// If a later getter throws, the fields set before it keep their values. Callers
				// must check isValid() before trusting any other accessor.
				m_referenceType = DfDocbaseConstants.DMR_CONTAINMENT;
				m_referenceName = null;
				m_childChronId = containment.getComponentId();
				m_childBindingLabel = containment.getVersionLabel();
				m_copyBehavior = containment.getCopyBehavior();
				m_followAssembly = containment.getFollowAssembly();
			} catch (Throwable e) {
				// we don't want to propagate the exception because this code is just using
				// a best guess aproach to parsing the reference.
				m_isValidPlaceholderPath = false;
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, containmentId);
				// Void methods report a null result to tracing.
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, containmentId);
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Sets up the state of this object to reflect the relationship described by the assembly
	 * id specified.
	 *
	 * @param assemblyId objectId of an assembly object
	 */
	private void initFromAssembly(IDfId assemblyId) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, assemblyId);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			try {
				// A wrong object type or a failed fetch is caught below and marks the path
				// invalid.
				IDfAssembly assembly = (IDfAssembly) m_session.getObject(assemblyId);
				m_referenceType = DfDocbaseConstants.DM_ASSEMBLY;
				m_referenceName = null;
				// Assemblies carry no copy behavior, follow-assembly flag or binding label, so
				// those fields are reset to 0, false and null.
				m_childChronId = assembly.getComponentChronicleId();
				m_copyBehavior = 0;
				m_followAssembly = false;
				m_childBindingLabel = null;
			} catch (Throwable e) {
				// we don't want to propagate the exception because this code is just using
				// a best guess aproach to parsing the reference.
				m_isValidPlaceholderPath = false;
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, assemblyId);
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, assemblyId);
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Sets up the state of this object to reflect the relationship described by the relation
	 * id specified.
	 *
	 * @param relationId objecId of a relation object
	 */
	private void initFromRelation(IDfId relationId) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this, relationId);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			try {
				// No cast is made here. The attributes are read by name, so any fetched object
				// that lacks them fails in a getter and marks the path invalid.
				IDfPersistentObject relation = m_session.getObject(relationId);
				m_referenceType = DfDocbaseConstants.DM_RELATION;
				// The relation name is only set for relations. Containments and assemblies leave
				// it null.
				m_referenceName = relation.getString(DfDocbaseConstants.RELATION_NAME);
				m_childChronId = relation.getId(DfDocbaseConstants.CHILD_ID);
				m_childBindingLabel = relation.getString(DfDocbaseConstants.CHILD_LABEL);
				// Relations carry no copy behavior or follow-assembly setting, so these are reset
				// to 0 and false.
				m_copyBehavior = 0;
				m_followAssembly = false;
			} catch (Throwable e) {
				// we don't want to propagate the exception because this code is just using
				// a best guess aproach to parsing the reference.
				m_isValidPlaceholderPath = false;
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this, relationId);
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this, relationId);
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	// accessor methods
	// ------------------------------------------------------------------------

	/**
	 * Returns true if the file path was recognized as a placeholder path.
	 *
	 * @return true if the placeholder path is valid, false otherwise.
	 */
	public boolean isValid() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// This flag is the only reliable result. When it is false, the other accessors may
			// hold nothing or values from a partly completed init.
			boolean result = m_isValidPlaceholderPath;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				// The result is boxed only when tracing is on, since tracing takes an Object.
				Object booleanObject = Conversions.booleanObject(result);
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, joinPoint);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns the reference type: the relation, containment or assembly type name.
	 *
	 * @return the type of the reference.
	 */
	public String getReferenceType() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// This is null when the prefix check or the id length check failed.
			String result = this.m_referenceType;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) result, joinPoint);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns the relation name of the reference; null for containments and assemblies.
	 *
	 * @return the relation name of the reference
	 */
	public String getReferenceName() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String result = this.m_referenceName;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) result, joinPoint);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns the id of the child referenced in this object.
	 *
	 * @return the child chronicle id
	 */
	public IDfId getChildChronId() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// This comes from getComponentId for containments, getComponentChronicleId for
			// assemblies, and the child id attribute for relations.
			IDfId result = this.m_childChronId;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) result, joinPoint);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns the version label the child is bound to.
	 *
	 * @return the child binding label
	 */
	public String getChildBindingLabel() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// This is null for assemblies. For relations and containments it holds the label read
			// from the repository object.
			String result = this.m_childBindingLabel;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) result, joinPoint);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns a value indicating the containment object's copy behavior.
	 * @return int   the copy behavior value from the containment object
	 */
	public int getCopyBehavior() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// This is 0 for relations and assemblies, and also when no init method ran.
			int result = this.m_copyBehavior;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				Object intObject = Conversions.intObject(result);
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(intObject, joinPoint);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns the containment object's follow assembly setting.
	 * @return boolean  the follow assembly value from the containment object
	 */
	public boolean getFollowAssembly() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// This is false for relations and assemblies, and also when no init method ran.
			boolean result = this.m_followAssembly;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				Object booleanObject = Conversions.booleanObject(result);
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, joinPoint);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	static {
		// The static parts below describe each traced method's signature as tracing reports it.
		// The file name given here is reported as the source, and it differs from this class's own
		// name.
		Factory factory = new Factory("DfAddReferencedFiles.java", DfCDPlaceholderPath.class);
		// The modifier strings follow java.lang.reflect.Modifier values: "2" is private, "4"
		// protected and "0" package access. Parameter names such as "containmentId" are what
		// tracing shows, not the local parameter name id.
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initFromContainment", "com.seldevia.operations.nodeactions.inbound.DfCDPlaceholderPath", "com.seldevia.fc.common.IDfId", "containmentId", "", "void"), 1181);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initFromAssembly", "com.seldevia.operations.nodeactions.inbound.DfCDPlaceholderPath", "com.seldevia.fc.common.IDfId", "assemblyId", "", "void"), 1206);
		// The constructor is recorded as an initialization join point, with both parameter types
		// joined by a colon.
		ajc$tjp_10 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.nodeactions.inbound.DfCDPlaceholderPath", "com.seldevia.fc.client.IDfSession:com.seldevia.operations.contentdetectors.IDfCDScanReference", "session:reference", ""), 1107);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initFromRelation", "com.seldevia.operations.nodeactions.inbound.DfCDPlaceholderPath", "com.seldevia.fc.common.IDfId", "relationId", "", "void"), 1232);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isValid", "com.seldevia.operations.nodeactions.inbound.DfCDPlaceholderPath", "", "", "", "boolean"), 1253);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getReferenceType", "com.seldevia.operations.nodeactions.inbound.DfCDPlaceholderPath", "", "", "", "java.lang.String"), 1258);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getReferenceName", "com.seldevia.operations.nodeactions.inbound.DfCDPlaceholderPath", "", "", "", "java.lang.String"), 1263);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getChildChronId", "com.seldevia.operations.nodeactions.inbound.DfCDPlaceholderPath", "", "", "", "com.seldevia.fc.common.IDfId"), 1268);
		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getChildBindingLabel", "com.seldevia.operations.nodeactions.inbound.DfCDPlaceholderPath", "", "", "", "java.lang.String"), 1273);
		ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getCopyBehavior", "com.seldevia.operations.nodeactions.inbound.DfCDPlaceholderPath", "", "", "", "int"), 1278);
		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFollowAssembly", "com.seldevia.operations.nodeactions.inbound.DfCDPlaceholderPath", "", "", "", "boolean"), 1283);
	}
}
