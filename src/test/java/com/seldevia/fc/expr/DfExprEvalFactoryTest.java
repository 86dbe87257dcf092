/*
 * Turns Docbasic expressions into methods of generated classes, merges two generated classes into
 * one, and calls the methods through the validation-module interface. Two code-gen contexts share
 * one type with a title and a num attribute. The first gets string, integer and double
 * expressions; the second gets a boolean one. Their class bytes are merged under the first class's
 * name, defined in a fresh class loader, and every method is then invoked with title "abc" and num
 * 4.
 */
package com.seldevia.fc.expr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory;
import java.util.HashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;

class DfExprEvalFactoryTest {

    /**
     * Defines exactly one class from raw bytes in a child loader of the test's own loader.
     * findClass runs only after the parent fails to find the name, and it refuses any other name.
     * So the merged bytes must hold every method by themselves; no second generated class can be
     * loaded beside them.
     */
    private static IDfValidationModule load(String name, byte[] bytes) throws Exception {
        ClassLoader loader = new ClassLoader(DfExprEvalFactoryTest.class.getClassLoader()) {
            @Override
            protected Class<?> findClass(String className) throws ClassNotFoundException {
                if (!className.equals(name))
                    throw new ClassNotFoundException(className);
                return defineClass(name, bytes, 0, bytes.length);
            }
        };
        // The generated class needs a public no-argument constructor, because the module is
        // created reflectively and cast to IDfValidationModule.
        return (IDfValidationModule) loader.loadClass(name).getDeclaredConstructor().newInstance();
    }

    @Test
    void typedExpressionsAndMergedClasses() throws Exception {
        LiteType type = new LiteType("my_type");
        type.addAttr(new Attribute("title", false, 2, 32));
        type.addAttr(new Attribute("num", false, 1));
        IDfCodeGenContext first = DfExprEvalFactory.createCodeGenContext();
        first.setType(type);
        first.setPackageName("gen.test");
        first.setClassName("Values");
        // The third argument is the method name that invokeValidationMethod later looks up. The
        // return type chooses the Java type of the result.
        first.parseExpr("docbasic", "title & \"x\"", "text", DfExprReturnType.STRING);
        first.parseExpr("docbasic", "num * 3", "triple", DfExprReturnType.INTEGER);
        // With num 4 this yields 4 / 8 = 0.5. Declared as DOUBLE it is not cut down to an integer.
        first.parseExpr("docbasic", "num / 8", "eighth", DfExprReturnType.DOUBLE);
        IDfCodeGenContext second = DfExprEvalFactory.createCodeGenContext();
        second.setType(type);
        second.setPackageName("gen.test");
        second.setClassName("Checks");
        second.parseExpr("docbasic", "num = 4", "isFour", DfExprReturnType.BOOLEAN);

        // Only the class named gen.test.Values is loaded afterwards, yet isFour still answers.
        // That shows the Checks methods are carried into the merged bytes.
        byte[] merged = first.merge("gen.test.Values", first.getClassAsByteArray(),
                "gen.test.Checks", second.getClassAsByteArray());

        IDfValidationModule module = load("gen.test.Values", merged);
        Map<String, Object> values = new HashMap<>();
        values.put("title", DfExprInvokeFactory.makeValue("abc"));
        values.put("num", DfExprInvokeFactory.makeValue(4));
        IDfInvocationArgs args = DfExprInvokeFactory.createDfInvocationArgs(values);
        // Worked results for title "abc" and num 4: "abc" & "x" is "abcx", 4 * 3 is 12, 4 / 8 is
        // 0.5, and 4 = 4 is true.
        assertEquals("abcx", module.invokeValidationMethod("text", args));
        assertEquals(12, module.invokeValidationMethod("triple", args));
        assertEquals(0.5, module.invokeValidationMethod("eighth", args));
        assertEquals(Boolean.TRUE, module.invokeValidationMethod("isFour", args));
    }
}
