package dorlelor.app.com.yesmadamservices.module.appointment;

import java.util.List;

/**
 * Response of order/cancel-reasons. The reasons arrive as a list under "object"; entries are kept
 * as Gson parsed them, and the screen casts each one to String.
 */
public class AppointmentCancelReasonsApi {

    private String status;
    private String message;
    private List<Object> object;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Object> getObject() {
        return object;
    }
}
