package com.seldevia.xml.common;

import java.io.Serializable;

public abstract class DfApplication
{

    /**
     * Interface that allows us to deep-copy DfApplication.
     */
    public interface IXmlCloneable extends Serializable, Cloneable
    {
        /**
         * Redeclares clone as public so callers can copy any implementer through this interface
         * without reflection.
         */
        public Object clone ();
    }


    public static class App implements IDfXMLApp, IXmlCloneable
    {
        private String             name;
        private AppPattern         app_pattern;
        private ValidationRules    validation;      // XML validation rules
        private DDSValidationRules ddsvalidation;
        private AllowWorkInProgress wip;            // working copy info
        private IDfMapRule[]       map_rules;
        private IDfLinkRule        m_link_rule;
        private EntityRule         entity_rule;
        private JavaClass[]        java_classes;
        private Variable[]         external_variables;
        private boolean            suppress_output_of_def_attrs;
        private boolean            encode_XML_chars;

        public void setIsSuppressOutputOfDefAttrs
        ( boolean suppress_output_of_def_attrs )
        {
            this.suppress_output_of_def_attrs =
                suppress_output_of_def_attrs;
        }

        public boolean isEncodeXMLChars()
        {
            return encode_XML_chars;
        }

        public void setEncodeXMLChars( boolean encode_XML_chars )
        {
            this.encode_XML_chars = encode_XML_chars;
        }

        public boolean canAllowWIP ()
        {
            return getWip().canAllowWip();
        }

        public boolean hasLinkRule()
        {
            return ( m_link_rule != null );
        }// end hasLinkRule()

        public Object clone()
        {
            try {
                // super.clone copies every field, so the two booleans need no further work and
                // m_link_rule stays shared with the copy; the lines below replace the other
                // references with copies.
                App other = (App) super.clone();
                // Each null field stays null in the copy rather than failing on a clone call.
                other.name = (name == null) ? null : new String(name);
                other.app_pattern = (app_pattern == null) ? null : (AppPattern) app_pattern.clone();
                other.validation = (validation == null) ? null : (ValidationRules) validation.clone();
                other.wip = (wip == null) ? null : (AllowWorkInProgress) wip.clone();
                other.ddsvalidation = (ddsvalidation == null) ? null : (DDSValidationRules) ddsvalidation.clone();
                other.entity_rule = (entity_rule == null) ? null : (EntityRule) entity_rule.clone();
                // Arrays are passed to cloneArray rather than copied by reference.
                other.map_rules = (IDfMapRule[]) cloneArray(map_rules);
                other.java_classes = (JavaClass[]) cloneArray(java_classes);
                other.external_variables = (Variable[]) cloneArray(external_variables);
                return other;
            }
            catch (CloneNotSupportedException e) {
                throw new RuntimeException("This should not happen since clone is implemented", e); // never happens
            }
        }

    }// end App class
}
