package com.seldevia.fc.common.impl.preferences;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfMBeanServerProvider;
import com.seldevia.fc.impl.util.ObjectNameUtil;

import java.lang.management.ManagementFactory;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Arrays;
import java.util.List;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;

/**
 * Controls registration of MBeans required for preferences support.
 */
public class DfJMXInitializer {

    private DfJMXInitializer() {
        m_dummyObject = new Object();
    }

    /**
     * Start the process of initializing JMX i.e. :- 1) get an instance of an
     * MBeanServer 2) determine the registration domain in that
     * MBeanServer. 3) if an MBeanServer is available, register some internal
     * preferences-related MBeans with the MBeanServer. The MBeans registered
     * right now only enable access to the preferences from client application
     * code.
     *
     * @param persistentPreferences The current persistent preference state
     * @param activePreferences The preferences stored in the MBeanServer
     *
     * @throws DfException If MBeanServer initialization does not work
     */
    public Void startJMXInitialization(TypedPreferences persistentPreferences,
                                       TypedPreferences activePreferences)
            throws DfException {

        m_persistentPreferences = persistentPreferences;
        m_activePreferences = activePreferences;

        // Must run before the privileged block, since it reads the provider class name from the
        // persistent preferences stored just above. Those preferences must be a DfPreferences.
        parseProperties();

        // run the MBeanServer lookup and the registration with this class's own permissions
        Void rValue = null;

        try {
            rValue = AccessController.doPrivileged(new PrivilegedExceptionAction<Void>() {

                @Override
                public Void run() throws DfException {
                    // When the provider returns no MBeanServer, no domain is set and no MBeans are
                    // registered, and the call still returns normally.
                    boolean shouldInitJMX = createOrFindMBeanServer();
                    if (shouldInitJMX) {
                        // The domain must be set before registration, because both object names
                        // are built from it.
                        determineUniqueRegistrationDomain();
                        registerMBeans();
                    }
                    return null;
                }

            });
        } catch (PrivilegedActionException ex) {
            // The run body throws only DfException as a checked exception, so the wrapped cause is
            // always a DfException. Unchecked exceptions are not wrapped by doPrivileged and pass
            // straight through.
            throw (DfException) ex.getException();
        }
        return rValue;
    }

    /**
     * Take the DOMAIN under which MBeans are to be registered from the
     * MBeanServer provider.
     *
     * @throws DfException Upon error
     */
    private void determineUniqueRegistrationDomain() throws DfException {

        // Uses the provider created by createOrFindMBeanServer in the same run. s_provider is
        // static, so a later initialization replaces what getProvider returns.
        m_MBeanRegistrationDomain = s_provider.getMBeanServerDomain();
    }

    /**
	 * Get a DOMAIN based on the DFC preference MBeans are to be registered
     * under. The name of the DFC instance is given precedence during
     * construction of the domain. Without a name, a hyphen-separated counter
     * is appended to the suffix. If the domain is already registered, the
     * default domain of the MBeanServer is used.
     */
	private void determineDomainInternal() {

	    String dfcInstanceName = ((DfPreferences) m_persistentPreferences).getName();
	    StringBuffer requestedDomainName = new StringBuffer();
        // This snapshot of domains is taken before the lock, and the availability checks below
        // compare against it.
        List registeredDomains =Arrays.asList(m_MBeanServer.getDomains());

        // The lock object belongs to the instance, but only the singleton exists, so one lock
        // guards the static counter.
        synchronized (m_dummyObject) {
            // For a name "dfc1" the domain is "dfc1-com.seldevia.dfc". Without a name, the first
            // call yields "com.seldevia.dfc-1".
            if (!dfcInstanceName.equals(EMPTY_STRING)) {
                requestedDomainName.append(dfcInstanceName);
                requestedDomainName.append("-");
                requestedDomainName.append(m_DomainSuffix);

                String tempDomain = requestedDomainName.toString();
                if (!registeredDomains.contains(tempDomain)) {
                    m_MBeanRegistrationDomain = tempDomain;
                } else {
	                // domain already taken: fall back to the default domain of the MBeanServer
                    m_MBeanRegistrationDomain = m_MBeanServer.getDefaultDomain();
                    DfLogger.warn(this, "DFC_JMX_E_MBEAN_SERVER_DOMAIN_EXISTS",
                            new String[]{tempDomain}, null);
                }
            } else {
                requestedDomainName.append(m_DomainSuffix);
                requestedDomainName.append("-");
                requestedDomainName.append(s_instanceCounter);

                String tempDomail = requestedDomainName.toString();
                if (!registeredDomains.contains(tempDomail)) {
                    m_MBeanRegistrationDomain = tempDomail;
                } else {
                    m_MBeanRegistrationDomain = m_MBeanServer.getDefaultDomain();
                    DfLogger.warn(this, "DFC_JMX_E_MBEAN_SERVER_DOMAIN_EXISTS",
                            new String[]{tempDomail}, null);
                }
                // The counter advances on every unnamed call, even when the domain was taken and
                // the default domain was used.
                ++s_instanceCounter;
            }
        }

	}
    /**
     * Register the MBeans required to enable client access to the
     * preference settings in the MBeanServer.
     *
     * @throws DfException if errors occur during registration
     */
    private void registerMBeans() throws DfException {

        try {
            // Both MBeans go into one domain under type Preferences, named Active and Persistent.
            // Registering into the same domain a second time raises
            // InstanceAlreadyExistsException. If the second call fails, the first MBean stays
            // registered.
            m_MBeanServer.registerMBean(
                    new PreferencesMBean(m_prefManager, m_activePreferences, "Preferences currently in use"),
                    ObjectNameUtil.newObjectName(this.m_MBeanRegistrationDomain, "Preferences", "Active"));
            m_MBeanServer.registerMBean(
                    new PreferencesMBean(m_prefManager, m_persistentPreferences, "Preferences stored persistently"),
                    ObjectNameUtil.newObjectName(this.m_MBeanRegistrationDomain, "Preferences", "Persistent"));
        } catch (InstanceAlreadyExistsException iaEx) {
            // Each JMX failure is wrapped, so callers only ever deal with DfException.
            throw new DfException(iaEx);
        } catch (MBeanRegistrationException mbrEx) {
            throw new DfException(mbrEx);
        } catch (NotCompliantMBeanException ncmbEx) {
            throw new DfException(ncmbEx);
        } catch (MalformedObjectNameException namEx) {
            throw new DfException(namEx);
        }
    }

