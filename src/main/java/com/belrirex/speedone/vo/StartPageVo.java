/*
 * Holds a response-shaped value made of an integer error code, a message and one nested DataBean
 * of strings and ints. It is reached only through plain getters and setters that store and return
 * values unchanged, with no validation, conversion or copying. Fields that are never set keep Java
 * defaults: null for references and 0 for ints. Accessor names are derived from field names,
 * underscores included, so renaming either changes the bean property names that tools derive from
 * them.
 */
package com.belrirex.speedone.vo;

public class StartPageVo {

    /**
     * Defaults to 0 when never set; this class gives no particular value a special meaning.
     */
    private int err_code;
    /**
     * Starts out null because nothing creates a DataBean automatically, so callers reading nested
     * values must check it first.
     */
    private DataBean data;
    private String msg;

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Stores null or empty text as given, with no trimming or checking.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static, so a DataBean can be created and filled without any StartPageVo and then attached
     * through setData.
     */
    public static class DataBean {

        private String buttonText1;
        private String buttonText2;
        private String buttonUrl1;
        private String buttonUrl2;
        private String buttonUrl3;
        private String buttonText3;
        private String directUrl;
        private String downAddress;
        /**
         * These four ints default to 0 and accept any int value; no range or meaning is enforced
         * here.
         */
        private int version;
        private int openUrl;
        private int isShowNav;
        private int isTipUpdate;

        /**
         * Independent of the fields above, since no method reads or sets more than one field.
         */
        private String shareContent;
        private String serviceUrl;
        private String appId;

        public String getShareContent() {
            return shareContent;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public int getOpenUrl() {
            return openUrl;
        }

        public void setOpenUrl(int openUrl) {
            this.openUrl = openUrl;
        }

        public int getIsShowNav() {
            return isShowNav;
        }

        public void setIsShowNav(int isShowNav) {
            this.isShowNav = isShowNav;
        }

        public String getButtonText1() {
            return buttonText1;
        }

        public void setButtonText1(String buttonText1) {
            this.buttonText1 = buttonText1;
        }

        public String getButtonText2() {
            return buttonText2;
        }

        public void setButtonText2(String buttonText2) {
            this.buttonText2 = buttonText2;
        }

        public String getButtonUrl1() {
            return buttonUrl1;
        }

        public void setButtonUrl1(String buttonUrl1) {
            this.buttonUrl1 = buttonUrl1;
        }

        public String getButtonUrl2() {
            return buttonUrl2;
        }

        public void setButtonUrl2(String buttonUrl2) {
            this.buttonUrl2 = buttonUrl2;
        }

        public String getButtonUrl3() {
            return buttonUrl3;
        }

        public void setButtonUrl3(String buttonUrl3) {
            this.buttonUrl3 = buttonUrl3;
        }

        public String getButtonText3() {
            return buttonText3;
        }

        public void setButtonText3(String buttonText3) {
            this.buttonText3 = buttonText3;
        }

        public String getDirectUrl() {
            return directUrl;
        }

        public void setDirectUrl(String directUrl) {
            this.directUrl = directUrl;
        }

        public int getIsTipUpdate() {
            return isTipUpdate;
        }

        public void setIsTipUpdate(int isTipUpdate) {
            this.isTipUpdate = isTipUpdate;
        }

        public String getDownAddress() {
            return downAddress;
        }

        public void setDownAddress(String downAddress) {
            this.downAddress = downAddress;
        }

        public int getVersion() {
            return version;
        }

        /**
         * Stored exactly as given; this class performs no comparison with other version numbers.
         */
        public void setVersion(int version) {
            this.version = version;
        }

        public String getServiceUrl() {
            return serviceUrl;
        }

        public void setServiceUrl(String serviceUrl) {
            this.serviceUrl = serviceUrl;
        }
    }
}
