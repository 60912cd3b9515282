/*
 * Response envelope whose code is kept in err_code; isOk treats only a code of 100 as success.
 */
package com.belrirex.speedone.base;

import com.zhouyou.http.model.ApiResult;

public class CustomApiResult<T>  extends ApiResult<T> {
    private int err_code;
    @Override
    public int getCode() {
        return err_code;
    }

    @Override
    public void setCode(int err_code) {
        this.err_code = err_code;
    }

    @Override
    public boolean isOk() {
        return err_code == 100;
    }
}
