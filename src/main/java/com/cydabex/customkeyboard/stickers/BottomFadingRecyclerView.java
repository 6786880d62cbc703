/*
 * Turns on vertical fading edges in every constructor and forces the top edge strength to zero, so
 * only the bottom edge draws a fade.
 */
package com.cydabex.customkeyboard.stickers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose bottom edge fades while more items lie below; the top edge never fades.
 */
public class BottomFadingRecyclerView extends RecyclerView {

    public BottomFadingRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public BottomFadingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomFadingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Called from all three constructors, so views inflated from layouts and views built in
        // code fade alike.
        setVerticalFadingEdgeEnabled(true);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return 0f;
    }
}
