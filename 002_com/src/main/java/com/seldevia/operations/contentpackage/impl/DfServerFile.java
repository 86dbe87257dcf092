/*
 * Holds one file entry of a content package in one of two modes: a local mode that wraps an
 * IDfFile and forwards name, path, permission and file-system calls to it, and a remote mode,
 * chosen by the no-argument constructor, that collects IDfAcsRequest objects and hands them back
 * through a private Enumeration. In remote mode, the first request added also fixes the
 * ContentIdentifier from which the content and resource-fork identifiers are read. Remote mode
 * also carries a resource-fork flag and Mac type and creator strings, whose accessors assert that
 * flag. All methods and constructors except hashCode and the two static setup helpers run their
 * bodies between TracingAspect calls for entry, normal return and thrown exception, and each such
 * call is made only while BaseTracingAspect's guard test passes.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.common.request.impl.ContentIdentifier;
import com.seldevia.fc.client.acs.impl.common.request.impl.ContentIdentifierFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.contentpackage.IDfServerFile;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The constructor used fixes the mode for the object's lifetime, because m_isServerFileRemote is
 * only assigned in the two constructors. The local-file delegates need m_localFile, which only the
 * IDfFile constructor sets. The remote-location methods need m_remoteLocations, which only the
 * no-argument constructor creates. The other fields are plain state set through their setters.
 */
