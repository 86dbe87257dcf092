package com.seldevia.fc.client.impl.docbase;

import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.ITraceString;

/**
 * A docbase connect specification of the form docbase[.server][@host].
*/
public final class DocbaseSpec implements IDocbaseSpec, ITraceString {
    private String m_docbase;

    private String m_server;

    private String m_host;

    private static final String SERVER_SEPARATOR = ".";

    private static final String HOST_SEPARATOR = "@";

    /** Parses a connect string of the form docbase[.server][@host].*/
    public DocbaseSpec(String docbaseSpecString) {
        if (docbaseSpecString == null) throw new NullPointerException(
                "docbaseSpecString");

        parse(docbaseSpecString);
        // Parse trims, so whitespace-only input or a leading separator (".srv", "@host") leaves an
        // empty docbase and is rejected. Only the empty string itself yields an all-empty spec.
        if (m_docbase.length() == 0 && docbaseSpecString.length() > 0) throw newEmptyNameException(docbaseSpecString);
    }

    /**
     * Nothing is parsed or validated here: nulls become empty and separators inside the parts are
     * kept. So new DocbaseSpec("a.b", "", "").toString() reparses as docbase a, server b.
     */
    public DocbaseSpec(String docbase, String server, String host) {
        m_docbase = StringUtil.nullToEmpty(docbase);
        m_server = StringUtil.nullToEmpty(server);
        m_host = StringUtil.nullToEmpty(host);
    }

    /**
     * Returns the docbase name.  Will return empty string if no docbase was specified.
     * @see #matches
     */
    public String getDocbase() {
        return m_docbase;
    }

    /**
     * Returns the server name.  May be an empty string.
     * @see #matches
     */
    public String getServer() {
        return m_server;
    }

    /**
     * Returns the host name OR a string version of the IP address.  May be an empty string.
     * @see #matches
     */
    public String getHost() {
        return m_host;
    }

    /**
     * An empty server or host in the selector acts as a wildcard, but this spec's own empty values
     * do not. So spec "x.s" matches selector "x", while spec "x" does not match selector "x.s".
     */
    public boolean matches(final IDocbaseSpec selector) {
        // If the docbase name does not match we don't have a shot.
        final String selectorDocbase = selector.getDocbase();
        if (!selectorDocbase.equals(m_docbase)) // docbase is not case insensitive.
            return false;

        // To match, a server name must not be specified or specified and equal.
        final String selectorServer = selector.getServer();
        if (selectorServer.length() != 0)
            if (!selectorServer.equals(m_server))
                return false;

        // To match, a host name must not be specified or specified and equal.
        final String selectorHost = selector.getHost();
        if (selectorHost.length() != 0)
            if (!selectorHost.equalsIgnoreCase(m_host)) //host names are case insensitive.
                return false;

        return true;
    }

    public String toString() {
        // The extra 2 covers both separators.
        final StringBuffer buf = new StringBuffer(m_docbase.length()
                + m_server.length() + m_host.length() + 2);
        buf.append(m_docbase);

        if (m_server.length() != 0) buf.append(SERVER_SEPARATOR).append(m_server);

        if (m_host.length() != 0) buf.append(HOST_SEPARATOR).append(m_host);

        return buf.toString();
    }

    public String toTraceString(boolean verbose) {
        return "DocbaseSpec{" + toString() + "}";
    }

    /**
     * Host is compared case-sensitively here, unlike in matches, so "x@H" and "x@h" match each
     * other yet are unequal.
     */
    public boolean equals(Object rhs) {
        if (this == rhs) return true;

        if (!(rhs instanceof DocbaseSpec)) return false;

        final DocbaseSpec docbaseSpecification = (DocbaseSpec) rhs;
        return m_docbase.equals(docbaseSpecification.m_docbase)
                && m_host.equals(docbaseSpecification.m_host)
                && m_server.equals(docbaseSpecification.m_server);
    }

    /**
     * Uses the same three fields as equals, keeping hash codes consistent with it.
     */
    public int hashCode() {
        int result = 53;

        result = 37 * result + m_docbase.hashCode();
        result = 37 * result + m_host.hashCode();
        result = 37 * result + m_server.hashCode();
        return result;
    }

