/*
 * Holds three consecutive int constants, 0 to 2, and no methods.
 */
package com.seldevia.fc.client;

public interface IDfRetainerEnforcementRule
{
    public static final int  POLICY     = 0;
    public static final int  SERVER     = 1;
    public static final int  STRUCTURAL = 2;
}
