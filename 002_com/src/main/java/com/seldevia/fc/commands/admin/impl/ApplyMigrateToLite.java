/*
 * Records the parameters of a MIGRATE_TO_LITE admin job and wraps each step in tracing advice.
 * Each setter writes one value through the inherited setString or setBoolean under a fixed key,
 * and getAdminMethodName supplies the constant job name. Every constructor and method body sits
 * inside the same pattern: before advice, the real work, afterReturning advice, and afterThrowing
 * advice plus a rethrow on any failure. Each advice call is skipped unless BaseTracingAspect's
 * guard method returns true at that moment. The static join point descriptors those calls need are
 * built once, when the class initializes.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyMigrateToLite;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 
 * This class handles the administration of a MIGRATE_TO_LITE job.
 * Migrate normal objects of a subtype (eg. custom_type) to Lightweight
 * objects.
 * 
 */
public class ApplyMigrateToLite extends AdminApplyCommand implements IDfApplyMigrateToLite {

	/**
	 * Parameter keys, one per setter; for example setSqlPredicate stores under
	 * PARENT_SQL_PREDICATE and setLightWeightType under LIGHTWEIGHT_TYPE, so a key's name does not
	 * always match its setter's name.
	 */
	private static final String s_executionmode = "EXECUTION_MODE";
	private static final String s_sharedParentType = "SHARED_PARENT_TYPE";
	private static final String s_liteWeightType = "LIGHTWEIGHT_TYPE";
	private static final String s_sourceType = "SOURCE_TYPE";
	private static final String s_recoveryMode = "RECOVERY_MODE";
	private static final String s_parentSqlPredicate = "PARENT_SQL_PREDICATE";
	private static final String s_parentId = "PARENT_ID";
	private static final String s_defaultParentId = "DEFAULT_PARENT_ID";
	private static final String s_parentAttributes = "PARENT_ATTRIBUTES";
	private static final String s_traceOn = "TRACE_ON";

	// Static join points used by the tracing aspect
	private static JoinPoint.StaticPart tjpSetExecutionMode;
	/**
	 * Each field is assigned exactly once in ajc$preClinit and then passed to Factory.makeJP by
	 * the matching method, so every method relies on class initialization having completed first.
	 */
	private static JoinPoint.StaticPart tjpSetSharedParentType;
	private static JoinPoint.StaticPart tjpSetLightWeightType;
	private static JoinPoint.StaticPart tjpSetSourceType;
	private static JoinPoint.StaticPart tjpSetRecoveryMode;
	private static JoinPoint.StaticPart tjpSetSqlPredicate;
	private static JoinPoint.StaticPart tjpSetParentId;
	private static JoinPoint.StaticPart tjpSetDefaultParentId;
	private static JoinPoint.StaticPart tjpSetParentAttributes;
	private static JoinPoint.StaticPart tjpSetTrace;
	private static JoinPoint.StaticPart tjpGetAdminMethodName;
	/**
	 * Unlike the others, this descriptor is built as an initialization join point with a
	 * constructor signature rather than a method-execution one.
	 */
	private static JoinPoint.StaticPart tjpConstructor;

