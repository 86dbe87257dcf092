package com.seldevia.vdm.impl;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Holds the editing state for a virtual document file. Its nested types are a queued tree edit and
 * a SAX handler that writes XML out.
 */
public class VDFileManagerInternal {
    /**
     * A pending edit on the entity tree: the operation name and its arguments.
     */
    class Operation {
        public static final String APPEND_ENTITY_OPERATION = "AppendEntity";
        public static final String INSERT_ENTITY_BELOW_OPERATION = "InsertEntityBelow";
        public static final String INSERT_ENTITY_ABOVE_OPERATION = "InsertEntityAbove";
        public static final String INSERT_ENTITY_AS_FIRST_OPERATION = "InsertEntityAsFirst";
        public static final String MOVE_ENTITY_BELOW_OPERATION = "MoveEntityBelow";
        public static final String MOVE_ENTITY_ABOVE_OPERATION = "MoveEntityAbove";
        public static final String MOVE_ENTITY_AS_FIRST_OPERATION = "MoveEntityAsFirst";
        public static final String REMOVE_ENTITY_OPERATION = "RemoveEntity";

        public String m_operation = null;
        /**
         * Null only until a constructor runs. The one-argument form always sets a fresh empty map.
         * The two-argument form stores whatever reference the caller passed, including null.
         */
        public HashMap m_args = null;
        /**
         * Starts false for every new operation. Neither constructor sets it, so it is only raised
         * after construction.
         */
        public boolean m_completed = false;

        /**
         * Read by every constructor when tracing is on. They must be filled before the first
         * instance is built, or the join point is made from a null static part.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;

        static {
            // Runs once when the class is initialised, before any constructor can run. This
            // guarantees that ajc$tjp_0 and ajc$tjp_1 are set by the time a constructor reads
            // them.
            ajc$preClinit();
        }

        Operation(String operation) {
            // The outer instance and the argument are captured before any field is assigned. This
            // way the recorded join point carries the values exactly as passed in.
            VDFileManagerInternal outer = VDFileManagerInternal.this;
            String operationArg = operation;
            JoinPoint point = null;
            try {
                // The tracing switch is checked again at each hook rather than once. When it is
                // off, no join point is allocated and the constructor only assigns its fields.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // The join point is built at most once per call. The first enabled hook
                    // creates it and later hooks reuse it, so before, after-returning and
                    // after-throwing all report the same object.
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, outer, operationArg);
                    }
                    // The before hook fires ahead of the field assignments, so traced code sees
                    // m_operation still null.
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_operation = operation;
                // Gives one-argument operations an empty, mutable argument map. Callers can then
                // put arguments without a null check.
                m_args = new HashMap<>();
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, outer, operationArg);
                    }
                    // Reached only if both assignments completed. A failure skips this hook and
                    // goes to the catch block instead.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, outer, operationArg);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        Operation(String operation, HashMap args) {
            VDFileManagerInternal outer = VDFileManagerInternal.this;
            String operationArg = operation;
            HashMap argsArg = args;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart part = ajc$tjp_1;
                        // Three recorded values (outer instance, operation, args) exceed the
                        // fixed-argument makeJP overload, so they are passed as an array. The
                        // order must match the parameter names in the ajc$tjp_1 signature: this$0,
                        // operation, args.
                        Object[] jpArgs = new Object[3];
                        jpArgs[0] = outer;
                        jpArgs[1] = operationArg;
                        jpArgs[2] = argsArg;
                        point = Factory.makeJP(part, this, this, jpArgs);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_operation = operation;
                // Keeps the caller's map by reference. Later changes made through either reference
                // are visible to both.
                m_args = args;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart part = ajc$tjp_1;
                        Object[] jpArgs = new Object[3];
                        jpArgs[0] = outer;
                        jpArgs[1] = operationArg;
                        jpArgs[2] = argsArg;
                        point = Factory.makeJP(part, this, this, jpArgs);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart part = ajc$tjp_1;
                        Object[] jpArgs = new Object[3];
                        jpArgs[0] = outer;
                        jpArgs[1] = operationArg;
                        jpArgs[2] = argsArg;
                        point = Factory.makeJP(part, this, this, jpArgs);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Builds the static join point descriptions for both constructors. The parameter lists
         * name the enclosing class first because an inner-class constructor receives the outer
         * instance as its first argument.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("VDFileManagerInternal.java", Operation.class);
            // The type and name lists are colon-separated and must stay in step, one entry each.
            // The first entry is the outer instance (this$0), followed by operation.
            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.vdm.impl.VDFileManagerInternal$Operation", "com.seldevia.vdm.impl.VDFileManagerInternal:java.lang.String", "this$0:operation", ""), 98);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.vdm.impl.VDFileManagerInternal$Operation", "com.seldevia.vdm.impl.VDFileManagerInternal:java.lang.String:java.util.HashMap", "this$0:operation:args", ""), 98);
        }
    }

    /**
     * A SAX handler that also receives lexical events (comments, CDATA, entity boundaries) and DTD
     * declarations through LexicalHandler and DeclHandler.
     */
    class DocPrinter extends DefaultHandler implements LexicalHandler, DeclHandler {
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

