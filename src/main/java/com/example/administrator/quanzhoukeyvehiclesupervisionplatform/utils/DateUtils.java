package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * Formats the date with the pattern, for example "yyyy-MM-dd HH:mm:ss" gives
     * "2020-03-05 08:30:00".
     */
    public static String getSpecifyDate(Date date, String pattern) {
        // A new formatter on each call, since one SimpleDateFormat must not be shared between
        // threads. Locale.CHINA fixes month and day names.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Parses text written in the pattern; the inverse of getSpecifyDate.
     */
    public static Date getDateByPattern(String date, String pattern) throws ParseException {
        // Throws ParseException when the start of the text does not fit the pattern.
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
    }
}
