/*
 * Loads classes and resources from URLs added after construction, on top of a parent loader. Class
 * loads go through the superclass and are then logged at debug level. Class and resource lookups
 * in this loader's own URLs notify an optional access handler, throttled through the shared
 * m_lastAccessed timestamp to at most one call per minute.
 */
package com.seldevia.fc.client.impl.bof.classmgmt;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.CodeSource;
import java.util.Enumeration;

public class URLClassLoaderEx extends URLClassLoader implements IClassLoader {

public URLClassLoaderEx(ClassLoader parent) {
    super(new URL[0], parent);
    m_classAccess = null;
    m_description = null;
}

public URLClassLoaderEx(ClassLoader parent, String description) {
    super(new URL[0], parent);
    m_classAccess = null;
    m_description = description;
}

@Override
public void addURL(URL url) {
    super.addURL(url);
}

@Override
protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
    Class clazz = super.loadClass(name, resolve);
    logLoading(clazz);
    return clazz;
}

@Override
protected Class<?> findClass(String name) throws ClassNotFoundException {
    // An unfound class throws here, so the handler is notified only after a successful find.
    Class clazz = super.findClass(name);
    updateFileAccess();
    return clazz;
}

@Override
public URL findResource(String name) {
    URL resource = super.findResource(name);
    if (resource != null) {
        updateFileAccess();
    }
    return resource;
}

@Override
public Enumeration<URL> findResources(String name) throws IOException {
    // Unlike findResource, this notifies before searching, whether or not anything matches.
    updateFileAccess();
    return super.findResources(name);
}

@Override
public void setFileAccessHandler(IFileAccessHandler handler) {
    m_classAccess = handler;
}

@Override
public String getDescription() {
    return m_description;
}

protected final void logLoading(Class clazz) {
    if (DfLogger.isDebugEnabled(this)) {
        ClassLoader clsLoader = clazz.getClassLoader();
        // Classes that the parent defined are logged only in verbose mode.
        if (clsLoader != this && !DfPreferences.getInstance().isLoggingVerbose()) {
            return;
        }
        CodeSource codeSource = clazz.getProtectionDomain().getCodeSource();
        // A class with no CodeSource is logged with a null location.
        URL location = codeSource != null ? codeSource.getLocation() : null;
        DfLogger.debug(this, "Loaded class {0} from {1}, loader={2}", new Object[] {
            clazz.getName(), location, clsLoader
        }, null);
    }
}

private void updateFileAccess() {
    if (m_classAccess != null && isTimeToNotify()) {
        m_classAccess.classLoaderAccessed(this);
    }
}

// Lets the access handler be notified at most once per minute.
private boolean isTimeToNotify() {
    long currentTime = System.currentTimeMillis();
    // m_lastAccessed starts at 0, so the first call returns true. With m_lastAccessed at 1000, a
    // call at 61000 returns false and one at 61001 returns true.
    if (System.currentTimeMillis() - 60000L > m_lastAccessed) {
        m_lastAccessed = currentTime;
        return true;
    } else {
        return false;
    }
}

@Override
public String toString() {
    // A description of "core" gives URLClassLoaderEx{ "core" }, and subclasses show their own
    // simple name.
    return getSimpleClassName() + "{ \"" + m_description + "\" }";
}

private String getSimpleClassName() {
    String className = getClass().getName();
    int idx = className.lastIndexOf('.');
    if (idx >= 0) {
        className = className.substring(idx + 1);
    }
    return className;
}

private IFileAccessHandler m_classAccess;

private long m_lastAccessed;

private final String m_description;

}
