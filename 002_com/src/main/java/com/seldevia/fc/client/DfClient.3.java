package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.IClientInternal;
import com.seldevia.fc.client.impl.session.ISessionRegistry;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import java.util.Map;

/**
 * The implementation of the client interface.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfClient implements IDfClient, IClientInternal
{
    /**
     * An implementation of <code>IDfClient</code>.
     */
    private static final class ClientImpl implements IDfClient, IClientInternal
    {
    private Map<String, DfProperties> m_knownContexts;

    private IDfDbor m_dbor;

    private ISessionRegistry m_sharedSessions;

    private IDfDocbrokerClient m_docbrokerClient;

    private boolean m_isACS;

    /**
     * Per-thread flag telling whether file path length errors are ignored.
     */
    private ThreadLocal<Boolean> m_ignoreFilePathLengthErrors;

    }

    /**
     * This object keeps no flag of its own; the answer always comes from the instance returned by
     * getInstance().
     */
    @Override
    public boolean shouldIgnoreFilePathLengthErrors()
    {
        // The cast assumes getInstance() returns an IClientInternal; any other IDfClient would
        // throw ClassCastException here.
        return ((IClientInternal) getInstance()).shouldIgnoreFilePathLengthErrors();
    }


}
