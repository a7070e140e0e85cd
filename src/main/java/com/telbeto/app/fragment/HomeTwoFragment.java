/*
 * Home screen fragment. It shows seven entry tiles that animate and then open other screens, and a
 * music card that fetches a random track from a public chart API and plays it through one
 * MediaPlayer. onInitView wires the tile clicks. lazyLoad styles the system bars, plays the entry
 * animations, prefetches a track with music() and installs the music button handler. onShow
 * replays the animations. Every navigation goes through the overridden startActivity, which can
 * block it behind a membership check. The data map is shared between the network callbacks and the
 * music handler, and its "url" entry is what the player loads.
 */
package com.telbeto.app.fragment;

import app.tasks.AnimatorUtil;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateInterpolator;

import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.telbeto.app.R;
import com.telbeto.app.activity.AvatarOneActivity;
import com.telbeto.app.activity.DaysNewsActivity;
import com.telbeto.app.activity.GameActivity;
import com.telbeto.app.activity.NavigitionActivity;
import com.telbeto.app.activity.NovelComicActivity;
import com.telbeto.app.activity.SeseActivity;
import com.telbeto.app.activity.SplashActivity;
import com.telbeto.app.activity.TaskActivity;
import com.telbeto.app.activity.ToolsActivity;
import com.telbeto.app.activity.VideoActivity;
import com.telbeto.app.base.BaseFragment;
import com.telbeto.databinding.DialogLockBinding;
import com.telbeto.databinding.FragmentHomeTwoBinding;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Random;

import http.HttpRequest;

import com.google.gson.Gson;
import toast.ToastHelper;
import app.util.FileUtils;
import app.util.ResponseBodyReader;
import app.util.UiUtils;

public class HomeTwoFragment extends BaseFragment<FragmentHomeTwoBinding> {
    /**
     * Chart names sent as the sort query parameter to the random-music endpoint; sortIndex picks
     * one before each fetch.
     */
    private final String[] charts = {
            "热歌榜",
            "新歌榜",
            "飙升榜",
            "抖音榜",
            "电音榜"
    };
    /**
     * Chosen on the calling thread before each fetch thread starts, then read by that thread when
     * it builds the URL.
     */
    private int sortIndex = 0;
    /**
     * Holds the "data" object of the latest successful response as its own map. Each success
     * replaces it whole rather than merging into it.
     */
    public HashMap<String, Object> data = new HashMap<>();
    /**
     * The whole parsed response; only its "data" entry is read afterwards.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * One player for the life of the fragment's view, reused through reset and released when the
     * view is destroyed.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Recreated on every pick, together with min (0) and max (charts.length).
     */
    private Random random;
    private int min;
    private int max;

