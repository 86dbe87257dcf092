/*
 * Turns the JSON text of a search response into facet objects. It reads resp.facets and matches
 * each facet entry to a DfFacetDefinition by its name or its first attribute. Each facet's values
 * are filled either from a buckets array or from named child objects. Buckets can nest; they are
 * parsed recursively against the definition's chain of sub-facet definitions, then sorted and cut
 * to the configured maximum. Depending on the grouping, bucket values are rewritten as date
 * periods or ranges with lowerbound and upperbound properties, while named values such as TODAY
 * get bounds computed from the current clock.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.jsonquery;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfFacetValue;
import com.seldevia.fc.client.search.impl.result.Facet;
import com.seldevia.fc.client.search.impl.result.FacetValue;
import com.seldevia.fc.common.DfException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has only static helpers, and an instance carries no state.
 */
public class JsonFacetResultParser {

    public JsonFacetResultParser () {

    }

    /**
     * Returns one Facet for each object-valued entry under resp.facets, in the order the
     * JSONObject yields its keys. If any entry has no matching definition, a DfException is thrown
     * and the whole call fails; org.json throws JSONException on malformed text.
     */
    public static List<IDfFacet> getFacetList(String jsonString, Iterable<DfFacetDefinition> facetDefinitions) throws DfException {
        List<IDfFacet> facetList = new ArrayList<>();

        JSONObject jsonObj = new JSONObject(jsonString);
        JSONObject respJsonObj = JsonOutputParser.getJsonObjectbyName(jsonObj, "resp");
        JSONObject facetsJsonObj = JsonOutputParser.getJsonObjectbyName(respJsonObj, "facets");
        Iterator<?> keys = facetsJsonObj.keys();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object facetEntry = facetsJsonObj.get(key);
            // Members that are not JSON objects, such as plain numbers, are not facets and are
            // skipped.
            if (!(facetEntry instanceof JSONObject)) {
                continue;
            }
            // 组装成facetList
            DfFacetDefinition dfFacetDefinition = getFacetDefinition(key, facetDefinitions);
            JSONObject facetJsonObj = (JSONObject) facetEntry;
            Facet facet = new Facet(dfFacetDefinition);
            // Values are appended to the list that facet.getValues() returns, and the Facet is
            // never given the list again.
            List<IDfFacetValue> facetValueList = facet.getValues();

            // An entry with a buckets array goes to the recursive bucket path; any other object is
            // read as named sub-objects, each with its own count.
            if (facetJsonObj.has("buckets")) {
                addFacetBucketValues(facetJsonObj, dfFacetDefinition, facetValueList);
            } else {
                addFacetValues(facetJsonObj, facetValueList);
            }

            facetList.add(facet);
        }

