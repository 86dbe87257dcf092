package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.docbase.DocbaseExceptionMapper;
import com.seldevia.fc.client.impl.docbase.DocbaseMessageIds;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.impl.MessageHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.MissingResourceException;

/**
 * A docbase message manager allows messages returned from a call to a docbase
 * to be retrieved (and cleared) at any time as most of the time they are not
 * needed.
 *
 */
final class DocbaseMessageManager implements IDocbaseMessageManager
{
   /**
    * Constructor
    * @param docbaseApi docbaseApi
    */
   DocbaseMessageManager(DocbaseApi docbaseApi)
   {
      assert docbaseApi != null;
      m_docbaseApi = docbaseApi;
      m_messageEntries = new LinkedList<MessageEntry>();
   }

   /**
    * Extracts message information from the errors returned by the server
    * and saves it in a list.
    *
    * @return true if exceptions were generated and imported
    * @throws DfException if extraction fails for whatever reason
    */
   public boolean importMessagesFromServer() throws DfException
   {
      boolean exceptionsWereImported = false;
      // The iterator is closed in the finally block even if reading an error fails.
      ITypedDataIterator it = m_docbaseApi.getErrors("dmError");
      try
      {
         // Errors are fetched from the server before locking. Only reading them and adding entries
         // happens under the lock.
         synchronized (this)
         {
            while (it.hasNext())
            {
               ITypedData errorData = it.next();
               int severity = errorData.getInt("SEVERITY");
               String message = extractMessage(errorData);
               Object[] arguments = extractErrorArguments(errorData);
               MessageHelper messageHelper = new MessageHelper(message, arguments);

               // Entries are kept even when no exception is due, so getMessage can still report
               // them.
               boolean worthyOfException =
                  DocbaseExceptionMapper.isWorthyOfException(messageHelper.getMessageId(), severity);
               if (worthyOfException)
               {
                  exceptionsWereImported = true;
               }
               // Imported entries go to the end of the list, after any already stored.
               m_messageEntries.add(new MessageEntry(messageHelper,
                                                     severity, worthyOfException));
            }
         }
      }
      finally
      {
         it.close();
      }
      return exceptionsWereImported;
   }

   /**
    * Get an error message for the error code, retrieving one from the content
    * server if it's not found locally.
    *
    * @param a_typedData the error data
    * @return the message string
    */
   private String extractMessage(ITypedData a_typedData)
   {
      int code = a_typedData.getInt("CODE");
      try
      {
         // The local message table is tried first. The server is asked only when the code has no
         // local text.
         return DocbaseMessageIds.getString(code);
      }
      catch (MissingResourceException e)
      {
         return getMessageFromServer(a_typedData);
      }
   }

   private String getMessageFromServer(ITypedData a_typedData)
   {
      try
      {
         // The error is copied into dynamically typed data before being handed to the server.
         return m_docbaseApi.processNewServerMessage(createDynamicallyTypedErrorData(a_typedData));
      }
      catch (Exception e2)
      {
         // Any failure gives a placeholder text. For example, code 255 gives "Unknown server error
         // 0xff".
         int code = a_typedData.getInt("CODE");
         DfLogger.warn(this, "Failed to get message for error 0x{0}",
                       new String[]{Integer.toHexString(code)}, e2);
         return "Unknown server error 0x" + Integer.toHexString(code);
      }
   }

   /**
    * Copies the error data into a dynamically typed data object.
    * @param a_errorData the error message from the server
    * @return the corresponding typed data with dynamic attributes
    */
   private ITypedData createDynamicallyTypedErrorData(ITypedData a_errorData)
   {
      DynamicallyTypedData newErrorData = new DynamicallyTypedData();
      int limit = a_errorData.getAttrCount();
      for (int i = 0; i < limit; ++i)
      {
         String attributeName = a_errorData.getType().getAttr(i).getName();
         newErrorData.setObject(attributeName,
               a_errorData.getObject(attributeName));
      }
      return newErrorData;
   }

