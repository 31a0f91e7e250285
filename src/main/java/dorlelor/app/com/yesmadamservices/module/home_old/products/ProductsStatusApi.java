/*
 * Response model whose field names are used as written, status_code included, with no renaming
 * annotations, so any name-based JSON mapping must see these exact keys. Its nested ObjectBean
 * carries an httppath string and a boolean status.
 */
package dorlelor.app.com.yesmadamservices.module.home_old.products;

public class ProductsStatusApi {

    /**
     * Typed as Object so it can hold whatever value shape the response supplies.
     */
    private Object message;
    private ObjectBean object;
    private String status;
    /**
     * As a primitive it reads 0 when never set.
     */
    private int status_code;

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public static class ObjectBean {

        private String httppath;
        /**
         * Defaults to false when never set.
         */
        private boolean status;

        public String getHttppath() {
            return httppath;
        }

        public void setHttppath(String httppath) {
            this.httppath = httppath;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
