package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfPerceptualRaterConfig;
import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfFileWatcher;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfFileObserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Read the perceptual rater configuration from a file.
 */
public class PerceptualRaterConfigReader implements IDfFileObserver
{

////////////////////////////////////////////////////////////////////////////////
// XML configuration for this class
////////////////////////////////////////////////////////////////////////////////

    /** Config file name. */
    public static final String SEARCH_RANKING_FILE = "dfc-searchranking.xml";

    /** DQL search config dfc.properties entry.  */
    public static final String DQL_SEARCH_RANKING_PROPERTY = "dfc.searchranking.file";

    /** Config DTD file name. */
    public static final String DTD_ID = "dfc-searchranking.dtd";

    /** Config DTD. */
    public static final String DTD =
            "<!ELEMENT SearchRanking (SourceBonus*, RankConfidence*, FullText?, AttributeWeight*, RatingWeight*)>"
            + "<!ELEMENT SourceBonus (AttributeQuery?, FullTextQuery?)>"
            + "  <!ATTLIST SourceBonus source CDATA #IMPLIED>"
            + "  <!ATTLIST SourceBonus type (any | docbase | external) \"any\">"
            + "<!ELEMENT AttributeQuery (#PCDATA)>"
            + "<!ELEMENT FullTextQuery (#PCDATA)>"
            + "<!ELEMENT RankConfidence (#PCDATA)>"
            + "  <!ATTLIST RankConfidence source CDATA #IMPLIED>"
            + "  <!ATTLIST RankConfidence type (any | docbase | external) \"any\">"
            + "<!ELEMENT FullText (Attribute+)>"
            + "<!ELEMENT Attribute (#PCDATA)>"
            + "<!ELEMENT AttributeWeight (#PCDATA)>"
            + "  <!ATTLIST AttributeWeight attribute CDATA #IMPLIED>"
            + "  <!ATTLIST AttributeWeight value CDATA #IMPLIED>"
            + "<!ELEMENT RatingWeight (#PCDATA)>"
            + "  <!ATTLIST RatingWeight source CDATA #IMPLIED>"
            + "  <!ATTLIST RatingWeight type (any | docbase | external) \"any\">";

    /** Name of searchranking root node in the XML doc */
    public static final String NODE_SEARCH_RANKING = "SearchRanking";

    private static final String NODE_SOURCE_BONUS = "SourceBonus";
    private static final String NODE_RANK_CONFIDENCE = "RankConfidence";
    private static final String NODE_FULL_TEXT = "FullText";
    private static final String NODE_ATTRIBUTE_WEIGHT = "AttributeWeight";
    private static final String NODE_RATING_WEIGHT = "RatingWeight";


////////////////////////////////////////////////////////////////////////////////
// Public Methods
////////////////////////////////////////////////////////////////////////////////

    public PerceptualRaterConfigReader()
    {
        // Both config objects are created only once, here. Later loads refill them in place, so
        // references already returned by the getters see reloaded data.
        m_perceptualRaterConfig = new PerceptualRaterConfigImpl();
        m_resultRaterConfig = new ResultRaterConfigImpl();
    }

    /**
     * @return The result perceptual rater config instance. Note that the result
     * of this method is fixed - calling loadConfigFile() or readConfig() will populate the
     * exisitng instance with data.
     */
    public IDfPerceptualRaterConfig getPerceptualRaterConfig() {
        // This is the same instance for the life of the reader, so callers need not fetch it again
        // after a reload.
        return m_perceptualRaterConfig;
    }

    /**
     * @return The result rater config instance. Note that the result
     * of this method is fixed - calling loadConfigFile() or readConfig() will populate the
     * exisitng instance with data.
     */
    public IDfResultRaterConfig getResultRaterConfig() {
        return m_resultRaterConfig;
    }

