package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.DfException;

/**
 * The IDfLogicalVersion interface defines methods for managing logical versions
 * in a repository.
 */
public interface IDfLogicalVersion
{
    /**
     * Sets the logical version to logMajor.logMinor.logRevision
     * @param logMajor is logical major number. Zero is the first version number.
     * @param logMinor is logical minor number. Zero is the first version number.
     * @param logRevision is logical revision number. Zero is the first version number.
     * @exception DfException The methods throws a DfException if the parameters are invalid
     */
    public void setLogicalVersion(int logMajor, int logMinor, int logRevision) throws DfException;
    /**
     * Gets the logical major version number. Zero is the first version number.
     * @return the logical major version number.
     * @exception DfException The methods throws a DfException if DfNoSuchAttributeException
     * and DfAttrOutOfRangeException occured
     */
    public int getLogicalMajor() throws DfException;
    /**
     * Gets the logical minor version number. Zero is the first version number.
     * @return the logical minor version number.
     * @exception DfException The methods throws a DfException if DfNoSuchAttributeException
     * and DfAttrOutOfRangeException occured
     */
    public int getLogicalMinor() throws DfException;
    /**
     * Gets the logical revision version number. Zero is the first version number.
     * @return the logical revision version number.
     * @exception DfException The methods throws a DfException if DfNoSuchAttributeException
     * and DfAttrOutOfRangeException occured
     */
    public int getLogicalRevision() throws DfException;
    /**
     * Sets the logical version to that specified in the string.
     * @param versionString is the string to parse to get the logical major, minor and
     * revision. The format of the string is major [.minor[.revision]]
     * @exception DfException The methods throws a DfException if an invalid string is passed
     */
    public void setLogicalVersion(String versionString) throws DfException;
    /**
     * Gets the logical version in the format specified below.
     * If the minor version is zero the string returned would be major.0.
     * If the revision version is zero the string returned would be major.minor.0.
     * @return the logical version represented as a string.
     * @exception DfException The methods throws a DfException if an invalid string is passed
     */
    public String getLogicalVersion() throws DfException;
    /**
     * Compares two logical versions and returns 0 if they are the same, 1 if this
     * logical version is greater than the passed in version and -1 if it is less than.
     * @param logicalVersion is the logicalVersion to compare against.
     * @return 0 if they are equal, 1 if this is greater than and -1 if it is less than the
     * passed in version.
     * @exception DfException The methods throws a DfException if an invalid object is passed
     * or getLogicalMajor, getLogicalMinor and getLogicalRevision throw an exception
     */
    public int compareLogicalVersion(IDfLogicalVersion logicalVersion)throws DfException;
}
