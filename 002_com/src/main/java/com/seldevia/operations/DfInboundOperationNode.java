/*
 * Adapts one inbound operation object so that callers can read and change its settings while every
 * public call is traced. Most accessors cast the shared operation object to
 * DfInboundOperationObject and forward to it. Version labels and checkin version go to inherited
 * members instead, and the OLE link and full-text index flags are kept in the operation cache,
 * keyed by that object. The derived answers all start from getNewObjectId, which only reports an
 * id once the object says a new id was created and the persistent attributes hold a valid one:
 * getNewObject, getEffectiveObjectId, getEffectiveObject, isNewObject and, through isNewObject,
 * isEnabledFullTextIndex. Each method follows the same tracing frame of entrance, work, recorded
 * throwable and exit in a finally block.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentdetectors.IDfCDScanDocument;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayOutputStream;

/**
 * Operation node for inbound operations.
 */
public abstract class DfInboundOperationNode extends DfOperationNode
{
    private static final String XML_COMPOUND_ARCH_PREFIX = "XML";
    private static final String WORD_EXTENSION = "doc";
    private static final String EXCEL_EXTENSION = "xls";
    private static final String POWERPOINT_EXTENSION = "ppt";

    /**
     * Constructor that accepts an operation object.
     *
     * @param oper operation to which the node belongs
     */
    DfInboundOperationNode(IDfOperation oper) throws DfException
    {
        // The superclass constructor has to run first, so the entrance trace below always sees a
        // node already bound to its operation.
        super(oper);
        Throwable thrown = null;
        try
        {
            // Tracing needs both the global static flag and the tracer's own enabled check; when
            // either is false the method runs with no tracing cost beyond these checks.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The entrance trace reports this class, looked up by name and cached in the
                // static field on the first traced construction. The exit trace reports
                // getClass(), so for a subclass the two records name different classes.
                DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] {
                    new Parameter(oper, "oOper", "IDfOperation")
                }, dfInboundOperationNodeClass == null ? (dfInboundOperationNodeClass = classForName("com.seldevia.operations.DfInboundOperationNode")) : dfInboundOperationNodeClass, this, null);
            }
        }
        catch(Throwable ex)
        {
            // The throwable is stored before being rethrown unchanged so the finally block can
            // hand it to the exit trace; nothing is swallowed or wrapped.
            thrown = ex;
            throw ex;
        }
        finally
        {
            // Exit is traced in finally so it is logged after a normal return and after a failure
            // alike, with thrown left null on success.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown);
        }
    }

    /**
     * {@inheritDoc}
     */
    protected void initProperties()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("initProperties", 4, new Parameter[0], getClass(), this, "void");
            // Replaces the inherited m_properties with an inbound-specific properties object bound
            // to this node, so later property reads on this node go through it.
            m_properties = new DfInboundNodeProperties(this);
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("initProperties", 4, getClass(), this, thrown);
        }
    }

    public String getVersionLabels()
        throws DfException
    {
        // The result is held in a local outside the try so the finally block can include it in the
        // exit trace; if the lookup fails the trace records null.
        String strVersionLabels = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getVersionLabels", 1, new Parameter[0], getClass(), this, "String");
            // Version labels are read from the inherited symbolic version label setting; this
            // class keeps no separate copy.
            strVersionLabels = getSymbolicVersionLabels();
            return strVersionLabels;
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getVersionLabels", 1, getClass(), this, thrown, strVersionLabels);
        }
    }

    public void setVersionLabels(String strNewVersionLabels)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setVersionLabels", 1, new Parameter[] {
                new Parameter(strNewVersionLabels, "strNewVersionLabels", "String")
            }, getClass(), this, "void");
            // Writes through to the same inherited symbolic labels that getVersionLabels reads, so
            // a set followed by a get returns the new value.
            setSymbolicVersionLabels(strNewVersionLabels);
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setVersionLabels", 1, getClass(), this, thrown);
        }
    }

    public IDfSysObject getNewObject()
        throws DfException
    {
        IDfSysObject iSysObj = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNewObject", 1, new Parameter[0], getClass(), this, "IDfSysObject");
            // getNewObjectId returns the null id rather than null when no new object exists, which
            // is why both cases are checked below.
            IDfId iNewObjectId = getNewObjectId();
            // A session fetch is made only for a real new id; otherwise the method returns null,
            // and getEffectiveObject relies on that null to fall back.
            if(iNewObjectId != null && !iNewObjectId.isNull())
                iSysObj = (IDfSysObject)getSession().getObject(iNewObjectId);
            return iSysObj;
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNewObject", 1, getClass(), this, thrown, iSysObj);
        }
    }

    public IDfId getEffectiveObjectId()
        throws DfException
    {
        IDfId iEffectiveObjId = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getEffectiveObjectId", 1, new Parameter[0], getClass(), this, "IDfId");
            // With no new object id the node falls back to the id of the existing operation
            // object. For example, before any new id is created this returns the original object's
            // id; once a new id is created and valid, it returns that id instead.
            IDfId iNewObjectId = getNewObjectId();
            if(iNewObjectId == null || iNewObjectId.isNull())
                iEffectiveObjId = getOperationObject().getObjectId();
            else
                iEffectiveObjId = iNewObjectId;
            return iEffectiveObjId;
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getEffectiveObjectId", 1, getClass(), this, thrown, iEffectiveObjId);
        }
    }

    public IDfSysObject getEffectiveObject()
        throws DfException
    {
        IDfSysObject iSysObj = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getEffectiveObject", 1, new Parameter[0], getClass(), this, "IDfSysObject");
            // Null from getNewObject means no new object was created, so the existing object from
            // getObject is used in its place.
            IDfSysObject newObject = getNewObject();
            if(newObject == null)
                newObject = getObject();
            iSysObj = newObject;
            return iSysObj;
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getEffectiveObject", 1, getClass(), this, thrown, iSysObj);
        }
    }

    public IDfId getNewObjectId()
        throws DfException
    {
        IDfId iNewObjectId = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNewObjectId", 1, new Parameter[0], getClass(), this, "IDfId");
            // Starts from DF_NULLID, so this method never returns null; callers must test isNull()
            // to detect that no new id exists.
            IDfId newObjectId = DfId.DF_NULLID;
            // Both conditions are required: the object must report that a new id was created and
            // the persistent attributes must hold a valid id. A created flag with an invalid
            // stored id still yields DF_NULLID.
            if(((DfInboundOperationObject)getOperationObject()).isNewObjectIdCreated() && ((DfBasicAttributes)getOperationObject().getOpProperties().getPersistentProps()).isObjectIdValid())
                newObjectId = getOperationObject().getOpProperties().getPersistentProps().getObjectId();
            iNewObjectId = newObjectId;
            return iNewObjectId;
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNewObjectId", 1, getClass(), this, thrown, iNewObjectId);
        }
    }

    public IDfId getObjectId()
        throws DfException
    {
        IDfId objId = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getObjectId", 1, new Parameter[0], getClass(), this, "IDfId");
            // Reads the id held by the inbound operation object itself, not the effective id, so
            // it stays empty for a brand-new object even after a new id is created.
            objId = ((DfInboundOperationObject)getOperationObject()).getObjectId();
            return objId;
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, thrown, objId);
        }
    }

    public ByteArrayOutputStream getContent()
    {
        ByteArrayOutputStream contBaos = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getContent", 1, new Parameter[0], getClass(), this, "ByteArrayOutputStream");
            // Returns whatever stream the operation object holds, possibly null; this node keeps
            // no copy.
            contBaos = ((DfInboundOperationObject)getOperationObject()).getContent();
            return contBaos;
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getContent", 1, getClass(), this, thrown, contBaos);
        }
    }

    public void setContent(ByteArrayOutputStream contentStream)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setContent", 1, new Parameter[] {
                new Parameter(contentStream, "contentStream", "ByteArrayOutputStream")
            }, getClass(), this, "void");
            ((DfInboundOperationObject)getOperationObject()).setContent(contentStream);
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setContent", 1, getClass(), this, thrown);
        }
    }

    public String getDefaultFormat()
        throws DfException
    {
        String defaultFormat = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDefaultFormat", 1, new Parameter[0], getClass(), this, "String");
            String format = null;
            IDfId objId = getObjectId();
            // The stored content type is used only for an existing object (non-null, non-empty id)
            // that is not a template object for import. New objects and template imports always go
            // to the format recognizer below.
            if(objId != null && !objId.isNull() && !((DfInboundOperationObject)getOperationObject()).isTemplateObjectForImport())
                format = getOperationObject().getContentType();
            // A null or empty content type both count as no format and trigger the recognizer
            // fallback.
            if(format == null || format.length() == 0)
            {
                // If the recognizer is missing, or suggests nothing, the result stays at
                // "unknown".
                DfFormatRecognizer formatRecognizer = getFileFormatRecognizer();
                String defaultSuggFormat = null;
                if(formatRecognizer != null)
                    defaultSuggFormat = formatRecognizer.getDefaultSuggestedFileFormat();
                // "unknown" is assigned first so it survives both a missing recognizer and an
                // empty suggestion. For example, an existing object with content type "pdf"
                // returns "pdf"; a new object whose recognizer suggests "html" returns "html"; a
                // new object with no suggestion returns "unknown".
                format = "unknown";
                if(defaultSuggFormat != null && defaultSuggFormat.length() > 0)
                    format = new String(defaultSuggFormat);
            }
            defaultFormat = format;
            return defaultFormat;
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDefaultFormat", 1, getClass(), this, thrown, defaultFormat);
        }
    }

    public IDfCDScanDocument getCDScanDocument()
    {
        IDfCDScanDocument scanDocument = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getCDScanDocument", 1, new Parameter[0], getClass(), this, "IDfCDScanDocument");
            // The scan document lives on the operation object, so a value set through another node
            // for the same object is visible here.
            scanDocument = ((DfInboundOperationObject)getOperationObject()).getScanDocument();
            return scanDocument;
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCDScanDocument", 1, getClass(), this, thrown, scanDocument);
        }
    }

    public void setCDScanDocument(IDfCDScanDocument scanDocument)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setCDScanDocument", 1, new Parameter[] {
                new Parameter(scanDocument, "scanDocument", "IDfCDScanDocument")
            }, getClass(), this, "void");
            ((DfInboundOperationObject)getOperationObject()).setScanDocument(scanDocument);
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCDScanDocument", 1, getClass(), this, thrown);
        }
    }

    public String getNewObjectName()
        throws DfException
    {
        String strNewObjectName = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNewObjectName", 1, new Parameter[0], getClass(), this, "String");
            // Forwards to the operation object; no default name is computed at this level.
            strNewObjectName = ((DfInboundOperationObject)getOperationObject()).getNewObjectName();
            return strNewObjectName;
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNewObjectName", 1, getClass(), this, thrown, strNewObjectName);
        }
    }

    public void setNewObjectName(String strObjectName)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setNewObjectName", 1, new Parameter[] {
                new Parameter(strObjectName, "strObjectName", "String")
            }, getClass(), this, "void");
            ((DfInboundOperationObject)getOperationObject()).setNewObjectName(strObjectName);
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setNewObjectName", 1, getClass(), this, thrown);
        }
    }

    public int getCheckinVersion()
        throws DfException
    {
        int checkinVersion = 0;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getCheckinVersion", 1, new Parameter[0], getClass(), this, "int");
            // Adds tracing around the inherited value without changing it.
            checkinVersion = super.getCheckinVersion();
            return checkinVersion;
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCheckinVersion", 1, getClass(), this, thrown, checkinVersion);
        }
    }

    public void setCheckinVersion(int checkinVersion)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setCheckinVersion", 1, new Parameter[] {
                new Parameter(checkinVersion, "checkinVersion", "int")
            }, getClass(), this, "void");
            // Stored by the superclass, so getCheckinVersion on this node reads back exactly this
            // value.
            super.setCheckinVersion(checkinVersion);
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCheckinVersion", 1, getClass(), this, thrown);
        }
    }

    public String getExternalVariable(String varName)
        throws DfException
    {
        String extVar = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getExternalVariable", 1, new Parameter[] {
                new Parameter(varName, "varName", "String")
            }, getClass(), this, "String");
            // Variables are stored per operation object by name; what an unknown name returns is
            // decided by the operation object.
            extVar = ((DfInboundOperationObject)getOperationObject()).getExternalVariable(varName);
            return extVar;
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getExternalVariable", 1, getClass(), this, thrown, extVar);
        }
    }

    public void setExternalVariable(String varName, String value)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setExternalVariable", 1, new Parameter[] {
                new Parameter(varName, "varName", "String"), new Parameter(value, "value", "String")
            }, getClass(), this, "void");
            ((DfInboundOperationObject)getOperationObject()).setExternalVariable(varName, value);
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setExternalVariable", 1, getClass(), this, thrown);
        }
    }

    public void enableOLELinksProcessing(boolean shouldProcessOLELinks)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("enableOLELinksProcessing", 1, new Parameter[] {
                new Parameter(shouldProcessOLELinks, "shouldProcessOLELinks", "boolean")
            }, getClass(), this, "void");
            // The choice is cached as an explicit Boolean keyed by this node's operation object. A
            // cached value of either kind overrides the defaults worked out in
            // isEnabledOLELinksProcessing, which apply only while the cache holds null.
            if(shouldProcessOLELinks)
                getOperationInternal().getOperationCache().enableOLELinksProcessing((DfInboundOperationObject)getOperationObject(), Boolean.TRUE);
            else
                getOperationInternal().getOperationCache().enableOLELinksProcessing((DfInboundOperationObject)getOperationObject(), Boolean.FALSE);
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("enableOLELinksProcessing", 1, getClass(), this, thrown);
        }
    }

    public boolean isEnabledOLELinksProcessing()
        throws DfException
    {
        // This starting value reaches the exit trace only if a failure occurs before a decision is
        // made; every normal path assigns it.
        boolean shouldProcessOLELinks = true;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isEnabledOLELinksProcessing", 1, new Parameter[0], getClass(), this, "boolean");
            DfInboundOperationObject oobj = (DfInboundOperationObject)getOperationObject();
            // Null means no explicit choice was stored for this object, so a default is derived
            // from the operation kind and compound architecture.
            Boolean isEnbOLEProc = getOperationInternal().getOperationCache().isEnabledOLELinksProcessing(oobj);
            if(isEnbOLEProc != null)
            {
                shouldProcessOLELinks = isEnbOLEProc.booleanValue();
            } else
            {
                // intern() makes this identity comparison equivalent to a content match with the
                // checkin constant, as long as that constant is itself an interned string such as
                // a compile-time literal.
                if(getOperation().getName().intern() == DfOpConstants.OPERATION_TYPE_CHECKIN)
                {
                    // Only a non-empty, non-XML compound architecture enables OLE link processing on checkin
                    String compoundArchType = getOperationObject().getCompoundArchitecture();
                    // For example, an architecture of "OLE" enables processing, while "XMLApp", an
                    // empty string or null disables it; the test uses the literal "XML" prefix.
                    if(compoundArchType != null && compoundArchType.length() != 0 && !compoundArchType.startsWith("XML"))
                        shouldProcessOLELinks = true;
                    else
                        shouldProcessOLELinks = false;
                } else
                {
                    // With no cached choice, every operation other than checkin defaults to no OLE
                    // link processing.
                    shouldProcessOLELinks = false;
                }
                // The default is not written back to the cache, so it is worked out again on each
                // call until enableOLELinksProcessing stores a choice.
                return shouldProcessOLELinks;
            }
            return shouldProcessOLELinks;
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isEnabledOLELinksProcessing", 1, getClass(), this, thrown, shouldProcessOLELinks);
        }
    }

    public void enableFullTextIndex(boolean shouldFullTextIndex)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("enableFullTextIndex", 1, new Parameter[] {
                new Parameter(shouldFullTextIndex, "shouldFullTextIndex", "boolean")
            }, getClass(), this, "void");
            // As with OLE links, this stores an explicit Boolean per operation object, which takes
            // priority over the defaults in isEnabledFullTextIndex.
            if(shouldFullTextIndex)
                getOperationInternal().getOperationCache().enableFullTextIndex((DfInboundOperationObject)getOperationObject(), Boolean.TRUE);
            else
                getOperationInternal().getOperationCache().enableFullTextIndex((DfInboundOperationObject)getOperationObject(), Boolean.FALSE);
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("enableFullTextIndex", 1, getClass(), this, thrown);
        }
    }

    public boolean isEnabledFullTextIndex()
        throws DfException
    {
        // Like the OLE flag, this starting value only reaches the trace on failure; each path
        // below assigns it before returning.
        boolean shouldFullTextIndex = true;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isEnabledFullTextIndex", 1, new Parameter[0], getClass(), this, "boolean");
            DfInboundOperationObject oobj = (DfInboundOperationObject)getOperationObject();
            // The cast to DfInboundOperation fails with ClassCastException if the node belongs to
            // another operation type, even though the variable is not used afterwards.
            DfInboundOperation oper = (DfInboundOperation)getOperation();
            // A non-null cached value wins; otherwise the default depends on whether the object is
            // new.
            Boolean isEnbFullTextIndex = getOperationInternal().getOperationCache().isEnabledFullTextIndex(oobj);
            if(isEnbFullTextIndex != null)
            {
                shouldFullTextIndex = isEnbFullTextIndex.booleanValue();
            } else
            {
                // A new object has no stored full-text attribute to read, so indexing defaults to
                // off unless enableFullTextIndex was called.
                if(isNewObject())
                {
                    shouldFullTextIndex = false;
                    return shouldFullTextIndex;
                }
                // For an existing object the default mirrors the full-text boolean in its
                // persistent attributes.
                if(((DfBasicAttributes)oobj.getOpProperties().getPersistentProps()).getBoolean(DfDocbaseConstants.A_FULL_TEXT))
                    shouldFullTextIndex = true;
                else
                    shouldFullTextIndex = false;
            }
            return shouldFullTextIndex;
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isEnabledFullTextIndex", 1, getClass(), this, thrown, shouldFullTextIndex);
        }
    }

    public IDfSysObject getTemplate()
    {
        IDfSysObject templateObject = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getTemplate", 1, new Parameter[0], getClass(), this, "IDfSysObject");
            // The template is stored on the operation object and is only consulted when a new
            // object is created from it.
            templateObject = ((DfInboundOperationObject)getOperationObject()).getTemplateForNewObject();
            return templateObject;
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTemplate", 1, getClass(), this, thrown, templateObject);
        }
    }

    public void setTemplate(IDfSysObject templateObject)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setTemplate", 1, new Parameter[] {
                new Parameter(templateObject, "templateObject", "IDfSysObject")
            }, getClass(), this, "void");
            ((DfInboundOperationObject)getOperationObject()).setTemplateForNewObject(templateObject);
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setTemplate", 1, getClass(), this, thrown);
        }
    }

    public int getLifecycleState()
    {
        int lifecycleState = 0;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getLifecycleState", 1, new Parameter[0], getClass(), this, "int");
            // The stored state is returned as is, with no range check here.
            lifecycleState = ((DfInboundOperationObject)getOperationObject()).getLifecycleState();
            return lifecycleState;
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getLifecycleState", 1, getClass(), this, thrown, lifecycleState);
        }
    }

    public void setLifecycleState(int lifecycleState)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setLifecycleState", 1, new Parameter[] {
                new Parameter(lifecycleState, "lifecycleState", "int")
            }, getClass(), this, "void");
            ((DfInboundOperationObject)getOperationObject()).setLifecycleState(lifecycleState);
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setLifecycleState", 1, getClass(), this, thrown);
        }
    }

    public boolean isNewObject()
        throws DfException
    {
        boolean isNewObject = true;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isNewObject", 1, new Parameter[0], getClass(), this, "boolean");
            DfInboundOperationObject oobj = (DfInboundOperationObject)getOperationObject();
            // New only when all three hold: an object type is set, a valid new id was created, and
            // the operation object has no existing id. For example, an import with a type and a
            // created id but no original id is new; a checkin whose object keeps its original id
            // is not, even after a new id is created.
            if(oobj.getObjectType() != null && getNewObjectId() != null && !getNewObjectId().isNull() && (oobj.getObjectId() == null || oobj.getObjectId().isNull()))
                isNewObject = true;
            else
                isNewObject = false;
            return isNewObject;
        }
        catch(Throwable ex)
        {
            thrown = ex;
            throw ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isNewObject", 1, getClass(), this, thrown, isNewObject);
        }
    }

    /** Cached class reference used when tracing the constructor. */
    static Class dfInboundOperationNodeClass;

    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError.
     */
    static Class classForName(String className)
    {
        // Used for the lazily cached class reference passed to the constructor trace.
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            // The unchecked error lets static initialisation-style callers avoid declaring
            // ClassNotFoundException, while keeping the original message.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
