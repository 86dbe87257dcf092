package com.seldevia.xml.common;

public abstract class DfApplication
{
    /**
     * A cloneable piece of a template that evaluate turns into a string, using the given resolver
     * and context stack.
     */
    public static interface ITemplateComponent extends IXmlCloneable
    {        
        public String evaluate(VariableResolver vr, DfContextStack stack) throws Exception;
        
        public void addVariables(VariableResolver.Collector collector);
    }

    public abstract static class MapRule
        implements IDfMapRule
    {
        private Variable variables[];
        private IDfElementSelectionPattern pattern;
        private DctmAttr metadata[];
        private TwoWayDctmAttr two_way_metadata[];
        private ITemplateComponent ownerName[];
        private ITemplateComponent aclName[];
        private ITemplateComponent aclDomain[];
        private ITemplateComponent defaultACL[];
        private ITemplateComponent objectType[];
        private ITemplateComponent objectName[];
        private ITemplateComponent policy_name[];
        private ITemplateComponent policy_state[];
        private ITemplateComponent policy_scope[];
        private Location locations[];
        private String ruleName;
        private String comments;

        public ITemplateComponent[] getPolicyState()
        {
            return policy_state;
        }

        public void setPolicyState(ITemplateComponent value[])
        {
            policy_state = value;
        }

        public ITemplateComponent[] getPolicyScope()
        {
            return policy_scope;
        }

        public void setPolicyScope(ITemplateComponent value[])
        {
            policy_scope = value;
        }

        /**
         * Returns the stored array itself, not a copy, so a caller's changes to it are seen by
         * this rule.
         */
        public Location[] getLocations()
        {
            return locations;
        }

        /**
         * Keeps the caller's array as is, so later changes through that reference reach this rule.
         */
        public void setLocations(Location value[])
        {
            locations = value;
        }

        /**
         * Replaces one slot of the current locations array and never grows it. The index must lie
         * within the length given to setLocations, or the call throws; before any array is set, it
         * throws as well.
         */
        public void setLocation(int index, Location location)
        {
            locations[index] = location;
        }

        public String getRuleName()
        {
            return ruleName;
        }

        public void setRuleName(String ruleName)
        {
            this.ruleName = ruleName;
        }

        public String getComments()
        {
            return comments;
        }

        public void setComments(String comments)
        {
            this.comments = comments;
        }

        /**
         * Starts from the shallow copy made by super.clone, then gives the copy its own pattern
         * and its own array fields, so changing the copy leaves this rule alone. ruleName and
         * comments stay shared, since strings are immutable.
         */
        public Object clone()
        {
            MapRule result;
            try
            {
                result = (MapRule) super.clone();
                result.pattern = (ElementSelectionPattern) pattern.clone();
                
                result.variables = (Variable[]) cloneArray(variables);
                result.metadata = (DctmAttr[]) cloneArray(metadata);
                result.ownerName = (ITemplateComponent[]) cloneArray(ownerName);
                result.objectName = (ITemplateComponent[]) cloneArray(objectName);
                result.objectType = (ITemplateComponent[]) cloneArray(objectType);
                
                result.aclName = (ITemplateComponent[]) cloneArray(aclName);
                result.aclDomain = (ITemplateComponent[]) cloneArray(aclDomain);
                result.defaultACL = (ITemplateComponent[]) cloneArray(defaultACL);
                result.policy_name = (ITemplateComponent[]) cloneArray(policy_name);
                result.policy_state = (ITemplateComponent[]) cloneArray(policy_state);
                result.policy_scope = (ITemplateComponent[]) cloneArray(policy_scope);
                result.two_way_metadata = (TwoWayDctmAttr[]) cloneArray(two_way_metadata);
                result.locations = (Location[]) cloneArray(locations);
            }
            catch (CloneNotSupportedException e)
            {
                //this should never happen here since clonable is implemented
                throw new RuntimeException("This should not happen since clone is implemented", e);
            }
            return result;
        }
    }

}
