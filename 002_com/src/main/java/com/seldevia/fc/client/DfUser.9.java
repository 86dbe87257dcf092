package com.seldevia.fc.client;

import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IUser;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.internal.IDfUserInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
@ReplicaClassInfo(
        allowForwarding = false)
public class DfUser extends DfPersistentObject implements IUser, IDfUserInternal {

    // Bit value of a privilege and whether it belongs to the extended privileges.
    private static class PrivilegeValueHolder {
        /**
         * When true the mask is tested against getUserXPrivileges(); otherwise it is tested
         * against getUserPrivileges().
         */
        private boolean m_isXpermit;
        /**
         * This mask may hold several bits. UserPrivilegeHandler reports true when any one of them
         * is set in the user's value.
         */
        private int m_permitValue;
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;

        /**
         * Runs from the static initializer, so the static parts are set before any constructor or
         * method can use them in Factory.makeJP.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("DfUser.java", PrivilegeValueHolder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isXpermit", "com.seldevia.fc.client.DfUser$PrivilegeValueHolder", "", "", "", "boolean"), 1424);

            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPermitValue", "com.seldevia.fc.client.DfUser$PrivilegeValueHolder", "", "", "", "int"), 1429);

            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.DfUser$PrivilegeValueHolder", "boolean:int", "xpermit:permitValue", ""), 1418);

            ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.DfUser$PrivilegeValueHolder", "boolean:int:com.seldevia.fc.client.DfUser$1", "x0:x1:x2", ""), 1418);
        }

        /**
         * The copies of the arguments exist only so that tracing reports the values as passed in.
         */
        private PrivilegeValueHolder(boolean xpermit, int permitValue) {
            boolean xpermitCopy = xpermit;
            int permitCopy = permitValue;
            JoinPoint joinPoint = null;
            try {
                // Tracing is checked separately before and after the body. It may be switched on
                // in between, so each step builds the join point itself if an earlier step skipped
                // it. At most one join point is built per call.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(xpermitCopy), Conversions.intObject(permitCopy));
                    }
                    // The before step sees the object before its fields are assigned, so
                    // m_isXpermit and m_permitValue still hold their defaults, false and 0, at
                    // that point.
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                this.m_isXpermit = xpermit;
                this.m_permitValue = permitValue;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(xpermitCopy), Conversions.intObject(permitCopy));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(xpermitCopy), Conversions.intObject(permitCopy));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                // The throwable is rethrown unchanged after tracing has seen it, so callers get
                // the same exception with or without tracing.
                throw throwable;
            }
        }

        public boolean isXpermit() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                boolean isXpermit = m_isXpermit;
                // The field is read once, and that one value is both reported to tracing and
                // returned.
                boolean result = isXpermit;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object returned = Conversions.booleanObject(result);
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
                }
                return isXpermit;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        public int getPermitValue() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                int permitValue = m_permitValue;
                // The field is read once, and that one value is both reported to tracing and
                // returned.
                int result = permitValue;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object returned = Conversions.intObject(result);
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
                }
                return permitValue;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * This package-visible constructor takes an extra argument that is only handed to tracing.
         * It sets the same two fields as the private constructor.
         */
        PrivilegeValueHolder(boolean x0, int x1, DfUser$1 x2) {
            int permitValue = x1;
            boolean xpermit = x0;
            boolean xpermitCopy = x0;
            int permitCopy = x1;
            Object extra = x2;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { Conversions.booleanObject(xpermitCopy), Conversions.intObject(permitCopy), extra });
                    }

                    // The before step sees the object before its fields are assigned, so
                    // m_isXpermit and m_permitValue still hold their defaults, false and 0, at
                    // that point.
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                this.m_isXpermit = xpermit;
                this.m_permitValue = permitValue;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { Conversions.booleanObject(xpermitCopy), Conversions.intObject(permitCopy), extra });
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { Conversions.booleanObject(xpermitCopy), Conversions.intObject(permitCopy), extra });
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        static {
            // The static parts must be set before the first instance is built, because every
            // constructor and method may pass them to Factory.makeJP.
            ajc$preClinit();
        }
    }

    // Read-only attribute answered from the user's privilege or extended privilege bits.
    private static class UserPrivilegeHandler extends DfReadOnlyAttributeHandler {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;

        private static void ajc$preClinit() {
            Factory factory = new Factory("DfUser.java", UserPrivilegeHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.DfUser$UserPrivilegeHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "object:attributeName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 1394);

            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.DfUser$UserPrivilegeHandler", "", "", ""), 1386);

            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.DfUser$UserPrivilegeHandler", "com.seldevia.fc.client.DfUser$1", "x0", ""), 1386);
        }

        /**
         * The constructor has no body of its own; only the tracing steps run here.
         */
        private UserPrivilegeHandler() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Preconditions: object must be an IDfUser, or the casts below throw ClassCastException.
         * attributeName must have at least five characters, or substring throws. valueIndex is
         * only passed to tracing, so every index of the attribute gets the same answer.
         */
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            IDfTypedObject objectCopy = object;
            String attributeNameCopy = attributeName;
            int valueIndexCopy = valueIndex;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectCopy, attributeNameCopy, Conversions.intObject(valueIndexCopy) });
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // The privilege name follows a five-character attribute prefix.
                String keyToLookUp = attributeName.substring(5).toUpperCase();
                // The upper-cased suffix must be a key in the map from access$200, because the
                // holder is used without a null check. For example, "xxxxxread" is looked up as
                // "READ", so the map keys must be upper case for a match.
                DfUser.PrivilegeValueHolder privHolder = (DfUser.PrivilegeValueHolder) DfUser.access$200().get(keyToLookUp);
                boolean isPermitted = false;

                // Only one of the two privilege values is consulted, depending on the holder's
                // flag. A bit set in the other value has no effect.
                if (privHolder.isXpermit()) {
                    // Worked example: a user value of 24 and a mask of 8 gives 24 & 8 = 8, which
                    // is greater than 0, so the result is true. A mask of 4 gives 24 & 4 = 0, so
                    // the result is false. The test is "> 0", not "!= 0". If the only shared bit
                    // is the sign bit, the result is negative and reads as false.
                    isPermitted = (((IDfUser) object).getUserXPrivileges() & privHolder.getPermitValue()) > 0;
                } else {
                    isPermitted = (((IDfUser) object).getUserPrivileges() & privHolder.getPermitValue()) > 0;
                }

                // The boolean is returned in string form because the handler's get returns a
                // String.
                String result = DfUtil.toString(isPermitted);

                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object returned = result;
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectCopy, attributeNameCopy, Conversions.intObject(valueIndexCopy) });
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
                }
                return result;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectCopy, attributeNameCopy, Conversions.intObject(valueIndexCopy) });
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * This constructor takes an extra argument that is only handed to tracing. It builds the
         * same handler as the private constructor.
         */
        UserPrivilegeHandler(DfUser$1 x0) {
            Object extra = x0;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, extra);
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, extra);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, extra);
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        static {
            // The static parts must be set before the first handler is built, because its
            // constructors and get pass them to Factory.makeJP.
            ajc$preClinit();
        }
    }

    // Resets a flag on the user before the attribute value is set.
    private static class UserStateHandler extends DfAbstractAttributeFilter {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;

        private static void ajc$preClinit() {
            Factory factory = new Factory("DfUser.java", UserStateHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.fc.client.DfUser$UserStateHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String", "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 1380);

            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.DfUser$UserStateHandler", "", "", ""), 1376);

            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.DfUser$UserStateHandler", "com.seldevia.fc.client.DfUser$1", "x0", ""), 1376);
        }

        private UserStateHandler() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Preconditions: object must be a DfUser, or the cast throws ClassCastException before
         * anything is stored.
         */
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
            IDfTypedObject objectCopy = object;
            String attributeNameCopy = attributeName;
            int valueIndexCopy = valueIndex;
            String valueCopy = value;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectCopy, attributeNameCopy, Conversions.intObject(valueIndexCopy), valueCopy });
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // The flag is cleared before super.set runs. It therefore stays cleared even when
                // super.set throws and the value is never stored.
                DfUser.access$102((DfUser) object, false);
                // Storing the value is left to DfAbstractAttributeFilter. This handler adds only
                // the flag reset.
                super.set(object, attributeName, valueIndex, value);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // set returns void, so tracing is told the result is null.
                    Object returned = null;
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectCopy, attributeNameCopy, Conversions.intObject(valueIndexCopy), valueCopy });
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectCopy, attributeNameCopy, Conversions.intObject(valueIndexCopy), valueCopy });
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * This constructor takes an extra argument that is only handed to tracing. It builds the
         * same handler as the private constructor.
         */
        UserStateHandler(DfUser$1 x0) {
            Object extra = x0;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, extra);
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, extra);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, extra);
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        static {
            // The static parts must be set before the first handler is built, because its
            // constructors and set pass them to Factory.makeJP.
            ajc$preClinit();
        }
    }
}
