// Stand-in for com.alipay.mobile.android.verify.sdk.interfaces.IService (Alipay identity-verification SDK, not
// served by a registry): starts a verification for the certifyId in params.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface IService {
    void startService(Map<String, String> params, boolean showLoading, ICallback callback);
}
