/*
 * Produces signed identity bundles and docbase-specific client tokens for this client. Both paths
 * take the host name, or the anonymous placeholder, and call createIdentityBundle on one
 * AuthenticationMgrForDfc. That manager is built on first use and shared by all callers of this
 * instance.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.security.internal.AuthenticationMgr;
import com.seldevia.fc.client.security.internal.IAuthenticationMgr;
import com.seldevia.fc.client.security.internal.KeystoreMgr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/**
 * Signs this client's identity bundles with the key of the DFC identity keystore. The keystore is
 * loaded, or created by the default policy, on the first request, not when the runtime starts.
 */
public class IdentityManager implements IIdentityManager
{
  /** The host name sent when dfc.privilege.use_anonymous_hostname is true. */
  private static final String ANONYMOUS_HOSTNAME = "anonymous";

  private IAuthenticationMgr m_authenticationMgr;

  public IdentityManager()
  {
  }

  public String getIdentityBundle() throws DfException
  {
    return getAuthenticationMgr().createIdentityBundle(getHostName(), null);
  }

  /**
   * The docbase name travels base64-encoded in the bundle's custom data, under the signature.
   */
  public String getClientToken(String docbaseName) throws DfException
  {
    ByteArrayInputStream in = new ByteArrayInputStream(docbaseName.getBytes(StandardCharsets.UTF_8));
    // Base64 text may hold line breaks, so all whitespace is stripped to keep the custom data one
    // token. Example: "docbase1" becomes its UTF-8 bytes, then ZG9jYmFzZTE=.
    String customData = AuthenticationMgr.encodeBase64(in).toString().replaceAll("\\s", "");
    return getAuthenticationMgr().createIdentityBundle(getHostName(), customData);
  }

  private synchronized IAuthenticationMgr getAuthenticationMgr() throws DfException
  {
    // Because the method is synchronized, concurrent first requests build only one manager. If
    // initialization throws, the field stays null and the next call tries again.
    if (m_authenticationMgr == null)
      m_authenticationMgr = new AuthenticationMgrForDfc(KeystoreMgr.initForDfcWithDefaultPolicy());
    return m_authenticationMgr;
  }

  private static String getHostName()
  {
    // The preference is read on every call rather than cached here.
    if (DfPreferences.getInstance().isPrivilegeAnonymous())
      return ANONYMOUS_HOSTNAME;
    return DfUtil.getMyHostNameForPrivilegedDfc();
  }
}
