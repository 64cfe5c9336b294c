/*
 * Singleton, held through a lazily loaded holder class, that plays one sound resource at a time
 * through a single MediaPlayer and releases any previous player before creating the next.
 */
package com.common.sdk.util;

import android.content.Context;
import android.media.MediaPlayer;

public class VoiceUtil {

	private final static String TAG = "VoiceUtil";

	private static class VoiceUtilHolder {
		static final VoiceUtil INSTANCE = new VoiceUtil();
	}

	public static VoiceUtil getInstance() {

		return VoiceUtilHolder.INSTANCE;
	}
	
	private MediaPlayer mediaPlayer;
	/**
	 * 播放提示音
	 */
	public void playVoice(Context context, int id) {
		stopVoice();// 停掉之前播放的断音
		try {
			mediaPlayer = MediaPlayer.create(context, id);
			mediaPlayer.start();
		} catch (Exception e) {
			// MediaPlayer.create returns null on failure, so start then throws and is caught here,
			// leaving mediaPlayer null.
			LogUtils.d("error");
		}
	}

	public void stopVoice() {
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
}
