/*
 * Models the root edge of a virtual document, which points at the root object itself rather than
 * linking a parent to a child. The constructor takes all its state from the root object: its
 * object id, chronicle id and session. It also sets no parent, order number zero, copy behavior 0,
 * the node-version-label flag on, and no containment type or description. Calls to change the copy
 * behavior or the node-version-label flag always throw, isModified always reports false, and
 * getSelectedBinding falls back to the root object's implicit version label when no label is
 * selected. Every method except classForName is wrapped in optional entrance and exit tracing.
 */
package com.seldevia.vdm;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfVirtualDocumentRootEdge extends DfVirtualDocumentEdge
{
    /**
     * Cached Class object passed as the tracing target in the constructor; it is resolved on the
     * first traced construction.
     */
    static Class rootEdgeClass;

    /**
	* Constructor that takes a root object and a label
	*/
    public DfVirtualDocumentRootEdge(IDfSysObject rootObject,
                                      String lateBindingVersionLabel,
                                      boolean followRootAssembly)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = {
                    new Parameter(rootObject, "rootObject", "IDfSysObject"),
                    new Parameter(lateBindingVersionLabel, "lateBindingVersionLabel", "String"),
                    new Parameter(followRootAssembly, "followRootAssembly", "boolean")
                };
                DfTracer.traceMethodEntrance("<init>", 65, params,
				(rootEdgeClass != null) ? rootEdgeClass : (rootEdgeClass = classForName("com.seldevia.vdm.DfVirtualDocumentRootEdge")),
				this, null);
            }
            setEdgeType( DfVDMConstants.ROOT );
            // The edge id is the root object's own id, which getSelectedBinding later uses to
            // fetch the object again.
            m_id = rootObject.getObjectId();
            setDirty( false );

            // the root edge has no parent and no order number
            m_parentId = null;
            m_orderNumber = 0.0;

            // rootObject is dereferenced here and just above, so it must not be null.
            m_componentChronId = rootObject.getChronicleId();
            m_bindingLabel = lateBindingVersionLabel;
            // Copy behavior and the node-version-label flag are fixed here, and this class's
            // public setters for both always throw instead of changing them.
            setCopyBehaviorInternal(0);
            setUseNodeVerLabelInternal(true);

            // the followRootAssembly flag belongs to the root edge
            setFollowAssemblyInternal(followRootAssembly);

            // The session is taken from the root object, so the constructor needs no session
            // argument.
            m_session = rootObject.getSession();

            // the root edge has no containment type or description
            m_contain_type = null;
            m_contain_desc = null;
        }
        catch(Throwable thrown) {
            // Rethrows the caught throwable as its own type; DfException is the only checked
            // exception the body can raise.
            throwable = thrown; if(throwable instanceof DfException) throw (DfException)throwable; if(throwable instanceof Error) throw (Error)throwable; throw (RuntimeException)throwable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    public String getSelectedBinding()
    {
        String result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getSelectedBinding", 1, new Parameter[0], getClass(), this, "String");

            // A selected label is used only when it is non-null and non-empty; an empty string
            // counts as no selection.
            if(m_selectedBindingLabel != null && m_selectedBindingLabel.length() > 0)
                result = m_selectedBindingLabel;
            else
            {
                IDfSysObject sysObj;
                try
                {
                    // The checks run in order, so no fetch is made with a null or null-valued id;
                    // a missing id or an object that cannot be found gives a null result.
                    if((m_id != null) && !(m_id.isNull()) && ((sysObj = (IDfSysObject) m_session.getObject( m_id)) != null))
                        result = sysObj.getImplicitVersionLabel();
                    else
                        result = null;
                } catch (DfException e) {
                    // A DfException from the fetch is traced and turned into a null result,
                    // because this method declares no checked exception.
                    if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(1, getClass(), this, e, "getSelectedBinding");
                    result = null;
                }
            }
            return result;
        }
        catch(Throwable thrown) {
            // Only unchecked throwables can reach this point, so no DfException branch is needed.
            throwable = thrown; if(throwable instanceof Error) throw (Error)throwable; throw (RuntimeException)throwable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSelectedBinding", 1, getClass(), this, throwable, result);
        }
    }

    public void setUseNodeVerLabel(boolean useNodeVerLabel)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = {
                    new Parameter(useNodeVerLabel, "useNodeVerLabel", "boolean")
                };
                DfTracer.traceMethodEntrance("setUseNodeVerLabel", 1, params, getClass(), this, "void");
            }
            // Always throws with code 2002 and leaves the edge unchanged.
            DfException dfe = new DfException();
            dfe.setErrorCode(2002);
            throw dfe;
        }
        catch(Throwable thrown) {
            throwable = thrown; if(throwable instanceof DfException) throw (DfException)throwable; if(throwable instanceof Error) throw (Error)throwable; throw (RuntimeException)throwable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setUseNodeVerLabel", 1, getClass(), this, throwable);
        }
    }

	
    public void setCopyBehavior(int i)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter params[] = {
                    new Parameter(i, "copyBehavior", "int")
                };
                DfTracer.traceMethodEntrance("setCopyBehavior", 1, params, getClass(), this, "void");
            }
            // Always throws with code 2001; the argument is used only for tracing.
            DfException dfe = new DfException();
            dfe.setErrorCode(2001);
            throw dfe;
        }
        catch(Throwable thrown) {
            throwable = thrown; if(throwable instanceof DfException) throw (DfException)throwable; if(throwable instanceof Error) throw (Error)throwable; throw (RuntimeException)throwable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCopyBehavior", 1, getClass(), this, throwable);
        }
    }
	
    public boolean isModified()
    {
        // Starts as true, so if the entrance trace throws before the assignment the exit trace
        // reports true; otherwise false is returned every time.
        boolean result = true;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isModified", 1, new Parameter[0], getClass(), this, "boolean");
            result = false;
            return result;
        }
        catch(Throwable thrown) {
            throwable = thrown; if(throwable instanceof Error) throw (Error)throwable; throw (RuntimeException)throwable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isModified", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Same conversion as in the containment edge: a missing class becomes an unchecked
     * NoClassDefFoundError.
     */
    static Class classForName(String name)
    {
        try {
			return Class.forName(name);
		}
		catch(ClassNotFoundException d) {
			throw new NoClassDefFoundError(d.getMessage());
		}
	}
}
