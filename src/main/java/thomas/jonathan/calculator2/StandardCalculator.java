/*
 * Runs a four-function pocket calculator. onCreate routes every button in BUTTONS to onClick,
 * which takes the key from the button's first character. Digits and the dot build the shown
 * number, and C resets. Operators or = fold the shown number into left through calculate, so left,
 * operator and newNumber carry the pending operation between clicks.
 */
package thomas.jonathan.calculator2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class StandardCalculator extends Activity implements View.OnClickListener {
	private static final int[] BUTTONS = { R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
			R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9, R.id.buttonDot, R.id.buttonPlus,
			R.id.buttonMinus, R.id.buttonMult, R.id.buttonDiv, R.id.buttonEquals, R.id.buttonClear };
	private TextView display;
	private double left;
	// The pending operator, 0 for none
	private char operator;
	// Set after an operator or =, so that the next digit starts a new number
	private boolean newNumber;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.standard_calc);
		display = (TextView) findViewById(R.id.display);
		for (int id : BUTTONS)
			findViewById(id).setOnClickListener(this);
	}

	@Override
	public void onClick(View button) {
		char key = ((Button) button).getText().charAt(0);
		// After an operator or =, the typed key replaces the display instead of being appended to
		// it.
		String number = newNumber ? "" : display.getText().toString();
		if (Character.isDigit(key)) {
			display.setText(number + key);
			newNumber = false;
		} else if (key == '.') {
			if (!number.contains("."))
				display.setText(number.isEmpty() ? "0." : number + key);
			newNumber = false;
		} else if (key == 'C') {
			display.setText("");
			operator = 0;
			newNumber = false;
		} else if (display.length() > 0) {
			// An operator or =: apply the pending operator first, left to right
			double shown = Double.parseDouble(display.getText().toString());
			// An operator pressed right after another only swaps the pending operator. = still
			// computes, so 2 + = gives 4, with the shown 2 as the right operand.
			if (operator != 0 && (!newNumber || key == '=')) {
				shown = calculate(shown);
				// Whole results drop the fraction, so 20.0 shows as "20".
				display.setText(shown == (long) shown ? String.valueOf((long) shown) : String.valueOf(shown));
			}
			left = shown;
			operator = key == '=' ? 0 : key;
			newNumber = true;
		}
	}

	private double calculate(double right) {
		switch (operator) {
		case '+': return left + right;
		case '−': return left - right;
		case '×': return left * right;
		// Every other operator divides. Dividing by zero gives Infinity rather than an exception.
		default: return left / right;
		}
	}
}
