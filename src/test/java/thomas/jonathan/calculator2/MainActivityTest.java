/*
 * Checks the launcher MainActivity under Robolectric: it shows a splash with a background, hands
 * over to StandardCalculator and offers a single Settings menu item. launchCalculator is shared
 * with StandardCalculatorTest, which starts each of its tests from the calculator it returns.
 */
package thomas.jonathan.calculator2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	// Starts the app at its launcher activity and returns the calculator it hands over to.
	static Activity launchCalculator() throws InterruptedException {
		MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent next = null;
		// Polls every 100 ms, up to 50 tries or about five seconds, for the started intent, since
		// the hand-over need not happen during setup.
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertNotNull("no hand-over from the splash screen", next);
		assertTrue(splash.isFinishing());
		// The intent must resolve to an activity the package manager knows, not just carry a class
		// name.
		assertNotNull(splash.getPackageManager().resolveActivity(next, 0));
		// Building the calculator from that same intent mirrors the real hand-over.
		return Robolectric.buildActivity(StandardCalculator.class, next).setup().get();
	}

	@Test
	public void launchShowsTheSplash() {
		MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
		// The splash's first content view must carry a background drawable.
		assertNotNull(content.getChildAt(0).getBackground());
	}

	@Test
	public void launchHandsOverToTheCalculator() throws InterruptedException {
		assertTrue(launchCalculator() instanceof StandardCalculator);
	}

	@Test
	public void optionsMenuHoldsSettings() {
		MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
		RoboMenu menu = new RoboMenu(splash);
		assertTrue(splash.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		assertEquals("Settings", menu.getItem(0).getTitle().toString());
	}
}
