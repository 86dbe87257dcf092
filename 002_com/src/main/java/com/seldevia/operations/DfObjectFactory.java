/*
 * Creates the objects the operations framework runs on: operations, steps, populators, node
 * actions, edges, nodes, operation objects, format recognizers, monitors, property sets and lists.
 * Most of them are made through newObject, which maps a category and a canonical name to a class
 * name and instantiates that class by reflection. A single shared instance, built when the class
 * is initialized, owns the name-to-class map, the map of operation definitions and a property bag
 * that caches the registry. Step, populator and operation names may carry a parenthesized list of
 * key/value pairs: the leading token picks the class, and the pairs are written into the new
 * object's properties. Most methods trace their entry and exit, including any Throwable, and
 * rethrow DfException, Error and RuntimeException unchanged.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageItemInternal;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.registry.DfRegistry;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.vdm.DfVirtualDocumentNode;

import java.util.StringTokenizer;

/**
 * Factory for operation-framework objects; callers obtain it through getInstance rather than
 * constructing it.
 */
public class DfObjectFactory extends DfObject
{
  /**
   * The one shared factory, assigned in the static initializer and returned by getInstance.
   */
  protected static DfObjectFactory m_instance;
  /**
   * Resolves a category ("Steps", "Populators", "NodeActions", "Operations" or "Utilities") plus a
   * canonical name to a fully qualified class name; newObject is its only reader here.
   */
  protected DfNameToClassMap m_classMap;
  /**
   * Operation definitions keyed by operation name; each definition supplies step names, populator
   * names, the operation name and an optional property string in the "Name(key=value,...)" form.
   */
  protected DfOperationsMap m_operationsMap;
  /**
   * Instance-level property bag; in this class it only caches the registry under the key
   * "Registry", so the client registry is looked up once and then reused.
   */
  protected DfProperties m_properties;
  /**
   * Resource strings for the error messages built in newObject and the two parsing helpers; static
   * so getOpResources works without an instance.
   */
  protected static DfOpResources m_opResources;
  /**
   * Class of the last list made by newList, cached so later lists can be created by direct
   * reflection without going through the class map; read and written only inside the synchronized
   * newList.
   */
  Class m_dfListClass;    
  
  /**
   * Lazily filled Class object for this type, used by the static tracing calls, which have no
   * instance to call getClass on; loadClass fills it on first use.
   */
  static Class objectFactoryClass; 
  
