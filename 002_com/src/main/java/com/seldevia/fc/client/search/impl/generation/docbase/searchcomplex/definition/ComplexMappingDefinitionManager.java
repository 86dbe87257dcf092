package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ComplexObjectMappingDefImpl;
import com.seldevia.fc.client.search.internal.searchcomplex.IComplexObjectMappingDef;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * This singleton manages dynamically built {@link IComplexObjectMappingDef}
 * or loads already existing {@link IComplexObjectMappingDef} from
 * modules or properties.
 */
public class ComplexMappingDefinitionManager {

    /**
     * The name of the properties file holding complex object definition information.
     */
    private static final String SCO_PROPERTIES = "sco.properties";
    /**
     * The root name for complex object type property.
     */
    private static final String COMPLEX_TYPES_PROPERTY = "complextype";
    /**
     * Map of dynamically built IComplexObjectMappingDef.
     */
    private Map<String, IComplexObjectMappingDef> m_dynamicComplexObjectMapping;

    /**
     * Singleton of this manager.
     */
    private static ComplexMappingDefinitionManager s_singleton = null;

    /**
     * Creates a manager without any dynamically added definition.
     */
    public ComplexMappingDefinitionManager() {
        super();
        this.m_dynamicComplexObjectMapping = null;
    }

    /**
     * @return Return Singleton object of this manager.
     */
    public static synchronized ComplexMappingDefinitionManager getInstance() {
        // The method is synchronized, so concurrent first calls create only one shared instance.
        // The constructor is still public, and instances built directly keep their own separate
        // dynamic mappings.
        if (s_singleton == null) {
            s_singleton = new ComplexMappingDefinitionManager();
        }
        return s_singleton;
    }

    /**
     * Return complex object definition corresponding to the specified object type. For instance
     * a document in docbase is the top object type entry, it can reference some other complex subobjects like a contract
     * or other specific objects.
     *
     * @param strObjectTypeName The docbase object type to find complex object definition.
     * @param sessionManager    Session manager used to get sessions to find information.
     * @param sourceName        The repository source used to search information.
     * @return The complex definition corresponding to the object. If no definition was found null is returned.
     * @throws DfException in case of error while finding information.
     */
    public IComplexObjectMappingDef getComplexMappingDefinition(String strObjectTypeName, IDfSessionManager
            sessionManager, String sourceName) throws DfException {

        IComplexObjectMappingDef res = null;
        IDfSession session = sessionManager.getSession(sourceName);

        try {
            // Using property file or dynamic modules
            IComplexObjectMappingDef complexObjectMappingDef = null;
            boolean useSuperType = false;
            // The walk starts at the requested type and climbs the supertype chain. The nearest
            // type that has a definition wins, and null is returned when no type up to the root
            // has one.
            IDfType type = session.getType(strObjectTypeName);
            while (type != null) {
                complexObjectMappingDef = loadComplexMappingDefinition(type.getName(), sessionManager, sourceName);
                if (complexObjectMappingDef != null) {
                    // A definition found on a supertype is wrapped with the originally requested
                    // type name. A definition found on the requested type itself is returned as
                    // is.
                    if (useSuperType) {
                        res = new FilteredComplexObjectMappingDef(complexObjectMappingDef, strObjectTypeName);
                    } else {
                        res = complexObjectMappingDef;
                    }
                    break;
                }
                useSuperType = true;
                // Each supertype is looked up with the full dynamic, property-file and module
                // order again. Deep hierarchies without any mapping therefore repeat the lookup
                // once per level.
                type = type.getSuperType();
            }

        } finally {
            // Session must be released.
            sessionManager.release(session);
        }
        // The session was released in the finally block, even when a lookup threw.
        return res;
    }

