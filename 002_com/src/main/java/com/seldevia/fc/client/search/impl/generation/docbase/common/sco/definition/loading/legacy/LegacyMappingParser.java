/*
 * Builds the Documentum type graph and the search interfaces from a DQL mapping stream and an
 * optional full-text mapping stream. The constructor unmarshals both streams through JAXB,
 * validating against the bundled schema when it can be found. It runs the DQL pass first, which
 * creates the type map, the root type, the primary interface and every alias. The full-text pass
 * runs only after it and depends on that state: it flags types as indexed and adds full-text
 * mappings to aliases that the DQL pass created on interfaces the factory returns by name.
 * Instances share the type map, the root type and the primary interface as fields.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy;

import com.seldevia.fc.client.search.IExtendedObjectMappingDefinition;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias.Cardinality;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue.OP;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue.Type;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.AliasVisitorUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.DocumentumAttributeMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.FakeFastMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.SearchInterfaceImpl;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.SearchInterfaceMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.XmlMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.JAXBValidationEventHandler;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.SearchInterfaceFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * 
 * This class is responsible to parse the XML mapping file(s) and create all related Documentum type(s)
 * and SearchInterface(s) 
 */

public final class LegacyMappingParser
{
	
	/**
	 * Contains the XML Schema needed to validate a XML mapping file
	 */
	private static final String XML_SCHEMA_FILE = "complex_objects_mapping.xsd";
	
	/**
	 * Used as the JAXB context path in createUnmarshaller, so the JAXB classes bound here are
	 * those of this class's own package.
	 */
	private static final String PACKAGE_NAME = LegacyMappingParser.class.getPackage().getName();
		
	// This property represent the Documentum type use to map the primary search interface 
	private DocumentumType m_rootDocumentumType;

	// Indexed with the name of the type 
	private Map<String,DocumentumType> m_setOfDocumentumType;
	
	// The primary search interface associated with this mapping
	private ISearchInterface m_primarySearchInterface;
	
	/**
	 * Supplies search interfaces and aliases by name; every interface and alias built here is
	 * obtained through it.
	 */
	private SearchInterfaceFactory m_searchInterfaceFactory;	
	
	/** 
	 * Constructor
	 * 
	 * Real time behavior. Load the corresponding XML file and it validation file. Initialize all the entities related
	 * to the mapping file provided via IExtendedObjectMappingDefinition
	 * 
	 * @throws DfException
	 * @throws IOException
	 */
	public LegacyMappingParser(	final IExtendedObjectMappingDefinition objectDefinition,
								final SearchInterfaceFactory pSearchInterfaceFactory)
				throws DfException, IOException
	{
		// Both streams are read and closed before any entity is built; each load yields null for a
		// missing stream or an unreadable document.
		super();
		m_searchInterfaceFactory = pSearchInterfaceFactory;
		JAXBMapping mappingJavaObject = loadXmlObjects(objectDefinition.getDQLMapping(), XML_SCHEMA_FILE);
		JAXBMapping mappingFTJavaObject = loadXmlObjects(objectDefinition.getFullTextMapping(), XML_SCHEMA_FILE);

		if (DfLogger.isDebugEnabled(this))
			DfLogger.debug(this, "JAXB XML objects loaded", null, null);
		
		// With no usable DQL mapping nothing is initialized, so getSearchInterface returns null
		// and any full-text mapping is ignored.
		if (mappingJavaObject != null)
		{
			init(mappingJavaObject);
			if (DfLogger.isDebugEnabled(this))
				DfLogger.debug(this, "DQL Mapping objects initialized", null, null);
			
			// The full-text pass is nested here because it needs the root type and the aliases
			// that init has just created.
			if (mappingFTJavaObject != null)
			{
				initFullText(mappingFTJavaObject);
				if (DfLogger.isDebugEnabled(this))
					DfLogger.debug(this, "FullText Mapping objects initialized", null, null);
			}
		}
	}

