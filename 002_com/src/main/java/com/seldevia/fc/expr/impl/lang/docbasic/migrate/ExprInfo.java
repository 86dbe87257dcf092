package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.fc.common.IDfId;

/**
 * This class is designed to hold information about an expression in a routine or method of an object type.
 */
public class ExprInfo
{
   /**
    * The constructor.
    *
    * @param idFuncExpr - system generated ID for the expression.
    * @param strExprName - system generated name for the expression (not the actual routine/method name!)
    * @param nExprType - the type of the expression.
    * @param nExprLang - the language of the expression.
    * @param nExprKind - the kind of the expression.
    * @param strAggrDomainType - the aggregate domain type of the expression.
    */
   public ExprInfo(IDfId idFuncExpr, String strExprName, int nExprType, int nExprLang, int nExprKind,
                   String strAggrDomainType)
   {
      // The buffer, parent and object-type array are left unset here. initExprBuf, setParent and
      // setObjectTypes must fill them before the methods that read them are used.
      m_idFuncExpr = idFuncExpr;
      m_strExprName = strExprName;
      m_nExprType = nExprType;
      m_nExprLang = nExprLang;
      m_nExprKind = nExprKind;
      m_strTypeName = strAggrDomainType;

      //make sure we know it's not been associated with a code object yet
      m_parent = null;

      //make sure we know it's not been touched yet
      m_bValid = false;

   }

   /**
    * To be called before any call to {@link #appendExprSegment(String)} is called, this method initializes the
    * underlying string buffer.
    *
    * @param nExprs - the total number of expressions represented in the code object being translated by this call.
    */
   public void initExprBuf(int nExprs)
   {
      //estimate the expression size to be 256 character segments; as always, when we get to a size larger than this,
      // the buffer will be silently and automatically resized and will cost more execution time due to the allocation
      // of the buffer and the copying of the old buffer contents into the new buffer.
      m_bufExpr = new StringBuffer(nExprs << 8);
   }

   /**
    * Called for each segment of an expression's text to append it to the expression's buffer; if there is already a
    * '_' at the end of the accumulated buffer then it is removed before the segment is appended.
    *
    * @param strExprSegment - one segment of the expression's text to append to the buffer.
    */
   public void appendExprSegment(String strExprSegment)
   {
      // initExprBuf must run before the first segment. The assert only fires when assertions are
      // enabled; otherwise a missing buffer fails at length() below.
      assert null != m_bufExpr;

      //if the last character in the buffer is '_' then eat it
      int nCurLenMinusOne = m_bufExpr.length() - 1;
      // A trailing '_' is dropped before the next segment is joined, so "a = b _" plus "c" becomes
      // "a = b c". Only one '_' is removed per call. The >= 0 test covers an empty buffer.
      if (nCurLenMinusOne >= 0 && '_' == m_bufExpr.charAt(nCurLenMinusOne))
         m_bufExpr.setLength(nCurLenMinusOne);

      //append whatever was sent in
      m_bufExpr.append(strExprSegment);
   }

   /**
    * Returns the expression associated with this instance.
    *
    * @return the text of the expression associated with this instance.
    */
   public String getExpression()
   {
      // This requires initExprBuf to have been called, because the buffer is never created
      // elsewhere.
      return m_bufExpr.toString();
   }

   /**
    * Returns the internal expression ID used to reference this expression internally in the translation.
    *
    * @return the expression ID used to reference this expression internally in the translation.
    */
   public IDfId getFuncExprId()
   {
      return m_idFuncExpr;
   }

   /**
    * Returns the name of the expression we found for this instance of this class.  Note that this is not the name of
    * the routine or method.
    *
    * @return the name of the expression we found for this instance of this class.
    */
   public String getExprName()
   {
      return m_strExprName;
   }

   /**
    * Returns the constant identifying the type of the expression we found for this instance of this class.
    *
    * @return the constant identifying the type of the expression we found for this instance of this class.
    */
   public int getExprType()
   {
      return m_nExprType;
   }

   /**
    * Returns the constant identifying the language used in the expression we found for this instance of this class.
    *
    * @return the constant identifying the language used in the expression we found for this instance of this class.
    */
   public int getExprLang()
   {
      return m_nExprLang;
   }

