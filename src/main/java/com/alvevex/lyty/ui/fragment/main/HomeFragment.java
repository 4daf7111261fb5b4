/*
 * Drives the home screen: shows the first record's weight with fat rate, BMI and a trend text,
 * lists all weight records and switches between a header for a missing profile and one for a
 * complete profile. initData registers for EventBus events and calls loadWeights, which reads
 * every record from the database on an IO thread and passes the list to updateViews on the main
 * thread. Events for saved weights, settings, deletions and downloads rerun updateVisibility,
 * loadWeights or both, and each load replaces the shared weights field. Taps on the add button,
 * time, setting, set-data and trend views open a dialog or another activity.
 */
package com.alvevex.lyty.ui.fragment.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alvevex.lyty.adapter.weight.WeightAdapter;
import com.alvevex.lyty.cache.db.WeightDatabase;
import com.alvevex.lyty.model.Weight;
import com.alvevex.lyty.model.event.DeleteWeightSuccess;
import com.alvevex.lyty.model.event.DownloadSuccess;
import com.alvevex.lyty.model.event.InputSettingSuccess;
import com.alvevex.lyty.model.event.InputWeightSuccess;
import com.alvevex.lyty.ui.BaseFragment;
import com.alvevex.lyty.ui.activity.CalendarActivity;
import com.alvevex.lyty.ui.activity.UserDetailSettingActiviy;
import com.alvevex.lyty.ui.activity.UserSettingActivity;
import com.alvevex.lyty.ui.activity.UserUpdateActiviy;
import com.alvevex.lyty.widget.WeightView;
import com.alvevex.lyty.widget.dialog.WeightInputDialog;
import com.live.lib.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AppUtils;
import unnamed.DensityUtils;
import io.reactivex.SingleObserver;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.ThemeUtils;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import unnamed.PrefUtils;
import io.reactivex.schedulers.Schedulers;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.viewStatusBar)
    public View viewStatusBar;

    @BindView(R.id.fabAdd)
    public FloatingActionButton fabAdd;

    @BindView(R.id.viewTbNoData)
    public ViewGroup viewTbNoData;

    @BindView(R.id.wvNoData)
    public WeightView wvNoData;

    @BindView(R.id.llSetData)
    public LinearLayout llSetData;

    @BindView(R.id.viewTbData)
    public ViewGroup viewTbData;

    @BindView(R.id.wvData)
    public WeightView wvData;

    @BindView(R.id.tvFatRate)
    public TextView tvFatRate;

    @BindView(R.id.tvBmi)
    public TextView tvBmi;

    @BindView(R.id.tvTrend)
    public TextView tvTrend;

    @BindView(R.id.rvList)
    public RecyclerView rvList;

    @BindView(R.id.viewRvNoData)
    public ViewGroup viewRvNoData;

    /**
     * Assigned only in loadWeights; it stays null until the first successful load, and updateViews
     * treats null like an empty list.
     */
    public List<Weight> weights;

    public WeightAdapter adapter;

    /**
     * One dp in pixels; scroll steps of that size or smaller in either direction leave the add
     * button as it is.
     */
    public int scrollThreshold;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Without an attached activity neither the pixel threshold nor the adapter can be built,
        // so both stay unset.
        if (getActivity() == null) {
            return;
        }
        scrollThreshold = DensityUtils.dpToPx(getActivity(), 1);
        adapter = new WeightAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // With a threshold of 3 px, dy of 5 hides the button, dy of -5 shows it and dy of 2 or -3
        // does nothing.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Show the add button when scrolling up, hide it when scrolling down
                if (dy > scrollThreshold || dy < -scrollThreshold)
                    toggleFab(dy < 0);
            }
        });
    }

    @Override
    public void initData() {
        // Paired with the unregister call in onDestroyView, so the handlers below stop receiving
        // events when the view goes away.
        EventBus.getDefault().register(this);
        fabAdd.setBackgroundTintList(ThemeUtils.getColorStateList(getActivity(), R.attr.themeColor));
        initStatusBar(viewStatusBar);
        // Header visibility comes from preferences right away, while the weight texts wait for the
        // asynchronous load to reach updateViews.
        updateVisibility();
        loadWeights();
    }

    public void toggleFab(boolean show) {
        // Guards scroll callbacks that arrive after unbind has cleared the button field.
        if (fabAdd == null) {
            return;
        }
        if (show) {
            fabAdd.show();
        } else {
            fabAdd.hide();
        }
    }

    /**
     * Fills the texts, both weight views and the list from the weights field; any exception is
     * printed and the rest of the update is skipped.
     */
    public final void updateViews() {
        try {
            // A null or empty list resets every number to zero, shows the same string as a flat
            // trend and refreshes header visibility before returning.
            if (weights == null || weights.size() <= 0) {
                tvFatRate.setText("0%");
                tvBmi.setText("0.0");
                wvNoData.setWeight(0);
                wvData.setWeight(0);
                tvTrend.setText(getString(2131689618));
                adapter.setItems(weights);
                updateVisibility();
                return;
            }
            // Only the first record feeds the fat rate, BMI and both weight views.
            Weight first = weights.get(0);
            tvFatRate.setText(AppUtils.getFatRate(first.weight) + "%");
            tvBmi.setText(String.valueOf(AppUtils.getBmi(first.weight)));
            wvNoData.setWeight(first.weight);
            wvData.setWeight(first.weight);
            String trend;
            boolean trendIsFlat;
            // Trend compares the first and the last record of the list
            if (weights.size() == 1) {
                trend = getString(2131689618);
                trendIsFlat = true;
            } else {
                // The difference passed to the string is always positive, and the direction
                // chooses the string: first 62.0 and last 60.5 give 1.5 with the first-greater
                // string, first 60.5 and last 62.0 give 1.5 with the other.
                Weight lastWeight = weights.get(weights.size() - 1);
                if (first.weight != lastWeight.weight) {
                    if (first.weight > lastWeight.weight) {
                        float weightT = first.weight - lastWeight.weight;
                        trendIsFlat = false;
                        trend = getString(2131689622,
                                AppUtils.convertWeight(weightT) + AppUtils.getWeightUnit());
                    } else {
                        float weightT = lastWeight.weight - first.weight;
                        trendIsFlat = false;
                        trend = getString(2131689620,
                                AppUtils.convertWeight(weightT) + AppUtils.getWeightUnit());
                    }
                } else {
                    trend = getString(2131689618);
                    trendIsFlat = true;
                }
            }
            // A target of 0 or less counts as unset. With a target, the gap from the first record
            // is appended, for example first 70.0 and target 65.0 append a gap of 5.0 through
            // AppUtils.convertWeight and the unit label; equal values append their own string.
            float target = PrefUtils.getTargetWeight();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(trend);
            if (target > 0) {
                if (first.weight > target) {
                    float weightT = Math.abs(first.weight - target);
                    stringBuilder.append(getString(2131689616,
                            AppUtils.convertWeight(weightT) + AppUtils.getWeightUnit()));
                } else if (first.weight == target) {
                    stringBuilder.append(getString(2131689615));
                } else {
                    float weightT = Math.abs(target - first.weight);
                    stringBuilder.append(getString(2131689614,
                            AppUtils.convertWeight(weightT) + AppUtils.getWeightUnit()));
                }
            } else {
                // Without a target only a flat trend gets an extra string; a rising or falling
                // trend stays as it is.
                if (trendIsFlat) {
                    stringBuilder.append(getString(2131689613));
                }
            }
            tvTrend.setText(stringBuilder.toString());
            adapter.setItems(weights);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the header from stored profile values: height 170, age 30 and sex 0 show the data
     * header, while sex -1 or a zero height or age shows the no-data header.
     */
    public final void updateVisibility() {
        try {
            int height = PrefUtils.getHeight();
            int age = PrefUtils.getAge();
            int sex = PrefUtils.getSex();
            // The profile is complete once height, age and sex are set
            boolean hasData = !(height == 0 || age == 0 || sex == -1);
            viewTbNoData.setVisibility(hasData ? View.GONE : View.VISIBLE);
            viewTbData.setVisibility(hasData ? View.VISIBLE : View.GONE);
            // Both weight views get updateUnit on every pass, so the settings, delete and download
            // events that call this method refresh them too.
            wvData.updateUnit();
            wvNoData.updateUnit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadWeights() {
        // getAll emits a single list; the query runs on an IO thread and the callbacks run on the
        // main thread, so they may touch views.
        WeightDatabase.getInstance().getWeightDao().getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Weight>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<Weight> list) {
                        // A null or empty result becomes an empty list, so after a successful load
                        // weights is non-null and updateViews takes its reset branch.
                        if (list != null && list.size() > 0) {
                            weights = list;
                            // The null checks cover a result that arrives after unbind has cleared
                            // the view fields.
                            if (viewRvNoData != null) {
                                viewRvNoData.setVisibility(View.GONE);
                            }
                        } else {
                            weights = new ArrayList<>();
                            if (viewRvNoData != null) {
                                viewRvNoData.setVisibility(View.VISIBLE);
                            }
                        }
                        updateViews();
                    }

                    // On error weights and the header texts keep their previous values; only the
                    // empty-list placeholder is shown.
                    @Override
                    public void onError(Throwable e) {
                        if (viewRvNoData != null) {
                            viewRvNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base class tears the view down, matching the register call in
        // initData.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Main-thread delivery lets the handlers touch views; a new weight only reloads the records
     * without recomputing header visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(InputWeightSuccess event) {
        loadWeights();
    }

    /**
     * Settings, deletions and downloads first recompute header visibility from preferences, then
     * reload the records.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(InputSettingSuccess event) {
        updateVisibility();
        loadWeights();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DeleteWeightSuccess event) {
        updateVisibility();
        loadWeights();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DownloadSuccess event) {
        updateVisibility();
        loadWeights();
    }

    @OnClick({R.id.fabAdd})
    public void openWeightInput(View view) {
        new WeightInputDialog(activity).show();
    }

    @OnClick({R.id.viewTIme})
    public void openCalendar(View view) {
        Intent intent = new Intent(activity, CalendarActivity.class);
        activity.startActivity(intent);
    }

    @OnClick({R.id.ll_setting})
    public void openOption(View view) {
        Intent intent = new Intent(activity, UserSettingActivity.class);
        activity.startActivity(intent);
    }

    @OnClick({R.id.llSetData})
    public void setData(View view) {
        // Starts through the fragment itself, while openCalendar and openOption start through the
        // activity field.
        startActivity(new Intent(activity, UserDetailSettingActiviy.class));
    }

    @OnClick({R.id.tvTrend})
    public void onTrendClick(View view) {
        Intent intent = new Intent(getActivity(), UserUpdateActiviy.class);
        // The extra key is "type" with the value 5.
        intent.putExtra("type", 5);
        startActivity(intent);
    }

}
