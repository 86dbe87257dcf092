/*
 * Reads the standard job arguments (docbase name, user name, job id and method trace level) from
 * an IDfMethodArgumentManager once, in the constructor, and keeps them in final fields that the
 * getters return unchanged. The constructor rejects a job id that is not the null id when the
 * docbase name or user name is missing, and it rejects a trace level outside 0 to 10. The
 * constructor and each getter share one tracing pattern: when the BaseTracingAspect guard is true,
 * TracingAspect gets a before call, then either an after-returning call or an after-throwing call,
 * and the throwable is then rethrown. The static join point parts these calls use are filled in
 * the static initializer, so they exist before any instance is built.
 */
package com.seldevia.fc.methodserver;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This is a helper class that examines the method arguments and extracts
 * the commonly used method and job arguments, verifying that the proper
 * values are there and that if a job id is given, that the job connection
 * supplied arguments were also provided.
 * Note that methods should also make sure that all the arguments they
 * need have been given.
 * <p>Methods should use this class by extracting the arguments they
 * expect from the IDfMethodArgumentManager and then constructing an
 * instance of this class to verify that the standard, expected job
 * arguments are there. The DfStandardJobArgumentNames class contains
 * the names of the arguments that are verified below.
 * @see IDfMethodArgumentManager
 * @see DfStandardJobArgumentNames
 */
public class DfStandardJobArguments
{

    static
    {
        // Fills all five join point static parts at class initialization, before the constructor
        // or any getter can hand one to Factory.makeJP.
        ajc$preClinit();
    }

    public DfStandardJobArguments(IDfMethodArgumentManager methodArgumentManager) throws DfMethodArgumentException
    {
    	super();
        // The join point is made lazily, only by the first guarded block that needs it, and later
        // blocks in the same call reuse it; with tracing off, no join point object is created.
        JoinPoint joinPoint = null;
        try
        {
            // The guard is checked again before every hook rather than once per call, so each
            // hook's decision is made at the moment it would run.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, methodArgumentManager);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null from getString is stored as is; the null check below applies only when a job
            // id is given.
            m_docbaseName = methodArgumentManager.getString("docbase_name");
            m_userName = methodArgumentManager.getString("user_name");
            // The result is dereferenced right away with isNull(), so the argument manager is
            // expected to return an id object (the null id when no job was given) rather than a
            // Java null.
            m_jobId = methodArgumentManager.getId("job_id");
            // Connection arguments are required only for a job. With a real job id, docbase_name
            // given and user_name absent, missingJobConnectionArguments is thrown. With the null
            // id, both names may be absent.
            if (!m_jobId.isNull())
                if (m_docbaseName == null || m_userName == null)
                    throw DfMethodArgumentException.missingJobConnectionArguments();
            // getInt returns a boxed Integer, so an absent argument can be told apart from an
            // explicit 0. An absent argument maps to level 0.
            Integer traceLevel = methodArgumentManager.getInt("method_trace_level");
            m_traceLevel = traceLevel == null ? 0 : traceLevel.intValue();
            // The range is inclusive: 0 and 10 pass, while -1 or 11 throw invalidMethodTraceLevel.
            // The default of 0 always passes.
            if (m_traceLevel < 0 || m_traceLevel > 10)
                throw DfMethodArgumentException.invalidMethodTraceLevel();

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, methodArgumentManager);
                // This runs only once every check has passed. For a constructor, the hook is given
                // the join point alone and no result.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable t)
        {
            // Any throwable, whether a validation exception thrown above or one raised by the
            // argument manager, is reported to the after-throwing hook here.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, methodArgumentManager);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            
            // The original throwable is rethrown unchanged, so callers still see the specific
            // DfMethodArgumentException.
            throw t;
        }
    }

