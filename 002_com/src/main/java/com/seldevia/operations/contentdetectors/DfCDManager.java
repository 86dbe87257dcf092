package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.BaseComBridgeObj;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.DfSystem;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

import java.util.Vector;

/**
 * This class manages a collection of content detectors to perform
 * their tasks on a specific content detection document.
 * @see IDfCDDocument
 */
public class DfCDManager implements IDfCDManager
{
    protected static final int SCAN = 0;
    protected static final int PATCH = 1;

    protected IDfSession m_session;
    protected IDfList m_contentDetectors;
    protected boolean m_cancelPending;
    protected int m_errorCode;
    protected String m_errorDesc;
    protected boolean m_errorOccured;

    // Used to pass the subprocess the current content detector class spec
    // to invoke recursively
    protected String m_currentClassSpec;
    // Used to cleanup inited CDs
    protected Vector m_initedCDs;
    // Used to cache content detectors.
    protected DfProperties m_cds;

    // Localized resources for exception messages
    private static DfCDResources m_resources;

    // Used to flag if the system has any custom content detectors
    // (-1 = not yet determined, 0 = none, 1 = some)
    private static int m_hasCustomContentDetectors = -1;
    // Used to indicate which CDs are Documentum provided
    private static final IDfProperties m_dctmContentDetectorClasses;
    static
    {
        m_dctmContentDetectorClasses = new DfProperties();
        m_dctmContentDetectorClasses.put("{722F5DBC-6663-11D2-A732-00104B94F255}", "Excel 8 Root Content Detector");
        m_dctmContentDetectorClasses.put("{E72E9D13-0A27-11D3-93A0-00104B59CC5B}", "Excel 8 Link Content Detector");
        m_dctmContentDetectorClasses.put("{722F5DBE-6663-11D2-A732-00104B94F255}", "Excel 8 OLE Content Detector");
        m_dctmContentDetectorClasses.put("{54EF29F4-777C-11D2-A837-00105A1F0291}", "Legacy CDM Plug-Ins");
        m_dctmContentDetectorClasses.put("{EA5F582E-6702-11D2-B4B6-00609798BDB8}", "PowerPoint 8 Root Content Detector");
        m_dctmContentDetectorClasses.put("{EA5F5832-6702-11D2-B4B6-00609798BDB8}", "PowerPoint 8 OLE Content Detector");
        m_dctmContentDetectorClasses.put("{A3324DF1-5DFD-11D2-A725-00104B94F255}", "Word 8 Root Content Detector");
        m_dctmContentDetectorClasses.put("{A3324DF3-5DFD-11D2-A725-00104B94F255}", "Word 8 OLE Content Detector");

        // The native COM methods below depend on this library on Windows. A load failure fails
        // class initialization, so the class cannot be used at all.
        try
        {
            if (DfSystem.isOSWindows())
            {
                System.loadLibrary("DfcStubs");
            }
        }
        catch (Throwable t)
        {
            throw new RuntimeException(t);
        }
    }

    /**
     * Constructs an instance of DfCDManager.
     * @param session Represents a properly initialized
     *        <code>IDfSession</code> object
     */
    public DfCDManager(IDfSession session)
    {
        m_session = session;

        // Starts empty, so the first scan or patch fetches the plugin list from the session.
        m_contentDetectors = new DfList();
        m_cancelPending = false;
        resetErrorCondition();
        m_currentClassSpec = null;
        m_initedCDs = new Vector();
        m_cds = new DfProperties();
    }

    /**
     * Must be called before any work is done with this
     * instance.
     */
    public void init()
    {
    }

    /**
     * De-initializes any content detector that have been
     * inited for the processed document
     * @precondition init()
     * @see init
     */
    public void deinit()
    {
        // Loop backward to de-init CDs
        for ( int i = m_initedCDs.size() - 1; i >= 0; i-- )
        {
            IDfContentDetector cd = (IDfContentDetector)
            m_initedCDs.elementAt( i );

            cd.deinit();
            releaseCD( cd );

            cd = null;
        }
        // Zero out the Vector
        m_initedCDs.removeAllElements();
        m_cds = new DfProperties();
    }

