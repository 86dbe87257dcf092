/*
 * Translates DfException failures from a docbase search into status events on a SourceAdapter. One
 * instance is created eagerly and holds a table from message id to a pair of status id and sub-id.
 * The private constructor fills that table once, and afterwards it is only read. throwStatus looks
 * up the exception's message id and forwards the stored pair on a hit. On a miss it uses sub-id
 * 707 when the message text carries a facet-definition marker and 74 otherwise, passing the
 * exception along rather than throwing it.
 */
package com.seldevia.fc.client.search.impl.execution.adapter.docbase;

import com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapter;
import com.seldevia.fc.common.DfException;

import java.util.HashMap;

public class StatusMessagesManager{
    //----------------------------------------------------------------------------
    // Instance fields

    private HashMap<String,StatusCode> m_setOfMessageIdMappings;

    //----------------------------------------------------------------------------
    // Static fields

    private static final StatusMessagesManager m_singleton = new StatusMessagesManager();

    //----------------------------------------------------------------------------
    // Constructors and initializers

    /**
     * This class manages a single instance shared by all callers; use
     * getInstance() to obtain it.
     */
    private StatusMessagesManager()
    {
        // Several message ids share one id/sub-id pair; for example, DM_QUERY_E_SYNTAX and
        // INVALID_FULLTEXT_EXPRESSION both map to 7/704, each through its own StatusCode object.
        m_setOfMessageIdMappings = new HashMap();
        addMapping("DM_FULLTEXT_E_SEARCH_FT_ENGINE_QUERY_PARSE_ERROR",
            7, 704);
        addMapping("DM_QUERY_E_SYNTAX",
            7, 704);
        addMapping("DM_FULLTEXT_E_SEARCH_NEW_FAIL",
            7, 703);
        addMapping("DM_QUERY_E_NOT_ATTRIBUTE",
            7, 706);
        addMapping("UNKNOWN_ATTRIBUTE",
            7, 706);
        addMapping("SEARCH_LOGIN",
            7, 73);
        addMapping("INVALID_FULLTEXT_EXPRESSION",
            7, 704);
        addMapping("INVALID_WILDCARD_SYNTAX",
            7, 705);
        addMapping("ECI_UNSUPPORTED_PASSTHROUGH_QUERY",
            7, 70);
        addMapping("ECI_UNSUPPORTED_LOGICAL_OP",
            7, 70);
        addMapping("ECI_UNSUPPORTED_EXPR_ALL_OP_NEG",
            7, 70);
        addMapping("ECI_UNSUPPORTED_EXPR_FIRST_OP_NEG",
            7, 70);
        addMapping("ECI_UNSUPPORTED_EXPR_MULTI_ATTR",
            7, 70);
        addMapping("ECI_UNSUPPORTED_EXPR_MULTI_OP",
            7, 70);
        addMapping("ECI_UNSUPPORTED_SEARCH_OP",
            7, 70);
    }

    //----------------------------------------------------------------------------
    // Methods

    /**
     * Maps a message id to the status severity and sub-id reported for it.
     */
    private void addMapping(String pMessageId, int pId, int pSubId)
    {
        // HashMap.put replaces any earlier entry, so a message id added twice keeps only its last
        // pair.
        m_setOfMessageIdMappings.put(pMessageId, new StatusCode(pId, pSubId));
    }

    /**
     * Get the singleton for this class.
     * @return      the singleton for this class
     */
    public static StatusMessagesManager getInstance()
    {
        return m_singleton;
    }

    public void throwStatus(SourceAdapter eventReceiver, String sourceName,
        DfException exception)
    {
        // The non-null precondition is checked only when the JVM runs with assertions enabled;
        // otherwise a null fails at the getMessage call below.
        assert exception != null;
        String errorMessage = exception.getMessage();
        // Matching uses the exact, case-sensitive message id string; the message text matters only
        // in the fallback branch.
        if(m_setOfMessageIdMappings.containsKey(exception.getMessageId()))
        {
            StatusMessagesManager.StatusCode aStatusCode =
                m_setOfMessageIdMappings.get(exception.getMessageId());
            // For example, an exception with id DM_QUERY_E_NOT_ATTRIBUTE reports id 7 and sub-id
            // 706, together with the source name, the exception's message and the exception
            // itself.
            eventReceiver.status(aStatusCode.m_id, aStatusCode.m_subId, sourceName,
                errorMessage, exception);
        }
        else
        {
            // Use sub-id 707 for facet definition errors.
            if(exception.getMessage().contains("[FACET_DEFINITION]"))
            {
              eventReceiver.status(7,
                707, sourceName, errorMessage, exception);
            }
            else
            {
              // An unmapped id whose message lacks the facet marker ends here with 7/74.
              eventReceiver.status(7,
                  74, sourceName, errorMessage,
                  exception);
            }
        }
    }

    //----------------------------------------------------------------------------
    // Private inner classes

    private static class StatusCode
    {
        //------------------------------------------------------------------------
        // Inner class fields

        private int m_id;

        private int m_subId;

        //------------------------------------------------------------------------
        // Constructors and initializers

        StatusCode(int pId, int pSubId)
        {
            m_id = -1;
            m_subId = -1;
            m_id = pId;
            m_subId = pSubId;
        }
    }
}
