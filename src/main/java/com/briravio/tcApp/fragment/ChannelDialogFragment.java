/*
 * Shows a full-screen dialog with a four-column grid of channel tabs built from a TitleTabBean
 * list that newInstance puts in the arguments. The calls run in order: onCreate sets the style,
 * onCreateView sets the window animation and inflates the layout, and onViewCreated binds the
 * views and then calls processLogic to fill the grid. Tapping a tab dismisses the dialog and
 * passes the tab's identifier to ItemClickCallback. The back button only dismisses. Every dismiss
 * is forwarded to the optional OnDismissListener.
 */
package com.briravio.tcApp.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briravio.tcApp.R;
import com.briravio.tcApp.adapter.ChannelAdapter;
import com.briravio.tcApp.bean.TitleTabBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChannelDialogFragment extends DialogFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * The adapter is backed by this same list, so the position of a click indexes straight into
     * it.
     */
    private List<TitleTabBean> mDatas = new ArrayList<>();
    private ChannelAdapter mAdapter;
    private ItemClickCallback itemClickCallback;

    private DialogInterface.OnDismissListener mOnDismissListener;
    /**
     * If no callback is set, tapping a tab does nothing at all, and the dialog does not dismiss
     * either.
     */
    public void setItemClickCallback(ItemClickCallback itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is created, for the no-title-bar
        // theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog returns null when this fragment is not shown as a dialog, and in that case the
        // animation is skipped.
        Dialog mDialog = getDialog();
        if (mDialog != null) {
            mDialog.getWindow().setWindowAnimations(R.style.dialogSlideAnim);
        }
        // The layout is inflated with a null root, so its top-level layout params are not resolved
        // against any parent.
        return inflater.inflate(R.layout.fragment_channel, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be bound before processLogic runs, because processLogic uses
        // mRecyclerView.
        ButterKnife.bind(this, view);
        processLogic();
    }

    public static ChannelDialogFragment newInstance(List<TitleTabBean> mDatas) {
        ChannelDialogFragment fragment = new ChannelDialogFragment();
        Bundle arg = new Bundle();
        // The cast throws ClassCastException if the list passed in does not implement
        // Serializable.
        arg.putSerializable("PARAM1", (Serializable)mDatas);
        fragment.setArguments(arg);
        return fragment;
    }

    public interface ItemClickCallback {
        void itemClickCallback(String identifier);
    }

    private void processLogic() {
        // This reads back the list stored by newInstance. If the arguments are missing, or
        // "PARAM1" is missing from them, this line or the addAll below throws.
        List<TitleTabBean> datas = (List<TitleTabBean>) getArguments().getSerializable("PARAM1");
        // onViewCreated runs again each time the view is recreated, and clearing the list first
        // stops the tabs from being added twice.
        mDatas.clear();
        mDatas.addAll(datas);
        mAdapter = new ChannelAdapter(getActivity(), mDatas);
        // The grid always shows four columns. For example, 10 tabs fill three rows laid out as 4,
        // 4 and 2.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (itemClickCallback != null) {
                    // The dialog is dismissed before the callback runs. The tapped item is still
                    // read from mDatas, which is a field and stays valid after the dismiss.
                    dismiss();
                    itemClickCallback.itemClickCallback(mDatas.get(position).getIdentifier());
                }
            }
        });
    }
    /**
     * The back view only closes the dialog and never calls itemClickCallback.
     */
    @OnClick(R.id.stv_back)
    public void onClick(View view) {
        dismiss();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(null != mOnDismissListener)
            mOnDismissListener.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        // The view and adapter references are dropped once the view is gone. onViewCreated creates
        // them again through processLogic.
        super.onDestroyView();
        mRecyclerView = null;
        mAdapter = null;
    }
}
