package com.seldevia.fc.common;

/**
 * Attribute handler of a password value that can tell whether the value first stored through it
 * was already encrypted.
 */
public interface IPasswordAttributeHandler
{
    /**
     * @return true when the first value set was in encrypted form; false before any value is set
     */
    public boolean wasOriginallyEncrypted();
}
