/*
 * Static string helpers: strip leading zeros, cut a time to its hour, and replace null with a
 * placeholder.
 */
package com.garvotra.compareall.util;

public class SearchUtils {

    /**
     * Round-trips the value through Integer.parseInt, so "07" becomes "7". Null, blank, non-digit
     * or out-of-range input throws; the message is printed to standard error and the input is
     * returned unchanged.
     */
    public static String getNonZeroPaddedNumber(String number) {
        // strip zero padding if present
        try {
            number = String.valueOf(Integer.parseInt(number));
        } catch (Exception e) {
            // If number is not all numerals, additional msgs will be shown
            System.err.println(e.getMessage());
        }
        return number;
    }

    public static String getTwoDigitTimeOfDay(String time) {
        if (time == null) {
            return null;
        } else {
            // Keeps the first two characters, so "0930" gives "09". Input shorter than two
            // characters throws StringIndexOutOfBoundsException.
            return time.substring(0, 2);
        }

    }

    public static String getFourDigitTimeOfDayWithColon(String time) {
        if (time == null) {
            return null;
        } else {
            // The minutes are always replaced, so "0945" becomes "09:00".
            return new StringBuffer().append(getTwoDigitTimeOfDay(time)).append(":00").toString();
        }

    }

    public static String nullToQuestionMarks(String str) {
        if (str == null) {
            return "???";
        } else {

            return str;
        }
    }
}
