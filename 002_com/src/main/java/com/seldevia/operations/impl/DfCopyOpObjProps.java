/*
 * Holds per-object state for a copy operation on top of the properties inherited from
 * DfOpObjProps: the id and name given to the new object, plus three bookkeeping flags, each
 * reached through a get/set pair. The constructor and every accessor wrap a one-line body in the
 * same tracing pattern. When BaseTracingAspect.ajc$if$2baad72c() returns true, TracingAspect gets
 * a before call, then either an after-returning call with the result, or an after-throwing call
 * with the exception before it is rethrown. Each invocation builds its JoinPoint at most once and
 * reuses it for all its advice calls, from a static part that initJoinPoints creates when the
 * class loads. Tracing keeps no state on instances, so each getter returns exactly the value last
 * set.
 */
package com.seldevia.operations.impl;

import com.seldevia.operations.DfOpObjProps;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The new id and name have public accessors, while the three flags have protected ones, so only
 * this package and subclasses can read or change the flags.
 */
public class DfCopyOpObjProps extends DfOpObjProps {
    /**
     * Holds the id passed to setNewObjId, which getNewObjId returns unchanged; it is null on a new
     * instance, and null can be stored again later.
     */
    private IDfId m_oNewObjId;
    /**
     * Holds the name passed to setNewObjectName; null and empty strings are not checked for, so
     * either is stored and returned as given.
     */
    private String m_strNewObjectName;

    // These are used for internal bookkeeping.
    private boolean m_fIsAlreadyLinked;
    /**
     * Backs isRelationResolved and setRelationResolved; it is false on a new instance and changes
     * only through the setter.
     */
    private boolean m_fIsRelationResolved;
    /**
     * Starts false, so a fresh instance reads as not marked for copy until setNotForMove(true) is
     * called.
     */
    private boolean m_fIsNotForMove;        // True if object is being copied
                                            // and not moved.

    static {
        // Fills every tjp static part before any instance exists, because the advice calls pass
        // them to Factory.makeJP. The static fields declared further down have no initializer, so
        // they are not reset after this block runs; Java runs static initializers in textual
        // order.
        DfCopyOpObjProps.initJoinPoints();
    }