    /**
     * Scan the content of the given document using the
     * installed content detectors.
     * @param document Represents a properly initialized
     *        <code>IDfCDDocument</code> object
     * @exception DfException The function could not be completed
     *            successfully because a generalized error occured
     * @precondition init()
     * @see init
     */
    public void scan(IDfCDDocument document) throws DfException
    {
        process(document, SCAN);
    }

    /**
     * Patch the content of the given document environ all child objects
     * identified during the scanning process.
     * @param document Represents a properly initialized
     *        <code>IDfCDDocument</code> object
     * @exception DfException The function could not be completed
     *            successfully because a generalized error occured
     * @precondition init()
     * @see init
     * @see scan
     */
    public void patch(IDfCDDocument document) throws DfException
    {
        process(document, PATCH);
    }

    /**
     * This method should be used by the individual content detectors
     * as a means of invoking subordinate content detectors during
     * the scan phase.
     * @param parentCD Represents a properly initialized
     *        <code>IDfContentDetector</code> object
     * @param document Represents a properly initialized
     *        <code>IDfCDDocument</code> object
     * @exception DfException The function could not be completed
     *            successfully because a generalized error occured
     * @precondition init()
     * @see init
     * @see invokeChildContentDetectorsPatch
     */
    public void invokeChildContentDetectorsScan(IDfContentDetector parentCD, IDfCDDocument document) throws DfException
    {
        subProcess(parentCD, document, SCAN);
    }

    /**
     * This method should be used by the individual content detectors
     * as a means of invoking subordinate content detectors during
     * the patch phase.
     * @param parentCD Represents a properly initialized
     *        <code>IDfContentDetector</code> object
     * @param document Represents a properly initialized
     *        <code>IDfCDDocument</code> object
     * @exception DfException The function could not be completed
     *            successfully because a generalized error occured
     * @precondition init()
     * @see init
     * @see scan
     */
    public void invokeChildContentDetectorsPatch(IDfContentDetector parentCD, IDfCDDocument document) throws DfException
    {
        subProcess(parentCD, document, PATCH);
    }

    /**
     * Returns the current session id of the document's
     * <code>IDfSession</code> object used during initialization,
     * or null if it cannot be retrieved.
     * @return String
     */
    public String getSessionId()
    {
        try
        {
            return m_session.getSessionId();
        }
        catch (DfException e)
        {
            // Callers get null, not an exception, when the session cannot report its id.
            return null;
        }
    }

    /**
     * Returns true if a cancel has been requested (by calling
     * cancel()) that is not yet complete.  False is returned
     * otherwise.
     * @see cancel
     * 
     */
    public synchronized boolean isCancelPending()
    {
        // Synchronized with cancel() so a request made on another thread is seen here.
        return m_cancelPending; 
    }

    /**
     * Requests that processing of the CD Environment stop.
     * @precondition init()
     * @see init
     */
    public synchronized void cancel()
    {
        // Only raises the flag. Stopping is left to whoever checks isCancelPending().
        m_cancelPending = true;
    }

    /**
     * Returns any error code reported via the Documentum
     * Content Detector public interface.
     * @return int
     */
    public int getErrorCode()
    {
        return m_errorCode;
    }

    /**
     * Returns any error description related to the error reported
     * via the Documentum Content Detector public interface.
     * @return String
     */
    public String getErrorDesc()
    {
        return m_errorDesc;
    }

    /**
     * Sets the error code and description related to this content
     * detection session
     * @param code int
     * @param desc String
     */
    public void setError(int code, String desc)
    {
        m_errorCode = code;
        m_errorDesc = desc;
        // Stops the current process() or subProcess() loop once the running detector returns.
        m_errorOccured = true;
    }

    /**
     * Resets the error code and description related to this content
     * detection session
     */
    public void resetErrorCondition()
    {
        m_errorCode = 0;
        m_errorDesc = null;
        m_errorOccured = false;
    }

