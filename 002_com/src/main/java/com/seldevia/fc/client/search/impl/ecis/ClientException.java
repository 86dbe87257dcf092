package com.seldevia.fc.client.search.impl.ecis;

/**
 * An exception that might be thrown by any component in the vertical searching 
 * system.
 */
public class ClientException extends java.lang.Exception {
    
    public ClientException(String msg) {
        super(msg);
    }
    
    public ClientException(String msg, Exception originalException) {
        // The wrapped exception is stored only in this field, not set as the cause, so getCause()
        // does not return it.
        this(msg);
        m_originalException = originalException;
    }
    
    public Exception getOriginalException() {
        return m_originalException;
    }

    private Exception m_originalException;
}
