package com.LorviRo.tapmaca;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
