/*
 * Static helpers only, and the private constructor prevents instances. A docbase id can come from
 * an object id, a hex string or a session. getRelatedSession turns a docbase id back into an
 * object id in order to reach that docbase's session.
 */
package com.seldevia.fc.client.acs.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.availability.AcsServerAvailabilityLogOnly;
import com.seldevia.fc.client.acs.impl.common.availability.IAcsServerAvailabilityTest;
import com.seldevia.fc.client.acs.impl.common.util.IApply;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.impl.acs.util.Apply;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

/**
 * Entry point through which the ACS code gets docbase ids, server apply calls, the session of a
 * related docbase and the server availability test.
 */
public final class AcsFactory
{
    private AcsFactory()
    {
    }

    /**
     * The docbase of an object id; null when the id is null or not an object id.
     */
    public static IDocbaseId getDocbaseId(IDfId objectId)
    {
        return DocbaseId.getInstance(objectId);
    }

    public static IDocbaseId getDocbaseId(String hexId)
    {
        return DocbaseId.getInstance(hexId);
    }

    /**
     * The docbase the session is connected to. The session reports its docbase id in decimal; the
     * id is kept in hex, six digits, as in object ids.
     */
    public static IDocbaseId getDocbaseId(IDfSession session) throws DfException
    {
        // trim drops spaces around the decimal text; a non-numeric value throws
        // NumberFormatException, which is not a DfException.
        long id = Long.parseLong(session.getDocbaseId().trim());
        String hex = Long.toHexString(id);
        StringBuilder hexId = new StringBuilder();
        // Left-pads to six hex digits; for example, docbase 4660 gives hex 1234, padded to 001234.
        // Ids longer than six digits are kept whole.
        for (int i = hex.length(); i < 6; i++)
            hexId.append('0');
        return DocbaseId.getInstance(hexId.append(hex).toString());
    }

    /**
     * A server method call, named id, with no arguments yet.
     */
    public static IApply getApply(String id)
    {
        return new Apply(id);
    }

    /**
     * A session, related to the given one, that is connected to the docbase docbaseId names.
     */
    public static ISession getRelatedSession(IDfSession session, IDocbaseId docbaseId) throws DfException
    {
        // Builds the id from 00, the six-digit docbase hex and eight zeros, for example 00 +
        // 001234 + 00000000. The cast requires the session to be an ISession.
        return ((ISession) session).getRelatedSession(new DfId("00" + docbaseId.getHexId() + "00000000"));
    }

    public static IAcsServerAvailabilityTest getAcsServerAvailability()
    {
        // Always returns the log-only availability test, taken from its getInstance.
        return AcsServerAvailabilityLogOnly.getInstance();
    }
}
