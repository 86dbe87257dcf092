/*
 * Where a relationship reaches a version, RelationTypeRelationship stores a labelled identity as
 * chronicle id plus label, and IntrinsicRelatable refuses an unlabelled one for folders.
 */
package com.seldevia.fc.client.relationship;

import com.seldevia.fc.common.IDfId;

/**
 * Names one version of a version tree by its chronicle id and a version label; a null label is a
 * late binding to no particular version.
 */
public interface IDfVersionIdentity extends IDfObjectIdentity
{
  public abstract IDfId getChronicleId();

  public abstract String getVersionLabel();

  public abstract void setVersionLabel(String versionLabel);

  /**
   * True when other is a version identity of the same chronicle id and version label.
   */
  public abstract boolean equalSpecification(IDfId other);
}
