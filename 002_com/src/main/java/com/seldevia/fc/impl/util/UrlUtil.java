/*
 * Normalises resource URLs from class loaders and application servers so that files and archives
 * can be found on disk. decode turns percent escapes back into text, extractCodeSource and
 * extractFilePath cut a resource URL down to its jar or directory, and the JBoss checks and
 * resolveURL map server-specific protocols onto the standard jar: form. All of them give null or
 * the unchanged input for a null argument, and none throws for a malformed URL.
 */
package com.seldevia.fc.impl.util;

import java.io.ByteArrayOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Helpers for the URLs that class loaders and application servers hand out for resources.
 */
public final class UrlUtil
{
    private UrlUtil()
    {
    }

    /**
     * Decodes %XX escapes as UTF-8, so "/C:/Program%20Files/dfc.jar" becomes "/C:/Program
     * Files/dfc.jar". A '+' stays a '+', as it does in a path.
     */
    public static String decode(String value)
    {
        // Without a '%' the same string is returned with no copying.
        if (value == null || value.indexOf('%') < 0)
            return value;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < value.length())
        {
            char c = value.charAt(i);
            // Only a '%' followed by two hex digits is decoded; "%zz" or a trailing "%2" is copied
            // as literal text.
            if (c == '%' && i + 2 < value.length() && isHex(value.charAt(i + 1)) && isHex(value.charAt(i + 2)))
            {
                bytes.write(Integer.parseInt(value.substring(i + 1, i + 3), 16));
                i += 3;
                continue;
            }
            // A literal character ends a run of escapes, so the collected bytes are decoded first
            // to keep the text in order.
            if (bytes.size() > 0)
            {
                result.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                bytes.reset();
            }
            result.append(c);
            i++;
        }
        // Decodes a run of escapes that reaches the end of the string.
        if (bytes.size() > 0)
            result.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        return result.toString();
    }

    /**
     * The URL of the code source that holds a resource, found by cutting the resource name off
     * the resource's URL: "jar:file:/lib/a.jar!/com/x/A.class" gives "file:/lib/a.jar", and
     * "file:/classes/com/x/A.class" gives "file:/classes/". Null when the URL does not end with
     * the resource name.
     */
    public static URL extractCodeSource(URL url, String resource)
    {
        if (url == null || resource == null)
            return null;
        String external = url.toExternalForm();
        // Fails when the resource name does not end the URL, for example with a different case or
        // with its characters escaped.
        if (!external.endsWith(resource))
            return null;
        String codeSource = external.substring(0, external.length() - resource.length());
        // For "jar:file:/lib/a.jar!/com/x/A.class" the cut leaves "jar:file:/lib/a.jar!/";
        // removing "jar:" and then "!/" leaves "file:/lib/a.jar".
        if ("jar".equals(url.getProtocol()))
        {
            codeSource = codeSource.substring("jar:".length());
            if (codeSource.endsWith("!/"))
                codeSource = codeSource.substring(0, codeSource.length() - 2);
        }
        try
        {
            return new URL(codeSource);
        }
        catch (MalformedURLException e)
        {
            // A remainder that is not a URL on its own gives null, like a resource name that does
            // not match.
            return null;
        }
    }

    /**
     * The decoded file system path that a URL points to, up to any "!" that starts an entry
     * inside an archive: "file:/opt/dfc/" gives "/opt/dfc/", and "jar:file:/lib/a.jar!/x" or
     * "vfs:/lib/a.jar!/x" gives "/lib/a.jar". Null for a null URL or one without a path.
     */
    public static String extractFilePath(URL url)
    {
        if (url == null)
            return null;
        // For a jar URL the path is everything after "jar:", for example "file:/lib/a.jar!/x",
        // hence the "file:" prefix that is removed next.
        String path = url.getPath();
        if ("jar".equals(url.getProtocol()) && path.startsWith("file:"))
            path = path.substring("file:".length());
        // Cuts at the first '!', so a nested archive path keeps only the outermost file.
        int separator = path.indexOf('!');
        if (separator >= 0)
            path = path.substring(0, separator);
        // The path is decoded last, so that a "%21" in it is never taken for the archive
        // separator.
        return path.length() == 0 ? null : decode(path);
    }

    /**
     * True for the virtual file system URLs of JBoss: vfs, vfszip, vfsfile and the like.
     */
    public static boolean containsVFSProtocol(URL url)
    {
        // Matches by prefix, so any protocol starting with "vfs" counts, not just the ones named.
        return url != null && url.getProtocol().startsWith("vfs");
    }

    /**
     * True for the JBoss URLs that point into an archive, "vfs" and "vfszip": with "jar:" in
     * front they open as a JarURLConnection.
     */
    public static boolean shouldPrefixJARForJBoss(URL url)
    {
        if (url == null)
            return false;
        String protocol = url.getProtocol();
        // "vfsfile" is not on this list, since it names a plain file and not an entry inside an
        // archive.
        return "vfs".equals(protocol) || "vfszip".equals(protocol);
    }

    /**
     * Rewrites the archive URLs of other servers into plain "jar:" URLs: WebSphere's
     * "wsjar:file:/a.jar!/x" and WebLogic's "zip:/a.jar!/x" both give "jar:file:/a.jar!/x". Any
     * other URL is returned as it is.
     */
    public static URL resolveURL(URL url)
    {
        if (url == null)
            return null;
        String external = url.toExternalForm();
        String resolved = null;
        // "wsjar:file:/a.jar!/x" keeps everything after its prefix: "jar:" + "file:/a.jar!/x".
        if ("wsjar".equals(url.getProtocol()))
            resolved = "jar:" + external.substring("wsjar:".length());
        else if ("zip".equals(url.getProtocol()))
            resolved = "jar:file:" + external.substring("zip:".length());
        if (resolved == null)
            return url;
        try
        {
            return new URL(resolved);
        }
        catch (MalformedURLException e)
        {
            // A rewritten string that is not a valid URL falls back to the original one.
            return url;
        }
    }

    private static boolean isHex(char c)
    {
        return Character.digit(c, 16) >= 0;
    }
}
