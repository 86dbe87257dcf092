/*
 * Returns an IDfFtFileStoreMap for a session: a static method picks one of two implementations
 * depending on whether a mount map is given. The class cannot be instantiated from outside, and
 * its private constructor only reports to TracingAspect. The factory method is traced before the
 * body, after a return with the chosen map, and after a throw, using a join point built when the
 * class loads.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.fulltext.impl.DfFtMappedMountsFileStoreMap;
import com.seldevia.fc.client.fulltext.impl.DfFtSameMountsFileStoreMap;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public final class DfFtFileStoreMapFactory {
    /**
     * Join point for getFileStoreMap, set by ajc$preClinit at class load.
     */
    private static JoinPoint.StaticPart fileStoreMapPoint;

    private static JoinPoint.StaticPart constructorPoint;

    static {
        ajc$preClinit();
    }

    /**
     * Private, and nothing in the class calls it, so getFileStoreMap is the only entry point.
     */
    private DfFtFileStoreMapFactory() {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Each call creates a new map object and nothing is cached, so two calls with the same
     * arguments return distinct instances.
     */
    public static IDfFtFileStoreMap getFileStoreMap(IDfSession s, Map mountMap) throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The method is static, so this and target are passed as null and only the two
                    // arguments are recorded.
                    point = Factory.makeJP(fileStoreMapPoint, (Object) null, (Object) null, s, mountMap);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Without a mount map the content server and this host see the same mounts.
            IDfFtFileStoreMap result;
            // Only null selects this branch; an empty but non-null map goes to the mapped
            // implementation. The session is not used on this path.
            if (mountMap == null) {
                result = new DfFtSameMountsFileStoreMap();
            } else {
                // Both the session and the caller's map are handed to the constructor; any
                // throwable from it is traced by the catch block and rethrown.
                result = new DfFtMappedMountsFileStoreMap(s, mountMap);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(fileStoreMapPoint, (Object) null, (Object) null, s, mountMap);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(fileStoreMapPoint, (Object) null, (Object) null, s, mountMap);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            // Rethrown unchanged, so a DfException keeps its type for callers.
            throw e;
        }
    }

    // Builds the static join points used for tracing the constructor and factory method.
    private static void ajc$preClinit() {
        // The signature strings name the parameter types and names, the declared DfException and
        // the IDfFtFileStoreMap return type.
        Factory factory = new Factory("DfFtFileStoreMapFactory.java", DfFtFileStoreMapFactory.class);
        fileStoreMapPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFileStoreMap", "com.seldevia.fc.client.fulltext.internal.DfFtFileStoreMapFactory", "com.seldevia.fc.client.IDfSession:java.util.Map", "s:mountMap", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap"), 30);
        constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.fulltext.internal.DfFtFileStoreMapFactory", "", "", ""), 20);
    }
}
