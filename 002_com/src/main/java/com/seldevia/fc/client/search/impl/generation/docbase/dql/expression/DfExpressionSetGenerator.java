/*
 * Turns an expression set into two separate DQL fragments, an attribute condition and a full-text
 * condition, each with its own count. getDocbaseExpression generates every child through
 * DQLExpressionGeneratorFactory and joins attribute parts as it goes. It holds full-text parts
 * back as FullTextExpressionValue records, which buildFullTextExprBuffer joins once all children
 * are seen. The set's logical operator (0 AND, 1 OR, -1 implicit) is read again at each step to
 * choose operators, quoting and parentheses. The two fragments and their counts are returned in a
 * DfDocExprStatus.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

/**
 * Generates DQL query from IDfExpressionSet
 */
class DfExpressionSetGenerator implements ExpressionGenerator
{
	public DfExpressionSetGenerator(IDfExpressionSet expressionSet)
	{
    m_expressionSet = expressionSet;
  }

	/**
	 * Generates the docbase expression of an expression set
	 * 
	 * @return
	 * - null if expression set does not contain any expression
	 * - a DfDocExprStatus holding the generated attribute and full-text expressions
	 * 
	 * @throws DfException 
	 */
  @Override
  public DfDocExprStatus getDocbaseExpression(boolean root
			, QueryContext queryContext
		) throws DfException {
    
    // Early exit when the set is empty
    if ( m_expressionSet.getExpressionCount() == 0 )
    {
			return null;
		}
    
		FullTextSettings fullTextSettings = queryContext.getFullTextSettings();

    StringBuffer     attrExprBuffer   = new StringBuffer(50);
    StringBuffer     fullTextExprBuffer       = new StringBuffer(50);
    // attrAllCount and fullTextAllCount add up the counts reported by nested children, while
    // attrCount and fullTextCount count only the direct children that produced text; the latter
    // decide parentheses in getClosedExpression.
    int			         attrAllCount              = 0;
    int                attrCount        = 0;
    int                setCount         = 0;
    int                fullTextAllCount         = 0;
    int                fullTextCount            = 0;

    boolean            aIsNotOperatorFound                = false;
    List<FullTextExpressionValue> aSetOfFullTextExpr = new ArrayList<FullTextExpressionValue>();

    // Extract docbase expression from logical tree
    IDfEnumeration expressions = m_expressionSet.getExpressions();
    while ( expressions.hasMoreElements() )
    {
      DfExpression      expression    = (DfExpression)expressions.nextElement();

      // Children are always generated with root=false, so a nested set never gets root-level
      // quoting and is subject to the OR mixing check below.
      DfDocExprStatus expressionStatus = DQLExpressionGeneratorFactory.getDocbaseExpression(
				expression, false, queryContext );
      
      // Skip expressions that generate nothing
      if ( expressionStatus == null )
      {
        continue;
      }

      // A child counts as a set when it will bring its own parentheses; setCount lets
      // getClosedExpression avoid wrapping a lone child set twice.
      boolean exprSet = isExpressionSet( expression );
      if ( exprSet )
      {
        // Store set count
        // The case of unique set will be handled next
        setCount++;
      }
			
      String attrExpression = expressionStatus.getAttrExpression();
      if ( attrExpression != null )
      {
        // The operator goes only between parts, and getDQLLogicOp turns OR or implicit into AND
        // when this child has a NOT applied.
        if ( attrCount > 0 )
        {
          String dqlLogicOp = getDQLLogicOp(expressionStatus.isNotFulltextOperatorApplied());
          attrExprBuffer.append( dqlLogicOp );
        }
        attrExprBuffer.append( attrExpression );
        attrAllCount += expressionStatus.getAttrCount();
        attrCount ++;
      }
      
      String fullTextExpression = expressionStatus.getFullTextExpression();
			if ( fullTextExpression != null )
      {
        // One negated full-text child is enough to switch the whole set's full-text join from
        // implicit to AND and to turn off whole-set quoting.
        aIsNotOperatorFound = ( aIsNotOperatorFound 
                              || expressionStatus.isNotFulltextOperatorApplied() );
        fullTextAllCount += expressionStatus.getFullTextCount();
        fullTextCount++;
        aSetOfFullTextExpr.add( new FullTextExpressionValue( fullTextExpression, expressionStatus.isNotFulltextOperatorApplied(), exprSet));
      }
    }

    // Full-text parts are joined only after the loop, because the operator and the quoting depend
    // on aIsNotOperatorFound, which is known only once every child has been seen.
    fullTextExprBuffer = buildFullTextExprBuffer(aSetOfFullTextExpr, fullTextSettings, aIsNotOperatorFound);

    if(attrCount==0 && fullTextCount==0)
    {
			return null;
		}
		
		// 1 is the OR operator
		if (!root && attrCount != 0 && fullTextCount != 0 &&
        ( m_expressionSet.getLogicalOperator() == 1 ) )
    {
			throw new DfQueryGenerationException("INVALID_FULLTEXT_EXPRESSION");
		}
		
		// -1 is the implicit operator
		boolean fTDQLImplicit = (fullTextSettings.isFTDQLCompatible() 
                              && ( m_expressionSet.getLogicalOperator() == -1 )
                              && !aIsNotOperatorFound);
		// If FTDQL compatible, only one criterion using implicit operator can be set in one expression set.
		if ( fTDQLImplicit && fullTextCount > 1)
    {
			fullTextCount = 1;
		}

    // One plain attribute child (setCount 0) gives "(a=1)", one child set is left as it came, and
    // two children give "(a=1 AND b=2)".
    String attrExprBufferString = getClosedExpression( attrExprBuffer.toString(), attrCount, setCount );
    // Passing -1 as setCount means a single full-text part is never wrapped, and two or more
    // always are.
    String fullTextExprBufferString = getClosedExpression( fullTextExprBuffer.toString(), fullTextCount, -1 );

    // Quote the full-text expression at root level for legacy syntax, or in FTDQL implicit mode
		if(fullTextExprBufferString!=null && ((root && !fullTextSettings.isFTDQLCompatible()) || fTDQLImplicit))
		{
			fullTextExprBufferString = '\'' + fullTextExprBufferString + '\'';
    }
		
		return new DfDocExprStatus(
      attrExprBufferString
			, attrAllCount, fullTextExprBufferString, fullTextAllCount );
  }

