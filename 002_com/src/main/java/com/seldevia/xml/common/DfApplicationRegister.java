/*
 * Wires an XML application description into the SAX routing of a matcher. registerApp first
 * registers the entity action factories: the external one is built from the application's entity
 * rule, or is the ignore factory when there is no such rule, and the internal and
 * preserve-reference ones are always added. It then fills the config handler's global variables,
 * adds Java classes to the XPath engine, and registers one element action factory per map rule.
 * For each rule, processVariables turns the rule's variables into DfVariableFactory objects. The
 * rule's metadata, two-way metadata and the special attributes from setUpExtraAttrs are joined
 * into one array for the action factory.
 */
package com.seldevia.xml.common;

import java.util.Hashtable;

/**
 * This class is responsible for registering specific xml applications for SAX
 * routing.
 * 
 * The methods take objects that represent the XML Application, and analyse
 * the elements of the object to create interfaces on objects responsible for
 * the contents of those elements.
 */

public abstract class DfApplicationRegister {

    public DfApplicationRegister() {
    } 
     
    /**
     * Registers the supplied XML application with the SAX routing mechanisms
     * contained within the matcher, using the provided actions factory.
     */
    
    public static void registerApp(DfMatcher matcher, DfApplication.App app,
       IDfInboundOutboundActionsFactory fact, DfConfigHandlerBase handler, 
       Hashtable globals) {
	    
        // Has to be called for all applications
        DfApplication.EntityRule entity_rule = app.getEntityRule();
        // With an entity rule, external entities use its locations, object type, policy and
        // special attributes; without one they get the ignore factory, so one external entity
        // factory is registered either way.
        if (entity_rule!=null) {
	        DfApplication.DctmAttr[] extraAttrs =
	           setUpExtraAttrs(entity_rule.getObjectName(), 
	   	           entity_rule.getOwnerName(), entity_rule.getAclName(),
			   	   entity_rule.getAclDomain(), entity_rule.getDefaultACL());
	
	        matcher.registerExternalEntityActionFactory(
	    	   fact.newDfExternalEntityActionFactory(
	    		   entity_rule.getLocations(), extraAttrs,
			       entity_rule.getObjectType(), entity_rule.getPolicyName(),
			       entity_rule.getPolicyState(), entity_rule.getPolicyScope()));
        } else {
            matcher.registerExternalEntityActionFactory(
                    fact.newDfIgnoreEntitiesActionFactory());
        }

        // Has to be called for all applications
        matcher.registerInternalEntityActionFactory(
		   fact.newDfInternalEntityActionFactory());
		   
		matcher.registerPreserveEntityReferenceActionFactory(
		   fact.newDfPreserveEntityReferenceActionFactory());

        // Give each external variable its value from the globals, or its
        // default when the globals have none, using the config handler.
        DfApplication.Variable[] extVariables = app.getExternalVariables();
        if (extVariables != null) {
            for (int i=0;i<extVariables.length;i++) {
	            DfApplication.Variable var = extVariables[i];

	            // A Hashtable cannot hold null values, so get returns null only for an absent
	            // name, which then falls back to the variable's default; a present value is cast
	            // to String.
	            if (globals.get(var.getName()) != null)
	               handler.addGlobalVariableValue(var.getName(), 
                      (String) globals.get(var.getName()));
	            else
		           handler.addGlobalVariableValue(var.getName(), var.getDefault());
            }
        }

        //
        // Add any java classes that the XPath expressions may use
        //
        IDfXPathEngine xPathEngine = handler.m_contextStack.getXPathEngine();
        DfApplication.JavaClass[] javaClasses = app.getJavaClasses();
        // When the context stack has no XPath engine, the application's Java classes are skipped
        // without error.
        if (javaClasses != null && xPathEngine!=null) {
            for (int i=0;i<javaClasses.length;i++) {
                DfApplication.JavaClass cls = javaClasses[i];
                xPathEngine.addJavaClass(cls.m_prefix, cls.m_classname);
            }
        }

        IDfMapRule [] mapRules =  app.getMapRules();
        // Unlike the external variables and Java classes, the map rules array is read without a
        // null check, so the application must supply one, even if it is empty.
        for (int i=0; i < mapRules.length; i++) {
	        IDfMapRule rule = mapRules[i];
	
	        DfVariableFactory [] vars = 
		       processVariables(matcher, rule.getVariables(), fact);

            DfApplication.DctmAttr[] extraAttrs = 
               setUpExtraAttrs(rule.getObjectName(), rule.getOwnerName(),
  			      rule.getAclName(), rule.getAclDomain(), rule.getDefaultACL());

            // Join the arrays together
            int items = 0;
            // The array is sized to the total of the three lists; for example 2 metadata, 1
            // two-way and 3 special attributes give 6 slots.
            DfApplication.DctmAttr[] extendedAttrs =
                new DfApplication.DctmAttr[rule.getMetaData().length +
                extraAttrs.length + rule.getTwoWayMetadata().length];
                
            // The copy loop fills the slots in this order, so with the numbers above metadata
            // takes slots 0 to 1, two-way metadata slot 2 and the special attributes slots 3 to 5.
            DfApplication.DctmAttr[][] lists = {rule.getMetaData(),
                rule.getTwoWayMetadata(), extraAttrs};
            for (int j=0;j<lists.length;j++) {
                DfApplication.DctmAttr[] list = lists[j];
                System.arraycopy(list, 0, extendedAttrs, items, list.length);
                items += list.length;
            }
	
	        if (rule instanceof IDfXMLContentRule) {
		        IDfXMLContentRule chunkRule = (DfApplication.XMLContentRule) rule;
		
		        matcher.registerExclusiveElementActionFactory(
		           chunkRule.getPattern(), fact.newDfChunkingAction(vars,
			          chunkRule.getObjectType(), chunkRule.getLocations(),
			          chunkRule.getPolicyName(), chunkRule.getPolicyState(),
			          chunkRule.getPolicyScope(),
			          chunkRule.isInline(), extendedAttrs, 
			          chunkRule.isVDEditable(), chunkRule.isMakeEntity(),
			          chunkRule.getLinkTemplate(), chunkRule.getVersionLabel(),
			          chunkRule.getTwoWayMetadata()));
		
		        // Records on the shared context stack that this application has a chunking rule;
		        // only this branch sets it.
		        handler.m_contextStack.m_doesXMLAppHaveAtLeastOneChunkRule = true;
		
	        } else if (rule instanceof IDfLinkRule) {
		        IDfLinkRule linkrule = (DfApplication.LinkRule) rule;
	
		        // Link rules go through the post-chunking registration, while chunk and non-XML
		        // content rules use the exclusive registration.
		        matcher.registerPostChunkingElementActionFactory(linkrule.getPattern(),
		           fact.newDfLinkActionFactory(vars, linkrule.getObjectType(),
			          linkrule.getLocations(), linkrule.getPolicyName(),
			          linkrule.getPolicyState(), linkrule.getPolicyScope(),
			          extendedAttrs, linkrule.isPeerLink(),
			          linkrule.getRelationName(), linkrule.getLinkTargetURI(),
			          linkrule.getLinkTargetName(), linkrule.getVersionLabel(),
			          linkrule.isPermanentLink(), linkrule.isNDATAEntity(),
			          linkrule.getTwoWayMetadata()));
	
	        } else if (rule instanceof IDfNonXMLContentRule) {
		        IDfNonXMLContentRule contentRule = (IDfNonXMLContentRule) rule;
	
		        matcher.registerExclusiveElementActionFactory(
		           contentRule.getPattern(),
		           fact.newDfBase64ActionFactory(vars, 
		              contentRule.getObjectType(), contentRule.getLocations(),
			          contentRule.getPolicyName(), contentRule.getPolicyState(),
			          contentRule.getPolicyScope(), extendedAttrs,
			          contentRule.getFormat(), contentRule.getLinkTemplate(),
			          contentRule.getTwoWayMetadata()));
		
	        } else
	           DfAssert.assertFunc(false, "Map rule type not supported " +
		       rule.getClass().getName());
        }
    }

