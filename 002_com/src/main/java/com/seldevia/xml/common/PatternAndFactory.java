/*
 * Pairs an element selection pattern with an action factory and a rule-applied flag, and defines
 * equality and hashing for those pairs. Two pairs are equal when their patterns' elements share a
 * tag name and their factories are equal, where a null pattern or factory matches only another
 * null.
 */
package com.seldevia.xml.common;

class PatternAndFactory {
	IDfElementSelectionPattern m_pattern;
	IDfElementActionFactory m_action;
	boolean m_ruleApplied;

	PatternAndFactory(
			IDfElementSelectionPattern pattern,
			IDfElementActionFactory action) {

		m_pattern = pattern;
		m_action = action;
		m_ruleApplied = false;
	}

	public boolean equals(Object o) {
		if (o instanceof PatternAndFactory) {
			PatternAndFactory paf = (PatternAndFactory)o;

			if (null == paf.m_pattern && null == m_pattern) {
				if (null == paf.m_action)
					return (m_action == null) ? true : false;
				else
					return (paf.m_action.equals(m_action));
			} else {
				if (null == paf.m_pattern && null != m_pattern) {
					return false;
				}

				if (null != paf.m_pattern && null == m_pattern) {
					return false;
				}

				// With both actions null, only the patterns' element tag names decide equality.
				if (null == paf.m_action && null == m_action) {
					return (paf.m_pattern.getElement().getTagname().equals(
							m_pattern.getElement().getTagname()));
				} else {
					if (null == paf.m_action && null != m_action) {
						return false;
					}

					if (null != paf.m_action && null == m_action) {
						return false;
					}

					return (paf.m_pattern.getElement().getTagname().equals(
							m_pattern.getElement().getTagname()) &&
							paf.m_action.equals(m_action));
				}
			}
		} else {
			return false;
		}
	}

	public int hashCode() {
		if (null == m_pattern && null == m_action) {
			return 0;
		}

		// Hashes the pattern by its element's tag name rather than the pattern object, keeping
		// hashCode consistent with equals; a null side adds 0.
		int patternHashcode = ((m_pattern == null) ? 0 : m_pattern.getElement().getTagname().hashCode());
		int actionHashcode = ((m_action == null) ? 0 : m_action.hashCode());

		return (patternHashcode + actionHashcode);
	}

}
