/*
 * Defines numeric resource ids used by operations, extending DfResources, and supplies an instance
 * name for it. The constants fall into groups: text ids at 1000–1003, an XML extension range
 * 2000–2099, an HTML extension range 2100–2199, and exception ids at 5000–5010. getClassName
 * builds its name from the instance hash code, so two instances normally get different names.
 */
package com.seldevia.operations;

import com.seldevia.operations.common.DfResources;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfOpResources extends  DfResources {

  
    /**
     * Emits the entry and exit tracer events together; construction does nothing else here.
     */
    public DfOpResources()
    {
        if (DfTracer.s_globalTraceEnabled)
        {
            if (DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfOpResources.class, this, null);
                DfTracer.traceMethodExit("<init>", 65, DfOpResources.class, this, null);
            }
        }
    }

    protected String getClassName()
    {
        String className = null;
        Throwable throwable = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getClassName", 4, new Parameter[0], getClass(), this, "String");

            // Appends the hash code in lowercase hex with no separator, so a hash code of 255
            // gives "DfOpResourcesff".
            className = "DfOpResources" + Integer.toHexString(hashCode());

            return className;
        }
        catch (Throwable e)
        {
            throwable = e;
            throw e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getClassName", 4, getClass(), this, throwable, className);
        }
    }

    public static final int RES_DEFAULT_NEW_OBJECT_NAME = 1000;

    public static final int COPY_OF = 1001;

    public static final int NEW_DOC_VERSION_LABEL = 1002;

    public static final int CHRON_IMPLICIT_LABEL = 1003;

    /**
     * Marks the lower bound of the XML extension range, with CAP_XML_EXTENSION as the upper bound;
     * the two values span 100 ids.
     */
    public static final int BASE_XML_EXTENSION      = 2000;

    public static final int CAP_XML_EXTENSION        = 2099;

    /**
     * Starts the HTML extension range directly after the XML cap, so the two ranges do not
     * overlap.
     */
    public static final int BASE_HTML_EXTENSION        = 2100;

    public static final int CAP_HTML_EXTENSION        = 2199;

    /**
     * Exception ids start here, apart from the text ids below 2000 and the extension ranges.
     */
    public static final int EXCEPTION_OPERATION_ABORTED
                                                                                    = 5000;

    public static final int EXCEPTION_INVALID_OPERATION_CHILD_NODE_INDEX
                                                                                    = 5001;

    public static final int EXCEPTION_INVALID_OPERATION_NODE
                                                                                    = 5002;

    public static final int EXCEPTION_OPERATION_NODE_NOT_FOUND
                                                                                    = 5003;

    public static final int EXCEPTION_DESTINATION_FOLDER_NOT_SPECIFIED
                                                                                    = 5004;

    public static final int EXCEPTION_OBJECT_FACTORY_NEW_OBJECT_ERROR
                                                                                    = 5005;

    public static final int EXCEPTION_RESOURCE_PARSING_FOR_OPERATIONS
                                                                                    = 5006;

    public static final int EXCEPTION_ADD_OBJECT_NO_POPULATOR_MATCH
                                                                                    = 5007;

    public static final int EXCEPTION_ERROR_PARSING_RESOURCES
                                                                                    = 5008;

    public static final int EXCEPTION_INVALID_REGISTRATION_ACTION_REQUESTED
                                                                                    = 5009;

    public static final int EXCEPTION_INVALID_WRAPPER_INTERFACE
                                                                                    = 5010;
}
