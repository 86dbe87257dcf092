package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;

/**
 * An implementation of JKSKeystoreUtil that takes the keystore location,
 * the passwords and the alias as plain String-s.
 * <p>
 * Because passwords are held as String-s, they may appear in heap dump
 * files and the like.
 */
class JKSKeystoreUtilForAny extends JKSKeystoreUtil
{
  /**
   * Embedded passwords and account name have definite security management
   * issues, above.
   *
   * @param keystoreFqFn exception if not fully qualified
   * @param ksPwd passwd for the JKS keystore
   * @param pkPwd passwd for the private key; at least 5 chars
   * @param alias alias of the key; at least 3 chars
   */
  JKSKeystoreUtilForAny(String keystoreFqFn, String ksPwd, String pkPwd, String alias)
  {
    if (null==keystoreFqFn || 0==keystoreFqFn.length())
      throw new IllegalArgumentException("keystore filename may not be empty");
    try {
      if (!DfUtil.isFilenameFqfn(keystoreFqFn, false))
        throw new IllegalArgumentException("keystore filename must be fully qualified");
    }
    catch (DfException xx) {
      // ignored
    }
    m_ksPwd = ksPwd;
    // The keystore password is not checked and may be null or empty. The private key password
    // needs at least 5 characters, so "abcd" is rejected.
    if (null==pkPwd || 5>pkPwd.length()) // seems like a sensible lower bound
      throw new IllegalArgumentException("private key passwd null or too short");
    m_pkPwd = pkPwd;
    // The alias needs at least 3 characters.
    if (null==alias || 3>alias.length())
      throw new IllegalArgumentException("alias null or too short");
    m_alias = alias;
    m_keystoreFqfn = keystoreFqFn;
  }
  ////////////////////////////////////////////////////////////////////////
  // implementation of abstract methods
  ////////////////////////////////////////////////////////////////////////
  @Override
  public String getKeystoreFqfn()
  {
    return m_keystoreFqfn;
  }
  @Override
  char[] getKeystorePasswd() throws DfException
  {
    char[] result;
    // A null or empty keystore password is reported as null, never as an empty array.
    if (null==m_ksPwd || 0==m_ksPwd.length())
      result = null;
    else
      result = m_ksPwd.toCharArray();
    return result;
  }
  @Override
  char[] getPrivateKeyPasswd() throws DfException
  {
    // The constructor rejected null, so this cannot fail. Each call returns a new array, and
    // clearing it leaves the stored password intact.
    return m_pkPwd.toCharArray();
  }
  @Override
  String getSecurityName() throws DfException
  {
    return m_alias;
  }
  ////////////////////////////////////////////////////////////////////////
  // instance fields
  ////////////////////////////////////////////////////////////////////////
  private final String m_keystoreFqfn;
  private final String m_ksPwd;
  private final String m_pkPwd;
  private final String m_alias;
}
