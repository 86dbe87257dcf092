package com.seldevia.fc.client.impl.docbase;

/**
 *  Defines fields that provide a docbase name, optionally associating it with a docbase location.
 */

public interface IDocbaseSpecification {
     
    /**
     *  Gets docbase name.
     */

    public String getDocbase();
     
    /**
     *  Gets server name.
     */

    public String getServer();
     
    /**
     *  Gets host name.
     */

    public String getHost();
     
    /**
     *  Shows if docbase specification contains a docbase name without server and host.
     */

    public boolean isDocbaseOnly();
     
    /**
     *  Checks if supplied docbase specification matches this docbase specification.
     */

    public boolean match(IDocbaseSpecification rhs);
}
