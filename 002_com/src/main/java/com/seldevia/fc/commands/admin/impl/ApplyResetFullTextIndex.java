/*
 * Builds the RESET_FTINDEX admin apply command. setIndexName stores the index name as the NAME
 * parameter through the inherited setString and clears the inherited m_objectId.
 * getAdminMethodName always returns RESET_FTINDEX. The constructor and each method share one
 * tracing wrapper: when BaseTracingAspect.ajc$if$2baad72c() is true, TracingAspect gets a before
 * call, then either an after-returning call or an after-throwing call, and any exception is
 * rethrown unchanged. The join-point descriptors the wrapper needs are built once, from the static
 * initializer.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyResetFullTextIndex;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyResetFullTextIndex extends AdminApplyCommand implements IDfApplyResetFullTextIndex
{
    /**
     * Parameter key with the same text as the literal that setIndexName writes.
     */
    private static final String s_nameParam = "NAME";
    /**
     * Static join-point parts are filled by ajc$preClinit and shared by all instances;
     * Factory.makeJP joins one of them with the current this and arguments at each call.
     */
    private static JoinPoint.StaticPart setIndexNameJp;
    private static JoinPoint.StaticPart getAdminMethodNameJp;
    private static JoinPoint.StaticPart constructorJp;

    static {
        // Has to run during class initialization, before any constructor, because the
        // constructor's tracing already reads constructorJp.
        ajc$preClinit();
    }

    public ApplyResetFullTextIndex() {
        // Built lazily, so no join point is created while tracing is off.
        JoinPoint joinPoint = null;

        try {
            // The guard is checked again at each advice point, so its value can differ between the
            // before and after calls; this is why the later blocks test joinPoint for null.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Reuses the join point from the before call so both advice calls get the same
                // object; one is created here only if tracing was off at the before check.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            // Rethrowing a Throwable compiles without a throws clause because the catch parameter
            // is effectively final and the try body throws only unchecked exceptions, so the
            // caller sees the original failure.
            throw e;
        }
        return;
    }

    @Override
    public void setIndexName(String indexName) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The argument goes into the join point so the tracing advice can see the index
                // name.
                joinPoint = Factory.makeJP(setIndexNameJp, this, this, indexName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            this.setString("NAME", indexName);
            // Sets the inherited object id back to null whenever a name is set, so an id from an
            // earlier call does not stay on the command.
            this.m_objectId = null;

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setIndexNameJp, this, this, indexName);
                }

                // The method is void, so null is passed as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setIndexNameJp, this, this, indexName);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }

    }

    @Override
    protected final String getAdminMethodName() {
        JoinPoint joinPoint = null;

        String adminMethodName;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(getAdminMethodNameJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Fixed result; the after-returning advice below gets the same literal.
            adminMethodName = "RESET_FTINDEX";

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getAdminMethodNameJp, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1("RESET_FTINDEX", joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getAdminMethodNameJp, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }

        return adminMethodName;
    }

    private static void ajc$preClinit() {
        // The factory is keyed by the source file name and this class; both go into every
        // descriptor it makes.
        Factory factory = new Factory("ApplyResetFullTextIndex.java", ApplyResetFullTextIndex.class);
        // Describes setIndexName as a method-execution with one String parameter, indexName, and a
        // void return.
        setIndexNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIndexName", "com.seldevia.fc.commands.admin.impl.ApplyResetFullTextIndex", "java.lang.String", "indexName", "", "void"), 14);
        getAdminMethodNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyResetFullTextIndex", "", "", "", "java.lang.String"), 20);
        // The constructor uses the initialization kind with an empty parameter list.
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyResetFullTextIndex", "", "", ""), 8);
    }
}
