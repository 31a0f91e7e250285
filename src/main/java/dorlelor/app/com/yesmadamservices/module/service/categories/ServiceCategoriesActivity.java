package dorlelor.app.com.yesmadamservices.module.service.categories;

import android.os.Bundle;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;

/**
 * Landing page of one main category, opened by a deep link: it hosts ServiceCategoriesFragment,
 * which loads that main category's categories, sub-categories and banners. The main category
 * comes as the int extra MAIN_CATEGORY_ID, and the fragment's back button closes this screen.
 */
public class ServiceCategoriesActivity extends BaseActivityOld implements ServiceCategoriesFragment.Callback {

    private int mainCategoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_categories);
        mainCategoryId = getIntent().getIntExtra("MAIN_CATEGORY_ID", 0);

        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, ServiceCategoriesFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public int getMainCategoryId() {
        return mainCategoryId;
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
