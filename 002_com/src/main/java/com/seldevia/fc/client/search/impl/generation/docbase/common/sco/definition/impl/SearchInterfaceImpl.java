/*
 * Search interface that stores aliases by name and resolves slash-separated alias paths, with an
 * optional "$" suffix. Resolution hops through other interfaces via EOS mappings, building a path
 * of alias ids joined by "_". On the way it collects special values and notes any MANY
 * cardinality. When the last alias still points to an interface, that interface's default alias
 * stands in. The root type, default alias and primary flag are plain mutable fields set by
 * loaders.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * A search interface: its aliases by name, its default alias, the docbase type at its root and
 * whether it is a primary interface. Alias paths such as "a/b/c$suffix" walk from alias to alias
 * through the interfaces they map to.
 */
public class SearchInterfaceImpl implements ISearchInterface
{
    private static final String DELIMITER_CHAR = "/";
    private static final String SUFFIX_DELIMITER_CHAR = "$";

    private final String m_interfaceName;
    /**
     * LinkedHashMap keeps insertion order for getAllAlias; an alias added under an existing name
     * replaces the earlier one but keeps its position.
     */
    private final Map<String, IAlias> m_setOfMappings = new LinkedHashMap<String, IAlias>();
    private IAlias m_defaultAlias;
    private DocumentumType m_rootType;
    private boolean m_isPrimary;

    public SearchInterfaceImpl(String pInterfaceName)
    {
        m_interfaceName = pInterfaceName;
    }

    public String getName()
    {
        return m_interfaceName;
    }

    public boolean isPrimary()
    {
        return m_isPrimary;
    }

    public void setIsPrimary(boolean pIsPrimary)
    {
        m_isPrimary = pIsPrimary;
    }

    public DocumentumType getRootType()
    {
        return m_rootType;
    }

    public void setRootType(DocumentumType pRootType)
    {
        m_rootType = pRootType;
    }

    public IAlias getDefaultAlias()
    {
        return m_defaultAlias;
    }

    public void setDefaultAlias(IAlias pDefaultAlias)
    {
        m_defaultAlias = pDefaultAlias;
    }

    public void addAlias(IAlias pAlias)
    {
        // Keyed by the alias's current name; renaming the alias later does not re-key it.
        m_setOfMappings.put(pAlias.getAliasName(), pAlias);
    }

    public Collection<IAlias> getAllAlias()
    {
        // A live view of the map's values, not a copy.
        return m_setOfMappings.values();
    }

    public IAlias getMapping(String pAliasName)
    {
        return m_setOfMappings.get(pAliasName);
    }

    /**
     * Follows the path from alias to alias; an alias that leads to another interface and ends the
     * path stands for that interface's default alias. Collects the special values met on the way,
     * the ids of the aliases joined by "_", and whether any of them has cardinality MANY. Returns
     * null when an alias of the path is unknown.
     */
    public RetrievedAliasInformation retrieveAlias(String pAliasPath) throws DfException
    {
        String aMappingAttributeName = pAliasPath;
        String aResolvedPathSuffix = null;
        // StringTokenizer skips empty tokens. So "a/b$x" gives path "a/b" and suffix "x"; "a$"
        // gives no suffix; "$x" makes "x" the path; in "a$b$c" the "c" is never read.
        if (pAliasPath.indexOf(SUFFIX_DELIMITER_CHAR) != -1)
        {
            StringTokenizer aPathTokenizer = new StringTokenizer(pAliasPath, SUFFIX_DELIMITER_CHAR);
            aMappingAttributeName = aPathTokenizer.nextToken();
            aResolvedPathSuffix = aPathTokenizer.hasMoreTokens() ? aPathTokenizer.nextToken() : null;
        }
        StringTokenizer aPathTokenizer = new StringTokenizer(aMappingAttributeName, DELIMITER_CHAR);
        // A path with no names, such as "" or "/", leaves the alias null and the method returns
        // null.
        IAlias anAlias = aPathTokenizer.hasMoreTokens() ? getMapping(aPathTokenizer.nextToken()) : null;
        Collection<SpecialValue> aSetOfSpecialValuesNeeded = new ArrayList<SpecialValue>();
        StringBuilder anAliasPath = new StringBuilder();
        boolean aIsPartOfCardinalityManyAlias = false;
        // Steps into the mapped interface only while names remain and the current alias maps to
        // one. If the current alias maps to no interface, the loop stops and the remaining names
        // are not read.
        while (anAlias != null && aPathTokenizer.hasMoreTokens() && AliasVisitorUtils.isSearchInterface(anAlias))
        {
            anAliasPath.append('_').append(anAlias.getId());
            addSpecialValue(anAlias, aSetOfSpecialValuesNeeded);
            aIsPartOfCardinalityManyAlias |= anAlias.getCardinality() == IAlias.Cardinality.MANY;
            // The next name is looked up in the mapped interface, not in this one; an unknown name
            // gives null and ends the loop.
            anAlias = getMappedSearchInterface(anAlias).getMapping(aPathTokenizer.nextToken());
        }
        if (anAlias != null && AliasVisitorUtils.isSearchInterface(anAlias))
        {
            anAliasPath.append('_').append(anAlias.getId());
            aIsPartOfCardinalityManyAlias |= anAlias.getCardinality() == IAlias.Cardinality.MANY;
            addSpecialValue(anAlias, aSetOfSpecialValuesNeeded);
            anAlias = getMappedSearchInterface(anAlias).getDefaultAlias();
        }
        // Covers an unknown first or later name and an interface without a default alias.
        if (anAlias == null)
            return null;
        // The final alias contributes its cardinality, special value and id as well. For example,
        // "a/b" with a linked to an interface holding b gives ids "id(a)_id(b)".
        aIsPartOfCardinalityManyAlias |= anAlias.getCardinality() == IAlias.Cardinality.MANY;
        addSpecialValue(anAlias, aSetOfSpecialValuesNeeded);
        anAliasPath.append('_').append(anAlias.getId());
        RetrievedAliasInformation aResult = new RetrievedAliasInformation(anAlias, aSetOfSpecialValuesNeeded,
                anAliasPath.substring(1), aIsPartOfCardinalityManyAlias);
        // Null when the path had no "$" or nothing after it.
        aResult.setUserDefinedSuffix(aResolvedPathSuffix);
        return aResult;
    }

    private static void addSpecialValue(IAlias pAlias, Collection<SpecialValue> pSetOfSpecialValues)
    {
        if (pAlias.getSpecialValue() != null)
            pSetOfSpecialValues.add(pAlias.getSpecialValue());
    }

    private static ISearchInterface getMappedSearchInterface(IAlias pAlias)
    {
        // Assumes the EOS mapping is a SearchInterfaceMapping; callers reach this only after
        // isSearchInterface confirmed the mapping exists.
        return ((SearchInterfaceMapping) pAlias.getMapping(IAliasMapping.TargetBackend.EOS)).getMappedSearchInterface();
    }

    public IAlias retrieveAliasWithFullPath(String pFullPathToAttr) throws DfException
    {
        RetrievedAliasInformation aRetrievedAlias = retrieveAlias(pFullPathToAttr);
        // Keeps only the alias, discarding the special values, id path, cardinality flag and
        // suffix; null when resolution fails.
        return aRetrievedAlias != null ? aRetrievedAlias.getAlias() : null;
    }

    @Override
    public String toString()
    {
        return m_interfaceName;
    }
}
