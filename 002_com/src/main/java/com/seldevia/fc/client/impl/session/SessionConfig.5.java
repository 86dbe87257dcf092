package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeHandler;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Typed object whose attribute changes can be routed through handlers such as the nested
 * write-through handler, so that edits land in the session manager's config.
 */
final class SessionConfig extends DfTypedObject {

    // Write-through handler: applies attribute changes to the session manager's config
    // and then refreshes the session's client info.
    private abstract static class SessionManagerConfigWriteThroughHandler extends DfAbstractAttributeHandler {

        /**
         * Static join point descriptors used by the tracing hooks. They must be filled by the
         * static initializer before any traced method or constructor runs.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;
        private static JoinPoint.StaticPart ajc$tjp_4;
        private static JoinPoint.StaticPart ajc$tjp_5;

        static {
            // Runs first so every tracing call below finds its descriptor already built.
            ajc$preClinit();
        }

        /**
         * Private constructor on an abstract class, so the only instances are subclasses declared
         * inside SessionConfig.
         */
        private SessionManagerConfigWriteThroughHandler() {
            // The join point is built lazily, at most once per call, and only when the tracing
            // guard is on. The before, after-returning and after-throwing hooks then share the
            // same instance.
            JoinPoint joinpoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinpoint == null) {
                        joinpoint = Factory.makeJP(ajc$tjp_4, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinpoint == null) {
                        joinpoint = Factory.makeJP(ajc$tjp_4, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinpoint == null) {
                        joinpoint = Factory.makeJP(ajc$tjp_4, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
                }
                // The failure is rethrown unchanged after tracing, so callers see the same
                // exception as without tracing.
                throw e;
            }
        }

        /**
         * Writes the value into the session manager's config rather than into this object, then
         * refreshes the session's client info. The object must be a SessionConfig, or the cast
         * throws ClassCastException.
         */
        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value)
                throws DfException {
            JoinPoint joinpoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinpoint == null) {
                        joinpoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }

                // The config is read again on every call, so the write always goes to whatever
                // config the session manager holds at that moment.
                IDfTypedObject cfg = SessionConfig.access$000((SessionConfig) object).getSessionManager().getConfig();
                cfg.setRepeatingString(attributeName, valueIndex, value);
                // Runs only after the config write succeeds. If setRepeatingString throws, the
                // session's client info is left as it was.
                updateSessionClientInfo(SessionConfig.access$000((SessionConfig) object));

                // The handled methods return void, so the after-returning hook always receives
                // null.
                Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinpoint == null) {
                        joinpoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinpoint == null) {
                        joinpoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
                }
                throw e;
            }
        }

        /**
         * Inserts at valueIndex in the manager's config, then refreshes the session's client info.
         * The same cast and ordering rules apply as in set.
         */
        @Override
        public void insert(IDfTypedObject object, String attributeName, int valueIndex, String value)
                throws DfException {
            JoinPoint joinpoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinpoint == null) {
                        joinpoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }

                IDfTypedObject cfg = SessionConfig.access$000((SessionConfig) object).getSessionManager().getConfig();
                cfg.insertString(attributeName, valueIndex, value);
                updateSessionClientInfo(SessionConfig.access$000((SessionConfig) object));

                Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinpoint == null) {
                        joinpoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinpoint == null) {
                        joinpoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
                }
                throw e;
            }
        }

        /**
         * Removes the inclusive range from beginIndex to endIndex in the manager's config, then
         * refreshes the session's client info.
         */
        @Override
        public void remove(IDfTypedObject object, String attributeName, int beginIndex, int endIndex)
                throws DfException {
            JoinPoint joinpoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinpoint == null) {
                        joinpoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(beginIndex), Conversions.intObject(endIndex)
                        });
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }

                IDfTypedObject cfg = SessionConfig.access$000((SessionConfig) object).getSessionManager().getConfig();
                // Runs from the highest index down, so each removal leaves the lower indices still
                // to be removed in place. For example, begin 1 and end 3 removes 3, then 2, then
                // 1. When endIndex is below beginIndex nothing is removed, but client info is
                // still refreshed.
                for (int i = endIndex; i >= beginIndex; i--)
                    cfg.remove(attributeName, i);

                updateSessionClientInfo(SessionConfig.access$000((SessionConfig) object));

                Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinpoint == null) {
                        joinpoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(beginIndex), Conversions.intObject(endIndex)
                        });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinpoint == null) {
                        joinpoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(beginIndex), Conversions.intObject(endIndex)
                        });
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
                }
                throw e;
            }
        }

        /**
         * Pushes the session manager's current client info onto the session so it reflects the
         * config change just made. A static method, so its join point carries no target.
         */
        private static void updateSessionClientInfo(ISession session)
                throws DfException {
            JoinPoint joinpoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinpoint == null) {
                        joinpoint = Factory.makeJP(ajc$tjp_3, null, null, session);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }

                // Throws ClassCastException if the session's manager is not an ISessionManager.
                ISessionManager sessionMgr = (ISessionManager) session.getSessionManager();
                session.setClientInfo(sessionMgr.getClientInfo(), true);

                Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinpoint == null) {
                        joinpoint = Factory.makeJP(ajc$tjp_3, null, null, session);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinpoint == null) {
                        joinpoint = Factory.makeJP(ajc$tjp_3, null, null, session);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
                }
                throw e;
            }
        }

        /**
         * Builds one static join point per traced method and for the constructor. The numbers
         * passed with each are source positions reported to the tracing aspect.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("SessionConfig.java", com.seldevia.fc.client.impl.session.SessionConfig.SessionManagerConfigWriteThroughHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.fc.client.impl.session.SessionConfig$SessionManagerConfigWriteThroughHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String", "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 432);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insert", "com.seldevia.fc.client.impl.session.SessionConfig$SessionManagerConfigWriteThroughHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String", "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 439);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "remove", "com.seldevia.fc.client.impl.session.SessionConfig$SessionManagerConfigWriteThroughHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:int", "object:attributeName:beginIndex:endIndex", "com.seldevia.fc.common.DfException", "void"), 446);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "updateSessionClientInfo", "com.seldevia.fc.client.impl.session.SessionConfig$SessionManagerConfigWriteThroughHandler", "com.seldevia.fc.client.impl.session.ISession", "session", "com.seldevia.fc.common.DfException", "void"), 454);
            ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.session.SessionConfig$SessionManagerConfigWriteThroughHandler", "", "", ""), 428);
            ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.session.SessionConfig$SessionManagerConfigWriteThroughHandler", "com.seldevia.fc.client.impl.session.SessionConfig$1", "x0", ""), 428);
        }
    }

}
