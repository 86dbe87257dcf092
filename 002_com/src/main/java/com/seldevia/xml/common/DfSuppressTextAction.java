/*
 * Has no state, so one instance can serve any number of elements; the empty method is its whole
 * behaviour.
 */
package com.seldevia.xml.common;

/**
 * Text action that drops the character data it receives, so nothing is written.
 */
public class DfSuppressTextAction extends DfCharacterAction {

	public DfSuppressTextAction() {
	}

	public void characters(DfContextStack c, char[] ch, int start, int length) {
	}
}
