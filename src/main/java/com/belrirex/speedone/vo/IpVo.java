package com.belrirex.speedone.vo;

/**
 * The IP lookup reply: data holds the caller's address, its region and its provider.
 */
public class IpVo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ip;
        private String region;
        private String isp;

        public String getIp() {
            return ip;
        }

        public String getRegion() {
            return region;
        }

        public String getIsp() {
            return isp;
        }
    }
}
