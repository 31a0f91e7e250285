/*
 * Holds one bookable service or package as read from JSON through Gson annotations, plus the
 * client-side state for pricing and product selection. The key state is selectedProducts, a list
 * of groups. addDuplicateServiceProduct appends a copy of the serviceProducts template as a new
 * group, and removeFromSelectedProductList drops the newest group. When is_productchange is set,
 * getPrice sums the prices across those groups. getProductsAmount either sums them or multiplies
 * the group count by product_cost. Identity is the id, compared without regard to case by both
 * equals and hashCode. For packages, setManipulatedPerMinuteCharge also recomputes the package
 * details, so setaPackage(true) has to be called first.
 */
package dorlelor.app.com.yesmadamservices.module.service;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.Banner;
import dorlelor.app.com.yesmadamservices.module.service.Package.PackageService;
import dorlelor.app.com.yesmadamservices.module.service.services.PackageActivity;
import dorlelor.app.com.yesmadamservices.module.service.services.PackageHelper;
import dorlelor.app.com.yesmadamservices.module.service.services.ServiceProduct;

public class Service implements Serializable, Cloneable {

    /**
     * Fixed stream identifier for Java serialization. Changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 91559085289617027L;
    @SerializedName("service_mention")
    private String marketStatus;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("shipping_weight")
    private String shippingWeight;
    @Expose
    @SerializedName("cat_id")
    private String catId;
    /**
     * Primitive int, so it stays 0 when the key is missing from the JSON.
     */
    @Expose
    @SerializedName("mainCatId")
    private int mainCatId;
    @Expose
    @SerializedName("sub_cat_id")
    private String subCatId;
    /**
     * Filled from the JSON key catId, which is separate from cat_id behind catId above; the two
     * keys are mapped independently.
     */
    @Expose
    @SerializedName("catId")
    private String cId;
    @Expose
    @SerializedName("subCatId")
    private String subCId;
    @Expose
    @SerializedName("brand_id")
    private String brandId;
    @Expose
    @SerializedName("mrp")
    private String mrp;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("rating")
    private String rating;
    private String lastBooked;
    @Expose
    @SerializedName("material")
    private String material;
    @Expose
    @SerializedName("dimension")
    private String dimension;
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("discount")
    private String discount;
    @Expose
    @SerializedName("delhincr")
    private String delhincr;
    @Expose
    @SerializedName("short_desc")
    private String shortDesc;
    /**
     * When this is null, getShortDescList splits shortDesc on newlines instead.
     */
    @Expose
    @SerializedName("shortDescList")
    private String[] shortDescList;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("img_index")
    private String imgIndex;
    @Expose
    @SerializedName("img_path")
    private String imgPath;
    @Expose
    @SerializedName("img_path2")
    private String imgPath2;
    @Expose
    @SerializedName("img_path3")
    private String imgPath3;
    @Expose
    @SerializedName("img_path4")
    private String imgPath4;
    @Expose
    @SerializedName("video_id")
    private String videoId;
    @Expose
    @SerializedName("svideo_link")
    private String videoLink;
    @Expose
    @SerializedName("advancesearch")
    private String advancesearch;
    @Expose
    @SerializedName("shiping_charge")
    private String shipingCharge;
    @Expose
    @SerializedName("extra_charges")
    private String extraCharges;
    @Expose
    @SerializedName("latest_product")
    private String latestProduct;
    @Expose
    @SerializedName("best_descount")
    private String bestDescount;
    /**
     * Boxed, so it stays null when the key is absent rather than defaulting to false.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("created_by")
    private String createdBy;
    @Expose
    @SerializedName("quantity")
    private int quantity;
    @Expose
    @SerializedName("isHeading")
    private boolean isHeading;
    @Expose
    @SerializedName("headValue")
    private String headValue;
    /**
     * The flag is exposed through getIsProductCost/setIsProductCost. The cost string below is
     * parsed as an integer per selection group in getProductsAmount.
     */
    @Expose
    @SerializedName("is_product_cost")
    private boolean is_product_cost;
    @Expose
    @SerializedName("product_cost")
    private String product_cost;
    /**
     * While true, getPrice returns the sum of the selected product prices instead of the price
     * field.
     */
    @Expose
    @SerializedName("is_productchange")
    public boolean is_productchange;
    public boolean is_product_count_change;
    private HashMap<String, String> radioSelectedId;
    @Expose
    @SerializedName("productCostNonZero")
    private boolean productCostNonZero;
    /**
     * Read from the isChild key. isChild() combines it with upgrade.
     */
    @Expose
    @SerializedName("isChild")
    private boolean addOn;
    @SerializedName("is_upgrade")
    private boolean upgrade;
    private int serviceTagCode;
    public int serviceCost;
    private String marketing_tag;
    /**
     * Boxed, but getSelected unboxes it. The constructor sets it to false, and setSelected(null)
     * would make getSelected throw NullPointerException.
     */
    public Boolean isSelected;

