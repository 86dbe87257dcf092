/*
 * Re-implements the text calls of the native client wrapper by encoding each String argument to
 * bytes with the platform default charset and calling the matching byte-based native method. Any
 * text result is decoded the same way. A null String argument throws NullPointerException from
 * getBytes before any native call is made.
 */
package com.seldevia.dmcl;

import java.sql.SQLException;

public class Dmcl40WithEncoding extends Dmcl40
{

	/* (non-Javadoc)
	 * @see com.seldevia.dmcl.Dmcl40#desc(java.lang.String, int[], int[], int[])
	 */
	public String desc(String dql_stmt, int[] argument1,
					   int[] argument2, int[] argument3)
				throws SQLException
	{
		// A null byte result from the native call is passed back as null, not as an empty string.
		byte[] converted = byteDesc(dql_stmt.getBytes(),
									argument1, argument2, argument3);
		String returnValue = null;
		if (converted != null)
			returnValue = new String(converted);
		return returnValue;
	}

	/* (non-Javadoc)
	 * @see com.seldevia.dmcl.Dmcl40#exec(java.lang.String)
	 */
	public boolean exec(String query)
				throws SQLException
	{
		// The native call's boolean result is returned unchanged, and SQLException from it
		// propagates.
		return byteExec(query.getBytes()); 
	}

	/* (non-Javadoc)
	 * @see com.seldevia.dmcl.Dmcl40#get(java.lang.String)
	 */
	public String get(String item)
				throws SQLException
	{
		byte[] converted = byteGet(item.getBytes());
		String returnValue = null;
		if (converted != null)
			returnValue = new String(converted);

		return returnValue;
	}

	/* (non-Javadoc)
	 * @see com.seldevia.dmcl.Dmcl40#getContent(java.lang.String, int)
	 */
	public byte[] getContent(String file_name, int format)
				throws SQLException 
	{
		// Only the file name is encoded; the returned content bytes are passed back without
		// decoding.
		return byteGetContent(file_name.getBytes(), format);
	}

	/* (non-Javadoc)
	 * @see com.seldevia.dmcl.Dmcl40#set(java.lang.String, java.lang.String)
	 */
	public boolean set(String property_name, String value)
				throws SQLException 
	{
		return byteSet(property_name.getBytes(), value.getBytes());
	}

	/* (non-Javadoc)
	 * @see com.seldevia.dmcl.Dmcl40#setContent(java.lang.String, byte[])
	 */
	public boolean setContent(String content_buf_name,
							  byte[] content)
			throws SQLException 
	{
		// The content buffer goes through as raw bytes; only its name is encoded.
		return byteSetContent(content_buf_name.getBytes(), content);
	}

}
