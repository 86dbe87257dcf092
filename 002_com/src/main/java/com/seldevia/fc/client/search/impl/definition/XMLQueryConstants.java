/*
 * Holds the element and attribute names used to write and read query, scope, facet, ordering,
 * display and smart-list definitions as XML. It also translates integer client codes for logical
 * operators, data types, search operators and source types to and from their XML strings. For each
 * kind, an init method builds an unmodifiable code-to-string map, and reverseMap derives the
 * string-to-code map from it during class initialization. Writing goes through convertCodeToXML,
 * which logs a warning and falls back to a fixed default for an unknown code. Reading goes through
 * convertXMLToCode, which hands an unknown string to XMLUtil.throwXMLFormatError.
 */
package com.seldevia.fc.client.search.impl.definition;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfLogger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Every field and method is static, and the maps are only read after class loading, so the empty
 * public constructor creates instances that carry no state of their own.
 */
public class XMLQueryConstants {

   
   /////////////////////////////////////////////////////////////////
   // SourceList node
   /////////////////////////////////////////////////////////////////
   public static final String SEARCH_SOURCE_LIST_NODE     = "SourceList";
   
   public static final String SEARCH_SOURCE_NODE          = "Source";
   public static final String SEARCH_SOURCE_NAME          = "name";
   /**
    * Its values are SEARCH_SOURCE_TYPE_DOCBASE and SEARCH_SOURCE_TYPE_EXTERNAL, which
    * initSourceTypeToXML ties to codes 1 and 100.
    */
   public static final String SEARCH_SOURCE_TYPE          = "type";
   public static final String SEARCH_SOURCE_DESCRIPTION   = "description";
   public static final String SEARCH_SOURCE_SERVER_VERSION= "serverVersion";
   
   //Allowed values for SEARCH_SOURCE_TYPE attribute
   public static final String SEARCH_SOURCE_TYPE_DOCBASE   = "docbase";  
   public static final String SEARCH_SOURCE_TYPE_EXTERNAL  = "external";


   /////////////////////////////////////////////////////////////////
   // PSRootNode.PASS_THROUGH_QUERY_ROOT
   /////////////////////////////////////////////////////////////////
   public static final String PASS_THROUGH_QUERY_ROOT         = "PassThroughQuery";      
   /**
    * Holds the same text as QUERY_BUILDER_MAX_RESULTS and FACET_DEFINITION_LIST_MAX_RESULTS; the
    * three constants are separate, so editing one leaves the others unchanged.
    */
   public static final String PASS_THROUGH_QUERY_MAX_RESULTS  = "maxResults";       
   
   public static final String PASS_THROUGH_QUERY_STRING_NODE  = "QueryString";
   public static final String PASS_THROUGH_QUERY_DATA_NODE = "QueryData";


   /////////////////////////////////////////////////////////////////
   // PSRootNode.QUERY_BUILDER_ROOT
   /////////////////////////////////////////////////////////////////
   public static final String QUERY_BUILDER_ROOT          =   "QueryBuilder";
   public static final String QUERY_BUILDER_MAX_RESULTS   =   "maxResults";
   public static final String QUERY_BUILDER_DB_SEARCH_REQUESTED  =   "isDatabaseSearchRequested";
   public static final String QUERY_BUILDER_OBJECT_TYPE   =   "objectType";
   public static final String QUERY_BUILDER_ALL_VERSIONS  =   "allVersions";
   public static final String QUERY_BUILDER_HIDDEN_OBJECTS=   "hiddenObjects";
   public static final String QUERY_BUILDER_MAX_HITCOUNT  =   "maxHitcount";
   public static final String QUERY_BUILDER_HITCOUNT_RETRIEVED  =   "hitcountRetrieved";
   public static final String QUERY_BUILDER_LOCALE        =   "locale";              //locale to use while searching 
    
   /////////////////////////////////////////////////////////////////
   // PSQueryScopeListNode.LOCATION_SCOPE_LIST_NODE
   /////////////////////////////////////////////////////////////////
   public static final String LOCATION_SCOPE_LIST_NODE     = "QueryScopeList"; 
   