	/**
	 * Returns the primary search interface of this mapping
	 */
	public ISearchInterface getSearchInterface()
	{
		return m_primarySearchInterface;
	}
	
	/**
	 * Looks up a known Documentum type by name.
	 * 
	 * @param strTypeName
	 * @return The DocumentumType, or null if it is not known yet
	 */
	private DocumentumType getDocumentumType(final String strTypeName)
	{
		// The map holds only non-null values put by retrieveOrCreateDocumentumType, so a null
		// result always means the name is unknown.
		DocumentumType result = null;

		if (m_setOfDocumentumType.containsKey(strTypeName))
		{
			result = m_setOfDocumentumType.get(strTypeName);
		}

		return result;
	}

	/**
	 * Create an empty documentum type or get it from the map
	 * 
	 * @param strTypeName The type name
	 * @return The DocumentumType associate with the type name. If the type name doesn't exist, it's created.
	 * 
	 */
	private DocumentumType retrieveOrCreateDocumentumType(final String strTypeName)
	{
		// Types are shared by name: a first call with "doc" creates and stores a type, and a later
		// call with "doc" returns that same instance, so relations, aliases and the root all point
		// at one object per name.
		DocumentumType documentumType = getDocumentumType(strTypeName);
		
		if( documentumType == null )
		{
			documentumType = new DocumentumType(strTypeName);
			m_setOfDocumentumType.put(strTypeName, documentumType);
		}

		return documentumType;
	}

	/**
	 * Initializes the Documentum types and the SearchInterfaces
	 * 
	 */
	private void init(final JAXBMapping mapping)
	{
		assert mapping != null;
		
		// Relations must come first because initializeSetOfDocumentumTypes creates the type map
		// that the interface and alias steps write into.
		List<JAXBRelation> relationList = mapping.getRelation();
		initializeSetOfDocumentumTypes(relationList);

		List<JAXBSearchInterface> interfaceList = mapping.getInterface();
		initializeSetOfSearchInterface(interfaceList);
	}

	/**
	 * Initializes all search interfaces specific of the full text mapping. 
	 */
	private void initFullText(final JAXBMapping mapping)
	{
		assert mapping != null;
		
		// Requires the DQL pass to have set the root type, which happens only when one DQL
		// interface has a non-empty map-to.
		m_rootDocumentumType.setIndexFlag(true);

		List<JAXBRelation> relationList = mapping.getRelation();
		initializeSetOfFullTextDocumentumTypes(relationList);

		List<JAXBSearchInterface> interfaceList = mapping.getInterface();
		initializeSetOfFullTextSearchInterface(interfaceList);
	}

	/**
	 * This method initialize all the type defined by the relation element.
	 * 
	 * @param relationList
	 * 
	 */
	private void initializeSetOfDocumentumTypes(final List<JAXBRelation> relationList)
	{
		assert relationList != null;
		// The map is replaced here, so this must run once and before any call to
		// retrieveOrCreateDocumentumType; running it again would drop every type already known.
		m_setOfDocumentumType = new HashMap<String, DocumentumType>(10);
		initializeRelations(relationList, false);
	}

	/**
	 * 
	 * @param ftRelationList
	 */
	private void initializeSetOfFullTextDocumentumTypes( final List<JAXBRelation> ftRelationList)
	{
		assert ftRelationList != null;
		// The map is not recreated here, so full-text relations extend the types built by the DQL
		// pass.
		initializeRelations( ftRelationList, true);
	}

	/**
	 * 
	 * @param ftRelationList
	 */
	private void initializeRelations(final List<JAXBRelation> ftRelationList, final boolean fullText )
	{
		for (JAXBRelation relation : ftRelationList)
		{
			String strRelationElement = relation.getElement();
			// The relation element names the owning type; each of its fields adds a reference key
			// from that type to the type named in the field reference.
			DocumentumType documentumType = retrieveOrCreateDocumentumType(strRelationElement);
			List<JAXBField> fieldList = relation.getField();
			initializeFields(fieldList, documentumType, fullText);
		}
	}