    private void parse(String docbaseSpecString) {
        // Only surrounding whitespace is dropped, before any index is taken; inner spaces stay, so
        // " db .srv" gives docbase "db ".
        docbaseSpecString = docbaseSpecString.trim();

        int serverIndex = docbaseSpecString.indexOf(SERVER_SEPARATOR);
        final int hostIndex = docbaseSpecString.indexOf(HOST_SEPARATOR);

        // Special case: consider an @ that appears before a . as the host
        // separator and ignore the .  In the event we do have a . subsequent
        // to the @, we assume it's part of the host (ip address...)
        if (hostIndex != -1 && serverIndex > hostIndex)
            serverIndex = -1;

        // Special case break out when no '.' or '@' found
        if (serverIndex == -1 && hostIndex == -1) {
            // No separators, so the whole trimmed string is the docbase.
            m_docbase = docbaseSpecString;
            m_server = m_host = StringUtil.EMPTY_STRING;
            return;
        }

        // Do not permit multiple server separators
        if (hostIndex == -1
                && docbaseSpecString.indexOf(SERVER_SEPARATOR, serverIndex + 1) > -1)
            throw newSyntaxMultiException(docbaseSpecString);

        // Do not permit multiple host separators
        if (docbaseSpecString.indexOf(HOST_SEPARATOR, hostIndex + 1) > -1)
            throw newSyntaxMultiException(docbaseSpecString);

        // Parse if server index found
        if (serverIndex != -1) {
            // With an @ present the extra-dot check is skipped, so everything between the first .
            // and the @ is the server: "a.b.c@h" gives server "b.c".
            m_docbase = docbaseSpecString.substring(0, serverIndex);

            // We have host separator found
            if (hostIndex != -1) {
                m_server = docbaseSpecString.substring(serverIndex
                        + SERVER_SEPARATOR.length(), hostIndex);
                m_host = docbaseSpecString.substring(hostIndex
                        + HOST_SEPARATOR.length());

                // Rejects "db.@host" and "db.srv@".
                if (m_server.length() == 0 || m_host.length() == 0)
                    throw newSyntaxOrderException(docbaseSpecString);
            }

            // We do not have a host separator (we have server)
            else {
                m_server = docbaseSpecString.substring(serverIndex
                        + SERVER_SEPARATOR.length());
                m_host = StringUtil.EMPTY_STRING;

                if (m_server.length() == 0)
                    throw newSyntaxOrderException(docbaseSpecString);
            }
        }

        else
        // server index not found
        {
            // Parse when we have host only
            m_docbase = docbaseSpecString.substring(0, hostIndex);
            m_server = StringUtil.EMPTY_STRING;
            m_host = docbaseSpecString.substring(hostIndex
                    + HOST_SEPARATOR.length());

            // Do not permit an empty host after the host separator
            if (m_host.length() == 0)
                throw newSyntaxOrderException(docbaseSpecString);
        }
    }

    private static IllegalArgumentException newEmptyNameException(
            final String docbaseSpecString) {
        return new IllegalArgumentException(
                "Invalid syntax for the docbase connect string '"
                        + docbaseSpecString + "'. No docbase was specified.");
    }

    private static IllegalArgumentException newSyntaxOrderException(
            final String docbaseSpecString) {
        return new IllegalArgumentException(
                "Invalid syntax for the docbase connect string '"
                        + docbaseSpecString
                        + "'. The docbase/server separator, '"
                        + SERVER_SEPARATOR
                        + "' must preceed the server/host separator '"
                        + HOST_SEPARATOR + "'");
    }

    private static IllegalArgumentException newSyntaxMultiException(
            final String docbaseSpecString) {
        return new IllegalArgumentException(
                "Invalid syntax for the docbase connect string '"
                        + docbaseSpecString + "'. The docbase/host separator, '"
                        + HOST_SEPARATOR + "', and the docbase/server separator '"
                        + SERVER_SEPARATOR + "' can only appear once.");
    }
}
