package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.common.DfException;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This is an abstract class that implements the IDfCDAttrs interface.
 */
public abstract class DfCDAttrs implements IDfCDAttrs
{

    /**
     * Each value is either a String (single-valued) or a Vector of Strings (repeating);
     * isRepeatingValue tells the two apart only by this stored type.
     */
    protected Hashtable m_attributes;

    /**
     * Holds whatever the last isValue lookup found. Callers read it straight after isValue or
     * isRepeatingValue, so no other lookup may run in between.
     */
    protected Object m_valueCache;

    /**
     * Contructs a DfCDAttrs object.
     */
    public DfCDAttrs()
    {
        m_attributes = new Hashtable();
    }

    /**
     * isValue method checks whether an attribute exists
     * 
     * @param attrName
     *            The name of the attribute whose value is being retrieved.
     * @return true if attribute exists
     */
    public boolean isValue(String attrName)
    {
        boolean retVal = false;

        // This sets m_valueCache for the caller as well as answering. A null attrName makes
        // Hashtable.get throw NullPointerException.
        m_valueCache = m_attributes.get(attrName);
        if (m_valueCache != null)
            retVal = true;

        return retVal;

    }

    /**
     * isRepeatingValue method checks whether the attribute is single or
     * multivalue Attribute
     * 
     * @param attrName
     *            The name of the attribute whose value is being retrieved.
     * @return true if attribute is multivalued
     */
    public boolean isRepeatingValue(String attrName)
    {
        boolean retVal = false;

        if (isValue(attrName))
        {
            if (m_valueCache instanceof Vector)
                retVal = true;
        }

        return retVal;
    }

    /**
     * getValue method retrieves the value of an attribute
     * 
     * @param attrName
     *            The name of the attribute whose value is being retrieved.
     * @return attribute value as String.If attribute is multivalued then the
     *         first value is returned
     * @throws DfException
     */
    public String getValue(String attrName) throws DfException
    {
        String retVal = null;
        if (isValue(attrName))
        {
            Object valueObj = m_valueCache;
            // A repeating attribute yields its first value. If removeRepeatingValue has emptied
            // the Vector, null is returned.
            if (valueObj instanceof Vector)
            {
                Vector valueVect = (Vector) valueObj;

                valueObj = valueVect.isEmpty() ? null : valueVect.firstElement();
                retVal = (String) valueObj;

                valueVect = null;
            }
            else
                retVal = (String) valueObj;

            valueObj = null;
        }

        return retVal;

    }

    /**
     * getRepeatingValueCount method retrieves the count of a multivalued
     * attribute
     * 
     * @param attrName
     *            The name of the attribute whose value is being retrieved.
     * @return No of Values
     * @throws DfException
     */
    public int getRepeatingValueCount(String attrName) throws DfException
    {
        int retVal = 0;

        if (isRepeatingValue(attrName))
        {

            Vector valueVect = (Vector) m_valueCache;
            retVal = valueVect.size();

            valueVect = null;
        }
        else
            DfCDManager.throwException(5001);

        return retVal;

    }

    /**
     * getRepeatingValue method retrieves the value ofa multivalued attribute
     * 
     * @param attrName
     *            The name of the attribute whose value is being retrieved.
     * @param attrNo
     *            value number
     * @return attribute value
     * @throws DfException
     */
    public String getRepeatingValue(String attrName, int attrNo) throws DfException
    {
        String retVal = null;

        if (isRepeatingValue(attrName))
        {
            Vector valueVect = (Vector) m_valueCache;
            try
            {
                // Negative or too-large positions make elementAt throw
                // ArrayIndexOutOfBoundsException, which is rethrown as a DfException carrying the
                // same message.
                Object valueObj = valueVect.elementAt(attrNo);
                retVal = (String) valueObj;

                valueObj = null;
                valueVect = null;
            }
            catch (ArrayIndexOutOfBoundsException e)
            {
                DfException dfcException = new DfException();
                dfcException.setMessage(e.getMessage());
                throw dfcException;
            }
            finally
            {
                valueVect = null;
            }

        }
        else
            DfCDManager.throwException(5001);

        return retVal;
    }

    /**
     * setValue method sets the value of an attribute
     * 
     * @param attrName
     *            The name of the attribute whose value is being set.
     * @param value
     *            value of the attribute.
     */
    public void setValue(String attrName, String value) throws DfException
    {
        // setValue never replaces a repeating attribute (error 5002). It creates a missing
        // attribute or overwrites a single value.
        if (!isRepeatingValue(attrName))
        {
            try
            {
                // Hashtable rejects a null value, so a null value surfaces here as a DfException.
                m_attributes.put(attrName, value);
            }
            catch (NullPointerException e)
            {
                DfException dfcException = new DfException();
                dfcException.setMessage(e.getMessage());
                throw dfcException;
            }
        }
        else
            DfCDManager.throwException(5002);

    }

