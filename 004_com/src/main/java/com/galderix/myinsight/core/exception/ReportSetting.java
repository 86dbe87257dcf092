/*
 * Each constant names a ReportType, and getValue returns that type's repository type name, so both
 * enums give the same string.
 */
package com.galderix.myinsight.core.exception;

/**
 * Repository types that the presentation archives create.
 */
public enum ReportSetting {
	REPORT_PRESENTATION_SET(ReportType.REPORT_PRESENTATION_SET),
	REPORT_PRESENTATION_FOLDER(ReportType.REPORT_PRESENTATION_FOLDER);

	private final ReportType type;

	ReportSetting(ReportType type) {
		this.type = type;
	}

	public String getValue() {
		return type.getTypeName();
	}
}
