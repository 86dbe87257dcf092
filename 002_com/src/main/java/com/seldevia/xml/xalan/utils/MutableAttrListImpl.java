/*
 * Keeps a SAX attribute list that can be added to without creating duplicates, and reports each
 * constructor and public method to the tracing aspect. Additions replace a matching entry in place
 * or else append through the inherited AttributesImpl storage, and a null namespace URI passed to
 * addAttribute or addAttributes is stored as the empty string. Every traced member has the same
 * shape: if BaseTracingAspect.ajc$if$2baad72c() holds, it gets TracingAspect.aspectOf() and builds
 * a JoinPoint from a static part made by initJoinPoints. It then calls the before advice, then the
 * afterReturning advice on success, or the afterThrowing advice before rethrowing a failure.
 */
package com.seldevia.xml.xalan.utils;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

public class MutableAttrListImpl extends AttributesImpl
		implements Serializable {

	/**
	 * Static join point descriptions, one per traced member, built once by initJoinPoints and
	 * shared by all instances; being static, they are not part of serialized state.
	 */
	private static JoinPoint.StaticPart addAttributeJP;

	private static JoinPoint.StaticPart addAttributesJP;

	private static JoinPoint.StaticPart containsJP;

	private static JoinPoint.StaticPart defaultConstructorJP;

	private static JoinPoint.StaticPart attributesConstructorJP;

	static {
		// Runs before any instance exists, so the static parts are set whenever a constructor or
		// method passes them to Factory.makeJP.
		initJoinPoints();
	}

	/**
	 * Creates an empty list; the only work beyond the inherited constructor is the tracing calls.
	 */
	public MutableAttrListImpl() {
		// The join point is only built once tracing is enabled.
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				// The condition is re-tested at each tracing block, and this null check lets a
				// later block still build the join point when an earlier block was skipped.
				if (point == null) {
					point = Factory.makeJP(defaultConstructorJP, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(defaultConstructorJP, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(defaultConstructorJP, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// After the advice, the same throwable is rethrown, so callers see the original
			// failure.
			throw e;
		}
	}

	public MutableAttrListImpl(final Attributes att) {
		// Java requires this call before the try block, so a failure while copying att is not
		// reported to the afterThrowing advice.
		super(att);
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(attributesConstructorJP, this, this, att);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(attributesConstructorJP, this, this, att);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(attributesConstructorJP, this, this, att);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Adds one attribute or overwrites the one with the same qualified name; for example, adding
	 * qName "id" twice leaves getLength() at 1, holding the second call's type and value.
	 */
	public void addAttribute(String uri, final String localName,
			final String qName, final String type, final String value) {
		// The join point records the arguments as passed in, before uri is normalized.
		final String originalUri = uri;
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(addAttributeJP, this, this,
							new Object[] { originalUri, localName, qName, type, value });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Entries added here hold the empty string rather than null, matching the normalised
			// URI that addAttributes uses for its lookup.
			if (null == uri) {
				uri = "";
			}
			// Matching is by qualified name only, so an entry with the same qName but a different
			// URI or local name is overwritten, not added alongside it.
			final int index = getIndex(qName);
			if (index >= 0) {
				setAttribute(index, uri, localName, qName, type, value);
			} else {
				super.addAttribute(uri, localName, qName, type, value);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(addAttributeJP, this, this,
							new Object[] { originalUri, localName, qName, type, value });
				}
				// A void method has no return value, so null is passed as the returned object.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(addAttributeJP, this, this,
							new Object[] { originalUri, localName, qName, type, value });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Merges each attribute of atts into this list, replacing matches and appending the rest; an
	 * empty atts changes nothing, and a null atts fails at getLength, with the failure going to
	 * the afterThrowing advice when tracing is on.
	 */
	public void addAttributes(final Attributes atts) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(addAttributesJP, this, this, atts);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			final int nAtts = atts.getLength();

			for (int i = 0; i < nAtts; i++) {
				String uri = atts.getURI(i);

				// Normalising before the lookup lets an attribute without a namespace match
				// entries stored with the empty string.
				if (null == uri) {
					uri = "";
				}
				final String localName = atts.getLocalName(i);
				final String qname = atts.getQName(i);
				// Unlike addAttribute, this lookup keys on URI plus local name.
				final int index = getIndex(uri, localName);
				if (index >= 0) {
					setAttribute(index, uri, localName, qname, atts.getType(i),
							atts.getValue(i));
				} else {
					// This goes through the traced addAttribute, which checks again by qName, so
					// an attribute with a new URI and local name but an existing qName replaces
					// that entry instead of being appended; each call also raises its own tracing
					// events.
					addAttribute(uri, localName, qname, atts.getType(i), atts
							.getValue(i));
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(addAttributesJP, this, this, atts);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(addAttributesJP, this, this, atts);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Tests the inherited qName-based getValue for null, so an attribute stored with a null value
	 * reads as absent.
	 */
	public boolean contains(final String name) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(containsJP, this, this, name);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			final boolean result = getValue(name) != null;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				// The boolean is boxed because the advice takes the returned value as an Object.
				final Object returned = Conversions.booleanObject(result);
				if (point == null) {
					point = Factory.makeJP(containsJP, this, this, name);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
			}
			return result;
		} catch (final Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(containsJP, this, this, name);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Builds three method-execution parts for the public methods and two initialization parts for
	 * the constructors, each naming the declaring type and the parameter types and names.
	 */
	private static void initJoinPoints() {
		final Factory factory = new Factory("MutableAttrListImpl.java",
				com.seldevia.xml.xalan.utils.MutableAttrListImpl.class);
		// The colon-separated parameter types and names follow the same order as the Object array
		// that addAttribute passes to Factory.makeJP.
		addAttributeJP = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"1",
										"addAttribute",
										"com.seldevia.xml.xalan.utils.MutableAttrListImpl",
										"java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
										"uri:localName:qName:type:value", "",
										"void"), 118);
		addAttributesJP = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "addAttributes",
						"com.seldevia.xml.xalan.utils.MutableAttrListImpl",
						"org.xml.sax.Attributes", "atts", "", "void"), 142);
		containsJP = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "contains",
						"com.seldevia.xml.xalan.utils.MutableAttrListImpl",
						"java.lang.String", "name", "", "boolean"), 173);
		// The no-argument constructor leaves the parameter fields empty; the next part names the
		// single Attributes parameter atts.
		defaultConstructorJP = factory
				.makeSJP(
						"initialization",
						factory
								.makeConstructorSig(
										"1",
										"com.seldevia.xml.xalan.utils.MutableAttrListImpl",
										"", "", ""), 82);
		attributesConstructorJP = factory
				.makeSJP(
						"initialization",
						factory
								.makeConstructorSig(
										"1",
										"com.seldevia.xml.xalan.utils.MutableAttrListImpl",
										"org.xml.sax.Attributes", "atts", ""),
						95);
	}
}