    /**
     * Performs a local process for the given document
     * based on the scan or patch process_type.
     * @param document IDfCDDocument
     * @param processType int
     * @exception DfException
     */
    protected void process(IDfCDDocument document, int processType)
    throws DfException
    {
        // Clears any error from an earlier scan or patch, so one failure does not stop every later
        // run on this manager.
        resetErrorCondition();
        populateCDList( document );

        IDfContentDetector cd;
        DfCDPlugin plugin;
        int cdCount = m_contentDetectors.getCount();
        for (int i = 0; i < cdCount; i++)
        {
            plugin = (DfCDPlugin)m_contentDetectors.get(i);
            // Set before the detector runs so a nested invoke from it finds this plugin's
            // children.
            m_currentClassSpec = plugin.getClassSpec();
            cd = cdPluginToCD( plugin );
            System.getProperty("java.version");

            switch (processType)
            {
                case SCAN:
                    // The scan path needs the document to implement IDfCDScanDocument and fails
                    // with a cast error otherwise. The patch path passes it through uncast.
                    cd.scan((IDfCDScanDocument)document, null, this);
                    break;
                case PATCH:
                    cd.patch(document, null, this);
                    break;
            }
            cd = null;

            // An error set through setError by any detector skips the rest of the root list. The
            // code and description stay readable until the next scan or patch resets them.
            if(m_errorOccured) return;
        }
    }

    /**
     * Performs a nested process for the given document
     * based on the scan or patch process_type.
     * @param parentCD IDfContentDetector
     * @param document IDfCDDocument
     * @param processType int
     * @exception DfException
     */
    protected void subProcess(IDfContentDetector parentCD, IDfCDDocument document,
        int processType)
    throws DfException
    {
        // The parent is found through m_currentClassSpec, not through parentCD, so the class spec
        // must name the detector whose scan or patch is running when it calls back. The lookup
        // searches the whole plugin tree, so the first plugin with that class spec wins.
        String parentClassSpec = m_currentClassSpec;
        DfCDPlugin parentPlugin = getCDPluginFromClassSpec( m_currentClassSpec );
        IDfContentDetector cd;
        DfCDPlugin plugin;
        IDfList children = parentPlugin.getChildren();
        int cdCount = children.getCount();
        for (int i = 0; i < cdCount; i++)
        {
            plugin = (DfCDPlugin)children.get(i);
            cd = cdPluginToCD( plugin );
            // Set after the child is created and before it runs, so a callback from this child
            // asks for the child's own children.
            m_currentClassSpec = plugin.getClassSpec();
            switch (processType)
            {
                case SCAN:
                    cd.scan((IDfCDScanDocument)document, parentCD, this);
                    break;
                case PATCH:
                    // Unlike process(), nested patching needs the document to implement
                    // IDfCDPatchDocument.
                    cd.patch((IDfCDPatchDocument)document,
                        parentCD, this);
                    break;
            }
            cd = null;

            // A child's setError stops its remaining siblings. The flag stays set, so process()
            // also stops once the parent detector returns.
            if(m_errorOccured) break;
        }
        m_currentClassSpec = parentClassSpec;
    }

    /**
     * Returns an IDfContentDetector object that represents
     * the underlying implementation of the given DfCDPlugin
     * object.
     * @param plugin DfCDPlugin
     * @return IDfContentDetector
     * @exception DfException
     */
    protected IDfContentDetector cdPluginToCD(DfCDPlugin plugin)
    throws DfException
    {
        String className = plugin.getClassSpec();
        int buildTech = plugin.getBuildTechnology();
        IDfContentDetector retval = null;

        // Detectors are cached by class spec until deinit() releases them. The same instance
        // serves scan, patch and nested calls, and a cache hit returns before init, so each
        // detector is inited and recorded at most once.
        if ( m_cds.containsProperty( className ) )
        {
            retval = (IDfContentDetector)m_cds.get( className );
            return retval;
        }

        // Build technology 1 is a COM class id. 2 and 3 are Java class names created through a
        // public no-argument constructor. Any other value leaves retval null.
        switch (buildTech)
        {
            // COM based content detector
            case 1:
                try
                {
                    retval = createCOMObject(className);
                }
                catch(Exception e)
                {
                    throw new DfException(e.getMessage(), e);
                }
                break;

            // Java based content detectors
            case 2:
            case 3:
                Class cdClass = null;
                Object instance = null;

                try
                {
                    cdClass = Class.forName( className );
                    // The class must be public, concrete and have a public no-argument
                    // constructor, or the DfException below is thrown with the reflection message.
                    instance = cdClass.newInstance();

                    retval = (IDfContentDetector)instance;

                    cdClass = null;
                    instance = null;
                }
                catch(ClassNotFoundException e)
                {
                    DfException dfcException = new DfException();
                    dfcException.setMessage(e.getMessage());
                    throw dfcException;
                }
                catch(InstantiationException e)
                {
                    DfException dfcException = new DfException();
                    dfcException.setMessage(e.getMessage());
                    throw dfcException;
                }
                catch(IllegalAccessException e)
                {
                    DfException dfcException = new DfException();
                    dfcException.setMessage(e.getMessage());
                    throw dfcException;
                }
                break;
        }

        if (retval != null)
        {
            // Cached before init(), so the instance is in the cache even when init() throws.
            m_cds.put( className, retval );
            retval.init();
        }

        // Recorded in creation order so deinit() can undo it in reverse.
        m_initedCDs.addElement( retval );

        return retval;
    }

