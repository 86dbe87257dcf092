/*
 * Stores per-item export settings for one package entry, on top of DfOutboundPackageItem: a
 * content page number, a page modifier, a peer-link patch flag and an optional flag for including
 * attributes in XML. The superclass is built from the export package, an optional parent item and
 * an object id. Both constructors and every public method wrap a small body in the same tracing
 * pattern: a guard check, a JoinPoint built lazily and shared by the before, after-returning and
 * after-throwing calls, then a rethrow of any failure. The static StaticPart fields describe each
 * traced member to those calls and are filled once, when the class is initialized. The
 * page-number, page-modifier and attribute setters mark the item dirty, and isBooleanMethodSet
 * reports whether the optional attribute flag was ever assigned, passing other ids to the
 * superclass.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfExportPackage;
import com.seldevia.operations.contentpackage.IDfExportPackageItem;
import com.seldevia.operations.contentpackage.IDfExportPackageItemInternal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adds export-only settings to an outbound package item and exposes them through
 * IDfExportPackageItemInternal. All state is plain instance fields with no synchronization.
 * Callers reading or writing one item from several threads must coordinate among themselves.
 */
public class DfExportPackageItem extends DfOutboundPackageItem implements IDfExportPackageItemInternal {
    /**
     * Peer-link patch flag. It starts false in both constructors and is returned unchanged by
     * getPatchPeerLink.
     */
    private boolean m_patchpeerlink;
    /**
     * Content page number. It starts at 0, and setContentPageNumber stores any int, negative
     * values included, with no range check.
     */
    private int m_pageNumber;
    /**
     * Page modifier text. It stays null until setPageModifier runs, and a later call with null
     * stores null again.
     */
    private String m_pageModifier;
    /**
     * Boxed so it can hold three states: null means never assigned, and TRUE or FALSE means
     * setIncludeDCTMAttrsInXML was called. shouldIncludeDCTMAttrsInXML and isBooleanMethodSet both
     * rely on the null state.
     */
    private Boolean m_includeDCTMAttrsInXML;
    /**
     * Each StaticPart field in this block describes one traced member. All are assigned only in
     * initJoinPoints and are only read after that.
     */
    private static StaticPart setContentPageNumberJp;
    private static StaticPart getContentPageNumberJp;
    private static StaticPart getPatchPeerLinkJp;
    private static StaticPart setPatchPeerLinkJp;
    private static StaticPart setPageModifierJp;
    private static StaticPart getPageModifierJp;
    private static StaticPart setIncludeDCTMAttrsInXMLJp;
    private static StaticPart shouldIncludeDCTMAttrsInXMLJp;
    private static StaticPart getParentJp;
    private static StaticPart isBooleanMethodSetJp;
    /**
     * Used by the two-argument constructor. Its signature lists the package and object id
     * parameters.
     */
    private static StaticPart exportPackageObjectIdConstructorJp;
    /**
     * Used by the three-argument constructor. Its signature lists the package, parent item and
     * object id parameters.
     */
    private static StaticPart exportPackageParentObjectIdConstructorJp;
    
    static {
        // The constructors and methods pass these StaticParts to Factory.makeJP. Static
        // initialization finishes before any instance exists, so they are never null when read.
        initJoinPoints();
    }
    