    /**
     * Get an instance of the MBeanServer that has to be used while registering
     * the DFC specific MBeans.
     *
     * @return false if the provider has no MBeanServer
     * @throws DfException If any errors occur in the process
     */
    private boolean createOrFindMBeanServer() throws DfException {
        boolean shouldInitJMX = true;
        try {
            // A null provider name throws NullPointerException here. Like every other failure in
            // this block, it is caught below and rethrown as a DfException.
            if (!m_MBeanServerProvider.equals(EMPTY_STRING)) {
                // The named class must have a public no-argument constructor and implement
                // IDfMBeanServerProvider. Otherwise newInstance or the cast fails.
                m_providerClass = Class.forName(m_MBeanServerProvider);
                s_provider = (IDfMBeanServerProvider) m_providerClass.newInstance();
                m_MBeanServer = s_provider.getMBeanServer();
                if (m_MBeanServer == null) {
                    shouldInitJMX = false;
                }
            } else {
                // Error out as the provider is not available
                throw new DfException("DFC_JMX_NO_MBEAN_SERVER_PROVIDER");
            }
        } catch (Exception ex) {
            // Every failure is wrapped again, including the DfException raised for an empty
            // provider name and class-loading or cast errors. The cause's message is copied onto
            // the wrapper so callers still see it.
            DfException dfEx = new DfException(ex);
            dfEx.setMessage(ex.getMessage());
            throw dfEx;
        }

        return (shouldInitJMX);
    }

    /**
     * Retrieve, from the persistent Preferences, the name of the class to be
     * instantiated to link to the MBeanServer. This is a class implementing
     * IDfMBeanServerProvider interface.
     */
    private void parseProperties() {

        DfPreferences prefToRead = (DfPreferences) m_persistentPreferences;

        m_MBeanServerProvider = prefToRead.getMBeanServerProvider();
    }

    private MBeanServer createPlatformOrCustomServer() {
        MBeanServer server;

        try {
           // throws SecurityException if a security manager denies the
           // permission to create the MBeanServer.
           server = ManagementFactory.getPlatformMBeanServer();
        } catch (SecurityException secEx) {
           DfLogger.warn(this, "DFC_JMX_PLATFORM_MBEAN_SERVER_FETCH_FAIL", null, secEx);
           // MBeanServerFactory keeps a reference to a server made by createMBeanServer.
           server = MBeanServerFactory.createMBeanServer();
        }

        return server;
    }
    /**
     * Set the reference to the PreferencesManager.
     * @param manager PreferencesManager instance
     */
    public void setPreferencesManager(PreferencesManager manager) {
        this.m_prefManager = manager;
    }


    public static synchronized  DfJMXInitializer getInstance() {

        return s_jmxInitializer;
    }

    public static IDfMBeanServerProvider getProvider() {

        return s_provider;
    }

    // CONSTANTS
    private static final String EMPTY_STRING = "".intern();
    // suffix of the registration domain name of the MBeanServer.
    private static final String m_DomainSuffix = "com.seldevia.dfc";
    private static final String EMC_PROVIDER = "com.seldevia.fc.common.impl.preferences.EmcMBeanServerProvider";

    // INSTANCE VARIABLES
    private PreferencesManager m_prefManager;

    private TypedPreferences m_persistentPreferences;
    private TypedPreferences m_activePreferences;

    // the MBeanServer instance
    private MBeanServer m_MBeanServer;

	// INSTANCE VARIABLES
	private String m_MBeanServerProvider;    // name of the class used to bind to the platform mbeanserver
	private String m_MBeanRegistrationDomain;    // DOMAIN under which MBeans are registered
	/**
	 * Starts at 1 and increases only for instances without a name.
	 */
	private static int s_instanceCounter = 1;    // used to register domain for server if name not available in preferences

    // dummy object used for sync'ing in method to determine the domain to use for the MBeanServer
    private final Object m_dummyObject;
    // provider class
    private Class m_providerClass;

	//Static Variables
	private static IDfMBeanServerProvider s_provider;
	/**
	 * Created once at class initialization; the private constructor allows no other instance.
	 */
	private static final DfJMXInitializer s_jmxInitializer = new DfJMXInitializer();

}
