/*
 * Maps docbase attribute names to where they sit in the indexed XML and to the type names used
 * there, so XQuery can be built over that XML. getDftxmlAttributePath splits a name at its first
 * dot into either an aspect path or a plain type-metadata path. The resulting DftxmlAttributePath
 * renders either as an XPath string (getCompletePath) or as a fresh branch of path-tree nodes
 * (getPathNode). The two getDftxmlDataType overloads turn a numeric data type, or the one looked
 * up for an attribute through TypeUtil, into a dftxml type name. Apart from constants and a
 * per-thread date format, the class holds no state.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.common;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.ComputedAttributes;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.TypeUtil;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.MetadataNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.common.DfException;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * Where the attributes of a docbase object stand in the indexed XML document ("dftxml", as the
 * full-text exporter writes it) and how their data types are named there. A type attribute stands
 * in the element of the object's type below "dmftmetadata"; an aspect attribute
 * "aspect.attribute" stands in the element of its aspect, below the "dmAspect" element of the
 * type element; the ACL of the object stands below "dmftsecurity".
 */
public class DftxmlMappingUtils
{
    /**
     * Decides the separator used by getCompletePath and whether getPathNode inserts the aspect
     * branch.
     */
    public static enum AttributeType
    {
        METADATA, ASPECT
    }

    private static final String METADATA_ELEMENT = "dmftmetadata";
    private static final String ASPECTS_ELEMENT = "dmAspect";
    private static final String ASPECT_DELIMITER = ".";

    /**
     * A plain metadata attribute, so its complete path is "dmftmetadata//r_object_id".
     */
    public static final DftxmlAttributePath R_OBJECT_ID_PATH = new DftxmlAttributePath(METADATA_ELEMENT, "r_object_id",
            AttributeType.METADATA, null);

    /**
     * Paths of the ACL of the indexed object, which the permission check reads.
     */
    public static final List<String> ACL_ATTRIBUTES = Arrays.asList("dmftsecurity/acl_name", "dmftsecurity/acl_domain");

    /**
     * Format of the dates of the indexed XML, in UTC.
     */
    public static final ThreadLocal<SimpleDateFormat> ISO8601_DATE_FORMAT = new ThreadLocal<SimpleDateFormat>()
    {
        // A ThreadLocal gives each thread its own format, because SimpleDateFormat keeps mutable
        // state while formatting and parsing and cannot be shared between threads.
        @Override
        protected SimpleDateFormat initialValue()
        {
            SimpleDateFormat aFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // Without this, the JVM default zone would apply and shift every formatted or parsed
            // time by that zone's offset.
            aFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return aFormat;
        }
    };

    /**
     * Holds only static members and is never instantiated.
     */
    private DftxmlMappingUtils()
    {
    }

    /**
     * The path of one attribute: the path of its parent elements, its own element name, whether it
     * is an aspect attribute, and the aspect's name.
     */
    public static class DftxmlAttributePath
    {
        /**
         * As built by getDftxmlAttributePath, e.g. "dmftmetadata" or
         * "dmftmetadata//dmAspect/my_aspect".
         */
        private final String m_parentsValue;
        private final String m_leafValue;
        private final AttributeType m_type;
        /**
         * Null for metadata attributes.
         */
        private final String m_aspectName;

        /**
         * Instances come only from getDftxmlAttributePath or the R_OBJECT_ID_PATH constant.
         */
        DftxmlAttributePath(String pParentsValue, String pLeafValue, AttributeType pType, String pAspectName)
        {
            m_parentsValue = pParentsValue;
            m_leafValue = pLeafValue;
            m_type = pType;
            m_aspectName = pAspectName;
        }

        public String getParentsValue()
        {
            return m_parentsValue;
        }

        public String getLeafValue()
        {
            return m_leafValue;
        }

        public AttributeType getType()
        {
            return m_type;
        }

        public String getAspectName()
        {
            return m_aspectName;
        }

