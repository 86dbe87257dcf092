package com.seldevia.fc.client.qb;

/**
 * Full-text search settings. The qualifier constants share the DC_FT_ prefix. Proximity choices
 * use DC_FT_PROX_ and zone operators use DC_FT_ZONE_, so a value's family can be told from its
 * prefix. NONE here is "DC_FT_NONE", which is not the empty-string NONE used for sort direction,
 * so the two must not be compared. The DEPREC_TYPE_ values are a separate family of plain labels
 * that contain spaces. Search text is kept as a list of components addressed by index. insertText
 * places a string at position n, removeText takes a start and an end index, and getTextCount
 * reports how many components there are. The boolean results of insertText, removeText and
 * removeAllText report whether the change happened. The near distance, variant, zone, zone
 * operator, zone attribute and zone value are all Strings. The flags for any, many, in-order and
 * negate are booleans, each with a matching setter. Per its docs, isVisible reports whether the
 * NONE button is checked, not general visibility.
 */
public interface IDfQueryFullText
{
    /**
     * Full text search qualifier, none.
     */
	public static final String NONE = "DC_FT_NONE";

    /**
     * Full text search qualifier, topic only.
     */
	public static final String TOPICONLY = "DC_FT_TOPICONLY";

    /**
     * Full text search qualifier, zone.
     */
	public static final String ZONE = "DC_FT_ZONE";

    /**
     * Full text search qualifier, thesaurus.
     */
	public static final String THESAURUS = "DC_FT_THESAURUS";

    /**
     * Full text search qualifier, soundex.
     */
	public static final String SOUNDEX = "DC_FT_SOUNDEX";

    /**
     * Full text search qualifier, stem.
     */
	public static final String STEM = "DC_FT_STEM";

    /**
     * Full text search qualifier, like.
     */
	public static final String LIKE = "DC_FT_LIKE";

    /**
     * Full text search qualifier, nearness.
     */
	public static final String NOPROX = "DC_FT_PROX_NONE";

    /**
     * Full text search qualifier, nearness.
     */
	public static final String SENTENCE = "DC_FT_PROX_SENTENCE";

    /**
     * Full text search qualifier, nearness.
     */
	public static final String PARAGRAPH = "DC_FT_PROX_PARAGRAPH";

    /**
     * Full text search qualifier, nearness.
     */
	public static final String NEAR = "DC_FT_PROX_NEAR";

    /**
     * Depreciated full text search property, none.
     */
	public static final String DEPREC_TYPE_NONE = "None";

    /**
     * Depreciated full text search property, word list.
     */
	public static final String DEPREC_TYPE_WL = "Word List";

    /**
     * Depreciated full text search property, topic query.
     */
	public static final String DEPREC_TYPE_TOPIC = "Topic Query";

    /**
     * Comparison operator with the given zone, contains.
     */
	public static final String ZOP_CONTAINS = "DC_FT_ZONE_CONTAINS";

    /**
     * Comparison operator with the given zone, matches.
     */
	public static final String ZOP_MATCHES = "DC_FT_ZONE_MATCHES";

    /**
     * Comparison operator with the given zone, starts.
     */
	public static final String ZOP_STARTS = "DC_FT_ZONE_STARTS";

    /**
     * Comparison operator with the given zone, ends.
     */
	public static final String ZOP_ENDS = "DC_FT_ZONE_ENDS";

    /**
     * Comparison operator with the given zone, substring.
     */
	public static final String ZOP_SUBSTR = "DC_FT_ZONE_SUBSTRING";

    /**
     * Method which returns a defined text component.
     * @param n The number of the text component.
     * @return String The string at the given index.
     */
    public abstract String getText(int n);

    /**
     * Method which inserts a given string at a particular index in the list.
     * @param search The string to search for.
     * @param n The position where the search string is to be inserted.
     * @return boolean True if the insertion happend.
     */
    public abstract boolean insertText(String search, int n);

    /**
     * Method used to delete all the components in the text component list.
     * @return boolean True if the deletion happend.
     */
    public abstract boolean removeAllText();

