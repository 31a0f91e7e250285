package dorlelor.app.com.yesmadamservices.module.product.categories;

import android.os.Parcel;

/**
 * Footer banners of the product shop's category pages. The response and its banners have the same
 * shape as the service category footer banners, so both are reused; the types are separate only
 * because DeepLink routes each through its own overload.
 */
public class FooterBannersApi extends dorlelor.app.com.yesmadamservices.module.home_old.footerbanners.FooterBannersApi {

    public static class ObjectBean extends dorlelor.app.com.yesmadamservices.module.home_old.footerbanners.FooterBannersApi.ObjectBean {

        public static final Creator<ObjectBean> CREATOR = new Creator<ObjectBean>() {
            @Override
            public ObjectBean createFromParcel(Parcel in) {
                return new ObjectBean(in);
            }

            @Override
            public ObjectBean[] newArray(int size) {
                return new ObjectBean[size];
            }
        };

        protected ObjectBean(Parcel in) {
            super(in);
        }
    }
}
