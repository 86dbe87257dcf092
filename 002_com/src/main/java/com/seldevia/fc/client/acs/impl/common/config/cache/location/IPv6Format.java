package com.seldevia.fc.client.acs.impl.common.config.cache.location;

import com.seldevia.fc.common.DfLogger;

/**
 * Formats address text into colon-separated groups of four characters. The constructor is private,
 * so instances are created only inside getIPv6String.
 */
public class IPv6Format
{
    private IPv6Format(String ip)
    {
        m_ip = ip;
    }
    
    /**
     * Getter method to get the formatted ipv6 address.  Each part of
     * the address is padded with leading zeros to four digits.
     * @param address the address to format
     * @return The formatted address, or null if any problems
     */
    public static String getIPv6String(final String address)
    {        
        String opAddress = null;
        String addr = trim(address);
        // Null or blank input returns null without logging a warning.
        if (addr != null)
        {
            IPv6Format formatter = new IPv6Format(addr);        
            try
            {
                opAddress = formatter.format();
            }
            catch (IllegalArgumentException e)
            {
                // A group longer than four characters ends up here, so the caller gets null rather
                // than the exception.
                DfLogger.warn(formatter, "Incorrect IP address {0}", new String[]{address}, e);
            }
        }
        return opAddress;
    }
    
    /**
     * Trim whitespace.  Return null if empty
     * @param ipAddress the address to trim
     * @return the trimmed address, or null if null or empty
     */
    public static String trim(String ipAddress)
    {
        String ip = null;
        if (ipAddress != null)
        {
            ip = ipAddress.trim();
            if (ip.length() == 0)
                ip = null;
        }        
        return ip;
    }
    
    
    private String format() throws IllegalArgumentException
    {
        String[] ipParts = null;
        StringBuffer addrBuff = new StringBuffer();      
        
        if (m_ip != null)
        {
            // Every punctuation character, ':' among them, splits groups, so '.' and '%' do too.
            // String.split keeps leading empty strings but drops trailing ones: "fe80::1" gives
            // fe80, "" and 1, which becomes fe80:0000:0001, so "::" turns into a single zero
            // group.
            ipParts = m_ip.split("[\\p{Punct}:]"); // including : and punctuation
            
            for (int i = 0; i < ipParts.length; i++)
            {
                addrBuff.append(padIfNecessary(ipParts[i]));
                if (i < ipParts.length - 1)
                {
                    addrBuff.append(":");
                }
            }
            
        }
        else
            throw new IllegalArgumentException("IP Address is null");
        
        return addrBuff.toString();    
    }    
      
    /**
     * Left-pads a group to four characters, e.g. "1a" to "001a", and an empty group to "0000".
     * Characters are not checked to be hex digits.
     */
    private String padIfNecessary(String part)
    {
        int length = part.length();
        StringBuffer paddedPart = new StringBuffer();
        
        if (length == 4)
            return part;
        else if (length > 4)
            throw new IllegalArgumentException("Invalid Ipv6 Address Format, one of the parts is: " + part);
        switch (length)
        {
            case 0:
                paddedPart.append("0000");
                break;
            case 1:
                paddedPart.append("000").append(part);
                break;
            case 2:
                paddedPart.append("00").append(part);
                break;
            case 3:
                paddedPart.append("0").append(part);
                break;
            default:
                throw new IllegalArgumentException("Invalid Ipv6 Address Format, one of the parts is: " + part);                
        }
        
        return paddedPart.toString();        
    }
        
    private String m_ip;    
}
