package dorlelor.app.com.yesmadamservices.module.beautycoins;

/**
 * One "how to earn beauty coins" step: a title, a description and a drawable resource id.
 */
public class BeautyCoinsStep {

    private final String title;
    private final String description;
    private final int imageResourceId;

    public BeautyCoinsStep(String title, String description, int imageResourceId) {
        this.title = title;
        this.description = description;
        this.imageResourceId = imageResourceId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }
}
