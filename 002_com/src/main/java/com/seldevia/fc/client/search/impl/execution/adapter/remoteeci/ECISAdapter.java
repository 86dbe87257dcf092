/*
 * Runs one search against a remote ECI server over RMI for a set of sources. execute logs in with
 * the configured default credentials. search() then filters a copy of the query definition,
 * generates an external query and keeps the sources that validation accepts. The second search
 * overload sends that query with per-source backend settings and waits on this object's monitor
 * until notifyCompletion, a stop request, or callback silence longer than the configured timeout.
 * Any failure becomes an error event for every source and marks the adapter failed. m_session,
 * m_query and m_searchCompleted are shared by the searching thread, the completion callback and
 * requestStop, under synchronized(this).
 */
package com.seldevia.fc.client.search.impl.execution.adapter.remoteeci;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.filter.DfFilterException;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.ecis.ECISCredentialMapping;
import com.seldevia.fc.client.search.impl.ecis.ECISEventReceiver;
import com.seldevia.fc.client.search.impl.ecis.ECISMetadataMgr;
import com.seldevia.fc.client.search.impl.ecis.ECISProxy;
import com.seldevia.fc.client.search.impl.ecis.ECISProxyException;
import com.seldevia.fc.client.search.impl.ecis.EcisSourceValidation;
import com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapter;
import com.seldevia.fc.client.search.impl.execution.adapter.commoneci.FilterPipelineFactory;
import com.seldevia.fc.client.search.impl.execution.adapter.docbase.StatusMessagesManager;
import com.seldevia.fc.client.search.impl.execution.data.DfQueryEvent;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;
import com.seldevia.fc.client.search.impl.generation.ecis.EcisQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.filter.FilterPipeline;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfLoginInfo;

import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import xtrim.data.BackendSettings;
import xtrim.data.BackendSettingsMap;
import xtrim.data.DataException;
import xtrim.data.EditableQuery;
import xtrim.rmiapi.LoginException;
import xtrim.rmiapi.RmiApiException;
import xtrim.rmiapi.RmiConfigurationException;
import xtrim.rmiapi.RmiResultReceiverProxy;
import xtrim.rmiapi.RmiSession;

public class ECISAdapter extends SourceAdapter implements ECISEventReceiver
{
    /**
     * Shared by all instances and changed only in the static synchronized getNewQueryIndex, so
     * successive calls hand out 0, 1, 2 and so on without duplicates across threads.
     */
    private static int s_index = 0;
    private RmiSession m_session;
    private EditableQuery m_query;
    /**
     * Set by notifyCompletion and read by the wait loop in search; execute and cleanUp reset it to
     * false.
     */
    private boolean m_searchCompleted;

    //ECIS proxy instance
    private ECISProxy m_ecisProxy;

    public ECISAdapter()
    {
        this.m_session = null;
        this.m_query = null;
        this.m_searchCompleted = false;
        this.m_ecisProxy = ECISProxy.getECISProxy();
    }

