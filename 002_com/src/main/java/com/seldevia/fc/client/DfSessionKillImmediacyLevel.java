/*
 * Three string constants name how soon a session kill takes effect, and the private constructor
 * blocks instantiation.
 */
package com.seldevia.fc.client;

public class DfSessionKillImmediacyLevel
{
    public static final String NICE = "nice";
    public static final String AFTER_CURRENT_REQUEST = "after current request";
    public static final String UNSAFE = "unsafe";

    private DfSessionKillImmediacyLevel()
    {
    }
}
