/*
 * Turns link elements of an XML document into leaf nodes held by a builder and rewrites each
 * link's target. The factory holds template settings that every action it creates reads; each
 * createAction call returns a fresh MyAction for one element. In start, the action takes the
 * target from an href attribute or, when the configured attribute name is "#CONTENT", installs a
 * text collector whose text end handles. AddLeaf registers the leaf, works out the version label
 * and adds a peer or child link, and the returned target is written back in place of the attribute
 * or text. Outside remote link detection mode, end applies folder locations, object type and
 * metadata to the leaf using the variables registered in start.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;

import org.xml.sax.Attributes;

/**
 * Each field is set once by the constructor and only read by the actions, so every MyAction from
 * one factory refers to the same arrays.
 */
public class DfLinkActionFactory implements IDfElementActionFactory
{
    DfApplication.ITemplateComponent[]   m_objectType;        // object type template for the link target
    DfApplication.DctmAttr[]                 m_metadata;         // metadata for this template
    DfVariableFactory[]                      m_variableFactories;          // variables for this template
    DfApplication.Location[]                 m_location;         // folder-path where this is located
    String                                   m_relationName;     // Name of relation for xml_relationship object. Set to 'xml_link'
    String                                   m_versionLabel;     // version label to be used for this link
    boolean                                  m_permanentLink;    // permanent link?
    String                                   m_hrefAttrURI;      // URI of href attribute 
    String                                   m_hrefAttrLocalName;// local name of href attribute
    boolean                                  m_peerLink;         // true if its a peer link
    DfApplication.ITemplateComponent[]                m_policy_name;      // lifecycle policy name
    DfApplication.ITemplateComponent[]                m_policy_state;     // lifecycle state name
    DfApplication.ITemplateComponent[]                m_policy_scope;
    boolean                                  m_ndata;            // Is this a link to a binary/content file?
    /**
     * These two live on the factory, not on the action: start saves the matcher's text action and
     * installs the collector here, and end reads both back.
     */
    DfCharacterAction                        m_oldTextAction;    // Only used when the link target is the element content
    DfTextCollectorAction                    m_myTextAction;     // Only used when the link target is the element content


    public DfLinkActionFactory( DfVariableFactory[] vars, DfApplication.ITemplateComponent[] objectType,
        DfApplication.Location[] location, DfApplication.ITemplateComponent[] policy_name, DfApplication.ITemplateComponent[] policy_state, 
         DfApplication.ITemplateComponent[] policy_scope, DfApplication.DctmAttr[] metadata, boolean peerLink,
         String relationName, String hrefAttrURI, String hrefAttrLocalName,
         String versionLabel, boolean permanentLink, boolean ndata)
    {
        m_relationName = "xml_link"; // all links get created with this relationship type
        m_variableFactories = vars;
        m_location = location;
        m_metadata = metadata;
        m_versionLabel = versionLabel;
        m_permanentLink = permanentLink;
        m_hrefAttrURI = hrefAttrURI;
        m_hrefAttrLocalName = hrefAttrLocalName;
        m_objectType = objectType;
        m_peerLink = peerLink;
        m_policy_name = policy_name;
        m_policy_state = policy_state;
        m_policy_scope = policy_scope;
        m_ndata = ndata;
    }

    @Override
    public IDfElementAction createAction()
    {
        // A new action per call keeps per-element state (leaf, variables) apart between elements.
        return new MyAction();
    }

    public class MyAction implements IDfElementAction
    {
        /**
         * Set in start by registering the factory's variable factories; end resolves templates
         * with them and then deregisters their collectors.
         */
        DfVariable[] m_variables;
        IDfElementAction m_default;
        /**
         * Set by AddLeaf; null when the builder created no leaf, which makes end skip locations
         * and metadata.
         */
        DfNodeMappingKey m_leaf;

        /**
         * Tries the namespace URI plus local name first, then falls back to a lookup by qualified
         * name, so an unprefixed href with no namespace is still found; -1 means neither matched.
         */
        public int getAttrIndex(Attributes attrs, String hrefAttrURI, String hrefAttrLocalName)
        {
            int targetAttr;
            targetAttr = attrs.getIndex(hrefAttrURI, hrefAttrLocalName);
            if (targetAttr == -1)
                targetAttr = attrs.getIndex(hrefAttrLocalName); 
            return targetAttr;
        }
        