        /**
         * Fills one static part per traced method plus one for the constructor. Assignment order
         * is by name, not by index, so ajc$tjp_10 is set before ajc$tjp_2. Each field's meaning
         * comes from its signature string, not its number.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("VDFileManagerInternal.java", DocPrinter.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startDocument", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "", "", "org.xml.sax.SAXException", "void"), 201);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endDocument", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "", "", "org.xml.sax.SAXException", "void"), 217);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startEntity", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String", "name", "org.xml.sax.SAXException", "void"), 462);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endEntity", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String", "name", "org.xml.sax.SAXException", "void"), 557);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startElement", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String:java.lang.String:org.xml.sax.Attributes", "uri:localName:qName:attrs", "org.xml.sax.SAXException", "void"), 573);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endElement", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String:java.lang.String", "uri:localName:qName", "org.xml.sax.SAXException", "void"), 616);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "characters", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "[C:int:int", "ch:start:len", "org.xml.sax.SAXException", "void"), 654);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolveEntity", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String", "publicId:systemId", "org.xml.sax.SAXException", "org.xml.sax.InputSource"), 673);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startCDATA", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "", "", "org.xml.sax.SAXException", "void"), 690);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endCDATA", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "", "", "org.xml.sax.SAXException", "void"), 701);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "comment", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "[C:int:int", "ch:start:length", "org.xml.sax.SAXException", "void"), 719);
            // Modifier "2" marks the private helpers such as formatDoctypeURL. Modifier "1" marks
            // the public SAX callbacks.
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "formatDoctypeURL", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String", "url", "", "java.lang.String"), 732);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startDTD", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId", "org.xml.sax.SAXException", "void"), 239);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleLeftBracket", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "", "", "org.xml.sax.SAXException", "void"), 745);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleRightBracket", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "", "", "org.xml.sax.SAXException", "void"), 759);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "printExternalEntityDecl", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId", "org.xml.sax.SAXException", "void"), 770);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "printStartElement", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String:java.lang.String:org.xml.sax.Attributes", "uri:localName:qName:attrs", "org.xml.sax.SAXException", "void"), 803);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "elementHasDRL", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:org.xml.sax.Attributes", "drl:attrs", "", "boolean"), 829);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "printIndent", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "int", "indent", "org.xml.sax.SAXException", "void"), 848);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "print", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String", "outStr", "org.xml.sax.SAXException", "void"), 869);
            // There are three print overloads: one taking a string, one taking a string with a
            // flush flag, and one taking a character range with a flush flag. They are told apart
            // only by their parameter lists, so each static part must keep its exact type string.
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "print", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:boolean", "outStr:doFlush", "org.xml.sax.SAXException", "void"), 882);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "print", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "[C:int:int:boolean", "ch:start:len:doFlush", "org.xml.sax.SAXException", "void"), 905);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "printWhiteSpace", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "boolean", "includeNewLine", "org.xml.sax.SAXException", "void"), 919);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endDTD", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "", "", "org.xml.sax.SAXException", "void"), 264);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertEntity", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String", "entity", "org.xml.sax.SAXException", "void"), 946);
            // Describes the constructor. Its parameters are the outer instance, a BufferedWriter,
            // an Operation, a MIME encoding string and an indent.
            ajc$tjp_31 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "com.seldevia.vdm.impl.VDFileManagerInternal:java.io.BufferedWriter:com.seldevia.vdm.impl.VDFileManagerInternal$Operation:java.lang.String:int", "this$0:writer:operaration:mimeEncoding:indent", ""), 140);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "elementDecl", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String", "name:model", "org.xml.sax.SAXException", "void"), 277);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "attributeDecl", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "eName:aName:type:valueDefault:value", "org.xml.sax.SAXException", "void"), 297);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "internalEntityDecl", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String", "name:value", "org.xml.sax.SAXException", "void"), 322);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "externalEntityDecl", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId", "org.xml.sax.SAXException", "void"), 371);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "notationDecl", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId", "org.xml.sax.SAXException", "void"), 396);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unparsedEntityDecl", "com.seldevia.vdm.impl.VDFileManagerInternal$DocPrinter", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId:notationName", "org.xml.sax.SAXException", "void"), 429);
        }
    }

	/**
	 * Static parts for the outer class's own traced members, kept separate from those of the two
	 * nested classes.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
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
	private static JoinPoint.StaticPart ajc$tjp_2;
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
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_30;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;
}