	/**
	 * 
	 * @param fieldList
	 * @param rootRelationType The Documentum Type associated with the field
	 */
	private void initializeFields( final List<JAXBField> fieldList, final DocumentumType rootRelationType, final boolean isFullText)
	{
		assert fieldList != null;
		assert rootRelationType != null;
		
		for (JAXBField field : fieldList)
		{
			String strFieldName = field.getName();
			String strFieldReference = field.getReference();
			// For a reference "doc.id" the referenced type is "doc" (created if new) and the key
			// attribute is "id".
			DocumentumType relationType = retrieveOrCreateDocumentumType(getSubStrType(strFieldReference));
			rootRelationType.addReferenceKey(relationType, strFieldName, getSubStrAttribute(strFieldReference),isFullText);
		}
	}

	/**
	 * Returns the Type component of a field reference "TABLE.ATTRIBUTE"
	 */
	private static String getSubStrType(final String strFieldReference)
	{
		assert (strFieldReference != null && strFieldReference.length() > 0):"strFieldReference:"+strFieldReference;
		assert (strFieldReference.indexOf('.') > 0):strFieldReference.indexOf('.');
		// Asserts run only with -ea; without them a reference with no dot makes indexOf return -1
		// and substring throws StringIndexOutOfBoundsException. The split is at the first dot, so
		// "a.b.c" gives type "a".
		return strFieldReference.substring(0, strFieldReference.indexOf('.'));
	}

	/**
	 * Returns the Attribute component of a field reference "TABLE.ATTRIBUTE"
	 */
	private static String getSubStrAttribute(final String strFieldReference)
	{
		assert (strFieldReference != null && strFieldReference.length() > 0):"fieldReference:"+strFieldReference;
		assert (strFieldReference.indexOf('.') > 0): strFieldReference.indexOf('.');
		// Splits at the first dot, so "a.b.c" gives attribute "b.c"; with assertions off and no
		// dot, indexOf + 1 is 0 and the whole string is returned.
		return strFieldReference.substring(strFieldReference.indexOf('.') + 1);
	}

	/**
	 * Initializes all search interfaces specific of the DQL mapping. 
	 */
	private void initializeSetOfSearchInterface(final List<JAXBSearchInterface> interfaceList )
	{
		assert interfaceList != null;
		// Counts interfaces with a non-empty map-to; exactly one is expected, but any other count
		// is only logged and parsing goes on.
		int mapToOccurence = 0;
		for (JAXBSearchInterface jaxbSearchInterface : interfaceList)
		{
			String strSearchInterfaceName = jaxbSearchInterface.getName();
			// createSearchInterface also records the primary interface and the root type when this
			// interface has a map-to.
			ISearchInterface searchInterface = createSearchInterface(jaxbSearchInterface);
			List<JAXBAlias> aliasList = jaxbSearchInterface.getAlias();
			createAliases( aliasList, searchInterface );
			
			// Fill the internal default alias
			if( jaxbSearchInterface.getDefaultMapping() != null)
			{
				// The default alias is a new alias of the same name that gets the named alias's
				// cardinality and each of its mappings; the cast requires the factory to return
				// SearchInterfaceImpl instances.
				String defaultMappingAliasName = jaxbSearchInterface.getDefaultMapping();
				IAlias anAlias = searchInterface.getMapping( defaultMappingAliasName );
				if( anAlias != null )
				{
					IAlias clonedAlias = this.m_searchInterfaceFactory.newAlias(searchInterface, anAlias.getAliasName());
					clonedAlias.setCardinality( anAlias.getCardinality());
					for( IAliasMapping aMapping : anAlias.getMappings())
					{
						clonedAlias.addMapping( aMapping );
					}
					((SearchInterfaceImpl)searchInterface).setDefaultAlias(clonedAlias);
				}
				else
				{
					// A default mapping naming an unknown alias is logged and skipped, leaving the
					// interface without a default alias.
					if( DfLogger.isErrorEnabled(this))
						DfLogger.error(this, "Can't find Alias "+defaultMappingAliasName+" in the search interface "+strSearchInterfaceName, null, null);
				}
			}
			
			String strInterfaceMapTo = jaxbSearchInterface.getMapTo();
			if (strInterfaceMapTo != null && strInterfaceMapTo.length() > 0)
				mapToOccurence++;
		}
		
		if (DfLogger.isErrorEnabled(this) && mapToOccurence != 1)
			DfLogger.error(this, "The DQL mapping definition for " + m_rootDocumentumType + " contains "+ mapToOccurence + " interfaces that map-to a type. Only one interface must use the attribute map-to", null, null);
	}

