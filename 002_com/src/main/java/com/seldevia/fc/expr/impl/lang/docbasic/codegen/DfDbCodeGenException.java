package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.expr.DfExprUncheckedException;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.SimpleNode;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.Token;

import java.util.Map;
import java.util.TreeMap;

/**
 * Expression code-generation error identified by a message key. The key is mapped to a numeric
 * error number, and internal and DFC-call failures are logged as soon as they are constructed.
 */
public class DfDbCodeGenException extends DfExprUncheckedException
{
    /** Value passed to GenArray was a single item where an array was expected.
     */
    public static final int ARRAY_TYPE_EXPECTED          = 11;
    /** GenArray was passed a value which was already an array.
     */
    public static final int ARRAY_TYPE_UNEXPECTED        = 12;
    /** Too many parameters in function call.
     */
    public static final int TOO_MANY_PARAMS              = 26;
    /** Not enough parameters in function call.
     */
    public static final int MISSING_PARAMS               = 27;
    /** Internal error.  Shared by the internal error keys.
     */
    public static final int INTERNAL_ERROR_1             = 65;  // 0x41
    /** Division by zero.
     */
    public static final int DIVISION_BY_ZERO             = 68;  // 0x44
    /** Integer overflow -- result too large or too small.
     */
    public static final int INTEGER_OVERFLOW             = 117; // 0x75
    /** Long overflow -- result too large or too small.
     */
    public static final int LONG_OVERFLOW                = 118; // 0x76
    /** Single overflow -- result too large or too small.
     */
    public static final int SINGLE_OVERFLOW              = 119; // 0x77
    /** Double overflow -- result too large or too small.
     */
    public static final int DOUBLE_OVERFLOW              = 120; // 0x78

    /** Keys for the above, used to lookup the hard numbers (no two keys use the
     * same number)
     */
    public static final String ARRAY_TYPE_EXPECTED_KEY   = "ARRAY_TYPE_EXPECTED";   // NON-NLS-1
    public static final String ARRAY_TYPE_UNEXPECTED_KEY = "ARRAY_TYPE_UNEXPECTED"; // NON-NLS-1
    public static final String TOO_MANY_PARAMS_KEY       = "TOO_MANY_PARAMS";       // NON-NLS-1
    public static final String MISSING_PARAMS_KEY        = "MISSING_PARAMS";        // NON-NLS-1
    public static final String DIVISION_BY_ZERO_KEY      = "DIVISION_BY_ZERO";      // NON-NLS-1
    public static final String INTEGER_OVERFLOW_KEY      = "INTEGER_OVERFLOW";      // NON-NLS-1
    public static final String LONG_OVERFLOW_KEY         = "LONG_OVERFLOW";         // NON-NLS-1
    public static final String SINGLE_OVERFLOW_KEY       = "SINGLE_OVERFLOW";       // NON-NLS-1
    public static final String DOUBLE_OVERFLOW_KEY       = "DOUBLE_OVERFLOW";       // NON-NLS-1


    /** Error code used when a message key has no number assigned to it.
     */
    public static final int UNKNOWN_ERROR          = 4096; // 0x1000
    /** Aliases cannot be used in the current context.
     */
    public static final int ALIASES_NOT_SUPPORTED  = 8193; // 0x2001
    /** Call to DFC has failed.
     */
    public static final int CALL_TO_DFC_FAILED     = 8194; // 0x2002
    /** The supplied expression must contain only a single operation
     * that evaluates to True or False.
     */
    public static final int EXPR_MUST_EVAL_TO_SINGLE_BOOL = 8195; // 0x2003
    /** Function is not supported.
     */
    public static final int FUNCTION_NOT_SUPPORTED = 8196; // 0x2004
    /** The supplied string is neither a valid attribute
     * name nor an attribute function for the type.
     */
    public static final int ID_NOT_ATTR_OR_FUNCTION = 8197; // 0x2005
    /** Attempting to index into a non-repeating attribute.
     */
    public static final int INDEX_INTO_NONREPEATING_ATTR = 8198; // 0x2006
    /** An index must be provided when referencing a repeating attribute.
     */
    public static final int NO_INDEX_ON_REPEATING_ATTR = 8199; // 0x2007
    /** No object type was provided.
     */
    public static final int NO_TYPE_PROVIDED       = 8200; // 0x2008
    /** Date format not supported.
     */
    public static final int UNSUPPORTED_DATE_FORMAT = 8201; // 0x2009
    /** The limit to the number of ^(...) functions has been reached in this query.
     */
    public static final int TOO_MANY_SPECIAL_INDICES = 8202; // 0x200a



