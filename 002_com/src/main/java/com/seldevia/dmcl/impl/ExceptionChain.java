package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.impl.util.DfcErrorSeverity;
import com.seldevia.fc.common.impl.util.ErrorMessageIterator;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Holds a chain of DfExceptions linked through their next-exception references.
 */
public class ExceptionChain {

	private DfException m_exceptionChain = null;
	private final ISession m_session;

    ExceptionChain(ISession s)
    {
		this.m_session = s;
    }

    /**
	 * Get all exception messages ordered by the time they happened
	 * @param severityLevel the severity level of the messages returned
	 * @return one string containing all exception messages
	 */
    String getErrorMessages(int severityLevel)
    {
		removeNotSevereEnoughExceptions(severityLevel); // remove those which are not severe enough
		if (m_exceptionChain == null)
		{
			return "";
		}

		// get all exception messages
		DfException dfe = m_exceptionChain;
		StringBuilder sb = new StringBuilder();
		if (dfe.getMessage().length() == 0 && dfe.getCause() != null)
		{
			buildErrorMessage(dfe.getCause(), sb);
			if (dfe.getNextException() != null)
				buildErrorMessage((Throwable) dfe.getNextException(), sb);
		}
		else
			buildErrorMessage(dfe, sb);
		
		// Reading consumes the chain, so a second call returns an empty string until new
		// exceptions are added.
		clearExceptions();
		return sb.toString();
    }

	/**
	 * Get all exceptions in an collection ordered by the time they happened
	 * @param severityLevel the severity level of the messages returned
	 * @return one IDfCollection containing all exceptions
	 */
    IDfCollection getCollectionOfExceptions(int severityLevel)
    	throws DfException
    {
		removeNotSevereEnoughExceptions(severityLevel); // remove those which are not severe enough
		// The iterator is built before clearing because clearExceptions only drops this field, not
		// the exceptions themselves.
		ErrorMessageIterator errors = new ErrorMessageIterator(m_exceptionChain);
		clearExceptions();
		return TypedDataCollection.newInstance(errors, m_session);
    }

    private void buildErrorMessage(Throwable e, StringBuilder sb)
    {
		String errorMsg;

		if(e instanceof DfException || e instanceof DfRuntimeException)
		{
			errorMsg = e.getMessage();
			if(StringUtil.isEmptyOrNull(errorMsg))
				errorMsg = e.toString();
		}
		else
		{
			errorMsg = e.toString();
		}

		// add "\n" if needed
		if (sb.length() > 0)
			sb.append('\n');

		sb.append(errorMsg).append('\n');
		// Causes are written before the next exception, depth first.
		if (e.getCause() != null)
			buildErrorMessage(e.getCause(), sb);

		if (e instanceof DfException && ((DfException) e).getNextException() != null)
			buildErrorMessage((Throwable) ((DfException) e).getNextException(), sb);
    }

	/**
	 * Add an exception to the chain
	 * @param dfe It could be either a single DfException or a group of exceptions
     * @param first If it's true "dfe" will be chained at the beginning of all other exceptions
	 */
    void addException(DfException dfe, boolean first)
    {
		// A group passed as dfe is linked whole; with first set, the existing chain is appended
		// after dfe's last exception.
		if (first)
			m_exceptionChain = linkException(dfe, m_exceptionChain);
		else
			m_exceptionChain = linkException(m_exceptionChain, dfe);
    }

    /**
	 * Link exceptions
     * @param head the chain which will be linked at the head
     * @param tail the chain which will be linked at the end
     * @return the whole head chain
	 */
    private DfException linkException(DfException head, DfException tail)
    {
		DfException ret;
		if (head == null)
			ret = head = tail;
		else
		{
			// chain the exception
			DfException last = head;
			// Walks the whole head chain, so each append costs time proportional to its length.
			while (last.getNextException() != null)
				last = (DfException)last.getNextException();
			last.setNextException(tail);
			ret = head;
		}
		return ret;
    }

    /**
     * Remove those exceptions which are less important
	 * @param severityLevel the severity level of the messages returned
	 */
    private void removeNotSevereEnoughExceptions(int severityLevel)
    {
		DfException head = null, tail = null;
		DfException cur = m_exceptionChain;
		while (cur != null)
		{
			// Read the next link before it is cut below, or the rest of the chain would be lost.
			// Survivors are relinked in their original order, so dropped exceptions no longer
			// point into the kept chain.
			DfException next = (DfException)cur.getNextException();
			cur.setNextException(null); // remove all links
			// Exceptions whose severity code is at least severityLevel are kept; the rest are
			// dropped for good.
			if (getExceptionSeverityLevel(cur) >= severityLevel)
			{
				// save the error into the new list
				if (tail == null)
					head = tail = cur;
				else
				{
					tail.setNextException(cur);
					tail = cur;
				}
			}
			cur = next;
		}
		m_exceptionChain = head;
    }

	/**
	 * Calculate the severity level of the exception message
	 * @param dfe the exception message object
	 * @return the severity level of the message
	 */
    private int getExceptionSeverityLevel(DfException dfe)
    {
		DfcErrorSeverity mes = DfcErrorSeverity.getSeverity(dfe.getMessageId());
		return mes.getSeverityCode();
    }

    void clearExceptions()
    {
		m_exceptionChain = null;
    }

    DfException getException()
    {
		return m_exceptionChain;
    }
}
