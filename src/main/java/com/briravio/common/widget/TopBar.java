/*
 * Builds a top navigation bar by inflating a fixed layout into itself, then configuring it through
 * chainable setters that each return this. Every constructor ends in init. init looks up the child
 * views, makes the bar taller on notched screens and sends the back arrow, its container and the
 * left text to one shared click handler. It then reads the contentBackground and isImmersion
 * attributes. contentBackground is kept so that transparent mode and the status-bar padding can
 * reuse it later. Text items added on the right are remembered so that setWhiteModel can recolor
 * them.
 */
package com.briravio.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.apkfuns.logutils.LogUtils;
import com.gcssloop.widget.RCImageView;
import com.briravio.common.R;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.AppUtils;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部导航栏
 */
public class TopBar extends RelativeLayout {
    protected LayoutInflater mInflater;

    /**
     * Holds every TextView added by addRightText, so that a later setWhiteModel call can change
     * their color along with the title.
     */
    private List<TextView> rightTextViews = new ArrayList<>();
    private RelativeLayout mRlTopBar;
    private RelativeLayout mRlTopBarContent, mRlLeft;
    private ImageView mIvLeft, mIvClose;
    private TextView mTvTitle;
    private TextView tvLeft;
    private TextView tvRight;
    private View mSpaceH;
    private LinearLayout llLeft, mLlRight;
    private ImageView ivBg;
    /**
     * Color resource id from the contentBackground attribute, transparent when unset. It is reused
     * by setTransparentModel(false) and addStatusBarHeight, so it must stay a resource id, not a
     * resolved color.
     */
    private int contentBackground;
    private Boolean isWhiteModel = false;

    //左侧按钮监听事件
    private OnLeftClickListener mLeftClickListener;
    //右侧按钮监听事件
    private OnRightClickListener mRightClickListener;
    //搜索按钮监听事件
    private TextView.OnEditorActionListener mOnEditorActionListener;

