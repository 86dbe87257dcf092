package net.brirono.ctti.canigo.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlOptions;
import org.junit.jupiter.api.Test;

import schema.core._0._1.dss.tc.names.oasis.VerifyRequestDocument;

class UtilsTest
{
    @Test
    void hashRequestIsAValidVerifyRequestThatParsesBack() throws Exception
    {
        byte[] pkcs7 = { 48, -126, 1, 2, 3 };
        byte[] hash = { 9, 8, 7, 6, 5 };

        VerifyRequestDocument document = Utils.getValidateHashRequestDocument(pkcs7, hash);

        List<Object> errors = new ArrayList<>();
        assertTrue(document.validate(new XmlOptions().setErrorListener(errors)), errors.toString());
        VerifyRequestDocument.VerifyRequest request = VerifyRequestDocument.Factory.parse(document.xmlText()).getVerifyRequest();
        assertEquals("urn:oasis:names:tc:dss:1.0:profiles:XSS", request.getProfile());
        assertArrayEquals(pkcs7, request.getSignatureObject().getBase64Signature().getByteArrayValue());
        assertEquals("urn:ietf:rfc:3852", request.getSignatureObject().getBase64Signature().getType());
        assertArrayEquals(hash, request.getInputDocuments().getDocumentHash().getDigestValue());
        assertEquals(3, request.getOptionalInputs().getReturnX509CertificateInfo().getAttributeDesignatorArray().length);
    }
}
