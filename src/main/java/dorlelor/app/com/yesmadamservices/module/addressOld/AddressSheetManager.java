/*
 * Drives a bottom sheet on the host activity where the user confirms a location and, for saved
 * addresses, a building name and locality before continuing. The constructor finds views on the
 * activity's inflated layout and fills them from the launching intent. It then leaves the sheet
 * expanded, with the building and street fields hidden. Each edit to those two fields recomputes
 * the button label, and a tap on the button acts on that label, so the label text serves as the
 * sheet's state. Results go out only through the Callback, which the host also queries for the
 * share and temporary-address modes.
 */
package dorlelor.app.com.yesmadamservices.module.addressOld;

import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_SETTLING;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class AddressSheetManager implements View.OnClickListener, TextWatcher {
    private final View vContinueContainer;
    private final TextView vContinue;
    private final View vBottomSheetArrowContainer;
    private final View vContainerBuildingStreet;
    private final TextView vLocation;
    private final EditText vBuilding;
    private final EditText vStreet;
    private final View vBottomSheet;
    private final ImageView vBottomSheetArrow;
    private final BottomSheetBehavior sheetBehavior;
    private final Callback mCallback;
    private final Activity mActivity;

    /**
     * The activity must already have its content view set, since every view is found through it.
     * The callback must not be null, because the label logic queries it before the constructor
     * returns.
     */
    public AddressSheetManager(Activity activity, Callback callback) {
        this.mActivity = activity;
        this.mCallback = callback;

        vBottomSheetArrow = findViewById(R.id.bottom_sheet_arrow);

        vContinueContainer = findViewById(R.id.vContinueContainer);
        vContinueContainer.setOnClickListener(this);
        vContinue = findViewById(R.id.vContinue);
        // This label is replaced right away when processIntent calls setContinueText.
        vContinue.setText(getActivity().getString(R.string.Continue_));

        vBottomSheetArrowContainer = findViewById(R.id.arrow_container);
        vContainerBuildingStreet = findViewById(R.id.container_building_street);
        vLocation = findViewById(R.id.vLocation);
        vLocation.setHint("Trying to fetch your location...");
        vBuilding = findViewById(R.id.building_name);
        vStreet = findViewById(R.id.street_colony);

        vBottomSheet = findViewById(R.id.bottom_sheet);
        sheetBehavior = BottomSheetBehavior.from(vBottomSheet);

        vBottomSheetArrow.setOnClickListener(this);
        vBottomSheetArrowContainer.setOnClickListener(this);
        vLocation.setOnClickListener(this);

        // The watchers are attached before processIntent runs, so filling in the building or
        // street from the intent already refreshes the button label.
        vBuilding.addTextChangedListener(this);
        vStreet.addTextChangedListener(this);

        // Keeps the arrow icon in step with the sheet: the arrow points down while expanded and up
        // while collapsed. Collapsing also hides the soft keyboard. The other states leave the
        // icon as it is.
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case STATE_DRAGGING:
                        break;
                    case STATE_EXPANDED:
                        vBottomSheetArrow.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.arrow_down));
                        break;
                    case STATE_COLLAPSED:
                        Utility.hideKeyBoard(getActivity());
                        vBottomSheetArrow.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.arrow_up));
                        break;
                    case STATE_SETTLING:
                        break;
                    case STATE_HIDDEN:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        processIntent();

        // Building and street stay hidden until the user taps an ADD label in onClick.
        enableBuildingAndStreet(false);

        // The icon is set here as well as in the sheet callback, so it is right even before any
        // state change is reported.
        vBottomSheetArrow.setImageDrawable(activity.getResources().getDrawable(R.drawable.arrow_down));
        sheetBehavior.setState(STATE_EXPANDED);
    }

    /**
     * GONE removes the building and street container from the layout, so it takes no space, rather
     * than only making it invisible.
     */
    private void enableBuildingAndStreet(boolean enable) {
        if (enable) {
            vContainerBuildingStreet.setVisibility(View.VISIBLE);
        } else {
            vContainerBuildingStreet.setVisibility(View.GONE);
        }
    }

    /**
     * The generic return lets the fields be assigned without casts. A view of the wrong type fails
     * with a ClassCastException at the assignment.
     */
    private <T extends View> T findViewById(int id) {
        return mActivity.findViewById(id);
    }

    private Activity getActivity() {
        return mActivity;
    }

    /**
     * Fills in the location, building and street from the LOCATION, BUILDING_NAME and
     * STREET_COLONY intent extras. Any extra that is null or empty is skipped, so the hint or
     * existing text stays.
     */
    private void processIntent() {
        if (getActivity() == null && getActivity().getIntent() == null)
            return;

        String location = getActivity().getIntent().getStringExtra("LOCATION");
        String buildingName = getActivity().getIntent().getStringExtra("BUILDING_NAME");
        String streetColony = getActivity().getIntent().getStringExtra("STREET_COLONY");

        if (!TextUtils.isEmpty(location))
            vLocation.setText(location);

        if (!TextUtils.isEmpty(buildingName))
            vBuilding.setText(buildingName);

        if (!TextUtils.isEmpty(streetColony))
            vStreet.setText(streetColony);

        // This call also runs when no extra was set, so the label matches the callback's mode on
        // an empty form.
        setContinueText();
    }

    /**
     * Picks the label by priority: share mode first, then temporary mode, then the first empty
     * field. With neither mode, building "A-12" and an empty street, the label is ADD LOCALITY;
     * once both fields have text it becomes CONTINUE. onClick compares against these exact
     * strings, so a label changed here must be changed there too.
     */
    private void setContinueText() {
        if (mCallback.isFetchLocationToShare())
            vContinue.setText("SHARE LOCATION");
        else if (mCallback.isTemporaryAddress())
            vContinue.setText("CONTINUE");
        else if (vBuilding.getText().length() < 1)
            vContinue.setText("ADD BUILDING NAME");
        else if (vStreet.getText().length() < 1)
            vContinue.setText("ADD LOCALITY");
        else
            vContinue.setText("CONTINUE");
    }

    /**
     * Runs after every edit of either field, so the label follows the user typing or clearing
     * text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        setContinueText();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Lets the host collapse the sheet; the state callback then hides the keyboard and flips the
     * arrow.
     */
    public void collapse() {
        sheetBehavior.setState(STATE_COLLAPSED);
    }

    @Override
    public void onClick(View v) {
        // Container
        if (v == vContinueContainer) {
            Utility.disableDoubleClick(v);

            // SHARE LOCATION
            if (vContinue.getText().toString().equals("SHARE LOCATION")) {
                // Share mode needs only a location; if it is empty, a snackbar is shown and
                // nothing is sent.
                if (TextUtils.isEmpty(vLocation.getText().toString())) {
                    Dialogs.showSnack(vLocation, getActivity().getString(R.string.selectloc));
                    return;
                }
                mCallback.onClickShareLocation(vLocation.getText().toString());
            }
            // CONTINUE
            else if (vContinue.getText().equals("CONTINUE")) {
                // Validation shows its own snackbar when it fails, so returning is enough here.
                if (!validateAddressFields()) {
                    return;
                }
                String location = vLocation.getText().toString();
                String building_name = vBuilding.getText().toString();
                String locality = vStreet.getText().toString();
                mCallback.onClickContinue(location, building_name, locality);
            }
            // ADD BUILDING NAME
            else if (vContinue.getText().equals("ADD BUILDING NAME")) {
                // Shows the hidden fields, expands the sheet and focuses the field the label asked
                // for.
                enableBuildingAndStreet(true);
                sheetBehavior.setState(STATE_EXPANDED);
                vBuilding.requestFocus();
            }
            // ADD LOCALITY
            else if (vContinue.getText().equals("ADD LOCALITY")) {
                enableBuildingAndStreet(true);
                sheetBehavior.setState(STATE_EXPANDED);
                vStreet.requestFocus();
            } else {
                // Any label not matched above only expands the sheet.
                sheetBehavior.setState(STATE_EXPANDED);
            }

        }
        // Arrow Container
        else if (v == vBottomSheetArrow || v == vBottomSheetArrowContainer) {
            // The arrow toggles the sheet. A collapsed sheet expands, and every other state,
            // including settling or dragging, collapses.
            if (sheetBehavior.getState() == STATE_COLLAPSED) {
                sheetBehavior.setState(STATE_EXPANDED);
            } else {
                sheetBehavior.setState(STATE_COLLAPSED);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Only the building and street views carry watchers, so setting the location here does not
     * refresh the button label.
     */
    public void setLocation(String location) {
        vLocation.setText(location);
    }

    /**
     * Stops at the first failing check, showing a snackbar on that field and returning false. The
     * location is always required; the building and street are required only when the address is
     * not temporary. With a temporary address and both of those fields empty, a non-empty location
     * still passes.
     */
    public boolean validateAddressFields() {
        if (TextUtils.isEmpty(vLocation.getText().toString())) {
            Dialogs.showSnack(vLocation, getActivity().getString(R.string.selectloc));
            return false;
        }
        if (!mCallback.isTemporaryAddress()) {
            if (TextUtils.isEmpty(vBuilding.getText().toString())) {
                Dialogs.showSnack(vBuilding, getActivity().getString(R.string.abuildingname));
                return false;
            }
            if (TextUtils.isEmpty(vStreet.getText().toString())) {
                Dialogs.showSnack(vStreet, getActivity().getString(R.string.addreslineone));
                return false;
            }
        }
        return true;
    }

    /**
     * Implemented by the host. The two queries set the button mode and are read on every label
     * refresh; the two handlers receive the confirmed text.
     */
    public interface Callback {
        boolean isTemporaryAddress();

        boolean isFetchLocationToShare();

        void onClickShareLocation(String location);

        void onClickContinue(String location, String buildingName, String locality);
    }
}
