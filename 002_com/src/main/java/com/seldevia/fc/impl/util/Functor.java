/*
 * Wraps a piece of work as an object whose single evaluate call yields a result or throws
 * DfException.
 */
package com.seldevia.fc.impl.util;

import com.seldevia.fc.common.DfException;

/**
 * A unit of work handed to code that runs it later, for example inside a transaction or with a
 * retry; evaluate runs it and returns its result.
 */
public abstract class Functor
{
    public abstract Object evaluate() throws DfException;
}
