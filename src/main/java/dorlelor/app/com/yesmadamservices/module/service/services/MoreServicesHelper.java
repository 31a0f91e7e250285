/*
 * Builds and prices the option tree of a package service. setServiceAsMoreServicePackage groups
 * the service's flat PackageServiceMapping list into headings, which hold titles, which hold
 * mappings, and stores the result on the service. setServicesDetails reads those stored headings
 * and sums time, charges, product cost and MRP over the selected mappings. It then writes the
 * totals and a summary text back to the service.
 */
package dorlelor.app.com.yesmadamservices.module.service.services;

import android.text.TextUtils;

import java.util.ArrayList;

import dorlelor.app.com.yesmadamservices.module.service.PackageServiceMapping;
import dorlelor.app.com.yesmadamservices.module.service.Service;

public class MoreServicesHelper  {

    /**
     * Linear membership tests by id, used to keep only the first heading or title seen for each
     * id.
     */
    private static boolean containsHeading(int id, ArrayList<PackageActivity.Heading> headings) {
        for (PackageActivity.Heading heading : headings) {
            if (heading.getId() == id) {
                return true;
            }
        }
        return false;
    }

    private static boolean containsTitle(int id, ArrayList<PackageActivity.Title> titles) {
        for (PackageActivity.Title title : titles) {
            if (title.getId() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Also clears the package flag. With no mappings it returns before touching the package
     * headings.
     */
    public static void setServiceAsMoreServicePackage(Service service) {
        service.setaPackage(false);
        if (service.getPackageServiceMappings() == null || service.getPackageServiceMappings().isEmpty())
            return;

        ArrayList<PackageActivity.Title> titles = new ArrayList<>();
        // Creates one Title per distinct package_tittle_id, in first-seen order. Its name, heading
        // id and preSelected flag come from the first mapping with that id.
        for (PackageServiceMapping serviceMapping : service.getPackageServiceMappings()) {
            if (!titles.isEmpty()) {
                if (containsTitle(serviceMapping.getPackage_tittle_id(), titles)) {
                    continue;
                }
            }

            titles.add(new PackageActivity.Title(serviceMapping.getPackage_tittle_id(), serviceMapping.getPackage_heading_id(), serviceMapping.getPackage_tittle_name(),
                    serviceMapping.isPackage_tittle_preSelected(), new ArrayList<PackageServiceMapping>()));

        }

        // Each title then gets every mapping with its id, and each mapping's selection is reset to
        // its default value.
        for (PackageActivity.Title title : titles) {
            for (PackageServiceMapping serviceMapping : service.getPackageServiceMappings()) {
                if (title.getId() == serviceMapping.getPackage_tittle_id()) {
                    serviceMapping.setSelected(serviceMapping.isPackage_service_defaultVal());
                    title.getServices().add(serviceMapping);
                }
            }
        }

        ArrayList<PackageActivity.Heading> headings = new ArrayList<>();
        for (PackageServiceMapping packageServiceMapping : service.getPackageServiceMappings()) {
            if (!headings.isEmpty()) {
                if (containsHeading(packageServiceMapping.getPackage_heading_id(), headings)) {
                    continue;
                }
            }
            headings.add(new PackageActivity.Heading(packageServiceMapping.getPackage_heading_id(), packageServiceMapping.getPackage_heading_name(), new ArrayList<PackageActivity.Title>()));
        }

        // Example: mappings (heading 1, title 10, a), (1, 10, b) and (2, 20, c) give heading 1
        // holding title 10 with a and b, and heading 2 holding title 20 with c.
        for (PackageActivity.Heading heading : headings) {
            for (PackageActivity.Title title : titles) {
                if (heading.getId() == title.getHeadingId()) {
                    heading.getTitles().add(title);
                }
            }
        }

        service.setPackageHeadings(headings);
    }


    public static Service setServicesDetails(Service service) {
        // A quantity of zero or below is treated as 1 and written back to the service.
        if(service.getQuantity()<=0){
            service.setQuantity(1);
        }
        ArrayList<String> shortDescs = new ArrayList<String>();
        int totalTime = 0;
        int charges = 0;
        int MRPs = 0;
        int productCost = 0;
        for (PackageActivity.Heading heading : service.getPackageHeadings()) {
            StringBuilder partialShortDescs = new StringBuilder();
            for (PackageActivity.Title title : heading.getTitles()) {

                if (title.getSelected()) {
                    for (PackageServiceMapping mapping : title.getServices()) {
                        if (mapping.isSelected()) {
                            // Only selected mappings inside a selected title count. Each one
                            // appends " Title (shortDesc)," to its heading's line.
                            partialShortDescs.append(" " + title.getName() + " (" + mapping.getPackage_service_shortDesc() + "),");
                            try {
                                // An exception from the MRP lookup is ignored, so that mapping
                                // adds nothing to the MRP sum while its time and costs still
                                // count.
                                MRPs += (mapping.getMrp() * service.getQuantity());
                            } catch (Exception e) {

                            }
                            totalTime += mapping.getApprox_time() * service.getQuantity();
                            charges += mapping.getApproxTime() * Integer.valueOf(service.getPerMinCharge()) * service.getQuantity();
                            productCost += mapping.getProduct_cost() * service.getQuantity();

                        }
                    }

                }
            }

            // Headings with nothing selected produce no line. For the others the trailing comma is
            // removed, giving for example "Hair:  Cut (basic), Wash (quick)".
            if (!TextUtils.isEmpty(partialShortDescs)) {
                // drop the trailing comma
                try {
                    partialShortDescs.deleteCharAt(partialShortDescs.length() - 1);
                } catch (Exception e) {

                }
                shortDescs.add(heading.getHeading() + ": " + partialShortDescs);
            }
        }
        StringBuilder descs = new StringBuilder();
        for (String shortDesc : shortDescs) {
            descs.append(shortDesc + "\n");
        }
        service.setShortDesc(descs.toString());
        service.setShortDescList(shortDescs.toArray(new String[shortDescs.size()]));
        service.setPackageMinutes(totalTime);
        service.setApproxTime(String.valueOf(totalTime));
        service.setPackageServiceCharge(charges);
        service.setPackageProductCost(productCost);
        service.setMrp(String.valueOf(MRPs));
        // Example: quantity 2 and one selected mapping with MRP 500, time values of 30, per-minute
        // charge 10 and product cost 100 give time 60, charges 600, product cost 200, final cost
        // 800 and savings of 1000 - 800 = 200.
        service.setFinalTotalCost(String.valueOf(charges + productCost));
        service.setPackageSavings(MRPs - (charges + productCost));
        return service;
    }

}
