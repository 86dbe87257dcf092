package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.io.ByteArrayOutputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The rendition, content, path and note methods each throw an unsupported-operation
 * error after passing through their tracing join point.
 */
public class DfFakeSysObject implements IDfSysObject {
	/**
	 * One join-point static part per traced method, 266 through 281 in declaration order. Each
	 * method passes only its own part to Factory.makeJP, so swapping two would report the wrong
	 * method in trace output.
	 */
	private static JoinPoint.StaticPart ajc$tjp_266;
	private static JoinPoint.StaticPart ajc$tjp_267;
	private static JoinPoint.StaticPart ajc$tjp_268;
	private static JoinPoint.StaticPart ajc$tjp_269;
	private static JoinPoint.StaticPart ajc$tjp_270;
	private static JoinPoint.StaticPart ajc$tjp_271;
	private static JoinPoint.StaticPart ajc$tjp_272;
	private static JoinPoint.StaticPart ajc$tjp_273;
	private static JoinPoint.StaticPart ajc$tjp_274;
	private static JoinPoint.StaticPart ajc$tjp_275;
	private static JoinPoint.StaticPart ajc$tjp_276;
	private static JoinPoint.StaticPart ajc$tjp_277;
	private static JoinPoint.StaticPart ajc$tjp_278;
	private static JoinPoint.StaticPart ajc$tjp_279;
	private static JoinPoint.StaticPart ajc$tjp_280;
	private static JoinPoint.StaticPart ajc$tjp_281;

	/**
	 * Traces the call, then always fails with DfUnsupportedOperationException; no rendition is
	 * removed.
	 */
	@Override
	public void removeRendition(String formatName) throws DfException {
		// Built lazily so the argument array is only allocated when tracing is on. It is shared
		// with the catch block so that before and after-throwing advice see the same join point.
		JoinPoint thisJP = null;
		try {
			// Checked again in the catch block rather than cached, so after-throwing advice
			// follows whatever this returns at that moment.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_266, this, this, formatName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			// The message comes from the DFC bundle under key 512; every method in this class uses
			// the same key.
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			// Reached by the deliberate throw below and also by any failure in the before-advice
			// or the bundle lookup. All of them are traced as thrown from this method.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The join point is still null here if tracing was off on entry but is on now, or
				// if the failure came before makeJP returned.
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_266, this, this,
							formatName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			// Rethrows the caught variable unchanged. Java's precise rethrow then limits what this
			// clause can throw to what the try block throws, which keeps the throws DfException
			// declaration valid. Assigning to e would lose that.
			throw e;
		}
	}

