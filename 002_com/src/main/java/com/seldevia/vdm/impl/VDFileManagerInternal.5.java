package com.seldevia.vdm.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.io.BufferedWriter;
import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

public class VDFileManagerInternal
{
	private BufferedWriter m_writer;
	private int m_indent;
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;

	/**
	 * SAX handler that writes the document prolog and the DTD declarations it receives back out as
	 * XML text to m_writer. It is an inner class, so each instance is bound to a
	 * VDFileManagerInternal.
	 */
	class DocPrinter extends DefaultHandler
		implements LexicalHandler, DeclHandler
	{
		private boolean m_isLeftBracketWritten;
		private boolean m_inDTD;
		private BufferedWriter m_writer;
		private String m_mimeEncoding;
		private Operation m_operation;
		private boolean m_firstEntityEntry;
		private int m_indentCount;
		private boolean m_insertNodeAfterAnElement;
		private StringBuffer m_whiteSpaceBuffer;
		private int m_indent;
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
		private static JoinPoint.StaticPart ajc$tjp_10;
		private static JoinPoint.StaticPart ajc$tjp_11;
		private static JoinPoint.StaticPart ajc$tjp_12;
		private static JoinPoint.StaticPart ajc$tjp_13;
		private static JoinPoint.StaticPart ajc$tjp_14;
		private static JoinPoint.StaticPart ajc$tjp_15;
		private static JoinPoint.StaticPart ajc$tjp_16;
		private static JoinPoint.StaticPart ajc$tjp_17;
		private static JoinPoint.StaticPart ajc$tjp_18;
		private static JoinPoint.StaticPart ajc$tjp_19;
		private static JoinPoint.StaticPart ajc$tjp_20;
		private static JoinPoint.StaticPart ajc$tjp_21;
		private static JoinPoint.StaticPart ajc$tjp_22;
		private static JoinPoint.StaticPart ajc$tjp_23;
		private static JoinPoint.StaticPart ajc$tjp_24;
		private static JoinPoint.StaticPart ajc$tjp_25;
		private static JoinPoint.StaticPart ajc$tjp_26;
		private static JoinPoint.StaticPart ajc$tjp_27;
		private static JoinPoint.StaticPart ajc$tjp_28;
		private static JoinPoint.StaticPart ajc$tjp_29;
		private static JoinPoint.StaticPart ajc$tjp_30;
		private static JoinPoint.StaticPart ajc$tjp_31;

		static
		{
			// Fills the static join-point parts before any constructor or handler can use them for
			// tracing.
			ajc$preClinit();
		}

		DocPrinter(BufferedWriter writer, Operation operation, String mimeEncoding, int indent)
		{
			// The arguments are copied into locals so every trace phase reports the values as
			// passed, even after the fields are assigned.
			VDFileManagerInternal outer = VDFileManagerInternal.this;
			BufferedWriter writerArg = writer;
			Operation operationArg = operation;
			String encodingArg = mimeEncoding;
			int indentArg = indent;
			JoinPoint point = null;
			try {
				// The join point is built lazily, only when tracing is enabled, and is then reused
				// by the after-returning or after-throwing call.
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						JoinPoint.StaticPart part = ajc$tjp_31;
						Object[] os = new Object[5];
						os[0] = outer;
						os[1] = writerArg;
						os[2] = operationArg;
						os[3] = encodingArg;
						os[4] = Conversions.intObject(indentArg);
						point = Factory.makeJP(part, this, this, os);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				// The fields are first reset to defaults and then overwritten from the arguments,
				// so only m_whiteSpaceBuffer and the flags keep their initial values.
				this.m_isLeftBracketWritten = false;
				this.m_inDTD = false;
				this.m_writer = null;
				this.m_mimeEncoding = null;
				this.m_operation = null;
				this.m_firstEntityEntry = true;
				this.m_indentCount = 0;
				this.m_insertNodeAfterAnElement = false;
				this.m_whiteSpaceBuffer = new StringBuffer();
				this.m_indent = 0;
				this.m_writer = writer;
				this.m_operation = operation;
				this.m_mimeEncoding = mimeEncoding;
				this.m_indent = indent;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						JoinPoint.StaticPart part = ajc$tjp_31;
						Object[] os = new Object[5];
						os[0] = outer;
						os[1] = writerArg;
						os[2] = operationArg;
						os[3] = encodingArg;
						os[4] = Conversions.intObject(indentArg);
						point = Factory.makeJP(part, this, this, os);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
				}
				return;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						JoinPoint.StaticPart part = ajc$tjp_31;
						Object[] os = new Object[5];
						os[0] = outer;
						os[1] = writerArg;
						os[2] = operationArg;
						os[3] = encodingArg;
						os[4] = Conversions.intObject(indentArg);
						point = Factory.makeJP(part, this, this, os);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				// After the after-throwing trace, the original throwable is rethrown unchanged.
				throw e;
			}
		}

