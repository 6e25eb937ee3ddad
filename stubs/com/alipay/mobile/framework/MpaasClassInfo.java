/*
 * Stand-in for the mPaaS framework's MpaasClassInfo annotation (proprietary, not on any registry): product tags on
 * classes, read by nothing at run time. Written from the callers; not Alipay code.
 */
package com.alipay.mobile.framework;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface MpaasClassInfo {
    String ExportJarName();

    String Level();

    String Product();
}
