/*
 * createReader takes the whole buffer and the offset at which reading starts.
 */
package com.seldevia.xml.common;

/**
 * Makes the reader of an XML declaration for one encoding.
 */
interface ReaderFactory
{
    public XMLDeclReader createReader(byte buffer[], int offset);
}
