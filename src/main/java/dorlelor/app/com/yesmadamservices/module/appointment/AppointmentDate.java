package dorlelor.app.com.yesmadamservices.module.appointment;

/**
 * A date chip on the slot and reschedule screens: the date (yyyy-MM-dd), the day of the month,
 * the short month and weekday shown on the chip, and whether it is selected. Two chips are equal
 * when they hold the same date.
 */
public class AppointmentDate {

    private String date;
    private String day;
    private String month;
    private String shortDay;
    private boolean selected;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getShortDay() {
        return shortDay;
    }

    public void setShortDay(String shortDay) {
        this.shortDay = shortDay;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppointmentDate)) return false;
        String other = ((AppointmentDate) o).date;
        return date == null ? other == null : date.equals(other);
    }

    @Override
    public int hashCode() {
        return date == null ? 0 : date.hashCode();
    }
}
