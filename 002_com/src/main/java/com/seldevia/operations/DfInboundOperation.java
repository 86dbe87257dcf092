package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfInboundPackage;
import com.seldevia.operations.contentpackage.IDfXMLConfigExternalVar;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageInternal;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 *  Base inbound operation class.
 */
public class DfInboundOperation extends com.seldevia.operations.impl.DfOperation
{
    /***************************************************************************
     *  Public Methods
     ***************************************************************************/

    /**
     *  Set an external variable in the operation cache.
     *  @param varName is the name of the external variable
     *  @param value is the value for the variable
     */
    public void setExternalVariable(String varName, String value)
    {
        // $Trace variable declarations

        java.lang.Throwable $Thrown$ = null;


        try

        {

            // $Trace log entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setExternalVariable", 1, new Parameter[] {new Parameter(varName, "varName", "String"),new Parameter(value, "value", "String") }, getClass(), this, "void");


            // External variables live in the operation cache, not on this object, so they follow
            // whatever getOperationCache() returns at call time.
            getOperationCache().setExternalVariable(varName, value);
            return;


        }
        catch (java.lang.Throwable $CaughtThrowable$)
        {
            $Thrown$ = $CaughtThrowable$;
            // Only Errors and unchecked exceptions can leave the try block, so this split keeps
            // the original exception type when rethrowing.
            if ($CaughtThrowable$ instanceof Error)
            {
                throw (Error) $CaughtThrowable$;
            }
            else
            {
                throw (RuntimeException) $CaughtThrowable$;
            }
        }
        finally
        {
            // The exit trace runs even when the cache call fails, with the caught exception
            // attached.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setExternalVariable", 1, getClass(), this, $Thrown$);
        }

    }

