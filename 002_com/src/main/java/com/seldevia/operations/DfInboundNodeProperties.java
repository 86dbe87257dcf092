package com.seldevia.operations;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 *  Class to hold inbound operation specific properties, like template
 *  information, enabling full text indexing and so on. Some of the
 *  properties are kept on the operation node, the rest are stored as
 *  ordinary properties.
 */
public class DfInboundNodeProperties extends DfProperties
{
    /**
     *  Constructor
     */
    DfInboundNodeProperties(DfInboundOperationNode node)
    {
        // Java requires the superclass constructor to run first, so anything DfProperties does
        // while constructing happens before the entrance trace below.
        super();
        // $Trace variable declarations

        java.lang.Throwable $Thrown$ = null;

        // The entrance trace names this class through the cached static lookup, while the exit
        // trace in the finally block uses getClass().
        try

        {

            // $Trace log entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] {new Parameter(node, "node", "DfInboundOperationNode") }, dfInboundNodePropertiesClass == null ? (dfInboundNodePropertiesClass = classForName("com.seldevia.operations.DfInboundNodeProperties")) : dfInboundNodePropertiesClass, this, null);

            // Field initializers run after super() and before this body, so the "= null" on m_node
            // cannot overwrite this assignment. A null node is accepted here but makes every
            // node-backed name throw later.
            m_node = node;

        }
        catch (java.lang.Throwable $CaughtThrowable$)
        {
            $Thrown$ = $CaughtThrowable$;
            // Only an Error or an unchecked exception can arrive here because the try block throws
            // no checked exception, so the cast in the else branch cannot fail.
            if ($CaughtThrowable$ instanceof Error)
            {
                throw(Error) $CaughtThrowable$;
            }
            else
            {
                throw (RuntimeException) $CaughtThrowable$;
            }
        }
        finally
        {
            // Runs on both normal and exceptional exit. $Thrown$ is non-null only when the body
            // failed.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, $Thrown$);
        }
    }

