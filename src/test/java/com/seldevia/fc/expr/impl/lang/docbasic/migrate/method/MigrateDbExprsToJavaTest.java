package com.seldevia.fc.expr.impl.lang.docbasic.migrate.method;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.expr.DfJavaExprInstallException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;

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
}
