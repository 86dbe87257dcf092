package org.openuri.www;

import org.apache.axis.AxisFault;

/**
 * Mock of the ConnectorWS SOAP port, handed out by WebServicesServiceMock in place of the remote
 * service.
 */
public class ConnectorWSSoapMock {

	public ConnectorWSSoapMock() throws AxisFault {
	}
}
