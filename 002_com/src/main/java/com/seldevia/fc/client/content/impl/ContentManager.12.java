package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.common.DfException;

public final class ContentManager {

    /**
     * Strategy for updating the page count after a page is written; the argument is the page
     * number being written.
     */
    private static interface IPageCountSetter {

        public abstract void setPageCount(int i) throws DfException;
    }
    private class AppendPageCountSetter implements IPageCountSetter {

        @Override
        public void setPageCount(int newPageCount) throws DfException {
            // Ignores newPageCount and always adds one page.
            ContentManager.access$400(ContentManager.this).incrementPageCount();
        }

        private AppendPageCountSetter() {
        }

    }
    private class SetPageCountSetter implements IPageCountSetter {

        // Only grows the page count when the new page directly follows the last one
        @Override
        public void setPageCount(int newPageCount) throws DfException {
            // Example: with 3 pages, writing page 3 gives 4 pages; rewriting page 1 leaves 3.
            if (newPageCount == ContentManager.access$400(ContentManager.this).getPageCount())
                ContentManager.access$400(ContentManager.this).incrementPageCount();
        }

        private SetPageCountSetter() {
        }

    }
    private class InsertPageCountSetter implements IPageCountSetter {

        @Override
        public void setPageCount(int newPageCount) throws DfException {
            // Inserting shifts later pages, so the count always grows by one.
            ContentManager.access$400(ContentManager.this).incrementPageCount();
        }

    }
    private static class ContentPair {

        IContent getParentContent() {
            return m_parentContent;
        }

        IContent getNewContent() {
            return m_newContent;
        }
        private final IContent m_parentContent;
        private final IContent m_newContent;

        ContentPair(IContent parentContent, IContent newContent) {
            m_parentContent = parentContent;
            m_newContent = newContent;
        }

    }
}
