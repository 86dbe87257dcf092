/*
 * Keeps the export settings of an outbound package as plain fields behind getter and setter pairs.
 * Every method, the constructor included, runs inside the same tracing wrapper. Three yes/no
 * options are stored as Boolean objects, where null means the option was never set. Their
 * should... getters turn null into a default: false for external refs, true for XML app support
 * docs, and false for I18N-safe file names. isBooleanMethodSet lets callers tell an explicit value
 * from a default; ids it does not handle go to the superclass. setDestinationDirectory also
 * changes the directory object it is given, so that object is shared with the caller.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfOutboundPackage;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Abstract, and the constructor is protected, so instances exist only through subclasses, which
 * inherit these settings along with the DfContentPackage state.
 */
abstract class DfOutboundPackage extends DfContentPackage implements IDfOutboundPackage, IDfOutboundPackageInternal
{
    /**
     * Held by reference, not copied; it stays null until setDestinationDirectory is called.
     */
    private IDfClientServerFile m_destinationDir = null;
    /**
     * Three states: null means never set, and Boolean.TRUE or Boolean.FALSE means set explicitly.
     * isBooleanMethodSet relies on null to report "not set".
     */
    private Boolean  m_includeExternalRefs = null;
    private Boolean  m_manageAppSuppDocs = null;
    /**
     * A plain int, so 0 is both the starting value and a value a caller can set; the two cannot be
     * told apart.
     */
    private int      m_macResourceForkOption = 0;
    /**
     * Null until set; the setter accepts any string, including null, without checks.
     */
    private String   m_docbasePathForExtRef = null;
    private String   m_linkBaseForExtRef = null;
    /**
     * Same three-state scheme as m_includeExternalRefs, with null meaning unset.
     */
    private Boolean  m_useI18NSafeFileNames = null;
    /**
     * Null until set, and getXMLFileEncoding returns it as stored; no default encoding is filled
     * in here.
     */
    private String   m_xmlFileEncoding = null;

