package com.seldevia.vdm;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * This class maintains VDM specific definitions/static values.
 */

public final class DfVDMConstants
{

    public DfVDMConstants()
    {
        if(DfTracer.s_globalTraceEnabled &&
           DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], classDfVDMConstants== null ? (classDfVDMConstants= classForName("com.seldevia.vdm.DfVDMConstants")) : classDfVDMConstants, this, null); 
        if(DfTracer.s_globalTraceEnabled &&
           DfTracer.isEnabled())
        DfTracer.traceMethodExit("<init>", 65, classDfVDMConstants== null ? (classDfVDMConstants= classForName("com.seldevia.vdm.DfVDMConstants")) : classDfVDMConstants, this, null);
    }

    /** attribute for parent child relationship */
    public static final String CONTAINMENT = (new String("containment")).intern();

    /** attribute for virtual document child relationship */
    public static final String ASSEMBLY = (new String("assembly")).intern();

    /** root attribute */
    public static final String ROOT = (new String("root")).intern();

    /** attribute list to attach with the object */
    public static final String ATTRLIST = (new String("ATTRLIST")).intern();

    /** the vdm version number */
    public static final String VDM_NUMBER = (new String("VDM_Number")).intern();

    /** property name for using the controlled mandatory attributes */
    public static final String USE_CONTROLLED_MANDATORY_ATTR_LIST = (new String("UseControlledMandatoryAttrs")).intern();

    /** directory, under the data directory, of the files of structural modifications */
    public static final String STRUCTURAL_MODS_DIR = (new String("structural")).intern();

    /**
     * Filled lazily by the constructor's trace calls; every caller stores the same Class object.
     */
    static Class classDfVDMConstants; /* synthetic field */

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
