/*
 * Stand-in repository server (stubs/): the content-transfer (ACS) server of a docbase whose settings
 * name acs.port. It stands in for an ACS server, a host program not rebuilt here: a plain HTTP
 * endpoint on 127.0.0.1 that serves the stored bytes of a signed read URL.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * GET_DIST_CONTENT_MAP (where the ACS server finds an object's content), GET_DISTCONT_DIGSIG (the
 * signatures of read URLs, an HMAC under the docbase's own key) and the HTTP endpoint that serves
 * a read URL whose signature it verifies. The docbase's dm_acs_config and dm_cont_transfer_config
 * name the endpoint; with them a server's ACS install leaves the /System/AcsConfig, BocsConfig and
 * NetworkLocation folders, the dm_AsynchronousWrite and dm_PreCacheContent methods and the
 * dm_AsynchronousWrite job.
 */
final class AcsMethods
{
    static final String ACS_NAME = "standin_acs";

    /** The signing key of each docbase that serves ACS. */
    private static final Map<Repository, SecretKeySpec> s_keys = new HashMap<Repository, SecretKeySpec>();

    private AcsMethods()
    {
    }

    static void register(MethodTable methods)
    {
        methods.put("GET_DIST_CONTENT_MAP", AcsMethods::contentMap);
        methods.put("GET_DISTCONT_DIGSIG", AcsMethods::signatures);
    }

    /**
     * Starts the endpoint on acs.port and records its URL in the docbase's ACS config objects.
     */
    static HttpServer start(Repository repository) throws IOException
    {
        Settings settings = repository.getSettings();
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        synchronized (s_keys)
        {
            s_keys.put(repository, new SecretKeySpec(key, "HmacSHA256"));
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(RepositoryServer.HOST, settings.acsPort), 50);
        http.createContext("/ACS/servlet/ACS", exchange -> serve(repository, exchange));
        http.start();
        try
        {
            addConfigs(repository, http.getAddress().getPort());
        }
        catch (ServerError e)
        {
            throw new IOException(e);
        }
        return http;
    }

    private static void addConfigs(Repository repository, int port) throws ServerError
    {
        Settings settings = repository.getSettings();
        ITypedData system = repository.getFolderByPath("/System");
        ITypedData acsFolder = null;
        for (String name : new String[] {"AcsConfig", "BocsConfig", "NetworkLocation"})
        {
            ITypedData folder = Bootstrap.sysobject(repository, "dm_folder", name, owner(settings), null);
            folder.appendId("i_folder_id", system.getObjectId());
            repository.save(folder);
            acsFolder = acsFolder == null ? folder : acsFolder;
        }
        ITypedData acs = Bootstrap.sysobject(repository, "dm_acs_config", ACS_NAME, owner(settings), null);
        acs.appendId("i_folder_id", acsFolder.getObjectId());
        acs.appendString("acs_base_url", "http://" + RepositoryServer.HOST + ":" + port
                                         + "/ACS/servlet/ACS");
        acs.appendString("acs_supported_protocol", "http");
        Repository.set(acs, "is_enabled", true);
        Repository.set(acs, "acs_rw_capability", 3);
        repository.putObject(acs);
        ITypedData transfer = Bootstrap.sysobject(repository, "dm_cont_transfer_config",
                                                  "ContTransferConfig_" + settings.docbaseName, owner(settings), null);
        Repository.set(transfer, "read_enabled", true);
        Repository.set(transfer, "write_enabled", false);
        repository.putObject(transfer);
        for (String method : new String[] {"dm_AsynchronousWrite", "dm_PreCacheContent"})
            repository.putObject(Bootstrap.sysobject(repository, "dm_method", method, owner(settings), null));
        ITypedData job = Bootstrap.sysobject(repository, "dm_job", "dm_AsynchronousWrite", owner(settings), null);
        Repository.set(job, "method_name", "dm_AsynchronousWrite");
        Repository.set(job, "run_mode", 3);
        Repository.set(job, "run_interval", 1);
        Repository.set(job, "is_inactive", true);
        repository.putObject(job);
    }

    private static String owner(Settings settings)
    {
        return settings.users.isEmpty() ? "dmadmin" : settings.users.keySet().iterator().next();
    }

