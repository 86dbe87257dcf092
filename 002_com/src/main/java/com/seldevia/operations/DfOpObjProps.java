/*
 * Holds the per-object state that operation nodes read and change while an operation runs. That
 * state is a set of persistent attributes, several flags (done, read only, inline, the two
 * registry markers, XML processing), a permit value, an optional file or stream content source,
 * and the ids of referencing objects. Every attribute getter and setter forwards to one
 * DfBasicAttributes instance held in m_oPersObjProps; the constructor creates it empty,
 * setPersistPropsFromSysObject fills it in place, and setCopyPersistProps swaps in a caller's
 * instance. Every method up to setFileSpec runs inside the same trace wrapper: it records entrance
 * when tracing is on, does the work, rethrows any failure unchanged, and records exit in a finally
 * block. The accessors from getInputStreamContent on read and write their fields directly with no
 * tracing.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DfObject and adds only the fields below. Each setter overwrites its field with the given
 * value and does not validate it, so the last call wins. None of the methods is synchronized.
 */
public class DfOpObjProps extends DfObject
{
    /**
     * Properties of the current (basic) object.
     */
    private IDfBasicAttributes m_oPersObjProps;
    
    /**
     * Flag indicating that the object is read only.
     */
    private boolean m_fReadOnly;
    
    /**
     * List of DfOperationNodes being Utilized by this object
     */
    private IDfList m_oAssocNodes;
    
    /**
     * Permission to give the object.
     */
    private int m_iPermit;
    
    /**
     * Flag indicating that operation using this object has bean fired
     */
    private boolean m_fIsDone;
    
    /**
     * indicate if this represents the inline children of another entity that 
     * was added to the inline table
     */
    private boolean m_fIsInlineEntRegEntry;
    
    /**
     * indicate whether this entry is a work files registry entry
     */
    private boolean m_fIsWorkFilesRegEntry;
    
    /**
     * Reference for the first node (if any) thats XML changes reference this
     * objProps.
     */
    private IDfOperationNode m_oNodeWithXMLChanges;
    
    /**
     * indicate whether the object referenced by this objProps is an inline entity
     */
    private boolean m_isInlineEntity;
    
    /**
     * File that supplies the object's content, read by getFileSpec and written only by
     * setFileSpec. It is null for a new instance because the constructor does not assign it.
     */
    private IDfFile m_fileSpec;

    /**
     * Content handed to the operation as a stream instead of a file; null when there is none.
     */
    private IDfInputStreamContent m_inputStreamContent;

    /**
     * Ids of the objects that reference this one, in the order they were added.
     */
    private final List<IDfId> m_referenceObjectIds = new ArrayList<IDfId>();

    /**
     * Backing flag for isDRL and setIsDRL. It starts false under Java field defaults because the
     * constructor leaves it alone.
     */
    private boolean m_isDRL;

    /**
     * Records whether XML processing has run for this object. It starts false and is changed only
     * by setIsXMLProcessingDone.
     */
    private boolean m_fXMLProcessingDone;

    /**
     * XML configuration locator string, stored exactly as passed to setXMLConfigLocator. It is
     * null until that call, and an empty string is kept as given.
     */
    private String m_strXMLConfigLocator;

    /**
     * Whether the object was added as a child of a virtual document.
     */
    private boolean m_isVDMChild;

    /**
     * Page of the content that a checkin writes; 0 until set.
     */
    private int m_contentPageNumber;
    
