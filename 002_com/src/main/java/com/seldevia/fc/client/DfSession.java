package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfSynchObject;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.connector.IDfConnection;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Hashtable;

public class DfSession extends DfObject implements IDfSession, IDfSessionInternal
{
    private final int CLASS_REGISTRY_HASHTABLE_SIZE = 101;
    private IDfConnection m_connection;
    private String m_key;
    private IDfClient m_client;
    private String m_dmclSessionId;
    private IDfLoginInfo m_loginInfo;
    private IDfUser m_currentUser = null;
    private SimpleDateFormat m_dateFormat = null;
    private String m_loginUserName = null;
    private DfPersistentObjectsCache m_objectCache;
    private IDfAuditTrailManager m_auditTrailManager = null;
    private boolean m_fetchWhenGettingObjects = true;
    /**
     * Held weakly, so the session does not keep its session manager from being collected.
     */
    private WeakReference m_sessMgrRef = null;
    private DfServiceThreadHelper m_threadHelper = null;
    private boolean m_isAdopted;
    /**
     * Null means the static setup succeeded.
     */
    private static Throwable s_initializationError;

    /**
     * Synchronized on the session, so apiDesc, apiExec(String) and apiGet(String) never run at the
     * same time on one session.
     */
    public synchronized IDfList apiDesc(String cmd) throws DfException
    {
        DfList dfList = null;
        Throwable thrown = null;
    	try	{
            // method entrance log
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
                DfTracer.traceMethodEntrance("apiDesc",17, new Parameter[] { 
                            new Parameter(cmd, "command", "String") }, 
                        getClass(), this, "IDfList");
            // One-element arrays act as out-parameters for the connection call; a slot the call
            // leaves alone reaches the caller as -1.
            int[] unsignedInts0 = { -1 };
            int[] unsignedInts1 = { -1 };
            int[] unsignedInts2 = { -1 };
            String base = null;

            // A command with no comma gets ",c" appended before it is sent, so "dump" goes out as
            // "dump,c"; a command already holding any comma is sent unchanged.
            boolean hasCommaInArguments = cmd.indexOf(',') >= 0;
            try {
                if (!hasCommaInArguments)
                    cmd = cmd + ",c";
                base = this.m_connection.apiDesc(cmd, unsignedInts0, unsignedInts1, unsignedInts2);
            }
            catch (Exception e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(17, getClass(), this, e, "apiDesc");
                throw convertToDfException(e);
            }

            // A null description becomes an empty string, so the list always holds exactly four
            // entries: the string, then three Integers.
            if (base == null)
                base = "";
            DfList il = new DfList();
            il.append(base);
            il.append(new Integer(unsignedInts0[0]));
            il.append(new Integer(unsignedInts1[0]));
            il.append(new Integer(unsignedInts2[0]));
            dfList = (DfList) il;

            return dfList;
    	} catch (DfException ex) {
            thrown = ex;
            throw ex;
    	} catch (RuntimeException ex) {
            thrown = ex;
            throw ex;
    	} catch (Error ex) {
            thrown = ex;
            throw ex;
    	} finally {
            // method exit log
     	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
     	        DfTracer.traceMethodExit("apiDesc",17, getClass(), this, thrown, dfList);
     	    }
    	}
    }

    public synchronized boolean apiExec(String cmd) throws DfException
    {
      // If the call throws, result stays true and the exit trace reports it together with thrown.
      boolean result = true;
      Throwable thrown = null;
   	  try	{
          // method entrance log
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
              DfTracer.traceMethodEntrance("apiExec",17, new Parameter[] { 
                          new Parameter(cmd, "command", "String") }, 
                      getClass(), this, "boolean");
          try {
              result = this.m_connection.apiExec(cmd);
        } catch (Exception e) {
            // exception log
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(17, getClass(), this, e, "apiExec");
            throw convertToDfException(e);        	  
        }
        return result;
   	  } catch (DfException ex) {
          thrown = ex;
          throw ex;
   	  } catch (RuntimeException ex) {
          thrown = ex;
          throw ex;
   	  } catch (Error ex) {
          thrown = ex;
          throw ex;
   	  } finally {
          // method exit log
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
              DfTracer.traceMethodExit("apiExec",17, getClass(), this, thrown, result);
          }
   	  }
    }

    /**
     * Not synchronized itself; the lock is taken only inside apiExec(String), so building the
     * command runs unlocked.
     */
    public boolean apiExec(String method, String strqual) throws DfException
    {    	    	
      boolean result = true;
      Throwable thrown = null;
   	  try	{       
        // method entrance log
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
            DfTracer.traceMethodEntrance("apiExec",1, new Parameter[] { 
                        new Parameter(method, "method", "String"),
                        new Parameter(strqual, "arguments", "String") }, 
                    getClass(), this, "boolean");
    		// A null strqual sends the command root with no argument appended.
    		DfCommandBuffer db = buildCommandRoot(method);
        if (strqual != null) {
        	db.appendArgument(strqual);
        }
        result = apiExec(db.toString());
        return result;
   	  } catch (DfException ex) {
       thrown = ex;
       throw ex;
   	  } catch (RuntimeException ex) {
       thrown = ex;
       throw ex;
   	  } catch (Error ex) {
       thrown = ex;
       throw ex;
   	  } finally {
       // method exit log
       if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
           DfTracer.traceMethodExit("apiExec",1, getClass(), this, thrown, result);
       }
   	  }
    }

    public synchronized String apiGet(String cmd) throws DfException
    {
      String result = null;
      Throwable thrown = null;
      try	{
           // method entrance log
           if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
               DfTracer.traceMethodEntrance("apiGet",17, new Parameter[] { 
                           new Parameter(cmd, "command", "String") }, 
                       getClass(), this, "String");
           try {
               result = this.m_connection.apiGet(cmd);
            } catch (Exception e) {
            	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                	DfTracer.exceptionInfo(17, getClass(), this, e, "apiGet");
                throw convertToDfException(e);
            } 
            return result;	  
      } catch (DfException ex) {
       thrown = ex;
       throw ex;
      } catch (RuntimeException ex) {
       thrown = ex;
       throw ex;
      } catch (Error ex) {
       thrown = ex;
       throw ex;
      } finally {
       // method exit log
       if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
           DfTracer.traceMethodExit("apiGet",17, getClass(), this, thrown, result);
       }
      }
    }

    /**
     * Not synchronized itself; locking happens in apiGet(String).
     */
    public String apiGet(String method, String strqual) throws DfException
    {
      String result = null;
      Throwable thrown = null;
      try	{
          // method entrance log
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
              DfTracer.traceMethodEntrance("apiGet",1, new Parameter[] { 
                          new Parameter(method, "method", "String"),
                          new Parameter(strqual, "arguments", "String") }, 
                      getClass(), this, "String");
          // A null strqual sends the command root with no argument appended.
          DfCommandBuffer db = buildCommandRoot(method);
          if (strqual != null)
              db.appendArgument(strqual);
          result = apiGet(db.toString());
          return result;
      } catch (DfException ex) {
       thrown = ex;
       throw ex;
      } catch (RuntimeException ex) {
       thrown = ex;
       throw ex;
      } catch (Error ex) {
       thrown = ex;
       throw ex;
      } finally {
       // method exit log
       if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
           DfTracer.traceMethodExit("apiGet",1, getClass(), this, thrown, result);
       }
      }
    }

    DfSession(IDfClient client, IDfConnection connection, IDfLoginInfo loginInfo, boolean shared, boolean adopted, String key) throws DfException
    {
      Throwable thrown = null;
      try	{
         // method entrance log; the password itself is masked
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
             DfTracer.traceMethodEntrance("<init>",192, new Parameter[] { 
                         new Parameter(client, "client", "IDfClient"),
                         new Parameter(connection, "connection", "IDfConnection"),
                         new Parameter(loginInfo, "loginInfo", "IDfLoginInfo"),
                         new Parameter(shared, "isShared", "boolean"),
                         new Parameter(adopted, "isAdopted", "boolean"),
                         new Parameter(key != null ? "********" : null, "password", "String") }, 
                     DfSession.class, this, null);
         // If the static setup failed, every construction attempt throws the recorded error,
         // converted to a DfException.
         if (s_initializationError != null) {
           throw convertToDfException(s_initializationError);
         }
         this.m_key = key;
         this.m_client = client;
         this.m_isAdopted = adopted;
         this.m_isShared = shared;
         // A null loginInfo becomes an empty DfLoginInfo, so m_loginInfo is never null once
         // construction succeeds.
         this.m_loginInfo = (loginInfo != null ? loginInfo : new DfLoginInfo());
         this.m_connection = connection;
         // connection must be non-null; otherwise this throws a NullPointerException, which
         // reaches the caller unconverted.
         this.m_dmclSessionId = this.m_connection.getId();
         this.m_objectCache = new DfPersistentObjectsCache();
        }
        catch (DfException ex) {
          thrown = ex;
          throw ex;
        }
        catch (RuntimeException ex) {
          thrown = ex;
          throw ex;
        }
        catch (Error ex) {
          thrown = ex;
          throw ex;
        }
        finally {
          // method exit log
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
              DfTracer.traceMethodExit(getClass().getName(),192, getClass(), this, thrown);
          }
        }
   }

    public void abortTrans() throws DfException
    {
      Throwable thrown = null;
      try	{
          // method entrance log
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
              DfTracer.traceMethodEntrance("abortTrans",1, new Parameter[] { }, 
                      getClass(), this, "void");
    	    // The no-argument form always runs the adopted-session and transaction checks.
    	    abortTrans(true);        	
      } catch (DfException ex) {
          thrown = ex;
          throw ex;
      } catch (RuntimeException ex) {
          thrown = ex;
          throw ex;
      } catch (Error ex) {
          thrown = ex;
          throw ex;
      } finally {
          // method exit log
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
              DfTracer.traceMethodExit("abortTrans",1, getClass(), this, thrown);
          }
      }
   }

    public void abortTrans(boolean fCheck)  throws DfException
   {
      Throwable thrown = null;
      try	{ 
        // method entrance log
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
            DfTracer.traceMethodEntrance("abortTrans",1, new Parameter[] { 
                        new Parameter(fCheck, "needCheck", "boolean") }, 
                    getClass(), this, "void");
        // With fCheck false, the adopted-session and transaction checks are skipped and the
        // connection is rolled back directly.
        if (fCheck)
        {
            // An adopted session aborts through its session manager and never rolls back the
            // connection itself; if no manager is found, nothing is aborted and the method just
            // returns.
            if (m_isAdoptedSession)
            {
                IDfSessionManager sm = getExistingSessionManager();
                if (sm != null)
                    sm.abortTransaction();
                return;
            }
            // This runs before the rollback, so any exception it raises stops the abort before the
            // connection is touched.
            isTransactionOperationAllowed();
        }

         try {
           // Any failure here, checked or not, is converted to a DfException.
           this.m_connection.rollback();
         }
         catch (Exception e) {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.exceptionInfo(1, getClass(), this, e, "abortTrans");
           throw convertToDfException(e);
         }
     } catch (DfException ex) {
         thrown = ex;
         throw ex;
     } catch (RuntimeException ex) {
         thrown = ex;
         throw ex;
     } catch (Error ex) {
         thrown = ex;
         throw ex;
     } finally {
         // method exit log
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
             DfTracer.traceMethodExit("abortTrans",1, getClass(), this, thrown);
         }
     }
   }

    private boolean m_isDefaultSessionManagerSession = false;
    private DfValidationManager m_validationManager = null;
    private DfExprFileManager m_exprFileManager = null;
    private boolean m_isShared;
    private DfDocbase m_docbase = null;
    private DfSynchObject m_synchObject = new DfSynchObject();
    private Hashtable m_privateClassMap = null;
    private boolean m_isAdoptedSession = false;
    private static final Object s_docbrokerMapLock = new Object();
    private boolean m_docbaseScopeWasChanged = false;
    private String m_originalDocbaseName = null;
    static
    {
      Throwable thrown = null;
      try
      {
        // method entrance log
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
            DfTracer.traceMethodEntrance("<clinit>",136, new Parameter[] { }, 
                    DfSession.class, null, "void");
        try
        {
          // Any Throwable from the version check is caught, so the class still loads; the failure
          // surfaces when a session is constructed.
          checkForMinimumDMCLVersion("5.2.5.38");
          DfTracer.isEnabled();
        } catch (Throwable throwable) {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
              DfTracer.exceptionInfo(136, DfSession.class, null, throwable, "<clinit>");
          }
          // kept so that every later constructor call reports the failure
          s_initializationError = throwable;
        }
      } catch (RuntimeException ex) {
          // Only exceptions outside the inner try get here; rethrowing them fails class
          // initialization.
          thrown = ex;
          throw ex;
      } catch (Error ex) {
          thrown = ex;
          throw ex;
      } finally {
          // method exit log
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
              DfTracer.traceMethodExit("<clinit>",136, DfSession.class, null, thrown);
          }
      }
    }
}
