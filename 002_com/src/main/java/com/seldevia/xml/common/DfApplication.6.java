package com.seldevia.xml.common;

import java.io.Serializable;

public abstract class DfApplication {

	public static interface IXmlCloneable extends Serializable, Cloneable {
		/**
		 * Object.clone is protected, so it is redeclared public here to let callers clone through
		 * this interface.
		 */
		public Object clone();
	}
	
	//The interface - a generic component of a template
	public static interface ITemplateComponent extends IXmlCloneable {
		public String evaluate(VariableResolver context,DfContextStack stack) throws Exception;
		public void addVariables(VariableResolver.Collector values);
	}
	
	public static class Variable implements IXmlCloneable {
		
		private String name;
		
		private Collector collector;
		
		private String vardefault;
		
		public Variable( String name, DfApplication.Collector collector, String vardefault ) {
			this.name = name;
			this.collector = collector;
			this.vardefault = vardefault;
		}
		
		public String getName() {
			return name;
		}
		
		public void setName( String name ) {
			this.name = name;
		}
		
		public DfApplication.Collector getCollector() {
			return collector;
		}
		
		public void setCollector( DfApplication.Collector collector ) {
			this.collector = collector;
		}
		
		public String getDefault() {
			return vardefault;
		}
		
		public void setDefault( String vardefault ) {
			this.vardefault = vardefault;
		}

		@Override
		public Object clone() {
			try {
				// This cannot throw, because IXmlCloneable extends Cloneable; the catch only
				// satisfies the compiler.
				Variable obj = (Variable) super.clone();
				
				// Null fields stay null in the clone, and the new String instances hold the same
				// text.
				obj.name = name == null ? null : new String( name );
				// The cast is needed because collector's clone is reached through IXmlCloneable,
				// whose clone returns Object.
				obj.collector = collector == null ? null : (DfApplication.Collector)collector.clone();
				obj.vardefault = vardefault == null ? null : new String( vardefault );
				return obj;
			} catch ( CloneNotSupportedException ex ) {
				//this should never happen since we implement clone
				throw new RuntimeException( "This should not happen since clone is implemented", ex );
			}
		}
	}
	
	public static class XMLContentRule extends MapRule implements IDfXMLContentRule {
		private boolean vdeditable;
		
		private boolean inline;
		private boolean makeObject;
		private ITemplateComponent[] linkTemplate;
		private String versionLabel;
		
		public XMLContentRule( IDfElementSelectionPattern esp,
							   DfApplication.Variable[] vars,
							   DfApplication.DctmAttr[] meta,
							   DfApplication.Location[] location,
							   ITemplateComponent[] objectName,
							   ITemplateComponent[] ownerName,
							   ITemplateComponent[] objectType,
							   ITemplateComponent[] aclName,
							   ITemplateComponent[] aclDomain,
							   ITemplateComponent[] defaultACL,
							   ITemplateComponent[] policy_name,
							   ITemplateComponent[] policy_state,
							   ITemplateComponent[] policy_scope,
							   boolean inline,
							   boolean vdedit,
							   boolean makeObject,
							   ITemplateComponent[] link_template,
							   DfApplication.TwoWayDctmAttr[] twoWayAttrs,
							   String versionLabel) {
			// The policy arguments go to the superclass ahead of objectName, unlike this
			// constructor's own parameter order, so check both signatures before reordering.
			super( esp, vars, meta, location, policy_name, policy_state, policy_scope, objectName, ownerName, objectType, aclName, aclDomain, defaultACL, twoWayAttrs );
			vdeditable = vdedit;
			this.inline = inline;
			this.makeObject = makeObject;
			this.linkTemplate = link_template;
			this.versionLabel = versionLabel;
		}
		
		@Override
		public boolean isVDEditable() {
			return vdeditable;
		}
	}
	
}
