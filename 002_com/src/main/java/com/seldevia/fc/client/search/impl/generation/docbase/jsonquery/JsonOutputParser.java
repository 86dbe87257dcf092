/*
 * Parses a JSON response string into a list of JsonResultEntry through static methods only.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.jsonquery;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the JSON response of a search: the response object "resp" holds the "docs" array of
 * results and the "facets" object, whose object-valued entries are the facets.
 */
public class JsonOutputParser {

    /**
     * Returns the object stored under the given name; a JSONException tells that the response has
     * no such object.
     */
    public static JSONObject getJsonObjectbyName(JSONObject jsonObj, String name) {
        return jsonObj.getJSONObject(name);
    }

    /**
     * Returns one entry per object of "resp.docs", in response order; a response without that
     * array gives no entries.
     */
    public static List<JsonResultEntry> ParserResult(String jsonString) {
        List<JsonResultEntry> entries = new ArrayList<JsonResultEntry>();
        // A string that is not JSON, or one without a "resp" object, throws a JSONException here
        // rather than giving an empty list.
        JSONObject respJsonObj = getJsonObjectbyName(new JSONObject(jsonString), "resp");
        JSONArray docs = respJsonObj.optJSONArray("docs");
        if (docs != null) {
            for (int i = 0; i < docs.length(); i++) {
                // optJSONObject returns null for an element that is not an object, so strings or
                // numbers in the array are skipped and the list can be shorter than docs.
                JSONObject doc = docs.optJSONObject(i);
                if (doc != null) {
                    entries.add(new JsonResultEntry(doc));
                }
            }
        }
        return entries;
    }
}
