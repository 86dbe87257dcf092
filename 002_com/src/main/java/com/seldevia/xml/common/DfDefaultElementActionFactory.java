/*
 * Builds the default action run for each XML element, which forwards the element's events to other
 * actions and writes the element to the output. On start, an action asks the matcher for the
 * element's post-chunking actions and starts them. Unless the context is in remote link-detection
 * mode, it then rewrites the element's attributes, writes the DCTM processing instruction once per
 * context, and serializes the start tag. On end, it ends the same actions and serializes the end
 * tag. End relies on the array filled by start, so start must run first on the same instance.
 */
package com.seldevia.xml.common;

import org.apache.xerces.xni.XMLAttributes;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Factory for creating default element actions
 * 
 */
public class DfDefaultElementActionFactory implements IDfElementActionFactory
{
    /**
     * Default Element Action
     * 
     */
    private static class myAction implements IDfElementAction
    {
        /**
         * Filled by start and reused by end, so both halves of an element run the same actions
         * even if the matcher's answer would change in between.
         */
        IDfElementAction[] m_actions;

        /**
         * every action is called twice (start and end), remember the actions
         * from start and call end on the same actions
         */
        public void start(DfContextStack c) throws Exception, IOException
        {
            m_actions = c.m_matcher.getPostChunkingElementActions(c);
            // In remote link-detection mode only link actions run, and nothing below is written or
            // changed.
            boolean inLinkDetectionMode = c.isLinkDetectionModeRemote();

            for (int i = 0; i < m_actions.length; i++)
            {
                if (inLinkDetectionMode
                        && !(m_actions[i] instanceof DfLinkActionFactory.MyAction))
                    continue;
                m_actions[i].start(c);
            }

            if (!inLinkDetectionMode)
            {
                DfContextStack.ElementLevel currentElement = c.peekElement();

                // The dctm namespace and object attributes are dropped only when the element does
                // not ask to keep them and at least one action matched; with zero actions they
                // stay.
                if (!currentElement.m_preserveDCTMAttrs && m_actions.length != 0)
                {
                    DfContextStack.removeAttribute(currentElement, "xmlns:dctm");
                    DfContextStack.removeAttribute(currentElement, "dctm:obj_status");
                    DfContextStack.removeAttribute(currentElement, "dctm:obj_id");
                    DfContextStack.removeAttribute(currentElement, "dctm:version_label"); 
                }
                ///////////////////////////////// replace attributes
                // ///////////////////////////
                // to simplify the logic have them available
                XMLAttributes xmlAttrs =  currentElement.xercesAttrs;
                Vector replacements = currentElement.getReplacementAttrs();
                for (Enumeration e = replacements.elements(); e.hasMoreElements();)
                {
                    String replacement = null;
                    // Starts at 0 so that, when there are no parsed attributes, the replacement is
                    // still looked up; only a -1 from getIndex, meaning the attribute is absent,
                    // skips it.
                    int index = 0;
                    DfAttributeReplacement replace = (DfAttributeReplacement) e
                            .nextElement();
                    if (xmlAttrs != null)
                        index = xmlAttrs.getIndex(replace.getAttrName());
                    if (index != -1)
                        replacement = replace.getReplacementValue(c);
                    // A null replacement value leaves the attribute unchanged.
                    if (replacement != null)
                        DfContextStack.changeAttribute(currentElement,
                                replace.getNamespaceURI(), replace
                                        .getAttrName(), replacement, DfXMLElementActionUtils.isTwoWayAttr(
                                c,replace));
                }

                // ///////////////////////////////// write processing
                // instructions //////////////////////////////
                if (!c.m_doesXMLAppHaveAtLeastOneChunkRule && !c.m_isCompatibleWith4_2Clients && !c.m_isDCTM_PI_Written)
                {
                    // write the DCTM processing instruction only once
                    c.m_XMLWriter.write(DfChunkingAction.generateDCTMprocessingInstruction(c.m_originalEncoding, c.m_hasBOM, c.m_xmlConfigLocator));
                    // The flag is kept on the shared context, so later elements skip the write.
                    c.m_isDCTM_PI_Written = true;
                }

                // ///////////////////////////////// actual write
                // ///////////////////////////////////
                if (!currentElement.m_hasElementBeenWritten && !c.m_matcher.m_suppress_events)
                {
                    // An element already written elsewhere, or events suppressed by the matcher,
                    // produce no start tag here.
                    c.m_serializer.startElement(currentElement.namespaceURI,
                            currentElement.localName, currentElement.rawName,
                            currentElement.attrs, currentElement.xercesAttrs);
                }
               
            }
        }

        public void end(DfContextStack c) throws Exception, IOException
        {
            // The mode is read again rather than taken from start, so end follows the mode current
            // at the element's end.
            boolean inLinkDetectionMode = c.isLinkDetectionModeRemote();
            // calling each action with the one from the start
            for (int i = 0; i < m_actions.length; i++)
            {
                if (inLinkDetectionMode
                        && !(m_actions[i] instanceof DfLinkActionFactory.MyAction))
                    continue;
                m_actions[i].end(c);
            }

            if (!inLinkDetectionMode)
            {
                DfContextStack.ElementLevel context = c.peekElement();

                // The flush after each end tag pushes the serializer's pending output on as soon
                // as the element closes.
                if (!c.m_matcher.m_suppress_events){
                    c.m_serializer.endElement(context.namespaceURI,
                                              context.localName, context.rawName);
                    c.m_serializer.flush();
                }
    }
    }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldevia.xml.common.IDfElementActionFactory#createAction()
     */
    public IDfElementAction createAction()
    {
        // A fresh instance per call keeps one element's remembered actions from being overwritten
        // by another element's start.
        return new myAction();
    }

}
