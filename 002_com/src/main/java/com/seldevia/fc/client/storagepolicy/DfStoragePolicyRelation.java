/*
 * Gives relation objects typed access to two attributes: the storage policy ID, stored as
 * ssa_policy_id, and the target object type, stored as target_object_type. Values are read and
 * written through the inherited getId, getString, setId and setString. Every accessor follows the
 * same shape: an optional entry trace, the attribute call, and a catch that records the throwable
 * and rethrows it with its type narrowed. A finally block then writes the exit trace. Getters and
 * setters are paired only by sharing the same attribute name strings, so changing a name in one
 * place means changing it in its partner.
 */
package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.client.DfRelation;
import com.seldevia.fc.client.IDfStoragePolicyRelation;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

	/** A <code>DfRelation</code> implementation for storage policy relations.
	 */
public class DfStoragePolicyRelation extends DfRelation
	implements IDfStoragePolicyRelation
{
    /** Instantiate a <code>DfStoragePolicyRelation</code>
     */
	public DfStoragePolicyRelation()
	{
		// With tracing off, the constructor does nothing beyond the implicit superclass
		// constructor.
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			// Entry and exit are traced back to back because no work happens between them. The
			// class is taken from the cached static field, which is looked up on first use.
			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
					((class$com$documentum$fc$client$storagepolicy$DfStoragePolicyRelation != null) ? class$com$documentum$fc$client$storagepolicy$DfStoragePolicyRelation : (class$com$documentum$fc$client$storagepolicy$DfStoragePolicyRelation = classForName("com.seldevia.fc.client.storagepolicy.DfStoragePolicyRelation"))),
					this, null);
			DfTracer.traceMethodExit("<init>", 65,
					((class$com$documentum$fc$client$storagepolicy$DfStoragePolicyRelation != null) ? class$com$documentum$fc$client$storagepolicy$DfStoragePolicyRelation : (class$com$documentum$fc$client$storagepolicy$DfStoragePolicyRelation = classForName("com.seldevia.fc.client.storagepolicy.DfStoragePolicyRelation"))),
					this, null);
		}
	}

    /** Gets the ID of the storage policy for the relation.
     * @return the ID of the storage policy for the relation.
     * @throws DfException
     */
	public IDfId getStoragePolicyId()
			throws DfException
	{
		IDfId policyId = null;
		Throwable traceException = null;
		FieldAccessors[] fieldAccess = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getStoragePolicyId", 1, new Parameter[0], getClass(), this, "IDfId");
			// Returns whatever the inherited getId yields for ssa_policy_id. The same attribute is
			// written by setStoragePolicyId.
			policyId = getId("ssa_policy_id");
			return policyId;
		}
		catch (Throwable throwable) {
			traceException = throwable;
			// The throwable is rethrown as the narrowest allowed type: DfException, which the
			// method declares, then Error, otherwise RuntimeException. No other checked exception
			// can come from the try block, so the final cast holds.
			if (throwable instanceof DfException)
				throw (DfException) throwable;
			if (throwable instanceof Error)
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getStoragePolicyId", 1, getClass(), this, traceException, policyId);
		}
	}

    /** Gets the type the storage policy applies to.
     * @return the type the storage policy applies to.
     * @throws DfException
     */
	public String getTargetObjectType()
			throws DfException
	{
		String typeName = null;
		Throwable traceException = null;
		FieldAccessors[] fieldAccess = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getTargetObjectType", 1, new Parameter[0], getClass(), this, "String");
			// Reads the target_object_type attribute that setTargetObjectType writes.
			typeName = getString("target_object_type");
			return typeName;
		}
		catch (Throwable throwable) {
			traceException = throwable;
			if (throwable instanceof DfException)
				throw (DfException) throwable;
			if (throwable instanceof Error)
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getTargetObjectType", 1, getClass(), this, traceException, typeName);
		}
	}

    /** Sets the ID of the storage policy for this relation.
     * @param id the ID of the storage policy for this relation
     * @throws DfException
     */
	public void setStoragePolicyId(IDfId id)
			throws DfException
	{
		Throwable traceException = null;
		FieldAccessors[] fieldAccess = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[] {
					new Parameter(id, "id", "IDfId")
				};
				DfTracer.traceMethodEntrance("setStoragePolicyId", 1, parameters, getClass(), this, "void");
			}
			// Writes ssa_policy_id, the key that getStoragePolicyId reads back.
			setId("ssa_policy_id", id);
		}
		catch (Throwable throwable) {
			traceException = throwable;
			if (throwable instanceof DfException)
				throw (DfException) throwable;
			if (throwable instanceof Error)
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setStoragePolicyId", 1, getClass(), this, traceException);
		}
	}

    /** Sets the type to which the storage policy applies to
     * @param typeName the name of the type to which the storage policy
     * applies to
     * @throws DfException
     */
	public void setTargetObjectType(String typeName)
			throws DfException
	{
		Throwable traceException = null;
		FieldAccessors[] fieldAccess = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[] {
					new Parameter(typeName, "typeName", "String")
				};
				DfTracer.traceMethodEntrance("setTargetObjectType", 1, parameters, getClass(), this, "void");
			}
			// Stores typeName under target_object_type, the key that getTargetObjectType reads.
			setString("target_object_type", typeName);
		}
		catch (Throwable throwable) {
			traceException = throwable;
			if (throwable instanceof DfException)
				throw (DfException) throwable;
			if (throwable instanceof Error)
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setTargetObjectType", 1, getClass(), this, traceException);
		}
	}

	/**
	 * Caches this class's Class object for the constructor's trace calls. It is filled by
	 * classForName on first use while tracing is on.
	 */
	static Class class$com$documentum$fc$client$storagepolicy$DfStoragePolicyRelation;

	static Class classForName(String className)
	{
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException classNotFoundException) {
			// A missing class becomes NoClassDefFoundError, with the ClassNotFoundException kept
			// as its cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classNotFoundException);
		}
	}
}
