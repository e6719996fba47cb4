/*
 * Renders a video from a directory of numbered JPEG images and an audio file, in a started service
 * that reports progress through a notification. onStartCommand reads the output and audio paths
 * from the intent extras, deletes old output, loads FFmpeg, and one second later builds the
 * create-video command with a frame rate derived from the image count. execFFmpegBinary runs it,
 * turning progress lines into a percentage that textNotification broadcasts and shows. When FFmpeg
 * finishes, the file is scanned, preferences are cleared, the player or a failure toast appears,
 * and the service stops.
 */
package com.app.lyricism.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.app.lyricism.R;
import com.app.lyricism.activities.SaveVideoActivity;
import com.app.lyricism.activities.VideoViewActivity;
import com.app.lyricism.ffmpeg.ExecuteBinaryResponseHandler;
import com.app.lyricism.ffmpeg.FFmpeg;
import com.app.lyricism.ffmpeg.LoadBinaryResponseHandler;
import com.app.lyricism.ffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.app.lyricism.ffmpeg.exceptions.FFmpegNotSupportedException;
import com.app.lyricism.utils.FFmpegCmdUtil;
import com.app.lyricism.utils.FilesDirectory;
import com.app.lyricism.utils.PrefsUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class BackgroundService extends Service {
    private FFmpeg fFmpeg;
    /**
     * Used as a Context only from onStartCommand and later callbacks, by which time the service is
     * attached.
     */
    private Context context = this;
    /**
     * Kept across starts of the same instance; the no-extras branch renders to whatever value an
     * earlier start left here.
     */
    private File SaveFilePath;
    /**
     * Null until the first textNotification call builds it. textNotification uses that null state
     * to decide between building the notification and channel or only updating them.
     */
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Kept so onFinish can pass it to stopService.
     */
    private Intent Startintent;
    private Boolean saveBoolean = true;
    private String sAudioFile;
    /**
     * True on Android O and later. It makes textNotification post with startForeground instead of
     * a plain notify.
     */
    private Boolean isPI = false;
    /**
     * Assigned only when the builder is first created, and reused by later updates and by the
     * cancel in onFinish.
     */
    private NotificationManager notificationManager;

    public BackgroundService() {
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent Cintent, int flags, int startId) {
        try {

            // onFinish reads this later to stop the service by its start intent.
            Startintent = Cintent;

            // Must run before textNotification below, because isPI decides how the first
            // notification is posted.
            checkAndrodiVersion();
            // Marks rendering as in progress; it is cleared in onFinish or when the no-extras
            // render fails.
            PrefsUtil.with(context).write(PrefsUtil.FLAG_BACKGROUND_SERVICE, true);
            // Without extras the render still runs. The output and audio paths are whatever an
            // earlier start of this instance left in the fields; with none, the service stops.
            if (Cintent == null || Cintent.getExtras() == null) {
                Toast.makeText(getApplicationContext(), "Cant Get Data", Toast.LENGTH_SHORT).show();
                loadFFMpegBinary();
                // Any FFmpeg job still running from an earlier start is killed before a new one is
                // queued.
                fFmpeg.killRunningProcesses();


                // Progress 0 with setEffects false creates the notification titled as the
                // video-rendering step.
                textNotification(0, false);

                // The Handler binds to the looper of the calling thread, the main thread for
                // onStartCommand, so the render is posted there 1000 ms later.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String path = PrefsUtil.with(context).readString(PrefsUtil.IMAGES_PATH);
                            // The %d is left for FFmpeg's image-sequence input to expand into the
                            // numbered file names.
                            File inputpath = new File(PrefsUtil.with(context).readString(PrefsUtil.IMAGES_PATH), "Image-%d.jpg");
                            File f = new File(path);
                            File[] file = f.listFiles();
                            // Frame rate is the file count divided by 30. For example, 90 files
                            // give 3 and 100 give 3.333…, which "##.##" formats as "3.33" (with a
                            // point in every locale, as FFmpeg reads it). Every file in the
                            // directory counts. If the directory is missing, listFiles returns
                            // null, or if no earlier start left an output path, the exception is
                            // caught below, nothing renders and the service stops.
                            float i = (float) file.length;
                            float o = i / 30;
                            float framrate = o;
                            DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                            String getValue = df.format(framrate);
                            Log.d("framerate ===>>>", "" + file.length + "   Framerate" + framrate + " get Value ==>>>" + getValue);
                            execFFmpegBinary(FFmpegCmdUtil.cmdCreateVideo(getValue, inputpath.getAbsolutePath(), sAudioFile, SaveFilePath.getAbsolutePath()), SaveFilePath.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                            // No FFmpeg callback will arrive to clean up, so the flag is cleared
                            // and the service stops here.
                            PrefsUtil.with(context).write(PrefsUtil.FLAG_BACKGROUND_SERVICE, false);
                            stopForeground(true);
                            stopSelf();
                        }
                    }
                }, 1000);
                System.gc();
                return super.onStartCommand(Cintent, flags, startId);
            }

            // A missing extra turns into the text "null" through String.valueOf, not a null
            // reference, so the File still gets built.
            SaveFilePath = new File(String.valueOf(Cintent.getExtras().get("OutputPath")));
            sAudioFile = String.valueOf(Cintent.getExtras().get("audiopath"));

            // If the extra is absent this stores null. A value of any other type throws
            // ClassCastException, which the outer catch takes, so nothing is rendered.
            saveBoolean = (Boolean) Cintent.getExtras().get("setSave");


            // The old file is removed first, so any file left at this path can only come from this
            // render.
            if (SaveFilePath.exists()) {
                SaveFilePath.delete();
            }

            loadFFMpegBinary();
            fFmpeg.killRunningProcesses();

            textNotification(0, false);

            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        String path = PrefsUtil.with(context).readString(PrefsUtil.IMAGES_PATH);
                        // Same inputs and frame-rate rule as the no-extras branch above: the file
                        // count divided by 30, formatted with "##.##".
                        File inputpath = new File(PrefsUtil.with(context).readString(PrefsUtil.IMAGES_PATH), "Image-%d.jpg");
                        File f = new File(path);
                        File[] file = f.listFiles();
                        float i = (float) file.length;
                        float o = i / 30;
                        float framrate = o;
                        DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                        String getValue = df.format(framrate);
                        Log.d("framerate ===>>>", "" + file.length + "   Framerate" + framrate + " get Value ==>>>" + getValue);
                        execFFmpegBinary(FFmpegCmdUtil.cmdCreateVideo(getValue, inputpath.getAbsolutePath(), sAudioFile, SaveFilePath.getAbsolutePath()), SaveFilePath.getAbsolutePath());
                    } catch (Exception e) {
                        // Unlike the no-extras branch, a failure here only prints the trace: the
                        // service keeps running and FLAG_BACKGROUND_SERVICE stays true.
                        e.printStackTrace();
                    }
                }
            }, 1000);

            System.gc();
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Service's default result here is START_STICKY, so the system may restart the service
        // with a null intent, which goes to the no-extras branch.
        return super.onStartCommand(Cintent, flags, startId);

    }


    /**
     * Creates the FFmpeg singleton on first use and asks it to load its binary. The load's outcome
     * is only logged, so callers go on to use fFmpeg either way.
     */
    private void loadFFMpegBinary() {

        try {
            if (fFmpeg == null) {
                fFmpeg = FFmpeg.getInstance(getApplicationContext());
            }
            fFmpeg.loadBinary(new LoadBinaryResponseHandler() {

                @Override
                public void onFailure() {
                    Log.d("TAG", "FFMPEG " + "START " + "EXception no controlada : ");
                }

                @Override
                public void onSuccess() {
                    Log.d("TAG", "FFMPEG " + "START " + "ffmpeg : " + "correct Loaded");
                }
            });
        } catch (FFmpegNotSupportedException e) {
            e.printStackTrace();
        } catch (Exception e) {
            String error = String.valueOf(e);
            Log.d("TAG", "FFMPEG " + "START " + "EXception no controlada : " + error);
        }
    }


    /**
     * Runs cmd. When FFmpeg finishes, scans path into the media store, deletes the temp directory,
     * opens the player (or, after a failure, says so) and stops the service.
     */
    private void execFFmpegBinary(String[] cmd, final String path) {

        if (notificationBuilder != null) {
            notificationBuilder.setContentTitle("Video Rendering (2/2)");
        }


        try {
            fFmpeg.execute(cmd, new ExecuteBinaryResponseHandler() {
                // Set by onFailure and read in onFinish to choose between opening the player and
                // showing the failure toast.
                private boolean failed = false;

                @Override
                public void onFailure(String s) {
                    Log.e("TAG", "BackGround FFMPEG " + "-->>> " + "onFailure " + " ==>>" + s);
                    failed = true;
                    File f = new File(path);
                    // A failed run may leave a partial file, so it is removed here.
                    if (f.exists()) {
                        f.delete();
                    }
                }

                @Override
                public void onSuccess(String s) {
                    Log.e("TAG", "BackGround FFMPEG " + "-->>> " + "onSuccess " + " ==>>" + s);

                }


                @Override
                public void onProgress(String s) {
                    Log.d("TAG", "==>>>>> " + s);
                    // A line such as "frame=  300 fps=…" yields the text between index 6 and
                    // "fps", "  300 ", which becomes 300 once spaces are removed.
                    int indexfps = s.indexOf("fps");
                    if (indexfps != -1) {
                        s = s.substring(6, indexfps);
                        try {
                            // Text that is not a number throws NumberFormatException, which the
                            // catch below only logs.
                            float abc = Float.parseFloat(s.replace(" ", ""));
                            Log.e("s", String.valueOf(abc));
                            // A frame count of 0 sends no update.
                            if (abc != 0) {
                                // The scale assumes 600 frames in total: 300 frames gives 50, and
                                // more than 600 gives a value above 100, which is passed on
                                // unchanged.
                                float pervalue = ((abc / 600) * 100);
                                Log.e("pervalue", String.valueOf(pervalue));

                                textNotification((int) pervalue, false);
                            }
                        } catch (Exception e) {
                            Log.e("TAG", "error " + e.getMessage());
                        }
                    }


                    Log.e("TAG", "BackGround FFMPEG " + "-->>> " + "onProcess " + " ==>>" + s);
                }

                @Override
                public void onStart() {
                    Log.e("TAG", "BackGround FFMPEG " + "-->>> " + "onStart " + " ==>>");
                }

                @Override
                public void onFinish() {

                    try {

                        // Registers the output with the media store; the scan result is only
                        // logged.
                        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{path}, null, new
                                MediaScannerConnection.OnScanCompletedListener() {
                                    @Override
                                    public void onScanCompleted(String path, Uri uri) {
                                        Log.v("MediaScanWork", "file " + path + " was scanned seccessfully: " + uri);
                                    }
                                });

                        // Deletion waits until here, after FFmpeg has exited.
                        FilesDirectory.deleteTempDirectory(context);

                        System.gc();

                        // Both flags go false, whatever the outcome, before the player or the
                        // toast appears.
                        PrefsUtil.with(context).write(PrefsUtil.BACKGROUND_SERVICE_INTENT, false);
                        PrefsUtil.with(context).write(PrefsUtil.FLAG_BACKGROUND_SERVICE, false);
                        // A failed render has no video to play: the failure is shown instead.
                        if (failed) {
                            Toast.makeText(getApplicationContext(), "Video could not be created", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(context, VideoViewActivity.class);
                            i.putExtra("VideoPath", path);
                            i.putExtra("adsBoolean", true);
                            i.putExtra("rateas", true);
                            // Starting an activity from a service requires NEW_TASK. Adding
                            // CLEAR_TASK removes the existing task, so the player becomes the only
                            // activity in it.
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }

                        // Only the notify path posts under id 500. The startForeground
                        // notification, id 501, is removed by stopForeground(true) below.
                        if (notificationBuilder != null) {
                            notificationManager.cancel(500);
                        }
                        if (Startintent != null) {
                            stopService(Startintent);
                        }
                        stopForeground(true);
                        stopSelf();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            e.printStackTrace();
        }
    }

    /**
     * Broadcasts the progress, then shows it in the notification. The first call builds the
     * builder, the channel and the manager; later calls only change the title and progress and
     * repost.
     */
    private void textNotification(int progress, Boolean setEffects) {


        try {
            // Any registered receiver for "sendNotificationUpdated" gets the step flag and the
            // progress as extras.
            Intent intent1 = new Intent("sendNotificationUpdated");
            intent1.putExtra("boolean", setEffects);
            intent1.putExtra("progress", progress);

            sendBroadcast(intent1);


        } catch (Exception e) {
            e.printStackTrace();
        }


        // The channel id is the app-name string, so it follows that resource, including any
        // translation of it.
        String NOTIFICATION_CHANNEL_ID = getString(R.string.app_name);

        try {
            if (notificationBuilder != null) {
                if (setEffects) {
                    notificationBuilder.setContentTitle("Photo Effects Applying (1/2) ");
                } else {
                    notificationBuilder.setContentTitle("Video Rendering (2/2)");
                }
                notificationBuilder.setProgress(100, progress, false);
                // Each update marks rendering as in progress again in preferences.
                PrefsUtil.with(context).write(PrefsUtil.FLAG_BACKGROUND_SERVICE, true);

                // On O and later the notification goes up through startForeground under id 501,
                // which keeps the service in the foreground. Earlier versions only post id 500
                // with notify.
                if (isPI) {
                    try {
                        startForeground(501, notificationBuilder.build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        notificationManager.notify(500, notificationBuilder.build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                // Returns so an existing builder is never rebuilt and the channel is not created
                // again.
                return;
            }
            // Tapping the notification opens SaveVideoActivity with mBackBoolean set to false.
            Intent intent = new Intent(getApplicationContext(), SaveVideoActivity.class);
            intent.putExtra("mBackBoolean", false);

            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // The two builders differ only in setColor, which this O-and-later branch adds.
                notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setAutoCancel(false)
                        .setProgress(100, progress, false)
                        .setContentIntent(pendingIntent)
                        .setColor(ContextCompat.getColor(getApplicationContext(), R.color.notification_color))
                        .setOngoing(true)
                        .setPriority(NotificationCompat.PRIORITY_MAX);
            } else {
                notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setAutoCancel(false)
                        .setProgress(100, progress, false)
                        .setContentIntent(pendingIntent)
                        .setOngoing(true)
                        .setPriority(NotificationCompat.PRIORITY_MAX);
            }
            if (setEffects) {
                notificationBuilder.setContentTitle("Photo Effects Applying (1/2) ");
            } else {
                notificationBuilder.setContentTitle("Video Rendering (2/2)");
            }


            // Fetched before posting, because both the notify path here and later updates depend
            // on this field.
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel uses IMPORTANCE_LOW; it is created only on the first call, when the
                // builder is built.
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "name", NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(notificationChannel);
            }


            if (isPI) {
                try {
                    startForeground(501, notificationBuilder.build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    notificationManager.notify(500, notificationBuilder.build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void checkAndrodiVersion() {
        // Read by textNotification on every post, so this must run before the first one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isPI = true;
        } else {
            isPI = false;
        }
    }

}
