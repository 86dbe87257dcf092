/*
 * Interface for an alias of a search interface: an id, a user-facing name, at most one mapping per
 * target backend, a cardinality and an optional special value. It also records whether it is the
 * default XML mapping. Path resolution in SearchInterfaceImpl reads the EOS mapping to step into
 * another interface, collects the special value of every alias passed, and marks the result when
 * any alias on the path has cardinality MANY.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

import java.util.List;

/**
 * An alias of a search interface: a name that queries use, mapped to one or more backends (a
 * docbase attribute, an XML path, a full-text where clause, another search interface).
 */
public interface IAlias
{
    /**
     * How many values of the mapped object one object of the interface has.
     */
    public static enum Cardinality
    {
        ONE, MANY
    }

    /**
     * Id used in resolved alias paths, where ids of the traversed aliases are joined with "_".
     */
    public abstract String getId();

    public abstract String getAliasName();

    public abstract Iterable<IAliasMapping> getMappings();

    /**
     * Callers check the result against null to test whether the alias maps to the given backend.
     */
    public abstract IAliasMapping getMapping(IAliasMapping.TargetBackend pTargetBackend);

    public abstract void addMapping(IAliasMapping pMapping);

    public abstract ISearchInterface getSearchInterface();

    public abstract Cardinality getCardinality();

    public abstract void setCardinality(Cardinality pCardinality);

    /**
     * The two addConstraint overloads differ only in taking one special value or a list of them.
     */
    public abstract void addConstraint(IAlias pSelectAlias, String pSpecialValue, SpecialValue.OP pOperator, SpecialValue.Type pType);

    public abstract void addConstraint(IAlias pSelectAlias, List<String> pSetOfSpecialValues, SpecialValue.OP pOperator, SpecialValue.Type pType);

    public abstract SpecialValue getSpecialValue();

    public abstract boolean isDefaultXmlMapping();

    public abstract void setIsDefaultXmlMapping(boolean pFlag);
}
