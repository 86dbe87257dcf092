/*
 * Describes a role by a required role name and an optional docbase name, held as immutable value
 * fields that define equality and hashing. The constructors, the two getters and equals report
 * each call to TracingAspect through three hooks (before, after returning, after throwing), but
 * only while BaseTracingAspect.ajc$if$2baad72c() returns true. A single join point per call is
 * shared by those hooks, built from static parts that the class initializer sets up once. hashCode
 * and toString are not traced.
 */
package com.seldevia.fc.client.security;

import com.seldevia.fc.impl.util.CompareUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Describes a docbase role.
 * 
 */

public class DfRoleSpec implements Serializable {

    static {
        // Runs once at class initialization, so every static join point part is set before any
        // constructor or traced method can pass it to Factory.makeJP.
        initJoinPoints();
    }

    /**
     * Builds a role with no docbase; a null roleName is rejected before any field is set.
     */
    public DfRoleSpec(String roleName) {
        JoinPoint point = null;
        try {
            // The guard is asked again before each hook. When it returns false, no join point is
            // created and the method costs only these checks.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is built at most once per call: whichever hook runs first creates
                // it, and later hooks in the same call reuse it.
                if (point == null) {
                    point = Factory.makeJP(roleNameConstructorJoinPoint, this, this, roleName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only roleName is required. Keeping it non-null lets equals and hashCode call methods
            // on it without a null check.
            if (roleName == null) {
                throw new NullPointerException("roleName");
            }
            m_roleName = roleName;
            // A null docbase name stands for a role with no docbase.
            m_docbaseName = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(roleNameConstructorJoinPoint, this, this, roleName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(roleNameConstructorJoinPoint, this, this, roleName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Unlike roleName, docbaseName is not checked, so passing null gives the same state as the
     * one-argument constructor.
     */
    public DfRoleSpec(String roleName, String docbaseName) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(roleNameDocbaseConstructorJoinPoint, this, this, roleName, docbaseName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The null check runs after the before hook, so a traced call records its entry even
            // when it then fails.
            if (roleName == null) {
                throw new NullPointerException("roleName");
            }
            m_roleName = roleName;
            m_docbaseName = docbaseName;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(roleNameDocbaseConstructorJoinPoint, this, this, roleName, docbaseName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(roleNameDocbaseConstructorJoinPoint, this, this, roleName, docbaseName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public String getRoleName() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(roleNameJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The value is read into a local first so that the after-returning hook receives
            // exactly the value that is returned.
            String roleName = m_roleName;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(roleNameJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(roleName, point);
            }
            return roleName;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(roleNameJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public String getDocbaseName() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(docbaseNameJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String docbaseName = m_docbaseName;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(docbaseNameJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseName, point);
            }
            return docbaseName;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(docbaseNameJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public boolean equals(Object o) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(equalsJoinPoint, this, this, o);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean equal;
            // Equal only to another object of exactly the same runtime class, so a subclass
            // instance never equals a plain DfRoleSpec. Role names must match exactly, and docbase
            // names are compared with CompareUtil.isEqual.
            if (o == this) {
                equal = true;
            } else if (o != null && o.getClass() == getClass()) {
                DfRoleSpec that = (DfRoleSpec) o;
                equal = m_roleName.equals(that.m_roleName) && CompareUtil.isEqual(m_docbaseName, that.m_docbaseName);
            } else {
                equal = false;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The after-returning hook takes an Object, so the boolean result is boxed before
                // it is passed.
                Object result = Conversions.booleanObject(equal);
                if (point == null) {
                    point = Factory.makeJP(equalsJoinPoint, this, this, o);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return equal;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(equalsJoinPoint, this, this, o);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public int hashCode() {
        // Starts at 98 and feeds in the role name hash r, then the docbase hash d, or 0 when there
        // is no docbase. Step one gives 98 + 37*98 + r = 3724 + r; step two gives 38*(3724 + r) +
        // d. For a null docbase that is 141512 + 38r. Overflow wraps silently under int
        // arithmetic.
        int result = 98;
        result += 37 * result + m_roleName.hashCode();
        result += 37 * result + (m_docbaseName != null ? m_docbaseName.hashCode() : 0);
        return result;
    }

    /**
     * A null docbase name prints as the text null. No tracing hooks are called here.
     */
    @Override
    public String toString() {
        return "DfRoleSpec{roleName=" + m_roleName + ", docbaseName=" + m_docbaseName + "}";
    }

    /**
     * Never null, because both constructors reject a null role name.
     */
    private final String m_roleName;
    /**
     * May be null. equals and hashCode both accept the null case.
     */
    private final String m_docbaseName;
    /**
     * Fixed so that serialized instances stay readable while this value is unchanged. Only the two
     * instance fields are serialized; the static join point parts are not.
     */
    private static final long serialVersionUID = -9200936337968598629L;
    /**
     * Static join point parts, one per traced member. They are assigned only in initJoinPoints and
     * shared by all instances.
     */
    private static JoinPoint.StaticPart roleNameJoinPoint;
    private static JoinPoint.StaticPart docbaseNameJoinPoint;
    private static JoinPoint.StaticPart equalsJoinPoint;
    private static JoinPoint.StaticPart roleNameConstructorJoinPoint;
    private static JoinPoint.StaticPart roleNameDocbaseConstructorJoinPoint;

    /**
     * Creates the static join points used for tracing.
     */
    private static void initJoinPoints() {
        // The Factory is tied to this class and its source file name, so each static part it makes
        // names this class.
        Factory factory = new Factory("DfRoleSpec.java", DfRoleSpec.class);
        roleNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoleName",
                "com.seldevia.fc.client.security.DfRoleSpec", "", "", "", "java.lang.String"), 40);
        docbaseNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseName",
                "com.seldevia.fc.client.security.DfRoleSpec", "", "", "", "java.lang.String"), 45);
        equalsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals",
                "com.seldevia.fc.client.security.DfRoleSpec", "java.lang.Object", "o", "", "boolean"), 51);
        // Both constructor parts use the initialization kind, unlike the method-execution kind
        // used for the three methods. Their signatures list the parameter types and names
        // separated by colons, as in the two-argument form.
        roleNameConstructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1",
                "com.seldevia.fc.client.security.DfRoleSpec", "java.lang.String", "roleName", ""), 31);
        roleNameDocbaseConstructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1",
                "com.seldevia.fc.client.security.DfRoleSpec", "java.lang.String:java.lang.String", "roleName:docbaseName",
                ""), 31);
    }
}
