package dorlelor.app.com.yesmadamservices.module.service.payment;

import dorlelor.app.com.yesmadamservices.module.service.Service;

/**
 * Response of GET /service?serviceid=: one service that is not listed in the catalogue, such as
 * the steal deal offered on the payment screen.
 */
public class HiddenServiceApi {

    private String status;
    private Data object;

    public String getStatus() {
        return status;
    }

    public Data getObject() {
        return object;
    }

    public static class Data {
        private Service services;

        /**
         * The service itself, despite the plural name of its key.
         */
        public Service getServices() {
            return services;
        }
    }
}
