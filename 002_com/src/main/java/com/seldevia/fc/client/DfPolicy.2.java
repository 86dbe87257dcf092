package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Policy sysobject exposing its entry criteria and user criteria attributes.
 * Every accessor reports to the tracing aspect before running, after returning and after throwing.
 */
@IntrinsicObject
public class DfPolicy extends DfSysObject
	implements IPolicy
{
    // Join point static parts, initialised together with the rest of the class's tracing setup.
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

    /**
     * Returns the entry_criteria_id value at the given index. The index goes straight to
     * getRepeatingId, so that method decides how an out-of-range index is handled.
     */
    @Override
	public IDfId getEntryCriteriaId(final int entryCriteriaIndex)
		throws DfException
	{
    // The join point is built lazily, only when tracing is on, so an untraced call creates none.
    // Once built, the same instance serves before, afterReturning and afterThrowing for this call.
    JoinPoint joinPoint = null;
    try {
    	// The tracing check runs again at every stage rather than once per call. If tracing is
    	// switched on mid-call, the null checks below still build the join point. If it is
    	// switched off mid-call, the remaining advice is skipped.
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			// Each method passes its own static part; sharing one would credit the trace to
    			// the wrong method. The index is boxed as the argument, so index 2 is recorded as
    			// Integer 2.
    			joinPoint = Factory.makeJP(ajc$tjp_29, (Object) this, (Object) this, (Object) Conversions.intObject(entryCriteriaIndex));
    		}
    		TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	}
    	IDfId id = getRepeatingId("entry_criteria_id", entryCriteriaIndex);
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_29, (Object) this, (Object) this, (Object) Conversions.intObject(entryCriteriaIndex));
    		}
    		// afterReturning sees the same id the caller receives.
    		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, joinPoint);
    	}
    	return id;
    } catch (Throwable exception) {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_29, (Object) this, (Object) this, (Object) Conversions.intObject(entryCriteriaIndex));
    		}
    		TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
    	}
    	// Rethrowing the caught Throwable still compiles against throws DfException. Java rethrows
    	// it with its precise type, and only DfException or unchecked exceptions can leave the try
    	// block. The exception propagates unchanged.
    	throw exception;
    }
	}

    /**
     * Reports how many values the repeating entry_criteria_id attribute holds.
     */
    @Override
    public int getEntryCriteriaIdCount()
		throws DfException
	{
    JoinPoint joinPoint = null;
    try {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_30, this, this);
    		}
    		TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	}
    	int i = getValueCount("entry_criteria_id");
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		// The count is boxed only when tracing is on, so an untraced call allocates nothing. A
    		// count of 3 reaches the advice as Integer 3, while the caller gets the primitive 3.
    		Object count = Conversions.intObject(i);
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_30, this, this);
    		}
    		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(count, joinPoint);
    	}
    	return i;
    } catch (Throwable exception) {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_30, this, this);
    		}
    		TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
    	}
    	throw exception;
    }
	}

	/**
	 * Inserts an id into entry_criteria_id at the index through insertIdInternal, with the same
	 * tracing as the public accessors.
	 */
	private void insertEntryCriteriaId(final int entryCriteriaIndex, final IDfId entryCriteriaId)
		throws DfException
	{
    JoinPoint joinPoint = null;
    try {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_31, this, this, Conversions.intObject(entryCriteriaIndex), entryCriteriaId);
    		}
    		TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	}
    	insertIdInternal("entry_criteria_id", entryCriteriaIndex, entryCriteriaId);
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_31, this, this, Conversions.intObject(entryCriteriaIndex), entryCriteriaId);
    		}
    		// A void method reports null to afterReturning as its result.
    		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
    	}
    } catch (Throwable exception) {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_31, this, this, Conversions.intObject(entryCriteriaIndex), entryCriteriaId);
    		}
    		TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
    	}
    	throw exception;
    }
	}

	/**
	 * Removes the entry_criteria_id value at the index through removeInternal.
	 */
	private void removeEntryCriteriaId(final int entryCriteriaIndex)
		throws DfException
	{
    JoinPoint joinPoint = null;
    try {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_32, (Object) this, (Object) this, (Object) Conversions.intObject(entryCriteriaIndex));
    		}
    		TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	}
    	removeInternal("entry_criteria_id", entryCriteriaIndex);
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_32, (Object) this, (Object) this, (Object) Conversions.intObject(entryCriteriaIndex));
    		}
    		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
    	}
    } catch (Throwable exception) {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_32, (Object) this, (Object) this, (Object) Conversions.intObject(entryCriteriaIndex));
    		}
    		TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
    	}
    	throw exception;
    }
	}

	/**
	 * Writes the string into the repeating _entry_criteria attribute, not into entry_criteria_id.
	 * getEntryCriteria reads back the same attribute name.
	 */
	@Override
	public void setEntryCriteria(final int entryCriteriaIndex, final String entryCriteria)
		throws DfException
	{
    JoinPoint joinPoint = null;
    try {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_33, this, this, Conversions.intObject(entryCriteriaIndex), entryCriteria);
			}
			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
		}
		setRepeatingString("_entry_criteria", entryCriteriaIndex, entryCriteria);
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_33, this, this, Conversions.intObject(entryCriteriaIndex), entryCriteria);
			}
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
		}
	} catch (Throwable exception) {
		if (BaseTracingAspect.ajc$if$2baad72c()) {
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(ajc$tjp_33, this, this, Conversions.intObject(entryCriteriaIndex), entryCriteria);
			}
			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
		}
		throw exception;
	}
	}

	/**
	 * Reads the _entry_criteria value at the index; this is the attribute setEntryCriteria writes.
	 */
	@Override
	public String getEntryCriteria(final int entryCriteriaIndex)
		throws DfException
	{
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_34, (Object) this, (Object) this, (Object) Conversions.intObject(entryCriteriaIndex));
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String string = getRepeatingString("_entry_criteria", entryCriteriaIndex);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_34, (Object) this, (Object) this, (Object) Conversions.intObject(entryCriteriaIndex));
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, joinPoint);
			}
			return string;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_34, (Object) this, (Object) this, (Object) Conversions.intObject(entryCriteriaIndex));
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	/**
	 * Returns the user_criteria_id value at the given index. The index is passed to getRepeatingId
	 * unchanged.
	 */
	@Override
	public IDfId getUserCriteriaId(final int accesslistIndex)
		throws DfException
	{
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_35, (Object) this, (Object) this, (Object) Conversions.intObject(accesslistIndex));
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			IDfId id = getRepeatingId("user_criteria_id", accesslistIndex);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_35, (Object) this, (Object) this, (Object) Conversions.intObject(accesslistIndex));
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, joinPoint);
			}
			return id;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_35, (Object) this, (Object) this, (Object) Conversions.intObject(accesslistIndex));
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	/**
	 * Reports how many values the repeating user_criteria_id attribute holds.
	 */
	@Override
	public int getUserCriteriaIdCount()
		throws DfException
	{
    JoinPoint joinPoint = null;
    try {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
    		}
    		TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	}
    	int i = getValueCount("user_criteria_id");
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		Object count = Conversions.intObject(i);
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
    		}
    		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(count, joinPoint);
    	}
    	return i;
    } catch (Throwable exception) {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
    		}
    		TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
    	}
    	throw exception;
    }
	}
    
    /**
     * Writes the id at the index through setRepeatingIdInternal rather than a public setter. Both
     * the index and the id are recorded in the trace.
     */
    @Override
	public void setUserCriteriaId(final int userCriteriaIndex, final IDfId userCriteriaId)
		throws DfException
	{
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_37, this, this, Conversions.intObject(userCriteriaIndex), userCriteriaId);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			setRepeatingIdInternal("user_criteria_id", userCriteriaIndex, userCriteriaId);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_37, this, this, Conversions.intObject(userCriteriaIndex), userCriteriaId);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_37, this, this, Conversions.intObject(userCriteriaIndex), userCriteriaId);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	/**
	 * Inserts an id into user_criteria_id at the index through insertIdInternal.
	 */
	private void insertUserCriteriaId(final int accesslistIndex, final IDfId userCriteriaId)
		throws DfException
	{
    JoinPoint joinPoint = null;
    try {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_38, this, this, Conversions.intObject(accesslistIndex), userCriteriaId);
    		}
    		TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	}
    	insertIdInternal("user_criteria_id", accesslistIndex, userCriteriaId);
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_38, this, this, Conversions.intObject(accesslistIndex), userCriteriaId);
    		}
    		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
    	}
    } catch (Throwable exception) {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_38, this, this, Conversions.intObject(accesslistIndex), userCriteriaId);
    		}
    		TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
    	}
    	throw exception;
    }
	}
	
	/**
	 * Removes the user_criteria_id value at the index through removeInternal.
	 */
	private void removeUserCriteriaId(final int accesslistIndex)
		throws DfException
	{
    JoinPoint joinPoint = null;
    try {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_39, (Object) this, (Object) this, (Object) Conversions.intObject(accesslistIndex));
    		}
    		TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    	}
    	removeInternal("user_criteria_id", accesslistIndex);
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_39, (Object) this, (Object) this, (Object) Conversions.intObject(accesslistIndex));
    		}
    		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
    	}
    } catch (Throwable exception) {
    	if (BaseTracingAspect.ajc$if$2baad72c()) {
    		if (joinPoint == null) {
    			joinPoint = Factory.makeJP(ajc$tjp_39, (Object) this, (Object) this, (Object) Conversions.intObject(accesslistIndex));
    		}
    		TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
    	}
    	throw exception;
    }
	}

	/**
	 * Returns the user_criteria_ver string at the index, read from its own repeating attribute.
	 */
	@Override
	public String getUserCriteriaVer(final int accesslistIndex)
		throws DfException
	{
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_40, (Object) this, (Object) this, (Object) Conversions.intObject(accesslistIndex));
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String string = getRepeatingString("user_criteria_ver", accesslistIndex);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_40, (Object) this, (Object) this, (Object) Conversions.intObject(accesslistIndex));
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, joinPoint);
			}
			return string;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_40, (Object) this, (Object) this, (Object) Conversions.intObject(accesslistIndex));
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	/**
	 * Counts user_criteria_ver on its own. The result is not taken from getUserCriteriaIdCount.
	 */
	@Override
	public int getUserCriteriaVerCount()
		throws DfException
	{
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			int i = getValueCount("user_criteria_ver");
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				Object count = Conversions.intObject(i);
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(count, joinPoint);
			}
			return i;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}
}
