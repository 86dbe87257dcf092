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
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import com.seldevia.fc.common.DfUtil;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import com.seldevia.fc.common.DfLogger;
import java.util.Enumeration;
import com.seldevia.fc.common.DfTime;
import java.util.Iterator;
import com.seldevia.dmcl.Dmcl40;
import com.seldevia.fc.util.DfSoftwareVersion;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.mq.IDfMessageQueueManager;
import com.seldevia.fc.common.DfRuntimeException;
import java.util.List;

public class DfSession extends DfObject implements IDfSession, IDfSessionInternal
{
    private final int CLASS_REGISTRY_HASHTABLE_SIZE = 101;
    /**
     * The only route to the server: the api* methods, begin, commit, rollback and close all go
     * through this connection, so its behaviour decides every result below.
     */
    private IDfConnection m_connection;
    /**
     * Stored from the constructor and handed back unchanged by getKey; nothing else in this class
     * reads it.
     */
    private String m_key;
    /**
     * Cast to DfClientSupport by disconnect and unadopt so the client can drop this session, and
     * used by setDocbaseScopeById to map an id to a docbase name.
     */
    private IDfClient m_client;
    /**
     * Starts as the connection's id and is placed by buildCommandRoot into every command;
     * disconnect and unadopt overwrite it with "apisession", which isConnected treats as the
     * disconnected state.
     */
    private String m_dmclSessionId;
    /**
     * Never null once the constructor has run, since a null argument is replaced by an empty
     * DfLoginInfo; getLoginInfo hands out a copy of it.
     */
    private IDfLoginInfo m_loginInfo;
    /**
     * Filled on the first getUser call with the user the server reports as USER and reused for
     * later calls; resetState sets it back to null.
     */
    private IDfUser m_currentUser = null;
    /**
     * Built once by getDateFormat and then reused by convertTimeToString for every time value sent
     * to the server.
     */
    private SimpleDateFormat m_dateFormat = null;
    /**
     * Cached by getLoginUserName after the first server query; later calls return this value
     * without asking the server again.
     */
    private String m_loginUserName = null;
    /**
     * Either a private cache created here or a shared one given to setSharedObjectCache;
     * makePersistentObject reads and fills it only for objects requested without an explicit class
     * name.
     */
    private DfPersistentObjectsCache m_objectCache;
    private IDfAuditTrailManager m_auditTrailManager = null;
    /**
     * Only set here; while it is true getObjectWithCaching skips the "_cached" query and always
     * starts out intending to fetch.
     */
    private boolean m_fetchWhenGettingObjects = true;
    /**
     * Only a weak reference is kept, so the manager can be collected; getExistingSessionManager
     * then yields null while isManaged still sees a non-null reference.
     */
    private WeakReference m_sessMgrRef = null;
    /**
     * Held for callers through getThreadHelper and setThreadHelper; this class does not use it
     * otherwise.
     */
    private DfServiceThreadHelper m_threadHelper = null;
    /**
     * Taken from the constructor and cleared by unadopt; disconnect with checks refuses to run
     * while it is set. It is separate from m_isAdoptedSession, which tracks adoption by a session
     * manager.
     */
    private boolean m_isAdopted;
    /**
     * Written only by the static block when the DMCL version check fails; every constructor call
     * rethrows it as a DfException, so no session can be built after a failed check.
     */
    private static Throwable s_initializationError;

    /**
     * Sends a describe request and packs the reply into a four-element list: the description
     * string, then the three integers the connection writes into its out-parameters.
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
            // One-element arrays serve as out-parameters for the connection; an entry still reads
            // -1 when the connection did not write to it.
            int[] unsignedInts0 = { -1 };
            int[] unsignedInts1 = { -1 };
            int[] unsignedInts2 = { -1 };
            String base = null;

            // The ",c" suffix is added only to a bare command; for example "get" is sent as
            // "get,c", while "get,x" goes out unchanged.
            boolean hasCommaInArguments = cmd.indexOf(',') >= 0;
            try {
                if (!hasCommaInArguments)
                    cmd = cmd + ",c";
                base = this.m_connection.apiDesc(cmd, unsignedInts0, unsignedInts1, unsignedInts2);
            }
            catch (Exception e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(17, getClass(), this, e, "apiDesc");
                // Every failure from the connection, checked or not, leaves this method as a
                // DfException.
                throw convertToDfException(e);
            }

            // A null description becomes an empty string so the first list element is never null.
            if (base == null)
                base = "";
            DfList il = new DfList();
            il.append(base);
            // Order matters to callers: index 0 is the text, indexes 1 to 3 hold the three
            // out-parameter values as Integer objects.
            il.append(new Integer(unsignedInts0[0]));
            il.append(new Integer(unsignedInts1[0]));
            il.append(new Integer(unsignedInts2[0]));
            dfList = il;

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

    /**
     * Synchronized, like the other raw api* calls, so two threads never interleave commands on
     * this session's connection.
     */
    public synchronized boolean apiExec(String cmd) throws DfException
    {
      boolean result = true;
      Throwable thrown = null;
   	  try	{
          // method entrance log
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
              DfTracer.traceMethodEntrance("apiExec",17, new Parameter[] { 
                          new Parameter(cmd, "command", "String") }, 
                      getClass(), this, "boolean");
          try {
              // The boolean is whatever the connection reports for the command; nothing here
              // interprets it.
              result = this.m_connection.apiExec(cmd);
        } catch (Exception e) {
            // exception log
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(17, getClass(), this, e, "apiExec");
            // Exceptions from the connection, including unchecked ones, are converted so callers
            // see one exception type.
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
     * Convenience form that is not synchronized itself; the single-string apiExec it calls takes
     * the lock.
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
    		// The command starts with the method name followed by this session's DMCL id.
    		DfCommandBuffer db = buildCommandRoot(method);
        // A null qualifier is left out entirely, so the command then carries only the method and
        // the session id.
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

    /**
     * Synchronized single-string get; the returned string is passed through from the connection
     * exactly as received.
     */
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
                // Connection failures of any kind surface as DfException.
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
     * Builds "method, session id, optional arguments" and sends it through the synchronized
     * single-string apiGet.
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

    /**
     * Package-private constructor, so sessions come from other classes in this package; the stored
     * fields are copied straight from the arguments.
     */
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
         // A failed DMCL version check from class loading stops every construction here, before
         // any field is set.
         if (s_initializationError != null) {
           throw convertToDfException(s_initializationError);
         }
         this.m_key = key;
         this.m_client = client;
         this.m_isAdopted = adopted;
         this.m_isShared = shared;
         // An empty DfLoginInfo stands in for a null argument, so later code can read m_loginInfo
         // without null checks.
         this.m_loginInfo = (loginInfo != null ? loginInfo : new DfLoginInfo());
         this.m_connection = connection;
         // The session id is taken once from the connection; buildCommandRoot uses this stored
         // copy, not a fresh call.
         this.m_dmclSessionId = this.m_connection.getId();
         // Each new session begins with its own private object cache; setSharedObjectCache can
         // swap it later.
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

    /**
     * Public entry point: always runs the checked variant.
     */
    public void abortTrans() throws DfException
    {
      Throwable thrown = null;
      try	{
          // method entrance log
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
              DfTracer.traceMethodEntrance("abortTrans",1, new Parameter[] { }, 
                      getClass(), this, "void");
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

    /**
     * With fCheck set, an adopted session hands the abort to its session manager and skips the
     * rollback on its own connection; other sessions must first pass
     * isTransactionOperationAllowed. With fCheck false the rollback runs at once.
     */
    public void abortTrans(boolean fCheck)  throws DfException
   {
      Throwable thrown = null;
      try	{ 
        // method entrance log
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
            DfTracer.traceMethodEntrance("abortTrans",1, new Parameter[] { 
                        new Parameter(fCheck, "needCheck", "boolean") }, 
                    getClass(), this, "void");
        if (fCheck)
        {
            // This flag is set only when getSessionManager created a manager that adopted this
            // session.
            if (m_isAdoptedSession)
            {
                IDfSessionManager sm = getExistingSessionManager();
                // If the weakly held manager is already gone, nothing is aborted and the method
                // still returns normally.
                if (sm != null)
                    sm.abortTransaction();
                return;
            }
            // Throws for managed sessions where the manager owns or runs the transaction; returns
            // quietly otherwise.
            isTransactionOperationAllowed();
        }

         try {
           // Reached only for unchecked calls or sessions that passed the check.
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

    /**
     * Set true when a shared object cache is installed; isTransactionOperationAllowed then refuses
     * transaction calls for any managed session.
     */
    private boolean m_isDefaultSessionManagerSession = false;
    /**
     * Created on first use by getValidationManager and kept for the rest of the session.
     */
    private DfValidationManager m_validationManager = null;
    private DfExprFileManager m_exprFileManager = null;
    /**
     * Taken from the constructor and reported by isShared; nothing else here reads it.
     */
    private boolean m_isShared;
    /**
     * Filled by getDocbase and set back to null by setDocbaseScope when the scope changes, so the
     * next call resolves the new docbase.
     */
    private DfDocbase m_docbase = null;
    /**
     * A lock separate from the Java monitor of this object; lock and unlock only forward to it.
     */
    private DfSynchObject m_synchObject = new DfSynchObject();
    /**
     * Type name to Class map, created lazily by registerClass and checked first by
     * makePersistentObject; resetState drops it.
     */
    private Hashtable m_privateClassMap = null;
    /**
     * Marks adoption by a session manager created in getSessionManager; setManager(null) clears
     * it.
     */
    private boolean m_isAdoptedSession = false;
    /**
     * Static, so getDocbrokerMap calls from all sessions in the process are serialized, not only
     * those on this session.
     */
    private static final Object s_docbrokerMapLock = new Object();
    /**
     * Tells resetState whether setDocbaseScope moved this session away from its starting scope.
     */
    private boolean m_docbaseScopeWasChanged = false;
    /**
     * Recorded only on the first scope change, so resetState returns to the scope in use before
     * any change: after A to B to C it still holds A.
     */
    private String m_originalDocbaseName = null;
    /**
     * Runs once when the class is loaded; a failed check is stored rather than thrown, so class
     * loading itself succeeds.
     */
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
          // Throws when the installed DMCL reports a lower version than this string.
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


    /**
     * Reads a binary attribute in two round trips: first the length attribute, then the content
     * fetched with that length. For example, if the length query answers "120", apiGetContent is
     * asked for 120 bytes of the buffer attribute.
     */
    public synchronized ByteArrayInputStream apiGetBytes(String commandRoot, String bufferAttribute, String lengthAttribute, int bufferSize) throws DfException
    {
        ByteArrayInputStream result = null;
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[4];
                parameters[0] = new Parameter(commandRoot, "commandRoot", "String");
                parameters[1] = new Parameter(bufferAttribute, "bufferAttribute", "String");
                parameters[2] = new Parameter(lengthAttribute, "lengthAttribute", "String");
                parameters[3] = new Parameter(bufferSize, "maximumLength", "int");
                DfTracer.traceMethodEntrance("apiGetBytes", 17, parameters, getClass(), this, "ByteArrayInputStream");
            }
            try
            {
                DfCommandBuffer commandBuffer = new DfCommandBuffer(commandRoot);
                commandBuffer.appendArgument(lengthAttribute);
                String lengthText = apiGet(commandBuffer.toString());
                // A non-numeric length reply throws NumberFormatException, which the catch below
                // turns into a DfException.
                int len = Integer.parseInt(lengthText);
                // A fresh buffer is needed because the first one already carries the length
                // attribute.
                commandBuffer = new DfCommandBuffer(commandRoot);
                commandBuffer.appendArgument(bufferAttribute);
                byte buffer[] = m_connection.apiGetContent(commandBuffer.toString(), len);
                // A null reply becomes an empty stream so callers can always read from the result.
                if(buffer == null)
                    buffer = new byte[0];
                result = new ByteArrayInputStream(buffer);
                return result;
            }
            catch(Exception ex)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(17, getClass(), this, ex, "apiGetBytes");
                throw convertToDfException(ex);
            }
        }
        catch(Throwable t)
        {
            e = t;
            if(t instanceof DfException)
                throw (DfException) t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            // This runs on both normal return and exception. result is still null or unset if the
            // call failed, and e tells the trace which case happened.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiGetBytes", 17, getClass(), this, e, result);
        }
    }

    /**
     * Builds "method, session id, arguments" and delegates to the synchronized command-root
     * version, which does the two round trips.
     */
    public ByteArrayInputStream apiGetBytes(String method, String arguments, String bufferAttribute, String lengthAttribute, int bufferSize) throws DfException
    {
        ByteArrayInputStream result = null;
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[5];
                parameters[0] = new Parameter(method, "method", "String");
                parameters[1] = new Parameter(arguments, "arguments", "String");
                parameters[2] = new Parameter(bufferAttribute, "bufferAttribute", "String");
                parameters[3] = new Parameter(lengthAttribute, "lengthAttribute", "String");
                parameters[4] = new Parameter(bufferSize, "maximumLength", "int");
                DfTracer.traceMethodEntrance("apiGetBytes", 1, parameters, getClass(), this, "ByteArrayInputStream");
            }
            DfCommandBuffer commandBuffer = buildCommandRoot(method);
            if(arguments != null)
                commandBuffer.appendArgument(arguments);
            result = apiGetBytes(commandBuffer.toString(), bufferAttribute, lengthAttribute, bufferSize);
            return result;
        }
        catch(Throwable t)
        {
            e = t;
            if(t instanceof DfException)
                throw (DfException) t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiGetBytes", 1, getClass(), this, e, result);
        }
    }

    /**
     * Synchronized set; the value travels separately from the command so it is not split on
     * commas.
     */
    public synchronized boolean apiSet(String command, String value) throws DfException
    {
        boolean result = true;
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(command, "command", "String");
                parameters[1] = new Parameter(value, "value", "String");
                DfTracer.traceMethodEntrance("apiSet", 17, parameters, getClass(), this, "boolean");
            }
            try
            {
                // The boolean reply is passed through unexamined.
                result = m_connection.apiSet(command, value);
                return result;
            }
            catch(Exception ex)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(17, getClass(), this, ex, "apiSet");
                throw convertToDfException(ex);
            }
        }
        catch(Throwable t)
        {
            e = t;
            if(t instanceof DfException)
                throw (DfException) t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiSet", 17, getClass(), this, e, result);
        }
    }

