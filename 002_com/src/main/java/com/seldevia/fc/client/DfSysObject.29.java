package com.seldevia.fc.client;
import com.seldevia.fc.client.acs.IDfContentTransferCapability;
import com.seldevia.fc.client.acs.impl.DfAcsClient;
import com.seldevia.fc.client.acs.impl.IAcsClient;
import com.seldevia.fc.client.acs.impl.content.availability.AcsContentAvailability;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.acs.impl.content.saver.ILocalFileInfo;
import com.seldevia.fc.client.content.IDfContentAvailability;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;

@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", extrasInterface = "com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate = "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__")
public class DfSysObject extends DfPersistentObject
    implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention
{

    @Override
    public String getMasterDocbase()
        throws DfException
    {
        // Only a local, non-replica object is handled here: its master repository is the session's
        // own. References and replicas get an unchecked UnsupportedOperationException, not a
        // DfException.
        if(!isReference() && !isReplica())
        {
            String docbase = getObjectSession().getDocbaseId();
            return docbase;
        } else
        {
            throw new UnsupportedOperationException("Not implemented yet");
        }
    }

    @Override
    public String getAliasSet()
        throws DfException
    {
        String aliasName = "";
        // A null alias set id yields the empty string, so callers cannot tell "no alias set" apart
        // from an alias set with an empty name.
        if(!getAliasSetId().isNull())
        {
            IDfAliasSet aliasSet = (IDfAliasSet)getObjectSession().getObject(getAliasSetId());
            aliasName = aliasSet.getObjectName();
        }
        return aliasName;
    }

    @Override
    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
    public void setContentSaverManager(IContentSaverManager contentSaverManager, String formatName, int pageNumber)
        throws DfException
    {
        // No page modifier is used for primary content, so the bypass check and the saver both see
        // null.
        String pageModifier = null;
        // Hand the content saver straight to the content manager when DFC may be bypassed, otherwise go through the local file
        if(doCanBypassDfcForInboundContent(formatName, pageNumber, pageModifier, NO_ARGS))
        {
            IContentSaver saver = contentSaverManager.getContentSaver(getObjectId(), getObjectName(), formatName, pageNumber, pageModifier);
            getContentManager().setFile("setfile", saver, formatName, pageNumber);
        } else
        {
            // The fallback writes from a local file, and the resource fork path is passed along so
            // that the fork is stored with the data.
            ILocalFileInfo fileInfo = contentSaverManager.getLocalFileInfo();
            setFileEx(fileInfo.getPath(), formatName, pageNumber, fileInfo.getResourceForkPath());
        }
    }

    @Override
    public void appendContentSaverManager(IContentSaverManager contentSaverManager)
        throws DfException
    {
        // Appended and inserted pages always take the object's current format, because these
        // methods take no format argument.
        String formatName = getFormat().getName();
        // The current page count is passed as the page number, so an object with three pages is
        // checked for page 3, the page the appended content becomes.
        int pageNumber = getPageCount();
        String pageModifier = null;
        if(doCanBypassDfcForInboundContent(formatName, pageNumber, pageModifier, NO_ARGS))
        {
            IContentSaver saver = contentSaverManager.getContentSaver(getObjectId(), getObjectName(), formatName, pageNumber, pageModifier);
            getContentManager().appendFile(saver);
        } else
        {
            ILocalFileInfo fileInfo = contentSaverManager.getLocalFileInfo();
            appendFileEx(fileInfo.getPath(), fileInfo.getResourceForkPath());
        }
    }

    @Override
    public void insertContentSaverManager(IContentSaverManager contentSaverManager, int pageNumber)
        throws DfException
    {
        String formatName = getFormat().getName();
        String pageModifier = null;
        if(doCanBypassDfcForInboundContent(formatName, pageNumber, pageModifier, NO_ARGS))
        {
            IContentSaver saver = contentSaverManager.getContentSaver(getObjectId(), getObjectName(), formatName, pageNumber, pageModifier);
            getContentManager().insertFile(saver, pageNumber);
        } else
        {
            ILocalFileInfo fileInfo = contentSaverManager.getLocalFileInfo();
            insertFileEx(fileInfo.getPath(), pageNumber, fileInfo.getResourceForkPath());
        }
    }

    @Override
    @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.SPECIAL, runtimeTest = "true")
    public void addContentSaverManagerForRendition(IContentSaverManager contentSaverManager, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch)
        throws DfException
    {
        // The rendition supplies its own format and page modifier. The storage, atomic, keep and
        // batch flags reach both paths unchanged.
        if(doCanBypassDfcForInboundContent(formatName, pageNumber, pageModifier, NO_ARGS))
        {
            IContentSaver saver = contentSaverManager.getContentSaver(getObjectId(), getObjectName(), formatName, pageNumber, pageModifier);
            getContentManager().addRendition(saver, formatName, pageNumber, pageModifier, storageName, atomic, keep, batch);
        } else
        {
            ILocalFileInfo fileInfo = contentSaverManager.getLocalFileInfo();
            addRenditionEx3(fileInfo.getPath(), formatName, pageNumber, pageModifier, storageName, atomic, keep, batch, fileInfo.getResourceForkPath());
        }
    }

    @Override
    public IDfContentAvailability getContentAvailability(String formatName, int pageNumber, String pageModifier, String networkLocationIdentifier)
        throws DfException
    {
        // Read availability is judged from the parked content info for this exact format, page and
        // modifier, not from the object as a whole.
        return AcsContentAvailability.getInstance().getContentReadAvailability(getSession(), getParkedContentInfo(formatName, pageNumber, pageModifier), networkLocationIdentifier, this);
    }

    @Override
    public boolean isContentTransferCapabilityEnabled(String networkLocationIdentifier, IDfContentTransferCapability capability)
        throws DfException
    {
        // The cast assumes that the shared ACS client instance also implements IAcsClient.
        IAcsClient acsClient = (IAcsClient)DfAcsClient.getInstance();
        return acsClient.isContentTransferCapabilityEnabledForObject(getSession(), networkLocationIdentifier, this, capability);
    }

    @Override
    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ON_GLOBAL_CHANGE)
    public IParkedContentInfo getParkedContentInfo(String formatName, int pageNumber, String pageModifier)
        throws DfException
    {
        return getContentManager().getParkedContentInfo(formatName, pageNumber, pageModifier);
    }

}
