/*
 * Builds an in-memory model of search interfaces, their aliases and the types and attributes those
 * aliases map to, from two XML mapping streams: a required DQL mapping and an optional full-text
 * mapping. The constructor unmarshals both streams with JAXB, validating against a bundled schema
 * when one is found. It then runs the DQL pass, which builds the type graph from relations,
 * creates the interfaces and their aliases, and fixes the single root type. After that the
 * full-text pass mostly reuses those objects, flagging types as indexed and adding full-text
 * mappings. Aliases live in one ID-keyed map plus a per-interface name-to-ID map, so repeated
 * lookups of the same interface and alias name yield one shared instance.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.xml;

import com.seldevia.fc.client.search.IExtendedObjectMappingDefinition;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.JAXBValidationEventHandler;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.AttributeType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBField;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBRelation;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSpecialValue;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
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

public final class JAXBComplexObjectMappingWrapper
		implements
			IComplexObjectMappingWrapper {

	/**
	 * Filled only in createSearchInterface, and only while no root type is set, so it holds at
	 * most one entry: the root interface, keyed by its map-to type name.
	 */
	private Map<String, ISearchInterface> m_setOfSearchInterface;
	/**
	 * Maps each type name to its DocumentumType. The map is created by the DQL pass and shared
	 * with the full-text pass, which adds to the same instance. Entries come only through
	 * retrieveOrCreateDocumentumType, so each name maps to a single object.
	 */
	private Map<String, DocumentumType> m_setOfDocumentumType;
	/**
	 * Set from the first interface created with a non-empty map-to; later interfaces with map-to
	 * are only logged. initFullText dereferences it, so the DQL pass must have set it.
	 */
	private DocumentumType m_rootDocumentumType;

	/**
	 * Contains the alias definitions. The key is the alias ID.
	 */
	private final Map<String, AliasImpl> m_setOfAliases;

	/**
	 * Contains the set of search interfaces, keyed by search interface name.
	 */
	private Map<String, SearchInterfaceImpl> m_setOfInterface;

	/**
	 * Contains the aliases strings ID for each search interfaces. The key is the
	 * search interface name and the value is a Map of alias. The alias maps uses
	 * the alias name as Key and the value is a key that must be used to retrieve
	 * the alias from the 'm_setOfAliases' map.
	 */
	private final Map<String, Map<String, String>> m_setOfAliasesIDByInterface;

	/**
	 * The next instance number handed to a new AliasImpl. Both retrieveOrCreateAlias and the
	 * default-alias clone take it with a post-increment, so every constructed alias gets a
	 * distinct number.
	 */
	private int aliasInstanceCount;

	// The XML schema file used to validate XML mappings files
	private static final String XML_SCHEMA_FILE = "complex_objects_mapping.xsd";

	// The JAXB classes of the mapping files are those of the legacy mapping loader.
	private static final String PACKAGE_NAME = JAXBMapping.class
			.getPackage().getName();

	/**
	 * Both streams are consumed and closed by loadXmlObjects. A DQL mapping that is absent or
	 * fails to parse yields null and ends in DfException. A full-text mapping that is absent, or
	 * fails to parse (which is logged), is skipped, and the model is built from the DQL mapping
	 * alone.
	 */
	public JAXBComplexObjectMappingWrapper(
			IExtendedObjectMappingDefinition objectDefinition)
			throws DfException, IOException {
		// These final maps must be assigned in the constructor; both passes register aliases in
		// them.
		m_setOfAliases = new HashMap<String, AliasImpl>(10);
		m_setOfAliasesIDByInterface = new HashMap<String, Map<String, String>>();
		this.aliasInstanceCount = 0;

		JAXBMapping mappingJavaObject = loadXmlObjects(objectDefinition
				.getDQLMapping());
		JAXBMapping mappingFTJavaObject = loadXmlObjects(objectDefinition
				.getFullTextMapping());

		if (DfLogger.isDebugEnabled(this)) {
			DfLogger.debug(this, "JAXB XML objects loaded", null, null);
		}

		if (mappingJavaObject != null) {
			init(mappingJavaObject);
			if (DfLogger.isDebugEnabled(this)) {
				DfLogger
						.debug(this, "DQL Mapping objects initialized", null, null);
			}

			// The full-text pass runs only after the DQL pass, because it looks up the interfaces,
			// aliases and root type that the DQL pass created.
			if (mappingFTJavaObject != null) {
				initFullText(mappingFTJavaObject);
				if (DfLogger.isDebugEnabled(this)) {
					DfLogger.debug(this, "FullText Mapping objects initialized",
							null, null);
				}
			}
		} else {
			throw new DfException(
					"Unable to load EOS mapping content : check that the EOS mapping installation is correct");
		}
	}

	/**
	 * Only the root interface is registered in this map, so this returns non-null only for the
	 * root's map-to type name.
	 */
	public ISearchInterface getSearchInterface(String objectType) {
		return m_setOfSearchInterface.get(objectType);
	}

	/**
	 * Returns null for an unknown name. The map is non-null after construction, since the
	 * constructor either runs init or throws.
	 */
	public DocumentumType getDocumentumType(String strTypeName) {
		DocumentumType documentumType = null;

		if (m_setOfDocumentumType.containsKey(strTypeName)) {
			documentumType = m_setOfDocumentumType.get(strTypeName);
		}

		return documentumType;
	}

	/**
	 * Returns the alias from the m_setOfAliases with the given alias name in
	 * the given search interface, or null if there is none.
	 * 
	 * @param strAliasName
	 *            - alias name
	 * @param strInterfaceName
	 *            - search interface name
	 * @return AliasImpl
	 */
	private AliasImpl getAlias(String strAliasName, String strInterfaceName) {
		AliasImpl retrievedAlias = null;
		String aliasID = null;
		Map<String, String> mapOfAliasID = m_setOfAliasesIDByInterface
				.get(strInterfaceName);
		if (mapOfAliasID != null) {
			aliasID = mapOfAliasID.get(strAliasName);
			// A name missing from the interface's map gives null. An ID that is present must
			// resolve, since retrieveOrCreateAlias writes both maps together.
			if (aliasID != null) {
				retrievedAlias = m_setOfAliases.get(aliasID);
				assert retrievedAlias != null : "The Alias with ID " + aliasID
						+ " should exist in the set of alias";
			}
		}
		return retrievedAlias;
	}

	/**
	 * Get-or-create by name, so relations, field references and alias targets that name the same
	 * type all share one DocumentumType. Requires m_setOfDocumentumType to exist, that is,
	 * initializeSetOfDocumentumTypes has already run.
	 */
	private DocumentumType retrieveOrCreateDocumentumType(String strTypeName) {
		DocumentumType rootRelationType = getDocumentumType(strTypeName);
		if (rootRelationType == null) {
			rootRelationType = new DocumentumType(strTypeName);
			m_setOfDocumentumType.put(strTypeName, rootRelationType);
		}
		return rootRelationType;
	}

	private void init(JAXBMapping mapping) {
		assert mapping != null;

		// Relations go first so that the type map exists before interface and alias creation add
		// types to it.
		List<JAXBRelation> relationList = mapping.getRelation();
		initializeSetOfDocumentumTypes(relationList);

		List<JAXBSearchInterface> interfaceList = mapping.getInterface();
		initializeSetOfSearchInterface(interfaceList);
	}

	/**
	 * Precondition: m_rootDocumentumType is non-null, which holds when the DQL pass found an
	 * interface with map-to. The root is flagged as indexed before any other full-text type.
	 */
	private void initFullText(JAXBMapping mapping) {
		assert mapping != null;

		// mark the root DocumentumType as full text indexed
		m_rootDocumentumType.setIndexFlag(true);

		// build FullText related structures
		List<JAXBRelation> relationList = mapping.getRelation();
		// The same relation walk as the DQL pass, but with the full-text flag set on each
		// reference key. Types go into the existing map, not a new one.
		initializeSetOfFullTextDocumentumTypes(relationList);

		List<JAXBSearchInterface> interfaceList = mapping.getInterface();
		initializeSetOfFullTextSearchInterface(interfaceList);
	}

	private void initializeSetOfDocumentumTypes(List<JAXBRelation> relationList) {
		assert relationList != null;

		// The only place the type map is created; the full-text pass adds to this same instance.
		m_setOfDocumentumType = new HashMap<String, DocumentumType>(10);

		final boolean isFullText = false; // build documentum Type
		initializeRelations(relationList, isFullText);
	}

	private void initializeSetOfFullTextDocumentumTypes(
			List<JAXBRelation> ftRelationList) {
		assert ftRelationList != null;

		final boolean isFullText = true; // build documentum Type
		initializeRelations(ftRelationList, isFullText);
	}

	private void initializeRelations(List<JAXBRelation> ftRelationList,
			boolean fullText) {

		// Each relation's element becomes the owning type, and each of its fields becomes a
		// reference key to another type. Both ends are created on demand, so relations may name
		// types in any order.
		for (Iterator<JAXBRelation> itr_ftRelation = ftRelationList.iterator(); itr_ftRelation
				.hasNext();) {
			JAXBRelation relation = itr_ftRelation.next();

			String strRelationElement = relation.getElement();
			DocumentumType rootRelationType = retrieveOrCreateDocumentumType(strRelationElement);

			List<JAXBField> fieldList = relation.getField();
			initializeFields(fieldList, rootRelationType, fullText);
		}
	}

	private void initializeFields(List<JAXBField> fieldList,
			DocumentumType rootRelationType, boolean isFullText) {
		assert fieldList != null;
		assert rootRelationType != null;

		for (Iterator<JAXBField> itr_field = fieldList.iterator(); itr_field
				.hasNext();) {
			JAXBField field = itr_field.next();

			String strFieldName = field.getName();
			String strFieldReference = field.getReference();

			// A field reference "doc_type.title" gives target type "doc_type" and attribute
			// "title", stored under the field name on the relation's type.
			DocumentumType targetRelationType = retrieveOrCreateDocumentumType(getSubStrType(strFieldReference));
			rootRelationType.addReferenceKey(targetRelationType, strFieldName,
					getSubStrAttribute(strFieldReference), isFullText);
		}
	}

	/**
	 * Splits at the first dot: "a.b.c" gives "a". The assertions run only when assertions are
	 * enabled; without them, a reference with no dot makes substring(0, -1) throw
	 * StringIndexOutOfBoundsException.
	 */
	private static String getSubStrType(String strFieldReference) {
		assert strFieldReference != null && strFieldReference.length() > 0 : "strFieldReference:"
				+ strFieldReference;
		assert strFieldReference.indexOf('.') > 0 : strFieldReference
				.indexOf('.');
		return strFieldReference.substring(0, strFieldReference.indexOf('.'));
	}

	/**
	 * Returns everything after the first dot: "a.b.c" gives "b.c". With assertions disabled and no
	 * dot, indexOf returns -1 and the whole string comes back.
	 */
	private static String getSubStrAttribute(String strFieldReference) {
		assert strFieldReference != null && strFieldReference.length() > 0 : "fieldReference:"
				+ strFieldReference;
		assert strFieldReference.indexOf('.') > 0 : strFieldReference
				.indexOf('.');
		return strFieldReference
				.substring(strFieldReference.indexOf('.') + 1);
	}

	private void initializeSetOfSearchInterface(
			List<JAXBSearchInterface> interfaceList) {
		assert interfaceList != null;

		// Created before the loop because createSearchInterface and createAliases write into these
		// maps.
		m_setOfInterface = new HashMap<String, SearchInterfaceImpl>(10);
		m_setOfSearchInterface = new HashMap<String, ISearchInterface>(10);

		// Counts interfaces with a non-empty map-to. Exactly one is expected, and any other count
		// is only logged.
		int mapToOccurence = 0;

		for (Iterator<JAXBSearchInterface> itr_interface = interfaceList
				.iterator(); itr_interface.hasNext();) {
			JAXBSearchInterface jaxbSearchInterface = itr_interface.next();

			String strSearchInterfaceName = jaxbSearchInterface.getName();

			SearchInterfaceImpl searchInterface;
			// A repeated interface name reuses the existing object, so its aliases accumulate
			// there, and createSearchInterface with its root-type handling runs only for the first
			// occurrence. The map may already hold a bare interface created earlier by an alias
			// that maps to it.
			if (m_setOfInterface.containsKey(strSearchInterfaceName)) {
				searchInterface = m_setOfInterface
						.get(strSearchInterfaceName);
			} else {
				searchInterface = createSearchInterface(jaxbSearchInterface);
				m_setOfInterface.put(strSearchInterfaceName, searchInterface);
			}

			List<JAXBAlias> aliasList = jaxbSearchInterface.getAlias();
			// Aliases are created before the default mapping is resolved, because the default
			// mapping looks up one of them by name.
			createAliases(aliasList, searchInterface, m_setOfInterface);

			// default mapping: use a copy of the referenced alias as default alias
			if (jaxbSearchInterface.getDefaultMapping() != null) {
				String defaultMappingAliasName = jaxbSearchInterface
						.getDefaultMapping();
				// Looks the alias up by name in this interface's alias-ID map. A name never
				// declared as an alias here gives null, and then only an error is logged.
				AliasImpl alias = getAlias(defaultMappingAliasName,
						strSearchInterfaceName);
				if (alias != null) {
					// cloning with a new instance number
					AliasImpl clonedAlias = new AliasImpl(alias.getAliasName(),
							aliasInstanceCount++);
					try {
						clonedAlias.setCardinality(alias.getCardinality());
						clonedAlias.setMappedAttribute(alias
								.getMappedAttribute());
						clonedAlias.setMappedObject(alias.getMappedObject());
						clonedAlias.setXMLMapping(alias.getXMLMapping());
						clonedAlias.setFtWhereMapping(alias.getFtWhereMapping());
					} catch (DfException e) {
						if (DfLogger.isErrorEnabled(this)) {
							DfLogger.error(this,
									"Error while trying to duplicate the alias "
											+ alias.getAliasName(), null, e);
						}
					}

					searchInterface.setDefaultAlias(clonedAlias);
				} else if (DfLogger.isErrorEnabled(this)) {
					DfLogger.error(this, "Can't find Alias "
							+ defaultMappingAliasName
							+ " in the search interface "
							+ strSearchInterfaceName, null, null);
				}

			}

			String strInterfaceMapTo = jaxbSearchInterface.getMapTo();
			if (strInterfaceMapTo != null && strInterfaceMapTo.length() > 0) {
				mapToOccurence++;
			}
		}

		// Checked once, after all interfaces; the DQL and full-text passes each keep their own
		// count.
		if ((DfLogger.isErrorEnabled(this)) && (mapToOccurence != 1)) {
			DfLogger
					.error(
							this,
							"The DQL mapping definition for "
									+ String.valueOf(m_rootDocumentumType)
									+ " contains "
									+ mapToOccurence
									+ " interfaces that map-to a type. Only one interface must use the attribute map-to",
							null, null);
		}
	}

	private void initializeSetOfFullTextSearchInterface(
			List<JAXBSearchInterface> interfaceList) {
		assert interfaceList != null;

		int mapToOccurence = 0;

		for (Iterator<JAXBSearchInterface> itr_interface = interfaceList
				.iterator(); itr_interface.hasNext();) {
			JAXBSearchInterface jaxbSearchInterface = itr_interface.next();

			String strSearchInterfaceName = jaxbSearchInterface.getName();

			SearchInterfaceImpl searchInterface;
			// Interfaces not seen in the DQL pass are created here. One with map-to goes through
			// createSearchInterface, where an already-set root leads only to an error log.
			if (!m_setOfInterface.containsKey(strSearchInterfaceName)) {
				searchInterface = createSearchInterface(jaxbSearchInterface);
				m_setOfInterface.put(strSearchInterfaceName, searchInterface);
			} else {
				searchInterface = m_setOfInterface
						.get(strSearchInterfaceName);
			}

			List<JAXBAlias> aliasList = jaxbSearchInterface.getAlias();
			// Full-text aliases are matched against the aliases the interface already has; none
			// are created here.
			createFullTextAliases(aliasList, searchInterface,
					strSearchInterfaceName);
			if (jaxbSearchInterface.getDefaultMapping() != null) {
				addFTDefaultMapping(jaxbSearchInterface, searchInterface);
			}

			String strInterfaceMapTo = jaxbSearchInterface.getMapTo();
			if (strInterfaceMapTo != null && strInterfaceMapTo.length() > 0) {
				mapToOccurence++;
			}
		}

		if ((DfLogger.isErrorEnabled(this)) && (mapToOccurence != 1)) {
			DfLogger
					.error(
							this,
							"The full text mapping definition for "
									+ String.valueOf(m_rootDocumentumType)
									+ " contains "
									+ mapToOccurence
									+ " interfaces that map-to a type. " +
									"Only one interface must use the attribute map-to",
							null, null);
		}
	}

	/**
	 * Puts the full-text default mapping on the interface's default alias. With a DQL default,
	 * that alias is the clone made in initializeSetOfSearchInterface, and its copied XML mapping
	 * is overwritten. Otherwise an alias named after the interface plus "_da" is created,
	 * registered and set as default; for interface "IDoc" that alias is "IDoc_da".
	 */
	private void addFTDefaultMapping(JAXBSearchInterface jaxbSearchInterface,
			SearchInterfaceImpl searchInterface) {

		String defaultMapping = jaxbSearchInterface.getDefaultMapping();

		AliasImpl defaultAlias = searchInterface.getDefaultAlias();
		if (defaultAlias == null) {
			defaultAlias = retrieveOrCreateAlias(searchInterface.toString(),
					searchInterface.toString() + "_da");
			searchInterface.setDefaultAlias(defaultAlias);
			if (DfLogger.isWarnEnabled(this)) {
				DfLogger.warn(this, "Default mapping " + defaultMapping
						+ " has been added to interface "
						+ searchInterface.toString()
						+ " but this interface doesn't contain " +
						"an alias defined as a DQL default mapping. " +
						"So it will use '" + searchInterface.toString()
						+ "_da' as the default alias (INTERNAL USE ONLY).", null,
						null);
			}

		}
		defaultAlias.setXMLMapping(defaultMapping);
		defaultAlias.setIsDefaultXmlMapping(true);
	}

	/**
	 * Only updates aliases that getMapping finds on the interface. Unknown names are logged as
	 * errors and skipped, never created.
	 */
	private void createFullTextAliases(List<JAXBAlias> aliasList,
			SearchInterfaceImpl searchInterface, String strSearchInterfaceName) {
		for (Iterator<JAXBAlias> itr_alias = aliasList.iterator(); itr_alias
				.hasNext();) {
			JAXBAlias jaxbAlias = itr_alias.next();

			String aliasName = jaxbAlias.getName();
			AliasImpl alias = searchInterface.getMapping(aliasName);

			if (alias != null) {
				if (!alias.isSearchInterface()) {
					// A dotted map-to such as "doc_type.body" sets the full-text where-mapping to
					// "body"; the type before the dot is not used. A plain map-to is stored whole
					// as the XML mapping. Both branches flag the alias's mapped object as indexed,
					// and the cast requires that object to be a DocumentumType.
					if (jaxbAlias.getMapTo().contains(".")) {
						String strAttr = getSubStrAttribute(jaxbAlias.getMapTo());
						alias.setFtWhereMapping(strAttr);
						((DocumentumType) alias.getMappedObject())
								.setIndexFlag(true);
					} else {
						((DocumentumType) alias.getMappedObject())
								.setIndexFlag(true);
						alias.setXMLMapping(jaxbAlias.getMapTo());
					}
				} else {
					// An alias mapped to an interface gets no full-text mapping. For the interface
					// named "IMessageAttachmentData" (in any case) this is logged only at debug
					// level; for other interfaces it is logged as an error.
					if ("IMessageAttachmentData"
							.equalsIgnoreCase(searchInterface.toString())) {

						if (DfLogger.isDebugEnabled(this)) {
							DfLogger.debug(this, "The full text alias "
									+ aliasName + " of the interface "
									+ searchInterface
									+ " can't be mapped to an interface",
									null, null);
						}
					} else {
						if (DfLogger.isErrorEnabled(this)) {
						DfLogger.error(this, "The full text alias " + aliasName
								+ " of the interface " + searchInterface
								+ " can't be mapped to an interface", null, null);
						}

					}

				}
			} else {
				if (DfLogger.isErrorEnabled(this)) {
					DfLogger.error(this, "The SearchInteface "
							+ strSearchInterfaceName
							+ " doesn't contain the alias " + aliasName, null,
							null);
				}
			}
		}
	}

	/**
	 * A map-to with a dot binds the alias to a type attribute. Without a dot it names an
	 * interface, taken from or added to searchInterfacesMap, and a cardinality and an optional
	 * constraint apply. The alias is added to the interface only if no DfException occurred; on
	 * failure it stays registered in the alias maps.
	 */
	private void createAliases(List<JAXBAlias> aliasList,
			SearchInterfaceImpl searchInterface,
			Map<String, SearchInterfaceImpl> searchInterfacesMap) {
		for (Iterator<JAXBAlias> itr_alias = aliasList.iterator(); itr_alias
				.hasNext();) {
		 	JAXBAlias jaxbAlias = itr_alias.next();

			String strAliasName = jaxbAlias.getName();
			// Registered under searchInterface.toString(), so a placeholder created earlier under
			// that key by another alias's constraint is reused and completed here.
			AliasImpl alias = retrieveOrCreateAlias(searchInterface.toString(), strAliasName);

			String strAliasMapTo = jaxbAlias.getMapTo();
			try {
				if (strAliasMapTo.contains(".")) {
					String strType = getSubStrType(strAliasMapTo);
					String strAttr = getSubStrAttribute(strAliasMapTo);
					DocumentumType documentumType = retrieveOrCreateDocumentumType(strType);
					alias.setMappedObject(documentumType);
					alias.setMappedAttribute(strAttr);

				} else {
					// An interface referenced here before its own declaration is created bare. The
					// later declaration then reuses it, and createSearchInterface is not called
					// for it.
					alias.setMappedObject(getSearchInterface(strAliasMapTo,
							searchInterfacesMap));

					// use the cardinality attribute if there is one, ONE otherwise
					if (jaxbAlias.getCardinality() != null) {
						// Enum.valueOf needs the XML value to equal a constant name exactly. An
						// unknown value throws IllegalArgumentException, which the DfException
						// catch does not handle; the same holds for the operator and type below.
						alias.setCardinality(AliasImpl.Cardinality
								.valueOf(jaxbAlias.getCardinality().value()));
					} else {
						alias.setCardinality(AliasImpl.Cardinality.ONE);
					}

					// check to see if there is a special value property or not.
					if (jaxbAlias.getSpecialvalue() != null) {
						JAXBSpecialValue specialValue = jaxbAlias
								.getSpecialvalue();
						String mapToInterfaceName = jaxbAlias.getMapTo();
						SpecialValue.OP op = SpecialValue.OP
								.valueOf(specialValue.getOperator().value());
						AttributeType type = specialValue.getType();

						if (op.equals(SpecialValue.OP.IN)) {
							// The constraint alias belongs to the interface named by map-to and is
							// created there if still unknown, so this alias and that interface's
							// own alias share one instance. IN takes the value as a comma list, so
							// "a, b" becomes [a, b]; other operators take the raw string.
							alias.addConstraint(retrieveOrCreateAlias(
									mapToInterfaceName, specialValue.getAlias()),
									createListOfSpecialValues(specialValue
											.getValue()), op, SpecialValue.Type
											.valueOf(type.value()));
						} else {
							alias.addConstraint(retrieveOrCreateAlias(
									mapToInterfaceName, specialValue.getAlias()),
									specialValue.getValue(), op,
									SpecialValue.Type.valueOf(type.value()));
						}

					}
				}

				searchInterface.addAlias(alias);
			} catch (DfException e) {
				if (DfLogger.isErrorEnabled(this)) {
					DfLogger.error(this, "Error while trying to create alias "
							+ alias.getAliasName(), null, e);
				}
			}
		}
	}

	/**
	 * Create a List of values from a comma delimited list of strings as a single
	 * string.
	 * 
	 * @param pSpecialValue
	 *            - comma delimited values
	 * @return List<String>
	 */
	private List<String> createListOfSpecialValues(String pSpecialValue) {
		// StringTokenizer skips empty fields and each token is trimmed: "x, y,,z " gives [x, y,
		// z], and an empty string gives an empty list.
		StringTokenizer aStringTokenizer = new StringTokenizer(pSpecialValue,
				",");
		List<String> aSetOfValues = new ArrayList<String>();

		while (aStringTokenizer.hasMoreTokens()) {
			aSetOfValues.add(aStringTokenizer.nextToken().trim());
		}
		return aSetOfValues;
	}

	/**
	 * A two-level lookup: interface name to alias name to ID, then ID to alias. A miss creates the
	 * alias with the next instance number and writes both maps, so the same pair always returns
	 * the same object.
	 */
	private AliasImpl retrieveOrCreateAlias(String interfaceName,
			String aliasName) {
		Map<String, String> mapOfAliasID = m_setOfAliasesIDByInterface
				.get(interfaceName);
		if (mapOfAliasID == null) {
			mapOfAliasID = new HashMap<String, String>();
			m_setOfAliasesIDByInterface.put(interfaceName, mapOfAliasID);
		}

		AliasImpl alias;
		String aliasID = mapOfAliasID.get(aliasName);
		if (aliasID == null) {
			alias = new AliasImpl(aliasName, aliasInstanceCount++);
			mapOfAliasID.put(aliasName, alias.getID());
			m_setOfAliases.put(alias.getID(), alias);
		} else {
			alias = m_setOfAliases.get(aliasID);
			assert alias != null : "the alias shouldn't be null here";
		}
		return alias;
	}

	/**
	 * Retrieve the search interface with the given name from the map. If not
	 * exists, then this method create the Search Interface with the given name
	 * and add it to the map. In both cases, the search interface concerned is
	 * returned.
	 * 
	 * @param strSearchInterfaceName
	 *            - search interface name
	 * @param searchInterfacesMap
	 *            - Map of search interfaces
	 * @return SearchInterfaceImpl
	 */
	private static ISearchInterface getSearchInterface(
			String strSearchInterfaceName,
			Map<String, SearchInterfaceImpl> searchInterfacesMap) {
		SearchInterfaceImpl searchInterface;
		// Unlike createSearchInterface, this gives a new interface no map-to handling and no root
		// type.
		if (searchInterfacesMap.containsKey(strSearchInterfaceName)) {
			searchInterface = searchInterfacesMap.get(strSearchInterfaceName);
		} else {
			searchInterface = new SearchInterfaceImpl(strSearchInterfaceName);
			searchInterfacesMap.put(strSearchInterfaceName, searchInterface);
		}
		return searchInterface;
	}

	/**
	 * Only the first interface with a non-empty map-to becomes the root: its type is fetched or
	 * created, flagged as root, attached to the interface and published in m_setOfSearchInterface
	 * under the type name. Requires the type map and m_setOfSearchInterface to exist already.
	 */
	private SearchInterfaceImpl createSearchInterface(
			JAXBSearchInterface jaxbSearchInterface) {
		String strInterfaceName = jaxbSearchInterface.getName();
		assert strInterfaceName != null && strInterfaceName.length() > 0;

		SearchInterfaceImpl searchInterface = new SearchInterfaceImpl(
				strInterfaceName);
		String strInterfaceMapTo = jaxbSearchInterface.getMapTo();
		if (strInterfaceMapTo != null && strInterfaceMapTo.length() > 0) {
			if (m_rootDocumentumType == null) {
				DocumentumType documentumType = retrieveOrCreateDocumentumType(strInterfaceMapTo);
				m_rootDocumentumType = documentumType;
				m_rootDocumentumType.setIsRootType(true);
				searchInterface.setRootType(m_rootDocumentumType);
				m_setOfSearchInterface.put(strInterfaceMapTo, searchInterface);
			} else if (DfLogger.isErrorEnabled(this)) {
				DfLogger
						.error(
								this,
								"Try to create a new search interface but one already exist",
								null, null);
			}
		}
		return searchInterface;
	}

	/**
	 * Returns null for a null stream, or when JAXBException or XMLStreamException is thrown
	 * (logged). A non-null stream is always closed, and an IOException from close propagates to
	 * the caller.
	 */
	private JAXBMapping loadXmlObjects(InputStream mappingDefinitionStream)
			throws IOException {
		JAXBMapping mappingJavaObject = null;

		if (mappingDefinitionStream != null) {
			try {
				Unmarshaller unmarshaller = createUnmarshaller();
				// parse without DTD and external entity resolution
				XMLInputFactory inputFactory = XMLInputFactory.newInstance();
				inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
				inputFactory.setProperty(
						XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES,
						Boolean.FALSE);
				// unmarshal returns the root wrapped in a JAXBElement; the generic type argument
				// of the cast is not checked at runtime.
				JAXBElement<JAXBMapping> mappingJAXBElement = (JAXBElement<JAXBMapping>) unmarshaller
						.unmarshal(inputFactory
								.createXMLStreamReader(mappingDefinitionStream));
				mappingJavaObject = mappingJAXBElement.getValue();
			} catch (JAXBException | XMLStreamException jEx) {
				if (DfLogger.isErrorEnabled(this)) {
					DfLogger.error(this,
							"Error while trying to create JAXB unmarshaller",
							null, jEx);
				}
			} finally {
				mappingDefinitionStream.close();
			}
		}

		return mappingJavaObject;
	}

	/**
	 * Validation is optional. The schema name is resolved relative to this class's package. If the
	 * schema is not found, or fails to compile (a SAXException, which is logged), the unmarshaller
	 * is returned without a schema and documents are read unvalidated.
	 */
	private Unmarshaller createUnmarshaller() throws JAXBException {

		// JAXB needs an ObjectFactory or jaxb.index in that package. A new context is built on
		// each call, which means once per mapping file.
		JAXBContext jaxbContext = JAXBContext.newInstance(PACKAGE_NAME);
		Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

		try {
			// create a XML schema object to validate XML mapping files against the XML schema
			SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);

			URL mappingSchemaFileUrl = getClass().getResource(XML_SCHEMA_FILE);
			if (mappingSchemaFileUrl != null) {
				Schema schema = schemaFactory.newSchema(mappingSchemaFileUrl);

				// register the schema object as the UnMarshaller schema
				unmarshaller.setSchema(schema);

				// register the handler that reports validation errors
				unmarshaller.setEventHandler(
						new JAXBValidationEventHandler()
						);
			}

		} catch (SAXException ex) {
			if (DfLogger.isErrorEnabled(this)) {
				DfLogger.error(this,
						"Error while trying to create a XML schema to validate XML mappings files",
						null, ex);
			}
		}
		return unmarshaller;
	}
}
