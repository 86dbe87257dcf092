/*
 * Runs full-text searches against a second docbase that is started in the same JVM with full-text
 * enabled, and checks the XML that the shared docbase's full-text export makes. fullTextDocbase
 * starts that server once and gives each caller a new session manager bound to it. The first test
 * saves two text documents through that manager and then hands the same manager to search, which
 * queries dm_document and returns the sorted object names of the hits. The second test uses only
 * the shared docbase that StandIn provides.
 */
package repositoryserver;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfPersistentObjectInternal;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.fulltext.internal.DfFtFileStoreMapFactory;
import com.seldevia.fc.client.fulltext.internal.DfFtOptions;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryProcessor;
import com.seldevia.fc.client.search.IDfResultsSet;
import com.seldevia.fc.client.search.IDfSearchService;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class FullTextTest
{
    private static final String DOCBASE = "fulltextbase";
    /**
     * Created on the first call and kept for the rest of the JVM, so every test and every later
     * call reaches the same server and the documents already saved in it.
     */
    private static RepositoryServer s_server;

    /**
     * A docbase of its own with a full-text engine, so that the other docbase's searches keep
     * their attribute path.
     */
    private static synchronized IDfSessionManager fullTextDocbase() throws Exception
    {
        StandIn.start();
        if (s_server == null)
        {
            Properties properties = new Properties();
            properties.setProperty("docbase.name", DOCBASE);
            properties.setProperty("docbase.id", "4545");
            // Both ports are set to 0, so the port actually used is unknown until the server
            // starts; the docbroker port is read back from s_server further down.
            properties.setProperty("docbroker.port", "0");
            properties.setProperty("server.port", "0");
            properties.setProperty("fulltext", "true");
            properties.setProperty("content.dir", Files.createDirectories(Path.of("target", "standin-fulltext")).toString());
            properties.setProperty("user." + StandIn.USER, StandIn.PASSWORD);
            s_server = new RepositoryServer(new Settings(properties));
            s_server.start();
        }
        DfPreferences preferences = DfPreferences.getInstance();
        // Runs on every call, even when the server was already up, so each new session manager is
        // created after the client has been pointed at this docbroker.
        preferences.appendString(DfPreferences.DFC_DOCBROKER_HOST, "127.0.0.1");
        preferences.appendInt(DfPreferences.DFC_DOCBROKER_PORT, s_server.getDocbrokerPort());
        IDfSessionManager manager = DfClient.getLocalClient().newSessionManager();
        manager.setIdentity(DOCBASE, new DfLoginInfo(StandIn.USER, StandIn.PASSWORD));
        return manager;
    }

    private static List<String> search(IDfSessionManager manager, String expression) throws Exception
    {
        IDfSearchService service = DfClient.getLocalClient().newSearchService(manager, DOCBASE);
        IDfQueryBuilder builder = service.newQueryMgr().newQueryBuilder("dm_document");
        builder.addSelectedSource(DOCBASE);
        builder.addResultAttribute("object_name");
        // The expression goes into the root set as full text, so it is matched against the words
        // of the saved content and not against an attribute.
        builder.getRootExpressionSet().addFullTextExpression(expression);
        IDfQueryProcessor processor = service.newQueryProcessor(builder, false);
        IDfResultsSet results = processor.blockingSearch(20000);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < results.size(); i++)
            names.add(results.getResultAt(i).getString("object_name"));
        // A null comparator gives natural string order, so the assertions don't depend on the
        // order of the hits; for example, hits arriving as second, first come back as first,
        // second.
        names.sort(null);
        return names;
    }

    @Test
    void aFullTextSearchFindsDocumentsByWordsOfTheirContent() throws Exception
    {
        IDfSessionManager manager = fullTextDocbase();
        IDfSession session = manager.getSession(DOCBASE);
        for (String[] document : new String[][] {{"first", "the quick brown fox"}, {"second", "a lazy dog sleeps"}})
        {
            IDfSysObject object = (IDfSysObject) session.newObject("dm_document");
            object.setObjectName(document[0]);
            object.link("/Temp");
            object.setContentType("crtext");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bytes.write(document[1].getBytes(StandardCharsets.UTF_8));
            object.setContent(bytes);
            object.save();
        }
        assertEquals(IDfFtConfig.FtEngine.UNKNOWN, session.getFtConfig().getEngine());
        assertEquals("1.0", session.getFtConfig().getVersion());
        // The session goes back to the manager before searching, because search opens its own
        // search service on the same manager.
        manager.release(session);
        // Only content words match: fox appears only in first, and the quoted phrase only in
        // second. OR takes either document. Two words without OR must both occur in one document,
        // so quick dog finds nothing. sleep* matches sleeps by prefix.
        assertEquals(List.of("first"), search(manager, "fox"));
        assertEquals(List.of("second"), search(manager, "\"lazy dog\""));
        assertEquals(List.of("first", "second"), search(manager, "quick OR sleeps"));
        assertEquals(List.of(), search(manager, "quick dog"));
        assertEquals(List.of("second"), search(manager, "sleep*"));

        // a docbase without a full-text engine has no full-text config to give
        IDfSession plain = StandIn.newSession();
        assertThrows(DfException.class, plain::getFtConfig);
        plain.getSessionManager().release(plain);
    }

    @Test
    void theFullTextExportOfADocumentHoldsItsIndexedAttributes() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("fleet.xml");
        document.link("/Temp");
        document.save();
        // a 6.0 server's export skips each attribute that came without an id
        org.w3c.dom.Document export = ((IDfPersistentObjectInternal) document).exportForFtIndexing("dm_save",
            new DfFtOptions(new HashMap<Object, Object>()), DfFtFileStoreMapFactory.getFileStoreMap(session, null)).getDocument();
        // The export is a DOM document, so counting elements by tag name shows that object_name
        // was written exactly once.
        org.w3c.dom.NodeList names = export.getElementsByTagName("object_name");
        assertEquals(1, names.getLength());
        assertEquals("fleet.xml", names.item(0).getTextContent());
        session.getSessionManager().release(session);
    }
}
