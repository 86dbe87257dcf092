/*
 * Wraps a native content detector so that Java code can call it. Each method hands the integer COM
 * pointer stored by the constructor to a native method. On Windows, the DfcStubs library is loaded
 * once, when the class initializes. A parent detector crosses into native code as its own COM
 * pointer.
 */
package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.common.BaseComBridgeObj;
import com.seldevia.fc.common.DfSystem;
import com.seldevia.fc.common.IBaseComBridgeObj;

public class DfContentDetector extends BaseComBridgeObj
        implements IDfContentDetector {

    static {
        try {
            if (DfSystem.isOSWindows()) {
                System.loadLibrary("DfcStubs");
            }
        } catch (Throwable t) {
            // A RuntimeException thrown from a static initializer makes class loading fail with
            // ExceptionInInitializerError.
            throw new RuntimeException(t);
        }
    }

    public DfContentDetector(int comPtr) {
        setComImp(comPtr);
    }

    public void init() {
        initImp(getComImp());
    }

    public void deinit() {
        deinitImp(getComImp());
    }

    public void scan(IDfCDScanDocument document,
                     IDfContentDetector parent,
                     IDfCDManager manager) {
        // A null parent is passed as pointer 0. Any other parent must implement IBaseComBridgeObj,
        // or the cast throws ClassCastException.
        if (parent == null)
            scanImp(getComImp(), document, 0, manager);
        else
            scanImp(getComImp(), document, ((IBaseComBridgeObj) parent).getComImp(), manager);
    }

    public void patch(IDfCDDocument document,
                      IDfContentDetector parent,
                      IDfCDManager manager) {
        if (parent == null)
            patchImp(getComImp(), document, 0, manager);
        else
            patchImp(getComImp(), document, ((IBaseComBridgeObj) parent).getComImp(), manager);
    }

    private native void initImp(int comPtr);

    private native void deinitImp(int comPtr);

    private native void scanImp(int comPtr, IDfCDScanDocument document, int parentComPtr, IDfCDManager manager);

    private native void patchImp(int comPtr, IDfCDDocument document, int parentComPtr, IDfCDManager manager);

}
