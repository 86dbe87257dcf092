package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfList;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.registry.DfRegistry;
import com.seldevia.registry.DfRegistryConstants;
import com.seldevia.registry.IDfRegistry;
import com.seldevia.registry.IDfViewedObject;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

/**
 * Once per class loader, and only in local mode with registry updates allowed, this step removes
 * stale viewed-file copies and application support document entries. It runs when the stored
 * LastHouseKeeping date is older than NumberOfDays (default 7). Failures are traced, never
 * reported, and execute always returns true.
 */
public class DfHouseKeeping
    extends DfOperationStep
{

    /**
     * Same name as the literal read in cleanupViewedFile; keep the two in step.
     */
    protected static final String DAYS_TO_KEEP_VIEWED_FILES = "DaysToKeepViewedFiles";

    public DfHouseKeeping()
        throws DfException
    {
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, this, null);
        }
        catch(Throwable throwable)
        {
            // The compiler allows only DfException as a checked exception from this body, so
            // anything else is an Error or RuntimeException and the casts below cannot fail.
            obj = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, ((Throwable) (obj)));
        }
    }

    // Housekeeping runs at most once per class loader.
    protected static boolean m_haveDoneHousekeeping = false;

    /**
     * Returns true on every path, including when housekeeping is skipped or fails.
     */
    public boolean execute()
        throws DfException
    {
        boolean bool = true;
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(), this, "boolean");
            try
            {
                DfOperation dfoperation = getOperation();
                // In remote mode or with registry updates disabled, nothing runs and the flag
                // stays false, so a later local operation in the same class loader can still do
                // the work.
                if(!dfoperation.isEnabledRemoteMode() && !dfoperation.areDisabledRegistryUpdates())
                {
                    // The check and set are atomic, so only one thread per class loader gets past
                    // this block. The flag is set before any work, so a run that fails part way is
                    // not retried.
                    synchronized(dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass)
                    {
                        if(m_haveDoneHousekeeping)
                            return bool;
                        m_haveDoneHousekeeping = true;
                    }
                    DfClientRegistry dfclientregistry = (DfClientRegistry) dfoperation.getClientRegistry();
                    IDfRegistry idfregistry = dfclientregistry.getRegistry(0x80000001);
                    String s = null;
                    String s1 = null;
                    // Default interval in days, used when NumberOfDays is absent, empty or not
                    // positive.
                    int i = 7;
                    try
                    {
                        idfregistry.openKey("Common\\HouseKeeping");
                        s = idfregistry.getStringValue("LastHouseKeeping");
                        if(s != null && s.length() != 0)
                        {
                            s1 = idfregistry.getStringValue("NumberOfDays");
                        } else
                        {
                            // First run: only record today's date.
                            idfregistry.setStringValue("LastHouseKeeping", formatDateInUSFormat(new Date()));
                            return bool;
                        }
                    }
                    finally
                    {
                        // Also runs on the early return above, so the key is closed after the
                        // first date is written.
                        idfregistry.closeKey();
                    }
                    if(s1 != null && s1.length() > 0)
                    {
                        // A non-numeric value throws here; the catch below only traces it and
                        // returns true.
                        int j = new Integer(s1);
                        if(j > 0)
                            i = j;
                    }
                    // A stored date that is too short or not numeric throws in these parsers and
                    // ends in the same catch.
                    int k = getMonth(s);
                    int l = getDay(s);
                    int i1 = getYear(s);
                    Calendar calendar = Calendar.getInstance();
                    // Clearing drops the time of day, so the last run counts from midnight of its
                    // recorded day.
                    calendar.clear();
                    // The stored month is 1-based; Calendar months are 0-based.
                    calendar.set(i1, k - 1, l);
                    Calendar calendar1 = Calendar.getInstance();
                    // Field 5 is Calendar.DATE, so this is now minus the interval. With 7 days and
                    // a run recorded for day D, housekeeping runs again from just after midnight
                    // at the start of D+7.
                    calendar1.add(5, i * -1);
                    if(calendar.before(calendar1))
                    {
                        housekeeping(dfoperation);
                        // The date is written only after housekeeping returns, so a throw from it
                        // leaves the old date in place.
                        String s2 = formatDateInUSFormat(new Date());
                        try
                        {
                            idfregistry.openKey("Common\\HouseKeeping");
                            idfregistry.setStringValue("LastHouseKeeping", s2);
                        }
                        finally
                        {
                            idfregistry.closeKey();
                        }
                    }
                }
                return bool;
            }
            catch(Exception exception)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, exception, "execute");
                return bool;
            }
        }
        catch(Throwable throwable)
        {
            obj = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, ((Throwable) (obj)), bool);
        }
    }

    /**
     * Both cleanups trace and swallow their own failures, so the second always runs even if the
     * first goes wrong.
     */
    public static void housekeeping(DfOperation operation)
        throws DfException
    {
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("housekeeping", 9, new Parameter[] {
                    new Parameter(operation, "operation", "DfOperation")
                }, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, "void");
            DfClientRegistry dfclientregistry = (DfClientRegistry) operation.getClientRegistry();
            cleanupViewedFiles(dfclientregistry);
            cleanupApplicationSupportDocuments(operation, dfclientregistry);
        }
        catch(Throwable throwable)
        {
            obj = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("housekeeping", 9, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, ((Throwable) (obj)));
        }
    }

    /**
     * Walks Common\ApplicationSupportDocuments\<docbase>\<user>\<s5>\<object id>, whose leaves
     * hold a FileName value. A leaf is deleted when its file is gone, or when its docbase and user
     * match the session and the object cannot be fetched. Leaves for other docbases or users are
     * kept while their file exists.
     */
    protected static void cleanupApplicationSupportDocuments(DfOperation operation, DfClientRegistry clientRegistry)
    {
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("cleanupApplicationSupportDocuments", 12, new Parameter[] {
                    new Parameter(operation, "operation", "DfOperation"), new Parameter(clientRegistry, "clientRegistry", "DfClientRegistry")
                }, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, "void");
            IDfRegistry idfregistry = null;
            try
            {
                idfregistry = clientRegistry.getRegistry(0x80000001);
                idfregistry.openKey("Common\\ApplicationSupportDocuments");
                // Each level's subkey list is read and its key closed before any deeper key is
                // opened.
                IDfList idflist = idfregistry.subKeys();
                idfregistry.closeKey();
                for(int i = 0; i < idflist.getCount(); i++)
                {
                    String s = idflist.getString(i);
                    idfregistry.openKey((new StringBuffer()).append("Common\\ApplicationSupportDocuments\\").append(s).toString());
                    IDfList idflist1 = idfregistry.subKeys();
                    idfregistry.closeKey();
                    for(int l = 0; l < idflist1.getCount(); l++)
                    {
                        String s1 = idflist1.getString(l);
                        boolean flag1 = false;
                        // Falls back to the session of the first operation node when the operation
                        // has none. A DfException on that path only leaves the session null.
                        IDfSession idfsession = operation.getSession();
                        if(idfsession == null)
                        {
                            try
                            {
                                IDfList idflist2 = operation.getNodes();
                                if(idflist2 != null)
                                {
                                    DfOperationNode dfoperationnode = (DfOperationNode)idflist2.get(0);
                                    if(dfoperationnode != null)
                                        idfsession = dfoperationnode.getSession();
                                }
                            }
                            catch(DfException dfexception)
                            {
                                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                    DfTracer.exceptionInfo(12, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, dfexception, "cleanupApplicationSupportDocuments");
                            }
                        }
                        // Objects are only verified for the docbase and user of the current session.
                        if(idfsession != null)
                        {
                            String s2 = idfsession.getDocbaseName();
                            String s4 = idfsession.getLoginUserName();
                            // The docbase name matches ignoring case; the user name must match
                            // exactly.
                            if(s2 != null && s2.length() != 0 && s4 != null && s4.length() != 0 && s2.equalsIgnoreCase(s) && s4.equals(s1))
                                flag1 = true;
                        }
                        idfregistry.openKey((new StringBuffer()).append("Common\\ApplicationSupportDocuments\\").append(s).append("\\").append(s1).toString());
                        IDfList idflist3 = idfregistry.subKeys();
                        idfregistry.closeKey();
                        for(int i1 = 0; i1 < idflist3.getCount(); i1++)
                        {
                            String s5 = idflist3.getString(i1);
                            idfregistry.openKey((new StringBuffer()).append("Common\\ApplicationSupportDocuments\\").append(s).append("\\").append(s1).append("\\").append(s5).toString());
                            IDfList idflist4 = idfregistry.subKeys();
                            idfregistry.closeKey();
                            for(int j1 = 0; j1 < idflist4.getCount(); j1++)
                            {
                                String s6 = idflist4.getString(j1);
                                idfregistry.openKey((new StringBuffer()).append("Common\\ApplicationSupportDocuments\\").append(s).append("\\").append(s1).append("\\").append(s5).append("\\").append(s6).toString());
                                String s7 = idfregistry.getStringValue("FileName");
                                idfregistry.closeKey();
                                File file = new File(s7);
                                if(file == null || !file.exists())
                                {
                                    idfregistry.openKey((new StringBuffer()).append("Common\\ApplicationSupportDocuments\\").append(s).append("\\").append(s1).append("\\").append(s5).toString());
                                    idfregistry.deleteSubKey(s6);
                                } else
                                if(flag1 == true)
                                {
                                    IDfSysObject idfsysobject = null;
                                    try
                                    {
                                        // Leaf key names are parsed as object ids.
                                        DfId dfid = new DfId(s6);
                                        idfsysobject = (IDfSysObject)idfsession.getObject(dfid);
                                    }
                                    catch(DfException dfexception1)
                                    {
                                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                            DfTracer.exceptionInfo(12, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, dfexception1, "cleanupApplicationSupportDocuments");
                                    }
                                    finally
                                    {
                                        // Reached both when getObject threw and when it returned
                                        // null; either way the leaf is removed.
                                        if(idfsysobject == null)
                                        {
                                            // The parent key stays open after deleteSubKey; the
                                            // closeKey in the outer finally closes it.
                                            idfregistry.openKey((new StringBuffer()).append("Common\\ApplicationSupportDocuments\\").append(s).append("\\").append(s1).append("\\").append(s5).toString());
                                            idfregistry.deleteSubKey(s6);
                                        }
                                    }
                                }
                            }

                        }

                    }

                }

            }
            catch(Throwable e)
            {
                // Any failure ends the whole walk, but leaves already deleted stay deleted.
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(12, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, e, "cleanupApplicationSupportDocuments");
            }
            finally
            {
                if(idfregistry != null)
                    try
                    {
                        idfregistry.closeKey();
                    }
                    catch(DfException dfexception2)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(12, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, dfexception2, "cleanupApplicationSupportDocuments");
                        DfLogger.error(null, "Error during attempt to close registry key", null, dfexception2);
                    }
            }
        }
        catch(Throwable throwable)
        {
            obj = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("cleanupApplicationSupportDocuments", 12, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, ((Throwable) (obj)));
        }
    }

    /**
     * Removes viewed-file copies older than the keep period and drops registry paths whose file no
     * longer exists. While any file is checked out, no file is deleted and only paths of files
     * already gone are dropped.
     */
    protected static void cleanupViewedFiles(DfClientRegistry registry)
    {
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("cleanupViewedFiles", 12, new Parameter[] {
                    new Parameter(registry, "registry", "DfClientRegistry")
                }, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, "void");
            try
            {
                IDfList idflist = registry.getViewedObjects();
                // A failure here is caught below and skips the whole viewed-files cleanup.
                boolean flag1 = areObjectsCheckedOut(registry);
                int i = idflist.getCount();
                for(int j = 0; j < i; j++)
                {
                    IDfViewedObject idfviewedobject = (IDfViewedObject)idflist.get(j);
                    IDfList idflist1 = idfviewedobject.getFilePaths();
                    // Walking from the end keeps the remaining indices valid if removing a path
                    // shrinks this list.
                    for(int k = idflist1.getCount() - 1; k >= 0; k--)
                    {
                        String s = idflist1.getString(k);
                        if(s.length() == 0)
                            continue;
                        DfFile dffile = new DfFile(s);
                        if(!flag1)
                            cleanupViewedFile(dffile, registry);
                        // Checked after the possible delete, so a file removed just above has its
                        // path dropped in the same pass.
                        if(!dffile.exists())
                            registry.removeViewedObjectPath(idfviewedobject, s);
                    }

                }

            }
            catch(Throwable e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(12, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, e, "cleanupViewedFiles");
            }
        }
        catch(Throwable throwable)
        {
            obj = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("cleanupViewedFiles", 12, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, ((Throwable) (obj)));
        }
    }

    /**
     * True as soon as the working-files key has any subkey. A null subkey list counts as none.
     * Registry errors propagate to the caller.
     */
    private static boolean areObjectsCheckedOut(DfClientRegistry clientReg)
        throws DfException
    {
        boolean flag1 = true;
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("areObjectsCheckedOut", 10, new Parameter[] {
                    new Parameter(clientReg, "clientReg", "DfClientRegistry")
                }, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, "boolean");
            boolean flag2 = false;
            IDfRegistry idfregistry = clientReg.getRegistry(0x80000001);
            try
            {
                idfregistry.openKey(DfRegistryConstants.WORKING_FILES);
                IDfList idflist = idfregistry.subKeys();
                if(idflist != null)
                    flag2 = idflist.getCount() > 0;
            }
            finally
            {
                idfregistry.closeKey();
            }
            flag1 = flag2;
            return flag1;
        }
        catch(Throwable throwable)
        {
            obj = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("areObjectsCheckedOut", 10, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, ((Throwable) (obj)), flag1);
        }
    }

    /**
     * Deletes the file when its last-modified time is more than DaysToKeepViewedFiles days before
     * now (default 7). With 7 days, a file modified 8 days ago is deleted and one modified 6 days
     * ago is kept. Any failure is only traced.
     */
    protected static void cleanupViewedFile(DfFile fileSpec, DfClientRegistry clientRegistry)
    {
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("cleanupViewedFile", 12, new Parameter[] {
                    new Parameter(fileSpec, "fileSpec", "DfFile"), new Parameter(clientRegistry, "clientRegistry", "DfClientRegistry")
                }, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, "void");
            try
            {
                if(fileSpec.exists())
                {
                    File file = new File(fileSpec.getFullPath());
                    Calendar calendar = Calendar.getInstance();
                    // File.lastModified gives 0 when the time cannot be read, which counts as
                    // older than any limit.
                    calendar.setTime(new Date(file.lastModified()));
                    IDfRegistry idfregistry = clientRegistry.getRegistry(0x80000001);
                    int i = 7;
                    int j;
                    try
                    {
                        idfregistry.openKey("Common\\HouseKeeping");
                        // Read again for every file; a value of zero or below keeps the 7-day
                        // default.
                        j = idfregistry.getIntValue("DaysToKeepViewedFiles");
                    }
                    finally
                    {
                        idfregistry.closeKey();
                    }
                    if(j > 0)
                        i = j;
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.setTime(new Date());
                    calendar1.add(5, i * -1);
                    if(calendar.before(calendar1))
                        DfOpUtils.deleteFileInternal(fileSpec);
                }
            }
            catch(Throwable throwable2)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(12, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, throwable2, "cleanupViewedFile");
            }
        }
        catch(Throwable throwable)
        {
            obj = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("cleanupViewedFile", 12, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, ((Throwable) (obj)));
        }
    }

    /**
     * Everything from index 4 on is the year, so a year of any digit count is read whole. Too
     * short or non-numeric input throws.
     */
    int getYear(String dateInUSFormat)
    {
        int i = 0;
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getYear", 128, new Parameter[] {
                    new Parameter(dateInUSFormat, "dateInUSFormat", "String")
                }, getClass(), this, "int");
            String s1 = dateInUSFormat.substring(4);
            Integer integer = new Integer(s1);
            i = integer.intValue();
            return i;
        }
        catch(Throwable throwable)
        {
            obj = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getYear", 128, getClass(), this, ((Throwable) (obj)), i);
        }
    }

    /**
     * The first two characters, so a string starting "03" gives month 3. The result is 1-based.
     */
    int getMonth(String dateInUSFormat)
    {
        int i = 0;
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getMonth", 128, new Parameter[] {
                    new Parameter(dateInUSFormat, "dateInUSFormat", "String")
                }, getClass(), this, "int");
            String s1 = dateInUSFormat.substring(0, 2);
            Integer integer = new Integer(s1);
            i = integer.intValue();
            return i;
        }
        catch(Throwable throwable)
        {
            obj = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getMonth", 128, getClass(), this, ((Throwable) (obj)), i);
        }
    }

    /**
     * Characters at index 2 and 3, so "0305..." gives day 5.
     */
    int getDay(String dateInUSFormat)
    {
        int i = 0;
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDay", 128, new Parameter[] {
                    new Parameter(dateInUSFormat, "dateInUSFormat", "String")
                }, getClass(), this, "int");
            String s1 = dateInUSFormat.substring(2, 4);
            Integer integer = new Integer(s1);
            i = integer.intValue();
            return i;
        }
        catch(Throwable throwable)
        {
            obj = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDay", 128, getClass(), this, ((Throwable) (obj)), i);
        }
    }

    // Formats the date as MMddyyyy.
    String formatDateInUSFormat(Date date)
    {
        String s = null;
        Object obj = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("formatDateInUSFormat", 128, new Parameter[] {
                    new Parameter(date, "date", "Date")
                }, getClass(), this, "String");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar months are 0-based, so 1 is added to store months 1 to 12.
            int i = calendar.get(2) + 1;
            int j = calendar.get(5);
            int k = calendar.get(1);
            StringBuffer stringbuffer = new StringBuffer();
            // Month and day are padded to two digits so the parsers can cut at fixed offsets;
            // month 3 and day 5 give "0305" followed by the year.
            if(i < 10)
                stringbuffer.append("0");
            stringbuffer.append(Integer.toString(i));
            if(j < 10)
                stringbuffer.append("0");
            stringbuffer.append(Integer.toString(j));
            // The year is not padded; getYear takes the rest of the string, so any length parses.
            stringbuffer.append(Integer.toString(k));
            s = stringbuffer.toString();
            return s;
        }
        catch(Throwable throwable)
        {
            obj = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("formatDateInUSFormat", 128, getClass(), this, ((Throwable) (obj)), s);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into an Error so the lookup can sit inside
     * expressions.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Filled lazily on first use. Concurrent first lookups only repeat Class.forName, which
     * returns the same Class for this loader, so the monitor used in execute is always the same
     * object.
     */
    static Class dfHouseKeepingClass;

}
