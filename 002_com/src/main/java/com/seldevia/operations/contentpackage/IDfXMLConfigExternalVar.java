/*
 * A named value tied to an application name, which this interface only reads.
 */
package com.seldevia.operations.contentpackage;

/**
 * Implemented by DfXMLConfigExternalVar in the impl package.
 */
public interface IDfXMLConfigExternalVar
{
    public String getName();
    public String getValue();
    public String getApplicationName();
}
