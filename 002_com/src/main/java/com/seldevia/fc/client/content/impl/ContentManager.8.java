package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.client.content.impl.saver.ContentSaverFactory;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.content.impl.storePicker.CheckinStorePicker;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import java.util.Iterator;
import java.util.List;

public final class ContentManager
{
    private final ISysObject m_object;
    private final ContentFinder m_contentFinder;
    private List<ContentPair> m_checkinList;

    // Sets the retention attribute on all content and remembers the store name.
    public void setRetainUntil(String storeName, IDfTime retentionDate, String retentionAttrName)
        throws DfException
    {
        Iterator i = getAllContent();
        do
        {
            if (!i.hasNext())
                break;
            IContent c = (IContent)i.next();
            c.setTimeContentAttribute(retentionAttrName, retentionDate);
        } while (true);
        // Reached only after every content is updated; an exception above leaves the store name
        // unset.
        setSetRetainUntilStoreName(storeName);
    }

    private IContent copyContentForSaveAsNew(IContent sc, ISysObject tso, boolean keepStorageAreas, boolean isDistributed)
        throws DfException
    {
        ISession targetSession = tso.getObjectSession();
        IFormat newFormat = sc.getFormat();
        // A distributed target resolves the format by name in its own session
        if (isDistributed)
            newFormat = (IFormat)targetSession.getFormat(newFormat.getName());
        IContent newContent = (IContent)targetSession.newObject("dmr_content");
        newContent.setRendition(sc.getRendition());
        newContent.setFormat(newFormat);
        newContent.setFullFormat(sc.getFullFormat());
        newContent.setSetClient(sc.getSetClient());
        // Unsaved content has no stored file yet, so its saver is cloned rather than shared; saved
        // content is fetched to files and saved from those.
        if (sc.isNew())
        {
            newContent.setContentSaver((IContentSaver)sc.getContentSaver().clone());
        } else
        {
            String fileName = getFile(null, sc, false);
            String otherFileName = null;
            if (sc.hasOther())
                otherFileName = getFile(null, sc, true);
            newContent.setContentSaver(ContentSaverFactory.getInstance().newDirectContentSaver(fileName, otherFileName, sc.getSetClient(), sc.getSetFile()));
        }
        copyContentAttrs(sc, newContent);
        return newContent;
    }

    private void duplicateParentLinks(IContent fromContent, IDfId fromParentId, IContent toContent, ISysObject toParent)
        throws DfException
    {
        int linkCount = 0;
        // Each parent entry matching fromParentId adds one link with the same page and modifier,
        // so several pages of one parent give several links.
        int i = fromContent.getParentCount() - 1;
        do
        {
            if (i < 0)
                break;
            if (fromContent.getParentId(i).equals(fromParentId))
            {
                toContent.link(toParent, fromContent.getPage(i), fromContent.getPageModifier(i));
                linkCount++;
            }
            i--;
        } while (true);
    }

    private void changeParentLinks(IContent content, IDfId fromId, IDfId toId)
        throws DfException
    {
        // Only matching parent ids are replaced; pages and modifiers stay at their positions.
        for (int i = content.getParentCount() - 1; i >= 0; i--)
            if (content.getParentId(i).equals(fromId))
                content.setParentId(i, toId);

    }

    private void copyContentAttrsIfChanged(IContent from, IContent to)
        throws DfException
    {
        if (from.isContentAttrsModified())
            copyContentAttrs(from, to);
    }

    private void copyContentAttrs(IContent from, IContent to)
        throws DfException
    {
        // Resetting first keeps attributes the source lacks from surviving on the target.
        to.resetContentAttrs();
        from.copyContentAttrs(to);
    }

    // Content is skipped when any of its parent pages does not support content access.
    private boolean skipContentForCheckinAndSaveAsNew(IDfId parentId, IContent c)
        throws DfException
    {
        boolean skip = false;
        int j = c.getParentCount() - 1;
        do
        {
            if (j < 0)
                break;
            if (!m_object.isContentAccessSupported(true, c.getPage(j)))
            {
                skip = true;
                break;
            }
            j--;
        } while (true);
        return skip;
    }

    // Prepares copies of the object's content for checkin and returns the accumulated retain-until date.
    public IDfTime prepareForCheckin()
        throws DfException
    {
        // An object with no pages returns null and leaves the checkin list and permission check
        // untouched.
        if (m_object.getPageCount() == 0)
            return null;
        // The list is cleared before the permission check, so a failed check leaves it empty, not
        // holding pairs from an earlier call.
        m_checkinList.clear();
        m_object.checkPermission("READ", "dm_checkin");
        ISession session = m_object.getObjectSession();
        IDfId parentId = m_object.getObjectId();
        RetainUntilAccumulator rua = new RetainUntilAccumulator();
        CheckinStorePicker sp = new CheckinStorePicker(m_object);
        IContent primaryParentContent = null;
        if (!m_object.getContentsId().isNull())
            primaryParentContent = getContentNoPermissionCheck(null, 0, null, false);
        if (primaryParentContent != null)
            prepareAContentForCheckin(parentId, rua, sp, primaryParentContent);
        Iterator it = m_contentFinder.getAllContent(session);
        do
        {
            if (!it.hasNext())
                break;
            IContent parentContent = (IContent)it.next();
            // The primary content was already prepared above, so this identity check keeps it from
            // being prepared twice and keeps it first in the checkin list.
            if (primaryParentContent != parentContent)
                prepareAContentForCheckin(parentId, rua, sp, parentContent);
        } while (true);
        return rua.get();
    }

    private void prepareAContentForCheckin(IDfId parentId, RetainUntilAccumulator rua, CheckinStorePicker sp, IContent parentContent)
        throws DfException
    {
        if (skipContentForCheckinAndSaveAsNew(parentId, parentContent))
            return;
        // Content that does not list this object as a parent adds no pair.
        if (parentContent.isParent(m_object.getObjectId()))
        {
            // The clone is changed, not the original, so each pair keeps the content as found
            // beside its prepared copy.
            IContent newContent = (IContent)parentContent.clone();
            fixFormatIfNeeded(m_object, newContent);
            sp.determineStore(newContent);
            newContent.setUnsavedRetentionForServer(m_object);
            rua.update(newContent.getUnsavedRetentionForServer());
            // Existing content in a retention-enabled store also counts the object's own
            // retain-until date, but only when the object has no retainers.
            if (!newContent.isNew() && newContent.getStore().isRetentionEnabled())
                if (m_object.getRetainerCount() == 0)
                    rua.update(m_object.getRetainUntilDate());
            prePushIfNeeded(newContent, m_object, m_object);
            m_checkinList.add(new ContentPair(parentContent, newContent));
        }
    }
}
