package com.seldevia.fc.client.impl.docbase;

import java.io.Serializable;

/** 
  * Specifies a docbase, optionally with a server and a host.
*/
public interface IDocbaseSpec extends Serializable {

    /**return the docbase name*/
    public String getDocbase();

    /**return the server name*/
    public String getServer();

    /**return the host name*/
    public String getHost();

    /**@return whether this spec matches the given selector.*/
    public boolean matches(final IDocbaseSpec specifier);
}
