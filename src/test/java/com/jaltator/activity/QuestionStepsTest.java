/*
 * Walks the questionnaire under Robolectric. Each step loads an asset page in its WebView and
 * exposes a JavaScript bridge. reply checks the page that was loaded, calls the bridge's
 * clickOnAndroid with an answer as the page's script would, runs the main looper, and returns the
 * intent for the next step. The tests check three things: the launcher opens the start page, the
 * nine steps chain to ChartActivity while carrying the gender and every answer, and ShiRe picks
 * its page by gender.
 */
package com.jaltator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuestionStepsTest {

    /** Checks the page the step loaded, answers through its bridge and returns the next step's intent. */
    static Intent reply(Activity step, String page, String bridge, String answer) throws Exception {
        WebView webView = step.findViewById(R.id.webView);
        assertEquals("file:///android_asset/" + page, Shadows.shadowOf(webView).getLastLoadedUrl());
        Object js = Shadows.shadowOf(webView).getJavascriptInterface(bridge);
        // Reflection is used because the test only knows the bridge as an Object registered under
        // its name.
        js.getClass().getMethod("clickOnAndroid", String.class).invoke(js, answer);
        // Runs the tasks queued on the main looper, so anything the bridge posted there has taken
        // effect before the checks below.
        ShadowLooper.idleMainLooper();
        // Every step must finish itself once it has been answered.
        assertTrue(step.isFinishing());
        return Shadows.shadowOf(step).getNextStartedActivity();
    }

    @Test
    public void launcherStartsTheStartPageAndMaleGoesOnToYangXu() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The package's launch intent must name StartTestActivity, which ties this check to the
        // manifest's launcher entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(StartTestActivity.class.getName(), launch.getComponent().getClassName());

        Activity start = Robolectric.buildActivity(StartTestActivity.class, launch).setup().get();
        Intent next = reply(start, "first.html", "first", "male");
        assertEquals(YangXuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("male", next.getStringExtra("gender"));
    }

    @Test
    public void walkThroughTheNineStepsReachesTheChartWithEveryAnswer() throws Exception {
        // Each row holds the step class, the page it must load, its bridge name and the answer to
        // give. The answers 11 to 19 are all different, so each one can be matched to its key at
        // the end.
        Object[][] steps = {
            {YangXuActivity.class, "yangxu.html", "yangxu", "11"},
            {YinXuActivity.class, "yinxu.html", "yinxu", "12"},
            {QiXuActivity.class, "qixu.html", "qixu", "13"},
            {TanShiActivity.class, "tanshi.html", "tanshi", "14"},
            {ShiReActivity.class, "shire_b.html", "shire", "15"},
            {XueYuActivity.class, "xueyu.html", "xueyu", "16"},
            {TeBingActivity.class, "tebing.html", "tebing", "17"},
            {QiYuActivity.class, "qiyu.html", "qiyu", "18"},
            {PingHeActivity.class, "pinghe.html", "pinghe", "19"},
        };
        Activity start = Robolectric.buildActivity(StartTestActivity.class).setup().get();
        Intent next = reply(start, "first.html", "first", "female");
        for (Object[] step : steps) {
            assertEquals(((Class<?>) step[0]).getName(), next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) step[0], next).setup().get();
            next = reply(activity, (String) step[1], (String) step[2], (String) step[3]);
        }
        assertEquals(ChartActivity.class.getName(), next.getComponent().getClassName());
        Bundle extras = next.getExtras();
        assertEquals("female", extras.getString("gender"));
        for (int k = 0; k < 9; k++) {
            // The k-th step's answer must arrive under the key 'a' + k; for example, ShiRe's "15"
            // must be under "e".
            assertEquals(steps[k][3], extras.getString(String.valueOf((char) ('a' + k))));
        }
    }

    @Test
    public void shiReShowsTheMalePageOnlyForMale() {
        // Each pair gives a gender and the page ShiRe must load for it. Female gets shire_b.html,
        // as the walk-through also expects.
        for (String[] c : new String[][] {{"male", "shire_a.html"}, {"female", "shire_b.html"}}) {
            Intent intent = new Intent().putExtra("gender", c[0]);
            ShiReActivity step = Robolectric.buildActivity(ShiReActivity.class, intent).setup().get();
            WebView webView = step.findViewById(R.id.webView);
            assertEquals("file:///android_asset/" + c[1], Shadows.shadowOf(webView).getLastLoadedUrl());
        }
    }
}
