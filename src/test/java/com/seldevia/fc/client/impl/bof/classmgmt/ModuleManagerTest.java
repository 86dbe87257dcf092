/*
 * Shows what the module manager can resolve with no repository session and no global registry. An
 * intrinsic module is built from a null session, and unknown names fail with a cannot-find id.
 * Asking the local client for a service that needs the global registry reports the registry as not
 * configured.
 */
package com.seldevia.fc.client.impl.bof.classmgmt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

import org.junit.jupiter.api.Test;

class ModuleManagerTest
{
    @Test
    void withoutARepositoryOnlyIntrinsicModulesAreFound() throws DfException
    {
        IModuleManager moduleManager = ModuleManager.getInstance();
        // The null session is cast so that the overload taking IDfSession is chosen.
        assertEquals("com.seldevia.operations.impl.DfOperationManager",
                moduleManager.newModule("com.seldevia.operations.IDfOperationManager", (IDfSession) null).getClass().getName());
        // Neither name resolves to an intrinsic module, so both give the same id.
        for (String name : new String[] {"no.such.Module", "dm_document"})
            assertEquals("DFC_BOF_CANNOT_FIND_OBJECT", assertThrows(DfServiceException.class,
                    () -> moduleManager.newModule(name, (IDfSession) null)).getMessageId(), name);

        IDfClient client = DfClient.getLocalClient();
        // The registry error arrives as the cause of the DfServiceException, so its id is read
        // from getCause().
        DfServiceException noRegistry = assertThrows(DfServiceException.class,
                () -> client.newService("com.seldevia.fc.client.search.IDfSearchService", client.newSessionManager()));
        assertEquals("DFC_BOF_GLOBAL_REGISTRY_NOT_CONFIGURED", ((DfException) noRegistry.getCause()).getMessageId());
    }
}
