/*
 * Checks how admin commands become a single apply call, by running them on a proxy session that
 * writes that call out as text. applied() builds the proxy. convertTimeToString is answered with
 * yyyy-mm-dd text, and apply is recorded as object id, method name and then name:type=value for
 * each argument. Every other method returns null. The tests then compare the recorded text
 * exactly, or search it, because the order of arguments is not fixed.
 */
package com.seldevia.fc.commands.admin.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionInternal;
import com.seldevia.fc.commands.admin.DfAdminCommand;
import com.seldevia.fc.commands.admin.IDfAdminCommand;
import com.seldevia.fc.commands.admin.IDfApplyCanFetch;
import com.seldevia.fc.commands.admin.IDfApplyPing;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;

class AdminApplyCommandTest
{
    /** Executes the command on a session that only records its apply call: id, method, then name:type=value per argument. */
    private static String applied(IDfAdminCommand command) throws Exception
    {
        StringBuilder call = new StringBuilder();
        IDfSession session = (IDfSession) Proxy.newProxyInstance(IDfSession.class.getClassLoader(), new Class<?>[] { IDfSessionInternal.class },
            (proxy, method, args) -> {
                // The command asks the session to turn times into text. Using the pattern the test
                // builds its time with makes the recorded value equal the input text.
                if (method.getName().equals("convertTimeToString"))
                    return ((IDfTime) args[0]).asString("yyyy-mm-dd");
                if (method.getName().equals("apply"))
                {
                    call.append(args[0]).append(' ').append(args[1]);
                    IDfList names = (IDfList) args[2];
                    // args[2], args[3] and args[4] are parallel lists of names, types and values,
                    // read at the same index. A null names list means the command sent no
                    // arguments, leaving only the id and the method.
                    for (int i = 0; names != null && i < names.getCount(); i++)
                        call.append(' ').append(names.getString(i)).append(':').append(((IDfList) args[3]).getString(i))
                            .append('=').append(((IDfList) args[4]).getString(i));
                }
                // Every intercepted call returns null, so execute gets no collection back.
                return null;
            });
        command.execute(session);
        return call.toString();
    }

    @Test
    void commandsAreAppliedWithTheirTypedArgumentsOnTheirObjectOrTheNullId() throws Exception
    {
        IDfApplyPing ping = (IDfApplyPing) DfAdminCommand.getCommand(IDfAdminCommand.APPLY_PING);
        // With no object set, the apply goes to the all-zero null id with no arguments.
        assertEquals("0000000000000000 PING", applied(ping));
        ping.setRetryOnTimeout(true);
        ping.setObjectId(new DfId("0900000c80000001"));
        // The boolean is sent as type b with value T. setObjectId becomes a string argument named
        // r_object_id, while the applied id stays the null id.
        assertEquals("0000000000000000 PING RETRY_ON_TIMEOUT:b=T r_object_id:s=0900000c80000001", applied(ping));

        IDfApplyCanFetch canFetch = (IDfApplyCanFetch) DfAdminCommand.getCommand(IDfAdminCommand.APPLY_CAN_FETCH);
        canFetch.setContentId(new DfId("0600000c80000001"));
        // CAN_FETCH is applied on the content id itself and carries no arguments.
        assertEquals("0600000c80000001 CAN_FETCH", applied(canFetch));
    }

    @Test
    void everyKindOfValueKeepsItsNameTypeAndValueTogether() throws Exception
    {
        ApplyPurgeAudit purge = new ApplyPurgeAudit();
        purge.setStartDate(new DfTime("2024-01-31", "yyyy-mm-dd"));
        purge.setPurgeSigned(false);
        purge.setIdStart("5f00000c80000001");
        purge.setInt("LIMIT", 7);
        purge.setDouble("RATIO", 0.5);
        String call = applied(purge);
        // 28 characters are the 16-character id, one space and the 11 characters of PURGE_AUDIT:
        // 16 + 1 + 11 = 28.
        assertEquals("0000000000000000 PURGE_AUDIT", call.substring(0, 28));
        // Each typed setter gives its own type letter: t for the time, b for the boolean, s for
        // the string, i for setInt and d for setDouble.
        for (String argument : new String[] { "DATE_START:t=2024-01-31", "PURGE_SIGNED:b=F", "ID_START:s=5f00000c80000001", "LIMIT:i=7",
            "RATIO:d=0.5" })
            assertTrue(call.contains(" " + argument), call + " lacks " + argument);
    }
}
