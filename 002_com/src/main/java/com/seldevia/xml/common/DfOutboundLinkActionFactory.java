/*
 * Rewrites the link target on outbound XML elements to the URI the access object resolves for it.
 * The factory holds the href attribute's namespace URI, its local name and the ndata flag, and
 * these apply to every action it creates. In attribute mode, start reads the attribute, maps
 * entity names to system ids, looks up link info and queues a replacement attribute. When the
 * local name is "#CONTENT", start suppresses the element's events and collects its text. Then end
 * writes the held-back start element with the resolved URI as its text and restores the prior text
 * action.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;

import org.xml.sax.Attributes;

public class DfOutboundLinkActionFactory implements IDfElementActionFactory {

	IDfElementActionFactory m_defaultFactory;
	DfApplication.TwoWayDctmAttr[] m_twowayattrs;
	String m_hrefAttrURI;
	String m_hrefAttrLocalName;
	boolean m_ndata;
	
	/**
	 * Saved and replaced in start and restored in end; as factory fields they are shared by all
	 * actions this factory creates.
	 */
	DfCharacterAction m_oldTextAction;
	DfTextCollectorAction m_myTextAction;
	
	public DfOutboundLinkActionFactory(DfVariableFactory vars[],
			DfApplication.ITemplateComponent[] objectType, DfApplication.Location location[], 
			DfApplication.ITemplateComponent[] policy_name,
            DfApplication.ITemplateComponent[] policy_state, DfApplication.ITemplateComponent[] policy_scope,
            DfApplication.DctmAttr[] metadata, boolean peerLink, String relationName, 
            String hrefAttrURI, String hrefAttrLocalName, 
            String versionLabel, boolean permanentLink, 
            boolean ndata,
            DfApplication.TwoWayDctmAttr[] twowayattrs) 
	{
		m_hrefAttrURI = null;
		m_hrefAttrLocalName = null;		
		m_hrefAttrURI = hrefAttrURI;
		m_hrefAttrLocalName = hrefAttrLocalName;
		m_ndata = ndata;
	}

	public IDfElementAction createAction() {
		return new MyAction();
	}
    
    public class MyAction implements IDfElementAction {
    	IDfElementAction m_default;
    	boolean m_addDCTMAttrs;
		public MyAction() {
			m_addDCTMAttrs = false;
		}
		
		public int getAttrIndex(Attributes attrs, String hrefAttrURI, String hrefAttrLocalName) {
			// look up by namespace URI and local name first, then by qualified name
			int targetattr;
			targetattr = attrs.getIndex(hrefAttrURI, hrefAttrLocalName);
			if (targetattr == -1) {
				targetattr = attrs.getIndex(hrefAttrLocalName); 
			}
			// Stays -1 when neither lookup matches, and start then leaves the element untouched.
			return targetattr;
		}
		
		public void start(DfContextStack c) throws Exception {
			DfContextStack.ElementLevel l = c.peekElement();
			int attr;
			String target = null;
			String unparsedEntityName = null;
			
			// Decided per element, but cleared later when the resolved link is a "dctm:/" URI.
			m_addDCTMAttrs = c.m_access.shouldAddDCTMObjectXMLAttrs();
			l.m_preserveDCTMAttrs = true;
            
			if (m_hrefAttrLocalName.equals("#CONTENT")) {
				//since we haven't suppressed start event yet, we need to ignore all events
				//corresponding to this element
				m_oldTextAction = c.m_matcher.m_suppressTextAction;
				m_myTextAction = new DfTextCollectorAction();
				m_myTextAction.m_topElementName = "*";
				c.m_matcher.m_suppressTextAction = m_myTextAction;
				//remove all dfXML/dctm attributes from the element first			
				c.removeDCTMLinkAttrs(l, true);
				//now suppress any other start event until the corresponding end event
				c.m_matcher.startSuppress();
			} else {
				attr = getAttrIndex(l.attrs, m_hrefAttrURI, m_hrefAttrLocalName);
			
				if (attr != -1) {
					String newtarget;
					target = l.attrs.getValue(attr);
					// The raw attribute value is kept as the lookup key for getLinkInfo, even when
					// target is replaced by an entity's system id.
					unparsedEntityName = target;
					// An attribute declared as ENTITY, or the ndata flag, means the value names an
					// entity; an undeclared entity yields an empty target.
					boolean isndata = m_ndata || l.attrs.getType(attr).equals("ENTITY");
					if (isndata) {
						//lookup entity decl
						DfContextStack.EntityDecl ent = c.getEntity(target);
						if (ent != null) {
							target = ent.systemId;
						} else {
							target = DfConstants.EMPTY_STRING;
						}
					}
					
					newtarget = null;	
					DfChildLinkInfo info = c.m_access.getLinkInfo(unparsedEntityName);
					if (info != null) {
						newtarget = info.getLinkURI();
						// A link already pointing into the repository, such as "dctm:/x", gets no
						// dctm attributes, so they are stripped instead of patched.
						if ((newtarget != null) && newtarget.startsWith("dctm:/")) {
							m_addDCTMAttrs = false;
						}	
						DfXMLOutboundChunk parent = c.getCurrentOutboundChunk();
						if (m_addDCTMAttrs == false) {
							//remove all dfXML/dctm attributes from the element first			
							c.removeDCTMLinkAttrs(l, true);
						} else {
							patchDCTMAttributes(c, l, info, parent);
						}
					} else {
						// Without link info, a fragment reference such as "#sec1" is kept as
						// written; any other value, including an undeclared entity's empty target,
						// becomes "".
						if (target.startsWith("#")) {
							newtarget = unparsedEntityName;
						} else {
							newtarget = "";
						}
					}							
					// The resolved value replaces the same attribute it was read from.
					l.addReplacementAttr(new DfSimpleTextAttributeReplacement(newtarget, m_hrefAttrURI, m_hrefAttrLocalName));
				}
			}
		}

		public void end(final DfContextStack c) throws Exception {
			if (m_hrefAttrLocalName.equals("#CONTENT")) {
				String uri = m_myTextAction.getCollectedText();
				DfChildLinkInfo info = c.m_access.getLinkInfo(uri);
				// Applies the same fallback as start: known links resolve, "#" fragments pass
				// through and anything else becomes "".
				String newuri = (info != null) ? info.getLinkURI() : (uri.startsWith("#") ? uri : "");
				DfContextStack.ElementLevel level = c.peekElement();
				DfXMLOutboundChunk parent = c.getCurrentOutboundChunk();
				if (m_addDCTMAttrs == true && info != null) {
					patchDCTMAttributes(c, level, info, parent);
				}				
				// now stop suppressing
				c.m_matcher.endSuppress();
				// write the suppressed start element followed by the resolved link URI
				c.m_serializer.startElement(level.namespaceURI, level.localName, level.rawName, level.attrs);
				c.m_serializer.characters(newuri.toCharArray(), 0, newuri.length());
				//now restore the old suppress TextAction
				c.m_matcher.m_suppressTextAction = m_oldTextAction;
			} 
		}

		private void patchDCTMAttributes(DfContextStack c, DfContextStack.ElementLevel l, DfChildLinkInfo info, DfXMLOutboundChunk parent) {
			// Patching happens only for DTD version 5.1 or later; the namespace declaration is
			// added only when there is no current outbound chunk.
			if (c.m_configDTDVersion >= 5.1) {
				if (parent == null) {
					DfContextStack.changeAttribute(l, "", "xmlns:dctm", "http://www.seldevia.com", false);					
				}
				DfContextStack.changeAttribute(l, "", "dctm:link_version_label", info.getVersionLabel(), false);
			}
		}    	
    }
    
}