    /**
     * Retrieves the list of CDPlugins for the given session
     * @param document IDfCDDocument
     * @exception DfException
     */
    protected void populateCDList(IDfCDDocument document)
    throws DfException
    {
        // do nothing, we've already got our list cached
        if ( m_contentDetectors.getCount() != 0 )
            return;

        m_contentDetectors = DfCDPlugin.getCDPluginList( m_session,
                                        "ContentDetectorsWin32" );
        // Later code calls getCount() on the list, so null becomes an empty list.
        if ( m_contentDetectors == null )
            m_contentDetectors = new DfList();

        // Exclude Legacy plugins from being executed.
        DfCDPlugin detector;
        String cdName;
        int cdCount = m_contentDetectors.getCount();
        for ( int i = 0; i < cdCount; i++ )
        {
            detector = (DfCDPlugin)m_contentDetectors.get( i );
            cdName = detector.getName();
            // Only the first plugin whose name contains "Legacy" is removed. Stopping there keeps
            // the index from running past the shortened list.
            if ( cdName.indexOf( "Legacy" ) != -1 )
            {
                m_contentDetectors.remove( i );
                break;
            }
        }
    }

    /**
     * Returns i18n resource object if 1st time called
     * or returns already allocated i18n resource Object.
     * @return DfCDResources
     */
    protected synchronized static DfCDResources getResources()
    {
        // Created lazily once and shared by all instances. The static lock keeps two threads from
        // each making one.
        if (m_resources == null)
            m_resources = new DfCDResources();
        return m_resources;
    }

    /**
     * Finds the plugin with the given class spec among the root
     * content detectors and their descendants.
     * @param classSpec String
     * @return DfCDPlugin, or null if none matches
     * @exception DfException
     */
    public DfCDPlugin getCDPluginFromClassSpec(String classSpec)
    throws DfException
    {
        DfCDPlugin retval = null;
        DfCDPlugin plugin = null;
        int rootCount = m_contentDetectors.getCount();
        // Roots are searched in list order and each tree depth-first, so a class spec that appears
        // twice resolves to its first occurrence.
        for (int rootIndex = 0; rootIndex < rootCount; rootIndex++)
        {
            plugin = (DfCDPlugin)m_contentDetectors.get(rootIndex);
            retval = getCDPluginFromClassSpecInternal(plugin,classSpec);
            if (retval != null)
            {
                break;
            }
        }
        return retval;
    }

    /**
     * Recursively searches the given plugin and its children
     * for the given class spec.
     * @param plugin DfCDPlugin
     * @param classSpec String
     * @return DfCDPlugin, or null if none matches
     * @exception DfException
     */
    protected DfCDPlugin getCDPluginFromClassSpecInternal(DfCDPlugin plugin, String classSpec)
    throws DfException
    {
        DfCDPlugin retval = null;

        // Is this the Plugin we're looking for?
        if (plugin.getClassSpec().equals(classSpec)) {
            retval = plugin;
            return retval;
        }

        // Keep looking...
        IDfList children = plugin.getChildren();
        DfCDPlugin childPlugin = null;
        int childCount = children.getCount();
        for (int i = 0; i < childCount; i++)
        {
            childPlugin = (DfCDPlugin)children.get(i);
            retval = getCDPluginFromClassSpecInternal(childPlugin, classSpec);
            if (retval != null)
                break;
        }

        return retval;
    }

