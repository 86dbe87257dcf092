package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each state has a class, and only class 0 counts as a normal state here. Every other class is
 * treated as an exception state. For example, with state classes [0, 1, 0, 0], index 0 is the base
 * state, index 3 is the terminal state, index 2 is intermediate, and index 1 is an exception
 * state.
 */
@IntrinsicObject
public class DfPolicy extends DfSysObject implements IPolicy
{
    /**
     * Written only through setSaveForSaveAsNew.
     */
    private boolean m_isSaveForSaveAsNew;

    private static JoinPoint.StaticPart ajc$tjp_170;
    private static JoinPoint.StaticPart ajc$tjp_171;
    private static JoinPoint.StaticPart ajc$tjp_172;
    private static JoinPoint.StaticPart ajc$tjp_173;
    private static JoinPoint.StaticPart ajc$tjp_174;
    private static JoinPoint.StaticPart ajc$tjp_175;
    private static JoinPoint.StaticPart ajc$tjp_176;
    private static JoinPoint.StaticPart ajc$tjp_177;
    private static JoinPoint.StaticPart ajc$tjp_178;
    private static JoinPoint.StaticPart ajc$tjp_179;
    private static JoinPoint.StaticPart ajc$tjp_180;
    private static JoinPoint.StaticPart ajc$tjp_181;

