/*
 * Wraps a DfNewInterprocessLockImpl created from a resource name and forwards acquire, tryAcquire,
 * release and lock-count calls to it unchanged.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.internal.reshousekeeper.IDisposableResource;
import com.seldevia.fc.internal.reshousekeeper.IHousekeepable;
import com.seldevia.fc.internal.reshousekeeper.ResourceHousekeeper;

public class DfNewInterprocessLock
  implements IDfInterProcessLock, IHousekeepable
{
  private DfNewInterprocessLockImpl m_impl;

  DfNewInterprocessLock(String resourceName)
  {
    this.m_impl = new DfNewInterprocessLockImpl(resourceName);
    // Hands this wrapper to ResourceHousekeeper, which can reach the underlying impl through
    // getDisposableResource.
    ResourceHousekeeper.registerForCleanup(this);
  }

  public int acquire()
    throws DfException
  {
    return this.m_impl.acquire();
  }

  public int tryAcquire() throws DfException
  {
    return this.m_impl.tryAcquire();
  }

  public int release()
  {
    return this.m_impl.release();
  }

  public int getLockCount()
  {
    return this.m_impl.getLockCount();
  }

  public IDisposableResource getDisposableResource()
  {
    return this.m_impl;
  }
}