    /**
     * Does no work of its own beyond tracing. The entrance trace names the declaring class
     * literal, while the exit trace uses the runtime class from getClass(), so a subclass shows up
     * under its own name on exit.
     */
    protected DfOutboundPackage()
    {
        // The wrapper keeps any RuntimeException or Error here so the finally block can report it
        // to the tracer before the same object propagates unchanged. No checked exceptions can
        // arise, so none are caught.
        Throwable traceException = null;
        try
        {
            // The static global flag is read first, so when global tracing is off, isEnabled() is
            // never called and no Parameter array is allocated.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[0];
                DfTracer.traceMethodEntrance("<init>", 68, traceParams, DfOutboundPackage.class, this, null);
            }
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            // Tracing is checked again on exit instead of reusing the entry result, so if it is
            // switched on or off during the call, an exit may be logged without a matching
            // entrance, or the reverse.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, traceException);
            }
        }
    }

    /**
     * Marks the given directory as a directory and keeps a reference to it. With a null dir, the
     * field is set to null first, then the call on dir throws NullPointerException, which is
     * traced and rethrown.
     */
    public void setDestinationDirectory(IDfClientServerFile dir)
    {
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[] {
                        new Parameter(dir, "dir", "IDfClientServerFile")};
                DfTracer.traceMethodEntrance("setDestinationDirectory", 1, traceParams, getClass(), this, "void");
            }

            // Assigned before the setIsDirectory call, so the field already holds dir even if that
            // call fails. The flag is set on the caller's own object, which other holders of it
            // will also see.
            m_destinationDir = dir;
            dir.setIsDirectory(true);
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setDestinationDirectory", 1, getClass(), this, traceException);
            }
        }
    }

    public IDfClientServerFile getDestinationDirectory()
    {
        IDfClientServerFile returnValue = null;
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[0];
                DfTracer.traceMethodEntrance("getDestinationDirectory", 1, traceParams, getClass(), this, "IDfClientServerFile");
            }

            // Returns the same reference the setter stored, or null if it was never set.
            returnValue = m_destinationDir;
            return returnValue;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getDestinationDirectory", 1, getClass(), this, traceException, returnValue);
            }
        }
    }

    /**
     * Once called, the option counts as set for isBooleanMethodSet id 7, whether the value is true
     * or false.
     */
    public void setIncludeExternalRefs(boolean includeExternalRefs)
    {
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[] {
                        new Parameter(includeExternalRefs, "includeExternalRefs", "boolean")};
                DfTracer.traceMethodEntrance("setIncludeExternalRefs", 1, traceParams, getClass(), this, "void");
            }

            // Uses the shared Boolean constants, so the field always holds one of the two
            // canonical instances or null.
            m_includeExternalRefs = includeExternalRefs ? Boolean.TRUE : Boolean.FALSE;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setIncludeExternalRefs", 1, getClass(), this, traceException);
            }
        }
    }

    /**
     * Gives the stored choice, or false if setIncludeExternalRefs was never called.
     */
    public boolean shouldIncludeExternalRefs()
    {
        // This starting true is never returned. It reaches the exit trace only when an exception
        // escapes before it is reassigned.
        boolean returnValue = true;
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[0];
                DfTracer.traceMethodEntrance("shouldIncludeExternalRefs", 1, traceParams, getClass(), this, "boolean");
            }

            // A new package gives null here, so the result is false. After
            // setIncludeExternalRefs(true) the result is true, and after
            // setIncludeExternalRefs(false) it is false.
            if(m_includeExternalRefs == null)
            {
                returnValue = false;
            }
            else
            {
                returnValue = m_includeExternalRefs.booleanValue();
            }
            return returnValue;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("shouldIncludeExternalRefs", 1, getClass(), this, traceException, returnValue);
            }
        }
    }

    /**
     * Marks the option as set for isBooleanMethodSet id 8, whichever value is passed.
     */
    public void setManageXMLAppSupportDocs(boolean manageAppSuppDocs)
    {
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[] {
                        new Parameter(manageAppSuppDocs, "manageAppSuppDocs", "boolean")};
                DfTracer.traceMethodEntrance("setManageXMLAppSupportDocs", 1, traceParams, getClass(), this, "void");
            }

            m_manageAppSuppDocs = manageAppSuppDocs ? Boolean.TRUE : Boolean.FALSE;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setManageXMLAppSupportDocs", 1, getClass(), this, traceException);
            }
        }
    }

    /**
     * Unlike the other two Boolean options, an unset value defaults to true here.
     */
    public boolean shouldManageXMLAppSupportDocs()
    {
        boolean returnValue = true;
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[0];
                DfTracer.traceMethodEntrance("shouldManageXMLAppSupportDocs", 1, traceParams, getClass(), this, "boolean");
            }

            // A new package returns true. Only an explicit setManageXMLAppSupportDocs(false) makes
            // this return false.
            if(m_manageAppSuppDocs == null)
            {
                returnValue = true;
            }
            else
            {
                returnValue = m_manageAppSuppDocs.booleanValue();
            }
            return returnValue;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("shouldManageXMLAppSupportDocs", 1, getClass(), this, traceException, returnValue);
            }
        }
    }


    /**
     * Stores any int as given, with no range or value check; meaning is left to whoever reads
     * getMacResourceForkOption.
     */
    public void setMacResourceForkOption(int option)
    {
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[] {
                        new Parameter(option, "option", "int")};
                DfTracer.traceMethodEntrance("setMacResourceForkOption", 1, traceParams, getClass(), this, "void");
            }

            m_macResourceForkOption = option;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setMacResourceForkOption", 1, getClass(), this, traceException);
            }
        }
    }

    /**
     * Returns 0 until the setter is called, and the same 0 if 0 was set explicitly.
     */
    public int getMacResourceForkOption() {
        int returnValue = 0;
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[0];
                DfTracer.traceMethodEntrance("getMacResourceForkOption", 1, traceParams, getClass(), this, "int");
            }

            returnValue = m_macResourceForkOption;
            return returnValue;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getMacResourceForkOption", 1, getClass(), this, traceException, returnValue);
            }
        }
    }

    /**
     * Stores the string as given; null clears it back to the starting state.
     */
    public void setLinkBaseForExternalRef(String linkBase)
    {
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[] {
                        new Parameter(linkBase, "linkBase", "String")};
                DfTracer.traceMethodEntrance("setLinkBaseForExternalRef", 1, traceParams, getClass(), this, "void");
            }

            m_linkBaseForExtRef = linkBase;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setLinkBaseForExternalRef", 1, getClass(), this, traceException);
            }
        }
    }

    /**
     * Returns whatever the setter last stored, or null.
     */
    public String getLinkBaseForExternalRef()
    {
        String returnValue = null;
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[0];
                DfTracer.traceMethodEntrance("getLinkBaseForExternalRef", 1, traceParams, getClass(), this, "String");
            }

            returnValue = m_linkBaseForExtRef;
            return returnValue;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLinkBaseForExternalRef", 1, getClass(), this, traceException, returnValue);
            }
        }
    }

    /**
     * Stores the string as given; null clears it back to the starting state.
     */
    public void setDocbasePathForExternalRef(String docbasePath)
    {
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[] {
                        new Parameter(docbasePath, "docbasePath", "String")};
                DfTracer.traceMethodEntrance("setDocbasePathForExternalRef", 1, traceParams, getClass(), this, "void");
            }

            m_docbasePathForExtRef = docbasePath;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setDocbasePathForExternalRef", 1, getClass(), this, traceException);
            }
        }
    }

    /**
     * Returns whatever the setter last stored, or null.
     */
    public String getDocbasePathForExternalRef()
    {
        String returnValue = null;
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[0];
                DfTracer.traceMethodEntrance("getDocbasePathForExternalRef", 1, traceParams, getClass(), this, "String");
            }

            returnValue = m_docbasePathForExtRef;
            return returnValue;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getDocbasePathForExternalRef", 1, getClass(), this, traceException, returnValue);
            }
        }
    }

    /**
     * Marks the option as set for isBooleanMethodSet id 16, whichever value is passed.
     */
    public void setUseI18NSafeFileNames(boolean useI18NSafeFileNames)
    {
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[] {
                        new Parameter(useI18NSafeFileNames, "useI18NSafeFileNames", "boolean")};
                DfTracer.traceMethodEntrance("setUseI18NSafeFileNames", 1, traceParams, getClass(), this, "void");
            }

            m_useI18NSafeFileNames = useI18NSafeFileNames ? Boolean.TRUE : Boolean.FALSE;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setUseI18NSafeFileNames", 1, getClass(), this, traceException);
            }
        }
    }

    /**
     * Gives the stored choice, or false if setUseI18NSafeFileNames was never called.
     */
    public boolean shouldUseI18NSafeFileNames()
    {
        boolean returnValue = true;
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[0];
                DfTracer.traceMethodEntrance("shouldUseI18NSafeFileNames", 1, traceParams, getClass(), this, "boolean");
            }

            // Example: a new package returns false here. After setUseI18NSafeFileNames(true) it
            // returns true until the setter is called again.
            if(m_useI18NSafeFileNames == null)
            {
                returnValue = false;
            }
            else
            {
                returnValue = m_useI18NSafeFileNames.booleanValue();
            }
            return returnValue;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("shouldUseI18NSafeFileNames", 1, getClass(), this, traceException, returnValue);
            }
        }
    }

    /**
     * Stores the encoding name as given; it is not checked against known charsets here.
     */
    public void setXMLFileEncoding(String encoding)
    {
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[] {
                        new Parameter(encoding, "encoding", "String")};
                DfTracer.traceMethodEntrance("setXMLFileEncoding", 1, traceParams, getClass(), this, "void");
            }

            m_xmlFileEncoding = encoding;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setXMLFileEncoding", 1, getClass(), this, traceException);
            }
        }
    }

    /**
     * Returns the stored encoding name, or null if none was set.
     */
    public String getXMLFileEncoding()
    {
        String returnValue = null;
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[0];
                DfTracer.traceMethodEntrance("getXMLFileEncoding", 1, traceParams, getClass(), this, "String");
            }

            returnValue = m_xmlFileEncoding;
            return returnValue;
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getXMLFileEncoding", 1, getClass(), this, traceException, returnValue);
            }
        }
    }


    /**
     * Reports whether a Boolean option was set explicitly, not what its value is. After
     * setManageXMLAppSupportDocs(false), id 8 gives true even though shouldManageXMLAppSupportDocs
     * returns false. Before any setter call, ids 7, 8 and 16 give false.
     */
    public boolean isBooleanMethodSet(int methodId)
    {
        // The starting true only reaches the exit trace if an exception escapes before any case
        // assigns a value.
        boolean returnValue = true;
        Throwable traceException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] traceParams = new Parameter[] {
                        new Parameter(methodId, "methodId", "int")};
                DfTracer.traceMethodEntrance("isBooleanMethodSet", 1, traceParams, getClass(), this, "boolean");
            }

            // Options held here: 7 = include external refs, 8 = manage app support docs, 16 = I18N safe file names
            switch (methodId)
            {
               case 7:
                  returnValue = m_includeExternalRefs != null;
                  return returnValue;

               case 8:
                  returnValue = m_manageAppSuppDocs != null;
                  return returnValue;

               case 16:
                  returnValue = m_useI18NSafeFileNames != null;
                  return returnValue;

               default:
                  // Ids not held by this class are answered by DfContentPackage, so any new
                  // Boolean option added here needs its own case above this default.
                  returnValue = super.isBooleanMethodSet(methodId);
                  return returnValue;
            }
        }
        catch(RuntimeException | Error e)
        {
            traceException = e;
            throw e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isBooleanMethodSet", 1, getClass(), this, traceException, returnValue);
            }
        }
    }
}
