/*
 * Shows a web page in the web fragment from the base class and hides that base class's top bar.
 * The URL is stored under "PARAM1" by getInstance and read back by getUrl.
 */
package com.briravio.tcApp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.briravio.common.base.BaseWebX5Fragment;

public class CMFragment extends BaseWebX5Fragment {

    /**
     * Use this factory rather than the constructor. getUrl calls getArguments() without a null
     * check, so a fragment built without arguments throws when getUrl runs.
     */
    public static CMFragment getInstance(String url) {
        CMFragment sf = new CMFragment();
        Bundle b = new Bundle();
        b.putString("PARAM1", url);
        sf.setArguments(b);
        return sf;
    }
    @Override
    protected void initView(View rootView) {
        // The super call runs first so that topBar has been set up before it is hidden.
        super.initView(rootView);
        topBar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getUrl() {
        String  url = getArguments().getString("PARAM1");
        // Turns both a missing value and an empty value into "", so getUrl never returns null.
        return  TextUtils.isEmpty(url)?"":url;
    }
}
