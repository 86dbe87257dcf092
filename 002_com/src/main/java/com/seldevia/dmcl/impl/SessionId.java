/*
 * Wraps a session id name so it can serve as a hash key; equality and hash code both come from the
 * name alone.
 */
package com.seldevia.dmcl.impl;

/**
 * An object wrapper for a DMCL session id.
 */
class SessionId {

  SessionId(String idName) {
    m_idName = idName;
  }

  String getName() {
    return m_idName;
  }

  public int hashCode() {
    return m_idName.hashCode();
  }

  public boolean equals(Object other) {
    return ((other instanceof SessionId) && getName().equals(((SessionId) other).getName()));
  }

  private final String m_idName;
}
