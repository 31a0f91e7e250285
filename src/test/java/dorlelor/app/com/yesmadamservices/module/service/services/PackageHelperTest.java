package dorlelor.app.com.yesmadamservices.module.service.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.Collections;

import org.junit.Test;

import dorlelor.app.com.yesmadamservices.module.service.PackageServiceMapping;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import server.State;

/**
 * Make-your-own package pricing (J30): the package of the seed catalogue (Facial and Cleanup
 * headings) is priced from its chosen options at the per-minute charge, with the discount tier
 * its minutes reach and the next tier shown on the strip.
 */
public class PackageHelperTest {

    private static Service facialPackage() throws Exception {
        return new Gson().fromJson(State.seeded().service("1025"), Service.class);
    }

    @Test
    public void optionsMinutesAndDiscountTiers() throws Exception {
        Service p = facialPackage();
        PackageHelper.setServiceAsPackage(Collections.singletonList(p));
        assertTrue(p.isaPackage());
        PackageHelper.setPackageDetails(p);
        // The default: Fruit Facial, 60 min at 11 = 660; the 60-min tier takes 5% (33).
        assertEquals(60, p.getPackageMinutes());
        assertEquals(660, p.getPackageServiceCharge());
        assertEquals(33, p.getPackageDiscount());
        assertEquals("627", p.getFinalTotalCost());
        assertEquals(799 - 627, p.getPackageSavings());
        assertEquals(120, p.getPackageStripDiscountObject().getServiceTime());

        // Gold Radiance (75) and, under Cleanup, Charcoal (45): 120 min reach the 10% tier.
        PackageActivity.Title facial = p.getPackageHeadings().get(0).getTitles().get(0);
        PackageActivity.Title cleanup = p.getPackageHeadings().get(1).getTitles().get(0);
        for (PackageServiceMapping m : facial.getServices()) {
            m.setSelected(m.getId() == 2);
        }
        cleanup.setSelected(true);
        for (PackageServiceMapping m : cleanup.getServices()) {
            m.setSelected(m.getId() == 4);
        }
        p.setQuantity(1);
        PackageHelper.setPackageDetails(p);
        assertEquals(120, p.getPackageMinutes());
        assertEquals(132, p.getPackageDiscount());
        assertEquals("1188", p.getFinalTotalCost());
        assertEquals(10, p.getPackageDiscountObject().getDiscountPercentage());
        assertEquals("Facial:  Facial (Gold Radiance Facial)\nCleanup:  Cleanup (Charcoal Cleanup)\n", p.getShortDesc());
        // At the premium charge of 14 the same 10% comes to 168.
        assertEquals(168, PackageHelper.getPerMinDiscount(14, p));
    }
}
