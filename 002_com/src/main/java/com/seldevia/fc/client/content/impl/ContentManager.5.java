package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.UTF8Util;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Page and rendition content operations for one ISysObject. Every method runs its logic inside the
 * same tracing frame: before advice, then afterReturning with the result, or afterThrowing
 * followed by rethrowing the original throwable unchanged.
 */
public final class ContentManager {

    /**
     * The object whose pages are read and changed; page count, primary format and session all come
     * from it.
     */
    private final ISysObject m_object;
    /**
     * Consulted only to refuse operations while content changes are still unsaved.
     */
    private final ContentFinder m_contentFinder;

    // Join point descriptors used by the woven tracing advice
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;

    /**
     * Returns the id of the page 0 content in the object's primary format, looked up without a
     * permission check. Returns DfId.DF_NULLID rather than throwing when the object has no pages.
     */
    public IDfId getPageZeroPrimaryContentId() throws DfException {
        JoinPoint point = null;
        try {
            // Advice runs only when the BaseTracingAspect guard is true. The join point is built
            // lazily once and reused by the later advice calls, so untraced calls allocate
            // nothing. Each method must pass its own descriptor (tjp_42 here), or traces are
            // attributed to the wrong method.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_42, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfId primaryId;
            // A zero or negative page count short-circuits to the null id, so no content lookup is
            // attempted for an empty object.
            if (m_object.getPageCount() <= 0) {
                primaryId = DfId.DF_NULLID;
            } else {
                IContent primary = getContentNoPermissionCheck(m_object.getContentType(), 0, null, false);
                primaryId = primary.getObjectId();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_42, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(primaryId, point);
            }
            return primaryId;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_42, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            // Rethrowing the same throwable keeps the caller's exception type and stack intact
            // after tracing.
            throw th;
        }
    }

