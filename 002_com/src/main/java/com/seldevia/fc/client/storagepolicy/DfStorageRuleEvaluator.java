/*
 * Supplies behaviour shared by storage rule evaluators: deciding whether a failed rule line stops
 * evaluation, and logging the rule line that chose a store. A subclass hands checkException the
 * DfException raised by one rule line. A bad attribute name error is either rethrown or logged so
 * the caller can continue with the next line. logSatisfiedRuleLine writes an info message naming
 * the rule line that was used. The constructor and both methods emit trace entry and exit calls
 * when tracing is enabled.
 */
package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

	/** Base class for evaluation of storage rules.
	 */
public abstract class DfStorageRuleEvaluator
{
    /** Instantiate a <code>DfStorageRuleEvaluator</code>
     */
	public DfStorageRuleEvaluator()
	{
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
					((class$com$documentum$fc$client$storagepolicy$DfStorageRuleEvaluator != null) ? class$com$documentum$fc$client$storagepolicy$DfStorageRuleEvaluator : (class$com$documentum$fc$client$storagepolicy$DfStorageRuleEvaluator = classForName("com.seldevia.fc.client.storagepolicy.DfStorageRuleEvaluator"))),
					this, null);
			DfTracer.traceMethodExit("<init>", 65,
					((class$com$documentum$fc$client$storagepolicy$DfStorageRuleEvaluator != null) ? class$com$documentum$fc$client$storagepolicy$DfStorageRuleEvaluator : (class$com$documentum$fc$client$storagepolicy$DfStorageRuleEvaluator = classForName("com.seldevia.fc.client.storagepolicy.DfStorageRuleEvaluator"))),
					this, null);
		}
	}

	/** Rethrows a bad attribute name error unless storage rule errors are
	 * configured to be ignored, in which case the error is logged.
	 */
	protected void checkException(DfException dfe, String ruleLine)
			throws DfException
	{
		Throwable traceException = null;
		FieldAccessors[] fieldAccess = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[] {
					new Parameter(dfe, "dfe", "DfException"), new Parameter(ruleLine, "ruleLine", "String")
				};
				DfTracer.traceMethodEntrance("checkException", 4, parameters, getClass(), this, "void");
			}
			String defaultParam = dfe.getMessage();
			// Only messages containing DM_API_E_BADATTRNAME get special handling, and any other
			// DfException returns normally without being rethrown or logged. For a matching
			// message with the ignore preference false, dfe is rethrown. With the preference true,
			// the error is logged and the method returns.
			if (defaultParam.indexOf("DM_API_E_BADATTRNAME") >= 0) {
				// The setting is asked of DfPreferences at each matching error rather than held in
				// the evaluator.
				boolean ignoreExceptions = DfPreferences.access().getIgnoreStorageRuleErrors();
				if (!ignoreExceptions)
					throw dfe;
				// The message names the failing rule line, and dfe is passed along so its details
				// reach the log.
				DfLogger.error(this,(new StringBuffer("Unable to evaluate the rule line : ")).append(ruleLine).append(". Proceeding to the next rule line.").toString(), null, dfe);
			}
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
				DfTracer.traceMethodExit("checkException", 4, getClass(), this, traceException);
		}
	}

	protected void logSatisfiedRuleLine(String ruleLine)
	{
		Throwable traceException = null;
		FieldAccessors[] fieldAccess = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[] {
					new Parameter(ruleLine, "ruleLine", "String")
				};
				DfTracer.traceMethodEntrance("logSatisfiedRuleLine", 4, parameters, getClass(), this, "void");
			}
			// The message string is built only when info logging is enabled for this object, so
			// nothing is assembled otherwise.
			if (DfLogger.isInfoEnabled(this))
				DfLogger.info(this,(new StringBuffer("Storage rule used to determine store is : ")).append(ruleLine).toString(), null, null);
		}
		catch (Throwable throwable) {
			traceException = throwable;
			if (throwable instanceof Error)
				throw (Error) throwable;
			throw (RuntimeException) throwable;
		}
		finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("logSatisfiedRuleLine", 4, getClass(), this, traceException);
		}
	}

	/**
	 * Caches the Class object used by the constructor's trace calls; it is filled on first use
	 * while tracing is on.
	 */
	static Class class$com$documentum$fc$client$storagepolicy$DfStorageRuleEvaluator;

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
