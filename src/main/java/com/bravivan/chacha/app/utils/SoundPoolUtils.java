/*
 * Plays the app's sounds: looping background music through a MediaPlayer, and a short click
 * through a shared SoundPool. The pool is built once in the static initializer, with a load
 * listener that plays each sample when it finishes loading and records its sample ID in soundIDs.
 * playClick loads the click on its first call and leaves playing to the listener. Later calls play
 * the recorded sample directly. playBGM and playClick each check their switch in SettingUtils
 * first.
 */
package com.bravivan.chacha.app.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.bravivan.chacha.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SoundPoolUtils {

    public static final SoundPoolUtils INSTANCE = new SoundPoolUtils();
    private static SoundPool soundPool;
    /**
     * Raw resources indexed by position. Index 1 is the click sample that playClick loads.
     */
    private static final ArrayList<Integer> sounds = CollectionsKt.arrayListOf(Integer.valueOf(R.raw.bg), Integer.valueOf(R.raw.bubble));
    /**
     * Key 0 holds the BGM sample and key 1 the click. Only the load listener adds entries, so a
     * key is present only after its sample has finished loading.
     */
    private static final Map<Integer, Integer> soundIDs = new LinkedHashMap<>();
    private static Integer bgmSoundID;
    private static Integer bgmStreamID;
    private static Integer clickSoundID;
    private static MediaPlayer mediaPlayer;

    static {
        SoundPool.Builder builder = new SoundPool.Builder();
        // No more than seven sounds from this pool can play at the same time.
        builder.setMaxStreams(7);
        AudioAttributes.Builder builder2 = new AudioAttributes.Builder();
        // Legacy stream type 3 is AudioManager.STREAM_MUSIC, so these sounds follow the media
        // volume.
        builder2.setLegacyStreamType(3);
        builder.setAudioAttributes(builder2.build());
        SoundPool build = builder.build();
        // Plays a sound as soon as it has finished loading: the BGM looping, the click once.
        build.setOnLoadCompleteListener((loadedPool, sampleId, status) -> {
            Integer bgmId = bgmSoundID;
            if (bgmId != null && sampleId == bgmId.intValue()) {
                soundIDs.put(0, Integer.valueOf(sampleId));
                // A loop value of −1 repeats the sample forever, at full volume and priority 1.
                bgmStreamID = loadedPool == null ? null : Integer.valueOf(loadedPool.play(sampleId, 1.0f, 1.0f, 1, -1, 1.0f));
                return;
            }
            Integer clickId = clickSoundID;
            if (clickId != null && sampleId == clickId.intValue()) {
                soundIDs.put(1, Integer.valueOf(sampleId));
                if (loadedPool == null) {
                    return;
                }
                loadedPool.play(sampleId, 1.0f, 1.0f, 1, 0, 1.0f);
            }
        });
        soundPool = build;
    }

    private SoundPoolUtils() {
    }

    public static final void playBGM(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Does nothing when BGM is turned off in settings. The MediaPlayer is created anew after
        // each stop.
        if (SettingUtils.INSTANCE.getSoundEffectByBGM()) {
            // stopBGM releases any existing player and sets the field to null. As a result a new
            // player is created on every call, and two players never overlap.
            stopBGM();
            if (mediaPlayer == null) {
                // MediaPlayer.create returns null when creation fails. The null checks below then
                // leave the music silent instead of throwing.
                mediaPlayer = MediaPlayer.create(context, R.raw.bg);
            }
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                player.setLooping(true);
            }
            MediaPlayer startingPlayer = mediaPlayer;
            if (startingPlayer == null) {
                return;
            }
            startingPlayer.start();
        }
    }

    /**
     * Returns null when there is no player and Unit otherwise, so a caller can tell whether
     * anything was paused.
     */
    public static final Unit pauseBGM() {
        MediaPlayer player = mediaPlayer;
        if (player == null) {
            return null;
        }
        player.pause();
        return Unit.INSTANCE;
    }

    /**
     * After stopBGM there is no player, so this does nothing until playBGM runs again.
     */
    public static final Unit resumeBGM() {
        MediaPlayer player = mediaPlayer;
        if (player == null) {
            return null;
        }
        player.start();
        return Unit.INSTANCE;
    }

    public static final Unit stopBGM() {
        MediaPlayer player = mediaPlayer;
        if (player == null) {
            return null;
        }
        // A stopped player can't start again without prepare(), so it is released and the next
        // playBGM creates a new one.
        player.release();
        mediaPlayer = null;
        return Unit.INSTANCE;
    }

    public static final void playOpen(Context context) {
        playClick(context);
    }

    public static final void playClick(Context context) {
        Integer load;
        Intrinsics.checkNotNullParameter(context, "context");
        if (SettingUtils.INSTANCE.getSoundEffectByClick()) {
            Integer clickId = soundIDs.get(1);
            // On the first call the click is only loaded. The listener plays it once loading
            // completes and stores its ID, so later calls take the direct path below.
            if (clickId == null) {
                SoundPool pool = soundPool;
                if (pool == null) {
                    load = null;
                } else {
                    Object sound = sounds.get(1);
                    Intrinsics.checkNotNullExpressionValue(sound, "sounds[1]");
                    load = pool.load(context, ((Number) sound).intValue(), 1);
                }
                clickSoundID = load;
                return;
            }
            int intValue = clickId.intValue();
            SoundPool pool = soundPool;
            if (pool == null) {
                return;
            }
            pool.play(intValue, 1.0f, 1.0f, 1, 0, 1.0f);
        }
    }
}
