package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

class DfDbFormatPatternHandler {

    static class StringFormatPattern extends FormatPattern
    {
        @Override
        public void setPrefix(int n, String strPrefix)
        {
            // The section index is ignored; every section shares the one prefix held by the
            // formatter.
            m_formatter.setPrefix(strPrefix);
        }

        @Override
        public String getPrefix(int n)
        {
            return m_formatter.getPrefix();
        }

        // String patterns take no suffix; a non-empty one is rejected
        @Override
        public void setSuffix(int n, String strSuffix)
        {
            if (strSuffix.length() > 0) {
                throw new RuntimeException("Suffix with length: '" + strSuffix +
                    "'");
            }
        }

        @Override
        public String getSuffix(int n)
        {
            // Always empty, since setSuffix stores nothing and accepts only empty suffixes.
            return "";
        }

        @Override
        public void setPattern(int index, String strPattern)
        {
            // The index is ignored, so each call replaces the single pattern instead of adding a
            // section.
            m_formatter.setPattern(strPattern);
        }

        protected String formatValue(DfDbVariant v)
        {
            return null;
        }

        @Override
        public void setCase(int nCase)
        {
            m_formatter.setCase(nCase);
        }

        @Override
        public void setLeftToRight()
        {
            m_formatter.setLeftToRight();
        }

        @Override
        public void setFillChar(char c)
        {
            m_formatter.setFillChar(c);
        }

        @Override
        public String format(DfDbVariant v)
        {
            // Formats the variant's string form; a null variant throws NullPointerException here.
            return m_formatter.format(v.toString());
        }

        public int getType()
        {
            return TypeUtil.STRING;
        }

        private DbStringFormat m_formatter = new DbStringFormat();
    }
}
