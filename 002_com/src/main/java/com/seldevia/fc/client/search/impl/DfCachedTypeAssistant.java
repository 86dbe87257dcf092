package com.seldevia.fc.client.search.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfValidator;
import com.seldevia.fc.client.IDfValueAssistance;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Type assistant providing type specific functionality that is useful in
 * constructing search queries.
 */
public class DfCachedTypeAssistant
{
  /**
   * Debugging.
   */
  private static final boolean DEBUG = false;

  /**
   * The name of the attribute storing the default search operator for the
   * current type in the data dictionary.
   */
  private static final String ATTR_DEFAULT_SEARCH_OP = "default_search_op";

  /**
   * The name of the attribute storing the default search argument for the
   * current type in the data dictionary.
   */
  private static final String ATTR_DEFAULT_SEARCH_ARG = "default_search_arg";

  /**
   * The name of the attribute storing the allowed search operators for
   * the current type attribute in the data dictionary.
   */
  private static final String ATTR_ALLOWED_SEARCH_OPS = "allowed_search_ops";

  /**
   * The dm_dd_info type that contains all allowed search operators.
   * The search operators are defined as a repeating attribute on this type.
   */
  private static final String SEARCH_OP_TYPE_INFO = "dm_dd_info";

  /**
   * The name of the attribute containing the search operator name.
   */
  private static final String SEARCH_OP_NAME = "map_data_string";

  /**
  * The name of the attribute containing the search operator label.
  */
  private static final String SEARCH_OP_LABEL = "map_display_string";

  /**
   * This is returned for every type, whatever its attributes.
   */
  private static final String DEFAULT_ATTRIBUTE = "object_name";

  /** The shared session manager set on loaded types; created lazily. */
  private static IDfSessionManager s_nullSessionManager = null;

  /** The name of the type. */
  private String m_typeName;

  /** The label for the type. */
  private String m_typeLabel;

  /** The super type name. */
  private String m_superName;

  /** The metadata server docbase. */
  private String m_metadataDocbase;

  /** The locale. */
  private String m_locale;

  /** Indicates whether the type is full text compliant. */
  private boolean m_isFullTextCompliant;

  /** The lazy loaded Documentum type. */
  private IDfType m_type;

  /**
   * Cache of attribute names vs attribute labels.
   * Loaded lazily on first use.
   */
  private Map m_attributeLabels;

  /**
   * Constructor.
   *
   * @param typeName the name of the type
   * @param typeLabel the label of the type
   * @param superName the super name of the type
   * @param metadataServerDocbase the name of the metadata server docbase
   * @param locale the locale
   * @param fullTextCompliant true, if the type is full text compliant
   */
  public DfCachedTypeAssistant(
    String typeName,
    String typeLabel,
    String superName,
    String metadataServerDocbase,
    String locale,
    boolean fullTextCompliant)
  {

    // preconditions
    assert (typeName != null);
    // These checks run only when assertions are enabled with -ea, so without it a null argument is
    // stored as is and fails later, when the lookup or the query is built.
    assert (typeLabel != null);
    assert (superName != null);
    assert (metadataServerDocbase != null);
    assert (locale != null);

    m_typeName           = typeName;
    m_typeLabel          = typeLabel;
    m_superName          = superName;
    m_metadataDocbase    = metadataServerDocbase;
    m_locale             = locale;
    m_isFullTextCompliant = fullTextCompliant;

    // A null value in either field means not loaded yet. Each is filled on first use under the
    // instance lock.
    m_type            = null;
    m_attributeLabels = null;

  }

  /**
   * Returns the type name.
   *
   * @return the name of the type
   */
  public String getTypeName()
  {
    return m_typeName;
  }

  /**
   * Returns the type label.
   *
   * @return the label for the type
   */
  public String getTypeLabel(IDfSessionManager sessionMgr)
  {
    return m_typeLabel;
  }

  /**
   * Returns the super name of the type.
   *
   * @return the super name of the type
   */
  public String getSuperName()
  {
    return m_superName;
  }

  /**
   * Returns the IDfType for the name.
   *
   * @param sessionMgr the session manager
   * @return the IDfType for the name
   * @throws DfException if the type could not be obtained
   */
  public IDfType getType(IDfSessionManager sessionMgr)
    throws DfException
  {
    checkAndLoadType(sessionMgr);
    return m_type;
  }

