/*
 * Wraps one id value as a one-row, one-column result for the typed-data iterator interface. The
 * constructor defines a single attribute under the given name and stores the id in one row; next
 * returns that row once, and later calls throw NoSuchElementException.
 */
package com.seldevia.fc.client.impl.dql;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.NoSuchElementException;

public class DqlIdIterator
   implements ITypedDataIterator
{
   DqlIdIterator(String attributeName, IDfId value)
   {
      s_type = new LiteType();
      s_type.addAttr(new Attribute(0, attributeName, false, 3, 0));
      m_hasNext = true;
      m_data = new TypedData(s_type);
      m_data.setId(attributeName, value);
   }
   public boolean hasNext() throws DfException{
      return m_hasNext;
   }

   public int getId()
         throws DfException{
      return 0;
   }

   public TypedData next()
      throws DfException, NoSuchElementException
   {
      if(hasNext())
      {
         // The flag is cleared first so hasNext is false once the only row is taken; the same
         // TypedData object built in the constructor is returned each time.
         m_hasNext = false;
         return m_data;
      } else
      {
         throw new NoSuchElementException();
      }
   }

   public void close()
   {
   }

   public ILiteType getType()
   {
      return s_type;
   }

   public boolean isValid()
   {

      return true;
   }

   ILiteType s_type;
   boolean m_hasNext;
   TypedData m_data;
}
