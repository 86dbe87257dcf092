/*
 * Static lookup table from lowercase api method names to their dispatch data, filled once during
 * class initialization and only read afterwards. getInstance normalizes a name and returns its
 * shared entry; DmclApi and DmclCommandContext then ask the entry for its code, type and session
 * rule, and getHandler loads the handler class by reflection on first call and caches it in the
 * entry. The secret indices and flag, set after all entries by addSecretInfo, tell the tracer
 * which tokens and results to mask.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;

import java.util.HashMap;
import java.util.Map;

/**
 * The table of the api methods the emulator serves. Each entry holds the method name, its code
 * from MethodCode, its type from MethodType, the name of the handler class that serves it, and
 * which of its tokens carry secret information. Handlers are loaded by class name on first use and
 * then shared, so a method whose handler can't be loaded fails only when it is called.
 */
final class MethodMechanics
{
    /**
     * Every entry starts with no secret tokens and returnsSecretInfo false; addSecretInfo, during
     * class initialization, is the only place that changes them.
     */
    private MethodMechanics(String methodName, int methodCode, int methodType, String handlerClassName)
    {
        m_methodName = methodName;
        m_methodCode = methodCode;
        m_methodType = methodType;
        m_handlerClassName = handlerClassName;
        m_secretInfoIndices = NO_SECRET_INFO;
    }

    /**
     * Returns the mechanics of the named method, the case of the name ignored, or null when the
     * name is not an api method.
     */
    static MethodMechanics getInstance(String methodName)
    {
        if (methodName == null)
            return null;
        // Trims and lowercases before the lookup, e.g. " GetMessage " finds the getmessage entry;
        // table keys must therefore be lowercase to be found at all.
        return s_methods.get(methodName.trim().toLowerCase());
    }

    int getMethodCode()
    {
        return m_methodCode;
    }

    int getMethodType()
    {
        return m_methodType;
    }

    /**
     * True when the token after the method name is a session alias. Only connect differs: it
     * starts with the repository name and opens the session.
     */
    boolean hasSessionArgument()
    {
        // Decided by the code alone, not by a table column: every method but connect is taken to
        // have an alias as its second token, which DmclCommandContext.getSessionAlias then reads.
        return m_methodCode != MethodCode.CONNECT;
    }

    boolean containsSecretInfo()
    {
        // Only argument indices count here: getlogin returns a secret but has no secret tokens, so
        // this is false for it while returnsSecretInfo is true.
        return m_secretInfoIndices.length > 0;
    }

    boolean returnsSecretInfo()
    {
        return m_returnsSecretInfo;
    }

    /**
     * The 1-based numbers of the tokens that hold secret information; token 1 is the method name.
     */
    int[] getSecretInfoIndices()
    {
        // A copy, so a caller can't change the entry's array; for entries without secrets each
        // call returns a new empty array.
        return m_secretInfoIndices.clone();
    }

    /**
     * Synchronized on the entry, so two threads running a method for the first time build one
     * handler and then share it; other entries load independently.
     */
    synchronized IMethodHandler getHandler()
        throws DfException
    {
        // A failed load leaves m_handler null, so every later call tries again and fails the same
        // way until the class can be loaded.
        if (m_handler == null)
        {
            try
            {
                // The class name is the package prefix plus the table's name, e.g.
                // com.seldevia.dmcl.impl.AbortHandler for abort; the lookup is case-sensitive, so
                // the name must match the class exactly.
                Class<?> handlerClass = Class.forName(HANDLER_PACKAGE + m_handlerClassName);
                // Needs a no-argument constructor that this class can call; the one instance then
                // serves every command of this method from every thread, so per-command data must
                // travel in the arguments, not in the handler.
                m_handler = (IMethodHandler)handlerClass.getDeclaredConstructor().newInstance();
            }
            catch (ReflectiveOperationException | LinkageError | ClassCastException e)
            {
                // A missing class or constructor, a failing constructor, a linkage error or a
                // class that isn't an IMethodHandler all become the same DM_API_E_BADCMD error,
                // carrying the method name and the cause.
                throw new DfException("DM_API_E_BADCMD", new String[] { m_methodName }, e);
            }
        }
        return m_handler;
    }

