/*
 * A bottom-anchored dialog with its own numeric keypad, for entering or editing one weight reading
 * along with its date, time and a status choice. The constructor inflates and binds the layout.
 * refreshViews then shows the date and the unit and, when a Weight was passed in, replays that
 * value through the same keypad methods. Keypad clicks feed appendDigit, addDecimalPoint and
 * deleteDigit, which keep displayText, integerPart, decimalPart and inDecimalMode in step, while
 * the pickers set selectedTime and status. Confirm builds or updates the Weight on an IO thread
 * and inserts it, then posts InputWeightSuccess and dismisses on the main thread.
 */
package com.alvevex.lyty.widget.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevex.lyty.cache.db.WeightDatabase;
import com.alvevex.lyty.model.Weight;
import com.alvevex.lyty.model.event.InputWeightSuccess;
import com.live.lib.R;

import java.util.Calendar;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppUtils;
import unnamed.DateUtils;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import unnamed.ToastUtils;

public class WeightInputDialog extends Dialog {

    public Context context;
    /**
     * The reading being edited; null means a new one is being added, which also decides the time
     * used and the toast wording.
     */
    public Weight weight;

    @BindView(R.id.tv_weight_input_date) public TextView tvDate;
    @BindView(R.id.tv_weight_input_weight) public TextView tvWeight;
    @BindView(R.id.tv_weight_input_weight_unit) public TextView tvUnit;
    @BindView(R.id.tv_weight_add_status) public TextView tvStatus;
    @BindView(R.id.tv_weight_input_confirm) public TextView tvConfirm;

    @BindString(R.string.modify) public String strModify;
    @BindString(R.string.weight_hint) public String strWeightHint;
    @BindString(R.string.add_status) public String strAddStatus;
    @BindString(R.string.point) public String strPoint;
    @BindString(R.string.zero) public String strZero;

    @BindString(R.string.null_status) public String strNull;
    @BindString(R.string.before_dinner) public String strBeforeDinner;
    @BindString(R.string.after_dinner) public String strAfterDinner;
    @BindString(R.string.before_exercise) public String strBeforeExercise;
    @BindString(R.string.after_exercise) public String strAfterExercise;
    @BindString(R.string.get_up) public String strGetUp;
    @BindString(R.string.before_sleep) public String strBeforeSleep;

    /**
     * The typed text shown in tvWeight; when it is null or empty, the hint is shown instead.
     */
    public String displayText;
    public String integerPart;
    public String decimalPart;
    /**
     * Becomes true once the point is pressed or restored; from then on, digits go to decimalPart.
     */
    public boolean inDecimalMode = false;
    /**
     * Index into the list in showStatusDialog, where 0 is strNull; it is also the value saved with
     * the reading.
     */
    public int status;
    /**
     * Picked time in milliseconds; 0 or less means none was picked, so the stored createTime or
     * the current time is used instead.
     */
    public long selectedTime;

    public WeightInputDialog(@NonNull Context context){
        this(context, null);
    }

    public WeightInputDialog(@NonNull Context context, Weight bean){
        this(context, 2131755249, bean);
    }

    public WeightInputDialog(@NonNull Context context, int themeResId, Weight bean){
        super(context, themeResId);
        this.context = context;
        this.weight = bean;
        // Order matters: initWindow binds the views that refreshViews then writes to.
        initWindow();
        refreshViews();
        initDialogListeners();
    }

