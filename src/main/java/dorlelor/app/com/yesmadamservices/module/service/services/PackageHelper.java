package dorlelor.app.com.yesmadamservices.module.service.services;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.module.service.PackageDiscount;
import dorlelor.app.com.yesmadamservices.module.service.PackageServiceMapping;
import dorlelor.app.com.yesmadamservices.module.service.Service;

/**
 * Make-your-own packages: marks the services that carry package mappings as packages and works out
 * a package's minutes, charges, product cost, MRP and its minutes-based discount from the selected
 * entries. The heading and title structure is the one MoreServicesHelper builds.
 */
public class PackageHelper {

    /**
     * Every service with package mappings becomes a package, with its headings and titles built
     * and each mapping reset to its default selection. Other services are left as they are.
     */
    public static void setServiceAsPackage(List<Service> services) {
        for (Service service : services) {
            if (service.getPackageServiceMappings() == null || service.getPackageServiceMappings().isEmpty()) {
                continue;
            }
            MoreServicesHelper.setServiceAsMoreServicePackage(service);
            service.setaPackage(true);
        }
    }

    /**
     * Recomputes a package from its selected entries; services that are not packages are left
     * untouched. A quantity below 1 counts as 1 without being changed. The discount tier is the
     * highest one whose minutes the package reaches; the strip tier is the next tier still to
     * reach, or the reached one when there is none above it, and no tier while none is reached.
     * For example, tiers 60 min/5% and 120 min/10% with 90 selected minutes charged 900 give a
     * discount of 45 and the 120-minute tier on the strip.
     */
    public static void setPackageDetails(Service service) {
        if (!service.isaPackage() || service.getPackageHeadings() == null) {
            return;
        }
        int quantity = service.getQuantity() > 0 ? service.getQuantity() : 1;
        int perMinCharge = Integer.parseInt(service.getPerMinCharge());

        ArrayList<String> shortDescs = new ArrayList<>();
        int totalTime = 0;
        int charges = 0;
        int mrps = 0;
        int productCost = 0;
        for (PackageActivity.Heading heading : service.getPackageHeadings()) {
            StringBuilder partialShortDescs = new StringBuilder();
            for (PackageActivity.Title title : heading.getTitles()) {
                if (!title.getSelected()) {
                    continue;
                }
                for (PackageServiceMapping mapping : title.getServices()) {
                    if (!mapping.isSelected()) {
                        continue;
                    }
                    partialShortDescs.append(" " + title.getName() + " (" + mapping.getPackage_service_shortDesc() + "),");
                    try {
                        mrps += mapping.getMrp() * quantity;
                    } catch (Exception ignored) {
                        // A mapping without an MRP adds nothing to it.
                    }
                    totalTime += mapping.getApproxTime() * quantity;
                    charges += mapping.getApproxTime() * perMinCharge * quantity;
                    productCost += mapping.getProduct_cost() * quantity;
                }
            }
            if (!TextUtils.isEmpty(partialShortDescs)) {
                // drop the trailing comma
                partialShortDescs.deleteCharAt(partialShortDescs.length() - 1);
                shortDescs.add(heading.getHeading() + ": " + partialShortDescs);
            }
        }

        PackageDiscount reached = null;
        PackageDiscount next = null;
        if (service.getMypDiscount() != null) {
            for (PackageDiscount tier : service.getMypDiscount()) {
                if (tier.getServiceTime() <= totalTime) {
                    if (reached == null || tier.getServiceTime() > reached.getServiceTime()) {
                        reached = tier;
                    }
                } else if (next == null || tier.getServiceTime() < next.getServiceTime()) {
                    next = tier;
                }
            }
        }
        int discount = reached == null ? 0 : Math.round(charges * reached.getDiscountPercentage() / 100f);
        service.setPackageDiscountObject(reached);
        service.setPackageStripDiscountObject(reached == null ? null : (next != null ? next : reached));
        service.setPackageDiscount(discount);

        StringBuilder descs = new StringBuilder();
        for (String shortDesc : shortDescs) {
            descs.append(shortDesc + "\n");
        }
        int finalCost = charges + productCost - discount;
        service.setShortDesc(descs.toString());
        service.setShortDescList(shortDescs.toArray(new String[0]));
        service.setPackageMinutes(totalTime);
        service.setApproxTime(String.valueOf(totalTime));
        service.setPackageServiceCharge(charges);
        service.setPackageProductCost(productCost);
        service.setMrp(String.valueOf(mrps));
        service.setFinalTotalCost(String.valueOf(finalCost));
        service.setPackageSavings(mrps - finalCost);
    }

    /**
     * The package's discount at the given per-minute charge: its minutes times that charge, times
     * the reached tier's percentage. 0 when no tier is reached. For example, 90 minutes at 10 with
     * a 5% tier give 45.
     */
    public static int getPerMinDiscount(int standardPerMin, Service service) {
        PackageDiscount tier = service.getPackageDiscountObject();
        if (tier == null) {
            return 0;
        }
        int minutes = Integer.parseInt(service.getApproxTime());
        return Math.round(minutes * standardPerMin * tier.getDiscountPercentage() / 100f);
    }
}