    /**
     * Constructor, inits data.
     */
    public DfOpObjProps()
    {
        // Holds whatever the try block throws so the finally block can pass it to the exit trace.
        // It stays null when the constructor finishes normally, and the exit trace reads that null
        // as success.
        Throwable error = null;
        try
        {
            // Tracing runs only when both the static global switch and the tracer's own check are
            // true. The static field is tested first, so DfTracer.isEnabled is never called while
            // tracing is off globally.
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                // The constructor takes no arguments, so an empty parameter array is traced rather
                // than null.
                Parameter parms[] = new Parameter[0];
                // Entrance is traced under the name <init> at level 65. The accessors below use
                // level 1 and the two property-loading methods use 4, and each method passes the
                // same level to its exit call in the finally block.
                DfTracer.traceMethodEntrance("<init>",
                                             65,
                                             parms,
                                             DfOpObjProps.class,
                                             this,
                                             null);
            }
            // This is the only assignment of the node list, so getAssocNodes never returns null
            // for any instance.
            this.m_oAssocNodes = new DfList();
            // These assignments, down to m_fIsDone, repeat Java's default values for boolean and
            // reference fields, so removing them would not change the starting state. The fields
            // below m_oPersObjProps rely on those defaults directly.
            this.m_fIsInlineEntRegEntry = false;
            this.m_fIsWorkFilesRegEntry = false;
            this.m_oNodeWithXMLChanges = null;
            this.m_fReadOnly = false;
            this.m_fIsDone = false;
            // A new object starts with a permit of 7, which getPermit returns unchanged until
            // setPermit overwrites it.
            this.m_iPermit = 7;
            // An empty holder is created here so the forwarding getters and setters always have a
            // target before any data is loaded. setPersistPropsFromSysObject fills this same
            // instance, while setCopyPersistProps discards it and stores the caller's instance
            // instead.
            this.m_oPersObjProps = new DfBasicAttributes();
        }
        catch (Throwable t)
        {
            // The constructor declares no checked exceptions, so under normal compile-time
            // checking only an Error or a RuntimeException reaches this block. Either one is
            // rethrown as the same object after being recorded for the exit trace, never wrapped.
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            // Runs on both normal and failing exits. The tracing condition is evaluated again
            // here, so if tracing is switched on during the call, an exit can be recorded without
            // a matching entrance, and the reverse.
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                // Exit is recorded under the runtime class name rather than <init>, so an instance
                // of a subclass logs its own class name here.
                DfTracer.traceMethodExit(this.getClass().getName(), 
                                         65, 
                                         this.getClass(),
                                         this,
                                         error);
            }
        }
    }
    
    /**
     * Returns the operations that reference this object.
     * 
     * @return <code>IDfList</code> The operations that reference this object.
     */
    public IDfList getAssocNodes()
    {
        // Uses the same wrapper as the constructor. list starts as null, so if anything fails
        // before the return, the exit trace records a null result along with the error.
        Throwable error = null;
        IDfList list = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getAssocNodes",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "IDfList");
            }
            // Returns the live list, not a copy, so nodes a caller adds or removes change this
            // object's state for every other holder of the reference. The class has no method of
            // its own that adds to the list.
            return list = this.m_oAssocNodes;
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getAssocNodes", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         list);
            }
        }
    }
    
    /**
     * Is the operation that referenced this object done being fired.
     * 
     * @return The state of operation firing.
     */
    public boolean isDone()
    {
        Throwable error = null;
        // Initialised to true only so the exit trace has a value. If the body failed before the
        // return, the trace would report true beside the error, not the real flag.
        boolean result = true;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("isDone",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "boolean");
            }
            // False for a new instance until setIsDone(true) is called. Reading it has no side
            // effect, so repeated calls return the same value until the setter runs again.
            return result = m_fIsDone;
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isDone", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         result);
            }
        }
    }
    
    /**
     * Set the flag that determines whether the current operation is done.
     * 
     * @param fIsDone
     *            The new done state of the operation that uses this objProps.
     */
    public void setIsDone(boolean fIsDone)
    {
        Throwable error = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                // The one argument is wrapped with its name and declared type so the entrance
                // trace shows the value about to be stored.
                Parameter parms[] = new Parameter[1];                
                parms[0] = new Parameter(fIsDone,
                                         "fIsDone",
                                         "boolean");
                DfTracer.traceMethodEntrance("setIsDone",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "void");
            }
            // There is no check against the current value. Setting true twice, or false after
            // true, simply overwrites the flag, and nothing else in the object is reset.
            this.m_fIsDone = fIsDone;
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setIsDone", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error);
            }
        }
    }
    
    /**
     * Is the operationNode using this objProps operating on a staged object
     * that was the result of an inline parent operation.
     * 
     * @return boolean indicating this was added to the inline table
     */
    public boolean isInlineEntRegEntry()
    {
        Throwable error = null;
        // Same placeholder as in isDone: the exit trace would show true if the read somehow
        // failed.
        boolean result = true;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("isInlineEntRegEntry",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "boolean");
            }
            // Reads the registry-entry flag. It is separate from m_isInlineEntity, which
            // isInlineEntity reads, and since the two are set independently either can be true
            // without the other.
            return result = this.m_fIsInlineEntRegEntry;
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isInlineEntRegEntry", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         result);
            }
        }
    }
    
    /**
     * Set the flag that determines if this is the eninty added to the in line
     * table.
     * 
     * @param fIsInlineEntRegEntry
     */
    public void setInlineEntRegEntry(boolean fIsInlineEntRegEntry)
    {
        Throwable error = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                // The value is traced under its parameter name so a trace shows which registry
                // flag was set.
                Parameter parms[] = new Parameter[1];                
                parms[0] = new Parameter(fIsInlineEntRegEntry,
                                         "fIsInlineEntRegEntry",
                                         "boolean");
                DfTracer.traceMethodEntrance("setInlineEntRegEntry",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "void");
            }
            // Overwrites the flag with no other effect. The work-files flag is neither checked nor
            // cleared, so both registry flags may be true at once.
            this.m_fIsInlineEntRegEntry = fIsInlineEntRegEntry;
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setInlineEntRegEntry", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error);
            }
        }
    }
    
    /**
     * Is this objProps a work files registry entry.
     * 
     * @return boolean indicating this is a work files registry entry
     */
    public boolean isWorkFilesRegEntry()
    {
        Throwable error = null;
        boolean result = true;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("isWorkFilesRegEntry",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "boolean");
            }
            // False unless setWorkFilesRegEntry(true) has been called since construction. The
            // value does not depend on the attribute holder.
            return result = this.m_fIsWorkFilesRegEntry;
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isWorkFilesRegEntry", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         result);
            }
        }
    }
    
    /**
     * Set the flag that determines if this is a work files registry entry.
     * 
     * @param fIsWorkFilesRegEntry
     */
    public void setWorkFilesRegEntry(boolean fIsWorkFilesRegEntry)
    {
        Throwable error = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                // Wraps the boolean argument for the entrance trace, as setIsDone does.
                Parameter parms[] = new Parameter[1];                
                parms[0] = new Parameter(fIsWorkFilesRegEntry,
                                         "fIsWorkFilesRegEntry",
                                         "boolean");
                DfTracer.traceMethodEntrance("setWorkFilesRegEntry",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "void");
            }
            // Stores the flag as given. The inline registry flag and the done flag are not
            // affected.
            this.m_fIsWorkFilesRegEntry = fIsWorkFilesRegEntry;
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setWorkFilesRegEntry", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error);
            }
        }
    }
    
    /**
     * Returns the object ID for this operation.
     * 
     * @return The DctmObject ID.
     * @throws DfException
     */
    public IDfId getOpObjId() throws DfException
    {
        Throwable error = null;
        // id starts null, so a failing read leaves null as the traced result.
        IDfId id = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getOpObjId",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "IDfId");
            }
            // The id is not kept in a field of this class; it is read from the attribute holder
            // each time. After setCopyPersistProps, it therefore comes from the replacement
            // holder.
            return id = this.m_oPersObjProps.getObjectId();
        }
        catch (Throwable t)
        {
            error = t;
            // This method declares DfException, so a DfException raised by the holder is rethrown
            // as itself before the Error and RuntimeException branches are tried. Callers then see
            // the holder's original exception.
            if (t instanceof DfException)
            {
                throw (DfException) t;
            }
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getOpObjId", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         id);
            }
        }
    }
    
    /**
     * Sets the object ID for this operation.
     * 
     * @param id The new DctmObject ID.
     */
    public void setOpObjId(IDfId id)
    {
        Throwable error = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                // The body casts the holder to DfBasicAttributes to reach setObjectId. The cast
                // works for every value the field can hold, because the field is assigned only by
                // the constructor and by setCopyPersistProps, and both supply DfBasicAttributes or
                // null.
                Parameter parms[] = new Parameter[1];
                parms[0] = new Parameter(id,
                                         "oId",
                                         "IDfId");
                DfTracer.traceMethodEntrance("setOpObjId",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "void");
            }
            ((DfBasicAttributes) this.m_oPersObjProps).setObjectId(id);
        }
        catch (Throwable t)
        {
            // A ClassCastException or NullPointerException from the cast or the call lands here as
            // a RuntimeException. It is recorded for the exit trace and rethrown unchanged.
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setOpObjId", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error);
            }
        }
    }
    
    /**
     * Return the set of properties associated with the persistent portion of
     * the object associated with this operation.
     * 
     * @return <code>IDfBasicAttributes</code> The object properties.
     */
    public IDfBasicAttributes getPersistentProps()
    {
        Throwable error = null;
        // attributes stays null in the exit trace if the return is never reached.
        IDfBasicAttributes attributes = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getPersistentProps",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "IDfBasicAttributes");
            }
            // Hands out the holder itself, so callers can change attributes directly and every
            // forwarding getter in this class sees those changes. It is null only if
            // setCopyPersistProps was given null.
            return attributes = this.m_oPersObjProps;
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getPersistentProps", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         attributes);
            }
        }
    }
    /**
     * Return the compound architecture of the object associated with this operation.
     * 
     * @return The compound architecture
     * @throws DfException
     */
    public String getCompoundArchitecture() throws DfException
    {
        Throwable error = null;
        // The traced result stays null unless the holder returns a value.
        String result = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getCompoundArchitecture",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "String");
            }
            // Read through the interface type of the field without a cast, whereas the setter
            // casts to the concrete class first.
            return result = this.m_oPersObjProps.getCompoundArchitecture();
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof DfException)
            {
                throw (DfException) t;
            }
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getCompoundArchitecture", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         result);
            }
        }
    }
    
    /**
     * Sets the compound architecture of the object associated with this operation.
     * 
     * @param compoundArchitecture The compound architecture.
     * @throws DfException
     */
    public void setCompoundArchitecture(String compoundArchitecture) throws DfException
    {
        Throwable error = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                // The new value is traced before it reaches the holder, so a failing set still
                // shows its argument in the entrance trace.
                Parameter parms[] = new Parameter[1];
                parms[0] = new Parameter(compoundArchitecture,
                                         "compoundArchitecture",
                                         "String");
                DfTracer.traceMethodEntrance("setCompoundArchitecture",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "void");
            }
            ((DfBasicAttributes) this.m_oPersObjProps)
                .setCompoundArchitecture(compoundArchitecture);
        }
        catch (Throwable t)
        {
            // A DfException from the holder's setter keeps its type on the way out, so callers can
            // catch it directly, while unchecked failures are rethrown as they are.
            error = t;
            if (t instanceof DfException)
            {
                throw (DfException) t;
            }
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setCompoundArchitecture", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error);
            }
        }
    }
    
    /**
     * Return the content type of the object associated with this operation.
     * 
     * @return The content type
     * @throws DfException
     */
    public String getContentType() throws DfException
    {
        Throwable error = null;
        // null placeholder for the exit trace, as in the other String getters.
        String result = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getContentType",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "String");
            }
            // The content type lives in the holder, so setPersistPropsFromSysObject or
            // setCopyPersistProps can change what this returns without setContentType ever being
            // called.
            return result = this.m_oPersObjProps.getContentType();
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof DfException)
            {
                throw (DfException) t;
            }
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getContentType", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         result);
            }
        }
    }
    
    /**
     * Sets the content type of the object associated with this operation.
     * 
     * @param strDocFormat The new content type.
     * @throws DfException
     */
    public void setContentType(String strDocFormat) throws DfException
    {
        Throwable error = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                // Traces the new value under its parameter name before it is stored.
                Parameter parms[] = new Parameter[1];
                parms[0] = new Parameter(strDocFormat,
                                         "strDocFormat",
                                         "String");
                DfTracer.traceMethodEntrance("setContentType",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "void");
            }
            ((DfBasicAttributes) this.m_oPersObjProps)
                .setContentType(strDocFormat);
        }
        catch (Throwable t)
        {
            // The value goes to the same holder that getContentType reads, so a set followed by a
            // get returns it unless the holder is replaced in between.
            error = t;
            if (t instanceof DfException)
            {
                throw (DfException) t;
            }
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setContentType", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error);
            }
        }
    }
    
    /**
     * Returns the permit state of the object associated with this operation.
     * 
     * @return <code>int</code> The permit state.
     */
    public int getPermit()
    {
        Throwable error = null;
        // This 0 is only the exit-trace placeholder. The returned value comes from m_iPermit,
        // which is 7 for a new instance.
        int permit = 0;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getPermit",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "int");
            }
            // Returns the stored int without interpreting it; no permit arithmetic happens in this
            // class.
            return permit = this.m_iPermit;
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getPermit", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         permit);
            }
        }
    }
    
    /**
     * Sets the permit state of the object associated with this operation.
     * 
     * @param iPermit The state of the permit.
     */
    public void setPermit(int iPermit)
    {
        Throwable error = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[1];
                // The int is traced as its own value under the name iPermit.
                parms[0] = new Parameter(iPermit,
                                         "iPermit",
                                         "int");
                DfTracer.traceMethodEntrance("setPermit",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "void");
            }
            // Any int is accepted, including zero and negatives. There is no range check against
            // the starting value.
            this.m_iPermit = iPermit;
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setPermit", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error);
            }
        }
    }
    
    /**
     * Returns the object name of the object associated with this operation.
     * 
     * @return The object name.
     * @throws DfException
     */
    public String getObjectName() throws DfException
    {
        Throwable error = null;
        String result = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getObjectName",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "String");
            }
            // Read from the holder. After setPersistPropsFromSysObject it reflects the holder's
            // state following its init call, and before any load it is whatever a fresh
            // DfBasicAttributes reports.
            return result = this.m_oPersObjProps.getObjectName();
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof DfException)
            {
                throw (DfException) t;
            }
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getObjectName", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         result);
            }
        }
    }
    
    
    
    /**
     * Sets the object name of the object associated with this operation.
     * 
     * @param objectName The new object name.
     * @throws DfException
     */
    public void setObjectName(String objectName) throws DfException
    {
        Throwable error = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                // Traces the new name before the cast and the store in the body below.
                Parameter parms[] = new Parameter[1];
                parms[0] = new Parameter(objectName,
                                         "objectName",
                                         "String");
                DfTracer.traceMethodEntrance("setObjectName",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "void");
            }

            ((DfBasicAttributes) this.m_oPersObjProps).setObjectName(objectName);
 
        }
        catch (Throwable t)
        {
            // Failures from the holder's setObjectName are rethrown with their original type after
            // being recorded.
            error = t;
            if (t instanceof DfException)
            {
                throw (DfException) t;
            }
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setObjectName", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error);
            }
        }
    }
    
    /**
     * Returns whether object is virtual document.
     * 
     * @return <code>true</code> if virtual document; <code>false</code> otherwise.
     * 
     * @throws DfException
     */
    public boolean isVirtualDoc() throws DfException
    {
        Throwable error = null;
        // Placeholder for the exit trace; the real answer is computed in the return statement.
        boolean result = true;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("isVirtualDoc",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "boolean");
            }
            
            // True when the holder reports a virtual document or reports that it has children.
            // Because of ||, the children check is skipped when the first answer is true. For
            // example, isVirtualDoc false with getHasChildren true gives true, and both false
            // gives false.
            return result = (((DfBasicAttributes) this.m_oPersObjProps).isVirtualDoc()) ||
            ((DfBasicAttributes) this.m_oPersObjProps).getHasChildren();
           
                
        }
        catch (Throwable t)
        {
            // A DfException from either holder call ends the evaluation and is rethrown here
            // unchanged.
            error = t;
            if (t instanceof DfException)
            {
                throw (DfException) t;
            }
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isVirtualDoc", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         result);
            }
        }
    }

    
    /**
     * This is the get method for the operationNode that is known to have XML 
     * changes referencing this objProps.
     * 
     * @return DfOperationNode referring the operation that affected the XML content.
     */
    public IDfOperationNode getNodeWithXMLChanges()
    {
        Throwable error = null;
        // null placeholder; it matches the normal result for a new instance.
        IDfOperationNode node = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getNodeWithXMLChanges",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "DfOperationNode");
            }
            // Null until setNodeWithXMLChanges is called, since the constructor sets it to null
            // explicitly, so callers must handle null.
            return node = this.m_oNodeWithXMLChanges;
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getNodeWithXMLChanges", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         node);
            }
        }
    }
    /**
     * This is the set method for the operationNode that is known to have XML 
     * changes referencing this objProps.
     * 
     * @param node
     */
    public void setNodeWithXMLChanges(IDfOperationNode node)
    {
        Throwable error = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                // The node object itself is traced, so the trace shows whichever node is being
                // recorded.
                Parameter parms[] = new Parameter[1];
                parms[0] = new Parameter(node,
                                         "oNode",
                                         "DfOperationNode");
                DfTracer.traceMethodEntrance("setNodeWithXMLChanges",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "void");
            }
            // Replaces any earlier node without checking it. Passing null clears the reference.
            // The node is not added to the list from getAssocNodes.
            this.m_oNodeWithXMLChanges = node;
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setNodeWithXMLChanges", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error);
            }
        }
    }
    
    /**
     * This method  returns the value of the member, m_fReadOnly, is the document
     * associated with operation Read Only. 
     * 
     * @return boolean fReadOnly
     */
    public boolean getIsReadOnly()
    {
        Throwable error = null;
        // Placeholder value for the exit trace only.
        boolean result = true;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getIsReadOnly",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "boolean");
            }
            // False for a new instance. The flag is kept in this class, not in the holder, so
            // loading new attributes does not change it.
            return result = this.m_fReadOnly;
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getIsReadOnly", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         result);
            }
        }
    }
    
    /**
     * This method sets the state of the member m_fReadOnly to the value passed in.
     * 
     * @param fReadOnly
     */
    public void setReadOnly(boolean fReadOnly)
    {
        Throwable error = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[1];
                // Traces the new flag before storing it.
                parms[0] = new Parameter(fReadOnly,
                                         "fReadOnly",
                                         "boolean");
                DfTracer.traceMethodEntrance("setReadOnly",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "void");
            }
            // Stores the flag as given. Nothing else here reads it, so it does not block any
            // setter in this class.
            this.m_fReadOnly = fReadOnly;
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setReadOnly", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error);
            }
        }
        
    }
    
    /**
     * This method returns the category value of the persistent properties.
     * 
     * @return strCategory
     * @throws DfException
     */
    public String getACategory() throws DfException
    {
        
        Throwable error = null;
        // null placeholder for the exit trace.
        String result = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getACategory",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "String");
            }
            // Passes straight through to the holder's getCategory; nothing is cached in this
            // class.
            return result = this.m_oPersObjProps.getCategory();
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof DfException)
            {
                throw (DfException) t;
            }
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getACategory", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         result);
            }
        }
    }
    
    /**
     * This method sets the category value of the persistent properties.
     * 
     * @param strACategory
     * @throws DfException
     */
    public void setACategory(String strACategory) throws DfException
    {

        Throwable error = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                // Traces the new category before the body casts the holder and stores the value.
                Parameter parms[] = new Parameter[1];
                parms[0] = new Parameter(strACategory,
                                         "strACategory",
                                         "String");
                DfTracer.traceMethodEntrance("setACategory",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "void");
            }

            ((DfBasicAttributes) this.m_oPersObjProps).setCategory(strACategory);
        }
        catch (Throwable t)
        {
            // DfException from the holder's setCategory is rethrown unchanged, and other failures
            // keep their type as well.
            error = t;
            if (t instanceof DfException)
            {
                throw (DfException) t;
            }
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setACategory", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error);
            }
        }
    }
    
    /**
     * This method will return an objectType of an associated data entity
     * 
     * @return String
     * @throws DfException
     */
    public String getObjectType() throws DfException
    {

        Throwable error = null;
        // null placeholder for the traced result.
        String result = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getObjectType",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "String");
            }
            // Forwards to the holder's getObjectType, so the answer follows whichever holder is
            // current.
            return result = this.m_oPersObjProps.getObjectType();
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof DfException)
            {
                throw (DfException) t;
            }
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getObjectType", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         result);
            }
        }
    }
    
    /**
     * This method will set the objectType a particular data entity
     * 
     * @param strType The new docbase object type.
     * @throws DfException
     */
    public void setObjectType(String strType) throws DfException
    {
        Throwable error = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[1];
                // Traces the type string before it is handed to the holder through the
                // concrete-class cast.
                parms[0] = new Parameter(strType,
                                         "strType",
                                         "String");
                DfTracer.traceMethodEntrance("setObjectType",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "void");
            }

            ((DfBasicAttributes) this.m_oPersObjProps).setObjectType(strType);
        }
        catch (Throwable t)
        {
            // Failures from the holder are recorded for the exit trace and rethrown with their
            // original type.
            error = t;
            if (t instanceof DfException)
            {
                throw (DfException) t;
            }
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setObjectType", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error);
            }
        }
    }

    /**
     * Returns a boolean value based on whether or not the object Id is valid.
     * @return boolean True if it is a valid object Id, false if not.
     */
    public boolean isObjectIdValid()
    {
        Throwable error = null;
        // Placeholder for the exit trace; it would show true if the check failed before returning.
        boolean result = true;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("isObjectIdValid",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "boolean");
            }
            // Declares no checked exceptions, so unlike getOpObjId there is no DfException branch.
            // The validity check is called on the concrete class through a cast.
            return result = ((DfBasicAttributes) this.m_oPersObjProps).isObjectIdValid();
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isObjectIdValid", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         result);
            }
        }
    }

    /**
     * Forwards to the holder's getIsLocked and returns its answer. A DfException from the holder
     * is rethrown unchanged after the exit trace records it.
     */
    public boolean getIsLocked() throws DfException
    {
        Throwable error = null;
        boolean result = true;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getIsLocked",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "boolean");
            }
            // The lock state is read from the holder on each call, so it changes when the holder
            // is refilled or replaced.
            return result = this.m_oPersObjProps.getIsLocked();
        }
        catch (Throwable t)
        {
          error = t;
          if (t instanceof DfException)
          {
              throw (DfException) t;
          }
          if (t instanceof Error)
          {
              throw (Error) t;
          }
          throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                     && DfTracer.isEnabled())
            {
                 DfTracer.traceMethodExit("getIsLocked", 
                                          1, 
                                          this.getClass(),
                                          this,
                                          error,
                                          result);
            }
        }
    }

    /**
     * Return the chronicle Id of the object
     * 
     * @return The chronicle ID of the object.
     * @throws DfException
     */
    public IDfId getChronicleId() throws DfException
    {
        Throwable error = null;
        // id starts null, so the exit trace records null if the holder call fails.
        IDfId id = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getChronicleId",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "IDfId");
            }
            // Read from the holder, like getOpObjId, so it reflects the last loaded or assigned
            // attributes.
            return id = this.m_oPersObjProps.getChronicleId();
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof DfException)
            {
                throw (DfException) t;
            }
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getChronicleId", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         id);
            }
        }
    }

    /**
     * Return the version labels of the object
     * 
     * @return The version labels of the object.
     * @throws DfException
     */
    public String getVersionLabels() throws DfException
    {
        Throwable error = null;
        String result = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getVersionLabels",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "String");
            }
            // Returned as the single String the holder supplies; no splitting or parsing happens
            // here.
            return result = this.m_oPersObjProps.getVersionLabels();
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof DfException)
            {
                throw (DfException) t;
            }
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getVersionLabels", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         result);
            }
        }
    }

    /**
     * Return the title of the object
     * 
     * @return The title of the object.
     * @throws DfException
     */
    public String getTitle() throws DfException
    {
        Throwable error = null;
        String result = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getTitle",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "String");
            }
            // Forwards to the holder's getTitle. No setter for the title exists in this class, so
            // it changes only through the holder.
            return result = this.m_oPersObjProps.getTitle();
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof DfException)
            {
                throw (DfException) t;
            }
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTitle", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         result);
            }
        }
    }

    /**
     * Forwards to the holder's getIsReplica and returns its answer. Tracing and exception handling
     * follow the same pattern as getIsLocked.
     */
    public boolean isReplica() throws DfException
    {
        
        Throwable error = null;
        boolean result = true;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("isReplica",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "boolean");
            }
            // The answer depends on the current holder, so it changes after
            // setPersistPropsFromSysObject or setCopyPersistProps.
            return result = this.m_oPersObjProps.getIsReplica();
        }
        catch (Throwable t)
        {
          error = t;
          if (t instanceof DfException)
          {
              throw (DfException) t;
          }
          if (t instanceof Error)
          {
              throw (Error) t;
          }
          throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                     && DfTracer.isEnabled())
            {
                 DfTracer.traceMethodExit("isReplica", 
                                          1, 
                                          this.getClass(),
                                          this,
                                          error,
                                          result);
            }
        }
    }
    
    /**
     * Forwards to the holder's getIsReference, so the value follows whatever attributes were last
     * loaded or assigned.
     */
    public boolean isReference() throws DfException
    {
        
        Throwable error = null;
        boolean result = true;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("isReference",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "boolean");
            }
            // A DfException from the holder propagates to the catch block below and leaves
            // unchanged.
            return result = this.m_oPersObjProps.getIsReference();
        }
        catch (Throwable t)
        {
          error = t;
          if (t instanceof DfException)
          {
              throw (DfException) t;
          }
          if (t instanceof Error)
          {
              throw (Error) t;
          }
          throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                     && DfTracer.isEnabled())
            {
                 DfTracer.traceMethodExit("isReference", 
                                          1, 
                                          this.getClass(),
                                          this,
                                          error,
                                          result);
            }
        }
    }
    
    /**
     * Reads a field of this class, not the holder, so neither setPersistPropsFromSysObject nor
     * setCopyPersistProps affects the answer. It is false for a new instance.
     */
    public boolean isInlineEntity() throws DfException
    {
        Throwable error = null;
        boolean result = true;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("isInlineEntity",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "boolean");
            }
            return result = this.m_isInlineEntity;
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof DfException)
            {
                throw (DfException) t;
            }
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isInlineEntity", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         result);
            }
        }
    }

    /**
     * Stores the inline-entity flag as given. It is independent of the inline registry flag set by
     * setInlineEntRegEntry.
     */
    public void setIsInlineEntity(boolean isInline) throws DfException
    {
        Throwable error = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[1];
                parms[0] = new Parameter(isInline,
                                         "isInline",
                                         "boolean");
                DfTracer.traceMethodEntrance("setIsInlineEntity",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "void");
            }
            // A plain field store; it has no effect on the holder or on any other flag.
            this.m_isInlineEntity = isInline;
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof DfException)
            {
                throw (DfException) t;
            }
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setIsInlineEntity", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error);
            }
        }
    }
    
    /**
     * Sets the persistent properties from the object.
     * 
     * @param oObject The object to use.
     * @throws DfException
     */
    public void setPersistPropsFromSysObject(IDfSysObject oObject)
            throws DfException
    {
        Throwable error = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                // Refills the existing holder in place through its init method rather than
                // creating a new one. A reference obtained earlier from getPersistentProps sees
                // the new values, and so does any caller that still holds an instance passed in
                // through setCopyPersistProps.
                Parameter parms[] = new Parameter[1];
                parms[0] = new Parameter(oObject,
                                         "oObject",
                                         "IDfSysObject");
                // Traced at level 4, like setCopyPersistProps, rather than the level 1 used by the
                // simple accessors.
                DfTracer.traceMethodEntrance("setPersistPropsFromSysObject",
                                             4,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "void");
            }
            ((DfBasicAttributes) this.m_oPersObjProps).init(oObject);
        }
        catch (Throwable t)
        {
            // A DfException raised while the holder loads from the object is rethrown unchanged,
            // and the holder may then be partly updated.
            error = t;
            if (t instanceof DfException)
            {
                throw (DfException) t;
            }
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally{
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setPersistPropsFromSysObject", 
                                         4, 
                                         this.getClass(),
                                         this,
                                         error);
            }
        }
    }
    
    /**
     * Sets the persistent properties from a copy properties into this object.
     * 
     * @param oProps The properties to copy
     */
    public void setCopyPersistProps(DfBasicAttributes oProps)
    {
        Throwable error = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                // The incoming holder is traced before it replaces the current one.
                Parameter parms[] = new Parameter[1];
                parms[0] = new Parameter(oProps,
                                         "oProps",
                                         "DfBasicAttributes");
                DfTracer.traceMethodEntrance("setCopyPersistProps",
                                             4,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "void");
            }
            // Stores the caller's object itself, so later changes through either reference affect
            // both. The previous holder, with any values set on it, is dropped. Passing null would
            // make every forwarding method here throw NullPointerException.
            this.m_oPersObjProps = oProps;
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally{
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setCopyPersistProps", 
                                         4, 
                                         this.getClass(),
                                         this,
                                         error);
            }
        }
    }
    
    /**
     * Returns the stored file, or null if setFileSpec has not been called; traced like the other
     * accessors.
     */
    public IDfFile getFileSpec()
    {
        Throwable error = null;
        IDfFile file = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getFileSpec",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "IDfFile");
            }
            // The same reference that was stored is returned, so changes to that file object are
            // visible to every holder of it.
            return file = this.m_fileSpec;
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getFileSpec", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error,
                                         file);
            }
        }
    }
    
    /**
     * Stores the file reference as given, and null is allowed. m_inputStreamContent is not
     * cleared, so a file and a stream can both be set at once.
     */
    public void setFileSpec(IDfFile file)
    {
        Throwable error = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                Parameter parms[] = new Parameter[1];
                parms[0] = new Parameter(file,
                                         "fileSpec",
                                         "IDfFile");
                DfTracer.traceMethodEntrance("setFileSpec",
                                             1,
                                             parms,
                                             this.getClass(),
                                             this,
                                             "void");
            }
            // Overwrites any earlier file without notice.
            this.m_fileSpec = file;
        }
        catch (Throwable t)
        {
            error = t;
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled 
                    && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setFileSpec", 
                                         1, 
                                         this.getClass(),
                                         this,
                                         error);
            }
        }
    }

    /**
     * An untraced accessor, unlike the methods above. It returns null unless setInputStreamContent
     * stored a stream.
     */
    public IDfInputStreamContent getInputStreamContent()
    {
        return m_inputStreamContent;
    }

    /**
     * Stores the stream object as given and overwrites any earlier one. The file spec is left as
     * it is.
     */
    public void setInputStreamContent(IDfInputStreamContent inputStreamContent)
    {
        m_inputStreamContent = inputStreamContent;
    }

    /**
     * Appends in call order. ArrayList accepts null and duplicates, so adding the same id twice
     * leaves two entries.
     */
    public void addReferenceObjectId(IDfId refObjectId)
    {
        m_referenceObjectIds.add(refObjectId);
    }

    /**
     * Returns the backing list, not a copy. The field is final, so the list's identity never
     * changes, but callers can add, remove or clear its entries directly.
     */
    public List<IDfId> getReferenceObjectIds()
    {
        return m_referenceObjectIds;
    }

    /**
     * Whether the object was given by a DRL. Inbound objects keep this in their own flags.
     */
    public boolean isDRL()
    {
        return m_isDRL;
    }

    /**
     * Overwrites the flag that isDRL returns. No other state changes with it.
     */
    public void setIsDRL(boolean isDRL)
    {
        m_isDRL = isDRL;
    }

    /**
     * Returns false until setIsXMLProcessingDone(true) is called, then whatever was last stored.
     */
    public boolean isXMLProcessingDone()
    {
        return m_fXMLProcessingDone;
    }

    /**
     * A plain store; it neither resets nor reads m_oNodeWithXMLChanges.
     */
    public void setIsXMLProcessingDone(boolean fProcessingDone)
    {
        m_fXMLProcessingDone = fProcessingDone;
    }

    /**
     * Returns the stored locator string, or null if none was set.
     */
    public String getXMLConfigLocator()
    {
        return m_strXMLConfigLocator;
    }

    /**
     * Stores the string under m_strXMLConfigLocator exactly as given, including null.
     */
    public void setXMLConfigLocator(String drlStr)
    {
        m_strXMLConfigLocator = drlStr;
    }

    /**
     * False unless setIsVDMChild(true) was called. Unlike isVirtualDoc, this does not consult the
     * holder.
     */
    public boolean getIsVDMChild()
    {
        return m_isVDMChild;
    }

    /**
     * Overwrites the flag; the holder's virtual-document state is not touched.
     */
    public void setIsVDMChild(boolean isVDMChild)
    {
        m_isVDMChild = isVDMChild;
    }

    /**
     * Accepts any int without a range check, and the last call wins.
     */
    public void setContentPageNumber(int pageNumber)
    {
        m_contentPageNumber = pageNumber;
    }
}
