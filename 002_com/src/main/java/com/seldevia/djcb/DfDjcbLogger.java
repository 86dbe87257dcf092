/*
 * Implements IDfLogger by forwarding each call to the matching static DfLogger method with the
 * same category and message, passing null for DfLogger's two further arguments. No state is held,
 * so every instance behaves the same. getRootLogger and getLogger are not part of IDfLogger and
 * hand out the underlying log4j loggers directly.
 */
package com.seldevia.djcb;

import com.seldevia.fc.common.DfLogger;

import org.apache.log4j.Logger;

public class DfDjcbLogger implements IDfLogger {

    public void fatal( String category, String message ) {
        DfLogger.fatal( category, message, null, null );
    }

    public void error( String category, String message ) {
        DfLogger.error( category, message, null, null );
    }

    public void warn( String category, String message ) {
        DfLogger.warn( category, message, null, null );
    }

    public void info( String category, String message ) {
        DfLogger.info( category, message, null, null );
    }

    public void debug( String category, String message ) {
        DfLogger.debug( category, message, null, null );
    }

    public boolean isFatalEnabled( String category ) {
        return DfLogger.isFatalEnabled(( category )); 
    }

    public boolean isErrorEnabled( String category ) {
        return DfLogger.isErrorEnabled( category );
    }

    public boolean isWarnEnabled( String category ) {
        return DfLogger.isWarnEnabled( category );
    }

    public boolean isInfoEnabled( String category ) {
        return DfLogger.isInfoEnabled( category );
    }

    public boolean isDebugEnabled( String category ) {
        return DfLogger.isDebugEnabled( category );
    }

    /**
     * Sets the session id through the static DfLogger, so it is not tied to this instance.
     */
    public void setClientContext( String sessionId ) {
        DfLogger.setClientContext( sessionId );
    }

    public void mute( boolean flag ) {
        DfLogger.mute( flag );
    }

    public Logger getRootLogger() {
        return DfLogger.getRootLogger();
    }

    public Logger getLogger( Object object ) {
        return DfLogger.getLogger( object );
    }


}
