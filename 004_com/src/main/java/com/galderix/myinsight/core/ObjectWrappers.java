/*
 * Turns repository objects into ContentObject wrappers. wrapSysObject compares the object's type
 * name with typeName, which is built once when the class loads. A match gives a
 * PresentationArchive; anything else gives a DocumentSysObject. wrapItem always produces a
 * DocumentSysObject.
 */
package com.galderix.myinsight.core;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

public final class ObjectWrappers {
    private static final String typeName;

    // Decodes the type name that selects the archive wrapper.
    static {
        char[] buffer = "".toCharArray();
        int length = buffer.length;
        int index = 0;
        int key = 73;
        int state;
        if (length <= 1) {
            state = 0;
        } else {
            state = 1;
        }
        while (true) {
            if (state == 0) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 110;
                        break;
                    case 1:
                        mask = 46;
                        break;
                    case 2:
                        mask = 26;
                        break;
                    case 3:
                        mask = 14;
                        break;
                    case 4:
                        mask = 109;
                        break;
                    case 5:
                        mask = 89;
                        break;
                    default:
                        mask = 93;
                        break;
                }
                // Each character is XORed with key combined with a mask chosen by its position
                // modulo 7, and the result is interned into typeName.
                buffer[index] = (char) (buffer[index] ^ (key ^ mask));
                index++;
                state = 1;
                continue;
            }
            if (length <= index) {
                typeName = new String(buffer).intern();
                break;
            }
            state = 0;
        }
    }

    public static ContentObject wrapSysObject(IDfSysObject sysObject) throws DfException {
        try {
            // The null check runs first, so getTypeName is never called on null; a null sysObject
            // is passed to DocumentSysObject.
            if (sysObject == null || !typeName.equals(sysObject.getTypeName())) {
                return new DocumentSysObject(sysObject);
            }
            return new PresentationArchive(sysObject);
        } catch (DfException e) {
            // Catches failures from getTypeName and from either constructor.
            throw unwrap(e);
        }
    }

    /**
     * No type check is made here; every item becomes a DocumentSysObject.
     */
    public static ContentObject wrapItem(Item item) throws DfException {
        return new DocumentSysObject(item);
    }

    /**
     * Returns its argument unchanged, so the original DfException is what callers receive.
     */
    private static DfException unwrap(DfException dfException) {
        return dfException;
    }
}
