/*
 * Launches the Capacitor bridge activity, installing the AndroidX splash screen before the
 * bridge's own setup runs.
 */
package com.valnolix.oled;

import android.os.Bundle;

import androidx.core.splashscreen.SplashScreen;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
        // Install Android 12 SplashScreen API
        SplashScreen.installSplashScreen(this);
        
        // The splash screen must be installed before super.onCreate, so this call must stay after
        // it.
        super.onCreate(savedInstanceState);
    }

}