    /**
     * Returns true if one or more custom content detectors are
     * installed in this system.
     * @return boolean
     */
    public boolean hasCustomContentDetectors()
    {
        boolean retval = true;

        // The answer is cached statically for all managers, under the class lock. The first
        // instance to ask decides it from its own session's plugin list.
        synchronized (DfCDManager.class)
        {
            if ( m_hasCustomContentDetectors == 0 )
              return false;
            else if ( m_hasCustomContentDetectors == 1 )
              return true;
            else
            {
                try
                {
                    populateCDList( null );

                    DfCDPlugin plugin;
                    int cdCount = m_contentDetectors.getCount();
                    for (int i = 0; i < cdCount; i++)
                    {
                        plugin = (DfCDPlugin)m_contentDetectors.get( i );
                        retval = isCDPluginCustom( plugin );
                        if ( retval )
                        {
                            // Cache the result
                            m_hasCustomContentDetectors = 1;
                            break;
                        }
                    }

                    // Still -1 here means no root plugin tree held a custom detector.
                    if (m_hasCustomContentDetectors == -1)
                    {
                        m_hasCustomContentDetectors = 0;
                        retval = false;
                    }
                }
                catch(DfException e)
                {
                    // If the list cannot be read, custom detectors are assumed. That answer is
                    // cached too, so it is not retried.
                    m_hasCustomContentDetectors = 1;
                    retval = true;
                }

                return retval;
            }
        }
    }

    /**
     * Returns true if the plugin or any of its children represents
     * a custom content detectors.
     * @return boolean
     */
    protected boolean isCDPluginCustom(DfCDPlugin plugin)
    throws DfException
    {
        boolean retval = false;

        // if the plugin references documentum provided CD dll then
        // check the children, else return true.
        if ( !m_dctmContentDetectorClasses.containsProperty( plugin.getClassSpec() ) )
            return true;

        IDfList children = plugin.getChildren();
        DfCDPlugin childPlugin;
        // Tolerates a plugin with no children list.
        for (int i = 0; children != null && i < children.getCount(); i++)
        {
            childPlugin = (DfCDPlugin)children.get( i );
            retval = isCDPluginCustom( childPlugin );
            if ( retval )
              break;
        }
        return retval;
    }

    /**
     * Throws a DfException based on the given exception number
     * @param exceptionNumber int
     * @exception DfException
     */
    protected static void throwException(int exceptionNumber)
    throws DfException
    {
        // The message is looked up in the localized resources by the same number stored as the
        // exception's code.
        String message = getResources().getString(exceptionNumber);
        DfException exception = new DfException(exceptionNumber);
        exception.setMessage(message);
        throw exception;
    }

    /**
     * Creates a COM based content detector for the given class id.
     * @param classId String
     * @return IDfContentDetector
     * @exception DfException
     */
    private static IDfContentDetector createCOMObject(String classId) throws DfException
    {
        int pointer = createCOMObjectImp(classId);

        // A zero handle from the native call means the COM object could not be created.
        if(pointer == 0)
        {
            throw new DfException(0, "Failed to instantiate content detector with Class Id: " + classId);
        }
        return new DfContentDetector(pointer);
    }

    /**
     * Releases the underlying COM object of the given content detector.
     * @param cd IDfContentDetector
     */
    private static void releaseCD(IDfContentDetector cd)
    {
        if (cd == null) return;

        if (cd instanceof BaseComBridgeObj)
        {
            // Calls release until the returned count is no longer positive, so every reference
            // held on the COM object is dropped, not just one.
            DfContentDetector detector = (DfContentDetector)cd;
            while (releaseCDImp(detector.getComImp()) > 0);
        }
    }

    /**
     * @param classId String
     * @return int
     */
    private static native int createCOMObjectImp(String classId);

    /**
     * @param pointer int
     * @return int
     */
    private static native int releaseCDImp(int pointer);
}
