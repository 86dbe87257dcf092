package com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;

import javax.xml.bind.JAXBException;

/**
 * This class is a helper to process the configuration content.
 */
class ContentTransferContentProcessor
{
   ContentTransferContentProcessor()
   {
   }

   /**
    * Returns a list of {@link ContentTransferTypeEntry} objects after processing the content of the input
    * {@link IDfSysObject}.
    *
    * @param sysObject
    *        the {@link IDfSysObject} to be processed.
    * @return a list of {@link ContentTransferTypeEntry} objects or <code>null</code>
    * @throws DfException
    *         if unrecoverable error occurred.
    */
   static List<ContentTransferTypeEntry> getEntries(IDfSysObject sysObject) throws DfException
   {
      List<ContentTransferTypeEntry> entries = null;
      // With no content pages, null is returned without reading any content.
      if (sysObject.getPageCount() > 0)
      {
         ByteArrayInputStream dis = sysObject.getContent();
         entries = getEntries(dis);
      }
      return entries;
   }

   /**
    * Returns a list of {@link ContentTransferTypeEntry} objects after processing the input {@link ByteArrayInputStream}.
    * The stream is closed once processed.
    *
    * @param byteArrayInputStream
    *        the {@link ByteArrayInputStream} to be processed.
    * @return a list of {@link ContentTransferTypeEntry} objects or <code>null</code>
    * @throws DfException
    *         if unrecoverable error occurred.
    */
   static List<ContentTransferTypeEntry> getEntries(ByteArrayInputStream byteArrayInputStream) throws DfException
   {
      // This stays null for a null or empty stream.
      List<ContentTransferTypeEntry> entries = null;
      if (byteArrayInputStream != null)
      {
         try
         {
            // An empty stream skips parsing but is still closed by the finally block.
            if (byteArrayInputStream.available() > 0)
            {
               try
               {
                  entries = ContentTransferAdapter.convert(byteArrayInputStream);
               }
               catch (JAXBException e)
               {
                  // The parse failure is wrapped in a DfException, and the finally block still
                  // closes the stream.
                  throw new DfException("DFC_ACS_CONTENT_TRANSFER_CONFIG_PARSE", new String[] { "inputStream" }, e);
               }
            }
         }
         finally
         {
            try
            {
               byteArrayInputStream.close();
            }
            catch (IOException e)
            {
               // A failed close is only logged, so it never replaces the parsed result or a parse
               // exception already thrown.
               DfLogger.warn(ContentTransferContentProcessor.class, "Exception closing ByteArrayInputStream", null, e);
            }
         }
      }
      return entries;
   }
}
