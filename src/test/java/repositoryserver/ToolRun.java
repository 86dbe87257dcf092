/*
 * Runs a class's main in a separate JVM with the current classpath. Before that it writes a
 * dfc.properties into the given folder that names the StandIn server's docbroker and keeps the
 * client's data and keystore inside the folder. The exit code and the combined output are returned
 * for assertions.
 */
package repositoryserver;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * A tool's main run as its user runs it, in a JVM of its own, with a dfc.properties in the folder
 * that names the stand-in of this test JVM as its docbroker and keeps the client's data and
 * keystore in the folder.
 */
public final class ToolRun
{
    public final int exitCode;
    public final String output;

    private ToolRun(int exitCode, String output)
    {
        this.exitCode = exitCode;
        this.output = output;
    }

    /**
     * Runs the class's main; properties are more dfc.properties lines.
     */
    public static ToolRun run(Path dir, String properties, Class<?> main, String... args) throws Exception
    {
        Path file = dir.resolve("dfc.properties");
        // The extra properties come last in the file, after the docbroker, data and keystore
        // lines.
        Files.writeString(file, "dfc.docbroker.host[0]=127.0.0.1\ndfc.docbroker.port[0]=" + StandIn.start().getDocbrokerPort()
            + "\ndfc.data.dir=" + dir.resolve("data") + "\ndfc.security.keystore.file=" + dir.resolve("dfc.keystore") + "\n" + properties);
        List<String> command = new ArrayList<String>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-Ddfc.properties.file=" + file, "-cp", System.getProperty("java.class.path"), main.getName()));
        command.addAll(List.of(args));
        // stderr is merged into stdout, so a single stream carries all output.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The output is read to its end before waitFor, so a child writing more than the pipe
        // buffers cannot block waiting for a reader.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new ToolRun(process.waitFor(), output);
    }
}
