/*
 * Holds the shared state of a content saver: client host and path, content and other sizes, and
 * the has-other and direct flags, which subclasses set through the protected constructors and
 * setters. Subclasses call execute at the start of a save so that one instance saves only once. A
 * clone starts unexecuted and may save again.
 */
package com.seldevia.fc.client.content.impl.saver;

import com.seldevia.fc.common.DfException;

public abstract class ContentSaverBase implements IContentSaver {

	protected ContentSaverBase(String clientHost, String clientPath, long contentSize, long otherSize) {
		this(clientHost, clientPath, contentSize, otherSize, false);
	}

	protected ContentSaverBase(String clientHost, String clientPath, long contentSize, long otherSize, boolean direct) {
		m_clientHost = clientHost;
		m_clientPath = clientPath;
		m_contentSize = contentSize;
		m_otherSize = otherSize;
		m_isDirect = direct;
	}

	/**
	 * The flag is set only after the check, so the first call passes and any later call throws
	 * IllegalStateException.
	 */
	protected void execute() {
		if (m_isExecuted)
			throw new IllegalStateException("Multiple save calls for a single content saver.");
		m_isExecuted = true;
	}

    public String getClientPath() throws DfException {
        return m_clientPath;
    }

	public String getClientHost() {
		return m_clientHost;
	}

    public long getContentSize() throws DfException {
        return m_contentSize;
    }

	public long getOtherSize() throws DfException {
		return m_otherSize;
	}

	public Object clone() {
		Object object;
		try {
			// Object.clone copies fields shallowly and throws CloneNotSupportedException unless
			// the runtime class implements Cloneable; that case is rethrown unchecked.
			object = super.clone();
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException("This should not happen since clone is implemented", e);
		}

        ContentSaverBase other = (ContentSaverBase) object;
		// newly cloned object is not executed
		other.m_isExecuted = false;
		return other;
	}
 
	public boolean hasOther() {
		return m_hasOther;
	}

	public boolean isDirect() {
		return m_isDirect;
	}

	protected void setHasOther(boolean hasOther) {
		this.m_hasOther = hasOther;
	}

	protected void setDirect(boolean direct) {
		this.m_isDirect = direct;
	}

	protected void setContentSize(long contentSize) {
		this.m_contentSize = contentSize;
	}

	protected void setOtherSize(long otherSize) throws DfException {
        this.m_otherSize = otherSize;
	}

	private final String m_clientHost;
	private final String m_clientPath;
	private boolean m_isExecuted;
    private long m_contentSize;
	private long m_otherSize;
	private boolean m_hasOther;
	private boolean m_isDirect;
	/**
	 * A size of -1 stands for unknown; nothing in this class checks for it.
	 */
	protected static final long UNKNOWN_CONTENT_SIZE = -1L;
}
