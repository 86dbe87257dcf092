/*
 * Holds details about the end user behind a connection: client IP address, product and location
 * strings, a recording flag keyed by thread name, and a map of extra entries. Every field can be
 * replaced through a setter after construction.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EndUserInfo implements Serializable {

	private String m_clientIpAddress = null;
	
	private String m_clientLocation = null;
	
	private String m_clientProduct = null;
	
	/** Per thread flag for recording info **/
	private Map<String, Boolean> m_record = new ConcurrentHashMap<>();
	
	/** Map containing any additional end user keys/values **/
	private Map<String, Object> m_extraEndUserInfo = new ConcurrentHashMap<String, Object>();
	
   private static final long serialVersionUID = 732188625476297088L;



	public EndUserInfo(String a_clientIpAddress, String a_clientProduct, String a_clientLocation) {
		super();
		this.m_clientIpAddress = a_clientIpAddress;
		this.m_clientProduct = a_clientProduct;
		this.m_clientLocation = a_clientLocation;
	}

	public EndUserInfo(String a_clientIpAddress, String a_clientProduct, String a_clientLocation, Map<String, Object> a_extraEndUserInfo) {
		super();
		this.m_clientIpAddress = a_clientIpAddress;
		this.m_clientProduct = a_clientProduct;
		this.m_clientLocation = a_clientLocation;
		// Replaces the default ConcurrentHashMap with the caller's map as given, so thread-safety
		// and null handling now depend on that map.
		this.m_extraEndUserInfo = a_extraEndUserInfo;
	}
	
   public String getClientIpAddress() {
      return m_clientIpAddress;
   }

   public void setClientIpAddress(String clientIpAddress) {
      m_clientIpAddress = clientIpAddress;
   }

   public String getClientLocation() {
      return m_clientLocation;
   }

   public void setClientLocation(String clientLocation) {
      m_clientLocation = clientLocation;
   }

   public String getClientProduct() {
      return m_clientProduct;
   }

   public void setClientProduct(String clientProduct) {
      m_clientProduct = clientProduct;
   }

   /**
    * Returns true for any thread name that was never set. Because the map is a ConcurrentHashMap,
    * a null name throws NullPointerException here and in setRecordInfo.
    */
   public boolean getRecordInfo(String threadName) {
		return m_record.getOrDefault(threadName, true);
   }

   public void setRecordInfo(String threadName, boolean gatherPerfStats) {
		m_record.put(threadName, gatherPerfStats);
   }

   /**
    * Returns the live map, so changes made by callers affect this object.
    */
   public Map<String, Object> getExtraEndUserInfo() {
      return m_extraEndUserInfo;
   }  
	
	public void setExtraEndUserInfo(Map<String, Object> a_extraEndUserInfo) {
		m_extraEndUserInfo = a_extraEndUserInfo;
	}
}
