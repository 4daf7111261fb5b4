/*
 * Edits a single note, either one passed in through the intent or a fresh one created on open. A
 * text watcher keeps a character count current. A keyboard watcher swaps the confirm and delete
 * icons as the keyboard appears and disappears. Nothing is stored here: changes leave the screen
 * by posting the Note object on the default EventBus. That happens either from the delete dialog
 * or from onDestroy, which decides between saving edits and marking an emptied note deleted.
 */
package com.alvevex.lyty.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevex.lyty.model.Note;
import com.alvevex.lyty.ui.BaseActivity;
import com.live.lib.R;

import org.greenrobot.eventbus.EventBus;

import unnamed.DateUtils;
import unnamed.KeyboardUtils;
import unnamed.KeyboardWatcher;
import unnamed.StatusBarUtil;

public class NoteEditActivity extends BaseActivity {
    /**
     * Non-null after loadNote; both delete paths set deleteFlag to 1, and onDestroy acts only
     * while it is 0.
     */
    public Note note;

    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.iv_correct)
    public ImageView ivCorrect;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(android.R.color.white), true);
        // Binding must come before initListeners and loadNote, which both use the bound views.
        ButterKnife.bind(this);

        initListeners();

        loadNote();
    }

    public final void loadNote() {
        // The extra is used only if it is a Note; a missing extra or any other type leads to the
        // new-note branch.
        if ((getIntent() != null) && (getIntent().hasExtra("note")) && ((getIntent().getSerializableExtra("note") instanceof Note))) {
            note = ((Note) getIntent().getSerializableExtra("note"));
        }
        if (note != null) {
            ivCorrect.setVisibility(View.GONE);
            ivDelete.setVisibility(View.VISIBLE);
            etContent.setText(note.content);
            updateCount(note.content.length());
            tvTime.setText(DateUtils.formatTime(this, note.updateTime));
        } else {
            // A new note opens with the keyboard up and gets one timestamp for both creation and
            // update time.
            KeyboardUtils.showKeyboard(this, etContent);
            updateCount(0);
            long timestamp = System.currentTimeMillis();
            tvTime.setText(DateUtils.formatTime(this, timestamp));
            note = new Note();
            note.content = "";
            note.createTime = timestamp;
            note.updateTime = timestamp;
            note.deleteFlag = 0;
        }
    }

    public final void initListeners() {
        KeyboardWatcher watcher = new KeyboardWatcher(findViewById(R.id.root));
        watcher.setListener(new KeyboardWatcher.Listener() {
            @Override
            public void onKeyboardShow(int keyboardHeight) {
                ivCorrect.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHide() {
                ivCorrect.setVisibility(View.GONE);
                ivDelete.setVisibility(View.VISIBLE);
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is added before loadNote runs, so the setText there also passes
                // through here and updates the count.
                updateCount(s.length());
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onBackClick(View v) {
        finish();
    }

    @OnClick(R.id.iv_delete)
    public void onDeleteClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(2131689711);
        builder.setPositiveButton(2131689555, (dialog, which) -> dialog.dismiss());
        // Only the negative button deletes; the positive one just closes the dialog. The note is
        // posted with deleteFlag 1 before finish, and onDestroy then skips it because the flag is
        // no longer 0.
        builder.setNegativeButton(2131689562, (dialog, which) -> {
            dialog.dismiss();
            note.deleteFlag = 1;
            saveNote();
            finish();
        });
        builder.create().show();
    }

    @OnClick(R.id.iv_correct)
    public void onCorrectClick(View v) {
        KeyboardUtils.hideKeyboard(this, etContent);
    }

    @Override
    public void onDestroy() {
        // Empty text marks the note deleted; changed text is saved
        if (note != null && note.deleteFlag == 0) {
            if ((etContent.getText() != null) && (etContent.getText().length() != 0)) {
                String newContent = etContent.getText().toString();
                // Example: a loaded note "abc" edited to "abcd" gets a new updateTime and is
                // posted; left as "abc" it is not posted again.
                if (!newContent.equals(note.content)) {
                    note.content = newContent;
                    note.updateTime = System.currentTimeMillis();
                    saveNote();
                }
            } else {
                note.deleteFlag = 1;
                saveNote();
            }
        }
        super.onDestroy();
    }

    public final void saveNote() {
        // Posts the same Note instance each time, so subscribers see its current fields.
        EventBus.getDefault().post(note);
    }

    public final void updateCount(int count) {
        // Formats a string resource with the count, as text, for its argument.
        tvCount.setText(getString(2131689712, String.valueOf(count)));
    }
}
