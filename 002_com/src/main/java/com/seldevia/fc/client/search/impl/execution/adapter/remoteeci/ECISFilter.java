package com.seldevia.fc.client.search.impl.execution.adapter.remoteeci;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.ecis.ECISAttributesMapping;
import com.seldevia.fc.client.search.impl.generation.common.DfQueryGenerationUtil;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.client.search.impl.DateUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.StringTokenizer;

import xtrim.data.Constraint;
import xtrim.data.DataConstants;
import xtrim.data.DataException;
import xtrim.data.DataFactory;
import xtrim.data.EditableQuery;
import xtrim.data.Result;

/**
 * This class is responsible of filtering and transforming incoming and outgoing communications
 * between DFC and the ECIS system.<br>
 * It performs the following services :<br>
 * Standard/Custom attributes mapping between DFC and ECIS.<br>
 * Values format transformation.<br> 
 * For instance, DFC query will contain java Date format, but ECIS query will contain ECIS Date format.
 * Another example : DFC query will contain Docbase formats, but ECIS query will contain Mime Types.<br>
 */
public class ECISFilter extends Object
{
   /*
    * Static Data Members
    */
   
   /**
    * Divisor converting an ECIS score to a DFC score.
    */
   private static final double ECI_SCORE_RATIO = 100.0; 
   
   /**
    * The size in bytes of an ECIS unit representation of file size.
    */
   public static final int ECI_SIZE_UNIT = 1024;
   
   /**
    * All ECIS custom attributes/values of type date contain _date suffix. 
    */
   private static final String ECI_ATTR_DATE_SUFFIX = "_date";
   
   /**
    * Custom ECIS attribute that contains the matched terms.
    */
   private static final String ECI_ATTR_MATCHING_TERMS = "matching_terms";

  /**
    * Custom ECIS attribute that contains the rank.
    */
   public static final String ECI_ATTR_RANK = "rank";

  
  /*
   * DFC shared attributes definition.
   */

  /** The mandatory attributes index */
  private static int    s_mandatoryAttrIndex = 4;

  /** The ECIS specific attribute. Used for facilitaing UI operation. */
  private static final IDfAttr DCTM_OBJECT_TYPE_ATTR =
   new Attribute(
    s_mandatoryAttrIndex++,
    IDfSearchConstants.ATTR_OBJECT_TYPE,
    false,
    IDfAttr.DM_STRING,
    32);

  /** The ECIS specific value. Used for facilitaing UI operation. */
  private static final IDfValue DCTM_OBJECT_TYPE_VALUE =
   new DfValue(
    "dm_document",
    IDfValue.DF_STRING);

  /** The ECIS specific attribute. Used for facilitaing UI operation. */
  private static final IDfAttr DCTM_IS_VIRTUAL_ATTR =
   new Attribute(
    s_mandatoryAttrIndex++,
    IDfSearchConstants.ATTR_IS_VIRTUAL,
    false,
    IDfAttr.DM_BOOLEAN,
    -1);

  /** The ECIS specific value. Used for facilitaing UI operation. */
  private static final IDfValue DCTM_IS_VIRTUAL_VALUE =
    new DfValue(
      "false",
      IDfValue.DF_BOOLEAN);

  /** The ECIS specific attribute. Used for facilitaing UI operation. */
  private static final IDfAttr DCTM_IS_REFERENCE_ATTR =
   new Attribute(
    s_mandatoryAttrIndex++,
    "i_is_reference",
    false,
    IDfAttr.DM_BOOLEAN,
    -1);

  /** The ECIS specific value. Used for facilitaing UI operation. */
  private static final IDfValue DCTM_IS_REFERENCE_VALUE =
   new DfValue(
    "false",
    IDfValue.DF_BOOLEAN);

  /** The ECIS specific attribute. Used for facilitaing UI operation. */
  private static final IDfAttr DCTM_IS_REPLICA_ATTR =
   new Attribute(
    s_mandatoryAttrIndex++,
    "i_is_replica",
    false,
    IDfAttr.DM_BOOLEAN,
    -1);

  /** The ECIS specific value. Used for facilitaing UI operation. */
  private static final IDfValue DCTM_IS_REPLICA_VALUE =
   new DfValue(
    "false",
    IDfValue.DF_BOOLEAN);

  /** The ECIS specific attribute. Used for facilitaing UI operation. */
  private static final IDfAttr DCTM_LINK_CNT_ATTR =
    new Attribute(
      s_mandatoryAttrIndex++,
      IDfSearchConstants.ATTR_LINK_CNT,
      false,
      IDfAttr.DM_INTEGER,
      -1);

