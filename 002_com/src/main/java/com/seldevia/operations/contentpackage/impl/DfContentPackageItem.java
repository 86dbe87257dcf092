/*
 * Holds one entry of a content package: an item with a package-issued id, an optional parent and
 * ordered children, free-form keyed properties, single-valued attribute values, and repeating
 * attribute values queued either to replace or to append. It also records the repository object
 * id, a reference id, a virtual document and a virtual document node for the item. The first
 * constructor draws the id from the owning package and marks the item dirty. The second
 * constructor chains to the first and then links the new item under its parent by appending it to
 * the parent's child list. The setters for properties, attributes, repeating values and the
 * virtual document set the dirty flag, which isDirty reads and setIsDirty can clear. Most methods
 * wrap their body in one tracing pattern: trace entry when DfTracer is on, run the body, rethrow
 * any Error or RuntimeException, and trace exit with the result or exception in a finally block.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfDataValue;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Package item backed by plain Java collections. Parent links and child lists are kept directly on
 * this class, so items linked together through the constructors or isAncestor must all be
 * DfContentPackageItem instances for the casts to succeed.
 */
public class DfContentPackageItem
  implements IDfContentPackageItem, IDfContentPackageItemInternal
{

  /**
   * Parent item. It is null for items built with the one-argument constructor or with a null
   * parent. It is assigned only in the constructors, each time to an item that already exists, so
   * the chain that isAncestor walks is finite and ends at a root.
   */
  private IDfContentPackageItem m_parentItem;
  /**
   * Owning package. getPackage returns it, and the first constructor asks it for the value of
   * m_id.
   */
  private IDfContentPackage m_package;
  /**
   * Children in insertion order. The list is filled by each child's three-argument constructor and
   * by addToChildItemsList, and getChildren and getChildCount read it directly rather than a copy.
   */
  private List m_childItems;
  /**
   * Identifier issued by the owning package during construction; nothing in this class changes it
   * afterwards.
   */
  private String m_id;
  /**
   * Free-form keyed properties, kept apart from the attribute maps. HashMap accepts a null key and
   * null values, so getProperty cannot tell a stored null from a missing key.
   */
  private HashMap m_properties;
  /**
   * Repository object id. isAncestor compares these with equals along the parent chain.
   */
  private IDfId m_objectId;
  /**
   * Set to true by the constructor and by each setter for properties, attributes, repeating values
   * and the virtual document. setObjectId, setReferenceId and setVirtualDocumentNode leave it
   * untouched.
   */
  private boolean m_isDirty;
  /**
   * Reference id, stored and returned as given; nothing in this class interprets it.
   */
  private IDfId m_refId;
  /**
   * Virtual document passed to setVirtualDocument; null until that is called.
   */
  private IDfVirtualDocument m_vdoc;
  /**
   * The virtual document node this item was added from, or null.
   */
  private IDfVirtualDocumentNode m_vdocNode;
  /**
   * Single-valued attribute values keyed by attribute name. A later setAttrValue for the same name
   * overwrites the earlier value.
   */
  private HashMap m_singleAttrs;
  /**
   * Repeating values that replace the current ones, as one LinkedList of IDfDataValue per name.
   * After a replace or append call completes, a name never has entries here and in
   * m_repeatingAppendAttrs at the same time.
   */
  private HashMap m_repeatingReplaceAttrs;
  /**
   * Repeating values to append, one LinkedList per name, accumulated across successive
   * appendRepeatingAttrValues calls for that name.
   */
  private HashMap m_repeatingAppendAttrs;
  /**
   * Shared empty list used to build the enumeration that getRepeatingAttrValues returns for an
   * unknown name. Nothing in this class adds to it.
   */
  private static final LinkedList EMPTY_LIST = new LinkedList();
  /**
   * Cached Class object passed as the traced class in the constructors' entrance trace. It is
   * filled through classForName the first time tracing is on during construction.
   */
  static Class classOfDfContentPackageItem;

  /**
   * Builds a root item for pkg. pkg must implement IDfContentPackageInternal, or the cast below
   * throws ClassCastException. A null pkg casts without error but then throws NullPointerException
   * when the id is requested.
   */
  DfContentPackageItem(IDfContentPackage pkg)
  {
    // Field defaults are assigned before the traced body, so the collection fields exist even if
    // the body throws.
    m_parentItem = null;
    m_package = null;
    m_childItems = new LinkedList();
    m_id = null;
    m_properties = null;
    m_objectId = null;
    m_isDirty = false;
    m_refId = null;
    m_singleAttrs = new HashMap();
    m_repeatingReplaceAttrs = new HashMap();
    m_repeatingAppendAttrs = new HashMap();
    // Holds any throwable raised by the body so the finally block can pass it to traceMethodExit.
    // It stays null when the body completes normally.
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      // The static flag is tested first, and the Parameter array is built only when both checks
      // pass.
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(pkg, "pkg", "IDfContentPackage");
        // The traced class comes from the cached field, and classForName is called only while that
        // field is still null.
        DfTracer.traceMethodEntrance("<init>", 192, __TRACER_PARAMETERS__, classOfDfContentPackageItem != null ? classOfDfContentPackageItem : (classOfDfContentPackageItem = classForName("com.seldevia.operations.contentpackage.impl.DfContentPackageItem")), this, null);
      }
      m_package = pkg;
      // Each construction, including one through the three-argument constructor, asks the package
      // for exactly one new id.
      m_id = ((IDfContentPackageInternal)pkg).getNextPackageItemId();
      m_properties = new HashMap();
      // A new item starts dirty, so it counts as changed until the flag is cleared through
      // setIsDirty.
      setIsDirty(true);
    }
    catch(Throwable __exception__)
    {
      // Errors are rethrown unchanged. Anything else is cast to RuntimeException, which always
      // holds here because the body cannot throw a checked exception.
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      // Runs on both normal and exceptional exit. The exit trace receives the class name where the
      // entrance trace received "<init>".
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, __TRACER_EXCEPTION__);
    }
    return;
  }

  /**
   * Builds an item for objectId and, when parentItem is not null, attaches it as the last child of
   * that parent.
   */
  DfContentPackageItem(IDfContentPackage operationPackage, IDfContentPackageItem parentItem, IDfId objectId)
  {
    // Chaining first means the id is drawn and the item is already dirty before it is linked to
    // its parent.
    this(operationPackage);
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
        __TRACER_PARAMETERS__[0] = new Parameter(operationPackage, "operationPackage", "IDfContentPackage");
        __TRACER_PARAMETERS__[1] = new Parameter(parentItem, "parentItem", "IDfContentPackageItem");
        __TRACER_PARAMETERS__[2] = new Parameter(objectId, "objectId", "IDfId");
        DfTracer.traceMethodEntrance("<init>", 192, __TRACER_PARAMETERS__, classOfDfContentPackageItem != null ? classOfDfContentPackageItem : (classOfDfContentPackageItem = classForName("com.seldevia.operations.contentpackage.impl.DfContentPackageItem")), this, null);
      }
      // objectId may be null, and is stored as given.
      m_objectId = objectId;
      m_parentItem = parentItem;
      // The child is added straight into the parent's m_childItems, so parentItem must be a
      // DfContentPackageItem or the cast throws ClassCastException. Siblings end up in the order
      // they were constructed; a null parent leaves the item as a root with no link.
      if(m_parentItem != null)
        ((DfContentPackageItem)m_parentItem).m_childItems.add(this);
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, __TRACER_EXCEPTION__);
    }
    return;
  }

  /**
   * Stores value under key, replacing any earlier value, and marks the item dirty. Writing back
   * the same value still marks it dirty.
   */
  public final void setProperty(String key, IDfDataValue value)
  {
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(key, "key", "String");
        __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "IDfDataValue");
        DfTracer.traceMethodEntrance("setProperty", 33, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      // The value goes into m_properties only and has no effect on the attribute maps.
      m_properties.put(key, value);
      setIsDirty(true);
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("setProperty", 33, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Returns the property stored under key. It returns null both for a missing key and for a key
   * stored with a null value.
   */
  public final IDfDataValue getProperty(String key)
  {
    IDfDataValue __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(key, "key", "String");
        DfTracer.traceMethodEntrance("getProperty", 33, __TRACER_PARAMETERS__, getClass(), this, "IDfDataValue");
      }
      __TRACER_RETURN_VALUE__ = (IDfDataValue)m_properties.get(key);
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getProperty", 33, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Returns the number of distinct keys in m_properties, counting a null key if one is stored.
   */
  public final int getPropertyCount()
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getPropertyCount", 33, __TRACER_PARAMETERS__, getClass(), this, "int");
      }
      __TRACER_RETURN_VALUE__ = m_properties.size();
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getPropertyCount", 33, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Returns an enumeration over the property keys. It walks the live key set in HashMap order, not
   * insertion order; adding or removing a property while walking makes the underlying iterator
   * throw ConcurrentModificationException.
   */
  public final IDfEnumeration getPropertyKeys()
  {
    IDfEnumeration __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getPropertyKeys", 33, __TRACER_PARAMETERS__, getClass(), this, "IDfEnumeration");
      }
      __TRACER_RETURN_VALUE__ = new DfEnumeration(Collections.enumeration(m_properties.keySet()));
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getPropertyKeys", 33, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Returns the package given to the constructor; it never changes for the item's lifetime.
   */
  public final IDfContentPackage getPackage()
  {
    IDfContentPackage __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getPackage", 33, __TRACER_PARAMETERS__, getClass(), this, "IDfContentPackage");
      }
      __TRACER_RETURN_VALUE__ = m_package;
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getPackage", 33, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Returns the object id from the three-argument constructor or the latest setObjectId call. It
   * is null for an item built with the one-argument constructor until it is set.
   */
  public IDfId getObjectId()
  {
    IDfId __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getObjectId", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfId");
      }
      __TRACER_RETURN_VALUE__ = m_objectId;
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Replaces the object id without marking the item dirty. The new id changes what isAncestor
   * matches for this item and for its descendants.
   */
  public void setObjectId(IDfId objectId)
  {
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(objectId, "objectId", "IDfId");
        DfTracer.traceMethodEntrance("setObjectId", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      m_objectId = objectId;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("setObjectId", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Stores the virtual document, null included, and marks the item dirty.
   */
  public void setVirtualDocument(IDfVirtualDocument vdoc)
  {
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(vdoc, "vdoc", "IDfVirtualDocument");
        DfTracer.traceMethodEntrance("setVirtualDocument", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      m_vdoc = vdoc;
      setIsDirty(true);
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("setVirtualDocument", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Returns the virtual document from setVirtualDocument, or null if it was never set.
   */
  public IDfVirtualDocument getVirtualDocument()
  {
    IDfVirtualDocument __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getVirtualDocument", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfVirtualDocument");
      }
      __TRACER_RETURN_VALUE__ = m_vdoc;
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getVirtualDocument", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Stores the reference id as given. Unlike most setters, it does not mark the item dirty.
   */
  public void setReferenceId(IDfId refId)
  {
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(refId, "refId", "IDfId");
        DfTracer.traceMethodEntrance("setReferenceId", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      m_refId = refId;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("setReferenceId", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Returns the reference id from setReferenceId, or null if it was never set.
   */
  public IDfId getReferenceId()
  {
    IDfId __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getReferenceId", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfId");
      }
      __TRACER_RETURN_VALUE__ = m_refId;
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getReferenceId", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Returns the package-issued id fixed in the constructor.
   */
  public final String getId()
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getId", 33, __TRACER_PARAMETERS__, getClass(), this, "String");
      }
      __TRACER_RETURN_VALUE__ = m_id;
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getId", 33, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * The only method that writes m_isDirty. Other mutators pass true, so passing false here is the
   * only way in this class to clear the flag.
   */
  public final void setIsDirty(boolean isDirty)
  {
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(isDirty, "isDirty", "boolean");
        DfTracer.traceMethodEntrance("setIsDirty", 33, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      m_isDirty = isDirty;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("setIsDirty", 33, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Reports the flag as last written, true from construction onward until setIsDirty(false) is
   * called.
   */
  public final boolean isDirty()
  {
    boolean __TRACER_RETURN_VALUE__ = true;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
        DfTracer.traceMethodEntrance("isDirty", 33, __TRACER_PARAMETERS__, getClass(), this, "boolean");
      }
      __TRACER_RETURN_VALUE__ = m_isDirty;
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("isDirty", 33, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Returns false for every methodId; the argument is only passed to the trace.
   */
  public boolean isBooleanMethodSet(int methodId)
  {
    boolean __TRACER_RETURN_VALUE__ = true;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(methodId, "methodId", "int");
        DfTracer.traceMethodEntrance("isBooleanMethodSet", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean");
      }
      boolean __bMethodSet__ = false;
      __TRACER_RETURN_VALUE__ = __bMethodSet__;
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("isBooleanMethodSet", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Counts the entries in m_childItems. The list does not reject repeats, so a child added twice
   * is counted twice.
   */
  public int getChildCount()
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getChildCount", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
      }
      __TRACER_RETURN_VALUE__ = m_childItems.size();
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getChildCount", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Returns an enumeration over the live child list in insertion order. Adding a child while it is
   * being walked makes the LinkedList iterator throw ConcurrentModificationException.
   */
  public IDfEnumeration getChildren()
  {
    IDfEnumeration __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getChildren", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfEnumeration");
      }
      __TRACER_RETURN_VALUE__ = new DfEnumeration(Collections.enumeration(m_childItems));
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getChildren", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Returns the parent set at construction, or null for a root. Only subclasses and code in the
   * same package can call it.
   */
  protected IDfContentPackageItem getParentImpl()
  {
    IDfContentPackageItem __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getParentImpl", 4, __TRACER_PARAMETERS__, getClass(), this, "IDfContentPackageItem");
      }
      __TRACER_RETURN_VALUE__ = m_parentItem;
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getParentImpl", 4, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Stores a single-valued attribute, replacing any earlier value for name, and marks the item
   * dirty. The repeating maps are not touched, so the same name can also appear there.
   */
  public void setAttrValue(String name, IDfDataValue value)
  {
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
        __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "IDfDataValue");
        DfTracer.traceMethodEntrance("setAttrValue", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      m_singleAttrs.put(name, value);
      setIsDirty(true);
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("setAttrValue", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Returns the value set for name, or null when name was never set or was set to null.
   */
  public IDfDataValue getAttrValue(String name)
  {
    IDfDataValue __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
        DfTracer.traceMethodEntrance("getAttrValue", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfDataValue");
      }
      __TRACER_RETURN_VALUE__ = (IDfDataValue)m_singleAttrs.get(name);
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getAttrValue", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Returns the number of distinct names in the single-valued attribute map.
   */
  public int getAttrCount()
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getAttrCount", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
      }
      __TRACER_RETURN_VALUE__ = m_singleAttrs.size();
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getAttrCount", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Returns an enumeration over the single-valued attribute names in HashMap order, backed by the
   * live key set.
   */
  public IDfEnumeration getAttrNames()
  {
    IDfEnumeration __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getAttrNames", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfEnumeration");
      }
      __TRACER_RETURN_VALUE__ = new DfEnumeration(Collections.enumeration(m_singleAttrs.keySet()));
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getAttrNames", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Queues attrValues to replace the current values of attrName and cancels any pending append for
   * it. attrValues must be non-null and hold only IDfDataValue elements; otherwise a
   * NullPointerException or ClassCastException is rethrown.
   */
  public void replaceRepeatingAttrValues(String attrName, IDfList attrValues)
  {
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
        __TRACER_PARAMETERS__[1] = new Parameter(attrValues, "attrValues", "IDfList");
        DfTracer.traceMethodEntrance("replaceRepeatingAttrValues", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      // A fresh list is built on each call, so a second replace for the same name discards what
      // the first one stored. Later changes to attrValues do not reach the queued list.
      LinkedList list = new LinkedList();
      try
      {
        // The count is read once, and the elements are copied in index order 0 to cnt-1,
        // preserving their order.
        int cnt = attrValues.getCount();
        for(int i = 0; i < cnt; i++)
          list.addLast((IDfDataValue)attrValues.get(i));

      }
      catch(DfException e)
      {
        // A DfException from the list is logged and wrapped in a RuntimeException. Because the put
        // comes after this loop, a failure leaves both maps as they were.
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.exceptionInfo(1, getClass(), this, e, "replaceRepeatingAttrValues");
        throw new RuntimeException(e);
      }
      // Example: after an append of [a], a replace with [x, y] drops the append entry and queues
      // [x, y], so getRepeatingAttrValueCount returns 2.
      m_repeatingReplaceAttrs.put(attrName, list);
      m_repeatingAppendAttrs.remove(attrName);
      setIsDirty(true);
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("replaceRepeatingAttrValues", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Returns the number of names with a pending replace list.
   */
  public int getReplaceRepeatingAttrCount()
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getReplaceRepeatingAttrCount", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
      }
      __TRACER_RETURN_VALUE__ = m_repeatingReplaceAttrs.size();
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getReplaceRepeatingAttrCount", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Returns an enumeration over the names with a pending replace, in HashMap order, backed by the
   * live key set.
   */
  public IDfEnumeration getReplaceRepeatingAttrNames()
  {
    IDfEnumeration __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getReplaceRepeatingAttrNames", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfEnumeration");
      }
      __TRACER_RETURN_VALUE__ = new DfEnumeration(Collections.enumeration(m_repeatingReplaceAttrs.keySet()));
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getReplaceRepeatingAttrNames", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Adds attrValues to the pending append list for attrName and cancels any pending replace for
   * it. The same non-null and IDfDataValue rules apply as for replaceRepeatingAttrValues.
   */
  public void appendRepeatingAttrValues(String attrName, IDfList attrValues)
  {
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
        __TRACER_PARAMETERS__[1] = new Parameter(attrValues, "attrValues", "IDfList");
        DfTracer.traceMethodEntrance("appendRepeatingAttrValues", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }
      // The existing append list is reused, so appends accumulate: appending [a] and then [b, c]
      // queues [a, b, c].
      LinkedList list = (LinkedList)m_repeatingAppendAttrs.get(attrName);
      if(list == null)
      {
        list = new LinkedList();
        // The list is registered before any values are copied. If a DfException occurs partway,
        // the values copied so far stay queued, while the replace entry and the dirty flag are
        // left unchanged.
        m_repeatingAppendAttrs.put(attrName, list);
      }
      try
      {
        int cnt = attrValues.getCount();
        for(int i = 0; i < cnt; i++)
          list.addLast((IDfDataValue)attrValues.get(i));

      }
      catch(DfException e)
      {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          DfTracer.exceptionInfo(1, getClass(), this, e, "appendRepeatingAttrValues");
        throw new RuntimeException(e);
      }
      // Example: a replace with [x] followed by an append of [y] leaves only the append list [y];
      // the replace is forgotten.
      m_repeatingReplaceAttrs.remove(attrName);
      setIsDirty(true);
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("appendRepeatingAttrValues", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Returns the number of names with a pending append list.
   */
  public int getAppendRepeatingAttrCount()
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getAppendRepeatingAttrCount", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
      }
      __TRACER_RETURN_VALUE__ = m_repeatingAppendAttrs.size();
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getAppendRepeatingAttrCount", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Returns an enumeration over the names with a pending append, in HashMap order, backed by the
   * live key set.
   */
  public IDfEnumeration getAppendRepeatingAttrNames()
  {
    IDfEnumeration __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getAppendRepeatingAttrNames", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfEnumeration");
      }
      __TRACER_RETURN_VALUE__ = new DfEnumeration(Collections.enumeration(m_repeatingAppendAttrs.keySet()));
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getAppendRepeatingAttrNames", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Looks in the append map first and falls back to the replace map. It returns 0 when the name is
   * in neither; for example, after an append of [a, b] it returns 2.
   */
  public int getRepeatingAttrValueCount(String attrName)
  {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
        DfTracer.traceMethodEntrance("getRepeatingAttrValueCount", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
      }
      LinkedList list = (LinkedList)m_repeatingAppendAttrs.get(attrName);
      if(list == null)
        list = (LinkedList)m_repeatingReplaceAttrs.get(attrName);
      __TRACER_RETURN_VALUE__ = list != null ? list.size() : 0;
      return __TRACER_RETURN_VALUE__;
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getRepeatingAttrValueCount", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Same lookup order as getRepeatingAttrValueCount. It enumerates the queued list itself rather
   * than a copy, so appending to the same name while walking it makes the iterator throw
   * ConcurrentModificationException.
   */
  public IDfEnumeration getRepeatingAttrValues(String attrName)
  {
    IDfEnumeration __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(attrName, "attrName", "String");
        DfTracer.traceMethodEntrance("getRepeatingAttrValues", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfEnumeration");
      }
      LinkedList list = (LinkedList)m_repeatingAppendAttrs.get(attrName);
      if(list == null)
        list = (LinkedList)m_repeatingReplaceAttrs.get(attrName);
      if(list == null)
      {
        // An unknown name yields an empty enumeration rather than null, so callers can iterate
        // without a null check.
        __TRACER_RETURN_VALUE__ = new DfEnumeration(Collections.enumeration(EMPTY_LIST));
        return __TRACER_RETURN_VALUE__;
      } else
      {
        __TRACER_RETURN_VALUE__ = new DfEnumeration(Collections.enumeration(list));
        return __TRACER_RETURN_VALUE__;
      }
    }
    catch(Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getRepeatingAttrValues", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Records the virtual document node this item was added from.
   */
  public void setVirtualDocumentNode(IDfVirtualDocumentNode vdocNode)
  {
    // A plain field write with no tracing. Unlike setVirtualDocument, it does not mark the item
    // dirty.
    m_vdocNode = vdocNode;
  }

  public IDfVirtualDocumentNode getVirtualDocumentNode()
  {
    // Returns null until setVirtualDocumentNode has been called.
    return m_vdocNode;
  }

  /**
   * True when this item or one of its ancestors holds the same object as the given item, so that
   * walking the given item's children again would loop through a cyclic virtual document.
   */
  public boolean isAncestor(IDfContentPackageItem item)
  {
    // A null item throws NullPointerException here. An item with no object id cannot be matched,
    // so the result is false.
    IDfId objectId = item.getObjectId();
    if(objectId == null)
      return false;
    // The walk starts at this item itself and follows m_parentItem up to the root, casting each
    // step to DfContentPackageItem. Example: for a chain A to B to this C, an item whose id equals
    // A's matches on the third step and returns true.
    for(IDfContentPackageItem current = this; current != null; current = ((DfContentPackageItem)current).m_parentItem)
    {
      if(objectId.equals(current.getObjectId()))
        return true;
    }
    return false;
  }

  /**
   * Appends a child to this item's list of children, after any children already there.
   */
  public void addToChildItemsList(IDfContentPackageItem childItem)
  {
    // Appends without checking for repeats and without touching the child's m_parentItem. A child
    // linked only this way keeps its own parent chain, so isAncestor called on it does not reach
    // this item.
    m_childItems.add(childItem);
  }

  /**
   * Loads a class by name and turns ClassNotFoundException into a NoClassDefFoundError that
   * carries the original exception as its cause.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException cnfe)
    {
      throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(cnfe);
    }
  }
}
