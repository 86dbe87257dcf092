package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

class DfDbFormatPatternHandler
{
    static class DateFormatPattern extends FormatPattern
    {

        DateFormatPattern()
        {
            m_listFormats = new ArrayList(10);
            m_strPrefix = null;
            m_strSuffix = null;
        }

        @Override
        public int getType()
        {
            return 3;
        }

        @Override
        public String getPrefix(int n)
        {
            // The index is ignored, so one prefix and one suffix serve the whole pattern.
            return m_strPrefix;
        }

        @Override
        public void setPrefix(int n, String strPrefix)
        {
            m_strPrefix = strPrefix;
        }

        @Override
        public String getSuffix(int n)
        {
            return m_strSuffix;
        }

        @Override
        public void setSuffix(int n, String strSuffix)
        {
            m_strSuffix = strSuffix;
        }

        // Date patterns are always applied in GMT.
        @Override
        public void setPattern(int index, String strPattern)
        {
            SimpleDateFormat f = new SimpleDateFormat(strPattern);
            f.setTimeZone(TimeZone.getTimeZone("GMT"));
            // Inserting at an index shifts later formats right. The index must lie between 0 and
            // the list size, or ArrayList throws IndexOutOfBoundsException.
            m_listFormats.add(index, f);
        }

        @Override
        public void setFormatter(int index, Format formatter)
        {
            m_listFormats.add(index, formatter);
        }

        // Falls back to the variant's plain text when it cannot be read as a date.
        @Override
        public String format(DfDbVariant v)
        {
            StringBuffer buf = new StringBuffer(128);
            buf.append(m_strPrefix);
            try
            {
                Date d = ((DfDbDateVariant)v.toDate()).getJavaDate();
                FieldPosition pos = new FieldPosition(0);
                // The outputs of all formats are joined in list order, with nothing between them.
                for(int i = 0; i < m_listFormats.size(); i++)
                {
                    // Every entry must be a DateFormat. A formatter of another kind added through
                    // setFormatter throws here, and the catch then falls back to the variant's
                    // text.
                    DateFormat f = (DateFormat)m_listFormats.get(i);
                    f.format(d, buf, pos);
                }

            }
            catch(Exception ex)
            {
                buf.append(v.toString());
            }
            buf.append(m_strSuffix);
            return buf.toString();
        }

        private ArrayList m_listFormats;
        private String m_strPrefix;
        private String m_strSuffix;
    }

    static class StringFormatPattern extends FormatPattern
    {

        StringFormatPattern()
        {
            m_formatter = new DbStringFormat();
        }

        @Override
        public int getType()
        {
            return 2;
        }

        private DbStringFormat m_formatter;
    }

}
