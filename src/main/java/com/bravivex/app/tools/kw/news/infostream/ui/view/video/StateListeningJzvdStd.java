/*
 * Extends the JzvdStd player so that its completion, reset, pause and playing callbacks are logged
 * and then passed on to one optional listener, after the player's own handling runs. On entering
 * the playing state it can also request transient audio focus again. Muting works on the static
 * current player rather than on this view.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view.video;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * @Description: 类描述（JZVideoPlayerStandard状态监听）
 */
public class StateListeningJzvdStd extends JzvdStd {
    /**
     * Null until setVideoStateChangeListener is called; each callback checks it before forwarding,
     * so events with no listener are only logged.
     */
    private IVideoStateChangeListener mListener;

    public StateListeningJzvdStd(Context context) {
        super(context);
    }

    public StateListeningJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCompletion() {
        // In full screen, completion goes to onStateAutoComplete instead of the parent; the
        // listener is told in both cases.
        if (screen == SCREEN_FULLSCREEN) {
            onStateAutoComplete();
        } else {
            super.onCompletion();
        }
        KLog.i("播放结束 onCompletion");
        if (mListener != null) {
            mListener.onCompletion();
        }
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        KLog.i("中断播放 onStateNormal");
        if (mListener != null) {
            mListener.onStateNormal();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        KLog.i("暂停播放 onStatePause");
        if (mListener != null) {
            mListener.onStatePause();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        KLog.i("开始播放 onStatePlaying");

        if (state == 4) {
            //播放中重新获取音频焦点
            mAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            // Asks for transient music focus and passes Jzvd's static focus change listener, so
            // focus changes go to that shared handler rather than one owned by this view.
            mAudioManager.requestAudioFocus(Jzvd.onAudioFocusChangeListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        if (mListener != null) {
            mListener.onStatePlaying();
        }
    }

    public void setMute(boolean mute) {
        //true to mute video
        if (mute) {
            // Acts on Jzvd.CURRENT_JZVD, not on this instance, so a current player with a media
            // interface must exist; volume 0 on both channels mutes and 1 restores full volume.
            Jzvd.CURRENT_JZVD.mediaInterface.setVolume(0, 0);
        } else {
            Jzvd.CURRENT_JZVD.mediaInterface.setVolume(1, 1);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setVideoStateChangeListener(IVideoStateChangeListener callback) {
        this.mListener = callback;
    }

    public interface IVideoStateChangeListener {
        void onCompletion();

        void onStateNormal();

        void onStatePause();

        void onStatePlaying();
    }

}