    /** Parse error.
     */
    public static final int PARSE_ERROR            = 12289; // 0x3001


    /** Aliases cannot be used in the current context.
     */
    public static final String ALIASES_NOT_SUPPORTED_KEY =  "ALIASES_NOT_SUPPORTED";    // NON-NLS-1
    /** Second form of the aliases error; shares the ALIASES_NOT_SUPPORTED number.
     */
    public static final String ALIASES_NOT_SUPPORTED2_KEY = "ALIASES_NOT_SUPPORTED2";   // NON-NLS-1
    /** Call to DFC has failed.
     */
    public static final String CALL_TO_DFC_FAILED_KEY     = "CALL_TO_DFC_FAILED";       // NON-NLS-1
    /** The supplied expression must contain only a single operation
     * that evaluates to True or False.
     */
    public static final String EXPR_MUST_EVAL_TO_SINGLE_BOOL_KEY = "EXPR_MUST_EVAL_TO_SINGLE_BOOL"; // NON-NLS-1
    /** Function is not supported.
     */
    public static final String FUNCTION_NOT_SUPPORTED_KEY = "FUNCTION_NOT_SUPPORTED"; // NON-NLS-1
    /** The supplied string is neither a valid attribute
     * name nor an attribute function for the type.
     */
    public static final String ID_NOT_ATTR_OR_FUNCTION_KEY = "ID_NOT_ATTR_OR_FUNCTION"; // NON-NLS-1
    /** Attempting to index into a non-repeating attribute.
     */
    public static final String INDEX_INTO_NONREPEATING_ATTR_KEY = "INDEX_INTO_NONREPEATING_ATTR"; // NON-NLS-1
    /** An index must be provided when referencing a repeating attribute.
     */
    public static final String NO_INDEX_ON_REPEATING_ATTR_KEY = "NO_INDEX_ON_REPEATING_ATTR"; // NON-NLS-1
    /** No object type was provided.
     */
    public static final String NO_TYPE_PROVIDED_KEY       = "NO_TYPE_PROVIDED"; // NON-NLS-1
    /** Date format not supported.
     */
    public static final String UNSUPPORTED_DATE_FORMAT_KEY = "UNSUPPORTED_DATE_FORMAT"; // NON-NLS-1
    /** The limit to the number of ^(...) functions has been reached in this query.
     */
    public static final String TOO_MANY_SPECIAL_INDICES_KEY = "TOO_MANY_SPECIAL_INDICES";      // NON-NLS-1

    /** Subscript operator not allowed in this context. */
    public static final String BAD_SUBSCRIPT_OPERATOR	        = "BAD_SUBSCRIPT_OPERATOR";		// NON-NLS-1

    /** General parse error.
     */
    public static final String PARSE_ERROR_KEY         = "PARSE_ERROR";                  // NON-NLS-1
    /** Unexpected token occurred.
     */
    public static final String UNEXPECTED_TOKEN_KEY    = "UNEXPECTED_TOKEN";             // NON-NLS-1
    /** Unexpected token occurred.  Shorter alternative.
     */
    public static final String UNEXPECTED_TOKEN_SHORT_KEY = "UNEXPECTED_TOKEN_SHORT";       // NON-NLS-1
    /** Lexical error occurred.
     */
    public static final String LEXICAL_ERROR_KEY       = "LEXICAL_ERROR";     // NON-NLS-1


    /** ArgInfo access error.
     */
    public static final String ARGINFO_ACCESS_ERROR_KEY       = "ARGINFO_ACCESS_ERROR";         // NON-NLS-1

