/*
 * Holds what the mapping files say about one alias and turns it into per-backend mapping objects
 * on request. The loaders fill it through the setters or addMapping. getMapping then builds a
 * fresh DocumentumAttributeMapping, SearchInterfaceMapping, XmlMapping or FakeFastMapping from the
 * stored fields, and getMappings gathers every backend that yields one. The mapped object decides
 * between the docbase case and the interface case, and addConstraint depends on it, so it must be
 * set first.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.xml;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.DocumentumAttributeMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.FakeFastMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.SearchInterfaceMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.XmlMapping;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

/**
 * An alias read from the DQL and full-text mapping files of a complex type: what it is mapped to
 * (a docbase type with an attribute, or another search interface), its XML path and its full-text
 * where clause attribute. Its mappings per backend are derived from these.
 */
class AliasImpl implements IAlias
{
    private final String m_aliasName;
    private final String m_id;
    /**
     * ONE until a mapping file gives another cardinality.
     */
    private Cardinality m_cardinality = Cardinality.ONE;
    /**
     * Either a DocumentumType, an ISearchInterface or null; setMappedObject refuses anything else.
     */
    private Object m_mappedObject;
    private String m_mappedAttribute;
    private String m_xmlMapping;
    private String m_ftWhereMapping;
    private boolean m_isDefaultXmlMapping;
    private SpecialValue m_specialValue;
    private ISearchInterface m_searchInterface;

    /**
     * @param pInstanceNumber makes the alias id unique within its mapping
     */
    AliasImpl(String pAliasName, int pInstanceNumber)
    {
        m_aliasName = pAliasName;
        // Instance number 3 gives the id a3; only the number makes ids differ, so two aliases of
        // one mapping need different numbers.
        m_id = "a" + pInstanceNumber;
    }

    public String getID()
    {
        return m_id;
    }

    /**
     * Same value as getID.
     */
    public String getId()
    {
        return m_id;
    }

    public String getAliasName()
    {
        return m_aliasName;
    }

    public Object getMappedObject()
    {
        return m_mappedObject;
    }

    /**
     * @param pMappedObject a docbase type or a search interface
     */
    public void setMappedObject(Object pMappedObject) throws DfException
    {
        // Null is accepted; it clears the mapped object and so removes both the DOCBASE and the
        // EOS mapping.
        if (pMappedObject != null && !(pMappedObject instanceof DocumentumType) && !(pMappedObject instanceof ISearchInterface))
            throw new DfException("An alias maps to a type or to a search interface, not to " + pMappedObject);
        m_mappedObject = pMappedObject;
    }

    public boolean isSearchInterface()
    {
        // Decides the EOS case and whether constraints are kept.
        return m_mappedObject instanceof ISearchInterface;
    }

    public String getMappedAttribute()
    {
        return m_mappedAttribute;
    }

    public void setMappedAttribute(String pMappedAttribute)
    {
        m_mappedAttribute = pMappedAttribute;
    }

    public String getXMLMapping()
    {
        return m_xmlMapping;
    }

    public void setXMLMapping(String pXMLMapping)
    {
        m_xmlMapping = pXMLMapping;
    }

    public String getFtWhereMapping()
    {
        return m_ftWhereMapping;
    }

    public void setFtWhereMapping(String pFtWhereMapping)
    {
        m_ftWhereMapping = pFtWhereMapping;
    }

    public Cardinality getCardinality()
    {
        return m_cardinality;
    }

    public void setCardinality(Cardinality pCardinality)
    {
        m_cardinality = pCardinality;
    }

    public boolean isDefaultXmlMapping()
    {
        return m_isDefaultXmlMapping;
    }

    public void setIsDefaultXmlMapping(boolean pFlag)
    {
        m_isDefaultXmlMapping = pFlag;
    }

    public ISearchInterface getSearchInterface()
    {
        // Separate from the mapped object: getMapping and isSearchInterface never read it.
        return m_searchInterface;
    }

    void setSearchInterface(ISearchInterface pSearchInterface)
    {
        m_searchInterface = pSearchInterface;
    }

