/*
 * Turns one rule element of an XML hint definition into a hint plus an optional condition, and
 * hands the hint out only for queries that the condition accepts. The constructor reads both parts
 * once through XMLUtil. getDQLHint then checks the stored condition against each query it is
 * given.
 */
package com.seldevia.fc.client.search.impl.definition.dqlhint;

import com.seldevia.fc.client.search.impl.dqlhint.DQLCondition;

import com.seldevia.fc.client.search.impl.dqlhint.DQLQuery;
import com.seldevia.fc.client.search.impl.dqlhint.DQLHint;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.util.XMLUtil;

import org.w3c.dom.Node;

class DQLRule {

    private static final String HINT_NODE = "DQLHint";
    private static final String SELECT_NODE = "SelectOption";
    private static final String DISABLE_FULL_TEXT_NODE = "DisableFullText";
    private static final String DISABLE_FTDQL_NODE = "DisableFTDQL";
    protected static final String CONDITION_NODE = "Condition";
    private DQLHint m_hint;
    private DQLCondition m_condition;

    DQLRule(Node ruleNode) throws DfSearchException {
        assert ruleNode != null;
        m_hint = readHint(ruleNode);
        m_condition = readCondition(ruleNode);
    }

    /**
     * Returns the same stored hint for every matching query; null means the rule does not apply,
     * so callers must handle a null result. A rule without a condition matches every query.
     */
    public DQLHint getDQLHint(DQLQuery dqlQuery) {
        if (m_condition == null || (m_condition != null && m_condition.matches(dqlQuery))) {
            return m_hint;
        } else {
            return null;
        }
    }

    /**
     * Only the first DQLHint and SelectOption children are read; any extra ones are ignored, and a
     * missing one gives null. The two disable flags are set by the mere presence of their element,
     * and its content is never read, so an empty DisableFTDQL element still sets ftDQLDisabled to
     * true. A DQLHint is built even when all four elements are absent.
     */
    private DQLHint readHint(Node ruleNode) throws DfSearchException {
        Node[] hintNodes = XMLUtil.getChildNodes(ruleNode, HINT_NODE, false);
        String hint = hintNodes.length == 0 ? null : XMLUtil.getValue(hintNodes[0],
                                                                      true);

        Node[] selectNodes = XMLUtil.getChildNodes(ruleNode, SELECT_NODE,
                                                   false);
        String select = selectNodes.length == 0 ? null : XMLUtil.getValue(selectNodes[0],
                                                                          true);

        Node[] disableFullTextNodes = XMLUtil.getChildNodes(ruleNode,
                                                            DISABLE_FULL_TEXT_NODE,
                                                            false);
        boolean fullTextDisabled = disableFullTextNodes.length > 0;

        Node[] disableFTDQLNodes = XMLUtil.getChildNodes(ruleNode,
                                                         DISABLE_FTDQL_NODE,
                                                         false);
        boolean ftDQLDisabled = disableFTDQLNodes.length > 0;
        return new DQLHint(hint, select, fullTextDisabled, ftDQLDisabled);
    }

    /**
     * Only the first Condition child is used; if there is none, null is returned and the rule
     * becomes unconditional.
     */
    private DQLCondition readCondition(Node ruleNode) throws DfSearchException {
        Node[] conditionNodes = XMLUtil.getChildNodes(ruleNode, CONDITION_NODE,
                                                      false);
        return conditionNodes.length == 0 ? null : new DQLCondition(
                conditionNodes[0]);
    }
}
