/*
 * Keeps a stack of action sets, one per nesting level, as a doubly linked chain of ActionLink
 * nodes whose top is held in current. A push adds a node holding one exclusive action and an array
 * of non-exclusive actions, either element actions or entity actions. The peek methods read the
 * top node, and pop drops it. One node type serves both kinds, and the peeks cast what they read,
 * so a caller must peek with the kind pushed at that level. No method checks for an empty stack;
 * add, peek and pop all dereference current.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfActionStack
{
    /**
     * Top of the stack, null while the stack is empty; lower nodes are reached through m_prev.
     */
    ActionLink current;

    /**
     * Links the new node after the current top and makes it the top. For example, pushing A then B
     * leaves A.m_next = B, B.m_prev = A and current = B. On an empty stack the node just becomes
     * the top, with no neighbours set here.
     */
    void pushElementActions(IDfElementAction exclusive, IDfElementAction nonExclusives[])
    {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("pushElementActions", 128, new Parameter[] {
                    new Parameter(exclusive, "exclusive", "IDfElementAction"), new Parameter(nonExclusives, "nonExclusives", "IDfElementAction[]")
                }, getClass(), this, "void");
            ActionLink link = new ActionLink(exclusive, nonExclusives);
            if(current != null)
            {
                current.m_next = link;
                link.m_prev = current;
            }
            current = link;
        }
        catch(Throwable e) {
            tracerException = e;
            throw e;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("pushElementActions", 128, getClass(), this, tracerException);
        }
    }

    /**
     * Grows the top node's non-exclusive array by one, copying the old entries and putting the new
     * action last. For example, an array of 2 becomes a new array of 3 with the action at index 2.
     * This needs a non-empty stack whose top has a non-null array.
     */
    void addNonexclusiveElementAction(IDfElementAction nonExclusive)
    {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("addNonexclusiveElementAction", 128, new Parameter[] {
                    new Parameter(nonExclusive, "nonExclusive", "IDfElementAction")
                }, getClass(), this, "void");
            int length = current.m_nonExclusives.length;
            IDfElementAction actions[] = new IDfElementAction[length + 1];
            System.arraycopy(current.m_nonExclusives, 0, actions, 0, length);
            actions[length] = nonExclusive;
            // The array is replaced rather than changed in place, so an array returned earlier by
            // peekNonExclusiveElementActions does not see the new action.
            current.m_nonExclusives = actions;
        }
        catch(Throwable e) {
            tracerException = e;
            throw e;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNonexclusiveElementAction", 128, getClass(), this, tracerException);
        }
    }

    /**
     * Uses the same linking as pushElementActions, so element levels and entity levels share one
     * chain and nest in push order.
     */
    void pushEntityActions(IDfEntityAction exclusive, IDfEntityAction nonExclusives[])
    {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("pushEntityActions", 128, new Parameter[] {
                    new Parameter(exclusive, "exclusive", "IDfEntityAction"), new Parameter(nonExclusives, "nonExclusives", "IDfEntityAction[]")
                }, getClass(), this, "void");
            ActionLink link = new ActionLink(exclusive, nonExclusives);
            if(current != null)
            {
                current.m_next = link;
                link.m_prev = current;
            }
            current = link;
        }
        catch(Throwable e) {
            tracerException = e;
            throw e;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("pushEntityActions", 128, getClass(), this, tracerException);
        }
    }

    IDfElementAction peekExclusiveElementAction()
    {
        IDfElementAction exclusive = null;
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("peekExclusiveElementAction", 128, new Parameter[0], getClass(), this, "IDfElementAction");
            // The cast succeeds only when the stored action is null or an IDfElementAction, such
            // as one stored by pushElementActions.
            exclusive = (IDfElementAction)current.m_action;
            return exclusive;
        }
        catch(Throwable e) {
            tracerException = e;
            throw e;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("peekExclusiveElementAction", 128, getClass(), this, tracerException, exclusive);
        }
    }

    IDfElementAction[] peekNonExclusiveElementActions()
    {
        IDfElementAction nonExclusives[] = null;
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("peekNonExclusiveElementActions", 128, new Parameter[0], getClass(), this, "IDfElementAction [ ]");
            // Returns the stored array itself, not a copy, so changes the caller makes to its
            // slots show up in later peeks at this level.
            nonExclusives = (IDfElementAction[])current.m_nonExclusives;
            return nonExclusives;
        }
        catch(Throwable e) {
            tracerException = e;
            throw e;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("peekNonExclusiveElementActions", 128, getClass(), this, tracerException, nonExclusives);
        }
    }

    IDfEntityAction peekExclusiveEntityAction()
    {
        IDfEntityAction exclusive = null;
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("peekExclusiveEntityAction", 128, new Parameter[0], getClass(), this, "IDfEntityAction");
            // As in the element peek, this cast succeeds only for null or an IDfEntityAction, such
            // as one stored by pushEntityActions.
            exclusive = (IDfEntityAction)current.m_action;
            return exclusive;
        }
        catch(Throwable e) {
            tracerException = e;
            throw e;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("peekExclusiveEntityAction", 128, getClass(), this, tracerException, exclusive);
        }
    }

    IDfEntityAction[] peekNonExclusiveEntityActions()
    {
        IDfEntityAction nonExclusives[] = null;
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("peekNonExclusiveEntityActions", 128, new Parameter[0], getClass(), this, "IDfEntityAction [ ]");
            // The cast checks the runtime type of the stored array, so this level's array must
            // have been created as an IDfEntityAction array or an array of a subtype.
            nonExclusives = (IDfEntityAction[])current.m_nonExclusives;
            return nonExclusives;
        }
        catch(Throwable e) {
            tracerException = e;
            throw e;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("peekNonExclusiveEntityActions", 128, getClass(), this, tracerException, nonExclusives);
        }
    }

    void pop()
    {
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("pop", 128, new Parameter[0], getClass(), this, "void");
            // Makes the previous node the top and clears its forward link, so the removed node can
            // no longer be reached from the stack. For example, with A below B, pop leaves current
            // = A and A.m_next = null. Popping the last node leaves current null, and popping an
            // empty stack throws NullPointerException.
            current = current.m_prev;
            if(current != null)
                current.m_next = null;
        }
        catch(Throwable e) {
            tracerException = e;
            throw e;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("pop", 128, getClass(), this, tracerException);
        }
    }

    public DfActionStack()
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            // Entry and exit are traced together because the constructor has no body; the Class
            // object is looked up once and then kept in the static cache.
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], class$com$documentum$xml$common$DfActionStack != null ? class$com$documentum$xml$common$DfActionStack : (class$com$documentum$xml$common$DfActionStack = class$("com.seldevia.xml.common.DfActionStack")), this, null);
            DfTracer.traceMethodExit("<init>", 65, class$com$documentum$xml$common$DfActionStack != null ? class$com$documentum$xml$common$DfActionStack : (class$com$documentum$xml$common$DfActionStack = class$("com.seldevia.xml.common.DfActionStack")), this, null);
        }
    }

    // Resolves a class by name for the cached class object used in tracing.
    static Class class$(String className)
    {
        try
        {
            try
            {
                return Class.forName(className);
            }
            catch(ClassNotFoundException notFound)
            {
                throw new NoClassDefFoundError().initCause(notFound);
            }
        }
        catch(Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
        throws T
    {
        throw (T)throwable;
    }

    /**
     * Cache for this class's Class object, null until a traced construction first resolves it.
     */
    static Class class$com$documentum$xml$common$DfActionStack;
}
