package net.brirono.ctti.canigo.services.webservices;

/**
 * Gives the client port of a web service by name.
 */
public interface WebServicesService {

	/**
	 * @param serviceName name of the configured service
	 * @return the port object to call the service through
	 */
	public Object getWebService(String serviceName);
}
