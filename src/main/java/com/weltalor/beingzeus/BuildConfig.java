package com.weltalor.beingzeus;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
