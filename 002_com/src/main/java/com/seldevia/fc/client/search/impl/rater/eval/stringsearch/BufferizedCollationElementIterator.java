package com.seldevia.fc.client.search.impl.rater.eval.stringsearch;

import java.text.CollationElementIterator;

/**
 * Wrapper class for {@link CollationElementIterator}
 * that buffers its elements.
 *
 * @see java.text.CollationElementIterator
 */
class BufferizedCollationElementIterator {

   /**
    * Creates new instance of buffered iterator.
    * Initial size of buffer is set to <code>initialLength</code>
    * elements and then increased if needed.
    *
    * @param initialLength length of buffer at the start
    * @param it            iterator whose elements must be buffered
    */
   BufferizedCollationElementIterator(int initialLength,
                                      CollationElementIterator it) {
      m_eltBuffer = new int[initialLength];
      m_offsetBuffer = new int[initialLength];
      m_it = it;
      m_size = 0;
      reset(0);
   }

   /**
    * Reinitializes buffered iterator by setting position
    * of read pointer to this one of element with offset specified.
    * If element belongs to buffer, no real numeration is performed.
    */
   public void reset(int offset) {
      // Empty buffer, or an offset past the last buffered one: restart reading. Otherwise the scan
      // below stops at the first buffered element at or after offset. Such an element exists
      // because the last one qualifies.
      if (m_size <= 0 || m_offsetBuffer[m_size - 1] < offset) {
         // offset is greater than last one in buffer.
         // Reinitialize iterator and clear buffer.
         m_size = 0;
         m_index = 0;
         // Only a positive offset moves the underlying iterator.
         if (offset > 0) {
            m_it.setOffset(offset);
         }
      }
      else {
         for (m_index = 0; m_offsetBuffer[m_index] < offset; ++m_index) {
         }
      }
   }

   public int next() {
      int offset = getOffset();
      int result = doNext();
      int nextOffset = getOffset();
      // A zero element that leaves the offset unchanged is skipped. The end marker is nonzero, so
      // this cannot loop at the end.
      if (result == 0 && offset == nextOffset) {
         result = next();
      }
      return result;
   }

   public int getOffset() {
      // This peeks ahead: it reads one element and steps back, so the offset is known without
      // consuming the element.
      if (m_index >= m_size) {
         doNext();
         --m_index;
      }
      return m_offsetBuffer[m_index];
   }

   private int doNext() {
      assert m_index <= m_size : "m_index=" + m_index + ", m_size=" + m_size;
      if (m_index == m_size) {
         // Buffer exausted, read next element
         assert m_size <= m_eltBuffer.length;
         if (m_size == m_eltBuffer.length) {
            // Buffer full, increase capacity
            int newLength = m_size * 2;
            int[] newEltBuffer = new int[newLength];
            System.arraycopy(m_eltBuffer, 0, newEltBuffer, 0, m_size);
            int[] newOffsetBuffer = new int[newLength];
            System.arraycopy(m_offsetBuffer, 0, newOffsetBuffer, 0, m_size);
            m_eltBuffer = newEltBuffer;
            m_offsetBuffer = newOffsetBuffer;
         }
         // The offset is taken before next(), pairing each element with the position where it
         // starts.
         m_offsetBuffer[m_index] = m_it.getOffset();
         m_eltBuffer[m_index] = m_it.next();
         ++m_size;
      }
      return m_eltBuffer[m_index++];
   }

   // Fields

   private CollationElementIterator m_it;
   private int[] m_eltBuffer;
   private int[] m_offsetBuffer;
   /**
    * The invariant is 0 <= m_index <= m_size <= m_eltBuffer.length.
    */
   private int m_index;
   private int m_size;
}
