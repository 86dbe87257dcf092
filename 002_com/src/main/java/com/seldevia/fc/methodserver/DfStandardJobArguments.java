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
        ajc$preClinit();
    }

    /**
     * Reads the standard arguments once and keeps them in final fields. Throws when a job ID is
     * given without both docbase and user name, or when the trace level lies outside 0 to 10.
     * Exceptions raised by the argument manager itself propagate unchanged.
     */
    public DfStandardJobArguments(IDfMethodArgumentManager methodargumentmanager) throws DfMethodArgumentException
    {
    	super();
        JoinPoint joinpoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_4, this, this, methodargumentmanager);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // These keys are literals that duplicate DfStandardJobArgumentNames, so the two must
            // be kept in step. A null here means the argument was not given, which is allowed
            // unless a job ID is present.
            m_docbaseName = methodargumentmanager.getString("docbase_name");
            m_userName = methodargumentmanager.getString("user_name");
            // The result is dereferenced without a null check. The manager must therefore return a
            // null ID object, not null, when job_id is absent.
            m_jobId = methodargumentmanager.getId("job_id");
            // A job ID requires both docbase_name and user_name. Without a job ID, either or both
            // may be missing.
            if (!m_jobId.isNull())
                if (m_docbaseName == null || m_userName == null)
                    throw DfMethodArgumentException.missingJobConnectionArguments();
            Integer integer = methodargumentmanager.getInt("method_trace_level");
            // An absent trace level defaults to 0.
            m_traceLevel = integer == null ? 0 : integer.intValue();
            // Both bounds are inclusive. For example, 0 and 10 are accepted, while -1 and 11
            // throw.
            if (m_traceLevel < 0 || m_traceLevel > 10)
                throw DfMethodArgumentException.invalidMethodTraceLevel();

            // Reached only if every check passed. A failed check goes to the afterThrowing hook
            // instead.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_4, this, this, methodargumentmanager);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_4, this, this, methodargumentmanager);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinpoint);
            }
            
            // Rethrown unchanged, so callers receive the original DfMethodArgumentException.
            throw t;
        }
    }

    /**
     * Not traced. Arguments that were not given print as "null".
     */
    public String toString()
    {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("StandardJobArgs:");
        stringbuffer.append(" docbase_name=");
        stringbuffer.append(m_docbaseName);
        stringbuffer.append(" userName=");
        stringbuffer.append(m_userName);
        stringbuffer.append(" jobId=");
        stringbuffer.append(m_jobId);
        stringbuffer.append(" methodTraceLevel=");
        stringbuffer.append(m_traceLevel);
        return stringbuffer.toString();
    }

    /**
     * Get the name of the docbase in which this job is be executed.
     * @return the docbase name
     */
    public String getDocbaseName()
    {
        // All four getters follow one pattern. The join point is built lazily and only when
        // tracing is on, and the field is copied into a local so the afterReturning hook sees the
        // value about to be returned.
        JoinPoint joinpoint = null;
        String obj;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
        	obj = m_docbaseName;
        	if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
	            if (joinpoint == null)
	                joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
	            tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint); 
        	}
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinpoint);
            }
           
            throw t;
        }
            
        // The return sits after the try, so it is never reached on the throwing path.
        return obj;
    }

    /**
     * Get the id of the job being run or the null id if none given.
     * @return the id of the job being run
     */
    public IDfId getJobId()
    {
        JoinPoint joinpoint = null;
        IDfId dfid;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
        	dfid = m_jobId;
        	if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
	            if (joinpoint == null)
	                joinpoint = Factory.makeJP(ajc$tjp_1, this, this);
	            tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfid, joinpoint);
        	}
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinpoint);
            }
           
            throw t;
        }
            
        return dfid;
    }

    /**
     * Get the method trace level that should be set as the method begins
     * execution.
     * @return the method trace level
     */
    public int getMethodTraceLevel()
    {
        JoinPoint joinpoint = null;
        int i;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
        	i = m_traceLevel;
        	if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                // The int is boxed only for the hook, which takes an Object. The method still
                // returns the primitive.
                Object o = Conversions.intObject(i);
	            if (joinpoint == null)
	                joinpoint = Factory.makeJP(ajc$tjp_2, this, this);
	            tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, joinpoint);
        	}
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinpoint);
            }
            
            throw t;
        }
            
        return i;
    }

    /**
     * Get user name for the docbase connection or null if none given.
     * @return the docbase connection user name
     */
    public String getUserName()
    {
        JoinPoint joinpoint = null;
        String s;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_3, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
        	s = m_userName;
        	if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
	            if (joinpoint == null)
	                joinpoint = Factory.makeJP(ajc$tjp_3, this, this);
	            tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, joinpoint);
        	}
        }
        catch (Throwable t)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_3, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinpoint);
            }
           
            throw t;
        }
            
        return s;
    }

    /**
     * These fields are set only in the constructor, so an instance never changes after its checks
     * pass.
     */
    private final String m_docbaseName;
    private final String m_userName;
    private final IDfId m_jobId;
    private final int m_traceLevel;

    /**
     * ajc$tjp_0 to ajc$tjp_3 describe the getters in alphabetical order, and ajc$tjp_4 describes
     * the constructor. The index used in each method must match its entry here.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("DfStandardJobArguments.java", DfStandardJobArguments.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseName", "com.seldevia.fc.methodserver.DfStandardJobArguments", "", "", "", "java.lang.String"), 84);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJobId", "com.seldevia.fc.methodserver.DfStandardJobArguments", "", "", "", "com.seldevia.fc.common.IDfId"), 91);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMethodTraceLevel", "com.seldevia.fc.methodserver.DfStandardJobArguments", "", "", "", "int"), 98);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserName", "com.seldevia.fc.methodserver.DfStandardJobArguments", "", "", "", "java.lang.String"), 105);
        ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.methodserver.DfStandardJobArguments", "com.seldevia.fc.methodserver.IDfMethodArgumentManager", "methodArgumentManager", "com.seldevia.fc.methodserver.DfMethodArgumentException"), 54);
    }
    
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
    
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;
    
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;
    
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_4;
    
}
