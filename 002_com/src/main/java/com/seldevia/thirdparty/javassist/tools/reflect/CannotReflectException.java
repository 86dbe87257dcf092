package com.seldevia.thirdparty.javassist.tools.reflect;

import com.seldevia.thirdparty.javassist.CannotCompileException;

/**
 * Exception thrown when an attempt to metalevel re-architecturing fails.
 * @see Reflection
 */
public class CannotReflectException extends CannotCompileException {
    /**
     * Constructs an <code>CannotReflectException</code>.
     *
     * @param msg       error message
     */
    public CannotReflectException(String msg) {
	// As a CannotCompileException, it is caught by handlers for that type too.
	super(msg);
    }
}
