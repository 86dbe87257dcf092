/*
 * Holds the outcome of storing content as one attribute bag keyed by string names. The
 * two-argument constructor copies each value from an ids source and a storage-info source into
 * that bag, and the getters read the values back. Java externalization writes and reads the whole
 * bag as a single object. The same instance serves as both the ids view and the storage-info view.
 * Getters need m_attrs set first, either by the two-argument constructor or by readExternal after
 * the no-arg constructor.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class ContentStoreResult implements IContentStoreResult, IContentDataRelatedIds, IContentStorageInfo {

	/**
	 * Fixed stream version; changing it makes instances written earlier unreadable by standard
	 * Java serialization.
	 */
	static final long serialVersionUID = 7965815714309995143L;

	/**
	 * Leaves m_attrs null. Externalization uses this public no-arg constructor and then
	 * readExternal fills the attributes, so no getter may run before that.
	 */
	public ContentStoreResult() {
	}

	/**
	 * Takes a snapshot of both sources at construction time, so later changes to them are not
	 * seen. Both arguments must be non-null, since each is dereferenced.
	 */
	public ContentStoreResult(IContentDataRelatedIds relatedContentIds, IContentStorageInfo storageInfo) {

		m_attrs = new DynamicallyTypedData();

		m_attrs.setId(AttributeNames.CONTENT_ID, relatedContentIds.getContentObjectId());
		m_attrs.setId(AttributeNames.STORE_ID, relatedContentIds.getStoreId());
		m_attrs.setId(AttributeNames.FORMAT_ID, relatedContentIds.getFormatId());
		m_attrs.setString(AttributeNames.CONTENT_HASH, relatedContentIds.getContentHash());

		m_attrs.setInt(AttributeNames.DATA_TICKET, storageInfo.getDataTicket());
		m_attrs.setInt(AttributeNames.OTHER_TICKET, storageInfo.getOtherTicket());
		m_attrs.setLong(AttributeNames.CONTENT_SIZE, storageInfo.getContentSize());
		m_attrs.setLong(AttributeNames.OTHER_SIZE, storageInfo.getOtherSize());
		m_attrs.setString(AttributeNames.ENCODED_CONTENT_ATTRS, storageInfo.getEncodedContentAttrs());
		m_attrs.setString(AttributeNames.DATA_HASH, storageInfo.getDataHash());
		m_attrs.setString(AttributeNames.CA_HANDLE, storageInfo.getContentHandle());
		m_attrs.setString(AttributeNames.CONTENT_HANDLE, storageInfo.getContentHandle());
		m_attrs.setString(AttributeNames.OTHER_CONTENT_HANDLE, storageInfo.getOtherContentHandle());
		m_attrs.setInt(AttributeNames.PARKING_SERVER_TYPE, storageInfo.getServerType());
		m_attrs.setString(AttributeNames.PARKING_SERVER_CONFIG_NAME, storageInfo.getParkingServerConfigName());
		m_attrs.setString(AttributeNames.PARKED_CONTENT_TOKEN, storageInfo.getParkedContentToken());
		m_attrs.setString(AttributeNames.PARKED_OTHER_TOKEN, storageInfo.getParkedOtherToken());
		m_attrs.setString(AttributeNames.TURBO_CONTENTS, storageInfo.getTurboContents());
		m_attrs.setInt(AttributeNames.PARTITION, relatedContentIds.getPartition());
	}

	@Override
	public void readExternal(ObjectInput objectInput) throws IOException,
			ClassNotFoundException {

		// Replaces the whole bag at once; the cast throws ClassCastException if the stream holds
		// an object of another type.
		m_attrs = (ITypedData) objectInput.readObject();
	}

	@Override
	public void writeExternal(ObjectOutput objectOutput) throws IOException {

		// Only the bag is written, so adding or removing attributes changes no field layout, but
		// keys must stay the same for existing streams to read back correctly.
		objectOutput.writeObject(m_attrs);
	}

	@Override
	public IContentDataRelatedIds getContentDataRelatedIds() {

		// Returns this instance rather than a separate object, so ids and storage info are always
		// read from the same bag.
		return this;
	}

	@Override
	public IContentStorageInfo getContentStorageInfo() {

		return this;
	}

	@Override
	public IDfId getContentObjectId() {
		return m_attrs.getId(AttributeNames.CONTENT_ID);
	}

	@Override
	public IDfId getFormatId() {
		return m_attrs.getId(AttributeNames.FORMAT_ID);
	}

	@Override
	public IDfId getStoreId() {
		return m_attrs.getId(AttributeNames.STORE_ID);
	}

	@Override
	public int getPartition() {
		return m_attrs.getInt(AttributeNames.PARTITION);
	}

	@Override
	public String getContentHash() {
		return m_attrs.getString(AttributeNames.CONTENT_HASH);
	}

	@Override
	public int getDataTicket() {
		// Goes through getInt, so a ticket that was never stored reads as 0.
		return getInt(AttributeNames.DATA_TICKET);
	}

	@Override
	public int getOtherTicket() {
		return getInt(AttributeNames.OTHER_TICKET);
	}

	@Override
	public long getContentSize() {
		// Reads the bag directly, unlike the int getters, so what happens for an absent key is
		// left to the bag.
		return m_attrs.getLong(AttributeNames.CONTENT_SIZE);
	}

	@Override
	public long getOtherSize() {
		return m_attrs.getLong(AttributeNames.OTHER_SIZE);
	}

	@Override
	public String getEncodedContentAttrs() {
		// Goes through getString, so a missing attribute yields null.
		return getString(AttributeNames.ENCODED_CONTENT_ATTRS);
	}

	@Override
	public String getDataHash() {
		return getString(AttributeNames.DATA_HASH);
	}

	public String getCaHandle() {
		return getString(AttributeNames.CA_HANDLE);
	}

	@Override
	public String getContentHandle() {
		return getString(AttributeNames.CONTENT_HANDLE);
	}

	@Override
	public String getOtherContentHandle() {
		return getString(AttributeNames.OTHER_CONTENT_HANDLE);
	}

	@Override
	public int getServerType() {
		// The value lives under the key "_parked_state", so the constant name and the stored key
		// differ.
		return getInt(AttributeNames.PARKING_SERVER_TYPE);
	}

	@Override
	public String getParkingServerConfigName() {
		return getString(AttributeNames.PARKING_SERVER_CONFIG_NAME);
	}

	@Override
	public String getParkedContentToken() {
		return getString(AttributeNames.PARKED_CONTENT_TOKEN);
	}

	@Override
	public String getParkedOtherToken() {
		return getString(AttributeNames.PARKED_OTHER_TOKEN);
	}

	@Override
	public String getTurboContents() {
		return getString(AttributeNames.TURBO_CONTENTS);
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Output depends on the bag's own toString; with the no-arg constructor and no
		// readExternal it prints "m_attrs=null".
		sb.append("ContentStoreResult: ");

		sb.append("m_attrs=");
		sb.append(m_attrs);

		return sb.toString();
	}

	private String getString(String attrName) {

		// Returns null instead of failing when the attribute is not present
		return m_attrs.hasAttr(attrName) && (!StringUtil.isEmptyOrNull(attrName)) ? m_attrs.getString(attrName) : null;
	}

	private int getInt(String attrName) {

		// Absent keys give 0, so callers cannot tell a stored 0 from a missing value.
		return m_attrs.hasAttr(attrName) ? m_attrs.getInt(attrName) : 0;
	}

	/**
	 * Keys of the bag. They are part of the serialized form, so changing a string value stops
	 * older streams from yielding that attribute under the new key.
	 */
	private static class AttributeNames {
		private AttributeNames() {
		}

		private static final String PARENT_ID = "_parent_id";
		private static final String CONTENT_ID = "_content_id";
		private static final String STORE_ID = "_store_id";
		private static final String FORMAT_ID = "_format_id";
		private static final String CONTENT_HASH = "_content_hash";
		private static final String DATA_TICKET = "_data_ticket";
		private static final String OTHER_TICKET = "_other_ticket";
		private static final String CONTENT_SIZE = "_content_size";
		private static final String OTHER_SIZE = "_other_size";
		private static final String ENCODED_CONTENT_ATTRS = "_encoded_content_attrs";
		private static final String DATA_HASH = "_data_hash";
		private static final String CA_HANDLE = "_ca_handle";
		private static final String CONTENT_HANDLE = "_content_handle";
		private static final String OTHER_CONTENT_HANDLE = "_other_content_handle";
		private static final String PARKING_SERVER_TYPE = "_parked_state";
		private static final String PARKING_SERVER_CONFIG_NAME = "_parking_server_config_name";
		private static final String PARKED_CONTENT_TOKEN = "_parked_content_token";
		private static final String PARKED_OTHER_TOKEN = "_parked_other_token";
		private static final String TURBO_CONTENTS = "_turbo_contents";
		private static final String PARTITION = "_partition";
	}

	/**
	 * Single store for all state; null until the two-argument constructor or readExternal sets it.
	 */
	private ITypedData m_attrs;
}
