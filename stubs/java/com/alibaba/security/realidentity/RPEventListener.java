// Stand-in for Aliyun RealIdentity RPEventListener: receives the outcome of a verification.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {

    public abstract void onFinish(RPResult result, String code, String msg);
}
