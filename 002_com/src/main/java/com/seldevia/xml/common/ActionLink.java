/*
 * Pairs one action object with an array of non-exclusive actions and hands them back typed either
 * as element actions or as entity actions, so one holder serves both kinds. The constructor stores
 * both references as given, and each getter only casts the stored value, so the caller must ask
 * for the kind that was stored. Every constructor and method wraps its work in the same tracing
 * shell. When global tracing and the tracer are both enabled, it records entry with its arguments.
 * Any Throwable is kept and rethrown unchanged, and the finally block records exit with that
 * Throwable and the result.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

class ActionLink
{

    ActionLink(Object act, Object []v)
    {
        Throwable throwable;
        // Kept outside the try so the finally block can report whatever was thrown, or null on
        // normal completion.
        throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[2];
                aparameter[0] = new Parameter(act, "act", "Object");
                aparameter[1] = new Parameter(v, "v", "Object[]");
                DfTracer.traceMethodEntrance("<init>", 192, aparameter, ActionLink.class, this, null);
            }
            m_action = act;
            m_nonExclusives = v;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            // Splitting on Error and casting the rest to RuntimeException rethrows the original
            // object without wrapping it.
            if(caught instanceof Error)
                throw (Error)caught;
            throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, throwable);
            }
        }
    }

    IDfElementAction getElementAction()
    {
        // Starts as null so the exit trace reports null when the cast below fails.
        IDfElementAction result = null;
        Throwable throwable;
        FieldAccessors afieldaccessors[];
        throwable = null;
        afieldaccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getElementAction", 128, aparameter, getClass(), this, "IDfElementAction");
            }
            // If m_action holds an entity action instead, the cast throws ClassCastException. That
            // exception leaves through the RuntimeException branch and is traced as the exit
            // throwable. A null m_action simply returns null.
            result = (IDfElementAction)m_action;
            return result;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof Error)
                throw (Error)caught;
            throw (RuntimeException)caught;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getElementAction", 128, getClass(), this, throwable, result);
            }
        }
    }

    IDfEntityAction getEntityAction()
    {
        IDfEntityAction result = null;
        Throwable throwable;
        FieldAccessors afieldaccessors[];
        throwable = null;
        afieldaccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getEntityAction", 128, aparameter, getClass(), this, "IDfEntityAction");
            }
            // Same contract as getElementAction, with the two action types swapped.
            result = (IDfEntityAction)m_action;
            return result;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof Error)
                throw (Error)caught;
            throw (RuntimeException)caught;
        }
        finally {
	        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	        {
	            DfTracer.traceMethodExit("getEntityAction", 128, getClass(), this, throwable, result);
	        }
        }
    }

    IDfElementAction[] getElementNonExclusiveActions()
    {
        IDfElementAction aidfelementaction[] = null;
        Throwable throwable;
        FieldAccessors afieldaccessors[];
        throwable = null;
        afieldaccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getElementNonExclusiveActions", 128, aparameter, getClass(), this, "IDfElementAction [ ]");
            }
            // The array cast checks the array's own runtime type, not its elements. An Object[]
            // whose elements are all element actions still throws ClassCastException, so the
            // stored array must have been created as an IDfElementAction[].
            aidfelementaction = (IDfElementAction[])m_nonExclusives;
            return aidfelementaction;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof Error)
                throw (Error)caught;
            throw (RuntimeException)caught;
        }
        finally 
        {
	        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	        {
	            DfTracer.traceMethodExit("getElementNonExclusiveActions", 128, getClass(), this, throwable, aidfelementaction);
	        }
        }
    }

    IDfEntityAction[] getEntityNonExclusiveActions()
    {
        IDfEntityAction aidfentityaction[] = null;
        Throwable throwable;
        FieldAccessors afieldaccessors[];
        throwable = null;
        afieldaccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getEntityNonExclusiveActions", 128, aparameter, getClass(), this, "IDfEntityAction [ ]");
            }
            // As above, this succeeds only when the stored array was created as an
            // IDfEntityAction[] or a subtype array, and a null array returns null.
            aidfentityaction = (IDfEntityAction[])m_nonExclusives;
            return aidfentityaction;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof Error)
                throw (Error)caught;
            throw (RuntimeException)caught;
        }
        finally {
	        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	        {
	            DfTracer.traceMethodExit("getEntityNonExclusiveActions", 128, getClass(), this, throwable, aidfentityaction);
	        }
        }
    }

    /**
     * Typed as Object so one field can hold either action kind, and the getters pick the
     * interpretation.
     */
    Object m_action;
    Object m_nonExclusives[];
    /**
     * Neighbour links for chaining instances; the constructor leaves both null.
     */
    ActionLink m_next;
    ActionLink m_prev;
}
