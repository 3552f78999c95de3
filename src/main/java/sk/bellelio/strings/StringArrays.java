/*
 * Helpers that count the non-empty strings in an array and build a copy with regex replacements
 * applied to them.
 */
package sk.bellelio.strings;

public class StringArrays {

    public static int countNonEmpty(String[] array) {
        int count = 0;

        for (String row : array) {
            if (!row.isEmpty()) count++;
        }

        return count;
    }

    public static String[] replaceInEach(String[] src_array, String what, String etc) {
        int count = 0;
        // Sized to the non-empty count, so empty rows are dropped: {"a","","b"} yields two
        // entries.
        String[] dst_array = new String[countNonEmpty(src_array)];

        for (String row : src_array) {
            if (!row.isEmpty()){
                dst_array[count] = row.replaceAll(what, etc);
                count++;
            }
        }

        return dst_array;
    }
}
