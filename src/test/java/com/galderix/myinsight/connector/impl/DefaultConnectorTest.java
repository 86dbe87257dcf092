/*
 * Checks that after configure has set DefaultObjectKey's class-wide state, DefaultConnector still
 * makes keys that keep the given object id. It also checks that a key made from a null id hashes
 * to 0 and is unequal to a real key.
 */
package com.galderix.myinsight.connector.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.galderix.myinsight.exception.ObjectKey;
import com.galderix.myinsight.fusion.model.FusionAttributes;
import com.seldevia.fc.common.DfId;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DefaultConnectorTest {

    // configure sets class-wide state; later tests start without it
    @AfterEach
    void clearSharedState() {
        DefaultObjectKey.setSharedState(null);
    }

    @Test
    void keysMadeAfterABindingIsConfiguredKeepTheirIds() throws Exception {
        DefaultConnector connector = new DefaultConnector();
        connector.configure(new FusionAttributes());

        ObjectKey key = connector.createKey(new DfId("0900000180000001"), -1);
        assertEquals(new DfId("0900000180000001"), ((DefaultObjectKey) key).getObjectId());
        // A null id with version -1 gives the key whose hash is 0.
        ObjectKey none = connector.createKey(null, -1);
        assertEquals(0, none.hashCode());
        assertFalse(none.equals(key));
    }
}
