package com.seldevia.fc.client.search.impl.definition.metadata;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.internal.util.SoftwareVersion;
import java.util.Set;
import java.util.StringTokenizer;

public class DfSearchSource implements IDfSearchSource
{
    public boolean areOrderByAttributesSupported(IDfSessionManager sessionMgr)
    {
        boolean result = false;
        try
        {
            String sourceFtVersion = getFullTextVersion(sessionMgr);
            // A source at exactly 1.3.0000.0040 counts as supported. Any failure to read the
            // version leaves the result false.
            result = new SoftwareVersion(sourceFtVersion).
                            compareTo(new SoftwareVersion("1.3.0000.0040")) >= 0;
        }
        catch (DfException e)
        {
            if (DfLogger.isDebugEnabled(this))
            {
                DfLogger.debug(this, "The source " + m_name + " does not support access to full " +
                    "text config so we assumed that order by attributes are not supported.", 
                    null, e);
            }
        }
        return result;
    }

    public boolean isMetadataHighlightSupported(IDfSessionManager sessionMgr)
    {
        boolean result = false;
        try
        {
            String sourceFtVersion = getFullTextVersion(sessionMgr);
            result = new SoftwareVersion(sourceFtVersion).
                         compareTo(new SoftwareVersion("1.6.0000.0576")) >= 0;
        }
        catch (DfException e)
        {
            if (DfLogger.isDebugEnabled(this))
            {
                DfLogger.debug(this, "The source " + m_name + " does not support access to full " +
                    "text config so we assumed that metadata highlight is not supported.", 
                    null, e);
            }
        }
        return result;
    }

    @Override
    public boolean isRangeAccessSupported(IDfSessionManager sessionMgr)
    {
        // Range access and metadata wildcards are gated by the same two checks.
        return isEssEnabled(sessionMgr) && isEssSecurityEnabled(sessionMgr);
    }

    @Override
    public boolean areMetadataWildcardsSupported(IDfSessionManager sessionMgr)
    {
        return isEssEnabled(sessionMgr) && isEssSecurityEnabled(sessionMgr);
    }

    public void setCapability(String capability, boolean isSupported)
    {
        if(isSupported)
            m_capabilities.add(capability);
        else
            m_capabilities.remove(capability);

        // Reset the full text support state whether ftdql_support capability is added or deleted
        if(capability.equals("ftdql_support"))
        {
            // Clearing the support state makes it be worked out again on next use, because it may
            // depend on this capability.
            setFullTextSupported(null); // set it unknown
        }
    }

    public IDfAttr getDeDuplicationKey() throws DfSearchException
    {
        // The capability check runs before the stored key is returned, so both the getter and the
        // setter pass through the same gate.
        checkDeduplicationCapability();

        if(m_duplicateKey != null)
        {
            return m_duplicateKey;
        }

        //by default web docs use the url and all others use the object id
        if(getType() == 100)
        {
            return new Attribute(0,
                                 "url",
                                 false,
                                 2,
                                 256);
        }
        else
        {
            return new Attribute(0,
                                 IDfSearchConstants.ATTR_OBJECT_ID,
                                 false,
                                 3,
                                 -1);
        }
    }

    public void setDeDuplicationKey(IDfAttr duplKey) throws DfSearchException
    {
        checkDeduplicationCapability();

        m_duplicateKey = duplKey;
    }

    public boolean checkMinServerVersionCompatibility(String versionString) throws DfSearchException
    {
        if(m_serverVersion == null || m_serverVersion.length() == 0)
        {
            // if server version is unknown then we assume
            // that it does match
            return true;
        }

        // Any of space, dot, underscore or hyphen splits a version, so "6.5_SP1" and "6 5 SP1"
        // give the same tokens.
        StringTokenizer reqVerTok = new StringTokenizer(versionString, " ._-");
        StringTokenizer srcVerTok = new StringTokenizer(m_serverVersion, " ._-");

        boolean result = true;
        // Parts are compared left to right and the first unequal part decides. With required "5.3"
        // and server "6.0", 5 < 6 returns true at once.
        while(reqVerTok.hasMoreTokens() && result)
        {
            // A shorter server version fails: required "6.5" against server "6" returns false.
            if(!srcVerTok.hasMoreTokens())
            {
                // we still have some tokens in the required version but
                // current one doesn't include that much parts
                return false;
            }

            String reqPart = reqVerTok.nextToken();
            String srcPart = srcVerTok.nextToken();
            boolean reqPartNumber = false;
            boolean srcPartNumber = false;
            int reqPartIntValue = 0;
            int srcPartIntValue = 0;
            try
            {
                // A part too large for an int also throws here, so it is compared as a string.
                reqPartIntValue = Integer.parseInt(reqPart);
                reqPartNumber = true;
            }
            catch(NumberFormatException e)
            {
                //reqPart is a string, reqPartNumber = false
                reqPartNumber = false;
            }

            try
            {
                srcPartIntValue = Integer.parseInt(srcPart);
                srcPartNumber = true;
            }
            catch(NumberFormatException e)
            {
                //srcPart is a string, srcPartNumber = false
                srcPartNumber = false;
            }
            // Equal numbers fall through to the next token. If the required version runs out
            // first, the loop ends with true, so "6.5" matches "6.5.1".
            if(reqPartNumber && srcPartNumber)
            {
                // are both tokens numbers?
                if(reqPartIntValue > srcPartIntValue)
                {
                    return false;
                }
                if(reqPartIntValue < srcPartIntValue)
                {
                    return true;
                }
            } else if (reqPartNumber  && !srcPartNumber)
            {
                // A numeric requirement is never met by a non-numeric server part.
                return false;
            } else
            {
                // the required part is a string: only two strings are compared
                if (!srcPartNumber && reqPart.compareTo(srcPart) > 0)
                    return false;
                // Once the required part is a string, the result is final and later tokens are
                // never checked. A numeric server part always passes here.
                return true;
            }
        }
        return true;
    }

    public String getFullTextVersion(IDfSessionManager sessionMgr) throws DfException
    {
        // Try to retrieve full text version only when need to know
        if ( m_fullTextVersion == null )
        {
            m_fullTextVersion = getFullTextVersion(getName(), sessionMgr);
        }
        return m_fullTextVersion;
    }

    public void setFullTextVersion(String fullTextVersion)
    {
        m_fullTextVersion = fullTextVersion;
    }

    public String getServerVersion()
    {
        return m_serverVersion;
    }

    private String                      m_name;
    private String                      m_serverVersion;
    private String                      m_fullTextVersion;
    private Set<String>                 m_capabilities;
    private IDfAttr                     m_duplicateKey;
}
