/*
 * Keeps per-element context while an XML stream is walked. pushElement and popElement mirror start
 * and end tags. Each pushed ElementLevel holds its own copy of the tag's names and attributes, its
 * position among its siblings, chunk references and replacement actions. Between pushes the object
 * keeps counters taken from the sibling that just closed, so pushes and pops must come in strict
 * nested order for those positions to be right. Beside the stack it holds shared state: global
 * variables, entity declarations, a prefix-to-URI map used when the configuration DTD version is
 * 5.2 or more, remote-mode flags and helper handles. Each constructor and method other than
 * initJoinPoints reports entry, return and exceptions to TracingAspect whenever the
 * BaseTracingAspect.ajc$if$2baad72c() guard is true.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.apache.xerces.xni.XMLAttributes;

import java.io.Reader;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Basically a stack class which is accessed as a Stack is but which keeps
 * track of element internals.
 */
public class DfContextStack
{
	/** Global variables by name. */
	private Hashtable m_globalVariables;
	/** an interface to the Documentum repository attributes of the current 
	 * Documentum object. */
	private DfDctmAttributeValueRetriever m_attrRetriever;
	/** All the information which we need for each element currently on the 
	 * stack. */
	private Stack m_stack;
	
	/** We need to be able to save this; you can have items of the same
	 * tagname as children of the same parent.  I.e.;
	 * <node>
	 *  <A/>
	 *  <B/>
	 *  <A/>
	 *  <C/>
	 * </node>
	 * In this example, the <A/> tag is seen two times for this parent.
	 */
	private int m_sameTagnameChildCount;

	/** How many absolute children does this guy have? */
	private int m_absoluteChildCount;
	
	/** What is the last guy we dealt with, which determine what tag we are
	 * counting above. */
	private String m_currentTagname;
	/**
	 * Namespace URI of the sibling that closed last. pushElement compares it together with
	 * m_currentTagname. Each push resets it to empty, and each pop sets it from the popped level.
	 */
	private String m_currentNamespaceURI;
	
	/** The XPath engine. */
	private IDfXPathEngine m_xpathEngine;
	
	/** Is the link detection mode remote? */
	private boolean m_isLinkDetectionModeRemote;

	/** Is the mode remote? */
	private boolean m_isModeRemote;

	/** The node tree builder. */
	public IDfNodeTreeBuilder m_builder;

	/** The node tree serializer. */
    public DfXMLSerializer m_serializer;

    /** The rules matcher. */
    public DfMatcher m_matcher;
    
    /** The starting path of the operation. */
	public String m_startFolder;

    /** The handler which takes care of outputting the XML file. */
	public DfConfigOutputHandler m_XMLWriter;
	
    /** The interface to the Documentum repository. */
	public IDfDocbaseAccess m_access;
	
	/** Whether the output should stay compatible with 4.2 clients. */
	public boolean m_isCompatibleWith4_2Clients;
	
	/** The encoding originally used in the XML file. */
	public String m_originalEncoding;
	
	/** Whether the document is BOM marked or not. */
    public boolean m_hasBOM;
    
    /** The URL, directory or file from which the configuration file was 
     * loaded. */
    public String m_xmlConfigLocator;
    
    /** Whether the XML application has at least one chunk rule or not. */
	public boolean m_doesXMLAppHaveAtLeastOneChunkRule;
	
	/** Stores whether the PI has already been written to disk or not. */
    public boolean m_isDCTM_PI_Written;
	
	/** The entity declarations. */
	protected Hashtable m_entityDecls;

	/** Maps public IDs to alternate system IDs. */
	protected Hashtable m_entitySysIdMapping;

	/** The configuration DTD version. */
	public double m_configDTDVersion;
	
	/** The name of the operation. */
	public String m_operationName;
    
    /** Prefix to a stack of namespace URIs; only used for configuration DTD
     * version 5.2 and higher. */ 
    public HashMap m_prefixes;
    
    /** Any schema location, like xsi:schemaLocation, which we want to
     * preserve. */
    public String m_schemaLocation;
    
    /** If any member wants to record the parent file which was used for
     * inclusion, they will do so here. */
    public String m_parentFileName;
	
	/**
	 * Runs initJoinPoints once when the class loads, before any constructor or method can build a
	 * join point from the descriptors. The StaticPart fields at the end of the class have no
	 * initializer, so the values set here survive even though those declarations come later in the
	 * text. Giving them an initializer such as = null would overwrite these values after this
	 * block runs.
	 */
	static
	{
		initJoinPoints();
	}
	
	/**
	 * A plain holder for one entity declaration: the name, notation, public and system identifiers
	 * exactly as passed to the constructor, plus a referenced flag. All fields are public, so any
	 * code holding an instance can change them. getEntity hands out the stored instance itself, so
	 * such changes are seen by later lookups.
	 */
	public static class EntityDecl
	{
		public String entityName; // The XML name of the entity.
		public String notationName;
		public String publicId;
		public String systemId;
		/** Whether the entity is even referenced in the document or not. */
		public boolean entityIsReferenced;
		
		/**
		 * Fills this class's constructorJp before the first EntityDecl is built. The field is
		 * declared further down without an initializer, so this value is kept.
		 */
		static
		{
			initJoinPoints();
		}
		