    /**
     * Load DFC search ranking configuration file. The config file may have a
     * fixed location (defined by system property dfc.searchranking.file), or
     * may be located anywhere on the classpath. If a config file is found, then
     * load the config data and monitor the config file for changes. When the
     * config file changes, then the config data will be reloaded.
     * @return true if a config file was found and loaded, false otherwise.
     */
    public boolean loadConfigFile() throws IOException, DfSearchException {
        boolean configLoaded = false;

        File configFile = locateConfigFile();
        if (configFile != null) {
            // The file is read before it is registered with the watcher. If reading throws, the
            // file is never monitored and the exception reaches the caller.
            loadConfigFile(configFile);
            // Changes to the file are picked up only after this first load succeeded.
            monitor(configFile);

            configLoaded = true;
        }

        return configLoaded;
    }

    /**
     * Unmarshal the DFC search ranking configuration from XML and store in
     * this class.
     */
    public void readConfig(InputStream configXmlStream)
            throws DfSearchException, IOException {
        // A stream carries no file name, so the default config file name is passed as the document
        // name for parsing. The caller keeps ownership of the stream; it is not closed here.
        readConfig(configXmlStream, SEARCH_RANKING_FILE);
    }

    /**
     * DFC calls this method if the search ranking configuration file is
     * changed to load the new configuration.
     */
    @Override
    public void update(File configFile) {
        // This runs on a watcher callback, so failures are only traced, never thrown. A parse
        // failure leaves the previous settings intact. A failure while loading one section leaves
        // the sections loaded before it already replaced.
        try {
            loadConfigFile(configFile);
        } catch (IOException e) {
            PerceptualRaterConfigMgr.trace(e);
        } catch (DfSearchException e) {
            PerceptualRaterConfigMgr.trace(e);
        }
    }


////////////////////////////////////////////////////////////////////////////////
// Private Methods
////////////////////////////////////////////////////////////////////////////////

    /**
     * Locate the DFC search ranking configuration file. The config file may have a
     * fixed location (defined by system property dfc.searchranking.file), or
     * may be located anywhere on the classpath.
     * @return The config file if found, null otherwise.
     */
    private File locateConfigFile() throws IOException {
        URL configFileUrl = locateConfigUrl();

        // Null when neither the preference nor the classpath yields a config file.
        return configFileUrl == null
                 ? null
                 : DfUtil.getFileFromUrl(configFileUrl);
    }

    /**
     * @return The URL of search ranking config file if found, null otherwise.
     * @throws IOException
     */
    private URL locateConfigUrl() throws IOException {
        // check for fixed location of search ranking config file
        DfPreferences prefs = DfPreferences.access();
        String searchRankingFile = prefs.getSearchRankingFile();
        PerceptualRaterConfigMgr.trace(
                "Locate perceptual rater config: system property "
                + DQL_SEARCH_RANKING_PROPERTY + "=" + searchRankingFile);

        // file is fixed location on filesystem
        if (searchRankingFile != null && searchRankingFile.length() > 0) {
            // A non-empty preference always wins, and the classpath is then not searched. The path
            // is not checked for existence here; a missing file surfaces later as an IOException
            // from FileInputStream.
            return new File(searchRankingFile).toURL();
        }

        // search classpath for config file
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // The thread's context class loader is used, so the result depends on the calling thread.
        // It returns null if the resource is absent.
        URL configFileUrl = loader.getResource(SEARCH_RANKING_FILE);
        PerceptualRaterConfigMgr.trace(
            "Locate perceptual rater config: classpath resource url="+configFileUrl);

        return configFileUrl;
    }

    /**
     * Monitor config file for changes. Method {@link #update(File) update} will
     * be called when the file changes.
     */
    private void monitor(File configFile) {
        // monitor this file - call update for changes in the file
        DfFileWatcher.access().register(configFile, this);
    }

    /**
     * @see #loadConfigFile()
     */
    private void loadConfigFile(File configFile) throws IOException, DfSearchException {
        // The stream is opened here and always closed below, even when parsing fails.
        InputStream configXmlStream = new FileInputStream(configFile);
        try {
            // The real file name, not the default name, is passed as the document name.
            readConfig(configXmlStream, configFile.getName());
        } finally {
            configXmlStream.close();
        }
    }

