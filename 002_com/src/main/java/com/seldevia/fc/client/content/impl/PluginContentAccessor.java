package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.storage.IStoreAccessor;
import com.seldevia.storage.StoreAccessorException;
import com.seldevia.storage.impl.StoreAccessorUtil;

import java.io.InputStream;

/**
 * Content accessor that works through a store accessor plugin.
 *
 * Each instance is built with a single "context" (read, write, or delete)
 * holding the relevant data, such as the store to use, the offset, etc.,
 * and performs the matching operation against the store accessor
 * obtained for that store.
 */
public class PluginContentAccessor implements IContentAccessor
{
   /**
    * Constructs an accessor for writing.
    *
    * @param ctx WriteContentAccessorContext to initialize with
    */
   PluginContentAccessor(final WriteContentAccessorContext ctx)
   {
      // Exactly one of the three contexts is ever non-null. getStoreAccessor takes the store from
      // whichever one is set, and each operation asserts that its own context is present.
      m_writeCtx = ctx;
      m_readCtx = null;
      m_delCtx = null;
   }

   /**
    * Constructs an accessor for reading.
    *
    * @param ctx ReadContentAccessorContext to initialize with
    */
   PluginContentAccessor(final ReadContentAccessorContext ctx)
   {
      m_writeCtx = null;
      m_readCtx = ctx;
      m_delCtx = null;
   }

   /**
    * Constructs an accessor for deletion.
    *
    * @param ctx DeleteContentContext to initialize with
    */
   PluginContentAccessor(final DeleteContentContext ctx)
   {
      m_writeCtx = null;
      m_readCtx = null;
      m_delCtx = ctx;
   }

   /* (non-Javadoc)
    * @see com.seldevia.fc.client.content.impl.IContentAccessor#getStorer()
    */
   public IContentStorer getStorer() throws DfException
   {
      return buildStorerFromContext();
   }

   /* (non-Javadoc)
    * @see com.seldevia.fc.client.content.impl.IContentAccessor#getStream()
    */
   public ContentInputStream getStream() throws DfException
   {
      return buildStreamFromContext();
   }

   /* (non-Javadoc)
    * @see com.seldevia.fc.client.content.impl.IContentAccessor#delete()
    */
   public void delete() throws DfException
   {
      doDeleteFromContext();
   }

   /**
    * Performs actual physical deletion of a content.
    *
    * @throws DfException wrapping storage exceptions
    */
   private void doDeleteFromContext() throws DfException
   {
      // Only valid on an accessor built with a DeleteContentContext.
      assert(m_delCtx != null);

      final IStoreAccessor accessor = getStoreAccessor();
      // A null accessor means no plugin could be obtained for the store. It is raised as a plugin
      // initialization failure rather than passed on.
      if (accessor != null)
      {
         // send directly to store accessor.
         StoreAccessorUtil.delete(accessor, m_delCtx.getContentHandle());
      }
      else
         throw StoreAccessorException.newPluginInitializationException();
   }

   /**
    * Constructs and returns an appropriate storer,
    * based on the current write context.
    *
    * @return appropriate IContentStorer
    * @throws StoreAccessorException wrapping all store accessor failures
    */
   private IContentStorer buildStorerFromContext() throws DfException
   {
      assert(m_writeCtx != null);

      final IStoreAccessor accessor = getStoreAccessor();

      // Logged before the null check, so a failed lookup still shows up as null in the debug
      // output.
      DfLogger.debug(this, "Got StoreAccessor {0} for write", new Object[] { accessor }, null);

      if (accessor != null)
         return new StoreAccessorContentStorer(accessor,
                                               m_writeCtx.getRelatedIds(),
                                               m_writeCtx.getStore().getName(),
                                               m_writeCtx.getStore().isUsingDataTickets());
      else
         throw StoreAccessorException.newPluginInitializationException();
   }

   /**
    * Constructs and returns an appropriate stream,
    * based on the current read context.
    *
    * @return appropriate input stream for reading
    * @throws StoreAccessorException wrapping all failures
    */
   private ContentInputStream buildStreamFromContext() throws DfException
   {
      assert(m_readCtx != null);

      final IStoreAccessor accessor = getStoreAccessor();

      DfLogger.debug(this, "Got StoreAccessor {0} for read", new Object[] { accessor }, null);

      if (accessor != null)
      {
         final IStore store = m_readCtx.getStore();
         final IContent content = m_readCtx.getContent();
         // A content object, when set, wins over the context's own handle. For data-ticket stores
         // the handle is the ticket as a decimal string (ticket -42 gives "-42"); otherwise it is
         // the content's contents value.
         String handle = null;

         // always try to use content object, if set
         if (content != null)
            handle = store.isUsingDataTickets() ? Integer.valueOf(content.getDataTicket()).toString() : content.getContents();
         else
            handle = m_readCtx.getContentHandle();

         final InputStream is = StoreAccessorUtil.readContent(accessor,
                                                              handle,
                                                              m_readCtx.getOffset());

         // One stream backs both reading and seeking, so a seek moves the position that later
         // reads see.
         return new ContentInputStream(is, new InputStreamSeeker(is));
      }
      else
         throw StoreAccessorException.newPluginInitializationException();
   }

   /**
    * Retrieves a store accessor, from the current context.
    *
    * @return IStoreAccessor for the context's store
    * @throws StoreAccessorException wrapping all failures
    */
   private IStoreAccessor getStoreAccessor() throws StoreAccessorException
   {
      // The write context is checked first, then the read context. The delete context is used only
      // when both are null, which holds for every accessor built for deletion.
      final IStore store = (m_writeCtx != null) ? m_writeCtx.getStore() :
                           (m_readCtx != null) ? m_readCtx.getStore() : m_delCtx.getStore();

      return StoreAccessorUtil.getStoreAccessor( store);
   }

   // state

   private final WriteContentAccessorContext m_writeCtx;
   private final ReadContentAccessorContext m_readCtx;
   private final DeleteContentContext m_delCtx;
}