    /**
     *  Get the value of an external variable from the operation cache.
     *  @param varName is the string to query for
     *  @return value of the variable varName
     */
    public String getExternalVariable(String varName)
    {
        // $Trace variable declarations

        java.lang.Throwable $Thrown$ = null;
        // Kept outside the try so the exit trace can log the value that was returned.
        String $Return$ = null;

        try

        {

            // $Trace log entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getExternalVariable", 1, new Parameter[] {new Parameter(varName, "varName", "String") }, getClass(), this, "String");


            // Returns whatever the cache holds. This class does not supply a default for an
            // unknown name.
            return $Return$ = getOperationCache().getExternalVariable(varName);


        }
        catch (java.lang.Throwable $CaughtThrowable$)
        {
            $Thrown$ = $CaughtThrowable$;
            if ($CaughtThrowable$ instanceof Error)
            {
                throw (Error) $CaughtThrowable$;
            }
            else
            {
                throw (RuntimeException) $CaughtThrowable$;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getExternalVariable", 1, getClass(), this, $Thrown$, $Return$);
        }

    }


    /**
     *  Set the link base.
     *
     *  @param linkBase
     *      The link base.
     */
    public void setLinkBase(String linkBase){
        // $Trace variable declarations

        Throwable $Thrown$ = null;


        try

        {

            // $Trace log entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setLinkBase", 1, new Parameter[] {new Parameter(linkBase, "linkBase", "String") }, getClass(), this, "void");


            // Stored exactly as given. Null or empty values are not checked, and getLinkBase
            // returns them unchanged.
            m_linkBase = linkBase;
            return;


        }
        catch (Throwable $CaughtThrowable$)
        {
            $Thrown$ = $CaughtThrowable$;
            if ($CaughtThrowable$ instanceof Error)
            {
                throw (Error) $CaughtThrowable$;
            }
            else
            {
                throw (RuntimeException) $CaughtThrowable$;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setLinkBase", 1, getClass(), this, $Thrown$);
        }

    }



    /**
     *  Get the link base.
     *
     *  @return link base
     */
    public String getLinkBase(){
        // $Trace variable declarations

        Throwable $Thrown$ = null;
        String $Return$ = null;

        try

        {

            // $Trace log entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getLinkBase", 1, new Parameter[] {}, getClass(), this, "String");


            return $Return$ = m_linkBase;


        }
        catch (Throwable $CaughtThrowable$)
        {
            $Thrown$ = $CaughtThrowable$;
            if ($CaughtThrowable$ instanceof Error)
            {
                throw (Error) $CaughtThrowable$;
            }
            else
            {
                throw (RuntimeException) $CaughtThrowable$;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getLinkBase", 1, getClass(), this, $Thrown$, $Return$);
        }

    }



    /**
     *  Set the path of the external file which has path information
     *  for links.
     *
     *  @param linkInstructionsFilePath path to the external file.
     */
    public void setLinkInstructionsFile(String linkInstructionsFilePath){
        // $Trace variable declarations

        Throwable $Thrown$ = null;


        try

        {

            // $Trace log entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setLinkInstructionsFile", 1, new Parameter[] {new Parameter(linkInstructionsFilePath, "linkInstructionsFilePath", "String") }, getClass(), this, "void");


            // Only the path is kept. The file is not opened or checked for existence at this
            // point.
            m_linkInstructionsFilePath = linkInstructionsFilePath;
            return;


        }
        catch (Throwable $CaughtThrowable$)
        {
            $Thrown$ = $CaughtThrowable$;
            if ($CaughtThrowable$ instanceof Error)
            {
                throw (Error) $CaughtThrowable$;
            }
            else
            {
                throw (RuntimeException) $CaughtThrowable$;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setLinkInstructionsFile", 1, getClass(), this, $Thrown$);
        }

    }



   /**
     *  Get the path of the external file which has path information
     *  for links.
     *
     *  @return path to the external file
     */
    public String getLinkInstructionsFile(){
        // $Trace variable declarations

        Throwable $Thrown$ = null;
        String $Return$ = null;

        try

        {

            // $Trace log entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getLinkInstructionsFile", 1, new Parameter[] {}, getClass(), this, "String");


            return $Return$ = m_linkInstructionsFilePath;


        }
        catch (Throwable $CaughtThrowable$)
        {
            $Thrown$ = $CaughtThrowable$;
            if ($CaughtThrowable$ instanceof Error)
            {
                throw (Error) $CaughtThrowable$;
            }
            else
            {
                throw (RuntimeException) $CaughtThrowable$;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getLinkInstructionsFile", 1, getClass(), this, $Thrown$, $Return$);
        }

    }

    /**
     * Null until setLinkInstructionsFile is called, and getLinkInstructionsFile returns null in
     * that case.
     */
    private String m_linkInstructionsFilePath = null;

    /**
     * Null until setLinkBase is called.
     */
    private String m_linkBase = null;
    /**
     *  Implementation specific methods
     */

    /**
     *  Constructor
     */
    protected DfInboundOperation(String strOperationClassName)
                    throws DfException

    {
        // A DfException from the superclass constructor propagates before the try block, so no
        // entrance or exit trace is written for it.
        super(strOperationClassName);
        // $Trace variable declarations

        Throwable $Thrown$ = null;

        // The try block covers only the entrance trace. Any construction work done by the
        // superclass has already finished here.
        try

        {

            // $Trace log entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 68, new Parameter[] {new Parameter(strOperationClassName, "strOperationClassName", "String") }, dfInboundOperationClass == null ? (dfInboundOperationClass = classForName("com.seldevia.operations.DfInboundOperation")) : dfInboundOperationClass, this, null);

        }
        catch (Throwable $CaughtThrowable$)
        {
            $Thrown$ = $CaughtThrowable$;
            // Checked first so a DfException keeps its type when rethrown. Every other throwable
            // is either an Error or unchecked.
            if ($CaughtThrowable$ instanceof DfException)
            {
                throw (DfException) $CaughtThrowable$;
            }
            else if ($CaughtThrowable$ instanceof Error)
            {
                throw (Error) $CaughtThrowable$;
            }
            else
            {
                throw (RuntimeException) $CaughtThrowable$;
            }
        }
        finally
        {
            // The exit trace uses getClass().getName(), so a subclass instance is reported under
            // the subclass name.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, $Thrown$);
        }
    }

    /**
     * Takes the inbound settings of the package: its link base, its XML configuration external
     * variables, its transfer preferences when the operation has none yet, and its
     * keep-local-file flag when the package sets one.
     */
    public void populateOperationFromPackage(IDfContentPackage contentPkg) throws DfException
    {
        IDfInboundPackage pkg = (IDfInboundPackage) contentPkg;
        setLinkBase(pkg.getXMLLinkBaseToIgnore());
        IDfAcsTransferPreferences acsTransferPreferences = pkg.getAcsTransferPreferences();
        if (acsTransferPreferences != null && m_acsTransferPreferences == null)
            setAcsTransferPreferences(acsTransferPreferences);
        IDfEnumeration externalVars = pkg.getXMLConfigExternalVars();
        while (externalVars.hasMoreElements())
        {
            IDfXMLConfigExternalVar externalVar = (IDfXMLConfigExternalVar) externalVars.nextElement();
            setExternalVariable(externalVar.getName(), externalVar.getValue());
        }
        if (((IDfContentPackageInternal) pkg).isBooleanMethodSet(5))
            setKeepLocalFile(pkg.shouldKeepLocalFile());
    }

    /**
     * A copy of the preferences set on the operation, or null when none are set.
     */
    public IDfAcsTransferPreferences getAcsTransferPreferences()
    {
        return m_acsTransferPreferences == null ? null : new DfAcsTransferPreferences(m_acsTransferPreferences);
    }

    /**
     * Keeps a copy of the given preferences; null clears them.
     */
    public void setAcsTransferPreferences(IDfAcsTransferPreferences acsTransferPreferences)
    {
        m_acsTransferPreferences = acsTransferPreferences == null ? null : new DfAcsTransferPreferences(acsTransferPreferences);
    }

    private DfAcsTransferPreferences m_acsTransferPreferences;

    /**
     * @exclude
     *
     */

     // $Trace class static
     static Class dfInboundOperationClass;
       /**
        * Rethrows ClassNotFoundException as NoClassDefFoundError so the cached lookup can be used
        * in an expression with no checked exception. Concurrent first calls may each do the
        * lookup, and all of them store the same Class.
        */
       static Class classForName(String className) {
       try {
       return Class.forName(className);
       } catch (ClassNotFoundException e) {
       throw new NoClassDefFoundError(e.getMessage());
       }
   }
   // $Trace end
}