  /** The ECIS specific value. Used for facilitaing UI operation. */
  private static final IDfValue DCTM_LINK_CNT_VALUE =
    new DfValue(
      "0",
      IDfValue.DF_INTEGER);

  /** The ECIS specific attribute. Used for facilitaing UI operation. */
  private static final IDfAttr DCTM_FRZN_ASSEMBLY_ATTR =
   new Attribute(
    s_mandatoryAttrIndex++,
    IDfSearchConstants.ATTR_FRZN_ASSEMBLY,
    false,
    IDfAttr.DM_BOOLEAN,
    -1);

  /** The ECIS specific value. Used for facilitaing UI operation. */
  private static final IDfValue DCTM_FRZN_ASSEMBLY_VALUE =
   new DfValue(
    "false",
    IDfValue.DF_BOOLEAN);
  /**
   * List of special attribute and values.
   */
  private static final IDfAttr[] DCTM_SHARED_ATTRS =
  {
      DCTM_OBJECT_TYPE_ATTR
   ,  DCTM_IS_VIRTUAL_ATTR
   ,  DCTM_IS_REFERENCE_ATTR
   ,  DCTM_IS_REPLICA_ATTR
   ,  DCTM_LINK_CNT_ATTR
   ,  DCTM_FRZN_ASSEMBLY_ATTR
   };

  /**
   * Must stay parallel to DCTM_SHARED_ATTRS: createResultEntry pairs the two arrays by index, so
   * reordering or adding an entry in only one array attaches values to the wrong attributes. The
   * attributes take indices 4 to 9 from s_mandatoryAttrIndex in declaration order.
   */
  private static final IDfValue DCTM_SHARED_VALUES[] =
  {
      DCTM_OBJECT_TYPE_VALUE
   ,  DCTM_IS_VIRTUAL_VALUE
   ,  DCTM_IS_REFERENCE_VALUE
   ,  DCTM_IS_REPLICA_VALUE
   ,  DCTM_LINK_CNT_VALUE
   ,  DCTM_FRZN_ASSEMBLY_VALUE
   };

  /**
   * Query definition that contains information about the query mainly on the metadata manager.
   */
  private DfQueryDefinition m_query;

  /**
   * The metadata manager controls the metadata system.
   */
  private IDfSearchMetadataManager m_metadata;

  /**
   * Holds the map of configure backend sources.
   */
  private IDfSearchSourceMap m_sourceMap;

  /**
   * Constructor for a given query definition.
   * @param query the query providing the metadata manager and the source map.
   */
  public ECISFilter(DfQueryDefinition query)
  {
    // A null query fails here. The metadata manager supplies the format conversions and the
    // initial source map, which setSourceMap can replace later.
    m_query = query;
    m_metadata = m_query.getMetadataMgr();
    m_sourceMap = m_metadata.getSourceMap();
  }

