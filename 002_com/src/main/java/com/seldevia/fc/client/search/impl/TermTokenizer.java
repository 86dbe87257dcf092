/*
 * Splits a search expression into a list of TermToken objects and can also reduce that list to
 * plain strings. The expression is first cut at double quotes: text between a pair of quotes
 * becomes one phrase token, and the text outside quotes is split on whitespace into words, with
 * "and" and "or" turned into their own token kinds. Each token passes through addTermToken, which
 * can reject two operators in a row. Every method reports its entrance and exit to DfTracer when
 * tracing is switched on, and it caches the class object in a static field for those calls.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class TermTokenizer
{

    public static final String AND = "and";
    public static final String OR = "or";

    /**
     * Delegates with checkValidity false, so two operators in a row are accepted and this overload
     * never throws IllegalArgumentException for them.
     */
    public static List tokenize(String expression)
    {
        List list = null;
        Throwable exception = null;
        try
        {
            // Tracing runs only when both the global flag and DfTracer.isEnabled() are true;
            // otherwise the method does only its own work.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("tokenize", 9, new Parameter[] {
                    new Parameter(expression, "expression", "String")
                }, termTokenizerClass == null ? (termTokenizerClass = loadClass("com.seldevia.fc.client.search.impl.TermTokenizer")) : termTokenizerClass, null, "List");
            list = tokenize(expression, false);
            return list;
        }
        catch(Throwable throwable)
        {
            // The caught throwable is kept so the finally block can hand it to the exit trace.
            exception = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            // The body calls nothing that declares a checked exception, so anything other than an
            // Error is rethrown unchanged through the RuntimeException cast.
            throw (RuntimeException)throwable;
        }
        finally
        {
            // The finally block runs on both return and throw, so the exit trace gets either the
            // returned list or the exception.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("tokenize", 9, termTokenizerClass == null ? (termTokenizerClass = loadClass("com.seldevia.fc.client.search.impl.TermTokenizer")) : termTokenizerClass, null, exception, list);
        }
    }

    /**
     * Returns tokens in input order and throws IllegalArgumentException only when checkValidity is
     * true and an operator follows another operator.
     */
    public static List tokenize(String expression, boolean checkValidity) throws IllegalArgumentException
    {
        List list = null;
        Throwable exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("tokenize", 9, new Parameter[] {
                    new Parameter(expression, "expression", "String"), new Parameter(checkValidity, "checkValidity", "boolean")
                }, termTokenizerClass == null ? (termTokenizerClass = loadClass("com.seldevia.fc.client.search.impl.TermTokenizer")) : termTokenizerClass, null, "List");
            String PHRASE_DELIM = "\"";
            String WHITE_SPACES = " \r\n\t";
            ArrayList termTokens = new ArrayList(10);
            // With returnDelims set to true, each quote comes back as its own token. For example,
            // apple "red fruit" and pear yields apple, a quote, red fruit, a quote, and " and
            // pear".
            StringTokenizer phraseTokenizer = new StringTokenizer(expression, "\"", true);
            boolean phrase = false;
            while(phraseTokenizer.hasMoreTokens())
            {
                String phraseToken = phraseTokenizer.nextToken();
                // each quote toggles between phrase and plain-word mode
                if(phraseToken.equals("\""))
                {
                    // A quote with no closing partner leaves phrase true, so all text after it
                    // becomes a single phrase. Two quotes in a row toggle the mode twice and add
                    // nothing.
                    phrase = !phrase;
                    continue;
                }
                if(phrase)
                {
                    if(phraseToken.length() > 0)
                    {
                        // Whitespace inside quotes is kept as it is, so " " yields a phrase made
                        // of one space.
                        TermToken phraseTermToken = TermToken.create(2, phraseToken);
                        addTermToken(phraseTermToken, termTokens, checkValidity);
                    }
                    continue;
                }
                // Outside quotes, the text is split on space, CR, LF and tab. Runs of whitespace
                // produce no empty words, so " and pear" yields only "and" and "pear".
                StringTokenizer wordTokenizer = new StringTokenizer(phraseToken, " \r\n\t");
                while(wordTokenizer.hasMoreTokens())
                {
                    String wordToken = wordTokenizer.nextToken();
                    TermToken wordTermToken = createNonPhraseToken(wordToken);
                    addTermToken(wordTermToken, termTokens, checkValidity);
                }
            }
            list = termTokens;
            return list;
        }
        catch(Throwable throwable)
        {
            exception = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("tokenize", 9, termTokenizerClass == null ? (termTokenizerClass = loadClass("com.seldevia.fc.client.search.impl.TermTokenizer")) : termTokenizerClass, null, exception, list);
        }
    }

    public static List flattenTerms(String expression)
    {
        List list = null;
        Throwable exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("flattenTerms", 9, new Parameter[] {
                    new Parameter(expression, "expression", "String")
                }, termTokenizerClass == null ? (termTokenizerClass = loadClass("com.seldevia.fc.client.search.impl.TermTokenizer")) : termTokenizerClass, null, "List");
            // Uses the non-validating tokenize, so this method never rejects two operators in a
            // row.
            List termTokens = tokenize(expression);
            ArrayList termStrings = new ArrayList(termTokens.size());
            Iterator iterator = termTokens.iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                TermToken termToken = (TermToken)iterator.next();
                String termString = termToken.getString();
                // Tokens whose getString() is null are skipped, so the result can be shorter than
                // the token list.
                if(termString != null)
                    termStrings.add(termString);
            } while(true);
            list = termStrings;
            return list;
        }
        catch(Throwable throwable)
        {
            exception = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("flattenTerms", 9, termTokenizerClass == null ? (termTokenizerClass = loadClass("com.seldevia.fc.client.search.impl.TermTokenizer")) : termTokenizerClass, null, exception, list);
        }
    }

    /**
     * Appends one token to terms. When checkValidity is set, it first compares the token with the
     * last token already in the list.
     */
    private static void addTermToken(TermToken termToken, List terms, boolean checkValidity) throws IllegalArgumentException
    {
        Throwable exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("addTermToken", 10, new Parameter[] {
                    new Parameter(termToken, "termToken", "TermToken"), new Parameter(terms, "terms", "List"), new Parameter(checkValidity, "checkValidity", "boolean")
                }, termTokenizerClass == null ? (termTokenizerClass = loadClass("com.seldevia.fc.client.search.impl.TermTokenizer")) : termTokenizerClass, null, "void");
            // two operators in a row are rejected when validity is checked
            if(checkValidity && termToken.isOperator() && terms.size() > 0)
            {
                // Only the immediately preceding token is checked. An operator at the very start
                // passes because the list is still empty. The exception is thrown without a
                // message.
                TermToken lastTerm = (TermToken)terms.get(terms.size() - 1);
                if(lastTerm.isOperator())
                    throw new IllegalArgumentException();
            }
            terms.add(termToken);
        }
        catch(Throwable throwable)
        {
            exception = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addTermToken", 10, termTokenizerClass == null ? (termTokenizerClass = loadClass("com.seldevia.fc.client.search.impl.TermTokenizer")) : termTokenizerClass, null, exception);
        }
    }

    /**
     * Matching is case-insensitive, so "AND" and "Or" also become operator-kind tokens, created
     * without text. Any other word keeps its original text and case.
     */
    private static TermToken createNonPhraseToken(String wordToken)
    {
        TermToken termToken = null;
        Throwable exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("createNonPhraseToken", 10, new Parameter[] {
                    new Parameter(wordToken, "wordToken", "String")
                }, termTokenizerClass == null ? (termTokenizerClass = loadClass("com.seldevia.fc.client.search.impl.TermTokenizer")) : termTokenizerClass, null, "TermToken");
            if(wordToken.equalsIgnoreCase("and"))
                termToken = TermToken.create(3);
            else
            if(wordToken.equalsIgnoreCase("or"))
                termToken = TermToken.create(4);
            else
                termToken = TermToken.create(1, wordToken);
            return termToken;
        }
        catch(Throwable throwable)
        {
            exception = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createNonPhraseToken", 10, termTokenizerClass == null ? (termTokenizerClass = loadClass("com.seldevia.fc.client.search.impl.TermTokenizer")) : termTokenizerClass, null, exception, termToken);
        }
    }

    /**
     * Holds no state, since all the tokenizing methods are static. The constructor only emits
     * trace events.
     */
    public TermTokenizer()
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], termTokenizerClass == null ? (termTokenizerClass = loadClass("com.seldevia.fc.client.search.impl.TermTokenizer")) : termTokenizerClass, this, null);
            DfTracer.traceMethodExit("<init>", 65, termTokenizerClass == null ? (termTokenizerClass = loadClass("com.seldevia.fc.client.search.impl.TermTokenizer")) : termTokenizerClass, this, null);
        }
    }

    /**
     * Resolves a class by name for the trace calls. A missing class is turned into a
     * NoClassDefFoundError, with the ClassNotFoundException kept as its cause.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classnotfoundexception);
        }
    }

    /**
     * Filled lazily the first time a trace call needs it. It stays null while tracing is off.
     */
    static Class termTokenizerClass;
}