        /**
         * The m_peerLink parameter shadows the factory field of the same name. Optional
         * dctm:link_obj_id and dctm:link_obj_status on the current element go to the builder with
         * the target; the result is the rewritten target, or null when no leaf was made.
         */
        String AddLeaf(DfContextStack c, String target, boolean ndata, String unparsedEntityName, boolean m_peerLink) throws Exception
        {
            String objectId;
            String status;
            String newtarget = null;
            Attributes attrs = c.peekElement().attrs;
            int index = attrs.getIndex("dctm:link_obj_id");
            objectId = null;
            if (index != -1)
                objectId = attrs.getValue("dctm:link_obj_id");
            index = attrs.getIndex("dctm:link_obj_status");
            status = null;
            if (index != -1)
                status = attrs.getValue("dctm:link_obj_status");

            m_leaf = c.m_builder.addLeaf(target, objectId, status);

            if (m_leaf != null)
            {
                // compute version_label string from the link attribute
                // or from the configured version label
                String versionLabel = null;
                // Example: an attribute value of "~VERSION_LABEL" becomes the configured label,
                // any other attribute value is used as it is, no attribute with a configured
                // "CURRENT" gives "~DCTM~CURRENT", and neither gives an empty string.
                index = attrs.getIndex("dctm:link_version_label");
                if (index != -1)
                {
                    versionLabel = attrs.getValue("dctm:link_version_label");

                    if ( versionLabel.equals("~VERSION_LABEL") )
                    {
                        versionLabel = m_versionLabel;
                    }

                }
                else if( m_versionLabel != null )
                {
                    versionLabel = "~DCTM~" + m_versionLabel;
                }

                // The link calls below always get a non-null label.
                if (versionLabel == null)
                    versionLabel = DfConstants.EMPTY_STRING;

                // In remote link detection mode the leaf gets no location info and is not added to
                // the chunk list.
                if (!c.isLinkDetectionModeRemote())
                {

                    // Inside a chunk with folder locations configured, the leaf's location info is
                    // built from the chunk's and the leaf is tied to that chunk; otherwise it is
                    // built from the start folder. In both cases the leaf joins the builder's
                    // chunk list.
                    if (c.getCurrentChunk() != null && m_location.length>0)
                    {
                        DfLocationInfo locationInfo = new DfLocationInfo(c.getCurrentChunk().getNodeMappingKey().getLocationInfo());
                        m_leaf.setLocationInfo(locationInfo);
                        m_leaf.setXMLChunk(c.getCurrentChunk());
                        c.m_builder.getChunkList().addElement(m_leaf);
                    }
                    else
                    {
                        DfLocationInfo locationInfo = new DfLocationInfo(c.getStartFolder());
                        m_leaf.setLocationInfo(locationInfo);
                        c.m_builder.getChunkList().addElement(m_leaf);
                    }
                } 

                // Peer links always use the resolved target. Child links use the unparsed entity
                // name when it is non-empty, which from start is the attribute value before entity
                // resolution; end passes "" so the collected text is used.
                if (m_peerLink)
                {
                    newtarget = c.m_builder.addPeerLink(m_leaf, m_relationName, target,
                                    versionLabel, m_permanentLink);

                }
                else if (unparsedEntityName != null && unparsedEntityName.length()>0)
                    newtarget = c.m_builder.addChildLink(m_leaf, unparsedEntityName,
                                    versionLabel, ndata);
                else
                {
                    newtarget = c.m_builder.addChildLink(m_leaf, target, versionLabel, ndata);
                }
            }
            else
                c.removeDCTMLinkAttrs(c.peekElement(), true);
            return newtarget;
        }

