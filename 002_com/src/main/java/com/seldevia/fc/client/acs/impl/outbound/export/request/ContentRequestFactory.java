/*
 * Converts export requests into request objects for content transfer, dropping any request whose
 * data part cannot be served. getAcsRequestArray walks the input, and getAcsRequest turns each
 * export request into a data bean plus an optional resource bean. getAcsContentRequestBean builds
 * a bean only when getRequestHandler finds a handler for that request's protocol. Every method and
 * the constructor report entry, normal return and thrown exceptions to TracingAspect, but only
 * while BaseTracingAspect's guard returns true. The static join point descriptions these reports
 * use are filled in once by the static initializer, before any method can run.
 */
package com.seldevia.fc.client.acs.impl.outbound.export.request;

import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactory;
import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.client.acs.internal.IDfAcsContentRequestHandler;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance state; all conversion methods are static and share only the static join point
 * descriptions.
 */
public class ContentRequestFactory {
	/** The JoinPoint Signature. */
	private static JoinPoint.StaticPart ajc$tjp_0;

	/** The JoinPoint Signature. */
	private static JoinPoint.StaticPart ajc$tjp_1;

	/** The JoinPoint Signature. */
	private static JoinPoint.StaticPart ajc$tjp_2;

	/** The JoinPoint Signature. */
	private static JoinPoint.StaticPart ajc$tjp_3;

	/** The JoinPoint Signature. */
	private static JoinPoint.StaticPart ajc$tjp_4;

	/** The JoinPoint Signature. */
	private static JoinPoint.StaticPart ajc$tjp_5;

	/** This method initializes the join points. */
	static {
		// Must run before any method or constructor, because each one's tracing reads these static
		// fields.
		ajc$preClinit();
	}

