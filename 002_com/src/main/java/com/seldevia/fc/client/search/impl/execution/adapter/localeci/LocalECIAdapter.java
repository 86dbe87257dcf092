/*
 * Runs a search against exactly one local source through a wrapper borrowed from an allocator that
 * the local proxy supplies. execute gets the allocator, borrows and initialises a wrapper for the
 * source, filters a copy of the server query, builds a search action and runs it. A failure at any
 * stage reports an error status, marks the run failed and stops. The wrapper field is shared with
 * requestStop, which aborts the running search, and with cleanUp, which releases the wrapper to
 * the allocator; query indices come from a static counter shared by every instance.
 */
package com.seldevia.fc.client.search.impl.execution.adapter.localeci;

import com.seldevia.fc.client.search.DfConfigurationException;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.filter.DfFilterException;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.ecis.ECISMetadataMgr;
import com.seldevia.fc.client.search.impl.ecis.EcisSourceValidation;
import com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapter;
import com.seldevia.fc.client.search.impl.execution.adapter.commoneci.FilterPipelineFactory;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;
import com.seldevia.fc.client.search.impl.generation.ecis.EcisQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.filter.FilterPipeline;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.List;

import xtrim.adapter.definition.AdapterConfigException;
import xtrim.adapter.definition.AdapterException;
import xtrim.adapter.definition.BackendConfig;
import xtrim.adapter.serverapi.Allocator;
import xtrim.adapter.serverapi.Wrapper;
import xtrim.data.BackendInfoImpl;
import xtrim.data.DataException;
import xtrim.data.DomainConfig;
import xtrim.data.EditableQuery;

