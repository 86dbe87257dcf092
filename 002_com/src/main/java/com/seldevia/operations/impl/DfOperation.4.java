package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.IDfOperationMonitor;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfOperationStep;

public abstract class DfOperation extends DfObject implements IDfOperationInternal
{
    protected DfOperationProperties m_properties;
    private boolean m_isModeRemote;

    public boolean execute()
        throws DfException
    {
        boolean result = false;
        // An already aborted operation returns false without running any step.
        if ( isAborted() )
        {
            result = false;
        }
        else
        {

            if ( getName() == "Import" || getName() == "Checkin" )
            {
                // Link instructions are parsed only in remote mode, and before any step runs.
                if ( m_isModeRemote )
                    parseLinkInstructions();
            }
            IDfList steps = getSteps();
            boolean wasAborted = false;
            try
            {
                int stepCount = steps.getCount();
                for ( int stepIndex = 0; stepIndex < stepCount; stepIndex++ )
                {
                    IDfOperationStep step = (IDfOperationStep)steps.get( stepIndex );
                    step.execute();
                    // Abort is checked after every step, so the steps after the aborting one never
                    // run.
                    wasAborted = isAborted();
                    if ( wasAborted )
                        break;
                }

            }
            catch ( DfException exception )
            {
                // error code 5000 signals that the operation was aborted
                if ( exception.getErrorCode() != 5000 )
                    throw exception;
                // Code 5000 becomes a false result instead of propagating. Any other code is
                // rethrown and stops the run.
                wasAborted = true;
            }
            // True only if no errors are recorded and no abort happened. Errors left over from an
            // earlier run also count unless resetErrors was called.
            result = getErrors().getCount() <= 0 && !wasAborted;
        }
        return result;
    }

    public IDfList getErrors()
        throws DfException
    {
        // Created once and stored, so every later call returns the same list.
        IDfList errors = m_properties.getList( "OperationErrorList" );
        if ( errors == null )
        {
            errors = DfObjectFactory.getInstance().newList();
            m_properties.putList( "OperationErrorList", errors );
        }
        return errors;
    }

    public void resetErrors()
        throws DfException
    {
        IDfList errors = getErrors();
        errors.removeAll();
    }

    public IDfList getSteps()
        throws DfException
    {
        IDfList steps = m_properties.getList( "OperationStepList" );
        DfObjectFactory factory = DfObjectFactory.getInstance();
        if ( steps == null )
        {
            steps = factory.newList();
            m_properties.putList( "OperationStepList", steps );
        }
        return steps;
    }

    public boolean getKeepLocalFile()
        throws DfException
    {
        boolean keepLocalFile = getOperationCache().isKeepLocalFile();
        return keepLocalFile;
    }

    public void setKeepLocalFile( boolean keepFile )
        throws DfException
    {
        getOperationCache().setKeepLocalFile( keepFile );
    }

    public IDfProperties getProperties()
    {
        DfOperationProperties properties = m_properties;
        return properties;
    }

    public void reportError( IDfOperationNode currNode, int errorCode, String errorMessage, IDfException dfException )
        throws DfException
    {
        if ( errorMessage == null )
            errorMessage = DfOperationError.getStringForErrorCode( errorCode );
        errorMessage = DfOperationError.doStandardErrorStringSubstitutions( errorMessage, this, currNode );
        IDfOperationError error = new DfOperationError( this, currNode, errorCode, errorMessage, dfException );
        int disposition = 1;
        // During an abort the error is only logged, so the monitor is not asked again and cannot
        // trigger a second abort.
        if ( isBeingAborted() )
        {
            logError( error );
        }
        else
        {

            disposition = getOperationMonitor().reportError( error );
            // a disposition of -1 from the monitor aborts the operation
            if ( disposition == -1 )
            {

                // The flag is set before throwing, so isAborted() already holds when execute
                // catches the 5000 exception.
                setIsAborted( true );
                throwException( 5000 );
            }
        }
    }

    public DfOpResources getResources()
        throws DfException
    {
        DfOpResources resources = (DfOpResources)m_properties.get( "OpResources" );
        if ( resources == null )
        {
            resources = DfObjectFactory.getInstance().getOpResources();
            m_properties.put( "OpResources", resources );
        }
        return resources;
    }

    public void throwException( int exceptionNumber )
        throws DfException
    {
        String message = getResources().getString( exceptionNumber );
        // Lookup failure still yields an exception carrying the requested number.
        if ( message == null )
            message = ( new StringBuilder().append( "Missing resource bundle for exceptionNumber " ).append( exceptionNumber ).toString());
        DfException exception = new DfException( exceptionNumber );
        exception.setMessage( message );
        throw exception;
    }

    public IDfOperationMonitor getOperationMonitor()
        throws DfException
    {
        IDfOperationMonitor monitor = (IDfOperationMonitor)m_properties.get( "OperationMonitor" );
        if ( monitor == null )
        {
            monitor = DfObjectFactory.getInstance().newOperationMonitor();
            m_properties.put( "OperationMonitor", monitor );
        }
        return monitor;
    }

    public IDfOperationMonitor setOperationMonitor( IDfOperationMonitor value )
        throws DfException
    {
        // If no monitor was set yet, a default one is created here and returned as the previous
        // value.
        IDfOperationMonitor previous = getOperationMonitor();
        m_properties.put( "OperationMonitor", value );
        return previous;
    }
}
