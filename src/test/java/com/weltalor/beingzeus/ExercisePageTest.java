/*
 * Checks the exercise pages of every section. The checklist links to a page, a page's header shows
 * and hides its how-to panel, and each page has exactly two pictures, start and finish, whose tap
 * opens a dialog with the same drawable. Pictures are found by resource entry names ending in
 * _start or _finish, so the test depends on that naming rather than on fixed ids.
 */
package com.weltalor.beingzeus;

import static com.weltalor.beingzeus.AppHelper.SECTIONS;
import static com.weltalor.beingzeus.AppHelper.SECTION_IMAGES;
import static com.weltalor.beingzeus.AppHelper.currentPage;
import static com.weltalor.beingzeus.AppHelper.openSection;
import static com.weltalor.beingzeus.AppHelper.showPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExercisePageTest {

	private static AlertDialog tapForDialog(View view) {
		// Clears the latest dialog, so a dialog left from an earlier tap cannot pass the checks
		// below.
		ShadowAlertDialog.reset();
		view.performClick();
		AppHelper.idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull("no dialog for " + view.getResources().getResourceEntryName(view.getId()), dialog);
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void headerTogglesTheHowToAndPicturesOpenLarge() {
		Biceps biceps = openSection(R.id.imageView3, Biceps.class);
		// Tapping the barbell curl row on the checklist page moves the pager to page 2.
		showPage(biceps, 0).findViewById(R.id.barbell_curl_layout).performClick();
		assertEquals(2, currentPage(biceps));
		View page = showPage(biceps, 2);
		View header = page.findViewById(R.id.barbell_curl_info_layout);
		View panel = page.findViewById(R.id.barbell_curl_info);
		View collapsed = page.findViewById(R.id.collapsed);
		View expanded = page.findViewById(R.id.expanded);
		assertEquals(View.GONE, panel.getVisibility());
		assertEquals(View.VISIBLE, collapsed.getVisibility());

		// The first tap expands: the panel and the expanded marker show and the collapsed marker
		// hides. The second tap reverses all three.
		header.performClick();
		AppHelper.idle();
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertEquals(View.VISIBLE, expanded.getVisibility());
		assertEquals(View.GONE, collapsed.getVisibility());

		header.performClick();
		assertEquals(View.GONE, panel.getVisibility());
		assertEquals(View.GONE, expanded.getVisibility());
		assertEquals(View.VISIBLE, collapsed.getVisibility());

		AlertDialog start = tapForDialog(page.findViewById(R.id.barbell_curl_start));
		assertEquals(R.drawable.barbell_curl_start, shadowOf(((ImageView) shadowOf(start).getView()).getDrawable())
				.getCreatedFromResId());
		tapForDialog(page.findViewById(R.id.barbell_curl_finish));
	}

	private static void collectPictures(View view, List<View> found) {
		// Views with no id are skipped, since getResourceEntryName needs a real id.
		if (view.getId() != View.NO_ID) {
			String name = view.getResources().getResourceEntryName(view.getId());
			if (name.endsWith("_start") || name.endsWith("_finish")) {
				found.add(view);
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collectPictures(group.getChildAt(i), found);
			}
		}
	}

	@Test
	public void everyExercisePageShowsAndOpensItsPictures() {
		int pages = 0;
		Set<Integer> shown = new HashSet<Integer>();
		for (int s = 0; s < SECTIONS.size(); s++) {
			FragmentActivity section = openSection(SECTION_IMAGES[s], SECTIONS.get(s));
			int count = ((ViewPager) section.findViewById(R.id.pager)).getAdapter().getCount();
			// Starts at 1 to skip the checklist page at 0.
			for (int position = 1; position < count; position++) {
				View page = showPage(section, position);
				assertNotNull(page.findViewById(R.id.scrollView1));
				List<View> pictures = new ArrayList<View>();
				collectPictures(page, pictures);
				assertEquals(2, pictures.size());
				for (View picture : pictures) {
					String name = picture.getResources().getResourceEntryName(picture.getId());
					int thumbnail = shadowOf(((ImageView) picture).getDrawable()).getCreatedFromResId();
					AlertDialog dialog = tapForDialog(picture);
					int large = shadowOf(((ImageView) shadowOf(dialog).getView()).getDrawable()).getCreatedFromResId();
					// The dialog shows the same drawable resource as the thumbnail that was
					// tapped.
					assertEquals(name, thumbnail, large);
					// add returns false for a repeat, so no two pictures in the app may open the
					// same drawable.
					assertTrue(name, shown.add(large));
					// The drawable's name must end with the view's suffix. For example, a view
					// named barbell_curl_start must open a drawable whose name ends in "_start".
					assertTrue(name, picture.getResources().getResourceEntryName(large)
							.endsWith(name.substring(name.lastIndexOf('_'))));
				}
				pages++;
			}
		}
		// Exercise pages across all six sections, checklists excluded. Legs gives 10, shoulders 8
		// and triceps 7, and the other three sections give the remaining 28.
		assertEquals(53, pages);
	}
}
