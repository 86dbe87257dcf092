package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import java.text.Format;

class DfDbFormatPatternHandler
{

	static class DbStringFormat extends Format
	{
		private String m_strPrefix;
		private String m_strPattern;
		private boolean m_bRightToLeft;
		private int m_nCase;
		private char m_charFiller;

		public final static int CASE_UNSET 		= 0;
		public final static int LOWER_CASE 		= 1;
		public final static int UPPER_CASE 		= 2;

		DbStringFormat()
		{
			m_strPrefix = null;
			m_strPattern = null;
			// Direction starts right-to-left, and setLeftToRight is the only way to change it.
			// Nothing switches it back.
			m_bRightToLeft = true;
			m_nCase = CASE_UNSET;
			// Zero means no filler chosen yet. setFillChar keeps the first nonzero char, and
			// passing '\0' still lets a later call set one.
			m_charFiller = 0;
		}

		// ******* Variable setters start *******************
		public String getPrefix()
		{
			return m_strPrefix;
		}

		public void setPrefix(String strPrefix)
		{
			m_strPrefix = strPrefix;
		}

		public void setCase(int nCase)
		{
			// Only first definition counts.
			if (m_nCase == CASE_UNSET)
				m_nCase = nCase;
		}

		public void setLeftToRight()
		{
			m_bRightToLeft = false;
		}

		public void setFillChar(char charFiller)
		{
			// Only first definition counts.
			if (m_charFiller == 0)
				m_charFiller = charFiller;
		}

		public void setPattern(String strPattern)
		{
			m_strPattern = strPattern;
		}
		// ******* Variable setters end *******************
	}
}
