/*
 * Shared string literals for storage rule element names, relational and logical operator names,
 * and a result delimiter.
 */
package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Interface fields are implicitly public, static and final, so every constant here is public
 * whether or not the modifier is written.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfStorageRuleConstants
{

    static final String STORAGE_RULES = "StorageRules";
    static final String RULE_LINE = "RuleLine";
    static final String RULE_FACTOR = "RuleFactor";
    static final String ATTR_NAME = "AttrName";
    static final String DATA_TYPE = "DataType";
    static final String RELATIONAL_OP = "RelationalOp";
    static final String VALUE = "Value";
    static final String LOGIC_OP = "LogicOp";
    static final String RULE_LINE_TEXT = "RuleLineText";
    static final String STORAGE_TYPE = "StorageType";
    /**
     * Relational operators are mixed-case words, unlike the upper-case logical operator names
     * below.
     */
    static final String REL_OPER_EQUALS = "Equals";
    static final String REL_OPER_NOTEQUAL = "NotEqual";
    static final String REL_OPER_GREATERTHAN = "GreaterThan";
    static final String REL_OPER_LESSTHAN = "LessThan";
    static final String REL_OPER_GREATEREQUAL = "GreaterEqual";
    static final String REL_OPER_LESSEQUAL = "LessEqual";
    static final String LOGIC_OPER_AND = "AND";
    static final String LOGIC_OPER_OR = "OR";
    /**
     * A three-character arrow string, and the only field with an explicit public modifier.
     */
    public static final String RULE_CONDITIONAL_RESULT_DELIMITER = "-->";
}
