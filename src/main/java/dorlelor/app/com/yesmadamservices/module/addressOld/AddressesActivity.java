/*
 * Lists the user's saved addresses, lets them pick one as default, and returns the chosen address
 * to the caller. onCreate connects the list to an adapter that reads this activity's own list
 * through AddressesAdapter.Callback. fetchAddresses then loads data from AddressRepository, and
 * displayAddresses refills that list in place. Tapping a row asks the repository to make it the
 * default; on success the address is written to preferences and sent back as the result. A
 * successful result from AddAddressActivity is passed straight back to this activity's caller.
 */
package dorlelor.app.com.yesmadamservices.module.addressOld;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class AddressesActivity extends BaseActivityOld implements View.OnClickListener, AddressesAdapter.Callback {
    public static final String SELECTED_ADDRESS = "CLICKED_ADDRESS";
    private static final int REQUEST_ADD_ADDRESS = 1;
    private AppCompatTextView vAdd;
    private AddressesAdapter mAddressesAdapter;
    private ArrayList<Address> mAddresses;

    /**
     * A null or empty input only shows the empty state and leaves the current list as it is.
     */
    private void displayAddresses(List<Address> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            noDataFound(true);
            return;
        }
        noDataFound(false);
        // The backing list is refilled in place, not replaced, because the adapter reads it
        // through getAddresses on every bind.
        getAddresses().clear();
        getAddresses().addAll(addresses);
        // check if there is a default address and move it to the first index
        Collections.sort(getAddresses(), (ad1, ad2) -> {
            try {
                // Default addresses sort first, then buildings in ascending string order, with
                // null buildings last. For example, a default "Z" plus non-default "B", null and
                // "A" come out as Z, A, B, null. Any exception makes the pair compare as equal.
                if (ad1.isIsDefault() != ad2.isIsDefault()) {
                    return ad1.isIsDefault() ? -1 : 1;
                }
                String b1 = ad1.getBuilding();
                String b2 = ad2.getBuilding();
                if (b1 == null || b2 == null) {
                    return b1 == null ? (b2 == null ? 0 : 1) : -1;
                }
                return b1.compareTo(b2);
            } catch (Exception ignored) {
                // do nothing in case of failure
            }
            return 0;
        });

        mAddressesAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the loader and asks the repository for the list. Every callback path hides the loader
     * again, and both the not-found and error paths show the empty state.
     */
    private void fetchAddresses() {
        loader(true);
        AddressRepository.getInstance(new AddressRepository.Callback() {
            @Override
            public void onAddressNotFound() {
                super.onAddressNotFound();
                noDataFound(true);
                loader(false);

            }

            @Override
            public void onError(String message) {
                noDataFound(true);
                loader(false);
                dialog(message);
            }

            @Override
            public void onGetAddresses(List<Address> addresses) {
                super.onGetAddresses(addresses);
                // Clears the empty state first; displayAddresses sets it again if the list turns
                // out to be empty.
                noDataFound(false);
                displayAddresses(addresses);
                loader(false);
            }
        }).getAddresses();
    }

    private void goToAddAddress() {
        // Copying this activity's intent passes its extras on to AddAddressActivity.
        Intent intent = new Intent(getIntent());
        intent.setClass(getContext(), AddAddressActivity.class);
        startActivityForResult(intent, REQUEST_ADD_ADDRESS);
    }

    @Override
    public List<Address> getAddresses() {
        // Created lazily, so the adapter sees an empty list rather than null before the first
        // fetch.
        if (mAddresses == null) {
            mAddresses = new ArrayList<>();
        }
        return mAddresses;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A newly added address closes this screen and hands the add screen's result data to the
        // caller. A cancelled add leaves the list open.
        if (requestCode == REQUEST_ADD_ADDRESS && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        Utility.disableDoubleClick(v);
        if (v == vAdd) {
            goToAddAddress();
        }
    }

    @Override
    public void onClickAddress(Address address) {
        // Tapping a row makes that address the default, which also finishes this screen on
        // success.
        setAddressAsDefault(address);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresses);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        vAdd = findViewById(R.id.add);
        // Adds the underline flag to the existing paint flags rather than replacing them.
        vAdd.setPaintFlags(vAdd.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        vAdd.setOnClickListener(this);
        RecyclerView vAddresses = findViewById(R.id.vAddresses);
        vAddresses.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.VERTICAL));
        vAddresses.setAdapter(mAddressesAdapter = new AddressesAdapter(this));
        fetchAddresses();
    }

    /**
     * A null address is ignored. AddressManager.addressChanged is raised before the request, so it
     * stays set even if the request fails.
     */
    public void setAddressAsDefault(Address address) {
        if (address == null) return;
        loader(true);
        AddressManager.addressChanged = true;
        AddressRepository.getInstance(new AddressRepository.Callback() {
            @Override
            public void onDefaultAddress(Address address) {
                // The address passed to this callback shadows the tapped one, so the stored values
                // and the result come from this argument.
                super.onDefaultAddress(address);
                loader(false);
                // Do Business Logic Once Address Has Been Selected.
                try {
                    // The writes run in order inside one try block. If one throws, for example on
                    // a null geocode, the later keys are skipped, but the result is still set and
                    // the screen still finishes. City, state and pincode are each stored under two
                    // keys, and the landmark is stored under both location and landmark.
                    App.getInstance().setSavedAddress(true);
                    PreferenceHandler.writeString(getContext(), "BUILDING_NAME", address.getBuilding());
                    PreferenceHandler.writeString(getContext(), "STREET_COLONY", address.getStreet());
                    PreferenceHandler.writeString(getContext(), "city", address.getCity());
                    PreferenceHandler.writeString(getContext(), "loc_city", address.getCity());

                    PreferenceHandler.writeString(getContext(), "state", address.getState());
                    PreferenceHandler.writeString(getContext(), "loc_state", address.getState());

                    PreferenceHandler.writeString(getContext(), "pincode", address.getPincode());
                    PreferenceHandler.writeString(getContext(), "postalcode", address.getPincode());

                    PreferenceHandler.writeString(getContext(), "address", address.getAddressToDisplay());
                    PreferenceHandler.writeString(getContext(), "addressId", String.valueOf(address.getId()));
                    PreferenceHandler.writeString(getContext(), "lat", address.getGeoCode().getLat());
                    PreferenceHandler.writeString(getContext(), "lng", address.getGeoCode().getLng());
                    PreferenceHandler.writeString(getContext(), "location", address.getLandmark());

                    PreferenceHandler.writeString(getContext(), "landmark", address.getLandmark());
                    PreferenceHandler.writeString(getContext(), "PLACE_ID", address.getGeoCode().getPlaceId());
                    PreferenceHandler.writeString(getContext(), "addressId", String.valueOf(address.getId()));
                    App.getInstance().setHubId(String.valueOf(address.getHub_id()));
                } catch (Exception e) {
                    Log.exception(e);
                }
                // The selected address is returned with RESULT_OK under the SELECTED_ADDRESS key.
                Intent intent = new Intent();
                intent.putExtra(SELECTED_ADDRESS, address);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(String message) {
                // On failure the screen stays open and shows the message.
                loader(false);
                dialog(message);
            }
        }).setDefault(String.valueOf(address.getId()));
    }
}
