/*
 * Holds one saved count as strings plus a mutable checked flag, with getters that add the "Count:
 * " and "Date: " prefixes, which Activity2.shareCounts strips by length.
 */
package com.eldabex.count;

class CountItem {
    private final String count;
    private final String title;
    private final String date;
    private boolean checked;

    CountItem(String count, String date, String title, Boolean check) { //the item information
        this.title = title;
        this.date = date;
        this.count = count;
        checked = check;
    }

    String getTitle() {
        // A null or empty title becomes "Blank count", and shareCounts uses that text as well.
        if (title == null || title.equals("")) {
            return "Blank count";
        }
        return title;
    }

    void setChecked(Boolean check) {
        checked = check;
    }

    Boolean isChecked() {
        return checked;
    }

    String getDateLabel() {
        return "Date: " + date;
    }

    String getCountLabel() {
        return "Count: " + count;
    }
}
