package com.seldevia.operations.contentpackage;

public interface IDfXMLConfigExternalVar
{
    public String getName();
    public String getValue();
    public String getApplicationName();
}
