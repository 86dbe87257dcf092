/*
 * Reads validation descriptors from the /System/NetworkLocation folder and turns each row into a
 * ValidationDescriptorEntry. load runs a single DQL query and hands the open collection to
 * process, which walks the rows and builds the list. The collection is closed afterwards whether
 * or not processing throws. getName shortens each object name before it is stored.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.descriptor;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.BaseConfigLoader;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

class ValidationDescriptorLoader extends BaseConfigLoader {

    private static final String QUERY_STRING =
        "SELECT " + R_OBJECT_ID + ','
            + DfDocbaseConstants.OBJECT_NAME + ','
            + "descriptor_version" + ','
            + "parameter_names" + ' '
            + "FROM " + "dm_validation_descriptor" + ' '
            + "WHERE FOLDER('" + "/System/NetworkLocation" + "')"
            + ORDER_BY_STRING;

    /**
     * Returns entries in the order the query yields them, and an empty folder gives an empty list.
     */
    static List<ValidationDescriptorEntry> load(IDfSession session) throws DfException {
        final IDfQuery query = new DfQuery();
        query.setDQL(QUERY_STRING);
        final IDfCollection collection = query.execute(session, 0);
        try {
            return process(collection);
        } finally {
            // Runs even when process throws, so the collection is not left open.
            collection.close();
        }
    }

    private static List<ValidationDescriptorEntry> process(IDfCollection collection) throws DfException {
        final List<ValidationDescriptorEntry> list = new ArrayList<>();

        while (collection.next()) {
            final String name = collection.getString(DfDocbaseConstants.OBJECT_NAME);
            final String version = collection.getString("descriptor_version");
            final List<String> parameterNames = getStringList(collection, "parameter_names");
            list.add(new ValidationDescriptorEntry(getName(name), version, parameterNames));
        }

        return list;
    }

    private static String getName(String s) {
        // Drops the suffix that follows the last underscore in the object name
        if (s != null) {
            final int pos = s.lastIndexOf('_');
            // A match at index 0 is ignored, so "check_v2" becomes "check" but "_v2" stays whole,
            // and null or underscore-free names pass through unchanged.
            if (pos > 0) {
                s = s.substring(0, pos);
            }
        }
        return s;
    }

}
