package com.seldevia.fc.client.acs.impl.common.util.sort;

/**
 * Utility class holder.
 *
 */
class AcsRandomIntGeneratorUtils {

    /**
     * Constructor.
     */
    private AcsRandomIntGeneratorUtils() {

        super();
    }

    /**
     * Provides an int array with distinct values which all belong to 0 to (n - 1) integer range.
     * @param n size of the returned array.
     * @return an int array with distinct values which all are within 0 to (n - 1) range.
     */
    static int[] getRandomArray(final int n) {

        // Both generators get the same n as the array length, so each is asked for exactly n
        // values.
        return n < 50
               ? getRandomArray(n, new AcsRandomIntGeneratorArrayBased(n))
               : getRandomArray(n, new AcsRandomIntGeneratorListBased(n));
    }

    /**
     * Related to {@link AcsRandomIntGeneratorUtils#getRandomArray(int)} method with the exception
     * that a generator is supplied from outside and becomes responsible for method's behavior.
     * @param n size of the returned array.
     * @param generator int value generator.
     * @return an int array filled with the values returned by the generator.
     */
    static int[] getRandomArray(final int n, final IAcsRandomIntGenerator generator)
    {
        int[] array = new int[n];
        // The generator is called exactly n times. n = 0 gives an empty array, and a negative n
        // throws NegativeArraySizeException at the allocation above.
        for(int i = 0; i < n; i++)
            array[i] = generator.get();
        return array;
    }
}
