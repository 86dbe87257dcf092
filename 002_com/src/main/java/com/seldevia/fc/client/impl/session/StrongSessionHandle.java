/*
 * Tracks one reference to a session through a handle: the constructor increments the session's
 * reference count, and the release paths (extractSession, disconnect, releaseConnection and
 * housekeeper cleanup) clear the connected flag. Per-handle state lives in DisposableData, a
 * static nested class, so the object registered with ResourceHousekeeper holds no reference back
 * to the handle. Static flags copied from preferences decide whether that registration happens and
 * whether construction and release stacks are captured. A preferences observer created in the
 * static initializer keeps those flags current.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.ThrowableStack;
import com.seldevia.fc.internal.reshousekeeper.IDisposableResource;
import com.seldevia.fc.internal.reshousekeeper.ResourceHousekeeper;

/**
 * Handle returned when a session is created (via the session manager).
 */
final class StrongSessionHandle extends SessionHandle
{
   StrongSessionHandle(ISession session)
   {
      // assertionsOff is true when assertions are disabled for this class, so this null check only
      // runs when assertions are enabled.
      if (!assertionsOff && session == null)
      {
         throw new AssertionError();
      }

      m_data = new DisposableData();
      m_data.m_session = session;
      m_data.m_connected = true;
      // This is the handle's own reference; extractSession and DisposableData.dispose each give it
      // up, guarded by the connected flag.
      m_data.m_session.incrementReferenceCount();

      if (s_watchForLeaks && s_saveStacks)
      {
         m_data.m_constructionStack = new ThrowableStack("Stack when session was obtained",
               SessionManager.class);
      }

      // Housekeeper registration happens only when leak watching or weak disconnect is on;
      // otherwise dispose is not scheduled for this handle.
      if (s_watchForLeaks || s_weakDisconnectAllowed)
      {
         ResourceHousekeeper.registerForCleanup(this, m_data);
      }
   }

   /**
    * Extracts the real session from the handle, dropping this handle's reference to it.
    */
   synchronized ISession extractSession()
   {
      if (!assertionsOff && !m_data.m_connected)
      {
         throw new AssertionError();
      }

      // The caller receives the session after this handle's count is dropped, so a second call
      // fails the assertion when assertions are enabled.
      m_data.m_session.decrementReferenceCountRaw();
      m_data.m_connected = false;

      return m_data.m_session;
   }

   @Override
   protected synchronized ISession referenceSession()
   {
      if (!m_data.m_connected)
      {
         // The saved release stack, when present, shows where the handle was released.
         throw new DfRuntimeException(
               "Using session handle that has already been released",
               m_data.m_disconnectStack);
      }
      m_data.m_session.incrementReferenceCount();
      return m_data.m_session;
   }

   @Override
   protected final synchronized ISession referenceExistingSession() 
   {
      if (!m_data.m_connected)
      {
         return null;
      }
      // Returns null rather than reviving a session whose count has already reached zero.
      if (m_data.m_session.incrementReferenceCountIfNonZero() == 0)
      {
         return null;
      }

      return m_data.m_session;
   }

   @Override
   public synchronized void disconnect()
   {
      try
      {
         super.disconnect();
      }
      finally
      {
         // Runs in finally so the handle is marked released even if super.disconnect throws.
         m_data.m_connected = false;
         m_data.m_session = null;

         if (s_watchForLeaks && s_saveStacks)
         {
            m_data.m_disconnectStack = new ThrowableStack(
                  "Stack when session was released", SessionManager.class);
         }
      }
   }

   @Override
   public void releaseConnection()
   {
      super.releaseConnection();
      m_data.m_connected = false;
   }

   @Override
   public boolean reAcquireConnection()
   {
      // The connected flag is restored only when the superclass reports success.
      boolean answer = super.reAcquireConnection();
      if (answer)
      {
         m_data.m_connected = true;
      }
      return answer;
   }
   
   @Override
   public boolean isConnected()
   {
      return m_data.m_connected;
   }

   private static boolean s_weakDisconnectAllowed;

   private static boolean s_watchForLeaks;

   private static boolean s_saveStacks;

   private static class DisposableData implements IDisposableResource
   {
      public void dispose()
      {
         // The flag guard means handles already released or extracted skip the decrement and the
         // report.
         if (m_connected)
         {
            m_connected = false;
            m_session.decrementReferenceCount();

            DfPreferences preferences = DfPreferences.getInstance();
            if (preferences.areResourceDiagnosticsEnabled())
            {
               // With weak disconnect allowed an unreleased session is logged as a warning;
               // otherwise it is logged as an error.
               if (s_weakDisconnectAllowed)
               {
                  DfLogger.warn(this, "DFC_SESSION_NOT_RELEASED_MAYBE",
                        new Object[] { this.m_session },
                        (m_constructionStack != null) ? m_constructionStack
                              : new Throwable("Stack Not saved"));
               }
               else
               {
                  DfLogger.error(this, "DFC_SESSION_NOT_RELEASED",
                        new Object[] { this.m_session },
                        (m_constructionStack != null) ? m_constructionStack
                              : new Throwable("Stack Not saved"));
               }
            }
         }
      }

      private DisposableData()
      {
      }

      ISession m_session;

      boolean m_connected;

      ThrowableStack m_constructionStack;

      ThrowableStack m_disconnectStack;
   }

   private static final class PreferencesObserver implements IPreferencesObserver
   {
		PreferencesObserver()
      {
         DfPreferences.getInstance().addObserver(this);
         // Passing a null preference name loads all three flags once at startup.
         update(DfPreferences.getInstance(), null);
      }

		@Override
		public void update(TypedPreferences genericPreferences, String preferenceName)
      {
         DfPreferences preferences = (DfPreferences) genericPreferences;

         // These static flags are read by the constructor, disconnect and dispose.
         s_saveStacks = preferences.areResourceDiagnosticSaveStackEnabled();
         s_watchForLeaks = preferences.areResourceDiagnosticsEnabled();
         s_weakDisconnectAllowed = preferences.isWeakDisconnectAllowed();
      }
   }

   private final DisposableData m_data;

   private static final boolean assertionsOff = !StrongSessionHandle.class.desiredAssertionStatus();

   /**
    * Registers for preference changes and loads the current diagnostic settings.
    */
   static
   {
      // Running at class initialisation sets the flags before any handle is constructed.
      new PreferencesObserver();
   }
}
