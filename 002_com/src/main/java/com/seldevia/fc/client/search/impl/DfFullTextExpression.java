/*
 * Represents one full-text search term in a search expression tree and turns it into query text
 * for several targets. setValue strips one surrounding pair of double quotes and records the
 * phrase flag, and getInternalValue puts them back; XML serialization and the full-text back ends
 * use that quoted form. Non-phrase text is parsed lazily by getExpression and cached in m_expr.
 * When the parse yields a compound expression, normalize, visit, the compliance check and the
 * docbase and external generators all delegate to it. An atomic term is rendered here as attribute
 * LIKE conditions, a FAST string or a Verity string. Most methods wrap their body in entry and
 * exit tracing that runs only when both tracer flags are on.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import xtrim.data.DataConstants;

/**
 * Full-text expression.
 */
public class DfFullTextExpression extends DfExpression
	implements IDfFullTextExpression
{

	//---------------------------------------------------------------------------
	//
	// Private Constants
	//
	//---------------------------------------------------------------------------

	private static final String[] FULLTEXT_REPLACEMENT_ATTRIBUTES = new String[] {
		"object_name",
		"title",
		"subject"
	};

	private static final char DQL_WILDCARD = '%';
	/**
	 * Marks a phrase only when it is both the first and the last character of a value of length
	 * two or more; getInternalValue re-adds it on both sides.
	 */
	private static final char PHRASE_DELIM = '"';
	/**
	 * Prepended, trailing space included, to Verity output when the quoted value has no lowercase
	 * character and at least one letter, as decided by isUpperCase.
	 */
	private static final String FULLTEXT_LEGACY_CASE = "<CASE> ";
	/**
	 * Only attribute name for which getExternalExpression produces text; analyseExternalExpr also
	 * uses it as the attribute of the condition it registers.
	 */
	private static final String EXT_FULLTEXT_ATTR_NAME = DataConstants.FULLTEXT_ATTR_NAME;

	//---------------------------------------------------------------------------
	//
	// Private Fields
	//
	//---------------------------------------------------------------------------

	private String	m_value;
	/**
	 * Set together with m_value on every setValue call, so the two always describe the same input.
	 */
	private boolean	m_phrase;

	/**
	 * Cache for getExpression: null means not yet parsed, this means the term is atomic, and
	 * anything else is the parsed compound expression. setValue resets it to null so a new value
	 * is re-parsed.
	 */
	private DfExpression m_expr;

	//---------------------------------------------------------------------------
	//
	// Public Constructors
	//
	//---------------------------------------------------------------------------

	/**
	 * Constructor
	 */
	public DfFullTextExpression(String aValue)
	{	
        // Holds any failure from the body so the finally block can pass it to the exit trace; it
        // stays null on a normal return.
        Throwable __tracedException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
				    new Parameter(aValue, "value", "String")
			    }, DfFullTextExpression.class, this, null);
			// All phrase detection happens in setValue, so a value passed here is split the same
			// way as one set later. A null value fails on the length call.
			setValue(aValue);
		
        }
        catch(Throwable e) {
            // Records the failure for the exit trace, then rethrows it unchanged; only unchecked
            // throwables can reach here because the body declares no checked exception.
            __tracedException = e;
            if(e instanceof Error) throw (Error) e;
            throw (RuntimeException) e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __tracedException);
        }
    }

	/**
	 * Constructor
	 */
	public DfFullTextExpression(Node aNode) throws DfSearchException
	{
        Throwable __tracedException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
			    new Parameter(aNode, "node", "Node")
		    }, DfFullTextExpression.class, this, null);
		    // Reads the element's text, which generateXML wrote as getInternalValue. Passing it
		    // through setValue restores both the value and the phrase flag, so a serialized phrase
		    // keeps its quotes across a round trip.
		    String value = DfXMLUtil.getValue(aNode, true);
		    setValue(value);
		
        }
        catch(Throwable e) {
            __tracedException = e;
            // The checked exception is rethrown with its own type so callers can still catch
            // DfSearchException rather than a generic failure.
            if(e instanceof DfSearchException) throw (DfSearchException) e;
            if(e instanceof Error) throw (Error) e;
            throw (RuntimeException) e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __tracedException);
        }
    }

	//---------------------------------------------------------------------------
	//
	// Public Methods
	//
	//---------------------------------------------------------------------------

	/**
	 * Gets search text.
	 * This does not include Phrase delimiters should they exist in expressions
	 * that are also Phrase based searches (<code>isPhrase()</code> == true).
	 * 
	 * @see #isPhrase()
	 * @see #setValue(String)
	 */
	public String getValue()
	{
        String returnValue = null;
        Throwable __tracedException = null;
        FieldAccessors[] fs = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getValue", 1, new Parameter[] {
            }, getClass(), this, "String");
            // Returns the stored text without phrase quotes; for the input "\"annual report\""
            // this yields annual report.
            returnValue = m_value;
            return returnValue;
        }
        catch(Throwable e) {
            __tracedException = e;
            if(e instanceof Error) throw (Error) e;
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw (RuntimeException) e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit("getValue", 1, getClass(), this, __tracedException, returnValue);
        }
    }

	/**
	 * Sets search text.
	 * 
	 * @see #getValue()
	 */
	public void setValue(String aValue)
	{
        Throwable __tracedException = null;
        FieldAccessors[] fs = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("setValue", 1, new Parameter[] {
                   new Parameter(aValue, "value", "String")
                   }, getClass(), this, "void");
			// A null argument throws NullPointerException here, before any field changes, so the
			// previous value, flag and cache stay intact.
			int len = aValue.length();
			// Examples: "\"annual report\"" (length 15) is a phrase; "\"\"" (length 2) is a phrase
			// with empty text; a lone "\"" (length 1) and "abc\"" are not phrases and are stored
			// as given.
			m_phrase = len >= 2 && aValue.charAt(0) == PHRASE_DELIM && aValue.charAt(len - 1) == PHRASE_DELIM;
			// Only the two outer quotes are removed; quotes inside the text stay, so "\"a \"b\"
			// c\"" becomes a "b" c.
			m_value = m_phrase ? aValue.substring(1, len - 1) : aValue;
			// Drops the cached parse so getExpression and isAtomic reflect the new text on their
			// next call.
			m_expr = null;
		
        }
        catch(Throwable e) {
            __tracedException = e;
            if(e instanceof Error) throw (Error) e;
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw (RuntimeException) e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit("setValue", 1, getClass(), this, __tracedException);
        }
    }

	/**
	 * Returns indication if search is Phrase based - searches for an exact string.
	 * A value that starts and ends with a pair of double quotes is a phrase;
	 * the quotes are removed and the rest is treated as the phrase.
	 * 
	 * @see #setValue(String)
	 */
	public boolean isPhrase()
	{
        boolean returnValue = true;
        Throwable __tracedException = null;
        FieldAccessors[] fs = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("isPhrase", 1, new Parameter[] {
            }, getClass(), this, "boolean");
            returnValue = m_phrase;
            return returnValue;
        }
        catch(Throwable e) {
            __tracedException = e;
            if(e instanceof Error) throw (Error) e;
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw (RuntimeException) e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit("isPhrase", 1, getClass(), this, __tracedException, returnValue);
        }
    }

	/**
	 * Returns the value; if it is a phrase, the value is wrapped in
	 * double-quotes, otherwise it remains unchanged.
	 */
	public String getInternalValue()
	{
        String returnValue = null;
        Throwable __tracedException = null;
        FieldAccessors[] fs = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getInternalValue", 1, new Parameter[] {
            }, getClass(), this, "String");
            // For a phrase with value annual report the result is "\"annual report\"", which is
            // exactly the text setValue was given. Non-phrase values are returned as stored.
            returnValue = isPhrase()
    			? new StringBuffer().append(PHRASE_DELIM).append(getValue()).append(PHRASE_DELIM).toString()
    			: getValue();
            return returnValue;
        }
        catch(Throwable e) {
            __tracedException = e;
            if(e instanceof Error) throw (Error) e;
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw (RuntimeException) e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit("getInternalValue", 1, getClass(), this, __tracedException, returnValue);
        }
    }

	//---------------------------------------------------------------------------
	//
	// Public Interface Methods
	//
	//---------------------------------------------------------------------------

	/**
	 * Returns expression's type.
	 * 
	 * @see com.seldevia.fc.client.search.IDfExpression#EXPRESSION_TYPE_ATTRIBUTE
	 * @see com.seldevia.fc.client.search.IDfExpression#EXPRESSION_TYPE_BOOLEAN
	 * @see com.seldevia.fc.client.search.IDfExpression#EXPRESSION_TYPE_FULLTEXT
	 * @see com.seldevia.fc.client.search.IDfExpression#EXPRESSION_TYPE_UNKNOWN
	 */
	public int getExpressionType()
	{
        int returnValue = 0;
        Throwable __tracedException = null;
        FieldAccessors[] fs = null;
        try {
            try {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getExpressionType", 1, new Parameter[] {
                }, getClass(), this, "int");
                // The returned code is the same for every instance, even when the text parses into
                // a compound expression; callers that need the real structure go through
                // normalize.
                returnValue = 2;
                return returnValue;
            }
            catch(Throwable e) {
                __tracedException = e;
                if(e instanceof Error) throw (Error) e;
                if(e instanceof RuntimeException) throw (RuntimeException) e;
                throw (RuntimeException) e;
            }
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit("getExpressionType", 1, getClass(), this, __tracedException, returnValue);
        }
    }

	/**
	 * Gets normalized expression: the parsed sub-expression, or this
	 * expression if it is atomic or cannot be parsed.
	 */
	public IDfExpression normalize()
	{
        IDfExpression returnValue = null;
        Throwable __tracedException = null;
        FieldAccessors[] fs = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("normalize", 1, new Parameter[] {
            }, getClass(), this, "IDfExpression");
            // Parsing happens inside getExpression, so the first call here may trigger and cache
            // it.
            IDfExpression ret;
    		try {
    			ret = getExpression();
    		} catch(DfQueryGenerationException e) {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            	DfTracer.exceptionInfo(1, getClass(), this, e, "normalize");
    			// When the text cannot be parsed, the unparsed term itself is the normalized form,
    			// and the failure is only traced, not thrown.
    			ret = this;
    		}
    		returnValue = ret;
    		return returnValue;
        }
        catch(Throwable e) {
            __tracedException = e;
            if(e instanceof Error) throw (Error) e;
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw (RuntimeException) e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit("normalize", 1, getClass(), this, __tracedException, returnValue);
        }
    }

	/**
	 * Gets docbase expression.
	 */
	public DfDocExprStatus getDocbaseExpression(boolean isNotStyle, FullTextSettings ftSettings) throws DfSearchException
	{
        DfDocExprStatus returnValue = null;
        Throwable __tracedException = null;
        FieldAccessors[] fs = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getDocbaseExpression", 1, new Parameter[] {
            	new Parameter(isNotStyle, "root", "boolean"),
               	new Parameter(ftSettings, "fullTextSettings", "FullTextSettings")
               }, getClass(), this, "DfDocExprStatus");
    		DfDocExprStatus ret;
    		// Branch order matters: a compound parse result is rendered first; only an atomic term
    		// reaches the empty-value check and then the choice between attribute search, FAST and
    		// Verity output.
    		if(!isAtomic())
    			ret = getExpression().getDocbaseExpression(isNotStyle, ftSettings);
    		else
            if(getValue().length() == 0)
            {
                // An empty term contributes no condition; callers receive null rather than an
                // empty status.
                ret = null;
            } else
            if(!ftSettings.isFullTextSearch())
            {
                // With full-text search off, the term becomes attribute LIKE conditions placed in
                // the first slot of the status, while the full-text slot stays null.
                String attribExpr = splitFullTextIntoAttr();
                ret = new DfDocExprStatus(attribExpr, null);
            } else
            if(ftSettings.isFTDQLCompatible())
            {
                // FAST output goes in the second slot of the status, leaving the attribute slot
                // null.
                String fastFtExpr = getFastFullText();
                ret = fastFtExpr != null ? new DfDocExprStatus(null, fastFtExpr) : null;
            } else
            {
                // Used when full-text search is on but the settings are not FTDQL compatible.
                String verityFtExpr = getVerityFullText();
                ret = verityFtExpr != null ? new DfDocExprStatus(null, verityFtExpr) : null;
            }
    		returnValue = ret;
    		return returnValue;
    	
        }
        catch(Throwable e) {
            __tracedException = e;
            if(e instanceof DfSearchException) throw (DfSearchException) e;
            if(e instanceof Error) throw (Error) e;
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw (RuntimeException) e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit("getDocbaseExpression", 1, getClass(), this, __tracedException, returnValue);
        }
    }

	/**
	 * Checks if expression is Fulltext compliant.
	 */
	protected boolean isFullTextCompliant(List aRepeatedAttributesList)
	{
        boolean returnValue = true;
        Throwable __tracedException = null;
        FieldAccessors[] fs = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("isFullTextCompliant", 4, new Parameter[] {
            	new Parameter(aRepeatedAttributesList, "repeatedAttributes", "List")
               }, getClass(), this, "boolean");
    		try {
    			// An atomic term is always compliant, so the list argument only matters when the
    			// text parses into a compound expression.
    			returnValue = isAtomic() ? true : getExpression().isFullTextCompliant(aRepeatedAttributesList);
    			return returnValue;
    		} catch(DfQueryGenerationException e) {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            	DfTracer.exceptionInfo(4, getClass(), this, e, "isFullTextCompliant");
    		}
    		// Reached only when parsing failed in the try block above; an unparseable term is
    		// reported as not compliant, unlike normalize, which falls back to this expression.
    		returnValue = false;
    		return returnValue;
    	
        }
        catch(Throwable e) {
            __tracedException = e;
            if(e instanceof Error) throw (Error) e;
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw (RuntimeException) e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit("isFullTextCompliant", 4, getClass(), this, __tracedException, returnValue);
        }
    }

	public void acceptVisitor(DfExpressionVisitor visitor) throws DfException
	{
		// Hands this wrapper to the visitor as is, without checking atomicity; visit below instead
		// forwards to the parsed expression for compound text.
		visitor.visit(this);
	}

	/**
	 * Visits itself in expression with a visitor object.
	 */
	public void visit(ExpressionVisitor aVisitor) throws DfSearchException
	{
        Throwable __tracedException = null;
        FieldAccessors[] fs = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("visit", 1, new Parameter[] {
            	new Parameter(aVisitor, "visitor", "ExpressionVisitor")
               }, getClass(), this, "void");
    		// For compound text the visitor sees only the parsed sub-expression, never this
    		// wrapper.
    		if(!isAtomic()) {
    			getExpression().visit(aVisitor);
    			return;
    		}
    		aVisitor.visit(this);
        }
        catch(Throwable e) {
            __tracedException = e;
            if(e instanceof DfSearchException) throw (DfSearchException) e;
            if(e instanceof Error) throw (Error) e;
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw (RuntimeException) e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit("visit", 1, getClass(), this, __tracedException);
        }
    }

	/**
	 * Analyses expression.
	 */
	protected void analyseExternalExpr(ExternalExprAnalysisStatus aStatus, Set aFullTextAttributes) throws DfSearchException
	{
        Throwable __tracedException = null;
        FieldAccessors[] fs = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("analyseExternalExpr", 4, new Parameter[] {
            	new Parameter(aStatus, "analysisStatus", "ExternalExprAnalysisStatus"),
               	new Parameter(aFullTextAttributes, "attrNames", "Set")
               }, getClass(), this, "void");
    		// A compound parse result analyses its own parts against the same status and attribute
    		// set.
    		if(!isAtomic())
    			getExpression().analyseExternalExpr(aStatus, aFullTextAttributes);
    		else
    		{
    			// Registers the unquoted value as a condition on the full-text attribute name; the
    			// quotes are not part of the value passed here.
    			DfAttrExpression attrExpr = new DfSimpleAttrExpression(getDateFormat(), EXT_FULLTEXT_ATTR_NAME, 2, 8, false, false, getValue());
    			addExternalAttrExpression(attrExpr, aStatus, aFullTextAttributes);
    		}
    	
        }
        catch(Throwable e) {
            __tracedException = e;
            if(e instanceof DfSearchException) throw (DfSearchException) e;
            if(e instanceof Error) throw (Error) e;
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw (RuntimeException) e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit("analyseExternalExpr", 4, getClass(), this, __tracedException);
        }
    }

	/**
	 * Gets external expression.
	 */
	protected DfExtExprStatus getExternalExpression(String aCustomIndex, ExternalExprAnalysisStatus.AttributeStatus aStatus) throws DfSearchException
	{
        DfExtExprStatus returnValue = null;
        Throwable __tracedException = null;
        FieldAccessors[] fs = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getExternalExpression", 4, new Parameter[] {
            	new Parameter(aCustomIndex, "attrName", "String"),
               	new Parameter(aStatus, "analysisStatus", "ExternalExprAnalysisStatus.AttributeStatus")
               }, getClass(), this, "DfExtExprStatus");
    		// Compound text delegates with the same index name and status.
    		if(!isAtomic()) {
    			returnValue = getExpression().getExternalExpression(aCustomIndex, aStatus);
    			return returnValue;
    		}
    		// Any index other than the full-text attribute gets null, meaning this term
    		// contributes nothing to it.
    		if(!EXT_FULLTEXT_ATTR_NAME.equals(aCustomIndex))
    			return null;
    		// Starts from the quoted form so a phrase keeps its quotes in the output.
    		String value = getInternalValue();
    		// Only non-phrase text is escaped; a phrase is passed through with its quotes and
    		// inner text untouched.
    		if(!isPhrase())
    			value = DfQueryGenerationUtil.escapeExternal(value);
    		returnValue = new DfExtExprStatus(value);
    		return returnValue;
    	
        }
        catch(Throwable e) {
            __tracedException = e;
            if(e instanceof DfSearchException) throw (DfSearchException) e;
            if(e instanceof Error) throw (Error) e;
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw (RuntimeException) e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit("getExternalExpression", 4, getClass(), this, __tracedException, returnValue);
        }
    }

	/**
	 * For Expression Tree Serialization: appends this expression as a
	 * FulltextExpression element to the given parent.
	 */
	public Node generateXML(Document aDoc, Node aParent)
	{
        Node returnValue = null;
        Throwable __tracedException = null;
        FieldAccessors[] fs = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("generateXML", 1, new Parameter[] {
            	new Parameter(aDoc, "doc", "Document"),
               	new Parameter(aParent, "parent", "Node")
               }, getClass(), this, "Node");
    		
    		// Each call creates and appends a new element, so calling it twice adds two siblings
    		// under the parent.
    		Element expr = aDoc.createElement("FulltextExpression");
    		// Stores the quoted form so the Node constructor can recover the phrase flag when it
    		// reads the text back.
    		Node value = aDoc.createTextNode(getInternalValue());
    		expr.appendChild(value);
    		aParent.appendChild(expr);
    		returnValue = expr;
    		return returnValue;
    	
        }
        catch(Throwable e) {
            __tracedException = e;
            if(e instanceof Error) throw (Error) e;
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw (RuntimeException) e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit("generateXML", 1, getClass(), this, __tracedException, returnValue);
        }
    }

	//---------------------------------------------------------------------------
	//
	// Protected Methods
	//
	//---------------------------------------------------------------------------

	/**
	 * Gets normalized expression.
	 */
	protected DfExpression getExpression() throws DfQueryGenerationException
	{
        DfExpression returnValue = null;
        Throwable __tracedException = null;
        FieldAccessors[] fs = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getExpression", 4, new Parameter[] {
            }, getClass(), this, "DfExpression");
    		// The result is cached, so parsing runs at most once per value while it succeeds. If
    		// parseExpression throws, m_expr stays null and the next call parses again.
    		if(m_expr == null)
    			if(isPhrase()) {
    				// A phrase is never parsed; its text is searched as a whole, so it is always
    				// atomic.
    				m_expr = this;
    			} else {
    				// The value is parsed without quotes; a compound result, for example two terms
    				// joined by a boolean operator, replaces this term for all delegating methods.
    				IDfExpression expr = DfSearchExpression.parseExpression(getValue());
    				// a plain full-text parse result is represented by this expression itself
    				m_expr = expr.getExpressionType() == EXPR_TYPE_FULLTEXT ? this : (DfExpression)expr;
    			}
    		returnValue = m_expr;
    		return returnValue;
    	
        }
        catch(Throwable e) {
            __tracedException = e;
            if(e instanceof DfQueryGenerationException) throw (DfQueryGenerationException) e;
            if(e instanceof Error) throw (Error) e;
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw (RuntimeException) e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit("getExpression", 4, getClass(), this, __tracedException, returnValue);
        }
    }

	//---------------------------------------------------------------------------
	//
	// Private Methods
	//
	//---------------------------------------------------------------------------

	/**
	 * Checks if expression is atomic.
	 */
	private boolean isAtomic() throws DfQueryGenerationException
	{
        boolean returnValue = true;
        Throwable __tracedException = null;
        FieldAccessors[] fs = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("isAtomic", 2, new Parameter[] {
            }, getClass(), this, "boolean");
            // Atomic exactly when getExpression resolved to this object, that is for a phrase or
            // when the parse gave back another plain full-text term. Parse failures propagate to
            // the caller.
            returnValue = getExpression() == this;
            return returnValue;
        }
        catch(Throwable e) {
            __tracedException = e;
            if(e instanceof DfQueryGenerationException) throw (DfQueryGenerationException) e;
            if(e instanceof Error) throw (Error) e;
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw (RuntimeException) e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit("isAtomic", 2, getClass(), this, __tracedException, returnValue);
        }
    }

	/**
	 * Splits fulltext expression into LIKE conditions on the replacement
	 * attributes. See field list.
	 */
	private String splitFullTextIntoAttr()
	{
        String returnValue = null;
        Throwable __tracedException = null;
        FieldAccessors[] fs = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("splitFullTextIntoAttr", 2, new Parameter[] {
            }, getClass(), this, "String");
    		// The three-attribute list always exceeds one entry, so the conditions are wrapped in
    		// parentheses and joined with OR.
    		StringBuffer ret = new StringBuffer(200);
    		if(FULLTEXT_REPLACEMENT_ATTRIBUTES.length > 1)
    			ret.append('(');
    		// The value is escaped once and reused for every attribute. For budget, if escapeLike
    		// leaves it unchanged, the result is (object_name LIKE '%budget%' ESCAPE '\' OR title
    		// LIKE '%budget%' ESCAPE '\' OR subject LIKE '%budget%' ESCAPE '\').
    		String value = DfQueryGenerationUtil.escapeLike(getValue());
    		for(int i = 0; i < FULLTEXT_REPLACEMENT_ATTRIBUTES.length; i++)
    		{
    			if(i > 0)
    				ret.append(" OR ");
    			ret.append(FULLTEXT_REPLACEMENT_ATTRIBUTES[i]);
    			ret.append(' ').append("LIKE");
    			// Wrapping the value in percent signs on both sides makes each LIKE match the text
    			// anywhere in the attribute.
    			ret.append(" '").append('%').append(value).append('%').append('\'');
    			// Declares the backslash as escape character so escapes added by escapeLike are
    			// read literally by the LIKE operator.
    			ret.append(" ESCAPE '\\'");
    		}
    	
    		if(FULLTEXT_REPLACEMENT_ATTRIBUTES.length > 1)
    			ret.append(')');
    		returnValue = ret.toString();
    		return returnValue;
        }
        catch(Throwable e) {
            __tracedException = e;
            if(e instanceof Error) throw (Error) e;
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw (RuntimeException) e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit("splitFullTextIntoAttr", 2, getClass(), this, __tracedException, returnValue);
        }
    }

	/**
	 * Gets Fulltext expression for FAST (FTDQL compatible).
	 */
	private String getFastFullText()
	{
        String returnValue = null;
        Throwable __tracedException = null;
        FieldAccessors[] fs = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getFastFullText", 2, new Parameter[] {
            }, getClass(), this, "String");
    		StringBuffer ret = new StringBuffer(100);
    		// Works on the quoted form, so a phrase still carries its surrounding quotes when
    		// escaped.
    		String value = getInternalValue();
    		// A phrase only has its quotes handled by escapeQuote; other text goes through the
    		// FAST-specific escaping.
    		value = isPhrase() ? DfQueryGenerationUtil.escapeQuote(value) : DfQueryGenerationUtil.escapeFast(value);
    		ret.append(value);
    		returnValue = ret.toString();
    		return returnValue;
        }
        catch(Throwable e) {
            __tracedException = e;
            if(e instanceof Error) throw (Error) e;
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw (RuntimeException) e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit("getFastFullText", 2, getClass(), this, __tracedException, returnValue);
        }
    }

	/**
	 * Gets Fulltext expression for Verity.
	 */
	private String getVerityFullText()
	{
        String returnValue = null;
        Throwable __tracedException = null;
        FieldAccessors[] fs = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getVerityFullText", 2, new Parameter[] {
            }, getClass(), this, "String");
    		StringBuffer ret = new StringBuffer(100);
    		// The case check below runs on the quoted form; quotes are neither lowercase nor
    		// letters, so they do not change its result.
    		String value = getInternalValue();
    		// For "\"ACME\"" the value has a letter and no lowercase character, so the output
    		// starts with the legacy case marker; for "\"Acme\"" it does not.
    		if(isUpperCase(value))
    			ret.append(FULLTEXT_LEGACY_CASE);
    		// Same split as the FAST variant, but non-phrase text goes through the Verity
    		// escaping.
    		value = isPhrase() ? DfQueryGenerationUtil.escapeQuote(value) : DfQueryGenerationUtil.escapeVerity(value);
    		ret.append(value);
    		returnValue = ret.toString();
    		return returnValue;
        }
        catch(Throwable e) {
            __tracedException = e;
            if(e instanceof Error) throw (Error) e;
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw (RuntimeException) e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit("getVerityFullText", 2, getClass(), this, __tracedException, returnValue);
        }
    }

	/**
	 * Checks if string is uppercase: it contains no lowercase character and
	 * at least one letter.
	 */
	private static boolean isUpperCase(String aValue)
	{
        boolean returnValue = true;
        Throwable __tracedException = null;
        FieldAccessors[] fs = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("isUpperCase", 10, new Parameter[] {
            	new Parameter(aValue, "s", "String")
               }, DfFullTextExpression.class, null, "boolean");
    		// Scans left to right and stops at the first lowercase character.
    		int len = aValue.length();
    		boolean foundLetter = false;
    		int i = 0;
    		do
    		 {
    			// Ends the scan once every character has been checked; an empty string ends here
    			// at once and yields false because no letter was found.
    			if(i >= len)
    				break;
    			char aChar = aValue.charAt(i);
    			if(!Character.isLowerCase(aChar))
    			{
    				// Digits, spaces and punctuation pass the lowercase test but do not count as
    				// letters, so "123" returns false while "ABC 12" returns true.
    				if(!foundLetter && Character.isLetter(aChar))
    					foundLetter = true;
    			} else
    			{
    				// One lowercase character decides the answer: "ABc" returns false at index 2
    				// without looking further.
    				returnValue = false;
                    return returnValue;
    			}
    			i++;
    		} while(true);
    		// Reached only when no character was lowercase; the result then depends solely on
    		// whether a letter was seen.
    		returnValue = foundLetter;
            return returnValue;
    	
        }
        catch(Throwable e) {
            __tracedException = e;
            if(e instanceof Error) throw (Error) e;
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw (RuntimeException) e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	DfTracer.traceMethodExit("isUpperCase", 10, DfFullTextExpression.class, null, __tracedException, returnValue);
        }
    }
 }
