/*
 * Stores a content and an optional second "other" fork directly from caller-supplied sources
 * through the storage API, and returns local file paths for either fork. The constructor records
 * each fork's source and optional local path. save runs the base execute step, then drives a
 * content storer through its initialize, store-data and store-other stages and closes it. The path
 * getters return a recorded path, copy the source into the local content area, or copy it to a
 * file the caller names. A copy into the local content area swaps in a file-backed source and
 * updates the fork's path and size, so later calls reuse that file. Each constructor and method
 * except ajc$preClinit reports entry, normal return and any thrown exception to TracingAspect when
 * BaseTracingAspect.ajc$if$2baad72c() returns true.
 */
package com.seldevia.fc.client.content.impl.saver;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.content.impl.FileContentSource;
import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.content.impl.ILocalContentFile;
import com.seldevia.fc.client.content.impl.LocalContentManager;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.content.internal.IContentStorerStep1;
import com.seldevia.fc.client.content.internal.IContentStorerStep2;
import com.seldevia.fc.client.content.internal.IContentStorerStep3;
import com.seldevia.fc.client.content.internal.IStorageApi;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.io.StreamUtility;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds a content source and an optional local path for each fork; a null local path means the
 * fork's bytes are reachable only through its source until a path getter copies them out.
 */
