/*
 * Bridges JavaScript in an AgentWebX5 page to native screens. Every void bridge method posts its
 * work to the main-thread Handler deliver and returns at once. That work does one of three things:
 * parses a JSON string from the page with fastjson and starts an activity, posts a value on a
 * LiveDataBus channel, or forwards a CALL_BACK_* code to the ClickCallback set by the host.
 * getUserInfo alone answers synchronously, on the calling thread. Sharing and the release picker
 * cast context to FragmentActivity, so the context given to the constructor must be one.
 */
package com.briravio.tcApp.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.just.agentwebX5.AgentWebX5;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.LiveDataBus;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.utils.ToastUtils;
import com.briravio.tcApp.R;
import com.briravio.tcApp.activity.LoginActivity;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.activity.ShowBigImgActivity;
import com.briravio.tcApp.activity.UploadPaiKeActivity;
import com.briravio.tcApp.activity.UploadVideoActivity;
import com.briravio.tcApp.activity.VideoPlayingActivity;
import com.briravio.tcApp.bean.VIPInfo;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * 定义js需要调用的方法
 * 被JS调用的方法必须加入@JavascriptInterface注解
 */
public class AndroidInterface {
    /**
     * Stays null until setClickCallback is called. Each forwarding method checks it, so events
     * that arrive earlier are dropped.
     */
    private ClickCallback clickCallback;
    /**
     * Codes passed as callValue to ClickCallback.htmlClickBack, where the host tells events apart;
     * every forward in this class sends an empty params string.
     */
    public static final int CALL_BACK_BACK = 0;
    public static final int CALL_BACK_SCAN = 1;
    public static final int CALL_BACK_LOCATION = 2;
    public static final int CALL_BACK_USERINFO = 3;
    public static final int CALL_BACK_EQID = 4;
    public static final int CALL_BACK_LOGIN = 5;
    private AgentWebX5 agent;
    private Context context;
    /**
     * Bound to the main looper so that activity starts, dialogs and LiveData posts run on the UI
     * thread whatever thread the bridge call arrived on.
     */
    private Handler deliver = new Handler(Looper.getMainLooper());

