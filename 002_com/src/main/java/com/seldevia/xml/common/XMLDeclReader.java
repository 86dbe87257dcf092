package com.seldevia.xml.common;

/*
 * Reads the contents of the XML declaration from a byte buffer, starting at
 * a given offset into the document.
 */

abstract class XMLDeclReader
{
	public XMLDeclReader(byte buffer[], int offset)
	{
		// The array is kept by reference rather than copied, so read() sees any later changes made
		// to it.
		fBuffer = buffer;
		fOffset = offset;
	}


	/**
	 * Read the contents of the XML declaration starting at the current offset.
	 *
	 * @param length Length of XML declaration
	 */

	public abstract String read(int length)
		throws DfXMLDeclException;

	byte fBuffer[];
	int fOffset;
}
