package dorlelor.app.com.yesmadamservices.module.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Small list helpers used by Service to add up product prices.
 */
public class ArrayUtil {

    /**
     * Folds the list into one value, starting from init and feeding each item in order to the
     * reducer.
     */
    public static <T, R> R reduce(List<T> list, R init, Reducer<T, R> reducer) {
        R value = init;
        for (T item : list) {
            value = reducer.reduce(value, item);
        }
        return value;
    }

    /**
     * Maps every inner list and joins the results into one list, keeping the order.
     */
    public static <T> List<T> flatMap(List<List<T>> lists, FlatMapper<T> mapper) {
        List<T> flat = new ArrayList<>();
        for (List<T> list : lists) {
            flat.addAll(mapper.map(list));
        }
        return flat;
    }

    public interface Reducer<T, R> {
        R reduce(R value, T item);
    }

    public interface FlatMapper<T> {
        List<T> map(List<T> list);
    }
}
