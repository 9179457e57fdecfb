package com.bumptech.glide;

import android.content.Intent;

import androidx.activity.m_2;

/** Stand-in for AndroidX's ActivityResultContract: c makes the Intent, o reads the result. */
public abstract class c_2 {
    public abstract Intent c(m_2 activity, Object input);

    public abstract Object o(Intent intent, int resultCode);
}
