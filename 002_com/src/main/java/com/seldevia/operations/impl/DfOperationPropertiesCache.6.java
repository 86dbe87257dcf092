package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds operation properties as one default value per property plus Hashtable overrides keyed by
 * operation node or object. A key with no entry reads the default.
 */
public class DfOperationPropertiesCache extends DfObject
{
	  /**
	   * Per-node directory flags. An entry exists only where the flag differs from the default it
	   * was compared with when set.
	   */
	  private Hashtable m_fIsFileDirectoryTable;
	  private boolean m_fIsInlineEntityDef;
	  private Hashtable m_fIsInlineEntityTable;
	  /**
	   * The Def fields hold the defaults, and the matching Table fields hold the per-key
	   * overrides. A Table field stays null until its first override is written.
	   */
	  private IDfId m_oRootObjIdDef;
	  private Hashtable m_oRootObjIdTable;
	  private IDfId m_oPrimaryFolderIdDef;
	  private Hashtable m_oPrimaryFolderIdTable;

	  /**
	   * One static join point part per traced method, passed when building the join point for that
	   * method's trace calls.
	   */
	  private static JoinPoint.StaticPart ajc$tjp_55;
	  private static JoinPoint.StaticPart ajc$tjp_56;
	  private static JoinPoint.StaticPart ajc$tjp_57;
	  private static JoinPoint.StaticPart ajc$tjp_58;
	  private static JoinPoint.StaticPart ajc$tjp_59;
	  private static JoinPoint.StaticPart ajc$tjp_60;
	  private static JoinPoint.StaticPart ajc$tjp_61;
	  private static JoinPoint.StaticPart ajc$tjp_62;
	  private static JoinPoint.StaticPart ajc$tjp_63;
	  private static JoinPoint.StaticPart ajc$tjp_64;
	  private static JoinPoint.StaticPart ajc$tjp_65;

