/*
 * Creates element actions that rewrite link attributes while an XML element is written out. On
 * element start, any attribute whose value has link info gets a replacement with the link's URI
 * queued on the current element level. All queued replacements are then applied, and the element
 * is passed to the serializer. On element end the element is closed and the serializer flushed.
 * MyAction keeps no state and reads everything from the context stack's top element level, so
 * start must run before end for the same element.
 */
package com.seldevia.xml.common;

import java.util.Enumeration;
import java.util.Vector;

public class DfOutboundBase64ActionFactory implements IDfElementActionFactory
{


	IDfElementActionFactory m_defaultFactory;
	String m_target;
	DfApplication.ITemplateComponent[] m_type;
	DfApplication.Location[] m_location;
	DfApplication.ITemplateComponent[] m_linkTemplate;
	DfApplication.ITemplateComponent[] m_policy_name;
	DfApplication.ITemplateComponent[] m_policy_state;
	DfApplication.ITemplateComponent[] m_policy_scope;
	DfApplication.DctmAttr[] m_metadata;
	DfVariableFactory[] m_variableFactories;
	String m_format;


	public DfOutboundBase64ActionFactory(
			DfVariableFactory[] vars,
			DfApplication.ITemplateComponent[] objectType,
			DfApplication.Location[] location,
			DfApplication.ITemplateComponent[] policy_name,
			DfApplication.ITemplateComponent[] policy_state,
			DfApplication.ITemplateComponent[] policy_scope,
			DfApplication.DctmAttr[] metadata,
			String format,
			DfApplication.ITemplateComponent[] linkTemplate,
			DfApplication.TwoWayDctmAttr[] two_way_metadata)
	{

	}

	/**
	 * Each call returns a new MyAction, which holds no state of its own.
	 */
	public IDfElementAction createAction() {
		return new MyAction();
	}

	public static class MyAction implements IDfElementAction {
		public MyAction() {

		}


		public void start(DfContextStack c) throws Exception {
			DfContextStack.ElementLevel elmLevel = c.peekElement();
			int num = elmLevel.attrs.getLength();

			// An element with no attributes queues nothing here, but any replacements already on
			// the level are still applied below.
			for (int i=0;i<num;i++) {
				String target = elmLevel.attrs.getValue(i); // get attr value
				// Check if link uri. If there is link info for the value, then
				//it is a link uri
				DfChildLinkInfo info = c.m_access.getLinkInfo(target);
				// A null result means the value is not a link URI and the attribute stays as it
				// is. Otherwise a replacement carrying the link URI is queued under the same
				// namespace and local name.
				if (info != null) {
					// configure for a replacement
					String newtarget = info.getLinkURI();
					String attrName = elmLevel.attrs.getLocalName(i);
					String namespaceURI = elmLevel.attrs.getURI(i);
					elmLevel.addReplacementAttr(
							new DfSimpleTextAttributeReplacement(newtarget, namespaceURI, attrName));
				}
			}

			DfContextStack.ElementLevel level = c.peekElement();
			Vector replacements = level.getReplacementAttrs();
			Enumeration iterator = replacements.elements();
			// Replacements are applied in the vector's order. A null replacement value leaves that
			// attribute unchanged.
			while (iterator.hasMoreElements()) {
				DfAttributeReplacement replace = (DfAttributeReplacement) iterator.nextElement();
				String value = replace.getReplacementValue(c);
				if (value != null) {
					DfContextStack.changeAttribute(level, replace.getNamespaceURI(), replace.getAttrName(),
							value, DfXMLElementActionUtils.isTwoWayAttr(c, replace));
				}
			}
			// The serializer gets the attributes only after all replacements, so it writes the
			// rewritten values.
			c.m_serializer.startElement(level.namespaceURI,
					level.localName, level.rawName, level.attrs);
		}

		public void end(DfContextStack c) throws Exception {
			DfContextStack.ElementLevel elmLevel = c.peekElement();
			// The end tag uses the names from the top element level, so it matches the tag that
			// start wrote. The flush sends output on after each element end.
			c.m_serializer.endElement(elmLevel.namespaceURI,
					elmLevel.localName, elmLevel.rawName);
			c.m_serializer.flush();
		}

	}
}
