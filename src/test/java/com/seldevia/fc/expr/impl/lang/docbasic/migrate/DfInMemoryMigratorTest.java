/*
 * Drives DfInMemoryMigrator.generateExprMethods, which writes each ExprInfo as a method named
 * after it into one code-gen context. The resulting class is loaded through the migrator's own
 * class loader and run as a validation module. The first test covers operators, built-ins,
 * optional arguments, dates and indexed attributes, plus the runtime errors. The second test
 * checks that each kind of expression that cannot be migrated is refused with its own message key.
 * All expressions work against one shared type, set up once before the tests.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.expr.DfExprRuntimeException;
import com.seldevia.fc.expr.IDfCodeGenContext;
import com.seldevia.fc.expr.IDfInvocationArgs;
import com.seldevia.fc.expr.IDfValidationModule;
import com.seldevia.fc.expr.impl.codegen.DfCodeGenUtil;
import com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DfInMemoryMigratorTest {

    /**
     * Package of every generated class; the full class name used for loading is this package plus
     * the context's class name.
     */
    private static final String PACKAGE = "com.seldevia.fc.expr.generated";

    /**
     * Shared by both tests and built once in setUp. keywords is the only attribute created with
     * true; the expressions read it by index and with ANY and ALL, and args gives it as a DfList.
     */
    private static LiteType s_type;

    @BeforeAll
    static void setUp() throws DfException {
        s_type = new LiteType("my_type");
        s_type.addAttr(new Attribute("title", false, 2, 32));
        s_type.addAttr(new Attribute("num", false, 1));
        s_type.addAttr(new Attribute("keywords", true, 2, 32));
    }

    /**
     * Builds an expression with a single text segment. With no types given it defaults to my_type
     * alone. The refusal test passes two types here to reach the multiple-types error.
     */
    private static ExprInfo expr(String id, String name, String text, String... types) {
        ExprInfo info = new ExprInfo(new DfId(id), name, 0, 1, 1, "my_type");
        info.initExprBuf(1);
        info.appendExprSegment(text);
        info.setObjectTypes(types.length == 0 ? new String[] {"my_type"} : types);
        return info;
    }

    /**
     * Each call gives a fresh context, so one expression's class never sees methods left over from
     * another.
     */
    private static IDfCodeGenContext context(String className) throws DfException {
        IDfCodeGenContext context = DfCodeGenUtil.createCodeGenContext();
        context.setPackageName(PACKAGE);
        context.setClassName(className);
        return context;
    }

    /**
     * keywords always holds k1 then k2, whatever title and num are.
     */
    private static IDfInvocationArgs args(String title, int num) throws DfException {
        Map<String, Object> values = new HashMap<>();
        values.put("title", DfExprInvokeFactory.makeValue(title));
        values.put("num", DfExprInvokeFactory.makeValue(num));
        values.put("keywords", new DfList(new String[] {"k1", "k2"}));
        return DfExprInvokeFactory.createDfInvocationArgs(values);
    }

    @Test
    void expressionsBecomeMethodsOfOneValidationModule() throws Exception {
        // Every text but the last is true for title "abc" and num 4. For example, 4 * 2 = 8 and 4
        // Mod 3 = 1; InStr(2, "abc", "a") is 0 because the search starts after the "a";
        // keywords(0) is "k1", ANY matches "k2", and ALL of k1 and k2 are Like "k*". The last text
        // calls Chr(4 - 10), that is Chr(-6), and fails at run time.
        String[] texts = {
            "title = \"abc\" And num * 2 = 8 And num Mod 3 = 1 And Not (num < 0)",
            "title & \"x\" Like \"a*x\" And Format(1234.5, \"#,##0.00\") = \"1,234.50\"",
            // optional arguments left out, and a built-in named without parentheses
            "Mid(title, 2) = \"bc\" And InStr(title, \"c\") = 3 And InStr(2, title, \"a\") = 0 And Rnd < 1",
            "Abs(-num) = 4 And Chr(66) = \"B\" And CInt(\"7\") = 7 And Choose(2, \"x\", \"y\") = \"y\"",
            "Year(#8/1/2004#) = 2004 And DateAdd(\"d\", 1, #8/1/2004#) = #8/2/2004#",
            "keywords(0) = \"k1\" And keywords(ANY) = \"k2\" And keywords(ALL) Like \"k*\"",
            "num > 3",
            "Chr(num - 10) = \"\""
        };
        List<ExprInfo> infos = new ArrayList<>();
        for (int i = 0; i < texts.length; i++)
            infos.add(expr("5500000180000001", "e" + i, texts[i]));
        IDfCodeGenContext context = context("CodeObject5500000180000001");

        DfInMemoryMigrator.generateExprMethods(infos, s_type, context);

        String name = PACKAGE + ".CodeObject5500000180000001";
        byte[] bytes = context.getClassAsByteArray();
        IDfValidationModule module = (IDfValidationModule) new DfInMemoryMigrator.JavaDbExprClassloader(name, bytes)
                .loadClass(name).getDeclaredConstructor().newInstance();
        IDfInvocationArgs args = args("abc", 4);
        // Stops before the last expression, which is checked separately because it throws.
        for (int i = 0; i < texts.length - 1; i++)
            assertEquals(Boolean.TRUE, module.invokeValidationMethod("e" + i, args), texts[i]);
        // Reruns "num > 3" with num 2, so the same method gives FALSE when the data changes.
        assertEquals(Boolean.FALSE, module.invokeValidationMethod("e" + (texts.length - 2), args("abc", 2)));
        DfExprRuntimeException failed = assertThrows(DfExprRuntimeException.class,
                () -> module.invokeValidationMethod("e" + (texts.length - 1), args));
        // The runtime error key is carried in the DfExprRuntimeException message.
        assertTrue(failed.getMessage().contains("INVALID_PROCEDURE_CALL_FUNC"), failed.getMessage());
        // A name with no generated method is refused by the module rather than by reflection.
        failed = assertThrows(DfExprRuntimeException.class, () -> module.invokeValidationMethod("nosuch", args));
        assertTrue(failed.getMessage().contains("DFC_VALEXPR_METHOD_NOT_FOUND"), failed.getMessage());
    }

    @Test
    void expressionsThatCannotBeMigratedAreRefused() throws Exception {
        // Each row holds the expression id, the text and the key expected in the error message.
        // The second row differs from the first only in its id, and that alone draws
        // DFC_VALEXPR_MGRT_UNSUPPORTED_EXPR_SYNTAX. The other rows fail on argument counts, on
        // unknown names and on an unsupported built-in.
        String[][] cases = {
            {"5500000180000002", "title = \"a\"", "DFC_VALEXPR_MGRT_MULT_TYPES_NOT_SUPPORTED"},
            {"0900000180000002", "title = \"a\"", "DFC_VALEXPR_MGRT_UNSUPPORTED_EXPR_SYNTAX"},
            {"5500000180000002", "Mid(title) = \"a\"", "MISSING_PARAMS"},
            {"5500000180000002", "Mid(title, 1, 2, 3) = \"a\"", "TOO_MANY_PARAMS"},
            {"5500000180000002", "nosuch = 1", "ID_NOT_ATTR_OR_FUNCTION"},
            {"5500000180000002", "CreateObject = 1", "FUNCTION_NOT_SUPPORTED"}
        };
        for (int i = 0; i < cases.length; i++) {
            // Only the first case is given two object types, which is what
            // MULT_TYPES_NOT_SUPPORTED needs.
            ExprInfo info = i == 0 ? expr(cases[i][0], "e", cases[i][1], "my_type", "other_type")
                    : expr(cases[i][0], "e", cases[i][1]);
            // A distinct class name per case keeps the refused generations apart.
            IDfCodeGenContext context = context("Refused" + i);
            DfException e = assertThrows(DfException.class,
                    () -> DfInMemoryMigrator.generateExprMethods(List.of(info), s_type, context));
            assertTrue(e.getMessage().contains(cases[i][2]), cases[i][1] + ": " + e.getMessage());
        }
    }
}
