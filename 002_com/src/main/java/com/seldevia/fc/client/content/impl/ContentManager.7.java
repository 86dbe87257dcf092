package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSysObjectRetention;
import com.seldevia.fc.client.content.impl.storePicker.SaveStorePicker;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.util.TransactionalFunctorWithRetry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.Functor;
import com.seldevia.fc.impl.util.StringUtil;
import java.util.Iterator;

public final class ContentManager {
    private final ISysObject m_object;
    private final ContentFinder m_contentFinder;

    public void removeRendition(final String formatName, final int pageNumber, String pageModifier, final boolean atomic) throws DfException {
        verifyPageModifier(pageModifier);
        ISysObject obj = m_object;
        if (!obj.isContentAccessSupported(true, pageNumber)) {
            throw DfSysObjectException.newCantHaveContentException(obj);
        } else if (StringUtil.isEmptyOrNull(formatName)) {
            throw DfSysObjectException.newBadFormat(obj, "");
        } else if (atomic) {
            obj.checkPermission("VERSION", "dm_removerendition");
            if (obj.isNew()) {
                throw new IllegalStateException("removerendition does not support atomic for new objects.");
            }
            verifyNoUnsavedContentChanges();
        }
        verifyPageExists(pageNumber);
        verifyNotBatchAndChangedContentSameFormatAndPage(formatName, pageNumber, false);
        // Only an empty modifier becomes a single space before the lookup; null passes through
        // unchanged.
        if (pageModifier != null && pageModifier.length() == 0)
            pageModifier = " ";
        Iterator it = m_contentFinder.getRenditions(obj.getObjectSession(),
                formatName,
                pageNumber, pageModifier);
        // Fails before any unlinking when no rendition matches, so nothing is left half removed.
        if (!it.hasNext()) {
            throw DfSysObjectException.newCantRemoveRendition(obj, pageNumber, formatName);
        }
        while (it.hasNext()) {
            IContent c = (IContent) it.next();
            // Each content is tagged with its parent id and the removal flag before it is
            // unlinked.
            c.getExtendedData().setId("AUDITED_PARENT", obj.getObjectId());
            c.getExtendedData().setBoolean("IS_REMOVERENDITION", true);
            unlinkContent(c, new Integer(pageNumber));
        }
        if (atomic) {
            try {
                (new TransactionalFunctorWithRetry(
                        obj.getObjectSession(),
                        new Functor() {
                            @Override
                            public Object evaluate() throws DfException {
                                ContentManager.this.save();
                                return null;
                            }
                        }, false)).evaluate();
            } finally {
                // Runs even when the transactional save throws, so the object never keeps this
                // manager after an atomic call.
                obj.resetContentManager();
            }
        }
    }

    public void bindFile(int pageNumber, IDfId srcId, int srcPageNumber) throws DfException {
        verifyContentAccessSupported(true, pageNumber);
        verifyValidPageNumberForNewPrimaryContent(pageNumber);

        ISession session = m_object.getObjectSession();
        ISysObject sso = (ISysObject) session.getObject(srcId);
        sso.checkPermission("READ", "dm_bindfile");
        IDfFormat sf = sso.getFormat();
        if (sf == null) {
            throw new IllegalStateException("Format not set for source object id=" + srcId.getId());
        }

        IDfSysObjectRetention sr = (IDfSysObjectRetention) session.getObject(srcId);
        if (sr.isObjectUnderRetentionHold()) {
            throw new IllegalStateException("Source object (id = " + srcId.getId() + ") is under retention hold");
        }

        IDfFormat tf = m_object.getFormat();
        // A target with no format accepts the source's format; only two differing names are
        // rejected.
        if ((tf != null) && (!tf.getName().equals(sf.getName()))) {
            throw new IllegalStateException("Format " + tf.getName() +
                    " does not match target format " + sf.getName());
        }

        IDfId scid = session.getDocbaseApi().originalContent(srcId, srcPageNumber);
        IContent sc = (IContent) session.getUncachedObject(scid, null);
        if (sc.isReplica()) {
            throw DfSysObjectException.newBindFileOfReplicaSourceUnsupported(m_object, srcId);
        }

        // An existing page is unlinked first, so the page ends up holding only the bound source
        // content.
        if (isExistingPage(pageNumber)) {
            (new UnlinkPageContentOperation(pageNumber)).doIt();
        }

        linkContent(sc, pageNumber, null);
        (new SetPageCountSetter(null)).setPageCount(pageNumber);
        m_contentFinder.registerContent(sc);
        addSetfileAuditRecord("bindfile", sc, pageNumber);
        // Retention is copied only when the content's store enforces it and the source has a
        // non-null date.
        if ((sc.getStore().isRetentionEnabled()) &&
                (!sso.getRetainUntilDate().isNullDate())) {
            m_object.setRetainUntilDate(sso.getRetainUntilDate());
        }
    }

