package com.renratro.powermanager;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