   public static final String LOCATION_SCOPE_NODE          = "LocationQueryScope";
   /**
    * LOCATION_SCOPE_SOURCE, PARTITION_SCOPE_SOURCE and EXPRESSION_SCOPE_SOURCE all hold "source"
    * as independent constants, so each must be changed on its own if the XML text changes.
    */
   public static final String LOCATION_SCOPE_SOURCE        = "source";
   public static final String LOCATION_SCOPE_IS_DESCEND    = "isDescend";
   public static final String LOCATION_SCOPE_IS_EXCLUDE    = "isExcluded"; 
   
   public static final String PARTITION_SCOPE_NODE         = "PartitionScope";
   public static final String PARTITION_SCOPE_SOURCE       = "source";
   
   public static final String EXPRESSION_SCOPE_NODE        = "ExpressionScope";
   public static final String EXPRESSION_SCOPE_SOURCE      = "source";

   public static final String LOCATION_SCOPE_TYPE          = "definitionType";

   /////////////////////////////////////////////////////////////////
   // PSResultAttributeListNode 
   /////////////////////////////////////////////////////////////////
   public static final String RESULT_ATTRIBUTE_LIST_NODE = "ResultAttributeList";
   public static final String RESULT_ATTRIBUTE_NODE      = "ResultAttribute";
   public static final String RESULT_ATTRIBUTE_NAME      = "name"; 
      
   /////////////////////////////////////////////////////////////////
   // PSFacetDefinitionListNode
   /////////////////////////////////////////////////////////////////
   public static final String FACET_DEFINITION_LIST_NODE = "FacetDefinitionList";
   public static final String FACET_DEFINITION_LIST_MAX_RESULTS      = "maxResults"; 
   public static final String FACET_DEFINITION_NODE = "FacetDefinition";
   public static final String FACET_DEFINITION_NAME = "name";
   public static final String FACET_DEFINITION_PROPERTY_LIST = "PropertyList";
   public static final String FACET_DEFINITION_PROPERTY_NODE = "Property";
   public static final String FACET_DEFINITION_PROPERTY_NAME = "name";
   public static final String FACET_DEFINITION_PROPERTY_VALUE = "value";
   public static final String FACET_DEFINITION_ATTRIBUTE_LIST = "AttributeList";
   public static final String FACET_DEFINITION_ATTRIBUTE_NODE = "Attribute";
   public static final String FACET_DEFINITION_ATTRIBUTE_VALUE = "value";

   public static final String FACET_DEFINITION_MAX = "max";

   public static final String FACET_DEFINITION_GROUP_BY = "groupBy";
   public static final String FACET_DEFINITION_ORDER_BY = "orderBy";

   /////////////////////////////////////////////////////////////////
   // PSOrderAttributeListNode 
   /////////////////////////////////////////////////////////////////
   public static final String ORDER_ATTRIBUTE_LIST_NODE   = "OrderAttributeList";
   public static final String ORDER_ATTRIBUTE_NODE        = "OrderAttribute";
   public static final String ORDER_ATTRIBUTE_NAME        = "name";
   public static final String ORDER_ATTRIBUTE_IS_ASCENDING    = "isAcending";
   public static final String ORDER_ATTRIBUTE_TYPE    = "type";
   public static final String ORDER_ATTRIBUTE_IS_ASCII    = "isAscii";
   public static final String ORDER_ATTRIBUTE_LOCALE  = "locale";


   /////////////////////////////////////////////////////////////////
   // Common attribute and value names of PSAttributeExpressionNode 
   // and PSValueAttributeExpressionNode
   /////////////////////////////////////////////////////////////////


   public static final String ATTR_EXPR_DATE_FORMAT      = "dateFormat"; 

   /**
    * Its values are the six ATTR_EXPR_DATA_TYPE_* strings below, which initDataTypesToXML ties to
    * codes 0 to 5.
    */
   public static final String ATTR_EXPR_DATA_TYPE        = "dataType";         
   public static final String ATTR_EXPR_DATA_TYPE_STRING = "string";
   public static final String ATTR_EXPR_DATA_TYPE_BOOLEAN= "boolean";
   public static final String ATTR_EXPR_DATA_TYPE_INTEGER= "integer";
   public static final String ATTR_EXPR_DATA_TYPE_ID     = "id";
   public static final String ATTR_EXPR_DATA_TYPE_TIME   = "time";
   public static final String ATTR_EXPR_DATA_TYPE_DOUBLE = "double";
   
