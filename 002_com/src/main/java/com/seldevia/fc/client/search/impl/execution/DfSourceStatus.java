/*
 * Tracks the progress and outcome of one search source. It holds a status code, a cause code,
 * counts of collected and deduplicated results, a hit count, a facet truncation flag, an error and
 * the query events received. An instance is either rebuilt from an XML status node or created
 * empty by name and then driven by calls. started sets state 3, receiving adds result counts, and
 * completed, stopped or timedOut end the run, while status records each event and may also change
 * the state. generateXML writes the counts, events and error back as child elements, and copy
 * takes a snapshot with its own event list.
 */
package com.seldevia.fc.client.search.impl.execution;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfQueryStatus;
import com.seldevia.fc.client.search.IDfSourceStatus;
import com.seldevia.fc.client.search.impl.execution.data.DfQueryEvent;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.util.reflection.ClassReflectionUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DfSourceStatus
  implements IDfSourceStatus
{
  /**
   * Parses each numeric child with Integer.parseInt, so non-numeric text throws
   * NumberFormatException. The facet truncation flag is not read here and stays false.
   */
  public DfSourceStatus(Node sourceStatusNode)
    throws DfSearchException
  {
    // These defaults are set first, although the int fields are overwritten by the parsed values
    // below.
    m_resultsCollected = 0;
    m_resultsValid = 0;
    m_status = 0;
    m_statusInfo = 0;
    m_hitCount = -1;
    m_isFacetResultsTruncated = false;
    m_events = new ArrayList(5);


    m_name = XMLUtil.getAttribute(sourceStatusNode, "name", true);


    Node valueNode = XMLUtil.getNodeItemInNode(sourceStatusNode, "status");
    m_status = Integer.parseInt(XMLUtil.getValue(valueNode, true));
    valueNode = XMLUtil.getNodeItemInNode(sourceStatusNode, "collected");
    m_resultsCollected = Integer.parseInt(XMLUtil.getValue(valueNode, true));
    valueNode = XMLUtil.getNodeItemInNode(sourceStatusNode, "valid");
    m_resultsValid = Integer.parseInt(XMLUtil.getValue(valueNode, true));
    valueNode = XMLUtil.getNodeItemInNode(sourceStatusNode, "statusInfo");
    m_statusInfo = Integer.parseInt(XMLUtil.getValue(valueNode, true));
    valueNode = XMLUtil.getNodeItemInNode(sourceStatusNode, "hitCount");
    m_hitCount = Integer.parseInt(XMLUtil.getValue(valueNode, true));
    valueNode = XMLUtil.getNodeItemInNode(sourceStatusNode, "exception");
    // The exception text is fetched with the flag false, and an error object is created only when
    // a message comes back non-null.
    String message = XMLUtil.getValue(valueNode, false);
    if(message != null)
    {
      m_exception = new DfException(message);
    }


    Node eventsNode = XMLUtil.getNodeItemInNode(sourceStatusNode, "events");
    // A new list sized to the number of eventItem children replaces the default list set above.
    Node eventsNodesChilds[] = XMLUtil.getChildNodes(eventsNode, "eventItem", false);
    int nbChild = eventsNodesChilds.length;
    List eventVect = new ArrayList(nbChild);
    for(int i = 0; i < nbChild; i++)
    {
      Node child = eventsNodesChilds[i];
      IDfQueryEvent event = new DfQueryEvent(child);
      eventVect.add(event);
    }

    m_events = eventVect;
  }

  /**
   * Neither the facet truncation flag nor any exception text inside the exception element is read
   * by the XML constructor. The exception element is appended even when there is no error, and it
   * is then empty.
   */
  protected void generateXML(Document xmldoc, Element expr)
  {
    expr.setAttribute("name", getSourceName());
    XMLUtil.createNode(xmldoc, expr, "status", Integer.toString(getStatus()));
    XMLUtil.createNode(xmldoc, expr, "collected", Integer.toString(getCollected()));
    XMLUtil.createNode(xmldoc, expr, "valid", Integer.toString(getValid()));
    XMLUtil.createNode(xmldoc, expr, "statusInfo", Integer.toString(getStatusInfo()));
    XMLUtil.createNode(xmldoc, expr, "hitCount", Integer.toString(getHitCount()));

    Element eventNode = xmldoc.createElement("events");
    IDfEnumeration enumer = getEvents();
    // Each event is cast to DfQueryEvent, so an event of another IDfQueryEvent type passed to
    // status would throw ClassCastException here.
    for(; enumer.hasMoreElements(); ((DfQueryEvent)enumer.nextElement()).generateXML(xmldoc, eventNode));
    expr.appendChild(eventNode);

    Element exceptionNode = xmldoc.createElement("exception");
    IDfException excep = getException();
    if(excep != null)
    {
      XMLUtil.createNode(xmldoc, exceptionNode, "message", excep.getMessage());
    }

    expr.appendChild(exceptionNode);
  }

  /**
   * Starts in status 0 with hit count -1, which stays until an event with id 12 supplies a count.
   */
  public DfSourceStatus(String sourceName)
  {
    m_resultsCollected = 0;
    m_resultsValid = 0;
    m_status = 0;
    m_statusInfo = 0;
    m_hitCount = -1;
    m_isFacetResultsTruncated = false;
    m_events = new ArrayList(5);
    m_name = sourceName;
  }

  public int getStatus()
  {
    return m_status;
  }

  public int getCollected()
  {
    return m_resultsCollected;
  }

  public int getValid()
  {
    return m_resultsValid;
  }

  public int getStatusInfo()
  {
    return m_statusInfo;
  }

  public String getSourceName()
  {
    return m_name;
  }

  public int getHitCount()
  {
    return m_hitCount;
  }

  public boolean isFacetsResultsTruncated()
  {
    return m_isFacetResultsTruncated;
  }

  public IDfEnumeration getEvents()
  {
    // Each call wraps a fresh iterator over the live list, so adding events while this is being
    // enumerated makes the ArrayList iterator throw ConcurrentModificationException.
    return new DfIteratorWrapper(m_events.iterator());
  }

  public IDfException getException()
  {
    return m_exception;
  }

  /**
   * The event is always recorded first, so events still accumulate once status is 5, 6 or 8, but
   * no field changes after that.
   */
  public void status(IDfQueryEvent evt)
  {
    int id = evt.getId();
    m_events.add(evt);
    if(m_status != 5 && m_status != 6 && m_status != 8)
    {
      switch(id)
      {
      default:
        break;

      case 6:
        m_status = 5;
        break;

      case 7:
        m_status = 6;
        m_exception = evt.getException();
        // For example, an event with id 7 and subid 72 gives status 6 with cause 62, while a subid
        // missing from the map gives cause 60.
        Integer subidStatus = (Integer)s_eventToStatusErrorMap.get(evt.getSubid());
        if(subidStatus != null)
        {
          m_statusInfo = subidStatus.intValue();
        } else
        {
          m_statusInfo = 60;
        }
        break;

      case 11:
        // Cause 50 is set only when no cause is recorded yet, so an earlier cause is kept.
        if(m_statusInfo == 0)
        {
          m_statusInfo = 50;
        }
        break;

      case 12:
        // The hit count comes from the event message, and a non-numeric message throws
        // NumberFormatException.
        m_hitCount = Integer.parseInt(evt.getMessage());
        break;

      case 13:
        m_isFacetResultsTruncated = true;
        break;
      }
    }
  }

  /**
   * The first batch after started moves state 3 to 4, and counts add up across calls. For example,
   * 20/18 then 10/9 gives collected 30 and valid 27. The assertion runs only when assertions are
   * enabled.
   */
  public void receiving(int initialResultsSize, int deduplicatedResultsSize)
  {
    if(m_status == 3)
    {
      m_status = 4;
    }
    assert m_status == 3 || m_status == 4 : "Unexpected state transition in DfSourceStatus for source " + m_name + ". Received new results while in state " + m_status;
    m_resultsCollected += initialResultsSize;
    m_resultsValid += deduplicatedResultsSize;
  }

  public void completed()
  {
    // Only a running source (3 or 4) completes, so a failure (6) or a stop (8) is not overwritten.
    if(m_status == 3 || m_status == 4)
    {
      m_status = 5;
    }
  }

  public void stopped()
  {
    if(m_status == 3 || m_status == 4)
    {
      m_status = 8;
    }
  }

  public void started()
  {
    // This is an unconditional reset to 3, even from a terminal state.
    m_status = 3;
  }

  public boolean isFacetRetrieved()
  {
    // Scans every recorded event for id 14, so the cost grows with the number of events.
    for(Iterator iterator = m_events.iterator(); iterator.hasNext();)
    {
      IDfQueryEvent event = (IDfQueryEvent)iterator.next();
      if(event.getId() == 14)
      {
        return true;
      }
    }

    return false;
  }

  public DfSourceStatus copy()
  {
    DfSourceStatus clone = new DfSourceStatus(m_name);
    clone.m_statusInfo = m_statusInfo;
    clone.m_exception = m_exception;
    clone.m_resultsCollected = m_resultsCollected;
    clone.m_resultsValid = m_resultsValid;
    clone.m_status = m_status;
    clone.m_hitCount = m_hitCount;
    clone.m_isFacetResultsTruncated = m_isFacetResultsTruncated;
    // The list is new, but the event objects and the exception object are shared with the
    // original.
    clone.m_events = new ArrayList(m_events);
    return clone;
  }

  public void timedOut()
  {
    // Uses cause 69, the same cause that an error event with subid 75 maps to.
    if(m_status == 3 || m_status == 4)
    {
      m_status = 6;
      m_statusInfo = 69;
    }
  }

  public String toString()
  {
    StringWriter out = new StringWriter();
    PrintWriter buffer = new PrintWriter(out);
    buffer.print("Source=");
    buffer.print(m_name);
    buffer.print("\nResults=");
    buffer.print(m_resultsCollected);
    buffer.print("\nHit count=");
    buffer.print(m_hitCount);
    buffer.print("\nStatus=");
    // Constant names are looked up by value on IDfQueryStatus, and the raw number is appended in
    // parentheses.
    buffer.print(ClassReflectionUtil.getConstantName(IDfQueryStatus.class, m_status) + "(" + m_status + ")");
    // A cause line appears only when the cause code is nonzero, and the valid count is never
    // printed.
    if(m_statusInfo != 0)
    {
      buffer.print("\nCause=");
      buffer.print(ClassReflectionUtil.getConstantName(IDfQueryStatus.class, m_statusInfo) + "(" + m_statusInfo + ")");
    }

    if(m_exception != null)
    {
      buffer.print(m_exception.getStackTraceAsString());
    }
    buffer.close();
    return out.toString();
  }

  private String m_name;
  private int m_resultsCollected;
  private int m_resultsValid;
  private int m_status;
  private int m_statusInfo;
  private DfException m_exception;
  /**
   * -1 means no hit-count event has arrived.
   */
  private int m_hitCount;
  private boolean m_isFacetResultsTruncated;
  private List m_events;
  // Maps the subid of an error event to the status info reported for the source
  private static Map s_eventToStatusErrorMap = new HashMap();

  /**
   * Subids 701 to 707 map to themselves, while the other entries translate a subid to a different
   * cause code.
   */
  static 
  {
    s_eventToStatusErrorMap.put(Integer.valueOf(75), Integer.valueOf(69));
    s_eventToStatusErrorMap.put(Integer.valueOf(70), Integer.valueOf(61));
    s_eventToStatusErrorMap.put(Integer.valueOf(72), Integer.valueOf(62));
    s_eventToStatusErrorMap.put(Integer.valueOf(77), Integer.valueOf(66));
    s_eventToStatusErrorMap.put(Integer.valueOf(73), Integer.valueOf(63));
    s_eventToStatusErrorMap.put(Integer.valueOf(76), Integer.valueOf(65));
    s_eventToStatusErrorMap.put(Integer.valueOf(78), Integer.valueOf(67));
    s_eventToStatusErrorMap.put(Integer.valueOf(79), Integer.valueOf(70));
    s_eventToStatusErrorMap.put(Integer.valueOf(702), Integer.valueOf(702));
    s_eventToStatusErrorMap.put(Integer.valueOf(701), Integer.valueOf(701));
    s_eventToStatusErrorMap.put(Integer.valueOf(703), Integer.valueOf(703));
    s_eventToStatusErrorMap.put(Integer.valueOf(704), Integer.valueOf(704));
    s_eventToStatusErrorMap.put(Integer.valueOf(705), Integer.valueOf(705));
    s_eventToStatusErrorMap.put(Integer.valueOf(706), Integer.valueOf(706));
    s_eventToStatusErrorMap.put(Integer.valueOf(707), Integer.valueOf(707));
  }
}
