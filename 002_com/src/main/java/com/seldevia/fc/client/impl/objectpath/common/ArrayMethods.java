/*
 * Static helpers over Object arrays: counting non-null elements, packing non-null elements into a
 * second array, finding the first matching element, and copying or reverse-copying whole arrays or
 * ranges. The one-argument copy helpers allocate a destination with the runtime component type of
 * the source and hand it to the two-argument forms. The two-argument reverse copy in turn calls
 * the five-argument range version. The constructor and each public method wrap their work in one
 * tracing pattern: while the BaseTracingAspect guard returns true, TracingAspect's before hook
 * runs, its after-returning hook receives the result, and any Throwable goes to its after-throwing
 * hook and is rethrown. The JoinPoint.StaticPart fields that these join points describe are filled
 * once by the static initializer.
 */
package com.seldevia.fc.client.impl.objectpath.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.lang.reflect.Array;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only static helpers; the private constructor keeps callers outside the class from creating
 * instances.
 */
public class ArrayMethods
{
    /**
     * Static join-point descriptors: tjp_0 through tjp_7 describe the eight public methods in
     * declaration order, and tjp_8 describes the constructor. Every JoinPoint built for a member
     * by Factory.makeJP shares that member's descriptor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;

    static
    {
        // Fills the descriptor fields during class initialization, so they are set before any
        // constructor or method builds a JoinPoint from them.
        ajc$preClinit();
    }

    private ArrayMethods()
    {
        // Built lazily by whichever hook first needs it, then reused, so the before,
        // after-returning and after-throwing hooks of one call all receive the same JoinPoint
        // object.
        JoinPoint thisJoinPoint = null;
        try {
            // Each hook re-evaluates the guard on its own, so the checks are not combined into
            // one.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // For the constructor, this is passed as both the executing object and the
                    // target.
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_8, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_8, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_8, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            // The same Throwable is rethrown once the hook returns, so the caller sees the
            // original failure.
            throw t;
        }
    }

    /**
     * Counts the non-null elements in a single scan. For {a, null, b} it returns 2, and for an
     * empty array it returns 0. A null array throws NullPointerException at array.length, which
     * the after-throwing hook then sees.
     */
    public static int getNumberOfNotNull(Object[] array)
    {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_0, null, null, (Object) array);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            int count = 0;
            for (int i = 0; i < array.length; ++i) {
                if (array[i] != null) {
                    ++count;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int count is boxed only when the after-returning hook will run, because that
                // hook takes an Object result.
                Object result = Conversions.intObject(count);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_0, null, null, (Object) array);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return count;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_0, null, null, (Object) array);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Packs the non-null elements of src into the front of dest in their original order and
     * returns dest itself. Slots of dest past the packed count keep their previous contents. For
     * src {a, null, b} and a dest of length 2, dest becomes {a, b}. If dest has fewer slots than
     * getNumberOfNotNull(src), ArrayIndexOutOfBoundsException is thrown after a partial write.
     * ArrayStoreException follows if dest's component type rejects an element.
     */
    public static Object[] copyNotNull(Object[] src, Object[] dest)
    {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_1, null, null, src, dest);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            int index = 0;
            for (int i = 0; i < src.length; ++i) {
                if (src[i] != null) {
                    // index counts the elements written so far. It is both the next free slot and,
                    // at the end, the number of non-null elements.
                    dest[(index++)] = src[i];
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_1, null, null, src, dest);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dest, thisJoinPoint);
            }
            return dest;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_1, null, null, src, dest);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Returns the position of the first element matching s, or -1 if none does or the array is
     * empty. For {x, y, x} with s equal to x, it returns 0.
     */
    public static int findIndex(Object[] array, Object s)
    {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_2, null, null, array, s);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            int index = -1;

            // find stays true until a match, and both loops test it. Scanning therefore stops at
            // the first hit, and later matches cannot overwrite index.
            boolean find = true;

            // A null s matches the first null element by identity. This branch also keeps s.equals
            // from being called on null.
            if (s == null) {
                for (int i = 0; (find) && (i < array.length); ++i)
                    if (array[i] == null) {
                        find = false;
                        index = i;
                    }
            }
            else {
                for (int i = 0; (find) && (i < array.length); ++i) {
                    // The equals method of s decides each comparison, not that of the element, so
                    // null elements simply fail to match.
                    if (s.equals(array[i])) {
                        find = false;
                        index = i;
                    }
                }
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(index);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_2, null, null, array, s);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return index;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_2, null, null, array, s);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Returns a shallow copy of src with the same length. The two-argument arraycopy does the
     * copying and runs its own tracing hooks nested inside these.
     */
    public static Object[] arraycopy(Object[] src)
    {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_3, null, null, (Object) src);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Using the runtime component type keeps a String[] argument a String[] in the result
            // rather than an Object[]. A null src throws NullPointerException here.
            Object[] dest = (Object[])Array.newInstance(src.getClass().getComponentType(), src.length);
            Object[] arrayOfObject1 = arraycopy(src, dest);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_3, null, null, (Object) src);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(arrayOfObject1, thisJoinPoint);
            }
            return arrayOfObject1;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_3, null, null, (Object) src);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Copies all of src into the start of dest and returns dest. Elements of dest past src.length
     * are left unchanged.
     */
    public static Object[] arraycopy(Object[] src, Object[] dest)
    {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_4, null, null, src, dest);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // IndexOutOfBoundsException is thrown when dest is shorter than src, and
            // ArrayStoreException when an element does not fit dest's type; either one reaches the
            // after-throwing hook.
            System.arraycopy(src, 0, dest, 0, src.length);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_4, null, null, src, dest);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dest, thisJoinPoint);
            }
            return dest;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_4, null, null, src, dest);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Returns a new array of the same runtime component type and length as src, holding its
     * elements in reverse order; {a, b, c} yields {c, b, a}. This method only allocates, and the
     * two-argument form reverses.
     */
    public static Object[] arrayReverseCopy(Object[] src)
    {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_5, null, null, (Object) src);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            Object[] dest = (Object[])Array.newInstance(src.getClass().getComponentType(), src.length);
            Object[] arrayOfObject1 = arrayReverseCopy(src, dest);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_5, null, null, (Object) src);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(arrayOfObject1, thisJoinPoint);
            }
            return arrayOfObject1;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_5, null, null, (Object) src);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Reverses all of src into dest from position 0 and returns dest, by calling the range version
     * with both positions 0 and length src.length. dest must hold at least src.length elements.
     * Passing one array as both arguments reverses it in place through the range version's
     * temporary-copy branch.
     */
    public static Object[] arrayReverseCopy(Object[] src, Object[] dest)
    {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_6, null, null, src, dest);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            Object[] arrayOfObject1 = arrayReverseCopy(src, 0, dest, 0, src.length);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_6, null, null, src, dest);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(arrayOfObject1, thisJoinPoint);
            }
            return arrayOfObject1;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_6, null, null, src, dest);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Writes length elements of src, starting at srcPos, into dest in reverse order so they occupy
     * destPos through destPos + length - 1, then returns dest. With src {a, b, c, d}, srcPos 1,
     * destPos 0 and length 3, the first three slots of dest become {d, c, b}. A length of 0 writes
     * nothing.
     */
    public static Object[] arrayReverseCopy(Object[] src, int srcPos, Object[] dest, int destPos, int length)
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // The five arguments, with the ints boxed, are packed into one Object array
                    // for this makeJP call.
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_7, null, null, new Object[] { src, Conversions.intObject(srcPos), dest, Conversions.intObject(destPos), Conversions.intObject(length) });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // The test is by identity. Two distinct arrays never share storage, so the direct loop
            // below cannot read an element it has already overwritten.
            if (src == dest)
            {
                // Overlapping source and destination: reverse from a temporary copy
                Object[] srcCopy = (Object[])Array.newInstance(src.getClass().getComponentType(), length);
                // Copying the range out first keeps the reads away from the writes. Reversing {a,
                // b, c} in place directly would give {a, b, a}, because a reaches slot 2 before c
                // is read.
                System.arraycopy(src, srcPos, srcCopy, 0, length);
                // srcCopy is a different array from dest, so this recursive call takes the else
                // branch and runs its own tracing hooks again.
                arrayReverseCopy(srcCopy, 0, dest, destPos, length);
            }
            else
            {
                // k is the last destination slot. Element srcPos + i goes to k - i, so the first
                // source element lands at the end of the range and the last lands at destPos. A
                // negative length skips this loop, while the branch above would throw
                // NegativeArraySizeException on allocation.
                int k = destPos + length - 1;
                for (int i = 0; i < length; ++i)
                {
                    dest[(k - i)] = src[(srcPos + i)];
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_7, null, null, new Object[] { src, Conversions.intObject(srcPos), dest, Conversions.intObject(destPos), Conversions.intObject(length) });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dest, thisJoinPoint);
            }
            return dest;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ArrayMethods.ajc$tjp_7, null, null, new Object[] { src, Conversions.intObject(srcPos), dest, Conversions.intObject(destPos), Conversions.intObject(length) });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Builds every descriptor from one Factory bound to this class. Each public method gets a
     * method-execution signature naming its parameter types, parameter names and return type, and
     * the constructor gets an initialization signature. Parameter lists in these strings are colon
     * separated.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("ArrayMethods.java", ArrayMethods.class);

        ArrayMethods.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNumberOfNotNull", "com.seldevia.fc.client.impl.objectpath.common.ArrayMethods", "[Ljava.lang.Object;", "array", "", "int"), 15);
        ArrayMethods.ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "copyNotNull", "com.seldevia.fc.client.impl.objectpath.common.ArrayMethods", "[Ljava.lang.Object;:[Ljava.lang.Object;", "src:dest", "", "[Ljava.lang.Object;"), 28);
        ArrayMethods.ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "findIndex", "com.seldevia.fc.client.impl.objectpath.common.ArrayMethods", "[Ljava.lang.Object;:java.lang.Object", "array:s", "", "int"), 47);
        ArrayMethods.ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "arraycopy", "com.seldevia.fc.client.impl.objectpath.common.ArrayMethods", "[Ljava.lang.Object;", "src", "", "[Ljava.lang.Object;"), 85);
        ArrayMethods.ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "arraycopy", "com.seldevia.fc.client.impl.objectpath.common.ArrayMethods", "[Ljava.lang.Object;:[Ljava.lang.Object;", "src:dest", "", "[Ljava.lang.Object;"), 100);
        ArrayMethods.ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "arrayReverseCopy", "com.seldevia.fc.client.impl.objectpath.common.ArrayMethods", "[Ljava.lang.Object;", "src", "", "[Ljava.lang.Object;"), 123);
        ArrayMethods.ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "arrayReverseCopy", "com.seldevia.fc.client.impl.objectpath.common.ArrayMethods", "[Ljava.lang.Object;:[Ljava.lang.Object;", "src:dest", "", "[Ljava.lang.Object;"), 146);
        ArrayMethods.ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "arrayReverseCopy", "com.seldevia.fc.client.impl.objectpath.common.ArrayMethods", "[Ljava.lang.Object;:int:[Ljava.lang.Object;:int:int", "src:srcPos:dest:destPos:length", "", "[Ljava.lang.Object;"), 175);
        // Passes empty parameter strings, matching the no-argument constructor.
        ArrayMethods.ajc$tjp_8 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.objectpath.common.ArrayMethods", "", "", ""), 11);
    }
}
