/*
 * Builds the requests for exporting a sysobject's content in the given format, page and page
 * modifier, and returns them as an enumeration. getAcsRequests is the only public entry. It calls
 * getAcsRequestArray, which dereferences a reference object to its target and hands that target to
 * getAcsRequestArrayImpl. That method builds the request array through AcsExportManager only when
 * the object agrees that the outbound content can bypass the normal path. Every method is wrapped
 * in before, after-returning and after-throwing tracing hooks. These run only when
 * BaseTracingAspect.ajc$if$2baad72c() returns true, and they use static join point parts that the
 * static initializer builds once.
 */
package com.seldevia.fc.client.acs.impl.outbound.export;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.util.EnumerationFactory;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class AcsExportSysObjectImpl {
	/**
	 * Each of these static parts describes one method or the constructor for the tracing hooks.
	 * They are assigned once in initJoinPoints and then shared by every call on every thread, so
	 * they must be set before any hook builds a join point from them.
	 */
	private static JoinPoint.StaticPart joinPointGetAcsRequests;
	private static JoinPoint.StaticPart joinPointGetAcsRequestArray;
	private static JoinPoint.StaticPart joinPointGetAcsRequestArrayImpl;
	private static JoinPoint.StaticPart joinPointDereference;
	private static JoinPoint.StaticPart joinPointDereferenceReferenceObject;
	private static JoinPoint.StaticPart joinPointConstructor;
	
	static {
        // This must run when the class loads, before any method or constructor can reach
        // Factory.makeJP; otherwise the join points would be built from null static parts.
        AcsExportSysObjectImpl.initJoinPoints();
	}
	/**
	 * The constructor does no work of its own beyond reporting its start, its normal end or a
	 * failure to the tracing aspect.
	 */
	public AcsExportSysObjectImpl() {
		// The join point is built eagerly only if the before hook runs. If tracing is switched on
		// partway through the call, the after hooks build it then through the jp == null check, so
		// at most one join point is built per call.
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = Factory
                        .makeJP(AcsExportSysObjectImpl.joinPointConstructor, this, this));
			}
				if (BaseTracingAspect.ajc$if$2baad72c())
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp == null ? (jp = Factory
                        .makeJP(AcsExportSysObjectImpl.joinPointConstructor, this, this)) : jp);

		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c())
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp == null ? (jp = Factory
                        .makeJP(AcsExportSysObjectImpl.joinPointConstructor, this, this)) : jp);

             // The failure is traced first and then rethrown unchanged, so tracing never swallows
             // or wraps an exception.
             throw e;
        }
    }

    /**
     * Public entry point: it returns an IDfEnumeration over the requests built for the object's
     * content, identified by format, page number and page modifier. The transfer preferences may
     * be null, in which case the object's session preferences are used further down.
     */
    public static IDfEnumeration getAcsRequests(DfSysObject __sysObject, String __fileFormat, int __pageNumber, String __pageModifier, IDfAcsTransferPreferences __transferPreferences)
            throws DfException {
    	// These local copies are the values handed to the tracing join point as the argument
    	// array; the work below is done with the original parameters, which hold the same values.
    	DfSysObject sysObject = __sysObject;
        String fileFormat = __fileFormat;
        int pageNumber = __pageNumber;
        String pageModifier = __pageModifier;
        IDfAcsTransferPreferences transferPreferences = __transferPreferences;
    	DfEnumeration requestEnumeration;
    	JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = Factory
                        .makeJP(AcsExportSysObjectImpl.joinPointGetAcsRequests, null, null, new Object[] { sysObject,
                            fileFormat, Conversions.intObject(pageNumber), pageModifier, transferPreferences }));
        
			}
			// The array may be null, because getAcsRequestArrayImpl builds it only when the object
			// allows bypassing for this content; whatever is returned, null included, is handed
			// straight to EnumerationFactory.
			final IDfAcsRequest[] acsRequests = getAcsRequestArray(__sysObject, __fileFormat, __pageNumber, __pageModifier,
                    __transferPreferences);
        
			final Enumeration __enmeration = EnumerationFactory.getEnumeration(acsRequests);
            // The plain Enumeration from the factory is wrapped in a DfEnumeration so callers get
            // the IDfEnumeration type this method declares.
            requestEnumeration = new DfEnumeration(__enmeration);
            
			// The after-returning hook receives the finished enumeration as the result value. It
			// reuses the join point from the before hook when one exists.
			if (BaseTracingAspect.ajc$if$2baad72c())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(requestEnumeration, jp == null ? (jp = Factory
                        .makeJP(joinPointGetAcsRequests, null, null, new Object[] { sysObject, fileFormat,
                            Conversions.intObject(pageNumber), pageModifier, transferPreferences })) : jp);

		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c())
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp == null ? (jp = Factory
                        .makeJP(joinPointGetAcsRequests, null, null, new Object[] { sysObject, fileFormat,
                            Conversions.intObject(pageNumber), pageModifier, transferPreferences })) : jp);

			// Rethrowing the caught Throwable still fits the declared throws DfException, because
			// the variable is never reassigned and the try body can only throw DfException or
			// unchecked exceptions.
			throw e;
		}
        
		return requestEnumeration;
	}
    
	
    /**
     * This resolves the object to the one that really holds the content before any request is
     * built, so a reference object yields requests for its target rather than for itself.
     */
    private static IDfAcsRequest[] getAcsRequestArray(final DfSysObject __sysObject, final String __fileFormat, final int __pageNumber, final String __pageModifier, final IDfAcsTransferPreferences __transferPreferences) throws DfException {
    	final DfSysObject sysObject = __sysObject;
    	final String fileFormat = __fileFormat;
    	final int pageNumber = __pageNumber;
    	final String pageModifier = __pageModifier;
    	final IDfAcsTransferPreferences transferPreferences = __transferPreferences;
    	IDfAcsRequest[] array;
    	JoinPoint jp = null;
    	try {
    		if (BaseTracingAspect.ajc$if$2baad72c())
    			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = Factory.makeJP(AcsExportSysObjectImpl.joinPointGetAcsRequestArray, (Object)null, (Object)null, new Object[] { sysObject, fileFormat, Conversions.intObject(pageNumber), pageModifier, transferPreferences }));
    		ISysObject dereferencedISysObject;
    		// The dereference has to come first because the bypass check and the request building
    		// both ask about content, and only the target object carries it.
    		final IDfSysObject dereferencedSysObject = dereference((IDfSysObject)sysObject);
    		// The target must also implement ISysObject, since the bypass check is declared there.
    		// If it does not, this cast throws ClassCastException, which is traced and rethrown
    		// like any other failure.
    		dereferencedISysObject = (ISysObject)dereferencedSysObject;
    		array = getAcsRequestArrayImpl(dereferencedISysObject, fileFormat, pageNumber, pageModifier, transferPreferences);
    		if (BaseTracingAspect.ajc$if$2baad72c())
    			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(array, jp == null ? (jp = Factory.makeJP(AcsExportSysObjectImpl.joinPointGetAcsRequestArray, (Object)null, (Object)null, new Object[] { sysObject, fileFormat, Conversions.intObject(pageNumber), pageModifier, transferPreferences })) : jp);
    	}
    	catch (Throwable t) {
    		if (BaseTracingAspect.ajc$if$2baad72c())
    			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp == null ? (jp = Factory.makeJP(AcsExportSysObjectImpl.joinPointGetAcsRequestArray, (Object)null, (Object)null, new Object[] { sysObject, fileFormat, Conversions.intObject(pageNumber), pageModifier, transferPreferences })) : jp);
    		throw t;
    	}
    	return array;
    }
    
    /**
     * This returns null unless the object reports that it can bypass for this format, page and
     * modifier. Otherwise it settles the transfer preferences and asks AcsExportManager for the
     * requests.
     */
    private static IDfAcsRequest[] getAcsRequestArrayImpl(final ISysObject __sysObject, final String __fileFormat, final int __pageNumber, final String __pageModifier, final IDfAcsTransferPreferences __transferPreferences) throws DfException {
    	final ISysObject sysObject = __sysObject;
    	final String fileFormat = __fileFormat;
    	final int pageNumber = __pageNumber;
    	final String pageModifier = __pageModifier;
    	final IDfAcsTransferPreferences transferPreferences = __transferPreferences;
    	IDfAcsRequest[] array = null;
    	    	JoinPoint jp = null;
    	    	try {
    	    		if (BaseTracingAspect.ajc$if$2baad72c())
    	    			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = Factory.makeJP(AcsExportSysObjectImpl.joinPointGetAcsRequestArrayImpl, (Object)null, (Object)null, new Object[] { sysObject, fileFormat, Conversions.intObject(pageNumber), pageModifier, transferPreferences }));
    	    		// When this is false, array keeps its initial null, and that null travels back
    	    		// to getAcsRequests as the result.
    	    		if (sysObject.canBypassDfcForOutboundContent(fileFormat, pageNumber, pageModifier)) {
    	    			final IDfSession session = sysObject.getObjectSession();
    	    			// Fall back to the session's preferences when none were given
    	    			IDfAcsTransferPreferences transferPrefs;
    	    			if (transferPreferences == null) {
    	    				// The session is looked up only on this branch, so an object that
    	    				// refuses the bypass never touches its session here.
    	    				transferPrefs = session.getAcsTransferPreferences();
    	    			}
    	    			else {
    	    				transferPrefs = transferPreferences;
    	    			}
    	    			IDfAcsTransferPreferencesImmutable acsTransferPreferences;
    	    			// The session may also have no preferences; then null, not an empty
    	    			// preference object, is passed on to AcsExportManager.
    	    			if (transferPrefs == null) {
    	    				acsTransferPreferences = null;
    	    			}
    	    			else {
    	    				// Any non-null preferences, whether from the caller or the session,
    	    				// must be a DfAcsTransferPreferences, or this cast fails. The manager
    	    				// then gets the immutable view that getImmutable returns instead of
    	    				// the mutable object.
    	    				acsTransferPreferences = ((DfAcsTransferPreferences)transferPrefs).getImmutable();
    	    			}
    	    			array = AcsExportManager.getAcsRequestArray((IDfSysObject)sysObject, fileFormat, pageNumber, pageModifier, acsTransferPreferences, true);
    	    		}
    	    		if (BaseTracingAspect.ajc$if$2baad72c())
    	    			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(array, jp == null ? (jp = Factory.makeJP(AcsExportSysObjectImpl.joinPointGetAcsRequestArrayImpl, (Object)null, (Object)null, new Object[] { sysObject, fileFormat, Conversions.intObject(pageNumber), pageModifier, transferPreferences })) : jp);
    	    	}
    	    	catch (Throwable t) {
    	    		if (BaseTracingAspect.ajc$if$2baad72c())
    	    			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp == null ? (jp = Factory.makeJP(AcsExportSysObjectImpl.joinPointGetAcsRequestArrayImpl, (Object)null, (Object)null, new Object[] { sysObject, fileFormat, Conversions.intObject(pageNumber), pageModifier, transferPreferences })) : jp);
    	    		throw t;
    	    	}
    	    	return array;
    	    }
    
    /**
     * This returns the argument itself when it is not a reference. For example, an ordinary
     * document passes through untouched, while a reference object is handed to
     * dereferenceReferenceObject.
     */
    private static IDfSysObject dereference(final IDfSysObject __object) throws DfException {
    	final IDfSysObject object = __object;
    	IDfSysObject dereferenced;
    	JoinPoint jp = null;
    	try {
    		if (BaseTracingAspect.ajc$if$2baad72c())
    			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = Factory.makeJP(AcsExportSysObjectImpl.joinPointDereference, (Object)null, (Object)null, object));
    		boolean reference = object.isReference();
    		// isReference is asked of the object once, and only its answer picks the branch; no
    		// further checks are made on the result.
    		dereferenced = (reference ? dereferenceReferenceObject(object) : object);
    		if (BaseTracingAspect.ajc$if$2baad72c())
    			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dereferenced, jp == null ? (jp = Factory.makeJP(AcsExportSysObjectImpl.joinPointDereference, (Object)null, (Object)null, object)) : jp);
    	}
    	catch (Throwable t) {
    		if (BaseTracingAspect.ajc$if$2baad72c())
    			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp == null ? (jp = Factory.makeJP(AcsExportSysObjectImpl.joinPointDereference, (Object)null, (Object)null, object)) : jp);
    		throw t;
    	}
    	return dereferenced;
    }
    
    // Resolves a reference object to the object its remote id points to
    private static IDfSysObject dereferenceReferenceObject(final IDfSysObject __object) throws DfException {
    	final IDfSysObject object = __object;
    	IDfSysObject sysObject;
    	JoinPoint jp = null;
    	try {
    		if (BaseTracingAspect.ajc$if$2baad72c())
    			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp = Factory.makeJP(AcsExportSysObjectImpl.joinPointDereferenceReferenceObject, (Object)null, (Object)null, object));
    		// The session is read before the remote id, but it is needed only when the target has
    		// to be fetched.
    		final IDfSession session = object.getSession();
    		final IDfId remoteId = object.getRemoteId();
    		// If the remote id equals the object's own id, the object already is its target, so it
    		// is returned without a session lookup. Otherwise session.getObject loads the target
    		// by that id, and the cast requires that target to be an IDfSysObject.
    		sysObject = (IDfSysObject)(remoteId.equals(object.getObjectId()) ? object : session.getObject(remoteId));
    		if (BaseTracingAspect.ajc$if$2baad72c())
    			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sysObject, jp == null ? (jp = Factory.makeJP(AcsExportSysObjectImpl.joinPointDereferenceReferenceObject, (Object)null, (Object)null, object)) : jp);
    	}
    	catch (Throwable t) {
    		if (BaseTracingAspect.ajc$if$2baad72c())
    			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp == null ? (jp = Factory.makeJP(AcsExportSysObjectImpl.joinPointDereferenceReferenceObject, (Object)null, (Object)null, object)) : jp);
    		throw t;
    	}
    	return sysObject;
    }
    
	/**
	 * This creates one static part per traced member from string descriptions of its declaring
	 * class, parameter types, parameter names, thrown exception and return type. These strings are
	 * what the tracing output reports, so they have to be kept in step by hand with the real
	 * signatures whenever a method's parameters change.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("AcsExportSysObjectImpl.java", AcsExportSysObjectImpl.class);
		joinPointGetAcsRequests = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getAcsRequests", "com.seldevia.fc.client.acs.impl.outbound.export.AcsExportSysObjectImpl", "com.seldevia.fc.client.DfSysObject:java.lang.String:int:java.lang.String:com.seldevia.fc.client.acs.IDfAcsTransferPreferences", "sysObject:fileFormat:pageNumber:pageModifier:transferPreferences", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfEnumeration"), 33);
		joinPointGetAcsRequestArray = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "getAcsRequestArray", "com.seldevia.fc.client.acs.impl.outbound.export.AcsExportSysObjectImpl", "com.seldevia.fc.client.DfSysObject:java.lang.String:int:java.lang.String:com.seldevia.fc.client.acs.IDfAcsTransferPreferences", "sysObject:fileFormat:pageNumber:pageModifier:transferPreferences", "com.seldevia.fc.common.DfException", "[Lcom.seldevia.fc.client.acs.IDfAcsRequest;"), 44);
		joinPointGetAcsRequestArrayImpl = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "getAcsRequestArrayImpl", "com.seldevia.fc.client.acs.impl.outbound.export.AcsExportSysObjectImpl", "com.seldevia.fc.client.impl.ISysObject:java.lang.String:int:java.lang.String:com.seldevia.fc.client.acs.IDfAcsTransferPreferences", "sysObject:fileFormat:pageNumber:pageModifier:transferPreferences", "com.seldevia.fc.common.DfException", "[Lcom.seldevia.fc.client.acs.IDfAcsRequest;"), 54);
		joinPointDereference = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "dereference", "com.seldevia.fc.client.acs.impl.outbound.export.AcsExportSysObjectImpl", "com.seldevia.fc.client.IDfSysObject", "object", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSysObject"), 82);
		joinPointDereferenceReferenceObject = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "dereferenceReferenceObject", "com.seldevia.fc.client.acs.impl.outbound.export.AcsExportSysObjectImpl", "com.seldevia.fc.client.IDfSysObject", "object", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSysObject"), 88);
		// The constructor is registered with the "initialization" kind and a constructor signature
		// that has empty parameter strings, which matches its lack of parameters; the five methods
		// use "method-execution".
		joinPointConstructor = factory.makeSJP("initialization",
			factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.outbound.export.AcsExportSysObjectImpl", "", "", ""), 26);
	}
}