	/**
	 * This is the default constructor
	 */
	public ApplyMigrateToLite() {
		// The base constructor runs before the try block, so a failure there never reaches the
		// afterThrowing advice below.
		super();
		// The join point is built lazily on the first guarded advice call and then reused, so when
		// tracing is off no object is allocated at all.
		JoinPoint joinPoint = null;
		try {
			// The guard is evaluated again before every advice call rather than once per
			// invocation, so tracing switched on midway still gets a join point built at the later
			// call.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					// The constructed object is passed as both the executing object and the
					// target, and no arguments are recorded because the constructor takes none.
					joinPoint = Factory.makeJP(tjpConstructor, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpConstructor, this, this);
				}
				// The constructor's afterReturning advice takes only the join point, whereas the
				// method variant used below also takes a return value.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpConstructor, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			// The caught Throwable is rethrown unchanged after tracing, so callers see the same
			// failure they would see without the aspect.
			throw e;
		}
	}

	/**
	 * Method sets the Execution Mode
	 * @param executionMode
	 */
	@Override
	public void setExecutionMode(String executionMode) {
		// Starts null and is filled by whichever guarded block runs first; later blocks in the
		// same call reuse that instance, so before, afterReturning and afterThrowing all see one
		// join point.
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					// The argument is recorded in the join point so the tracing advice can report
					// the value being set.
					joinPoint = Factory.makeJP(tjpSetExecutionMode, this, this, executionMode);
				}
				// This advice call is inside the try, so an exception thrown by the advice itself
				// is also routed to afterThrowing and rethrown.
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// The value is stored under EXECUTION_MODE; a null argument is passed straight to
			// setString, with no check made here.
			setString(s_executionmode, executionMode);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetExecutionMode, this, this, executionMode);
				}
				// null is reported as the result because the method is void.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable e) {
			// Reached by failures from setString or from the before and afterReturning advice; if
			// the guard was false earlier, the join point is created here for the first time.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetExecutionMode, this, this, executionMode);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Stores the shared parent type under SHARED_PARENT_TYPE, using the same tracing wrapper as
	 * setExecutionMode.
	 */
	@Override
	public void setSharedParentType(String sharedType) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetSharedParentType, this, this, sharedType);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// The only real work in this method; everything around it is tracing.
			setString(s_sharedParentType, sharedType);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetSharedParentType, this, this, sharedType);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetSharedParentType, this, this, sharedType);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Stores the lightweight type name under LIGHTWEIGHT_TYPE, wrapped in the same before,
	 * afterReturning and afterThrowing sequence.
	 */
	@Override
	public void setLightWeightType(String liteType) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetLightWeightType, this, this, liteType);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			setString(s_liteWeightType, liteType);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetLightWeightType, this, this, liteType);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetLightWeightType, this, this, liteType);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Stores the source type under SOURCE_TYPE, wrapped in the same tracing sequence.
	 */
	@Override
	public void setSourceType(String sourceType) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetSourceType, this, this, sourceType);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			setString(s_sourceType, sourceType);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetSourceType, this, this, sourceType);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetSourceType, this, this, sourceType);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Stores the recovery flag as a boolean parameter under RECOVERY_MODE rather than as a string.
	 */
	@Override
	public void setRecoveryMode(boolean mode) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					// The primitive flag is boxed with Conversions.booleanObject because join
					// point arguments are Objects; passing true records Boolean.TRUE.
					joinPoint = Factory.makeJP(tjpSetRecoveryMode, (Object) this, (Object) this,
							Conversions.booleanObject(mode));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// setBoolean is used here, unlike the string setters, so the key holds a boolean
			// value.
			setBoolean(s_recoveryMode, mode);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetRecoveryMode, (Object) this, (Object) this,
							Conversions.booleanObject(mode));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetRecoveryMode, (Object) this, (Object) this,
							Conversions.booleanObject(mode));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Stores the caller's SQL predicate text under PARENT_SQL_PREDICATE; the text is passed on as
	 * given, with no validation here.
	 */
	@Override
	public void setSqlPredicate(String sqlPredicate) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetSqlPredicate, this, this, sqlPredicate);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			setString(s_parentSqlPredicate, sqlPredicate);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetSqlPredicate, this, this, sqlPredicate);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetSqlPredicate, this, this, sqlPredicate);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Stores the parent id under PARENT_ID, wrapped in the same tracing sequence.
	 */
	@Override
	public void setParentId(String parentId) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetParentId, this, this, parentId);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			setString(s_parentId, parentId);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetParentId, this, this, parentId);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetParentId, this, this, parentId);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Stores the default parent id under DEFAULT_PARENT_ID, separately from PARENT_ID, so both
	 * values can be set on one job.
	 */
	@Override
	public void setDefaultParentId(String defaultParentId) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetDefaultParentId, this, this, defaultParentId);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			setString(s_defaultParentId, defaultParentId);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetDefaultParentId, this, this, defaultParentId);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetDefaultParentId, this, this, defaultParentId);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Stores the parent attributes string under PARENT_ATTRIBUTES, wrapped in the same tracing
	 * sequence.
	 */
	@Override
	public void setParentAttributes(String parentAttr) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetParentAttributes, this, this, parentAttr);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			setString(s_parentAttributes, parentAttr);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetParentAttributes, this, this, parentAttr);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetParentAttributes, this, this, parentAttr);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Stores the trace flag under TRACE_ON as a boolean; this sets a job parameter and does not
	 * affect the tracing guard used in this class.
	 */
	@Override
	public void setTrace(boolean traceOn) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					// Boxed with Conversions.booleanObject for the same reason as in
					// setRecoveryMode.
					joinPoint = Factory.makeJP(tjpSetTrace, (Object) this, (Object) this,
							Conversions.booleanObject(traceOn));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			setBoolean(s_traceOn, traceOn);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetTrace, (Object) this, (Object) this,
							Conversions.booleanObject(traceOn));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpSetTrace, (Object) this, (Object) this,
							Conversions.booleanObject(traceOn));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns the name of the admin method tied to this command.
	 * @return the method name
	 */
	@Override
	protected final String getAdminMethodName() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpGetAdminMethodName, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// The constant is held in a local variable so the afterReturning advice receives
			// exactly the value that is then returned.
			String result = "MIGRATE_TO_LITE";
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpGetAdminMethodName, this, this);
				}
				// Unlike the setters, the real result is passed to the advice here, so traces show
				// MIGRATE_TO_LITE.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(tjpGetAdminMethodName, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}
	static {
		// Runs when the class is initialized, before any constructor or method can run, which
		// guarantees that each join point descriptor is non-null by the time makeJP uses it.
		ajc$preClinit();
	}
	/**
	 * Builds one static descriptor per traced member from the method's kind, modifier string,
	 * name, declaring type, parameter type, parameter name, exception list and return type, plus a
	 * trailing number. The strings are not derived from the methods themselves, so renaming a
	 * method or changing its parameter requires editing the matching entry here by hand.
	 */
	private static void ajc$preClinit() {
		// The factory is bound to this class and its source file name, and every descriptor below
		// is created through it.
		Factory factory = new Factory("ApplyMigrateToLite.java", ApplyMigrateToLite.class);
		// Assignment order does not matter, because each field is independent and all are set
		// before the static block finishes.
		tjpSetExecutionMode =
			factory.makeSJP("method-execution",
				factory.makeMethodSig(
					"1",
					"setExecutionMode",
					"com.seldevia.fc.commands.admin.impl.ApplyMigrateToLite",
					"java.lang.String",
					"executionMode",
					"",
					"void"),
				31);
		tjpSetSharedParentType =
			factory.makeSJP("method-execution",
				factory.makeMethodSig(
					"1",
					"setSharedParentType",
					"com.seldevia.fc.commands.admin.impl.ApplyMigrateToLite",
					"java.lang.String",
					"sharedType",
					"",
					"void"),
				41);
		// Has no parameter type or name, so those strings are empty, and its modifier string
		// differs from the setters' because this method is protected and final.
		tjpGetAdminMethodName =
			factory.makeSJP("method-execution",
				factory.makeMethodSig(
					"14",
					"getAdminMethodName",
					"com.seldevia.fc.commands.admin.impl.ApplyMigrateToLite",
					"",
					"",
					"",
					"java.lang.String"),
				131);
		// The constructor has no parameters or declared exceptions, so the trailing three
		// signature strings are empty.
		tjpConstructor =
			factory.makeSJP("initialization",
				factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyMigrateToLite", "", "", ""),
				10);
		tjpSetLightWeightType =
			factory.makeSJP("method-execution",
				factory.makeMethodSig(
					"1",
					"setLightWeightType",
					"com.seldevia.fc.commands.admin.impl.ApplyMigrateToLite",
					"java.lang.String",
					"liteType",
					"",
					"void"),
				51);
		tjpSetSourceType =
			factory.makeSJP("method-execution",
				factory.makeMethodSig(
					"1",
					"setSourceType",
					"com.seldevia.fc.commands.admin.impl.ApplyMigrateToLite",
					"java.lang.String",
					"sourceType",
					"",
					"void"),
				61);
		// The parameter type is given as boolean, matching the primitive parameter, even though
		// the runtime argument is recorded in boxed form.
		tjpSetRecoveryMode =
			factory.makeSJP("method-execution",
				factory.makeMethodSig(
					"1",
					"setRecoveryMode",
					"com.seldevia.fc.commands.admin.impl.ApplyMigrateToLite",
					"boolean",
					"mode",
					"",
					"void"),
				71);
		tjpSetSqlPredicate =
			factory.makeSJP("method-execution",
				factory.makeMethodSig(
					"1",
					"setSqlPredicate",
					"com.seldevia.fc.commands.admin.impl.ApplyMigrateToLite",
					"java.lang.String",
					"sqlPredicate",
					"",
					"void"),
				81);
		tjpSetParentId =
			factory.makeSJP("method-execution",
				factory.makeMethodSig(
					"1",
					"setParentId",
					"com.seldevia.fc.commands.admin.impl.ApplyMigrateToLite",
					"java.lang.String",
					"parentId",
					"",
					"void"),
				91);
		tjpSetDefaultParentId =
			factory.makeSJP("method-execution",
				factory.makeMethodSig(
					"1",
					"setDefaultParentId",
					"com.seldevia.fc.commands.admin.impl.ApplyMigrateToLite",
					"java.lang.String",
					"defaultParentId",
					"",
					"void"),
				101);
		tjpSetParentAttributes =
			factory.makeSJP("method-execution",
				factory.makeMethodSig(
					"1",
					"setParentAttributes",
					"com.seldevia.fc.commands.admin.impl.ApplyMigrateToLite",
					"java.lang.String",
					"parentAttr",
					"",
					"void"),
				111);
		// This is the last descriptor assigned; once it is set, every static part field used by
		// the methods above holds a value.
		tjpSetTrace =
			factory.makeSJP("method-execution",
				factory.makeMethodSig(
					"1",
					"setTrace",
					"com.seldevia.fc.commands.admin.impl.ApplyMigrateToLite",
					"boolean",
					"traceOn",
					"",
					"void"),
				121);
	}
}
