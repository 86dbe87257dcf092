/*
 * Builds one QueryBroker and one Scheduler, links each to the other, exposes the broker only as a
 * QueryReceiver, and shuts both down together.
 */
package com.seldevia.fc.client.search.impl.execution.query;

import com.seldevia.fc.client.search.impl.execution.broker.Scheduler;

public class BrokerAssembly
{
  private QueryBroker m_queryBroker;
  private Scheduler m_scheduler;

  public BrokerAssembly()
  {
    this.m_queryBroker = new QueryBroker();
    this.m_scheduler = new Scheduler();
    // The links are made in both directions before the constructor returns.
    this.m_queryBroker.connectToSubsystems(this.m_scheduler);
    this.m_scheduler.connectToQueryMgt(this.m_queryBroker);
  }

  public QueryReceiver getQueryBroker()
  {
    return this.m_queryBroker;
  }

  public void shutdown()
  {
    // The scheduler is shut down before the broker.
    this.m_scheduler.shutdown();
    this.m_queryBroker.shutdown();
  }
}
