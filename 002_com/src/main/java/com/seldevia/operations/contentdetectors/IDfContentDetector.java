/*
 * Declares the lifecycle calls of a content detector and its scan and patch entry points, which
 * receive a document, an optional parent detector and the manager.
 */
package com.seldevia.operations.contentdetectors;

public interface IDfContentDetector {

    void init();

    void deinit();

    void scan(IDfCDScanDocument cddoc,
              IDfContentDetector parentDetector,
              IDfCDManager manager);

    void patch(IDfCDDocument cddoc,
               IDfContentDetector parentDetector,
               IDfCDManager manager);

}
