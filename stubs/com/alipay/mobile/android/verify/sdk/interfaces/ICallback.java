// Stand-in for com.alipay.mobile.android.verify.sdk.interfaces.ICallback (Alipay identity-verification SDK, not
// served by a registry): the answer of a verification, e.g. {"resultStatus": "9000"}.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface ICallback {
    void onResponse(Map<String, String> response);
}
