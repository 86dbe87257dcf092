package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Action to collect content during Outbound Export
 */
public class DfOutboundContentCollectorAction implements IDfCollectorActionFactory { 
	/**
	 * The saved text action lives here, so all actions from one factory share it.
	 */
	String m_name;     
	DfCharacterAction m_oldTextAction;
	DfCharacterAction m_myTextAction;
   	DfOutboundContentCollectorAction(String name) { m_name = name; }
   	public String[] getValues() {
   		DfAssert.assertFunc(false, "Should not have called getValues on export action");
   		return new String[0];
   	}
   	public IDfElementAction createAction() { return new DfOutboundContentCollectorAction.myAction(); }
	class myAction implements IDfElementAction {
		DfTextCollectorAction m_textCollector = new DfTextCollectorAction();
		IDfElementAction m_default;
        public void start(DfContextStack c) throws Exception { 
            String value = c.getCurrentOutboundChunk().getDctmAttributeValueForVarName(c,m_name);
            if (value != null) {
	           	DfContextStack.ElementLevel l = c.peekElement();
	           	// Only the first attribute is compared, and when it is xsi:nil all attributes are
	           	// dropped.
	           	if (l.attrs!=null && "xsi:nil".equalsIgnoreCase(l.attrs.getQName(0))) l.attrs=null; //remove xsi:nil attr
	            if (l.m_hasElementBeenWritten == false) {

					c.m_matcher.getElementExclusiveActionFactory(c);
					IDfElementAction[] m_actions = c.m_matcher.getPostChunkingElementActions(c);
					for(int i = 0; i < m_actions.length; i++)
						m_actions[i].start(c);

	                DfContextStack.ElementLevel currentElement = c.peekElement();
	            	Vector replacements = currentElement.getReplacementAttrs(); 
	            	for(Enumeration e = replacements.elements(); e.hasMoreElements();) {
	            		DfAttributeReplacement replace = (DfAttributeReplacement)e.nextElement();
	        			String replacement = replace.getReplacementValue(c);
	        			if (replacement != null)
	        				DfContextStack.changeAttribute(currentElement, replace.getNamespaceURI(), replace.getAttrName(), replacement, DfXMLElementActionUtils.isTwoWayAttr(c,replace));
	        		}

					c.m_serializer.startElement(l.namespaceURI,l.localName, l.rawName, l.attrs);
	            	char[] newBufArray = convertXMLSpecialCharacters(value).toCharArray();
	            	c.m_serializer.characters( newBufArray,0,newBufArray.length);
	
	            	l.m_hasElementBeenWritten = true;
	            	
	            	//suppress processing of text actions until this element is popped from the stack
	            	if (!(c.m_matcher.m_textExclusiveAction instanceof DfSuppressTextAction)) {
						m_oldTextAction = c.m_matcher.m_textExclusiveAction;
						m_myTextAction = new DfSuppressTextAction();
						c.m_matcher.m_textExclusiveAction = m_myTextAction;
	            	}
            	}
            }
        } 
        public void end(DfContextStack c) throws Exception { 
            if (c.m_matcher.m_textExclusiveAction instanceof DfSuppressTextAction && m_oldTextAction != null)
            	c.m_matcher.m_textExclusiveAction = m_oldTextAction;
        }
	}
    /**
     * Null is returned as null, and when nothing is escaped the same string object is returned.
     */
    static public String convertXMLSpecialCharacters(String value) {
        String returnString = value;
        if (null != value) { 
            char[] chars = value.toCharArray();
            StringBuffer newBuf = new StringBuffer(value.length());
            boolean foundChar = false;
            for (int i = 0, len = chars.length; i < len; i++) { 
                if (chars[i] == '>') { 
                    newBuf.append(DfConstants.GREATERTHAN_CHARREF); 
                    foundChar = true;
                } else if (chars[i] == '<') { 
                    newBuf.append(DfConstants.LESSTHAN_CHARREF); 
                    foundChar = true;
                } else if (chars[i] == '\'') { 
                    newBuf.append(DfConstants.APOS_CHARREF); 
                    foundChar = true;
                } else if (chars[i] == '\"') { 
                     newBuf.append(DfConstants.QUOTE_CHARREF); 
                     foundChar = true;
                } else if (chars[i] == '&') {
                	//don't escape if found the special char & but its in an entity
                	int pos = getEntityName(chars, i);
                	if (pos == -1) {
                        newBuf.append(DfConstants.AMP_CHARREF);        	
                        foundChar = true;
                	} else {
                		// Copies the whole entity unchanged and resumes after its ';'. For
                		// "&amp;x" at i=0, pos=4, so five chars are kept.
                		newBuf.append(chars,i,pos-i+1);
                		i = pos;
                	}
                } else newBuf.append(chars[i]); 
            }
            if (foundChar)
            	returnString = newBuf.toString();
        }
        return returnString;
    }
	
	/**
	 * Returns the index of the ';' that closes an entity starting at bufStartPos. Returns -1 if
	 * the name is empty, or if another '&', a character not allowed in a name, or the end of buf comes first.
	 */
	private static int getEntityName(char[] buf, int bufStartPos) {
		for(int i = bufStartPos + 1; i < buf.length; i++) {
			if (buf[i] == '&') //found another amp instead of a semicolon
				break;
			if (buf[i] == ';')//end of an entity
				return i > bufStartPos + 1 ? i : -1;
			if (!Character.isLetterOrDigit(buf[i]) && buf[i] != '#' && buf[i] != '_' && buf[i] != '-' && buf[i] != '.' && buf[i] != ':') //not part of an entity name
				break;
		}
		return -1;
	}

}
