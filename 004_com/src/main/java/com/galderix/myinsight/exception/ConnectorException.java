package com.galderix.myinsight.exception;

public class ConnectorException extends BaseConnectorException {
	private static final long serialVersionUID = 4774642159250664770L;

	/**
	 * Constructor which accepts the error code.
	 * 
	 * @param errorCode
	 */
	public ConnectorException(FusionError errorCode) {
		super(errorCode);
	}

	/**
	 * Constructor which accepts the error code and additional detail.
	 * 
	 * @param errorCode
	 * @param detail
	 */
	public ConnectorException(FusionError errorCode, String detail) {
		super(errorCode, detail);
	}

	/**
	 * Constructor which accepts the error code and exception.
	 * 
	 * @param errorCode
	 * @param t
	 */
	public ConnectorException(FusionError errorCode, Throwable t) {
		super(errorCode, t);
	}

	/**
	 * Constructor which accepts the error code, additional detail and exception.
	 * 
	 * @param errorCode
	 * @param detail
	 * @param t
	 */
	public ConnectorException(FusionError errorCode, String detail, Throwable t) {
		super(errorCode, detail, t);
	}

	/**
	 * (non-Javadoc).
	 * 
	 * @see java.lang.Throwable#toString()
	 */
	@Override
	public String toString() {
		if (!isTraceDisabled()) {
			StringBuilder msg = new StringBuilder();
			if (getErrorCode() != null) {
				msg.append(getErrorCode());
			}
			if (getDetail() != null) {
				msg.append(' ').append(getDetail());
			}
			return msg.toString();
		}

		return getDetail();
	}

	/**
	 * (non-Javadoc).
	 * 
	 * @see java.lang.Throwable#getMessage()
	 */
	@Override
	public String getMessage() {
		if (isTraceEnabled()) {
			if (getDetail() != null) {
				return getDetail();
			}

			if (isTraceDisabled()) {
				return super.getMessage();
			}

			if (getCause() != null) {
				return getCause().getMessage();
			}

			return super.getMessage();
		}

		return getCause() != null ? getCause().getMessage() : super.getMessage();
	}

}
