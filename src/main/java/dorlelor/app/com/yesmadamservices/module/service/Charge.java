package dorlelor.app.com.yesmadamservices.module.service;

/**
 * One transport charge slab: a distance band and its price, both as display text.
 */
public class Charge {

    private String km;
    private String price;

    public String getKm() {
        return km;
    }

    public String getPrice() {
        return price;
    }
}
