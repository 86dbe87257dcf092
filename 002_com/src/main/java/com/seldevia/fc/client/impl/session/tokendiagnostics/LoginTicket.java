/*
 * Parses a login ticket string, made of "DM_TICKET=" followed by Base64 data, into an immutable
 * object and renders it as a readable multi-line dump. The first unsigned value in the decoded
 * bytes selects the layout. Versions 1 and 2 are read field by field through a CDataParser. The V3
 * marker instead sends the whole buffer, as UTF-8 text, to the object protocol deserializer. Both
 * paths end in the private constructor, so instances come only from makeFromEncodedForm; toString
 * then interprets the flag bits, pads the sequence number and formats both times.
 */
package com.seldevia.fc.client.impl.session.tokendiagnostics;

import com.seldevia.fc.client.impl.objectprotocol.ObjectProtocolV0;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.util.DfSimpleEncoderDecoder;

import java.io.UnsupportedEncodingException;

public class LoginTicket {

    /**
     * Only the prefix is checked here; the rest is not validated until decoding, and a null
     * argument throws NullPointerException.
     */
    public static boolean isEncodedForm(String form) {
        return form.startsWith(ENCODED_FORM_PREFIX);
    }

    /**
     * Failures in the binary layout, including an unknown selector, are reported as a
     * decoding-failed DfException naming the login ticket and the input string. Exceptions raised
     * on the V3 object path propagate unchanged.
     */
    public static LoginTicket makeFromEncodedForm(String encodedForm) throws DfException {
        if (!isEncodedForm(encodedForm)) {
            throw DfException.newDecodingFailedException(TOKEN_NAME_FOR_EXCEPTIONS, encodedForm, null);
        }

        String base64Form = encodedForm.substring(ENCODED_FORM_PREFIX.length());
        byte[] binaryForm = DfSimpleEncoderDecoder.base64Decode(base64Form.toCharArray());

        try {
            CDataParser cdp = new CDataParser(binaryForm);
            // For V1/V2 the parser keeps its position after this read, so the field reads that
            // follow continue from the next value.
            long version = cdp.getUnsigned();

            if (version == V1_FORM || version == V2_FORM) {
                return makeFromV1OrV2Form(version, cdp);
            } else if (version == V3_FORM) {
                // The full decoded buffer, selector included, is passed instead of the parser, so
                // the object deserializer sees the text from its first byte.
                return makeFromV3Form(binaryForm);
            } else {
                throw DfException.newDecodingFailedException(TOKEN_NAME_FOR_EXCEPTIONS, encodedForm, null);
            }
        } catch (InvalidCDataException icde) {
            throw DfException.newDecodingFailedException(TOKEN_NAME_FOR_EXCEPTIONS, encodedForm, icde);
        }
    }

    private static LoginTicket makeFromV3Form(byte[] data) throws DfException {
        String encodedForm = getStringFormFromData(data);
        ObjectProtocolV0 protocol = new ObjectProtocolV0();
        ITypedData typedData = protocol.deserializeObject(encodedForm, null);

        // Only object version 3 is accepted; any other value raises an unsupported-version
        // exception before the remaining fields are read.
        int version = typedData.getInt("version");
        if (version != V3_OBJECT_VERSION) {
            throw DfException.newUnsupportedLoginTicketObjectVersionException(version);
        }

        // No token size is read from the object, so -1 is stored in its place.
        long tokenSize = -1;
        long flags = typedData.getInt("flags");
        long sequenceNumber = typedData.getInt("sequence_num");
        long creationTime = getMillisFromSignedSeconds(typedData.getInt("create_time"));
        long expirationTime = getMillisFromSignedSeconds(typedData.getInt("expire_time"));
        long signatureLength = typedData.getInt("signature_len");
        String docbaseName = typedData.getString("docbase_name");
        String userName = typedData.getString("user_name");
        String domainName = typedData.getString("domain");
        String serverName = typedData.getString("server_name");
        String hostName = typedData.getString("host_name");

        return new LoginTicket(version, tokenSize, flags, sequenceNumber, creationTime, expirationTime, signatureLength,
                docbaseName, userName, domainName, serverName, hostName);
    }

    // Negative seconds are mapped past Integer.MAX_VALUE before converting to milliseconds.
    private static long getMillisFromSignedSeconds(int ss) {
        long millis;
        if (ss >= 0) {
            millis = ss;
        } else {
            // Worked example: ss = -1 gives 2147483647 + 1 = 2147483648 seconds, which becomes
            // 2147483648000 ms after scaling.
            millis = (long) Integer.MAX_VALUE - ss;
        }

        millis *= 1000;
        return millis;
    }

    private static String getStringFormFromData(byte[] data) throws DfException {
        try {
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Wrapped only to satisfy the checked exception, since UTF-8 is a charset every Java
            // platform must support.
            throw new DfCriticalException("UTF-8 should always be supported", e);
        }
    }

