/*
 * Base for handling the content mover result of one ACS command and one client file. By default
 * all three result kinds (local, parked and saved) are refused with an unexpected-result
 * exception. A subclass therefore overrides only the kinds its command can produce and calls
 * checkResult before it uses one. Both exceptions name the command and the client path, so a
 * failure can be traced to its file.
 */
package com.seldevia.fc.client.acs.impl.content.saver.common;

import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.content.impl.saver.DfAcsContentTransferException;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.fc.client.content.internal.IContentMoverResultProcessor;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

/**
 * Base of the processors of a content mover's result for one command and one client file. A kind
 * of result the command does not expect is refused.
 */
public abstract class ContentMoverBaseResultProcessor implements IContentMoverResultProcessor
{
    private final IAcsUrlCommand m_command;
    private final IDfInboundRemoteClientFile m_clientFile;

    protected ContentMoverBaseResultProcessor(IAcsUrlCommand command, IDfInboundRemoteClientFile clientFile)
    {
        m_command = command;
        m_clientFile = clientFile;
    }

    /**
     * A result is valid when there is one and its status is OK.
     */
    public static boolean isValid(IContentMover.Result result)
    {
        return (null != result) && (result.getStatus() == IContentMover.Result.Status.OK);
    }

    public void process(IContentMover.LocalResult result) throws DfException
    {
        // unexpected returns the exception instead of throwing it, so each caller throws it and
        // the compiler sees that the method ends there.
        throw unexpected(result);
    }

    public void process(IContentMover.ParkedResult result) throws DfException
    {
        throw unexpected(result);
    }

    public void process(IContentMover.SavedResult result) throws DfException
    {
        throw unexpected(result);
    }

    protected void checkResult(IContentMover.Result result) throws DfException
    {
        // Subclasses call this first, so nothing from a failed or missing result gets recorded.
        if (!isValid(result)) {
            throw new DfAcsContentTransferException("DFC_ACS_CONTENT_TRANSFER_FAILED",
                new Object[] {m_command.getName(), getClientPath()});
        }
    }

    protected IAcsUrlCommand getCommand()
    {
        return m_command;
    }

    protected String getClientPath()
    {
        return m_clientFile.getFullPath();
    }

    protected String getClientHostName()
    {
        return m_clientFile.getClientHostName();
    }

    private DfException unexpected(IContentMover.Result result)
    {
        // The third argument is the runtime class name of the result, which tells which kind
        // arrived.
        return new DfAcsContentTransferException("DFC_ACS_UNEXPECTED_TRANSFER_RESULT",
            new Object[] {m_command.getName(), getClientPath(), result.getClass().getName()});
    }
}
