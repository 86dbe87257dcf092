package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DftxmlMappingUtils;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.client.search.impl.result.DfResultMetadataHighlightEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfValue;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for the indexer's XML response. The work inside each result entry (r) element is
 * delegated to a ParserState.
 */
class DSSOutputHandler extends DefaultHandler
{

    /**
     * Handler state interface. Indicate the logic needed to process tags within RESULT_ENTRY (r) tags.
     */
    private interface ParserState
    {

        /**
         * @param qName element name
         * @param atts  element attributes
         * @throws SAXException
         */
        public void start(String qName, Attributes atts) throws SAXException;

        /**
         * @param ch     character array
         * @param start  start index
         * @param length characters count
         */
        public void characters(char[] ch, int start, int length);

        /**
         * @param qName element name
         * @return set to true when the result entry element (r) ends
         * @throws SAXException
         */
        public boolean end(String qName) throws SAXException;
    }

    /**
     * Handler state. Fills one result entry from the elements it contains
     */
    private class ResultEntryState implements ParserState
    {
        /**
         * One instance fills one result entry. The entry is handed on and dropped when its r
         * element closes, so an instance is not reused.
         */
        private DfResultEntry m_currentResultEntry;
        private StringBuilder m_currentElementValue;
        private String m_currentAttrName;
        private String m_currentAttrType;
        private String m_currentAliasName;
        private List<String> m_currentSetOfMatchingTerms;
        private DfResultMetadataHighlightEntry m_currentMetadataHighlightEntry;

        private ResultEntryState()
        {
            m_currentResultEntry = null;
            m_currentAttrName = "";
            m_currentAttrType = "";
            m_currentAliasName = "";
            m_currentSetOfMatchingTerms = new ArrayList<>();
            m_currentMetadataHighlightEntry = null;
            m_currentResultEntry = new DfResultEntry(DSSOutputHandler.access$600(DSSOutputHandler.this));
        }

        @Override
        public void start(String qName, Attributes atts) throws SAXException
        {
            // Cleared on every element, so the asserts at the end of start catch an attr or alias
            // element that gave no name or type.
            m_currentAttrName = null;
            m_currentAliasName = null;
            m_currentAttrType = null;
            if (qName.equals("attr")
                    || qName.equals("alias"))
            {
                // Only checked with assertions enabled. Otherwise the loop takes whichever of name
                // and type are present.
                assert atts.getLength() == 2;
                for (int i = 0; i < atts.getLength(); i++)
                {
                    String attributeName = atts.getQName(i);
                    String attributeValue = atts.getValue(i);
                    if (attributeName
                            .equals("name"))
                    {
                        m_currentAttrName = attributeValue;
                        // The alias name keeps the raw name. On an alias end, m_currentAttrName
                        // may be replaced by the mapped name, while isRepeatingAttr still looks up
                        // the raw one.
                        m_currentAliasName = m_currentAttrName;
                    }
                    if (attributeName
                            .equals("type"))
                    {
                        m_currentAttrType = attributeValue;
                    }
                }
            }
            else if ("text".equals(qName)
                    || "summary".equals(qName))
            {
                m_currentAttrName = qName;
                m_currentAliasName = m_currentAttrName;
                m_currentAttrType = "dmstring";
            }
            else if ("summary_group".equals(qName))
            {
                m_currentAttrName = qName;
                m_currentAliasName = m_currentAttrName;
                m_currentAttrType = "dmstring";
                // While this is non-null, text and summary elements feed the highlight entry
                // instead of the result entry.
                m_currentMetadataHighlightEntry = new DfResultMetadataHighlightEntry();
                // If the element has no field attribute, this is null and the entry is discarded
                // when the group ends.
                m_currentMetadataHighlightEntry.setAttrName(atts.getValue("field"));
            }
            else
            {
                // Any other tag inside r fails the whole parse.
                throw new SAXException(
                        "Invalid XML response from Indexer. Tag name="
                                + qName);
            }
            assert m_currentAttrName != null;
            assert m_currentAliasName != null;
            assert m_currentAttrType != null;
        }

        @Override
        public void characters(char[] ch, int start, int length)
        {
            // SAX may deliver one element's text in several chunks, so the chunks are gathered
            // until end. A null buffer means the element had no text at all, which createAttribute
            // treats differently from an empty value.
            if (m_currentElementValue == null)
            {
                m_currentElementValue = new StringBuilder();
            }
            m_currentElementValue.append(new String(ch, start, length));
        }

