/*
 * Reads and writes the attributes of a BOCS config through typed getters and setters, turning
 * repeating attributes into lists and paired repeating attributes into entry objects. Each pair,
 * base URL with protocol and external URL with type, is always cleared and appended together, so
 * the indexes line up when checkSize runs at save time. The public key certificate lives in a
 * separate object, which is reached through a saver made lazily from the object name at first use.
 * Capability flags are changed one bit at a time, so the other bit is kept.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfBocsConfig;
import com.seldevia.fc.client.acs.internal.IDfBocsConfigInternal;
import com.seldevia.fc.client.acs.impl.common.modification.AcsModificationManagers;
import com.seldevia.fc.client.acs.impl.common.util.attr.DataList;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;

import java.security.cert.X509Certificate;

/**
 * Repository config object of type dm_bocs_config: a branch office caching server, the URLs it
 * serves, the network locations near it and the repositories it serves (all but those listed, or
 * only those listed when the list is an inclusion list). Its identity is its object name.
 * rw_capability is read as bits: 1 for enabled (read), 2 for asynchronous write. Older
 * repositories have no external URL attributes. The server's public key certificate is a
 * dm_public_key_certificate of the same object name, kept in /System/Cryptographic/Keys.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfBocsConfig extends DfBaseServerConfig implements IDfBocsConfig, IDfBocsConfigInternal
{
    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "dm_bocs_config";
    public static final String NETWORK_LOCATIONS = "network_locations";
    public static final String BASE_URL = "base_url";
    public static final String SUPPORTED_PROTOCOL = "supported_protocol";
    public static final String IS_INCLUSION_LIST = "is_inclusion_list";
    public static final String DOCBASE_NAMES = "docbase_names";
    public static final String DELIVERY_TYPE = "delivery_type";
    public static final String RW_CAPABILITY = "rw_capability";
    public static final String EXTERNAL_URL = "external_url";
    public static final String EXTERNAL_URL_TYPE = "external_url_type";

    /**
     * Bit values within rw_capability. Example: 3 means enabled with asynchronous write, while 2
     * means asynchronous write alone, for which isEnabled reports false.
     */
    private static final int READ_CAPABILITY = 1;
    private static final int ASYNCH_WRITE_CAPABILITY = 2;

    /**
     * Made on first use with the object name of that moment, then reused for the life of this
     * object.
     */
    private BocsPublicKeyCertificateSaver m_certificateSaver;

    public DfBocsConfig()
    {
    }

    private BocsPublicKeyCertificateSaver getCertificateSaver() throws DfException
    {
        if (m_certificateSaver == null)
            m_certificateSaver = new BocsPublicKeyCertificateSaver(getObjectName());
        return m_certificateSaver;
    }

    /**
     * The certificate object keeps the name of this config.
     */
    @Override
    public void setObjectName(String name) throws DfException
    {
        // getCertificateSaver is called before super.setObjectName, so a saver made here still
        // captures the old name. If the rename throws, the attribute keeps its old value.
        getCertificateSaver().renameIfRequired(getSession(), name);
        super.setObjectName(name);
    }

    public X509Certificate getPublicKeyCertificate() throws DfException
    {
        // Each call asks the saver again; the result is null when the saver finds no certificate
        // object.
        IPublicKeyCertificate certificate = getCertificateSaver().get(getSession());
        return certificate == null ? null : certificate.getCertificate();
    }

    public String getPublicKeyCertificateValue() throws DfException
    {
        IPublicKeyCertificate certificate = getCertificateSaver().get(getSession());
        return certificate == null ? null : certificate.getCertificateValue();
    }

    public void savePublicKeyCertificateValue(String cert) throws DfException
    {
        getCertificateSaver().save(getSession(), cert);
    }

    public boolean hasPublicKeyCertificate() throws DfException
    {
        return getCertificateSaver().get(getSession()) != null;
    }

    public IDfTime getPublicKeyCertificateModifyDate() throws DfException
    {
        IPublicKeyCertificate certificate = getCertificateSaver().get(getSession());
        return certificate == null ? null : certificate.getModifyDate();
    }

    public boolean isEnabled() throws DfException
    {
        return (getInt(RW_CAPABILITY) & READ_CAPABILITY) != 0;
    }

    public boolean isAsynchWriteEnabled() throws DfException
    {
        return (getInt(RW_CAPABILITY) & ASYNCH_WRITE_CAPABILITY) != 0;
    }

    public void setEnabled(boolean enabled) throws DfException
    {
        setCapability(READ_CAPABILITY, enabled);
    }

    public void setAsynchWriteEnabled(boolean enabled) throws DfException
    {
        setCapability(ASYNCH_WRITE_CAPABILITY, enabled);
    }

    private void setCapability(int bit, boolean on) throws DfException
    {
        int capability = getInt(RW_CAPABILITY);
        // Example: turning bit 2 off in 3 gives 3 & ~2 = 1, and turning bit 1 on in 2 gives 3. All
        // other bits pass through unchanged.
        setInt(RW_CAPABILITY, on ? (capability | bit) : (capability & ~bit));
    }

    public IDfList getNetworkLocationIdentifiers() throws DfException
    {
        // Returns a new list each time, so changing it does not change the attribute.
        return getStrings(NETWORK_LOCATIONS);
    }

    public void setNetworkLocationIdentifiers(IDfList identifiers) throws DfException
    {
        setStrings(NETWORK_LOCATIONS, identifiers);
    }

    public UrlEntry newUrlEntry(String url, String protocol)
    {
        // Only builds the entry; nothing is stored until addUrlEntry or setUrlEntries is called.
        return new BocsUrlEntry(url, protocol);
    }

    /**
     * One entry per base URL, paired with the protocol at the same index.
     */
    public IDfList getUrlEntries() throws DfException
    {
        IDfList entries = new DfList();
        // The count comes from base_url alone, and the protocol is read at the same index i.
        for (int i = 0; i < getValueCount(BASE_URL); i++)
            entries.append(new BocsUrlEntry(getRepeatingString(BASE_URL, i), getRepeatingString(SUPPORTED_PROTOCOL, i)));
        return entries;
    }

    public void addUrlEntry(UrlEntry entry) throws DfException
    {
        // Both attributes grow by one together, which keeps their indexes paired.
        appendString(BASE_URL, entry.getUrl());
        appendString(SUPPORTED_PROTOCOL, entry.getProtocol());
    }

    public void setUrlEntries(IDfList entries) throws DfException
    {
        // Both lists are cleared first, so the result holds exactly the given entries in their
        // order. An element that is not a UrlEntry throws ClassCastException part-way through,
        // after the clear has already happened.
        removeAll(BASE_URL);
        removeAll(SUPPORTED_PROTOCOL);
        for (int i = 0; i < entries.getCount(); i++)
            addUrlEntry((UrlEntry) entries.get(i));
    }

    public boolean isInclusionList() throws DfException
    {
        return getBoolean(IS_INCLUSION_LIST);
    }

    public void setInclusionList(boolean inclusionList) throws DfException
    {
        setBoolean(IS_INCLUSION_LIST, inclusionList);
    }

    public IDfList getDocbaseNames() throws DfException
    {
        return getStrings(DOCBASE_NAMES);
    }

    public void setDocbaseNames(IDfList docbaseNames) throws DfException
    {
        setStrings(DOCBASE_NAMES, docbaseNames);
    }

    public String getDeliveryType() throws DfException
    {
        return getString(DELIVERY_TYPE);
    }

    /**
     * Only {@link #DELIVERY_TYPE_PULL} and {@link #DELIVERY_TYPE_PUSH} are taken.
     */
    public void setDeliveryType(String deliveryType) throws DfException
    {
        // null is refused as well, and String.valueOf puts the text null in the message.
        if (!DELIVERY_TYPE_PULL.equals(deliveryType) && !DELIVERY_TYPE_PUSH.equals(deliveryType))
            throw new DfException("DFC_ACS_INVALID_DELIVERY_TYPE", new String[] { String.valueOf(deliveryType) });
        // Stored only after the check passes, so a refused value leaves the old one in place.
        setString(DELIVERY_TYPE, deliveryType);
    }

    public ExternalUrlEntry newExternalUrlEntry(String url, String type)
    {
        return new BocsExternalUrlEntry(url, type);
    }

    /**
     * One entry per external URL, paired with the type at the same index; none where the type has
     * no external URLs.
     */
    public IDfList getExternalUrlEntries() throws DfException
    {
        IDfList entries = new DfList();
        // hasAttr sits in the loop condition, so on a type without external_url the loop stops
        // before getValueCount is asked and the list stays empty.
        for (int i = 0; hasAttr(EXTERNAL_URL) && i < getValueCount(EXTERNAL_URL); i++)
            entries.append(new BocsExternalUrlEntry(getRepeatingString(EXTERNAL_URL, i), getRepeatingString(EXTERNAL_URL_TYPE, i)));
        return entries;
    }

    public void addExternalUrlEntry(ExternalUrlEntry entry) throws DfException
    {
        // Appends to both attributes together, like addUrlEntry.
        appendString(EXTERNAL_URL, entry.getUrl());
        appendString(EXTERNAL_URL_TYPE, entry.getType());
    }

    public void setExternalUrlEntries(IDfList entries) throws DfException
    {
        // Same clear-then-append order as setUrlEntries.
        removeAll(EXTERNAL_URL);
        removeAll(EXTERNAL_URL_TYPE);
        for (int i = 0; i < entries.getCount(); i++)
            addExternalUrlEntry((ExternalUrlEntry) entries.get(i));
    }

    private IDfList getStrings(String attrName) throws DfException
    {
        // One string per value, in index order; the list is empty when the attribute has no
        // values.
        IDfList list = new DfList();
        for (int i = 0; i < getValueCount(attrName); i++)
            list.appendString(getRepeatingString(attrName, i));
        return list;
    }

    private void setStrings(String attrName, IDfList values) throws DfException
    {
        // Replaces the whole attribute; an empty list leaves it with no values.
        removeAll(attrName);
        for (int i = 0; i < values.getCount(); i++)
            appendString(attrName, values.getString(i));
    }

    @Override
    protected String getObjectNameClause() throws DfException
    {
        // The name is escaped for the quoted DQL literal. Example: the name main gives
        // object_name='main'.
        return DfDocbaseConstants.OBJECT_NAME + "='" + DfUtil.escapeQuotedString(getObjectName()) + "'";
    }

    @Override
    protected String getUniqueAttributeName() throws DfException
    {
        return DfDocbaseConstants.OBJECT_NAME;
    }

    @Override
    protected void updateChangeRecord(IDfSession session) throws DfException
    {
        // BOCS configs have their own modification manager, separate from the DMS and content
        // transfer ones.
        AcsModificationManagers.updateBocsConfigModificationManager(session);
    }

    /**
     * Each URL needs its protocol, and each external URL its type.
     */
    @Override
    protected void checkSize() throws DfException
    {
        // The URL pair is always checked; the external pair is checked only where the type defines
        // it, the same test getExternalUrlEntries uses.
        DataList.checkSize(this, BASE_URL, SUPPORTED_PROTOCOL);
        if (hasAttr(EXTERNAL_URL))
            DataList.checkSize(this, EXTERNAL_URL, EXTERNAL_URL_TYPE);
    }

    /**
     * A plain holder: values are not checked, and null is kept as given.
     */
    private static final class BocsUrlEntry implements UrlEntry
    {
        private final String m_url;
        private final String m_protocol;

        BocsUrlEntry(String url, String protocol)
        {
            m_url = url;
            m_protocol = protocol;
        }

        public String getUrl()
        {
            return m_url;
        }

        public String getProtocol()
        {
            return m_protocol;
        }
    }

    /**
     * A plain holder like BocsUrlEntry, pairing an external URL with its type.
     */
    private static final class BocsExternalUrlEntry implements ExternalUrlEntry
    {
        private final String m_url;
        private final String m_type;

        BocsExternalUrlEntry(String url, String type)
        {
            m_url = url;
            m_type = type;
        }

        public String getUrl()
        {
            return m_url;
        }

        public String getType()
        {
            return m_type;
        }
    }
}
