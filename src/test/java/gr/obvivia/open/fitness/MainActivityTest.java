package gr.obvivia.open.fitness;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.util.Objects;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartLoadsTheAppUrl() {
    // Registers a current WebView package with the shadow first, so it is already in place when
    // setup() drives the activity through its lifecycle.
    PackageInfo webView = new PackageInfo();
    webView.packageName = "com.google.android.webview";
    webView.versionName = "120.0";
    ShadowWebView.setCurrentWebViewPackage(webView);
    Context context = RuntimeEnvironment.getApplication();
    // requireNonNull fails fast if the package declares no launcher activity, rather than passing
    // null to buildActivity.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, Objects.requireNonNull(
        context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()))).setup().get();
    assertEquals("http://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
  }
}