    public boolean isAdded;
    private String title;
    private String subTitle;

    private List<PackageServiceMapping> packageServiceMappings;

    /**
     * Gates the package recalculation in setManipulatedPerMinuteCharge.
     */
    private boolean aPackage = false;

    @Expose
    @SerializedName("is_description")
    private boolean is_description;
    @Expose
    @SerializedName("short_desc_color")
    public String short_desc_color;
    @Expose
    @SerializedName("mainCatName")
    private String mainCatName;

    public String getMarketing_tag() {
        return marketing_tag;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    /**
     * Gson calls a no-arg constructor when one exists, so deserialized instances also start with
     * isSelected false rather than null.
     */
    public Service() {
        isSelected = false;
    }

    /**
     * Starting from the seed 0, parses each product's price with Integer.parseInt and adds it;
     * prices "200" and "150" give 350. A null or non-numeric price throws NumberFormatException.
     */
    public static Integer getProductsAmount(List<ServiceProduct> serviceProductList) {
        return ArrayUtil.reduce(serviceProductList,
                0, new ArrayUtil.Reducer<ServiceProduct, Integer>() {
                    @Override
                    public Integer reduce(Integer value, ServiceProduct serviceProduct) {
                        return value + Integer.parseInt(serviceProduct.getPrice());
                    }
                });
    }

    /**
     * Records one more selected unit by deep-copying every template product with copy(), so each
     * unit's choices can change independently. Nothing happens while serviceProducts is null.
     */
    public void addDuplicateServiceProduct() {
        if (serviceProducts != null) {
            ArrayList<ServiceProduct> duplicateList = new ArrayList<>();
            for (ServiceProduct serviceProduct : serviceProducts) {
                duplicateList.add(serviceProduct.copy());
            }
            // An empty group is still recorded when product_cost is set, so the group count keeps
            // tracking units. For example, with no template products and product_cost "99", two
            // calls give two groups and getProductsAmount returns "198".
            if (!duplicateList.isEmpty() || !TextUtils.isEmpty(product_cost))
                selectedProducts.add(duplicateList);
        }
    }

    /**
     * Two services are equal when their ids match ignoring case.
     */
    @Override
    public boolean equals(Object object) {
        // A non-Service argument throws ClassCastException, and a null argument or a null id on
        // the other side throws NullPointerException. Either way the method falls back to identity
        // comparison, so equals(null) is false.
        try {
            Service origin = (Service) object;
            return origin.getId().equalsIgnoreCase(this.id);
        } catch (Exception e) {
            return super.equals(object);
        }
    }

    /**
     * Consistent with equals(): built from the id folded per character the way equalsIgnoreCase
     * compares characters, so ids that differ only in case hash alike.
     */
    @Override
    public int hashCode() {
        if (id == null)
            return 0;
        int hash = 0;
        // Every character is folded, so "Ab" and "aB" both hash as 'a' then 'b': 31*97 + 98 =
        // 3105.
        for (int i = 0; i < id.length(); i++) {
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(id.charAt(i)));
        }
        return hash;
    }

    public String getAdvancesearch() {
        return advancesearch;
    }

    public String getApproxTime() {
        return approxTime;
    }

