package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.content.DfContentAttrException;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.internal.util.SoftwareVersion;
import java.util.Map;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Content extends DfPersistentObject
    implements IContent
{

    @Override
    public String getEncodedContentAttrs()
    {
        return m_encodedContentAttrs;
    }

    @Override
    public void setEncodedContentAttrs(String encodedAttrs)
    {
        m_encodedContentAttrs = encodedAttrs;
    }

    @Override
    public IParkedContentInfo getParkedContentInfo()
        throws DfException
    {
        IParkedContentInfo parkedContentInfo = null;
        if (isContentParked())
        {
            int serverTypeId = getParkedState();
            AcsServerType acsServerType = AcsServerType.getInstanceByStorageServerType(serverTypeId);
            // NONE yields a null result, just as unparked content does.
            if (acsServerType != AcsServerType.NONE)
            {
                String parkingServerName = null;
                String parkedConentDataToken = null;
                String parkedContentResourceForkToken = null;
                int contentAttrCount = getContentAttrNameCount();
                for (int pos = 0; pos < contentAttrCount; pos++)
                {
                    String contentAttrName = getContentAttrName(pos);
                    // Names that are absent leave their token as null, and the factory receives
                    // that null. Unknown names are only logged and skipped.
                    if ("parking_server_name".equals(contentAttrName))
                        parkingServerName = getStringContentAttr(pos);
                    else
                    if ("parked_content_data_token".equals(contentAttrName))
                        parkedConentDataToken = getStringContentAttr(pos);
                    else
                    if ("parked_content_resource_fork_token".equals(contentAttrName))
                        parkedContentResourceForkToken = getStringContentAttr(pos);
                    else
                        DfLogger.debug(this, "contentAttrName={0} is not recognized", new String[] {
                            String.valueOf(contentAttrName)
                        }, null);
                }

                parkedContentInfo = StorageApiFactory.getInstance().newParkedContentInfo(acsServerType, parkingServerName, parkedConentDataToken, parkedContentResourceForkToken);
            }
        }
        return parkedContentInfo;
    }

    @Override
    public void setContentAttrValue(String name, String value)
        throws DfException
    {
        // The length is checked before anything is stored, so a value that is too long leaves the
        // attributes unchanged. A null value throws NullPointerException here.
        if (value.length() > getMaxContentAttrValueLength())
        {
            throw DfContentAttrException.newContentAttrTooLongException(name, value);
        } else
        {
            setStringContentAttribute(name, value);
            return;
        }
    }

    private void removeInternalContentAttrIfItExists(String internalAttrName)
        throws DfException
    {
        int attrIx = findContentAttr(internalAttrName);
        if (attrIx >= 0)
        {
            // The five content_attr_* repeating attributes are parallel lists indexed together, so
            // the same index is removed from each to keep every later entry aligned.
            remove("content_attr_name", attrIx);
            remove("content_attr_data_type", attrIx);
            remove("content_attr_value", attrIx);
            remove("content_attr_date_value", attrIx);
            remove("content_attr_num_value", attrIx);
        }
    }

    private void setDmParkedRetainUntil()
        throws DfException
    {
        // The value already combines the parked time and the unsaved time, so it is never earlier
        // than an existing parked time.
        IDfTime newRetainUntil = getUnsavedRetentionForServer();
        if (newRetainUntil == null)
        {
            return;
        } else
        {
            IDfTime oldRetainUntil = getDmParkedRetainUntil();
            // The stored parked retention only ever moves later. An absent or null-date value is
            // overwritten, and an equal time is not rewritten.
            if (oldRetainUntil == null || oldRetainUntil.isNullDate() || oldRetainUntil.compareTo(newRetainUntil) < 0)
            {
                setTimeContentAttribute("dm_parked_retain_until", newRetainUntil);
                return;
            } else
            {
                return;
            }
        }
    }

    private IDfTime getDmParkedRetainUntil()
        throws DfException
    {
        int attrIx = findContentAttr("dm_parked_retain_until");
        if (attrIx < 0)
            return null;
        IDfTime parkedRetentionTime = getTimeContentAttr(attrIx);
        // A null date is treated like an absent attribute, so callers test only for null.
        if (parkedRetentionTime.isNullDate())
            return null;
        else
            return parkedRetentionTime;
    }

    // Returns the later of the parked retention and the not yet saved retention.
    @Override
    public IDfTime getUnsavedRetentionForServer()
        throws DfException
    {
        IDfTime parkedTime = getDmParkedRetainUntil();
        if (parkedTime == null)
            return m_unSavedRetentionForServer;
        if (m_unSavedRetentionForServer == null)
            return parkedTime;
        // On a tie the parked time is returned.
        if (parkedTime.compareTo(m_unSavedRetentionForServer) >= 0)
            return parkedTime;
        else
            return m_unSavedRetentionForServer;
    }

    private void setUnsavedRetentionForServer(IDfTime retentionTime)
        throws DfException
    {
        // Normalising a null date to null means getUnsavedRetentionForServer never picks a null
        // date over a real parked time.
        if (retentionTime != null && retentionTime.isNullDate())
            retentionTime = null;
        m_unSavedRetentionForServer = retentionTime;
    }

    @Override
    public long getOtherFileSize()
        throws DfException
    {
        long otherFileSize = getLong("other_file_size");
        return otherFileSize;
    }

    @Override
    protected IDfAttributeHandler getAttributeHandler(String attribute)
    {
        // A handler registered for this class takes precedence over the one inherited for the same
        // attribute.
        IDfAttributeHandler handler = s_handlerMap.get(attribute);
        if (handler != null)
            return handler;
        else
            return super.getAttributeHandler(attribute);
    }

    private static Map<String, IDfAttributeHandler> s_handlerMap;
    private static final String FILE_SEPARATOR;
    private static final SoftwareVersion VERSION_D6_SP1;
    private IDfTime m_unSavedRetentionForServer;
    private String m_encodedContentAttrs;

}
