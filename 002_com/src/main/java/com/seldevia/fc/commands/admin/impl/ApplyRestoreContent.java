/*
 * Builds the RESTORE_CONTENT admin apply command. setContentId puts the content id straight into
 * the inherited m_objectId. setFilePath and setOtherFile write strings to the FILE and OTHER_FILE
 * parameters through setString. The setters require no call order, and each one overwrites only
 * its own slot. The constructor and every method use the same tracing wrapper: a before call, then
 * an after-returning or after-throwing call on TracingAspect, each run only while
 * BaseTracingAspect.ajc$if$2baad72c() is true, with exceptions rethrown unchanged. The descriptors
 * for these calls are built once in ajc$preClinit.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyRestoreContent;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyRestoreContent extends AdminApplyCommand implements IDfApplyRestoreContent
{
    /**
     * Parameter key that setFilePath writes through setString.
     */
    private static final String s_fileParam = "FILE";
    /**
     * Parameter key that setOtherFile writes through setString.
     */
    private static final String s_otherFileParam = "OTHER_FILE";
    /**
     * Set once by ajc$preClinit and shared by every instance; each traced call combines one of
     * these with its own this and arguments.
     */
    private static JoinPoint.StaticPart setContentIdJp;
    private static JoinPoint.StaticPart setFilePathJp;
    private static JoinPoint.StaticPart setOtherFileJp;
    private static JoinPoint.StaticPart getAdminMethodNameJp;
    private static JoinPoint.StaticPart constructorJp;

    static {
        // Runs during class initialization, so constructorJp is set before the first constructor
        // call reads it.
        ajc$preClinit();
    }

    public ApplyRestoreContent() {
        // Left null while tracing is off, so untraced construction creates no join point.
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The constructor body does no work between the two advice calls, so it only reports
            // construction to tracing.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // If tracing was off at the before check and is on now, a join point is made here;
                // otherwise the one from the before call is reused.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }

                // The constructor's after-returning advice takes no result, unlike the method
                // variant, which receives the returned value.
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

            // Rethrows the caught object itself; since the try body throws only unchecked
            // exceptions, no throws clause is needed.
            throw e;
        }
        return;
    }

    @Override
    public void setContentId(IDfId contentId) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // contentId is recorded in the join point so tracing sees the id being set.
                joinPoint = Factory.makeJP(setContentIdJp, this, this, contentId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The id goes into the inherited field, not into a named parameter, and it is stored
            // exactly as given, including null.
            this.m_objectId = contentId;

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setContentIdJp, this, this, contentId);
                }

                // The setter is void, so null stands as the returned value for the advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setContentIdJp, this, this, contentId);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }

    }

    @Override
    public void setFilePath(String filePath) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The path is passed to tracing as the single argument.
                joinPoint = Factory.makeJP(setFilePathJp, this, this, filePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The path is stored as given; this method does not check it for null or empty.
            this.setString("FILE", filePath);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setFilePathJp, this, this, filePath);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setFilePathJp, this, this, filePath);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }

    }

    @Override
    public void setOtherFile(String otherFile) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The second file name is passed to tracing as the only argument.
                joinPoint = Factory.makeJP(setOtherFileJp, this, this, otherFile);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Writes only OTHER_FILE and leaves FILE and the content id unchanged.
            this.setString("OTHER_FILE", otherFile);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setOtherFileJp, this, this, otherFile);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setOtherFileJp, this, this, otherFile);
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

            // Constant command name; the after-returning advice receives the same literal.
            adminMethodName = "RESTORE_CONTENT";

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getAdminMethodNameJp, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1("RESTORE_CONTENT", joinPoint);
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
        // The factory is tied to this class and its source file name, and both are used in every
        // descriptor below.
        Factory factory = new Factory("ApplyRestoreContent.java", ApplyRestoreContent.class);
        // setContentId is described with an IDfId parameter named contentId and a void return.
        setContentIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentId", "com.seldevia.fc.commands.admin.impl.ApplyRestoreContent", "com.seldevia.fc.common.IDfId", "contentId", "", "void"), 16);
        // setFilePath and setOtherFile are described the same way, each with a single String
        // parameter.
        setFilePathJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFilePath", "com.seldevia.fc.commands.admin.impl.ApplyRestoreContent", "java.lang.String", "filePath", "", "void"), 21);
        setOtherFileJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOtherFile", "com.seldevia.fc.commands.admin.impl.ApplyRestoreContent", "java.lang.String", "otherFile", "", "void"), 26);
        getAdminMethodNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyRestoreContent", "", "", "", "java.lang.String"), 31);
        // The constructor descriptor uses the initialization kind and has no parameters.
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyRestoreContent", "", "", ""), 9);
    }
}
