/*
 * Answers attribute questions about remote sources. It reads each source's backend description
 * from the published domain and turns that description's name arrays into enumerations.
 */
package com.seldevia.fc.client.search.impl.ecis;

import com.seldevia.fc.client.search.DfSearchException;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

import xtrim.data.Domain;

/**
 * Metadata of the sources of a remote ECIS server, read from the domain that the server publishes.
 */
public class RemoteECISMetadataMgrImpl extends ECISMetadataMgrImpl
{
    public RemoteECISMetadataMgrImpl(Domain domain)
    {
        super(domain);
    }

    public Enumeration<String> getQueryAttributes(String source)
        throws DfSearchException
    {
        // Query and result attributes come from the same backend description and differ only in
        // which array is read.
        return toEnumeration(getBackendInfo(source).getQueryAttributeNames());
    }

    public Enumeration<String> getResultAttributes(String source)
        throws DfSearchException
    {
        return toEnumeration(getBackendInfo(source).getResultAttributeNames());
    }

    /**
     * A source that declares no attribute list gives an empty enumeration.
     */
    private static Enumeration<String> toEnumeration(String[] names)
    {
        // Arrays.asList wraps the array without copying it, so the enumeration walks the backend's
        // own array.
        return Collections.enumeration(names != null ? Arrays.asList(names) : Collections.<String>emptyList());
    }
}
