package com.cydabex.customkeyboard.text

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cydabex.customkeyboard.TestHost

/** Lets background work and the main looper run until [done] holds; fails when it never does. */
fun waitFor(done: () -> Boolean) {
    check(TestHost.waitFor(done)) { "timed out" }
}

/** The shown row at [pos], once the list has laid it out. */
fun RecyclerView.row(pos: Int): View {
    scrollToPosition(pos)
    waitFor { findViewHolderForAdapterPosition(pos) != null }
    return findViewHolderForAdapterPosition(pos)!!.itemView
}
