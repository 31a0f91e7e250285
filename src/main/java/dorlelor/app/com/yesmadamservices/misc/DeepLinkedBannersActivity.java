/*
 * Shows a vertical list of banner images whose URLs come from the launching intent. onCreate
 * copies the extra into mImageUrls once, before attaching BannersAdapter, so the adapter needs no
 * change notice. Each holder sizes its ImageView to the screen width when it is created, and
 * binding only loads the URL at that position.
 */
package dorlelor.app.com.yesmadamservices.misc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.databinding.RowDeeplinkedBannersBinding;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Content pages of a banner (deep link code 8): the images listed in the extra KEY_IMAGE_URLS, an
 * ArrayList of URLs, shown one under another at the full screen width. A missing or empty list
 * shows the no-data view.
 */
public class DeepLinkedBannersActivity extends BaseActivityOld {

    public static final String KEY_IMAGE_URLS = "KEY_IMAGE_URLS";

    /**
     * Filled only in onCreate, and read by the adapter for its row count and URLs.
     */
    private final List<String> mImageUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_linked_banners);
        setUpActionBar(R.drawable.toolbar_back);

        Serializable extra = getIntent().getSerializableExtra(KEY_IMAGE_URLS);
        // Any extra that is not a List, including none at all, leaves the list empty. Each
        // non-null element is kept as its String.valueOf text, so null entries are dropped and a
        // list of other objects still yields strings.
        if (extra instanceof List) {
            for (Object url : (List<?>) extra) {
                if (url != null) mImageUrls.add(String.valueOf(url));
            }
        }

        RecyclerView vBanners = findViewById(R.id.banners);
        vBanners.setAdapter(new BannersAdapter());
        // Passes whether there is anything to show; with an empty list the adapter also reports 0
        // rows.
        noDataFound(mImageUrls.isEmpty());
    }

    private class BannersAdapter extends RecyclerView.Adapter<BannersAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against parent for its layout params but not attached; RecyclerView adds
            // the row itself.
            return new Holder(RowDeeplinkedBannersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Utility.setImage(mImageUrls.get(position), holder.binding.vBanner);
        }

        @Override
        public int getItemCount() {
            return mImageUrls.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final RowDeeplinkedBannersBinding binding;

            Holder(RowDeeplinkedBannersBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // Each image takes the full screen width; its height follows the picture.
                binding.vBanner.getLayoutParams().width = getResources().getDisplayMetrics().widthPixels;
                binding.vBanner.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.vBanner.setAdjustViewBounds(true);
                binding.vBanner.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }
    }
}