        @Override
        public void start(DfContextStack c) throws Exception
        {
            m_default = c.m_matcher.getDefaultElementActionFactory().createAction();
            Boolean noNodeForSelfRef = false;
            DfContextStack.ElementLevel l = c.peekElement();
            // grab link attrs before they are replaced by template 
            // mechanisms.
            l.m_preserveDCTMAttrs = true;
            int targetAttr;
            String target = null;   // target of the link
            String unparsedEntityName = null;    // target of the link as in SYSTEM identifier of entity
            String tempTarget= null;
            // "#CONTENT" means the link target is the element's text; the collector gathers it and
            // end handles it, so no attribute is read here.
            if(m_hrefAttrLocalName.equals("#CONTENT"))
            {
                m_oldTextAction = c.m_matcher.getTextExclusiveAction();
                m_myTextAction = new DfTextCollectorAction();
                m_myTextAction.m_topElementName = "*";
                c.m_matcher.setTextExclusiveAction(m_myTextAction);
                // Exact match on config DTD version 5.1 only. The element gets an xmlns:dctm
                // declaration and a "~VERSION_LABEL" placeholder, which AddLeaf reads in end and
                // maps to the configured label.
                if (c.m_configDTDVersion == 5.1)
                {
                    DfContextStack.changeAttribute(l,
                            DfConstants.EMPTY_STRING,
                            "xmlns:dctm",
                            "http://www.seldevia.com",
                            false);
                    DfContextStack.changeAttribute(l,
                            DfConstants.EMPTY_STRING,
                            "dctm:link_version_label",
                            "~VERSION_LABEL",
                            false);
                } 
            }
            else
            {
                targetAttr = getAttrIndex(l.attrs, m_hrefAttrURI, m_hrefAttrLocalName);
                if (targetAttr != -1)
                {
                    target = l.attrs.getValue(targetAttr);
                    // A fragment is a reference into the same file: "#sec1" in file "a.xml"
                    // becomes target "a.xml#sec1", no leaf is added, and the attribute is
                    // rewritten back to "#sec1".
                    if(target.startsWith("#")){
                    	tempTarget = target;
                    	target = c.m_parentFileName + target;
                    	noNodeForSelfRef = true;
                    }
                    // Keeps the value as written, before any entity lookup replaces target.
                    unparsedEntityName =  target;
                    // resolve NDATA entity references to their system id
                    boolean ndata = m_ndata || l.attrs.getType(targetAttr).equals("ENTITY");
                    if (ndata)
                    {
                        DfContextStack.EntityDecl ent = c.getEntity(target);
                        if (ent != null)
                        {
                            target = ent.systemId;
                            ent.entityIsReferenced=true;
                        }
                        else
                            target = DfConstants.EMPTY_STRING;
                    }

                    String newtarget;
                    // An empty attribute value or an unresolved entity ends here, and the
                    // attribute is replaced with an empty string.
                    if (target.equals(""))
                    {
                        newtarget = "";
                    }
                    else if(noNodeForSelfRef){   //case of self reference.
                    	newtarget = tempTarget;
                    }
                    else
                    // Add a new leaf for this link.
                    {
                        newtarget = AddLeaf(c, target, ndata, unparsedEntityName, m_peerLink);
                    }
                    // Null only when AddLeaf made no leaf; the attribute then keeps its value.
                    if (newtarget != null)
                    {
                        if (c.m_configDTDVersion == 5.1)
                        {
                            DfContextStack.changeAttribute(l,
                                    DfConstants.EMPTY_STRING,
                                    "dctm:link_version_label",
                                    "~VERSION_LABEL",
                                    false);

                        } 
                        c.peekElement().addReplacementAttr(new DfSimpleTextAttributeReplacement(newtarget, m_hrefAttrURI, m_hrefAttrLocalName));
                    }
                }
            }
            // Registered for every element, whatever the link handling above did.
            m_variables = DfSetMetadata.registerVariables(c, m_variableFactories);
        }

        @Override
        public void end(DfContextStack c) throws Exception
        {
            int i;
            // The collected text is only complete at element end, so the leaf for a content link
            // is added here rather than in start.
            if(m_hrefAttrLocalName.equals("#CONTENT"))
            {
                String uri = m_myTextAction.getCollectedText();
                // ndata is false and the unparsed entity name is empty, so AddLeaf adds a child
                // link to the collected text itself.
                String newuri = AddLeaf(c, uri, false, "", m_peerLink);
                // The rewritten URI, or the collected text when there is none, is written in place
                // of the collected text, and the previous text action restored. In remote
                // mode end() returns before any location or metadata work.
                String outText = (newuri != null) ? newuri : uri;
                c.m_serializer.characters(outText.toCharArray(), 0, outText.length());
                c.m_matcher.setTextExclusiveAction(m_oldTextAction);
                if (m_leaf != null)
                {
                    if (c.isLinkDetectionModeRemote())
                        return;
                }
            }
            // Remote mode skips all folder, type and metadata work.
            if (!c.isLinkDetectionModeRemote())
            {

                // Each configured location is resolved against the current chunk and variables and
                // appended in order to the leaf's location info.
                if (m_leaf != null && m_location.length > 0)
                {
                    DfLocationInfo currLocationInfo = m_leaf.getLocationInfo();
                    for ( i=0;i<m_location.length;i++)
                    {
                        String folderType = DfSetMetadata.getTemplateValue(c.getCurrentChunk(), m_location[i].getFolderType(), m_variables, c);
                        String folderPath = DfSetMetadata.getTemplateValue(c.getCurrentChunk(), m_location[i].getPath(), m_variables, c);
                        currLocationInfo.appendLocationInfo(folderPath, folderType, m_location[i].getMetaData());
                    }
                }
                
                if (m_leaf != null && m_variables != null)
                {
                    // object_type is set only when the template yields a non-empty value; an empty
                    // result leaves the builder's type as it is.
                    String objectType = DfSetMetadata.getTemplateValue(c.getCurrentChunk(), m_objectType, m_variables, c);
                    if (objectType != null && objectType.length()>0)
                        c.m_builder.setProperty(m_leaf, "object_type", objectType);
                    DfSetMetadata.setMetadata(m_leaf, m_metadata, c.m_builder, c.getCurrentChunk(),
                            m_policy_name, m_policy_state, m_policy_scope, m_variables, c);
                    // Collectors are deregistered last, because the metadata templates above still
                    // read the variables.
                    for ( i=0; i<m_variables.length; i++)
                        m_variables[i].deRegisterCollector();
                } 
            }
        }
    }
}
