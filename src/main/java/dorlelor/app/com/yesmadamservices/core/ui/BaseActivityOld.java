/*
 * Base activity for the older screens. It turns a BaseViewModel's dialog, toast and loader
 * LiveData into on-screen feedback. It sends GET and POST requests through Api with itself as the
 * result callback, and it sets up the toolbar and back handling. onCreate subscribes to the view
 * model. onStart broadcasts a logout action when the user is marked logged in but no auth token is
 * stored. onDestroy dismisses any dialog or loader still showing. Subclasses override onApiResult
 * to receive responses, and override onBack to change what both the toolbar up arrow and the
 * system back key do.
 */
package dorlelor.app.com.yesmadamservices.core.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.BaseViewModel;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.ApiCalls;
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public abstract class BaseActivityOld extends AppCompatActivity implements ApiCalls {

    /**
     * Progress dialog created lazily by loader(true) and reused afterwards; hidden by
     * loader(false) and onDestroy.
     */
    private Dialog loader;
    /**
     * Single message dialog reused by every dialog() call, so a new message replaces the text of
     * the open dialog instead of stacking another window.
     */
    private AppDialog mAppDialog;
    protected Toolbar toolbar;
    /**
     * registerViewModel returns early while this is null, so it has to be assigned before
     * super.onCreate runs for the dialog, toast and loader streams to be observed.
     */
    public BaseViewModel baseViewModel;

    // region Lifecycle

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerViewModel();
    }

    @Override protected void onStart() {
        super.onStart();
        if (User.INSTANCE.isLoggedIn()) {
            // A logged-in user with an empty token counts as a lost session: the logout action is
            // broadcast, and this happens again each time such an activity starts.
            if (TextUtils.isEmpty(App.getInstance().getAuthToken())) sendBroadcast(new Intent("yesmadamservices.app.com.yesmadamservices.intent.logout"));
        }
    }

    @Override protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a dialog window from staying attached to an
        // activity that is going away.
        if (mAppDialog != null && mAppDialog.isShowing()) mAppDialog.dismiss();
        if (loader != null && loader.isShowing()) loader.dismiss();
        super.onDestroy();
    }

    // endregion

    // region LiveData Callback

    public AppDialog dialog(String message) {
        // Returns null and shows nothing while finishing or when no dialog can be created, so
        // callers must handle a null result.
        if (isFinishing() || getContext() == null) return null;
        if (mAppDialog == null) mAppDialog = Utility.getAppDialog(this, "");
        if (mAppDialog == null) return null;
        // String.valueOf turns a null message into the text "null" instead of throwing.
        mAppDialog.setMessage(String.valueOf(message));
        if (!mAppDialog.isShowing()) mAppDialog.show();
        return mAppDialog;
    }

    public void toast(String message) {
        // Null or empty messages are ignored, so resetting the toast LiveData to an empty value
        // shows nothing.
        if (TextUtils.isEmpty(message)) return;
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void loader(boolean status) {
        // Runs on the UI thread, so the call may come from any thread; the state checks happen
        // when the runnable executes, by which time the activity may already be gone.
        runOnUiThread(() -> {
            if (getContext() == null || isFinishing() || isDestroyed()) return;
            if (status) {
                if (loader == null) loader = Dialogs.getLoader(getContext());
                // The animation is loaded into vLoader each time the dialog is about to appear,
                // with Glide's disk and memory caches both bypassed.
                if (!loader.isShowing()) {
                    AppCompatImageView vLoader = loader.findViewById(R.id.vLoader);
                    Glide.with(vLoader.getContext())
                        .load(R.drawable.loader)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(vLoader);
                    // Any exception thrown by show() is ignored, so a loader request never ends
                    // the screen.
                    try {loader.show();} catch (Exception e) {}
                }
            } else if (loader != null && loader.isShowing()) loader.dismiss();
        });
    }

    public BaseViewModel getBaseViewModel() {
        return baseViewModel;
    }

    public void noDataFound(boolean status) {
        // Looks up vContainerNoData on each call; layouts without that view just ignore the call.
        View view = findViewById(R.id.vContainerNoData);
        if (view == null) return;
        if (status) view.setVisibility(View.VISIBLE);
        else view.setVisibility(View.GONE);
    }

    private void registerViewModel() {
        if (getBaseViewModel() == null) return;
        // Method references tie each stream to this activity's lifecycle, so values are delivered
        // only while it is at least started.
        getBaseViewModel().getDialog().observe(this, this::dialog);
        getBaseViewModel().getToast().observe(this, this::toast);
        getBaseViewModel().getLoader().observe(this, this::loader);
    }

    // endregion

    // region Networking

    @Override public void onApiResult(String key, String apiTag, String responseBody, Object tag) {
    }

    /**
     * The request tag comes from Utility.getCallingClassName(), and this activity receives the
     * response as the ApiCalls callback.
     */
    @Override public void post(String url, HashMap<String, ?> parameters) {
        new Api()
            .setRequestTag(Utility.getCallingClassName())
            .setContext(getContext())
            .post(url, parameters, this);
    }

    public void post(String url, HashMap<String, ?> parameters, Object tag) {
        // A null tag behaves exactly like post(url, parameters); a non-null tag is set through
        // setTag and no calling-class request tag is added.
        if (tag == null) new Api()
            .setRequestTag(Utility.getCallingClassName())
            .setContext(getContext())
            .post(url, parameters, this);
        else new Api()
            .setTag(tag)
            .setContext(getContext())
            .post(url, parameters, this);
    }

    @Override public void get(String url, String parameters) {
        new Api()
            .setRequestTag(Utility.getCallingClassName())
            .setContext(getContext())
            .get(url, parameters, this);
    }

    public void get(String url, String parameters, Object tag) {
        // Same null-tag rule as the three-argument post.
        if (tag == null) new Api()
            .setRequestTag(Utility.getCallingClassName())
            .setContext(getContext())
            .get(url, parameters, this);
        else new Api()
            .setTag(tag)
            .setContext(getContext())
            .get(url, parameters, this);
    }

    // endregion

    // region @Override

    @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow goes through onBack, the same path onBackPressed uses.
        if (item.getItemId() == android.R.id.home) {
            onBack();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onBackPressed() {
        onBack();
    }

    // endregion

    protected void setUpActionBar() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitleTextAppearance(getContext(), R.style.ActionBarTitle);
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The default back icon is tinted white before it becomes the up indicator.
            Drawable drawable = getResources().getDrawable(R.drawable.toolbar_back);
            drawable.setTint(getResources().getColor(R.color.white));
            getSupportActionBar().setHomeAsUpIndicator(drawable);
        }
    }

    public void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(title);
        AppCompatTextView vToolbarTitle = findViewById(R.id.vToolbarTitle);
        if (vToolbarTitle != null) vToolbarTitle.setText(title);
    }



    public Context getContext() {
        return this;
    }

    public Activity getActivityContext() {
        return this;
    }

    public void onBack() {
        finish();
    }

    @NonNull @Override public ViewModelStore getViewModelStore() {
        return super.getViewModelStore();
    }

    public void goHome() {
        Intent intent = new Intent(getContext(), HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so HomeActivity starts as
        // the root of a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    protected void setUpActionBar(int iconId) {
        // An iconId of 0 falls back to the default back drawable; unlike the no-argument version,
        // the icon is not tinted and no title appearance is applied.
        if (iconId == 0) iconId = R.drawable.toolbar_back;
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitleTextAppearance(getContext(), R.style.ActionBarTitle);
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable drawable = getResources().getDrawable(iconId);
            getSupportActionBar().setHomeAsUpIndicator(drawable);
        }
    }

    protected void setUpActionBar(int iconId, String title) {
        if (iconId == 0) iconId = R.drawable.toolbar_back;
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            AppCompatTextView vToolbarTitle = toolbar.findViewById(R.id.vToolbarTitle);
            // The title goes into the toolbar's own vToolbarTitle and is left unchanged when it is
            // null or empty.
            if (!TextUtils.isEmpty(title)) vToolbarTitle.setText(title);
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable drawable = getResources().getDrawable(iconId);
            getSupportActionBar().setHomeAsUpIndicator(drawable);
        }
    }

}
