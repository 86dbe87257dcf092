package com.seldevia.xml.common;

/**
 * DfApplication holds the standard application component types.
 * These application components include IDfMapRule.
 *
 * It also holds the metadata representation for DctmAttr,
 * which is shared by several components.
*/

public abstract class DfApplication
{


	/**
	 * 	Generic template component, evaluated against a VariableResolver
	 * and a DfContextStack.
	 */
	public interface ITemplateComponent extends IXmlCloneable {
		/**
		 * evaluate declares Exception, so every caller must catch or pass on any checked failure a
		 * component raises.
		 */
		String evaluate(VariableResolver vr, DfContextStack context) throws Exception;
		/**
		 *	@param collector the collector that the variables are added to.  
		 */
		void addVariables(VariableResolver.Collector collector);
	}


    /**
     * MapRule is the base map rule application component.
     */
    public static abstract class MapRule implements IDfMapRule {
	    /**
	     * @param esp element selection pattern.
	     * @param vars variables for this rule
	     * @param attr attribute for rule
	     * @param location location of ids for map rule.
	     * @param policy_name variablised policy name.
	     * @param policy_state variablised policy state.
	     * @param policy_scope variablised policy scope.
	     * @param objectname object name
	     * @param ownername owner name
	     * @param objecttype object type
	     * @param defaultACL Default ACL name
	     */
	    public MapRule(IDfElementSelectionPattern esp,
	                   Variable[] vars,
	                   DctmAttr[] attr,
	                   Location[] location,
	                   ITemplateComponent[] policy_name,
	                   ITemplateComponent[] policy_state,
	                   ITemplateComponent[] policy_scope,
	                   ITemplateComponent[] objectname,
	                   ITemplateComponent[] ownername,
	                   ITemplateComponent[] objecttype,
	                   ITemplateComponent[] aclname,
	                   ITemplateComponent[] acldomain,
	                   ITemplateComponent[] defaultACL,
	                   TwoWayDctmAttr[] two_way_attr){
		    // Every array is kept by reference, not copied, so later changes a caller makes to a
		    // passed array show through this rule's getters. Null arguments are stored as given,
		    // with no check.
		    pattern = esp;
		    variables = vars;
		    metadata = attr;

		    ownerName = ownername;
		    objectName = objectname;
		    objectType = objecttype;
		    aclName = aclname;
		    aclDomain = acldomain;
		    this.defaultACL = defaultACL;

		    two_way_metadata = two_way_attr;
		    locations = location;

		    this.policy_name = policy_name;
		    this.policy_state = policy_state;
		    this.policy_scope = policy_scope;
	    }

         /**
          * Get the variables of this map rule.
          * @return a map rule's variables
          */
	@Override
	public Variable[] getVariables() {return variables;}
	/**
	 * This replaces the reference outright and accepts null, which getVariables then returns. The
	 * getter hands out the internal array, so callers can change its elements in place.
	 */
	@Override
	public void       setVariables(Variable[] vs) {variables = vs;}     

         /**
          * Get the element selection pattern (ESP) of this map rule.
          * @return ESP.
          */
	@Override
	public IDfElementSelectionPattern getPattern() {return pattern;}
        
	@Override
	public void setPattern(IDfElementSelectionPattern esp) {pattern = esp;}

         /**
          * Get the metadata of this map rule.
          * @return an array of Attrs
          */
	@Override
	public DctmAttr[] getMetaData() {return metadata;}
	/**
	 * Like setVariables, this keeps the caller's array itself, and a null here is returned as is
	 * by getMetaData.
	 */
	@Override
	public void       setMetaData(DctmAttr[] attrs) {metadata = attrs;}

         /**
          * Get the two-way metadata of this map rule.
          * @return an array of TwoWayDctmAttrs
          */
	@Override
	public TwoWayDctmAttr[] getTwoWayMetadata() {return two_way_metadata;}
	/**
	 * This stores the given array itself, with no copy or null check.
	 */
	@Override
	public void             setTwoWayMetadata(TwoWayDctmAttr[] two_way_attrs) { two_way_metadata = two_way_attrs;}

         /**
          * Get the folder metadata of this map rule.
          * @return an array of Attrs for the folder
          */
	@Override
	public DctmAttr[] getFolderMetadata() {return folderMetadata;}
	@Override
	public void       setFolderMetadata(DctmAttr[] attrs) {folderMetadata = attrs;}

	private Variable[]              variables;
	private IDfElementSelectionPattern pattern;
	private DctmAttr[]              metadata;
	private TwoWayDctmAttr[]        two_way_metadata;

	/**
	 * The constructor never sets folderMetadata, so getFolderMetadata returns null until
	 * setFolderMetadata is called.
	 */
	private DctmAttr[]              folderMetadata;

        
	private ITemplateComponent[] ownerName;
	private ITemplateComponent[] aclName;
	private ITemplateComponent[] aclDomain;
	private ITemplateComponent[] defaultACL;
	private ITemplateComponent[] objectType;
	private ITemplateComponent[] objectName;
	private ITemplateComponent[] policy_name;
	private ITemplateComponent[] policy_state;
	private ITemplateComponent[] policy_scope;
	private Location[]         locations;

    }        


}
