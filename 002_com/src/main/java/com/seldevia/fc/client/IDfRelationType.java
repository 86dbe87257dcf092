/*
 * Declares a relation-type definition with paired getters and setters, all throwing DfException,
 * plus int and String constants. The pairs cover the name, security type, parent and child types,
 * description, permanence flag, copy behavior and controlling kind.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

public interface IDfRelationType extends IDfPersistentObject
{
    /**
     * REFERENCE_CHILD and COPY_CHILD are ints, the same type that getCopyBehavior returns and
     * setCopyBehavior takes.
     */
    public static final int  REFERENCE_CHILD = 0;
    public static final int  COPY_CHILD      = 1;
    /**
     * The value of each String constant is its own name in upper case, and as compile-time
     * constants they are inlined into callers.
     */
    public static final String SYSTEM        = "SYSTEM";
    public static final String PARENT        = "PARENT";
    public static final String CHILD         = "CHILD";
    public static final String NONE          = "NONE";

    public abstract String getRelationName()
        throws DfException;

    public abstract String getSecurityType()
        throws DfException;

    public abstract String getParentType()
        throws DfException;

    public abstract String getChildType()
        throws DfException;

    public abstract String getDescription()
        throws DfException;

    public abstract boolean getPermanentLink()
        throws DfException;

    public abstract int getCopyBehavior()
        throws DfException;

    public abstract void setRelationName(String relationName)
        throws DfException;

    public abstract void setSecurityType(String securityType)
        throws DfException;

    public abstract void setParentType(String parentType)
        throws DfException;

    public abstract void setChildType(String childType)
        throws DfException;

    public abstract void setDescription(String description)
        throws DfException;

    public abstract void setPermanentLink(boolean permanentLink)
        throws DfException;

    public abstract void setCopyBehavior(int copyBehavior)
        throws DfException;

  public abstract String getControllingKind() throws DfException;

  public abstract void setControllingKind(String controllingKind) throws DfException;
}