	/**
	 * Initializes all search interfaces specific of the full text mapping. 
	 */
	private void initializeSetOfFullTextSearchInterface(final List<JAXBSearchInterface> interfaceList)
	{
		assert interfaceList != null;

		int mapToOccurence = 0;
		for (JAXBSearchInterface jaxbSearchInterface : interfaceList)
		{
			String strSearchInterfaceName = jaxbSearchInterface.getName();
			// The same factory lookup by name runs again; as the root type is already set, a
			// map-to interface here only replaces the primary interface and logs at debug level.
			ISearchInterface searchInterface = createSearchInterface(jaxbSearchInterface);
			List<JAXBAlias> aliasList = jaxbSearchInterface.getAlias();
			// Full-text aliases only add mappings to aliases that the DQL pass created on this
			// interface.
			createFullTextAliases( aliasList, searchInterface, strSearchInterfaceName );
			
			if( jaxbSearchInterface.getDefaultMapping() != null)
			{
			}
			
			String strInterfaceMapTo = jaxbSearchInterface.getMapTo();
			if (strInterfaceMapTo != null && strInterfaceMapTo.length() > 0)
				mapToOccurence++;
		}
		
		if (DfLogger.isErrorEnabled(this) && mapToOccurence != 1)
			DfLogger.error(this, "The full text mapping definition for " + m_rootDocumentumType.toString() + " contains "+ mapToOccurence + " interfaces that map-to a type. Only one interface must use the attribute map-to", null, null);
	}
	
	/**
	 * 
	 * @param jaxbSearchInterface
	 * @param searchInterface 
	 */
	private void addFTDefaultMapping( final JAXBSearchInterface jaxbSearchInterface, final SearchInterfaceImpl searchInterface)
	{
		// The fallback alias name is the interface's toString followed by "_da"; the default
		// mapping text is then added to the default alias as an XmlMapping.
		String defaultMapping = jaxbSearchInterface.getDefaultMapping();
		
		IAlias defaultAlias = searchInterface.getDefaultAlias();
		if( defaultAlias == null )
		{
			defaultAlias = this.m_searchInterfaceFactory.newAlias(searchInterface, searchInterface.toString()+"_da");
			searchInterface.setDefaultAlias(defaultAlias);
			
			if (DfLogger.isWarnEnabled(this))
			{
				DfLogger.warn(
						this,
						"Default mapping "
								+ defaultMapping
								+ " has been added to interface "
								+ searchInterface.toString()
								+ " but this interface doesn't contain an alias defined as a DQL default mapping. So it will use '"
								+ searchInterface.toString() + "_da"
								+ "' as the default alias (INTERNAL USE ONLY).", null, null);
			}
		}
		XmlMapping aXmlMapping = new XmlMapping( defaultAlias );
		aXmlMapping.setXMLMapping(defaultMapping);
		defaultAlias.addMapping(aXmlMapping);
	}
	
