/*
 * Draws without replacement in constant time per call. The numbers not yet handed out are kept in
 * the first m_count slots.
 */
package com.seldevia.fc.client.acs.impl.common.util.sort;

import java.util.Random;

/**
 * Random order of 0 to n-1 kept in an array: each get picks one of the numbers not yet handed out
 * and moves the last of those into its place.
 */
class AcsRandomIntGeneratorArrayBased implements IAcsRandomIntGenerator {
    private final Random m_random;
    private final int[] m_available;
    private int m_count;

    AcsRandomIntGeneratorArrayBased(final int n) {
        m_random = new Random();
        m_available = new int[n];
        for(int i = 0; i < n; i++)
            m_available[i] = i;
        m_count = n;
    }

    @Override
    public int get() {
        // m_count must be above zero, so at most n calls are allowed; the next one calls
        // nextInt(0), which throws IllegalArgumentException. Example with n=4: picking index 1
        // returns 1, slot 1 takes the 3, and {0,3,2} remain to draw from.
        int nextIndex = m_random.nextInt(m_count);
        int value = m_available[nextIndex];
        m_count--;
        m_available[nextIndex] = m_available[m_count];
        return value;
    }
}
