/*
 * Declares a date-time value that can be read as separate year, month, day, hour, minute and
 * second ints or as a java.util.Date. It can also be rendered to a String from a String argument,
 * checked for a null date or validity, and ordered against another IDfTime. The named date layouts
 * sit beside these methods as String constants.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.Date;

@Visibility(
	visibility=VisibilityType.PUBLIC
)
public interface IDfTime {
	public abstract int getYear();

	public abstract int getMonth();

	public abstract int getDay();

	public abstract int getHour();

	public abstract int getMinutes();

	public abstract int getSeconds();

	public abstract Date getDate();

	/**
	 * In these layouts "mm" is the month wherever it appears in the date part, while the time part
	 * uses "mi" for minutes, as in "mm/dd/yy hh:mi:ss".
	 */
	public static final String DF_TIME_PATTERN1 = "mm/dd/yy";

	public static final String DF_TIME_PATTERN2 = "mm/dd/yyyy";

	public static final String DF_TIME_PATTERN3 = "dd-mon-yy";

	public static final String DF_TIME_PATTERN4 = "dd-mon-yyyy";

	public static final String DF_TIME_PATTERN5 = "month dd yy";

	public static final String DF_TIME_PATTERN6 = "month dd, yy";

	public static final String DF_TIME_PATTERN7 = "month dd yyyy";

	public static final String DF_TIME_PATTERN8 = "month dd, yyyy";

	public static final String DF_TIME_PATTERN9 = "mon dd yy";

	public static final String DF_TIME_PATTERN10 = "mon dd yyyy";

	public static final String DF_TIME_PATTERN11 = "mm/yy";

	public static final String DF_TIME_PATTERN12 = "mm/yyyy";

	public static final String DF_TIME_PATTERN13 = "dd/mm/yy";

	public static final String DF_TIME_PATTERN14 = "dd/mm/yyyy";

	/**
	 * Every layout with a time part is a date-only layout that also appears on its own plus the
	 * same " hh:mi:ss" suffix, e.g. pattern 11 "mm/yy" and pattern 15 "mm/yy hh:mi:ss".
	 */
	public static final String DF_TIME_PATTERN15 = "mm/yy hh:mi:ss";

	public static final String DF_TIME_PATTERN16 = "mm/yyyy hh:mi:ss";

	public static final String DF_TIME_PATTERN17 = "dd/mm/yy hh:mi:ss";

	public static final String DF_TIME_PATTERN18 = "dd/mm/yyyy hh:mi:ss";

	public static final String DF_TIME_PATTERN19 = "yy/mm";

	public static final String DF_TIME_PATTERN20 = "yyyy/mm";

	public static final String DF_TIME_PATTERN21 = "yy/mm/dd";

	public static final String DF_TIME_PATTERN22 = "yyyy/mm/dd";

	public static final String DF_TIME_PATTERN23 = "yy/mm hh:mi:ss";

	public static final String DF_TIME_PATTERN24 = "yyyy/mm hh:mi:ss";

	public static final String DF_TIME_PATTERN25 = "yy/mm/dd hh:mi:ss";

	public static final String DF_TIME_PATTERN26 = "yyyy/mm/dd hh:mi:ss";

	public static final String DF_TIME_PATTERN27 = "yy";

	public static final String DF_TIME_PATTERN28 = "yyyy";

	public static final String DF_TIME_PATTERN29 = "mon-yy";

	public static final String DF_TIME_PATTERN30 = "mon-yyyy";

	public static final String DF_TIME_PATTERN31 = "yy hh:mi:ss";

	public static final String DF_TIME_PATTERN32 = "yyyy hh:mi:ss";

	public static final String DF_TIME_PATTERN33 = "mon-yy hh:mi:ss";

	public static final String DF_TIME_PATTERN34 = "mon-yyyy hh:mi:ss";

	public static final String DF_TIME_PATTERN35 = "month yy";

	public static final String DF_TIME_PATTERN36 = "month yyyy";

	public static final String DF_TIME_PATTERN37 = "month, yy";

	public static final String DF_TIME_PATTERN38 = "month, yyyy";

	public static final String DF_TIME_PATTERN39 = "month yy hh:mi:ss";

	public static final String DF_TIME_PATTERN40 = "month yyyy hh:mi:ss";

	public static final String DF_TIME_PATTERN41 = "month, yy hh:mi:ss";

	public static final String DF_TIME_PATTERN42 = "month, yyyy hh:mi:ss";

	public static final String DF_TIME_PATTERN43 = "mm/dd/yy hh:mi:ss";

	public static final String DF_TIME_PATTERN44 = "mm/dd/yyyy hh:mi:ss";

	public static final String DF_TIME_PATTERN45 = "yyyy-mm-dd";

	/**
	 * Unlike the lowercase layouts above, this one is written in java.text.SimpleDateFormat-style
	 * letters, where "MM" is the month and "mm" the minutes, and it has no separators.
	 */
	public static final String DF_TIME_PATTERN46 = "yyyyMMddHHmmss";

	public static final String DF_TIME_PATTERN_DEFAULT = "";

	public abstract String asString(String messageBuilt);

	/**
	 * Redeclaring toString and equals as abstract does not force implementers to write them,
	 * because the public methods inherited from Object already satisfy these declarations.
	 */
	public abstract String toString();

	public abstract String getPattern();

	public abstract boolean isNullDate();

	public abstract boolean isValid();

	public abstract boolean equals(Object other);

	/**
	 * Takes another IDfTime and declares no checked exception, unlike IDfValue.compareTo, which
	 * may throw DfException.
	 */
	public abstract int compareTo(IDfTime other);
}
