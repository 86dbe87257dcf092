/*
 * Parses a DRL string (a preamble, a docbase, an object specifier and '?'-introduced name=value
 * arguments) into fields, lets callers change those fields, rebuilds DRL text from them, and
 * fetches the object the DRL names. The constructors call separate() to split off preamble,
 * docbase and specifier, then loop on removeFirstNameValuePair() to consume the arguments one pair
 * at a time, matching each name case-insensitively against argumentList. buildDRL() and
 * buildDRLForXML() write the fields back out through addNameValuePair(), which shares the
 * m_firstArgument flag with them to choose between '?' and '&'. getObject() picks or opens a
 * session and hands off to getSysObject(), which dispatches on m_typeOfObjSpec and builds DQL
 * qualifications for chronicle and relation specifiers.
 */
package com.seldevia.operations.common;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfRelation;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;

import java.net.URL;

/**
 * One instance holds one DRL's parts. The m_...Specified flags record which arguments the parsed
 * text carried, separately from the values, so an argument given with an empty value, such as
 * DMS_TYPE=, still reads as specified.
 */
public class DfDRL {

    /* Types of object specificers in DRL Specs. */
    /** Path type of object specifier. */
    public final static int PATH_OBJECT_SPEC = 0;
    /** Predicate type of object specifier. */
    public final static int PREDICATE_OBJECT_SPEC = 1;
    /** Chronicle ID type of object specifier. */
    public final static int CHRONICLE_ID_OBJECT_SPEC = 2;
    /** Object ID type of object specifier. */
    public final static int OBJECT_ID_OBJECT_SPEC = 3;
    /** Relation object ID type of object specifier. */
    public final static int RELATION_ID_OBJECT_SPEC = 4;

    /**
     * separate() searches for this in an upper-cased copy of the DRL, so its upper-case spelling
     * lets lower- and mixed-case preambles match. The doubled backslashes are Java escapes, so the
     * string is 16 characters long and ends with a single backslash.
     */
    private String ODMA_PREAMBLE = "::ODMA\\DOCUMNTM\\";

    /* Integer constants used as index into argumentList array. */
    private int DMS_OBJECT_SPEC = 0;
    /**
     * Each index must equal the position of the same name in argumentList below; reordering either
     * one makes the constructors and buildDRL read or write the wrong argument name.
     */
    private int DMS_METHOD = 1;
    private int DMS_TYPE = 2;
    private int DMS_VLAB = 3;
    private int DMS_VNUM = 4;
    private int DMS_FORMAT = 5;
    private int DMS_BRKR = 6;
    private int DMS_OBJECT_NAME = 7;
    private int DMS_USER = 8;
    private int DMS_PWD = 9;
    private int DMS_DOMAIN = 10;
    private int DMS_ANCHOR = 11;

    /* User defined names of arguments in DRL Spec. */
    /** Names of the arguments accepted in a DRL. */
    private String[] argumentList = {"DMS_OBJECT_SPEC",
        "DMS_METHOD",
        "DMS_TYPE",
        "DMS_VLAB",
        "DMS_VNUM",
        "DMS_FORMAT",
        "DMS_BRKR",
        "DMS_OBJECT_NAME",
        "DMS_USER",
        "DMS_PWD",
        "DMS_DOMAIN",
        "DMS_ANCHOR"};

    /* User defined values of object specs. parameters in DRL Spec. */
    private String PATH = "PATH";
    /**
     * The constructors compare DMS_OBJECT_SPEC values against these case-insensitively, but
     * buildDRL always writes them back in this upper-case spelling.
     */
    private String PREDICATE = "PREDICATE";
    private String CHRONICLE_ID = "CHRONICLE_ID";
    private String OBJECT_ID = "OBJECT_ID";
    private String RELATION_ID = "RELATION_ID";

    /* Separators in DRL Spec. */
    private String FIRST_ARGU_SEPARATOR = "?";
    /**
     * buildDRLForXML replaces every occurrence of this character in the built DRL, including any
     * inside argument values, with "&amp;".
     */
    private String ARGU_SEPARATOR = "&";

    /** Preamble used in the DRL specification of the object. */
    protected String m_preamble = "dctm://";
    /** Docbase name used in the DRL specification of the object. */
    protected String m_docbase = DfConstants.EMPTY_STRING;
    /** Object specifier used in the DRL specification of the object. */
    protected String m_objSpec = DfConstants.EMPTY_STRING;
    /** Method option used in the DRL specification of the object. */
    protected String m_method = DfConstants.EMPTY_STRING;
    /** Type option used in the DRL specification of the object. */
    protected String m_type = DfConstants.EMPTY_STRING;
    /** Version label specified in the DRL specification of the object. */
    protected String m_versionLabel = DfConstants.EMPTY_STRING;
    /** Version number specified in the DRL specification of the object. */
    protected String m_versionNumber = DfConstants.EMPTY_STRING;
    /** Format specified in the DRL specification of the object. */
    protected String m_format = DfConstants.EMPTY_STRING;
    /** Docbroker specified in the DRL specification of the object. */
    protected String m_docBroker = DfConstants.EMPTY_STRING;
    /** Object name specified in the DRL specification of the object. */
    protected String m_objName = DfConstants.EMPTY_STRING;
    /** User name to be used to authenticate connection to docbase. */
    protected String m_userName = DfConstants.EMPTY_STRING;
    /** Domain to be used to authenticate connection to docbase. */
    protected String m_domain = DfConstants.EMPTY_STRING;
    /** Password to be used to authenticate connection to docbase. */
    protected String m_password = DfConstants.EMPTY_STRING;

