package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Static text helpers. Each method reports entry and exit to DfTracer when global tracing is on,
 * including exits that end in an exception.
 */
public final class DfDbRuntimeUtil
{

    /**
     * Caches the class looked up by name on the first traced call. Later traces reuse it.
     */
    static Class class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil;

    // Returns the 1-based position of bbFind in bbSearch from index start on, 0 if not found.
    static int indexOf(int start, byte bbSearch[], byte bbFind[])
    {
        int result = 0;
        Throwable exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The parameter array is built only when tracing is on, so untraced calls allocate
                // nothing for it.
                Parameter parameter[] = {
                    new Parameter(start, "start", "int"), new Parameter(bbSearch, "bbSearch", "byte[]"), new Parameter(bbFind, "bbFind", "byte[]")
                };
                DfTracer.traceMethodEntrance("indexOf", 136, parameter, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, "int");
            }
            int lenS = bbSearch.length;
            int lenF = bbFind.length;
            // Empty bbSearch gives 0 even when bbFind is also empty. Empty bbFind gives 1 whatever
            // start is.
            if(lenS == 0)
            {
                result = 0;
            }
            else if(lenF == 0)
            {
                result = 1;
            }
            else
            {
                // If bbFind is longer than bbSearch, stop is negative, the loop never runs, and
                // the result is 0.
                int stop = lenS - lenF;
                // start is a 0-based index while the result is 1-based. Searching "abcab" for "ab"
                // from start 1 returns 4.
                for(int i = start; i <= stop; i++)
                {
                    if(bbSearch[i] != bbFind[0])
                        continue;
                    int j = 1;
                    // i <= stop keeps i + j below lenS, so the comparison never reads past
                    // bbSearch.
                    while(j < lenF && bbSearch[i + j] == bbFind[j])
                        j++;
                    if(lenF == j)
                    {
                        result = i + 1;
                        break;
                    }
                }
            }
        }
        catch(Throwable e)
        {
            exception = e;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("indexOf", 136, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, exception, result);
            // The exit trace records the exception before it is rethrown with its own type.
            if(e instanceof Error)
                throw (Error) e;
            throw (RuntimeException) e;
        }
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("indexOf", 136, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, exception, result);
        return result;
    }

    private static boolean isIn(char c, char ccDelim[])
    {
        // the tracer reports true when the method fails
        boolean result = true;
        Throwable exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameter[] = {
                    new Parameter(c, "c", "char"), new Parameter(ccDelim, "ccDelim", "char[]")
                };
                DfTracer.traceMethodEntrance("isIn", 10, parameter, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, "boolean");
            }
            boolean found = false;
            // An empty ccDelim always yields false.
            for(int i = 0; i < ccDelim.length; i++)
            {
                if(c != ccDelim[i])
                    continue;
                found = true;
                break;
            }
            result = found;
        }
        catch(Throwable e)
        {
            exception = e;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isIn", 10, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, exception, result);
            if(e instanceof Error)
                throw (Error) e;
            throw (RuntimeException) e;
        }
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("isIn", 10, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, exception, result);
        return result;
    }

    public static boolean isAlphaNumeric(char c)
    {
        // the tracer reports true when the method fails
        boolean result = true;
        Throwable exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameter[] = {
                    new Parameter(c, "c", "char")
                };
                DfTracer.traceMethodEntrance("isAlphaNumeric", 9, parameter, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, "boolean");
            }
        }
        catch(Throwable e)
        {
            exception = e;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isAlphaNumeric", 9, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, exception, result);
            if(e instanceof Error)
                throw (Error) e;
            throw (RuntimeException) e;
        }
        // Only ASCII letters and digits count. Accented letters and other Unicode digits return
        // false.
        result = c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9';
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("isAlphaNumeric", 9, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, exception, result);
        return result;
    }

    /**
     * Returns items first through last of strText, both 1-based. Any single character of strDelim
     * separates items. Expects first <= last.
     */
    static String item(String strText, int first, int last, String strDelim)
    {
        String result = null;
        Throwable exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameter[] = {
                    new Parameter(strText, "strText", "String"), new Parameter(first, "first", "int"), new Parameter(last, "last", "int"), new Parameter(strDelim, "strDelim", "String")
                };
                DfTracer.traceMethodEntrance("item", 136, parameter, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, "String");
            }
            // A null strText or strDelim throws NullPointerException, which is rethrown after the
            // exit trace.
            int delimLen = strDelim.length();
			
			// Empty text is returned as is. With no delimiters the whole text is item 1, and any
			// other item is empty.
			if (strText.length() == 0)
				result = strText;
			else if (delimLen == 0)
				result = first == 1 ? strText : "";
            else if (delimLen == 1)
				result = item(strText, first, last, strDelim.charAt(0));
            else
            {
                int len = strText.length();
                int start = len;// start of text to return
                int end = len;// end of text to return
                int n = 1;// number of the current item
                char ccDelim[] = new char[delimLen];
                strDelim.getChars(0, delimLen, ccDelim, 0);
                // CR LF is merged into one boundary only when both CR and LF are delimiters. For
                // "x\r\ny" with delimiters "\r\n", item 2 is "y" rather than the empty text
                // between CR and LF.
                boolean hasCrLf = isIn('\r', ccDelim) && isIn('\n', ccDelim);// delimiters include both CR and LF
                // Stops scanning as soon as the end of item last is known. A start or end still
                // equal to len means that point was not reached.
                for(int i = 0; i < len && end == len; i++)
                {
                    if(start == len && n == first)
                        i = i;
                    if(start == len && n == first)
						start = i;// item 'first' begins here
                    char c = strText.charAt(i);
                    if(isIn(c, ccDelim))
                    {
                        // Every delimiter character counts as one boundary, so adjacent delimiters
                        // produce empty items. The delimiters between first and last stay in the
                        // result.
                        if(++n > last)
							end = i;// past item 'last': it ends here
                    	else if(c == '\r' && hasCrLf)// treat CR LF as a single delimiter
                            if(i + 1 < len && strText.charAt(i + 1) == '\n')
                                i++;
				    }
                }

                // For "a,b;c" with delimiters ",;", first 2 and last 3, start is 2 and end stays
                // 5, giving "b;c". If item first is never reached, start stays len.
                result = strText.substring(start, end);
            }
        }
        catch(Throwable e)
        {
            exception = e;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("item", 136, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, exception, result);
            if(e instanceof Error)
                throw (Error) e;
            throw (RuntimeException) e;
        }
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("item", 136, class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil != null ? class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil : (class$com$documentum$fc$expr$impl$lang$docbasic$runtime$DfDbRuntimeUtil = class$("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil")), null, exception, result);
        return result;
    }

}
