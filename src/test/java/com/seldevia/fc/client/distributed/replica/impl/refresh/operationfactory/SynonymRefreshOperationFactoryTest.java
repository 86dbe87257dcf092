/*
 * Checks that SynonymRefreshOperationFactory copies every synonym_name value of the target data,
 * in order, into the repeating OptSynonymName argument it builds for the dump map. One proxy
 * serves as both sessions and answers only equals, hashCode and getDocbaseId. Any other session
 * call fails the test with that method's name.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.ReplicationOptions;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

class SynonymRefreshOperationFactoryTest
{
    @Test
    void everySynonymNameOfTheObjectReachesTheDumpMap() throws Exception
    {
        // the target repository, docbase 1, answering only what the factory asks of it
        IDfSession target = (IDfSession) Proxy.newProxyInstance(IDfSession.class.getClassLoader(),
            new Class<?>[] {IDfSession.class}, (proxy, method, args) -> switch (method.getName()) {
                // equals and hashCode follow identity, so the single proxy stays consistent
                // wherever the factory compares or stores its sessions.
                case "equals" -> proxy == args[0];
                case "hashCode" -> System.identityHashCode(proxy);
                case "getDocbaseId" -> "1";
                default -> throw new UnsupportedOperationException(method.getName());
            });
        IDfId folderId = new DfId("0b00000180000101");
        // The anonymous subclass returns the same default ReplicationOptions instance on every
        // getReplicationOptions call.
        RefreshHelper helper = new RefreshHelper(target, target, folderId) {
            private final ReplicationOptions m_options = new ReplicationOptions();

            @Override
            public ReplicationOptions getReplicationOptions()
            {
                return m_options;
            }
        };
        SynonymRefreshOperationFactory factory = new SynonymRefreshOperationFactory(target, target, folderId, helper);
        // a folder linked under two paths
        ITypedData data = new DynamicallyTypedData();
        // local_id, object_id and chronicle_id all take the folder's id, with version stamp 1 and
        // both tickets 0.
        data.setId("local_id", folderId);
        data.setId("object_id", folderId);
        data.setLong("version_stamp", 1);
        data.setLong("data_ticket", 0);
        data.setLong("other_ticket", 0);
        data.setBoolean("is_latest", true);
        data.setString("version_label", "");
        data.setId("chronicle_id", folderId);
        // There is one folder_id but two synonym_name values, so the count of 2 asserted below
        // comes from the synonyms and not from the folders.
        data.appendId("folder_id", new DfId("0c00000180000102"));
        data.appendString("synonym_name", "/Temp/reports");
        data.appendString("synonym_name", "/Archive/reports");
        factory.setTargetData(data);

        ITypedData arguments = factory.buildDumpMapArguments(target);
        assertEquals(2, arguments.getValueCount("OptSynonymName"));
        assertEquals("/Temp/reports", arguments.getRepeatingString("OptSynonymName", 0));
        assertEquals("/Archive/reports", arguments.getRepeatingString("OptSynonymName", 1));
    }
}
