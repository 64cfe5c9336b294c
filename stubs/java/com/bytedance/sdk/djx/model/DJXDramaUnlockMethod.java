// Stand-in for the DJX SDK's DJXDramaUnlockMethod: what an unlock was paid with.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockMethod { METHOD_AD }
