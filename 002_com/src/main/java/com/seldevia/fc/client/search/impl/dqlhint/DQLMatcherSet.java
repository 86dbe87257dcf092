/*
 * Checks a list of objects against several DQLMatchers: a matcher is satisfied when at least one
 * object matches it, and the set succeeds when every matcher is satisfied (all mode) or any one is
 * (any mode). Checking stops at the first result that decides the outcome.
 */
package com.seldevia.fc.client.search.impl.dqlhint;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * DQLMatcherSet manage a series of DQLMatchers and determine their combining logic.
 */
class DQLMatcherSet
{
    private List m_matchers;
    private boolean m_matchAll;

    DQLMatcherSet(final DQLMatcher[] elements, boolean matchAll)
    {
        // At least one matcher is required; toString reads element zero without checking.
        assert elements != null && elements.length >= 1;
        m_matchers = Arrays.asList(elements);
        m_matchAll = matchAll;
    }

    public boolean matches(List objects)
    {
        if(objects == null)
        {
            return false;
        }

        Iterator iter = m_matchers.iterator();

        while(iter.hasNext())
        {
            DQLMatcher matcher = (DQLMatcher) iter.next();
            boolean matched = contains(objects, matcher);
            if(matched)
            {
                if(!m_matchAll)
                {
                    // ANY logic
                    return true;
                }
            }
            else
            {
                if(m_matchAll)
                {
                    // ALL logic
                    return false;
                }
            }
        }
        // Reaching here means no early exit: in all mode every matcher was satisfied, so true; in
        // any mode none was, so false.
        return m_matchAll;
    }

    private boolean contains(final List objects, DQLMatcher matcher)
    {
        boolean m = false;
        Iterator iter = objects.iterator();

        while(iter.hasNext())
        {
            if(matcher.matches(iter.next()))
            {
                m = true;
                break;
            }
        }
        return m;
    }

    public String toString()
    {
        final StringBuffer sBuffer = new StringBuffer(50);
        // For two matchers printing a and b in any mode, the result is (a,b|any).
        sBuffer.append('(');
        sBuffer.append(m_matchers.get(0));
        for(int i=1; i < m_matchers.size(); i++)
        {
            sBuffer.append(',').append(m_matchers.get(i));
        }
        sBuffer.append('|').append(m_matchAll ? "all" : "any");
        sBuffer.append(')');
        return sBuffer.toString();
    }
}
