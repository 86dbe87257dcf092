/*
 * Declares a factory whose four identity methods each pick an object a different way (by id, by
 * DQL qualification, by repository path, or by label within a version tree), while the other
 * methods hand out relationship, constraint, event, module-activation, placeholder and annotation
 * objects. Only the schema method needs a session, and only the event method takes an identifier
 * and a source id.
 */
package com.seldevia.com;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.IDfRelationshipSchema;
import com.seldevia.fc.client.relationship.IDfVersionIdentity;
import com.seldevia.fc.client.smart.IDfAnnotation;
import com.seldevia.fc.client.smart.IDfConstraintDescriptor;
import com.seldevia.fc.client.smart.IDfEvent;
import com.seldevia.fc.client.smart.IDfModuleActivation;
import com.seldevia.fc.client.smart.IDfPlaceholderDescriptor;
import com.seldevia.fc.common.IDfId;

/**
 * Factory for relationship identities and smart-client descriptors. Each call returns a new object.
 */
public interface IDfSmartClientX
{
    /**
     * Identity of the object with the given id.
     */
    IDfObjectIdentity getAbsoluteIdentity(IDfId id);

    /**
     * Identity of the object that the given DQL qualification selects.
     */
    IDfObjectIdentity getQualificationIdentity(String qualification);

    /**
     * Identity of the object at the given repository path.
     */
    IDfObjectIdentity getPathIdentity(String path);

    /**
     * Identity of the version with the given label in the given version tree.
     */
    IDfVersionIdentity getVersionIdentity(IDfId chronicleId, String versionLabel);

    IDfRelationshipInfo getRelationshipInfo();

    /**
     * The one method here bound to a session, so its result comes from the session passed in.
     */
    IDfRelationshipSchema getRelationshipSchema(IDfSession session);

    IDfConstraintDescriptor getConstraintDescriptor();

    IDfEvent getEvent(String identifier, IDfId source);

    IDfModuleActivation getModuleActivation();

    IDfPlaceholderDescriptor getPlaceholderDescriptor();

    IDfAnnotation getAnnotation();
}
