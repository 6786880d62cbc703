package com.cydabex.customkeyboard.text

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Lets background work and the main looper run until [done] holds (10 s at most). */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(5)
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }
}

/** The shown row at [pos], once the list has laid it out. */
fun RecyclerView.row(pos: Int): View {
    scrollToPosition(pos)
    waitFor { findViewHolderForAdapterPosition(pos) != null }
    return findViewHolderForAdapterPosition(pos)!!.itemView
}
