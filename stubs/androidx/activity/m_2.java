package androidx.activity;

import android.app.Activity;

/** Stand-in for AndroidX's ComponentActivity: the base that result contracts are given. */
public abstract class m_2 extends Activity {
}
