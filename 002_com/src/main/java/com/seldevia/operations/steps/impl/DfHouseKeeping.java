package com.seldevia.operations.steps.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.registry.IDfAppSupportDocumentInternal;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.registry.IDfHouseKeepingObject;
import com.seldevia.registry.IDfViewedObject;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

public class DfHouseKeeping extends DfOperationStep {

    /**
     * One-shot guard shared by every instance and thread in the class loader, read and set only
     * while holding the class lock.
     */
    private static boolean         s_haveDoneHousekeeping      = false;
    /**
     * Default number of days, used both as the housekeeping interval and as the viewed-file age
     * limit whenever the registry reports -1.
     */
    private static final int       DEFAULT_AGING_PREIOD        = 7;

    public DfHouseKeeping() throws DfException {
        super();
    }

    /**
     * @return always true; failures are logged and otherwise ignored
     * @throws DfException
     */
    @Override
    public boolean execute() throws DfException {

        try {
            DfOperation operation = getOperation();
            boolean isModeRemote = operation.isEnabledRemoteMode();
            // Remote mode or disabled registry updates end the step before the static guard is
            // touched, so a later operation in the same class loader can still do the
            // housekeeping.
            if (isModeRemote || operation.areDisabledRegistryUpdates()) return true;
            // Check if needs to cleanup registry
            Calendar lastHouseKeepingCalendar = null;
            // The flag is set before the registry is read, so only the first caller that gets here
            // goes on, even when the timestamp check later skips the work or the cleanup fails.
            synchronized (DfHouseKeeping.class) {
                if (s_haveDoneHousekeeping) return true;
                s_haveDoneHousekeeping = true;
            }
            IDfClientRegistryInternal clientReg = operation.getClientRegistry();
            IDfHouseKeepingObject houseKeepingObj = clientReg.getHouseKeepingObject();
            lastHouseKeepingCalendar = houseKeepingObj.getLastHouseKeeping();
            // If no last house keeping calendar, then just return
            if (lastHouseKeepingCalendar == null) return true;
            int houseKeepingFreq = DEFAULT_AGING_PREIOD;
            if (houseKeepingObj.getHouseKeepingFrequency() != -1) {
                houseKeepingFreq = houseKeepingObj.getHouseKeepingFrequency();
            }
            Calendar compareCalendar = Calendar.getInstance();

            // The cutoff moves back by the frequency in days, so with a frequency of 7 and today
            // being the 20th the cutoff is the 13th. A last run on the 10th is before it, so
            // housekeeping runs, while a last run on the 15th is not.
            compareCalendar.add(Calendar.DATE,houseKeepingFreq * -1);

            if (lastHouseKeepingCalendar.before(compareCalendar)) {
                housekeeping(operation);
                // Update timestamp
                houseKeepingObj.setLastHouseKeeping();
            }

        } catch (UnsupportedOperationException ignored) {
        } catch (Exception x) {
            // UnsupportedOperationException is swallowed silently and any other exception is only
            // logged, so the step never fails the operation.
            DfLogger.warn(DfHouseKeeping.class, DfConstants.EMPTY_STRING, null, x);
        }

        return true;
    }

    /**
     * Viewed files are cleaned before support documents. Each cleanup catches its own exceptions,
     * so a failure in one does not stop the other or the timestamp update in execute.
     */
    private static void housekeeping(DfOperation operation) throws DfException {
        IDfClientRegistryInternal clientRegistry = operation.getClientRegistry();
        cleanupViewedFiles(clientRegistry);
        cleanupApplicationSupportDocuments(operation, clientRegistry);
    }

