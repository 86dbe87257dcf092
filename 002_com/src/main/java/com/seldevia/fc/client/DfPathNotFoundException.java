/*
 * Not-found exception for a path lookup that stores the path as the inherited identifier and
 * returns it through getPath.
 */
package com.seldevia.fc.client;

public class DfPathNotFoundException extends DfObjectNotFoundException {

    public DfPathNotFoundException(String path) {
        super(path);
    }

    public DfPathNotFoundException(String path, String objectTypeDescription) {
        super(path, objectTypeDescription);
    }

    public final String getPath() {
        return (String) getIdentifier();
    }
}
