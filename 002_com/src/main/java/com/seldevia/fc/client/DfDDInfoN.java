/*
 * Loads the data dictionary description of one repository type, optionally narrowed to a lifecycle
 * policy and state, and keeps it for later lookups. The constructor does all the work. It fills
 * three parallel argument lists and hands them first to buildAttrsInfoTable and then to
 * buildTypeInfo. buildAttrsInfoTable runs a chain of server apply calls: the first call creates
 * one properties entry per attribute, and later calls find those entries by name and add labels,
 * value mappings, value assist and constraints to them. buildTypeInfo reads a type description and
 * keeps its constraint lists. The public getters only return what was cached. Each method records
 * entry and exit with DfTracer when both the global flag and isEnabled() are true.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Hashtable;

/**
 * Instances are created only through the package-private constructor. None of the public methods
 * change any field after construction.
 */
public class DfDDInfoN extends DfObject implements IDfDDInfo
{
  /**
   * Starts as the constructor's typeName. buildAttrInfo replaces it with the type_name the server
   * returns, and buildTypeInfo then requires the TYPE_NAME argument to equal this value or it
   * throws DfException 513.
   */
  private String m_typeName;
  /**
   * Session used for every apply call, type lookup and type description in this class, kept for
   * the object's lifetime.
   */
  private IDfSession m_session = null;
  /**
   * Number of values in the attr_name repeating attribute of the GET_ATTRIBUTE_DD_INFO row. It
   * stays 0 when the server returns no row.
   */
  private int m_attrCount = 0;
  /**
   * Null until buildTypeInfo runs. After construction succeeds it is always a properties object,
   * which holds no constraint lists when the type has no constraints.
   */
  private IDfProperties m_typeInfo = null;
  /**
   * Maps an attribute name to its properties object. buildAttrsInfoTable creates it before
   * buildAttrInfo runs, because buildAttrInfo puts entries into it without a null check.
   */
  private Hashtable m_attrsInfoTable = null;
  /**
   * Fetched in the constructor before any building starts, because buildAttrInfo reads it to fill
   * each attribute's data_type.
   */
  private IDfType m_type = null;
  /**
   * Class reference used only for the constructor's entrance trace. It is loaded through loadClass
   * the first time a traced construction happens and reused after that.
   */
  static Class dfDDInfoNClass;

  /**
   * Builds every cached result here, so a failed server call makes construction fail. policyId and
   * stateName are sent only when policyId is non-null and not a null id.
   */
  DfDDInfoN(IDfSession session, String typeName, IDfId policyId, String stateName) throws DfException {
    Throwable caught = null;
    try {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true)) {
        Parameter[] parameters = { new Parameter(session, "session", "IDfSession"), new Parameter(typeName, "typeName", "String"), new Parameter(policyId, "policyId", "IDfId"), new Parameter(stateName, "stateName", "String") };

        DfTracer.traceMethodEntrance("<init>", 192, parameters, dfDDInfoNClass == null ? 
          (dfDDInfoNClass = loadClass("com.seldevia.fc.client.DfDDInfoN")) : dfDDInfoNClass, this, null);
      }

      this.m_session = session;
      this.m_typeName = typeName;

      // This must be assigned before buildAttrsInfoTable runs, because buildAttrInfo calls
      // m_type.getTypeAttrDataType for each attribute.
      this.m_type = this.m_session.getType(this.m_typeName);

      IDfList args = new DfList(2);
      IDfList dataTypes = new DfList(2);
      IDfList values = new DfList(2);

      // Counts the entries in args, so that dataTypes gets exactly one type code per argument.
      int argCount = 1;

      args.appendString("TYPE_NAME");
      values.appendString(typeName);

      // The three lists stay parallel by index. With no policy, args holds TYPE_NAME and argCount
      // is 1. With a policy, args holds TYPE_NAME, POLICY_ID and POLICY_STATE, values holds the
      // type name, the id string and the state in that order, and argCount is 3.
      int noPolicy = (policyId == null) || (policyId.isNull()) ? 1 : 0;
      if (noPolicy == 0) {
        args.appendString("POLICY_ID");
        args.appendString("POLICY_STATE");
        argCount += 2;

        values.appendString(policyId.getId());
        values.appendString(stateName);
      }

      // every argument is passed as a string
      for (int k = 0; k < argCount; k++) {
        dataTypes.appendString("s");
      }

