/*
 * Decides whether a string matches a Basic LIKE pattern by translating the pattern into a Java
 * regular expression. The public matches method passes the pattern to convertPattern, which
 * tokenizes it with a lazily compiled, cached tokenizer regex from getConverterPattern. It
 * rewrites each token into regex syntax and wraps the result in a BasicPattern, or returns the
 * shared EmptyStringPattern when the pattern is exactly "[]". Both decorators share the
 * PatternDecorator.matches contract. Every traced method reports entry and exit to DfTracer only
 * while both tracing flags are on, and resolves its Class objects lazily through loadClass.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Holds only static helpers, so the traced public constructor is never needed to use it.
 */
class DfDbLikeOpHelper
{
    /**
     * Tokenizer regex, compiled on first use by getConverterPattern and reused for every later
     * conversion.
     */
    private static Pattern s_convertPattern = null;
    /**
     * Single stateless instance handed out for every "[]" pattern, so that case skips regex
     * compilation.
     */
    private static EmptyStringPattern s_emptyStringPattern = new EmptyStringPattern();
    /**
     * Alternatives in order: 1/2 range "[x...]" not starting with "]" or "!", 3/4 negated range
     * "[!...]", 5 "?", 6 "*", 7 "#", 8 "[]", 9 ".", 10 backslash, 11 a lone bracket, 12 a run of
     * characters other than ?, *, # and "[", which may be empty.
     */
    private static final String CONVERT_PATTERN_STR = "(\\[([^\\]!][^\\]]*)\\])|(\\[!([^\\]]*)\\])|(\\?)|(\\*)|(#)|(\\[\\])|(\\.)|(\\\\)|(\\[|\\])|([^?*#\\[]*)";

    /**
     * Returns true when strExpr matches the whole Basic pattern; a malformed pattern surfaces as a
     * DfDbRuntimeException carrying the pattern text, never as a PatternSyntaxException.
     */
    public static boolean matches(String strExpr, String strBasicPat)
    {
    Throwable ____throwable = null;
    boolean ___result = true;
    try
    {
	// Tracing runs only when both the global flag and DfTracer.isEnabled() are true; the Class
	// argument is loaded once and cached in a static field.
	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
	    DfTracer.traceMethodEntrance("matches", 9, new Parameter[] {
	    new Parameter(strExpr, "strExpr", "String"), new Parameter(strBasicPat, "strBasicPat", "String")
	    }, classDfDbLikeOpHelper == null ? (classDfDbLikeOpHelper = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper")) : classDfDbLikeOpHelper,
	    null, "boolean");
	}

        boolean retval = false;
        try
        {
            // Compiles a new regex on every call; only the tokenizer and the "[]" case are cached.
            PatternDecorator pd = convertPattern(strBasicPat);
            retval = pd.matches(strExpr);
            ___result = retval;
            return ___result;
        }
        catch (PatternSyntaxException pse)
        {
    	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    	        DfTracer.exceptionInfo(9,
    	            classDfDbLikeOpHelper == null ? (classDfDbLikeOpHelper = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper")) : classDfDbLikeOpHelper,
    	            null, pse, "matches");
    	    }

            // The original PatternSyntaxException is kept as the cause so the regex error position
            // stays available.
            throw new DfDbRuntimeException("BAD_LIKE_OP_PATTERN", "", new Object[] {strBasicPat}, pse);
        }
    } catch (Throwable ____thrown) {
       ____throwable = ____thrown;
       if (____throwable instanceof Error) {
           throw ((Error) ____throwable);
       }
       // Anything not an Error is rethrown as a RuntimeException.
       throw ((RuntimeException) ____throwable);
    } finally {
	    // On failure ___result still holds its initial true, so the exit trace records true
	    // alongside the exception.
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
	    	DfTracer.traceMethodExit("matches", 9,
	    	    classDfDbLikeOpHelper == null ? (classDfDbLikeOpHelper = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper")) : classDfDbLikeOpHelper,
	    	    null, ____throwable, ___result);
	    }
	}

    }

