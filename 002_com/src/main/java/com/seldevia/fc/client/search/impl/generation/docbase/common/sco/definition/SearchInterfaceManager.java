package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.xml.IComplexObjectMappingWrapper;
import com.seldevia.fc.common.DfException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resolves and caches, per source name, whether an object type has a complex object mapping. Each
 * type is looked up through the factory at most once per source, and later calls are answered from
 * the caches.
 */
public class SearchInterfaceManager
{

    /** singleton */
    private static SearchInterfaceManager s_singleInstance;

    /**
     * Singleton. Return the instance of the manager.
     */
    public static SearchInterfaceManager getInstance()
    {
        if (s_singleInstance == null)
        {
            s_singleInstance = new SearchInterfaceManager();
        }
        return s_singleInstance;
    }


    /** Singleton. */
    private SearchInterfaceManager()
    {
        m_setOfNonComplexTypePerDocbase = new HashMap<String, List<String>>();
        m_setOfComplexTypeDefinitionPerDocbase = new HashMap<String, Map<String, IComplexObjectMappingWrapper>>();
    }

    /**
     * Returns an object used to perform some actions for a type passed in parameter. If the type doesn't implement
     * any interface managed by Documentum internals then it will return null.
     *
     * @param objectType The object name (object type or object id). This parameter must not be null.
     * @param sessionManager the session manager of the session.
     * @param sourceName the name of the source used to get the search interface for the current object type.
     * @return the object that will be used to perform some manipulation on the type passed in parameter.
     * @throws DfException
     */
    public ISearchInterface getInterface(String objectType, IDfSessionManager sessionManager, String sourceName)
            throws DfException
    {
        // Stays null when the type is not complex on this source, or when the wrapper itself
        // returns null.
        ISearchInterface searchInterface = null;
        IComplexObjectMappingWrapper complexObjectMappingWrapper = getMapping(objectType, sessionManager, sourceName);
        if (complexObjectMappingWrapper != null)
        {
            searchInterface = complexObjectMappingWrapper.getSearchInterface(objectType);
        }
        return searchInterface;
    }

    /**
     * The goal of this method is to empty all the caches in order to recompute everything.
     */
    public static void reset()
    {
        // Only drops the reference. The next getInstance call builds a fresh manager with empty
        // caches, but callers still holding the old instance keep its caches.
        s_singleInstance = null;                
    }

    /**
     * Returns an object used to perform some actions for a type passed in parameter. If the type doesn't implement
     * any interface managed by Documentum internals then it will return null.
     *
     * @param strObjectTypeName The object name (object type or object id). This parameter must not be null.
     * @param sessionManager the session manager of the session.
     * @param sourceName the name of the source used to get the search interface for the current object type.
     * @return the object that will be used to perform some manipulation on the type passed in parameter.
     * @throws DfException
     */
    private synchronized IComplexObjectMappingWrapper getMapping(String strObjectTypeName,
                                                                 IDfSessionManager sessionManager,
                                                                 String sourceName) throws DfException
    {
        IComplexObjectMappingWrapper complexObjectMappingWrapper = null;
        if (isAComplexType(strObjectTypeName, sessionManager, sourceName))
        {
            Map<String, IComplexObjectMappingWrapper> setOfComplexTypeDefinition =
                    m_setOfComplexTypeDefinitionPerDocbase.get(sourceName);
            // This holds because isAComplexType only returns true after the source's map exists
            // and contains this type.
            assert setOfComplexTypeDefinition != null : "As " + strObjectTypeName + "is a complex type on the source:" +
                    sourceName + "the setOfComplexTypeDefinition mustn't be null.";
            complexObjectMappingWrapper = setOfComplexTypeDefinition.get(strObjectTypeName);
            
        }
        return complexObjectMappingWrapper;
    }

