package dorlelor.app.com.yesmadamservices.module.service.services;

/**
 * One filter option of the services screen and whether the user ticked it.
 */
public class FilterCategory {

    private final String name;
    private boolean selected;

    public FilterCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