    @Override
    public void execute()
    {
        if(DfLogger.isDebugEnabled(this))
        {
            DfLogger.debug(this, "internalProcess action = " + this.getDebugInfo(), null, null);
        }

        // The monitor is held for the whole run. wait() inside search releases it, which lets
        // notifyCompletion and requestStop enter their synchronized blocks while results are
        // pending.
        synchronized(this)
        {
            // Clearing the flag keeps a completion from an earlier run from ending this run's wait
            // loop at once.
            this.m_session = null;
            this.m_searchCompleted = false;
    
            try
            {
                this.m_session = this.m_ecisProxy.login(SearchConfigFactory.getConfig().getDefaultLoginName(), SearchConfigFactory.getConfig().getDefaultLoginPwd());
                // A stop that arrives between login and search ends the run here; the finally
                // block still logs out.
                if(this.isStopRequested())
                {
                    return;
                }
    
                search();
            }
            catch (LoginException e)
            {
                // Each catch maps an exception type to a message key and reports
                // EXT_SOURCE_UNAVAILABLE for every source. Login problems give
                // ECI_LOGIN_CONFIGURATION, remote and RMI API errors give COMMUNICATION_ERROR, URL
                // and binding errors give ECI_DFC_CONFIGURATION, and data or proxy errors give
                // ECIS_CONFIGURATION.
                setAllSourcesUnavailable("ECI_LOGIN_CONFIGURATION", e);
                setFailed();
            }
            catch(RemoteException re)
            {
                setAllSourcesUnavailable("COMMUNICATION_ERROR", re);
                setFailed();
            }
            catch(RmiApiException tre)
            {
                setAllSourcesUnavailable("COMMUNICATION_ERROR", tre);
                setFailed();
            }
            catch (MalformedURLException e)
            {
                setAllSourcesUnavailable("ECI_DFC_CONFIGURATION", e);
                setFailed();
            }
            catch (NotBoundException e)
            {
                setAllSourcesUnavailable("ECI_DFC_CONFIGURATION", e);
                setFailed();
            }
            catch (DataException e)
            {
                setAllSourcesUnavailable("ECIS_CONFIGURATION", e);
                setFailed();
            }
            catch (ECISProxyException e)
            {
                setAllSourcesUnavailable("ECIS_CONFIGURATION", e);
                setFailed();
            }
            finally
            {
                //logout
                try
                {
                    // Reached even when login threw, in which case m_session is still null. All
                    // checked exceptions are swallowed so that logout cannot replace the outcome
                    // already reported.
                    this.m_ecisProxy.logout(this.m_session);
                }
                catch (RemoteException re)
                {
                }
                catch (RmiApiException tre)
                {
                }
                catch (MalformedURLException e)
                {
                }
                catch (NotBoundException e)
                {
                }
                catch (DataException e)
                {
                }
                catch (ECISProxyException e)
                {
                }
            }
        }
    }

    @Override
    public void notifyCompletion()
    {
        synchronized(this)
        {
            // The flag is set before notify() so that the woken thread sees true when it rechecks
            // the loop condition.
            m_searchCompleted = true;
            notify();
        }
    }

    private static long getTimeout()
    {
      // Read from configuration on every check and compared against a difference of
      // System.currentTimeMillis values, so it is treated as milliseconds.
      return SearchConfigFactory.getConfig().getECISAccessTimeout();
    }

    private void search() throws MalformedURLException, RemoteException, NotBoundException, DataException, ECISProxyException, RmiApiException
    {
        try
        {
            // Cleared first so that requestStop, which needs a non-null m_query, cannot stop the
            // uid of a previous query before the new one exists.
            this.m_query = null;

            ServerQuery saQuery = this.getServerQuery();
            DfQueryDefinition dfQuery = saQuery.getQuery();

            //
            // The query must be cloned (copy) because it is modified when
            // filters are applied
            //
            IDfQueryDefinition queryDef = dfQuery.copy();
            // Built from the account and the source list. The same pipeline filters the query
            // below, is handed to the result receiver, and gets onComplete at the end.
            FilterPipeline filters = FilterPipelineFactory.createFilterPipeline(this, this.getServerQuery().getAccount(), this.getSources());

            // Built from the original, unfiltered definition, while query generation uses the
            // filtered copy.
            ECISFilter ecisFilter = new ECISFilter(dfQuery);

            try
            {
                queryDef = filters.filterQuery(queryDef);
                // The query id comes from the session id plus a fresh index. Assigning m_query
                // here is what allows requestStop to cancel the search remotely.
                this.m_query = EcisQueryGenerator.getExternalQuery(queryDef, this.m_session.getId(), getNewQueryIndex(), ecisFilter, saQuery.getApplicationContext(), this.getSources());
            }
            catch (DfFilterException fe)
            {
                // Filter errors carry their own event code. Other DfExceptions raised while
                // filtering or generating are turned into per-source status by
                // StatusMessagesManager.
                this.setAllSourcesFailed(fe.getErrorType().getEventErrorCode(), fe.getMessage(), fe);
                this.setFailed();
                return;
            }
            catch (DfException ge)
            {
                setAllSourcesQueryGenerationFailed(ge);
                this.setFailed();
                return;
            }

            //
            // Check the external query is ok for sources.
            // We do not want to execute the search if it is not
            // compatible with the source.
            //
            ECISMetadataMgr mgr = ECISProxy.getECISProxy().getECISMetadataMgr();
            // Validation sees both the generated external query and the unfiltered server query.
            // Rejected sources are reported through MyValidationNotification, and only the
            // remaining names are searched.
            List sources = EcisSourceValidation.selectValidSources(mgr, this.m_query, this.getServerQuery().getQuery(), this.getSources(), new MyValidationNotification());
            if(sources.isEmpty())
            {
                if(DfLogger.isDebugEnabled(this))
                {
                    DfLogger.debug(this, "internalProcess no valid external source", null, null);
                }

                this.setFailed();
                return;
            }

            if(DfLogger.isDebugEnabled(this))
            {
                DfLogger.debug(this, "internalProcess query='" + this.m_query.toString() + "' ecis id=" + this.m_query.getUid(), null, null);
            }

            search(filters, ecisFilter,sources);
        }
        catch (DfQueryGenerationException e)
        {
            // These catches cover getServerQuery, the copy and the inner search overload. A query
            // generation error is reported as NOTCONSTRAINED and other search errors as UNKNOWN.
            this.setAllSourcesFailed(IDfQueryEvent.NOTCONSTRAINED, e.getMessage(), e);
            this.setFailed();
        }
        catch (DfSearchException e)
        {
            this.setAllSourcesFailed(IDfQueryEvent.UNKNOWN, e.getMessage(), e);
            this.setFailed();
        }
        catch (RmiConfigurationException e)
        {
            // Only RmiConfigurationException is handled here; other RmiApiExceptions propagate to
            // execute and are reported as COMMUNICATION_ERROR.
            setAllSourcesUnavailable("ECI_DFC_CONFIGURATION", e);
            this.setFailed();
        }
        catch (DfException e)
        {
            this.setAllSourcesFailed(IDfQueryEvent.UNKNOWN, e.getMessage(), e);
            this.setFailed();
        }
    }