        @Override
        public boolean end(String qName) throws SAXException
        {
            if (qName.equals("attr")
                    || "text".equals(qName)
                    || "summary".equals(qName))
            {
                // inside a summary group, text and summary belong to the highlight entry
                if (m_currentMetadataHighlightEntry != null &&
                        ("text".equals(qName) || "summary"
                                .equals(qName)))
                {
                    // A text or summary element with no content leaves the highlight entry
                    // unchanged.
                    if ("text".equals(qName) && m_currentElementValue != null)
                    {
                        m_currentMetadataHighlightEntry.addMatchingTerm(m_currentElementValue.toString());
                    }
                    else if ("summary".equals(qName) && m_currentElementValue != null)
                    {
                        m_currentMetadataHighlightEntry.setSummary(m_currentElementValue.toString());
                    }
                    m_currentElementValue = null;
                    return false;
                }
                createAttribute();
                m_currentElementValue = null;
                return false;
            }
            else if (qName.equals("alias"))
            {
                // Without access$700 the alias keeps its raw name as the attribute name.
                if (DSSOutputHandler.access$700(DSSOutputHandler.this) != null)
                {
                    m_currentAttrName = DSSOutputHandler.access$700(DSSOutputHandler.this)
                            .getAttributeAlias(m_currentAliasName);
                }
                createAttribute();
                m_currentElementValue = null;
                return false;
            }
            else if (qName.equals("r"))
            {
                // Missing attributes are filled in before the entry is passed on, so every entry
                // carries each requested result attribute.
                createEmptyAttributes();
                m_currentResultEntry.setMatchingTerms(m_currentSetOfMatchingTerms);
                try
                {
                    DSSOutputHandler.access$500(DSSOutputHandler.this).onResultRead(m_currentResultEntry);
                }
                catch (DfException e)
                {
                    // The callback's DfException is wrapped so it propagates out of the parser,
                    // keeping the message and cause.
                    throw new SAXException(e.getMessage(), e);
                }
                m_currentResultEntry = null;
                // Only the end of r returns true; every inner element returns false.
                return true;
            }
            else if ("summary_group".equals(qName))
            {
                if (m_currentMetadataHighlightEntry.getAttrName() != null)
                {
                    m_currentResultEntry.addMetadataHighlightEntry(m_currentMetadataHighlightEntry);
                }
                m_currentMetadataHighlightEntry = null;
                m_currentElementValue = null;
                return false;
            }
            else
            {
                throw new SAXException(
                        "Invalid XML response from Indexer. Tag name="
                                + qName);
            }
        }

        /**
         * Adds each requested result attribute that the response left out, with no value. It
         * reuses the current-attribute fields and calls createAttribute. A DfException stops the
         * loop and is only logged, so later attributes stay missing, yet the entry is still
         * delivered.
         */
        private void createEmptyAttributes() throws SAXException
        {
            assert m_currentResultEntry != null;
            try
            {
                if (DSSOutputHandler.access$800(DSSOutputHandler.this) != null
                        && DSSOutputHandler.access$700(DSSOutputHandler.this) != null)
                {
                    // Copy empty attributes from the query structure if they are not already present
                    for (SelectAttribute aSelectAttribute : DSSOutputHandler.access$700(DSSOutputHandler.this)
                            .getResultAttributes())
                    {
                        if (m_currentResultEntry
                                .findAttrIndex(aSelectAttribute.getReturnedName()) == -1)
                        {
                            // A null buffer makes createAttribute store no value: an empty list
                            // when repeating, an empty string when single.
                            m_currentElementValue = null;
                            m_currentAttrName = aSelectAttribute.getReturnedName();
                            m_currentAliasName = m_currentAttrName;
                            // An explicit data type takes precedence over one derived from the
                            // attribute's type.
                            if (aSelectAttribute.getDataType() != null)// namely explicitly
                            {
                                m_currentAttrType = DftxmlMappingUtils.getDftxmlDataType(aSelectAttribute.getDataType()
                                        .intValue());
                            }
                            else
                            {
                                m_currentAttrType = DftxmlMappingUtils.getDftxmlDataType(aSelectAttribute.
                                        getType(), aSelectAttribute.getAttribute(),
                                        DSSOutputHandler.access$800(DSSOutputHandler.this));
                            }
                            createAttribute();
                        }
                    }
                }
            }
            catch (DfException e)
            {
                if (DfLogger.isWarnEnabled(this))
                {
                    DfLogger.warn(this, "Not possible to create empty attribute : " + m_currentAttrName, null, e);
                }
            }
        }

