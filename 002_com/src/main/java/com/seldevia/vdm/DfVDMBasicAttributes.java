/*
 * Keeps the basic attributes of a repository object and adds three values (lock owner, link count
 * and content size) held in their own fields next to the generic property set inherited from
 * DfBasicAttributes. One of three init overloads fills the fields: from a sysobject, from a typed
 * object, or from a typed object limited to an attribute list. The constructors that take an
 * argument simply call the matching init. The single-value getters apart from getList first ask
 * getSysObject(): with an object attached they answer live from it, and otherwise they fall back
 * to the cached fields or the base class. Public putString and putInt refuse the three values,
 * while the protected put*Internal methods write them straight into the fields.
 */
package com.seldevia.vdm;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Routes the three extra names (R_LOCK_OWNER, R_LINK_CNT, R_CONTENT_SIZE) to dedicated fields and
 * sends every other name to the base class. Names are matched by reference after intern().
 */
public class DfVDMBasicAttributes extends DfBasicAttributes
  implements IDfVDMBasicAttributes
{
  /**
   * Cached link count, used only while no sysobject is attached. It is 0 until an init or
   * putIntInternal sets it.
   */
  private int m_linkCount;
  /**
   * Cached content size, kept as a long. Every shown writer supplies an int, and getInt narrows it
   * back with a cast.
   */
  private long m_contentSize;
  /**
   * Cached lock owner. It stays null until init or putStringInternal sets it.
   */
  private String m_lockOwner;
  /**
   * Total number of mandatory attributes for this class, computed once in the static initializer
   * and used by getCount as its base value.
   */
  private static int s_VDM_mandatoryAttrsCount;
  /**
   * Must stay declared above the static block: static initializers run in text order, so a block
   * placed earlier would read 0 here instead of 3.
   */
  private static int EXTENDED_VDM_ATTRS_COUNT = 3;

  /**
   * Runs once when the class is first initialized and changes static state that belongs to the
   * base class.
   */
  static
  {
    Throwable thrown = null;
    try {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodEntrance("<clinit>", 136, new Parameter[0], DfVDMBasicAttributes.class, null, "void");
      // If the base count were 5, this count becomes 5 + 3 = 8, matching the three names appended
      // below.
      s_VDM_mandatoryAttrsCount = DfBasicAttributes.s_mandatoryAttrsCount + EXTENDED_VDM_ATTRS_COUNT;
      // The list is a static of DfBasicAttributes, so these three appended names are seen by every
      // reader of that list, not only by this class.
      DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_LOCK_OWNER);
      DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_LINK_CNT);
      DfBasicAttributes.s_mandatoryAttributeList.addElement(DfDocbaseConstants.R_CONTENT_SIZE);
    } catch (Throwable t) {
      // Records the throwable so the exit trace in finally can report it, then rethrows it
      // unchanged. Every method below repeats this shape, and Java's precise-rethrow rule lets it
      // compile without widening any throws clause.
      thrown = t;
      throw t;
    } finally {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("<clinit>", 136, DfVDMBasicAttributes.class, null, thrown);
    }
  }

  /**
   * Creates a detached instance with zero counts and no lock owner. It is meant to be filled later
   * through init or the put*Internal methods.
   */
  public DfVDMBasicAttributes()
  {
    Throwable thrown = null;
    try
    {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfVDMBasicAttributes.class, this, null);
      this.m_contentSize = 0L;
      this.m_linkCount = 0;
      this.m_lockOwner = null;
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally { if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
    }
  }

  /**
   * Copies the three values from the live sysobject after the base class has taken its own
   * attributes. Any DfException from the sysobject getters propagates and leaves the fields partly
   * set.
   */
  public void init(IDfSysObject sysObject)
    throws DfException
  {
    Throwable thrown = null;
    try {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { Parameter[] parameters = { new Parameter(sysObject, "sysObject", "IDfSysObject") }; DfTracer.traceMethodEntrance("init", 1, parameters, getClass(), this, "void"); }
      // Must run first: the base init fills m_properties, which removeUnwantedProperties then
      // trims.
      super.init(sysObject);
      this.m_contentSize = sysObject.getContentSize();
      this.m_linkCount = sysObject.getLinkCount();
      this.m_lockOwner = sysObject.getLockOwner();
      // Drops the three names from the generic property set so they live only in the fields.
      // Otherwise getCount would count them twice, once in s_VDM_mandatoryAttrsCount and once in
      // m_properties.getCount().
      removeUnwantedProperties();
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally { if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("init", 1, getClass(), this, thrown);
    }
  }

  /**
   * Returns the instance to the same state as the no-argument constructor after the base class
   * clears its own properties.
   */
  public void resetProperties()
  {
    Throwable thrown = null;
    try {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { DfTracer.traceMethodEntrance("resetProperties", 1, new Parameter[0], getClass(), this, "void"); }
      super.resetProperties();
      this.m_contentSize = 0L;
      this.m_linkCount = 0;
      this.m_lockOwner = null;
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally { if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("resetProperties", 1, getClass(), this, thrown);
    }
  }

  /**
   * Builds the attributes from a sysobject by delegating to init(IDfSysObject). Failures surface
   * as DfException from the constructor.
   */
  public DfVDMBasicAttributes(IDfSysObject sysObject)
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { Parameter[] parameters = { new Parameter(sysObject, "sysObject", "IDfSysObject") }; DfTracer.traceMethodEntrance("<init>", 65, parameters, DfVDMBasicAttributes.class, this, null); }
      init(sysObject);
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally { if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
    }
  }

  /**
   * Loads from a typed object. Each of the three fields changes only when the object actually has
   * that attribute, so a missing attribute keeps the earlier value (0 or null for a new instance).
   */
  public void init(IDfTypedObject typedObject) throws DfException {
    Throwable thrown = null;
    try {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { Parameter[] parameters = { new Parameter(typedObject, "typedObject", "IDfTypedObject") }; DfTracer.traceMethodEntrance("init", 1, parameters, getClass(), this, "void"); }
      super.init(typedObject);
      // Content size is read through getInt and then widened into the long field.
      if (typedObject.hasAttr(DfDocbaseConstants.R_CONTENT_SIZE))
        this.m_contentSize = typedObject.getInt(DfDocbaseConstants.R_CONTENT_SIZE);
      if (typedObject.hasAttr(DfDocbaseConstants.R_LINK_CNT))
        this.m_linkCount = typedObject.getInt(DfDocbaseConstants.R_LINK_CNT);
      if (typedObject.hasAttr(DfDocbaseConstants.R_LOCK_OWNER))
        this.m_lockOwner = typedObject.getString(DfDocbaseConstants.R_LOCK_OWNER);
    }
    catch (Throwable t) {
      thrown = t;
      throw t;
    }
    finally {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("init", 1, getClass(), this, thrown);
    }
  }

  /**
   * Like the single-argument init, but only names present in attrList are read. The typed object
   * is assumed to hold every listed attribute, and a missing one is not checked here.
   */
  public void init(IDfList attrList, IDfTypedObject typedObject) throws DfException {
    Throwable thrown = null;
    try {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { Parameter[] parameters = { new Parameter(attrList, "attrList", "IDfList"), new Parameter(typedObject, "typedObject", "IDfTypedObject") }; DfTracer.traceMethodEntrance("init", 1, parameters, getClass(), this, "void"); }
      super.init(attrList, typedObject);

      // findStringIndex returns -1 when the name is absent. For example, a list holding only
      // R_LINK_CNT updates m_linkCount and leaves the other two fields untouched.
      if (attrList.findStringIndex(DfDocbaseConstants.R_CONTENT_SIZE) != -1)
        this.m_contentSize = typedObject.getInt(DfDocbaseConstants.R_CONTENT_SIZE);
      if (attrList.findStringIndex(DfDocbaseConstants.R_LINK_CNT) != -1)
        this.m_linkCount = typedObject.getInt(DfDocbaseConstants.R_LINK_CNT);
      if (attrList.findStringIndex(DfDocbaseConstants.R_LOCK_OWNER) != -1)
        this.m_lockOwner = typedObject.getString(DfDocbaseConstants.R_LOCK_OWNER);
    }
    catch (Throwable t) {
      thrown = t;
      throw t;
    }
    finally {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("init", 1, getClass(), this, thrown);
    }
  }

  /**
   * Builds the attributes from a typed object by delegating to init(IDfTypedObject).
   */
  public DfVDMBasicAttributes(IDfTypedObject typedObject)
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { Parameter[] parameters = { new Parameter(typedObject, "typedObject", "IDfTypedObject") }; DfTracer.traceMethodEntrance("<init>", 65, parameters, DfVDMBasicAttributes.class, this, null); }
      init(typedObject);
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally { if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
    }
  }

  /**
   * Prefers the live value so a content change on the attached object is seen at once. Once no
   * object is attached it returns the cached m_contentSize.
   */
  public long getContentSize()
    throws DfException
  {
    long result = 0L;
    Throwable thrown = null;
    try {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { DfTracer.traceMethodEntrance("getContentSize", 1, new Parameter[0], getClass(), this, "long"); }
      // getSysObject comes from the base class and returns null when nothing is attached, which
      // selects the cached branch.
      IDfSysObject sysObject = getSysObject();
      if (sysObject != null) {
        result = sysObject.getContentSize();
        return result;
      }
      else {
        result = this.m_contentSize;
        return result; }
    }
    catch (Throwable t) {
      thrown = t;
      throw t;
    }
    finally {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("getContentSize", 1, getClass(), this, thrown, result);
    }
  }

  /**
   * Same live-first rule as getContentSize. It may return null when detached and no owner was ever
   * stored.
   */
  public String getLockOwner()
    throws DfException
  {
    String result = null;
    Throwable thrown = null;
    try {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodEntrance("getLockOwner", 1, new Parameter[0], getClass(), this, "String");
      IDfSysObject sysObject = getSysObject();
      if (sysObject != null) {
        result = sysObject.getLockOwner();
        return result;
      }
      else {
        result = this.m_lockOwner;
        return result; }
    }
    catch (Throwable t) {
      thrown = t;
      throw t;
    }
    finally {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("getLockOwner", 1, getClass(), this, thrown, result);
    }
  }

  /**
   * Same live-first rule. The cached fallback is 0 until a value is loaded.
   */
  public int getLinkCount()
    throws DfException
  {
    int result = 0;
    Throwable thrown = null;
    try {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { DfTracer.traceMethodEntrance("getLinkCount", 1, new Parameter[0], getClass(), this, "int"); }
      IDfSysObject sysObject = getSysObject();
      if (sysObject != null) {
        result = sysObject.getLinkCount();
        return result;
      }
      else {
        result = this.m_linkCount;
        return result; }
    }
    catch (Throwable t) {
      thrown = t;
      throw t;
    }
    finally {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("getLinkCount", 1, getClass(), this, thrown, result);
    }
  }

  /**
   * Answers true for the three names this class owns, even when their cached values are still
   * empty. Every other name is decided by the base class. A null name throws NullPointerException
   * at intern().
   */
  public boolean containsProperty(String propertyName)
  {
    boolean contains = true;
    Throwable thrown = null;
    try
    {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { Parameter[] parameters = { new Parameter(propertyName, "propertyName", "String") }; DfTracer.traceMethodEntrance("containsProperty", 1, parameters, getClass(), this, "boolean");
      }
      // Property names are interned so they can be compared by reference.
      String name = propertyName.intern();
      // The == checks only match when the DfDocbaseConstants values are the same interned
      // instances as the interned argument.
      if (name == DfDocbaseConstants.R_CONTENT_SIZE)
        contains = true;
      else if (name == DfDocbaseConstants.R_LINK_CNT)
        contains = true;
      else if (name == DfDocbaseConstants.R_LOCK_OWNER)
        contains = true;
      else {
        contains = super.containsProperty(name);
      }
      return contains;
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally { if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("containsProperty", 1, getClass(), this, thrown, contains);
    }
  }

  /**
   * Reads any property as text: from the attached object when present, otherwise from the fields
   * or the base class.
   */
  public String getString(String propertyName) throws DfException
  {
    String value = null;
    Throwable thrown = null;
    try
    {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { Parameter[] parameters = { new Parameter(propertyName, "propertyName", "String") }; DfTracer.traceMethodEntrance("getString", 1, parameters, getClass(), this, "String");
      }
      // With an object attached, the name is passed as given and not interned, and the three names
      // get no special handling.
      IDfTypedObject sysObject = getSysObject();
      if (sysObject != null) {
        value = sysObject.getString(propertyName);
        return value;
      }
      // Interning is delayed until the detached path because only that path compares names by
      // reference.
      String name = propertyName.intern();
      if (name == DfDocbaseConstants.R_LOCK_OWNER) {
        value = this.m_lockOwner;
        return value;
      }
      if ((name == DfDocbaseConstants.R_CONTENT_SIZE) || (name == DfDocbaseConstants.R_LINK_CNT))
      {
        // Goes through getInt so both numbers share one source. For example, a cached link count
        // of 3 yields the string "3".
        value = Integer.toString(getInt(name));
        return value;
      }
      // Passes the interned name on, so the base class receives the same canonical instance used
      // in the checks above.
      value = super.getString(name);
      return value;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("getString", 1, getClass(), this, thrown, value);
    }
  }

  /**
   * Has no special names: it either reads the attached object or defers entirely to the base
   * class.
   */
  public IDfId getId(String propertyName)
    throws DfException
  {
    IDfId id = null;
    Throwable thrown = null;
    try
    {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { Parameter[] parameters = { new Parameter(propertyName, "propertyName", "String") }; DfTracer.traceMethodEntrance("getId", 1, parameters, getClass(), this, "IDfId");
      }
      IDfTypedObject sysObject = getSysObject();
      if (sysObject != null) {
        id = sysObject.getId(propertyName);
        return id;
      }
      id = super.getId(propertyName);
      return id;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("getId", 1, getClass(), this, thrown, id);
    }
  }

  /**
   * Reads an int property: live from the attached object, otherwise from the two cached counts or
   * the base class.
   */
  public int getInt(String propertyName)
    throws DfException
  {
    int value = 0;
    Throwable thrown = null;
    try
    {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { Parameter[] parameters = { new Parameter(propertyName, "propertyName", "String") }; DfTracer.traceMethodEntrance("getInt", 1, parameters, getClass(), this, "int");
      }
      IDfTypedObject sysObject = getSysObject();
      if (sysObject != null) {
        value = sysObject.getInt(propertyName);
        return value;
      }
      // Only the detached path interns and checks names, just as in getString.
      String name = propertyName.intern();
      if (name == DfDocbaseConstants.R_LINK_CNT) {
        value = this.m_linkCount;
        return value;
      }
      if (name == DfDocbaseConstants.R_CONTENT_SIZE) {
        // Narrowing cast from long: values within the int range pass unchanged, while larger sizes
        // keep only their low 32 bits.
        value = (int)this.m_contentSize;
        return value;
      }
      value = super.getInt(name);
      return value;
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally { if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("getInt", 1, getClass(), this, thrown, value);
    }
  }

  /**
   * Never consults an attached sysobject. It builds a one-element list from the version-label
   * string or from the generic property set, and returns null when neither applies.
   */
  public IDfList getList(String propertyName) {
    DfList list = null;
    Throwable thrown = null;
    try {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { Parameter[] parameters = { new Parameter(propertyName, "propertyName", "String") }; DfTracer.traceMethodEntrance("getList", 1, parameters, getClass(), this, "IDfList");
      }
      try {
        String name = propertyName.intern();

        // The version-label name is handled before m_properties, so a generic property with that
        // name is never reached here.
        if (name == DfDocbaseConstants.R_VERSION_LABEL)
        {
          String versionLabels = getVersionLabels();
          IDfList valueList = new DfList();
          valueList.appendString(versionLabels);
          list = (DfList)valueList;
          return list;
        }
        // The cached link count, content size and lock owner are not served here, because init
        // removes them from m_properties.
        if (this.m_properties != null)
        {
          String value = this.m_properties.getString(
            name);
          if (value != null)
          {
            IDfList valueList = new DfList();
            valueList.appendString(value);
            list = (DfList)valueList;
            return list;
          }
        }

        // Returns null, not an empty list, when there are no properties or the name has no value.
        list = null;
        return list;
      }
      catch (DfException ex)
      {
        if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
          DfTracer.exceptionInfo(1, getClass(), this, ex, "getList");
        // Wraps the checked exception because getList declares none. Only the message is carried,
        // so the original exception is not attached as the cause.
        throw new RuntimeException(ex.getMessage());
      }
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("getList", 1, getClass(), this, thrown, list);
    }
  }

  /**
   * Public write path. The lock owner is rejected with a runtime exception built from error code
   * 561, and other names go to the base class.
   */
  public void putString(String propertyName, String propertyValue)
  {
    Throwable thrown = null;
    try {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { Parameter[] parameters = { new Parameter(propertyName, "propertyName", "String"), new Parameter(propertyValue, "propertyValue", "String") }; DfTracer.traceMethodEntrance("putString", 1, parameters, getClass(), this, "void"); }
      String str = propertyName.intern();
      // The guard runs before any change, so a rejected call leaves m_lockOwner and the property
      // set as they were.
      if (str == DfDocbaseConstants.R_LOCK_OWNER)
        throw getRuntimeExceptionFromErrorCode(561);
      // The interned name is forwarded, keeping later reference comparisons consistent.
      super.putString(str, propertyValue);
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally { if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("putString", 1, getClass(), this, thrown);  }
  }

  /**
   * Public int write path. It refuses link count (code 565) and content size (code 579), so
   * callers cannot overwrite the two counts.
   */
  public void putInt(String propertyName, int propertyValue) {
    Throwable thrown = null;
    try {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { Parameter[] parameters = { new Parameter(propertyName, "propertyName", "String"), new Parameter(propertyValue, "propertyValue", "int") }; DfTracer.traceMethodEntrance("putInt", 1, parameters, getClass(), this, "void"); }
      String name = propertyName.intern();
      // Both checks come before super.putInt, so a refused name never reaches the base class.
      if (name == DfDocbaseConstants.R_LINK_CNT)
        throw getRuntimeExceptionFromErrorCode(565);
      if (name == DfDocbaseConstants.R_CONTENT_SIZE)
        throw getRuntimeExceptionFromErrorCode(579);
      super.putInt(name, propertyValue);
    }
    catch (Throwable t) {
      thrown = t;
      throw t;
    }
    finally {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("putInt", 1, getClass(), this, thrown);
    }
  }

  /**
   * Lists property names: the shared mandatory names first, then any names held in m_properties.
   * Once init has run, the three names appear only once, through the mandatory list.
   */
  public IDfList getProperties()
    throws DfException
  {
    DfList list = null;
    Throwable thrown = null;
    try {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { DfTracer.traceMethodEntrance("getProperties", 1, new Parameter[0], getClass(), this, "IDfList"); }
      // Starts from s_mandatoryAttributeList, which the static initializer extended with the three
      // names of this class.
      IDfList propertyList = new DfList(DfBasicAttributes.s_mandatoryAttributeList);
      if (this.m_properties != null)
        propertyList.appendList(this.m_properties.getProperties());
      list = (DfList)propertyList;
      return list;
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally { if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("getProperties", 1, getClass(), this, thrown, list);
    }
  }

  /**
   * For the three names, the type code is answered here without a lookup: 2 for the lock owner and
   * 1 for the link count and content size. Other names are resolved by the base class.
   */
  public int getPropertyType(String propertyName)
    throws DfException
  {
    int result = 0;
    Throwable thrown = null;
    try {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { Parameter[] parameters = { new Parameter(propertyName, "propertyName", "String") }; DfTracer.traceMethodEntrance("getPropertyType", 1, parameters, getClass(), this, "int"); }
      String name = propertyName.intern();
      // These codes have to agree with the kinds actually stored: m_lockOwner is a String, and the
      // two counts are read back through getInt.
      if (name == DfDocbaseConstants.R_LOCK_OWNER)
        result = 2;
      else if ((name == DfDocbaseConstants.R_LINK_CNT) || (name == DfDocbaseConstants.R_CONTENT_SIZE))
        result = 1;
      else {
        result = super.getPropertyType(name);
      }
      return result;
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("getPropertyType", 1, getClass(), this, thrown, result);
    }
  }

  /**
   * Attaches or replaces the live object through the base class. The cached fields are not
   * refreshed, so they keep their values and only matter again when no object is attached.
   */
  public void setSysObject(IDfSysObject sysObject)
    throws DfException
  {
    Throwable thrown = null;
    try {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { Parameter[] parameters = { new Parameter(sysObject, "sysObject", "IDfSysObject") }; DfTracer.traceMethodEntrance("setSysObject", 1, parameters, getClass(), this, "void"); }
      super.setSysObject(sysObject);
    }
    catch (Throwable t) {
      thrown = t;
      throw t;
    }
    finally {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("setSysObject", 1, getClass(), this, thrown);
    }
  }

  /**
   * Counts all mandatory names plus any extra properties. With a mandatory count of 8 and two
   * extra properties the result is 10, and with no property set it is just 8.
   */
  public int getCount()
  {
    int result = 0;
    Throwable thrown = null;
    try {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { DfTracer.traceMethodEntrance("getCount", 1, new Parameter[0], getClass(), this, "int"); }
      if (this.m_properties != null) {
        // removeUnwantedProperties keeps this sum from counting the three names twice.
        result = s_VDM_mandatoryAttrsCount + this.m_properties.getCount();
        return result;
      }
      else {
        result = s_VDM_mandatoryAttrsCount;
        return result;
      }
    }
    catch (Throwable t) {
      thrown = t;
      throw t;
    }
    finally {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("getCount", 1, getClass(), this, thrown, result);
    }
  }

  /**
   * Internal write path that bypasses the read-only check in putString. This is how the lock owner
   * is set without a live object.
   */
  protected void putStringInternal(String propertyName, String value) {
    Throwable thrown = null;
    try {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { Parameter[] parameters = { new Parameter(propertyName, "propertyName", "String"), new Parameter(value, "propertyValue", "String") }; DfTracer.traceMethodEntrance("putStringInternal", 4, parameters, getClass(), this, "void"); }
      String name = propertyName.intern();
      // A matching name is written only to the field, never to the base property set, which keeps
      // the single-storage rule intact.
      if (name == DfDocbaseConstants.R_LOCK_OWNER)
        this.m_lockOwner = value;
      else
        super.putStringInternal(name, value);
    }
    catch (Throwable t) {
      thrown = t;
      throw t;
    }
    finally {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("putStringInternal", 4, getClass(), this, thrown);
    }
  }

  /**
   * Internal write path for the two counts, bypassing the refusal in putInt. An int passed for
   * content size is widened to the long field.
   */
  protected void putIntInternal(String propertyName, int value) {
    Throwable thrown = null;
    try {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { Parameter[] parameters = { new Parameter(propertyName, "propertyName", "String"), new Parameter(value, "propertyValue", "int") }; DfTracer.traceMethodEntrance("putIntInternal", 4, parameters, getClass(), this, "void"); }
      String str = propertyName.intern();
      // As with putStringInternal, a matching name goes only to its field, and any other name
      // reaches the base class.
      if (str == DfDocbaseConstants.R_LINK_CNT)
        this.m_linkCount = value;
      else if (str == DfDocbaseConstants.R_CONTENT_SIZE)
        this.m_contentSize = value;
      else
        super.putIntInternal(str, value);
    }
    catch (Throwable t) {
      thrown = t;
      throw t;
    }
    finally {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("putIntInternal", 4, getClass(), this, thrown);
    }
  }

  /**
   * Adds nothing of its own: ids have no dedicated field here, so every name goes straight to the
   * base class.
   */
  protected void putIdInternal(String propertyName, IDfId id) {
    Throwable thrown = null;
    try {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { Parameter[] parameters = { new Parameter(propertyName, "propertyName", "String"), new Parameter(id, "propertyValue", "IDfId") }; DfTracer.traceMethodEntrance("putIdInternal", 4, parameters, getClass(), this, "void"); }
      super.putIdInternal(propertyName, id);
    }
    catch (Throwable t) {
      thrown = t;
      throw t;
    }
    finally {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("putIdInternal", 4, getClass(), this, thrown);
    }
  }

  // These values are kept in dedicated fields, not in the generic property set.
  private void removeUnwantedProperties() {
    // Called only from init(IDfSysObject), after the base init has filled m_properties.
    Throwable thrown = null;
    try {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))) { DfTracer.traceMethodEntrance("removeUnwantedProperties", 2, new Parameter[0], getClass(), this, "void"); }
      // When no property set exists there is nothing to remove, and the call is a no-op.
      if (this.m_properties != null) {
        this.m_properties.remove(DfDocbaseConstants.R_CONTENT_SIZE);
        this.m_properties.remove(DfDocbaseConstants.R_LINK_CNT);
        this.m_properties.remove(DfDocbaseConstants.R_LOCK_OWNER);
      }
    }
    catch (Throwable t) {
      thrown = t;
      throw t;
    }
    finally {
      if (((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())))
        DfTracer.traceMethodExit("removeUnwantedProperties", 2, getClass(), this, thrown);  }
  }
}
