/*
 * Turns an element count into a hash size of twice the count plus one, so 10 gives 21.
 */
package com.seldevia.fc.client.acs.impl.common.util;

public final class HashUtil {
    public static int getSize(int size) {
        return size * 2 + 1;
    }
}