    /**
     * setRepeatingValue method sets the valueotf a multivalued attribute
     * 
     * @param attrName
     *            The name of the attribute whose value is being set.
     * @param value
     *            value of the attribute.
     * @param attrNo
     *            value number
     * @throws DfException
     */
    public void setRepeatingValue(String attrName, String value, int attrNo) throws DfException
    {
        Vector valueVect = null;

        if (attrName == null || value == null)
            DfCDManager.throwException(5003);

        if (!isValue(attrName))
        {
            // A new repeating attribute can only be started at position 0, so any other attrNo
            // reports error 5004.
            if (attrNo != 0)
                DfCDManager.throwException(5004);

            valueVect = new Vector();
            valueVect.addElement(value);
            m_attributes.put(attrName, valueVect);
            valueVect = null;

        }
        else
        {
            if (m_valueCache instanceof Vector)
            {
                valueVect = (Vector) m_valueCache;
                try
                {

                    // A position equal to the current size appends. For example, with 3 values,
                    // attrNo 3 adds a fourth, attrNo 1 replaces the second, and attrNo 5 or -1
                    // reports 5004.
                    if (attrNo == valueVect.size())
                    {
                        valueVect.addElement(value);
                    }
                    else
                        valueVect.setElementAt(value, attrNo);

                    valueVect = null;
                }
                catch (ArrayIndexOutOfBoundsException e)
                {
                    DfCDManager.throwException(5004);
                }
                finally
                {
                    valueVect = null;
                }

            }
            else
                DfCDManager.throwException(5001);

        }
    }

    /**
     * appendRepeatingvalue method appends the value to end of multivalued
     * attribute
     * 
     * @param attrName
     *            The name of the attribute whose value is being appended.
     * @param value
     *            value of the attribute.
     * @throws DfException
     */
    public void appendRepeatingValue(String attrName, String value) throws DfException
    {
        Vector valueVect = null;

        if (attrName == null || value == null)
            DfCDManager.throwException(5003);

        // Appending to a missing attribute creates a one-element repeating attribute.
        if (!isValue(attrName))
        {
            valueVect = new Vector();
            valueVect.addElement(value);
            m_attributes.put(attrName, valueVect);
            valueVect = null;
        }
        else
        {
            if (m_valueCache instanceof Vector)
            {
                valueVect = (Vector) m_valueCache;
                valueVect.addElement(value);

                valueVect = null;
            }
            else
                DfCDManager.throwException(5001);

        }

    }

    /**
     * removeRepeatingValue method removes the value at the specified position
     * from a multivalued attribute
     * 
     * @param attrName
     *            The name of the attribute whose value is being removed.
     * @param attrNo
     *            value number
     * @throws DfException
     */
    public void removeRepeatingValue(String attrName, int attrNo) throws DfException
    {
        Vector valueVect = null;

        if (attrName == null)
            DfCDManager.throwException(5003);

        // Missing and single-valued attributes both report 5000. Removing the last value leaves an
        // empty Vector in the table, not a removed attribute.
        if (isValue(attrName) && m_valueCache instanceof Vector)
        {
            valueVect = (Vector) m_valueCache;
            try
            {
                valueVect.removeElementAt(attrNo);
                valueVect = null;
            }

            catch (ArrayIndexOutOfBoundsException e)
            {
                DfCDManager.throwException(5004);
            }
            finally
            {
                valueVect = null;
            }

        }
        else
            DfCDManager.throwException(5000);
    }

    /**
     * getNameCount method returns the count of all attributes
     * 
     * @return count of attribute
     */
    public int getNameCount()
    {
        int retVal = 0;
        retVal = m_attributes.size();

        return retVal;
    }

    /**
     * getNameAt methods return the attribute name at the specified position
     * 
     * @param index
     *            Attribute position
     * @return attribute at the specified position
     * @throws DfException
     */
    public String getNameAt(int index) throws DfException
    {
        String retVal = null;
        // Hashtable key order is unspecified and can change after any put, so a given index names
        // the same attribute only while the table is unchanged.
        Enumeration en = m_attributes.keys();
        int count = 0;
        if (index < 0)
            DfCDManager.throwException(5004);

        while (en.hasMoreElements())
        {
            if (count == index)
            {

                retVal = (String) en.nextElement();
                break;
            }
            else
            {
                en.nextElement();
                count++;
            }

        }
        // An index at or beyond getNameCount leaves retVal null, which reports 5004.
        if (retVal == null)
            DfCDManager.throwException(5004);

        return retVal;
    }

}