  /**
   * Returns true, if the type is FTDQL capable.
   *
   * @return true, if the type is FTDQL capable
   */
  public boolean isFulltextCompliant()
  {
    return m_isFullTextCompliant;
  }

  /**
   * Sets if the type is FTDQL capable or not.
   *
   * @param isFulltextCompliant if the type is FTDQL capable
   */

  public void setFulltextCompliant(boolean isFulltextCompliant)
  {
    m_isFullTextCompliant = isFulltextCompliant;
  }

  /**
   * Returns the default attribute for a simple search.
   *
   * @return the default attribute
   */
  public String getDefaultAttribute()
  {
    return DEFAULT_ATTRIBUTE;
  }

  /**
   * Returns an enumeration of all attribute names for a type.
   *
   * @param sessionMgr the session manager
   * @return an enumeration (of Strings) of all attribute names
   * @throws DfException the attribute names could not be obtained
   */
  public IDfEnumeration getAttributeNames(IDfSessionManager sessionMgr)
    throws DfException
  {
    checkAndLoadAttributeLabels(sessionMgr);
    // The key order is HashMap order, not the sorted query order. This throws if the data
    // dictionary has no searchable attributes for the type and locale.
    return new DfIteratorWrapper(m_attributeLabels.keySet().iterator());
  }

  /**
   * Returns the label for a given attribute name.
   *
   * @param attrName the attribute name
   * @param sessionMgr the session manager
   * @return the label for the attribute, <code>null</code> if the attribute name
   *         is invalid
   * @throws DfException the attribute name could not be obtained
   */
  public String getAttributeLabel(String attrName, IDfSessionManager sessionMgr)
    throws DfException
  {
    checkAndLoadAttributeLabels(sessionMgr);
    // The result is null for any name missing from the loaded map. That includes attributes left
    // out of the query because they are not searchable, are in life_cycle 3, or have no label in
    // this locale.
    return (String)m_attributeLabels.get(attrName);
  }

  /**
   * Returns true, if a specified type attribute is repeating, false otherwise.
   * @param attrName the attribute name
   * @param sessionMgr the session manager
   * @return true, if the attribute is repeating, false otherwise
   * @throws DfException the repeating attribute count could not be obtained
   */
  public boolean isAttributeRepeating(String attrName, IDfSessionManager sessionMgr)
    throws DfException
  {
    return getType(sessionMgr).isTypeAttrRepeating(attrName);
  }

  /**
   * Returns the data type for a given attribute name.  The data types
   * are defined by {@link com.seldevia.fc.client.IDfType IDfType}
   * interface.
   *
   * @param attrName the attribute name
   * @param sessionMgr the session manager
   * @return the data type for the attribute
   * @throws DfException the attribute could not be found
   */
  public int getAttrDataType(String attrName, IDfSessionManager sessionMgr)
    throws DfException
  {
    return getType(sessionMgr).getTypeAttrDataType(attrName);
  }

  /**
   * Returns the default search operation for a given attribute name.
   *
   * @param attrName the attribute name
   * @param sessionMgr the session manager
   * @return the default search operation for the attribute
   * @throws DfException the attribute name could not be obtained
   */
  public String getDefaultSearchOp(String attrName, IDfSessionManager sessionMgr)
    throws DfException
  {
    IDfSession session = sessionMgr.getSession(m_metadataDocbase);
    try
    {
      IDfTypedObject attrInfo  = getAttrInfo(attrName, session);
      return attrInfo.getString(ATTR_DEFAULT_SEARCH_OP);
    }
    finally
    {
      // The session is released even when the type description lookup throws.
      sessionMgr.release(session);
    }
  }

  /**
   * Returns an enumeration of supported search operations for a given attribute
   * name.
   *
   * @param attrName the attribute name
   * @param sessionMgr the session manager
   * @return an enumeration (of Strings) of all supported search operations for
   *         given attribute
   * @throws DfException the search operations could not be obtained
   */
  public IDfEnumeration getSearchOps(String attrName, IDfSessionManager sessionMgr)
    throws DfException
  {
    Iterator allowedSearchOps = null;

    IDfSession session = null;
    try
    {
      session = sessionMgr.getSession(m_metadataDocbase);
      allowedSearchOps = getSearchOps(attrName, session);
    }
    finally
    {
      // The session stays null if getSession throws, and then there is nothing to release.
      if (session != null)
        sessionMgr.release(session);
    }

    return new DfIteratorWrapper(allowedSearchOps);
  }

