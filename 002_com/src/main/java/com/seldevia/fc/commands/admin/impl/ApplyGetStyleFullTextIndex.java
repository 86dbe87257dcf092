/*
 * Collects the parameters of an administrative command whose admin method name, as returned by
 * getAdminMethodName, is GETSTYLE_FTINDEX, and reports the constructor and every method execution
 * to TracingAspect. Each string setter stores one value under a fixed key through the inherited
 * setString. setIndexId instead puts the id into the inherited m_objectId field. setIndexName
 * clears that field, so a caller that wants to address the index by id must call setIndexId after
 * any setIndexName call. Every body wraps its work in before, after-returning and after-throwing
 * advice, and the static initializer fills the static parts that this advice needs.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyGetStyleFullTextIndex;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyGetStyleFullTextIndex extends AdminApplyCommand implements IDfApplyGetStyleFullTextIndex {
    /**
     * The static initializer assigns these five keys NAME, VERITY_STYLE, SAMPLE_OBJECT,
     * INSTALL_LOC and SERVER_PATH, the same text the setters pass to setString as literals, so a
     * key renamed in one place must be renamed in the other.
     */
    private static final String s_nameParam;
    private static final String s_verityStyleParam;
    private static final String s_sampleObjectParam;
    private static final String s_installLocParam;
    private static final String s_serverPathParam;
    /**
     * Each field describes one traced join point: 0 to 5 belong to the six setters in declaration
     * order, 6 to getAdminMethodName and 7 to the constructor, and ajc$preClinit fills them all.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    
    public ApplyGetStyleFullTextIndex() {
        // Starts as null and is built at most once per call, only when the tracing condition is
        // true, so the before and after advice receive the same JoinPoint and no object is made
        // while tracing is off.
        JoinPoint joinPoint = null;
        try {
            // The condition is evaluated separately before each advice; if its result changes
            // between two checks, only the before or only the after advice runs for this call.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The constructor's JoinPoint uses static part 7 and passes this as both the
                    // this and the target object.
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_7, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_7, this, this);
                }
                // A constructor has no return value, so this after-returning advice takes only the
                // JoinPoint, unlike the method variant, which also takes a result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_7, this, this);
                }
                // Any Throwable from the advice calls above reaches this after-throwing advice
                // together with the same JoinPoint.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            // After the advice, the same Throwable is rethrown to the caller.
            throw t;
        }
    }
    
    @Override
    public void setIndexId(final IDfId indexId) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Method JoinPoints also carry the argument, here indexId, so the tracing
                    // advice can see the value being set.
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_0, this, this, indexId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The id goes into the inherited field rather than under a named key; a NAME value set
            // earlier is left in place.
            this.m_objectId = indexId;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_0, this, this, indexId);
                }
                // A void method has no result, so null is passed where getAdminMethodName passes
                // its returned string.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_0, this, this, indexId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    @Override
    public void setIndexName(final String indexName) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_1, this, this, indexName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.setString("NAME", indexName);
            // Clearing m_objectId means the later of setIndexId and setIndexName decides whether
            // an id is held; for example setIndexId(id) followed by setIndexName("ix") leaves
            // m_objectId null and NAME set to ix.
            this.m_objectId = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_1, this, this, indexName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_1, this, this, indexName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    @Override
    public void setVerityStyle(final String style) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_2, this, this, style);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Like the other string setters, this one does not touch m_objectId, so it can be
            // called in any order relative to setIndexId and setIndexName.
            this.setString("VERITY_STYLE", style);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_2, this, this, style);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_2, this, this, style);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    @Override
    public void setSampleObject(final String sampleObj) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_3, this, this, sampleObj);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Each string setter has its own static part, here 3, so the trace records which
            // parameter was set and with what argument.
            this.setString("SAMPLE_OBJECT", sampleObj);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_3, this, this, sampleObj);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_3, this, this, sampleObj);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    @Override
    public void setInstallLocation(final String location) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_4, this, this, location);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.setString("INSTALL_LOC", location);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_4, this, this, location);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_4, this, this, location);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    @Override
    public void setServerPath(final String serverPath) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_5, this, this, serverPath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.setString("SERVER_PATH", serverPath);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_5, this, this, serverPath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_5, this, this, serverPath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    @Override
    protected final String getAdminMethodName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_6, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The result is held in s first so that the after-returning advice receives the value
            // this method returns.
            final String s = "GETSTYLE_FTINDEX";
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_6, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, joinPoint);
            }
            // The literal is returned directly rather than s; both hold GETSTYLE_FTINDEX, so
            // changing one without the other would make the traced result differ from the real
            // one.
            return "GETSTYLE_FTINDEX";
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetStyleFullTextIndex.ajc$tjp_6, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    // Builds the static join point parts used for tracing.
    private static void ajc$preClinit() {
        // The Factory records the source file name and the class, and every static part made from
        // it carries both.
        final Factory factory = new Factory("ApplyGetStyleFullTextIndex.java", ApplyGetStyleFullTextIndex.class);
        // Each static part pairs a join point kind with a signature made of modifiers, name,
        // declaring type, parameter types, parameter names, exception types and return type; the
        // final number is passed as given.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIndexId", "com.seldevia.fc.commands.admin.impl.ApplyGetStyleFullTextIndex", "com.seldevia.fc.common.IDfId", "indexId", "", "void"), 20);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIndexName", "com.seldevia.fc.commands.admin.impl.ApplyGetStyleFullTextIndex", "java.lang.String", "indexName", "", "void"), 25);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVerityStyle", "com.seldevia.fc.commands.admin.impl.ApplyGetStyleFullTextIndex", "java.lang.String", "style", "", "void"), 31);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSampleObject", "com.seldevia.fc.commands.admin.impl.ApplyGetStyleFullTextIndex", "java.lang.String", "sampleObj", "", "void"), 36);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInstallLocation", "com.seldevia.fc.commands.admin.impl.ApplyGetStyleFullTextIndex", "java.lang.String", "location", "", "void"), 41);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setServerPath", "com.seldevia.fc.commands.admin.impl.ApplyGetStyleFullTextIndex", "java.lang.String", "serverPath", "", "void"), 46);
        // This signature must be changed to match if the protected final declaration of
        // getAdminMethodName or its String return type changes.
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyGetStyleFullTextIndex", "", "", "", "java.lang.String"), 51);
        // The constructor's static part uses the initialization kind and makeConstructorSig, which
        // takes no name or return type.
        ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyGetStyleFullTextIndex", "", "", ""), 9);
    }
    
    static {
        s_nameParam = "NAME";
        s_verityStyleParam = "VERITY_STYLE";
        s_sampleObjectParam = "SAMPLE_OBJECT";
        s_installLocParam = "INSTALL_LOC";
        s_serverPathParam = "SERVER_PATH";
        // Running this last in the static initializer sets every ajc$tjp field before the first
        // makeJP call in the constructor or any method.
        ajc$preClinit();
    }

}
