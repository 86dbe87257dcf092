/*
 * Reads the result rows of an apply request into a list of Data entries, one per row, each holding
 * the URL index and the data and resource signatures. iterator returns them in row order, across
 * every collection added. add closes each collection whether or not reading succeeded.
 */
package com.seldevia.fc.client.impl.acs.sign;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ProcessCollection {
    private List m_requests;

    public ProcessCollection() {
        m_requests = new ArrayList();
    }

    public Iterator iterator() {
        return m_requests.iterator();
    }

    /**
     * A read failure is logged and not rethrown, and rows read before it stay in the list. A close
     * failure is logged only when no read failure was logged, so one failed collection yields one
     * log entry.
     */
    public void add(final IDfCollection collection) {
        boolean loggedException = false;
        try {
            this.addImpl(collection);
        } catch (DfException e) {
            loggedException = true;
            DfLogger.error(this, "DFC_CANNOT_PROCESS_COLLECTION", new String[]{"GET_DISTCONT_DIGSIG"}, e);
        } finally {
            try {
                collection.close();
            } catch (DfException e2) {
                if (!loggedException) {
                    DfLogger.error(this, "DFC_CANNOT_CLOSE_COLLECTION", new String[]{"GET_DISTCONT_DIGSIG"}, e2);
                }
            }
        }
    }

    private void addImpl(final IDfCollection collection) throws DfException {
        while (collection.next()) {
            // The index read here is the value the request sent as a key suffix, so callers can
            // match each signature to its URL.
            final int index = collection.getInt("url_index");
            final String dataSignature = collection.getString("data_digital_signature");
            final String resourceSignature = collection.getString("resource_digital_signature");
            final Data data = new Data(index, dataSignature, resourceSignature);
            m_requests.add(data);
        }
    }
}
