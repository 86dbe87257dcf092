/*
 * Wraps docbase server methods so that each call becomes one request through the
 * IDocbaseConnection given at construction: a server method name, a target object id and an
 * argument object. Most methods fill a fresh DynamicallyTypedData, but those that accept typed
 * data from the caller write into that very object and send it. The matching apply variant reads
 * the answer back as nothing, a single boolean, int, long, String, id or typed object, or an
 * iterator fetched in batches whose size comes from the current preferences. Private helpers turn
 * lists, fetch options, XQuery targets, properties and end-user details into attributes, and id
 * arguments that are null go as DF_NULLID.
 */
package com.seldevia.fc.client.impl.docbase;

import com.seldevia.fc.client.IDfGetObjectOptions;
import com.seldevia.fc.client.impl.connection.docbase.EndUserInfo;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.xml.xquery.IDfXQueryTargets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server methods of a docbase session, each one call through the connection. A method is
 * applied by name to an object (the null id when it concerns none) with its arguments as typed
 * data: each argument under its name in upper case with underscores (queueName goes as
 * QUEUE_NAME), a list as a repeating attribute, a null argument of a boxed type left out. The
 * server method names are those the connection files its events under (CategoryUtils); the
 * parameterized methods take the server method's name from their caller. Reads are retried after
 * a lost connection; calls that change something are not.
 */
public final class DocbaseApi
{
    /**
     * The connection is the only thing kept; no other state carries from one call to the next.
     */
    public DocbaseApi(IDocbaseConnection connection)
    {
        m_connection = connection;
    }

    /**
     * ACKNOWLEDGE_MESSAGES.
     */
    public boolean acknowledgeMessages(String queueName, List<IDfId> messageIds, boolean success, String description) throws DfException
    {
        // A new argument object per call keeps attributes of one server call out of the next.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("QUEUE_NAME", queueName);
        // Ids are appended one by one, in list order, as a repeating id attribute; a null or empty
        // list appends nothing, so MESSAGE_IDS is then absent rather than empty.
        appendValues(arguments, "MESSAGE_IDS", messageIds);
        arguments.setBoolean("SUCCESS", success);
        arguments.setString("DESCRIPTION", description);
        // Messages are reached by queue name, so the target is the null id; the last flag is false
        // here as in acquireMessages and purgeMessages, while getMessageCount and getMessages pass
        // true.
        return m_connection.applyForBool("ACKNOWLEDGE_MESSAGES", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * AclObjGetPermit on aclId.
     */
    public int aclObjGetPermit(IDfId aclId, String accessorName) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("ACCESSOR_NAME", accessorName);
        // The acl is the target and only the accessor name travels as an argument, with the permit
        // level read back as an int. The trailing true is shared with the other lookups, which the
        // class comment says are retried after a lost connection.
        return m_connection.applyForInt("AclObjGetPermit", aclId, arguments, true, true, true);
    }

    /**
     * AclObjGetXPermit on aclId.
     */
    public int aclObjGetXPermit(IDfId aclId, String accessorName) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("ACCESSOR_NAME", accessorName);
        // Identical to aclObjGetPermit apart from the server method name, so both send
        // ACCESSOR_NAME the same way.
        return m_connection.applyForInt("AclObjGetXPermit", aclId, arguments, true, true, true);
    }

    /**
     * ACQUIRE_MESSAGES.
     */
    public ITypedData acquireMessages(int batchSize, String queueName, String recipient) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // The batch size is sent as given, and zero or negative values are not rejected here.
        arguments.setInt("BATCH_SIZE", batchSize);
        arguments.setString("QUEUE_NAME", queueName);
        arguments.setString("RECIPIENT", recipient);
        // The acquired messages come back inside one typed object, not as a batched iterator.
        return m_connection.applyForObject("ACQUIRE_MESSAGES", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * ActGetPerformerConditionTable on activityId.
     */
    public ITypedData actGetPerformerConditionTable(IDfId activityId, int vstamp) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("VSTAMP", vstamp);
        // Only the version stamp is added. The activity id is the target and goes to the
        // connection as passed, null included, whereas id arguments elsewhere are turned into
        // DF_NULLID.
        return m_connection.applyForObject("ActGetPerformerConditionTable", activityId, arguments, true, true, true);
    }

