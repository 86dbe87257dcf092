/*
 * Builds an application configuration object from an XML config document whose root element must
 * be named application. parseApp gets a DOM Document from a file, a stream or a caller, reads dctm
 * processing instructions that sit outside the root into two fields, and then calls
 * handleApplication, which walks the tree top-down with one handle method per element kind and
 * combines their results into DfApplication objects. Map rules are first built with null fields
 * and then filled in by mapRuleCommonStuff, while templates, selection patterns and variables are
 * parsed by recursive helpers that all rule kinds share. Structural errors are reported through
 * assertFunc, which throws an unchecked exception carrying the chain of enclosing tag names. A
 * loader instance keeps state between calls: the DTD override, the processing-instruction values
 * and the peer-link flag.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Instances hold per-parse results in fields that parseApp does not reset, so values found in one
 * parseApp call can still be seen by later calls on the same instance.
 */
public class DfAppLoader
{
    /**
     * Relation name that handleLinkRule uses when a link rule has no relation_name child.
     */
    public static final String m_default_link = "xml_link";
    /**
     * Tag and attribute names that the loader looks up in the config document, compared with
     * case-sensitive equals. Some constants share a value: attribute_equality_test and
     * attribute_test are both attribute_test, and def_acl_attr and value are both value, so either
     * name matches the same markup.
     */
    public static class LocalConstants
    {
        public static final String link_target           = "link_target";
        public static final String validationrules       = "validation";
        public static final String dds_validationrules   = "dds_validation";
        public static final String allow_work_in_progress = "allow_work_in_progress";
        public static final String name                  = "name";
        public static final String application           = "application";
        public static final String sysid                 = "sys_id";
        public static final String pubid                 = "pub_id";
        public static final String apppattern            = "app_pattern";
        public static final String maprules              = "map_rules";
        public static final String elementselectionpattern   = "element_selection_pattern";
        public static final String element               = "element";
        public static final String variables             = "variables";
        public static final String variable              = "variable";
        public static final String attribute_value_of_element   = "attribute_value_of_element";
        public static final String metadata              = "metadata";
        public static final String dctmattr              = "dctmattr";
        public static final String two_way_dctmattr      = "two_way_dctmattr";
        public static final String dctmattr_repeating    = "dctmattr_repeating";
        public static final String two_way_dctmattr_repeating      = "two_way_dctmattr_repeating";
        public static final String value                 = "value";
        public static final String var                   = "var";
        public static final String template              = "template";
        public static final String content_of_element    = "content_of_element";
        public static final String tagname_of_element    = "tagname_of_element";
        public static final String xml_content_rule      = "xml_content_rule";
        public static final String location              = "location";
        public static final String link_rule             = "link_rule";
        public static final String relation_name         = "relation_name";
        public static final String namespace             = "namespace";
        public static final String versionLabel          = "version_label";
        public static final String permanentLink         = "permanent_link";
        public static final String object_name           = "object_name";
        public static final String object_type           = "object_type";
        public static final String owner_name            = "owner_name";
        public static final String acl_name              = "acl_name";
        public static final String acl_domain            = "acl_domain";
        public static final String default_acl           = "default_acl";
        public static final String def_acl_attr          = "value";
        public static final String true_value            = "true";
        public static final String false_value           = "false";
        /**
         * Attribute on a link rule read by getBooleanAttribute, where the peer_to_peer spelling
         * maps to true and parent_child maps to false.
         */
        public static final String peerLink              = "peer_or_child";
        public static final String peer_to_peer          = "peer";
        public static final String parent_child          = "child";
        public static final String virtual_doc_editable  = "editable_virtual_doc";
        public static final String context_rule          = "context_rule";
        public static final String attribute_equality_test       = "attribute_test";
        public static final String attribute_exist_test       = "attribute_exist_test";
        public static final String child_of              = "child_of";
        public static final String descendant_of         = "descendant_of";
        public static final String attribute_test        = "attribute_test";
        /**
         * The inline flag of an xml_content_rule is read from the attribute named by this
         * constant; its accepted values are inline_true and inline_false.
         */
        public static final String inline                = "export";
        public static final String inline_true           = "inline";
        public static final String inline_false          = "separate";
        public static final String content               = "content_of_this_element";
        public static final String make_object           = "make_object";
        public static final String business_policy       = "business_policy";
        public static final String occurrence_rule       = "occurrence";
        public static final String policy_name           = "policy_name";
        public static final String policy_scope          = "policy_scope";
        public static final String policy_state          = "policy_state";
        public static final String link_template        = "link_template";
        public static final String ndata                = "ndata";

        public static final String attr_name             = "attr_name";

        public static final String non_xml_content_rule  = "non_xml_content_rule";
        public static final String entity_rule           = "entity_rule";
        public static final String format_attr           = "format_attr";
        public static final String this_element          = "this_element";
        public static final String default_val           = "default";
        public static final String namespaceURI           = "namespaceURI";

        public static final String path                  = "path";

        public static final String xpath_expression      = "expression";
        public static final String java_class            = "java_class";
        public static final String java_classes          = "java_classes";
        public static final String external_variables    = "external_variables";
        public static final String external_variable     = "external_variable";

        public static final String date_format  = "date_format";

        public static final String suppress_output_of_default_attributes = "suppress_output_of_default_attributes";
        public static final String encode_reserved_XML_chars = "encode_reserved_XML_chars";

        public static final String subelement_option = "subelement_option";
        public static final String include_content = "include_content";
        public static final String include_content_and_markup = "include_content_and_markup";

        public static final String allow_restructuring = "allow_restructuring";
        public static final String attr_exists = "attr_exists";
    }


    /**
     * Non-static inner class, so it reads the enclosing loader's m_DTD at the moment the parser
     * asks for an entity; parseApp(InputStream) installs one on each parser it creates.
     */
    class myEntityResolver implements EntityResolver
    {
        /**
         * publicId and systemId are ignored, so every external entity the parser requests, not
         * only the DTD, is read from the single m_DTD stream. A null return tells the parser to
         * use its default resolution, as SAX defines, which is what happens when setDTD was never
         * called.
         */
        @Override
        public InputSource resolveEntity(String publicId, String systemId)
                throws SAXException, IOException
        {
            // always use the DTD stream set through setDTD, if any
            if (m_DTD!=null)
                return new InputSource(m_DTD);
            else
                return null;

        }
    }

    /**
     * Starts with no DTD override, no peer link rule seen and no processing-instruction values.
     */
    public DfAppLoader(){
        m_DTD = null;
        m_hasPeerLinkRule = false;
        m_boolean_format = null;
        m_entity_ref = null;
    }

    /**
     *  The DTD is set to be a specific stream, regardless
     *  of what is specified in the config file.
     *  This will override any "paths" and "relative paths"
     *  that are specified in the config file.
     *  If this is *not* called, the config file DTD declaration is used.
     */

    public void setDTD(InputStream dtd)
    {
        // Takes effect only in parseApp overloads that parse a stream, because the resolver is
        // consulted during parsing; parseApp(Document) receives an already parsed tree and never
        // reads it.
        m_DTD = dtd;
    }


