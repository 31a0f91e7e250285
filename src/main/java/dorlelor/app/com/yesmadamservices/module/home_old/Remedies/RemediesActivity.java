/*
 * Three levels load one after another, each started from the previous level's result or pick. The
 * categories answer selects a category, the category listener calls fetchSubCategories, and the
 * sub-categories answer either fetches the remedies of the whole category (when it has no
 * sub-categories) or selects one and fetches its remedies. selectedCategoryId and
 * selectedSubCategoryId record what was last fetched, so repeated selection events for the same
 * item send no second request. The three deep-linked ids are each read once, in their own branch
 * of onApiResult, and then set to 0, so later picks and reloads follow the user.
 */
package dorlelor.app.com.yesmadamservices.module.home_old.Remedies;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.api.WebAPIConstants;
import dorlelor.app.com.yesmadamservices.core.deeplinking.DeepLink;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Home remedies, browsed by category and sub-category: GET /remedies/categories, then
 * GET /remedies/sub-categories for the picked category, then GET /remedies for the picked pair,
 * each remedy shown with its picture, title and description. A deep link may name a category,
 * sub-category and remedy (int extras remediesCategoryId, remediesSubCategoryId, remedyId); they
 * are picked, and the list scrolled to the remedy, the first time each list arrives.
 */
public class RemediesActivity extends BaseActivityOld {

    /**
     * Each object list is index-aligned with the name list that backs its spinner; mRemedies has
     * no names and backs the list below.
     */
    private final List<JSONObject> mCategories = new ArrayList<>();
    private final List<String> mCategoryNames = new ArrayList<>();
    private final List<JSONObject> mSubCategories = new ArrayList<>();
    private final List<String> mSubCategoryNames = new ArrayList<>();
    private final List<JSONObject> mRemedies = new ArrayList<>();

    private AppCompatSpinner vCategories, vSubCategories;
    private RecyclerView vRemedies;

