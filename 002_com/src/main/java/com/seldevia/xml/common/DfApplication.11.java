package com.seldevia.xml.common;

import java.io.Serializable;

public abstract class DfApplication {

  public interface IXmlCloneable extends Serializable, Cloneable {
    /**
     * Redeclared public so callers can clone through the interface, since Object.clone is
     * protected.
     */
    public abstract Object clone();
  }

  public interface ITemplateComponent extends IXmlCloneable {
    public abstract String evaluate(VariableResolver vr,
                                    DfContextStack contextsi) throws Exception;
    public abstract void addVariables(VariableResolver.Collector vc);
  }

  public static abstract class MapRule implements IDfMapRule {
  }

  public static class EntityRule
      implements IXmlCloneable {
    private ITemplateComponent[] objectType;
    private ITemplateComponent[] policy_name;
    private ITemplateComponent[] policy_state;
    private ITemplateComponent[] policy_scope;
    private ITemplateComponent[] objectName;
    private ITemplateComponent[] ownerName;
    private ITemplateComponent[] aclName;
    private ITemplateComponent[] aclDomain;
    private Location[] locations;
    private ITemplateComponent[] defaultACL;

    /**
     * Locations comes first here, unlike the field order, so check positions when adding
     * arguments. Each array is kept as passed, not copied, so later changes by the caller show up
     * in this rule.
     */
    public EntityRule(Location[] locations, ITemplateComponent[] objectType,
                      ITemplateComponent[] policy_name,
                      ITemplateComponent[] policy_state,
                      ITemplateComponent[] policy_scope,
                      ITemplateComponent[] objectName,
                      ITemplateComponent[] ownerName,
                      ITemplateComponent[] aclName,
                      ITemplateComponent[] aclDomain,
                      ITemplateComponent[] defaultACL) {
      this.objectType = objectType;
      this.policy_name = policy_name;
      this.policy_state = policy_state;
      this.policy_scope = policy_scope;
      this.objectName = objectName;
      this.ownerName = ownerName;
      this.aclName = aclName;
      this.aclDomain = aclDomain;
      this.locations = locations;
      this.defaultACL = defaultACL;

    }

    /**
     * Returns the stored array itself, so writes to it change this rule.
     */
    public ITemplateComponent[] getObjectType() {
      return objectType;
    }

  }
}