	// Stores a per-node value only when it differs from the default; a null node sets the default.
	public void setIsFileDirectory(IDfOperationNode oNode, boolean fIsDirectory)
	{
		// The join point is built only when tracing is on, at most once per call. The before,
		// after-returning and after-throwing calls then share the same one.
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_55, this, this, oNode, Conversions.booleanObject(fIsDirectory));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Hashtable rejects null keys, so a null node must go to the default rather than into
			// the table.
			if (oNode == null)
			{
				setIsFileDirectory(fIsDirectory);
			}
			else
			{
				if (m_fIsFileDirectoryTable == null)
				{
					// The table is created on the first per-node write with room for 101 entries;
					// until then every node reads the default.
					m_fIsFileDirectoryTable = new Hashtable(101);
				}
				// The comparison is against the default at the time of the call, so an entry only
				// records a difference from that default. For example, with a default of false,
				// setting node A to true stores A=true. Setting A to false afterwards removes the
				// entry, and A then reads the default. Changing the default later also changes
				// what every node without an entry reads.
				if (fIsDirectory != getIsFileDirectory())
				{
					m_fIsFileDirectoryTable.put(oNode, Boolean.valueOf(fIsDirectory));
				}
				else
				{
					// Removing the entry lets lookups fall back to the default and keeps the table
					// holding only the nodes that differ.
					m_fIsFileDirectoryTable.remove(oNode);
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_55, this, this, oNode, Conversions.booleanObject(fIsDirectory));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_55, this, this, oNode, Conversions.booleanObject(fIsDirectory));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			// The throwable is rethrown unchanged after tracing, so callers see the original
			// failure.
			throw ajc$ex;
		}
	}

	  /**
	   * Returns only the default, with no per-node lookup.
	   */
	  protected boolean getIsInlineEntity()
	  {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_56, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean state = m_fIsInlineEntityDef;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.booleanObject(state);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_56, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return state;
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_56, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	  }

	public boolean getIsInlineEntity(IDfOperationNode oNode)
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_57, this, this, oNode);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean state;
			// A null node, a table never created, and a node without an entry all resolve to the
			// default.
			if( oNode == null ) {
				state = getIsInlineEntity();
			} else if (m_fIsInlineEntityTable == null ) {
				state = getIsInlineEntity();
			} else {
				Boolean fResult = (Boolean)m_fIsInlineEntityTable.get(oNode);
				// A null from get means no override for this node, so the default applies.
				if( fResult == null ) {
					state = getIsInlineEntity();
				}
				else {
					state = fResult.booleanValue();
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.booleanObject(state);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_57, this, this, oNode);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return state;
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_57, this, this, oNode);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	  /**
	   * Changing the default also changes the value read by every node that has no entry of its
	   * own.
	   */
	  protected void setIsInlineEntity(boolean fIsInlineEntity)
	  {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_58, (Object)this, (Object)this, (Object)Conversions.booleanObject(fIsInlineEntity));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_fIsInlineEntityDef = fIsInlineEntity;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_58, (Object)this, (Object)this, (Object)Conversions.booleanObject(fIsInlineEntity));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_58, (Object)this, (Object)this, (Object)Conversions.booleanObject(fIsInlineEntity));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	  }

	/**
	 * Entries follow the same rules as the directory flags: kept only while they differ from the
	 * current default, and removed when set back to it.
	 */
	public void setIsInlineEntity(IDfOperationNode oNode, boolean fIsInlineEntity)
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_59, this, this, oNode, Conversions.booleanObject(fIsInlineEntity));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if( oNode == null ) {
				setIsInlineEntity( fIsInlineEntity );
			}
			else {
				if ( m_fIsInlineEntityTable == null ) {
					m_fIsInlineEntityTable = new Hashtable(101);
				}
				// The comparison uses the default as it is now. A node set before a later change
				// of default may end up with an entry equal to the new default.
				if( fIsInlineEntity != getIsInlineEntity() ) {
					m_fIsInlineEntityTable.put( oNode, Boolean.valueOf( fIsInlineEntity ) );
				}
				else {
					m_fIsInlineEntityTable.remove( oNode );
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_59, this, this, oNode, Conversions.booleanObject(fIsInlineEntity));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_59, this, this, oNode, Conversions.booleanObject(fIsInlineEntity));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	/**
	 * Returns the default root id, which is null until a root id is first set.
	 */
	protected IDfId getRootObjectId()
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_60, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfId pojo = m_oRootObjIdDef;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_60, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(pojo, point);
			}
			return pojo;
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_60, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	/**
	 * Falls back to the default when the object is null, the table is absent, or the object has no
	 * entry; the result is null if no default was set.
	 */
	protected IDfId getRootObjectId(DfOperationObject oObject)
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_61, this, this, oObject);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfId oResult;
			if( oObject == null ) {
				oResult = getRootObjectId();
			} else if (m_oRootObjIdTable == null ) {
				oResult = getRootObjectId();
			}
			else {
				oResult = (IDfId)m_oRootObjIdTable.get(oObject);
				if( oResult == null ) {
					oResult = getRootObjectId();
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_61, this, this, oObject);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(oResult, point);
			}
			return oResult;
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_61, this, this, oObject);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	/**
	 * Replaces the default root id, which affects every object without its own entry.
	 */
	protected void setRootObjectId( IDfId oRootObjId )
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_62, this, this, oRootObjId);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_oRootObjIdDef = oRootObjId;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_62, this, this, oRootObjId);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_62, this, this, oRootObjId);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	// The first id set becomes the default; later ids are kept per object only when they differ from it.
	protected void setRootObjectId(DfOperationObject oObject, IDfId oRootObjId)
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_63, this, this, oObject, oRootObjId);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if( oObject == null ) {
				setRootObjectId(oRootObjId);
			}
			else if( getRootObjectId() == null ) {
				setRootObjectId(oRootObjId);
			}
			else {
				// The table is first created here, on the first root id set for an object once a
				// default already exists.
				if (m_oRootObjIdTable == null ) {
					m_oRootObjIdTable = new Hashtable(101);
				}
				// oRootObjId must be non-null on this path because equals is called on it; only
				// the null-object and no-default branches accept a null id.
				if( !oRootObjId.equals(getRootObjectId()) ) {
					m_oRootObjIdTable.put( oObject, oRootObjId );
				}
				else {
					m_oRootObjIdTable.remove( oObject );
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_63, this, this, oObject, oRootObjId);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_63, this, this, oObject, oRootObjId);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	/**
	 * Returns only the default primary folder id, which may be null.
	 */
	protected IDfId getPrimaryFolderId()
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_64, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfId id = m_oPrimaryFolderIdDef;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_64, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, point);
			}
			return id;
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_64, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	/**
	 * Same fallback order as the root id lookup: a null object, an absent table or a missing entry
	 * yields the default.
	 */
	protected IDfId getPrimaryFolderId(DfOperationObject oObject)
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_65, this, this, oObject);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfId oResult;
			if (oObject == null) {
				oResult = getPrimaryFolderId();
			} else if (m_oPrimaryFolderIdTable == null) {
				oResult = getPrimaryFolderId();
			} else {
				// Entries are cast to IDfId, so the table must hold only IDfId values.
				oResult = (IDfId)m_oPrimaryFolderIdTable.get(oObject);
				if (oResult == null) {
					oResult = getPrimaryFolderId();
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_65, this, this, oObject);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(oResult, point);
			}
			return oResult;
		} catch (Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_65, this, this, oObject);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}
}
