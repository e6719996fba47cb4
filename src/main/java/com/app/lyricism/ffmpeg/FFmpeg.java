package com.app.lyricism.ffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.app.lyricism.ffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.app.lyricism.ffmpeg.exceptions.FFmpegNotSupportedException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs the ffmpeg executable kept as files/ffmpeg in the app's files dir. When the app ships one
 * as the asset "ffmpeg", loadBinary installs it there. One command runs at a time.
 */
public class FFmpeg {
    private static final String BINARY = "ffmpeg";
    private static FFmpeg instance;

    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The running command; null when idle or after killRunningProcesses.
     */
    private Process process;

    private FFmpeg(Context context) {
        this.context = context;
    }

    /**
     * The one instance. It keeps the latest application context it was given.
     */
    public static synchronized FFmpeg getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null) {
            instance = new FFmpeg(app);
        }
        instance.context = app;
        return instance;
    }

    private File binary() {
        return new File(context.getFilesDir(), BINARY);
    }

    /**
     * Installs the binary from the assets if it is not in place yet, makes it executable and runs
     * "ffmpeg -version" to check it. Answers on the caller's thread: onSuccess when that exits
     * with 0, onFailure when the binary is missing or fails.
     *
     * @throws FFmpegNotSupportedException when the system refuses to start the binary (wrong
     *                                     architecture, no exec permission)
     */
    public void loadBinary(LoadBinaryResponseHandler handler) throws FFmpegNotSupportedException {
        File binary = binary();
        if (!binary.exists()) {
            try {
                install(binary);
            } catch (IOException e) {
                handler.onFailure();
                return;
            }
        }
        binary.setExecutable(true);
        int code;
        try {
            Process p = new ProcessBuilder(binary.getAbsolutePath(), "-version").redirectErrorStream(true).start();
            InputStream in = p.getInputStream();
            byte[] buffer = new byte[8192];
            while (in.read(buffer) != -1) {
                // drained so the process can exit
            }
            code = p.waitFor();
        } catch (IOException e) {
            throw new FFmpegNotSupportedException("ffmpeg can't run here: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            code = -1;
        }
        if (code == 0) {
            handler.onSuccess();
        } else {
            handler.onFailure();
        }
    }

    /**
     * Copies the asset "ffmpeg" to binary through a temporary file, so a broken copy is never
     * taken for the binary. Throws FileNotFoundException when the app ships none.
     */
    private void install(File binary) throws IOException {
        File tmp = new File(binary.getPath() + ".tmp");
        try (InputStream in = context.getAssets().open(BINARY); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[65536];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            tmp.delete();
            throw e;
        }
        if (!tmp.renameTo(binary)) {
            tmp.delete();
            throw new IOException("can't install " + binary);
        }
    }

    /**
     * Runs the binary with cmd (arguments without the binary) on a background thread, stdout and
     * stderr merged. Reports on the main thread; a command stopped by killRunningProcesses
     * reports nothing more.
     */
    public synchronized void execute(String[] cmd, final ExecuteBinaryResponseHandler handler) throws FFmpegCommandAlreadyRunningException {
        if (process != null) {
            throw new FFmpegCommandAlreadyRunningException("FFmpeg command is already running");
        }
        List<String> args = new ArrayList<>();
        args.add(binary().getAbsolutePath());
        args.addAll(Arrays.asList(cmd));
        mainHandler.post(handler::onStart);
        final Process p;
        try {
            p = new ProcessBuilder(args).redirectErrorStream(true).start();
        } catch (IOException e) {
            final String output = e.toString();
            mainHandler.post(() -> {
                handler.onFailure(output);
                handler.onFinish();
            });
            return;
        }
        process = p;
        new Thread(() -> run(p, handler), "ffmpeg").start();
    }

    private void run(Process p, final ExecuteBinaryResponseHandler handler) {
        StringBuilder output = new StringBuilder();
        int code = -1;
        // readLine also ends a line at '\r', which ffmpeg prints after each "frame= ..." line.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            p.getOutputStream().close();
            String line;
            while ((line = reader.readLine()) != null) {
                output.append(line).append('\n');
                if (!line.isEmpty()) {
                    final String l = line;
                    mainHandler.post(() -> handler.onProgress(l));
                }
            }
            code = p.waitFor();
        } catch (IOException | InterruptedException e) {
            output.append(e).append('\n');
        }
        synchronized (this) {
            if (process != p) {
                return;
            }
            process = null;
        }
        final boolean success = code == 0;
        final String result = output.toString();
        mainHandler.post(() -> {
            if (success) {
                handler.onSuccess(result);
            } else {
                handler.onFailure(result);
            }
            handler.onFinish();
        });
    }

    /**
     * Stops the running command, if any; execute can be called again at once.
     */
    public synchronized void killRunningProcesses() {
        if (process != null) {
            process.destroy();
            process = null;
        }
    }
}
