/*
 * Stages annotation relations between one note object and parent objects, writing nothing to the
 * repository until save runs. addNote and removeNote both check relate permission on the parent,
 * then look up any existing relation through findNote, which tries relations created by this
 * instance before querying the note's session. Additions go to a pending list and the relation
 * cache, removals to a second list; save persists additions first, then destroys removals. Every
 * method and the constructor use one tracing pattern: build a join point, call before and
 * after-returning advice when the tracing flag is on, and on a throwable call after-throwing
 * advice and rethrow.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfRelation;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AnnotationManager
{
  /**
   * The note every relation here names as its child; its session creates, queries and audits, and
   * its chronicle id becomes each relation's child id.
   */
  private IDfSysObject m_noteObject;
  /**
   * Relations created by addNote, keyed by parent object id, so findNote can see relations that
   * are not yet saved; relations found by query are never stored here.
   */
  private HashMap<IDfId, IDfRelation> m_relationMap;
  /**
   * Relations that save will destroy; stays null until the first successful removeNote.
   */
  private List<IDfRelation> m_deleteList;
  /**
   * Relations that save will persist; stays null until the first successful addNote.
   */
  private List<IDfRelation> m_addList;

  // Static join point descriptors used by the tracing aspect
  private static JoinPoint.StaticPart addNoteJp;
  private static JoinPoint.StaticPart removeNoteJp;
  private static JoinPoint.StaticPart findNoteJp;
  private static JoinPoint.StaticPart saveJp;
  private static JoinPoint.StaticPart checkAndLogRelatePermitFailureJp;
  private static JoinPoint.StaticPart constructorJp;

  public AnnotationManager(IDfSysObject obj)
  {
    // The join point carries this instance and the constructor argument for the advice to report;
    // each advice call runs only when BaseTracingAspect's flag check returns true.
    JoinPoint joinPoint = Factory.makeJP(constructorJp, this, this, obj);

    try {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      this.m_noteObject = obj;
      this.m_relationMap = new HashMap();
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
    } catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      // The throwable is rethrown unchanged after the after-throwing advice, so tracing never
      // hides a failure from the caller.
      throw t;
    }
  }

  public void addNote(IDfSysObject parentObject, boolean keepPermanent)
    throws DfException
  {
    JoinPoint joinPoint = Factory.makeJP(addNoteJp, this, this, parentObject, Conversions.booleanObject(keepPermanent));

    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      IDfId parentObjectId = parentObject.getObjectId();
      IDfId noteId = this.m_noteObject.getObjectId();
      // Permission is checked before any other rule, so a caller without relate access gets the
      // audited permission error even when the chronicle or duplicate check would also fail.
      checkAndLogRelatePermitFailure(parentObject, "dm_addnote");
      // A parent sharing the note's chronicle id is rejected, so a note cannot annotate an object
      // in its own chronicle.
      if (parentObject.getChronicleId().equals(this.m_noteObject.getChronicleId()))
        throw new DfException("DM_DFCNOTE_E_CANT_ADDNOTE", new Object[] { parentObjectId, noteId });

      // findNote also returns relations still unsaved or already queued for deletion, so a second
      // addNote for the same parent within this instance fails here.
      IDfRelation relate = findNote(parentObjectId);

      if (relate != null) {
        throw new DfException("DM_DFCNOTE_E_ALREADY_ANNOTATED", new Object[] { parentObjectId, noteId });
      }
      // The relation is created through the note's session but remains unsaved until save runs.
      IRelation rel = (IRelation)this.m_noteObject.getSession().newObject(DfDocbaseConstants.DM_RELATION);

      rel.setPermanentLink(keepPermanent);
      rel.setOrderNumber(0);
      rel.setRelationName("DM_ANNOTATE");
      rel.setParentId(parentObjectId);
      // The child is the note's chronicle id rather than its object id, which is the value
      // findNote's query matches on child_id.
      rel.setChildId(this.m_noteObject.getChronicleId());
      rel.setDescription(" ");
      // The child label is the note's first version label, index 0.
      rel.setChildLabel(this.m_noteObject.getVersionLabel(0));
      rel.setServerDefined(true);
      if (this.m_addList == null)
        this.m_addList = new ArrayList();
      this.m_addList.add(rel);
      // Caching by parent id lets a later findNote for this parent return the unsaved relation
      // without a query.
      this.m_relationMap.put(parentObjectId, rel);
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
    } catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      throw t;
    }
  }

  public void removeNote(IDfSysObject parentObject)
    throws DfException
  {
    JoinPoint joinPoint = Factory.makeJP(removeNoteJp, this, this, parentObject);

    try {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      IDfId parentObjectId = parentObject.getObjectId();
      IDfId noteId = this.m_noteObject.getObjectId();

      // Same relate-permission check as addNote, audited under the dm_removenote operation name.
      checkAndLogRelatePermitFailure(parentObject, "dm_removenote");
      IDfRelation relate = findNote(parentObjectId);

      // Removal needs an existing relation not already queued; for a cached relation, a second
      // removeNote for the same parent fails because the list already holds that object.
      if ((relate == null) || ((this.m_deleteList != null) && (this.m_deleteList.contains(relate)))) {
        throw new DfException("DM_DFCNOTE_E_NO_ANNOTATION", new Object[] { noteId, parentObjectId });
      }
      if (this.m_deleteList == null)
        this.m_deleteList = new ArrayList();
      // A relation added earlier in this same instance also stays in the add list, so save first
      // saves it and then destroys it.
      this.m_deleteList.add(relate);
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
    } catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      throw t;
    }
  }

  /**
   * Finds the relation linking the note to the given parent: first from relations this instance
   * created, else by asking the note's session for one dm_relation matching both ids, else null.
   */
  private IDfRelation findNote(IDfId parentId) throws DfException
  {
    JoinPoint joinPoint = Factory.makeJP(findNoteJp, this, this, parentId);

    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      // A null id is rejected with an invalid-id exception instead of building a query.
      if (parentId == null) {
        throw DfException.newCantFetchInvalidId("0000000000000000");
      }

      IDfRelation noteRel = null;

      // A cache hit returns at once and skips the repository query.
      if ((this.m_relationMap != null) && ((noteRel = this.m_relationMap.get(parentId)) != null))
      {
        IDfRelation cachedRel = noteRel;

        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(cachedRel, joinPoint); return cachedRel;
      }

      // For parent id P and note chronicle id C the qualification reads: dm_relation where
      // parent_id='P' and child_id='C'.
      String parent_id = parentId.getId();
      String note_id = this.m_noteObject.getChronicleId().getId();
      StringBuilder qual_qry = new StringBuilder();
      qual_qry.append("dm_relation where parent_id=");
      qual_qry.append("'").append(parent_id).append("'");
      qual_qry.append(" and child_id=");
      qual_qry.append("'").append(note_id).append("'");

      // A relation found here is returned without being cached, so each later lookup for this
      // parent queries again.
      noteRel = (IDfRelation)this.m_noteObject.getSession().getObjectByQualification(qual_qry.toString());

      if (noteRel != null) {
        IDfRelation foundRel = noteRel;

        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(foundRel, joinPoint); return foundRel;
      }

      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      return null;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      throw t;
    }
  }

  /**
   * Persists pending work: every added relation is saved, then every queued removal is destroyed;
   * a failure stops the loop and leaves later entries unprocessed.
   */
  public void save()
    throws DfException
  {
    JoinPoint joinPoint = Factory.makeJP(saveJp, this, this);

    try {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      if (this.m_addList != null)
        for (IDfRelation rel : this.m_addList) {
          rel.save();
        }
      if (this.m_deleteList != null)
        for (IDfRelation rel : this.m_deleteList) {
          rel.destroy();
        }
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
    } catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      throw t;
    }
  }

  /**
   * Throws when the caller's permit on the parent is below 4, writing an audit entry before
   * throwing.
   */
  private void checkAndLogRelatePermitFailure(IDfSysObject parentObject, String operation) throws DfException {
    JoinPoint joinPoint = Factory.makeJP(checkAndLogRelatePermitFailureJp, this, this, parentObject, operation);

    try {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      IDfId parentObjectId = parentObject.getObjectId();

      if (parentObject.getPermit() < 4)
      {
        // The exception is built before the audit call so its message text becomes the audit
        // message.
        DfException dfe = new DfException("DM_SYSOBJECT_E_NO_RELATE_ACCESS", new Object[] { parentObject.getObjectName() });

        // The note's session is cast to ISession to reach its docbase API for auditing.
        ISession sh = (ISession)this.m_noteObject.getSession();

        sh.getDocbaseApi().auditSecurityFailure(parentObjectId, operation, dfe.getMessage());

        // Thrown only after the audit call returns; if auditing itself throws, that exception
        // propagates instead.
        throw dfe;
      }
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
    } catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      throw t;
    }
  }

  /**
   * Builds the static join point descriptors passed to Factory.makeJP, one per traced method plus
   * the constructor, each recording name, declaring class, parameter types and names, declared
   * exception and return type.
   */
  private static void initJoinPoints()
  {
    Factory factory = new Factory("AnnotationManager.java", AnnotationManager.class);
    addNoteJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addNote", "com.seldevia.fc.client.impl.AnnotationManager", "com.seldevia.fc.client.IDfSysObject:boolean", "parentObject:keepPermanent", "com.seldevia.fc.common.DfException", "void"), 25);

    removeNoteJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeNote", "com.seldevia.fc.client.impl.AnnotationManager", "com.seldevia.fc.client.IDfSysObject", "parentObject", "com.seldevia.fc.common.DfException", "void"), 64);

    findNoteJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "findNote", "com.seldevia.fc.client.impl.AnnotationManager", "com.seldevia.fc.common.IDfId", "parentId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfRelation"), 84);

    saveJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.seldevia.fc.client.impl.AnnotationManager", "", "", "com.seldevia.fc.common.DfException", "void"), 110);

    checkAndLogRelatePermitFailureJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkAndLogRelatePermitFailure", "com.seldevia.fc.client.impl.AnnotationManager", "com.seldevia.fc.client.IDfSysObject:java.lang.String", "parentObject:operation", "com.seldevia.fc.common.DfException", "void"), 129);

    constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.AnnotationManager", "com.seldevia.fc.client.IDfSysObject", "obj", ""), 19);
  }

  /**
   * Runs at class load, so every descriptor is set before any constructor or method builds a join
   * point from it.
   */
  static
  {
    initJoinPoints();
  }
}
