/*
 * Drives the profile tab. It shows the logged-in user's name with a logout control, or the app
 * name without one. It marks the selected skin and lets the user pick another. It also opens
 * login, data sync, settings, about and user-setting screens, a share chooser and a market page.
 * initView and onResume both refresh the name area through updateUserName, so coming back from
 * another screen picks up a login or logout. Skin taps go through setSkinColor, which stores the
 * choice in PrefUtils and recreates the host activity. The data-sync entry sends a logged-out user
 * through login first and continues in onActivityResult.
 */
package com.alvevex.lyty.ui.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.lyty.ui.BaseFragment;
import com.alvevex.lyty.ui.activity.AboutUsActivity;
import com.alvevex.lyty.ui.activity.DataSyncActivity;
import com.alvevex.lyty.ui.activity.LoginActivity;
import com.alvevex.lyty.ui.activity.SettingActivity;
import com.alvevex.lyty.ui.activity.UserSettingActivity;
import com.live.lib.R;

import unnamed.AppUtils;
import unnamed.PrefUtils;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class MineFragment extends BaseFragment {
    @BindView(R.id.viewStatusBar)
    public View viewStatusBar;
    @BindView(R.id.tvName)
    public TextView tvName;
    /**
     * Check marks for skin codes 1000 to 1007; setSkinColor makes at most one of them visible.
     */
    @BindView(R.id.ivCorrectGreen)
    public ImageView ivCorrectGreen;
    @BindView(R.id.ivCorrectRed)
    public ImageView ivCorrectRed;
    @BindView(R.id.ivCorrectOrange)
    public ImageView ivCorrectOrange;
    @BindView(R.id.ivCorrectPink)
    public ImageView ivCorrectPink;
    @BindView(R.id.ivCorrectBlue)
    public ImageView ivCorrectBlue;
    @BindView(R.id.ivCorrectGray)
    public ImageView ivCorrectGray;
    @BindView(R.id.ivCorrectBlack)
    public ImageView ivCorrectBlack;
    @BindView(R.id.ivCorrectLakeblue)
    public ImageView ivCorrectLakeblue;
    @BindView(R.id.tvExit)
    public TextView tvExit;
    @BindView(R.id.viewBlank)
    public View viewBlank;

    /**
     * Filled by the view binding from resources. strAppName is the name shown when nobody is
     * logged in, strShareTitle is the shared text, strRecommend titles the chooser, and
     * strNoInstallMarket is toasted when no app opens the market link.
     */
    @BindString(R.string.app_name)
    public String strAppName;
    @BindString(2131689667)
    public String strShareTitle;
    @BindString(2131689666)
    public String strRecommend;
    @BindString(2131689710)
    public String strNoInstallMarket;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Passing the stored skin makes setSkinColor only update the check marks and return before
        // recreating; otherwise every recreate would rebuild this fragment and recreate again.
        initStatusBar(viewStatusBar);
        setSkinColor(PrefUtils.getSkinColor());
        updateUserName();
    }

    // Shows the check mark of the chosen skin and recreates the activity when the skin changed
    public final void setSkinColor(int skinColor) {
        // Each code maps to one mark: 1000 green, 1001 red, 1002 orange, 1003 pink, 1004 blue,
        // 1005 gray, 1006 black, 1007 lake blue. A value outside 1000..1007 hides all eight.
        ivCorrectBlue.setVisibility(1004 == skinColor ? View.VISIBLE : View.GONE);
        ivCorrectGray.setVisibility(1005 == skinColor ? View.VISIBLE : View.GONE);
        ivCorrectRed.setVisibility(1001 == skinColor ? View.VISIBLE : View.GONE);
        ivCorrectGreen.setVisibility(1000 == skinColor ? View.VISIBLE : View.GONE);
        ivCorrectOrange.setVisibility(1002 == skinColor ? View.VISIBLE : View.GONE);
        ivCorrectPink.setVisibility(1003 == skinColor ? View.VISIBLE : View.GONE);
        ivCorrectBlack.setVisibility(1006 == skinColor ? View.VISIBLE : View.GONE);
        ivCorrectLakeblue.setVisibility(1007 == skinColor ? View.VISIBLE : View.GONE);
        // An unchanged pick, and the call from initView, end here without rewriting the
        // preference. Example: with 1004 stored, tapping llRed passes 1001, so 1001 is saved and
        // the activity is recreated with the new skin.
        if (skinColor == PrefUtils.getSkinColor()) return;
        PrefUtils.setSkinColor(skinColor);
        // When the fragment is detached, recreation is skipped but the new skin is already stored
        // for the next time the UI is built.
        if (getActivity() != null) {
            getActivity().recreate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here picks up a login or logout done in another activity, such as
        // LoginActivity.
        updateUserName();
    }

    public final void updateUserName() {
        // Guards against calls while tvName is unbound (null), for example after the binding's
        // unbind has cleared it.
        if (tvName == null) return;
        // Logged in: the user name and exit control are shown and viewBlank is hidden. Logged out:
        // the app name is shown, the exit control is hidden and viewBlank takes its place.
        if (UserManager.isLoggedIn()) {
            tvName.setText(UserManager.getUserName());
            tvExit.setVisibility(View.VISIBLE);
            viewBlank.setVisibility(View.GONE);
        } else {
            tvName.setText(strAppName);
            tvExit.setVisibility(View.GONE);
            viewBlank.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ivAvatar)
    public void onAvatarClick(View view) {
        // Only a logged-out user is sent to LoginActivity; for a logged-in user the avatar tap
        // does nothing.
        if (UserManager.isLoggedIn()) return;
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @OnClick(R.id.llDataSync)
    public void onDataSyncClick(View view) {
        if (!UserManager.isLoggedIn()) {
            // Started for result with request code 10000 so that onActivityResult can go on to
            // data sync once login returns result code 10001.
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), 10000);
            return;
        }
        openDataSync();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other result leaves the user on this screen without opening
        // data sync.
        if (requestCode == 10000
                && resultCode == 10001) {
            openDataSync();
        }
    }

    public final void openDataSync() {
        Intent intent = new Intent(context, DataSyncActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.tvExit)
    public void onExitClick(View view) {
        // updateUserName runs right after logout, so the name, exit control and blank view switch
        // to the logged-out state at once.
        UserManager.logout();
        updateUserName();
    }

    @OnClick(R.id.llSetting)
    public void onSettingClick(View view) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.llRecommend)
    public void onRecommendClick(View view) {
        // The url argument is empty, so the shared text is just strShareTitle.
        shareText(getActivity(), strShareTitle, "");
    }

    @OnClick(R.id.llScore)
    public void onScoreClick(View view) {
        if (getActivity() == null) return;
        // Builds a market: URI for this app's own package so that a store app can open its details
        // page.
        Uri uri = Uri.parse("market://details?id=" + AppUtils.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // startActivity throws ActivityNotFoundException when no installed app handles market:
        // links; the catch turns that into a toast.
        try {
            getActivity().startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show(strNoInstallMarket);
        }
    }

    @OnClick(R.id.llAboutUs)
    public void onAboutUsClick(View view) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sends content followed by url as plain text through a system chooser titled strRecommend. A
     * null activity, as with a detached fragment, makes this a no-op.
     */
    public final void shareText(Activity activity, String content, String url) {
        if (activity == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content + url);
        activity.startActivity(Intent.createChooser(intent, strRecommend));
    }

    @OnClick(R.id.llSupportUs)
    public void onSupportUsClick(View view) {

    }

    @OnClick(R.id.llUserSet)
    public void onUserSetClick(View view) {
        Intent intent = new Intent(context, UserSettingActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.llGreen)
    public void onSkinGreenClick(View view) {
        // The skin handlers differ only in the code they pass, and these codes must match the
        // checks in setSkinColor.
        setSkinColor(1000);
    }

    @OnClick(R.id.llRed)
    public void onSkinRedClick(View view) {
        setSkinColor(1001);
    }

    @OnClick(R.id.llOrange)
    public void onSkinOrangeClick(View view) {
        setSkinColor(1002);
    }

    @OnClick(R.id.llPink)
    public void onSkinPinkClick(View view) {
        setSkinColor(1003);
    }

    @OnClick(R.id.llBlue)
    public void onSkinBlueClick(View view) {
        setSkinColor(1004);
    }

    @OnClick(R.id.llGray)
    public void onSkinGrayClick(View view) {
        setSkinColor(1005);
    }

    @OnClick(R.id.llBlack)
    public void onSkinBlackClick(View view) {
        setSkinColor(1006);
    }

    @OnClick(R.id.llLakeBlue)
    public void onSkinLakeBlueClick(View view) {
        setSkinColor(1007);
    }
}
