/*
 * Declares one callback method that receives a DfURLClassLoaderEx instance.
 */
package com.seldevia.fc.bof.classmgmt;

public interface IDfClassAccessClient
{

    public abstract void accessed(DfURLClassLoaderEx loader);
}
