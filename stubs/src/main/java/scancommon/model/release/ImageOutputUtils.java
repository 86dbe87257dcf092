/*
 * Stand-in for scancommon.model.release.ImageOutputUtils of the scan host's release model
 * (proprietary, not served by any registry): the file formats that the image export step writes.
 */
package scancommon.model.release;

/**
 * Image output helpers.
 */
public final class ImageOutputUtils {

    /** A format that exported images are written in, with its file extension. */
    public enum ImageFormat {
        TIFF("tif"), JPEG("jpg"), PNG("png"), BMP("bmp"), GIF("gif"), PDF("pdf");

        private final String ext;

        ImageFormat(String ext) {
            this.ext = ext;
        }

        /** File extension, without the dot. */
        public String ext() {
            return ext;
        }
    }

    private ImageOutputUtils() {
    }
}
