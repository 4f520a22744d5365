/*
 * A plain mutable holder for one account-book row, filled and read through its getters and
 * setters, with no checks on the values. id starts at 0 and the string fields at null until set.
 */
package model;

/** One row of the account book: a dated amount of a type, with a note. */
public class AccountRecord {

    private int id;

    private String date;

    private String type;

    /**
     * Held as a double, so sums of amounts can carry binary rounding.
     */
    private double amount;

    private String note;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
