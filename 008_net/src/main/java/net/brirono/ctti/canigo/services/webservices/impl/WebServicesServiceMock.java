/*
 * Test double for WebServicesService: every call to getWebService ignores the environment name and
 * returns a new ValidateWSPortTypeMock.
 */
package net.brirono.ctti.canigo.services.webservices.impl;

import net.qualevo.www.ValidateWS_wsdl.ValidateWSPortTypeMock;
import net.brirono.ctti.canigo.services.webservices.WebServicesService;

public class WebServicesServiceMock implements WebServicesService {

	/**
	 * Mock de la implementacio del webservice.
	 */
	public Object getWebService(String enviromentName) {
		return new ValidateWSPortTypeMock();
	}

}