    /**
     * Returns an empty array for null input; otherwise it builds one factory per variable, in the
     * same order. Each factory pairs the variable name and default with its collector's pattern, a
     * collector factory chosen by the collector's class, and the matcher.
     */
    private static DfVariableFactory[] processVariables(DfMatcher matcher, 
      DfApplication.Variable[] variables, IDfInboundOutboundActionsFactory fact) {

        //
        // allocate local variable storage
        //

        if (variables == null) 
            return new DfVariableFactory[0];

        DfVariableFactory factorys [] = new DfVariableFactory [variables.length];

        //
        // process each variable
        //

        for (int i=0; i < variables.length; i++) {
            DfApplication.Variable variable = variables[i];
            // Stays null when the collector is none of the three known kinds.
            IDfCollectorActionFactoryFactory collectorFactory = null;

            // Find the right collector object
            if (variable.getCollector() 
               instanceof DfApplication.AttributeValueCollector) {
            	
                DfApplication.AttributeValueCollector collector = 
                   (DfApplication.AttributeValueCollector) variable.getCollector();
                collectorFactory = 
                   fact.newDfAttributeValueFactoryFactory(
                      variable.getName(), collector.namespace, 
                      collector.attrname);
        
            } else if (variable.getCollector() 
                    instanceof DfApplication.ElementContentCollector) {
        
                DfApplication.ElementContentCollector collector = 
                    (DfApplication.ElementContentCollector) variable.getCollector();
                collectorFactory = 
                    fact.newDfContentCollectorFactoryFactory(variable.getName(), 
                        collector.subelement_option);
        
            } else if (variable.getCollector() 
                    instanceof DfApplication.ElementTagnameCollector) {
        
                DfApplication.ElementTagnameCollector collector = 
                   (DfApplication.ElementTagnameCollector) variable.getCollector();
                // The tag name collector factory takes no arguments, unlike the other two, which
                // get the variable name.
                collectorFactory = fact.newDfTagnameCollectorFactoryFactory();
            } else 
                DfAssert.assertFunc(false, "Bad variable lookup");
        
            // The collector's pattern is read here, so every variable must have a collector.
            factorys[i] = 
                new DfVariableFactory(variable.getName(), 
                    variable.getCollector().pattern, 
                    collectorFactory, 
                    matcher, 
                    variable.getDefault());
        }

        return factorys;
    }

