package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionPolicy;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * An IDfSysObject whose shown members never carry out their operation. When tracing is on, each
 * one traces the call, then throws DfUnsupportedOperationException. Callers holding this object
 * must expect that exception from any of these methods.
 */
public class DfFakeSysObject implements IDfSysObject {
    /**
     * Always throws. versionLabels is only handed to the trace and never parsed.
     */
    public void unmark(String versionLabels) throws DfException {
        JoinPoint tjp = null;
        try {
            // Before advice runs ahead of the throw, so a trace entry exists for every call even
            // though the call always fails.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point and its boxed arguments are only allocated when tracing is on, so
                // untraced calls cost one check plus the message lookup. This test is always true
                // here; it matches the one in the handler.
                if (tjp == null) {
                    // The arguments passed here must match those in the handler's makeJP, so the
                    // trace reads the same whichever of the two built the join point.
                    tjp = Factory.makeJP(ajc$tjp_249, this, this, versionLabels);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // Every method here uses the same bundle message, so the exception text does not name
            // the operation. Only the join point passed to the tracing aspect identifies which
            // method was called.
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable ane) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The tracing switch is read again here. It may have turned on since the first
                // check, or the before branch may have failed before assigning, so the join point
                // can still be null and is built on demand.
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_249, this, this, versionLabels);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ane, tjp);
            }
            // ane is never reassigned, so Java rethrows it with the narrower type the try block
            // can throw, and the DfException throws clause still holds. Assigning to ane would
            // make this rethrow fail to compile.
            throw ane;
        }
    }

    /**
     * Never returns a collection, so there is nothing for a caller to close. attrNames reaches
     * only the trace.
     */
    public IDfCollection getVersions(String attrNames) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_250, this, this, attrNames);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable ane) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_250, this, this, attrNames);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ane, tjp);
            }
            throw ane;
        }
    }

    /**
     * Never returns a policy. With no parameters, the join point carries only this.
     */
    public IDfVersionPolicy getVersionPolicy() throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_251, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable ane) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_251, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ane, tjp);
            }
            throw ane;
        }
    }

    /**
     * shareContent is boxed with Conversions.booleanObject because join point arguments are
     * Objects. No new object is saved and no id is returned.
     */
    public IDfId saveAsNew(boolean shareContent) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_252, (Object) this, (Object) this,
                            (Object) Conversions.booleanObject(shareContent));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable ane) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_252, (Object) this, (Object) this,
                            (Object) Conversions.booleanObject(shareContent));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ane, tjp);
            }
            throw ane;
        }
    }

    /**
     * Always throws. No lock is taken or released, and the join point has no arguments.
     */
    public void saveLock() throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_253, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable ane) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_253, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ane, tjp);
            }
            throw ane;
        }
    }

    /**
     * Always throws before anything is destroyed, whatever the version tree holds.
     */
    public void destroyAllVersions() throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_254, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable ane) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_254, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ane, tjp);
            }
            throw ane;
        }
    }

    /**
     * fileName is traced as given, null included. No file is read or written.
     */
    public String getFile(String fileName) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_255, this, this, fileName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable ane) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_255, this, this, fileName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ane, tjp);
            }
            throw ane;
        }
    }

    /**
     * The four arguments go into the trace as an Object array in declaration order, with
     * pageNumber and getResource boxed. Keep that order if the signature changes, so traced values
     * line up with their parameters.
     */
    public String getFileEx(String fileName, String formatName, int pageNumber, boolean getResource)
            throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_256, this, this, new Object[]{
                            fileName, formatName, Conversions.intObject(pageNumber), Conversions
                                    .booleanObject(getResource)
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable ane) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_256, this, this, new Object[]{
                            fileName, formatName, Conversions.intObject(pageNumber), Conversions
                                    .booleanObject(getResource)
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ane, tjp);
            }
            throw ane;
        }
    }

    /**
     * Always throws. fileName is passed to the trace unchanged and no content is set.
     */
    public void setFile(String fileName) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_257, this, this, fileName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable ane) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_257, this, this, fileName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ane, tjp);
            }
            throw ane;
        }
    }

    /**
     * Four arguments take the array form of makeJP in declaration order, with only pageNumber
     * boxed.
     */
    public void setFileEx(String fileName, String formatName, int pageNumber, String otherFile)
            throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_258, this, this, new Object[]{
                            fileName, formatName, Conversions.intObject(pageNumber), otherFile
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable ane) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_258, this, this, new Object[]{
                            fileName, formatName, Conversions.intObject(pageNumber), otherFile
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ane, tjp);
            }
            throw ane;
        }
    }

    /**
     * Never returns a stream, so callers get the exception, not an empty stream.
     */
    public ByteArrayInputStream getContent() throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_259, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable ane) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_259, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ane, tjp);
            }
            throw ane;
        }
    }

    /**
     * pageNumber is boxed for the trace. With exactly two arguments, the two-Object makeJP
     * overload is used instead of an array.
     */
    public IDfCollection getCollectionForContent(String format, int pageNumber) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_260, this, this, format, Conversions.intObject(pageNumber));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable ane) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_260, this, this, format, Conversions.intObject(pageNumber));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ane, tjp);
            }
            throw ane;
        }
    }

    /**
     * Same shape as getCollectionForContent. pageNum is boxed and format is passed as is.
     */
    public ByteArrayInputStream getContentEx(String format, int pageNum) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_261, this, this, format, Conversions.intObject(pageNum));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable ane) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_261, this, this, format, Conversions.intObject(pageNum));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ane, tjp);
            }
            throw ane;
        }
    }

    /**
     * content is handed to the trace as the same reference. Nothing is read from it and no boolean
     * is ever returned.
     */
    public boolean setContent(ByteArrayOutputStream content) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_262, this, this, content);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable ane) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_262, this, this, content);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ane, tjp);
            }
            throw ane;
        }
    }

    /**
     * Three arguments take the array form of makeJP in declaration order, with pageNumber boxed.
     */
    public boolean setContentEx(ByteArrayOutputStream content, String format, int pageNumber)
            throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_263, this, this, new Object[]{
                            content, format, Conversions.intObject(pageNumber)
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable ane) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_263, this, this, new Object[]{
                            content, format, Conversions.intObject(pageNumber)
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ane, tjp);
            }
            throw ane;
        }
    }

    /**
     * Both names go to the two-Object makeJP overload. No rendition is added.
     */
    public void addRendition(String fileName, String formatName) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_264, this, this, fileName, formatName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable ane) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_264, this, this, fileName, formatName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ane, tjp);
            }
            throw ane;
        }
    }

    /**
     * Five arguments in declaration order, with pageNumber and atomic boxed. Adding a parameter
     * means updating both array literals the same way.
     */
    public void addRenditionEx(String fileName, String formatName, int pageNumber, String storageName,
                               boolean atomic) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_265, this, this, new Object[]{
                            fileName, formatName, Conversions.intObject(pageNumber), storageName, Conversions
                            .booleanObject(atomic)
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        } catch (Throwable ane) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_265, this, this, new Object[]{
                            fileName, formatName, Conversions.intObject(pageNumber), storageName, Conversions
                            .booleanObject(atomic)
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ane, tjp);
            }
            throw ane;
        }
    }

    /**
     * There is one static part per traced method. Both makeJP calls in a method use the same
     * field, so the before and after-throwing records of one call share a signature. A new method
     * needs its own field rather than reusing another method's.
     */
    private static JoinPoint.StaticPart ajc$tjp_249;
    private static JoinPoint.StaticPart ajc$tjp_250;
    private static JoinPoint.StaticPart ajc$tjp_251;
    private static JoinPoint.StaticPart ajc$tjp_252;
    private static JoinPoint.StaticPart ajc$tjp_253;
    private static JoinPoint.StaticPart ajc$tjp_254;
    private static JoinPoint.StaticPart ajc$tjp_255;
    private static JoinPoint.StaticPart ajc$tjp_256;
    private static JoinPoint.StaticPart ajc$tjp_257;
    private static JoinPoint.StaticPart ajc$tjp_258;
    private static JoinPoint.StaticPart ajc$tjp_259;
    private static JoinPoint.StaticPart ajc$tjp_260;
    private static JoinPoint.StaticPart ajc$tjp_261;
    private static JoinPoint.StaticPart ajc$tjp_262;
    private static JoinPoint.StaticPart ajc$tjp_263;
    private static JoinPoint.StaticPart ajc$tjp_264;
    private static JoinPoint.StaticPart ajc$tjp_265;
}
