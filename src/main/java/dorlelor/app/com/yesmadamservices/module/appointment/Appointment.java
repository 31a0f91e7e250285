package dorlelor.app.com.yesmadamservices.module.appointment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the bookings lists (userapi/myappointments and userapi/all-myappointments): the
 * status, a message, and one page of bookings under "object" (also read from
 * "objectappointment").
 */
public class Appointment {

    private String status;
    private String message;
    @SerializedName(value = "object", alternate = {"objectappointment"})
    private List<Objectappointment> objectappointment;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Objectappointment> getObjectappointment() {
        return objectappointment;
    }
}