  /**
   * Builds the FulltextExpression according to the given fulltext settings
   */
  private StringBuffer buildFullTextExprBuffer(List<FullTextExpressionValue> pSetOfFullTextExpr
          , FullTextSettings pFullTextSettings
          , boolean pWasNotOperatorFound
        ) throws DfSearchException
  {
    // Example for FTDQL with AND, with "x" plain and "y" negated: "'x' AND NOT 'y'". The same
    // input in legacy syntax gives "x <AND> <NOT> y".
    StringBuffer     aFullTextExprBuffer  = new StringBuffer(50);
    String            aFullTextLogicOp = getFullTextLogicOp(pFullTextSettings, pWasNotOperatorFound);
    int               aNbOfExpr                = 0;
    for (FullTextExpressionValue aFullTextExpressionValue : pSetOfFullTextExpr)
    {
      String aFullTextExpressionString = aFullTextExpressionValue.m_value;
      
      if (aNbOfExpr > 0)
      {
        aFullTextExprBuffer.append(aFullTextLogicOp);
      }

      if (aFullTextExpressionValue.m_isNotOperatorApplied)
      {
        String aNotOP = pFullTextSettings.isFTDQLCompatible() ? FULLTEXT_NOT : FULLTEXT_LEGACY_NOT;
        aFullTextExprBuffer.append(aNotOP);
      }
      // -1 is the implicit operator
      if ( !aFullTextExpressionValue.m_isExprSet
            && pFullTextSettings.isFTDQLCompatible()
            && ( ( m_expressionSet.getLogicalOperator() != -1 )
                  || pWasNotOperatorFound ) )
      {
        aFullTextExpressionString = '\'' + aFullTextExpressionValue.m_value + '\'';
      }
      aFullTextExprBuffer.append(aFullTextExpressionString);
      
      aNbOfExpr++;
    }
    return aFullTextExprBuffer;
  }

  /**
   * Returns the logical logicOperator according the pIsNotOperatorApplied
   */
  private String getDQLLogicOp(boolean pIsNotOperatorApplied) throws DfSearchException
  {
    String logicOperator;
    // Implicit is treated like OR for attribute conditions, and a negated child flips either one
    // to AND; any other operator value throws INVALID_LOGICAL_OPERATOR.
    switch (m_expressionSet.getLogicalOperator())
    {
      case -1 : // implicit
      case 1 : // OR
        logicOperator = DQL_OR;
        if (pIsNotOperatorApplied)
        {
          logicOperator = DQL_AND;
        }
        break;
      case 0 : // AND
        logicOperator = DQL_AND;
      break;
    default:
      throw new DfSearchException("INVALID_LOGICAL_OPERATOR", Integer.toString(m_expressionSet.getLogicalOperator()));
    }
    return logicOperator;
  }

