/*
 * Drives the local client's transaction manager with XA resources that log every call, then
 * compares the log with the exact expected order of start, end, prepare, commit and rollback. All
 * resources made in one test write to m_calls, and m_readOnly decides which of them vote read-only
 * at prepare. The first test covers a two-phase commit, a one-phase commit for a single resource,
 * and a rollback after setRollbackOnly. The second test shows that a resource voting read-only
 * gets no commit call.
 */
package com.seldevia.fc.client.transaction.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import org.junit.jupiter.api.Test;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.transaction.DfRollbackException;
import com.seldevia.fc.client.transaction.DfTransactionStatus;
import com.seldevia.fc.client.transaction.IDfTransaction;
import com.seldevia.fc.client.transaction.IDfTransactionManager;

class TransactionTest
{
    /**
     * Ordered log of every call made on resources from resource(name), each entry written as
     * name.method(args). Tests compare the whole list, so its order is the order of the
     * transaction's calls.
     */
    private final List<String> m_calls = new ArrayList<String>();
    /**
     * Names whose prepare returns XA_RDONLY instead of XA_OK. The list is read on each prepare
     * call, so adding a name any time before commit is enough.
     */
    private final List<String> m_readOnly = new ArrayList<String>();

    /** A resource that records the calls the transaction makes on it. */
    private XAResource resource(String name)
    {
        // start logs its flags, so a resumed branch shows TMRESUME instead of 0. isSameRM compares
        // identity only, so two resources with the same name still count as different resource
        // managers.
        return new XAResource() {
            public void start(Xid xid, int flags) { m_calls.add(name + ".start(" + flags + ")"); }
            public void end(Xid xid, int flags) { m_calls.add(name + ".end"); }
            public int prepare(Xid xid) { m_calls.add(name + ".prepare"); return m_readOnly.contains(name) ? XA_RDONLY : XA_OK; }
            public void commit(Xid xid, boolean onePhase) { m_calls.add(name + ".commit(" + onePhase + ")"); }
            public void rollback(Xid xid) { m_calls.add(name + ".rollback"); }
            public void forget(Xid xid) { }
            public Xid[] recover(int flag) { return new Xid[0]; }
            public boolean isSameRM(XAResource other) { return other == this; }
            public int getTransactionTimeout() { return 0; }
            public boolean setTransactionTimeout(int seconds) { return false; }
        };
    }

    @Test
    void resourcesAreCommittedInTwoPhasesOrOneAndRolledBackWhenMarked() throws Exception
    {
        IDfTransactionManager manager = DfClient.getLocalClient().getTransactionManager();
        // A fresh manager reports no transaction until begin is called.
        assertEquals(DfTransactionStatus.NO_TRANSACTION, manager.getStatus());
        XAResource a = resource("a");
        XAResource b = resource("b");

        manager.begin();
        IDfTransaction transaction = manager.getTransaction();
        assertTrue(transaction.enlistResource(a));
        // Enlisting the same resource a second time returns false and logs no second start; the
        // expected log has only one a.start(0).
        assertFalse(transaction.enlistResource(a));
        assertTrue(transaction.enlistResource(b));
        // Delisting b with TMSUCCESS logs b.end. Enlisting it again logs b.start with TMRESUME
        // instead of 0.
        assertTrue(transaction.delistResource(b, XAResource.TMSUCCESS));
        assertTrue(transaction.enlistResource(b));
        // With two resources, commit ends both, prepares both in enlistment order, and then
        // commits each with onePhase false.
        manager.commit();
        assertEquals(Arrays.asList("a.start(0)", "b.start(0)", "b.end", "b.start(" + XAResource.TMRESUME + ")", "a.end", "b.end",
            "a.prepare", "b.prepare", "a.commit(false)", "b.commit(false)"), m_calls);
        assertEquals(DfTransactionStatus.NO_TRANSACTION, manager.getStatus());

        m_calls.clear();
        manager.begin();
        manager.getTransaction().enlistResource(a);
        // With a single resource, commit skips prepare and commits with onePhase true.
        manager.commit();
        assertEquals(Arrays.asList("a.start(0)", "a.end", "a.commit(true)"), m_calls);

        m_calls.clear();
        manager.begin();
        manager.getTransaction().enlistResource(a);
        manager.setRollbackOnly();
        // After setRollbackOnly, commit ends and rolls back the resource and then throws
        // DfRollbackException.
        assertThrows(DfRollbackException.class, manager::commit);
        assertEquals(Arrays.asList("a.start(0)", "a.end", "a.rollback"), m_calls);
        // The rollback ended the transaction, so a second commit throws IllegalStateException.
        assertThrows(IllegalStateException.class, manager::commit);
    }

    @Test
    void aResourceThatVotesReadOnlyIsNotCommitted() throws Exception
    {
        IDfTransactionManager manager = DfClient.getLocalClient().getTransactionManager();
        // JUnit makes a new instance for each test, so this name affects only this test's
        // resources.
        m_readOnly.add("r");
        manager.begin();
        manager.getTransaction().enlistResource(resource("a"));
        manager.getTransaction().enlistResource(resource("r"));
        manager.commit();
        // r votes read-only and gets no commit. a is still committed with onePhase false because
        // two resources were enlisted.
        assertEquals(Arrays.asList("a.start(0)", "r.start(0)", "a.end", "r.end", "a.prepare", "r.prepare", "a.commit(false)"), m_calls);
    }
}