    /**
     * Checks if a type implements a complex interface.
     *
     * @param strObjectTypeName the name of the type to analyze.
     * @param sessionManager the session manager of the session.
     * @param sourceName the name of the source used to get the search interface for the current object type.
     * @return <code>true</code> if the type implements a complex interface else <code>false</code>.
     * @throws DfException
     */
    private synchronized boolean isAComplexType(String strObjectTypeName,
                                                IDfSessionManager sessionManager,
                                                String sourceName) throws DfException
    {
        boolean isAComplexType = false;

        List<String> setOfNonComplexType = m_setOfNonComplexTypePerDocbase.get(sourceName);

        // The negative cache is checked first, so a type already known as non-complex never
        // reaches the factory again.
        if ((setOfNonComplexType != null) && (setOfNonComplexType.contains(strObjectTypeName)))
        {
            // the object type is not a complex type
            isAComplexType = false;
        }
        else
        {
            Map<String, IComplexObjectMappingWrapper> setOfComplexTypeDefinition =
                    m_setOfComplexTypeDefinitionPerDocbase.get(sourceName);
            // A null map means no complex type has yet been found on this source.
            if ((setOfComplexTypeDefinition != null) && setOfComplexTypeDefinition.containsKey(strObjectTypeName))
            {
                isAComplexType = true;
            }
            else
            {
                // This runs only on a miss in both caches, so each type is recorded once per
                // source and the list holds no duplicates.
                isAComplexType = addComplexTypeIfExists(strObjectTypeName, sessionManager, sourceName);
            }
        }
        return isAComplexType;
    }

    /**
     * Adds the specified type to the the list of complex type if it is a complex one else it adds the type
     * in the list of non-complex types.
     *
     * @param strObjectTypeName the name of the type to add in one of the list if it exists.
     * @param sessionManager the session manager of the session.
     * @param sourceName the name of the source used to get the search interface for the current object type.
     * @return <code>true</code> if the type is a complex else <code>false</code>.
     * @throws DfException
     */
    private synchronized boolean addComplexTypeIfExists(String strObjectTypeName,
                                                        IDfSessionManager sessionManager, String sourceName)
            throws DfException
    {
        boolean bIsComplexType = false;
        IComplexObjectMappingWrapper jaxbComplexObjectMappingWrapper;
        try
        {
            jaxbComplexObjectMappingWrapper = ComplexObjectMappingFactory.createJAXBComplexObjectMappingWrapper(
                    strObjectTypeName, sessionManager, sourceName);
        }
        catch (IOException e)
        {
            // The IOException is wrapped so callers only deal with DfException. Nothing is cached
            // on this path, so the next call for the type tries the factory again.
            throw new DfSearchException(e);
        }
        // A null wrapper is the only signal that the type has no complex mapping, and it is
        // remembered in the negative cache.
        if (jaxbComplexObjectMappingWrapper != null)
        {
            bIsComplexType = true;
            // The per-source map is created lazily on the first complex type found for that
            // source.
            if (!m_setOfComplexTypeDefinitionPerDocbase.containsKey(sourceName))
            {
                m_setOfComplexTypeDefinitionPerDocbase.put(sourceName,
                                                           new HashMap<String, IComplexObjectMappingWrapper>());
            }
            Map<String, IComplexObjectMappingWrapper> setOfComplexTypeDefinition =
                    m_setOfComplexTypeDefinitionPerDocbase.get(sourceName);
            setOfComplexTypeDefinition.put(strObjectTypeName, jaxbComplexObjectMappingWrapper);
        }
        else
        {
            // The same type name is tracked separately for each source name, so it can be complex
            // on one source and not on another.
            if (!m_setOfNonComplexTypePerDocbase.containsKey(sourceName))
            {
                m_setOfNonComplexTypePerDocbase.put(sourceName, new ArrayList<String>());
            }
            m_setOfNonComplexTypePerDocbase.get(sourceName).add(strObjectTypeName);
        }
        return bIsComplexType;
    }

    /**
     * For each docbase, the list of objects(object type, object id) not linked to a complex interface.
     */
    private Map<String, List<String>> m_setOfNonComplexTypePerDocbase;

    /**
     * For each docbase the list of definitions of Object type with complex interface.
     */
    private Map<String, Map<String, IComplexObjectMappingWrapper>> m_setOfComplexTypeDefinitionPerDocbase;




}