public class DfServerFile implements IDfServerFile
{
    /**
     * Returns the mode flag chosen at construction: true after the no-argument constructor, false
     * after the IDfFile constructor. Callers can test it before calling getRemoteLocations or
     * addRemoteLocations, which throw DfRuntimeException in local mode.
     */
    public boolean isServerFileRemote() {
    	// The join point starts as null and is built at most once per call. It is created on entry
    	// if tracing is on then; otherwise the return or throw advice builds it on first need, so
    	// a call with tracing off throughout creates none.
    	JoinPoint joinPoint = null;
        try {
            // The guard is checked again before each advice call rather than once per method, so
            // tracing that is switched on partway through a call still gets its return or throw
            // event.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint0, this, this));
            }
            final boolean isServerFileRemote = this.m_isServerFileRemote;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                // The boolean result is boxed before being handed to the after-returning advice.
                // The conditional reuses the join point from entry, or builds a fresh one if
                // tracing was off when the method began.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(isServerFileRemote), (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint0, this, this)));
            }
            return isServerFileRemote;
        }
        catch (Throwable t) {
            // The exception goes to the after-throwing advice and is then rethrown unchanged, so
            // tracing never swallows or replaces a failure.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint0, this, this)));
            }
            // Rethrowing a Throwable here compiles without a throws clause because t is
            // effectively final, and Java's precise rethrow then limits it to the checked
            // exceptions the try block can throw; this body throws none.
            throw t;
        }
    }
    
    /**
     * Hands out a fresh enumeration over the remote requests gathered so far, in the order they
     * were added. In local mode it throws DfRuntimeException before building anything, so
     * m_remoteLocations, which is null in that mode, is never read.
     */
    public IDfEnumeration getRemoteLocations() {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint1, this, this));
            }
            // This check stops local instances from reaching m_remoteLocations, which only the
            // no-argument constructor creates.
            if (!this.m_isServerFileRemote) {
                throw new DfRuntimeException("Attempt to retrieve URL on the local file");
            }
            // Each call gets its own AcsEnumeration over this object's request list, so every
            // caller starts from the first request with its own cursor.
            final AcsEnumeration acsEnumeration = new AcsEnumeration();
            // The new enumeration takes the same list object, not a copy, and keeps its own index
            // starting at 0. If two requests were added and getRemoteLocations is called twice,
            // each result yields both requests. A request added after the call still shows up in
            // an enumeration that has not yet passed the end.
            acsEnumeration.m_acs = this.m_remoteLocations.m_acs;
            // The raw java.util.Enumeration is wrapped in DfEnumeration so callers get the
            // IDfEnumeration type that this method declares.
            final DfEnumeration dfEnumeration = new DfEnumeration(acsEnumeration);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfEnumeration, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint1, this, this)));
            }
            return dfEnumeration;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint1, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Records whether a resource fork has to be created for this remote file. The Mac type and
     * creator accessors assert this flag, so it must be set to true before they are used while
     * assertions are enabled.
     */
    public void setNeedsResourceForkCreation(final boolean needs) {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint2, (Object)this, (Object)this, Conversions.booleanObject(needs)));
            }
            // A Java assert runs only when assertions are enabled for this class. Without them, a
            // local instance stores the flag silently; with them, the call fails with
            // AssertionError before the field changes.
            assert this.m_isServerFileRemote;
            this.m_isNeedsResourceForkCreation = needs;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint2, (Object)this, (Object)this, Conversions.booleanObject(needs))));
            }
            return;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint2, (Object)this, (Object)this, Conversions.booleanObject(needs))));
            }
            throw t;
        }
    }
    
    /**
     * Returns the flag stored by setNeedsResourceForkCreation. It is false until set, because the
     * remote constructor sets it to false and a local instance keeps the boolean default of false.
     */
    public boolean isNeedsResourceForkCreation() {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint3, this, this));
            }
            // The same remote-only assertion as the setter. When assertions are disabled, a local
            // instance simply returns false.
            assert this.m_isServerFileRemote;
            final boolean isNeedsResourceForkCreation = this.m_isNeedsResourceForkCreation;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(isNeedsResourceForkCreation), (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint3, this, this)));
            }
            return isNeedsResourceForkCreation;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint3, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Stores the Mac type string with no check on its content, so null or empty values are kept as
     * given. The assertion requires both remote mode and a prior
     * setNeedsResourceForkCreation(true), which fixes the call order on the resource-fork path.
     */
    public void setMacType(final String macType) {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint4, this, this, (Object)macType));
            }
            // With assertions on, calling this before setNeedsResourceForkCreation(true) throws
            // AssertionError and leaves m_macType unchanged.
            assert this.m_isServerFileRemote && this.m_isNeedsResourceForkCreation;
            this.m_macType = macType;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint4, this, this, (Object)macType)));
            }
            return;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint4, this, this, (Object)macType)));
            }
            throw t;
        }
    }
    
    /**
     * Returns the value last passed to setMacType, or null if it was never set. It is guarded by
     * the same two-flag assertion, so a remote file whose resource-fork flag is false fails here
     * only when assertions are enabled.
     */
    public String getMacType() {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint5, this, this));
            }
            // Both flags are tested together; the && stops at the first false, but either false
            // makes the assertion fail.
            assert this.m_isServerFileRemote && this.m_isNeedsResourceForkCreation;
            final String macType = this.m_macType;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(macType, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint5, this, this)));
            }
            return macType;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint5, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Stores the Mac creator string alongside the type. It follows the same precondition and order
     * rule as setMacType and does no validation or copying beyond keeping the reference.
     */
    public void setMacCreator(final String macCreator) {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint6, this, this, (Object)macCreator));
            }
            // With assertions on, the field is written only after both flags are confirmed.
            assert this.m_isServerFileRemote && this.m_isNeedsResourceForkCreation;
            this.m_macCreator = macCreator;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint6, this, this, (Object)macCreator)));
            }
            return;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint6, this, this, (Object)macCreator)));
            }
            throw t;
        }
    }
    
    /**
     * Returns the stored creator string, or null before setMacCreator is called. The assertion
     * matches the setter, so reads and writes share one precondition.
     */
    public String getMacCreator() {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint7, this, this));
            }
            // This check runs before the read, so with assertions on, a failing precondition never
            // returns a value.
            assert this.m_isServerFileRemote && this.m_isNeedsResourceForkCreation;
            final String macCreator = this.m_macCreator;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(macCreator, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint7, this, this)));
            }
            return macCreator;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint7, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Returns the name last given to setI18NSafeName, or null. Unlike the Mac accessors, it has no
     * mode assertion and works the same for local and remote instances.
     */
    public String getI18NSafeName() {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint8, this, this));
            }
            // The field is read directly; nothing is derived from the wrapped file's name.
            final String i18NSafeName = this.m_i18NSafeName;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(i18NSafeName, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint8, this, this)));
            }
            return i18NSafeName;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint8, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Stores the name as given, replacing any earlier value. A null argument clears it. The value
     * has no effect on equals or hashCode.
     */
    public void setI18NSafeName(final String i18NSafeName) {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint9, this, this, (Object)i18NSafeName));
            }
            this.m_i18NSafeName = i18NSafeName;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint9, this, this, (Object)i18NSafeName)));
            }
            return;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint9, this, this, (Object)i18NSafeName)));
            }
            throw t;
        }
    }
    
    /**
     * Appends one ACS request to the remote location list. On the first call only, it also derives
     * the ContentIdentifier that getContentIdentifier and getResourceForkIdentifier read.
     * Duplicate requests are not filtered: adding the same request twice makes it appear twice in
     * later enumerations.
     */
    public void addRemoteLocations(final IDfAcsRequest request) {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint10, this, this, (Object)request));
            }
            // A local instance has no request list, so the check must come before addRequest to
            // avoid reading the null m_remoteLocations.
            if (!this.m_isServerFileRemote) {
                throw new DfRuntimeException("Attempt to add URL to the local file");
            }
            // The request is stored before the identifier is derived. If ContentIdentifierFactory
            // throws on the first request, the request stays in the list while m_contentIdentifier
            // stays null, so the next call will try to derive it again.
            this.m_remoteLocations.addRequest(request);
            // Only the first request decides the identifier. After requests A and then B are
            // added, both identifier getters read the identifier built from A, and B only adds a
            // location.
            if (this.m_contentIdentifier == null) {
                this.m_contentIdentifier = ContentIdentifierFactory.getContentIdentifier(request);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint10, this, this, (Object)request)));
            }
            return;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint10, this, this, (Object)request)));
            }
            throw t;
        }
    }
    
    /**
     * Returns null until a first request has been added through addRemoteLocations, and always
     * null for a local instance, which never gets an identifier.
     */
    public String getContentIdentifier() {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint11, this, this));
            }
            // The null test keeps the result null instead of throwing when no identifier has been
            // derived yet.
            final String result = (this.m_contentIdentifier == null) ? null : this.m_contentIdentifier.getContentIdentifier();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint11, this, this)));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint11, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Reads the resource-fork identifier from the same ContentIdentifier as getContentIdentifier,
     * so both come from the first added request.
     */
    public String getResourceForkIdentifier() {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint12, this, this));
            }
            // The same null rule as getContentIdentifier: no identifier yet gives null.
            final String result = (this.m_contentIdentifier == null) ? null : this.m_contentIdentifier.getResourceForkIdentifier();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint12, this, this)));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint12, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Name handling is forwarded to the wrapped IDfFile; this class keeps no name of its own apart
     * from the separate I18N-safe name.
     */
    public String getName() {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint13, this, this));
            }
            // It reads m_localFile without a null check, so it relies on the IDfFile constructor
            // having been used.
            final String name = this.m_localFile.getName();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint13, this, this)));
            }
            return name;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint13, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Renames through the wrapped file object. Any change to the full path or extension is
     * whatever the IDfFile does; this method adds no logic.
     */
    public void setName(final String fileName) {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint14, this, this, (Object)fileName));
            }
            // The same need for m_localFile as getName.
            this.m_localFile.setName(fileName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint14, this, this, (Object)fileName)));
            }
            return;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint14, this, this, (Object)fileName)));
            }
            throw t;
        }
    }
    
    /**
     * Returns the wrapped file's extension unchanged.
     */
    public String getExtension() {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint15, this, this));
            }
            // No local copy is kept, so the value always matches the wrapped file at the moment of
            // the call.
            final String extension = this.m_localFile.getExtension();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(extension, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint15, this, this)));
            }
            return extension;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint15, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Forwards the new extension to the wrapped file.
     */
    public void setExtension(final String newExtension) {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint16, this, this, (Object)newExtension));
            }
            // Changes made here are seen through getExtension and the other path getters, because
            // all of them read the same wrapped object.
            this.m_localFile.setExtension(newExtension);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint16, this, this, (Object)newExtension)));
            }
            return;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint16, this, this, (Object)newExtension)));
            }
            throw t;
        }
    }
    
    /**
     * Returns the directory part reported by the wrapped file.
     */
    public String getDirectory() {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint17, this, this));
            }
            // Direct delegation; the result depends on how the IDfFile splits its path.
            final String directory = this.m_localFile.getDirectory();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(directory, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint17, this, this)));
            }
            return directory;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint17, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Sets the directory on the wrapped file.
     */
    public void setDirectory(final String dirPath) {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint18, this, this, (Object)dirPath));
            }
            // Because equals compares wrapped files, changing the directory can change whether
            // this object equals another.
            this.m_localFile.setDirectory(dirPath);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint18, this, this, (Object)dirPath)));
            }
            return;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint18, this, this, (Object)dirPath)));
            }
            throw t;
        }
    }
    
    /**
     * Returns the full path as the wrapped file builds it.
     */
    public String getFullPath() {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint19, this, this));
            }
            // This object keeps no cached path, so name, extension and directory setters show up
            // here right away.
            final String fullPath = this.m_localFile.getFullPath();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fullPath, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint19, this, this)));
            }
            return fullPath;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint19, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Replaces the whole path on the wrapped file.
     */
    public void setFullPath(final String filePath) {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint20, this, this, (Object)filePath));
            }
            // As with setDirectory, this can change equals and hashCode results if the wrapped
            // file's own equality depends on its path, so such an object should not be mutated
            // while it is held in a hash-based collection.
            this.m_localFile.setFullPath(filePath);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint20, this, this, (Object)filePath)));
            }
            return;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint20, this, this, (Object)filePath)));
            }
            throw t;
        }
    }
    
    /**
     * Returns the path separator used by the wrapped file.
     */
    public String getSeparator() {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint21, this, this));
            }
            // Delegation only; the separator is whatever the IDfFile reports.
            final String separator = this.m_localFile.getSeparator();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(separator, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint21, this, this)));
            }
            return separator;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint21, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Reports whether the wrapped file exists on disk. It is the only delegating method here that
     * tolerates a missing wrapped file.
     */
    public boolean exists() {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint22, this, this));
            }
            // The short-circuit && returns false for a remote instance, whose m_localFile is null,
            // instead of dereferencing it.
            final boolean result = this.m_localFile != null && this.m_localFile.exists();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint22, this, this)));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint22, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Renames or moves the wrapped file to the given path.
     */
    public void renameTo(final String newPath) {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint23, this, this, (Object)newPath));
            }
            // Success or failure is entirely up to the IDfFile; no return value or status is
            // passed back.
            this.m_localFile.renameTo(newPath);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint23, this, this, (Object)newPath)));
            }
            return;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint23, this, this, (Object)newPath)));
            }
            throw t;
        }
    }
    
    /**
     * Deletes the wrapped file through its own deleteFile method.
     */
    public void deleteFile() {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint24, this, this));
            }
            // Any runtime exception from the wrapped file is reported to the tracing aspect and
            // rethrown unchanged.
            this.m_localFile.deleteFile();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint24, this, this)));
            }
            return;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint24, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Returns the wrapped file's read permission.
     */
    public boolean canRead() {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint25, this, this));
            }
            // Direct delegation with the same need for m_localFile as the other file methods.
            final boolean canRead = this.m_localFile.canRead();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(canRead), (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint25, this, this)));
            }
            return canRead;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint25, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Returns the wrapped file's write permission.
     */
    public boolean canWrite() {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint26, this, this));
            }
            // Direct delegation; no caching or mode check.
            final boolean canWrite = this.m_localFile.canWrite();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(canWrite), (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint26, this, this)));
            }
            return canWrite;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint26, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Equality looks only at the wrapped IDfFile; a remote file, which has none, equals only itself. Remote state, ACS requests, the safe name and
     * the Mac fields are ignored, and anything that is not a DfServerFile is never equal.
     */
    public boolean equals(final Object fileSpec) {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint27, this, this, fileSpec));
            }
            boolean equals;
            // The instanceof test also gives false for null, so equals(null) is false without a
            // separate check.
            if (fileSpec instanceof DfServerFile) {
                // Identity comes first, so a remote instance equals itself even though it has no
                // wrapped file. For two local instances wrapping files f1 and f2, the result is
                // f1.equals(f2). A remote instance compared with any other object gives false
                // through the null test.
                equals = this == fileSpec || (this.m_localFile != null && this.m_localFile.equals(((DfServerFile)fileSpec).m_localFile));
            }
            else {
                equals = false;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(equals), (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint27, this, this, fileSpec)));
            }
            return equals;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint27, this, this, fileSpec)));
            }
            throw t;
        }
    }
    
    /**
     * This uses the same single field as equals, or identity for a remote file, which keeps the two consistent. Unlike the other
     * methods, it does not call the tracing aspect.
     */
    public int hashCode() {
        // A local instance uses its wrapped file's hash, so two wrappers around equal files
        // collide as equals requires. A remote instance uses System.identityHashCode, which
        // matches its identity-only equality.
        return (this.m_localFile != null) ? this.m_localFile.hashCode() : System.identityHashCode(this);
    }
    
    /**
     * Returns the wrapped file's URI. The DfException declared here is the one checked exception
     * the try block can throw, so the catch-all rethrow below passes it on with its original type.
     */
    public String getURI() throws DfException {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint28, this, this));
            }
            // Delegation with no null check, so it relies on local mode.
            final String uri = this.m_localFile.getURI();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(uri, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint28, this, this)));
            }
            return uri;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint28, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Stores the Mac resource path on the wrapped file, not on this object. Unlike setMacType, it
     * has no assertion and uses m_localFile, so it belongs to local mode.
     */
    public void setMacResourcePath(final String macResourcePath) {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint29, this, this, (Object)macResourcePath));
            }
            // Delegation only; this object keeps no copy of the path.
            this.m_localFile.setMacResourcePath(macResourcePath);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint29, this, this, (Object)macResourcePath)));
            }
            return;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint29, this, this, (Object)macResourcePath)));
            }
            throw t;
        }
    }
    
    /**
     * Reads the Mac resource path back from the wrapped file.
     */
    public String getMacResourcePath() {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint30, this, this));
            }
            // The same delegation and local-mode need as setMacResourcePath.
            final String macResourcePath = this.m_localFile.getMacResourcePath();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(macResourcePath, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint30, this, this)));
            }
            return macResourcePath;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint30, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Builds a remote instance: no wrapped file, an empty request list, and the resource-fork flag
     * cleared. The tracing calls use the initialization join point, and the after-returning advice
     * takes no value.
     */
    public DfServerFile() {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint31, this, this));
            }
            // Sets remote mode first; every remote-only method checks this flag.
            this.m_isServerFileRemote = true;
            // The list is created here and only here, which is why the remote methods must reject
            // local instances.
            this.m_remoteLocations = new AcsEnumeration();
            // This restates the boolean default, so a new remote file starts with no resource fork
            // needed and the Mac accessors fail their assertion until the flag is set.
            this.m_isNeedsResourceForkCreation = false;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924((joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint31, this, this)));
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint31, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Builds a local instance around the given file. The argument is stored as given, with no null
     * check; a null file makes exists return false, while most other delegating methods would need
     * a non-null file.
     */
    public DfServerFile(final IDfFile localFile) {
    	JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(DfServerFile.joinPoint32, this, this, (Object)localFile));
            }
            // The wrapped file becomes the basis for equals and hashCode.
            this.m_localFile = localFile;
            // Local mode makes the remote-location methods throw. m_remoteLocations and
            // m_contentIdentifier stay null.
            this.m_isServerFileRemote = false;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924((joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint32, this, this, (Object)localFile)));
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(DfServerFile.joinPoint32, this, this, (Object)localFile)));
            }
            throw t;
        }
    }
    
    /**
     * Set only in local mode; it holds the file that all path and permission calls forward to.
     */
    private IDfFile m_localFile;
    /**
     * The mode flag, fixed by the constructor that was used.
     */
    private boolean m_isServerFileRemote;
    /**
     * In remote mode it owns the request list; its own index is never advanced, because
     * getRemoteLocations hands out new enumerations that share the list.
     */
    private AcsEnumeration m_remoteLocations;
    /**
     * An alternative name kept separately from the wrapped file's name.
     */
    private String m_i18NSafeName;
    /**
     * Gates the Mac type and creator accessors through their assertions.
     */
    private boolean m_isNeedsResourceForkCreation;
    private String m_macType;
    private String m_macCreator;
    /**
     * Derived once from the first remote request and null before that.
     */
    private ContentIdentifier m_contentIdentifier;
    
    /**
     * A list of ACS requests combined with a read cursor. The holder stored in DfServerFile only
     * grows its list through addRequest. Copies made by getRemoteLocations share that list and
     * move their own m_index forward, so reading from one copy never affects another.
     */
    private static class AcsEnumeration implements Enumeration
    {
        /**
         * Appends to the end of the list, so enumeration order follows insertion order. Duplicates
         * and null are not rejected here.
         */
        public void addRequest(final IDfAcsRequest request) {
        	JoinPoint joinPoint = null;
            try 
            {
                if (BaseTracingAspect.ajc$if$2baad72c()) 
                	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(AcsEnumeration.joinPoint0, this, this, (Object)request));
                
                // Adding after a reader has reached the end makes hasMoreElements true again for
                // that reader, because the size check reads the current list size.
                this.m_acs.add(request);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(AcsEnumeration.joinPoint0, this, this, (Object)request)));
                }
            }
            catch (final Throwable t) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(AcsEnumeration.joinPoint0, this, this, (Object)request)));
                }
                throw t;
            } 
         
        }
        
        /**
         * Returns true while the cursor is below the current list size; an empty list gives false
         * at once.
         */
        public boolean hasMoreElements() {
        	JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
			        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(AcsEnumeration.joinPoint1, this, this));
			    }
				// With 3 requests and m_index at 2, 3 > 2 gives true; after one more nextElement,
				// 3 > 3 gives false.
				final boolean result = this.m_acs.size() > this.m_index;
			    if (BaseTracingAspect.ajc$if$2baad72c()) {
			        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(AcsEnumeration.joinPoint1, this, this)));
			    }
			    return result;
			}
			catch (Throwable t) {
			    if (BaseTracingAspect.ajc$if$2baad72c()) {
			        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(AcsEnumeration.joinPoint1, this, this)));
			    }
			    throw t;
			}
        }
        
        /**
         * Returns the request at the cursor and moves the cursor forward by one. It throws
         * NoSuchElementException past the end, as the Enumeration contract expects.
         */
        public Object nextElement() {
        	JoinPoint joinPoint = null;
			try {
			    if (BaseTracingAspect.ajc$if$2baad72c()) {
			        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(AcsEnumeration.joinPoint2, this, this));
			    }
			    // The explicit check gives the standard NoSuchElementException instead of the
			    // IndexOutOfBoundsException that List.get would throw.
			    if (this.m_acs.size() <= this.m_index) {
			        throw new NoSuchElementException("No more elements left");
			    }
			    // The post-increment reads position m_index and only then advances it: with
			    // m_index at 0, this returns the first request and leaves m_index at 1.
			    final IDfAcsRequest dfAcsRequest = this.m_acs.get(this.m_index++);
			    if (BaseTracingAspect.ajc$if$2baad72c()) {
			        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfAcsRequest, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(AcsEnumeration.joinPoint2, this, this)));
			    }
			    // The declared return type is Object because the raw Enumeration interface is
			    // used, so callers must cast to IDfAcsRequest.
			    return dfAcsRequest;
			}
			catch (Throwable t) {
			    if (BaseTracingAspect.ajc$if$2baad72c()) {
			        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(AcsEnumeration.joinPoint2, this, this)));
			    }
			    throw t;
			}
        }
        
        /**
         * Starts with an empty list and the cursor at the start. Package-private access limits
         * construction to code in the same package, which includes the enclosing class.
         */
        AcsEnumeration() {
        	JoinPoint joinPoint = null;
			try {
			    if (BaseTracingAspect.ajc$if$2baad72c()) {
			        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(AcsEnumeration.joinPoint3, this, this));
			    }
			    
				// For enumerations built in getRemoteLocations, this list is replaced right after
				// construction by the shared list, so it is used only by the holder made in the
				// DfServerFile constructor.
				this.m_acs = new ArrayList<IDfAcsRequest>();
			    // This restates the int default of 0 so reading begins at the first request.
			    this.m_index = 0;
			    
			    if (BaseTracingAspect.ajc$if$2baad72c()) {
			        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924((joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(AcsEnumeration.joinPoint3, this, this)));
			    }
			}
			
			catch (Throwable t) {
			    if (BaseTracingAspect.ajc$if$2baad72c()) {
			        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(AcsEnumeration.joinPoint3, this, this)));
			    }
			    throw t;
			}
        }
        
        /**
         * The stored requests, in insertion order; more than one enumeration may share this list.
         */
        private List<IDfAcsRequest> m_acs;
        /**
         * The read position, always between 0 and the list size while only nextElement moves it.
         */
        private int m_index;
        
        /**
         * Static join point descriptions for this nested class, filled once when the class is
         * initialized and shared by all instances.
         */
        private static JoinPoint.StaticPart joinPoint0;
        private static JoinPoint.StaticPart joinPoint1;
        private static JoinPoint.StaticPart joinPoint2;
        private static JoinPoint.StaticPart joinPoint3;
        
        static {
            // Runs the descriptor setup during class initialization, so the static parts exist
            // before any method or constructor of this class can use them.
            ajc$preClinit();
        }
        
        // Join point descriptors used by the tracing aspect
        private static void ajc$preClinit() {
            // The Factory is given the source file name and this nested class; it builds each
            // static part from a kind string and a signature.
            final Factory factory = new Factory("DfServerFile.java", AcsEnumeration.class);
            // Each descriptor gives the join point kind, the modifier string, the method name, the
            // declaring class in binary form with a dollar sign, parameter types and names,
            // declared exceptions, and the return type, all as strings.
            joinPoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRequest", "com.seldevia.operations.contentpackage.impl.DfServerFile$AcsEnumeration", "com.seldevia.fc.client.acs.IDfAcsRequest", "request", "", "void"), 237);
            joinPoint1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasMoreElements", "com.seldevia.operations.contentpackage.impl.DfServerFile$AcsEnumeration", "", "", "", "boolean"), 242);
            joinPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "nextElement", "com.seldevia.operations.contentpackage.impl.DfServerFile$AcsEnumeration", "", "", "", "java.lang.Object"), 247);
            // The constructor uses the initialization kind with a constructor signature, which
            // matches the constructor advice used in the AcsEnumeration constructor.
            joinPoint3 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.contentpackage.impl.DfServerFile$AcsEnumeration", "", "", ""), 231);
        }
    }
    
    
    
    
    /**
     * One static part for each traced member of DfServerFile, shared by all instances. Each method
     * passes its own part to Factory.makeJP, so they must stay paired with the right methods.
     */
    private static JoinPoint.StaticPart joinPoint0;
    private static JoinPoint.StaticPart joinPoint1;
    private static JoinPoint.StaticPart joinPoint2;
    private static JoinPoint.StaticPart joinPoint3;
    private static JoinPoint.StaticPart joinPoint4;
    private static JoinPoint.StaticPart joinPoint5;
    private static JoinPoint.StaticPart joinPoint6;
    private static JoinPoint.StaticPart joinPoint7;
    private static JoinPoint.StaticPart joinPoint8;
    private static JoinPoint.StaticPart joinPoint9;
    private static JoinPoint.StaticPart joinPoint10;
    private static JoinPoint.StaticPart joinPoint11;
    private static JoinPoint.StaticPart joinPoint12;
    private static JoinPoint.StaticPart joinPoint13;
    private static JoinPoint.StaticPart joinPoint14;
    private static JoinPoint.StaticPart joinPoint15;
    private static JoinPoint.StaticPart joinPoint16;
    private static JoinPoint.StaticPart joinPoint17;
    private static JoinPoint.StaticPart joinPoint18;
    private static JoinPoint.StaticPart joinPoint19;
    private static JoinPoint.StaticPart joinPoint20;
    private static JoinPoint.StaticPart joinPoint21;
    private static JoinPoint.StaticPart joinPoint22;
    private static JoinPoint.StaticPart joinPoint23;
    private static JoinPoint.StaticPart joinPoint24;
    private static JoinPoint.StaticPart joinPoint25;
    private static JoinPoint.StaticPart joinPoint26;
    private static JoinPoint.StaticPart joinPoint27;
    private static JoinPoint.StaticPart joinPoint28;
    private static JoinPoint.StaticPart joinPoint29;
    private static JoinPoint.StaticPart joinPoint30;
    private static JoinPoint.StaticPart joinPoint31;
    private static JoinPoint.StaticPart joinPoint32;
    
    static {
        // Fills the descriptors when DfServerFile is initialized, before any instance or static
        // call can reach the tracing code.
        ajc$preClinit();
    }
    
    // Join point descriptors used by the tracing aspect
    private static void ajc$preClinit() {
        // The Factory is tied to this source file name and the outer class; all 33 static parts
        // below are built from it.
        final Factory factory = new Factory("DfServerFile.java", DfServerFile.class);
        // The return type string is what the tracing aspect sees as the signature's return type;
        // boolean and void are given by their keyword names.
        joinPoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isServerFileRemote", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "boolean"), 35);
        joinPoint1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoteLocations", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "com.seldevia.fc.client.IDfEnumeration"), 40);
        joinPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNeedsResourceForkCreation", "com.seldevia.operations.contentpackage.impl.DfServerFile", "boolean", "needs", "", "void"), 48);
        joinPoint3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNeedsResourceForkCreation", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "boolean"), 54);
        joinPoint4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMacType", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.String", "macType", "", "void"), 60);
        joinPoint5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacType", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 66);
        joinPoint6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMacCreator", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.String", "macCreator", "", "void"), 72);
        joinPoint7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacCreator", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 78);
        joinPoint8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getI18NSafeName", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 84);
        joinPoint9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setI18NSafeName", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.String", "i18NSafeName", "", "void"), 89);
        joinPoint10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRemoteLocations", "com.seldevia.operations.contentpackage.impl.DfServerFile", "com.seldevia.fc.client.acs.IDfAcsRequest", "request", "", "void"), 94);
        joinPoint11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentIdentifier", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 105);
        joinPoint12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResourceForkIdentifier", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 110);
        joinPoint13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 117);
        joinPoint14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.String", "fileName", "", "void"), 122);
        joinPoint15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExtension", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 127);
        joinPoint16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setExtension", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.String", "newExtension", "", "void"), 132);
        joinPoint17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDirectory", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 137);
        joinPoint18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDirectory", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.String", "dirPath", "", "void"), 142);
        joinPoint19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFullPath", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 147);
        joinPoint20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFullPath", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.String", "filePath", "", "void"), 152);
        joinPoint21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSeparator", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 157);
        joinPoint22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exists", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "boolean"), 162);
        joinPoint23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "renameTo", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.String", "newPath", "", "void"), 167);
        joinPoint24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteFile", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "void"), 172);
        joinPoint25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canRead", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "boolean"), 177);
        joinPoint26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canWrite", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "boolean"), 182);
        joinPoint27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.Object", "fileSpec", "", "boolean"), 187);
        // This is the only descriptor that lists a declared exception, DfException, matching the
        // throws clause of getURI.
        joinPoint28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getURI", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 204);
        // The parameter name given here is macFilePath, while the method's parameter is named
        // macResourcePath; the descriptor string is kept as written.
        joinPoint29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMacResourcePath", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.String", "macFilePath", "", "void"), 209);
        joinPoint30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacResourcePath", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 214);
        // Each constructor uses the initialization kind; the no-argument one has empty parameter
        // type and name strings.
        joinPoint31 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", ""), 22);
        // The single-argument constructor is described with IDfFile as its parameter type and file
        // as its parameter name.
        joinPoint32 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.contentpackage.impl.DfServerFile", "com.seldevia.operations.IDfFile", "file", ""), 29);
    }
}
