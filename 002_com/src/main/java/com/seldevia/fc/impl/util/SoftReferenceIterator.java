/*
 * Walks an iterator of soft references and yields what each one currently points to, passing
 * hasNext and remove straight through.
 */
package com.seldevia.fc.impl.util;

import java.lang.ref.SoftReference;
import java.util.Iterator;

public class SoftReferenceIterator<E> implements Iterator<E>
{
	private Iterator<SoftReference<E>> m_softRefIt;

	public SoftReferenceIterator(Iterator<SoftReference<E>> softRefIt)
	{
		m_softRefIt = softRefIt;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Iterator#hasNext()
	 */
	public boolean hasNext()
	{
		return m_softRefIt.hasNext();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Iterator#next()
	 */
	public E next()
	{
		SoftReference<E> reference = m_softRefIt.next();
		// Yields null once the referent has been collected, so callers must expect null elements.
		return reference.get();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Iterator#remove()
	 */
	public void remove()
	{
		m_softRefIt.remove();
	}
}