    /**
     *  Get a property by name. The template for new objects is taken
     *  from the operation node; any other property comes from the
     *  stored properties.
     */
    public Object get(String name)
    {
        // $Trace variable declarations

        java.lang.Throwable $Thrown$ = null;
        // Held outside the try so the finally block can pass the returned value to the exit trace.
        Object $Return$ = null;

        try

        {

            // $Trace log entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("get", 1, new Parameter[] {new Parameter(name, "propertyName", "String") }, getClass(), this, "Object");


            // Interning lets the == checks below match by identity. A null name throws
            // NullPointerException, which is rethrown unchanged as a RuntimeException.
            String intern_name = name.intern();

            // The template is never kept among the stored properties, so this read always reflects
            // the node's current template.
            if (intern_name == DfOpConstants.TEMPLATE_FOR_NEW_OBJECT)
            {
                return $Return$ = m_node.getTemplate();
            }
            else
            {
             // Every name other than the template, including XML_APPLICATION, is read from the
             // stored properties, because only getString redirects that name.
             return $Return$ = super.get(intern_name);
            }




        }
        catch (java.lang.Throwable $CaughtThrowable$)
        {
            $Thrown$ = $CaughtThrowable$;
            if ($CaughtThrowable$ instanceof Error)
            {
                throw(Error) $CaughtThrowable$;
            }
            else
            {
                throw (RuntimeException) $CaughtThrowable$;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("get", 1, getClass(), this, $Thrown$, $Return$);
        }

    }
    /**
     *  Get a string property by name. The XML application name is taken
     *  from the operation node; any other property comes from the
     *  stored properties.
     */
    public String getString(String name) throws com.seldevia.fc.common.DfException
    {
        // $Trace variable declarations

        java.lang.Throwable $Thrown$ = null;
        String $Return$ = null;

        try

        {

            // $Trace log entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getString", 1, new Parameter[] {new Parameter(name, "propertyName", "String") }, getClass(), this, "String");


            // Only XML_APPLICATION is taken from the node here. The template name falls through to
            // the stored properties.
            String intern_name = name.intern();
            if (intern_name == DfOpConstants.XML_APPLICATION)
            {
                return $Return$ = m_node.getXMLApplicationName();
            }
            else
            {
             return $Return$ = super.getString(intern_name);
            }



        }
        catch (java.lang.Throwable $CaughtThrowable$)
        {
            $Thrown$ = $CaughtThrowable$;
            // super.getString may throw DfException, so it gets its own branch ahead of the
            // unchecked cast.
            if ($CaughtThrowable$ instanceof DfException)
            {
                throw (DfException) $CaughtThrowable$;
            }
            else if ($CaughtThrowable$ instanceof Error)
            {
                throw(Error) $CaughtThrowable$;
            }
            else
            {
                throw (RuntimeException) $CaughtThrowable$;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getString", 1, getClass(), this, $Thrown$, $Return$);
        }

    }

    /**
     *  Set a property value by name. The template for new objects
     *  (an IDfSysObject) is passed on to the operation node; any other
     *  property is stored.
     */
    public void put(String name, Object value)
    {
        // $Trace variable declarations

        java.lang.Throwable $Thrown$ = null;


        try

        {

            // $Trace log entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("put", 1, new Parameter[] {new Parameter(name, "propertyName", "String"),new Parameter(value, "propertyValue", "Object") }, getClass(), this, "void");


            String intern_name = name.intern();
            if (intern_name == DfOpConstants.TEMPLATE_FOR_NEW_OBJECT)
            {
                // A value that is not an IDfSysObject raises ClassCastException and nothing is
                // stored. A null value passes the cast and reaches setTemplate unchanged.
                m_node.setTemplate((IDfSysObject) value);
            }
            else
                super.put(intern_name, value);

            return;

        }
        catch (java.lang.Throwable $CaughtThrowable$)
        {
            $Thrown$ = $CaughtThrowable$;
            if ($CaughtThrowable$ instanceof Error)
            {
                throw(Error) $CaughtThrowable$;
            }
            else
            {
                throw (RuntimeException) $CaughtThrowable$;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("put", 1, getClass(), this, $Thrown$);
        }

    }
    /**
     *  Set a string property value by name. The XML application name is
     *  passed on to the operation node; any other property is stored.
     */
    public void putString(String name, String value)
    {
        // $Trace variable declarations

        java.lang.Throwable $Thrown$ = null;


        try

        {

            // $Trace log entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("putString", 1, new Parameter[] {new Parameter(name, "propertyName", "String"),new Parameter(value, "propertyValue", "String") }, getClass(), this, "void");


            String intern_name = name.intern();
            // The XML application name goes only to the node. A later get with the same name reads
            // the stored properties, not this value.
            if (intern_name == DfOpConstants.XML_APPLICATION)
            {
                m_node.setXMLApplicationName(value);
            }
            else
                super.putString(intern_name, value);

            return;

        }
        catch (java.lang.Throwable $CaughtThrowable$)
        {
            $Thrown$ = $CaughtThrowable$;
            if ($CaughtThrowable$ instanceof Error)
            {
                throw(Error) $CaughtThrowable$;
            }
            else
            {
                throw (RuntimeException) $CaughtThrowable$;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putString", 1, getClass(), this, $Thrown$);
        }

    }

    /**
     *  Set a boolean property value by name.
     *           "Scan Referenced FilesDone"  true - disable OLE Links processing
     *                                        false - enable OLE Links processing
     *           full text index              true - enable full text indexing
     *                                        false - disable full text indexing
     *  Any other property is stored.
     */
    public void putBoolean(String name, boolean value)
    {
        // $Trace variable declarations

        java.lang.Throwable $Thrown$ = null;


        try

        {

            // $Trace log entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("putBoolean", 1, new Parameter[] {new Parameter(name, "propertyName", "String"),new Parameter(value, "propertyValue", "boolean") }, getClass(), this, "void");


            String intern_name = name.intern();

            // This name is matched with equals rather than identity. Its value is inverted: true
            // turns OLE links processing off, and false turns it on.
            if (intern_name.equals("Scan Referenced FilesDone"))
            {
               if (value)
                  m_node.enableOLELinksProcessing(false) ;
               else
                  m_node.enableOLELinksProcessing(true);
            }

            else if (intern_name == DfOpConstants.FULL_TEXT_INDEX)
            {
                 m_node.enableFullTextIndex(value);
            }
            else
            {
                // Names not handled above are stored under their interned form, matching the keys
                // used by the getters.
                super.putBoolean(intern_name, value);
            }


            return;

        }
        catch (java.lang.Throwable $CaughtThrowable$)
        {
            $Thrown$ = $CaughtThrowable$;
            if ($CaughtThrowable$ instanceof Error)
            {
                throw(Error) $CaughtThrowable$;
            }
            else
            {
                throw (RuntimeException) $CaughtThrowable$;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putBoolean", 1, getClass(), this, $Thrown$);
        }

    }

    public boolean getBoolean(String name) throws com.seldevia.fc.common.DfException
    {
        // $Trace variable declarations

        java.lang.Throwable $Thrown$ = null;
        // Starts as true, so a failed call reports true as its return value in the exit trace.
        boolean $Return$ = true;

        try

        {

            // $Trace log entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getBoolean", 1, new Parameter[] {new Parameter(name, "propertyName", "String") }, getClass(), this, "boolean");


            String intern_name = name.intern();
            // Only FULL_TEXT_INDEX is redirected. "Scan Referenced FilesDone" is read from the
            // stored properties, which putBoolean does not write for that name.
            if (intern_name == DfOpConstants.FULL_TEXT_INDEX)
            {
                return $Return$ = m_node.isEnabledFullTextIndex();
            }
            else
            {
             return $Return$ = super.getBoolean(intern_name);
            }



        }
        catch (java.lang.Throwable $CaughtThrowable$)
        {
            $Thrown$ = $CaughtThrowable$;
            if ($CaughtThrowable$ instanceof DfException)
            {
                throw (DfException) $CaughtThrowable$;
            }
            else if ($CaughtThrowable$ instanceof Error)
            {
                throw(Error) $CaughtThrowable$;
            }
            else
            {
                throw (RuntimeException) $CaughtThrowable$;
            }
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getBoolean", 1, getClass(), this, $Thrown$, $Return$);
        }

    }

    /**
     * The node that backs the template, XML application name, full-text index and OLE links
     * settings. It is set once by the constructor.
     */
    private DfInboundOperationNode m_node = null;

    /**
     *  @exclude
     */
     // $Trace class static
     static Class dfInboundNodePropertiesClass;
       /**
        * Turns the checked ClassNotFoundException into an Error so the lookup can sit inside the
        * constructor's trace expression. An unsynchronized race only repeats the lookup and stores
        * the same Class.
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
