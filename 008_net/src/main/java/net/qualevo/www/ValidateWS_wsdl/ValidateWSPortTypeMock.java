/*
 * In-memory ValidateWSPortType that never contacts a service: ping and validate return fixed
 * strings and validateDetStr a new ValidationResponse, all regardless of arguments.
 */
package net.qualevo.www.ValidateWS_wsdl;

import java.rmi.RemoteException;

import org.tempuri.IValidateWS_xsd.ValidationResponse;

/**
 * Mock del ValidateWSPortType per poder utilitzar la
 * informacio del ValidateWSType mockejada. 
 **/
public class ValidateWSPortTypeMock implements ValidateWSPortType {

    /* (non-Javadoc)
     * @see net.qualevo.www.ValidateWS_wsdl.ValidateWSPortType#ping()
     */
    public String ping() throws RemoteException {
        return "ping";
    }

    /* (non-Javadoc)
     * @see net.qualevo.www.ValidateWS_wsdl.ValidateWSPortType#validate(java.lang.String)
     */
    public String validate(String xml) throws RemoteException {
        // Every input is reported as "valid", so code exercised against this mock never sees a
        // rejection.
        return "valid";
    }

    /* (non-Javadoc)
     * @see net.qualevo.www.ValidateWS_wsdl.ValidateWSPortType#validateDetStr(java.lang.String, java.lang.String)
     */
    public ValidationResponse validateDetStr(String fileName, String filePkcs7) throws RemoteException {
        return new ValidationResponse();
    }

}