    public String getBestDescount() {
        return bestDescount;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getCatId() {
        return catId;
    }

    /**
     * Creates and stores an empty list on first access, so callers never get null and changes to
     * the returned list persist in the field.
     */
    public List<String> getChildids() {
        if (childids == null)
            childids = new ArrayList<>();
        return childids;
    }

    public String getColor() {
        return color;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getDelhincr() {
        return delhincr;
    }

    public String getDesc() {
        return desc;
    }

    public String getDimension() {
        return dimension;
    }

    public String getDiscount() {
        return discount;
    }

    public int getDiscountPercentage() {
        return discountPercentage;
    }

    public String getExtraCharges() {
        return extraCharges;
    }

    public String getFinalTotalCost() {
        return finalTotalCost;
    }

    public int getGenderCode() {
        return genderCode;
    }

    public List<Banner> getGuide() {
        return guide;
    }

    public String getHeadValue() {
        return headValue;
    }

    public String getHeadingUrl() {
        return headingUrl;
    }

    public String getHotServiceImageurl() {
        return hotServiceImageurl;
    }

    public int getHubId() {
        return hubId;
    }

    public String getId() {
        return id;
    }

    public String getImgIndex() {
        return imgIndex;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getImgPath2() {
        return imgPath2;
    }

    public String getImgPath3() {
        return imgPath3;
    }

    public String getImgPath4() {
        return imgPath4;
    }

    /**
     * Autoboxes the primitive field, so the result is never null.
     */
    public Boolean getIsHeading() {
        return isHeading;
    }

    public Boolean getIsHotservice() {
        return isHotservice;
    }

    public Boolean getIsProductCost() {
        return is_product_cost;
    }

    public Boolean getIs_description() {
        return is_description;
    }

    public String getLastBooked() {
        return lastBooked;
    }

    public String getLatestProduct() {
        return latestProduct;
    }

    public int getMainCatId() {
        return mainCatId;
    }

    public String getMainCatName() {
        return mainCatName;
    }

    /**
     * Treats both null and the literal text "null" (any case) as missing. The field is overwritten
     * with "" so later calls return the same empty value.
     */
    public String getMainSubCategoryId() {
        if (mainSubCategoryId == null || mainSubCategoryId.equalsIgnoreCase("null"))
            mainSubCategoryId = "";
        return mainSubCategoryId;
    }

    public String getManipulatedPerMinuteCharge() {
        return manipulatedPerMinuteCharge;
    }

    public String getMarketStatus() {
        return marketStatus;
    }

    public String getMaterial() {
        return material;
    }

    public String getMrp() {
        return mrp;
    }

    public List<PackageDiscount> getMypDiscount() {
        return mypDiscount;
    }

    public String getName() {
        return name;
    }

    public int getPackageDiscount() {
        return packageDiscount;
    }

    public PackageDiscount getPackageDiscountObject() {
        return packageDiscountObject;
    }

    public ArrayList<PackageActivity.Heading> getPackageHeadings() {
        return packageHeadings;
    }

    public String getPackageID() {
        return packageID;
    }

    public int getPackageMinutes() {
        return packageMinutes;
    }

    public int getPackageProductCost() {
        return packageProductCost;
    }

    public int getPackageSavings() {
        return packageSavings;
    }

    public int getPackageServiceCharge() {
        return packageServiceCharge;
    }

    public String getPackageServiceID() {
        return packageServiceID;
    }

    public List<PackageServiceMapping> getPackageServiceMappings() {
        return packageServiceMappings;
    }

    public List<PackageService> getPackageServices() {
        return packageServices;
    }

    public PackageDiscount getPackageStripDiscountObject() {
        return packageStripDiscountObject;
    }

    public String getPackageserviceOptionID() {
        return packageserviceOptionID;
    }

    /**
     * Creates the list lazily, like getChildids, so the result is never null and edits are kept.
     */
    public List<String> getParentids() {
        if (parentids == null)
            parentids = new ArrayList<>();
        return parentids;
    }

    public String getPdId() {
        return pdId;
    }

    /**
     * A set manipulated charge overrides the standard per-minute price. Clearing it back to null
     * restores the standard price.
     */
    public String getPerMinCharge() {
        return manipulatedPerMinuteCharge != null ? manipulatedPerMinuteCharge : standardPerMinPrice;
    }

    public String getPremiumPrice() {
        return permiumPerMinPrice;
    }

    /**
     * The guard checks that the serviceProducts template is non-empty, but the sum is taken over
     * the flattened selectedProducts groups. Groups [[100], [100, 50]] give "250", and with no
     * groups the result is "0".
     */
    public String getPrice() {
        if (is_productchange && getServiceProducts() != null && getServiceProducts().size() > 0)
            return String.valueOf(ArrayUtil.reduce(ArrayUtil.flatMap(selectedProducts,
                    new ArrayUtil.FlatMapper<ServiceProduct>() {
                        @Override
                        public List<ServiceProduct> map(List<ServiceProduct> list) {
                            return list;
                        }
                    }), 0, new ArrayUtil.Reducer<ServiceProduct, Integer>() {
                @Override
                public Integer reduce(Integer value, ServiceProduct serviceProduct) {
                    // Products with a null price are skipped. A non-numeric price throws
                    // NumberFormatException out of getPrice.
                    return serviceProduct.getPrice() != null ? Integer.valueOf(String.valueOf(value + new Integer(serviceProduct.getPrice()))) : value;
                }
            }));
        return price;
    }

    public ArrayList<String> getProductIds() {
        return productIds;
    }

    public String getProduct_cost() {
        return product_cost;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRadioBtnSelectedId() {
        return radioBtnSelectedId;
    }

    public HashMap<String, String> getRadioSelectedId() {
        return radioSelectedId;
    }

    public String getRating() {
        return rating;
    }

    /**
     * Unboxes isSelected, which throws NullPointerException if it was set to null.
     */
    public boolean getSelected() {
        return isSelected;
    }

    /**
     * Recreates the list if setSelectedProducts(null) cleared it, so this accessor never returns
     * null. Other methods use the field directly and do not get that protection.
     */
    public List<List<ServiceProduct>> getSelectedProducts() {
        if (selectedProducts == null)
            selectedProducts = new ArrayList<>();
        return selectedProducts;
    }

    public List<ServiceProduct> getServiceProducts() {
        return serviceProducts;
    }

    public int getServiceTagCode() {
        return serviceTagCode;
    }

    public Service getServicesView() {
        return servicesView;
    }

    public String getShipingCharge() {
        return shipingCharge;
    }

    public String getShippingWeight() {
        return shippingWeight;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    /**
     * Both branches depend on a value being present: when shortDescList is absent, shortDesc must
     * be non-null. split drops trailing empty strings, so "A\nB\n" gives ["A", "B"].
     */
    public String[] getShortDescList() {
        if (shortDescList != null)
            return shortDescList;
        else
            return shortDesc.split("\n");
    }

    public String getStandardPerMinCharge() {
        return standardPerMinPrice;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getSubCId() {
        return subCId;
    }

    public String getSubCatId() {
        return subCatId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalNewPrice() {
        return totalNewPrice;
    }

    public String getTotalPackagesPrice() {
        return totalPackagePrice;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public String getcId() {
        return cId;
    }

    public boolean isAddOn() {
        return addOn;
    }

    /**
     * True for an add-on (the isChild key) or an upgrade (the is_upgrade key).
     */
    public boolean isChild() {
        return addOn || upgrade;
    }

    public boolean isProductChange() {
        return is_productchange;
    }

    public boolean isaPackage() {
        return aPackage;
    }

    public boolean productCostNonZero() {
        return productCostNonZero;
    }

    /**
     * Empties every selection group. This changes what getPrice and getProductsAmount report
     * afterwards.
     */
    public void removeAllSelectedProductList() {
        if (selectedProducts.size() == 0)
            return;
        selectedProducts.clear();
    }

    /**
     * Undoes the latest addDuplicateServiceProduct by removing the last group by index. With no
     * groups it does nothing.
     */
    public void removeFromSelectedProductList() {
        int selectedPostion = selectedProducts.size() - 1;
        if (selectedPostion < 0)
            return;
        selectedProducts.remove(selectedPostion);
    }

    /**
     * The Boolean argument is unboxed into a primitive field, so passing null throws
     * NullPointerException; the same holds for the other Boolean setters that write primitive
     * fields.
     */
    public void setAddOn(Boolean addOn) {
        this.addOn = addOn;
    }

    public void setAdvancesearch(String advancesearch) {
        this.advancesearch = advancesearch;
    }

    public void setApproxTime(String approxTime) {
        this.approxTime = approxTime;
    }

    public void setBestDescount(String bestDescount) {
        this.bestDescount = bestDescount;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCanShowServiceProductCaptions(boolean canShowServiceProductCaptions) {
        this.canShowServiceProductCaptions = canShowServiceProductCaptions;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setChildids(List<String> childids) {
        this.childids = childids;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDelhincr(String delhincr) {
        this.delhincr = delhincr;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountPercentage(int discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setExtraCharges(String extraCharges) {
        this.extraCharges = extraCharges;
    }

    public void setFinalTotalCost(String finalTotalCost) {
        this.finalTotalCost = finalTotalCost;
    }

    public void setHeadValue(String headValue) {
        this.headValue = headValue;
    }

    public void setHotServiceImageurl(String hotServiceImageurl) {
        this.hotServiceImageurl = hotServiceImageurl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgIndex(String imgIndex) {
        this.imgIndex = imgIndex;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setImgPath2(String imgPath2) {
        this.imgPath2 = imgPath2;
    }

    public void setImgPath3(String imgPath3) {
        this.imgPath3 = imgPath3;
    }

    public void setImgPath4(String imgPath4) {
        this.imgPath4 = imgPath4;
    }

    public void setIsHeading(Boolean isHeading) {
        this.isHeading = isHeading;
    }

    public void setIsHotservice(Boolean isHotservice) {
        this.isHotservice = isHotservice;
    }

    public void setIsProductCost(Boolean is_product_cost) {
        this.is_product_cost = is_product_cost;
    }

    public void setIs_description(Boolean is_description) {
        this.is_description = is_description;
    }

    public void setLatestProduct(String latestProduct) {
        this.latestProduct = latestProduct;
    }

    /**
     * The field is assigned before the helper runs because PackageHelper.setPackageDetails
     * receives this object and can then read the new charge. For non-packages only the value is
     * stored, so aPackage must be set beforehand for the recalculation to happen.
     */
    public void setManipulatedPerMinuteCharge(String manipulatedPerMinuteCharge) {
        this.manipulatedPerMinuteCharge = manipulatedPerMinuteCharge;
        if (isaPackage())
            PackageHelper.setPackageDetails(this);
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageDiscount(int packageDiscount) {
        this.packageDiscount = packageDiscount;
    }

    public void setPackageDiscountObject(PackageDiscount packageDiscountObject) {
        this.packageDiscountObject = packageDiscountObject;
    }

    public void setPackageHeadings(ArrayList<PackageActivity.Heading> packageHeadings) {
        this.packageHeadings = packageHeadings;
    }

    public void setPackageID(String packageID) {
        this.packageID = packageID;
    }

    public void setPackageMinutes(int packageMinutes) {
        this.packageMinutes = packageMinutes;
    }

    public void setPackageProductCost(int packageProductCost) {
        this.packageProductCost = packageProductCost;
    }

    public void setPackageSavings(int packageSavings) {
        this.packageSavings = packageSavings;
    }

    public void setPackageServiceCharge(int packageServiceCharge) {
        this.packageServiceCharge = packageServiceCharge;
    }

    public void setPackageServiceID(String packageServiceID) {
        this.packageServiceID = packageServiceID;
    }

    public void setPackageServices(List<PackageService> packageServices) {
        this.packageServices = packageServices;
    }

    public void setPackageStripDiscountObject(PackageDiscount packageStripDiscountObject) {
        this.packageStripDiscountObject = packageStripDiscountObject;
    }

    public void setPackageserviceOptionID(String packageserviceOptionID) {
        this.packageserviceOptionID = packageserviceOptionID;
    }

    public void setParentids(List<String> parentids) {
        this.parentids = parentids;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public void setPremiumPrice(String permiumPerMinPrice) {
        this.permiumPerMinPrice = permiumPerMinPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Writes product_cost, the per-group cost that getProductsAmount multiplies by the number of
     * groups.
     */
    public void setProductAmount(String product_cost) {
        this.product_cost = product_cost;
    }

    public void setProductIds(ArrayList<String> productIds) {
        this.productIds = productIds;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRadioBtnSelectedId(String radioBtnSelectedId) {
        this.radioBtnSelectedId = radioBtnSelectedId;
    }

    public void setRadioSelectedId(HashMap<String, String> radioSelectedId) {
        this.radioSelectedId = radioSelectedId;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setSelectedProducts(List<List<ServiceProduct>> selectedProducts) {
        this.selectedProducts = selectedProducts;
    }

    public void setServiceProducts(List<ServiceProduct> serviceProducts) {
        this.serviceProducts = serviceProducts;
    }

    public void setShipingCharge(String shipingCharge) {
        this.shipingCharge = shipingCharge;
    }

    public void setShippingWeight(String shippingWeight) {
        this.shippingWeight = shippingWeight;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setShortDescList(String[] shortDescList) {
        this.shortDescList = shortDescList;
    }

    public void setStandardPerMinPrice(String standardPerMinPrice) {
        this.standardPerMinPrice = standardPerMinPrice;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setSubCatId(String subCatId) {
        this.subCatId = subCatId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalNewPrice(String totalNewPrice) {
        this.totalNewPrice = totalNewPrice;
    }

    public void setTotalPackagesPrice(String totalPackageprice) {
        this.totalPackagePrice = totalPackageprice;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public void setaPackage(boolean aPackage) {
        this.aPackage = aPackage;
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares selectedProducts, serviceProducts and
     * the other lists and maps with the original. Editing the selections on one changes both.
     */
    @Override
    public Service clone() throws CloneNotSupportedException {
        return (Service) super.clone();
    }

    /**
     * With template products and at least one selection group, returns the total of all selected
     * product prices. Otherwise it returns the group count times product_cost; for example, three
     * groups with product_cost "50" give "150".
     */
    public String getProductsAmount() {
        if (serviceProducts != null && !serviceProducts.isEmpty()) {
            List<List<ServiceProduct>> selectedProducts = getSelectedProducts();
            if (selectedProducts != null && selectedProducts.size() > 0)
                return getProductsAmount(ArrayUtil.flatMap(selectedProducts,
                        new ArrayUtil.FlatMapper<ServiceProduct>() {
                            @Override
                            public List<ServiceProduct> map(List<ServiceProduct> item) {
                                return item;
                            }
                        })).toString();
        }
        // A null or non-numeric product_cost lands here. The exception is logged and the text
        // "Null" is returned instead of a number, so callers parsing the result must expect it.
        try {
            return String.valueOf(getSelectedProducts().size() * Integer.parseInt(product_cost));
        } catch (Exception e) {
            Log.exception(e);
            return "Null";
        }
    }

    /**
     * Read from the correctly spelled premiumPerMinPrice key and exposed through getPremiumPrice
     * and setPremiumPrice.
     */
    @Expose
    @SerializedName("premiumPerMinPrice")
    private String permiumPerMinPrice;
    @Expose
    @SerializedName("standardPerMinPrice")
    private String standardPerMinPrice;
    @Expose
    @SerializedName("pd_id")
    private String pdId;
    @Expose
    @SerializedName("finalTotalCost")
    private String finalTotalCost;
    @Expose
    @SerializedName("hot_serviceimageurl")
    private String hotServiceImageurl;
    private String headingUrl;
    @Expose
    @SerializedName("is_hotservice")
    private Boolean isHotservice;
    @Expose
    @SerializedName("approx_time")
    private String approxTime;
    /**
     * Filled from the discountP key. It stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("discountP")
    private int discountPercentage;
    private int hubId;
    private int genderCode;
    private List<Banner> guide;
    @Expose
    @SerializedName("packageServices")
    private List<PackageService> packageServices = null;
    /**
     * The package identifiers and price strings start as "" rather than null, so readers can call
     * string methods on them before any setter runs.
     */
    private String packageID = "";
    private String packageServiceID = "";
    private String packageserviceOptionID = "";
    private String totalPackagePrice = "";
    private String totalNewPrice = "";
    private ArrayList<String> productIds = new ArrayList<>();
    private String radioBtnSelectedId = "";
    @Expose
    @SerializedName("parentids")
    private List<String> parentids = null;
    @Expose
    @SerializedName("childids")
    private List<String> childids = null;
    private PackageDiscount packageDiscountObject;
    private PackageDiscount packageStripDiscountObject;
    /**
     * Each inner list holds one selected unit's product copies, and the outer size is the unit
     * count that getProductsAmount multiplies by product_cost. It starts empty, so the removal
     * methods can use the field directly.
     */
    private List<List<ServiceProduct>> selectedProducts = new ArrayList<>();
    @Expose
    @SerializedName("serviceProducts")
    private List<ServiceProduct> serviceProducts = null;
    private boolean canShowServiceProductCaptions = false;
    private Service servicesView;
    private List<PackageDiscount> mypDiscount;
    private int packageMinutes;
    private int packageServiceCharge;
    private int packageProductCost;
    private int packageDiscount;
    private int packageSavings;
    private ArrayList<PackageActivity.Heading> packageHeadings;
    /**
     * When non-null, getPerMinCharge returns this in place of standardPerMinPrice.
     */
    private String manipulatedPerMinuteCharge;
    private String mainSubCategoryId;
}
