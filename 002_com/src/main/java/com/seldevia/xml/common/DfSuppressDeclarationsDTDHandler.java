/*
 * Receives DTD declaration callbacks during XML parsing and keeps only entity declarations that
 * point outside the document. Each external parsed entity and each unparsed entity is turned into
 * a DfContextStack.EntityDecl and stored in the m_entityDecls map of the context stack given to
 * the constructor. Both callbacks funnel into entityDeclaration, the single place that writes to
 * that shared map. Element, attribute, internal entity and notation declarations, and the document
 * and DTD boundary events, only report to the tracing aspect. In every member each advice call is
 * gated by BaseTracingAspect.ajc$if$2baad72c(), and the static join-point descriptors built by
 * preClinit at class initialization must exist before any of them run.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.SAXException;

/**
 * DTD handler that ignores declarations and only records general entity declarations
 * into the context stack. Every member is wrapped with the tracing aspect's
 * before / after-returning / after-throwing advice.
 */
public class DfSuppressDeclarationsDTDHandler implements IDfDTDHandler {
	/**
	 * The context stack this handler writes into. It is set once in the constructor and read only
	 * by entityDeclaration, so whoever supplied it sees the recorded entities through its
	 * m_entityDecls map. A null stack is accepted here, but the first recorded entity then throws
	 * a NullPointerException, which goes to the after-throwing advice and is rethrown.
	 */
	DfContextStack m_contextStack;

	/**
	 * Static descriptors, one per traced member, giving the join point's kind and signature.
	 * preClinit fills them, and Factory.makeJP combines each with the current instance and
	 * arguments on every traced call.
	 */
	private static JoinPoint.StaticPart startDocumentJoinPoint;
	private static JoinPoint.StaticPart elementDeclJoinPoint;
	private static JoinPoint.StaticPart attributeDeclJoinPoint;
	private static JoinPoint.StaticPart internalEntityDeclJoinPoint;
	private static JoinPoint.StaticPart externalEntityDeclJoinPoint;
	private static JoinPoint.StaticPart notationDeclJoinPoint;
	private static JoinPoint.StaticPart unparsedEntityDeclJoinPoint;
	private static JoinPoint.StaticPart endDocumentJoinPoint;
	private static JoinPoint.StaticPart entityDeclarationJoinPoint;
	private static JoinPoint.StaticPart startDTDJoinPoint;
	private static JoinPoint.StaticPart endDTDJoinPoint;
	private static JoinPoint.StaticPart constructorJoinPoint;

	static {
		// Runs once when the class is initialized, so every descriptor field is set before any
		// constructor or method can read it. If preClinit threw, class initialization would fail
		// and no instance could be created.
		preClinit();
	}