    /**
     * Method used by getComplexMappingDefinition() to load mapping from dynamically added ones, property
     * ones and finally from existing modules.
     */
    private IComplexObjectMappingDef loadComplexMappingDefinition(String strObjectTypeName, IDfSessionManager
            sessionManager, String sourceName) throws DfException {
        IComplexObjectMappingDef res = null;

        // Is there any definition defined at runtime?
        if ((m_dynamicComplexObjectMapping != null) && (m_dynamicComplexObjectMapping.containsKey(strObjectTypeName))) {
            if (DfLogger.isDebugEnabled(ComplexMappingDefinitionManager.class)) {
                DfLogger.debug(ComplexMappingDefinitionManager.class, "Mapping definition for " +
                        strObjectTypeName + " is loaded from cache.", null, null);
            }
            res = m_dynamicComplexObjectMapping.get(strObjectTypeName);
        } else {
            // Is a property file used?
            InputStream scoPropertiesStream = getSCOPropertyStream();
            // When sco.properties exists, it is the only other source. Modules in the repository
            // are not searched, even if the file has no entry for the type.
            if (scoPropertiesStream != null) {
                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "Mapping definition for " +
                            strObjectTypeName + " is loaded from property file.", null, null);
                }
                try {
                    res = getComplexMappingDefinitionFromProperties(strObjectTypeName, scoPropertiesStream);
                } finally {
                    try {
                        scoPropertiesStream.close();
                    } catch (IOException e) {
                        DfLogger.debug(this, "Can't close the complex object mapping property file.", null, e);
                    }
                }
            } else {
                // No property file used, modules are used
                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "Mapping definition for " +
                            strObjectTypeName + " is loaded from docbase.", null, null);
                }
                res = getComplexMappingDefinitionFromDocbase(sessionManager, sourceName, strObjectTypeName);
            }

            if (DfLogger.isDebugEnabled(this)) {
                if (res == null) {
                    DfLogger.debug(this, "No SCO mapping for " + strObjectTypeName, null, null);
                } else {
                    DfLogger.debug(this, "SCO Mapping found for " + strObjectTypeName, null, null);
                }
            }
        }

        return res;
    }

    /**
     * Adds specified definition for specified type. If a definition already exists for the specified type it will be
     * replaced by the new one.
     *
     * @param objectType                The object type to use to set up complex object definition.
     * @param complexObjectMappingDef   The definition associated to the object type.
     */
    public void addComplexObjectMappingDef(String objectType, IComplexObjectMappingDef complexObjectMappingDef) {
        // The map is created lazily on the first addition, which is why every reader checks it for
        // null first.
        if (m_dynamicComplexObjectMapping == null) {
            m_dynamicComplexObjectMapping = new HashMap<String, IComplexObjectMappingDef>();
        }
        // A later call for the same type replaces the earlier definition.
        m_dynamicComplexObjectMapping.put(objectType, complexObjectMappingDef);
    }

    /**
     * Removes complex object mapping for specified object type. If no definition was defined does nothing (no exception
     * is thrown).
     *
     * @param objectType The object type to use to set up complex object definition.
     */
    public void removeComplexObjectMapping(String objectType) {
        if (m_dynamicComplexObjectMapping != null) {
            m_dynamicComplexObjectMapping.remove(objectType);
        }
    }

    /**
     * This method is used to get property file used to load complex mapping definition. It must be located in the
     * root of the context class path.
     *
     * @return The stream on the properties file or null if the properties file is not found.
     */
    private InputStream getSCOPropertyStream() {
        // The file is resolved against the current thread's context class loader, not this class's
        // loader. Which file is seen can therefore differ between threads or applications.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (DfLogger.isDebugEnabled(ComplexMappingDefinitionManager.class)) {
            // The resource is resolved a second time here only to log its location. The returned
            // stream comes from the separate lookup below.
            URL ressourceURL = loader.getResource(SCO_PROPERTIES);
            if (ressourceURL != null) {
                DfLogger.debug(ComplexMappingDefinitionManager.class, "Complex object mapping property file found in the " +
                        "following location:" + ressourceURL.getPath(), null, null);
            } else {
                DfLogger.debug(ComplexMappingDefinitionManager.class, "No complex object mapping property file " +
                        "found modules will be used to locate mappings.", null, null);
            }
        }

        // This returns null when no sco.properties is on the class path, which makes the caller
        // fall back to modules.
        return loader.getResourceAsStream(SCO_PROPERTIES);
    }

    /**
     * Tries to get mapping definition information from specified property stream according to the specified
     * complex object type to find the entry.
     * Property file format is as follow:
     * complextype[0] = CortexComplexType
     * complextype.dqlmapping[0] = CortexComplexType.dql
     * complextype.ftmapping[0] = CortexComplexType.ftql
     * complextype[1] = CustomComplexType
     * complextype.dqlmapping[1] = CustomComplexType.dql
     * complextype.ftmapping[1] = CustomComplexType.ftql
     * <p/>
     * Each definition is composed of several informations:
     * complextype[index] = [object type] indicates the complex object type.
     * complextype.dqlmapping[index] = [file] indicates the file holding dql mapping.
     * complextype.ftmapping[index] = [file] indicates the file holding full text mapping.
     *
     * @param strObjectTypeName  The complex type to get the definition for.
     * @param scoPropertiesStream Property file stream.
     * @return A suitable complex mapping definition for specified complex type or null.
     */
    private IComplexObjectMappingDef getComplexMappingDefinitionFromProperties(String strObjectTypeName, InputStream
            scoPropertiesStream) {

        IComplexObjectMappingDef res = null;
        try {
            final Properties scoProperties = new Properties();
            scoProperties.load(scoPropertiesStream);

            int index = 0;
            // Indices are scanned from 0 upward and stop at the first missing complextype[n].
            // Entries must therefore be numbered without gaps. For example, with [0], [1] and [3]
            // defined, [3] is never read.
            String complexType = scoProperties.getProperty(COMPLEX_TYPES_PROPERTY + "[" + index + "]");
            while (complexType != null) {
                // Matching is exact and case-sensitive against the type name taken from the
                // repository.
                if (strObjectTypeName.equals(complexType)) {
                    //We have found the good complex type index.
                    String dqlFilePath = scoProperties.getProperty(COMPLEX_TYPES_PROPERTY + ".dqlmapping"
                            + "[" + index + "]");
                    String ftFilePath = scoProperties.getProperty(COMPLEX_TYPES_PROPERTY + ".ftmapping"
                            + "[" + index + "]");
                    if (DfLogger.isDebugEnabled(ComplexMappingDefinitionManager.class)) {
                        DfLogger.debug(ComplexMappingDefinitionManager.class, "File:" + dqlFilePath + " will be used as " +
                                "mapping for " + complexType + " type", null, null);
                        DfLogger.debug(ComplexMappingDefinitionManager.class, "File:" + ftFilePath + " will be used " +
                                "as full text mapping for " + complexType + " type.", null, null);
                    }
                    try {
                        res = new ComplexObjectMappingDefImpl(dqlFilePath, ftFilePath, complexType);
                        // The first index whose mapping files can be opened wins. If the files of
                        // a matching entry are not found, the error is logged and scanning
                        // continues. A later duplicate entry for the same type can then still be
                        // used.
                        break;
                    } catch (FileNotFoundException e) {
                        DfLogger.error(ComplexMappingDefinitionManager.class, "Can't find complex object mapping definitions " +
                                "files defined in property file.", null, e);
                    }
                }

                // Try to find next entry.
                index++;
                // The lookup moves to the next consecutive index.
                complexType = scoProperties.getProperty(COMPLEX_TYPES_PROPERTY + "[" + index + "]");
            }

        } catch (IOException e) {
            // The property file can't be used; the error is logged and null is returned.
            DfLogger.error(ComplexMappingDefinitionManager.class, "The Search complex object properties file " +
                    "is incorrect.", null, e);
        }
        // This is null when the type is not listed, when none of its entries could be built, or
        // when the file could not be read.
        return res;
    }

    /**
     * Gets the mapping definition for specified object in specified docbase. The definition is searched from modules.
     *
     * @param sessionManager     The session manager to use to find objects.
     * @param sourceName         The docbase to search modules in.
     * @param strObjectTypeName The type name to find definition for.
     * @return The corresponding definition or null if none is found.
     * @throws DfException in case of error while loading modules of the docbase.
     */
    private IComplexObjectMappingDef getComplexMappingDefinitionFromDocbase(IDfSessionManager sessionManager, String
            sourceName, String strObjectTypeName) throws DfException {
        IComplexObjectMappingDef res = null;

        List mappingDefinitionModulesNames = getMappingDefinitionModulesNames(sessionManager, sourceName);
        // Modules are instantiated one by one, in query result order, until one reports the
        // requested type. The first match wins if several modules map the same type.
        for (Iterator iterator = mappingDefinitionModulesNames.iterator(); iterator.hasNext(); ) {
            String mappingModuleName = (String) iterator.next();
            IComplexObjectMappingDef complexObjectMappingDef = getMappingModule(mappingModuleName, sessionManager,
                    sourceName);
            // This compares the type name reported by the module itself, not the module's name.
            if (complexObjectMappingDef.getObjectTypeName().equals(strObjectTypeName)) {
                res = complexObjectMappingDef;
                break;
            }
        }
        return res;
    }

    /**
     * Gets the complex object mapping definition specified by module name from source.
     *
     * @param moduleName     The name of the module to use.
     * @param sessionManager The session manager to use to find modules.
     * @param sourceName     The name of the docbase to search module in.
     * @return The found complex definition module.
     * @throws DfException in case of error while trying to load module.
     */
    private IComplexObjectMappingDef getMappingModule(String moduleName, IDfSessionManager sessionManager, String
            sourceName) throws DfException {
        IComplexObjectMappingDef res;
        IDfClientX clientx = new DfClientX();
        IDfClient client = clientx.getLocalClient();
        if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "Load SCO mapping modules " + moduleName +
                    " from Docbase " + sourceName, null, null);
        }

        // The module returned for the name is cast directly. A module that does not implement
        // IComplexObjectMappingDef fails here with a ClassCastException.
        res = (IComplexObjectMappingDef) client.newModule(sourceName, moduleName, sessionManager);
        return res;
    }

    /**
     * Returns modules referencing an object implementing IComplexObjectMappingDef in specified docbase.
     *
     * @param sessionManager The session manager to use to find object in docbase.
     * @param sourceName     The name of the docbase to find object in.
     * @return The list of names of modules holding mapping definitions never null but an empty list if nothing found.
     * @throws DfException in case of error while trying to find module objects.
     */
    private List<String> getMappingDefinitionModulesNames(IDfSessionManager sessionManager, String sourceName) throws
            DfException {
        IDfSession session = null;
        IDfCollection resultsCollection = null;
        IDfQuery dfQuery = null;
        List<String> returnList;
        try {
            session = sessionManager.getSession(sourceName);

            final StringBuilder queryStatement = new StringBuilder();
            // The query selects modules whose repeating a_interfaces attribute contains this
            // interface's class name, which is why "any" is used. Only modules in /System/Modules
            // or any of its subfolders are matched.
            queryStatement.append("SELECT ").append(DfDocbaseConstants.OBJECT_NAME).append(" FROM ").append
                    (DfDocbaseConstants.DMC_MODULE).append(" WHERE any a_interfaces='").append(IComplexObjectMappingDef
                    .class.getName()).append("'").append(" and folder('").append("/System/Modules").append(
                    "',descend)");

            dfQuery = new DfQuery();
            dfQuery.setDQL(queryStatement.toString());
            if (DfLogger.isDebugEnabled(this)) {
                DfLogger.debug(this, "Find all SCO mapping modules from Docbase " + sourceName + " using query:" +
                        queryStatement.toString(), null, null);
            }

            resultsCollection = dfQuery.execute(session, 1003);

            // The capacity of 5 is only an initial size. The list grows as needed.
            returnList = new ArrayList<String>(5);

            while (resultsCollection.next()) {
                final String moduleName = resultsCollection.getString(DfDocbaseConstants.OBJECT_NAME);
                returnList.add(moduleName);
                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "Found SCO mapping module:" + moduleName, null, null);
                }
            }

            if (DfLogger.isDebugEnabled(this)) {
                DfLogger.debug(this, "Found " + returnList.size() + " SCO mapping modules from Docbase " + sourceName, null, null);
            }
        } catch (DfException e) {
            //Debug level because this exception is normal under 5.3 docbase versions.
            DfLogger.debug(this, "Error in query that tries to get complex objects definition modules. This exception normally occurs " +
                    "on docbase under 5.3 version as a required type dmc_module doesn't exist.", null, e);
            // The query failure is swallowed, and an empty list is returned so that the caller
            // finds no module definition.
            returnList = new ArrayList<String>();
        } finally {
            // The collection and the session are closed only if they were obtained, since
            // getSession or execute may throw first.
            if (resultsCollection != null) {
                resultsCollection.close();
            }
            if (session != null) {
                sessionManager.release(session);
            }
        }
        return returnList;
    }
}
