/*
 * Wraps a caller's InputStream as a content source that can be read more than once. The
 * constructor sets a mark at the start when the stream supports marking and the size fits in an
 * int. Each getInputStream call after the first resets the underlying stream to that mark before
 * handing out a new wrapper, and that wrapper hides mark and reset from readers. Without a mark,
 * the second call fails with cantRereadStream.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.DfContentIOException;
import com.seldevia.fc.client.content.internal.DfContentSourceBaseInternal;
import com.seldevia.fc.common.DfException;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class InputStreamContentSource extends DfContentSourceBaseInternal
{
	/**
	 * Owned by the caller and shared by every wrapper this source hands out, so only one reader
	 * should use it at a time.
	 */
	private final InputStream m_inputStream;
	/**
	 * Fixed at construction; once false, the stream can be read only once.
	 */
	private final boolean m_isMarkSet;
	/**
	 * False until the first getInputStream call, so the first reader gets the stream at its
	 * current position without a reset.
	 */
	private boolean m_inputStreamNeedsReset;

	public InputStreamContentSource(InputStream inputStream, long lSize)
		throws DfException
	{
		m_inputStream = inputStream;
		m_inputStreamNeedsReset = false;

		// 2147483647 is Integer.MAX_VALUE, the largest read limit mark accepts. For example, an
		// lSize of 3000000000 skips the mark, so the content can be read only once.
		if (!m_inputStream.markSupported() || lSize > 2147483647L)
			m_isMarkSet = false;
		else
		{
			// Using the full size as the read limit keeps the mark valid while an entire read of
			// the content takes place.
			m_inputStream.mark((int)lSize);			
			m_isMarkSet = true;
		}
	}

	public InputStream getInputStream()
		throws DfException
	{
		// On every call after the first, this rewinds to the mark so the new reader starts from
		// the beginning.
		if (m_inputStreamNeedsReset)
			reset();

		// Set before returning, so the next call rewinds even if this reader never reads anything.
		m_inputStreamNeedsReset = true;
		return new NoMarkInputStream(m_inputStream);
	}

	private void reset()
		throws DfException
	{
		// Fails here instead of handing out a stream that earlier reads have already consumed.
		if (!m_isMarkSet)
			throw DfContentIOException.cantRereadStream(new IOException("Mark not supported for input stream."));
		
		try
		{
			m_inputStream.reset();
		}
		catch (IOException ioe)
		{
			// reset can also fail when more than the read limit has been read since the mark; that
			// IOException is wrapped the same way.
			throw DfContentIOException.cantRereadStream(ioe);
		}
	}

	// Hides mark/reset from readers so the mark set by this source stays intact.
	private class NoMarkInputStream extends FilterInputStream 
	{
		NoMarkInputStream(InputStream in) 
		{
			super(in);
		}

		public boolean markSupported()
		{
			// Returning false tells readers not to rely on mark or reset.
			return false;
		}

		/**
		 * Left empty so that a reader cannot move the mark this source depends on.
		 */
		public void mark(int readLimit) 
		{
		}

		public void reset() throws IOException 
		{
			// Throws instead of rewinding, because only the enclosing source may reset the shared
			// stream.
			throw new IOException("Input Stream does not support reset");
		}
	}
}