    /**
     * Translates a Basic LIKE pattern into an anchored regular expression.
     * The pattern "[]" matches only the empty string.
     */
    static PatternDecorator convertPattern(String strBasicPat) throws PatternSyntaxException
    {
    Throwable ____throwable = null;
    PatternDecorator ___result = null;
    try
    {
	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
	    DfTracer.traceMethodEntrance("convertPattern", 136, new Parameter[] {
		new Parameter(strBasicPat, "strBasicPat", "String")
	    }, classDfDbLikeOpHelper == null ? (classDfDbLikeOpHelper = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper")) : classDfDbLikeOpHelper,
	    null, "PatternDecorator");
	}

        // Only the exact text "[]" takes this path; "a[]" is tokenized normally, and its empty
        // range adds nothing.
        if (strBasicPat.equals("[]"))
        {
            ___result = s_emptyStringPattern;
            return ___result;
        }

        // Eight spare characters cover the anchors and some escape expansion; the buffer grows if
        // more are needed.
        StringBuffer buffer = new StringBuffer(strBasicPat.length() + 8);
        // The anchors are redundant with Matcher.matches() in BasicPattern but keep the regex text
        // self-contained in toString().
        buffer.append("^");
        Matcher m = getConverterPattern().matcher(strBasicPat);
        // Every input character starts one of the alternatives, so nothing is skipped; the run
        // alternative also yields an empty match at the end, which appends nothing.
        while (m.find())
            if (m.group(1) != null)
            {
                buffer.append('[');
                // "[a-z]" becomes "[a-z]"; only "[" inside the range is escaped.
                addRangeChars(m.group(2), buffer);
                buffer.append(']');
            } else
            if (m.group(3) != null)
            {
                // "[!0-9]" becomes "[^0-9]", a class excluding those characters.
                buffer.append("[^");
                addRangeChars(m.group(4), buffer);
                buffer.append(']');
            } else
            if (m.group(5) != null)
                buffer.append(".");
            else
            if (m.group(6) != null)
                buffer.append(".*");
            else
            if (m.group(7) != null)
                buffer.append("\\d");
            else
            if (m.group(8) != null)
            {
                // an empty range contributes nothing
            } else
            if (m.group(9) != null)
                buffer.append("[.]");
            else
            if (m.group(10) != null)
                buffer.append("\\\\");
            else
            if (m.group(11) != null)
                buffer.append("\\")
                    .append(m.group(11));
            else
                buffer.append(escapeLiteral(m.group(12)));

        // Example: "a?b*" tokenizes to "a", "?", "b", "*", then an empty run, giving "^a.b.*$".
        buffer.append("$");
        // The BasicPattern constructor compiles the regex, so a bad range such as "[z-a]" throws
        // PatternSyntaxException here.
        ___result = new BasicPattern(buffer.toString());
        return ___result;
    } catch (Throwable ____thrown) {
       ____throwable = ____thrown;
       // Rethrown with its own type so matches can turn it into the LIKE-pattern error.
       if (____throwable instanceof PatternSyntaxException) {
           throw ((PatternSyntaxException) ____throwable);
       }
       if (____throwable instanceof Error) {
           throw ((Error) ____throwable);
       }
       throw ((RuntimeException) ____throwable);
    } finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
	    	DfTracer.traceMethodExit("convertPattern", 136,
	    	    classDfDbLikeOpHelper == null ? (classDfDbLikeOpHelper = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper")) : classDfDbLikeOpHelper,
	    	    null, ____throwable, ___result);
	    }
	}

    }

    /**
     * Copies range content into the regex class verbatim, so "-" and "^" keep their regex meaning.
     */
    static void addRangeChars(String s, StringBuffer b)
    {
    Throwable ____throwable = null;
    try
    {
	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
	    DfTracer.traceMethodEntrance("addRangeChars", 136, new Parameter[] {
		new Parameter(s, "s", "String"),
		new Parameter(b, "b", "StringBuffer")
	    }, classDfDbLikeOpHelper == null ? (classDfDbLikeOpHelper = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper")) : classDfDbLikeOpHelper,
	    null, "void");
	}

        char cc[] = s.toCharArray();
        int l = cc.length;
        for (int i = 0; i < l; i++)
        {
            char c = cc[i];
            // A literal "[" inside a Java character class would open a nested class, so it is
            // escaped.
            if (c == (char)91)
                b.append("\\[");
            else
                b.append(c);
        }

    } catch (Throwable ____thrown) {
       ____throwable = ____thrown;
       if (____throwable instanceof Error) {
           throw ((Error) ____throwable);
       }
       throw ((RuntimeException) ____throwable);
    } finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
	    	DfTracer.traceMethodExit("addRangeChars", 136,
	    	    classDfDbLikeOpHelper == null ? (classDfDbLikeOpHelper = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper")) : classDfDbLikeOpHelper,
	    	    null, ____throwable);
	    }
	}

    }

    /**
     * Every character outside ASCII is copied unchanged; an empty run returns "".
     */
    private static String escapeLiteral(String s)
    {
        // ASCII characters other than letters and digits are escaped so they match literally.
        StringBuffer b = new StringBuffer(s.length() * 2);
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            // Example: "a.b c" becomes "a\.b\ c", so the dot and space match only themselves.
            if (c < 128 && !Character.isLetterOrDigit(c))
                b.append('\\');
            b.append(c);
        }
        return b.toString();
    }

    /**
     * The cached field is checked and set without synchronization; concurrent first calls each
     * compile the same expression.
     */
    static Pattern getConverterPattern() throws PatternSyntaxException
    {
    Throwable ____throwable = null;
    Pattern ___result = null;
    try
    {
	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
	    DfTracer.traceMethodEntrance("getConverterPattern", 136, new Parameter[] {
	    }, classDfDbLikeOpHelper == null ? (classDfDbLikeOpHelper = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper")) : classDfDbLikeOpHelper,
	    null, "Pattern");
	}

        if (s_convertPattern == null)
            s_convertPattern = Pattern.compile("(\\[([^\\]!][^\\]]*)\\])|(\\[!([^\\]]*)\\])|(\\?)|(\\*)|(#)|(\\[\\])|(\\.)|(\\\\)|(\\[|\\])|([^?*#\\[]*)");
        ___result = s_convertPattern;
        return ___result;
    } catch (Throwable ____thrown) {
       ____throwable = ____thrown;
       if (____throwable instanceof PatternSyntaxException) {
           throw ((PatternSyntaxException) ____throwable);
       }
       if (____throwable instanceof Error) {
           throw ((Error) ____throwable);
       }
       throw ((RuntimeException) ____throwable);
    } finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
	    	DfTracer.traceMethodExit("getConverterPattern", 136,
	    	    classDfDbLikeOpHelper == null ? (classDfDbLikeOpHelper = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper")) : classDfDbLikeOpHelper,
	    	    null, ____throwable, ___result);
	    }
	}

    }

    /**
     * Performs no work beyond tracing.
     */
    public DfDbLikeOpHelper()
    {
	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
	    DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
	    }, classDfDbLikeOpHelper == null ? (classDfDbLikeOpHelper = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper")) : classDfDbLikeOpHelper,
	    this, null);
	}

    Throwable ____throwable = null;
    try
    {
    } finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
	    	DfTracer.traceMethodExit("<init>", 65,
	    	    classDfDbLikeOpHelper == null ? (classDfDbLikeOpHelper = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper")) : classDfDbLikeOpHelper,
	    	    this, ____throwable);
	    }
	}

    }

    /**
     * Lazily filled by loadClass for tracing calls; null until first needed.
     */
    private static Class classDfDbLikeOpHelper;
    private static Class classPatternDecorator;
    private static Class classEmptyStringPattern;
    private static Class classBasicPattern;

    /**
     * A missing class becomes NoClassDefFoundError with the ClassNotFoundException attached as
     * cause.
     */
    static Class loadClass(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    NoClassDefFoundError ncdfe = new NoClassDefFoundError();
	    ncdfe.initCause(e);
	    throw ncdfe;
	}
    }



    /**
     * Wraps one compiled regex produced by convertPattern.
     */
    static class BasicPattern extends PatternDecorator
    {

	public boolean matches(String s)
	{
	Throwable ____throwable = null;
	boolean ___result = true;
	try
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		DfTracer.traceMethodEntrance("matches", 1, new Parameter[] {
		new Parameter(s, "s", "String")
		}, this.getClass(), this, "boolean");
	    }

	    Matcher m = m_pattern.matcher(s);
	    // matches() requires the entire input to match, not just a substring.
	    ___result = m.matches();
	    return ___result;
	} catch (Throwable ____thrown) {
	   ____throwable = ____thrown;
	   if (____throwable instanceof Error) {
	       throw ((Error) ____throwable);
	    }
	   throw ((RuntimeException) ____throwable);
	} finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		DfTracer.traceMethodExit("matches", 1, this.getClass(), this, ____throwable, ___result);
	    }
	}

	}

        /**
         * Exposes the translated regex text, including the anchors.
         */
        public String toString()
        {
            return m_pattern.pattern();
        }

	/**
	 * Compilation happens here, so an invalid translated pattern fails at construction.
	 */
	public BasicPattern(String strPattern)

	{
	Throwable ____throwable = null;
	try
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
		new Parameter(strPattern, "strPattern", "String")
		},
		classBasicPattern == null ? (classBasicPattern = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper$BasicPattern")) : classBasicPattern,
		this, null);
	    }

	    m_pattern = Pattern.compile(strPattern);
	} catch (Throwable ____thrown) {
	   ____throwable = ____thrown;
	   if (____throwable instanceof Error) {
	       throw ((Error) ____throwable);
	    }
	   throw ((RuntimeException) ____throwable);
	} finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, ____throwable);
	    }
	}
	}

        private Pattern m_pattern;
    }


    /**
     * Stands in for the "[]" pattern, which accepts only the empty string.
     */
    static class EmptyStringPattern extends PatternDecorator
    {

	public boolean matches(String s)
	{
	Throwable ____throwable = null;
	boolean ___result = true;
	try
	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		DfTracer.traceMethodEntrance("matches", 1, new Parameter[] {
		new Parameter(s, "s", "String")
		}, this.getClass(), this, "boolean");
	    }

	    // A null argument throws NullPointerException here rather than returning false.
	    ___result = s.length() == 0;
	    return ___result;
	} catch (Throwable ____thrown) {
	   ____throwable = ____thrown;
	   if (____throwable instanceof Error) {
	       throw ((Error) ____throwable);
	    }
	   throw ((RuntimeException) ____throwable);
	} finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		DfTracer.traceMethodExit("matches", 1, this.getClass(), this, ____throwable, ___result);
	    }
	}

	}

        /**
         * Reports the original pattern with its brackets escaped, not a compiled regex.
         */
        public String toString()
        {
            return "\\[\\]";
        }


	public EmptyStringPattern()

	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
		},
		classEmptyStringPattern == null ? (classEmptyStringPattern = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper$EmptyStringPattern")) : classEmptyStringPattern,
		this, null);
	    }

	Throwable ____throwable = null;
	try
	{
	} finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		DfTracer.traceMethodExit("<init>", 65,
		classEmptyStringPattern == null ? (classEmptyStringPattern = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper$EmptyStringPattern")) : classEmptyStringPattern,
		this, null);
	    }
	}
	}

    }


    /**
     * Common contract for the two matchers convertPattern can return.
     */
    static abstract class PatternDecorator
    {

	public abstract boolean matches(String s);

	public PatternDecorator()

	{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
		},
		classPatternDecorator == null ? (classPatternDecorator = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper$PatternDecorator")) : classPatternDecorator,
		this, null);
	    }

	Throwable ____throwable = null;
	try
	{
	} finally {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
		DfTracer.traceMethodExit("<init>", 65,
		classPatternDecorator == null ? (classPatternDecorator = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbLikeOpHelper$PatternDecorator")) : classPatternDecorator,
		this, null);
	    }
	}
	}

    }

}
