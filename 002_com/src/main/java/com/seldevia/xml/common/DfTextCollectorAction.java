/*
 * Text split over several characters calls is joined in one buffer, in arrival order.
 */
package com.seldevia.xml.common;

/**
 * Text action that keeps the character data it receives instead of writing it. With
 * m_topElementName "*" it keeps all text; otherwise only the text directly inside the element of
 * that name.
 */
public class DfTextCollectorAction extends DfCharacterAction {

	/** "*" for all text, or the local name of the element whose own text is kept. */
	String m_topElementName = "*";

	private final StringBuffer m_collectedText = new StringBuffer();

	public DfTextCollectorAction() {
	}

	public void characters(DfContextStack c, char[] ch, int start, int length) {
		// Only the element on top of the stack is compared. With m_topElementName "title", the
		// text of a <b> inside <title> is therefore skipped.
		if ("*".equals(m_topElementName) || m_topElementName.equals(c.peekElement().localName))
			m_collectedText.append(ch, start, length);
	}

	/**
	 * The text kept so far, in the order it was received.
	 */
	public String getCollectedText() {
		return m_collectedText.toString();
	}
}