    private static void cleanupApplicationSupportDocuments(DfOperation operation, IDfClientRegistryInternal clientRegistry) {

        try {
            // Without an operation session, the session of the first node is used. If neither is
            // available, docbase and user stay null.
            IDfSession session = operation.getSession();
            if (session == null) {
                IDfList nodeList = operation.getNodes();
                if (nodeList != null) {
                    DfOperationNode operNode = (DfOperationNode) nodeList.get(0);
                    if (operNode != null) session = operNode.getSession();
                }

            }
            String docbaseName = null;
            String userName = null;

            if (session != null) {
                docbaseName = session.getDocbaseName();
                userName = session.getLoginUserName();
            }

            IDfList appSupportDocs = clientRegistry.getApplicationSupportDocuments();
            int cnt = appSupportDocs.getCount();
            for (int i = 0; i < cnt; i++) {
                IDfAppSupportDocumentInternal appSupportDoc = (IDfAppSupportDocumentInternal) appSupportDocs.get(i);
                String filePath = appSupportDoc.getFilePath();
                // Entries without a path, or whose local file is gone, are removed whatever their
                // repository or user.
                if (filePath == null || (new File(filePath).exists() == false)) {
                    clientRegistry.removeAppSupportDocument(appSupportDoc.getDocbaseName(), appSupportDoc.getUser(), appSupportDoc.getApplicationName(), appSupportDoc.getObjectId());
                    continue;
                }
                String dbName = appSupportDoc.getDocbaseName();
                String uName = appSupportDoc.getUser();
                // The docbase name is compared ignoring case, the user name exactly. Entries for
                // other repositories or users, and every entry when no session was found, are kept
                // without a repository check.
                if (dbName == null || dbName.equalsIgnoreCase(docbaseName) == false) continue;
                if (userName == null || userName.equals(uName) == false) continue;
                // verify document still exists
                IDfId objId = appSupportDoc.getObjectId();
                IDfSysObject sysObj = null;

                // Whether the lookup throws or returns null, the finally block removes the entry,
                // so only documents the repository still returns are kept.
                try {
                    sysObj = (IDfSysObject) session.getObject(objId);
                } catch (DfException e) {
                    // do nothing
                } finally {
                    if (sysObj == null) clientRegistry.removeAppSupportDocument(dbName, uName, appSupportDoc.getApplicationName(), objId);
                }
            }
        } catch (Exception x) {
            DfLogger.warn(DfHouseKeeping.class, DfConstants.EMPTY_STRING, null, x);
        }

    }

    private static void cleanupViewedFiles(IDfClientRegistryInternal registry) {
        try {
            IDfList viewedObjects = registry.getViewedObjects();
            IDfList checkedoutObjects = registry.getCheckedOutObjects();
            boolean objectsAreCheckedOut = false;
            // With any checked-out object in the registry, no viewed file is deleted by age; only
            // paths whose files are already missing are pruned.
            if (checkedoutObjects != null && checkedoutObjects.getCount() > 0) objectsAreCheckedOut = true;
            IDfViewedObject viewedObject;
            int viewedObjectCount = viewedObjects.getCount();
            DfFile fileSpec;
            for (int i = 0; i < viewedObjectCount; i++) {
                viewedObject = (IDfViewedObject) viewedObjects.get(i);
                IDfList filePaths = viewedObject.getFilePaths();
                final int filePathCnt = filePaths.getCount();
                // Indices are walked from last to first so that, if removing a path shrinks this
                // list, the indices still to visit do not shift.
                for (int j = filePathCnt - 1; j >= 0; j--) {
                    final String filePath = filePaths.getString(j);
                    if (filePath.length() != 0) {
                        fileSpec = new DfFile(filePath);
                        if (objectsAreCheckedOut == false) cleanupViewedFile(fileSpec, registry);
                        // Existence is checked after the possible delete, so a file removed just
                        // now also leaves the entry in the same pass.
                        if (!fileSpec.exists()) viewedObject.removeFilePath(filePath);
                    }
                }
                // A viewed object with no paths left is dropped from the registry; otherwise its
                // reduced path list is written back.
                if (viewedObject.getFilePaths().getCount() == 0) registry.removeViewedObject(viewedObject);
                else viewedObject.updateRegistry();
            }
        } catch (Exception x) {
            DfLogger.warn(DfHouseKeeping.class, DfConstants.EMPTY_STRING, null, x);
        }
    }

    /**
     * Deletes one viewed file once its last-modified time is older than the configured number of
     * days. Errors are logged and do not stop the loop over the other files.
     */
    private static void cleanupViewedFile(DfFile fileSpec, IDfClientRegistryInternal clientRegistry) {
        try {
            if (fileSpec.exists()) {
                File viewedFile = new File(fileSpec.getFullPath());
                Calendar fileCalendar = Calendar.getInstance();
                fileCalendar.setTime(new Date(viewedFile.lastModified()));

                int daysToKeepViewedFiles;
                IDfHouseKeepingObject houseKeepingObj = clientRegistry.getHouseKeepingObject();

                daysToKeepViewedFiles = houseKeepingObj.getViewedFilesCleanupFrequency();
                if (daysToKeepViewedFiles == -1) daysToKeepViewedFiles = DEFAULT_AGING_PREIOD;

                Calendar compareCalendar = Calendar.getInstance();
                compareCalendar.setTime(new Date());

                compareCalendar.add(Calendar.DATE,daysToKeepViewedFiles * -1);
                // With 7 days to keep and today being the 20th the cutoff is the 13th, so a file
                // last modified on the 10th is deleted and one modified on the 15th is kept.
                if (fileCalendar.before(compareCalendar)) DfOpUtils.deleteFileInternal(fileSpec);
            }
        } catch (Exception x) {
            DfLogger.warn(DfHouseKeeping.class, DfConstants.EMPTY_STRING, null, x);
        }
    }
}
