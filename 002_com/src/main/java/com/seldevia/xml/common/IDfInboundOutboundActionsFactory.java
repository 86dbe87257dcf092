/*
 * Every factory method takes the parts of a rule already split into templates, locations,
 * variables and metadata, so one rule description can build its actions for either direction.
 * Entities have four separate factories: external, ignore, internal and preserve-reference.
 * Elements get chunking, link and base64 factories. Variable collectors come from the three
 * collector factory-factories.
 */
package com.seldevia.xml.common;

import com.seldevia.xml.common.DfApplication.DctmAttr;
import com.seldevia.xml.common.DfApplication.ITemplateComponent;
import com.seldevia.xml.common.DfApplication.Location;
import com.seldevia.xml.common.DfApplication.TwoWayDctmAttr;

/**
 * Makes the action factories that an application's rules register with the matcher; one
 * implementation for import (inbound), one for export (outbound).
 */
public interface IDfInboundOutboundActionsFactory
{
    /**
     * The three policy templates, for name, state and scope, are passed as separate arrays. They
     * appear together on every object-making factory here.
     */
    public IDfEntityActionFactory newDfExternalEntityActionFactory(Location[] location, DctmAttr[] entMetadata,
            ITemplateComponent[] objectType, ITemplateComponent[] policy_name, ITemplateComponent[] policy_state,
            ITemplateComponent[] policy_scope);

    public IDfEntityActionFactory newDfIgnoreEntitiesActionFactory();

    public IDfEntityActionFactory newDfInternalEntityActionFactory();

    public IDfEntityActionFactory newDfPreserveEntityReferenceActionFactory();

    /**
     * Takes the most parameters because an XML content rule adds inline, VD-editable and
     * make-object flags, a link template and a version label to the common templates, as
     * IDfXMLContentRule's getters show.
     */
    public IDfElementActionFactory newDfChunkingAction(DfVariableFactory[] vars, ITemplateComponent[] objectType,
            Location[] location, ITemplateComponent[] policy_name, ITemplateComponent[] policy_state,
            ITemplateComponent[] policy_scope, boolean inline, DctmAttr[] metadata, boolean vdeditable,
            boolean makeObject, ITemplateComponent[] link_template, String versionLabel,
            TwoWayDctmAttr[] twowayattributes);

    /**
     * The link-specific parameters follow IDfLinkRule's getters: peer link, relation name, the
     * href attribute's URI and local name, version label, permanent link and NDATA.
     */
    public IDfElementActionFactory newDfLinkActionFactory(DfVariableFactory[] vars, ITemplateComponent[] objectType,
            Location[] location, ITemplateComponent[] policy_name, ITemplateComponent[] policy_state,
            ITemplateComponent[] policy_scope, DctmAttr[] metadata, boolean peerLink, String relationName,
            String hrefAttrURI, String hrefAttrLocalName, String versionLabel, boolean permanentLink, boolean ndata,
            TwoWayDctmAttr[] two_way_attributes);

    /**
     * format and linkTemplate correspond to IDfNonXMLContentRule's getFormat and getLinkTemplate.
     */
    public IDfElementActionFactory newDfBase64ActionFactory(DfVariableFactory[] vars, ITemplateComponent[] objectType,
            Location[] location, ITemplateComponent[] policy_name, ITemplateComponent[] policy_state,
            ITemplateComponent[] policy_scope, DctmAttr[] metadata, String format, ITemplateComponent[] linkTemplate,
            TwoWayDctmAttr[] two_way_attributes);

    public IDfCollectorActionFactoryFactory newDfAttributeValueFactoryFactory(String name, String namespace,
            String attrname);

    public IDfCollectorActionFactoryFactory newDfContentCollectorFactoryFactory(String name, int subelement_option);

    /**
     * Takes no arguments; DfTagnameCollectorFactoryFactory is a class it can return.
     */
    public IDfCollectorActionFactoryFactory newDfTagnameCollectorFactoryFactory();
}
