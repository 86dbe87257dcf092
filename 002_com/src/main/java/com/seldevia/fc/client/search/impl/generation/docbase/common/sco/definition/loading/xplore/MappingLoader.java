/*
 * Common contract of the docbase and file mapping sources: load returns one MappingStream per
 * mapping found and hands its open stream to the caller, and isReloadNeeded tells whether load
 * should run again.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.common.DfException;

import java.util.List;

/**
 * A source of xPlore mapping files for a docbase.
 */
public interface MappingLoader
{
    public abstract List<MappingStream> load(IDfSession pSession) throws DfException;

    /**
     * True when the mappings changed since they were last loaded.
     */
    public abstract boolean isReloadNeeded(IDfSession pSession) throws DfSearchException;
}