        /**
         * The XPath from the document element, e.g. "dmftmetadata//title" or
         * "dmftmetadata//dmAspect/my_aspect/title".
         */
        public String getCompletePath()
        {
            // Metadata attributes use "//" so the leaf matches at any depth below dmftmetadata,
            // past the type element in between. Aspect attributes already name their aspect
            // element in the parent path, so a direct child step is enough.
            return m_parentsValue + (m_type == AttributeType.METADATA ? "//" : "/") + m_leafValue;
        }

        /**
         * A new branch for the path, from the metadata node down to the attribute's node, which
         * is returned.
         */
        public ParentNode getPathNode()
        {
            // Each call builds new nodes, starting from a new MetadataNode, so two calls never
            // return the same branch.
            ParentNode aNode = new MetadataNode();
            if (m_type == AttributeType.ASPECT)
                aNode = aNode.getSetNode().addParentNode(ASPECTS_ELEMENT, false).getSetNode().addParentNode(m_aspectName);
            // Returns the leaf node, not the MetadataNode at the top; the second argument is true
            // only for aspect attributes.
            return aNode.getSetNode().addParentNode(m_leafValue, m_type == AttributeType.ASPECT);
        }

        @Override
        public String toString()
        {
            return getCompletePath();
        }
    }

    /**
     * The path of an attribute; a name of the form "aspect.attribute" is an aspect attribute. The
     * path follows from the name alone.
     */
    public static DftxmlAttributePath getDftxmlAttributePath(String pAttributeName, IDfSession pSession) throws DfSearchException
    {
        // Only a dot after the first character makes an aspect attribute; a name with no dot (-1)
        // or starting with a dot (0) stays metadata. E.g. "my_aspect.title" gives aspect
        // "my_aspect", leaf "title" and parent path "dmftmetadata//dmAspect/my_aspect". Because
        // indexOf finds the first dot, "a.b.c" gives aspect "a" and leaf "b.c". A null name throws
        // NullPointerException here.
        int aDelimiter = pAttributeName.indexOf(ASPECT_DELIMITER);
        if (aDelimiter > 0)
        {
            String anAspectName = pAttributeName.substring(0, aDelimiter);
            return new DftxmlAttributePath(METADATA_ELEMENT + "//" + ASPECTS_ELEMENT + "/" + anAspectName, pAttributeName.substring(aDelimiter + 1),
                    AttributeType.ASPECT, anAspectName);
        }
        return new DftxmlAttributePath(METADATA_ELEMENT, pAttributeName, AttributeType.METADATA, null);
    }

    public static boolean isIndexerComputedAttribute(String pAttributeName)
    {
        return ComputedAttributes.isIndexerComputedAttribute(pAttributeName);
    }

    /**
     * The dftxml name of a data type (IDfValue.DF_BOOLEAN ... DF_DOUBLE); any other is a string.
     */
    public static String getDftxmlDataType(int pDataType)
    {
        // Numbers not listed, including 2, fall to the default "dmstring"; the overload below
        // relies on this for an unknown type.
        switch (pDataType)
        {
            case 0:
                return "dmbool";
            case 1:
                return "dmint";
            case 3:
                return "dmid";
            case 4:
                return "dmdate";
            case 5:
                return "dmdouble";
            default:
                return "dmstring";
        }
    }

    /**
     * The dftxml name of the data type of an attribute of a type; a string when the type is not
     * known.
     */
    public static String getDftxmlDataType(String pTypeName, String pAttributeName, QueryContext pQueryContext) throws DfException
    {
        // With no type name there is nothing to look up, so data type 2, which hits the default
        // branch, yields "dmstring".
        if (pTypeName == null)
            return getDftxmlDataType(2);
        // Any DfException from the attribute lookup propagates to the caller.
        return getDftxmlDataType(TypeUtil.getExtendedAttribute(pTypeName, pAttributeName, pQueryContext).getDataType());
    }
}
