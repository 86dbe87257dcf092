/*
 * Describes a certificate object stored in the repository, whose certificate can be read as a raw
 * value string, as PEM text or as an X509Certificate. Each object also carries a key identifier, a
 * private key identifier and a numeric key type that is compared against the constants below.
 */
package com.seldevia.fc.client.privilege.internal;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

import java.security.cert.X509Certificate;

public interface IPublicKeyCertificate extends IDfSysObject {
	public static final String KEY_FOLDER_NAME = "/System/Cryptographic/Keys";
	
	/**
	 * Known key kinds use 1 to 4, and they lie between KEY_TYPE_NO_DATA (0) and KEY_TYPE_UNKNOWN
	 * (Integer.MAX_VALUE).
	 */
	public static final Integer KEY_TYPE_OTHER = 1;
	public static final Integer KEY_TYPE_DFC = 2;
	public static final Integer KEY_TYPE_BOCS = 3;
	public static final Integer KEY_TYPE_ACS = 4;
	public static final Integer KEY_TYPE_UNKNOWN = Integer.valueOf(Integer.MAX_VALUE);
	public static final Integer KEY_TYPE_NO_DATA = Integer.valueOf(0);
	
	/**
	 * This returns a primitive int, so comparing it with the boxed constants unboxes them and is
	 * by value.
	 */
	public int getKeyType() throws DfException;
	
    public String getKeyIdentifier() throws DfException;

    public String getPrivateKeyIdentifier() throws DfException;
	
    public String getCertificateValue() throws DfException;
    
	public String getPemCertificate() throws DfException;
	
	public X509Certificate getCertificate() throws DfException;
	
    public void setKeyIdentifier(String value) throws DfException;

    public void setPrivateKeyIdentifier(String value) throws DfException;
    
	public void setCertificate(X509Certificate certificate) throws DfException;

    public void setCertificateValue(String value) throws DfException;
}