    /**
     * Method which removes part of the text component list.
     * @param m The starting index.
     * @param n The ending index.
     * @return boolean True if the deletion happend.
     */
    public abstract boolean removeText(int m, int n);

    /**
     * Method which indicates whether a word is searched for as a phrase or separately.
     * @return boolean
     */
    public abstract boolean getInOrder();

    /**
     * Returns the any flag.
     * @return boolean
     */
    public abstract boolean getFindAny();

    /**
     * Returns the many flag.
     * @return boolean
     */
    public abstract boolean getMany();

    /**
     * Returns the verity string.
     * @return String
     */
    public abstract String getVerityString();

    /**
     * Method that returns the term variant.
     * @return String The term variant.
     */
    public abstract String getVariant();

    /**
     * Method that returns the near distance.
     * @return String The near distance.
     */
    public abstract String getNearValue();

    /**
     * Method that returns the selected zone.
     * @return String The zone.
     */
    public abstract String getZone();

    /**
     * Method that returns the zone operator.
     * @return String The zone operator.
     */
    public abstract String getZoneOp();

    /**
     * Method that returns the attributes operator.
     * @return String The attribute for the zone operator.
     */
    public abstract String getZoneAttribute();

    /**
     * Method that returns the zone value.
     * @return String The zone value.
     */
    public abstract String getZoneValue();

    /**
     * Method returns the negation.
     * @return boolean The negation flag.
     */
    public abstract boolean getNegate();

    /**
     * Method returns whether the NONE button is checked or not.
     * @return boolean Returns true if the NONE button is checked.
     */
    public abstract boolean isVisible();

    /**
     * Method sets the NONE button visibility.
     * @param visible Sets the NONE button visibility.
     */
    public abstract void setVisible(boolean visible);

    /**
     * Method sets whether to do the case insensitive searching or not.
     * @param ignoreCase Set true if case insensitive searching is to be done.
     */
    public abstract void setIgnoreCaseSearching(boolean ignoreCase);

    /**
     * Method returns whether the case insensitive search option has been set or not.
     * @return boolean Returns true if case insensitive searching is done for the query.
     */
    public abstract boolean isIgnoreCaseSearching();

    /**
     * Method sets the variant.
     * @param variant The variant to set.
     */
    public abstract void setVariant(String variant);

    /**
     * Method sets the verity string.
     * @param verityStr The verity string
     */
    public abstract void setVerityString(String verityStr);

    /**
     * Method sets the any option.
     * @param any The option where true means set and false means reset.
     */
    public abstract void setFindAny(boolean any);

    /**
     * Method sets the many option.
     * @param many The option where true means set and false means reset.
     */
    public abstract void setMany(boolean many);

    /**
     * Method sets the inorder option.
     * @param inOrder The option where true means set and false means reset.
     */
    public abstract void setInOrder(boolean inOrder);

    /**
     * Method sets the near value.
     * @param nearVal The near value.
     */
    public abstract void setNearValue(String nearVal);

    /**
     * Method sets the zone.
     * @param zone The zone.
     */
    public abstract void setZone(String zone);

    /**
     * Method sets the zone operator.
     * @param zoneOp The zone operator.
     */
    public abstract void setZoneOp(String zoneOp);

    /**
     * Method sets the zone attribute.
     * @param zoneAttr The zone attribute.
     */
    public abstract void setZoneAttribute(String zoneAttr);

    /**
     * Method sets the zone value.
     * @param zoneVal The zone value.
     */
    public abstract void setZoneValue(String zoneVal);

    /**
     * Method sets the Negate button.
     * @param negate Set where true means set it and false means reset it.
     */
    public abstract void setNegate(boolean negate);

    /**
     * Method which returns the number of components the query string can be split into.
     * @return int
     */
    public abstract int getTextCount();

    /**
     * Method which checks if the query can be answered using phrase searching
     * or not to perform an OR search.
     * @return boolean
     */
    public abstract boolean hasPhrases();

    /**
     * Method which checks if the query can contain wildcards or not.
     * @return boolean
     */
    public abstract boolean hasWildcards();
}
