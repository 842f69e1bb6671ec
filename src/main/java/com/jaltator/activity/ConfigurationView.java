/*
 * Draws one chart bar from a score out of 100: a blue rectangle rising from the bottom in
 * proportion to the score, the name in black beneath it, and the score above it when asked. The
 * constructor fixes the text size and centring once, and onDraw reuses that single paint,
 * switching its colour between the bar and the text.
 */
package com.jaltator.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * One bar of ChartActivity's chart: the score out of 100 as a bar drawn up from the bottom, the
 * type's name under it and, when showScore is set, the score above it.
 */
public class ConfigurationView extends View {
	private int score;
	private String typeName;
	private boolean showScore;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ConfigurationView(Context context, int score, String typeName, boolean showScore) {
		super(context);
		this.score = score;
		this.typeName = typeName;
		this.showScore = showScore;
		paint.setTextSize(14);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float line = paint.getTextSize() + 4;
		// A line of text is kept free under the bar for the name and above it for the score.
		float bottom = getHeight() - line;
		// The bar can grow to at most one text line below the top. For example, with height 218
		// and text size 14, line is 18 and bottom is 200, so a score of 50 gives top = 200 - 182 *
		// 50 / 100 = 109, and a score of 100 gives top = 18.
		float top = bottom - (bottom - line) * score / 100;
		paint.setColor(Color.BLUE);
		canvas.drawRect(4, top, getWidth() - 4, bottom, paint);
		paint.setColor(Color.BLACK);
		canvas.drawText(typeName, getWidth() / 2f, getHeight() - 4, paint);
		if (showScore) {
			canvas.drawText(String.valueOf(score), getWidth() / 2f, top - 4, paint);
		}
	}
}
