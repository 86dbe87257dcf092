/*
 * Axis client Service for the single port ValidateWSPort, which hands out
 * ValidateWSBindingStubPSIS stubs typed as ValidateWSPortTypePSIS. The endpoint address is a
 * mutable field read each time a stub is built, so setEndpointAddress or
 * setValidateWSPortEndpointAddress must be called before getValidateWSPort or getPort for a stub
 * to target that address. Every stub is named after the WSDD service name field.
 */
package net.qualevo.www.ValidateWS_wsdl;

public class ValidateWSLocatorPSIS extends org.apache.axis.client.Service implements net.qualevo.www.ValidateWS_wsdl.ValidateWSPSIS {
	
	/**
	 * Port name applied to each new stub; it can be changed with setValidateWSPortWSDDServiceName.
	 */
	private String ValidateWSPortWSDDServiceName = "ValidateWSPort";
	/**
	 * Endpoint URL string, parsed into java.net.URL only when a stub is created, so an invalid
	 * value fails at that point and not when it is set.
	 */
	private String ValidateWSPort_address = "http://null";
	
	
	public ValidateWSLocatorPSIS() {
	}
	
	
	public ValidateWSLocatorPSIS(org.apache.axis.EngineConfiguration config) {
		super(config);
	}
	
	public ValidateWSLocatorPSIS(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
		super(wsdlLoc, sName);
	}
	
	public java.lang.String getValidateWSPortAddress() {
		return ValidateWSPort_address;
	}
	
	public java.lang.String getValidateWSPortWSDDServiceName() {
		return ValidateWSPortWSDDServiceName;
	}
	
	public void setValidateWSPortWSDDServiceName(java.lang.String name) {
		this.ValidateWSPortWSDDServiceName = name;
	}
	
	public void setValidateWSPortEndpointAddress(String address) {
		ValidateWSPort_address = address;
	}
	
	public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException	{
		try {
			// Only ValidateWSPortTypePSIS itself or its subtypes are supported; any failure while
			// building the stub, such as a malformed address or a null interface, comes back
			// wrapped in ServiceException.
			if (net.qualevo.www.ValidateWS_wsdl.ValidateWSPortTypePSIS.class.isAssignableFrom(serviceEndpointInterface)) {
				net.qualevo.www.ValidateWS_wsdl.ValidateWSBindingStubPSIS _stub = new net.qualevo.www.ValidateWS_wsdl.ValidateWSBindingStubPSIS(new java.net.URL(ValidateWSPort_address), this);
				_stub.setPortName(getValidateWSPortWSDDServiceName());
				return _stub;
			}
		}
		catch (Throwable t) {
			throw new javax.xml.rpc.ServiceException(t);
		}
		// Reached for any non-null interface that is not supported.
		throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
	}
	
	public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
		if (portName == null) {
			return getPort(serviceEndpointInterface);
		}
		String inputPortName = portName.getLocalPart();
		// Only the local part is compared, so a QName in any namespace with local name
		// ValidateWSPort gets the default stub; other names get a stub chosen by interface and
		// renamed to the given QName.
		if ("ValidateWSPort".equals(inputPortName)) {
			return getValidateWSPort();
		} else {
			java.rmi.Remote _stub = getPort(serviceEndpointInterface);
			((org.apache.axis.client.Stub) _stub).setPortName(portName);
			return _stub;
		}
	}
	
	public javax.xml.namespace.QName getServiceName() {
		return new javax.xml.namespace.QName("http://www.qualevo.net/ValidateWSPSIS.wsdl", "ValidateWSPSIS");
	}
	
	private java.util.HashSet ports = null;
	
	public java.util.Iterator getPorts() {
		// The set is built lazily on the first call and reused afterwards; it only ever holds the
		// one port.
		if (ports == null) {
			ports = new java.util.HashSet();
			ports.add(new javax.xml.namespace.QName("http://www.qualevo.net/ValidateWSPSIS.wsdl", "ValidateWSPort"));
		}
		return ports.iterator();
	}
	
	public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
		// Only ValidateWSPort is known; any other name throws without changing the address.
		if ("ValidateWSPort".equals(portName)) {
			setValidateWSPortEndpointAddress(address);
		} else {
			throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
		}
	}
	
	public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
		setEndpointAddress(portName.getLocalPart(), address);
	}
	
	public net.qualevo.www.ValidateWS_wsdl.ValidateWSPortTypePSIS getValidateWSPort() throws javax.xml.rpc.ServiceException {
		java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(ValidateWSPort_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getValidateWSPort(endpoint);
    }
	

	public net.qualevo.www.ValidateWS_wsdl.ValidateWSPortTypePSIS getValidateWSPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
		try {
			net.qualevo.www.ValidateWS_wsdl.ValidateWSBindingStubPSIS _stub = new net.qualevo.www.ValidateWS_wsdl.ValidateWSBindingStubPSIS(portAddress, this);
			_stub.setPortName(getValidateWSPortWSDDServiceName());
			return _stub;
		} catch (org.apache.axis.AxisFault e) {
			// An AxisFault while creating the stub yields null rather than an exception, so
			// callers must check the result.
			return null;
		}
	}
}