    /**
     * Each call consumes the next value, so this order must match the encoded layout. The times
     * are seconds scaled to milliseconds, so 1000 becomes 1000000.
     */
    private static LoginTicket makeFromV1OrV2Form(long version, CDataParser cdp) throws InvalidCDataException {
        long tokenSize = cdp.getUnsigned();
        long flags = cdp.getUnsigned();
        long sequenceNumber = cdp.getUnsigned();
        long creationTime = cdp.getUnsigned() * 1000;
        long expirationTime = cdp.getUnsigned() * 1000;
        long signatureLength = cdp.getUnsigned();
        String docbaseName = cdp.getName();
        String userName = cdp.getName();
        String domainName = cdp.getName();
        String serverName = cdp.getName();
        String hostName = cdp.getName();
        return new LoginTicket(version, tokenSize, flags, sequenceNumber, creationTime, expirationTime, signatureLength,
                docbaseName, userName, domainName, serverName, hostName);
    }

    public String toString() {
        DumpLineAccumulator dla = new DumpLineAccumulator();
        dla.addLine("LOGIN TICKET DUMP");
        dla.addLine("==========================================");
        // For V1/V2 the stored version is the form number, and for V3 it is the object version 3;
        // any other value prints no Version line.
        if (m_version == V1_FORM || m_version == V2_FORM) {
            dla.addLine("Version         : " + "5.3");
        } else if (m_version == V3_OBJECT_VERSION) {
            dla.addLine("Version         : " + "6.0(" + m_version + ")");
        }
        dla.addLine("Scope           : ", getScope());
        dla.addLine("Sequence Number : ", padSequenceNumber());
        dla.addLine("Single Use      : ", getSingleUse());
        dla.addLine("Create Time     : ", TokenDumpUtils.getTimeString(m_creationTime));
        dla.addLine("Expiration Time : ", TokenDumpUtils.getTimeString(m_expirationTime));
        dla.addLine("User            : ", m_userName);
        dla.addLine("Domain          : ", m_domainName);
        dla.addLine("Server          : ", m_serverName);
        dla.addLine("Docbase         : ", m_docbaseName);
        dla.addLine("Host            : ", m_hostName);
        return dla.toString();
    }

    private String getScope() {
        String scope;
        // The server bit is tested first, so flags 6 (server and docbase bits) reports "server",
        // while neither bit gives "global".
        if ((m_flags & DM_TICKET_PROP_SERVER) == DM_TICKET_PROP_SERVER) {
            scope = "server";
        } else if ((m_flags & DM_TICKET_PROP_DOCBASE) == DM_TICKET_PROP_DOCBASE) {
            scope = "docbase";
        } else {
            scope = "global";
        }
        return scope;
    }

    private String getSingleUse() {
        String singleUse;
        // This bit is independent of the scope bits, so flags 12 reads as server scope and single
        // use.
        if ((m_flags & DM_TICKET_PROP_SINGLE_USE) == DM_TICKET_PROP_SINGLE_USE) {
            singleUse = "Yes";
        } else {
            singleUse = "No";
        }
        return singleUse;
    }

    private String padSequenceNumber() {
        StringBuffer sb = new StringBuffer();
        sb.append(m_sequenceNumber);
        // Left-pads with zeros to ten characters, so 42 becomes "0000000042"; longer numbers are
        // left unchanged.
        while (sb.length() < 10) {
            sb.insert(0, "0");
        }
        return sb.toString();
    }

    private LoginTicket(long version, long tokenSize, long flags, long sequenceNumber, long creationTime,
            long expirationTime, long signatureLenght, String docbaseName, String userName, String domainName,
            String serverName, String hostName) {
        m_version = version;
        m_tokenSize = tokenSize;
        m_flags = flags;
        m_sequenceNumber = sequenceNumber;
        m_creationTime = creationTime;
        m_expirationTime = expirationTime;
        m_signatureLength = signatureLenght;
        m_docbaseName = docbaseName;
        m_userName = userName;
        m_domainName = domainName;
        m_serverName = serverName;
        m_hostName = hostName;
    }

    private static final String TOKEN_NAME_FOR_EXCEPTIONS = "Login ticket";
    /**
     * Stripped before Base64 decoding; isEncodedForm tests for it.
     */
    private static final String ENCODED_FORM_PREFIX = "DM_TICKET=";
    private static final long V1_FORM = 1;
    private static final long V2_FORM = 2;
    private static final long V3_FORM = 1329744416; // "OBJ " in ASCII
    private static final int V3_OBJECT_VERSION = 3;
    private static final int DM_TICKET_PROP_SERVER = 4;
    private static final int DM_TICKET_PROP_DOCBASE = 2;
    private static final int DM_TICKET_PROP_SINGLE_USE = 8;

    /**
     * Holds the form selector (1 or 2) for binary tickets and the object version for V3 tickets,
     * which toString uses to choose the Version label.
     */
    private final long m_version;
    private final long m_tokenSize;
    private final long m_flags;
    private final long m_sequenceNumber;
    /**
     * Milliseconds, produced by the seconds-to-millis conversion on either path.
     */
    private final long m_creationTime;
    private final long m_expirationTime;
    private final long m_signatureLength;
    private final String m_docbaseName;
    private final String m_userName;
    private final String m_domainName;
    private final String m_serverName;
    private final String m_hostName;
}
