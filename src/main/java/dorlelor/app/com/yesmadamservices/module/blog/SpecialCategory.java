package dorlelor.app.com.yesmadamservices.module.blog;

/**
 * A special-category tile of the old home screen. SpecialCategories keeps a list of these but
 * reads no field of them yet.
 */
public class SpecialCategory {
}
