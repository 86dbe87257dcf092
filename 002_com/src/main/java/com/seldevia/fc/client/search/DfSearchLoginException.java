/*
 * Both constructors fix the error code to SEARCH_LOGIN, and the second also records the underlying
 * cause.
 */
package com.seldevia.fc.client.search;

/**
 * DfSearchLoginException signals a search login failure.
 *
 */
public class DfSearchLoginException extends DfSearchException
{

    public DfSearchLoginException()
    {
        super("SEARCH_LOGIN");
    }

    public DfSearchLoginException(Throwable throwable)
    {
        super("SEARCH_LOGIN", throwable);
    }


}