    public void prepareForSave() throws DfException {
        SaveStorePicker sp = new SaveStorePicker(m_object, getSetRetainUntilStoreName());
        IContent primaryContent = m_contentFinder.getContentOrNullIfNotCached(m_object.getContentsId());
        if (primaryContent != null) {
            prepareAContentForSave(sp, primaryContent);
        }
        for (IContent c : m_contentFinder.getAllChangedContent()) {
            // Primary content was prepared above and is skipped here so it is not prepared twice.
            if (c != primaryContent)
                prepareAContentForSave(sp, c);
        }
    }

    private void fixFormatIfNeeded(ISysObject parent, IContent c) throws DfException {
        // Only new content is adjusted: rendition 0 takes the parent's format, 2 and 3 take the
        // format named by their full format, and other values are left alone.
        if ((c.isNew())) {
            if (c.getRendition() == 0) {
                IFormat parentFormat = (IFormat) parent.getFormat();
                setFormatForContent(c, parentFormat);
            } else if ((c.getRendition() == 2) ||
                    (c.getRendition() == 3)) {
                ISession ts = parent.getObjectSession();
                IFormat renditionFormat = (IFormat) ts.getFormat(c.getFullFormat());
                setFormatForContent(c, renditionFormat);
            }
        }
    }

    private void setFormatForContent(IContent c, IFormat formatObj) throws DfException {
        // Content whose format already matches is left untouched.
        if (!c.getFormat().getObjectId().equals(formatObj.getObjectId())) {
            c.setFormat(formatObj);
            c.setFullFormat(formatObj.getName());
        }
    }

    private void prepareAContentForSave(SaveStorePicker sp, IContent c) throws DfException {
        // The format is settled before the store is chosen and retention values are pushed.
        fixFormatIfNeeded(m_object, c);
        sp.determineStore(c);
        c.setUnsavedRetentionForServer(m_object);
        setParentRetainUntil(m_object, c);
        prePushIfNeeded(c, m_object, m_object);
    }

    private void migrateContent(String storeName) throws DfException {
        ISession session = m_object.getObjectSession();
        ITypedDataIterator typedDataIterator = session.getDocbaseApi().migrateContent(m_object.getObjectId(), storeName, "all", true);
        try {
            // An empty result or a zero "result" value both count as failure.
            boolean ok = typedDataIterator.hasNext();
            if (ok) {
                ITypedData td = typedDataIterator.next();
                ok = td.getInt("result") != 0;
            }
            if (!ok) {
                throw DfSysObjectException.newMigrateContentFailed(m_object, session.getMessage(1));
            }
        } finally {
            // The iterator is closed and a refresh requested even when migration fails.
            typedDataIterator.close();
            m_object.requestDelayedDataRefresh();
        }
    }

    public void save() throws DfException {
        for (final IContent c : m_contentFinder.getAllChangedContent()) {
            IContent cc = (IContent) c.clone();
            // The clone is reverted to its stored state, then the local links and changed
            // attributes are copied back, so only local edits are saved over it.
            if (serverMayChangeContentBehindMyBack(cc)) {
                cc.revert();
                cc.resetLinks();
                cc.copyLinks(c);
                copyContentAttrsIfChanged(c, cc);
            }
            cc.save(m_object);
        }
        // Migration runs only after all changed content is saved.
        if (getSetRetainUntilStoreName() != null)
            migrateContent(getSetRetainUntilStoreName());
    }
}
