/*
 * Hands out one lazily built write saver for this manager, configured from the manager's shared
 * data and resource-fork mode.
 */
package com.seldevia.fc.client.acs.impl.content.saver.write;

import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.common.IDfId;

final public class WriteContentSaverManager extends
		WriteContentSaverManagerBase {

	/**
	 * Set once inside getContentSaver; nothing else in this class replaces or clears it.
	 */
	private WriteContentSaver m_writeContentSaver;
	
	public WriteContentSaverManager(IContentSaverData data) {
		super(data);
	}

	@Override
	public IContentSaver getContentSaver(IDfId objectId, String objectName,
			String formatName, int pageNumber, String pageModifier) {

		// The saver is created on the first call only; later calls reuse it.
		if (m_writeContentSaver == null)
		{
			m_writeContentSaver = new WriteContentSaver(getData(),getResourceForkMode());
			// The object, format and page values are applied only here, so the saver keeps those
			// from the first call.
			m_writeContentSaver.set(objectId, objectName, formatName, pageNumber, pageModifier);
		}

		return m_writeContentSaver;
	}

}