    /**
     * No tracing hooks wrap this method. StringBuffer.append(Object) prints a missing name as
     * "null", and prints the job id through its own toString.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("StandardJobArgs:");
        buffer.append(" docbase_name=");
        buffer.append(m_docbaseName);
        buffer.append(" userName=");
        buffer.append(m_userName);
        buffer.append(" jobId=");
        buffer.append(m_jobId);
        buffer.append(" methodTraceLevel=");
        buffer.append(m_traceLevel);
        return buffer.toString();
    }

    /**
     * Get the name of the docbase in which this job is be executed.
     * @return the docbase name
     */
    public String getDocbaseName()
    {
        JoinPoint joinPoint = null;
        String result;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
        	// The value is held in a local so that the after-returning hook receives exactly the
        	// value returned at the end.
        	result = m_docbaseName;
        	if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
	            if (joinPoint == null)
	                joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint); 
        	}
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
           
            throw t;
        }
            
        // The return sits after the try block, so it is reached only when no hook threw.
        return result;
    }

    /**
     * Get the id of the job being run or the null id if none given.
     * @return the id of the job being run
     */
    public IDfId getJobId()
    {
        JoinPoint joinPoint = null;
        IDfId result;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
        	// This is the same id object read in the constructor; it is the null id when no job
        	// was given.
        	result = m_jobId;
        	if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
	            if (joinPoint == null)
	                joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
        	}
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
           
            throw t;
        }
            
        return result;
    }

    /**
     * Get the method trace level that should be set as the method begins
     * execution.
     * @return the method trace level
     */
    public int getMethodTraceLevel()
    {
        JoinPoint joinPoint = null;
        int result;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
        	result = m_traceLevel;
        	if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The int is boxed with Conversions.intObject because the after-returning hook
                // takes an Object; the caller still gets the primitive.
                Object boxedResult = Conversions.intObject(result);
	            if (joinPoint == null)
	                joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
        	}
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            
            throw t;
        }
            
        return result;
    }

    /**
     * Get user name for the docbase connection or null if none given.
     * @return the docbase connection user name
     */
    public String getUserName()
    {
        JoinPoint joinPoint = null;
        String result;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
        	// This can be null only when no job id was given, because the constructor rejects a
        	// missing user name whenever a job id is present.
        	result = m_userName;
        	if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
	            if (joinPoint == null)
	                joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
        	}
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
           
            throw t;
        }
            
        return result;
    }

    /**
     * The fields are final and assigned once, after validation, so each instance keeps validated
     * values and the getters and toString only read them.
     */
    private final String m_docbaseName;
    private final String m_userName;
    private final IDfId m_jobId;
    private final int m_traceLevel;

    /**
     * Each static part pairs a join point kind with the signature of one member: method-execution
     * for the four getters and initialization for the constructor. Renaming a member or changing
     * its parameters means the matching signature strings here must change too, because this
     * signature is what the join point hands to TracingAspect.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("DfStandardJobArguments.java", DfStandardJobArguments.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseName", "com.seldevia.fc.methodserver.DfStandardJobArguments", "", "", "", "java.lang.String"), 84);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJobId", "com.seldevia.fc.methodserver.DfStandardJobArguments", "", "", "", "com.seldevia.fc.common.IDfId"), 91);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMethodTraceLevel", "com.seldevia.fc.methodserver.DfStandardJobArguments", "", "", "", "int"), 98);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserName", "com.seldevia.fc.methodserver.DfStandardJobArguments", "", "", "", "java.lang.String"), 105);
        ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.methodserver.DfStandardJobArguments", "com.seldevia.fc.methodserver.IDfMethodArgumentManager", "methodArgumentManager", "com.seldevia.fc.methodserver.DfMethodArgumentException"), 54);
    }
    
    /**
     * Used by getDocbaseName.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    
    /**
     * Used by getJobId.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
    
    /**
     * Used by getMethodTraceLevel.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;
    
    /**
     * Used by getUserName.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;
    
    /**
     * Used by the constructor, whose join point also carries the methodArgumentManager argument.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_4;
    
}