    @Override
    public boolean isExceptionState(int stateNo) throws DfException {
        boolean z;
        // The join point is built only when tracing is on, and at most once per call. The before,
        // afterReturning and afterThrowing calls then share the same instance. Each method has its
        // own static part, from 170 to 181.
        JoinPoint j = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_170, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(j);
            }
            int index = getStateIndex(stateNo);
            int type = getComputedStateType(index);
            // The index >= 0 test stops a stateNo with no index from counting as an exception
            // state, even though getComputedStateType also returns -1 for it. Any in-range state
            // whose class is not 0 gives true.
            if (index >= 0 && type == -1) {
                z = true;
            } else {
                z = false;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean result is boxed because afterReturning takes an Object. The result
                // is computed before this block, so tracing cannot change what is returned.
                Object o = Conversions.booleanObject(z);
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_170, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, j);
            }
            return z;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_170, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, j);
            }
            throw ex;
        }
    }

    @Override
    public String getStateNameForStateNo(int stateNo) throws DfException {
        String classNameTemp;
        JoinPoint j = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_171, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(j);
            }
            int index = getStateIndex(stateNo);
            // A stateNo with no index returns null here, while getExceptionStateNameForStateNo
            // returns its initial value instead.
            if (index >= 0) {
                classNameTemp = getStateName(index);
            } else {
                classNameTemp = null;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_171, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(classNameTemp, j);
            }
            return classNameTemp;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_171, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, j);
            }
            throw ex;
        }
    }

    @Override
    public boolean canSuspend(int stateNo) throws DfException {
        boolean z;
        JoinPoint j = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_172, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(j);
            }
            // The literal tested here is the same initial result that
            // getExceptionStateNameForStateNo returns when stateNo has no index. So an unknown
            // stateNo gives false, and a suspend is allowed only when a real exception state name
            // comes back.
            if ("".equals(getExceptionStateNameForStateNo(stateNo))) {
                z = false;
            } else {
                z = true;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object o = Conversions.booleanObject(z);
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_172, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, j);
            }
            return z;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_172, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, j);
            }
            throw ex;
        }
    }

    @Override
    public String getExceptionStateNameForStateNo(int stateNo) throws DfException {
        JoinPoint j = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_173, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(j);
            }
            // This initial value is kept when stateNo has no index, so callers never see null from
            // that path.
            String result = "";
            int index = getStateIndex(stateNo);
            if (index >= 0) {
                result = getExceptionState(index);
            }
            String classNameTemp = result;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_173, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(classNameTemp, j);
            }
            return classNameTemp;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_173, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, j);
            }
            throw ex;
        }
    }

    @Override
    public String getNextStateNameForStateNo(int stateNo) throws DfException {
        JoinPoint j = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_174, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(j);
            }
            // The index is passed on unchecked. getNextStateNameForStateIndex handles a negative
            // index itself and returns null for it.
            int stateIndex = getStateIndex(stateNo);
            String classNameTemp = getNextStateNameForStateIndex(stateIndex);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_174, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(classNameTemp, j);
            }
            return classNameTemp;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_174, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, j);
            }
            throw ex;
        }
    }

    /**
     * Takes an index, not a stateNo. Callers must translate with getStateIndex first.
     */
    private String getNextStateNameForStateIndex(int stateIndex) throws DfException {
        String str = null;
        JoinPoint j = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_175, this, this, Conversions.intObject(stateIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(j);
            }
            // first normal (non-exception) state after the given index
            for (int i = stateIndex + 1; i > 0 && i < getStateCount(); i++) {
                if (getStateClass(i) == 0) {
                    str = getStateName(i);
                    break;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_175, this, this, Conversions.intObject(stateIndex));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, j);
            }
            return str;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_175, this, this, Conversions.intObject(stateIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, j);
            }
            throw ex;
        }
    }

    @Override
    public String getPreviousStateNameForStateNo(int stateNo) throws DfException {
        JoinPoint j = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_176, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(j);
            }
            // A negative index is passed on as it is. getPreviousStateNameForStateIndex returns
            // null for it.
            int stateIndex = getStateIndex(stateNo);
            String classNameTemp = getPreviousStateNameForStateIndex(stateIndex);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_176, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(classNameTemp, j);
            }
            return classNameTemp;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_176, this, this, Conversions.intObject(stateNo));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, j);
            }
            throw ex;
        }
    }

    /**
     * Takes an index, not a stateNo, just like getNextStateNameForStateIndex.
     */
    private String getPreviousStateNameForStateIndex(int stateIndex) throws DfException {
        String str = null;
        JoinPoint j = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_177, this, this, Conversions.intObject(stateIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(j);
            }
            // last normal (non-exception) state before the given index
            for (int i = stateIndex - 1; i >= 0; i--) {
                if (getStateClass(i) == 0) {
                    str = getStateName(i);
                    break;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_177, this, this, Conversions.intObject(stateIndex));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, j);
            }
            return str;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_177, this, this, Conversions.intObject(stateIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, j);
            }
            throw ex;
        }
    }

    private int getTermStateIndex() throws DfException {
        int index;
        JoinPoint j = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_178, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(j);
            }
            // Scans backwards for the last normal state. It returns -1 when there are no states or
            // when every state is an exception state.
            int i = getStateCount() - 1;
            while (true) {
                if (i < 0) {
                    index = -1;
                    break;
                } else if (getStateClass(i) == 0) {
                    index = i;
                    break;
                } else {
                    i--;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object o = Conversions.intObject(index);
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_178, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, j);
            }
            return index;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_178, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, j);
            }
            throw ex;
        }
    }

    @Override
    public int getBaseStateIndex() throws DfException {
        int index;
        JoinPoint j = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_179, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(j);
            }
            // Scans forwards for the first normal state, with the same -1 result as
            // getTermStateIndex when none exists. getStateCount() is read again on every pass.
            int i = 0;
            while (true) {
                if (i >= getStateCount()) {
                    index = -1;
                    break;
                } else if (getStateClass(i) == 0) {
                    index = i;
                    break;
                } else {
                    i++;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object o = Conversions.intObject(index);
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_179, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, j);
            }
            return index;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_179, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, j);
            }
            throw ex;
        }
    }

    /**
     * Returns -1 for a negative index, an index past the end, or an exception state. Otherwise it
     * returns 0 for base, 1 for terminal, or 2 for any other normal state.
     */
    private int getComputedStateType(int index) throws DfException {
        int stateType;
        JoinPoint j = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_180, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(j);
            }
            // -1: not a normal state, 0: base state, 1: terminal state, 2: intermediate state
            if (index < 0 || index >= getStateCount() || getStateClass(index) != 0) {
                stateType = -1;
            } else if (index == getBaseStateIndex()) {
                stateType = 0;
            } else if (index == getTermStateIndex()) {
                stateType = 1;
            } else {
                stateType = 2;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object o = Conversions.intObject(stateType);
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_180, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, j);
            }
            return stateType;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_180, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, j);
            }
            throw ex;
        }
    }

    /**
     * Only stores the flag. No state lookup is done, so this method cannot throw DfException.
     */
    @Override
    public void setSaveForSaveAsNew(boolean v) {
        JoinPoint j = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_181, this, this, Conversions.booleanObject(v));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(j);
            }
            this.m_isSaveForSaveAsNew = v;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_181, this, this, Conversions.booleanObject(v));
                }
                // The method returns nothing, so tracing receives null as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, j);
            }
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (j == null) {
                    j = Factory.makeJP(ajc$tjp_181, this, this, Conversions.booleanObject(v));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, j);
            }
            throw ex;
        }
    }
}
