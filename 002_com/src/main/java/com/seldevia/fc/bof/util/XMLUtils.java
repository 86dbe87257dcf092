/*
 * Utility methods that build and read DOM nodes: they create an element that holds text, read
 * trimmed text and attribute values, convert attribute values to boolean or long, overwrite an
 * existing attribute, and look up descendant elements by tag name. Every method runs its work
 * inside a tracing wrapper: when both tracing checks pass, an entrance record with the arguments
 * is written before the work, and an exit record with the result or the thrown exception is
 * written in a finally block. The attribute readers come in two forms: the Node form returns null
 * for anything missing, while the NamedNodeMap form and the converters built on it throw
 * NullPointerException when the attribute is absent.
 */
package com.seldevia.fc.bof.util;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLUtils {
    
    /**
     * Cached Class object passed to every trace call; it is filled in lazily through classForName
     * the first time a traced call finds it null, and reused after that.
     */
    static Class xmlUtilsClass;

    public static Element createElementWithText(Document doc, String tagName, String text) {
        Element result = null;
        Throwable thrown = null;
        FieldAccessors fieldAccessors[] = null;
        try {
            // The global flag is tested first, so DfTracer.isEnabled() is never called while
            // global tracing is off.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("createElementWithText", 0x9, new Parameter[] {
                new Parameter(doc, "doc", "Document"), new Parameter(tagName, "tagName", "String"), new Parameter(text, "text", "String")
            }, xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, null, "Element");
            Element retval = doc.createElement(tagName);
            // A null text becomes an empty text node, so the new element always gets exactly one
            // text child; for example, text null with tagName "name" gives <name></name> rather
            // than a childless element.
            retval.appendChild(doc.createTextNode(text == null ? "" : text));
            result = retval;
            return result;
        } catch (Throwable ex) {
            thrown = ex;
            // The method body throws no checked exceptions, so the caught Throwable is rethrown as
            // the unchecked type it already is; the local thrown is kept so the finally block can
            // report it in the exit trace.
            if (ex instanceof Error) throw (Error) ex; else throw (RuntimeException) ex;
        } finally {
            // Runs on both normal return and exception; thrown is null after a normal return, and
            // result is null when an exception occurred before it was assigned.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("createElementWithText", 0x9, xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, null, thrown, result);
        }
    }

    public static String getNodeValue(Node node) {
        String result = null;
        Throwable thrown = null;
        FieldAccessors fieldAccessors[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getNodeValue", 0x9, new Parameter[] {
                new Parameter(node, "node", "Node")
            }, xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, null, "String");
            String value = null;
            // Only the first child is examined, so in mixed content such as <a>x<b/>y</a> the
            // result is "x" and the later text is ignored; a null node throws
            // NullPointerException, which is rethrown.
            Node elem = node.getFirstChild();
            if (elem == null) {
                // if there is no content in the element, don't bother to cause
                // an exception on null pointer.
            } else {
            
	            // If the first child is an element rather than text, DOM gives it a null node
	            // value, so the method returns null.
	            value = node.getFirstChild().getNodeValue();
	            if (value != null) {
	                // Surrounding whitespace is removed, so <a>  42 </a> yields "42".
	                value = value.trim();
	            }
            }
            result = value;
            return result;
        } catch (Throwable ex) {
            thrown = ex;
            if (ex instanceof Error) throw (Error) ex; else throw (RuntimeException) ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getNodeValue", 0x9, xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, null, thrown, result);
        }
    }

    public static String getAttributeValue(Node node, String attrName) {
        String result = null;
        Throwable thrown = null;
        FieldAccessors fieldAccessors[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getAttributeValue", 0x9, new Parameter[] {
                new Parameter(node, "node", "Node"), new Parameter(attrName, "attrName", "String")
            }, xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, null, "String");
            String attrValue = null;
            // Nodes other than elements can return a null attribute map, which is handled by
            // leaving the result null instead of failing.
            NamedNodeMap nodeMap = node.getAttributes();
            if (nodeMap != null) {
                Node attrNode = nodeMap.getNamedItem(attrName);
                if (attrNode != null) {
                    // A missing attribute also yields null here, unlike the NamedNodeMap overload,
                    // which throws.
                    attrValue = attrNode.getNodeValue().trim();
                }
            }
            result = attrValue;
            return result;
        } catch (Throwable ex) {
            thrown = ex;
            if (ex instanceof Error) throw (Error) ex; else throw (RuntimeException) ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getAttributeValue", 0x9, xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, null, thrown, result);
        }
    }

    public static boolean getAttributeValueAsBoolean(NamedNodeMap attributes, String attrName) {
        // The initial true is what the exit trace reports if the lookup throws before result is
        // reassigned.
        boolean result = true;
        Throwable thrown = null;
        FieldAccessors fieldAccessors[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getAttributeValueAsBoolean", 0x9, new Parameter[] {
                new Parameter(attributes, "attributes", "NamedNodeMap"), new Parameter(attrName, "attrName", "String")
            }, xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, null, "boolean");
            // Uses the NamedNodeMap overload, so a missing attribute throws NullPointerException;
            // Boolean.valueOf is true only for "true" in any case, so " TRUE " gives true after
            // trimming, while "yes" or "1" give false.
            result = Boolean.valueOf(getAttributeValue(attributes, attrName));
            return result;
        } catch (Throwable ex) {
            thrown = ex;
            if (ex instanceof Error) throw (Error) ex; else throw (RuntimeException) ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getAttributeValueAsBoolean", 0x9, xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, null, thrown, result);
        }
    }

    public static long getAttributeValueAsLong(NamedNodeMap attributes, String attrName) {
        long result = 0L;
        Throwable thrown = null;
        FieldAccessors fieldAccessors[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getAttributeValueAsLong", 0x9, new Parameter[] {
                new Parameter(attributes, "attributes", "NamedNodeMap"), new Parameter(attrName, "attrName", "String")
            }, xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, null, "long");
            // The value is trimmed first, so " 42 " parses to 42; "4.2", an empty value or a value
            // beyond the long range throws NumberFormatException, and a missing attribute throws
            // NullPointerException.
            result = Long.parseLong(getAttributeValue(attributes, attrName));
            return result;
        } catch (Throwable ex) {
            thrown = ex;
            if (ex instanceof Error) throw (Error) ex; else throw (RuntimeException) ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getAttributeValueAsLong", 0x9, xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, null, thrown, result);
        }
    }

    public static String getAttributeValue(NamedNodeMap attributes, String attrName) {
        String result = null;
        Throwable thrown = null;
        FieldAccessors fieldAccessors[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getAttributeValue", 0x9, new Parameter[] {
                new Parameter(attributes, "attributes", "NamedNodeMap"), new Parameter(attrName, "attrName", "String")
            }, xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, null, "String");
            // No null check: getNamedItem returns null for an absent attribute, and the chained
            // call then throws NullPointerException.
            result = attributes.getNamedItem(attrName).getNodeValue().trim();
            return result;
        } catch (Throwable ex) {
            thrown = ex;
            if (ex instanceof Error) throw (Error) ex; else throw (RuntimeException) ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getAttributeValue", 0x9, xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, null, thrown, result);
        }
    }

    public static void setAttributeValue(NamedNodeMap attributes, String attrName, String value) {
        Throwable thrown = null;
        FieldAccessors fieldAccessors[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("setAttributeValue", 0x9, new Parameter[] {
                new Parameter(attributes, "attributes", "NamedNodeMap"), new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "String")
            }, xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, null, "void");
            // Only changes an attribute that already exists in the map; an absent name throws
            // NullPointerException rather than adding the attribute.
            attributes.getNamedItem(attrName).setNodeValue(value);
        } catch (Throwable ex) {
            thrown = ex;
            if (ex instanceof Error) throw (Error) ex; else throw (RuntimeException) ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("setAttributeValue", 0x9, xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, null, thrown);
        }
    }

    public static Node getFirstElementByTagName(Element parentElement, String elementName) {
        Node result = null;
        Throwable thrown = null;
        FieldAccessors fieldAccessors[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getFirstElementByTagName", 0x9, new Parameter[] {
                new Parameter(parentElement, "parentElement", "Element"), new Parameter(elementName, "elementName", "String")
            }, xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, null, "Node");
            // getElementsByTagName searches all descendants in document order, so the first match
            // may be a grandchild rather than a direct child; item(0) returns null when there is
            // no match.
            result = getNodeList(parentElement, elementName).item(0);
            return result;
        } catch (Throwable ex) {
            thrown = ex;
            if (ex instanceof Error) throw (Error) ex; else throw (RuntimeException) ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getFirstElementByTagName", 0x9, xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, null, thrown, result);
        }
    }

    public static NodeList getNodeList(Node parentNode, String elementName) {
        NodeList result = null;
        Throwable thrown = null;
        FieldAccessors fieldAccessors[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getNodeList", 0x9, new Parameter[] {
                new Parameter(parentNode, "parentNode", "Node"), new Parameter(elementName, "elementName", "String")
            }, xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, null, "NodeList");
            // The cast requires an Element; passing another kind of node, such as a Document or a
            // text node, throws ClassCastException, which is rethrown.
            result = ((Element) parentNode).getElementsByTagName(elementName);
            return result;
        } catch (Throwable ex) {
            thrown = ex;
            if (ex instanceof Error) throw (Error) ex; else throw (RuntimeException) ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getNodeList", 0x9, xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, null, thrown, result);
        }
    }

    /**
     * Does no work of its own; only records paired entrance and exit traces when tracing is on.
     */
    public XMLUtils() {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("<init>", 0x41, new Parameter[0], xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, this, null);
            DfTracer.traceMethodExit("<init>", 0x41, xmlUtilsClass == null ? xmlUtilsClass = classForName("com.seldevia.fc.bof.util.XMLUtils") : xmlUtilsClass, this, null);
        }
    }

    /**
     * Resolves a class by name for the trace calls; it is used inside expressions, so it cannot
     * throw the checked ClassNotFoundException.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked exception is wrapped as the cause of an unchecked NoClassDefFoundError
            // so callers need no throws clause while the original failure stays visible.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