    /**
     * Wraps method and arguments into a command root and defers to the synchronized two-argument
     * apiSet.
     */
    public boolean apiSet(String method, String arguments, String value) throws DfException
    {
        boolean result = true;
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(method, "method", "String");
                parameters[1] = new Parameter(arguments, "arguments", "String");
                parameters[2] = new Parameter(value, "value", "String");
                DfTracer.traceMethodEntrance("apiSet", 1, parameters, getClass(), this, "boolean");
            }
            DfCommandBuffer commandBuffer = buildCommandRoot(method);
            if(arguments != null)
                commandBuffer.appendArgument(arguments);
            result = apiSet(commandBuffer.toString(), value);
            return result;
        }
        catch(Throwable t)
        {
            e = t;
            if(t instanceof DfException)
                throw (DfException) t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiSet", 1, getClass(), this, e, result);
        }
    }

    /**
     * Sends a byte payload with a command built from method, session id and arguments.
     */
    public synchronized boolean apiSetBytes(String method, String arguments, ByteArrayOutputStream contentStream) throws DfException
    {
        boolean result = true;
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(method, "method", "String");
                parameters[1] = new Parameter(arguments, "arguments", "String");
                parameters[2] = new Parameter(contentStream, "contentStream", "ByteArrayOutputStream");
                DfTracer.traceMethodEntrance("apiSetBytes", 17, parameters, getClass(), this, "boolean");
            }
            // Built outside the inner try, so a failure here is not routed through
            // convertToDfException.
            DfCommandBuffer commandBuffer = buildCommandRoot(method);
            if(arguments != null)
                commandBuffer.appendArgument(arguments);
            try
            {
                byte content[];
                // A null stream sends an empty payload; otherwise toByteArray copies what the
                // stream holds at this moment.
                if(contentStream != null)
                    content = contentStream.toByteArray();
                else
                    content = new byte[0];
                result = m_connection.apiSetContent(commandBuffer.toString(), content);
                return result;
            }
            catch(Exception ex)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(17, getClass(), this, ex, "apiSetBytes");
                throw convertToDfException(ex);
            }
        }
        catch(Throwable t)
        {
            e = t;
            if(t instanceof DfException)
                throw (DfException) t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiSetBytes", 17, getClass(), this, e, result);
        }
    }

    /**
     * Runs a server function as an apply query; the command starts with the object id string
     * rather than a session command root.
     */
    public IDfCollection apply(String objectIdString, String functionName, IDfList arguments, IDfList dataTypes, IDfList values) throws DfException
    {
        IDfCollection result = null;
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[5];
                parameters[0] = new Parameter(objectIdString, "objectIdString", "String");
                parameters[1] = new Parameter(functionName, "functionName", "String");
                parameters[2] = new Parameter(arguments, "arguments", "IDfList");
                parameters[3] = new Parameter(dataTypes, "dataTypes", "IDfList");
                parameters[4] = new Parameter(values, "values", "IDfList");
                DfTracer.traceMethodEntrance("apply", 1, parameters, getClass(), this, "IDfCollection");
            }
            DfCommandBuffer commandBuffer = new DfCommandBuffer(objectIdString);
            commandBuffer.appendArgument(functionName);
            if(arguments != null)
            {
                // Each index i adds three arguments in the order name, data type, value; dataTypes
                // and values must hold at least as many entries as arguments.
                int numArguments = arguments.getCount();
                for(int i = 0; i < numArguments; i++)
                {
                    // For example getTasksEx passes triples such as NAME, S, the quoted user name,
                    // and then CATEGORY, I, the mode number.
                    commandBuffer.appendArgument(arguments.getString(i));
                    commandBuffer.appendArgument(dataTypes.getString(i));
                    commandBuffer.appendArgument(values.getString(i));
                }

            }
            // The built text is executed as a query of kind DF_APPLY, which returns the function's
            // result rows as a collection.
            IDfQuery qry = new DfQuery();
            qry.setDQL(commandBuffer.toString());
            result = qry.execute(this, IDfQuery.DF_APPLY);
            return result;
        }
        catch(Throwable t)
        {
            e = t;
            if(t instanceof DfException)
                throw (DfException) t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apply", 1, getClass(), this, e, result);
        }
    }

    /**
     * Sends an archive request with positional arguments and wraps the server's reply string as
     * the returned id.
     */
    public IDfId archive(String predicate, String operatorName, int priority, boolean sendMail, IDfTime dueDate) throws DfException
    {
        DfId result = null;
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[5];
                parameters[0] = new Parameter(predicate, "predicate", "String");
                parameters[1] = new Parameter(operatorName, "operatorName", "String");
                parameters[2] = new Parameter(priority, "priority", "int");
                parameters[3] = new Parameter(sendMail, "sendMail", "boolean");
                parameters[4] = new Parameter(dueDate, "dueDate", "IDfTime");
                DfTracer.traceMethodEntrance("archive", 1, parameters, getClass(), this, "IDfId");
            }
            DfCommandBuffer commandBuffer = buildCommandRoot("archive");
            commandBuffer.appendArgument(predicate);
            commandBuffer.appendArgument(operatorName);
            commandBuffer.appendArgument(priority);
            commandBuffer.appendArgument(sendMail);
            // A null due date is sent as "nulldate"; other dates use the session's date format.
            commandBuffer.appendArgument(convertTimeToString(dueDate));
            result = new DfId(apiGet(commandBuffer.toString()));
            return result;
        }
        catch(Throwable t)
        {
            e = t;
            if(t instanceof DfException)
                throw (DfException) t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("archive", 1, getClass(), this, e, result);
        }
    }

    /**
     * Public entry point that always applies the adoption and transaction checks.
     */
    public void beginTrans() throws DfException
    {
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("beginTrans", 1, new Parameter[0], getClass(), this, "void");
            beginTrans(true);
        }
        catch(Throwable t)
        {
            e = t;
            if(t instanceof DfException)
                throw (DfException) t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("beginTrans", 1, getClass(), this, e);
        }
    }


    /**
     * Unlike commit and abort, an adopted session does not hand begin to its manager: it first
     * releases itself from the manager and then runs the normal check and begin on its own
     * connection.
     */
    public void beginTrans(boolean checkMode) throws DfException
    {
        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("beginTrans", 1, new Parameter[] { new Parameter(checkMode, "needCheck", "boolean") },
                        getClass(), this, "void");
            }

            if (checkMode)
            {
                if (m_isAdoptedSession)
                    releaseControlFromSessionManager();

                // Throws when the session manager owns transactions for this session.
                isTransactionOperationAllowed();
            }

            try
            {
                // Any failure from the connection becomes a DfException below.
                m_connection.begin();
            }
            catch (Exception ee)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(1, getClass(), this, ee, "beginTrans");
                }

                throw convertToDfException(ee);
            }
        }
        catch (Error | DfException | RuntimeException ex)
        {
            exToThrow = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("beginTrans", 1, getClass(), this, exToThrow);
            }
        }
    }

    /**
     * Root of almost every command in this class: the command name followed by the DMCL session
     * id. For example buildCommandRoot("flush") yields "flush" plus the id, and after disconnect
     * the id argument reads "apisession".
     */
    public DfCommandBuffer buildCommandRoot(String command)
    {
        DfCommandBuffer methodName = new DfCommandBuffer(command);

        methodName.appendArgument(m_dmclSessionId);

        return methodName;
    }

    /**
     * Changes the password on the server and then keeps the session manager's stored identity for
     * this docbase in step.
     */
    public void changePassword(String oldPw, String newPw) throws DfException
    {
        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // Passwords are masked so they never reach the trace output
                DfTracer.traceMethodEntrance("changePassword", 1, new Parameter[] { new Parameter("********", "oldPassword", "String"),
                        new Parameter("********", "newPassword", "String") }, getClass(), this, "void");
            }

            DfCommandBuffer commandBuffer = buildCommandRoot("changepassword");

            // A comma inside a password would split it into two arguments, so such values are
            // quoted to stay one argument.
            if (oldPw.indexOf(',') >= 0)
            {
                commandBuffer.appendArgument(DfUtil.toQuotedString(oldPw));
            }
            else
            {
                commandBuffer.appendArgument(oldPw);
            }

            if (newPw.indexOf(',') >= 0)
            {
                commandBuffer.appendArgument(DfUtil.toQuotedString(newPw));
            }
            else
            {
                commandBuffer.appendArgument(newPw);
            }

            String command = commandBuffer.toString();

            // The identity update below runs only if this command succeeds; a failure here leaves
            // the manager's identity untouched.
            apiExec(command);

            // Keep the session manager's stored identity in step with the new password
            String docbaseName = getDocbaseName();
            // Looks only for an existing manager; unlike getSessionManager this never creates one.
            IDfSessionManager sessionManager = getExistingSessionManager();
            if (sessionManager != null)
            {
                // The identity is read before it is cleared so its other fields can be reused with
                // the new password.
                IDfLoginInfo loginInfo = sessionManager.getIdentity(docbaseName);
                // Cleared even when no identity was stored; in that case nothing is set again
                // afterwards.
                sessionManager.clearIdentity(docbaseName);

                if (loginInfo != null)
                {
                    loginInfo.setPassword(newPw);
                    sessionManager.setIdentity(docbaseName, loginInfo);
                }
            }
        }
        catch (Error | DfException | RuntimeException ex)
        {
            exToThrow = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("changePassword", 1, getClass(), this, exToThrow);
            }
        }
    }

    /**
     * Public entry point that always runs the checked commit.
     */
    public void commitTrans() throws DfException
    {
        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("commitTrans", 1, new Parameter[0], getClass(), this, "void");
            }

            commitTrans(true);
        }
        catch (Error | DfException | RuntimeException ex)
        {
            exToThrow = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("commitTrans", 1, getClass(), this, exToThrow);
            }
        }
    }

    /**
     * With checks on, an adopted session leaves the commit to its manager and does not commit its
     * own connection; unchecked calls commit the connection directly.
     */
    public void commitTrans(boolean checkMode) throws DfException
    {
        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("commitTrans", 1, new Parameter[] { new Parameter(checkMode, "needCheck", "boolean") },
                        getClass(), this, "void");

            if (checkMode)
            {
                // An adopted session leaves the commit to its session manager
                if (m_isAdoptedSession)
                {
                    IDfSessionManager sessionManager = getExistingSessionManager();
                    // When the weakly held manager has been collected, no commit happens and the
                    // method returns normally.
                    if (sessionManager != null)
                        sessionManager.commitTransaction();
                    return;
                }

                // Throws for sessions whose transactions belong to the session manager.
                isTransactionOperationAllowed();
            }

            try
            {
                m_connection.commit();
            }
            catch (Exception ee)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, ee, "commitTrans");

                throw convertToDfException(ee);
            }
        }
        catch (Error eee)
        {
            exToThrow = eee;
            throw eee;
        }
        catch (DfException ddfe)
        {
            exToThrow = ddfe;
            throw ddfe;
        }
        catch (RuntimeException rte)
        {
            exToThrow = rte;
            throw rte;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("commitTrans", 1, getClass(), this, exToThrow);
        }
    }

    /**
     * Sends a dequeue for the given stamp id; the id is added as one argument after the session
     * id.
     */
    public void dequeue(IDfId stampId) throws DfException
    {
        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("dequeue", 1, new Parameter[] { new Parameter(stampId, "stampId", "IDfId") },
                        getClass(), this, "void");
            }

            DfCommandBuffer methodNameBuffer = buildCommandRoot("dequeue");

            methodNameBuffer.appendArgument(stampId);

            String command = methodNameBuffer.toString();

            apiExec(command);
        }
        catch (Error | DfException | RuntimeException ex)
        {
            exToThrow = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("dequeue", 1, getClass(), this, exToThrow);
            }
        }
    }

    /**
     * Returns the server's textual description of a type or table; both values go out as separate
     * arguments.
     */
    public String describe(String typeOrTable, String name) throws DfException
    {
        String rs = null;

        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("describe", 1, new Parameter[] { new Parameter(typeOrTable, "typeOrTable", "String"),
                        new Parameter(name, "name", "String") }, getClass(), this, "String");

            DfCommandBuffer cmdBuilder = buildCommandRoot("describe");

            cmdBuilder.appendArgument(typeOrTable);

            cmdBuilder.appendArgument(name);

            rs = apiGet(cmdBuilder.toString());

            return rs;
        }
        catch (Error eee)
        {
            exToThrow = eee;
            throw eee;
        }
        catch (DfException ddfe)
        {
            exToThrow = ddfe;
            throw ddfe;
        }
        catch (RuntimeException rte)
        {
            exToThrow = rte;
            throw rte;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("describe", 1, getClass(), this, exToThrow, rs);
        }

    }

    /**
     * Public entry point that always runs the checked disconnect.
     */
    public void disconnect() throws DfException
    {
        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("disconnect", 1, new Parameter[0], getClass(), this, "void");

            disconnect(true);
        }
        catch (Error eee)
        {
            exToThrow = eee;
            throw eee;
        }
        catch (DfException ddfe)
        {
            exToThrow = ddfe;
            throw ddfe;
        }
        catch (RuntimeException rte)
        {
            exToThrow = rte;
            throw rte;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("disconnect", 1, getClass(), this, exToThrow);
        }
    }

    /**
     * With checks on, a session adopted by a manager is first released, then sessions still marked
     * adopted or managed are refused with an exception; only then is the client told to forget the
     * session and the connection closed.
     */
    public void disconnect(boolean checkMode) throws DfException
    {
        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("disconnect", 1, new Parameter[] { new Parameter(checkMode, "needCheck", "boolean") },
                        getClass(), this, "void");

            if (checkMode)
            {
                // Releasing first lets a manager-adopted session pass the isManaged test below.
                if (m_isAdoptedSession)
                    releaseControlFromSessionManager();

                if (isAdopted())
                    throw new DfException(1025);

                if (isManaged())
                    throw new DfException(1030);
            }

            ((DfClientSupport) m_client).forgetSession(this);
            // Marked disconnected before close, so even if close throws, isConnected reports false
            // and commands carry "apisession".
            this.m_dmclSessionId = "apisession";

            try
            {
                m_connection.close();
            }
            catch (Exception ee)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, ee, "disconnect");

                throw convertToDfException(ee);
            }
        }
        catch (Error eee)
        {
            exToThrow = eee;
            throw eee;
        }
        catch (DfException ddfe)
        {
            exToThrow = ddfe;
            throw ddfe;
        }
        catch (RuntimeException rte)
        {
            exToThrow = rte;
            throw rte;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("disconnect", 1, getClass(), this, exToThrow);
        }
    }

    /**
     * Sends a flush with the given type and key as two separate arguments; the reply is ignored.
     */
    public void flush(String flushType, String cacheKey) throws DfException
    {
        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("flush", 1, new Parameter[] { new Parameter(flushType, "flushType", "String"),
                        new Parameter(cacheKey, "cacheKey", "String") }, getClass(), this, "void");
            }

            DfCommandBuffer methodNameBuffer = buildCommandRoot("flush");

            methodNameBuffer.appendArgument(flushType);

            methodNameBuffer.appendArgument(cacheKey);

            String command = methodNameBuffer.toString();

            apiExec(command);
        }
        catch (Error | DfException | RuntimeException ex)
        {
            exToThrow = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("flush", 1, getClass(), this, exToThrow);
            }
        }
    }

    /**
     * The boolean is passed as a command argument; this class does not look at the reply.
     */
    public void flushCache(boolean discardChanged) throws DfException
    {
        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("flushCache", 1, new Parameter[] { new Parameter(discardChanged, "discardChanged", "boolean") },
                        getClass(), this, "void");
            }

            DfCommandBuffer cb = buildCommandRoot("flushcache");
            cb.appendArgument(discardChanged);

            String command = cb.toString();

            apiExec(command);
        }
        catch (Error | DfException | RuntimeException ex)
        {
            exToThrow = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("flushCache", 1, getClass(), this, exToThrow);
            }
        }
    }

    /**
     * Looks up an ACL by owner and name; returns null when no ACL matches.
     */
    public IDfACL getACL(String domain, String name) throws DfException
    {
        IDfACL oRet = null;

        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getACL", 1, new Parameter[] { new Parameter(domain, "aclDomain", "String"),
                        new Parameter(name, "aclName", "String") }, getClass(), this, "IDfACL");

            // A null domain is looked up under the owner name "dm_dbo"; name itself must not be
            // null.
            if (domain == null)
            {
                domain = "dm_dbo";
            }

            // Initial capacity is the two values' lengths plus 64 for the fixed query text.
            StringBuffer bufQual = new StringBuffer(domain.length() + name.length() + 64);

            // Both values are escaped for single-quoted literals, giving for example dm_acl where
            // owner_name = 'dm_dbo' and object_name = 'x'.
            bufQual.append("dm_acl where owner_name = '").append(
                    DfUtil.escapeQuotedString(domain)).append("' and object_name = '").append(
                    DfUtil.escapeQuotedString(name)).append('\'');

            oRet = (IDfACL) getObjectByQualificationWithType(bufQual.toString(), "dm_acl", null);
        }
        catch (Error eee)
        {
            exToThrow = eee;
            throw eee;
        }
        catch (DfException ddfe)
        {
            exToThrow = ddfe;
            throw ddfe;
        }
        catch (RuntimeException rte)
        {
            exToThrow = rte;
            throw rte;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getACL", 1, getClass(), this, exToThrow, oRet);
        }

        return oRet;
    }

    /**
     * Reads the alias set stored in the session configuration.
     */
    public String getAliasSet() throws DfException
    {
        String retStr = null;
        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAliasSet", 1, new Parameter[0], getClass(), this, "String");

            DfCommandBuffer methodNameBuffer = buildCommandRoot("get");

            // Appended as raw text with its own leading comma, so "sessionconfig" and "alias_set"
            // become two more command fields.
            methodNameBuffer.append(",sessionconfig,alias_set");

            String command = methodNameBuffer.toString();
            retStr = apiGet(command);

            return retStr;
        }
        catch (Error eee)
        {
            exToThrow = eee;
            throw eee;
        }
        catch (DfException ddfe)
        {
            exToThrow = ddfe;
            throw ddfe;
        }
        catch (RuntimeException rte)
        {
            exToThrow = rte;
            throw rte;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAliasSet", 1, getClass(), this, exToThrow, retStr);
        }

    }

    /**
     * Delegates to the validation manager, which is created on first use.
     */
    public DfAttrValidator getAttrValidator(IDfPersistentObject object, String sAttr) throws DfException
    {
        Throwable exToThrow = null;
        DfAttrValidator rVal = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAttrValidator", 1, new Parameter[] { new Parameter(object, "object", "IDfPersistentObject"),
                        new Parameter(sAttr, "attributeName", "String") }, getClass(), this, "DfAttrValidator");

            rVal = getValidationManager().createAttrValidatorWithObj(object, sAttr);
        }
        catch (Error eee)
        {
            exToThrow = eee;
            throw eee;
        }
        catch (DfException ddfe)
        {
            exToThrow = ddfe;
            throw ddfe;
        }
        catch (RuntimeException rte)
        {
            exToThrow = rte;
            throw rte;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttrValidator", 1, getClass(), this, exToThrow, rVal);
        }

        return rVal;
    }


    /**
     * Creates an attribute validator through the session's validation manager.
     *
     * @param type
     *            The type on which to define attribute validation.
     * @param attributeName
     *            The attribute to validate.
     * @param policyId
     *            The policy id on which to perform validation.
     * @param state
     *            The state on which to perform validation.
     * @return the attribute validator.
     */
    public DfAttrValidator getAttrValidator(IDfType type, String attributeName, IDfId policyId, String state) throws DfException {
        // Only the type's name is passed on, so type must not be null; the validator itself comes
        // from the shared validation manager.
        DfAttrValidator result = null;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[] {
                    new Parameter(type, "type", "IDfType"),
                    new Parameter(attributeName, "attributeName", "String"),
                    new Parameter(policyId, "policyId", "IDfId"),
                    new Parameter(state, "state", "String") };
                DfTracer.traceMethodEntrance("getAttrValidator", 1, params, this.getClass(), this, "DfAttrValidator");
            }
            result = getValidationManager().createAttrValidator(type.getName(), attributeName, policyId, state);
            return result;
        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAttrValidator", 1, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Returns the client of this session.
     *
     * @return the client handle.
     */
    public IDfClient getClient() {
        // Returns the client given to the constructor; no server call is made.
        IDfClient result = null;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getClient", 1, new Parameter[0], this.getClass(), this, "IDfClient");
            }
            result = m_client;
            return result;
        } catch (Throwable t) {
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getClient", 1, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Returns the client configuration as a typed object.
     *
     * @return the client configuration object.
     */
    public IDfTypedObject getClientConfig() throws DfException {
        IDfTypedObject result = null;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getClientConfig", 1, new Parameter[0], this.getClass(), this, "IDfTypedObject");
            }
            // Wraps the literal name "apiconfig" as the id of a typed object; no server call is
            // made here.
            result = makeTypedObject("apiconfig");
            return result;
        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getClientConfig", 1, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Returns the connection configuration as a typed object.
     *
     * @return connection config object of the session.
     */
    public IDfTypedObject getConnectionConfig() throws DfException {
        IDfTypedObject result = null;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getConnectionConfig", 1, new Parameter[0], this.getClass(), this, "IDfTypedObject");
            }
            // Same as getClientConfig but for the literal name "connectionconfig".
            result = makeTypedObject("connectionconfig");
            return result;
        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getConnectionConfig", 1, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Returns the session's date format, built once from the session
     * configuration and then cached.
     *
     * @return session date format.
     */
    public synchronized SimpleDateFormat getDateFormat() throws DfException {
        // Built once per session; later calls return the cached format even if the server's
        // setting changes.
        SimpleDateFormat result = null;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDateFormat", 17, new Parameter[0], this.getClass(), this, "SimpleDateFormat");
            }
            if (m_dateFormat == null) {
                // The session's date format is read from the session configuration.
                DfCommandBuffer buffer = buildCommandRoot("get");
                buffer.append(",sessionconfig,r_date_format");
                String ddmmyyUnchanged = apiGet(buffer.toString());
                // The first conversion is made with the flag set to true.
                String ddmmyyChanged = DfUtil.sessionFormatToJavaFormat(ddmmyyUnchanged, true);
                m_dateFormat = new SimpleDateFormat(ddmmyyChanged);

                // See which year m_dateFormat reads from a date stored in the repository.
                int yearValue = 0;
                try {
                    DfCommandBuffer buffer2 = buildCommandRoot("get");
                    buffer2.append(",docbaseconfig,r_modify_date");
                    // A stored date from the repository configuration serves as a sample the new
                    // format must read.
                    String modifyDate = apiGet(buffer2.toString());
                    Date date = m_dateFormat.parse(modifyDate);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    yearValue = cal.get(Calendar.YEAR);
                } catch (ParseException pe) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(17, this.getClass(), this, pe, "getDateFormat");
                    }
                }

                // Parse failed or gave a two-digit year: build the format the other way
                if (yearValue < 100) {
                    String ddMMyyyyStr = DfUtil.sessionFormatToJavaFormat(ddmmyyUnchanged, false);
                    m_dateFormat = new SimpleDateFormat(ddMMyyyyStr);
                }
            }

            // The cached format is returned to every caller, including convertTimeToString.
            result = m_dateFormat;
            return result;

        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDateFormat", 17, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Retrieves the name of the DBMS of the docbase.
     *
     * @return the DBMS name.
     */
    public String getDBMSName() throws DfException {
        String result = null;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDBMSName", 1, new Parameter[0], this.getClass(), this, "String");
            }
            // getDocbase resolves and caches the docbase first, throwing if the session is
            // disconnected.
            result = getDocbase().getDBMSName();
            return result;
        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDBMSName", 1, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Returns the default ACL of the docbase.
     *
     * @return the default ACL for the docbase.
     */
    public int getDefaultACL() throws DfException {
        int result = 0;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDefaultACL", 1, new Parameter[0], this.getClass(), this, "int");
            }
            // The int comes straight from the docbase object.
            result = getDocbase().getDefaultACL();
            return result;
        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDefaultACL", 1, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Returns the DMCL session id.
     *
     * @return the id.
     */
    public String getDMCLSessionId() throws DfException {
        String result = null;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDMCLSessionId", 1, new Parameter[0], this.getClass(), this, "String");
            }
            // Returns the stored id, which reads "apisession" after disconnect or unadopt.
            result = m_dmclSessionId;
            return result;
        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDMCLSessionId", 1, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Returns the docbase this session is connected to, looked up by its name
     * on first use and then cached.
     *
     * @return the docbase.
     * @throws DfException if the session is not connected.
     */
    public synchronized DfDocbase getDocbase() throws DfException {
        // Synchronized so two threads cannot build the docbase object twice.
        DfDocbase result = null;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDocbase", 17, new Parameter[0], this.getClass(), this, "DfDocbase");
            }
            // Resolved once and then cached until setDocbaseScope clears it.
            if (m_docbase == null) {
                // A disconnected session cannot ask the server, so the lookup is refused.
                if (isConnected() == false) {
                    throw new DfException(1024);
                }
                // The docbase name comes from the docbase configuration's object_name and is then
                // turned into a DfDocbase.
                DfCommandBuffer buffer = buildCommandRoot("get");
                buffer.append(",docbaseconfig,object_name");
                m_docbase = DfDocbase.getDocbase(apiGet(buffer.toString()), this);
            }
            result = m_docbase;
            return result;

        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDocbase", 17, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Returns the docbase configuration object, of type dm_docbase_config.
     *
     * @return the docbase configuration object.
     */
    public IDfTypedObject getDocbaseConfig() throws DfException {
        IDfPersistentObject result = null;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDocbaseConfig", 1, new Parameter[0], this.getClass(), this, "IDfTypedObject");
            }
            // The qualification is just the type name, so this returns the first object the id
            // lookup finds of that type, or null if none.
            result = getObjectByQualificationWithType("dm_docbase_config", "dm_docbase_config", null);
            return result;
        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDocbaseConfig", 1, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Returns the ID of the docbase.
     *
     * @return the docbase ID.
     */
    public String getDocbaseId() throws DfException {
        String result = null;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDocbaseId", 1, new Parameter[0], this.getClass(), this, "String");
            }
            // The id comes from the cached docbase object.
            result = getDocbase().getDocbaseId();
            return result;
        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDocbaseId", 1, this.getClass(), this, err, result);
            }
        }
    }


  public String getDocbaseName()
    throws DfException
  {
    String docbaseName = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getDocbaseName", 1, new Parameter[0], getClass(), this, "String");
      // Also used by changePassword to key the session manager's identity.
      docbaseName = getDocbase().getDocbaseName();
      return docbaseName;
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getDocbaseName", 1, getClass(), this, thrown, docbaseName);
    }
  }

  public String getDocbaseOwnerName()
    throws DfException
  {
    String ownerName = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getDocbaseOwnerName", 1, new Parameter[0], getClass(), this, "String");
      // The owner name comes from the cached docbase object.
      ownerName = getDocbase().getDocbaseOwnerName();
      return ownerName;
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getDocbaseOwnerName", 1, getClass(), this, thrown, ownerName);
    }
  }

  public synchronized String getDocbaseScope()
    throws DfException
  {
    String scope = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getDocbaseScope", 17, new Parameter[0], getClass(), this, "String");
      // Asked of the server each time; unlike the docbase object, the scope is not cached.
      DfCommandBuffer buffer = buildCommandRoot("get");
      buffer.append(",sessionconfig,docbase_scope");
      scope = apiGet(buffer.toString());
      return scope;
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getDocbaseScope", 17, getClass(), this, thrown, scope);
    }
  }

  public IDfTypedObject getDocbrokerMap()
    throws DfException
  {
    DfTypedObject map = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getDocbrokerMap", 1, new Parameter[0], getClass(), this, "IDfTypedObject");
      // Held across the command and the object creation, so concurrent callers in any session run
      // one at a time.
      synchronized (s_docbrokerMapLock) {
        DfCommandBuffer buffer = buildCommandRoot("getdocbrokermap");
        // The server replies with an id under which the map can be read, which is wrapped as a
        // typed object.
        DfId id = new DfId(apiGet(buffer.toString()));
        map = new DfTypedObject(this, id, true);
        return map;
      }
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getDocbrokerMap", 1, getClass(), this, thrown, map);
    }
  }

  public IDfCollection getEvents()
    throws DfException
  {
    IDfCollection collection = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getEvents", 1, new Parameter[0], getClass(), this, "IDfCollection");
      // Runs a special query kind, so no query text is needed.
      collection = new DfQuery().execute(this, IDfQuery.DF_GETEVENTS);
      return collection;
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getEvents", 1, getClass(), this, thrown, collection);
    }
  }

  public IDfFolder getFolderByPath(String folderPath)
    throws DfException
  {
    IDfFolder folder = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getFolderByPath", 1, new Parameter[] { new Parameter(folderPath, "folderPath", "String") }, getClass(), this, "IDfFolder");
      // Capacity is the path length plus 64 for the fixed text.
      int i = 64 + folderPath.length();
      StringBuffer buffer = new StringBuffer(i);
      // "any" lets a folder match when the path is any one of its repeating folder paths.
      buffer.append("dm_folder where any r_folder_path = '");
      buffer.append(DfUtil.escapeQuotedString(folderPath));
      buffer.append('\'');
      // Returns null when no folder has that path.
      folder = (IDfFolder)getObjectByQualification(buffer.toString());
      return folder;
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getFolderByPath", 1, getClass(), this, thrown, folder);
    }
  }

  public IDfFormat getFormat(String formatName)
    throws DfException
  {
    IDfFormat format = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getFormat", 1, new Parameter[] { new Parameter(formatName, "formatName", "String") }, getClass(), this, "IDfFormat");
      // The cached docbase object does the lookup, given this session to query with.
      format = getDocbase().getFormat(formatName, this);
      return format;
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getFormat", 1, getClass(), this, thrown, format);
    }
  }

  public IDfGroup getGroup(String groupName)
    throws DfException
  {
    IDfGroup group = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getGroup", 1, new Parameter[] { new Parameter(groupName, "groupName", "String") }, getClass(), this, "IDfGroup");
      // Capacity is the name length plus 64 for the fixed text.
      int i = 64 + groupName.length();
      StringBuffer buffer = new StringBuffer(i);
      buffer.append("dm_group where group_name = '");
      buffer.append(DfUtil.escapeQuotedString(groupName));
      buffer.append('\'');
      // The known type lets makePersistentObject skip the type-name query; null is returned when
      // no group matches.
      group = (IDfGroup)getObjectByQualificationWithType(buffer.toString(), "dm_group", null);
      return group;
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getGroup", 1, getClass(), this, thrown, group);
    }
  }

  /**
   * Central step of all qualification lookups: the server turns the qualification into an id.
   * Callers test isNull on the result to detect no match.
   */
  public IDfId getIdByQualification(String qualification)
    throws DfException
  {
    DfId id = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getIdByQualification", 1, new Parameter[] { new Parameter(qualification, "qualification", "String") }, getClass(), this, "IDfId");
      DfCommandBuffer buffer = buildCommandRoot("id");
      // The whole qualification is one argument after the session id.
      buffer.appendArgument(qualification);
      id = new DfId(apiGet(buffer.toString()));
      return id;
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getIdByQualification", 1, getClass(), this, thrown, id);
    }
  }

  public String getKey()
  {
    String key = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getKey", 1, new Parameter[0], getClass(), this, "String");
      // Returns the value stored by the constructor.
      key = m_key;
      return key;
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getKey", 1, getClass(), this, thrown, key);
    }
  }

  public IDfCollection getLastCollection()
    throws DfException
  {
    IDfCollection collection = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getLastCollection", 1, new Parameter[0], getClass(), this, "IDfCollection");
      // Runs the special query kind that returns the session's last collection.
      collection = new DfQuery().execute(this, IDfQuery.DF_GETLASTCOLL);
      return collection;
    } catch (Throwable t) {
      thrown = t;
      if (t instanceof DfException)
        throw ((DfException)t);
      if (t instanceof Error)
        throw ((Error)t);
      throw ((RuntimeException)t);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getLastCollection", 1, getClass(), this, thrown, collection);
    }
  }



    public IDfLoginInfo getLoginInfo()
        throws DfException
    {
        DfLoginInfo loginInfo = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getLoginInfo", 1, new Parameter[0], getClass(), this, "IDfLoginInfo");
            }
            // A copy is returned, so callers cannot change the session's own login data through
            // it.
            DfLoginInfo copy = new DfLoginInfo(m_loginInfo);
            // the returned copy never carries the password
            copy.setPassword(null);
            loginInfo = copy;
            return loginInfo;
        }
        catch(Throwable ex)
        {
            throwable = ex;
            if(ex instanceof DfException)
            {
                throw (DfException)ex;
            }
            if(ex instanceof Error)
            {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLoginInfo", 1, getClass(), this, throwable, loginInfo);
            }
        }
    }

    public String getLoginTicket()
        throws DfException
    {
        String loginTicket = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getLoginTicket", 1, new Parameter[0], getClass(), this, "String");
            }
            // Passing null adds no user argument to the getlogin command.
            loginTicket = getLoginTicketForUser(null);
            return loginTicket;
        }
        catch(Throwable ex)
        {
            throwable = ex;
            if(ex instanceof DfException)
            {
                throw (DfException)ex;
            }
            if(ex instanceof Error)
            {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLoginTicket", 1, getClass(), this, throwable, loginTicket);
            }
        }
    }

    public String getLoginTicketForUser(String userName)
        throws DfException
    {
        String ticket = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getLoginTicketForUser", 1, new Parameter[] {
                        new Parameter(userName, "userName", "String")
                    }, getClass(), this, "String");
            }
            DfCommandBuffer cmd = buildCommandRoot("getlogin");
            // A null user name sends the command with only the session id.
            if(userName != null)
            {
                // a comma would split the argument, so such names are quoted
                if(userName.indexOf(',') >= 0)
                {
                    cmd.appendArgument(DfUtil.toQuotedString(userName));
                } else
                {
                    cmd.appendArgument(userName);
                }
            }
            // The server's reply is returned as the ticket without further checks.
            ticket = apiGet(cmd.toString());
            return ticket;
        }
        catch(Throwable ex)
        {
            throwable = ex;
            if(ex instanceof DfException)
            {
                throw (DfException)ex;
            }
            if(ex instanceof Error)
            {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLoginTicketForUser", 1, getClass(), this, throwable, ticket);
            }
        }
    }

    /**
     * Synchronized so the first fetch and the cache write happen once.
     */
    public synchronized String getLoginUserName()
        throws DfException
    {
        String userName = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getLoginUserName", 17, new Parameter[0], getClass(), this, "String");
            }
            // fetched from the server once, then cached
            if(m_loginUserName == null)
            {
                DfCommandBuffer cmd = buildCommandRoot("get");
                // Both parts travel in one argument string, giving the object name and the
                // attribute.
                cmd.appendArgument("sessionconfig,r_user_name");
                m_loginUserName = apiGet(cmd.toString());
            }
            userName = m_loginUserName;
            return userName;
        }
        catch(Throwable ex)
        {
            throwable = ex;
            if(ex instanceof DfException)
            {
                throw (DfException)ex;
            }
            if(ex instanceof Error)
            {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLoginUserName", 17, getClass(), this, throwable, userName);
            }
        }
    }

    public String getMessage(int severity)
        throws DfException
    {
        String message = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getMessage", 1, new Parameter[] {
                        new Parameter(severity, "severityLevel", "int")
                    }, getClass(), this, "String");
            }
            // The severity is sent as an integer argument; the server's text is returned as is.
            DfCommandBuffer cmd = buildCommandRoot("getmessage");
            cmd.appendArgument(severity);
            message = apiGet(cmd.toString());
            return message;
        }
        catch(Throwable ex)
        {
            throwable = ex;
            if(ex instanceof DfException)
            {
                throw (DfException)ex;
            }
            if(ex instanceof Error)
            {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getMessage", 1, getClass(), this, throwable, message);
            }
        }
    }

    public IDfPersistentObject getObject(IDfId id)
        throws DfException
    {
        IDfPersistentObject object = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getObject", 1, new Parameter[] {
                        new Parameter(id, "objectId", "IDfId")
                    }, getClass(), this, "IDfPersistentObject");
            }
            // Neither type nor class is known, so the type name is fetched from the server before
            // the object is built.
            object = getObjectWithType(id, null, null);
            return object;
        }
        catch(Throwable ex)
        {
            throwable = ex;
            if(ex instanceof DfException)
            {
                throw (DfException)ex;
            }
            if(ex instanceof Error)
            {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getObject", 1, getClass(), this, throwable, object);
            }
        }
    }

    public IDfPersistentObject getObjectByPath(String objectPath)
        throws DfException
    {
        IDfPersistentObject object = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getObjectByPath", 1, new Parameter[] {
                        new Parameter(objectPath, "objectPath", "String")
                    }, getClass(), this, "IDfPersistentObject");
            }
            // The path is split at its last slash into folder and object name; for example
            // "/Temp/Reports/q1" becomes folder "/Temp/Reports" and name "q1".
            int pos_lastSlash = objectPath.lastIndexOf("/");
            // A slash at position 0 or no slash at all, as in "/Temp" or "Temp", makes the whole
            // path a folder path instead.
            if(pos_lastSlash > 0)
            {
                // look the object up by its folder and name
                int estLen = objectPath.length() + 64;
                StringBuffer qualification = new StringBuffer(estLen);
                // Both parts are escaped for quoted literals, and the folder predicate restricts
                // matches to objects linked to that folder.
                qualification.append("dm_sysobject where folder ('");
                qualification.append(DfUtil.escapeQuotedString(objectPath.substring(0, pos_lastSlash)));
                qualification.append("') and object_name = '");
                qualification.append(DfUtil.escapeQuotedString(objectPath.substring(pos_lastSlash + 1)));
                qualification.append('\'');
                object = getObjectByQualification(qualification.toString());
            } else
            {
                object = getFolderByPath(objectPath);
            }
            return object;
        }
        catch(Throwable ex)
        {
            throwable = ex;
            if(ex instanceof DfException)
            {
                throw (DfException)ex;
            }
            if(ex instanceof Error)
            {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getObjectByPath", 1, getClass(), this, throwable, object);
            }
        }
    }

    public IDfPersistentObject getObjectByQualification(String qualificationPhrase)
        throws DfException
    {
        IDfPersistentObject object = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getObjectByQualification", 1, new Parameter[] {
                        new Parameter(qualificationPhrase, "qualification", "String")
                    }, getClass(), this, "IDfPersistentObject");
            }
            // With no type and no class, the type name is looked up during object creation.
            object = getObjectByQualificationWithType(qualificationPhrase, null, null);
            return object;
        }
        catch(Throwable ex)
        {
            throwable = ex;
            if(ex instanceof DfException)
            {
                throw (DfException)ex;
            }
            if(ex instanceof Error)
            {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getObjectByQualification", 1, getClass(), this, throwable, object);
            }
        }
    }

    /**
     * Resolves the id and builds the object, retrying when object creation fails with a
     * DM_API_E_EXIST message.
     */
    public IDfPersistentObject getObjectByQualificationWithType(String qualPhrase, String objectTypeName, String classSpecification)
        throws DfException
    {
        IDfPersistentObject object = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getObjectByQualificationWithType", 1, new Parameter[] {
                        new Parameter(qualPhrase, "qualification", "String"), new Parameter(objectTypeName, "typeName", "String"), new Parameter(classSpecification, "className", "String")
                    }, getClass(), this, "IDfPersistentObject");
            }
            IDfPersistentObject found = null;
            boolean retryLock;
            int nLock = 0;
            do
            {
                retryLock = false;
                // The id is looked up again on every attempt, so each retry sees the current
                // match.
                IDfId objectId = getIdByQualification(qualPhrase);
                if(objectId.isNull())
                {
                    // No matching object is a normal outcome and gives null, not an exception.
                    return null;
                }
                try
                {
                    found = getObjectWithType(objectId, objectTypeName, classSpecification);
                }
                catch(DfException e)
                {
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    {
                        DfTracer.exceptionInfo(1, getClass(), this, e, "getObjectByQualificationWithType");
                    }
                    // DM_API_E_EXIST errors are retried up to five times, all others are rethrown
                    retryLock = nLock++ < 5;
                    // The retry applies only to this message text; any other DfException ends the
                    // method at once.
                    if(e.getMessage().indexOf("DM_API_E_EXIST") < 0)
                    {
                        throw e;
                    }
                }
            } while(retryLock);
            object = found;
            return object;
        }
        catch(Throwable ex)
        {
            throwable = ex;
            if(ex instanceof DfException)
            {
                throw (DfException)ex;
            }
            if(ex instanceof Error)
            {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getObjectByQualificationWithType", 1, getClass(), this, throwable, object);
            }
        }
    }


    /**
     * Decides whether to ask the server to fetch the object before building it, then builds it
     * through makePersistentObject. For the default call from getObjectWithType (no currency
     * value, not persistent, fetching on), only the "_changed" query and the fetch run.
     */
    public IDfPersistentObject getObjectWithCaching(IDfId objectId, String typeName, String className, String currencyCheckValue, boolean isPersistent, boolean useShared) throws DfException {
        IDfPersistentObject object = null;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[6];
                params[0] = new Parameter(objectId, "objectId", "IDfId"); //$NON-NLS-1$ //$NON-NLS-2$
                params[1] = new Parameter(typeName, "typeName", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                params[2] = new Parameter(className, "className", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                params[3] = new Parameter(currencyCheckValue, "currencyCheckValue", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                params[4] = new Parameter(isPersistent, "usePersistentCache", "boolean"); //$NON-NLS-1$ //$NON-NLS-2$
                params[5] = new Parameter(useShared, "useSharedCache", "boolean"); //$NON-NLS-1$ //$NON-NLS-2$
                DfTracer.traceMethodEntrance("getObjectWithCaching", 1, params, getClass(), this, "IDfPersistentObject"); //$NON-NLS-1$
            }

            //
            // empty type name, class name or currency check value are treated as null
            //
            if ((typeName != null) && (typeName.length() == 0))
                typeName = null;
            if ((className != null) && (className.length() == 0))
                className = null;

            if ((currencyCheckValue != null) && (currencyCheckValue.length() == 0))
                currencyCheckValue = null;

            //
            // the server cache is only consulted when a currency check
            // value is given or persistent caching is requested
            //
            boolean bCheckCache = (currencyCheckValue != null) || isPersistent;
            // Starts from the session default: with it true the object is fetched unless the
            // server says it has changed.
            boolean bFetchObject = m_fetchWhenGettingObjects;

            // The "_cached" query is asked only when fetching is off by default and a cache check
            // applies.
            if (m_fetchWhenGettingObjects == false && bCheckCache) {
                //
                // see if the server says that we have a cached
                // copy of the object
                //
                DfCommandBuffer requestBuf = buildCommandRoot("get"); //$NON-NLS-1$
                requestBuf.appendArgument(objectId);
                requestBuf.appendArgument("_cached"); //$NON-NLS-1$
                String strValue = apiGet(requestBuf.toString());

                // Only a false reply turns fetching on; a true reply leaves it off.
                if (DfUtil.toBoolean(strValue) == false) {
                    //
                    // don't have a cached copy
                    //
                    bFetchObject = true;
                }
            }

            //
            // next, see if the server says the object has changed
            //
            if (bFetchObject) {
                DfCommandBuffer requestBuf = buildCommandRoot("get"); //$NON-NLS-1$
                requestBuf.appendArgument(objectId);
                requestBuf.appendArgument("_changed"); //$NON-NLS-1$
                String strValue = apiGet(requestBuf.toString());

                if (DfUtil.toBoolean(strValue)) {
                    //
                    // a changed object is not fetched again
                    //
                    bFetchObject = false;
                }
            }

            //
            // if we still need to fetch an object, fetch it;
            //
            if (bFetchObject) {
                // The fetch carries id, type name (possibly null), the persistent flag and, when
                // given, the currency check value, in that order.
                DfCommandBuffer requestBuf = buildCommandRoot("fetch"); //$NON-NLS-1$
                requestBuf.appendArgument(objectId);
                requestBuf.appendArgument(typeName);
                requestBuf.appendArgument(isPersistent);
                if (currencyCheckValue != null)
                    requestBuf.appendArgument(currencyCheckValue);
                apiExec(requestBuf.toString());
            }

            //
            // build the object, then return it
            //
            object = makePersistentObject(objectId, typeName, className);

            return object;
        } catch (Throwable __dfe) {
            thrown = __dfe;
            if (__dfe instanceof DfException) {
                throw (DfException) __dfe;
            } else {
                if (__dfe instanceof Error) {
                    throw (Error) __dfe;
                } else {
                    throw (RuntimeException) __dfe;
                }
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjectWithCaching", 1, getClass(), this, thrown, object); //$NON-NLS-1$
        }
    }

    public IDfPersistentObject getObjectWithType(IDfId objectId, String typeName, String className) throws DfException {
        IDfPersistentObject object = null;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[3];
                params[0] = new Parameter(objectId, "objectId", "IDfId"); //$NON-NLS-1$ //$NON-NLS-2$
                params[1] = new Parameter(typeName, "typeName", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                params[2] = new Parameter(className, "className", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                DfTracer.traceMethodEntrance("getObjectWithType", 1, params, getClass(), this, "IDfPersistentObject"); //$NON-NLS-1$
            }

            // The default path: no currency value, no persistent caching, no shared cache.
            object = getObjectWithCaching(objectId, typeName, className, null, false, false);

            return object;
        } catch (Throwable __dfe) {
            thrown = __dfe;
            if (__dfe instanceof DfException) {
                throw (DfException) __dfe;
            } else {
                if (__dfe instanceof Error) {
                    throw (Error) __dfe;
                } else {
                    throw (RuntimeException) __dfe;
                }
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjectWithType", 1, getClass(), this, thrown, object); //$NON-NLS-1$
        }
    }

    public IDfPersistentObject getObjectWithInterface(IDfId objectId, String interfaceName) throws DfException, DfServiceNotFoundException, DfDborNotFoundException {
        IDfPersistentObject object = null;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[2];
                params[0] = new Parameter(objectId, "objectId", "IDfId"); //$NON-NLS-1$ //$NON-NLS-2$
                params[1] = new Parameter(interfaceName, "interfaceName", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                DfTracer.traceMethodEntrance("getObjectWithInterface", 1, params, getClass(), this, "IDfPersistentObject"); //$NON-NLS-1$
            }

            // Always asks the server for the type name, since null is passed.
            String typeName = getTypeNameByObjectId(null, objectId);
            // The class comes from the docbase for this type and interface name.
            Class extObj = getDocbase().getInterfaceExtClass(typeName, this, interfaceName);
            // Skips makePersistentObject, so the object cache is neither read nor filled on this
            // path.
            object = instantiateObject(extObj, objectId, typeName);

            return object;
        } catch (Throwable __dfe) {
            thrown = __dfe;
            if (__dfe instanceof DfException) {
                throw (DfException) __dfe;
            } else {
                if (__dfe instanceof DfServiceNotFoundException) {
                    throw (DfServiceNotFoundException) __dfe;
                } else {
                    if (__dfe instanceof DfDborNotFoundException) {
                        throw (DfDborNotFoundException) __dfe;
                    } else {
                        if (__dfe instanceof Error) {
                            throw (Error) __dfe;
                        } else {
                            throw (RuntimeException) __dfe;
                        }
                    }
                }
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjectWithInterface", 1, getClass(), this, thrown, object); //$NON-NLS-1$
        }
    }

    public IDfPersistentObject getObjectByQualificationWithInterface(String qualification, String interfaceName) throws DfException, DfServiceNotFoundException, DfDborNotFoundException {
        IDfPersistentObject object = null;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[2];
                params[0] = new Parameter(qualification, "qualification", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                params[1] = new Parameter(interfaceName, "interfaceName", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                DfTracer.traceMethodEntrance("getObjectByQualificationWithInterface", 1, params, getClass(), this, "IDfPersistentObject"); //$NON-NLS-1$
            }

            IDfId objectId = getIdByQualification(qualification);
            // A null id means no match and gives a null result without loading anything.
            if (objectId.isNull() == false) {
                object = getObjectWithInterface(objectId, interfaceName);
            } else {
                object = null;
            }

            return object;
        } catch (Throwable __dfe) {
            thrown = __dfe;
            if (__dfe instanceof DfException) {
                throw (DfException) __dfe;
            } else {
                if (__dfe instanceof DfServiceNotFoundException) {
                    throw (DfServiceNotFoundException) __dfe;
                } else {
                    if (__dfe instanceof DfDborNotFoundException) {
                        throw (DfDborNotFoundException) __dfe;
                    } else {
                        if (__dfe instanceof Error) {
                            throw (Error) __dfe;
                        } else {
                            throw (RuntimeException) __dfe;
                        }
                    }
                }
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjectByQualificationWithInterface", 1, getClass(), this, thrown, object); //$NON-NLS-1$
        }
    }

    public DfObjValidator getObjValidator(IDfPersistentObject object) throws DfException {
        DfObjValidator objValidator = null;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(object, "object", "IDfPersistentObject"); //$NON-NLS-1$ //$NON-NLS-2$
                DfTracer.traceMethodEntrance("getObjValidator", 1, params, getClass(), this, "DfObjValidator"); //$NON-NLS-1$
            }

            // Delegates to the validation manager, creating it if needed.
            objValidator = getValidationManager().createObjValidatorWithObj(object);

            return objValidator;
        } catch (Throwable __dfe) {
            thrown = __dfe;
            if (__dfe instanceof DfException) {
                throw (DfException) __dfe;
            } else {
                if (__dfe instanceof Error) {
                    throw (Error) __dfe;
                } else {
                    throw (RuntimeException) __dfe;
                }
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjValidator", 1, getClass(), this, thrown, objValidator); //$NON-NLS-1$
        }
    }

    public DfObjValidator getObjValidator(IDfType type, IDfId policyId, String state) throws DfException {
        DfObjValidator objValidator = null;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[3];
                params[0] = new Parameter(type, "type", "IDfType"); //$NON-NLS-1$ //$NON-NLS-2$
                params[1] = new Parameter(policyId, "policyId", "IDfId"); //$NON-NLS-1$ //$NON-NLS-2$
                params[2] = new Parameter(state, "state", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                DfTracer.traceMethodEntrance("getObjValidator", 1, params, getClass(), this, "DfObjValidator"); //$NON-NLS-1$
            }

            DfValidationManager valMgr = getValidationManager();
            // Only the type's name reaches the validation manager, so type must not be null.
            objValidator = valMgr.createObjValidator(type.getName(), policyId, state);

            return objValidator;
        } catch (Throwable __dfe) {
            thrown = __dfe;
            if (__dfe instanceof DfException) {
                throw (DfException) __dfe;
            } else {
                if (__dfe instanceof Error) {
                    throw (Error) __dfe;
                } else {
                    throw (RuntimeException) __dfe;
                }
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjValidator", 1, getClass(), this, thrown, objValidator); //$NON-NLS-1$
        }
    }

    public IDfRelationType getRelationType(String relationName) throws DfException {
        IDfRelationType type = null;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(relationName, "relationName", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                DfTracer.traceMethodEntrance("getRelationType", 1, params, getClass(), this, "IDfRelationType"); //$NON-NLS-1$
            }

            // Capacity is the name length plus 64 for the fixed text.
            StringBuffer sb = new StringBuffer(64 + relationName.length());
            sb.append("dm_relation_type where relation_name = '"); //$NON-NLS-1$
            sb.append(DfUtil.escapeQuotedString(relationName));
            sb.append('\'');
            // Null is returned when no relation type has that name.
            type = (IDfRelationType) getObjectByQualificationWithType(sb.toString(), "dm_relation_type", null); //$NON-NLS-1$

            return type;
        } catch (Throwable __dfe) {
            thrown = __dfe;
            if (__dfe instanceof DfException) {
                throw (DfException) __dfe;
            } else {
                if (__dfe instanceof Error) {
                    throw (Error) __dfe;
                } else {
                    throw (RuntimeException) __dfe;
                }
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRelationType", 1, getClass(), this, thrown, type); //$NON-NLS-1$
        }
    }

    /**
     * Returns the id of the user's folder under /Resources, creating the folder if it does not
     * exist.
     */
    private IDfId getResourceFolderId() throws DfException {
        IDfId folderId = null;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getResourceFolderId", 2, new Parameter[0], getClass(), this, "IDfId"); //$NON-NLS-1$

            // The folder is named after the login user; for a login "u1" the path is
            // "/Resources/u1".
            String loginName = getLoginUserName();

            StringBuffer path = new StringBuffer();
            path.append("/Resources/"); //$NON-NLS-1$
            path.append(loginName);

            IDfFolder folder = getFolderByPath(path.toString());

            // create the user's folder under /Resources when it does not exist yet
            if (folder == null) {
                folder = (IDfFolder) newObject("dm_folder"); //$NON-NLS-1$
                folder.setObjectName(loginName);
                folder.link("/Resources"); //$NON-NLS-1$
                // Saved right away so the returned id refers to a stored folder.
                folder.save();
            }

            folderId = folder.getObjectId();

            return folderId;
        } catch (Throwable __dfe) {
            thrown = __dfe;
            if (__dfe instanceof DfException) {
                throw (DfException) __dfe;
            } else {
                if (__dfe instanceof Error) {
                    throw (Error) __dfe;
                } else {
                    throw (RuntimeException) __dfe;
                }
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getResourceFolderId", 2, getClass(), this, thrown, folderId); //$NON-NLS-1$
        }
    }


  public IDfCollection getRunnableProcesses(String additionalAttributes)
    throws DfException
  {
    Throwable throwable = null;
    IDfCollection result = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] params = new Parameter[1];
        params[0] = new Parameter(additionalAttributes, "additionalAttributes", "String");

        DfTracer.traceMethodEntrance("getRunnableProcesses", 1, params, getClass(), this, "IDfCollection");
      }

      // Capacity is 128 plus the extra attribute text, if any.
      int len = 128;
      if (additionalAttributes != null) {
        len += additionalAttributes.length();
      }
      StringBuffer buf = new StringBuffer(len);

      buf.append("select object_name,r_object_id");
      // Extra attributes follow r_object_id after a comma; for "title,owner_name" the select list
      // reads object_name,r_object_id,title,owner_name.
      if ((additionalAttributes != null) && (additionalAttributes.length() > 0)) buf.append(',').append(additionalAttributes);
      // Only processes whose r_definition_state equals 2 are selected.
      buf.append(" from dm_process where r_definition_state = 2");

      IDfQuery qry = new DfQuery();
      qry.setDQL(buf.toString());

      // Run as a read query; the result is returned after the exit trace below.
      result = qry.execute(this, IDfQuery.DF_READ_QUERY);
    }
    catch (Throwable t)
    {
      throwable = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getRunnableProcesses", 1, getClass(), this, throwable, result);
      }
    }
    return result;
  }

  public String getSecurityMode()
    throws DfException
  {
    Throwable throwable = null;
    String result = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getSecurityMode", 1, new Parameter[0], getClass(), this, "String");
      }

      // isACLDocbase compares this value with "acl".
      result = getDocbase().getSecurityMode();
    }
    catch (Throwable t)
    {
      throwable = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getSecurityMode", 1, getClass(), this, throwable, result);
      }
    }
    return result;
  }

  public IDfTypedObject getServerConfig()
    throws DfException
  {
    Throwable throwable = null;
    IDfPersistentObject result = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getServerConfig", 1, new Parameter[0], getClass(), this, "IDfTypedObject");
      }

      // The literal "serverconfig" stands as the id, with the type given so no type-name query is
      // needed; with no class name the object cache is used.
      result = makePersistentObject(new DfId("serverconfig"), "dm_server_config", null);
    }
    catch (Throwable t)
    {
      throwable = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getServerConfig", 1, getClass(), this, throwable, result);
      }
    }
    return result;
  }

  public IDfTypedObject getServerMap(String docbaseName)
    throws DfException
  {
    Throwable throwable = null;
    IDfTypedObject result = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] params = new Parameter[1];
        params[0] = new Parameter(docbaseName, "docbaseName", "String");

        DfTracer.traceMethodEntrance("getServerMap", 1, params, getClass(), this, "IDfTypedObject");
      }

      DfCommandBuffer buf = buildCommandRoot("getservermap");
      buf.appendArgument(docbaseName);

      // The server's reply is treated as an id and wrapped as a typed object.
      result = makeTypedObject(apiGet(buf.toString()));
    }
    catch (Throwable t)
    {
      throwable = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getServerMap", 1, getClass(), this, throwable, result);
      }
    }
    return result;
  }

  IDfTypedObject getServerMapEx(String docbaseName, String protocol, String hostName, String portNumber)
    throws DfException
  {
    Throwable throwable = null;
    IDfTypedObject result = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] params = new Parameter[4];
        params[0] = new Parameter(docbaseName, "docbaseName", "String");
        params[1] = new Parameter(protocol, "protocol", "String");
        params[2] = new Parameter(hostName, "hostName", "String");
        params[3] = new Parameter(portNumber, "portNumber", "String");

        DfTracer.traceMethodEntrance("getServerMapEx", 128, params, getClass(), this, "IDfTypedObject");
      }

      // Same command as getServerMap, with protocol, host and port added as three more positional
      // arguments.
      DfCommandBuffer buf = buildCommandRoot("getservermap");
      buf.appendArgument(docbaseName);
      buf.appendArgument(protocol);
      buf.appendArgument(hostName);
      buf.appendArgument(portNumber);

      result = makeTypedObject(apiGet(buf.toString()));
    }
    catch (Throwable t)
    {
      throwable = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getServerMapEx", 128, getClass(), this, throwable, result);
      }
    }
    return result;
  }

  public String getServerVersion()
    throws DfException
  {
    Throwable throwable = null;
    String result = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getServerVersion", 1, new Parameter[0], getClass(), this, "String");
      }

      // Taken from the cached docbase object.
      result = getDocbase().getServerVersion();
    }
    catch (Throwable t)
    {
      throwable = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getServerVersion", 1, getClass(), this, throwable, result);
      }
    }
    return result;
  }

  public IDfTypedObject getSessionConfig()
    throws DfException
  {
    Throwable throwable = null;
    IDfTypedObject result = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getSessionConfig", 1, new Parameter[0], getClass(), this, "IDfTypedObject");
      }

      // Wraps the literal name "sessionconfig" as a typed object id; no server call is made here.
      result = makeTypedObject("sessionconfig");
    }
    catch (Throwable t)
    {
      throwable = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getSessionConfig", 1, getClass(), this, throwable, result);
      }
    }
    return result;
  }

  public String getSessionId()
    throws DfException
  {
    Throwable throwable = null;
    String result = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getSessionId", 1, new Parameter[0], getClass(), this, "String");
      }

      // The same stored id that getDMCLSessionId returns.
      result = this.m_dmclSessionId;
    }
    catch (Throwable t)
    {
      throwable = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getSessionId", 1, getClass(), this, throwable, result);
      }
    }
    return result;
  }

     /**
     * Get a collection of queue items for the specified user, including the items
     * queued to the groups the user belongs to.<P>The filter selects the items:<UL>
     * <LI>1: workflow tasks (dormant, acquired, paused or ready, with a router)</LI>
     * <LI>2: queued items without a workflow router</LI>
     * <LI>any other value: both of the above</LI>
     * </UL></P><P>The method calls the <CODE>IDfQuery.execute</CODE> method to
     * return the collection.</P>
     *
     * @param userName       the name of the user whose task items are retrieved
     * @param filter         the type of tasks to show
     * @param attributeList  a comma separated list of additional dmi_queue_item attribute names to be included
     * @param orderByList    comma separated attribute names, each optionally followed by asc or desc; names that are not among the returned columns are skipped
     * @return an IDfCollection that represents a row for each task item containing as a minimum the following columns: sent_by, date_sent, task_name, due_date, priority, task_state, r_object_id, item_id
     @exception DfException when a Documentum Server exception is encountered
     */
    public IDfCollection getTasks(String userName, int filter,
            String attributeList, String orderByList) throws DfException {
        // The outer catch uses rethrow$ so any throwable leaves unchanged, checked exceptions
        // included.
        try {
            IDfCollection collection = null;
            Throwable t = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getTasks", 1,
                            new Parameter[] { new Parameter(userName,
                                    "userName", "String"),
                                    new Parameter(filter,
                                            "filter", "int"),
                                    new Parameter(attributeList,
                                            "additionalAttributes", "String"),
                                    new Parameter(orderByList,
                                            "orderBy", "String") }
                    , getClass(), this,"IDfCollection");
                String task_query = "";
                String attr_list = "";
                String checked_attr = "";
                String order_by = "";
                int workflowDisabled = 0;
                String addl_qual0 = "";
                IDfQuery query = new DfQuery();
                // Each comma-separated name is trimmed and checked; for "title, owner" the list
                // becomes ", title, owner". A bad name throws IllegalArgumentException.
                if (attributeList != null && attributeList.length() > 0) {
                    StringTokenizer ast = new StringTokenizer(attributeList, ",");
                    while (ast.hasMoreTokens()) {
                        String name = ast.nextToken().trim();
                        if (!isAttributeName(name))
                            throw new IllegalArgumentException("Invalid attribute name: " + name);
                        attr_list = attr_list + ", " + name;
                    }
                }
                // The full select list, used below to find column positions for ordering.
                String attr = "sent_by, date_sent, task_name, due_date, priority, task_state, r_object_id, item_id" + attr_list;
                if (orderByList != null && orderByList.length() > 0) {
                    int col = 0;
                    String token = null;
                    StringTokenizer st = new StringTokenizer(orderByList, ",");
                    while (st.hasMoreTokens()) {
                        int desc = 0;
                        int asc = 0;
                        token = st.nextToken().trim();
                        // "desc" is stripped before "asc" is checked, so "priority desc" becomes
                        // "priority" with desc set.
                        if (token.endsWith("desc")) {
                            token = token.substring(0, token.length() - 4).
                                    trim();
                            desc = 1;
                        }
                        if (token.endsWith("asc")) {
                            token = token.substring(0, token.length() - 3).
                                    trim();
                            asc = 1;
                        }
                        // A quick substring test; tokens that pass still need an exact column
                        // match below.
                        if (attr.indexOf(token) == -1)
                            continue;

                        // order by the column's position in the select list
                        col = 0;
                        int index = 0;
                        StringTokenizer cst = new StringTokenizer(attr, ",");
                        while (cst.hasMoreTokens()) {
                            col++;
                            if (cst.nextToken().trim().equalsIgnoreCase(token)) {
                                index = col;
                                break;
                            }
                        }
                        // A token found only as part of a column, such as "date" inside
                        // "date_sent", leaves index at 0 and is skipped.
                        if (index > 0) {
                            if (checked_attr.length() > 0)
                                checked_attr = checked_attr + ",";
                            checked_attr = checked_attr + index;
                            if (desc != 0)
                                checked_attr = checked_attr + " desc";
                            if (asc != 0)
                                checked_attr = checked_attr + " asc";
                        }
                    }
                    if (checked_attr.length() > 0)
                        order_by = " order by " + checked_attr;
                }
                // An unknown user stops the method with an exception before any query is built.
                IDfUser user = getUser(userName);
                if (user == null)
                    throw new DfException(513, userName, null, null);
                workflowDisabled = user.isWorkflowDisabled() ? 1 : 0;
                // Filter 1 and 2 use a single condition for both halves of the query; any other
                // value combines the task-state condition with the queued-item condition in
                // task_query.
                switch (filter) {
                case 1:
                    task_query = " AND (task_state = 'dormant' OR task_state = 'acquired' OR task_state = 'paused' OR task_state = 'ready') AND (router_id != '0000000000000000' AND router_id IS NOT NULLSTRING AND NOT (a_operations = 'queue')) AND delete_flag=0";
                    addl_qual0 = task_query;
                    break;

                case 2:
                    task_query = " AND (task_number = ' ' OR router_id = '0000000000000000' OR router_id = ' ' OR a_operations = 'queue') AND delete_flag=0";
                    addl_qual0 = task_query;
                    break;

                default:
                    String add_qual = " (task_number = ' ' OR router_id = '0000000000000000' OR router_id = ' ' OR a_operations = 'queue')) AND delete_flag=0";
                    // Used for the group half when the user has workflow disabled.
                    addl_qual0 = " AND " + " (task_number = ' ' OR router_id = '0000000000000000' OR router_id = ' ' OR a_operations = 'queue') AND delete_flag=0";
                    task_query = " AND ((task_state = 'dormant' OR task_state = 'acquired' OR task_state = 'paused' OR task_state = 'ready') OR " + add_qual;
                    break;
                }
               String first_select = "select sent_by, date_sent, task_name, due_date, priority, task_state, r_object_id, item_id"+ attr_list + " from dmi_queue_item where ";
               // Group items are those queued to any group listing the user among
               // i_all_users_names.
               String group_query = " name in (select all group_name from dm_group where any i_all_users_names = " + DfUtil.toQuotedString(userName) + ")";
               String user_query = " name = " + DfUtil.toQuotedString(userName);
               // With workflow disabled the group half uses addl_qual0 instead of task_query.
               String groupTasksSelect = first_select + group_query + (workflowDisabled != 0 ? addl_qual0 : task_query);
               String userTasksSelect = first_select + user_query + task_query;
               String querystr = null;
               // Filter 1 with workflow disabled queries only the user's own items; every other
               // case unions the user's items with the group items before ordering.
               if (filter == 1 && workflowDisabled != 0)
                  querystr = userTasksSelect + order_by;
               else
                  querystr = userTasksSelect + " UNION ALL " + groupTasksSelect + order_by;
               query.setDQL(querystr);
               collection = query.execute(this, IDfQuery.DF_READ_QUERY);
               return collection;
            }
            catch (Throwable throwable) {
                t = throwable;
                if (throwable instanceof DfException)
                    throw (DfException)throwable;
                if (throwable instanceof Error)
                    throw (Error)throwable;
                else
                    throw (RuntimeException)throwable;
            }finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getTasks",
                     1, getClass(), this, t
                    , collection);
            }
        }catch(Throwable t)
        {
            throw rethrow$(t);
        }
    }
    /**
     * Accepts names that start with a letter or underscore followed by letters, digits or
     * underscores: "r_object_id" passes, while "1abc", "a-b" and "" fail.
     */
    private static boolean isAttributeName(String name) {
        if (name.length() == 0)
            return false;
        char first = name.charAt(0);
        if (!Character.isLetter(first) && first != '_')
            return false;
        for (int i = 1; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '_')
                return false;
        }
        return true;
    }
    /**
     * Get information about a specific object type from the repository.
     * @param typeName the name of the type to get information about
     * @return an IDfType object with information about that type.
       @exception DfException when a Documentum Server exception is encountered
     */
    public IDfType getType(String typeName)
            throws DfException {
        try {
            IDfType type = null;
            Throwable t = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getType", 1,
                            new Parameter[] { new Parameter(typeName, "typeName",
                            "String")}, getClass(), this,"IDfType");

                // The cached docbase object looks the type up, using this session.
                type = getDocbase().getType(typeName, this);
                return type;
            }catch(Throwable throwable) {
                t = throwable;
                if (throwable instanceof DfException)
                    throw (DfException)throwable;
                if (throwable instanceof Error)
                    throw (Error)throwable;
                else
                    throw (RuntimeException)throwable;
            }finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getType",
                            1, getClass(), this, t, type);
            }
        }catch(Throwable t)
        {
            throw rethrow$(t);
        }
    }
    /**
     * Get a description of an object type from the repository through the "type" API command.
     * The state is ignored when no business policy id is given.
     * @param typeName the name of the type to get information about
     * @param attribute identifies which information to obtain
     * @param businessPolicyId an ID for a life cycle policy
     * @param state a state of the life cycle policy specified
     * @return an IDfTypedObject with information about the type
       @exception DfException when a Documentum Server exception is encountered
     */
    public IDfTypedObject getTypeDescription(String typeName, String attribute,
            IDfId businessPolicyId, String state) throws DfException {
        try {
            IDfTypedObject object = null;
            Throwable t = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getTypeDescription", 1, new Parameter[] {
                    new Parameter(typeName, "typeName", "String"),
                    new Parameter(attribute, "attribute","String"),
                    new Parameter(businessPolicyId,
                "businessPolicyId", "IDfId"),
                    new Parameter(state, "state",
                "String")
                }, getClass(), this, "IDfTypedObject");
                // A state is meaningful only with a policy, so it is dropped when the policy id is
                // null or a null id.
                if (businessPolicyId == null || businessPolicyId.isNull())
                    state = null;
                DfCommandBuffer buffer = buildCommandRoot("type");
                buffer.appendArgument(typeName);
                buffer.appendArgument(attribute);
                buffer.appendArgument(businessPolicyId);
                buffer.appendArgument(state);
                // Type, attribute, policy id and state go out as four positional arguments; the
                // reply is wrapped as a typed object id.
                String description = apiGet(buffer.toString());
                object = makeTypedObject(description);
                return object;
            } catch (Throwable throwable) {
                t = throwable;
                if (throwable instanceof DfException)
                    throw (DfException) throwable;
                if (throwable instanceof Error)
                    throw (Error) throwable;
                else
                    throw (RuntimeException) throwable;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getTypeDescription", 1,
                            getClass(), this, t, object);
            }
        }catch(Throwable t)
        {
            throw rethrow$(t);
        }
    }
 
    /**
     * Get the user information.
     * @param userName the name of the user to be retrieved; null or empty for the current user
     * @return an IDfUser object that represents the user, if the user exists in the docbase, otherwise null.
       @exception DfException when a Documentum Server exception is encountered
     */
    public IDfUser getUser(String userName)
         throws DfException {
        try {
            IDfUser user = null;
            Throwable t = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getUser", 1,     new Parameter[] {
                    new Parameter(userName, "userName", "String")
                }, getClass(), this, "IDfUser");
                // Only the one-time lookup of the current user is synchronized; the rest of the
                // method runs unlocked.
                synchronized (this) {
                    if (m_currentUser == null)
                        m_currentUser = (IDfUser) getObjectByQualification(
                                "dm_user where user_name = USER");
                }

                // Null, empty or the current user's own name returns the cached object; any other
                // name is looked up anew on every call.
                if (userName == null || userName.length() == 0 || userName.equals(m_currentUser.getUserName())) {
                    user = m_currentUser;
                    return user;
                }
                int capacity = userName.length() + 64;
                StringBuffer buffer = new StringBuffer(capacity);
                buffer.append("dm_user where user_name = '");
                // The name is escaped for the quoted literal; null is returned when no user
                // matches.
                buffer.append(DfUtil.escapeQuotedString(userName));
                buffer.append('\'');

                user = (IDfUser) getObjectByQualification(buffer.toString());
                return user;
            }catch(Throwable throwable) {
                t = throwable;
                if (throwable instanceof DfException)
                    throw (DfException)throwable;
                if (throwable instanceof Error)
                    throw (Error)throwable;
                else
                    throw (RuntimeException)throwable;
            }finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getUser",
                            1, getClass(), this, t, user);
            }
        }catch(Throwable t)
        {
            throw rethrow$(t);
        }
       
    }

    /**
     * Get the user information using operating system name and domain.
     * The method returns a user object that represents
     * the user, if the user exists in the docbase, otherwise null.
     * @param userOSName  the name of the user's operating system account; null or empty for the current user
     * @param userOSDomain  the name of the user's domain in the operating system
       @exception DfException when a Documentum Server exception is encountered
     * @return IDfUser object that represents the user, null if the user doesn't exists in the docbase.
     */
    public IDfUser getUserByOSName(String userOSName, String userOSDomain)
        throws DfException {
        try {
            IDfUser user = null;
            Throwable t = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getUserByOSName", 1, new Parameter[] { new Parameter(userOSName, "userOSName", "String"),
                     new Parameter(userOSDomain, "userOSDomain", "String")}, getClass(), this, "IDfUser");
                // A missing OS name falls back to the current user.
                if (userOSName == null || userOSName.length() == 0) {
                    user = getUser(null);
                    return user;
                }
                int capacity = userOSName.length() + 64;
                StringBuffer buffer = new StringBuffer(capacity);
                buffer.append("dm_user where user_os_name = '");
                buffer.append(DfUtil.escapeQuotedString(userOSName));
                buffer.append('\'');
                // The domain condition is added only when a domain is given; otherwise any domain
                // matches.
                if (userOSDomain != null && userOSDomain.length() > 0) {
                    buffer.append(" and user_os_domain = '");
                    buffer.append(DfUtil.escapeQuotedString(userOSDomain));
                    buffer.append('\'');
                }
                user = (IDfUser) getObjectByQualification(buffer.toString());
                return user;
            }catch(Throwable throwable) {
                t = throwable;
                if (throwable instanceof DfException)
                    throw (DfException)throwable;
                if (throwable instanceof Error)
                    throw (Error)throwable;
                else
                    throw (RuntimeException)throwable;
            }finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getUserByOSName", 1,
                            getClass(), this, t, user);
            }
        }catch(Throwable t)
        {
            throw rethrow$(t);
        }
    }
        /**
     * Get the session's validation manager, creating it on first use.
     */
    public synchronized DfValidationManager getValidationManager() {
        try {
            DfValidationManager manager = null;
            Throwable t = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getValidationManager", 17, new Parameter[0], getClass(), this, "DfValidationManager");
                // Created once and kept; the synchronized method prevents two instances.
                if (m_validationManager == null)
                    m_validationManager = new DfValidationManager(this);
                DfValidationManager result = manager = m_validationManager;
                return result;
            }catch(Throwable throwable) {
                t = throwable;
                if (throwable instanceof Error)
                    throw (Error)throwable;
                else
                    throw (RuntimeException)throwable;
            }finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getValidationManager",
                            17, getClass(), this, t, manager);
            }
        }catch(Throwable t)
        {
            throw rethrow$(t);
        }
    }


    /**
     * Get the session's exprfile manager, creating it on first use.
     */
    public synchronized DfExprFileManager getExprFileManager() {
        try {
            DfExprFileManager manager = null;
            Throwable t = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getExprFileManager", 17, new Parameter[0], getClass(), this, "DfExprFileManager");
                // Created once per session, like the validation manager.
                if (m_exprFileManager == null)
                    m_exprFileManager = new DfExprFileManager(this);
                DfExprFileManager result = manager = m_exprFileManager;
                return result;
            }catch(Throwable throwable) {
                t = throwable;
                if (throwable instanceof Error)
                    throw (Error)throwable;
                else
                    throw (RuntimeException)throwable;
            }finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getExprFileManager",
                            17, getClass(), this, t, manager);
            }
        }catch(Throwable t)
        {
            throw rethrow$(t);
        }
    }


    public IDfVersionTreeLabels getVersionTreeLabels(IDfId chronicleId) throws DfException {
        DfVersionTreeLabels iDfVersionTreeLabels = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(chronicleId, "chronicleId", "IDfId");
                DfTracer.traceMethodEntrance("getVersionTreeLabels", 1, parameters, getClass(), this, "IDfVersionTreeLabels");
            }
            // A new labels object is built on each call; nothing is cached here.
            iDfVersionTreeLabels = new DfVersionTreeLabels(this, chronicleId);
            return iDfVersionTreeLabels;
        } catch (Throwable caught) {
            thrown = caught;
            if ((thrown instanceof DfException)) {
                throw ((DfException) thrown);
            }
            if ((thrown instanceof Error)) {
                throw ((Error) thrown);
            }
            throw ((RuntimeException) thrown);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getVersionTreeLabels", 1, getClass(), this, thrown, iDfVersionTreeLabels);
        }

    }

    public String getWidgetType(int environment, IDfPersistentObject object, String attributeName) throws DfException {
        String widgetType = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(environment, "environment", "int");
                parameters[1] = new Parameter(object, "object", "IDfPersistentObject");
                parameters[2] = new Parameter(attributeName, "attributeName", "String");
                DfTracer.traceMethodEntrance("getWidgetType", 1, parameters, getClass(), this, "String");
            }
            // The widget type comes from the validation manager's widget dictionary.
            widgetType = getValidationManager().getWidgetDictionary().getWidgetType(environment, object, attributeName);
            return widgetType;
        } catch (Throwable caught) {
            thrown = caught;
            if ((thrown instanceof DfException)) {
                throw ((DfException) thrown);
            }
            if ((thrown instanceof Error)) {
                throw ((Error) thrown);
            }
            throw ((RuntimeException) thrown);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getWidgetType", 1, getClass(), this, thrown, widgetType);
        }

    }

    public String getWidgetType(int environment, IDfType type, String attributeName, IDfId policyId, String state) throws DfException {
        String widgetType = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[5];
                parameters[0] = new Parameter(environment, "environment", "int");
                parameters[1] = new Parameter(type, "type", "IDfType");
                parameters[2] = new Parameter(attributeName, "attributeName", "String");
                parameters[3] = new Parameter(policyId, "policyId", "IDfId");
                parameters[4] = new Parameter(state, "state", "String");
                DfTracer.traceMethodEntrance("getWidgetType", 1, parameters, getClass(), this, "String");
            }
            // Same lookup, keyed by type, attribute, policy and state rather than an object.
            widgetType = getValidationManager().getWidgetDictionary().getWidgetType(environment, type, attributeName, policyId, state);
            return widgetType;
        } catch (Throwable caught) {
            thrown = caught;
            if ((thrown instanceof DfException)) {
                throw ((DfException) thrown);
            }
            if ((thrown instanceof Error)) {
                throw ((Error) thrown);
            }
            throw ((RuntimeException) thrown);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getWidgetType", 1, getClass(), this, thrown, widgetType);
        }

    }

    public boolean hasEvents() throws DfException {
        boolean interact = true;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("hasEvents", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // The reply of the anyevents command is returned as the result.
            interact = apiExec(buildCommandRoot("anyevents").toString());
            return interact;
        } catch (Throwable caught) {
            thrown = caught;
            if ((thrown instanceof DfException)) {
                throw ((DfException) thrown);
            }
            if ((thrown instanceof Error)) {
                throw ((Error) thrown);
            }
            throw ((RuntimeException) thrown);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("hasEvents", 1, getClass(), this, thrown, interact);
        }

    }

    public boolean isACLDocbase() throws DfException {
        boolean equals = true;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isACLDocbase", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // Exact, case-sensitive match on "acl".
            equals = getSecurityMode().equals("acl");
            return equals;
        } catch (Throwable caught) {
            thrown = caught;
            if ((thrown instanceof DfException)) {
                throw ((DfException) thrown);
            }
            if ((thrown instanceof Error)) {
                throw ((Error) thrown);
            }
            throw ((RuntimeException) thrown);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isACLDocbase", 1, getClass(), this, thrown, equals);
        }

    }

    public boolean isAdopted() {
        boolean bool = true;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isAdopted", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // Reflects the constructor flag, which only unadopt clears.
            bool = this.m_isAdopted;
            return bool;
        } catch (Throwable caught) {
            thrown = caught;
            if ((thrown instanceof Error)) {
                throw ((Error) thrown);
            }
            throw ((RuntimeException) thrown);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isAdopted", 1, getClass(), this, thrown, bool);
        }

    }

    public boolean isConnected() {
        boolean bool = true;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isConnected", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // Any id other than "apisession" counts as connected.
            bool = !this.m_dmclSessionId.equals("apisession");
            return bool;
        } catch (Throwable caught) {
            thrown = caught;
            if ((thrown instanceof Error)) {
                throw ((Error) thrown);
            }
            throw ((RuntimeException) thrown);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isConnected", 1, getClass(), this, thrown, bool);
        }

    }

    public boolean isRemote() {
        boolean bool = true;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isRemote", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // This session type always reports false.
            bool = false;
            return bool;
        } catch (Throwable caught) {
            thrown = caught;
            if ((thrown instanceof Error)) {
                throw ((Error) thrown);
            }
            throw ((RuntimeException) thrown);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isRemote", 1, getClass(), this, thrown, bool);
        }

    }

    public boolean isShared() {
        boolean bool = true;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isShared", 1, new Parameter[0], getClass(), this, "boolean");
            }
            bool = this.m_isShared;
            return bool;
        } catch (Throwable caught) {
            thrown = caught;
            if ((thrown instanceof Error)) {
                throw ((Error) thrown);
            }
            throw ((RuntimeException) thrown);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isShared", 1, getClass(), this, thrown, bool);
        }

    }

    public boolean lock(int timeoutInMsec) {
        boolean bool = true;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(timeoutInMsec, "timeoutInMsec", "int");
                DfTracer.traceMethodEntrance("lock", 1, parameters, getClass(), this, "boolean");
            }
            // Waits up to the given timeout on the session's own lock object.
            bool = this.m_synchObject.lock(timeoutInMsec);
            return bool;
        } catch (Throwable caught) {
            thrown = caught;
            if ((thrown instanceof Error)) {
                throw ((Error) thrown);
            }
            throw ((RuntimeException) thrown);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("lock", 1, getClass(), this, thrown, bool);
        }

    }

    public void cacheObject(IDfPersistentObject object) throws DfException {
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(object, "object", "IDfPersistentObject");
                DfTracer.traceMethodEntrance("cacheObject", 1, parameters, getClass(), this, "void");
            }
            // The object goes into whichever cache is current, private or shared.
            this.m_objectCache.put(object);
            return;
        } catch (Throwable caught) {
            thrown = caught;
            if ((thrown instanceof DfException)) {
                throw ((DfException) thrown);
            }
            if ((thrown instanceof Error)) {
                throw ((Error) thrown);
            }
            throw ((RuntimeException) thrown);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("cacheObject", 1, getClass(), this, thrown);
        }

    }


    /**
     * Order of class choice: the cache (only when className is null), then a class registered for
     * the type, then the explicit class name, then the docbase's class for the type. The object is
     * cached only in the null-className case.
     */
    public synchronized IDfPersistentObject makePersistentObject(IDfId objectId, String typeName, String className) throws DfException
    {
        IDfPersistentObject object = null;
        Class objectClass;
        // Only objects created without an explicit class are taken from and put into the cache
        int useCache = className == null ? 1 : 0;
        if (useCache != 0)
        {
            object = m_objectCache.get(objectId);
            if (object != null)
            {
                ((IDfTypedObjectInternal)object).setSession(this);
                return object;
            }
        }
        // The server is asked for the type only when the caller did not supply one.
        typeName = getTypeNameByObjectId(typeName, objectId);
        objectClass = getRegisteredClass(typeName);
        // An explicit class name is used only when no class is registered for the type; a
        // registered class wins.
        if ((className != null) && (objectClass == null))
            try
            {
                // Loaded through the thread's context class loader, falling back to this class's
                // loader.
                objectClass = getClassloader().loadClass(className);
            }
            catch (ClassNotFoundException classNotFound)
            {
                throw new DfException(514, className, null, null);
            }
        if (objectClass == null)
            objectClass = getDocbase().getTboClass(typeName, this);
        object = instantiateObject(objectClass, objectId, typeName);
        if (useCache != 0)
            cacheObject(object);
        return object;
    }

    /**
     * Creates the object with its no-argument constructor and initializes it with this session, id
     * and type; a class that is not a DfPersistentObject fails with ClassCastException, which is
     * not caught here.
     */
    private IDfPersistentObject instantiateObject(Class objectClass, IDfId objectId, String typeName) throws DfException
    {
        IDfPersistentObject object = null;
        try
        {
            object = (IDfPersistentObject)objectClass.newInstance();
            ((DfPersistentObject)object).initialize(this, objectId, typeName);
        }
        catch (InstantiationException instantiationException)
        {
            // Instantiation and access failures are logged with the type name and reported as a
            // DfException naming the class.
            DfLogger.warn(this, "Type: " + typeName, null, instantiationException);
            throw new DfException(515, objectClass.getName(), "DfPersistentObject", null);
        }
        catch (IllegalAccessException illegalAccessException)
        {
            DfLogger.warn(this, "Type: " + typeName, null, illegalAccessException);
            throw new DfException(515, objectClass.getName(), "DfPersistentObject", null);
        }
        catch (DfException dfException)
        {
            DfLogger.warn(this, "Type: " + typeName, null, dfException);
            throw dfException;
        }
        return object;
    }

    private String getTypeNameByObjectId(String typeName, IDfId objectId) throws DfException
    {
        // A supplied type name is returned without a server call.
        String result = typeName;
        if (result == null)
        {
            DfCommandBuffer buffer = buildCommandRoot("get");
            buffer.appendArgument(objectId);
            buffer.appendArgument("_type_name");
            result = apiGet(buffer.toString());
        }
        return result;
    }

    private ClassLoader getClassloader()
    {
        // Falls back to the loader of this class when the thread has no context loader.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        if (classLoader == null)
            classLoader = DfSession.class.getClassLoader();
        return classLoader;
    }

    public synchronized Class getRegisteredClass(String typeName)
    {
        Class registeredClass = null;
        // Returns null when nothing is registered for the type or the map was never created.
        if (m_privateClassMap != null)
            registeredClass = (Class)m_privateClassMap.get(typeName);
        return registeredClass;
    }

    public IDfTypedObject makeTypedObject(String objectIdString) throws DfException
    {
        IDfTypedObject typedObject = null;
        // No server call: the string is wrapped as an id and bound to this session.
        typedObject = new DfTypedObject(this, new DfId(objectIdString));
        return typedObject;
    }

    public IDfSysObject newNote(String noteText) throws DfException
    {
        IDfSysObject note = null;
        // Created on the server first, then given text content of format "crtext".
        note = (IDfSysObject)newObject("dm_note");
        note.setContentType("crtext");
        ((IDfSysObjectInternal)note).setContent(noteText);
        try
        {
            // getResourceFolderId may create the user's /Resources folder as a side effect.
            note.link(getResourceFolderId().toString());
        }
        catch (DfException linkException)
        {
            // Linking to the resource folder is optional; the note is saved regardless
        }
        // Saved whether or not the link succeeded.
        note.save();
        return note;
    }

    public IDfPersistentObject newObject(String typeName) throws DfException
    {
        IDfPersistentObject object = null;
        // No explicit class, so the new object goes through the cache and the usual class lookup.
        object = newObjectWithType(typeName, null);
        return object;
    }

    public IDfPersistentObject newObjectWithType(String typeName, String className) throws DfException
    {
        IDfPersistentObject object = null;
        // The server creates the object and replies with its id; the known type avoids a later
        // type-name query.
        DfCommandBuffer buffer = buildCommandRoot("create");
        buffer.appendArgument(typeName);
        IDfId objectId = new DfId(apiGet(buffer.toString()));
        object = makePersistentObject(objectId, typeName, className);
        return object;
    }


    public IDfWorkflowBuilder newWorkflowBuilder(IDfId processId)
      throws DfException{
        DfWorkflowBuilder workflowBuilder = null;
        Throwable caught = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(processId, "processId", "IDfId");
                DfTracer.traceMethodEntrance("newWorkflowBuilder", 1, parameters, getClass(), this, "IDfWorkflowBuilder");
            }
            // Each call builds a new builder for the given process.
            workflowBuilder = new DfWorkflowBuilder(this, processId);
            return workflowBuilder;
        }
        catch(Throwable throwable)
        {
            caught = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("newWorkflowBuilder", 1, getClass(), this, caught, workflowBuilder);
        }
    }

    public void purgeLocalFiles()
      throws DfException{
        Throwable caught = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("purgeLocalFiles", 1, new Parameter[0], getClass(), this, "void");
            // Sends purgelocal with no arguments beyond the session id.
            DfCommandBuffer commandBuffer = buildCommandRoot("purgelocal");
            apiExec(commandBuffer.toString());
        }
        catch(Throwable throwable)
        {
            caught = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("purgeLocalFiles", 1, getClass(), this, caught);
        }
    }

    public synchronized boolean registerClass(String typeName, String clsName)
      throws DfException{
        boolean result = true;
        Throwable caught = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(typeName, "typeName", "String");
                parameters[1] = new Parameter(clsName, "className", "String");
                DfTracer.traceMethodEntrance("registerClass", 17, parameters, getClass(), this, "boolean");
            }
            // The map is created on first registration with an initial capacity of 101.
            if(m_privateClassMap == null)
                m_privateClassMap = new Hashtable(101);
            try
            {
                // Class.forName uses this class's loader, unlike makePersistentObject, which uses
                // the thread's context loader.
                Class cls = Class.forName(clsName);
                // A second registration for the same type replaces the first.
                m_privateClassMap.put(typeName, cls);
            }
            catch(ClassNotFoundException e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(17, getClass(), this, e, "registerClass");
                // An unknown class is reported as a DfException naming it, and nothing is stored.
                throw new DfException(514, clsName, null, null);
            }
            result = true;
            return result;
        }
        catch(Throwable throwable)
        {
            caught = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("registerClass", 17, getClass(), this, caught, result);
        }
    }

    public void reInit(String serverConfigName)
      throws DfException{
        Throwable caught = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(serverConfigName, "serverConfigName", "String");
                DfTracer.traceMethodEntrance("reInit", 1, parameters, getClass(), this, "void");
            }
            // The command carries only the session id.
            DfCommandBuffer commandBuffer = buildCommandRoot("reinit");
            apiExec(commandBuffer.toString());
        }
        catch(Throwable throwable)
        {
            caught = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("reInit", 1, getClass(), this, caught);
        }
    }

    public String resolveAlias(IDfId objectId, String template)
      throws DfException{
        String trimmedTemplate = null;
        Throwable caught = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(objectId, "objectId", "IDfId");
                parameters[1] = new Parameter(template, "scopeAlias", "String");
                DfTracer.traceMethodEntrance("resolveAlias", 1, parameters, getClass(), this, "String");
            }
            // The object id and the alias text are sent as two arguments; the resolved text comes
            // back from the server.
            DfCommandBuffer commandBuffer = buildCommandRoot("resolvealias");
            commandBuffer.appendArgument(objectId);
            commandBuffer.appendArgument(template);
            trimmedTemplate = apiGet(commandBuffer.toString());
            return trimmedTemplate;
        }
        catch(Throwable throwable)
        {
            caught = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("resolveAlias", 1, getClass(), this, caught, trimmedTemplate);
        }
    }

    public void reStart(String serverConfigName, boolean clearCache)
      throws DfException{
        Throwable caught = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(serverConfigName, "serverConfigName", "String");
                parameters[1] = new Parameter(clearCache, "restartClient", "boolean");
                DfTracer.traceMethodEntrance("reStart", 1, parameters, getClass(), this, "void");
            }
            // Same command as reInit, but with the configuration name and the flag as two more
            // arguments.
            DfCommandBuffer commandBuffer = buildCommandRoot("reinit");
            commandBuffer.appendArgument(serverConfigName);
            commandBuffer.appendArgument(clearCache);
            apiExec(commandBuffer.toString());
        }
        catch(Throwable throwable)
        {
            caught = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("reStart", 1, getClass(), this, caught);
        }
    }

    public IDfId restore(String docbase, String recovery, String username, int engines, boolean skip, IDfTime requestedBy)
      throws DfException{
        DfId restoreJobId = null;
        Throwable caught = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[6];
                parameters[0] = new Parameter(docbase, "predicate", "String");
                parameters[1] = new Parameter(recovery, "dumpFile", "String");
                parameters[2] = new Parameter(username, "operatorName", "String");
                parameters[3] = new Parameter(engines, "priority", "int");
                parameters[4] = new Parameter(skip, "sendMail", "boolean");
                parameters[5] = new Parameter(requestedBy, "dueDate", "IDfTime");
                DfTracer.traceMethodEntrance("restore", 1, parameters, getClass(), this, "IDfId");
            }
            // Six positional arguments, the last being the date text from convertTimeToString
            // ("nulldate" for null).
            DfCommandBuffer commandBuffer = buildCommandRoot("restore");
            commandBuffer.appendArgument(docbase);
            commandBuffer.appendArgument(recovery);
            commandBuffer.appendArgument(username);
            commandBuffer.appendArgument(engines);
            commandBuffer.appendArgument(skip);
            commandBuffer.appendArgument(convertTimeToString(requestedBy));
            restoreJobId = new DfId(apiGet(commandBuffer.toString()));
            return restoreJobId;
        }
        catch(Throwable throwable)
        {
            caught = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("restore", 1, getClass(), this, caught, restoreJobId);
        }
    }

    /**
     * Copies the system distribution process, rebuilds its start activity around the first
     * object's name, starts a workflow on the copy and sends it to every listed user and group
     * member. On failure it tries to remove the workflow and the copy before rethrowing.
     */
    public IDfId sendToDistributionList(IDfList toUsers, IDfList toGroups, String subject, IDfList objectIds, int priority, boolean notify)
      throws DfException{
        IDfId workflowId = null;
        Throwable caught = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[6];
                parameters[0] = new Parameter(toUsers, "toUsers", "IDfList");
                parameters[1] = new Parameter(toGroups, "toGroups", "IDfList");
                parameters[2] = new Parameter(subject, "instructions", "String");
                parameters[3] = new Parameter(objectIds, "objectIDs", "IDfList");
                parameters[4] = new Parameter(priority, "priority", "int");
                parameters[5] = new Parameter(notify, "endNotification", "boolean");
                DfTracer.traceMethodEntrance("sendToDistributionList", 1, parameters, getClass(), this, "IDfId");
            }
            // At least one object id is required.
            if(objectIds == null || objectIds.getCount() <= 0)
                throw new DfException(1316, null, null, null);
            IDfSysObject firstObj;
            try
            {
                // The first object must be a sysobject; any other class is reported as a
                // DfException naming the id.
                firstObj = (IDfSysObject)getObject(objectIds.getId(0));
            }
            catch(ClassCastException cce)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, cce, "sendToDistributionList");
                throw new DfException(1320, objectIds.getId(0).toString());
            }
            String firstObjName = firstObj.getObjectName();
            String distributeName;
            if(firstObjName == null || firstObjName.length() == 0)
                distributeName = DfUtil.getDFCBundleString("DFC_DISTRIBUTION");
            else
                distributeName = firstObjName.substring(0, firstObjName.length() <= 32 ? firstObjName.length() : 32);
            String quotedName = DfUtil.toQuotedString(distributeName);
            // Keys give duplicate removal; the list built from it follows the Hashtable's
            // enumeration order, not the input order.
            Hashtable users = new Hashtable();
            if(toUsers != null)
            {
                for(int i = 0; i < toUsers.getCount(); i++)
                {
                    String member = toUsers.getString(i);
                    if(!users.containsKey(member))
                        users.put(member, member);
                }

            }
            if(toGroups != null)
            {
                for(int i = 0; i < toGroups.getCount(); i++)
                {
                    String groupName = toGroups.getString(i);
                    // Each group must exist; its full member list is merged into the same set.
                    IDfGroup group = getGroup(groupName);
                    if(group == null)
                        throw new DfException(1318, groupName, null, null);
                    int groupUsersCount = group.getAllUsersNamesCount();
                    for(int j = 0; j < groupUsersCount; j++)
                    {
                        String member = group.getAllUsersNames(j);
                        if(!users.containsKey(member))
                            users.put(member, member);
                    }

                }

            }
            IDfList members = new DfList();
            Enumeration elements = users.elements();
            do
            {
                if(!elements.hasMoreElements())
                    break;
                Object element = elements.nextElement();
                try
                {
                    members.appendString((String)element);
                }
                catch(ClassCastException e)
                {
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(1, getClass(), this, e, "sendToDistributionList");
                    throw new DfException(546, "String", element.getClass().getName(), null);
                }
            } while(true);
            // For example 101 distinct members are refused, while 100 pass.
            if(members.getCount() > 100)
                throw new DfException(1314, null, null, null);
            String packageName = "";
            String templateName = null;
            if(notify)
                templateName = "dmSendToDistributionListwNotify";
            else
                templateName = "dmSendToDistributionList";
            // The template is looked up by name in /System with a_special_app 'distribution'.
            IDfProcess process = (IDfProcess)getObjectByQualification(new StringBuffer().append("dm_process where a_special_app = 'distribution' and folder('/System') and object_name = '").append(templateName).append("'").toString());
            if(process == null)
                throw new DfException(1319);
            // Discards any local state of the template before it is changed below.
            process.revert();
            IDfProcess perProcess = null;
            IDfWorkflow workflow = null;
            try
            {
                // Copy the template process into the resource folder and rebuild its start activity
                process.link(getResourceFolderId().toString());
                process.unlink("/System");
                IDfId processId = process.saveAsNew(false);
                perProcess = (IDfProcess)getObject(processId);
                // The copy needs at least two activities and one link; otherwise the method fails.
                if(perProcess.getActivityCount() >= 2 && perProcess.getProcessLinkCount() >= 1)
                {
                    String link = perProcess.getLinkName(0);
                    IDfId activityId = perProcess.getActivityDefId(0);
                    String fromName = perProcess.getActivityName(0);
                    String fromPort = perProcess.getLinkSrcPort(0);
                    String outputPort = perProcess.getActivityName(1);
                    String newLinkType = perProcess.getLinkDestPort(0);
                    perProcess.removeLink(link);
                    perProcess.removeActivity(fromName);
                    // A new first activity named after the distribution replaces the old one,
                    // reusing its definition id, with the kind "BEGIN" and the caller's priority.
                    perProcess.addActivity(quotedName, activityId, "BEGIN", priority);
                    // The new link goes from the new activity to the template's second activity,
                    // using the removed link's ports.
                    perProcess.addLink("link0", quotedName, fromPort, outputPort, newLinkType);
                    perProcess.setSubject(subject);
                    perProcess.setTitle(distributeName);
                    perProcess.save();
                    perProcess.validate();
                    // Saved, validated and installed before any workflow can run it.
                    perProcess.install(true, true);
                    workflow = (IDfWorkflow)newObject("dm_workflow");
                    workflow.setProcessId(processId);
                    workflow.save();
                    workflow.execute();
                    // The objects are attached as a package on the second activity.
                    workflow.addPackage(DfUtil.toQuotedString(perProcess.getActivityName(1)), "input", "package", "dm_sysobject", null, false, objectIds);
                    DfQuery q = new DfQuery();
                    q.setDQL(new StringBuffer().append("select r_object_id from dmi_workitem where r_workflow_id = '").append(workflow.getObjectId().toString()).append("'").toString());
                    IDfCollection col = q.execute(this, IDfQuery.DF_READ_QUERY);
                    // Each work item of the new workflow is acquired, repeated to every member and
                    // completed.
                    while(col.next())
                    {
                        IDfWorkitem workitem = (IDfWorkitem)getObject(col.getId("r_object_id"));
                        workitem.acquire();
                        workitem.repeat(members);
                        workitem.complete();
                    }

                    col.close();
                } else
                {
                    throw new DfException(1321);
                }
            }
            catch(DfException dfe)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, dfe, "sendToDistributionList");
                // Cleanup is best effort: each step that fails is only traced, and the original
                // exception is rethrown at the end.
                if(workflow != null)
                {
                    try
                    {
                        workflow.abort();
                    }
                    catch(DfException ex)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(1, getClass(), this, ex, "sendToDistributionList");
                    }
                    try
                    {
                        workflow.destroy();
                    }
                    catch(DfException ex)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(1, getClass(), this, ex, "sendToDistributionList");
                    }
                }
                if(perProcess != null)
                {
                    try
                    {
                        perProcess.uninstall();
                    }
                    catch(DfException ex)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(1, getClass(), this, ex, "sendToDistributionList");
                    }
                    try
                    {
                        perProcess.invalidate();
                    }
                    catch(DfException ex)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(1, getClass(), this, ex, "sendToDistributionList");
                    }
                    try
                    {
                        perProcess.destroy();
                    }
                    catch(DfException ex)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(1, getClass(), this, ex, "sendToDistributionList");
                    }
                }
                throw dfe;
            }
            // Only reached on the path that created the workflow, since the other path throws.
            workflowId = workflow.getObjectId();
            return workflowId;
        }
        catch(Throwable throwable)
        {
            caught = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("sendToDistributionList", 1, getClass(), this, caught, workflowId);
        }
    }


    public void setAliasSet(String aliaSet)
        throws DfException
    {
        Throwable th = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance(
                    "setAliasSet", 1, (new Parameter[] {
                        new Parameter(aliaSet, "name", "String") }), getClass(), this, "void");
            }
            // The alias set is written through apiSet so the value stays separate from the
            // command.
            DfCommandBuffer cmdBuf = buildCommandRoot("set");
            cmdBuf.append(",sessionconfig,alias_set");
            apiSet(cmdBuf.toString(), aliaSet);
        }
        catch (Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setAliasSet", 1, getClass(), this, th);
            }
        }
    }

    public void setBatchHint(int batchHint)
        throws DfException
    {
        Throwable th = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance(
                    "setBatchHint", 1, (new Parameter[] {
                        new Parameter(batchHint, "batchSize", "int") }), getClass(), this, "void");
            }
            // The hint is sent as an integer argument; the reply is ignored.
            DfCommandBuffer buf = buildCommandRoot("setbatchhint");
            buf.appendArgument(batchHint);
            apiExec(buf.toString());
        }
        catch (Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setBatchHint", 1, getClass(), this, th);
            }
        }
    }

    /**
     * Switches the session to another docbase scope and returns the scope that was in effect
     * before. An empty or null argument changes nothing and returns the current scope.
     */
    public synchronized String setDocbaseScope(String docbaseScope)
        throws DfException
    {
        Throwable th = null;
        String result = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance(
                    "setDocbaseScope", 17, (new Parameter[] {
                        new Parameter(docbaseScope, "docbaseName", "String") }), getClass(), this, "String");
            }
            String oldDocbaseScope;
            if(docbaseScope == null || docbaseScope.length() == 0)
            {
                result = getDocbaseScope();
            } else
            {
                DfCommandBuffer cmdBuf = buildCommandRoot("get");
                cmdBuf.appendArgument("sessionconfig,docbase_scope");
                oldDocbaseScope = apiGet(cmdBuf.toString());
                // Trace: scope "A", call with "B": the docbase cache is cleared, "A" is recorded
                // as original and "A" is returned; a later call with "C" returns "B" and keeps "A"
                // as the original.
                if(!oldDocbaseScope.equals(docbaseScope))
                {
                    // Cleared so getDocbase resolves the docbase of the new scope.
                    m_docbase = null;
                    m_docbaseScopeWasChanged = true;
                    if(m_originalDocbaseName == null)
                    {
                        m_originalDocbaseName = oldDocbaseScope;
                    }
                    // The getconnection reply is not used; only the call itself matters before the
                    // scope is set.
                    cmdBuf = buildCommandRoot("getconnection");
                    cmdBuf.appendArgument(docbaseScope);
                    apiGet(cmdBuf.toString());
                    cmdBuf = buildCommandRoot("set");
                    cmdBuf.appendArgument("sessionconfig,docbase_scope");
                    apiSet(cmdBuf.toString(), docbaseScope);
                }
                // the previous scope is handed back to the caller
                result = oldDocbaseScope;
            }
            return result;
        }
        catch(Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setDocbaseScope", 17, getClass(), this, th, result);
            }
        }
    }

    public synchronized String setDocbaseScopeById(IDfId objectId)
        throws DfException
    {
        Throwable th = null;
        String result = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance(
                    "setDocbaseScopeById", 17, (new Parameter[] {
                        new Parameter(objectId, "objectId", "IDfId") }), getClass(), this, "String");
            }
            // The client maps the object id to a docbase name, which then goes through the same
            // scope change.
            result = setDocbaseScope(m_client.getDocbaseNameFromId(objectId));
            return result;
        }
        catch (Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setDocbaseScopeById", 17, getClass(), this, th, result);
            }
        }
    }

    public void shutdown(boolean immediate, boolean cancelRequests)
        throws DfException
    {
        Throwable th = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance(
                    "shutdown", 1, (new Parameter[] {
                        new Parameter(immediate, "immediate", "boolean"), new Parameter(cancelRequests, "deleteEntry", "boolean") }), getClass(), this, "void");
            }
            // Both flags go out as positional arguments after the session id.
            DfCommandBuffer buf = buildCommandRoot("shutdown");
            buf.appendArgument(immediate);
            buf.appendArgument(cancelRequests);
            apiExec(buf.toString());
        }
        catch (Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("shutdown", 1, getClass(), this, th);
            }
        }
    }

    public void traceDMCL(int traceLevel, String traceFileName)
        throws DfException
    {
        Throwable th = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance(
                    "traceDMCL", 1, (new Parameter[] {
                        new Parameter(traceLevel, "level", "int"), new Parameter(traceFileName, "traceFile", "String") }), getClass(), this, "void");
            }
            // The level and the file name are sent as two arguments.
            DfCommandBuffer buf = buildCommandRoot("trace");
            buf.appendArgument(traceLevel);
            buf.appendArgument(traceFileName);
            apiExec(buf.toString());
        }
        catch (Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("traceDMCL", 1, getClass(), this, th);
            }
        }
    }

    public void unadopt()
        throws DfException
    {
        Throwable th = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("unadopt", 1, new Parameter[0], getClass(), this, "void");
            }
            // Unlike disconnect, the connection is not closed here; the session is only forgotten
            // by the client and marked disconnected.
            DfClientSupport clientSupport = (DfClientSupport)m_client;
            clientSupport.forgetSession(this);
            m_dmclSessionId = "apisession";
            m_isAdopted = false;
        }
        catch (Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("unadopt", 1, getClass(), this, th);
            }
        }
    }

    public boolean unlock()
    {
        boolean result = true;
        Throwable th = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("unlock", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // Releases the lock taken by lock; the boolean comes from the lock object.
            result = m_synchObject.unlock();
            return result;
        }
        catch (Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("unlock", 1, getClass(), this, th, result);
            }
        }
    }

    /**
     * Newer distribution path driven by flag bits: 4 allows duplicate recipients and picks version
     * 3 templates, 1 asks for notification and 2 adds signoff to the start activity. Without a
     * matching template it falls back to sendToDistributionList.
     */
    public IDfId sendToDistributionListEx(IDfList toUsers, IDfList ccUsers, String instructions, IDfList objectIds, int priority, int sendToDistribType)
        throws DfException
    {
        Throwable th = null;
        IDfId id = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance(
                    "sendToDistributionListEx", 1, (new Parameter[] {
                        new Parameter(toUsers, "toUsers", "IDfList"), new Parameter(ccUsers, "toGroups", "IDfList"), new Parameter(instructions, "instructions", "String"), new Parameter(objectIds, "objectIDs", "IDfList"), new Parameter(priority, "priority", "int"), new Parameter(sendToDistribType, "flags", "int") }), getClass(), this, "IDfId");
            }
            // Fails unless there is at least one id and the first one names a sysobject.
            checkObjectIds(objectIds);
            // With bit 4 set duplicates are kept; otherwise each name appears once.
            IDfList performers = getUsersList(toUsers, ccUsers, sendToDistribType & 4);
            IDfProcess distribProc = getSendToDistributionTemplate(sendToDistribType);
            if(distribProc == null)
            {
                // no workflow template available: use the plain distribution list
                id = sendToDistributionList(toUsers, ccUsers, instructions, objectIds, priority, (sendToDistribType & 1) != 0);
                return id;
            }
            // Discards any local state of the template before it is used.
            distribProc.revert();
            String startActivityName = getStartActivityName(priority, sendToDistribType);
            IDfWorkflow workflow = null;
            try
            {
                // The workflow runs the template itself; no copy is made, unlike
                // sendToDistributionList.
                workflow = (IDfWorkflow)newObject("dm_workflow");
                workflow.setProcessId(distribProc.getObjectId());
                DfTime dfTime = new DfTime();
                String userLoginName = getLoginUserName();
                // The login name is shortened to the length getMaxLengthInChars computes for a
                // limit of 21 and joined with the date text.
                int userLoginNameLength = DfUtil.getMaxLengthInChars(userLoginName, 21);
                workflow.setObjectName(new StringBuffer().append(userLoginName.substring(0, userLoginNameLength)).append(" ").append(dfTime.asString("yyyy-mm-dd")).toString());
                int index = 0;
                // The instructions are split into pieces that fit the attribute's UTF-8 length,
                // stored at index 0, 1, 2 and so on.
                for(Iterator iterator = DfUtil.splitByMaxUTF8Length(instructions, workflow.getType().getTypeAttrLength("instructions")).iterator(); iterator.hasNext(); index++)
                {
                    String instruction = (String)iterator.next();
                    workflow.setInstructions(index, instruction);
                }

                workflow.save();
                workflow.execute();
                // Performers and the package are set on the start activity only after the workflow
                // has been saved and started.
                workflow.setPerformers(startActivityName, performers);
                workflow.addPackage(startActivityName, "input:1", "package", "dm_sysobject", null, false, objectIds);
            }
            catch(DfException dfE)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(1, getClass(), this, dfE, "sendToDistributionListEx");
                }
                // Cleanup is best effort: abort and destroy failures are only traced, and the
                // original exception is rethrown.
                if(workflow != null)
                {
                    try
                    {
                        workflow.abort();
                    }
                    catch(DfException dfE1)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        {
                            DfTracer.exceptionInfo(1, getClass(), this, dfE1, "sendToDistributionListEx");
                        }
                    }
                    try
                    {
                        workflow.destroy();
                    }
                    catch(DfException dfE2)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        {
                            DfTracer.exceptionInfo(1, getClass(), this, dfE2, "sendToDistributionListEx");
                        }
                    }
                }
                throw dfE;
            }
            id = workflow.getObjectId();
            return id;
        }
        catch (Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("sendToDistributionListEx", 1, getClass(), this, th, id);
            }
        }
    }

    /**
     * Builds name, type and value lists for the GET_INBOX apply function and returns its result.
     */
    public IDfCollection getTasksEx(String userName, int taskFilterType, IDfList orderByAttrs, IDfList orderBySorts)
        throws DfException
    {
        Throwable th = null;
        IDfCollection collection = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance(
                    "getTasksEx", 1, (new Parameter[] {
                        new Parameter(userName, "userName", "String"), new Parameter(taskFilterType, "filter", "int"), new Parameter(orderByAttrs, "orderByList", "IDfList"), new Parameter(orderBySorts, "ascendingList", "IDfList") }), getClass(), this, "IDfCollection");
            }
            // Refused unless the server is version 5 or higher.
            if (!DfUtil.isServerVersion5OrHigher(this))
            {
                throw new DfException(519, "getTasksEx", "5.0", null);
            }
            // An unknown user is rejected before the query is built.
            if (getUser(userName) == null)
            {
                throw new DfException(513, userName, null, null);
            }
            DfList names = new DfList();
            DfList types = new DfList();
            DfList values = new DfList();
            // Trace of the mapping: filter 1 gives 3, filter 3 gives 7, 2 gives 4, 4 gives 1, 8
            // gives 2, 16 gives 8, and 6 gives 5.
            int modeFlag = 0;
            if (taskFilterType == 1)
            {
                modeFlag = 1 | 2;
            }
            if (taskFilterType == 3)
            {
                modeFlag = 1 | 2 | 4;
            }
            if ((taskFilterType & 2) != 0)
            {
                modeFlag |= 4;
            }
            if ((taskFilterType & 4) != 0)
            {
                modeFlag |= 1;
            }
            if ((taskFilterType & 8) != 0)
            {
                modeFlag |= 2;
            }
            if ((taskFilterType & 0x10) != 0)
            {
                modeFlag |= 8;
            }
            names.appendString("NAME");
            types.appendString("S");
            // The user name is sent quoted, the mode as its decimal string.
            values.appendString(DfUtil.toQuotedString(userName));
            names.appendString("CATEGORY");
            types.appendString("I");
            values.appendString(String.valueOf(modeFlag));
            if (orderByAttrs != null)
            {
                int count = orderByAttrs.getCount();
                for(int i = 0; i < count; i++)
                {
                    names.appendString("ORDER_BY");
                    types.appendString("S");
                    // Ascending unless a sort list is given and holds false at that index; for
                    // example "date_sent" with false becomes "date_sent desc".
                    if (orderBySorts == null || orderBySorts.getBoolean(i))
                    {
                        values.appendString(new StringBuffer().append(orderByAttrs.getString(i)).append(" asc").toString());
                    } else
                    {
                        values.appendString(new StringBuffer().append(orderByAttrs.getString(i)).append(" desc").toString());
                    }
                }

            }
            // A null object id is passed, so the command begins directly with the function name.
            collection = apply(null, "GET_INBOX", names, types, values);
            return collection;
        }
        catch (Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTasksEx", 1, getClass(), this, th, collection);
            }
        }
    }


    public IDfAuditTrailManager getAuditTrailManager() throws DfException
    {
        byte signature = 1;
        IDfAuditTrailManager returnValue = null;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAuditTrailManager", signature, new Parameter[0], getClass(), this, "IDfAuditTrailManager");
            // Created on first use; resetState drops it so a new one is made next time.
            if(m_auditTrailManager == null)
                m_auditTrailManager = new DfAuditTrailManager(this);
            return returnValue = m_auditTrailManager;
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAuditTrailManager", signature, getClass(), this, thrownException, returnValue);
        }
    }

    public String convertTimeToString(IDfTime value) throws DfException
    {
        byte signature = 1;
        String returnValue = null;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("convertTimeToString", signature, new Parameter[] {
                    new Parameter(value, "value", "IDfTime")
                }, getClass(), this, "String");
            }
            // A null time and a time marked as a null date are both sent as "nulldate"; a time
            // with no date that is not a null date is rejected.
            if(value == null)
                return returnValue = "nulldate";
            Date date = value.getDate();
            if(date == null)
            {
                if(value.isNullDate())
                    return returnValue = "nulldate";
                throw new DfException(513, "value", null, null);
            }
            // Uses the cached session date format from getDateFormat.
            returnValue = getDateFormat().format(date);
            return returnValue;
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("convertTimeToString", signature, getClass(), this, thrownException, returnValue);
        }
    }

    synchronized void unregisterClass(String objectType)
    {
        int signature = 144;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("unregisterClass", signature, new Parameter[] {
                    new Parameter(objectType, "typeName", "String")
                }, getClass(), this, "void");
            }
            // Removing a type that was never registered, or before any registration, has no
            // effect.
            if(m_privateClassMap != null)
                m_privateClassMap.remove(objectType);
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("unregisterClass", signature, getClass(), this, thrownException);
        }
    }

    public synchronized void setManager(IDfSessionManager sessionManager)
    {
        byte signature = 17;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("setManager", signature, new Parameter[] {
                    new Parameter(sessionManager, "manager", "IDfSessionManager")
                }, getClass(), this, "void");
            }
            // Clearing the manager also ends adoption; setting one stores only a weak reference
            // and leaves the adoption flag as it was.
            if(sessionManager == null)
            {
                m_isAdoptedSession = false;
                m_sessMgrRef = null;
            } else
            {
                m_sessMgrRef = new WeakReference(sessionManager);
            }
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setManager", signature, getClass(), this, thrownException);
        }
    }

    public synchronized DfServiceThreadHelper getThreadHelper()
    {
        byte signature = 17;
        DfServiceThreadHelper returnValue = null;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getThreadHelper", signature, new Parameter[0], getClass(), this, "DfServiceThreadHelper");
            // Returns whatever was last set, possibly null.
            return returnValue = m_threadHelper;
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getThreadHelper", signature, getClass(), this, thrownException, returnValue);
        }
    }

    public synchronized void setThreadHelper(DfServiceThreadHelper threadHelper)
    {
        byte signature = 17;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("setThreadHelper", signature, new Parameter[] {
                    new Parameter(threadHelper, "threadHelper", "DfServiceThreadHelper")
                }, getClass(), this, "void");
            }
            // The value is stored as given; null is accepted.
            m_threadHelper = threadHelper;
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setThreadHelper", signature, getClass(), this, thrownException);
        }
    }

    /**
     * A session from a DfSessionManager is handed to a session-based helper as a disposable
     * resource, so the helper's (pending) disconnect releases it; other sessions and helpers are
     * left as they are.
     */
    public void autoRelease(IDfTypedObjectHelper helper, boolean autoRelease)
    {
        // getSessionManager creates a manager that adopts this session when none exists yet.
        IDfSessionManager manager = getSessionManager();
        if (manager instanceof DfSessionManager && helper instanceof DfTypedObjHelperSessionBased)
        {
            DfTypedObjHelperSessionBased sessionHelper = (DfTypedObjHelperSessionBased) helper;
            // With autoRelease the helper holds the manager's disposable resource for this
            // session; without it the resource is cleared.
            sessionHelper.setSessionResource(autoRelease ? ((DfSessionManager) manager).getDisposableResource(this) : null);
            sessionHelper.setOriginalSession(!autoRelease);
        }
    }

    public synchronized IDfSessionManager getSessionManager()
    {
        byte signature = 17;
        IDfSessionManager returnValue = null;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getSessionManager", signature, new Parameter[0], getClass(), this, "IDfSessionManager");
            // An existing manager is reused; a new one is made only when none is referenced or it
            // has been collected.
            IDfSessionManager sessionManager = getExistingSessionManager();
            if(sessionManager == null)
            {
                // No manager yet: create one that adopts this session
                sessionManager = new DfSessionManager();
                ((DfSessionManager)sessionManager).adopt(this);
                setManager(sessionManager);
                // Set after setManager, since setManager never sets this flag itself.
                m_isAdoptedSession = true;
            }
            return returnValue = sessionManager;
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSessionManager", signature, getClass(), this, thrownException, returnValue);
        }
    }

    private synchronized IDfSessionManager getExistingSessionManager()
    {
        byte signature = 18;
        IDfSessionManager returnValue = null;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getExistingSessionManager", signature, new Parameter[0], getClass(), this, "IDfSessionManager");
            IDfSessionManager sessionManager = null;
            // Null when no manager was set or the weak reference has been cleared.
            if(m_sessMgrRef != null)
                sessionManager = (IDfSessionManager)m_sessMgrRef.get();
            return returnValue = sessionManager;
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getExistingSessionManager", signature, getClass(), this, thrownException, returnValue);
        }
    }

    private void releaseControlFromSessionManager()
    {
        byte signature = 2;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("releaseControlFromSessionManager", signature, new Parameter[0], getClass(), this, "void");
            // Uses getSessionManager, so a manager is created first if none exists, and then asked
            // to unadopt this session.
            DfSessionManager sessionManager = (DfSessionManager)getSessionManager();
            sessionManager.unadopt(this);
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("releaseControlFromSessionManager", signature, getClass(), this, thrownException);
        }
    }

    public boolean isTransactionActive() throws DfException
    {

        byte signature = 1;
        boolean returnValue = true;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isTransactionActive", signature, new Parameter[0], getClass(), this, "boolean");
            DfCommandBuffer buf = buildCommandRoot("get");
            // A null object argument is sent before the "_istransactionopen" attribute.
            buf.appendArgument((String)null);
            buf.appendArgument("_istransactionopen");
            // The reply text is converted with DfUtil.toBoolean.
            returnValue = DfUtil.toBoolean(apiGet(buf.toString()));
            return returnValue;
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isTransactionActive", signature, getClass(), this, thrownException, returnValue);
        }
    }

    public void authenticate(IDfLoginInfo loginInfo) throws DfException
    {
        byte signature = 1;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("authenticate", signature, new Parameter[] {
                    new Parameter(loginInfo, "loginInfo", "IDfLoginInfo")
                }, getClass(), this, "void");
            }
            // The public form passes no docbase name.
            authenticate(null, loginInfo);
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("authenticate", signature, getClass(), this, thrownException);
        }
    }

    /**
     * Builds the authenticate command by hand from login fields; loginInfo must not be null.
     */
    void authenticate(String docbaseName, IDfLoginInfo loginInfo) throws DfException
    {
        int signature = 128;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("authenticate", signature, new Parameter[] {
                    new Parameter(docbaseName, "docbaseName", "String"), new Parameter(loginInfo, "loginInfo", "IDfLoginInfo")
                }, getClass(), this, "void");
            }
            // Arguments are positional: a later one needs the earlier slots present
            boolean userSpecified = false;
            boolean passwordSpecified = false;
            boolean domainSpecified = false;
            boolean userArg1Specified = false;
            String user = loginInfo.getUser();
            if(user != null && user.length() > 0)
                userSpecified = passwordSpecified = domainSpecified = true;
            String userArg1 = loginInfo.getUserArg1();
            if(userArg1 != null && userArg1.length() > 0)
            {
                userSpecified = passwordSpecified = domainSpecified = userArg1Specified = true;
            }
            StringBuffer buffer = new StringBuffer(256);
            // Trace: no docbase, user "u", a password containing a comma and no domain give
            // "authenticate," plus the id plus ",,u," plus the quoted password plus a final ",".
            buffer.append("authenticate,").append(m_dmclSessionId).append(',');
            if(docbaseName != null && docbaseName.length() > 0)
                buffer.append(docbaseName);
            if(userSpecified)
            {
                buffer.append(',');
                // Names and passwords with commas are quoted; domain and userArg1 are appended as
                // they are.
                if(user != null)
                    if(user.indexOf(',') >= 0)
                        buffer.append(DfUtil.toQuotedString(user));
                    else
                        buffer.append(user);
            }
            if(passwordSpecified)
            {
                buffer.append(',');
                String password = loginInfo.getPassword();
                if(password != null)
                    if(password.indexOf(',') >= 0)
                        buffer.append(DfUtil.toQuotedString(password));
                    else
                        buffer.append(password);
            }
            if(domainSpecified)
            {
                buffer.append(',');
                String domain = loginInfo.getDomain();
                if(domain != null)
                    buffer.append(domain);
            }
            if(userArg1Specified)
            {
                buffer.append(',');
                if(userArg1 != null)
                    buffer.append(userArg1);
            }
            // Sent through apiExec, so any failure becomes a DfException.
            apiExec(buffer.toString());
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("authenticate", signature, getClass(), this, thrownException);
        }
    }

    protected boolean isManaged()
    {
        byte signature = 4;
        boolean returnValue = true;
        Throwable thrownException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isManaged", signature, new Parameter[0], getClass(), this, "boolean");
            // Managed means a manager reference exists and this session was not adopted by it; the
            // reference counts even if its manager was collected.
            returnValue = m_sessMgrRef != null && !m_isAdoptedSession;
            return returnValue;
        }
        catch(Throwable exception)
        {
            thrownException = exception;
            throw exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isManaged", signature, getClass(), this, thrownException, returnValue);
        }
    }


  void checkObjectIds(IDfList objectIDs)
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("checkObjectIds", 128, new Parameter[] { new Parameter(objectIDs, "objectIDs", "IDfList") }, getClass(), this, "void");
      // At least one id is required, and the first must load as a sysobject.
      if ((objectIDs == null) || (objectIDs.getCount() <= 0))
        throw new DfException(1316, null, null, null);
      try
      {
        // Only the class check on the first object matters; the loaded object itself is discarded.
        getObject(objectIDs.getId(0));
      }
      catch (ClassCastException e)
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.exceptionInfo(128, getClass(), this, e, "checkObjectIds");
        throw new DfException(1320, objectIDs.getId(0).toString());
      }
    }
    catch (Throwable ex)
    {
      thrown = ex;
      throw ex;
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("checkObjectIds", 128, getClass(), this, thrown);
    }
  }

  /**
   * Merges users and group members into one list, users first in their given order, then each
   * group's members in turn. For users [a, b] and group {b, c}: 0 gives [a, b, c], and a nonzero
   * flag gives [a, b, b, c].
   */
  IDfList getUsersList(IDfList toUsers, IDfList toGroups, int bRepeat)
    throws DfException
  {
    IDfList result = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getUsersList", 128, new Parameter[] { new Parameter(toUsers, "toUsers", "IDfList"), new Parameter(toGroups, "toGroups", "IDfList"), new Parameter(bRepeat, "allowDuplicates", "int") }, getClass(), this, "IDfList");
      int usersCount = 0;
      int groupsCount = 0;

      if (toUsers != null)
      {
        usersCount = toUsers.getCount();
      }
      if (toGroups != null)
      {
        groupsCount = toGroups.getCount();
      }
      IDfList curInList = new DfList();
      Hashtable newNames = new Hashtable();
      int curIndex = 0;
      for (int ii = 0; ii < usersCount; ii++)
      {
        String newName = toUsers.getString(ii);
        if ((bRepeat != 0) || (!newNames.containsKey(newName)))
        {
          newNames.put(newName, newName);
          curInList.appendString(newName);
        }
      }
      for (int jj = 0; jj < groupsCount; jj++)
      {
        String newName = toGroups.getString(jj);
        IDfGroup curGroup = getGroup(newName);
        // An unknown group stops the method with a DfException naming it.
        if (curGroup == null) throw new DfException(1318, newName, null, null);
        int cc = curGroup.getAllUsersNamesCount();
        curIndex = 0;
        while (curIndex < cc)
        {
          String oldName = curGroup.getAllUsersNames(curIndex);
          if ((bRepeat != 0) || (!newNames.containsKey(oldName)))
          {
            newNames.put(oldName, oldName);
            curInList.appendString(oldName);
          }
          curIndex++;
        }

      }

      result = curInList;
      return result;
    }
    catch (Throwable ex)
    {
      thrown = ex;
      throw ex;
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getUsersList", 128, getClass(), this, thrown, result);
    }
  }

  IDfProcess getSendToDistributionTemplate(int flags)
    throws DfException
  {
    IDfProcess templateProcess = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getSendToDistributionTemplate", 128, new Parameter[] { new Parameter(flags, "flags", "int") }, getClass(), this, "IDfProcess");
      // Chooses the template by flag bits and loads it from its folder under
      // /System/DistributionList Templates.
      String tSpecialApp = null;
      String tFolder = null;
      String templateName = null;

      // bit 0x4 selects the version 3 templates; 0x8 and 0x10 add RP / RI variants
      if ((flags & 0x4) != 0)
      {
        tSpecialApp = "distribution3";
        templateName = "dmSendToList3";

        // Examples: flags 4 give dmSendToList3, 12 give dmSendToList3RP, 20 give dmSendToList3RI,
        // and 29 give dmSendToList3RPRIwNotify.
        if ((flags & 0xC) == 12)
        {
          templateName = templateName + "RP";
        }

        if ((flags & 0x14) == 20)
        {
          templateName = templateName + "RI";
        }

        if ((flags & 0x1) != 0)
        {
          templateName = templateName + "wNotify";
        }

      }
      else
      {
        tSpecialApp = "distribution2";

        // Without bit 4: flags 0 give dmSendToList2 and flags 1 give dmSendToList2wNotify.
        if ((flags & 0x1) != 0)
          templateName = "dmSendToList2wNotify";
        else templateName = "dmSendToList2";

      }

      tFolder = "/System/DistributionList Templates/" + templateName;

      String tQuery = "dm_process where a_special_app = '" + tSpecialApp + "' and folder('" + tFolder + "')" + " and object_name = '" + templateName + "'";

      // Null when no such process exists, which makes sendToDistributionListEx fall back to the
      // older path.
      IDfPersistentObject templateObject = getObjectByQualification(tQuery);

      templateProcess = (IDfProcess)templateObject;

      return templateProcess;
    }
    catch (Throwable ex)
    {
      thrown = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getSendToDistributionTemplate", 128, getClass(), this, thrown, templateProcess);
    }
  }

  String getStartActivityName(int priority, int flags)
  {
    String result = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getStartActivityName", 128, new Parameter[] { new Parameter(priority, "priority", "int"), new Parameter(flags, "flags", "int") }, getClass(), this, "String");
      // Priority 5 gives "Start_mid", 10 gives "Start_high", any other value gives "Start_low";
      // flag bit 2 appends "_signoff", as in "Start_high_signoff".
      String startActName = "Start";
      switch (priority)
      {
      case 5:
        startActName = startActName + "_mid";
        break;
      case 10:
        startActName = startActName + "_high";
        break;
      default:
        startActName = startActName + "_low";
      }

      if ((flags & 0x2) != 0)
        startActName = startActName + "_signoff";
      result = startActName;
      return result;
    }
    catch (Throwable ex)
    {
      thrown = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getStartActivityName", 128, getClass(), this, thrown, result);
    }
  }

  /**
   * Maps any throwable to a DfException: a DfException is returned unchanged, wrappers are
   * unwrapped one level, and the code is chosen by whether the message contains "[DM".
   */
  static DfException convertToDfException(Throwable e)
  {
    DfException result = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("convertToDfException", 136, new Parameter[] { new Parameter(e, "e", "Throwable") }, DfSession.class, null, "DfException");
      if ((e instanceof DfException))
      {
        result = (DfException)e;
        return result;
      }

      // Undeclared-throwable wrapping is removed before invocation-target wrapping, one level
      // each.
      if ((e instanceof UndeclaredThrowableException))
        e = ((UndeclaredThrowableException)e).getUndeclaredThrowable();
      if ((e instanceof InvocationTargetException))
        e = ((InvocationTargetException)e).getTargetException();
      String msg = e.getMessage();
      // A throwable without a message is described by its class name.
      if (msg == null)
        msg = e.getClass().getName();
      if (msg.indexOf("[DM") >= 0)
      {
        // For example a message like "... [DM_SESSION_E_...]" takes this branch, while "connection
        // reset" gets the other code below.
        result = new DfException(256, msg);
        return result;
      }
      result = new DfException(597, msg);
      return result;
    }
    catch (Throwable ex)
    {
      thrown = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("convertToDfException", 136, DfSession.class, null, thrown, result);
    }
  }

  public void setSharedObjectCache(DfPersistentObjectsCache aCache)
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("setSharedObjectCache", 1, new Parameter[] { new Parameter(aCache, "cache", "DfPersistentObjectsCache") }, getClass(), this, "void");
      // Null returns the session to a fresh private cache and clears the default-manager flag; a
      // shared cache sets that flag.
      if (aCache == null)
      {
        this.m_objectCache = new DfPersistentObjectsCache();
        this.m_isDefaultSessionManagerSession = false;
      }
      else
      {
        this.m_objectCache = aCache;
        this.m_isDefaultSessionManagerSession = true;
      }
    }
    catch (Throwable ex)
    {
      thrown = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("setSharedObjectCache", 1, getClass(), this, thrown);
    }
  }

  public synchronized void resetState()
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("resetState", 17, new Parameter[0], getClass(), this, "void");
      // The original scope is restored first, which also clears the cached docbase through
      // setDocbaseScope.
      if (this.m_docbaseScopeWasChanged)
      {
        setDocbaseScope(this.m_originalDocbaseName);
        this.m_docbaseScopeWasChanged = false;
      }
      // Cached user, class registrations and audit manager are dropped so later calls rebuild
      // them; the login name and date format caches are kept.
      this.m_currentUser = null;
      this.m_privateClassMap = null;
      this.m_auditTrailManager = null;
      // Also clears the default-manager flag, as a null cache always does.
      setSharedObjectCache(null);
    }
    catch (Throwable ex)
    {
      thrown = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("resetState", 17, getClass(), this, thrown);
    }
  }

  private void isTransactionOperationAllowed()
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("isTransactionOperationAllowed", 2, new Parameter[0], getClass(), this, "void");
      // Allowed when the session is not managed, or when it is not the default manager's session
      // and the manager reports no active transaction; every other case throws.
      if ((!isManaged()) || ((!this.m_isDefaultSessionManagerSession) && (!getSessionManager().isTransactionActive()))) {
        return;
      }
      throw new DfException(1030);
    }
    catch (Throwable ex)
    {
      thrown = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("isTransactionOperationAllowed", 2, getClass(), this, thrown);
    }
  }

  private static void checkForMinimumDMCLVersion(String minimumVersionString)
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("checkForMinimumDMCLVersion", 10, new Parameter[] { new Parameter(minimumVersionString, "minimumVersionString", "String") }, DfSession.class, null, "void");
      // Asks the DMCL directly for its version, without any session.
      Dmcl40 dmcl = new Dmcl40();
      String dmclVersionString = "unknown";
      DfSoftwareVersion dmclVersion = null;

      try
      {
        dmclVersionString = dmcl.get("get,apisession,apiconfig,r_dmcl_version");
        StringTokenizer tk = new StringTokenizer(dmclVersionString, " ");
        // Only the first space-separated token is kept as the version text.
        dmclVersionString = tk.nextToken();
        dmclVersion = new DfSoftwareVersion(dmclVersionString);
      }
      catch (Exception ex)
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.exceptionInfo(10, DfSession.class, null, ex, "checkForMinimumDMCLVersion");
        }
        // An unreadable version falls back to a default version object, so the comparison below
        // still runs.
        dmclVersion = new DfSoftwareVersion();
      }
      DfSoftwareVersion requiredVersion = new DfSoftwareVersion(minimumVersionString);
      // Throws when compareTo reports the required version as greater than the installed one.
      if (requiredVersion.compareTo(dmclVersion) > 0)
        throw new DfException(516, "Incompatible DMCL version: " + dmclVersionString + ". You must have version " + minimumVersionString + " or later");
    }
    catch (Throwable ex)
    {
      thrown = ex;
      throw ex;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("checkForMinimumDMCLVersion", 10, DfSession.class, null, thrown);
    }
  }

    // Throws the given throwable without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // Because T is erased, this cast does nothing at run time and the original throwable
        // propagates unchanged; the return type lets callers write throw rethrow$(t).
        throw (T) thrown;
    }

    public String getSuperType(String typeName) throws DfException {
        // An empty super name is reported as null, like a missing one.
        String superName = getType(typeName).getSuperName();
        return (superName == null || superName.length() == 0) ? null : superName;
    }

    public void updateCache(IDfPersistentObjectInternal object) throws DfException {
        // Puts the object into the current cache, private or shared.
        cacheObject(object);
    }

    public void modifyStorageChangeObject(IDfSession session) throws DfException {
        // Delegated to the cached docbase object.
        getDocbase().modifyStorageChangeObject(session);
    }

    // -------------------------------------------------------------------------------------------
    // The calls below have no DMCL command of their own. The DMCL session id names the DFC
    // session that serves this session's commands, and they go to that session.
    // -------------------------------------------------------------------------------------------

    private IDfSession getServingSession() throws DfException
    {
        // Found through the client by this session's DMCL id; finding nothing, or finding this
        // same session, is rejected, since forwarding to itself would never end.
        IDfSession session = DfClient.getInstance().findSession(getDMCLSessionId());
        if (session == null || session == this)
            throw new DfException("DM_API_E_BADSESS", new Object[] { getDMCLSessionId() });
        return session;
    }

    public void abortTransEx(IDfLocalTransaction tx) throws DfException
    {
        // Forwarded unchanged; any DfException from the serving session reaches the caller as is.
        getServingSession().abortTransEx(tx);
    }

    public void addDynamicGroup(String groupName) throws DfException
    {
        getServingSession().addDynamicGroup(groupName);
    }

    public void assume(IDfLoginInfo sesionLoginInfo) throws DfException
    {
        // The login info goes to the serving session unchanged.
        getServingSession().assume(sesionLoginInfo);
    }

    public void auditSecurityFailure(IDfId objId, String taskName, String msg) throws DfException
    {
        getServingSession().auditSecurityFailure(objId, taskName, msg);
    }

    public IDfLocalTransaction beginTransEx() throws DfException
    {
        // The transaction object comes from the serving session.
        return getServingSession().beginTransEx();
    }

    public DormantStatus checkDormantStatus() throws DfException
    {
        return getServingSession().checkDormantStatus();
    }

    public DormantStatus checkDormantStatus(boolean allServersForThisDocbase) throws DfException
    {
        return getServingSession().checkDormantStatus(allServersForThisDocbase);
    }

    public IDfCollection collectMetrics(List<String> metricsToCollect) throws DfException
    {
        // Forwarded with the metric list as given.
        return getServingSession().collectMetrics(metricsToCollect);
    }

    public IDfCollection collectMetrics(List<String> metricsToCollect, String outputFormat) throws DfException
    {
        return getServingSession().collectMetrics(metricsToCollect, outputFormat);
    }

    public void commitTransEx(IDfLocalTransaction tx) throws DfException
    {
        getServingSession().commitTransEx(tx);
    }

    public boolean disableSaveInDormantState() throws DfException
    {
        // Forwarded; the boolean comes from the serving session.
        return getServingSession().disableSaveInDormantState();
    }

    public boolean disableSessionHighVolumeLicense() throws DfException
    {
        return getServingSession().disableSessionHighVolumeLicense();
    }

    public boolean enableSaveInDormantState() throws DfException
    {
        return getServingSession().enableSaveInDormantState();
    }

    public boolean enableSessionHighVolumeLicense() throws DfException
    {
        return getServingSession().enableSessionHighVolumeLicense();
    }

    public String exportTicketKey(String secret) throws DfException
    {
        // The secret is passed through unchanged.
        return getServingSession().exportTicketKey(secret);
    }

    public void flushCachedQuery(String dqlQuery) throws DfException
    {
        getServingSession().flushCachedQuery(dqlQuery);
    }

    public void flushEx(String flushType, String cacheKey, boolean resetChangeBit, boolean includeSubtypes) throws DfException
    {
        // All four flags are forwarded as given.
        getServingSession().flushEx(flushType, cacheKey, resetChangeBit, includeSubtypes);
    }

    public void flushGlobalCache(String cacheName) throws DfException
    {
        getServingSession().flushGlobalCache(cacheName);
    }

    public void flushObject(IDfId objectId) throws DfException
    {
        getServingSession().flushObject(objectId);
    }

    public IDfAcsTransferPreferences getAcsTransferPreferences()
    {
        try
        {
            // This method declares no checked exceptions, so a lookup or call failure is rethrown
            // as an unchecked exception.
            return getServingSession().getAcsTransferPreferences();
        }
        catch (DfException e)
        {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    public String getApplicationToken(String applicationId, String userId, int timeout, String path, boolean bUsePasswordDirectory) throws DfException
    {
        // All five arguments are forwarded as given.
        return getServingSession().getApplicationToken(applicationId, userId, timeout, path, bUsePasswordDirectory);
    }

    public IDfBatchManager getBatchManager()
    {
        try
        {
            // Failures become unchecked exceptions, since this method declares none.
            return getServingSession().getBatchManager();
        }
        catch (DfException e)
        {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    public String getDynamicGroup(int index) throws DfException
    {
        return getServingSession().getDynamicGroup(index);
    }

    public int getDynamicGroupCount() throws DfException
    {
        return getServingSession().getDynamicGroupCount();
    }

    public IDfEventManager getEventManager() throws DfException
    {
        return getServingSession().getEventManager();
    }

    public IDfFtConfig getFtConfig() throws DfException
    {
        return getServingSession().getFtConfig();
    }

    public String getLoginTicketEx(String scopeStr, String additionalParams, int timeout, boolean bUsePasswordDirectory, String path) throws DfException
    {
        // Forwarded; the ticket comes from the serving session.
        return getServingSession().getLoginTicketEx(scopeStr, additionalParams, timeout, bUsePasswordDirectory, path);
    }

    public IDfMessageQueueManager getMessageQueueManager()
    {
        try
        {
            // Failures become unchecked exceptions, since this method declares none.
            return getServingSession().getMessageQueueManager();
        }
        catch (DfException e)
        {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    public IDfLocalModuleRegistry getModuleRegistry() throws DfException
    {
        return getServingSession().getModuleRegistry();
    }

    public IDfEnumeration getObjectPaths(IDfId objectId) throws DfException
    {
        return getServingSession().getObjectPaths(objectId);
    }

    public IDfObjectPathsMap getObjectPaths(IDfList objectIdsList) throws DfException
    {
        return getServingSession().getObjectPaths(objectIdsList);
    }

    public IDfEnumeration getObjectsByQuery(String dql, String optionalTypeName) throws DfException
    {
        // The query and optional type name go to the serving session unchanged.
        return getServingSession().getObjectsByQuery(dql, optionalTypeName);
    }

    public IDfSessionScopeManager getSessionScopeManager()
    {
        try
        {
            // Failures become unchecked exceptions, since this method declares none.
            return getServingSession().getSessionScopeManager();
        }
        catch (DfException e)
        {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    public IDfLocalTransaction getTransaction()
    {
        try
        {
            // Failures become unchecked exceptions, since this method declares none.
            return getServingSession().getTransaction();
        }
        catch (DfException e)
        {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    public IDfUser getUserByLoginName(String userLoginName, String userLoginDomain) throws DfException
    {
        // Looked up by the serving session, not through this session's getUser cache.
        return getServingSession().getUserByLoginName(userLoginName, userLoginDomain);
    }

    public boolean hasLicense(int licenseType) throws DfException
    {
        return getServingSession().hasLicense(licenseType);
    }

    public boolean importTicketKey(String secret, String keyValue) throws DfException
    {
        return getServingSession().importTicketKey(secret, keyValue);
    }

    public boolean isClientAuthenticated()
    {
        try
        {
            // Failures become unchecked exceptions, since this method declares none.
            return getServingSession().isClientAuthenticated();
        }
        catch (DfException e)
        {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    public boolean isDeadlockVictim()
    {
        try
        {
            // Failures become unchecked exceptions, since this method declares none.
            return getServingSession().isDeadlockVictim();
        }
        catch (DfException e)
        {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    public boolean isRestricted()
    {
        try
        {
            // Failures become unchecked exceptions, since this method declares none.
            return getServingSession().isRestricted();
        }
        catch (DfException e)
        {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    public boolean isServerAuthenticated()
    {
        try
        {
            // Failures become unchecked exceptions, since this method declares none.
            return getServingSession().isServerAuthenticated();
        }
        catch (DfException e)
        {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    public void killSession(IDfId sessionId, String immediacyLevel, String message) throws DfException
    {
        // All three arguments go to the serving session unchanged.
        getServingSession().killSession(sessionId, immediacyLevel, message);
    }

    public IDfCollection listMetricsState() throws DfException
    {
        return getServingSession().listMetricsState();
    }

    public boolean makeActive() throws DfException
    {
        return getServingSession().makeActive();
    }

    public boolean makeActive(boolean allServersForThisDocbase) throws DfException
    {
        return getServingSession().makeActive(allServersForThisDocbase);
    }

    public IDfPersistentObject newLightObject(String typeName, IDfId parentId) throws DfException
    {
        // The new object is built by the serving session, not by makePersistentObject here.
        return getServingSession().newLightObject(typeName, parentId);
    }

    public boolean projectActiveStatus() throws DfException
    {
        return getServingSession().projectActiveStatus();
    }

    public boolean projectDormantStatus() throws DfException
    {
        return getServingSession().projectDormantStatus();
    }

    public void publishDataDictionary(String locale, String typeName, String attributeName, boolean forcePublish) throws DfException
    {
        // All four arguments are forwarded as given.
        getServingSession().publishDataDictionary(locale, typeName, attributeName, forcePublish);
    }

    public void removeDynamicGroup(String groupName) throws DfException
    {
        getServingSession().removeDynamicGroup(groupName);
    }

    public boolean requestDormancy() throws DfException
    {
        return getServingSession().requestDormancy();
    }

    public boolean requestDormancy(boolean allServersForThisDocbase) throws DfException
    {
        return getServingSession().requestDormancy(allServersForThisDocbase);
    }

    public boolean resetMetrics() throws DfException
    {
        return getServingSession().resetMetrics();
    }

    public boolean resetPassword(String userName) throws DfException
    {
        // Forwarded; the boolean comes from the serving session.
        return getServingSession().resetPassword(userName);
    }

    public boolean resetTicketKey() throws DfException
    {
        return getServingSession().resetTicketKey();
    }

    public void setAcsTransferPreferences(IDfAcsTransferPreferences prefs)
    {
        try
        {
            // Failures become unchecked exceptions, since this method declares none.
            getServingSession().setAcsTransferPreferences(prefs);
        }
        catch (DfException e)
        {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    public IDfCollection startGatheringMetrics(List<String> metricsToGather) throws DfException
    {
        return getServingSession().startGatheringMetrics(metricsToGather);
    }

    public IDfCollection stopGatheringMetrics(List<String> metricsToStop) throws DfException
    {
        // Forwarded with the metric list as given.
        return getServingSession().stopGatheringMetrics(metricsToStop);
    }
}