	/**
	 * 
	 * @param aliasList
	 * @param searchInterface
	 * @param strSearchInterfaceName
	 */
	private void createFullTextAliases( final List<JAXBAlias> aliasList, final ISearchInterface searchInterface, final String strSearchInterfaceName )
	{
		for (JAXBAlias jaxbAlias : aliasList)
		{
			String aliasName = jaxbAlias.getName();
			// The alias must already exist in the DQL mapping
			IAlias alias = searchInterface.getMapping(aliasName); 
					
			// An alias unknown to the DQL mapping is logged as an error and skipped.
			if(alias == null)
			{
				if( DfLogger.isErrorEnabled(this) ) 
					DfLogger.error(this, "The SearchInterface "+strSearchInterfaceName+" doesn't contain the alias "+aliasName, null, null);
				continue;
			}
					
			// Only aliases that do not map to another search interface get a full-text mapping;
			// interface aliases fall to the logging branch below.
			if (!AliasVisitorUtils.isSearchInterface(alias))
			{
				// A map-to with a dot such as "x.body" becomes a FakeFastMapping on the attribute
				// part "body"; any other map-to becomes an XmlMapping holding the whole string.
				IAliasMapping anAliasMapping;
				// Continue to support the non-standard use of <alias map-to=skftfoo.bar ...>
				if( jaxbAlias.getMapTo().contains(".") )
				{
					String strAttr = getSubStrAttribute(jaxbAlias.getMapTo());
					anAliasMapping = new FakeFastMapping(alias);
					((FakeFastMapping)anAliasMapping).setFtWhereMapping( strAttr );
					// When the alias also maps to the docbase, its Documentum type is flagged as
					// indexed; the cast matches the DocumentumAttributeMapping that createAliases
					// adds for dotted map-to values.
					if( alias.getMapping(IAliasMapping.TargetBackend.DOCBASE)!= null )
					{
						DocumentumAttributeMapping aMapping = (DocumentumAttributeMapping)alias.getMapping(IAliasMapping.TargetBackend.DOCBASE);
						aMapping.getMappedDocumentumType().setIndexFlag(true);	
					}
				}
				else
				{
					anAliasMapping = new XmlMapping(alias);
					((XmlMapping)anAliasMapping).setXMLMapping(jaxbAlias.getMapTo());
					if( alias.getMapping(IAliasMapping.TargetBackend.DOCBASE)!= null )
					{
						DocumentumAttributeMapping aMapping = (DocumentumAttributeMapping)alias.getMapping(IAliasMapping.TargetBackend.DOCBASE);
						aMapping.getMappedDocumentumType().setIndexFlag(true);
					}
				}				
				
				alias.addMapping(anAliasMapping);
			}
			else
			{								
				// For this one interface name the case is logged at debug level; every other
				// interface logs it as an error.
				if( "IMessageAttachmentData".equalsIgnoreCase(searchInterface.getName()) )
				{
					if (DfLogger.isDebugEnabled(this))
						DfLogger.debug(this, "The full text alias " + aliasName + " of the interface " + searchInterface +" can't be mapped to an interface", null, null);
				}
				else
				{
					if (DfLogger.isErrorEnabled(this))
					DfLogger.error(this, "The full text alias " + aliasName + " of the interface " + searchInterface +" can't be mapped to an interface", null, null);
				}
						
			}
		} // END of the loop over the list of alias
	}
	
