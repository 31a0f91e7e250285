package dorlelor.app.com.yesmadamservices.module.service.consultation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.api.WebAPIConstants;
import dorlelor.app.com.yesmadamservices.core.deeplinking.DeepLink;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.databinding.RowDeeplinkedBannersBinding;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Entry of an online consultation for a consultation sub-category: the consultancy banners of the
 * category (GET /banner/consultancy-banners, each tap routed through DeepLink) and a button that
 * opens the consultation form. Every extra it was started with (CATID, catId, subCatId,
 * MAIN_CATEGORY_ID, ...) goes on to the form with IS_CONSULTATION set, and from there through the
 * booking screens to payment, which sends the order as a consultation.
 */
public class ConsultationActivity extends BaseActivityOld {

    /**
     * Boolean extra that marks a booking as a consultation on every screen of the booking flow.
     */
    public static final String IS_CONSULTATION = "IS_CONSULTATION";

    private final List<BannersApi.Banner> mBanners = new ArrayList<>();
    private final List<String> mBannerImages = new ArrayList<>();
    private RecyclerView vBanners;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation);
        setUpActionBar(R.drawable.toolbar_back);

        vBanners = findViewById(R.id.banners);
        vBanners.setAdapter(new BannersAdapter());

        findViewById(R.id.proceed).setOnClickListener(v -> {
            Utility.disableDoubleClick(v);
            Intent intent = new Intent(getContext(), ConsultationFormActivity.class);
            intent.putExtras(getIntent());
            intent.putExtra(IS_CONSULTATION, true);
            startActivity(intent);
        });

        fetchBanners();
    }

    private void fetchBanners() {
        loader(true);
        String query = "?cid=" + getIntent().getStringExtra("catId") + "&hubid=" + App.getInstance().getHubId();
        get(WebAPIConstants.GET_CONSULTATION_BANNERS, query);
    }

    /**
     * A failed or empty answer only leaves the banner list empty; the form stays reachable.
     */
    @Override
    public void onApiResult(String url, String response, String error, Object tag) {
        super.onApiResult(url, response, error, tag);
        loader(false);
        if (response == null || !WebAPIConstants.GET_CONSULTATION_BANNERS.equalsIgnoreCase(url)) return;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (!"success".equalsIgnoreCase(jsonObject.optString("status"))) return;
            JSONArray banners = jsonObject.optJSONArray("object");
            if (banners == null) return;
            mBanners.clear();
            mBannerImages.clear();
            Gson gson = new Gson();
            for (int i = 0; i < banners.length(); i++) {
                JSONObject banner = banners.optJSONObject(i);
                if (banner == null) continue;
                // The banner's own picture sits next to its deep-link fields.
                mBanners.add(gson.fromJson(banner.toString(), BannersApi.Banner.class));
                mBannerImages.add(banner.optString("httppath"));
            }
            if (vBanners.getAdapter() != null) vBanners.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            Log.exception(e);
        }
    }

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
            return mBanners.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final RowDeeplinkedBannersBinding binding;

            Holder(RowDeeplinkedBannersBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // Full-width banners; the height follows the picture.
                binding.vBanner.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.vBanner.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.vBanner.setAdjustViewBounds(true);
                binding.vBanner.setScaleType(ImageView.ScaleType.FIT_XY);
                binding.vBanner.setOnClickListener(v -> {
                    int position = getBindingAdapterPosition();
                    if (position < 0 || position >= mBanners.size()) return;
                    new DeepLink(ConsultationActivity.this).process(mBanners.get(position));
                });
            }
        }
    }
}
