/*
 * Supplies a web-service lookup that ignores the requested name and returns a new
 * ConnectorWSSoapMock, or null when its constructor throws AxisFault.
 */
package net.brirono.ctti.canigo.services.webservices.impl;

import net.brirono.ctti.canigo.services.webservices.WebServicesService;

import org.apache.axis.AxisFault;
import org.openuri.www.ConnectorWSSoapMock;

public class WebServicesServiceMock implements WebServicesService {

	public Object getWebService(String serviceName) {
		
		Object result = null;
		try {			
			result = new ConnectorWSSoapMock();
		} catch (AxisFault e) {
			return null;
		}
		return result;
	}
    

}
