/*
 * Presents one session's connection settings as a typed object, where most attributes are worked
 * out at the moment they are read instead of being stored. The static initializer registers each
 * attribute name on the shared ILiteType s_type. For every computed attribute it also puts a
 * handler into s_handlerMap. getAttributeHandler checks that map first, so a read such as
 * getString(CONNECTION_ID) ends in a handler's get. That handler reaches the session through
 * access$000 and asks the docbase connection, the server info, the server config or the global
 * preferences. Attributes with no map entry fall through to the superclass handler. Each method
 * and constructor is wrapped the same way: when BaseTracingAspect.ajc$if$2baad72c() is true,
 * TracingAspect receives a before call, then either an afterReturning call with the result or an
 * afterThrowing call with the exception, which is rethrown unchanged.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.impl.util.DateFormatUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private and final, so only code in this package can create instances, and only through
 * the ISession constructor. Every instance shares s_type and s_handlerMap and keeps just its own
 * m_session, so two configs built on different sessions report different live values through the
 * same handler objects.
 */
final class ConnectionConfig extends DfTypedObject
{
    /**
     * Read-only handler for connection_id. Each get returns the id of the docbase connection
     * behind the session of the object being read, so the value follows the live connection rather
     * than anything held in the object's TypedData. One instance of this class, made in the outer
     * static initializer, serves every ConnectionConfig.
     */
    private static class ConnectionIdHandler extends DfReadOnlyAttributeHandler
    {
        /**
         * Static join-point description for get. ajc$preClinit sets it, and Factory.makeJP wraps
         * it each time a traced call to get needs a JoinPoint.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        /**
         * Static description for the private no-argument constructor. Its makeJP calls pass only
         * this, with no argument array.
         */
        private static JoinPoint.StaticPart ajc$tjp_1;
        /**
         * Static description for the marker-taking constructor. That is the constructor the outer
         * static initializer calls with null.
         */
        private static JoinPoint.StaticPart ajc$tjp_2;

        /**
         * Runs ajc$preClinit when the class is initialized. The outer initializer's new
         * ConnectionIdHandler(null) triggers this before the constructor body runs, so ajc$tjp_2
         * is already set when that body builds its join point.
         */
        static
        {
            ajc$preClinit();
        }

        /**
         * Ignores attributeName and valueIndex and always returns the single current value. The
         * cast of pdto to ConnectionConfig happens inside the try, so passing any other
         * IDfTypedObject raises ClassCastException, which is reported to afterThrowing and
         * rethrown.
         */
        @Override
        public String get(IDfTypedObject pdto, String attributeName, int valueIndex) throws DfException
        {
            // point starts as null and is built at most once per call. Whichever tracing branch
            // runs first creates it, and the later branches reuse it, so the before and after
            // calls of one invocation see the same JoinPoint object.
            JoinPoint point = null;
            try {
                // The tracing guard is checked again at every step instead of once. If tracing
                // becomes active between the before and after points, the later branch still
                // builds the missing JoinPoint through its own null check.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        // valueIndex is boxed with Conversions.intObject because the join point
                        // carries its arguments as an Object array, here in declaration order:
                        // pdto, attributeName, valueIndex.
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // access$000 returns the private m_session of the object being read. The
                // connection is looked up again on every call rather than kept in the handler,
                // because this one handler instance is shared by all ConnectionConfig objects and
                // has no per-object state.
                IDocbaseConnection connection = ConnectionConfig.access$000((ConnectionConfig) pdto).getDocbaseConnection();
                String value = connection.getId();
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    // afterReturning receives exactly the String that is about to be returned, so
                    // the tracer can record it without a second connection lookup.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
                }
                return value;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                // Rethrows the same exception object, so callers see the same type and stack trace
                // they would see without tracing.
                throw e;
            }
        }

