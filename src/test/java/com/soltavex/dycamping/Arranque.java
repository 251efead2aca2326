/*
 * Begins from the package manager's launch intent rather than a named class, so it follows
 * whatever activity the manifest declares as launcher, and abrir builds every screen from an
 * intent's component class name.
 */
package com.soltavex.dycamping;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on a machine with no device: Robolectric opens the manifest's launcher activity,
 * lets the splash count to 100 % and opens the screen it hands over to. Not one of the tests; run it
 * with: mvn -B test -Dtest=Arranque
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

    private static Activity abrir(Intent intent) throws ClassNotFoundException {
        // Throws ClassNotFoundException if no such class is on the test classpath, and
        // ClassCastException from asSubclass if the class is not an Activity.
        Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity pantalla = Robolectric.buildActivity(clase, intent).setup().get();
        System.out.println("Pantalla: " + clase.getSimpleName());
        return pantalla;
    }

    @Test
    public void arrancar() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = abrir(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        TextView cargando = splash.findViewById(R.id.cargando);
        Intent siguiente;
        do {
            Thread.sleep(500);
            // The intent is read before idling, so one started during this pass's idle is picked
            // up on the next pass, 500 ms later; the loop has no cap on tries.
            siguiente = shadowOf(splash).getNextStartedActivity();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("  cargando " + cargando.getText());
        } while (siguiente == null);
        abrir(siguiente);
    }
}
