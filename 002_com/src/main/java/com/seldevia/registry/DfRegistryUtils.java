package com.seldevia.registry;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.acs.impl.common.request.impl.ContentIdentifier;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.registry.internal.IViewedObjectInternal;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DfRegistryUtils
{
    /**
     * Fills in the fields common to all registry objects: the file and folder
     * paths, the content identifiers, the docbase and session information, the
     * format, the object name, the title, the type and the vstamp.
     * @param registryObject the object to fill
     * @param sysObject      the docbase object that provides information to fill in the rest of the
     *                       registry object
     * @param operationObject values from the operation
     * @param filePath the filePath to the destination file.  May be empty for
     *                 IDfLocalObject
     * @param folderPath the external folder in which the object is located
     * @param contentIdentifier the content identifier for the content, may be null
     * @exception DfException if an error occurs accessing information from the docbase
     */
    private static void fillClientRegistryObject(IDfClientRegistryObject registryObject,
                                                 IDfSysObject sysObject,
                                                 DfOperationObject operationObject,
                                                 String filePath,
                                                 String folderPath,
                                                 ContentIdentifier contentIdentifier)
        throws DfException
    {
        //Folder and file paths
        registryObject.setFilePath(filePath);
        registryObject.setFolderPath(folderPath);
        // With a null identifier, both the content and resource fork identifiers are left unset.
        if (contentIdentifier != null && registryObject instanceof IDfClientRegistryObjectEx)
        {
        	IDfClientRegistryObjectEx registryObjectEx = (IDfClientRegistryObjectEx)registryObject;
        	registryObjectEx.setContentIdentifier(contentIdentifier.getContentIdentifier());
        	registryObjectEx.setResourceForkIdentifier(contentIdentifier.getResourceForkIdentifier());
        }
        IDfSession docbaseSession = null;
        // Every read from sysObject in this method sits under operationObject == null, because
        // callers may pass a null sysObject when an operation object is given
        // (fillCheckedOutObject checks for that). The session follows the same rule, and sysObject
        // must then be an ISysObject for the cast.
        if (operationObject == null) {
            docbaseSession = ((ISysObject) sysObject).getObjectSession();
        } else {
            docbaseSession = operationObject.getSession();
        }
        // Each docbase and session field is read in its own try, so one failing lookup leaves only
        // that field unset and the rest are still filled.
        try
        {
            registryObject.setDocbaseId(docbaseSession.getDocbaseId());
        }
        catch (DfException dfExcp)
        {
            //do nothing - the value will not be set.
        }
        try
        {
            registryObject.setDocbaseName(docbaseSession.getDocbaseName());
        }
        catch (DfException dfExcp)
        {
            //do nothing - the value will not be set.
        }
        //docbroker is stored as host and port joined by ",,"
        try
        {
            IDfTypedObject docbrokerMap = docbaseSession.getDocbrokerMap();
            // For example, host "host1" and port "1234" give "host1,,1234".
            String docbroker = docbrokerMap.getString("host_name") + ",," +
                               docbrokerMap.getString("port_number");
            registryObject.setDocbroker(docbroker);
        }
        catch (DfException dfExcp)
        {
            //do nothing - the value will not be set.
        }
        try
        {
            registryObject.setDomainName(docbaseSession.getLoginInfo().getDomain());
        }
        catch (DfException dfExcp)
        {
            //do nothing - the value will not be set.
        }
        try
        {
            registryObject.setUser(docbaseSession.getUser(null).getUserLoginName());
        }
        catch (DfException dfExcp)
        {
            //do nothing - the value will not be set.
        }
        //The format comes from the sysObject or from the operation's content type.
        try
        {
            IDfFormat format = null;
            if (operationObject == null) {
                //SysObject is given
                format = sysObject.getFormat();
            } else {
                // With an operation object, the format is looked up by the operation's content
                // type rather than read from an object.
                format = docbaseSession.getFormat(operationObject.getContentType());
            }
            // A null format is stored as empty strings. A DfException instead leaves both format
            // fields unset, so callers can meet either state.
            if (format != null)
            {
                registryObject.setFormat(format.getName());
                registryObject.setFormatDescription(format.getDescription());
            }
            else
            {
                //use an empty string if the object has no format
                registryObject.setFormat(DfConstants.EMPTY_STRING);
                registryObject.setFormatDescription(DfConstants.EMPTY_STRING);
            }
        }
        catch (DfException dfExcp)
        {
            //do nothing - the value will not be set.
        }
        //The name of the object is given
        try
        {
            if (operationObject == null) {
                registryObject.setObjectName(sysObject.getObjectName());
            } else {
                registryObject.setObjectName(operationObject.getObjectName());
            }
        }
        catch (DfException dfExcp)
        {
            //do nothing - the value will not be set.
        }
        //For a viewed object the root object id, or else the object's own id,
        //is added to the parent object ids.
        if (registryObject instanceof IViewedObjectInternal)
        {
            // Unlike the other fields, this block is not wrapped in a try. A DfException here
            // leaves the method and aborts the whole fill, including title, type and vstamp below.
            if (operationObject == null) {
                ((IViewedObjectInternal) registryObject).addParentObjectId(sysObject.getObjectId().toString());
            } else {
                IDfId rootObjectId = operationObject.getRootObjectId();
                // The root id is recorded only when it is set and differs from the object's own
                // id. If it is null or equals the object id, the object's own id is recorded
                // instead.
                if (rootObjectId != null && !rootObjectId.equals(operationObject.getObjectId())) {
                    ((IViewedObjectInternal) registryObject).addParentObjectId(rootObjectId.toString());
                } else {
                    ((IViewedObjectInternal) registryObject).addParentObjectId(operationObject.getObjectId().getId());
                }
            }
        }
        //title of the object
        try
        {
            if (operationObject == null) {
                registryObject.setTitle(sysObject.getTitle());
            } else {
                registryObject.setTitle(operationObject.getTitle());
            }
        }
        catch (DfException dfExcp)
        {
            //do nothing - the value will not be set.
        }
        try
        {
            if (operationObject == null) {
                registryObject.setType(sysObject.getTypeName());
            } else {
                registryObject.setType(operationObject.getObjectType());
            }
        }
        catch (DfException dfExcp)
        {
            //do nothing - the value will not be set.
        }
        try
        {
            if (operationObject == null) {
                registryObject.setVStamp(sysObject.getVStamp());
            } else {
                registryObject.setVStamp(operationObject.getVStamp());
            }
        }
        catch (DfException dfExcp)
        {
            //do nothing - the value will not be set.
        }
        //the type from the operation is set once more
        try
        {
            if (operationObject != null) {
                registryObject.setType(operationObject.getObjectType());
            }
        }
        catch (DfException dfExcp)
        {
            //do nothing - the value will not be set.
        }
    }

    /**
     * Fill in the fields of a local object and get the
     * information from an IDfSysObject which is given as a
     * parameter along with the filePath and folderPath
     *
     * @param registryObject the object to be filled
     * @param sysObject      the source of the information
     * @param operationObject values from the operation
     * @param filePath       the file path to the object
     * @param folderPath     the external docbase folder in which to place the object
     * @exception DfException if there is an error that is propagated forward
     */
    public static void fillLocalObject(IDfLocalObject registryObject,
                                       IDfSysObject sysObject,
                                       DfOperationObject operationObject,
                                       String filePath,
                                       String folderPath)
        throws DfException
    {
        // Local objects never carry a content identifier.
        fillClientRegistryObject(registryObject,
                                 sysObject,
                                 operationObject,
                                 filePath,
                                 folderPath,
                                 null);
            // The last modified time of the local file is recorded as its creation time.
        File localFile = new File(filePath);
        // File.lastModified returns 0 when the file does not exist or cannot be read, including an
        // empty filePath. In that case the epoch is recorded, formatted in the JVM's default time
        // zone.
        registryObject.setLocalFileCreated(formatLastModified(new Date(localFile.lastModified())));

        // Here we keep track of the last modified date from the docbase.
        // This will aid in knowing whether the docbase is newer than our local copy.
        IDfTime modified = null;
        try
        {
            // The docbase modify date is taken only from sysObject. When an operation object is
            // given it stays null, and setDocbaseObjectModified is not called.
            if (operationObject == null) {
                modified = sysObject.getModifyDate();
            }
        }
        catch (DfException dfexception)
        {
            //do nothing- it is not set
        }
        if (modified != null) {
            registryObject.setDocbaseObjectModified(formatLastModified(modified.getDate()));
        }

        String chronicleId = null;
        try
        {
            if (operationObject == null) {
                // The chronicle id is set only when this lookup succeeds; on a DfException it is
                // left unset.
                chronicleId = sysObject.getChronicleId().toString();
            } else {
                chronicleId = operationObject.getChronicleId().toString();
            }
           registryObject.setChronicleId(chronicleId);
        }
        catch (DfException dfexception)
        {
            //do nothing- it is not set
        }

        //Here we indicate the user name from the user name of the request
        String userName = null;
        try
        {
            if (operationObject == null) {
                // The login user name of the session is stored, chosen by the same operation-first
                // rule as above.
                userName = getUserName(((ISysObject) sysObject).getObjectSession());
            } else {
                userName = getUserName(operationObject.getSession());
            }
            registryObject.setUserName(userName);
        }
        catch (DfException dfexception)
        {
            //do nothing- it is not set
        }
        //The version labels are set as a comma delimited String
        String versionString = null;
        try
        {
            if (operationObject == null) {
                versionString = constructVersionLabel(sysObject);
            } else {
                versionString = DfOpUtils.getVersionLabels(operationObject.getVersionLabels());
            }
            registryObject.setVersion(versionString);
        }
        catch (DfException dfexception)
        {
            //do nothing- it is not set
        }
    }

    /**
     * Fills in the fields of a checked out object and get the
     * information from an IDfSysObject which is given as a
     * parameter along with the filePath and folderPath.
     *
     * @param registryObject   the object to be filled
     * @param sysObject        the source of the information
     * @param operationObject values from the operation
     * @param filePath         the file path to the object
     * @param keepLocalFile    when set (true) indicates that the file should be kept on the local hard drive
     * @param folderPath       the external docbase folder in which to place the object
     * @param contentIdentifier the content identifier for the content moved or copied  
     * @exception DfException if there is an error that is propagated forward
     */
    public static void fillCheckedOutObject(IDfCheckedOutObject registryObject,
                                            IDfSysObject sysObject,
                                            DfOperationObject operationObject,
                                            String filePath,
                                            boolean keepLocalFile,
                                            String folderPath,
                                            ContentIdentifier contentIdentifier)
        throws DfException
    {
        fillClientRegistryObject(registryObject,
                                 sysObject,
                                 operationObject,
                                 filePath,
                                 folderPath,
                                 contentIdentifier);
        // A checked-out entry is always recorded as not created as a local copy.
        registryObject.setCreatedAsLocalCopy(false);

        // We keep track of how to maintain the file when a save is invoked.
        registryObject.setKeepLocalFile(keepLocalFile);

        // Get the local file modified time.        
        File localFile = new File(filePath);        
        // As in fillLocalObject, a missing file yields a last-modified time of 0, the epoch.
        registryObject.setModified(formatLastModified(new Date(localFile.lastModified())));
            
        //Here we indicate the user name from the user name of the request
        String user;
        try
        {
            if (operationObject == null) {
                user = getUserName(((ISysObject) sysObject).getObjectSession());
            } else {
                user = getUserName(operationObject.getSession());
            }
            registryObject.setUserName(user);
        }
        catch (DfException dfexception)
        {
            //do nothing- it is not set
        }
        //The version label is set here.
        String versionString = null;
        try
        {
            if (operationObject == null) {
                versionString = constructVersionLabel(sysObject);
            } else {
                versionString = DfOpUtils.getVersionLabels(operationObject.getVersionLabels());
            }
            registryObject.setVersion(versionString);
        }
        catch (DfException dfexception)
        {
            //do nothing- it is not set
        }
        //capture the master id of a replica from either the sysObject or operationObject.
        try {
            IDfId masterObjectId = null;
            if (operationObject == null) {
                // With no operation object, the master id comes from sysObject only if it is a
                // replica. With an operation object, its isReplica decides, and sysObject is
                // fetched from the operation only if none was passed. The reassignment is local to
                // this method.
                if (sysObject.isReplica()) {
                    masterObjectId = sysObject.getRemoteId();
                }
            } else if (operationObject.isReplica()) {
                if (sysObject == null) {
                    sysObject = operationObject.getObject();
                }
                masterObjectId = sysObject.getRemoteId();
            }
            if (masterObjectId != null) {
                registryObject.setMasterObjectId(masterObjectId.toString());
            }
        } catch (DfException dfexception) {
            //do nothing - it is not set                
        }
        //record the reference object ids of the operation
        if (operationObject != null) {
            IDfId referenceObjectId = null;
            // Each element is cast to IDfId, and the registry object must also implement
            // IDfCheckedOutObjectInternal. Neither cast is caught here.
            IDfEnumeration dfEnumeration = operationObject.getReferenceObjectIds();
            while(dfEnumeration.hasMoreElements()) {
                referenceObjectId = (IDfId) dfEnumeration.nextElement();
                ((IDfCheckedOutObjectInternal) registryObject).addReferenceObjectId(referenceObjectId.toString());
            }
        }
                
        // This runs after every setter above, so the values just filled are not left marked as
        // modified. A setter moved below this line would stay marked.
        registryObject.clearModifiedAttrs();
    }

    /**
     * Fills in the fields of a viewed object and get the
     * information from an IDfSysObject which is given as a
     * parameter along with the filePath and folderPath
     *
     * @param registryObject the registry object to fill in
     * @param sysObject    the source of the information
     * @param operationObject values from the operation
     * @param filePath     the file path to the object
     * @param folderPath   the external docbase folder in which the object resides
     * @param contentIdentifier the content identifier for the content moved or copied  
     * @exception DfException if there is an error that is propagated forward
     */
    public static void fillViewedObject(IDfViewedObject registryObject,
                                        IDfSysObject sysObject,
                                        DfOperationObject operationObject,
                                        String filePath,
                                        String folderPath,
                                        ContentIdentifier contentIdentifier)
        throws DfException
    {
        // Viewed objects get only the common fields.
        fillClientRegistryObject(registryObject,
                                 sysObject,
                                 operationObject,
                                 filePath,
                                 folderPath,
                                 contentIdentifier);
    }

    /**
     * Translates a Date instance to the format used by the registry
     *
     * @param date      the time to translate
     * @return   the string that represents the date
     */
    public static String formatLastModified(Date date)
    {
        String dateString = null;
        // All three formatLastModified variants share one US-locale formatter under this mutex.
        // The output has English three-letter weekday and month names, a two-digit day, 24-hour
        // time and a four-digit year, with no time zone. The text is therefore read back in
        // whatever zone the parsing JVM uses.
        synchronized (MUTEX_LAST_MODIFIED_DATE_FORMAT_US_LOCALE)
        {        
            dateString = LAST_MODIFIED_DATE_FORMAT_US_LOCALE.format(date);
        }
        return dateString;
    }

    /**
     * Translates a Calendar instance to the format used by the registry
     *
     * @param value      the time to translate
     * @return   the string that represents the calendar value
     */
    public static String formatLastModified(Calendar value)
    {
        String dateString = null;
        synchronized (MUTEX_LAST_MODIFIED_DATE_FORMAT_US_LOCALE)
        {        
            dateString = LAST_MODIFIED_DATE_FORMAT_US_LOCALE.format(value.getTime());
        }
        return dateString;
    }

    /**
     * Translates a string that is in our date format into a Calendar instance
     *
     * @throws DfException if the string cannot be parsed
     * @param value    the string that represents the date
     * @return   the calendar instance
     */
    public static Calendar formatLastModified(String value)
        throws DfException
    {
        // Starts in the default time zone and locale; setTime overwrites only the instant.
        Calendar c = Calendar.getInstance();
        try
        {
            synchronized (MUTEX_LAST_MODIFIED_DATE_FORMAT_US_LOCALE)
            {
                // The shared SimpleDateFormat is not thread-safe, so parsing holds the same mutex
                // that the format methods use. Parsing starts at the beginning of the string and
                // ignores any trailing text.
                c.setTime(LAST_MODIFIED_DATE_FORMAT_US_LOCALE.parse(value));
            }
        }
        catch (ParseException dateExcp)
        {
            //The string did not parse in the US locale.
            //If the day is given as "Thr" then we substitute in a "Thu" and try to parse again
            if (value.startsWith(INCORRECT_THU))
            {
                // The "Thr" prefix is replaced by "Thu" and the rest is kept unchanged. The
                // recursive call cannot loop, because the new string no longer starts with "Thr".
                // If it still fails to parse, it falls through to the default-locale attempt and
                // throws from there.
                value = CORRECT_THU + value.substring(3);
                c = formatLastModified(value);
            }
            else
            {
                //try again with the default locale -- if that fails too an exception is thrown
                try
                {
                    synchronized (MUTEX_LAST_MODIFIED_DATE_FORMAT_DEFAULT_LOCALE)
                    {
                        // This second attempt accepts day and month names written in the JVM's
                        // default locale. It has its own mutex because it is a separate formatter
                        // instance.
                        c.setTime(LAST_MODIFIED_DATE_FORMAT_DEFAULT_LOCALE.parse(value));
                    }
                }
                catch (ParseException dateExcp2)
                {
                    // Only the ParseException message is carried over; the cause is not attached.
                    DfException e = new DfException();
                    e.setMessage(dateExcp2.getMessage());
                    throw e;
                }
            }
        }
        return c;
    }

    /**
     * Return the file path from the registry give the objectId of the object
     * checked out or created from an imported file (or copied for that matter...)
     *
     * @param clientReg  the registry
     * @param objectId   the docbase objectId of the object
     * @return the file path if there is one.  Null is returned if the object is not found
     * in the registry
     * @exception DfException if an error is propagated forward from a lower level
     */
    public static String getFilePathFromObjectId(IDfClientRegistryInternal clientReg, IDfId objectId)
        throws DfException
    {
        IDfClientRegistryObject clientRegObj = null;
        String filePath = null;
        // Lookup order is checked-out, then local, then viewed, and the first match wins. An
        // object registered in more than one list reports the checked-out path.
        clientRegObj = clientReg.getCheckedOutObjectById(objectId);
        if (clientRegObj == null)
        {
            clientRegObj = clientReg.getLocalObjectById(objectId);
        }
        if (clientRegObj == null)
        {
            clientRegObj = clientReg.getViewedObjectById(objectId);
        }
        if (clientRegObj != null)
        {
            filePath = clientRegObj.getFilePath();
            // An empty stored path is returned as null, so callers only need to test for null.
            if (filePath == null || filePath.length() == 0) {
                filePath = null;
            }
        }
        return filePath;
    }

    /**
     * Return the docbase objectId of an object given the local filePath of the associated file
     * checked out or created from an imported file (or copied for that matter...)
     *
     * @param clientReg  the registry
     * @param filePath   the filePath to check
     * @return the docbase objectId if there is one.  Null is returned if the path is not found
     * in the registry
     * @exception DfException if an error is propagated forward from a lower level
     */
    public static IDfId getObjectIdFromFilePath(IDfClientRegistryInternal clientReg, String filePath)
        throws DfException
    {
        IDfClientRegistryObject clientRegObj = null;
        DfId objectId = null;
        // Same precedence as getFilePathFromObjectId: checked-out, then local, then viewed.
        clientRegObj = clientReg.getCheckedOutObjectByPath(filePath);
        if (clientRegObj == null)
        {
            clientRegObj = clientReg.getLocalObjectByPath(filePath);
        }
        if (clientRegObj == null)
        {
            clientRegObj = clientReg.getViewedObjectByPath(filePath);
        }
        if (clientRegObj != null)
        {
            String localId = clientRegObj.getObjectId();
            // A null or empty stored id yields null instead of constructing a DfId.
            if (localId != null && localId.length() != 0) {
            	objectId = new DfId(localId);
            }
        }
        return objectId;
    }

    /**
     * Removes the association between the docbase object and the file that
     * was brought through export.
     * If this is the last filePath for the object then the object is removed from
     * the registry, otherwise the registry is updated.
     *
     * @param clientReg      the registry containing the objects
     * @param itemToRemove   the viewed object to remove the filePath from
     * @param filePath       the filePath to remove from the registered viewed object
     * @exception DfException if an error is propagated forward from a lower level
     */
    public static void removeViewedObjectPath(IDfClientRegistryInternal clientReg,
                                              IDfViewedObject itemToRemove,
                                              String filePath)
        throws DfException
    {
        // The path is removed before the count is checked. The viewed object is dropped from the
        // registry only when its last path is gone; otherwise the reduced path list is written
        // back.
        itemToRemove.removeFilePath(filePath);
        if (itemToRemove.getFilePaths().getCount() == 0) {
            clientReg.removeViewedObject(itemToRemove);
        } else {
            itemToRemove.updateRegistry();
        }
    }

    /**
     * helper method - get user name
     *
     * @param session    the session to get the user name
     * @return   the user name
     * @exception DfException if the login user name could not be retrieved
     */
    private static String getUserName(IDfSession session)
        throws DfException
    {
        return session.getLoginUserName();
    }

    /**
     * Helper that takes the version labels of the object and puts them in a comma separated String
     * 
     * @param sysObject the object whose version labels are used
     * @return   A comma separated list of version labels
     */
    private static String constructVersionLabel(IDfSysObject sysObject)
        throws DfException
    {
        // For example, labels "1.0" and "CURRENT" give "1.0,CURRENT", and an object with no labels
        // gives an empty string. The 50 is only the initial capacity.
        StringBuffer buffer = new StringBuffer(50);
        int count = sysObject.getVersionLabelCount();        
        for (int i = 0; i < count; i++)
        {
            if (i != 0) {
                buffer.append(',');
            }
            buffer.append(sysObject.getVersionLabel(i));
        }
        return buffer.toString();
    }

    /**
     * Default constructor
     */
    public DfRegistryUtils()
    {
        super();
    }

    /**
     * Date format fixed to Locale.US, shared so it is not created repeatedly
     */
    private static final SimpleDateFormat LAST_MODIFIED_DATE_FORMAT_US_LOCALE = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.US);

    /**
     * Mutex for SimpleDateFormats which is not threadsafe
     */
    private static final Object MUTEX_LAST_MODIFIED_DATE_FORMAT_US_LOCALE = new Object();

    /**
     * Date format in the default locale of the JRE, used when the US locale
     * format cannot parse a date string
     */
    private static final SimpleDateFormat LAST_MODIFIED_DATE_FORMAT_DEFAULT_LOCALE = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy");

    /**
     * Mutex for SimpleDateFormats which is not threadsafe
     */
    private static final Object MUTEX_LAST_MODIFIED_DATE_FORMAT_DEFAULT_LOCALE = new Object();

    /**
     * Correct abbreviation for Thursday
     */
    private static final String CORRECT_THU = "Thu";

    /**
     * Misspelled abbreviation for Thursday --see formatLastModified
     */
    private static final String INCORRECT_THU = "Thr";
}