   public static final String ATTR_EXPR_ATTRIBUTE        = "attribute";            
   /**
    * Its values are the fifteen ATTR_EXPR_SEARCH_OP_* strings below, which initSearchOpToXML ties
    * to codes 1 to 15.
    */
   public static final String ATTR_EXPR_SEARCH_OP        = "searchOperation";      
   
   public static final String ATTR_EXPR_SEARCH_OP_EQUAL = "equal";      
   public static final String ATTR_EXPR_SEARCH_OP_NOT_EQUAL ="not_equal"; 
   public static final String ATTR_EXPR_SEARCH_OP_GREATER_THAN ="greater_than"; 
   public static final String ATTR_EXPR_SEARCH_OP_LESS_THAN ="less_than"; 
   public static final String ATTR_EXPR_SEARCH_OP_GREATER_EQUAL ="greater_equal"; 
   public static final String ATTR_EXPR_SEARCH_OP_LESS_EQUAL ="less_equal"; 
   public static final String ATTR_EXPR_SEARCH_OP_BEGINS_WITH ="begins_with"; 
   public static final String ATTR_EXPR_SEARCH_OP_CONTAINS ="contains"; 
   public static final String ATTR_EXPR_SEARCH_OP_DOES_NOT_CONTAIN ="does_not_contain"; 
   public static final String ATTR_EXPR_SEARCH_OP_ENDS_WITH ="ends_with"; 
   public static final String ATTR_EXPR_SEARCH_OP_IN ="in"; 
   public static final String ATTR_EXPR_SEARCH_OP_NOT_IN ="not_in"; 
   public static final String ATTR_EXPR_SEARCH_OP_BETWEEN ="between"; 
   public static final String ATTR_EXPR_SEARCH_OP_IS_NULL ="is_null"; 
   public static final String ATTR_EXPR_SEARCH_OP_IS_NOT_NULL ="is_not_null"; 
      
   public static final String ATTR_EXPR_CASE_SENSITIVE            = "caseSensitive";
   public static final String ATTR_EXPR_REPEATED                  = "repeated";
   public static final String ATTR_EXPR_FUZZY_SEARCH_SIMILARITY   = "fuzzySearchSimilarity";
   public static final String ATTR_EXPR_FUZZY_SEARCH_ENABLE       = "fuzzySearchEnable";
   public static final String ATTR_EXPR_THESAURUS_LIBRARY   = "thesaurusLibrary";
   public static final String ATTR_EXPR_THESAURUS_SEARCH_ENABLE   = "thesaurusSearchEnable";
   public static final String ATTR_EXPR_EXACT_MATCH_ENABLE   = "exactMatchEnable";
      

   /////////////////////////////////////////////////////////////////
   // PSExpressionSetNode
   /////////////////////////////////////////////////////////////////
   public static final String EXPR_SET_NODE                     = "ExpressionSet";      
   /**
    * Its values are "AND" and "OR". convertXMLToLogicalOp matches them by exact, case-sensitive
    * map lookup, so "and" is reported as a format error.
    */
   public static final String EXPR_SET_LOGICAL_OP               = "logicalOperator";      
   public static final String EXPR_SET_LOGICAL_OP_AND           = "AND";
   public static final String EXPR_SET_LOGICAL_OP_OR            = "OR";

   
   /////////////////////////////////////////////////////////////////
   // PSFullTextExpressionNode
   /////////////////////////////////////////////////////////////////
   public static final String FULL_TEXT_EXPR_NODE               = "FulltextExpression";
   
   
   /////////////////////////////////////////////////////////////////
   // PSSimpleAttributeExpressionNode
   /////////////////////////////////////////////////////////////////
   public static final String SIMPLE_ATTR_EXPR_NODE                     = "SimpleAttributeExpression";      
   
   /////////////////////////////////////////////////////////////////
   // PSRelativeDateExpressionNode
   /////////////////////////////////////////////////////////////////
   public static final String RELATIVE_DATE_EXPR_NODE                 = "RelativeDateExpression";
   public static final String RELATIVE_DATE_EXPR_TIME_UNIT            = "timeUnit";
   
   
   /////////////////////////////////////////////////////////////////
   // PSValueListAttributeExpressionNode
   /////////////////////////////////////////////////////////////////
   public static final String VALUE_LIST_ATTR_EXPR_NODE                      = "ValueListAttributeExpression";      
   
  
   /////////////////////////////////////////////////////////////////
   // PSValueRangeAttributeExpressionNode
   /////////////////////////////////////////////////////////////////
   public static final String VALUE_RANGE_ATTR_EXPR_NODE                        = "ValueRangeAttributeExpression";      
   public static final String VALUE_RANGE_ATTR_EXPR_FROM                        = "fromValue";      
   public static final String VALUE_RANGE_ATTR_EXPR_TO                          = "toValue";      