   /**
    * Returns a String representing the language used in the expression we found for this instance of this class.
    * This may be one of "Docbasic", "Java", or "Unknown (n)" (where 'n' is a decimal number).
    *
    * @return A String representing the language used in the expression we found for this instance of this class.
    */
   public String getExprLangStr()
   {
      String retval;
      // Only 1 and 2 have names; any other value is reported with its number, for example 3 gives
      // "Unknown (3)".
      switch (m_nExprLang)
      {
         case 1:
            retval = "Docbasic";
            break;
         case 2:
            retval = "Java";
            break;
         default:
            retval = "Unknown (" + m_nExprLang + ")";
            break;
      }
      return retval;
   }

   /**
    * Returns the constant identifying the kind of the expression we found for this instance of this class.
    *
    * @return the constant identifying the kind of the expression we found for this instance of this class.
    */
   public int getExprKind()
   {
      return m_nExprKind;
   }

   /**
    * returns the aggregate domain type found for this expression.
    *
    * @return the aggregate domain type found for this expression.
    */
   public String getType()
   {
      return m_strTypeName;
   }

   /**
    * Returns the total number of object type names to which this expression belongs.
    *
    * @return the total number of object type names to which this expression belongs.
    */
   public int getNumObjectTypes()
   {
      // setObjectTypes must have been called first; unlike toString, this does not treat a missing
      // array as zero.
      return m_arrStrObjTypes.length;
   }

   /**
    * Returns one of the object type names to which this expression belongs, giving the caller flexibility to handle
    * multiple object types when they are presented.
    *
    * @param n The object type to be retrieved.
    * @return the object type name at index <code>n</code>.
    */
   public String getObjectType(int n)
   {
      // n is zero-based and must be from 0 to getNumObjectTypes() - 1, or the array access throws.
      return m_arrStrObjTypes[n];
   }

   /**
    * Sets the entire array of object type names associated with this expression.
    *
    * @param arrStrObjTypes - a String array (index zero-based) that contains the object type names in it.
    */
   public void setObjectTypes(String[] arrStrObjTypes)
   {
      // The caller's array is kept as given, so later changes to it show through here.
      m_arrStrObjTypes = arrStrObjTypes;
   }

   /**
    * Returns a signal indicating whether this expression was marked as valid or not.
    *
    * @return <code>true</code> if we validated this expression or <code>false</code> if we did not.
    */
   public boolean isValid()
   {
      return m_bValid;
   }

   /**
    * Called by the translation process to mark this expression as valid or invalid.  The parent code object's valid
    * expression counter is incremented by one if the setting is <code>true</code>, otherwise its invalid expression
    * counter is incremented by one.
    *
    * @param bValid - <code>true</code> to mark this expression as being valid and <code>false</code> to mark it as
    *  invalid.
    */
   public void setValid(boolean bValid)
   {
      // setParent must be called first. Each call bumps one of the parent's counters, so a second
      // call counts again; for example, true then false raises both counts by one.
      m_bValid = bValid;

      if (bValid)
         m_parent.incValidCount();
      else
         m_parent.incInvalidCount();
   }

   /**
    * Returns a signal informing the caller whether there are any existing validation relations for this function
    * expression.
    *
    * @return <code>false</code> if no existing validation relations exist for the expression or <code>true</code> if it
    * does have one or more existing relations (relations exist if {@link #getExistingRelationId()} returns an ID that
    * is neither <code>null</code> nor a null ID).
    */
   public boolean hasRelation()
   {
      IDfId id = getExistingRelationId();
      // A null reference and an ID whose isNull() is true both mean there is no relation.
      return (null != id && !id.isNull());
   }

   /**
    * Returns the validation relation ID the parent code object holds for this expression.
    *
    * @return the ID of the existing validation relation for this function expression, as provided by the parent.
    */
   public IDfId getExistingRelationId()
   {
      // This needs both a parent and a non-null expression ID. The lookup key is the ID's string
      // form.
      return m_parent.getValidationRelation(m_idFuncExpr.toString());
   }

   /**
    * Returns the code object into which we stored this expression.
    *
    * @return the code object into which we stored this expression.
    */
   public CodeObjInfo getParent()
   {
      return m_parent;
   }

   /**
    * Sets the code object into which we stored this expression.
    *
    * @param parent - the CodeObjInfo instance to be recorded as our parent.
    */
   public void setParent(CodeObjInfo parent)
   {
      m_parent = parent;
   }