	/**
	 * Page number and atomic flag are only recorded in the trace; the call fails the same way as
	 * removeRendition.
	 */
	@Override
	public void removeRenditionEx(String formatName, int pageNumber,
			boolean atomic) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// Factory.makeJP takes up to two arguments directly, so these three go in an
				// Object[]. Primitives are boxed first; pageNumber 0 and atomic true become
				// Integer 0 and Boolean.TRUE.
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_267, this, this,
							new Object[] { formatName,
									Conversions.intObject(pageNumber),
									Conversions.booleanObject(atomic) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_267, this, this,
							new Object[] { formatName,
									Conversions.intObject(pageNumber),
									Conversions.booleanObject(atomic) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * Fails without reading from content; the stream is only passed to the trace.
	 */
	@Override
	public void appendContent(ByteArrayOutputStream content) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_268, this, this, content);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_268, this, this, content);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * fileName is never opened or checked; a null name fails with the same error after being
	 * traced.
	 */
	@Override
	public void appendFile(String fileName) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_269, this, this, fileName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_269, this, this, fileName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * Neither page number is range-checked before the error.
	 */
	@Override
	public void bindFile(int pageNumber, IDfId srcId, int srcPageNumber)
			throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_270, this, this, new Object[] {
							Conversions.intObject(pageNumber), srcId,
							Conversions.intObject(srcPageNumber) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_270, this, this, new Object[] {
							Conversions.intObject(pageNumber), srcId,
							Conversions.intObject(srcPageNumber) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * Declared to return a String, but never returns one; every path ends in a throw.
	 */
	@Override
	public String getPath(int pageNumber) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The int is boxed because join point arguments are objects.
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_271, this, this,
							Conversions.intObject(pageNumber));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_271, this, this,
							Conversions.intObject(pageNumber));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * pageModifier may be null; it is only passed to the trace.
	 */
	@Override
	public String getPathEx(int pageNumber, String pageModifier)
			throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// Two arguments, so the two-argument overload of makeJP is used rather than an
				// Object[].
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_272, this, this,
							Conversions.intObject(pageNumber), pageModifier);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_272, this, this,
							Conversions.intObject(pageNumber), pageModifier);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * The argument order in makeJP follows the parameter order, content before pageNumber, so
	 * traces list them as declared.
	 */
	@Override
	public void insertContent(ByteArrayOutputStream content, int pageNumber)
			throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(
							ajc$tjp_273, this, this,
							content, Conversions.intObject(pageNumber));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(
							ajc$tjp_273, this, this,
							content, Conversions.intObject(pageNumber));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * Same handling as insertContent, with a file name in place of a stream.
	 */
	@Override
	public void insertFile(String fileName, int pageNumber) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_274, this, this,
							fileName, Conversions.intObject(pageNumber));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_274, this, this,
							fileName, Conversions.intObject(pageNumber));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * A negative or out-of-range page number gets the same unsupported-operation error.
	 */
	@Override
	public void removeContent(int pageNumber) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_275, this, this,
							Conversions.intObject(pageNumber));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_275, this, this,
							Conversions.intObject(pageNumber));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * Four arguments, so they go in an Object[] in parameter order, including otherFile, which may
	 * be null.
	 */
	@Override
	public void setPath(String fileName, String formatName, int pageNumber,
			String otherFile) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_276, this, this, new Object[] {
							fileName, formatName, Conversions.intObject(pageNumber),
							otherFile });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_276, this, this, new Object[] {
							fileName, formatName, Conversions.intObject(pageNumber),
							otherFile });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * Never returns a collection, so there is nothing for a caller to close.
	 */
	@Override
	public IDfCollection getRenditions(String attrNames) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_277, this, this, attrNames);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_277, this, this, attrNames);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * keepPermanent is boxed for the trace only; no note is attached to targetId.
	 */
	@Override
	public void addNote(IDfId targetId, boolean keepPermanent) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_278, this, this,
							targetId, Conversions.booleanObject(keepPermanent));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_278, this, this,
							targetId, Conversions.booleanObject(keepPermanent));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * annotationId is traced and then the call fails.
	 */
	@Override
	public void removeNote(IDfId annotationId) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_279, this, this, annotationId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_279, this, this, annotationId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * Uses its own static part, 280, apart from removeNote's 279, so traces keep the two methods
	 * apart.
	 */
	public void removeNoteEx(IDfId annotationId) throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_280, this, this, annotationId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_280, this, this, annotationId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

	/**
	 * Five arguments, so they go in an Object[]. copyChild is boxed as an Integer and the two
	 * flags as Booleans. No part is appended, and no id is ever returned.
	 */
	@Override
	public IDfId appendPart(IDfId componentId, String versionLabel,
			boolean useNodeVerLabel, boolean followAssembly, int copyChild)
			throws DfException {
		JoinPoint thisJP = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_281, this, this, new Object[] {
							componentId, versionLabel,
							Conversions.booleanObject(useNodeVerLabel),
							Conversions.booleanObject(followAssembly),
							Conversions.intObject(copyChild) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJP);
			}
			String exceptionString = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(exceptionString);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJP == null)
					thisJP = Factory.makeJP(ajc$tjp_281, this, this, new Object[] {
							componentId, versionLabel,
							Conversions.booleanObject(useNodeVerLabel),
							Conversions.booleanObject(followAssembly),
							Conversions.intObject(copyChild) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJP);
			}
			throw e;
		}
	}

}
