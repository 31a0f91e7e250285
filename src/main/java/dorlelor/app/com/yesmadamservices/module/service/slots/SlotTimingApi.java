package dorlelor.app.com.yesmadamservices.module.service.slots;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of POST v1/slots (and of the reschedule slots call): the bookable times of one date,
 * grouped under headings such as "Normal" or "Prime", under "object".
 */
public class SlotTimingApi {

    private String status;
    @SerializedName("object")
    private List<Slot> slots;

    public String getStatus() {
        return status;
    }

    /**
     * Null when the date has no slot groups.
     */
    public List<Slot> getSlots() {
        return slots;
    }

    /**
     * One group of times under a heading; a heading starting with "prime" marks prime-time slots.
     */
    public static class Slot {
        private String heading;
        private List<SlotTime> slotTimings;

        public String getHeading() {
            return heading;
        }

        public List<SlotTime> getSlotTimings() {
            return slotTimings;
        }

        /**
         * One bookable time: its label (e.g. "10:00 AM"), the slot id, the starting hour and the
         * transport charge, a whole number as text ("0" when none). selected is screen state.
         */
        public static class SlotTime {
            private String slot;
            private int sid;
            private int hour;
            private String charges;
            private boolean selected;

            public String getSlot() {
                return slot;
            }

            public int getSid() {
                return sid;
            }

            public int getHour() {
                return hour;
            }

            public String getCharges() {
                return charges;
            }

            public boolean isSelected() {
                return selected;
            }

            /**
             * Same as isSelected(); Kotlin callers read it as the property "selected".
             */
            public boolean getSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
