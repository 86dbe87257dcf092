/*
 * Supplies the key IgnoreDuplicatesObjectFilter uses when it has no value maker.
 */
package com.seldevia.fc.client.impl.objectpath.common.filter;

public interface IValue
{
   Object getValue();
}
