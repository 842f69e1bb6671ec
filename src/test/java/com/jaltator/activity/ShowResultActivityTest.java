/*
 * Starts ShowResultActivity with a result text and a page name, then checks that the text view
 * shows the text and that the WebView loaded the page from the assets.
 */
package com.jaltator.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ShowResultActivityTest {

    @Test
    public void showsTheTextAndTheAdvicePage() throws Exception {
        Intent intent = new Intent().putExtra("analyze_result", "您的体质为阳虚质").putExtra("analyze_html", "a.html");
        ShowResultActivity screen = Robolectric.buildActivity(ShowResultActivity.class, intent).setup().get();
        assertEquals("您的体质为阳虚质", ((TextView) screen.findViewById(R.id.result)).getText().toString());
        WebView webView = screen.findViewById(R.id.webView);
        assertEquals("file:///android_asset/a.html", Shadows.shadowOf(webView).getLastLoadedUrl());
        // Opening each of a.html to i.html throws if that asset is missing, so the test also fails
        // when any advice page is absent.
        for (char page = 'a'; page <= 'i'; page++) {
            screen.getAssets().open(page + ".html").close();
        }
    }
}