    /**
     * ActGetRouteTable on activityId.
     */
    public ITypedData actGetRouteTable(IDfId activityId, int vstamp) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("VSTAMP", vstamp);
        // Same argument as actGetPerformerConditionTable; only the server method name differs.
        return m_connection.applyForObject("ActGetRouteTable", activityId, arguments, true, true, true);
    }

    /**
     * ActStateOp on activityId: the operation (validate, invalidate, install or uninstall) goes in
     * OPERATION.
     */
    public void actStateOp(IDfId activityId, String operation) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // The operation text is not checked against the four names here, so whatever string is
        // given goes to the server.
        arguments.setString("OPERATION", operation);
        m_connection.apply("ActStateOp", activityId, arguments, true, true, false);
    }

    /**
     * ADD_E_SIGNATURE on objectId.
     */
    public IDfId addESignature(IDfId objectId, int vstamp, String userName, String password, String justification, String formatToSign, String hashAlgorithm, String preSignatureHash, String signatureMethodName, String applicationProperties, String passThroughArgument1, String passThroughArgument2) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // Each string below is set even when null, and what a null becomes is left to
        // DynamicallyTypedData; doMethod, by contrast, leaves out its null boxed arguments.
        arguments.setInt("VSTAMP", vstamp);
        arguments.setString("USER_NAME", userName);
        arguments.setString("PASSWORD", password);
        arguments.setString("JUSTIFICATION", justification);
        arguments.setString("FORMAT_TO_SIGN", formatToSign);
        arguments.setString("HASH_ALGORITHM", hashAlgorithm);
        arguments.setString("PRE_SIGNATURE_HASH", preSignatureHash);
        arguments.setString("SIGNATURE_METHOD_NAME", signatureMethodName);
        arguments.setString("APPLICATION_PROPERTIES", applicationProperties);
        arguments.setString("PASS_THROUGH_ARGUMENT1", passThroughArgument1);
        arguments.setString("PASS_THROUGH_ARGUMENT2", passThroughArgument2);
        // The server's answer is read back as a single id.
        return m_connection.applyForId("ADD_E_SIGNATURE", objectId, arguments, true, true, false);
    }

    /**
     * AliasSetResolveAlias on objectId.
     */
    public String aliasSetResolveAlias(IDfId objectId, String scopeAlias, String aliasSet) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // Both names go as plain strings, and the resolved value comes back as one String.
        arguments.setString("SCOPE_ALIAS", scopeAlias);
        arguments.setString("ALIAS_SET", aliasSet);
        return m_connection.applyForString("AliasSetResolveAlias", objectId, arguments, true, true, true);
    }

    /**
     * dmAudit on objectId.
     */
    public void audit(IDfId objectId, String event, boolean auditSubtypes, String controllingApp, String policyId, String stateName, int authentication, String eventDescription, IDfList attributeList, boolean signAudit, boolean esignatureRequired) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("EVENT", event);
        // The flags and the authentication int always go, even when false or zero.
        arguments.setBoolean("AUDIT_SUBTYPES", auditSubtypes);
        arguments.setString("CONTROLLING_APP", controllingApp);
        arguments.setString("POLICY_ID", policyId);
        arguments.setString("STATE_NAME", stateName);
        arguments.setInt("AUTHENTICATION", authentication);
        arguments.setString("EVENT_DESCRIPTION", eventDescription);
        // toList copies the IDfList, and a null IDfList becomes an empty list that appends
        // nothing. Entries are typed by their runtime class, so a list holding the string title
        // yields one text value title.
        appendValues(arguments, "ATTRIBUTE_LIST", toList(attributeList));
        arguments.setBoolean("SIGN_AUDIT", signAudit);
        arguments.setBoolean("ESIGNATURE_REQUIRED", esignatureRequired);
        // Nothing is read back, so a failure can reach the caller only as a DfException.
        m_connection.apply("dmAudit", objectId, arguments, true, true, false);
    }

    /**
     * AUDIT_SECURITY_FAILURE on objectId.
     */
    public void auditSecurityFailure(IDfId objectId, String operationName, String message) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("OPERATION_NAME", operationName);
        arguments.setString("MESSAGE", message);
        m_connection.apply("AUDIT_SECURITY_FAILURE", objectId, arguments, true, true, false);
    }

    /**
     * AUTHENTICATE_USER.
     */
    public ITypedData authenticateUser(boolean assume, boolean checkOnly, boolean useProxy, boolean signCredential, Boolean trustedLoginDisabled, ITypedData localeArguments, String osUserName, String osDomain, String logonName, String password, String unifiedLogonType, String unifiedSecurityInfo, String[] extraCredentials, String clientAuthData, boolean principalMode, boolean reconnect, String clientConnectToken, EndUserInfo endUserInfo) throws DfException
    {
        // When locale data is given, that same object receives every attribute below and is what
        // the server gets. It is not copied, so afterwards the caller's object also holds the
        // password and the other credentials.
        ITypedData arguments = (localeArguments != null) ? localeArguments : new DynamicallyTypedData();
        arguments.setBoolean("ASSUME", assume);
        arguments.setBoolean("CHECK_ONLY", checkOnly);
        arguments.setBoolean("USE_PROXY", useProxy);
        arguments.setBoolean("SIGN_CREDENTIAL", signCredential);
        // Left out when null; Boolean.FALSE still sends false. The other flags here are primitives
        // and always go.
        if (trustedLoginDisabled != null)
            arguments.setBoolean("TRUSTED_LOGIN_DISABLED", trustedLoginDisabled.booleanValue());
        arguments.setString("OS_USER_NAME", osUserName);
        arguments.setString("OS_DOMAIN", osDomain);
        arguments.setString("LOGON_NAME", logonName);
        arguments.setString("PASSWORD", password);
        arguments.setString("UNIFIED_LOGON_TYPE", unifiedLogonType);
        arguments.setString("UNIFIED_SECURITY_INFO", unifiedSecurityInfo);
        // Arrays.asList wraps the array without copying it, and each credential is appended as
        // text; a null array adds no EXTRA_CREDENTIALS.
        appendValues(arguments, "EXTRA_CREDENTIALS", (extraCredentials != null) ? Arrays.asList(extraCredentials) : null);
        arguments.setString("CLIENT_AUTH_DATA", clientAuthData);
        arguments.setBoolean("PRINCIPAL_MODE", principalMode);
        arguments.setBoolean("RECONNECT", reconnect);
        arguments.setString("CLIENT_CONNECT_TOKEN", clientConnectToken);
        // Adds the client address, location and product, each only when it is non-null.
        setEndUserInfo(arguments, endUserInfo);
        return m_connection.applyForObject("AUTHENTICATE_USER", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * BEGIN_TRANS.
     */
    public void beginTrans(boolean scoped, boolean startScope) throws DfException
    {
        // The transaction belongs to the session, not to an object, hence the null id; this
        // overload sends no XID and reads no answer.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setBoolean("SCOPED", scoped);
        arguments.setBoolean("START_SCOPE", startScope);
        m_connection.apply("BEGIN_TRANS", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * BEGIN_TRANS.
     */
    public int beginTrans(boolean scoped, int xid, boolean startScope) throws DfException
    {
        // Adds XID and reads an int back; otherwise it sends the same attributes as the two-flag
        // overload.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setBoolean("SCOPED", scoped);
        arguments.setInt("XID", xid);
        arguments.setBoolean("START_SCOPE", startScope);
        return m_connection.applyForInt("BEGIN_TRANS", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * ContainmentCopy on objectId.
     */
    public void containmentCopy(IDfId objectId, IDfId newObjectId, List excludedContainments) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // A null new id goes as DF_NULLID, so NEW_OBJECT_ID is always present, unlike list
        // arguments, which are left out when null.
        arguments.setId("NEW_OBJECT_ID", (newObjectId != null) ? newObjectId : DfId.DF_NULLID);
        // A raw list: appendValues types each element at runtime, so ids go as ids and anything
        // that is neither an Integer nor an id goes as text.
        appendValues(arguments, "EXCLUDED_CONTAINMENTS", excludedContainments);
        m_connection.apply("ContainmentCopy", objectId, arguments, true, true, false);
    }

    /**
     * ContainmentReorder on objectId.
     */
    public void containmentReorder(IDfId objectId, int linkCount) throws DfException
    {
        // LINK_COUNT goes unchanged; zero and negative counts are not filtered.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("LINK_COUNT", linkCount);
        m_connection.apply("ContainmentReorder", objectId, arguments, true, true, false);
    }

    /**
     * CreateAuditForEvent on objectId.
     */
    public IDfId createAuditForEvent(IDfId objectId, IDfId chronicleId, String eventName, String userName, String reason) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // A null chronicle id goes as DF_NULLID, and the answer is read back as an id.
        arguments.setId("CHRONICLE_ID", (chronicleId != null) ? chronicleId : DfId.DF_NULLID);
        arguments.setString("EVENT_NAME", eventName);
        arguments.setString("USER_NAME", userName);
        arguments.setString("REASON", reason);
        return m_connection.applyForId("CreateAuditForEvent", objectId, arguments, true, true, false);
    }

    /**
     * DECRYPT_TEXT.
     */
    public String decryptText(String text) throws DfException
    {
        // This overload sends no PASS_PHRASE attribute at all. The two-argument form always calls
        // setString for it, even with a null pass phrase.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("TEXT", text);
        return m_connection.applyForString("DECRYPT_TEXT", DfId.DF_NULLID, arguments, true, true, true);
    }

    /**
     * DECRYPT_TEXT.
     */
    public String decryptText(String text, String passPhrase) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("TEXT", text);
        arguments.setString("PASS_PHRASE", passPhrase);
        return m_connection.applyForString("DECRYPT_TEXT", DfId.DF_NULLID, arguments, true, true, true);
    }

    /**
     * DISABLE_TIMEOUT.
     */
    public boolean disableTimeout() throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // There are no arguments, yet an empty typed data object is still sent, since the
        // connection is handed one on every call; the answer comes back as a boolean.
        return m_connection.applyForBool("DISABLE_TIMEOUT", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * DO_METHOD on objectId.
     */
    public ITypedDataIterator doMethod(IDfId objectId, String methodName, String methodArguments, Integer timeOut, Boolean launchDirect, Boolean launchAsync, Boolean runAsServer, Boolean traceLaunch, Boolean saveResults) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("METHOD_NAME", methodName);
        arguments.setString("METHOD_ARGUMENTS", methodArguments);
        // TIME_OUT and each flag below go only when the boxed value is non-null: a timeOut of 0
        // sends TIME_OUT 0, while a null timeOut sends nothing.
        if (timeOut != null)
            arguments.setInt("TIME_OUT", timeOut.intValue());
        if (launchDirect != null)
            arguments.setBoolean("LAUNCH_DIRECT", launchDirect.booleanValue());
        if (launchAsync != null)
            arguments.setBoolean("LAUNCH_ASYNC", launchAsync.booleanValue());
        if (runAsServer != null)
            arguments.setBoolean("RUN_AS_SERVER", runAsServer.booleanValue());
        if (traceLaunch != null)
            arguments.setBoolean("TRACE_LAUNCH", traceLaunch.booleanValue());
        if (saveResults != null)
            arguments.setBoolean("SAVE_RESULTS", saveResults.booleanValue());
        // Method results come back as an iterator fetched in batches of the preference size. The
        // third flag is false here, as in migrateContent, whereas GET_ERRORS passes true.
        return m_connection.applyForCollection("DO_METHOD", objectId, arguments, getBatchHint(), true, true, false, false);
    }

    /**
     * ElectronicSignOff on objectId.
     */
    public void electronicSignOff(IDfId objectId, String user, String password, String reason, int vstamp) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("USER", user);
        arguments.setString("PASSWORD", password);
        arguments.setString("REASON", reason);
        arguments.setInt("VSTAMP", vstamp);
        m_connection.apply("ElectronicSignOff", objectId, arguments, true, true, false);
    }

    /**
     * ENABLE_TIMEOUT.
     */
    public void enableTimeout() throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // Counterpart of disableTimeout, but the answer is not read.
        m_connection.apply("ENABLE_TIMEOUT", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * ENCRYPT_PASSWORD.
     */
    public String encryptPassword(String password) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("PASSWORD", password);
        // Only the password goes, and the encrypted form comes back as a String.
        return m_connection.applyForString("ENCRYPT_PASSWORD", DfId.DF_NULLID, arguments, true, true, true);
    }

    /**
     * ENCRYPT_TEXT.
     */
    public String encryptText(String text, String passPhrase) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("TEXT", text);
        arguments.setString("PASS_PHRASE", passPhrase);
        // Unlike decryptText, this has no overload that leaves out PASS_PHRASE.
        return m_connection.applyForString("ENCRYPT_TEXT", DfId.DF_NULLID, arguments, true, true, true);
    }

    /**
     * END_PULL.
     */
    public boolean endPull(int handle) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("HANDLE", handle);
        // HANDLE is the same int key that START_PULL, IS_SEEKABLE, SEEK and KILL_PULLER take, and
        // it is passed on unchecked.
        return m_connection.applyForBool("END_PULL", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * END_PUSH.
     */
    public int endPush(int handle) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("HANDLE", handle);
        // The answer is read as an int; endPushV2 sends the same HANDLE but reads a typed object
        // instead.
        return m_connection.applyForInt("END_PUSH", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * END_PUSH_V2.
     */
    public ITypedData endPushV2(int handle) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("HANDLE", handle);
        return m_connection.applyForObject("END_PUSH_V2", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * END_TRANS.
     */
    public void endTrans(boolean commit) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setBoolean("COMMIT", commit);
        // Sends COMMIT alone; the other overload adds XID after it.
        m_connection.apply("END_TRANS", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * END_TRANS.
     */
    public void endTrans(boolean commit, int xid) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setBoolean("COMMIT", commit);
        arguments.setInt("XID", xid);
        m_connection.apply("END_TRANS", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * EventRegister on objectId.
     */
    public void eventRegister(IDfId objectId, String message, String event, int priority, boolean sendMail, boolean dequeue) throws DfException
    {
        // The priority and both flags always go, and the message and event strings are set even
        // when null.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("MESSAGE", message);
        arguments.setString("EVENT", event);
        arguments.setInt("PRIORITY", priority);
        arguments.setBoolean("SEND_MAIL", sendMail);
        arguments.setBoolean("DEQUEUE", dequeue);
        m_connection.apply("EventRegister", objectId, arguments, true, true, false);
    }

    /**
     * EventUnRegister on objectId.
     */
    public void eventUnRegister(IDfId objectId, String event, String userName) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("EVENT", event);
        arguments.setString("USER_NAME", userName);
        m_connection.apply("EventUnRegister", objectId, arguments, true, true, false);
    }

    /**
     * EXEC_XQUERY.
     */
    public int execXQuery(String xquery, IDfXQueryTargets targets, HashMap<String, String> properties) throws DfException
    {
        // QUERY carries the XQuery text, and targets and properties follow only when they are
        // given; the answer is read as an int.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("QUERY", xquery);
        setTargets(arguments, targets);
        setProperties(arguments, properties);
        return m_connection.applyForInt("EXEC_XQUERY", DfId.DF_NULLID, arguments, true, true, true);
    }

    /**
     * EXEC_XQUERY.
     */
    public ITypedData execXQueryForObject(String xquery, IDfXQueryTargets targets, HashMap<String, String> properties) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("QUERY", xquery);
        setTargets(arguments, targets);
        setProperties(arguments, properties);
        // Built exactly as in execXQuery; only the answer is read differently, as a typed object
        // instead of an int.
        return m_connection.applyForObject("EXEC_XQUERY", DfId.DF_NULLID, arguments, true, true, true);
    }

    /**
     * GET_ASPECT_USE_INFO.
     */
    public int getAspectUseInfo(String aspectName) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // Only the aspect name goes, with the null id as target because no object is involved.
        arguments.setString("ASPECT_NAME", aspectName);
        return m_connection.applyForInt("GET_ASPECT_USE_INFO", DfId.DF_NULLID, arguments, true, true, true);
    }

    /**
     * GET_DBTABLEOWNER.
     */
    public String getDbTableOwner() throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        return m_connection.applyForString("GET_DBTABLEOWNER", DfId.DF_NULLID, arguments, true, true, true);
    }

    /**
     * GET_ERRORS.
     */
    public ITypedDataIterator getErrors(String typeName) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("TYPE_NAME", typeName);
        // Errors come back as a batched iterator. The third flag is true here, as in getPath,
        // whereas doMethod, migrateContent and sysObjBuildAssembly pass false.
        return m_connection.applyForCollection("GET_ERRORS", DfId.DF_NULLID, arguments, getBatchHint(), true, true, true, false);
    }

    /**
     * GET_FILESTORE_METADATA_AND_PATH on storeId.
     */
    public ITypedData getFilestoreMetadataAndPath(IDfId storeId, String formatName, boolean withOther) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("FORMAT_NAME", formatName);
        arguments.setBoolean("WITH_OTHER", withOther);
        // The store is the target, and the answer is one typed object.
        return m_connection.applyForObject("GET_FILESTORE_METADATA_AND_PATH", storeId, arguments, true, true, true);
    }

    /**
     * GET_MESSAGE_COUNT.
     */
    public int getMessageCount(String queueName, String predicates) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("QUEUE_NAME", queueName);
        arguments.setString("PREDICATES", predicates);
        return m_connection.applyForInt("GET_MESSAGE_COUNT", DfId.DF_NULLID, arguments, true, true, true);
    }

    /**
     * GET_MESSAGES.
     */
    public ITypedData getMessages(String queueName, String predicates) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("QUEUE_NAME", queueName);
        arguments.setString("PREDICATES", predicates);
        return m_connection.applyForObject("GET_MESSAGES", DfId.DF_NULLID, arguments, true, true, true);
    }

    /**
     * GET_OBJECT_INFO on objectId.
     */
    public ITypedData getObjectInfo(IDfId objectId, boolean augmented) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setBoolean("AUGMENTED", augmented);
        // AUGMENTED always goes, false included.
        return m_connection.applyForObject("GET_OBJECT_INFO", objectId, arguments, true, true, true);
    }

    /**
     * GET_PATH on contentId.
     */
    public ITypedDataIterator getPath(IDfId contentId, IDfId sysobjId, IDfId chronicleId, boolean other) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // The content id is the target, while the sysobj and chronicle ids travel as arguments and
        // become DF_NULLID when null; paths come back as a batched iterator.
        arguments.setId("SYSOBJ_ID", (sysobjId != null) ? sysobjId : DfId.DF_NULLID);
        arguments.setId("CHRONICLE_ID", (chronicleId != null) ? chronicleId : DfId.DF_NULLID);
        arguments.setBoolean("OTHER", other);
        return m_connection.applyForCollection("GET_PATH", contentId, arguments, getBatchHint(), true, true, true, false);
    }

    /**
     * GroupAllUsers on groupId.
     */
    public String groupAllUsers(IDfId groupId) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // No arguments go, and the users come back in a single String.
        return m_connection.applyForString("GroupAllUsers", groupId, arguments, true, true, true);
    }

    /**
     * InboxItemAppend on objectId.
     */
    public IDfId inboxItemAppend(IDfId objectId, String user, int priority, String eventType, boolean sendMail, String message, IDfTime dueDate, String aliasSet) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("USER", user);
        arguments.setInt("PRIORITY", priority);
        arguments.setString("EVENT_TYPE", eventType);
        arguments.setBoolean("SEND_MAIL", sendMail);
        arguments.setString("MESSAGE", message);
        // DUE_DATE is set from the IDfTime as given, null included, and the answer is read as an
        // id.
        arguments.setTime("DUE_DATE", dueDate);
        arguments.setString("ALIAS_SET", aliasSet);
        return m_connection.applyForId("InboxItemAppend", objectId, arguments, true, true, false);
    }

    /**
     * IsCurrent on objectId.
     */
    public boolean isCurrent(IDfId objectId, String typeName, int vstamp, int typeCacheVStamp, int typeVStamp, List aspectTypeNames, List aspectTypeCacheVStamps) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("TYPE_NAME", typeName);
        arguments.setInt("VSTAMP", vstamp);
        arguments.setInt("TYPE_CACHE_VSTAMP", typeCacheVStamp);
        arguments.setInt("TYPE_VSTAMP", typeVStamp);
        // Names and cache stamps go as two parallel repeating attributes, and nothing checks that
        // the lists have the same length. For names [a1, a2] and stamps [4, 7], ASPECT_TYPE_NAMES
        // gets a1, a2 and ASPECT_TYPE_CACHE_VSTAMPS gets 4, 7, the stamps as ints when the list
        // holds Integers.
        appendValues(arguments, "ASPECT_TYPE_NAMES", aspectTypeNames);
        appendValues(arguments, "ASPECT_TYPE_CACHE_VSTAMPS", aspectTypeCacheVStamps);
        return m_connection.applyForBool("IsCurrent", objectId, arguments, true, true, false);
    }

    /**
     * IS_SEEKABLE.
     */
    public boolean isSeekable(int handle) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("HANDLE", handle);
        // Asks about the transfer named by HANDLE, and the answer is a boolean.
        return m_connection.applyForBool("IS_SEEKABLE", DfId.DF_NULLID, arguments, true, true, true);
    }

    /**
     * KILL_PULLER.
     */
    public boolean killPuller(int handle) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("HANDLE", handle);
        // Same HANDLE-only shape as killPusher; only the method name differs.
        return m_connection.applyForBool("KILL_PULLER", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * KILL_PUSHER.
     */
    public boolean killPusher(int handle) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("HANDLE", handle);
        return m_connection.applyForBool("KILL_PUSHER", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * LiteObjRevert on objectId.
     */
    public ITypedData lightObjRevert(IDfId objectId, String typeName, int vstamp, IDfGetObjectOptions options) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("TYPE_NAME", typeName);
        arguments.setInt("VSTAMP", vstamp);
        // The option fields are added after TYPE_NAME and VSTAMP, and a null options object adds
        // nothing.
        setOptions(arguments, options);
        return m_connection.applyForObject("LiteObjRevert", objectId, arguments, true, true, false);
    }

    /**
     * LOCK_OBJECT on objectId.
     */
    public void lockObject(IDfId objectId, String typeName, int vstamp, boolean validateStamp) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("TYPE_NAME", typeName);
        arguments.setInt("VSTAMP", vstamp);
        arguments.setBoolean("VALIDATE_STAMP", validateStamp);
        // VALIDATE_STAMP always goes, so false is sent explicitly.
        m_connection.apply("LOCK_OBJECT", objectId, arguments, true, true, false);
    }

    /**
     * MAKE_PULLER on storeId.
     */
    public int makePuller(IDfId storeId, IDfId contentId, IDfId sysobjId, IDfId formatId, int storeTicket, boolean isOffline, boolean isOther, boolean compression, boolean noAccessUpdate) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // Null content, sysobj and format ids each become DF_NULLID. The store is the target and
        // the answer is an int.
        arguments.setId("CONTENT_ID", (contentId != null) ? contentId : DfId.DF_NULLID);
        arguments.setId("SYSOBJ_ID", (sysobjId != null) ? sysobjId : DfId.DF_NULLID);
        arguments.setId("FORMAT_ID", (formatId != null) ? formatId : DfId.DF_NULLID);
        arguments.setInt("STORE_TICKET", storeTicket);
        arguments.setBoolean("IS_OFFLINE", isOffline);
        arguments.setBoolean("IS_OTHER", isOther);
        arguments.setBoolean("COMPRESSION", compression);
        arguments.setBoolean("NO_ACCESS_UPDATE", noAccessUpdate);
        return m_connection.applyForInt("MAKE_PULLER", storeId, arguments, true, true, false);
    }

    /**
     * MAKE_PUSHER on storeId.
     */
    public int makePusher(IDfId storeId, boolean compression) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setBoolean("COMPRESSION", compression);
        // Only COMPRESSION goes; the store is the target and an int comes back.
        return m_connection.applyForInt("MAKE_PUSHER", storeId, arguments, true, true, false);
    }

    /**
     * MIGRATE_CONTENT on objectId.
     */
    public ITypedDataIterator migrateContent(IDfId objectId, String storeName, String scope, boolean removeOriginal) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("STORE_NAME", storeName);
        arguments.setString("SCOPE", scope);
        arguments.setBoolean("REMOVE_ORIGINAL", removeOriginal);
        // Migration results arrive as a batched iterator, and REMOVE_ORIGINAL always goes.
        return m_connection.applyForCollection("MIGRATE_CONTENT", objectId, arguments, getBatchHint(), true, true, false, false);
    }

    /**
     * NEXT_ID.
     */
    public IDfId nextId(int tag, int count) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // TAG and COUNT go unchecked. nextId reads a single id back, while nextIdList sends the
        // same two attributes and reads a typed object.
        arguments.setInt("TAG", tag);
        arguments.setInt("COUNT", count);
        return m_connection.applyForId("NEXT_ID", DfId.DF_NULLID, arguments, true, true, true);
    }

    /**
     * NEXT_ID_LIST.
     */
    public ITypedData nextIdList(int tag, int count) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("TAG", tag);
        arguments.setInt("COUNT", count);
        return m_connection.applyForObject("NEXT_ID_LIST", DfId.DF_NULLID, arguments, true, true, true);
    }

    /**
     * ORIGINAL_CONTENT on contentId.
     */
    public IDfId originalContent(IDfId contentId, int pageNumber) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // PAGE_NUMBER goes as given, and an id is read back.
        arguments.setInt("PAGE_NUMBER", pageNumber);
        return m_connection.applyForId("ORIGINAL_CONTENT", contentId, arguments, true, true, true);
    }

    /**
     * OutputDoc on objectId.
     */
    public String outputDoc(IDfId objectId, String printer, boolean printCover, boolean saveOutput, int numCopies, int startingContentPage, int endingContentPage) throws DfException
    {
        // Every print setting goes, zero copies and zero page bounds included, and the answer is a
        // String.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("PRINTER", printer);
        arguments.setBoolean("PRINT_COVER", printCover);
        arguments.setBoolean("SAVE_OUTPUT", saveOutput);
        arguments.setInt("NUM_COPIES", numCopies);
        arguments.setInt("STARTING_CONTENT_PAGE", startingContentPage);
        arguments.setInt("ENDING_CONTENT_PAGE", endingContentPage);
        return m_connection.applyForString("OutputDoc", objectId, arguments, true, true, false);
    }

    /**
     * The server method named by methodName on objectId.
     */
    public ITypedData parameterizedCheckin(String methodName, IDfId objectId, ITypedData data) throws DfException
    {
        // The caller's data is sent as is with nothing added, and null data sends an empty object.
        // The server method name also comes from the caller and is not checked.
        ITypedData arguments = (data != null) ? data : new DynamicallyTypedData();
        return m_connection.applyForObject(methodName, objectId, arguments, true, true, false);
    }

    /**
     * The server method named by methodName on objectId.
     */
    public void parameterizedExpunge(String methodName, IDfId objectId, int vstamp, String typeName, boolean force, String reason, boolean forceDeleteChildren) throws DfException
    {
        // Unlike parameterizedCheckin, this builds its own arguments; only the method name comes
        // from the caller.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("VSTAMP", vstamp);
        arguments.setString("TYPE_NAME", typeName);
        arguments.setBoolean("FORCE", force);
        arguments.setString("REASON", reason);
        arguments.setBoolean("FORCE_DELETE_CHILDREN", forceDeleteChildren);
        m_connection.apply(methodName, objectId, arguments, true, true, false);
    }

    /**
     * The server method named by methodName on objectId.
     */
    public ITypedData parameterizedFetch(String methodName, IDfId objectId, String typeName, boolean usePersistentCache, int vstamp, IDfGetObjectOptions options) throws DfException
    {
        // USE_PERSISTENT_CACHE and VSTAMP always go, the option fields follow, and the object
        // comes back whole.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("TYPE_NAME", typeName);
        arguments.setBoolean("USE_PERSISTENT_CACHE", usePersistentCache);
        arguments.setInt("VSTAMP", vstamp);
        setOptions(arguments, options);
        // The last flag is true here, whereas the other parameterized calls pass false.
        return m_connection.applyForObject(methodName, objectId, arguments, true, true, true);
    }

    /**
     * The server method named by methodName on objectId.
     */
    public void parameterizedPrune(String methodName, IDfId objectId, boolean keepLabels) throws DfException
    {
        // KEEP_LABELS is the only argument, and the answer is not read.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setBoolean("KEEP_LABELS", keepLabels);
        m_connection.apply(methodName, objectId, arguments, true, true, false);
    }

    /**
     * The server method named by methodName on objectId.
     */
    public void parameterizedSave(String methodName, IDfId objectId, ITypedData data, int typeCacheVStamp) throws DfException
    {
        // TYPE_CACHE_VSTAMP is written into the caller's data object, so that object holds the
        // stamp after the call; with null data, a fresh object carries just the stamp.
        ITypedData arguments = (data != null) ? data : new DynamicallyTypedData();
        arguments.setInt("TYPE_CACHE_VSTAMP", typeCacheVStamp);
        m_connection.apply(methodName, objectId, arguments, true, true, false);
    }

    /**
     * PolicyInstall on policyId.
     */
    public void policyInstall(IDfId policyId, boolean notify) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // NOTIFY always goes; policyUninstall sends the same single flag under its own name.
        arguments.setBoolean("NOTIFY", notify);
        m_connection.apply("PolicyInstall", policyId, arguments, true, true, false);
    }

    /**
     * PolicySubtypes on policyId.
     */
    public String policySubtypes(IDfId policyId) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // No arguments go, and the subtypes come back in a single String.
        return m_connection.applyForString("PolicySubtypes", policyId, arguments, true, true, true);
    }

    /**
     * PolicyUninstall on policyId.
     */
    public void policyUninstall(IDfId policyId, boolean notify) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setBoolean("NOTIFY", notify);
        m_connection.apply("PolicyUninstall", policyId, arguments, true, true, false);
    }

    /**
     * PolicyValidate on policyId.
     */
    public void policyValidate(IDfId policyId) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // Sends an empty argument object and reads no answer.
        m_connection.apply("PolicyValidate", policyId, arguments, true, true, false);
    }

    /**
     * ProcStateOp on processId: the operation (validate, invalidate, install or uninstall) goes in
     * OPERATION; ACTIVITIES asks that validate or install take the process's activities along,
     * RESUME_HALTED that install resume the workflows halted on the process.
     */
    public void procStateOp(IDfId processId, String operation, boolean activities, boolean resumeHalted) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // The operation is not checked here, and both flags go whatever the operation is, false
        // included.
        arguments.setString("OPERATION", operation);
        arguments.setBoolean("ACTIVITIES", activities);
        arguments.setBoolean("RESUME_HALTED", resumeHalted);
        m_connection.apply("ProcStateOp", processId, arguments, true, true, false);
    }

    /**
     * PROCESS_NEW_SERVER_MESSAGE.
     */
    public String processNewServerMessage(ITypedData message) throws DfException
    {
        // The caller's message object is itself what is sent; null sends an empty one.
        ITypedData arguments = (message != null) ? message : new DynamicallyTypedData();
        return m_connection.applyForString("PROCESS_NEW_SERVER_MESSAGE", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * PURGE_MESSAGES.
     */
    public int purgeMessages(String queueName, String predicates) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("QUEUE_NAME", queueName);
        arguments.setString("PREDICATES", predicates);
        // Same QUEUE_NAME and PREDICATES as getMessageCount, but the last flag is false here; the
        // int answer is returned as is.
        return m_connection.applyForInt("PURGE_MESSAGES", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * ReferenceFetchInfo on sourceId.
     */
    public ITypedData referenceFetchInfo(IDfId sourceId, String versionLabel, String bindingCondition, boolean refresh) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("VERSION_LABEL", versionLabel);
        arguments.setString("BINDING_CONDITION", bindingCondition);
        arguments.setBoolean("REFRESH", refresh);
        // REFRESH always goes, and the reply is one typed object.
        return m_connection.applyForObject("ReferenceFetchInfo", sourceId, arguments, true, true, true);
    }

    /**
     * ReferenceRefresh on mirrorId.
     */
    public void referenceRefresh(IDfId mirrorId, ITypedData data) throws DfException
    {
        // The caller's data goes as is; referenceRefreshAcl does the same under its own method
        // name.
        ITypedData arguments = (data != null) ? data : new DynamicallyTypedData();
        m_connection.apply("ReferenceRefresh", mirrorId, arguments, true, true, false);
    }

    /**
     * ReferenceRefreshAcl on mirrorId.
     */
    public void referenceRefreshAcl(IDfId mirrorId, ITypedData data) throws DfException
    {
        ITypedData arguments = (data != null) ? data : new DynamicallyTypedData();
        m_connection.apply("ReferenceRefreshAcl", mirrorId, arguments, true, true, false);
    }

    /**
     * RelationCopy on objectId.
     */
    public void relationCopy(IDfId objectId, IDfId copyId) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // A null copy id goes as DF_NULLID.
        arguments.setId("COPY_ID", (copyId != null) ? copyId : DfId.DF_NULLID);
        m_connection.apply("RelationCopy", objectId, arguments, true, true, false);
    }

    /**
     * ReplicaRefreshPostD6 on objectId.
     */
    public void replicaRefreshPostD6(IDfId objectId, ITypedData data) throws DfException
    {
        ITypedData arguments = (data != null) ? data : new DynamicallyTypedData();
        m_connection.apply("ReplicaRefreshPostD6", objectId, arguments, true, true, false);
    }

    /**
     * RetainerObjSetStatus on retainerId.
     */
    public void retainerObjSetStatus(IDfId retainerId, String typeName, int status) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // The type name is filed under OBJECT_TYPE, not TYPE_NAME as in the other calls, so the
        // server sees it under that name.
        arguments.setString("OBJECT_TYPE", typeName);
        arguments.setInt("STATUS", status);
        m_connection.apply("RetainerObjSetStatus", retainerId, arguments, true, true, false);
    }

    /**
     * SAVE_CONT_ATTRS_V6 on contentId.
     */
    public ITypedData saveContAttrsV6(IDfId contentId, ITypedData data) throws DfException
    {
        // The caller's data goes as is, and the reply is a typed object.
        ITypedData arguments = (data != null) ? data : new DynamicallyTypedData();
        return m_connection.applyForObject("SAVE_CONT_ATTRS_V6", contentId, arguments, true, true, false);
    }

    /**
     * SEEK.
     */
    public long seek(int handle, long offset, int whence) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("HANDLE", handle);
        // OFFSET is set as a long and the answer is read as a long, so offsets beyond the int
        // range pass through; WHENCE goes unchanged.
        arguments.setLong("OFFSET", offset);
        arguments.setInt("WHENCE", whence);
        return m_connection.applyForLong("SEEK", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * SEEK_64.
     */
    public long seek64(int handle, long offset, int whence) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("HANDLE", handle);
        arguments.setLong("OFFSET", offset);
        arguments.setInt("WHENCE", whence);
        // Same three attributes as seek; only the server method name differs.
        return m_connection.applyForLong("SEEK_64", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * SET_DYNAMIC_GROUPS.
     */
    public void setDynamicGroups(List<String> addedGroups, List<String> removedGroups, boolean replace, boolean checkOnly) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // Each group name is appended as text, and a null list adds nothing. Added [g1] with
        // removed null sends ADDED_GROUPS g1 and no REMOVED_GROUPS.
        appendValues(arguments, "ADDED_GROUPS", addedGroups);
        appendValues(arguments, "REMOVED_GROUPS", removedGroups);
        arguments.setBoolean("REPLACE", replace);
        arguments.setBoolean("CHECK_ONLY", checkOnly);
        m_connection.apply("SET_DYNAMIC_GROUPS", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * SET_LOCALE.
     */
    public void setLocale(ITypedData locale) throws DfException
    {
        // The locale object is itself what is sent; null sends an empty one, and
        // setSessionParameters follows the same pattern.
        ITypedData arguments = (locale != null) ? locale : new DynamicallyTypedData();
        m_connection.apply("SET_LOCALE", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * SET_SESSION_PARAMETERS.
     */
    public void setSessionParameters(ITypedData parameters) throws DfException
    {
        ITypedData arguments = (parameters != null) ? parameters : new DynamicallyTypedData();
        m_connection.apply("SET_SESSION_PARAMETERS", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * SET_STORAGE_STATE on storeId.
     */
    public void setStorageState(IDfId storeId, String storeName, boolean readOnly, boolean offline) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // STORE_NAME goes alongside the store id target, and both flags always go.
        arguments.setString("STORE_NAME", storeName);
        arguments.setBoolean("READ_ONLY", readOnly);
        arguments.setBoolean("OFFLINE", offline);
        m_connection.apply("SET_STORAGE_STATE", storeId, arguments, true, true, false);
    }

    /**
     * START_PULL.
     */
    public boolean startPull(int handle, IDfId contentId, IDfId sysobjId, IDfId formatId, int storeTicket, boolean isOffline, boolean isOther, boolean compression, boolean noAccessUpdate) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // Sends the same content, sysobj, format, ticket and flag attributes as makePuller plus
        // HANDLE, with the target being the null id instead of a store; null ids become DF_NULLID.
        arguments.setInt("HANDLE", handle);
        arguments.setId("CONTENT_ID", (contentId != null) ? contentId : DfId.DF_NULLID);
        arguments.setId("SYSOBJ_ID", (sysobjId != null) ? sysobjId : DfId.DF_NULLID);
        arguments.setId("FORMAT_ID", (formatId != null) ? formatId : DfId.DF_NULLID);
        arguments.setInt("STORE_TICKET", storeTicket);
        arguments.setBoolean("IS_OFFLINE", isOffline);
        arguments.setBoolean("IS_OTHER", isOther);
        arguments.setBoolean("COMPRESSION", compression);
        arguments.setBoolean("NO_ACCESS_UPDATE", noAccessUpdate);
        return m_connection.applyForBool("START_PULL", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * START_PUSH.
     */
    public boolean startPush(int handle, IDfId contentId, IDfId formatId, int storeTicket, int sizeLow, int sizeHigh, boolean isOther, boolean compression, String encodedContentAttrs, ITypedData extraData, int partitionId) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("HANDLE", handle);
        arguments.setId("CONTENT_ID", (contentId != null) ? contentId : DfId.DF_NULLID);
        arguments.setId("FORMAT_ID", (formatId != null) ? formatId : DfId.DF_NULLID);
        arguments.setInt("STORE_TICKET", storeTicket);
        // The size travels as two ints, SIZE_LOW and SIZE_HIGH, passed through as given.
        arguments.setInt("SIZE_LOW", sizeLow);
        arguments.setInt("SIZE_HIGH", sizeHigh);
        arguments.setBoolean("IS_OTHER", isOther);
        arguments.setBoolean("COMPRESSION", compression);
        arguments.setString("ENCODED_CONTENT_ATTRS", encodedContentAttrs);
        // extraData is nested as one object attribute and goes to setObject even when null.
        arguments.setObject("EXTRA_DATA", extraData);
        // PARTITION_ID always goes, zero included.
        arguments.setInt("PARTITION_ID", partitionId);
        return m_connection.applyForBool("START_PUSH", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * SysObjAddNote on noteId.
     */
    public void sysObjAddNote(IDfId noteId, IDfId targetId, boolean keepPermanent) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // The note is the target, and the other id goes as TARGET_ID, or as DF_NULLID when it is
        // null.
        arguments.setId("TARGET_ID", (targetId != null) ? targetId : DfId.DF_NULLID);
        arguments.setBoolean("KEEP_PERMANENT", keepPermanent);
        m_connection.apply("SysObjAddNote", noteId, arguments, true, true, false);
    }

    /**
     * SysObjBuildAssembly on objectId.
     */
    public ITypedDataIterator sysObjBuildAssembly(IDfId objectId, IDfId virtualDocumentId, int interruptFrequency, String qualification, String nodeSortList) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // A null virtual document id becomes DF_NULLID, and the results come back as a batched
        // iterator.
        arguments.setId("VIRTUAL_DOCUMENT_ID", (virtualDocumentId != null) ? virtualDocumentId : DfId.DF_NULLID);
        arguments.setInt("INTERRUPT_FREQUENCY", interruptFrequency);
        arguments.setString("QUALIFICATION", qualification);
        arguments.setString("NODE_SORT_LIST", nodeSortList);
        return m_connection.applyForCollection("SysObjBuildAssembly", objectId, arguments, getBatchHint(), true, true, false, false);
    }

    /**
     * SysObjExpungeAssembly on objectId.
     */
    public void sysObjExpungeAssembly(IDfId objectId) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        m_connection.apply("SysObjExpungeAssembly", objectId, arguments, true, true, false);
    }

    /**
     * SysObjFlushCache.
     */
    public void sysObjFlushCache(boolean all, IDfId objectId) throws DfException
    {
        // The call is aimed at the null id. The object, if there is one, goes as OBJECT_ID beside
        // the ALL flag, with null sent as DF_NULLID.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setBoolean("ALL", all);
        arguments.setId("OBJECT_ID", (objectId != null) ? objectId : DfId.DF_NULLID);
        m_connection.apply("SysObjFlushCache", DfId.DF_NULLID, arguments, true, true, false);
    }

    /**
     * SysObjGetPermit on objectId.
     */
    public int sysObjGetPermit(IDfId objectId, String userName) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("USER_NAME", userName);
        // Same shape as aclObjGetPermit, except that the argument is named USER_NAME.
        return m_connection.applyForInt("SysObjGetPermit", objectId, arguments, true, true, true);
    }

    /**
     * SysObjGetXPermit on objectId.
     */
    public int sysObjGetXPermit(IDfId objectId, String userName) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("USER_NAME", userName);
        return m_connection.applyForInt("SysObjGetXPermit", objectId, arguments, true, true, true);
    }

    /**
     * SysObjMount on objectId.
     */
    public void sysObjMount(IDfId objectId, String path) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // PATH goes as given.
        arguments.setString("PATH", path);
        m_connection.apply("SysObjMount", objectId, arguments, true, true, false);
    }

    /**
     * SysObjProcACL on objectId.
     */
    public ITypedData sysObjProcACL(IDfId objectId, ITypedData data) throws DfException
    {
        ITypedData arguments = (data != null) ? data : new DynamicallyTypedData();
        return m_connection.applyForObject("SysObjProcACL", objectId, arguments, true, true, false);
    }

    /**
     * SysObjRemoveNote on noteId.
     */
    public void sysObjRemoveNote(IDfId noteId, IDfId targetId) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // Sets TARGET_ID as sysObjAddNote does, but without KEEP_PERMANENT.
        arguments.setId("TARGET_ID", (targetId != null) ? targetId : DfId.DF_NULLID);
        m_connection.apply("SysObjRemoveNote", noteId, arguments, true, true, false);
    }

    /**
     * SysObjRevert on objectId.
     */
    public ITypedData sysObjRevert(IDfId objectId, String typeName, int vstamp, IDfGetObjectOptions options) throws DfException
    {
        // Same arguments as lightObjRevert under a different server method name.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("TYPE_NAME", typeName);
        arguments.setInt("VSTAMP", vstamp);
        setOptions(arguments, options);
        return m_connection.applyForObject("SysObjRevert", objectId, arguments, true, true, false);
    }

    /**
     * SysObjUnlock on objectId.
     */
    public void sysObjUnlock(IDfId objectId, boolean sendMail, String compoundValue, String specialValue) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setBoolean("SEND_MAIL", sendMail);
        // COMPOUND_VALUE and SPECIAL_VALUE are plain strings sent as given, null included.
        arguments.setString("COMPOUND_VALUE", compoundValue);
        arguments.setString("SPECIAL_VALUE", specialValue);
        m_connection.apply("SysObjUnlock", objectId, arguments, true, true, false);
    }

    /**
     * SysObjAttach on objectId.
     */
    public void sysObjectAttachPolicy(IDfId objectId, IDfId policyId, String stateName, String scope) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // A null policy id becomes DF_NULLID, and the state name and scope go as given.
        arguments.setId("POLICY_ID", (policyId != null) ? policyId : DfId.DF_NULLID);
        arguments.setString("STATE_NAME", stateName);
        arguments.setString("SCOPE", scope);
        m_connection.apply("SysObjAttach", objectId, arguments, true, true, false);
    }

    /**
     * SysObjDemote on objectId. A null state name with the schedule flag set cancels the demotion
     * scheduled for the date.
     */
    public void sysObjectDemote(IDfId objectId, String stateName, boolean toBase, boolean schedule, IDfTime scheduleDate) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("STATE_NAME", stateName);
        arguments.setBoolean("TO_BASE", toBase);
        arguments.setBoolean("SCHEDULE", schedule);
        // SCHEDULE_DATE goes whatever SCHEDULE is; nothing here ties the two together.
        arguments.setTime("SCHEDULE_DATE", scheduleDate);
        m_connection.apply("SysObjDemote", objectId, arguments, true, true, false);
    }

    /**
     * DETACH_POLICY on objectId.
     */
    public void sysObjectDetachPolicy(IDfId objectId) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // The server method name here is DETACH_POLICY rather than a SysObj name, and no arguments
        // go.
        m_connection.apply("DETACH_POLICY", objectId, arguments, true, true, false);
    }

    /**
     * SysObjPromote on objectId.
     */
    public void sysObjectPromote(IDfId objectId, String stateName, boolean override, boolean testOnly, boolean schedule, IDfTime scheduleDate) throws DfException
    {
        // Sends the same attributes as sysObjectSuspend; promote and suspend differ here only by
        // method name.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("STATE_NAME", stateName);
        arguments.setBoolean("OVERRIDE", override);
        arguments.setBoolean("TEST_ONLY", testOnly);
        arguments.setBoolean("SCHEDULE", schedule);
        arguments.setTime("SCHEDULE_DATE", scheduleDate);
        m_connection.apply("SysObjPromote", objectId, arguments, true, true, false);
    }

    /**
     * SysObjResume on objectId.
     */
    public void sysObjectResume(IDfId objectId, String stateName, boolean toBase, boolean override, boolean testOnly, boolean schedule, IDfTime scheduleDate) throws DfException
    {
        // Sends the same attributes as sysObjectPromote with TO_BASE added.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("STATE_NAME", stateName);
        arguments.setBoolean("TO_BASE", toBase);
        arguments.setBoolean("OVERRIDE", override);
        arguments.setBoolean("TEST_ONLY", testOnly);
        arguments.setBoolean("SCHEDULE", schedule);
        arguments.setTime("SCHEDULE_DATE", scheduleDate);
        m_connection.apply("SysObjResume", objectId, arguments, true, true, false);
    }

    /**
     * SysObjSuspend on objectId.
     */
    public void sysObjectSuspend(IDfId objectId, String stateName, boolean override, boolean testOnly, boolean schedule, IDfTime scheduleDate) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("STATE_NAME", stateName);
        arguments.setBoolean("OVERRIDE", override);
        arguments.setBoolean("TEST_ONLY", testOnly);
        arguments.setBoolean("SCHEDULE", schedule);
        arguments.setTime("SCHEDULE_DATE", scheduleDate);
        m_connection.apply("SysObjSuspend", objectId, arguments, true, true, false);
    }

    /**
     * TOUCH_CONTENT on objectId.
     */
    public void touchContent(IDfId objectId, IDfTime accessDate) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // ACCESS_DATE is the only argument.
        arguments.setTime("ACCESS_DATE", accessDate);
        m_connection.apply("TOUCH_CONTENT", objectId, arguments, true, true, false);
    }

    /**
     * TRIGGER_CONDITIONAL_RETENTION on objectId.
     */
    public ITypedData triggerConditionalRetention(IDfId objectId) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // No arguments go, and a typed object comes back.
        return m_connection.applyForObject("TRIGGER_CONDITIONAL_RETENTION", objectId, arguments, true, true, false);
    }

    /**
     * dmUnAdudit on objectId.
     */
    public void unaudit(IDfId objectId, String event, String controllingApp, String policyId, String stateName) throws DfException
    {
        // Sends only the four strings that audit also sends; AUDIT_SUBTYPES, the attribute list,
        // the authentication int and the signing flags are not part of this call.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("EVENT", event);
        arguments.setString("CONTROLLING_APP", controllingApp);
        arguments.setString("POLICY_ID", policyId);
        arguments.setString("STATE_NAME", stateName);
        m_connection.apply("dmUnAdudit", objectId, arguments, true, true, false);
    }

    /**
     * VerifyAuditRecord on auditId.
     */
    public boolean verifyAuditRecord(IDfId auditId) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // No arguments go; the record id is the target and a boolean comes back.
        return m_connection.applyForBool("VerifyAuditRecord", auditId, arguments, true, true, true);
    }

    /**
     * VERIFY_E_SIGNATURE on objectId.
     */
    public void verifyESignature(IDfId objectId) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // The answer is not read, so a failed verification can reach the caller only as a
        // DfException, if the connection raises one.
        m_connection.apply("VERIFY_E_SIGNATURE", objectId, arguments, true, true, true);
    }

    /**
     * WflowActStateOp on workflowId.
     */
    public void wflowActStateOp(IDfId workflowId, int action, int activitySeqNo, int suspendInterval, boolean manualComplete, String aliasSet) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // ACTION and ACTIVITY_SEQ_NO are ints sent unchecked, and MANUAL_COMPLETE always goes.
        arguments.setInt("ACTION", action);
        arguments.setInt("ACTIVITY_SEQ_NO", activitySeqNo);
        arguments.setInt("SUSPEND_INTERVAL", suspendInterval);
        arguments.setBoolean("MANUAL_COMPLETE", manualComplete);
        arguments.setString("ALIAS_SET", aliasSet);
        m_connection.apply("WflowActStateOp", workflowId, arguments, true, true, false);
    }

    /**
     * WflowAddAttachment on workflowId.
     */
    public IDfId wflowAddAttachment(IDfId workflowId, String componentType, IDfId componentId, String componentName) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("COMPONENT_TYPE", componentType);
        // A null component id becomes DF_NULLID, and the answer is read as an id.
        arguments.setId("COMPONENT_ID", (componentId != null) ? componentId : DfId.DF_NULLID);
        arguments.setString("COMPONENT_NAME", componentName);
        return m_connection.applyForId("WflowAddAttachment", workflowId, arguments, true, true, false);
    }

    /**
     * WflowAddPackage on workflowId.
     */
    public IDfId wflowAddPackage(IDfId workflowId, String startActivityName, String inputPortName, String packageName, String packageType, IDfId noteId, boolean persistentNote, IDfList componentIds, IDfList componentNames, int skillLevel, String aliasSet) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("START_ACTIVITY_NAME", startActivityName);
        arguments.setString("INPUT_PORT_NAME", inputPortName);
        arguments.setString("PACKAGE_NAME", packageName);
        arguments.setString("PACKAGE_TYPE", packageType);
        arguments.setId("NOTE_ID", (noteId != null) ? noteId : DfId.DF_NULLID);
        arguments.setBoolean("PERSISTENT_NOTE", persistentNote);
        // Ids and names go as two separate repeating attributes in list order, and nothing checks
        // that their counts match. A null IDfList for either one sends no values for it.
        appendValues(arguments, "COMPONENT_IDS", toList(componentIds));
        appendValues(arguments, "COMPONENT_NAMES", toList(componentNames));
        arguments.setInt("SKILL_LEVEL", skillLevel);
        arguments.setString("ALIAS_SET", aliasSet);
        return m_connection.applyForId("WflowAddPackage", workflowId, arguments, true, true, false);
    }

    /**
     * WflowRemoveAttachment on workflowId.
     */
    public void wflowRemoveAttachment(IDfId workflowId, IDfId attachmentId) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // A null attachment id becomes DF_NULLID.
        arguments.setId("ATTACHMENT_ID", (attachmentId != null) ? attachmentId : DfId.DF_NULLID);
        m_connection.apply("WflowRemoveAttachment", workflowId, arguments, true, true, false);
    }

    /**
     * WflowRemovePackage on workflowId.
     */
    public void wflowRemovePackage(IDfId workflowId, String activityName, String portName, String packageName) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("ACTIVITY_NAME", activityName);
        arguments.setString("PORT_NAME", portName);
        arguments.setString("PACKAGE_NAME", packageName);
        m_connection.apply("WflowRemovePackage", workflowId, arguments, true, true, false);
    }

    /**
     * WflowSetPerformers on workflowId.
     */
    public void wflowSetPerformers(IDfId workflowId, String activityName, IDfList performers) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("ACTIVITY_NAME", activityName);
        // A null performers list sends no PERFORMERS, and each performer is typed by its runtime
        // class.
        appendValues(arguments, "PERFORMERS", toList(performers));
        m_connection.apply("WflowSetPerformers", workflowId, arguments, true, true, false);
    }

    /**
     * WflowSetSkillLevel on objectId.
     */
    public void wflowSetSkillLevel(IDfId objectId, String packageName, int skillLevel) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("PACKAGE_NAME", packageName);
        arguments.setInt("SKILL_LEVEL", skillLevel);
        m_connection.apply("WflowSetSkillLevel", objectId, arguments, true, true, false);
    }

    /**
     * WflowSetSupervisor on workflowId.
     */
    public void wflowSetSupervisor(IDfId workflowId, String supervisorName) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("SUPERVISOR_NAME", supervisorName);
        m_connection.apply("WflowSetSupervisor", workflowId, arguments, true, true, false);
    }

    /**
     * WflowStateOp on workflowId.
     */
    public void wflowStateOpEx(IDfId workflowId, int action, String aliasSet, ITypedData extraArguments) throws DfException
    {
        // The extra arguments are written into, not copied: ACTION and ALIAS_SET are added to the
        // caller's object, which then goes to the server whole.
        ITypedData arguments = (extraArguments != null) ? extraArguments : new DynamicallyTypedData();
        arguments.setInt("ACTION", action);
        arguments.setString("ALIAS_SET", aliasSet);
        m_connection.apply("WflowStateOp", workflowId, arguments, true, true, false);
    }

    /**
     * WITEMAcquire on workitemId.
     */
    public void witemAcquire(IDfId workitemId) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // Acquire, pause and resume each send an empty argument object with the work item as
        // target.
        m_connection.apply("WITEMAcquire", workitemId, arguments, true, true, false);
    }

    /**
     * WITEMAddPackage on workitemId.
     */
    public IDfId witemAddPackage(IDfId workitemId, String packageName, String packageType, IDfList componentIds, IDfList componentNames, int skillLevel) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("PACKAGE_NAME", packageName);
        arguments.setString("PACKAGE_TYPE", packageType);
        // Same id and name lists as wflowAddPackage, without the start activity, port or note.
        appendValues(arguments, "COMPONENT_IDS", toList(componentIds));
        appendValues(arguments, "COMPONENT_NAMES", toList(componentNames));
        arguments.setInt("SKILL_LEVEL", skillLevel);
        return m_connection.applyForId("WITEMAddPackage", workitemId, arguments, true, true, false);
    }

    /**
     * WITEMComplete on workitemId.
     */
    public void witemComplete(IDfId workitemId, int returnValue, String osError, IDfId resultId, int userTime, double cost, String aliasSet) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("RETURN_VALUE", returnValue);
        arguments.setString("OS_ERROR", osError);
        // A null result id becomes DF_NULLID; COST goes as a double and USER_TIME as an int.
        arguments.setId("RESULT_ID", (resultId != null) ? resultId : DfId.DF_NULLID);
        arguments.setInt("USER_TIME", userTime);
        arguments.setDouble("COST", cost);
        arguments.setString("ALIAS_SET", aliasSet);
        m_connection.apply("WITEMComplete", workitemId, arguments, true, true, false);
    }

    /**
     * WITEMPause on workitemId.
     */
    public void witemPause(IDfId workitemId) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        m_connection.apply("WITEMPause", workitemId, arguments, true, true, false);
    }

    /**
     * WITEMReassign on workitemId.
     */
    public void witemReassign(IDfId workitemId, String user, String aliasSet) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("USER", user);
        arguments.setString("ALIAS_SET", aliasSet);
        m_connection.apply("WITEMReassign", workitemId, arguments, true, true, false);
    }

    /**
     * WITEMRemovePackage on workitemId.
     */
    public void witemRemovePackage(IDfId workitemId, String packageName) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("PACKAGE_NAME", packageName);
        m_connection.apply("WITEMRemovePackage", workitemId, arguments, true, true, false);
    }

    /**
     * WITEMRepeat on workitemId.
     */
    public void witemRepeat(IDfId workitemId, IDfList recipients) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // A null recipients list sends no RECIPIENTS.
        appendValues(arguments, "RECIPIENTS", toList(recipients));
        m_connection.apply("WITEMRepeat", workitemId, arguments, true, true, false);
    }

    /**
     * WITEMResume on workitemId.
     */
    public void witemResume(IDfId workitemId) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        m_connection.apply("WITEMResume", workitemId, arguments, true, true, false);
    }

    /**
     * WITEMSetOutput on workitemId.
     */
    public void witemSetOutput(IDfId workitemId, IDfList values) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // Values are typed one by one by runtime class, so an Integer goes as an int and a Double
        // 2.5 as the text 2.5.
        appendValues(arguments, "VALUES", toList(values));
        m_connection.apply("WITEMSetOutput", workitemId, arguments, true, true, false);
    }

    /**
     * WITEMSetPriority on workitemId.
     */
    public void witemSetPriority(IDfId workitemId, int priority) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("PRIORITY", priority);
        m_connection.apply("WITEMSetPriority", workitemId, arguments, true, true, false);
    }

    /**
     * Read on every call that returns an iterator, so a changed preference shows on the next such
     * call.
     */
    private static int getBatchHint()
    {
        return DfPreferences.getInstance().getBatchHintSize();
    }

    /**
     * Appends the values to a repeating attribute: ints and ids as such, anything else as text.
     */
    private static void appendValues(ITypedData arguments, String name, Collection<?> values)
    {
        // A null collection appends nothing and leaves the attribute absent, and an empty one does
        // the same.
        if (values == null)
            return;
        for (Object value : values)
        {
            // Only Integer and IDfId keep their type. A Long 5 goes as the text 5, a Boolean true
            // as true, and a null element as the text null, because String.valueOf turns null into
            // that word.
            if (value instanceof Integer)
                arguments.appendInt(name, ((Integer) value).intValue());
            else if (value instanceof IDfId)
                arguments.appendId(name, (IDfId) value);
            else
                arguments.appendString(name, String.valueOf(value));
        }
    }

    private static List<Object> toList(IDfList list) throws DfException
    {
        // A list is always returned, empty for a null or empty IDfList, so callers can pass it
        // straight to appendValues.
        List<Object> values = new ArrayList<Object>();
        if (list != null)
        {
            // getCount is called on each pass, and elements are taken in index order, so the
            // attribute keeps the IDfList's order.
            for (int i = 0; i < list.getCount(); i++)
                values.add(list.get(i));
        }
        return values;
    }

    private static void setOptions(ITypedData arguments, IDfGetObjectOptions options)
    {
        // A null options object adds nothing.
        if (options == null)
            return;
        // Type name and currency check value go only when non-null, but the partition id and the
        // cache flag always go. Options with neither string set still send PARTITION_ID and
        // CACHE_PERSISTENTLY.
        if (options.getTypeName() != null)
            arguments.setString("OPTIONS_TYPE_NAME", options.getTypeName());
        arguments.setInt("PARTITION_ID", options.getPartitionId());
        if (options.getCurrencyCheckValue() != null)
            arguments.setString("CURRENCY_CHECK_VALUE", options.getCurrencyCheckValue());
        arguments.setBoolean("CACHE_PERSISTENTLY", options.getCachePersistently());
    }

    /**
     * Property names go to PROPERTY_NAME and their values, in the same order, to PROPERTY_VALUE.
     */
    private static void setProperties(ITypedData arguments, Map<String, String> properties)
    {
        // A null map adds nothing.
        if (properties == null)
            return;
        // Both attributes grow in the same pass, so the nth name pairs with the nth value. Across
        // entries the order is the map's iteration order: {a=1, b=2} may go as names b, a with
        // values 2, 1, but the pairs never get mixed up.
        for (Map.Entry<String, String> property : properties.entrySet())
        {
            arguments.appendString("PROPERTY_NAME", property.getKey());
            arguments.appendString("PROPERTY_VALUE", property.getValue());
        }
    }

    private static void setTargets(ITypedData arguments, IDfXQueryTargets targets)
    {
        if (targets == null)
            return;
        // TARGET_TYPE always goes once targets exist; the names go through appendValues, so a null
        // names collection adds no TARGET_NAME.
        arguments.setInt("TARGET_TYPE", targets.getTargetType());
        appendValues(arguments, "TARGET_NAME", targets.getNames());
    }

    private static void setEndUserInfo(ITypedData arguments, EndUserInfo endUserInfo)
    {
        if (endUserInfo == null)
            return;
        // Each of the three values is skipped when null, so a partly filled EndUserInfo sends only
        // what it holds.
        if (endUserInfo.getClientIpAddress() != null)
            arguments.setString("CLIENT_IP_ADDRESS", endUserInfo.getClientIpAddress());
        if (endUserInfo.getClientLocation() != null)
            arguments.setString("CLIENT_LOCATION", endUserInfo.getClientLocation());
        if (endUserInfo.getClientProduct() != null)
            arguments.setString("CLIENT_PRODUCT", endUserInfo.getClientProduct());
    }

    /**
     * Set once in the constructor and never replaced.
     */
    private final IDocbaseConnection m_connection;
}