  /**
   * Convert a value to the external type. ECIS DateFormat, Size format....
   * Also escape the query string whenever needed.
   *
   * @return the converted string value for the external query.
   */
	public String convertToExternalValue(String value, DfAttrExpression expression)
	    throws DfSearchException
  {
    // Attributes other than size, dates and content type pass through unchanged but are still
    // escaped below.
    String rVal = value;
    
    String attrName       = expression.getAttrName();
    int valueDataType     = expression.getValueDataType();
    int opType            = expression.getSearchOperationCode();
    String dateFormat     = expression.getDateFormat();
    
    // Checked first, so a size value is never treated as a date or a format even if its data type
    // says so.
    if (attrName.equals("r_full_content_size"))
    {
    	//
    	//Convert the size component to the ECIS 1KB size representation.
    	//
    	int size = Integer.parseInt(value);
    	// Integer division truncates, so 2047 bytes becomes 1 and anything under 1024 becomes 0. A
    	// non-numeric value throws NumberFormatException here, not DfSearchException.
    	size = (size/ECI_SIZE_UNIT);
    	rVal = Integer.toString(size);
    }
    else if (valueDataType == IDfValue.DF_TIME)
    { 
    	rVal = convertToExternalDate(value, opType, dateFormat);
    }
    else if (attrName.equals(IDfSearchConstants.ATTR_CONTENT_TYPE))
    {
    	//
    	//Convert the docbase format to a mime type.
    	//
   		try
    	{
    		rVal = m_metadata.convertDocbaseToMimeFormat(value);
    	}
    	catch(DfException dfe)
    	{
    		throw new DfSearchException("UNABLE_TO_CONVERT_FORMAT", dfe);
    	}
    }
    
    //
    //Escape the value for the external query.
    // 
	return DfQueryGenerationUtil.escapeExternal(rVal);
  }
  /**
   * Convert a DFC date token to an ECIS date token.
   * For operations 5 and 6 the date is shifted by one unit in opposite directions
   * before being formatted.
   * @return the converted date based on the localization.
   */
  private static String convertToExternalDate(String date, int searchOp, String dateFormat)
  	throws DfQueryGenerationException
  {
  	String rVal;
  	
  	try
  	{
    	Date d = null;
    	
    	switch(searchOp)
    	{
			case 5:
			case 6:
				d = DateUtil.parseDate(date, dateFormat);
				
				if (searchOp == 5)
				{
					// Operation 5 moves the parsed date back by one unit of field 6 and operation
					// 6 moves it forward by one. The shifted date is then formatted, while every
					// other operation converts the string directly.
					d = DateUtil.shiftDate(d, 6, -1); 
				}
				else 
				{
					d = DateUtil.shiftDate(d, 6, 1);
				}
				rVal = DateUtil.formatExternalDate(d);
				break;
    		default:
    			rVal = DateUtil.convertToExternalDate(date, dateFormat);
    	}
  	}
  	catch(DfSearchException dfse)
  	{
  		// Any DfSearchException from parsing or converting is rethrown as a query generation
  		// error, keeping the cause.
  		throw new DfQueryGenerationException("INVALID_DATE_FORMAT", dfse);
  	}
  	return rVal;
  }
  /**
   * Transform the query to a remote query to be used for sending to the remote sources.
   * Constraints that cannot be mapped are skipped.
   * @param initialQuery the initial query.
   * @return a query that contains the remote attributes to be used.
   */
  public EditableQuery transformQuery(EditableQuery initialQuery)
   throws DataException
  {
    EditableQuery constraints = null;
    
    Enumeration cstrs = initialQuery.getConstraints();
    // The new query keeps the uid of the initial query and only gets the mapped constraints.
    constraints = DataFactory.createQuery(initialQuery.getUid());

    Constraint dfcConstraint, ecisConstraint;
    while(cstrs.hasMoreElements())
    {
      dfcConstraint = (Constraint) cstrs.nextElement();
      try
      {
        // An IllegalArgumentException from the mapping drops only this constraint, with a warning.
        // If nothing maps, the returned query has no constraints.
        ecisConstraint = mapDFCConstraint(dfcConstraint);
      }
      catch(IllegalArgumentException iae)
      {
        if(DfLogger.isWarnEnabled(this))
          DfLogger.warn(this, DfSearchMessages.getString(
              "UNABLE_TO_MAP_DFC_ATTR", dfcConstraint.getName()), null, iae);
        continue;
      }
      constraints.addConstraint(ecisConstraint);
    }
    return constraints;
  }

  /**
   * Transform the result to the Generic DfResultEntry type having
   * DFC specific attribute.
   * @param result the result to transform.
   * @return the transformed result entry object.
   */
  public DfResultEntry transformResult(Result result, int sequenceNumber)
   throws DfException
  {
    Enumeration enumerator = result.getAttributes();
    xtrim.data.Attribute ecisAttr;
    DfResultEntry entry;

      // A source could be unknown but we should check for safety.
    String source = result.getBackendName();
    DfSearchSource sourceInfo = (DfSearchSource) m_sourceMap.getSource(source);
    
    if (sourceInfo == null)
    {
      // An unknown backend aborts the whole result before any attribute is read. The message is
      // just the backend name.
      throw new IllegalArgumentException(source);
    }
    
    // The six shared attributes are added before any ECIS attribute, so every entry has them
    // whatever the engine returns.
    entry = createResultEntry(sourceInfo, sequenceNumber);
    
    boolean hasMatchingTermsInfo = false;
    while (enumerator.hasMoreElements())
    {
      ecisAttr = (xtrim.data.Attribute) enumerator.nextElement();
      try
      {
        mapECISAttribute(entry, ecisAttr);
        
        // Only set after a successful mapping. If the matching terms attribute fails to map, the
        // query terms are used instead, as if it were absent.
        if(ECI_ATTR_MATCHING_TERMS.equals(ecisAttr.getName()))
          hasMatchingTermsInfo = true;
      }
      catch(IllegalArgumentException iae)
      {
        // Just ignore the attribute, but log the error
        if (DfLogger.isWarnEnabled(this))
		  DfLogger.warn(this, DfSearchMessages.getString(
		                                 "UNABLE_TO_MAP_ECI_ATTR", ecisAttr.getName()), null, iae);
      }
    }
    
    // no matching terms attribute was returned, use the known query terms.
    if(!hasMatchingTermsInfo && m_query != null)
      entry.setMatchingTerms(m_query.getQueryTerms());
   
    // Add the format attribute if it doesn't exist.
    if (!entry.hasAttr(IDfSearchConstants.ATTR_CONTENT_TYPE))
    {
  		addSimpleAttribute(
  			entry,
    		IDfSearchConstants.ATTR_CONTENT_TYPE,
    		IDfValue.DF_STRING,
    		"unknown", 
    		255);
  	}
    
    return entry;
  }

