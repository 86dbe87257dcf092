package com.seldevia.fc.client.search.impl.ecis;

import com.seldevia.fc.client.search.DfSearchException;

import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Exposes knowledge about content sources available through ECIS to clients.
 */

public interface ECISMetadataMgr {
   
    /**
     * Returns an iterator containing the names of all the content sources
     * controlled by the ECIS.
     */
    public Iterator getSourcesNames();

    //
    // The following methods return properties of sources
    //

    /**
     * Returns the name of the attribute chosen to identify duplicates in results 
     * from a source.
     * @param sourceName the name of the source 
     * @return the name of the duplicate key attribute, if any.
     * @throws DfSearchException If the source is not supported or there is some
     * other error.
     */
    public String getDuplicateKey(String sourceName) throws DfSearchException;
    
    /**
     * Returns an array of attributes that signal a need to refresh an entry from 
     * the source.
     * @param sourceName the name of the source 
     * @throws DfSearchException If the source is not supported or there is some
     * other error.
     */
    public String[] getModificationKeys(String sourceName) throws DfSearchException;
    
    /**
     * Is duplicate detection supported by the source?
     * @param sourceName the name of the source       
     * @return <code>true</code> If duplicate detection is supported.
     * <code>false</code> If duplicate detection is not supported.
     * @throws DfSearchException If the source is not supported or there is some
     * other error.
     */
    public boolean isDuplicateSupported(String sourceName) throws DfSearchException; 

    /**
     * Whether requires logon or not.
     * @param sourceName the name of the source
     * @return true if if requires logon, false otherwise
     * @throws DfSearchException If the source is not supported or there is some
     * other error.
     */
    public boolean supportsLogin(String sourceName) throws DfSearchException;

    /**
     * Returns a short description of the source.
     * @param sourceName the name of the source 
     * @throws DfSearchException If the source is not supported or there is some
     * other error.
     */
    public String getDescription(String sourceName) throws DfSearchException;
    
    /**
     * Returns the URL of the home page associated with the source or null.
     * @param sourceName the name of the source
     * @throws DfSearchException If the source is not supported.
     */
    public URL getHomeURL(String sourceName) throws DfSearchException;
    
    /**
     * Does the source support "login"
     * @param sourceName the name of the source 
     * @throws DfSearchException If the source is not supported.
     */
    public boolean isLoginSupported(String sourceName) throws DfSearchException;

    /**
     * @return list of Type for this sourceName
     */
    public Iterator getSupportedTypes(String sourceName) throws DfSearchException;

    /**
     * Is the source one of the content sources controlled by the ECIS?
     */
    public boolean hasSource(String sourceName);

    /**
     * Returns the names of the attributes that a query on the source may constrain.
     */
    public Enumeration<String> getQueryAttributes(String sourceName) throws DfSearchException;

    /**
     * Returns the names of the attributes that the results of the source carry.
     */
    public Enumeration<String> getResultAttributes(String sourceName) throws DfSearchException;

    /**
     * Does the source accept a login of the user's own account?
     */
    public boolean isUserLoginSupported(String sourceName) throws DfSearchException;

    /**
     * Does the source accept a login of a shared corporate account?
     */
    public boolean isCorporateLoginSupported(String sourceName) throws DfSearchException;
}
