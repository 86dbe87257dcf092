/*
 * Builds a DfResultEntry from one JSON document. The constructor first adds the fixed attributes
 * with their defaults, then walks every key: it sends the score and url to their setters and maps
 * any other value to a typed attribute. setScore records that a score was set, isDefaultScore
 * reports it, and addMatchingTerms merges new terms into the existing ones.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.jsonquery;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.util.DfSimpleEncoderDecoder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One result of a JSON search: each field of the response document becomes an attribute of the
 * entry. The fields "score", "url" and "r_source" fill the entry's fixed attributes; without a
 * "score" field the entry keeps the default score 0, and without "r_source" the source is empty.
 * The sequence numbers start at -1 and are set by the query processor.
 */
public class JsonResultEntry extends DfResultEntry
{
    private static final String ATTR_SCORE = "score";
    private static final String ATTR_SOURCE = "r_source";
    private static final String ATTR_SEQ_NUMBER = "r_seqNumber";
    private static final String ATTR_GLOBAL_SEQ_NUMBER = "r_globalSeqNumber";

    /**
     * Starts true and is cleared by every setScore call, whether the score comes from the document
     * or from a later caller.
     */
    private boolean m_defaultScore = true;

    /**
     * A document with an r_object_id gets its key from the attributes on first use, as any
     * repository result; any other document is keyed by its own JSON text.
     */
    public JsonResultEntry(JSONObject document)
    {
        super(getDocumentKey(document));
        // The fixed attributes are added before the key loop, so hasAttr is already true for them,
        // and a document field with one of these names is not added again as a plain field.
        addAttribute(ATTR_SOURCE, IDfValue.DF_STRING, document.optString(ATTR_SOURCE, ""));
        addAttribute(ATTR_SCORE, 0.0d);
        addAttribute(ATTR_SEQ_NUMBER, -1);
        addAttribute(ATTR_GLOBAL_SEQ_NUMBER, -1);

        Iterator<String> names = document.keys();
        while (names.hasNext())
        {
            String name = names.next();
            Object value = document.get(name);
            if (ATTR_SCORE.equals(name))
            {
                // getDouble also accepts a numeric string. Any other score value throws a
                // JSONException, and the entry is not built.
                setScore(document.getDouble(name));
            }
            else if ("url".equals(name))
            {
                setURL(String.valueOf(value));
            }
            else if (!hasAttr(name) && value != JSONObject.NULL)
            {
                addField(name, value);
            }
        }
    }

    private static String getDocumentKey(JSONObject document)
    {
        // Only documents without the object id attribute get a key here: the UTF-8 bytes of
        // "json:" plus the document text, Base64 encoded. Two such entries share a key only when
        // their JSON texts are equal.
        if (document.has(IDfSearchConstants.ATTR_OBJECT_ID))
        {
            return null;
        }
        byte[] clearKey = ("json:" + document.toString()).getBytes(StandardCharsets.UTF_8);
        return new String(DfSimpleEncoderDecoder.base64Encode(clearKey));
    }

    private void addField(String name, Object value)
    {
        // Arrays become repeating string attributes from each element's string form, so [1, 2] is
        // stored as "1" and "2".
        if (value instanceof JSONArray)
        {
            JSONArray values = (JSONArray) value;
            List<IDfValue> repeatingValues = new ArrayList<IDfValue>(values.length());
            for (int i = 0; i < values.length(); i++)
            {
                repeatingValues.add(new DfValue(values.get(i).toString(), IDfValue.DF_STRING));
            }
            addRepeatingAttributeValue(name, IDfValue.DF_STRING, repeatingValues);
        }
        else if (value instanceof Boolean)
        {
            addAttribute(name, IDfValue.DF_BOOLEAN, value.toString());
        }
        else if (value instanceof Integer
            || (value instanceof Long && ((Long) value).longValue() == ((Long) value).intValue()))
        {
            addAttribute(name, IDfValue.DF_INTEGER, value.toString());
        }
        else if (value instanceof Number)
        {
            addAttribute(name, ((Number) value).doubleValue());
        }
        else
        {
            addAttribute(name, IDfValue.DF_STRING, value.toString());
        }
    }

    @Override
    public boolean isDefaultScore()
    {
        return m_defaultScore;
    }

    @Override
    public void setScore(double score)
    {
        super.setScore(score);
        m_defaultScore = false;
    }

    /**
     * Adds the query terms to the entry's matching terms, lower-cased and kept once each.
     */
    public void addMatchingTerms(List<String> matchingTerms)
    {
        // Existing terms are copied first, unchanged. Each new term is then lower-cased with the
        // default locale and added only if it is not already present, so existing [a] plus [A, b,
        // B] gives [a, b].
        List<String> terms = new ArrayList<String>();
        IDfEnumeration existingTerms = getMatchingTerms();
        while (existingTerms.hasMoreElements())
        {
            terms.add((String) existingTerms.nextElement());
        }
        for (String term : matchingTerms)
        {
            String lowerCaseTerm = term.toLowerCase(Locale.getDefault());
            if (!terms.contains(lowerCaseTerm))
            {
                terms.add(lowerCaseTerm);
            }
        }
        setMatchingTerms(terms);
    }
}
