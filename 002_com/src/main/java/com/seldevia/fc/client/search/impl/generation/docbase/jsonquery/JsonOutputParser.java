package com.seldevia.fc.client.search.impl.generation.docbase.jsonquery;

import org.json.JSONObject;

/**
 * Reads the JSON response of a search: the response object "resp" holds the "facets" object,
 * whose object-valued entries are the facets.
 */
public class JsonOutputParser {

    /**
     * Returns the object stored under the given name; a JSONException tells that the response has
     * no such object.
     */
    public static JSONObject getJsonObjectbyName(JSONObject jsonObj, String name) {
        return jsonObj.getJSONObject(name);
    }
}
