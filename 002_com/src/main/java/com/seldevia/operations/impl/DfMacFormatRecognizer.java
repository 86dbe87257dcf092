/*
 * Suggests repository format names for a file that may carry a Mac resource fork. It merges the
 * formats the inherited recognizer derives from the data-fork extension with formats looked up
 * from the Mac file type of the resource fork. init, called directly or by the four-argument
 * constructor, hands the data-fork path and suggested format to the parent, stores the
 * resource-fork path and clears the cached list. getSuggestedFileFormats then builds that list
 * once through getMacFormats and returns it on later calls. Each constructor and method reports
 * entry, normal return and thrown exceptions to TracingAspect while the tracing guard is on, using
 * static join-point descriptions built once in the class initializer.
 */
package com.seldevia.operations.impl;

import com.seldevia.operations.DfFile;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.util.DfMacUtils;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.DfFormatRecognizer;
import com.seldevia.operations.IDfFormatRecognizer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfMacFormatRecognizer extends DfFormatRecognizer implements IDfFormatRecognizer {
    /**
     * Path of the resource fork passed to init. It may be null, and getMacFormats only reads the
     * Mac file type when it is null or names an existing file.
     */
    private String m_resourceForkPath;
    /**
     * Cached result of getSuggestedFileFormats. Null means not built yet, and init resets it to
     * null. An empty list means it was built but nothing survived, and the method then returns
     * null instead of the empty list.
     */
    private IDfList m_macFormatList;

    // Static join points reported to the tracing aspect
    private static JoinPoint.StaticPart getClassNameJoinPoint;

    private static JoinPoint.StaticPart getMacFormatsJoinPoint;

    private static JoinPoint.StaticPart getSuggestedFileFormatsJoinPoint;

    private static JoinPoint.StaticPart sessionConstructorJoinPoint;

    private static JoinPoint.StaticPart constructorJoinPoint;

    private static JoinPoint.StaticPart initJoinPoint;

    static {
        // Runs once when the class is loaded, so every join-point field is filled before any
        // constructor or method can hand it to Factory.makeJP.
        initTracePoints();
    }

    /**
     * Does no set-up beyond tracing: the resource-fork path and the cached list keep their null
     * defaults until init is called.
     */
    public DfMacFormatRecognizer() {
        // Every traced member here follows the same pattern. point starts null and is built at
        // most once per call, so the before, after-returning and after-throwing advice all see one
        // join point. Each block runs only while BaseTracingAspect's guard returns true.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            // The original throwable is rethrown unchanged after it is reported, so callers see
            // exactly what the body threw.
            throw th;
        }
    }

    /**
     * Runs init inside its own traced span. Because init is traced too, a trace shows the
     * constructor entry followed by the init entry, both with the same four arguments.
     */
    public DfMacFormatRecognizer(IDfSession session, String dataForkPath, String resourceForkPath, String suggestedFormat) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(sessionConstructorJoinPoint, this, this, new Object[]{session, dataForkPath, resourceForkPath, suggestedFormat});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A DfException from init leaves the constructor through the catch block below, after
            // the after-throwing advice has seen it.
            init(session, dataForkPath, resourceForkPath, suggestedFormat);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(sessionConstructorJoinPoint, this, this, new Object[]{session, dataForkPath, resourceForkPath, suggestedFormat});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(sessionConstructorJoinPoint, this, this, new Object[]{session, dataForkPath, resourceForkPath, suggestedFormat});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Can be called again on an existing recognizer to point it at another file.
     */
    public void init(IDfSession session, String dataForkPath, String resourceForkPath, String suggestedFormat) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(initJoinPoint, this, this, new Object[]{session, dataForkPath, resourceForkPath, suggestedFormat});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only the data-fork path and the suggested format go to the parent's three-argument
            // init. The resource-fork path is kept in this class.
            super.init(session, dataForkPath, suggestedFormat);
            this.m_resourceForkPath = resourceForkPath;
            // Resetting the cache makes the next getSuggestedFileFormats rebuild the list for the
            // new paths instead of returning the formats found for the previous file.
            this.m_macFormatList = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(initJoinPoint, this, this, new Object[]{session, dataForkPath, resourceForkPath, suggestedFormat});
                }
                // init returns void, so null is reported as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(initJoinPoint, this, this, new Object[]{session, dataForkPath, resourceForkPath, suggestedFormat});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Builds the merged list on the first call after init. Later calls return the same cached list
     * object, or null when that list is empty.
     */
    @Override
    public IDfList getSuggestedFileFormats() throws DfException {
        JoinPoint point = null;
        try {
            IDfList result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getSuggestedFileFormatsJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (this.m_macFormatList != null) {
                // On reuse, an empty cached list is reported and returned as null, which matches
                // what the first call returned.
                result = this.m_macFormatList.getCount() != 0 ? this.m_macFormatList : null;
            } else {
                // The cache is assigned before any lookup runs, so it is non-null from here on.
                this.m_macFormatList = new DfList();
                IDfList fileFormats = null;
                // Extension-based suggestions come from the parent only when the inherited
                // m_fileExtension is non-empty. With no extension, only the Mac-type formats and
                // the suggested format can appear.
                if (this.m_fileExtension != null && this.m_fileExtension.length() != 0) {
                    fileFormats = super.getSuggestedFileFormats();
                }
                // Extension formats are appended first and Mac formats after them, so parent
                // suggestions come ahead of Mac-type ones.
                IDfList macFormats = getMacFormats();
                if (fileFormats != null) {
                    this.m_macFormatList.insertAll(this.m_macFormatList.getCount(), fileFormats);
                }
                if (macFormats != null) {
                    this.m_macFormatList.insertAll(this.m_macFormatList.getCount(), macFormats);
                }
                if (this.m_suggestedFormat != null && this.m_suggestedFormat.length() > 0) {
                    // Inserted at index 0 so the suggested format leads the list. Example:
                    // extension formats A, B and Mac formats B, C with suggested format C give C,
                    // A, B, B, C before the two cleanup passes below.
                    this.m_macFormatList.insertString(0, this.m_suggestedFormat);
                }
                // Duplicates are removed before formats unknown to the repository are dropped.
                // Both inherited helpers work on the list itself, since their results are not
                // used.
                removeDuplicateListEntries(this.m_macFormatList);
                removeNonDocbaseFormats(this.m_macFormatList);
                result = null;
                if (this.m_macFormatList.getCount() != 0) {
                    result = this.m_macFormatList;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getSuggestedFileFormatsJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getSuggestedFileFormatsJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Returns the format names the repository associates with the resource fork's Mac file type.
     * It returns null when the fork path names a missing file or when no file type is found.
     */
    private IDfList getMacFormats() throws DfException {
        JoinPoint point = null;
        try {
            IDfList result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getMacFormatsJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A named but missing resource fork yields no formats
            if (this.m_resourceForkPath == null || new DfFile(this.m_resourceForkPath).exists()) {
                String macFileType = null;
                // A failure here becomes a new DfException whose message is the fixed prefix,
                // followed by the original message when there is one. Only that message text is
                // carried over.
                try {
                    macFileType = DfMacUtils.getMacFileType(this.m_resourceForkPath);
                } catch (DfException dex) {
                    DfException no_mac_fork_type = new DfException();
                    String msg = "Error during format detection of mac resource file ";
                    if (dex.getMessage() != null) {
                        msg = msg + dex.getMessage();
                    }
                    no_mac_fork_type.setMessage(msg);
                    throw no_mac_fork_type;
                }
                result = null;
                // A null file type skips the query and result stays null, which
                // getSuggestedFileFormats treats as no Mac formats.
                if (macFileType != null) {
                    // The lookup runs against the inherited session, so the session given to init
                    // must still be usable when formats are first requested.
                    result = DfOpUtils.queryFormatNamesByMacFileType(macFileType, this.m_session);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getMacFormatsJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getMacFormatsJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Builds a label from the class name and the hex form of hashCode. For example, a hashCode of
     * 255 gives DfMacFormatRecognizer@ff.
     */
    @Override
    protected String getClassName() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getClassNameJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String traceString = "DfMacFormatRecognizer@" + Integer.toHexString(hashCode());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getClassNameJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceString, point);
            }
            return traceString;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getClassNameJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Creates one static join-point description per traced member. Each names the join-point kind
     * (method execution or initialization), the declaring class, parameter types and names joined
     * with colons, the declared exception type and the return type.
     */
    private static void initTracePoints() {
        Factory factory = new Factory("DfMacFormatRecognizer.java", DfMacFormatRecognizer.class);
        // init and the four-argument constructor use the same parameter strings, so both trace
        // entries name session, dataForkPath, resourceForkPath and suggestedFormat.
        initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.seldevia.operations.impl.DfMacFormatRecognizer", "com.seldevia.fc.client.IDfSession:java.lang.String:java.lang.String:java.lang.String", "session:dataForkPath:resourceForkPath:suggestedFormat", "com.seldevia.fc.common.DfException", "void"), 68);
        getSuggestedFileFormatsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSuggestedFileFormats", "com.seldevia.operations.impl.DfMacFormatRecognizer", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 86);
        getMacFormatsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getMacFormats", "com.seldevia.operations.impl.DfMacFormatRecognizer", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 141);
        getClassNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getClassName", "com.seldevia.operations.impl.DfMacFormatRecognizer", "", "", "", "java.lang.String"), 173);
        // Constructors get initialization join points with constructor signatures, which carry no
        // return type, unlike the method-execution entries above.
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfMacFormatRecognizer", "", "", ""), 30);
        sessionConstructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfMacFormatRecognizer", "com.seldevia.fc.client.IDfSession:java.lang.String:java.lang.String:java.lang.String", "session:dataForkPath:resourceForkPath:suggestedFormat", "com.seldevia.fc.common.DfException"), 49);
    }
}
