package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.xml;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * The interface which can logically group mappings.
 */
class SearchInterfaceImpl implements ISearchInterface {
    /**
     * The character that delimits paths, for example the path to an alias or to an attribute
     * might be: second_level/alias
     */
    private static final String DELIMITER_CHAR = "/";

    /** Separates an alias path from a user defined suffix. */
    private static final String SUFFIX_DELIMITER_CHAR = "$";

    /** The public name for the interface. */
    private String m_interfaceName;

    /** The alias which is default for the interface. */
    private AliasImpl m_defaultAlias;

    /**
     * The collection containing all available mappings. The key is
     * an alias name, the value is the alias.
     */
    private Map<String, AliasImpl> m_setOfMappings;

    /**
     * The root type.
     */
    private DocumentumType m_rootType;


    public void setRootType(DocumentumType pMappedObject) {
        this.m_rootType = pMappedObject;
    }

    /**
     * Retrieves the root type of the interface.
     */
    public DocumentumType getRootType() {
        return this.m_rootType;
    }

    /**
     * Sets the default alias.
     */
    public void setDefaultAlias(AliasImpl pDefaultAlias) {
        this.m_defaultAlias = pDefaultAlias;
    }


    /**
     * Constructs the SearchInterfaceImpl class.
     *
     * @param pInterfaceName - the public name of the interface.
     */
    public SearchInterfaceImpl(String pInterfaceName) {
        this.m_interfaceName = null;
        this.m_defaultAlias = null;
        this.m_setOfMappings = new HashMap<String, AliasImpl>();
        this.m_interfaceName = pInterfaceName;
    }


    /**
     * Retrieves the default alias.
     */
    public AliasImpl getDefaultAlias() {
        return this.m_defaultAlias;
    }


    /**
     * Adds an alias.
     */
    public void addAlias(AliasImpl pAlias) {
        // An alias with the same name replaces the one added earlier.
        this.m_setOfMappings.put(pAlias.getAliasName(), pAlias);
        pAlias.setSearchInterface(this);
    }

    /**
     * Aliases of this interface are those read from its mapping files.
     */
    public void addAlias(IAlias pAlias) {
        addAlias((AliasImpl) pAlias);
    }

    public String getName() {
        return this.m_interfaceName;
    }

    /**
     * The primary interface is the one mapped to the root type.
     */
    public boolean isPrimary() {
        return this.m_rootType != null;
    }

    public Collection<IAlias> getAllAlias() {
        return new ArrayList<IAlias>(this.m_setOfMappings.values());
    }


    /**
     * Returns the name of the interface.
     */
    @Override
    public String toString() {
        return this.m_interfaceName;
    }

    /**
     * Retrieves the alias mapped to the given name.
     *
     * @param pAbstractAttribute the alias name
     * @return Alias
     */
    public AliasImpl getMapping(String pAbstractAttribute) {
        return this.m_setOfMappings.get(pAbstractAttribute);
    }


