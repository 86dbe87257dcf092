/*
 * Stand-in repository server (stubs/): an error of a server call, sent back through GET_ERRORS.
 */
package repositoryserver;

/**
 * A failed call: its message id (DM_..._E_...) and text, which the client reads back through
 * GET_ERRORS and PROCESS_NEW_SERVER_MESSAGE.
 */
public class ServerError extends Exception
{
    private final String m_messageId;

    public ServerError(String messageId, String message)
    {
        super(message);
        m_messageId = messageId;
    }

    public String getMessageId()
    {
        return m_messageId;
    }
}
