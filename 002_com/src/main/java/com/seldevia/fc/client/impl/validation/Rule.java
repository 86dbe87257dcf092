/*
 * Has no members; subclasses gain only the Serializable marker and a protected constructor.
 */
package com.seldevia.fc.client.impl.validation;

import java.io.Serializable;

/**
 * Base of the attribute and object rules built from the data dictionary.
 */
abstract class Rule implements Serializable
{
    protected Rule()
    {
    }
}
