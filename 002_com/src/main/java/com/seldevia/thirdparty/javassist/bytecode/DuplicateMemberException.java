package com.seldevia.thirdparty.javassist.bytecode;

import com.seldevia.thirdparty.javassist.CannotCompileException;

/**
 * Exception thrown when trying to add a field or a method whose name is
 * duplicated.
 */
public class DuplicateMemberException extends CannotCompileException {
    /**
     * Constructs an <code>DuplicateMemberException</code>.
     *
     * @param msg   error message
     */
    public DuplicateMemberException(String msg) {
	// As a CannotCompileException, it is caught by handlers for that type too.
	super(msg);
    }
}
