/*
 * Checks, one entry at a time, that each object named by an import's binding can be fetched in a
 * repository session. It stops at the first entry that cannot be fetched with an IMPORT_INCOMPLETE
 * error carrying that entry's path from the binding. Nothing in the repository is changed.
 */
package com.galderix.myinsight.fusion.connector.impl.config;

import com.galderix.myinsight.connector.impl.DefaultObjectKey;
import com.galderix.myinsight.exception.ConnectorException;
import com.galderix.myinsight.exception.FusionError;
import com.galderix.myinsight.exception.ObjectKey;
import com.galderix.myinsight.fusion.model.FusionBinding;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Applies an import's binding in a repository session: every entry of the binding must name an
 * object that the session can reach, or the import is incomplete.
 */
public final class BindingConfigurator {

	private final FusionBinding binding;
	private final IDfSession session;

	public BindingConfigurator(FusionBinding binding, IDfSession session) {
		this.binding = binding;
		this.session = session;
	}

	/**
	 * Checks each bound object in the session.
	 *
	 * @throws ConnectorException naming the entry's path if an object is missing
	 */
	public void configure() throws ConnectorException {
		for (Object entry : binding.getEntries()) {
			final ObjectKey key = (ObjectKey) entry;
			final String path = binding.lookup(key);
			// Only a DefaultObjectKey yields an id; any other kind of key gets null and so counts
			// as missing.
			final IDfId id = key instanceof DefaultObjectKey ? ((DefaultObjectKey) key).getObjectId() : null;
			try {
				if (id == null || session.getObject(id) == null) {
					throw new ConnectorException(FusionError.IMPORT_INCOMPLETE, path);
				}
			} catch (final DfException ex) {
				// A repository failure while fetching is reported as the same incomplete-import
				// error for that path, with the cause attached.
				throw new ConnectorException(FusionError.IMPORT_INCOMPLETE, path, ex);
			}
		}
	}
}
