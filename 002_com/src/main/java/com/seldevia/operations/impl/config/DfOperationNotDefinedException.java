package com.seldevia.operations.impl.config;

import com.seldevia.fc.common.DfException;

/**
 * Thrown when the configuration defines no operation of the requested name.
 */
public class DfOperationNotDefinedException extends DfException
{
}
