package com.seldevia.fc.client.qb;

/**
 * The sort attributes and the descend flags are read per attribute: entry i of the descend array
 * gives the direction for attribute i, so both arrays should be the same length. setDocbaseSorting
 * sets where the sort is done and whether case is taken into account.
 */
public interface IDfQueryComparator
{
    /**
     * Method sets the attributes on which the comparison would be performed.
     * @param attrs The array which contains the attributes.
     */
    public abstract void setSortAttrs(String[] attrs);

    /**
     * Method which returns the array of attributes on which the comparisons would be performed.
     * @return String[]
     */
    public abstract String[] getSortAttrs();

    /**
     * Method which sets the direction of sorting for each attribute.
     * @param descendingSort The array containing the sorting direction for each attribute.
     */
    public abstract void setDescend(boolean[] descendingSort);

    /**
     * Method which returns sorting directions for each of the sort attributes.
     * @return boolean[]
     */
    public abstract boolean[] getDescend();

    /**
     * Method which defines whether the sorting would be done in Verity or again in docbase.
     * @param docbaseSort A flag indicating wheter or not the sort is to be performed in verity.
     * @param caseSensitive A flag indicating if the case is to be sensitive or insensitive.
     */
    public abstract void setDocbaseSorting(boolean docbaseSort, boolean caseSensitive);

    /**
     * This method performs the actual comparison between the two objects.
     * @param obj1 Object 1.
     * @param obj2 Object 2.
     * @return int Comparison result.
     */
    public abstract int compare(DfQueryResultItem obj1, DfQueryResultItem obj2);
}
