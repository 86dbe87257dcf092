package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IFolder;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ValueLengthException;
import com.seldevia.fc.client.impl.util.VersionLabel;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.StringTokenizer;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Persistent system object whose version-label and folder-link operations each run between tracing
 * hooks. Each public entry point hands its work to a do* method together with extra arguments; the
 * do* methods carry the replica redirect policy.
 */
@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject implements ISysObject,
		IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention {
	/**
	 * When true, the null checks on label lists are skipped and a null list fails later in
	 * StringTokenizer with a NullPointerException.
	 */
	private static final boolean $assertionsOff;
	/**
	 * Each static part below identifies one method's join point and is passed to Factory.makeJP
	 * only by that method.
	 */
	private static StaticPart ajc$tjp_73;
	private static StaticPart ajc$tjp_74;
	private static StaticPart ajc$tjp_75;
	private static StaticPart ajc$tjp_76;
	private static StaticPart ajc$tjp_77;
	private static StaticPart ajc$tjp_78;
	private static StaticPart ajc$tjp_79;
	private static StaticPart ajc$tjp_80;
	private static StaticPart ajc$tjp_81;
	private static StaticPart ajc$tjp_82;
	private static StaticPart ajc$tjp_83;

	/**
	 * Performs the work to mark this object with the given labels.
	 * 
	 * @param labels
	 *            comma separated list of labels to mark
	 * @param extras
	 *            the extra arguments for the method
	 */
	@ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doMark(String labels, Object[] extras) throws DfException
	{
		// The join point is built lazily, only when tracing is enabled, and at most once per call,
		// so the before, after-returning and after-throwing hooks all receive the same instance.
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_73, this, this, labels, extras);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			addLabels(labels, true);
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_73, this, this, labels, extras);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_73, this, this, labels, extras);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// The Throwable is rethrown unchanged after tracing has seen it, so callers get the
			// original DfException or runtime error.
			throw e;
		}
	}

	private void addLabels(String labelList, boolean marking) throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_74, this, this, labelList, Conversions.booleanObject(marking));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(!$assertionsOff && labelList == null)
				throw new AssertionError();
			// Commas split the list and empty tokens are never produced, so "a,,b" yields "a" and
			// "b"; spaces around a token are kept here.
			StringTokenizer st = new StringTokenizer(labelList, ",");
			while(st.hasMoreTokens())
				addLabel(st.nextToken(), marking);
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_74, this, this, labelList, Conversions.booleanObject(marking));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_74, this, this, labelList, Conversions.booleanObject(marking));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	private void addLabel(String newVersionLabel, boolean marking) throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_75, this, this, newVersionLabel, Conversions.booleanObject(marking));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(!StringUtil.isEmptyOrNull(newVersionLabel))
			{
				// Trimming makes " beta" and "beta" the same label when adding.
				VersionLabel newLabel = new VersionLabel(newVersionLabel.trim());
				// Of the implicit labels, only a major implicit one may be added; any other
				// implicit label fails here before anything is recorded.
				if(newLabel.isImplicit() && !newLabel.isMajorImplicit())
					throw DfSysObjectException.newInternalLabelException(this, newLabel.toString());
				// The pending-label attribute is created once per object and sized from
				// r_version_label, so an over-long label raises ValueLengthException when
				// appended.
				if(!getExtendedData().hasAttr("_ADD_LABEL_"))
					getExtendedData().addAttr("_ADD_LABEL_", true, 2, getAttr("r_version_label").getLength());
				appendLabelToExtendedData(newLabel.toString());
				// One _E_MARK_ entry is appended per token even when the label was already
				// pending, so marking "a,a" stores one label but two flags.
				if(marking)
					getExtendedData().appendBoolean("_E_MARK_", true);
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_75, this, this, newVersionLabel, Conversions.booleanObject(marking));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_75, this, this, newVersionLabel, Conversions.booleanObject(marking));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	private void appendLabelToExtendedData(String newVersionLabel) throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_76, this, this, newVersionLabel);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			try
			{
				int pos;
				// A label that is already pending is not appended again.
				pos = getExtendedData().findString("_ADD_LABEL_", newVersionLabel);
				if(pos < 0)
					getExtendedData().appendString("_ADD_LABEL_", newVersionLabel);
			}
			catch (ValueLengthException vle)
			{
				// With truncation enabled, a warning is queued on the session and the label is cut
				// to the length the attribute allows. The shorter value then goes through the same
				// duplicate check, so it is not stored twice.
				if(DfPreferences.getInstance().shouldTruncateLongValues())
				{
					getObjectSession().addMessage(2, "DM_OBJECT_W_SET_ATTR_STRING_TOO_LONG", new Object[] {
						"r_version_label"
					});
					Attribute attribute = (Attribute)getAttr("r_version_label");
					int truncateLength = attribute.getAllowedLength(newVersionLabel);
					appendLabelToExtendedData(newVersionLabel.substring(0, truncateLength));
				} else
				{
					// Without truncation the length failure reaches the caller and nothing is
					// appended.
					throw vle;
				}
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_76, this, this, newVersionLabel);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_76, this, this, newVersionLabel);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Removes the given version labels from this object.
	 * 
	 * @param labels
	 *            comma separated list of labels to remove
	 */
	@Override
	public void unmark(String labels) throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_77, this, this, labels);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Public unmarking always passes no extra arguments.
			doUnmark(labels, NO_ARGS);
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_77, this, this, labels);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_77, this, this, labels);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Performs the work to unmark this object by dropping the given labels.
	 * 
	 * @param labels
	 *            comma separated list of labels to unmark
	 * @param extras
	 *            the extra arguments for the method
	 */
	@ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doUnmark(String labels, Object[] extras) throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_78, this, this, labels, extras);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// true makes dropLabel record an unmark event for labels already stored on the object.
			dropLabels(labels, true);
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_78, this, this, labels, extras);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_78, this, this, labels, extras);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	private void dropLabels(String labelList, boolean unmarking) throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_79, this, this, labelList, Conversions.booleanObject(unmarking));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(!$assertionsOff && labelList == null)
				throw new AssertionError();
			// Tokens are passed on as they stand, so dropLabel compares " beta" including its
			// leading space.
			StringTokenizer st = new StringTokenizer(labelList, ",");
			while(st.hasMoreTokens())
				dropLabel(st.nextToken(), unmarking);
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_79, this, this, labelList, Conversions.booleanObject(unmarking));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_79, this, this, labelList, Conversions.booleanObject(unmarking));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	private void dropLabel(String label, boolean unmarking) throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_80, this, this, label, Conversions.booleanObject(unmarking));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			int dropIndex;
			if(!StringUtil.isEmptyOrNull(label))
			{
				// CURRENT is refused before the pending list is checked, so even a pending CURRENT
				// cannot be dropped.
				if(label.equals("CURRENT"))
					throw DfSysObjectException.newCantDropLabelException(this, label);
				// A label added earlier but only pending is taken out of the pending list.
				// r_version_label is left alone and no unmark event is recorded.
				if(getExtendedData().hasAttr("_ADD_LABEL_") && (dropIndex = getExtendedData().findString("_ADD_LABEL_", label)) >= 0)
				{
					getExtendedData().remove("_ADD_LABEL_", dropIndex);
				} else
				{
					// A negative index means the label is on neither the pending list nor the
					// object.
					dropIndex = findString("r_version_label", label);
					// index 0 holds the implicit version label, which cannot be dropped
					if(0 >= dropIndex)
					{
						if(0 == dropIndex)
							throw DfSysObjectException.newCantDropLabelException(this, label);
						else
							throw DfSysObjectException.newNoSuchLabelException(this, label);
					}
					// Removing shifts the later repeating values down by one, so indexes found
					// before this call are stale.
					remove("r_version_label", dropIndex);
					// The flag and the label are appended as a pair, one pair for each label
					// removed from the object.
					if(unmarking)
					{
						getExtendedData().appendBoolean("_E_UNMARK_", true);
						getExtendedData().appendString("_E_UNMARK_LABEL", label);
					}
				}
			}
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_80, this, this, label, Conversions.booleanObject(unmarking));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_80, this, this, label, Conversions.booleanObject(unmarking));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Returns the version labels for this object.
	 * 
	 * @return the version labels read from r_version_label
	 * @exception com.seldevia.fc.common.DfException
	 */
	@Override
	@ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
	public IDfVersionLabels getVersionLabels() throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_81, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			Vector labelsVect = new Vector();
			// Only stored values are read. Labels still pending from a mark are not returned, and
			// value 0 is the implicit label.
			int valueCount = getValueCount("r_version_label");
			for(int i = 0; i < valueCount; i++)
				labelsVect.addElement(getRepeatingString("r_version_label", i));

			DfVersionLabels versionLabels = new DfVersionLabels(getObjectId(), labelsVect);

			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_81, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(versionLabels, point);
			}
			return versionLabels;
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_81, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Links this object into a folder.
	 * 
	 * @param folder
	 *            the path name of the folder or the object ID of the folder
	 * @exception com.seldevia.fc.common.DfException
	 */
	@Override
	public void link(String folder) throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_82, this, this, folder);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Public linking always passes no extra arguments.
			doLink(folder, NO_ARGS);
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_82, this, this, folder);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_82, this, this, folder);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Performs the work to link this object into a folder.
	 * 
	 * @param folderParam
	 *            the path name of the folder or the object ID of the folder
	 * @param extras
	 *            the extra arguments for the method
	 */
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doLink(String folderParam, Object[] extras)
			throws DfException
	{
		// the join point reports the argument as passed in, before alias resolution
		String tracedFolderSpec = folderParam;
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_83, this, this, tracedFolderSpec, extras);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Validation runs after the before hook, so a null or empty specification is traced as
			// a call that threw.
			if (folderParam == null)
				throw new NullPointerException("folderSpec");
			if (folderParam.length() == 0)
				throw new IllegalArgumentException("folderSpec is empty");
			// a leading '%' marks an alias that must be resolved first
			if (folderParam.charAt(0) == '%')
				folderParam = resolveAlias(folderParam);
			// After alias resolution the specification may be a folder path or an object ID. The
			// lookup goes through the original session.
			IDfFolder folder = getOriginalSession()
					.getFolderBySpecification(folderParam);
			// An object cannot be linked into itself.
			if (folder.getObjectId().equals(getObjectId()))
				throw DfSysObjectException.newCircularLinkException(this);
			// Linking twice into the same folder fails with DfAlreadyLinkedException naming the
			// specification after alias resolution.
			if (isLinkedToFolder(folder.getObjectId()))
				throw new DfAlreadyLinkedException(this, folderParam);
			((IFolder) folder).onLink(this);
			// A folder in another docbase takes the distributed update path; a folder in the same
			// docbase is updated directly.
			if (isInSameDocbase((IPersistentObject) folder))
				updateAttributesForLink(folder);
			else
				updateAttributesForDistributedLink(folder);
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_83, this, this, tracedFolderSpec, extras);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_83, this, this, tracedFolderSpec, extras);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

}
