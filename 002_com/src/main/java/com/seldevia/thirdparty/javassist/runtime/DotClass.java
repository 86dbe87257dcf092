package com.seldevia.thirdparty.javassist.runtime;

/**
 * A utility class for supporting <code>.class</code> construct
 * in Java.  A compiler inserts static methods provided by
 * this class into a class file.
 */
public class DotClass {
    /**
     * Converts a checked exception <code>ClassNotFoundException</code>
     * into an unchecked exception <code>NoClassDefFoundError</code>.
     * This method converts a <code>.class</code> construct into a
     * <code>Class</code> object as follows:
     *
     * <p><pre>
     * Class class$(String classname) {
     *     try {
     *         return Class.forName(classname);
     *     }
     *     catch (java.lang.ClassNotFoundException e) {
     *         throw DotClass.fail(e);
     *     }
     * }
     * </pre></p>
     *
     * @param e     exception upon the condition of which the error occurs.
     */
    public static NoClassDefFoundError fail(ClassNotFoundException e) {
	// Returned rather than thrown, so generated code writes throw DotClass.fail(e) and the flow
	// visibly ends. Only the message carries over; the original exception is not attached as
	// cause.
	return new NoClassDefFoundError(e.getMessage());
    }
}
