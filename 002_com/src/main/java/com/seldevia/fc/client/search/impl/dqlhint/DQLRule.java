/*
 * Represents one rule read from an XML node: a hint built from the node's DQLHint, SelectOption,
 * DisableFullText and DisableFTDQL children, and an optional Condition child. Both are read once
 * in the constructor, hint first. getDQLHint then returns that hint for a DQLQuery when the
 * condition is absent or matches it, and null otherwise.
 */
package com.seldevia.fc.client.search.impl.dqlhint;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.DfXMLUtil;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import org.w3c.dom.Node;

class DQLRule
{
	/**
	 * readHint and readCondition pass the same element names as literal strings, so renaming an
	 * element means changing both the constant and the literal.
	 */
	private static final String HINT_NODE = "DQLHint";

	private static final String SELECT_NODE = "SelectOption";

	private static final String DISABLE_FULL_TEXT_NODE = "DisableFullText";

	private static final String DISABLE_FTDQL_NODE = "DisableFTDQL";

	protected static final String CONDITION_NODE = "Condition";

	private DQLHint m_hint;

	private DQLCondition m_condition;

	DQLRule(Node ruleNode) throws DfSearchException
	{
		Throwable exception = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] params = new Parameter[]
				{ new Parameter(ruleNode, "ruleNode", "Node") };
				DfTracer.traceMethodEntrance("<init>", 192, params, DQLRule.class, this, null);
			}
			// Checked only when assertions are enabled; otherwise a null node reaches DfXMLUtil
			// unchecked.
			assert ruleNode != null;
			m_hint = readHint(ruleNode);
			m_condition = readCondition(ruleNode);
		} catch (Throwable t)
		{
			exception = t;
			throw t;
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, exception);
			}
		}
	}

	public DQLHint getDQLHint(DQLQuery dqlQuery)
	{
		Throwable exception = null;
		DQLHint hint = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] params = new Parameter[]
				{ new Parameter(dqlQuery, "dqlQuery", "DQLQuery") };
				DfTracer.traceMethodEntrance("getDQLHint", 1, params, getClass(), this, "DQLHint");
			}
			// A rule without a Condition child applies to every query. Otherwise the hint is
			// returned only when matches is true, e.g. a false match yields null.
			hint = m_condition == null || m_condition.matches(dqlQuery) ? m_hint : null;
			return hint;
		} catch (Throwable t)
		{
			exception = t;
			throw t;
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getDQLHint", 1, getClass(), this, exception, hint);
			}
		}
	}

	private DQLHint readHint(Node ruleNode) throws DfSearchException
	{
		Throwable exception = null;
		DQLHint hint = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] params = new Parameter[]
				{ new Parameter(ruleNode, "ruleNode", "Node") };
				DfTracer.traceMethodEntrance("readHint", 2, params, getClass(), this, "DQLHint");
			}
			Node hintNodes[] = DfXMLUtil.getChildNodes(ruleNode, "DQLHint", false);
			// Only the first DQLHint child is read; extra ones are ignored, and a missing one
			// gives null.
			String hint_str = hintNodes.length == 0 ? null : DfXMLUtil.getValue(hintNodes[0], true);
			Node selectNodes[] = DfXMLUtil.getChildNodes(ruleNode, "SelectOption", false);
			String select_option = selectNodes.length == 0 ? null : DfXMLUtil.getValue(selectNodes[0], true);
			Node disableFullTextNodes[] = DfXMLUtil.getChildNodes(ruleNode, "DisableFullText", false);
			// Presence alone sets the flag; the element's content is not read.
			boolean disableFullText = disableFullTextNodes.length > 0;
			Node disableFTDQLNodes[] = DfXMLUtil.getChildNodes(ruleNode, "DisableFTDQL", false);
			boolean disableFTDQL = disableFTDQLNodes.length > 0;
			// A hint object is built even when all four children are absent, with two null strings
			// and both flags false.
			hint = new DQLHint(hint_str, select_option, disableFullText, disableFTDQL);
			return hint;
		} catch (Throwable t)
		{
			exception = t;
			throw t;
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("readHint", 2, getClass(), this, exception, hint);
			}
		}
	}

	private DQLCondition readCondition(Node ruleNode) throws DfSearchException
	{
		Throwable exception = null;
		DQLCondition condition = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] params = new Parameter[]
				{ new Parameter(ruleNode, "ruleNode", "Node") };
				DfTracer.traceMethodEntrance("readCondition", 2, params, getClass(), this, "DQLCondition");
			}
			Node conditionNodes[] = DfXMLUtil.getChildNodes(ruleNode, "Condition", false);
			// Only the first Condition child is used; without one, the rule has no condition and
			// matches every query.
			condition = conditionNodes.length == 0 ? null : new DQLCondition(conditionNodes[0]);
			return condition;
		} catch (Throwable t)
		{
			exception = t;
			throw t;
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("readCondition", 2, getClass(), this, exception, condition);
			}
		}
	}
}
