/*
 * Abstract base for a search location. Each location resolves to an object id within a session,
 * can give an object path, and can update its XML. loadDefinition acts as the factory: it reads
 * the node's definitionType attribute and hands the node to either LocationPath or LocationId to
 * parse.
 */
package com.seldevia.fc.client.search.impl.generation.common;

import com.seldevia.fc.client.IDfObjectPath;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class LocationDefinition
{

	public LocationDefinition() {
	}

	abstract IDfId getId(IDfSession session)
	    throws DfException;

	abstract void updateXML(Document document, Element element);

	abstract IDfObjectPath getLocationPath()
	    throws DfException;

	static LocationDefinition loadDefinition(Node locationScopeNode, IDfSessionManager sessionMgr)
	    throws DfSearchException {
		
		String locationType;
		locationType = XMLUtil.getAttribute(locationScopeNode, DEFINITION_TYPE,false);		         
		
		// Nodes without a definitionType fall back to path parsing, so a path is the default kind.
		// Only the exact, case-sensitive strings "PATH" and "ID" are recognised.
		if (locationType == null)
			return parseLocationPath(locationScopeNode, sessionMgr);
		if(LOCATION_TYPE_PATH.equals(locationType))
			return parseLocationPath(locationScopeNode, sessionMgr);
		// Any other value, such as "Path" in mixed case, ends in a DfSearchException that names
		// the unrecognised type.
		if(LOCATION_TYPE_ID.equals(locationType))
			return parseLocationId(locationScopeNode);
		else
		    throw new DfSearchException((new StringBuilder()).append(
		        "Unable to parse location scope type:").append(locationType).toString());
	}

    private static LocationDefinition parseLocationId(Node locationScopeNode) throws DfSearchException
    {
        return new LocationId(locationScopeNode);
    }

    private static LocationDefinition parseLocationPath(Node locationScopeNode, IDfSessionManager sessionManager) throws DfSearchException
    {
        // Only path definitions receive the session manager; id definitions are built from the
        // node alone.
        return new LocationPath(locationScopeNode, sessionManager);
    }

    public abstract boolean supportsLocationPath();

    public abstract String getSource();

    private static final String DEFINITION_TYPE = "definitionType";

    private static final String LOCATION_TYPE_PATH = "PATH";

    private static final String LOCATION_TYPE_ID = "ID";
}
