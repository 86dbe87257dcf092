package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Map an alias, define alias cardinality and store
 * flag fields such as isDefaultXmlMapping.
 */
public class AliasImpl implements IAlias
{
   
   /**
    * Set of mappings for the current alias 
    */
   private Map<IAliasMapping.TargetBackend, IAliasMapping> m_setOfMappings;
   /**
    * Search interface for the Alias 
    */
   private ISearchInterface m_searchInterface;
   /**
    * Alias identifier 
    */
   private String m_aliasName;
   /**
    * Field Cardinality
    */
   private Cardinality m_cardinality;
   private String m_id;
   private SpecialValue m_specialValue;
   /**
    * Flag that identifies this mapping as a default mapping for an alias
    */
   private boolean m_isDefaultXmlMapping;

 	/**
 	 * Get mappings of an alias definition
	 * @return the mappings of the current alias
 	 */
	public Iterable<IAliasMapping> getMappings()
	{
		// This is a view of the map, so mappings added later also appear in it. Its order is not
		// defined.
		return m_setOfMappings.values();
	}
   
   /**
    * Get a mapping for a given target backend
    * @param pTargetBackend
    * @return IAliasMapping associated with the requested target backend
    * The value type of the alias depends on the content type. For one alias, it would be possible to have a full text mapping with one value 
    * type, and the same alias be mapped at the same time, for another content type, with another value type.
    */
	public IAliasMapping getMapping(IAliasMapping.TargetBackend pTargetBackend) {
		// Returns null when no mapping has been added for this backend.
		return m_setOfMappings.get(pTargetBackend);
	}

  /**
   * Get searchInterface of an alias definition
   * @return the search interface
   */
  public ISearchInterface getSearchInterface() {
	  return m_searchInterface;
  }

  /**
   * Set searchInterface for an alias definition
   * @param pSearchInterface search interface to set
   */
  public void setSearchInterface(ISearchInterface pSearchInterface){
	  m_searchInterface = pSearchInterface;
  }
  
	/**
	 * Add a mapping for an alias definition, keyed by its target backend
	 * @param pMapping mapping to add
	 */
	public void addMapping(IAliasMapping pMapping)
	{
		// One mapping per target backend: adding a second mapping for the same backend replaces
		// the first, so the last one added wins.
		m_setOfMappings.put(pMapping.getTargetBackend(),pMapping);
	}
  
  /**
   * Constructor
   * @param pAliasName
   * @param aliasId
   * @param pSearchInterface
   */
  public AliasImpl(String pAliasName,String aliasId, ISearchInterface pSearchInterface) 
  {
	  m_setOfMappings = new HashMap<IAliasMapping.TargetBackend, IAliasMapping>();
	  // The constructor arguments overwrite these defaults just below, so a null name or id stays
	  // null.
	  m_aliasName="";
	  // ONE applies until setCardinality is called.
	  m_cardinality = Cardinality.ONE;
	  m_id="";
	  // Stays null until an addConstraint call is accepted, so callers of getSpecialValue must
	  // handle null.
	  m_specialValue=null;
	  m_isDefaultXmlMapping = false;

  	  m_aliasName = pAliasName;
  	  m_id=aliasId;
  	  setSearchInterface(pSearchInterface);
  }
  
  /**
   * Return the alias identifier
   */
  public String getId(){
	  return m_id;
  }

  /**
   * Return the alias name
   */
  public String getAliasName(){
	  return m_aliasName;
  }
  
  /**
   * @return the m_aliasName
   */
  public String toString() {
  	return this.m_aliasName;
  }

 /**
 * @return the cardinality of the field : MULTIPLE or ONE.
 */
 public Cardinality getCardinality(){
   return m_cardinality;
 }
 
/**
 * @param pCardinality the cardinality of the field
 */
 public void setCardinality (Cardinality pCardinality){
 	m_cardinality = pCardinality;
 }
 
 /**
  * @param pSelectAlias
  * @param pSpecialValue
  * @param pOperator
  * @param pType
  */
 public void addConstraint (IAlias pSelectAlias, String pSpecialValue, SpecialValue.OP pOperator, SpecialValue.Type pType){
 	// The constraint is recorded only when AliasVisitorUtils.isSearchInterface accepts this alias;
 	// otherwise the call does nothing. Each accepted call replaces the previous special value
 	// rather than adding to it.
 	if (AliasVisitorUtils.isSearchInterface(this)){
 		List<String> aSetOfValues=new ArrayList<String>();
 		aSetOfValues.add(pSpecialValue);
         m_specialValue = new SpecialValue(pSelectAlias,aSetOfValues,pOperator,pType);
     }
 }
 
 /**
  * @param pSelectAlias
  * @param pSetOfpecialValue
  * @param pOperator
  * @param pType
  */
 public void addConstraint (IAlias pSelectAlias, List<String> pSetOfpecialValue, SpecialValue.OP pOperator, SpecialValue.Type pType){
 	// Same rule as the single-value overload: the call is ignored unless isSearchInterface accepts
 	// this alias, and it overwrites any earlier special value.
 	if (AliasVisitorUtils.isSearchInterface(this)){
         m_specialValue = new SpecialValue(pSelectAlias,pSetOfpecialValue,pOperator,pType);
     }
 }

 /**
 * @return the special value.
 */
 public SpecialValue getSpecialValue(){
   return m_specialValue;
 }
 
 /**
  * @return true if this is the default mapping, false by default
  */
 public boolean isDefaultXmlMapping(){
	 return m_isDefaultXmlMapping;
 }
  
 /**
  * @param pFlag the m_isDefaultXmlMapping to set
  */
 public void setIsDefaultXmlMapping(boolean pFlag) {
     m_isDefaultXmlMapping = pFlag;
 }
 
  
}