   /////////////////////////////////////////////////////////////////
   // PSSmartListDefinitionNode
   /////////////////////////////////////////////////////////////////
   public static final String SMART_LIST_DEF_ROOT               = "SmartListDefinition";


   /////////////////////////////////////////////////////////////////
   // PSDisplayPreferencesNode
   /////////////////////////////////////////////////////////////////
   public static final String DISPLAY_PREF_NODE                 = "DisplayPreferences";
   public static final String DISPLAY_PREF_ATTR_LIST_NODE       = "DisplayAttributeList";
   public static final String DISPLAY_PREF_ATTR_NODE            = "DisplayAttribute";
   public static final String DISPLAY_PREF_ATTR_NAME            = "name"; 


   /////////////////////////////////////////////////////////////////
   // PSPropertyListNodeList
   /////////////////////////////////////////////////////////////////
   public static final String PROPERTY_LIST_NODE                = "PropertyList";
   /**
    * Holds the same "PropertyList" text as FACET_DEFINITION_PROPERTY_LIST, and PROPERTY_NODE
    * matches FACET_DEFINITION_PROPERTY_NODE, but each pair is kept as separate constants.
    */
   public static final String PROPERTY_NODE                     = "Property";
   public static final String PROPERTY_NAME                     = "name";
   public static final String PROPERTY_VALUE                    = "value";

   /////////////////////////////////////////////////////////////////
   // Mappings between client code (int) and XML strings 
   /////////////////////////////////////////////////////////////////
   
   private static final Map LOGICAL_OP_TO_XML = initLogicalOpToXML();   
   /**
    * Each reverse map must be declared after its forward map, because static fields initialize in
    * textual order. Reversing the order would pass null to reverseMap and fail class
    * initialization. The string constants are compile-time constants, so the init methods can use
    * them regardless of where they are declared.
    */
   private static final Map XML_TO_LOGICAL_OP = reverseMap(LOGICAL_OP_TO_XML);
   
   private static final Map DATA_TYPE_TO_XML = initDataTypesToXML();   
   private static final Map XML_TO_DATA_TYPE = reverseMap(DATA_TYPE_TO_XML);
   
   private static final Map SEARCH_OP_TO_XML = initSearchOpToXML();   
   private static final Map XML_TO_SEARCH_OP = reverseMap(SEARCH_OP_TO_XML);
   
   private static final Map SOURCE_TYPE_TO_XML = initSourceTypeToXML();   
   private static final Map XML_TO_SOURCE_TYPE = reverseMap(SOURCE_TYPE_TO_XML);
   
   
   
   /////////////////////////////////////////////////////////////////
   // Constructor 
   /////////////////////////////////////////////////////////////////   
   public XMLQueryConstants() {
   }
   

   /////////////////////////////////////////////////////////////////
   // Conversion functions to get and process client code <-> XML string mapping 
   /////////////////////////////////////////////////////////////////   
   
   public static String convertLogicalOpToXML(int logicalOp){        
      // A code outside {0, 1} is logged and written as "AND". For example, 7 yields "AND" and
      // gives the caller no error.
      return convertCodeToXML(logicalOp, LOGICAL_OP_TO_XML, EXPR_SET_LOGICAL_OP_AND);
   }   
   
   public static int convertXMLToLogicalOp(String xmlLogOp) throws DfSearchException{         
      // Reverses convertLogicalOpToXML: "OR" gives 1. Any string outside the map, including a
      // different letter case, goes to the format-error path.
      return convertXMLToCode(xmlLogOp, XML_TO_LOGICAL_OP);
   }      
   
   public static String convertDataTypeToXML(int dataType){ 
      // An unmapped code such as 9 is logged and written as "string", which is also the string
      // mapped to code 2.
      return convertCodeToXML(dataType, DATA_TYPE_TO_XML, ATTR_EXPR_DATA_TYPE_STRING);                        
   }      
   
