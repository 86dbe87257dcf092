/*
 * Asks the repository which servers can take a content write for a store, using an IApply obtained
 * for "GET_DIST_WRITE_MAP", and feeds each returned row into a ContentInfoFactory sink. fillSink
 * drives the flow: getCollection resolves a related session, records the login user and store name
 * on the sink, appends request_time, expire_delta and store_name to the IApply and runs it, and
 * processCollection then walks the rows through processCollection2 and processRow before closing
 * the collection. Exceptions while building or running the request, and DfExceptions while reading
 * rows, are logged rather than thrown, so the sink simply ends with fewer or no rows. Every method
 * wraps its body the same way: a JoinPoint is built lazily and passed to TracingAspect's before,
 * afterReturning and afterThrowing hooks, each gated by BaseTracingAspect's guard, and any
 * Throwable is rethrown unchanged.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.content;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.util.IApply;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the store id, the repository id and one IApply created in the constructor; each
 * getCollection call appends its arguments to that same IApply before running it.
 */
final class GetDistWriteMap {
    /**
     * Operation name for the IApply and for log arguments, though the constructor and
     * processCollection pass the same text as literals rather than through this constant.
     */
    static final String GET_DIST_WRITE_MAP = "GET_DIST_WRITE_MAP";
    /**
     * Column names that processRow reads from each result row; processRow uses matching literals,
     * so changing a column name means editing both places.
     */
    static final String WRITE_MODE = "writeMode";
    static final String DATA_HASH_KEY = "data_hashKey";
    static final String SERVER_NAME = "server_name";
    /**
     * May be null or a null id, in which case getStoreName yields an empty store name instead of
     * looking one up.
     */
    private final IDfId m_storeId;
    private final IDocbaseId m_docbaseId;
    private final IApply m_apply;
    /**
     * Tracing descriptors for the constructor and each method, set once by initJoinPoints when the
     * class loads and handed to Factory.makeJP whenever a hook runs.
     */
    private static JoinPoint.StaticPart constructorJp;
    private static JoinPoint.StaticPart fillSinkJp;
    private static JoinPoint.StaticPart getCollectionJp;
    private static JoinPoint.StaticPart appendJp;
    private static JoinPoint.StaticPart getStoreNameJp;
    private static JoinPoint.StaticPart processCollectionJp;
    private static JoinPoint.StaticPart processCollection2Jp;
    private static JoinPoint.StaticPart processRowJp;