  /**
   * Returns an enumeration of search operation labels for a given attribute
   * name.
   *
   * @param attrName the attribute name
   * @param sessionMgr the session manager
   * @return an enumeration (of Strings) of the labels of all supported search
   *         operations for given attribute
   * @throws DfException the search operations could not be obtained
   */
  public IDfEnumeration getSearchOpLabels(String attrName, IDfSessionManager sessionMgr)
    throws DfException
  {
    // An allowed operator that has no entry in the label map adds a null label, which keeps this
    // list the same length as getSearchOps.
    List allowedSearchOpLabels = new ArrayList(20);

    IDfSession session = null;
    try
    {
      session = sessionMgr.getSession(m_metadataDocbase);
      Iterator allowedSearchOps = getSearchOps(attrName, session);
      Map searchOpLabels = getAllSearchOpLabels(session);
      while (allowedSearchOps.hasNext())
      {
        String allowedSearchOp = (String) allowedSearchOps.next();
        String allowedSearchOpLabel = (String) searchOpLabels.get(allowedSearchOp);
        allowedSearchOpLabels.add(allowedSearchOpLabel);
      }
    }
    finally
    {
      if (session != null)
        sessionMgr.release(session);
    }

    return new DfIteratorWrapper(allowedSearchOpLabels.iterator());

  }

  /**
   * Returns the corresponding search operator label (human readable) for
   * internal search operator identifier.
   *
   * @param attrName the attribute name
   * @param searchOp the internal search operator identifier
   * @param sessionMgr the session manager
   * @return the search operator label
   * @throws DfException the search operations could not be obtained
   */
  public String getSearchOpLabel(String attrName, String searchOp, IDfSessionManager sessionMgr)
    throws DfException
  {
    IDfSession session = null;
    try
    {
      session = sessionMgr.getSession(m_metadataDocbase);
      Map searchOpLabels = getAllSearchOpLabels(session);
      // The label map is rebuilt from the docbase on every call. An unknown operator gives null.
      return (String)searchOpLabels.get(searchOp);
    }
    finally
    {
      if (session != null)
        sessionMgr.release(session);
    }
  }

  /**
   * Returns true if the attribute has value assistance.
   *
   * @param attrName the attribute name
   * @param sessionMgr the session manager
   * @throws DfException if the value assistance could not be checked
   */
  public boolean hasValueAssistance(String attrName, IDfSessionManager sessionMgr)
    throws DfException
  {
    IDfSession session = sessionMgr.getSession(m_metadataDocbase);
    try
    {
      return session.getType(m_typeName).getTypeValidator(null, null).hasValueAssistance(attrName);
    }
    finally
    {
      sessionMgr.release(session);
    }
  }

  /**
   * Returns the attributes on whose values the value assistance of the attribute depends,
   * <code>null</code> if it depends on none.
   *
   * @param attrName the attribute name
   * @param sessionMgr the session manager
   * @throws DfException if the dependencies could not be obtained
   */
  public IDfProperties getValueAssistanceDependencies(String attrName, IDfSessionManager sessionMgr)
    throws DfException
  {
    IDfSession session = sessionMgr.getSession(m_metadataDocbase);
    try
    {
      return session.getType(m_typeName).getTypeValidator(null, null).getValueAssistanceDependencies(attrName);
    }
    finally
    {
      sessionMgr.release(session);
    }
  }

  /**
   * Returns the value assistance of the attribute for the given values of the attributes it
   * depends on, <code>null</code> if it has none.
   *
   * @param attrName the attribute name
   * @param depAttrValues the values of the attributes it depends on, or <code>null</code>
   * @param sessionMgr the session manager
   * @throws DfException if the value assistance could not be obtained
   */
  public IDfValueAssistance getValueAssistance(String attrName, IDfProperties depAttrValues, IDfSessionManager sessionMgr)
    throws DfException
  {
    IDfSession session = sessionMgr.getSession(m_metadataDocbase);
    try
    {
      return session.getType(m_typeName).getTypeValidator(null, null).getValueAssistance(attrName, depAttrValues);
    }
    finally
    {
      sessionMgr.release(session);
    }
  }

