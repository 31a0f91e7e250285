/*
 * Shows a mixed list of heading rows and service rows in a RecyclerView and turns taps on each row
 * into cart changes and callback events. The Callback owns the list: every read goes through
 * callback.getServices(), so adapter positions are indexes into that list. Taps on add, plus and
 * minus change the Service's quantity and selected-product list first, then go through addService
 * or removeService. Those two methods set the row's isSelected flag, report the change to the
 * callback, keep childIds in step and refresh the row. Removing a parent service can also remove
 * its child (add-on) services, unless another selected parent still needs them.
 */
package dorlelor.app.com.yesmadamservices.module.service.services;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.misc.ExpandableTextView;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Uses one row layout for every item; headings and services are told apart only by
 * Service.getIsHeading() when a row is bound.
 */
public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ProductHolder> {

    private final Callback callback;
    /**
     * When true, service rows show the edit-package link and never the upgrade/add-on link.
     */
    private final boolean isPackage;


    public ServicesAdapter(@NonNull Callback callback, boolean isPackage) {
        this.callback = callback;
        this.isPackage = isPackage;
    }

    /**
     * Sets both containers on every call, because recycled holders keep whatever visibility the
     * row they last showed had.
     */
    private void enableHeading(boolean enabled, ProductHolder holder) {
        if (enabled) {
            holder.vContentContainer.setVisibility(View.GONE);
            holder.vHeadingContainer.setVisibility(View.VISIBLE);
        } else {
            holder.vContentContainer.setVisibility(View.VISIBLE);
            holder.vHeadingContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Gets the child ids of every added service appended (addAll) and loses them on removal
     * (removeAll). Each plus tap runs addService again, so ids can appear more than once;
     * removeAll drops every copy at once.
     */
    private final ArrayList<String> childIds = new ArrayList<>();

    /**
     * Removes a parent's child services, but only when none of them is still covered by a selected
     * parent. Child services return at once, which also ends the recursion, since removeService
     * calls back into this method for each child. Example: parent P lists childids [C1, C2], and
     * C1 lists parents [P, Q]. If getSelectedServicesStrings() still holds Q, the method returns
     * and neither C1 nor C2 is removed. The check is all-or-nothing.
     */
    private void removeChildOf(final Service service, int ind, View vContainerQuantity, View vAddToCart, String id) {
        if (service.isChild()) {
            return;
        }

        final List<Integer> indexes = new ArrayList<>();
        final List<Service> services = new ArrayList<>();
        for (int i = 0; i < callback.getServices().size(); i++) {
            // Heading rows are skipped. A null childids list collects nothing, so the method then
            // does nothing.
            if (!callback.getServices().get(i).getIsHeading() && service.getChildids() != null && service.getChildids().contains(callback.getServices().get(i).getId())) {
                services.add(callback.getServices().get(i));
                indexes.add(i);
            }
        }
        // Read after callback.removeService(parent) has already run in removeService.
        ArrayList<String> selectServices = callback.getSelectedServicesStrings();
        Boolean isEmpty = true;
        for (Service service1 : services) {
            Boolean exist = false;
            for (String strings : service1.getParentids()) {
                exist = selectServices.contains(strings);
                if (exist == true) {
                    break;
                }
            }
            if (exist) {
                isEmpty = false;
                break;
            }
        }
        if (!isEmpty) {
            return;
        }

        // Each child is removed at its own list index. The parent row's quantity and add views are
        // passed on, but the child's row still refreshes through notifyItemChanged at its own
        // index.
        int i = 0;
        for (Service service1 : services) {
            service1.isAdded = false;
            service1.setQuantity(0);
            removeService(service1, indexes.get(i), vContainerQuantity, vAddToCart, id);
            i++;
        }
    }

    /**
     * Marks the row at ind as unselected, swaps its buttons back to "add" and queues a rebind. It
     * then reports the removal, drops the service's child ids and cascades to its children.
     * onRemoveService runs last and always runs, even when a step in the try block throws. If
     * getChildids() is null, removeAll throws NullPointerException; the catch logs it and the
     * cascade is skipped.
     */
    private void removeService(Service service, final int ind, final View vContainerQuantity, final View vAddToCart, String id) {
        callback.getServices().get(ind).isSelected = false;
        vContainerQuantity.setVisibility(View.GONE);
        vAddToCart.setVisibility(View.VISIBLE);
        // The rebind sets the buttons again from getQuantity(), so callers must already have set
        // the quantity to zero or less. The click path and removeChildOf both do this.
        notifyItemChanged(ind);
        try {
            callback.removeService(service);
            childIds.removeAll(service.getChildids());
            removeChildOf(service, ind, vContainerQuantity, vAddToCart, id);
        } catch (ClassCastException cce) {
            Log.exception(cce);
        } catch (Exception ce) {
            Log.exception(ce);
        }
        callback.onRemoveService(service);
    }

    /**
     * Caches every view of a row once. The holder is the single click listener for the row root
     * and for all of its clickable parts.
     */
    public class ProductHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView vCost;
        private final TextView vName;
        public View mView;

        private final TextView vMinutes;
        private final View vDecreaseQuantity;
        private final View vIncreaseQuantity;
        private final TextView vQuantity;
        private final View vContainerQuantity;
        private final View vAddToCart;
        private final TextView vMrp;

        private final ExpandableTextView vServiceDescription;
        private final AppCompatTextView vPackageDescription;
        private final View vViewDetails;
        private final AppCompatTextView vUpgradeAndAddOn;
        private final AppCompatTextView vEditPackage;
        private final AppCompatTextView vHeadingName;
        private final View divider;
        private final View vContainerItem;
        private final View vContainerCard;
        private final View vContainerAddToCart;
        private final View vHeadingContainer;
        private final View vContentContainer;
        private final ImageView vImage;
        private final TextView vDiscountPercentage;
        private final View vDiscountDivider, vGuide;
        private final View vMarketingTagContainer;
        private final AppCompatImageView vMarketingTagImage;
        private final AppCompatTextView vMarketingTag;
        private final AppCompatTextView subTitle, lastBooked;

        /**
         * Sub-title, last-booked and package description start hidden; onBindViewHolder decides
         * their visibility for each row.
         */
        public ProductHolder(View v) {
            super(v);
            mView = v;
            // A tap on the root view matches none of the branches in onClick, so it only looks up
            // the service.
            v.setOnClickListener(this);
            vAddToCart = v.findViewById(R.id.add_to_cart);
            divider = v.findViewById(R.id.divider);
            vDecreaseQuantity = v.findViewById(R.id.decrease);
            vIncreaseQuantity = v.findViewById(R.id.increase);
            vQuantity = v.findViewById(R.id.quantity);
            vContainerQuantity = v.findViewById(R.id.container_quantity);
            vCost = v.findViewById(R.id.cost);
            vMrp = v.findViewById(R.id.cost_mrp);
            vMinutes = v.findViewById(R.id.minutes);
            vName = v.findViewById(R.id.name);
            vServiceDescription = v.findViewById(R.id.vServiceDescription);
            vServiceDescription.setOnClickListener(this);
            vPackageDescription = v.findViewById(R.id.package_description);
            vPackageDescription.setOnClickListener(this);
            vPackageDescription.setVisibility(View.GONE);
            vViewDetails = v.findViewById(R.id.view_details);
            vUpgradeAndAddOn = v.findViewById(R.id.vUpgradeAndAddOn);
            vEditPackage = v.findViewById(R.id.edit_package);
            vUpgradeAndAddOn.setOnClickListener(this);
            vEditPackage.setOnClickListener(this);
            vContainerCard = v.findViewById(R.id.container_card);
            vContainerAddToCart = v.findViewById(R.id.container_add_remove_cost);
            vHeadingContainer = v.findViewById(R.id.heading_container);
            vGuide = v.findViewById(R.id.guide);
            vGuide.setOnClickListener(this);
            vContentContainer = v.findViewById(R.id.vContentContainer);
            vContainerItem = v.findViewById(R.id.container_item);
            vImage = v.findViewById(R.id.image);
            vImage.setOnClickListener(this);
            vDiscountPercentage = v.findViewById(R.id.off_percent);
            vDiscountDivider = v.findViewById(R.id.discount_divider);
            vHeadingName = v.findViewById(R.id.heading_name);
            vMarketingTagContainer = v.findViewById(R.id.marketing_tag_container);
            vMarketingTagImage = v.findViewById(R.id.marketing_tag_image);
            vMarketingTag = v.findViewById(R.id.marketing_tag);
            lastBooked = v.findViewById(R.id.last_booked);
            lastBooked.setVisibility(View.GONE);
            subTitle = v.findViewById(R.id.sub_title);
            subTitle.setVisibility(View.GONE);
            vViewDetails.setOnClickListener(this);
            vAddToCart.setOnClickListener(this);
            vIncreaseQuantity.setOnClickListener(this);
            vDecreaseQuantity.setOnClickListener(this);
        }


        /**
         * Finds the tapped service by binding position. If the holder is not bound (NO_POSITION),
         * the list lookup throws IndexOutOfBoundsException, which the catch at the end logs, and
         * nothing happens. Guide, upgrade and edit-package taps forward the service to the
         * callback and return.
         */
        @Override
        public void onClick(View view) {

            try {
                final Service service = callback.getServices().get(getBindingAdapterPosition());

                if (view == vGuide) {
                    Utility.disableDoubleClick(view);
                    callback.onClickGuide(service);
                    return;
                }

                if (view == vUpgradeAndAddOn) {
                    Utility.disableDoubleClick(view);
                    callback.onClickUpgradeAndAddOn(service);
                    return;
                }

                if (view == vEditPackage) {
                    Utility.disableDoubleClick(view);
                    callback.onClickPackage(service);
                    return;
                }

                // The image, both descriptions and the details link all open the service details,
                // but only for services that have a description.
                if (view == vViewDetails || view == vImage || view == vServiceDescription || view == vPackageDescription) {
                    Utility.disableDoubleClick(view);
                    if (service.getIs_description() && callback != null)
                        callback.onClickService(service);
                } else if (view == vAddToCart) {
                    Utility.disableDoubleClick(view);
                    // An add-on cannot go into the cart before its parent. The callback is told
                    // instead, and the service is left unchanged.
                    if (service.isChild() && !callback.isParentExist(service)) {
                        callback.onRequireParentServiceInCart(service);
                        return;
                    }
                    // A fresh add clears the earlier product picks before setting the quantity to
                    // 1 and adding one product entry, so the list starts with exactly one entry.
                    service.removeAllSelectedProductList();
                    service.setQuantity(1);
                    service.addDuplicateServiceProduct();
                    addService(service, this);
                } else if (view == vIncreaseQuantity) {
                    if (service.isChild() && !callback.isParentExist(service)) {
                        Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.add_on_can_not_be_added), Toast.LENGTH_LONG).show();
                        return;
                    }
                    // A true result from maxAddon blocks the increase without any message from
                    // this adapter.
                    if (service.isChild() && callback.maxAddon(service)) {
                        return;
                    }
                    // Five is the cap per item. Example: at quantity 5 the toast shows and the
                    // quantity stays 5; at quantity 3 it becomes 4.
                    if (service.getQuantity() >= 5) {
                        Toast.makeText(view.getContext(), "Maximum limit reached for this item", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    service.setQuantity(service.getQuantity() + 1);
                    // Adds a product entry only while the list holds fewer than five, in step with
                    // the quantity cap.
                    if (Integer.valueOf(service.getSelectedProducts().size()) < 5) {
                        service.addDuplicateServiceProduct();
                    }
                    addService(service, this);
                } else if (view == vDecreaseQuantity) {
                    service.setQuantity(service.getQuantity() - 1);
                    // Never takes the product list below one entry, even when the quantity drops
                    // to zero.
                    if (Integer.valueOf(service.getSelectedProducts().size()) > 1) {
                        service.removeFromSelectedProductList();
                    }
                    // At zero the service leaves the Cart singleton directly and also goes through
                    // removeService, which reports to the callback and cascades to children.
                    if (service.getQuantity() <= 0) {
                        Cart.getInstance().removeService(service);
                        removeService(service, getBindingAdapterPosition(), vContainerQuantity, vAddToCart, service.getId());
                    } else {
                        // A smaller but still positive quantity is sent again through addService.
                        // Parents also get onDecreaseParentService so the callback can react to
                        // the lower count.
                        addService(service, this);
                        if (!service.isChild())
                            callback.onDecreaseParentService(service);
                    }
                }
            } catch (IndexOutOfBoundsException | NullPointerException exception) {
                Log.exception(exception);
            }
        }
    }

    /**
     * viewType is ignored: headings and services share row_services and switch containers in
     * onBindViewHolder.
     */
    @NonNull
    @Override
    public ServicesAdapter.ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.row_services, parent, false));
    }

    /**
     * Marks the row selected, reports the service to the callback and shows the quantity controls.
     * The row's extra charges are then set to the service's final total cost. The parent check
     * repeats the one in onClick because this method is public. A null childids list throws inside
     * the try and is only logged. The row is still refreshed afterwards.
     */
    public void addService(@NonNull Service service, ProductHolder holder) {
        if (service.isChild() && !callback.isParentExist(service)) {
            Toast.makeText(holder.itemView.getContext(), holder.itemView.getContext().getResources().getString(R.string.add_on_can_not_be_added), Toast.LENGTH_LONG).show();
            return;
        }
        // The position is taken from the holder, not the service, so the holder must be bound to
        // this service's row.
        callback.getServices().get(holder.getBindingAdapterPosition()).isSelected = true;
        callback.addService(service);
        holder.vAddToCart.setVisibility(View.GONE);
        holder.vContainerQuantity.setVisibility(View.VISIBLE);
        callback.getServices().get(holder.getBindingAdapterPosition()).setExtraCharges(service.getFinalTotalCost());
        try {
            childIds.addAll(service.getChildids());
        } catch (Exception ignored) {
            Log.exception(ignored);
        }
        notifyItemChanged(holder.getBindingAdapterPosition());
    }

    @Override
    public int getItemCount() {
        // Counts headings too, because every list entry, heading or not, is one row.
        return callback.getServices().size();
    }

    /**
     * Returns a new list in the original order; it holds the same Service objects as the callback
     * list.
     */
    public ArrayList<Service> getServicesWithoutHeader() {

        final ArrayList<Service> servicesWithoutHeaders = new ArrayList<>();
        for (Service service : callback.getServices()) {
            if (!service.getIsHeading()) {
                servicesWithoutHeaders.add(service);
            }
        }
        return servicesWithoutHeaders;
    }

    /**
     * Makes the list match the activity's already-selected products. Every row, headings included,
     * first loses its manipulated per-minute charge and its selected flag. A row whose id matches
     * a selected product is replaced in place by that product object, marked selected. Other rows
     * get quantity 0. Example: row 3 has id "A" and the map holds a product "A" with quantity 2,
     * so row 3 becomes that product with quantity 2. Row 4 has id "B", which is not in the map, so
     * it gets quantity 0.
     */
    public void validateAlreadySelected(ServicesActivity activity) {
        try {
            Collection<Service> alreadySelectedProducts = activity.getAlreadySelectedProducts().values();
            boolean productFound;
            for (int x = 0; x < callback.getServices().size(); x++) {
                Service service = callback.getServices().get(x);
                service.setManipulatedPerMinuteCharge(null);
                service.setSelected(false);
                productFound = false;
                for (Service product : alreadySelectedProducts) {
                    if (product.getId().equals(service.getId())) {
                        // Removing and then inserting at x keeps the list size and every later
                        // index unchanged, so the loop counter stays valid.
                        callback.getServices().remove(x);
                        product.setSelected(true);
                        callback.getServices().add(x, product);
                        productFound = true;
                        break;
                    }
                }
                if (!productFound) {
                    service.setQuantity(0);
                }
            }
            activity.updateCheckoutButton(null, null);
        } catch (Exception e) {
            Log.exception(e);
        }
        // Outside the try, so the list still redraws if any step above threw.
        notifyDataSetChanged();
    }

    /**
     * Binds one row. Any exception is logged and leaves the rest of this row as the recycled
     * holder last showed it. A null entry returns early with the same effect.
     */
    @Override
    public void onBindViewHolder(final ProductHolder holder, int position) {
        try {
            Service s = callback.getServices().get(position);
            if (s == null) {
                return;
            }
            final Resources resources = holder.itemView.getContext().getResources();
            if (s.getIsHeading()) {
                enableHeading(true, holder);
                if (s.getGuide() != null && !s.getGuide().isEmpty()) {
                    holder.vGuide.setVisibility(View.VISIBLE);
                } else {
                    holder.vGuide.setVisibility(View.GONE);
                }
                holder.vHeadingName.setText(s.getHeadValue());
                holder.divider.setVisibility(View.GONE);
            } else {
                // The last row has no divider below it.
                if (position == callback.getServices().size() - 1) {
                    holder.divider.setVisibility(View.GONE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
                holder.vGuide.setVisibility(View.GONE);
                enableHeading(false, holder);
                holder.vContainerItem.setVisibility(View.VISIBLE);


                String marketingTag = s.getMarketStatus();
                if (TextUtils.isEmpty(marketingTag)) {
                    holder.vMarketingTagContainer.setVisibility(View.GONE);
                } else {
                    holder.vMarketingTag.setText(marketingTag);
                    // Known tag codes pick a drawable from the switch. Zero, negative values, 4
                    // and codes not listed keep the in_demand drawable.
                    int imgResId = R.drawable.in_demand;
                    int marketingTagCode = s.getServiceTagCode();
                    if (marketingTagCode > 0) {
                        switch (marketingTagCode) {
                            case 1:
                                imgResId = R.drawable.hot_deals;
                                break;
                            case 2:
                                imgResId = R.drawable.best_seller;
                                break;
                            case 3:
                                imgResId = R.drawable.trending;
                                break;
                            //case 4: fallback to default
                            case 5:
                                imgResId = R.drawable.new_launch;
                                break;
                            case 6:
                                imgResId = R.drawable.must_try;
                                break;
                            case 7:
                                imgResId = R.drawable.sale_special;
                                break;
                            case 8:
                                imgResId = R.drawable.just_in;
                                break;
                            case 9:
                                imgResId = R.drawable.most_loved;
                                break;
                            case 10:
                                imgResId = R.drawable.recommended;
                                break;
                        }
                    }
                    Utility.setImage(imgResId, holder.vMarketingTagImage);
                    holder.vMarketingTagContainer.setVisibility(View.VISIBLE);
                }


                Utility.setImageWithNoPlaceHolder(s.getImgPath(), holder.vImage);
                String mrp = s.getMrp();
                // The literal text "null", in any case, is treated like a missing MRP. Otherwise
                // the price shows struck through after the rupee symbol.
                if (!TextUtils.isEmpty(mrp) && !"null".equalsIgnoreCase(mrp)) {
                    holder.vMrp.setText(resources.getString(R.string.rs_symbol) + mrp);
                    holder.vMrp.setPaintFlags(holder.vMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.vMrp.setVisibility(View.VISIBLE);
                } else {
                    holder.vMrp.setVisibility(View.GONE);
                }
                String cost = s.getFinalTotalCost();
                if (!TextUtils.isEmpty(cost) && !"null".equalsIgnoreCase(cost)) {
                    holder.vCost.setText(resources.getString(R.string.rs_symbol) + cost);
                    holder.vCost.setVisibility(View.VISIBLE);
                } else {
                    holder.vCost.setVisibility(View.GONE);
                }
                holder.vMinutes.setText("\u2022 " + Utils.Companion.getFormattedServiceTime(s.getApproxTime()));

                int discountPercent = s.getDiscountPercentage();
                if (discountPercent > 0) {
                    holder.vDiscountPercentage.setText(discountPercent + "% off");
                    holder.vDiscountPercentage.setVisibility(View.VISIBLE);
                    holder.vDiscountDivider.setVisibility(View.VISIBLE);
                } else {
                    holder.vDiscountPercentage.setVisibility(View.GONE);
                    holder.vDiscountDivider.setVisibility(View.GONE);
                }


                String name;
                Utils.Companion utils = Utils.Companion;
                String nameEnglish = s.getTitle();
                // The title is preferred; the name is used only when the title is empty.
                if (utils.isEmpty(nameEnglish)) {
                    name = s.getName();
                } else {
                    name = nameEnglish;
                }
                if (!TextUtils.isEmpty(name)) {
                    holder.vName.setText(name);
                    holder.vName.setVisibility(View.VISIBLE);
                } else {
                    holder.vName.setVisibility(View.GONE);
                }


                String subTitle = s.getSubTitle();
                if (!TextUtils.isEmpty(subTitle)) {
                    holder.subTitle.setText(subTitle);
                    holder.subTitle.setVisibility(View.VISIBLE);
                } else {
                    holder.subTitle.setVisibility(View.GONE);
                }

                String lastBooked = s.getLastBooked();
                if (!TextUtils.isEmpty(lastBooked)) {
                    holder.lastBooked.setText(lastBooked);
                    holder.lastBooked.setVisibility(View.VISIBLE);
                } else {
                    holder.lastBooked.setVisibility(View.GONE);
                }

                /***
                 *  Reset default values
                 */
                holder.vServiceDescription.setText("");
                // Both descriptions must be cleared here: the package branch below uses append, so
                // a recycled holder would otherwise add new lines to the old text.
                holder.vPackageDescription.setText("");

                holder.vServiceDescription.setVisibility(View.GONE);
                holder.vPackageDescription.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(callback.getServices().get(position).getShortDesc())) {
                    List<String> sldList = Arrays.asList(s.getShortDescList().clone());
                    if (s.isaPackage()) {
                        for (String str : sldList) {
                            // Each package line is split on ": " into a label and a text. A line
                            // with no ": " makes strArray[1] throw, and the outer catch ends the
                            // bind. With more than one ": ", only the second piece is shown.
                            // Example: "Hair: cut: wash" shows "Hair: cut".
                            String[] strArray = str.split(": ");
                            SpannableStringBuilder spanText = new SpannableStringBuilder(strArray[0] + ": ");
                            // The span ends one short of the length, so it covers the label and
                            // colon but not the trailing space. Example: "Hair: " has length 6, so
                            // the bullet and bold cover "Hair:".
                            spanText.setSpan(new BulletSpan(10), 0, spanText.length() - 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spanText.setSpan(new StyleSpan(Typeface.BOLD), 0,
                                    spanText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spanText.append(strArray[1]);
                            spanText.append("\n");
                            holder.vPackageDescription.append(spanText);
                        }
                        holder.vServiceDescription.setVisibility(View.GONE);
                        holder.vPackageDescription.setVisibility(View.VISIBLE);
                    } else {
                        // Plain services show one bulleted line per short-description entry, in
                        // the expandable text view.
                        SpannableStringBuilder text = new SpannableStringBuilder();
                        for (String temp : sldList) {
                            text.append("\u2022 " + temp + "\n");
                        }
                        holder.vServiceDescription.setText(text);
                        holder.vServiceDescription.setVisibility(View.VISIBLE);
                        holder.vPackageDescription.setVisibility(View.GONE);
                    }
                } else {
                    holder.vServiceDescription.setVisibility(View.GONE);
                    holder.vPackageDescription.setVisibility(View.GONE);
                }
                if (s.getIs_description()) {
                    holder.vViewDetails.setVisibility(View.VISIBLE);
                } else {
                    holder.vViewDetails.setVisibility(View.GONE);
                }

                holder.vQuantity.setText(String.valueOf(s.getQuantity()));

                // Zero or a negative quantity shows the add button; any positive quantity shows
                // the plus and minus controls.
                if (s.getQuantity() <= 0) {
                    holder.vAddToCart.setVisibility(View.VISIBLE);
                    holder.vContainerQuantity.setVisibility(View.GONE);
                } else {
                    holder.vAddToCart.setVisibility(View.GONE);
                    holder.vContainerQuantity.setVisibility(View.VISIBLE);
                }
                if (isPackage) {
                    holder.vUpgradeAndAddOn.setVisibility(View.GONE);
                    holder.vEditPackage.setVisibility(View.VISIBLE);
                } else {
                    holder.vEditPackage.setVisibility(View.GONE);
                    if (s.isChild()) {
                        holder.vUpgradeAndAddOn.setVisibility(View.GONE);
                    } else {
                        // A parent gets the upgrade/add-on link only if some non-heading child row
                        // lists its id among its parent ids. Only whether the list is empty
                        // matters, not what it holds.
                        ArrayList<Service> selectParentics = new ArrayList<>();
                        for (Service service : callback.getServices()) {
                            if (service != null && !service.getIsHeading() && service.isChild()) {
                                if (service.getParentids().contains(s.getId())) {
                                    selectParentics.add(s);
                                }
                            }
                        }
                        if (selectParentics.isEmpty()) {
                            holder.vUpgradeAndAddOn.setVisibility(View.GONE);
                        } else {
                            holder.vUpgradeAndAddOn.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // A deep link to this service opens its details by simulating a tap during
                // binding. This goes through onClick, so the service still needs a description.
                if (callback.showServiceDetailsOnDeepLink(s)) {
                    holder.vViewDetails.performClick();
                }
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }


    /**
     * Supplies the list and the selection state to the adapter and receives its row and cart
     * events.
     */
    public interface Callback {
        void onShare(@Nullable Bitmap image);

        void onClickService(Service service);

        /**
         * Backs every row. The adapter indexes it by adapter position, and validateAlreadySelected
         * replaces entries in it.
         */
        List<Service> getServices();

        /**
         * Ids checked against a child's parent ids when deciding whether removing a parent also
         * removes that child.
         */
        ArrayList<String> getSelectedServicesStrings();

        void addService(Service productToAdd);

        void removeService(Service productToRemove);

        void onRemoveService(Service productToRemove);

        /**
         * False makes add and plus taps on an add-on refuse the change.
         */
        boolean isParentExist(Service service);

        void onRequireParentServiceInCart(Service addOnService);

        void onDecreaseParentService(Service parentService);

        boolean showServiceDetailsOnDeepLink(Service service);

        void onClickUpgradeAndAddOn(Service service);

        void onClickGuide(Service service);

        void onClickPackage(Service service);

        /**
         * True stops the plus button from raising an add-on's quantity.
         */
        boolean maxAddon(Service service);

        void onClickVideoTutorial(Service service);
    }
}
