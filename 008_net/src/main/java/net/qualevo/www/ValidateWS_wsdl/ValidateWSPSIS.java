/*
 * Service view of the PSIS validation endpoint: its configured address and a port fetched either
 * at that address or at an explicit URL.
 */
package net.qualevo.www.ValidateWS_wsdl;

public interface ValidateWSPSIS extends javax.xml.rpc.Service {
	public java.lang.String getValidateWSPortAddress();
	
	public net.qualevo.www.ValidateWS_wsdl.ValidateWSPortTypePSIS getValidateWSPort() throws javax.xml.rpc.ServiceException;
	
	public net.qualevo.www.ValidateWS_wsdl.ValidateWSPortTypePSIS getValidateWSPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
