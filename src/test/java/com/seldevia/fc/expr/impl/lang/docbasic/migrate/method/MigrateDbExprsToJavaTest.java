package com.seldevia.fc.expr.impl.lang.docbasic.migrate.method;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.expr.DfJavaExprInstallException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;
import repositoryserver.StandIn;

class MigrateDbExprsToJavaTest {

    @Test
    void serverMethodNeedsItsLoginArgumentsAndReportsFailures() {
        StringWriter report = new StringWriter();
        DfJavaExprInstallException missing = assertThrows(DfJavaExprInstallException.class,
                () -> new MigrateDbExprsToJava().execute(new HashMap<>(), new PrintWriter(report)));
        assertTrue(missing.getMessage().contains("DFC_VALEXPR_MGRT_MISSING_PARAM"), missing.getMessage());
        assertTrue(report.toString().contains("Method Failed:"), report.toString());

        // with every login argument given, the method gets as far as the session, which needs a
        // connection broker that is not configured here
        Map<String, String[]> args = new HashMap<>();
        args.put("docbase", new String[] {"nodocbase"});
        args.put("user", new String[] {"someone"});
        args.put("ticket", new String[] {"ticket"});
        StringWriter report2 = new StringWriter();
        assertThrows(DfServiceException.class, () -> new MigrateDbExprsToJava().execute(args, new PrintWriter(report2)));
        assertTrue(report2.toString().contains("Unable to get session"), report2.toString());
    }

    @Test
    void migrationMethodsRunWithASessionOfTheStandIn() throws Exception {
        IDfSession session = StandIn.newSession();
        String admin = session.getObjectByQualification("dm_user where user_privileges >= 16").getString("user_name");
        String plain = session.getObjectByQualification("dm_user where user_privileges < 16").getString("user_name");
        // a superuser gets as far as the docbase's setup: a new docbase holds no validation modules
        StringWriter report = new StringWriter();
        DfJavaExprInstallException unsupported = assertThrows(DfJavaExprInstallException.class, () -> new MigrateDbExprsToJava()
                .execute(arguments(admin, session.getLoginTicketForUser(admin)), new PrintWriter(report)));
        assertTrue(unsupported.getMessage().contains("NO_DOCBASE_SUPPORT"), unsupported.getMessage());
        assertTrue(report.toString().contains("Method Failed:"), report.toString());
        Map<String, String[]> enable = arguments(admin, session.getLoginTicketForUser(admin));
        enable.put("func_expr_id", new String[] {session.getObjectByQualification("dm_cabinet").getObjectId().getId()});
        enable.put("enabled", new String[] {"true"});
        StringWriter report2 = new StringWriter();
        // the method's own session is unshared, so it reaches the server, which holds no function expressions
        assertThrows(DfException.class, () -> new SetJavaExprEnabled().execute(enable, new PrintWriter(report2)));
        assertTrue(report2.toString().contains("dm_func_expr does not exist"), report2.toString());

        // a user who is no superuser and doesn't own the types is refused
        DfJavaExprInstallException refused = assertThrows(DfJavaExprInstallException.class, () -> new MigrateDbExprsToJava()
                .execute(arguments(plain, session.getLoginTicketForUser(plain)), new PrintWriter(new StringWriter())));
        assertTrue(refused.getMessage().contains("NOT_TYPEOWNER_OR_SUPERUSER"), refused.getMessage());
    }

    private static Map<String, String[]> arguments(String user, String ticket) {
        Map<String, String[]> args = new HashMap<>();
        args.put("docbase", new String[] {StandIn.DOCBASE});
        args.put("user", new String[] {user});
        args.put("ticket", new String[] {ticket});
        return args;
    }
}
