/*
 * Represents a folder as an ObjectLocation (id, name and parent id) plus an array of path elements
 * that can be read by index. The main constructor stores the array returned by
 * ArrayMethods.arrayReverseCopy for the given path, and the copy constructor clones another
 * instance's array, so no two instances share one. getPathSize and getPath read that stored array,
 * and toString adds it to the parent's text. Every member except toString and the static setup is
 * traced through TracingAspect.
 */
package com.seldevia.fc.client.impl.objectpath.location;

import com.seldevia.fc.client.impl.objectpath.common.ArrayMethods;
import com.seldevia.fc.client.impl.objectpath.common.StringMethods;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FolderLocation extends ObjectLocation {

    // Each member reports entry, result and failure to the tracing aspect when tracing is enabled.
    FolderLocation(final String id, final String name, final String[] parentId, final String[] path) {
        // Java requires the superclass constructor to run first, so it sits outside the traced
        // block: a failure inside it never reaches this constructor's before or after-throwing
        // advice.
        super(id, name, parentId);
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The four constructor arguments are packed into one Object array for the join
                    // point.
                    point = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { id, name, parentId, path });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The array is not kept as given. The result of ArrayMethods.arrayReverseCopy is cast
            // to String[] and stored, and getPath indexes into that stored order.
            this.m_path = (String[]) ArrayMethods.arrayReverseCopy(path);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { id, name, parentId, path });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { id, name, parentId, path });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    FolderLocation(final FolderLocation folderLocation) {
        // The superclass copy runs first and untraced here, for the same reason as in the other
        // constructor.
        super(folderLocation);
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, folderLocation);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Cloning gives the new instance its own array. The elements are Strings, so sharing
            // them between the two copies has no effect on either.
            this.m_path = folderLocation.m_path.clone();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, folderLocation);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, folderLocation);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the number of stored path elements. For a path built from three elements this is 3,
     * and getPath accepts indexes 0, 1 and 2.
     */
    public int getPathSize() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final int length = this.m_path.length;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The length is boxed for the aspect only when tracing is enabled.
                Object result = Conversions.intObject(length);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return length;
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
     * Reads one element from the stored array, not from the array the constructor was given.
     */
    public String getPath(final int index) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // An index below 0 or at least getPathSize() throws ArrayIndexOutOfBoundsException,
            // which is reported to the aspect and rethrown.
            final String element = this.m_path[index];
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(element, point);
            }
            return element;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * toString has no join point, so building the text is never reported to the aspect.
     */
    @Override
    public String toString() {
        final StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(super.toString());
        // The path is appended under the label "path", after the fields written by the superclass.
        StringMethods.fill(stringBuffer, "path", this.m_path);
        return stringBuffer.toString();
    }

    /**
     * Final and private, and no shown member writes into it after construction, so its contents
     * stay fixed for the life of the instance.
     */
    private final String[] m_path;

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Built once during class initialisation, before either constructor or either accessor can
        // read these descriptors.
        Factory factory = new Factory("FolderLocation.java", FolderLocation.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPathSize",
                "com.seldevia.fc.client.impl.objectpath.location.FolderLocation", "", "", "", "int"), 31);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPath",
                "com.seldevia.fc.client.impl.objectpath.location.FolderLocation", "int", "index", "",
                "java.lang.String"), 36);
        // tjp_2 describes the copy constructor and tjp_3 the four-argument constructor. The copy
        // constructor and the four-argument constructor pass these to Factory.makeJP as their
        // join-point descriptors.
        ajc$tjp_2 = factory
                .makeSJP(
                        "initialization",
                        factory
                                .makeConstructorSig(
                                        "0",
                                        "com.seldevia.fc.client.impl.objectpath.location.FolderLocation",
                                        "com.seldevia.fc.client.impl.objectpath.location.FolderLocation", "folderLocation", ""), 20);
        // Parameter types and names are listed colon-separated, in the order id, name, parentId
        // and path.
        ajc$tjp_3 = factory
                .makeSJP(
                        "initialization",
                        factory
                                .makeConstructorSig(
                                        "0",
                                        "com.seldevia.fc.client.impl.objectpath.location.FolderLocation",
                                        "java.lang.String:java.lang.String:[Ljava.lang.String;:[Ljava.lang.String;",
                                        "id:name:parentId:path", ""), 26);
    }

}
