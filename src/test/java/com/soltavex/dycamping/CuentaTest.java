/*
 * Drives registrousuario and login by filling their EditTexts and clicking, then idles the main
 * looper so that listeners on the returned Task, which run on the main thread, have fired before
 * anything is checked. FirebaseAuth.getInstance keeps one shared instance holding every account
 * created, so each test makes its e-mail from a random UUID. A successful flow finishes the screen
 * and starts listView, and saludoDelPerfil follows that intent through the seccion menu item to
 * profile to read the greeting.
 */
package com.soltavex.dycamping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

/** Registration, sign-in and the profile greeting, through the screens as the user goes. */
@RunWith(RobolectricTestRunner.class)
public class CuentaTest {

    /**
     * A random UUID keeps each address new, because createUserWithEmailAndPassword fails for an
     * e-mail that already has an account.
     */
    private static String correoNuevo() {
        return UUID.randomUUID() + "@correo.example";
    }

    private registrousuario registrar(String nombre, String correo, String pass) {
        registrousuario registro = Robolectric.buildActivity(registrousuario.class).setup().get();
        ((EditText) registro.findViewById(R.id.Usuario)).setText(nombre);
        ((EditText) registro.findViewById(R.id.correo)).setText(correo);
        ((EditText) registro.findViewById(R.id.contraseña)).setText(pass);
        registro.findViewById(R.id.buttoncuenta).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return registro;
    }

    private login ingresar(String correo, String pass) {
        login ingreso = Robolectric.buildActivity(login.class).setup().get();
        ((EditText) ingreso.findViewById(R.id.IdUsuario)).setText(correo);
        ((EditText) ingreso.findViewById(R.id.IdPass)).setText(pass);
        ingreso.findViewById(R.id.btnIngresar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ingreso;
    }

    /** Opens the list with the given intent, then its menu item seccion, and reads the profile's greeting. */
    private String saludoDelPerfil(Intent alaLista) {
        assertEquals(listView.class.getName(), alaLista.getComponent().getClassName());
        listView lista = Robolectric.buildActivity(listView.class, alaLista).setup().get();
        // clickMenuItem calls the item handler without opening the menu, and the intent it starts
        // is only taken, not started.
        shadowOf(lista).clickMenuItem(R.id.seccion);
        Intent alPerfil = shadowOf(lista).getNextStartedActivity();
        // The greeting depends on what reaches profile: the name typed at registration, or the
        // e-mail after a sign-in.
        profile perfil = Robolectric.buildActivity(profile.class, alPerfil).setup().get();
        return ((TextView) perfil.findViewById(R.id.nombreusuario)).getText().toString();
    }

    @Test
    public void registroAbreLaListaYElPerfilSaludaPorNombre() {
        registrousuario registro = registrar("Ana", correoNuevo(), "secreto1");

        // True because the registration screen finished itself after starting the list.
        assertTrue(registro.isFinishing());
        assertEquals("Bienvenido Ana", saludoDelPerfil(shadowOf(registro).getNextStartedActivity()));
    }

    @Test
    public void ingresoAbreLaListaCerrandoSesionYElPerfilSaludaPorCorreo() {
        String correo = correoNuevo();
        registrar("Beto", correo, "secreto1");

        login ingreso = ingresar(correo, "secreto1");

        assertTrue(ingreso.isFinishing());
        // After a successful sign-in no user is current, and the profile then greets by e-mail
        // instead of by name.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("Bienvenido " + correo, saludoDelPerfil(shadowOf(ingreso).getNextStartedActivity()));
    }

    @Test
    public void ingresoRechazado() {
        String correo = correoNuevo();
        // Takes the list's intent that the registration started, so that only the sign-in's is checked.
        shadowOf(registrar("Caro", correo, "secreto1")).getNextStartedActivity();

        login ingreso = ingresar(correo, "otraclave");
        // A wrong password makes the sign-in Task fail: this toast is shown, nothing is started
        // and the login screen stays open.
        assertEquals("NO se pudo inicar sesion y que se compruebe los datos", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ingreso).getNextStartedActivity());
        assertFalse(ingreso.isFinishing());

        // An empty password gets the fill-in toast instead of the failed sign-in one.
        ingreso = ingresar(correo, "");
        assertEquals("Complete los campos", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ingreso).getNextStartedActivity());
    }

    @Test
    public void botonCuentaAbreElRegistro() {
        login ingreso = Robolectric.buildActivity(login.class).setup().get();
        ingreso.findViewById(R.id.botoncuenta).performClick();

        assertEquals(registrousuario.class.getName(),
                shadowOf(ingreso).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registroRechazado() {
        // "abc12" has five characters, one short of the six the message asks for.
        registrousuario registro = registrar("Dani", correoNuevo(), "abc12");
        assertEquals("El password debe tener 6 caracteres", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(registro).getNextStartedActivity());

        // An empty name is enough, on its own, to get the fill-in toast.
        registro = registrar("", correoNuevo(), "secreto1");
        assertEquals("debe completar los campos", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(registro).getNextStartedActivity());

        String correo = correoNuevo();
        // The first registration of this address succeeds, and its list intent is taken so the
        // null check below sees only the second attempt's.
        shadowOf(registrar("Eva", correo, "secreto1")).getNextStartedActivity();
        // The same e-mail again: the account already exists, so creation fails whatever the new
        // password is.
        registro = registrar("Eva", correo, "secreto2");
        assertEquals("No se pudo registrar este usuario", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(registro).getNextStartedActivity());
    }
}
