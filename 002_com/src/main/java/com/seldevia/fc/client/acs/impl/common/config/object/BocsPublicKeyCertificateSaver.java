/*
 * Stores and finds a BOCS public key certificate object in the repository. Lookup is by object
 * name inside the /System/Cryptographic/Keys folder, limited to the BOCS key type. The held name
 * drives both get and save. save updates the certificate it finds, or creates and links a new one
 * when there is none. renameIfRequired renames the stored object and then switches the held name.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

class BocsPublicKeyCertificateSaver
{
    private static final String TYPE_NAME = "dm_public_key_certificate";
    // Completed in fetch() with the quoted object name and the ordering clause
    private static final String QUERY_STR = "select " + DfDocbaseConstants.R_OBJECT_ID + " from " + TYPE_NAME + " where folder('" + "/System/Cryptographic/Keys" + "') and key_type = " + IPublicKeyCertificate.KEY_TYPE_BOCS + " and object_name = '";
    private String m_objectName;

    public BocsPublicKeyCertificateSaver(String objectName)
    {
        m_objectName = objectName;
    }

    /**
     * Renames the certificate found under the current name, then adopts the new name. A null or
     * empty new name skips the rename but still replaces the held name, so a later get returns
     * null and a later save throws.
     */
    void renameIfRequired(IDfSession session, String objectName) throws DfException
    {
        if (objectName != null && objectName.length() > 0)
        {
            final IPublicKeyCertificate certificate = get(session);
            if (certificate != null)
            {
                certificate.setObjectName(objectName);
                certificate.save();
            }
        }
        m_objectName = objectName;
    }

    void save(IDfSession session, String certificateData) throws DfException
    {
        // A missing name is rejected before any query runs.
        if (m_objectName == null || m_objectName.length() == 0)
        {
            throw new DfAcsConfigException("DFC_ACS_EMPTY_CERTIFICATE_NAME");
        }
        saveImpl(session, m_objectName, certificateData);
    }

    IPublicKeyCertificate get(IDfSession session) throws DfException
    {
        // A null or empty name yields null without touching the repository.
        return (m_objectName == null || m_objectName.length() == 0) ? null : fetch(session, m_objectName);
    }

    private static IPublicKeyCertificate fetch(IDfSession session, String objectName) throws DfException
    {
        // Single quotes are doubled so a name such as a'b becomes a''b inside the DQL literal.
        // Ordering by the object id means the lowest id wins when several certificates match.
        final String queryStr = QUERY_STR + objectName.replace("'", "''") + "' order by 1";

        IPublicKeyCertificate certificate = null;

        final IDfQuery query = new DfQuery();
        query.setDQL(queryStr);
        IDfCollection collection = null;
        try
        {
            collection = query.execute(session, 0);
            if (collection.next())
            {
                final IDfId objectId = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                certificate = (IPublicKeyCertificate) session.getObject(objectId);
            }
        }
        finally
        {
            if (collection != null)
            {
                collection.close();
            }
        }
        return certificate;
    }

    private static void saveImpl(IDfSession session, String objectName, String certificateData) throws DfException
    {
        IPublicKeyCertificate certificate = fetch(session, objectName);
        // A new certificate is created, named and linked to the keys folder only when none
        // matches. An existing one keeps its name and link and only gets the new certificate
        // value.
        if (certificate == null)
        {
            certificate = (IPublicKeyCertificate) session.newObject(TYPE_NAME);
            certificate.setObjectName(objectName);
            certificate.link("/System/Cryptographic/Keys");
        }
        certificate.setCertificateValue(certificateData);
        certificate.save();
    }
}
