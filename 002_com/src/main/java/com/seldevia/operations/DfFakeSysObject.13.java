package com.seldevia.operations;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.io.ByteArrayOutputStream;

/**
 * An IDfSysObject whose shown methods accept no work. Each one traces its arguments when tracing
 * is on and then throws DfUnsupportedOperationException. Content, rendition, note and
 * virtual-document calls made through this object never change anything and never return a value.
 */
public class DfFakeSysObject implements IDfSysObject
{

    /**
     * Rejects rendition removal by format name, in the same way as every other method in this
     * class.
     */
    public void removeRendition(String formatName) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            // The static global flag is tested first so that, when it is off, isEnabled() is never
            // called and no Parameter array is allocated. The unsupported-operation throw below
            // runs either way.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The array length must equal the number of entries filled. Each Parameter carries
                // the value, the label shown in traces and the type name as a plain string, and
                // that string has to be updated by hand if the signature changes.
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(formatName, "formatName", "String");
                DfTracer.traceMethodEntrance("removeRendition", 1, parameters, getClass(), this, "void");
            }
            // This is thrown on every call, with or without tracing, so the method never succeeds.
            // The message is looked up in the DFC resource bundle by key, and every method in this
            // class uses the same key, so all of them report the same text.
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            // The throwable is kept in a local so the finally block can hand it to the exit trace,
            // which then records how the call ended.
            thrown = weThrow;
            // The rethrow is split by type so the throws clause holds. A DfException leaves as
            // declared and an Error leaves unchanged. Anything else is cast to RuntimeException,
            // which is only sound while the try body throws no checked type other than
            // DfException; a call that did would turn into a ClassCastException here.
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            // The tracing flags are read again here rather than reusing the check made on entry.
            // Whether an exit record is written depends on the state at this moment, so entry and
            // exit records need not pair up if tracing is switched while the call runs.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeRendition", 1, getClass(), this, thrown);
        }
    }

    /**
     * All three arguments are traced and then rejected; no rendition is removed for any page.
     */
    public void removeRenditionEx(String formatName, int pageNumber, boolean clean) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(formatName, "formatName", "String");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                // The trace labels this argument "atomic", not "clean"; anything that reads traces
                // by parameter name must look for that label.
                parameters[2] = new Parameter(clean, "atomic", "boolean");
                DfTracer.traceMethodEntrance("removeRenditionEx", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeRenditionEx", 1, getClass(), this, thrown);
        }
    }

    /**
     * The stream is traced as an object and not read, so its contents are left untouched whatever
     * its size.
     */
    public void appendContent(ByteArrayOutputStream content) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(content, "content", "ByteArrayOutputStream");
                DfTracer.traceMethodEntrance("appendContent", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendContent", 1, getClass(), this, thrown);
        }
    }

    /**
     * The file name is traced only; no file is opened, so a missing or null name fails the same
     * way as a valid one.
     */
    public void appendFile(String fileName) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(fileName, "fileName", "String");
                DfTracer.traceMethodEntrance("appendFile", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendFile", 1, getClass(), this, thrown);
        }
    }

    /**
     * Page numbers and sourceId are traced only, so negative pages or a null id produce the same
     * exception as valid input.
     */
    public void bindFile(int pageNumber, IDfId sourceId, int sourcePageNumber) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(pageNumber, "pageNumber", "int");
                // These are traced as "srcId" and "srcPageNumber", which are the labels a trace
                // reader sees for sourceId and sourcePageNumber.
                parameters[1] = new Parameter(sourceId, "srcId", "IDfId");
                parameters[2] = new Parameter(sourcePageNumber, "srcPageNumber", "int");
                DfTracer.traceMethodEntrance("bindFile", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("bindFile", 1, getClass(), this, thrown);
        }
    }

    /**
     * No path is ever returned for any page number. Callers get DfUnsupportedOperationException,
     * not null or an empty string.
     */
    public String getPath(int pageNumber) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(pageNumber, "pageNumber", "int");
                DfTracer.traceMethodEntrance("getPath", 1, parameters, getClass(), this, "String");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            // returnValue is never assigned because the body always throws, so the exit trace for
            // this String method records a null result together with the exception.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPath", 1, getClass(), this, thrown, returnValue);
        }
    }

    public String getPathEx(int pageNumber, String formatName) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(pageNumber, "pageNumber", "int");
                // This is traced under "pageModifier" although the argument is formatName.
                parameters[1] = new Parameter(formatName, "pageModifier", "String");
                DfTracer.traceMethodEntrance("getPathEx", 1, parameters, getClass(), this, "String");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPathEx", 1, getClass(), this, thrown, returnValue);
        }
    }

    /**
     * The stream is not read and the page number is not checked; both are only traced.
     */
    public void insertContent(ByteArrayOutputStream content, int pageNumber) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(content, "content", "ByteArrayOutputStream");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                DfTracer.traceMethodEntrance("insertContent", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertContent", 1, getClass(), this, thrown);
        }
    }

    /**
     * Neither the file nor the page number is checked before the throw.
     */
    public void insertFile(String fileName, int pageNumber) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(fileName, "fileName", "String");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                DfTracer.traceMethodEntrance("insertFile", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertFile", 1, getClass(), this, thrown);
        }
    }

    /**
     * No page is removed; the page number is traced as given, including negative values.
     */
    public void removeContent(int pageNumber) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(pageNumber, "pageNumber", "int");
                DfTracer.traceMethodEntrance("removeContent", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeContent", 1, getClass(), this, thrown);
        }
    }

    public void setPath(String fileName, String formatName, int pageNumber, String fileManager) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[4];
                parameters[0] = new Parameter(fileName, "fileName", "String");
                parameters[1] = new Parameter(formatName, "formatName", "String");
                parameters[2] = new Parameter(pageNumber, "pageNumber", "int");
                // This is traced under "otherFile" although the argument is fileManager.
                parameters[3] = new Parameter(fileManager, "otherFile", "String");
                DfTracer.traceMethodEntrance("setPath", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setPath", 1, getClass(), this, thrown);
        }
    }

    /**
     * No collection is ever returned, so callers get the exception rather than an empty
     * IDfCollection to iterate.
     */
    public IDfCollection getRenditions(String parameter) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                // This is traced under "attrNames"; the value is recorded as given, including
                // null.
                parameters[0] = new Parameter(parameter, "attrNames", "String");
                DfTracer.traceMethodEntrance("getRenditions", 1, parameters, getClass(), this, "IDfCollection");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRenditions", 1, getClass(), this, thrown, returnValue);
        }
    }

    public void addNote(IDfId target, boolean permanentLink) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                // These are traced as "targetId" and "keepPermanent".
                parameters[0] = new Parameter(target, "targetId", "IDfId");
                parameters[1] = new Parameter(permanentLink, "keepPermanent", "boolean");
                DfTracer.traceMethodEntrance("addNote", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNote", 1, getClass(), this, thrown);
        }
    }

    public void removeNote(IDfId id) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                // This is traced as "annotationId".
                parameters[0] = new Parameter(id, "annotationId", "IDfId");
                DfTracer.traceMethodEntrance("removeNote", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeNote", 1, getClass(), this, thrown);
        }
    }

    /**
     * No new id is returned. The five arguments are traced in declaration order and never
     * validated, so null or out-of-range values fail exactly like valid ones.
     */
    public IDfId appendPart(IDfId componentId, String versionLabel, boolean useNodeVerLabel, boolean followAssembly, int copyChild) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[5];
                parameters[0] = new Parameter(componentId, "componentId", "IDfId");
                parameters[1] = new Parameter(versionLabel, "versionLabel", "String");
                parameters[2] = new Parameter(useNodeVerLabel, "useNodeVerLabel", "boolean");
                parameters[3] = new Parameter(followAssembly, "followAssembly", "boolean");
                parameters[4] = new Parameter(copyChild, "copyChild", "int");
                DfTracer.traceMethodEntrance("appendPart", 1, parameters, getClass(), this, "IDfId");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendPart", 1, getClass(), this, thrown, returnValue);
        }
    }

    /**
     * No assembly collection is produced. interruptFreq, qualification and nodesortList are only
     * traced, never checked, so any values fail the same way.
     */
    public IDfCollection assemble(IDfId containmentId, int interruptFreq, String qualification, String nodesortList) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[4];
                // This is traced as "virtualDocId" although the argument is containmentId.
                parameters[0] = new Parameter(containmentId, "virtualDocId", "IDfId");
                parameters[1] = new Parameter(interruptFreq, "interruptFreq", "int");
                parameters[2] = new Parameter(qualification, "qualification", "String");
                parameters[3] = new Parameter(nodesortList, "nodesortList", "String");
                DfTracer.traceMethodEntrance("assemble", 1, parameters, getClass(), this, "IDfCollection");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("assemble", 1, getClass(), this, thrown, returnValue);
        }
    }

    /**
     * This takes no arguments and always ends in the unsupported-operation exception.
     */
    public void disassemble() throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // An empty array, not null, is passed for a method without arguments, so the
                // tracer receives the same kind of argument as for every other method.
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("disassemble", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("disassemble", 1, getClass(), this, thrown);
        }
    }

    /**
     * No freeze takes place, whichever value freezeComponent has.
     */
    public void freeze(boolean freezeComponent) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                // The trace label is plural, "freezeComponents", while the Java parameter is
                // singular.
                parameters[0] = new Parameter(freezeComponent, "freezeComponents", "boolean");
                DfTracer.traceMethodEntrance("freeze", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("freeze", 1, getClass(), this, thrown);
        }
    }

    /**
     * All eight arguments are traced in declaration order before the same throw. None is validated
     * here, so a null beforeContainmentId or any orderNo ends in the same exception.
     */
    public IDfId insertPart(IDfId componentId, String versionLabel, IDfId beforeContainmentId, double orderNo, boolean orderNoFlag, boolean useNodeVerLabel, boolean followAssembly, int copyChild) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[8];
                // The trace label is spelled "componentID", while appendPart traces the same kind
                // of argument as "componentId".
                parameters[0] = new Parameter(componentId, "componentID", "IDfId");
                parameters[1] = new Parameter(versionLabel, "versionLabel", "String");
                parameters[2] = new Parameter(beforeContainmentId, "beforeContainmentId", "IDfId");
                // The primitive double is passed straight to Parameter, and the type string
                // "double" must stay in step with it.
                parameters[3] = new Parameter(orderNo, "orderNo", "double");
                parameters[4] = new Parameter(orderNoFlag, "orderNoFlag", "boolean");
                parameters[5] = new Parameter(useNodeVerLabel, "useNodeVerLabel", "boolean");
                parameters[6] = new Parameter(followAssembly, "followAssembly", "boolean");
                parameters[7] = new Parameter(copyChild, "copyChild", "int");
                DfTracer.traceMethodEntrance("insertPart", 1, parameters, getClass(), this, "IDfId");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertPart", 1, getClass(), this, thrown, returnValue);
        }
    }

    /**
     * orderNo and orderNoFlag are traced as given; no part is looked up or removed.
     */
    public void removePart(IDfId containmentId, double orderNo, boolean orderNoFlag) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(containmentId, "containmentId", "IDfId");
                parameters[1] = new Parameter(orderNo, "orderNo", "double");
                parameters[2] = new Parameter(orderNoFlag, "orderNoFlag", "boolean");
                DfTracer.traceMethodEntrance("removePart", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removePart", 1, getClass(), this, thrown);
        }
    }
}
