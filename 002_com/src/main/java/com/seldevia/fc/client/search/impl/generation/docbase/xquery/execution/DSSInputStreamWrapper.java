package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import java.io.IOException;
import java.io.InputStream;

/**
 * Only read() is overridden, so bulk reads go through it one byte at a time, and close() leaves
 * the main stream open.
 */
class DSSInputStreamWrapper extends InputStream
{
	// XML envelope used to wrap the results returned from the DSS server
	// so that it looks like XML even if the DSS result is empty or invalid
	private static final byte[] START_TAG = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><results>".getBytes();
	private static final byte[] END_TAG = "</results>".getBytes();

	private InputStream m_mainStream;
	private int m_currentByteIndex;
	private boolean m_isAllResultsReceived;

	public DSSInputStreamWrapper(InputStream pMainStream)
	{
		m_currentByteIndex = 0;
		m_isAllResultsReceived = false;
		m_mainStream = pMainStream;
	}

	@Override
	public int read() throws IOException
	{
		int mainByte;

		if(m_currentByteIndex < START_TAG.length && !m_isAllResultsReceived)
		{
			// We are still inserting the opening root tag
			mainByte = START_TAG[m_currentByteIndex];
			m_currentByteIndex++;
		}
		else if(m_isAllResultsReceived)
		{
			// We are writing the ending root tag
			if(m_currentByteIndex < END_TAG.length)
			{
				// We still have chars to send
				mainByte = END_TAG[m_currentByteIndex];
				m_currentByteIndex++;
			}
			else
			{
				// We've finished writing the ending root tag
				mainByte = -1;
			}
		}
		else
		{
			// The main stream contains the range of results to get "as is"
			mainByte = m_mainStream.read();
			if(mainByte == -1)
			{
				// We've finished sending the range of results and we're
				// gonna send the ending root tag
				m_isAllResultsReceived = true;
				// The index is shared with the start tag, so it restarts at zero. The first
				// end-tag byte is returned at once, so the parser never sees -1 before the closing
				// tag.
				m_currentByteIndex = 0;
				mainByte = END_TAG[m_currentByteIndex];
				m_currentByteIndex++;
			}
		}

		return mainByte;
	}
}
