/*
 * Gives the mirror operations of a sysobject. Each call first finds this object's reference again
 * through ReferenceFinder, by this object's id and session, and then delegates to it. No reference
 * is kept between calls.
 */
package com.seldevia.fc.client.distributed.impl;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.distributed.IDfMirror;
import com.seldevia.fc.common.DfException;

/**
 * The MirrorObject aspect: a sysobject that mirrors an object of another docbase through the
 * dm_reference whose mirror object it is. Attached to objects whose i_is_reference is set
 * (MirrorObjectCriteria).
 */
public class MirrorObject extends DfSysObject implements IDfMirror
{
   public MirrorObject()
   {
      super();
   }

   /**
    * Refreshes this mirror from its source through its reference. With refreshMetadata the
    * mirror and its ACL are refreshed even when the source reports no change.
    */
   @Override
   public void refreshMirror(boolean refreshMetadata) throws DfException
   {
      // The refresh itself is done by the reference.
      getReference().refreshReference(refreshMetadata);
   }

   /**
    * The source object the reference binds this mirror to.
    */
   @Override
   public IDfSysObject dereferenceMirror() throws DfException
   {
      // Passes false to dereferenceMirror, where MasterReferenceHolder passes true.
      return (IDfSysObject) getReference().dereferenceMirror(false);
   }

   private IReference getReference() throws DfException
   {
      // Looked up anew on every call.
      return ReferenceFinder.getForMirrorId(getObjectId(), getObjectSession());
   }
}
