/*
 * Keeps a named set of properties in a single Hashtable and gives typed access to it. The put
 * methods box primitives as Boolean, Integer or Double, and the matching getters cast back. A
 * stored value of the wrong class becomes a DfException carrying a numeric type code, through
 * throwTypeMismatchExceptionGet. A missing property reads as false, 0, 0.0, "" or null, depending
 * on the getter. getPropertyType maps a value's runtime class back to the same codes the getters
 * report.
 */
package com.seldevia.fc.common;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class DfProperties extends DfObject
    implements IDfProperties, Serializable
{

    public DfProperties()
    {
        // Hashtable rejects null keys and values, so putting a null name or value throws
        // NullPointerException.
        m_table = new Hashtable();
    }

    public DfProperties(int size)
    {
        m_table = new Hashtable(size);
    }

    public boolean containsValue(Object propertyValue)
    {
        // Hashtable.contains searches the values, not the keys.
        return m_table.contains(propertyValue);
    }

    public boolean containsProperty(String propertyName)
    {
        return m_table.containsKey(propertyName);
    }

    public Object get(String propertyName)
    {
        return m_table.get(propertyName);
    }

    public String getString(String propertyName)
        throws DfException
    {
        String retval = null;
        try
        {
            Object result = m_table.get(propertyName);
            retval = (String)result;
        }
        catch(ClassCastException expt)
        {
            throwTypeMismatchExceptionGet(2);
        }
        // getString is the only object getter that never returns null; a missing property reads as
        // "".
        return retval != null ? retval : "";
    }

    public boolean getBoolean(String propertyName)
        throws DfException
    {
        boolean retval = false;
        try
        {
            Object result = m_table.get(propertyName);
            // A missing property reads as false, and any stored class other than Boolean fails the
            // cast.
            if(result != null)
                retval = ((Boolean)result).booleanValue();
        }
        catch(ClassCastException expt)
        {
            throwTypeMismatchExceptionGet(0);
        }
        return retval;
    }

    public double getDouble(String propertyName)
        throws DfException
    {
        double retval = 0.0D;
        try
        {
            Object result = m_table.get(propertyName);
            // There is no widening here, so a value stored with putInt fails this Double cast and
            // throws, instead of being converted.
            if(result != null)
                retval = ((Double)result).doubleValue();
        }
        catch(ClassCastException expt)
        {
            throwTypeMismatchExceptionGet(5);
        }
        return retval;
    }

    public IDfId getId(String propertyName)
        throws DfException
    {
        IDfId retval = null;
        try
        {
            Object result = m_table.get(propertyName);
            // A missing property gives null here, unlike getString.
            retval = (IDfId)result;
        }
        catch(ClassCastException expt)
        {
            throwTypeMismatchExceptionGet(3);
        }
        return retval;
    }

    public int getInt(String propertyName)
        throws DfException
    {
        int retval = 0;
        try
        {
            Object result = m_table.get(propertyName);
            // Only an Integer passes; a Double stored under the name throws rather than being
            // truncated.
            if(result != null)
                retval = ((Integer)result).intValue();
        }
        catch(ClassCastException expt)
        {
            throwTypeMismatchExceptionGet(1);
        }
        return retval;
    }

    public IDfList getList(String propertyName)
        throws DfException
    {
        IDfList retval = null;
        try
        {
            Object result = m_table.get(propertyName);
            retval = (IDfList)result;
        }
        catch(ClassCastException expt)
        {
            // Code 4096 is the same code getPropertyType returns for a DfList value.
            throwTypeMismatchExceptionGet(4096);
        }
        return retval;
    }

    public IDfTime getTime(String propertyName)
        throws DfException
    {
        IDfTime retval = null;
        try
        {
            Object result = m_table.get(propertyName);
            retval = (IDfTime)result;
        }
        catch(ClassCastException expt)
        {
            throwTypeMismatchExceptionGet(4);
        }
        return retval;
    }

    public IDfValue getValue(String propertyName)
        throws DfException
    {
        IDfValue retval = null;
        try
        {
            Object result = m_table.get(propertyName);
            retval = (IDfValue)result;
        }
        catch(ClassCastException expt)
        {
            throwTypeMismatchExceptionGet(4);
        }
        return retval;
    }

    public void put(String propertyName, Object propertyValue)
    {
        // An existing value under the same name is replaced, whatever its class.
        m_table.put(propertyName, propertyValue);
    }

    public void putString(String propertyName, String propertyValue)
    {
        m_table.put(propertyName, propertyValue);
    }

    public void putBoolean(String propertyName, boolean propertyValue)
    {
        // The shared Boolean constants are stored, so no new Boolean is made per call.
        m_table.put(propertyName, propertyValue ? Boolean.TRUE : Boolean.FALSE);
    }

    public void putDouble(String propertyName, double propertyValue)
    {
        m_table.put(propertyName, new Double(propertyValue));
    }

    public void putId(String propertyName, IDfId propertyValue)
    {
        m_table.put(propertyName, propertyValue);
    }

    public void putInt(String propertyName, int propertyValue)
    {
        m_table.put(propertyName, new Integer(propertyValue));
    }

    public void putList(String propertyName, IDfList propertyValue)
    {
        m_table.put(propertyName, propertyValue);
    }

    public void putTime(String propertyName, IDfTime propertyValue)
    {
        m_table.put(propertyName, propertyValue);
    }

    public void putValue(String propertyName, IDfValue propertyValue)
    {
        m_table.put(propertyName, propertyValue);
    }

    public void remove(String propertyName)
    {
        m_table.remove(propertyName);
    }

    public boolean isEmpty()
    {
        return m_table.isEmpty();
    }

    public IDfList getProperties()
        throws DfException
    {
        IDfList propList = new DfList(2);
        // Keys are added in Hashtable enumeration order, which does not follow insertion order;
        // the cast holds because every put takes a String name.
        for(Enumeration keys = m_table.keys(); keys.hasMoreElements(); propList.appendString((String)keys.nextElement()));
        return propList;
    }

    public int getCount()
    {
        return m_table.size();
    }

    public void clear()
    {
        m_table.clear();
    }

    public int getPropertyType(String propertyName)
        throws DfException
    {
        // The property must exist, because get returns null for a missing name and getClass on it
        // throws NullPointerException.
        Class elementClass = get(propertyName).getClass();
        // Classes are compared exactly, so a subclass of DfId or DfList falls through to the final
        // branch.
        if(elementClass.equals(String.class))
            return 2;
        if(elementClass.equals(Integer.class))
            return 1;
        if(elementClass.equals(Double.class))
            return 5;
        if(elementClass.equals(Boolean.class))
            return 0;
        if(elementClass.equals(DfId.class))
            return 3;
        if(elementClass.equals(DfList.class))
            return 4096;
        if(elementClass.equals(DfTime.class))
            return 4;
        // DfValue gives 1025, and any other class, for example a Long passed through put, gives
        // 1024.
        return !elementClass.equals(DfValue.class) ? 1024 : 1025;
    }

    private void throwTypeMismatchExceptionGet(int reqType)
        throws DfException
    {
        // This method always throws, so after a type mismatch the getters never reach their return
        // statements.
        throw new DfException(544, DfUtil.getTypeString(reqType), null, null);
    }

    /**
     * Holds every property, keyed by name; each put replaces the previous value for that name.
     */
    private Hashtable m_table;

}
