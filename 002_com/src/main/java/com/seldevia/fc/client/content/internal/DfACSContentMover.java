/*
 * Moves content through ACS requests, or hands back a store result saved earlier. The constructor
 * picks the mode: a non-null store result with an index other than -1 becomes a MoveSavedResult,
 * and transfer returns it as is without reading its data. Otherwise transfer runs transferImpl
 * over the data's ACS requests. In URL-only mode, transferImpl records the first request's URL in
 * writeUrl, and getWriteUrl returns it. Static blocks in both classes build AspectJ join point
 * static parts that describe their constructors and methods.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.common.DfException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfACSContentMover implements IContentMover {

    /**
     * When true, transferImpl stops at the first request and keeps its URL; it is set only in the
     * constructor.
     */
    private boolean m_getUrlOnly;

    /**
     * Held per instance, so only a URL-only transfer on this instance sets it.
     */
    private String writeUrl = null;

    /**
     * Non-null only when the constructor got a store result and an index other than -1; while set,
     * transfer returns it without calling transferImpl.
     */
    private MoveSavedResult s_moveSavedResult;

    private IContentStoreResult m_result;

    public DfACSContentMover(boolean getUrlOnly,
            IContentStoreResult contentStoreResult, int resultIndex) {
        m_getUrlOnly = false;
        s_moveSavedResult = null;
        m_getUrlOnly = getUrlOnly;
        // Example: (true, r, 3) saves r with index 3, so transfer returns that index at once;
        // (true, r, -1) or (true, null, 3) leave the saved result null, and transfer goes through
        // transferImpl.
        if (contentStoreResult != null && resultIndex != -1) {
            s_moveSavedResult = new MoveSavedResult(contentStoreResult, resultIndex);
        } else {
            s_moveSavedResult = null;
        }
    }

    public String getWriteUrl() {
        return writeUrl;
    }

    @Override
    public com.seldevia.fc.client.content.internal.IContentMover.Result transfer(
            IContentMoverData data) throws DfException {
        MoveSavedResult result;
        Object obj;
        if (s_moveSavedResult == null) {
            int acsRequestIndex;
            try {
                acsRequestIndex = transferImpl(data);
                // -1 means no request was picked; with URL-only off, transferImpl never raises the
                // index, so this branch throws.
                if (acsRequestIndex == -1) {
                    throw new RuntimeException("All ACS URL's failed");
                }
                // In URL-only mode writeUrl is already set when this is thrown, so getWriteUrl
                // still returns it after the caller catches the DfException.
                if (m_getUrlOnly) {
                    throw new RuntimeException("Expected Exception - From Custom IContentMover");
                }
            } catch (Throwable throwable) {
                // Every throwable from the checks above and from transferImpl, including an empty
                // request array, reaches the caller wrapped in DfException.
                throw new DfException(throwable);
            }
            result = new MoveSavedResult(m_result, acsRequestIndex);
            obj = result;
        } else {
            obj = result = s_moveSavedResult;
        }
        return ((Result) (obj));
    }

    private int transferImpl(IContentMoverData data)
            throws Throwable {
        int index = -1;
        IDfAcsContentRequest writeRequests[] = data.getAcsRequests();
        // A null array would fail here with NullPointerException, which transfer also wraps in
        // DfException.
        if (writeRequests.length == 0) {
            throw new RuntimeException("No ACS URL's to do the write !!!");
        }
        IDfAcsContentRequest requests[] = writeRequests;
        int length = requests.length;
        int pos = 0;
        // Requests are walked in order; index starts at -1, and only the URL-only branch raises
        // it, to 0, because it breaks on the first request.
        do {
            if (pos >= length) {
                break;
            }
            IDfAcsContentRequest request = requests[pos];
            if (m_getUrlOnly) {
                // Only the first request's URL is recorded
                writeUrl = request.makeURL();
                index++;
                break;
            }
            pos++;
        } while (true);
        return index;
    }

    static {
        initJoinPoints();
    }

    /**
     * Immutable pairing of a store result with the ACS request index it belongs to; transfer
     * returns it both for saved results and for results it builds itself.
     */
    private static class MoveSavedResult implements
            com.seldevia.fc.client.content.internal.IContentMover.SavedResult {

        private final IContentStoreResult m_result;

        private final Integer m_index;

        /**
         * Passes itself back to the processor's process method, so the processor receives this
         * saved-result type.
         */
        public void process(IContentMoverResultProcessor iContentMoverResultProcessor)
                throws DfException {
            iContentMoverResultProcessor.process(this);
        }

        /**
         * Always OK; this class carries no failure state, since failures leave transfer as
         * DfException instead.
         */
        public com.seldevia.fc.client.content.internal.IContentMover.Result.Status getStatus() {
            return com.seldevia.fc.client.content.internal.IContentMover.Result.Status.OK;
        }

        public IContentStoreResult getContentStoreResult() {
            return m_result;
        }

        public int getAcsRequestIndex() {
            return m_index.intValue();
        }

        /**
         * The index is boxed here and unboxed in getAcsRequestIndex; -1 is accepted when built
         * from transfer.
         */
        public MoveSavedResult(IContentStoreResult result, int index) {
            m_result = result;
            m_index = Integer.valueOf(index);
        }

        /**
         * Called once from the static block below; builds one static part for each constructor and
         * method of this class through the AspectJ Factory, tied to this source file's name.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory(
                    "DfACSContentMover.java",
                    com.seldevia.fc.client.content.internal.DfACSContentMover.MoveSavedResult.class);
            savedResultCtorJp = factory.makeSJP("initialization", factory
                    .makeConstructorSig("1",
                            "com.seldevia.fc.client.content.internal.IContentMover$SavedResult",
                            "", "", ""), 82);
            resultCtorJp = factory.makeSJP("initialization", factory
                    .makeConstructorSig("1",
                            "com.seldevia.fc.client.content.internal.IContentMover$Result",
                            "", "", ""), 82);
            processJp = factory.makeSJP("method-execution", factory
                    .makeMethodSig(
                            "1",
                            "process",
                            "com.seldevia.fc.client.content.internal.DfACSContentMover$MoveSavedResult",
                            "com.seldevia.fc.client.content.internal.IContentMoverResultProcessor",
                            "iContentMoverResultProcessor", "com.seldevia.fc.common.DfException",
                            "void"), 89);
            getStatusJp = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                    "getStatus",
                    "com.seldevia.fc.client.content.internal.DfACSContentMover$MoveSavedResult",
                    "", "", "",
                    "com.seldevia.fc.client.content.internal.IContentMover$Result$Status"), 94);
            getContentStoreResultJp = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "getContentStoreResult",
                            "com.seldevia.fc.client.content.internal.DfACSContentMover$MoveSavedResult",
                            "", "", "",
                            "com.seldevia.fc.client.content.internal.IContentStoreResult"), 99);
            getAcsRequestIndexJp = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "1", "getAcsRequestIndex",
                    "com.seldevia.fc.client.content.internal.DfACSContentMover$MoveSavedResult",
                    "", "", "", "int"), 104);
            ctorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1",
                    "com.seldevia.fc.client.content.internal.DfACSContentMover$MoveSavedResult",
                    "com.seldevia.fc.client.content.internal.IContentStoreResult:int",
                    "result:index", ""), 82);
        }

        private static JoinPoint.StaticPart savedResultCtorJp;

        private static JoinPoint.StaticPart resultCtorJp;

        private static JoinPoint.StaticPart processJp;

        private static JoinPoint.StaticPart getStatusJp;

        private static JoinPoint.StaticPart getContentStoreResultJp;

        private static JoinPoint.StaticPart getAcsRequestIndexJp;

        private static JoinPoint.StaticPart ctorJp;

        static {
            initJoinPoints();
        }
    }

    /**
     * Builds the outer class's static parts in the same way: one for getWriteUrl, transfer,
     * transferImpl and the constructor.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory(
                "DfACSContentMover.java",
                com.seldevia.fc.client.content.internal.DfACSContentMover.class);
        getWriteUrlJp = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getWriteUrl", "com.seldevia.fc.client.content.internal.DfACSContentMover", "",
                "", "", "java.lang.String"), 29);
        transferJp = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "transfer",
                        "com.seldevia.fc.client.content.internal.DfACSContentMover",
                        "com.seldevia.fc.client.content.internal.IContentMoverData", "data",
                        "com.seldevia.fc.common.DfException",
                        "com.seldevia.fc.client.content.internal.IContentMover$Result"), 34);
        transferImplJp = factory
                .makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "2",
                                "transferImpl",
                                "com.seldevia.fc.client.content.internal.DfACSContentMover",
                                "com.seldevia.fc.client.content.internal.IContentMoverData",
                                "data", "java.lang.Throwable", "int"), 57);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1",
                "com.seldevia.fc.client.content.internal.DfACSContentMover",
                "boolean:com.seldevia.fc.client.content.internal.IContentStoreResult:int",
                "getUrlOnly:contentStoreResult:resultIndex", ""), 74);
    }

    /**
     * These fields have no initializer, so the values set by initJoinPoints in the earlier static
     * block remain; static initializers run in text order, and adding "= null" here would clear
     * them.
     */
    private static JoinPoint.StaticPart getWriteUrlJp;

    private static JoinPoint.StaticPart transferJp;

    private static JoinPoint.StaticPart transferImplJp;

    private static JoinPoint.StaticPart constructorJp;
}