  /**
   * Return the logical logicOperator according the boolean pIsNotOperatorApplied and the 
   * FulltextSettings
   */
  private String getFullTextLogicOp(FullTextSettings fullTextSettings
                                , boolean pIsNotOperatorApplied) throws DfSearchException
  {
    String aFullTextLogicOp;
    // Example: a legacy implicit set with no NOT joins terms with " <ACCRUE> ", while FTDQL joins
    // them with a single space; any NOT in the set turns implicit into AND.
    switch (m_expressionSet.getLogicalOperator())
    {
      case 0 : // AND
        aFullTextLogicOp = fullTextSettings.isFTDQLCompatible()?FULLTEXT_AND:FULLTEXT_LEGACY_AND;
        break;
      case 1 : // OR
        aFullTextLogicOp = fullTextSettings.isFTDQLCompatible()?FULLTEXT_OR:FULLTEXT_LEGACY_OR;
        break;
      case -1 : // implicit
        if (pIsNotOperatorApplied)
        {
          aFullTextLogicOp = fullTextSettings.isFTDQLCompatible()?FULLTEXT_AND:FULLTEXT_LEGACY_AND;
        }
        else
        {
          aFullTextLogicOp = fullTextSettings.isFTDQLCompatible()?FULLTEXT_IMPLICIT:FULLTEXT_LEGACY_IMPLICIT;
        }
        break;
    default:
      throw new DfSearchException("INVALID_LOGICAL_OPERATOR", Integer.toString(m_expressionSet.getLogicalOperator()));
    }
    return aFullTextLogicOp;
  }


  /**
   * Returns true if the expression will generate expression between parenthesis
   */
  private static boolean isExpressionSet(DfExpression expression)
  {
    boolean exprSet;
    // A full-text expression whose inner expression is a set (type 1) also counts as a set, since
    // it yields a parenthesised result.
    switch (expression.getExpressionType())
    {
      case 1: // expression set
        exprSet = true;
        break;
      case 2: // full-text expression
        try {
          exprSet = (((DfFullTextExpression)expression).getExpression().getExpressionType()== 1);
        }
        catch (DfQueryGenerationException ex) {
          // If the inner expression cannot be obtained, the child is treated as a plain term, so
          // it may get quoted or wrapped in parentheses.
          exprSet = false;
        }
        break;
      default :
        exprSet = false;
    }
    return exprSet;
  }

  /**
   * Enclose expression between parenthesis if necessary.
   */
  private static String getClosedExpression(String expression, int tokenCount, int setCount)
  {
    // A count of zero gives null rather than "()", which lets the caller leave out that half of
    // the result.
    if ( tokenCount == 0 )
    {
      // Empty expression set
      return null;
    }
    else if(tokenCount>1 || setCount==0)
    {
      // Enclose between parenthesis
      return OPEN_SET_SEPARATOR +  expression + CLOSE_SET_SEPARATOR;
    }
    else
    {
      return expression;
    }
  }

  /**
   * Holds one child's full-text string together with the two flags that buildFullTextExprBuffer
   * needs to pick the NOT prefix and the quoting.
   */
  private static class FullTextExpressionValue
  {
    private FullTextExpressionValue(String pValue
            , boolean pIsNotOperatorAppplied
            , boolean pIsExprSet
          )
    {
      m_value = pValue;
      m_isNotOperatorApplied = pIsNotOperatorAppplied;
      m_isExprSet = pIsExprSet;
    }

    String  m_value;
    boolean m_isNotOperatorApplied = false;
    boolean m_isExprSet = false;
  }
	
	/**
	 * The only state on an instance; every operator, quoting and parenthesis choice reads its
	 * logical operator.
	 */
	private IDfExpressionSet m_expressionSet;
	
	public static final String DQL_AND = " AND ";
  public static final String DQL_OR = " OR ";
  private static final String FULLTEXT_AND = " AND ";
	private static final String FULLTEXT_OR = " OR ";
  /**
   * An FTDQL implicit join is just a space, so the terms read as one phrase inside the quotes
   * added in getDocbaseExpression.
   */
  private static final String FULLTEXT_IMPLICIT = " ";
	private static final char FULLTEXT_DELIM = '\'';
	private static final String FULLTEXT_LEGACY_AND = " <AND> ";
	private static final String FULLTEXT_LEGACY_OR = " <OR> ";
	private static final String FULLTEXT_NOT = "NOT ";
	private static final String FULLTEXT_LEGACY_NOT = "<NOT> ";
	private static final String FULLTEXT_LEGACY_IMPLICIT = " <ACCRUE> ";
  private static final char OPEN_SET_SEPARATOR = '(';
  private static final char CLOSE_SET_SEPARATOR = ')';
}
