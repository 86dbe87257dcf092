/*
 * Tracks a query run over several search sources as one query-level status code plus a
 * DfSourceStatus per source name, keyed in m_sources. The map is filled either from an enumeration
 * of sources, each with a fresh status, or by parsing the XML layout that generateXML writes. The
 * lifecycle methods set the query code and then forward the same event to every source status.
 * Once stopped has set code 8, the methods status, receiving and searchCompleted return without
 * changing anything. getStatus can also derive failure from the sources, and the remaining methods
 * report counts, a merged event history, text or a copy.
 */
package com.seldevia.fc.client.search.impl.execution;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfQueryStatus;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.IDfSourceStatus;
import com.seldevia.fc.client.search.impl.execution.data.DfQueryEvent;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.util.reflection.ClassReflectionUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DfQueryStatus implements IDfQueryStatus {
    private Map<String, DfSourceStatus> m_sources;
    private int m_status;
    private static final String STATUS_NODE = "status";
    private static final String VERSION_NODE = "version";
    private static final String QUERY_STATUS_NODE = "queryStatus";
    private static final String SOURCE_STATUS_NODE = "sourceStatus";
    private static final int VERSION = 1;

    /**
     * Leaves an empty map and code 0; used only by copy, which replaces the map right away.
     */
    private DfQueryStatus() {
        m_status = 0;
        m_sources = new HashMap(10);
    }

    /**
     * Each source starts with a new DfSourceStatus under its name, so sources sharing a name
     * collapse into one entry, the last one enumerated.
     */
    public DfQueryStatus(IDfEnumeration sources) {
        m_status = 0;
        m_sources = new HashMap(10);
        while (sources.hasMoreElements()) {
            IDfSearchSource source = (IDfSearchSource) sources.nextElement();
            String sourceName = source.getName();
            DfSourceStatus sourceStatus = new DfSourceStatus(sourceName);
            m_sources.put(sourceName, sourceStatus);
        }
    }

    /**
     * Reads XML of the form generateXML produces: a status value plus one sourceStatus element per
     * source under queryStatus, keyed by its name attribute.
     */
    public DfQueryStatus(InputStream in) throws DfSearchException, IOException {
        m_status = 0;
        Document xmldoc = XMLUtil.read(in);
        // The sources' own status elements, under queryStatus, are skipped.
        Node node = XMLUtil.getNode(xmldoc, STATUS_NODE, QUERY_STATUS_NODE, true);
        Integer statusInteger;
        try {
            statusInteger =
                    Integer.valueOf(XMLUtil.getValue(node, true));
        } catch (NumberFormatException nfe) {
            // A status text that is not an integer, such as "abc", is reported as a
            // DfSearchException, not as a NumberFormatException.
            throw new DfSearchException(nfe);
        }
        m_status = statusInteger.intValue();

        Node queryStatusNode = XMLUtil.getNode(xmldoc, QUERY_STATUS_NODE, true);
        Node[] sourceStatusNodes = XMLUtil.getChildNodes(queryStatusNode, SOURCE_STATUS_NODE, true);
        int nbChild = sourceStatusNodes.length;
        Map sourceStatusMap = new HashMap(nbChild);
        for (int i = 0; i < nbChild; i++) {
            Node child = sourceStatusNodes[i];
            String source = XMLUtil.getAttribute(child, "name", true);
            DfSourceStatus sourceStatus = new DfSourceStatus(child);
            // Two sourceStatus elements with the same name leave only the later one in the map.
            sourceStatusMap.put(source, sourceStatus);
        }
        m_sources = sourceStatusMap;
    }

    /**
     * Appends a QueryStatus root carrying version 1 directly to the document, so the document must
     * not already have a root element.
     */
    public void generateXML(Document xmldoc) {
        Element root = xmldoc.createElementNS(null, "QueryStatus");
        root.setAttributeNS(null, VERSION_NODE, Integer.toString(VERSION));
        xmldoc.appendChild(root);
        Element sourcesNode = xmldoc.createElement(QUERY_STATUS_NODE);
        root.appendChild(sourcesNode);
        IDfEnumeration sources = getSources();
        while (sources.hasMoreElements()) {
            String source = (String) sources.nextElement();
            DfSourceStatus sourceStatus = (DfSourceStatus) getSourceStatus(source);
            Element sourceStatusNode = xmldoc.createElement(SOURCE_STATUS_NODE);
            sourceStatus.generateXML(xmldoc, sourceStatusNode);
            sourcesNode.appendChild(sourceStatusNode);
        }
        // The status is written last and taken through getStatus, so a query whose sources have
        // all failed is stored as 6 even if code 6 was never set.
        XMLUtil.createNode(xmldoc, root, STATUS_NODE, Integer.toString(getStatus()));
    }

    /**
     * Counts the sources whose own status is 5, the code searchCompleted applies to the query.
     */
    public int getNbrSuccess() {
        int success = 0;
        Iterator iterator = m_sources.values().iterator();

        while (iterator.hasNext()) {
            DfSourceStatus sourceStatus = (DfSourceStatus) iterator.next();
            if (sourceStatus.getStatus() == 5) {
                success++;
            }
        }
        return success;
    }

    /**
     * Counts the sources whose own status is 6, the code timedOut applies.
     */
    public int getNbrFailed() {
        int failed = 0;
        Iterator iterator = m_sources.values().iterator();
        while (iterator.hasNext()) {
            DfSourceStatus sourceStatus = (DfSourceStatus) iterator.next();
            if (sourceStatus.getStatus() == 6) {
                failed++;
            }
        }
        return failed;
    }

    /**
     * This getter can change state: with 3 sources all at 6 it sets m_status to 6, and later calls
     * keep returning 6. With no sources it never derives failure.
     */
    public int getStatus() {
        int sourceCount = m_sources.size();
        // the query has failed once every source has failed
        if (m_status != 6
                && sourceCount > 0 && getNbrFailed() == sourceCount) {
            setStatus(6);
        }
        return m_status;
    }

    /**
     * Collects every source's events into one list, sorts them by time and prints one event per
     * line.
     */
    public String getHistory() {
        List events = new ArrayList();
        Iterator iterator = m_sources.values().iterator();
        while (iterator.hasNext()) {
            DfSourceStatus sourceStatus = (DfSourceStatus) iterator.next();
            IDfEnumeration sourceEvents = sourceStatus.getEvents();
            while (sourceEvents.hasMoreElements()) {
                DfQueryEvent event = (DfQueryEvent) sourceEvents.nextElement();
                events.add(event);
            }
        }
        DfQueryEvent[] eventArray = new DfQueryEvent[events.size()];
        events.toArray(eventArray);
        // Events are ordered by time, and Arrays.sort on objects is stable, so events of the same
        // time keep the order in which their sources enumerated them.
        Arrays.sort(eventArray, new Comparator<DfQueryEvent>() {
            public int compare(DfQueryEvent o1, DfQueryEvent o2) {
                return o1.getTime().compareTo(o2.getTime());
            }
        });

        // Capacity is only a guess of 50 characters per event, so 4 events start at 200; longer
        // text simply makes the buffer grow.
        StringBuffer history = new StringBuffer(eventArray.length * 50);
        for (int i = 0; i < eventArray.length; i++) {
            DfQueryEvent event = eventArray[i];
            history.append(event).append("\n");
        }
        return history.toString();
    }

    public IDfSourceStatus getSourceStatus(String sourceName) {
        return (IDfSourceStatus) m_sources.get(sourceName);
    }

    public IDfEnumeration getSources() {
        return new DfEnumeration(Collections.enumeration(m_sources.keySet()));
    }

    /**
     * The event's source must be one of the names held in m_sources, otherwise the lookup returns
     * null and the forward throws.
     */
    public void status(IDfQueryEvent evt) {
        if (m_status == 8)
            return;
        String source = evt.getSource();
        DfSourceStatus state = m_sources.get(source);
        state.status(evt);
    }

    /**
     * Not guarded by the stopped code, so calling it after stopped sets code 3 again.
     */
    public void started() {
        setStatus(3);
        Iterator iterator = m_sources.values().iterator();
        while (iterator.hasNext()) {
            DfSourceStatus sourceStatus = (DfSourceStatus) iterator.next();
            sourceStatus.started();
        }
    }

    /**
     * Marks the query 5 and tells every source it completed, whatever each source's own progress
     * was.
     */
    public void searchCompleted() {
        if (m_status == 8) {
            return;
        }
        setStatus(5);
        Iterator iterator = m_sources.values().iterator();
        while (iterator.hasNext()) {
            DfSourceStatus sourceStatus = (DfSourceStatus) iterator.next();
            sourceStatus.completed();
        }
    }

    /**
     * Sets the query to 4 on any source's results. Like status, it needs a known source name.
     */
    public void receiving(String sourceName, int initialResultsSize, int deduplicatedResultsSize) {
        if (m_status == 8)
            return;
        setStatus(4);
        DfSourceStatus sourceStatus = m_sources.get(sourceName);
        sourceStatus.receiving(initialResultsSize, deduplicatedResultsSize);
    }

    /**
     * Sets 8 first, which blocks later calls to status, receiving and searchCompleted. started and
     * timedOut are not blocked.
     */
    public void stopped() {
        setStatus(8);
        Iterator iterator = m_sources.values().iterator();
        while (iterator.hasNext()) {
            DfSourceStatus sourceStatus = (DfSourceStatus) iterator.next();
            sourceStatus.stopped();
        }
    }

    /**
     * Sets 6 and forwards the timeout to every source, even after stopped.
     */
    public void timedOut() {
        setStatus(6);
        Iterator iterator = m_sources.values().iterator();
        while (iterator.hasNext()) {
            DfSourceStatus sourceStatus = (DfSourceStatus) iterator.next();
            sourceStatus.timedOut();
        }
    }

    /**
     * The copy gets its own map, and each source status is copied through its own copy() rather
     * than shared with this instance.
     */
    public DfQueryStatus copy() {
        DfQueryStatus copy = new DfQueryStatus();
        copy.m_sources = new HashMap(m_sources.size());
        for (Iterator iterator = m_sources.entrySet().iterator(); iterator.hasNext();)
        {
            Map.Entry e = (Map.Entry) iterator.next();
            copy.m_sources.put((String) e.getKey(), ((DfSourceStatus) e.getValue()).copy());
        }

        copy.m_status = m_status;
        return copy;
    }

    private void setStatus(int newStatus) {
        m_status = newStatus;
    }

    public String toString() {
        StringWriter out = new StringWriter();
        PrintWriter buffer = new PrintWriter(out);
        buffer.print("Query Status=");
        // Prints the stored m_status directly, so unlike getStatus it does not derive failure from
        // the sources. The constant name is looked up on IDfQueryStatus by its value.
        buffer.println(ClassReflectionUtil.getConstantName(IDfQueryStatus.class,
                m_status) + "(" + m_status + ")");
        Collection sourcesStatus = m_sources.values();
        for (Iterator iterator = sourcesStatus.iterator(); iterator.hasNext();)
        {
            IDfSourceStatus sourceStatus = (IDfSourceStatus) iterator.next();
            buffer.print('\n');
            buffer.println(sourceStatus);
        }
        buffer.close();
        return out.toString();
    }
}
