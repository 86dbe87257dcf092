/*
 * Caches the version tree labels of one chronicle as an entry keyed by that chronicle's id, and
 * counts its holders so the cache can tell when the entry may be dropped. The constructor loads
 * the labels through the parent class and then records the chronicle id. addReference and
 * releaseReference move a counter up and down, and isSafeToRemoveFromCache reports whether it has
 * returned to zero.
 */
package com.seldevia.vdm;

import com.seldevia.fc.client.DfVersionTreeLabels;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class DfCachedVersionTreeLabels extends DfVersionTreeLabels implements IDfCachable, IDfVersionTreeLabels
{
    private IDfId chronicleId;
    /**
     * Starts at zero, so a newly built entry counts as removable until addReference is called.
     */
    private int m_referenceCount;

    public DfCachedVersionTreeLabels(IDfSession session, IDfId chronicleId) throws DfException
    {
        super(session, chronicleId);
        @Traced(
                arguments = {
                        @TraceParam(name = "session", type = "IDfSession", value = "session"),
                        @TraceParam(name = "chronicleId", type = "IDfId", value = "chronicleId")
                })
        class BodyClass0
        {
            void run()  throws DfException
            {
                DfCachedVersionTreeLabels.this.chronicleId = chronicleId;
            }
            private IDfId chronicleId;
        }
        BodyClass0 body = new BodyClass0();
        // Must be set before run, because run copies this field, not the constructor argument,
        // into the outer chronicleId; swapping these two lines would store null.
        body.chronicleId = chronicleId;
        body.run();
    }

    public void addReference()
    {
        @Traced(
                media = TraceMedia.METHOD_TRACE)
        class BodyClass1
        {
            void run() 
            {
                m_referenceCount++;
            }
        }
        BodyClass1 body = new BodyClass1();
        body.run();
    }

    public void releaseReference()
    {
        @Traced(
                media = TraceMedia.METHOD_TRACE)
        class BodyClass2
        {
            void run() 
            {
                // The count is not bounded below: a release without a matching add leaves it at
                // -1, and isSafeToRemoveFromCache then returns false.
                m_referenceCount--;
            }
        }
        BodyClass2 body = new BodyClass2();
        body.run();
    }

    public boolean isSafeToRemoveFromCache()
    {
        @Traced(
                media = TraceMedia.METHOD_TRACE)
        class BodyClass3
        {
            public boolean run()
            {
                // Two adds followed by one release leave the count at 1, so this returns false;
                // one more release makes it true.
                result = (m_referenceCount == 0 ? true : false);
                return result;
            }

            boolean result;
        }
        BodyClass3 body = new BodyClass3();
        body.result = true;
        return body.run();
    }

    public String getCacheKey()
    {
        @Traced(
                media = TraceMedia.METHOD_TRACE)
        class BodyClass4
        {
            public String run()
            {
                // The key depends only on the chronicle id, so every entry built for the same
                // chronicle yields the same key.
                result = chronicleId.toString();
                return result;
            }
            String result;
        }
        BodyClass4 body = new BodyClass4();
        body.result = null;
        return body.run();
    }

}