public class DirectContentSaver extends ContentSaverBase
{
    /**
     * Main fork source, read by save and by the copy helpers; replaced by a FileContentSource once
     * the main fork is copied into the local content area.
     */
    private IContentSource m_contentSource;
    /**
     * Other fork source; null means there is no other fork, which hasOther reports and which both
     * path getters reject with IllegalArgumentException when asked for the other fork.
     */
    private IContentSource m_otherSource;
    /**
     * Main fork local path; passed to newContentStorer in save, returned directly by
     * namelessNotPushedGetFile when set, and replaced by the client path in
     * getNamedNotPushedFromFile when null.
     */
    private String m_localPath;
    /**
     * Other fork local path; set after a copy into the local content area and reset to null by
     * setOther, so a new other source is never paired with a stale file.
     */
    private String m_otherLocalPath;
    /**
     * Static join point parts, one for each traced member, all filled by ajc$preClinit: 0 save, 1
     * hasOther, 2 namelessNotPushedGetFile, 3 saveStreamToLocalContentArea, 4
     * namedNotPushedGetFile, 5 getNamedNotPushedFromFile, 6 getFile, 7 saveStreamToLocalFile, 8
     * setOther, 9 the constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    static
    {
        // Runs once at class initialization, so every ajc$tjp_ field is set before any constructor
        // or method can build a join point from it.
        ajc$preClinit();
    }

    /**
     * Stores both sources and both local paths exactly as given, with no null checks; a null
     * otherSource creates a saver without another fork.
     */
    public DirectContentSaver(IContentSource contentSource, String localPath, IContentSource otherSource, String otherLocalPath, String clientHost, String clientPath, long contentSize, long otherSize)
    {
        // The base constructor receives the host, client path and both sizes; it runs before the
        // try, so a failure there reaches no tracing advice.
        super(clientHost, clientPath, contentSize, otherSize, true);
        // The join point is built lazily, only when a guard passes, and is reused by the later
        // advice calls of the same invocation, so each call creates at most one; the long sizes
        // are boxed with Conversions for its argument array.
        JoinPoint joinPoint = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    // The argument array lists the parameters in declaration order, matching the
                    // signature recorded for ajc$tjp_9.
                    joinPoint = Factory.makeJP(ajc$tjp_9,this,this,new Object[]{contentSource,localPath,otherSource,otherLocalPath,clientHost,clientPath,Conversions.longObject(contentSize),Conversions.longObject(otherSize)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The fields are set after the before advice and before the after-returning advice, so
            // the tracing sees the call complete only once all four are stored.
            m_contentSource = contentSource;
            m_otherSource = otherSource;
            m_localPath = localPath;
            m_otherLocalPath = otherLocalPath;
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9,this,this,new Object[]{contentSource,localPath,otherSource,otherLocalPath,clientHost,clientPath,Conversions.longObject(contentSize),Conversions.longObject(otherSize)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }

        } catch (Throwable t) {
            // A Throwable from the body or from after-returning advice is reported to
            // after-throwing advice and then rethrown unchanged.
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9,this,this,new Object[]{contentSource,localPath,otherSource,otherLocalPath,clientHost,clientPath,Conversions.longObject(contentSize),Conversions.longObject(otherSize)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    @Override
    public IContentSaveResult save(IDfSession session, IContentDataRelatedIds relatedContentIds, IContentStorerExtraData extraData, boolean requireDirectPushUnused) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0,this,this,new Object[]{session,relatedContentIds,extraData,Conversions.booleanObject(requireDirectPushUnused)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The base execute step runs before any storer is created, so if it throws, no storer
            // exists and nothing needs closing.
            super.execute();
            IContentSaveResult saveResult = null;
            IStorageApi sapi = StorageApiFactory.getInstance();
            // The storer receives m_localPath as it is now, which is null or a path set by the
            // constructor or by a previous copy into the local content area.
            IContentStorer cs = sapi.newContentStorer(session, relatedContentIds, extraData, m_localPath);

            try {
                // Each stage returns the type of the next one, so initialize, storeData and
                // storeOther can only run in that order; the sizes come from the base getters,
                // which the copy helpers and setOther may have changed.
                IContentStorerStep1 css1 = cs.initialize();
                IContentStorerStep2 css2 = css1.storeData(m_contentSource, this.getContentSize());
                // m_otherSource is passed even when it is null; how a saver without another fork
                // is handled is left to storeOther.
                IContentStorerStep3 css3 = css2.storeOther(m_otherSource, this.getOtherSize());
                saveResult = new ContentSaveResult(css3.getResult());
            } finally {
                // close runs whether the stages succeed or throw; under Java finally rules an
                // exception from close replaces one already thrown by a stage.
                cs.close();
            }

            IContentSaveResult result = saveResult;
            // The same result is given to after-returning advice and returned, so the tracing sees
            // the exact object handed back.
            IContentSaveResult adviceResult = saveResult;
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0,this,this,new Object[]{session,relatedContentIds,extraData,Conversions.booleanObject(requireDirectPushUnused)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(adviceResult, joinPoint);
            }

            return result;
        } catch (Throwable t) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0,this,this,new Object[]{session,relatedContentIds,extraData,Conversions.booleanObject(requireDirectPushUnused)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    @Override
    public boolean hasOther() {
        JoinPoint joinPoint = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    // This join point carries no arguments because hasOther takes none.
                    joinPoint = Factory.makeJP(ajc$tjp_1,this,this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // True exactly when another fork source is present; a constructor or setOther call
            // with a null source makes this false.
            boolean result = m_otherSource != null;
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only for the advice; the primitive is what the method
                // returns.
                Object adviceResult = Conversions.booleanObject(result);
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1,this,this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(adviceResult, joinPoint);
            }

            return result;
        } catch (Throwable t) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1,this,this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * Returns a local file path for the chosen fork without the caller naming a destination: the
     * recorded local path when there is one, otherwise a fresh copy in the local content area.
     */
    public String namelessNotPushedGetFile(IContent c, boolean other) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2,this,this,c,Conversions.booleanObject(other));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            String path;
            String result;
            if(other) {
                // Requesting the other fork when there is none fails before any stream is opened;
                // the exception also passes through after-throwing advice.
                if(m_otherSource == null) {
                    throw new IllegalArgumentException("No resource fork available.");
                }

                // A recorded other path is returned as it is, with no check that the file still
                // exists.
                if(m_otherLocalPath != null) {
                    path = m_otherLocalPath;
                    result = m_otherLocalPath;
                } else {
                    // The copy records its own path in m_otherLocalPath, so a second call for the
                    // other fork takes the branch above and does not copy again.
                    path = this.saveStreamToLocalContentArea(c, other);
                    result = path;
                }
            } else if(m_localPath != null) {
                path = m_localPath;
                result = m_localPath;
            } else {
                // With no main path, the helper first looks for an existing local content file for
                // c and copies only when none is found.
                path = this.saveStreamToLocalContentArea(c, other);
                result = path;
            }

            // path and result always hold the same string; one feeds the advice, the other is
            // returned.
            String adviceResult = path;
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2,this,this,c,Conversions.booleanObject(other));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(adviceResult, joinPoint);
            }

            return result;
        } catch (Throwable t) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2,this,this,c,Conversions.booleanObject(other));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * Returns the local content area file for the fork, copying the fork's source into it when no
     * such file exists yet, and always for the other fork.
     */
    private String saveStreamToLocalContentArea(IContent c, boolean other) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3,this,this,c,Conversions.booleanObject(other));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Kept null until a source stream is opened, so the finally block closes a stream only
            // when the copy branch opened one.
            InputStream is = null;

            String result;
            String fullPath;
            try {
                // If a local content file already exists for the main fork, it is reused as is. No
                // stream is opened and none of the fields or sizes change. One for the other fork
                // was copied from a source that setOther has since replaced, so it is not reused.
                ILocalContentFile file = other ? null : LocalContentManager.getContentFile(c, other);
                // A reused main fork file leaves m_contentSource, m_localPath and the content size
                // unchanged.
                if(file == null) {
                    // Copy the stream into the local content area and use that copy from now on
                    IContentSource cs = other?m_otherSource:m_contentSource;
                    is = cs.getInputStream();
                    // The stream is passed to the local content manager, which produces the file
                    // whose full path and length are read next.
                    file = LocalContentManager.createContentFile(c, is, other, true);
                    // Later reads of this fork go to the local copy instead of the original
                    // source, so the original stream is not read again.
                    IContentSource fcs = new FileContentSource(file.getFullPath());
                    if(other) {
                        m_otherSource = fcs;
                        m_otherLocalPath = file.getFullPath();
                        // The recorded size becomes the copy's actual length; for example, a saver
                        // built with otherSize 0 whose source yields 2048 bytes reports 2048
                        // afterwards.
                        this.setOtherSize(file.length());
                    } else {
                        m_contentSource = fcs;
                        m_localPath = file.getFullPath();
                        // The same correction applies to the main fork, and save later passes this
                        // size to storeData.
                        this.setContentSize(file.length());
                    }
                }

                fullPath = file.getFullPath();
            } catch (IOException e) {
                // IO failures while opening or copying the stream are rethrown as DfException, so
                // callers only see DfException or unchecked exceptions.
                throw DfException.convert(e);
            } finally {
                // The stream opened for the copy is closed here on success or failure; a failure
                // while closing is also converted to DfException.
                try {
                    if(is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    throw DfException.convert(e);
                }
            }

            // The returned path is the reused or newly created file's full path, which for a new
            // copy also equals the fork's recorded local path.
            result = fullPath;
            String adviceResult = fullPath;
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3,this,this,c,Conversions.booleanObject(other));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(adviceResult, joinPoint);
            }

            return result;
        } catch (Throwable t) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3,this,this,c,Conversions.booleanObject(other));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * Copies the chosen fork into the file the caller names and returns that name; the copy is
     * skipped only when the fork's current file equals the target.
     */
    public String namedNotPushedGetFile(String toFileName, IContent c, boolean other) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4,this,this,new Object[]{toFileName,c,Conversions.booleanObject(other)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The missing other fork is checked before the null file name, so a call with both
            // problems reports the missing fork.
            if(other && m_otherSource == null) {
                throw new IllegalArgumentException("No resource fork available.");
            } else if(toFileName == null) {
                throw new IllegalArgumentException("namedNotPusedGetFile toFileName=null");
            } else {
                // May be null: for the other fork with no recorded path, or for the main fork with
                // neither a local path nor a client path; a null always leads to a copy.
                File fromFile = this.getNamedNotPushedFromFile(c, other);
                File toFile = new File(toFileName);
                String path;
                String result;
                // Copy only when the content is not already at the target file
                if(fromFile == null || !fromFile.equals(toFile)) {
                    // File.equals compares path names, not file contents, so "a/b.txt" and
                    // "./a/b.txt" differ and the content is copied even though both name the same
                    // file.
                    if(other) {
                        this.saveStreamToLocalFile(toFile, m_otherSource);
                    } else {
                        this.saveStreamToLocalFile(toFile, m_contentSource);
                    }

                    // Unlike the content area copy, this copy changes no fields or sizes, so the
                    // saver keeps pointing at its previous source and path.
                    path = toFileName;
                    result = toFileName;
                } else {
                    path = toFileName;
                    result = toFileName;
                }

                // Both branches return the caller's name unchanged, so the result does not tell
                // whether a copy happened.
                String adviceResult = path;
                if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_4,this,this,new Object[]{toFileName,c,Conversions.booleanObject(other)});
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(adviceResult, joinPoint);
                }

                return result;
            }
        } catch (Throwable t) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4,this,this,new Object[]{toFileName,c,Conversions.booleanObject(other)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * Returns the file the fork's content is believed to be in now, used only to decide whether a
     * named copy can be skipped.
     */
    private File getNamedNotPushedFromFile(IContent c, boolean other) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5,this,this,c,Conversions.booleanObject(other));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            File file;
            File result;
            if(other) {
                // For the other fork there is no client path fallback; a null m_otherLocalPath
                // yields null.
                file = getFile(m_otherLocalPath);
                result = file;
            } else if(m_localPath == null) {
                // With no main local path, the base class's client path is taken as the content's
                // location, which may itself be null.
                file = getFile(this.getClientPath());
                result = file;
            } else {
                file = new File(m_localPath);
                result = file;
            }

            File adviceResult = file;
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5,this,this,c,Conversions.booleanObject(other));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(adviceResult, joinPoint);
            }

            return result;
        } catch (Throwable t) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5,this,this,c,Conversions.booleanObject(other));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * Turns a path into a File, mapping null to null so callers can pass unset paths straight
     * through.
     */
    private static File getFile(String path) {
        JoinPoint joinPoint = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6,(Object)null,(Object)null,path);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            File file;
            File adviceResult = file = path == null?null:new File(path);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6,(Object)null,(Object)null,path);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(adviceResult, joinPoint);
            }

            return file;
        } catch (Throwable t) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6,(Object)null,(Object)null,path);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * Copies every byte from the source's stream into toFile; FileOutputStream opened this way
     * truncates any existing file before writing.
     */
    private void saveStreamToLocalFile(File toFile, IContentSource from) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7,this,this,toFile,from);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The stream is opened outside the inner try, so if opening fails there is nothing to
            // close and the exception goes straight to the outer catch.
            InputStream is = from.getInputStream();

            try {
                // An IO failure during the copy is converted to DfException; the stream is still
                // closed by the finally block below.
                StreamUtility.copyContents(is, new FileOutputStream(toFile), false, true);
            } catch (IOException e) {
                throw DfException.convert(e);
            } finally {
                try {
                    // Unlike saveStreamToLocalContentArea, a failure while closing is ignored
                    // here, so a completed copy is not reported as failed.
                    is.close();
                } catch (IOException e) {
                }

            }

            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7,this,this,toFile,from);
                }
                // After-returning advice gets null because the method returns nothing.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }

        } catch (Throwable t) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7,this,this,toFile,from);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * Replaces the other fork with a new source and size; passing a null source removes the fork,
     * and hasOther then returns false.
     */
    public void setOther(IContentSource otherSource, long otherSize) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8,this,this,otherSource,Conversions.longObject(otherSize));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The size is stored on the base class first, so getOtherSize reflects the new fork
            // even if the assignments below are never reached.
            super.setOtherSize(otherSize);
            m_otherSource = otherSource;
            // Clearing the path makes namelessNotPushedGetFile copy the new source instead of
            // returning the old file, and makes getNamedNotPushedFromFile return null so named
            // copies always happen.
            m_otherLocalPath = null;
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8,this,this,otherSource,Conversions.longObject(otherSize));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }

        } catch (Throwable t) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8,this,this,otherSource,Conversions.longObject(otherSize));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }

            throw t;
        }
    }

    /**
     * Builds each static join point part once with a Factory tied to this class, recording the
     * member kind, name, declaring type, parameter types and names, declared exceptions and return
     * type used by the tracing advice.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DirectContentSaver.java", DirectContentSaver.class);
        // The parameter types and names are colon-separated strings whose order matches the
        // argument arrays passed to Factory.makeJP in each member.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.seldevia.fc.client.content.impl.saver.DirectContentSaver", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.content.internal.IContentDataRelatedIds:com.seldevia.fc.client.content.internal.IContentStorerExtraData:boolean", "session:relatedContentIds:extraData:requireDirectPushUnused", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.saver.IContentSaveResult"), 41);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasOther", "com.seldevia.fc.client.content.impl.saver.DirectContentSaver", "", "", "", "boolean"), 62);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "namelessNotPushedGetFile", "com.seldevia.fc.client.content.impl.saver.DirectContentSaver", "com.seldevia.fc.client.content.impl.IContent:boolean", "c:other", "com.seldevia.fc.common.DfException", "java.lang.String"), 70);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "saveStreamToLocalContentArea", "com.seldevia.fc.client.content.impl.saver.DirectContentSaver", "com.seldevia.fc.client.content.impl.IContent:boolean", "c:other", "com.seldevia.fc.common.DfException", "java.lang.String"), 91);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "namedNotPushedGetFile", "com.seldevia.fc.client.content.impl.saver.DirectContentSaver", "java.lang.String:com.seldevia.fc.client.content.impl.IContent:boolean", "toFileName:c:other", "com.seldevia.fc.common.DfException", "java.lang.String"), 137);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNamedNotPushedFromFile", "com.seldevia.fc.client.content.impl.saver.DirectContentSaver", "com.seldevia.fc.client.content.impl.IContent:boolean", "c:other", "com.seldevia.fc.common.DfException", "java.io.File"), 155);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getFile", "com.seldevia.fc.client.content.impl.saver.DirectContentSaver", "java.lang.String", "path", "", "java.io.File"), 172);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "saveStreamToLocalFile", "com.seldevia.fc.client.content.impl.saver.DirectContentSaver", "java.io.File:com.seldevia.fc.client.content.internal.IContentSource", "toFile:from", "com.seldevia.fc.common.DfException", "void"), 177);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOther", "com.seldevia.fc.client.content.impl.saver.DirectContentSaver", "com.seldevia.fc.client.content.internal.IContentSource:long", "otherSource:otherSize", "com.seldevia.fc.common.DfException", "void"), 205);
        // The constructor's part is the only one of kind "initialization" and uses a constructor
        // signature, which has no return type.
        ajc$tjp_9 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.saver.DirectContentSaver", "com.seldevia.fc.client.content.internal.IContentSource:java.lang.String:com.seldevia.fc.client.content.internal.IContentSource:java.lang.String:java.lang.String:java.lang.String:long:long", "contentSource:localPath:otherSource:otherLocalPath:clientHost:clientPath:contentSize:otherSize", ""), 28);
    }
}