	/**
	 * 
	 * @param jaxbAliasLists
	 * @param searchInterface
	 */
	private void createAliases( final List<JAXBAlias> jaxbAliasLists, final ISearchInterface searchInterface )
	{
		for (JAXBAlias jaxbAlias : jaxbAliasLists)
		{
			String strAliasName = jaxbAlias.getName();
			String strAliasMapTo = jaxbAlias.getMapTo();
			
			// An alias already on the interface is reused, so a repeated alias name adds another
			// mapping to the same alias.
			IAlias alias = searchInterface.getMapping(strAliasName);
			
			if(alias == null)
			{
				alias = this.m_searchInterfaceFactory.newAlias(searchInterface, strAliasName);
			}
			
			// A dotted map-to such as "doc.title" maps the alias to attribute "title" of type
			// "doc", which is added to the type map if new; any other value is read as the name of
			// a search interface.
			if (strAliasMapTo.contains("."))
			{
				String strType = getSubStrType(strAliasMapTo);
				String strAttr = getSubStrAttribute(strAliasMapTo);
				
				DocumentumType documentumType = retrieveOrCreateDocumentumType(strType);
				DocumentumAttributeMapping aDocumentumAttrMapping = new DocumentumAttributeMapping(alias);
				aDocumentumAttrMapping.setMappedDocumentumType(documentumType);
				aDocumentumAttrMapping.setMappedAttribute(strAttr);
				
				alias.addMapping(aDocumentumAttrMapping);
			}
			else
			{
				SearchInterfaceMapping aSearchInterfaceMapping = new SearchInterfaceMapping(alias);
				aSearchInterfaceMapping.setMappedSearchInterface(
						this.m_searchInterfaceFactory.getSearchInterface(strAliasMapTo));
				alias.addMapping(aSearchInterfaceMapping);
				
				// Assign the default cardinality value to ONE
				if(jaxbAlias.getCardinality()!= null)
				{
					// The cardinality text must equal a Cardinality constant name, otherwise
					// valueOf throws IllegalArgumentException and the whole parse fails.
					alias.setCardinality(Cardinality.valueOf(jaxbAlias.getCardinality().value()));
				}
				else
				{
					alias.setCardinality(Cardinality.ONE);
				}
				
				// Do something with the special value information
				if(jaxbAlias.getSpecialvalue()!= null)
				{
					// A special value constrains this alias by an alias of the target interface
					// named by map-to; the operator text must equal an OP constant name and the
					// type text a Type constant name.
					JAXBSpecialValue specialValue = jaxbAlias.getSpecialvalue();						
					String mapToInterfaceName = jaxbAlias.getMapTo();
					OP op = OP.valueOf(specialValue.getOperator().value());
					AttributeType type = specialValue.getType();
					
					ISearchInterface aSearchInterface = this.m_searchInterfaceFactory.getSearchInterface(mapToInterfaceName);
					IAlias anAlias = aSearchInterface.getMapping(specialValue.getAlias());
					if(anAlias== null)
					{
						// A constraint alias missing from the target interface is created through
						// the factory rather than rejected.
						anAlias = this.m_searchInterfaceFactory.newAlias(aSearchInterface, specialValue.getAlias());
					}
					
					// IN takes a comma-separated list, so " a, b ,c" becomes ["a", "b", "c"];
					// every other operator gets the raw value string.
					if( op.equals(OP.IN))
					{
						alias.addConstraint( anAlias, createListOfSpecialValues(specialValue.getValue()), op, Type.valueOf(type.value()));
					}
					else
					{
						alias.addConstraint( anAlias, specialValue.getValue(), op, Type.valueOf(type.value()));
					}
				}		
			}
			searchInterface.addAlias(alias);

		}	
	}
	
	/**
	 * 
	 * @param pSpecialValue
	 */
	private List<String> createListOfSpecialValues( final String pSpecialValue)
	{
		// StringTokenizer skips empty tokens, so "a,,b" gives ["a", "b"] and an empty string gives
		// an empty list.
		StringTokenizer aStringTokenizer = new StringTokenizer( pSpecialValue, ",");
		List<String> aSetOfValues = new ArrayList<String>();
		while( aStringTokenizer.hasMoreTokens())
		{
			String tmpToken = aStringTokenizer.nextToken().trim();
			aSetOfValues.add(tmpToken);
		}
		return aSetOfValues;
	}