      // The order matters. The attribute table is built first and may replace m_typeName with the
      // server's type_name. buildTypeInfo then checks the TYPE_NAME argument against that value.
      buildAttrsInfoTable(args, dataTypes, values);
      buildTypeInfo(args, dataTypes, values);
    }
    catch (Throwable thrown)
    {
      // DfException and Error are rethrown unchanged, and any other throwable is cast to
      // RuntimeException. The finally block then traces the exit with the caught throwable, which
      // is null on success.
      caught = thrown;
      if ((caught instanceof DfException)) 
        throw ((DfException)caught); if ((caught instanceof Error)) 
        throw ((Error)caught); throw ((RuntimeException)caught);
    }
    finally {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true))
        DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, caught);
    }
  }

  /**
   * Returns the same properties object that is stored in the table, not a new one. The add*
   * methods rely on this: they change entries in place through this method. It returns null when
   * the name has no entry.
   */
  public IDfProperties getAttrInfo(String attrName)
  {
    // The outer catch sends every throwable through rethrow, so this method compiles without a
    // throws clause.
    try {
      IDfProperties result = null;
      Throwable caught = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true)) {
          Parameter[] parameters = { new Parameter(attrName, "attrName", "String") };

          DfTracer.traceMethodEntrance("getAttrInfo", 1, parameters, getClass(), this, "IDfProperties");
        }

        IDfProperties attrInfo = null;
        if (this.m_attrsInfoTable != null) {
          // Hashtable.get throws NullPointerException for a null key. So a null attrName fails
          // here, and the inner catch passes that exception on.
          attrInfo = (IDfProperties)this.m_attrsInfoTable.get(attrName);
        }
        result = attrInfo;
        return result;
      }
      catch (Throwable thrown) {
        caught = thrown;

        if ((caught instanceof Error)) throw ((Error)caught);
        throw ((RuntimeException)caught);
      }
      finally {
        if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true))
          DfTracer.traceMethodExit("getAttrInfo", 1, getClass(), this, caught, result);
      }
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns the object built by buildTypeInfo during construction, with no further work.
   */
  public IDfProperties getTypeInfo()
  {
    try {
      IDfProperties result = null;
      Throwable caught = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true)) {
          DfTracer.traceMethodEntrance("getTypeInfo", 1, new Parameter[0], getClass(), this, "IDfProperties");
        }

        result = this.m_typeInfo;
        return result;
      } catch (Throwable thrown) {
        caught = thrown;

        if ((caught instanceof Error)) throw ((Error)caught);
        throw ((RuntimeException)caught);
      }
      finally {
        if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true))
          DfTracer.traceMethodExit("getTypeInfo", 1, getClass(), this, caught, result);
      }
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Always reports version 1. The value is fixed and not read from the server.
   */
  public int getDDVersion() {
    try {
      int version = 0;
      Throwable caught = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true))
          DfTracer.traceMethodEntrance("getDDVersion", 1, new Parameter[0], getClass(), this, "int");
        version = 1;
        return version;
      }
      catch (Throwable thrown)
      {
        caught = thrown;
        if ((caught instanceof Error)) throw ((Error)caught);
        throw ((RuntimeException)caught);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true))
          DfTracer.traceMethodExit("getDDVersion", 1, getClass(), this, caught, version);
      }
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Reads its inputs from the parallel argument lists by looking up each argument's name, not from
   * the constructor's parameters. It then copies the type description's constraint data into a new
   * m_typeInfo.
   */
  private void buildTypeInfo(IDfList args, IDfList dataTypes, IDfList values) throws DfException
  {
    Throwable caught = null;
    try {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true)) {
        Parameter[] parameters = { new Parameter(args, "args", "IDfList"), new Parameter(dataTypes, "dataType", "IDfList"), new Parameter(values, "values", "IDfList") };

        DfTracer.traceMethodEntrance("buildTypeInfo", 2, parameters, getClass(), this, "void");
      }

      // The constructor always puts TYPE_NAME at index 0, so this lookup finds it.
      String typeName = values.getString(args.findStringIndex("TYPE_NAME"));
      if (!(typeName.equals(this.m_typeName))) {
        throw new DfException(513, "invalid arguments passed in for building type info", "", "");
      }

      DfId policyId = null;
      int policyIdIndex = args.findStringIndex("POLICY_ID");
      // A missing POLICY_ID leaves policyId null, and a missing POLICY_STATE leaves stateName as
      // the empty string. The type description is then requested without a policy.
      if (policyIdIndex >= 0) {
        policyId = new DfId(values.getString(policyIdIndex));
      }
      String stateName = "";
      int stateIndex = args.findStringIndex("POLICY_STATE");
      if (stateIndex >= 0) {
        stateName = values.getString(stateIndex);
      }
      IDfTypedObject typeDescription = this.m_session.getTypeDescription(this.m_typeName, null, policyId, stateName);

      // A new object is created on every call, so any earlier type info is replaced and not
      // merged.
      this.m_typeInfo = new DfProperties();

      int constraintCount = typeDescription.getValueCount("val_constraint");
      // When ignore_constraints is true, the count comes from the i_val_constraint integer instead
      // of the number of val_constraint values. For example, three val_constraint values with
      // i_val_constraint 0 give a count of 0, and no lists are stored.
      boolean ignoreConstraints = typeDescription.getBoolean("ignore_constraints");
      if (ignoreConstraints) {
        constraintCount = typeDescription.getInt("i_val_constraint");
      }
      if (constraintCount > 0) {
        IDfList constraintIds = new DfList(3);
        IDfList constraintDeps = new DfList(2);
        IDfList constraintEnfs = new DfList(1);
        IDfList constraintMsgs = new DfList(2);
        // The id, enforcement and message lists are filled from the same index, so they have equal
        // length. The dependency list is read with its own value count below and can be a
        // different length.
        for (int l = 0; l < constraintCount; l++) {
          constraintIds.appendId(typeDescription.getRepeatingId("val_constraint", l));
          constraintEnfs.appendInt(typeDescription.getRepeatingInt("val_constraint_enf", l));
          constraintMsgs.appendString(typeDescription.getRepeatingString("val_constraint_msg", l));
        }

        int depCount = typeDescription.getValueCount("val_constraint_dep");
        for (int i1 = 0; i1 < depCount; i1++) {
          constraintDeps.appendString(typeDescription.getRepeatingString("val_constraint_dep", i1));
        }

        this.m_typeInfo.putList("val_constraint", constraintIds);
        this.m_typeInfo.putList("val_constraint_dep", constraintDeps);
        this.m_typeInfo.putList("val_constraint_enf", constraintEnfs);
        this.m_typeInfo.putList("val_constraint_msg", constraintMsgs);
      }
    } catch (Throwable thrown) {
      caught = thrown;
      if ((caught instanceof DfException)) throw ((DfException)caught); 
      if ((caught instanceof Error)) throw ((Error)caught); throw ((RuntimeException)caught);
    } finally {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true))
        DfTracer.traceMethodExit("buildTypeInfo", 2, getClass(), this, caught);
    }
  }

  private void buildTypeInfoOrig(IDfList args, IDfList dataTypes, IDfList values) throws DfException
  {
    Throwable caught = null;
    try {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true)) {
        Parameter[] parameters = { new Parameter(args, "args", "IDfList"), new Parameter(dataTypes, "dataType", "IDfList"), new Parameter(values, "values", "IDfList") };

        DfTracer.traceMethodEntrance("buildTypeInfoOrig", 2, parameters, getClass(), this, "void");
      }

      IDfCollection coll = null;
      try {
        coll = this.m_session.apply("NULL", "GET_TYPE_CONSTRAINT_INFO", args, dataTypes, values);
        if (coll.next()) {
          if (this.m_typeInfo == null) {
            this.m_typeInfo = new DfProperties();
          }

          int constraintCount = coll.getValueCount("val_constraint");
          if (constraintCount > 0) {
            IDfList constraintIds = new DfList(3);
            IDfList constraintDeps = new DfList(2);
            IDfList constraintEnfs = new DfList(1);
            IDfList constraintMsgs = new DfList(2);
            for (int j = 0; j < constraintCount; j++) {
              constraintIds.appendId(coll.getRepeatingId("val_constraint", j));
              constraintEnfs.appendInt(coll.getRepeatingInt("val_constraint_enf", j));
              constraintMsgs.appendString(coll.getRepeatingString("val_constraint_msg", j));
            }

            int depCount = coll.getValueCount("val_constraint_dep");
            for (int k = 0; k < depCount; k++) {
              constraintDeps.appendString(coll.getRepeatingString("val_constraint_dep", k));
            }

            this.m_typeInfo.putList("val_constraint", constraintIds);
            this.m_typeInfo.putList("val_constraint_dep", constraintDeps);
            this.m_typeInfo.putList("val_constraint_enf", constraintEnfs);
            this.m_typeInfo.putList("val_constraint_msg", constraintMsgs);
          }
        }
      } finally {
        if (coll != null)
          coll.close();
      }
    }
    catch (Throwable thrown)
    {
      caught = thrown;
      if ((caught instanceof DfException)) throw ((DfException)caught); 
      if ((caught instanceof Error)) throw ((Error)caught); throw ((RuntimeException)caught);
    } finally {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true))
        DfTracer.traceMethodExit("buildTypeInfoOrig", 2, getClass(), this, caught);
    }
  }

  /**
   * Reads only the first row of GET_ATTRIBUTE_DD_INFO. It creates one properties entry per
   * attribute name with its type name, data type and four flags, then runs the enrichment calls
   * that add to those entries.
   */
  private void buildAttrInfo(IDfList args, IDfList dataTypes, IDfList values) throws DfException
  {
    Throwable caught = null;
    try {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true)) {
        Parameter[] parameters = { new Parameter(args, "args", "IDfList"), new Parameter(dataTypes, "dataType", "IDfList"), new Parameter(values, "values", "IDfList") };

        DfTracer.traceMethodEntrance("buildAttrInfo", 2, parameters, getClass(), this, "void");
      }

      IDfCollection coll = null;
      try {
        coll = this.m_session.apply("NULL", "GET_ATTRIBUTE_DD_INFO", args, dataTypes, values);
        if (coll.next()) {
          // Replaces the constructor's type name with the server's. Later steps, including
          // buildTypeInfo's check and the type lookup in addAttrValueAssistInfo, use this value.
          this.m_typeName = coll.getString("type_name");
          this.m_attrCount = coll.getValueCount("attr_name");
          for (int i = 0; i < this.m_attrCount; i++) {
            IDfProperties attrInfo = new DfProperties();
            String attrName = coll.getRepeatingString("attr_name", i);

            attrInfo.putString("type_name", this.m_typeName);
            attrInfo.putString("attr_name", attrName);
            // r_object_id is the only attribute stored without a data_type.
            if (attrName.compareTo("r_object_id") != 0)
              attrInfo.putInt("data_type", this.m_type.getTypeAttrDataType(attrName));
            attrInfo.putBoolean("is_hidden", coll.getRepeatingBoolean("is_hidden", i));
            attrInfo.putBoolean("is_required", coll.getRepeatingBoolean("is_required", i));
            attrInfo.putBoolean("read_only", coll.getRepeatingBoolean("read_only", i));
            attrInfo.putBoolean("not_null", coll.getRepeatingBoolean("not_null", i));
            // If attr_name repeats a name, the later entry replaces the earlier one in the table.
            this.m_attrsInfoTable.put(attrName, attrInfo);
          }
        }
      } finally {
        if (coll != null) {
          coll.close();
        }
      }

      // The enrichments run in this order with the same argument lists, after the base entries
      // exist, because each one finds its entries with getAttrInfo.
      addAttrNlsInfo(args, dataTypes, values);
      addAttrValueMapInfo(args, dataTypes, values);
      addAttrValueAssistInfo(args, dataTypes, values);
      addAttrConstraintInfo(args, dataTypes, values);
    } catch (Throwable thrown) {
      caught = thrown;
      if ((caught instanceof DfException)) throw ((DfException)caught); 
      if ((caught instanceof Error)) throw ((Error)caught); throw ((RuntimeException)caught);
    } finally {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true))
        DfTracer.traceMethodExit("buildAttrInfo", 2, getClass(), this, caught);
    }
  }

  /**
   * For each attribute in the first row of GET_ATTRIBUTE_NLS_INFO, this stores four text values on
   * the existing entry and overwrites any earlier values under the same keys.
   */
  private void addAttrNlsInfo(IDfList args, IDfList dataTypes, IDfList values) throws DfException
  {
    Throwable caught = null;
    try {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true)) {
        Parameter[] parameters = { new Parameter(args, "args", "IDfList"), new Parameter(dataTypes, "dataType", "IDfList"), new Parameter(values, "values", "IDfList") };

        DfTracer.traceMethodEntrance("addAttrNlsInfo", 2, parameters, getClass(), this, "void");
      }

      IDfCollection coll = null;
      try {
        coll = this.m_session.apply("NULL", "GET_ATTRIBUTE_NLS_INFO", args, dataTypes, values);
        if (coll.next()) {
          int attrCount = coll.getValueCount("attr_name");
          for (int j = 0; j < attrCount; j++) {
            IDfProperties attrInfo = getAttrInfo(coll.getRepeatingString("attr_name", j));

            attrInfo.putString("label_text", coll.getRepeatingString("label_text", j));
            attrInfo.putString("comment_text", coll.getRepeatingString("comment_text", j));
            attrInfo.putString("help_text", coll.getRepeatingString("help_text", j));
            attrInfo.putString("format_pattern", coll.getRepeatingString("format_pattern", j));
          }
        }
      } finally {
        if (coll != null)
          coll.close();
      }
    }
    catch (Throwable thrown)
    {
      caught = thrown;
      if ((caught instanceof DfException)) throw ((DfException)caught); 
      if ((caught instanceof Error)) throw ((Error)caught); throw ((RuntimeException)caught);
    } finally {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true))
        DfTracer.traceMethodExit("addAttrNlsInfo", 2, getClass(), this, caught);
    }
  }

  /**
   * Adds one mapping per index of the first GET_ATTRIBUTE_VALUE_MAPPING_INFO row to that index's
   * attribute. A name that repeats in attr_name collects several mappings. For example, attr_name
   * [status, status] leaves two items in each of the three status lists.
   */
  private void addAttrValueMapInfo(IDfList args, IDfList dataTypes, IDfList values) throws DfException
  {
    Throwable caught = null;
    try {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true)) {
        Parameter[] parameters = { new Parameter(args, "args", "IDfList"), new Parameter(dataTypes, "dataType", "IDfList"), new Parameter(values, "values", "IDfList") };

        DfTracer.traceMethodEntrance("addAttrValueMapInfo", 2, parameters, getClass(), this, "void");
      }

      IDfCollection coll = null;
      try {
        coll = this.m_session.apply("NULL", "GET_ATTRIBUTE_VALUE_MAPPING_INFO", args, dataTypes, values);
        if (coll.next()) {
          int attrCount = coll.getValueCount("attr_name");
          for (int j = 0; j < attrCount; j++) {
            IDfProperties attrInfo = getAttrInfo(coll.getRepeatingString("attr_name", j));
            IDfList dataStrings = attrInfo.getList("map_data_string");
            IDfList displayStrings = null;
            IDfList descriptions = null;
            // No data-string list means this is the attribute's first mapping, so all three lists
            // are created. Otherwise the stored display and description lists are reused, so the
            // three lists grow together and stay aligned.
            if (dataStrings == null) {
              dataStrings = new DfList(2);
              displayStrings = new DfList(2);
              descriptions = new DfList(2);
            } else {
              displayStrings = attrInfo.getList("map_display_string");
              descriptions = attrInfo.getList("map_description");
            }
            dataStrings.appendString(coll.getRepeatingString("map_data_string", j));
            displayStrings.appendString(coll.getRepeatingString("map_display_string", j));
            descriptions.appendString(coll.getRepeatingString("map_description", j));

            // Storing the lists is needed after the first mapping so they can be found again. On
            // later mappings the same lists are stored again under the same keys.
            attrInfo.putList("map_data_string", dataStrings);
            attrInfo.putList("map_display_string", displayStrings);
            attrInfo.putList("map_description", descriptions);
          }
        }
      } finally {
        if (coll != null)
          coll.close();
      }
    }
    catch (Throwable thrown)
    {
      caught = thrown;
      if ((caught instanceof DfException)) throw ((DfException)caught); 
      if ((caught instanceof Error)) throw ((Error)caught); throw ((RuntimeException)caught);
    } finally {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true))
        DfTracer.traceMethodExit("addAttrValueMapInfo", 2, getClass(), this, caught);
    }
  }

  /**
   * Expects the lists to contain an ATTR_NAME argument that names one attribute, and does nothing
   * when it is missing. Names starting with r_ or i_ get fixed values without a server call.
   */
  private void addSingleAttrValueAssistInfo(IDfList args, IDfList dataTypes, IDfList values) throws DfException
  {
    Throwable caught = null;
    try {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true)) {
        Parameter[] parameters = { new Parameter(args, "args", "IDfList"), new Parameter(dataTypes, "dataType", "IDfList"), new Parameter(values, "values", "IDfList") };

        DfTracer.traceMethodEntrance("addSingleAttrValueAssistInfo", 2, parameters, getClass(), this, "void");
      }

      int attrNameIndex = args.findStringIndex("ATTR_NAME");
      if (attrNameIndex < 0) {
        return;
      }
      IDfCollection coll = null;
      String attrName = values.getString(attrNameIndex);
      // The attribute must already be in the table, because its entry is changed in place.
      IDfProperties attrInfo = getAttrInfo(attrName);
      // system and internal attributes get an empty value assist
      if ((attrName.startsWith("r_")) || (attrName.startsWith("i_"))) {
        attrInfo.putId("cond_value_assist", new DfId("0000000000000000"));
        attrInfo.putList("value_assist_dep", new DfList(2));
        return;
      }
      try {
        coll = this.m_session.apply("NULL", "GET_ATTRIBUTE_VALUE_ASSIST_INFO", args, dataTypes, values);
        // Only the first row is read. With no row, the attribute keeps no value-assist keys.
        if (coll.next()) {
          attrInfo.putId("cond_value_assist", coll.getId("cond_value_assist"));
          int depCount = coll.getValueCount("value_assist_dep");

          IDfList deps = new DfList(2);
          for (int k = 0; k < depCount; k++) {
            deps.appendString(coll.getRepeatingString("value_assist_dep", k));
          }

          attrInfo.putList("value_assist_dep", deps);
        }
      } finally {
        if (coll != null)
          coll.close();
      }
    }
    catch (Throwable thrown)
    {
      caught = thrown;
      if ((caught instanceof DfException)) throw ((DfException)caught); 
      if ((caught instanceof Error)) throw ((Error)caught); throw ((RuntimeException)caught);
    } finally {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true))
        DfTracer.traceMethodExit("addSingleAttrValueAssistInfo", 2, getClass(), this, caught);
    }
  }

  /**
   * Makes one GET_ATTRIBUTE_VALUE_ASSIST_INFO request per attribute of the type, each with
   * ATTR_NAME set to that attribute. For a type with 12 attributes, four of them r_ or i_, this
   * sends 8 server calls.
   */
  private void addAttrValueAssistInfo(IDfList args, IDfList dataTypes, IDfList values) throws DfException {
    Throwable caught = null;
    try {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true)) {
        Parameter[] parameters = { new Parameter(args, "args", "IDfList"), new Parameter(dataTypes, "dataType", "IDfList"), new Parameter(values, "values", "IDfList") };

        DfTracer.traceMethodEntrance("addAttrValueAssistInfo", 2, parameters, getClass(), this, "void");
      }

      // Builds new lists from the given ones, so that the ATTR_NAME argument is added to these
      // lists and not to the caller's lists.
      IDfList attrArgs = new DfList(args);
      IDfList attrDataTypes = new DfList(dataTypes);
      IDfList attrValues = new DfList(values);

      attrArgs.appendString("ATTR_NAME");
      attrDataTypes.appendString("S");
      // This empty value only reserves a slot. The loop overwrites it before every call.
      attrValues.appendString("");

      // Looks up the type by m_typeName, which may be the name buildAttrInfo read from the server.
      IDfType type = this.m_session.getType(this.m_typeName);
      int typeAttrCount = type.getTypeAttrCount();
      // The slot index is found once, because the loop only rewrites the value at that index and
      // never changes where it is.
      int attrNameIndex = attrArgs.findStringIndex("ATTR_NAME");

      for (int k = 0; k < typeAttrCount; k++) {
        attrValues.setString(attrNameIndex, type.getTypeAttrNameAt(k));
        addSingleAttrValueAssistInfo(attrArgs, attrDataTypes, attrValues);
      }
    }
    catch (Throwable thrown)
    {
      caught = thrown;
      if ((caught instanceof DfException)) throw ((DfException)caught); 
      if ((caught instanceof Error)) throw ((Error)caught); throw ((RuntimeException)caught);
    } finally {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true))
        DfTracer.traceMethodExit("addAttrValueAssistInfo", 2, getClass(), this, caught);
    }
  }

  /**
   * Adds one constraint per index of the first GET_ATTRIBUTE_CONSTRAINT_INFO row to the attribute
   * named at that index. This uses the same accumulate-or-create pattern as addAttrValueMapInfo,
   * so an attribute named at several indexes collects several constraints.
   */
  private void addAttrConstraintInfo(IDfList args, IDfList dataTypes, IDfList values) throws DfException
  {
    Throwable caught = null;
    try {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true)) {
        Parameter[] parameters = { new Parameter(args, "args", "IDfList"), new Parameter(dataTypes, "dataType", "IDfList"), new Parameter(values, "values", "IDfList") };

        DfTracer.traceMethodEntrance("addAttrConstraintInfo", 2, parameters, getClass(), this, "void");
      }

      IDfCollection coll = null;
      try {
        coll = this.m_session.apply("NULL", "GET_ATTRIBUTE_CONSTRAINT_INFO", args, dataTypes, values);
        if (coll.next()) {
          int attrCount = coll.getValueCount("attr_name");
          for (int j = 0; j < attrCount; j++) {
            IDfProperties attrInfo = getAttrInfo(coll.getRepeatingString("attr_name", j));

            IDfList constraintIds = attrInfo.getList("val_constraint");

            IDfList constraintDeps = null;
            IDfList constraintEnfs = null;
            IDfList constraintMsgs = null;
            // When there is no id list, this is the attribute's first constraint and all four
            // lists start empty. Otherwise all four stored lists are reused, so their lengths stay
            // equal.
            if (constraintIds == null) {
              constraintIds = new DfList(3);
              constraintDeps = new DfList(2);
              constraintEnfs = new DfList(1);
              constraintMsgs = new DfList(2);
            } else {
              constraintDeps = attrInfo.getList("val_constraint_dep");
              constraintEnfs = attrInfo.getList("val_constraint_enf");
              constraintMsgs = attrInfo.getList("val_constraint_msg");
            }
            constraintIds.appendId(coll.getRepeatingId("val_constraint", j));
            // Unlike the type-level constraints, the dependency is read at the same index as the
            // constraint, giving exactly one dependency string per constraint.
            constraintDeps.appendString(coll.getRepeatingString("val_constraint_dep", j));
            constraintEnfs.appendInt(coll.getRepeatingInt("val_constraint_enf", j));
            constraintMsgs.appendString(coll.getRepeatingString("val_constraint_msg", j));

            attrInfo.putList("val_constraint", constraintIds);
            attrInfo.putList("val_constraint_dep", constraintDeps);
            attrInfo.putList("val_constraint_enf", constraintEnfs);
            attrInfo.putList("val_constraint_msg", constraintMsgs);
          }
        }
      } finally {
        if (coll != null)
          coll.close();
      }
    }
    catch (Throwable thrown)
    {
      caught = thrown;
      if ((caught instanceof DfException)) throw ((DfException)caught); 
      if ((caught instanceof Error)) throw ((Error)caught); throw ((RuntimeException)caught);
    } finally {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true))
        DfTracer.traceMethodExit("addAttrConstraintInfo", 2, getClass(), this, caught);
    }
  }

  /**
   * Creates the table only when it does not exist yet. It has to exist before buildAttrInfo runs,
   * which stores entries into it.
   */
  private void buildAttrsInfoTable(IDfList args, IDfList dataTypes, IDfList values) throws DfException
  {
    Throwable caught = null;
    try {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true)) {
        Parameter[] parameters = { new Parameter(args, "args", "IDfList"), new Parameter(dataTypes, "dataType", "IDfList"), new Parameter(values, "values", "IDfList") };

        DfTracer.traceMethodEntrance("buildAttrsInfoTable", 2, parameters, getClass(), this, "void");
      }

      if (this.m_attrsInfoTable == null) {
        this.m_attrsInfoTable = new Hashtable();
      }
      buildAttrInfo(args, dataTypes, values); } catch (Throwable thrown) {
      caught = thrown;
      if ((caught instanceof DfException)) throw ((DfException)caught); 
      if ((caught instanceof Error)) throw ((Error)caught); throw ((RuntimeException)caught);
    } finally {
      if ((DfTracer.s_globalTraceEnabled == true) && (DfTracer.isEnabled() == true))
        DfTracer.traceMethodExit("buildAttrsInfoTable", 2, getClass(), this, caught);
    }
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError. This lets the
   * constructor's inline loading expression run without its own catch block.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException at each call site, and the cast is erased at runtime. So
    // the original throwable, checked or not, propagates unchanged, and the declared return type
    // lets callers write "throw rethrow(...)".
    throw (T) thrown;
  }
}