  /**
   * Sets the source map.
   */
  public void setSourceMap(IDfSearchSourceMap sourceMap)
  {
  	m_sourceMap = sourceMap;
  }

  /*
   * PRIVATE HELPER METHODS
   */

  /**
   * Maps a DFC constraint to the equivalent ECIS constraint.
   */
  private static Constraint mapDFCConstraint(Constraint dfcConstraint)
   throws DataException, IllegalArgumentException
  {
    String dfcName = dfcConstraint.getName();
    String ecisAttrName = ECISAttributesMapping.dfcToEcis(dfcName);
    String ecisValue = dfcConstraint.getValue();
    return DataFactory.createConstraint(ecisAttrName, dfcConstraint.getOp(), ecisValue);
  }

  /**
   * Initialize the result based on system attributes.
   * @param sourceInfo the source of the result.
   * @param sequenceNumber the sequence number of the result.
   * @return the result entry.
   */
  private static DfResultEntry createResultEntry(DfSearchSource sourceInfo, int sequenceNumber)
  {
    DfResultEntry entry = new DfResultEntry(sourceInfo);
    entry.setSeqNumber(sequenceNumber);

    // Index i of both arrays belongs to the same attribute.
    for (int i = 0; i < DCTM_SHARED_ATTRS.length; i++)
    {
      entry.addAttribute(DCTM_SHARED_ATTRS[i], DCTM_SHARED_VALUES[i]);
    }

    return entry;
  }

  /**
   * An IllegalArgumentException from the name mapping or from parseInt goes up to transformResult,
   * which skips this attribute and logs a warning.
   */
  private void mapECISAttribute(DfResultEntry entry, xtrim.data.Attribute ecisAttr)
      throws IllegalArgumentException
   {
     String ecisAttrName = ecisAttr.getName();
     String dctmAttrName = ECISAttributesMapping.ecisToDfc(ecisAttrName);
     String ecisValue = ecisAttr.getValue();
     addECISAttribute(entry, dctmAttrName, ecisValue, ecisAttr);
   }

