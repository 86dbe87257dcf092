package com.seldevia.fc.common;

import com.seldevia.dmcl.Dmcl40;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfSession;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class DfUtil {
	
	/***
	 * 
	 * Converts a String s to the format 'String s'.
	 * 
	 */
	public static String toQuotedString(String s) {
		// A null input gives an empty string, not the quoted empty literal returned for a
		// zero-length string.
		if (s == null) {
			return "";
		};

		if (s.length() == 0) {
			return "''";
		}
		else if (s.length() > 1 && s.startsWith("'") && s.endsWith("'")
				&& s.substring(1, s.length() - 1).replace("''", "").indexOf('\'') == -1) {
			// Already a quoted literal, with every quote inside it doubled.
			return s;
		}
		
		int last = 0;
		int index = -1;
		StringBuffer sb = new StringBuffer();
		
		sb.append("'");
		
		// Find the first single quote and double it so that it will not
		// confuse DMCL or the server. Continue looking for quotes until
		// one is not found.
		if ((index = s.indexOf('\'')) != -1) {
			while (index != -1) {
				sb.append(s.substring(last, index));
				sb.append("'");
				// last stays on the quote itself, so the next substring copies it again and each
				// quote ends up doubled: O'Neil becomes 'O''Neil'.
				last = index;
				index = s.indexOf('\'', last + 1);
			}
			
			// Append the rest of the string.
			sb.append(s.substring(last, s.length()));
		}
		else {
			sb.append(s);
		}
		
		sb.append("'");
		
		return sb.toString();
	}

	/**
	 * Doubles every single quote so that the string can be used inside a
	 * single-quoted DQL expression.
	 * 
	 */
	public static String escapeQuotedString(String s) {
		// Same doubling as toQuotedString but without the outer quotes; null gives an empty
		// string.
		int last = 0;
		int index = -1;
		StringBuffer sb = new StringBuffer();
		
		if (s != null) {
			// Find the first single quote and double it so that it will not
			// confuse DMCL or the server. Continue looking for quotes until
			// one is not found.
			if ((index = s.indexOf('\'')) != -1) {
				while (index != -1) {
					sb.append(s.substring(last, index));
					sb.append("'");
					last = index;
					index = s.indexOf('\'', last + 1);
				}
				
				// Append the rest of the string.
				sb.append(s.substring(last, s.length()));
			}
			else {
				sb.append(s);
			}
		}
		
		return sb.toString();
	}
	
	/**
	 * Replaces every occurrence of srcChar with replaceStr; null gives an empty string.
	 */
	public static String replaceString(String s,
									   char srcChar,
									   String replaceStr) {
		int last  = 0;
		int index = -1;
		StringBuffer sb = new StringBuffer();
		
		if (s != null) {
			// Find the first srcChar and replace with replaceStr,
			// then return result.
			if ((index = s.indexOf(srcChar)) != -1) {
				while (index != -1) {
					sb.append(s.substring(last, index));
					sb.append(replaceStr);
					// Skips past srcChar so it is dropped rather than copied.
					last = index + 1;
					index = s.indexOf(srcChar, last);
				}
				
				// Append the rest of the string.
				sb.append(s.substring(last, s.length()));
			}
			else {
				sb.append(s);
			}
		}

		return sb.toString();
	}
	
	public static final String TRUE  = "T";
	public static final String FALSE = "F";

    public static String getEolString() {
        return System.getProperty("line.separator");
    }

	/**
	 * Convert char to primitive boolean
	 *
	 * @param val char used as boolean
	 * @return true/false
	 */
	public static boolean toBoolean(char val) {
		switch(val) {
		case '1':
		case 'T':
		case 't':
		   return true;
		   
		default:
		   return false;
	   }
	}

	/**
	 * Convert a String 
	 *
	 * @param str String value used as boolean
	 * @return true/false
	 */
	public static boolean toBoolean(String str) {
		boolean retval = true;
		
		if (str == null) {
			retval = false;
		}
		else if (!str.equalsIgnoreCase("t") && !str.equalsIgnoreCase("1") && !str.equalsIgnoreCase("true")) {
			retval = false;
		}
		
		return retval;
	}

	/**
	 * Convert a String to double, or 0 if it cannot be parsed.
	 *
	 * @param str
	 */
	public static double toDouble(String str) {
		double retval = 0;
		
		try {
			// Only NumberFormatException maps to 0; a null argument is not caught here.
			retval = Double.valueOf(str).doubleValue();
		}
		catch (NumberFormatException nfe) {
			retval = 0;
		}
	
		return retval;
	}

	/**
	 * Converts an object id string to IDfId.
	 *
	 * @return DfId object or DF_NULLID
	 */
	public static IDfId toId(String arg) {
        if ((arg == null) ||
				(arg.length() == 0) ||
				arg.equals("0000000000000000")) {
		    return DfId.DF_NULLID;
        }
        else {
		    return new DfId(arg);
        }
	}

	/**
	 * Converts DQL time representation to IDfTime.
	 *
	 * @return DfTime object or NULLDATE
	 */
	public static IDfTime toTime(String arg) {
        if ((arg == null) ||
				(arg.length() == 0) ||
				(arg.equals("nulldate"))) {
		    return new DfTime((Date)null);
        }
        else {
		    return new DfTime(arg);
        }
	}

	/**
	 * Convert a String to int, or 0 if it cannot be parsed.
	 *
	 * @param str
	 */
	public static int toInt(String str) {
		int retval = 0;
		
		try {
			// Integer.parseInt throws NumberFormatException for null too, so null also yields 0.
			retval = Integer.parseInt(str);
		}
		catch (NumberFormatException nfe) {
			retval = 0;
		}
	
		return retval;
	}
	
	public static int toInt(String str, int radix) {
		int retval = 0;
		
		try {
			retval = Integer.parseInt(str, radix);
		}
		catch (NumberFormatException nfe) {
			retval = 0;
		}
	
		return retval;
	}
	/***
	 * 
	 * Converts an object to a String representation.
	 * 
	 */
	public static String toString(boolean arg) {
		String retval = null;

		if (arg) {
			retval = TRUE;
		}
		else {
			retval = FALSE;
		}
		
		return retval;
	}

	/***
	 * 
	 * Converts an IDfId object to a String representation.
	 * 
	 */
	public static String toString(IDfId arg) {
		// A null id and a null-valued id both give null rather than an empty string.
		if (arg == null || arg.isNull()) {
			return null;
		}
		else {
			return arg.toString();
		}
	}

	/***
	 * 
	 * Converts an IDfList object to a String representation.
	 * 
	 */
	public static String toString(IDfList arg) {
		if (arg != null) {
			return "IDfList";
		}
		else {
			return null;
		}
	}

	/***
	 * 
	 * Converts a DfObject to a String representation.
	 * 
	 */
	public static String toString(DfObject arg) {
		if (arg != null) {
			return arg.toString();
		}
		else {
			return null;
		}
	}

    /**
     * Gets the String representation of a type.
     */
    public static String getTypeString(int type) {
        // Unknown type codes give an empty string.
        String retval = "";

        switch (type) {
        case 0:
            retval = "boolean";
            break;

        case 5:
            retval = "double";
            break;

        case 3:
            retval = "IDfId";
            break;

        case 1:
            retval = "int";
            break;

        case 4096:
            retval = "IDfList";
            break;

        case 1024:
            retval = "Object";
            break;

        case 2:
            retval = "String";
            break;

        case 4:
            retval = "IDfTime";
            break;

        case 1025:
        	retval = "IDfValue";
        	break;

        default:
            break;
        }

        return retval;
    }


	/***
	 * 
	 * Converts an object to a String representation.
	 * 
	 */
	public static String toString(int arg) {
		return Integer.toString(arg);
	}

	/***
	 * 
	 * Converts an object to a String representation.
	 * 
	 */
	public static String toString(double arg) {
		return String.valueOf(arg);
	}

	/***
	 * 
	 * Converts an object to a String representation.
	 * 
	 */
	public static String toString(String arg) {
		return (arg == null) ? "" : arg;
	}

	/***
	 * 
	 * Converts an object to a String representation.
	 * 
	 */
	public static String toString(Object arg) {
		return (arg == null) ? "" : arg.toString();
	}

	/**
	 * Returns the string representation of the pointer to the obj,
	 * in the form object class@ptr.
	 */
    public static String toPseudoPtr(Object arg) {
    	if (arg == null) {
    		return "null";
    	}
    	else {
    		// hashCode is used, so this is the identity hash only when the class does not override
    		// hashCode.
    		return arg.getClass().getName() + "@" + Integer.toHexString(arg.hashCode());
    	}
    }

	/**
	 * Returns the string representation of the pointer to the obj,
	 * in the form object class@ptr.
	 */
    public static String toPseudoPtr(DfObject arg) {
    	if (arg == null) {
    		return "null";
    	}
    	else {
    		return arg.getClassName() + "@" + Integer.toHexString(arg.hashCode());
    	}
    }

    public static String buildArgs(String arg1, String arg2) {
        // The two-argument form returns arg1 directly when arg2 is null, so buildArgs("", null)
        // gives "" and buildArgs(null, "b") gives ",b".
        if (arg2 == null && arg1 != null) return arg1;

        StringBuffer s = new StringBuffer(64);

        if (arg1 != null && arg1.length() != 0) {
            s.append(arg1);
        }

        if (arg2 != null && arg2.length() != 0) {
            s.append(",").append(arg2);
        }

        return s.toString();
    }

    /**
     * Builds from the last argument backwards so that trailing empty arguments are dropped while
     * empty middle ones keep their place: ("a", null, "c") gives "a,,c", ("a", "b", null) gives
     * "a,b", and (null, null, "c") gives ",,c".
     */
    public static String buildArgs(String arg1, String arg2, String arg3) {
        String args = "";

        if (arg3 != null && arg3.length() != 0) {
            args = "," + arg3;
        }

        if (arg2 != null && arg2.length() != 0) {
            args = "," + arg2 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg1 != null && arg1.length() != 0) {
            args = arg1 + args;
        }

        return args;
    }

    public static String buildArgs(String arg1, String arg2, String arg3,
                                   String arg4) {
        String args = "";

        if (arg4 != null && arg4.length() != 0) {
            args = "," + arg4;
        }

        if (arg3 != null && arg3.length() != 0) {
            args = "," + arg3 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg2 != null && arg2.length() != 0) {
            args = "," + arg2 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg1 != null && arg1.length() != 0) {
            args = arg1 + args;
        }

        return args;
    }

    public static String buildArgs(String arg1, String arg2, String arg3,
                                   String arg4, String arg5) {
        String args = "";

        if (arg5 != null && arg5.length() != 0) {
            args = "," + arg5;
        }

        if (arg4 != null && arg4.length() != 0) {
            args = "," + arg4 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg3 != null && arg3.length() != 0) {
            args = "," + arg3 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg2 != null && arg2.length() != 0) {
            args = "," + arg2 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg1 != null && arg1.length() != 0) {
            args = arg1 + args;
        }

        return args;
    }

    public static String buildArgs(String arg1, String arg2, String arg3,
                                   String arg4, String arg5, String arg6) {
        String args = "";

        if (arg6 != null && arg6.length() != 0) {
            args = "," + arg6;
        }

        if (arg5 != null && arg5.length() != 0) {
            args = "," + arg5 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg4 != null && arg4.length() != 0) {
            args = "," + arg4 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg3 != null && arg3.length() != 0) {
            args = "," + arg3 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg2 != null && arg2.length() != 0) {
            args = "," + arg2 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg1 != null && arg1.length() != 0) {
            args = arg1 + args;
        }

        return args;
    }

    public static String buildArgs(String arg1, String arg2, String arg3,
                                   String arg4, String arg5, String arg6,
                                   String arg7) {
        String args = "";

        if (arg7 != null && arg7.length() != 0) {
            args = "," + arg7;
        }

        if (arg6 != null && arg6.length() != 0) {
            args = "," + arg6 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg5 != null && arg5.length() != 0) {
            args = "," + arg5 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg4 != null && arg4.length() != 0) {
            args = "," + arg4 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg3 != null && arg3.length() != 0) {
            args = "," + arg3 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg2 != null && arg2.length() != 0) {
            args = "," + arg2 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg1 != null && arg1.length() != 0) {
            args = arg1 + args;
        }

        return args;
    }

    public static String buildArgs(String arg1, String arg2, String arg3,
                                   String arg4, String arg5, String arg6,
                                   String arg7, String arg8) {
        String args = "";

        if (arg8 != null && arg8.length() != 0) {
            args = "," + arg8;
        }

        if (arg7 != null && arg7.length() != 0) {
            args = "," + arg7 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg6 != null && arg6.length() != 0) {
            args = "," + arg6 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg5 != null && arg5.length() != 0) {
            args = "," + arg5 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg4 != null && arg4.length() != 0) {
            args = "," + arg4 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg3 != null && arg3.length() != 0) {
            args = "," + arg3 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg2 != null && arg2.length() != 0) {
            args = "," + arg2 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg1 != null && arg1.length() != 0) {
            args = arg1 + args;
        }

        return args;
    }

    public static String buildArgs(String arg1, String arg2, String arg3,
                                   String arg4, String arg5, String arg6,
                                   String arg7, String arg8, String arg9) {
        String args = "";

        if (arg9 != null && arg9.length() != 0) {
            args = "," + arg9;
        }

        if (arg8 != null && arg8.length() != 0) {
            args = "," + arg8 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg7 != null && arg7.length() != 0) {
            args = "," + arg7 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg6 != null && arg6.length() != 0) {
            args = "," + arg6 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg5 != null && arg5.length() != 0) {
            args = "," + arg5 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg4 != null && arg4.length() != 0) {
            args = "," + arg4 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg3 != null && arg3.length() != 0) {
            args = "," + arg3 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg2 != null && arg2.length() != 0) {
            args = "," + arg2 + args;
        }
        else if (!args.equals("")) {
            args = "," + args;
        }

        if (arg1 != null && arg1.length() != 0) {
            args = arg1 + args;
        }

        return args;
    }

	/**
	 * Gets the DFC message for an error code.
	 *
	 * @param	errorCode	the error code to look up
	 * @return	the message associated with the code, or its message id if not found
	 */
	public static String getDFCBundleString(int errorCode) {

		return getBundleString(DfcMessages.getResourceBundle(),
								 DfExceptionCompatability.mapErrorCodeToMessageId(errorCode));
	}

	/**
	 * Gets a string from the bundle, or the key itself if it is missing.
	 */
	public static String getBundleString(ResourceBundle bundle, String key) {

		String retMessage = "";

		try {
			retMessage = bundle.getString(key);

		} catch(MissingResourceException mre){
                // A missing key returns the key itself, so callers always get a non-null string.
                retMessage = key;
        }

		return retMessage;
	}

	/**
	 * Like getBundleString except that the string is formatted with a set
	 * of arguments.
	 *
	 * @param	bundle		the resource bundle
	 * @param	key			the key into the resource
	 * @param	arguments	the args to be inserted into the string result
	 * @return	the data associated with the key, formatted with the given arguments
	 */
	public static String getFormattedBundleString(ResourceBundle bundle, String key,
												  Object [] arguments) {

		return formatString(getBundleString(bundle, key), arguments);
	}

	/**
	 * Undoes toQuotedString: 'O''Neil' gives O'Neil. A string that is not quoted is returned as
	 * it is.
	 */
	public static String fromQuotedString(String s) {
		if (s == null || s.length() < 2 || !s.startsWith("'") || !s.endsWith("'")) {
			return s;
		}
		return s.substring(1, s.length() - 1).replace("''", "'");
	}

	/**
	 * Joins a directory path and a name with the file separator; a null or empty path gives the
	 * name alone.
	 */
	public static String appendPath(String path, String name) {
		if (path == null || path.length() == 0) {
			return name;
		}
		if (path.endsWith(File.separator) || path.endsWith("/")) {
			return path + name;
		}
		return path + File.separator + name;
	}

	/**
	 * True when the name is an absolute path that ends in a file name. Otherwise false, or a
	 * DfException when doThrow is set.
	 */
	public static boolean isFilenameFqfn(String fqfn, boolean doThrow) throws DfException {
		boolean result = fqfn != null && new File(fqfn).isAbsolute() && getNameFromFqfn(fqfn).length() > 0;
		if (!result && doThrow) {
			throw new DfException(DfcMessages.DM_DFC_E_BAD_VALUE, new Object[] { fqfn });
		}
		return result;
	}

	/**
	 * The file name of a fully qualified file name: "/opt/dfc/dfc.keystore" gives "dfc.keystore".
	 */
	public static String getNameFromFqfn(String fqfn) {
		return fqfn.substring(lastSeparatorIndex(fqfn) + 1);
	}

	/**
	 * The directory of a fully qualified file name, with its trailing separator:
	 * "/opt/dfc/dfc.keystore" gives "/opt/dfc/".
	 */
	public static String getPathFromFqfn(String fqfn) {
		return fqfn.substring(0, lastSeparatorIndex(fqfn) + 1);
	}

	private static int lastSeparatorIndex(String fqfn) {
		return Math.max(fqfn.lastIndexOf('/'), fqfn.lastIndexOf(File.separatorChar));
	}

	/**
	 * Joins the string forms of the elements with the delimiter.
	 */
	public static String toDelimitedString(java.util.List list, String delimiter) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < list.size(); i++) {
			if (i > 0) {
				sb.append(delimiter);
			}
			sb.append(list.get(i));
		}
		return sb.toString();
	}

	/**
	 * Writes control characters other than tab, newline and carriage return as \\uXXXX, so the
	 * text can be shown or put into XML.
	 */
	public static String escapeNonPrintableString(String s) {
		if (s == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (Character.isISOControl(c) && c != '\t' && c != '\n' && c != '\r') {
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				for (int pad = hex.length(); pad < 4; pad++) {
					sb.append('0');
				}
				sb.append(hex);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * The plain decimal form of a double, without exponent or trailing zeros: 1.50 gives "1.5",
	 * 2.0 gives "2". NaN and the infinities keep their Java names.
	 */
	public static String formatDouble(double value) {
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return String.valueOf(value);
		}
		if (value == 0) {
			return "0";
		}
		return java.math.BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
	}

	/**
	 * Breaks a string into lines of the given width, joined by newlines.
	 */
	public static String makeLines(String s, int width) {
		StringBuffer sb = new StringBuffer(s.length() + s.length() / width + 1);
		for (int start = 0; start < s.length(); start += width) {
			if (start > 0) {
				sb.append('\n');
			}
			sb.append(s, start, Math.min(start + width, s.length()));
		}
		return sb.toString();
	}

	/**
	 * Encodes a DER certificate as PEM: base64 in lines of 64 characters between the
	 * BEGIN CERTIFICATE and END CERTIFICATE lines.
	 */
	public static String der2pem(byte[] der) {
		String base64 = java.util.Base64.getEncoder().encodeToString(der);
		return "-----BEGIN CERTIFICATE-----\n" + makeLines(base64, 64) + "\n-----END CERTIFICATE-----";
	}

	/**
	 * Whether IPv6 addresses may be used: not when the JVM is told to prefer the IPv4 stack.
	 */
	public static boolean canUseIPV6() {
		return !Boolean.getBoolean("java.net.preferIPv4Stack");
	}

	/**
	 * Undoes obfuscatePassword: reads the hex pairs, XORs each byte with 0xB6, and reverses the
	 * bytes before decoding them as UTF-8.
	 */
	public static String unObfuscate(String value) {
		try {
			int length = value.length() / 2;
			byte[] bytes = new byte[length];
			for (int i = 0; i < length; i++) {
				bytes[length - i - 1] = (byte) (Integer.parseInt(value.substring(2 * i, 2 * i + 2), 16) ^ 0xB6);
			}
			return new String(bytes, "UTF-8");
		} catch (UnsupportedEncodingException ex) {
			throw new DfCriticalException("UTF-8 should always be supported");
		}
	}

	/**
	 * Gets the DFC message for a key of DfDFCResourceBundle, or the key itself if it is missing.
	 */
	public static String getDFCBundleString(String key) {
		return getBundleString(getDFCResourceBundle(), key);
	}

	private static synchronized ResourceBundle getDFCResourceBundle() {
		if (s_dfcResourceBundle == null) {
			s_dfcResourceBundle = new DfDFCResourceBundle();
		}
		return s_dfcResourceBundle;
	}

	private static ResourceBundle s_dfcResourceBundle = null;

	/**
	 * Returns the name of the local host, or "localhost" when the host cannot name itself.
	 */
	public static String getMyHostName() {
		try {
			return java.net.InetAddress.getLocalHost().getHostName();
		} catch (java.net.UnknownHostException e) {
			return "localhost";
		}
	}

	/**
	 * Returns the host name under which this client registers as a privileged client: the name of
	 * the local host.
	 */
	public static String getMyHostNameForPrivilegedDfc() {
		return getMyHostName();
	}

	/**
	 * Returns the local file behind a URL: the file itself for a "file:" URL, the archive for a
	 * "jar:file:" URL, so that a watcher sees the archive being replaced. Escapes such as %20 are
	 * decoded.
	 */
	public static File getFileFromUrl(java.net.URL url) {
		String filePath = url.getPath();
		if (filePath.startsWith("file:")) {
			filePath = filePath.substring(5);
		}
		try {
			filePath = java.net.URLDecoder.decode(filePath, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported, so the raw path is kept only in theory.
		}
		int idx = filePath.indexOf('!');
		if (idx >= 0) {
			filePath = filePath.substring(0, idx);
		}
		return new File(filePath);
	}

	/*
	 * Formats a pattern: %1..%3 placeholders are substituted directly,
	 * otherwise MessageFormat is used.
	 */
	public static String formatString(String pattern, Object[] arguments) {

		// Null arguments are treated as none, so %n placeholders become empty strings.
		if (arguments == null) {
			arguments = new Object[0];
		}

		// Only %1 selects direct substitution; a pattern using %2 or %3 without %1 goes to
		// MessageFormat, where single quotes act as escape characters.
		if (pattern.indexOf("%1") >= 0) {
			return substStringParams(pattern, arguments);
		} else {
			return MessageFormat.format(pattern, arguments);
		}
	}

	/*
	 * Replaces %1, %2 and %3 in msg with the matching arguments.
	 */
	private static String substStringParams(String msg, Object[] arguments) {

		StringBuffer buffer = new StringBuffer(msg.length() + 256);

		// len stops one short of the end, so a trailing '%' is never examined and is copied as is.
		int len = msg.length() - 1;
		int cur = 0, inc = 0;
		int index = 0, last = 0;
		Object argument = null;
		for (cur = 0; cur < len && (index = msg.indexOf("%", cur)) >= cur;
			 cur = Math.min(index + inc, len))
		{
			// Only %1, %2 and %3 are replaced; "a %1 b" with {"x"} gives "a x b", while %4 or %%
			// are left in the text.
			char c = (index < len) ? msg.charAt(index + 1) : ' ';

			boolean found = true;

			inc = 2;
			switch (c) {
			 case '1':
				 argument = (arguments.length > 0) ? arguments[0] : "";
				 break;

			 case '2':
				 argument = (arguments.length > 1) ? arguments[1] : "";
				 break;

			 case '3':
				 argument = (arguments.length > 2) ? arguments[2] : "";
				 break;

			 default:
				 found = false;
				 // A '%' not followed by 1 to 3 moves the scan on by one character only.
				 inc = 1;
				 break;
			}

			if (found) {
				buffer.append(msg.substring(last, index));
				// Missing arguments become empty strings, and null arguments become "" through
				// toString(Object).
				buffer.append(toString(argument));
				last = index + inc;
			}
		}

		// Copies everything after the last replaced placeholder.
		buffer.append(msg.substring(last));

		String retval = buffer.toString();

		return retval;
	}

	/**
	 * Translates a session date format string into a Java date pattern.
	 *
	 * @param	dateFormatString	a DQL date format string, e.g. from session
	 * @param	enforceFourDigitYear	map a two-digit year to "yyyy"
	 * @return	the Java date pattern that corresponds to the input
	 */
	public static String sessionFormatToJavaFormat(String dateFormatString, boolean enforceFourDigitYear)
	{
		if(dateFormatString == null)
			return "";
		StringBuffer javaPattern = new StringBuffer();
		boolean doMinutes = true;
		// The date part must come first; a string with no non-space token makes nextToken throw.
		StringTokenizer tokenizer = new StringTokenizer(dateFormatString, " ");
		String s = tokenizer.nextToken();
		int i = 0;
		int start = 0;
		int length = s.length();
		boolean moreChars = true;

		// Each pass reads one run of digits and the separator after it: "12/31/1995 12:00:00"
		// becomes "MM/dd/yyyy hh:mm:ss a".
		for(char c = '\0'; moreChars;)
		{
			// skip the digits; c becomes '\0' at the end of the token
			for(c = s.charAt(i); Character.isDigit(c); c = ++i < length ? s.charAt(i) : '\0')
				;

			// Digit runs are recognised by their value, not their position: 12 is month, 31 day,
			// 95 a two-digit year and 1995 a four-digit year; other values add nothing.
			switch(toInt(s.substring(start, i)))
			{
			default:
				break;

			case 12:
				javaPattern.append("MM");
				break;

			case 31:
				javaPattern.append("dd");
				break;

			case 95:
				if(enforceFourDigitYear)
					javaPattern.append("yyyy");
				else
					javaPattern.append("yy");
				break;

			case 1995:
				javaPattern.append("yyyy");
				break;
			}
			// The separator after the field is copied literally; '\0' marks the end of the token.
			if(c != 0)
				javaPattern.append(c);
			start = ++i;
			moreChars = i < length;
		}

		if(tokenizer.hasMoreTokens())
		{
			javaPattern.append(" ");
			String ampm = "";
			s = tokenizer.nextToken();
			i = 0;
			start = 0;
			length = s.length();
			moreChars = true;
			for(char c = '\0'; moreChars;)
			{
				for(c = s.charAt(i); Character.isDigit(c); c = ++i < length ? s.charAt(i) : '\0')
					;

				switch(toInt(s.substring(start, i)))
				{
				default:
					break;

				// The first zero field is minutes and every later one seconds, which is why
				// doMinutes is cleared after use.
				case 0:
					if(doMinutes)
					{
						javaPattern.append("mm");
						doMinutes = false;
						break;
					}
					javaPattern.append("ss");
					break;

				// A 12 hour means a 12-hour clock, so the AM/PM marker is added after the whole
				// time part.
				case 12:
					javaPattern.append("hh");
					ampm = " a";
					break;

				case 24:
					javaPattern.append("HH");
					break;
				}
				if(c != 0)
					javaPattern.append(c);
				start = ++i;
				moreChars = i < length;
			}

			javaPattern.append(ampm);
		}
		return javaPattern.toString();
	}

	public static String streamToString(InputStream in) throws UnsupportedEncodingException, IOException
	{
		if(in == null)
			return "";
		// Characters are decoded with the client codepage from getDefaultEncoding.
		InputStreamReader content = new InputStreamReader(in, getDefaultEncoding());

            try
            {
		final int BUFSIZE = 1024;	// size of temp buffer
		char b[] = new char[BUFSIZE];
		int n;
		StringBuffer strBuf = new StringBuffer(BUFSIZE);

		for(;;)
		{
			// read a block
			n = content.read(b, 0, BUFSIZE);

			if (n == -1)
			{
				break;
			}

			// append block to end of string
			strBuf.append(b, 0, n);

			// stop after a short read
			if (n < BUFSIZE)
			{
				break;
			}
		}
		return strBuf.toString();
            }
            finally
	    {
                // reset runs on every exit, so the stream must support mark and reset and the
                // caller should have marked it.
                in.reset();
	    }
	}

	public static String getDefaultEncoding()
	{
		Class c;
		// Class.forName returns the same Class object each time, so a race here only repeats the
		// same assignment.
		if(dfUtilClass == null){
			c = loadClass("com.seldevia.fc.common.DfUtil");
			dfUtilClass = c;
		}
		else {
		     c = dfUtilClass;
		}
		// Locking on the class object makes the encoding lookup run once even with concurrent
		// callers.
		synchronized(c)
		{
			if(s_defaultEncoding == null)
			{
				try
				{
					s_defaultEncoding = com.seldevia.dmcl.impl.DmclApi.getInstance().get("get,apisession,apiconfig,client_codepage");
				}
				catch(DfException e) { }
				if(s_defaultEncoding == null || s_defaultEncoding.length() == 0)
					s_defaultEncoding = System.getProperty("dfc.encoding.scheme", "UTF-8");
				// Both spellings are changed to the canonical charset name "UTF-8".
				if(s_defaultEncoding.equalsIgnoreCase("UTF_8") || s_defaultEncoding.equalsIgnoreCase("UTF8"))
					s_defaultEncoding = "UTF-8";
			}
		}

		return s_defaultEncoding;
	}

	/**
	 * Returns how many leading chars of value fit into maxLengthInBytes UTF-8 bytes.
	 */
	public static int getMaxLengthInChars(String value, int maxLengthInBytes) {
		int lengthInBytes = 0;
		int lengthInChars = 0;
		int length = value.length();
		int nCounter;
		for (nCounter = 0; nCounter < length; nCounter++){
			char c = value.charAt(nCounter);
			int charNum = (int)c;
			// Counts each UTF-16 char as 1, 2 or 3 bytes; for "aé€" with a limit of 4 the result
			// is 2, since the euro sign would bring the total to 6.
			if (charNum <= 127){
				lengthInBytes++;
			}
			else if (charNum <= 2047){
				lengthInBytes += 2;
			}
			else{
				lengthInBytes += 3;
			}
			// Stops at the first char that overflows, so the result never splits a counted char.
			if (lengthInBytes > maxLengthInBytes){
				break;
			}
			lengthInChars++;
		}
		return lengthInChars;
	}	
	
	/**
	 * Determines the number of bytes a string will take in UTF-8.
	 * To be ASCII compatible, ASCII-range characters will take 1
	 * byte, up to 0x07FF will take 2, and up to 0xFFFF will take 3.
	 */
	public static int getLengthInUTF8Bytes(String value)
	{
		int lengthInBytes = 0;
		int lenght = value.length();
		// Counts per UTF-16 char, so a surrogate pair counts as 3 + 3 = 6 bytes.
		for(int nCounter = 0; nCounter < lenght; nCounter++)
		{
			char c = value.charAt(nCounter);
			int charNum = c;

			if(charNum <= 127){
					lengthInBytes++;
			}else if(charNum <= 2047){
					lengthInBytes += 2;
			}else
			{
					lengthInBytes += 3;
			}
		}
		return lengthInBytes;
	}

	/**
	 * Split the String s into sub-strings of max utf8 length 'maxUTF8Len'.
	 * ASCII-range characters count as 1 byte, up to 0x07FF as 2,
	 * and up to 0xFFFF as 3.
	 * 
	 */	
	public static Collection splitByMaxUTF8Length(String s, int maxUTF8Len) {
		LinkedList ll = new LinkedList();
		int len = s.length();
		int start = 0;
		int end   = 0;
		int size  = 0;
		int charSize;
		int charNum;
		for (int i = 0; i < len; i++) {
  		    charNum = (int)s.charAt(i);
			if(charNum <= 127){
				charSize = 1;
			}else if(charNum <= 2047){
				charSize = 2;
			}else
			{
				charSize = 3;
			}
			size += charSize;
			// With a limit of 4, "aé€" splits into "aé" (3 bytes) and "€", because adding the euro
			// sign would make 6.
			if (size >= maxUTF8Len) {
				if (size == maxUTF8Len) {
					// add this char to the last sub-string.
					end = i + 1;
					size = 0;
				} else {
					// cut at last index, Note: the char at index i will be > 
					// maxUTF8Len bytes, so we have to start the next substring from i again.
					end = i;
					// The overflowing char opens the next piece, so its size is carried over
					// instead of resetting to 0.
					size = charSize; // size of char at index 'i'
				}
				ll.add(s.substring(start, end));
				start = end;
			}
		}
		// Adds the remainder that never reached the limit; an empty string gives an empty list.
		if (start < len) {
			ll.add(s.substring(start, len));
		}
		return ll;
	}

	/**
	 * Writes external String
	 *
	 * @param	value the value of the String to write
	 * @param	objectOutput the stream to write to
	 */
	public static final void writeExternalString(String value, ObjectOutput objectOutput) throws IOException {
		objectOutput.writeObject(value);
	}

	/**
	 * Reads external String
	 *
	 * @param	objectInput the stream to read from
	 * @return the String value
	 */
	public static final String readExternalString(ObjectInput objectInput) throws IOException {
		try {
			return (String)objectInput.readObject();
		}
		catch (ClassNotFoundException e) {
			// dfUtilClass is filled in on first use for the logger.
			DfLogger.error(dfUtilClass == null ? dfUtilClass = loadClass("com.seldevia.fc.common.DfUtil") : dfUtilClass, "This error should not occur." , null, e);
			throw new DfCriticalException(e);
		}
	}

	public static final boolean isEqual(Object a, Object b)
	{
		if(a == null){
			// Two nulls are equal; null and a non-null value are not.
			return b == null;
		}
		return a.equals(b);
	}

	public static boolean isServerVersion4OrHigher(IDfSession session)
			throws DfException {
		String[] serverVersion = DfUtil.getServerVersionAsArray(session);
		if(Integer.parseInt(serverVersion[0]) >= 4)
			return true;
		else
			return false;
	}

	public static boolean isServerVersion5OrHigher(IDfSession session)
			throws DfException {
		String[] serverVersion = DfUtil.getServerVersionAsArray(session);
		// Needs a numeric major version, or parseInt throws NumberFormatException.
		if(Integer.parseInt(serverVersion[0]) >= 5)
			return true;
		else
			return false;
	}

	public static boolean isServerVersion53rHigher(IDfSession session)
			throws DfException {
		String[] serverVersion = DfUtil.getServerVersionAsArray(session);
		int majorVersion = Integer.parseInt(serverVersion[0]);
		// Needs at least two version parts; a missing minor part is null and parseInt throws.
		int minorVersion = Integer.parseInt(serverVersion[1]);
		if(majorVersion > 5 || (majorVersion == 5 && minorVersion >= 3))
			return true;
		else
			return false;
	}

	public static boolean isServerVersion232OrHigher(IDfSession session)
			throws DfException {
		String[] serverVersion = DfUtil.getServerVersionAsArray(session);
		int majorVersion = Integer.parseInt(serverVersion[0]);
		int minorVersion = serverVersion[1] == null ? 0 : Integer.parseInt(serverVersion[1]);
		int patchVersion = serverVersion[2] == null ? 0 : Integer.parseInt(serverVersion[2]);
		return majorVersion > 2 || (majorVersion == 2 && (minorVersion > 3 || (minorVersion == 3 && patchVersion >= 2)));
	}

	public static boolean isServerVersion6OrHigher(IDfSession session)
			throws DfException {
		String[] serverVersion = DfUtil.getServerVersionAsArray(session);
		return Integer.parseInt(serverVersion[0]) >= 6;
	}

	public static boolean isServerVersion65rHigher(IDfSession session)
			throws DfException {
		String[] serverVersion = DfUtil.getServerVersionAsArray(session);
		int majorVersion = Integer.parseInt(serverVersion[0]);
		int minorVersion = serverVersion[1] == null ? 0 : Integer.parseInt(serverVersion[1]);
		return majorVersion > 6 || (majorVersion == 6 && minorVersion >= 5);
	}

	public static boolean isServerVersion7OrHigher(IDfSession session)
			throws DfException {
		String[] serverVersion = DfUtil.getServerVersionAsArray(session);
		return Integer.parseInt(serverVersion[0]) >= 7;
	}

	public static String[] getServerVersionAsArray(IDfSession session)
			throws DfException {
		String s = session.getDocbaseId();
		// Versions are cached per docbase id for the life of the class, so a server upgrade is not
		// seen until restart.
		String sArray[] = (String[]) s_serverVersionTable.get(s);
		if(sArray == null) {
			String version = session.getServerVersion();
			version = version.substring(0, version.indexOf(' '));
			sArray = new String[4];
			int dotIndex = 0;
			int prevDotIndex = 0;
			// At most four dot-separated parts are kept; fewer leave trailing nulls, so "5.3"
			// gives ["5", "3", null, null].
			for(int i = 0; i < 4; i++) {
				dotIndex = version.indexOf('.', prevDotIndex);
				if(dotIndex == -1) {
					sArray[i] = version.substring(prevDotIndex);
					break;
				}
				sArray[i] = version.substring(prevDotIndex, dotIndex);
				prevDotIndex = dotIndex + 1;
			}

			s_serverVersionTable.put(s, sArray);
		}
		return sArray;
	}

	public static long getFileLength(String fileName)
			throws FileNotFoundException, IOException {
		// Opening the file throws FileNotFoundException when it is missing; close runs whether or
		// not length succeeds.
		RandomAccessFile raf = new RandomAccessFile(fileName, "r");

		try {
			return raf.length();
		}
		finally {
			raf.close();
		}
	}

	public static void rmdir(File dir)
	{
		if(dir == null)
			return;
		// listFiles returns null for a non-directory or unreadable directory, so only the
		// directory itself is then deleted.
		File files[] = dir.listFiles();
		if(files != null)
			for(int i = 0; i < files.length; i++)
			{
				File file = files[i];
				if(file.isDirectory())
					rmdir(file);
				else
					file.delete();
			}

		dir.delete();
	}

	public static boolean isObjectId(String id)
	{
	    // make sure it's not null, not all zeros, and is length 16
	    if(id == null || id.equals("0000000000000000") || id.length() != 16)
	        return false;
	
	    // check for valid object ID
	    // make sure first 2 characters are hex
	    if(!isCharHexidecimal(id.charAt(0)) || !isCharHexidecimal(id.charAt(1)))
	        return false;
	
	    // make sure next 14 characters are letters, digits, '$' or '#'
	    boolean isObjectId = true;
	    for(int i = 2; i < 16; i++)
	        if(!Character.isLetterOrDigit(id.charAt(i)) && id.charAt(i) != '$' && id.charAt(i) != '#')
	        {
	            isObjectId = false;
	            break;
	        }
	
	    return isObjectId;
	}
	
	public static boolean isCharHexidecimal(char charToTest)
	{
	    // get lowercase
	    if(Character.isLetter(charToTest))
	        charToTest = Character.toLowerCase(charToTest);
	
	    // make sure it is a hex digit
	    if(Character.isDigit(charToTest) || charToTest == 'a' || charToTest == 'b' || charToTest == 'c' || charToTest == 'd' || charToTest == 'e' || charToTest == 'f')
	        return true;
	    else
	        return false;
	}
	
	public static ByteArrayOutputStream getByteArrayOutputStream(File macResFile)
	    throws DfException {
	    FileInputStream fis        = null;
	    ByteArrayOutputStream  bos = null;
	
	    try {
	        fis = new FileInputStream(macResFile);
	        bos = new ByteArrayOutputStream();
	
	        final int BUF_SIZE = 4096;
	        byte[] buffer      = new byte[BUF_SIZE];
	        int len            = 0;
	
	        // Reads the whole file into memory until read returns -1.
	        while ( (len = fis.read(buffer, 0, BUF_SIZE)) >= 0) {
	                bos.write(buffer, 0, len);
	        }
	    }
	    catch (IOException e) {
	        DfException dfExcp = new DfException();
	        // Only the message text is kept in the DfException.
	        dfExcp.setMessage(e.getMessage());
	        throw dfExcp;
	    }
	    finally {
	        try {
	            if (fis != null) {
	                fis.close();
	            }
	        }
	        catch (IOException intentionallyIgnored) {
	        }
	    }
	
	    return bos;
	}

	/**
	 * this method converts a IDfList object to a string
	 *
	 * @param	list			 IDfList
	 * @param	sep				 seperator string
	 * @param	bEscapeCommas	 escape commas?. Applicable only when sep = ","
	 * @param	bQuotedString	 get the where-predicate enclosed in single quotes?
	 * @return	string representation of the list
	 */
	public static String getListAsString(IDfList list, String sep, boolean bEscapeCommas, boolean bQuotedString)
		throws DfException
	{
			if (list == null || list.getCount() == 0)
			{
				return "";
			}
			int count = list.getCount();
			StringBuffer buf = new StringBuffer(count * 64);
			for (int i = 0; i < count; i++)
			{
				Object currItem = list.get(i);
				if (currItem == null)
				{
					// Null items are skipped without leaving an empty slot between separators.
					continue;
				}
				String currStr = currItem.toString();
				if (bEscapeCommas)
				{
					// Commas inside items become "\," so they cannot be confused with the
					// separator.
					currStr = replaceString(currStr, ',', "\\,");
				}
				buf.append(currStr);
				buf.append(sep);

			}
			// drop the trailing separator
			if (buf.length() > 0)
			{
				buf.setLength(buf.length() - sep.length());
			}
			String retval = buf.toString();
			if (bQuotedString){
				// Quoting runs after joining, so the whole list becomes one single-quoted string.
				retval = toQuotedString(retval);
			}
			return retval;
	}

	public static String searchAndReplace(String sourceStr, String searchStr, String replaceStr)
	{
	        // Any null or empty argument returns sourceStr unchanged, so an empty replaceStr
	        // cannot be used to delete text.
	        if (sourceStr == null || sourceStr.length() == 0 || searchStr == null || searchStr.length() == 0 || replaceStr == null || replaceStr.length() == 0)
	        {
	            return sourceStr;
	        }
	
	        int index = 0;
	        int lastIndex = 0;
	        StringBuffer buffer = null;
	        int sourceStrLen = sourceStr.length();
	        int searchStrLen = searchStr.length();
	
	        while ((index = sourceStr.indexOf(searchStr, index)) != -1 )
	        {
	                // The buffer is only created on the first match; with no match the same
	                // instance is returned.
	                if(buffer==null)
					{
						buffer = new StringBuffer(sourceStrLen);
	                }
					appendToBuffer(sourceStr, lastIndex, index, buffer);
	                buffer.append(replaceStr);
	                // Matches do not overlap: searching "aa" in "aaa" replaces only the first two
	                // characters.
	                index += searchStrLen;
	                lastIndex = index;
	        }
	
	        if (buffer != null)
	        {
	                appendToBuffer(sourceStr, lastIndex, sourceStrLen, buffer);
	                return buffer.toString();
	        }
	
	        return sourceStr;
    }

    private static void appendToBuffer( String s, int startPosition, int endPosition, StringBuffer buffer )
    {
            for( int i = startPosition; i < endPosition; i++ )
            {
                    buffer.append( s.charAt( i ) );
            }
    }

    /**
     * Replaces every whitespace character in a string with a space.
     */
    public static String removeWhitespace(String value)
    {
        char[] buf = value.toCharArray();
        boolean hasWhitespace = false;
        for(int i = 0; i < buf.length; i++)
            if(Character.isWhitespace(buf[i])){
                buf[i] = ' ';
                hasWhitespace = true;
            }
        
        // Returns the original instance when nothing changed; null input throws
        // NullPointerException.
        if(hasWhitespace){
            return new String(buf);
        }else{
            return value;
        }
    }

    public static String obfuscatePassword(String value)
    {
        try {
        	StringBuffer sb = new StringBuffer();
            
        	byte[] bytes = value.getBytes("UTF-8");
        	int length = bytes.length;
        	// First reverses the UTF-8 bytes end to end.
        	for (int i=0; i<length/2; i++)
        	{
           	   byte b = bytes[i];
        	   bytes[i] = bytes[length -i - 1];
        	   bytes[length - i - 1] = b;
        	}

        	byte b;

        	for(int i=0, limit=bytes.length; i<limit; i++)
        	{
        	   b = bytes[i];
        	   // Then XORs each byte with 0xB6 and writes it as two lowercase hex digits, so the
        	   // output has twice as many characters as there are bytes.
        	   b ^= (byte)0xB6;
        	   String newDigits = Integer.toHexString(b & 0xFF);
        	   if (newDigits.length()==1)
        	   {
        		   sb.append('0');
        	   }
        	   sb.append(newDigits);
        	}
            return sb.toString();
        } catch (UnsupportedEncodingException ex) {
            throw new DfCriticalException("UTF-8 should always be supported");
        }
    }

    public static DfServiceException convertToServiceException(Exception e){
        // Keeps a DfServiceException as is, reuses the message id of any other DfException, and
        // otherwise uses the exception's message.
        if(e instanceof DfServiceException)
            return (DfServiceException)e;
        else
        if(e instanceof DfException)
            return new DfServiceException(((DfException)e).getMessageId(), e);
        else
            return new DfServiceException(e.getMessage(), e);
    }
    
    /**
     * Parses docbaseId from object id string
     */
    public static String getDocbaseId(String objectId) {
        // Returns the characters at positions 2 to 7, so "0900000180000123" gives "000001";
        // anything of 8 characters or fewer gives null.
        if(objectId == null || objectId.length() <= 8) {
            return null;
        }
        
        return objectId.substring(2, 8);
    }
    
    public static IDfList copy(IDfList list) {
        try {
            return new DfList(list);
        } catch (DfException e) {
            // The checked DfException is turned into an unchecked one so that callers need no
            // throws clause.
            throw new DfRuntimeException("Failed to copy IDfList", e);
        }
    }
    static Class loadClass(String className)
    {
        try
        {
            try
            {
                return Class.forName(className);
            }
            catch(ClassNotFoundException exception)
            {
                // A missing class becomes NoClassDefFoundError with the original exception as its
                // cause.
                throw (new NoClassDefFoundError()).initCause(exception);
            }
        }
        catch(Throwable thrown)
        {
            throw DfUtil.rethrow(thrown);
        }
    }

    /**
     * The unchecked cast lets any Throwable be rethrown as is without declaring it; the declared
     * return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{
        throw (T)t;
    }

    private static String s_defaultEncoding = null;
    private static Hashtable s_serverVersionTable = new Hashtable();
    static Class dfUtilClass;
        
}
