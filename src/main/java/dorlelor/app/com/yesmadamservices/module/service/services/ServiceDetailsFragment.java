/*
 * Shows one Service, handed in as a serialized argument. newInstance puts it in the bundle,
 * onCreate reads it back, and onViewCreated fills the header views, hiding each one whose value is
 * empty. onViewCreated also builds an empty details adapter and requests userapi/description with
 * the service id. onApiResult parses the reply with Gson and passes its bullet points to that
 * adapter.
 */
package dorlelor.app.com.yesmadamservices.module.service.services;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseFragmentOld;
import dorlelor.app.com.yesmadamservices.module.service.Description;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.ServiceDetailsAdapter;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Details pane of the old service details screen: the service's picture, name, price, time and
 * short description, followed by the detail sections that userapi/description returns for it.
 */
public class ServiceDetailsFragment extends BaseFragmentOld {

    /**
     * Bundle key under which newInstance stores the service and onCreate reads it back.
     */
    private static final String SERVICE = "SERVICE";

    private Service mService;
    private ServiceDetailsAdapter mDetailsAdapter;

    /**
     * The service goes into the arguments bundle rather than a field, so it is there again when
     * the fragment is re-created.
     */
    public static ServiceDetailsFragment newInstance(Service service) {
        ServiceDetailsFragment fragment = new ServiceDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(SERVICE, service);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mService = (Service) getArguments().getSerializable(SERVICE);
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_service_details;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a service, the views keep their layout defaults and no description request is
        // made.
        if (mService == null) return;

        AppCompatImageView vImage = view.findViewById(R.id.vImage);
        AppCompatTextView vName = view.findViewById(R.id.vName);
        AppCompatTextView vPrice = view.findViewById(R.id.vPrice);
        AppCompatTextView vTime = view.findViewById(R.id.vTime);
        AppCompatTextView vDescription = view.findViewById(R.id.vDescription);

        if (TextUtils.isEmpty(mService.getImgPath())) {
            vImage.setVisibility(View.GONE);
        } else {
            Utility.setImage(mService.getImgPath(), vImage);
        }
        // A non-empty heading value is shown in place of the plain name.
        vName.setText(TextUtils.isEmpty(mService.getHeadValue()) ? mService.getName() : mService.getHeadValue());
        String finalCost = mService.getFinalTotalCost();
        // A cost that is empty or the literal text "null", in any case, hides the price; otherwise
        // it is shown after the rs_symbol string.
        if (TextUtils.isEmpty(finalCost) || "null".equalsIgnoreCase(finalCost)) {
            vPrice.setVisibility(View.GONE);
        } else {
            vPrice.setText(getString(R.string.rs_symbol) + finalCost);
        }
        if (TextUtils.isEmpty(mService.getApproxTime())) {
            vTime.setVisibility(View.GONE);
        } else {
            // For example, "90" is shown as "90 min".
            vTime.setText(mService.getApproxTime() + " min");
        }
        try {
            // Each non-empty line is trimmed and prefixed with a bullet, and lines are joined by
            // newlines. For example, {" Face: Cleanup", "", "Hair: Cut"} gives "• Face: Cleanup\n•
            // Hair: Cut".
            StringBuilder lines = new StringBuilder();
            // A null list throws here and is caught below, which hides the description.
            for (String line : mService.getShortDescList()) {
                if (TextUtils.isEmpty(line)) continue;
                // The separator goes before every line but the first, so the text has no trailing
                // newline.
                if (lines.length() > 0) lines.append("\n");
                lines.append("\u2022 ").append(line.trim());
            }
            vDescription.setText(lines.toString());
            // A list with only empty lines leaves the builder empty and hides the view.
            vDescription.setVisibility(lines.length() > 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // Neither a list nor a plain description was sent.
            vDescription.setVisibility(View.GONE);
        }

        RecyclerView vDetails = view.findViewById(R.id.vDetails);
        // Starts empty and is filled only from the description reply.
        mDetailsAdapter = new ServiceDetailsAdapter();
        vDetails.setAdapter(mDetailsAdapter);

        loader(true);
        get("userapi/description", "?service_id=" + mService.getId());
    }

    @Override
    public void onApiResult(String url, String response, String error, Object tag) {
        super.onApiResult(url, response, error, tag);
        // The loader is turned off before any check, so it also goes away on an error or when the
        // view is already gone.
        loader(false);
        // The adapter is touched only when the view still exists and a reply body arrived.
        if (response == null || getView() == null) return;
        try {
            Description description = new Gson().fromJson(response, Description.class);
            // Only a reply whose status is "success", in any case, and that has an objectdes body
            // updates the list.
            if (description != null && "success".equalsIgnoreCase(description.getStatus())
                    && description.getObjectdes() != null) {
                mDetailsAdapter.update(description.getObjectdes().getBulletPoints());
            }
        } catch (Exception e) {
            // Unparseable JSON is logged and leaves the list as it was.
            Log.exception(e);
        }
    }
}
