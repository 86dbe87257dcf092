package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import java.util.List;

public final class ContentManager {
   private final ISysObject m_object;

   private final ContentFinder m_contentFinder;

   private List<IContent> m_transferForSaveAsNewList;

   private String m_setRetainUntilStoreName;

   public void saveAsNew(ISysObject newObject, boolean shareContent, boolean keepStorageAreas) throws DfException {
      // Each queued content is saved against m_object, in list order.
      for (IContent newContent : m_transferForSaveAsNewList)
         newContent.save(m_object);
   }

   public IParkedContentInfo getParkedContentInfo(String formatName, int pageNumber, String pageModifier) throws DfException {
      IContent content = getContent(formatName, pageNumber, pageModifier);
      // Parked content that is out of date with the server is refreshed before reading its info
      if (content != null && content.getParkedState() == 1 && !content.isCurrentWithServer()) {
         content.fetch(null);
         return content.getParkedContentInfo();
      }
      return content.getParkedContentInfo();
   }

   public boolean isInEncryptedStore(String formatName, int pageNumber, String pageModifier) throws DfException {
      IContent content = getContent(formatName, pageNumber, pageModifier);
      IStore store = content.getStore();
      // A content with no store counts as unencrypted; only a crypto mode above zero counts as
      // encrypted.
      return (store != null && store.getCryptoMode() > 0);
   }

   public long getContentSize(String formatName, int pageNumber, String pageModifier) throws DfException {
      // Uses the no-permission-check lookup, unlike getParkedContentInfo and isInEncryptedStore,
      // which go through getContent.
      IContent content = getContentNoPermissionCheck(formatName, pageNumber, pageModifier, false);
      return content.getContentSize();
   }

   public long getOtherFileSize(String formatName, int pageNumber, String pageModifier) throws DfException {
      // Same lookup as getContentSize, so both sizes come from the same content for equal
      // arguments.
      IContent content = getContentNoPermissionCheck(formatName, pageNumber, pageModifier, false);
      return content.getOtherFileSize();
   }

   private String getSetRetainUntilStoreName() {
      return m_setRetainUntilStoreName;
   }

   private void setSetRetainUntilStoreName(String n) {
      m_setRetainUntilStoreName = n;
   }
}
