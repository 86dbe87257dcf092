package com.seldevia.xml.common;

public abstract class DfApplication {

    public static interface ITemplateComponent extends IXmlCloneable {
        /**
         * Builds one piece of a templated value from the current variables and context stack; any
         * exception may propagate.
         */
        String evaluate(VariableResolver vars_resolver,
                        DfContextStack context) throws Exception;
        void addVariables(VariableResolver.Collector collector);
    }

    /**
     * A mapping rule that also carries link settings: relation name, href attribute, version label
     * and the peer, permanent and NDATA flags.
     */
    public static class LinkRule extends MapRule implements IDfLinkRule {

        public LinkRule(IDfElementSelectionPattern p,
                        Variable [] vars,
                        DctmAttr [] dctm_attrs,
                        Location [] test_locs,
                        ITemplateComponent[] object_name_c,
                        ITemplateComponent[] owner_name_c,
                        ITemplateComponent[] object_type_c,
                        ITemplateComponent[] acl_name_c,
                        ITemplateComponent[] acl_domain_c,
                        ITemplateComponent[] default_acl_c,
                        ITemplateComponent[] policy_name_c,
                        ITemplateComponent[] policy_state_c,
                        ITemplateComponent[] policy_scope_c,
                        boolean peerLink, String relationName,
                        String hrefAttrURI, String hrefAttrName,
                        String versionLabel, boolean permanentLink, boolean ndata,TwoWayDctmAttr[] two_way_metadata) {
            // Arguments go on in MapRule's own order, not this constructor's: the three policy
            // components come before the object name, owner, type and ACL ones. When adding a
            // parameter, keep both lists aligned by position.
            super
                  (p,
                   vars,
                   dctm_attrs,
                   test_locs,
                   policy_name_c,
                   policy_state_c,
                   policy_scope_c,

                   object_name_c,
                   owner_name_c,
                   object_type_c,
                   acl_name_c,
                   acl_domain_c,
                   default_acl_c,two_way_metadata);

            this.relationName = relationName;
            this.hrefAttrURI  = hrefAttrURI;
            this.hrefAttrLocalName = hrefAttrName;
            this.versionLabel = versionLabel;
            this.permanentLink = permanentLink;
            this.peerLink = peerLink;
            this.ndata = ndata;
            // Set once, here, from the href name; "#CONTENT" is a reserved value, not an ordinary
            // attribute name. hrefAttrName must be non-null or this throws NullPointerException,
            // and no setter changes it later, so the flag cannot go stale.
            contentOfThisElement = hrefAttrName.equals("#CONTENT");
        }

        public String getRelationName() { return relationName; }
        public void setRelationName(String relationName) { this.relationName = relationName; }

        public String getVersionLabel() { return versionLabel; }
        public void setVersionLabel(String vl) { versionLabel = vl; }

        public boolean isPermanentLink() { return permanentLink; }
        public void setPermanentLink(boolean pl) {
            permanentLink = pl;
        }

        public boolean isPeerLink() { return peerLink; }
        public void setPeerLink(boolean peerLink) {
            this.peerLink = peerLink;
        }

        public boolean isNDATAEntity() { return ndata; }
        public void setNDATAEntity(boolean ndata) { this.ndata = ndata; }

        private boolean contentOfThisElement;

        private String relationName;
        private String hrefAttrURI;
        private String hrefAttrLocalName;
        private String versionLabel;
        private boolean permanentLink;
        private boolean peerLink;
        private boolean ndata;
    }

}