    private static void add(String methodName, int methodCode, int methodType, String handlerClassName)
    {
        // Keyed by the name as given; a second add with the same name would replace the first
        // entry, and with it any secret info already set.
        s_methods.put(methodName, new MethodMechanics(methodName, methodCode, methodType, handlerClassName));
    }

    private static void addSecretInfo(String methodName, boolean returnsSecretInfo, int... secretInfoIndices)
    {
        // Needs an earlier add for the same name: an unknown name makes mm null, and the
        // NullPointerException aborts class initialization, so no method could be looked up at
        // all.
        MethodMechanics mm = s_methods.get(methodName);
        mm.m_returnsSecretInfo = returnsSecretInfo;
        // Keeps the varargs array itself; getSecretInfoIndices hands out only copies.
        mm.m_secretInfoIndices = secretInfoIndices;
    }

    /**
     * Ends with a dot so the handler class name can be appended directly.
     */
    private static final String HANDLER_PACKAGE = "com.seldevia.dmcl.impl.";
    /**
     * One empty array shared by every entry without secrets; containsSecretInfo tests its length.
     */
    private static final int[] NO_SECRET_INFO = new int[0];
    /**
     * Written only by the static block below and read afterwards without locking; it must stay
     * declared above that block, because static initializers run in textual order and the block
     * would otherwise find it null.
     */
    private static final Map<String, MethodMechanics> s_methods = new HashMap<String, MethodMechanics>();

