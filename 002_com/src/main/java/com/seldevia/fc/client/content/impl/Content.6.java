package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.content.DfContentTemporarilyUnavailableException;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Content extends DfPersistentObject implements IContent {
	private IContentSaver m_contentSaver;
	private final Set<String> m_setSinceSaveContentAttrNames;

	public void setDoubleContentAttribute(String strAttrName, double dblValues)
			throws DfException {
		// Only the number matters here, but the string and date slots still get placeholder values
		// so every parallel list gets an entry.
		setContentAttr(strAttrName, 5, "", DfTime.DF_NULLDATE, dblValues);
	}

	/**
	 * Updates the named content attribute if it exists, otherwise appends a
	 * new entry, and remembers that it was set since the last save.
	 */
	private void setContentAttr(String strAttrName, int iType,
			String strStrValue, IDfTime dtDateValue, double dblValue)
			throws DfException {
		int attrIx = findContentAttr(strAttrName);
		// The five content_attr_* lists are parallel and share one index, so a new entry is
		// appended to all five in the same order to keep index attrIx aligned.
		if (attrIx < 0) {
			appendString("content_attr_name", strAttrName);
			appendInt("content_attr_data_type", iType);
			appendString("content_attr_value", strStrValue);
			appendTime("content_attr_date_value", dtDateValue);
			appendDouble("content_attr_num_value", dblValue);
		} else {
			setContentAttrName(attrIx, strAttrName);
			setContentAttrDataType(attrIx, iType);
			setStringContentAttr(attrIx, strStrValue);
			setTimeContentAtt(attrIx, dtDateValue);
			setDoubleContentAttr(attrIx, dblValue);
		}
		// Recorded for both new and overwritten entries; repeated sets of one name are kept once.
		this.m_setSinceSaveContentAttrNames.add(strAttrName);
	}

	private boolean isContentAttrSetSinceSave(String strAttrName) {
		return this.m_setSinceSaveContentAttrNames.contains(strAttrName);
	}

	public Object clone() {
		Content copy = (Content) super.clone();
		if (this.m_contentSaver != null) {
			copy.m_contentSaver = ((IContentSaver) this.m_contentSaver
					.clone());
		}
		copy.m_setSinceSaveContentAttrNames
				.addAll(this.m_setSinceSaveContentAttrNames);
		return copy;
	}

	public int getMaxContentsLength() throws DfException {
		return getAttr("i_contents").getLength();
	}

	public int getMaxContentAttrValueLength() throws DfException {
		return getAttr("content_attr_value").getLength();
	}

	public static Collection<String> getLocalAttributeNames() {
		// Each call builds a new list, so callers may modify it.
		Collection<String> result = new ArrayList<>();
		result.add("i_px");
		result.add("i_py");
		result.add("i_pz");

		result.add("data_ticket");
		result.add("other_ticket");
		result.add("storage_id");
		result.add("content_size");
		result.add("parent_count");
		result.add("full_content_size");
		result.add("r_content_hash");
		return result;
	}

	public boolean isPageZeroPrimaryContent(IDfId parentId) throws DfException {
		for (int ix = 0; ix < getParentCount(); ix++) {
			// Rendition is read from this content, not per parent; with no parents the result is
			// false.
			if ((getParentId(ix).equals(parentId)) && (getPage(ix) == 0)
					&& (getRendition() == 0)) {
				return true;
			}
		}
		return false;
	}

	private boolean isContentParked() throws DfException {
		return getParkedState() > 0;
	}

	public void checkContentIsAvailable() throws DfException {
		int isParked = getParkedState();
		// A non-null exception means the parked state blocks access, so this is checked before the
		// offline test.
		DfException exception = DfContentTemporarilyUnavailableException
				.getInstance(isParked);
		if (exception != null) {
			throw exception;
		}

		if (!isContentOnlineOrIsOfflineFetch()) {
			throw DfContentException.newContentOfflineException(getObjectId());
		}
	}

	public void setParkedState(int state) throws DfException {
		setInt("i_parked_state", state);
	}

	public int getParkedState() throws DfException {
		// Objects lacking i_parked_state report the NONE storage server type instead of failing.
		return hasAttr("i_parked_state") ? getInt("i_parked_state")
				: AcsServerType.NONE.getStorageServerType();
	}
}
