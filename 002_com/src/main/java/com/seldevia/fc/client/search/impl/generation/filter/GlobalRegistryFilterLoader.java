/*
 * Finds the names of search filter modules stored in the global registry repository and turns each
 * one into a Filter. The constructor runs the registry query once and keeps the names. Each
 * getFilters call then builds new service instances from that stored list, so modules registered
 * later are not seen by an existing loader. If there is no global registry, the list is empty and
 * no filters are produced.
 */
package com.seldevia.fc.client.search.impl.generation.filter;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfService;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.globalregistry.internal.IGlobalRegistryInternal;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.filter.IDfCompletionFilter;
import com.seldevia.fc.client.search.filter.IDfFacetFilter;
import com.seldevia.fc.client.search.filter.IDfQueryFilter;
import com.seldevia.fc.client.search.filter.IDfResultFilter;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.internal.RuntimeContextInternal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Loads and instantiates the search filters registered at the global registry repository
 */
public class GlobalRegistryFilterLoader implements FilterLoader {
  /**
   * Set once by the constructor, and empty rather than null when there is no global registry.
   */
  private List<String> m_filterNames;

  public GlobalRegistryFilterLoader() throws DfException {
    m_filterNames = getFilterModulesNames();
  }

  @Override
  public List<Filter> getFilters() throws DfException {
    // A new set of Filter objects is created on every call.
    return instantiateFilters(m_filterNames);
  }

  private static List<Filter> instantiateFilters(List<String> filterNames) throws DfException {
    IDfClientX clientx = new DfClientX();
    IDfClient client = clientx.getLocalClient();
    List<Filter> filters = new ArrayList<Filter>();
    for (String filterName : filterNames) {
      try {
        // Each module gets its own session manager. The first module that fails to load ends the
        // loop with a DfSearchException, so no partial list is returned.
        IDfService filterImpl = client.newService(filterName, client.newSessionManager());
        // For example, module x at version 1.0 is labelled "x (from global registry) version -
        // 1.0".
        String name = filterName + " (from global registry) version - " + filterImpl.getVersion();
        Filter filter = FilterFactory.newFilter(filterImpl, name, false);
        filters.add(filter);
      } catch (DfServiceException e) {
        throw new DfSearchException("SEARCH_FILTER_LOADING_ERROR", e, filterName, "global registry");
      }
    }
    return filters ;
  }

  private List<String> getFilterModulesNames() throws DfException {
    IGlobalRegistryInternal globalRegistry = RuntimeContextInternal.getInstance().getGlobalRegistryInternalFactory().getGlobalRegistryInternal();
    // A missing registry is logged rather than thrown, so search still works without registry
    // filters.
    if (globalRegistry == null) {
      DfLogger.warn(this, "No global registry, unable to load search filters", null, null);
      return Collections.emptyList();
    }
    IDfSession session = globalRegistry.getSession();
    try {
      String queryStatement = getGlobalRegistryQuery();
      if (DfLogger.isDebugEnabled(this)) {
        DfLogger.debug(this, "Find all search filters modules from global registry using query:" + queryStatement,  null, null);
      }
      IDfQuery dfQuery = new DfQuery();
      dfQuery.setDQL(queryStatement);
      IDfCollection resultsCollection = dfQuery.execute(session, 1003);
      try {
        List<String> returnList = new ArrayList<String>();
        // Duplicate object names are kept as repeated entries.
        while(resultsCollection.next()) {
           String moduleName = resultsCollection.getString(DfDocbaseConstants.OBJECT_NAME);
           returnList.add(moduleName);
          if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "Found filter module:" + moduleName,  null, null);
          }
        }
        return returnList;
      } finally {
        // The collection is closed even if reading a row throws, and the session is released after
        // it.
        resultsCollection.close();
      }
    } finally {
      globalRegistry.release(session);
    }
  }

  private static String getGlobalRegistryQuery() {
    String [] interfaces = {IDfQueryFilter.class.getName(), IDfResultFilter.class.getName(), IDfCompletionFilter.class.getName(), IDfFacetFilter.class.getName()} ;
    // Joining with "', '" and wrapping the result in quotes gives a quoted list: names a and b
    // become 'a', 'b'.
    String interfaceStr = "'" + StringUtils.join(interfaces,"', '") + "'" ;
    String gRegistryRoot = "/System/Modules" ;
    // A module matches if any of its interfaces is one of the four filter interfaces and it sits
    // anywhere under /System/Modules, including subfolders.
    String query = "SELECT " + DfDocbaseConstants.OBJECT_NAME + " FROM " + DfDocbaseConstants.DMC_MODULE + " WHERE any a_interfaces IN (" + interfaceStr + ") and folder('" +  gRegistryRoot + "',descend)" ;
    return query ;
  }
}
