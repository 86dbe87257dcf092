/*
 * Builds and caches data-dictionary information for one type, scoped by a policy id and state
 * name, reading it from the session and copying it into DfProperties bags. The constructor
 * resolves the type once. getAttrInfo and getTypeInfo fetch a type description from the session on
 * first use and hand it to buildAttrInfo or buildTypeInfo, which copy selected single and
 * repeating values into a new bag. Results are memoized: per attribute in a Hashtable, and for the
 * type in one field. Later calls return the same object without another session call. Each method
 * wraps its body in tracer entry and exit calls that run only when both DfTracer flags are on, and
 * rethrows any caught throwable unchanged.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Hashtable;

public class DfDDInfoO extends DfObject implements IDfDDInfo
{
  /**
   * Used for every session lookup and copied into each built bag under "type_name".
   */
  private String m_typeName;

  private IDfSession m_session = null;

  /**
   * Passed as given, with m_stateName, to every getTypeDescription call, so all cached results
   * belong to this one policy and state.
   */
  private IDfId m_policyId = null;

  private String m_stateName;

  private int m_attrCount = 0;

  /**
   * Null until the first getTypeInfo call, then reused for the life of this object.
   */
  private IDfProperties m_typeInfo = null;

  /**
   * Keyed by attribute name. Hashtable rejects null keys, so getAttrInfo(null) fails with a
   * NullPointerException at the lookup.
   */
  private Hashtable m_attrsInfoTable = null;

  /**
   * Resolved once in the constructor. buildAttrInfo reads attribute data types from it.
   */
  private IDfType m_type = null;

  /**
   * m_session must be assigned before getType is called, so the order of the assignments below
   * matters. A DfException from getType aborts construction.
   */
  DfDDInfoO(IDfSession session, String typeName, IDfId policyId, String stateName)
    throws DfException
  {
    // Holds the caught throwable so the finally block can report it to the tracer. It stays null
    // on normal completion.
    Throwable thrown = null;

    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = { new Parameter(session, "session", "IDfSession"), new Parameter(typeName, "typeName", "String"), new Parameter(policyId, "policyId", "IDfId"), new Parameter(stateName, "stateName", "String") };

        DfTracer.traceMethodEntrance("<init>", 192, parameters, DfDDInfoO.class, this, null);
      }
      this.m_session = session;
      this.m_typeName = typeName;
      this.m_type = this.m_session.getType(this.m_typeName);
      this.m_policyId = policyId;
      this.m_stateName = stateName;
      this.m_attrsInfoTable = new Hashtable();
    } catch (Throwable caught) {
      thrown = caught;

      if (caught instanceof DfException) throw ((DfException)caught);
      if (caught instanceof Error) throw ((Error)caught);
      // Anything that is neither DfException nor Error must be a RuntimeException, because the
      // body declares no other checked exception, so this cast cannot fail.
      throw ((RuntimeException)caught);
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown);
      } }
  }

  public IDfProperties getAttrInfo(String attrName)
    throws DfException
  {
    Throwable thrown = null;
    IDfProperties result = null;

    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = { new Parameter(attrName, "attrName", "String") };

        DfTracer.traceMethodEntrance("getAttrInfo", 1, parameters, getClass(), this, "IDfProperties");
      }
      // A cache hit skips the session. For example, a first call for "title" fetches, builds and
      // stores a bag, and a second call returns that same bag.
      IDfProperties attrInfo = (IDfProperties)this.m_attrsInfoTable.get(attrName);

      if (attrInfo == null) {
        attrInfo = buildAttrInfo(attrName, this.m_session.getTypeDescription(this.m_typeName, attrName, this.m_policyId, this.m_stateName));

        this.m_attrsInfoTable.put(attrName, attrInfo);
      }
      result = attrInfo;
      return result;
    } catch (Throwable caught) {
      thrown = caught;

      if (caught instanceof DfException) throw ((DfException)caught);
      if (caught instanceof Error) throw ((Error)caught);
      throw ((RuntimeException)caught);
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getAttrInfo", 1, getClass(), this, thrown, result);
    }
  }

  public IDfProperties getTypeInfo()
    throws DfException
  {
    Throwable thrown = null;
    IDfProperties result = null;

    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodEntrance("getTypeInfo", 1, new Parameter[0], getClass(), this, "IDfProperties");
      }
      // Unlike getAttrInfo, this passes null as the attribute name to getTypeDescription.
      if (this.m_typeInfo == null)
        this.m_typeInfo = buildTypeInfo(this.m_session.getTypeDescription(this.m_typeName, null, this.m_policyId, this.m_stateName));

      result = this.m_typeInfo;
      return result;
    } catch (Throwable caught) {
      thrown = caught;

      if (caught instanceof DfException) throw ((DfException)caught);
      if (caught instanceof Error) throw ((Error)caught);
      throw ((RuntimeException)caught);
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getTypeInfo", 1, getClass(), this, thrown, result);
    }
  }

  /**
   * Always returns 0. No session or cached state is consulted.
   */
  public int getDDVersion()
  {
    Throwable thrown = null;
    int i = 0;

    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodEntrance("getDDVersion", 1, new Parameter[0], getClass(), this, "int");
      }
      i = 0;
      return i;
    } catch (Throwable caught) {
      thrown = caught;

      // There is no DfException branch here because this method declares no checked exception.
      if (caught instanceof Error) throw ((Error)caught);
      throw ((RuntimeException)caught);
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getDDVersion", 1, getClass(), this, thrown, i);
    }
  }

  /**
   * Copies attribute-level flags, texts, value maps, value-assist data and constraints out of
   * ddObj. The caller stores the result, so each attribute is built at most once per cache entry.
   */
  private IDfProperties buildAttrInfo(String attrName, IDfTypedObject ddObj)
    throws DfException
  {
    Throwable thrown = null;
    DfProperties result = null;

    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = { new Parameter(attrName, "attrName", "String"), new Parameter(ddObj, "ddObj", "IDfTypedObject") };

        DfTracer.traceMethodEntrance("buildAttrInfo", 2, parameters, getClass(), this, "IDfProperties");
      }
      DfProperties attrInfo = new DfProperties();
      attrInfo.putString("type_name", this.m_typeName);
      attrInfo.putString("attr_name", attrName);
      // For r_object_id the bag gets no "data_type" entry at all, and getTypeAttrDataType is never
      // called for it.
      if (attrName.compareTo("r_object_id") != 0)
        attrInfo.putInt("data_type", this.m_type.getTypeAttrDataType(attrName));

      attrInfo.putBoolean("is_hidden", ddObj.getBoolean("is_hidden"));
      attrInfo.putBoolean("is_required", ddObj.getBoolean("is_required"));
      attrInfo.putBoolean("read_only", ddObj.getBoolean("read_only"));
      attrInfo.putBoolean("not_null", ddObj.getBoolean("not_null"));
      attrInfo.putString("label_text", ddObj.getString("label_text"));
      attrInfo.putString("comment_text", ddObj.getString("comment_text"));
      attrInfo.putString("help_text", ddObj.getString("help_text"));
      attrInfo.putString("format_pattern", ddObj.getString("format_pattern"));
      // The count comes from map_data_string alone, and display strings and descriptions are read
      // at the same indices. The three lists therefore always have equal length.
      int mapCount = ddObj.getValueCount("map_data_string");
      IDfList dataStrings = new DfList(2);
      IDfList displayStrings = new DfList(2);
      IDfList descriptions = new DfList(2);

      for (int index = 0; index < mapCount; index++) {
        dataStrings.appendString(ddObj.getRepeatingString("map_data_string", index));
        displayStrings.appendString(ddObj.getRepeatingString("map_display_string", index));
        descriptions.appendString(ddObj.getRepeatingString("map_description", index));
      }
      // The three map lists are stored even when mapCount is 0, so readers get empty lists rather
      // than missing keys.
      attrInfo.putList("map_data_string", dataStrings);
      attrInfo.putList("map_display_string", displayStrings);
      attrInfo.putList("map_description", descriptions);
      attrInfo.putId("cond_value_assist", ddObj.getId("cond_value_assist"));
      int assistDepCount = ddObj.getValueCount("value_assist_dep");
      IDfList assistDeps = new DfList(2, assistDepCount);
      for (int index = 0; index < assistDepCount; index++) {
        assistDeps.appendString(ddObj.getRepeatingString("value_assist_dep", index));
      }
      attrInfo.putList("value_assist_dep", assistDeps);

      // When ignore_constraints is true, the count comes from the integer i_val_constraint instead
      // of the number of stored values. For example, with 3 stored constraints and
      // i_val_constraint set to 1, only index 0 is copied. With it set to 0, no constraint keys
      // are added.
      int constraintCount = ddObj.getValueCount("val_constraint");
      if (ddObj.getBoolean("ignore_constraints"))
        constraintCount = ddObj.getInt("i_val_constraint");
      // A count of zero or less leaves all four constraint keys absent, unlike the map and
      // value-assist lists, which are always present.
      if (constraintCount > 0) {
        IDfList constraints = new DfList(3);
        IDfList constraintDeps = new DfList(2);
        IDfList constraintEnfs = new DfList(1);
        IDfList constraintMsgs = new DfList(2);

        // Constraint ids, enforcement values and messages are read at the same index. The three
        // lists therefore have constraintCount entries each.
        for (int index = 0; index < constraintCount; index++) {
          constraints.appendId(ddObj.getRepeatingId("val_constraint", index));
          constraintEnfs.appendInt(ddObj.getRepeatingInt("val_constraint_enf", index));
          constraintMsgs.appendString(ddObj.getRepeatingString("val_constraint_msg", index));
        }
        // Dependencies use their own value count, independent of constraintCount, so this list may
        // be longer or shorter than the others.
        int depCount = ddObj.getValueCount("val_constraint_dep");
        for (int index = 0; index < depCount; index++) {
          constraintDeps.appendString(ddObj.getRepeatingString("val_constraint_dep", index));
        }
        attrInfo.putList("val_constraint", constraints);
        attrInfo.putList("val_constraint_dep", constraintDeps);
        attrInfo.putList("val_constraint_enf", constraintEnfs);
        attrInfo.putList("val_constraint_msg", constraintMsgs);
      }
      result = attrInfo;
      return result;
    } catch (Throwable caught) {
      thrown = caught;

      if (caught instanceof DfException) throw ((DfException)caught);
      if (caught instanceof Error) throw ((Error)caught);
      throw ((RuntimeException)caught);
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("buildAttrInfo", 2, getClass(), this, thrown, result);
    }
  }

  /**
   * Carries only the type name and the constraint lists. The constraint block repeats the logic in
   * buildAttrInfo, so a change to one should be mirrored in the other.
   */
  private IDfProperties buildTypeInfo(IDfTypedObject ddObj)
    throws DfException
  {
    Throwable thrown = null;
    DfProperties result = null;

    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] parameters = { new Parameter(ddObj, "ddObj", "IDfTypedObject") };

        DfTracer.traceMethodEntrance("buildTypeInfo", 2, parameters, getClass(), this, "IDfProperties");
      }
      DfProperties typeInfo = new DfProperties();
      typeInfo.putString("type_name", this.m_typeName);

      // The same ignore_constraints override applies here. When it is set, i_val_constraint
      // decides how many constraints are copied.
      int constraintCount = ddObj.getValueCount("val_constraint");
      if (ddObj.getBoolean("ignore_constraints"))
        constraintCount = ddObj.getInt("i_val_constraint");
      if (constraintCount > 0) {
        IDfList constraints = new DfList(3);
        IDfList constraintDeps = new DfList(2);
        IDfList constraintEnfs = new DfList(1);
        IDfList constraintMsgs = new DfList(2);

        for (int index = 0; index < constraintCount; index++) {
          constraints.appendId(ddObj.getRepeatingId("val_constraint", index));
          constraintEnfs.appendInt(ddObj.getRepeatingInt("val_constraint_enf", index));
          constraintMsgs.appendString(ddObj.getRepeatingString("val_constraint_msg", index));
        }
        // As in buildAttrInfo, dependencies are counted separately from constraints.
        int depCount = ddObj.getValueCount("val_constraint_dep");
        for (int index = 0; index < depCount; index++) {
          constraintDeps.appendString(ddObj.getRepeatingString("val_constraint_dep", index));
        }
        typeInfo.putList("val_constraint", constraints);
        typeInfo.putList("val_constraint_dep", constraintDeps);
        typeInfo.putList("val_constraint_enf", constraintEnfs);
        typeInfo.putList("val_constraint_msg", constraintMsgs);
      }
      // The bag is returned unshared. getTypeInfo stores it in m_typeInfo, and later callers
      // receive that same instance.
      result = typeInfo;
      return result;
    } catch (Throwable caught) {
      thrown = caught;

      if (caught instanceof DfException) throw ((DfException)caught);
      if (caught instanceof Error) throw ((Error)caught);
      throw ((RuntimeException)caught);
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("buildTypeInfo", 2, getClass(), this, thrown, result);
    }
  }
}