    /** Invalid context for addition operator. */
    public static final String BAD_ADD_OP_KEY                 = "BAD_ADD_OP";                   // NON-NLS-1
    /** Bad argument to GenArray. */
    public static final String BAD_ARG_TO_GENARRAY_KEY	      = "BAD_ARG_TO_GENARRAY";          // NON-NLS-1
    /** Bad argument to a multiplication operator. */
    public static final String BAD_MULT_OP_KEY                = "BAD_MULT_OP";                  // NON-NLS-1
    /** Invalid context for relational operators.
     */
    public static final String BAD_REL_OP_KEY                 = "BAD_REL_OP";                   // NON-NLS-1
    /** Invalid context for bitwise OR/XOR operators. */
    public static final String BAD_XOR_OP_KEY	              = "BAD_XOR_OP";                   // NON-NLS-1
    /** Instruction list stack size error. */
    public static final String INSTR_LIST_STACK_SIZE_ERR_KEY  = "INSTR_LIST_STACK_SIZE_ERR";   // NON-NLS-1
    /** No argument map found. */
    public static final String NO_ARG_MAP_FOUND_KEY           = "NO_ARG_MAP_FOUND_KEY";         // NON-NLS-1
    /** Too many operator values were encountered. */
    public static final String TOO_MANY_OP_VALUES_KEY         = "TOO_MANY_OP_VALUES";           // NON-NLS-1
    /** Unexpected boolean token was encountered. */
    public static final String UNEXPECTED_BOOLEAN_TOKEN_KEY  = "UNEXPECTED_BOOLEAN_TOKEN";      // NON-NLS-1
    /** Unexpected char encountered in number literal. */
    public static final String UNEXPECTED_CHAR_IN_NUMBER_KEY  = "UNEXPECTED_CHAR_IN_NUMBER";	// NON-NLS-1
    /** An unexpected substate was encountered. */
    public static final String UNEXPECTED_SUBSTATE_KEY        = "UNEXPECTED_SUBSTATE";          // NON-NLS-1
    /** An unhandled constant was encountered. */
    public static final String UNHANDLED_CONSTANT_KEY         = "UNHANDLED_CONSTANT";           // NON-NLS-1
    /** An unrecognized operator was encountered. */
    public static final String UNRECOGNIZED_OPERATOR_ID_KEY   = "UNRECOGNIZED_OPERATOR_ID";     // NON-NLS-1