    /** Anchor within the object that the DRL points at; empty when there is none. */
    protected String m_anchor = DfConstants.EMPTY_STRING;

    /** Type of the object specificer. */
    protected int m_typeOfObjSpec = PATH_OBJECT_SPEC;

    /** Indicates if method option is specified in the DRL specification of the object. */
    protected boolean m_methodSpecified = false;
    /** Indicates if type option is specified in the DRL specification of the object. */
    protected boolean m_typeSpecified = false;
    /** Indicates if version label is specified in the DRL specification of the object. */
    protected boolean m_versionLabelSpecified = false;
    /** Indicates if version number is specified in the DRL specification of the object. */
    protected boolean m_versionNumberSpecified = false;
    /** Indicates if format is specified in the DRL specification of the object. */
    protected boolean m_formatSpecified = false;
    /** Indicates if docbroker is specified in the DRL specification of the object. */
    protected boolean m_docBrokerSpecified = false;
    /** Indicates if object name is specified in the DRL specification of the object. */
    protected boolean m_objNameSpecified = false;
    /** Indicates if user name is specified inthe DRL specification of the object. */
    protected boolean m_userNameSpecified = false;
    /** Indicates if password is specified in the DRL specification of the object. */
    protected boolean m_passwordSpecified = false;
    /** Indicates if domain is specified in the DRL specification of the object. */
    protected boolean m_domainSpecified = false;

    /** Error status of the DRL. */
    protected boolean m_error = false;
    /** Full DRL specification of the object. */
    protected String m_DRL = DfConstants.EMPTY_STRING;
    /** Indicates start of the arguments in the DRL Spec. */
    protected boolean m_firstArgument;
    /** Indicates arguments are part of the DRL specification */
    protected boolean m_argumentsSpecified = false;

    private URL url = null;
    /**
     * Holds the object most recently fetched by getObject or getSysObject; each fetch overwrites
     * it.
     */
    private IDfSysObject i_sysObject = null;

