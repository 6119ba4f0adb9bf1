package com.ss.cubes3d;

final public class BuildConfig {

	public static final boolean DEBUG = true;

}
