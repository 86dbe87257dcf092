/*
 * Stores an X.509 certificate as a repository object and keeps its attributes consistent through
 * attribute handlers. getAttributeHandler sends writes of certificate_value, object_name and
 * key_type to static handlers held in one shared map. The certificate handler turns the value into
 * PEM text, validates it by parsing, stores it and then writes key_type. The key_type handler
 * ignores the value it is given and recomputes it from the prefix of the subject CN. On the read
 * side, getPemCertificate returns the stored text, wrapping bare Base64 in armor, and
 * getCertificate parses that into an X509Certificate.
 */
package com.seldevia.fc.client.privilege.impl;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate;
import com.seldevia.fc.client.security.IDfAuthenticationInfo;
import com.seldevia.fc.client.security.internal.SimplifiedX500DN;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.DfUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.security.auth.x500.X500Principal;

/**
* a typed object holding a public key certificate stored in the repository.
*/
@IntrinsicObject
public class PublicKeyCertificate extends DfSysObject implements IPublicKeyCertificate {

    /**
     * Attribute names; three of them are the keys of s_handlerMap, so an attribute gets custom
     * handling only when its name matches a key registered there.
     */
    private static final String FN_KEY_IDENTIFIER = "key_identifier";
    private static final String FN_KEY_TYPE = "key_type";
    private static final String FN_PRIVATE_KEY_IDENTIFIER = "private_key_identifier";
    private static final String FN_CERTIFICATE_VALUE = "certificate_value";
    private static final String FNS_OBJECT_NAME = "object_name";

    /**
    * validates the certificate value before storing it and resets the key type
    */
    private static class CertificateValueHandler extends DfAbstractAttributeFilter {
    
        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
        
            String[] valueNameKey = null;
            
            // Validation happens before anything is stored: an empty, malformed or unparsable
            // value raises IllegalArgumentException and the attribute is left unchanged.
            valueNameKey = sValidateValueAndExtractNameAndKeyType(value);
      
            assert ( (3 == valueNameKey.length) && (null != valueNameKey[IX_VAL]) && (null != valueNameKey[IX_CN]) && (null != valueNameKey[IX_KT]) );

            // The normalized text is stored, not the raw input, so text before the start armor and
            // after the end armor is dropped. It is written before key_type because KeyTypeHandler
            // reads the certificate back through getCertificate.
            super.set(object, attributeName, valueIndex, valueNameKey[IX_VAL]);
            
            /**
            * placeholder: the key type handler derives the real value from the certificate
            */
            object.setString(FN_KEY_TYPE, "dummy");
            
            // Only the subject CN is logged, not the certificate text.
            DfLogger.info(object, "stored certificate for CN ", new Object[] { valueNameKey[IX_CN] }, null);
        
