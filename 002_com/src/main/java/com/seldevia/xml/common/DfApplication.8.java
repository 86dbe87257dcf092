package com.seldevia.xml.common;

public abstract class DfApplication
{
    /**
     * Parts of a template; evaluate turns one into a string using the resolver and the context
     * stack, and may throw.
     */
    public static interface ITemplateComponent extends IXmlCloneable
    {
        public abstract String evaluate(VariableResolver resolver, DfContextStack contextStack)
            throws Exception;
        public abstract void addVariables(VariableResolver.Collector collector);
    }

    public static class LinkRule extends MapRule implements IDfLinkRule
    {
        private boolean contentOfThisElement;
        private String relationName;
        private String hrefAttrURI;
        private String hrefAttrLocalName;
        private String versionLabel;
        private boolean permanentLink;
        private boolean peerLink;
        private boolean ndata;

        @Override
        public String getLinkTargetURI()
        {
            return hrefAttrURI;
        }

        @Override
        public void setLinkTargetURI(String hrefAttrURI)
        {
            this.hrefAttrURI = hrefAttrURI;
        }

        @Override
        public void setLinkTargetName(String hrefAttrLocalName)
        {
            // The name must not be null, since equals is called on it.
            this.hrefAttrLocalName = hrefAttrLocalName;
            // the special name "#CONTENT" marks the element's own content as the link target
            if (hrefAttrLocalName.equals("#CONTENT"))
            {
                // The flag is only ever set here, never cleared, so a later call with another name
                // leaves it true.
                setContentOfThisElemnt(true);
            }
        }

        @Override
        public String getLinkTargetName()
        {
            return hrefAttrLocalName;
        }

        @Override
        public IDfElementSelectionPattern getPattern()
        {
            return super.getPattern();
        }

        @Override
        public Object clone()
        {
            // Each non-null String field gets a new instance, so the clone shares no String object
            // with this rule, while null fields stay null.
            LinkRule clone = (LinkRule) super.clone();
            clone.relationName = relationName == null ? null : new String(relationName);
            clone.hrefAttrURI = hrefAttrURI == null ? null : new String(hrefAttrURI);
            clone.hrefAttrLocalName = hrefAttrLocalName == null ? null : new String(hrefAttrLocalName);
            clone.versionLabel = versionLabel == null ? null : new String(versionLabel);
            clone.permanentLink = permanentLink;
            clone.peerLink = peerLink;
            clone.ndata = ndata;
            // Copied as well, so a clone of a "#CONTENT" rule still targets its own element's
            // content.
            clone.contentOfThisElement = contentOfThisElement;
            return clone;
        }

        @Override
        public boolean isContentOfThisElement()
        {
            return contentOfThisElement;
        }

        @Override
        public void setContentOfThisElemnt(boolean contentOfThisElement)
        {
            this.contentOfThisElement = contentOfThisElement;
        }

    } // public static class LinkRule extends MapRule implements IDfLinkRule

    public static abstract class MapRule implements IDfMapRule
    {
        private Variable[] variables;
        private IDfElementSelectionPattern pattern;
        private DctmAttr[] metadata;
        private TwoWayDctmAttr[] two_way_metadata;
        private DctmAttr[] folderMetadata;
        /**
         * Each name-like setting is an array of template components rather than a fixed string.
         */
        private ITemplateComponent[] ownerName;
        private ITemplateComponent[] aclName;
        private ITemplateComponent[] aclDomain;
        private ITemplateComponent[] defaultACL;
        private ITemplateComponent[] objectType;
        private ITemplateComponent[] objectName;
        private ITemplateComponent[] policy_name;
        private ITemplateComponent[] policy_state;
        private ITemplateComponent[] policy_scope;
        private Location[] locations;
        private String ruleName;
        private String comments;

    } // public static abstract class MapRule implements IDfMapRule
}
