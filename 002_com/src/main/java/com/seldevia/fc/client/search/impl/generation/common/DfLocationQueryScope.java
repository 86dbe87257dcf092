/*
 * Models one folder location in a search query scope: a LocationDefinition plus flags for whether
 * subfolders are included and whether the location is excluded. A scope is built either from plain
 * values or by reading attributes of an XML node, and generateXML writes the same attributes back.
 * Path, source and folder-id queries are all forwarded to the stored definition.
 */
package com.seldevia.fc.client.search.impl.generation.common;

import com.seldevia.fc.client.IDfObjectPath;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfLocationQueryScope;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryScope;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DfLocationQueryScope extends DfQueryScope implements IDfLocationQueryScope {
   /*
    * the flag used to indicate whether or not a search includes the location
    * and all its subfolders
    */
   private boolean m_isDescend;
   /*
    * the flag used to indicate whether the location (with descendants if
    * applicable) should be excluded from the query scope
    */
   private boolean m_isExcluded;
   private LocationDefinition m_locationDefinition;

   public DfLocationQueryScope(boolean descend, boolean excluded,
         LocationDefinition locationDefinition) {
      m_isDescend = descend;
      m_isExcluded = excluded;
      m_locationDefinition = locationDefinition;
   }

   public DfLocationQueryScope(Node node, IDfSessionManager sessionMgr)
         throws DfSearchException {
      
      // Boolean.valueOf gives true only for "true" in any letter case, so any other text reads as
      // not descending.
      String value = XMLUtil.getAttribute(node,"isDescend",true);
      m_isDescend = Boolean.valueOf(value);      
      // The exclusion attribute may be absent, and a null value leaves the location included.
      value = XMLUtil.getAttribute(node,"isExcluded",false);
      if (value != null){
         m_isExcluded = Boolean.valueOf(value);
      }
      else{
         m_isExcluded = false;
      }
      // The definition reads its own location data from the same node, so a node written by
      // generateXML can be read back here.
      m_locationDefinition = LocationDefinition.loadDefinition(node,sessionMgr);        
   }

   public LocationDefinition getLocationDefinition() {
      return m_locationDefinition;
   }

   /**
    * The folder path as given, for a path location; null for an id location, which has no path.
    */
   public String getLocationPathInternal() {
      // Only a LocationPath carries a path string, so any other definition type yields null.
      return m_locationDefinition instanceof LocationPath
            ? ((LocationPath) m_locationDefinition).getLocationPathInternal() : null;
   }

   public boolean supportsLocationPath() {
      return m_locationDefinition.supportsLocationPath();
   }

   @Override
   public String getSource() {
      return m_locationDefinition.getSource();
   }

   @Override
   public IDfObjectPath getLocationPath() throws DfException {
      return m_locationDefinition.getLocationPath();
   }

   @Override
   public boolean isDescend() {
      return m_isDescend;
   }

   @Override
   public boolean isExcluded() {
      return m_isExcluded;
   }

   @Override
   public String toString() {
      return "Source: " + m_locationDefinition.getSource() + " / "
            + m_locationDefinition.toString();
   }

   @Override
   public int getScopeType() {
      // scope type code of a location scope
      return 1;
   }

    public IDfId getFolderId(IDfSession session) throws DfException {
        // Resolving the folder id needs a live session, unlike the path and source getters.
        return m_locationDefinition.getId(session);
    }

   @Override
   public void generateXML(Document doc, Node parent) {
      Element scopeNode = doc.createElement("LocationQueryScope");
      // Both flags are written as "true" or "false", which the node constructor parses back to the
      // same values.
      scopeNode.setAttribute("isDescend",Boolean.toString(isDescend()));
      scopeNode.setAttribute("isExcluded",Boolean.toString(isExcluded()));
      // The definition adds its location data to the new element before that element is attached
      // to the parent.
      m_locationDefinition.updateXML(doc,scopeNode);         
      parent.appendChild(scopeNode);
   } 

}
