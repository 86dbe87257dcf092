/*
 * Stand-in repository server (stubs/): the full-text engine of a docbase whose settings say
 * fulltext=true.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.typeddata.ITypedData;

/**
 * With fulltext=true a new docbase holds a dm_ftengine_config, so the client's searches send
 * full-text DQL (SEARCH DOCUMENT CONTAINS), which the DQL engine answers from the words of the
 * objects' content and attributes. GET_FULLTEXT_CAPABILITY gives the engine's name and version
 * (the stand-in's own, which the client knows as no engine of its list), and refuses on a docbase
 * without the engine.
 */
final class FullTextMethods
{
    static final String ENGINE = "standin";
    static final String VERSION = "1.0";

    private FullTextMethods()
    {
    }

    static void register(MethodTable methods)
    {
        methods.put("GET_FULLTEXT_CAPABILITY", FullTextMethods::capability);
    }

    /**
     * The engine's config object, in /System.
     */
    static void addEngine(Repository repository) throws ServerError
    {
        Settings settings = repository.getSettings();
        String owner = settings.users.isEmpty() ? "dmadmin" : settings.users.keySet().iterator().next();
        ITypedData engine = Bootstrap.sysobject(repository, "dm_ftengine_config", ENGINE + "_ftengine", owner, null);
        engine.appendId("i_folder_id", repository.getFolderByPath("/System").getObjectId());
        repository.putObject(engine);
    }

    private static Object capability(Call call) throws ServerError
    {
        call.session.requireUser();
        if (call.repository.getObjects("dm_ftengine_config", false).isEmpty())
            throw new ServerError("DM_FULLTEXT_E_NO_ENGINE", "The docbase " + call.repository.getSettings().docbaseName
                                  + " has no full-text engine");
        ITypedData reply = Replies.newReply("dmi_ft_capability", "engine STRING S", "version STRING S",
                                            "collection_path STRING S", "capability_name STRING R",
                                            "capability_value INT R");
        reply.setString("engine", ENGINE);
        reply.setString("version", VERSION);
        reply.setString("collection_path", call.repository.getSettings().contentDir.getAbsolutePath());
        reply.appendString("capability_name", "security_eval_in_fulltext");
        reply.appendInt("capability_value", 0);
        return reply;
    }
}
