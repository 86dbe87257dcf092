package com.seldevia.operations.impl.config;

import com.seldevia.fc.common.DfException;

/**
 * Thrown when the configuration has no step of the requested name for a node and its operation.
 */
public class StepNotConfiguredException extends DfException
{
}
