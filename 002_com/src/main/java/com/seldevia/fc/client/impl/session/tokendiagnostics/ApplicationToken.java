/*
 * Decodes a text token that begins with "DM_TOKEN=" into an immutable value and renders a readable
 * dump of it. makeFromEncodedForm strips the prefix, base64-decodes the rest and reads the fields
 * in a fixed order through one CDataParser, whose offset advances with each call, so the order of
 * reads must match the byte layout exactly. Three format failures are reported as a DfException
 * decoding failure carrying the encoded text: a wrong prefix, an unsupported version, or a field
 * running past the end of the data. toString prints selected fields and masks the application
 * data.
 */
package com.seldevia.fc.client.impl.session.tokendiagnostics;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.util.DfSimpleEncoderDecoder;

public class ApplicationToken
{
    /**
     * The prefix match is case-sensitive, and a null argument throws NullPointerException.
     */
    public static boolean isEncodedForm(String form)
    {
        return form.startsWith(ENCODED_FORM_PREFIX);
    }

    public static ApplicationToken makeFromEncodedForm(String encodedForm) throws DfException {
        if (!isEncodedForm(encodedForm))
            throw DfException.newDecodingFailedException(TOKEN_NAME_FOR_EXCEPTIONS, encodedForm, null);
        try
        {
            byte[] tokenBytes = DfSimpleEncoderDecoder.base64Decode(encodedForm.substring(ENCODED_FORM_PREFIX.length()).toCharArray());
            CDataParser cdp = new CDataParser(tokenBytes);
            // The leading value selects the layout, and only versions 1 and 2 are accepted.
            long version = cdp.getUnsigned();
            if (version != 1L && version != 2L)
                throw DfException.newDecodingFailedException(TOKEN_NAME_FOR_EXCEPTIONS, encodedForm, null);
            // Together with the version, the seven unsigned values take 28 bytes.
            long tokenSize = cdp.getUnsigned();
            long flags = cdp.getUnsigned();
            long sequenceNumber = cdp.getUnsigned();
            // Both times are scaled by 1000 before storage, so a stored 10 becomes 10000.
            long createTime = cdp.getUnsigned() * 1000L;
            long expireTime = cdp.getUnsigned() * 1000L;
            long signatureLength = cdp.getUnsigned();
            // Each name fills a fixed 33-byte slot whatever its text length, so these five reads
            // always consume 165 bytes.
            String docbaseName = cdp.getName();
            String userName = cdp.getName();
            String domainName = cdp.getName();
            String serverName = cdp.getName();
            String hostName = cdp.getName();
            String appData = null;
            String machineId = null;
            // The layouts differ in order and digest size: version 1 reads a 20-byte digest and
            // then a 13-byte machine id, and version 2 reads the machine id and then a 32-byte
            // digest. The minimum data length is therefore 28+165+33=226 bytes or 28+165+45=238
            // bytes.
            if (version == 1L) {
                appData = cdp.getString(DM_CRYPTO_DIGEST_DATA_LENGTH_SHA1);
                machineId = cdp.getString(DM_TOKEN_MACHINE_ID_SIZE);
            }
            else if (version == 2L) {
                machineId = cdp.getString(DM_TOKEN_MACHINE_ID_SIZE);
                appData = cdp.getString(DM_CRYPTO_DIGEST_DATA_LENGTH_SHA256);
            }
            // Any bytes after the last field are ignored.
            return new ApplicationToken(version, tokenSize, flags, sequenceNumber, createTime, expireTime, signatureLength, docbaseName, userName, domainName, serverName, hostName, appData, machineId);
        }
        catch (InvalidCDataException icde)
        {
            // A parser overrun becomes the same exception type that the prefix and version checks
            // throw.
            throw DfException.newDecodingFailedException(TOKEN_NAME_FOR_EXCEPTIONS, encodedForm, icde);
        }
    }

    /**
     * Callers obtain instances only through makeFromEncodedForm.
     */
    private ApplicationToken(long version, long tokenSize, long flags, long sequenceNumber, long createTime, long expireTime, long signatureLength, String docbaseName, String userName, String domainName, String serverName, String hostName, String appData, String machineId)
    {
        m_version = version;
        m_tokenSize = tokenSize;
        m_flags = flags;
        m_sequenceNumber = sequenceNumber;
        m_createTime = createTime;
        m_expireTime = expireTime;
        m_signatureLength = signatureLength;
        m_docbaseName = docbaseName;
        m_userName = userName;
        m_domainName = domainName;
        m_serverName = serverName;
        m_hostName = hostName;
        m_appData = appData;
        m_machineId = machineId;
    }

    public String toString()
    {
        DumpLineAccumulator dla = new DumpLineAccumulator();
        dla.addLine("APPLICATION ACCESS CONTROL TOKEN DUMP");
        dla.addLine("==========================================");
        // No other version can reach this point, because the factory rejects every other value.
        if (m_version == 1L)
            dla.addLine("Version         : 5.3");
        else if (m_version == 2L)
            dla.addLine("Version         : 7.0 (" + m_version + ")");
        // Flag bit value 2 selects the scope and bit value 4 marks machine-only, so flags 6 print
        // "docbase" and "Yes".
        dla.addLine("Scope           : ", (m_flags & 2L) == 0L ?
            "global" : "docbase");
        dla.addLine("Machine Only    : ", (m_flags & 4L) == 0L ?
            "No" : "Yes");
        dla.addLine("Create Time     : ", TokenDumpUtils.getTimeString(m_createTime));
        dla.addLine("Expiration Time : ", TokenDumpUtils.getTimeString(m_expireTime));
        dla.addLine("User            : ", m_userName);
        dla.addLine("Domain          : ", m_domainName);
        dla.addLine("Server          : ", m_serverName);
        dla.addLine("Docbase         : ", m_docbaseName);
        dla.addLine("Host            : ", m_hostName);
        dla.addLine("Machine ID      : ", m_machineId);
        // The application data is never printed; a fixed mask is printed in its place.
        dla.addLine("Application ID  : **********");
        return dla.toString();
    }

    private final long m_version;
    private final long m_tokenSize;
    private final long m_flags;
    private final long m_sequenceNumber;
    private final long m_createTime;
    private final long m_expireTime;
    private final long m_signatureLength;
    private final String m_docbaseName;
    private final String m_userName;
    private final String m_domainName;
    private final String m_serverName;
    private final String m_hostName;
    private final String m_appData;
    private final String m_machineId;
    private static final String TOKEN_NAME_FOR_EXCEPTIONS = "Application access control token";
    private static final String ENCODED_FORM_PREFIX = "DM_TOKEN=";
    /**
     * These are the digest field sizes for the version 1 and version 2 layouts.
     */
    private static final int DM_CRYPTO_DIGEST_DATA_LENGTH_SHA1 = 20;
    private static final int DM_CRYPTO_DIGEST_DATA_LENGTH_SHA256 = 32;
    private static final int DM_TOKEN_MACHINE_ID_SIZE = 13;
}
