/*
 * Unpacks a password string that was encoded with a timestamp and checksum; any string that fails
 * a check comes back exactly as it was given. The string form parses a fixed header after the
 * prefix, XORs four-hex-digit groups back into characters and checks their summed value. The
 * login-info form runs the string form on the password and only builds a new object when decoding
 * actually changed it.
 */
package com.seldevia.fc.common;

import java.util.Date;

public class DfPasswordEncoder
{

    public DfPasswordEncoder()
    {
    }

    /**
     * After the prefix, the rest is read reversed: version, XOR key, checksum,
     * timestamp in seconds, then four hex digits per character. Anything that
     * does not match, is out of date or fails the checksum is returned unchanged.
     */
    public static String decode(String password)
    {
        // minimumEncodedLength is 5 + 2 + 4 + 2 + 8 = 21, so every header substring below fits
        // within the string, and shorter strings are rejected before any parsing.
        if(password.length() < minimumEncodedLength)
            return password;
        if(!password.startsWith("_DCTM"))
            return password;
        String workingValue = password.substring("_DCTM".length());
        // The whole body is reversed once, so the header fields can be read from index 0 with a
        // moving cursor.
        workingValue = (new StringBuffer(workingValue)).reverse().toString();
        int cursor = 0;
        if(!workingValue.startsWith("01"))
            return password;
        cursor += "01".length();
        String segment = workingValue.substring(cursor, cursor + 4);
        try
        {
            // A hex digit that does not parse throws NumberFormatException, and the catch at the
            // end turns that into returning the input.
            int xorKey = Integer.parseInt(segment, 16) ^ 48879;
            cursor += 4;
            segment = workingValue.substring(cursor, cursor + 2);
            int checksum = Integer.parseInt(segment, 16);
            cursor += 2;
            segment = workingValue.substring(cursor, cursor + 8);
            // The stamp is stored in seconds and is scaled to milliseconds to compare with
            // Date.getTime().
            long timeStamp = Long.parseLong(segment, 16) * 1000L;
            cursor += 8;
            long currentTime = (new Date()).getTime();
            if(currentTime < timeStamp)
                return password;
            // This accepts only stamps from the last five minutes: with now at 1,000,000 ms the
            // earliest is 700,000, so a stamp of 650,000 is rejected.
            long earliestValidTimeStamp = currentTime - 300000L;
            if(timeStamp < earliestValidTimeStamp)
                return password;
            int calculatedChecksum = 0;
            int limit = workingValue.length();
            StringBuffer decodedValue = new StringBuffer();
            for(int i = cursor; i < limit; i += 4)
            {
                segment = workingValue.substring(i, i + 4);
                int charValue = Integer.parseInt(segment, 16);
                charValue ^= xorKey;
                decodedValue.append((char) charValue);
                // The checksum is the sum of the decoded character codes, for example 'a' (97) +
                // 'b' (98) = 195.
                calculatedChecksum += charValue;
            }

            // Only the low byte is compared, so 195 must match the header value C3 in hex.
            if(checksum != (calculatedChecksum & 0xff))
                return password;
            else
                return decodedValue.toString();
        }
        catch(NumberFormatException e)
        {
            return password;
        }
    }

    /**
     * The login info itself when its password is not an encoded one, else a copy of it that holds
     * the decoded password.
     */
    public static IDfLoginInfo decode(IDfLoginInfo loginInfo)
    {
        if(loginInfo == null || loginInfo.getPassword() == null)
            return loginInfo;
        String password = decode(loginInfo.getPassword());
        // An equal result means the string was not encoded or was rejected, so the caller gets
        // back its own object.
        if(password.equals(loginInfo.getPassword()))
            return loginInfo;
        // The original object is left as it was, and the decoded password is set only on this new
        // DfLoginInfo.
        IDfLoginInfo decoded = new DfLoginInfo(loginInfo);
        decoded.setPassword(password);
        return decoded;
    }

    private static final String MAGIC_PREFACE = "_DCTM";
    private static final String CURRENT_VERSION = "01";
    private static final int ENCODING_RADIX = 16;
    private static final int TIMEOUT_MS = 300000;
    private static final int PASSWORD_CHAR_LENGTH = 4;
    private static final int XOR_KEY_LENGTH = 4;
    private static final int CHECKSUM_LENGTH = 2;
    private static final int CHECKSUM_MASK = 255;
    private static final int TIMESTAMP_LENGTH = 8;
    private static final int minimumEncodedLength = "_DCTM".length() + "01".length() + 4 + 2 + 8;
}
