/*
 * Integer codes for policy-state return conditions: ALL is zero and the others are distinct single
 * bits.
 */
package com.seldevia.fc.client;

public class DfPolicyStateReturnCondition {
    public static final int ALL = 0;
    public static final int CHECKIN = 1;
    public static final int SAVE = 2;
    public static final int SAVE_AS_NEW = 4;
    public static final int BRANCH = 8;
}