  /**
   * Returns the default search value for given attribute and search operator
   * combination.
   *
   * @param attrName the attribute name
   * @param searchOp the search operation
   * @param sessionMgr the session manager
   * @return the default search value
   * @throws DfException if the default value could not be obtained
   */
  public String getDefaultValue(String attrName, String searchOp, IDfSessionManager sessionMgr)
    throws DfException
  {
    IDfSession session = sessionMgr.getSession(m_metadataDocbase);
    try
    {
      IDfTypedObject attrInfo  = getAttrInfo(attrName, session);
      String defaultValue = attrInfo.getString(ATTR_DEFAULT_SEARCH_ARG);
      // A missing default argument is returned as an empty string, never as null.
      return (defaultValue != null) ? defaultValue : "";
    }
    finally
    {
      sessionMgr.release(session);
    }
  }

  /**
   * Returns an enumeration of valid values for given attribute and search
   * operator combination.  The enumeration is empty if the attribute has no
   * value assistance or its value assistance has dependencies.
   *
   * @param attrName the attribute name
   * @param searchOp the search operation
   * @param sessionMgr the session manager
   * @return an enumeration of Strings (search values)
   * @throws DfException if the values could not be obtained
   */
  public IDfEnumeration getValues(String attrName, String searchOp, IDfSessionManager sessionMgr)
    throws DfException
  {
    IDfSession session = sessionMgr.getSession(m_metadataDocbase);
    try
    {
      IDfType type = session.getType(m_typeName);

      IDfValidator typeValidator = type.getTypeValidator(null, null);
      IDfValueAssistance valueAssistance = typeValidator.getValueAssistance(attrName, null);
      IDfProperties dependencies = typeValidator.getValueAssistanceDependencies(attrName);
      // Value assistance that depends on other attributes cannot be resolved here, so it gives the
      // same empty result as having no value assistance.
      if ((valueAssistance == null) || (dependencies != null))
        return new DfIteratorWrapper((new ArrayList(0)).iterator());

      IDfList values = valueAssistance.getActualValues();
      int valueCount = values.getCount();
      Collection valueLabelPairs = new ArrayList(valueCount);
      for (int i = 0; i < valueCount; i++)
      {
        // The values are read by index from 0 to count - 1, in the order the value assistance
        // returns them.
        String value = values.getString(i);
        valueLabelPairs.add(value);
      }

      return new DfIteratorWrapper(valueLabelPairs.iterator());
    }
    finally
    {
      sessionMgr.release(session);
    }
  }

  /**
   * Returns the corresponding label (human readable) for given attribute,
   * search operator and value combination.
   *
   * @param attrName the attribute name
   * @param searchOp the search operation
   * @param value the search value
   * @param sessionMgr the session manager
   * @return the label for the value
   * @throws DfException if the label could not be obtained
   * @throws IllegalArgumentException if no label exists for the value
   */
  public String getValueLabel(String attrName, String searchOp, String value, IDfSessionManager sessionMgr)
    throws DfException
  {
    IDfSession session = sessionMgr.getSession(m_metadataDocbase);
    try
    {
      IDfType type = session.getType(m_typeName);

      IDfValidator typeValidator = type.getTypeValidator(null, null);
      IDfValueAssistance valueAssistance = typeValidator.getValueAssistance(attrName, null);

      String label = null;
      IDfProperties dependencies = typeValidator.getValueAssistanceDependencies(attrName);
      // The same conditions as in getValues apply. When there is no usable value assistance, the
      // label stays null and the call throws below.
      if ((valueAssistance != null) && (dependencies == null))
        label = valueAssistance.getDisplayValue(value);

      // An unknown value, or an attribute without usable value assistance, is reported as
      // IllegalArgumentException rather than as a null return.
      if (label == null)
        throw new IllegalArgumentException(DfSearchMessages.getString("INVALID_VALUE", value, attrName));

      return label;
    }
    finally
    {
      sessionMgr.release(session);
    }
  }