  private void search(FilterPipeline filters, ECISFilter ecisFilter, List<String> sources) throws RemoteException, RmiConfigurationException, RmiApiException, MalformedURLException, NotBoundException, DataException, ECISProxyException, DfException
  {
    // Stays null when no source has an identity in the session manager.
    BackendSettingsMap bkdSett = this.getBackendSettingsMap();

    int totalMaxResults = this.getServerQuery().getMaxResultsPerSource();
    ECISResultReceiver recv = new ECISResultReceiver(this, ecisFilter, totalMaxResults, filters);
    // Wraps the local receiver so the remote server can deliver results through it. Completion
    // arrives separately through notifyCompletion on this adapter.
    RmiResultReceiverProxy resultsReceiver = new RmiResultReceiverProxy(recv);

    try
    {
      this.m_ecisProxy.search(sources, this.m_query, bkdSett, resultsReceiver, this.m_session, (ECISEventReceiver)this);

      // wait(2000L) releases the monitor held since execute and rechecks at least every two
      // seconds. The loop ends on a stop request, on completion, or once callbacks go silent past
      // the timeout.
      while((!(this.isStopRequested())) && (!(this.m_searchCompleted)) && (isECISStillAlive(recv)))
      {
        wait(2000L);
      }

      // Expiry is reported only when the search did not complete and the server went silent;
      // leaving the loop because of a stop request reports nothing.
      if((!(this.m_searchCompleted)) && (!(isECISStillAlive(recv)))) {
        this.setAllSourcesFailed(IDfQueryEvent.EXPIRY, "No answer from ECI server", null);
        this.setFailed();
      }
    }
    catch (InterruptedException ie)
    {
      // An interrupt is only logged. Control falls through to the receiver error check below.
      DfLogger.info(this, "Search interrupted action=" + this.getDebugInfo(), null, ie);
    }

    //
    // Check if there is an exception in the result receiver
    //
    if(recv.getFirstErrorDuringRetrieval() != null)
    {
      // A retrieval error marks the adapter failed and skips onComplete. After a stop or an expiry
      // with no retrieval error, the filters still get onComplete.
      this.setFailed();
    }
    else
    {
      //
      // Do not forget to signal filters pipeline that
      // search is complete
      //
      filters.onComplete();
    }
  }

  private static boolean isECISStillAlive(ECISResultReceiver recv)
  {
    // With a timeout of 30000 and the last callback at time T, this is true up to T+30000 and
    // false from T+30001, which ends the wait loop.
    return (System.currentTimeMillis() - recv.getLatestECICallbackTime() <= getTimeout());
  }

