/*
 * Exception raised when a persistent object fails an IDfConstraint; it keeps the violator and the
 * constraint both as live objects and as string copies. The live references are transient, so
 * after serialization only the id string and the description remain. getViolator(session) can then
 * fetch the object again from the id string. The message arguments come from the static getArgs
 * because the delegating this(...) call must run before any field is set.
 */
package com.seldevia.fc.client.smart;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

public class DfConstraintViolationException extends DfException
{
    private DfConstraintViolationException(String key, Object args[])
    { 
        super(key, args);
    }

    public DfConstraintViolationException(IDfPersistentObject violator, IDfConstraint constraint)
    {
        this("DFC_SMART_CONSTRAINT_VIOLATION", getArgs(violator, constraint));
        m_violator = violator;
        m_constraint = constraint;

        //keep the ID of the violator & description of the constraint as strings
        m_violatorId = getViolatorIdString(violator);
        m_constraintDescription = getConstraintDescriptionString(constraint);
    }

    public IDfConstraint getConstraint()
    {
        return m_constraint;
    }

    public IDfPersistentObject getViolator()
    {
        return m_violator;
    }

    public IDfPersistentObject getViolator(IDfSession session) throws DfException
    {
        // getViolatorIdString stores this sixteen-zero string when the violator is null or its id
        // lookup fails, so no fetch is tried and null is returned.
        if (!"0000000000000000".equals(m_violatorId))
        {
            return session.getObject(new DfClientX().getId(m_violatorId));
        }

        return null;
    }

    public String getConstraintDescription()
    {
        return m_constraintDescription;
    }

    private static String getViolatorIdString(IDfPersistentObject violator)
    {
        try
        {
            // A DfException from the id lookup gives the same string as a null violator.
            return violator == null ? "0000000000000000" : violator.getObjectId().getId();
        }
        catch(DfException e)
        {
            return "0000000000000000";
        }
    }

    private static String getConstraintDescriptionString(IDfConstraint constraint)
    {
        try
        {
            return constraint.getDescription();
        }
        catch(DfException e)
        {
            // A failed lookup leaves the stored description null, while getArgs puts "" into the
            // message in the same case.
            return null;
        } 
    }
 
    private static Object[] getArgs(IDfPersistentObject violator, IDfConstraint constraint)
    {
        assert violator != null;
        assert constraint != null;

        // Stays "unknown" in the message if the id lookup throws.
        String id = "unknown";
        try
        {
            id = violator.getObjectId().getId();
        }
        
        catch(DfException x)
        {
        }

        String description = "";
        try
        {
            description = constraint.getDescription();
        }
        catch(Exception x)
        {
        }

        // The id comes first and the description second, in the order the message key's arguments
        // are filled.
        return new Object[] {id, description};
    }

    // not serialized
    private transient IDfConstraint m_constraint;
    private transient IDfPersistentObject m_violator;

    private String m_constraintDescription; 
    private String m_violatorId; 
}
