package com.seldevia.xml.common;

import java.io.Serializable;

public abstract class DfApplication
{

	/**
    * Implemented by every template component; used to retrieve the component value.
    */
   public interface ITemplateComponent extends IXmlCloneable
   {

      /** Returns the value of the given component within the stack context */
      public String evaluate(VariableResolver vr, DfContextStack ctx) throws Exception;

      /**
       * Registers all of the component variables with the VariableResolver.Collector
       */
      public void addVariables(VariableResolver.Collector vc);

   }

   /**
    * Serializable and Cloneable type that exposes a public clone method.
    */
   public interface IXmlCloneable extends Serializable, Cloneable
   {
      /**
       * Clone the object.
       *
       * @return the cloned object
       */
      public Object clone();
   }

   /**
    * Rule holding the locations and the template components for an entity's type,
    * policy, name, owner and ACL.
    */
   public static class EntityRule implements IXmlCloneable
   {

      private Location[] locations;

      private ITemplateComponent[] objectType;

      private ITemplateComponent[] policy_name;

      private ITemplateComponent[] policy_state;

      private ITemplateComponent[] policy_scope;

      private ITemplateComponent[] objectName;

      private ITemplateComponent[] ownerName;

      private ITemplateComponent[] aclName;

      private ITemplateComponent[] aclDomain;

      private ITemplateComponent[] defaultACL;

      public void setAclDomain(ITemplateComponent[] aclDomain)
      {
         this.aclDomain = aclDomain;
      }

      /**
       * Returns the stored array itself, so changes a caller makes to it also change this rule.
       */
      public Location[] getLocations()
      {
         return locations;
      }

      /**
       * Keeps the caller's array as given, so the caller and this rule share it afterwards.
       */
      public void setLocations(Location[] locations)
      {
         this.locations = locations;
      }

      public ITemplateComponent[] getDefaultACL()
      {
         return defaultACL;
      }

      public void setDefaultACL(ITemplateComponent[] defaultACL)
      {
         this.defaultACL = defaultACL;
      }

      /**
       * {@inheritDoc}
       *
       * Creates a member-by-member copy, cloning each of the component and location arrays.
       *
       * @see IXmlCloneable#clone()
       * @see DfApplication#cloneArray(IXmlCloneable[])
       */
      @Override
      public Object clone()
      {
         try
         {
            // super.clone copies only the field references, so until the assignments below run,
            // the clone shares every array with this rule.
            EntityRule clone = (EntityRule) super.clone();

            // Each array field is reassigned so that later edits to the clone's arrays do not show
            // through in the original.
            clone.objectType = (ITemplateComponent[]) cloneArray(objectType);

            clone.policy_name = (ITemplateComponent[]) cloneArray(policy_name);
            clone.policy_state = (ITemplateComponent[]) cloneArray(policy_state);
            clone.policy_scope = (ITemplateComponent[]) cloneArray(policy_scope);

            clone.objectName = (ITemplateComponent[]) cloneArray(objectName);
            clone.ownerName = (ITemplateComponent[]) cloneArray(ownerName);

            clone.aclName = (ITemplateComponent[]) cloneArray(aclName);
            clone.aclDomain = (ITemplateComponent[]) cloneArray(aclDomain);

            clone.defaultACL = (ITemplateComponent[]) cloneArray(defaultACL);

            clone.locations = (Location[]) cloneArray(locations);

            return clone;
         }
         catch (CloneNotSupportedException e)
         {
            // Object.clone cannot throw here, because EntityRule implements IXmlCloneable, which
            // extends Cloneable, so this branch is unreachable in practice.
            throw new RuntimeException("This should not happen since clone is implemented", e);
         }
      }
   }

}
