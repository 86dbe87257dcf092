/*
 * Wraps one search result entry for rating: it maps attribute names to indexes, returns each
 * attribute's values as an array, and converts single values through the ParsedDfValueCache
 * created in the constructor. The special name FULL_TEXT maps to FULL_TEXT_INDEX, for which
 * getValues returns one value joined from the entry's full-text attributes that have a positive
 * weight. That joined value is built on the first request and kept in m_fullTextValue for later
 * calls.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfValue;

import java.text.ParseException;
import java.util.Date;

class ResultCache
{
    private static final int CACHE_INITIAL_SIZE = 100;
    private static final int CACHE_MAX_SIZE = 100;
    public static final String FULL_TEXT = "FULL_TEXT";
    /**
     * Sentinel index that getValues checks before it reads from the entry.
     */
    public static final int FULL_TEXT_INDEX = -2;

    ResultCache(IDfResultEntry resultEntry, IDfResultRaterConfig resultRaterConfig) {
        {
            this.m_resultRaterConfig = resultRaterConfig;
            this.m_resultEntry = resultEntry;
            this.m_fullTextValue = null;
            this.m_attrValueCache = new ParsedDfValueCache(CACHE_INITIAL_SIZE, CACHE_MAX_SIZE);
        }
    }

    public IDfResultEntry getResultEntry() {
        {

            return this.m_resultEntry;
        }
    }

    public int getAttrIndex(String attrName) {
        {
            // The match is exact and case-sensitive; any other name is resolved by the entry
            // itself.
            if(attrName.equals(FULL_TEXT))
                return FULL_TEXT_INDEX;
            else
                return this.m_resultEntry.findAttrIndex(attrName);
        }
    }

    public IDfValue[] getValues(int attrIndex) {
        {
            if(attrIndex == FULL_TEXT_INDEX)
            {
                return this.getFullTextValue();
            } else
            {
                IDfValue ret[];
                // A repeating attribute yields one array element per list item, so three stored
                // values give a length-3 array. A single-valued attribute is wrapped in a
                // one-element array.
                if(this.m_resultEntry.getAttr(attrIndex).isRepeating())
                {
                    IDfList resList = ((DfValue)this.m_resultEntry.getValueAt(attrIndex)).asList();
                    ret = new IDfValue[resList.getCount()];
                    for(int i = 0; i < ret.length; i++)
                        try
                        {
                            ret[i] = resList.getValue(i);
                        }
                        catch(DfException dfe)
                        {
                            assert false : "The list element must be an IDfValue";
                            // When assertions are disabled, a list element that cannot be read
                            // makes the whole call return null.
                            return null;
                        }

                } else
                {
                    ret = (new IDfValue[] {
                        this.m_resultEntry.getValueAt(attrIndex)
                    });
                }
                return ret;
            }
        }
    }

    public String[] getValuesAsString(int attrIndex) {
        {
            // For FULL_TEXT_INDEX this gives a one-element array holding the joined text.
            IDfValue vals[] = this.getValues(attrIndex);
            String ret[] = new String[vals.length];
            for(int i = 0; i < ret.length; i++)
                ret[i] = toString(vals[i]);

            return ret;
        }
    }

    public String toString(IDfValue value) {
        {

            return this.m_attrValueCache.toString(value);
        }
    }

    public boolean toBoolean(IDfValue value) {
        {

            return this.m_attrValueCache.toBoolean(value);
        }
    }

    public int toInteger(IDfValue value) {
        {

            return this.m_attrValueCache.toInteger(value);
        }
    }

    public double toDouble(IDfValue value) {
        {

            return this.m_attrValueCache.toDouble(value);
        }
    }

    public Date toTime(IDfValue value)
        throws ParseException {
        {

            return this.m_attrValueCache.toTime(value);
        }
    }

    // Joins the values of all full-text attributes with a positive weight; built once and cached.
    private IDfValue[] getFullTextValue() {
        {
            // Null marks "not built yet"; after the first build the stored array is returned
            // unchanged.
            if(this.m_fullTextValue == null)
            {
                StringBuffer buf = new StringBuffer(200);
                int attrNum = this.m_resultEntry.getAttrCount();
                for(int i = 0; i < attrNum; i++)
                {
                    String attrName = this.m_resultEntry.getAttr(i).getName();
                    if(!this.m_resultRaterConfig.isFullTextAttribute(attrName))
                        continue;
                    String attrValues[] = null;
                    // The string values are computed only when the config says the weight depends
                    // on them; otherwise null is passed.
                    if(this.m_resultRaterConfig.isAttributeValueRequired(attrName))
                        attrValues = this.getValuesAsString(i);
                    // The weight must be strictly greater than zero, so attributes weighted zero
                    // or negative are left out.
                    if(!(this.m_resultRaterConfig.getAttributeWeight(attrName, attrValues) > 0.0F))
                        continue;
                    // Appends the entry's whole value as one string, not the per-element strings
                    // from getValuesAsString.
                    String value = this.m_resultEntry.getValueAt(i).asString();
                    // A space goes only between pieces, so "a" and "b c" join to "a b c".
                    if(buf.length() != 0)
                        buf.append(' ');
                    buf.append(value);
                }

                // Stored even when nothing qualified, giving a single empty-string value that is
                // not rebuilt.
                this.m_fullTextValue = (new IDfValue[] {
                    new DfValue(buf.toString())
                });
            }
            return this.m_fullTextValue;
        }
    }

	private IDfResultRaterConfig m_resultRaterConfig;
    private IDfResultEntry m_resultEntry;
    private IDfValue m_fullTextValue[];
    private ParsedDfValueCache m_attrValueCache;
}
