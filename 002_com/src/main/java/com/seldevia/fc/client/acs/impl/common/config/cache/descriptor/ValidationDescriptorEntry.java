/*
 * Holds a validation descriptor's name, version and ordered list of parameter names, and writes
 * and reads them as three objects through ObjectOutput and ObjectInput. Every constructor and
 * every method except toString reports its start, its normal return and any thrown exception to
 * the TracingAspect, but only while the BaseTracingAspect guard returns true. These reports use
 * static join point parts that ajc$preClinit builds once, in the static initializer. An entry is
 * made in one of three ways: with the public no-argument constructor followed by readExternal,
 * with the package-private field constructor, or as a copy of another entry.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.descriptor;

import com.seldevia.fc.client.acs.impl.common.util.AcsStringUtil;
import com.seldevia.fc.client.acs.internal.acs.IValidationDescriptor;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * After either package-private constructor, m_parameterNames is non-null. After the no-argument
 * constructor, all three fields stay null until readExternal assigns them.
 */
public final class ValidationDescriptorEntry implements IValidationDescriptor {
    /**
     * A zero-length array passed to toArray, so the written list becomes a String[] rather than an
     * Object[]. The cast to String[] in readExternal relies on this.
     */
    private static final String[] EMPTY;
    private String m_name;
    private String m_version;
    /**
     * Owned by this entry when a constructor sets it, but getParameterNames hands it out as is.
     * After readExternal it is a fixed-size list backed by the array that was read.
     */
    private List<String> m_parameterNames;

