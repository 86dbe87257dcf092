/*
 * Holds one relation between a parent aspect name and a child aspect name, together with an int
 * relation type, as an immutable value for code in this package. The constructor and the three
 * getters all run the same tracing sequence: a before hook, then the real work, then an
 * after-returning hook, or else an after-throwing hook followed by rethrowing the same Throwable.
 * The four static join point parts those hooks use are built once in the static initializer,
 * before any instance or getter call. toString returns its text without any tracing hooks.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class AspectRelationInfo {
    /**
     * Static descriptions of the traced points: 0 is getParent, 1 is getChild, 2 is
     * getRelationType and 3 is the constructor; each is set once by ajc$preClinit and shared by
     * all instances.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    static {
        // Must run before any constructor or getter, because every traced call reads the static
        // parts filled here.
        ajc$preClinit();
    }

    /**
     * Parent and child are stored as given, with no null or empty check, and relationType is not
     * range-checked.
     */
    AspectRelationInfo(String parent, String child, int relationType) {
        // Join point is built lazily, only when tracing is enabled
        JoinPoint point = null;
        try {
            // The guard is asked again before each hook rather than once per call, so if its
            // answer changes mid-call a before hook can go without a matching after hook; the null
            // check still keeps at most one join point per call.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The join point records the three constructor arguments, with relationType
                    // boxed because the argument array holds only objects.
                    point = Factory.makeJP(ajc$tjp_3, this, this,
                            new Object[] {parent, child, Conversions.intObject(relationType)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Fields are assigned between the two hooks, so the after-returning hook sees a fully
            // built object.
            this.m_parent = parent;
            this.m_child = child;
            this.m_relationType = relationType;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this,
                            new Object[] {parent, child, Conversions.intObject(relationType)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this,
                            new Object[] {parent, child, Conversions.intObject(relationType)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The value is held in result first so the after-returning hook receives exactly what is
     * returned.
     */
    String getParent() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = m_parent;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same sequence as getParent, but using the getChild static part and returning the child name.
     */
    String getChild() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = m_child;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same sequence as getParent, using the getRelationType static part and returning the stored
     * int.
     */
    int getRelationType() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = m_relationType;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The hook takes an Object, so the int is boxed here, and only when tracing is on;
                // with tracing off no boxing happens.
                Object boxed = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * For parent A, child B and type 1 this yields AspectRelation{parent='A', child='B',
     * relationType=1}.
     */
    @Override public String toString() {
        return "AspectRelation{"+
               "parent='" + m_parent + '\'' +
               ", child='" + m_child + '\'' +
               ", relationType=" + m_relationType +
               '}';
    }

    /**
     * Builds each static part from a kind (method-execution or initialization), a signature naming
     * the declaring type, parameter types and names, and return type, plus a trailing number
     * passed as given.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AspectRelationInfo.java", AspectRelationInfo.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getParent",
                "com.seldevia.fc.client.impl.bof.compoundclass.AspectRelationInfo", "", "", "", "java.lang.String"),
                18);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getChild",
                "com.seldevia.fc.client.impl.bof.compoundclass.AspectRelationInfo", "", "", "", "java.lang.String"),
                23);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getRelationType",
                "com.seldevia.fc.client.impl.bof.compoundclass.AspectRelationInfo", "", "", "", "int"), 28);
        ajc$tjp_3 = factory.makeSJP("initialization",
                factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.bof.compoundclass.AspectRelationInfo",
                "java.lang.String:java.lang.String:int", "parent:child:relationType", ""), 11);
    }

    /**
     * Final and set only in the constructor, so an instance never changes after creation.
     */
    private final String m_parent;
    private final String m_child;
    private final int m_relationType;
}