   /**
    * Returns a String representing this instance's current state for use in a trace or a log.
    *
    * @return a printable String value.
    */
   @Override
   public String toString()
   {
      // 192 is only a starting capacity; the buffer grows if the line is longer.
      return toString(new StringBuffer(192)).toString();
   }

   /**
    * Appends a String representing this instance's current state for use in a trace or a log.
    *
    * @param b - a buffer to append data to.
    *
    * @return the buffer passed in.
    */
   public StringBuffer toString(StringBuffer b)
   {
      //fetch the following value once
      IDfId relId = getExistingRelationId();

      //format most fields as column values padded out to their max size (except ExprText which is the last column)
      b.append("FuncExprId=").append(m_idFuncExpr).append("; RoutineId=").append(getCodeObjIdString()).append
         ("; ExprName=").append(getJustifiedString(m_strExprName, 28)).append("; ExprType=")
         .append(m_nExprType).append("; ExprLang=").append(getJustifiedString(getExprLangStr(), 10)).
         append("; ExprKind=").append(m_nExprKind).append("; Type=").append(getJustifiedString(m_strTypeName, 28)).
         append("; RefTypeCnt=").append((null == m_arrStrObjTypes) ? 0 : m_arrStrObjTypes.length).
         append("; ValRelId=").
         append((null == relId) ? getJustifiedString("null", 16) : getJustifiedString(relId.toString(), 16)).
         append("; ExprText=").append(m_bufExpr.toString());

      // The same buffer is returned so calls can be chained. Building it looks up the relation ID,
      // so a parent must be set, and it reads the expression text, so initExprBuf must have run.
      return b;
   }

   //--------------------------------------------------------------------------
   // Private helper methods

   /**
    * Returns the string representation of the parent codeobject's ID or just the string <code>"null"</code> if there
    *  is no parent or its ID is not currently set.
    *
    * @return the string representation of the parent codeobject's ID or just the string <code>"null"</code>.
    */
   private String getCodeObjIdString()
   {
      // The ID column prints "null" both when there is no parent and when the parent has no ID
      // yet.
      String retval = "null";
      if (null != m_parent && null != m_parent.getCodeObjId())
         retval = m_parent.getCodeObjId().toString();

      return retval;
   }

   /**
    * Returns a String that is <code>width</code> characters long made from <code>s</code>.  The String returned will
    * be left-justified with blank padding at the end instead of at the beginning.  If <code>s</code> has a length of
    * <code>width</code> then it will be returned as-is.  If <code>s</code> has a length greater than
    * <code>width</code> then it will be truncated at <code>width</code> characters.  If <code>s</code> is
    * <code>null</code> then the unpadded string <code>"null"</code> is returned.
    *
    * @param s - the String to justify to the <code>width</code> size.
    * @param width - the final size of the resultant String.
    *
    * @return a String justified to <code>width</code> characters.
    */
   private String getJustifiedString(String s, int width)
   {
      // A null string is returned unpadded, so that row's later columns shift left by width - 4
      // characters.
      if (null == s)
         return "null";

      int len = s.length();
      // Output is always exactly width characters for non-null input. For example, "Java" at width
      // 10 gets 6 trailing spaces, and a 30-character name at width 28 loses its last 2
      // characters.
      if (len < width)
      {
         // width - len must not exceed the length of SPACES, or subSequence throws; the widths
         // used here are 28, 16 and 10.
         s = s + SPACES.subSequence(0, width - len);
      }
      else if (len > width)
         s = s.substring(0, width);

      return s;
   }

   //--------------------------------------------------------------------------
   // Members

   //system-generated unique ID of the function expr object
   private IDfId m_idFuncExpr;

   //name of the expression (not the routine/method name)
   private String m_strExprName;

   //the type of the expression
   private int m_nExprType;

   //one of 1, 2 where 1 = Docbasic; 2 = Java
   private int m_nExprLang;

   //the kind of the expression
   private int m_nExprKind;

   //aggregate domain type of the expression
   private String m_strTypeName;

   //array of types associated with the expr
   private String[] m_arrStrObjTypes;

   //expression text
   private StringBuffer m_bufExpr;

   //this is used to indicate whether we found this to be valid or not
   private boolean m_bValid;

   //reference to the CodeObjInfo instance that we belong to
   private CodeObjInfo m_parent;

   //--------------------------------------------------------------------------
   // Static members

   /**
    * A string of spaces used to pad out output strings.
    */
   private static final String SPACES = "                                                                       ";

}
