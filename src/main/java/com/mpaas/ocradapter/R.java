package com.mpaas.ocradapter;

public final class R {

    private R(){}
}
