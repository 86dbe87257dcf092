/*
 * Holds the attributes of one operation edge: its ids, type, relationship name, binding label,
 * link type, description, copy behavior, owning operation and three boolean flags. These values
 * can be reached through typed getters and setters, or through the string-keyed IDfProperties
 * interface. Each keyed call interns the property name and matches it by identity against a fixed
 * set of names, throwing DfUnsupportedOperationException for any other name. A property counts as
 * present when its object field is non-null, when copy behavior is above -1, or when a boolean's
 * companion "Set" flag is true. getCount, isEmpty, containsProperty, containsValue and
 * getProperties all rely on that rule, so each setter, remove and clear must keep the markers in
 * step.
 */
package com.seldevia.operations.impl;

import com.seldevia.operations.IDfOperation;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;

/**
 * The edge is its own property bag: getEdgeProperties returns this instance, so writes made
 * through put* or remove change the same fields the typed getters read.
 */
public class DfOperationEdge extends DfObject implements IDfProperties
{

    /**
     * Starts every field at its absent marker, which is the same state clear() produces; copy
     * behavior uses -1 because 0 or any larger value counts as set.
     */
    public DfOperationEdge()
        throws DfException
    {
        m_oId = null;
        m_strType = null;
        m_strRelationName = null;
        m_oParentId = null;
        m_oChronId = null;
        m_relationshipId = null;
        m_strBindingLabel = null;
        m_iCopyBehavior = -1;
        m_fFollowAssembly = false;
        m_fFollowAssemblySet = false;
        m_strLinkType = null;
        m_strDescription = null;
        m_fPermanentLink = false;
        m_fPermanentLinkSet = false;
        m_oOperation = null;
        m_fXMLEdge = false;
        m_fXMLEdgeSet = false;
    }

    public IDfId getEdgeId()
        throws DfException
    {
        return m_oId;
    }

    protected void setEdgeId(IDfId oId)
    {
        m_oId = oId;
    }

    public String getType()
        throws DfException
    {
        return m_strType;
    }

    protected void setType(String strType)
    {
        // The type is interned so that containsValue can compare it with ==, and a null argument
        // throws NullPointerException from intern().
        m_strType = strType.intern();
    }

    public String getRelationshipName()
        throws DfException
    {
        return m_strRelationName;
    }

    protected void setRelationshipName(String strRelationshipName)
    {
        // Interned for the same identity comparison in containsValue; a null argument throws
        // NullPointerException here too.
        m_strRelationName = strRelationshipName.intern();
    }

    public IDfId getParentId()
        throws DfException
    {
        return m_oParentId;
    }

    protected void setParentId(IDfId oParentId)
    {
        m_oParentId = oParentId;
    }

    public IDfId getChildChronicleId()
        throws DfException
    {
        return m_oChronId;
    }

    protected void setChildChronicleId(IDfId oChronId)
    {
        m_oChronId = oChronId;
    }

    public IDfId getRelationshipId()
        throws DfException
    {
        return m_relationshipId;
    }

    protected void setRelationshipId(IDfId relationshipId)
    {
        m_relationshipId = relationshipId;
    }

    public String getBindingLabel()
        throws DfException
    {
        return m_strBindingLabel;
    }

    protected void setBindingLabel(String strBindingLabel)
    {
        // The binding label is not interned, which is why containsValue compares it with equals()
        // instead of ==.
        m_strBindingLabel = strBindingLabel;
    }

    public int getCopyBehavior()
        throws DfException
    {
        return m_iCopyBehavior;
    }

    protected void setCopyBehavior(int iCopyBehavior)
    {
        m_iCopyBehavior = iCopyBehavior;
    }

    public boolean getFollowAssembly()
        throws DfException
    {
        return m_fFollowAssembly;
    }

    protected void setFollowAssembly(boolean fFollowAssembly)
    {
        m_fFollowAssembly = fFollowAssembly;
        // Marks the flag as explicitly assigned, so containsProperty and getCount report it even
        // when the stored value is false.
        m_fFollowAssemblySet = true;
    }

    public String getLinkType()
        throws DfException
    {
        return m_strLinkType;
    }

    protected void setLinkType(String strLinkType)
    {
        // A null link type is ignored and the previous value is kept, so only remove("LinkType")
        // or clear() brings it back to null.
        if(strLinkType != null)
            m_strLinkType = strLinkType.intern();
    }

