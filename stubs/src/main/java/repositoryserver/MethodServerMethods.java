/*
 * Stand-in repository server (stubs/): server methods (dm_method) and DQL EXECUTE.
 */
package repositoryserver;

import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.methodserver.DfMethodArgumentManager;
import com.seldevia.fc.methodserver.IDfMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * DO_METHOD runs the dm_method whose object_name is METHOD (METHOD_NAME, as the client's DocbaseApi
 * sends it) with the command line ARGUMENTS (METHOD_ARGUMENTS); an unknown method is refused. A
 * method of method_type java names in its method_verb a class of the class path that implements
 * IDfMethod (further words of the verb are arguments before the given ones): it runs with the
 * arguments as DfMethodArgumentManager reads a command line, on a thread of its own while the call
 * waits on the repository, so that the sessions it opens reach this server, for TIME_OUT seconds
 * at most. The reply row: result and method_return_val (what execute returned, -1 when it threw,
 * whose text ends the output), launch_failed and os_system_error (no such class or no IDfMethod),
 * timed_out and time_out_length; with SAVE_RESULTS the output is the crtext content of a new
 * document, result_doc_id. EXEC serves EXECUTE name [FOR 'id'] [WITH argument = value, ...] as the
 * server method of that name in upper case, its arguments named in upper case too.
 */
final class MethodServerMethods
{
    private static final Pattern EXECUTE = Pattern.compile(
        "\\s*execute\\s+(\\w+)(?:\\s+for\\s+'(\\w+)')?(?:\\s+with\\s+(.*?))?\\s*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern ARGUMENT = Pattern.compile(
        "\\s*(\\w+)\\s*=\\s*('((?:[^']|'')*)'|true|false|t|f|-?\\d+)\\s*(,|$)", Pattern.CASE_INSENSITIVE);
    private static final int DEFAULT_TIME_OUT = 60;

    private MethodServerMethods()
    {
    }

    static void register(MethodTable methods)
    {
        methods.put("DO_METHOD", MethodServerMethods::doMethod);
    }

    /**
     * The rows of an EXECUTE statement of EXEC, or null for any other statement.
     */
    static Rows query(Call call, String dql) throws ServerError
    {
        Matcher execute = EXECUTE.matcher(dql);
        if (!execute.matches())
            return null;
        String name = execute.group(1).toUpperCase(Locale.ROOT);
        MethodTable.Method method = call.methods.get(name);
        if (method == null)
            throw new ServerError("DM_QUERY_E_SYNTAX", "No server method " + execute.group(1));
        ITypedData arguments = new DynamicallyTypedData();
        String with = execute.group(3) == null ? "" : execute.group(3);
        Matcher argument = ARGUMENT.matcher(with);
        int end = 0;
        while (end < with.length() && argument.find(end) && argument.start() == end)
        {
            String key = argument.group(1).toUpperCase(Locale.ROOT);
            String value = argument.group(2);
            if (argument.group(3) != null)
                arguments.setString(key, argument.group(3).replace("''", "'"));
            else if (Character.isDigit(value.charAt(value.length() - 1)))
                arguments.setInt(key, Integer.parseInt(value));
            else
                arguments.setBoolean(key, value.toLowerCase(Locale.ROOT).startsWith("t"));
            end = argument.end();
        }
        if (end < with.length())
            throw new ServerError("DM_QUERY_E_SYNTAX", "Bad arguments of EXECUTE: " + with);
        Object result = method.apply(new Call(name, new DfId(execute.group(2) == null ? DfId.DF_NULLID_STR : execute.group(2)),
                                              arguments, call.session, call.repository, call.methods));
        if (result instanceof Rows)
            return (Rows) result;
        if (result instanceof ITypedData)
            return new Rows(((ITypedData) result).getType(), Collections.singletonList((ITypedData) result));
        ITypedData row = Replies.newReply("dmi_execute_result", "result STRING S");
        row.setString("result", String.valueOf(result));
        return new Rows(row.getType(), Collections.singletonList(row));
    }

