/*
 * Empty interface with no members, usable only as a type.
 */
package com.seldevia.operations;

public abstract interface IOperationSetupConfig
{
}