   /**
    * The number of arguments is stored in the attribute 'COUNT'; each
    * argument is stored in an attribute named by its number, starting at 1.
    *
    * @param a_typedData the error data
    * @return array of arguments extracted
    */
   private static Object[] extractErrorArguments(ITypedData a_typedData)
   {
      ArrayList<Object> list = new ArrayList<Object>();
      // Arguments are read from attributes "1" through COUNT. A COUNT of 0 or less gives an empty
      // array.
      int argumentCount = a_typedData.getInt("COUNT");
      for (int j = 1; j <= argumentCount; j++)
      {
         list.add(a_typedData.getObject(Integer.toString(j)));
      }

      return list.toArray();
   }

   /**
    * Chains the exceptions of all entries worthy of an exception using
    * setNextException and removes those entries.
    *
    * @return null if there are no such entries, otherwise the first
    *         exception of the chain.
    */
   @Override
   public synchronized DfException getException()
   {
      DfException firstException = null;
      DfException lastException = null;

      Iterator<MessageEntry> it = m_messageEntries.iterator();
      while (it.hasNext())
      {
         MessageEntry entry = it.next();
         // Entries that need no exception stay in the list for getMessage and
         // getExceptionForAllMessages.
         if (entry.isWorthyOfException())
         {
            DfException thisException = entry.getException();
            if (firstException == null)
            {
               firstException = thisException;
            }
            else
            {
               // Exceptions are chained in list order, so the returned one heads the chain.
               lastException.setNextException(thisException);
            }
            lastException = thisException;
            it.remove();
         }
      }
      return firstException;
   }

   /**
    * Returns all messages with severity equal to or higher than the
    * specified severity and clears all messages. If no message exists, an
    * empty string is returned
    * @param a_severity minimum severity level
    * @return the string containing the messages
    */
   @Override
   public synchronized String getMessage(int a_severity)
   {
      StringBuilder sb = new StringBuilder();
      for (MessageEntry entry : m_messageEntries)
      {
         if (entry.getSeverity() >= a_severity)
         {
            // Each message ends with a newline, and later ones are also preceded by one. So "A"
            // then "B" gives "A\n\nB\n".
            if (sb.length() > 0)
            {
               sb.append('\n');
            }
            sb.append(entry.getMessage()).append('\n');
         }
      }
      // Clears every entry, including those below a_severity.
      m_messageEntries.clear();
      return sb.toString();
   }

   @Override
   public synchronized DfException getExceptionForAllMessages(int a_severity)
   {
      DfException firstException = null;
      DfException lastException = null;

      for (MessageEntry entry : m_messageEntries)
      {
         // Unlike getException, this ignores whether an entry is worthy of an exception and goes
         // by severity alone.
         if (entry.getSeverity() >= a_severity)
         {
            if (firstException == null)
            {
               firstException = entry.getException();
               lastException = firstException;
               continue;
            }

            DfException newException = entry.getException();
            lastException.setNextException(newException);
            lastException = newException;
         }
      }

      // Clears every entry, including those below a_severity.
      m_messageEntries.clear();
      return firstException;
   }

   @Override
   public synchronized void flushMessages()
   {
      m_messageEntries.clear();
   }

   @Override
   public void addMessage(int a_severity, String a_message, Object[] a_arguments)
   {
      MessageHelper messageHelper = new MessageHelper(a_message, a_arguments);
      synchronized (this)
      {
         // Added at the front, so these messages come before imported ones in the output.
         m_messageEntries.add(0, new MessageEntry(messageHelper, a_severity, false));
      }
   }

   @Override
   public synchronized List<MessageEntry> saveMessageEntries()
   {
      // Hands over the current list and continues with an empty one.
      List<MessageEntry> result = m_messageEntries;
      m_messageEntries = new LinkedList<MessageEntry>();
      return result;
   }

   @Override
   public synchronized void restoreMessageEntries(List<MessageEntry> a_entries)
   {
      assert a_entries != null;
      // a_entries itself is changed and becomes the live list. The saved entries come first,
      // followed by any gathered since the save.
      a_entries.addAll(m_messageEntries);
      m_messageEntries = a_entries;
   }

   private final DocbaseApi m_docbaseApi;
   private List<MessageEntry> m_messageEntries;
}
