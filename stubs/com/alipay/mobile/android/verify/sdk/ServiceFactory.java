// Stand-in for com.alipay.mobile.android.verify.sdk.ServiceFactory (Alipay identity-verification SDK, not served by
// a registry). The real SDK runs Alipay's face check against Alipay's servers, which are not part of this build;
// the stand-in answers every verification "not verified" (resultStatus 4000), unless a test has set another answer
// with setAnswer (e.g. "9000" verified, "9001" cancelled by the user). The answer arrives on the main thread, as
// after the SDK's own screen.
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.util.HashMap;
import java.util.Map;

public final class ServiceFactory {
    public static final String RESULT_NOT_VERIFIED = "4000";

    private static volatile boolean sInitialized;
    private static volatile String sAnswer;

    private ServiceFactory() {
    }

    public static void init(Context context) {
        sInitialized = true;
    }

    /** The resultStatus the next verifications answer; null returns to "not verified". */
    public static void setAnswer(String resultStatus) {
        sAnswer = resultStatus;
    }

    public static Builder create(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public IService build() {
            return new Service();
        }
    }

    private static final class Service implements IService {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void startService(Map<String, String> params, boolean showLoading, final ICallback callback) {
            if (!sInitialized) {
                throw new IllegalStateException("ServiceFactory.init(context) was not called");
            }
            final Map<String, String> response = new HashMap<>();
            String answer = sAnswer;
            String certifyId = params == null ? null : params.get("certifyId");
            if (answer == null || certifyId == null || certifyId.isEmpty()) {
                answer = RESULT_NOT_VERIFIED;
            }
            response.put("resultStatus", answer);
            if (certifyId != null) {
                response.put("certifyId", certifyId);
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResponse(response);
                }
            });
        }
    }
}
