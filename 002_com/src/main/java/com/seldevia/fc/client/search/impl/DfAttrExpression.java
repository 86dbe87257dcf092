/*
 * Holds one search condition on a single attribute (attribute name, value data type code, search
 * operation code, case-sensitivity and repeated flag) and turns it into DQL fragments and XML for
 * abstract subclasses to build on. State comes from the six-argument constructor or from a DOM
 * node read through DfXMLUtil, and generateXMLAttributes writes the same attribute names back, so
 * a written element can rebuild an equal expression. appendAttrName and appendDqlValue apply
 * matching case rules, so an attribute wrapped in UPPER is compared against an upper-cased
 * literal. All methods except quoteDqlLiteral and the abstract getXmlNodeName report entry and
 * exit to DfTracer when both tracing flags are on, and record any throwable before rethrowing it
 * so the exit trace includes it.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
  The class defines a attribute-based expression.
 */

public abstract class DfAttrExpression extends DfExpression
                                       implements IDfAttrExpression
{
  /**
    The string for ANY keyword.
   */
  public static final String DQL_ANY = "ANY ";

  /**
    The string for TRUE value.
   */
  public static final String DQL_TRUE = "TRUE";

  /**
    The string for FALSE value.
   */
  public static final String DQL_FALSE = "FALSE";

  /**
    Constructor with parameters.
    @param dateFormat the date format
    @param attrName the attribute name
    @param valueDataType the data type of the value
    @param searchOpCode the search operation code
    @param caseSensitive the case-sensitivity
    @param isRepeated true if the attribute is repeated
   */
  protected DfAttrExpression(String dateFormat,
                             String attrName,
                             int valueDataType,
                             int searchOpCode,
                             boolean caseSensitive, boolean isRepeated) {
    // A Java constructor must call super first, so this runs before and outside the try block; an
    // exception from the DfExpression constructor is therefore never reported to the tracer.
    super(dateFormat);

    // Records whatever the body throws so the finally block can pass it to traceMethodExit; it
    // stays null when the body completes normally.
    Throwable thrown = null;
    try {
      // Both flags are checked before the Parameter array is built, so no tracing objects are
      // allocated while tracing is off.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = {
          new Parameter(dateFormat, "dateFormat", "String"),
          new Parameter(attrName, "attrName", "String"),
          new Parameter(valueDataType, "valueDataType", "int"),
          new Parameter(searchOpCode, "searchOpCode", "int"),
          new Parameter(caseSensitive, "caseSensitive", "boolean"),
          new Parameter(isRepeated, "isRepeated", "boolean")};

        // The entrance is reported against DfAttrExpression.class, while the exit in the finally
        // block uses getClass(), so for a subclass instance the exit trace carries the subclass
        // name.
        DfTracer.traceMethodEntrance("<init>", 68, params, DfAttrExpression.class, this, null);
      }

      // Fields are assigned directly rather than through the setters, so no setter traces fire
      // during this constructor. None of the values is checked here; for example, an unknown data
      // type code is stored and can only be rejected later through validateValueDataType.
      m_attrName = attrName;
      m_valueDataType = valueDataType;
      m_searchOpCode = searchOpCode;
      m_isCaseSensitive = caseSensitive;
      m_isRepeated = isRepeated;
    }
         catch (Throwable throwable){
			thrown = throwable;
			if(throwable instanceof Error)
			{
				throw (Error)throwable;
			} else
			{
				throw (RuntimeException)throwable;
			}
		} finally{
		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		{
			// Runs on both success and failure; thrown tells the tracer which of the two happened.
			DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, thrown);
		}
	}

  }

  /**
    Constructor with parameters.
    @param node the DOM node of class DfAttrExpression
    @throws DfSearchException
   */
  protected DfAttrExpression(Node node) throws DfSearchException {

    // The implicit no-argument DfExpression constructor has already run at this point, so the date
    // format starts at whatever that constructor set and is replaced only when the node carries a
    // dateFormat attribute.
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = {new Parameter(node, "node", "Node")};

        DfTracer.traceMethodEntrance("<init>", 68, params, DfAttrExpression.class, this, null);
      }

      // dateFormat is the only attribute read with false as the last argument and the only one
      // null-checked afterwards; the other five go straight into the converters and parsers below.
      String dateFormat = DfXMLUtil.getAttribute(node, "dateFormat", false);
      String dataType = DfXMLUtil.getAttribute(node, "dataType", true);
      String attrName = DfXMLUtil.getAttribute(node, "attribute", true);
      String searchOp = DfXMLUtil.getAttribute(node, "searchOperation", true);
      String caseSensitive = DfXMLUtil.getAttribute(node, "caseSensitive", true);
      String isRepeated = DfXMLUtil.getAttribute(node, "repeated", true);

      // When the attribute is absent, the superclass's date format stays in place. This matches
      // generateXMLAttributes, which leaves the attribute out when the format is MM/dd/yyyy
      // HH:mm:ss.
      if (dateFormat != null) {
        setDateFormat(dateFormat);
      }

      // Unlike the other constructor, this one goes through the setters, so each assignment is
      // also traced. DfXMLUtil maps the XML strings for data type and operation to their integer
      // codes.
      setValueDataType(DfXMLUtil.convertXMLToDataType(dataType));
      setAttrName(attrName);
      setSearchOperationCode(DfXMLUtil.convertXMLToSearchOp(searchOp));
      // Boolean.valueOf(String) gives true only for "true" in any letter case. A null or missing
      // attribute, or text such as "yes", gives false, which is then auto-unboxed for the boolean
      // setter.
      setCaseSensitive(Boolean.valueOf(caseSensitive));
      setRepeated(Boolean.valueOf(isRepeated));
    }
         catch (Throwable throwable){
			thrown = throwable;
			// DfSearchException is tested first and rethrown unchanged, because it is the checked
			// exception this constructor declares. Errors are rethrown as such, and anything else
			// is cast to RuntimeException.
			if(throwable instanceof DfSearchException)
			{
				throw (DfSearchException)throwable;
			} else
			{
				if(throwable instanceof Error)
				{
					throw (Error)throwable;
				} else
				{
					throw (RuntimeException)throwable;
				}
			}
		} finally{
		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		{
			DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, thrown);
		}
	}
  }

  /**
    Get the attribute name. Refer to IDfExpression.
   */
  @Override
