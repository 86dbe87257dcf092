/*
 * Loads the bundle named after this class on the first request and returns that same instance
 * afterwards. The lock keeps two threads from loading it twice, and DocbaseMessageIds reads both
 * the keys and the texts through it.
 */
package com.seldevia.fc.client.impl.docbase;

import java.util.ResourceBundle;

/**
 * The texts of the messages that this client's docbase layer raises itself; the bundle of the
 * same name holds them, keyed by message id.
 */
public final class DocbaseMessages
{
    private static ResourceBundle s_resourceBundle;

    private DocbaseMessages()
    {
    }

    public static synchronized ResourceBundle getResourceBundle()
    {
        if (s_resourceBundle == null)
        {
            s_resourceBundle = ResourceBundle.getBundle(DocbaseMessages.class.getName());
        }
        return s_resourceBundle;
    }
}
