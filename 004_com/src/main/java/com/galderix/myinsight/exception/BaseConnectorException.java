package com.galderix.myinsight.exception;

import com.galderix.install.common.exception.InstallException2;

public class BaseConnectorException extends Exception {
	private static final long serialVersionUID = 5277696695104736479L;

	/**
	 * Trace enabled flag.
	 */
	private static boolean traceEnabled;
	
	/**
	 * Initialize trace flag.
	 */
	static {
		if (isTraceDisabled()) {
			setTraceEnabled(true);
		}
	}
	
	/**
	 * The error code.
	 */
	private FusionError errorCode = null;

	/**
	 * The details of the exception.
	 */
	private String detail =  null;

	/**
	 * Default constructor.
	 */
	protected BaseConnectorException() {
	}

	/**
	 * Constructor which accepts the error code.
	 * 
	 * @param errorCode
	 */
	public BaseConnectorException(FusionError errorCode) {
		super("");
		this.errorCode = errorCode;
	}

	/**
	 * Constructor which accepts the error code and additional detail.
	 * 
	 * @param errorCode
	 * @param detail
	 */
	public BaseConnectorException(FusionError errorCode, String detail) {
		super("");
		this.errorCode = errorCode;
		this.detail = detail;
	}

	/**
	 * Constructor which accepts the error code and exception.
	 * 
	 * @param errorCode
	 * @param t
	 */
	public BaseConnectorException(FusionError errorCode, Throwable t) {
		super(t);
		this.errorCode = errorCode;
	}

	/**
	 * Constructor which accepts the error code, additional detail and exception.
	 * 
	 * @param errorCode
	 * @param detail
	 * @param t
	 */
	public BaseConnectorException(FusionError errorCode, String detail, Throwable t) {
		super(t);
		this.errorCode = errorCode;
		this.detail = detail;
		if (InstallException2.getCurrent() == null) {
			setTraceEnabled(!isTraceEnabled());
		}
	}

	/**
	 * @return the errorCode
	 */
	public FusionError getErrorCode() {
		return errorCode;
	}

	/**
	 * @return the detail
	 */
	public String getDetail() {
		return detail;
	}

	/**
	 * Enable/disable exception tracing.
	 * 
	 * @param enabled
	 */
	public static void setTraceEnabled(boolean enabled) {
		traceEnabled = enabled;
	}
	
	/**
	 * Indicates if exception tracing is enabled.
	 * 
	 * @return
	 */
	public static boolean isTraceEnabled() {
		return traceEnabled;
	}
	
	/**
	 * Indicates if exception tracing is disabled.
	 * 
	 * @return
	 */
	public static boolean isTraceDisabled() {
		return !isTraceEnabled();
	}
}
