/*
 * A source of random draws without replacement, one number per get call.
 */
package com.seldevia.fc.client.acs.impl.common.util.sort;

/**
 * Hands out the numbers 0 to n-1 once each, in random order.
 */
interface IAcsRandomIntGenerator {
    int get();
}
