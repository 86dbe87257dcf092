/*
 * Checked exception that carries no fields or message of its own.
 */
package com.seldevia.fc.client.impl.session.tokendiagnostics;

public class InvalidCDataException extends Exception
{
}