    /**
     * The caller's left listener runs only if it is set and mRlLeft is visible. Otherwise the
     * hosting Activity is finished. For example, after addLeftView or setLeftVisibility(GONE), a
     * registered listener is skipped and the screen closes instead. If no Activity can be found,
     * only an error is logged.
     */
    View.OnClickListener onLeftClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mLeftClickListener != null&&mRlLeft.getVisibility()==View.VISIBLE) {
                mLeftClickListener.onLeftClick();
            } else if (getActivity(v) != null) {
                getActivity(v).finish();
            } else {
                LogUtils.e("finish activity fail");
            }
        }
    };

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so init runs exactly once per instance, with attrs
     * null and defStyleAttr 0 when the bar is created in code.
     */
    public TopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        mInflater = LayoutInflater.from(context);
        // Because the layout is attached to this, root is the TopBar itself, and the lookups below
        // search the inflated children.
        View root = mInflater.inflate(R.layout.cm_layout_top_bar, this, true);

        mRlTopBar = root.findViewById(R.id.rl_top_bar);
        mRlTopBarContent = root.findViewById(R.id.rl_top_bar_content);
        ivBg = root.findViewById(R.id.iv_bg);
        mSpaceH = root.findViewById(R.id.space_horizontal);
        mRlLeft = root.findViewById(R.id.rl_left);
        mIvLeft = root.findViewById(R.id.iv_left);
        mIvClose = root.findViewById(R.id.iv_close);
        llLeft = root.findViewById(R.id.ll_left);
        tvLeft = root.findViewById(R.id.tv_left);
        mLlRight = root.findViewById(R.id.ll_right);
        mTvTitle = root.findViewById(R.id.tv_title);
        tvRight = root.findViewById(R.id.tv_right);

        mTvTitle.setSelected(true);
        // On notched screens the bar and its background image both get a height of 40dp plus the
        // notch height. For example, at density 3 with an 80px notch: 120 + 80 = 200px. The new
        // LayoutParams replace whatever size and rules those views had before.
        if (AppUtils.hasNotchInScreen(context)) {
            int hight = AppUtils.getNotchSizeHight(context);

            LayoutParams topBarParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 40) + hight);
            mRlTopBar.setLayoutParams(topBarParams);

            LayoutParams bgParams = new LayoutParams(LayoutParams.MATCH_PARENT, hight + DensityUtil.dip2px(context, 40));
            ivBg.setLayoutParams(bgParams);
        }

        //点击事件
        mRlLeft.setOnClickListener(onLeftClickListener);
        mIvLeft.setOnClickListener(onLeftClickListener);
        tvLeft.setOnClickListener(onLeftClickListener);
        // The close icon always finishes the Activity and ignores mLeftClickListener, unlike the
        // shared left handler.
        mIvClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity(v).finish();
            }
        });

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
        // The attributes are copied out before recycle, because the TypedArray must not be used
        // after it is recycled.
        contentBackground = typedArray.getResourceId(R.styleable.TopBar_contentBackground, R.color.transparent);

        boolean isImmersion = typedArray.getBoolean(R.styleable.TopBar_isImmersion, false);

        typedArray.recycle();

        // The content area always gets the attribute color. In immersion mode the whole bar is
        // also painted with it and padded down by the status bar height, so the color extends
        // behind the status bar.
        setContentBackgroundColor(contentBackground);
        if (isImmersion) {
            setBackgroundColor(ContextCompat.getColor(context, contentBackground));
            addStatusBarHeight();
        }
    }

    /**
     * 设置白色模式
     * setMode(true)
     */
    public TopBar setWhiteModel(Boolean isWhiteModel) {
        this.isWhiteModel = isWhiteModel;

        int resId = isWhiteModel ? R.mipmap.cm_ic_arrow_back : R.mipmap.cm_ic_arrow_back;
        mIvLeft.setImageResource(resId);
        // White model colors the title black, otherwise text_color. Only right texts already added
        // are recolored; texts added afterwards keep their own color.
        resId = isWhiteModel ? R.color.text_black : R.color.text_color;
        int textColor = ContextCompat.getColor(getContext(), resId);
        mTvTitle.setTextColor(textColor);
        for (TextView textView : rightTextViews) {
            textView.setTextColor(textColor);
        }

        return this;
    }

    /**
     * 设置透明模式
     * setTransparentModel(true)
     */
    public TopBar setTransparentModel(Boolean isTransparentModel) {
        // Transparent mode clears the content background and hides the divider. Passing false
        // restores the attribute color and shows the divider again.
        setContentBackgroundColor(isTransparentModel ? R.color.transparent : contentBackground);
        if (isTransparentModel) {
            hideSpace();
        } else {
            showSpace();
        }

        return this;
    }

    public TopBar addStatusBarHeight() {
        // Top padding equal to the status bar height pushes the bar content below the status bar,
        // while the padded strip shows contentBackground.
        mRlTopBar.setPadding(0, getStatusBarHeight(getContext()), 0, 0);
        mRlTopBar.setBackgroundColor(ContextCompat.getColor(getContext(), contentBackground));
        return this;
    }

    /**
     * Walks the getBaseContext chain until it finds an Activity. It returns null when the chain
     * ends at a context that is not a ContextWrapper, for example a bar inflated with the
     * application context.
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public TopBar setLeftImage(int resId) {
        mIvLeft.setImageResource(resId);
        return this;
    }

    public TopBar setBgIvVisible(boolean visible) {
        if (ivBg != null) {
            ivBg.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * Shows the close icon and gives the title equal left and right margins, taken from the
     * close_margin integer as dp and converted to px, so the title stays clear of icons on both
     * sides.
     */
    public TopBar setIvCloseVisible() {
        if (mIvClose != null) {
            mIvClose.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTvTitle.getLayoutParams();
            params.leftMargin = DensityUtil.dp2px(getResources().getInteger(R.integer.close_margin));
            params.rightMargin = DensityUtil.dp2px(getResources().getInteger(R.integer.close_margin));
            mTvTitle.setLayoutParams(params);
        }
        return this;
    }

    public TopBar setBgDrawable(int resId) {
        if (ivBg != null) {
            ivBg.setImageResource(resId);
        }
        return this;
    }

    public TopBar clearRight() {
        mLlRight.removeAllViews();
        return this;
    }

    /**
     * Removes all existing right items first, including any text items, so at most this one image
     * is shown. The listener is set on the inflated item root.
     */
    public TopBar addRightImage(int resId, OnClickListener listener) {
        mLlRight.setVisibility(View.VISIBLE);
        View view = mInflater.inflate(R.layout.cm_layout_top_right_image_item, null, false);
        ImageView icon = view.findViewById(R.id.icon);
        icon.setImageResource(resId);
        view.setOnClickListener(listener);
        mLlRight.removeAllViews();
        mLlRight.addView(view);
        return this;
    }

    /**
     * A non-empty url takes priority over resId. The image is then loaded as a circular,
     * center-cropped picture sized to icon_size, with a default head image as the placeholder. The
     * layout params are changed in place before addView, so the new size takes effect when the
     * item is attached.
     */
    public TopBar addRightImage(int resId, String url, OnClickListener listener) {
        mLlRight.setVisibility(View.VISIBLE);
        View view = mInflater.inflate(R.layout.cm_layout_top_right_image_item, null, false);
        RCImageView icon = view.findViewById(R.id.icon);
        if (!StringUtils.isEmpty(url)) {
            icon.setRoundAsCircle(true);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.icon_size);
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.icon_size);
            new GlideImageLoader().displayImage(url, R.mipmap.cm_icon_default_head, icon);
        } else {
            icon.setImageResource(resId);
        }
        view.setOnClickListener(listener);
        mLlRight.removeAllViews();
        mLlRight.addView(view);
        return this;
    }

    /**
     * Text items are appended without clearing, so repeated calls add several entries in call
     * order. The listener is set on the TextView, not the item root.
     */
    public TopBar addRightText(int resId, OnClickListener listener) {
        mLlRight.setVisibility(View.VISIBLE);
        View view = mInflater.inflate(R.layout.cm_layout_top_right_text_item, null, false);
        TextView text1 = view.findViewById(R.id.text1);
        text1.setText(resId);
        text1.setOnClickListener(listener);
        rightTextViews.add(text1);
        mLlRight.addView(view);

        return this;
    }

    public TopBar addRightText(String title, OnClickListener listener) {
        // Defaults the text color to white.
        return addRightText(title, R.color.white, listener);
    }

    /**
     * textColor is a color resource id that ContextCompat resolves. A raw ARGB value passed here
     * would fail to resolve as a resource.
     */
    public TopBar addRightText(String title, int textColor, OnClickListener listener) {
        mLlRight.setVisibility(View.VISIBLE);
        View view = mInflater.inflate(R.layout.cm_layout_top_right_text_item, null, false);
        TextView text1 = view.findViewById(R.id.text1);
        text1.setText(title);
        text1.setOnClickListener(listener);
        int color = ContextCompat.getColor(getContext(), textColor);
        text1.setTextColor(color);
        rightTextViews.add(text1);
        mLlRight.addView(view);
        return this;
    }

    /**
     * Replaces the default back area with the caller's view. Because mRlLeft becomes GONE, the
     * shared left handler will no longer call mLeftClickListener.
     */
    public TopBar addLeftView(View view) {
        llLeft.removeAllViews();
        mRlLeft.setVisibility(GONE);
        llLeft.setVisibility(VISIBLE);
        llLeft.addView(view);
        return this;
    }

    /**
     * bgColor must be a color resource id, not an ARGB value, since it is resolved through
     * ContextCompat.getColor.
     */
    public TopBar setContentBackgroundColor(int bgColor) {
        int color = ContextCompat.getColor(getContext(), bgColor);
        mRlTopBarContent.setBackgroundColor(color);
        return this;
    }

    public TopBar setSpaceColor(int bgColor) {
        int color = ContextCompat.getColor(getContext(), bgColor);
        mSpaceH.setBackgroundColor(color);
        return this;
    }

    /**
     * Besides visibility, this decides whether mLeftClickListener or the default finish runs when
     * the left side is clicked.
     */
    public TopBar setLeftVisibility(int visibility) {
        mRlLeft.setVisibility(visibility);
        return this;
    }


    public TopBar setRightVisibility(int visibility) {
        mLlRight.setVisibility(visibility);
        return this;
    }

    public TopBar setTitle(int resId) {
        mTvTitle.setText(resId);
        return this;
    }

    public TopBar setTitle(CharSequence title) {
        mTvTitle.setText(title);
        return this;
    }

    public TopBar setTitleTxtColor(int color) {
        mTvTitle.setTextColor(ContextCompat.getColor(getContext(), color));
        return this;
    }

    public TopBar setTitleTxtSize(int size) {
        // size is a dimension resource id. Its pixel value is applied with COMPLEX_UNIT_PX so that
        // density scaling is not applied twice.
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(size));
        return this;
    }

    public TopBar setTitleVisible(boolean visible) {
        // Uses INVISIBLE rather than GONE, so the title keeps its space and the neighboring views
        // do not shift.
        mTvTitle.setVisibility(visible ? VISIBLE : INVISIBLE);
        return this;
    }

    /**
     * Shows text in place of the back arrow. tvLeft shares the left handler, so clicking it
     * behaves like the arrow.
     */
    public TopBar setLeftText(String text) {
        tvLeft.setText(text);
        tvLeft.setVisibility(VISIBLE);
        mIvLeft.setVisibility(GONE);
        return this;
    }

    public TopBar setLeftTextColor(int color) {
        tvLeft.setTextColor(ContextCompat.getColor(getContext(), color));
        return this;
    }

    public TopBar hideSpace() {
        mSpaceH.setVisibility(GONE);
        return this;
    }

    public TopBar showSpace() {
        mSpaceH.setVisibility(VISIBLE);
        return this;
    }

    public TopBar setRightClickListener(OnRightClickListener listener) {
        mRightClickListener = listener;
        return this;
    }

    public TopBar setLeftClickListener(OnLeftClickListener listener) {
        mLeftClickListener = listener;
        return this;
    }

    public TopBar setSearchActionListener(TextView.OnEditorActionListener listener) {
        mOnEditorActionListener = listener;
        return this;
    }

    public interface OnRightClickListener {
        void onRightClick(View v);
    }

    public interface OnLeftClickListener {
        void onLeftClick();
    }

    /**
     * 获取状态栏高度
     */
    private static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name in the android package and
        // returns it in pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }
}
