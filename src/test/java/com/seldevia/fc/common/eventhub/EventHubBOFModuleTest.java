/*
 * Checks that initializing the event hub with no docbroker configured fails, with the docbroker
 * error as the cause. It also checks that no instance is kept, and that resetEventHub tries again
 * and fails the same way.
 */
package com.seldevia.fc.common.eventhub;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.seldevia.fc.common.DfException;

class EventHubBOFModuleTest
{
    @Test
    void withoutADocbrokerTheHubIsNotLoadedAndEachResetTriesAgain()
    {
        DfException failure = assertThrows(DfException.class, EventHubBOFModule::initializeEventHub);
        assertTrue(String.valueOf(failure.getCause()).contains("DM_DOCBROKER_E_NO_DOCBROKERS"), String.valueOf(failure.getCause()));
        // A failed initialization leaves no instance, so a reset has to load the hub again and not
        // reuse one.
        assertNull(EventHubBOFModule.getInstance());
        assertThrows(DfException.class, EventHubBOFModule::resetEventHub);
        assertNull(EventHubBOFModule.getInstance());
    }
}