	/**
	 * Package-private, so only code in com.seldevia.xml.common can build the handler. The join
	 * point is made with this before m_contextStack is assigned, so the before-advice sees an
	 * instance whose stack field is still null.
	 */
	DfSuppressDeclarationsDTDHandler(DfContextStack contextStack) {
		// The join point is built lazily and at most once per call. Whichever advice runs first
		// creates it and later advice reuses it. When the guard stays false for the whole call, no
		// join point object is created.
		JoinPoint thisJoinPoint = null;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(constructorJoinPoint, this, this, contextStack);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			this.m_contextStack = contextStack;

			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(constructorJoinPoint, this, this, contextStack);
				}
				// The constructor uses an after-returning advice that takes only the join point,
				// while the void methods below call a different after-returning advice and pass
				// null as the returned value.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
			}
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(constructorJoinPoint, this, this, contextStack);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
			}

			// Catching Throwable lets the after-throwing advice see every failure, errors
			// included. Rethrowing the same object keeps its type and stack trace. Java allows
			// this rethrow without a throws Throwable clause because the catch parameter is never
			// reassigned and the try body can only throw unchecked or declared exceptions.
			throw e;
		}
	}

	@Override
	public void startDocument() {
		// startDocument has no body of its own. With tracing on it yields exactly one before event
		// and one after-returning event with a null result; with tracing off it does nothing.
		JoinPoint thisJoinPoint = null;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(startDocumentJoinPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			// The guard is evaluated again instead of reusing the first answer, so each advice
			// follows the current state. If tracing switches on between the two checks, an
			// after-returning event can appear without a matching before event, and the join point
			// is then built here.
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(startDocumentJoinPoint, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
			}
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(startDocumentJoinPoint, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
			}

			throw e;
		}
	}

	/**
	 * The content model is discarded. name and model reach only the join point, so tracing is the
	 * only place they can be observed.
	 */
	@Override
	public void elementDecl(String name, String model) throws SAXException {
		JoinPoint thisJoinPoint = null;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(elementDeclJoinPoint, this, this, name, model);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(elementDeclJoinPoint, this, this, name, model);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
			}
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(elementDeclJoinPoint, this, this, name, model);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
			}

			throw e;
		}
	}

	@Override
	public void attributeDecl(String eName, String aName, String type, String valueDefault, String value) throws SAXException {
		JoinPoint thisJoinPoint = null;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					// With five arguments the values are packed into an Object[] instead of passed
					// one by one. They keep the order of the parameter names registered for
					// attributeDeclJoinPoint in preClinit, so traced values line up with their
					// names.
					thisJoinPoint = Factory.makeJP(attributeDeclJoinPoint, this, this, new Object[]{eName, aName, type, valueDefault, value});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(attributeDeclJoinPoint, this, this, new Object[]{eName, aName, type, valueDefault, value});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
			}
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(attributeDeclJoinPoint, this, this, new Object[]{eName, aName, type, valueDefault, value});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
			}

			throw e;
		}
	}

	/**
	 * Nothing is recorded here, so an entity whose replacement text is declared inline never
	 * reaches m_entityDecls. Only external parsed entities and unparsed entities are stored by
	 * this handler.
	 */
	@Override
	public void internalEntityDecl(String name, String value) throws SAXException {
		JoinPoint thisJoinPoint = null;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(internalEntityDeclJoinPoint, this, this, name, value);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(internalEntityDeclJoinPoint, this, this, name, value);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
			}
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(internalEntityDeclJoinPoint, this, this, name, value);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
			}

			throw e;
		}
	}

	/**
	 * External parsed entities are forwarded with a null notation name, so their stored EntityDecl
	 * carries null where an unparsed entity's carries the notation it was declared with. A null
	 * name throws a NullPointerException from startsWith before anything is stored.
	 */
	@Override
	public void externalEntityDecl(String name, String publicId, String systemId) throws SAXException {
		JoinPoint thisJoinPoint = null;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(externalEntityDeclJoinPoint, this, this, new Object[]{name, publicId, systemId});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			// parameter entities (names starting with "%") are not recorded
			if(!name.startsWith("%")) {
				// Example: for <!ENTITY chap1 SYSTEM "c1.xml"> the key "chap1" is stored with
				// systemId "c1.xml" and publicId null. For <!ENTITY % defs SYSTEM "d.ent"> the SAX
				// name arrives as "%defs" and the call is skipped.
				this.entityDeclaration(name, publicId, systemId, null);
			}

			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(externalEntityDeclJoinPoint, this, this, new Object[]{name, publicId, systemId});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
			}
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(externalEntityDeclJoinPoint, this, this, new Object[]{name, publicId, systemId});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
			}

			throw e;
		}
	}

	/**
	 * Notations are not kept, so a stored unparsed entity holds only the notation's name string,
	 * with no public or system identifier for it.
	 */
	@Override
	public void notationDecl(String name, String publicId, String systemId) throws SAXException {
		JoinPoint thisJoinPoint = null;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(notationDeclJoinPoint, this, this, new Object[]{name, publicId, systemId});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(notationDeclJoinPoint, this, this, new Object[]{name, publicId, systemId});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
			}
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(notationDeclJoinPoint, this, this, new Object[]{name, publicId, systemId});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
			}

			throw e;
		}
	}

	@Override
	public void unparsedEntityDecl(String name, String publicId, String systemId, String notationName) throws SAXException {
		JoinPoint thisJoinPoint = null;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(unparsedEntityDeclJoinPoint, this, this, new Object[]{name, publicId, systemId, notationName});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			// Unlike externalEntityDecl there is no check for a leading "%", so every unparsed
			// entity is forwarded together with its notation name.
			this.entityDeclaration(name, publicId, systemId, notationName);

			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(unparsedEntityDeclJoinPoint, this, this, new Object[]{name, publicId, systemId, notationName});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
			}
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(unparsedEntityDeclJoinPoint, this, this, new Object[]{name, publicId, systemId, notationName});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
			}

			throw e;
		}
	}

	/**
	 * endDocument leaves m_entityDecls as it is. Nothing in this class clears the map, so entries
	 * stay on the context stack after parsing ends.
	 */
	@Override
	public void endDocument() throws SAXException {
		JoinPoint thisJoinPoint = null;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(endDocumentJoinPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(endDocumentJoinPoint, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
			}
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(endDocumentJoinPoint, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
			}

			throw e;
		}
	}

	/**
	 * Public, and it does no filtering of its own, so the "%" check exists only in
	 * externalEntityDecl. A direct caller can store any name, including parameter entities or a
	 * null key, subject to what m_entityDecls accepts.
	 */
	public void entityDeclaration(String entityName, String publicId, String systemId, String notationName) {
		JoinPoint thisJoinPoint = null;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(entityDeclarationJoinPoint, this, this, new Object[]{entityName, publicId, systemId, notationName});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			// The four arguments are passed through unchanged. notationName is null on the
			// external-entity path and is whatever unparsedEntityDecl received on the unparsed
			// path.
			DfContextStack.EntityDecl decl = new DfContextStack.EntityDecl(entityName, publicId, systemId, notationName);
			// Writes straight into the map held by the context stack, which is how recorded
			// entities become visible outside this handler. The entity name is the key, so later
			// lookups go by the exact name string as the parser reported it.
			this.m_contextStack.m_entityDecls.put(entityName, decl);

			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(entityDeclarationJoinPoint, this, this, new Object[]{entityName, publicId, systemId, notationName});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
			}
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(entityDeclarationJoinPoint, this, this, new Object[]{entityName, publicId, systemId, notationName});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
			}

			throw e;
		}
	}

	/**
	 * The document type name and its public and system identifiers are ignored. Declarations
	 * arriving between startDTD and endDTD are handled only by the callbacks above, and neither
	 * boundary event resets any state.
	 */
	@Override
	public void startDTD(String name, String publicId, String systemId) throws SAXException {
		JoinPoint thisJoinPoint = null;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(startDTDJoinPoint, this, this, new Object[]{name, publicId, systemId});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(startDTDJoinPoint, this, this, new Object[]{name, publicId, systemId});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
			}
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(startDTDJoinPoint, this, this, new Object[]{name, publicId, systemId});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
			}

			throw e;
		}
	}

	/**
	 * endDTD does no cleanup or validation. By the time it runs, every external and unparsed
	 * entity declared in the DTD has already been put into m_entityDecls.
	 */
	@Override
	public void endDTD() {
		JoinPoint thisJoinPoint = null;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(endDTDJoinPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(endDTDJoinPoint, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
			}
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(endDTDJoinPoint, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
			}

			throw e;
		}
	}

	/**
	 * A Factory tied to this class and source file name creates one descriptor per traced member.
	 * Methods use the "method-execution" kind and the constructor uses "initialization". Each
	 * method signature gives, as colon-separated strings, the parameter types and then the
	 * parameter names, followed by the declared exceptions and the return type; an empty string
	 * means there are none. The assignments are independent, so their order does not matter.
	 */
	private static void preClinit() {
		Factory factory = new Factory("DfSuppressDeclarationsDTDHandler.java", DfSuppressDeclarationsDTDHandler.class);
		startDocumentJoinPoint  = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startDocument", "com.seldevia.xml.common.DfSuppressDeclarationsDTDHandler", "", "", "", "void"), 33);
		elementDeclJoinPoint  = factory.makeSJP("method-execution", factory.makeMethodSig("1", "elementDecl", "com.seldevia.xml.common.DfSuppressDeclarationsDTDHandler", "java.lang.String:java.lang.String", "name:model", "org.xml.sax.SAXException", "void"), 37);
		endDTDJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endDTD", "com.seldevia.xml.common.DfSuppressDeclarationsDTDHandler", "", "", "", "void"), 79);
		// The constructor descriptor lists the single DfContextStack parameter, which matches the
		// one argument passed after the two this references in the constructor's makeJP calls.
		constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.xml.common.DfSuppressDeclarationsDTDHandler", "com.seldevia.xml.common.DfContextStack", "contextStack", ""), 27);
		attributeDeclJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "attributeDecl", "com.seldevia.xml.common.DfSuppressDeclarationsDTDHandler", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "eName:aName:type:valueDefault:value", "org.xml.sax.SAXException", "void"), 41);
		internalEntityDeclJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "internalEntityDecl", "com.seldevia.xml.common.DfSuppressDeclarationsDTDHandler", "java.lang.String:java.lang.String", "name:value", "org.xml.sax.SAXException", "void"), 45);
		externalEntityDeclJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "externalEntityDecl", "com.seldevia.xml.common.DfSuppressDeclarationsDTDHandler", "java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId", "org.xml.sax.SAXException", "void"), 49);
		notationDeclJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "notationDecl", "com.seldevia.xml.common.DfSuppressDeclarationsDTDHandler", "java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId", "org.xml.sax.SAXException", "void"), 55);
		unparsedEntityDeclJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unparsedEntityDecl", "com.seldevia.xml.common.DfSuppressDeclarationsDTDHandler", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId:notationName", "org.xml.sax.SAXException", "void"), 59);
		endDocumentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endDocument", "com.seldevia.xml.common.DfSuppressDeclarationsDTDHandler", "", "", "org.xml.sax.SAXException", "void"), 64);
		// The exceptions string is empty, matching entityDeclaration's lack of a throws clause,
		// whereas the SAX callbacks register org.xml.sax.SAXException.
		entityDeclarationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "entityDeclaration", "com.seldevia.xml.common.DfSuppressDeclarationsDTDHandler", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "entityName:publicId:systemId:notationName", "", "void"), 68);
		startDTDJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startDTD", "com.seldevia.xml.common.DfSuppressDeclarationsDTDHandler", "java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId", "org.xml.sax.SAXException", "void"), 75);
	}
}