    /**
     * Appends stream content as a new last page and records the "appendcontent" audit event.
     */
    public void appendStream(IContentSaver cs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_43, this, this, cs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The new page number is the current page count, the index just past the last page.
            // With 3 pages (0..2), the new content becomes page 3. The same number goes to the
            // operation and to the audit record, so they must stay in step.
            int pageNo = m_object.getPageCount();
            IContent content = verifySetContentandLink(cs, null, pageNo,
                    new UnlinkPageContentOperation(pageNo), new AppendPageCountSetter(null));
            // The audit record is written only after the content has been set and linked. If that
            // step throws, no audit record is added.
            addSetfileAuditRecord("appendcontent", content, pageNo);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_43, this, this, cs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_43, this, this, cs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Same as appendStream, but it goes through addContentInternal and audits as "appendfile". The
     * two paths are distinguished in the audit trail only by this event name.
     */
    public void appendFile(IContentSaver cs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_44, this, this, cs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int pageNo = m_object.getPageCount();
            IContent content = addContentInternal(cs, null, pageNo,
                    new UnlinkPageContentOperation(pageNo), new AppendPageCountSetter(null));
            addSetfileAuditRecord("appendfile", content, pageNo);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_44, this, this, cs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_44, this, this, cs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Inserts stream content at the caller's page number and audits it as "insertcontent". pageNo
     * is not range-checked here; it is handed unchanged to the renumbering operation and to the
     * audit record.
     */
    public void insertStream(IContentSaver cs, int pageNo) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // pageNo is boxed with Conversions.intObject only when a join point is
                    // actually built.
                    point = Factory.makeJP(ajc$tjp_45, this, this, cs, Conversions.intObject(pageNo));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IContent newContent = verifySetContentandLink(cs, null, pageNo,
                    new RenumberPagesContentOperation(pageNo), new InsertPageCountSetter());
            addSetfileAuditRecord("insertcontent", newContent, pageNo);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_45, this, this, cs, Conversions.intObject(pageNo));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_45, this, this, cs, Conversions.intObject(pageNo));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * File counterpart of insertStream. It uses addContentInternal and the "insertfile" audit
     * event, with the same unchecked pageNo.
     */
    public void insertFile(IContentSaver cs, int pageNo) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_46, this, this, cs, Conversions.intObject(pageNo));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IContent newContent = addContentInternal(cs, null, pageNo,
                    new RenumberPagesContentOperation(pageNo), new InsertPageCountSetter());
            addSetfileAuditRecord("insertfile", newContent, pageNo);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_46, this, this, cs, Conversions.intObject(pageNo));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_46, this, this, cs, Conversions.intObject(pageNo));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Substitutes normalValue only for a null or zero-length modifier. A single space is kept as
     * given, unlike isEmptyPageModifier, which treats " " as empty. So "" maps to normalValue,
     * while " " stays " ".
     */
    private String normalizePageModifier(String pm, String normalValue) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_47, this, this, pm, normalValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = (pm != null && pm.length() != 0) ? pm : normalValue;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_47, this, this, pm, normalValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_47, this, this, pm, normalValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    private boolean isEmptyPageModifier(String pm) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_48, this, this, pm);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A single space counts as empty, but two spaces do not. Null and "" are empty as
            // well.
            boolean result = StringUtil.isEmptyOrNull(pm) || " ".equals(pm);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only inside the traced branch, so untraced calls avoid the
                // allocation.
                Object boxed = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_48, this, this, pm);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_48, this, this, pm);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Rejects a rendition whose format equals the primary content format when no page modifier is
     * given. A rendition in the primary format is allowed only when a non-empty modifier
     * distinguishes it.
     */
    private void verifyRenditionFormat(FormatSpecification formatSpec, String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_49, this, this, formatSpec, pageModifier);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String primaryFormat = m_object.getContentType();
            // The primary format is read from the object on each call, so a change to its content
            // type is reflected immediately.
            if (formatSpec.getFileFormat().equals(primaryFormat) && isEmptyPageModifier(pageModifier)) {
                throw DfSysObjectException.newRenditionFormatSameAs(m_object);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_49, this, this, formatSpec, pageModifier);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_49, this, this, formatSpec, pageModifier);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Throws the bad-format exception, naming the requested file format, when the session knows no
     * format by that name.
     */
    private void verifyFormatExists(ISession session, FormatSpecification formatSpec) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_50, this, this, session, formatSpec);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null result from getFormat is the only signal that the format is unknown.
            if (getFormat(session, formatSpec) == null) {
                throw DfSysObjectException.newBadFormat(m_object, formatSpec.getFileFormat());
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_50, this, this, session, formatSpec);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_50, this, this, session, formatSpec);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Looks up the format by the file format name alone. It may return null, which callers must
     * handle; verifyFormatExists turns that into an exception.
     */
    public IFormat getFormat(ISession session, FormatSpecification formatSpec) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_51, this, this, session, formatSpec);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IFormat format = (IFormat) session.getFormat(formatSpec.getFileFormat());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_51, this, this, session, formatSpec);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(format, point);
            }
            return format;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_51, this, this, session, formatSpec);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Throws IllegalStateException, which is unchecked, rather than DfException. Callers that
     * catch only DfException will not intercept it.
     */
    private void verifyNoUnsavedContentChanges() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_52, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (m_contentFinder.isContentChanged()) {
                throw new IllegalStateException("Operation not supported with unsaved content changes");
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_52, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_52, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Limits the page modifier to the byte length the repository defines for the dmr_content
     * page_modifier attribute. A null modifier always passes.
     */
    private void verifyPageModifier(String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_53, this, this, pageModifier);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The limit is fetched from the type definition on every call, not cached, so it
            // follows the repository's schema.
            int maxPageModifierLength = m_object.getObjectSession().getType("dmr_content").getTypeAttrLength("page_modifier");
            // The length is measured in UTF-8 bytes, not characters. With a limit of 16, nine "é"
            // characters encode to 18 bytes and are rejected, even though they are only 9
            // characters long.
            if (pageModifier != null && UTF8Util.calculateEncodedLength(pageModifier) > maxPageModifierLength) {
                // This is unchecked, like the unsaved-changes check. It is not reported as a
                // DfException.
                throw new IllegalArgumentException("pageModifier may not exceed " + maxPageModifierLength + " bytes.");
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_53, this, this, pageModifier);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_53, this, this, pageModifier);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }
}
