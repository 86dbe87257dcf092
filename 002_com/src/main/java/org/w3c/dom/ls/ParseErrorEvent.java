package org.w3c.dom.ls;

import com.seldevia.xerces_2_3_0.xerces.dom3.DOMError;

import org.w3c.dom.events.Event;

/**
 * <code>ParseErrorEvent</code> is a special Event object that can  be thrown
 * by the parser when an asynchronous parse event occurs in  the parser. Note
 * that application is up to get notified of any errors  while the builder is
 * constructing the DOM tree by registering for this object.  
 * @see org.w3c.dom.events.Event
 */
public interface ParseErrorEvent extends Event {
    /**
     *  The DOMError that is encountered by the <code>DOMBuilder</code>.
     */
    public DOMError getError();

}
