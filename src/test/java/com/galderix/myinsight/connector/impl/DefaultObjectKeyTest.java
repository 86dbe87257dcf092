/*
 * Checks that while DefaultObjectKey's shared state is set, a key's equals still answers false for
 * null and for a String holding the same id text. The @AfterEach clears that state so other tests
 * start without it.
 */
package com.galderix.myinsight.connector.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;

import com.galderix.install.common.exception.InstallException2;
import com.seldevia.fc.common.DfId;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DefaultObjectKeyTest {

    @AfterEach
    void clearSharedState() {
        DefaultObjectKey.setSharedState(null);
    }

    @Test
    void keyIsUnequalToNullAndOtherTypesWhileSharedStateIsSet() {
        DefaultObjectKey key = new DefaultObjectKey(new DfId("0900000180000001"), -1);
        // as DefaultConnector.configure sets it
        DefaultObjectKey.setSharedState(new InstallException2[1]);
        assertFalse(key.equals(null));
        assertFalse(key.equals("0900000180000001"));
    }
}
