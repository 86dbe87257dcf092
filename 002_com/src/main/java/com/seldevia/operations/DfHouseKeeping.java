/*
 * Performs periodic client-side cleanup for an operation: execute decides whether the housekeeping
 * interval has passed, and housekeeping then prunes viewed files and their registry records and
 * the application support document records. State is kept in two places. One is the user-root
 * registry key Common\HouseKeeping, which holds the last run as an MMddyyyy string plus optional
 * interval and retention values. The other is a static flag that limits the check to once per
 * class loader. execute parses the stored date with getMonth, getDay and getYear, compares it with
 * today minus the interval, and rewrites the date only after housekeeping returns. Every method
 * traces its entry and exit, recording any throwable and rethrowing it unchanged, while the
 * cleanup methods catch and trace their own failures instead of passing them up.
 */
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
 * Operation step whose execute runs housekeeping at most once per class loader, and only when the
 * configured interval has elapsed; the cleanup helpers are static so housekeeping can also be
 * called directly with an operation.
 */
public class DfHouseKeeping
    extends DfOperationStep
{

    /**
     * Name of the integer registry value under Common\HouseKeeping that cleanupViewedFile reads as
     * the viewed-file retention in days; zero or less falls back to 7.
     */
    protected static final String DAYS_TO_KEEP_VIEWED_FILES = "DaysToKeepViewedFiles";

    /**
     * Does nothing beyond tracing entry and exit; the catch only records the throwable for
     * traceMethodExit and rethrows it, the same pattern every method here follows.
     */
    public DfHouseKeeping()
        throws DfException
    {
        Object thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, this, null);
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            // Only DfException, Error or unchecked exceptions can reach this point, so the final
            // cast to RuntimeException holds.
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, ((Throwable) (thrown)));
        }
    }

    // Housekeeping runs at most once per class loader.
    protected static boolean m_haveDoneHousekeeping = false;

    /**
     * Always returns true: failures inside the inner try are traced and swallowed, so housekeeping
     * never makes this step fail its operation.
     */
    public boolean execute()
        throws DfException
    {
        // Never changes from true; the traced exit reports it.
        boolean result = true;
        Object thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(), this, "boolean");
            try
            {
                DfOperation operation = getOperation();
                // In remote mode, or with registry updates disabled, nothing is read or written
                // and the once-per-class-loader flag stays unset, so a later local operation can
                // still run the check.
                if(!operation.isEnabledRemoteMode() && !operation.areDisabledRegistryUpdates())
                {
                    // The flag is checked and set under the class lock, so only one thread
                    // proceeds; because it is set before any work, a failure below is not retried
                    // in this class loader.
                    synchronized(dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass)
                    {
                        if(m_haveDoneHousekeeping)
                            return result;
                        m_haveDoneHousekeeping = true;
                    }
                    DfClientRegistry clientRegistry = (DfClientRegistry) operation.getClientRegistry();
                    IDfRegistry registry = clientRegistry.getRegistry(IDfRegistry.USER_ROOT);
                    String lastHouseKeeping = null;
                    String numberOfDays = null;
                    // Default interval in days, replaced only by a positive NumberOfDays value.
                    int intervalDays = 7;
                    try
                    {
                        // The finally closes this key even on the early return, so the first-run
                        // write below happens while the key is still open.
                        registry.openKey("Common\\HouseKeeping");
                        lastHouseKeeping = registry.getStringValue("LastHouseKeeping");
                        // A missing or empty LastHouseKeeping means no run has been recorded yet.
                        if(lastHouseKeeping != null && lastHouseKeeping.length() != 0)
                        {
                            numberOfDays = registry.getStringValue("NumberOfDays");
                        } else
                        {
                            // First run: only record today's date.
                            registry.setStringValue("LastHouseKeeping", formatDateInUSFormat(new Date()));
                            // Returns without housekeeping, so the first cleanup happens only once
                            // the interval has passed after the date just recorded.
                            return result;
                        }
                    }
                    finally
                    {
                        registry.closeKey();
                    }
                    // NumberOfDays is parsed as a decimal integer; a non-numeric value throws
                    // NumberFormatException, which the catch below swallows, so neither
                    // housekeeping nor the date update happens. Zero or negative values keep the
                    // default of 7.
                    if(numberOfDays != null && numberOfDays.length() > 0)
                    {
                        int days = new Integer(numberOfDays);
                        if(days > 0)
                            intervalDays = days;
                    }
                    // Splits the stored MMddyyyy string by fixed positions; a value shorter than
                    // expected throws, and the catch below swallows the exception.
                    int month = getMonth(lastHouseKeeping);
                    int day = getDay(lastHouseKeeping);
                    int year = getYear(lastHouseKeeping);
                    Calendar lastRun = Calendar.getInstance();
                    // clear zeroes every field, so lastRun is local midnight of the stored day;
                    // the month is reduced by one because Calendar months count from zero.
                    lastRun.clear();
                    lastRun.set(year, month - 1, day);
                    Calendar threshold = Calendar.getInstance();
                    // threshold keeps the current time of day. With the default of 7, a last run
                    // at midnight seven days ago lies before now minus seven days and triggers
                    // housekeeping, while a run six days ago does not.
                    threshold.add(Calendar.DATE, intervalDays * -1);
                    if(lastRun.before(threshold))
                    {
                        // Runs before the date is rewritten, so if housekeeping throws,
                        // LastHouseKeeping keeps its old value and the check fires again in a
                        // later class loader.
                        housekeeping(operation);
                        // Written in the same MMddyyyy form that getMonth, getDay and getYear
                        // parse.
                        String today = formatDateInUSFormat(new Date());
                        try
                        {
                            registry.openKey("Common\\HouseKeeping");
                            registry.setStringValue("LastHouseKeeping", today);
                        }
                        finally
                        {
                            registry.closeKey();
                        }
                    }
                }
                return result;
            }
            catch(Exception exception)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, exception, "execute");
                return result;
            }
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, ((Throwable) (thrown)), result);
        }
    }

    /**
     * Static so it can be run without the interval check. Viewed files are cleaned first, then the
     * application support document records; each step catches its own failures, so the second step
     * runs even if the first one fails.
     */
    public static void housekeeping(DfOperation operation)
        throws DfException
    {
        Object thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("housekeeping", 9, new Parameter[] {
                    new Parameter(operation, "operation", "DfOperation")
                }, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, "void");
            // The cast requires the operation's client registry to be a DfClientRegistry; any
            // other type throws ClassCastException out of housekeeping.
            DfClientRegistry clientRegistry = (DfClientRegistry) operation.getClientRegistry();
            cleanupViewedFiles(clientRegistry);
            cleanupApplicationSupportDocuments(operation, clientRegistry);
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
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
                DfTracer.traceMethodExit("housekeeping", 9, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, ((Throwable) (thrown)));
        }
    }

    /**
     * Walks Common\ApplicationSupportDocuments\<docbase>\<user>\<application>\<object id>, whose leaves
     * hold a FileName value. A leaf is deleted when its file is gone, or when its docbase and user
     * match the session and the object cannot be fetched. Leaves for other docbases or users are
     * kept while their file exists.
     */
    protected static void cleanupApplicationSupportDocuments(DfOperation operation, DfClientRegistry clientRegistry)
    {
        Object thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("cleanupApplicationSupportDocuments", 12, new Parameter[] {
                    new Parameter(operation, "operation", "DfOperation"), new Parameter(clientRegistry, "clientRegistry", "DfClientRegistry")
                }, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, "void");
            // Declared outside the try so the finally can close whatever key is still open,
            // including an application key left open after a deleteSubKey.
            IDfRegistry registry = null;
            try
            {
                registry = clientRegistry.getRegistry(IDfRegistry.USER_ROOT);
                // At each level the sub-key names are copied into a list and the key is closed
                // before the next openKey on a deeper path.
                registry.openKey("Common\\ApplicationSupportDocuments");
                IDfList docbaseKeys = registry.subKeys();
                registry.closeKey();
                for(int i = 0; i < docbaseKeys.getCount(); i++)
                {
                    String docbaseName = docbaseKeys.getString(i);
                    registry.openKey((new StringBuffer()).append("Common\\ApplicationSupportDocuments\\").append(docbaseName).toString());
                    IDfList userKeys = registry.subKeys();
                    registry.closeKey();
                    for(int l = 0; l < userKeys.getCount(); l++)
                    {
                        String userName = userKeys.getString(l);
                        boolean isSessionUser = false;
                        // The session is resolved again for each user key: the operation's own
                        // session, or else the session of the operation's first node.
                        IDfSession session = operation.getSession();
                        if(session == null)
                        {
                            try
                            {
                                IDfList nodes = operation.getNodes();
                                // A null node list leaves session null, so none of this user's
                                // leaves are checked against the docbase.
                                if(nodes != null)
                                {
                                    DfOperationNode firstNode = (DfOperationNode)nodes.get(0);
                                    if(firstNode != null)
                                        session = firstNode.getSession();
                                }
                            }
                            catch(DfException nodeException)
                            {
                                // A failure to get the node session is only traced; session stays
                                // null and this user's leaves are pruned only when their files are
                                // missing.
                                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                    DfTracer.exceptionInfo(12, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, nodeException, "cleanupApplicationSupportDocuments");
                            }
                        }
                        // Objects are only verified for the docbase and user of the current session.
                        if(session != null)
                        {
                            String sessionDocbase = session.getDocbaseName();
                            String sessionUser = session.getLoginUserName();
                            // Docbase names match ignoring case, while user names must match
                            // exactly; an empty session docbase or user never matches.
                            if(sessionDocbase != null && sessionDocbase.length() != 0 && sessionUser != null && sessionUser.length() != 0 && sessionDocbase.equalsIgnoreCase(docbaseName) && sessionUser.equals(userName))
                                isSessionUser = true;
                        }
                        // Application keys are listed even when isSessionUser is false, because
                        // leaves with missing files are pruned for every docbase and user.
                        registry.openKey((new StringBuffer()).append("Common\\ApplicationSupportDocuments\\").append(docbaseName).append("\\").append(userName).toString());
                        IDfList applicationKeys = registry.subKeys();
                        registry.closeKey();
                        for(int i1 = 0; i1 < applicationKeys.getCount(); i1++)
                        {
                            String applicationName = applicationKeys.getString(i1);
                            registry.openKey((new StringBuffer()).append("Common\\ApplicationSupportDocuments\\").append(docbaseName).append("\\").append(userName).append("\\").append(applicationName).toString());
                            IDfList objectKeys = registry.subKeys();
                            registry.closeKey();
                            for(int j1 = 0; j1 < objectKeys.getCount(); j1++)
                            {
                                String objectKey = objectKeys.getString(j1);
                                registry.openKey((new StringBuffer()).append("Common\\ApplicationSupportDocuments\\").append(docbaseName).append("\\").append(userName).append("\\").append(applicationName).append("\\").append(objectKey).toString());
                                // The leaf key is closed before any delete, since deletion works
                                // on the parent application key that is opened below.
                                String fileName = registry.getStringValue("FileName");
                                registry.closeKey();
                                File file = new File(fileName);
                                // A missing file removes the leaf whatever its docbase or user.
                                if(file == null || !file.exists())
                                {
                                    registry.openKey((new StringBuffer()).append("Common\\ApplicationSupportDocuments\\").append(docbaseName).append("\\").append(userName).append("\\").append(applicationName).toString());
                                    registry.deleteSubKey(objectKey);
                                } else
                                if(isSessionUser == true)
                                {
                                    IDfSysObject sysObject = null;
                                    try
                                    {
                                        // The leaf key name is used as the object id string for
                                        // the lookup.
                                        DfId objectId = new DfId(objectKey);
                                        sysObject = (IDfSysObject)session.getObject(objectId);
                                    }
                                    catch(DfException lookupException)
                                    {
                                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                            DfTracer.exceptionInfo(12, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, lookupException, "cleanupApplicationSupportDocuments");
                                    }
                                    finally
                                    {
                                        // Deletion sits in the finally, so the leaf is removed
                                        // both when getObject fails with a DfException and when it
                                        // returns null.
                                        if(sysObject == null)
                                        {
                                            registry.openKey((new StringBuffer()).append("Common\\ApplicationSupportDocuments\\").append(docbaseName).append("\\").append(userName).append("\\").append(applicationName).toString());
                                            registry.deleteSubKey(objectKey);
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
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(12, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, e, "cleanupApplicationSupportDocuments");
            }
            finally
            {
                // Closes the key that may still be open after a deleteSubKey or after a failure
                // partway through the walk; a close failure is traced and logged as an error, not
                // thrown.
                if(registry != null)
                    try
                    {
                        registry.closeKey();
                    }
                    catch(DfException closeException)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(12, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, closeException, "cleanupApplicationSupportDocuments");
                        DfLogger.error(null, "Error during attempt to close registry key", null, closeException);
                    }
            }
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            // The method declares no checked exception, so only Errors and unchecked exceptions
            // are rethrown here.
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("cleanupApplicationSupportDocuments", 12, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, ((Throwable) (thrown)));
        }
    }

    /**
     * Deletes viewed files older than the retention period, but only when the registry holds no
     * working files; it also removes from the registry any viewed path whose file no longer
     * exists.
     */
    protected static void cleanupViewedFiles(DfClientRegistry registry)
    {
        Object thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("cleanupViewedFiles", 12, new Parameter[] {
                    new Parameter(registry, "registry", "DfClientRegistry")
                }, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, "void");
            try
            {
                IDfList viewedObjects = registry.getViewedObjects();
                // Computed once for the whole pass: if any working-file sub-key exists, no viewed
                // file is deleted by age, though records for files that are already missing are
                // still dropped.
                boolean checkedOut = areObjectsCheckedOut(registry);
                int count = viewedObjects.getCount();
                for(int j = 0; j < count; j++)
                {
                    IDfViewedObject viewedObject = (IDfViewedObject)viewedObjects.get(j);
                    IDfList filePaths = viewedObject.getFilePaths();
                    // Paths are visited from last to first, so removing the current path does not
                    // shift the indices still to be visited if the removal shortens this list.
                    for(int k = filePaths.getCount() - 1; k >= 0; k--)
                    {
                        String filePath = filePaths.getString(k);
                        // Empty paths are skipped, so they are neither deleted nor removed from
                        // the registry.
                        if(filePath.length() == 0)
                            continue;
                        DfFile file = new DfFile(filePath);
                        if(!checkedOut)
                            cleanupViewedFile(file, registry);
                        // Checked after the age cleanup, so a file deleted just above has its path
                        // removed in the same pass.
                        if(!file.exists())
                            registry.removeViewedObjectPath(viewedObject, filePath);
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
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("cleanupViewedFiles", 12, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, ((Throwable) (thrown)));
        }
    }

    /**
     * Lists the sub-keys of the working-files registry key and returns true when at least one
     * exists, false when the list is empty or null; a failure opening the key propagates after the
     * finally closes it.
     */
    private static boolean areObjectsCheckedOut(DfClientRegistry clientReg)
        throws DfException
    {
        boolean result = true;
        Object thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("areObjectsCheckedOut", 10, new Parameter[] {
                    new Parameter(clientReg, "clientReg", "DfClientRegistry")
                }, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, "boolean");
            boolean checkedOut = false;
            IDfRegistry registry = clientReg.getRegistry(IDfRegistry.USER_ROOT);
            try
            {
                registry.openKey(DfRegistryConstants.WORKING_FILES);
                IDfList workingFiles = registry.subKeys();
                if(workingFiles != null)
                    checkedOut = workingFiles.getCount() > 0;
            }
            finally
            {
                // Closes the key even when openKey or subKeys fails.
                registry.closeKey();
            }
            result = checkedOut;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("areObjectsCheckedOut", 10, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, ((Throwable) (thrown)), result);
        }
    }

    /**
     * Deletes one viewed file once its last-modified time is older than the retention period; a
     * missing file is ignored, and any failure is traced so the caller's loop keeps running.
     */
    protected static void cleanupViewedFile(DfFile fileSpec, DfClientRegistry clientRegistry)
    {
        Object thrown = null;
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
                    Calendar modified = Calendar.getInstance();
                    // The modification time is read through java.io.File from the full path of the
                    // DfFile.
                    modified.setTime(new Date(file.lastModified()));
                    IDfRegistry registry = clientRegistry.getRegistry(IDfRegistry.USER_ROOT);
                    int daysToKeep = 7;
                    int configuredDays;
                    try
                    {
                        registry.openKey("Common\\HouseKeeping");
                        // The retention value is read again on every call; if reading it fails,
                        // the catch below is reached and the file is kept.
                        configuredDays = registry.getIntValue("DaysToKeepViewedFiles");
                    }
                    finally
                    {
                        registry.closeKey();
                    }
                    // Zero or negative retention falls back to 7 days.
                    if(configuredDays > 0)
                        daysToKeep = configuredDays;
                    Calendar limit = Calendar.getInstance();
                    limit.setTime(new Date());
                    limit.add(Calendar.DATE, daysToKeep * -1);
                    // The comparison is strictly before: with 7 days to keep, a file modified
                    // eight days ago is deleted and one modified six days ago is kept.
                    if(modified.before(limit))
                        DfOpUtils.deleteFileInternal(fileSpec);
                }
            }
            catch(Throwable e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(12, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, e, "cleanupViewedFile");
            }
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("cleanupViewedFile", 12, dfHouseKeepingClass == null ? (dfHouseKeepingClass = loadClass("com.seldevia.operations.DfHouseKeeping")) : dfHouseKeepingClass, null, ((Throwable) (thrown)));
        }
    }

    /**
     * Parses every character from index 4 on as a decimal year, the tail of an MMddyyyy string; a
     * shorter string throws StringIndexOutOfBoundsException and non-digits throw
     * NumberFormatException, and both are rethrown.
     */
    int getYear(String dateInUSFormat)
    {
        int result = 0;
        Object thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getYear", 128, new Parameter[] {
                    new Parameter(dateInUSFormat, "dateInUSFormat", "String")
                }, getClass(), this, "int");
            String yearText = dateInUSFormat.substring(4);
            Integer integer = new Integer(yearText);
            result = integer.intValue();
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getYear", 128, getClass(), this, ((Throwable) (thrown)), result);
        }
    }

    /**
     * Parses characters 0 and 1 as the month, counted from 1 as formatDateInUSFormat writes it;
     * execute subtracts one before passing it to Calendar.
     */
    int getMonth(String dateInUSFormat)
    {
        int result = 0;
        Object thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getMonth", 128, new Parameter[] {
                    new Parameter(dateInUSFormat, "dateInUSFormat", "String")
                }, getClass(), this, "int");
            String monthText = dateInUSFormat.substring(0, 2);
            Integer integer = new Integer(monthText);
            result = integer.intValue();
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getMonth", 128, getClass(), this, ((Throwable) (thrown)), result);
        }
    }

    /**
     * Parses characters 2 and 3 as the day of the month; a string shorter than four characters
     * throws StringIndexOutOfBoundsException.
     */
    int getDay(String dateInUSFormat)
    {
        int result = 0;
        Object thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDay", 128, new Parameter[] {
                    new Parameter(dateInUSFormat, "dateInUSFormat", "String")
                }, getClass(), this, "int");
            String dayText = dateInUSFormat.substring(2, 4);
            Integer integer = new Integer(dayText);
            result = integer.intValue();
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDay", 128, getClass(), this, ((Throwable) (thrown)), result);
        }
    }

    // Formats the date as MMddyyyy.
    String formatDateInUSFormat(Date date)
    {
        String result = null;
        Object thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("formatDateInUSFormat", 128, new Parameter[] {
                    new Parameter(date, "date", "Date")
                }, getClass(), this, "String");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar months count from zero, so one is added to store months 1 to 12, matching
            // getMonth.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            int year = calendar.get(Calendar.YEAR);
            StringBuffer buffer = new StringBuffer();
            // Month and day are padded to two digits so the fixed positions read by getMonth and
            // getDay hold; the year follows unpadded, and getYear reads all remaining characters.
            if(month < 10)
                buffer.append("0");
            buffer.append(Integer.toString(month));
            if(day < 10)
                buffer.append("0");
            buffer.append(Integer.toString(day));
            buffer.append(Integer.toString(year));
            result = buffer.toString();
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("formatDateInUSFormat", 128, getClass(), this, ((Throwable) (thrown)), result);
        }
    }

    /**
     * Resolves a class by name for the cached dfHouseKeepingClass; ClassNotFoundException becomes
     * NoClassDefFoundError, so callers need not handle a checked exception.
     */
    static Class loadClass(String className)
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

    /**
     * Filled on first use by the expressions that call loadClass when it is null; used as the lock
     * in execute and as the class reported to the tracer by static methods, which have no instance
     * to call getClass on.
     */
    static Class dfHouseKeepingClass;

}
