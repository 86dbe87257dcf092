/*
 * Stand-in for the scan host's release runner (proprietary, not served by any registry; the host
 * is not rebuilt): it loads a release destination through its helper, configures, starts, runs and
 * stops it, runs the image export step before each release and evaluates the host's "${...}"
 * expressions against the batch's nodes.
 */
package scanhost;

import com.imagetrust.tc.model.object.INode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import scancommon.model.release.DestinationHelper;
import scancommon.model.release.ImagesReleaseCommon.Level;

import scanserver.released.rdpi.ReleaseContext;
import scanserver.released.rdpi.ReleaseDestination;
import scanserver.released.rdpi.ReleaseException;
import scanserver.released.rdpi.ReleaseLog;
import scanserver.released.rdpi.ReleaseUtility;

/**
 * One configured and started release destination. An expression is "${level.field}" (level
 * batch, folder, document or page, the node itself or the one above it; field id, name or
 * idx.IndexField), alone (its value as it is, e.g. a Date) or within text (its text form).
 */
public final class ReleaseHost {

    /** The host's log on the console. */
    public static final ReleaseLog CONSOLE = new ReleaseLog() {
        public void debug(String message) {
            System.out.println("DEBUG " + message);
        }

        public void info(String message) {
            System.out.println("INFO " + message);
        }

        public void warn(String message) {
            System.out.println("WARN " + message);
        }

        public void error(String message) {
            System.out.println("ERROR " + message);
        }

        public void error(String message, Throwable cause) {
            System.out.println("ERROR " + message + ": " + cause);
        }
    };

    private static final Pattern EXPRESSION = Pattern.compile("\\$\\{(batch|folder|document|page)\\.(id|name|idx\\.([^}]+))\\}");

    private final ReleaseDestination destination;

    /**
     * Loads the helper's destination class, configures it with the destination settings and
     * starts it.
     */
    public ReleaseHost(DestinationHelper helper, Map<String, String> settings, ReleaseLog log) throws Exception {
        String className = helper.getDefinition().getClassName();
        destination = (ReleaseDestination) Class.forName(className, true, helper.getClass().getClassLoader())
                .getDeclaredConstructor().newInstance();
        destination.configure(settings::get, log);
        destination.start();
    }

    /**
     * Releases each node of the batch at the level (the batch, its folders, documents or pages)
     * with the release parameters: the export step first writes the node's page files into a
     * folder of its own under work, then the destination releases the node. Returns the shared
     * objects of each release, in order.
     */
    public List<Map<String, Object>> release(ScanNode batch, Level level, Map<String, String> parameters, File work)
            throws IOException, ReleaseException {
        List<Map<String, Object>> results = new ArrayList<>();
        for (ScanNode item : nodesAt(batch, level)) {
            Map<String, Object> shared = new HashMap<>();
            shared.put(ReleaseUtility.IMAGE_OUTPUT_PATH, export(item, level, new File(work, "release-" + item.getId())).getPath());
            shared.put("RunLevel", level);
            destination.release(new ReleaseContext() {
                public INode getReleaseItem() {
                    return item;
                }

                public String getReleaseParameter(String name) {
                    return parameters.get(name);
                }

                public Object evaluateExpression(String expression, INode node) {
                    return evaluate(expression, (ScanNode) node);
                }

                public Object getSharedObject(String key) {
                    return shared.get(key);
                }

                public void setSharedObject(String key, Object value) {
                    shared.put(key, value);
                }
            });
            results.add(shared);
        }
        return results;
    }

    public void stop() throws Exception {
        destination.stop();
    }

    private static List<ScanNode> nodesAt(ScanNode node, Level level) {
        List<ScanNode> nodes = new ArrayList<>();
        if (node.getTypeName().equalsIgnoreCase(level.name())) {
            nodes.add(node);
        } else {
            for (ScanNode child : node.getChildren()) {
                nodes.addAll(nodesAt(child, level));
            }
        }
        return nodes;
    }

    /**
     * The export step: each page file of the item, named by its page id at page level, else by
     * its document's id and its place in the document ("12_1.tif").
     */
    private static File export(ScanNode item, Level level, File folder) throws IOException {
        Files.createDirectories(folder.toPath());
        for (ScanNode document : level == Level.PAGE ? List.of(item) : nodesAt(item, Level.DOCUMENT)) {
            int place = 0;
            for (Object page : document.getPages()) {
                File file = ((ScanNode.Page) page).getFile();
                String name = file.getName();
                String extension = name.substring(name.lastIndexOf('.') + 1);
                String exported = level == Level.PAGE ? document.getId() + "." + extension
                        : document.getId() + "_" + ++place + "." + extension;
                Files.copy(file.toPath(), new File(folder, exported).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return folder;
    }

    /**
     * The value of the expression for the node; text without an expression is its own value.
     */
    public static Object evaluate(String expression, ScanNode node) {
        Matcher matcher = EXPRESSION.matcher(expression);
        if (matcher.matches()) {
            return value(matcher, node);
        }
        StringBuilder text = new StringBuilder();
        matcher.reset();
        while (matcher.find()) {
            Object value = value(matcher, node);
            matcher.appendReplacement(text, Matcher.quoteReplacement(value == null ? "" : value.toString()));
        }
        matcher.appendTail(text);
        return text.toString();
    }

    private static Object value(Matcher matcher, ScanNode node) {
        ScanNode scope = node;
        while (scope != null && !scope.getTypeName().equalsIgnoreCase(matcher.group(1))) {
            scope = scope.getParent();
        }
        if (scope == null) {
            throw new IllegalArgumentException("No " + matcher.group(1) + " at or above node " + node.getId());
        }
        switch (matcher.group(2)) {
        case "id":
            return scope.getId();
        case "name":
            return scope.getName();
        default:
            return scope.getIndexField(matcher.group(3));
        }
    }
}
