/*
 * Defines a checked exception with only the implicit no-argument constructor, so callers cannot
 * set a message or cause.
 */
package org.hibernate.exception;

/**
 * No serialVersionUID is declared, so this suppresses the compiler's serialization warning.
 */
@SuppressWarnings("serial")
public class DataException extends Exception {
}
