/*
 * An id whose value may be unknown until resolve looks it up through a session; PathIdentity and
 * QualificationIdentity throw there when nothing matches.
 */
package com.seldevia.fc.client.relationship;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * An id that names an object by a specification (absolute id, path, qualification, version) and
 * stands for the object id once resolve has found it in a repository.
 */
public interface IDfObjectIdentity extends IDfId
{
  public abstract void resolve(IDfSession session)
    throws DfException;
}
