package com.seldevia.fc.client;

import com.seldevia.fc.client.content.impl.saver.ContentSaverFactory;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

@ReplicaClassInfo(extrasInterface="com.seldevia.fc.client.distributed.replica.impl.IReplicaSysObjectExtras", extrasTemplate="com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__", helperName="com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper")
@IntrinsicObject
public class DfSysObject extends DfPersistentObject implements ISysObject, IAliasResolution, IDfSysObjectInternal, IDfSysObjectRetention
{
    @Override
    public void setFileEx(String fileName, String format, int page, String otherFileName) throws DfException {
        doSetFile(fileName, format, page, otherFileName, NO_ARGS);
    }
    
    @Visibility(visibility=VisibilityType.PUBLIC)
    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
    protected synchronized void doSetFile(String fileName, String format, int page, String otherFileName, Object[] extendedArgs) throws DfException {
        // Runs before any saver is built, so a bad path fails without touching the content
        // manager.
        verifyFiles(fileName, otherFileName, "setfile");
            
        IContentSaver saver = ContentSaverFactory.getInstance().newDirectContentSaver(fileName, otherFileName, getMyHostName(), fileName);
        getContentManager().setFile("setfile", saver, format, page);
    }
    
    @Override
    public void setPath(String fileName, String format, int page, String otherFileName) throws DfException {
        doSetPath(fileName, format, page, otherFileName, NO_ARGS);
    }
    
    @Visibility(visibility=VisibilityType.PUBLIC)
    @ReplicaMethodBehavior(ReplicaRedirectPolicy.ALWAYS)
    protected synchronized void doSetPath(String fileName, String format, int page, String otherFileName, Object[] extendedArgs) throws DfException {
        // Unlike doSetFile, no local existence or readability check is made here; the paths go to
        // the saver as given.
        IContentSaver saver = ContentSaverFactory.getInstance().newDirectContentSaver(fileName, otherFileName, getMyHostName(), fileName);
        getContentManager().setFile("setpath", saver, format, page);
    }

    @Override
    public final void appendContent(ByteArrayOutputStream content) throws DfException {
        // Always appends a new primary page, never an other stream.
        appendContentEx(content, false);
    }

    @Override
    public synchronized void appendContentEx(ByteArrayOutputStream content, boolean other) throws DfException {
        if(other) {
            // the other stream belongs to the last page
            getContentManager().setOtherStream(new ByteArrayInputStream(content.toByteArray()), null, getPageCount()-1, content.size());
        }
        else {
            // toByteArray copies the buffer now, so writes to content after this call do not reach
            // the saved page.
            IContentSaver saver = ContentSaverFactory.getInstance().newDirectContentSaver(new ByteArrayInputStream(content.toByteArray()), content.size(), null, 0L, getMyHostName(), null);
            getContentManager().appendStream(saver);
        }
    }
    
    @Override
    public final void appendFile(String fileName) throws DfException {
        // A null other file means only the primary file is appended.
        appendFileEx(fileName, null);
    }
    
    @Override
    public void appendFileEx(String fileName, String otherFileName) throws DfException {
        doAppendFile(fileName, otherFileName, NO_ARGS);
    }
    
    /**
     * Checks only local file state: an empty or null path fails as "no file", a missing or
     * unreadable file fails with that path, and the other file is checked only when it is given.
     */
    private void verifyFiles(String path, String otherPath, String command) throws DfException {
        if(path == null || path.length() == 0) {
            throw DfSysObjectException.newNoFileException(this, command);
        }
	
        File f = new File(path);
        if (!f.exists() || !f.canRead()) {
            throw DfSysObjectException.newCantAccessFileException(this, path);
        }
	
        if(otherPath != null && otherPath.length() > 0) {
            f = new File(otherPath);
            if (!f.exists() || !f.canRead()) {
                throw DfSysObjectException.newCantAccessFileException(this, otherPath);
            }
        }
    }
}
