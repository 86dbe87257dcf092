/*
 * Its single constant DATE, with ordinal 0, selects the first MessageBase text.
 */
package com.galderix.myinsight.core.config.messages;

/**
 * Kinds of configurable message texts.
 */
public enum MessageKind {
	DATE
}
