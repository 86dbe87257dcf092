/*
 * Three int flag constants, numbered 0 to 2; the class has no methods.
 */
package com.seldevia.fc.client.distributed.impl;

public class NullRefFlagValues {

	public static final int VALID = 0;

	public static final int NO_VERSSION = 1;

	public static final int NO_OBJECT = 2;
}
