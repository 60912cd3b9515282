/*
 * Registration screen. When the sign-in button is pressed and both password fields match, it
 * builds a UserVo from the phone field and a hash of the password. It stores that object as JSON
 * in shared preferences under "users", then opens LoginActivity and closes itself.
 */
package com.belrirex.speedone.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrirex.speedone.R;
import com.belrirex.speedone.base.BaseActivity;
import com.belrirex.speedone.base.myUtil.GsonBinder;
import com.belrirex.speedone.mvp.contract.RegisterContract;
import com.belrirex.speedone.mvp.presenter.RegisterPresenter;
import com.belrirex.speedone.vo.UserVo;
import com.vondear.rxtools.RxSPTool;
import com.vondear.rxtools.view.RxToast;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.backLl)
    LinearLayout backLl;
    @BindView(R.id.ensure_psw_et)
    EditText ensurePswEt;
    @BindView(R.id.ensure_psw_select_cb)
    CheckBox ensurePswSelectCb;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.psw_et)
    EditText pswEt;
    @BindView(R.id.psw_select_cb)
    CheckBox pswSelectCb;
    @BindView(R.id.sign_in_btn)
    Button signInBtn;
    @BindView(R.id.subTitleTv)
    TextView subTitleTv;
    @BindView(R.id.titleTv)
    TextView titleTv;

    public void init(Bundle savedInstanceState) {
    }

    public RegisterPresenter initPresenter() {
        return new RegisterPresenter();
    }

    protected void initEventAndData() {
    }

    protected String getTitleStr() {
        return getResources().getString(R.string.register);
    }

    protected int getLayout() {
        return R.layout.activity_register;
    }

    @OnClick({R.id.sign_in_btn})
    public void onViewClicked() {
        // The comparison is exact and case-sensitive, and it runs before anything is hashed or
        // stored, so a mismatch leaves earlier saved data untouched.
        if (!pswEt.getText().toString().equals(ensurePswEt.getText().toString())) {
            RxToast.showToast("两次输入的密码不一致");
            return;
        }
        UserVo vo = new UserVo();
        vo.setUserName(phoneEt.getText().toString());
        vo.setPsw(hashPsw(pswEt.getText().toString()));
        // Only one user is stored under the single key "users", so each registration replaces the
        // previous one.
        RxSPTool.putString(context, "users", GsonBinder.toJsonStr(vo));
        startActivity(new Intent(this, LoginActivity.class));
        // finish removes this screen, so going back from LoginActivity does not return to the
        // form.
        finish();
    }

    /**
     * Only a salted PBKDF2 hash of the password is kept, as "salt:hash" in Base64.
     */
    private static String hashPsw(String psw) {
        // A new 16-byte random salt for each call means the same password gives a different stored
        // string each time. A check must read the salt back from the part before the colon.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        try {
            // 10000 iterations produce a 256-bit key, which is 32 bytes.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(psw.toCharArray(), salt, 10000, 256)).getEncoded();
            // With NO_WRAP, 16 salt bytes encode to 24 characters and 32 hash bytes to 44, so the
            // result is 69 characters including the colon.
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // A missing algorithm is turned into an unchecked exception, so registration stops
            // instead of storing an unhashed password.
            throw new IllegalStateException(e);
        }
    }

    public void refreData() {
    }

    public void loadMore() {
    }

    public void useNightMode(boolean isNight) {
    }

    public void showError(String errorMsg) {
    }
}
