/*
 * Turns a server JSON reply into a list of Banner objects, one per element of its "object" array
 * and in array order. The keys id and image_url are read strictly and throw JSONException when
 * missing, while the other keys fall back to defaults.
 */
package dorlelor.app.com.yesmadamservices.misc.json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.module.home_old.banners.Banner;

public class BannerParse {

	public static List<Banner> getHome(JSONObject PHP) throws JSONException {

		List<Banner> banners = new ArrayList<>();
		JSONArray array = PHP.getJSONArray("object");
		for (int i = 0; i < array.length(); i++) {

			Banner banner = new Banner();
			JSONObject object = array.getJSONObject(i);
			banner.setId(object.getInt("id"));
			banner.setImageUrl(object.getString("image_url"));
			// optInt yields 0 for a key that is absent or not numeric, so a missing catId becomes
			// the string "0". subCatId and serviceId behave the same way, optString falls back to
			// "" and optBoolean to false.
			banner.setCatId(String.valueOf(object.optInt("catId")));
			banner.setSubCatId(String.valueOf(object.optInt("subCatId")));
			banner.setSubHeading(object.optString("subHeading"));
			banner.setServiceId(String.valueOf(object.optInt("serviceId")));
			banner.setReferToFriend(object.optBoolean("isRefer"));
			banner.setThirdParty(object.optBoolean("isThirdParty"));
			banner.setVoucher(object.optBoolean("isVoucher"));
			banners.add(banner);

		}

		return banners;

	}

}
