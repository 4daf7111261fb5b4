/*
 * A dialog with no cancel path. Its body is the description followed by two tappable links, the
 * user service and privacy pages, joined by the "and" string, and each link starts its own
 * activity. The agree and disagree buttons forward to the listener. That listener must be set with
 * setOnDialogClickListener before a button is tapped, because the handlers call it directly.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alvevex.lyty.ui.activity.PrivacyActivity;
import com.alvevex.lyty.ui.activity.UserServiceActivity;
import com.live.lib.R;

/**
 * 用户协议与隐私政策弹窗：标题、带《用户协议》《隐私政策》链接的说明、同意 / 不同意。
 */
public class AgreementDialog extends Dialog {

    public interface DialogClickListener {
        void onConfirmClick();

        void onCancelClick();
    }

    public DialogClickListener listener;

    public AgreementDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_agreement);
        // The back key and outside taps do not close the dialog, so only the two buttons end it.
        setCancelable(false);

        SpannableStringBuilder text = new SpannableStringBuilder(context.getString(R.string.dialog_private_desc));
        appendLink(text, context.getString(R.string.login_user_service), UserServiceActivity.class);
        text.append(context.getString(R.string.and));
        appendLink(text, context.getString(R.string.login_private), PrivacyActivity.class);
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(text);
        // Without LinkMovementMethod the ClickableSpan links would not receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.tv_agree).setOnClickListener(v -> listener.onConfirmClick());
        findViewById(R.id.tv_disagree).setOnClickListener(v -> listener.onCancelClick());
    }

    /**
     * The start index is taken before the append, so the span covers exactly the link text. For
     * example, a 20-character body plus a 4-character link spans 20 to 24. EXCLUSIVE_EXCLUSIVE
     * keeps text appended later, such as the "and", out of the link.
     */
    public final void appendLink(SpannableStringBuilder text, String link, Class<?> page) {
        int start = text.length();
        text.append(link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), page));
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setOnDialogClickListener(DialogClickListener listener) {
        this.listener = listener;
    }
}
