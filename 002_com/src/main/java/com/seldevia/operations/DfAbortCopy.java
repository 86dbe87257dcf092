/*
 * Aborts a copy by deleting the objects the copy already created. It reads the list of their IDs
 * from the copy operation's properties, fetches each object through the copy's session, and runs a
 * delete sub-operation over them. When no such list exists, it returns true without deleting
 * anything. The constructor and execute are traced through DfTracer when tracing is enabled.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfAbortCopy extends DfAbortStep
{
    public DfAbortCopy() throws DfException
    {
        // Holds any failure of the traced entry call for the exit trace.
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The class object is resolved once by name and cached in the static field.
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (class$com$documentum$operations$DfAbortCopy != null ? class$com$documentum$operations$DfAbortCopy : (class$com$documentum$operations$DfAbortCopy = class$("com.seldevia.operations.DfAbortCopy"))), this, null);
            }
        } catch (Throwable e)
        {
            throwable = e;
            if(e instanceof DfException) throw (DfException)e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        } finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    public boolean execute() throws DfException
    {
        // Never changes, so every normal return, including the early one, yields true.
        boolean rc = true;
        Throwable throwable = null;
        try {	
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(), this, "boolean");
		abortInProgress();
        // The copy operation is kept because both its properties and its session are needed below.
        DfOperation copyOp = getOperation();
		try{
            // delete the objects the copy has already created
            IDfOperation op_delete = new DfDeleteOperation();
            // The delete operation is created before this lookup, so on a null list it is simply
            // left unused.
            IDfList newObjList = copyOp.getProperties().getList("NewlyCopiedObjectsList");	
            // A null list means there is nothing to delete, and the method returns true straight
            // away.
            if(newObjList == null)
            	return rc;               
			// Objects are fetched through the copy's own session, so the IDs are resolved there.
			IDfSession session = copyOp.getSession();
            int newObjListCount = newObjList.getCount();
            int i = 0;
			// Visits IDs from index 0 to count minus one. For example, a list of two IDs adds two
			// objects and leads to one delete sub-operation, while an empty list still runs the
			// sub-operation with none added.
			while(i < newObjListCount)
            {
                IDfId id = (IDfId)newObjList.get(i);
                // Each fetched object is cast to IDfSysObject before it is queued for deletion.
                IDfSysObject sysObject = (IDfSysObject)session.getObject(id);
                op_delete.add(sysObject);
                i++;
            }
            // A failure in the delete sub-operation propagates and is recorded by the exit trace.
            invokeSubOperation(op_delete);
			return rc;
		}finally{}
                
	} catch(Throwable e) {
            throwable = e;
            if(e instanceof DfException) throw (DfException)e;
            if(e instanceof Error) throw (Error)e;
            else throw (RuntimeException)e;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("execute", 1, getClass(), this, throwable, rc);
        } // end finally block
    }

    static Class class$(String className)
    {
        try
        {
            // A missing class is rethrown as NoClassDefFoundError with the original message.
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    static Class class$com$documentum$operations$DfAbortCopy;

}
