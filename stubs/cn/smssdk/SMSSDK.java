// Stands in for Mob SMS's SMSSDK (cn.smssdk): makes a 4-digit code per phone, logs it, and checks it on submit; answers on the calling thread.
package cn.smssdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final List<EventHandler> HANDLERS = new ArrayList<>();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final Random RANDOM = new Random();

    public static void setAskPermisionOnReadContact(boolean ask) {
    }

    public static void registerEventHandler(EventHandler handler) {
        HANDLERS.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        HANDLERS.remove(handler);
    }

    /** The last code sent to this phone, or null (for tests and the start command). */
    public static String lastCode(String phone) {
        return CODES.get(phone);
    }

    public static void getVerificationCode(String tempCode, String country, String phone) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        CODES.put(phone, code);
        Log.i("SMSSDK", "code for " + phone + ": " + code);
        answer(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, phone);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        if (code != null && code.equals(CODES.get(phone))) {
            answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, phone);
        } else {
            answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new Throwable("验证码错误"));
        }
    }

    private static void answer(int event, int result, Object data) {
        for (EventHandler handler : new ArrayList<>(HANDLERS)) {
            handler.afterEvent(event, result, data);
        }
    }
}