    /**
     * One row for the content of the object in FORMAT at PAGE_NUMBER: its stored file (relative to
     * content.dir), length and MIME type, served by this docbase's one ACS server.
     */
    private static Object contentMap(Call call) throws ServerError
    {
        call.session.requireUser();
        String formatName = call.string("format", "");
        int page = call.integer("page_number", 0);
        ITypedData content = null;
        for (ITypedData candidate : call.repository.getObjects("dmr_content", true))
        {
            if (candidate.findId("parent_id", call.objectId) >= 0 && formatName.equals(candidate.getString("full_format"))
                && candidate.getValueCount("page") > 0 && candidate.getRepeatingInt("page", 0) == page)
                content = candidate;
        }
        if (content == null)
            throw new ServerError("DM_CONTENT_E_GDCM_CONTENT_NOT_ACCESSIBLE", "No content of " + call.objectId + " in "
                                  + formatName + " page " + page);
        File file = ContentMethods.file(call.repository, content.getInt("data_ticket"));
        String mimeType = "application/octet-stream";
        for (ITypedData format : call.repository.getObjects("dm_format", true))
            if (formatName.equals(format.getString("name")))
                mimeType = format.getString("mime_type");
        ITypedData row = Replies.newReply("dmi_dist_content_map", "getMode INT S", "content_length DOUBLE S",
                                          "content_mime_type STRING S", "base_path STRING S", "data_file_path STRING S",
                                          "data_cache_id STRING S", "resource_fork_path STRING S",
                                          "resource_cache_id STRING S", "server_name STRING R", "data_hashKey STRING R",
                                          "resource_hashKey STRING R", "proximity INT R");
        row.setInt("getMode", 1);
        row.setDouble("content_length", file.length());
        row.setString("content_mime_type", mimeType);
        row.setString("base_path", call.repository.getSettings().contentDir.getAbsoluteFile().getPath());
        row.setString("data_file_path", call.repository.getSettings().contentDir.toPath().relativize(file.toPath()).toString());
        row.setString("data_cache_id", "");
        row.setString("resource_fork_path", "");
        row.setString("resource_cache_id", "");
        row.appendString("server_name", ACS_NAME);
        row.appendString("data_hashKey", "");
        row.appendString("resource_hashKey", "");
        row.appendInt("proximity", 1);
        return new Rows(row.getType(), Collections.singletonList(row));
    }

    /**
     * One row a URL (url_count of them): the signature of common_text with its data text dtN.
     */
    private static Object signatures(Call call) throws ServerError
    {
        call.session.requireUser();
        List<ITypedData> rows = new ArrayList<ITypedData>();
        for (int i = 0; i < call.integer("url_count", 0); i++)
        {
            ITypedData row = Replies.newReply("dmi_distcont_digsig", "url_index INT S", "data_digital_signature STRING S",
                                              "resource_digital_signature STRING S");
            row.setInt("url_index", i);
            row.setString("data_digital_signature", sign(call.repository, call.string("common_text", "") + ":"
                                                                          + call.string("dt" + i, "")));
            row.setString("resource_digital_signature", call.arguments.hasAttr("rt" + i)
                ? sign(call.repository, call.string("common_text", "") + ":" + call.string("rt" + i, "")) : "");
            rows.add(row);
        }
        if (rows.isEmpty())
            throw new ServerError("DM_CONTENT_E_NO_URLS", "GET_DISTCONT_DIGSIG was given no URL to sign");
        return new Rows(rows.get(0).getType(), rows);
    }

    static String sign(Repository repository, String text) throws ServerError
    {
        SecretKeySpec key;
        synchronized (s_keys)
        {
            key = s_keys.get(repository);
        }
        if (key == null)
            throw new ServerError("DM_CONTENT_E_NO_ACS", "Docbase " + repository.getSettings().docbaseName
                                  + " serves no ACS");
        try
        {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(key);
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        }
        catch (Exception e)
        {
            throw new ServerError("DM_CONTENT_E_SIGN", e.toString());
        }
    }

    private static String value(Map<String, String> query, String name)
    {
        return query.containsKey(name) ? query.get(name).trim() : "";
    }

    /**
     * Serves a read URL (the client's read-URL parameters): 403 for a signature that isn't the one
     * GET_DISTCONT_DIGSIG gives its common text and data text, 404 for a file not stored here.
     */
    private static void serve(Repository repository, HttpExchange exchange) throws IOException
    {
        Map<String, String> query = new HashMap<String, String>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&"))
        {
            int eq = pair.indexOf('=');
            if (eq > 0)
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        String common = String.join(":", value(query, "objectid"), value(query, "format"), value(query, "pagenum"),
                                    value(query, "pagemod"), value(query, "timestamp"));
        String text = String.join(":", value(query, "filepath"), value(query, "cacheid"), value(query, "basepath"),
                                  value(query, "mode"), value(query, "servername"));
        File contentDir = repository.getSettings().contentDir.getAbsoluteFile();
        File file = new File(contentDir, value(query, "filepath"));
        int status;
        try
        {
            status = !"read".equals(query.get("command")) ? 400
                : !sign(repository, common + ":" + text).equals(query.get("signature")) ? 403
                : !contentDir.getPath().equals(value(query, "basepath")) || !file.isFile() ? 404 : 200;
        }
        catch (ServerError e)
        {
            status = 500;
        }
        if (status != 200)
            exchange.sendResponseHeaders(status, -1);
        else
        {
            exchange.sendResponseHeaders(200, file.length());
            try (OutputStream out = exchange.getResponseBody())
            {
                Files.copy(file.toPath(), out);
            }
        }
        exchange.close();
    }
}
