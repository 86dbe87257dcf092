/*
 * Parses a content format string into three parts: an optional transformation path, a file format
 * and optional encapsulation characteristics. toString rebuilds the string from those parts. The
 * constructor first rejects a null or empty string with a DfException tied to the given object.
 * parse then peels parts off in a fixed order: the text after the first "+", then the text after
 * the last ".", then a "T:" prefix, and last a resolution step that changes nothing. Each step
 * stores its part in a field and hands the rest of the string to the next step. Most methods
 * report entry, normal return and thrown errors to a tracing aspect, using join point descriptions
 * built once in a static initializer.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The fields are written only by the private parse steps, and only the constructor calls those
 * steps, so an instance does not change after it is built; being final, the class has no
 * subclasses that could change that.
 */
public final class FormatSpecification {
    /**
     * Validates before parsing, so a null or empty string fails with the content-type DfException
     * rather than the NullPointerException in parse. Example: "T:x.pdf+zip" yields path "x", file
     * format "pdf" and encapsulation "zip".
     */
    public FormatSpecification(IDfSysObject object, String formatString)
            throws DfException {
        // The join point is built lazily, at most once per call and only when the tracing guard is
        // on, then reused by the before, return and throw hooks.
        JoinPoint thisJoinPoint = null;
        try {
            // The guard is checked before each hook rather than once per call, and each check
            // decides whether that hook runs.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(constructorPoint, this, this,
                            object, formatString);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            verifyFormatSpecified(object, formatString);
            // Runs only after verification has passed, so parse never sees null or empty input
            // from here.
            parse(formatString);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(constructorPoint, this, this,
                            object, formatString);
                // The constructor's return hook takes no value, unlike the method return hook,
                // which is passed the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(constructorPoint, this, this,
                            object, formatString);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            // Rethrows the same Throwable after the throw hook. The try body can only throw
            // DfException or unchecked errors, so the constructor's throws clause still covers
            // this rethrow.
            throw t;
        }
    }

    /**
     * Throws the no-content-type exception, built from object, when StringUtil.isEmptyOrNull
     * reports fullFormat as null or empty; otherwise it returns with no effect.
     */
    private void verifyFormatSpecified(IDfSysObject object, String fullFormat)
            throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(verifyFormatSpecifiedPoint, this,
                            this, object, fullFormat);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            if (StringUtil.isEmptyOrNull(fullFormat))
                throw DfSysObjectException.newNoContentTypeSpecifiedException(object);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(verifyFormatSpecifiedPoint, this,
                            this, object, fullFormat);
                // The method is void, so the return hook is passed null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(verifyFormatSpecifiedPoint, this,
                            this, object, fullFormat);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Each step takes the unconsumed rest, records one field and returns what it did not consume.
     * The order is fixed because later steps rely on earlier ones having cut their text off.
     */
    private void parse(String formatString) {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(parsePoint, this, this,
                            formatString);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Guards direct calls; a null string from the constructor has already been rejected by
            // verifyFormatSpecified.
            if (formatString == null)
                throw new NullPointerException("formatString");
            // unparsed holds the not-yet-consumed text as it shrinks through the steps below.
            String unparsed = formatString;
            // Encapsulation goes first so that a "." after the "+" is not taken as the extension
            // separator: "T:x.pdf+a.b" gives encapsulation "a.b", then format "pdf", then path
            // "x".
            unparsed = parseEncapsulationCharacteristics(unparsed);
            // The format step runs before the path step, so the path step sees only the text left
            // of the last dot, e.g. "T:x" from "T:x.pdf".
            unparsed = parseFileFormat(unparsed);
            unparsed = parseTransformationPath(unparsed);
            unparsed = parseResolutionCharacteristics(unparsed);

            // Checks that the steps consumed the whole string. It runs only with assertions
            // enabled; otherwise any leftover text is simply not stored in any field.
            assert unparsed.length() == 0;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(parsePoint, this, this,
                            formatString);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(parsePoint, this, this,
                            formatString);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Splits at the first "+": the text after it becomes the encapsulation characteristics, and
     * the text before it is returned. With no "+", the field is set to empty and the string passes
     * through unchanged.
     */
    private String parseEncapsulationCharacteristics(String string) {
        // Kept so the tracing hooks, including those made after string is reassigned, report the
        // argument as it was received.
        String originalString = string;
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(parseEncapsulationPoint, this,
                            this, originalString);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // indexOf finds the first "+", so "pdf+a+b" stores "a+b" and returns "pdf".
            int plusPos = string.indexOf(ENCAPSULATION_DELIMITER);
            if (plusPos >= 0) {
                m_encapsulationCharacteristics = string
                        .substring(plusPos + ENCAPSULATION_DELIMITER.length());

                // A trailing "+" leaves the field empty and keeps the "+" in the returned text. So
                // "pdf+" is passed on whole, and the format step then stores "pdf+" as the file
                // format.
                if (!m_encapsulationCharacteristics.equals(""))
                    string = string.substring(0, plusPos);
            } else
                m_encapsulationCharacteristics = "";
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(parseEncapsulationPoint, this,
                            this, originalString);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, thisJoinPoint);
            }
            return string;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(parseEncapsulationPoint, this,
                            this, originalString);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Takes the text after the last "." as the file format and returns the text before it.
     * Examples: "T:a.b.pdf" stores "pdf" and returns "T:a.b"; "pdf" stores "pdf" and returns "".
     */
    private String parseFileFormat(String string) {
        String originalString = string;
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(parseFileFormatPoint, this,
                            this, originalString);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            String assetExtension;

            // lastIndexOf means only the final dot separates the format, and earlier dots stay
            // with the path text. A trailing dot, as in "x.", gives an empty file format.
            int extensionSeparatorPos = string.lastIndexOf(".");
            if (extensionSeparatorPos >= 0) {
                assetExtension = string.substring(extensionSeparatorPos + 1);
                string = string.substring(0, extensionSeparatorPos);
            } else {
                // With no dot, the whole text is the format and nothing is left for the path step.
                assetExtension = string;
                string = "";
            }

            m_fileFormat = assetExtension;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(parseFileFormatPoint, this,
                            this, originalString);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, thisJoinPoint);
            }
            return string;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(parseFileFormatPoint, this,
                            this, originalString);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Acts only on text starting with "T:". It drops the prefix and takes the text before the
     * first "." as the path. Without the prefix, the path is set to empty and the string is
     * returned unchanged, so any text left there reaches parse's final check.
     */
    private String parseTransformationPath(String string) {
        String originalString = string;
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(parseTransformationPathPoint,
                            this, this, originalString);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // startsWith is case-sensitive, so "t:x" is not treated as a path.
            if (string.startsWith(TRANSFORMATION_PATH_PREFIX)) {
                string = string.substring(TRANSFORMATION_PATH_PREFIX.length());
                // The format step has already removed the last dot, so a dot here means the path
                // text itself held one: for "a.b" the path is "a" and the returned rest is "a.",
                // the text up to and including that dot.
                int extensionSeparatorPos = string.indexOf(".");
                if (extensionSeparatorPos >= 0) {
                    m_transformationPath = string.substring(0,
                            extensionSeparatorPos);
                    string = string.substring(0, extensionSeparatorPos + 1);
                } else {
                    // With no dot, all of the text after "T:" is the path and nothing remains:
                    // "T:x" gives path "x" and "".
                    m_transformationPath = string;
                    string = "";
                }
            } else
                m_transformationPath = "";
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(parseTransformationPathPoint,
                            this, this, originalString);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, thisJoinPoint);
            }
            return string;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(parseTransformationPathPoint,
                            this, this, originalString);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    // Resolution characteristics are not parsed; the string passes through unchanged.
    private String parseResolutionCharacteristics(String string) {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(parseResolutionPoint, this,
                            this, string);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(parseResolutionPoint, this,
                            this, string);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, thisJoinPoint);
            }
            return string;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(parseResolutionPoint, this,
                            this, string);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Returns the path parsed after "T:", or an empty string when the format string had no "T:"
     * prefix.
     */
    public String getTransformationPath() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory
                            .makeJP(getTransformationPathPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Read into a local so that the return hook sees exactly the value that is returned.
            String result = m_transformationPath;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory
                            .makeJP(getTransformationPathPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory
                            .makeJP(getTransformationPathPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Returns the text after the last ".", or the whole remaining text when there was no dot, as
     * stored by parseFileFormat; it is empty for a trailing dot.
     */
    public String getFileFormat() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getFileFormatPoint, this,
                            this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            String result = m_fileFormat;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getFileFormatPoint, this,
                            this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getFileFormatPoint,
                            this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Returns the text after the first "+", or an empty string when there was no "+" or nothing
     * followed it.
     */
    public String getEncapsulationCharacteristics() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getEncapsulationPoint,
                            this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            String result = m_encapsulationCharacteristics;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getEncapsulationPoint,
                            this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(
                            getEncapsulationPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Uses Object's identity hash, which stays consistent with equals below because equals also
     * compares by identity.
     */
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Compares by identity through Object.equals, not by the parsed fields, so two instances
     * parsed from the same string are unequal.
     */
    public boolean equals(Object obj) {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(equalsPoint, this, this,
                            obj);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            boolean result = super.equals(obj);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only for the return hook, which takes an Object.
                Object boxedResult = Conversions.booleanObject(result);
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(equalsPoint, this, this,
                            obj);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, thisJoinPoint);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(equalsPoint, this, this,
                            obj);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Delegates to equals, so it is true only for the very same instance; a null argument gives
     * false.
     */
    public boolean matches(FormatSpecification obj) {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(matchesPoint, this, this,
                            obj);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Calls this class's traced equals, so when tracing is on, one matches call produces
            // nested equals traces inside its own.
            boolean result = equals(obj);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxedResult = Conversions.booleanObject(result);
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(matchesPoint, this, this,
                            obj);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, thisJoinPoint);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(matchesPoint, this, this,
                            obj);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Rebuilds the string in the layout parse reads: an optional "T:" plus path plus ".", then the
     * file format, then an optional "+" plus encapsulation. Path "x", format "pdf" and
     * encapsulation "zip" give "T:x.pdf+zip", which parses back to the same fields. This method is
     * not traced.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();

        // Relies on the fields being non-null, which holds once the constructor has finished,
        // because every parse step sets its field on both branches.
        if (m_transformationPath.length() > 0)
            sb.append(TRANSFORMATION_PATH_PREFIX).append(m_transformationPath)
                    .append('.');
        sb.append(m_fileFormat);

        if (m_encapsulationCharacteristics.length() > 0)
            sb.append(ENCAPSULATION_DELIMITER).append(
                    m_encapsulationCharacteristics);
        return sb.toString();
    }

    /**
     * Text after the last "."; may be empty but is never null after construction.
     */
    private String m_fileFormat;

    /**
     * Text after "T:" up to the first dot; empty when the prefix is absent.
     */
    private String m_transformationPath;

    /**
     * Text after the first "+"; empty when the "+" is absent or nothing follows it.
     */
    private String m_encapsulationCharacteristics;

    /**
     * Used both when parsing and in toString, so changing it changes both directions at once.
     */
    private static final String ENCAPSULATION_DELIMITER = "+";

    /**
     * Matched with case-sensitive startsWith when parsing and written back by toString.
     */
    private static final String TRANSFORMATION_PATH_PREFIX = "T:";
     static {
        initJoinPoints();
    }

    /**
     * The static join point fields have no initializers. Adding one would run after the static
     * block above, in text order, and overwrite the value initJoinPoints set.
     */
    private static JoinPoint.StaticPart constructorPoint;

    /**
     * Builds one static join point description per traced member, each from the same Factory tied
     * to this class and its file name. The constructor's description uses the initialization kind;
     * the others use method execution with the member's name, declaring type, parameter types and
     * names, thrown types and return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("FormatSpecification.java",
                com.seldevia.fc.client.content.impl.FormatSpecification.class);
        // Parameter types and names are colon-separated lists, e.g. "object:fullFormat" for two
        // parameters.
        verifyFormatSpecifiedPoint = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "2",
                                        "verifyFormatSpecified",
                                        "com.seldevia.fc.client.content.impl.FormatSpecification",
                                        "com.seldevia.fc.client.IDfSysObject:java.lang.String",
                                        "object:fullFormat",
                                        "com.seldevia.fc.common.DfException",
                                        "void"), 21);

        // parse declares no thrown types, so that slot is empty.
        parsePoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2", "parse", "com.seldevia.fc.client.content.impl.FormatSpecification",
                "java.lang.String", "formatString", "", "void"), 31);

        matchesPoint = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "matches",
                                        "com.seldevia.fc.client.content.impl.FormatSpecification",
                                        "com.seldevia.fc.client.content.impl.FormatSpecification",
                                        "obj", "", "boolean"), 196);

        constructorPoint = factory
                .makeSJP(
                        "initialization",
                        factory
                                .makeConstructorSig(
                                        "1",
                                        "com.seldevia.fc.client.content.impl.FormatSpecification",
                                        "com.seldevia.fc.client.IDfSysObject:java.lang.String",
                                        "object:formatString",
                                        "com.seldevia.fc.common.DfException"),
                        15);

        parseEncapsulationPoint = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "2",
                                        "parseEncapsulationCharacteristics",
                                        "com.seldevia.fc.client.content.impl.FormatSpecification",
                                        "java.lang.String",
                                        "remainingFormatString", "",
                                        "java.lang.String"), 51);

        parseFileFormatPoint = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "2",
                                        "parseFileFormat",
                                        "com.seldevia.fc.client.content.impl.FormatSpecification",
                                        "java.lang.String",
                                        "remainingFormatString", "",
                                        "java.lang.String"), 79);

        parseTransformationPathPoint = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "2",
                                        "parseTransformationPath",
                                        "com.seldevia.fc.client.content.impl.FormatSpecification",
                                        "java.lang.String",
                                        "remainingFormatString", "",
                                        "java.lang.String"), 101);

        parseResolutionPoint = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "2",
                                        "parseResolutionCharacteristics",
                                        "com.seldevia.fc.client.content.impl.FormatSpecification",
                                        "java.lang.String",
                                        "remainingFormatString", "",
                                        "java.lang.String"), 130);

        getTransformationPathPoint = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getTransformationPath",
                                        "com.seldevia.fc.client.content.impl.FormatSpecification",
                                        "", "", "", "java.lang.String"), 171);

        getFileFormatPoint = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getFileFormat",
                                        "com.seldevia.fc.client.content.impl.FormatSpecification",
                                        "", "", "", "java.lang.String"), 176);

        getEncapsulationPoint = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getEncapsulationCharacteristics",
                                        "com.seldevia.fc.client.content.impl.FormatSpecification",
                                        "", "", "", "java.lang.String"), 181);

        equalsPoint = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "equals",
                                        "com.seldevia.fc.client.content.impl.FormatSpecification",
                                        "java.lang.Object", "obj", "",
                                        "boolean"), 191);
    }

    /**
     * Each of these is written only by initJoinPoints and read by its matching traced member when
     * it builds a join point.
     */
    private static JoinPoint.StaticPart verifyFormatSpecifiedPoint;

    private static JoinPoint.StaticPart parsePoint;

    private static JoinPoint.StaticPart parseEncapsulationPoint;

    private static JoinPoint.StaticPart parseFileFormatPoint;

    private static JoinPoint.StaticPart parseTransformationPathPoint;

    private static JoinPoint.StaticPart parseResolutionPoint;

    private static JoinPoint.StaticPart getTransformationPathPoint;

    private static JoinPoint.StaticPart getFileFormatPoint;

    private static JoinPoint.StaticPart getEncapsulationPoint;

    private static JoinPoint.StaticPart equalsPoint;

    private static JoinPoint.StaticPart matchesPoint;
}
