/*
 * Wraps an exception in an unchecked Error, keeping its message and cause.
 */
package com.seldevia.xml.common;

class DfParserAssertionFailed extends java.lang.Error
{

	DfParserAssertionFailed(java.lang.Exception e)
	{
		// A null argument throws NullPointerException when its message is read.
		super(e.getMessage(), e);
	}
}
