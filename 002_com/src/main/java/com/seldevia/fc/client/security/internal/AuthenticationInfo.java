/*
 * Holds one set of authentication fields behind read-only getters: host name, identity hash,
 * timestamp, custom data, digital signature, raw text and type. The constructor does all checking
 * and normalizing once, and since no setter exists, values never change after construction. The
 * version string is the same fixed value for every instance.
 */
package com.seldevia.fc.client.security.internal;

import com.seldevia.fc.client.security.IDfAuthenticationInfo;

/**
 * Authentication info produced and consumed by IAuthenticationMgr.
 */
public class AuthenticationInfo implements IDfAuthenticationInfo
{
  /**
   * Package-private, so only code in this package can create instances. The asserts fire only when
   * assertions are enabled; otherwise null or empty arguments are stored as given. The type
   * argument is never checked and may be null.
   */
  AuthenticationInfo(
      String hostName, String identityHash, String customData,
      String digitalSignature, Long timeStamp, String raw,
      AuthenticationType type)
  {
    VERSION = "1.0";
    assert null != hostName && 0 < hostName.length();
    this.hostName = hostName;

    assert ( null != identityHash && 0 < identityHash.length());
    this.identityHash = identityHash;
    // Empty custom data is stored as null.
    if(null != customData && 0 == customData.length()) 
    {
    	this.customData = null;
    }
    else
    {
    	// A null argument also lands here, so getCustomData returns null for both null and empty
    	// input.
    	this.customData = customData;
    }
    
    assert null != timeStamp;
    this.timeStamp = timeStamp;

    assert null != digitalSignature && 0 < digitalSignature.length();
    this.digitalSignature = digitalSignature;

    assert null != raw && 0 < raw.length();
    this.raw = raw;

    this.typeInfo = type;
  }

  // //////////////////////////////////////////////////////////////////////
  //
  // (IDfAuthenticationInfo) Public API Methods
  //
  // //////////////////////////////////////////////////////////////////////


  public String getHostName()
  {
    return hostName;
  }

  public String getIdentity()
  {
    return identityHash;
  }

  public Long getTimeStamp()
  {
    return timeStamp;
  }

  public String getCustomData()
  {
    return customData;
  }

  public String getDigitalSignature()
  {
    return digitalSignature;
  }

  public String getRaw()
  {
    return raw;
  }

  public AuthenticationType getType()
  {
    return typeInfo;
  }

  public String getVersion()
  {
    return VERSION;
  }

  // //////////////////////////////////////////////////////////////////////
  //
  // Members.
  //
  private String  hostName;
  private String  identityHash;
  private Long timeStamp;
  private String customData;
  private String  digitalSignature;
  private String raw;
  private AuthenticationType typeInfo;
  private final String       VERSION;
}
