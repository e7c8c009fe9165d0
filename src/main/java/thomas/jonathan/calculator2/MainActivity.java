/*
 * Shows the splash layout, waits about 300 ms on a background thread, then launches the standard
 * calculator activity by class name and closes itself.
 */
package thomas.jonathan.calculator2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

public class MainActivity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		// Show the splash screen briefly, then open the standard calculator
		Thread timer = new Thread(){
			public void run(){
				try{
					sleep(300);
				}catch (InterruptedException e){
					e.printStackTrace();
				}finally {
					try {
						startActivity(new Intent (MainActivity.this, Class.forName("thomas.jonathan.calculator2.StandardCalculator")));
						// Finishing keeps Back from returning to the splash screen.
						finish();
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
				}
			}
		};
		timer.start();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

}
