/*
 * Tests ChartActivity under Robolectric by starting it with a gender and nine score extras,
 * clicking its analyze button, and reading the intent that the click starts. analyze builds and
 * fires that intent, and assertJudged compares its two result extras with the expected text and
 * page.
 */
package com.jaltator.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ChartActivityTest {

    /** Starts the chart with scores a to i, presses the analyze button and returns what it starts. */
    private Intent analyze(int... scores) {
        Intent intent = new Intent().putExtra("gender", "male");
        for (int k = 0; k < 9; k++) {
            // Keys are the letters a to i, so k = 2 becomes "c". Scores are sent as strings,
            // matching what the question steps pass on.
            intent.putExtra(String.valueOf((char) ('a' + k)), String.valueOf(scores[k]));
        }
        ChartActivity chart = Robolectric.buildActivity(ChartActivity.class, intent).setup().get();
        // One bar is required per score.
        assertEquals(9, ((LinearLayout) chart.findViewById(R.id.barchart)).getChildCount());
        chart.findViewById(R.id.analyze).performClick();
        // This returns the intent the click started, without running the activity it names.
        return Shadows.shadowOf(chart).getNextStartedActivity();
    }

    private void assertJudged(String text, String page, int... scores) {
        Intent next = analyze(scores);
        assertEquals(text, next.getStringExtra("analyze_result"));
        assertEquals(page, next.getStringExtra("analyze_html"));
    }

    @Test
    public void nineBarsAndTheButtonStartsTheResultScreen() {
        // The ninth score is the 平和 one; with it at 70 and every other score below 30, the test
        // expects plain 平和质 and page i.html.
        Intent next = analyze(10, 20, 10, 20, 10, 20, 10, 20, 70);
        assertEquals(ShowResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("您的体质是平和质", next.getStringExtra("analyze_result"));
        assertEquals("i.html", next.getStringExtra("analyze_html"));
    }

    @Test
    public void judgesTheConstitutionAndPicksItsPage() {
        // A type at 30 to 39 keeps it from plain 平和质, yet under 40 everywhere it is still 基本是平和质.
        assertJudged("您的体质基本是平和质", "i.html", 35, 0, 0, 0, 0, 0, 0, 0, 70);
        // With 平和 under 60 those 30 to 39 scores are 倾向 results, highest first.
        assertJudged("您的体质为倾向多种偏颇体质,其中主要体质为气虚质,次要体质为阳虚质", "c.html",
                32, 0, 36, 0, 0, 0, 0, 0, 40);
        // One 偏颇 type outranks a 倾向 one.
        assertJudged("您的体质为气虚质", "c.html", 20, 0, 45, 35, 0, 0, 0, 0, 40);
        // Several 偏颇 types, highest first; tied scores are named once each.
        assertJudged("您的体质为多种偏颇体质兼有,其中主要体质为湿热质,次要体质为阴虚质,血瘀质", "e.html",
                0, 50, 0, 0, 60, 50, 0, 0, 30);
        // With g and h tied at 45, the test expects the earlier key (特禀, g) as the main type, and
        // the page follows the main type's letter.
        assertJudged("您的体质为多种偏颇体质兼有,其中主要体质为特禀质,次要体质为气郁质", "g.html",
                0, 0, 0, 0, 0, 0, 45, 45, 30);
    }
}
