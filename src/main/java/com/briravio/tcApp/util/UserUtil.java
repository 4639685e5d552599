/*
 * Fetches a member's profile and caches it in SpUtils under user_info. The member object is merged
 * with the credit, ftoken and invitation list that sit beside it in the reply's data, and then the
 * caller is told through GetCallback.
 */
package com.briravio.tcApp.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.SpUtils;
import com.briravio.tcApp.bean.VIPInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class UserUtil {

    public interface GetCallback {
        void loadSuccess();
    }

    /**
     * Loads the member with credit, ftoken and invited members into SpUtils "user_info".
     * cb may be null; it is called only on success.
     */
    public static void getUserInfo(String memberId, final GetCallback cb) {
        // The member id travels in the path, so the query map is empty and only selects the
        // baseQuest overload that takes a URL and parameters.
        Map<String, Object> map = new HashMap<>();
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest("http://203.0.113.10:10010/api/usercenter/member/app/info/" + memberId, map)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        // Expects data to hold member, invitationList, credit and ftoken;
                        // getIntValue gives 0 when credit is absent.
                        JSONObject data = response.getJSONObject("data");
                        VIPInfo vipInfo = JSON.parseObject(data.getString("member"), VIPInfo.class);
                        vipInfo.setInvitation_data(JSON.parseArray(data.getString("invitationList"), VIPInfo.InvitationDataBean.class));
                        vipInfo.setCredit(data.getIntValue("credit"));
                        vipInfo.setFtoken(data.getString("ftoken"));
                        SpUtils.put("user_info", vipInfo);
                        if (cb != null) {
                            cb.loadSuccess();
                        }
                    }
                });
    }
}
