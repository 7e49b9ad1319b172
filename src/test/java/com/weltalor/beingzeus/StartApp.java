/*
 * Draws the laid-out decor view onto a Canvas backed by a bitmap of the same size, saves it as a
 * PNG, then walks the home page's visible views depth-first, printing each TextView's text.
 */
package com.weltalor.beingzeus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: launches MainActivity under Robolectric as the launcher does, writes the
 * first screen to target/first-screen.png and prints the home page's texts. Run with
 * {@code mvn test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		MainActivity main = AppHelper.startMain();
		View decor = main.getWindow().getDecorView();
		// The decor view must already be laid out: a width or height of 0 makes createBitmap throw
		// IllegalArgumentException.
		Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(screen));
		// The path is relative to the working directory. If target does not exist there,
		// FileOutputStream throws FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		printTexts(AppHelper.showPage(main, 0));
		System.out.println("Screenshot: target/first-screen.png");
	}

	private static void printTexts(View view) {
		// A hidden or gone view ends the walk for its whole subtree, so texts inside it are not
		// printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