public String getAttrName() {
    // The $$ result variable is assigned inside the return expression so the finally block can
    // hand the returned value to traceMethodExit. If the body throws, the variable still holds its
    // initial null.
    String attrName$$ = null;
    FieldAccessors[] fieldAccessors$$ = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = new Parameter[0];
        DfTracer.traceMethodEntrance("getAttrName", 1, params, getClass(), this, "String");
      }
      return attrName$$ = m_attrName;
    }
    catch (Throwable throwable){
			thrown = throwable;
			if(throwable instanceof Error)
			{
				throw (Error)throwable;
			}
			throw (RuntimeException)throwable;
    }
	  finally {
	  	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	  	{
	  		DfTracer.traceMethodExit("getAttrName", 1, getClass(), this, thrown, attrName$$);
	  	}
  	}
  }

  /**
    Set the attribute name. Refer to IDfExpression.
   */
  public void setAttrName(String attrName)
  {
    FieldAccessors fieldAccessors$$[] = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter params[] = { new Parameter(attrName, "attrName", "String") };
        DfTracer.traceMethodEntrance("setAttrName", 1, params, getClass(), this, "void");
      }


      // There is no null or empty check. Whatever is stored here is what appendAttrName,
      // generateXMLAttributes and the DfSearchException messages later read.
      m_attrName = attrName;
    }
    catch (Throwable inThrowable) {
      thrown = inThrowable;
      if(inThrowable instanceof Error)
      throw (Error)inThrowable;
      else
      throw (RuntimeException)inThrowable;
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("setAttrName",
                1 ,getClass(), this, thrown);
      }
    }
  }

  /**
    Get the data type of the value of this expression.
    Refer to IDfExpression.
   */
  public int getValueDataType() {
    // Starts at 0, so an exit trace after a failure reports 0, which is also the BOOLEAN code.
    int dataType$$ = 0;
    FieldAccessors[] fieldAccessors$$ = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = new Parameter[0];
        DfTracer.traceMethodEntrance("getValueDataType", 1, params, getClass(), this, "int");
      }
      return dataType$$ = m_valueDataType;
    }
    catch (Throwable throwable){
      thrown = throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      else
        throw (RuntimeException)throwable;
    }
    finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getValueDataType", 1, getClass(), this, thrown, dataType$$);
    }

  }

  /**
    Return true if this expression is the type of numeric. Refer to IDfExpression.
   */
  public boolean isNumericType() {
    boolean isNumeric$$ = true;
    FieldAccessors[] fieldAccessors$$ = null;
    Throwable thrown = null;
    try
    {
      // Codes 5, 1 and 4 (DOUBLE, INTEGER and TIME in getValueDataTypeString) count as numeric.
      // BOOLEAN 0, STRING 2, ID 3, UNDEFINED 6 and unknown codes do not. A TIME expression
      // therefore returns true here and a BOOLEAN one returns false.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = new Parameter[0];
        DfTracer.traceMethodEntrance("isNumericType", 1, params, getClass(), this, "boolean");
      }
      // double, integer or time
      return isNumeric$$ = ((m_valueDataType == 5) ||
                           (m_valueDataType == 1) ||
                           (m_valueDataType == 4));
    }
    catch (Throwable throwable){
        thrown = throwable;
        if(throwable instanceof Error)
          throw (Error)throwable;
        else
          throw (RuntimeException)throwable;
    }
    finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("isNumericType", 1, getClass(), this, thrown, isNumeric$$);
    }

  }

  /**
    Set the data type of the value of this expression.
    Refer to IDfExpression.
   */
  public void setValueDataType(int valueDataType)
  {
    FieldAccessors fieldAccessors$$[] = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter params[] = { new Parameter(valueDataType, "valueDataType", "int") };
        DfTracer.traceMethodEntrance("setValueDataType", 1, params, getClass(), this, "void");
      }

      // Any int is stored. An unknown code falls into the default branches: appendDqlValue quotes
      // it like a string, appendAttrName may wrap it in UPPER, and getValueDataTypeString reports
      // UNSUPPORTED.
      m_valueDataType = valueDataType;
    }
    catch (Throwable inThrowable) {
      thrown = inThrowable;
      if(inThrowable instanceof Error)
      throw (Error)inThrowable;
      else
      throw (RuntimeException)inThrowable;
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("setValueDataType",
                1 ,getClass(), this, thrown);
      }
    }
  }

  /**
    Get the search operation code. Refer to IDfAttrExpression.
   */
  public int getSearchOperationCode() {
    // Starts at 0, the code getSearchOpString labels UNDEFINED, so that is what an exit trace
    // after a failure shows.
    int searchOperationCode$$ = 0;
    FieldAccessors[] fieldAccessors$$ = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = new Parameter[0];
        DfTracer.traceMethodEntrance("getSearchOperationCode", 1, params, getClass(), this, "int");
      }
      return searchOperationCode$$ = m_searchOpCode;
    }
    catch (Throwable throwable){
      thrown = throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      else
        throw (RuntimeException)throwable;
    }
    finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getSearchOperationCode", 1, getClass(), this, thrown, searchOperationCode$$);
    }

  }

  /**
    Set the search operation code. Refer to IDfAttrExpression.
   */
  public void setSearchOperationCode(int searchOperationCode)
  {
    FieldAccessors fieldAccessors$$[] = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter params[] = { new Parameter(searchOperationCode, "searchOperationCode", "int") };
        DfTracer.traceMethodEntrance("setSearchOperationCode", 1, params, getClass(), this, "void");
      }

      // Any int is accepted. Codes outside 0 to 15 appear as UNSUPPORTED in the invalid-operation
      // messages.
      m_searchOpCode = searchOperationCode;
    }
    catch (Throwable inThrowable) {
      thrown = inThrowable;
      if(inThrowable instanceof Error)
      throw (Error)inThrowable;
      else
      throw (RuntimeException)inThrowable;
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("setSearchOperationCode",
                1 ,getClass(), this, thrown);
      }
    }
  }

  /**
    Get the search operation code as a string.
    Refer to IDfAttrExpression.
   */
  public String getSearchOperation() {
    String searchOperation$$ = null;
    FieldAccessors[] fieldAccessors$$ = null;
    Throwable thrown = null;
      try
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = new Parameter[0];
        DfTracer.traceMethodEntrance("getSearchOperation", 1, params, getClass(), this, "String");
      }
      // Returns the decimal number, not a label: code 7 gives "7", whereas getSearchOpString gives
      // BEGINS WITH. Paired with setSearchOperation, this round-trips the numeric code as text.
      return searchOperation$$ = String.valueOf(m_searchOpCode);
    }
    catch (Throwable throwable){
      thrown = throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      else
        throw (RuntimeException)throwable;
    }
    finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getSearchOperation", 1, getClass(), this, thrown, searchOperation$$);
    }
  }

  /**
    Set the search operation code as an string.
    Refer to IDfAttrExpression.
   */
  public void setSearchOperation(String searchOperation)
  {
    FieldAccessors fieldAccessors$$[] = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter params[] = { new Parameter(searchOperation, "searchOperation", "String") };
        DfTracer.traceMethodEntrance("setSearchOperation", 1, params, getClass(), this, "void");
      }

      // Integer.parseInt accepts only an optional sign and decimal digits. "7" sets code 7, while
      // "BEGINS WITH", " 7" or null throw NumberFormatException; that exception is traced and
      // rethrown, and the previous code stays unchanged.
      m_searchOpCode = Integer.parseInt(searchOperation);
    }
    catch (Throwable inThrowable) {
      thrown = inThrowable;
      if(inThrowable instanceof Error)
      throw (Error)inThrowable;
      else
      throw (RuntimeException)inThrowable;
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("setSearchOperation",
                1 ,getClass(), this, thrown);
      }
    }
  }

  /**
    Get the case-sensitive attribute.
    Refer to IDfAttrExpression.
   */
  public boolean isCaseSensitive() {
    boolean caseSensitive$$ = true;
    FieldAccessors[] fieldAccessors$$ = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = new Parameter[0];
        DfTracer.traceMethodEntrance("isCaseSensitive", 1, params, getClass(), this, "boolean");
      }
      return caseSensitive$$ = m_isCaseSensitive;
    }
    catch (Throwable throwable){
      thrown = throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      else
        throw (RuntimeException)throwable;
    }
    finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("isCaseSensitive", 1, getClass(), this, thrown, caseSensitive$$);
    }

  }

  /**
    Set the case sensitive attribute.
    Refer to IDfAttrExpression.
   */
  public void setCaseSensitive(boolean isCaseSensitive)
  {
    FieldAccessors fieldAccessors$$[] = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter params[] = { new Parameter(isCaseSensitive, "isCaseSensitive", "boolean") };
        DfTracer.traceMethodEntrance("setCaseSensitive", 1, params, getClass(), this, "void");
      }

      m_isCaseSensitive = isCaseSensitive;
    }
    catch (Throwable inThrowable) {
      thrown = inThrowable;
      if(inThrowable instanceof Error)
      throw (Error)inThrowable;
      else
      throw (RuntimeException)inThrowable;
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("setCaseSensitive",
                1 ,getClass(), this, thrown);
      }
    }
  }

  /**
    Get the repeated attribute.
    Refer to IDfAttrExpression.
   */
  public boolean isRepeated() {
    boolean isRepeated$$ = true;
    FieldAccessors[] fieldAccessors$$ = null;
    Throwable thrown = null;
    try {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = new Parameter[0];
        DfTracer.traceMethodEntrance("isRepeated", 1, params, getClass(), this, "boolean");
      }
      return isRepeated$$ = m_isRepeated;
    }
    catch (Throwable throwable){
      thrown = throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      else
        throw (RuntimeException)throwable;
    }
    finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("isRepeated", 1, getClass(), this, thrown, isRepeated$$);
    }

  }

  /**
    Set the repeated attribute.
    Refer to IDfAttrExpression.
   */
  public void setRepeated(boolean isRepeated)
  {
    FieldAccessors fieldAccessors$$[] = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter params[] = { new Parameter(isRepeated, "isRepeated", "boolean") };
        DfTracer.traceMethodEntrance("setRepeated", 1, params, getClass(), this, "void");
      }

      m_isRepeated = isRepeated;
    }
    catch (Throwable inThrowable) {
      thrown = inThrowable;
      if(inThrowable instanceof Error)
      throw (Error)inThrowable;
      else
      throw (RuntimeException)inThrowable;
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("setRepeated",
                1 ,getClass(), this, thrown);
      }
    }
  }

  /**
    Parse an input string to get boolean value.
    @param booleanString either string TRUE or FALSE
    @return boolean value
   */
  public static boolean parseBoolean(String booleanString) {
    // Starts at true, so a failure before the return makes the exit trace report true.
    boolean parseBoolean$$ = true;
    FieldAccessors[] fieldAccessors$$ = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = { new Parameter(booleanString, "booleanString", "String")};
        DfTracer.traceMethodEntrance("parseBoolean", 9, params, DfAttrExpression.class, null, "boolean");
      }
      // equalsIgnoreCase is called on the constant, so a null argument does not throw. "TRUE",
      // "true" and "True" give true; null, "FALSE", "yes" and "1" all give false.
      return parseBoolean$$ = DQL_TRUE.equalsIgnoreCase(booleanString);
    }
    catch (Throwable throwable){
      thrown = throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      else
        throw (RuntimeException)throwable;
    }
    finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("parseBoolean", 9, DfAttrExpression.class, null, thrown, parseBoolean$$);
    }
  }

  /**
    Normalize the expression. Refer to IDfExpression.
   */
  public IDfExpression normalize() {
    IDfExpression expression$$ = null;
    FieldAccessors[] fieldAccessors$$ = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = new Parameter[0];
        DfTracer.traceMethodEntrance("normalize", 1, params, getClass(), this, "IDfExpression");
      }
      // Returns this same instance, not a copy, so any setter called on the result also changes
      // this expression.
      return expression$$ = this;
    }
    catch (Throwable throwable){
      thrown = throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      else
        throw (RuntimeException)throwable;
    }
    finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("normalize", 1, getClass(), this, thrown, expression$$);
    }
  }

  /**
    Append DQL expression of a value to the given string buffer.
    String-like values are quoted; if fulltext DQL is disabled and
    case sensitive=false, the value is upper-cased.
    For example, 'abc' becomes 'ABC'.
    @param value an value to be appened, original string
    @param stringBuffer the string buffer
    @param ftDQLEnabled true if fulltext feature is enabled
   */
  protected void appendDqlValue(String value, StringBuffer stringBuffer, boolean ftDQLEnabled) {

    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = {
          new Parameter(value, "value", "String"),
          new Parameter(stringBuffer, "stringBuffer", "StringBuffer"),
          new Parameter(ftDQLEnabled, "ftDQLEnabled", "boolean")};
        DfTracer.traceMethodEntrance("appendDqlValue", 4, params, getClass(), this, "void");
      }

      // The string built here is the right-hand side matching what appendAttrName writes for the
      // same data type. The switch uses the traced getter, while appendAttrName reads the field
      // directly; both see the same value.
      switch (getValueDataType()) {
        case 0: { // boolean
          // Any text other than a case-insensitive TRUE becomes FALSE, null included; for example,
          // "yes" is written as FALSE.
          boolean isTrue = parseBoolean(value);
          value = (isTrue ? DQL_TRUE : DQL_FALSE);
          stringBuffer.append(value);
          break;
        }

        case 1:   // integer
        case 5: { // double
          // Integer and double values are appended exactly as given, with no quoting, escaping or
          // number check, so the caller must supply valid numeric text; "42" yields 42.
          stringBuffer.append(value);
          break;
        }

        case 4: { // time
          // Time values get a DATE(...) call that carries this expression's date format, instead
          // of a plain quoted literal.
          appendDateDqlValue(value, stringBuffer);
          break;
        }

        // Covers STRING 2, ID 3, UNDEFINED 6 and any unknown code. With case sensitivity off and
        // ftDQLEnabled false, the value o'k is upper-cased to O'K, then its quote is doubled,
        // giving 'O''K'. With either flag on, the result is 'o''k'.
        default: {
          stringBuffer.append("'");
          // The full-text flag takes precedence over the case flag, exactly as in appendAttrName,
          // so the literal is upper-cased only when the attribute name is wrapped in UPPER(...).
          if (ftDQLEnabled) {
            stringBuffer.append(quoteDqlLiteral(value));
          }
          else if (isCaseSensitive()) {
            stringBuffer.append(quoteDqlLiteral(value));
          }
          else {
            // Upper-casing happens before quote doubling. value must be non-null on this path
            // because toUpperCase is called on it directly.
            stringBuffer.append(quoteDqlLiteral(value.toUpperCase()));
          }
          stringBuffer.append("'");
          break;
        }
      }

    }
    catch (Throwable throwable){
      thrown = throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      else
        throw (RuntimeException)throwable;
    }
    finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("appendDqlValue", 4, getClass(), this, thrown);
    }
  }

  /**
    Append DQL date value for this search expression.
    @param value the date value
    @param stringBuffer the stringBuffer
   */
  protected void appendDateDqlValue(String value, StringBuffer stringBuffer) {

    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = {
          new Parameter(value, "value", "String"),
          new Parameter(stringBuffer, "stringBuffer", "StringBuffer")};
        DfTracer.traceMethodEntrance("appendDateDqlValue", 4, params, getClass(), this, "void");
      }

      // Produces DATE('<value>','<format>') with single quotes doubled in both parts; value a'b
      // with format MM/dd/yyyy HH:mm:ss gives DATE('a''b','MM/dd/yyyy HH:mm:ss').
      stringBuffer.append("DATE(")
                  .append("'").append(quoteDqlLiteral(value)).append("'")
                  .append(",").append("'").append(quoteDqlLiteral(getDateFormat())).append("'")
                  .append(")");
    }
    catch (Throwable throwable){
      thrown = throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      else
        throw (RuntimeException)throwable;
    }
    finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("appendDateDqlValue", 4, getClass(), this, thrown);
    }
  }

  /**
    Double single quotes so the text can be placed inside a quoted DQL literal.
    @param text the literal text
    @return the text with each single quote doubled
   */
  private static String quoteDqlLiteral(String text) {
    // This helper is not traced. A null input comes back as null, which StringBuffer.append then
    // writes as the four characters null. Each single quote is doubled, so it's becomes it''s.
    return (text == null) ? null : text.replace("'", "''");
  }

  /**
    Append attrName for this search expression.
    If DataType is STRING or ID, and case sensitive=false, UPPER function should
    be added for attr_name.
    For example, user_name should be changed into UPPER(user_name).
    @param attrExprBuffer the string buffer to store attribute expression
    @param ftDQLEnabled true if fulltext feature is enabled
   */
  protected void appendAttrName(StringBuffer attrExprBuffer, boolean ftDQLEnabled) {

    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = {
          new Parameter(attrExprBuffer, "attrExprBuffer", "StringBuffer"),
          new Parameter(ftDQLEnabled, "ftDQLEnabled", "boolean")};
        DfTracer.traceMethodEntrance("appendAttrName", 4, params, getClass(), this, "void");
      }

      // The ANY prefix is written before any UPPER wrapper. A repeated, case-insensitive string
      // attribute named keywords with full-text off therefore becomes ANY UPPER(keywords).
      if (isRepeated()) {
        attrExprBuffer.append(DQL_ANY);
      }

      // Switches on the field rather than getValueDataType(), so reading the type here makes no
      // trace entry. Boolean, integer, time and double names are never wrapped, whatever the flags
      // say.
      switch (m_valueDataType) {
        case 0:  // boolean
        case 1:  // integer
        case 4:  // time
        case 5:  { // double
          attrExprBuffer.append(getAttrName());
          break;
        }

        default: {
          // Same precedence as appendDqlValue: the full-text flag keeps the bare name even when
          // case sensitivity is off, so the name and its literal stay in their original case
          // together.
          if (ftDQLEnabled) {
            attrExprBuffer.append(getAttrName());
          } else if (isCaseSensitive()) {
            attrExprBuffer.append(getAttrName());
          } else {
            attrExprBuffer.append("UPPER(").append(getAttrName()).append(")") ;
          }
        }
      }

    }
    catch (Throwable throwable){
      thrown = throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      else
        throw (RuntimeException)throwable;
    }
    finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("appendAttrName", 4, getClass(), this, thrown);
    }
  }

  /**
    Validate current operation and throw exception if invalid.
    @param validOperations the array of valid operations
    @throws DfSearchException
   */
  protected void validateOperation(int[] validOperations) throws DfSearchException {

    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = {new Parameter(validOperations, "validOperations", "int[]")};
        DfTracer.traceMethodEntrance("validateOperation", 4, params, getClass(), this, "void");
      }

      // A linear scan. Duplicates in the list are harmless, an empty array always ends in the
      // exception, and a null array throws NullPointerException when its length is read.
      int operation = getSearchOperationCode();
      for (int i = 0; i < validOperations.length; i++) {
        if (operation == validOperations[i]) {
          // Returning from inside the try still runs the finally block, so the exit trace records
          // a null throwable on success.
          return;
        }
      }
      // Reached only when no entry matched. throwInvalidSearchOp always throws, so this method
      // never returns normally after this call.
      throwInvalidSearchOp();
    }
    catch (Throwable throwable){
      thrown = throwable;
      // The DfSearchException from the helper is recorded in thrown and rethrown unchanged, so
      // both the helper's exit trace and this method's exit trace report it.
      if(throwable instanceof DfSearchException)
    	  throw (DfSearchException)throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      else
        throw (RuntimeException)throwable;
    }
    finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("validateOperation", 4, getClass(), this, thrown);
    }
  }

  /**
    Validate current value data type and throw exception if invalid.
    @param validTypes the array of valid types
    @throws DfSearchException
   */
  protected void validateValueDataType(int[] validTypes) throws DfSearchException {

    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = {new Parameter(validTypes, "validTypes", "int[]")};
        DfTracer.traceMethodEntrance("validateValueDataType", 4, params, getClass(), this, "void");
      }

      // The same scan as validateOperation, applied to the value data type. For example,
      // validTypes {1, 5} accepts INTEGER and DOUBLE expressions and rejects a STRING one with
      // INVALID_VALUE_DATA_TYPE.
      int type = getValueDataType();
      for (int i = 0; i < validTypes.length; i++) {
        if (type == validTypes[i]) {
          return;
        }
      }
      throwInvalidDataType();
    }
    catch (Throwable throwable){
      thrown = throwable;
      if(throwable instanceof DfSearchException)
    	  throw (DfSearchException)throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      else
        throw (RuntimeException)throwable;
    }
    finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("validateValueDataType", 4, getClass(), this, thrown);
    }
  }

  /**
    Throw invalid search operation exception.
    @throws DfSearchException
   */
  protected void throwInvalidSearchOp() throws DfSearchException {

    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = new Parameter[0];
        DfTracer.traceMethodEntrance("throwInvalidSearchOp", 4, params, getClass(), this, "void");
      }

      // The exception carries a message key plus two arguments: the operation's label rather than
      // its number, and the attribute name. Code 9 on attribute title gives DOES NOT CONTAIN and
      // title. It is thrown inside the try, so the catch below records it before rethrowing.
      throw new DfSearchException("INVALID_SEARCH_OPERATION", getSearchOpString(), getAttrName());
    }
    catch (Throwable throwable){
      thrown = throwable;
      if(throwable instanceof DfSearchException)
    	  throw (DfSearchException)throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      else
        throw (RuntimeException)throwable;
    }
    finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("throwInvalidSearchOp", 4, getClass(), this, thrown);
    }
  }

  /**
    Throw invalid full text DQL search operation exception.
    @throws DfSearchException
   */
  protected void throwInvalidSearchOpFTDQL() throws DfSearchException {

    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = new Parameter[0];
        DfTracer.traceMethodEntrance("throwInvalidSearchOpFTDQL", 4, params, getClass(), this, "void");
      }

      // Takes the same two arguments as throwInvalidSearchOp; only the message key differs.
      throw new DfSearchException("INVALID_SEARCH_OPERATION_FTDQL", getSearchOpString(), getAttrName());
    }
    catch (Throwable throwable){
      thrown = throwable;
      if(throwable instanceof DfSearchException)
    	  throw (DfSearchException)throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      else
        throw (RuntimeException)throwable;
    }
    finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("throwInvalidSearchOpFTDQL", 4, getClass(), this, thrown);
    }
  }

  /**
    Throw invalid value data type exception.
    @throws DfSearchException
   */
  protected void throwInvalidDataType() throws DfSearchException {

    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = new Parameter[0];
        DfTracer.traceMethodEntrance("throwInvalidDataType", 4, params, getClass(), this, "void");
      }

      // Reports the label from getValueDataTypeString rather than the raw code, for example TIME
      // for code 4 or UNSUPPORTED for code 9.
      throw new DfSearchException("INVALID_VALUE_DATA_TYPE", getValueDataTypeString(), getAttrName());
    }
    catch (Throwable throwable){
      thrown = throwable;
      if(throwable instanceof DfSearchException)
    	  throw (DfSearchException)throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      else
        throw (RuntimeException)throwable;
    }
    finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("throwInvalidDataType", 4, getClass(), this, thrown);
    }
  }

  /**
    Normalize string value for external expression.
    Enclosed string with quotation marks if it contains the white spaces.
    @param value the string value
    @return value the enclosed string
   */
  protected String normalizeExtExpr(String value) {
    // The initial null is what the exit trace shows if the body throws, for example on a null
    // value.
    String normalizeExtExpr$$ = null;
    FieldAccessors[] fieldAccessors$$ = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = {new Parameter(value, "value", "String")};
        DfTracer.traceMethodEntrance("normalizeExtExpr", 4, params, getClass(), this, "String");
      }
      // Only a plain space or a tab triggers quoting; a newline alone does not. big deal becomes
      // "big deal", while bigdeal is returned unchanged. A null value throws NullPointerException
      // at the first indexOf.
      if ((value.indexOf(' ') != -1) || (value.indexOf('\t') != -1)) {
        value = '"' + value + '"';
      }
      return normalizeExtExpr$$ = value;
    }
    catch (Throwable throwable){
      thrown = throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      else
        throw (RuntimeException)throwable;
    }
    finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("normalizeExtExpr", 4, getClass(), this, thrown, normalizeExtExpr$$);
    }
  }

  /**
    Get the search operation.
    Show the unsupported operation for an unknown searchOperationCode.
   */
  private String getSearchOpString() {
    String searchOpString$$ = null;
    FieldAccessors[] fieldAccessors$$ = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = new Parameter[0];
        DfTracer.traceMethodEntrance("getSearchOpString", 2, params, getClass(), this, "String");
      }
      // Being private, this feeds only throwInvalidSearchOp and throwInvalidSearchOpFTDQL. Codes 0
      // to 15 map to readable labels, and every other code, negative ones included, maps to
      // UNSUPPORTED.
      return searchOpString$$ = switch (getSearchOperationCode())
      {
        case 0   -> "UNDEFINED";
        case 1   -> "EQUAL";
        case 2   -> "NOT EQUAL";
        case 3   -> "GREATER THAN";
        case 4   -> "LESS THAN";
        case 5   -> "GREATER EQUAL";
        case 6   -> "LESS EQUAL";
        case 7   -> "BEGINS WITH";
        case 8   -> "CONTAINS / LIKE";
        case 9   -> "DOES NOT CONTAIN";
        case 10  -> "ENDS WITH";
        case 11  -> "IN";
        case 12  -> "NOT IN";
        case 13  -> "BETWEEN";
        case 14  -> "IS NULL";
        case 15  -> "NOT NULL";
        default  -> "UNSUPPORTED";
      };
    }
    catch (Throwable throwable){
      thrown = throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      else
        throw (RuntimeException)throwable;
    }
    finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getSearchOpString", 2, getClass(), this, thrown, searchOpString$$);
    }
  }

  /**
    Get the value data type string.
    Show the unsupported data type for an unknown valueDataType.
   */
  private String getValueDataTypeString() {
    String valueDataTypeString$$ = null;
    FieldAccessors[] fieldAccessors$$ = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = new Parameter[0];
        DfTracer.traceMethodEntrance("getValueDataTypeString", 2, params, getClass(), this, "String");
      }
        // Being private, this feeds only throwInvalidDataType. Code 6 has its own UNDEFINED label,
        // which is distinct from the UNSUPPORTED returned for codes outside 0 to 6.
        return valueDataTypeString$$ = switch (getValueDataType())
        {
          case 0   -> "BOOLEAN";
          case 1   -> "INTEGER";
          case 2   -> "STRING";
          case 3   -> "ID";
          case 4   -> "TIME";
          case 5   -> "DOUBLE";
          case 6   -> "UNDEFINED";
          default  -> "UNSUPPORTED";
    };
    }
    catch (Throwable throwable){
      thrown = throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      else
        throw (RuntimeException)throwable;
    }
    finally {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getValueDataTypeString", 2, getClass(), this, thrown, valueDataTypeString$$);
    }
  }

  /**
    Generate the xml expression for this DfAttrExpression.
    @param doc the DOM document
    @param parent the parent DOM node
    @return newNode the new generated sub-tree
   */
  public Node generateXML(Document doc, Node parent) {
    Node generateXML$$ = null;
    FieldAccessors[] fieldAccessors$$ = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = {
          new Parameter(doc, "doc", "Document"),
          new Parameter(parent, "parent", "Node")};
        DfTracer.traceMethodEntrance("generateXML", 1, params, getClass(), this, "Node");
      }
      // Must override getXmlNodeName();
      Element expr = doc.createElement(getXmlNodeName());
      // The element is attached to parent before its attributes are filled in, and the returned
      // node is the same one now in the tree. Under the DOM standard, appendChild throws a
      // DOMException if parent belongs to a Document other than doc.
      parent.appendChild(expr);

      // generateXMLAttributes is protected and not final, so a subclass's override is the one that
      // runs here.
      generateXMLAttributes(expr);

      return generateXML$$ = expr;
    }
      catch (Throwable throwable){
        thrown = throwable;
        if(throwable instanceof Error)
          throw (Error)throwable;
        else
          throw (RuntimeException)throwable;
    }
      finally {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.traceMethodExit("generateXML", 1, getClass(), this, thrown, generateXML$$);
      }
  }

  /**
    Get the XML node name for this DfAttrExpression expression.
   */
  abstract protected String getXmlNodeName();

  /**
    Generate the xml attributes for this DfAttrExpression expression.
    @param expr the output xml element
   */
  protected void generateXMLAttributes(Element expr) {

    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] params = {new Parameter(expr, "expr", "Element")};
        DfTracer.traceMethodEntrance("generateXMLAttributes", 4, params, getClass(), this, "void");
      }

      // Writes the same six attribute names the Node constructor reads, using DfXMLUtil to turn
      // the integer codes back into XML strings, so the element can be fed to that constructor.
      // getDateFormat must not return null, because equals is called on its result in the next
      // line.
      String dateFormat = getDateFormat();
      // the default date format is not written out
      if (!dateFormat.equals("MM/dd/yyyy HH:mm:ss")) {
        // Written only when the format differs from MM/dd/yyyy HH:mm:ss. Otherwise the reading
        // constructor keeps the format its superclass constructor set.
        expr.setAttribute("dateFormat", dateFormat);
      }
      expr.setAttribute("dataType", DfXMLUtil.convertDataTypeToXML(getValueDataType()));
      expr.setAttribute("attribute", getAttrName());
      expr.setAttribute("searchOperation", DfXMLUtil.convertSearchOpToXML(getSearchOperationCode()));
      // Boolean.toString writes true or false, and the Node constructor's Boolean.valueOf reads
      // these back to the same values; isRepeated is written the same way in the next line.
      expr.setAttribute("caseSensitive", Boolean.toString(isCaseSensitive()));
      expr.setAttribute("repeated", Boolean.toString(isRepeated()));
    }
   catch (Throwable throwable){
    	thrown = throwable;
	    if(throwable instanceof Error)
	      throw (Error)throwable;
	    else
	      throw (RuntimeException)throwable;
  }
    	finally {
    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      DfTracer.traceMethodExit("generateXMLAttributes", 4, getClass(), this, thrown);
  }
  }

         /**
           The attribute name.
          */
         private String m_attrName;



         /**
           The datatype for the value of this expression.
          */
         private int m_valueDataType;

         /**
           The search operation.
          */
         private int m_searchOpCode;

         /**
          * The caseSensitive flag tells if this expression is case sensitive or not.
          */
         private boolean m_isCaseSensitive;

         /**
          * The repeated flag tells if the attribute is a repeated one.
          */
         private boolean m_isRepeated;
}
