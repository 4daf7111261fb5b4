/*
 * Shows one stored weight record: its formatted time, status, converted weight, fat rate, BMI and
 * kcal, an optional change against an earlier record, and a level badge for weight, fat and BMI.
 * onCreate registers with EventBus and binds the views, then readIntentData fills weight and
 * lastWeight from the intent before showWeightData renders them. An InputWeightSuccess event swaps
 * in a new record and renders it again. The more menu opens an edit dialog or a delete
 * confirmation. deleteCurrent removes the record on an io thread, then posts DeleteWeightSuccess
 * and closes the screen on the main thread.
 */
package com.alvevex.lyty.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kproduce.roundcorners.RoundTextView;
import com.alvevex.lyty.cache.db.WeightDatabase;
import com.alvevex.lyty.model.Weight;
import com.alvevex.lyty.model.event.DeleteWeightSuccess;
import com.alvevex.lyty.model.event.InputWeightSuccess;
import com.alvevex.lyty.ui.BaseActivity;
import com.alvevex.lyty.widget.LevelView;
import com.alvevex.lyty.widget.dialog.WeightInputDialog;
import com.live.lib.R;

import java.io.Serializable;
import java.math.BigDecimal;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AppUtils;
import unnamed.DateUtils;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.StatusBarUtil;
import unnamed.ToastUtils;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import unnamed.PrefUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public class WeightDetailActivity extends BaseActivity {

    /**
     * Resource strings injected by the generated binding: text placed before a rise or a fall
     * value, the no-change text, and the suffix appended to fat differences.
     */
    @BindString(2131689851)
    public String strRise;
    @BindString(2131689847)
    public String strFall;
    @BindString(2131689852)
    public String strSame;
    @BindString(2131689610)
    public String strPercent;

    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_weight)
    public TextView tvWeight;
    @BindView(R.id.tv_unit)
    public TextView tvUnit;
    @BindView(R.id.view_line)
    public View viewLine;
    @BindView(R.id.tv_weight_compare)
    public TextView tvWeightCompare;
    @BindView(R.id.tv_kcal)
    public TextView tvKcal;
    @BindView(R.id.tv_item_weight)
    public TextView tvItemWeight;
    @BindView(R.id.tv_item_weight_unit)
    public TextView tvItemWeightUnit;
    @BindView(R.id.tv_fat)
    public TextView tvFat;
    @BindView(R.id.tv_bmi)
    public TextView tvBmi;

    @BindView(R.id.iv_arrow_weight)
    public ImageView ivArrowWeight;
    @BindView(R.id.iv_arrow_fat)
    public ImageView ivArrowFat;
    @BindView(R.id.iv_arrow_bmi)
    public ImageView ivArrowBmi;

    /**
     * Collapsible panels that the row click handlers toggle; each one pairs with the arrow image
     * declared above.
     */
    @BindView(R.id.ll_weight_level)
    public LinearLayout llWeightLevel;
    @BindView(R.id.ll_fat_level)
    public LinearLayout llFatLevel;
    @BindView(R.id.ll_bmi_level)
    public LinearLayout llBmiLevel;

    /**
     * showLevel draws the band for a value and returns a level. The code treats that level as a
     * 1-based index into the label array, and a level of 0 or less means no badge update.
     */
    @BindView(R.id.lv_weight)
    public LevelView lvWeight;
    @BindView(R.id.lv_fat)
    public LevelView lvFat;
    @BindView(R.id.lv_bmi)
    public LevelView lvBmi;
    /**
     * Rounded badges that show the chosen level label on its level colour; rtvWeight and
     * rtvLevelWeight always get the same text and colour.
     */
    @BindView(R.id.rtv_weight)
    public RoundTextView rtvWeight;
    @BindView(R.id.rtv_level_weight)
    public RoundTextView rtvLevelWeight;
    @BindView(R.id.rtv_fat)
    public RoundTextView rtvFat;
    @BindView(R.id.rtv_bmi)
    public RoundTextView rtvBmi;

    //数据对象
    public Weight lastWeight;
    /**
     * weight is the record on screen and must be non-null for rendering; lastWeight above is the
     * earlier record for the comparison line and may stay null.
     */
    public Weight weight;

    // 默认颜色
    public int colorDefault = android.R.color.white;
    /**
     * Colour ids picked for levels 1 to 4; colorDefault above is used only when a positive level
     * falls outside 1..4.
     */
    public int colorLevel1 = R.color.color_level1;
    public int colorLevel2 = R.color.color_level2;
    public int colorLevel3 = R.color.color_level3;
    public int colorLevel4 = 2131034347;

    /**
     * Drawable ids for the expanded and collapsed arrows. They are assigned in showWeightData, so
     * the row click handlers depend on that method having run first.
     */
    public int arrowUpRes;
    public int arrowDownRes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unregister in onDestroy; between the two calls, onReceiveEvent gets
        // InputWeightSuccess on the main thread.
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarColor(this, statusBarColor, false);
        // Views must be bound before showWeightData, since rendering writes into the bound fields.
        ButterKnife.bind(this);

        readIntentData();
        // readIntentData may already have called finish, which does not stop this method, so
        // showWeightData checks weight for null again.
        showWeightData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取当前的体重记录
     */
    public static Weight getWeight(WeightDetailActivity context) {
        // Returns the record currently shown, which onReceiveEvent may have replaced since
        // onCreate; it is null if none was read.
        return context.weight;
    }

    @OnClick(R.id.iv_back)
    public void onBackClick(View btn) {
        finish();
    }


    /**
     * 更多操作
     */
    @OnClick(R.id.iv_more)
    public void onMoreClick(View view) {
        // The popup is anchored to the tapped more icon; the listener dismisses it after handling
        // either action.
        final PopupMenu popup = new PopupMenu(this, view);
        popup.getMenuInflater().inflate(2131492864, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.action_edit:
                        // Editing is offered only when a record is loaded, and the dialog receives
                        // that live record instance.
                        if (getWeight(WeightDetailActivity.this) != null) {
                            new WeightInputDialog(WeightDetailActivity.this, getWeight(WeightDetailActivity.this)).show();
                        }
                        popup.dismiss();
                        break;
                    case R.id.action_delete:
                        AlertDialog.Builder builder = new AlertDialog.Builder(WeightDetailActivity.this);
                        builder.setMessage(2131689846);
                        // The positive button only closes the dialog; deletion runs from the
                        // negative button below, after that dialog is dismissed.
                        builder.setPositiveButton(2131689555, (dialog, which) -> dialog.dismiss());
                        builder.setNegativeButton(2131689562, (dialog, which) -> {
                            dialog.dismiss();
                            deleteWeight(WeightDetailActivity.this);
                        });
                        builder.create().show();
                        popup.dismiss();
                        break;
                }
                return false;
            }
        });
        popup.show();
    }

    public static void deleteWeight(WeightDetailActivity context) {
        // Static bridge that lets the dialog lambda start deleteCurrent on the given activity.
        context.deleteCurrent();
    }

    /**
     * 读取传递过来的数据对象
     */
    public final void readIntentData() {
        // The extra "data" must be present and must deserialize as a Weight, or the screen
        // finishes. "last_data" is optional and is kept only if it is also a Weight, so lastWeight
        // stays null when it is absent or of another type.
        if (getIntent() != null && getIntent().hasExtra("data")
                && getIntent().getSerializableExtra("data") instanceof Weight) {
            this.weight = (Weight) getIntent().getSerializableExtra("data");

            Serializable obj = getIntent().getSerializableExtra("last_data");
            if (obj instanceof Weight) {
                this.lastWeight = (Weight) obj;
            }
            return;
        }
        finish();
    }

    /**
     * 展示体重数据信息
     */
    public final void showWeightData() {
        // The arrow drawables are set before the null check, so the toggle handlers have them even
        // when rendering stops early.
        arrowUpRes = 2131558406;
        arrowDownRes = 2131558405;

        if (weight == null) {
            finish();
            return;
        }
        String createTime = DateUtils.formatDateTime(weight.createTime);
        String unit = AppUtils.getWeightUnit();
        // The local weight shadows the field from here on: it holds the converted display value,
        // while this.weight is the record. fat and bmi are derived from the raw record weight, not
        // from the converted one.
        float weight = AppUtils.convertWeight(this.weight.weight).floatValue();
        float fat = AppUtils.getFatRate(this.weight.weight);
        float bmi = AppUtils.getBmi(this.weight.weight);
        tvTime.setText(createTime);
        // Status 0 hides the label; any other status shows the text that AppUtils.getStatusText
        // returns for it.
        tvStatus.setVisibility(this.weight.status == 0 ? View.GONE : View.VISIBLE);
        tvStatus.setText(AppUtils.getStatusText(this, this.weight.status));
        tvWeight.setText(String.valueOf(weight));
        tvItemWeight.setText(String.valueOf(weight));
        tvUnit.setText(unit);
        tvItemWeightUnit.setText(unit);
        tvBmi.setText(String.valueOf(bmi));
        tvFat.setText(String.valueOf(fat));
        tvKcal.setText(String.valueOf(AppUtils.getKcal(this.weight.weight)));

        if (lastWeight != null) {
            float lastWeightValue = AppUtils.convertWeight(lastWeight.weight).floatValue();
            float lastFat = AppUtils.getFatRate(lastWeight.weight);

            // BigDecimal.valueOf widens the float to double first, so 60.3f becomes
            // 60.29999923706055. Subtracting 61.0 gives about -0.70000076, and setScale(1,
            // HALF_UP) brings the result back to -0.7.
            float weightCompare = BigDecimal.valueOf(weight).subtract(BigDecimal.valueOf(lastWeightValue))
                    .setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            float fatCompare = BigDecimal.valueOf(fat).subtract(BigDecimal.valueOf(lastFat))
                    .setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();

            // The sign picks the wording. For -0.7 with unit u, the text is strFall + "0.7" + u,
            // because the fall branch negates the difference. Exactly 0 shows strSame alone, with
            // no number or unit.
            String strWeight = weightCompare > 0 ? strRise + weightCompare + unit : weightCompare == 0 ? strSame : strFall + (0 - weightCompare) + unit;
            String strFat = fatCompare > 0 ? strRise + fatCompare + strPercent : fatCompare == 0 ? strSame : strFall + (0 - fatCompare) + strPercent;
            // Both phrases fill a formatted resource string, the weight phrase first and the fat
            // phrase second.
            String text = getString(2131689845, strWeight, strFat);
            tvWeightCompare.setText(text);
        } else {
            // Without an earlier record the divider and the comparison text are hidden. Nothing in
            // this class makes them visible again, so they stay hidden after onReceiveEvent clears
            // lastWeight.
            viewLine.setVisibility(View.GONE);
            tvWeightCompare.setVisibility(View.GONE);
        }

        {
            // 脂肪范围
            String[] fatLabels = new String[]{"偏低", "正常", "偏高", "超高"};
            float[] fatRanges;
            // The fat cut points depend on PrefUtils.getSex(): 1 uses 10/20/25, and any other
            // value uses 15/25/30. Three cut points separate the four labels.
            if (PrefUtils.getSex() == 1) {
                fatRanges = new float[]{10, 20, 25};
            } else {
                fatRanges = new float[]{15, 25, 30};
            }
            // With a level of 2 the badge gets colorLevel2 and fatLabels[1]. A level of 0 or less
            // leaves the badge text and colour as they were.
            int level = lvFat.showLevel(fat, "%", fatRanges, fatLabels);
            if (level > 0) {
                int color = colorDefault;
                switch (level) {
                    case 1:
                        color = colorLevel1;
                        break;
                    case 2:
                        color = colorLevel2;
                        break;
                    case 3:
                        color = colorLevel3;
                        break;
                    case 4:
                        color = colorLevel4;
                        break;
                }
                rtvFat.setBackgroundColor(getResources().getColor(color));
                rtvFat.setText(fatLabels[level - 1]);
            }
        }

        {
            // BMI 范围
            String[] bmiLabels = new String[]{"偏低", "正常", "偏高", "超高"}; // 显示的类型
            // The BMI cut points are fixed and do not depend on sex; the unit passed to showLevel
            // is empty.
            float[] bmiRanges = new float[]{18.5f, 24.0f, 28.0f};
            int level = lvBmi.showLevel(bmi, "", bmiRanges, bmiLabels);
            if (level > 0) {
                int color = colorDefault;
                switch (level) {
                    case 1:
                        color = colorLevel1;
                        break;
                    case 2:
                        color = colorLevel2;
                        break;
                    case 3:
                        color = colorLevel3;
                        break;
                    case 4:
                        color = colorLevel4;
                        break;
                }
                rtvBmi.setBackgroundColor(getResources().getColor(color));
                rtvBmi.setText(bmiLabels[level - 1]);
            }
        }

        {
            // 体重的范围
            BigDecimal weightValue = AppUtils.getStandardWeight();
            // The weight band is built around AppUtils.getStandardWeight() with a 10% offset. With
            // a standard of 60 the offset is 6, which gives cut points 54, 66 and 72 (the standard
            // plus twice the offset), each rounded to AppUtils.getDecimalDigits() places.
            BigDecimal fixedRangeValue = weightValue.multiply(BigDecimal.valueOf(0.1));

            String[] weightLabels = new String[]{"偏瘦", "正常", "超重", "肥胖"};
            int unitScale = AppUtils.getDecimalDigits();
            float[] weightRanges = new float[]{
                    weightValue.subtract(fixedRangeValue).setScale(unitScale, BigDecimal.ROUND_HALF_UP).floatValue(),
                    weightValue.add(fixedRangeValue).setScale(unitScale, BigDecimal.ROUND_HALF_UP).floatValue(),
                    weightValue.add(fixedRangeValue.multiply(BigDecimal.valueOf(2))).setScale(unitScale, BigDecimal.ROUND_HALF_UP).floatValue()
            };
            // weight here is the local converted value, compared against the cut points above.
            int level = lvWeight.showLevel(weight, AppUtils.getWeightUnit(), weightRanges, weightLabels);
            if (level > 0) {
                int color = colorDefault;
                switch (level) {
                    case 1:
                        color = colorLevel1;
                        break;
                    case 2:
                        color = colorLevel2;
                        break;
                    case 3:
                        color = colorLevel3;
                        break;
                    case 4:
                        color = colorLevel4;
                        break;
                }
                // Both weight badges receive the same colour and label.
                rtvWeight.setBackgroundColor(getResources().getColor(color));
                rtvLevelWeight.setBackgroundColor(getResources().getColor(color));
                rtvWeight.setText(weightLabels[level - 1]);
                rtvLevelWeight.setText(weightLabels[level - 1]);
            }
        }

    }

    /**
     * 点击体重
     */
    @OnClick(R.id.ll_weight)
    public void onWeightClick(View view) {
        // Toggles the panel, then reads back its new visibility to pick the arrow: visible shows
        // arrowUpRes and hidden shows arrowDownRes.
        llWeightLevel.setVisibility(llWeightLevel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ivArrowWeight.setImageResource(llWeightLevel.getVisibility() == View.VISIBLE ? arrowUpRes : arrowDownRes);
    }

    /**
     * 点击脂肪
     */
    @OnClick(R.id.ll_fat)
    public void onFatClick(View view) {
        // Same toggle-then-read-back pattern for the fat panel.
        llFatLevel.setVisibility(llFatLevel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ivArrowFat.setImageResource(llFatLevel.getVisibility() == View.VISIBLE ? arrowUpRes : arrowDownRes);
    }

    /**
     * 点击 BMI
     */
    @OnClick(R.id.ll_bmi)
    public void onBmiClick(View view) {
        // Same toggle-then-read-back pattern for the BMI panel.
        llBmiLevel.setVisibility(llBmiLevel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ivArrowBmi.setImageResource(llBmiLevel.getVisibility() == View.VISIBLE ? arrowUpRes : arrowDownRes);
    }

    public final void deleteCurrent() {
        // The try covers only building and subscribing the chain; exceptions thrown inside the
        // emitter go to onError instead.
        try {
            // The emitter runs on Schedulers.io() and never calls onNext, so only onComplete or
            // onError reach the observer. deleteFlag is set on the record object before the DAO
            // delete call.
            Observable.create((ObservableOnSubscribe<Weight>) emitter -> {
                weight.deleteFlag = 1;
                WeightDatabase.getInstance().getWeightDao().delete(weight);
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Weight>() {
                        @Override
                        public void onNext(Weight weight) {
                        }

                        // onError is empty, so a failing delete leaves the screen open with no
                        // message.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // observeOn puts this on the main thread. It posts DeleteWeightSuccess
                            // for any EventBus subscriber, shows a toast, then closes this screen.
                            EventBus.getDefault().post(new DeleteWeightSuccess());
                            ToastUtils.show("删除成功");
                            finish();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_weight_detail;
    }

    /**
     * 体重录入成功后刷新展示的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(InputWeightSuccess event) {
        // Null events and events without a record are ignored. The new record replaces the shown
        // one and lastWeight is cleared, so the re-render drops the comparison line.
        if (event != null && event.weight != null) {
            this.weight = event.weight;
            this.lastWeight = null;
            showWeightData();
        }
    }
}