    /**
     * Unmarshal the DFC search ranking configuration from XML and store in
     * this class.
     */
    private void readConfig(InputStream configXmlStream, String configName)
            throws IOException, DfSearchException {
        // read the XML doc
        Document configDoc = XMLUtil.read(configXmlStream, true,
                configName, DTD_ID, DTD);
        Node searchRankingNode = XMLUtil.getNode(configDoc, NODE_SEARCH_RANKING, true);

        // Every section is replaced on each read. A section missing from the file resets to its
        // default rather than keeping the earlier value. Sections are applied in this order, one
        // at a time.
        loadSourceBonuses(searchRankingNode);
        loadRankConfidences(searchRankingNode);
        loadFullText(searchRankingNode);
        loadAttributeWeights(searchRankingNode);
        loadRatingWeights(searchRankingNode);
    }

    /**
     * If absent, use a default source bonuses config
     */
    private void loadSourceBonuses(Node searchRankingNode)
    throws DfSearchException {
        Node[] nodes = XMLUtil.getChildNodes(searchRankingNode, NODE_SOURCE_BONUS, false);
        // Any number of SourceBonus elements is allowed; an empty result selects the defaults.
        SourceBonuses sourceBonuses = nodes.length == 0
          ? new SourceBonusesDefault()
          : new SourceBonusesImpl(nodes);

        m_resultRaterConfig.setSourceBonuses(sourceBonuses);
    }

    /**
     * If absent, use default rank confidences config
     */
    private void loadRankConfidences(Node searchRankingNode)
    throws DfSearchException {
        Node[] nodes = XMLUtil.getChildNodes(searchRankingNode, NODE_RANK_CONFIDENCE, false);
        RankConfidences rankConfidences = nodes.length == 0
                ? new RankConfidencesDefault()
                : new RankConfidencesImpl(nodes);

        m_resultRaterConfig.setRankConfidences(rankConfidences);
    }

    /**
     * If absent, use a default full text config
     */
    private void loadFullText(Node searchRankingNode)
    throws DfSearchException {
        Node[] nodes = XMLUtil.getChildNodes(searchRankingNode, NODE_FULL_TEXT, false);
        // Only the first FullText element is used; the DTD allows at most one.
        AttributeSet fullTextAttributes = nodes.length == 0
                ? new AttributeSetImpl(ResultRaterConfigImpl.FULL_TEXT_ATTRIBUTES_DEFAULT)
                : new FullTextAttributesImpl(nodes[0]);

        m_resultRaterConfig.setFullTextAttributes(fullTextAttributes);
    }

    /**
     * If absent, use default attribute weight config
     */
    private void loadAttributeWeights(Node searchRankingNode)
    throws DfSearchException {
        Node[] nodes = XMLUtil.getChildNodes(searchRankingNode, NODE_ATTRIBUTE_WEIGHT, false);
        AttributeWeights attributeWeights = nodes.length == 0
                ? new AttributeWeightsDefault()
                : new AttributeWeightsImpl(nodes);

        m_resultRaterConfig.setAttributeWeights(attributeWeights);
    }

    /**
     * If absent, use default rating weight config
     */
    private void loadRatingWeights(Node searchRankingNode)
    throws DfSearchException {
        Node[] nodes = XMLUtil.getChildNodes(searchRankingNode, NODE_RATING_WEIGHT, false);
        RatingWeights ratingWeights = nodes.length == 0
                ? new RatingWeightsDefault()
                : new RatingWeightsImpl(nodes);

        // Rating weights go to the perceptual rater config, while all other sections go to the
        // result rater config.
        m_perceptualRaterConfig.setRatingWeights(ratingWeights);
    }

////////////////////////////////////////////////////////////////////////////////
// Private Data Fields
////////////////////////////////////////////////////////////////////////////////

    /** Perceptual rater config data. */
    private PerceptualRaterConfigImpl m_perceptualRaterConfig;

    /** Result rater config data. */
    private ResultRaterConfigImpl m_resultRaterConfig;
}