    /**
     *  Parses an XML config file to configure applications
     */
    public IDfXMLApp parseApp(String filename, boolean validation) throws SAXException
    {
        try
        {
            // Delegates to the stream overload, so the same parser setup and root check apply to
            // files.
            return parseApp(new FileInputStream(filename), validation);
        }
        catch(FileNotFoundException e)
        {
            // A missing file is reported as a SAXException wrapping the FileNotFoundException, so
            // callers handle one exception type for both I/O and content errors.
            throw new SAXException(e);
        }
    }

    /**
     *  Parses an XML config file to configure applications
     */
    public IDfXMLApp parseApp(final InputStream stream, boolean validation) throws SAXException
    {
        // Both flags passed to DfParserFactory are true; the error handler and entity resolver are
        // attached before parse so they see every event, and the resolver is what lets setDTD
        // replace the declared DTD.
        DocumentBuilder parser  = DfParserFactory.newDOMParser(true, true);
        parser.setErrorHandler(new DfErrorHandler());

        myEntityResolver er = new myEntityResolver();
        parser.setEntityResolver(er);

        Document doc;
        Element el;

        try
        {
            doc = parser.parse(stream);
            // Must run before handleApplication, because handleAppPattern copies m_boolean_format
            // and m_entity_ref into the AppPattern it builds.
            handleBooleanFormatPI(doc);
            el = doc.getDocumentElement();
            // The root name is checked only after a successful parse, so a well-formed document
            // with a different root fails here with a SAXException rather than in the parser.
            if (el.getTagName().equals(LocalConstants.application)==false)
                throw new SAXException("Config file root element is not application");
            return handleApplication(doc.getDocumentElement());
        }
        catch(IOException ex)
        {
            // I/O failures while reading the stream are rethrown as SAXException, keeping the
            // single declared exception type.
            throw new SAXException(ex);
        }
    }

    /**
     *  Parses an XML config file to configure applications
     *
     */
    public IDfXMLApp parseApp(Document doc) throws SAXException
    {
        // Same steps as the stream overload, applied to a Document parsed elsewhere; no DTD
        // override or error handler from this class is involved.
        handleBooleanFormatPI(doc);
        Element el = doc.getDocumentElement();
        if (el.getTagName().equals(LocalConstants.application)==false)
            throw new SAXException("Config file root element is not application");
        return handleApplication(doc.getDocumentElement());
    }



