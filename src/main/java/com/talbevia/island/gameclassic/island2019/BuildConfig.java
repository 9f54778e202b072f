package com.talbevia.island.gameclassic.island2019;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