    /**
     * Keeps both ids and obtains the IApply; a Throwable from AcsFactory.getApply goes to the
     * afterThrowing hook and is then rethrown, so no instance is created.
     */
    GetDistWriteMap(IDfId storeId, IDocbaseId docbaseId) {
        // Built only the first time a hook actually runs, so with tracing off no JoinPoint is ever
        // created; once built, the later hooks in the same call reuse it.
        JoinPoint joinPoint = null ;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(constructorJp, this, this, storeId, docbaseId)) : joinPoint);
            }

            this.m_storeId = storeId;
            this.m_docbaseId = docbaseId;
            this.m_apply = AcsFactory.getApply("GET_DIST_WRITE_MAP");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint == null ? (joinPoint = Factory.makeJP(constructorJp, this, this, storeId, docbaseId)) : joinPoint);
            }
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint == null ? (joinPoint = Factory.makeJP(constructorJp, this, this, storeId, docbaseId)) : joinPoint);
            }

            throw ex;
        }
    }

    /**
     * Entry point for callers. It declares no checked exception, so a caller cannot tell a failed
     * request from an empty result except by what the sink holds afterwards.
     */
    void fillSink(IDfSession session, ContentInfoFactory sink) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(fillSinkJp, this, this, session, sink)) : joinPoint);
            }

            IDfCollection collection = this.getCollection(session, sink);
            // A null collection means the request failed and was logged in getCollection, or the
            // IApply returned null; the sink then gets no rows, though set may already have been
            // called on it.
            if (collection != null) {
                this.processCollection(collection, sink);
            }

            // A void method has no result, so null is what the afterReturning hook receives.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? (joinPoint = Factory.makeJP(fillSinkJp, this, this, session, sink)) : joinPoint);
            }

        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint == null ? (joinPoint = Factory.makeJP(fillSinkJp, this, this, session, sink)) : joinPoint);
            }

            throw ex;
        }
    }

    /**
     * Returns the rows for the request, or null on any Exception, which is logged here; only a
     * Throwable that is not an Exception leaves this method.
     */
    private IDfCollection getCollection(IDfSession dfSession, ContentInfoFactory sink) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(getCollectionJp, this, this, dfSession, sink)) : joinPoint);
            }

            IDfCollection collection = null;

            try {
                // The request runs on the session tied to m_docbaseId rather than directly on the
                // caller's session, and the login name is taken from that related session.
                IDfSession session = AcsFactory.getRelatedSession(dfSession, this.m_docbaseId);
                String loginName = session.getLoginUserName();
                String storeName = this.getStoreName(session);
                // The sink receives the login and store names before the IApply runs, so it holds
                // them even if the request later fails.
                sink.set(loginName, storeName);
                // Request time and delta period are read back from the sink, so they must be on it
                // before fillSink is called for the request to carry them.
                this.append(sink.getRequestTime(), sink.getDeltaPeriod(), storeName);

                try {
                    collection = this.m_apply.apply(session, null, this.m_docbaseId);
                } catch (DfException applyEx) {
                    // Chooses the log level by message id: no write locations is logged at info
                    // with the store name, no write access at info with login and store names, and
                    // any other DfException at error. In every branch the collection stays null.
                    String error = applyEx.getMessageId();
                    if ("DM_CONT_GDWM_NO_WRITE_LOCATIONS".equals(error)) {
                        DfLogger.info(this, "DM_CONT_GDWM_NO_WRITE_LOCATIONS", new String[] {storeName}, applyEx);
                    } else if ("DM_CONT_GDWM_NO_WRITE_ACCESS".equals(error)) {
                        DfLogger.info(this, "DM_CONT_GDWM_NO_WRITE_ACCESS", new String[] {loginName, storeName}, applyEx);
                    } else {
                        DfLogger.error(this, "DfException in getCollection()", null, applyEx);
                    }
                }
            } catch (Exception otherEx) {
                DfLogger.error(this, "Exception in getCollection()", null, otherEx);
            }

            Object result = collection;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? (joinPoint = Factory.makeJP(getCollectionJp, this, this, dfSession, sink)) : joinPoint);
            }

            return (IDfCollection)result;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint == null ? (joinPoint = Factory.makeJP(getCollectionJp, this, this, dfSession, sink)) : joinPoint);
            }

            throw ex;
        }
    }

    /**
     * Sets the three named request arguments on the IApply; it must run before apply so the query
     * sees them. The values pass through unchanged, including an empty store name.
     */
    private void append(String requestTime, String deltaPeriod, String storeName) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(appendJp, this, this, new Object[]{requestTime, deltaPeriod, storeName})) : joinPoint);
            }

            this.m_apply.append("request_time", requestTime);
            this.m_apply.append("expire_delta", deltaPeriod);
            this.m_apply.append("store_name", storeName);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? (joinPoint = Factory.makeJP(appendJp, this, this, new Object[]{requestTime, deltaPeriod, storeName})) : joinPoint);
            }

        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint == null ? (joinPoint = Factory.makeJP(appendJp, this, this, new Object[]{requestTime, deltaPeriod, storeName})) : joinPoint);
            }

            throw ex;
        }
    }

    /**
     * Resolves the store name for m_storeId. For example a null m_storeId, or one whose isNull()
     * is true, gives "" without a lookup; any other id is looked up through StorageApiFactory, and
     * a DfException from that lookup reaches getCollection, which logs it.
     */
    private String getStoreName(IDfSession session) throws DfException {
        JoinPoint joinPoint = null ;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(getStoreNameJp, this, this, session)) : joinPoint);
            }

            String storeName = this.m_storeId != null && !this.m_storeId.isNull() ? StorageApiFactory.getInstance().getStoreName(session, this.m_storeId) : "";
            Object result = storeName;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? (joinPoint = Factory.makeJP(getStoreNameJp, this, this, session)) : joinPoint);
            }

            return (String)result;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint == null ? (joinPoint = Factory.makeJP(getStoreNameJp, this, this, session)) : joinPoint);
            }

            throw ex;
        }
    }

    /**
     * Processes all rows and always closes the collection in the finally block, whether row
     * processing completes, fails with a logged DfException, or throws an unchecked exception,
     * which then propagates after the close.
     */
    private void processCollection(IDfCollection collection, ContentInfoFactory sink) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(processCollectionJp, this, this, collection, sink)) : joinPoint);
            }

            // Set when row processing failed, so a later failure to close is not logged as a
            // second error for the same request.
            boolean errorFound = false;

            try {
                try {
                    this.processCollection2(collection, sink);
                } catch (DfException processEx) {
                    errorFound = true;
                    DfLogger.error(this, "DFC_CANNOT_PROCESS_COLLECTION", new String[] {"GET_DIST_WRITE_MAP"}, processEx);
                }
            } finally {
                try {
                    // Runs even after an error, releasing the collection; a close failure is only
                    // logged, never thrown.
                    collection.close();
                } catch (DfException closeEx) {
                    if (!errorFound) {
                        DfLogger.error(this, "DFC_CANNOT_CLOSE_COLLECTION", new String[] {"GET_DIST_WRITE_MAP"}, closeEx);
                    }
                }

            }

            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? (joinPoint = Factory.makeJP(processCollectionJp, this, this, collection, sink)) : joinPoint);
            }

        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint == null ? (joinPoint = Factory.makeJP(processCollectionJp, this, this, collection, sink)) : joinPoint);
            }

            throw ex;
        }
    }

    /**
     * Advances the cursor until next() returns false; a DfException on any row stops the loop, and
     * rows already passed to the sink stay there.
     */
    private void processCollection2(IDfCollection collection, ContentInfoFactory sink) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(processCollection2Jp, this, this, collection, sink)) : joinPoint);
            }

            while (collection.next()) {
                this.processRow(collection, sink);
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? (joinPoint = Factory.makeJP(processCollection2Jp, this, this, collection, sink)) : joinPoint);
            }

        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint == null ? (joinPoint = Factory.makeJP(processCollection2Jp, this, this, collection, sink)) : joinPoint);
            }

            throw ex;
        }
    }

    /**
     * Reads the current row's server name, write mode and data hash key and passes them to
     * sink.add, one call per row. For example a row with server_name "acs1", writeMode 1 and
     * data_hashKey "h" becomes sink.add("acs1", 1, "h").
     */
    private void processRow(IDfCollection collection, ContentInfoFactory sink) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(processRowJp, this, this, collection, sink)) : joinPoint);
            }

            String acsName = collection.getString("server_name");
            int writeMode = collection.getInt("writeMode");
            String dataHashCode = collection.getString("data_hashKey");
            sink.add(acsName, writeMode, dataHashCode);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? (joinPoint = Factory.makeJP(processRowJp, this, this, collection, sink)) : joinPoint);
            }

        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint == null ? (joinPoint = Factory.makeJP(processRowJp, this, this, collection, sink)) : joinPoint);
            }

            throw ex;
        }
    }

    static {
        // Runs when the class loads, before any constructor or method, so every StaticPart is set
        // before a hook can use it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each StaticPart below is built from the source file name and this class, which the
        // tracing hooks then report.
        Factory factory = new Factory("GetDistWriteMap.java", GetDistWriteMap.class);
        // The signature strings give, in order, modifiers, method name, declaring type,
        // colon-separated parameter types and names, declared exceptions and return type; they
        // must match the method described, or the hooks report a wrong signature.
        fillSinkJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "fillSink", "com.seldevia.fc.client.acs.impl.inbound.write.content.GetDistWriteMap", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.acs.impl.inbound.write.content.ContentInfoFactory", "session:sink", "", "void"), 34);
        getCollectionJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCollection", "com.seldevia.fc.client.acs.impl.inbound.write.content.GetDistWriteMap", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.acs.impl.inbound.write.content.ContentInfoFactory", "dfSession:sink", "", "com.seldevia.fc.client.IDfCollection"), 44);
        appendJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "append", "com.seldevia.fc.client.acs.impl.inbound.write.content.GetDistWriteMap", "java.lang.String:java.lang.String:java.lang.String", "requestTime:deltaPeriod:storeName", "", "void"), 88);
        getStoreNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getStoreName", "com.seldevia.fc.client.acs.impl.inbound.write.content.GetDistWriteMap", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "java.lang.String"), 95);
        processCollectionJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processCollection", "com.seldevia.fc.client.acs.impl.inbound.write.content.GetDistWriteMap", "com.seldevia.fc.client.IDfCollection:com.seldevia.fc.client.acs.impl.inbound.write.content.ContentInfoFactory", "collection:sink", "", "void"), 101);
        processCollection2Jp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processCollection2", "com.seldevia.fc.client.acs.impl.inbound.write.content.GetDistWriteMap", "com.seldevia.fc.client.IDfCollection:com.seldevia.fc.client.acs.impl.inbound.write.content.ContentInfoFactory", "collection:sink", "com.seldevia.fc.common.DfException", "void"), 132);
        processRowJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processRow", "com.seldevia.fc.client.acs.impl.inbound.write.content.GetDistWriteMap", "com.seldevia.fc.client.IDfCollection:com.seldevia.fc.client.acs.impl.inbound.write.content.ContentInfoFactory", "collection:sink", "com.seldevia.fc.common.DfException", "void"), 142);
        // The constructor's descriptor uses the "initialization" kind and has no return type,
        // unlike the "method-execution" descriptors above.
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.inbound.write.content.GetDistWriteMap", "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.acs.internal.IDocbaseId", "storeId:docbaseId", ""), 27);
    }
}
