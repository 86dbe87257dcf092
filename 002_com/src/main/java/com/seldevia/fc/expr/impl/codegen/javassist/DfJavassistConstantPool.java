/*
 * Wraps a Javassist ConstPool behind the IDfConstantPool interface, so callers can add class,
 * member-reference and literal entries and read entries back as IDfConstantPoolValue objects. Each
 * add method forwards to the matching ConstPool add call and returns the index that call reports.
 * The three reference methods first add the owning class through addClass and pass its index on.
 * Reads go through the static getConstantPoolValue, which chooses a DfConstantPoolValue
 * constructor by the entry's tag. Each member, the constructor included, follows one pattern: when
 * BaseTracingAspect.ajc$if$2baad72c() is true, it reports entry, normal return or a thrown
 * Throwable to TracingAspect, using JoinPoint static parts built once in the static initializer.
 */
package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.expr.impl.codegen.DfConstantPoolValue;
import com.seldevia.fc.expr.impl.codegen.IDfConstantPool;
import com.seldevia.fc.expr.impl.codegen.IDfConstantPoolValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import javassist.bytecode.ConstPool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class DfJavassistConstantPool implements IDfConstantPool {
    /**
     * The only instance state. The constructor assigns the caller's reference and nothing in this
     * class reassigns it, so entries added here show up in any other holder of the same ConstPool,
     * and the reverse.
     */
    private ConstPool m_constPool;
    /**
     * There is one static part per traced member, each describing that member's signature for
     * Factory.makeJP. Both getConstantPoolValue overloads get their own part:
     * jpGetConstantPoolValue for the instance one and jpGetConstantPoolValueStatic for the static
     * one.
     */
    private static JoinPoint.StaticPart jpAddClass;
    private static JoinPoint.StaticPart jpAddFieldRef;
    private static JoinPoint.StaticPart jpAddMethodRef;
    private static JoinPoint.StaticPart jpAddInterfaceMethodRef;
    private static JoinPoint.StaticPart jpAddInteger;
    private static JoinPoint.StaticPart jpAddLong;
    private static JoinPoint.StaticPart jpAddDouble;
    private static JoinPoint.StaticPart jpAddFloat;
    private static JoinPoint.StaticPart jpAddString;
    private static JoinPoint.StaticPart jpGetConstantPoolValue;
    private static JoinPoint.StaticPart jpGetConstantPoolValueStatic;
    private static JoinPoint.StaticPart jpGetConstantPool;
    private static JoinPoint.StaticPart jpConstructor;

    /**
     * Stores the pool without a null check. A null pool is accepted here and fails only later, in
     * the first add or lookup call that dereferences it.
     */
    public DfJavassistConstantPool(ConstPool constPool) {
        // The JoinPoint is built lazily, so no JoinPoint is allocated while the tracing guard is
        // false. Once built, it is reused by the later hooks of the same call.
        JoinPoint joinPoint = null;
        try {
            // The guard is evaluated again before each hook. If its value changes during a call,
            // only some hooks run, and the null checks build the JoinPoint at whichever hook first
            // needs it.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The new instance is passed as both the executing object and the target, with
                    // the constructor argument as the single argument.
                    joinPoint = Factory.makeJP(jpConstructor, (Object) this, (Object) this, (Object) constPool);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_constPool = constPool;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpConstructor, (Object) this, (Object) this, (Object) constPool);
                }
                // The constructor uses the afterReturning hook that takes no result. The methods
                // below use the variant that also receives the returned value.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpConstructor, (Object) this, (Object) this, (Object) constPool);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The same Throwable is rethrown unchanged, so callers see exactly what the body
            // threw, whether tracing is on or off.
            throw throwable;
        }
    }

    /**
     * Returns whatever index ConstPool.addClassInfo gives for the name. The name is passed through
     * unchanged, so its format is whatever addClassInfo accepts.
     */
    @Override // com.seldevia.fc.expr.impl.codegen.IDfConstantPool
    public int addClass(String strClassName) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // A single argument fits the one-argument makeJP overload. Methods with three
                    // parameters use an Object array instead.
                    joinPoint = Factory.makeJP(jpAddClass, (Object) this, (Object) this, (Object) strClassName);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int index = this.m_constPool.addClassInfo(strClassName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The int result is boxed only inside the guard, so untraced calls allocate no
                // wrapper for the return value.
                Object result = Conversions.intObject(index);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddClass, (Object) this, (Object) this, (Object) strClassName);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return index;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddClass, (Object) this, (Object) this, (Object) strClassName);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // This rethrow mirrors the constructor's: the hook runs first, then the original
            // Throwable propagates to the caller.
            throw throwable;
        }
    }

    /**
     * Adds a field reference in two steps: first a class entry for the owner, then a field-ref
     * entry that points at that class index. For example, if addClass returns 7, addFieldrefInfo
     * receives 7 as its class index, and the method returns the new field-ref entry's own index,
     * not 7.
     */
    @Override // com.seldevia.fc.expr.impl.codegen.IDfConstantPool
    public int addFieldRef(String strClassName, String strFieldName, String strSignature) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The three arguments go into an Object array in parameter order, matching the
                    // parameter names recorded in jpAddFieldRef.
                    joinPoint = Factory.makeJP(jpAddFieldRef, (Object) this, (Object) this, new Object[]{strClassName, strFieldName, strSignature});
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // addClass is called through this, not straight on m_constPool, so the class step is
            // traced too. With tracing on, the trace shows an addClass entry and return nested
            // inside the addFieldRef call.
            int idxClassInfo = addClass(strClassName);
            // The class index is used only as input here. If addClass throws, this line is never
            // reached and the catch below reports the failure against addFieldRef as well.
            int index = this.m_constPool.addFieldrefInfo(idxClassInfo, strFieldName, strSignature);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(index);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddFieldRef, (Object) this, (Object) this, new Object[]{strClassName, strFieldName, strSignature});
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return index;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddFieldRef, (Object) this, (Object) this, new Object[]{strClassName, strFieldName, strSignature});
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Uses the same two-step scheme as addFieldRef, but the second entry is a method reference
     * built by addMethodrefInfo from the class index, method name and signature.
     */
    @Override // com.seldevia.fc.expr.impl.codegen.IDfConstantPool
    public int addMethodRef(String strClassName, String strMethodName, String strSignature) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddMethodRef, (Object) this, (Object) this, new Object[]{strClassName, strMethodName, strSignature});
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // As in addFieldRef, this call is traced on its own, so a failure here reaches both
            // addClass's and addMethodRef's afterThrowing hooks.
            int idxClassInfo = addClass(strClassName);
            int index = this.m_constPool.addMethodrefInfo(idxClassInfo, strMethodName, strSignature);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(index);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddMethodRef, (Object) this, (Object) this, new Object[]{strClassName, strMethodName, strSignature});
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return index;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddMethodRef, (Object) this, (Object) this, new Object[]{strClassName, strMethodName, strSignature});
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Works like addMethodRef except that addInterfaceMethodrefInfo creates the entry, and
     * getConstantPoolValue reads it back under tag 11 rather than 10.
     */
    @Override // com.seldevia.fc.expr.impl.codegen.IDfConstantPool
    public int addInterfaceMethodRef(String strClassName, String strMethodName, String strSignature) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddInterfaceMethodRef, (Object) this, (Object) this, new Object[]{strClassName, strMethodName, strSignature});
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int idxClassInfo = addClass(strClassName);
            int index = this.m_constPool.addInterfaceMethodrefInfo(idxClassInfo, strMethodName, strSignature);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(index);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddInterfaceMethodRef, (Object) this, (Object) this, new Object[]{strClassName, strMethodName, strSignature});
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return index;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddInterfaceMethodRef, (Object) this, (Object) this, new Object[]{strClassName, strMethodName, strSignature});
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Adds an integer literal and returns its index. The value is boxed with Conversions.intObject
     * only when a JoinPoint needs it as an argument.
     */
    @Override // com.seldevia.fc.expr.impl.codegen.IDfConstantPool
    public int addInteger(int value) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddInteger, (Object) this, (Object) this, Conversions.intObject(value));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The index comes from addIntegerInfo unchanged, and no range check is made here.
            int index = this.m_constPool.addIntegerInfo(value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(index);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddInteger, (Object) this, (Object) this, Conversions.intObject(value));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return index;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddInteger, (Object) this, (Object) this, Conversions.intObject(value));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Under the class file format a long entry takes two slots, so the next entry added lands two
     * indexes after the one returned here.
     */
    @Override // com.seldevia.fc.expr.impl.codegen.IDfConstantPool
    public int addLong(long value) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Conversions.longObject boxes the argument for the JoinPoint, while the
                    // result below is boxed as an int because it is an index.
                    joinPoint = Factory.makeJP(jpAddLong, (Object) this, (Object) this, Conversions.longObject(value));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int index = this.m_constPool.addLongInfo(value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(index);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddLong, (Object) this, (Object) this, Conversions.longObject(value));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return index;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddLong, (Object) this, (Object) this, Conversions.longObject(value));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * A double, like a long, occupies two slots in the class file format, so indexes after it skip
     * one.
     */
    @Override // com.seldevia.fc.expr.impl.codegen.IDfConstantPool
    public int addDouble(double value) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddDouble, (Object) this, (Object) this, Conversions.doubleObject(value));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int index = this.m_constPool.addDoubleInfo(value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(index);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddDouble, (Object) this, (Object) this, Conversions.doubleObject(value));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return index;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddDouble, (Object) this, (Object) this, Conversions.doubleObject(value));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Adds a float literal. Apart from the boxing helper, the steps match addInteger.
     */
    @Override // com.seldevia.fc.expr.impl.codegen.IDfConstantPool
    public int addFloat(float value) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddFloat, (Object) this, (Object) this, Conversions.floatObject(value));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int index = this.m_constPool.addFloatInfo(value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(index);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddFloat, (Object) this, (Object) this, Conversions.floatObject(value));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return index;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddFloat, (Object) this, (Object) this, Conversions.floatObject(value));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Adds a string literal through addStringInfo and returns that entry's index.
     * getConstantPoolValue reads it back under tag 8.
     */
    @Override // com.seldevia.fc.expr.impl.codegen.IDfConstantPool
    public int addString(String str) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddString, (Object) this, (Object) this, (Object) str);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int index = this.m_constPool.addStringInfo(str);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(index);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddString, (Object) this, (Object) this, (Object) str);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return index;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddString, (Object) this, (Object) this, (Object) str);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Delegates to the static overload with this instance's pool, so both routes decode entries
     * the same way. With tracing on, one call is reported twice, once for each overload.
     */
    @Override // com.seldevia.fc.expr.impl.codegen.IDfConstantPool
    public IDfConstantPoolValue getConstantPoolValue(int index) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetConstantPoolValue, (Object) this, (Object) this, Conversions.intObject(index));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This is an ordinary static call, so the inner overload runs its own guard checks and
            // hooks independently of this method's.
            IDfConstantPoolValue constantPoolValue = getConstantPoolValue(this.m_constPool, index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetConstantPoolValue, (Object) this, (Object) this, Conversions.intObject(index));
                }
                // The result is already an object, so it goes to the hook without boxing.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(constantPoolValue, joinPoint);
            }
            return constantPoolValue;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetConstantPoolValue, (Object) this, (Object) this, Conversions.intObject(index));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Package-private and static, so code in this package can decode an entry from any ConstPool,
     * not only one wrapped by this class. It reads the tag at index and calls the
     * DfConstantPoolValue constructor that matches that kind of entry.
     */
    static IDfConstantPoolValue getConstantPoolValue(ConstPool cp, int index) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // There is no instance, so null is passed for both the executing object and
                    // the target. The pool and the index are the two arguments.
                    joinPoint = Factory.makeJP(jpGetConstantPoolValueStatic, null, null, (Object) cp, Conversions.intObject(index));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Starts as null only so the variable is definitely assigned. Each case assigns it and
            // the default throws, so this method never returns null.
            DfConstantPoolValue constantPoolValue = null;
            // Tags are the class file constant pool tags
            switch (cp.getTag(index)) {
                // For the numeric literal tags 6, 4, 3 and 5, the value is read with the matching
                // getter. Overload resolution then picks the DfConstantPoolValue constructor by
                // the value's type (double, float, int or long), so no tag is passed.
                case 6:
                    constantPoolValue = new DfConstantPoolValue(cp.getDoubleInfo(index));
                    break;
                case 4:
                    constantPoolValue = new DfConstantPoolValue(cp.getFloatInfo(index));
                    break;
                case 3:
                    constantPoolValue = new DfConstantPoolValue(cp.getIntegerInfo(index));
                    break;
                case 5:
                    constantPoolValue = new DfConstantPoolValue(cp.getLongInfo(index));
                    break;
                // Reference kinds pass their tag explicitly, along with the owner class name,
                // member name and type string, because all three share one constructor shape. For
                // example, an index tagged 10 yields DfConstantPoolValue(10, class, name, type)
                // from the getMethodref getters.
                case 10:
                    constantPoolValue = new DfConstantPoolValue(10, cp.getMethodrefClassName(index), cp.getMethodrefName(index), cp.getMethodrefType(index));
                    break;
                // Interface-method references use the same four-argument constructor, told apart
                // from method references only by the tag 11 passed first.
                case 11:
                    constantPoolValue = new DfConstantPoolValue(11, cp.getInterfaceMethodrefClassName(index), cp.getInterfaceMethodrefName(index), cp.getInterfaceMethodrefType(index));
                    break;
                // Field references also use the four-argument shape, with tag 9 and the field's
                // class, name and type.
                case 9:
                    constantPoolValue = new DfConstantPoolValue(9, cp.getFieldrefClassName(index), cp.getFieldrefName(index), cp.getFieldrefType(index));
                    break;
                // Tag 12 holds the indexes of two UTF-8 entries rather than strings, so each is
                // looked up with getUtf8Info first. This is the only case built from two strings
                // without a tag argument.
                case 12:
                    constantPoolValue = new DfConstantPoolValue(cp.getUtf8Info(cp.getNameAndTypeName(index)), cp.getUtf8Info(cp.getNameAndTypeDescriptor(index)));
                    break;
                // Tags 8, 1 and 7 each carry one string and pass the tag explicitly, since the
                // same int-and-String constructor serves all three.
                case 8:
                    constantPoolValue = new DfConstantPoolValue(8, cp.getStringInfo(index));
                    break;
                case 1:
                    constantPoolValue = new DfConstantPoolValue(1, cp.getUtf8Info(index));
                    break;
                case 7:
                    constantPoolValue = new DfConstantPoolValue(7, cp.getClassInfo(index));
                    break;
                // Any other tag throws IllegalArgumentException with no message. It passes through
                // the catch below, so the afterThrowing hook sees it before it is rethrown.
                default:
                    throw new IllegalArgumentException();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetConstantPoolValueStatic, null, null, (Object) cp, Conversions.intObject(index));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(constantPoolValue, joinPoint);
            }
            // Reached only through one of the listed cases, so the value returned always wraps the
            // entry found at index.
            return constantPoolValue;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetConstantPoolValueStatic, null, null, (Object) cp, Conversions.intObject(index));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Not part of IDfConstantPool. Returns the wrapped pool itself, so changes made through the
     * returned ConstPool and through this wrapper land in the same pool.
     */
    public ConstPool getConstantPool() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetConstantPool, (Object) this, (Object) this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Reads the field once, so the value traced and the value returned are the same
            // reference.
            ConstPool constPool = this.m_constPool;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetConstantPool, (Object) this, (Object) this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(constPool, joinPoint);
            }
            return constPool;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetConstantPool, (Object) this, (Object) this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds each static part from one Factory tied to this class. Each part records a join-point
     * kind and a signature of modifiers, name, declaring type, parameter types and names,
     * exception types and return type, plus a trailing number. No assignment reads another, so the
     * order of the lines does not matter.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DfJavassistConstantPool.java", DfJavassistConstantPool.class);
        jpAddClass = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addClass", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistConstantPool", "java.lang.String", "strClassName", "", "int"), 22);
        jpAddFieldRef = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addFieldRef", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistConstantPool", "java.lang.String:java.lang.String:java.lang.String", "strClassName:strFieldName:strSignature", "", "int"), 28);
        // This part describes the static overload, with parameter types ConstPool and int, and its
        // modifier string differs from those of the public instance methods.
        jpGetConstantPoolValueStatic = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getConstantPoolValue", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistConstantPool", "javassist.bytecode.ConstPool:int", "cp:index", "", "com.seldevia.fc.expr.impl.codegen.IDfConstantPoolValue"), 79);
        jpGetConstantPool = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConstantPool", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistConstantPool", "", "", "", "javassist.bytecode.ConstPool"), 141);
        // The constructor's part uses makeConstructorSig and the initialization kind, not
        // method-execution, and has no name or return type.
        jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistConstantPool", "javassist.bytecode.ConstPool", "constPool", ""), 17);
        jpAddMethodRef = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addMethodRef", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistConstantPool", "java.lang.String:java.lang.String:java.lang.String", "strClassName:strMethodName:strSignature", "", "int"), 35);
        jpAddInterfaceMethodRef = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addInterfaceMethodRef", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistConstantPool", "java.lang.String:java.lang.String:java.lang.String", "strClassName:strMethodName:strSignature", "", "int"), 42);
        jpAddInteger = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addInteger", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistConstantPool", "int", "value", "", "int"), 49);
        jpAddLong = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addLong", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistConstantPool", "long", "value", "", "int"), 54);
        jpAddDouble = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addDouble", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistConstantPool", "double", "value", "", "int"), 59);
        jpAddFloat = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addFloat", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistConstantPool", "float", "value", "", "int"), 64);
        jpAddString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addString", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistConstantPool", "java.lang.String", "str", "", "int"), 69);
        jpGetConstantPoolValue = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConstantPoolValue", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistConstantPool", "int", "index", "", "com.seldevia.fc.expr.impl.codegen.IDfConstantPoolValue"), 74);
    }

    static {
        // Runs once, when the class is initialized and before any constructor or static method can
        // execute, so no hook receives an unset static part. The fields have no initializers of
        // their own, so nothing in static initialization overwrites these values afterward.
        initJoinPoints();
    }
}
