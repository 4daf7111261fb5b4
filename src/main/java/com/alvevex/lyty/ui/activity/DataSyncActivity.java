/*
 * Lets a signed-in user push local weight and note records and profile settings to a per-user
 * cloud record, pull them back over local storage, or delete the cloud record. Each action first
 * checks the network and asks for confirmation. It then shows a non-cancelable progress dialog
 * that also disables the upload and download rows. Upload and download each run two independent
 * asynchronous branches, one for weights and one for notes, and use uploadCount and downloadCount
 * to act only once both branches have reported. The RxJava observers that change these counters
 * deliver on the main thread.
 */
package com.alvevex.lyty.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;
import cn.bmob.v3.listener.UpdateListener;

import com.google.gson.Gson;
import com.alvevex.lyty.cache.bomb.Data;
import com.alvevex.lyty.cache.db.NoteDatabase;
import com.alvevex.lyty.cache.db.WeightDatabase;
import com.alvevex.lyty.model.DataSync;
import com.alvevex.lyty.model.Note;
import com.alvevex.lyty.model.Weight;
import com.alvevex.lyty.model.event.DownloadSuccess;
import com.alvevex.lyty.ui.BaseActivity;
import com.live.lib.R;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.SingleObserver;
import unnamed.NetworkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BmobRepository;
import unnamed.StatusBarUtil;
import unnamed.ToastUtils;
import io.reactivex.disposables.Disposable;
import unnamed.UserManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.PrefUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

/**
 * 数据同步
 */
public class DataSyncActivity extends BaseActivity {
    /**
     * Created once in onCreate as non-cancelable, so the user cannot dismiss it while a request
     * runs; all three actions reuse it and set their own message before showing it.
     */
    public ProgressDialog progressDialog;
    /**
     * 上传同步数据
     */
    @BindView(R.id.llUpload)
    public LinearLayout llUpload;
    /**
     * 下载同步数据
     */
    @BindView(R.id.llDownload)
    public LinearLayout llDownload;
    /**
     * 删除同步数据
     */
    @BindView(R.id.tvDelete)
    public TextView tvDelete;
    /**
     * 下载计数
     */
    public int downloadCount = 0;
    /**
     * 上传计数
     */
    public int uploadCount = 0;