        return facetList;
    }

    /**
     * Returns the first definition whose name, or whose first attribute, equals facetName, so an
     * earlier definition wins when two match. With no match, including an empty iterable, it
     * throws.
     */
    private static DfFacetDefinition getFacetDefinition(String facetName, Iterable<DfFacetDefinition> facetDefinitions) throws DfException {
        for (DfFacetDefinition facetDefinition : facetDefinitions) {
            String attrName = getAttrName(facetDefinition);
            if (facetDefinition.getName().equals(facetName) || facetName.equals(attrName)) {
                return facetDefinition;
            }
        }
        throw new DfException("Can't find facet " + facetName + " in DfFacetDefinition array");
    }

    /**
     * Returns null for a null or empty attribute list; facetName.equals(null) is false, so such a
     * definition can match by name only.
     */
    private static String getAttrName (DfFacetDefinition facetDefinition) {
        List<String> attributes = facetDefinition.getAttributes();
        String attrName = null;
        if (attributes != null && attributes.size() > 0 ) {
            attrName = attributes.get(0);
        }
        return attrName;
    }

    /**
     * Builds one FacetValue per bucket object from its val (read as a string) and its count (read
     * as an int); org.json throws JSONException when either key is missing. Non-object array items
     * are skipped.
     */
    private static void addFacetBucketValues(JSONObject facetObj, DfFacetDefinition fd, List<IDfFacetValue> facetValueList) {
        if (facetObj == null || facetValueList == null) {
            return;
        }

        //处理buckets数据，也就是FacetValue相关数据
        JSONArray bucketJsonArray = facetObj.getJSONArray("buckets");
        for (Object bucketObj : bucketJsonArray) {
            if (!(bucketObj instanceof JSONObject)) {
                continue;
            }

            JSONObject valueJsonObj = (JSONObject) bucketObj;
            String value = valueJsonObj.getString("val");
            int count = valueJsonObj.getInt("count");
            FacetValue facetValue = new FacetValue(value, count);

            // When the grouping is a date unit or range, this rewrites the value and adds bounds;
            // otherwise the raw val stays.
            addPro(fd, value, facetValue);

            // The string test is only a pre-check; the loop below still recurses only into child
            // objects that have their own buckets array.
            if (valueJsonObj.toString().contains("buckets")) {
                Iterator<?> keys2 = valueJsonObj.keys();
                while (keys2.hasNext()) {
                    String key2 = (String) keys2.next();
                    Object childEntry = valueJsonObj.get(key2);
                    if (!(childEntry instanceof JSONObject)) {
                        continue;
                    }
                    JSONObject childJsonObj2 = (JSONObject) childEntry;
                    if (childJsonObj2.has("buckets")) {
                        // Walks down the sub-facet chain to the first definition whose name or
                        // first attribute equals the child key: with the chain A, B, C and key C,
                        // B is passed over and C is used. If nothing matches, the nested buckets
                        // are dropped.
                        DfFacetDefinition subFacetDefinition = fd.getSubFacetDefinition();
                        while (subFacetDefinition != null) {
                            String innerAttrName = getAttrName(subFacetDefinition);
                            if (subFacetDefinition.getName().equals(key2) || key2.equals(innerAttrName)) {
                                break;
                            } else {
                                subFacetDefinition = subFacetDefinition.getSubFacetDefinition();
                            }
                        }
                        if (subFacetDefinition != null) {
                            // Nested values go into this value's sub-value list, and the recursive
                            // call sorts and trims them by the sub-definition's own settings.
                            addFacetBucketValues(childJsonObj2, subFacetDefinition, facetValue.getSubFacetValues());
                        }
                    }
                }
            }

            facetValueList.add(facetValue);
        }

        // 如果配置了排序
        sortFacetValueList(facetValueList, fd);

        // 如果配置了max，截取前max个值
        Integer max = fd.getMax();
        // Trimming runs after sorting and removes from the tail, so it keeps the top of the chosen
        // order. Five values with max 3 give limit 2, which leaves the first three; max 0 empties
        // the list; a null or negative max keeps everything.
        if (max != null && max >= 0 ) {
            int size = facetValueList.size();
            if (size > max) {
                int limit = size - max;
                for (int i = 0; i < limit; i++) {
                    facetValueList.remove(facetValueList.size() - 1);
                }
            }
        }
    }

    /**
     * Sorts in place. Collections.sort is stable, so equal keys keep bucket order; null, NONE or
     * any other order leaves the list untouched.
     */
    private static void sortFacetValueList(List<IDfFacetValue> facetValueList, DfFacetDefinition fd) {
        DfFacetDefinition.ORDER orderBy = fd.getOrderBy();
        if (orderBy == null || orderBy == DfFacetDefinition.ORDER.NONE) {
            return;
        }

        if (orderBy == DfFacetDefinition.ORDER.VALUE_ASCENDING ) { // 升序
            Collections.sort(facetValueList, new Comparator<IDfFacetValue>(){
                @Override
                public int compare(IDfFacetValue o1, IDfFacetValue o2) {
                    // Only the sign of compareTo matters, so ascending follows the values' natural
                    // ordering.
                    if (o1.getValue().compareTo(o2.getValue()) < 0) {
                        return -1;
                    } else if (o1.getValue().compareTo(o2.getValue()) > 0) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
        } else if (orderBy == DfFacetDefinition.ORDER.VALUE_DESCENDING) { // 降序
            Collections.sort(facetValueList, new Comparator<IDfFacetValue>() {
                @Override
                public int compare(IDfFacetValue o1, IDfFacetValue o2) {
                    // The signs are flipped relative to the ascending comparator, which puts the
                    // largest value first.
                    if (o1.getValue().compareTo(o2.getValue()) > 0) {
                        return -1;
                    } else if (o1.getValue().compareTo(o2.getValue()) < 0) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
        } else if (orderBy == DfFacetDefinition.ORDER.FREQUENCY) { // 频次
            Collections.sort(facetValueList, new Comparator<IDfFacetValue>(){
                @Override
                public int compare(IDfFacetValue o1, IDfFacetValue o2) {
                    // The higher count comes first; equal counts keep their bucket order.
                    if (o1.getCount() > o2.getCount()) {
                        return -1;
                    } else if (o1.getCount() < o2.getCount()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
        }
    }

    private static void addPro(DfFacetDefinition fd, String value, FacetValue facetValue) {
        if (fd == null) {
            return;
        }

        String groupby = fd.getGroupBy();
        if (groupby == null) {
            return;
        }

        // Date units are matched ignoring case, but range only as exact lowercase text.
        if (groupby.equalsIgnoreCase("day") || groupby.equalsIgnoreCase("week")
                || groupby.equalsIgnoreCase("month") || groupby.equalsIgnoreCase("quarter")
                || groupby.equalsIgnoreCase("year")) {
            addDatePro(value, groupby, facetValue);
        }

        if (groupby.equals("range")) {
            addRangePro(value, groupby, facetValue);
        }
    }

    /**
     * Each object-valued key becomes a value named by that key, carrying that object's count;
     * non-object members are skipped. Unlike the bucket path, these values are neither sorted nor
     * trimmed.
     */
    private static void addFacetValues(JSONObject facetObj, List<IDfFacetValue> facetValueList) {
        if (facetObj == null || facetValueList == null) {
            return;
        }

        Iterator<?> keys = facetObj.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object valueEntry = facetObj.get(key);
            if (!(valueEntry instanceof JSONObject)) {
                continue;
            }

            JSONObject valueJsonObj = (JSONObject) valueEntry;
            int count = valueJsonObj.getInt("count");
            FacetValue facetValue = new FacetValue(key, count);

            // Only the four relative-date keys get bounds.
            addRelativeDatePro(key, facetValue);

            facetValueList.add(facetValue);
        }
    }

    // Parses a six-part date string with an English month abbreviation and the year last
    private static Date formatDate(String dateStr ) {
        Date date = null;
        String[] dateArray = dateStr.split(" ");
        if (dateArray.length != 6) {
            return null;
        }

        if (dateArray[1].equals("Jan")) {
            dateArray[1] = "01";
        } else if (dateArray[1].equals("Feb")) {
            dateArray[1] = "02";
        } else if (dateArray[1].equals("Mar")) {
            dateArray[1] = "03";
        } else if (dateArray[1].equals("Apr")) {
            dateArray[1] = "04";
        } else if (dateArray[1].equals("May")) {
            dateArray[1] = "05";
        } else if (dateArray[1].equals("Jun")) {
            dateArray[1] = "06";
        } else if (dateArray[1].equals("Jul")) {
            dateArray[1] = "07";
        } else if (dateArray[1].equals("Aug")) {
            dateArray[1] = "08";
        } else if (dateArray[1].equals("Sep")) {
            dateArray[1] = "09";
        } else if (dateArray[1].equals("Oct")) {
            dateArray[1] = "10";
        } else if (dateArray[1].equals("Nov")) {
            dateArray[1] = "11";
        } else if (dateArray[1].equals("Dec")) {
            dateArray[1] = "12";
        } else {
            return null;
        }

        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeStr = dateArray[5] + "-" + dateArray[1] + "-" + dateArray[2] + " " + dateArray[3];
        try {
            date = f.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * Expects bracketed "start, end" text, dropping the first character of the start and the last
     * character of the end. "[10, 20)" gives the value "10:20" and both bounds. "[* , 100)" gives
     * start "*", end "100" and the value ":100", with only an upperbound. Text without a comma
     * throws ArrayIndexOutOfBoundsException.
     */
    private static void addRangePro(String value, String groupby, FacetValue facetValue) {
        String startValue = value.split(",")[0].substring(1).trim();
        String endValue = value.split(",")[1];
        endValue = endValue.substring(0, endValue.length() - 1).trim();
        String newValue = startValue + ":" + endValue;
        newValue = newValue.replace("*", "").trim();

        facetValue.setValue(newValue);

        if (!startValue.equals("*")) {
            facetValue.addProperty("lowerbound", startValue);
        }

        if (!endValue.equals("*")) {
            facetValue.addProperty("upperbound", endValue);
        }
    }

    /**
     * Computes every bound from the current local time on each call. The format writes a literal
     * midnight time, so each bound is the start of a day, and each upper bound is the start of the
     * following period.
     */
    private static void addRelativeDatePro(String key, FacetValue facetValue) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Zeroing hour, minute and second keeps later day arithmetic on midnight; milliseconds
        // stay set, but the format ignores them.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        String today = f.format(calendar.getTime());

        calendar.add(Calendar.DAY_OF_YEAR, 1);
        String tomorrow = f.format(calendar.getTime());

        calendar.add(Calendar.DAY_OF_YEAR, 1);
        String afterTomorrow = f.format(calendar.getTime());

        // Three days before the day after tomorrow is yesterday.
        calendar.add(Calendar.DAY_OF_YEAR, -3);
        String yesterday = f.format(calendar.getTime());

        // back to today so the month is the current one
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.add(Calendar.MONTH, 0);
        // Moving to the first of the month and then adding one month gives the first of the next
        // month; Calendar rolls December over into January of the next year.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String thisMonth = f.format(calendar.getTime());

        calendar.add(Calendar.MONTH, 1);
        String nextMonth = f.format(calendar.getTime());

        // Keys are compared ignoring case; any other key gets no bounds.
        if ("TODAY".equalsIgnoreCase(key)) {
            facetValue.addProperty("lowerbound", today);
            facetValue.addProperty("upperbound", tomorrow);
        } else if ("TOMORROW".equalsIgnoreCase(key)) {
            facetValue.addProperty("lowerbound", tomorrow);
            facetValue.addProperty("upperbound", afterTomorrow);
        } else if ("YESTERDAY".equalsIgnoreCase(key)) {
            facetValue.addProperty("lowerbound", yesterday);
            facetValue.addProperty("upperbound", today);
        } else if ("THIS_MONTH".equalsIgnoreCase(key)) {
            facetValue.addProperty("lowerbound", thisMonth);
            facetValue.addProperty("upperbound", nextMonth);
        }
    }

    // Sets the value and the bounds of one period of the given grouping from a bucket date
    private static void addDatePro(String dateValue, String dateType, FacetValue facetValue) {
        String dateString = dateValue;
        Date date = null;

        // SimpleDateFormat treats the trailing ".000+0000" as literal text, so the time is read in
        // the JVM default time zone rather than as an offset. If parsing fails, the stack trace is
        // printed and the value keeps its raw bucket text with no bounds.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000+0000");
        try {
            date = f.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // The lower bound is the bucket start, reformatted without milliseconds or offset.
            String lowerBound = dateFormat.format(calendar.getTime());

            // The upper bound is the lower bound plus one period: a day adds one day, a week seven
            // days, a month one month, a quarter three months and a year one year. A month bucket
            // starting on the first thus ends on the first of the next month.
            if (dateType.equalsIgnoreCase("day")) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            } else if (dateType.equalsIgnoreCase("week")) {
                calendar.add(Calendar.DAY_OF_YEAR, 7);
            } else if (dateType.equalsIgnoreCase("month")) {
                calendar.add(Calendar.MONTH, 1);
            } else if (dateType.equalsIgnoreCase("quarter")) {
                calendar.add(Calendar.MONTH, 3);
            } else if (dateType.equalsIgnoreCase("year")) {
                calendar.add(Calendar.YEAR, 1);
            }

            String upperBound = dateFormat.format(calendar.getTime());

            facetValue.addProperty("lowerbound", lowerBound);
            facetValue.addProperty("upperbound", upperBound);
            // The value becomes the lower-bound text, so it shares the bounds' format.
            facetValue.setValue(lowerBound);
        }
    }

}
