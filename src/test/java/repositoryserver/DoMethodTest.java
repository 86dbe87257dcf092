/*
 * Starts a separate repository server with one known user and opens a session on it. It creates
 * the relation types, folders and dm_method object the method needs, then runs the method three
 * ways. The first is the APPLY_DO_METHOD admin command with results saved. The second is the
 * client's DoMethod helper with save-results set. The third is a DQL EXECUTE do_method naming an
 * unknown method. Run through the server, the Java method must return 0, not fail to launch, and
 * leave a report document naming the docbase. The unknown name must fail with
 * DM_METHOD_E_NOT_FOUND.
 */
package repositoryserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.internal.util.DoMethod;
import com.seldevia.fc.commands.admin.DfAdminCommand;
import com.seldevia.fc.commands.admin.IDfAdminCommand;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class DoMethodTest
{
    @Test
    void aJavaMethodOfTheTreeRunsThroughDoMethod() throws Exception
    {
        StandIn.start();
        Properties properties = new Properties();
        properties.setProperty("docbase.name", "methoddocbase");
        properties.setProperty("docbase.id", "4747");
        properties.setProperty("docbroker.port", "0");
        properties.setProperty("server.port", "0");
        properties.setProperty("content.dir", Files.createDirectories(Path.of("target", "standin-method")).toString());
        // The property key carries the user name and its value is the password, which the session
        // below logs in with.
        properties.setProperty("user." + StandIn.USER, StandIn.PASSWORD);
        RepositoryServer server = new RepositoryServer(new Settings(properties));
        server.start();
        DfPreferences.getInstance().appendString(DfPreferences.DFC_DOCBROKER_HOST, "127.0.0.1");
        DfPreferences.getInstance().appendInt(DfPreferences.DFC_DOCBROKER_PORT, server.getDocbrokerPort());
        IDfSession session = DfClient.getLocalClient().newSession("methoddocbase", new DfLoginInfo(StandIn.USER, StandIn.PASSWORD));
        // what the expression migration needs of a docbase, then the method that runs it
        for (String name : new String[] {"dmc_expr_to_module", "dmc_module_to_jar"})
        {
            IDfPersistentObject relationType = session.newObject("dm_relation_type");
            relationType.setString("relation_name", name);
            relationType.save();
        }
        // The Validation folder is linked under /System/Modules, and Java is then linked into it;
        // the order matters because the second link path needs the first folder saved.
        IDfFolder validation = (IDfFolder) session.newObject("dm_folder");
        validation.setObjectName("Validation");
        validation.link("/System/Modules");
        validation.save();
        IDfFolder java = (IDfFolder) session.newObject("dm_folder");
        java.setObjectName("Java");
        java.link("/System/Modules/Validation");
        java.save();
        // The method_verb names the Java class the server runs for this method, and method_type
        // java selects that kind of launch.
        IDfSysObject method = (IDfSysObject) session.newObject("dm_method");
        method.setObjectName("dm_MigrateDbExprsToJava");
        method.setString("method_type", "java");
        method.setString("method_verb", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.MigrateDbExprsToJava");
        method.save();

        IDfAdminCommand command = DfAdminCommand.getCommand(IDfAdminCommand.APPLY_DO_METHOD);
        command.setString("METHOD", "dm_MigrateDbExprsToJava");
        // The login ticket stands in for a password in the arguments the method receives.
        command.setString("ARGUMENTS", "-docbase methoddocbase -user " + StandIn.USER + " -ticket " + session.getLoginTicket()
                                       + " -listParams T");
        // With SAVE_RESULTS true, the result row carries result_doc_id, the document holding the
        // method's report.
        command.setBoolean("SAVE_RESULTS", true);
        IDfCollection result = command.execute(session);
        assertTrue(result.next());
        assertEquals(0, result.getInt("method_return_val"));
        assertFalse(result.getBoolean("launch_failed"));
        IDfId output = result.getId("result_doc_id");
        result.close();
        // The report is read as UTF-8 from the saved document's content.
        String report = new String(((IDfSysObject) session.getObject(output)).getContent().readAllBytes(), StandardCharsets.UTF_8);
        // The report must name the docbase the method worked on and must not contain "Method
        // Failed".
        assertTrue(report.contains("methoddocbase") && !report.contains("Method Failed"), report);

        // the save-results option set on the client's DoMethod reaches the server too
        DoMethod doMethod = new DoMethod(DfId.DF_NULLID, "dm_MigrateDbExprsToJava");
        doMethod.setArguments("-docbase methoddocbase -user " + StandIn.USER + " -ticket " + session.getLoginTicket() + " -listParams T");
        doMethod.setSaveResults(Boolean.TRUE);
        // A non-null result document id shows that setSaveResults reached the server; without it
        // no report would be saved.
        assertFalse(doMethod.invoke(session).getResultDocumentId().isNull());

        IDfQuery query = new DfQuery();
        query.setDQL("EXECUTE do_method WITH method = 'dm_NoSuchMethod', arguments = ''");
        // Executing as DF_READ_QUERY still runs the method, and the server refuses the unknown
        // name with an exception instead of returning a result row.
        DfException unknown = assertThrows(DfException.class, () -> query.execute(session, IDfQuery.DF_READ_QUERY));
        assertTrue(unknown.getMessage().contains("DM_METHOD_E_NOT_FOUND"), unknown.getMessage());
        server.stop();
    }
}
