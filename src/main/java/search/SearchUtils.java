package search;

import android.text.TextUtils;

import app.util.FormatUtils;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.dao.Property;

import de.greenrobot.dao.query.WhereCondition;

/**
 * Helpers that turn raw search text into WhereCondition lists for the query layer.
 */
public class SearchUtils {

    /**
     * Parses "a..b" range syntax. For example, "10..20" gives from("10") and to("20"), "10.."
     * gives only from("10"), "..20" gives only to("20"), and "10" gives equalTo("10"). Null or
     * empty arguments throw.
     */
    public static List<WhereCondition> parseNumericRange(String input, Property property) {
        if (input == null || property == null || input.isEmpty()) {
            String msg = "processNumericInput(): null or empty parameter passed";
            LogUtils.logError("UTILS:SearchUtils", msg);
            throw new IllegalArgumentException(msg);
        }

        final List<WhereCondition> result = new ArrayList<>();
        // The separator is a regex, so the dots are escaped. Unlike String.split, TextUtils.split
        // keeps trailing empty parts, so "10.." yields two parts and is not treated as a single
        // value.
        final String[] parts = TextUtils.split(input, "\\.\\.");

        WhereCondition condition;
        switch (parts.length) {
            case 1: {
                condition = property.eq(input);
                break;
            }
            case 2: {
                // A bare ".." yields an empty list, so no condition is applied.
                if (parts[0].isEmpty() && parts[1].isEmpty()) {
                    LogUtils.logDebug("UTILS:SearchUtils", "processNumericInput(): only '..' passed");
                    return result;
                }

                if (!parts[0].isEmpty()) {
                    condition = property.ge(parts[0]);
                    result.add(condition);
                }

                // With an open upper bound, the from condition has already been added. Returning
                // here keeps it from being added a second time below.
                if (parts[1].isEmpty()) {
                    return result;
                }

                condition = property.le(parts[1]);
                break;
            }
            // Three or more parts, such as "1..2..3", are logged and give an empty list rather
            // than an exception.
            default: {
                LogUtils.logError("UTILS:SearchUtils", "Unable to process input: " + input);
                return result;
            }
        }

        // The single add is shared by the equality case and the upper bound case.
        result.add(condition);

        return result;
    }

    /**
     * @param input                user input
     * @param databaseField        database column name
     * @param withPrefix           include anything before text
     * @param processStrWithSpaces split input into separate words
     * @return list of conditions for param conditions SQL query
     */
    public static List<WhereCondition> buildColumnLikeFilter(String input, String databaseField, boolean withPrefix, boolean processStrWithSpaces) {
        // withPostfix is always true here, so every word gets a trailing % wildcard.
        return buildTextFilters(input, null, databaseField, withPrefix, true, processStrWithSpaces, false);
    }

    /**
     * @param systemField          column property
     * @param withPrefix           include anything before text
     * @param processStrWithSpaces split input into separate words
     * @return list of conditions for param conditions SQL query
     */
    public static List<WhereCondition> buildLikeFilter(String input, Property systemField, boolean withPrefix, boolean processStrWithSpaces) {
        // Same as buildColumnLikeFilter, but the column comes from systemField.match instead of
        // raw SQL.
        return buildTextFilters(input, systemField, null, withPrefix, true, processStrWithSpaces, false);
    }

    /**
     * @param systemField   column property
     * @return list of conditions for param conditions SQL query
     */
    public static List<WhereCondition> buildExactFilter(String input, Property systemField) {
        // No wildcards and no word splitting. A null systemField throws, because no column name is
        // passed.
        return buildTextFilters(input, systemField, null, false, false, false, true);
    }

    /**
     * Either systemField or databaseField must be given. If both are given, systemField is used.
     */
    private static List<WhereCondition> buildTextFilters(String input, Property systemField, String databaseField, boolean withPrefix, boolean withPostfix, boolean processStrWithSpaces, boolean onlyEquals) {
        if (input == null || input.isEmpty() || (systemField == null && databaseField == null))
        {
            String msg = "processTextInput(): null or empty parameter passed";
            LogUtils.logError("UTILS:SearchUtils", msg);
            throw new IllegalArgumentException(msg);
        }

        // Trimming before collapsing whitespace keeps a leading space from producing an empty
        // first word. For example, "  ab   cd " becomes "ab cd" and splits into "ab" and "cd".
        input = input.trim();

        //replace all whitespace with a single space
        input = input.replaceAll("\\s+", " ");

        //ak split nic nevrati vznikne pole dlzky 1 s jediny prvkom == input
        String[] splitInput = processStrWithSpaces ? input.split(" ") : new String[]{input};

        final List<WhereCondition> result = new ArrayList<>();

        if (splitInput.length == 0) {
            LogUtils.logDebug("UTILS:SearchUtils", "processTextInput(): no input passed");
            return result;
        }

        for (String str : splitInput) {
            // Whitespace-only input reaches here as one empty string. It is skipped, so the result
            // is an empty list instead of a bare "%" pattern.
            if (str.isEmpty()) {
                LogUtils.logDebug("UTILS:SearchUtils", "processTextInput(): empty word in inputs passed");
                continue;
            }

            //remove diacritics, format, etc.
            str = (withPrefix ? "%" : "") + FormatUtils.removeDiacritics(str).toUpperCase() + (withPostfix ? "%" : "");

            // Each word becomes its own filter. For example, "ab cd" with splitting, withPrefix
            // and withPostfix yields patterns "%AB%" and "%CD%".
            WhereCondition condition;
            if (systemField != null) {
                condition = systemField.like(str);
            }
            else {
                // Only the value is bound through the ? placeholder. databaseField is written into
                // the SQL text as given, so it must be a plain column name.
                String condStr = databaseField + " " + (onlyEquals ? "=" : "LIKE") + " ? ";
                condition = new WhereCondition.StringCondition(condStr, str);
            }
            result.add(condition);
        }

        return result;
    }

    /**
     * Strips up to two meaningless leading zeros
     * @param value identifier
     * @return fixed value
     */
    public static String stripLeadingZeros(String value) {
        // Leaves at least one character. "007" becomes "7", "0005" becomes "05", "00" becomes "0",
        // and "0" stays "0". A null value throws NullPointerException.
        if (value.length() > 2 && value.startsWith("00")) {
            return value.substring(2);
        } else if (value.length() > 1 && value.startsWith("0")){
            return value.substring(1);
        }
        return value;
    }
}
