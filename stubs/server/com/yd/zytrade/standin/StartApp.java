// The start command's runner (stubs/server): starts the stand-in server and launches the manifest's launcher under
// Robolectric, the host in place of a device, printing what the shown screen holds.
package com.yd.zytrade.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yd.zytrade.testing.StandIn;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Starts the app as its users would, on the host: the stand-in server comes up on 127.0.0.1, the app is pointed at it
 * (testing.StandIn), and the launcher activity that the manifest names (MAIN/LAUNCHER) is launched under Robolectric.
 * Once its first server answers are in, the visible texts of the shown screen (and of any dialog over it) are printed.
 * <p>
 * {@code mvn -o -q test-compile exec:java -Dexec.mainClass=com.yd.zytrade.standin.StartApp -Dexec.classpathScope=test}
 */
public class StartApp {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The app's HTTP log (OkHttp's logging interceptor) stays out of the screen's print.
        java.util.logging.Logger.getLogger("").setLevel(java.util.logging.Level.WARNING);
        for (java.util.logging.Handler h : java.util.logging.Logger.getLogger("").getHandlers()) h.setLevel(java.util.logging.Level.WARNING);
        Result result = new JUnitCore().run(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The launch itself, run in a Robolectric sandbox. */
    @RunWith(RobolectricTestRunner.class)
    public static class Launcher {
        @Test
        public void launch() throws Exception {
            StandInServer server = StandIn.start();
            System.out.println("Stand-in server at " + server.baseUrl());
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Lets the start's server calls (status, agreements) answer.
            long end = System.currentTimeMillis() + 2000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            System.out.println("Screen: " + type.getName());
            print(activity.getWindow().getDecorView());
            for (Dialog dialog : dialogs(activity)) {
                System.out.println("Dialog over it:");
                print(dialog.getWindow().getDecorView());
            }
            server.stop();
        }

        private static List<Dialog> dialogs(Activity activity) {
            List<Dialog> out = new ArrayList<>();
            if (activity instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                        out.add(((DialogFragment) f).getDialog());
                    }
                }
            }
            Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (latest != null && latest.isShowing() && !out.contains(latest)) out.add(latest);
            return out;
        }

        private static void print(View root) {
            Set<String> lines = new LinkedHashSet<>();
            collect(root, lines);
            for (String line : lines) System.out.println("  " + line);
        }

        private static void collect(View view, Set<String> lines) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                CharSequence text = tv.getText();
                if (text != null && text.toString().trim().length() > 0) {
                    lines.add(text.toString().trim());
                } else if (tv.getHint() != null) {
                    lines.add("[" + tv.getHint() + "]");
                }
            }
            if (view instanceof android.webkit.WebView) {
                String url = shadowOf((android.webkit.WebView) view).getLastLoadedUrl();
                if (url != null) lines.add("(page " + url + ")");
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), lines);
            }
        }
    }
}
