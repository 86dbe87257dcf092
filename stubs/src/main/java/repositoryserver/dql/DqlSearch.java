/*
 * Stand-in repository server (stubs/): the full-text clause of a DQL SELECT,
 * SEARCH DOCUMENT CONTAINS 'expression', over the words of an object's content and attributes.
 */
package repositoryserver.dql;

import com.seldevia.fc.client.impl.typeddata.ITypedData;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The expression (its DQL strings in parentheses): terms (letters and digits, * and ? as
 * wildcards), "phrases", AND, OR, NOT and parentheses; terms side by side must all match. An
 * object's words are those of its object_name, title, subject and keywords and of its text content
 * (a format whose MIME type is text/..., markup left out), compared without case. The computed
 * columns score (the share of the expression's terms that the object holds) and text (the start of
 * its content's text) come with it.
 */
final class DqlSearch
{
    private static final List<String> ATTRIBUTES = Arrays.asList("object_name", "title", "subject", "keywords");
    private static final int SUMMARY = 200;

    /** A part of the expression, tested on an object's words. */
    private interface Node
    {
        boolean test(List<String> words);
    }

    private final String m_expression;
    private final List<String> m_tokens = new ArrayList<String>();
    private final List<List<String>> m_terms = new ArrayList<List<String>>();
    private final Node m_root;
    private int m_pos;

    DqlSearch(String expression) throws DqlException
    {
        m_expression = expression;
        Matcher matcher = Pattern.compile("\"[^\"]*\"|[()]|[^\\s()\"]+").matcher(expression);
        while (matcher.find())
            m_tokens.add(matcher.group());
        m_root = or();
        if (m_pos != m_tokens.size())
            throw syntax();
    }

    private DqlException syntax()
    {
        return new DqlException(DqlException.SYNTAX, "The full-text expression can't be read: " + m_expression);
    }

    private Node or() throws DqlException
    {
        Node result = and();
        while (accept("or"))
        {
            Node left = result;
            Node right = and();
            result = words -> left.test(words) || right.test(words);
        }
        return result;
    }

    private Node and() throws DqlException
    {
        Node result = not();
        while (m_pos < m_tokens.size() && !is("or") && !is(")"))
        {
            accept("and");
            Node left = result;
            Node right = not();
            result = words -> left.test(words) && right.test(words);
        }
        return result;
    }

    private Node not() throws DqlException
    {
        if (accept("not"))
        {
            Node negated = not();
            return words -> !negated.test(words);
        }
        if (accept("("))
        {
            Node result = or();
            if (!accept(")"))
                throw syntax();
            return result;
        }
        if (m_pos >= m_tokens.size() || is(")"))
            throw syntax();
        String token = m_tokens.get(m_pos++);
        List<String> phrase = words(token.startsWith("\"") ? token.substring(1, token.length() - 1) : token, true);
        if (phrase.isEmpty())
            throw syntax();
        m_terms.add(phrase);
        return words -> contains(words, phrase);
    }

    /**
     * Whether the words hold the phrase's words one after the other.
     */
    private static boolean contains(List<String> words, List<String> phrase)
    {
        for (int start = 0; start + phrase.size() <= words.size(); start++)
        {
            int i = 0;
            while (i < phrase.size() && pattern(phrase.get(i)).matcher(words.get(start + i)).matches())
                i++;
            if (i == phrase.size())
                return true;
        }
        return false;
    }

    private boolean is(String word)
    {
        return m_pos < m_tokens.size() && m_tokens.get(m_pos).equalsIgnoreCase(word);
    }

    private boolean accept(String word)
    {
        if (!is(word))
            return false;
        m_pos++;
        return true;
    }

    private static Pattern pattern(String term)
    {
        return Pattern.compile(Pattern.quote(term).replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q"));
    }

    /**
     * The words of a text, lower case; with wildcards, * and ? stay in them.
     */
    private static List<String> words(String text, boolean wildcards)
    {
        List<String> words = new ArrayList<String>();
        for (String word : text.toLowerCase(Locale.ROOT).split(wildcards ? "[^\\p{L}\\p{N}*?]+" : "[^\\p{L}\\p{N}]+"))
            if (!word.isEmpty())
                words.add(word);
        return words;
    }

    /**
     * The words of the object's attributes and content.
     */
    private static List<String> words(DqlStore store, ITypedData object)
    {
        StringBuilder text = new StringBuilder();
        for (String attribute : ATTRIBUTES)
            for (int i = 0; object.hasAttr(attribute) && i < object.getValueCount(attribute); i++)
                text.append(object.getRepeatingString(attribute, i)).append('\n');
        return words(text.append(content(store, object)).toString(), false);
    }

    /**
     * The text of the object's text content.
     */
    private static String content(DqlStore store, ITypedData object)
    {
        StringBuilder text = new StringBuilder();
        List<String> textFormats = new ArrayList<String>();
        for (ITypedData format : store.getObjects("dm_format", true))
            if (format.getString("mime_type").startsWith("text/"))
                textFormats.add(format.getString("name"));
        for (ITypedData content : store.getObjects("dmr_content", true))
        {
            if (content.findId("parent_id", object.getObjectId()) < 0 || !textFormats.contains(content.getString("full_format")))
                continue;
            try
            {
                String bytes = new String(Files.readAllBytes(store.getContentFile(content.getInt("data_ticket")).toPath()),
                                          StandardCharsets.UTF_8);
                text.append(bytes.replaceAll("<[^>]*>", " ")).append('\n');
            }
            catch (IOException e)
            {
                // content whose bytes are gone has no words
            }
        }
        return text.toString();
    }

    /**
     * A real server answers SEARCH from its full-text index, which is filled some time after an
     * object is saved. This stub instead reads the text content files at query time, so a change
     * is found at once. Content in a format whose MIME type is not text/..., such as PDF, gives no
     * words here, though a real index extracts words from it.
     */
    boolean matches(DqlStore store, ITypedData object)
    {
        return m_root.test(words(store, object));
    }

    /**
     * The computed column score or text, or null for another name.
     */
    DqlExpr column(DqlStore store, String name)
    {
        if (!name.equals("score") && !name.equals("text"))
            return null;
        boolean score = name.equals("score");
        DqlExpr column = new DqlExpr()
        {
            List<Object> values(Row row)
            {
                if (!score)
                {
                    String text = content(store, row.object).trim();
                    return Collections.<Object>singletonList(text.substring(0, Math.min(SUMMARY, text.length())));
                }
                List<String> words = words(store, row.object);
                int found = 0;
                for (List<String> term : m_terms)
                    found += contains(words, term) ? 1 : 0;
                return Collections.<Object>singletonList(m_terms.isEmpty() ? 0.0 : (double) found / m_terms.size());
            }
        };
        column.m_dataType = score ? DqlExpr.DOUBLE : DqlExpr.STRING;
        column.m_length = score ? 0 : SUMMARY;
        return column;
    }
}
