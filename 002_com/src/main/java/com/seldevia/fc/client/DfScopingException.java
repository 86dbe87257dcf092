/*
 * Builds the scoping errors, each a DfException made from a message key and an array of string
 * arguments. The private constructor means instances come only from the static factories. These
 * render each boundary, scope or message into the array through toString, so a null scope or
 * boundary argument fails with NullPointerException before any exception is built.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

public class DfScopingException extends DfException
{
	private DfScopingException(String key, Object[] params)
	{
		super(key, params);
	}
	/**
	 * Both default-policy errors take the boundary as their single argument and differ only in the
	 * message key.
	 */
	public static DfScopingException changeDefaultPolicyActiveException(ScopeBoundary boundary)
	{
		return new DfScopingException("DFC_CANNOT_CHANGE_DEFAULT_POLICY_ACTIVE",
									new Object[] {boundary.toString()});
	}
	public static DfScopingException haveDefaultPolicyBoundaryException(ScopeBoundary boundary)
	{
		return new DfScopingException("DFC_CANNOT_HAVE_DEFAULT_POLICY",
									new Object[] {boundary.toString()});
	}
	/**
	 * Passes an empty argument array, as does the server-scoping enable error.
	 */
	public static DfScopingException popScopeNoActiveException()
	{
		return new DfScopingException("DFC_POP_CURRENCY_SCOPES_NO_ACTIVE", new Object[] {});
	}
	/**
	 * Argument order is expected scope first, then actual scope.
	 */
	public static DfScopingException popScopeMismatchException(IDfScope expected, IDfScope actual)
	{
		return new DfScopingException("DFC_POP_CURRENCY_SCOPE_MISMATCH",
									new Object[] {expected.toString(), actual.toString()});
	}
	public static DfScopingException popScopeCurrentNotCustomException(IDfScope currentScope)
	{
		return new DfScopingException("DFC_POP_CURRENCY_SCOPE_NOT_CUSTOM",
									new Object[] {currentScope.toString()});
	}
	public static DfScopingException enableServerScopingException()
	{
		return new DfScopingException("DFC_CANNOT_ENABLE_DISABLE_SERVER_SCOPING",
									new Object[] {});
	}
	/**
	 * Reuses the pop-currency-scope family of keys, with the current scope as the only argument.
	 */
	public static DfScopingException scopeManagerMismatchException(IDfScope currentScope)
	{
		return new DfScopingException("DFC_POP_CURRENCY_SCOPE_MANAGER_MISMATCH",
									new Object[] {currentScope.toString()});
	}
	/**
	 * Unlike the others, it takes a caller-supplied message string as its sole argument rather
	 * than describing a scope.
	 */
	public static DfScopingException serverScopeOperationException(String msg)
	{
		return new DfScopingException("DFC_SERVER_SCOPE_OPERATION_FAILURE",
									new Object[] {msg});
	}
}