    /**
     * Static join point parts built by ajc$preClinit. Numbers 0 to 4 describe the three getters,
     * writeExternal and readExternal, and 5 to 7 describe the three constructors. Each traced call
     * builds its JoinPoint from one of them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;

    private static JoinPoint.StaticPart ajc$tjp_2;

    private static JoinPoint.StaticPart ajc$tjp_3;

    private static JoinPoint.StaticPart ajc$tjp_4;

    private static JoinPoint.StaticPart ajc$tjp_5;

    private static JoinPoint.StaticPart ajc$tjp_6;

    private static JoinPoint.StaticPart ajc$tjp_7;

    static {
        // Runs before EMPTY is set and before any instance can exist, so every ajc$tjp part is
        // ready when the first traced call needs it.
        ajc$preClinit();
        EMPTY = new String[0];
    }

    public ValidationDescriptorEntry() {
        // Created lazily the first time any advice call needs it, then reused by the later advice
        // calls of the same invocation. The before and after reports therefore share one
        // JoinPoint, and none is built when tracing is off.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                // Before advice fires ahead of the constructor's work; the no-argument constructor
                // assigns nothing, so the fields keep their default null.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                // Constructors use this afterReturning variant, which receives only the join point
                // and no result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            // Rethrows the original throwable unchanged after reporting it, so tracing never hides
            // or replaces a failure.
            throw t;
        }
    }

    ValidationDescriptorEntry(String name, String version, List<String> parameterNames) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The join point carries the three arguments as given, so tracing sees the
                    // caller's list rather than the copy made below.
                    point = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{name, version, parameterNames});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_name = name;
            this.m_version = version;
            // Copies into a new ArrayList, so later changes to the caller's list do not reach this
            // entry, and null becomes an empty list. Example: passing [a, b] and then adding c to
            // the caller's list leaves this entry holding [a, b].
            this.m_parameterNames = (parameterNames == null) ? new ArrayList<String>() : new ArrayList<String>(parameterNames);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{name, version, parameterNames});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{name, version, parameterNames});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Requires a non-null other whose m_parameterNames is set. An entry from the no-argument
     * constructor that has not been through readExternal makes the list copy throw
     * NullPointerException.
     */
    ValidationDescriptorEntry(ValidationDescriptorEntry other) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, other);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_name = other.m_name;
            this.m_version = other.m_version;
            // A new ArrayList, so the copy and other can gain or lose elements independently. The
            // String values themselves are shared, as Strings cannot change.
            this.m_parameterNames = new ArrayList<String>(other.m_parameterNames);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, other);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, other);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    @Override
    public String getName() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The result is held in ajc$result so afterReturning advice can report it before it is
            // returned.
            String ajc$result = this.m_name;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                // Methods with a result use this afterReturning variant, which is passed the
                // returned value along with the join point.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$result, point);
            }
            return ajc$result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    @Override
    public String getVersion() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String ajc$result = this.m_version;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$result, point);
            }
            return ajc$result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    @Override
    public List<String> getParameterNames() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Returns the internal list, not a copy, so a caller's add or remove changes this
            // entry. After readExternal the list is fixed-size, so add and remove throw
            // UnsupportedOperationException.
            List<String> ajc$result = this.m_parameterNames;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$result, point);
            }
            return ajc$result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, out);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The write order (name, version, parameter array) is the whole format. readExternal
            // reads the same three objects in the same order, so a change on one side needs the
            // same change on the other. Null name or version values are written as null objects.
            out.writeObject(this.m_name);
            out.writeObject(this.m_version);
            // m_parameterNames must be non-null here. The list is written as a String[] snapshot:
            // for example, [a, b] becomes a two-element String[], and an empty list becomes a
            // zero-length array.
            out.writeObject(this.m_parameterNames.toArray(EMPTY));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, out);
                }
                // void methods report a null result
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, out);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, in);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Each cast throws ClassCastException if the stream holds an object of another type in
            // that position.
            this.m_name = (String) in.readObject();
            this.m_version = (String) in.readObject();
            // Expects the String[] that writeExternal produced; an Object[] in this position fails
            // the cast.
            String[] array = (String[]) in.readObject();
            // Wraps the read array without copying, so the list is fixed-size and element sets
            // write through to the array. A null array here makes Arrays.asList throw
            // NullPointerException.
            this.m_parameterNames = Arrays.asList(array);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, in);
                }
                // Passes null as the result, as writeExternal does for its void return.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, in);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    @Override
    public String toString() {
        // Not traced, unlike the other methods. It calls m_parameterNames.toString(), so it needs
        // a non-null list, which is not the case between the no-argument constructor and
        // readExternal.
        return "ValidationDescriptorEntry{" +
                AcsStringUtil.toString("name", this.m_name) + ", " +
                AcsStringUtil.toString("version", this.m_version) + ", " +
                AcsStringUtil.toString("parameterNames", this.m_parameterNames.toString()) +
                '}';
    }

    // Builds the static join point descriptors used for tracing
    private static void ajc$preClinit() {
        // A single Factory tied to this class creates all eight static parts used by the advice
        // calls above.
        Factory factory = new Factory("ValidationDescriptorEntry.java", ValidationDescriptorEntry.class);
        // Method-execution parts cover the five traced methods; each signature lists that method's
        // parameter types, parameter names, declared exceptions and return type.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.acs.impl.common.config.cache.descriptor.ValidationDescriptorEntry", "", "", "", "java.lang.String"), 37);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersion", "com.seldevia.fc.client.acs.impl.common.config.cache.descriptor.ValidationDescriptorEntry", "", "", "", "java.lang.String"), 42);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParameterNames", "com.seldevia.fc.client.acs.impl.common.config.cache.descriptor.ValidationDescriptorEntry", "", "", "", "java.util.List"), 47);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "writeExternal", "com.seldevia.fc.client.acs.impl.common.config.cache.descriptor.ValidationDescriptorEntry", "java.io.ObjectOutput", "out", "java.io.IOException", "void"), 52);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readExternal", "com.seldevia.fc.client.acs.impl.common.config.cache.descriptor.ValidationDescriptorEntry", "java.io.ObjectInput", "in", "java.io.IOException:java.lang.ClassNotFoundException", "void"), 59);
        // Initialization parts tell the three constructors apart by parameter list: none, then
        // name, version and list, then another entry.
        ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.config.cache.descriptor.ValidationDescriptorEntry", "", "", ""), 19);
        ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.common.config.cache.descriptor.ValidationDescriptorEntry", "java.lang.String:java.lang.String:java.util.List", "name:version:parameterNames", ""), 23);
        ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.common.config.cache.descriptor.ValidationDescriptorEntry", "com.seldevia.fc.client.acs.impl.common.config.cache.descriptor.ValidationDescriptorEntry", "other", ""), 30);
    }
}
