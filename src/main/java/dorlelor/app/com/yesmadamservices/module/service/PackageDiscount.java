package dorlelor.app.com.yesmadamservices.module.service;

import java.io.Serializable;

/**
 * One discount tier of a make-your-own package: the package earns discountPercentage percent off
 * once its service minutes reach serviceTime. Serializable because Service holds it.
 */
public class PackageDiscount implements Serializable {

    private int serviceTime;
    private int discountPercentage;

    public int getServiceTime() {
        return serviceTime;
    }

    public int getDiscountPercentage() {
        return discountPercentage;
    }
}
