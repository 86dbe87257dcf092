/*
 * Three integer constants, 0 to 2, naming retainer aging methods; the public constructor holds no
 * state.
 */
package com.seldevia.fc.client;

public class DfRetainerAgingMethod {
    public DfRetainerAgingMethod() {
    }

    public static final int CHRONOLOGICAL = 0;

    public static final int CONDITIONAL = 1;

    public static final int DOES_NOT_AGE = 2;

}
