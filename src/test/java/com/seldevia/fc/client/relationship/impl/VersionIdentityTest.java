/*
 * Checks two kinds of object identity made by the smart-client factory. A version identity pairs a
 * chronicle id with a version label and is compared with equalSpecification, where both the id and
 * the label must match. An absolute identity wraps one id and compares with equals and hashCode in
 * the same way as that id.
 */
package com.seldevia.fc.client.relationship.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfVersionIdentity;
import com.seldevia.fc.common.DfId;

class VersionIdentityTest
{
    private final IDfSmartClientX m_clientX = new DfSmartClientX();
    private final DfId m_chronicle = new DfId("0900000c80001234");
    private final DfId m_other = new DfId("0900000c80005678");

    @Test
    void versionIdentitiesMatchBySpecificationAndStayNullUntilResolved()
    {
        // A null label is a label of its own: equalSpecification tells it apart from an empty
        // label and from "1.0".
        IDfVersionIdentity late = m_clientX.getVersionIdentity(m_chronicle, null);
        assertTrue(late.equalSpecification(m_clientX.getVersionIdentity(m_chronicle, null)));
        assertFalse(late.equalSpecification(m_clientX.getVersionIdentity(m_chronicle, "")));
        assertFalse(late.equalSpecification(m_clientX.getVersionIdentity(m_chronicle, "1.0")));
        assertFalse(late.equalSpecification(m_clientX.getVersionIdentity(m_other, null)));
        // A plain DfId is not a version identity, so comparing the specification against the
        // chronicle id itself gives false.
        assertFalse(late.equalSpecification(m_chronicle));
        // The label can change after creation, and once it is set the identity matches one that
        // was built with "1.0".
        late.setVersionLabel("1.0");
        assertTrue(late.equalSpecification(m_clientX.getVersionIdentity(m_chronicle, "1.0")));
        // Unresolved, a version identity stands for the null id, not for its chronicle.
        assertTrue(late.isNull());
        // The identity is still unresolved, so equals against its own chronicle id is false.
        assertFalse(late.equals(m_chronicle));
    }

    @Test
    void absoluteIdentityEqualsTheIdItNames()
    {
        IDfObjectIdentity absolute = m_clientX.getAbsoluteIdentity(m_chronicle);
        // Equality holds against a new DfId built from the same id string, so the comparison goes
        // by id value and not by instance; the hash code is the id string's hash code.
        assertEquals(absolute, new DfId(m_chronicle.getId()));
        assertEquals(m_chronicle.getId().hashCode(), absolute.hashCode());
        assertFalse(absolute.equals(m_other));
        // A null id gives an identity that reports isNull instead of failing.
        assertTrue(m_clientX.getAbsoluteIdentity(null).isNull());
    }
}
