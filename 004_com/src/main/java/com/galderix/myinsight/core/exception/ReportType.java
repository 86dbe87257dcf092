/*
 * Lists the report object kinds with one string each. getLabel, getTypeName and getValue all
 * return that string, so the export label and the repository type name are always the same.
 */
package com.galderix.myinsight.core.exception;

/**
 * Kinds of report objects: the label that names them in an export file and queries, and the
 * repository type that stores them.
 */
public enum ReportType {
	REPORT_CATEGORY("report_category"),
	REPORT_DEFINITION("report_definition"),
	REPORT_PRESENTATION("report_presentation"),
	REPORT_PRESENTATION_SET("report_presentation_set"),
	REPORT_PRESENTATION_RESOURCE("report_presentation_resource"),
	REPORT_PRESENTATION_FOLDER("report_presentation_folder"),
	REPORT_SCHEDULE("report_schedule"),
	REPORT_IMAGE("report_image");

	private final String label;

	ReportType(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Returns the repository type of these objects.
	 */
	public String getTypeName() {
		return label;
	}

	public String getValue() {
		return getTypeName();
	}
}