   public static int convertXMLToDataType(String xmlDataType) throws DfSearchException{          
      // "time" gives 4, and "double" gives 5.
      return convertXMLToCode(xmlDataType, XML_TO_DATA_TYPE);
   }      
   
   public static String convertSearchOpToXML(int searchOp){        
      // Unknown codes fall back to "contains", the same string as code 8. Reading the XML back
      // then yields 8, not the original code.
      return convertCodeToXML(searchOp, SEARCH_OP_TO_XML, ATTR_EXPR_SEARCH_OP_CONTAINS);                           
   }      
   
   public static int convertXMLToSearchOp(String xmlSearchOp) throws DfSearchException{                          
      // A round trip through both directions is only lossless for codes 1 to 15. For example,
      // "between" gives 13.
      return convertXMLToCode(xmlSearchOp, XML_TO_SEARCH_OP);
   }     
   
   public static String convertSourceTypeToXML(int sourceType){        
      // Unknown codes are written as "docbase", so they read back as 1.
      return convertCodeToXML(sourceType, SOURCE_TYPE_TO_XML, SEARCH_SOURCE_TYPE_DOCBASE);                           
   }      
   
   public static int convertXMLToSourceType(String xmlSourceType) throws DfSearchException{                          
      // "external" gives 100. There is no code between 1 and 100 in this map.
      return convertXMLToCode(xmlSourceType, XML_TO_SOURCE_TYPE);
   }
   
   /**
    * Auxiliary function to convert from client code (int) to XML string for enumeration type properties
    * @param code - client code
    * @param conversionMap - map with mapping client code -> XML string
    * @param defaultXML - default value
    * @return corresponding XML string or defaultXML if not found
    */
   private static String convertCodeToXML(int code, Map conversionMap, 
                                                      String defaultXML)
   {
      // Boxing the int lets it match the Integer keys built by the init methods, because Integer
      // equality and hashing compare values.
      Object key = new Integer(code);
      String xml = (String )conversionMap.get(key);
      // A null result only means the code is not a key, since every stored value is a non-null
      // constant.
      if(xml == null){
         // The guard avoids building the localized message when warnings are disabled. The
         // fallback below happens either way.
         if(DfLogger.isWarnEnabled(XMLQueryConstants.class)){
            DfLogger.warn(XMLQueryConstants.class, 
                          DfSearchMessages.getString("UNSUPPORTED_XML_CODE",  
                                                     Integer.toString(code)), 
                          null,
                          null);
         }
         // The caller receives a valid-looking XML string and cannot tell from the return value
         // that the fallback was used.
         xml = defaultXML;
         
      }  
      
      return xml;
   }
   
   
   /**
    * Auxiliary function to convert from XML string to client code (int) for enumeration type properties
    * @param xml - XML string
    * @param conversionMap - map with mapping XML string -> client code
    * @return corresponding client code
    * @throws DfSearchException if the XML string is not found
    */
   private static int convertXMLToCode(String xml, Map conversionMap) throws DfSearchException
   {      
      // The lookup is an exact string match against the reverse map. A null xml finds nothing,
      // because no key in these maps is null.
      Integer code = (Integer )conversionMap.get(xml);
      if(code == null){
        // The unknown string itself is passed along, so any error built from it can name the
        // offending value.
        XMLUtil.throwXMLFormatError(xml);        
      }  
      
      // This is reached with a non-null code whenever the lookup succeeded.
      return code.intValue();                                
   }
   
   /////////////////////////////////////////////////////////////////
   // methods to create client code <-> XML string mappings
   /////////////////////////////////////////////////////////////////   

