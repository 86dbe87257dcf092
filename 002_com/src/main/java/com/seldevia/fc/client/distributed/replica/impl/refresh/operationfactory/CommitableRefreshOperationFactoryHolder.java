/*
 * A node of a doubly linked list. The list's owner wires nodes together with setNext and
 * setPrevious and walks them with next and previous.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory;

/**
 * Node of the refresh ordered list: one refresh operation factory, whether the transaction may be
 * committed after its operation, and the links to its neighbours.
 */
public class CommitableRefreshOperationFactoryHolder
{
   public CommitableRefreshOperationFactoryHolder(RefreshOperationFactory operationFactory, boolean commitable)
   {
      m_operationFactory = operationFactory;
      // The factory and the commit flag are fixed at construction; only the links change
      // afterwards.
      m_commitable = commitable;
   }

   public RefreshOperationFactory getOperationFactory()
   {
      return m_operationFactory;
   }

   public boolean isCommitable()
   {
      return m_commitable;
   }

   public CommitableRefreshOperationFactoryHolder next()
   {
      return m_next;
   }

   /**
    * Only this node's link changes. The caller must also set the neighbour's previous link to keep
    * both directions consistent.
    */
   public void setNext(CommitableRefreshOperationFactoryHolder next)
   {
      m_next = next;
   }

   public CommitableRefreshOperationFactoryHolder previous()
   {
      return m_previous;
   }

   public void setPrevious(CommitableRefreshOperationFactoryHolder previous)
   {
      m_previous = previous;
   }

   private final RefreshOperationFactory m_operationFactory;
   private final boolean m_commitable;
   private CommitableRefreshOperationFactoryHolder m_next;
   private CommitableRefreshOperationFactoryHolder m_previous;
}