  /**
   * Only sources with an identity get an entry. For sources A and B where only B has an identity,
   * the map holds B alone; with neither, null is returned.
   */
  private BackendSettingsMap getBackendSettingsMap()
  {
    BackendSettingsMap map = null;

    Iterator iter = this.getSources().iterator();
    IDfSessionManager manager = this.getServerQuery().getAccount();
    while(iter.hasNext())
    {
      String sourceName = (String)iter.next();
      IDfLoginInfo info = manager.getIdentity(sourceName);

      if(info != null)
      {
        BackendSettings dsClass = ECISCredentialMapping.dfcToEcis(info);

        if(map == null)
        {
          map = new BackendSettingsMap();
        }
        map.setBackendSettings(sourceName, dsClass);
      }
    }

    return(map);
  }

  private void setAllSourcesUnavailable(String errorCode, Exception originalException)
  {
    // The error code and the original exception are wrapped, and the resulting message and
    // exception go into every source's event.
    DfException unavailableException = new DfException(errorCode, originalException);
    setAllSourcesFailed(IDfQueryEvent.EXT_SOURCE_UNAVAILABLE, unavailableException.getMessage(), unavailableException);
  }

  /**
   * Emits one ERROR event per source, each with the same code, message and exception.
   */
  private void setAllSourcesFailed(int eventErrorCode, String msg, DfException exception)
  {
    for(Iterator iter = this.getSources().iterator(); iter.hasNext(); )
    {
      String sourceName = (String)iter.next();
      status(new DfQueryEvent(IDfQueryEvent.ERROR, eventErrorCode, sourceName, msg, exception));
    }
  }

  private void setAllSourcesQueryGenerationFailed(DfException exception)
  {
    for(Iterator iter = this.getSources().iterator(); iter.hasNext(); )
    {
      String sourceName = (String)iter.next();
      StatusMessagesManager.getInstance().throwStatus(this, sourceName, exception);
    }
  }

  @Override
  public void cleanUp()
  {
    synchronized(this)
    {
      if(DfLogger.isDebugEnabled(this))
      {
        DfLogger.debug(this, "internalClean action = " + this.getDebugInfo(), null, null);
      }

      // Reset under the monitor so no concurrent requestStop or callback sees a half-cleared
      // state.
      this.m_session = null;
      this.m_query = null;
      this.m_searchCompleted = false;
    }
  }

  protected void internalShutdown()
  {
    // Nothing to release here
  }

  @Override
  public void requestStop()
  {
    // The superclass is called first, so isStopRequested is already true when the wait loop next
    // wakes.
    super.requestStop();
    if(DfLogger.isDebugEnabled(this))
    {
      DfLogger.debug(this, "internalStop action = " + this.getDebugInfo(), null, null);
    }

    // While execute is logging in or generating the query, it still holds the monitor, so this
    // blocks until the search thread reaches wait() or finishes. Before m_query exists, only the
    // stop flag ends the run.
    synchronized(this)
    {
      if((this.m_query != null) && (this.m_session != null))
      {
        try
        {
          this.m_ecisProxy.stopSearch(this.m_query.getUid(), this.m_session);
        }
        catch (RemoteException e)
        {
          DfLogger.error(this, DfSearchMessages.getString("COMMUNICATION_ERROR"), null, e);
        }
        catch (RmiApiException tre)
        {
          // Unlike the other failures, an RmiApiException here is logged only at debug level.
          DfLogger.debug(this, "Error while stopping ECI query." , null, tre);
        }
        catch (MalformedURLException e)
        {
          DfLogger.error(this, DfSearchMessages.getString("COMMUNICATION_ERROR"), null, e);
        }
        catch (NotBoundException e)
        {
          DfLogger.error(this, DfSearchMessages.getString("COMMUNICATION_ERROR"), null, e);
        }
        catch (DataException e)
        {
          DfLogger.error(this, DfSearchMessages.getString("COMMUNICATION_ERROR"), null, e);
        }
        catch (ECISProxyException e)
        {
          DfLogger.error(this, DfSearchMessages.getString("COMMUNICATION_ERROR"), null, e);
        }
      }
    }
  }

  @Override
  public boolean handleLifeCycleEvent()
  {
    // Always returns true, whatever the adapter's state.
    return(true);
  }

  /**
     @return Return index appropriated to create new Query Id
   */
  synchronized private static int getNewQueryIndex()
  {
    return(s_index++);
  }

  private class MyValidationNotification implements EcisSourceValidation.ValidationNotification
  {
    private MyValidationNotification()
    {
    }

    @Override
    public void addEvent(IDfQueryEvent event)
    {
      // Forwards each validation event, such as a rejected source, as a status event of the
      // enclosing adapter.
      status(event);
    }
  }
}
