/*
 * Tests the Utils helpers that build DSS VerifyRequest documents and read signatures out of PDFs.
 * The first test builds a hash verify request from fixed byte arrays and checks that it validates
 * against its schema and parses back with the same values. The second makes a PDF with the
 * com.lowagie classes and signs it with a detached Bouncy Castle CMS signature over its byte
 * ranges. It then checks the signature, hash, content and full-document request that Utils
 * extracts, and that an unsigned PDF is refused.
 */
package net.brirono.ctti.canigo.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.xmlbeans.XmlOptions;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.junit.jupiter.api.Test;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfSignature;
import com.lowagie.text.pdf.PdfSignatureAppearance;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfString;
import com.lowagie.text.pdf.PdfWriter;

import schema.core._0._1.dss.tc.names.oasis.VerifyRequestDocument;

class UtilsTest
{
    @Test
    void hashRequestIsAValidVerifyRequestThatParsesBack() throws Exception
    {
        // Both arrays are only compared byte for byte after the round trip.
        byte[] pkcs7 = { 48, -126, 1, 2, 3 };
        byte[] hash = { 9, 8, 7, 6, 5 };

        VerifyRequestDocument document = Utils.getValidateHashRequestDocument(pkcs7, hash);

        List<Object> errors = new ArrayList<>();
        // Any schema errors are collected in the list and shown in the failure message.
        assertTrue(document.validate(new XmlOptions().setErrorListener(errors)), errors.toString());
        // Parsing back from xmlText proves that the values survive serialization, not just the
        // in-memory object.
        VerifyRequestDocument.VerifyRequest request = VerifyRequestDocument.Factory.parse(document.xmlText()).getVerifyRequest();
        assertEquals("urn:oasis:names:tc:dss:1.0:profiles:XSS", request.getProfile());
        assertArrayEquals(pkcs7, request.getSignatureObject().getBase64Signature().getByteArrayValue());
        assertEquals("urn:ietf:rfc:3852", request.getSignatureObject().getBase64Signature().getType());
        assertArrayEquals(hash, request.getInputDocuments().getDocumentHash().getDigestValue());
        // The request asks for three attribute designators of certificate information.
        assertEquals(3, request.getOptionalInputs().getReturnX509CertificateInfo().getAttributeDesignatorArray().length);
    }

    @Test
    void signedPdfGivesItsSignatureHashAndContentAndAnUnsignedOneIsRefused() throws Exception
    {
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        Document pdf = new Document();
        PdfWriter.getInstance(pdf, plain);
        pdf.open();
        pdf.add(new Paragraph("signed text"));
        pdf.close();

        // a detached CMS signature over the signed byte ranges, as a signing tool writes it
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate());
        X500Name name = new X500Name("CN=Signer");
        // The certificate is self-signed: subject and issuer are the same name, and it is signed
        // with its own key.
        X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
                name, BigInteger.ONE, new Date(0), new Date(4102444800000L), name, keys.getPublic()).build(signer));
        ByteArrayOutputStream signedPdf = new ByteArrayOutputStream();
        PdfStamper stamper = PdfStamper.createSignature(new PdfReader(plain.toByteArray()), signedPdf, '\0');
        PdfSignatureAppearance appearance = stamper.getSignatureAppearance();
        // The detached sub-filter means the signature covers the byte ranges without embedding
        // them.
        appearance.setCryptoDictionary(new PdfSignature(PdfName.ADOBE_PPKLITE, new PdfName("adbe.pkcs7.detached")));
        HashMap<PdfName, Integer> reserved = new HashMap<>();
        // The gap is sized for 4096 bytes written in hex: two digits per byte plus the two
        // delimiters, 8194 in all.
        reserved.put(PdfName.CONTENTS, 4096 * 2 + 2);
        // preClose fixes the file layout and leaves the Contents gap open, so the signed ranges
        // can be read before the signature exists.
        appearance.preClose(reserved);
        // These bytes are the whole file except the reserved gap, and they are exactly what gets
        // signed.
        byte[] ranges = appearance.getRangeStream().readAllBytes();
        CMSSignedDataGenerator cms = new CMSSignedDataGenerator();
        cms.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                .build(signer, certificate));
        cms.addCertificates(new JcaCertStore(Collections.singletonList(certificate)));
        // false leaves the content out of the CMS structure, making the signature detached.
        byte[] signature = cms.generate(new CMSProcessableByteArray(ranges), false).getEncoded();
        // The signature is zero-padded to exactly the reserved 4096 bytes; it must not be longer.
        byte[] contents = new byte[4096];
        System.arraycopy(signature, 0, contents, 0, signature.length);
        PdfDictionary update = new PdfDictionary();
        update.put(PdfName.CONTENTS, new PdfString(contents).setHexWriting(true));
        appearance.close(update);
        byte[] data = signedPdf.toByteArray();

        List<?> signatures = Utils.extractSignatureFromPDF(new ByteArrayInputStream(data));
        assertEquals(1, signatures.size());
        // The extracted signature equals the generated CMS bytes, without the zero padding.
        assertArrayEquals(signature, (byte[]) signatures.get(0));
        // The hash returned is SHA-1 over the ranges, even though the signature itself used
        // SHA-256.
        assertArrayEquals(MessageDigest.getInstance("SHA-1").digest(ranges), (byte[]) Utils.extractHashFromPDF(data).get(0));
        // The content comes back as MIME Base64 of the signed ranges.
        assertArrayEquals(ranges, Base64.getMimeDecoder().decode(Utils.extractContentFromPDF(new ByteArrayInputStream(data))));
        VerifyRequestDocument request = Utils.getValidateRequestDocument(data);
        assertTrue(request.validate());
        // The full-document request embeds the entire signed PDF, byte for byte.
        assertArrayEquals(data, request.getVerifyRequest().getInputDocuments().getDocument().getBase64Data().getByteArrayValue());

        Exception unsigned = assertThrows(Exception.class, () -> Utils.extractHashFromPDF(plain.toByteArray()));
        assertEquals("This document doesn't contain any signature.", unsigned.getMessage());
    }
}
