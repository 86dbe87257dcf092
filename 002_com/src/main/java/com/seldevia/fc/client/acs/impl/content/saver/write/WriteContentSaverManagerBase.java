/*
 * Shared state of the write saver managers: the saver data, and a resource fork mode that is set
 * directly or from an operation option. The mode feeds getLocalFileInfo, which brings the client
 * file here through BringTransferManager, so a mode set later affects only later calls.
 */
package com.seldevia.fc.client.acs.impl.content.saver.write;

import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.acs.impl.content.saver.ILocalFileInfo;
import com.seldevia.fc.client.acs.impl.content.saver.bring.BringTransferManager;
import com.seldevia.fc.client.acs.impl.content.saver.common.AcsContentSaverObjectFactory;
import com.seldevia.fc.client.content.internal.IContentMoverData;
import com.seldevia.fc.common.DfException;

/**
 * Base of the managers that make the write savers of one client file. Until a resource fork mode
 * is set, the fork is used when the client file has one.
 */
abstract class WriteContentSaverManagerBase implements IContentSaverManager
{
    private final IContentSaverData m_data;
    private IContentMoverData.ResourceForkMode m_resourceForkMode;

    WriteContentSaverManagerBase(IContentSaverData data)
    {
        m_data = data;
        // m_data must be set before this call, because the int overload reads the client file from
        // it. A subclass override of this public method would run before the subclass's own fields
        // are initialized.
        setResourceForkMode(0);
    }

    IContentSaverData getData()
    {
        return m_data;
    }

    IContentMoverData.ResourceForkMode getResourceForkMode()
    {
        return m_resourceForkMode;
    }

    public void setResourceForkMode(IContentMoverData.ResourceForkMode resourceForkMode)
    {
        m_resourceForkMode = resourceForkMode;
    }

    public void setResourceForkMode(int resourceForkMode)
    {
        // hasResourceFork is read on each call, so the mode follows the client file as it is at
        // that moment.
        m_resourceForkMode = AcsContentSaverObjectFactory.getResourceForkMode(resourceForkMode,
            m_data.getInboundRemoteClientFile().hasResourceFork());
    }

    /**
     * Brings the client file here.
     */
    public ILocalFileInfo getLocalFileInfo() throws DfException
    {
        return BringTransferManager.transferContentHere(m_data.getContentMover(), m_data.getInboundRemoteClientFile(),
            m_resourceForkMode);
    }
}