    private static Object doMethod(Call call) throws ServerError
    {
        String user = call.session.requireUser();
        String name = call.string("METHOD", call.string("METHOD_NAME", ""));
        ITypedData method = null;
        for (ITypedData candidate : call.repository.getObjects("dm_method", false))
            if (candidate.getString("object_name").equals(name))
                method = candidate;
        if (method == null)
            throw new ServerError("DM_METHOD_E_NOT_FOUND", "No method " + name);
        List<String> words = new ArrayList<String>(Arrays.asList(method.getString("method_verb").trim().split("\\s+")));
        words.addAll(Arrays.asList(call.string("ARGUMENTS", call.string("METHOD_ARGUMENTS", "")).trim().split("\\s+")));
        words.removeIf(String::isEmpty);
        int timeOut = call.integer("TIME_OUT", DEFAULT_TIME_OUT);
        ITypedData row = Replies.newReply("dmi_method_result", "result INT S", "method_return_val INT S",
                                          "launch_failed BOOL S", "os_system_error STRING S", "timed_out BOOL S",
                                          "time_out_length INT S", "result_doc_id ID S");
        row.setInt("time_out_length", timeOut);
        row.setId("result_doc_id", DfId.DF_NULLID);
        IDfMethod instance;
        try
        {
            if (!"java".equalsIgnoreCase(method.getString("method_type")) || words.isEmpty())
                throw new ClassNotFoundException("method_type " + method.getString("method_type") + ", verb "
                                                 + method.getString("method_verb") + ": not a Java method");
            instance = (IDfMethod) Class.forName(words.remove(0)).getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException | ClassCastException e)
        {
            row.setBoolean("launch_failed", true);
            row.setString("os_system_error", e.toString());
            return new Rows(row.getType(), Collections.singletonList(row));
        }
        StringWriter output = new StringWriter();
        int[] status = { -1 };
        boolean finished = run(call.repository, timeOut, () -> {
            PrintWriter writer = new PrintWriter(output);
            try
            {
                status[0] = instance.execute(DfMethodArgumentManager.getArgumentsFromCommandLine(words.toArray(new String[0])),
                                             writer);
            }
            catch (Exception e)
            {
                writer.println(e);
            }
            writer.flush();
        });
        row.setInt("result", status[0]);
        row.setInt("method_return_val", status[0]);
        row.setBoolean("timed_out", !finished);
        if (call.bool("SAVE_RESULTS"))
            row.setId("result_doc_id", saveOutput(call.repository, user, name, output.toString()));
        return new Rows(row.getType(), Collections.singletonList(row));
    }

    /**
     * Runs the work on a thread of its own and waits for it on the repository, whose lock the
     * caller holds and the wait lets go of; false when it did not end within the seconds given.
     */
    private static boolean run(Repository repository, int seconds, Runnable work) throws ServerError
    {
        boolean[] done = { false };
        Thread thread = new Thread(() -> {
            try
            {
                work.run();
            }
            finally
            {
                synchronized (repository)
                {
                    done[0] = true;
                    repository.notifyAll();
                }
            }
        }, "repositoryserver-method");
        thread.setDaemon(true);
        thread.start();
        long end = System.currentTimeMillis() + 1000L * Math.max(1, seconds);
        try
        {
            for (long left; !done[0] && (left = end - System.currentTimeMillis()) > 0;)
                repository.wait(left);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
        return done[0];
    }

    /**
     * A document owned by the user whose crtext content is the output.
     */
    private static IDfId saveOutput(Repository repository, String user, String method, String output) throws ServerError
    {
        byte[] bytes = output.getBytes(StandardCharsets.UTF_8);
        int ticket = ContentMethods.newTicket();
        File file = ContentMethods.file(repository, ticket);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file))
        {
            out.write(bytes);
        }
        catch (IOException e)
        {
            throw new ServerError("DM_CONTENT_E_CANT_WRITE", "The output of " + method + " can't be stored: " + e);
        }
        ITypedData document = Bootstrap.sysobject(repository, "dm_document", "Result." + method, user, null);
        ITypedData content = repository.newObject("dmr_content");
        for (ITypedData format : repository.getObjects("dm_format", true))
            if (format.getString("name").equals("crtext"))
                Repository.set(content, "format", format.getObjectId().getId());
        Repository.set(content, "storage_id", repository.getObjects("dm_filestore", true).get(0).getObjectId().getId());
        Repository.set(content, "data_ticket", ticket);
        Repository.set(content, "content_size", bytes.length);
        Repository.set(content, "full_content_size", bytes.length);
        Repository.set(content, "full_format", "crtext");
        Repository.set(content, "parent_count", 1);
        Repository.set(content, "parent_id", document.getObjectId().getId());
        Repository.set(content, "page", 0);
        Repository.set(content, "set_time", new DfTime());
        Repository.set(document, "i_contents_id", content.getObjectId().getId());
        Repository.set(document, "a_content_type", "crtext");
        Repository.set(document, "a_storage_type", "filestore_01");
        Repository.set(document, "r_content_size", bytes.length);
        Repository.set(document, "r_page_cnt", 1);
        repository.putObject(content);
        repository.putObject(document);
        return document.getObjectId();
    }
}
