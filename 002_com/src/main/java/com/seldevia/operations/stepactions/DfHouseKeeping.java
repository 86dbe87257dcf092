/*
 * Runs a once-per-process house keeping step that prunes stale entries from the client registry.
 * execute skips remote-mode operations, operations with registry updates disabled, and repeat
 * runs; otherwise it compares the registry's last house keeping time with a frequency in days and,
 * if that time is older, calls houseKeeping and stores a new time. houseKeeping first walks viewed
 * objects, deleting aged local files whose parent object is not checked out and dropping paths
 * whose files are gone. It then drops application support document entries whose file is missing
 * or whose object can no longer be fetched. Every method reports entry, normal exit and thrown
 * exceptions to a tracing aspect, using static join points built once when the class loads.
 */
package com.seldevia.operations.stepactions;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.registry.IDfAppSupportDocumentInternal;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.registry.IDfHouseKeepingObject;
import com.seldevia.registry.IDfViewedObject;
import com.seldevia.registry.internal.IViewedObjectInternal;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Step action whose only public work is execute; the cleanup helpers are static and share only the
 * static flag and the join point fields.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfHouseKeeping
  extends DfStepAction
{
  /**
   * Process-wide flag, guarded by the class monitor, and set before any cleanup work starts. A
   * later execute in the same loaded class therefore skips even if the first run found nothing
   * overdue or failed part way.
   */
  private static boolean s_haveDoneHouseKeeping;
  private static final int DEFAULT_AGING_PREIOD = 7;

  // Static join points handed to the tracing aspect
  private static JoinPoint.StaticPart executeJoinPoint;
  private static JoinPoint.StaticPart houseKeepingJoinPoint;
  private static JoinPoint.StaticPart cleanupApplicationSupportDocumentsJoinPoint;
  private static JoinPoint.StaticPart cleanupViewedFilesJoinPoint;
  private static JoinPoint.StaticPart isParentObjCheckedOutJoinPoint;
  private static JoinPoint.StaticPart cleanupViewedFileJoinPoint;
  /**
   * Unlike the method join points, the constructor's join point is created with the initialization
   * kind.
   */
  private static JoinPoint.StaticPart constructorJoinPoint;

  /**
   * Every tracing branch passes these fields to Factory.makeJP, so they must exist before any
   * constructor or method runs; building them in the static block guarantees that when the class
   * loads.
   */
  static
  {
    initTracingJoinPoints();
    s_haveDoneHouseKeeping = false;
  }

  /**
   * The constructor has no work of its own: it reports entry and normal exit to the tracing
   * aspect, and reports and then rethrows any throwable.
   */
  public DfHouseKeeping()
  {
    // Created lazily and only when tracing is active, so each call builds its join point at most
    // once and never when tracing is off; the same pattern repeats in every method.
    JoinPoint thisJoinPoint = null;
    try
    {
      // The tracing check is evaluated again before each hook rather than once per call.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
      }
    }
    catch (Throwable ex)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
      }
      // The same throwable is rethrown after tracing, so callers see the original exception.
      throw ex;
    }
  }

  /**
   * Returns normally in every skip case, and an Exception raised during the registry work is
   * logged or dropped rather than failing the operation. Only throwables raised outside the inner
   * try, or Errors, reach the outer catch and propagate.
   */
  @Override
  public void execute()
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(executeJoinPoint, this, this);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      // The labelled block lets the already-done case leave with a break, skipping the registry
      // work while still reaching the after-returning hook as a normal return.
      houseKeepingCheck:
      {
        try
        {
          IOperation operation = getOperation();
          boolean remoteMode = operation.isEnabledRemoteMode();
          // In remote mode, or with registry updates disabled, the flag is left unset, so a later
          // local operation in the same process can still perform house keeping.
          if (!remoteMode && !operation.areDisabledRegistryUpdates())
          {
            // House keeping runs at most once per process
            synchronized (DfHouseKeeping.class)
            {
              // The test and the set sit in one synchronized block, so two concurrent executes
              // cannot both pass. Because the flag is set before the work, a run that later throws
              // is not retried in this process.
              if (s_haveDoneHouseKeeping) {
                break houseKeepingCheck;
              }
              s_haveDoneHouseKeeping = true;
            }
            IDfClientRegistryInternal clientRegistry = operation.getClientRegistry();

            IDfHouseKeepingObject hkObject = clientRegistry.getHouseKeepingObject();
            Calendar lastHouseKeeping = hkObject.getLastHouseKeeping();
            // A null last time leads to no cleanup and no new time being stored, so this step does
            // nothing on a registry without a recorded house keeping time.
            if (lastHouseKeeping != null)
            {
              int hkFreq = 7;
              // A value of -1 keeps the 7-day default; any other value, including 0 or a negative
              // one, is used as it is.
              if (hkObject.getHouseKeepingFrequency() != -1) {
                hkFreq = hkObject.getHouseKeepingFrequency();
              }
              Calendar cutoff = Calendar.getInstance();
              // The cutoff is now minus hkFreq days. With the default 7, a last run 10 days ago
              // falls before the cutoff and cleanup runs, while a run 3 days ago does not. With
              // hkFreq 0 the cutoff is the current moment, so any earlier time qualifies.
              cutoff.add(Calendar.DATE, hkFreq * -1);
              if (lastHouseKeeping.before(cutoff))
              {
                houseKeeping(operation);

                // The new time is stored only after houseKeeping returns; if it throws, the catch
                // below logs the exception and the old time remains.
                hkObject.setLastHouseKeeping();
              }
            }
          }
        }
        catch (UnsupportedOperationException ex) {}catch (Exception ex)
        {
          // UnsupportedOperationException is dropped without logging. Any other Exception is
          // logged as a warning with an empty message, and the step still completes normally.
          DfLogger.warn(DfHouseKeeping.class, "", null, ex);
        }
      }
      // For a void method the after-returning hook receives null as the result.
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(executeJoinPoint, this, this);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
    }
    catch (Throwable ex)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(executeJoinPoint, this, this);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
      }
      throw ex;
    }
  }

  /**
   * Viewed-file cleanup runs before application support cleanup. Each helper catches and logs its
   * own Exceptions, so the second still runs when the first stops part way.
   */
  private static void houseKeeping(IOperation operation)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          // This is a static method, so the join point has no this or target and carries only
          // operation as its argument.
          thisJoinPoint = Factory.makeJP(houseKeepingJoinPoint, null, null, operation);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      IDfClientRegistryInternal clientRegistry = operation.getClientRegistry();
      cleanupViewedFiles(clientRegistry);
      cleanupApplicationSupportDocuments(operation, clientRegistry);
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(houseKeepingJoinPoint, null, null, operation);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
    }
    catch (Throwable ex)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(houseKeepingJoinPoint, null, null, operation);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
      }
      throw ex;
    }
  }

  /**
   * Removes an application support entry when its file path is null or the file is missing. It
   * also removes the entry when it belongs to the current repository and user and its object
   * cannot be fetched. Entries for other repositories or users whose files exist are kept.
   */
  private static void cleanupApplicationSupportDocuments(IOperation operation, IDfClientRegistryInternal clientRegistry)
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(cleanupApplicationSupportDocumentsJoinPoint, null, null, operation, clientRegistry);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      try
      {
        IDfSession session = operation.getSession();
        // When the operation has no session of its own, the session of its first node is used
        // instead.
        if (session == null)
        {
          IDfList nodeList = operation.getNodes();
          if (nodeList != null)
          {
            IOperationNode oper = (IOperationNode)nodeList.get(0);
            if (oper != null) {
              session = oper.getSession();
            }
          }
        }
        String docbase = null;String user = null;
        // With no session, docbase and user stay null, so the repository and user match below
        // fails. Only entries with missing files are then removed.
        if (session != null)
        {
          docbase = session.getDocbaseName();
          user = session.getLoginUserName();
        }
        IDfList appSupportDocs = clientRegistry.getApplicationSupportDocuments();
        int count = appSupportDocs.getCount();
        for (int i = 0; i < count; i++)
        {
          IDfAppSupportDocumentInternal appSupportDoc = (IDfAppSupportDocumentInternal)appSupportDocs.get(i);

          String filePath = appSupportDoc.getFilePath();
          // A missing file is enough to drop the entry, whatever its repository or user.
          if ((filePath != null) && (new File(filePath).exists()))
          {
            String appSupportDocbase = appSupportDoc.getDocbaseName();
            String appSupportDocuser = appSupportDoc.getUser();
            // The repository name is compared ignoring case, while the user name must match
            // exactly.
            if ((appSupportDocbase != null) && (appSupportDocbase.equalsIgnoreCase(docbase)) && (user != null) && (user.equals(appSupportDocuser)))
            {
              IDfId appSupportDocObjId = appSupportDoc.getObjectId();
              IDfSysObject appSupportDocObj = null;
              try
              {
                // A DfException from the fetch is swallowed and, like a null result, leaves
                // appSupportDocObj null, so the finally block removes the entry.
                appSupportDocObj = (IDfSysObject)session.getObject(appSupportDocObjId);
              }
              catch (DfException ex) {}finally
              {
                if (appSupportDocObj == null) {
                  clientRegistry.removeAppSupportDocument(appSupportDocbase, appSupportDocuser, appSupportDoc.getApplicationName(), appSupportDocObjId);
                }
              }
            }
          }
          else
          {
            // The removal key is taken from the entry's own fields.
            clientRegistry.removeAppSupportDocument(appSupportDoc.getDocbaseName(), appSupportDoc.getUser(), appSupportDoc.getApplicationName(), appSupportDoc.getObjectId());
          }
        }
      }
      catch (Exception e)
      {
        // Any Exception stops the loop and is logged; entries already removed stay removed.
        DfLogger.warn(DfHouseKeeping.class, "", null, e);
      }
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(cleanupApplicationSupportDocumentsJoinPoint, null, null, operation, clientRegistry);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
    }
    catch (Throwable ex)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(cleanupApplicationSupportDocumentsJoinPoint, null, null, operation, clientRegistry);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
      }
      throw ex;
    }
  }

  /**
   * For each viewed object, walks its file paths and deletes aged files whose parent is known and
   * not checked out. It drops paths whose files no longer exist, together with their parent ids.
   * It then saves the object, or queues it for removal when no paths remain.
   */
  private static void cleanupViewedFiles(IDfClientRegistryInternal clientRegistry)
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(cleanupViewedFilesJoinPoint, null, null, clientRegistry);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      try
      {
        IDfList viewedObjects = clientRegistry.getViewedObjects();
        // Removals are collected and applied after the loop, so the registry's viewed object list
        // does not change while it is being read by index.
        List removeList = new ArrayList();
        int viewedObjCount = viewedObjects.getCount();
        for (int i = 0; i < viewedObjCount; i++)
        {
          IDfViewedObject viewedObject = (IDfViewedObject)viewedObjects.get(i);

          IDfList parentObjectList = null;
          IViewedObjectInternal viewedObjectInternal = null;

          // Parent ids are read only through the internal interface. For other implementations
          // parentObjectList stays null, so none of that object's files are deleted here, though
          // paths to vanished files are still dropped.
          if (viewedObject instanceof IViewedObjectInternal) {
            viewedObjectInternal = (IViewedObjectInternal)viewedObject;
            parentObjectList = viewedObjectInternal.getParentObjectIds();
          }
          IDfList filePaths = viewedObject.getFilePaths();
          int filePathCnt = filePaths.getCount();
          // Walks from the last index down so that removing the path at j does not shift indexes
          // still to be visited; parent ids are paired with paths by position.
          for (int j = filePathCnt - 1; j >= 0; j--)
          {
            String parentObjectId = null;
            String filePath = filePaths.getString(j);
            // Empty path strings are skipped and stay in the list, so an object holding only empty
            // paths is updated rather than removed.
            if (filePath.length() != 0)
            {
              DfFile fileSpec = new DfFile(filePath);

              // The bound check allows a parent list shorter than the path list. With 3 paths and
              // 2 parent ids, the path at index 2 gets no parent, so its file is never deleted
              // here.
              if ((parentObjectList != null) && (j < parentObjectList.getCount())) {
                parentObjectId = parentObjectList.getString(j);
              }
              // Only files with a known parent that is not checked out are passed on, and
              // cleanupViewedFile still applies the age test. An exception from the checked-out
              // lookup reaches the outer catch and ends the whole pass.
              if ((null != parentObjectId) && !isParentObjCheckedOut(clientRegistry, parentObjectId)) {
                cleanupViewedFile(fileSpec, clientRegistry);
              }
              // This runs after the possible delete, so a file just deleted and a file already
              // gone are both dropped from the registry in the same pass.
              if (!fileSpec.exists())
              {
                viewedObject.removeFilePath(filePath);

                if ((viewedObjectInternal != null) && (parentObjectId != null)) {
                  // The parent id is removed by value, not by position.
                  viewedObjectInternal.removeParentObjectId(parentObjectId);
                }
              }
            }
          }
          // The path list is read again after removals to choose between dropping the object and
          // saving its shortened lists.
          if (viewedObject.getFilePaths().getCount() == 0) {
            removeList.add(viewedObject);
          } else {
            viewedObject.updateRegistry();
          }
        }
        Iterator removeIter = removeList.iterator();
        while (removeIter.hasNext())
        {
          IDfViewedObject viewedObject = (IDfViewedObject)removeIter.next();

          clientRegistry.removeViewedObject(viewedObject);
        }
      }
      catch (Exception e)
      {
        // Logged and swallowed; queued removals not yet applied are skipped for this pass.
        DfLogger.warn(DfHouseKeeping.class, "", null, e);
      }
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(cleanupViewedFilesJoinPoint, null, null, clientRegistry);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
    }
    catch (Throwable ex)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(cleanupViewedFilesJoinPoint, null, null, clientRegistry);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
      }
      throw ex;
    }
  }

  /**
   * A parent counts as checked out when the registry returns a checked-out entry for its id; a
   * DfException from the lookup reaches the caller.
   */
  private static boolean isParentObjCheckedOut(IDfClientRegistryInternal clientRegistry, String parentObjectId)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(isParentObjCheckedOutJoinPoint, null, null, clientRegistry, parentObjectId);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      boolean checkedOut = null != clientRegistry.getCheckedOutObjectById(new DfId(parentObjectId));
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        // The result is boxed only for the tracing hook; the method still returns the primitive.
        Object returnValue = Conversions.booleanObject(checkedOut);
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(isParentObjCheckedOutJoinPoint, null, null, clientRegistry, parentObjectId);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return checkedOut;
    }
    catch (Throwable ex)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(isParentObjCheckedOutJoinPoint, null, null, clientRegistry, parentObjectId);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
      }
      throw ex;
    }
  }

  /**
   * Deletes the file when its last-modified time is older than the viewed-files cleanup frequency
   * in days, where -1 selects the 7-day default. With a frequency of 2, a file modified 5 days ago
   * is older than the cutoff and is deleted, while one modified yesterday is kept.
   */
  private static void cleanupViewedFile(DfFile fileSpec, IDfClientRegistryInternal clientRegistry)
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(cleanupViewedFileJoinPoint, null, null, fileSpec, clientRegistry);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      try
      {
        if (fileSpec.exists())
        {
          File ioFile = new File(fileSpec.getFullPath());

          Calendar cal = Calendar.getInstance();
          // File.lastModified returns 0 when the time cannot be read, which dates the file to the
          // epoch and puts it before any cutoff in the past.
          cal.setTime(new Date(ioFile.lastModified()));
          int hkFreq = 7;
          IDfHouseKeepingObject hkObject = clientRegistry.getHouseKeepingObject();
          int freq;
          if ((freq = hkObject.getViewedFilesCleanupFrequency()) != -1) {
            hkFreq = freq;
          }
          Calendar cutoff = Calendar.getInstance();
          // The cutoff is the current time minus hkFreq days; a frequency of 0 makes any file
          // modified before now eligible.
          cutoff.setTime(new Date());
          cutoff.add(Calendar.DATE, hkFreq * -1);
          if (cal.before(cutoff)) {
            DfOpUtils.deleteFileInternal(fileSpec);
          }
        }
      }
      catch (Exception ex)
      {
        // A failing delete or registry read is logged; the caller then finds the file still
        // present and keeps its path.
        DfLogger.warn(DfHouseKeeping.class, "", null, ex);
      }
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(cleanupViewedFileJoinPoint, null, null, fileSpec, clientRegistry);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
    }
    catch (Throwable ex)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(cleanupViewedFileJoinPoint, null, null, fileSpec, clientRegistry);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
      }
      throw ex;
    }
  }

  /**
   * Builds one static join point per traced method and one for the constructor. Each signature
   * records the declaring type, parameter types and names, declared exception and return type,
   * with multiple parameters joined by colons.
   */
  private static void initTracingJoinPoints()
  {
    Factory factory = new Factory("DfHouseKeeping.java", DfHouseKeeping.class);
    executeJoinPoint = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "execute", "com.seldevia.operations.stepactions.DfHouseKeeping", "", "",
        "com.seldevia.fc.common.DfException", "void"), 47);
    houseKeepingJoinPoint = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "houseKeeping", "com.seldevia.operations.stepactions.DfHouseKeeping",
        "com.seldevia.operations.impl.IOperation", "operation", "com.seldevia.fc.common.DfException",
        "void"), 123);
    cleanupApplicationSupportDocumentsJoinPoint = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "cleanupApplicationSupportDocuments",
        "com.seldevia.operations.stepactions.DfHouseKeeping",
        "com.seldevia.operations.impl.IOperation:com.seldevia.registry.IDfClientRegistryInternal",
        "operation:clientRegistry", "", "void"), 146);
    cleanupViewedFilesJoinPoint = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "cleanupViewedFiles", "com.seldevia.operations.stepactions.DfHouseKeeping",
        "com.seldevia.registry.IDfClientRegistryInternal", "registry", "", "void"), 232);
    isParentObjCheckedOutJoinPoint = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "isParentObjCheckedOut",
        "com.seldevia.operations.stepactions.DfHouseKeeping",
        "com.seldevia.registry.IDfClientRegistryInternal:java.lang.String", "registry:parentObjectId",
        "com.seldevia.fc.common.DfException", "boolean"), 313);
    cleanupViewedFileJoinPoint = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "cleanupViewedFile", "com.seldevia.operations.stepactions.DfHouseKeeping",
        "com.seldevia.operations.impl.DfFile:com.seldevia.registry.IDfClientRegistryInternal",
        "fileSpec:clientRegistry", "", "void"), 326);
    // The constructor's join point uses the initialization kind and is the one passed to the
    // constructor's before and after hooks.
    constructorJoinPoint = factory.makeSJP("initialization",
      factory.makeConstructorSig("1", "com.seldevia.operations.stepactions.DfHouseKeeping", "", "", ""), 38);
  }
}
