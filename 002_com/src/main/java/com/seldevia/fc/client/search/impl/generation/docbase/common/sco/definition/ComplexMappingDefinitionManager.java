/*
 * Finds the search mapping definition for an object type by walking up the type's supertype chain.
 * For each type in the chain it checks an in-memory map, then a classpath resource named
 * sco.properties, then mapping modules stored in the repository. A match found on a supertype is
 * wrapped in FilteredComplexObjectMappingDef, which carries the requested type name. The in-memory
 * map is filled only through addComplexObjectMappingDef, and results read from the properties file
 * or the repository are never stored in it. Sessions taken from the session manager are released
 * in finally blocks.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.search.IExtendedObjectMappingDefinition;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.FileConfigurationConstants;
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
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ComplexMappingDefinitionManager
{
    /**
     * Keyed by type name, holding either a mapping definition or the EMPTY_MAPPING marker. It
     * stays null until the first addComplexObjectMappingDef call, so every reader checks for null
     * first.
     */
    private Map<String, Object> m_dynamicComplexObjectMapping;
    private static ComplexMappingDefinitionManager s_singleton = null;
    /**
     * Compared by reference in loadComplexMappingDefinition. Storing it for a type makes that type
     * report no mapping without reading the file or the repository, so the hierarchy walk goes on
     * to the supertype.
     */
    public static final Object EMPTY_MAPPING = "Empty mapping to be used for tests";

    public ComplexMappingDefinitionManager()
    {
        this.m_dynamicComplexObjectMapping = null;
    }

    /**
     * Creates the shared instance on first call; synchronization ensures concurrent first calls
     * see one instance. The constructor is public, so separately built instances each keep their
     * own map.
     */
    public static synchronized ComplexMappingDefinitionManager getInstance() {
        if (s_singleton == null) {
            s_singleton = new ComplexMappingDefinitionManager();
        }
        return s_singleton;
    }

    /**
     * Returns null when no type in the chain has a mapping, including when getType yields null and
     * the loop never runs. For example, if my_doc has no mapping but its supertype dm_document
     * does, the second pass returns a filtered wrapper holding "my_doc".
     */
    public IExtendedObjectMappingDefinition getComplexMappingDefinition(String strObjectTypeName, IDfSessionManager sessionManager, String sourceName)
            throws DfException
    {
        IExtendedObjectMappingDefinition mappingDefinition = null;
        // This session is held for the whole walk, while the repository lookup below may take and
        // release its own session from the same manager.
        IDfSession session = sessionManager.getSession(sourceName);
        try {
            IDfType type = session.getType(strObjectTypeName);
            boolean isSuperType = false;
            // Walk up the type hierarchy until a mapping is found
            while (type != null) {
                mappingDefinition = loadComplexMappingDefinition(type.getName(), sessionManager, sourceName);

                if (mappingDefinition != null) {
                    // isSuperType is false only on the first pass, so a mapping for the requested
                    // type itself is returned unwrapped.
                    if (isSuperType) {
                        return new FilteredComplexObjectMappingDef(mappingDefinition, strObjectTypeName);
                    }

                    return mappingDefinition;
                }

                isSuperType = true;
                type = type.getSuperType();
            }
        }
        finally {
            // Released even when a lookup throws DfException.
            sessionManager.release(session); }
        return mappingDefinition;
    }

    private IExtendedObjectMappingDefinition loadComplexMappingDefinition(String strObjectTypeName, IDfSessionManager sessionManager, String sourceName)
            throws DfException
    {
        // containsKey is used rather than a null check on get, so any cached entry stops the
        // lookup here. An entry with a null value also returns null through the cast below.
        if ((this.m_dynamicComplexObjectMapping != null) && (this.m_dynamicComplexObjectMapping.containsKey(strObjectTypeName))) {
            if (DfLogger.isDebugEnabled(ComplexMappingDefinitionManager.class)) {
                DfLogger.debug(ComplexMappingDefinitionManager.class, "Mapping definition for " + strObjectTypeName + " is loaded from cache.", null, null);
            }

            Object res = this.m_dynamicComplexObjectMapping.get(strObjectTypeName);
            if (res == EMPTY_MAPPING) {
                return null;
            }
            return (IExtendedObjectMappingDefinition)res;
        }
        IExtendedObjectMappingDefinition res;
        // When the resource exists, the repository is not consulted at all, even if the file has
        // no entry for this type. The file is reopened and reparsed on each call, once per type in
        // the hierarchy.
        InputStream scoPropertiesStream = getSCOPropertyStream();
        if (scoPropertiesStream != null) {
            if (DfLogger.isDebugEnabled(this)) {
                DfLogger.debug(this, "Mapping definition for " + strObjectTypeName + " is loaded from property file.", null, null);
            }

            try {
                res = getComplexMappingDefinitionFromProperties(strObjectTypeName, scoPropertiesStream);
            }
            finally {
                try {
                    // Closed in finally so the stream is released whether or not parsing returned
                    // a mapping.
                    scoPropertiesStream.close();
                }
                catch (IOException e) {
                    DfLogger.debug(this, "Could not close the complex object mapping property file.", null, e);
                }
            }
        }
        else {
            if (DfLogger.isDebugEnabled(this)) {
                DfLogger.debug(this, "Mapping definition for " + strObjectTypeName + " is loaded from docbase.", null, null);
            }

            res = getComplexMappingDefinitionFromDocbase(sessionManager, sourceName, strObjectTypeName);
        }
        if (DfLogger.isDebugEnabled(this)) {
            if (res == null)
                DfLogger.debug(this, "No SCO mapping for " + strObjectTypeName, null, null);
            else {
                DfLogger.debug(this, "SCO Mapping found for " + strObjectTypeName, null, null);
            }
        }
        return res;
    }

    /**
     * The value is typed Object so that EMPTY_MAPPING can be stored. A duplicate key replaces the
     * earlier value. Any other object that is not a mapping definition fails with
     * ClassCastException when it is looked up.
     */
    public void addComplexObjectMappingDef(String objectType, Object complexObjectMappingDef)
    {
        if (this.m_dynamicComplexObjectMapping == null) {
            this.m_dynamicComplexObjectMapping = new HashMap();
        }

        this.m_dynamicComplexObjectMapping.put(objectType, complexObjectMappingDef);
    }

    /**
     * Does nothing if no mapping was ever added.
     */
    public void removeComplexObjectMapping(String objectType)
    {
        if (this.m_dynamicComplexObjectMapping != null)
            this.m_dynamicComplexObjectMapping.remove(objectType);
    }

    private InputStream getSCOPropertyStream()
    {
        // Uses the calling thread's context class loader, so which sco.properties is found depends
        // on that thread.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();

        if (DfLogger.isDebugEnabled(ComplexMappingDefinitionManager.class)) {
            // The URL is looked up only for the debug message; the stream used for loading is
            // opened separately below.
            URL ressourceURL = loader.getResource("sco.properties");
            if (ressourceURL != null) {
                DfLogger.debug(ComplexMappingDefinitionManager.class, "Complex object mapping property file found in the following location:" + ressourceURL.getPath(), null, null);
            }
            else
            {
                DfLogger.debug(ComplexMappingDefinitionManager.class, "No complex object mapping property file found modules will be used to locate mappings.", null, null);
            }

        }

        // Returns null when the resource is absent, which sends the caller to the repository
        // lookup.
        return loader.getResourceAsStream("sco.properties");
    }

    private IExtendedObjectMappingDefinition getComplexMappingDefinitionFromProperties(String strObjectTypeName, InputStream scoPropertiesStream)
    {
        try
        {
            Properties scoProperties = new Properties();
            // An IOException from loading is caught at the bottom and turns into a null result.
            scoProperties.load(scoPropertiesStream);

            int index = 0;
            // Reads complextype[0], complextype[1] and so on, stopping at the first missing index.
            // With entries at 0, 1 and 3, entry 3 is never read.
            for (String complexType = scoProperties.getProperty("complextype[" + index + "]"); complexType != null; complexType = scoProperties.getProperty("complextype[" + ++index + "]"))
            {
                // The first index whose type name matches exactly and whose files open
                // successfully wins.
                if (!strObjectTypeName.equals(complexType)) {
                    continue;
                }
                // The file path properties are looked up with the same index as the matching
                // complextype entry.
                String dqlFilePath = scoProperties.getProperty(FileConfigurationConstants.getPropertyName(index, "dqlmapping"));
                String ftFilePath = scoProperties.getProperty(FileConfigurationConstants.getPropertyName(index, "ftmapping"));

                if (DfLogger.isDebugEnabled(ComplexMappingDefinitionManager.class)) {
                    DfLogger.debug(ComplexMappingDefinitionManager.class, "File:" + dqlFilePath + " will be used as mapping for " + complexType + " type", null, null);

                    DfLogger.debug(ComplexMappingDefinitionManager.class, "File:" + ftFilePath + " will be used as full text mapping for " + complexType + " type.", null, null);
                }

                try {
                    return new ComplexObjectMappingDefImpl(dqlFilePath, ftFilePath, complexType);
                }
                catch (FileNotFoundException e) {
                    DfLogger.error(ComplexMappingDefinitionManager.class, "Can't find complex object mapping definitions files defined in property file.", null, e);
                }
            }
        }
        catch (IOException e)
        {
            DfLogger.error(ComplexMappingDefinitionManager.class, "The Search complex object properties file is incorrect.", null, e);
        }

        return null;
    }

    private IExtendedObjectMappingDefinition getComplexMappingDefinitionFromDocbase(IDfSessionManager sessionManager, String sourceName, String strObjectTypeName)
            throws DfException
    {
        // An empty list, including one returned after a query failure, makes this method return
        // null.
        List<String> definitionFiles = getMappingDefinitionModulesNames(sessionManager, sourceName);

        for (String mappingModuleName : definitionFiles) {
            // Modules are loaded one by one in query result order until one reports the requested
            // type, so with several matching modules the first returned wins.
            IExtendedObjectMappingDefinition extendedObjectMappingDefinition = getMappingModule(mappingModuleName, sessionManager, sourceName);

            // The module's own reported type name decides the match, compared exactly with the
            // requested name.
            if (extendedObjectMappingDefinition.getObjectTypeName().equals(strObjectTypeName)) {
                return extendedObjectMappingDefinition;
            }
        }
        return null;
    }

    private IExtendedObjectMappingDefinition getMappingModule(String moduleName, IDfSessionManager sessionManager, String sourceName)
            throws DfException
    {
        IDfClientX clientx = new DfClientX();
        IDfClient client = clientx.getLocalClient();
        if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "Load SCO mapping modules " + moduleName + " from Docbase " + sourceName, null, null);
        }

        // The cast relies on the module found by the query implementing
        // IExtendedObjectMappingDefinition.
        return (IExtendedObjectMappingDefinition)client.newModule(sourceName, moduleName, sessionManager);
    }

    private List<String> getMappingDefinitionModulesNames(IDfSessionManager sessionManager, String sourceName)
            throws DfException
    {
        IDfSession session = null;
        IDfCollection resultsCollection = null;
        try
        {
            session = sessionManager.getSession(sourceName);
            StringBuilder queryBuilder = new StringBuilder();
            queryBuilder.append("SELECT ");
            queryBuilder.append(DfDocbaseConstants.OBJECT_NAME);
            queryBuilder.append(" FROM ");
            queryBuilder.append(DfDocbaseConstants.DMC_MODULE);
            // Matches modules whose repeating a_interfaces attribute contains either interface
            // name. The folder(..., descend) clause limits the search to /System/Modules and its
            // subfolders.
            queryBuilder.append(" WHERE any a_interfaces IN ('");
            queryBuilder.append(IComplexObjectMappingDef.class.getName());
            queryBuilder.append("', '");
            queryBuilder.append(IExtendedObjectMappingDefinition.class.getName());
            queryBuilder.append("') and folder('");
            queryBuilder.append("/System/Modules");
            queryBuilder.append("',descend)");

            IDfQuery dfQuery = new DfQuery();
            String queryStatement = queryBuilder.toString();
            dfQuery.setDQL(queryStatement);
            if (DfLogger.isDebugEnabled(this)) {
                DfLogger.debug(this, "Find all SCO mapping modules from Docbase " + sourceName + " using query:" + queryStatement, null, null);
            }

            resultsCollection = dfQuery.execute(session, 1003);
            List returnList = new ArrayList(5);
            while (resultsCollection.next()) {
                // Only module names are collected here; each module is instantiated later by
                // getMappingModule.
                String moduleName = resultsCollection.getString(DfDocbaseConstants.OBJECT_NAME);
                returnList.add(moduleName);
                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "Found SCO mapping module:" + moduleName, null, null);
                }

            }

            if (DfLogger.isDebugEnabled(this)) {
                DfLogger.debug(this, "Found " + returnList.size() + " SCO mapping modules from Docbase " + sourceName, null, null);
            }

            return returnList;
        }
        catch (DfException e)
        {
            // Any DfException from getting the session, running the query or iterating the results
            // is logged at debug level and turned into an empty list, so the caller sees "no
            // mapping" rather than an error.
            DfLogger.debug(this, "Error in query that tries to get complex objects definition modules. This exception normally occurs on docbase under 5.3 version as a required type dmc_module doesn't exist.", null, e);

            return new ArrayList();
        } finally {
            // The collection is closed before its session is released.
            if (resultsCollection != null) {
                resultsCollection.close();
            }

            if (session != null)
                sessionManager.release(session);
        }
    }
}
