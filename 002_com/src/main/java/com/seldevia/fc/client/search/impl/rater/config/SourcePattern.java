package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.util.XMLUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.w3c.dom.Node;

/**
 * Abstract class for source pattern.
 */
abstract class SourcePattern implements ConfigFactor<Integer>
{
    private static final String ATTRIBUTE_SOURCE = "source";

    /**
     * Attribute for source type.
     */
    private static final String ATTRIBUTE_TYPE = "type";

    /**
     * Map of all source types allowed in THIS module.
     */
    private static final Map<String, Integer> SOURCE_TYPES = initSourceTypes();

    /**
     * Pattern to test whether source name is applicable for the bonus.
     */
    private Pattern m_sourceNamePattern;

    /**
     * Source type for which this factor is applicable.
     */
    private int m_sourceType;

    SourcePattern(String sourceNameRegEx, int sourceType)
    {
        // An invalid regex throws PatternSyntaxException here, at construction, not at match time.
        m_sourceNamePattern = (sourceNameRegEx == null) ? null
                : Pattern.compile(sourceNameRegEx);

        m_sourceType = sourceType;
    }

    /**
     * Creates an instance of {@link SourcePattern SourcePattern} from source bonus node.
     */
    SourcePattern(Node sourcePatternNode) throws DfSearchException
    {
        String sourceNameRegEx = readSourceNameRegEx(sourcePatternNode);
        m_sourceNamePattern = (sourceNameRegEx == null) ? null
                : Pattern.compile(sourceNameRegEx);

        m_sourceType = readSourceType(sourcePatternNode);
    }

    /**
     * Identifies whether this source bonus is applicable for a new search.
     * @see ConfigFactor#appliesTo(String, Object)
     */
    public boolean appliesTo(String sourceName, Integer sourceType)
    {
        // The type check runs first, so the regex is skipped when the type differs; a null
        // sourceType throws on unboxing.
        return (appliesTo(sourceType.intValue())) && (appliesTo(sourceName));
    }

    /**
     * Identifies whether this source bonus is applicable for a source.
     * @see ConfigFactor#appliesTo(String)
     */
    public boolean appliesTo(String sourceName)
    {
        // A missing source attribute leaves the pattern null, which accepts every name. matches()
        // needs the whole name to match: "doc" does not match "docbase1".
        return ((m_sourceNamePattern == null) || (m_sourceNamePattern
                .matcher(sourceName).matches()));
    }

    /**
     * Tells whether the factor requires source type
     * @see ConfigFactor#isInfoRequired()
     */
    public boolean isInfoRequired()
    {
        // Only type 0 ("any") can be decided without knowing the source type.
        return m_sourceType != 0;
    }

    /**
     * Creates the source type map. This is the map of all source types allowed in THIS
     * module.
     * 
     * @return map of source types
     */
    private static Map<String, Integer> initSourceTypes()
    {
        Map<String, Integer> sourceTypes = new HashMap<String, Integer>(5);
        // Keys are the accepted type attribute values, matched case-sensitively; the numbers are
        // what callers pass as sourceType.
        sourceTypes.put("any", 0);
        sourceTypes.put("docbase", 1);
        sourceTypes.put("external", 100);

        // Shared by all instances, so it is made read-only.
        return Collections.unmodifiableMap(sourceTypes);
    }

    /**
     * Reads source name REG EX from source bonus XML node.
     * 
     * @param sourceBonusesNode source bonus XML node
     * @return value of source name attribute
     * @throws DfSearchException
     */
    private static String readSourceNameRegEx(Node sourceBonusesNode)
            throws DfSearchException
    {
        String sourceNameRegEx;
        sourceNameRegEx = XMLUtil.getAttribute(sourceBonusesNode, ATTRIBUTE_SOURCE, false);

        return sourceNameRegEx;
    }

    /**
     * Reads source type from source bonus XML node.
     * 
     * @param sourceBonusesNode source bonus XML node
     * @return value of source type attribute, or 0 ("any") if unknown or missing
     * @throws DfSearchException
     */
    private static int readSourceType(Node sourceBonusesNode) throws DfSearchException
    {
        int sourceType;
        String sourceTypeStr;
        Integer sourceTypeObj;

        sourceTypeStr = XMLUtil.getAttribute(sourceBonusesNode, ATTRIBUTE_TYPE, false);

        sourceTypeObj = SOURCE_TYPES.get(sourceTypeStr);
        // An unknown or absent type attribute falls back to 0 ("any"), so the pattern then matches
        // every source type instead of failing.
        sourceType = (sourceTypeObj == null) ? 0 : sourceTypeObj;

        return sourceType;
    }

    /**
     * Identifies whether bonus of this interface is applicable.
     * 
     * @param sourceType source type
     * @return true if this pattern is applicable for the source type
     */
    private boolean appliesTo(int sourceType)
    {
        // type 0 ("any") matches every source type
        return (m_sourceType == 0) || (m_sourceType == sourceType);
    }
}