    public String getDescription()
    {
        return m_strDescription;
    }

    protected void setDescription(String strDescription)
    {
        // Not interned; containsValue matches it with equals().
        m_strDescription = strDescription;
    }

    public boolean isPermanentLink()
    {
        return m_fPermanentLink;
    }

    public void setIsPermanentLink(boolean fPermanentLink)
    {
        m_fPermanentLink = fPermanentLink;
        // The companion flag separates an explicit false from "never set" for containsProperty,
        // getCount and containsValue.
        m_fPermanentLinkSet = true;
    }

    public IDfOperation getOperation()
    {
        return m_oOperation;
    }

    /**
     * Takes the concrete DfOperation even though the getter returns the IDfOperation interface;
     * put("Operation", value) casts to match, so any other value type raises ClassCastException.
     */
    protected void setOperation(DfOperation oOperation)
    {
        m_oOperation = oOperation;
    }

    public boolean isXMLEdge()
    {
        return m_fXMLEdge;
    }

    public void setIsXMLEdge(boolean fXMLEdge)
    {
        m_fXMLEdge = fXMLEdge;
        // Records the assignment so the XMLEdge property counts as present whatever its value.
        m_fXMLEdgeSet = true;
    }

    public IDfProperties getEdgeProperties()
    {
        // Returns this instance, not a copy, so changes made through the returned view are visible
        // on the edge.
        return this;
    }