		/**
		 * Follows the tracing shape shared by every traced member. When the guard is true, a join
		 * point is built lazily, at most once per call, and passed to the before advice. After the
		 * body it goes to the after-returning advice. If anything is thrown, the after-throwing
		 * advice sees it and the same object is rethrown. The guard is checked again at each
		 * stage, so if it changes during a call the advice can be uneven, for example an
		 * after-returning report with no matching before.
		 */
		public EntityDecl(String a_entityName, String a_publicId, 
			String a_systemId, String a_notationName)
		{
			JoinPoint point = null;
			try
			{
				if (BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(constructorJp, this, this, 
							new Object[] {a_entityName, a_publicId, a_systemId, 
							a_notationName});
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				entityName = a_entityName;
				publicId = a_publicId;
				systemId = a_systemId;
				notationName = a_notationName;
				// Each new declaration starts as unreferenced. Only code outside this constructor
				// can set the public flag to true.
				entityIsReferenced = false;
				if (BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(constructorJp, this, this, 
							new Object[] {a_entityName, a_publicId, a_systemId, 
							a_notationName});
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
				}
			}
			catch (Throwable throwable)
			{
				if (BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(constructorJp, this, this, 
							new Object[] {a_entityName, a_publicId, a_systemId, 
							a_notationName});
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				// Rethrows the same Throwable, so callers see the original exception type; the
				// advice only observes it.
				throw throwable;
			}
		}
		
		/**
		 * Builds the single StaticPart that describes this constructor from the file name,
		 * declaring class, parameter types and parameter names. At call time, makeJP pairs that
		 * descriptor with the live instance and the actual argument values.
		 */
		private static void initJoinPoints()
		{
			Factory factory = new Factory("DfContextStack.java", EntityDecl.class);
			constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfContextStack$EntityDecl", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "entityName:publicId:systemId:notationName", ""), 37);
		}
		
		/**
		 * Shared by all EntityDecl instances. It is set once by the static block and read only by
		 * the constructor's tracing.
		 */
		private static StaticPart constructorJp;
	}
	
	/* An external entity's content as a reader, together with its file 
	 * path. 
	 */
	public static class ResolvedEntity
	{
		/**
		 * Protected, so only code in this package or in a subclass can reach the reader and the
		 * path.
		 */
		protected Reader m_reader;
        protected String m_filePath;
        
		static
		{
			initJoinPoints();
		}
		
		/**
		 * Stores the reader and path without checking them, so either may be null. The reader is
		 * only held, never read or closed here, so the code that takes it from this object is
		 * responsible for closing it.
		 */
		public ResolvedEntity(Reader a_reader, String a_filePath)
        {
			JoinPoint point = null;
			try
			{
				if (BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(constructorJp, this, this, 
							a_reader, a_filePath);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
	            m_filePath = null;
	            m_reader = null;
	            
	            m_filePath = a_filePath;
	            m_reader = a_reader;
				if (BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(constructorJp, this, this, 
							a_reader, a_filePath);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
				}
			}
			catch (Throwable throwable)
			{
				if (BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(constructorJp, this, this, 
							a_reader, a_filePath);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
        }
		
		private static void initJoinPoints()
		{
			Factory factory = new Factory("DfContextStack.java", ResolvedEntity.class);
			constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfContextStack$ResolvedEntity", "java.io.Reader:java.lang.String", "reader:filePath", ""), 448);
		}
		
		private static StaticPart constructorJp;
	}
	
	/**
	 * The context kept for each element on the stack.
	 */
	public static class ElementLevel
	{
		public String rawName;
		public String localName;
		public String namespaceURI;
		/** The variables of this element. */
		public DfVariable[] variables;
		public Attributes attrs;
		/** The chunk we are currently working on.  May be null. */
		public DfXMLChunk currentChunk;
		public int absoluteChildCount;
		public int sameTagnameChildCount;
		public DfXMLOutboundChunk currentOutboundChunk;
        /** Attribute replacement actions for this element. */
        Vector m_replacementAttrs;
        /** Replacement content. */
        String m_replacementContent;
        /** Link actions. */
        Vector m_linkActions;
        public boolean m_hasElementBeenWritten;
        /** This will keep track of any prefixes added in this element. */
        public Stack m_elementPrefixStack;
        /** Whether DCTM attributes should be preserved or not. */
        public boolean m_preserveDCTMAttrs;
        
		/**
		 * Fills the four ElementLevel descriptors before the first level is created. Their
		 * declarations below carry no initializer, so these values stay.
		 */
		static
		{
			initJoinPoints();
		}
		
		/**
		 * Package-private, so levels are created from inside this package, as pushElement does.
		 * Sets each per-level flag to its starting state, then copies the incoming attributes into
		 * a new AttributesImpl. Later edits through changeAttribute or removeAttribute therefore
		 * replace this level's list without touching the caller's Attributes object. Fields not
		 * set here stay null until assigned elsewhere: variables, currentChunk,
		 * currentOutboundChunk, m_replacementContent and m_linkActions.
		 */
		ElementLevel(String a_namespaceURI, String a_localName, 
            String a_rawName, Attributes a_attrs, int a_absoluteChildCount,
			int a_sameTagnameChildCount)
		{
			JoinPoint point = null;
			try
			{
				if (BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(constructorJp, this, this, 
							new Object[] {a_namespaceURI, a_localName, a_rawName, 
							a_attrs, Conversions.intObject(a_absoluteChildCount), 
							Conversions.intObject(a_sameTagnameChildCount)});
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
	            xercesAttrs = null;
				// Each level gets its own empty Vector, so addReplacementAttr needs no null check
				// and actions never carry over from one element to another.
				m_replacementAttrs = new Vector();
	            m_hasElementBeenWritten = false;
				// Stays null until some code assigns a stack, so readers of this field must handle
				// null.
				m_elementPrefixStack = null;
				
	            m_preserveDCTMAttrs = false;
	            
	            namespaceURI = a_namespaceURI;
				localName = a_localName;
				rawName = a_rawName;
				// The AttributesImpl copy constructor copies every entry. a_attrs can therefore be
				// a parser object that is reused after this call without affecting the level.
				attrs = new AttributesImpl(a_attrs);
				absoluteChildCount = a_absoluteChildCount;
				sameTagnameChildCount = a_sameTagnameChildCount;
				if (BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(constructorJp, this, this, 
							new Object[] {a_namespaceURI, a_localName, a_rawName, 
							a_attrs, Conversions.intObject(a_absoluteChildCount), 
							Conversions.intObject(a_sameTagnameChildCount)});
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
				}
			}
			catch (Throwable throwable)
			{
				if (BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(constructorJp, this, this, 
							new Object[] {a_namespaceURI, a_localName, a_rawName, 
							a_attrs, Conversions.intObject(a_absoluteChildCount), 
							Conversions.intObject(a_sameTagnameChildCount)});
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
		}
        
        /** This guy also contains the Xerces attributes. */
		ElementLevel(String a_namespaceURI, String a_localName, 
            String a_rawName, Attributes a_attrs, int a_absoluteChildCount,
			int a_sameTagnameChildCount, XMLAttributes a_xercesAttrs)
		{
			// Same initialisation as the other constructor, plus the parser-level XMLAttributes.
			// Those are stored by reference, while the SAX attributes are copied. Tracing here
			// uses constructorWithXercesJp, so the two constructors appear separately in traces.
			JoinPoint point = null;
			try
			{
				if (BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(constructorWithXercesJp, this, this, 
							new Object[] {a_namespaceURI, a_localName, a_rawName, 
							a_attrs, Conversions.intObject(a_absoluteChildCount), 
							Conversions.intObject(a_sameTagnameChildCount), 
							a_xercesAttrs});
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
	            // Cleared first, then overwritten a few steps below with a_xercesAttrs. That
	            // argument is null when pushElement was called through its four-argument overload.
	            xercesAttrs = null;
				m_replacementAttrs = new Vector();
	            m_hasElementBeenWritten = false;
				m_elementPrefixStack = null;
				
	            m_preserveDCTMAttrs = false;
	            
	            namespaceURI = a_namespaceURI;
				localName = a_localName;
				rawName = a_rawName;
				attrs = new AttributesImpl(a_attrs);
	            xercesAttrs = a_xercesAttrs;
				absoluteChildCount = a_absoluteChildCount;
				sameTagnameChildCount = a_sameTagnameChildCount;
				if (BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(constructorWithXercesJp, this, this, 
							new Object[] {a_namespaceURI, a_localName, a_rawName, 
							a_attrs, Conversions.intObject(a_absoluteChildCount), 
							Conversions.intObject(a_sameTagnameChildCount), 
							a_xercesAttrs});
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
				}
			}
			catch (Throwable throwable)
			{
				if (BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(constructorWithXercesJp, this, this, 
							new Object[] {a_namespaceURI, a_localName, a_rawName, 
							a_attrs, Conversions.intObject(a_absoluteChildCount), 
							Conversions.intObject(a_sameTagnameChildCount), 
							a_xercesAttrs});
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
		}
        
        /* Adds a replacement attribute action to this element level. */
        public void addReplacementAttr(DfAttributeReplacement a_action)
        {
			// Appends the action to this level's Vector in call order. Duplicates are kept, and a
			// null action is stored like any other element. getReplacementAttrs later returns them
			// in the same order.
			JoinPoint point = null;
			try
			{
				if (BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(addReplacementAttrJp, this, this, a_action);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
	            m_replacementAttrs.addElement(a_action);
				// The method returns void, so the after-returning advice always receives null as
				// the result.
				Object result = null;
				if (BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(addReplacementAttrJp, this, this, a_action);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
				}
				return;
			}
			catch (Throwable throwable)
			{
				if (BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(addReplacementAttrJp, this, this, a_action);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
        }
        
        /**
         * Returns the live Vector, not a copy. Adding to or clearing the returned Vector changes
         * this level's actions directly.
         */
        public Vector getReplacementAttrs()
        {
			JoinPoint point = null;
			try
			{
				if (BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(getReplacementAttrsJp, this, this);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				Vector replacementAttrs;
				Vector result = replacementAttrs = m_replacementAttrs;
				if (BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(getReplacementAttrsJp, this, this);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
				}
	            return replacementAttrs;
			}
			catch (Throwable throwable)
			{
				if (BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(getReplacementAttrsJp, this, this);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
        }
		
		/**
		 * Builds four descriptors, one for each traced member of ElementLevel. The two
		 * constructors get separate descriptors, so the one that takes XMLAttributes is reported
		 * with its extra parameter.
		 */
		private static void initJoinPoints()
		{
			Factory factory = new Factory("DfContextStack.java", ElementLevel.class);
			addReplacementAttrJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addReplacementAttr", "com.seldevia.xml.common.DfContextStack$ElementLevel", "com.seldevia.xml.common.DfAttributeReplacement", "action", "", "void"), 113);
			getReplacementAttrsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReplacementAttrs", "com.seldevia.xml.common.DfContextStack$ElementLevel", "", "", "", "java.util.Vector"), 118);
			constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.xml.common.DfContextStack$ElementLevel", "java.lang.String:java.lang.String:java.lang.String:org.xml.sax.Attributes:int:int", "namespaceURI:localName:rawName:attrs:absoluteChildCount:sameTagnameChildCount", ""), 68);
			constructorWithXercesJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.xml.common.DfContextStack$ElementLevel", "java.lang.String:java.lang.String:java.lang.String:org.xml.sax.Attributes:int:int:org.apache.xerces.xni.XMLAttributes", "namespaceURI:localName:rawName:attrs:absoluteChildCount:sameTagnameChildCount:xercesAttrs", ""), 68);
		}
		
		/**
		 * Declared after the methods but assigned in both constructors. It is null when the level
		 * was pushed without parser attributes.
		 */
		public XMLAttributes xercesAttrs;
		
		/**
		 * Each descriptor is read only by the tracing code of the member it describes.
		 */
		private static StaticPart addReplacementAttrJp;
		private static StaticPart getReplacementAttrsJp;
		private static StaticPart constructorJp;
		private static StaticPart constructorWithXercesJp;
	}
	
	/**
	 * Constructor. */
	public DfContextStack(String a_rootFolder, 
		DfDctmAttributeValueRetriever a_retr, IDfXPathEngine a_xpathEngine,
		String a_configDTDName, String a_operationName)
	{
		// Starts with an empty stack, zeroed sibling counters and an empty name and namespace, so
		// the first pushed element is compared against no previous sibling. Entity tables start
		// empty and the prefix map stays null until addPrefix creates it. The DTD version is
		// derived before the constructor returns, so a malformed a_configDTDName makes
		// getConfigDTDVersion throw and no object is built. m_builder, m_serializer, m_matcher,
		// m_XMLWriter and m_access start null and must be set before use, either through setters
		// or by direct assignment.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(constructorJp, this, this, 
						new Object [] {a_rootFolder, a_retr, a_xpathEngine, 
						a_configDTDName, a_operationName});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_globalVariables = new Hashtable();
			m_stack = new Stack();
			m_sameTagnameChildCount = 0;
			m_absoluteChildCount = 0;
			// Empty rather than null, so pushElement can call equals on it directly. If a parser
			// reports empty local names and namespace URIs, the first child of an element already
			// matches these empty values and gets a same-tagname count of 1.
			m_currentTagname = "";
			m_currentNamespaceURI = "";
			m_xpathEngine = null;
			m_isLinkDetectionModeRemote = false;
			m_isModeRemote = false;
			// New stacks default to compatibility with 4.2 clients. Code that does not want this
			// must clear the public flag.
			m_isCompatibleWith4_2Clients = true;
			m_originalEncoding = null;
			m_hasBOM = false;
			m_xmlConfigLocator = null;
			m_doesXMLAppHaveAtLeastOneChunkRule = false;
            m_isDCTM_PI_Written = false;
			m_entityDecls = new Hashtable();
			m_entitySysIdMapping = new Hashtable();
            m_prefixes = null;
			m_schemaLocation = null;
			m_parentFileName = null;
			m_startFolder = a_rootFolder;
			m_attrRetriever = a_retr;
			m_xpathEngine = a_xpathEngine;
			// Derived once here. addPrefix and removePrefix compare it with 5.2 on every call, so
			// a later change to this public field changes their behavior from that point on.
			m_configDTDVersion = getConfigDTDVersion(a_configDTDName);
			m_operationName = a_operationName;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(constructorJp, this, this, 
						new Object[] {a_rootFolder, a_retr, a_xpathEngine, 
						a_configDTDName, a_operationName});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(constructorJp, this, this, 
						new Object[] {a_rootFolder, a_retr, a_xpathEngine, 
						a_configDTDName, a_operationName});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/** Returns the XPath engine under consideration or null if not there. */
	public IDfXPathEngine getXPathEngine()
	{
		// Returns the engine given to the constructor, which may be null. Nothing in this class
		// replaces it afterwards.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(xpathEngineJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfXPathEngine xpathEngine;
			IDfXPathEngine result = xpathEngine = m_xpathEngine;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(xpathEngineJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return xpathEngine;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(xpathEngineJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/**
	 * Returns a reference to the EntityDecl instance found on the name; if 
     * any.
	 */
	public EntityDecl getEntity(String a_name)
	{
		// Looks the name up in m_entityDecls and returns null when there is no entry. A null name
		// makes Hashtable.get throw NullPointerException, which the after-throwing advice sees
		// before it is rethrown. The result is the stored EntityDecl itself, so changing its
		// public fields affects later lookups.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(entityJp, this, this, a_name);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			EntityDecl entity;
			EntityDecl result = entity = (EntityDecl)m_entityDecls.get(a_name);
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(entityJp, this, this, a_name);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return entity;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(entityJp, this, this, a_name);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/**
	 * We need to be able to push onto the stack an "element", with at least;
	 * <UL><LI>Name
	 * 	<LI>Namespace
	 * 	<LI>Attributes
	 * </UL>
	 */
	public ElementLevel pushElement(String a_namespaceURI, String a_localName, 
		String a_rawName, Attributes a_attrs)
	{
		// Delegates to the five-argument overload with null parser attributes, so both entry
		// points share one counting logic. With tracing on, a single call produces two nested
		// traces: this overload's join point first, then the inner one's.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(pushElementJp, this, this, 
						new Object[] {a_namespaceURI, a_localName, a_rawName, a_attrs});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			ElementLevel level;
			ElementLevel result = level = pushElement(a_namespaceURI, 
			a_localName, a_rawName, a_attrs, null);
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(pushElementJp, this, this, 
						new Object[] {a_namespaceURI, a_localName, a_rawName, a_attrs});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return level;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(pushElementJp, this, this, 
						new Object[] {a_namespaceURI, a_localName, a_rawName, a_attrs});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/**
	 * We need to be able to push onto the stack an "element", with at least;
	 * <UL><LI>Name
	 * 	<LI>Namespace
	 * 	<LI>Attributes
	 * </UL>
	 * This is Xerces style!
	 */
	public ElementLevel pushElement(String a_namespaceURI, String a_localName, 
		String a_rawName, Attributes a_attrs, XMLAttributes a_xercesAttrs)
	{
		// Records where the new element sits among its siblings, then opens a fresh counting scope
		// for its children. The counters read here were left by popElement for the previous
		// sibling: m_absoluteChildCount is that sibling's position plus one, and m_currentTagname
		// is its name. The same-tagname count only grows across consecutive siblings with equal
		// local name and namespace; any different sibling resets it to 0. Example: the children A,
		// A, B, A of one parent get absolute positions 0, 1, 2, 3 and same-tagname counts 0, 1, 0,
		// 0.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(pushElementWithXercesJp, this, this, 
						new Object[] {a_namespaceURI, a_localName, a_rawName, 
						a_attrs, a_xercesAttrs});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Both the local name and the namespace URI must match. Two siblings with the same
			// local name in different namespaces start a new run, and the raw prefixed name plays
			// no part in the comparison.
			if (m_currentTagname.equals(a_localName) && 
				m_currentNamespaceURI.equals(a_namespaceURI))
			{
				m_sameTagnameChildCount++;
			}
			else
			{
				m_sameTagnameChildCount = 0;
			}
			// Copied before the level is built, so the level never shares a_attrs with the caller.
			Attributes attrsCopy = new AttributesImpl(a_attrs);
			ElementLevel level = new ElementLevel(a_namespaceURI, a_localName, 
				a_rawName, attrsCopy, m_absoluteChildCount, m_sameTagnameChildCount, 
				a_xercesAttrs); // May be null.
			m_stack.push(level);
			// After the push, the counters describe the new element's children, of which there are
			// none yet. popElement later restores the outer scope from the values stored in this
			// level.
			m_absoluteChildCount = 0;
			m_sameTagnameChildCount = 0;
			m_currentTagname = "";
			m_currentNamespaceURI = "";
			ElementLevel pushed;
			ElementLevel result = pushed = level;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(pushElementWithXercesJp, this, this, 
						new Object[] {a_namespaceURI, a_localName, a_rawName, 
						a_attrs, a_xercesAttrs});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return pushed;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(pushElementWithXercesJp, this, this, 
						new Object[] {a_namespaceURI, a_localName, a_rawName, 
						a_attrs, a_xercesAttrs});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/**
	 * Returns the top level without removing it. On an empty stack, Vector.elementAt(-1) throws
	 * ArrayIndexOutOfBoundsException, and setCurrentChunk and addDCTMAttrs throw the same way
	 * because they call this.
	 */
	public ElementLevel peekElement()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(peekElementJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			ElementLevel top;
			ElementLevel result = top = (ElementLevel)m_stack.elementAt(m_stack.size() - 1);
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(peekElementJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return top;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(peekElementJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Used to get at a more distant element.
	 * @param index 0 for the top guy, 1 for one below that etc.
	 */
	public ElementLevel peekElement(int index)
	{
		// Counts down from the top. With four levels, index 0 reads position 3 (the top), index 1
		// reads position 2, and index 3 reads the bottom at position 0. Any index outside 0 to
		// size()-1 makes elementAt throw ArrayIndexOutOfBoundsException.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(peekElementAtJp, this, this, 
						Conversions.intObject(index));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			ElementLevel level;
			ElementLevel result = level = (ElementLevel)m_stack.elementAt((m_stack.size() - index) - 1);
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(peekElementAtJp, this, this, 
						Conversions.intObject(index));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return level;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(peekElementAtJp, this, this, 
						Conversions.intObject(index));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/**
	 * Returns the number of elements on the stack.
	 */ 
	public int size()
	{
		// Returns the number of open elements: 0 before the first push and again after the root is
		// popped. Conversions.intObject boxes the int only for the advice; callers get the
		// primitive value.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(sizeJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			int size;
			int result = size = m_stack.size();
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = Conversions.intObject(result);
				if (point == null)
					point = Factory.makeJP(sizeJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
			}
			return size;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(sizeJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	} 
	
	/**
	 * Pops the top element; its name and child count are remembered for
	 * counting its following siblings.
	 */
	public ElementLevel popElement()
	{
		// Removes the top level and sets the counters so the next sibling continues from it. The
		// absolute count becomes the popped level's position plus one, and the same-tagname count
		// and name are taken from the popped level for pushElement's comparison. Example: popping
		// a level named A with absoluteChildCount 2 and sameTagnameChildCount 1 leaves 3, 1 and A,
		// so a next sibling named A gets a same-tagname count of 2 and any other name gets 0. On
		// an empty stack, Stack.pop throws EmptyStackException and the counters are left
		// untouched.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(popElementJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			ElementLevel popped = (ElementLevel)m_stack.pop();
			m_absoluteChildCount = popped.absoluteChildCount;
			m_absoluteChildCount++;
			m_sameTagnameChildCount = popped.sameTagnameChildCount;
			m_currentTagname = popped.localName;
			m_currentNamespaceURI = popped.namespaceURI;
			ElementLevel level;
			ElementLevel result = level = popped;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(popElementJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return level;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(popElementJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/** Gets the current chunk, which might be far up the stack. */
	public DfXMLChunk getCurrentChunk()
	{
		// Walks from the top level down to the root and returns the first non-null currentChunk. A
		// chunk set on an outer element therefore applies to every element nested inside it until
		// a deeper level sets its own. Returns null when no level holds one, including on an empty
		// stack where the loop never runs. Example: for levels root, x holding C1, y, z holding
		// C2, the result is C2; after z is popped, it is C1.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(currentChunkJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfXMLChunk chunk = null;
			for (int i = m_stack.size() - 1; i >= 0; i--)
				if (((ElementLevel)m_stack.elementAt(i)).currentChunk != null)
				{
					chunk = ((ElementLevel)m_stack.elementAt(i)).currentChunk;
					break;
				}
			DfXMLChunk result = chunk;

			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(currentChunkJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return chunk;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(currentChunkJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/**
	 * Sets the current chunk; this chunk is the one at the top of the stack.
	 */
	public void setCurrentChunk(DfXMLChunk a_chunk)
	{
		// Sets the chunk only on the top level. It stays visible through getCurrentChunk while
		// this element and its descendants are open, and is gone once this level is popped.
		// Passing null clears the top level's chunk, and getCurrentChunk then falls back to an
		// outer one. Needs a non-empty stack, as peekElement does.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setCurrentChunkJp, this, this, 
						a_chunk);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			peekElement().currentChunk = a_chunk;
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setCurrentChunkJp, this, this, 
						a_chunk);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setCurrentChunkJp, this, this, 
						a_chunk);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/**
	 * Gets the current outbound chunk, which might be far up the stack.
	 */
	public DfXMLOutboundChunk getCurrentOutboundChunk()
	{
		// Same top-down search as getCurrentChunk, but over the public currentOutboundChunk field,
		// which this class never sets itself. Returns null when no level holds one.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(currentOutboundChunkJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfXMLOutboundChunk chunk = null;
			for (int i = m_stack.size() - 1; i >= 0; i--)
				if (((ElementLevel)m_stack.elementAt(i)).currentOutboundChunk != null)
				{
					chunk = ((ElementLevel)m_stack.elementAt(i)).currentOutboundChunk;
					break;
				}
			DfXMLOutboundChunk result = chunk;

			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(currentOutboundChunkJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return chunk;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(currentOutboundChunkJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/** Returns the starting folder. */
	public String getStartFolder()
	{
		// Returns m_startFolder, which the constructor takes from a_rootFolder. The field is
		// public, so after a direct assignment this returns the new value.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(startFolderJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String startFolder;
			String result = startFolder = m_startFolder;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(startFolderJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return startFolder;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(startFolderJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/** Sets the builder that is preferred for this context. */
	public void setBuilder(IDfNodeTreeBuilder a_builder)
	{
		// Replaces the public m_builder field. Null is accepted and simply clears it.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setBuilderJp, this, this, 
						a_builder);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_builder = a_builder;
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setBuilderJp, this, this, 
						a_builder);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setBuilderJp, this, this, 
						a_builder);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/** Sets the writer that is preferred for this context. */
	public void setXMLWriter(DfConfigOutputHandler a_handler)
	{
		// Replaces m_XMLWriter, which getXMLWriter then returns. Null is accepted.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setXMLWriterJp, this, this, 
						a_handler);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_XMLWriter = a_handler;
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setXMLWriterJp, this, this, 
						a_handler);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setXMLWriterJp, this, this, 
						a_handler);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/** Sets the Documentum repository access. */
	public void setDocbaseAccess(IDfDocbaseAccess a_access)
	{
		// Replaces the public m_access field with no check, so null clears it.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setDocbaseAccessJp, this, this, 
						a_access);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_access = a_access;
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setDocbaseAccessJp, this, this, 
						a_access);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setDocbaseAccessJp, this, this, 
						a_access);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/** Gets the writer that is preferred for this context. */
	public DfConfigOutputHandler getXMLWriter(DfConfigOutputHandler a_handler)
	{
		// Returns m_XMLWriter as last set by setXMLWriter or by direct assignment, or null until
		// then.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(getXMLWriterJp, this, this, 
						a_handler);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfConfigOutputHandler writer;
			DfConfigOutputHandler result = writer = m_XMLWriter;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(getXMLWriterJp, this, this, 
						a_handler);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return writer;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(getXMLWriterJp, this, this, 
						a_handler);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/** Returns the current attribute retriever, which is usually necessary 
	 * to get at the current Documentum object while processing some
	 * rules. */
	public DfDctmAttributeValueRetriever getAttributeRetriever()
	{
		// Returns the retriever given to the constructor or the last one passed to
		// setAttributeRetriever. Code that saved an earlier reference keeps using the older
		// retriever.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(attributeRetrieverJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfDctmAttributeValueRetriever retriever;
			DfDctmAttributeValueRetriever result = retriever = m_attrRetriever;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(attributeRetrieverJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return retriever;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(attributeRetrieverJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/** Sets the attribute retriever. */
	public void setAttributeRetriever(DfDctmAttributeValueRetriever a_retr)
	{
		// Swaps the retriever used from now on. The private field is reachable only through this
		// pair of methods and the constructor.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setAttributeRetrieverJp, this, this, 
						a_retr);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_attrRetriever = a_retr;
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setAttributeRetrieverJp, this, this, 
						a_retr);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setAttributeRetrieverJp, this, this, 
						a_retr);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/** Returns true iff we are in a mode where the processing will be
	 * done remotely. */
	public boolean isModeRemote()
	{
		// False from construction until setModeToRemote is called. Nothing in this class sets it
		// back to false, so for this object the change is one-way.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(isModeRemoteJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean modeRemote;
			boolean result = modeRemote = m_isModeRemote;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = Conversions.booleanObject(result);
				if (point == null)
					point = Factory.makeJP(isModeRemoteJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
			}
			return modeRemote;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(isModeRemoteJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/** Used when the XML conversion will take place remotely. */ 
	public void setModeToRemote()
	{
		// Repeated calls have no further effect; the flag simply stays true.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setModeToRemoteJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_isModeRemote = true;
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setModeToRemoteJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setModeToRemoteJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/**
	 * Reads a flag separate from isModeRemote. It starts false, and only
	 * setLinkDetectionModeToRemote sets it, to true.
	 */
	public boolean isLinkDetectionModeRemote()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(isLinkDetectionModeRemoteJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean linkDetectionModeRemote;
			boolean result = linkDetectionModeRemote = m_isLinkDetectionModeRemote;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = Conversions.booleanObject(result);
				if (point == null)
					point = Factory.makeJP(isLinkDetectionModeRemoteJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
			}
			return linkDetectionModeRemote;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(isLinkDetectionModeRemoteJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/** Used when the link detection will take place remotely. */ 
	public void setLinkDetectionModeToRemote()
	{
		// Independent of setModeToRemote; each flag has to be turned on by its own call.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setLinkDetectionModeToRemoteJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_isLinkDetectionModeRemote = true;
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setLinkDetectionModeToRemoteJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(setLinkDetectionModeToRemoteJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/** Returns the value of a global variable, or null if not set. */
	public String getGlobalVariable(String a_name)
	{
		// Hashtable lookup that returns null when the name was never stored. A null name throws
		// NullPointerException. When a name was stored more than once, the latest value is
		// returned.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(getGlobalVariableJp, this, this, a_name);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String value;
			String result = value = (String)m_globalVariables.get(a_name);
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(getGlobalVariableJp, this, this, a_name);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return value;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(getGlobalVariableJp, this, this, a_name);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/** Sets the value of a global variable. */
	public void addGlobalVariableValue(String a_name, String a_var)
	{
		// Although named add, a second call with the same name replaces the first value instead of
		// keeping both. Hashtable rejects null keys and values, so a null name or value throws
		// NullPointerException and nothing is stored.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(addGlobalVariableValueJp, this, this, a_name, a_var);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_globalVariables.put(a_name, a_var);
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(addGlobalVariableValueJp, this, this, a_name, a_var);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(addGlobalVariableValueJp, this, this, a_name, a_var);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/**
	 * Adds the DCTM attributes with placeholder values to the element at the
	 * top of the stack.
	 */
	public void addDCTMAttrs()
	{
		// Writes four attributes onto the top level: the dctm namespace declaration and three
		// placeholder values beginning with ~ for status, object id and version label. Each
		// changeAttribute call drops any existing attribute with the same qualified name and
		// appends the new one. Afterwards these four sit at the end of the list in this order,
		// whatever was there before. The two-way flag is false, so each is always added. Needs a
		// non-empty stack.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(addDCTMAttrsJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// peekElement is called again for each attribute, but every call reaches the same top
			// level because nothing is pushed or popped in between.
			changeAttribute(peekElement(), DfConstants.EMPTY_STRING, "xmlns:dctm", 
			"http://www.docvendor.example", false);
			changeAttribute(peekElement(), DfConstants.EMPTY_STRING, "dctm:obj_status", 
			"~DCTM_STATUS", false);
			changeAttribute(peekElement(), DfConstants.EMPTY_STRING, "dctm:obj_id", 
			"~DCTM_OBJ_ID", false);
			changeAttribute(peekElement(), DfConstants.EMPTY_STRING, "dctm:version_label", 
			"~VERSION_LABEL", false);
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(addDCTMAttrsJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(addDCTMAttrsJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/**
	 * Removes the DCTM link attributes dctm:link_obj_status,
	 * dctm:link_obj_id and dctm:link_version_label, and optionally the
	 * xmlns:dctm attribute.
	 */ 
	public void removeDCTMLinkAttrs(ElementLevel a_elem, boolean a_removeDCTMNamespace)
	{
		// Removes the three link attributes by exact qualified name, and removes the namespace
		// declaration first only when a_removeDCTMNamespace is true. Attributes that are not
		// present are skipped without error. Each removal rebuilds the list and keeps the other
		// attributes in their order. Matching uses only the qualified name, so attributes with the
		// same meaning written under another prefix stay.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(removeDCTMLinkAttrsJp, this, this, 
						a_elem, Conversions.booleanObject(a_removeDCTMNamespace));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (a_removeDCTMNamespace)
			{
				removeAttribute(a_elem, "xmlns:dctm");
			}
			removeAttribute(a_elem, "dctm:link_obj_status");
			removeAttribute(a_elem, "dctm:link_obj_id");
			removeAttribute(a_elem, "dctm:link_version_label");
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(removeDCTMLinkAttrsJp, this, this, 
						a_elem, Conversions.booleanObject(a_removeDCTMNamespace));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(removeDCTMLinkAttrsJp, this, this, 
						a_elem, Conversions.booleanObject(a_removeDCTMNamespace));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/**
	 * Add a prefix to the Documentum prefix map; only used for configuration
	 * DTD version 5.2 and higher.  Returns false if the prefix was already
	 * mapped.
	 */
	public boolean addPrefix(String a_prefix, String a_uri)
	{
		// Records a namespace binding and returns true when it is the first binding for that
		// prefix, or false when it stacks over an existing one. Example: addPrefix(p, u1) gives
		// [u1] and returns true; a nested addPrefix(p, u2) gives [u1, u2] and returns false. The
		// top of each stack is the URI currently in scope, and removePrefix undoes the bindings in
		// reverse order.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(addPrefixJp, this, this, 
						a_prefix, a_uri);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean result;
			boolean isNew;
			// Below version 5.2 nothing is recorded and every prefix is reported as new, so
			// callers act as if each binding were the first.
			if (m_configDTDVersion < 5.2)
			{
				isNew = result = true;
			}
			else
			{
				// Created lazily with an initial capacity of 5, so getPrefixes returns null until
				// the first call made at version 5.2 or higher.
				if (m_prefixes == null)
					m_prefixes = new HashMap(5);
				String prefix = a_prefix;
				// The empty prefix of a default namespace declaration is stored under the key
				// xmlns. A null prefix is kept as null, which HashMap allows as a key.
				if (prefix != null && prefix.length() == 0)
				{
					prefix = "xmlns";
				}
				Stack stack = null;
				if (!m_prefixes.containsKey(prefix))
				{
					stack = new Stack();
					stack.push(a_uri);
					m_prefixes.put(prefix, stack);
					isNew = result = true;
				}
				else
				{
					stack = (Stack)m_prefixes.get(prefix);
					stack.push(a_uri);
					isNew = result = false;
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = Conversions.booleanObject(result);
				if (point == null)
					point = Factory.makeJP(addPrefixJp, this, this, 
						a_prefix, a_uri);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
			}
			return isNew;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(addPrefixJp, this, this, 
						a_prefix, a_uri);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/** Remove a prefix from the Documentum prefix map; only used for
	 * configuration DTD version 5.2 and higher. */
	public void removePrefix(String a_prefix)
	{
		// Undoes one addPrefix call for the same prefix. It pops the latest URI and drops the key
		// once its stack is empty. Starting from [u1, u2], two calls leave no entry, and a later
		// addPrefix for that prefix returns true again. Below version 5.2 it does nothing,
		// matching addPrefix. It expects a map that addPrefix created and a prefix that addPrefix
		// recorded.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(removePrefixJp, this, this, a_prefix);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// A version of exactly 5.2 takes this branch, matching addPrefix's split. A NaN
			// version, which Double.valueOf returns for the text NaN, fails the less-than test in
			// both methods and is therefore treated like 5.2 or higher.
			if (!(m_configDTDVersion < 5.2))
			{
				String prefix = a_prefix;
				// Applies the same empty-to-xmlns key rule as addPrefix, so both methods resolve
				// to the same map entry.
				if (prefix != null && prefix.length() == 0)
				{
					prefix = "xmlns";
				}
				Stack stack = (Stack)m_prefixes.get(prefix);
				// The emptiness check before popping keeps pop from throwing EmptyStackException.
				// The second check removes the key, so an empty stack never stays in the map.
				if (!stack.isEmpty())
					stack.pop();
				if (stack.isEmpty())
					m_prefixes.remove(prefix);
				Object result = null;
				if (BaseTracingAspect.ajc$if$2baad72c())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(removePrefixJp, this, this, a_prefix);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
				}
				return;
			}
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(removePrefixJp, this, this, a_prefix);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(removePrefixJp, this, this, a_prefix);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/** Returns the Documentum prefixes HashMap. */
	public HashMap getPrefixes()
	{
		// Returns the live map, not a copy, or null when addPrefix has not yet run at version 5.2
		// or higher. Each value is a Stack whose top is the URI currently bound to that key.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(getPrefixesJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			HashMap prefixes;
			HashMap result = prefixes = m_prefixes;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(getPrefixesJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return prefixes;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(getPrefixesJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/**
	 * Returns the number between the first underscore and the last dot of
	 * the configuration DTD name, e.g. 5.2 for config_5.2.dtd; 0 if there is
	 * none.
	 */
	public static double getConfigDTDVersion(String a_configDTDStr)
	{
		// Static, so its join point has a null target. Takes the text between the first underscore
		// and the last dot: for config_5.2.dtd the underscore is at index 6 and the last dot at
		// 10, so substring(7, 10) gives 5.2. Null input or a name with no underscore yields 0. If
		// the middle part is not a number, as in config_.dtd, Double.valueOf throws
		// NumberFormatException. If there is no dot after the first underscore, as in config_5,
		// substring throws StringIndexOutOfBoundsException.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(configDTDVersionJp, null, null, a_configDTDStr);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			double version;
			double version1;
			if (a_configDTDStr == null)
			{
				version1 = version = 0.0D;
			}
			else
			{
				int lastDot = a_configDTDStr.lastIndexOf('.');
				int bottomUnderscore = a_configDTDStr.indexOf('_');
				if (bottomUnderscore == -1)
				{
					version1 = version = 0.0D;
				}
				else if (bottomUnderscore == lastDot)
				{
					version1 = version = 0.0D;
				}
				else
				{
					String dctmVersionStr = a_configDTDStr.substring(bottomUnderscore + 1, lastDot);
					version1 = version = Double.valueOf(dctmVersionStr).doubleValue();
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = Conversions.doubleObject(version);
				if (point == null)
					point = Factory.makeJP(configDTDVersionJp, null, null, a_configDTDStr);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
			}
			return version1;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(configDTDVersionJp, null, null, a_configDTDStr);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/**
	 * Returns the dctm:version_label attribute value, or null if not there.
	 */
	public static String findVersionLabel(Attributes a_attrs)
	{
		// Looks the attribute up by qualified name through Attributes.getValue(String), so only
		// the exact spelling dctm:version_label matches. Returns null when the attribute is
		// absent. A null a_attrs throws NullPointerException.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(findVersionLabelJp, null, null, a_attrs);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String versionLabel;
			String result = versionLabel = a_attrs.getValue("dctm:version_label");
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(findVersionLabelJp, null, null, a_attrs);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return versionLabel;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(findVersionLabelJp, null, null, a_attrs);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/**
	 * Returns the dctm:obj_id attribute value, or null if not there.
	 */
	public static String findObjectID(Attributes a_attrs)
	{
		// Same qualified-name lookup as findVersionLabel, for dctm:obj_id. Any other prefix bound
		// to the same namespace is not found.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(findObjectIdJp, null, null, a_attrs);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String objectId;
			String result = objectId = a_attrs.getValue("dctm:obj_id");
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(findObjectIdJp, null, null, a_attrs);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return objectId;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(findObjectIdJp, null, null, a_attrs);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	
	/**
	 * Returns the dctm:obj_status attribute value, or null if not there.
	 */
	public static String findStatus(Attributes a_attrs)
	{
		// Same qualified-name lookup, for dctm:obj_status. Returns null when the attribute is
		// absent.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(findStatusJp, null, null, a_attrs);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String status;
			String result = status = a_attrs.getValue("dctm:obj_status");
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(findStatusJp, null, null, a_attrs);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return status;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(findStatusJp, null, null, a_attrs);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Change/Add an attribute to the attributes of a level on the stack.
	 * A null value leaves the attributes unchanged.
	 * @param isTwoWayAttr true means an empty value is not added unless the
	 * attribute already existed.
	 */
	public static void changeAttribute(ElementLevel a_l, String a_attrURI,
		String a_attrName, String a_attrValue, boolean a_isTwoWayAttr)
	{
		// Replaces or adds one attribute on a level by building a new attribute list, and leaves
		// the old list object unchanged. Matching is on the qualified name only; a_attrURI is used
		// only for the entry that gets added. The added entry uses the qualified name as its local
		// name too and has the type cdata.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(changeAttributeJp, null, null, 
						new Object [] {a_l, a_attrURI, a_attrName, a_attrValue, 
						Conversions.booleanObject(a_isTwoWayAttr)});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean foundIt = false;
			// A null value skips the whole rebuild: no old attribute is removed and no new one is
			// added.
			if (a_attrValue != null)
			{
				AttributesImpl newAttrs = new AttributesImpl();
				// Copies every entry except those whose qualified name equals a_attrName. All
				// duplicates of that name are dropped, and foundIt records that at least one
				// existed.
				for (int i=0; i < a_l.attrs.getLength(); i++)
				{
					// Check if attribute name is exactly correct.
					if (!a_l.attrs.getQName(i).equals(a_attrName))
						newAttrs.addAttribute(a_l.attrs.getURI(i), 
							a_l.attrs.getLocalName(i), a_l.attrs.getQName(i), 
							a_l.attrs.getType(i), a_l.attrs.getValue(i));
					else
					{
						foundIt = true;
					}
				}
				// Do NOT allow a two way attribute to be added with no value
				// unless it was already there.
				if (foundIt || !a_isTwoWayAttr || !isAttributeValueEmpty(a_attrValue))
				{
					// Appended at the end, so the attribute moves: [a=1, b=2, c=3] with b changed
					// to 5 becomes [a=1, c=3, b=5].
					newAttrs.addAttribute(a_attrURI, a_attrName, a_attrName, 
						"cdata", a_attrValue);
				}
				// Replaces the level's list instead of editing it in place, so code that kept the
				// previous attrs object still sees the old values.
				a_l.attrs = newAttrs;
			}
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(changeAttributeJp, null, null, 
						new Object [] {a_l, a_attrURI, a_attrName, a_attrValue, 
						Conversions.booleanObject(a_isTwoWayAttr)});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(changeAttributeJp, null, null, 
						new Object [] {a_l, a_attrURI, a_attrName, a_attrValue, 
						Conversions.booleanObject(a_isTwoWayAttr)});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/** True if the value is null, empty or "nulldate". */
	private static boolean isAttributeValueEmpty(String a_attrValue)
	{
		// Treats the literal string nulldate, compared case-sensitively, as empty in addition to
		// what StringUtil.isEmptyOrNull reports. changeAttribute calls this only for a two-way
		// attribute that was not found.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(isAttributeValueEmptyJp, null, null, a_attrValue);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean empty;
			boolean result = empty = StringUtil.isEmptyOrNull(a_attrValue) || a_attrValue.equals("nulldate");
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = Conversions.booleanObject(result);
				if (point == null)
					point = Factory.makeJP(isAttributeValueEmptyJp, null, null, a_attrValue);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
			}
			return empty;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(isAttributeValueEmptyJp, null, null, a_attrValue);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
	
	/**
	 * Remove an attribute from the attributes of a level on the stack.
	 */
	public static void removeAttribute(ElementLevel a_l, String a_attrName)
	{
		// Rebuilds the list without any entry whose qualified name equals a_attrName and keeps the
		// rest in order. The new list is installed even when nothing matched. Example: removing a
		// from [a, b, a] leaves [b]. A level whose attrs is null makes getLength throw
		// NullPointerException.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(removeAttributeJp, null, null, a_l, 
						a_attrName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			/* Note that we are not in any way checking namespaces here;
			 * only the qualified name is compared. */
			AttributesImpl newAttrs = new AttributesImpl();
			for (int i=0; i < a_l.attrs.getLength(); i++)
			{
				// Check if attribute name is exactly correct.
				if (!a_l.attrs.getQName(i).equals(a_attrName))
					newAttrs.addAttribute(a_l.attrs.getURI(i), 
						a_l.attrs.getLocalName(i), a_l.attrs.getQName(i), 
						a_l.attrs.getType(i), a_l.attrs.getValue(i));
			}
			a_l.attrs = newAttrs;
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(removeAttributeJp, null, null, a_l, 
						a_attrName);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(removeAttributeJp, null, null, a_l, 
						a_attrName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}
    
    /** Returns an interface of the matcher. */
    public IDfRulesMatcher getMatcher()
    {
    	// Returns the public m_matcher field, typed as the IDfRulesMatcher interface. It is null
    	// until some code assigns the field, since this class never sets it.
    	JoinPoint point = null;
    	try
    	{
    		if (BaseTracingAspect.ajc$if$2baad72c())
    		{
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (point == null)
    				point = Factory.makeJP(matcherJp, this, this);
    			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
    		}
    		DfMatcher matcher;
    		DfMatcher result = matcher = m_matcher;
    		if (BaseTracingAspect.ajc$if$2baad72c())
    		{
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (point == null)
    				point = Factory.makeJP(matcherJp, this, this);
    			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
    		}
    		return matcher;
    	}
    	catch (Throwable throwable)
    	{
    		if (BaseTracingAspect.ajc$if$2baad72c())
    		{
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (point == null)
    				point = Factory.makeJP(matcherJp, this, this);
    			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
    		}
    		throw throwable;
    	}
    }

	/**
	 * Builds one StaticPart for each traced member of DfContextStack. Each describes the member's
	 * kind, name, declaring type, parameter types and names, and return type, and makeJP later
	 * combines it with the live target and arguments. It must run before any traced member, which
	 * the static block ensures. The signature strings are literals, so when a traced member's
	 * parameters or return type change, its descriptor here has to change too or traces will show
	 * the old signature.
	 */
	private static void initJoinPoints()
	{
		Factory factory = new Factory("DfContextStack.java", com.seldevia.xml.common.DfContextStack.class);
		xpathEngineJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXPathEngine", "com.seldevia.xml.common.DfContextStack", "", "", "", "com.seldevia.xml.common.IDfXPathEngine"), 54);
		entityJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntity", "com.seldevia.xml.common.DfContextStack", "java.lang.String", "name", "", "com.seldevia.xml.common.DfContextStack$EntityDecl"), 59);
		currentOutboundChunkJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentOutboundChunk", "com.seldevia.xml.common.DfContextStack", "", "", "", "com.seldevia.xml.common.DfXMLOutboundChunk"), 192);
		startFolderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStartFolder", "com.seldevia.xml.common.DfContextStack", "", "", "", "java.lang.String"), 204);
		setBuilderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBuilder", "com.seldevia.xml.common.DfContextStack", "com.seldevia.xml.common.IDfNodeTreeBuilder", "builder", "", "void"), 209);
		setXMLWriterJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setXMLWriter", "com.seldevia.xml.common.DfContextStack", "com.seldevia.xml.common.DfConfigOutputHandler", "handler", "", "void"), 214);
		setDocbaseAccessJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDocbaseAccess", "com.seldevia.xml.common.DfContextStack", "com.seldevia.xml.common.IDfDocbaseAccess", "access", "", "void"), 219);
		getXMLWriterJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLWriter", "com.seldevia.xml.common.DfContextStack", "com.seldevia.xml.common.DfConfigOutputHandler", "handler", "", "com.seldevia.xml.common.DfConfigOutputHandler"), 224);
		attributeRetrieverJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttributeRetriever", "com.seldevia.xml.common.DfContextStack", "", "", "", "com.seldevia.xml.common.DfDctmAttributeValueRetriever"), 229);
		setAttributeRetrieverJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAttributeRetriever", "com.seldevia.xml.common.DfContextStack", "com.seldevia.xml.common.DfDctmAttributeValueRetriever", "retr", "", "void"), 234);
		isModeRemoteJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isModeRemote", "com.seldevia.xml.common.DfContextStack", "", "", "", "boolean"), 239);
		setModeToRemoteJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setModeToRemote", "com.seldevia.xml.common.DfContextStack", "", "", "", "void"), 244);
		pushElementJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pushElement", "com.seldevia.xml.common.DfContextStack", "java.lang.String:java.lang.String:java.lang.String:org.xml.sax.Attributes", "namespaceURI:localName:rawName:attrs", "", "com.seldevia.xml.common.DfContextStack$ElementLevel"), 124);
		isLinkDetectionModeRemoteJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLinkDetectionModeRemote", "com.seldevia.xml.common.DfContextStack", "", "", "", "boolean"), 249);
		setLinkDetectionModeToRemoteJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLinkDetectionModeToRemote", "com.seldevia.xml.common.DfContextStack", "", "", "", "void"), 254);
		getGlobalVariableJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGlobalVariable", "com.seldevia.xml.common.DfContextStack", "java.lang.String", "name", "", "java.lang.String"), 259);
		addGlobalVariableValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addGlobalVariableValue", "com.seldevia.xml.common.DfContextStack", "java.lang.String:java.lang.String", "name:var", "", "void"), 264);
		addDCTMAttrsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addDCTMAttrs", "com.seldevia.xml.common.DfContextStack", "", "", "", "void"), 269);
		removeDCTMLinkAttrsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeDCTMLinkAttrs", "com.seldevia.xml.common.DfContextStack", "com.seldevia.xml.common.DfContextStack$ElementLevel:boolean", "elem:removeDCTMNamespace", "", "void"), 288);
		addPrefixJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPrefix", "com.seldevia.xml.common.DfContextStack", "java.lang.String:java.lang.String", "prefix:uri", "", "boolean"), 298);
		removePrefixJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removePrefix", "com.seldevia.xml.common.DfContextStack", "java.lang.String", "prefix", "", "void"), 326);
		getPrefixesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPrefixes", "com.seldevia.xml.common.DfContextStack", "", "", "", "java.util.HashMap"), 343);
		configDTDVersionJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getConfigDTDVersion", "com.seldevia.xml.common.DfContextStack", "java.lang.String", "configDTDStr", "", "double"), 348);
		pushElementWithXercesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pushElement", "com.seldevia.xml.common.DfContextStack", "java.lang.String:java.lang.String:java.lang.String:org.xml.sax.Attributes:org.apache.xerces.xni.XMLAttributes", "namespaceURI:localName:rawName:attrs:xercesAttrs", "", "com.seldevia.xml.common.DfContextStack$ElementLevel"), 129);
		findVersionLabelJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "findVersionLabel", "com.seldevia.xml.common.DfContextStack", "org.xml.sax.Attributes", "attrs", "", "java.lang.String"), 370);
		findObjectIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "findObjectID", "com.seldevia.xml.common.DfContextStack", "org.xml.sax.Attributes", "attrs", "", "java.lang.String"), 375);
		findStatusJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "findStatus", "com.seldevia.xml.common.DfContextStack", "org.xml.sax.Attributes", "attrs", "", "java.lang.String"), 380);
		changeAttributeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "changeAttribute", "com.seldevia.xml.common.DfContextStack", "com.seldevia.xml.common.DfContextStack$ElementLevel:java.lang.String:java.lang.String:java.lang.String:boolean", "l:attrURI:attrName:attrValue:isTwoWayAttr", "", "void"), 387);
		isAttributeValueEmptyJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isAttributeValueEmpty", "com.seldevia.xml.common.DfContextStack", "java.lang.String", "attrValue", "", "boolean"), 420);
		removeAttributeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeAttribute", "com.seldevia.xml.common.DfContextStack", "com.seldevia.xml.common.DfContextStack$ElementLevel:java.lang.String", "l:attrName", "", "void"), 425);
		matcherJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatcher", "com.seldevia.xml.common.DfContextStack", "", "", "", "com.seldevia.xml.common.IDfRulesMatcher"), 454);
		constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfContextStack", "java.lang.String:com.seldevia.xml.common.DfDctmAttributeValueRetriever:com.seldevia.xml.common.IDfXPathEngine:java.lang.String:java.lang.String", "rootFolder:retr:xpathEngine:configDTDName:operationName", ""), 457);
		peekElementJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "peekElement", "com.seldevia.xml.common.DfContextStack", "", "", "", "com.seldevia.xml.common.DfContextStack$ElementLevel"), 148);
		peekElementAtJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "peekElement", "com.seldevia.xml.common.DfContextStack", "int", "index", "", "com.seldevia.xml.common.DfContextStack$ElementLevel"), 154);
		sizeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "size", "com.seldevia.xml.common.DfContextStack", "", "", "", "int"), 159);
		popElementJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "popElement", "com.seldevia.xml.common.DfContextStack", "", "", "", "com.seldevia.xml.common.DfContextStack$ElementLevel"), 164);
		currentChunkJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentChunk", "com.seldevia.xml.common.DfContextStack", "", "", "", "com.seldevia.xml.common.DfXMLChunk"), 175);
		setCurrentChunkJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCurrentChunk", "com.seldevia.xml.common.DfContextStack", "com.seldevia.xml.common.DfXMLChunk", "chunk", "", "void"), 187);
	}
	
	/**
	 * Each descriptor serves one member. The overloads of pushElement and of peekElement each have
	 * their own, so traces tell the overloads apart.
	 */
	private static StaticPart xpathEngineJp;
	private static StaticPart entityJp;
	private static StaticPart pushElementJp;
	private static StaticPart pushElementWithXercesJp;
	private static StaticPart peekElementJp;
	private static StaticPart peekElementAtJp;
	private static StaticPart sizeJp;
	private static StaticPart popElementJp;
	private static StaticPart currentChunkJp;
	private static StaticPart setCurrentChunkJp;
	private static StaticPart currentOutboundChunkJp;
	private static StaticPart startFolderJp;
	private static StaticPart setBuilderJp;
	private static StaticPart setXMLWriterJp;
	private static StaticPart setDocbaseAccessJp;
	private static StaticPart getXMLWriterJp;
	private static StaticPart attributeRetrieverJp;
	private static StaticPart setAttributeRetrieverJp;
	private static StaticPart isModeRemoteJp;
	private static StaticPart setModeToRemoteJp;
	private static StaticPart isLinkDetectionModeRemoteJp;
	private static StaticPart setLinkDetectionModeToRemoteJp;
	private static StaticPart getGlobalVariableJp;
	private static StaticPart addGlobalVariableValueJp;
	private static StaticPart addDCTMAttrsJp;
	private static StaticPart removeDCTMLinkAttrsJp;
	private static StaticPart addPrefixJp;
	private static StaticPart removePrefixJp;
	private static StaticPart getPrefixesJp;
	private static StaticPart configDTDVersionJp;
	private static StaticPart findVersionLabelJp;
	private static StaticPart findObjectIdJp;
	private static StaticPart findStatusJp;
	private static StaticPart changeAttributeJp;
	private static StaticPart isAttributeValueEmptyJp;
	private static StaticPart removeAttributeJp;
	private static StaticPart matcherJp;
	/**
	 * Describes the public constructor. EntityDecl, ResolvedEntity and ElementLevel each declare
	 * their own private field with the same name, so these fields do not clash.
	 */
	private static StaticPart constructorJp;
	
}