    /**
     * Construct an instance from a URL
     */
    public DfDRL(URL u) throws DfException {
        // Works on the URL's full string form, so the same length check and parsing as in the
        // String constructor apply.
        String drl = u.toString();

        // Input under 16 characters fails at once with a DfException, so no partly filled instance
        // is ever returned from this path.
        if (drl == null || drl.length() == 0 || drl.length() < 16) {
            DfException e = new DfException();
            e.setMessage("DRL " + drl + " is invalid. Insufficient information in DRL");
            m_error = true;
            throw (e);
        }

        // These three buffers are reused on every pass of the pair loop; removeFirstNameValuePair
        // empties name and value before filling them again.
        StringBuffer argList = new StringBuffer(); // stores all arguments passed as name/value pairs
        StringBuffer name = new StringBuffer();    // stores name of each name/value pair
        StringBuffer value = new StringBuffer();   // stores value of each name/value pair
        // Records whether DMS_OBJECT_SPEC appeared, so that the guess from the specifier's shape
        // after the loop runs only when it did not.
        boolean typeOfObjSpecSpecified = false;

        m_error = false;

        // separate() returns false only for null or empty input, which the length check above
        // already excludes. Unlike the String constructor, this one throws when it does.
        if (!separate(drl, argList))
        {
            m_error = true;
            DfException ex = new DfException();
            ex.setMessage("Parsing of DRL (" + drl + ") failed.");
            throw ex;
        }

        // Try to extract all arguments and set the various data members of this 
        // class accordingly.
        while (removeFirstNameValuePair(argList, name, value)) {
            // here we know that the name and value are both strings, but we do not
            // know if the name is predefined for the types of info we are trying 
            // to get.  We check all possible names one by one.

            if (name.toString().equalsIgnoreCase(argumentList[DMS_OBJECT_SPEC])) {
                // An unknown kind stops parsing with m_error set, while fields filled from earlier
                // pairs keep their values. For example DMS_OBJECT_SPEC=chronicle_id matches
                // CHRONICLE_ID because the comparison ignores case.
                if (value.toString().equalsIgnoreCase(PATH))
                    m_typeOfObjSpec = PATH_OBJECT_SPEC;
                else if (value.toString().equalsIgnoreCase(PREDICATE))
                    m_typeOfObjSpec = PREDICATE_OBJECT_SPEC;
                else if (value.toString().equalsIgnoreCase(CHRONICLE_ID))
                    m_typeOfObjSpec = CHRONICLE_ID_OBJECT_SPEC;
                else if (value.toString().equalsIgnoreCase(OBJECT_ID))
                    m_typeOfObjSpec = OBJECT_ID_OBJECT_SPEC;
                else if (value.toString().equalsIgnoreCase(RELATION_ID))
                    m_typeOfObjSpec = RELATION_ID_OBJECT_SPEC;
                else {
                    // no valid type of object specifier, this is an error condition, break out of the loop
                    m_error = true;
                    // Leaving the loop skips every remaining pair, so arguments after the bad one
                    // keep their defaults.
                    break;
                }

                typeOfObjSpecSpecified = true;

            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_METHOD])) {
                // A name given twice keeps its last value, because each match simply overwrites
                // the field and sets the flag again.
                m_methodSpecified = true;
                // new String(value) copies the buffer's current text; the copy is needed because
                // value is cleared and refilled on the next pass.
                m_method = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_TYPE])) {
                m_typeSpecified = true;
                m_type = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_VLAB])) {
                m_versionLabelSpecified = true;
                m_versionLabel = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_VNUM])) {
                m_versionNumberSpecified = true;
                m_versionNumber = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_FORMAT])) {
                m_formatSpecified = true;
                m_format = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_BRKR])) {
                m_docBrokerSpecified = true;
                m_docBroker = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_OBJECT_NAME])) {
                m_objNameSpecified = true;
                m_objName = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_USER])) {
                m_userNameSpecified = true;
                m_userName = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_PWD])) {
                m_passwordSpecified = true;
                m_password = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_DOMAIN])) {
                m_domainSpecified = true;
                m_domain = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_ANCHOR])) {
                // The anchor has no specified flag, so an empty DMS_ANCHOR value cannot be told
                // apart from a missing one.
                m_anchor = new String(value);
            } else {
                // we have parsed a name value pair that does not correspond to any 
                // possible name in our list, so we have an error condition.
                // we can safely break out of the loop.
                m_error = true;
                // An unrecognised name, even one differing by a single character, stops the loop
                // with m_error set rather than being ignored. The constructor still returns
                // normally, so callers must check error() or isDRLValid().
                break;
            }
        }

        // Check if we have not reached a point of error during the parsing and 
        // if all info for the object spec has already been collected.
        if (!m_error && !typeOfObjSpecSpecified) {
            // no type of object specifer specified, so get the default
            // by looking at the object spec.
            if (isObjectId(m_objSpec))
                m_typeOfObjSpec = OBJECT_ID_OBJECT_SPEC;
        }
    }

    /**
     * Parses a DRL string exactly like the URL constructor, except that a failed separate() step
     * sets m_error and returns instead of throwing. After the loop, a specifier given without
     * DMS_OBJECT_SPEC is taken as an object id when isObjectId accepts it, such as 16 letters and
     * digits, and otherwise stays PATH.
     */
    public DfDRL(String drl) throws DfException {
        if (drl == null || drl.length() == 0 || drl.length() < 16) {
            DfException e = new DfException();
            e.setMessage("DRL " + drl + " is invalid. Insufficient information in DRL");
            m_error = true;
            throw (e);
        }

        StringBuffer argList = new StringBuffer(); // stores all arguments passed as name/value pairs
        StringBuffer name = new StringBuffer();    // stores name of each name/value pair
        StringBuffer value = new StringBuffer();   // stores value of each name/value pair
        boolean typeOfObjSpecSpecified = false;

        m_error = false;

        if (!separate(drl, argList)) {
            m_error = true;
            // Returning here leaves every field at its default, with only the error flag set.
            return;
        }

        // Try to extract all arguments and set the various data members of this 
        // class accordingly.
        while (removeFirstNameValuePair(argList, name, value)) {
            // here we know that the name and value are both strings, but we do not
            // know if the name is predefined for the types of info we are trying 
            // to get.  We check all possible names one by one.

            if (name.toString().equalsIgnoreCase(argumentList[DMS_OBJECT_SPEC])) {
                // Same specifier matching as in the URL constructor; an empty value, as in
                // "DMS_OBJECT_SPEC=", matches none of the kinds and sets m_error.
                if (value.toString().equalsIgnoreCase(PATH))
                    m_typeOfObjSpec = PATH_OBJECT_SPEC;
                else if (value.toString().equalsIgnoreCase(PREDICATE))
                    m_typeOfObjSpec = PREDICATE_OBJECT_SPEC;
                else if (value.toString().equalsIgnoreCase(CHRONICLE_ID))
                    m_typeOfObjSpec = CHRONICLE_ID_OBJECT_SPEC;
                else if (value.toString().equalsIgnoreCase(OBJECT_ID))
                    m_typeOfObjSpec = OBJECT_ID_OBJECT_SPEC;
                else if (value.toString().equalsIgnoreCase(RELATION_ID))
                    m_typeOfObjSpec = RELATION_ID_OBJECT_SPEC;
                else {
                    // no valid type of object specifier, this is an error condition, break out of the loop
                    m_error = true;
                    break;
                }

                typeOfObjSpecSpecified = true;

            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_METHOD])) {
                m_methodSpecified = true;
                m_method = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_TYPE])) {
                m_typeSpecified = true;
                m_type = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_VLAB])) {
                m_versionLabelSpecified = true;
                m_versionLabel = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_VNUM])) {
                m_versionNumberSpecified = true;
                m_versionNumber = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_FORMAT])) {
                m_formatSpecified = true;
                m_format = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_BRKR])) {
                m_docBrokerSpecified = true;
                m_docBroker = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_OBJECT_NAME])) {
                m_objNameSpecified = true;
                m_objName = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_USER])) {
                m_userNameSpecified = true;
                m_userName = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_PWD])) {
                m_passwordSpecified = true;
                m_password = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_DOMAIN])) {
                m_domainSpecified = true;
                m_domain = new String(value);
            } else if (name.toString().equalsIgnoreCase(argumentList[DMS_ANCHOR])) {
                m_anchor = new String(value);
            } else {
                // we have parsed a name value pair that does not correspond to any 
                // possible name in our list, so we have an error condition.
                // we can safely break out of the loop.
                m_error = true;
                break;
            }
        }

        // Check if we have not reached a point of error during the parsing and 
        // if all info for the object spec has already been collected.
        if (!m_error && !typeOfObjSpecSpecified) {
            // no type of object specifer specified, so get the default
            // by looking at the object spec.
            if (isObjectId(m_objSpec))
                m_typeOfObjSpec = OBJECT_ID_OBJECT_SPEC;
        }
    }

    public DfDRL() {
    }

    /**
     * Splits the full drl specification into preamble, docbase and object
     * specifier, which are stored in this object, and appends the argument
     * part (everything after the first '?') to argList.
     *
     * @return false if the drl is null or empty, true otherwise
     */
    private boolean separate(String drl, StringBuffer argList) throws DfException {
        // Each index stays -1 when its separator is not found; the branches below test for that.
        int separator1Index = -1;
        int separator2Index = -1;
        int separator3Index = -1;

        if (drl == null || drl.length() == 0)
            return false;

        int size = drl.length();
        // Since there may be case-insensitive occurrences of the ODMA keyword
        // we are going to create an uppercase version of the drl for the sole
        // purpose of locating the index of the keyword.
        String uDRL = drl.toUpperCase();
        int pos = -1;

        if ((pos = uDRL.indexOf(ODMA_PREAMBLE)) != -1) {
            // we found an ODMA related drl
            separator1Index = pos + ODMA_PREAMBLE.length() - 1; // preamble maps to ::ODMA\DOCUMNTM\
        } else {
            // this is not an ODMA related drl
            // look for first occurrence of "://" in DRL
            if ((pos = drl.indexOf("://", 0)) > -1)
                separator1Index = pos + 2;
        }

        // now that we have found the preamble
        // look for the next occurrence of "/" in DRL
        if ((pos = drl.indexOf("/", separator1Index + 1)) > -1)
            separator2Index = pos;

        // look for first occurrence of "?" in DRL
        if ((pos = uDRL.indexOf("?")) > -1)
            separator3Index = pos;
        else
            m_argumentsSpecified = false;

        /* Parse the DRL string into its various components.                        */
        /* DRL can have 4 components namely Prefix, docbase, object spec and args.  */
        /* separator1 corresponds to end of preamble, separator2 corresponds to     */
        /* end of docbase, separator3 corresponds to end of objectspec and the      */
        /* rest of the string corresponds to args.                                  */

        int objSpecStart = -1;

        // With neither preamble form, objSpecStart stays -1 unless a '/' supplies a docbase, so
        // "repo/doc" gives docbase "repo" and specifier "doc", while "doc" alone becomes the whole
        // specifier.
        if (separator1Index == -1)
            m_preamble = DfConstants.EMPTY_STRING;
        else {
            objSpecStart = separator1Index; // in case no docbase is specified
            m_preamble = drl.substring(0, separator1Index + 1);  // preamble is always case-sensitive
        }

        if (separator2Index == -1)
            m_docbase = DfConstants.EMPTY_STRING;
        else {
            objSpecStart = separator2Index;
            m_docbase = drl.substring(separator1Index + 1, separator2Index);
            // Only the text before the first ':' is kept as the docbase, so "repo:abc" becomes
            // "repo".
            if (m_docbase.indexOf(":") > -1)
                m_docbase = m_docbase.substring(0, m_docbase.indexOf(":"));
        }

        // Everything after the first '?' is handed over unchanged for pair parsing, and the
        // specifier runs from objSpecStart + 1 up to that '?'.
        if (separator3Index != -1) {
            m_objSpec = drl.substring(objSpecStart + 1, separator3Index); // dont include '/' char
            String arg = drl.substring(separator3Index + 1); // dont include '?' char
            argList.append(arg);
            m_argumentsSpecified = true;
        } else {
            m_argumentsSpecified = false;
            m_objSpec = drl.substring(objSpecStart + 1, drl.length()); // dont include '/' char
            // Appending nothing leaves argList empty, so the constructors' pair loop ends on its
            // first call.
            argList.append(DfConstants.EMPTY_STRING);
        }
        return true;
    }

    /**
     * Looks at the first name value pair in 'argList' and removes it from the
     * argList having set the parameters name and value to the name and value of
     * the first name value pair within 'argList' respectively. A following
     * "&amp;" separator is treated like a plain '&'.
     */
    private boolean removeFirstNameValuePair(StringBuffer argList, StringBuffer name, StringBuffer value) {

        // Returns false when argList is empty or its first segment has no '='; both end the
        // constructors' loop without setting m_error, leaving any rest unparsed.
        int separatorIndex = -1;
        int terminatorIndex = -1;
        int i = -1;

        // reset the arguments
        name.setLength(0);
        // Both outputs are cleared up front, so after a false return they are empty rather than
        // holding the previous pair.
        value.setLength(0);

        boolean error = false;

        // nothing left to parse
        if (argList.length() == 0)
            return false;

        // need a String copy to do the indexOf() on
        String str = new String(argList);

        if (str.length() == 0)
            return false;

        int length = str.length();
        i = 0;

        // extract one substring at a time.
        // each substring contains name=value
        // look for separator '&' (ampersand)
        while (i < length && str.charAt(i) != '&') {
            i++;
        }

        // terminatorIndex is the first '&', or the length when there is none; for
        // "DMS_TYPE=doc&DMS_FORMAT=pdf" it is 12, the '=' is at 8, and the pair is name
        // "DMS_TYPE", value "doc".
        terminatorIndex = i;

        // search for first occurrence of '=' within the substring 
        // starting at 0 and spanning to (i-1)

        for (i = 0; i < terminatorIndex; i++) {
            // Only the first '=' splits the pair, so a value may itself contain '=' characters.
            if (str.charAt(i) == '=')
                break;
        }

        // check if no '=' was found and if not return error
        if (i == terminatorIndex)
            return false;

        // from now on we expect everything to be fine
        separatorIndex = i;

        // put all chars of the substring starting from 0 and spanning to (i-1)
        // into 'name'. These are the characters represening the name part of the 
        // name value pair.

        String namePart = str.substring(0, separatorIndex);
        name.append(namePart);

        // put all chars after the '=' up to the terminator into 'value'.

        String valuePart = str.substring(separatorIndex + 1, terminatorIndex);
        value.append(valuePart);

        // Clearing argList after the last pair makes the next call return false, which ends the
        // caller's loop.
        if (length == terminatorIndex)
            // this was the last occurrence in the string of name/value pairs
            // there is no more string left to process
            argList.setLength(0);
        else {
            argList.setLength(0);

            // An "&amp;" is skipped whole when at least one character follows it: in "a=1&amp;b=2"
            // the '&' is at 3, terminatorIndex moves to 7 and "b=2" remains. A trailing "&amp;" is
            // not skipped, and the leftover "amp;" has no '=', which ends the loop.
            if (str.charAt(terminatorIndex) == '&' && str.length() > (terminatorIndex + 5)) {
                String amp = str.substring(terminatorIndex + 1, terminatorIndex + 5);
                if (amp != null) {
                    if (amp.equalsIgnoreCase("amp;"))
                        terminatorIndex += 4;
                }
            }

            // argList now holds only the unparsed remainder, so each call consumes exactly one
            // pair from the front.
            argList.append(str.substring(terminatorIndex + 1));
        }
        return true;
    }

    /**
     * Accepts exactly 16 characters that Character.isLetterOrDigit admits, which includes
     * non-ASCII letters and digits; "folder/doc" fails on length and any '/' or '-' fails the
     * character test.
     */
    private boolean isObjectId(String DRL) {
        if (DRL == null || DRL.length() != 16) {
            return false;
        } else {
            for (int i = 0; i < 16; i++) {
                if (!Character.isLetterOrDigit(DRL.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Appends name=value to the drl, preceded by '?' for the first argument
     * and by '&' otherwise. Nothing is appended if name or value is empty.
     */
    private boolean addNameValuePair(StringBuffer drl, String name, String value, boolean firstArgu) throws DfException {

        // An empty value leaves the pair out, so a field set to "" is not written. value must be
        // non-null, because only name is checked for null before value.length() is called.
        if (name == null || name.length() == 0 || value.length() == 0)
            return false;

        if (firstArgu)
            drl.append(FIRST_ARGU_SEPARATOR);
        else
            drl.append(ARGU_SEPARATOR);

        drl.append(name);
        drl.append("=");
        drl.append(value);

        // Clearing the flag is what makes later calls use '&': buildDRL passes m_firstArgument
        // back in on every call, so only the first pair actually written gets '?'.
        m_firstArgument = false;

        return true;
    }

    private void ODMAPreamble() {
        m_preamble = ODMA_PREAMBLE;
    }

    public String buildDRL() throws DfException {
        StringBuffer DRL = new StringBuffer();
        StringBuffer id = new StringBuffer();

        if (m_objSpec.length() == 0) {
            DfException e = new DfException();
            e.setMessage("Object specifier is not set");
            throw (e);
        }

        // Reset on every build so the first argument written opens with '?', even when this object
        // has already been built before.
        m_firstArgument = true;

        if (m_preamble.length() > 0)
            DRL.append(m_preamble);

        // The docbase is followed by '/', the separator separate() looks for when the text is
        // parsed again.
        if (m_docbase.length() > 0) {
            DRL.append(m_docbase);
            DRL.append("/");
        }

        DRL.append(m_objSpec);

        // A PATH specifier writes no DMS_OBJECT_SPEC; parsed again, it reads back as PATH unless
        // it is 16 letters or digits, which would make it OBJECT_ID.
        if (m_typeOfObjSpec == PREDICATE_OBJECT_SPEC) {
            id.append(PREDICATE);
            addNameValuePair(DRL, argumentList[DMS_OBJECT_SPEC], new String(id), m_firstArgument);
        } else if (m_typeOfObjSpec == CHRONICLE_ID_OBJECT_SPEC) {
            // Id-based kinds must pass isObjectId before anything is written, while a predicate is
            // written as given.
            if (!isObjectId(m_objSpec)) {
                DfException e = new DfException();
                e.setMessage("Invalid object ID");
                throw (e);
            }
            id.append(CHRONICLE_ID);
            addNameValuePair(DRL, argumentList[DMS_OBJECT_SPEC], new String(id), m_firstArgument);
        } else if (m_typeOfObjSpec == RELATION_ID_OBJECT_SPEC) {
            if (!isObjectId(m_objSpec)) {
                DfException e = new DfException();
                e.setMessage("Invalid object ID");
                throw (e);
            }
            id.append(RELATION_ID);
            addNameValuePair(DRL, argumentList[DMS_OBJECT_SPEC], new String(id), m_firstArgument);
        } else if (m_typeOfObjSpec == OBJECT_ID_OBJECT_SPEC) {
            if (!isObjectId(m_objSpec)) {
                DfException e = new DfException();
                e.setMessage("Invalid object ID");
                throw (e);
            }
            id.append(OBJECT_ID);
            addNameValuePair(DRL, argumentList[DMS_OBJECT_SPEC], new String(id), m_firstArgument);
        }

        // Each of these is written only when non-empty, whatever the matching ...Specified flag
        // says.
        addNameValuePair(DRL, argumentList[DMS_METHOD], m_method, m_firstArgument);
        addNameValuePair(DRL, argumentList[DMS_TYPE], m_type, m_firstArgument);
        addNameValuePair(DRL, argumentList[DMS_VLAB], m_versionLabel, m_firstArgument);
        addNameValuePair(DRL, argumentList[DMS_VNUM], m_versionNumber, m_firstArgument);
        addNameValuePair(DRL, argumentList[DMS_FORMAT], m_format, m_firstArgument);
        addNameValuePair(DRL, argumentList[DMS_BRKR], m_docBroker, m_firstArgument);

        return new String(DRL);
    }

    /**
     * The DRL as it is written in an XML document: the arguments are separated by "&amp;", and the
     * anchor, if any, follows as the DMS_ANCHOR argument.
     */
    public String buildDRLForXML() throws DfException {
        // Every '&' from buildDRL becomes "&amp;"; removeFirstNameValuePair skips "amp;" after a
        // '&', so this output still parses back into the same pairs.
        StringBuffer DRL = new StringBuffer(buildDRL().replace(ARGU_SEPARATOR, "&amp;"));
        if (m_anchor.length() > 0) {
            DRL.append(m_firstArgument ? FIRST_ARGU_SEPARATOR : "&amp;");
            DRL.append(argumentList[DMS_ANCHOR]).append("=").append(m_anchor);
        }
        return new String(DRL);
    }

    /**
     * @return the anchor given by the DMS_ANCHOR argument, or the empty string
     */
    public String anchor() {
        return m_anchor;
    }

    public void anchor(String anchor) {
        // Null is stored as the empty string, so buildDRLForXML can call m_anchor.length() safely.
        m_anchor = anchor == null ? DfConstants.EMPTY_STRING : anchor;
    }

    /**
     * @return if there was an error during the parsing of the DRL
     *
     * @method error
     */
    public boolean error() {
        // True after an unknown argument name or specifier kind, or after a failed separate() in
        // the String constructor; pairs without '=' do not set it.
        return m_error;
    }

    /**
     * @return the type of prefix used in the DRL
     *
     * @method preamble
     */
    public String preamble() {
        return m_preamble;
    }

    /**
     * @return the name of the docbase in the DRL
     *
     * @method docbase
     */
    public String docbase() {
        return m_docbase;
    }

    /**
     * @return the type of object specification used in the DRL.
     *
     * @method typeOfObjSpec
     */
    public int typeOfObjSpec() {
        return m_typeOfObjSpec;
    }

    /**
     * @return the object specifier used in the DRL
     *
     * @method objSpec
     */
    public String objSpec() {
        return m_objSpec;
    }

    /**
     * @return flag indicating if method specified in DRL.
     *              If false method() invalid and must not be invoked.
     *
     * @method methodSpecified
     */
    public boolean methodSpecified() {
        return m_methodSpecified;
    }

    /**
     * @return the method specified in the DRL. Read the description of the
     *              methodSpecified() for more information.
     *
     * @method method
     */
    public String method() {
        return m_method;
    }

    /**
     * @return flag indicating if type specified in DRL.
     *              If false type() invalid and must not be invoked.
     *
     * @method typeSpecified
     */
    public boolean typeSpecified() {
        return m_typeSpecified;
    }

    /**
     * @return the type specified in the DRL. Read the description of the
     *              typeSpecified() for more information.
     *
     * @method type
     */
    public String type() {
        return m_type;
    }

    /**
     * @return flag indicating if versionLabel specified in DRL.
     *              If false versionLabel() invalid and must not be invoked.
     *
     * @method versionLabelSpecified
     */
    public boolean versionLabelSpecified() {
        return m_versionLabelSpecified;
    }

    /**
     * @return the versionLabel specified in the DRL. Read the description of the
     *              versionLabelSpecified() for more information.
     *
     * @method versionLabel
     */
    public String versionLabel() {
        return m_versionLabel;
    }

    /**
     * @return flag indicating if versionNumber specified in DRL.
     *              If false versionNumber() invalid and must not be invoked.
     *
     * @method versionNumberSpecified
     */
    public boolean versionNumberSpecified() {
        return m_versionNumberSpecified;
    }

    /**
     * @return the versionNumber specified in the DRL. Read the description of the
     *              versionNumberSpecified() for more information.
     *
     * @method versionNumber
     */
    public String versionNumber() {
        return m_versionNumber;
    }

    /**
     * @return flag indicating if format specified in DRL.
     *              If false format() invalid and must not be invoked.
     *
     * @method formatSpecified
     */
    public boolean formatSpecified() {
        return m_formatSpecified;
    }

    /**
     * @return the format specified in the DRL. Read the description of the
     *              formatSpecified() for more information.
     *
     * @method format
     */
    public String format() {
        return m_format;
    }

    /**
     * @return flag indicating if docBroker specified in DRL.
     *              If false docBroker() invalid and must not be invoked.
     *
     * @method docBrokerSpecified
     */
    public boolean docBrokerSpecified() {
        return m_docBrokerSpecified;
    }

    /**
     * @return the docBroker specified in the DRL. Read the description of the
     *              docBrokerSpecified() for more information.
     *
     * @method docBroker
     */
    public String docBroker() {
        return m_docBroker;
    }

    public String objectName() {
        return m_objName;
    }

    /**
     * Returns the negation of m_error.
     */
    public boolean isDRLValid() {
        if (m_error) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * @param preamble is set in the DRL.
     *
     * @method preamble
     */
    public void preamble(String preamble) {
        m_preamble = preamble;
    }

    /**
     * @param docbase is set in the DRL.
     *
     * @method docbase
     */
    public void docbase(String docbase) {
        m_docbase = docbase;
    }

    /**
     * @param objSpec is the object specifier and set in the DRL.
     *
     * @method objSpec
     */
    public void objSpec(String objSpec) {
        // Keeps the current specifier kind, so a setter below is needed to change both together.
        m_objSpec = objSpec;
    }

    /**
     * @param typeOfObjSpec is the type of the object specifier.
     *
     * @method typeOfObjSpec
     */
    public void typeOfObjSpec(int typeOfObjSpec) {
        // Any int is stored; a value other than the five constants makes getSysObject throw and
        // makes buildDRL write no DMS_OBJECT_SPEC.
        m_typeOfObjSpec = typeOfObjSpec;
    }

    /**
     * @param pathObjSpec is the object specified by the PATH. This method will
     *          set the parameter passed in as the object specifer and set the type
     *          of the object specifier to PATH_OBJECT_SPEC. Note that the docbase name
     *          has to be set seperately.
     *
     * @method pathObjSpec
     */
    public void pathObjSpec(String pathObjSpec) {
        m_objSpec = pathObjSpec;
        m_typeOfObjSpec = PATH_OBJECT_SPEC;
    }

    /**
     * @param predicateObjSpec is the object specified by the PREDICATE. This method
     *          will set the parameter passed in as the object specifer and set the object
     *          specifer to PREDICATE_OBJECT_SPEC. Note that the docbase name
     *          has to be set seperately.
     *
     * @method predicateObjSpec
     */
    public void predicateObjSpec(String predicateObjSpec) {
        m_objSpec = predicateObjSpec;
        m_typeOfObjSpec = PREDICATE_OBJECT_SPEC;
    }

    /**
     * @param chronicleIdObjSpec is the object specified by the CHRONICLE_ID. This method
     *          will set the parameter passed in as the object specifer and set the object
     *          specifer to CHRONICLE_ID_OBJECT_SPEC. Note that the docbase name
     *          has to be set seperately.
     *
     * @method chronicleIdObjSpec
     */
    public void chronicleIdObjSpec(String chronicleIdObjSpec) {
        m_objSpec = chronicleIdObjSpec;
        m_typeOfObjSpec = CHRONICLE_ID_OBJECT_SPEC;
    }

    /**
     * @param relationIdObjSpec is the object specified by the RELATION_ID. This method
     *          will set the parameter passed in as the object specifer and set the object
     *          specifer to RELATION_ID_OBJECT_SPEC. Note that the docbase name
     *          has to be set seperately.
     *
     * @method relationIdObjSpec
     */
    public void relationIdObjSpec(String relationIdObjSpec) {
        m_objSpec = relationIdObjSpec;
        m_typeOfObjSpec = RELATION_ID_OBJECT_SPEC;
    }

    /**
     * @param objectIdObjSpec is the object specified by the OBJECT_ID. This method
     *          will set the parameter passed in as the object specifer and set the object
     *          specifer to OBJECT_ID_OBJECT_SPEC. Note that the docbase name
     *          has to be set seperately.
     *
     * @method objectIdObjSpec
     */
    public void objectIdObjSpec(String objectIdObjSpec) {
        m_objSpec = objectIdObjSpec;
        m_typeOfObjSpec = OBJECT_ID_OBJECT_SPEC;
    }

    /**
     * @param method is set in the DRL.
     *
     * @method method
     */
    public void method(String method) {
        // Sets only the value; m_methodSpecified keeps whatever parsing left, while buildDRL
        // writes this value whenever it is non-empty. The same holds for the setters below.
        m_method = method;
    }

    /**
     * @param type is set in the DRL.
     *
     * @method type
     */
    public void type(String type) {
        m_type = type;
    }

    /**
     * @param versionLabel is set in the DRL.
     *
     * @method versionLabel
     */
    public void versionLabel(String versionLabel) {
        m_versionLabel = versionLabel;
    }

    /**
     * @param versionNumber is set in the DRL.
     *
     * @method versionNumber
     */
    public void versionNumber(String versionNumber) {
        m_versionNumber = versionNumber;
    }

    /**
     * @param format is set in the DRL.
     *
     * @method format
     */
    public void format(String format) {
        m_format = format;
    }

    /**
     * @param docBroker is set in the DRL.
     *
     * @method docBroker
     */
    public void docBroker(String docBroker) {
        m_docBroker = docBroker;
    }

    /**
     * Retrieve the object specified by the DRL.
     * @param session  - IDfSession to use when the DRL refers to its docbase
     * @throws DfException
     */
    public IDfSysObject getObject(IDfSession session) throws DfException {
        // A session is required even when the DRL carries credentials of its own.
        if (session == null) {
            DfException ex = new DfException();
            ex.setMessage("Login parameters required for this drl.");
            throw (ex);
        }
        // Uses the given session only when its docbase name equals the DRL's exactly; any failure
        // is rethrown with the specifier and its length in the message.
        if (m_docbase.equals(session.getDocbaseName())) {
            try {
                i_sysObject = getSysObject(session);
            } catch (DfException e) {
                DfException ex = new DfException();
                ex.setMessage("DRL Spec:" + m_objSpec + " (" + m_objSpec.length() + ") " + e.toString());
                throw (ex);
            }
            return i_sysObject;
        } else if (m_userNameSpecified) {
            // Opens a separate session from the DRL's credentials. getSession also needs a
            // password, so a DRL with a user but no password ends in the "Could not open" error.
            IDfSession newSession = getSession();
            if (newSession == null) {
                DfException ex = new DfException();
                ex.setMessage("Could not open a session to docbase " + m_docbase);
                throw (ex);
            }
            i_sysObject = getSysObject(newSession);
            return i_sysObject;
        } else {
            // Thrown when the docbase differs from the session's and the DRL names no user.
            DfException ex = new DfException();
            ex.setMessage("Login parameters required for this drl." + m_docbase + "|" + m_objSpec);
            throw (ex);
        }
    }

    /**
     * Creates a new session against the docbase specified by the DRL.
     */
    public IDfSession getSession() {
    	IDfSession newSession = null;
        // Both user and password must have been parsed; the domain is passed as it is, empty when
        // none was given.
        if (m_userNameSpecified && m_passwordSpecified){
	        try {
	            IDfClient client = DfClient.getLocalClient();
	            IDfLoginInfo li = new DfLoginInfo();
	            li.setUser(m_userName);
	            li.setPassword(m_password);
	            li.setDomain(m_domain);
	            // A failed login returns null instead of throwing, so getObject reports it only as
	            // a session that could not be opened.
	            newSession = client.newSession(m_docbase, li);
	            return newSession;
	        }
	        catch (DfException e) {
	            return null;
	        }
	    }
	    return null;
    }

    /**
     * Retrieve the object specified by the drl
     */
    private IDfSysObject getSysObject(IDfSession session) throws DfException {
        // A path is made absolute by prefixing '/', so "folder/doc" is looked up as "/folder/doc";
        // every result is cast to IDfSysObject.
        if (m_typeOfObjSpec == PATH_OBJECT_SPEC) {
            String path = new StringBuffer("/").append(m_objSpec).toString();
            i_sysObject = (IDfSysObject)session.getObjectByPath(path);
        } else if (m_typeOfObjSpec == OBJECT_ID_OBJECT_SPEC)
            i_sysObject = (IDfSysObject)session.getObject(new DfId(m_objSpec));
        else if (m_typeOfObjSpec == PREDICATE_OBJECT_SPEC)
            i_sysObject = (IDfSysObject)session.getObjectByQualification(m_objSpec);
        else if (m_typeOfObjSpec == CHRONICLE_ID_OBJECT_SPEC) {
            // The chronicle id and any version info become a DQL qualification built by
            // getDQLFromChronIdAndVersionInfo.
            String dql = getDQLFromChronIdAndVersionInfo();
            i_sysObject = (IDfSysObject)session.getObjectByQualification(dql);
        } else if (m_typeOfObjSpec == RELATION_ID_OBJECT_SPEC) {
            // first get the relation; without a child label fetch the child by its id,
            // otherwise query by chronicle id and version info.
            IDfRelation rel = (IDfRelation)session.getObject(new DfId(m_objSpec));
            IDfId childID = rel.getChildId();
            String label = rel.getChildLabel();
            // Without a child label the relation's child is fetched by its id; with one, the child
            // id is used as a chronicle id and matched against that version label.
            if (label == null || label.length() == 0) {
                i_sysObject = (IDfSysObject)session.getObject(childID);
            } else {
                // Both inserted values pass through escapeQuotes, so a label such as it's becomes
                // it''s and stays inside its quoted literal.
                String dql = new StringBuffer("dm_sysobject(all) where i_chronicle_id_i=id('").append(escapeQuotes(childID.getId())).
                        append("')").append(" and any r_version_label='").append(escapeQuotes(label)).
                        append("'").toString();
                i_sysObject = (IDfSysObject)session.getObjectByQualification(dql);
            }
        } else {
            // Reached only when m_typeOfObjSpec was set to a value other than the five constants.
            DfException ex = new DfException();
            ex.setMessage("No type of specs provided...");
            throw (ex);
        }

        return i_sysObject;
    }

    private String getDQLFromChronIdAndVersionInfo() throws DfException {
        String dql;
        // A version number takes precedence over a label when both were given; either one is
        // compared against r_version_label.
        if (m_versionNumberSpecified || m_versionLabelSpecified) {
            if (m_versionNumberSpecified) {
                dql = new StringBuffer("dm_sysobject(all) where i_chronicle_id_i=id('").append(escapeQuotes(m_objSpec)).
                        append("')").append(" and any r_version_label='").append(escapeQuotes(m_versionNumber)).
                        append("'").toString();
            } else {
                dql = new StringBuffer("dm_sysobject(all) where i_chronicle_id_i=id('").append(escapeQuotes(m_objSpec)).
                        append("')").append(" and any r_version_label='").append(escapeQuotes(m_versionLabel)).
                        append("'").toString();
            }
        } else {
            // Without version info the query has no "(all)" after dm_sysobject.
            dql = new StringBuffer("dm_sysobject where i_chronicle_id_i=id('").append(escapeQuotes(m_objSpec)).
                    append("')").toString();
        }
        return dql;
    }

    /**
     * Doubles single quotes so the value stays inside a DQL string literal.
     */
    private static String escapeQuotes(String value) {
        // Null passes through as null; any other value has each ' doubled, so it's becomes it''s.
        return value == null ? null : value.replace("'", "''");
    }
}
