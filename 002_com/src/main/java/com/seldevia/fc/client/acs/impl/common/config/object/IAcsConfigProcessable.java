/*
 * A package-private contract that pairs a unit of config work with the session it runs in.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Work on ACS config objects that AcsConfigTransactionProcessor runs inside a transaction of the
 * session it names.
 */
interface IAcsConfigProcessable
{
    IDfSession getSession();

    void process() throws DfException;
}