   private static Map initLogicalOpToXML(){
      // The number is only an initial capacity for the HashMap, not a limit on entries.
      Map map = new HashMap(5);
      
      // Code 0 is AND and code 1 is OR. The reverse map gives "AND" → 0 and "OR" → 1.
      map.put(new Integer(0), EXPR_SET_LOGICAL_OP_AND);
      map.put(new Integer(1), EXPR_SET_LOGICAL_OP_OR);

      // Wrapping prevents later puts on the forward map. reverseMap returns a new plain HashMap,
      // which this wrapping does not cover.
      map = Collections.unmodifiableMap(map);
      
      return map;
   }
   
   
   /**
    * Maps data-type codes 0 to 5 to their XML strings. Each string appears once, which reverseMap
    * needs so that no entry is overwritten.
    */
   private static Map initDataTypesToXML(){
      Map map = new HashMap(10);
      
      // Insertion order does not matter in a HashMap. "string" is listed first because it is also
      // the fallback that convertDataTypeToXML uses.
      map.put(new Integer(2), ATTR_EXPR_DATA_TYPE_STRING);
      map.put(new Integer(0), ATTR_EXPR_DATA_TYPE_BOOLEAN);
      map.put(new Integer(1), ATTR_EXPR_DATA_TYPE_INTEGER);
      map.put(new Integer(3), ATTR_EXPR_DATA_TYPE_ID);
      map.put(new Integer(4), ATTR_EXPR_DATA_TYPE_TIME);
      map.put(new Integer(5), ATTR_EXPR_DATA_TYPE_DOUBLE);
        
      map = Collections.unmodifiableMap(map);
      
      return map;
   }
   
   /**
    * Maps search-operation codes 1 to 15 to XML strings. There is no code 0, so 0 falls back to
    * "contains" like any other unknown code.
    */
   private static Map initSearchOpToXML(){      
      Map map = new HashMap(20);
      
      // Code 8 ("contains") is also the default for unknown codes in convertSearchOpToXML, so both
      // paths write the same text.
      map.put(new Integer(8), ATTR_EXPR_SEARCH_OP_CONTAINS);
      map.put(new Integer(1), ATTR_EXPR_SEARCH_OP_EQUAL);
      map.put(new Integer(2), ATTR_EXPR_SEARCH_OP_NOT_EQUAL);
      map.put(new Integer(3), ATTR_EXPR_SEARCH_OP_GREATER_THAN);
      map.put(new Integer(4), ATTR_EXPR_SEARCH_OP_LESS_THAN);
      map.put(new Integer(5), ATTR_EXPR_SEARCH_OP_GREATER_EQUAL);
      map.put(new Integer(6), ATTR_EXPR_SEARCH_OP_LESS_EQUAL);
      map.put(new Integer(7),ATTR_EXPR_SEARCH_OP_BEGINS_WITH);
      map.put(new Integer(9), ATTR_EXPR_SEARCH_OP_DOES_NOT_CONTAIN);
      map.put(new Integer(10), ATTR_EXPR_SEARCH_OP_ENDS_WITH);
      map.put(new Integer(11), ATTR_EXPR_SEARCH_OP_IN);
      map.put(new Integer(12), ATTR_EXPR_SEARCH_OP_NOT_IN);
      map.put(new Integer(13), ATTR_EXPR_SEARCH_OP_BETWEEN);
      map.put(new Integer(14), ATTR_EXPR_SEARCH_OP_IS_NULL);
      // Adding an operator means a new constant plus a new entry here with an unused code and a
      // distinct string. Otherwise, the reverse map silently keeps only the last pair for a
      // repeated string.
      map.put(new Integer(15), ATTR_EXPR_SEARCH_OP_IS_NOT_NULL);

      
      map = Collections.unmodifiableMap(map);
      
      return map;
   }
   
   private static Map initSourceTypeToXML(){
      Map map = new HashMap(5 );
      
      // Only codes 1 and 100 are defined. Unknown codes are written as "docbase", the string for
      // code 1.
      map.put(new Integer(1), SEARCH_SOURCE_TYPE_DOCBASE);
      map.put(new Integer(100), SEARCH_SOURCE_TYPE_EXTERNAL);

      map = Collections.unmodifiableMap(map);
      
      return map;
   }
   
   /**
    * Builds the string-to-code map by swapping each entry. The input values must be distinct: a
    * repeated value keeps whichever key the iteration visits last, and HashMap iteration order is
    * unspecified.
    */
   private static Map reverseMap(Map map){
      // Sizing from the input avoids rehashing for these small maps. For example, the search-op
      // map gives 15 entries.
      Map result = new HashMap(map.size());
      
      Iterator it = map.entrySet().iterator();
      Map.Entry entry = null;
      while(it.hasNext()){
        entry = (Map.Entry )it.next();
        
        // The value of the forward map (an XML string) becomes the key, so convertXMLToCode can
        // look up a string and get the Integer code back.
        result.put(entry.getValue(), entry.getKey());
      }
      
      // The returned map is a new HashMap that is not wrapped as unmodifiable. It is only
      // reachable through the private static fields that hold it.
      return result;
   }
   

}
