/*
 * Stand-in repository server (stubs/): XQuery over the docbase's stored XML documents, evaluated
 * by Saxon-HE.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.internal.util.SoftwareVersion;
import net.sf.saxon.Configuration;
import net.sf.saxon.lib.Resource;
import net.sf.saxon.resource.ExplicitCollection;
import net.sf.saxon.resource.XmlResource;
import net.sf.saxon.s9api.DocumentBuilder;
import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.Serializer;
import net.sf.saxon.s9api.XQueryCompiler;
import net.sf.saxon.s9api.XQueryEvaluator;
import net.sf.saxon.s9api.XQueryExecutable;

import javax.xml.transform.stream.StreamSource;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * EXEC_XQUERY runs QUERY over the current versions' primary XML content (a format of class XML):
 * collection() holds every such document of the targets, collection('store name') those of one
 * store; the base URI is docbase:/docbase name/, and each document's URI that and its object id.
 * TARGET_TYPE 0 (XML stores) takes the TARGET_NAME stores, all when none is named; 1 (full text)
 * takes every document. The result, serialized as XML, is read through a puller whose handle is
 * the query's; a server of 6.7.0.154 or later answers with an object holding HANDLE. With the
 * property SAVE_EXECUTION_PLAN a full-text query keeps Saxon's plan for GET_XQUERY_PLAN. The
 * stand-in cuts no result short, so GET_CUTOFF_MESSAGES has none to tell. CLOSE_XQUERY drops the
 * query and its puller.
 */
final class XQueryMethods
{
    private static final String NEW_EXEC_XQUERY_VERSION = "6.7.0.154";

    /** The execution plan of each open full-text query by handle (null when not saved). */
    private static final Map<Integer, String> s_fullTextPlans = new HashMap<Integer, String>();
    private static final Set<Integer> s_open = new HashSet<Integer>();

    private XQueryMethods()
    {
    }

    static void register(MethodTable methods)
    {
        methods.put("EXEC_XQUERY", XQueryMethods::execute);
        methods.put("CLOSE_XQUERY", XQueryMethods::close);
        methods.put("GET_XQUERY_PLAN", call -> fullTextQuery(call, true));
        methods.put("GET_CUTOFF_MESSAGES", call -> {
            fullTextQuery(call, false);
            return "";
        });
    }

    private static Object execute(Call call) throws ServerError
    {
        call.session.requireUser();
        int targetType = call.integer("TARGET_TYPE", 0);
        if (targetType != 0 && targetType != 1)
            throw new ServerError("DM_XQUERY_E_BAD_TARGET", "Unknown XQuery target type " + targetType);
        Map<String, String> properties = new HashMap<String, String>();
        for (int i = 0; call.arguments.hasAttr("PROPERTY_NAME") && i < call.arguments.getValueCount("PROPERTY_NAME"); i++)
            properties.put(call.arguments.getRepeatingString("PROPERTY_NAME", i),
                           call.arguments.getRepeatingString("PROPERTY_VALUE", i));
        Processor processor = new Processor(false);
        String base = "docbase:/" + call.repository.getSettings().docbaseName + "/";
        Map<String, List<Resource>> collections = documents(call, processor, targetType, base);
        Configuration configuration = processor.getUnderlyingConfiguration();
        configuration.setDefaultCollection(base);
        configuration.setCollectionFinder((context, uri) -> new ExplicitCollection(
            configuration, uri, collections.getOrDefault(uri, new ArrayList<Resource>())));
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        String plan = null;
        try
        {
            XQueryCompiler compiler = processor.newXQueryCompiler();
            compiler.setBaseURI(URI.create(base));
            compiler.setErrorReporter(error -> { });
            XQueryExecutable query = compiler.compile(call.string("QUERY", ""));
            Serializer serializer = processor.newSerializer(result);
            serializer.setOutputProperty(Serializer.Property.OMIT_XML_DECLARATION, "yes");
            XQueryEvaluator evaluator = query.load();
            evaluator.setErrorReporter(error -> { });
            evaluator.run(serializer);
            if (targetType == 1 && Boolean.parseBoolean(properties.getOrDefault("SAVE_EXECUTION_PLAN", "false")))
            {
                StringWriter explained = new StringWriter();
                query.explain(processor.newSerializer(explained));
                plan = explained.toString();
            }
        }
        catch (SaxonApiException e)
        {
            throw new ServerError("DM_XQUERY_E_QUERY_FAILED", "XQuery failed: " + e.getMessage());
        }
        int handle = ContentMethods.openPuller(result.toByteArray());
        synchronized (s_open)
        {
            s_open.add(handle);
            if (targetType == 1)
                s_fullTextPlans.put(handle, plan);
        }
        ITypedData server = call.repository.getObjects("dm_server_config", true).get(0);
        if (new SoftwareVersion(server.getString("r_server_version")).compareTo(new SoftwareVersion(NEW_EXEC_XQUERY_VERSION)) < 0)
            return handle;
        ITypedData reply = Replies.newReply("dmi_xquery_result", "HANDLE INT S");
        reply.setInt("HANDLE", handle);
        return reply;
    }

