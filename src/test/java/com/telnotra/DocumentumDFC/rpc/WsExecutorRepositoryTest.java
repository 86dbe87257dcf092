/*
 * Starts StandIn, points the DFC properties path at the test resources file, and runs WsExecutor
 * operations by name. It checks the lists and results those operations take from that repository,
 * and how failures come back as RpcException carrying the server's message id.
 */
package com.telnotra.DocumentumDFC.rpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.imagetrust.rpc.server.RpcException;
import com.seldevia.fc.common.IDfAttr;

import java.util.List;

import org.junit.jupiter.api.Test;

import repositoryserver.StandIn;

/**
 * The executor as the scan host runs it: created, initialized, invoked by operation name, shut
 * down; answering from the stand-in repository.
 */
class WsExecutorRepositoryTest
{
    /**
     * Passes null as the first argument and the varargs as the argument array, the same way every
     * call below is made.
     */
    private static Object invoke(WsExecutor executor, String operation, Object... args) throws RpcException
    {
        return executor.invoke(null, operation, args);
    }

    /**
     * The system property is set before initialize and the init operation run, so both of them see
     * it.
     */
    private static WsExecutor started() throws Exception
    {
        StandIn.start();
        System.setProperty("imagetrust.dfcproperties.path", "src/test/resources/dfc.properties");
        WsExecutor executor = new WsExecutor();
        executor.initialize();
        invoke(executor, "init");
        return executor;
    }

    @Test
    void operationsAnswerFromTheRepository() throws Exception
    {
        WsExecutor executor = started();
        assertTrue(((List<?>) invoke(executor, "getRepositories")).contains(StandIn.DOCBASE));
        // login takes the docbase, user, password and a false flag, and answers true when it
        // succeeds.
        assertEquals(true, invoke(executor, "login", StandIn.DOCBASE, StandIn.USER, StandIn.PASSWORD, false));
        assertTrue(((List<?>) invoke(executor, "getCabinets")).containsAll(List.of("Temp", "System", StandIn.USER)));
        assertTrue(((List<?>) invoke(executor, "getDocumenttypes")).contains("dm_locator"));
        assertTrue(((List<?>) invoke(executor, "getFoldertypes")).contains("dm_cabinet"));
        // getAttributes returns IDfAttr objects, and only their names are compared.
        List<String> names = ((List<?>) invoke(executor, "getAttributes", "dm_document")).stream()
            .map(attr -> ((IDfAttr) attr).getName()).toList();
        // The list includes attributes such as subject and keywords but leaves out r_object_id.
        assertTrue(names.contains("subject") && names.contains("keywords") && !names.contains("r_object_id"), names.toString());
        assertEquals(true, invoke(executor, "logout"));
        executor.shutdown();
    }

    @Test
    void aBadPasswordOrAnUnknownTypeFailsTheCall() throws Exception
    {
        WsExecutor executor = started();
        // A wrong password fails the call, and the message carries the server's
        // DM_SESSION_E_AUTH_FAIL id.
        String refused = assertThrows(RpcException.class,
            () -> invoke(executor, "login", StandIn.DOCBASE, StandIn.USER, "wrong", false)).getMessage();
        assertTrue(refused.contains("DM_SESSION_E_AUTH_FAIL"), refused);
        // A proper login comes first, so the next failure comes from the unknown type and not from
        // a missing session.
        invoke(executor, "login", StandIn.DOCBASE, StandIn.USER, StandIn.PASSWORD, false);
        assertThrows(RpcException.class, () -> invoke(executor, "getAttributes", "no_such_type"));
        executor.shutdown();
    }
}