	/**
	 * Does nothing beyond reporting its own initialization to the tracing aspect.
	 */
	public ContentRequestFactory() {
		// The join point starts null, is built on first use and is then reused, so before and
		// after reports see the same object and none is built while tracing is off; every method
		// below follows this pattern.
		JoinPoint joinPoint = null;

		try {
			// The tracing guard is checked again before each report, so a change between entry and
			// exit takes effect.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_5, this, this)));
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_5, this, this)));
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_5, this, this)));
			}
			// Rethrows the same Throwable, so callers see the original exception unchanged after
			// it has been reported.
			throw t;
		}
	}

	/**
	 * The result keeps input order but may be shorter. With three requests where the second has no
	 * handler for its data protocol, the result holds the first and third. A null array or a null
	 * element throws NullPointerException, which is reported and rethrown.
	 */
	public static IDfAcsRequest[] getAcsRequestArray(final AcsExportRequest[] array) {
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_0, null, null, (Object) array)));
			}

			// Provided array of export requests is copied into another array of bean requests.
			final List<IDfAcsRequest> beanList = new ArrayList<IDfAcsRequest>();

			for (final AcsExportRequest exportRequest : array) {
				IDfAcsRequest bean = getAcsRequest(exportRequest);

				// Null means the request's data part produced no bean; such requests are dropped
				// rather than kept as null slots.
				if (null != bean) {
					beanList.add(bean);
				}
			}

			// The array is sized to the list, so its length equals the number of converted
			// requests; an empty input gives an empty array.
			final IDfAcsRequest[] beanResult = (beanList.toArray(new IDfAcsRequest[beanList.size()]));

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(beanResult, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_0, null, null, (Object) array)));
			}

			// The after-returning report receives the filtered array, so traces show what callers
			// actually get.
			return beanResult;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_0, null, null, (Object) array)));
			}

			throw t;
		}
	}

	/**
	 * Returns null when the data part has no handler for its protocol; a missing resource does not
	 * stop the request from being built.
	 */
	private static IDfAcsRequest getAcsRequest(final AcsExportRequest exportRequest) {
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_1, null, null, exportRequest)));
			}

			DfAcsContentRequestBean dataBean = getAcsContentRequestBean(exportRequest.getData());
			// Stays null when the data bean is null, which tells getAcsRequestArray to drop this
			// request.
			IDfAcsRequest acsRequest = null;

			if (null != dataBean) { // Resource beans may be null.
				AcsExportContentRequest resource = exportRequest.getResource();
				// A resource is optional, and even when present it yields null if its protocol has
				// no handler, so the request is then built without a resource bean.
				DfAcsContentRequestBean resourceBean = (null != resource ? getAcsContentRequestBean(resource) : null);
				acsRequest = getAcsRequest(dataBean, resourceBean);
			}

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsRequest, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_1, null, null,
						exportRequest)));
			}

			return acsRequest;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_1, null, null, exportRequest)));
			}

			throw t;
		}
	}

	/**
	 * Returns null when no handler matches the protocol of r; otherwise the bean carries r's
	 * fields together with that handler. A null r throws NullPointerException at the first getter.
	 */
	public static DfAcsContentRequestBean getAcsContentRequestBean(final AcsExportContentRequest r) {
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_2, null, null, r)));
			}

			// Content info data elements of the export request are copied into a list for the bean.
			final String protocol = r.getProtocol();
			// The handler is looked up first, so content elements are only read for supported
			// protocols.
			IDfAcsContentRequestHandler handler = getRequestHandler(protocol);
			DfAcsContentRequestBean bean = null;

			if (null != handler) { // Only protocols with a request handler produce a bean.
				// The elements are drained into a new list, so the bean receives a list rather
				// than the iterator.
				final Iterator<IContentInfoDataElement> it = r.contentInfoDataElementIterator();
				final List<IContentInfoDataElement> list = new ArrayList<IContentInfoDataElement>();

				while (it.hasNext()) {
					list.add(it.next());
				}

				// Arguments are positional, so their order must match the bean constructor's
				// parameters when either side changes.
				bean = new DfAcsContentRequestBean(list, r.getAcsBaseUrl(), r.getAcsServerName(), r.getAcsServerType(), r.getCommand(), r.getContentBaseUrl(), r.getDocbaseId(),
						r.getEncryptionMode(), r.getMode(), r.getRequestTime(), r.getServerName(), r.getSignature(), r.getSignatureVersion(), r.isParallelStreamingSupported(),
						r.getContentIdentification(), handler, r.getProtocol(), r.getMimeType(), r.getContentLength(), r.getObjectId(), r.getBasePath(), r.getCacheId(), r.getFileInfo(),
						r.getFormat(), r.getPageNumber(), r.getPageModifier(), r.isRequestExpirationCustomizationSupported(), r.getDeltaPeriod());
			}

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(bean, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_2, null, null, r)));
			}

			return bean;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_2, null, null, r)));
			}

			throw t;
		}
	}

	/**
	 * Returns null for null data; a null resource is passed to the request bean unchanged.
	 */
	private static IDfAcsRequest getAcsRequest(final DfAcsContentRequestBean data, final DfAcsContentRequestBean resource) {
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_3, null, null, data, resource)));
			}

			final DfAcsRequestBean bean = (null == data ? null : new DfAcsRequestBean(data, resource));

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(bean, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_3, null, null, data, resource)));
			}

			return bean;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_3, null, null, data, resource)));
			}

			throw t;
		}
	}

	/**
	 * A null result from this lookup is what getAcsContentRequestBean uses to skip unsupported
	 * protocols.
	 */
	private static IDfAcsContentRequestHandler getRequestHandler(final String protocol) {
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_4, null, null, protocol)));
			}

			// ContentRequestFactory.class is passed along with the protocol to the shared handler
			// lookup.
			final IDfAcsContentRequestHandler handler = RequestHandlerFactory.getHandler(protocol, ContentRequestFactory.class);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(handler, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_4, null, null, protocol)));
			}

			return handler;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint != null ? joinPoint : (joinPoint = Factory.makeJP(ajc$tjp_4, null, null, protocol)));
			}

			throw t;
		}
	}

	/**
	 * Builds one static description per traced member, giving its name, declaring type, parameter
	 * types and names, and return type; the tracing calls attach these to each report.
	 */
	private static void ajc$preClinit() {
		final Factory factory = new Factory("ContentRequestFactory.java", ContentRequestFactory.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAcsRequestArray", "com.seldevia.fc.client.acs.impl.outbound.export.request.ContentRequestFactory",
				"[Lcom.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;", "array", "", "[Lcom.seldevia.fc.client.acs.IDfAcsRequest;"), 20);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getAcsRequest", "com.seldevia.fc.client.acs.impl.outbound.export.request.ContentRequestFactory",
				"com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest", "request", "", "com.seldevia.fc.client.acs.IDfAcsRequest"), 35);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAcsContentRequestBean", "com.seldevia.fc.client.acs.impl.outbound.export.request.ContentRequestFactory",
				"com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportContentRequest", "r", "", "com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsContentRequestBean"),
				49);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getAcsRequest", "com.seldevia.fc.client.acs.impl.outbound.export.request.ContentRequestFactory",
				"com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsContentRequestBean:com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsContentRequestBean",
				"data:resource", "", "com.seldevia.fc.client.acs.IDfAcsRequest"), 75);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getRequestHandler", "com.seldevia.fc.client.acs.impl.outbound.export.request.ContentRequestFactory",
				"java.lang.String", "protocol", "", "com.seldevia.fc.client.acs.internal.IDfAcsContentRequestHandler"), 80);
		// The constructor's description is an initialization join point rather than a method
		// execution.
		ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.outbound.export.request.ContentRequestFactory", "", "", ""), 16);
	}
}
