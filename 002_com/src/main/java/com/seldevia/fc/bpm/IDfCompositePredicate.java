package com.seldevia.fc.bpm;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfPredicate;
import com.seldevia.fc.common.DfException;

/**
 * Provides means to logically group multiple predicates.
 */
public interface IDfCompositePredicate extends IDfPersistentObject,
        IDfPredicate
{
    /**
     * Returns the number of predicates defined within the composite predicate.
     *
     * @return the number of predicates in the composite predicate
     * @throws DfException if call fails
     */
    public int getPredicateCount()
            throws DfException;


    /**
     * Returns the predicate at the specified position.
     *
     * @param index an ordinal position of the predicate within the composite predicate.
     * @return a predicate at the specified position or NULL if there is no predicate defined at a given position.
     * @throws DfException if call fails
     */
    public IDfPredicate getPredicate(int index)
            throws DfException;


    /**
     * Adds a predicate to the composite predicate.
     *
     * @param predicate a predicate to be added to the composite predicate
     * @throws DfException if call fails
     */
    public void addPredicate(IDfPredicate predicate)
            throws DfException;


    /**
     * Removes a predicate from the composite predicate.
     *
     * @param predicate a predicate to be removed from the composite predicate
     * @throws DfException if call fails
     */
    public void removePredicate(IDfPredicate predicate)
            throws DfException;
}
