/*
 * Stand-in for scancommon.model.release.ImagesReleaseCommon of the scan host's release model
 * (proprietary, not served by any registry).
 */
package scancommon.model.release;

/**
 * Values shared by the image export step and the steps after it.
 */
public final class ImagesReleaseCommon {

    /** The level a release step runs at: once per batch, folder, document or page. */
    public enum Level {
        BATCH, FOLDER, DOCUMENT, PAGE
    }

    private ImagesReleaseCommon() {
    }
}
