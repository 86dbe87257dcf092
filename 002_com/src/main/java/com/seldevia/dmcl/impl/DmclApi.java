/*
 * Serves text api commands from one shared instance. Each command is parsed into a
 * DmclCommandContext, its first token is looked up in the MethodMechanics table, and the handler
 * loaded for it runs against the single ApiContext that all calls share. Native callers use the
 * package-private context methods, in the order beginNativeCommand, the call, then
 * completeNativeCommand, with processException turning any failure into a return value.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.holders.IntHolder;

/**
 * The command-string api served in Java. The first token of a command names the method; the
 * handler that MethodMechanics holds for it reads the remaining tokens and works on the sessions
 * kept in the one ApiContext. The String methods throw what the handler throws. The methods taking
 * a DmclCommandContext serve DmclApiNativeAdapter, which reports failures through
 * processException and brackets each command with beginNativeCommand and completeNativeCommand.
 */
public class DmclApi implements IDmclApi
{
    /**
     * Created eagerly when the class loads, so every caller in every thread shares one ApiContext
     * and its sessions.
     */
    private static final DmclApi s_instance = new DmclApi();

    private final ApiContext m_apiContext;

    private DmclApi()
    {
        m_apiContext = new ApiContext();
    }

    public static DmclApi getInstance()
    {
        return s_instance;
    }

    @Override
    public String get(String command)
        throws DfException
    {
        // Each public call parses the command afresh; an unknown method name fails with
        // DM_API_E_BADCMD when its handler is looked up.
        return get(new DmclCommandContext(command));
    }

    @Override
    public byte[] getBytes(String command)
        throws DfException
    {
        return getBytes(new DmclCommandContext(command));
    }

    @Override
    public boolean set(String command, String value)
        throws DfException
    {
        return set(new DmclCommandContext(command), value);
    }

    @Override
    public boolean setBytes(String command, byte[] value)
        throws DfException
    {
        return setBytes(new DmclCommandContext(command), value);
    }

    @Override
    public boolean exec(String command)
        throws DfException
    {
        return exec(new DmclCommandContext(command));
    }

    /**
     * Fills in the method's code (MethodCode), its type (MethodType: 0 get, 1 set, 2 exec) and 1
     * when it takes a session argument, else 0; returns the arguments after the method name, which
     * the tracer masks like the command when they hold secret information.
     */
    @Override
    public String desc(String command, IntHolder code, IntHolder type, IntHolder session)
        throws DfException
    {
        return desc(new DmclCommandContext(command), code, type, session);
    }

    String get(DmclCommandContext cc)
        throws DfException
    {
        // The handler gets the method name as the caller wrote it, not lowercased, together with
        // the tokenizer already past that name.
        return getHandler(cc).get(m_apiContext, cc.getMethodName(), cc.getArguments());
    }

    byte[] getBytes(DmclCommandContext cc)
        throws DfException
    {
        return getHandler(cc).getBytes(m_apiContext, cc.getMethodName(), cc.getArguments());
    }

    boolean set(DmclCommandContext cc, String value)
        throws DfException
    {
        return getHandler(cc).set(m_apiContext, cc.getMethodName(), cc.getArguments(), value);
    }

    boolean setBytes(DmclCommandContext cc, byte[] value)
        throws DfException
    {
        return getHandler(cc).setBytes(m_apiContext, cc.getMethodName(), cc.getArguments(), value);
    }

    boolean exec(DmclCommandContext cc)
        throws DfException
    {
        return getHandler(cc).exec(m_apiContext, cc.getMethodName(), cc.getArguments());
    }

    String desc(DmclCommandContext cc, IntHolder code, IntHolder type, IntHolder session)
        throws DfException
    {
        // Reads only the table entry and never loads the handler, so it works even when a handler
        // class can't be loaded; an unknown name still throws DM_API_E_BADCMD.
        MethodMechanics mm = cc.getMethodMechanics();
        code.value = mm.getMethodCode();
        type.value = mm.getMethodType();
        session.value = mm.hasSessionArgument() ? 1 : 0;
        return cc.getArguments().getRemainingCommand();
    }

    /**
     * Objects that the command reads from here on are tracked, so that a failure can invalidate
     * them.
     */
    void beginNativeCommand(DmclCommandContext cc)
    {
        // Must come before the handler runs; objects read earlier are not tracked and so are not
        // invalidated by processException.
        m_apiContext.getPersistentObjectInvalidateOnErrorTracking().beginTracking();
    }

    void completeNativeCommand()
    {
        // Empties the tracked set, so a later failure invalidates only what that later command
        // read.
        m_apiContext.getPersistentObjectInvalidateOnErrorTracking().clear();
    }

    /**
     * Handles a failed command: the objects it read are marked invalid, so that they are fetched
     * again, the exception is kept in the exception chain of the session the command addressed
     * (the api session when it names none) for getmessage and listmessage, and the handler's value
     * for a failed call is returned.
     */
    String processException(DmclCommandContext cc, DfException e)
    {
        // Runs first, so the tracked objects are invalidated even when the method is unknown or
        // its handler won't load.
        for (IPersistentObject po : m_apiContext.getPersistentObjectInvalidateOnErrorTracking().getTrackedObjects())
            po.setInvalid(true);
        String sessionAlias = cc.getSessionAlias();
        // A null alias means connect, which names no session, or an unknown method; both go to the
        // api session's chain, as an explicit api-session alias does.
        boolean apiSession = (sessionAlias == null) || m_apiContext.isApiSessionIdAlias(sessionAlias);
        m_apiContext.addExceptionToSessionContext(apiSession, e, true);
        MethodMechanics mm = cc.getMethodMechanicsOrNull();
        // An unknown method has no handler to ask for an error value, so null is returned.
        if (mm == null)
            return null;
        try
        {
            return mm.getHandler().getReturnValueOnError(e);
        }
        catch (DfException handlerNotLoaded)
        {
            // A handler that can't be loaded can't give its error value, so null is returned
            // rather than throwing from the error path.
            return null;
        }
    }

    private static IMethodHandler getHandler(DmclCommandContext cc)
        throws DfException
    {
        // Throws DM_API_E_BADCMD both for an unknown method name and for a handler class that
        // can't be loaded.
        return cc.getMethodMechanics().getHandler();
    }
}