    public AndroidInterface(AgentWebX5 agent, Context context) {
        this.agent = agent;
        this.context = context;
    }

    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }
    /**
     * 图文
     *
     * @param msg
     */
    @JavascriptInterface
    public void detailContent(final String msg) {

        // The runnable runs later on the main thread, so the log line after post comes from the
        // caller's thread and may print first.
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Log.i("Info", "main Thread:" + Thread.currentThread());
                JSONObject object = JSON.parseObject(msg);
                // msg must be a JSON object. It is parsed and serialized again, so the activity
                // receives fastjson's compact JSON text rather than the raw string.
                NewsWebDetailActivity.actionStart(context, object.toJSONString());
            }
        });
        Log.i("Info", "Thread:" + Thread.currentThread());
    }

    /**
     * 视频
     *
     * @param msg
     */
    @JavascriptInterface
    public void vedioContent(final String msg) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Log.i("Info", "main Thread:" + Thread.currentThread());
                JSONObject object = JSON.parseObject(msg);
                // Expects the keys title, url and thumb; a missing key is passed on as null.
                VideoPlayingActivity.actionStart(context, object.getString("title"), object.getString("url"), object.getString("thumb"));
            }
        });
        Log.i("Info", "Thread:" + Thread.currentThread());
    }

    /**
     * 登录
     */
    @JavascriptInterface
    public void toLogin() {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                ActivityUtils.startActivity(context, LoginActivity.class);
            }
        });
        Log.i("Info", "Thread:" + Thread.currentThread());

    }

    /**
     * 关注
     */
    @JavascriptInterface
    public void toFocus() {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                // Posts the number 4 on "change_fragment_flag"; observers of that channel decide
                // what it selects.
                LiveDataBus.get().with("change_fragment_flag").postValue(4);
            }
        });
        Log.i("Info", "Thread:" + Thread.currentThread());
    }
    @JavascriptInterface
    public void toReload(final String gid) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                // The page's gid is forwarded unchanged on "reload_flag".
                LiveDataBus.get().with("reload_flag").postValue(gid);
            }
        });
        Log.i("Info", "Thread:" + Thread.currentThread());
    }
    /**
     * 更改标题
     */
    @JavascriptInterface
    public void changeTitle(final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                // The new title goes out on "change_title", and observers of that channel apply
                // it.
                LiveDataBus.get().with("change_title").postValue(title);
            }
        });
        Log.i("Info", "Thread:" + Thread.currentThread());
    }

    /**
     * 分享内容
     *
     * @param msg
     */
    @JavascriptInterface
    public void shareContent(final String msg) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Log.i("Info", "main Thread:" + Thread.currentThread());
                JSONObject object = JSON.parseObject(msg);
                // Reads url, title, thumb and describe from the page's JSON and hands them to
                // toShare, which does the permission check and the fallbacks.
                toShare(object.getString("url"), object.getString("title"), object.getString("thumb"),
                        object.getString("describe"));

            }
        });
        Log.i("Info", "Thread:" + Thread.currentThread());
    }

    @JavascriptInterface
    public String getUserInfo() {
        // Answers synchronously on the calling thread: the stored VIPInfo's memberId, or "" when
        // no user is saved under "user_info".
        VIPInfo bean = SpUtils.getBean("user_info", VIPInfo.class);
        return bean != null ? bean.getMemberId() : "";
    }

    /**
     * 发布
     */
    @JavascriptInterface
    public void toRelease() {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                // A saved VIPInfo counts as logged in and opens the release-type picker; without
                // one, the login screen opens instead.
                VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
                if (vipInfo != null) {
                    showToSelectedReleaseType();
                } else {
                    ActivityUtils.startActivity(context, LoginActivity.class);
                }

            }
        });
    }

    /**
     * 返回
     */
    @JavascriptInterface
    public void goBack() {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                if (clickCallback != null) {
                    clickCallback.htmlClickBack(CALL_BACK_BACK, "");
                }
            }
        });
        Log.i("Info", "Thread:" + Thread.currentThread());
    }

    @JavascriptInterface
    public void toApp(String parames) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                // Posts 0 on the fragment channel first, then "guanzhu" on the child-news channel,
                // so both observers are triggered in that order.
                LiveDataBus.get().with("change_fragment_flag").postValue(0);
                LiveDataBus.get().with("childnews_fragment_change_flag").postValue("guanzhu");

            }
        });

    }

    /**
     * 展示大图
     *
     * @param msg
     */
    @JavascriptInterface
    public void toShowBigImg(final String msg) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                JSONObject object = JSON.parseObject(msg);
                ArrayList<String> imgList = new ArrayList<>();
                // Expects {"imgList":[...],"position":n}. For example, ["a","b"] with position 1
                // opens the viewer on "b". A missing position reads as 0, and a missing or empty
                // list opens nothing.
                List<String> urls = JSON.parseArray(object.getString("imgList"), String.class);
                if (urls != null && !urls.isEmpty()) {
                    imgList.addAll(urls);
                }
                int position = object.getIntValue("position");
                if (!imgList.isEmpty()) {
                    ShowBigImgActivity.actionStar(context, imgList, position, false);
                }

            }
        });
    }

    /**
     * 跳到小程序
     *
     * @param msg
     */
    @JavascriptInterface
    public void toApplet(final String msg) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                // The mini-program user name comes straight from msg, and the release build type
                // is requested.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = msg; // 小程序原始ID
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                wxapi.sendReq(req);
            }
        });


    }

    /**
     * 地址导航
     *
     * @param msg
     */
    @JavascriptInterface
    public void openMap( final String msg) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                // Latitude and longitude arrive as strings and go through Double.parseDouble. Any
                // exception, such as from a missing or non-numeric value, is caught and dropped,
                // so the map does not open.
                try {
                    Log.i("Info", "main Thread:" + Thread.currentThread());
                    JSONObject object = JSON.parseObject(msg);
                    String latitude = object.getString("latitude");
                    String longitude = object.getString("longitude");
                    String address = object.getString("address");
                    NavigationUtil.openMap(context, Double.parseDouble(latitude), Double.parseDouble(longitude), address);
                } catch (Exception e) {
                }
            }
        });
        Log.i("Info", "Thread:" + Thread.currentThread());
    }

    /**
     * 扫码
     */
    @JavascriptInterface
    public void toScanQR() {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                // The host handles the scan through the callback, which receives CALL_BACK_SCAN
                // and an empty params string.
                if (clickCallback != null) {
                    clickCallback.htmlClickBack(CALL_BACK_SCAN, "");
                }
            }
        });
        Log.i("Info", "Thread:" + Thread.currentThread());
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public void toGetUserInfo() {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                if (clickCallback != null) {
                    clickCallback.htmlClickBack(CALL_BACK_USERINFO, "");
                }
            }
        });
        Log.i("Info", "Thread:" + Thread.currentThread());
    }

    /**
     * 判断是否登录
     */
    @JavascriptInterface
    public void checkLogin() {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                if (clickCallback != null) {
                    clickCallback.htmlClickBack(CALL_BACK_LOGIN, "");
                }
            }
        });
        Log.i("Info", "Thread:" + Thread.currentThread());
    }

    /**
     * 获取定位信息
     */
    @JavascriptInterface
    public void toLocation() {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                if (clickCallback != null) {
                    clickCallback.htmlClickBack(CALL_BACK_LOCATION, "");
                }
            }
        });
        Log.i("Info", "Thread:" + Thread.currentThread());
    }

    /**
     * 获取设备ID
     */
    @JavascriptInterface
    public void toGetEqId() {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                if (clickCallback != null) {
                    clickCallback.htmlClickBack(CALL_BACK_EQID, "");
                }
            }
        });
        Log.i("Info", "Thread:" + Thread.currentThread());
    }

    /**
     * 选择发布类型
     */
    public void showToSelectedReleaseType() {
        // Opens a dialog from the bottom with four buttons. Text opens UploadPaiKeActivity with
        // false, image opens it with true, and video opens UploadVideoActivity; each of these
        // dismisses the dialog after starting the screen, and cancel only dismisses. Showing needs
        // context to be a FragmentActivity for its fragment manager.
        NiceDialog.init()
                .setLayoutId(R.layout.pop_selected_release_type_layout)     //设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView tv_txt = holder.getView(R.id.tv_txt);
                        TextView tv_img = holder.getView(R.id.tv_img);
                        TextView tv_video = holder.getView(R.id.tv_video);
                        TextView tv_cancel = holder.getView(R.id.tv_cancel);
                        tv_txt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UploadPaiKeActivity.actionStar(context, false);
                                dialog.dismiss();
                            }
                        });
                        tv_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UploadPaiKeActivity.actionStar(context, true);
                                dialog.dismiss();
                            }
                        });
                        tv_video.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UploadVideoActivity.actionStar(context);
                                dialog.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(true)     //从底部弹出
                .show(((FragmentActivity) context).getSupportFragmentManager());

    }

    /**
     * One shared listener for every share: a toast on success or error, nothing on start or
     * cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * 分享
     *
     * @param shareUrl
     * @param title
     * @param img
     * @param describe
     */
    public void toShare(final String shareUrl, final String title, final String img, final String describe) {
        // Storage permissions are requested through PopupWindowUtil first, and the share panel is
        // built only in toNext. Context is cast to both FragmentActivity and Activity here.
        PopupWindowUtil.askPermission((FragmentActivity) context, new PopupWindowUtil.NextToStep() {
                    @Override
                    public void toNext() {
                        //打包分享内容
                        UMWeb umWeb = new UMWeb(shareUrl);
                        umWeb.setTitle(title);//标题
                        // An empty describe falls back to the title, so a share with title "A" and
                        // no description shows "A" twice.
                        umWeb.setDescription(StringUtils.isEmpty(describe) ? title : describe);//描述
                        // Uses the page's thumbnail URL when there is one, otherwise the app
                        // launcher icon, so the share card always has an image.
                        if (!StringUtils.isEmpty(img)) {
                            umWeb.setThumb(new UMImage(context, img));  //缩略图
                        } else {
                            umWeb.setThumb(new UMImage(context, R.mipmap.ic_launcher));  //缩略图
                        }
                        //开始分享
                        new ShareAction((Activity) context)
                                .withText("爱天长")
                                .withMedia(umWeb)
                                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(shareListener).open();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * Implemented by the host screen. callValue is one of the CALL_BACK_* codes, and params is
     * always "" from this class.
     */
    public interface ClickCallback {
        void htmlClickBack(int callValue, String params);
    }
}
