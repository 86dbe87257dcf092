package com.seldevia.djcb;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * IDfLogger provides the interface for logging messages used in DJCB. It is implemented by DfDjcbLogger
 * on top of the DFC logging mechanism.
 * @see com.seldevia.fc.common.DfLogger
 */
@Visibility ( visibility = VisibilityType.PUBLIC )
public interface IDfLogger {

    // Writes the message to the log named by category at this level.
    public void fatal( String category, String message );

    public void error( String category, String message );

    public void warn( String category, String message );

    public void info( String category, String message );

    public void debug( String category, String message );

    // Lets callers skip building a message that would not be written.
    public boolean isFatalEnabled( String category );

    public boolean isErrorEnabled( String category );

    public boolean isWarnEnabled( String category );

    public boolean isInfoEnabled( String category );

    public boolean isDebugEnabled( String category );

    public void setClientContext( String sessionId );

    public void mute( boolean flag );

}