        private void createAttribute() throws SAXException
        {
            assert m_currentResultEntry != null;
            int aDataType = getDataType(m_currentAttrType);
            // An empty repeating attribute gets no blank '' item:
            // absent values are represented by absent items in the value lists
            String value = "";
            if (m_currentElementValue != null)
            {
                value = m_currentElementValue.toString();
            }
            // The score is not stored as an attribute. It is divided by the first score
            // successfully parsed. For example, a first score of 8.0 becomes 1.0 and a later 4.0
            // becomes 0.5. A base of 0 makes every score 0.
            if ("score".equals(m_currentAttrName))
            {
                double aScore = 0;
                try
                {
                    aScore = Double.valueOf(value);
                    if (DfLogger.isDebugEnabled(this))
                    {
                        DfLogger.debug(this, "Score before normalization:" + aScore, null, null);
                    }
                    // the first score read becomes the normalization base
                    if (DSSOutputHandler.access$900(DSSOutputHandler.this))
                    {
                        DSSOutputHandler.access$1002(DSSOutputHandler.this, aScore);
                        DSSOutputHandler.access$902(DSSOutputHandler.this, false);
                    }
                    aScore = (DSSOutputHandler.access$1000(DSSOutputHandler.this) == 0) ? 0
                            : aScore / DSSOutputHandler.access$1000(DSSOutputHandler.this);
                    if (DfLogger.isDebugEnabled(this))
                    {
                        DfLogger.debug(this, "Normalized Score:" + aScore, null, null);
                    }
                }
                catch (NumberFormatException e)
                {
                    // ignore, keep score 0
                }
                m_currentResultEntry.setScore(aScore);
            }
            else if ("text".equals(m_currentAttrName))
            {
                // Text outside a summary group becomes a matching term for the entry, not an
                // attribute. Empty terms are skipped.
                if (value.length() > 0)
                {
                    m_currentSetOfMatchingTerms.add(value);
                }
            }
            else
            {
                IDfValue aDfValueObject = createDfValueObject(aDataType, value);
                // The check uses the raw alias name, which may differ from the mapped
                // m_currentAttrName.
                if (isRepeatingAttr(m_currentAliasName))
                {
                    if (m_currentResultEntry
                            .hasAttr(m_currentAttrName))
                    {
                        // A later occurrence without text adds nothing to the existing list.
                        if (m_currentElementValue != null)
                        {
                            m_currentResultEntry
                                    .appendRepeatingValue(
                                            m_currentAttrName,
                                            aDfValueObject);
                        }
                    }
                    else
                    {
                        // The first occurrence creates the attribute even without text, so it
                        // exists with an empty list.
                        List aListOfValues = new ArrayList<>();
                        if (m_currentElementValue != null)
                        {
                            aListOfValues.add(aDfValueObject);
                        }
                        m_currentResultEntry
                                .addRepeatingAttributeValue(
                                        m_currentAttrName,
                                        aDataType,
                                        aListOfValues);
                    }
                }
                else
                {
                    // Single-valued attributes are always added, even when the element had no
                    // text.
                    m_currentResultEntry
                            .addAttribute(
                                    new Attribute(
                                            m_currentAttrName,
                                            false,
                                            aDataType),
                                    aDfValueObject);
                }
            }
        }

        private IDfValue createDfValueObject(int pDataType, String pValue) throws SAXException
        {
            IDfValue aDfValue;
            // 4: time data type
            if (pDataType == 4)
            {
                try
                {
                    // Null or empty time values skip the ISO 8601 parse and go straight to the
                    // DfTime string constructor.
                    if (pValue != null && !pValue.isEmpty())
                    {
                        // ISO 8601 date
                        aDfValue = new DfValue(new DfTime(
                                DftxmlMappingUtils.ISO8601_DATE_FORMAT.get().parse(
                                        pValue)));
                    }
                    else
                    {
                        aDfValue = new DfValue(new DfTime(
                                pValue));
                    }
                }
                catch (ParseException e)
                {
                    // An unparsable date fails the whole parse.
                    throw new SAXException(
                            "Invalid XML response from Indexer. Date format invalid", e);
                }
            }
            else
            {
                aDfValue = new DfValue(pValue, pDataType);
            }
            return aDfValue;
        }
    }

}