    /**
     * Returns all data needed to retrieve an alias, which includes:
     * - the alias itself
     * - the internal alias path (the IDs of all aliases traversed to reach this one, separated by "_")
     * - all special values needed to generate SQL
     * - information whether this alias behaves as multivalue.
     * <p/>
     * A part of the path following "$" is kept as the user defined suffix.
     * If the last alias reached points to another interface, that interface's default alias is used.
     *
     * @param pAliasPath - the full path of the alias, for example: first_level/second_level/third_level
     * @return - the alias information - all that was described above, or null if no alias was found.
     */
    public RetrievedAliasInformation retrieveAlias(String pAliasPath) {
        String aMappingAttributeName = pAliasPath ;
        String aResolvedPathSuffix = null;

        // Splits off a user defined suffix. For example, "a/b$x" gives the alias path "a/b" and
        // the suffix "x". StringTokenizer skips empty tokens, so text is needed on both sides of
        // "$" or nextToken throws NoSuchElementException. Anything after a second "$" is dropped.
        if ( pAliasPath.indexOf( SUFFIX_DELIMITER_CHAR )!= -1){
          StringTokenizer aPathTokenizer = new StringTokenizer(pAliasPath, SUFFIX_DELIMITER_CHAR);
          aMappingAttributeName = aPathTokenizer.nextToken();
          aResolvedPathSuffix = aPathTokenizer.nextToken();
        }

        AliasImpl anAlias = null;
        // An empty path, or one made only of "/", has no first token, so nextToken throws.
        StringTokenizer aPathTokenizer = new StringTokenizer(aMappingAttributeName, DELIMITER_CHAR);
        anAlias = getMapping(aPathTokenizer.nextToken());

        Collection<SpecialValue> aSetOfSpecialValuesNeeded = new ArrayList<SpecialValue>();
        String anAliasPath = "";
        boolean aIsPartOfCardinalityManyAlias = false;

        // Descends only while path segments remain and the current alias points to an interface.
        // If an alias does not point to an interface, the segments left over are ignored and that
        // alias is resolved.
        while ((anAlias != null) && (aPathTokenizer.hasMoreTokens()) && anAlias.isSearchInterface()) {
            // Every ID is prefixed with "_", and the leading one is stripped at the end. For
            // example, IDs 3 and 7 give "_3_7", which becomes "3_7".
            anAliasPath += "_" + anAlias.getID();

            SpecialValue aSpecialValue = anAlias.getSpecialValue();

            if (aSpecialValue != null) {
                aSetOfSpecialValuesNeeded.add(aSpecialValue);
            }

            // An alias path counts as multivalue once any alias along it has cardinality MANY.
            aIsPartOfCardinalityManyAlias = aIsPartOfCardinalityManyAlias || (anAlias.getCardinality() == AliasImpl.Cardinality.MANY);

            // isSearchInterface() is taken to mean that the mapped object is a
            // SearchInterfaceImpl. Otherwise this cast throws ClassCastException.
            SearchInterfaceImpl aSearchInterface = ((SearchInterfaceImpl) anAlias.getMappedObject());
            anAlias = aSearchInterface.getMapping(aPathTokenizer.nextToken());
        }

        if (anAlias != null) {
            aIsPartOfCardinalityManyAlias = aIsPartOfCardinalityManyAlias || (anAlias.getCardinality() == AliasImpl.Cardinality.MANY);
        }

        // When the path ends on an interface alias, that interface's default alias is used. The
        // interface alias's ID is appended here and the default alias's below, and the default is
        // followed just one level.
        if ((anAlias != null) && anAlias.isSearchInterface()) {
            anAliasPath += "_" + anAlias.getID();
            SpecialValue aSpecialValue = anAlias.getSpecialValue();

            if (aSpecialValue != null) {
                aSetOfSpecialValuesNeeded.add(aSpecialValue);
            }

            // When the interface has no default alias, this is null and the method returns null.
            anAlias = ((SearchInterfaceImpl) anAlias.getMappedObject()).getDefaultAlias();
        }

        if (anAlias == null) {
            return null;
        } else {
            aIsPartOfCardinalityManyAlias = aIsPartOfCardinalityManyAlias || (anAlias.getCardinality() == AliasImpl.Cardinality.MANY);

            SpecialValue aSpecialValue = anAlias.getSpecialValue();

            if (aSpecialValue != null) {
                aSetOfSpecialValuesNeeded.add(aSpecialValue);
            }

            anAliasPath += "_" + anAlias.getID();
            anAliasPath = anAliasPath.substring(1);

            RetrievedAliasInformation aReturnedResult = new RetrievedAliasInformation(anAlias, aSetOfSpecialValuesNeeded, anAliasPath, aIsPartOfCardinalityManyAlias);
            aReturnedResult.setUserDefinedSuffix(aResolvedPathSuffix);
            return aReturnedResult;
        }
    }


    /**
     * Retrieves alias given its full path.
     */
    public IAlias retrieveAliasWithFullPath(String pFullPathToAttr) throws DfException {
        RetrievedAliasInformation retrievedAlias = retrieveAlias(pFullPathToAttr);
        return (retrievedAlias != null ? retrievedAlias.getAlias() : null);
    }
}
