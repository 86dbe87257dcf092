/*
 * Exercises an aggregate type built from a parent type and a child type, and a light object whose
 * parent attributes come from a shared parent TypedData. The light object reads parent values
 * through that parent. Its materialized copy takes writes to parent attributes without touching
 * the shared parent and reports the parent part as modified. Reparenting switches the shared
 * parent but keeps the child's own values.
 */
package com.seldevia.fc.client.impl.typeddata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfId;

import org.junit.jupiter.api.Test;

class AggregateTypedDataTest
{
    /**
     * Builds a type named parent_type with one single-valued string attribute of length 32 for
     * each name, in the order given.
     */
    private static LiteType parentType(String... names)
    {
        LiteType type = new LiteType("parent_type");
        for (String name : names)
            type.addAttr(new Attribute(name, false, IDfType.DF_STRING, 32));
        return type;
    }

    @Test
    void lightObjectReadsSharedValuesFromItsParentUntilMaterialized()
    {
        LiteType childType = new LiteType("child_type");
        childType.addAttr(new Attribute("title", false, IDfType.DF_STRING, 32));
        // The child type does not yet declare parent_type as its parent, so building the aggregate
        // is expected to throw.
        assertThrows(RuntimeException.class, () -> new AggregateLiteType(parentType("acl_name"), childType, null));
        childType.setDeclaredParentTypeName("parent_type");
        AggregateLiteType type = new AggregateLiteType(parentType("acl_name", "owner_name"), childType, null);
        // The two parent attributes take indexes 0 and 1, so the child's title sits at index 2.
        assertEquals("title", type.getAttrName(2));

        TypedData parent = new TypedData(type.getParentType(), new DfId("0900000180000001"));
        parent.setString("acl_name", "acl1");
        // Clears the flags left by setString, so isParentModified below starts from false.
        parent.setModified(false);
        AggregateTypedData light = new AggregateTypedData(type, parent, new DfId("0800000180000002"), true);
        light.setString("title", "t");
        assertEquals("acl1", light.getString("acl_name"));
        assertTrue(light.isChildAttribute("title"));
        assertFalse(light.isParentModified());

        // Writing acl_name on the materialized object leaves the shared parent at acl1, so
        // materializing copies parent values rather than writing through to the parent.
        AggregateTypedData materialized = light.getMaterializedData();
        materialized.setString("acl_name", "acl2");
        assertEquals("acl1", parent.getString("acl_name"));
        assertEquals("t", materialized.getString("title"));
        assertTrue(materialized.isParentModified());

        TypedData otherParent = new TypedData(parentType("owner_name", "acl_name"));
        otherParent.setString("acl_name", "acl3");
        // otherParent lists acl_name second, so reading acl3 through light shows that parent
        // values are found by name, not by position.
        light.reparent(otherParent);
        assertEquals("acl3", light.getString("acl_name"));
        assertEquals("t", light.getString("title"));
    }
}