   private void addECISAttribute(DfResultEntry entry, String name, String value, xtrim.data.Attribute ecisAttr)
       throws IllegalArgumentException
   {
     if(name.equals("url"))
     {
       // A url holding an embedded object reference is stored as the ECIS object reference.
       // Otherwise the plain string is stored as the URL.
       if (ecisAttr.isObjectReference())
       {
         try
         {
           entry.setECISObjectReference(ecisAttr.getEmbeddedObjectReference());
         }
         catch(DataException de)
         {
           // With assertions disabled, a DataException here is swallowed and no reference is set.
           assert false : "This should not occur since we verified that this is an embedded object." + de.toString();
         }
       }
       else
         entry.setURL(value);
     }
     else if(name.equals(DataConstants.IMPORT_URL_ATTRIBUTE_LABEL))
     {
       try
       {
         entry.setECISObjectReference(ecisAttr.getEmbeddedObjectReference());
       }
       catch(DataException de)
       {
         // With assertions disabled, a failure here is swallowed and the entry gets no object
         // reference.
         assert ecisAttr.isObjectReference() : DataConstants.IMPORT_URL_ATTRIBUTE_LABEL + " should contain an embedded. Caught:" + de;
       }
     }
     else if(name.equals("score"))
     {
       // Engine score 85 becomes 0.85. A non-integer score throws IllegalArgumentException and the
       // attribute is skipped.
       double dcScore = (double) parseInt(value);
       dcScore /= ECI_SCORE_RATIO;
       entry.setScore(dcScore);
     }
     else if (name.equals("authors"))
     {
       addRepeatingStringAttribute(entry, name, value, 32);
     }
     else if (name.equals("keywords"))
     {
       addRepeatingStringAttribute(entry, name, value, 32);
     }
     else if (name.equals("r_full_content_size"))
     {
       int engineSize = parseInt(value);
       // The engine reports size in 1024-byte units, so 3 becomes 3072 bytes.
       entry.addAttribute(name, engineSize * ECISFilter.ECI_SIZE_UNIT);
     }
     else if (name.equals(ECI_ATTR_RANK))
     {
       int rank = parseInt(value);
       entry.addAttribute(name, rank);
     }
     else if(name.equals(IDfSearchConstants.ATTR_CONTENT_TYPE))
     {
     	 try
     	 {	
     	 	// If conversion fails, the format is recorded as "unknown" instead of failing the
     	 	// result.
     	 	String dctmFormat = m_metadata.convertMimeToDocbaseFormat(value);
     	 	addSimpleAttribute(entry, 
                                           IDfSearchConstants.ATTR_CONTENT_TYPE,
                                           IDfValue.DF_STRING, 
                                           dctmFormat,
                                           255);
     	 }
     	 catch(DfException dfe)
     	 {
       	addSimpleAttribute(entry, name, IDfValue.DF_STRING, "unknown", 255);
     	 }
      }
      else if(name.equals("object_name"))
      {
	  	addSimpleAttribute(entry, name, IDfValue.DF_STRING, value, 255);
	  }
      else if(name.equals("r_modify_date"))
      {
	  	// Dates from the engine are read with the yyyy-MM-dd pattern. The same applies to custom
	  	// attributes ending in _date below.
	  	entry.addDateAttribute(name, value, "yyyy-MM-dd");
	  }
      else if(name.endsWith(ECI_ATTR_DATE_SUFFIX))
      {
	    entry.addDateAttribute(name, value, "yyyy-MM-dd");
	  }
      else if (name.equals("r_source") 
                || name.equals(IDfSearchConstants.ATTR_OBJECT_ID))
      {
        // ignore these - the values are already known for the given source.
      }
      else if(name.equals(ECI_ATTR_MATCHING_TERMS))
      {
        entry.setMatchingTerms(tokenizeRepeatingStringValue(value));
      }
      else if(name.startsWith(DataConstants.HIDDEN_ATTRIBUTE_PREFIX))
      {
        // this is a hidden attribute - it is ignored.
      }
      else
      {
       	  //
       	  //This is a custom attribute.
       	  //
          addSimpleAttribute(entry, 
                             name, 
                             IDfValue.DF_STRING, 
                             value, 
                             4096);
       }
    }

    /*
     * HELPER METHODS
     */

    private static int parseInt(String s)
        throws IllegalArgumentException
    {
      try
      {
          return Integer.parseInt(s);
      }
      catch(NumberFormatException nfe)
      {
          throw new IllegalArgumentException(nfe.getMessage());
      }

    }

    private static void addSimpleAttribute(DfResultEntry entry,
                                           String attrName, 
                                           int attrType,
                                           String value,
                                           int length)
    {
        // A negative length means no limit. A value of 300 characters with length 255 keeps only
        // the first 255.
        if(length >= 0 && value.length() > length)
          value = value.substring(0, length);
        entry.addAttribute(attrName, attrType, value, length);
    }

    private static void addRepeatingStringAttribute(DfResultEntry entry, String attrName, String value, int length)
    {
      // The attribute is declared repeating before any value is appended. An input with no tokens
      // leaves it declared but empty.
      entry.addAttribute(attrName, true, IDfValue.DF_STRING, length);

      // the values are separated by a comma.
      String curValue;
      for (String s : tokenizeRepeatingStringValue(value))
      {
          curValue = s;
          
          // Truncation happens before trimming, so leading spaces count toward the 32 characters.
          if (length >= 0  && curValue.length() > length)
          {
              curValue = curValue.substring(0, length);
          }
          entry.appendRepeatingValue(attrName, new DfValue(curValue.trim()));
      }
    }

    private static List<String> tokenizeRepeatingStringValue(String value)
    {
      List<String> result = new ArrayList<String>(20);
      // StringTokenizer drops empty tokens and does not trim: "a,,b" gives [a, b], and "a, b"
      // gives [a, " b"]. A comma inside a value always splits it.
      StringTokenizer st = new StringTokenizer(value, ",", false);
      while (st.hasMoreTokens())
        result.add(st.nextToken())
      ;
      return result;
    }
}
