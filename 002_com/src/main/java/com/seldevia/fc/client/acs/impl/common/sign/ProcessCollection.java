/*
 * Gathers signature results from GET_DISTCONT_DIGSIG result collections into a list of Data
 * records. Each add reads every row's url_index, data signature and resource signature, and
 * appends one Data per row. Across calls, the records stay in the order they were read, and
 * iterator exposes them in that order. Read and close failures are logged instead of thrown.
 */
package com.seldevia.fc.client.acs.impl.common.sign;

import com.seldevia.fc.client.impl.acs.sign.Data;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ProcessCollection {
    static final String URL_INDEX = "url_index";
    static final String DATA_DIGITAL_SIGNATURE = "data_digital_signature";
    static final String RESOURCE_DIGITAL_SIGNATURE = "resource_digital_signature";

    private List<Data> m_requests; // Data contains data URL index and signatures

    ProcessCollection() {
        m_requests = new ArrayList<Data>();
    }

    Iterator<Data> iterator() {
        return m_requests.iterator();
    }

    void add(IDfCollection collection) {
        // a close failure is only logged if the processing failure was not
        boolean loggedException = false;
        try {
            // If reading fails partway through, the rows already read stay in the list, because
            // addImpl appends each row as soon as it reads it.
            addImpl(collection);
        } catch (DfException e) {
            loggedException = true;
            DfLogger.error(this, "DFC_CANNOT_PROCESS_COLLECTION",
                    new String[] { GetDistContDigSigApply.GET_DISTCONT_DIGSIG }, e);
        } finally {
            try {
                // Closing in finally releases the collection even when reading it failed.
                collection.close();
            } catch (DfException ee) {
                if (!loggedException) {
                    DfLogger.error(this, "DFC_CANNOT_CLOSE_COLLECTION",
                            new String[] { GetDistContDigSigApply.GET_DISTCONT_DIGSIG }, ee);
                }
            }
        }
    }

    private void addImpl(IDfCollection collection) throws DfException {
        // Each row becomes its own record, so a collection with no rows adds nothing.
        while (collection.next()) {
            int index = collection.getInt(URL_INDEX);
            String dataSignature = collection.getString(DATA_DIGITAL_SIGNATURE);
            String resourceSignature = collection.getString(RESOURCE_DIGITAL_SIGNATURE);

            Data data = new Data(index, dataSignature, resourceSignature);
            m_requests.add(data);
        }
    }
}