    /**
     * Only an alias that leads to another search interface takes a constraint; a new one replaces
     * the previous one.
     */
    public void addConstraint(IAlias pSelectAlias, String pSpecialValue, SpecialValue.OP pOperator, SpecialValue.Type pType)
    {
        List<String> aValues = new ArrayList<String>();
        aValues.add(pSpecialValue);
        // Wraps the single value in a one-element list so both overloads build the same
        // SpecialValue.
        addConstraint(pSelectAlias, aValues, pOperator, pType);
    }

    public void addConstraint(IAlias pSelectAlias, List<String> pSetOfSpecialValues, SpecialValue.OP pOperator, SpecialValue.Type pType)
    {
        // On an alias mapped to a docbase type or to nothing the call is silently ignored, so set
        // the mapped object before adding constraints.
        if (isSearchInterface())
            m_specialValue = new SpecialValue(pSelectAlias, pSetOfSpecialValues, pOperator, pType);
    }

    public SpecialValue getSpecialValue()
    {
        return m_specialValue;
    }

    /**
     * Each call builds a new mapping object; null means the alias has no mapping for that backend.
     */
    public IAliasMapping getMapping(IAliasMapping.TargetBackend pTargetBackend)
    {
        switch (pTargetBackend)
        {
            case DOCBASE:
                // DOCBASE needs the alias to be mapped to a type; the attribute is copied even
                // when it is null.
                if (m_mappedObject instanceof DocumentumType)
                {
                    DocumentumAttributeMapping aMapping = new DocumentumAttributeMapping(this);
                    aMapping.setMappedDocumentumType((DocumentumType) m_mappedObject);
                    aMapping.setMappedAttribute(m_mappedAttribute);
                    return aMapping;
                }
                return null;
            // EOS needs the alias to lead to another search interface.
            case EOS:
                if (m_mappedObject instanceof ISearchInterface)
                {
                    SearchInterfaceMapping aMapping = new SearchInterfaceMapping(this);
                    aMapping.setMappedSearchInterface((ISearchInterface) m_mappedObject);
                    return aMapping;
                }
                return null;
            case XML:
                // XML and FAKEFAST depend only on their own string, so an alias can have them
                // beside a type or interface mapping; an alias mapped to a type that also has an
                // XML path yields both a DOCBASE and an XML mapping.
                if (m_xmlMapping != null)
                {
                    XmlMapping aMapping = new XmlMapping(this);
                    aMapping.setXMLMapping(m_xmlMapping);
                    return aMapping;
                }
                return null;
            case FAKEFAST:
                if (m_ftWhereMapping != null)
                {
                    FakeFastMapping aMapping = new FakeFastMapping(this);
                    aMapping.setFtWhereMapping(m_ftWhereMapping);
                    return aMapping;
                }
                return null;
            default:
                return null;
        }
    }

    public Iterable<IAliasMapping> getMappings()
    {
        List<IAliasMapping> aMappings = new ArrayList<IAliasMapping>();
        // Follows the declaration order of the backends, so the list order is fixed; an alias with
        // nothing set gives an empty list.
        for (IAliasMapping.TargetBackend aBackend : IAliasMapping.TargetBackend.values())
        {
            IAliasMapping aMapping = getMapping(aBackend);
            if (aMapping != null)
                aMappings.add(aMapping);
        }
        return aMappings;
    }

    /**
     * Takes over what the mapping gives: its type and attribute, its interface, its XML path or its
     * full-text where clause attribute.
     */
    public void addMapping(IAliasMapping pMapping)
    {
        // The mapped object is taken as the mapping gives it; a mapping of any other class leaves
        // the alias unchanged.
        if (pMapping instanceof DocumentumAttributeMapping)
        {
            m_mappedObject = ((DocumentumAttributeMapping) pMapping).getMappedDocumentumType();
            m_mappedAttribute = ((DocumentumAttributeMapping) pMapping).getMappedAttribute();
        }
        else if (pMapping instanceof SearchInterfaceMapping)
            m_mappedObject = ((SearchInterfaceMapping) pMapping).getMappedSearchInterface();
        else if (pMapping instanceof XmlMapping)
            m_xmlMapping = ((XmlMapping) pMapping).getXMLMapping();
        else if (pMapping instanceof FakeFastMapping)
            m_ftWhereMapping = ((FakeFastMapping) pMapping).getFtWhereMapping();
    }

    @Override
    public String toString()
    {
        return m_aliasName;
    }
}
