/*
 * Turns matching XML elements into document chunks. The outer factory holds one element's
 * configuration: variable factories, templates, locations, metadata, policies and flags.
 * createAction hands out a fresh inner MyAction for each element, and MyAction reads that
 * configuration through the enclosing instance. MyAction.start picks a chunk for the element: it
 * reuses the current chunk, or builds a root chunk, a link chunk or a uniquely named entity chunk
 * and makes it current. MyAction.end closes the chunk and resolves its object type, locations and
 * metadata, so start must run first on the same instance. Every method except the two static-part
 * setup methods wraps its body in before, after-returning and after-throwing tracing hooks.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Stack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.Attributes;

/**
 * The fields are package-private and have no defensive copies; each MyAction reads them directly
 * through DfChunkingAction.this, so all actions from one factory share the same arrays.
 */
public class DfChunkingAction implements IDfElementActionFactory
{

	/**
	 * Passed to DfSetMetadata.registerVariables in MyAction.start; the resulting variables are
	 * stored on the chunk and later deregistered in end.
	 */
	DfVariableFactory[] m_variableFactories;
	/**
	 * Resolved in MyAction.end through DfSetMetadata.getTemplateValue; only a non-empty result is
	 * stored as the chunk's "object_type" property.
	 */
	DfApplication.ITemplateComponent[] m_objectType;
	/**
	 * Each entry's folder type and path are resolved in MyAction.end and appended to the chunk's
	 * location info; end reads its length, so it must be non-null whenever end runs outside remote
	 * link-detection mode.
	 */
	DfApplication.Location[] m_location;
	/**
	 * Handed unchanged to DfSetMetadata.setMetadata in MyAction.end.
	 */
	DfApplication.DctmAttr[] m_metadata;
	/**
	 * Passed as the editable flag to every chunk constructor in MyAction.start.
	 */
	boolean m_vde;
	/**
	 * Used only when MyAction.start builds a DfXMLChildEntityChunk.
	 */
	boolean m_inline;
	/**
	 * When false, start sets "doNotMakeObject" to "true" on the builder's current node key and end
	 * closes the chunk with endChunk; when true, start adds DCTM attributes to a child chunk and
	 * end uses endChunkAndWriteLink.
	 */
	boolean m_makeObject;
	/**
	 * The three policy arrays are passed together, unchanged, to DfSetMetadata.setMetadata in
	 * MyAction.end.
	 */
	DfApplication.ITemplateComponent[] m_policy_name;
	DfApplication.ITemplateComponent[] m_policy_state;
	DfApplication.ITemplateComponent[] m_policy_scope;
	/**
	 * A non-null value makes MyAction.start build a DfXMLLinkChildChunk instead of a generated
	 * entity chunk.
	 */
	DfApplication.ITemplateComponent[] m_linkTemplate;
	/**
	 * Fallback version label, used only when the element has no "dctm:version_label" attribute.
	 */
	String m_versionLabel;
	/**
	 * isObjectId rejects an id equal to this string before running any character checks.
	 */
	private static final String DF_NULLID_STR = "0000000000000000";
	/**
	 * These separators are used only by generateUniqueName: the colon marks a prefix, a slash or
	 * backslash right after it keeps the prefix, and the underscore joins the name parts.
	 */
	private final static char COLON_CHAR = ':';
	private final static char BACKSLASH_CHAR = '\\';
	private final static char FORSLASH_CHAR = '/';
	private final static char UNDERSCORE_CHAR = '_';
	
	/**
	 * A single generator shared by every generateUniqueName call, which supplies the random last
	 * part of each name.
	 */
	private static Random s_random;

	// tracing join point static parts, filled in by ajc$preClinit
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	
	/**
	 * preClinit runs first so the static parts exist before any traced method can build a join
	 * point.
	 */
	static
	{
		ajc$preClinit();
		s_random = new Random();
	}

