package dorlelor.app.com.yesmadamservices.utitlity;

import org.json.JSONArray;

import java.util.HashMap;

/**
 * Process-wide scratch state shared between screens. orderRequestParams is the order request map
 * built at checkout (slots) and reused, and added to, by the payment, transport and feedback calls
 * that follow. jsonArray is the last package mapping list loaded by PackageFragment, which
 * ServicesActivity searches for the selected package options.
 */
public class Constants {

    /**
     * Null until a checkout has built the order params.
     */
    public static HashMap<String, Object> orderRequestParams;

    /**
     * Empty until PackageFragment loads a package mapping list. Each load replaces it.
     */
    public static JSONArray jsonArray = new JSONArray();
}