    /**
     * Deep-linked ids, 0 when none; each is cleared once used.
     */
    private int deepLinkedCategoryId, deepLinkedSubCategoryId, deepLinkedRemedyId;
    /**
     * These are the ids last fetched. They start at -1 before any pick, and a sub-category id of 0
     * means the whole category.
     */
    private int selectedCategoryId = -1;
    private int selectedSubCategoryId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remedies);
        setUpActionBar(R.drawable.toolbar_back);

        // getIntExtra gives 0 when an extra is absent, and indexOf treats 0 as no match.
        deepLinkedCategoryId = getIntent().getIntExtra(DeepLink.KEY_REMEDIES_CATEGORY_ID, 0);
        deepLinkedSubCategoryId = getIntent().getIntExtra(DeepLink.KEY_REMEDIES_SUB_CATEGORY_ID, 0);
        deepLinkedRemedyId = getIntent().getIntExtra(DeepLink.KEY_REMEDY_ID, 0);

        vCategories = findViewById(R.id.categories);
        vSubCategories = findViewById(R.id.subCategories);
        vRemedies = findViewById(R.id.remedies);

        vCategories.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_1, mCategoryNames));
        vSubCategories.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_1, mSubCategoryNames));
        // Hidden until the chosen category turns out to have sub-categories.
        vSubCategories.setVisibility(View.GONE);
        vRemedies.addItemDecoration(new SpacesItemDecoration(8));
        vRemedies.setAdapter(new RemediesAdapter());

        vCategories.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position < 0 || position >= mCategories.size()) return;
                int categoryId = mCategories.get(position).optInt("id");
                // The spinner repeats its selection on layout; the same category is not fetched twice.
                if (categoryId == selectedCategoryId) return;
                selectedCategoryId = categoryId;
                // Reset so that a sub-category of the new category that shares the old id is not
                // skipped as a repeat by the sub-category listener.
                selectedSubCategoryId = -1;
                fetchSubCategories(categoryId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        vSubCategories.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position < 0 || position >= mSubCategories.size()) return;
                int subCategoryId = mSubCategories.get(position).optInt("id");
                // Skips events for the id already fetched, including an event that follows the
                // selection made in the sub-categories branch, since that branch stores the id
                // itself.
                if (subCategoryId == selectedSubCategoryId) return;
                selectedSubCategoryId = subCategoryId;
                // Uses the stored category, which the category listener set before these
                // sub-categories were requested.
                fetchRemedies(selectedCategoryId, subCategoryId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        loader(true);
        get(WebAPIConstants.GET_REMEDIES_CATEGORIES, "");
    }

    private void fetchSubCategories(int categoryId) {
        // Emptied before the request, so the spinner shows no sub-categories of the previous
        // category while the new ones load.
        mSubCategories.clear();
        mSubCategoryNames.clear();
        ((ArrayAdapter<?>) vSubCategories.getAdapter()).notifyDataSetChanged();
        // For example, category 3 gives ?categoryId=3.
        loader(true);
        get(WebAPIConstants.GET_REMEDIES_SUB_CATEGORIES, "?categoryId=" + categoryId);
    }

    /**
     * A sub-category of 0 asks for the remedies of the whole category.
     */
    private void fetchRemedies(int categoryId, int subCategoryId) {
        // For example, category 3 with sub-category 0 gives ?categoryId=3&subCategoryId=0.
        loader(true);
        get(WebAPIConstants.GET_REMEDIES, "?categoryId=" + categoryId + "&subCategoryId=" + subCategoryId);
    }

    @Override
    public void onApiResult(String url, String response, String error, Object tag) {
        super.onApiResult(url, response, error, tag);
        loader(false);
        if (response == null) {
            Dialogs.showToast(getContext(), "Servers may be temporarily down. Please try after some time");
            // On a failed call, only the remedies request updates the empty state; the spinners
            // keep what they had.
            if (WebAPIConstants.GET_REMEDIES.equalsIgnoreCase(url)) noDataFound(mRemedies.isEmpty());
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean success = "success".equalsIgnoreCase(jsonObject.optString("status"));
            // This is null on failure or when "object" is not an array; fill then empties the
            // lists, so a failed answer clears that level.
            JSONArray list = success ? jsonObject.optJSONArray("object") : null;
            if (WebAPIConstants.GET_REMEDIES_CATEGORIES.equalsIgnoreCase(url)) {
                fill(list, mCategories, mCategoryNames, "name");
                ((ArrayAdapter<?>) vCategories.getAdapter()).notifyDataSetChanged();
                noDataFound(mCategories.isEmpty());
                if (!mCategories.isEmpty()) {
                    // Selects the deep-linked category, or the first one when there is no link or
                    // the linked id is not found. For example, linked id 12 at position 2 selects
                    // position 2.
                    vCategories.setSelection(indexOf(mCategories, deepLinkedCategoryId));
                }
                // Cleared whatever happened, so a later categories answer does not jump back to
                // the linked category.
                deepLinkedCategoryId = 0;
            } else if (WebAPIConstants.GET_REMEDIES_SUB_CATEGORIES.equalsIgnoreCase(url)) {
                fill(list, mSubCategories, mSubCategoryNames, "name");
                ((ArrayAdapter<?>) vSubCategories.getAdapter()).notifyDataSetChanged();
                if (mSubCategories.isEmpty()) {
                    // A category without sub-categories lists all its remedies.
                    vSubCategories.setVisibility(View.GONE);
                    // Stored so that the id matches the whole-category request sent next.
                    selectedSubCategoryId = 0;
                    fetchRemedies(selectedCategoryId, 0);
                } else {
                    vSubCategories.setVisibility(View.VISIBLE);
                    // Falls back to position 0 when no sub-category has the linked id, so
                    // get(index) below always has an item, because this branch runs only for a
                    // non-empty list.
                    int index = indexOf(mSubCategories, deepLinkedSubCategoryId);
                    vSubCategories.setSelection(index);
                    // Picking the index already selected fires no event, so its remedies are
                    // fetched here.
                    selectedSubCategoryId = mSubCategories.get(index).optInt("id");
                    fetchRemedies(selectedCategoryId, selectedSubCategoryId);
                }
                // Cleared after first use, like the category id.
                deepLinkedSubCategoryId = 0;
            } else if (WebAPIConstants.GET_REMEDIES.equalsIgnoreCase(url)) {
                // A failure shows the server's message only when there is one, and the list is
                // still cleared below.
                if (!success && !TextUtils.isEmpty(jsonObject.optString("message"))) {
                    dialog(jsonObject.optString("message"));
                }
                // Remedies have no spinner, so no names are collected and the key is unused.
                fill(list, mRemedies, null, null);
                if (vRemedies.getAdapter() != null) vRemedies.getAdapter().notifyDataSetChanged();
                noDataFound(mRemedies.isEmpty());
                if (deepLinkedRemedyId > 0) {
                    // indexOf returns 0 when the id is absent, so the id at that position is
                    // compared before scrolling. For example, linked id 40 with item 0 of id 5
                    // does not scroll at all.
                    int position = indexOf(mRemedies, deepLinkedRemedyId);
                    if (!mRemedies.isEmpty() && mRemedies.get(position).optInt("id") == deepLinkedRemedyId) {
                        vRemedies.scrollToPosition(position);
                    }
                    // Cleared whether or not the remedy was found, so a later list does not
                    // scroll.
                    deepLinkedRemedyId = 0;
                }
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Replaces items (and names, when given) with the entries of the list.
     */
    private void fill(JSONArray array, List<JSONObject> items, List<String> names, String nameKey) {
        // Items are cleared first, and names are handled only when a list is given. An entry that
        // is not an object is skipped in both lists, so the two stay aligned.
        items.clear();
        if (names != null) names.clear();
        if (array == null) return;
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) continue;
            items.add(item);
            if (names != null) names.add(item.optString(nameKey));
        }
    }

    /**
     * Position of the item with this id, or 0 when none has it.
     */
    private int indexOf(List<JSONObject> items, int id) {
        // An id of 0 or less never matches, so an unset deep link falls back to 0. For example, id
        // 7 on items with ids 3 and 7 gives 1, and id 9 gives 0.
        for (int i = 0; i < items.size(); i++) {
            if (id > 0 && items.get(i).optInt("id") == id) return i;
        }
        return 0;
    }

    private class RemediesAdapter extends RecyclerView.Adapter<RemediesAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_remedy, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // A missing title or description shows as empty text.
            JSONObject remedy = mRemedies.get(position);
            holder.vTitle.setText(remedy.optString("title"));
            holder.vDescription.setText(Utils.Companion.fromHtml(remedy.optString("description")));
            String image = remedy.optString("httppath");
            // Both branches set the image's visibility, because a recycled row may still carry
            // another remedy's image state.
            if (TextUtils.isEmpty(image)) {
                holder.vImage.setVisibility(View.GONE);
            } else {
                holder.vImage.setVisibility(View.VISIBLE);
                Utility.setImage(image, holder.vImage);
            }
        }

        @Override
        public int getItemCount() {
            return mRemedies.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final AppCompatImageView vImage;
            final AppCompatTextView vTitle, vDescription;

            Holder(View itemView) {
                super(itemView);
                vImage = itemView.findViewById(R.id.image);
                vTitle = itemView.findViewById(R.id.title);
                vDescription = itemView.findViewById(R.id.description);
            }
        }
    }
}
