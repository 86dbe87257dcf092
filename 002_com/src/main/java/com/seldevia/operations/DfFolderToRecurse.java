/*
 * Holds a folder together with an operation node so both can be handed around as one object and
 * read back later. The constructor stores the two references, and the getters return them. Neither
 * field is assigned anywhere else in the class. Every member follows the same tracing pattern: an
 * entrance trace, the work itself, then an exit trace in a finally block. The tracing runs only
 * when the global trace flag and `DfTracer.isEnabled()` are both true. The class object used by
 * the constructor's trace is looked up by name once and cached in a static field.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

class DfFolderToRecurse
{

    /**
     * Neither argument is checked, so null folders or nodes are stored as given.
     */
    DfFolderToRecurse(IDfFolder folderId, DfOperationNode newNode)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The parameter array is built only when tracing is on, so untraced construction
                // allocates nothing for it.
                Parameter params[] = new Parameter[2];
                params[0] = new Parameter(folderId, "folder", "IDfFolder");
                params[1] = new Parameter(newNode, "newNode", "DfOperationNode");
                DfTracer.traceMethodEntrance("<init>", 192, params, dfFolderToRecurseClass == null ? (dfFolderToRecurseClass = loadClass("com.seldevia.operations.DfFolderToRecurse")) : dfFolderToRecurseClass, this, null);
            }
            // If the entrance trace throws, these assignments are skipped and the exception
            // propagates after the exit trace runs.
            m_folder = folderId;
            m_node = newNode;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error) throwable;
            // Only unchecked throwables can reach here, since the body declares no checked
            // exceptions.
            throw (RuntimeException) throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown);
        }
    }

    protected IDfFolder getFolder()
    {
        // Declared outside the try so the finally block can report it to the exit trace as the
        // returned value.
        IDfFolder folder = null;
        Throwable ex = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getFolder", 0x4, new Parameter[0], getClass(), this, "IDfFolder");
            // Returns the stored reference itself, so callers share the folder object with this
            // holder.
            folder = m_folder;
        }
        catch(Throwable t)
        {
            ex = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFolder", 0x4, getClass(), this, ex, folder);
        }
        return folder;
    }

    protected DfOperationNode getNode()
    {
        DfOperationNode node = null;
        Throwable ex = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNode", 0x4, new Parameter[0], getClass(), this, "DfOperationNode");
            // As with the folder, the stored node reference is returned directly.
            node = m_node;
        }
        catch(Throwable t)
        {
            ex = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNode", 0x4, getClass(), this, ex, node);
        }
        return node;
    }

    /**
     * Converts a missing class into `NoClassDefFoundError`, so the constructor's trace call needs
     * no checked-exception handling.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classNotFoundException)
        {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * Set only by the constructor; read back through `getFolder`.
     */
    private IDfFolder m_folder;
    private DfOperationNode m_node;
    /**
     * Null until the first traced construction fills it; later traced constructions reuse it.
     */
    static Class dfFolderToRecurseClass;
}