    // Builds the special Documentum attributes for each template that is given.
    static DfApplication.DctmAttr[] setUpExtraAttrs(DfApplication.ITemplateComponent[] objectName, DfApplication.ITemplateComponent[] ownerName,
            DfApplication.ITemplateComponent[] aclName, DfApplication.ITemplateComponent[] aclDomain, DfApplication.ITemplateComponent[] defaultACL) {
        
        // The first pass counts the non-null templates so the result is sized exactly; for
        // example, an object name and an ACL name alone give a length of 2.
        int counter = 0;
        if (objectName != null) counter++;
        if (ownerName != null) counter++;
        if (aclName != null) counter++;
        if (aclDomain != null) counter++;
        if (defaultACL != null) counter++;
        DfApplication.DctmAttr rc[] = new DfApplication.DctmAttr[counter];
        
        // The second pass fills the slots in a fixed order (object_name, owner_name, acl_name,
        // acl_domain, default_ACL) with no gaps for skipped nulls; in the example above rc[0] is
        // object_name and rc[1] is acl_name.
        counter = 0;
        if (objectName != null)
            rc[counter++] = new DfApplication.DctmAttr("object_name", objectName, false);
        if (ownerName != null)
            rc[counter++] = new DfApplication.DctmAttr("owner_name", ownerName, false);
        if (aclName != null)
            rc[counter++] = new DfApplication.DctmAttr("acl_name", aclName, false);
        if (aclDomain != null)
            rc[counter++] = new DfApplication.DctmAttr("acl_domain", aclDomain, false);
        if (defaultACL != null)
            rc[counter++] = new DfApplication.DctmAttr("default_ACL", defaultACL, false);
        
        // A filled last slot shows the second pass assigned as many entries as the first pass
        // counted; an empty result has nothing to check.
        if (rc.length > 0)
            DfAssert.assertFunc(rc[rc.length-1] != null, "Internal error assigning special attributes");
        
        return rc;
    }
}