            return;
            
        }// set
        
    } // certificate value handler

    /**
    * rejects empty object names and names made of an illegal character
    */
    private static class ObjectNameHandler extends DfAbstractAttributeFilter {
    
        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
        
            // Rejection is an unchecked IllegalArgumentException rather than a DfException, so
            // callers that catch only DfException will not see it.
            if ((null == value) || (0 == value.length()) ) {
                throw new IllegalArgumentException("object name may not be empty");
            }
            
            if (value.matches(NOT_OBJECTNAME_REGEX)) {
                
                throw new IllegalArgumentException("illegal chars in object name for certificate persistent record");
            }
            
            super.set(object, attributeName, valueIndex, value);
        
            return;
            
        }// set
        
    } // public key object name handler

    /**
    * ignores the given value and stores the key type derived from the certificate subject CN
    */
    private static class KeyTypeHandler extends DfAbstractAttributeFilter {
    
        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
       
            X500Principal princ = null;
            SimplifiedX500DN sx500 = null;
            String cn = null;
            
            X509Certificate certificate = null;

            // The incoming value is ignored; the key type comes from the stored certificate, so
            // certificate_value must already hold a parsable certificate.
            try {

                certificate = ((PublicKeyCertificate)object).getCertificate();

            } catch (ClassCastException cce) {
            
                // A typed object of another class reaching this handler is reported as
                // IllegalArgumentException.
                throw new IllegalArgumentException(cce);
            }
            
            assert (null != certificate);
            
            princ = certificate.getSubjectX500Principal();
            
            sx500 = new SimplifiedX500DN(princ.getName());
            
            // Example: a subject CN of dfc_host1 has the prefix dfc and so yields KEY_TYPE_DFC; a
            // CN with an unknown prefix yields KEY_TYPE_UNKNOWN.
            cn = sx500.getValueForAttribute("CN");
            
            super.set(object, attributeName, valueIndex, getKeyTypeFromCommonName(cn));

        } // set
        
    } // key type
        
    /**
     * Shared by every instance and filled by the static block further down. That block runs after
     * this null initializer because static initializers execute in textual order. The handler
     * classes have no fields, so one instance of each serves all objects.
     */
    private static Map<String, IDfAttributeHandler> s_handlerMap = null;

    public PublicKeyCertificate() {
    
        super();
        return;
    }
    
    @Override
    protected IDfAttributeHandler getAttributeHandler(String id) {
    
        // Attributes without a registered handler, including a null id, fall through to the
        // inherited lookup.
        IDfAttributeHandler ah = s_handlerMap.get(id);
        
        if (null != ah) {

            return ah;
        }
        
        return super.getAttributeHandler(id);
    }
    
    /**
    * @see IPublicKeyCertificate#getKeyType()
    */
    @Override
    public int getKeyType() throws DfException {
    
        return getInt(FN_KEY_TYPE);
    }

    /**
    * @see IPublicKeyCertificate#getKeyIdentifier()
    */
    @Override
    public String getKeyIdentifier() throws DfException {
    
        return getString(FN_KEY_IDENTIFIER);
    }

    /**
    * @see IPublicKeyCertificate#getPrivateKeyIdentifier()
    */
    @Override
    public String getPrivateKeyIdentifier() throws DfException {
    
        return getString(FN_PRIVATE_KEY_IDENTIFIER);
    }

    /**
    * @see IPublicKeyCertificate#getCertificateValue()
    */
    @Override
    public String getCertificateValue() throws DfException {
    
        return getString(FN_CERTIFICATE_VALUE);
    }
    
    /**
    * @see IPublicKeyCertificate#getPemCertificate()
    */
    @Override
    public String getPemCertificate() throws DfException {
    
        String pemCert = null;
        String charCert = null;
        
        charCert = getString(FN_CERTIFICATE_VALUE);
        
        // An unset or empty value yields an empty string rather than an exception; getCertificate
        // then turns that into null.
        if ( (null == charCert) || (0 == charCert.length()) ) {
        
            return "";
        }
        
        // Trimming lets surrounding whitespace pass the armor checks below.
        charCert = charCert.trim();
        
        if (charCert.startsWith(START_ARMOR)) {

            // A start armor without an end armor at the very end is treated as corrupt stored data
            // and reported with this object's id.
            if (!charCert.endsWith(END_ARMOR)) {
                throw new DfRuntimeException("DFC_SECURITY_CERT_ENCODING", new Object[]{getObjectId().getId()});
            }

            pemCert = charCert;
            
        } else {
            
            // Bare Base64 is wrapped only in the returned string; the stored attribute is not
            // rewritten.
            pemCert = packageUnarmoredCharCert(charCert);
        }
                
        assert (null != pemCert) && (0 < pemCert.length());
        
        return pemCert;
    }

    /**
    * @see IPublicKeyCertificate#getCertificate()
    */
    @Override
    public X509Certificate getCertificate() throws DfException {
    
        // Returns null when no certificate value is stored, because sBuildCertObject maps the
        // empty PEM string to null.
        return sBuildCertObject(getPemCertificate());
    }

    /**
    * @see IPublicKeyCertificate#setKeyIdentifier(String)
    */
    @Override
    public void setKeyIdentifier(String kId) throws DfException {
    
        // The assert runs only when assertions are enabled; otherwise an empty identifier is
        // passed on as given, and the same holds for the other setters below.
        assert (null != kId) && (0 < kId.length());
        
        setString(FN_KEY_IDENTIFIER, kId);
        
        return ;
    }

    /**
    * @see IPublicKeyCertificate#setPrivateKeyIdentifier(String)
    */
    @Override
    public void setPrivateKeyIdentifier(String pkId) throws DfException {
   
        assert (null != pkId) && (0 < pkId.length());
        
        setString(FN_PRIVATE_KEY_IDENTIFIER, pkId);
        
        return ;
    }

    /**
    * @see IPublicKeyCertificate#setCertificate(X509Certificate)
    */
    @Override
    public void setCertificate(X509Certificate cert) throws DfException {
    
        byte[] data = null;
        
        String certificateData = null;
        
        // A null certificate is a checked DfException here, unlike the handlers, which throw
        // IllegalArgumentException.
        if (null == cert) {
            throw new DfException("DFC_SECURITY_ILLEGAL_PARAMETER", new Object[]{"certificate"});
        }
        
        try {
            
            // The certificate is taken as DER bytes and turned into text by DfUtil.der2pem, since
            // the attribute holds a string.
            data = cert.getEncoded();
            
        } catch (CertificateEncodingException cee) {
        
            throw new DfException(cee);
        }
        
        certificateData = DfUtil.der2pem(data);
        
        setString(FN_CERTIFICATE_VALUE, certificateData);
        
        return;
    }
    
    /**
    * @see IPublicKeyCertificate#setCertificateValue(String)
    */
    @Override
    public void setCertificateValue(String certificateData) throws DfException {
    
        assert (null != certificateData) && (0 < certificateData.length());
        
        setString(FN_CERTIFICATE_VALUE, certificateData);
        
        return ;
    }

    /**
    * wraps unarmored base64 data into
    * "-----BEGIN CERTIFICATE-----"
    * ...
    * "-----END CERTIFICATE-----"
    */
    private String packageUnarmoredCharCert(String charCert) {

        String armoredCert = null;
        
        assert (null != charCert) && (0 < charCert.length());

        try {
            // Passing true makes the helper run DfUtil.makeLines with width 64 on the data before
            // wrapping it.
            armoredCert = sPackageUnarmoredCharCert(charCert, true);
            
        } catch (IllegalArgumentException iae) {
            
            // A bad Base64 character and an IOException from the wrapping both become the same
            // unchecked DfRuntimeException carrying this object's id.
            throw new DfRuntimeException("DFC_SECURITY_BASE64", new Object[]{getObjectId().getId()});
            
        } catch (IOException ioe) {
        
            throw new DfRuntimeException("DFC_SECURITY_BASE64", new Object[]{getObjectId().getId()});
        }
        
        return armoredCert;
    }
    
    protected static final String START_ARMOR = "-----BEGIN CERTIFICATE-----";
    protected static final String END_ARMOR = "-----END CERTIFICATE-----";
    /**
     * Matches any single character outside the Base64 alphabet and the padding sign;
     * NOT_B64_DIGIT_PATTERN uses it with find() to detect one bad character anywhere.
     */
    protected static final String NOT_B64_DIGIT_REGEX = "[^A-Za-z0-9+/=]";

    protected static final String NOT_OBJECTNAME_REGEX = "[^A-Za-z0-9]";

    protected static String sPackageUnarmoredCharCert(String charCert, boolean makeLines) throws IOException {

        StringBuffer armored = null;
    
        // Only line feeds are removed, so carriage returns, spaces or tabs remain and make the
        // check below throw.
        charCert = charCert.replaceAll("\n","");

        Matcher m = NOT_B64_DIGIT_PATTERN.matcher(charCert);
        
        if (m.find()) {
        
            throw new IllegalArgumentException("invalid base64 data");
        }
        
        if (makeLines) {
            charCert = DfUtil.makeLines(charCert, 64);
        }
        
        // 2000 is only the initial capacity; the buffer grows for longer certificates.
        armored = new StringBuffer(2000);
        
        armored.append(START_ARMOR);
        armored.append('\n');
        armored.append(charCert.toCharArray());
        
        // Puts the end armor on its own line however the data ends. Example with makeLines false:
        // data MIIBxx gives the BEGIN line, a newline, MIIBxx, a newline, then the END line.
        if (!charCert.endsWith("\n")) {
        
            armored.append('\n');
        }
        
        armored.append(END_ARMOR);
        
        return armored.toString();
    }
    
    /**
     * Positions in the array returned by sValidateValueAndExtractNameAndKeyType: stored value,
     * subject CN, key type.
     */
    protected static final int IX_VAL = 0;
    protected static final int IX_CN = 1;
    protected static final int IX_KT = 2;
    
    protected static final Pattern NOT_B64_DIGIT_PATTERN  = Pattern.compile(NOT_B64_DIGIT_REGEX);
        
    /**
    * parses a PEM certificate; returns null for empty input
    */
    protected static X509Certificate sBuildCertObject(String pemCert) throws DfException {
   
        CertificateFactory cf = null;
        X509Certificate javaCert = null;
        
        X509Certificate parsed = null;
        
        // Null or empty input returns null instead of throwing.
        if ((null != pemCert) && (0 != pemCert.length())) {
            
            try {
                ByteArrayInputStream bais = new ByteArrayInputStream(pemCert.getBytes());
                cf = CertificateFactory.getInstance("X.509");
                // The X.509 factory accepts Base64 text between BEGIN and END CERTIFICATE lines,
                // so no manual decoding is needed.
                javaCert = (X509Certificate) cf.generateCertificate(bais);

            } catch (CertificateException ce) {

                throw new DfException(ce);
            }
            
            parsed = javaCert;
        }
        
        return parsed;        
    }
    
    /**
    * validates the raw value, armoring it if needed, and returns it as an array
    *  with indices {VAL, CN, KT}.
    * throws IllegalArgumentException if no valid value is present
    */
    protected static String[] sValidateValueAndExtractNameAndKeyType(String rawValue) {
   
        int dataStartIx = 0;
        int dataEndIx = 0;
        
        int armorIx = -1;
        
        String nakedData = null;
        
        X509Certificate cert = null;
        
        X500Principal subject = null;
        
        SimplifiedX500DN sx500 = null;
        
        String commonName = null;

        if ( (null == rawValue) || (0 == rawValue.length()) ) {
      
            throw new IllegalArgumentException("certificate data may not be empty");
        }
        
        armorIx = rawValue.indexOf(START_ARMOR);

        // Example: for input starting note followed by a line feed and the start armor, the armor
        // is at index 5. The first five characters are cut and the search repeated, which leaves
        // it at index 0.
        if ( (-1 != armorIx) && (0 != armorIx) ) {
        
            /**
            * drop anything in front of the start armor
            */
            rawValue = rawValue.substring(armorIx);

            armorIx = rawValue.indexOf(START_ARMOR);
        }
        
        if (0 == armorIx) {

            dataStartIx = START_ARMOR.length();
            
            armorIx = rawValue.indexOf(END_ARMOR);
           
            // Anything after the first end armor, such as a trailing newline, is cut off. If there
            // is no end armor, the value is left as it is and fails the check below.
            if ( (-1 < armorIx) && (!rawValue.endsWith(END_ARMOR)) ) {
            
                rawValue = rawValue.substring(0, armorIx + END_ARMOR.length());
            }

            if (!rawValue.endsWith(END_ARMOR)) {
            
                throw new IllegalArgumentException("malformed PEM armor");
            }
            
            // armorIx now holds the index of the end armor, so the slice below is exactly the text
            // between the two armor lines.
            dataEndIx = armorIx;

            nakedData = rawValue.substring(dataStartIx, dataEndIx);

            nakedData = nakedData.replaceAll("\n", "");
            
            if ( (null == nakedData) || (0 == nakedData.length()) ) {
          
                throw new IllegalArgumentException("certificate data may not be empty");
            }

            if (nakedData.matches(NOT_B64_DIGIT_REGEX)) {
            
                throw new IllegalArgumentException("certificate data must be Base64 encoded");
            }
            
        } else {
        /**
        * no start armor: an end armor on its own is malformed
        */
            if (-1 < rawValue.indexOf(END_ARMOR)) {
            
                throw new IllegalArgumentException("malformed PEM armor");
            }
            
            try {
              
                // Bare Base64 is checked and wrapped here. Its IllegalArgumentException for a bad
                // character propagates unchanged, and only an IOException is converted.
                rawValue = sPackageUnarmoredCharCert(rawValue, true);
                
            } catch (IOException ioe) {

                throw new IllegalArgumentException(ioe);
            }
        }
        
        try {
        
            // Parsing is the real validation: a value that passed the textual checks but is not a
            // valid certificate fails here.
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            cert = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(rawValue.getBytes()));
            
            subject = cert.getSubjectX500Principal();
            
        } catch (CertificateException ce) {
        
            // The value is logged before rethrowing so the rejected input can be inspected.
            DfLogger.error(PublicKeyCertificate.class, "raw value prior to exception:{0}{1}", new Object[] { "\n", rawValue }, ce);
            throw new IllegalArgumentException(ce);
        }
        
        // The CN is read from the string form of the subject through SimplifiedX500DN.
        sx500 = new SimplifiedX500DN(subject.getName());
        
        commonName = sx500.getValueForAttribute("CN");
        
        assert ( (null != commonName) && (0 < commonName.length()) );
        
        if (commonName.matches(NOT_OBJECTNAME_REGEX)) {
        
            throw new IllegalArgumentException("illegal chars in object name for certificate persistent record");
        }
        
        // The first element is the PEM text that CertificateValueHandler stores, not the raw
        // input.
        String[] parts = new String[]{rawValue, commonName, getKeyTypeFromCommonName(commonName)};
        
        return parts;
    }
    
    /**
     * Sized by the number of authentication types, but the static block below adds only three
     * prefixes.
     */
    protected final static Map<String, String> s_keyTypeMap =
     new HashMap<String, String>(IDfAuthenticationInfo.AuthenticationType.values().length);

    static {
    
        // Each substring drops the trailing underscore, so the keys are dfc, bocs and acs, the
        // same form as the prefix getKeyTypeFromCommonName splits off.
        s_keyTypeMap.put("dfc_".substring(0, "dfc_".length() - 1), IPublicKeyCertificate.KEY_TYPE_DFC.toString());
        s_keyTypeMap.put("bocs_".substring(0, "bocs_".length() - 1), IPublicKeyCertificate.KEY_TYPE_BOCS.toString());
        s_keyTypeMap.put("acs_".substring(0, "acs_".length() - 1), IPublicKeyCertificate.KEY_TYPE_ACS.toString());
    }

    static {
    
        // Keyed by attribute name; getAttributeHandler consults this map before the inherited
        // handlers.
        s_handlerMap = new HashMap<String, IDfAttributeHandler>();
        
        s_handlerMap.put(FN_CERTIFICATE_VALUE, new CertificateValueHandler());
        s_handlerMap.put(FNS_OBJECT_NAME, new ObjectNameHandler());
        s_handlerMap.put(FN_KEY_TYPE, new KeyTypeHandler());
    }
    
    /**
    * maps a CN prefix to its key type; unknown or empty prefixes give KEY_TYPE_UNKNOWN
    */
    protected static String getKeyTypeFromPrefix(String cnPrefix) {
        
        String keyType = null;
        
        if ((null == cnPrefix) || (0 == cnPrefix.length()) ) {
        
            return IPublicKeyCertificate.KEY_TYPE_UNKNOWN.toString();
        }
        
        // The lookup is case sensitive: dfc maps to KEY_TYPE_DFC, while DFC gives
        // KEY_TYPE_UNKNOWN.
        if (s_keyTypeMap.containsKey(cnPrefix)) {
        
           keyType = s_keyTypeMap.get(cnPrefix);
           
        } else {
        
            keyType = IPublicKeyCertificate.KEY_TYPE_UNKNOWN.toString();
        }
        
        return keyType;
    }
    
    /**
    * the key type is taken from the CN part in front of the first '_'
    */
    protected static String getKeyTypeFromCommonName(String commonName) {
    
        if ((null == commonName) || (0 == commonName.length()) ) {
        
            return IPublicKeyCertificate.KEY_TYPE_UNKNOWN.toString();
        }
        
        String cn = commonName;
        
        String keyType = null;
        
        // Splits on underscore, and element 0 is the text before the first one. Example:
        // acs_server_01 gives acs and so KEY_TYPE_ACS. A CN starting with an underscore gives an
        // empty prefix and so KEY_TYPE_UNKNOWN, and a CN without an underscore is its own prefix.
        String[] prefixId = cn.split(new String(new char[]{'_'}));
        
        keyType = getKeyTypeFromPrefix(prefixId[0]);
        
        return keyType;
    }
} // public key certificate
