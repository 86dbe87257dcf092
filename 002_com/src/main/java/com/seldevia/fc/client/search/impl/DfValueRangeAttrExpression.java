/*
 * Models an attribute range search condition with a lower and an upper bound kept as strings,
 * built either from arguments or from the fromValue and toValue attributes of an XML node.
 * getDocbaseExpression validates the op-code and value data type, calls throwInvalidSearchOpFTDQL
 * when full-text DQL is enabled, then joins the attribute name, the BETWEEN predicate and the two
 * quote-escaped bounds linked by AND. The same bounds also make up an external expression and are
 * written back as XML attributes.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;

import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import xtrim.data.DataConstants;

/**
 * Represent an ATTRIBUTE VALUE RANGE search expression. Value range attribute expressions compare fromValue and
 * toValue a particular DQL attribute.
 * 
 */
public class DfValueRangeAttrExpression extends DfAttrExpression implements IDfValueRangeAttrExpression
{

	public static final String DQL_PREDICATE_BETWEEN = "BETWEEN";

	/**
	 * List of valid search op-codes.
	 */
	private static final int[] VALID_SEARCH_OPERATIONS = { 13 };

	/**
	 * List of valid searched-value data types.
	 */
	private static final int[] VALID_VALUE_DATA_TPES = { 2, 3, 5, 1, 4 };

	private String m_fromValue;

	private String m_ToValue;

	public DfValueRangeAttrExpression(String dateFormat, String attrName, int valueDataType, int searchOpCode, boolean isCaseSensitive, boolean isRepeated, String fromValue,
			String toValue)
	{
		super(dateFormat, attrName, valueDataType, searchOpCode, isCaseSensitive, isRepeated);
		m_fromValue = fromValue;
		m_ToValue = toValue;
	}

    public DfValueRangeAttrExpression(Node node) throws DfSearchException
	{
		super(node);
		// The bounds are read under the same attribute names that generateXMLAttributes writes, so
		// an expression written to XML can be read back with the same bounds.
		m_fromValue = DfXMLUtil.getAttribute(node, "fromValue", true);
		m_ToValue = DfXMLUtil.getAttribute(node, "toValue", true);
	}

    public String getFromValue()
	{
		return m_fromValue;
	}

    public String getToValue()
	{
		return m_ToValue;
	}

    public int getExpressionType()
	{
		return 4;
	}

    public DfDocExprStatus getDocbaseExpression(boolean root, FullTextSettings fullTextSettings) throws DfSearchException
	{
		// Validation runs before any text is built, so an unsupported op-code or value type fails
		// without producing partial DQL.
		validate();
		boolean ftDQLEnabled = fullTextSettings.isFTDQLEnabled();
		if (ftDQLEnabled)
		{
			throwInvalidSearchOpFTDQL();
		}
		StringBuffer attrExprBuffer = new StringBuffer(50);
		appendAttrName(attrExprBuffer, ftDQLEnabled);
		attrExprBuffer.append(' ').append(getDqlPredicate()).append(' ');
		appendDqlValue(attrExprBuffer, ftDQLEnabled);
		if (isRepeated())
		{
			// Wrap everything after "ANY " in parentheses
			attrExprBuffer.insert(attrExprBuffer.indexOf("ANY ") + "ANY ".length(), '(').append(')');
		}
		return new DfDocExprStatus(attrExprBuffer.toString(), null);
	}

    private void validate() throws DfSearchException
	{
		validateOperation(VALID_SEARCH_OPERATIONS);
		validateValueDataType(VALID_VALUE_DATA_TPES);
	}

    private void appendDqlValue(StringBuffer attrExprBuffer, boolean ftDQLEnabled) throws DfSearchException
	{
		switch (getSearchOperationCode())
		{
		case SEARCH_OP_BETWEEN:

			// Each bound is escaped on its own before being appended, giving "from AND to" after
			// the predicate.
			String value = DfQueryGenerationUtil.escapeQuote(this.getFromValue());
			appendDqlValue(value, attrExprBuffer, ftDQLEnabled);
			attrExprBuffer.append(" AND ");
			value = DfQueryGenerationUtil.escapeQuote(this.getToValue());
			appendDqlValue(value, attrExprBuffer, ftDQLEnabled);
			break;

		default:
			throwInvalidSearchOp();
		}
	}

    private String getDqlPredicate() throws DfSearchException
	{
		// The default branch calls throwInvalidSearchOp instead of assigning a predicate.
		String predicate = null;
		switch (getSearchOperationCode())
		{

		case SEARCH_OP_BETWEEN:
			predicate = DQL_PREDICATE_BETWEEN;
			break;

		default:
			throwInvalidSearchOp();
		}
		return predicate;
	}

    protected boolean isFullTextCompliant(List repeatedAttributes)
	{
		// Always false, whatever repeated attributes are passed, so this range is never treated as
		// full-text compliant.
		return false;
	}

    public void acceptVisitor(DfExpressionVisitor visitor) throws DfException
    {
        visitor.visit(this);
    }

    public void visit(ExpressionVisitor visitor) throws DfSearchException
	{
		visitor.visit(this);
	}

    protected void analyseExternalExpr(ExternalExprAnalysisStatus analysisStatus, Set attrNames) throws DfSearchException
	{
		addExternalAttrExpression(this, analysisStatus, attrNames);
	}

    protected DfExtExprStatus getExternalExpression(String attrName, ExternalExprAnalysisStatus.AttributeStatus analysisStatus) throws DfSearchException
	{
		// Any other attribute name yields null, so callers get an external expression only for the
		// attribute this range targets.
		if (this.getAttrName().equals(attrName))
		{
			// From "10" and to "20" give "10", then the separator constant, then "20", using the
			// raw bounds without the quote escaping applied for DQL.
			String externalExpression = new StringBuffer().append(this.getFromValue()).append(DataConstants.BETWEEN_CONSTRAINT_SEPARATOR).append(this.getToValue())
					.toString();
			return new DfExtExprStatus(externalExpression);
		}

		return null;
	}

    protected String getXmlNodeName()
	{
		return "ValueRangeAttributeExpression";
	}

    protected void generateXMLAttributes(Element expr)
	{
		// The parent's attributes are set first, then both bounds are added.
		super.generateXMLAttributes(expr);
		expr.setAttribute("fromValue", getFromValue());
		expr.setAttribute("toValue", getToValue());
	}
}
