/*
 * Checks how WsExecutor refuses calls when no repository is involved. It covers the exact messages
 * for a null operation, for calls made before initialize, for wrong argument counts and for calls
 * that need a login, and it checks that logout succeeds and that an unknown operation returns
 * null.
 */
package com.telnotra.DocumentumDFC.rpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.imagetrust.rpc.server.RpcException;

import org.junit.jupiter.api.Test;

class WsExecutorTest
{
    private static String refusal(WsExecutor executor, String operation, Object... args)
    {
        return assertThrows(RpcException.class, () -> executor.invoke(null, operation, args)).getMessage();
    }

    @Test
    void operationsCheckTheirArgumentsAndTheFacade() throws Exception
    {
        WsExecutor executor = new WsExecutor();
        assertEquals("Invalid operation: null", refusal(executor, null));
        // GETCABINETS in upper case still reaches the facade and is refused as "Not connected"
        // rather than treated as unknown.
        assertEquals("RPC Call failed: Not connected", refusal(executor, "GETCABINETS"));
        assertEquals("RPC Call failed: No service initialized", refusal(executor, "logout"));

        // Once initialize has run, argument counts are checked before the facade is consulted.
        executor.initialize();
        assertEquals("Too many arguments for operation init", refusal(executor, "init", "x"));
        assertEquals("Too few arguments for operation login", refusal(executor, "login", "repo", "user", "pw"));
        assertEquals("Too few arguments for operation getAttributes", refusal(executor, "getAttributes"));
        assertEquals(true, executor.invoke(null, "logout", new Object[0]));
        // An unknown operation name returns null instead of throwing.
        assertNull(executor.invoke(null, "noSuchOperation", new Object[0]));
        // not logged in: the facade refuses before any repository is asked
        assertEquals("RPC Call failed: Not logged in", refusal(executor, "getAttributes", "dm_document"));
    }
}
