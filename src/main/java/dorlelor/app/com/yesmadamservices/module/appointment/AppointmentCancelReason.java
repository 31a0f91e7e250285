package dorlelor.app.com.yesmadamservices.module.appointment;

/**
 * One selectable reason in the cancel-booking list. It starts unchecked.
 */
public class AppointmentCancelReason {

    private final String reason;
    private boolean checked;

    public AppointmentCancelReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