    /**
     * Most tiles follow one pattern: a worker thread posts the exit animation to the UI thread,
     * sleeps 1000 ms to match the animation, then calls startActivity. The sese and hot tiles skip
     * the animation and open at once.
     */
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeTwoBinding binding, FragmentActivity activity) {
        // Created here, before lazyLoad installs the music handler that uses it; onDestroyView
        // releases it, and a rebuilt view gets a new one.
        mediaPlayer = new MediaPlayer();
        binding.tools.setOnClickListener((v) -> {
            // The sleep runs on its own thread so the UI thread is not blocked; the view changes
            // are posted back because views may only be touched on the UI thread.
            new Thread(() -> {
                try {
                    context.runOnUiThread(() -> {
                        // The label rises 120 px into place while the button slides from 0 to
                        // -240; lazyLoad and onShow slide it back from -240 to 0.
                        AnimatorUtil.animate(binding.txt1, "translationY", new float[]{120, 0}, 1000L);
                        AnimatorUtil.animate(binding.bt1, "translationX", new float[]{0, -240}, 1000L);
                        binding.txt1.setText("正在进入");
                    });
                    // The 1000 ms wait equals the animation duration, so the new screen opens
                    // after the animation. startActivity then runs on this worker thread.
                    Thread.sleep(1000);
                    startActivity(new Intent(context, ToolsActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        });
        binding.avatar.setOnClickListener((v) -> {
            new Thread(() -> {
                try {
                    context.runOnUiThread(() -> {
                        AnimatorUtil.animate(binding.txt5, "translationY", new float[]{120, 0}, 1000L);
                        AnimatorUtil.animate(binding.bt5, "translationX", new float[]{0, -240}, 1000L);
                        binding.txt5.setText("正在进入");
                    });
                    Thread.sleep(1000);
                    startActivity(new Intent(context, AvatarOneActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        });
        binding.navigition.setOnClickListener(v -> {
            new Thread(() -> {
                try {
                    context.runOnUiThread(() -> {
                        AnimatorUtil.animate(binding.txt2, "translationY", new float[]{120, 0}, 1000L);
                        AnimatorUtil.animate(binding.bt2, "translationX", new float[]{0, -240}, 1000L);
                        binding.txt2.setText("正在进入");
                    });
                    Thread.sleep(1000);
                    startActivity(new Intent(context, NavigitionActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        });
        binding.sese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast unboxes the value, so a missing seseSwitch entry throws
                // NullPointerException instead of reading as false.
                if ((boolean) SplashActivity.TaskConfig.get("seseSwitch")) {
                    // The file is looked up in the app's internal files directory, under the name
                    // held in TaskConfig.
                    String path = requireContext().getFilesDir() + "/" + SplashActivity.TaskConfig.get("name");
                    // Locked until the task file is present
                    if (!FileUtils.fileExists(path) ? true : !new File(path).isFile()) {
                        DialogLockBinding lockBinding = DialogLockBinding.inflate(LayoutInflater.from(context));
                        Dialog dialog = new MaterialAlertDialogBuilder(context)
                                .setView(lockBinding.getRoot())
                                .create();
                        dialog.show();
                        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                        // Integer division comes first: on a 1080 px wide screen, 1080 / 10 * 8 =
                        // 864.
                        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8; // 80% of screen width
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
                        // The unlock button closes the dialog and opens TaskActivity instead of
                        // SeseActivity; this still passes through the membership check in
                        // startActivity.
                        lockBinding.button.setOnClickListener((view) -> {
                            dialog.dismiss();
                            startActivity(new Intent(context, TaskActivity.class));
                        });
                    } else {
                        startActivity(new Intent(context, SeseActivity.class));
                    }
                } else {
                    startActivity(new Intent(context, SeseActivity.class));
                }
            }
        });
        binding.game.setOnClickListener((v) -> {
            new Thread(() -> {
                try {
                    context.runOnUiThread(() -> {
                        AnimatorUtil.animate(binding.txt3, "translationY", new float[]{120, 0}, 1000L);
                        AnimatorUtil.animate(binding.bt3, "translationX", new float[]{0, -240}, 1000L);
                        binding.txt3.setText("正在进入");
                    });
                    Thread.sleep(1000);
                    startActivity(new Intent(context, GameActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        });

        binding.xsdm.setOnClickListener((v) -> {
            new Thread(() -> {
                try {
                    context.runOnUiThread(() -> {
                        AnimatorUtil.animate(binding.txt4, "translationY", new float[]{120, 0}, 1000L);
                        AnimatorUtil.animate(binding.bt4, "translationX", new float[]{0, -240}, 1000L);
                        binding.txt4.setText("正在进入");
                    });
                    Thread.sleep(1000);
                    startActivity(new Intent(context, NovelComicActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        });
        binding.video.setOnClickListener((v) -> {
            new Thread(() -> {
                try {
                    context.runOnUiThread(() -> {
                        AnimatorUtil.animate(binding.txt7, "translationY", new float[]{120, 0}, 1000L);
                        AnimatorUtil.animate(binding.bt7, "translationX", new float[]{0, -240}, 1000L);
                        binding.txt7.setText("正在进入");
                    });
                    Thread.sleep(1000);
                    startActivity(new Intent(context, VideoActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        });
        // Opens immediately, with no animation and no worker thread.
        binding.hot.setOnClickListener((view) -> {
            startActivity(new Intent(context, DaysNewsActivity.class));
        });
    }

    /**
     * Runs the first-show setup: a white transparent status bar, a tinted navigation bar and
     * automatic dark icons. srl slides up 120 px while fading in. All seven tiles reset over 1000
     * ms, and their labels are restored, replacing any 正在进入 left by a click.
     */
    @Override
    public void lazyLoad() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FFFFFFFF");
        immersionBar.navigationBarColor("#E6F7F7F7");
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();
        ObjectAnimator.ofFloat(binding.srl,
                        "translationY",
                        120, 0)
                .setDuration(1000).start();
        ObjectAnimator.ofFloat(binding.srl,
                        "alpha",
                        0, 1)
                .setDuration(1000).start();
        AnimatorUtil.animate(binding.txt1, "translationY", new float[]{120, 0}, 1000L);
        AnimatorUtil.animate(binding.txt2, "translationY", new float[]{120, 0}, 1000L);
        AnimatorUtil.animate(binding.txt3, "translationY", new float[]{120, 0}, 1000L);
        AnimatorUtil.animate(binding.txt4, "translationY", new float[]{120, 0}, 1000L);
        AnimatorUtil.animate(binding.txt5, "translationY", new float[]{120, 0}, 1000L);
        AnimatorUtil.animate(binding.txt6, "translationY", new float[]{120, 0}, 1000L);
        AnimatorUtil.animate(binding.txt7, "translationY", new float[]{120, 0}, 1000L);
        AnimatorUtil.animate(binding.bt1, "translationX", new float[]{-240, 0}, 1000L);
        binding.txt1.setText("Mass Function");
        AnimatorUtil.animate(binding.bt2, "translationX", new float[]{-240, 0}, 1000L);
        binding.txt2.setText("Find Something");
        AnimatorUtil.animate(binding.bt3, "translationX", new float[]{-240, 0}, 1000L);
        binding.txt3.setText("Games Zone");
        AnimatorUtil.animate(binding.bt4, "translationX", new float[]{-240, 0}, 1000L);
        binding.txt4.setText("Amuse");
        AnimatorUtil.animate(binding.bt5, "translationX", new float[]{-240, 0}, 1000L);
        binding.txt5.setText("Tide Map Avatar");
        AnimatorUtil.animate(binding.bt6, "translationX", new float[]{-240, 0}, 1000L);
        binding.txt6.setText("Every Kind");
        AnimatorUtil.animate(binding.bt7, "translationX", new float[]{-240, 0}, 1000L);
        binding.txt7.setText("Free To See");
        // Fills data in the background, so a later first press of 点击播放 usually finds a url to
        // load.
        music();
        // Installed here rather than in onInitView, so the music button does nothing until
        // lazyLoad has run.
        binding.music.setOnClickListener((view) -> {
            // Press feedback only: a fade from 40% opacity back to full over 1000 ms.
            AnimatorUtil.animate(binding.music,
                    "alpha",
                    new float[]{0.4f, 1},
                    1000
            );
            // The button label is the player state. 点击播放 fetches the source and starts it, 点击暂停
            // resets the player and moves to 下一首, and 下一首 fetches a new random track into data,
            // shows 点击暂停 again and plays the track when it arrives.
            if (binding.musicBt.getText().equals("点击播放")) {
                binding.musicBt.setText("点击暂停");

                try {
                    // Returns the player to its idle state. MediaPlayer accepts setDataSource only
                    // in that state, and the same player is reused for every track.
                    mediaPlayer.reset();
                    // data stays empty until a fetch succeeds. Until then get returns null and
                    // String.valueOf passes the text "null", which the player refuses; the label
                    // then goes back to 点击播放.
                    mediaPlayer.setDataSource(String.valueOf(data.get("url")));
                    // Returns at once. Playback begins in onMusicPrepared when the prepared
                    // listener fires.
                    mediaPlayer.prepareAsync();

                    mediaPlayer.setOnPreparedListener(mp -> onMusicPrepared(mp));

                    mediaPlayer.setOnCompletionListener(mp -> onMusicCompleted(mp));
                } catch (IOException e) {
                    e.printStackTrace();
                    binding.musicBt.setText("点击播放");
                }
            } else if (binding.musicBt.getText().equals("点击暂停")) {
                // Reset drops the loaded source, so this stops the track rather than pausing it;
                // the next press fetches a new one.
                binding.musicBt.setText("下一首");
                mediaPlayer.reset();
            } else if (binding.musicBt.getText().equals("下一首")) {
                binding.musicBt.setText("点击暂停");
                random = new Random();
                min = 0;
                max = charts.length;
                // With five entries, nextInt(5) gives 0 to 4. The % 6 and + 0 leave that
                // unchanged, so sortIndex is always a valid index into charts.
                sortIndex = random.nextInt(max) % (max - min + 1) + min;
                // The track is fetched and prepared on this thread; the label already shows 点击暂停
                // while the request is in flight.
                new Thread(() -> {
                    try {
                        Thread.sleep(1000);
                        HttpRequest httpRequest = new HttpRequest();
                        httpRequest.url = "https://api.uomg.com/api/rand.music?sort=" + charts[sortIndex] + "&format=json";
                        httpRequest.newCall().enqueue(new ResponseBodyReader(1) {

                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onSuccess(Object value) {
                                String v = (String) value;
                                try {
                                    // The first parse yields the whole response. Its "data" entry
                                    // is turned back into JSON and parsed again, so data ends up
                                    // as a separate map with the track fields.
                                    map = (HashMap<String, Object>) new Gson().fromJson(v, new MusicResponseType().getType());
                                    data = (HashMap<String, Object>) new Gson().fromJson(new Gson().toJson(map.get("data")), new MusicDataType().getType());
                                    // Loads the new track directly. Playback starts through the
                                    // prepared listener registered in the 点击播放 branch, which stays
                                    // set on the player.
                                    mediaPlayer.reset();
                                    mediaPlayer.setDataSource(String.valueOf(data.get("url")));
                                    mediaPlayer.prepareAsync();
                                    // The view changes are posted to the UI thread because this
                                    // callback comes from the network layer.
                                    context.runOnUiThread(() -> {
                                        binding.lrcList.setLineSpaceExtra(10)
                                                .setIndicatorColor(0xFFFFFFFF, 0x88ffffff)
                                                .setInterpolator(new AnticipateInterpolator())
                                                .setVerticalEdgeMachineColor(0x88000000)
                                                .setIndicatorWidth(5, 15)
                                                .setLineSpaceExtra(18)
                                                .setShadow(0x88000000, 0, 0, 0)
                                                .setShulvMusicStyle(true);
                                        binding.animation.pause();
                                    });
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Exception ex) {
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();
            }
        });
    }
    /**
     * Starts the shared field rather than mp; they are the same object, because the listener is
     * registered only on mediaPlayer.
     */
    private void onMusicPrepared(MediaPlayer mp) {
        mediaPlayer.start();
    }

    /**
     * Completion leaves the label unchanged, so after a track ends the next press takes whichever
     * branch the label still names.
     */
    private static void onMusicCompleted(MediaPlayer mp) {
    }

    /**
     * Replays lazyLoad's bar setup and animations, but passes 0 as the button duration so the
     * buttons snap back at once. It neither fetches music nor reinstalls the music handler.
     */
    @Override
    public void onShow() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor("#FFFFFFFF");
        immersionBar.navigationBarColor("#E6F7F7F7");
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();
        ObjectAnimator.ofFloat(binding.srl,
                        "translationY",
                        120, 0)
                .setDuration(1000).start();
        ObjectAnimator.ofFloat(binding.srl,
                        "alpha",
                        0, 1)
                .setDuration(1000).start();
        AnimatorUtil.animate(binding.txt1, "translationY", new float[]{120, 0}, 1000L);
        AnimatorUtil.animate(binding.txt2, "translationY", new float[]{120, 0}, 1000L);
        AnimatorUtil.animate(binding.txt3, "translationY", new float[]{120, 0}, 1000L);
        AnimatorUtil.animate(binding.txt4, "translationY", new float[]{120, 0}, 1000L);
        AnimatorUtil.animate(binding.txt5, "translationY", new float[]{120, 0}, 1000L);
        AnimatorUtil.animate(binding.txt6, "translationY", new float[]{120, 0}, 1000L);
        AnimatorUtil.animate(binding.txt7, "translationY", new float[]{120, 0}, 1000L);
        AnimatorUtil.animate(binding.bt1, "translationX", new float[]{-240, 0}, 0);
        binding.txt1.setText("Mass Function");
        AnimatorUtil.animate(binding.bt2, "translationX", new float[]{-240, 0}, 0);
        binding.txt2.setText("Find Something");
        AnimatorUtil.animate(binding.bt3, "translationX", new float[]{-240, 0}, 0);
        binding.txt3.setText("Games Zone");
        AnimatorUtil.animate(binding.bt4, "translationX", new float[]{-240, 0}, 0);
        binding.txt4.setText("Amuse");
        AnimatorUtil.animate(binding.bt5, "translationX", new float[]{-240, 0}, 0);
        binding.txt5.setText("Tide Map Avatar");
        AnimatorUtil.animate(binding.bt6, "translationX", new float[]{-240, 0}, 0);
        binding.txt6.setText("Every Kind");
        AnimatorUtil.animate(binding.bt7, "translationX", new float[]{-240, 0}, 0);
        binding.txt7.setText("Free To See");
    }

    /**
     * Nothing here touches the player, so a playing track keeps playing while the fragment is
     * hidden.
     */
    @Override
    public void onHidden() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released after the superclass teardown; afterwards the player must not be used again.
        mediaPlayer.release();
    }

    /**
     * Every navigation in this fragment passes through here, several from worker threads. With
     * paySwitch on and no membership, a toast replaces the launch. The toast is posted to the UI
     * thread because callers may be off it, and a missing paySwitch entry throws on unboxing.
     */
    @Override
    public void startActivity(Intent intent) {
        if ((boolean) SplashActivity.NetConfig.get("paySwitch") && !UiUtils.isVip())
            requireActivity().runOnUiThread(() -> {
                ToastHelper.makeText(context, "请先开通会员~").show();
            });
        else
            super.startActivity(intent);
    }

    /**
     * Prefetches a track without playing it. It picks a chart, waits 1000 ms on a worker thread,
     * requests a random track and stores the result in map and data. Unlike the 下一首 branch it
     * leaves the player alone, so playback waits for 点击播放.
     */
    private void music() {
        random = new Random();
        min = 0;
        max = charts.length;
        // Same range as the next-track branch: 0 to charts.length - 1.
        sortIndex = random.nextInt(max) % (max - min + 1) + min;
        new Thread(() -> {
            try {
                Thread.sleep(1000);
                HttpRequest httpRequest = new HttpRequest();
                httpRequest.url = "https://api.uomg.com/api/rand.music?sort=" + charts[sortIndex] + "&format=json";
                httpRequest.newCall().enqueue(new ResponseBodyReader(1) {

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Object value) {
                        String v = (String) value;
                        try {
                            map = (HashMap<String, Object>) new Gson().fromJson(v, new MapTypeToken().getType());
                            data = (HashMap<String, Object>) new Gson().fromJson(new Gson().toJson(map.get("data")), new MapTypeToken().getType());

                            // Applies the same lyric-view styling and pauses the animation, as the
                            // 下一首 branch does after each load.
                            context.runOnUiThread(() -> {
                                binding.lrcList.setLineSpaceExtra(10)
                                        .setIndicatorColor(0xFFFFFFFF, 0x88ffffff)
                                        .setInterpolator(new AnticipateInterpolator())
                                        .setVerticalEdgeMachineColor(0x88000000)
                                        .setIndicatorWidth(5, 15)
                                        .setLineSpaceExtra(18)
                                        .setShadow(0x88000000, 0, 0, 0)
                                        .setShulvMusicStyle(true);
                                binding.animation.pause();
                            });
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception ex) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    // Holder of the HomeTwoFragment for the callbacks and runnables that read it.
    public static class PlaybackCallback {
        public final HomeTwoFragment fragment;

        /**
         * Keeps the given fragment as is; the constructor does no null check.
         */
        public PlaybackCallback(HomeTwoFragment owner) {
            fragment = owner;
        }
    }
}
