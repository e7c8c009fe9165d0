package thomas.jonathan.calculator2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StandardCalculatorTest {
	private Activity calculator;

	@Before
	public void launch() throws InterruptedException {
		calculator = MainActivityTest.launchCalculator();
	}

	private String press(int... buttons) {
		for (int id : buttons)
			calculator.findViewById(id).performClick();
		return ((TextView) calculator.findViewById(R.id.display)).getText().toString();
	}

	@Test
	public void calculates() {
		assertEquals("3.125", press(R.id.button1, R.id.button2, R.id.buttonDot, R.id.button5, R.id.buttonDiv,
				R.id.button4, R.id.buttonEquals));
	}

	@Test
	public void followsPocketCalculatorRules() {
		// Chaining applies the pending operator first, left to right
		assertEquals("5", press(R.id.button2, R.id.buttonPlus, R.id.button3, R.id.buttonMult));
		assertEquals("20", press(R.id.button4, R.id.buttonEquals));
		// After = a digit starts a new number, and a second dot is ignored
		assertEquals("7.52", press(R.id.button7, R.id.buttonDot, R.id.button5, R.id.buttonDot, R.id.button2));
		// A second operator replaces the first; the number is not entered twice
		assertEquals("15.04", press(R.id.buttonMinus, R.id.buttonMult, R.id.button2, R.id.buttonPlus));
		// Clear drops the display and the pending operation
		assertEquals("4", press(R.id.button9, R.id.buttonClear, R.id.button4, R.id.buttonEquals));
		// With the display empty, operators and = do nothing
		assertEquals("", press(R.id.buttonClear, R.id.buttonPlus, R.id.buttonEquals));
		// Dividing by zero does not crash
		assertEquals("Infinity", press(R.id.button5, R.id.buttonDiv, R.id.button0, R.id.buttonEquals));
	}
}