		@Override
		public void startDocument()
			throws SAXException
		{
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_0, this, this);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				// Indentation restarts at zero for each document, so a reused printer does not
				// carry depth over from a previous parse.
				this.m_indentCount = 0;
				if ((this.m_mimeEncoding != null) && (this.m_mimeEncoding.length() != 0))
					print("<?xml version=\"1.0\" encoding=\"" + this.m_mimeEncoding + "\"?>" + VDFileManagerInternal.access$000(), true);
				else
					print("<?xml version=\"1.0\"?>" + VDFileManagerInternal.access$000(), true);
				Object result = null;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_0, this, this);
					}
					// The handler returns void, so the after-returning trace always receives a
					// null result.
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
				}
				return;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_0, this, this);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				throw e;
			}
		}

		@Override
		public void endDocument()
			throws SAXException
		{
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				try {
					if (this.m_writer != null)
					{
						// The writer is flushed and closed here, so no output can follow
						// endDocument; the printer owns the writer it was given. An IOException is
						// rethrown wrapped in a SAXException.
						this.m_writer.flush();
						this.m_writer.close();
					}
				}
				catch (IOException ioe)
				{
					throw new SAXException(ioe);
				}
				Object result = null;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
				}
				return;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				throw e;
			}
		}

		@Override
		public void startDTD(String name, String publicId, String systemId)
			throws SAXException
		{
			String nameArg = name;
			String publicIdArg = publicId;
			String systemIdArg = systemId;
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						JoinPoint.StaticPart part = ajc$tjp_2;
						Object[] os = new Object[3];
						os[0] = nameArg;
						os[1] = publicIdArg;
						os[2] = systemIdArg;
						point = Factory.makeJP(part, this, this, os);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				// With a null name, no "<!DOCTYPE" prefix is written, but any ids are still
				// printed.
				if (name != null)
				{
					print("<!DOCTYPE ");
					print(name);
				}
				if (publicId != null)
				{
					print(formatDoctypeURL(publicId));
				}
				if (systemId != null)
				{
					// SYSTEM is written only when there is no public id; with a public id, the
					// system id follows it after a single space.
					if (publicId == null)
						print(" SYSTEM");
					print(" ");
					print(formatDoctypeURL(systemId));
				}
				// This only ends the line; the DOCTYPE stays open. The declaration handlers call
				// handleLeftBracket before writing, and endDTD calls handleRightBracket to close
				// it.
				print("", true);
				Object result = null;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						JoinPoint.StaticPart part = ajc$tjp_2;
						Object[] os = new Object[3];
						os[0] = nameArg;
						os[1] = publicIdArg;
						os[2] = systemIdArg;
						point = Factory.makeJP(part, this, this, os);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
				}
				return;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						JoinPoint.StaticPart part = ajc$tjp_2;
						Object[] os = new Object[3];
						os[0] = nameArg;
						os[1] = publicIdArg;
						os[2] = systemIdArg;
						point = Factory.makeJP(part, this, this, os);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				throw e;
			}
		}

		@Override
		public void endDTD()
			throws SAXException
		{
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_3, this, this);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				handleRightBracket();
				Object result = null;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_3, this, this);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
				}
				return;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_3, this, this);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				throw e;
			}
		}

		@Override
		public void elementDecl(String name, String model)
			throws SAXException
		{
			String nameArg = name;
			String modelArg = model;
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_4, this, this, nameArg, modelArg);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				// The DTD bracket must be handled before the declaration text so the declaration
				// lands inside the DOCTYPE.
				handleLeftBracket();
				print("<!ELEMENT ");
				print(name);
				print(" ");
				// The content model is written verbatim, without escaping.
				print(model);
				print(">" + VDFileManagerInternal.access$000(), true);
				Object result = null;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_4, this, this, nameArg, modelArg);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
				}
				return;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_4, this, this, nameArg, modelArg);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				throw e;
			}
		}

		@Override
		public void attributeDecl(String eName, String aName, String type, String valueDefault, String value)
			throws SAXException
		{
			String eNameArg = eName;
			String aNameArg = aName;
			String typeArg = type;
			String valueDefaultArg = valueDefault;
			String valueArg = value;
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						JoinPoint.StaticPart part = ajc$tjp_5;
						Object[] os = new Object[5];
						os[0] = eNameArg;
						os[1] = aNameArg;
						os[2] = typeArg;
						os[3] = valueDefaultArg;
						os[4] = valueArg;
						point = Factory.makeJP(part, this, this, os);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				handleLeftBracket();
				print("<!ATTLIST ");
				print(eName);
				print(" ");
				print(aName);
				print(" ");
				print(type);
				// The default value is quoted only when present; otherwise the declaration ends
				// right after the type.
				if (value != null)
				{
					print(" \"");
					print(value);
					print("\"");
				}
				print(">" + VDFileManagerInternal.access$000(), true);
				Object result = null;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						JoinPoint.StaticPart part = ajc$tjp_5;
						Object[] os = new Object[5];
						os[0] = eNameArg;
						os[1] = aNameArg;
						os[2] = typeArg;
						os[3] = valueDefaultArg;
						os[4] = valueArg;
						point = Factory.makeJP(part, this, this, os);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
				}
				return;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						JoinPoint.StaticPart part = ajc$tjp_5;
						Object[] os = new Object[5];
						os[0] = eNameArg;
						os[1] = aNameArg;
						os[2] = typeArg;
						os[3] = valueDefaultArg;
						os[4] = valueArg;
						point = Factory.makeJP(part, this, this, os);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				throw e;
			}
		}

		@Override
		public void internalEntityDecl(String name, String value)
			throws SAXException
		{
			String nameArg = name;
			String valueArg = value;
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_6, this, this, nameArg, valueArg);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				handleLeftBracket();
				// Replace every double quote in the value with &quot;
				int pos = value.indexOf("\"");
				if (pos != -1)
				{
					// One quote adds five characters, so this capacity fits exactly one
					// replacement; with more quotes the buffer grows itself. A null value fails at
					// indexOf above, before anything is written.
					StringBuffer newValue = new StringBuffer(value.length() + 5);
					int start = 0;
					do
					{
						newValue.append(value.substring(start, pos));
						newValue.append("&quot;");
						start = pos + 1;
						pos = value.indexOf("\"", pos + 1);
						// The loop always exits through this branch, so value is replaced only
						// once the tail after the last quote has been appended. Tracing still
						// reports the unescaped value captured in valueArg.
						if (pos == -1)
						{
							newValue.append(value.substring(start, value.length()));
							value = newValue.toString();
						}
					} while (pos != -1);
				}
				// A name starting with % is a parameter entity; it is written as "<!ENTITY % name"
				// with the leading % removed from the name. A null name fails here.
				if (name.startsWith("%"))
				{
					print("<!ENTITY % ");
					print(name.substring(1));
					print(" \"");
					print(value);
				}
				else
				{
					print("<!ENTITY ");
					print(name);
					print(" \"");
					print(value);
				}
				print("\">" + VDFileManagerInternal.access$000(), true);
				Object result = null;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_6, this, this, nameArg, valueArg);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
				}
				return;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_6, this, this, nameArg, valueArg);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				throw e;
			}
		}

	}

}