    public Object get(String propertyName)
    {
        // Property names are interned so they can be compared by identity.
        propertyName = propertyName.intern();
        // "Operation" is the only name served as a plain Object; every other name throws here,
        // including names that the typed getters do accept.
        if(propertyName == "Operation")
            return getOperation();
        else
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public String getString(String propertyName)
        throws DfException
    {
        propertyName = propertyName.intern();
        // Each recognised name maps to one getter, so an unset string property returns null
        // instead of throwing; only an unknown name throws.
        if(propertyName == "OperationEdgeType")
            return getType();
        if(propertyName == "RelationName")
            return getRelationshipName();
        if(propertyName == "BindingLabel")
            return getBindingLabel();
        if(propertyName == "LinkType")
            return getLinkType();
        if(propertyName == "EdgeDescription")
            return getDescription();
        else
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public boolean getBoolean(String propertyName)
        throws DfException
    {
        propertyName = propertyName.intern();
        // An unset boolean returns false, the same as an explicit false; containsProperty is the
        // only way to tell the two apart.
        if(propertyName == "FollowAssembly")
            return getFollowAssembly();
        // This identity match works only when DfDocbaseConstants.PERMANENT_LINK refers to the
        // canonical interned instance of its text, because the incoming name has just been
        // interned.
        if(propertyName == DfDocbaseConstants.PERMANENT_LINK)
            return isPermanentLink();
        if(propertyName == "XMLEdge")
            return isXMLEdge();
        else
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public IDfId getId(String propertyName)
        throws DfException
    {
        propertyName = propertyName.intern();
        // An unset id returns null; only names outside the four id properties throw.
        if(propertyName == "OperationEdgeId")
            return getEdgeId();
        if(propertyName == "ParentId")
            return getParentId();
        if(propertyName == "ChildChronId")
            return getChildChronicleId();
        if(propertyName == "RelationId")
            return getRelationshipId();
        else
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public int getInt(String propertyName)
        throws DfException
    {
        propertyName = propertyName.intern();
        // An unset copy behavior returns -1.
        if(propertyName == "CopyBehavior")
            return getCopyBehavior();
        else
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public double getDouble(String propertyName)
        throws DfException
    {
        // No field holds a double, list, time, generic value or repeating value, so this method
        // and the similar ones below it throw for every name.
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public IDfList getList(String propertyName)
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public IDfTime getTime(String propertyName)
        throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public IDfValue getValue(String propertyName)
        throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public String getRepeatingValue(int index, String attrName)
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public void put(String propertyName, Object propertyValue)
    {
        propertyName = propertyName.intern();
        // The cast makes a value that is not a DfOperation fail with ClassCastException before any
        // field changes.
        if(propertyName == "Operation")
            setOperation((DfOperation)propertyValue);
        else
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public void putString(String propertyName, String propertyValue)
    {
        propertyName = propertyName.intern();
        // Null handling differs by name: putString("LinkType", null) is ignored, "BindingLabel"
        // and "EdgeDescription" store null, and "OperationEdgeType" or "RelationName" throw
        // NullPointerException through intern().
        if(propertyName == "OperationEdgeType")
            setType(propertyValue);
        else if(propertyName == "RelationName")
            setRelationshipName(propertyValue);
        else if(propertyName == "BindingLabel")
            setBindingLabel(propertyValue);
        else if(propertyName == "LinkType")
            setLinkType(propertyValue);
        else if(propertyName == "EdgeDescription")
            setDescription(propertyValue);
        else
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public void putBoolean(String propertyName, boolean propertyValue)
    {
        propertyName = propertyName.intern();
        // Each branch goes through the setter, so the matching "Set" flag becomes true along with
        // the value.
        if(propertyName == "FollowAssembly")
            setFollowAssembly(propertyValue);
        else if(propertyName == DfDocbaseConstants.PERMANENT_LINK)
            setIsPermanentLink(propertyValue);
        else if(propertyName == "XMLEdge")
            setIsXMLEdge(propertyValue);
        else
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public void putId(String propertyName, IDfId propertyValue)
    {
        propertyName = propertyName.intern();
        // Storing a null id is allowed and makes the property absent again, with the same effect
        // as remove.
        if(propertyName == "OperationEdgeId")
            setEdgeId(propertyValue);
        else if(propertyName == "ParentId")
            setParentId(propertyValue);
        else if(propertyName == "ChildChronId")
            setChildChronicleId(propertyValue);
        else if(propertyName == "RelationId")
            setRelationshipId(propertyValue);
        else
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public void putInt(String propertyName, int propertyValue)
    {
        propertyName = propertyName.intern();
        // Any value at or below -1 is stored but reads as unset; for example
        // putInt("CopyBehavior", -5) leaves containsProperty("CopyBehavior") false and does not
        // add to getCount().
        if(propertyName == "CopyBehavior")
            setCopyBehavior(propertyValue);
        else
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public void putDouble(String propertyName, double propertyValue)
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public void putList(String propertyName, IDfList value)
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public void putTime(String propertyName, IDfTime value)
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public void putValue(String propertyName, IDfValue value)
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public void appendRepeatingValue(String attrName, String attrValue)
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public void insertRepeatingValue(int index, String attrName, String attrValue)
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public void remove(String propertyName)
    {
        // Each branch puts the field back to the absent marker the constructor uses; for booleans,
        // both the value and its Set flag are reset.
        propertyName = propertyName.intern();
        if(propertyName == "OperationEdgeType")
        {
            m_strType = null;
        } else
        if(propertyName == "RelationName")
        {
            m_strRelationName = null;
        } else
        if(propertyName == "BindingLabel")
        {
            m_strBindingLabel = null;
        } else
        if(propertyName == "LinkType")
        {
            m_strLinkType = null;
        } else
        if(propertyName == "EdgeDescription")
        {
            m_strDescription = null;
        } else
        if(propertyName == "OperationEdgeId")
        {
            m_oId = null;
        } else
        if(propertyName == "ParentId")
        {
            m_oParentId = null;
        } else
        if(propertyName == "ChildChronId")
        {
            m_oChronId = null;
        } else
        if(propertyName == "RelationId")
        {
            m_relationshipId = null;
        } else
        if(propertyName == "Operation")
        {
            m_oOperation = null;
        } else
        if(propertyName == "CopyBehavior")
        {
            m_iCopyBehavior = -1;
        } else
        if(propertyName == "FollowAssembly")
        {
            m_fFollowAssembly = false;
            m_fFollowAssemblySet = false;
        } else
        if(propertyName == DfDocbaseConstants.PERMANENT_LINK)
        {
            m_fPermanentLink = false;
            m_fPermanentLinkSet = false;
        } else
        if(propertyName == "XMLEdge")
        {
            m_fXMLEdge = false;
            m_fXMLEdgeSet = false;
        } else
        {
            // Removing an unknown name throws rather than doing nothing, in the same way as the
            // other keyed methods.
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
    }

    public void removeRepeatingValue(int index, String attrName)
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public boolean isEmpty()
    {
        // Derived from getCount, so a fresh or cleared edge, or one whose copy behavior is the
        // only stored value and is -1 or below, is empty.
        return getCount() <= 0;
    }

    public int getPropertyType(String propertyName)
        throws DfException
    {
        propertyName = propertyName.intern();
        // Returns one fixed code for each group of names, the same code for every name in a group;
        // the code depends only on the name and not on whether the property is currently set.
        if(propertyName == "OperationEdgeType" || propertyName == "RelationName" || propertyName == "BindingLabel" || propertyName == "LinkType" || propertyName == "EdgeDescription")
            return 2;
        if(propertyName == "FollowAssembly" || propertyName == DfDocbaseConstants.PERMANENT_LINK || propertyName == "XMLEdge")
            return 0;
        if(propertyName == "OperationEdgeId" || propertyName == "ParentId" || propertyName == "ChildChronId" || propertyName == "RelationId")
            return 3;
        if(propertyName == "CopyBehavior")
            return 1;
        if(propertyName == "Operation")
            return 1024;
        else
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public void clear()
    {
        // Must stay identical to the constructor's initial state, because getCount and
        // containsProperty treat these markers as absence.
        m_oId = null;
        m_strType = null;
        m_strRelationName = null;
        m_oParentId = null;
        m_oChronId = null;
        m_relationshipId = null;
        m_strBindingLabel = null;
        m_iCopyBehavior = -1;
        m_fFollowAssembly = false;
        m_fFollowAssemblySet = false;
        m_strLinkType = null;
        m_strDescription = null;
        m_fPermanentLink = false;
        m_fPermanentLinkSet = false;
        m_oOperation = null;
        m_fXMLEdge = false;
        m_fXMLEdgeSet = false;
    }

    public boolean containsValue(Object propertyValue)
    {
        if(propertyValue instanceof String)
        {
            // Interning lets type, relationship name and link type, which are stored interned, be
            // matched by identity; for example containsValue(new String("x")) is true after
            // putString("OperationEdgeType", "x") because intern() returns the canonical "x".
            String strValue = ((String)propertyValue).intern();
            return strValue == m_strType || strValue == m_strRelationName || strValue.equals(m_strBindingLabel) || strValue == m_strLinkType || strValue.equals(m_strDescription);
        }
        if(propertyValue instanceof IDfId)
        {
            IDfId oId = (IDfId)propertyValue;
            // Each id is compared with equals(); absent ids are null, which equals() does not
            // match in the usual contract.
            return oId.equals(m_oId) || oId.equals(m_oParentId) || oId.equals(m_oChronId) || oId.equals(m_relationshipId);
        }
        if(propertyValue instanceof DfOperation)
            return propertyValue.equals(m_oOperation);
        if(propertyValue instanceof Integer)
            return m_iCopyBehavior > -1 && ((Integer)propertyValue).intValue() == m_iCopyBehavior;
        if(propertyValue instanceof Boolean)
        {
            boolean fValue = ((Boolean)propertyValue).booleanValue();
            // A boolean matches only a flag that was explicitly set; on a fresh edge
            // containsValue(Boolean.FALSE) is false although all three stored values are false.
            return m_fFollowAssemblySet && fValue == m_fFollowAssembly || m_fPermanentLinkSet && fValue == m_fPermanentLink || m_fXMLEdgeSet && fValue == m_fXMLEdge;
        } else
        {
            // Any other value type throws, and so does null, because null fails every instanceof
            // test.
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
    }

    public boolean containsProperty(String propertyName)
    {
        // Unknown names throw instead of returning false, so callers can only probe the fourteen
        // supported names.
        propertyName = propertyName.intern();
        if(propertyName == "OperationEdgeType")
            return m_strType != null;
        if(propertyName == "RelationName")
            return m_strRelationName != null;
        if(propertyName == "BindingLabel")
            return m_strBindingLabel != null;
        if(propertyName == "LinkType")
            return m_strLinkType != null;
        if(propertyName == "EdgeDescription")
            return m_strDescription != null;
        if(propertyName == "OperationEdgeId")
            return m_oId != null;
        if(propertyName == "ParentId")
            return m_oParentId != null;
        if(propertyName == "ChildChronId")
            return m_oChronId != null;
        if(propertyName == "RelationId")
            return m_relationshipId != null;
        if(propertyName == "Operation")
            return m_oOperation != null;
        if(propertyName == "CopyBehavior")
            return m_iCopyBehavior > -1;
        if(propertyName == "FollowAssembly")
            return m_fFollowAssemblySet;
        if(propertyName == DfDocbaseConstants.PERMANENT_LINK)
            return m_fPermanentLinkSet;
        if(propertyName == "XMLEdge")
            return m_fXMLEdgeSet;
        else
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
    }

    public int getCount()
    {
        // Counts up to fourteen properties by repeating the presence tests inline rather than
        // calling containsProperty, so a change to the presence rule for one property has to be
        // made in both methods.
        int iCounter = 0;
        if(m_oId != null)
            iCounter++;
        if(m_strType != null)
            iCounter++;
        if(m_strRelationName != null)
            iCounter++;
        if(m_oParentId != null)
            iCounter++;
        if(m_oChronId != null)
            iCounter++;
        if(m_relationshipId != null)
            iCounter++;
        if(m_strBindingLabel != null)
            iCounter++;
        if(m_iCopyBehavior > -1)
            iCounter++;
        if(m_strLinkType != null)
            iCounter++;
        if(m_strDescription != null)
            iCounter++;
        if(m_oOperation != null)
            iCounter++;
        if(m_fXMLEdgeSet)
            iCounter++;
        if(m_fFollowAssemblySet)
            iCounter++;
        if(m_fPermanentLinkSet)
            iCounter++;
        return iCounter;
    }

    public int getRepeatingValueCount(String attrName)
    {
        // No property here holds repeating values, so the count is always 0 whatever the name.
        return 0;
    }

    public IDfList getProperties()
        throws DfException
    {
        // The starting capacity of 16 covers all fourteen names, and names are added in a fixed
        // order, not the order they were set.
        IDfList retval = new DfList(16);
        if(containsProperty("OperationEdgeType"))
            retval.append("OperationEdgeType");
        if(containsProperty("RelationName"))
            retval.append("RelationName");
        if(containsProperty("BindingLabel"))
            retval.append("BindingLabel");
        if(containsProperty("LinkType"))
            retval.append("LinkType");
        if(containsProperty("EdgeDescription"))
            retval.append("EdgeDescription");
        if(containsProperty("OperationEdgeId"))
            retval.append("OperationEdgeId");
        if(containsProperty("ParentId"))
            retval.append("ParentId");
        if(containsProperty("ChildChronId"))
            retval.append("ChildChronId");
        if(containsProperty("RelationId"))
            retval.append("RelationId");
        if(containsProperty("Operation"))
            retval.append("Operation");
        if(containsProperty("CopyBehavior"))
            retval.append("CopyBehavior");
        if(containsProperty("FollowAssembly"))
            retval.append("FollowAssembly");
        if(containsProperty(com.seldevia.fc.common.DfDocbaseConstants.PERMANENT_LINK))
            retval.append(com.seldevia.fc.common.DfDocbaseConstants.PERMANENT_LINK);
        if(containsProperty("XMLEdge"))
            retval.append("XMLEdge");
        return retval;
    }

    /**
     * The edge's own id, read and written under "OperationEdgeId".
     */
    private IDfId m_oId;
    private String m_strType;
    private String m_strRelationName;
    private IDfId m_oParentId;
    private IDfId m_oChronId;
    private IDfId m_relationshipId;
    private String m_strBindingLabel;
    /**
     * -1 marks "unset"; only values greater than -1 count as present.
     */
    private int m_iCopyBehavior;
    private String m_strLinkType;
    private String m_strDescription;
    private DfOperation m_oOperation;
    private boolean m_fXMLEdge;
    /**
     * The three *Set flags are the only presence markers for the booleans, since a primitive
     * boolean cannot be null.
     */
    private boolean m_fXMLEdgeSet;
    private boolean m_fPermanentLink;
    private boolean m_fPermanentLinkSet;
    private boolean m_fFollowAssembly;
    private boolean m_fFollowAssemblySet;
    /**
     * The two link-type names below are interned in the static block so they are the same
     * instances that setLinkType stores, which allows callers to compare them with getLinkType()
     * by identity.
     */
    public static final String FOLDER_LINK;
    public static final String RELATION_LINK;

    static 
    {
        FOLDER_LINK = "folder_link".intern();
        RELATION_LINK = "relation_link".intern();
    }
}
