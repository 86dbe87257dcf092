/*
 * Remote port interface for the validation service: a ping, a validate call that takes signed XML
 * as a string, and validateDetStr, which returns a ValidationResponse.
 */
package net.qualevo.www.ValidateWS_wsdl;

import org.apache.xmlbeans.XmlException;

public interface ValidateWSPortType extends java.rmi.Remote {

    public java.lang.String ping() throws java.rmi.RemoteException,Exception;

    public java.lang.String validate(java.lang.String signedXMLBusiness) throws java.rmi.RemoteException,Exception;

    public org.tempuri.IValidateWS_xsd.ValidationResponse validateDetStr(java.lang.String request_in, java.lang.String request_sig) throws java.rmi.RemoteException, XmlException;


}
