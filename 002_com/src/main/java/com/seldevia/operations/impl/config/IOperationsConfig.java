/*
 * String path prefixes for operations configuration in the docbase, DFC config and application
 * XML.
 */
package com.seldevia.operations.impl.config;

 public interface IOperationsConfig
{
    public static final String DOCBASE_CONFIG_PATH = "/System/";
    public static final String DFC_CONFIG_PATH = "com/seldevia";
    public static final String APP_XML_PATH = "com/seldevia/operations/";
}
