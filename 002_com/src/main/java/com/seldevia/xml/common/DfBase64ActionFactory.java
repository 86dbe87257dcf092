/*
 * Turns an element's content into base64 data, registers that data as a linked child node, and
 * writes link text in the element's place. The factory holds the configuration, and createAction
 * returns a new inner action that reads it. The action's start opens the base64 capture and
 * registers variables. Its end must come after start: it closes the capture, adds location, type
 * and metadata to the node, then evaluates the link template and writes the result.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.xml.common.DfApplication.DctmAttr;
import com.seldevia.xml.common.DfApplication.ITemplateComponent;
import com.seldevia.xml.common.DfApplication.Location;

public class DfBase64ActionFactory implements IDfElementActionFactory {

    /**
     * Set by each action's start rather than by the constructor, so all actions from one factory
     * share this field, and end reads whatever value was stored last.
     */
    String                  m_target;
    ITemplateComponent[]    m_type;
    Location[]              m_location;
    ITemplateComponent[]    m_linkTemplate;
    ITemplateComponent[]    m_policy_name;
    ITemplateComponent[]    m_policy_state;
    ITemplateComponent[]    m_policy_scope;
    DctmAttr[]              m_metadata;
    DfVariableFactory[]     m_variableFactories;
    String                  m_format;

    /**
     * The arrays are stored as given; location must be non-null, because end reads its length
     * unless link detection is remote.
     */
    public DfBase64ActionFactory(DfVariableFactory[] vars,ITemplateComponent[] objectType, Location[] location,ITemplateComponent[] policy_name, ITemplateComponent[] policy_state, ITemplateComponent[] policy_scope, DctmAttr[] metadata,String format, ITemplateComponent[] linkTemplate) {
        m_variableFactories = vars ;
        m_type              = objectType ;
        m_location          = location ;
        m_policy_name       = policy_name ;
        m_policy_state      = policy_state ;
        m_policy_scope      = policy_scope ;
        m_metadata          = metadata ;
        m_format            = format ;
        m_linkTemplate      = linkTemplate;
    }

    public IDfElementAction createAction()
    {
        return new myAction() ;
    }

    class myAction implements IDfElementAction {

        DfVariable[] m_variables ;
        String       m_folder ;


        public void start(DfContextStack c)
        throws Exception {

            // The name comes from this action's hash code, which keeps names apart for different
            // action instances.
            m_target = DfChunkingAction.generateUniqueName("decoded", this.hashCode());
            c.m_builder.startBase64Data(m_target,m_format);
            // The variables registered here are the ones whose collectors end deregisters.
            m_variables = DfSetMetadata.registerVariables(c, m_variableFactories);
        }

        public void end(DfContextStack c)
        throws Exception {

            // The serializer is flushed first so that buffered output is inside the data when the
            // capture is closed.
            c.m_serializer.flush();
            DfNodeMappingKey nodeKey = c.m_builder.endBase64Data();
            boolean ndataEntity = false;
            String versionLabel = DfConstants.EMPTY_STRING;
            String newtarget = c.m_builder.addChildLink(nodeKey,m_target,versionLabel,ndataEntity);
            // In remote link detection mode, end only adds the child link and writes no link text.
            if (!c.isLinkDetectionModeRemote()) {
                // Location info is added only when there is a current chunk and at least one
                // location. The chunk's location info is copied and then extended once per
                // location, in array order.
                if ( !c.isLinkDetectionModeRemote()
                     && (c.getCurrentChunk()!=null)
                     && (m_location.length > 0))
                {
                    // Add Location Info for Linked File
                    DfLocationInfo currLocationInfo = new DfLocationInfo(c.getCurrentChunk().getNodeMappingKey().getLocationInfo());
                    nodeKey.setLocationInfo(currLocationInfo);
                    for ( int i=0; i<m_location.length; i++ ) {
                        String folderType = DfSetMetadata.getTemplateValue( c.getCurrentChunk(), m_location[i].getFolderType(), m_variables, c);
                        String folderPath = DfSetMetadata.getTemplateValue( c.getCurrentChunk(), m_location[i].getPath(), m_variables, c);
                        currLocationInfo.appendLocationInfo(folderPath, folderType, m_location[i].getMetaData());
                    }
                    // Chunk nodeKey
                    nodeKey.setXMLChunk(c.getCurrentChunk());
                    c.m_builder.getChunkList().addElement(nodeKey);
                }
                // Set object_type
                String objectType = DfSetMetadata.getTemplateValue( c.getCurrentChunk(), m_type, m_variables, c);
                if ((objectType!=null)&&(objectType.length()>0)) {
                    c.m_builder.setProperty(nodeKey,"object_type",objectType);
                }
                // Process DCTM Variables and Metadata
                DfSetMetadata.setMetadata(nodeKey, m_metadata, c.m_builder, c.getCurrentChunk(), m_policy_name, m_policy_state, m_policy_scope, m_variables, c);
                // Evaluate Link Template
                int len = m_variables.length ;
                // With two registered variables, extraVars holds three entries: "location" at
                // index 0, then the two variables at 1 and 2.
                DfVariable[] extraVars = new DfVariable[len+1];
                IDfCollectorActionFactory dummyCollector = new DummyCollectorActionFactory(newtarget);
                // "location" resolves to the name returned by addChildLink, so the link template
                // can refer to the new child.
                extraVars[0] = new DfVariable("location",null,null,dummyCollector,newtarget);
                for ( int i=1; i<=len; i++ ) {
                    extraVars[i] = m_variables[i-1];
                }
                String linktext = DfSetMetadata.evaluateTemplate(m_linkTemplate, c.getCurrentChunk(), extraVars, c);
                // Collectors are deregistered only after the template has been evaluated, because
                // evaluation may still read them.
                for ( int i=0; i<m_variables.length; i++ ) {
                    m_variables[i].deRegisterCollector();
                }

                // Write Link Tag
                c.m_XMLWriter.write(linktext);
            }
            return;
        }
    }
}
