/*
 * Routes relationship operations on one persistent object to four backends: intrinsic
 * relationships, relationship definitions, relation types and foreign keys. Each backend is a pair
 * of a schema, which answers whether a relationship name belongs to it, and a relatable, which
 * does the work. Every per-name operation checks its arguments, then asks the schemas in a fixed
 * order (intrinsic, definition, relation type, foreign key), and the first schema that knows the
 * name handles the call. A name that no schema knows raises relationshipNotDefined. Role listing
 * merges all four backends in the same order, and the update methods fan out to all four.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.client.relationship.IDfRelationshipRolePair;
import com.seldevia.fc.client.relationship.IDfRelationshipSchema;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.client.relationship.internal.IRelatableInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Relatable implements IDfRelatable, IRelatableInternal {
  /**
   * Schemas used only for the lookups that decide which backend owns a relationship name.
   */
  private IDfRelationshipSchema m_intrinsicSchema;
  private IDfRelationshipSchema m_relationTypeSchema;
  private IDfRelationshipSchema m_relDefSchema;

  private IDfRelationshipSchema m_foreignkeySchema;
  /**
   * Backends that carry out relate, unrelate and queries; each is paired with the schema of the
   * same kind above.
   */
  private IDfRelatable          m_intrinsics;
  private IDfRelatable          m_relationTypes;
  private IDfRelatable          m_relDefs;

  private IDfRelatable          m_foreignKeys;

  /**
   * Leaves all eight backend fields null.
   */
  public Relatable()
  {
  }

  /**
   * Fills every schema and backend field, using NullSchema and NullRelatable where a backend does
   * not apply. Later methods can then dispatch and fan out without null checks.
   */
  public Relatable(IDfPersistentObject self)
  {
    assert self != null;

    // Relationship definitions exist only on servers of version 6 or higher
    try
    {
      // If the version check throws a DfException, the catch block below falls back to the null
      // pair, so the constructor does not fail on it.
      if (DfUtil.isServerVersion6OrHigher(self.getSession()))
      {
        m_relDefSchema = new RelationshipDefSchema(self.getSession());
        m_relDefs = new RelationshipDefRelatable(self);
      }
      else
      {
        m_relDefSchema = new NullSchema(self.getSession());
        m_relDefs = new NullRelatable();
      }
    }
    catch (DfException e)
    {
      m_relDefSchema = new NullSchema(self.getSession());
      m_relDefs = new NullRelatable();
    }

    // Intrinsic relationships need a sysobject; any other persistent object gets the null pair.
    if (self instanceof IDfSysObject)
    {
      m_intrinsicSchema = new IntrinsicSchema(self.getSession());
      m_intrinsics = new IntrinsicRelatable((IDfSysObject) self);
    }
    else
    {
      m_intrinsicSchema = new NullSchema(self.getSession());
      m_intrinsics = new NullRelatable();
    }

    // Relation-type and foreign-key backends are created for every object, whatever its type or
    // server version.
    m_relationTypeSchema = new RelationTypeSchema(self.getSession());
    m_relationTypes = new RelationTypeRelatable(self);

    m_foreignkeySchema = new ForeignKeySchema(self.getSession());
    m_foreignKeys = new ForeignKeyRelatable(self);
  }

  /**
   * Builds one list of role pairs, keyed by relationship name plus local role. Backends are read
   * in dispatch order and an earlier backend wins. For example, if both intrinsics and definitions
   * report ("folder", "parent"), only the intrinsic pair is kept.
   */
  public List<IDfRelationshipRolePair> getRelationshipRoles() throws DfException
  {
    List<IDfRelationshipRolePair> roles = new ArrayList<IDfRelationshipRolePair>();

    Set<String> uniqueRoles = new HashSet<String>();

    // Intrinsic pairs are added without a duplicate check, so repeats inside the intrinsic list
    // itself stay in the result.
    for (IDfRelationshipRolePair pair : m_intrinsics.getRelationshipRoles())

    {
      roles.add(pair);

      uniqueRoles.add(makeRoleKey(pair.getRelationshipName(), pair.getLocalRole()));
    }

    for (IDfRelationshipRolePair pair : m_relDefs.getRelationshipRoles())
    {
      if (!uniqueRoles.contains(makeRoleKey(pair.getRelationshipName(), pair.getLocalRole())))
      {
        roles.add(pair);

        uniqueRoles.add(makeRoleKey(pair.getRelationshipName(), pair.getLocalRole()));
      }
    }

    for (IDfRelationshipRolePair pair : m_relationTypes.getRelationshipRoles())
    {
      if (!uniqueRoles.contains(makeRoleKey(pair.getRelationshipName(), pair.getLocalRole())))
      {
        roles.add(pair);

        uniqueRoles.add(makeRoleKey(pair.getRelationshipName(), pair.getLocalRole()));
      }
    }

    for (IDfRelationshipRolePair pair : m_foreignKeys.getRelationshipRoles())
    {
      if (!uniqueRoles.contains(makeRoleKey(pair.getRelationshipName(), pair.getLocalRole())))
      {
        roles.add(pair);

        uniqueRoles.add(makeRoleKey(pair.getRelationshipName(), pair.getLocalRole()));
      }
    }

    return roles;
  }

  /**
   * Testing for null before isEmptyOrNull makes a null argument raise NullPointerException and an
   * empty one raise IllegalArgumentException. The same order is used in every argument check in
   * this class.
   */
  public boolean isQualifiedPeerRole(String name, String peerRole) throws DfException
  {
    if (name == null)
    {
      throw new NullPointerException("name");
    }

    if (StringUtil.isEmptyOrNull(name))
    {
      throw new IllegalArgumentException("name is empty");
    }

    if (peerRole == null)
    {
      throw new NullPointerException("peerRole");
    }

    if (StringUtil.isEmptyOrNull(peerRole))
    {
      throw new IllegalArgumentException("peerRole is empty");
    }

    // Only the first schema that knows the name is asked. A later backend with the same name is
    // never reached.
    if (isIntrinsicRelationship(name))
    {
      return m_intrinsics.isQualifiedPeerRole(name, peerRole);
    }

    if (isRelDefRelationship(name))
    {
      return m_relDefs.isQualifiedPeerRole(name, peerRole);
    }

    if (isRelationTypeRelationship(name))
    {
      return m_relationTypes.isQualifiedPeerRole(name, peerRole);
    }

    if (isForeignKeyRelationship(name))
    {
      return m_foreignKeys.isQualifiedPeerRole(name, peerRole);
    }

    throw DfRelationshipExceptions.relationshipNotDefined(name);
  }

  /**
   * Passes null link data to the four-argument form.
   */
  public IDfPersistentObject relate(String name, IDfId peerId, String peerRole) throws DfException
  {
    return relate(name, peerId, peerRole, null);
  }

  /**
   * Link data goes unchanged to whichever backend owns the name.
   */
  public IDfPersistentObject relate(String name, IDfId peerId, String peerRole, Map<String, Object> linkData) throws DfException
  {
    validateParameters(name, peerId, peerRole);

    if (isIntrinsicRelationship(name))
    {
      return m_intrinsics.relate(name, peerId, peerRole, linkData);
    }

    if (isRelDefRelationship(name))
    {
      return m_relDefs.relate(name, peerId, peerRole, linkData);
    }

    if (isRelationTypeRelationship(name))
    {
      return m_relationTypes.relate(name, peerId, peerRole, linkData);
    }

    if (isForeignKeyRelationship(name))
    {
      return m_foreignKeys.relate(name, peerId, peerRole, linkData);
    }

    throw DfRelationshipExceptions.relationshipNotDefined(name);
  }

  /**
   * Uses an else-if chain with the same priority as the other dispatchers, and ends in the same
   * undefined-relationship exception.
   */
  public void unrelate(String name, IDfId peerId, String peerRole) throws DfException
  {
    validateParameters(name, peerId, peerRole);

    if (isIntrinsicRelationship(name))
    {
      m_intrinsics.unrelate(name, peerId, peerRole);
    }
    else if (isRelDefRelationship(name))
    {
      m_relDefs.unrelate(name, peerId, peerRole);
    }
    else if (isRelationTypeRelationship(name))
    {
      m_relationTypes.unrelate(name, peerId, peerRole);
    }
    else if (isForeignKeyRelationship(name))
    {
      m_foreignKeys.unrelate(name, peerId, peerRole);
    }
    else
    {
      throw DfRelationshipExceptions.relationshipNotDefined(name);
    }
  }

  /**
   * Takes no peer id, so it repeats the name and role checks inline rather than calling
   * validateParameters.
   */
  public void unrelateAll(String name, String peerRole) throws DfException
  {
    if (name == null)
    {
      throw new NullPointerException("name");
    }

    if (StringUtil.isEmptyOrNull(name))
    {
      throw new IllegalArgumentException("name is empty");
    }

    if (peerRole == null)
    {
      throw new NullPointerException("peerRole");
    }

    if (StringUtil.isEmptyOrNull(peerRole))
    {
      throw new IllegalArgumentException("peerRole is empty");
    }

    if (isIntrinsicRelationship(name))
    {
      m_intrinsics.unrelateAll(name, peerRole);
    }
    else if (isRelDefRelationship(name))
    {
      m_relDefs.unrelateAll(name, peerRole);
    }
    else if (isRelationTypeRelationship(name))
    {
      m_relationTypes.unrelateAll(name, peerRole);
    }
    else if (isForeignKeyRelationship(name))
    {
      m_foreignKeys.unrelateAll(name, peerRole);
    }
    else
    {
      throw DfRelationshipExceptions.relationshipNotDefined(name);
    }
  }

  /**
   * Returns the backend's link data as a map; getLinkDataWithType below returns it as a typed
   * object instead.
   */
  public Map<String, Object> getLinkData(String name, IDfId peerId, String peerRole) throws DfException
  {
    validateParameters(name, peerId, peerRole);

    if (isIntrinsicRelationship(name))
    {
      return m_intrinsics.getLinkData(name, peerId, peerRole);
    }
    if (isRelDefRelationship(name))
    {
      return m_relDefs.getLinkData(name, peerId, peerRole);
    }
    if (isRelationTypeRelationship(name))
    {
      return m_relationTypes.getLinkData(name, peerId, peerRole);
    }
    if (isForeignKeyRelationship(name))
    {
      return m_foreignKeys.getLinkData(name, peerId, peerRole);
    }

    throw DfRelationshipExceptions.relationshipNotDefined(name);
  }

  public IDfTypedObject getLinkDataWithType(String name, IDfId peerId, String peerRole) throws DfException
  {
    validateParameters(name, peerId, peerRole);

    if (isIntrinsicRelationship(name))
    {
      return m_intrinsics.getLinkDataWithType(name, peerId, peerRole);
    }

    if (isRelDefRelationship(name))
    {
      return m_relDefs.getLinkDataWithType(name, peerId, peerRole);
    }

    if (isRelationTypeRelationship(name))
    {
      return m_relationTypes.getLinkDataWithType(name, peerId, peerRole);
    }

    if (isForeignKeyRelationship(name))
    {
      return m_foreignKeys.getLinkDataWithType(name, peerId, peerRole);
    }

    throw DfRelationshipExceptions.relationshipNotDefined(name);
  }

  /**
   * Validated like unrelateAll, since no peer id is involved. The owning backend picks which
   * related object is returned.
   */
  public IDfObjectIdentity getRelated(String name, String peerRole) throws DfException
  {
    if (name == null)
    {
      throw new NullPointerException("name");
    }

    if (StringUtil.isEmptyOrNull(name))
    {
      throw new IllegalArgumentException("name is empty");
    }

    if (peerRole == null)
    {
      throw new NullPointerException("peerRole");
    }

    if (StringUtil.isEmptyOrNull(peerRole))
    {
      throw new IllegalArgumentException("peerRole is empty");
    }

    if (isIntrinsicRelationship(name))
    {
      return m_intrinsics.getRelated(name, peerRole);
    }

    if (isRelDefRelationship(name))
    {
      return m_relDefs.getRelated(name, peerRole);
    }

    if (isRelationTypeRelationship(name))
    {
      return m_relationTypes.getRelated(name, peerRole);
    }

    if (isForeignKeyRelationship(name))
    {
      return m_foreignKeys.getRelated(name, peerRole);
    }

    throw DfRelationshipExceptions.relationshipNotDefined(name);
  }

  /**
   * The iterator comes directly from the owning backend.
   */
  public IDfResourceIterator<IDfObjectIdentity> getAllRelated(String name, String peerRole) throws DfException
  {
    if (name == null)
    {
      throw new NullPointerException("name");
    }

    if (StringUtil.isEmptyOrNull(name))
    {
      throw new IllegalArgumentException("name is empty");
    }

    if (peerRole == null)
    {
      throw new NullPointerException("peerRole");
    }

    if (StringUtil.isEmptyOrNull(peerRole))
    {
      throw new IllegalArgumentException("peerRole is empty");
    }

    if (isIntrinsicRelationship(name))
    {
      return m_intrinsics.getAllRelated(name, peerRole);
    }

    if (isRelDefRelationship(name))
    {
      return m_relDefs.getAllRelated(name, peerRole);
    }

    if (isRelationTypeRelationship(name))
    {
      return m_relationTypes.getAllRelated(name, peerRole);
    }

    if (isForeignKeyRelationship(name))
    {
      return m_foreignKeys.getAllRelated(name, peerRole);
    }

    throw DfRelationshipExceptions.relationshipNotDefined(name);
  }

  /**
   * Answers false or true from the owning backend only. A name unknown to every schema throws
   * instead of returning false.
   */
  public boolean isRelated(String name, IDfId peerId, String peerRole) throws DfException
  {
    validateParameters(name, peerId, peerRole);

    if (isIntrinsicRelationship(name))
    {
      return m_intrinsics.isRelated(name, peerId, peerRole);
    }

    if (isRelDefRelationship(name))
    {
      return m_relDefs.isRelated(name, peerId, peerRole);
    }

    if (isRelationTypeRelationship(name))
    {
      return m_relationTypes.isRelated(name, peerId, peerRole);
    }

    if (isForeignKeyRelationship(name))
    {
      return m_foreignKeys.isRelated(name, peerId, peerRole);
    }

    throw DfRelationshipExceptions.relationshipNotDefined(name);
  }

  /**
   * Flushes the backends in this order: intrinsics, relation types, definitions, foreign keys.
   * This differs from the dispatch order. An exception from one backend stops the calls to the
   * backends after it.
   */
  public void applyUpdates() throws DfException
  {
    m_intrinsics.applyUpdates();
    m_relationTypes.applyUpdates();
    m_relDefs.applyUpdates();
    m_foreignKeys.applyUpdates();
  }

  /**
   * Each backend must also implement IRelatableInternal, or the cast throws ClassCastException.
   * Backends are called in the same order as applyUpdates.
   */
  public void applyUpdatesIdempotent() throws DfException
  {
    ((IRelatableInternal) m_intrinsics).applyUpdatesIdempotent();
    ((IRelatableInternal) m_relationTypes).applyUpdatesIdempotent();
    ((IRelatableInternal) m_relDefs).applyUpdatesIdempotent();
    ((IRelatableInternal) m_foreignKeys).applyUpdatesIdempotent();
  }

  /**
   * Discards pending changes in every backend, in the same order and with the same cast
   * requirement as above.
   */
  public void clearUpdates() throws DfException
  {
    ((IRelatableInternal) m_intrinsics).clearUpdates();
    ((IRelatableInternal) m_relationTypes).clearUpdates();
    ((IRelatableInternal) m_relDefs).clearUpdates();
    ((IRelatableInternal) m_foreignKeys).clearUpdates();
  }

  /**
   * Joins the two parts with a fixed separator, so ("folder", "parent") becomes
   * "folder___:___parent". The assertions mean callers must not pass null.
   */
  private String makeRoleKey(String relationship, String role)
  {
    assert relationship != null;

    assert role != null;

    return relationship + "___:___" + role;
  }

  private boolean isRelDefRelationship(String name) throws DfException
  {
    assert name != null;

    // Asks the schema for its full relationship map and checks it for the name. For the null
    // schema used on older servers or after a failed version check, this is whatever NullSchema
    // returns.
    return m_relDefSchema.getAllRelationships().containsKey(name);
  }

  private boolean isIntrinsicRelationship(String name) throws DfException
  {
    assert name != null;

    return m_intrinsicSchema.getAllRelationships().containsKey(name);
  }

  private boolean isRelationTypeRelationship(String name) throws DfException
  {
    assert name != null;

    // Unlike the other three lookups, this one first maps the caller's name through
    // RelationTypeRelatable.getRelationName. The relation-type schema is keyed by that derived
    // name, not by the name as given.
    return m_relationTypeSchema.getAllRelationships().containsKey(RelationTypeRelatable.getRelationName(name));
  }

  private boolean isForeignKeyRelationship(String name) throws DfException
  {
    assert name != null;

    return m_foreignkeySchema.getAllRelationships().containsKey(name);
  }

  /**
   * Shared check for the operations that take a peer id. Name and role are checked before the id,
   * so when several arguments are bad, the first failure reported follows this order.
   */
  private void validateParameters(String name, IDfId peerId, String peerRole)
  {
    if (name == null)
    {
      throw new NullPointerException("name");
    }

    if (StringUtil.isEmptyOrNull(name))
    {
      throw new IllegalArgumentException("name is empty");
    }

    if (peerRole == null)
    {
      throw new NullPointerException("peerRole");
    }

    if (StringUtil.isEmptyOrNull(peerRole))
    {
      throw new IllegalArgumentException("peerRole is empty");
    }

    if (peerId == null)
    {
      throw new NullPointerException("peerId");
    }

    // A peer id that is also an IDfObjectIdentity is exempt from the null-id test. Any other id
    // whose isNull() is true is rejected.
    if ((!(peerId instanceof IDfObjectIdentity)) && (peerId.isNull()))
    {
      throw new IllegalArgumentException("peerId is null id");
    }
  }
}
