/*
 * Empty marker interface: it declares no methods, so implementers owe nothing.
 */
package com.seldevia.fc.bof.classmgmt;

public interface IDfClassLoaderFactory
{
}
