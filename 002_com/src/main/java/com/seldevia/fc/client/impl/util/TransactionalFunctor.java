/*
 * Wraps another Functor so that its evaluation runs inside a session transaction. If no
 * transaction is active, one is begun, committed after the wrapped functor returns, and aborted if
 * the functor or the commit throws. If a transaction is already active, the functor simply runs in
 * it and committing or aborting is left to whoever began it.
 */
package com.seldevia.fc.client.impl.util;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.Functor;

public class TransactionalFunctor extends Functor {
    public TransactionalFunctor(ISession session, Functor functor) {
        m_session = session;
        m_functor = functor;
    }

    public Object evaluate() throws DfException {
        Object result = null;
        boolean txnStarted = beginTransactionIfNecessary();
        try {
            result = m_functor.evaluate();
            if (txnStarted) {
                m_session.commitTrans();
                // Cleared so the finally block does not abort a committed transaction; if
                // commitTrans throws, the flag stays true and the abort runs.
                txnStarted = false;
            }
        } finally {
            if (txnStarted) {
                m_session.abortTransWithoutException();
            }
        }
        return result;
    }

    // Returns true if a new transaction was started here.
    private boolean beginTransactionIfNecessary() throws DfException {
        boolean txnStarted = false;
        if (!m_session.isTransactionActive()) {
            m_session.beginTrans();
            txnStarted = true;
        }
        return txnStarted;
    }

    private ISession m_session;
    private Functor m_functor;
}
