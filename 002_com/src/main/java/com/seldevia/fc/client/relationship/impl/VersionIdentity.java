/*
 * Names a version by chronicle id and label, and turns that into an object id only when resolve is
 * called with a session. Until then the resolved id handed to the superclass is null.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.DfNoMatchException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.relationship.IDfVersionIdentity;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Identity of the version that carries a label in the version tree of a chronicle id. A null or
 * empty label is bound late, to the CURRENT version, when resolved.
 */
public class VersionIdentity extends AbsoluteIdentity implements IDfVersionIdentity
{
  public VersionIdentity(IDfId chronicleId, String versionLabel)
  {
    super(null);
    m_chronicleId = chronicleId;
    m_versionLabel = versionLabel;
  }

  public IDfId getChronicleId()
  {
    return m_chronicleId;
  }

  public String getVersionLabel()
  {
    return m_versionLabel;
  }

  public void setVersionLabel(String versionLabel)
  {
    m_versionLabel = versionLabel;
  }

  /**
   * Matches only another version identity with the same chronicle id string and the same label. A
   * null label matches only null, so null and empty labels differ here even though resolve treats
   * both as CURRENT.
   */
  public boolean equalSpecification(IDfId other)
  {
    if (!(other instanceof IDfVersionIdentity))
      return false;
    IDfVersionIdentity version = (IDfVersionIdentity) other;
    return m_chronicleId.getId().equals(version.getChronicleId().getId())
        && (m_versionLabel == null ? version.getVersionLabel() == null : m_versionLabel.equals(version.getVersionLabel()));
  }

  public void resolve(IDfSession session)
    throws DfException
  {
    String label = StringUtil.isEmptyOrNull(m_versionLabel) ? DfDocbaseConstants.CURRENT : m_versionLabel;
    IDfId id = session.getVersionTreeLabels(m_chronicleId).getObjectIdFromVersionLabel(label);
    // A label that is not in the tree, or that the tree maps to a null id, fails with the
    // chronicle id and label in the message, and no id is stored.
    if (id == null || id.isNull())
      throw new DfNoMatchException(m_chronicleId.getId() + " " + label);
    setResolvedId(id);
  }

  private final IDfId m_chronicleId;
  private String m_versionLabel;
}
