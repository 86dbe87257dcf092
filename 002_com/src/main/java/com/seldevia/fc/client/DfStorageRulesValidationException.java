/*
 * Reports storage rule validation failures. Each static factory picks one fixed key and packs its
 * string parameters into the argument array. Keys marked RL concern a whole rule and put the rule
 * number first. Keys marked RF concern one factor within a rule and put the factor number before
 * the rule number.
 */
package com.seldevia.fc.client;

/**
 * Problems in storage policy operations.
 */
public class DfStorageRulesValidationException
        extends DfStoragePolicyException
{
    /**
     * Private, so the factories below are the only way to create one, and no outside class can
     * extend it.
     */
    private DfStorageRulesValidationException(String message, Object additionalArguments[])
    {
        super(message, additionalArguments);
    }

    /**
     * No rule number is passed because this case concerns the rule set as a whole.
     */
    public static DfStorageRulesValidationException newNoRulesException()
    {
        return new DfStorageRulesValidationException("DM_DFCSP_NO_RULES", new Object[0]);
    }

    public static DfStorageRulesValidationException newRuleValidationException(String message)
    {
        return new DfStorageRulesValidationException("DM_DFCSP_RULE_VALIDATION_ERROR", new Object[] {
            message
        });
    }

    /**
     * Rule and factor numbers arrive as strings, so callers format them before calling.
     */
    public static DfStorageRulesValidationException newNoFactorsException(String ruleNumber)
    {
        return new DfStorageRulesValidationException("DM_DFCSP_RL_NO_FACTORS", new Object[] {
            ruleNumber
        });
    }

    public static DfStorageRulesValidationException newFactorsOpsMismatchException(String ruleNumber)
    {
        return new DfStorageRulesValidationException("DM_DFCSP_RL_FACTORS_OPS_MISMATCH", new Object[] {
            ruleNumber
        });
    }

    /**
     * This is an RL key, so the rule number comes before the factor index, unlike the RF
     * factories.
     */
    public static DfStorageRulesValidationException newNoLogicOpException(String ruleNumber, String factorIndex)
    {
        return new DfStorageRulesValidationException("DM_DFCSP_RL_NO_LOGIC_OP", new Object[] {
            ruleNumber, factorIndex
        });
    }

    public static DfStorageRulesValidationException newNoStorageException(String ruleNumber)
    {
        return new DfStorageRulesValidationException("DM_DFCSP_RL_NO_STORAGE", new Object[] {
            ruleNumber
        });
    }

    public static DfStorageRulesValidationException newCustomRuleException(String ruleNumber)
    {
        return new DfStorageRulesValidationException("DM_DFCSP_INVALID_CUSTOM_RULE", new Object[] {
            ruleNumber
        });
    }

    /**
     * Factor comes first, then rule, here and in the RF factories that follow.
     */
    public static DfStorageRulesValidationException newNoAttributeException(String factorNumber, String ruleNumber)
    {
        return new DfStorageRulesValidationException("DM_DFCSP_RF_NO_ATTRIBUTE", new Object[] {
            factorNumber, ruleNumber
        });
    }

    public static DfStorageRulesValidationException newNoDataTypeException(String factorNumber, String ruleNumber)
    {
        return new DfStorageRulesValidationException("DM_DFCSP_RF_NO_DATA_TYPE", new Object[] {
            factorNumber, ruleNumber
        });
    }

    public static DfStorageRulesValidationException newNoRelationOpException(String factorNumber, String ruleNumber)
    {
        return new DfStorageRulesValidationException("DM_DFCSP_RF_NO_RELATION_OP", new Object[] {
            factorNumber, ruleNumber
        });
    }

    public static DfStorageRulesValidationException newNoValueException(String factorNumber, String ruleNumber)
    {
        return new DfStorageRulesValidationException("DM_DFCSP_RF_NO_VALUE", new Object[] {
            factorNumber, ruleNumber
        });
    }

    /**
     * The relational operator is added as a third argument after the factor and rule numbers.
     */
    public static DfStorageRulesValidationException newTypeOpMismatchException(String factorNumber, String ruleNumber, String relationalOp)
    {
        return new DfStorageRulesValidationException("DM_DFCSP_RF_TYPE_OP_MISMATCH", new Object[] {
            factorNumber, ruleNumber, relationalOp
        });
    }
}
