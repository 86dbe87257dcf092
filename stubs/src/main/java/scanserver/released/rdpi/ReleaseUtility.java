/*
 * Stand-in for scanserver.released.rdpi.ReleaseUtility of the scan server's release destination
 * plug-in interface (proprietary, not served by any registry): helpers that a destination uses to
 * find what an earlier release step exported.
 */
package scanserver.released.rdpi;

import com.imagetrust.tc.model.object.IDocument;
import com.imagetrust.tc.model.object.INode;
import com.imagetrust.tc.model.object.IPage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers for release destinations.
 */
public final class ReleaseUtility {

    /** Shared-object key under which the image export step publishes its output path. */
    public static final String IMAGE_OUTPUT_PATH = "ImageOutputPath";

    private ReleaseUtility() {
    }

    /**
     * Maps node ids to the files that the image export step of this run wrote for them. The
     * export step publishes its output path as a shared object; every file in that folder whose
     * name starts with a node id (for example "42.tif" or "42report.pdf") belongs to that node.
     * The map is empty when nothing was exported.
     */
    public static Map<Long, List<File>> getExportedIDsMap(ReleaseContext context) {
        Map<Long, List<File>> exported = new LinkedHashMap<>();
        Object outputPath = context.getSharedObject(IMAGE_OUTPUT_PATH);
        if (outputPath == null) {
            return exported;
        }
        File output = new File(outputPath.toString());
        File folder = output.isDirectory() ? output : output.getParentFile();
        File[] files = folder == null ? null : folder.listFiles();
        if (files == null) {
            return exported;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            int digits = 0;
            while (digits < name.length() && digits < 18 && Character.isDigit(name.charAt(digits))) {
                digits++;
            }
            if (digits > 0 && file.isFile()) {
                Long id = Long.valueOf(name.substring(0, digits));
                exported.computeIfAbsent(id, key -> new ArrayList<>()).add(file);
            }
        }
        return exported;
    }

    /**
     * Adds to releasables the nodes released one by one under node: node itself when it is a
     * document or a page, else each of its documents.
     */
    public static void collectReleasableNodes(INode node, List<INode> releasables) {
        if (node instanceof IDocument || node instanceof IPage) {
            releasables.add(node);
        } else {
            releasables.addAll(node.getDocuments());
        }
    }
}
