/*
 * Stand-in repository server (stubs/): a DQL statement that the stand-in can't run.
 */
package repositoryserver.dql;

/**
 * A query error: its message id (DM_QUERY_E_...) and text.
 */
public class DqlException extends Exception
{
    public static final String SYNTAX = "DM_QUERY_E_SYNTAX";
    public static final String NOT_ATTRIBUTE = "DM_QUERY_E_NOT_ATTRIBUTE";
    public static final String NOT_TYPE = "DM_QUERY_E_NOT_TYPE";
    public static final String NO_FOLDER = "DM_QUERY_E_NO_FOLDER";

    private final String m_messageId;

    public DqlException(String messageId, String message)
    {
        super(message);
        m_messageId = messageId;
    }

    public String getMessageId()
    {
        return m_messageId;
    }
}
