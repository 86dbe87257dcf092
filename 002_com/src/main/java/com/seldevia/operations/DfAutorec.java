/*
 * Maps a file to a list of format names. It asks a platform utility object for a numeric autorec
 * code, then looks that code up in a static code-to-name table. getFormatNameListFromAutorec
 * drives the work: getAutorecCode produces the code (or -1), and getFormatNameListFromAutorecCode
 * scans the table for matches. The table is built once in the static initializer and shared by
 * every instance, while each instance gets its own platform utility object in the constructor.
 * Each method body is wrapped in tracer entrance and exit calls that run only when tracing is
 * enabled; the wrapper records any escaping throwable for the exit call and then rethrows it.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Vector;

/**
 * Instances are cheap: the only per-instance state is the platform utility reference, and all
 * lookups read the shared static table.
 */
public class DfAutorec extends DfObject {

    public DfAutorec() {
    // Holds whatever escaped the body so the finally block can hand it to the tracer's exit call;
    // it stays null on normal completion.
    Throwable throwable = null;
    try
    {
        // autorecClass is resolved lazily through classForName and cached in the static field, so
        // later trace calls reuse the same Class object.
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], autorecClass != null ? autorecClass : (autorecClass = classForName("com.seldevia.operations.DfAutorec")), this, null);
        // getAutorecCode depends on this reference being set, so it must be assigned before any
        // lookup runs on the instance.
        m_platformUtils = DfOperation.getPlatformUtils();
    }
    catch(Throwable e)
    {
        throwable = e;
        // The try body throws no checked exception, so the casts rethrow the caught object
        // unchanged as an Error or an unchecked exception.
        if(e instanceof Error)
        throw (Error)e;
        throw (RuntimeException)e;
    }
    finally
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
    }
    }

    /**
     * Returns null in two cases: when the file is not recognized (code below zero) and when a
     * recognized code has no entry in the table.
     */
    public IDfList getFormatNameListFromAutorec(String filePath) throws DfException {
    Throwable throwable = null;
    IDfList formatNameList = null;
    try
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(filePath, "filePath", "String");
        DfTracer.traceMethodEntrance("getFormatNameListFromAutorec", 1, parameters, getClass(), this, "IDfList");
        }
        // Exceptions from the platform call never reach this point, because getAutorecCode absorbs
        // them and returns -1 instead.
        int autoRecCode = getAutorecCode(filePath);
        // Only negative codes are treated as unrecognized; zero and positive codes go to the table
        // lookup even if no entry matches them.
        if(autoRecCode >= 0)
        formatNameList = getFormatNameListFromAutorecCode(autoRecCode);
        else
        DfLogger.debug(this, "autorec could not recognize file.", null, null);
        return formatNameList;
    }
    catch(Throwable e)
    {
        throwable = e;
        // DfException is tested before the Error and RuntimeException casts so it leaves the
        // method with its declared type.
        if(e instanceof DfException)
        throw (DfException)e;
        if(e instanceof Error)
        throw (Error)e;
        throw (RuntimeException)e;
    }
    finally
    {
        // The exit trace receives the result, which is still null if the body failed or nothing
        // matched.
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getFormatNameListFromAutorec", 1, getClass(), this, throwable, formatNameList);
    }
    }

    protected int getAutorecCode(String filePath) {
    Throwable throwable = null;
    int autoRecFileTypeCode = 0;
    try
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(filePath, "filePath", "String");
        DfTracer.traceMethodEntrance("getAutorecCode", 4, parameters, getClass(), this, "int");
        }
        // -1 is the fallback result; it is kept when the extension is skipped or when anything in
        // the inner try throws.
        autoRecFileTypeCode = -1;
        // The inner try covers the extension checks as well, so a null path makes endsWith throw a
        // NullPointerException that is caught below, and the result is -1.
        try
        {
            // XML and Visio files are not passed to autorec
            if(!filePath.endsWith(".xml") && !filePath.endsWith(".XML")
                && !filePath.endsWith(".vsd") && !filePath.endsWith(".VSD"))
            autoRecFileTypeCode = m_platformUtils.getAutorecFileTypeCode(filePath);
        }
        catch(Exception e)
        {
            // The failure is only reported when tracing is on; otherwise it is dropped silently,
            // and the caller sees only the -1 result.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.exceptionInfo(4, getClass(), this, e, "getAutorecCode");
        }
        catch(Error e)
        {
            // Unlike the other methods, this one also absorbs Errors from the platform call
            // instead of rethrowing them.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.exceptionInfo(4, getClass(), this, e, "getAutorecCode");
        }
        return autoRecFileTypeCode;
    }
    catch(Throwable t)
    {
        throwable = t;
        if(t instanceof Error)
        throw (Error)t;
        throw (RuntimeException)t;
    }
    finally
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getAutorecCode", 4, getClass(), this, throwable, autoRecFileTypeCode);
    }
    }

    /**
     * Makes a full linear scan and collects every entry whose code matches, in table order.
     * Several codes map to more than one name: for example, 35 yields "doc" then "i1", 40 yields
     * "pcl" then "ps", and 20 yields "123w" then "lotus". A name can also be reached from two
     * codes, as "amipro" is from 33 and 614.
     */
    protected IDfList getFormatNameListFromAutorecCode(int autoRecCode) throws DfException {
    Throwable throwable = null;
    DfList validFormatNameList = null;
    try
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(autoRecCode, "autorecCode", "int");
        DfTracer.traceMethodEntrance("getFormatNameListFromAutorecCode", 4, parameters, getClass(), this, "IDfList");
        }
        DfList formatNameList = new DfList();
        // The size is read once; the table is filled only in the static initializer, so it does
        // not change during the loop.
        int lastEntry = m_autorecCodeToFormatNameMap.size();
        for(int i = 0; i < lastEntry; i++)
        {
            DfAutorecCodeToName codeToName = (DfAutorecCodeToName)m_autorecCodeToFormatNameMap.elementAt(i);
            if(codeToName.getAutorecCode() == autoRecCode)
            formatNameList.append(new String(codeToName.getFormatName()));
        }

        // An empty result is turned into null, so callers see the same null for a known code with
        // no names as for an unrecognized file.
        if(formatNameList.getCount() == 0)
        {
            DfLogger.debug(this, "No names in format list.", null, null);
            validFormatNameList = null;
        } else
        {
            validFormatNameList = formatNameList;
        }
        return validFormatNameList;
    }
    catch(Throwable e)
    {
        throwable = e;
        if(e instanceof DfException)
        throw (DfException)e;
        if(e instanceof Error)
        throw (Error)e;
        throw (RuntimeException)e;
    }
    finally
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getFormatNameListFromAutorecCode", 4, getClass(), this, throwable, validFormatNameList);
    }
    }

    /**
     * Builds an identifier from the identity-style hash in lowercase hex; a hashCode of 255 gives
     * "DfAutoRec@ff".
     */
    protected String getClassName() {
    Throwable throwable = null;
    String className = null;
    try
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getClassName", 4, new Parameter[0], getClass(), this, "String");
        className = "DfAutoRec@" + Integer.toHexString(hashCode());
        return className;
    }
    catch(Throwable e)
    {
        throwable = e;
        if(e instanceof Error)
        throw (Error)e;
        throw (RuntimeException)e;
    }
    finally
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getClassName", 4, getClass(), this, throwable, className);
    }
    }

    /**
     * Set once in the constructor and read only by getAutorecCode.
     */
    private IDfVDMPlatformUtils m_platformUtils;
    /**
     * Ordered list of code-to-name pairs. Codes may repeat, and order matters because lookups
     * return names in this order.
     */
    private static final Vector m_autorecCodeToFormatNameMap;
    /**
     * Cache for the Class object used by the trace calls in the constructor and the static
     * initializer; it is filled on first use.
     */
    static Class autorecClass;

    /**
     * Runs once when the class is initialized. If it throws, the rethrown exception makes class
     * initialization fail, and the class cannot be used.
     */
    static 
    {
    Throwable throwable = null;
    try
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("<clinit>", 136, new Parameter[0], autorecClass != null ? autorecClass : (autorecClass = classForName("com.seldevia.operations.DfAutorec")), null, "void");
        // The vector must be created before any addElement call; entries are appended in the order
        // they appear below.
        m_autorecCodeToFormatNameMap = new Vector();
        // The entries below are paired lookups: getFormatNameListFromAutorecCode(20), for
        // instance, returns ["123w", "lotus"], because both entries carry code 20.
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(20, "123w"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(33, "amipro"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(614, "amipro"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(513, "bmp"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(603, "cgm"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(3, "com"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(15, "dca"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(30, "digital"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(15, "displaywrite"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(35, "doc"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(608, "dxf"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(2, "ebdic"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(28, "enable"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(503, "eps"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(21, "excel"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(29, "framework"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(618, "freelance"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(55, "fullwrite"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(512, "gif"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(604, "hpgl"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(108, "html"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(35, "i1"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(46, "i5"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(607, "iges"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(521, "jpeg"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(37, "legacy"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(24, "lotmanu"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(20, "lotus"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(508, "macp"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(51, "macwrite"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(52, "macwrite2"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(56, "macwritepro"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(110, "maker"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(31, "mass11"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(42, "mif"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(771, "ms_access"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(5, "msw"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(54, "mswm"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(44, "msww"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(49, "msw6"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(10, "multimate"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(18, "navydif"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(16, "officewrite"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(703, "paradox"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(40, "pcl"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(501, "pcx"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(107, "pdf"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(27, "peachtext"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(602, "pict"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(619, "powerpoint"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(40, "ps"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(23, "q&a"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(801, "quattropro"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(25, "rapid"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(19, "rtf"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(22, "samna"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(522, "sun"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(502, "tiff"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(14, "totalword"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(11, "volkswrite"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(14, "volkswrite"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(26, "wangpc"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(43, "winwrite"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(610, "wmf"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(111, "wordpro"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(4, "wordstar"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(9, "wordstar2000"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(6, "wp"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(48, "wp6"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(60, "wpmac"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(59, "wpmac1"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(45, "wps+"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(7, "wpw"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(13, "writeassit"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(62, "writenow"));
        m_autorecCodeToFormatNameMap.addElement(new DfAutorecCodeToName(17, "xywrite"));
    }
    catch(Throwable t)
    {
        throwable = t;
        if(t instanceof Error)
        throw (Error)t;
        throw (RuntimeException)t;
    }
    finally
    {
        // The class reference is resolved through the same cache as in the entrance call, so the
        // exit trace reports the same Class object.
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("<clinit>", 136, autorecClass != null ? autorecClass : (autorecClass = classForName("com.seldevia.operations.DfAutorec")), null, throwable);
    }
    }

    /**
     * Wraps Class.forName so it can be called in field-style expressions inside the constructor
     * and the static initializer, where no checked exception may escape.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // ClassNotFoundException is turned into NoClassDefFoundError, an unchecked Error that
            // keeps the original message, so callers need no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
