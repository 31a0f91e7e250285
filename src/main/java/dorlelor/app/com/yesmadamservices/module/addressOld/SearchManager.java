/*
 * Offers a place search on the old add-address screen and passes the chosen suggestion back to
 * that screen. The constructor decides once whether search is offered and, if it is, attaches the
 * toolbar icon. The first tap builds the dialog, and later taps show the same instance. Typed text
 * flows from the field's watcher into the adapter's filter. A tapped row hides the keyboard and
 * closes the dialog before the Callback receives the text.
 */
package dorlelor.app.com.yesmadamservices.module.addressOld;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Place search for the old add-address screen. It puts a search icon at the end of the screen's
 * toolbar; the icon opens a dialog where typed text is autocompleted by SearchedAddressesAdapter,
 * and a tapped suggestion is handed to Callback.onClickSearchedAddress. When the screen only
 * shares the current location, no search is offered, since the shared point is the map centre.
 */
public class SearchManager {

    private final Activity mActivity;
    private final Callback mCallback;
    /**
     * Null until the first showSearch. After that it is reused for the rest of the activity.
     */
    private Dialog mDialog;

    public SearchManager(Activity activity, Callback callback) {
        mActivity = activity;
        mCallback = callback;

        // Returning here adds no icon, so the dialog can never be opened.
        if (mCallback.isFetchLocationToShare()) return;

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // A screen without a view with this id gets no search entry.
        if (toolbar == null) return;

        AppCompatImageView vSearch = new AppCompatImageView(activity);
        vSearch.setImageResource(android.R.drawable.ic_menu_search);
        vSearch.setContentDescription("Search location");
        // For example, at a density of 2.0 this is 24 px on each side.
        int padding = dpToPx(12);
        vSearch.setPadding(padding, padding, padding, padding);
        vSearch.setOnClickListener(v -> showSearch());
        // Gravity.END in Toolbar.LayoutParams pins the icon at the toolbar's end edge.
        // MATCH_PARENT makes it as tall as the toolbar.
        toolbar.addView(vSearch, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
    }

    private int dpToPx(int dp) {
        // Rounds rather than truncates, so 12 dp at a density of 1.33 gives 15.96, which becomes
        // 16 px.
        return Math.round(dp * mActivity.getResources().getDisplayMetrics().density);
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the field's window token, so the field must still be attached to its window when
        // this runs.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Builds the dialog once and reopens it afterwards, so the last query and its suggestions
     * are still there when the user searches again.
     */
    private void showSearch() {
        if (mDialog == null) {
            int padding = dpToPx(16);

            LinearLayout vRoot = new LinearLayout(mActivity);
            vRoot.setOrientation(LinearLayout.VERTICAL);
            vRoot.setPadding(padding, padding, padding, padding);

            // Final so that the adapter callback below can reach it.
            final AppCompatEditText vQuery = new AppCompatEditText(mActivity);
            vQuery.setHint("Search for area, street name...");
            vQuery.setSingleLine(true);
            vQuery.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
            vRoot.addView(vQuery, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // The adapter owns the suggestion rows and refreshes them itself, so only the tap
            // callback does real work.
            final SearchedAddressesAdapter adapter = new SearchedAddressesAdapter(new SearchedAddressesAdapter.Callback() {
                @Override
                public void onAddressSearched() {
                    // The adapter refreshes its own rows after each search.
                }

                @Override
                public void onClickSearchedAddress(String address) {
                    // Runs before dismiss because the token comes from the dialog's window, which
                    // goes away on dismiss.
                    hideKeyboard(vQuery);
                    // Already set, because rows only exist after the dialog has been built and
                    // shown.
                    mDialog.dismiss();
                    mCallback.onClickSearchedAddress(address);
                }
            });

            RecyclerView vAddresses = new RecyclerView(mActivity);
            vAddresses.setLayoutManager(new LinearLayoutManager(mActivity));
            vAddresses.setAdapter(adapter);
            vRoot.addView(vAddresses, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            vQuery.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Trimming means a query such as "  Sector 5 " is filtered as "Sector 5".
                    String query = s.toString().trim();
                    // An empty or whitespace-only query starts no filter, so clearing the field
                    // leaves the previous suggestions on screen.
                    if (!TextUtils.isEmpty(query)) adapter.getFilter().filter(query);
                }
            });

            mDialog = new Dialog(mActivity);
            // Must come before setContentView, because window features cannot be requested once
            // content is added.
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(vRoot);
            // Cancelling only hides the dialog. The same object, query and rows come back on the
            // next tap.
            mDialog.setCanceledOnTouchOutside(true);
            Window window = mDialog.getWindow();
            if (window != null) {
                // Set after the content so the dialog stretches to the full screen width.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.TOP);
                // Asks for the soft keyboard to appear when the dialog window gains focus.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
            // Focus is requested only when the dialog is built. Later shows keep whatever focus
            // the field had.
            vQuery.requestFocus();
        }
        mDialog.show();
    }

    /**
     * isFetchLocationToShare is read once, when the manager is built.
     */
    public interface Callback {
        boolean isFetchLocationToShare();

        /**
         * Receives the tapped suggestion's text, not the typed query.
         */
        void onClickSearchedAddress(String query);
    }
}
