/*
 * Resolves module descriptors for one repository from three sources: the class cache, a DQL query
 * over dmc_module objects under /System/Modules, and the client's file-based DBOR. A single lookup
 * tries the cache, then the repository query, then the DBOR, and requires exactly one match.
 * Listing merges DBOR and repository results into a set, and uses cached descriptors when the
 * query throws. A static development registry, loaded once from a system-property file, can
 * replace the class that a returned descriptor names.
 */
package com.seldevia.fc.bof.registry;

import com.seldevia.fc.bof.cache.DfClassCacheManager;
import com.seldevia.fc.bof.common.DfBusinessObjectCategory;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfDbor;
import com.seldevia.fc.client.IDfDborEntry;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfModuleCategory;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.client.IDfModuleFilter;
import com.seldevia.fc.client.IDfModuleRegistry;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public abstract class DfDocbaseModuleRegistry implements IDfModuleRegistry {
	
    /**
     * May be null; queryDocbase then returns null without throwing, so lookups fall through to the
     * DBOR and listings contain DBOR entries only, with no cache fallback.
     */
    protected IDfSession m_session;
    protected String m_docbaseName;
    
    //Development mode
    private static DevelopmentRegistry s_developmentRegistry = null;

    protected DfDocbaseModuleRegistry(final IDfSession session, final String docbaseName) {
    	m_session = session;
    	m_docbaseName = docbaseName;
    }

    public IDfEnumeration list(IDfModuleFilter filter) throws DfException {
        // A null category keeps both service-based and type-based entries, and true allows the
        // cache fallback if the repository query throws.
        return buildList(null, filter, true);
    }

    /**
     * Returns exactly one descriptor or throws; the cache probe keys on name and repository name
     * only, so a cache hit is returned whatever the requested category.
     */
    protected IDfModuleDescriptor lookup(DfBusinessObjectCategory category, String name) throws DfException {
        Vector returnList = null;

        // First check the cache.
        IDfModuleDescriptor metaData = DfClassCacheManager.getInstance().isPresent(
                new DfModuleMetadata(name, m_docbaseName, null));

        if (metaData != null) {
            return processDevelopmentMode(category, metaData);
        }
 
        // Then query the Docbase.
        try {
	        // A query failure is only logged at debug level; returnList stays null, so the DBOR
	        // file is consulted next.
	        returnList = queryDocbase(category, name, null);
        } catch (final DfException ignore) {
        	String[] parmas = new String[] {name};
            DfLogger.debug(this, "Cannot find module registration ({0}) in Docbase trying file based DBOR", parmas,ignore );
        } 
        
     // Then look up the DBOR file. 
        if ( returnList == null || returnList.size() == 0 ){
            returnList = getListFromSimpleDbor(category, name, null);
        }
        String params[] = {name,m_docbaseName};
        // getListFromSimpleDbor never returns null, so returnList is non-null here; for example
        // two dmc_module objects with the same name in different subfolders of /System/Modules
        // give a size of 2 and the multiple-registration error.
        if (returnList.size() == 0) {
            DfLogger.debug(this, "DFC_BOF_CANNOT_FIND_OBJECT", params,null);
            throw new DfException("DFC_BOF_CANNOT_FIND_OBJECT", params,null);
        } else if (returnList.size() > 1) {
            throw new DfException("DFC_BOF_MULTIPLE_REGISTRATION",params);
        }

        metaData = (IDfModuleDescriptor) returnList.get(0);
        return processDevelopmentMode(category, metaData);
    }
    
    private IDfModuleDescriptor processDevelopmentMode(DfBusinessObjectCategory category, IDfModuleDescriptor metaData) {
        String className = null;

        // A null category is treated as SBO, both for the override lookup and for the replacement
        // descriptor's category.
        if (category == null) {
            category = DfBusinessObjectCategory.SBO;
        }
        if (s_developmentRegistry != null) {
            className = getClassFromDevelopmentRegistry(category, metaData.getObjectName());
        }

        if (className != null) {
            // replace the descriptor with one using the class from the development registry
            final String moduleName = metaData.getObjectName();
            // The replacement keeps only the name, version and overriding class; the object id,
            // interfaces and dependency names are dropped and the last flag is false.
            metaData = new DfModuleMetadata(moduleName, null, m_docbaseName, metaData.getVersion(), className, null, null, category, false);
        }

        return metaData;
    }

    protected IDfEnumeration buildList(DfBusinessObjectCategory category, IDfModuleFilter filter, boolean fallbackToCache) throws DfException {
        // The HashSet removes entries that compare equal across the two sources; enumeration order
        // is therefore unspecified.
        Set returnList = new HashSet();

        // Read outside the try, so a DBOR failure propagates to the caller instead of triggering
        // the cache fallback.
        Vector fileBasedList = getListFromSimpleDbor(category, null, filter);
        returnList.addAll(fileBasedList);
        
        // Then add the modules registered in the Docbase, falling back to the cache if the query fails.
        try {
            List listDocbase = queryDocbase(category, null, filter);
            if (listDocbase != null) {
	            returnList.addAll(listDocbase);
            }
        } catch (final DfException e) {
        	// The cache is consulted only when the query throws; a null session returns null and
        	// skips it.
        	if (fallbackToCache) {
	            List cachedList = getListFromCache(category);
	            returnList.addAll(cachedList);
        	}
        } 
     
        return new DfEnumeration(Collections.enumeration(returnList));
    }

    private Vector getListFromSimpleDbor(final DfBusinessObjectCategory type, final String name, final IDfModuleFilter filter) throws DfException {
        final Vector returnList = new Vector();
        IDfClient client = new DfClient();
        final IDfDbor dbor = client.getDbor();
        for (final IDfEnumeration entries = dbor.getAll(); entries.hasMoreElements();) {
            final IDfDborEntry entry = (IDfDborEntry) entries.nextElement();
            // Need to filter out the objects w/o matching category.
            if (type != null && (type != DfBusinessObjectCategory.SBO || !entry.isServiceBased()) && (type != DfBusinessObjectCategory.TBO || entry.isServiceBased())) {
                continue;
            }
            // The entry's category comes from isServiceBased, not from the requested type, which
            // may be null.
            final DfBusinessObjectCategory dborEntryCat = entry.isServiceBased() ? DfBusinessObjectCategory.SBO : DfBusinessObjectCategory.TBO;
            final IDfModuleDescriptor metaData = new DfModuleMetadata(entry.getName(), null, m_docbaseName, entry.getVersion(), entry.getJavaClass(), null, null,
                    dborEntryCat, false);

            // need to filter the names and filter iff they have been set.
            if (name != null && !metaData.getObjectName().equals(name) || filter != null && !filter.accept(metaData)) {
                continue;
            }

            returnList.add(metaData);
        }
        return returnList;
    }

    static {
        //
        // Read the developement properties file (if there is one) and set up
        // the developement registry.
        //
		String developmentRegistryFile = System.getProperty("dfc.development.bof.registry_file");
        // The property is read once at class load; without it, or if the file is absent or fails
        // to load, s_developmentRegistry stays null and no overrides apply.
        if (developmentRegistryFile != null) {
            File file = new File(developmentRegistryFile);
            try {
                if (file.exists() && file.isFile()) {
                    s_developmentRegistry = new DevelopmentRegistry(file);
                } else {
                    DfLogger.warn(DfDocbaseModuleRegistry.class, "BOF Development Mode: can not find registry file {0}", new String[] { developmentRegistryFile }, null);
                }
            } catch (final DfCriticalException e) {
                DfLogger.warn(DfDocbaseModuleRegistry.class, "Error during initialization of BOF Development mode", null, e);
            }
        }
        // Enabled development mode is announced at warn level so it shows in normal logs.
        if (s_developmentRegistry != null) {
            DfLogger.warn(DfDocbaseModuleRegistry.class, "******* BOF Development Mode is enabled *******", null, null);
        }
    }

    /**
     * Called only after checking that s_developmentRegistry is non-null; a null result means no
     * override.
     */
    private String getClassFromDevelopmentRegistry(DfBusinessObjectCategory category, String name) {
        return s_developmentRegistry.lookup(category, name);
    }

    private Vector queryDocbase(DfBusinessObjectCategory category, String name, IDfModuleFilter filter) throws DfException {
        
        // Null rather than an empty Vector, so callers distinguish "no session" from "no matches".
        if (m_session == null) {
            return null;
        }

        IDfCollection col = null;
        final Vector returnList = new Vector();

        try {
            final IDfQuery query = new DfQuery();
            // With both arguments the DQL becomes "where a_module_type='<category>'  and
            // object_name='<name>'  and folder('/System/Modules',descend)"; with neither it is
            // just "where folder(...)", and the name is trimmed before matching.
            final StringBuffer queryString = new StringBuffer("select r_object_id from dmc_module");
            queryString.append(" where ");
            if (category != null) {
                queryString.append("a_module_type='");
                queryString.append(category.getName());
                queryString.append("' ");
            }
            if (category != null && name != null) {
                queryString.append(" and ");
            }

            if (name != null) {
                queryString.append("object_name='");
                // quotes are doubled so the name stays inside the DQL string literal
                queryString.append(name.trim().replace("'", "''"));
                queryString.append("' ");
            }
            if (category != null || name != null) {
                queryString.append(" and ");
            }
            queryString.append("folder('/System/Modules',descend)");
            query.setDQL(queryString.toString());
            // Each row's id is later fetched as a full object, so the query selects only
            // r_object_id.
            col = query.execute(m_session, DfQuery.DF_READ_QUERY);

            while (col.next()) {
                // Every row costs a separate getObject round trip, and the filter runs only after
                // the descriptor is built.
                final IDfModuleDescriptor metaData = constructRemoteMetaDataObject(col.getId("r_object_id"));
                if (filter != null && !filter.accept(metaData)) {
                    continue;
                }
                returnList.add(metaData);
            }
        } finally {
            // Runs even when the query or descriptor construction throws; a close failure is
            // logged so it does not replace the original exception.
            if (col != null) {
                try {
                    col.close();
                } catch (final DfException ignore) {
                	// failing to close the collection is only logged
                	DfLogger.info(this, "DFC_BOF_IO_EXCEPTION", null, ignore);
                }
            }
        }

        return returnList;
    }

    private List getListFromCache(DfBusinessObjectCategory type) throws DfException {
        final List list = new ArrayList();
        IDfModuleCategory[] types = null;
        // A null type leaves types null, which is passed as-is to retrieve cached objects of every
        // category for this repository.
        if (type != null) {
            types = new IDfModuleCategory[] { type };
        }
        final Collection items = Arrays.asList(DfClassCacheManager.getInstance().retrieveAllCachedObjects(new String[] { m_docbaseName }, types));
        list.addAll(items);
        return list;
    }

    private IDfModuleDescriptor constructRemoteMetaDataObject(IDfId folderId) throws DfException {
        final List interfaces = new ArrayList();
        // The id comes from the dmc_module query, so the object read here is the module itself,
        // whatever the parameter name.
        final IDfSysObject bofFolder = (IDfSysObject) m_session.getObject(folderId);

        // Repeating attribute values are copied in index order; zero values give an empty list.
        for (int i = 0; i < bofFolder.getValueCount("a_interfaces"); i++) {
            interfaces.add(bofFolder.getRepeatingString("a_interfaces", i));
        }
        final List depNames = new ArrayList();
        for (int i = 0; i < bofFolder.getValueCount("req_module_names"); i++) {
            depNames.add(bofFolder.getRepeatingString("req_module_names", i));
        }
        // The category is parsed from the a_module_type string, and the last flag is true where
        // DBOR and development descriptors pass false.
        return new DfModuleMetadata(bofFolder.getObjectName(), bofFolder.getObjectId(), m_docbaseName, bofFolder.getString("r_version_label"), bofFolder
                .getString("primary_class"), interfaces, depNames, DfBusinessObjectCategory.get(bofFolder.getString("a_module_type")), true);
    }

}
