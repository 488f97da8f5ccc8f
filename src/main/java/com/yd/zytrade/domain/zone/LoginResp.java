/*
 * Login response whose data payload is the nested Data type, carrying an access token, an expiry
 * value and a refresh token.
 */
package com.yd.zytrade.domain.zone;

public class LoginResp extends BaseResp<LoginResp.Data> {

    public static class Data {
        /**
         * The snake_case field names are what reflective JSON mapping by field name would use as
         * keys; the unit of expired_in is not defined here.
         */
        private String access_token;
        private long expired_in;
        private String refresh_token;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public long getExpired_in() {
            return expired_in;
        }

        public void setExpired_in(long expired_in) {
            this.expired_in = expired_in;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }
    }


}