    /**
     * Creates an instance with no new id or name and all three flags false, and reports the
     * initialization to the tracing advice around the field setup.
     */
    public DfCopyOpObjProps() {
        // The join point is built lazily, so no JoinPoint is ever allocated while tracing is off;
        // once built, the same object goes to every advice call of this invocation.
        JoinPoint joinPoint = null;
        try {
            // The guard is checked again at each advice point, so if tracing turns on partway
            // through, only the later advice calls run and the join point is built at that point.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // tjpConstructor is the initialization static part; the new instance is passed
                    // as both this and target.
                    joinPoint = Factory.makeJP(tjpConstructor, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // These values equal Java's defaults for the field types; assigning them here states
            // the start state and keeps it inside the traced section.
            m_oNewObjId = null;
            m_strNewObjectName = null;
            m_fIsAlreadyLinked = false;
            m_fIsRelationResolved = false;
            m_fIsNotForMove = false;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this);
                }
                // The constructor calls a different after-returning advice from the methods, one
                // that takes no return value.
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            // Any Throwable from the advice or the body is reported here and then rethrown
            // unchanged, so callers see the same failure whether tracing is on or off.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the stored id, possibly null; the field is read once into result, so the advice sees
     * exactly the value returned.
     */
    public IDfId getNewObjId() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetNewObjId, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfId result = m_oNewObjId;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetNewObjId, this, this);
                }
                // The returned id goes to the advice as the traced result; a null id is passed on
                // as null.
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetNewObjId, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }


    /**
     * Stores oId as given with no null check; the argument is also captured in the join point, so
     * tracing records the value being set.
     */
    public void setNewObjId(IDfId oId) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Unlike the getters, this join point carries the argument oId as well as this
                    // and the target.
                    joinPoint = Factory.makeJP(tjpSetNewObjId, this, this, oId);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_oNewObjId = oId;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetNewObjId, this, this, oId);
                }
                // A void method has no result, so null is passed where the getters pass their
                // return value.
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetNewObjId, this, this, oId);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the name last set, or null if setNewObjectName was never called or was last called
     * with null.
     */
    public String getNewObjectName()    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetNewObjectName, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = m_strNewObjectName;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetNewObjectName, this, this);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetNewObjectName, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Replaces the stored name; a later getNewObjectName call returns strName exactly, including
     * null or an empty string.
     */
    public void setNewObjectName(String strName) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetNewObjectName, this, this, strName);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_strNewObjectName = strName;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetNewObjectName, this, this, strName);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetNewObjectName, this, this, strName);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reads the linked flag; it is protected, so code outside this package reaches it only through
     * a subclass.
     */
    protected boolean isAlreadyLinked() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpIsAlreadyLinked, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = m_fIsAlreadyLinked;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                // Boxing happens only inside the guard, so when tracing is off the boolean is
                // returned without creating an object.
                Object boxed = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpIsAlreadyLinked, this, this);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpIsAlreadyLinked, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Assigns the linked flag; calling it twice with the same value leaves the state unchanged,
     * because it only assigns.
     */
    protected void setAlreadyLinked(boolean fIsAlreadyLinked) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The primitive argument is boxed through Conversions.booleanObject because
                    // makeJP takes its arguments as Object.
                    joinPoint = Factory.makeJP(tjpSetAlreadyLinked, (Object) this, (Object) this,
                            Conversions.booleanObject(fIsAlreadyLinked));
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_fIsAlreadyLinked = fIsAlreadyLinked;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetAlreadyLinked, (Object) this, (Object) this,
                            Conversions.booleanObject(fIsAlreadyLinked));
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetAlreadyLinked, (Object) this, (Object) this,
                            Conversions.booleanObject(fIsAlreadyLinked));
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reads the relation flag, which stays false until setRelationResolved(true) is called on this
     * instance.
     */
    protected boolean isRelationResolved() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpIsRelationResolved, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = m_fIsRelationResolved;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpIsRelationResolved, this, this);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpIsRelationResolved, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Assigns the relation flag; nothing here ties it to the linked flag, so the two can be set in
     * any order and in any combination.
     */
    protected void setRelationResolved(boolean fIsRelationResolved) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetRelationResolved, (Object) this, (Object) this,
                            Conversions.booleanObject(fIsRelationResolved));
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_fIsRelationResolved = fIsRelationResolved;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetRelationResolved, (Object) this, (Object) this,
                            Conversions.booleanObject(fIsRelationResolved));
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetRelationResolved, (Object) this, (Object) this,
                            Conversions.booleanObject(fIsRelationResolved));
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reads the flag set by setNotForMove; a new instance returns false.
     */
    protected boolean isNotForMove() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpIsNotForMove, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = m_fIsNotForMove;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpIsNotForMove, this, this);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpIsNotForMove, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Assigns the copy-versus-move flag; like the other boolean setters, its join point carries
     * the boxed argument.
     */
    protected void setNotForMove(boolean fIsNotForMove) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetNotForMove, (Object) this, (Object) this,
                            Conversions.booleanObject(fIsNotForMove));
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_fIsNotForMove = fIsNotForMove;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetNotForMove, (Object) this, (Object) this,
                            Conversions.booleanObject(fIsNotForMove));
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetNotForMove, (Object) this, (Object) this,
                            Conversions.booleanObject(fIsNotForMove));
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }


    /**
     * Builds the static join point parts used by the tracing advice.
     */
    private static void initJoinPoints() {
        // The Factory is tied to this class and its source file name, so every static part built
        // from it reports DfCopyOpObjProps as its declaring type.
        Factory factory = new Factory(
                "DfCopyOpObjProps.java",
                DfCopyOpObjProps.class);
        // Each static part pairs a join point kind with a signature. The makeMethodSig strings
        // are, in order: modifiers, method name, declaring type, parameter types, parameter names,
        // exception types and return type, and an empty string means none. Modifier "1" matches
        // java.lang.reflect.Modifier.PUBLIC, in line with the public accessors.
        tjpGetNewObjId = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "getNewObjId",
                        "com.seldevia.operations.impl.DfCopyOpObjProps",
                        "",
                        "",
                        "",
                        "com.seldevia.fc.common.IDfId"),
                35);
        // The parameter strings list oId as the one parameter, of type IDfId, with void as the
        // return type.
        tjpSetNewObjId = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "setNewObjId",
                        "com.seldevia.operations.impl.DfCopyOpObjProps",
                        "com.seldevia.fc.common.IDfId",
                        "oId",
                        "",
                        "void"),
                40);
        // The constructor's static part uses the initialization kind and a constructor signature,
        // which has no name or return type fields.
        tjpConstructor = factory.makeSJP(
                "initialization",
                factory.makeConstructorSig(
                        "1",
                        "com.seldevia.operations.impl.DfCopyOpObjProps",
                        "",
                        "",
                        ""),
                25);
        // Same shape as the getNewObjId signature, but with String as the return type.
        tjpGetNewObjectName = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "getNewObjectName",
                        "com.seldevia.operations.impl.DfCopyOpObjProps",
                        "",
                        "",
                        "",
                        "java.lang.String"),
                45);
        // The parameter strings list strName as the one String parameter, matching the argument
        // that setNewObjectName passes to makeJP.
        tjpSetNewObjectName = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "setNewObjectName",
                        "com.seldevia.operations.impl.DfCopyOpObjProps",
                        "java.lang.String",
                        "strName",
                        "",
                        "void"),
                50);
        // Modifier "4" matches java.lang.reflect.Modifier.PROTECTED, in line with the protected
        // flag accessors; all six flag signatures use it.
        tjpIsAlreadyLinked = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "4",
                        "isAlreadyLinked",
                        "com.seldevia.operations.impl.DfCopyOpObjProps",
                        "",
                        "",
                        "",
                        "boolean"),
                55);
        // The boolean setters list boolean as the parameter type and the setter's own parameter
        // name, with a void return.
        tjpSetAlreadyLinked = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "4",
                        "setAlreadyLinked",
                        "com.seldevia.operations.impl.DfCopyOpObjProps",
                        "boolean",
                        "fIsAlreadyLinked",
                        "",
                        "void"),
                60);
        // Getter signature for the relation flag: no parameters and a boolean return.
        tjpIsRelationResolved = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "4",
                        "isRelationResolved",
                        "com.seldevia.operations.impl.DfCopyOpObjProps",
                        "",
                        "",
                        "",
                        "boolean"),
                65);
        // Setter signature for the relation flag, naming fIsRelationResolved as its one boolean
        // parameter.
        tjpSetRelationResolved = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "4",
                        "setRelationResolved",
                        "com.seldevia.operations.impl.DfCopyOpObjProps",
                        "boolean",
                        "fIsRelationResolved",
                        "",
                        "void"),
                70);
        // Getter signature for the copy-versus-move flag: no parameters and a boolean return.
        tjpIsNotForMove = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "4",
                        "isNotForMove",
                        "com.seldevia.operations.impl.DfCopyOpObjProps",
                        "",
                        "",
                        "",
                        "boolean"),
                75);
        // Setter signature for the copy-versus-move flag, naming fIsNotForMove as its boolean
        // parameter.
        tjpSetNotForMove = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "4",
                        "setNotForMove",
                        "com.seldevia.operations.impl.DfCopyOpObjProps",
                        "boolean",
                        "fIsNotForMove",
                        "",
                        "void"),
                80);
    }




    // JOINPOINT DECLARATIONS
    private static JoinPoint.StaticPart tjpGetNewObjId;
    /**
     * Each tjp field belongs to exactly one traced method or constructor, so a new traced accessor
     * needs its own field, an assignment in initJoinPoints and the same guard pattern in its body.
     */
    private static JoinPoint.StaticPart tjpSetNewObjId;
    private static JoinPoint.StaticPart tjpGetNewObjectName;
    private static JoinPoint.StaticPart tjpSetNewObjectName;
    private static JoinPoint.StaticPart tjpIsAlreadyLinked;
    private static JoinPoint.StaticPart tjpSetAlreadyLinked;
    private static JoinPoint.StaticPart tjpIsRelationResolved;
    private static JoinPoint.StaticPart tjpSetRelationResolved;
    private static JoinPoint.StaticPart tjpIsNotForMove;
    private static JoinPoint.StaticPart tjpSetNotForMove;
    /**
     * Read only by the constructor's three advice points.
     */
    private static JoinPoint.StaticPart tjpConstructor;

}