  /**
   * Checks and, if not yet done, loads the full attribute names and their corresponding
   * labels for a given type and given locale.
   *
   * @param sessionMgr the session manager
   * @throws DfException the data dictionary entry could not be found
   */
  private synchronized void checkAndLoadAttributeLabels(IDfSessionManager sessionMgr)
    throws DfException
  {

    // check if already done
    if (m_attributeLabels != null)
      return;

    // m_attributeLabels is set only at the very end, after the query has succeeded. A failure or
    // an empty result leaves it null, so the next call runs the load again instead of caching a
    // partial map.
    IDfCollection collection = null;
    IDfSession session       = null;
    Map attributeLabels;
    try
    {

      session = sessionMgr.getSession(m_metadataDocbase);

      // create the query statement for loading the attributes
      final String COL_ATTRIBUTE_NAME   = "attr_name";
      final String COL_ATTRIBUTE_LABEL  = "label_text";

      StringBuffer queryBuffer = new StringBuffer(300);
      queryBuffer.append("SELECT attr_name as ").append(COL_ATTRIBUTE_NAME);
      queryBuffer.append(", label_text as ").append(COL_ATTRIBUTE_LABEL);
      queryBuffer.append(" FROM dmi_dd_attr_info");
      // The type name and locale are embedded as quoted DQL literals, so embedded quotes are
      // doubled first; for example a'b is sent as a''b.
      queryBuffer.append(" WHERE type_name = '").append(escapeQuotes(m_typeName)).append('\'');
      queryBuffer.append(" and business_policy_id = '0000000000000000'");
      queryBuffer.append(" and life_cycle != 3");
      queryBuffer.append(" and is_searchable = true");
      queryBuffer.append(" and nls_key = '").append(escapeQuotes(m_locale)).append('\'');

      // The query returns rows sorted by attribute name, but they are then put into a HashMap, so
      // getAttributeNames does not keep this order.
      queryBuffer.append(" ORDER BY 1");

      DfQuery query = new DfQuery();
      query.setDQL(queryBuffer.toString());
      collection = query.execute(session, IDfQuery.DF_READ_QUERY);

      // The two lists are filled in step, one entry each per row, so equal positions always hold a
      // name and its label.
      Collection attrNames  = new ArrayList(70);
      Collection attrLabels = new ArrayList(70);
      while (collection.next())
      {
        String attrName  = collection.getString(COL_ATTRIBUTE_NAME);
        String attrLabel = collection.getString(COL_ATTRIBUTE_LABEL);

        attrNames.add(attrName);
        attrLabels.add(attrLabel);
      }
      // An empty result is treated as a missing data dictionary for this docbase and locale, not
      // as a type with no attributes.
      if (attrNames.size() == 0)
        throw new DfSearchException("UNABLE_TO_LOAD_DATA_DICTIONARY", m_metadataDocbase, m_locale);

      // using these two collections/iterators, assemble a map
      attributeLabels = new HashMap(attrNames.size() + 1, 1.0f);
      final Iterator attrNamesIter  = attrNames.iterator();
      final Iterator attrLabelsIter = attrLabels.iterator();
      while (attrNamesIter.hasNext())
      {
        String attrName  = (String)attrNamesIter.next();
        // This never runs past the end, because both lists have the same length.
        String attrLabel = (String)attrLabelsIter.next();

        attributeLabels.put(attrName, attrLabel);
      }
    }
    finally
    {
      if (collection != null)
      {
        try
        {
          // A failure to close is only traced, not thrown, so it cannot hide an exception from the
          // query or throw away labels that loaded correctly.
          collection.close();
        }
        catch (DfException e)
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.exceptionInfo(18, getClass(), this, e, "checkAndLoadAttributeLabels");
        }
      }

      // release the session
      if (session != null)
        sessionMgr.release(session);
    }

