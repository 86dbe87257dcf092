/*
 * Internal getter and setter pair for a transform item's file name, kept apart from the public
 * item interface.
 */
package com.seldevia.operations.contentpackage.impl;

/**
 * Ideal output file name of a transform item, set by the step that places the outputs.
 */
public interface IDfXMLTransformPackageItemInternal
{
    public void setIdealFileName(String fileName);

    public String getIdealFileName();
}
