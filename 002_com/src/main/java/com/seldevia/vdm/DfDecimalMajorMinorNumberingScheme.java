package com.seldevia.vdm;

import com.seldevia.fc.client.IDfVDMNumberingScheme;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Vector;

/**
 * Numbering scheme, which assigns decimal numbers (e.g., 1, 1.1, 1.2,
 * etc.) to the nodes in the virtual document assembly structure based on a
 * numbering scheme of major-minor numbers. Number can optionally start with a
 * major number greater than 0.
 */
public class DfDecimalMajorMinorNumberingScheme implements IDfVDMNumberingScheme {

    /**
     * Null or empty means no prefix in getNodeNumber. A value given to the constructor or setter
     * never keeps a single trailing ".0".
     */
    private String			m_startingNumber;
    /**
     * Default Constructor.
     */
    public DfDecimalMajorMinorNumberingScheme() {
        // Trace this method.
        Class c$=null;
        Throwable fault=null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "<init>",
                    65,
                    new Parameter[0],
                    (c$ != null) ? c$ : (c$ = loadClass("com.seldevia.vdm.DfDecimalMajorMinorNumberingScheme")),
                    this,
                    null);
            }
            // Initialize the starting number.
            m_startingNumber = null;
        } catch (Throwable thrown) {
            fault=thrown;
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                    getClass().getName(),
                    65,
                    getClass(),
                    this,
                    fault
                );
        }
    }

    /**
     * Constructor for the numbering scheme with an optional starting number.
     * Starting numbers need not include decimals (e.g., 7 is acceptable
     * as 7.3.1 is acceptable).
     * @param startingNumber - Optional starting number.
     */
    public DfDecimalMajorMinorNumberingScheme(String startingNumber) {
        // Trace this method.
        Class c$=null;
        Throwable fault=null;
        // A null startingNumber throws a NullPointerException from endsWith, which is rethrown
        // unchanged. Only one ".0" is removed: "7.0" becomes "7", "7.0.0" becomes "7.0", and ".0"
        // becomes "", which getNodeNumber treats as no prefix.
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters$[] = {
                    new Parameter(startingNumber, "startingNumber", "String")
                };
                DfTracer.traceMethodEntrance(
                    "<init>",
                    65,
                    parameters$,
                    (c$ != null) ? c$ : (c$ = loadClass("com.seldevia.vdm.DfDecimalMajorMinorNumberingScheme")),
                    this,
                    null);
            }
            // Drop a single trailing ".0" from the starting number.
            if (startingNumber.endsWith(".0"))
                m_startingNumber = startingNumber.substring(0,
                    (startingNumber.length() - 2));
            else
                m_startingNumber = startingNumber;
        } catch (Throwable thrown) {
            fault=thrown;
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw(RuntimeException)thrown;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                    getClass().getName(),
                    65,
                    getClass(),
                    this,
                    fault
                );
        }
    }

    /**
     * Set the starting number (or any string) used as the prefix before
     * a number path (e.g., prefix.1.1.4).  The starting number can be a
     * string and need not be a number.
     * @param startingNumber - starting number (or any string) used as the
     *  prefix before a number path.
     */
    public void setStartingNumber(String startingNumber)
    {
        // Trace this method.
        Throwable fault=null;
        // Same trimming as the constructor. Passing null throws, so this cannot reset the prefix
        // to null.
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters$[] =
                {
                    new Parameter(startingNumber, "startingNumber", "String")
                };
                DfTracer.traceMethodEntrance("setStartingNumber",
                    1, parameters$,
                    getClass(),
                    this, "void");
            }
            // Drop a single trailing ".0" from the starting number.
            if(startingNumber.endsWith(".0"))
                m_startingNumber = startingNumber.substring(0,
                                                            startingNumber.length() - 2);
            else
                m_startingNumber = startingNumber;
        }
        catch(Throwable thrown)
        {
            fault= thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setStartingNumber",
                    1, getClass(), this,
                        fault);
        }
    }

    /**
     * Retrieve the starting number (or any string) used as the prefix before
     * a number path (e.g. 1, 1.1, etc.).  The starting number can be a string
     * and need not be a number.
     * @return the starting number, or null if none is specified. A single
     *  trailing ".0" is not part of it (e.g.: 1 instead of 1.0).
     */
    public String getStartingNumber()
    {
        // Trace this method.
        String returnValue = null;
        Throwable fault=null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getStartingNumber",
                     1, new Parameter[0],
                         getClass(),
                         this, "String");

            // Null only after the default constructor, because both other paths reject null.
            returnValue = m_startingNumber;
            return returnValue;
        }
        catch(Throwable thrown)
        {
            fault= thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getStartingNumber",
                    1, getClass(), this,
                        fault, returnValue);
        }
    }

    /**
     * This method returns a string that conforms to the type of number scheme
     * implemented.
     *
     * @param node The virtual document node for which we need to get the
     *  number.
     * @throws DfException
     * @return A string representation of a number in the given scheme
     */
    public String getNodeNumber(IDfVirtualDocumentNode node) throws DfException {

        // Trace this method.
        String returnValue=null;
        Throwable fault=null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters$[]={
                    new Parameter(node, "node", "IDfVirtualDocumentNode")
                 };

                 DfTracer.traceMethodEntrance("getNodeNumber",
                     1, parameters$,
                       getClass(),
                           this, "String");
            }

            // The node must be a DfVirtualDocumentNode. Any other IDfVirtualDocumentNode causes a
            // ClassCastException, rethrown as unchecked.
            Vector vector = null;

            // Get the outline numbering path of this node.
            vector = ((DfVirtualDocumentNode)node).getOutlineNumberingPath();

            // Definition of outline is a sequence of numbers in the structure
            // separated by a decimal.
            String result=null;

            // Without a numbering path the result is the starting number alone, which may be null
            // or "".
            if (vector != null) {
                // The prefix and its point are added only when the starting number is non-empty.
                StringBuffer outlineStringBuffer = new StringBuffer();

                // Add the starting number if it exists along with a decimal
                // point.
                if ((m_startingNumber != null) &&
                    (m_startingNumber.length() != 0))
                    outlineStringBuffer = outlineStringBuffer.append(
                        m_startingNumber).append(".");

                // Example: prefix "7" with path [1, 2] gives "7.1.2", and with no prefix gives
                // "1.2". An empty path gives "7." with a prefix and "" without one.
                for (int i = 0; i < vector.size(); i++) {
                    // Each path element is rendered through its own toString.
                    outlineStringBuffer = outlineStringBuffer.append(
                        vector.elementAt(i).toString());

                    // For all but the last one, append a '.'
                    if (i != (vector.size() - 1))
                        outlineStringBuffer = outlineStringBuffer.append(".");
                }

                result = outlineStringBuffer.toString();
            }
            else {
                result = m_startingNumber;
            }
            returnValue= result;
            return returnValue;
        }
        catch(Throwable thrown)
        {
            fault= thrown;
            // DfException is rethrown as is so the declared checked exception reaches callers.
            // Everything else is an Error or RuntimeException.
            if (thrown instanceof DfException)
                throw (DfException) thrown;
            else if (thrown instanceof Error)
                throw (Error) thrown;
            else
                throw (RuntimeException) thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNodeNumber",
                    1, getClass(), this, fault, returnValue);
        }
    }

    /**
     * For tracing purpose
     */
    static Class loadClass(String className) {
        // Turns the checked ClassNotFoundException into an Error so the constructors can call this
        // inline without declaring it.
        Class clz = null;
        try {
            clz = Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
        return clz;
    }

}