    /**
     * Each entry's type is what desc reports; it doesn't steer dispatch, since DmclApi calls
     * whichever handler method the caller's entry point names.
     */
    static
    {
        // For abort: code ABORT, type EXEC, and the handler com.seldevia.dmcl.impl.AbortHandler,
        // which is loaded only when abort first runs.
        add("abort", MethodCode.ABORT, MethodType.EXEC, "AbortHandler");
        add("acquire", MethodCode.ACQUIRE, MethodType.EXEC, "AcquireHandler");
        add("addactivity", MethodCode.ADDACTIVITY, MethodType.EXEC, "AddActivityHandler");
        add("addattachment", MethodCode.ADDATTACHMENT, MethodType.GET, "AddAttachmentHandler");
        add("addconditionroutecase", MethodCode.ADDCONDITIONROUTECASE, MethodType.EXEC, "AddConditionRouteCaseHandler");
        add("adddigsignature", MethodCode.ADDDIGSIGNATURE, MethodType.GET, "AddDigSignatureHandler");
        add("addesignature", MethodCode.ADDESIGNATURE, MethodType.GET, "AddEsignatureHandler");
        add("addfile", MethodCode.ADDFILE, MethodType.EXEC, "AddFileHandler");
        add("addlink", MethodCode.ADDLINK, MethodType.EXEC, "AddLinkHandler");
        add("addnote", MethodCode.ADDNOTE, MethodType.EXEC, "AddNoteHandler");
        add("addpackage", MethodCode.ADDPACKAGE, MethodType.GET, "AddPackageHandler");
        add("addpackageinfo", MethodCode.ADDPACKAGEINFO, MethodType.EXEC, "AddPackageInfoHandler");
        add("addport", MethodCode.ADDPORT, MethodType.EXEC, "AddPortHandler");
        add("addrendition", MethodCode.ADDRENDITION, MethodType.EXEC, "AddRenditionHandler");
        add("addretention", MethodCode.ADDRETENTION, MethodType.EXEC, "AddRetentionHandler");
        add("addroutecase", MethodCode.ADDROUTECASE, MethodType.EXEC, "AddRouteCaseHandler");
        add("anyevents", MethodCode.ANYEVENTS, MethodType.EXEC, "AnyEventsHandler");
        add("append", MethodCode.APPEND, MethodType.SET, "AppendHandler");
        add("appendcontent", MethodCode.APPENDCONTENT, MethodType.SET, "AppendContentHandler");
        add("appendfile", MethodCode.APPENDFILE, MethodType.EXEC, "AppendFileHandler");
        add("appendpart", MethodCode.APPENDPART, MethodType.GET, "AppendPartHandler");
        add("appendstate", MethodCode.APPENDSTATE, MethodType.GET, "AppendStateHandler");
        add("appendtask", MethodCode.APPENDTASK, MethodType.GET, "AppendTaskHandler");
        add("apply", MethodCode.APPLY, MethodType.GET, "ApplyHandler");
        add("archive", MethodCode.ARCHIVE, MethodType.GET, "ArchiveHandler");
        add("assemble", MethodCode.ASSEMBLE, MethodType.EXEC, "AssembleHandler");
        add("assume", MethodCode.ASSUME, MethodType.EXEC, "AssumeHandler");
        add("attach", MethodCode.ATTACH, MethodType.EXEC, "AttachHandler");
        add("attachaspect", MethodCode.ATTACHASPECT, MethodType.SET, "AttachAspectHandler");
        add("audit", MethodCode.AUDIT, MethodType.EXEC, "AuditHandler");
        add("authenticate", MethodCode.AUTHENTICATE, MethodType.EXEC, "AuthenticateHandler");
        // The api name is setbatch_hint while the code is BATCHHINT; lookup goes by this string,
        // so callers must write setbatch_hint, in any letter case.
        add("setbatch_hint", MethodCode.BATCHHINT, MethodType.EXEC, "SetBatchHintHandler");
        add("begintran", MethodCode.BEGINTRAN, MethodType.EXEC, "BeginTranHandler");
        add("bindfile", MethodCode.BINDFILE, MethodType.EXEC, "BindFileHandler");
        add("branch", MethodCode.BRANCH, MethodType.GET, "BranchHandler");
        add("cachequery", MethodCode.CACHEQUERY, MethodType.GET, "CacheQueryHandler");
        add("callback", MethodCode.CALLBACK, MethodType.GET, "CallbackHandler");
        add("changepassword", MethodCode.CHANGEPASSWORD, MethodType.EXEC, "ChangePasswordHandler");
        add("checkin", MethodCode.CHECKIN, MethodType.GET, "CheckinHandler");
        add("checkinapp", MethodCode.CHECKINAPP, MethodType.GET, "CheckinAppHandler");
        add("checkout", MethodCode.CHECKOUT, MethodType.GET, "CheckoutHandler");
        add("close", MethodCode.CLOSE, MethodType.EXEC, "CloseHandler");
        add("commit", MethodCode.COMMIT, MethodType.EXEC, "CommitHandler");
        add("complete", MethodCode.COMPLETE, MethodType.EXEC, "CompleteHandler");
        // The only entry without a session alias, as hasSessionArgument decides, so a failed
        // connect records its exception on the api session.
        add("connect", MethodCode.CONNECT, MethodType.GET, "ConnectHandler");
        add("count", MethodCode.COUNT, MethodType.GET, "CountHandler");
        add("create", MethodCode.CREATE, MethodType.GET, "CreateHandler");
        add("createaudit", MethodCode.CREATEAUDIT, MethodType.GET, "CreateAuditHandler");
        add("datatype", MethodCode.DATATYPE, MethodType.GET, "DatatypeHandler");
        // Both masked and secret-returning, as set by addSecretInfo below.
        add("decrypttext", MethodCode.DECRYPTTEXT, MethodType.GET, "DecryptTextHandler");
        add("delegate", MethodCode.DELEGATE, MethodType.EXEC, "DelegateHandler");
        add("demote", MethodCode.DEMOTE, MethodType.EXEC, "DemoteHandler");
        add("dequeue", MethodCode.DEQUEUE, MethodType.EXEC, "DequeueHandler");
        add("dereference", MethodCode.DEREFERENCE, MethodType.GET, "DeReferenceHandler");
        add("describe", MethodCode.DESCRIBE, MethodType.GET, "DescribeHandler");
        add("destroy", MethodCode.DESTROY, MethodType.EXEC, "DestroyHandler");
        add("detachaspect", MethodCode.DETACHASPECT, MethodType.EXEC, "DetachAspectHandler");
        add("disassemble", MethodCode.DISASSEMBLE, MethodType.EXEC, "DisassembleHandler");
        add("disconnect", MethodCode.DISCONNECT, MethodType.EXEC, "DisconnectHandler");
        add("disconnectall", MethodCode.DISCONNECTALL, MethodType.EXEC, "DisconnectAllHandler");
        add("dist_link", MethodCode.DIST_LINK, MethodType.EXEC, "DistLinkHandler");
        add("dist_unlink", MethodCode.DIST_UNLINK, MethodType.EXEC, "DistUnLinkHandler");
        add("end", MethodCode.END, MethodType.EXEC, "EndHandler");
        // An EXEC, while query further down is a GET, so desc steers a caller to exec here and to
        // get for query.
        add("execquery", MethodCode.EXECQUERY, MethodType.EXEC, "ExecQueryHandler");
        add("execsql", MethodCode.EXECSQL, MethodType.EXEC, "ExecSqlHandler");
        add("execute", MethodCode.EXECUTE, MethodType.EXEC, "ExecuteHandler");
        add("fetch", MethodCode.FETCH, MethodType.EXEC, "FetchHandler");
        add("force", MethodCode.FORCE, MethodType.SET, "ForceHandler");
        add("forcedelete", MethodCode.FORCEDELETE, MethodType.EXEC, "ForceDeleteHandler");
        add("forward", MethodCode.FORWARD, MethodType.SET, "ForwardHandler");
        add("freeze", MethodCode.FREEZE, MethodType.EXEC, "FreezeHandler");
        add("get", MethodCode.GET, MethodType.GET, "GetHandler");
        add("getconnection", MethodCode.GETCONNECTION, MethodType.GET, "GetConnectionHandler");
        add("getcontent", MethodCode.GETCONTENT, MethodType.GET, "GetContentHandler");
        add("getdisplaypicture", MethodCode.GETDISPLAYPICTURE, MethodType.GET, "getDisplayPictureHandler");
        add("getdocbaseid", MethodCode.GETDOCBASEID, MethodType.GET, "GetDocbaseIdHandler");
        add("getdocbasemap", MethodCode.GETDOCBASEMAP, MethodType.GET, "GetDocbaseMapHandler");
        add("getdocbrokermap", MethodCode.GETDOCBROKERMAP, MethodType.GET, "GetDocbrokerMapHandler");
        add("getevents", MethodCode.GETEVENTS, MethodType.GET, "GetEventsHandler");
        add("getfile", MethodCode.GETFILE, MethodType.GET, "GetFileHandler");
        add("getid", MethodCode.GETID, MethodType.GET, "GetIdHandler");
        add("getlastcoll", MethodCode.GETLASTCOLL, MethodType.GET, "GetLastCollHandler");
        // Its result is secret although none of its tokens is.
        add("getlogin", MethodCode.GETLOGIN, MethodType.GET, "GetLoginHandler");
        // Reads the exception chain that DmclApi.processException fills for the addressed session,
        // as listmessage does.
        add("getmessage", MethodCode.GETMESSAGE, MethodType.GET, "GetMessageHandler");
        add("getpath", MethodCode.GETPATH, MethodType.GET, "GetPathHandler");
        add("getquerycoll", MethodCode.GETQUERYCOLL, MethodType.GET, "GetQueryCollHandler");
        add("getservermap", MethodCode.GETSERVERMAP, MethodType.GET, "GetServerMapHandler");
        add("gettoken", MethodCode.GETTOKEN, MethodType.GET, "GetTokenHandler");
        add("grant", MethodCode.GRANT, MethodType.EXEC, "GrantHandler");
        add("halt", MethodCode.HALT, MethodType.EXEC, "HaltHandler");
        add("id", MethodCode.ID, MethodType.GET, "IdHandler");
        add("initcrypto", MethodCode.INITCRYPTO, MethodType.EXEC, "InitCryptoHandler");
        add("insert", MethodCode.INSERT, MethodType.SET, "InsertHandler");
        add("insertcontent", MethodCode.INSERTCONTENT, MethodType.SET, "InsertContentHandler");
        add("insertfile", MethodCode.INSERTFILE, MethodType.EXEC, "InsertFileHandler");
        add("insertpart", MethodCode.INSERTPART, MethodType.GET, "InsertPartHandler");
        add("insertstate", MethodCode.INSERTSTATE, MethodType.GET, "InsertStateHandler");
        add("inserttask", MethodCode.INSERTTASK, MethodType.EXEC, "InsertTaskHandler");
        add("install", MethodCode.INSTALL, MethodType.EXEC, "InstallHandler");
        add("invalidate", MethodCode.INVALIDATE, MethodType.EXEC, "InvalidateHandler");
        add("iscached", MethodCode.ISCACHED, MethodType.GET, "IsCachedHandler");
        add("kill", MethodCode.KILL, MethodType.EXEC, "KillHandler");
        add("killticket", MethodCode.KILLTICKET, MethodType.EXEC, "KillTicketHandler");
        add("link", MethodCode.LINK, MethodType.EXEC, "LinkHandler");
        add("listconnection", MethodCode.LISTCONNECTION, MethodType.GET, "ListConnectionHandler");
        add("listmessage", MethodCode.LISTMESSAGE, MethodType.GET, "ListMessageHandler");
        add("locate", MethodCode.LOCATE, MethodType.GET, "LocateHandler");
        add("lock", MethodCode.LOCK, MethodType.EXEC, "LockHandler");
        add("log", MethodCode.LOG, MethodType.EXEC, "LogHandler");
        add("lpq", MethodCode.LPQ, MethodType.GET, "LpqHandler");
        add("mark", MethodCode.MARK, MethodType.EXEC, "MarkHandler");
        add("movestate", MethodCode.MOVESTATE, MethodType.EXEC, "MoveStateHandler");
        add("next", MethodCode.NEXT, MethodType.EXEC, "NextHandler");
        add("print", MethodCode.PRINT, MethodType.GET, "PrintHandler");
        add("promote", MethodCode.PROMOTE, MethodType.EXEC, "PromoteHandler");
        add("prune", MethodCode.PRUNE, MethodType.EXEC, "PruneHandler");
        add("publish_dd", MethodCode.PUBLISH_DD, MethodType.EXEC, "Publish_ddHandler");
        add("purgelocal", MethodCode.PURGELOCAL, MethodType.EXEC, "PurgeLocalHandler");
        add("query", MethodCode.QUERY, MethodType.GET, "QueryHandler");
        add("querycmd", MethodCode.QUERYCMD, MethodType.GET, "QueryCmdHandler");
        add("queue", MethodCode.QUEUE, MethodType.GET, "QueueHandler");
        add("readquery", MethodCode.READQUERY, MethodType.GET, "ReadQueryHandler");
        add("reassign", MethodCode.REASSIGN, MethodType.GET, "ReAssignHandler");
        add("refresh", MethodCode.REFRESH, MethodType.EXEC, "RefreshHandler");
        add("register", MethodCode.REGISTER, MethodType.SET, "RegisterHandler");
        add("reinit", MethodCode.REINIT, MethodType.EXEC, "ReInitHandler");
        add("remove", MethodCode.REMOVE, MethodType.EXEC, "RemoveHandler");
        add("removeactivity", MethodCode.REMOVEACTIVITY, MethodType.EXEC, "RemoveActivityHandler");
        add("removeattachment", MethodCode.REMOVEATTACHMENT, MethodType.EXEC, "RemoveAttachmentHandler");
        add("removeconditionroutecase", MethodCode.REMOVECONDITIONROUTECASE, MethodType.EXEC, "RemoveConditionRouteCase");
        add("removecontent", MethodCode.REMOVECONTENT, MethodType.EXEC, "RemoveContentHandler");
        add("removedisplaypicture", MethodCode.REMOVEDISPLAYPICTURE, MethodType.EXEC, "RemoveDisplayPictureHandler");
        add("removefile", MethodCode.REMOVEFILE, MethodType.EXEC, "RemoveFileHandler");
        add("removelink", MethodCode.REMOVELINK, MethodType.EXEC, "RemoveLinkHandler");
        add("removenote", MethodCode.REMOVENOTE, MethodType.EXEC, "RemoveNoteHandler");
        add("removepackage", MethodCode.REMOVEPACKAGE, MethodType.EXEC, "RemovePackageHandler");
        add("removepackageinfo", MethodCode.REMOVEPACKAGEINFO, MethodType.EXEC, "RemovePackageInfoHandler");
        add("removepart", MethodCode.REMOVEPART, MethodType.EXEC, "RemovePartHandler");
        add("removeport", MethodCode.REMOVEPORT, MethodType.EXEC, "RemovePortHandler");
        add("removerendition", MethodCode.REMOVERENDITION, MethodType.EXEC, "RemoveRenditionHandler");
        add("removeretention", MethodCode.REMOVERETENTION, MethodType.EXEC, "RemoveRetentionHandler");
        add("removeroutecase", MethodCode.REMOVEROUTECASE, MethodType.EXEC, "RemoveRouteCaseHandler");
        add("removestate", MethodCode.REMOVESTATE, MethodType.EXEC, "RemoveStateHandler");
        add("removetask", MethodCode.REMOVETASK, MethodType.EXEC, "RemoveTaskHandler");
        add("repeat", MethodCode.REPEAT, MethodType.EXEC, "RepeatHandler");
        add("repeating", MethodCode.REPEATING, MethodType.GET, "RepeatingHandler");
        add("reset", MethodCode.RESET, MethodType.EXEC, "ResetHandler");
        add("resetpassword", MethodCode.RESETPASSWORD, MethodType.EXEC, "ResetPasswordHandler");
        add("resolvealias", MethodCode.RESOLVEALIAS, MethodType.GET, "ResolveAliasHandler");
        add("restart", MethodCode.RESTART, MethodType.EXEC, "RestartHandler");
        add("restore", MethodCode.RESTORE, MethodType.GET, "RestoreHandler");
        add("resume", MethodCode.RESUME, MethodType.EXEC, "ResumeHandler");
        add("retrieve", MethodCode.RETRIEVE, MethodType.GET, "RetrieveHandler");
        add("reverse", MethodCode.REVERSE, MethodType.SET, "ReverseHandler");
        add("revert", MethodCode.REVERT, MethodType.EXEC, "RevertHandler");
        add("revoke", MethodCode.REVOKE, MethodType.EXEC, "RevokeHandler");
        add("save", MethodCode.SAVE, MethodType.EXEC, "SaveHandler");
        add("saveasnew", MethodCode.SAVEASNEW, MethodType.GET, "SaveAsNewHandler");
        add("seek", MethodCode.SEEK, MethodType.EXEC, "SeekHandler");
        add("set", MethodCode.SET, MethodType.SET, "SetHandler");
        add("setcontent", MethodCode.SETCONTENT, MethodType.SET, "SetContentHandler");
        // The command whose values ContentAttrType stores as string, time or number attributes.
        add("setcontentattrs", MethodCode.SETCONTENTATTRS, MethodType.EXEC, "SetContentAttrsHandler");
        add("setdisplaypicture", MethodCode.SETDISPLAYPICTURE, MethodType.EXEC, "SetDisplayPictureHandler");
        add("setdoc", MethodCode.SETDOC, MethodType.EXEC, "SetDocHandler");
        add("setfile", MethodCode.SETFILE, MethodType.EXEC, "SetFileHandler");
        add("setlast", MethodCode.SETLAST, MethodType.EXEC, "SetLastHandler");
        add("setoutput", MethodCode.SETOUTPUT, MethodType.EXEC, "SetOutputHandler");
        add("setpath", MethodCode.SETPATH, MethodType.EXEC, "SetPathHandler");
        add("setperformers", MethodCode.SETPERFORMERS, MethodType.EXEC, "SetPerformersHandler");
        add("setpolicyinfo", MethodCode.SETPOLICYINFO, MethodType.SET, "SetPolicyInfoHandler");
        add("setpriority", MethodCode.SETPRIORITY, MethodType.EXEC, "SetPriorityHandler");
        add("setretentionstatus", MethodCode.SETRETENTIONSTATUS, MethodType.EXEC, "SetRetentionStatusHandler");
        add("setskilllevel", MethodCode.SETSKILLLEVEL, MethodType.EXEC, "SetSkillLevelHandler");
        add("setsupervisor", MethodCode.SETSUPERVISOR, MethodType.EXEC, "SetSupervisorHandler");
        add("shutdown", MethodCode.SHUTDOWN, MethodType.EXEC, "ShutdownHandler");
        add("signoff", MethodCode.SIGNOFF, MethodType.EXEC, "SignoffHandler");
        add("start", MethodCode.START, MethodType.SET, "StartHandler");
        add("suspend", MethodCode.SUSPEND, MethodType.EXEC, "SuspendHandler");
        add("trace", MethodCode.TRACE, MethodType.EXEC, "TraceHandler");
        add("truncate", MethodCode.TRUNCATE, MethodType.EXEC, "TruncateHandler");
        add("type", MethodCode.TYPE, MethodType.GET, "TypeHandler");
        add("unaudit", MethodCode.UNAUDIT, MethodType.EXEC, "UnAuditHandler");
        add("unfreeze", MethodCode.UNFREEZE, MethodType.EXEC, "UnFreezeHandler");
        add("uninstall", MethodCode.UNINSTALL, MethodType.EXEC, "UnInstallHandler");
        add("unlink", MethodCode.UNLINK, MethodType.EXEC, "UnLinkHandler");
        add("unlock", MethodCode.UNLOCK, MethodType.EXEC, "UnLockHandler");
        add("unmark", MethodCode.UNMARK, MethodType.EXEC, "UnMarkHandler");
        add("unprint", MethodCode.UNPRINT, MethodType.EXEC, "UnPrintHandler");
        add("unregister", MethodCode.UNREGISTER, MethodType.EXEC, "UnRegisterHandler");
        add("updatepart", MethodCode.UPDATEPART, MethodType.EXEC, "UpdatePartHandler");
        add("useacl", MethodCode.USEACL, MethodType.EXEC, "UseAclHandler");
        add("validate", MethodCode.VALIDATE, MethodType.EXEC, "ValidateHandler");
        add("values", MethodCode.VALUES, MethodType.GET, "ValuesHandler");
        add("vdmpath", MethodCode.VDMPATH, MethodType.GET, "VdmPathHandler");
        add("vdmpathdql", MethodCode.VDMPATHDQL, MethodType.GET, "VdmPathDqlHandler");
        add("verifyaudit", MethodCode.VERIFYAUDIT, MethodType.EXEC, "VerifyAuditHandler");
        add("verifyesignature", MethodCode.VERIFYESIGNATURE, MethodType.EXEC, "VerifyEsignatureHandler");
        // Last entry; an api name not added above makes getInstance return null, and the command
        // fails with DM_API_E_BADCMD.
        add("xquery", MethodCode.XQUERY, MethodType.GET, "XQueryHandler");

        // Passwords, passphrases and tickets in the arguments; getlogin and decrypttext return one.
        addSecretInfo("connect", false, 4);
        // Indices count the method name as token 1, so 5 for authenticate is its fifth token, the
        // fourth argument.
        addSecretInfo("authenticate", false, 5);
        addSecretInfo("assume", false, 4);
        // Two tokens are masked for changepassword, the third and fourth, which are its second and
        // third arguments.
        addSecretInfo("changepassword", false, 3, 4);
        addSecretInfo("resetpassword", false, 3);
        addSecretInfo("initcrypto", false, 4);
        // true marks the result as secret, on top of masking token 4.
        addSecretInfo("decrypttext", true, 4);
        addSecretInfo("killticket", false, 3);
        // No indices, so the varargs array is empty, containsSecretInfo stays false, and only
        // returnsSecretInfo marks the method.
        addSecretInfo("getlogin", true);
    }

    private final String m_methodName;
    /**
     * Compared with MethodCode.CONNECT in hasSessionArgument.
     */
    private final int m_methodCode;
    /**
     * One of the MethodType values; stored only so that desc can report it.
     */
    private final int m_methodType;
    private final String m_handlerClassName;
    /**
     * Starts as the shared empty array and is replaced only by addSecretInfo during class
     * initialization.
     */
    private int[] m_secretInfoIndices;
    private boolean m_returnsSecretInfo;
    /**
     * Null until the first successful getHandler; read and written only under the entry's lock.
     */
    private IMethodHandler m_handler;
}