        /**
         * Private no-argument constructor. Its body only reports initialization to the tracer,
         * since the handler has no instance fields to set.
         */
        private ConnectionIdHandler()
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        // Constructor join points have no argument array because this constructor
                        // takes no parameters.
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    // Constructors report success through the afterReturning variant that takes no
                    // result value.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    // A failure while reporting the before point lands here too, so it is reported
                    // as a constructor failure and rethrown.
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        // Called with a null marker from the outer static initializer.
        ConnectionIdHandler(ConnectionIdHandler marker)
        {
            // marker is never read except to be placed in the join point, so null is accepted. Its
            // only effect is to select this overload instead of the private one.
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        // The marker, null in the only call made in the initializer, is the single
                        // argument the join point records.
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Builds this class's three StaticPart descriptions from string signatures through an
         * org.aspectj Factory tied to the file name and class. Each one is built once and shared
         * by every later call.
         */
        private static void ajc$preClinit()
        {
            Factory factory = new Factory("ConnectionConfig.java", ConnectionConfig.ConnectionIdHandler.class);
            // Parameter types and parameter names are colon-separated lists in matching order:
            // three entries each here, for the object, the attribute name and the value index.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.impl.session.ConnectionConfig$ConnectionIdHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "object:attributeName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 139);
            // The parameter, name and exception strings are empty because the private constructor
            // takes no arguments and declares no exceptions.
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.session.ConnectionConfig$ConnectionIdHandler", "", "", ""), 135);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.session.ConnectionConfig$ConnectionIdHandler", "com.seldevia.fc.client.impl.session.ConnectionConfig$1", "x0", ""), 135);
        }
    }


    /**
     * Read-only handler for connection_name. It returns the session's own id string, taken from
     * the session itself rather than from the docbase connection.
     */
    private static class ConnectionNameHandler extends DfReadOnlyAttributeHandler
    {
        /**
         * Description of get, used for every traced get on this handler.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        /**
         * Description of the private no-argument constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_1;
        /**
         * Description of the marker constructor that the outer static initializer uses.
         */
        private static JoinPoint.StaticPart ajc$tjp_2;

        /**
         * Must run before any constructor or get body, because each of those bodies dereferences
         * these StaticParts as soon as tracing is active.
         */
        static
        {
            ajc$preClinit();
        }

        /**
         * Like the other handlers, get answers with one value whatever attributeName or valueIndex
         * it receives, and it needs pdto to be a ConnectionConfig for the cast to succeed.
         */
        @Override
        public String get(IDfTypedObject pdto, String attributeName, int valueIndex) throws DfException
        {
            // Shared by the before, afterReturning and afterThrowing branches, so each invocation
            // creates at most one JoinPoint.
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Reads session.getSessionId() in a single step. Unlike the id handler, it never
                // touches the docbase connection, so this value comes from the session even if the
                // connection call would fail.
                String value = ConnectionConfig.access$000((ConnectionConfig) pdto).getSessionId();
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    // The tracer receives the session id that is being returned.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
                }
                return value;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * No-argument constructor whose only work is the tracing calls.
         */
        private ConnectionNameHandler()
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        // The join point is built lazily only when the guard is true, so when
                        // tracing is off, construction costs just the two guard checks.
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        // Called with a null marker from the outer static initializer.
        ConnectionNameHandler(ConnectionNameHandler marker)
        {
            // Same pattern as the private constructor, except that the join point records the
            // marker argument.
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        // The null marker passed by the initializer ends up in the join point's
                        // argument list.
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Creates the StaticParts that get and both constructors refer to. It is called only from
         * this class's static block.
         */
        private static void ajc$preClinit()
        {
            Factory factory = new Factory("ConnectionConfig.java", ConnectionConfig.ConnectionNameHandler.class);
            // Signature of get: public, declared in ConnectionNameHandler, taking IDfTypedObject,
            // String and int, throwing DfException and returning String.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.impl.session.ConnectionConfig$ConnectionNameHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "object:attributeName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 148);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.session.ConnectionConfig$ConnectionNameHandler", "", "", ""), 144);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.session.ConnectionConfig$ConnectionNameHandler", "com.seldevia.fc.client.impl.session.ConnectionConfig$1", "x0", ""), 144);
        }
    }


    /**
     * Read-only handler for r_docbase_id. It returns the session's docbase id as a String. The
     * outer getDocbaseId reads the same attribute with getInt, so the String produced here is the
     * input to that int conversion.
     */
    private static class DocbaseIdHandler extends DfReadOnlyAttributeHandler
    {
        /**
         * Join-point description for get.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        /**
         * Join-point description for the private constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_1;
        /**
         * Join-point description for the marker constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_2;

        /**
         * Initializes the three descriptions before any instance exists.
         */
        static
        {
            ajc$preClinit();
        }

        /**
         * The value goes back as text even though getDocbaseId exposes an int, because handlers
         * return every attribute as a String and the typed getters convert it.
         */
        @Override
        public String get(IDfTypedObject pdto, String attributeName, int valueIndex) throws DfException
        {
            // One JoinPoint per call, created only if some tracing branch runs.
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Asks the session directly for the docbase id. No handler state is involved, so
                // two configs on sessions bound to different docbases report different ids through
                // this same instance.
                String value = ConnectionConfig.access$000((ConnectionConfig) pdto).getDocbaseId();
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    // Reports the String id, not the int the outer getter later produces from it.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
                }
                return value;
            } catch (Throwable e) {
                // A failure in the cast or in the session call is traced here before being
                // rethrown.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Private constructor that exists only to report its own initialization.
         */
        private DocbaseIdHandler()
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        // Builds the constructor join point the first time it is needed.
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        // Called with a null marker from the outer static initializer.
        DocbaseIdHandler(DocbaseIdHandler marker)
        {
            JoinPoint point = null;
            try {
                // Tracing for the marker constructor, which is the one called while the outer
                // class initializes.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    // Reports that the marker constructor finished normally.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Sets the StaticParts of DocbaseIdHandler. This must happen before the marker constructor
         * runs, and the class's static block guarantees that order.
         */
        private static void ajc$preClinit()
        {
            Factory factory = new Factory("ConnectionConfig.java", ConnectionConfig.DocbaseIdHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.impl.session.ConnectionConfig$DocbaseIdHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "object:attributeName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 156);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.session.ConnectionConfig$DocbaseIdHandler", "", "", ""), 152);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.session.ConnectionConfig$DocbaseIdHandler", "com.seldevia.fc.client.impl.session.ConnectionConfig$1", "x0", ""), 152);
        }
    }


    /**
     * Read-only handler for r_docbase_name. Each read returns the docbase name known to the
     * session at that moment.
     */
    private static class DocbaseNameHandler extends DfReadOnlyAttributeHandler
    {
        /**
         * Join-point description for get.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        /**
         * Join-point description for the private constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_1;
        /**
         * Join-point description for the marker constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_2;

        /**
         * Class-initialization hook that fills the three descriptions above.
         */
        static
        {
            ajc$preClinit();
        }

        /**
         * Returns one name whatever attributeName and valueIndex are. That is consistent with the
         * attribute being registered single-valued (its second Attribute argument is false, as for
         * every attribute here).
         */
        @Override
        public String get(IDfTypedObject pdto, String attributeName, int valueIndex) throws DfException
        {
            // Holds this call's JoinPoint, created only when tracing needs it.
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Session lookup of the docbase name. Like the other session-level handlers, it
                // reads no stored data, so setting r_docbase_name through the typed-object API
                // would not change what this returns.
                String value = ConnectionConfig.access$000((ConnectionConfig) pdto).getDocbaseName();
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    // Hands the returned name to the tracer.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
                }
                return value;
            } catch (Throwable e) {
                // Traces failures of the cast or the session call before rethrowing them.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Private constructor that only reports its own initialization.
         */
        private DocbaseNameHandler()
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        // Called with a null marker from the outer static initializer.
        DocbaseNameHandler(DocbaseNameHandler marker)
        {
            JoinPoint point = null;
            try {
                // The marker constructor's trace records the marker argument.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        private static void ajc$preClinit()
        {
            // Creates DocbaseNameHandler's StaticParts with Factory, once per class load.
            Factory factory = new Factory("ConnectionConfig.java", ConnectionConfig.DocbaseNameHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.impl.session.ConnectionConfig$DocbaseNameHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "object:attributeName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 164);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.session.ConnectionConfig$DocbaseNameHandler", "", "", ""), 160);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.session.ConnectionConfig$DocbaseNameHandler", "com.seldevia.fc.client.impl.session.ConnectionConfig$1", "x0", ""), 160);
        }
    }


    /**
     * Read-only handler for secure_channel. It asks the docbase connection whether it is secure
     * and returns that boolean as text, which getSecureChannel turns back into a boolean through
     * getBoolean.
     */
    private static class SecureChannelHandler extends DfReadOnlyAttributeHandler
    {
        /**
         * Description of get.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        /**
         * Description of the private constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_1;
        /**
         * Description of the marker constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_2;

        /**
         * Prepares the descriptions before the first construction.
         */
        static
        {
            ajc$preClinit();
        }

        /**
         * The answer reflects the connection's state at call time, not the state when the config
         * was built.
         */
        @Override
        public String get(IDfTypedObject pdto, String attributeName, int valueIndex) throws DfException
        {
            // Lazily created JoinPoint for this call.
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The connection is taken from the session of the object being read, so the result
                // differs between sessions.
                IDocbaseConnection connection = ConnectionConfig.access$000((ConnectionConfig) pdto).getDocbaseConnection();
                // isSecure gives a boolean, and DfUtil.toString makes the String form that the
                // typed-object layer expects from every handler. getBoolean later converts it
                // back.
                String value = DfUtil.toString(connection.isSecure());
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    // The tracer records the text form, not the original boolean.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
                }
                return value;
            } catch (Throwable e) {
                // Any failure from the cast, the connection lookup or isSecure is traced and
                // rethrown.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Private constructor whose only work is tracing its own initialization.
         */
        private SecureChannelHandler()
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        // Called with a null marker from the outer static initializer.
        SecureChannelHandler(SecureChannelHandler marker)
        {
            JoinPoint point = null;
            try {
                // Trace of the marker constructor with its null argument.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        private static void ajc$preClinit()
        {
            // Builds SecureChannelHandler's StaticParts once, from its static block.
            Factory factory = new Factory("ConnectionConfig.java", ConnectionConfig.SecureChannelHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.impl.session.ConnectionConfig$SecureChannelHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "object:attributeName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 172);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.session.ConnectionConfig$SecureChannelHandler", "", "", ""), 168);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.session.ConnectionConfig$SecureChannelHandler", "com.seldevia.fc.client.impl.session.ConnectionConfig$1", "x0", ""), 168);
        }
    }


    /**
     * Read-only handler for r_persistent_caching. Its value comes from the global preferences
     * rather than the session, so every ConnectionConfig reports the same setting no matter which
     * session it wraps.
     */
    private static class PersistentCachingHandler extends DfReadOnlyAttributeHandler
    {
        /**
         * Description of get.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        /**
         * Description of the private constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_1;
        /**
         * Description of the marker constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_2;

        /**
         * Sets the descriptions before any use.
         */
        static
        {
            ajc$preClinit();
        }

        /**
         * This is the only handler whose get never casts pdto or touches the session, so it would
         * answer for any typed object.
         */
        @Override
        public String get(IDfTypedObject pdto, String attributeName, int valueIndex) throws DfException
        {
            // This call's JoinPoint, built only if tracing asks for it.
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Reads the boolean preference client_persistent_caching from the DfPreferences
                // instance and returns it as text. The key here is not the attribute name
                // r_persistent_caching, and changing one does not change the other.
                String value = DfUtil.toString(DfPreferences.getInstance().getBoolean("client_persistent_caching"));
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    // The tracer receives the preference value in its String form.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
                }
                return value;
            } catch (Throwable e) {
                // A failure while reading the preference is reported here and rethrown.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Private constructor that only traces.
         */
        private PersistentCachingHandler()
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        // Called with a null marker from the outer static initializer.
        PersistentCachingHandler(PersistentCachingHandler marker)
        {
            JoinPoint point = null;
            try {
                // Traces the marker constructor.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        private static void ajc$preClinit()
        {
            // Builds PersistentCachingHandler's StaticParts.
            Factory factory = new Factory("ConnectionConfig.java", ConnectionConfig.PersistentCachingHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.impl.session.ConnectionConfig$PersistentCachingHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "object:attributeName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 181);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.session.ConnectionConfig$PersistentCachingHandler", "", "", ""), 177);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.session.ConnectionConfig$PersistentCachingHandler", "com.seldevia.fc.client.impl.session.ConnectionConfig$1", "x0", ""), 177);
        }
    }


    /**
     * Read-only handler for r_security_mode. It goes through the docbase connection to the server
     * info and returns the security mode that info reports.
     */
    private static class SecurityModeHandler extends DfReadOnlyAttributeHandler
    {
        /**
         * Description of get.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        /**
         * Description of the private constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_1;
        /**
         * Description of the marker constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_2;

        /**
         * Runs ajc$preClinit as soon as the class initializes.
         */
        static
        {
            ajc$preClinit();
        }

        /**
         * Uses the two-step connection → server info path, so it needs an open docbase connection
         * whose server info is available.
         */
        @Override
        public String get(IDfTypedObject pdto, String attributeName, int valueIndex) throws DfException
        {
            // This call's JoinPoint, created lazily.
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Looked up on every call, so the value tracks the session's current connection.
                IDocbaseConnection connection = ConnectionConfig.access$000((ConnectionConfig) pdto).getDocbaseConnection();
                // getServerInfo is called for each read rather than cached, and getSecurityMode
                // already returns a String, so no conversion is needed.
                String value = connection.getServerInfo().getSecurityMode();
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    // Reports the mode string that is being returned.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
                }
                return value;
            } catch (Throwable e) {
                // Failures anywhere along the connection → server info chain are traced and
                // rethrown here.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Private constructor whose body is only tracing.
         */
        private SecurityModeHandler()
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        // Called with a null marker from the outer static initializer.
        SecurityModeHandler(SecurityModeHandler marker)
        {
            JoinPoint point = null;
            try {
                // Before-trace for the marker constructor.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        private static void ajc$preClinit()
        {
            // Creates SecurityModeHandler's StaticParts.
            Factory factory = new Factory("ConnectionConfig.java", ConnectionConfig.SecurityModeHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.impl.session.ConnectionConfig$SecurityModeHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "object:attributeName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 189);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.session.ConnectionConfig$SecurityModeHandler", "", "", ""), 185);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.session.ConnectionConfig$SecurityModeHandler", "com.seldevia.fc.client.impl.session.ConnectionConfig$1", "x0", ""), 185);
        }
    }


    /**
     * Read-only handler for r_mac_protocol. Like the security-mode handler, it reads a string from
     * the connection's server info, here the MAC protocol.
     */
    private static class MacProtocolHandler extends DfReadOnlyAttributeHandler
    {
        /**
         * Description of get.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        /**
         * Description of the private constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_1;
        /**
         * Description of the marker constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_2;

        /**
         * Sets up the descriptions at class initialization.
         */
        static
        {
            ajc$preClinit();
        }

        /**
         * Returns the server-reported value whatever attribute name or index is passed.
         */
        @Override
        public String get(IDfTypedObject pdto, String attributeName, int valueIndex) throws DfException
        {
            // JoinPoint holder for this call.
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Fresh connection lookup on each read.
                IDocbaseConnection connection = ConnectionConfig.access$000((ConnectionConfig) pdto).getDocbaseConnection();
                // The string comes straight from the server info and is returned as is.
                String value = connection.getServerInfo().getMacProtocol();
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    // The tracer sees the protocol string.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
                }
                return value;
            } catch (Throwable e) {
                // Any exception along the lookup path is reported and rethrown.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Private constructor that only traces.
         */
        private MacProtocolHandler()
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        // Called with a null marker from the outer static initializer.
        MacProtocolHandler(MacProtocolHandler marker)
        {
            JoinPoint point = null;
            try {
                // Trace of the marker constructor, recording its argument.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        private static void ajc$preClinit()
        {
            // Builds MacProtocolHandler's StaticParts.
            Factory factory = new Factory("ConnectionConfig.java", ConnectionConfig.MacProtocolHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.impl.session.ConnectionConfig$MacProtocolHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "object:attributeName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 198);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.session.ConnectionConfig$MacProtocolHandler", "", "", ""), 194);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.session.ConnectionConfig$MacProtocolHandler", "com.seldevia.fc.client.impl.session.ConnectionConfig$1", "x0", ""), 194);
        }
    }


    /**
     * Read-only handler for r_events_location. It reads the session's server config rather than
     * the docbase connection.
     */
    private static class EventsLocationHandler extends DfReadOnlyAttributeHandler
    {
        /**
         * Description of get.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        /**
         * Description of the private constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_1;
        /**
         * Description of the marker constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_2;

        /**
         * Prepares the descriptions when the class loads.
         */
        static
        {
            ajc$preClinit();
        }

        /**
         * The value depends only on the session's server config, not on the arguments.
         */
        @Override
        public String get(IDfTypedObject pdto, String attributeName, int valueIndex) throws DfException
        {
            // This call's JoinPoint, built on demand.
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Looks up the key events_location in the server config. The key differs from the
                // attribute name r_events_location, so renaming the EVENTS_LOCATION constant
                // leaves this lookup unchanged, and the reverse is true as well.
                String value = ConnectionConfig.access$000((ConnectionConfig) pdto).getServerConfig().getString("events_location");
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    // Reports the looked-up value.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
                }
                return value;
            } catch (Throwable e) {
                // Errors from the session or the server config are traced and rethrown.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Private constructor that only traces.
         */
        private EventsLocationHandler()
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        // Called with a null marker from the outer static initializer.
        EventsLocationHandler(EventsLocationHandler marker)
        {
            JoinPoint point = null;
            try {
                // Marker-constructor trace.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        private static void ajc$preClinit()
        {
            // Builds EventsLocationHandler's StaticParts.
            Factory factory = new Factory("ConnectionConfig.java", ConnectionConfig.EventsLocationHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.impl.session.ConnectionConfig$EventsLocationHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "object:attributeName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 207);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.session.ConnectionConfig$EventsLocationHandler", "", "", ""), 203);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.session.ConnectionConfig$EventsLocationHandler", "com.seldevia.fc.client.impl.session.ConnectionConfig$1", "x0", ""), 203);
        }
    }


    /**
     * Read-only handler for r_user_name. It returns the USER_NAME entry of the docbase
     * connection's connection info.
     */
    private static class UserNameHandler extends DfReadOnlyAttributeHandler
    {
        /**
         * Description of get.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        /**
         * Description of the private constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_1;
        /**
         * Description of the marker constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_2;

        /**
         * Initializes the descriptions.
         */
        static
        {
            ajc$preClinit();
        }

        /**
         * One value per call, taken from the current connection.
         */
        @Override
        public String get(IDfTypedObject pdto, String attributeName, int valueIndex) throws DfException
        {
            // Lazily built JoinPoint.
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Gets the connection of the session behind pdto.
                IDocbaseConnection connection = ConnectionConfig.access$000((ConnectionConfig) pdto).getDocbaseConnection();
                // The key USER_NAME is an exact string, including its case, in the connection
                // info. The attribute is named r_user_name, so the two names are kept separately.
                String value = connection.getConnectionInfo().getString("USER_NAME");
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    // Reports the user name that is being returned.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
                }
                return value;
            } catch (Throwable e) {
                // Traces and rethrows any failure in the lookup.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Private constructor that only traces.
         */
        private UserNameHandler()
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        // Called with a null marker from the outer static initializer.
        UserNameHandler(UserNameHandler marker)
        {
            JoinPoint point = null;
            try {
                // Marker-constructor trace.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        private static void ajc$preClinit()
        {
            // Builds UserNameHandler's StaticParts.
            Factory factory = new Factory("ConnectionConfig.java", ConnectionConfig.UserNameHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.impl.session.ConnectionConfig$UserNameHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "object:attributeName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 215);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.session.ConnectionConfig$UserNameHandler", "", "", ""), 211);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.session.ConnectionConfig$UserNameHandler", "com.seldevia.fc.client.impl.session.ConnectionConfig$1", "x0", ""), 211);
        }
    }


    /**
     * Read-only handler for r_date_format. It takes the client info's date pattern and passes it
     * through DateFormatUtil.convertToConnectionConfigDateFormat, so callers get that converted
     * form rather than the raw pattern.
     */
    private static class DateFormatHandler extends DfReadOnlyAttributeHandler
    {
        /**
         * Description of get.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        /**
         * Description of the private constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_1;
        /**
         * Description of the marker constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_2;

        /**
         * Sets the descriptions at class initialization.
         */
        static
        {
            ajc$preClinit();
        }

        /**
         * The result depends on the connection's client info at call time.
         */
        @Override
        public String get(IDfTypedObject pdto, String attributeName, int valueIndex) throws DfException
        {
            // This call's JoinPoint holder.
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Connection lookup through the outer object's session.
                IDocbaseConnection connection = ConnectionConfig.access$000((ConnectionConfig) pdto).getDocbaseConnection();
                // Three steps: the connection's client info, its date pattern, then the
                // conversion. A failure in any step reaches the catch block below.
                String value = DateFormatUtil.convertToConnectionConfigDateFormat(connection.getClientInfo().getDatePattern());
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    // The tracer records the converted format, not the original pattern.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
                }
                return value;
            } catch (Throwable e) {
                // Traces and rethrows.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Private constructor that only traces.
         */
        private DateFormatHandler()
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        // Called with a null marker from the outer static initializer.
        DateFormatHandler(DateFormatHandler marker)
        {
            JoinPoint point = null;
            try {
                // Marker-constructor trace.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        private static void ajc$preClinit()
        {
            // Builds DateFormatHandler's StaticParts.
            Factory factory = new Factory("ConnectionConfig.java", ConnectionConfig.DateFormatHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.impl.session.ConnectionConfig$DateFormatHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "object:attributeName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 224);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.session.ConnectionConfig$DateFormatHandler", "", "", ""), 220);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.session.ConnectionConfig$DateFormatHandler", "com.seldevia.fc.client.impl.session.ConnectionConfig$1", "x0", ""), 220);
        }
    }


    /**
     * Read-only handler for network_requests. It returns the connection's current send count as
     * decimal text, and getNetworkRequests turns it back into an int.
     */
    private static class NetworkRequestsHandler extends DfReadOnlyAttributeHandler
    {
        /**
         * Description of get.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        /**
         * Description of the private constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_1;
        /**
         * Description of the marker constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_2;

        /**
         * Initializes the descriptions.
         */
        static
        {
            ajc$preClinit();
        }

        /**
         * Each read returns the count at that moment, so two reads in a row can differ if requests
         * were sent in between.
         */
        @Override
        public String get(IDfTypedObject pdto, String attributeName, int valueIndex) throws DfException
        {
            // Lazily created JoinPoint.
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Fetches the session's connection, whose counter is the source of the value.
                IDocbaseConnection connection = ConnectionConfig.access$000((ConnectionConfig) pdto).getDocbaseConnection();
                // Integer.toString gives plain decimal text: a count of 42 becomes "42", and zero
                // becomes "0".
                String value = Integer.toString(connection.getNumberOfSends());
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    // The tracer receives the text form of the count.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
                }
                return value;
            } catch (Throwable e) {
                // Traces and rethrows any lookup failure.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Private constructor that only traces.
         */
        private NetworkRequestsHandler()
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        // Called with a null marker from the outer static initializer.
        NetworkRequestsHandler(NetworkRequestsHandler marker)
        {
            JoinPoint point = null;
            try {
                // Marker-constructor trace.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        private static void ajc$preClinit()
        {
            // Builds NetworkRequestsHandler's StaticParts.
            Factory factory = new Factory("ConnectionConfig.java", ConnectionConfig.NetworkRequestsHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.impl.session.ConnectionConfig$NetworkRequestsHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "object:attributeName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 233);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.session.ConnectionConfig$NetworkRequestsHandler", "", "", ""), 229);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.session.ConnectionConfig$NetworkRequestsHandler", "com.seldevia.fc.client.impl.session.ConnectionConfig$1", "x0", ""), 229);
        }
    }


    /**
     * Handler for nfs_enabled. Unlike the others, it extends DfAbstractAttributeFilter, so it sits
     * over the stored value: super.get supplies that value, and this class narrows it by what the
     * server reports.
     */
    private static class NfsEnabledHandler extends DfAbstractAttributeFilter
    {
        /**
         * Description of get.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        /**
         * Description of the private constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_1;
        /**
         * Description of the marker constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_2;

        /**
         * Sets the descriptions at class initialization.
         */
        static
        {
            ajc$preClinit();
        }

        /**
         * The combined result is true only when both the stored value and the server flag are
         * true. Any other combination yields false.
         */
        @Override
        public String get(IDfTypedObject pdto, String attributeName, int valueIndex) throws DfException
        {
            // JoinPoint holder for this call.
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The connection is fetched before the stored value is read, so its lookup runs,
                // and can fail, even when the stored value turns out false and the server is never
                // asked.
                IDocbaseConnection connection = ConnectionConfig.access$000((ConnectionConfig) pdto).getDocbaseConnection();

                // The stored setting only holds if the server supports NFS as well.
                boolean nfsEnabled = DataConverter.convertToBoolean(super.get(pdto, attributeName, valueIndex));
                if (nfsEnabled)
                {
                    // Worked cases: stored true and server true gives true. Stored true and server
                    // false gives false. Stored false gives false without calling getServerInfo.
                    nfsEnabled = connection.getServerInfo().getNfsEnabled();
                }
                // Converts the combined boolean back to text with DfUtil.toString, the same form
                // the other boolean handlers return.
                String value = DfUtil.toString(nfsEnabled);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    // The tracer sees the combined result, not the stored value.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
                }
                return value;
            } catch (Throwable e) {
                // Failures in the cast, the connection lookup, super.get, the conversion or the
                // server query are traced and rethrown.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[] {pdto, attributeName, Conversions.intObject(valueIndex)});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Private constructor that only traces.
         */
        private NfsEnabledHandler()
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        // Called with a null marker from the outer static initializer.
        NfsEnabledHandler(NfsEnabledHandler marker)
        {
            JoinPoint point = null;
            try {
                // Marker-constructor trace.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, marker);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        private static void ajc$preClinit()
        {
            // Builds NfsEnabledHandler's StaticParts.
            Factory factory = new Factory("ConnectionConfig.java", ConnectionConfig.NfsEnabledHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.impl.session.ConnectionConfig$NfsEnabledHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "object:attributeName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 244);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.session.ConnectionConfig$NfsEnabledHandler", "", "", ""), 238);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.session.ConnectionConfig$NfsEnabledHandler", "com.seldevia.fc.client.impl.session.ConnectionConfig$1", "x0", ""), 238);
        }
    }


    /**
     * Builds a config over a new TypedData that uses the shared s_type, then remembers the
     * session. m_session is assigned only after the superclass constructor returns, so handler
     * reads give meaningful results only once construction is complete.
     */
    ConnectionConfig(ISession session) throws DfException
    {
        // super must be the first statement, so it runs outside the tracing try. An exception
        // thrown there skips both the before and the afterThrowing calls for this constructor.
        super(new TypedData(s_type), session);
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The session is the single argument recorded for the constructor's join
                    // point.
                    point = Factory.makeJP(ajc$tjp_19, (Object) this, (Object) this, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Every handler that reaches the session through access$000 reads this field, so it
            // ties all live attribute values to this session.
            m_session = session;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, (Object) this, (Object) this, session);
                }
                // Constructor success is reported without a result value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable throwable) {
            // Only failures after the super call, including tracing failures, are caught here.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, (Object) this, (Object) this, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Overrides the superclass lookup so that attributes in s_handlerMap are computed, while all
     * others keep the superclass behavior.
     */
    @Override
    protected IDfAttributeHandler getAttributeHandler(String attrName)
    {
        // For connection_id the map returns the shared ConnectionIdHandler. For
        // force_coherency_checks, client_cache_write_interval or client_cache_size, or any name
        // not registered here, the lookup returns null and the superclass handler is used. This
        // method has no tracing wrapper.
        IDfAttributeHandler handler = s_handlerMap.get(attrName);
        if(handler != null)
            return handler;
        else
            return super.getAttributeHandler(attrName);
    }

    /**
     * getString(CONNECTION_ID) goes through getAttributeHandler to ConnectionIdHandler.get, so the
     * id comes from the live docbase connection on each call.
     */
    public String getConnectionId() throws DfException
    {
        // Same lazy JoinPoint pattern as the handlers, using ajc$tjp_0.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The attribute-name constant is the only link to the handler. It must match the key
            // used in the static initializer.
            String value = getString(CONNECTION_ID);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return value;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Routed to ConnectionNameHandler, so this returns the session's id string.
     */
    public String getConnectionName() throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Typed read that ends in ConnectionNameHandler.get.
            String value = getString(CONNECTION_NAME);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return value;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * The handler produces text, and getInt converts it to the int returned here.
     */
    public int getDocbaseId() throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reads r_docbase_id through DocbaseIdHandler.
            int value = getInt(DOCBASE_ID);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only when tracing is on, because afterReturning
                // takes an Object.
                Object boxed = Conversions.intObject(value);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return value;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the session's docbase name through DocbaseNameHandler.
     */
    public String getDocbaseName() throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Typed read of r_docbase_name.
            String value = getString(DOCBASE_NAME);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, (Object) this, (Object) this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return value;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * getBoolean converts the text from SecureChannelHandler back into a boolean.
     */
    public boolean getSecureChannel() throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reads secure_channel, which is computed from connection.isSecure().
            boolean value = getBoolean(SECURE_CHANNEL);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxes the boolean for the tracer with Conversions.booleanObject.
                Object boxed = Conversions.booleanObject(value);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, (Object) this, (Object) this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return value;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the security mode that the server info reports, through SecurityModeHandler.
     */
    public String getSecurityMode() throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Typed read of r_security_mode.
            String value = getString(SECURITY_MODE);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, (Object) this, (Object) this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return value;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the server info's MAC protocol, through MacProtocolHandler.
     */
    public String getMacProtocol() throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Typed read of r_mac_protocol.
            String value = getString(MAC_PROTOCOL);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, (Object) this, (Object) this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return value;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the server-config events_location value, through EventsLocationHandler.
     */
    public String getEventsLocation() throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Typed read of r_events_location.
            String value = getString(EVENTS_LOCATION);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, (Object) this, (Object) this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return value;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the connection info's USER_NAME, through UserNameHandler.
     */
    public String getUserName() throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Typed read of r_user_name.
            String value = getString(USER_NAME);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, (Object) this, (Object) this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return value;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the converted client date pattern, through DateFormatHandler.
     */
    public String getDateFormatString() throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Typed read of r_date_format.
            String value = getString(DATE_FORMAT);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, (Object) this, (Object) this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return value;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the connection's send count, converted by getInt from the handler's decimal text.
     */
    public int getNetworkRequests() throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Typed read of network_requests.
            int value = getInt(NETWORK_REQUESTS);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxes the count for the tracer.
                Object boxed = Conversions.intObject(value);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, (Object) this, (Object) this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return value;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Reads through NfsEnabledHandler, so the result is true only when both the stored value and
     * the server's flag are true.
     */
    public boolean getNfsEnabled() throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Typed read of nfs_enabled that ends in the filter handler's get.
            boolean value = getBoolean(NFS_ENABLED);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxes the combined boolean for the tracer.
                Object boxed = Conversions.booleanObject(value);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, (Object) this, (Object) this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return value;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Writes the stored side of nfs_enabled, the part NfsEnabledHandler combines with the server
     * flag.
     */
    public void setNfsEnabled(boolean value) throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The boolean argument is boxed with Conversions.booleanObject so it can be
                    // recorded in the join point.
                    point = Factory.makeJP(ajc$tjp_12, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only the stored preference is written. The server's flag is not changed, so a read
            // afterwards may not return value.
            setBoolean(NFS_ENABLED, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                // Void methods pass null as the result to afterReturning.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            // Failures from setBoolean are traced and rethrown.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads r_persistent_caching through PersistentCachingHandler, that is, from the global
     * preference. This class has no setter for it.
     */
    public boolean getPersistentCaching() throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Typed read that ends in the preference lookup.
            boolean value = getBoolean(PERSISTENT_CACHING);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxes the boolean for the tracer.
                Object boxed = Conversions.booleanObject(value);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, (Object) this, (Object) this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return value;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * force_coherency_checks has no entry in s_handlerMap, so this read goes to the superclass
     * handler over the object's own TypedData.
     */
    public boolean getForceCoherencyChecks() throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Typed read of the stored flag.
            boolean value = getBoolean(FORCE_COHERENCY_CHECKS);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxes the flag for the tracer.
                Object boxed = Conversions.booleanObject(value);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, (Object) this, (Object) this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return value;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Counterpart of getForceCoherencyChecks, writing into the same stored attribute.
     */
    public void setForceCoherencyChecks(boolean value) throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The argument is recorded in boxed form.
                    point = Factory.makeJP(ajc$tjp_15, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The value is stored as given; nothing here checks it against the server.
            setBoolean(FORCE_COHERENCY_CHECKS, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                // No result to report for a void setter.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            // Failures from setBoolean are traced and rethrown.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * client_cache_write_interval has no handler, so this read uses the superclass handler and the
     * object's own data.
     */
    public int getClientCacheWriteInterval() throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Typed int read of the stored interval.
            int value = getInt(CLIENT_CACHE_WRITE_INTERVAL);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxes the interval for the tracer.
                Object boxed = Conversions.intObject(value);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, (Object) this, (Object) this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return value;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Writes the stored interval that getClientCacheWriteInterval reads.
     */
    public void setClientCacheWriteInterval(int value) throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The int argument is boxed for the join point.
                    point = Factory.makeJP(ajc$tjp_17, (Object) this, (Object) this, Conversions.intObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No range check is done here, so zero or a negative value is stored as given.
            setInt(CLIENT_CACHE_WRITE_INTERVAL, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, (Object) this, (Object) this, Conversions.intObject(value));
                }
                // Void setter, so null is reported as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable throwable) {
            // Failures from setInt are traced and rethrown.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, (Object) this, (Object) this, Conversions.intObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    // Gives the attribute handlers the session behind a config object.
    static ISession access$000(ConnectionConfig config)
    {
        // A static method has no this or target, so both are passed to makeJP as null, and the
        // config is the only recorded argument.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, null, null, config);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Returns the stored session reference as it is. If it is read before the constructor
            // assigns m_session, the result is null.
            ISession session = config.m_session;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, null, null, config);
                }
                // The tracer receives the session being handed back.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, point);
            }
            return session;
        } catch (Throwable e) {
            // A null config makes the field read above throw NullPointerException, which is traced
            // here and rethrown.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, null, null, config);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }


    /**
     * The public constants are the attribute names. The static initializer uses them both to
     * register attributes and as map keys, and the typed getters and setters use them too, so one
     * constant keeps all three in step.
     */
    public static final String DOCBASE_NAME = "r_docbase_name";
    public static final String CONNECTION_ID = "connection_id";
    public static final String CONNECTION_NAME = "connection_name";
    public static final String DOCBASE_ID = "r_docbase_id";
    public static final String SECURE_CHANNEL = "secure_channel";
    public static final String SECURITY_MODE = "r_security_mode";
    /**
     * Attribute name only. EventsLocationHandler reads the server-config key events_location,
     * which is a separate string.
     */
    public static final String EVENTS_LOCATION = "r_events_location";
    public static final String DATE_FORMAT = "r_date_format";
    public static final String MAC_PROTOCOL = "r_mac_protocol";
    /**
     * Attribute name only. UserNameHandler reads the connection-info key USER_NAME.
     */
    public static final String USER_NAME = "r_user_name";
    /**
     * Attribute name only. PersistentCachingHandler reads the preference key
     * client_persistent_caching.
     */
    public static final String PERSISTENT_CACHING = "r_persistent_caching";
    public static final String NETWORK_REQUESTS = "network_requests";
    public static final String NFS_ENABLED = "nfs_enabled";
    public static final String FORCE_COHERENCY_CHECKS = "force_coherency_checks";
    /**
     * Registered on s_type but without a handler, getter or setter here, so any read of it goes
     * through the superclass handler.
     */
    public static final String CLIENT_CACHE_SIZE = "client_cache_size";
    /**
     * Has no handler, so its value is whatever is stored in the object's TypedData.
     */
    public static final String CLIENT_CACHE_WRITE_INTERVAL = "client_cache_write_interval";
    /**
     * Shared attribute schema. Each constructor wraps it in a new TypedData, so it must be set
     * before the first instance is created, which class initialization guarantees.
     */
    private static ILiteType s_type;
    /**
     * Attribute name → handler. It is filled only in the static initializer and only read
     * afterwards by getAttributeHandler. The handler objects hold no per-instance state, so one
     * set serves every ConnectionConfig.
     */
    private static Map<String, IDfAttributeHandler> s_handlerMap;
    /**
     * The session every computed attribute is read from. It is set once in the constructor and
     * reached by the handlers only through access$000.
     */
    private ISession m_session;
    /**
     * One StaticPart per traced member of the outer class, indexed as ajc$preClinit assigns them:
     * 0 to 17 for the public getters and setters, 18 for access$000, 19 for the constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    /**
     * Registers every attribute and handler once, when the class loads. Because class
     * initialization completes before other threads can use the class, the HashMap is fully filled
     * before any getAttributeHandler call reads it.
     */
    static
    {
        // Runs first, so the outer StaticParts exist before any traced code of this class can run.
        ajc$preClinit();
        s_type = new LiteType();
        // Created before the handlers are added to it below.
        s_handlerMap = new HashMap<>();

        // Attributes with a handler are read live from the session instead of the stored data.
        s_type = new LiteType("connectionconfig");
        // Each attribute is added to s_type and, when it is computed, paired with a handler under
        // the same constant, so the map key and the attribute name cannot drift apart.
        s_type.addAttr(new Attribute(CONNECTION_ID, false, 2, 16));
        // Passing null selects the marker constructor. Creating ConnectionIdHandler here also
        // triggers that class's own static block, so its StaticParts exist before the constructor
        // body runs.
        s_handlerMap.put(CONNECTION_ID, new ConnectionIdHandler(null));
        s_type.addAttr(new Attribute(CONNECTION_NAME, false, 2, 32));
        // The connection_name handler, shared by all instances.
        s_handlerMap.put(CONNECTION_NAME, new ConnectionNameHandler(null));
        s_type.addAttr(new Attribute(DOCBASE_ID, false, 1, 0));
        // The docbase-id handler, producing text that getDocbaseId converts to an int.
        s_handlerMap.put(DOCBASE_ID, new DocbaseIdHandler(null));
        s_type.addAttr(new Attribute(DOCBASE_NAME, false, 2, 120));
        // The docbase-name handler.
        s_handlerMap.put(DOCBASE_NAME, new DocbaseNameHandler(null));
        s_type.addAttr(new Attribute(SECURE_CHANNEL, false, 0, 0));
        // The secure-channel handler, whose value is computed from the connection.
        s_handlerMap.put(SECURE_CHANNEL, new SecureChannelHandler(null));
        s_type.addAttr(new Attribute(PERSISTENT_CACHING, false, 0, 0));
        // Persistent caching comes from the preferences, not the session.
        s_handlerMap.put(PERSISTENT_CACHING, new PersistentCachingHandler(null));
        s_type.addAttr(new Attribute(SECURITY_MODE, false, 2, 32));
        // The security mode comes from the server info.
        s_handlerMap.put(SECURITY_MODE, new SecurityModeHandler(null));
        s_type.addAttr(new Attribute(MAC_PROTOCOL, false, 2, 32));
        // The MAC protocol comes from the server info.
        s_handlerMap.put(MAC_PROTOCOL, new MacProtocolHandler(null));
        s_type.addAttr(new Attribute(EVENTS_LOCATION, false, 2, 32));
        // The events location comes from the session's server config.
        s_handlerMap.put(EVENTS_LOCATION, new EventsLocationHandler(null));
        s_type.addAttr(new Attribute(USER_NAME, false, 2, 32));
        // The user name comes from the connection info.
        s_handlerMap.put(USER_NAME, new UserNameHandler(null));
        s_type.addAttr(new Attribute(DATE_FORMAT, false, 2, 64));
        // The date format comes from the converted client-info pattern.
        s_handlerMap.put(DATE_FORMAT, new DateFormatHandler(null));
        // Registered with no handler, so its value is stored in each object's TypedData.
        s_type.addAttr(new Attribute(CLIENT_CACHE_SIZE, false, 1, 0));
        s_type.addAttr(new Attribute(NETWORK_REQUESTS, false, 1, 0));
        // The network-request count comes from the connection.
        s_handlerMap.put(NETWORK_REQUESTS, new NetworkRequestsHandler(null));
        s_type.addAttr(new Attribute(NFS_ENABLED, false, 0, 0));
        // The only filter-style handler: it narrows the stored value by the server's NFS flag.
        s_handlerMap.put(NFS_ENABLED, new NfsEnabledHandler(null));
        // Stored attribute with no handler, written by setForceCoherencyChecks.
        s_type.addAttr(new Attribute(FORCE_COHERENCY_CHECKS, false, 0, 0));
        // Stored attribute with no handler, written by setClientCacheWriteInterval.
        s_type.addAttr(new Attribute(CLIENT_CACHE_WRITE_INTERVAL, false, 1, 0));
    }


    /**
     * Builds all twenty outer StaticParts once, from the class's static initializer, before
     * anything else in that initializer runs.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("ConnectionConfig.java", ConnectionConfig.class);
        // Getter signatures list no parameter types or names, only the declared DfException and
        // the return type.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConnectionId", "com.seldevia.fc.client.impl.session.ConnectionConfig", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 47);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConnectionName", "com.seldevia.fc.client.impl.session.ConnectionConfig", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 52);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNetworkRequests", "com.seldevia.fc.client.impl.session.ConnectionConfig", "", "", "com.seldevia.fc.common.DfException", "int"), 97);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNfsEnabled", "com.seldevia.fc.client.impl.session.ConnectionConfig", "", "", "com.seldevia.fc.common.DfException", "boolean"), 102);
        // Setter signatures name their single parameter, value, and its type.
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNfsEnabled", "com.seldevia.fc.client.impl.session.ConnectionConfig", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 107);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPersistentCaching", "com.seldevia.fc.client.impl.session.ConnectionConfig", "", "", "com.seldevia.fc.common.DfException", "boolean"), 112);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getForceCoherencyChecks", "com.seldevia.fc.client.impl.session.ConnectionConfig", "", "", "com.seldevia.fc.common.DfException", "boolean"), 117);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setForceCoherencyChecks", "com.seldevia.fc.client.impl.session.ConnectionConfig", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 122);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientCacheWriteInterval", "com.seldevia.fc.client.impl.session.ConnectionConfig", "", "", "com.seldevia.fc.common.DfException", "int"), 127);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setClientCacheWriteInterval", "com.seldevia.fc.client.impl.session.ConnectionConfig", "int", "value", "com.seldevia.fc.common.DfException", "void"), 132);
        // The description for the static access$000 accessor, taking one ConnectionConfig and
        // returning ISession.
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.impl.session.ConnectionConfig", "com.seldevia.fc.client.impl.session.ConnectionConfig", "x0", "", "com.seldevia.fc.client.impl.session.ISession"), 27);
        // The constructor description, with session as its one parameter and DfException as its
        // declared exception.
        ajc$tjp_19 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.session.ConnectionConfig", "com.seldevia.fc.client.impl.session.ISession", "session", "com.seldevia.fc.common.DfException"), 33);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseId", "com.seldevia.fc.client.impl.session.ConnectionConfig", "", "", "com.seldevia.fc.common.DfException", "int"), 57);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseName", "com.seldevia.fc.client.impl.session.ConnectionConfig", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 62);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecureChannel", "com.seldevia.fc.client.impl.session.ConnectionConfig", "", "", "com.seldevia.fc.common.DfException", "boolean"), 67);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecurityMode", "com.seldevia.fc.client.impl.session.ConnectionConfig", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 72);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacProtocol", "com.seldevia.fc.client.impl.session.ConnectionConfig", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 77);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventsLocation", "com.seldevia.fc.client.impl.session.ConnectionConfig", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 82);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserName", "com.seldevia.fc.client.impl.session.ConnectionConfig", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 87);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDateFormatString", "com.seldevia.fc.client.impl.session.ConnectionConfig", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 92);
    }

}