     /**
      * Scans only the document node's own children, which are the nodes before and after the root
      * element, never processing instructions inside it. For each instruction with target dctm
      * whose data starts with boolean_format or ignore_entity_references, it keeps the text after
      * the first double quote minus the final character. Example: data boolean_format="T" has its
      * first quote at index 15 and length 18, so substring(16, 17) gives T. Without a quote the
      * whole data string is kept, and a later matching instruction overwrites an earlier one.
      */
     private void handleBooleanFormatPI(Document doc) {
        // the boolean-format processing instruction is in the
        // data that preceeds the root element.
        NodeList list = doc.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            if (list.item(i) instanceof ProcessingInstruction) {
                ProcessingInstruction pi = (ProcessingInstruction)list.item(i);
                if (pi.getTarget().equals("dctm")) {
                    if (pi.getData().startsWith("boolean_format")) {
                        m_boolean_format = pi.getData();
                        int pos = m_boolean_format.indexOf("\"");
                        if (pos > -1) {
                            m_boolean_format = m_boolean_format.substring(pos+1, m_boolean_format.length()-1);
                        }
                    }
                    if (pi.getData().startsWith("ignore_entity_references")) {
                        m_entity_ref = pi.getData();
                        int pos = m_entity_ref.indexOf("\"");
                        if (pos > -1) {
                            m_entity_ref = m_entity_ref.substring(pos+1, m_entity_ref.length()-1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an element matcher from the element's text and its namespaceURI attribute; DOM
     * getAttribute returns an empty string, not null, when that attribute is absent.
     */
    public IDfElement handleElement(Element el) throws SAXException
    {
        return new DfApplication.Element(DfDOMUtils.getChildText(el),el.getAttribute(LocalConstants.namespaceURI));
    }

    DfApplication.AppPattern handleAppPattern(Element el) throws SAXException
    {
        // sys_id and pub_id are both optional children and come back null when absent.
        String sys_id = DfDOMUtils.getChildTextOptional(el, LocalConstants.sysid);
        String pub_id = DfDOMUtils.getChildTextOptional(el, LocalConstants.pubid);
        IDfElement[] els;
        {
            // getElementsByTagName returns every descendant named element at any depth in document
            // order, not only direct children of app_pattern, and the array is sized to match.
            NodeList list = el.getElementsByTagName(LocalConstants.element);
            els = new DfApplication.Element[list.getLength()];
            for(int i=0; i<list.getLength(); i++)
                els[i] = handleElement((Element)list.item(i));
        }

        // pass on any boolean_format or entity_ref values found.
        // if a pi was found, the values are not null.
        return new DfApplication.AppPattern(sys_id, pub_id, els,
            m_boolean_format, m_entity_ref);
    }

    IDfMapRule[] handleMapRules(Element el) throws SAXException
    {
        IDfMapRule[] rules;
        {
            // entity_rule is not among these names, so entity rules never enter the returned
            // array; handleApplication parses them separately.
            String [] lookfor = new String[] {
                LocalConstants.xml_content_rule,
                        LocalConstants.link_rule,
                        LocalConstants.non_xml_content_rule
            };
            Element children[] = DfDOMUtils.getChildren(el, lookfor);

            // One slot per matched child, each converted by handleMapRule in the order getChildren
            // returns them; no children gives an empty array.
            IDfMapRule[] mrules = new DfApplication.MapRule[children.length];
            rules = mrules;
            for(int i=0; i<children.length; i++)
                rules[i] = handleMapRule(children[i]);
        }
        return rules;
    }


    /**
     * Dispatches on the exact tag name to the builder for that rule kind.
     */
    IDfMapRule handleMapRule(Element el) throws SAXException
    {
        IDfMapRule rule;
        if (el.getTagName().equals(LocalConstants.xml_content_rule))
        {
            rule = handleXMLContentRule(el);
        }
        else if (el.getTagName().equals(LocalConstants.link_rule))
        {
            rule = handleLinkRule(el);
        }
        else if (el.getTagName().equals(LocalConstants.non_xml_content_rule))
        {
            rule = handleNonXMLContentRule(el);
        }
        else
        {
            // Reached only when the tag is none of the three rule names, so assertEltype always
            // throws here and the null assignment is never returned.
            assertEltype(el, LocalConstants.xml_content_rule, LocalConstants.link_rule, LocalConstants.non_xml_content_rule);
            rule = null;
        }

        return rule;
    }

    DfApplication.EntityRule handleEntityRule(Element el) throws SAXException
    {
        // Unlike the other rule kinds, an entity rule reads its fields directly instead of through
        // mapRuleCommonStuff: policy_name, policy_state and policy_scope are direct children
        // rather than nested in business_policy, and there is no selection pattern or variable
        // list.
        assertEltype(el, LocalConstants.entity_rule);

        DfApplication.Location[] locations;
        Vector locationEls = DfDOMUtils.getChildrenOptional(el, LocalConstants.location);
        // With no location children a single Location with empty path, empty object type and no
        // metadata is used, so consumers always get at least one location.
        if (locationEls != null && locationEls.size() > 0)
        {
            locations = new DfApplication.Location[locationEls.size()];
            for(int i=0; i<locationEls.size(); i++)
                locations[i] = handleLocation((Element)locationEls.elementAt(i));
        }
        else
        {
            // the location of an 'entity rule' is optional
            // put in a blank location
            locations = new DfApplication.Location[] {
                new DfApplication.Location(
                    new DfApplication.ITemplateComponent[] {},
                    new DfApplication.ITemplateComponent[] {},
                    new DfApplication.DctmAttr[] {}
                    )
            };
        }

        Element templ;
        // Each optional template is null when its child is absent, since handleTemplate returns
        // null for a null element.
        templ = DfDOMUtils.getChildOptional(el, LocalConstants.object_type);
        DfApplication.ITemplateComponent[] objectType = handleTemplate(templ);

        templ = DfDOMUtils.getChildOptional(el, LocalConstants.policy_name);
        DfApplication.ITemplateComponent[] policy_name = handleTemplate(templ);
        templ = DfDOMUtils.getChildOptional(el, LocalConstants.policy_state);
        DfApplication.ITemplateComponent[] policy_state = handleTemplate(templ);
        templ = DfDOMUtils.getChildOptional(el, LocalConstants.policy_scope);
        DfApplication.ITemplateComponent[] policy_scope = handleTemplate(templ);

        templ = DfDOMUtils.getChildOptional(el, LocalConstants.object_name);
        DfApplication.ITemplateComponent[] objectName = handleTemplate(templ);

        templ = DfDOMUtils.getChildOptional(el, LocalConstants.owner_name);
        DfApplication.ITemplateComponent[] ownerName = handleTemplate(templ);


        templ = DfDOMUtils.getChildOptional(el, LocalConstants.acl_name);
        DfApplication.ITemplateComponent[] acl_name = handleTemplate(templ);

        templ = DfDOMUtils.getChildOptional(el, LocalConstants.acl_domain);
        DfApplication.ITemplateComponent[] acl_domain = handleTemplate(templ);

        DfApplication.ITemplateComponent[] defaultACL = null;
        templ = DfDOMUtils.getChildOptional(el, LocalConstants.default_acl);
        // default_acl contributes only its value attribute, wrapped as one literal TextComponent;
        // an empty or missing attribute becomes NONE, and with no default_acl element the array
        // stays null.
        if (templ != null)
        {
            String defACL = getStringAttribute(templ, LocalConstants.def_acl_attr, "NONE");
            defaultACL = new DfApplication.ITemplateComponent[1];
            defaultACL[0] = new DfApplication.TextComponent(defACL);
        }

        return new DfApplication.EntityRule(locations, objectType, policy_name, policy_state, policy_scope, objectName, ownerName, acl_name, acl_domain, defaultACL);
    }

    /**
     * Unlike the m_hasPeerLinkRule, we do not need any link rule
     * for a non_xml_content_rule.
     *
     * @return com.seldevia.xml.common.IDfNonXMLContentRule
     * @param el the rule element
     * @exception org.xml.sax.SAXException when something goes
     *      wrong.
     */
     IDfNonXMLContentRule handleNonXMLContentRule(Element el) throws SAXException {

        // link_template is optional; handleTemplate gives null when the child is absent.
        Element link_template_el = DfDOMUtils.getChildOptional(el, LocalConstants.link_template);
        DfApplication.ITemplateComponent[] link_template = handleTemplate(link_template_el);
        // encoding is an attribute of the rule element itself and is the empty string when absent,
        // following DOM getAttribute.
        String encoding = el.getAttribute("encoding");
        String format = DfDOMUtils.getChildText(el, LocalConstants.format_attr);
        // The null arguments are placeholders that mapRuleCommonStuff replaces through setters
        // immediately afterwards, including the rule name, so the rule must be constructed before
        // that call.
        IDfNonXMLContentRule rule =
            new DfApplication.NonXMLContentRule(
                null, // locations
                null, // object_name
                null, // owner_name
                null, // acl_name
                null, // acl_domain
                null, // default_acl
                null, // object_type
                null, // policy_name
                null, // policy_state
                null, // policy_scope
                null, // pattern
                null, // dctm attr
                null, // variable
                format, // format_attr
                encoding, // encoding
                link_template, // link_template
                null  //rulename
                );

        // parse out the fields that are common to all map rules
        mapRuleCommonStuff(el, rule);
        return rule;
    }


    /**
     * A peer link rule sets the m_hasPeerLinkRule flag, which is
     * passed on to the resulting application object. Only one
     * peer rule is required in any one application to set it.
    */
    IDfLinkRule handleLinkRule(Element el) throws SAXException {

        // Falls back to m_default_link when relation_name is missing.
        String relationName = DfDOMUtils.getChildTextOptional(el,LocalConstants.relation_name);
        if (relationName == null)
            relationName = m_default_link;

        // link_target is required, and its children decide where the link value comes from: an
        // attr_name child names the attribute that holds it, otherwise a content_of_this_element
        // child stands for the element's content.
        Element linktarget  = DfDOMUtils.getChild(el,LocalConstants.link_target);
        Element hrefattrinfo = DfDOMUtils.getChildOptional(linktarget,LocalConstants.attr_name);


        String hrefNamespaceURI;
        String hrefAttrLocalName;
        if (hrefattrinfo!=null)
        {
            hrefAttrLocalName  = DfDOMUtils.getChildText(hrefattrinfo);
            // The namespace of the href attribute is taken from the namespace attribute of the
            // link_rule element, not from attr_name, and is the empty string when absent.
            hrefNamespaceURI   = el.getAttribute(LocalConstants.namespace);
        }
        else
        {
            // The returned element is not used; the call is made only for what getChild does with
            // this required child.
            DfDOMUtils.getChild(linktarget,LocalConstants.content);

            // The #CONTENT marker, with a null namespace, stands in place of an attribute name
            // when the link value comes from content.
            hrefAttrLocalName = "#CONTENT";
            hrefNamespaceURI   = null;
        }

        String versionLabel  = DfDOMUtils.getChildTextOptional(el, LocalConstants.versionLabel);

        // permanent_link works as a flag by presence alone; its content is never read.
        boolean permanantLink= DfDOMUtils.getChildOptional(el, LocalConstants.permanentLink)!=null;
        // peer_or_child of peer gives true, child gives false, absent or empty gives true, and any
        // other value throws inside getBooleanAttribute.
        boolean peerLink     = this.getBooleanAttribute(el, LocalConstants.peerLink, LocalConstants.peer_to_peer, LocalConstants.parent_child, true);
        // Only ever set to true, here; after the constructor nothing in this class sets it back to
        // false, so one peer rule in any document parsed by this instance keeps it true.
        if(peerLink) this.m_hasPeerLinkRule =true;
        // ndata accepts true or false and defaults to true when the attribute is missing.
        boolean ndata = this.getBooleanAttribute(el, LocalConstants.ndata, LocalConstants.true_value, LocalConstants.false_value, true);

        IDfLinkRule rule = new DfApplication.LinkRule(
            null,  // locations
            null,  // object_name
            null,  // owner_name
            null,  // acl_name
            null,  // acl_domain
            null,  // default_acl
            null,  // object_type
            null,  // policy_name
            null,  // policy_state
            null,  // policy_scope
            null,  // pattern
            null,  // dctm attr
            null,  // variable
            peerLink,
            relationName,
            hrefNamespaceURI,
            hrefAttrLocalName,
            versionLabel,
            permanantLink,
            ndata,
            null);  //rulename, omitted
        // Fills in the placeholders passed to the constructor above.
        mapRuleCommonStuff(el, rule);
        return rule;
    }

     /**
      * Maps an attribute value onto a boolean through the two given spellings, with _default for
      * an empty or missing attribute. Example: with trueValue peer and falseValue child, peer
      * gives true, child gives false, and Peer throws because equals is case-sensitive. The
      * assignment after assertFunc is never reached, because assertFunc always throws when its
      * test is false.
      */
     boolean getBooleanAttribute(Element el, String attrname, String trueValue, String falseValue, boolean _default) {
        String attr = el.getAttribute(attrname);
        boolean rc;
        if (attr==null || attr.length()==0)
        {
            rc = _default;
        }
        else if (attr.equals(trueValue))
            rc = true;
        else if (attr.equals(falseValue))
            rc = false;
        else
        {
            assertFunc(el, false, "Unknown value for "+attrname+": "+attr+".");
            rc = false;
        }
        return rc;
    }

     /**
      * Since DOM getAttribute returns an empty string for an absent attribute, the length test is
      * what catches absence; passing null as _default, as handleElementContent does, lets a caller
      * tell a missing attribute from a given one.
      */
     String getStringAttribute(Element el, String attrname, String _default) {
        String attrVal = el.getAttribute(attrname);
        if (attrVal == null || attrVal.length()==0)
        {
            attrVal = _default;
        }
        return attrVal;
    }

    IDfXMLContentRule handleXMLContentRule(Element el) throws SAXException {
        // allow_restructuring defaults to false; the export attribute gives true for inline, false
        // for separate, and false when missing; make_object defaults to true.
        boolean virtualDocEditable = this.getBooleanAttribute(el, LocalConstants.allow_restructuring, LocalConstants.true_value, LocalConstants.false_value, false);

        boolean inline = this.getBooleanAttribute(el, LocalConstants.inline, LocalConstants.inline_true, LocalConstants.inline_false , false);

        boolean makeObject = getBooleanAttribute(el, LocalConstants.make_object, LocalConstants.true_value, LocalConstants.false_value, true);

        Element link_template_el = DfDOMUtils.getChildOptional(el, LocalConstants.link_template);
        DfApplication.ITemplateComponent[] link_template = handleTemplate(link_template_el);

        // version_label is optional and stays null when absent.
        String versionLabel = DfDOMUtils.getChildTextOptional(el, LocalConstants.versionLabel);
        IDfXMLContentRule rule = new DfApplication.XMLContentRule(
            null,  // locations
            null,  // object_name
            null,  // owner_name
            null,  // acl_name
            null,  // acl_domain
            null,  // default_acl
            null,  // object_type
            null,  // policy_name
            null,  // policy_state
            null,  // policy_scope
            null,  // pattern
            null,  // dctm attr
            null,  // variable
            inline,
            virtualDocEditable,
            makeObject,
            link_template,
            null, // rulename
            versionLabel);
        mapRuleCommonStuff(el, rule);
        return rule;
    }

    /**
     * returns rulename
     */
     public static java.lang.String getRuleName(Element el)
    {
        // Looks at the element's direct children for the first comment node that contains
        // rule_name and returns everything after the last rule_name in that comment, without
        // trimming. Example: a comment reading rule_name: Chapters gives the text colon, space,
        // Chapters. Comments without the marker are skipped, and if none match the empty string is
        // returned, which mapRuleCommonStuff replaces with a generated name.
        String ruleName = "";
        NodeList nl = el.getChildNodes();

        search_nl_loop:
        for(int i = 0; i < nl.getLength(); i++)
        {
            Node tempNode = nl.item(i);
            if(tempNode.getNodeType() == Node.COMMENT_NODE) {
                String name = tempNode.getNodeValue();
                if(name == null) continue search_nl_loop;

                int idx = name.lastIndexOf("rule_name");
                if(idx < 0) continue search_nl_loop;

                ruleName = name.substring(idx + "rule_name".length());
                break search_nl_loop;
            }
        }
        return ruleName;
    }

    public static java.lang.String getComments(Element el)
    {
        // Same search as getRuleName with the marker comments:, so a comment reading comments:
        // draft gives a leading space followed by draft; a comment holding both markers can supply
        // both values.
        String comments = "";

        NodeList nl = el.getChildNodes();
        search_nl_loop:
        for(int i = 0; i < nl.getLength(); i++)
        {
            Node tempNode = nl.item(i);
            if(tempNode.getNodeType() == Node.COMMENT_NODE) {
                String tempcomments = tempNode.getNodeValue();
                if(tempcomments == null) continue search_nl_loop;

                int idx = tempcomments.lastIndexOf("comments:");
                if(idx < 0) continue search_nl_loop;

                comments = tempcomments.substring(idx + "comments:".length());
                break search_nl_loop;
            }
        }
        return comments;
    }


    /**
     * Parse out all the common fields found in all map rules.
     * Note the link rules have some additional fields also.
     *
     * @param el the rule element
     * @param _mapRule the rule object to fill out
     * @exception org.xml.sax.SAXException when something goes
     *      wrong
     */
     void mapRuleCommonStuff(Element el, IDfMapRule _mapRule) throws SAXException {

        // Sets the rule's fields in a fixed order; the rule-name step must come after setPattern,
        // because its fallback text is built from getPattern.
        IDfMapRule rule = _mapRule;
        Element element;

        // Each of these optional templates becomes null when its child is missing.
        element = DfDOMUtils.getChildOptional(el, LocalConstants.object_name);
        rule.setObjectName(handleTemplate(element));

        element = DfDOMUtils.getChildOptional(el, LocalConstants.owner_name);
        rule.setOwnerName(handleTemplate(element));

        element = DfDOMUtils.getChildOptional(el, LocalConstants.acl_name);
        rule.setAclName(handleTemplate(element));

        element = DfDOMUtils.getChildOptional(el, LocalConstants.acl_domain);
        rule.setAclDomain(handleTemplate(element));


        element = DfDOMUtils.getChildOptional(el, LocalConstants.default_acl);
        String defACL = null;
        if (element!=null)
        {
            defACL = getStringAttribute(element, LocalConstants.def_acl_attr, "NONE");
            rule.setDefaultACL(new DfApplication.ITemplateComponent[1]);
            // The slot is filled through getDefaultACL(), so this works only when that getter
            // returns the array just passed to setDefaultACL.
            rule.getDefaultACL()[0] = new DfApplication.TextComponent(defACL);
        }

        element = DfDOMUtils.getChildOptional(el, LocalConstants.object_type);
        rule.setObjectType(handleTemplate(element));


        IDfElementSelectionPattern pattern = null;
        // A selection pattern is required: element_selection_pattern is tried first, then
        // this_element, which handleThisElement rejects by throwing; with neither, assertFunc
        // throws.
        element = DfDOMUtils.getChildOptional(el, LocalConstants.elementselectionpattern);
        if (element!=null)
            pattern = handleElementSelectionPattern(element);
        else
        {
            element = DfDOMUtils.getChildOptional(el, LocalConstants.this_element);
            if (element!=null)
                pattern = handleThisElement(element);
            else
                assertFunc(el, false, "Cannot find element_selection_pattern");
        }
        rule.setPattern(pattern);

        DfApplication.Variable[] vars;
        element = DfDOMUtils.getChildOptional(el, LocalConstants.variables);
        // A missing variables element gives an empty array, never null.
        if (element!=null)
            vars = handleVariables(element) ;
        else
            vars = new DfApplication.Variable[0];
        rule.setVariables(vars);

        element = DfDOMUtils.getChildOptional(el, LocalConstants.metadata);
        // One metadata element supplies both kinds of attribute, each handler picking its own
        // child tags; without it both arrays are empty.
        if (element!=null) {
            rule.setMetaData(handleUnidirectionalMetadata(element));
            rule.setTwoWayMetadata(handleTwoWayMetadata(element));
        }
        else {
            rule.setMetaData(new DfApplication.DctmAttr[0]);
            rule.setTwoWayMetadata(new DfApplication.TwoWayDctmAttr[0]);
        }

        {
            Vector locationEls = DfDOMUtils.getChildrenOptional(el, LocalConstants.location);

            if (locationEls != null && locationEls.size()>0)
            {
                // The array is allocated first and filled through getLocations() in child order,
                // which relies on the getter returning that same array.
                rule.setLocations(new DfApplication.Location[locationEls.size()]);
                for(int j=0; j<locationEls.size(); j++)
                    rule.getLocations()[j] = handleLocation((Element)locationEls.elementAt(j));
            }
            else
            {
                // the xml_content_rule, non_xml_content_rules,
                // and link rules have a location element
                // that is optional. For those types of maprules,
                // put in an empty location where a path is not specified.
                rule.setLocations(new DfApplication.Location[] {
                    new DfApplication.Location(
                        new DfApplication.ITemplateComponent[] {},
                        new DfApplication.ITemplateComponent[] {},
                        new DfApplication.DctmAttr[] {}
                        )
                } );
            }
        }

        // Inside business_policy, policy_name and policy_state are required while a missing
        // policy_scope becomes an empty array; without business_policy the three fields stay null
        // from construction.
        element = DfDOMUtils.getChildOptional(el, LocalConstants.business_policy);
        if (element!=null)
        {
            rule.setPolicyName(handleTemplate(DfDOMUtils.getChild(element, LocalConstants.policy_name))) ;
            Element templ = DfDOMUtils.getChildOptional(element, LocalConstants.policy_scope);
            if (templ==null)
                rule.setPolicyScope(new DfApplication.ITemplateComponent[0]);
            else
                rule.setPolicyScope(handleTemplate(templ));
            rule.setPolicyState(handleTemplate(DfDOMUtils.getChild(element, LocalConstants.policy_state))) ;

        }
        String ruleName = DfAppLoader.getRuleName(el);
        if (ruleName==null || ruleName.length()==0) {
            // Generated name when no rule_name comment exists, built from the pattern object's
            // string form.
            ruleName = "Apply to "+rule.getPattern();
        }

        rule.setRuleName(ruleName);
        // Stores the text after comments: from the first direct-child comment holding it, or the
        // empty string.
        rule.setComments(DfAppLoader.getComments(el));
        return;
    }

    /**
     * Builds a Location from a location element.
     */
    DfApplication.Location handleLocation(Element el) throws SAXException
    {

        // Only location elements are accepted; anything else throws through assertFunc.
        assertEltype(el, LocalConstants.location);

        DfApplication.ITemplateComponent[] path;
        Element pathEl = DfDOMUtils.getChildOptional(el, LocalConstants.path);
        path = handleTemplate(pathEl);
        // path and object_type become empty arrays rather than null when absent, unlike the
        // rule-level templates.
        if (path == null) {
            path = new DfApplication.ITemplateComponent[0];
        }

        DfApplication.ITemplateComponent[] objectType;
        Element objectTypeEl = DfDOMUtils.getChildOptional(el, LocalConstants.object_type);
        objectType = handleTemplate(objectTypeEl);
        if (objectType == null) {
            objectType = new DfApplication.ITemplateComponent[0];
        }


        // A location carries only one-way metadata; two-way attributes are read only at rule
        // level.
        Element metaEl = DfDOMUtils.getChildOptional(el,LocalConstants.metadata);
        DfApplication.DctmAttr[] meta;
        if ( metaEl !=  null) {
            meta = handleUnidirectionalMetadata(metaEl);
        }
        else {
            meta = new DfApplication.DctmAttr[0];
        }
        return  new DfApplication.Location(path, objectType, meta);
    }


    IDfElementSelectionPattern handleElementSelectionPattern(Element el) throws SAXException
    {
        // Every part is optional except the element itself being an element_selection_pattern.
        assertEltype(el, LocalConstants.elementselectionpattern);

        Element child = DfDOMUtils.getChildOptional(el, LocalConstants.element);
        IDfElement e;
        // A missing element child gives an Element named * with a null namespace.
        if (child==null)
            e = new DfApplication.Element("*", null);
        else
            e = handleElement(child);

        IDfContextRule context;
        Element context_rule = DfDOMUtils.getChildOptional(el,LocalConstants.context_rule);
        // context_rule and occurrence are each null when absent.
        if (context_rule!=null)
            context = handleContextRule(context_rule);
        else
            context = null;

        IDfOccurrenceRule occurence;
        Element occurrence_rule = DfDOMUtils.getChildOptional(el,LocalConstants.occurrence_rule);
        if (occurrence_rule!=null)
            occurence = handleOccurrenceRule(occurrence_rule);
        else
            occurence = null;

        IDfAttributeEqualityTest[] test;
        // now copy out the attribute_test
        {
            // Zero or more attribute_test children, each converted in the order
            // getChildrenOptional returns them.
            Vector list = DfDOMUtils.getChildrenOptional (el, LocalConstants.attribute_equality_test);
            int length = list.size();
            test = new DfApplication.AttributeEqualityTest[length];
            for(int j=0; j<length; j++)
            {
                test[j] = handleAttributeEqualityTest((Element)list.elementAt(j));
            }
        }

        IDfAttributeExistingTest[] test1;
        {
            // Same collection for attribute_exist_test children, kept in a separate array.
            Vector list = DfDOMUtils.getChildrenOptional (el, LocalConstants.attribute_exist_test);
            int length = list.size();
            test1 = new DfApplication.AttributeExistingTest[length];
            for(int j=0; j<length; j++)
            {
                test1[j] = handleAttributeExistingTest((Element)list.elementAt(j));
            }
        }
        return new DfApplication.ElementSelectionPattern (e,context,occurence,test,test1);
    }

    IDfAttributeEqualityTest handleAttributeEqualityTest(Element el) throws SAXException
    {
        // attr_name and value are both required.
        String name = DfDOMUtils.getChildText (el,LocalConstants.attr_name);
        String value = DfDOMUtils.getChildText (el,LocalConstants.value);
        // The namespace comes from the namespaceURI attribute of the attr_name child and is the
        // empty string when absent.
        String namespaceURI=DfDOMUtils.getChild(el,LocalConstants.attr_name).getAttribute(LocalConstants.namespaceURI);
        return new DfApplication.AttributeEqualityTest (name,namespaceURI,value);
    }

    IDfAttributeExistingTest handleAttributeExistingTest(Element el) throws SAXException
    {
        String name = DfDOMUtils.getChildText (el,LocalConstants.attr_name);
        // Uses DfDOMUtils's own getBooleanAttribute rather than this class's; attr_exists defaults
        // to true.
        boolean attr_exists = DfDOMUtils.getBooleanAttribute (el, LocalConstants.attr_exists, LocalConstants.true_value, LocalConstants.false_value, true);
        String namespaceURI=DfDOMUtils.getChild(el,LocalConstants.attr_name).getAttribute(LocalConstants.namespaceURI);
        return new DfApplication.AttributeExistingTest (name,namespaceURI,attr_exists);
    }

    IDfOccurrenceRule handleOccurrenceRule(Element el) throws SAXException
    {
        assertEltype(el, LocalConstants.occurrence_rule);
        DfApplication.OccurrenceRule rule = null;
        final int occurence;
        final boolean only_count_same_type;

        // The element's text must be a decimal integer.
        String occurenceString = DfDOMUtils.getChildText(el);

        try
        {
            int val = Integer.parseInt(occurenceString);
            // Converts the one-based count in the config into a zero-based value: 1 gives 0 and 3
            // gives 2; 0 gives -1 and is not rejected here.
            occurence = val-1;
        }
        catch(NumberFormatException e)
        {
            // A non-integer such as two throws here, so the return null below is never reached.
            assertFunc(el, false, "Element content should be integer: "+LocalConstants.occurrence_rule);
            return null;
        }

        // Always false; no config markup sets it.
        only_count_same_type = false;
        rule = new DfApplication.OccurrenceRule(occurence,only_count_same_type);
        return rule;
    }

    IDfContextRule handleContextRule(Element el) throws SAXException
    {
        assertEltype(el, LocalConstants.context_rule);
        IDfElementSelectionPattern parent;
        IDfElementSelectionPattern ancestor;

        // Process parent
        {
            // child_of and descendant_of are each optional; when present each must wrap an
            // element_selection_pattern, which can itself hold a context_rule, so conditions nest
            // to any depth.
            Element parentEl = DfDOMUtils.getChildOptional (el, LocalConstants.child_of);
            if (parentEl==null)
                parent = null;
            else
                parent = handleElementSelectionPattern(
                        DfDOMUtils.getChild(parentEl, LocalConstants.elementselectionpattern));
        }

        {
            Element ancestorEl = DfDOMUtils.getChildOptional (el, LocalConstants.descendant_of);
            if (ancestorEl==null)
                ancestor = null;
            else
                ancestor = handleElementSelectionPattern(
                        DfDOMUtils.getChild(ancestorEl, LocalConstants.elementselectionpattern));
        }
        return new DfApplication.ContextRule (parent,ancestor);
    }


    IDfElementSelectionPattern handleThisElement(Element el)
    {
        // Always throws, so any rule using this_element fails to load.
        assertFunc(el,false,"Not implemented.");
        return null;
    }

    DfApplication.Variable[] handleVariables(Element el) throws SAXException
    {
        assertEltype(el, LocalConstants.variables);

        // Each variable child is converted in the order getChildren returns them into an array of
        // the same length.
        final Element[] nodes = DfDOMUtils.getChildren (el,LocalConstants.variable);

        final int size = nodes.length;

        DfApplication.Variable [] variables = new DfApplication.Variable[size];

        for(int i = 0; i<size; i++)
            variables[i] = handleVariable(nodes[i]);
        return variables;
    }



    DfApplication.Variable handleVariable(Element el) throws SAXException
    {
        assertEltype(el, LocalConstants.variable);
        // The name child is required.
        String name = DfDOMUtils.getChildText(el,"name");
        // The value source is chosen by priority: attribute_value_of_element, then
        // content_of_element, then tagname_of_element; when several exist only the first found is
        // used.
        Element child = DfDOMUtils.getChildOptional(el,LocalConstants.attribute_value_of_element);
        if (child==null)
            child = DfDOMUtils.getChildOptional(el,LocalConstants.content_of_element);
        if (child==null)
            child = DfDOMUtils.getChildOptional(el,LocalConstants.tagname_of_element);
        if (child==null)
            assertFunc(el, false, "Expecting one of "+LocalConstants.attribute_value_of_element+","+LocalConstants.content_of_element+","+LocalConstants.tagname_of_element);

        DfApplication.Collector collector = handleCollector(child);
        String defaultVal = DfDOMUtils.getChildTextOptional(el, LocalConstants.default_val);
        // A missing default falls back to DfConstants.EMPTY_STRING, so the variable always has a
        // non-null default.
        if (defaultVal==null) defaultVal = DfConstants.EMPTY_STRING;
        return new DfApplication.Variable(name,collector,defaultVal);
    }

    DfApplication.Collector handleCollector(Element el) throws SAXException
    {
        // Rejects any other tag up front, which is why the final else below never runs.
        assertEltype (el,LocalConstants.attribute_value_of_element,LocalConstants.content_of_element,LocalConstants.tagname_of_element);
        DfApplication.Collector collector;
        if (el.getTagName().equals(LocalConstants.attribute_value_of_element))
            collector= handleAttributeValueCollector(el);
        else if (el.getTagName().equals(LocalConstants.content_of_element))
            collector= handleElementContent(el);
        else if (el.getTagName().equals(LocalConstants.tagname_of_element))
            collector= handleElementTagname(el);
        else {
            assertFunc(el, false,"Internal Error in handleCollector");
            collector= null;
        }
        return collector;
    }


    /**
     * Returns quietly on a case-sensitive match with any listed name; otherwise throws through
     * assertFunc with a message such as [location] expected., built from the list's toString and
     * followed by the traceback.
     */
    void assertEltype(Element el, String [] types)
    {
        String elName = el.getTagName();

        for(int i=0; i<types.length; i++)
        {
            if (elName.equals(types[i]))
                return;
        }

        String typeStr = Arrays.asList(types).toString();
        assertFunc(el, false, typeStr + " expected.");
        return;
    }

    /**
     * The fixed-arity overloads only wrap their names in an array for the general check.
     */
    void assertEltype(Element el, String type1, String type2, String type3)
    {
        assertEltype(el, new String[] {type1, type2, type3});
        return;
    }

    void assertEltype(Element el, String type1, String type2)
    {
        assertEltype(el, new String[] {type1, type2});
        return;
    }

    void assertEltype(Element el, String type)
    {
        assertEltype(el, new String[] {type});
        return;
    }

    DfApplication.Collector handleElementContent(Element el) throws SAXException
    {
        assertEltype (el, LocalConstants.content_of_element);

        IDfElementSelectionPattern pat;
        // The selection pattern is optional and stays null when absent.
        Element patEl = DfDOMUtils.getChildOptional(el, LocalConstants.elementselectionpattern);
        if (patEl!=null)
            pat = handleElementSelectionPattern(patEl);
        else
            pat = null;

        DfApplication.ElementContentCollector coll = new DfApplication.ElementContentCollector(pat);

        // 1 = include content, 2 = include content and markup
        String subelement_option = this.getStringAttribute(el, LocalConstants.subelement_option, null);
        // A missing attribute leaves subelement_option at whatever ElementContentCollector sets;
        // include_content selects 1, and any other value, include_content_and_markup or not,
        // selects 2.
        if (subelement_option != null)
        {
            if(subelement_option.equals(LocalConstants.include_content))
                coll.subelement_option=1;
            else
                coll.subelement_option=2;
        }

        return coll;
    }

    DfApplication.Collector handleElementTagname(Element el) throws SAXException
    {
        // Same optional pattern handling as handleElementContent, with no further options.
        assertEltype (el, LocalConstants.tagname_of_element);

        IDfElementSelectionPattern pat;
        Element patEl = DfDOMUtils.getChildOptional(el, LocalConstants.elementselectionpattern);
        if (patEl!=null)
            pat = handleElementSelectionPattern(patEl);
        else
            pat = null;

        return new DfApplication.ElementTagnameCollector (pat);
    }


    DfApplication.Collector handleAttributeValueCollector(Element el) throws SAXException
    {
        assertEltype (el,LocalConstants.attribute_value_of_element);

        IDfElementSelectionPattern pat;
        Element patEl = DfDOMUtils.getChildOptional(el, LocalConstants.elementselectionpattern);
        if (patEl!=null)
            pat = handleElementSelectionPattern(patEl);
        else
            pat = null;

        // attr_name is required; the collector's second constructor argument is passed as null.
        String attname = DfDOMUtils.getChildText(el,LocalConstants.attr_name);
        return new DfApplication.AttributeValueCollector(pat, null, attname);
    }


    DfApplication.App handleApplication(Element el) throws SAXException
    {
        String name;

        // The name child is optional and stays null when absent.
        name = DfDOMUtils.getChildTextOptional(el, LocalConstants.name);

        // app_pattern is required; it is parsed before the map rules.
        DfApplication.AppPattern pattern = handleAppPattern(DfDOMUtils.getChild(el, LocalConstants.apppattern));

        Element wip = DfDOMUtils.getChildOptional(el, LocalConstants.allow_work_in_progress);
        DfApplication.AllowWorkInProgress wipVal;
        // Without allow_work_in_progress the no-argument constructor is used; with it the
        // version_label attribute is passed, which is the empty string when missing.
        if (wip == null)
            wipVal = new DfApplication.AllowWorkInProgress();
        else
            wipVal = new DfApplication.AllowWorkInProgress(wip.getAttribute(LocalConstants.versionLabel));

        Element valrules= DfDOMUtils.getChildOptional(el, LocalConstants.validationrules);
        // Validation and DDS validation are switched on by the presence of their elements; their
        // content is never read.
        boolean doValidation = (valrules!=null);
        DfApplication.ValidationRules val = new DfApplication.ValidationRules(doValidation);

        Element dds_valrules= DfDOMUtils.getChildOptional(el, LocalConstants.dds_validationrules);
        boolean doDDSValidation = (dds_valrules!=null);
        DfApplication.DDSValidationRules dds_val = new DfApplication.DDSValidationRules(doDDSValidation);

        // parse out the java classes that contain the java functions.
        DfApplication.JavaClass[] extensions = null;
        // java_classes and external_variables stay null, not empty arrays, when absent.
        Element extensionsEl = DfDOMUtils.getChildOptional(el, LocalConstants.java_classes);
        if (extensionsEl != null)
            extensions = handleJavaClasses(extensionsEl);


        // parse out the external variables is the optional external_variables
        DfApplication.Variable[] externalVariables = null;
        Element externalVariablesEl = DfDOMUtils.getChildOptional(el, LocalConstants.external_variables);
        if (externalVariablesEl != null)
            externalVariables = handleExternalVariables(externalVariablesEl);

        // Both output options are flags by presence only.
        boolean suppressDefaultAttrs = null!=DfDOMUtils.getChildOptional(el, LocalConstants.suppress_output_of_default_attributes);

        boolean encodeReservedXMLChars = null!=DfDOMUtils.getChildOptional(el, LocalConstants.encode_reserved_XML_chars);

        IDfMapRule[] map;
        {
            // map_rules is required, and all rules in it are parsed before the App is built, so
            // m_hasPeerLinkRule in the constructor call reflects every link rule seen so far by
            // this loader.
            Element mapruleEl = DfDOMUtils.getChild (el, LocalConstants.maprules);
            map = handleMapRules(mapruleEl);

            Element entRuleEl = DfDOMUtils.getChildOptional(mapruleEl,LocalConstants.entity_rule);
            // The link_rule child returned here is also among the rules handleMapRules converted
            // above, so handleLinkRule runs on it a second time and yields a separate object.
            Element linkRuleEl = DfDOMUtils.getChildOptional(mapruleEl,LocalConstants.link_rule);
            DfApplication.EntityRule ent=null;
            IDfLinkRule linkRule=null;

            if (entRuleEl!=null)
            {
                ent = handleEntityRule(entRuleEl);
            }

            if (linkRuleEl!=null)
            {
                linkRule = handleLinkRule(linkRuleEl);
            }

            return new DfApplication.App(name, pattern, wipVal, val, dds_val, map, linkRule, ent,extensions, externalVariables, m_hasPeerLinkRule, suppressDefaultAttrs, encodeReservedXMLChars);
        }

    }


    DfApplication.DctmAttr[] handleUnidirectionalMetadata(Element el) throws SAXException {
        // Collects non-repeating attributes first, then repeating ones. Example: two dctmattr and
        // one dctmattr_repeating children give an array of length 3 whose entries 0 and 1 are
        // non-repeating and entry 2 is repeating.
        assertEltype(el, LocalConstants.metadata);
        Element[] list = DfDOMUtils.getChildren (el, LocalConstants.dctmattr);
        Element[] listr = DfDOMUtils.getChildren (el, LocalConstants.dctmattr_repeating);
        DfApplication.DctmAttr[] meta = new DfApplication.DctmAttr[list.length+listr.length];
        int metaidx=0;
        for (int i = 0; i < list.length; i++) {
            meta[metaidx++]=handleDctmAttr(list[i],false);
        }
        for (int i = 0; i < listr.length; i++) {
            meta[metaidx++]=handleDctmAttr(listr[i],true);
        }
        return meta;
    }

    DfApplication.TwoWayDctmAttr[] handleTwoWayMetadata(Element el) throws SAXException {
        // Same layout as handleUnidirectionalMetadata for the two-way tags: non-repeating entries
        // first, then repeating ones.
        assertEltype(el, LocalConstants.metadata);
        Element[] list = DfDOMUtils.getChildren (el, LocalConstants.two_way_dctmattr);
        Element[] listr = DfDOMUtils.getChildren (el, LocalConstants.two_way_dctmattr_repeating);
        DfApplication.TwoWayDctmAttr [] meta = new DfApplication.TwoWayDctmAttr[list.length+listr.length];
        int metaidx=0;
        for (int i = 0; i < list.length; i++) {
            meta[metaidx++]=handleTwoWayDctmAttr(list[i],false);
        }
        for (int i = 0; i < listr.length; i++) {
            meta[metaidx++]=handleTwoWayDctmAttr(listr[i],true);
        }
        return meta;
    }


    DfApplication.DctmAttr handleDctmAttr(Element el, boolean repeating) throws SAXException {
        // The template child and name child are required; the template is parsed into components
        // that may mix text, variables and expressions.
        DfApplication.ITemplateComponent components[] = handleTemplate(DfDOMUtils.getChild (el,LocalConstants.template));
        String name  = DfDOMUtils.getChildText (el,LocalConstants.name);
        Element dateFormatEl = DfDOMUtils.getChildOptional (el, LocalConstants.date_format);
        String dateFormat = null;
        // date_format is optional, giving its text when present and null otherwise.
        if (dateFormatEl != null)
            dateFormat  = DfDOMUtils.getChildText(dateFormatEl);
        return new DfApplication.DctmAttr(name,components,dateFormat,repeating);
    }


    DfApplication.TwoWayDctmAttr handleTwoWayDctmAttr(Element el, boolean repeating) throws SAXException {
        // A two-way attribute is bound to exactly one required var child instead of a template.
        DfApplication.VarComponent var = handleVar(DfDOMUtils.getChild (el,LocalConstants.var));
        String name  = DfDOMUtils.getChildText (el,LocalConstants.name);
        Element dateFormatEl = DfDOMUtils.getChildOptional (el, LocalConstants.date_format);
        String dateFormat=null;
        if (dateFormatEl != null)
            dateFormat  = DfDOMUtils.getChildText(dateFormatEl);
        return new DfApplication.TwoWayDctmAttr(name,var,dateFormat,repeating);
    }


    DfApplication.VarComponent handleVar(Element el)
    {
        assertEltype (el,LocalConstants.var);
        // The var element must carry a name attribute, whose value becomes the variable reference.
        return new DfApplication.VarComponent(el.getAttributes().getNamedItem("name").getNodeValue());
    }


    DfApplication.JavaClass[] handleJavaClasses(Element el) throws SAXException {
        assertEltype(el, LocalConstants.java_classes);
        Element[] classes = DfDOMUtils.getChildren(el, LocalConstants.java_class);
        DfApplication.JavaClass[] rc = new DfApplication.JavaClass[classes.length];
        for(int i=0; i<classes.length; i++)
        {
            Element java_class = classes[i];
            // prefix and classname are attributes of each java_class element and become empty
            // strings when missing.
            rc[i] = new DfApplication.JavaClass(
                    java_class.getAttribute("prefix"),
                    java_class.getAttribute("classname"));
        }
        return rc;
    }


    DfApplication.Variable[] handleExternalVariables(Element el) throws SAXException {
        assertEltype(el, LocalConstants.external_variables);
        // Both external_variable and variable tags are accepted.
        Element[] vars = DfDOMUtils.getChildren(el, new String[] {LocalConstants.external_variable, LocalConstants.variable});
        DfApplication.Variable[] rc = new DfApplication.Variable[vars.length];

        for(int i=0; i<vars.length; i++)
            rc[i] = handleExternalVariable(vars[i]);

        return rc;
    }

    DfApplication.Variable handleExternalVariable(Element el) throws SAXException {
        String name = DfDOMUtils.getChildText(el,"name");
        String defaultVal = DfDOMUtils.getChildTextOptional(el, LocalConstants.default_val);
        if (defaultVal==null) defaultVal = DfConstants.EMPTY_STRING;
        // External variables get a null collector and a default that falls back to
        // DfConstants.EMPTY_STRING.
        return new DfApplication.Variable(name, null, defaultVal);
    }

     DfApplication.ITemplateComponent[] handleTemplate(Element el) throws SAXException
    {
        // Returns null for an absent element so callers can tell a missing template from an empty
        // one.
        if (el==null)
            return null;
        else
        {
            NodeList list = el.getChildNodes();
            final int length = list.getLength();
            // One slot per child node, so slot indices match child positions. Example: text ch, a
            // var element, and text .xml give three components.
            DfApplication.ITemplateComponent [] parts = new DfApplication.ITemplateComponent[length];
            for(int i=0; i<length; i++)
            {
                Node node = list.item(i);
                // Text nodes become literal components, var becomes a variable reference, and
                // expression becomes a nested XPath component parsed recursively; other elements
                // throw, and other node kinds such as comments or CDATA sections become empty text
                // so no slot is left null.
                if (node.getNodeName().equals("#text"))
                    parts[i] = new DfApplication.TextComponent(node.getNodeValue());
                else if (node.getNodeName().equals(LocalConstants.var))
                    parts[i] = handleVar((Element)node);
                else if (node.getNodeName().equals(LocalConstants.xpath_expression))
                    parts[i] = handleXPathFunction((Element)node);
                else if (node.getNodeType()==Node.ELEMENT_NODE)
                    assertFunc(el, false, "Unexpected "+node.getNodeName());
                else
                    parts[i] = new DfApplication.TextComponent("");
            }
            return parts;
        }
    }

     /**
      * Static so static helpers can report errors too; the message gets a newline, At, and the
      * traceback appended before the exception is thrown.
      */
     static void assertFunc(final Element el, final boolean test, final String message)
    {
        if (!test) {
            String str = message+"\nAt "+makeXMLTraceback(el);
            throw new DfAssert.AssertionException(str);
        }
    }

    /**
     * Lists the tag and its element ancestors, innermost first, stopping at the first non-element
     * ancestor, the Document node for an attached element. Example: a var inside template inside
     * dctmattr gives var, then in template, then in dctmattr, each on its own line.
     */
    static String makeXMLTraceback(Element el)
    {
        StringBuffer str = new StringBuffer();
        str.append(el.getTagName());
        {
            Node node= el.getParentNode();
            while(node.getNodeType()==Node.ELEMENT_NODE)
            {
                str.append("\n in "+node.getNodeName());
                node = node.getParentNode();
            }
        }
        return str.toString();
    }

    DfApplication.XPathComponent handleXPathFunction(Element el) throws SAXException {
        assertEltype(el, LocalConstants.xpath_expression);
        // An expression's content is itself a template, so it may mix text, var elements and
        // nested expressions.
        return new DfApplication.XPathComponent(handleTemplate(el));
    }

    /**
     * Stream that myEntityResolver serves for every external entity; null means the parser
     * resolves entities itself.
     */
    private InputStream m_DTD;
    /**
     * Becomes true once any peer link rule is parsed and is passed to every App built afterwards.
     */
    private boolean  m_hasPeerLinkRule;
    /**
     * Value taken from a dctm boolean_format processing instruction, or null if none has been
     * seen.
     */
    private String m_boolean_format;
    /**
     * Value taken from a dctm ignore_entity_references processing instruction, or null if none has
     * been seen.
     */
    private String m_entity_ref;
}
