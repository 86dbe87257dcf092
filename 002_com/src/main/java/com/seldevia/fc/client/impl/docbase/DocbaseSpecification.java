/*
 * Holds a docbase connect target as a docbase name plus an optional server and host, built either
 * from the three parts or by parsing a connect string such as "repo.srv@box". The parsing
 * constructor trims the string, lets parse split it on the first "." and the first "@", and then
 * rejects an empty docbase name. Once it succeeds, all three fields are non-null, and an absent
 * part is the empty string. toString rebuilds the same string form, equals and hashCode compare
 * all three parts, and match treats an empty server or host on this side as a wildcard.
 */
package com.seldevia.fc.client.impl.docbase;

import com.seldevia.fc.common.DfException;

public class DocbaseSpecification implements IDocbaseSpecification {
    private String m_docbase;
    private String m_server;
    private String m_host;
    private static final String SERVER_SEPARATOR       = ".";
    private static final String HOST_SEPARATOR         = "@";

    public DocbaseSpecification(String docbase, String server, String host) {
        m_docbase = docbase;
        m_server = server;
        m_host = host;
    }

    public DocbaseSpecification(String connectString) throws DfException {
        parse(connectString.trim());
        if (m_docbase.length() == 0) {
            throw new DfException(
                    "DM_DOCBROKER_E_EMPTY_NAME",
                    new String[] { connectString });
        }
    }

    public String getDocbase() {
        return m_docbase;
    }

    public String getServer() {
        return m_server;
    }

    public String getHost() {
        return m_host;
    }

    public boolean isDocbaseOnly() {
        return m_server.length() == 0 && m_host.length() == 0;
    }

    /**
     * Asymmetric: the docbase must be equal, but an empty server or host here matches any value in
     * rhs. For example, "repo" matches "repo.srv@box", while "repo.srv" does not match "repo@box"
     * because that rhs has server "".
     */
    public boolean match(IDocbaseSpecification rhs) {
        if (!m_docbase.equals(rhs.getDocbase()))
            return false;
        if (m_server.length() != 0 && !m_server.equals(rhs.getServer()))
            return false;
        if (m_host.length() != 0 && !m_host.equals(rhs.getHost()))
            return false;
        return true;
    }

    public String toString() {
        // The extra 2 covers the two possible one-character separators, so the full form fits
        // without the buffer growing.
        StringBuffer buffer = new StringBuffer(m_docbase.length()
                + m_server.length() + m_host.length() + 2);
        buffer.append(m_docbase);
        if (m_server.length() != 0)
            buffer.append(SERVER_SEPARATOR).append(m_server);
        if (m_host.length() != 0)
            buffer.append(HOST_SEPARATOR).append(m_host);
        return buffer.toString();
    }

    public boolean equals(Object rhs) {
        if (this == rhs)
            return true;
        if (!(rhs instanceof DocbaseSpecification))
            return false;
        DocbaseSpecification docbaseSpecification = (DocbaseSpecification) rhs;
        return m_docbase.equals(docbaseSpecification.m_docbase)
                && m_host.equals(docbaseSpecification.m_host)
                && m_server.equals(docbaseSpecification.m_server);
    }

    /**
     * Combines the same three fields that equals compares, so equal specifications hash alike.
     */
    public int hashCode() {
        int result = m_docbase.hashCode();
        result = 31 * result + m_server.hashCode();
        result = 31 * result + m_host.hashCode();
        return result;
    }

    // Accepts "docbase", "docbase.server", "docbase@host" or "docbase.server@host".
    private void parse(String connectString) throws DfException {
        int maxConnectStringLength = 120;

        // The limit applies to the trimmed string, and anything over 120 characters is rejected
        // before any splitting.
        if (connectString == null || connectString.length() > maxConnectStringLength) {
            throw new DfException("DM_DOCBROKER_E_DOCBASE_NAME_LENGTH",
                    new String[] { connectString, String.valueOf(maxConnectStringLength) });
        }
        int server = connectString.indexOf(SERVER_SEPARATOR);
        int host = connectString.indexOf(HOST_SEPARATOR);
        if (host != -1 && server > host) {
            server = -1;
        }
        if (server == -1 && host == -1) {
            m_docbase = connectString;
            m_host = "";
            m_server = "";
            return;
        }
        // Without a host, a second "." is an error, as in "a.b.c". With a host, later dots stay in
        // the server: "a.b.c@h" gives server "b.c".
        if (host == -1 && connectString.indexOf(SERVER_SEPARATOR, server+1) > -1) {
            throw new DfException("DM_DOCBROKER_E_DOCBASE_SYNTAX_ORDER",
                    new String[] { connectString });
        }
        // Rejects more than one "@", as in "a@b@c". When host is -1 the search starts at 0 and
        // finds nothing, so this passes.
        if (connectString.indexOf(HOST_SEPARATOR, host + 1) > -1) {
            throw new DfException("DM_DOCBROKER_E_DOCBASE_SYNTAX_MULTI",
                    new String[] { connectString });
        }
        // Each branch requires a non-empty part after its separator, so "repo.", "repo.@box" and
        // "repo@" all throw the order error.
        if (server != -1) {
            m_docbase = connectString.substring(0, server);
            if (host != -1) {
                m_server = connectString.substring(server + SERVER_SEPARATOR.length(), host);
                m_host = connectString.substring(host + HOST_SEPARATOR.length());
                if (m_server.length() == 0 || m_host.length() == 0) {
                    throw new DfException("DM_DOCBROKER_E_DOCBASE_SYNTAX_ORDER",
                            new String[] { connectString });
                }
            } else {
                m_server = connectString.substring(server + SERVER_SEPARATOR.length());
                m_host = "";
                if (m_server.length() == 0) {
                    throw new DfException("DM_DOCBROKER_E_DOCBASE_SYNTAX_ORDER",
                            new String[] { connectString });
                }
            }
        } else {
            m_docbase = connectString.substring(0, host);
            m_server = "";
            m_host = connectString.substring(host + HOST_SEPARATOR.length());
            if (m_host.length() == 0) {
                throw new DfException( "DM_DOCBROKER_E_DOCBASE_SYNTAX_ORDER",
                        new String[] { connectString });
            }
        }
    }
}