    public final void initWindow(){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_weight_input, null, false);
        setContentView(view);
        // Binding and window sizing happen only when the dialog has a window.
        if(getWindow() == null){
            return;
        }
        ButterKnife.bind(this, view);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full screen width with content height, and the gravity above places it at the bottom.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    public final void initDialogListeners(){
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    /**
     * 刷新视图
     */
    public final void refreshViews(){
        updateDateText();
        tvUnit.setText(AppUtils.getWeightUnit());
        restoreWeightInput();
    }

    /**
     * 更新时间
     */
    public final void updateDateText(){
        if(tvDate == null){
            return;
        }
        // Time shown, in order of preference: a picked time, then the stored reading's createTime,
        // then now.
        Date date = new Date();
        if(weight != null){
            date.setTime(selectedTime > 0 ? selectedTime : weight.createTime);
        }
        else if(selectedTime > 0){
            date.setTime(selectedTime);
        }

        String dateText = DateUtils.formatDate(date);
        String timeText = DateUtils.formatClock(date.getTime());

        // The format string receives the clock text as its first argument and the date text as its
        // second.
        tvDate.setText(context.getString(2131689857, timeText, dateText));
    }

    /**
     * 恢复体重输入
     */
    public final void restoreWeightInput(){
        try {
            if(weight != null){
                // Replays the converted weight through the keypad methods so the typing state
                // matches a hand-typed value: 65.25 appends 65 as one value, then a point, then 2
                // and 5.
                String value = String.valueOf(AppUtils.convertWeight(weight.weight).floatValue());
                String[] items = value.split("\\.");
                // A fraction of exactly 0, as in 70.0, restores only the whole part and leaves
                // decimal mode off.
                if("0".equals(items[1])){
                    appendDigit(Integer.parseInt(items[0]));
                }
                else{
                    appendDigit(Integer.parseInt(items[0]));
                    addDecimalPoint();
                    // Each fraction digit goes in separately, so appendDigit's decimal cap
                    // applies: with a cap of 1, 65.25 restores as 65.2.
                    if(items[1].length() > 1){
                        for(int i=0; i<items[1].length(); i++){
                            appendDigit(Integer.parseInt(String.valueOf(items[1].charAt(i))));
                        }
                    }
                    else{
                        appendDigit(Integer.parseInt(items[1]));
                    }
                }
                status = weight.status;
                String statusText = AppUtils.getStatusText(context, status);
                // An empty status text falls back to the add-status prompt.
                tvStatus.setText(TextUtils.isEmpty(statusText) ? strAddStatus : statusText);
                tvConfirm.setText(strModify);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_input_weight_close)
    public void clickClose(View view){
        if(context != null){
            if(isShowing()){
                dismiss();
            }
        }
    }

    @OnClick(R.id.btn_weight_date_select)
    public void clickSelectDate(View view){
        showDatePicker();
    }

    @OnClick(R.id.tv_weight_keyboard_0)
    public void clickZero(View view){
        appendDigit(0);
    }

    @OnClick(R.id.tv_weight_keyboard_point)
    public void clickPoint(View view){
        addDecimalPoint();
    }

    @OnClick(R.id.iv_input_weight_delete)
    public void clickDelete(View view){
        deleteDigit();
    }

    @OnClick(R.id.tv_weight_keyboard_1)
    public void clickOne(View view){
        appendDigit(1);
    }

    @OnClick(R.id.tv_weight_keyboard_2)
    public void clickTwo(View view){
        appendDigit(2);
    }

    @OnClick(R.id.tv_weight_keyboard_3)
    public void clickThree(View view){
        appendDigit(3);
    }

    @OnClick(R.id.tv_weight_keyboard_4)
    public void clickFour(View view){
        appendDigit(4);
    }

    @OnClick(R.id.tv_weight_keyboard_5)
    public void clickFive(View view){
        appendDigit(5);
    }

    @OnClick(R.id.tv_weight_keyboard_6)
    public void clickSix(View view){
        appendDigit(6);
    }

    @OnClick(R.id.tv_weight_keyboard_7)
    public void clickSeven(View view){
        appendDigit(7);
    }

    @OnClick(R.id.tv_weight_keyboard_8)
    public void clickEight(View view){
        appendDigit(8);
    }

    @OnClick(R.id.tv_weight_keyboard_9)
    public void clickNine(View view){
        appendDigit(9);
    }

    @OnClick(R.id.tv_weight_add_status)
    public void clickAddStatus(View view){
        showStatusDialog();
    }

    @OnClick(R.id.tv_confirm)
    public void clickConfirm(View view){
        try {
            // The Weight is built and inserted on an IO thread; the observer runs on the main
            // thread, where it touches views and calls dismiss.
            Observable.create((ObservableOnSubscribe<Weight>) emitter -> {
                Weight wb = weight;
                if(wb == null){
                    wb = new Weight();
                    // A new reading uses the picked time, or else the current time, for both
                    // createTime and updateTime.
                    long time = selectedTime > 0 ? selectedTime : System.currentTimeMillis();
                    wb.createTime = time;
                    wb.updateTime = time;
                    wb.date = DateUtils.toDate(time);
                }
                else{
                    // An edit moves createTime and date only when a new time was picked, but it
                    // refreshes updateTime on every save.
                    if(selectedTime > 0){
                        wb.createTime = selectedTime;
                        wb.date = DateUtils.toDate(wb.createTime);
                    }
                    wb.updateTime = System.currentTimeMillis();
                }
                wb.deleteFlag = 0;
                wb.status = status;
                // displayText is in display units and is converted back through convertFromDisplay
                // with 2 as the second argument; a null or empty displayText makes parseFloat
                // throw, and Observable.create routes that to onError.
                wb.weight = AppUtils.convertFromDisplay(Float.parseFloat(displayText), 2).floatValue();

                WeightDatabase.getInstance().getWeightDao().insert(wb);
                emitter.onNext(wb);
                emitter.onComplete();
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Weight>() {
                        // Holds the saved Weight from onNext until onComplete reads it.
                        public Weight result;
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Weight wb) {
                            result = wb;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // weight stays null for a new reading even after saving, so it picks
                            // the add or the modify wording here and in onComplete.
                            ToastUtils.show(weight != null ? "修改失败" : "添加失败");
                        }

                        @Override
                        public void onComplete() {
                            InputWeightSuccess event = new InputWeightSuccess();
                            if(result != null){
                                event.weight = result;
                            }
                            // Subscribers of InputWeightSuccess receive the saved Weight in
                            // event.weight.
                            EventBus.getDefault().post(event);
                            ToastUtils.show(weight != null ? "修改成功" : "添加成功");
                            // The dialog is dismissed only here, so after an error it stays open
                            // with the typed value.
                            WeightInputDialog.this.dismiss();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示日期选择对话框
     */
    public final void showDatePicker(){
        // The picker opens on the same time that updateDateText shows.
        Calendar c = Calendar.getInstance();
        if(weight != null){
            c.setTimeInMillis(selectedTime > 0 ? selectedTime : weight.createTime);
        }
        else if(selectedTime > 0){
            c.setTimeInMillis(selectedTime);
        }
        // DatePickerDialog and Calendar both count months from zero, so month passes through
        // unchanged.
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar selectedCalendar = Calendar.getInstance();
            selectedCalendar.set(Calendar.YEAR, year);
            selectedCalendar.set(Calendar.MONTH, month);
            selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // c supplies the earlier hour and minute for the time picker, while selectedCalendar
            // carries the newly chosen day.
            showTimePicker(c, selectedCalendar);

        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The earliest selectable day is fixed here, and the latest is the current moment.
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.set(2019, Calendar.JANUARY, 1);
        dialog.getDatePicker().setMinDate(minCalendar.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        dialog.show();
    }

    /**
     * 显示时间选择
     */
    public final void showTimePicker(Calendar originalCalendar, Calendar createCalendar){
        if(originalCalendar == null || createCalendar == null){
            return;
        }

        int hour, minutes;
        // A brand-new reading with no picked time, on a day other than today, starts at 12:00;
        // otherwise the clock from originalCalendar is offered.
        if(weight == null && selectedTime <= 0 && !DateUtils.isToday(createCalendar)){
            hour = 12;
            minutes = 0;
        }
        else{
            hour = originalCalendar.get(Calendar.HOUR_OF_DAY);
            minutes = originalCalendar.get(Calendar.MINUTE);
        }
        TimePickerDialog dialog = new TimePickerDialog(context, (view, hourOfDay, minute) -> {
            createCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            createCalendar.set(Calendar.MINUTE, minute);
            createCalendar.set(Calendar.SECOND, 0);
            // selectedTime is set only after both pickers finish, so cancelling either picker
            // keeps the earlier time.
            selectedTime = createCalendar.getTimeInMillis();
            updateDateText();
        }, hour, minutes, true);
        dialog.show();
    }

    public final void showStatusDialog(){
        // Array position becomes status, and the same number is passed to AppUtils.getStatusText,
        // so reordering this list changes what saved statuses mean.
        String[] items = {strNull, strBeforeDinner, strAfterDinner, strBeforeExercise, strAfterExercise, strGetUp, strBeforeSleep};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setSingleChoiceItems(items, status, (dialog, which) -> {
            status = which;
            String statusText = AppUtils.getStatusText(context, status);
            tvStatus.setText(TextUtils.isEmpty(statusText) ? strAddStatus : statusText);
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * 添加小数点
     */
    public final void addDecimalPoint(){
        // Decimal mode is set before the duplicate check, so a second press of the point still
        // leaves decimal mode on.
        inDecimalMode = true;
        if(displayText == null){
            displayText = "";
        }
        if(displayText.contains(strPoint)){
            return;
        }
        // A point pressed with no whole digits first inserts strZero, so the text starts with 0
        // followed by strPoint.
        if(TextUtils.isEmpty(integerPart)){
            integerPart = strZero;
            displayText += integerPart;
        }
        displayText += strPoint;
        updateWeightText();
    }

    public final void appendDigit(int value){
        // The whole part is capped at 3 digits, and the fraction at AppUtils.getDecimalDigits()
        // digits.
        int maxDigit = 3;
        if(inDecimalMode){
            if(decimalPart == null){
                decimalPart = "";
            }
            maxDigit = AppUtils.getDecimalDigits();
            if(decimalPart.length() >= maxDigit){
                return;
            }
            // The cap is checked before adding, so a multi-digit value, as restoreWeightInput
            // passes for the whole part, is added in full.
            decimalPart += value;
            displayText = integerPart + strPoint + decimalPart;
        }
        else{
            if(integerPart == null){
                integerPart = "";
            }
            if(integerPart.length() >= maxDigit){
                return;
            }
            // A lone leading zero is replaced by the next nonzero digit, and a further zero is
            // ignored: 0 then 7 gives 7, while 0 then 0 stays 0.
            if(integerPart.startsWith(strZero) && integerPart.length() == 1){
                if(value == 0){
                    return;
                }
                integerPart = "";
                displayText = "";
            }
            integerPart += value;
            displayText = integerPart;
        }
        updateWeightText();
    }

    public final void deleteDigit(){
        if(TextUtils.isEmpty(displayText)){
            return;
        }

        // With decimal mode on and no fraction digits left, the backspace removes the point and
        // returns to whole-number mode: 65.2 becomes 65. and then 65.
        if(inDecimalMode){
            if(TextUtils.isEmpty(decimalPart)){
                inDecimalMode = false;
            }
            else{
                decimalPart = decimalPart.substring(0, decimalPart.length() - 1);
            }
        }
        else{
            if(TextUtils.isEmpty(integerPart)){
                return;
            }
            integerPart = integerPart.substring(0, integerPart.length() - 1);
        }

        // Exactly one character is dropped to match the part or point removed above.
        displayText = displayText.substring(0, displayText.length()  - 1);
        updateWeightText();
    }

    public final void updateWeightText(){
        // The view's selected state marks whether a typed value, rather than the hint, is showing.
        if(TextUtils.isEmpty(displayText)){
            tvWeight.setText(strWeightHint);
            tvWeight.setSelected(false);
        }else{
            tvWeight.setSelected(true);
            tvWeight.setText(displayText);
        }
    }

    /**
     * Lets a caller preset the time; the date text, both pickers and the saved time then treat it
     * as if it had been picked.
     */
    public void setSelectedTime(long time){
        selectedTime = time;
        updateDateText();
    }
}
