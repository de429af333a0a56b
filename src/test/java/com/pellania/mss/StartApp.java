package com.pellania.mss;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.pellania.mss.api.RetrofitClient;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Paths;

import backend.BackendServer;

/**
 * The start command (see README): runs the app from SplashActivity on a fresh install against
 * the backend stand-in, prints the texts on each screen and writes a PNG of it to
 * target/screens. -Dagree=true taps 同意 so the run goes on to the main screen; -Ddata=FILE
 * serves that data file instead of the sample. Not part of the test suite (no Test suffix).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {
    private int shot;

    @Test
    public void run() throws IOException {
        String data = System.getProperty("data");
        if (data != null && !data.isEmpty()) {
            server.stop();
            server = BackendServer.start(Paths.get(data));
            System.setProperty(RetrofitClient.SERVER_PROPERTY, server.url());
        }
        System.out.println("backend stand-in: " + server.url());
        SplashActivity splash = launch(SplashActivity.class);
        show(splash, "splash");
        if (!Boolean.getBoolean("agree")) {
            return;
        }
        click(splash.findViewById(R.id.tv_user));
        show(splash, "splash-agreed");
        if (nextStarted(MainActivity.class) != null) {
            MainActivity main = launch(MainActivity.class);
            show(main, "main");
        }
    }

    private void show(Activity activity, String name) throws IOException {
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        System.out.println(screenText(activity));
        write(activity.getWindow().getDecorView(), name);
        Dialog dialog = dialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog --");
            System.out.println(String.join("\n", texts(dialog.getWindow().getDecorView())));
            write(dialog.getWindow().getDecorView(), name + "-dialog");
        }
    }

    private void write(View root, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + (++shot) + "-" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen: " + out.getAbsolutePath());
    }
}
