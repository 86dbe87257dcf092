/*
 * Accepts an unprint command by resolving the session token and reading past the next two tokens,
 * taking no further action and always returning true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;

public class UnPrintHandler extends AbstractMethodHandler
{

	/**
	 * @see com.seldevia.dmcl.impl.AbstractMethodHandler#exec(com.seldevia.dmcl.impl.ApiContext, java.lang.String, com.seldevia.dmcl.impl.CommandTokenizer)
	 */
	public boolean exec(ApiContext context, String method, CommandTokenizer ct) throws DfException
	{
		context.getSession(ct.nextToken());
		ct.nextToken();
		ct.nextToken();

		return true;
	}
}