	/**
	 * Stores each argument by reference. inline, vdeditable and makeObject are boxed only to build
	 * the tracing argument array.
	 */
	public DfChunkingAction(DfVariableFactory[] vars, DfApplication.ITemplateComponent[] objectType,
			DfApplication.Location[] location, DfApplication.ITemplateComponent[] policy_name,
			DfApplication.ITemplateComponent[] policy_state, DfApplication.ITemplateComponent[] policy_scope,
			boolean inline, DfApplication.DctmAttr[] metadata, boolean vdeditable,boolean makeObject,
			DfApplication.ITemplateComponent[] link_template,String versionLabel)
	{
        // The join point is built lazily by whichever hook runs first. It is then reused by the
        // later hooks, so it is created at most once per call.
        JoinPoint joinPoint = null;
		try {
	        // Each hook checks the tracing guard on its own; when tracing is off, no join point or
	        // argument array is built at all.
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                Object []args = new Object[]{vars, objectType, location, policy_name, policy_state, policy_scope, Conversions.booleanObject(inline), metadata, Conversions.booleanObject(vdeditable), Conversions.booleanObject(makeObject), link_template, versionLabel};
	                joinPoint = Factory.makeJP(ajc$tjp_5, this, this, args);
	            }
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
			m_inline = inline;
			m_objectType = objectType;
			m_location = location;
			m_variableFactories = vars;
			m_metadata = metadata;
			m_vde = vdeditable;
			m_makeObject = makeObject;
			m_policy_name = policy_name;
			m_policy_state = policy_state;
			m_policy_scope = policy_scope;
			m_linkTemplate = link_template;
			m_versionLabel = versionLabel;
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                Object []args = new Object[]{vars, objectType, location, policy_name, policy_state, policy_scope, Conversions.booleanObject(inline), metadata, Conversions.booleanObject(vdeditable), Conversions.booleanObject(makeObject), link_template, versionLabel};
	                joinPoint = Factory.makeJP(ajc$tjp_5, this, this, args);
	            }
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
	        }
		} catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                Object []args = new Object[]{vars, objectType, location, policy_name, policy_state, policy_scope, Conversions.booleanObject(inline), metadata, Conversions.booleanObject(vdeditable), Conversions.booleanObject(makeObject), link_template, versionLabel};
	                joinPoint = Factory.makeJP(ajc$tjp_5, this, this, args);
	            }
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
			throw throwable;
		}
	}
    
    /**
     * Returns a new MyAction bound to this factory on every call, so per-element state such as the
     * chunk and the default action never leaks between elements.
     */
    public IDfElementAction createAction() {
        JoinPoint joinPoint = null;
		try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
	            }
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
			DfChunkingAction.MyAction actionCopy;
			actionCopy = new MyAction();
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
	            }
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(actionCopy, joinPoint);
	        }
    		return actionCopy;
		} catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
	            }
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
			throw throwable;
		}
    }

	/**
	 * Builds a processing instruction from the three values. For example, ("UTF-8", true, "cfg")
	 * gives <?dctm original_encoding="UTF-8" has_bom="true" config_locator="cfg"?> followed by a
	 * newline. The values are inserted without escaping, and a null string is appended as the text
	 * "null".
	 */
	public static String generateDCTMprocessingInstruction(String originalEncoding,
			boolean hasBOM, String configLocator) {
        JoinPoint joinPoint = null;
		try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                Object []args = new Object[]{originalEncoding, Conversions.booleanObject(hasBOM), configLocator};
	                // The method is static, so the join point gets null for both this and target.
	                joinPoint = Factory.makeJP(ajc$tjp_1, null, null, args);
	            }
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
    		// 101 is only the starting capacity; StringBuffer grows if the values are longer.
    		StringBuffer sb = new StringBuffer(101);
    		sb.append("<?dctm ");
    		sb.append("original_encoding");
    		sb.append("=");
    		sb.append("\"");
    		sb.append(originalEncoding);
    		sb.append("\"");
    		sb.append(" ");
    		sb.append("has_bom");
    		sb.append("=");
    		sb.append("\"");
    		sb.append(Boolean.valueOf(hasBOM).toString());
    		sb.append("\"");
    		sb.append(" ");
    		sb.append("config_locator");
    		sb.append("=");
    		sb.append("\"");
    		sb.append(configLocator);
    		sb.append("\"");
    		sb.append("?>");
    		sb.append("\n");
            String ret$0 = sb.toString();
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                Object []args = new Object[]{originalEncoding, Conversions.booleanObject(hasBOM), configLocator};
	                joinPoint = Factory.makeJP(ajc$tjp_1, null, null, args);
	            }
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret$0, joinPoint);
	        }
    		return ret$0;
		} catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                Object []args = new Object[]{originalEncoding, Conversions.booleanObject(hasBOM), configLocator};
	                joinPoint = Factory.makeJP(ajc$tjp_1, null, null, args);
	            }
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
			throw throwable;
		}
	}

	/**
	 * Returns the entity name, with its prefix dropped in one case, followed by the hashcode, the
	 * current time in milliseconds and a non-negative random long, all joined by underscores. For
	 * example, ("ns:para", 42) gives "para_42_<millis>_<random>". The result can still collide, so
	 * MyAction.start checks it against declared entities and retries.
	 */
	public static final String generateUniqueName(final String entityName, final int hashcode)
	{
        JoinPoint joinPoint = null;
		try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                Object []args = new Object[]{entityName, Conversions.intObject(hashcode)};
	                joinPoint = Factory.makeJP(ajc$tjp_2, null, null, args);
	            }
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
		String ret = entityName;
		// If there is no colon, colon is -1; indexOf treats a negative start as 0, and the colon
		// >= 0 test below then picks the whole-name branch.
		int colon = entityName.indexOf(COLON_CHAR);
		int fslash = entityName.indexOf(FORSLASH_CHAR, colon);
		int bslash = entityName.indexOf(BACKSLASH_CHAR, colon);
		// Example: in "ns:para" the colon is at 2 and no slash is at 3, so "para" is kept. In
		// "c:/x" the slash sits at colon + 1, so "c:/x" is kept whole.
		if (colon >= 0 && (fslash != colon + 1) && (bslash != colon + 1)) // drop the prefix up to the colon unless the colon is followed by a slash
		{
			ret = entityName.substring(colon + 1) + UNDERSCORE_CHAR + hashcode + UNDERSCORE_CHAR + System.currentTimeMillis() + UNDERSCORE_CHAR + String.valueOf(java.lang.Math.abs(s_random.nextLong()));
		}
		else
		{
			ret = entityName + UNDERSCORE_CHAR + hashcode + UNDERSCORE_CHAR + System.currentTimeMillis() + UNDERSCORE_CHAR + String.valueOf(java.lang.Math.abs(s_random.nextLong()));
		}
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                Object []args = new Object[]{entityName, Conversions.intObject(hashcode)};
	                joinPoint = Factory.makeJP(ajc$tjp_2, null, null, args);
	            }
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint);
	        }
		return ret;
		} catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                Object []args = new Object[]{entityName, Conversions.intObject(hashcode)};
	                joinPoint = Factory.makeJP(ajc$tjp_2, null, null, args);
	            }
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
			throw throwable;
		}
	}

	/**
	 * Accepts an id only if it is non-null, exactly 16 characters long, not equal to
	 * DF_NULLID_STR, starts with two hexadecimal characters in either case, and has 14 more
	 * characters that are each a letter, a digit, '$' or '#'. For example, "09abcdef1234$#xy"
	 * passes, while "0g..." fails at the second character.
	 */
	public static boolean isObjectId(String id) {
        JoinPoint joinPoint = null;
		try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_3, null, null, id);
	            }
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
		boolean isObjectId = true;
		// The null test comes first because the equals and length calls after it would throw on
		// null.
		if (null == id || id.equals(DF_NULLID_STR) || id.length() != 16) {
			isObjectId = false;
		} else {
			if (!(isCharHexidecimal(id.charAt(0)) && isCharHexidecimal(id.charAt(1)))) {
				isObjectId = false;
			} else {
				// The loop condition includes isObjectId, so scanning stops at the first rejected
				// character.
				for (int i = 2; i < 16 && true == isObjectId; i++) {
					if (!Character.isLetterOrDigit(id.charAt(i))
							&& !(id.charAt(i) == '$' || id.charAt(i) == '#')) {
						isObjectId = false;
					}
				}
			}
		}
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	            // The boolean is boxed only to pass it to the after-returning hook.
	            Object ret = Conversions.booleanObject(isObjectId);
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_3, null, null, id);
	            }
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint);
	        }
		return isObjectId;
		} catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_3, null, null, id);
	            }
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
			throw throwable;
		}
	}

	/**
	 * Letters are lowercased first, so 'A' through 'F' pass as well as 'a' through 'f'.
	 * Character.isDigit also accepts non-ASCII decimal digits.
	 */
	private static boolean isCharHexidecimal(char charToTest) {
		// A copy is kept because charToTest is reassigned by the lowercasing below; the hooks
		// report the argument as it was passed.
		char originalChar = charToTest;
        JoinPoint joinPoint = null;
		try {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_4, (Object) null, (Object) null, Conversions.charObject(originalChar));
	            }
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
		boolean isCharHexidecimal = false;
		if (Character.isLetter(charToTest)) {
			charToTest = Character.toLowerCase(charToTest);
		}
		if (Character.isDigit(charToTest) || charToTest == 'a' 
			|| charToTest == 'b' || charToTest == 'c' 
			|| charToTest == 'd'|| charToTest == 'e' || charToTest == 'f') {
				isCharHexidecimal = true;
		}
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	            Object ret = Conversions.booleanObject(isCharHexidecimal);
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_4, (Object) null, (Object) null, Conversions.charObject(originalChar));
	            }
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint);
	        }
		return isCharHexidecimal;
		} catch (Throwable throwable) {
	        if (BaseTracingAspect.ajc$if$2baad72c()) {
	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(ajc$tjp_4, (Object) null, (Object) null, Conversions.charObject(originalChar));
	            }
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
			throw throwable;
		}
	}

	/**
	 * Creates one static part per traced member of the outer class, from its name, modifiers,
	 * parameter types and return type. It must complete before any traced method runs, which the
	 * static initializer guarantees.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("DfChunkingAction.java", DfChunkingAction.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createAction", "com.seldevia.xml.common.DfChunkingAction", "", "", "", "com.seldevia.xml.common.IDfElementAction"), 73);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "generateDCTMprocessingInstruction", "com.seldevia.xml.common.DfChunkingAction", "java.lang.String:boolean:java.lang.String", "originalEncoding:hasBOM:configLocator", "", "java.lang.String"), 366);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "generateUniqueName", "com.seldevia.xml.common.DfChunkingAction", "java.lang.String:int", "entityName:hashcode", "", "java.lang.String"), 395);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isObjectId", "com.seldevia.xml.common.DfChunkingAction", "java.lang.String", "id", "", "boolean"), 409);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isCharHexidecimal", "com.seldevia.xml.common.DfChunkingAction", "char", "charToTest", "", "boolean"), 435);
		ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfChunkingAction", "[Lcom.seldevia.xml.common.DfVariableFactory;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$Location;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:boolean:[Lcom.seldevia.xml.common.DfApplication$DctmAttr;:boolean:boolean:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:java.lang.String", "vars:objectType:location:policy_name:policy_state:policy_scope:inline:metadata:vdeditable:makeObject:link_template:versionLabel", ""), 55);
	}

	/**
	 * A non-static inner class, so each instance is tied to the factory that created it and reads
	 * that factory's configuration fields.
	 */
	public class MyAction implements IDfElementAction {

		boolean m_suppress_children;
		String m_entityName;
		/**
		 * Set in start, outside remote link-detection mode only. It is either the reused current
		 * chunk or a newly built root, link or entity chunk, and end and getVariables dereference
		 * it.
		 */
		DfXMLChunk m_chunk;
		/**
		 * Obtained from the matcher in start; start and end delegate normal element handling to it
		 * in every mode.
		 */
		IDfElementAction m_default;
		/**
		 * True only when start built a new chunk, because only then does this action own closing
		 * it. end clears it after an early endChunkAndWriteLink so the chunk is not ended a second
		 * time.
		 */
		boolean m_shouldEndChunk;
		private static JoinPoint.StaticPart ajc$tjp_0;
		private static JoinPoint.StaticPart ajc$tjp_1;
		private static JoinPoint.StaticPart ajc$tjp_2;
		private static JoinPoint.StaticPart ajc$tjp_3;

		/**
		 * Fills this class's own static parts, separate from the outer class's.
		 */
		static
		{
			ajc$preClinit();
		}

		/**
		 * Has no logic beyond the tracing hooks; the enclosing factory is passed as the join
		 * point's argument.
		 */
		public MyAction() {
			DfChunkingAction outer = DfChunkingAction.this;
            JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
				    TracingAspect tracingAspect = TracingAspect.aspectOf();
				    if (joinPoint == null) {
				        joinPoint = Factory.makeJP(ajc$tjp_3, this, this, outer);
				    }
				    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
	            if (BaseTracingAspect.ajc$if$2baad72c()) {
	                TracingAspect tracingAspect = TracingAspect.aspectOf();
	                if (joinPoint == null) {
	                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, outer);
	                }
	                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
	            }
			} catch (Throwable throwable) {
	            if (BaseTracingAspect.ajc$if$2baad72c()) {
	                TracingAspect tracingAspect = TracingAspect.aspectOf();
	                if (joinPoint == null) {
	                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, outer);
	                }
	                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	            }
				throw throwable;
			}
		}

		/**
		 * Must run before end and getVariables on the same instance, since it sets m_default and,
		 * outside remote mode, m_chunk. In remote link-detection mode it only runs the default
		 * start.
		 */
		public void start(DfContextStack c) throws Exception, IOException
		{
	        JoinPoint joinPoint = null;
			try {
		        if (BaseTracingAspect.ajc$if$2baad72c()) {
		            TracingAspect tracingAspect = TracingAspect.aspectOf();
		            if (joinPoint == null) {
		                joinPoint = Factory.makeJP(ajc$tjp_0, this, this, c);
		            }
		            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
		        }
				// *********** Boiler Plate start **********************************************
				char[] blank = new char[1];
				// Works on the element on top of the context stack, whose attributes supply the
				// object id, status and version label.
				DfContextStack.ElementLevel l = c.peekElement();
				l.m_preserveDCTMAttrs = true;
				Attributes attrs = l.attrs;
				// Writes zero characters and flushes the serializer, so anything already buffered
				// is written out before the current chunk changes. The same pair repeats at the
				// end of start.
				c.m_serializer.characters(blank, 0, 0);
				c.m_serializer.flush();
				// A new default action is made for each element, so its state pairs with this
				// action's start and end.
				m_default = c.m_matcher
						.getDefaultElementActionFactory().createAction();
				// *********** Boiler Plate end **********************************************
				
				if (c.isLinkDetectionModeRemote())
				{
					// No chunk is built here and m_chunk stays null; end must take the matching
					// remote branch.
					m_default.start(c);
				}
				else
				{
					// The chunk currently being written, or null when this element is the
					// outermost chunked element.
					DfXMLChunk parent = c.getCurrentChunk();
					// reuse the current chunk when it is a user entity whose only child is this element
					if (parent != null && parent.wasUserEntity() && parent.getNumChildren() == 1)
					{
						// The reused chunk belongs to the enclosing entity, so this action must
						// not end it.
						m_chunk = c.getCurrentChunk();
						m_shouldEndChunk = false;
					}
					else
					{
						m_shouldEndChunk = true;
						
						if (parent == null)
						{
							// Root case: the new chunk's location is the context's start folder,
							// and its node key points back to the chunk.
							String rootFolder = c.getStartFolder();
							m_chunk =  new DfXMLRootChunk(m_vde, c.m_builder.getCurrentNodeMappingKey());
							DfLocationInfo rootLocationInfo = new DfLocationInfo(rootFolder);
							m_chunk.getNodeMappingKey().setLocationInfo(rootLocationInfo);	
							m_chunk.getNodeMappingKey().setXMLChunk(m_chunk);					
								
							// The element's object id is attached only if it passes isObjectId;
							// any other value is ignored.
							String objectID = DfContextStack.findObjectID( attrs );
							if( isObjectId( objectID ) )
							{
								m_chunk.getNodeMappingKey().setObjectId(objectID);
							}								
							// The builder's editable flag follows the root chunk's own setting.
							c.m_builder.setVirtualDocumentEditable(m_chunk.isVdeditable());
							
							c.addDCTMAttrs();
							
							// The processing instruction is written directly to the XML writer,
							// and only when output need not stay compatible with 4.2 clients.
							if (!c.m_isCompatibleWith4_2Clients)
							{
								c.m_XMLWriter.write(DfChunkingAction.generateDCTMprocessingInstruction(c
										.m_originalEncoding, c.m_hasBOM,
										c.m_xmlConfigLocator));
							}           
						}
						else{
						    // Child case: for configuration DTD versions from 5.2 up, the schema
						    // location and every in-scope namespace prefix are added as attributes
						    // on this element, so the new chunk carries them.
						    if (c.m_configDTDVersion >= 5.2) {
							    if (c.m_schemaLocation != null && c.m_schemaLocation.length() > 0)
    							{
    								// The schema location is split at the first '='. For example,
    								// "xsi:noNamespaceSchemaLocation=a.xsd" sets attribute
    								// "xsi:noNamespaceSchemaLocation" to "a.xsd". Without an '=',
    								// pos is -1 and substring throws.
    								int pos = c.m_schemaLocation.indexOf("=");
    								String schemaLocation = c.m_schemaLocation.substring(0, pos);
    								String schemaName = c.m_schemaLocation.substring(pos + 1);
    								DfContextStack.changeAttribute(l, "",
    										schemaLocation, schemaName, false);
    
    							}
    							/* Copy all the prefixes to the chunk */
    							HashMap prefixes = c.getPrefixes();
    							if (prefixes != null)
    							{
    								Set prefixSet = prefixes.entrySet();
    								Iterator iter = prefixSet.iterator();
    								String prefix = null;
    								Stack uris = null;
    								String uri = null;
    								Map.Entry entry;
    								while (iter.hasNext())
    								{
    									entry = (Map.Entry) iter.next();
    									prefix = (String) entry.getKey();
    									uris = (Stack) entry.getValue();
    									// The default namespace key "xmlns" is used as it is; any
    									// other prefix p becomes "xmlns:p". The value is the top
    									// of its URI stack, the innermost binding.
    									if (!prefix.equals("xmlns")) prefix = "xmlns:" + prefix;
    									/* get the top most uri */
    									uri = (String) uris.peek();
    									DfContextStack.changeAttribute(l, "",
    											prefix, uri, false);
    								}
    							}
						    }
    
    						String status = DfContextStack.findStatus(attrs);				
    						String objectID = DfContextStack.findObjectID(attrs);
    					
    						int index = -1;
    						String versionLabel = null;
    						// An explicit dctm:version_label attribute on the element takes
    						// precedence over the configured m_versionLabel.
    						index = attrs.getIndex("dctm:version_label");
    						if( index != -1 )
    							versionLabel = DfContextStack.findVersionLabel( attrs );
    						else
    							versionLabel = m_versionLabel;
    						
    						// A null label, or "CURRENT" in any case, becomes the empty string.
    						if( versionLabel == null || versionLabel.toUpperCase().equals( "CURRENT" ))
    							versionLabel = DfConstants.EMPTY_STRING;
    							
    	                      // Captured before setCurrentChunk replaces the current chunk,
    	                      // because the new chunk's location is copied from this parent.
    	                      DfXMLChunk parentChunk = c.getCurrentChunk();
    						if (m_linkTemplate != null)
							{
								m_chunk = new DfXMLLinkChildChunk(c.m_builder, status, objectID, 
										m_vde, l.rawName, null, versionLabel, m_linkTemplate, c.getCurrentChunk());
							}
							else
							{
								/****** Gen an entity name that is not declared yet ********************/
		    					String chunkName = generateUniqueName(l.rawName, this.hashCode());
		    					DfContextStack.EntityDecl entityDeclaration = (DfContextStack.EntityDecl)c.m_entityDecls.get(chunkName);
		    					// Retries with a new generated name for as long as one is already
		    					// declared as an entity in m_entityDecls, so the chunk never
		    					// reuses an existing entity name.
		    					while ( entityDeclaration != null )
		    					{
		    						chunkName = generateUniqueName(l.rawName, this.hashCode());
		    						entityDeclaration = (DfContextStack.EntityDecl)c.m_entityDecls.get(chunkName);
		    					}
		    					/*********************************************************************************/
								m_chunk = new DfXMLChildEntityChunk(c.m_builder, status,
										objectID, m_vde, chunkName, null, versionLabel,
										m_inline, c.getCurrentChunk(), false,m_makeObject);
							}
    	                      
    	                      // The child starts with a location built from its parent's location
    	                      // info; end then appends the configured locations to it.
    	                      DfLocationInfo parentLocationInfo = parentChunk.getNodeMappingKey().getLocationInfo();
    	                      DfLocationInfo currentChunkLocationInfo = new DfLocationInfo(parentLocationInfo);
    	                      m_chunk.getNodeMappingKey().setLocationInfo(currentChunkLocationInfo);
    	                      m_chunk.getNodeMappingKey().setXMLChunk(m_chunk);

    	                      if(m_makeObject)
    	                      	c.addDCTMAttrs();
						}
						// Making the chunk current lets nested elements see it as their parent; it
						// is also registered in the builder's chunk list.
						c.setCurrentChunk(m_chunk);
						c.m_builder.getChunkList().addElement(
								m_chunk.getNodeMappingKey());
						// The "doNotMakeObject" property goes on the builder's current node key,
						// not on the chunk's own key.
						DfNodeMappingKey nodeKey = c.m_builder
								.getCurrentNodeMappingKey();
	                    
						if ( !m_makeObject )
						{
							c.m_builder.setProperty(nodeKey, "doNotMakeObject",
								"true");
						}
						
					}
					// Runs for both reused and new chunks. Variables are registered before the
					// default start so they are active while the element's content is processed,
					// and end deregisters each of them.
					m_chunk.setVariables(DfSetMetadata.registerVariables(c, m_variableFactories));
					m_default.start(c);
					c.m_serializer.characters(blank, 0, 0);
					c.m_serializer.flush();
				}
	            if (BaseTracingAspect.ajc$if$2baad72c()) {
	                TracingAspect tracingAspect = TracingAspect.aspectOf();
	                if (joinPoint == null) {
	                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, c);
	                }
	                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
	            }
			} catch (Throwable throwable) {
	            if (BaseTracingAspect.ajc$if$2baad72c()) {
	                TracingAspect tracingAspect = TracingAspect.aspectOf();
	                if (joinPoint == null) {
	                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, c);
	                }
	                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	            }
				throw throwable;
			}
		}
		


		/**
		 * Order matters outside remote mode: flush, optionally close the chunk early, run the
		 * default end, then resolve the object type, locations and metadata, and finally end the
		 * chunk if it is still owned.
		 */
		public void end(DfContextStack c) throws Exception, IOException
		{
	        JoinPoint joinPoint = null;
			try {
		        if (BaseTracingAspect.ajc$if$2baad72c()) {
		            TracingAspect tracingAspect = TracingAspect.aspectOf();
		            if (joinPoint == null) {
		                joinPoint = Factory.makeJP(ajc$tjp_1, this, this, c);
		            }
		            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
		        }
				if (c.isLinkDetectionModeRemote())
					m_default.end(c);
				else
				{
					// Pending XML output is flushed before the chunk can be closed and its link
					// written.
					c.m_XMLWriter.flush();
					// When the document is not dirty and is VDE-editable, an owned chunk is closed
					// and linked here, before the default end. Clearing the flag stops the final
					// block from ending it again.
					if (m_shouldEndChunk && c.m_builder.documentIsNotDirtyAndIsVDEditable())
					{						
						m_chunk.endChunkAndWriteLink(c);
						m_shouldEndChunk = false;
					}				
					m_default.end(c);
					c.m_serializer.flush();
					// Resolved with this chunk's variables, which must still be registered, so
					// this step has to come before they are deregistered below.
					String objectType = DfSetMetadata.getTemplateValue(m_chunk, m_objectType,getVariables(),c);
					if( (objectType != null) && (objectType.length() > 0) )
					{
						c.m_builder.setProperty(m_chunk.getNodeMappingKey(), "object_type", objectType);
					}
					if( !c.isLinkDetectionModeRemote() )
					{
						DfLocationInfo currLocationInfo = m_chunk.getNodeMappingKey().getLocationInfo();
						// Each configured location adds one folder path, folder type and metadata
						// entry to the chunk's location info; for example, two entries add two
						// locations.
						for( int i = 0; i< m_location.length; i++)
						{
							String folderType = DfSetMetadata.getTemplateValue(m_chunk, m_location[i].getFolderType(), getVariables(),c);
							String folderPath = DfSetMetadata.getTemplateValue(m_chunk, m_location[i].getPath(), getVariables(),c);
							currLocationInfo.appendLocationInfo( folderPath, folderType, m_location[i].getMetaData());
						}
					}
					// Metadata and the three policy arrays are applied to the chunk's node key
					// through the builder, with null in the eighth position.
					if (m_chunk != null) {
						DfSetMetadata.setMetadata(m_chunk.getNodeMappingKey(),
								m_metadata, c.m_builder, m_chunk, m_policy_name,
								m_policy_state, m_policy_scope, null, c);
						// Releases the collectors registered for these variables in start, so they
						// stop collecting once the element is done.
						for( int i = 0; i < m_chunk.getVariables().length; i++)
						{
							m_chunk.getVariables()[i].deRegisterCollector();
						}
						// Only a chunk this action created and has not already closed is ended
						// here; m_makeObject chooses between a plain end and an end that also
						// writes the link.
						if (m_shouldEndChunk)
						{
							if( !m_makeObject )
								m_chunk.endChunk(c);					
							else
								m_chunk.endChunkAndWriteLink(c);
						}
					}
				}
	            if (BaseTracingAspect.ajc$if$2baad72c()) {
	                TracingAspect tracingAspect = TracingAspect.aspectOf();
	                if (joinPoint == null) {
	                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, c);
	                }
	                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
	            }
			} catch (Throwable throwable) {
	            if (BaseTracingAspect.ajc$if$2baad72c()) {
	                TracingAspect tracingAspect = TracingAspect.aspectOf();
	                if (joinPoint == null) {
	                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, c);
	                }
	                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	            }
				throw throwable;
			}
		}
	    

	    /**
	     * Returns the chunk's variables; it works only after start has set m_chunk outside remote
	     * mode.
	     */
	    public DfVariable[] getVariables() 
	    {
            JoinPoint joinPoint = null;
			try {
			    if (BaseTracingAspect.ajc$if$2baad72c()) {
	    	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	    	            if (joinPoint == null) {
	    	                joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
	    	            }
	    	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			    }
	    		DfVariable[] ret$1 = m_chunk.getVariables();
			    if (BaseTracingAspect.ajc$if$2baad72c()) {
	    	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	    	            if (joinPoint == null) {
	    	                joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
	    	            }
	    	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret$1, joinPoint);
			    }
	    		return ret$1;
			} catch (Throwable throwable) {
			    if (BaseTracingAspect.ajc$if$2baad72c()) {
	    	            TracingAspect tracingAspect = TracingAspect.aspectOf();
	    	            if (joinPoint == null) {
	    	                joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
	    	            }
	    	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			    }
					throw throwable;
			}
	    	}

			/**
			 * Builds the static parts for start, end, getVariables and this class's constructor,
			 * whose single parameter is the enclosing factory.
			 */
			private static void ajc$preClinit() {
				Factory factory = new Factory("DfChunkingAction.java", MyAction.class);
				ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "start", "com.seldevia.xml.common.DfChunkingAction$MyAction", "com.seldevia.xml.common.DfContextStack", "c", "java.lang.Exception:java.io.IOException", "void"), 88);
				ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "end", "com.seldevia.xml.common.DfChunkingAction$MyAction", "com.seldevia.xml.common.DfContextStack", "c", "java.lang.Exception:java.io.IOException", "void"), 290);
				ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVariables", "com.seldevia.xml.common.DfChunkingAction$MyAction", "", "", "", "[Lcom.seldevia.xml.common.DfVariable;"), 357);
				ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfChunkingAction$MyAction", "com.seldevia.xml.common.DfChunkingAction", "this$0", ""), 76);
			}
	}
	


}
