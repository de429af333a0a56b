package com.pellania.mss.bean;

/**
 * The whole response body of a token refresh, decoded with Gson. The tokens sit one level deeper,
 * in data.data.
 */
public class TokenBean {

    /**
     * The server code, compared with 200 and 400 by the callers.
     */
    private int status;
    private String msg;
    private DataDTO data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * The inner "data" object; its class cannot be named DataDTO twice.
         */
        private TokenInnerDTO data;

        public TokenInnerDTO getData() {
            return data;
        }

        public void setData(TokenInnerDTO data) {
            this.data = data;
        }

        public static class TokenInnerDTO {

            private String token;
            private String refreshToken;

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getRefreshToken() {
                return refreshToken;
            }

            public void setRefreshToken(String refreshToken) {
                this.refreshToken = refreshToken;
            }
        }
    }
}
