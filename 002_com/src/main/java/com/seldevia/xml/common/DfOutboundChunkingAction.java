/*
 * Rewrites an element's object status, object id and version label attributes, keeping or removing
 * each one depending on whether the access layer wants these attributes added. It then opens a new
 * outbound chunk for the element, keyed by the object id. It registers variables on start,
 * deregisters them on end, and delegates both calls to the matcher's default element action.
 * Nothing happens while the matcher suppresses events.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;

public class DfOutboundChunkingAction implements IDfElementActionFactory {
	public DfOutboundChunkingAction(DfVariableFactory vars[], DfApplication.TwoWayDctmAttr[] twowayattrs) {
		m_variableFactories = vars;
		m_twowayattrs = twowayattrs;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.seldevia.xml.common.IDfElementActionFactory#createAction()
	 */
	public IDfElementAction createAction() {
		return new MyAction();
	}

	/**
	 * Holds state for one element, so start and end must run as a pair on the same instance. end
	 * reads the variables and default action that start sets.
	 */
	public class MyAction implements IDfElementAction {
		public void start(DfContextStack c) throws Exception {
			DfContextStack.ElementLevel l = c.peekElement();
        	// Set before the suppression check, so it applies even when events are suppressed.
        	l.m_preserveDCTMAttrs = true;
            if (!c.m_matcher.m_suppress_events) {
            	boolean addDCTMAttrs = c.m_access.shouldAddDCTMObjectXMLAttrs();
            	// Read before a new chunk is stored at the end of start, so this is the enclosing
            	// chunk, or null at the outermost level.
            	DfXMLOutboundChunk parent = c.getCurrentOutboundChunk();
				String obj_id = null;
				String str = DfContextStack.findStatus(l.attrs);
				if (str != null) {
					if (!addDCTMAttrs) {
						DfContextStack.removeAttribute(l, "xmlns:dctm");
						DfContextStack.removeAttribute(l, "dctm:obj_status");
					}
					else {
						// Only the outermost chunk, one with no enclosing chunk, gets the
						// namespace declaration.
						if (parent == null)
							DfContextStack.changeAttribute(l, DfConstants.EMPTY_STRING, "xmlns:dctm",
									"http://www.seldevia.com", false);
						DfContextStack.changeAttribute(l, DfConstants.EMPTY_STRING, "dctm:obj_status", str, false);
					}
				}
            	if (parent != null) {
            		// A nested chunk drops the schema location attribute.
            		if (c.m_configDTDVersion >= 5.2 && c.m_schemaLocation != null && c.m_schemaLocation.length() > 0) {
	            		int pos = c.m_schemaLocation.indexOf("=");
	            		// The attribute name is the text before the first '='. For "a=b",
	            		// attribute "a" is removed.
	            		String removeAttr = c.m_schemaLocation.substring(0, pos);
	            		DfContextStack.removeAttribute(l, removeAttr);
            		}
            	}
				
				obj_id = DfContextStack.findObjectID(l.attrs);
				if (obj_id != null) {
					if (!addDCTMAttrs)
						DfContextStack.removeAttribute(l, "dctm:obj_id");
					else
						DfContextStack.changeAttribute(l, DfConstants.EMPTY_STRING, "dctm:obj_id", obj_id, false);
				}
				str = DfContextStack.findVersionLabel(l.attrs);
				if (str != null) {
					if (!addDCTMAttrs)
						DfContextStack.removeAttribute(l, "dctm:version_label");
					else
						DfContextStack.changeAttribute(l, DfConstants.EMPTY_STRING, "dctm:version_label", str, false);
				}

				c.peekElement().currentOutboundChunk = new DfXMLOutboundChunk(m_twowayattrs, obj_id);
				m_variables = DfSetMetadata.registerVariables(c, m_variableFactories);

				m_default = c.m_matcher.getDefaultElementActionFactory().createAction();
				m_default.start(c);
			}
		}

		public void end(DfContextStack c) throws Exception {
            if (!c.m_matcher.m_suppress_events) {
	            // Relies on start having run under the same condition, which fills m_variables.
	            for (int i = 0; i < m_variables.length; i++)
					m_variables[i].deRegisterCollector();
				m_default.end(c);
			}
		}

		DfVariable[] m_variables;
        IDfElementAction m_default;
	}

	DfVariableFactory[] m_variableFactories;
	DfApplication.TwoWayDctmAttr[] m_twowayattrs;
    IDfElementActionFactory     m_defaultFactory;
}