    //上传同步数据
    @OnClick(R.id.llUpload)
    public void onUploadClick(View view) {
        // Checked before the confirmation dialog, so nothing is offered while offline; the same
        // guard opens all three click handlers.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(getResources().getString(R.string.active_tip_no_net));
            return;
        }
        // The positive button is labelled cancel and the negative button confirm, so only the
        // negative button starts the upload.
        new AlertDialog.Builder(this).setMessage(R.string.active_tip_upload)
                .setPositiveButton(R.string.common_cancel, (dialog, which) -> dialog.dismiss())
                .setNegativeButton(R.string.common_confirm, (dialog, which) -> {
                    dialog.dismiss();
                    uploadSyncData();
                }).create().show();
    }

    //下载同步数据
    @OnClick(R.id.llDownload)
    public void onDownloadClick(View view) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(getResources().getString(R.string.active_tip_no_net));
            return;
        }
        // As with upload, only the negative (confirm) button proceeds; download overwrites local
        // weights, notes and non-null profile settings with the cloud copy.
        new AlertDialog.Builder(this).setMessage(R.string.active_tip_download)
                .setPositiveButton(R.string.common_cancel, (dialog, which) -> dialog.dismiss())
                .setNegativeButton(R.string.common_confirm, (dialog, which) -> {
                    dialog.dismiss();
                    downloadSyncData();
                }).create().show();
    }

    //删除同步数据
    @OnClick(R.id.tvDelete)
    public void onDeleteClick(View view) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(getResources().getString(R.string.active_tip_no_net));
            return;
        }
        // Confirming deletes the cloud record and, on success, logs the user out and closes the
        // screen (see deleteRemoteData).
        new AlertDialog.Builder(this).setMessage(R.string.active_tip_delete)
                .setPositiveButton(R.string.common_cancel, (dialog, which) -> dialog.dismiss())
                .setNegativeButton(R.string.common_confirm, (dialog, which) -> {
                    dialog.dismiss();
                    deleteRemoteData();
                }).create().show();
    }

    //返回
    @OnClick(R.id.llBack)
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_sync;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(android.R.color.white), true);
        // Binding fills llUpload, llDownload and tvDelete, so it must run before any handler or
        // the progress helpers touch those fields.
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the dialog if the activity ends while an operation is still running.
        progressDialog.dismiss();
    }

    /**
     * 显示进度
     */
    public final void showProgress() {
        // The isShowing check makes repeated calls harmless and keeps the row state paired with
        // the dialog: the rows are disabled only when the dialog actually opens.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            llUpload.setEnabled(false);
            llDownload.setEnabled(false);
        }
    }

    /**
     * 隐藏进度
     */
    public final void dismissProgress() {
        // Rows are re-enabled only if the dialog was showing, so a second call from another branch
        // does nothing; tvDelete is not touched here and is handled in deleteRemoteData.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            llUpload.setEnabled(true);
            llDownload.setEnabled(true);
        }
    }

    /**
     * 上传同步数据
     */
    public final void uploadSyncData() {
        // Reset so a count left from an earlier upload cannot make updateRemoteData send early;
        // the two local reads below each add one.
        uploadCount = 0;

        if (progressDialog != null) {
            progressDialog.setMessage(getResources().getString(R.string.active_tip_upload_progress));
        }
        showProgress();

        // Fetches the user's existing cloud record; upload only updates that record, so when none
        // exists the flow stops with the no-data message.
        BmobRepository.queryUserData(UserManager.getUserId(), new QueryListener<Data>() {
            @Override
            public void done(Data data, BmobException e) {
                if (e != null) {
                    dismissProgress();
                    ToastUtils.show(getResources().getString(R.string.active_upload_fail));
                    return;
                }
                if (data == null) {
                    dismissProgress();
                    ToastUtils.show(getResources().getString(R.string.active_tip_no_data));
                    return;
                }
                // Profile values from preferences are copied onto the fetched record before either
                // database read starts, so they go out in the same single update.
                data.setHeight(PrefUtils.getHeight());
                data.setUnit(PrefUtils.getUnit());
                data.setSex(PrefUtils.getSex());
                data.setAge(PrefUtils.getAge());
                data.setTarget(PrefUtils.getTargetWeight());

                //读取本地体重数据
                WeightDatabase.getInstance().getWeightDao().getAll()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<Weight>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed weight read still counts toward the two-branch total,
                                // so the record is sent with whatever weights it already held and
                                // the progress still closes.
                                uploadCount++;
                                updateRemoteData(data);
                            }

                            @Override
                            public void onSuccess(List<Weight> weightList) {
                                // Example: if the weight read finishes first, uploadCount goes
                                // from 0 to 1 and updateRemoteData returns without sending; the
                                // note read then makes it 2 and triggers the update.
                                uploadCount++;
                                DataSync dataSync = new DataSync();
                                dataSync.weightList = weightList;
                                // The list is wrapped in a DataSync object with only weightList
                                // set and serialized to a JSON string, the same shape
                                // downloadSyncData parses back.
                                String jsonWeightArray = new Gson().toJson(dataSync);
                                data.setWeights(jsonWeightArray);
                                updateRemoteData(data);
                            }

                        });

                //读取本地笔记数据
                NoteDatabase.getInstance().getNoteDao().getAll()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<Note>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Same rule as the weight branch: a failed note read still counts,
                                // leaving the record's previous notes in place.
                                uploadCount++;
                                updateRemoteData(data);
                            }

                            @Override
                            public void onSuccess(List<Note> noteList) {
                                uploadCount++;
                                DataSync dataSync = new DataSync();
                                dataSync.noteList = noteList;
                                // Notes get their own DataSync with only noteList set and are
                                // stored in a separate field from the weights.
                                String jsonNoteArray = new Gson().toJson(dataSync);
                                data.setNotes(jsonNoteArray);
                                updateRemoteData(data);
                            }

                        });
            }
        });
    }

    /**
     * 下载同步数据
     */
    public final void downloadSyncData() {
        // Reset before the two branches below each add one; checkDownloadComplete acts only when
        // the count reaches exactly 2.
        downloadCount = 0;

        if (progressDialog != null) {
            progressDialog.setMessage(getResources().getString(R.string.active_tip_download_progress));
        }
        showProgress();

        BmobRepository.queryUserData(UserManager.getUserId(), new QueryListener<Data>() {
            @Override
            public void done(Data data, BmobException e) {
                // The try covers parsing and scheduling, so a Gson failure on malformed JSON shows
                // the failure toast and closes the progress; errors inside the background writes
                // arrive through the observers instead.
                try {
                    if (e != null) {
                        dismissProgress();
                        ToastUtils.show(getResources().getString(R.string.active_download_fail));
                        return;
                    }
                    if (data == null) {
                        dismissProgress();
                        ToastUtils.show(getResources().getString(R.string.active_tip_no_data));
                        return;
                    }
                    // Only non-null cloud fields overwrite local preferences; missing ones leave
                    // the local setting unchanged.
                    if (data.getHeight() != null) {
                        PrefUtils.setHeight(data.getHeight());
                    }
                    if (data.getUnit() != null) {
                        PrefUtils.setUnit(data.getUnit());
                    }
                    if (data.getSex() != null) {
                        PrefUtils.setSex(data.getSex());
                    }
                    if (data.getAge() != null) {
                        PrefUtils.setAge(data.getAge());
                    }
                    if (data.getTarget() != null) {
                        PrefUtils.setTarget(data.getTarget());
                    }

                    //下载体重数据
                    if (!TextUtils.isEmpty(data.getWeights())) {
                        // Parses the weight JSON written by uploadSyncData; a null parse result
                        // counts the weight branch as done without changing local data.
                        DataSync dataSync = new Gson().fromJson(data.getWeights(), DataSync.class);
                        if (dataSync != null) {
                            List<Weight> list = dataSync.weightList;
                            // A non-empty list replaces the local table: delete all, then insert
                            // all, both on an I/O thread, with callbacks returned to the main
                            // thread.
                            if (list != null && list.size() > 0) {
                                //保存体重数据
                                Observable
                                        .create((ObservableOnSubscribe<Weight>) emitter -> {
                                            // Deleting first removes local rows that are not in
                                            // the cloud copy before the downloaded list is
                                            // inserted.
                                            WeightDatabase.getInstance().getWeightDao().deleteAll();
                                            WeightDatabase.getInstance().getWeightDao().insertAll(list);
                                            emitter.onComplete();
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<Weight>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(Weight weight) {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // An error counts the same as completion, so the
                                                // progress still closes and DownloadSuccess is still
                                                // posted once both branches report.
                                                downloadCount++;
                                                checkDownloadComplete();
                                            }

                                            @Override
                                            public void onComplete() {
                                                // Example: if weights finish first, downloadCount
                                                // becomes 1 and checkDownloadComplete waits; the
                                                // notes branch then makes it 2 and completes the
                                                // download.
                                                downloadCount++;
                                                checkDownloadComplete();
                                            }
                                        });
                            } else {
                                //删除所有体重数据
                                Observable
                                        .create((ObservableOnSubscribe<Weight>) emitter -> {
                                            // A cloud list that is present but empty clears all
                                            // local weights, matching an upload made with no
                                            // weights.
                                            WeightDatabase.getInstance().getWeightDao().deleteAll();
                                            emitter.onComplete();
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<Weight>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(Weight weight) {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                downloadCount++;
                                                checkDownloadComplete();
                                            }

                                            @Override
                                            public void onComplete() {
                                                downloadCount++;
                                                checkDownloadComplete();
                                            }
                                        });
                            }
                        } else {
                            // Counts the weight side as done without a database call;
                            // checkDownloadComplete is not called here because every notes path
                            // below ends in a call to it.
                            downloadCount++;
                        }
                    } else {
                        // No weight data in the cloud record, so local weights are left as they
                        // are.
                        downloadCount++;
                    }

                    //下载笔记数据
                    if (!TextUtils.isEmpty(data.getNotes())) {
                        // Notes follow the same rules as weights: parse, then replace, clear, or
                        // leave the local table untouched.
                        DataSync dataSync = new Gson().fromJson(data.getNotes(), DataSync.class);
                        if (dataSync != null) {
                            List<Note> list = dataSync.noteList;
                            if (list != null && list.size() > 0) {
                                //保存笔记数据
                                Observable
                                        .create((ObservableOnSubscribe<Note>) emitter -> {
                                            NoteDatabase.getInstance().getNoteDao().deleteAll();
                                            NoteDatabase.getInstance().getNoteDao().insertAll(list);
                                            emitter.onComplete();
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<Note>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(Note note) {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                downloadCount++;
                                                checkDownloadComplete();
                                            }

                                            @Override
                                            public void onComplete() {
                                                downloadCount++;
                                                checkDownloadComplete();
                                            }
                                        });
                            } else {
                                //删除所有笔记
                                Observable
                                        .create((ObservableOnSubscribe<Note>) emitter -> {
                                            NoteDatabase.getInstance().getNoteDao().deleteAll();
                                            emitter.onComplete();
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<Note>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(Note note) {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                downloadCount++;
                                                checkDownloadComplete();
                                            }

                                            @Override
                                            public void onComplete() {
                                                downloadCount++;
                                                checkDownloadComplete();
                                            }
                                        });
                            }
                        } else {
                            // Unlike the weight side, these synchronous paths do call
                            // checkDownloadComplete, since notes may be the second branch to
                            // report.
                            downloadCount++;
                            checkDownloadComplete();
                        }
                    } else {
                        downloadCount++;
                        checkDownloadComplete();
                    }
                } catch (Exception ex) {
                    // Reached for exceptions thrown before the background work starts, such as a
                    // parse failure; any write already scheduled still reports through its
                    // observer.
                    ex.printStackTrace();
                    ToastUtils.show(getResources().getString(R.string.active_download_fail));
                    dismissProgress();
                }
            }
        });
    }

    /**
     * 删除远程同步数据
     */
    public final void deleteRemoteData() {
        if (progressDialog != null) {
            progressDialog.setMessage(getResources().getString(R.string.active_tip_delete_progress));
        }
        showProgress();
        // The delete button is disabled here because showProgress and dismissProgress only toggle
        // the upload and download rows.
        tvDelete.setEnabled(false);
        BmobRepository.deleteUserData(UserManager.getUserId(), new UpdateListener() {
            @Override
            public void done(BmobException e) {
                // Progress and the delete button are restored before the result is checked, so
                // both success and failure leave the screen usable.
                dismissProgress();
                tvDelete.setEnabled(true);
                if (e != null) {
                    ToastUtils.show(getResources().getString(R.string.active_delete_fail));
                    return;
                }
                //退出登录
                UserManager.logout();
                ToastUtils.show(getResources().getString(R.string.active_delete_success));
                // Reached only after a successful delete and logout; a failure returns above and
                // keeps the activity open.
                finish();
            }
        });
    }

    /**
     * 更新远程同步数据
     */
    public final void updateRemoteData(Data data) {
        // Sends only when both local reads have reported (count exactly 2); the first caller
        // returns doing nothing, and a null record is skipped.
        if (uploadCount == 2 && data != null) {
            // The update carries the profile values plus whichever weight and note JSON were
            // attached; the progress closes on both success and failure.
            data.update(new UpdateListener() {
                @Override
                public void done(BmobException e) {
                    if (e == null) {
                        ToastUtils.show(getResources().getString(R.string.active_upload_success));
                    } else {
                        ToastUtils.show(getResources().getString(R.string.active_upload_fail));
                    }
                    dismissProgress();
                }
            });
        }
    }

    /**
     * 体重和笔记都处理完成后，通过EventBus发送下载成功事件并关闭进度
     */
    public final void checkDownloadComplete() {
        // Called as each branch finishes; only the call that brings the count to 2 posts
        // DownloadSuccess to EventBus subscribers and closes the progress.
        if (downloadCount == 2) {
            EventBus.getDefault().post(new DownloadSuccess());
            ToastUtils.show(getResources().getString(R.string.active_download_success));
            dismissProgress();
        }
    }
}