    // This is published only after a full load, and under the instance lock, so other callers see
    // either null or the complete map.
    m_attributeLabels = attributeLabels;
  }

  /**
   * Doubles single quotes so the value can be used inside a quoted DQL literal.
   */
  private static String escapeQuotes(String value)
  {
    // A null argument is returned as null.
    return (value != null) ? value.replace("'", "''") : null;
  }

  /**
   * Returns the allowed search operators for the given attribute.
   *
   * @param attrName the attribute name
   * @param session the session to use
   * @return an iterator over Strings of search operators
   * @throws DfException if the allowed search operators could not be obtained
   */
  private Iterator getSearchOps(String attrName, IDfSession session)
    throws DfException
  {
    List allowedSearchOps = new ArrayList(20);

    IDfTypedObject attrInfo = getAttrInfo(attrName, session);
    // A value count of zero gives an empty iterator, not an error.
    int allowedSearchOpCount  = attrInfo.getValueCount(ATTR_ALLOWED_SEARCH_OPS);

    // store the search names
    for (int i = 0; i < allowedSearchOpCount; i++)
    {
      String searchOpName = attrInfo.getRepeatingString(ATTR_ALLOWED_SEARCH_OPS, i);
      allowedSearchOps.add(searchOpName);
    }

    // The list is fully built while the session is held, so the returned iterator stays usable
    // after the session is released.
    return allowedSearchOps.iterator();
  }


  /**
   * Returns all the search operators and their corresponding labels (human
   * readable).
   *
   * @param session the session to use
   * @return a mapping between search operators and their labels
   * @throws DfException if the allowed search operators could not be obtained
   */
  private Map getAllSearchOpLabels(IDfSession session)
    throws DfException
  {
    Map allsearchOpLabels = new HashMap(30);

    // Operator names and labels are repeating values on dm_dd_info, paired by index. If an
    // operator name is repeated, the later label wins.
    IDfTypedObject searchOpInfo = session.getTypeDescription(SEARCH_OP_TYPE_INFO, ATTR_ALLOWED_SEARCH_OPS, null, null);
    int               searchOpCount = searchOpInfo.getValueCount(SEARCH_OP_NAME);

    // store the search names and labels
    for (int i = 0; i < searchOpCount; i++)
    {
      String searchOpName  = searchOpInfo.getRepeatingString(SEARCH_OP_NAME, i);
      String searchOpLabel = searchOpInfo.getRepeatingString(SEARCH_OP_LABEL, i);

      allsearchOpLabels.put(searchOpName, searchOpLabel);
    }

    return allsearchOpLabels;
  }

  /**
   * Returns the attribute information for a given attribute name.
   *
   * @param attrName the attribute name
   * @param session the session to use
   * @return the attribute information
   * @throws DfException if the type could not be obtained
   */
  private IDfTypedObject getAttrInfo(String attrName, IDfSession session)
    throws DfException
  {
    // Nothing is cached here, so every call asks the session for the type description again.
    return session.getTypeDescription(m_typeName, attrName, null, null);

  }

  /**
   * Checks and, if not yet loaded, lazy loads the type.
   *
   * @param sessionMgr the session manager
   * @throws DfException the data dictionary entry could not be found
   */
  private synchronized void checkAndLoadType(IDfSessionManager sessionMgr)
    throws DfException
  {
    // Because the check runs under the instance lock, concurrent first callers load the type only
    // once. Later calls reuse m_type without contacting the docbase.
    if (m_type == null)
      loadType(sessionMgr);
  }

  /**
   * Loads the type from the metadata docbase.
   * @throws DfException if the type could not be loaded
   */
  private void loadType(IDfSessionManager sessionMgr)
    throws DfException
  {
    IDfSession session = sessionMgr.getSession(m_metadataDocbase);
    try
    {
      // The result is assigned before the null check, so an unknown type leaves m_type null, and
      // the next call tries to load it again.
      m_type = session.getType(m_typeName);
      if (m_type == null)
        throw new DfSearchException("UNKNOWN_TYPE", new String[] {m_typeName, m_metadataDocbase});
      // The cached type is given the shared class-wide manager rather than the caller's, whose
      // session is released just below.
      m_type.setSessionManager(getNullSessionManager());
    }
    finally
    {
      sessionMgr.release(session);
    }
  }

  /**
   * Returns the shared session manager, creating it on first use.
   *
   * @exception DfException if the session manager could not be created
   */
  private static synchronized IDfSessionManager getNullSessionManager()
    throws DfException
  {
    // The class-level lock makes all instances share a single lazily created manager, built from
    // the local client.
    if (s_nullSessionManager == null)
    {
      DfClientX clientx = new DfClientX();
      IDfClient client = clientx.getLocalClient();
      s_nullSessionManager = client.newSessionManager();
    }

    return s_nullSessionManager;
  }

}
