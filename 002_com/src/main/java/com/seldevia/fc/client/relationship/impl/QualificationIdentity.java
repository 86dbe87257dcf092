/*
 * Stands for the null id until resolve runs the qualification through the session and adopts the
 * matching id.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.DfNoMatchException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Identity of the object a DQL qualification, such as "dm_document where object_name='a'", names.
 */
public class QualificationIdentity extends AbsoluteIdentity
{
  public QualificationIdentity(String qualification)
  {
    super(null);
    m_qualification = qualification;
  }

  public void resolve(IDfSession session)
    throws DfException
  {
    setResolvedId(findId(session, m_qualification));
  }

  /**
   * Shared within the package; a null result and the null id both count as no match and throw
   * DfNoMatchException.
   */
  static IDfId findId(IDfSession session, String qualification)
    throws DfException
  {
    IDfId id = session.getIdByQualification(qualification);
    if (id == null || id.isNull())
      throw new DfNoMatchException(qualification);
    return id;
  }

  private final String m_qualification;
}
