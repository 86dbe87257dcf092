/*
 * Base for admin commands that run a named server method through the session's apply call. execute
 * walks every name in m_properties and asks getPropertyType for a numeric code based on the
 * value's runtime class. For each code it handles, it appends the value as a string to one list
 * and a one-letter type tag to another, kept beside the name list. It then takes the object ID, or
 * a fixed ID string when none is set, and passes all three lists with the subclass's
 * getAdminMethodName result to apply. Subclasses only name the method and fill properties or the
 * object ID.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionInternal;
import com.seldevia.fc.commands.admin.DfAdminCommand;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

/**
 * This class is the base class for administrative apply commands.
 */
public abstract class AdminApplyCommand extends DfAdminCommand
{
    // Data types
    public static final String s_string = "s";
    public static final String s_boolean = "b";
    public static final String s_integer = "i";
    public static final String s_time = "t";
    public static final String s_double = "d";

    @Override
    public IDfCollection execute(IDfSession session) throws DfException
    {
        // The names list stays null only when m_properties is null. The values and types lists
        // also stay null when there are no names, and in both cases apply receives those nulls.
        IDfList arrParamNames = null;
        IDfList arrParamValues = null;
        IDfList arrParamDataTypes = null;
        IDfCollection execResult = null;

        // copy the properties into lists of parameter names, values and data types
        if (m_properties != null)
        {
            arrParamNames = m_properties.getProperties();

            // The value and type lists are created only when there is a name to fill them. With an
            // empty name list the loop below does nothing, so they are never touched while null.
            if (arrParamNames.getCount() > 0)
            {
                arrParamValues = new DfList();
                arrParamDataTypes = new DfList();
            }

            for (int i = 0; i < arrParamNames.getCount(); ++i)
            {
                String paramName = arrParamNames.getString(i);
                // Codes without a case below (DfValue, list or any other class) add nothing to the
                // values or types lists.
                int dataType = getPropertyType(m_properties, paramName);
                // Each handled value travels as a string paired with a type tag. For example, a
                // Boolean property appends DfUtil's string form of it to the values list and "b"
                // to the types list.
                switch (dataType)
                {
                    case 0: // boolean
                        arrParamValues.appendString(DfUtil.toString(m_properties.getBoolean(arrParamNames.getString(i))));
                        arrParamDataTypes.appendString(s_boolean);
                        break;

                    case 1: // integer
                        arrParamValues.appendString(DfUtil.toString(m_properties.getInt(arrParamNames.getString(i))));
                        arrParamDataTypes.appendString(s_integer);
                        break;

                    case 2: // string
                        arrParamValues.appendString(m_properties.getString(arrParamNames.getString(i)));
                        arrParamDataTypes.appendString(s_string);
                        break;

                    // IDs are tagged "s", the same as strings, so the receiver cannot tell them
                    // apart by tag alone.
                    case 3: // id
                        arrParamValues.appendString(DfUtil.toString(m_properties.getId(arrParamNames.getString(i))));
                        arrParamDataTypes.appendString(s_string);
                        break;

                    case 4: // time, in the session's date format
                        // The cast requires the session to also implement IDfSessionInternal, or a
                        // ClassCastException is thrown here.
                        arrParamValues.appendString(((IDfSessionInternal) session).convertTimeToString(m_properties.getTime(paramName)));
                        arrParamDataTypes.appendString(s_time);
                        break;

                    case 5: // double
                        arrParamValues.appendString(DfUtil.toString(m_properties.getDouble(arrParamNames.getString(i))));
                        arrParamDataTypes.appendString(s_double);
                        break;

                    default:
                        break;
                }
            }
        }
        String objIdStr = null;

        // A missing ID, or one whose isNull is true, falls back to the fixed string below, so
        // apply always receives some object ID.
        if ((m_objectId != null) && (!m_objectId.isNull()))
        {
            objIdStr = m_objectId.getId();
        }
        else
        {
            objIdStr = "0000000000000000";
        }

        // The subclass supplies the method name, and the resulting collection goes back to the
        // caller unchanged.
        execResult = session.apply(objIdStr, getAdminMethodName(), arrParamNames, arrParamDataTypes, arrParamValues);
        return execResult;
    }

    /**
     * Gets the <code>apply</code> method's name for
     * administering the server.
     *
     * @return Name of the <code>apply</code> method to administer
     * the server.
     */
    protected abstract String getAdminMethodName();

    /**
     * Returns a type code for the class of the given property's value.
     *
     * @param properties   the <code>IDfProperties</code> set.
     * @param propertyName the property name to determine.
     * @return The type code of the property's value.
     * @throws DfException
     */
    private int getPropertyType(IDfProperties properties, String propertyName) throws DfException
    {
        int type;

        try
        {
            Class paramClass = properties.get(propertyName).getClass();

            // Classes are compared for exact equality, so a subclass of any listed class falls
            // through to the default code 1024.
            if (paramClass.equals(Class.forName("java.lang.Boolean")))
            {
                type = 0;
            }
            else if (paramClass.equals(Class.forName("java.lang.Double")))
            {
                type = 5;
            }
            else if (paramClass.equals(Class.forName("java.lang.Integer")))
            {
                type = 1;
            }
            else if (paramClass.equals(Class.forName("java.lang.String")))
            {
                type = 2;
            }
            else if (paramClass.equals(Class.forName("com.seldevia.fc.common.DfId")))
            {
                type = 3;
            }
            else if (paramClass.equals(Class.forName("com.seldevia.fc.common.DfValue")))
            {
                // DfValue gets 1025, DfList gets 4096 and anything else gets 1024. None of these
                // codes has a case in execute's switch.
                type = 1025;
            }
            else if (paramClass.equals(Class.forName("com.seldevia.fc.common.DfTime")))
            {
                type = 4;
            }
            else if (paramClass.equals(Class.forName("com.seldevia.fc.common.DfList")))
            {
                type = 4096;
            }
            else
            {
                type = 1024;
            }
        }
        catch (ClassNotFoundException expt)
        {
            // A class name that fails to load is reported as a DfException with code 0, and the
            // original ClassNotFoundException is not kept.
            throw new DfException(0, "", null, null);
        }

        return type;
    }

}
