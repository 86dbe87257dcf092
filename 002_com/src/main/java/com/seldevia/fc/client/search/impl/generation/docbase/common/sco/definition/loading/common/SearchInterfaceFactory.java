package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.AliasImpl;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.SearchInterfaceImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Factory containing the search interface and alias manager.
 */
public class SearchInterfaceFactory {

  private Map<String, ISearchInterface> m_setOfSearchInterfaces = new HashMap<String, ISearchInterface>();
  private Map<String, Map<String, IAlias>> m_setOfAliasesByInterface = new HashMap<String, Map<String, IAlias>>();
  private AliasIdProvider m_aliasIdProvider;
  
  /**
   * A search interface factory is constructed with an alias id provider which provides the ids of new aliases.
   */
  public SearchInterfaceFactory(AliasIdProvider aliasIdProvider) {
    this.m_setOfSearchInterfaces = new HashMap<String, ISearchInterface>();
    this.m_setOfAliasesByInterface = new HashMap<String, Map<String, IAlias>>();
    m_aliasIdProvider = aliasIdProvider;
  }
  
  /**
   * Get the search interface with a certain name, create a new one if it doesn't exist.
   */
  public ISearchInterface getSearchInterface(final String pInterfaceName) {
    // The lookup and put are not synchronized. Use one factory from a single thread, or one name
    // could get two interfaces.
    ISearchInterface aSearchInterface = this.m_setOfSearchInterfaces.get(pInterfaceName);
    if(aSearchInterface == null) {
      aSearchInterface = new SearchInterfaceImpl(pInterfaceName);
      this.m_setOfSearchInterfaces.put(pInterfaceName, aSearchInterface);
    } 
    return aSearchInterface;
  }

  /**
   * Get the alias with a certain name on a search interface, create it with a new id if it doesn't exist.
   */  
  @SuppressWarnings("all")
  public IAlias newAlias(final ISearchInterface searchInterface, final String aliasName) {
    // Alias maps are keyed by the interface's name, not the object, so two interface instances
    // with the same name share one set of aliases.
    Map aMapOfAliases = (Map) m_setOfAliasesByInterface.get(searchInterface.getName());
    if(aMapOfAliases == null) {
      aMapOfAliases = new HashMap();
      m_setOfAliasesByInterface.put(searchInterface.getName(), aMapOfAliases);
    }
    IAlias aNewAlias = (IAlias) aMapOfAliases.get(aliasName);
    // An id is taken from the provider only when the alias is new. Asking again for the same name
    // returns the cached alias and uses up no id.
    if(aNewAlias == null) {
      final String aliasId = createAliasId();
      aNewAlias = new AliasImpl(aliasName, aliasId, searchInterface);
      // Only the first call for an alias name adds it to the interface, so repeated calls never
      // add it twice.
      searchInterface.addAlias(aNewAlias);
      aMapOfAliases.put(aliasName, aNewAlias);
    }
    return aNewAlias;
  }
  
  /**
   * Get the next alias id from the alias id provider.
   */
  private String createAliasId() {
    return m_aliasIdProvider.nextAliasName();
  }
}
