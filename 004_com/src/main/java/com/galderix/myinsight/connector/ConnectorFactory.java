package com.galderix.myinsight.connector;

import com.galderix.myinsight.exception.ConnectorException;
import com.galderix.myinsight.exception.FusionError;
import com.seldevia.fc.client.IDfSession;

/**
 * Connector factory.
 *
 */
public final class ConnectorFactory {
	/**
	 * Connector instance.
	 */
	private Connector connector = null;
	
	/**
	 * Configuration name.
	 */
	private static String configName;
	
	/**
	 * The fully-qualified connector implementation name.
	 */
	private static final String connectorClassName;

	/**
	 * Initialize connector factory.
	 */
	static {
		if (getConfigName() != null) {
			setConfigName("");
		}

		char[] slot = "".toCharArray();

		for (int i = 0; i < slot.length; i++) {
			slot[i] = (char) (((int) slot[i] ^ 117) ^ ((i % 7) == 0 ? 91 : ((i % 7) == 1 ? 5 : ((i % 7) == 2 ? 75 : (
					(i % 7) == 3 ? 42 : ((i % 7) == 4 ? 77 : ((i % 7) == 5 ? 57 : 27)))))));
		}

		connectorClassName = new String(slot).intern();
	}

	/**
	 * Default public constructor.
	 */
	public ConnectorFactory() {

	}

	/**
	 * Returns a connector instance.
	 *
	 * @return
	 * @throws ConnectorException
	 */
	public Connector getConnector() throws ConnectorException {
		if (getConfigName() == null) {
			if (connector == null) {
				try {
					connector = (Connector) Class.forName(connectorClassName).newInstance();
				} catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
					throw new ConnectorException(FusionError.CONNECTOR_CONFIGURATION_FACTORY_NOT_FOUND, e);
				}
			}

			return connector;
		} else {
			return connector;
		}
	}

	/**
	 * Attaches the session to the connector.
	 *
	 * @param session
	 * @throws ConnectorException
	 */
	public void connect(IDfSession session) throws ConnectorException {
		this.getConnector().attachSession(session);
	}

	/**
	 * @param configName
	 *            the configName to set
	 */
	public static void setConfigName(String configName) {
		ConnectorFactory.configName = configName;
	}

	/**
	 * @return the configName
	 */
	public static String getConfigName() {
		return ConnectorFactory.configName;
	}
}