	/**
	 * Create a search interface
	 * 
	 * @param jaxbSearchInterface The search interface component describe in the mapping file
	 */
	private ISearchInterface createSearchInterface(final JAXBSearchInterface jaxbSearchInterface)
	{
		String strInterfaceName = jaxbSearchInterface.getName();
		assert (strInterfaceName != null && strInterfaceName.length() > 0);
		
		ISearchInterface searchInterface = m_searchInterfaceFactory.getSearchInterface(strInterfaceName);
		
		String strInterfaceMapTo = jaxbSearchInterface.getMapTo();
		// Any interface with a non-empty map-to becomes the primary interface, but only the first
		// one fixes the root type, marks it as root and sets it on the interface; later ones only
		// log at debug level.
		if (strInterfaceMapTo != null && strInterfaceMapTo.length() > 0)
		{
			m_primarySearchInterface = searchInterface;
			if (m_rootDocumentumType == null)
			{
				DocumentumType documentumType = retrieveOrCreateDocumentumType(strInterfaceMapTo);
				m_rootDocumentumType = documentumType;
				m_rootDocumentumType.setIsRootType(true);

				((SearchInterfaceImpl)searchInterface).setRootType(documentumType);
			}
			else
			{
				if (DfLogger.isDebugEnabled(this))
					DfLogger.debug(this, "Try to create a new search interface but one already exist", null, null);
			}
		}
		return searchInterface;
	}

	/**
	 * 
	 * @param mappingDefinitionStream An InputStream to the mapping definition file.
	 * @return a JAXBMapping object which is the mapping definition when real time.
	 * @throws IOException
	 */
	private JAXBMapping loadXmlObjects(	final InputStream mappingDefinitionStream, String pXmlSchemaFile)
				throws IOException
	{
		// A null stream yields null without reading anything.
		JAXBMapping result = null;
		if (mappingDefinitionStream != null)
		{
			try
			{
				Unmarshaller unmarshaller = createUnmarshaller(pXmlSchemaFile);
				// DTDs and external entities are not resolved
				XMLInputFactory inputFactory = XMLInputFactory.newInstance();
				// The StAX reader is set not to process DTDs and not to resolve external entities,
				// so only the document's own content is unmarshalled.
				inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
				inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
				// The root element arrives wrapped in a JAXBElement whose value is taken as the
				// mapping; a JAXB or StAX failure is logged and leaves the result null.
				JAXBElement mappingJAXBElement = (JAXBElement) unmarshaller.unmarshal(inputFactory.createXMLStreamReader(mappingDefinitionStream));
				result = (JAXBMapping) mappingJAXBElement.getValue();
			}
			catch (JAXBException | XMLStreamException jEx)
			{
				if (DfLogger.isErrorEnabled(this))
					DfLogger.error(this, "Error while trying to create JAXB unmarshaller", null, jEx);
			}
			finally
			{
				// The stream is closed whether or not parsing succeeded; an IOException from close
				// propagates to the constructor.
				mappingDefinitionStream.close();
			}
		}

		return result;
	}

	/**
	 * Creates an unmarshaller validating against the given schema when it can be found.
	 * 
	 * @return
	 */
	private Unmarshaller createUnmarshaller(String pXmlSchemaFile)
			throws JAXBException
	{
		// Uses the class loader of the generated JAXB classes
		final ClassLoader classloader = ObjectFactory.class.getClassLoader();
		// A new JAXB context is built on each call, so each of the two loads pays for its own
		// context.
		final JAXBContext jaxbContext = JAXBContext.newInstance( PACKAGE_NAME, classloader);
		final Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

		try
		{
			SchemaFactory schemaFactory = SchemaFactory
					.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
			// getResource resolves the schema name relative to this class's package; if it is not
			// found the unmarshaller is returned without validation.
			URL mappingSchemaFileUrl = getClass().getResource(pXmlSchemaFile);
			if (mappingSchemaFileUrl != null)
			{
				Schema schema = schemaFactory.newSchema(mappingSchemaFileUrl);
				unmarshaller.setSchema(schema);
				// Validation events during unmarshalling are passed to this handler, which decides
				// whether parsing continues.
				unmarshaller.setEventHandler(new JAXBValidationEventHandler());
			}				
		}
		catch (SAXException ex)
		{
			// A schema that fails to compile is logged, and the unmarshaller is returned without
			// validation.
			if(DfLogger.isErrorEnabled(this))
				DfLogger.error(this, "Error while trying to create a XML schema to validate XML mappings files", null, ex);
		}

		return unmarshaller;
	}
	
}
