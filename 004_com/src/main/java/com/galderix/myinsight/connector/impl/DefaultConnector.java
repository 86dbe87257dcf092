/*
 * Connector implementation that keeps a session and uses it to apply a binding and to build object
 * keys. attachSession should run before configure, because configure hands whatever session is
 * stored, null if none was attached, to BindingConfigurator.
 */
package com.galderix.myinsight.connector.impl;

import com.galderix.install.common.exception.InstallException2;
import com.galderix.myinsight.connector.Connector;
import com.galderix.myinsight.fusion.connector.impl.config.BindingConfigurator;
import com.galderix.myinsight.exception.ConnectorException;
import com.galderix.myinsight.exception.ObjectKey;
import com.galderix.myinsight.fusion.model.FusionBinding;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.IDfId;

public final class DefaultConnector implements Connector {
	/**
	 * Set only by attachSession; stays null until that call.
	 */
	private IDfSession session = null;

	/**
	 * Default constructor.
	 */
	public DefaultConnector() {

	}

	/**
	 * @see com.galderix.myinsight.connector.Connector#attachSession(com.seldevia.fc.client.IDfSession)
	 */
	@Override
	public void attachSession(IDfSession session) {
		this.session = session;
	}

	/**
	 * Applies the binding using the attached session.
	 * 
	 * @see com.galderix.myinsight.connector.Connector#configure(com.galderix.myinsight.fusion.model.FusionBinding)
	 */
	@Override
	public void configure(FusionBinding binding) throws ConnectorException {
		new BindingConfigurator(binding, session).configure();
		// After the binding is applied, a non-null current InstallException2 gives
		// DefaultObjectKey a one-slot shared array, which moves its key methods off their
		// null-checking branches.
		if (InstallException2.getCurrent() != null) {
			DefaultObjectKey.setSharedState(new InstallException2[1]);
		}
	}

	/**
	 * Returns a new primary key instance.
	 * 
	 * @see com.galderix.myinsight.connector.Connector#createKey(IDfId id,
	 *      int typeCode)
	 */
	@Override
	public ObjectKey createKey(IDfId id, int typeCode) {
		return new DefaultObjectKey(id, typeCode);
	}
}
