package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore;

import static javax.xml.XMLConstants.W3C_XML_SCHEMA_NS_URI;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.SearchInterfaceImpl;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.SearchInterfaceMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.XmlMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.AliasIdProviderImpl;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.JAXBValidationEventHandler;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.SearchInterfaceFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public final class XMLMappingParser {

    private static final String XML_SCHEMA_FILE_XPLORE = "complex_objects_mapping_xplore.xsd";
    private static final String PACKAGE_NAME;

    static {
        PACKAGE_NAME = XMLMappingParser.class.getPackage().getName();
    }

    /**
     * This is the entry point of the complex object mapping parser. It loads the mapping file, parse it and creates the interface and alias objects as well as their hierarchy
     * 
     * @throws IOException
     * @throws DfSearchException
     * @throws DfException
     */
    public XMLMappingParser(InputStream fullTextMapping, AliasIdProviderImpl aliasIdProvider) throws DfException, IOException {
        // The factory has to exist before parsing, because interface and alias creation go through
        // it.
        m_searchInterfaceFactory = new SearchInterfaceFactory(aliasIdProvider);

        JAXBMappingXplore mappingFTJavaObject = loadXmlObjects(fullTextMapping, XML_SCHEMA_FILE_XPLORE);
        if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "JAXB XML objects loaded", null, null);
        }
        // A null stream yields no mapping; then no interfaces are built and getSearchInterface
        // returns null instead of raising the missing-primary error.
        if (mappingFTJavaObject != null) {
            initFullText(mappingFTJavaObject);
            if (DfLogger.isDebugEnabled(this)) {
                DfLogger.debug(this, "FullText Mapping objects initialized", null, null);
            }
        }
    }

    /**
     * @return the search interface which has been declared as the root, here interface is understood as ISearchInterface object in the sco-meta model
     */
    public ISearchInterface getSearchInterface() {
        return m_rootInterface;
    }

    /**
     * Initializes the search interface and alias objects and also the hierarchy
     * 
     * @throws DfException
     */
    private void initFullText(JAXBMappingXplore mapping) throws DfException {
        assert mapping != null;
        List<JAXBSearchInterfaceXplore> interfaceList = mapping.getInterface();
        // create the ISearchInterface's and add them to the map
        createSearchInterfaceMap(interfaceList);
        // create the associated aliases and add them to their ISearchInterface objects
        populateAliases(interfaceList);
    }

    /**
     * Every interface is created and registered before any alias is built, so an alias can refer
     * to an interface declared later in the file. A name listed twice replaces the earlier map
     * entry. Exactly one interface must be primary: a second one or none at all raises
     * DfSearchException.
     */
    private void createSearchInterfaceMap(List<JAXBSearchInterfaceXplore> interfaceList) throws DfSearchException {
        m_searchInterfaceMap = new HashMap<String, ISearchInterface>();

        // loop through the list of interfaces defined in the xml definition file, note that this listing
        // is not hierarchical
        for (JAXBSearchInterfaceXplore jaxbSearchInterface : interfaceList) {
            ISearchInterface searchInterface = createSearchInterface(jaxbSearchInterface);
            String interfaceName = jaxbSearchInterface.getName();
            // m_searchInterfaceMap is a map which maps the name of the interface with its corresponding ISearchInterface object
            m_searchInterfaceMap.put(interfaceName, searchInterface);
            if (searchInterface.isPrimary()) {
                if (m_rootInterface != null) {
                	String msg = "Duplicate primary interface:" + interfaceName + " and " + m_rootInterface.getName(); 
                    throw new DfSearchException(msg);
                } else {
                    // m_rootInterface represents the root ISearchInterface in the hierarchy
                    m_rootInterface = searchInterface;
                }
            }
        }
        if (m_rootInterface == null) {
			String msg = "No primary search interface defined";
            throw new DfSearchException(msg);
        }
    }

    /**
     * Runs only after createSearchInterfaceMap, so every name in the list has a map entry and
     * alias targets can be resolved.
     */
    private void populateAliases(List<JAXBSearchInterfaceXplore> jaxbInterfaces) {
        assert jaxbInterfaces != null;
        for (JAXBSearchInterfaceXplore jaxbInterface : jaxbInterfaces) {
            String interfaceName = jaxbInterface.getName();
            ISearchInterface searchInterface = this.m_searchInterfaceMap.get(interfaceName);
            assert searchInterface != null : "search interface " + interfaceName + " is null";
            List<JAXBAliasXplore> aliasList = jaxbInterface.getAlias();
            createAliases(aliasList, searchInterface);
        }
    }

    private void createAliases(List<JAXBAliasXplore> aliasList, ISearchInterface searchInterface) {
        for (JAXBAliasXplore jaxbAlias : aliasList) {
            createAlias(searchInterface, jaxbAlias);
        }
    }

    private void createAlias(ISearchInterface searchInterface, JAXBAliasXplore jaxbAlias) {
        String aliasName = jaxbAlias.getName();
        // Duplicate alias names within one interface are caught only when assertions are enabled.
        assert searchInterface.getMapping(aliasName) == null : "Alias already created:" + aliasName;

        IAlias alias = m_searchInterfaceFactory.newAlias(searchInterface, aliasName);
        if (jaxbAlias.getCardinality() != null) {
            // The schema value must match an IAlias.Cardinality constant name exactly, or
            // Enum.valueOf throws IllegalArgumentException.
            alias.setCardinality(IAlias.Cardinality.valueOf(jaxbAlias.getCardinality().value()));
        } else {
            // default value for cardinality is 1
            alias.setCardinality(IAlias.Cardinality.ONE);
        }
        IAliasMapping aliasMapping = null;
        if (mapsToSearchInterface(jaxbAlias)) {
            aliasMapping = createSearchIntefaceMapping(jaxbAlias, alias);
        } else {
            aliasMapping = createXMLMapping(jaxbAlias, alias);
        }
        // add an mapping object to the alias object
        alias.addMapping(aliasMapping);
    }

    /**
     * An alias whose mapTo equals a declared interface name always becomes an interface mapping;
     * any other value, including null, is taken as an XML mapping. This only works after
     * createSearchInterfaceMap has filled the map.
     */
    private boolean mapsToSearchInterface(JAXBAliasXplore alias) {
        String mapTo = alias.getMapTo();
        return m_searchInterfaceMap.containsKey(mapTo);
    }

    private IAliasMapping createXMLMapping(JAXBAliasXplore jaxbAlias, IAlias alias) {
        XmlMapping xmlMapping = new XmlMapping(alias);
        xmlMapping.setXMLMapping(jaxbAlias.getMapTo());

        // an alias mapped to a plain XML tag is still represented by an IAliasMapping object
        return xmlMapping;
    }

    private IAliasMapping createSearchIntefaceMapping(JAXBAliasXplore jaxbAlias, IAlias alias) {
        String mapTo = jaxbAlias.getMapTo();

        ISearchInterface mapToSearchInterface = m_searchInterfaceMap.get(mapTo);
        SearchInterfaceMapping searchInterfaceMapping = new SearchInterfaceMapping(alias);
        searchInterfaceMapping.setMappedSearchInterface(mapToSearchInterface);

        return searchInterfaceMapping;
    }

    private ISearchInterface createSearchInterface(JAXBSearchInterfaceXplore jaxbSearchInterface) {
        String strInterfaceName = jaxbSearchInterface.getName();
        assert strInterfaceName != null && strInterfaceName.length() > 0;

        // The casts below assume the factory returns a SearchInterfaceImpl; any other
        // implementation fails with ClassCastException.
        ISearchInterface searchInterface = m_searchInterfaceFactory.getSearchInterface(strInterfaceName);

        // The flag is set in both branches so that a factory-supplied instance always carries the
        // value from this definition.
        if (jaxbSearchInterface.isPrimary()) {
            ((SearchInterfaceImpl) searchInterface).setIsPrimary(true);
        } else {
            ((SearchInterfaceImpl) searchInterface).setIsPrimary(false);
        }

        String strInterfaceMapTo = jaxbSearchInterface.getMapTo();
        // A null or empty mapTo leaves the root type unset.
        if (strInterfaceMapTo != null && strInterfaceMapTo.length() > 0) {
            ((SearchInterfaceImpl) searchInterface).setRootType(new DocumentumType(strInterfaceMapTo));
        }

        return searchInterface;
    }

    /**
     * Load the mapping definition contained in the InputStream and validate them against the corresponding XML schema file
     * 
     * @return the mapping loaded by JAXB, or null if no stream is given
     * @throws IOException
     * @throws DfException
     */
    private JAXBMappingXplore loadXmlObjects(InputStream mappingDefinitionStream, String pXmlSchemaFile) throws IOException, DfException {
        if (mappingDefinitionStream == null)
            return null;

        try {
            Unmarshaller unmarshaller = createUnmarshaller(pXmlSchemaFile);
            // parser with external entities and external DTDs disabled
            SAXParserFactory parserFactory = SAXParserFactory.newInstance();
            // JAXB binds elements by namespace, so the reader has to report namespaces.
            parserFactory.setNamespaceAware(true);
            // External general and parameter entities and external DTD loading are switched off,
            // so the parser reads nothing beyond the given stream.
            parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
            SAXSource source = new SAXSource(xmlReader, new InputSource(mappingDefinitionStream));
            JAXBElement<JAXBMappingXplore> mappingJAXBElement = (JAXBElement<JAXBMappingXplore>) unmarshaller.unmarshal(source);
            return mappingJAXBElement.getValue();
        } catch (JAXBException jEx) {
            String errorMsg = "Error while trying to create JAXB unmarshaller";
            throw new DfSearchException(errorMsg, jEx);
        } catch (ParserConfigurationException | SAXException pEx) {
            String errorMsg = "Error while trying to create XML parser";
            throw new DfSearchException(errorMsg, pEx);
        } finally {
            // The caller's stream is always closed here, whether parsing succeeds or fails, so it
            // cannot be reused afterwards.
            mappingDefinitionStream.close();
        }
    }

    /**
     * Creates a Unmarshaller and assigns a validation handler to it
     * @return a Unmarshaller object
     */
    private Unmarshaller createUnmarshaller(String pXmlSchemaFile) throws JAXBException, DfSearchException {
        // The context is built from this package with the class loader of the generated
        // ObjectFactory, so JAXB finds the generated mapping classes.
        ClassLoader classloader = ObjectFactory.class.getClassLoader();
        JAXBContext jaxbContext = JAXBContext.newInstance(PACKAGE_NAME, classloader);
        Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
        try {
            SchemaFactory schemaFactory = SchemaFactory.newInstance(W3C_XML_SCHEMA_NS_URI);
            URL mappingSchemaFileUrl = getClass().getResource(pXmlSchemaFile);
            // The schema is looked up next to this class; if the resource is absent, no schema or
            // event handler is set and the mapping is unmarshalled without validation.
            if (null != mappingSchemaFileUrl) {
                Schema schema = schemaFactory.newSchema(mappingSchemaFileUrl);
                unmarshaller.setSchema(schema);
                unmarshaller.setEventHandler(new JAXBValidationEventHandler());
            }
        } catch (SAXException ex) {
            String msg = "Error while trying to create a XML schema to validate XML mappings files with schema file:" + pXmlSchemaFile;
            throw new DfSearchException(msg, ex);
        }

        return unmarshaller;
    }

    private SearchInterfaceFactory m_searchInterfaceFactory;

    /** Map containing Name as key and the SearchInterface as the value **/
    private Map<String, ISearchInterface> m_searchInterfaceMap;

    /**
     * Set only during createSearchInterfaceMap; stays null when no stream was given.
     */
    private ISearchInterface m_rootInterface;

}
