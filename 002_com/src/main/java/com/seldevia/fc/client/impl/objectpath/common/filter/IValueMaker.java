/*
 * Derives a key from any object; IgnoreDuplicatesObjectFilter prefers it over IValue.
 */
package com.seldevia.fc.client.impl.objectpath.common.filter;

public interface IValueMaker
{
   Object getValue(Object object);
}
