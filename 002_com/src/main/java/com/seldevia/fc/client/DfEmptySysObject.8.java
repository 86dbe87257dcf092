package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfEmptySysObject extends DfEmptyPersistentObject
        implements IDfSysObject
{
    // Thrown by every sysobject operation, since this object supports none of them.
    private static final DfUnsupportedOperationException s_unsupportedException =
            new DfUnsupportedOperationException(
                    "The object you are accessing does not support DfSysObject methods.");

    /**
     * All methods below use the same shape: optional entrance trace, unconditional throw,
     * type-based rethrow, and an exit trace in finally. Keep that shape when adding one so
     * entrance and exit records stay paired.
     */
    public void scheduleDemote(String pstrWrkflowId, IDfTime timDemote)
            throws DfException
    {
        // Declared outside the try so the finally block can hand the thrown exception to the exit
        // trace.
        Throwable exception = null;
        try
        {
          // The static flag is checked first so that, with tracing off globally, isEnabled() is
          // never called and no Parameter array is allocated.
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            // Each Parameter pairs a value with a short label. Repeated labels take a numeric
            // suffix, as with "s" and "s1" in grant.
            DfTracer.traceMethodEntrance("scheduleDemote", 1, new Parameter[] { new Parameter(pstrWrkflowId, "s", "String"), new Parameter(timDemote, "time", "IDfTime") }, getClass(), this, "void"); }
          // Reached on every call, so this method never completes normally.
          throw s_unsupportedException;

        } catch(Throwable t) {
          exception = t;
          // A DfException is rethrown unchanged, so callers see the same instance the try threw.
          if((t instanceof DfException))
            throw ((DfException)t);
          // The RuntimeException cast after this branch cannot fail. The method declares only
          // DfException, so the compiler lets the try throw no other checked exception, and Errors
          // are handled here.
          if((t instanceof Error)) {
            throw ((Error)t);
          }throw ((RuntimeException)t);
        }
        finally {
          // Runs on every exit path. Because the flags are read again here, turning tracing on or
          // off between entrance and exit can leave an unmatched record.
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("scheduleDemote", 1, getClass(), this, exception); 
        }
        
    }

    /**
     * Always throws, so no scheduled demotion is ever cancelled.
     */
    public void cancelScheduledDemote(IDfTime timDemote) throws DfException
    {   
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("cancelScheduledDemote", 1, new Parameter[] { new Parameter(timDemote, "time", "IDfTime") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("cancelScheduledDemote", 1, getClass(), this, exception); 
          }
    }

    /**
     * Its two boolean flags are traced as "b" and "b1", in argument order.
     */
    public void suspend(String pstrWrkflowId, boolean bSuspendBase, boolean bUnlock)
            throws DfException
    {         
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("suspend", 1, new Parameter[] { new Parameter(pstrWrkflowId, "s", "String"), new Parameter(bSuspendBase, "b", "boolean"), new Parameter(bUnlock, "b1", "boolean") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("suspend", 1, getClass(), this, exception); 
          }
    }

    /**
     * Never returns a boolean. Callers always get the exception instead.
     */
    public boolean canSuspend() throws DfException
    {    
          // Only the exit trace reads this. The body throws before changing it, so the trace
          // always receives true.
          boolean returnVal = true;
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("canSuspend", 1, new Parameter[0], getClass(), this, "boolean"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            // Unlike the void methods, this exit trace also passes the result value.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("canSuspend", 1, getClass(), this, exception, returnVal); 
          }
    }

    /**
     * Always throws, so no suspension is scheduled whatever the time or token flag.
     */
    public void scheduleSuspend(String pstrWrkflowId, IDfTime timSuspend, boolean bSuspendToken)
            throws DfException
    {    
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("scheduleSuspend", 1, new Parameter[] { new Parameter(pstrWrkflowId, "s", "String"), new Parameter(timSuspend, "time", "IDfTime"), new Parameter(bSuspendToken, "b", "boolean") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("scheduleSuspend", 1, getClass(), this, exception); 
          }
    }

    /**
     * Always throws for any time, including null.
     */
    public void cancelScheduledSuspend(IDfTime timSuspend) throws DfException
    {        
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("cancelScheduledSuspend", 1, new Parameter[] { new Parameter(timSuspend, "time", "IDfTime") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("cancelScheduledSuspend", 1, getClass(), this, exception); 
          }
    }

    /**
     * Its three booleans are traced as "b", "b1" and "b2", in argument order.
     */
    public void resume(String pstrWrkflowId, boolean bUnsuspendBase, boolean bUnsuspendDownstream, boolean bUnlock)
            throws DfException
    {
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("resume", 1, new Parameter[] { new Parameter(pstrWrkflowId, "s", "String"), new Parameter(bUnsuspendBase, "b", "boolean"), new Parameter(bUnsuspendDownstream, "b1", "boolean"), new Parameter(bUnlock, "b2", "boolean") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("resume", 1, getClass(), this, exception); 
          }
    }

    /**
     * Never reports whether resuming is possible. The exception takes the place of the answer.
     */
    public boolean canResume() throws DfException
    {   
          // The exit trace always sees this initial true, since the body throws first.
          boolean returnVal = true;
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("canResume", 1, new Parameter[0], getClass(), this, "boolean"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("canResume", 1, getClass(), this, exception, returnVal); 
          }
    }

    /**
     * Always throws, so no resume is scheduled.
     */
    public void scheduleResume(String pstrWrkflowId, IDfTime timResume, boolean bResumeToken, boolean bResumeDownstream)
            throws DfException
    {    
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("scheduleResume", 1, new Parameter[] { new Parameter(pstrWrkflowId, "s", "String"), new Parameter(timResume, "time", "IDfTime"), new Parameter(bResumeToken, "b", "boolean"), new Parameter(bResumeDownstream, "b1", "boolean") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("scheduleResume", 1, getClass(), this, exception); 
          }
    }

    /**
     * Always throws for any time argument.
     */
    public void cancelScheduledResume(IDfTime timResume) throws DfException
    {     
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("cancelScheduledResume", 1, new Parameter[] { new Parameter(timResume, "time", "IDfTime") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("cancelScheduledResume", 1, getClass(), this, exception); 
          }
    }

    /**
     * Never yields an id. The caller gets the exception, not a null id.
     */
    public IDfId addReference(IDfId idOtherDoc, String strLocalAlias, String strRemoteAlias)
            throws DfException
    {  
          // Stays null. Only the exit trace reads it.
          Object returnVal = null;
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("addReference", 1, new Parameter[] { new Parameter(idOtherDoc, "id", "IDfId"), new Parameter(strLocalAlias, "s", "String"), new Parameter(strRemoteAlias, "s1", "String") }, getClass(), this, "IDfId"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("addReference", 1, getClass(), this, exception, returnVal); 
          }
    }

    /**
     * Always throws, so no reference is refreshed.
     */
    public void refreshReference() throws DfException
    {      
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("refreshReference", 1, new Parameter[0], getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("refreshReference", 1, getClass(), this, exception); 
          }
    }

    /**
     * Never yields a remote id. The exception comes first.
     */
    public IDfId getRemoteId() throws DfException
    {    
          Object returnVal = null;
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getRemoteId", 1, new Parameter[0], getClass(), this, "IDfId"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("getRemoteId", 1, getClass(), this, exception, returnVal); 
          }
    }

    /**
     * Throws rather than returning null, so callers cannot read a missing ACL as "no ACL".
     */
    public IDfACL getACL() throws DfException
    {     
          // Stays null. The exit trace receives it only for its record.
          Object returnVal = null;
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getACL", 1, new Parameter[0], getClass(), this, "IDfACL"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("getACL", 1, getClass(), this, exception, returnVal); 
          }
    }

    /**
     * The permit level is traced under label "i". No permission is granted.
     */
    public void grant(String pstrAccountName, int iPermit, String strExtendedPermit)
            throws DfException
    {            
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("grant", 1, new Parameter[] { new Parameter(pstrAccountName, "s", "String"), new Parameter(iPermit, "i", "int"), new Parameter(strExtendedPermit, "s1", "String") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("grant", 1, getClass(), this, exception); 
          }
    }

    /**
     * Never answers true or false. A permission check on this object always ends in the exception.
     */
    public boolean hasPermission(String pstrAccountName, String strBasicPermit)
            throws DfException
    {     
          // Only the exit trace reads this, and it always sees true.
          boolean returnVal = true;
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("hasPermission", 1, new Parameter[] { new Parameter(pstrAccountName, "s", "String"), new Parameter(strBasicPermit, "s1", "String") }, getClass(), this, "boolean"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("hasPermission", 1, getClass(), this, exception, returnVal); 
          }
    }

    /**
     * Always throws, so the ACL is never reverted.
     */
    public void revertACL() throws DfException
    {          
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("revertACL", 1, new Parameter[0], getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("revertACL", 1, getClass(), this, exception); 
          }
    }

    /**
     * Always throws, so no permission is revoked.
     */
    public void revoke(String pstrAccountName, String strBasicPermit)
            throws DfException
    {        
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("revoke", 1, new Parameter[] { new Parameter(pstrAccountName, "s", "String"), new Parameter(strBasicPermit, "s1", "String") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("revoke", 1, getClass(), this, exception); 
          }
    }

    /**
     * Always throws whatever ACL is given, including null.
     */
    public void setACL(IDfACL dfACL) throws DfException
    {               
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setACL", 1, new Parameter[] { new Parameter(dfACL, "acl", "IDfACL") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("setACL", 1, getClass(), this, exception); 
          }
    }

    /**
     * Always throws for any ACL name.
     */
    public void useACL(String pstrAcl) throws DfException
    {          
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("useACL", 1, new Parameter[] { new Parameter(pstrAcl, "s", "String") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("useACL", 1, getClass(), this, exception); 
          }
    }

    /**
     * Always throws, so no collection is opened and the caller has nothing to close.
     */
    public IDfCollection getLocations(String strPath) throws DfException
    {       
          // Stays null. The exit trace is the only reader.
          Object returnVal = null;
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getLocations", 1, new Parameter[] { new Parameter(strPath, "s", "String") }, getClass(), this, "IDfCollection"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("getLocations", 1, getClass(), this, exception, returnVal); 
          }
    }

    /**
     * Always throws, so the object is never linked to any folder path.
     */
    public void link(String pstrFolderPath) throws DfException
    {         
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("link", 1, new Parameter[] { new Parameter(pstrFolderPath, "s", "String") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("link", 1, getClass(), this, exception); 
          }
    }

    /**
     * Always throws, so nothing is unlinked.
     */
    public void unlink(String pstrFolderPath) throws DfException
    {       
          Throwable exception = null;
          try
          {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("unlink", 1, new Parameter[] { new Parameter(pstrFolderPath, "s", "String") }, getClass(), this, "void"); }
            throw s_unsupportedException;
  
          } catch(Throwable t) {
            exception = t;
            if((t instanceof DfException))
              throw ((DfException)t);
            if((t instanceof Error)) {
              throw ((Error)t);
            }throw ((RuntimeException)t);
          }
          finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              DfTracer.traceMethodExit("unlink", 1, getClass(), this, exception); 
          }
    }
}
