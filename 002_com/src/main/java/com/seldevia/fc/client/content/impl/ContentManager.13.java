package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfTime;

public final class ContentManager
{
    /**
     * Keeps the latest non-null retain-until time passed to {@link #update}.
     */
    private static class RetainUntilAccumulator
    {
        private RetainUntilAccumulator()
        {
        }

        void update(IDfTime t)throws DfException
        {
            if (t != null && t.isNullDate() == false)
            {
                if (m_retainUntil == null)
                {
                    m_retainUntil = t;
                }
                else
                {
                    // Only a strictly later time replaces the stored one, so an equal time keeps
                    // the first object passed.
                    if (t.compareTo(m_retainUntil) > 0)
                    {
                        m_retainUntil = t;
                    }
                }
            }
        }

        /**
         * Returns null until an update receives a time that is neither null nor a null date.
         */
        IDfTime get()
        {
            return m_retainUntil;
        }

        IDfTime m_retainUntil;
    }

}
