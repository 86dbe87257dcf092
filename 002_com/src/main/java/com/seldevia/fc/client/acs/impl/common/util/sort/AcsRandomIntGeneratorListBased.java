package com.seldevia.fc.client.acs.impl.common.util.sort;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * Generates various sized int set picking them from dynamically created LinkedList below.
 *
 */
class AcsRandomIntGeneratorListBased implements IAcsRandomIntGenerator {

    private final Random m_random;
    private final List<Integer> m_available;

    /**
     * Constructor. Creates a List matching a full set of integers (starting with 0 and up to n - 1).
     * Each value is removed from this list once it has been picked, so no value is returned twice.
     *
     */
    AcsRandomIntGeneratorListBased(final int n) {

        m_random = new Random();
        m_available = new LinkedList<Integer>();
        for(int i = 0; i < n; i++)
            m_available.add(Integer.valueOf(i));
    }

    /**
     * @see AcsRandomIntGeneratorListBased documentation.
     */
    @Override
    public int get() {

        int maxIndex = m_available.size();
        // nextInt throws IllegalArgumentException once the list is empty, so at most n calls can
        // succeed.
        int nextIndex = m_random.nextInt(maxIndex);
        // The int overload removes by position and returns the value, so it is never handed out
        // again.
        return m_available.remove(nextIndex).intValue();
    }
}
