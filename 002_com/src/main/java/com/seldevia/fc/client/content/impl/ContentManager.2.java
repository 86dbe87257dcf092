package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Content operations for the sysobject in m_object. Every method here runs its body between
 * tracing callbacks. The before callback fires on entry. The afterReturning callback fires with
 * the result, or null for void methods. The afterThrowing callback fires with the exception, which
 * is then rethrown unchanged, so tracing never alters the outcome of a call.
 */
public final class ContentManager
{
    /**
     * Supplies the page count used to validate page numbers, and the session in which new content
     * objects are created.
     */
    private final ISysObject m_object;
    
    /**
     * Each static part identifies one method to the tracing aspect. Fields 15 to 23 belong, in
     * order, to setStream, the three attribute setters, the three attribute getters,
     * verifyValidPageNumberForNewPrimaryContent and newContent.
     */
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;

    public void setStream(final IContentSaver contentSaver, final String fullFormat, final int page) throws DfException {
        // Stays null while tracing is off, so an untraced call never builds the argument array or
        // boxes primitives. Once built, the same join point is reused by the later callbacks of
        // this call.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                // Tracing is checked again at each callback, so it may switch on mid-call.
                // Building the join point here only when still null keeps all callbacks of one
                // call on a single join point.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this, new Object[] { contentSaver, fullFormat, Conversions.intObject(page) });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The new content is created and linked before any audit. If this step throws, no
            // audit record is written and the exception reaches the caller through the
            // afterThrowing path.
            final IContent newContent = this.verifySetContentandLink(contentSaver, fullFormat, page, new UnlinkPageContentOperation(page), new SetPageCountSetter());
            // Audited under the event name "setcontent" only after a successful set, and it refers
            // to the content object just linked to the page.
            this.addSetfileAuditRecord("setcontent", newContent, page);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this, new Object[] { contentSaver, fullFormat, Conversions.intObject(page) });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this, new Object[] { contentSaver, fullFormat, Conversions.intObject(page) });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The original Throwable is rethrown as is. The try body throws only DfException or
            // unchecked exceptions, so the precise rethrow still fits the method's throws clause.
            throw e;
        }
    }
    
    public void setStringContentAttribute(final String name, final String value, final String formatName, final int page, final String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this, new Object[] { name, value, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The page's content is looked up with no permission check and with the last flag
            // false. The setter below changes only that content object; nothing in this method
            // saves it or writes an audit record.
            final IContent contentNoPermissionCheck = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
            contentNoPermissionCheck.setStringContentAttribute(name, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this, new Object[] { name, value, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this, new Object[] { name, value, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    public void setTimeContentAttribute(final String name, final IDfTime value, final String formatName, final int page, final String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, this, this, new Object[] { name, value, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final IContent contentNoPermissionCheck = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
            contentNoPermissionCheck.setTimeContentAttribute(name, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, this, this, new Object[] { name, value, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, this, this, new Object[] { name, value, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    public void setDoubleContentAttribute(final String name, final double value, final String formatName, final int page, final String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, this, this, new Object[] { name, Conversions.doubleObject(value), formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final IContent contentNoPermissionCheck = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
            contentNoPermissionCheck.setDoubleContentAttribute(name, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, this, this, new Object[] { name, Conversions.doubleObject(value), formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, this, this, new Object[] { name, Conversions.doubleObject(value), formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    public String getStringContentAttr(final String name, final String formatName, final int page, final String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, this, this, new Object[] { name, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final IContent contentNoPermissionCheck = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
            // A negative index means the content has no attribute of that name. The getter then
            // returns null instead of throwing.
            final int attrIndex = contentNoPermissionCheck.findContentAttr(name);
            String stringContentAttr;
            if (attrIndex >= 0) {
                stringContentAttr = contentNoPermissionCheck.getStringContentAttr(attrIndex);
            }
            else {
                // Null here stands for an absent attribute. Callers cannot tell it apart from an
                // attribute whose stored value is null.
                stringContentAttr = null;
            }
            final String result = stringContentAttr;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, this, this, new Object[] { name, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, this, this, new Object[] { name, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    public IDfTime getTimeContentAttr(final String name, final String formatName, final int page, final String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, this, this, new Object[] { name, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final IContent contentNoPermissionCheck = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
            final int attrIndex = contentNoPermissionCheck.findContentAttr(name);
            IDfTime timeContentAttr;
            if (attrIndex >= 0) {
                timeContentAttr = contentNoPermissionCheck.getTimeContentAttr(attrIndex);
            }
            else {
                timeContentAttr = null;
            }
            final IDfTime dfTime = timeContentAttr;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, this, this, new Object[] { name, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfTime, point);
            }
            return dfTime;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, this, this, new Object[] { name, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * The result is a boxed Double so that an absent attribute can be reported as null.
     */
    public Double getDoubleContentAttr(final String name, final String formatName, final int page, final String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, this, this, new Object[] { name, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final IContent contentNoPermissionCheck = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
            final int attrIndex = contentNoPermissionCheck.findContentAttr(name);
            Double doubleContentAttr;
            if (attrIndex >= 0) {
                doubleContentAttr = contentNoPermissionCheck.getDoubleContentAttr(attrIndex);
            }
            else {
                // Null here means the attribute is absent, not that it holds zero.
                doubleContentAttr = null;
            }
            final Double result = doubleContentAttr;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, this, this, new Object[] { name, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, this, this, new Object[] { name, formatName, Conversions.intObject(page), pageModifier });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    private void verifyValidPageNumberForNewPrimaryContent(final int page) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // With a single int argument the join point takes the boxed value directly,
                    // with no Object array.
                    point = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(page));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A new primary content may go to any existing page or to the one right after the last.
            if (page < 0 || page > this.m_object.getPageCount()) {
                // The exception is thrown inside the try, so it is reported to afterThrowing
                // before reaching the caller.
                throw DfSysObjectException.newInvalidPageNumberException(this.m_object, page);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(page));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(page));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Builds a content object bound to the given store, format and saver, and returns it to the
     * caller.
     */
    private IContent newContent(final IContentSaver contentSaver, final FormatSpecification formatSpec, final IStore store) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, this, this, new Object[] { contentSaver, formatSpec, store });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The format is resolved in the store's session, while the content object below is
            // created in the sysobject's session. Because the format is resolved first, a failure
            // here means no content object is created.
            final IFormat format = this.getFormat(store.getObjectSession(), formatSpec);
            // The new object is of type "dmr_content" and is requested uncached.
            final IContent content = (IContent)this.m_object.getObjectSession().getObjectManager().newUncachedObject("dmr_content", null);
            content.setStore(store);
            content.setFormat(format);
            // The full format string comes from formatSpec.toString() and is kept in addition to
            // the resolved IFormat, so both forms stay available on the content.
            content.setFullFormat(formatSpec.toString());
            // The saver is attached to the content here; no save takes place in this method.
            content.setContentSaver(contentSaver);
            final IContent content2 = content;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, this, this, new Object[] { contentSaver, formatSpec, store });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(content2, point);
            }
            return content2;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, this, this, new Object[] { contentSaver, formatSpec, store });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
}