  static
  {
    // Holds whatever the initializer throws so the exit trace in the finally block can report it.
    Throwable throwable = null;
    try 
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("<clinit>", 136, new Parameter[0], objectFactoryClass == null ? (objectFactoryClass = loadClass("com.seldevia.operations.DfObjectFactory")) : objectFactoryClass, null, "void");
      try
      {
        // Resources are created before the instance, so the error messages that newObject builds
        // through getOpResources are available as soon as the factory can be used.
        m_opResources = new DfOpResources();
        m_instance = new DfObjectFactory();
      } catch (DfException dfEx) {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.exceptionInfo(136, objectFactoryClass == null ? (objectFactoryClass = loadClass("com.seldevia.operations.DfObjectFactory")) : objectFactoryClass, null, dfEx, "<clinit>");
         System.exit(0);
      }
    }
    catch(Throwable _ex)
    {
      // A static initializer cannot throw checked exceptions and DfException is handled by the
      // inner catch, so anything reaching here is an Error or an unchecked exception and is
      // rethrown with its own type.
      throwable = _ex;
      if(_ex instanceof Error)
        throw (Error) _ex;
      else
        throw (RuntimeException) _ex;
    }
    finally
    {
      // Runs whether or not initialization succeeded, so a trace always records the exit together
      // with any failure.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("<clinit>", 136, objectFactoryClass == null ? (objectFactoryClass = loadClass("com.seldevia.operations.DfObjectFactory")) : objectFactoryClass, null, throwable);    
    }
  }
  
  /**
   * Returns the instance created during class initialization; no locking is needed because the JVM
   * finishes the static initializer before any thread can call this method.
   */
  public static DfObjectFactory getInstance()
  {
    DfObjectFactory instance = null;
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getInstance", 9, new Parameter[0], objectFactoryClass == null ? (objectFactoryClass = loadClass("com.seldevia.operations.DfObjectFactory")) : objectFactoryClass, null, "DfObjectFactory");
      // Kept in a local so the exit trace in the finally block can log the returned value.
      instance = m_instance;
      return(instance);
    }
    catch(Throwable t)
    {
      throwable = t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getInstance", 9, objectFactoryClass == null ? (objectFactoryClass = loadClass("com.seldevia.operations.DfObjectFactory")) : objectFactoryClass, null, throwable, instance);
    }
  }
  
  /**
   * Only creates the three stores the factory works from; whatever the maps load is done by their
   * own constructors.
   */
  protected DfObjectFactory()
    throws DfException
  {
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("<init>", 68, new Parameter[0], objectFactoryClass == null ? (objectFactoryClass = loadClass("com.seldevia.operations.DfObjectFactory")) : objectFactoryClass, this, null);
      // Starts empty; getRegistry fills it on demand.
      m_properties = new DfProperties();
      m_classMap = new DfNameToClassMap();
      m_operationsMap = new DfOperationsMap();
    }
    catch(Throwable t)
    {
      throwable = t;
      // DfException from the map constructors passes through unchanged; the remaining branches
      // give Errors and unchecked exceptions back with their own types.
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, throwable);
    }
  }
  
  /**
   * Builds a step from a name such as "StepName(key=value,...)": the leading token selects the
   * class in the "Steps" category, the owning operation is stored under "Operation", and then the
   * pairs in the name are applied to the step's properties.
   */
  public IDfOperationStep newStep(DfOperation operation, String canonicalName)
    throws DfException
  {
    Object result = null;
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("newStep", 1, new Parameter[] {
          new Parameter(operation, "operation", "DfOperation"), 
          new Parameter(canonicalName, "canonicalName", "String")
        }, getClass(), this, "IDfOperationStep");
      // For "StepName(Deep=true)" this yields "StepName", because space, tab, CR, LF and '(' all
      // end the first token.
      String objectName = extractObjectNameFromNameAndProperties(canonicalName);
      IDfOperationStep step = (IDfOperationStep)newObject("Steps", objectName);
      // Put before the pairs are parsed, so a pair whose key is "Operation" in canonicalName would
      // replace this entry with a string.
      step.getProperties().put("Operation", operation);
      // The full canonicalName is parsed again here; its first token is skipped as the object name
      // and only the pairs after it reach the properties.
      parseAndApplyProperties(step.getProperties(), canonicalName);
      result = step;
      return(step);
    }
    catch(Throwable t)
    {
      throwable = t;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("newStep", 1, getClass(), this, throwable, result);
    }
  }
  
  /**
   * Unlike steps and populators, a node action is looked up with the whole canonicalName, is given
   * no owning operation, and has no property pairs parsed from its name.
   */
  public IDfNodeAction newNodeAction(String canonicalName)
    throws DfException
  {
    Object result = null;
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("newNodeAction", 1, new Parameter[] {
          new Parameter(canonicalName, "canonicalName", "String")
        }, getClass(), this, "IDfNodeAction");
      IDfNodeAction nodeAction = (IDfNodeAction)newObject("NodeActions", canonicalName);
      result = nodeAction;
      return(nodeAction);
    }
    catch(Throwable t)
    {
      throwable = t;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("newNodeAction", 1, getClass(), this, throwable, result);
    }
  }
  
  /**
   * Same sequence as newStep, but in the "Populators" category: the leading token picks the class,
   * "Operation" is set, then the name's pairs are applied.
   */
  public IDfOperationPopulator newPopulator(DfOperation operation, String canonicalName)
    throws DfException
  {
    Object result = null;
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("newPopulator", 1, new Parameter[] {
          new Parameter(operation, "operation", "DfOperation"), 
          new Parameter(canonicalName, "canonicalName", "String")
        }, getClass(), this, "IDfOperationPopulator");
      String objectName = extractObjectNameFromNameAndProperties(canonicalName);
      IDfOperationPopulator populator = (IDfOperationPopulator)newObject("Populators", objectName);
      populator.getProperties().put("Operation", operation);
      parseAndApplyProperties(populator.getProperties(), canonicalName);
      result = populator;
      return(populator);
    }
    catch(Throwable t)
    {
      throwable = t;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("newPopulator", 1, getClass(), this, throwable, result);
    } 
  }
  
  /**
   * Public entry point that returns the interface type; all of the work is done by
   * newOperationInternal(String).
   */
  public IDfOperation newOperation(String operationName)
    throws DfException
  {
    DfOperation operation = null;
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("newOperation", 1, new Parameter[] {
          new Parameter(operationName, "operationName", "String")
        }, getClass(), this, "IDfOperation");
      // The operation comes back without steps or populators; the overload that takes a
      // DfOperation fills those in from the same definition.
      operation = newOperationInternal(operationName);
      return(operation);
    }
    catch(Throwable t)
    {
      throwable = t;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;          
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("newOperation", 1, getClass(), this, throwable, operation);
    }
  }
  
  /**
   * Chooses the operation class from its definition, with a fallback. When a definition exists and
   * has a property string, that string's leading token is the lookup name; otherwise the operation
   * name itself is used. For a definition string "OpClass(Key=value)", the class map is asked for
   * ("Operations", "OpClass"), and the pairs are not applied here.
   */
  public DfOperation newOperationInternal(String operationName)
    throws DfException
  {
    Object operation = null;
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("newOperationInternal", 1, new Parameter[] {
          new Parameter(operationName, "operationName", "String")
        }, getClass(), this, "DfOperation");

      // A missing definition is allowed; the operation name is then used directly as the canonical
      // name.
      DfOperationDefinition operationDefinition = m_operationsMap.getOperationDefinition(operationName);
        String canonicalName = operationName;
        if(operationDefinition != null)
        {
          if(operationDefinition.getPropertyKeyValuePairsFromResource() != null)
            canonicalName = extractObjectNameFromNameAndProperties(operationDefinition.getPropertyKeyValuePairsFromResource());
        }
        operation = null;
        try
        {
          // A DfException from this lookup is traced and swallowed so the generic class can be
          // tried instead.
          operation = (DfOperation)newObject("Operations", canonicalName);
        }
        catch(DfException dfex)
        {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.exceptionInfo(1, getClass(), this, dfex, "newOperationInternal");
        }
        // fall back to the generic operation class
        if(operation == null)
          operation = (DfOperation)newObject("Operations", "DfOperation");
        // If the generic lookup also fails, its DfException is not caught here and propagates to
        // the caller.
        return((DfOperation)operation);
    }
    catch(Throwable t)
    {
      throwable = t;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;            
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("newOperationInternal", 1, getClass(), this, throwable, operation);
    }
  }
  
  /**
   * Fills an existing operation from the definition registered under its operation class name.
   * When no definition is found, the operation is left unchanged and the method simply returns.
   */
  public void newOperationInternal(DfOperation oOper)
    throws DfException
  {
    Throwable throwable = null;
    Object thrown = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("newOperationInternal", 1, new Parameter[] {
          new Parameter(oOper, "oOper", "DfOperation")
        }, getClass(), this, "void");
      DfOperationDefinition definition = m_operationsMap.getOperationDefinition(oOper.getOperationClassName());
      {
        String className = oOper.getOperationClassName();
        String objectName = className;
        if(definition != null)
          if(definition.getPropertyKeyValuePairsFromResource() != null)
            objectName = extractObjectNameFromNameAndProperties(definition.getPropertyKeyValuePairsFromResource());
      }
      // Steps are created and appended in definition order, then populators, then the "Name"
      // property is set, and finally the definition's own pairs are applied, so a "Name" pair in
      // the definition string overrides the definition's operation name.
      if(definition != null)
      {
        IDfList stepNames = definition.getStepNames();
        int stepCount = stepNames.getCount();
        for(int i = 0; i < stepCount; i++)
        {
          // A failure while creating a later step propagates with the earlier steps already
          // appended, so the operation can end up partly filled.
          IDfOperationStep step = newStep(oOper, stepNames.getString(i));
          oOper.getSteps().append(step);
        }
        IDfList populatorNames = definition.getPopulatorNames();
        int populatorCount = populatorNames.getCount();
        for(int l = 0; l < populatorCount; l++)
        {
          IDfOperationPopulator populator = newPopulator(oOper, populatorNames.getString(l));
          oOper.getPopulators().append(populator);
        }
        // Set before the property string is parsed, which is what lets a pair in that string take
        // precedence.
        oOper.getProperties().putString("Name", definition.getOperationName());
        {
          String propertyString = definition.getPropertyKeyValuePairsFromResource();
          if(propertyString != null)
            parseAndApplyProperties(oOper.getProperties(), propertyString);
        }
        return;
      }
    }
    catch(Throwable t)
    {
      thrown = throwable = t;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;            
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("newOperationInternal", 1, getClass(), this, throwable);      
    }
    return;
  }
  
  /**
   * Creates an edge from the "Operations"/"DfOperationEdge" mapping and copies over only the
   * values that are present. Ids that are null or report isNull, and binding labels that are null
   * or empty, are left at the edge's own defaults. Type, copy behavior and follow-assembly are
   * always set, and relationshipName is skipped only when it is null, so an empty name is still
   * written.
   */
  public DfOperationEdge newEdge(DfOperation operation, IDfId edgeId, String edgeType, String relationshipName, 
    IDfId parentId, IDfId childChronId, String bindingLabel, int copyBehavior, boolean followAssembly)    
    throws DfException
  {
    Throwable throwable = null;
    Object result = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("newEdge", 1, new Parameter[] {
          new Parameter(operation, "operation", "DfOperation"), 
          new Parameter(edgeId, "edgeId", "IDfId"), 
          new Parameter(edgeType, "edgeType", "String"), 
          new Parameter(relationshipName, "relationshipName", "String"), 
          new Parameter(parentId, "parentId", "IDfId"), 
          new Parameter(childChronId, "childChronId", "IDfId"), 
          new Parameter(bindingLabel, "bindingLabel", "String"), 
          new Parameter(copyBehavior, "copyBehavior", "int"), 
          new Parameter(followAssembly, "followAssembly", "boolean")
        }, getClass(), this, "DfOperationEdge");
      DfOperationEdge edge = (DfOperationEdge)newObject("Operations", "DfOperationEdge");
      if(edgeId != null && !edgeId.isNull())
        edge.setEdgeId(edgeId);
      edge.setType(edgeType);
      if(relationshipName != null)
        edge.setRelationshipName(relationshipName);
      if(parentId != null && !parentId.isNull())
        edge.setParentId(parentId);
      if(childChronId != null && !childChronId.isNull())
        edge.setChildChronicleId(childChronId);
      // Both null and zero-length labels are skipped, so an empty label never overwrites whatever
      // default the edge holds.
      if(bindingLabel != null && bindingLabel.length() > 0)
        edge.setBindingLabel(bindingLabel);
      edge.setCopyBehavior(copyBehavior);
      edge.setFollowAssembly(followAssembly);
      result = edge;
      return(edge);
    }
    catch(Throwable t)
    {
      throwable = t;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;          
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("newEdge", 1, getClass(), this, throwable, result);
    }      
  }
  
  /**
   * Builds the edge through the nine-argument overload and then sets description and link type,
   * which it does unconditionally, so null values are passed straight to the setters.
   */
  public DfOperationEdge newEdge(DfOperation operation, IDfId edgeId, String edgeType, String relationshipName, 
    IDfId parentId, IDfId childChronId, String bindingLabel, int copyBehavior, boolean followAssembly, 
    String description, String type)
    throws DfException
  {
    Throwable throwable = null;
    Object result = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("newEdge", 1, new Parameter[] {
          new Parameter(operation, "operation", "DfOperation"), 
          new Parameter(edgeId, "edgeId", "IDfId"), 
          new Parameter(edgeType, "edgeType", "String"), 
          new Parameter(relationshipName, "relationshipName", "String"), 
          new Parameter(parentId, "parentId", "IDfId"), 
          new Parameter(childChronId, "childChronId", "IDfId"), 
          new Parameter(bindingLabel, "bindingLabel", "String"), 
          new Parameter(copyBehavior, "copyBehavior", "int"), 
          new Parameter(followAssembly, "followAssembly", "boolean"), 
          new Parameter(description, "description", "String"), 
          new Parameter(type, "type", "String")
        }, getClass(), this, "DfOperationEdge");
      // Reuses the presence checks of the base overload for ids, relationship name and binding
      // label.
      DfOperationEdge edge = newEdge(operation, edgeId, edgeType, relationshipName, parentId, childChronId, bindingLabel, copyBehavior, followAssembly);
      edge.setDescription(description);
      edge.setLinkType(type);
      result = edge;
      return(edge);
    }
    catch(Throwable t)
    {
      throwable = t;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;      
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("newEdge", 1, getClass(), this, throwable, result);
    }
  }
  
  /**
   * The edge for a node of the older virtual document tree, filled as for the nodes of the newer
   * one.
   */
  public DfOperationEdge newEdge(DfVirtualDocumentNode vdmNode)
    throws DfException
  {
    // Unlike the overload that takes separate values, every field here is copied without checks,
    // so null ids or labels from the node reach the setters directly.
    DfOperationEdge edge = (DfOperationEdge)newObject("Operations", "DfOperationEdge");
    // The node's relationship id is used both as the edge id and, further down, as the
    // relationship id.
    edge.setEdgeId(vdmNode.getRelationshipId());
    // Nodes that come from an assembly get the assembly type; all others get the containment type.
    edge.setType(vdmNode.isFromAssembly() ? DfDocbaseConstants.DM_ASSEMBLY : DfDocbaseConstants.DMR_CONTAINMENT);
    edge.setParentId(vdmNode.getBasicAttributes().getObjectId());
    edge.setChildChronicleId(vdmNode.getBasicAttributes().getChronicleId());
    edge.setBindingLabel(vdmNode.getBinding());
    edge.setCopyBehavior(vdmNode.getCopyBehavior());
    edge.setFollowAssembly(vdmNode.getFollowAssembly());
    edge.setLinkType(vdmNode.getContainType());
    edge.setDescription(vdmNode.getContainDesc());
    edge.setRelationshipId(vdmNode.getRelationshipId());
    return edge;
  }

  /**
   * Fills the edge exactly as the DfVirtualDocumentNode overload does, but from the internal node
   * interface and with tracing.
   */
  public DfOperationEdge newEdge(com.seldevia.vdm.impl.INodeInternal vdmNode)
    throws DfException
  {
    Object result = null;
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("newEdge", 1, new Parameter[] {
          new Parameter(vdmNode, "vdmNode", "com.seldevia.vdm.impl.INodeInternal")
        }, getClass(), this, "DfOperationEdge");
      DfOperationEdge edge = (DfOperationEdge)newObject("Operations", "DfOperationEdge");
      edge.setEdgeId(vdmNode.getRelationshipId());
      // Same choice of type: the assembly type when the node comes from an assembly, the
      // containment type otherwise.
      if(vdmNode.isFromAssembly())
        edge.setType(DfDocbaseConstants.DM_ASSEMBLY);
      else
        edge.setType(DfDocbaseConstants.DMR_CONTAINMENT);
      edge.setParentId(vdmNode.getBasicAttributes().getObjectId());
      edge.setChildChronicleId(vdmNode.getBasicAttributes().getChronicleId());
      edge.setBindingLabel(vdmNode.getBinding());
      edge.setCopyBehavior(vdmNode.getCopyBehavior());
      edge.setFollowAssembly(vdmNode.getFollowAssembly());
      edge.setLinkType(vdmNode.getContainType());
      edge.setDescription(vdmNode.getContainDesc());
      edge.setRelationshipId(vdmNode.getRelationshipId());
      result = edge;
      return(edge);
    }
    catch(Throwable t)
    {
      throwable = t;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;          
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("newEdge", 1, getClass(), this, throwable, result);
    }
  }
  
  /**
   * Creates a node through the operation's own createNode, so the node class is chosen by the
   * operation and not by the class map. The operation must be a DfOperation; any other
   * IDfOperation fails the cast with an unchecked exception. The node is linked to operationObject
   * in both directions, so operationObject must not be null.
   */
  public com.seldevia.operations.nodes.impl.DfOperationNode newOperationNode(IDfOperation operation, com.seldevia.operations.nodes.impl.DfOperationNode parentNode, com.seldevia.operations.impl.DfOperationEdge parentEdge, DfOperationObject operationObject)
    throws DfException
  {
    com.seldevia.operations.nodes.impl.DfOperationNode node = null;
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("newOperationNode", 1, new Parameter[] {
          new Parameter(operation, "operation", "IDfOperation"), 
          new Parameter(parentNode, "parentNode", "DfOperationNode"), 
          new Parameter(parentEdge, "parentEdge", "DfOperationEdge"), 
          new Parameter(operationObject, "operationObject", "DfOperationObject")
        }, getClass(), this, "DfOperationNode");
      node = (com.seldevia.operations.nodes.impl.DfOperationNode)((DfOperation)operation).createNode();
      node.getProperties().put("Operation", operation);
      // Parent entries are written only when at least one parent is given, and then both keys are
      // written together, so one of them may hold null; a root node gets neither key.
      if(parentNode != null || parentEdge != null)
      {
        node.getProperties().put("ParentOperationNode", parentNode);
        node.getProperties().put("ParentOperationEdge", parentEdge);
      }
      node.setOperationObject(operationObject);
      // Registers the node with its object so the object can reach every node made for it; a null
      // operationObject fails here after the node has already been set up.
      operationObject.getOperationNodes().append(node);
      return(node);
    }
    catch(Throwable t)
    {
      throwable = t;
      // Cleared so the exit trace reports no result for a failed call.
      node = null;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;      
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("newOperationNode", 1, getClass(), this, throwable, node);
    }
  }
  
  /**
   * Adds the object of a content package item to the operation and returns its node. The item's
   * reference id, when it has one, names the object; a virtual document node is added in place
   * of the object.
   */
  public com.seldevia.operations.nodes.impl.DfOperationNode newOperationNodeFromPackageItem(IDfContentPackageItem pkgItem, IDfOperationInternal operation)
    throws DfException
  {
    // The item must also implement IDfContentPackageItemInternal, or the cast fails with an
    // unchecked exception.
    IDfId objectId = ((IDfContentPackageItemInternal)pkgItem).getReferenceId();
    if(objectId == null)
      objectId = pkgItem.getObjectId();
    IDfVirtualDocumentNode vdocNode = pkgItem.getVirtualDocumentNode();
    // When the item carries a virtual document node, it is added as it is and the session is never
    // queried; only otherwise is the object fetched by id.
    Object newObject = vdocNode != null ? vdocNode : operation.getSession().getObject(objectId);
    // The operation's add creates the node, so this factory's newOperationNode is used only if add
    // itself calls it.
    return (com.seldevia.operations.nodes.impl.DfOperationNode)((DfOperation)operation).add(newObject);
  }

  /**
   * Wraps a repository object: the base overload creates the operation object, then the session,
   * the persistent properties and the object id are copied from sysObject. A null sysObject yields
   * a bare operation object with none of these set.
   */
  public DfOperationObject newOperationObject(DfOperation operation, IDfSysObject sysObject)
    throws DfException
  {
    DfOperationObject operationObject = null;
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("newOperationObject", 1, new Parameter[] {
          new Parameter(operation, "operation", "DfOperation"), 
          new Parameter(sysObject, "sysObject", "IDfSysObject")
        }, getClass(), this, "DfOperationObject");
      operationObject = newOperationObject(operation);
      if(sysObject != null)
      {
        // The session is set before the properties are read from sysObject.
        operationObject.setSession(sysObject.getSession());
        operationObject.setPersistPropsFromSysObject(sysObject);
        operationObject.setObjectId(sysObject.getObjectId());
      }
      return(operationObject);
    }
    catch(Throwable t)
    {
      throwable = t;
      operationObject = null;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("newOperationObject", 1, getClass(), this, throwable, operationObject);
    }
  }
  
  /**
   * Same as the sysObject overload, but the id and a copy of the persistent properties come from
   * an attribute set; a null oProps gives a bare operation object.
   */
  public DfOperationObject newOperationObject(DfOperation operation, DfBasicAttributes oProps)
    throws DfException
  {
    DfOperationObject operationObject = null;
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("newOperationObject", 1, new Parameter[] {
          new Parameter(operation, "operation", "DfOperation"), 
          new Parameter(oProps, "oProps", "DfBasicAttributes")
        }, getClass(), this, "DfOperationObject");
      operationObject = newOperationObject(operation);
      if(oProps != null)
      {
        operationObject.setObjectId(oProps.getObjectId());
        operationObject.setCopyPersistProps(oProps);
      }
      return(operationObject);
    }
    catch(Throwable t)
    {
      throwable = t;
      operationObject = null;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("newOperationObject", 1, getClass(), this, throwable, operationObject);
    }
  }
  
  /**
   * An operation object for a local file: the file spec is kept on the object, where the
   * operation's lookup by file finds it.
   */
  public DfOperationObject newOperationObject(DfOperation operation, IDfFile fileSpec)
    throws DfException
  {
    // Neither the file spec nor the object is traced here; any failure comes from the base
    // overload.
    DfOperationObject operationObject = newOperationObject(operation);
    operationObject.setFileSpec(fileSpec);
    return operationObject;
  }

  /**
   * Every other newOperationObject overload ends up here; the type of operation object is decided
   * by the operation's createOperationObject, not by the class map.
   */
  public DfOperationObject newOperationObject(DfOperation operation)
    throws DfException
  {
    Object operationObject = null;
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("newOperationObject", 4, new Parameter[] {
          new Parameter(operation, "operation", "DfOperation")
        }, getClass(), this, "DfOperationObject");
      operationObject = operation.createOperationObject();
      return((DfOperationObject)operationObject);
    }
    catch(Throwable t)
    {
      throwable = t;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("newOperationObject", 4, getClass(), this, throwable, operationObject);
    }
  }
  
  /**
   * Looks up the recognizer class under "Utilities"/"DfFormatRecognizer" and initializes it with
   * the session, the file path and the suggested format before returning it. When init throws,
   * nothing is returned and the exception propagates.
   */
  public DfFormatRecognizer newFormatRecognizer(IDfSession session, String filePath, String suggestedFormat)
    throws DfException
  {
    DfFormatRecognizer recognizer = null;
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("newFormatRecognizer", 1, new Parameter[] {
          new Parameter(session, "session", "IDfSession"), 
          new Parameter(filePath, "filePath", "String"), 
          new Parameter(suggestedFormat, "suggestedFormat", "String")
        }, getClass(), this, "DfFormatRecognizer");
      // newObject throws instead of returning null, so a missing mapping surfaces as a DfException
      // from that call.
      recognizer = (DfFormatRecognizer)newObject("Utilities", "DfFormatRecognizer");
      if(recognizer != null)
        recognizer.init(session, filePath, suggestedFormat);
      return(recognizer);
    }
    catch(Throwable t)
    {
      throwable = t;
      recognizer = null;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;    
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("newFormatRecognizer", 1, getClass(), this, throwable, recognizer);
    }
  }
  
  /**
   * Like newFormatRecognizer, but it takes a data file path and a separate resource file path. The
   * object is created as DfMacFormatRecognizer and returned as its DfFormatRecognizer supertype.
   */
  public DfFormatRecognizer newMacFormatRecognizer(
    IDfSession session, String dataFilePath, String resourceFilePath, String suggestedFormat)
    throws DfException
  {
    DfMacFormatRecognizer recognizer = null;
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("newMacFormatRecognizer", 1, new Parameter[] {
          new Parameter(session, "session", "IDfSession"), 
          new Parameter(dataFilePath, "dataFilePath", "String"), 
          new Parameter(resourceFilePath, "resourceFilePath", "String"), 
          new Parameter(suggestedFormat, "suggestedFormat", "String")
        }, getClass(), this, "DfFormatRecognizer");
      // A mapped class that is not a DfMacFormatRecognizer fails this cast with an unchecked
      // exception.
      recognizer = (DfMacFormatRecognizer)newObject("Utilities", "DfMacFormatRecognizer");
      if(recognizer != null)
          recognizer.init(session, dataFilePath, resourceFilePath, suggestedFormat);
      return(recognizer);
    }
    catch(Throwable t)
    {
      throwable = t;
      recognizer = null;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;    
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("newMacFormatRecognizer", 1, getClass(), this, throwable, recognizer);
    }
    
  }

  /**
   * Core lookup used by most factory methods. The class map gives a class name for the category
   * and canonical name, and the class is loaded and instantiated through its public no-argument
   * constructor. Every failure along the way, whether a missing mapping, a class that cannot be
   * loaded or a constructor that throws, ends in a single DfException whose message names the
   * category and the canonical name. Example: if the map has no entry for ("Steps", "X"), the
   * resource template gets "Steps" and "X" substituted, and no cause suffix is added because
   * nothing was thrown.
   */
  public Object newObject(String classCategory, String canonicalName)
    throws DfException
  {
    Object result = null;
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("newObject", 1, new Parameter[] {
          new Parameter(classCategory, "classCategory", "String"), 
          new Parameter(canonicalName, "canonicalName", "String")
        }, getClass(), this, "Object");
      Object instance = null;
      String failureMessage = DfConstants.EMPTY_STRING;
      try
      {
        // A null class name is not an error by itself; it just leaves instance null, which is
        // reported further down.
        String className = m_classMap.mapNameToClass(classCategory, canonicalName);
        if(className != null)
        {
          Class objectClass = Class.forName(className);
          if(objectClass != null)
            instance = objectClass.newInstance();
        }
      }
      catch(Throwable cause)
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.exceptionInfo(1, getClass(), this, cause, "newObject");
        // Holds the cause text that is appended to the final message.
        failureMessage = cause.getMessage();
      }
      if(instance == null)
      {
        // Built only when no object was produced; the template's %CATEGORY% and %CLASS% markers
        // receive the two arguments.
        String message = getOpResources().getString(DfOpResources.EXCEPTION_OBJECT_FACTORY_NEW_OBJECT_ERROR);
        message = DfResources.doStringSubstitution(message, "%CATEGORY%", classCategory);
        message = DfResources.doStringSubstitution(message, "%CLASS%", canonicalName);
        // Appends ": " and the cause text only when that text has length, so a plain missing
        // mapping gives the bare template message.
        if(failureMessage.length() > 0)
          message = (new StringBuffer()).append(message).append(": ").append(failureMessage).toString();
        // The exception carries the resource id as well as the fully substituted message set just
        // below.
        DfException dfex = new DfException(DfOpResources.EXCEPTION_OBJECT_FACTORY_NEW_OBJECT_ERROR);
        if(dfex != null)
        {
          dfex.setMessage(message);
          throw dfex;
        }
      }
      result = instance;
      return(result);
    }
    catch(Throwable t)
    {
      throwable = t;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;                    
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("newObject", 1, getClass(), this, throwable, result);
    }
  }
  
  /**
   * Static accessor for the shared resources, so the error paths in instance methods and any other
   * static code use the same resource object.
   */
  public static DfOpResources getOpResources()
  {
    DfOpResources resources = null;
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getOpResources", 9, new Parameter[0], objectFactoryClass == null ? (objectFactoryClass = loadClass("com.seldevia.operations.DfObjectFactory")) : objectFactoryClass, null, "DfOpResources");
      resources = m_opResources;
      return(resources);
    }
    catch(Throwable t)
    {
      throwable = t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getOpResources", 9, objectFactoryClass == null ? (objectFactoryClass = loadClass("com.seldevia.operations.DfObjectFactory")) : objectFactoryClass, null, throwable, resources);
    }
  }
  
  /**
   * Creates the monitor from the "Operations"/"DfOperationMonitor" mapping; a missing or failing
   * mapping propagates as a DfException from newObject.
   */
  public IDfOperationMonitor newOperationMonitor()
    throws DfException
  {
    IDfOperationMonitor monitor = null;
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("newOperationMonitor", 1, new Parameter[0], getClass(), this, "IDfOperationMonitor");
      monitor = (IDfOperationMonitor)newObject("Operations", "DfOperationMonitor");
      return(monitor);
    }
    catch(Throwable t)
    {
      throwable = t;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;    
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("newOperationMonitor", 1, getClass(), this, throwable, monitor);
    }
    
  }
  
  /**
   * Unlike the factory's own property bag, which is created directly, these properties come from
   * the "Utilities"/"DfProperties" mapping, so the class map decides their implementation.
   */
  public DfProperties newProperties()
    throws DfException
  {
    Throwable throwable = null;
    Object result = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("newProperties", 1, new Parameter[0], getClass(), this, "DfProperties");
      result = (Object)null;
      DfProperties properties = (DfProperties)newObject("Utilities", "DfProperties");
      result = properties;
      return(properties);
    }
    catch(Throwable t)
    {
      throwable = t;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;          
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("newProperties", 1, getClass(), this, throwable, result);
    }
    
  }
  
  /**
   * Synchronized because it both reads and replaces the cached class in m_dfListClass. The first
   * call goes through the class map; later calls instantiate the cached class directly and only
   * return to the map if that fails.
   */
  public synchronized IDfList newList()
    throws DfException
  {
    Object result = null;
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("newList", 17, new Parameter[0], getClass(), this, "IDfList");
      IDfList list = null;
      // reuse the cached list class when possible
      if(m_dfListClass != null)
        try
        {
          // A failure here is traced and ignored; list stays null, so the class-map path below is
          // taken.
          list = (IDfList)m_dfListClass.newInstance();
        }
        catch(Throwable cause)
        {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.exceptionInfo(17, getClass(), this, cause, "newList");
        }
      if(list == null)
        list = (IDfList)newObject("Utilities", "DfList");
      // The cache is reset to the class of whatever list was just made, so a fallback through the
      // map refreshes it.
      if(list != null)
        m_dfListClass = list.getClass();
      result = list;
      return(list);
    }
    catch(Throwable t)
    {
      throwable = t;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;          
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("newList", 17, getClass(), this, throwable, result);
    }
  }
  
  /**
   * Synchronized so that concurrent first calls build the registry once. The registry is created
   * lazily through DfClientRegistry and cached in m_properties under "Registry"; if the lookup
   * yields null, that null is returned and, because the cache test checks for null, the lookup is
   * repeated on the next call.
   */
  public synchronized DfRegistry getRegistry()
    throws DfException
  {
    Object result = null;
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getRegistry", 17, new Parameter[0], getClass(), this, "DfRegistry");
      DfRegistry registry = (DfRegistry)m_properties.get("Registry");
      if(registry == null)
      {
        // The result is cast to DfRegistry, so a registry of another type fails the cast with an
        // unchecked exception.
        registry = (DfRegistry)(new DfClientRegistry()).getRegistry();
        m_properties.put("Registry", registry);
      }
      result = registry;
      return(registry);
    }
    catch(Throwable t)
    {
      throwable = t;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;          
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getRegistry", 17, getClass(), this, throwable, result);
    }
  }

  /**
   * Returns the leading token of a "Name(key=value,...)" string, cut at the first space, tab, CR,
   * LF or '('. Examples: "Foo(a=b)" and "Foo (a=b)" both give "Foo". A string that holds only
   * delimiters has no token, and the resulting failure is reported as a DfException with the
   * parsing-error message.
   */
  protected String extractObjectNameFromNameAndProperties(String fullName)
    throws DfException
  {
    Object result = null;
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("extractObjectNameFromNameAndProperties", 4, new Parameter[] {
          new Parameter(fullName, "fullName", "String")
        }, getClass(), this, "String");
      result = (String)null;
      try
      {
        // With the delimiters dropped from the output, leading whitespace is skipped, so " Foo"
        // still gives "Foo".
        StringTokenizer tokenizer = new StringTokenizer(fullName, " \t\r\n(", false);
        result = new String(tokenizer.nextToken());
        return((String)result);
      }
      catch(Throwable cause)
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.exceptionInfo(4, getClass(), this, cause, "extractObjectNameFromNameAndProperties");
        // The message embeds the offending string and the cause, so configuration errors can be
        // traced to the entry that failed.
        String message = getOpResources().getString(DfOpResources.EXCEPTION_ERROR_PARSING_RESOURCES);
        message = DfResources.doStringSubstitution(message, "%MESSAGE%", (new StringBuffer()).append(fullName).append(": ").append(cause.getMessage()).toString());
        DfException exception = new DfException(DfOpResources.EXCEPTION_ERROR_PARSING_RESOURCES);
        exception.setMessage(message);
        throw exception;
      }
    }
    catch(Throwable t)
    {
      throwable = t;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;    
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("extractObjectNameFromNameAndProperties", 4, getClass(), this, throwable, result);
    }
    
  }

  
  /**
   * Writes the key/value pairs of a "Name(key=value,...)" string into properties. The tokens are
   * split on tab, CR, LF, '(', ')', '=' and ','; the first token is taken as the object name and
   * skipped, and each later pair of tokens becomes one key and one value. Values equal to "true"
   * or "false", in any case, are stored as booleans and every other value as a string. Example:
   * "Foo(Mode=copy,Deep=TRUE)" gives putString("Mode","copy") and putBoolean("Deep", true).
   */
  protected void parseAndApplyProperties(IDfProperties properties, String parseString)
    throws DfException
  {
    Throwable throwable = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("parseAndApplyProperties", 4, new Parameter[] {
          new Parameter(properties, "properties", "IDfProperties"), 
          new Parameter(parseString, "parseString", "String")
        }, getClass(), this, "void");
      String objectName = null;
      try
      {
        // the first token is the object name, the rest are key/value pairs
        StringTokenizer tokenizer = new StringTokenizer(parseString, "\t\r\n()=,", false);
        while(tokenizer.hasMoreTokens())
        {
          // Only keys are trimmed; values are used exactly as the tokenizer returns them.
          String token = new String(tokenizer.nextToken().trim());
          if(objectName == null)
          {
            objectName = token;
            continue;
          }
          String key = token;
          // A key with no value after it, for example "Foo(a)", has no next token; the resulting
          // failure becomes a DfException, and the pairs applied before it remain in properties.
          String value = new String(tokenizer.nextToken());
          if(!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false"))
            properties.putString(key, value);
          else
            properties.putBoolean(key, Boolean.valueOf(value));
        }
      }
      catch(Throwable cause)
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.exceptionInfo(4, getClass(), this, cause, "parseAndApplyProperties");
        // Reports the whole parse string and the cause under the same resource id used by
        // extractObjectNameFromNameAndProperties.
        String message = getOpResources().getString(DfOpResources.EXCEPTION_ERROR_PARSING_RESOURCES);
        message = DfResources.doStringSubstitution(message, "%MESSAGE%", (new StringBuffer()).append(parseString).append(": ").append(cause.getMessage()).toString());
        DfException exception = new DfException(DfOpResources.EXCEPTION_ERROR_PARSING_RESOURCES);
        exception.setMessage(message);
        throw exception;
      }
    }
    catch(Throwable t)
    {
      throwable = t;
      if(t instanceof DfException)
        throw (DfException) t;
      if(t instanceof Error)
        throw (Error) t;
      else
        throw (RuntimeException) t;          
    } finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("parseAndApplyProperties", 4, getClass(), this, throwable);
    }
  }
  
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so that this helper can be
   * called inside the static tracing expressions, which cannot throw checked exceptions.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
