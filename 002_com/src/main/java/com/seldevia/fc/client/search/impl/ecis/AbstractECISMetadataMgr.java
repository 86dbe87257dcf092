/*
 * Answers per-source search metadata questions by fetching a BackendInfo through the subclass hook
 * getBackendInfo and reading or translating its fields. Attribute names coming from the backend
 * are converted from ECIS naming to DFC naming through ECISAttributesMapping. Subclasses supply
 * getBackendInfo, the query and result attribute enumerations, and the source names that hasSource
 * scans. No state is kept here, so each call fetches the backend metadata afresh.
 */
package com.seldevia.fc.client.search.impl.ecis;

import com.seldevia.fc.client.search.DfSearchException;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.StringTokenizer;

import xtrim.data.BackendInfo;

public abstract class AbstractECISMetadataMgr implements ECISMetadataMgr
{
    public AbstractECISMetadataMgr() {}

    /**
     * Every metadata method below calls this hook once per call, and any DfSearchException it
     * throws passes straight to the caller.
     */
    protected abstract BackendInfo getBackendInfo(String source)
        throws DfSearchException;

    public String getDescription(String source)
        throws DfSearchException
    {
        // The source is ignored; every source gets an empty description.
        return "";
    }

    public String getDuplicateKey(String source)
        throws DfSearchException
    {
        BackendInfo backendInfo = getBackendInfo(source);
        String key = backendInfo.getDuplicateKey();
        // A null or empty backend key falls back to the literal "url"; any other key is renamed
        // from ECIS to DFC form.
        if(key != null && key.length() > 0)
            key = ECISAttributesMapping.ecisToDfc(key);
        else
            key = "url";
        return key;
    }

    public String[] getModificationKeys(String source)
        throws DfSearchException
    {
        BackendInfo backendInfo = getBackendInfo(source);
        String modificationKeys[] = backendInfo.getModificationKeyAttributeNames();
        // A null array is returned unchanged; otherwise a new array holds the mapped names in the
        // same order, leaving the backend's array untouched.
        if(modificationKeys != null)
        {
            String dfcKeys[] = new String[modificationKeys.length];
            for(int i = 0; i < modificationKeys.length; i++)
            {
                String ecisKey = modificationKeys[i];
                dfcKeys[i] = ECISAttributesMapping.ecisToDfc(ecisKey);
            }

            modificationKeys = dfcKeys;
        }
        return modificationKeys;
    }

    public boolean isDuplicateSupported(String source)
        throws DfSearchException
    {
        BackendInfo backendInfo = getBackendInfo(source);
        return backendInfo.isDuplicateSupported();
    }

    /**
     * Reads the same backend flag as isLoginSupported, so both methods always agree.
     */
    public boolean supportsLogin(String source)
        throws DfSearchException
    {
        BackendInfo backendInfo = getBackendInfo(source);
        return backendInfo.isLoginSupported();
    }

    public abstract Enumeration<String> getQueryAttributes(String source)
        throws DfSearchException;

    public abstract Enumeration<String> getResultAttributes(String source)
        throws DfSearchException;

    public URL getHomeURL(String source)
        throws DfSearchException
    {
        BackendInfo backendInfo = getBackendInfo(source);
        return backendInfo.getHome();
    }

    public boolean isLoginSupported(String source)
        throws DfSearchException
    {
        BackendInfo backendInfo = getBackendInfo(source);
        return backendInfo.isLoginSupported();
    }

    public Iterator getSupportedTypes(String source)
        throws DfSearchException
    {
        BackendInfo backendInfo = getBackendInfo(source);
        String dfcSupportedTypes = backendInfo.getCustomProperty("client.dfc.types");
        // A missing property yields null rather than an empty iterator, so callers must check for
        // null.
        return dfcSupportedTypes != null ? tokenizeList(dfcSupportedTypes) : null;
    }

    public boolean isUserLoginSupported(String name)
        throws DfSearchException
    {
        BackendInfo backendInfo = getBackendInfo(name);
        int mode = backendInfo.getAuthenticationMode();
        // Mode 2 satisfies both this check and the corporate check, which accepts modes 0 and 2.
        return mode == 1 || mode == 2;
    }

    public boolean isCorporateLoginSupported(String name)
        throws DfSearchException
    {
        BackendInfo backendInfo = getBackendInfo(name);
        int mode = backendInfo.getAuthenticationMode();
        return mode == 0 || mode == 2;
    }

    public boolean hasSource(String source)
    {
        // Linear scan with equals; a null source matches no name and returns false.
        for(Iterator names = getSourcesNames(); names.hasNext();)
            if(names.next().equals(source))
                return true;
        return false;
    }

    private Iterator tokenizeList(String stringList)
    {
        Collection values = new ArrayList(10);
        // For "a, b ,c" this yields "a", "b", "c"; runs of commas produce no empty tokens, so ",,"
        // gives an empty iterator.
        StringTokenizer tokenizer = new StringTokenizer(stringList, ",");
        for(; tokenizer.hasMoreTokens(); values.add(tokenizer.nextToken().trim()));
        return values.iterator();
    }

    public static final String PROP_SUPPORTED_TYPES = "client.dfc.types";

}