    /**
     * Builds a top-level item by passing null as the parent item to the superclass. This
     * constructor is package-private, so only code in this package creates items.
     */
    DfExportPackageItem(final IDfExportPackage exportPackage, final IDfId objectId) {
        super(exportPackage, null, objectId);
        // Stays null unless tracing is active. It is built at most once per call and then reused
        // by the later tracing calls, including the one in the catch block.
        JoinPoint joinPoint = null;
        try {
            // Guard for all tracing work. When it returns false, no JoinPoint is built and no
            // aspect call is made, so the body runs with only this check added.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Uses the makeJP overload that takes the two constructor arguments directly,
                    // so the trace records both the package and the object id.
                    joinPoint = Factory.makeJP(exportPackageObjectIdConstructorJp, this, this, exportPackage, objectId);
                }
                // The before call runs only after the superclass constructor has finished, because
                // the super call must be the first statement.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // These four assignments match Java's field defaults. A new item therefore reports
            // page 0, no modifier, no peer-link patch and an unset attribute flag.
            this.m_patchpeerlink = false;
            this.m_pageNumber = 0;
            this.m_pageModifier = null;
            this.m_includeDCTMAttrsInXML = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(exportPackageObjectIdConstructorJp, this, this, exportPackage, objectId);
                }
                // The constructor form of after-returning takes only the JoinPoint. The method
                // variants also pass an output value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable ex) {
            // If the failure happens after the before call, the JoinPoint built there is reused.
            // It is only built here when the guard was false earlier and true now.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(exportPackageObjectIdConstructorJp, this, this, exportPackage, objectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            // Rethrowing a Throwable compiles because the try block throws no checked exceptions,
            // so Java treats the rethrow as unchecked and callers see the original exception.
            throw ex;
        }
    }
    
    /**
     * Builds an item under a parent item. The parent goes straight to the superclass, and the
     * local fields start at the same defaults as the top-level constructor.
     */
    DfExportPackageItem(final IDfExportPackage exportPackage, final IDfExportPackageItem parentItem, final IDfId objectId) {
        super(exportPackage, parentItem, objectId);
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Three arguments are more than makeJP's direct overloads take, so they go in
                    // an Object array. The two-argument constructor passes its arguments directly.
                    joinPoint = Factory.makeJP(exportPackageParentObjectIdConstructorJp, this, this, new Object[] { exportPackage, parentItem, objectId });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_patchpeerlink = false;
            this.m_pageNumber = 0;
            this.m_pageModifier = null;
            this.m_includeDCTMAttrsInXML = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(exportPackageParentObjectIdConstructorJp, this, this, new Object[] { exportPackage, parentItem, objectId });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(exportPackageParentObjectIdConstructorJp, this, this, new Object[] { exportPackage, parentItem, objectId });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }
    
    /**
     * Stores the page number and marks the item dirty. For example, setContentPageNumber(3)
     * followed by getContentPageNumber() returns 3, and setIsDirty(true) has been called once.
     */
    @Override
    public void setContentPageNumber(final int pageNumber) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Conversions.intObject boxes the primitive argument so the JoinPoint can
                    // carry it as an Object.
                    joinPoint = Factory.makeJP(setContentPageNumberJp, this, this, Conversions.intObject(pageNumber));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_pageNumber = pageNumber;
            // Flags the item as changed through the inherited setIsDirty. This happens even when
            // the new number equals the old one.
            this.setIsDirty(true);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                // A void method has no result, so null is passed as the output to after-returning.
                Object output = null;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setContentPageNumberJp, this, this, Conversions.intObject(pageNumber));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(output, joinPoint);
            }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setContentPageNumberJp, this, this, Conversions.intObject(pageNumber));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }
    
    /**
     * Returns the stored page number: 0 until setContentPageNumber is called, then the last value
     * given.
     */
    @Override
    public int getContentPageNumber() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getContentPageNumberJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The value is captured before after-returning runs, so the traced output is exactly
            // the value returned.
            final int result = this.m_pageNumber;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object output = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getContentPageNumberJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(output, joinPoint);
            }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getContentPageNumberJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }
    
    /**
     * Returns the peer-link patch flag, which is false until setPatchPeerLink(true) is called.
     */
    @Override
    public boolean getPatchPeerLink() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getPatchPeerLinkJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final boolean result = this.m_patchpeerlink;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxes the boolean result so it can be handed to the tracing call as an Object.
                Object output = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getPatchPeerLinkJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(output, joinPoint);
            }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getPatchPeerLinkJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }
    
    /**
     * Stores the peer-link patch flag as given. Repeated calls simply overwrite it.
     */
    @Override
    public void setPatchPeerLink(final boolean patchPeerLink) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setPatchPeerLinkJp, this, this, Conversions.booleanObject(patchPeerLink));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_patchpeerlink = patchPeerLink;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                Object output = null;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setPatchPeerLinkJp, this, this, Conversions.booleanObject(patchPeerLink));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(output, joinPoint);
            }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setPatchPeerLinkJp, this, this, Conversions.booleanObject(patchPeerLink));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }
    
    /**
     * Stores the page modifier as given, null included, then marks the item dirty. Passing null
     * returns the field to its initial state.
     */
    @Override
    public void setPageModifier(final String pageModifier) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setPageModifierJp, this, this, pageModifier);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_pageModifier = pageModifier;
            // Marks the item dirty whether or not the new modifier differs from the old one.
            this.setIsDirty(true);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                Object output = null;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setPageModifierJp, this, this, pageModifier);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(output, joinPoint);
            }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setPageModifierJp, this, this, pageModifier);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }
    
    /**
     * Returns the stored modifier object itself, or null if none was set or null was stored last.
     */
    @Override
    public String getPageModifier() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getPageModifierJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final String result = this.m_pageModifier;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                // The String result is already an Object, so it goes to the tracing call without
                // conversion.
                Object output = result;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getPageModifierJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(output, joinPoint);
            }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getPageModifierJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }
    
    /**
     * Records an explicit choice about including attributes in XML. After the first call the field
     * never returns to null, so isBooleanMethodSet(2) is true from then on.
     */
    @Override
    public void setIncludeDCTMAttrsInXML(final boolean includeDCTMAttrsInXML) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setIncludeDCTMAttrsInXMLJp, this, this, Conversions.booleanObject(includeDCTMAttrsInXML));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stores one of the two shared Boolean constants, so the field is only ever null, TRUE
            // or FALSE.
            this.m_includeDCTMAttrsInXML = (includeDCTMAttrsInXML ? Boolean.TRUE : Boolean.FALSE);
            this.setIsDirty(true);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                Object output = null;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setIncludeDCTMAttrsInXMLJp, this, this, Conversions.booleanObject(includeDCTMAttrsInXML));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(output, joinPoint);
            }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setIncludeDCTMAttrsInXMLJp, this, this, Conversions.booleanObject(includeDCTMAttrsInXML));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }
    
    /**
     * Reads the optional attribute flag, treating the never-set state as false.
     */
    @Override
    public boolean shouldIncludeDCTMAttrsInXML() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(shouldIncludeDCTMAttrsInXMLJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Example: on a new item the field is null, so this yields false. After
            // setIncludeDCTMAttrsInXML(true) it yields true, and after
            // setIncludeDCTMAttrsInXML(false) it yields false.
            final boolean result = (this.m_includeDCTMAttrsInXML == null) ? false : this.m_includeDCTMAttrsInXML.booleanValue();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                Object output = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(shouldIncludeDCTMAttrsInXMLJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(output, joinPoint);
            }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(shouldIncludeDCTMAttrsInXMLJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }
    
    /**
     * Returns the parent obtained from the superclass, narrowed to the export item interface.
     */
    @Override
    public IDfExportPackageItem getParent() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getParentJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The cast succeeds for null and for any IDfExportPackageItem. Any other type throws
            // ClassCastException, which the catch block traces and rethrows.
            final IDfExportPackageItem result = (IDfExportPackageItem)super.getParentImpl();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                Object output = result;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getParentJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(output, joinPoint);
            }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getParentJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }
    
    /**
     * Reports whether a boolean setting identified by methodId has been set explicitly. Id 2 is
     * answered from this class's optional attribute flag, and every other id is left to the
     * superclass.
     */
    @Override
    public boolean isBooleanMethodSet(final int methodId) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isBooleanMethodSetJp, this, this, Conversions.intObject(methodId));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result;
            // Only id 2 is handled here. Adding another id that this class owns means adding a
            // case above the default.
            switch (methodId) {
                case 2: {
                    ajcResultPlaceholder:
                    result = (this.m_includeDCTMAttrsInXML != null);
                    break;
                }
                default: {
                    // Ids not handled here go to the superclass implementation, which decides for
                    // its own settings.
                    result = super.isBooleanMethodSet(methodId);
                    break;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                // Boxes the computed result for the after-returning call. The primitive value is
                // returned unchanged.
                Object output = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isBooleanMethodSetJp, this, this, Conversions.intObject(methodId));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(output, joinPoint);
            }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isBooleanMethodSetJp, this, this, Conversions.intObject(methodId));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }
    
    /**
     * Creates the StaticPart for each traced member. Methods use the "method-execution" kind and
     * the constructors use "initialization". The modifier strings follow
     * java.lang.reflect.Modifier: 1 for the public methods and 0 for the package-private
     * constructors.
     */
    private static void initJoinPoints() {
        // The Factory is keyed by the source file name and this class. Every StaticPart created
        // here reports both.
        final Factory factory = new Factory("DfExportPackageItem.java", DfExportPackageItem.class);
        // Method signatures give the modifiers, name, declaring type, parameter types, parameter
        // names, exceptions and return type as strings. These must stay in step with the real
        // method if it is renamed or its parameters change.
        setContentPageNumberJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentPageNumber", "com.seldevia.operations.contentpackage.impl.DfExportPackageItem", "int", "pageNumber", "", "void"), 26);
        getContentPageNumberJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentPageNumber", "com.seldevia.operations.contentpackage.impl.DfExportPackageItem", "", "", "", "int"), 32);
        // Constructor signatures list parameter types and names as colon-separated strings in
        // declaration order. Both must change if a constructor's parameters change.
        exportPackageObjectIdConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.contentpackage.impl.DfExportPackageItem", "com.seldevia.operations.contentpackage.IDfExportPackage:com.seldevia.fc.common.IDfId", "exportPackage:objectId", ""), 87);
        exportPackageParentObjectIdConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.contentpackage.impl.DfExportPackageItem", "com.seldevia.operations.contentpackage.IDfExportPackage:com.seldevia.operations.contentpackage.IDfExportPackageItem:com.seldevia.fc.common.IDfId", "exportPackage:parentItem:objectId", ""), 87);
        getPatchPeerLinkJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPatchPeerLink", "com.seldevia.operations.contentpackage.impl.DfExportPackageItem", "", "", "", "boolean"), 39);
        setPatchPeerLinkJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPatchPeerLink", "com.seldevia.operations.contentpackage.impl.DfExportPackageItem", "boolean", "patchPeerLink", "", "void"), 46);
        setPageModifierJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPageModifier", "com.seldevia.operations.contentpackage.impl.DfExportPackageItem", "java.lang.String", "pageModifier", "", "void"), 51);
        getPageModifierJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPageModifier", "com.seldevia.operations.contentpackage.impl.DfExportPackageItem", "", "", "", "java.lang.String"), 57);
        setIncludeDCTMAttrsInXMLJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIncludeDCTMAttrsInXML", "com.seldevia.operations.contentpackage.impl.DfExportPackageItem", "boolean", "includeDCTMAttrsInXML", "", "void"), 62);
        shouldIncludeDCTMAttrsInXMLJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldIncludeDCTMAttrsInXML", "com.seldevia.operations.contentpackage.impl.DfExportPackageItem", "", "", "", "boolean"), 68);
        getParentJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParent", "com.seldevia.operations.contentpackage.impl.DfExportPackageItem", "", "", "", "com.seldevia.operations.contentpackage.IDfExportPackageItem"), 73);
        // Registered last. Its order among these assignments does not matter, since all of them
        // finish before any instance is created.
        isBooleanMethodSetJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBooleanMethodSet", "com.seldevia.operations.contentpackage.impl.DfExportPackageItem", "int", "methodId", "", "boolean"), 78);
    }
}
