package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;
import com.seldevia.fc.client.impl.util.IllegalDateValueException;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TimeZone;

class QueryPart implements IBooleanCondition {

    private class VQLNode {
        private VQLNode m_parentNode;
        private String m_name;
        private List<String> m_value;
        private int m_operator;
        private List<VQLNode> m_setOfChildren;
        private List<VQLNode> m_setOfSiblings;
        int m_type;

        public VQLNode(String pName, List<String> pLeafValue, int pOperator, int pType) {
            m_parentNode = null;
            m_name = null;
            m_value = new ArrayList<String>();
            m_operator = 1;
            m_setOfChildren = new ArrayList<VQLNode>();
            m_setOfSiblings = new ArrayList<VQLNode>();
            // StringTokenizer drops empty tokens, so "a>>b" gives two nodes. A name made only of
            // '>' throws at nextToken.
            if (pName.contains(">")) {
                // A name like "a>b>c" becomes a chain of nodes; the value goes to the last one
                StringTokenizer aStringTokenizer = new StringTokenizer(pName, ">");
                m_name = aStringTokenizer.nextToken();
                VQLNode aLeafNode = this;
                while (aStringTokenizer.hasMoreTokens()) {
                    String aNodeName = aStringTokenizer.nextToken();
                    aLeafNode = aLeafNode.addChild(aNodeName);
                }
                // The leaf holds the caller's list itself. Intermediate nodes keep an empty value,
                // operator 1 and type 0.
                aLeafNode.m_value = pLeafValue;
                aLeafNode.m_type = pType;
                aLeafNode.m_operator = pOperator;
            } else {
                m_name = pName;
                m_value = pLeafValue;
                m_operator = pOperator;
                m_type = pType;
            }
        }

        /**
         * Builds a new list in the same order as the input, so the caller's list is left as is; an
         * empty input gives an empty list.
         */
        private List<String> formatValue(List<String> pSetOfValues, int pType) {
            List<String> aSetOfValues = new ArrayList<String>();
            for (String aValue : pSetOfValues)
                aSetOfValues.add(formatValue(aValue, pType));

            return aSetOfValues;
        }

        private String formatValue(String pValue, int pType) {
            String anEscapedValue = pValue;
            // Types 2 and 3 are wrapped in double quotes and type 4 is converted as a date; any
            // other type is returned unchanged.
            if (pType == 2 || pType == 3) {
                anEscapedValue = "\"" + anEscapedValue + "\"";
            } else
            if (pType == 4)
                anEscapedValue = formatDateTimeISO_6801(pValue, QueryPart.access$000(QueryPart.this).getDateFormat());
            return anEscapedValue;
        }

        private String formatDateTimeISO_6801(String pValue, String pOriginalDateFormat) {
            DateFormat anOriginalDateFormat = new SimpleDateFormat(pOriginalDateFormat);
            // Output has no milliseconds and no zone suffix, so readers must take it as GMT.
            DateFormat anISO8601DateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            String aTimeString = "";
            Date anOriginalDate;
            try {
                // The input is read in the configured DFC time zone, so a 10:30 value in a GMT+2
                // zone is written as 08:30.
                anOriginalDateFormat.setTimeZone(TimeZone.getTimeZone(SearchConfigFactory.getConfig().getDfcTimeZone()));
                anOriginalDate = anOriginalDateFormat.parse(pValue);
            }
            catch (ParseException parseError) {
                IllegalDateValueException error = new IllegalDateValueException(pValue);
                error.initCause(parseError);
                throw error;
            }
            anISO8601DateFormat.setTimeZone(TimeZone.getTimeZone("Z"));
            anISO8601DateFormat.setLenient(false);
            aTimeString = anISO8601DateFormat.format(anOriginalDate);
            return aTimeString;
        }

        public VQLNode addChild(String pName) {
            VQLNode aChildNode = new VQLNode(pName);
            addChild(aChildNode);
            return aChildNode;
        }

        private void addChild(VQLNode pNode) {
            pNode.setParentNode(this);
            // Only earlier children record the new node as a sibling; the new node's own sibling
            // list stays empty.
            for (VQLNode aChild : m_setOfChildren)
                aChild.addSibling(pNode);

            m_setOfChildren.add(pNode);
        }

        public List<VQLNode> getChildren() {
            return m_setOfChildren;
        }

        public boolean isLeaf() {
            return m_setOfChildren.isEmpty();
        }

        public boolean isRoot() {
            return m_parentNode == null;
        }

        private void setParentNode(VQLNode pNode) {
            m_parentNode = pNode;
        }
    }
}
