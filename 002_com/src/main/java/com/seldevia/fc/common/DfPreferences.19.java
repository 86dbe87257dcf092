package com.seldevia.fc.common;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.attributehandler.DfIntegerFilter;
import com.seldevia.fc.client.impl.typeddata.ValueIndexException;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;

public class DfPreferences extends TypedPreferences
{
    static class MachineIdHandler extends DfAbstractAttributeFilter
    {
        public MachineIdHandler()
        {
        }

        // A six-part identifier is stored lower-case, without separators and with each part zero-padded.
        public void set(IDfTypedObject object, String attName, int valueIdx, String value) throws DfException {
            value = value.toLowerCase();
            // Lower-casing first makes the upper-case range redundant. Any non-alphanumeric
            // character separates parts, so "0:1A:2b:3:4:5" becomes "001a2b030405".
            String[] parts = value.split("[^a-zA-Z0-9]");
            // Any other part count is stored only lower-cased. A null value throws before this
            // point.
            if (parts.length == 6) {
                String tempValue = "";
                for (int i = 0; i < parts.length; i++) {
                    String part = parts[i];
                    // Only one-character parts are padded; empty or longer parts are kept as they
                    // are.
                    if (part.length() == 1) {
                        part = "0" + part;
                    }
                    tempValue = tempValue + part;
                }
                value = tempValue;
            }
            super.set(object, attName, valueIdx, value);
        }
    }

    static class DocbrokerIntegerFilter extends DfIntegerFilter
    {
        public DocbrokerIntegerFilter(int min, int max) {
            super(min, max);
        }

        // Indexes past the stored values but within the docbroker element count fall back to the prototype value.
        public String get(IDfTypedObject object, String attrName, int valueIdx) throws DfException {
            String strValue;
            try {
                strValue = super.get(object, attrName, valueIdx);
            } catch (ValueIndexException vie) {
                DfPreferences pref = (DfPreferences)object;
                // At or beyond the count, the original index exception is rethrown unchanged.
                if (valueIdx >= DfPreferences.access$500(pref, DfPreferences.access$200())) {
                    throw vie;
                }
                strValue = DfPreferences.access$600(pref, attrName).getPrototypeValue().toString();
            }
            return strValue;
        }
    }

    static class DocbrokerFilter extends DfAbstractAttributeFilter
    {
        DocbrokerFilter()
        {
        }

        // Indexes past the stored values but within the docbroker element count fall back to the prototype value.
        public String get(IDfTypedObject object, String attrName, int valueIdx) throws DfException {
            String strValue;
            try {
                strValue = super.get(object, attrName, valueIdx);
            } catch (ValueIndexException vie) {
                DfPreferences pref = (DfPreferences)object;
                // At or beyond the count, the original index exception is rethrown unchanged.
                if (valueIdx >= DfPreferences.access$300(pref, DfPreferences.access$200())) {
                    throw vie;
                }
                strValue = DfPreferences.access$400(pref, attrName).getPrototypeValue().toString();
            }
            return strValue;
        }
    }

    static class StringValuesHandler extends DfAbstractAttributeFilter
    {
        private String[] m_values;

        public StringValuesHandler(String[] strings)
        {
            // This is checked only when assertions are enabled; otherwise a null array fails later
            // in set.
            assert (strings != null) : "String values argument cannot be null";
            // The array is kept, not copied, so later changes to it alter the accepted values.
            this.m_values = strings;
        }

        public void set(IDfTypedObject object, String attrName, int valueIdx, String value) throws DfException {
            // An empty list accepts any value.
            if (this.m_values.length > 0) {
                boolean found = false;
                for (String cur : this.m_values) {
                    // Matching ignores case, but the value is stored as the caller spelled it. A
                    // null value never matches.
                    if (cur.equalsIgnoreCase(value)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    StringBuffer err = new StringBuffer("Invalid value specified, must be among the following:");
                    for (String cur : this.m_values) {
                        err.append(' ').append('"').append(cur).append('"');
                    }
                    throw new IllegalArgumentException(err.toString());
                }
            }
            super.set(object, attrName, valueIdx, value);
        }
    }
}
