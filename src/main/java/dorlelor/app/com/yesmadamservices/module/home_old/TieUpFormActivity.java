/*
 * onCreate fills in the form, sets up the banner pager and requests the banner images; the submit
 * button runs submit, which validates the fields and posts them. Both requests answer through
 * onApiResult, which tells them apart by url. mBannerImages is the state the two paths share:
 * onApiResult refills it and BannersAdapter reads it on every count and bind.
 */
package dorlelor.app.com.yesmadamservices.module.home_old;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.api.WebAPIConstants;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.databinding.ActivityTieUpFormBinding;
import dorlelor.app.com.yesmadamservices.databinding.RowDeeplinkedBannersBinding;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Corporate tie-up form: a swipeable strip of the tie-up banner images (GET
 * corporate/banner-images) above the company name, contact name, mobile, email, city and a
 * message, posted to corporate. A logged-in user's name, mobile and email are filled in.
 */
public class TieUpFormActivity extends BaseActivityOld {

    ActivityTieUpFormBinding binding;
    /**
     * Filled only from a successful banner response and cleared before each refill, so a repeated
     * response replaces the images instead of adding to them.
     */
    private final List<String> mBannerImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tie_up_form);
        setUpActionBar(R.drawable.toolbar_back);
        setToolbarTitle("Corporate tie-up");

        binding.companyName.setHint("Company name");
        binding.name.setHint("Your name");
        binding.mobile.setHint("Mobile number");
        binding.mobile.setInputType(InputType.TYPE_CLASS_PHONE);
        // The 10-character cap matches the 10 digits the mobile check's message asks for.
        binding.mobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        binding.email.setHint("Official email");
        binding.email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.city.setHint("City");
        binding.message.setHint("Tell us about your requirement");

        // The profile values are only a starting point; submit sends whatever the fields hold when
        // it runs.
        if (User.INSTANCE.isLoggedIn()) {
            binding.name.setText(User.INSTANCE.getName());
            binding.mobile.setText(User.INSTANCE.getMobile());
            binding.email.setText(User.INSTANCE.getEmail());
        }

        // PagerSnapHelper stops each swipe on a single item, and the Holder gives every item the
        // screen's width, so one banner fills the strip at a time.
        binding.banners.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(binding.banners);
        binding.banners.setAdapter(new BannersAdapter());
        // Hidden until a banner response brings at least one image.
        binding.banners.setVisibility(View.GONE);

        binding.submit.setOnClickListener(v -> {
            Utility.disableDoubleClick(v);
            submit();
        });

        get(WebAPIConstants.GET_TIE_UP_SLIDER, "");
    }

    /**
     * The checks run in order and the first that fails shows its dialog and stops. With an empty
     * company name and a bad email, only the company message appears. The message field is not
     * checked and may be sent empty.
     */
    private void submit() {
        String companyName = String.valueOf(binding.companyName.getText()).trim();
        String name = String.valueOf(binding.name.getText()).trim();
        String mobile = String.valueOf(binding.mobile.getText()).trim();
        String email = String.valueOf(binding.email.getText()).trim();
        String city = String.valueOf(binding.city.getText()).trim();

        if (companyName.isEmpty()) {
            dialog("Please enter your company name");
            return;
        }
        if (!Utility.isValidName(name)) {
            dialog("Please enter a valid name");
            return;
        }
        if (!Utility.isValidMobile(mobile)) {
            dialog("Please enter a valid 10 digit mobile number");
            return;
        }
        if (!Utility.isValidEmail(email)) {
            dialog("Please enter a valid email");
            return;
        }
        if (city.isEmpty()) {
            dialog("Please enter your city");
            return;
        }

        HashMap<String, Object> params = ApiHelper.getBasicParams();
        // The form's name and mobile replace the profile values the basic params carry.
        params.put("companyName", companyName);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("email", email);
        params.put("city", city);
        params.put("message", String.valueOf(binding.message.getText()).trim());
        // The loader stays up until onApiResult hides it.
        loader(true);
        post(WebAPIConstants.CORPORATE_TIE_UP, params);
    }

    @Override
    public void onApiResult(String url, String response, String error, Object tag) {
        super.onApiResult(url, response, error, tag);
        // loader(false) runs for every result, whichever request it answers.
        loader(false);
        // A null response means the request failed; the error text is not read.
        if (response == null) {
            // A missing banner strip is not worth a message; a failed submit is.
            if (WebAPIConstants.CORPORATE_TIE_UP.equalsIgnoreCase(url))
                Dialogs.showToast(getContext(), "Servers may be temporarily down. Please try after some time");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing status reads as an empty string, so it counts as a failure.
            boolean success = "success".equalsIgnoreCase(jsonObject.optString("status"));
            if (WebAPIConstants.GET_TIE_UP_SLIDER.equalsIgnoreCase(url)) {
                // On a failed banner response the earlier images and strip visibility stay as they
                // were.
                if (!success) return;
                mBannerImages.clear();
                JSONArray banners = jsonObject.optJSONArray("object");
                if (banners != null) {
                    for (int i = 0; i < banners.length(); i++) {
                        JSONObject banner = banners.optJSONObject(i);
                        // optJSONObject gives null for an entry that is not an object, so that
                        // entry is skipped. Three entries, one of them a number, give two images.
                        if (banner != null) mBannerImages.add(banner.optString("httppath"));
                    }
                }
                // The whole list was replaced, so every row is redrawn.
                if (binding.banners.getAdapter() != null) binding.banners.getAdapter().notifyDataSetChanged();
                binding.banners.setVisibility(mBannerImages.isEmpty() ? View.GONE : View.VISIBLE);
            } else if (WebAPIConstants.CORPORATE_TIE_UP.equalsIgnoreCase(url)) {
                if (success) {
                    // The request is in; OK closes the form.
                    Utility.getAppDialog(getContext(), jsonObject.optString("message"))
                            .setCallback(new AppDialog.Callback() {
                                @Override
                                public void onClickOk() {
                                    super.onClickOk();
                                    finish();
                                }
                            })
                            .show();
                } else {
                    // On a failed submit the server's message is shown and the form stays open
                    // with its values for another try.
                    dialog(jsonObject.optString("message"));
                }
            }
        } catch (Exception e) {
            // A malformed response is only logged; the loader is already off and no message
            // appears.
            Log.exception(e);
        }
    }

    /**
     * An inner class, so it reads the activity's mBannerImages and resources directly.
     */
    private class BannersAdapter extends RecyclerView.Adapter<BannersAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(RowDeeplinkedBannersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Utility.setImage(mBannerImages.get(position), holder.binding.vBanner);
        }

        @Override
        public int getItemCount() {
            return mBannerImages.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final RowDeeplinkedBannersBinding binding;

            Holder(RowDeeplinkedBannersBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // One image per screen width.
                binding.vBanner.getLayoutParams().width = getResources().getDisplayMetrics().widthPixels;
                // FIT_XY stretches the image to the full-width slot whatever its aspect ratio.
                binding.vBanner.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }
    }
}
