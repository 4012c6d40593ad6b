/*
 * Robolectric tests that log in as seeded users through the login screen and exercise the mine tab
 * and the screens it opens. Results are checked in the stub server's lists as well as on screen.
 * mineTabOf logs in and restarts MainActivity on tab 4, while user and message look up records by
 * id and throw when one is absent. pickPictures, confirmDialog and waitForToast answer the picture
 * picker, press a dialog's positive button and wait for a toast. The counts test removes what it
 * added in a finally block, and AppHost.forgetCachedAnswers is called before screens whose data
 * must be fetched again.
 */
package com.cn.nordabex.moudle.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.MainActivity;
import com.cn.nordabex.R;
import com.cn.nordabex.moudle.main.OpenDiamodDealActivity;
import com.cn.nordabex.moudle.pop.UserEditPopup;
import com.cn.nordabex.moudle.usercenter.OtherUserCenterActivity;
import com.cn.nordabex.moudle.usercenter.profile.UserCenterFragment;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.stubserver.StubApiServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The mine tab and the screens it opens: profile, account, banks, children, certification, follows, messages. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private final AppHost host = new AppHost();
    private final StubApiServer server = AppHost.server();

    @After
    public void leave() {
        host.finishAll();
    }

    /**
     * A linear search that compares ids as strings. A missing user fails the test with an
     * AssertionError instead of returning null.
     */
    private JsonObject user(String id) {
        for (JsonElement element : server.list("users")) {
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + id);
    }

    /** Logs in as the user with this id (phone 1380000xxxx, password minexxxx) and shows the mine tab. */
    private void mineTabOf(String id) {
        // Emptying the token first makes the login screen run even if an earlier test left a token
        // behind.
        UserManager.getInstence(RuntimeEnvironment.getApplication()).seToken("");
        host.start(LoginActivity.class);
        host.type("et_login_phone", "1380000" + id);
        host.type("et_login_pwd", "mine" + id);
        host.tap("rb_login");
        assertTrue(host.runUntil(() -> host.current() instanceof MainActivity));
        // After login, all activities are finished and MainActivity is started fresh with tab 4.
        // The method then waits until that tab shows its 我的主页 entry.
        host.finishAll();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 4);
        host.start(intent);
        assertTrue(host.runUntil(() -> host.texts().contains("我的主页")));
    }

    /** Answers the picture picker that the activity on top opened, as a device's would, with new pictures. */
    private void pickPictures(int count) throws IOException {
        // Precondition: the activity on top must be the one that launched the picker, because the
        // result is delivered to it.
        Activity activity = host.current();
        Intent data = new Intent();
        for (int i = 0; i < count; i++) {
            File file = new File(activity.getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each picture is a real 8x8 PNG written to the cache directory, so the URI points
                // to a file that can be read.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The first file creates the ClipData, and later ones are added to it. A count of 5
            // gives one ClipData with five items, and a count of 0 sends an intent with no
            // ClipData.
            if (i == 0) {
                data.setClipData(ClipData.newRawUri("", Uri.fromFile(file)));
            } else {
                data.getClipData().addItem(new ClipData.Item(Uri.fromFile(file)));
            }
        }
        // onActivityResult is protected, so it is called by reflection with request code 188 and
        // RESULT_OK.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "onActivityResult",
                ClassParameter.from(int.class, 188), ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, data));
        // A short run gives the app time to handle the result before the test goes on.
        host.run(java.time.Duration.ofMillis(200));
    }

    private void confirmDialog() {
        // Both the type check and isShowing are needed, because a dismissed earlier dialog can
        // still be the latest one.
        assertTrue(host.runUntil(() -> ShadowAlertDialog.getLatestDialog() instanceof AlertDialog
                && ShadowAlertDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.run(java.time.Duration.ofMillis(100));
    }

    private void waitForToast(String text) {
        assertTrue(text, host.runUntil(() -> ShadowToast.showedToast(text)));
    }

    @Test
    public void changedNicknameShowsOnTheMineTab() {
        mineTabOf("1204");
        assertTrue(host.runUntil(() -> host.texts().contains("版画")));
        host.tap("tv_nickname");
        assertTrue(host.runUntil(() -> host.current() instanceof MineProfileActivity && host.texts().contains("版画")));
        // The profile must load without showing a timeout toast.
        assertFalse(ShadowToast.showedToast("连接超时，请稍后重试"));
        host.tap("stv_change_name");
        host.type("et_nick_name", "木刻");
        host.tap("保存");
        // The test waits only for the stored nickname to change. The cache is then cleared so the
        // mine tab fetches the new name after back.
        assertTrue(host.runUntil(() -> "木刻".equals(user("1204").get("nickname").getAsString())));
        AppHost.forgetCachedAnswers();
        host.back();
        assertTrue(host.runUntil(() -> host.current() instanceof MainActivity && host.texts().contains("木刻")));
    }

    @Test
    public void emptyNicknameIsRefusedBeforeAnythingIsSent() {
        mineTabOf("1204");
        host.tap("tv_nickname");
        String name = user("1204").get("nickname").getAsString();
        assertTrue(host.runUntil(() -> host.current() instanceof MineProfileActivity && host.texts().contains(name)));
        host.tap("stv_change_name");
        host.type("et_nick_name", "");
        host.tap("保存");

        // The empty name is refused at once with a toast, the edit screen stays open and the
        // stored name is unchanged.
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof ChangeNickNameActivity);
        assertFalse(user("1204").get("nickname").getAsString().isEmpty());
    }

    @Test
    public void descriptionEditedOnMyPageIsStoredAndShown() {
        mineTabOf("1205");
        host.tap("rtv_my_home");
        assertTrue(host.runUntil(() -> host.current() instanceof OtherUserCenterActivity && myPage() != null));
        myPage().getView().findViewById(R.id.rtv_edit).performClick();
        // The popup is read by reflection from the fragment's userPopup field, and its description
        // entry is clicked on the popup's content view.
        UserEditPopup popup = ReflectionHelpers.getField(myPage(), "userPopup");
        popup.popupWindow.getContentView().findViewById(R.id.tv_edit_desc).performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof EditMineDescActivity && host.texts().contains("画山水")));
        host.type("et_content", "画山水，也画花鸟");
        host.tap("保存");

        waitForToast("编辑成功");
        assertEquals("画山水，也画花鸟", user("1205").get("intro").getAsString());
        assertTrue(host.runUntil(() -> host.current() instanceof OtherUserCenterActivity));
    }

    /**
     * Returns the first UserCenterFragment that has a view, or null while none has one yet. The
     * runUntil above waits through that null.
     */
    private UserCenterFragment myPage() {
        for (Fragment fragment : ((OtherUserCenterActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserCenterFragment && fragment.getView() != null) {
                return (UserCenterFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void addedBankCardIsListedAndABadNumberIsRefused() {
        mineTabOf("1206");
        // The earlier count is kept so the check is relative to any cards already stored.
        int cardsBefore = server.list("bank_cards").size();
        host.tap("ll_bank_manage");
        assertTrue(host.runUntil(() -> host.current() instanceof BankManagerActivity && host.texts().contains("抱歉，目前暂无银行卡")));
        host.tap("添加");
        assertTrue(host.current() instanceof AddBankActivity);
        host.type("et_name", "国画");
        host.type("et_bank_number", "6222020200112233441");
        // the banks load with the screen; a tap before they came loads them again, as a finger tries again
        assertTrue(host.runUntil(() -> {
            if (!(ShadowAlertDialog.getLatestDialog() instanceof AlertDialog) || !ShadowAlertDialog.getLatestDialog().isShowing()) {
                host.tap("rlayout_choose_bank");
            }
            return ShadowAlertDialog.getLatestDialog() instanceof AlertDialog && ShadowAlertDialog.getLatestDialog().isShowing();
        }));
        confirmDialog();
        host.type("et_bank_other_name", "北京分行");
        host.tap("rb_confim");
        // The first number is refused on the screen with a toast, and no card reaches the server.
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.list("bank_cards").size() - cardsBefore);

        // Only the last digit differs between the refused number and the accepted one.
        host.type("et_bank_number", "6222020200112233446");
        AppHost.forgetCachedAnswers();
        host.tap("rb_confim");
        waitForToast("添加成功");
        assertTrue(host.runUntil(() -> host.current() instanceof BankManagerActivity && host.texts().contains("中国工商银行")));
        // The list masks the number, keeping the first four and last four digits.
        assertTrue(host.texts().contains("6222 **** **** 3446"));
        AppHost.forgetCachedAnswers();
        host.back();
        // The count is accepted either as text anywhere on screen or as the text of tv_card_count
        // itself.
        assertTrue(host.runUntil(() -> host.texts().contains("1张") || host.find("tv_card_count") != null
                && "1张".contentEquals(((android.widget.TextView) host.find("tv_card_count")).getText())));
    }

    @Test
    public void withdrawalWithinTheBalanceIsRecordedAndOneOverItIsRefused() {
        mineTabOf("1201");
        host.tap("ll_account");
        // The account screen must show 300 for user 1201 before the withdrawal screen opens.
        assertTrue(host.runUntil(() -> host.current() instanceof MineAccountActivity && host.texts().contains("300")));
        host.tap("rtv_recharge");
        assertTrue(host.runUntil(() -> host.current() instanceof ReChargeActivity && host.texts().contains("招商银行")));
        host.type("et_money", "500");
        host.tap("rb_confim_recharge");
        // 500 is more than the 300 shown, so it is refused and the stored money stays at 300.
        waitForToast("提现金额不能大于钱包余额");
        assertEquals("300", user("1201").get("money").getAsString());

        host.type("et_money", "120");
        AppHost.forgetCachedAnswers();
        host.tap("rb_confim_recharge");
        waitForToast("提现申请已提交，请耐心等待");
        // The accepted 120 is deducted at once, so 300 minus 120 leaves 180, and the records
        // screen lists it as -120.
        assertEquals("180", user("1201").get("money").getAsString());
        assertTrue(host.runUntil(() -> host.current() instanceof MineAccountActivity && host.texts().contains("180")));
        host.tap("rtv_balance_details");
        assertTrue(host.runUntil(() -> host.current() instanceof MoneyRecordsActivity
                && host.texts().contains("提现到招商银行（尾号3343）") && host.texts().contains("-120")));
    }

    @Test
    public void addedChildIsFoundBySearch() throws IOException {
        // Camera and storage permissions are granted up front, so no permission request interrupts
        // the picture picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mineTabOf("1207");
        host.tap("ll_child_account");
        assertTrue(host.runUntil(() -> host.current() instanceof OpenDiamodDealActivity));
        // An agreement screen comes before the child search.
        host.tap("同意");
        assertTrue(host.current() instanceof SearchChildActivity);
        host.tap("添加儿童");
        assertTrue(host.current() instanceof AddChildActivity);
        host.tap("stv_change_header_img");
        host.tap("相册");
        pickPictures(1);
        host.tap("stv_change_name");
        host.type("et_nick_name", "王小明");
        host.tap("保存");
        host.tap("stv_change_sex");
        // The sex and birth entries open dialogs that are accepted with whatever value they show.
        confirmDialog();
        host.tap("stv_change_birth");
        confirmDialog();
        host.tap("stv_school_name");
        // The school name is typed into the same et_nick_name field that the nickname used.
        host.type("et_nick_name", "实验小学");
        host.tap("保存");
        host.tap("stv_intro");
        host.type("et_content", "喜欢画恐龙");
        host.tap("保存");
        host.tap("确认新增");
        waitForToast("添加成功");
        assertTrue(host.current() instanceof SearchChildActivity);

        host.type("et_name", "小明");
        host.tap("tv_commit");
        assertTrue(host.runUntil(() -> host.current() instanceof ChildAccountListActivity && host.texts().contains("王小明")));
        // The newest child is taken to be the last entry in the server's children list.
        JsonObject child = server.list("children").get(server.list("children").size() - 1).getAsJsonObject();
        assertEquals("1207", child.get("user_id").getAsString());
        assertEquals("实验小学", child.get("school").getAsString());
        // The head picture was uploaded, so the stored image path contains uploads/.
        assertTrue(child.get("image").getAsString().contains("uploads/"));
    }

    @Test
    public void certificationRequestShowsItsAuditState() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mineTabOf("1203");
        host.tap("ll_zuanshi_fuwu");
        // A dialog first asks whether to certify as an artist, and confirming it opens the
        // certification form.
        assertTrue(host.runUntil(() -> host.texts().contains("艺术家才可以提交申请，是否认证艺术家")));
        confirmDialog();
        assertTrue(host.runUntil(() -> host.current() instanceof ArtistCertificationActivity));
        host.tap("fiv");
        host.tap("从手机上传");
        // Five pictures are picked in one result, and the stored request must hold all five in
        // galleries.
        pickPictures(5);
        host.type("et_real_name", "李国画");
        host.type("et_phone", "13800001203");
        AppHost.forgetCachedAnswers();
        host.tap("完成");

        assertTrue(host.runUntil(() -> host.current() instanceof AuditStatusActivity
                && "李国画".contentEquals(((TextView) host.current().findViewById(R.id.et_real_name)).getText())));
        ImageView state = host.current().findViewById(R.id.iv_audit_status);
        // The audit image must be created from audit_wait, alongside status 2 on the newest stored
        // request.
        assertEquals(R.drawable.audit_wait, shadowOf(state.getDrawable()).getCreatedFromResId());
        JsonObject request = server.list("art_verifies").get(server.list("art_verifies").size() - 1).getAsJsonObject();
        assertEquals(2, request.get("status").getAsInt());
        assertEquals(5, request.getAsJsonArray("galleries").size());
    }

    @Test
    public void followedUserIsListed() {
        mineTabOf("1209");
        host.start(new Intent(RuntimeEnvironment.getApplication(), OtherUserCenterActivity.class)
                .putExtra("userId", "1104").putExtra("level", 4));
        assertTrue(host.current() instanceof OtherUserCenterActivity);
        int follows = server.list("follows").size();
        // the page's menu (UserActionPopup) has 关注 call the page's attentionUser()
        ReflectionHelpers.callInstanceMethod(host.current(), "attentionUser");
        assertTrue(host.runUntil(() -> server.list("follows").size() == follows + 1));
        host.finishAll();
        AppHost.forgetCachedAnswers();
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 4));
        host.tap("ll_my_follow");
        // the works counted as on the user's page
        assertTrue(host.runUntil(() -> host.current() instanceof MyAttentionListActivity && host.texts().contains("画者")));
        // The followed user's row shows a works count in the form 1件作品.
        assertTrue(host.texts().contains("1件作品"));
    }

    @Test
    public void countsOnTheMineTabAreThoseOfTheListsTheyOpen() {
        mineTabOf("1206");
        // There are six count views, and each must start with 0 before the records are added and
        // with 1 after.
        int[] counts = {R.id.tv_orders_count, R.id.tv_order_sell_count, R.id.tv_shopping_count, R.id.tv_service_count,
                R.id.tv_works_count, R.id.tv_activity_count};
        // The activity count is awaited as the sign that counts have loaded, and the other five
        // are read straight after it.
        assertTrue(host.runUntil(() -> "0次".equals(shown(R.id.tv_activity_count))));
        for (int id : counts) {
            assertTrue(shown(id), shown(id).startsWith("0"));
        }
        // Each pair is a server list name followed by a record to add. The order flagged
        // buyer_deleted is not counted, so the buyer's order count goes from 0 to 1 even though
        // two orders are added for this user.
        String[] added = {"orders", "{user_id: '1206', seller_id: '1001', order_status: 1}",
                "orders", "{user_id: '1206', seller_id: '1001', order_status: 6, buyer_deleted: 1}",
                "orders", "{user_id: '1002', seller_id: '1206', order_status: 2}",
                "carts", "{user_id: '1206', goods_id: '101', attr_id: '1', num: 2}",
                "services", "{user_id: '1206', data_type: 1, status: 2}",
                "works", "{user_id: '1206', name: '', is_sale: 0, images: [], created_at: '2026-12-01 10:00'}",
                "enrolments", "{user_id: '1206', activity_id: '1101', type: 2}"};
        for (int i = 0; i < added.length; i += 2) {
            JsonObject item = new JsonParser().parse(added[i + 1]).getAsJsonObject();
            // Ids are 96 followed by the even index, giving 960, 962 and so on up to 9612, one for
            // each record.
            item.addProperty("id", "96" + i);
            server.list(added[i]).add(item);
        }
        // The finally block removes the last entry of the named list once for each pair, so orders
        // loses three. This puts the lists back even when an assertion fails, as long as nothing
        // else was appended meanwhile.
        try {
            AppHost.forgetCachedAnswers();
            host.finishAll();
            host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 4));
            assertTrue(host.runUntil(() -> "1次".equals(shown(R.id.tv_activity_count))));
            for (int id : counts) {
                assertTrue(shown(id), shown(id).startsWith("1"));
            }
        } finally {
            for (int i = 0; i < added.length; i += 2) {
                JsonArray list = server.list(added[i]);
                list.remove(list.size() - 1);
            }
        }
    }

    private String shown(int id) {
        // Throws if the view is missing or is not a TextView.
        return ((TextView) host.current().findViewById(id)).getText().toString();
    }

    @Test
    public void readMessageIsNoLongerUnread() {
        mineTabOf("1208");
        host.tap("消息");
        assertTrue(host.runUntil(() -> host.current() instanceof MessageActivity && host.texts().contains("活动通知")));
        host.tap("llayout_to_details");
        assertTrue(host.runUntil(() -> host.current() instanceof MessageDetailsActivity));
        // Opening the details must mark message 2 as read on the server.
        assertTrue(host.runUntil(() -> message("2").get("is_read").getAsInt() == 1));
        assertTrue(host.runUntil(() -> host.texts().contains("春季写生活动报名开始了。")));
        // Message 1 must already be marked read.
        assertEquals(1, message("1").get("is_read").getAsInt());
    }

    private JsonObject message(String id) {
        for (JsonElement element : server.list("messages")) {
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no message " + id);
    }

    /** The user 1201, logged in, rewards the author of a work, as a work's page asks the app to (JsBridge type 12). */
    private void rewardAsUser1201(String authorId, String workId) {
        mineTabOf("1201");
        host.finishAll();
        host.start(new Intent(RuntimeEnvironment.getApplication(), GiveRewardActivity.class)
                .putExtra("userId", authorId).putExtra("type_id", workId).putExtra("payType", 3));
    }

    @Test
    public void anAmountShowsAndIsTappedUnderTheReceiversPicture() {
        rewardAsUser1201("901", "1");
        ImageView head = host.current().findViewById(R.id.iv_head);
        // Both the head picture and the 18.88 amount must be shown before the amount is touched.
        assertTrue(host.runUntil(() -> head.getDrawable() != null && host.find("18.88") != null));
        host.touch(host.find("18.88"));
        // Touching an amount copies it into et_money.
        assertEquals("18.88", ((TextView) host.find("et_money")).getText().toString());
    }

    @Test
    public void aCityIsTappedInThePickersListBesideItsLetterBar() {
        Activity picker = host.start(CategoryCityActivity.class);
        View list = host.find("rv_choose_city");
        View letters = host.find("qlb_bar");
        // The letter bar must sit to the right of the list and have the same height.
        assertTrue(letters.getLeft() >= list.getRight() && letters.getHeight() == list.getHeight());
        host.touch(host.find("成都"));
        host.tap("保存");
        // Saving a picked city finishes the picker.
        assertTrue(picker.isFinishing() || picker.isDestroyed());
    }

    @Test
    public void rewardPaidFromTheBalanceIsListed() {
        rewardAsUser1201("1202", "31");
        assertTrue(host.runUntil(() -> host.texts().contains("油画老师")));
        String before = user("1201").get("money").getAsString();
        host.type("et_money", "6.88");
        host.tap("确认打赏");
        host.tap("余额");
        assertTrue(host.runUntil(() -> host.current() instanceof com.cn.nordabex.moudle.order.BalancePayActivity));
        host.type("piedit_safe_password", "123456");
        waitForToast("打赏成功");
        // BigDecimal equals compares scale as well as value, so the stored money must keep two
        // decimals. For example, 300 minus 6.88 gives 293.12, and a stored 293.120 would fail.
        assertEquals(new java.math.BigDecimal(before).subtract(new java.math.BigDecimal("6.88")),
                new java.math.BigDecimal(user("1201").get("money").getAsString()));

        host.finishAll();
        AppHost.forgetCachedAnswers();
        host.start(new Intent(RuntimeEnvironment.getApplication(), GiveRewardListActivity.class)
                .putExtra("id", "31").putExtra("payType", 3));
        // The reward list for work 31 must show the amount with ¥ and the nickname 小画家.
        assertTrue(host.runUntil(() -> host.texts().contains("¥6.88") && host.texts().contains("小画家")));
    }
}