    /**
     * The documents by collection URI: the base for all of them, and the base and a store's name
     * for that store's.
     */
    private static Map<String, List<Resource>> documents(Call call, Processor processor, int targetType, String base)
        throws ServerError
    {
        Map<String, List<Resource>> collections = new HashMap<String, List<Resource>>();
        collections.put(base, new ArrayList<Resource>());
        List<String> xmlFormats = new ArrayList<String>();
        for (ITypedData format : call.repository.getObjects("dm_format", true))
            if (format.findString("format_class", "XML") >= 0)
                xmlFormats.add(format.getString("name"));
        List<String> stores = new ArrayList<String>();
        for (int i = 0; targetType == 0 && call.arguments.hasAttr("TARGET_NAME") && i < call.arguments.getValueCount("TARGET_NAME"); i++)
            stores.add(call.arguments.getRepeatingString("TARGET_NAME", i));
        Map<String, String> storeNames = new HashMap<String, String>();
        for (ITypedData store : call.repository.getObjects("dm_store", true))
            storeNames.put(store.getObjectId().getId(), store.getString("name"));
        for (String store : stores)
            if (!storeNames.containsValue(store))
                throw new ServerError("DM_XQUERY_E_BAD_TARGET", "No store is named " + store);
        DocumentBuilder builder = processor.newDocumentBuilder();
        for (ITypedData content : call.repository.getObjects("dmr_content", true))
        {
            if (!xmlFormats.contains(content.getString("full_format")) || content.getValueCount("page") == 0
                || content.getRepeatingInt("page", 0) != 0 || content.getValueCount("parent_id") == 0)
                continue;
            ITypedData parent = call.repository.getObject(content.getRepeatingId("parent_id", 0));
            String store = storeNames.get(content.getId("storage_id").getId());
            if (parent == null || !parent.getBoolean("i_has_folder") || !stores.isEmpty() && !stores.contains(store))
                continue;
            File file = ContentMethods.file(call.repository, content.getInt("data_ticket"));
            String uri = base + parent.getObjectId().getId();
            try (InputStream in = new FileInputStream(file))
            {
                Resource document = new XmlResource(builder.build(new StreamSource(in, uri)).getUnderlyingNode());
                collections.get(base).add(document);
                collections.computeIfAbsent(base + store, name -> new ArrayList<Resource>()).add(document);
            }
            catch (IOException e)
            {
                throw new ServerError("DM_CONTENT_E_NOT_FOUND", "Content of " + parent.getObjectId() + " can't be read: " + e);
            }
            catch (SaxonApiException e)
            {
                // content of an XML format that doesn't parse is no XML document
            }
        }
        return collections;
    }

    private static int handle(Call call)
    {
        return call.integer("HANDLE", 0);
    }

    /**
     * The saved plan of the open full-text query of the handle (null when none was saved, which
     * is refused when the plan is asked for).
     */
    private static String fullTextQuery(Call call, boolean plan) throws ServerError
    {
        synchronized (s_open)
        {
            if (!s_fullTextPlans.containsKey(handle(call)))
                throw new ServerError("DM_XQUERY_E_BAD_HANDLE", "No open full-text XQuery has the handle " + handle(call));
            if (plan && s_fullTextPlans.get(handle(call)) == null)
                throw new ServerError("DM_XQUERY_E_NO_PLAN", "The XQuery of handle " + handle(call) + " saved no plan");
            return s_fullTextPlans.get(handle(call));
        }
    }

    private static Object close(Call call) throws ServerError
    {
        boolean open;
        synchronized (s_open)
        {
            open = s_open.remove(handle(call));
            s_fullTextPlans.remove(handle(call));
        }
        call.methods.get("KILL_PULLER").apply(call);
        return open;
    }
}
