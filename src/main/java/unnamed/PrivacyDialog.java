/*
 * Wires the agreement dialog's two buttons. Confirming stores consent, then starts the app's
 * third-party SDKs. Cancelling closes the dialog and finishes its activity.
 */
package unnamed;

import android.app.Activity;

import com.alvevex.lyty.WeightApp;

/**
 * 主界面在尚未同意隐私政策时弹出的协议弹窗：同意后保存并初始化第三方 SDK，不同意则关闭页面。
 */
public class PrivacyDialog extends AgreementDialog {

    public PrivacyDialog(Activity activity) {
        super(activity);
        setOnDialogClickListener(new DialogClickListener() {
            @Override
            public void onConfirmClick() {
                // Consent is saved first, so the SDKs start only once it is on record.
                PrivacyPrefs.setPrivacyAgreed(true);
                WeightApp.instance.initThirdPartySdks();
                dismiss();
            }

            @Override
            public void onCancelClick() {
                dismiss();
                activity.finish();
            }
        });
    }
}
