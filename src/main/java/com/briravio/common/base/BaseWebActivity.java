/*
 * Hosts a web page in an AgentWebX5 (X5) web view placed inside a SmartRefreshLayout, and serves
 * as a base activity whose subclasses supply the address through getUrl and react to page titles
 * and login links through toResetTitle and needToDo. The web view client sends links with listed
 * app schemes to external apps, ends the refresh animation when a page finishes, and can clear
 * history once on request. The chrome client moves full-screen video into flVideo and rotates the
 * screen. For file inputs, it stores the page's upload callback and then calls takePhoto.
 * onActivityResult routes the chooser's answer by REQUEST_CODE to chooseBelow or chooseAbove.
 * Pause, resume and destroy are forwarded to the web view's lifecycle.
 */
package com.briravio.common.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentwebX5.AgentWebX5;
import com.just.agentwebX5.ChromeClientCallbackManager;
import com.just.agentwebX5.DefaultWebClient;
import com.just.agentwebX5.LogUtils;
import com.just.agentwebX5.MiddleWareWebChromeBase;
import com.just.agentwebX5.MiddleWareWebClientBase;
import com.briravio.common.R;
import com.briravio.common.utils.ToastUtils;
import com.briravio.common.widget.CommonIndicator;
import com.briravio.common.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class BaseWebActivity extends BaseActivity {
    protected AgentWebX5 mAgentWebX5;
    private MiddleWareWebChromeBase mMiddleWareWebChrome;
    private MiddleWareWebClientBase mMiddleWareWebClient;

    protected SmartRefreshLayout mRefreshLayout;
    protected TopBar topBar;
    private FrameLayout flVideo;
    protected TextView tvNote;

    /**
     * Camera output file set by each takePhoto call. chooseBelow and chooseAbove return it when
     * the result intent is null or has no data, and updatePhotos asks the media scanner to index
     * it.
     */
    private Uri imageUri;
    /**
     * Pending single-Uri callback from the openFileChooser variants. onActivityResult checks it
     * before mUploadCallbackAboveL.
     */
    private ValueCallback<Uri> mUploadCallbackBelow;
    /**
     * Pending Uri-array callback from onShowFileChooser. It is only answered when
     * mUploadCallbackBelow is null.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Request code of the chooser launched in takePhoto. onActivityResult compares against it to
     * tell this chooser's results apart from others.
     */
    private int REQUEST_CODE = 1234;

    /**
     * When true, the next doUpdateVisitedHistory call clears the web view's back history and
     * resets this flag. The effect therefore applies once per setting.
     */
    protected boolean isCanClearHistory = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_web;
    }

    @Override
    protected void initView() {
        super.initView();
        // The refresh layout becomes the web view's parent in the builder below, so it must be
        // found before AgentWebX5 is built.
        mRefreshLayout = findViewById(R.id.container);
        topBar = findViewById(R.id.top_bar);
        flVideo = findViewById(R.id.fl_video);
        tvNote = findViewById(R.id.tv_note);

        long time = System.currentTimeMillis();
        try {
            // Any exception while building the web view is swallowed, and only the timing is logged.
            mAgentWebX5 = AgentWebX5.with(this)
                    .setAgentWebParent(mRefreshLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .customProgress(new CommonIndicator(mContext))
                    .setReceivedTitleCallback(mCallback)
                    .setWebChromeClient(mWebChromeClient)
                    .setWebViewClient(mWebViewClient)
                    .useMiddleWareWebChrome(getMiddleWareWebChrome())
                    .useMiddleWareWebClient(getMiddleWareWebClient())
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                    .interceptUnkownScheme()
                    .setSecutityType(AgentWebX5.SecurityType.strict)
                    .createAgentWeb()
                    .ready()
                    .go(getUrl());
            // Loads the same address again through the loader, after go() has already been given
            // it.
            mAgentWebX5.getLoader().loadUrl(getUrl());
        } catch (Exception e) {
        }
        // Logs the milliseconds spent building the web view, whether or not the build threw.
        Log.i("Info", "init used time:" + (System.currentTimeMillis() - time));

    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // The file goes in the public Pictures directory. Its name follows the pattern
        // IMG_yyyyMMdd_HHmmss.jpg, so two calls within the same second produce the same path.
        String folderName = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        String fileName = "IMG_" + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        File saveFile = new File(folderName + fileName);
        // The Uri is kept in a field because the camera result may come back without data, and the
        // result handlers then fall back to this value.
        imageUri = Uri.fromFile(saveFile);

        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        // The gallery pick is the chooser's main option, and the camera intent is added as an
        // extra initial entry. This lets the user pick either source from one dialog.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooserIntent = Intent.createChooser(pickIntent, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{openCameraIntent});

        // 执行这个方法会触发Activity的onActivityResult
        startActivityForResult(chooserIntent, REQUEST_CODE);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // If AgentWebX5 reports the key as handled, the activity's default key handling is
        // skipped.
        if (mAgentWebX5.handleKeyEvent(keyCode, event)) {

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause. In onResume it is likewise
        // resumed before super.onResume.
        mAgentWebX5.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWebX5.getWebLifeCycle().onResume();
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.i("Info", "result:" + requestCode + " result:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // AgentWebX5 sees every result first. The check below then handles only this class's own
        // chooser request.
        mAgentWebX5.uploadFileResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // Only one callback is answered. If neither is pending, a toast is shown and nothing
            // is delivered to the page.
            if (mUploadCallbackBelow != null) {
                chooseBelow(resultCode, data);
            } else if (mUploadCallbackAboveL != null) {
                chooseAbove(resultCode, data);
            } else {
                ToastUtils.showToast("发生错误");
            }
            return;
        }
    }

    /**
     * 处理单个Uri回调的选择结果
     *
     * @param resultCode
     * @param data
     */
    private void chooseBelow(int resultCode, Intent data) {
        Log.e("WebUpload", "返回调用方法--chooseBelow");
        // On success the media scanner is told about imageUri, whichever source the user picked.
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                // 这里是针对从选择界面返回后，获取数据
                //选择照片的URI
                Uri result = data.getData();
                // A gallery pick puts its Uri in getData. A camera app may return an intent
                // without data, and then the file written through EXTRA_OUTPUT is returned.
                if (result != null) {
                    Log.e("WebUpload", "系统返回URI：" + result.toString());
                    mUploadCallbackBelow.onReceiveValue(result);
                } else {
                    mUploadCallbackBelow.onReceiveValue(imageUri);
                }
            } else {
                // A null intent, or one without data, is taken as the camera path: the picture was
                // written to imageUri through EXTRA_OUTPUT, so that Uri is returned instead.
                Log.e("WebUpload", "自定义结果：" + imageUri.toString());
                mUploadCallbackBelow.onReceiveValue(imageUri);
            }
        } else {//这里一定要返回null，否则<input file> 控件会显示为 undefined
            mUploadCallbackBelow.onReceiveValue(null);
        }
        // Cleared after exactly one value has been delivered. Any later REQUEST_CODE result
        // therefore finds no single-Uri callback pending.
        mUploadCallbackBelow = null;
    }

    /**
     * 处理Uri数组回调的选择结果
     *
     * @param resultCode
     * @param data
     */
    private void chooseAbove(int resultCode, Intent data) {
        Log.e("WebUpload", "返回调用方法--chooseAbove");
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                // 这里是针对从选择界面返回后，获取数据
                //选择照片的URI
                Uri result = data.getData();

                if (result != null) {
                    // getData yields at most one Uri, so the array always has length one, and the
                    // loop logs that single element.
                    Uri[] results = new Uri[]{result};
                    for (int i = 0; i < results.length; i++) {
                        Log.e("WebUpload", "系统返回URI：" + results[i].toString());
                    }
                    mUploadCallbackAboveL.onReceiveValue(results);
                } else {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
                }
            } else {
                // A null intent, or one without data, means the camera path, as in chooseBelow;
                // imageUri is wrapped as a one-element array.
                Log.e("WebUpload", "自定义结果：" + imageUri.toString());
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
            }
        } else {//这里一定要返回null，否则<input file> 控件会显示为 undefined
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        // Cleared after delivery, as in chooseBelow, so each array callback receives a single
        // answer.
        mUploadCallbackAboveL = null;
    }

    /**
     * 更新相册
     */
    private void updatePhotos() {
        // 该广播即使多发（即选取照片成功时也发送）不会有影响
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(imageUri);
        this.sendBroadcast(scanIntent);
    }


    /**
     * Client installed through the builder in initView. It decides which links leave the web view,
     * and ties page completion to the refresh layout.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("baseWeb", "BaseWebActivity onPageStarted");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.i("baseWeb", "BaseWebActivity onPageFinished");
            // Ends the pull-to-refresh animation each time any page finishes, including pages
            // reached by in-page navigation.
            mRefreshLayout.finishRefresh();
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("baseWeb", "shouldOverrideUrlLoading:>> " + url);
            try {
                // Links with these app schemes are handed to the system as ACTION_VIEW intents
                // instead of being loaded. The bare "alipay" prefix also covers "alipays".
                if (url.startsWith("weixin://") //微信
                        || url.startsWith("alipays://") //支付宝
                        || url.startsWith("alipay") //支付宝
                        || url.startsWith("imeituan://") //美团
                        || url.startsWith("meituanwaimai://") //美团外卖
                        || url.startsWith("suning://") //苏宁
                        || url.startsWith("vipshop://") //唯品会
                        || url.startsWith("jdlogin://") //京东
                        || url.startsWith("openapp.jdmobile://")
                        || url.startsWith("pinduoduo://") //拼多多
                        || url.startsWith("taobao://") //淘宝
                        || url.startsWith("tbopen://") //淘宝
                        || url.startsWith("tmall://")) { //天猫
                    //以下固定写法
                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // NEW_TASK opens the target app in its own task. SINGLE_TOP stops a second
                    // copy of the target activity being created if it is already on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    // For this one scheme, the web view also steps back after launching the app,
                    // leaving the page that produced the link.
                    if (url.startsWith("pinduoduo://")) {
                        mAgentWebX5.back();
                    }
                    return true;
                } else if (url.contains("mc_login")) {
                    needToDo();
                    return true;
                }
            } catch (Exception e) {
                //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                ToastUtils.showToast("请先安装此应用");
                return true;
            }
            // All other links go to the default client handling.
            return super.shouldOverrideUrlLoading(view, url);


        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            Log.i("baseWeb", "doUpdateVisitedHistory:>> " + url);
            if (isCanClearHistory) {
                isCanClearHistory = false;
                view.clearHistory();
            }
        }
    };

    /**
     * Hook for subclasses, called from shouldOverrideUrlLoading when a link contains mc_login; the
     * link itself is not loaded.
     */
    protected void needToDo() {

    }

    /**
     * Chrome client installed in initView. It handles full-screen video and receives the page's
     * file-input requests.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        // Remembers whether the top bar was visible before full screen, so onHideCustomView can
        // restore that state.
        boolean isTitleVisible = false;

        private View mCustomView;
        private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            super.onShowCustomView(view, customViewCallback);
            // While one custom view is shown, a new request is refused by telling its callback at
            // once that the view is hidden.
            if (mCustomView != null) {
                customViewCallback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            isTitleVisible = topBar.getVisibility() == View.VISIBLE;
            topBar.setVisibility(View.GONE);
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = customViewCallback;
            flVideo.addView(mCustomView);
            flVideo.setVisibility(View.VISIBLE);
            flVideo.bringToFront();
            // Full-screen video is forced to landscape. onHideCustomView always switches back to
            // portrait, whatever the orientation was before.
            BaseWebActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (mCustomView == null) {
                return;
            }
            // Restores the top bar from the saved flag, then detaches the video view and hides the
            // container.
            topBar.setVisibility(isTitleVisible ? View.VISIBLE : View.GONE);
            mCustomView.setVisibility(View.GONE);
            flVideo.removeView(mCustomView);
            mCustomView = null;
            flVideo.setVisibility(View.GONE);
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {
            }
            BaseWebActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        /**
         * 保存单个Uri回调并打开选择界面
         *
         * @param uploadMsg
         */
        private void openFileChooser(ValueCallback<Uri> uploadMsg) {
            Log.e("WebUpload", "运行方法 openFileChooser-1");
            // Stores the callback and opens the chooser. The chosen Uri arrives later through
            // onActivityResult and chooseBelow.
            mUploadCallbackBelow = uploadMsg;
            takePhoto();
        }

        /**
         * @param uploadMsg
         * @param acceptType
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            // acceptType is only logged, and every variant opens the same camera-or-gallery
            // chooser.
            Log.e("WebUpload", "运行方法 openFileChooser-2" + " (acceptType: " + acceptType + ")");
            openFileChooser(uploadMsg);
        }

        /**
         * @param uploadMsg
         * @param acceptType
         * @param capture
         */
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // acceptType and capture are only logged here; the call goes to the same single-Uri
            // path.
            Log.e("WebUpload", "运行方法 openFileChooser-3" + " (acceptType: " + acceptType + "; capture: " + capture + ")");
            openFileChooser(uploadMsg);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Log.e("WebUpload", "运行方法 onShowFileChooser");
            // fileChooserParams are not read, so accept types and multiple selection make no
            // difference to the chooser shown.
            mUploadCallbackAboveL = filePathCallback;
            takePhoto();
            // Returning true tells the web view that the callback will be answered later, through
            // chooseAbove.
            return true;
        }

    };

    /**
     * Installed through setReceivedTitleCallback in initView. Every received title is forwarded to
     * toResetTitle.
     */
    protected ChromeClientCallbackManager.ReceivedTitleCallback mCallback = new ChromeClientCallbackManager.ReceivedTitleCallback() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            toResetTitle(view, title);
        }
    };

    /**
     * Hook for subclasses to show the page title. The base version does nothing.
     */
    protected void toResetTitle(WebView view, String title) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unlike pause and resume, the web view is destroyed after the activity's own super call.
        mAgentWebX5.getWebLifeCycle().onDestroy();
    }

    /**
     * Handed to the builder in initView. The private field is never set in this class, so a
     * subclass overrides this method to supply a middleware.
     */
    public MiddleWareWebChromeBase getMiddleWareWebChrome() {
        return this.mMiddleWareWebChrome;
    }

    /**
     * Same as getMiddleWareWebChrome, for the web client middleware passed to
     * useMiddleWareWebClient.
     */
    public MiddleWareWebClientBase getMiddleWareWebClient() {
        return this.mMiddleWareWebClient;
    }

    /**
     * Address given to both go() and loadUrl() in initView. Subclasses override this to choose the
     * page.
     */
    public String getUrl() {
        return "";
    }
}
