/*
 * Builds storage rules from rule lines, each either a chain of attribute factors joined by logic
 * operators or a line of custom text, and runs them through DfStoragePolicyUtils. The first test
 * validates the rules, writes them to XML, parses them back, generates Java source, compiles it to
 * bytecode and loads an IStorageRuleEvaluator, which must return the store of the first line that
 * holds, or null when none does. The second test lists malformed lines that checkStorageRules must
 * refuse, plus source text that cannot be compiled.
 */
package com.seldevia.fc.client.storagepolicy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

import com.seldevia.fc.client.DfContentInfo;
import com.seldevia.fc.client.DfStorageRulesValidationException;
import com.seldevia.fc.client.IDfStorageRules;
import com.seldevia.fc.client.IStorageRuleEvaluator;

class DfStoragePolicyUtilsTest
{
    private static DfStorageRuleFactor factor(String attr, int dataType, String op, String value)
    {
        DfStorageRuleFactor factor = new DfStorageRuleFactor();
        factor.setAttrName(attr);
        factor.setDataType(dataType);
        factor.setRelationalOp(op);
        factor.setValue(value);
        return factor;
    }

    private static DfStorageRules rules(DfStorageRuleLine... lines)
    {
        DfStorageRules rules = new DfStorageRules();
        for (DfStorageRuleLine line : lines)
            rules.addRuleLine(line);
        return rules;
    }

    /**
     * A custom line carries its own text, a condition followed by --> and the store, instead of
     * factors.
     */
    private static DfStorageRuleLine customLine(String text)
    {
        DfStorageRuleLine line = new DfStorageRuleLine();
        line.setRuleLineText(text);
        return line;
    }

    @Test
    void rulesStoredAsXmlPickTheStoreOfTheFirstLineThatHolds() throws Exception
    {
        DfStorageRuleLine line = new DfStorageRuleLine();
        line.addRuleFactor(factor("ContentFormat", 2, "Equals", "pdf"));
        line.addLogicOp("AND");
        line.addRuleFactor(factor("ContentSize", 1, "GreaterThan", "100"));
        line.setStorageType("big_pdf_store");
        // Order matters: a 500-byte pdf satisfies both lines and must get big_pdf_store from the
        // first one.
        DfStorageRules rules = rules(line, customLine("contentInfo.getContentSize() > 10 --> mid_store"));
        DfStoragePolicyUtils.checkStorageRules(rules);

        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        DfStoragePolicyUtils.convertToXML(rules, xml);
        IDfStorageRules stored = DfStoragePolicyUtils.parseXML(new ByteArrayInputStream(xml.toByteArray()));
        String code = DfStoragePolicyUtils.createStorageRulesCode(stored);
        IStorageRuleEvaluator evaluator = DfStoragePolicyUtils.getRuleEvaluatorInstance(
            DfStoragePolicyUtils.getRuleEvaluatorBytecode(code, "0800000c80000001", IStorageRuleEvaluator.class.getName()));

        assertEquals("big_pdf_store", evaluator.evaluate(null, new DfContentInfo("pdf", 500, 0, ""), null, null));
        // 50 bytes fails ContentSize greater than 100 but passes the custom line's size greater
        // than 10, so the second line picks mid_store.
        assertEquals("mid_store", evaluator.evaluate(null, new DfContentInfo("pdf", 50, 0, ""), null, null));
        // A txt file of 5 bytes meets neither line, so the evaluator returns null.
        assertNull(evaluator.evaluate(null, new DfContentInfo("txt", 5, 0, ""), null, null));
    }

    @Test
    void malformedRulesAreRefused()
    {
        // GreaterThan on a text attribute is refused.
        DfStorageRuleLine stringCompared = new DfStorageRuleLine();
        stringCompared.addRuleFactor(factor("object_name", 2, "GreaterThan", "a"));
        stringCompared.setStorageType("store");
        // Two factors with no logic operator between them.
        DfStorageRuleLine operatorMissing = new DfStorageRuleLine();
        operatorMissing.addRuleFactor(factor("object_name", 2, "Equals", "a"));
        operatorMissing.addRuleFactor(factor("title", 2, "Equals", "b"));
        operatorMissing.setStorageType("store");
        // No storage type is set on this line.
        DfStorageRuleLine noStore = new DfStorageRuleLine();
        noStore.addRuleFactor(factor("object_name", 2, "Equals", "a"));

        for (DfStorageRuleLine line : new DfStorageRuleLine[] { stringCompared, operatorMissing, noStore,
                customLine("object_name == null"), customLine("object_name == null -->  ") })
            assertThrows(DfStorageRulesValidationException.class, () -> DfStoragePolicyUtils.checkStorageRules(rules(line)));
        // Text that is not valid Java is expected to fail when bytecode is generated.
        assertThrows(DfStorageRulesValidationException.class, () -> DfStoragePolicyUtils.getRuleEvaluatorBytecode(
            "no such java --> store", "0800000c80000001", IStorageRuleEvaluator.class.getName()));
    }
}
