package com.seldevia.fc.bpm;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;

/**
 * Represents a configuration file associated with a basic runtime module (a transition module,
 * an activity module).
 */
public interface IDfModuleConfig
{
    /**
     * Sets the value of a parameter.
     *
     * @param name The name of the parameter
     * @param value The value of the parameter
     * @throws DfException if call fails
     */
    public void setIdParameter(String name, IDfId value)
            throws DfException;


    /**
     * Return the value of a parameter.
     *
     * @param name The name of the parameter
     * @return The value of the parameter
     * @throws DfException if call fails
     */
    public IDfId getIdParameter(String name)
            throws DfException;


    /**
     * Removes a parameter from the values collection.
     *
     * @param name The name of the parameter
     * @throws DfException if call fails
     */
    public void removeIdParameter(String name)
            throws DfException;


    /**
     * Sets the value of a parameter.
     *
     * @param name The name of the parameter
     * @param value The value of the parameter
     * @throws DfException if call fails
     */
    public void setStringParameter(String name, String value)
            throws DfException;


    /**
     * Return the value of a parameter.
     *
     * @param name The name of the parameter
     * @return The value of the parameter
     * @throws DfException if call fails
     */
    public String getStringParameter(String name)
            throws DfException;

    /**
     * Removes a parameter from the values collection.
     *
     * @param name The name of the parameter
     * @throws DfException if call fails
     */
    public void removeStringParameter(String name)
            throws DfException;


    /**
     * Retrieves the parameters of type string in the form of an IDfProperties object.
     *
     * @return an <code>IDfProperties</code> holding parameter information.
     * @throws DfException if call fails
     */
    public IDfProperties getStringParameters()
            throws DfException;


    /**
     * Retrieves the parameters of type Id in the form of an IDfProperties object.
     *
     * @return an <code>IDfProperties</code> holding parameter information.
     * @throws DfException if call fails
     */
    public IDfProperties getIdParameters()
            throws DfException;
}
