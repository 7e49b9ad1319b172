/*
 * Robolectric tests of the home page. Each test starts MainActivity with a stored score, then
 * reads the score, the level name and the points still needed for the next level, or taps the
 * share images. Each tap is read back as the next activity the shadow activity recorded, so each
 * call to share consumes one recorded start. A missing target app instead leaves a toast, which
 * ShadowToast reports.
 */
package com.weltalor.beingzeus;

import static com.weltalor.beingzeus.AppHelper.follow;
import static com.weltalor.beingzeus.AppHelper.startMain;
import static com.weltalor.beingzeus.AppHelper.startMainWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

	/**
	 * Throws ClassCastException if the id belongs to a view that is not a TextView.
	 */
	private static String text(MainActivity main, int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	/** Taps a share image and returns the text of the intent that the chooser was opened with. */
	private static Intent share(MainActivity main, int id) {
		// The click must start its activity synchronously, or getNextStartedActivity will not see
		// it yet.
		main.findViewById(id).performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		// A null here means the click started nothing, as when a target app is not installed and a
		// toast is shown instead.
		if (chooser == null) {
			return null;
		}
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the intent that will really be sent, so the callers check its action,
		// package and extras.
		return (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	/** The shared text: the score, then the app's name and "for Android". */
	private static void assertScoreText(String start, Intent sent) {
		String text = sent.getStringExtra(Intent.EXTRA_TEXT);
		// Passing the text as the message shows the real string on failure. A missing extra gives
		// a NullPointerException, not an assertion failure.
		assertTrue(text, text.startsWith(start) && text.endsWith(" for Android"));
	}

	@Test
	public void showsScoreLevelAndPointsToNextLevel() {
		MainActivity main = startMainWith(1200, 10);
		assertEquals(" 1200", text(main, R.id.score));
		assertEquals("Divine Hero", text(main, R.id.level_name));
		// The value is the points still needed, not the threshold: 1200 plus 1300 puts the next
		// level at 2500.
		assertEquals(" 1300", text(main, R.id.nxtLevel));
		assertEquals(View.VISIBLE, main.findViewById(R.id.nxtLevelText).getVisibility());

		// Here 100 points is exactly the Metic threshold, and 150 to go puts the next level at
		// 250.
		main = startMainWith(100, 10);
		assertEquals("Metic", text(main, R.id.level_name));
		assertEquals(" 150", text(main, R.id.nxtLevel));
	}

	@Test
	public void topLevelHidesTheNextLevelViews() {
		// 20000 is where Zeus starts, as the level list below shows, so there is no next level and
		// all three views are gone.
		MainActivity main = startMainWith(20000, 10);
		assertEquals("Zeus", text(main, R.id.level_name));
		assertEquals(View.GONE, main.findViewById(R.id.nxtLevel).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.nxtLevelText).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.nxtLevelView).getVisibility());
	}

	@Test
	public void shareOpensTheChooserWithTheScore() {
		Intent sent = share(startMainWith(250, 10), R.id.share);
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertScoreText("My Score Is 250 on ", sent);
	}

	@Test
	public void whatsAppAndTwitterSayWhenTheAppIsMissing() {
		// By default no app resolves for these packages under Robolectric, so share returns null.
		MainActivity main = startMain();
		assertNull(share(main, R.id.share_whatsapp));
		assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
		assertNull(share(main, R.id.share_twitter));
		assertEquals("Twitter not Installed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void whatsAppAndTwitterShareWhenTheAppIsInstalled() {
		MainActivity main = startMain();
		// Each registered send intent carries ACTION_SEND, text/plain and the app's package, so
		// the package manager can resolve that app as installed.
		for (String app : new String[] { "com.whatsapp", "com.twitter.android" }) {
			Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(app);
			ResolveInfo info = new ResolveInfo();
			info.activityInfo = new ActivityInfo();
			info.activityInfo.packageName = app;
			info.activityInfo.name = app + ".Share";
			shadowOf(main.getPackageManager()).addResolveInfoForIntent(send, info);
		}
		Intent whatsapp = share(main, R.id.share_whatsapp);
		assertEquals("com.whatsapp", whatsapp.getPackage());
		// startMain seeds a score of 10, which appears in both texts.
		assertScoreText("My Score Is 10 on ", whatsapp);
		Intent twitter = share(main, R.id.share_twitter);
		assertEquals("com.twitter.android", twitter.getPackage());
		// The Twitter text differs from the WhatsApp one by a '#' after "on ".
		assertScoreText("My Score Is 10 on #", twitter);
	}

	@Test
	public void tappingTheLevelNameShowsTheNineLevels() {
		MainActivity main = startMain();
		main.findViewById(R.id.level_name).performClick();
		Levels levels = follow(main, Levels.class);
		// The content root's first child holds one TextView per level, from Free Man at 0 to Zeus
		// at 20000.
		ViewGroup list = (ViewGroup) ((ViewGroup) levels.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(9, list.getChildCount());
		assertEquals("Free Man: from 0 points", ((TextView) list.getChildAt(0)).getText().toString());
		assertEquals("Zeus: from 20000 points", ((TextView) list.getChildAt(8)).getText().toString());
	}
}
