/*
 * Shows a centred dialog for one day from the date, today flag and event list given to the
 * constructor. onViewCreated puts them into a title, an optional mark and a RecyclerView, and the
 * confirm button only closes the dialog. The three values are written to the saved state in
 * onSaveInstanceState and read back in onCreate, so a recreated dialog redraws the same day.
 * onAttach keeps the Context that the adapter and layout manager need.
 */
package com.yd.zytrade.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yd.zytrade.R;
import com.yd.zytrade.adapter.TradeEventAdapter;
import com.yd.zytrade.data.TradeEventVo;
import com.yd.zytrade.databinding.DialogTradeEventBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The events of one calendar day. The today mark shows only for today's date.
 */
public class TradeEventDialog extends DialogFragment {
    /**
     * Bound to the view inflated in onCreateView.
     */
    private DialogTradeEventBinding binding;
    private Context mContext;
    private String date;
    private boolean isToday;
    private List<TradeEventVo.Event> eventList;

    /**
     * Used when the framework recreates the fragment; the fields then come from the saved state.
     */
    public TradeEventDialog() {
    }

    public TradeEventDialog(String date, boolean isToday, List<TradeEventVo.Event> eventList) {
        this.date = date;
        this.isToday = isToday;
        this.eventList = eventList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys must match those written in onSaveInstanceState; the list cast is unchecked because
        // a Bundle returns a plain Serializable.
        if (savedInstanceState != null) {
            date = savedInstanceState.getString("date");
            isToday = savedInstanceState.getBoolean("isToday");
            eventList = (List<TradeEventVo.Event>) savedInstanceState.getSerializable("eventList");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("date", date);
        outState.putBoolean("isToday", isToday);
        // The events are copied into an ArrayList, which is Serializable, because the List given
        // to the constructor may be of any type.
        outState.putSerializable("eventList", new ArrayList<>(eventList));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is attached to the view inflated here, so binding.getRoot() is the same view
        // that is returned.
        View view = inflater.inflate(R.layout.dialog_trade_event, container, false);
        binding = DialogTradeEventBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvDate.setText(date);
        // GONE rather than INVISIBLE, so the mark leaves no empty space on other days.
        binding.ivToday.setVisibility(isToday ? View.VISIBLE : View.GONE);
        TradeEventAdapter adapter = new TradeEventAdapter(mContext);
        // The list is shown as given; an empty one leaves only the date and the confirm button.
        adapter.setNewData(eventList);
        binding.rv.setAdapter(adapter);
        // LinearLayoutManager built from a Context alone is vertical, one event per row.
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.tvConfirm.setOnClickListener(v -> dismiss());
    }

    public void show(FragmentManager manager) {
        // Shown under the fixed tag "TradeEvent".
        super.show(manager, "TradeEvent");
    }
}
