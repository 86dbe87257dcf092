/*
 * Two rule lines are stored and read back in a new session. The policy is activated and filed
 * under /System/Storage Policies. dm_document is added to it and listed. Destroying the policy
 * removes it, while the relation for dm_document remains with a null policy id. The line helper
 * builds a rule line made of one factor and a target store.
 */
package com.seldevia.fc.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.storagepolicy.DfStorageRuleFactor;
import com.seldevia.fc.client.storagepolicy.DfStorageRuleLine;
import com.seldevia.fc.client.storagepolicy.DfStorageRules;
import com.seldevia.fc.common.IDfId;

import org.junit.jupiter.api.Test;

import repositoryserver.StandIn;

/**
 * A storage policy (dm_ssa_policy) through its public calls against the stand-in.
 */
class StoragePolicyStandInTest
{
    @Test
    void aStoragePolicyWithTwoRulesIsActivatedAppliedToATypeAndDestroyed() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfStorageAllocationPolicy policy = (IDfStorageAllocationPolicy) session.newObject("dm_ssa_policy");
        policy.setObjectName("by format and size");
        DfStorageRules rules = new DfStorageRules();
        // The first rule sends content of format pdf to pdf_store, and the second sends content
        // larger than 1000000 to big_store. The second argument is passed as the factor's data
        // type.
        rules.addRuleLine(line("ContentFormat", 2, "Equals", "pdf", "pdf_store"));
        rules.addRuleLine(line("ContentSize", 1, "GreaterThan", "1000000", "big_store"));
        policy.setStorageRules(rules);
        policy.save();
        // Activation is followed by another save, so the copy fetched in a new session reads as
        // active.
        policy.activateStoragePolicy();
        policy.save();
        IDfId policyId = policy.getObjectId();
        IDfStorageAllocationPolicy saved = (IDfStorageAllocationPolicy) StandIn.newSession().getObject(policyId);
        assertTrue(saved.isStoragePolicyActive());
        assertEquals(2, saved.getStorageRules().getRuleLineCount());
        assertEquals("/System/Storage Policies", ((IDfFolder) session.getObject(saved.getFolderId(0))).getFolderPath(0));

        policy.addObjectType("dm_document");
        // getObjectTypes returns a collection of rows carrying target_object_type. There is one
        // row, for dm_document, then next returns false, and the collection is closed after use.
        IDfCollection types = policy.getObjectTypes();
        assertTrue(types.next());
        assertEquals("dm_document", types.getString("target_object_type"));
        assertFalse(types.next());
        types.close();

        policy.destroy();
        // After destroy, no dm_ssa_policy is found by the old id. The relation for dm_document is
        // still found, and its policy id is null.
        assertNull(session.getObjectByQualification("dm_ssa_policy where r_object_id = '" + policyId + "'"));
        IDfStoragePolicyRelation relation = (IDfStoragePolicyRelation) session.getObjectByQualification(
            "dm_relation_ssa_policy where target_object_type = 'dm_document'");
        assertTrue(relation.getStoragePolicyId().isNull());
    }

    private static DfStorageRuleLine line(String attrName, int dataType, String op, String value, String store)
    {
        // Each line built here holds a single factor, whose attribute name, data type, operator
        // and value come straight from the arguments.
        DfStorageRuleFactor factor = new DfStorageRuleFactor();
        factor.setAttrName(attrName);
        factor.setDataType(dataType);
        factor.setRelationalOp(op);
        factor.setValue(value);
        DfStorageRuleLine line = new DfStorageRuleLine();
        line.addRuleFactor(factor);
        line.setStorageType(store);
        return line;
    }
}
