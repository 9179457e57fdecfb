/*
 * Passes an Intent through unchanged as the launch input, and wraps a returned Intent with its
 * result code in a new a_2 object.
 */
package app.delegate;

import android.content.Intent;

import androidx.activity.m_2;

public final class IntentResultContract extends com.bumptech.glide.c_2 {
    @Override
    public final Intent c(m_2 componentActivity, Object obj) {
        return (Intent) obj;
    }

    @Override
    public final Object o(Intent intent, int i) {
        return new androidx.activity.result.a_2(intent, i);
    }
}
