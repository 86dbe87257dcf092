/*
 * Checks that ComJavaHelper.invokeMethod picks the overload that matches a boxed argument, using a
 * method id from getMethodId. A Long reaches take(long) rather than take(String), and an Integer
 * reaches box(Integer). For any, an Integer goes to the Object overload and a String to the String
 * one.
 */
package com.seldevia.djcb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ComJavaHelperTest {

    /**
     * Each pair of methods shares a name, so only the argument's type can choose between them, and
     * the return value names the one chosen.
     */
    public static class Target {
        public String take(long value) { return "long"; }
        public String take(String value) { return "String"; }
        public String box(Integer value) { return "Integer"; }
        public String box(String value) { return "String"; }
        public String any(Object value) { return "Object"; }
        public String any(String value) { return "String"; }
    }

    private static Object call(String name, Object arg) throws Throwable {
        Target target = new Target();
        return ComJavaHelper.invokeMethod(target, ComJavaHelper.getMethodId(target, name), new Object[] { arg });
    }

    @Test
    void wrapperArgumentsReachTheirOverloads() throws Throwable {
        assertEquals("long", call("take", 5L));
        assertEquals("Integer", call("box", 5));
        assertEquals("Object", call("any", 5));
        assertEquals("String", call("any", "5"));
    }
}
