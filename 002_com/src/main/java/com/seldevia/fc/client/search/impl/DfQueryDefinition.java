package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.common.DfException;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import xtrim.data.DataException;
import xtrim.data.EditableQuery;

/*
 * Encapsulates the definition of a search query. Contains the source, metadata attributes used and query
 * terms.
 *
 */
public abstract class DfQueryDefinition
	implements IDfQueryDefinition
{
	/**
	 * Maximum result count. It is never below -1: the setter clamps lower values, and the
	 * one-argument constructor stores -1.
	 */
	private int m_maxResultCount;

	// maximum value of number of results to be returned per source
	private int m_maxResPerSource;
	
	// the metadata manager that records the metadata attributes and associated values that are selected
	// for the query
	private transient IDfSearchMetadataManager m_searchMetadataMgr;

	/**
	 * @param metadataManager
	 * an instance of IDfSearchMetadataManager
	 * @throws DfException 
	 */    
    
       @com.seldevia.com.DfTraceMethod("<init>")
	public DfQueryDefinition(IDfSearchMetadataManager metadataManager)
		throws DfException
	{
		// Delegates with a result count of -1, so both constructors leave the count at -1 unless
		// told otherwise.
		this(metadataManager, -1);
	}

	/**
	 * @param metadataManager
	 * an instance of IDfSearchMetadataManager
	 * @param maxResultCount
	 * @throws DfException 
	 */
        
          @com.seldevia.com.DfTraceMethod("<init>")
	public DfQueryDefinition(
			   IDfSearchMetadataManager metadataManager,
			   int maxResultCount
	)
		throws DfException
	{
		// The manager is stored before the counts, but nothing here checks it. A null manager is
		// accepted, and the source methods then fail with NullPointerException.
		setSearchMetadataMgr(metadataManager);
		setMaxResultCount(maxResultCount);
		// The per-source limit always starts at -1. Neither constructor accepts it, so callers
		// must set it afterwards.
		setMaxResultPerSource(-1);
	}

	/**
	 * Gets the metadata manager that's used by this object to maintain the list of search
	 * metadata attributes and values used for this query
	 * @param none
	 * @return an instance of IDfSearchMetadataManager
	 */    
    
    @com.seldevia.com.DfTraceMethod("getMetadataMgr")
	public IDfSearchMetadataManager getMetadataMgr()
	{
		return m_searchMetadataMgr;
	}

	/**
	 * @param metadataManager
	 * @return none
	 * @throws DfException
	 * The method sets up the metadata manager that's used by this object to maintain the list of metadata
	 * attributes and values used for this query.
	 * 
	 */    
    
    @com.seldevia.com.DfTraceMethod("setSearchMetadataMgr")	
	public void setSearchMetadataMgr(IDfSearchMetadataManager metadataManager)
		throws DfException
	{
		// This field is transient, so it is not serialized. After deserialization it is null until
		// this setter runs again, and every source-list method depends on it.
		m_searchMetadataMgr = metadataManager;
	}

	/**
	 * @param none
	 * @return true if the query definition type is 1 (query builder)
	 * @throws none
	 * This method tells whether this query definition is a query builder definition.
	 * 
	 */    
    @com.seldevia.com.DfTraceMethod("isQueryBuilder")	
	public boolean isQueryBuilder()
	{
		// The type constant 1 is the only one this class gives a meaning to.
		return (getQueryDefinitionType() == QUERY_DEF_TYPE_BUILDER);
	}

	/**
	 * @param none
	 * @return the maximum result count
	 * @throws none
	 * This method returns the maximum value of the result count in the query definition.
	 * 
	 */    
    
    @com.seldevia.com.DfTraceMethod("getMaxResultCount")	
	public int getMaxResultCount()
	{
		return m_maxResultCount;
	}

	/**
	 * @param maxResultCount
	 * @return none
	 * @throws none
	 * This method sets the maximum value of the result count in the query definition.
	 * Values below -1 are stored as -1.
	 * 
	 */    
    
    @com.seldevia.com.DfTraceMethod("setMaxResultCount")	
	public void setMaxResultCount(int maxResultCount)
	{
		// Clamps values below -1 so that -1 is the lowest stored value. For example, -5 is stored
		// as -1, while -1, 0 and larger values are kept as given.
		if (maxResultCount < -1)
		{
			maxResultCount = -1;
		}

		m_maxResultCount = maxResultCount;
	}
	
	/**
	 * @return the maximum number of results to be returned by the search per source
	 */
    
    @com.seldevia.com.DfTraceMethod("getMaxResultPerSource")	
	public int getMaxResultPerSource()
	{
		return m_maxResPerSource;
	}
	
	/**
	 * Sets the maximum number of results to be returned per source. Values below -1 are stored as -1.
	 * 
	 * @param maxResultCount the maximum number of results to be returned by the search per source
	 */
    @com.seldevia.com.DfTraceMethod("setMaxResultPerSource")	
	public void setMaxResultPerSource(int maxResultCount)
	{
		// Same clamp as the overall maximum: -7 becomes -1, and 0 stays 0.
		if (maxResultCount < -1)
		{
			maxResultCount = -1;
		}
		m_maxResPerSource = maxResultCount;
	}
	
	/**
	 * @param none
	 * @return integer value corresponding to selected number of search sources
	 * @throws none
	 * This function returns the number of search sources that are selected for this query.
	 * 
	 */        
    
    @com.seldevia.com.DfTraceMethod("getSelectedSourceCount")	
	public int getSelectedSourceCount()
	{
		return m_searchMetadataMgr.getSelectedSourceCount();
    }

	/**
	 * @param none
	 * @return IDfEnumeration reference to an enumeration object
	 * @throws none
	 * This method retrieves the list of the search sources that are selected for the query
	 * 
	 */    

    @com.seldevia.com.DfTraceMethod("getSelectedSources")	
	public IDfEnumeration getSelectedSources()
	{
		return m_searchMetadataMgr.getSelectedSources();
	}

	/**
	 * @param sourceName
	 * @return none
	 * @throws DfException
	 * This method adds a source to the list of search sources currently referenced by the query.
	 * 
	 */    
    
    @com.seldevia.com.DfTraceMethod("addSelectedSource")	
	public void addSelectedSource(String sourceName)
		throws DfException
	{
		m_searchMetadataMgr.addSelectedSource(sourceName);
	}

	/**
	 * @param sourceName
	 * @return none
	 * @throws DfException
	 * This method removes the specified source name from the list of search sources currently referenced by the query.
	 * 
	 */    
    @com.seldevia.com.DfTraceMethod("removeSelectedSource")	
	public void removeSelectedSource(String sourceName)
		throws DfException
	{
		m_searchMetadataMgr.removeSelectedSource(sourceName);
	}

	/**
	 * @param none
	 * @return none
	 * @throws DfException
	 * This method removes all the entries from the search source list associated with the query.
	 * 
	 */    
    
    @com.seldevia.com.DfTraceMethod("clearSelectedSources")	
	public void clearSelectedSources()
		throws DfException
	{
		m_searchMetadataMgr.clearSelectedSources();
	}

	// Returns the docbase query string for the given metadata query
        
      @com.seldevia.com.DfTraceUnknown      
	public abstract String getDocbaseQuery(String metadataQuery)
		throws DfException;

	/**
	 * @param none
	 * @return a List object that contains references to IDfQueryTerm objects that define the query
	 * currently represented by this object
	 * 
	 */    
     
      @com.seldevia.com.DfTraceUnknown
	public abstract List getQueryTerms();

	/**
	 * @param none
	 * @return a constant representing the type of query definition; 1 identifies a query builder
	 * @throws none
	 * This method returns the type of query definition represented by this object.
	 * 
	 */     
    
      @com.seldevia.com.DfTraceUnknown	
	public abstract int getQueryDefinitionType();

	/**
	 * @param queryId
	 * @param flags
	 * @return an EditableQuery instance
	 * @throws DfSearchException
	 * @throws DataException
	 */
	public abstract EditableQuery getExternalQuery(long queryId, int flags)
		throws DfSearchException, DataException;
	
        
         @com.seldevia.com.DfTraceUnknown
	public abstract void generateXML(Document doc, Node node);

	/**
	 * This definition written as an XML document, from which a subclass reads back its copy.
	 */
	protected Document generateXMLDocument()
	{
		Document doc = DfXMLUtil.createDOMDocument();
		generateXML(doc, doc);
		return doc;
	}

	/**
	 * Element name shared by generateXMLSourceList and readXMLSourceList. Both must use it for a
	 * written list to be read back.
	 */
	private static final String SOURCE_LIST_NODE = "SourceList";

       /**
        * Writes one SourceList element under the parent. If no sources are selected, the element
        * is still written, just with no children.
        */
       @com.seldevia.com.DfTraceMethod("generateXMLSourceList")
	protected void generateXMLSourceList(Document doc, Element parent)
	{
		Element srcListNode = doc.createElement(SOURCE_LIST_NODE);
		IDfEnumeration searchSources = getSelectedSources();
		while (searchSources.hasMoreElements())
		{
			// Every element of the manager's enumeration must be a DfSearchSource, or this cast
			// throws ClassCastException.
			DfSearchSource searchSource = (DfSearchSource)searchSources.nextElement();
			searchSource.generateXML(doc, srcListNode);
		}
		parent.appendChild(srcListNode);
	}
	
        
       /**
        * Adds the sources found in the SourceList node to the current selection. Sources already
        * selected are not cleared first.
        */
       @com.seldevia.com.DfTraceMethod("readXMLSourceList") 
	protected void readXMLSourceList(Document doc)
		throws DfException
	{
		Node node = DfXMLUtil.getNode(doc, SOURCE_LIST_NODE, true);
		Node[] childNodes = DfXMLUtil.getChildNodes(node, "Source", false);
		for (int i = 0; i < childNodes.length; i++)
		{
			DfSearchSource src = new DfSearchSource(childNodes[i]);
			// Only the name is carried over from each parsed source; the rest of the parsed
			// DfSearchSource is not kept.
			addSelectedSource(src.getName());
		}
	}

}
