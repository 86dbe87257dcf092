/*
 * Models an external content store record whose attributes are read and written through generic
 * typed accessors, keyed by the attribute-name constants at the end of the class. The optional
 * attributes is_writable, storage_class and the storage parameters are first probed with
 * findAttrIndex. A record lacking them reads as not writable or empty, and writes to them are
 * silently ignored. When exec mode is true, streaming, path lookup and extra-data collection all
 * throw. The writable flag chooses the push path: writable stores use the inherited storer, while
 * read-only ones need a set file path, which addContentStorerExtraDataAttributes records in the
 * extra data and newContentStorer reads back.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.ExternalContentStorer;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
public class ExternalStore extends Store implements IExternalStore 
{
	public ExternalStore()
	{
	}

	@Override
	public int getPlatform(int index) throws DfException
	{
		return getRepeatingInt(PLATFORM, index);
	}

	@Override
	public void setPlatform(int index, int value) throws DfException
	{
		setRepeatingInt(PLATFORM, index, value);
	}

	@Override
	public IDfId getPluginId(int index) throws DfException
	{
		return getRepeatingId(PLUGIN_ID, index);
	}

	@Override
	public void setPluginId(int index, IDfId value) throws DfException
	{
		setRepeatingId(PLUGIN_ID, index, value);
	}

	@Override
	public boolean getExecMode() throws DfException
	{
		return getBoolean(EXEC_MODE);
	}

	@Override
	public void setExecMode(boolean value) throws DfException
	{
		setBoolean(EXEC_MODE, value);
	}
	
	@Override
	public boolean getIsWritable() throws DfException
	{
		// The && short-circuits, so getBoolean runs only when the attribute exists. A record
		// without is_writable reads as false, which routes it through the read-only branches of
		// newContentStorer, verifyStoreSetContent, onlyPushInContentXact and
		// addContentStorerExtraDataAttributes.
		return findAttrIndex(IS_WRITABLE) != -1  && getBoolean(IS_WRITABLE);
	}

	@Override
	public void setIsWritable(boolean value) throws DfException
	{
		if(findAttrIndex(IS_WRITABLE)!= -1)
		        setBoolean(IS_WRITABLE, value);
	}
	
	@Override
	public String getStorageClass() throws DfException
	{
		// A missing attribute yields an empty string rather than an error, so callers cannot tell
		// "absent" from "set to empty".
		return (findAttrIndex(STORAGE_CLASS) != -1) ? getString(STORAGE_CLASS): "";
	}

	@Override
	public void setStorageClass(String value) throws DfException
	{
		if(findAttrIndex(STORAGE_CLASS)!= -1)
		        setString(STORAGE_CLASS, value);
	}

	@Override
	public String getStorageParamName(int index) throws DfException
	{
		// The index is passed through unchecked; the empty-string fallback covers only a missing
		// attribute, not an out-of-range index.
		return (findAttrIndex(STORAGE_PARAM_NAME) != -1) ? getRepeatingString(STORAGE_PARAM_NAME, index):"";
	}

	@Override
	public void setStorageParamName(int index, String value) throws DfException
	{
		if(findAttrIndex(STORAGE_PARAM_NAME)!= -1)
		        setRepeatingString(STORAGE_PARAM_NAME, index, value);
	}

	@Override
	public String getStorageParamValue(int index) throws DfException
	{
		return (findAttrIndex(STORAGE_PARAM_VALUE)!= -1)? getRepeatingString(STORAGE_PARAM_VALUE, index):"";
	}

	@Override
	public void setStorageParamValue(int index, String value) throws DfException
	{
		if(findAttrIndex(STORAGE_PARAM_VALUE) != -1)
		        setRepeatingString(STORAGE_PARAM_VALUE, index, value);
	}

	@Override
	public boolean isContentStatic() throws DfException
	{
		return getBoolean(CONTENT_STATIC);
	}

	@Override
	public void setContentStatic(boolean value) throws DfException {
		setBoolean(CONTENT_STATIC, value);
	}

    @Override
    public void ckNotPushedGetfileSupport() throws DfException {
        // Throws unconditionally, so fetching content that has not been pushed is never supported
        // for this store.
        throw DfContentException.newOperationNotSupportedOnUnsavedContentException(getName());
    }

    @Override
    public ContentInputStream getStream(IContent content, IDfId sysObjectId, boolean other, boolean updateAccessTime)
            throws DfException {
		// The exec-mode check runs before any stream is built, so no puller stream is created when
		// it fails.
		if(getExecMode()) {
			throw DfContentException.externalStoreClientPluginUnsupported(getName());
		}
        PullerInputStream pis = makePullerInputStream(content, sysObjectId, other, updateAccessTime);
        // The puller stream cannot seek, so it is paired with a seeker that rejects seeking
        return new ContentInputStream(pis, new UnsupportedSeeker());
    }

	@Override
	public boolean isContentImmutable() throws DfException
	{
		
		// When the global preference is on, every external store reports immutable regardless of
		// its own CONTENT_STATIC value.
		boolean bypass = DfPreferences.getInstance().isExternStoreContentStatic();
		if (bypass)
			return bypass;
		else 
			return isContentStatic();
	}

	@Override
	public String getPath(final ISysObject so, final IContent c,
			final boolean isOther) throws DfException
	{
		if(getExecMode()) {
			throw DfContentException.externalStoreClientPluginUnsupported(getName());
		}
        return super.getPath(so, c, isOther);
	}
	
	@Override
	protected void addContentStorerExtraDataAttributes(ISysObject parent, IContent c, TypedData metaData) throws DfException
	{
        // The inherited attributes are added before the exec-mode check, so that work happens even
        // when this method then throws.
        super.addContentStorerExtraDataAttributes(parent, c, metaData);
		if(getExecMode())
			throw DfContentException.externalStoreClientPluginUnsupported(getName());
		// A read-only store cannot receive uploaded bytes, so the content's set file must name the
		// external location. That path is stored under DM_ABSTRACT_PATH, and an empty or null path
		// fails here instead of later in the storer.
		if(!getIsWritable()){
			String abstractPath = c.getSetFile();
			if (!StringUtil.isEmptyOrNull(abstractPath))
				metaData.setString(DM_ABSTRACT_PATH, abstractPath);
			else
				throw DfContentException.newMissingFileNameForExternalStore();
		}
	}
	
	  @Override
	  public IContentStorer newContentStorer(ISession objectSession, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData, String localPath) throws DfException
	  {
		if(getIsWritable()){
			return super.newContentStorer(objectSession, relatedIds, extraData, localPath);
		}
		else {
			// This depends on addContentStorerExtraDataAttributes having stored this key under the
			// same not-writable condition.
			String abstractPath = extraData.getExtraData().getString(DM_ABSTRACT_PATH);
			return new ExternalContentStorer(relatedIds, abstractPath);
		}
	  }
	  
      @Override
      protected void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs)
			throws DfException {
            // The offline get method is cleared on every save, before the inherited save runs.
            setOfflineGetMethod(false);
            super.doSave(keepLock, versionLabels, extendedArgs);
        }

	@Override
	protected void init() throws DfException {
		super.init();
		// Only newly created objects get store type 7; records loaded from the repository keep
		// their stored type.
		if (isNew()) setStoreType(7);
	}

        @Override
        public void verifyStoreSetContent() throws DfException {
            if(!getIsWritable()) {
                throw DfContentException.newSetContentNotAllowedException();
            }
        }
	
	@Override
	public boolean onlyPushInContentXact() throws DfException {
		// A writable store answers false outright; a read-only store defers to the inherited rule.
		if(getIsWritable()){
			return false;
		}
		return super.onlyPushInContentXact();
	}
	
	  /**
	   * A key inside the storer's extra metadata, not an object attribute name like the constants
	   * below it.
	   */
	  private static final String DM_ABSTRACT_PATH = "DM_ABSTRACT_PATH";
	  private static final String PLATFORM = "a_platform";
	  private static final String PLUGIN_ID = "a_plugin_id";
	  private static final String EXEC_MODE = "a_exec_mode";
	  private static final String CONTENT_STATIC = "a_content_static";
	  private static final String IS_WRITABLE = "is_writable";
	  private static final String STORAGE_CLASS = "storage_class";
	  private static final String STORAGE_PARAM_NAME = "a_storage_param_name";
	  private static final String STORAGE_PARAM_VALUE = "a_storage_param_value";
	  public static final int WINDOWS_PLUGIN = 1;
	  public static final int SOLARIS_PLUGIN = 2;
	  public static final int AIX_PLUGIN = 3;
	  public static final int HP_UX_PLUGIN = 4;
	  public static final int MACINTOSH = 5;
	  public static final int LINUX_PLUGIN = 6;
	  public static final int HP_UX_IA64_PLUGIN = 7; 
	}
