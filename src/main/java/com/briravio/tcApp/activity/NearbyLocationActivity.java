/*
 * Lets the user pick a place string to hand back to the calling screen. initView connects the list
 * to poiItems, builds the location client and then asks for location permission. Once permission
 * is granted, a single position fix shows the city and starts a nearby point-of-interest search,
 * and its results are appended to the list. A tap finishes with result code 1 and the extra adree,
 * holding the city plus the tapped place, the city alone, or an empty string. onDestroy stops the
 * client and detaches its listener.
 */
package com.briravio.tcApp.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.permissions.PermissionListener;
import com.briravio.common.permissions.PermissionsUtil;
import com.briravio.common.utils.ToastUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.briravio.tcApp.adapter.LocationAdapter;
import com.briravio.tcApp.view.NoScrollListView;
import com.tsy.sdk.myokhttp.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class NearbyLocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.tv_cs)
    TextView tvCs;
    @BindView(R.id.lv)
    NoScrollListView lv;
    /**
     * Created in initLocation. The permission callback calls startLocation on it.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationListener mLocationListener;
    private LocationAdapter locationAdapter;
    /**
     * Latest query sent. onPoiSearched accepts only results belonging to it.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private PoiResult poiResult;
    /**
     * The adapter was given this same list, so it is filled in place and never replaced, and list
     * positions match its indexes.
     */
    private List<PoiItem> poiItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        super.initView();
        topBar.setTitle("我的位置").hideSpace();
        locationAdapter = new LocationAdapter(poiItems, mContext);
        lv.setDividerHeight(0);
        lv.setAdapter(locationAdapter);
        // The client must exist before permission is requested, because a grant can call back
        // right away and start it.
        initLocation();
        PermissionsUtil.requestPermission(mContext, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                mLocationClient.startLocation();
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                ToastUtils.showToast("请打开定位权限");
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    protected void initClick() {
        super.initClick();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Example: city text "A" and tapped place title "B" give "A·B".
                finishActivity(tvCs.getText().toString()+"·"+poiItems.get(position).getTitle());
            }
        });
        tvNull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity("");
            }
        });
        tvCs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity(tvCs.getText().toString());
            }
        });
    }

    /**
     * The result code is 1 rather than RESULT_OK, so the caller has to test for 1 and then read
     * the adree extra.
     */
    private void finishActivity(String adree) {
        Intent intent = new Intent();
        intent.putExtra("adree", adree);
        setResult(1, intent);
        finish();
    }

    private void initLocation() {
        mLocationClient = new AMapLocationClient(mContext);
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                LogUtils.d("aMapLocation" + aMapLocation);
                if (null != aMapLocation) {
                    // LOCATION_SUCCESS means the fix succeeded. Only then is the city shown and the
                    // nearby search started. A null location is ignored.
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        tvCs.setText(aMapLocation.getCity());
                        double lat = aMapLocation.getLatitude();
                        double lng = aMapLocation.getLongitude();
                        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
                        getNearbyAddress(latLonPoint);
                    } else {
                        ToastUtils.showToast("定位失败");
                        LogUtils.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        };
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        // One fix in battery-saving mode. The address is requested so that getCity is filled, and
        // simulated locations are accepted.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(true);
        mLocationClient.setLocationOption(mLocationOption);
    }

    private void getNearbyAddress(LatLonPoint point) {
        query = new PoiSearch.Query("", "", "");
        // Only the first page of up to 10 results is requested; nothing loads later pages.
        query.setPageSize(10);
        query.setPageNum(0);
        if (point != null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // The search area is a circle of 5000 metres around the fix, and the true flag sorts
            // results by distance.
            poiSearch.setBound(new PoiSearch.SearchBound(point, 5000, true));
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {
                // A result for an older query is dropped without any message.
                if (poiResult.getQuery().equals(query)) {
                    this.poiResult = poiResult;
                    // Results are appended, and notifyDataSetChanged redraws the list from the
                    // shared poiItems.
                    poiItems.addAll(poiResult.getPois());
                    locationAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showToast("暂无数据");
            }
        } else {
            ToastUtils.showToast("获取周边信息失败");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearby_location;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending fix and detaches the listener, so it no longer updates this activity's
        // views.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
        }
    }
}
