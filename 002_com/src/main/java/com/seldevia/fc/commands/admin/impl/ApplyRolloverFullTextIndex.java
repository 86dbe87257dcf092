/*
 * Builds an admin command that rolls over a full-text index. Callers set the current index name
 * and the new name as string parameters under "NAME" and "NEW_NAME", and getAdminMethodName hands
 * "ROLLOVER_FTINDEX" to the inherited AdminApplyCommand logic. Every constructor and method body
 * runs inside the same tracing wrapper. When BaseTracingAspect.ajc$if$2baad72c() returns true,
 * TracingAspect gets a before call, then either an afterReturning call on normal exit or an
 * afterThrowing call before the exception is rethrown. The static join point descriptors these
 * calls use are built once at class initialization and shared by all instances.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyRolloverFullTextIndex;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyRolloverFullTextIndex extends AdminApplyCommand implements IDfApplyRolloverFullTextIndex
{
    /**
     * Parameter key for the current index name. setIndexName passes the literal "NAME" instead of
     * this constant, so a change to one does not reach the other.
     */
    private static final String s_nameParam = "NAME";
    private static final String s_newNameParam = "NEW_NAME";

    public ApplyRolloverFullTextIndex()
    {
        // Created lazily by the first traced step and reused by the later ones. At most one
        // JoinPoint is built per call, and none when tracing is off.
        JoinPoint joinPoint = null;
        try
        {
            // The tracing check is repeated before each advice call rather than cached. Each block
            // therefore tests joinPoint for null, so a later step still gets a join point if an
            // earlier one skipped it.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointConstructor, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The constructor has no work of its own, so after-returning advice follows at once.
            // This advice variant takes no result argument.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointConstructor, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable e)
        {
            // Reports the failure to the tracing aspect, then rethrows the same Throwable so
            // callers see it unchanged.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointConstructor, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public void setIndexName(String indexName)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointSetIndexName, this, this, indexName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stores the index name through the inherited setString under the key "NAME".
            setString("NAME", indexName);
            // Resets the inherited m_objectId to null each time a new index name is set.
            // setNewIndexName does not do this.
            m_objectId = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointSetIndexName, this, this, indexName);
                }
                // The method is void, so the after-returning advice receives null as its traced
                // result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointSetIndexName, this, this, indexName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public void setNewIndexName(String indexName)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointSetNewIndexName, this, this, indexName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stores the target name under "NEW_NAME". Unlike setIndexName, it leaves m_objectId
            // as it is.
            setString("NEW_NAME", indexName);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointSetNewIndexName, this, this, indexName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointSetNewIndexName, this, this, indexName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    protected final String getAdminMethodName()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointGetAdminMethodName, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Fixed admin method name used by the inherited command logic. The same string is also
            // passed to afterReturning as the traced result.
            String methodName = "ROLLOVER_FTINDEX";
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointGetAdminMethodName, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodName, joinPoint);
            }
            return methodName;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointGetAdminMethodName, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    private static void initJoinPoints()
    {
        // Each makeSJP call records a join point kind ("initialization" or "method-execution") and
        // a signature naming the declaring type, parameter types and names, and return type.
        Factory factory = new Factory("ApplyRolloverFullTextIndex.java", ApplyRolloverFullTextIndex.class);
        joinPointConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyRolloverFullTextIndex", "", "", ""), 8);
        joinPointSetIndexName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIndexName", "com.seldevia.fc.commands.admin.impl.ApplyRolloverFullTextIndex", "java.lang.String", "indexName", "", "void"), 15);
        joinPointSetNewIndexName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNewIndexName", "com.seldevia.fc.commands.admin.impl.ApplyRolloverFullTextIndex", "java.lang.String", "indexName", "", "void"), 21);
        joinPointGetAdminMethodName = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyRolloverFullTextIndex", "", "", "", "java.lang.String"), 26);
    }

    /**
     * Static descriptors shared by every instance. They stay null until initJoinPoints runs, and
     * every Factory.makeJP call in this class reads them.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart joinPointConstructor;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPointSetIndexName;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPointSetNewIndexName;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPointGetAdminMethodName;

    /**
     * Runs once at class initialization, before any instance can be constructed. The descriptors
     * are therefore already set when the constructor's tracing first reaches makeJP.
     */
    static 
    {
        initJoinPoints();
    }
}
