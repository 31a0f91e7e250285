package dorlelor.app.com.yesmadamservices.module.home_old.banners;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import dorlelor.app.com.yesmadamservices.module.Banner;

/**
 * Response of userapi/banner/all as the old home Repository reads it: status, message and the
 * banners under "object".
 */
public class BannerApiModel {

    private String status;
    private String message;
    @SerializedName("object")
    private List<Banner> banners;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Banner> getBanners() {
        return banners;
    }
}