public class LocalECIAdapter
  extends SourceAdapter
{
  /**
   * Kept from execute until cleanUp so that requestStop can abort the search and cleanUp can
   * release the wrapper.
   */
  private Wrapper m_currentEciAdapter;
  /**
   * Read and advanced only inside getNewQueryIndex, under the class lock.
   */
  private static int s_eciQueryUniqueIndex = 0;
  private Allocator m_allocator;
  
  public LocalECIAdapter() {}
  
  public void execute()
  {
    // These checks run only when assertions are enabled; every later step uses getFirstSource, so
    // exactly one source is a precondition.
    assert (getSources() != null) : 
    
      (getClass().getName() + " called with empty sources");
    assert (getSources().size() == 1) : 
    
      (getClass().getName() + " called with unexpected number of sources:" + getSources().size());
    try
    {
      // If this fails, nothing has been borrowed yet, and m_allocator keeps its earlier value.
      this.m_allocator = LocalECIProxy.getECISProxy().getAllocator();
    }
    catch (DfSearchException e)
    {
      status(IDfQueryEvent.ERROR, IDfQueryEvent.UNAVAILABLE, getFirstSource(), e.getMessage(), e);
      setFailed();
      
      return;
    }
    try
    {
      // The wrapper is assigned before init, so cleanUp can still release it when init throws a
      // configuration error.
      this.m_currentEciAdapter = this.m_allocator.get(getFirstSource());
      
      BackendConfig conf = this.m_allocator.getBackendConfig(getFirstSource());
      this.m_currentEciAdapter.init(conf);
    }
    catch (AdapterConfigException e)
    {
      DfSearchException error = new DfConfigurationException("LOCAL_ECIS_CONFIGURATION", e);
      status(IDfQueryEvent.ERROR, IDfQueryEvent.UNAVAILABLE, getFirstSource(), error.getMessage(), error);
      setFailed();
      
      return;
    }
    try
    {
      DfQueryDefinition queryDef = getServerQuery().getQuery();
      

      // The filters work on a copy, so the definition held by the server query is not altered by
      // them.
      DfQueryDefinition queryCopy = queryDef.copy();
      
      FilterPipeline customQueryFilters = FilterPipelineFactory.createFilterPipeline(this, getServerQuery().getAccount(), getSources());
      
      DfQueryDefinition filteredQuery = (DfQueryDefinition)customQueryFilters.filterQuery(queryCopy);
      
      DFCSearchAction action = getSearchAction(filteredQuery, customQueryFilters);
      // A null action means that validation left no usable source; getSearchAction has already
      // marked the run failed, and the filters still get onComplete.
      if (action != null)
      {
        this.m_currentEciAdapter.execute(action);
      }
      customQueryFilters.onComplete();
    }
    catch (AdapterException e)
    {
      notifyECIAdapterException(e);
      setFailed();
    }
    catch (DfQueryGenerationException e)
    {
      status(IDfQueryEvent.ERROR, IDfQueryEvent.NOTCONSTRAINED, getFirstSource(), e.getMessage(), e);
      setFailed();
    }
    catch (DfFilterException e)
    {
      status(IDfQueryEvent.ERROR, e.getErrorType().getEventErrorCode(), getFirstSource(), e.getMessage(), e);
      setFailed();
    }
    catch (DfException e)
    {
      status(IDfQueryEvent.ERROR, IDfQueryEvent.UNKNOWN, getFirstSource(), e.getMessage(), e);
      setFailed();
    }
  }
  
  private void notifyECIAdapterException(AdapterException ae)
  {
    DfException error = new DfSearchException(ae);
    
    int subId;
    // Maps the adapter's numeric error id to a query-event sub-code. For example, id 5 gives 71
    // and id 3 gives 70, while id 8 and any id not listed give 74 and log a warning.
    switch (ae.getId())
    {
    case 1: 
    case 5: 
    case 6: 
    case 7: 
      subId = 71;
      break;
    case 0: 
    case 3: 
      subId = 70;
      break;
    case 2: 
      subId = 73;
      break;
    case 4: 
      subId = 72;
      break;
    case 9: 
      subId = 75;
      break;
    case 10: 
      subId = 701;
      break;
    case 11: 
      subId = 702;
      break;
    case 8: 
    default: 
      subId = 74;
      if (DfLogger.isWarnEnabled(this)) {
        DfLogger.warn(this, DfSearchMessages.getString("UNSUPPORTED_RETRIEVAL_ERROR_CODE", Integer.toString(ae.getId())), null, null);
      }
      break;
    }
    // The adapter's reason becomes the event message, and the wrapping DfSearchException is
    // attached as the cause.
    status(IDfQueryEvent.ERROR, subId, getFirstSource(), ae.getReason(), error);
  }
  
  private DFCSearchAction getSearchAction(DfQueryDefinition filteredQuery, FilterPipeline customQueryFilters)
    throws DfException
  {
    // The same filter instance goes both to the query generator and to the action that runs the
    // query.
    ECISFilter eciToDFCFilter = new ECISFilter(filteredQuery);
    
    EditableQuery eciQuery = null;
    
    DFCSearchAction searchAction = null;
    try
    {
      ServerQuery serverQuery = getServerQuery();
      eciQuery = EcisQueryGenerator.getExternalQuery(serverQuery.getQuery(), getSessionId(), getNewQueryIndex(), eciToDFCFilter, serverQuery.getApplicationContext(), getSources());
      

      // Restricts the generated query's domain to the single source.
      eciQuery.setDomain(DomainConfig.newConfig().createNewBackend(getFirstSource(), new BackendInfoImpl()));
      

      ECISMetadataMgr ecisMetadataMgr = LocalECIProxy.getECISProxy().getECISMetadataMgr();
      


      // Validation events reach this adapter's status through MyValidationNotification, and an
      // empty result means that no source passed.
      List sources = EcisSourceValidation.selectValidSources(ecisMetadataMgr, eciQuery, serverQuery.getQuery(), getSources(), new MyValidationNotification());
      if (sources.isEmpty())
      {
        setFailed();
        
        searchAction = null;
      }
      else
      {
        searchAction = new DFCSearchAction(getContext(), eciQuery, eciToDFCFilter, customQueryFilters);
      }
    }
    catch (DataException e)
    {
      DfLogger.error(this, "Unexpected error", null, e);
      // The wrapped exception is caught by execute's general DfException handler and reported with
      // the UNKNOWN sub-code.
      throw new DfSearchException(e);
    }
    return searchAction;
  }
  
  public void requestStop()
  {
    super.requestStop();
    // The field is read once, so the null check and the abort call use the same reference even if
    // cleanUp clears the field in between.
    Wrapper currentEciAdapter = this.m_currentEciAdapter;
    if (currentEciAdapter != null) {
      currentEciAdapter.abortCurrentSearch();
    }
  }
  
  public void cleanUp()
  {
    // The wrapper is cleaned before it is released, and the field is cleared afterwards so that a
    // later requestStop finds null.
    if (this.m_currentEciAdapter != null) {
      this.m_currentEciAdapter.cleanUp();
    }
    if (this.m_allocator != null) {
      this.m_allocator.release(this.m_currentEciAdapter);
    }
    this.m_currentEciAdapter = null;
  }
  
  public boolean handleLifeCycleEvent()
  {
    return false;
  }
  
  private static long getSessionId()
  {
    
    // Every generated query receives the same session id, 0.
    return 0L;
  }
  
  private static synchronized int getNewQueryIndex()
  {
    // Post-increment, so the first call returns 0 and the next returns 1; synchronized static
    // methods lock the class, so no two callers can get the same index.
    return s_eciQueryUniqueIndex++;
  }
  
  private class MyValidationNotification
    implements EcisSourceValidation.ValidationNotification
  {
    private MyValidationNotification() {}
    
    public void addEvent(IDfQueryEvent event)
    {
      // Hands each validation event to the enclosing adapter's status reporting.
      LocalECIAdapter.this.status(event);
    }
  }
}
