package com.seldevia.vdm;

import com.seldevia.fc.common.DfObject;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This is superclass class which encapsulates the resources for Vdm.
 */

public class DfResources extends DfObject
{

    /**
     * Creates a resources instance; the resource bundle is loaded on first use.
     */

    public DfResources()
    {
        // The superclass constructor runs before anything here, so its work is never traced by
        // this constructor.
        super();
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled &&
                DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], classDfResources== null ? (classDfResources= classForName("com.seldevia.vdm.DfResources")) : classDfResources, this, null);
        }
        catch(RuntimeException ex)
        {
            // The exception is kept so the finally block can report it on the exit trace; it is
            // then rethrown unchanged.
            thrown = ex;
            throw ex;
        }
        catch(Error err)
        {
            thrown = err;
            throw err;
        }
        finally
        {
            // the exit is traced under the runtime class name
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }

    /**
     * Gets a string given a resource identifier
     * @param resourceId resource identifier
     * @return String that is the message if exists.
     */

    public String getString(int resourceId)
    {
        // This stays null on every failure path below, so callers must handle null rather than an
        // exception.
        String returnString =null;
        try
        {
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getString", 1, new Parameter[] {
                new Parameter(resourceId, "resourceId", "int")
            }, getClass(), this, "String");
            // Keys are the decimal text of the id, e.g. 1001 becomes "1001".
            String key = String.valueOf(resourceId);
            try
            {
                // The bundle is loaded here, so a missing bundle also surfaces as a
                // MissingResourceException and ends in a null result.
                initResourceBundle();
                returnString = m_propertyResourceBundle.getString(key);
            }
            catch(MissingResourceException mre)
            {
                // An absent key is traced and yields null instead of propagating.
                if(DfTracer.s_globalTraceEnabled &&
                   DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, mre, "getString");
                    returnString = null;
            }
            catch(java.io.IOException ioe)
            {
                if(DfTracer.s_globalTraceEnabled &&
                   DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, ioe, "getString");
                    returnString = null;
            }
            catch(com.seldevia.fc.common.DfException dfe)
            {
                if(DfTracer.s_globalTraceEnabled &&
                   DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, dfe, "getString");
                    returnString = null;
            }
        }
        catch(RuntimeException ex)
        {
            // Only unchecked failures reach this point; the exit is traced with the exception
            // before it is rethrown.
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
                DfTracer.traceMethodExit("getString", 1, getClass(), this, ex, returnString);
            throw ex;
        }
        catch(Error err)
        {
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
                DfTracer.traceMethodExit("getString", 1, getClass(), this, err, returnString);
            throw err;
        }
        // The exit is traced only for normal completion; the exception paths above trace their own
        // exit.
        if(DfTracer.s_globalTraceEnabled &&
           DfTracer.isEnabled())
                DfTracer.traceMethodExit("getString", 1, getClass(), this, null, returnString);
        return returnString;
    }

    /**
     * Performs string substitution
     * @param formatString formatting string
     * @param substitutionKey the text to be replaced in the formatting string
     * @param substitutionValue substitution value
     * @return String that is the formated result
     */

    public static String doStringSubstitution(String formatString, String substitutionKey, String substitutionValue)
    {
        String result=null;
        try
        {
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("doStringSubstitution", 9, new Parameter[] {
                    new Parameter(formatString, "formatString", "String"), new Parameter(substitutionKey, "substitutionKey", "String"), new Parameter(substitutionValue, "substitutionValue", "String")
                }, classDfResources== null ? (classDfResources= classForName("com.seldevia.vdm.DfResources")) : classDfResources, null, "String");
            // If any argument is null, or the key is empty, the format string is returned as given,
            // which may itself be null.
            if(formatString == null ||
               substitutionKey == null ||
               substitutionKey.length() == 0 ||
               substitutionValue == null)
                    {
                        result = formatString;
                        if(DfTracer.s_globalTraceEnabled &&
                           DfTracer.isEnabled())
                            DfTracer.traceMethodExit("doStringSubstitution", 9, classDfResources== null ? (classDfResources= classForName("com.seldevia.vdm.DfResources")) : classDfResources, null, null, 
result);
                        return result;
                    }
            // Only the first match is replaced per call; the recursive call scans only the text
            // after that match, never the inserted value.
            int index = formatString.indexOf(substitutionKey);
            if(index == -1)
            {
                        result = formatString;
                        if(DfTracer.s_globalTraceEnabled &&
                           DfTracer.isEnabled())
                            DfTracer.traceMethodExit("doStringSubstitution", 9, classDfResources== null ? (classDfResources= classForName("com.seldevia.vdm.DfResources")) : classDfResources, null, null, 
result);
                        return result;
            }
            // replace the first occurrence, then recurse for the remaining ones
            StringBuffer resultBfr = new StringBuffer();
            if(index > 0)
                resultBfr.append(formatString.substring(0, index));
            resultBfr.append(substitutionValue);
            resultBfr.append(doStringSubstitution(formatString.substring(index + substitutionKey.length()), substitutionKey, substitutionValue));
            // Example: ("a%1b%1", "%1", "X") gives "aX" followed by the recursive result "bX", so "aXbX".
            // Recursion depth grows with the number of occurrences.
            result = resultBfr.toString();
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
                DfTracer.traceMethodExit("doStringSubstitution", 9, classDfResources== null ? (classDfResources= classForName("com.seldevia.vdm.DfResources")) : classDfResources, null, null, result);
            return result;
        }
        catch(RuntimeException ex)
        {
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
                DfTracer.traceMethodExit("doStringSubstitution", 9, classDfResources== null ? (classDfResources= classForName("com.seldevia.vdm.DfResources")) : classDfResources, null, ex, result);
            throw ex;
        }
        catch(Error err)
        {
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
                DfTracer.traceMethodExit("doStringSubstitution", 9, classDfResources== null ? (classDfResources= classForName("com.seldevia.vdm.DfResources")) : classDfResources, null, err, result);
            throw err;
        }
    }

    /**
     * Initializes the Resource Bundle
     * @throws com.seldevia.fc.common.DfException
     * @throws java.io.IOException
     */

    protected void initResourceBundle()
        throws java.io.IOException, com.seldevia.fc.common.DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("initResourceBundle", 4, new Parameter[0], getClass(), this, "void");
            // Loaded once per instance. A subclass that has already set the field skips the
            // lookup.
            if(m_propertyResourceBundle == null)
            {
                // The base name comes from the runtime class, so each subclass reads its own
                // bundle. For example, DfVDMResources uses
                // "com.seldevia.vdm.DfVDMResourcesText".
                String className = (new StringBuffer()).append(getClass().getName()).append("Text").toString();
                m_propertyResourceBundle = ResourceBundle.getBundle(className);
            }
        }
        catch(RuntimeException ex)
        {
            // This includes a MissingResourceException from getBundle when no bundle matches the
            // base name.
            thrown = ex;
            throw ex;
        }
        catch(Error err)
        {
            thrown = err;
            throw err;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
                DfTracer.traceMethodExit("initResourceBundle", 4, getClass(), this, thrown);
        }
    }

    /**
     * Gets a name made of "DfResources" and the hexadecimal hash code
     * @return String class name
     */

    protected String getClassName()
    {
        String className = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getClassName", 4, new Parameter[0], getClass(), this, "String");
            // This is not the bundle name. For a hash code of 255 it gives "DfResourcesff".
            className = (new StringBuffer()).append("DfResources").append(Integer.toHexString(hashCode())).toString();
        }
        catch(RuntimeException ex)
        {
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
                DfTracer.traceMethodExit("getClassName", 4, getClass(), this, ex, className);
            throw ex;
        }
        catch(Error err)
        {
            if(DfTracer.s_globalTraceEnabled &&
               DfTracer.isEnabled())
                DfTracer.traceMethodExit("getClassName", 4, getClass(), this, err, className);
            throw err;
        }
        if(DfTracer.s_globalTraceEnabled &&
           DfTracer.isEnabled())
            DfTracer.traceMethodExit("getClassName", 4, getClass(), this, null, 
className);
        return className;
    }

    /**
     * Stays null until the first getString or initResourceBundle call.
     */
    protected ResourceBundle m_propertyResourceBundle;
    /**
     * Filled lazily by the static trace calls. Concurrent callers may each look it up, but all
     * store the same Class object.
     */
    static Class classDfResources; /* synthetic field */

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // Turns the checked exception into an Error, so the lazy lookups in field initializers
            // and trace calls need no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
