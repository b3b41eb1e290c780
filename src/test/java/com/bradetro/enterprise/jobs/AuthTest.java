/*
 * Tests login, registration and password reset against StubServer, reading its sessions, users and
 * codes objects to confirm what each screen sent. tap clears the recorded toasts, clicks, and
 * waits for a new toast, so each assertion reads the answer to that very click. sendCode types a
 * phone, requests a code and waits for the countdown label; only then is the code read from the
 * server for typing in.
 */
package com.bradetro.enterprise.jobs;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.braravo.data.MmkvUtil;
import com.bradetro.enterprise.AppTest;
import com.bradetro.enterprise.R;
import com.bradetro.enterprise.pages.auth.ForgetPswActivity;
import com.bradetro.enterprise.pages.auth.LoginActivity;
import com.bradetro.enterprise.pages.auth.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Jobs 2-4: log in, register with an SMS code, reset the password. */
public class AuthTest extends AppTest {

    static void type(Activity a, int id, String text) { ((EditText) a.findViewById(id)).setText(text); }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /** Taps the button and waits until the screen shows a toast (the server's answer or a check). */
    static String tap(Activity a, int id) throws Exception {
        // Without the reset, an older toast could end the wait before this click's answer arrived.
        ShadowToast.reset();
        click(a.findViewById(id));
        waitFor(() -> toast() != null);
        return toast();
    }

    /**
     * The code the server generated for that phone, typed in as a user would type it from the SMS.
     */
    static String smsCode(String phone) { return StubServer.S.getAsJsonObject("codes").get(phone).getAsString(); }

    static Activity login() { return Robolectric.buildActivity(LoginActivity.class).setup().get(); }

    static Activity sendCode(Activity a, String phone) throws Exception {
        type(a, R.id.et_phone, phone);
        click(a.findViewById(R.id.tv_send_code));
        // "59s" on the send button shows the request succeeded and the resend countdown has begun.
        waitFor(() -> text(a, R.id.tv_send_code).equals("59s"));
        return a;
    }

    @Test
    public void job2_registeredUserLogsInToMain() throws Exception {
        Activity login = login();
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_password, "123456");
        assertEquals("登录成功", tap(login, R.id.tv_login));
        String token = MmkvUtil.INSTANCE.getAccessToken();
        // The token stored on the device must be a key in the server's sessions that maps to the
        // phone that logged in.
        assertEquals("13800000000", StubServer.S.getAsJsonObject("sessions").get(token).getAsString());
        // MainActivity is started on the application, so the application's shadow, not the
        // activity's, records it.
        assertEquals("com.bradetro.enterprise.pages.MainActivity", Shadows.shadowOf(login.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void job3_newUserRegistersWithSmsCode() throws Exception {
        Activity login = login();
        click(login.findViewById(R.id.tv_register));
        Activity reg = next(login);
        assertEquals(RegisterActivity.class, reg.getClass());
        sendCode(reg, "13700000001");
        // Registration starts with agreement off, so img_select must be tapped once before
        // registering.
        click(reg.findViewById(R.id.img_select));
        type(reg, R.id.et_code, smsCode("13700000001"));
        type(reg, R.id.et_password, "pw1");
        assertEquals("注册成功", tap(reg, R.id.tv_register));
        assertTrue(reg.isFinishing());
        assertEquals("pw1", StubServer.S.getAsJsonObject("users").getAsJsonObject("13700000001").get("password").getAsString());
    }

    @Test
    public void job4_resetPasswordThenOnlyTheNewOneWorks() throws Exception {
        Activity login = login();
        click(login.findViewById(R.id.tv_forget_psw));
        Activity forget = next(login);
        assertEquals(ForgetPswActivity.class, forget.getClass());
        sendCode(forget, "13800000000");
        type(forget, R.id.et_code, smsCode("13800000000"));
        type(forget, R.id.et_password, "newpw");
        assertEquals("修改成功", tap(forget, R.id.tv_confirm));
        assertTrue(forget.isFinishing());
        // The login screen under the reset screen is reused. The old password now fails and leaves
        // no token, while the new one succeeds.
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_password, "123456");
        assertEquals("手机号或密码错误", tap(login, R.id.tv_login));
        assertEquals("", MmkvUtil.INSTANCE.getAccessToken());
        type(login, R.id.et_password, "newpw");
        assertEquals("登录成功", tap(login, R.id.tv_login));
    }

    @Test
    public void loginChecks() throws Exception {
        Activity login = login();
        // The checks run in a fixed order: phone format, password, agreement, then the server.
        // Each line corrects one field so that the next check is reached.
        type(login, R.id.et_phone, "1380000");
        assertEquals("手机号码格式不正确", tap(login, R.id.tv_login));
        type(login, R.id.et_phone, "13800000000");
        assertEquals("请输入密码", tap(login, R.id.tv_login));
        type(login, R.id.et_password, "123456");
        // Login starts with agreement on, so one tap turns it off and the second tap turns it back
        // on.
        click(login.findViewById(R.id.img_select));
        assertEquals("请同意注册协议", tap(login, R.id.tv_login));
        click(login.findViewById(R.id.img_select));
        type(login, R.id.et_password, "wrong");
        assertEquals("手机号或密码错误", tap(login, R.id.tv_login));
    }

    @Test
    public void registerAndResetChecks() throws Exception {
        Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Registration checks agreement before the phone. The send-code button checks the phone
        // format as well.
        assertEquals("请同意注册协议", tap(reg, R.id.tv_register));
        click(reg.findViewById(R.id.img_select));
        assertEquals("手机号码格式不正确", tap(reg, R.id.tv_register));
        assertEquals("手机号码格式不正确", tap(reg, R.id.tv_send_code));
        type(reg, R.id.et_phone, "13800000000");
        assertEquals("请输入验证码", tap(reg, R.id.tv_register));
        type(reg, R.id.et_code, "000000");
        assertEquals("请输入登录密码", tap(reg, R.id.tv_register));
        // The server refuses to send a code to a number that is already registered. A wrong code
        // is refused only once every field is filled.
        assertEquals("该手机号已注册", tap(reg, R.id.tv_send_code));
        type(reg, R.id.et_password, "pw");
        assertEquals("验证码错误", tap(reg, R.id.tv_register));

        Activity forget = Robolectric.buildActivity(ForgetPswActivity.class).setup().get();
        assertEquals("手机号码格式不正确", tap(forget, R.id.tv_confirm));
        type(forget, R.id.et_phone, "13700000009");
        assertEquals("请输入验证码", tap(forget, R.id.tv_confirm));
        type(forget, R.id.et_code, "000000");
        assertEquals("请输入新密码", tap(forget, R.id.tv_confirm));
        // The reset screen is refused a code for a number the server does not know, the reverse of
        // registration.
        assertEquals("该手机号未注册", tap(forget, R.id.tv_send_code));
    }
}
