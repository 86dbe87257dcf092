package com.seldevia.operations.impl;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

import org.aspectj.lang.JoinPoint;

/**
 * <P><B>Title:</B><br>
 * fake sysobject to wrap input object
 * </P>
 */
public class DfFakeSysObject implements IDfSysObject
{

	/**
	 * Only the id, chronicle id and name are stored, and no session is kept, so every session
	 * accessor below throws. Values are kept as given with no null check, so a null argument comes
	 * back from its getter.
	 */
	public DfFakeSysObject(IDfId _objectId, IDfId _chronicleId, String _objectName)
	{
		m_objectId = _objectId;
		m_chronicleId = _chronicleId;
		m_objectName = _objectName;
	}

	/**
	 * This getter and the two after it answer from the constructor values alone and never actually
	 * throw DfException.
	 */
	@Override
	public String getObjectName()
		throws DfException
	{
		return m_objectName;
	}

	@Override
	public IDfId getObjectId()
		throws DfException
	{
		return m_objectId;
	}

	@Override
	public IDfId getChronicleId()
		throws DfException
	{
		return m_chronicleId;
	}

	/**
	 * Every other member throws DfUnsupportedOperationException. Since getSession declares no
	 * checked exception, it must be unchecked, so callers get no compile-time warning. They should
	 * use only the name, object id and chronicle id.
	 */
	@Override
	public IDfSession getSession()
	{
		// Each unsupported member builds its message from the same bundle key, so the message
		// alone does not show which call failed; the stack trace does.
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public IDfSession getObjectSession()
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public IDfSession getOriginalSession()
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	/**
	 * The name is fixed when the object is built. Writing it through this method fails rather than
	 * being ignored.
	 */
	@Override
	public void setObjectName(String _objectName)
		throws DfException
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public String getTypeName()
		throws DfException
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public void appendBoolean(String _attrName, boolean _invalue)
		throws DfException
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public String getTitle()
		throws DfException
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public void appendDouble(String _attrName, double _invalue)
		throws DfException
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public void setTitle(String _title)
		throws DfException
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public void appendId(String _attrName, IDfId _invalue)
		throws DfException
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public String getSubject()
		throws DfException
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	@Override
	public void appendInt(String _attrName, int _invalue)
		throws DfException
	{
		String exceptionString = DfUtil.getDFCBundleString(512);
		throw new DfUnsupportedOperationException(exceptionString);
	}

	/**
	 * These three fields are set only in the constructor and never reassigned.
	 */
	private IDfId m_objectId;
	private IDfId m_chronicleId;
	private String m_objectName;
	/**
	 * These static AspectJ join point parts are set up from the static initializer below, before
	 * any instance exists.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_11;
	private static JoinPoint.StaticPart ajc$tjp_12;
	private static JoinPoint.StaticPart ajc$tjp_13;
	private static JoinPoint.StaticPart ajc$tjp_14;
	private static JoinPoint.StaticPart ajc$tjp_353;
	private static JoinPoint.StaticPart ajc$tjp_354;
	private static JoinPoint.StaticPart ajc$tjp_355;
	private static JoinPoint.StaticPart ajc$tjp_356;
	private static JoinPoint.StaticPart ajc$tjp_357;
	private static JoinPoint.StaticPart ajc$tjp_358;
	private static JoinPoint.StaticPart ajc$tjp_359;
	private static JoinPoint.StaticPart ajc$tjp_360;
	private static JoinPoint.StaticPart ajc$tjp_361;
	private static JoinPoint.StaticPart ajc$tjp_362;
	private static JoinPoint.StaticPart ajc$tjp_363;
	private static JoinPoint.StaticPart ajc$tjp_364;
	private static JoinPoint.StaticPart ajc$tjp_365;
	private static JoinPoint.StaticPart ajc$tjp_366;
	private static JoinPoint.StaticPart ajc$tjp_367;
	private static JoinPoint.StaticPart ajc$tjp_368;
	private static JoinPoint.StaticPart ajc$tjp_369;
	private static JoinPoint.StaticPart ajc$tjp_370;
	private static JoinPoint.StaticPart ajc$tjp_371;
	private static JoinPoint.StaticPart ajc$tjp_372;
	private static JoinPoint.StaticPart ajc$tjp_373;
	private static JoinPoint.StaticPart ajc$tjp_374;
	private static JoinPoint.StaticPart ajc$tjp_375;
	private static JoinPoint.StaticPart ajc$tjp_376;
	private static JoinPoint.StaticPart ajc$tjp_377;
	private static JoinPoint.StaticPart ajc$tjp_378;
	private static JoinPoint.StaticPart ajc$tjp_379;
	private static JoinPoint.StaticPart ajc$tjp_380;
	private static JoinPoint.StaticPart ajc$tjp_381;
	private static JoinPoint.StaticPart ajc$tjp_382;
	private static JoinPoint.StaticPart ajc$tjp_383;
	private static JoinPoint.StaticPart ajc$tjp_384;
	private static JoinPoint.StaticPart ajc$tjp_385;
	private static JoinPoint.StaticPart ajc$tjp_386;
	private static JoinPoint.StaticPart ajc$tjp_387;
	private static JoinPoint.StaticPart ajc$tjp_388;

	static {
		ajc$preClinit();
	}

}
