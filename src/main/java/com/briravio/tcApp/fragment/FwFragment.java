/*
 * Shows a list of services under a header that displays local weather. getService sends id
 * "fuwuss", replaces fwList with the parsed severList and redraws FwOutAdapter; pull-to-refresh
 * calls it again, and load-more is turned off. lazyLoad shows the spinner, fetches services and
 * asks for both location permissions; once they are granted, a single battery-saving AMap fix
 * reaches the location listener. That listener writes city and district, starts an AMap forecast
 * search by city, and fetches live weather by adcode over REST. The live result fills the
 * current-condition views, and onWeatherForecastSearched fills tomorrow and the day after; all
 * these views are bound once in addHead.
 */
package com.briravio.tcApp.fragment;

import android.Manifest;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.briravio.common.base.ListFragment;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.permissions.PermissionListener;
import com.briravio.common.permissions.PermissionsUtil;
import com.briravio.common.utils.ToastUtils;
import com.briravio.tcApp.R;
import com.briravio.tcApp.adapter.FwOutAdapter;
import com.briravio.tcApp.bean.FwBean;
import com.briravio.tcApp.util.NewMediaApi;
import com.tsy.sdk.myokhttp.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class FwFragment extends ListFragment implements WeatherSearch.OnWeatherSearchListener {

    /**
     * init
     */
    private List<FwBean> fwList = new ArrayList<>();
    private FwOutAdapter fwOutAdapter;
    /**
     * Header views, bound in addHead and written only from the weather callbacks.
     */
    private ImageView ivWeatherType, ivTWWeather, ivHTWeather;
    private LinearLayout llForecastWeather;
    private TextView mTvLocation, mTvWeather, mTvTemp, mTvWindpower, mTvWinddirect, mTvHumidity, tvTWWeather, tvHTWeather, tvTWTemp, tvHTTemp;

    /**
     * LOCATION
     */
    private String adcode;
    private WeatherSearchQuery mquery;// 天气查询条件
    private WeatherSearch mweathersearch;//天气搜索
    /**
     * The client is built in initLocation but started only after permission is granted in
     * lazyLoad.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected void initView(View view) {
        super.initView(view);

        // The service list comes back whole in one response, so only pull-to-refresh and
        // overscroll bounce stay enabled.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableOverScrollDrag(true);
        mRefreshLayout.setEnableOverScrollBounce(true);
        fwOutAdapter = new FwOutAdapter(mContext, fwList);
        mRvData.setAdapter(fwOutAdapter);

        // Binds the header fields before the location and weather callbacks can write to them.
        addHead();

        mweathersearch = new WeatherSearch(getActivity());
        // Forecast results from this search arrive in onWeatherForecastSearched on this fragment.
        mweathersearch.setOnWeatherSearchListener(this);
        initLocation();
    }

    private void addHead() {
        View headView = LayoutInflater.from(mContext).inflate(R.layout.bg_fw_head, null);
        ivWeatherType = headView.findViewById(R.id.iv_weather_type);
        mTvLocation = headView.findViewById(R.id.tv_location);
        mTvWeather = headView.findViewById(R.id.tv_weather);
        mTvTemp = headView.findViewById(R.id.tv_temp);
        mTvWinddirect = headView.findViewById(R.id.tv_winddirect);
        mTvWindpower = headView.findViewById(R.id.tv_windpower);
        mTvHumidity = headView.findViewById(R.id.tv_humidity);
        llForecastWeather = headView.findViewById(R.id.ll_forecast_weather);
        tvTWWeather = headView.findViewById(R.id.tv_tomorrow);
        tvHTWeather = headView.findViewById(R.id.tv_houtian);
        tvTWTemp = headView.findViewById(R.id.tv_tomorrow_temp);
        tvHTTemp = headView.findViewById(R.id.tv_houtain_temp);
        ivTWWeather = headView.findViewById(R.id.iv_tomorrow_weather);
        ivHTWeather = headView.findViewById(R.id.iv_houtain_weather);
        // As an adapter header, the weather block scrolls together with the service list.
        fwOutAdapter.addHeaderView(headView);


    }

    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(mContext);
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                LogUtils.d("aMapLocation" + aMapLocation);
                // A null location is ignored; a failed one is logged, with a toast only for the
                // permission case.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        //可在其中解析amapLocation获取相应内容。
                        adcode = aMapLocation.getAdCode();
                        mTvLocation.setText(aMapLocation.getCity() + aMapLocation.getDistrict());
                        /*******************请求天气数据*******************/
                        mquery = new WeatherSearchQuery(aMapLocation.getCity(), WeatherSearchQuery.WEATHER_TYPE_FORECAST);
                        mweathersearch.setQuery(mquery);
                        mweathersearch.searchWeatherAsyn();//异步搜索
                        getWeatherInfo(adcode);
                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                        LogUtils.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                        // Only a missing permission gets a user-facing toast; every other error
                        // code is only logged.
                        if (aMapLocation.getErrorCode() == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION) {
                            ToastUtils.showToast("请打开定位权限和定位位置信息");
                        }
                    }
                }
            }
        };
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位场景(省电或者精确)
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置单次定位才需要设置改
        mLocationOption.setOnceLocation(true);
        //设置返回经纬地址
        mLocationOption.setNeedAddress(true);
        //设置模拟位置
        mLocationOption.setMockEnable(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        if (!isLoaded) {
            mLoading.showLoading();

            // Services are fetched before and apart from the permission request, so the list still
            // loads if location is denied.
            getService();

            // Both coarse and fine location are requested together; the weather flow depends on
            // the grant callback.
            PermissionsUtil.requestPermission(mContext, new PermissionListener() {
                @Override
                public void permissionGranted(String[] permission) {
                    mLocationClient.startLocation();    // 开始定位
                }

                @Override
                public void permissionDenied(String[] permission) {
                    ToastUtils.showToast("请打开定位权限");
                }
            }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    protected void requestData() {
        // Pull-to-refresh reloads only the services; the weather stays as the last location fix
        // left it.
        getService();
    }

    /**
     * 获取服务
     */
    private void getService() {
        Map map = new HashMap<>();
        map.put("id", "fuwuss");
        RetrofitApi.getService(NewMediaApi.class).baseQuest(map).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                mLoading.showContent();
                onRefreshAndLoadComplete();

                // A null or empty severList still clears fwList, so the list shows no rows.
                List<FwBean> newList = JSON.parseArray(response.getString("severList"), FwBean.class);
                fwList.clear();
                if (newList != null && !newList.isEmpty()) {
                    fwList.addAll(newList);
                }
                fwOutAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                onRefreshAndLoadComplete();

                // Failure shows content instead of an error, so the weather header stays visible
                // with the previous list.
                mLoading.showContent();
            }
        });
    }

    private void getWeatherInfo(String adcode) {
        // Live conditions come from AMap's weather REST service keyed by adcode; the answer is
        // read from lives[0].
        RetrofitApi.getService(NewMediaApi.class).getWeatherInfo("https://restapi.amap.com/v3/weather/weatherInfo?", adcode, "YOUR_AMAP_WEB_KEY")
                .enqueue(new BaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        // A missing or empty lives array is only logged, and the current-condition
                        // views keep their text.
                        if (response.getJSONArray("lives") != null && response.getJSONArray("lives").size() > 0) {
                            JSONObject object = response.getJSONArray("lives").getJSONObject(0);
                            setWeatherIV(ivWeatherType, object.getString("weather"));
                            mTvWeather.setText(object.getString("weather"));
                            // Units are appended to raw strings: temperature "25" shows as "25℃",
                            // windpower "3" as "3级", humidity "60" as "60%".
                            mTvTemp.setText(object.getString("temperature") + "℃");
                            mTvWinddirect.setText(object.getString("winddirection") + "风");
                            mTvWindpower.setText(object.getString("windpower") + "级");
                            mTvHumidity.setText(object.getString("humidity") + "%");
                        } else{
                            LogUtils.e("获取天气信息错误");
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        // Failure is only logged; the header views keep whatever they showed
                        // before.
                        LogUtils.e("获取天气信息错误" + msg);
                    }
                });
    }

    private void setWeatherIV(ImageView imageView, String weather) {
        // Checks run in order and the first match wins: "晴转多云" gets the sunny icon and "雨夹雪" the
        // rain icon. Anything unmatched falls back to the cloud icon.
        if (weather.contains("晴")) {
            imageView.setImageResource(R.mipmap.icon_qing);
        } else if (weather.contains("云")) {
            imageView.setImageResource(R.mipmap.icon_yun);
        } else if (weather.contains("雨")) {
            imageView.setImageResource(R.mipmap.icon_yu);
        } else if (weather.contains("雪")) {
            imageView.setImageResource(R.mipmap.icon_xue);
        } else {
            imageView.setImageResource(R.mipmap.icon_yun);
        }
    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i) {

    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (localWeatherForecastResult != null && localWeatherForecastResult.getForecastResult() != null) {
                LocalWeatherForecast weatherforecast = localWeatherForecastResult.getForecastResult();
                // More than two entries are required because index 0 is skipped; index 1 is
                // labelled tomorrow and index 2 the day after.
                if (weatherforecast.getWeatherForecast() != null && weatherforecast.getWeatherForecast().size() > 2) {
                    // The forecast row is made visible only here, so without a successful forecast
                    // it keeps its layout visibility.
                    llForecastWeather.setVisibility(View.VISIBLE);
                    tvTWWeather.setText("明天");
                    // Shows night then day temperature; night 18 and day 26 gives "18℃/26℃". The
                    // icon follows the daytime weather text.
                    tvTWTemp.setText(weatherforecast.getWeatherForecast().get(1).getNightTemp() + "℃/" + weatherforecast.getWeatherForecast().get(1).getDayTemp() + "℃");
                    setWeatherIV(ivTWWeather, weatherforecast.getWeatherForecast().get(1).getDayWeather());
                    tvHTWeather.setText("后天");
                    tvHTTemp.setText(weatherforecast.getWeatherForecast().get(2).getNightTemp() + "℃/" + weatherforecast.getWeatherForecast().get(2).getDayTemp() + "℃");
                    setWeatherIV(ivHTWeather, weatherforecast.getWeatherForecast().get(2).getDayWeather());
                }
            }
        }
    }
}