    /** Maps error keys to hardcoded numbers.
     */
    protected final static Map s_mapStringToNumberCode;
    /**
     * Any key not put here, such as BAD_SUBSCRIPT_OPERATOR, resolves to UNKNOWN_ERROR. A new key
     * must be added to this list to get its own number or one of the shared ones.
     */
    static
    {
      // Hardcoded key-to-number list; keys missing here map to UNKNOWN_ERROR.
      s_mapStringToNumberCode = new TreeMap();

      // The first group uses small numbers (11 to 120). The groups below use numbers from 0x2001
      // and 0x3001, above UNKNOWN_ERROR at 0x1000.
      s_mapStringToNumberCode.put(ARRAY_TYPE_EXPECTED_KEY,    new Integer(ARRAY_TYPE_EXPECTED));
      s_mapStringToNumberCode.put(ARRAY_TYPE_UNEXPECTED_KEY,  new Integer(ARRAY_TYPE_UNEXPECTED));
      s_mapStringToNumberCode.put(TOO_MANY_PARAMS_KEY,        new Integer(TOO_MANY_PARAMS));
      s_mapStringToNumberCode.put(MISSING_PARAMS_KEY,         new Integer(MISSING_PARAMS));
      s_mapStringToNumberCode.put(DIVISION_BY_ZERO_KEY,       new Integer(DIVISION_BY_ZERO));
      s_mapStringToNumberCode.put(INTEGER_OVERFLOW_KEY,       new Integer(INTEGER_OVERFLOW));
      s_mapStringToNumberCode.put(LONG_OVERFLOW_KEY,          new Integer(LONG_OVERFLOW));
      s_mapStringToNumberCode.put(SINGLE_OVERFLOW_KEY,        new Integer(SINGLE_OVERFLOW));
      s_mapStringToNumberCode.put(DOUBLE_OVERFLOW_KEY,        new Integer(DOUBLE_OVERFLOW));

      s_mapStringToNumberCode.put(ALIASES_NOT_SUPPORTED_KEY,          new Integer(ALIASES_NOT_SUPPORTED));
      // Both aliases keys report the same number, so callers cannot tell them apart by number
      // alone.
      s_mapStringToNumberCode.put(ALIASES_NOT_SUPPORTED2_KEY,         new Integer(ALIASES_NOT_SUPPORTED));
      s_mapStringToNumberCode.put(CALL_TO_DFC_FAILED_KEY,             new Integer(CALL_TO_DFC_FAILED));
      s_mapStringToNumberCode.put(EXPR_MUST_EVAL_TO_SINGLE_BOOL_KEY,  new Integer(EXPR_MUST_EVAL_TO_SINGLE_BOOL));
      s_mapStringToNumberCode.put(FUNCTION_NOT_SUPPORTED_KEY,         new Integer(FUNCTION_NOT_SUPPORTED));
      s_mapStringToNumberCode.put(ID_NOT_ATTR_OR_FUNCTION_KEY,        new Integer(ID_NOT_ATTR_OR_FUNCTION));
      s_mapStringToNumberCode.put(INDEX_INTO_NONREPEATING_ATTR_KEY,   new Integer(INDEX_INTO_NONREPEATING_ATTR));
      s_mapStringToNumberCode.put(NO_INDEX_ON_REPEATING_ATTR_KEY,     new Integer(NO_INDEX_ON_REPEATING_ATTR));
      s_mapStringToNumberCode.put(NO_TYPE_PROVIDED_KEY,               new Integer(NO_TYPE_PROVIDED));
      s_mapStringToNumberCode.put(UNSUPPORTED_DATE_FORMAT_KEY,        new Integer(UNSUPPORTED_DATE_FORMAT));
      s_mapStringToNumberCode.put(TOO_MANY_SPECIAL_INDICES_KEY,       new Integer(TOO_MANY_SPECIAL_INDICES));

      // All four parse and lexical keys share PARSE_ERROR, which makes getExprMgrErrorType return
      // -1 for each of them.
      s_mapStringToNumberCode.put(PARSE_ERROR_KEY,           new Integer(PARSE_ERROR));
      s_mapStringToNumberCode.put(UNEXPECTED_TOKEN_KEY,      new Integer(PARSE_ERROR));
      s_mapStringToNumberCode.put(UNEXPECTED_TOKEN_SHORT_KEY,new Integer(PARSE_ERROR));
      s_mapStringToNumberCode.put(LEXICAL_ERROR_KEY,         new Integer(PARSE_ERROR));

      // Every key from here down is an internal error. They all share INTERNAL_ERROR_1 and are
      // therefore logged when constructed.
      s_mapStringToNumberCode.put(ARGINFO_ACCESS_ERROR_KEY,        new Integer(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(BAD_ADD_OP_KEY,                  new Integer(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(BAD_ARG_TO_GENARRAY_KEY,         new Integer(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(BAD_MULT_OP_KEY,                 new Integer(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(BAD_REL_OP_KEY,                  new Integer(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(BAD_XOR_OP_KEY,                  new Integer(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(INSTR_LIST_STACK_SIZE_ERR_KEY,   new Integer(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(NO_ARG_MAP_FOUND_KEY,            new Integer(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(TOO_MANY_OP_VALUES_KEY,          new Integer(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(UNEXPECTED_BOOLEAN_TOKEN_KEY,    new Integer(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(UNEXPECTED_CHAR_IN_NUMBER_KEY,   new Integer(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(UNEXPECTED_SUBSTATE_KEY,         new Integer(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(UNHANDLED_CONSTANT_KEY,          new Integer(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(UNRECOGNIZED_OPERATOR_ID_KEY,    new Integer(INTERNAL_ERROR_1));
    }

    /**
     * Default constructor.
     */
    protected DfDbCodeGenException()
    {
        // Line and column start at -1, meaning no location, so setLineColumn can fill them in
        // later.
        super("", null, null, -1, -1, null);
        int code = getErrorNumber();
        // Only internal errors and DFC-call failures are logged here.
        if ((code == INTERNAL_ERROR_1) || (code == CALL_TO_DFC_FAILED))
        {
            DfLogger.error(this, getErrorMessage(), null, null);
        }
    }

    /**
     * Constructor that takes a key and builds the message.
     *
     * @param strKey the message key.
     */
    public DfDbCodeGenException(String strKey)
    {
        super(strKey, null, null, -1, -1, null);
        // The number is derived from the key on every call, so only keys mapped to
        // INTERNAL_ERROR_1 or CALL_TO_DFC_FAILED are logged at construction. Parse errors and
        // user-level errors are thrown without logging.
        int code = getErrorNumber();
        if ((code == INTERNAL_ERROR_1) || (code == CALL_TO_DFC_FAILED))
        {
            DfLogger.error(this, getErrorMessage(), null, null);
        }
    }

    /**
     * Constructor that takes a key and a single argument.  The argument
     * is passed to the message, however no additional message key is
     * used.
     *
     * @param strKey the message key.
     * @param strSingleArg a string arg for the message.
     */
    public DfDbCodeGenException(String strKey, String strSingleArg)
    {
        // The single argument is wrapped in a one-element array, so the message sees it as its
        // first argument.
        super(strKey, null, new Object[] { strSingleArg }, -1, -1, null);
        int code = getErrorNumber();
        if ((code == INTERNAL_ERROR_1) || (code == CALL_TO_DFC_FAILED))
        {
            DfLogger.error(this, getErrorMessage(), null, null);
        }
    }

    /**
     * Constructor that takes a key, a string argument and an integer
     * argument, both passed to the message.  No additional message key
     * is used.
     *
     * @param strKey the message key
     * @param strArg a string message argument
     * @param intArg an integer message argument.
     */
    public DfDbCodeGenException(String strKey, String strArg, int intArg)
    {
        // The int is boxed as the second message argument, after the string.
        super(strKey, null, new Object[] { strArg, new Integer(intArg) }, -1, -1, null);
        int code = getErrorNumber();
        if ((code == INTERNAL_ERROR_1) || (code == CALL_TO_DFC_FAILED))
        {
            DfLogger.error(this, getErrorMessage(), null, null);
        }
    }

    /**
     * Constructor that takes a key and the causing throwable.
     *
     * @param strKey the message key
     * @param cause the causing exception
     */
    public DfDbCodeGenException(String strKey, Throwable cause)
    {
        super(strKey, null, null, -1, -1, cause);
        int code = getErrorNumber();
        if ((code == INTERNAL_ERROR_1) || (code == CALL_TO_DFC_FAILED))
        {
            // The cause is handed to the logger as well, so its stack trace appears with the
            // internal error.
            DfLogger.error(this, getErrorMessage(), null, cause);
        }
    }

    /**
     * Creates the exception with a specified array of arguments.
     *
     * @param strKey the message key
     * @param args the message arguments.
     */
    public DfDbCodeGenException(String strKey, Object[] args)
    {
        super(strKey, null, args, -1, -1, null);
        int code = getErrorNumber();
        if ((code == INTERNAL_ERROR_1) || (code == CALL_TO_DFC_FAILED))
        {
            DfLogger.error(this, getErrorMessage(), null, null);
        }
    }

    /**
     * Creates the exception with a specified array of arguments,
     * an extra message key, and a cause.
     *
     * @param strKey the base message key
     * @param strExtraMsgKey an extra message key
     * @param args the message arguments, either for this message or for
     * the extra message key.
     * @param cause the causing throwable if applicable
     */
    public DfDbCodeGenException(String strKey, String strExtraMsgKey,
                                Object[] args,Throwable cause)
    {
        // The args may belong either to this message or to the extra message key.
        super(strKey, strExtraMsgKey, args, -1, -1, cause);
        int code = getErrorNumber();
        if ((code == INTERNAL_ERROR_1) || (code == CALL_TO_DFC_FAILED))
        {
            DfLogger.error(this, getErrorMessage(), null, cause);
        }
    }

    /**
     * Creates the exception with a specified array of arguments,
     * an extra message key, a cause and a location.
     *
     * @param strKey the base message key
     * @param strExtraMsgKey an extra message key
     * @param args the message arguments, either for this message or for
     * the extra message key.
     * @param cause the causing throwable if applicable
     * @param line line location of the feature generating the exception
     * @param column column location of the feature generating the exception.
     */
    public DfDbCodeGenException(String strKey, String strExtraMsgKey,
                                Object[] args,Throwable cause, int line, int column)
    {
        // The superclass takes line and column before cause, an order that differs from this
        // constructor's parameters.
        super(strKey, strExtraMsgKey, args,line,column,cause);
        int code = getErrorNumber();
        if ((code == INTERNAL_ERROR_1) || (code == CALL_TO_DFC_FAILED))
        {
            DfLogger.error(this, getErrorMessage(), null, cause);
        }
    }

    /**
     * Returns the error number of this exception.  The message key is
     * matched against the hardcoded list to provide the number.
     *
     * @return the error number, or UNKNOWN_ERROR if the key has no number
     */
    public int getErrorNumber()
    {
        // The lookup is by exact key string in a TreeMap. A null key makes TreeMap.get throw
        // NullPointerException instead of yielding UNKNOWN_ERROR.
        Integer code = (Integer)s_mapStringToNumberCode.get(m_strKey);
        if (code == null)
        {
            return UNKNOWN_ERROR;
        }
        // Several keys can share one number, so the number does not identify the key.
        return code.intValue();
    }
    
    /**
     * Returns the line location (one based) where this exception occurred.
     * Returns -1 if no line information exists.
     */
    public int getLine()
    {
      // A value of -1 means no location was given and setLineColumn has not found one yet.
      return m_nLine;
    }

    /**
     * Returns the column location (one based) where this exception occurred.
     * Returns -1 if no column information exists.
     */
    public int getColumn()
    {
        // Always -1 together with the line when no location is set, because setLineColumn assigns
        // both at once.
        return m_nColumn;
    }

    /** This is used to set the line and column from the specified node.
     * The algorithm follows the first child of the expression
     * until it comes to the first token.  This first token is
     * then used as the line/column for this exception.  It only
     * modifies the location if it's still at its default value of
     * (-1,-1).
     */
    public void setLineColumn(SimpleNode node)
    {
      // Location is only filled in while both fields still hold -1, so the first call wins and
      // later calls leave it alone. A location given to the line/column constructor is also never
      // overwritten.
      if ((m_nLine == -1) && (m_nColumn == -1))
      {
        Token token = node.getToken();
        // Descends through first children until some node carries a token. The loop relies on
        // every token-less node having at least one child.
        while (token == null)
        {
          node = (SimpleNode)node.jjtGetChild(0);
          token = node.getToken();
        }
        // The reported position is where the first token begins, not where the failing node ends.
        m_nLine = token.beginLine;
        m_nColumn = token.beginColumn;
      }
    }

    /**
     * Returns a constant indicating where this exception occurred.
     */
    public int getExprMgrErrorType()
    {
        // Collapses error numbers into three kinds. For example, LEXICAL_ERROR maps to 12289 and
        // gives -1, while CALL_TO_DFC_FAILED gives -4. Everything else, including UNKNOWN_ERROR
        // and errors such as DIVISION_BY_ZERO, gives -2.
        int nRet = -2; // internal error
        int nCode = getErrorNumber();
        if (nCode == PARSE_ERROR)
        {
            // Every parse-related key lands here because they all map to PARSE_ERROR.
            nRet = -1; // parse error
        }
        else if (nCode == CALL_TO_DFC_FAILED)
        {
            // This is the only code treated as a DFC error.
            nRet = -4; // DFC error
        }

        return nRet;
    }

    protected String getBundleName()
    {
        // The resource path comes from this class literal, not getClass(), so subclasses use this
        // bundle unless they override. For example, the dots in the package name become slashes.
        return DfDbCodeGenException.class.getName().replace('.', '/');
    }

    /*  Sets the message key used to look up the error number.
    */
    protected void setKey(String strKey)
    {
      // Changing the key changes getErrorNumber and getExprMgrErrorType from then on. The
      // constructor's logging decision was made with the old key and is not repeated.
      m_strKey = strKey;
    }
}
