/*
 * Gathers copy nodes into a storage from StorageFactory and passes them to AddAssembly, but only
 * when the copy operation enables copy assemblies. processInitial must run first: it creates
 * AddAssembly and reads the enabled flag, and until then the flag is false, so add and process do
 * nothing. Each processing pass closes the storage and reopens it only if it was open before.
 */
package com.seldevia.operations.impl.copy;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.common.ICloseable;
import com.seldevia.operations.impl.copy.relation.populate.storage.ICopyNodeBaseStorage;
import com.seldevia.operations.impl.copy.relation.populate.storage.StorageFactory;
import com.seldevia.operations.nodes.impl.DfCopyNode;

import java.util.Set;

public class PostPopulationAssembly implements ICloseable {
    private ICopyNodeBaseStorage m_copyNodeStorage;
    private boolean m_isEnabledCopyAssemblies;
    private ICopyOperation m_operation;
    private AddAssembly m_addAssembly;
    private boolean m_hasBeenInitialized;

    public void add(DfCopyNode node) throws DfException {
        // Nodes passed in before processInitial are dropped, because the flag is still false then.
        if (m_isEnabledCopyAssemblies) {
            m_copyNodeStorage.add(node);
        }
    }

    private void init() throws DfException {
        // Guarded so repeated calls keep the same AddAssembly and read the operation's setting
        // only once.
        if (!m_hasBeenInitialized) {
            m_addAssembly = new AddAssembly(m_operation);
            m_isEnabledCopyAssemblies = m_operation.isEnabledCopyAssemblies();
            m_hasBeenInitialized = true;
        }
    }

    public PostPopulationAssembly(ICopyOperation operation) {
        m_copyNodeStorage = StorageFactory.getCopyNodeStorage();
        m_hasBeenInitialized = false;
        m_operation = operation;
    }

    public void process() throws DfException {
        // search for assemblies and process child nodes
        if (m_isEnabledCopyAssemblies) {
            // The open state is recorded before closing so it can be restored afterwards; a
            // storage that was closed stays closed.
            boolean isOpened = isOpened();
            close();
            m_addAssembly.process(m_copyNodeStorage.removeAll());
            if (isOpened) {
                open();
            }
        }
    }

    public void processInitial() throws DfException {
        init();
        // search for assemblies and process child nodes
        if (m_isEnabledCopyAssemblies) {
            boolean isOpened = isOpened();
            close();
            // The first pass works on every node of the operation, not on the stored nodes.
            m_addAssembly.process(m_operation.getNodes());
            if (isOpened) {
                open();
            }
        }
    }

    public boolean isEmpty() {
        return m_copyNodeStorage.isEmpty();
    }

    public Set<IDfId> getAssemblyDocumentsIds() {
        // Needs processInitial to have run, since m_addAssembly is only created in init.
        return m_addAssembly.getAssemblyDocumentsIds();
    }

    @Override
    public void open() {
        m_copyNodeStorage.open();
    }

    @Override
    public void close() {
        m_copyNodeStorage.close();
    }

    @Override
    public boolean isOpened() {
        return m_copyNodeStorage.isOpened();
    }
}
