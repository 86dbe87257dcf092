package com.seldevia.fc.client.search.impl.generation.docbase.xquery;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.EosMappingLoader;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.XmlMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DftxmlMappingUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation.PathNodeVisitorFactory;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Translates facet definitions into the attribute paths that the XML search backend understands.
 * Each attribute is looked up in the search interfaces loaded for a type and source, and a path
 * derived through the session is used when no XML alias mapping is found.
 */
class FacetDefinitionMapper
{
  /**
   * Type whose search interfaces are loaded for each attribute lookup.
   */
  private String m_type;
  /**
   * Supplies the session manager and source name that are passed with the type when search
   * interfaces are loaded.
   */
  private QueryContext m_queryContext;
  
  FacetDefinitionMapper(String pType, QueryContext pQueryContext)
  {
    m_type = pType;
    m_queryContext = pQueryContext;
  }
  
  /**
   * Mapping de l'attribut passé dans le {@code <code>}{@link DfFacetDefinition}{@code </code>}
   * en une liste d'attributs interprétable par le moteur de recherche.
   */
  public DfFacetDefinition mapAttributeName(DfFacetDefinition pFacetDefinition, IDfSession pSession) throws DfSearchException
  {
    // construction de la liste des attributs
    List<String> aUniqueAttributesPath = new ArrayList<String>();
    // The returned definition is a copy whose attribute list is replaced, so the caller's
    // definition keeps its attributes; the paths themselves are read from the original definition.
    DfFacetDefinition aFacetDefinition = pFacetDefinition.copy();
    this.addUniqueAttributesPath(pFacetDefinition, aUniqueAttributesPath, pSession);
    // puis recréation d'un objet contenant ces attributs
    aFacetDefinition.setAttributes(aUniqueAttributesPath);
    return aFacetDefinition;
  }
  
  /**
   * Effectue un mapping d'un ensemble de facette sur les attributs de la base documentaire
   * à un ensemble de {@code <code>}{@link DfFacetDefinition}{@code </code>} avec les nouveaux
   * noms d'attributs exploitables par le moteur de recherche.
   */
  public List<DfFacetDefinition> mapAttributeNames(Iterable<DfFacetDefinition> pSetOfFacetDefinitions, IDfSession pSession) throws DfSearchException
  {
    // Results keep the iteration order of the input, one mapped definition per input definition; a
    // failing lookup aborts the whole call with a DfSearchException.
    List<DfFacetDefinition> aSetOfFacetDefinitions = new ArrayList<DfFacetDefinition>();
    for (DfFacetDefinition aFacetDefinition : pSetOfFacetDefinitions)
    {
      aSetOfFacetDefinitions.add(this.mapAttributeName(aFacetDefinition, pSession));
    }
    
    return aSetOfFacetDefinitions;
  }
  
  private void addUniqueAttributesPath(DfFacetDefinition pDefinition,
                                       List<String> pAttributesPath,
                                       IDfSession pSession) throws DfSearchException
  {
    List<String> attributes = pDefinition.getAttributes();
    // When a facet lists no attributes, its name is mapped as the single attribute instead.
    if (attributes.isEmpty())
    {
      String attrPath = this.getAttributePath(pDefinition.getName(), pSession);
      // The contains check keeps each path once, in first-seen order, so two attributes that map
      // to the same path (for example a parent attribute and a sub-facet attribute) give one
      // entry.
      if (!pAttributesPath.contains(attrPath))
      {
        pAttributesPath.add(attrPath);
      }
    } else
    {
      for (String attribute : attributes)
      {
        String attrPath = this.getAttributePath(attribute, pSession);
        if (!pAttributesPath.contains(attrPath))
        {
          pAttributesPath.add(attrPath);
        }
      }
    }

    // ajout récursif des attributs de la sous-facette
    DfFacetDefinition subFacet = pDefinition.getSubFacetDefinition();
    // Sub-facets are flattened: their paths are appended to the same list after the parent's, and
    // the recursion follows the chain until a definition has no sub-facet.
    if (subFacet != null)
    {
      this.addUniqueAttributesPath(subFacet, pAttributesPath, pSession);
    }
  }
  
  /**
   * Resolves one attribute name to a complete path string; any DfException raised while loading
   * interfaces or resolving the path is rethrown wrapped in a DfSearchException.
   */
  private String getAttributePath(String pAttribute, IDfSession pSession) throws DfSearchException
  {
    String anAttributePath = null;
    
    try
    {
      // The interface list is fetched again on every call, so once per attribute.
      List<ISearchInterface> aSetOfSearchInterfaces = EosMappingLoader.getInstance().getInterface(m_type,
                                                                                                  m_queryContext.getSessionManager(),
                                                                                                  m_queryContext.getSourceName());
      Iterator<ISearchInterface> anItOnSearchInterfaces = aSetOfSearchInterfaces.iterator();
      RetrievedAliasInformation aliasInformation = null;
    
      ISearchInterface aSearchInterface;
      // parcours des interfaces de recherche jusqu'à en trouver une définissant l'alias
      while (anItOnSearchInterfaces.hasNext() && aliasInformation == null)
      {
        // The loop stops at the first interface whose retrieveAlias returns non-null, so earlier
        // interfaces in the list take precedence over later ones.
        aSearchInterface = anItOnSearchInterfaces.next();
        aliasInformation = aSearchInterface.retrieveAlias(pAttribute);
      }
      
      // An alias that has no XML mapping is treated like no alias and falls through to the
      // session-based path.
      if (aliasInformation != null && aliasInformation.getAlias().getMapping(IAliasMapping.TargetBackend.XML) != null)
      {
        XmlMapping aXmlMapping = (XmlMapping) aliasInformation.getAlias().getMapping(IAliasMapping.TargetBackend.XML);
        // The mapping expression is built into a branch, the branch is climbed to its root, and
        // the tree is rendered from that root, so the string covers the whole branch rather than
        // only the selected node.
        ParentNode aSelectAttrParentNode = PathNodeUtils.createBranch(aXmlMapping.getXMLMapping());
        ParentNode aRootParentNode = PathNodeUtils.getRootParentNode(aSelectAttrParentNode);
        anAttributePath = PathNodeVisitorFactory.getStringValue(aRootParentNode);
      } else
      {
        // Fallback for attributes that no search interface maps to the XML backend.
        DftxmlMappingUtils.DftxmlAttributePath path = DftxmlMappingUtils.getDftxmlAttributePath(pAttribute, pSession);
        anAttributePath = path.getCompletePath();
      }
    } catch (DfException dfc)
    {
      throw new DfSearchException(dfc);
    }
    
    return anAttributePath;
  }
}
