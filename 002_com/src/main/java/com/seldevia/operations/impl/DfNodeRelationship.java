/*
 * Mutable value object that an operation node uses to describe its link to its parent. Every
 * getter returns exactly what its setter stored, with no checks and no defaults beyond the fields'
 * starting values.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.IDfId;

/**
 * The relationship between an operation node and its parent node: a folder link, a virtual
 * document containment or assembly, or a relation, with the attributes the repository object of
 * that link carries.
 */
public class DfNodeRelationship implements INodeRelationship
{
    /**
     * Type of the relationship between a folder node and a node filed in it.
     */
    public static final String FOLDER_LINK = "folder_link";

    /**
     * Null until set, like every object and string field here.
     */
    private IDfId m_parentId;
    /**
     * Free-form kind string; FOLDER_LINK is the only value named in this class.
     */
    private String m_type;
    private IDfId m_relationId;
    private String m_relationshipName;
    private IDfId m_childChronicleId;
    private IDfId m_relationshipId;
    private String m_bindingLabel;
    /**
     * Starts at -1 rather than 0, so a relationship whose copy behavior was never set reads -1.
     */
    private int m_copyBehavior = -1;
    /**
     * False until set; all the boolean flags here start false.
     */
    private boolean m_followAssembly;
    private String m_linkType;
    private String m_description;
    private boolean m_permanentLink;
    /**
     * Holds the operation by reference; nothing here reads from it.
     */
    private IOperation m_operation;
    private boolean m_xmlEdge;

    /**
     * Every field starts null, false, or -1 for copy behavior; the setters fill them in.
     */
    public DfNodeRelationship()
    {
    }

    @Override
    public IDfId getParentId()
    {
        return m_parentId;
    }

    @Override
    public void setParentId(IDfId parentId)
    {
        m_parentId = parentId;
    }

    @Override
    public String getType()
    {
        return m_type;
    }

    @Override
    public void setType(String type)
    {
        m_type = type;
    }

    @Override
    public IDfId getRelationId()
    {
        return m_relationId;
    }

    @Override
    public void setRelationId(IDfId relationId)
    {
        m_relationId = relationId;
    }

    @Override
    public String getRelationshipName()
    {
        return m_relationshipName;
    }

    @Override
    public void setRelationshipName(String relationshipName)
    {
        m_relationshipName = relationshipName;
    }

    @Override
    public IDfId getChildChronicleId()
    {
        return m_childChronicleId;
    }

    @Override
    public void setChildChronicleId(IDfId childChronicleId)
    {
        m_childChronicleId = childChronicleId;
    }

    @Override
    public IDfId getRelationshipId()
    {
        return m_relationshipId;
    }

    @Override
    public void setRelationshipId(IDfId relationshipId)
    {
        m_relationshipId = relationshipId;
    }

    @Override
    public String getBindingLabel()
    {
        return m_bindingLabel;
    }

    @Override
    public void setBindingLabel(String bindingLabel)
    {
        m_bindingLabel = bindingLabel;
    }

    @Override
    public int getCopyBehavior()
    {
        return m_copyBehavior;
    }

    /**
     * Accepts any int, including -1, which is the same as the unset value.
     */
    @Override
    public void setCopyBehavior(int copyBehavior)
    {
        m_copyBehavior = copyBehavior;
    }

    @Override
    public boolean getFollowAssembly()
    {
        return m_followAssembly;
    }

    @Override
    public void setFollowAssembly(boolean followAssembly)
    {
        m_followAssembly = followAssembly;
    }

    @Override
    public String getLinkType()
    {
        return m_linkType;
    }

    @Override
    public void setLinkType(String linkType)
    {
        m_linkType = linkType;
    }

    @Override
    public String getDescription()
    {
        return m_description;
    }

    @Override
    public void setDescription(String description)
    {
        m_description = description;
    }

    @Override
    public boolean isPermanentLink()
    {
        return m_permanentLink;
    }

    @Override
    public void setIsPermanentLink(boolean permanentLink)
    {
        m_permanentLink = permanentLink;
    }

    @Override
    public IOperation getOperation()
    {
        return m_operation;
    }

    @Override
    public void setOperation(IOperation operation)
    {
        m_operation = operation;
    }

    @Override
    public boolean isXMLEdge()
    {
        return m_xmlEdge;
    }

    @Override
    public void setIsXMLEdge(boolean xmlEdge)
    {
        m_xmlEdge = xmlEdge;
    }
}
