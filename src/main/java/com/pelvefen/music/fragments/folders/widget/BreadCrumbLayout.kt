package com.pelvefen.music.fragments.folders.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import java.io.File
import unnamed.BreadCrumbData
import unnamed.ListCallbacks

/**
 * The breadcrumb row of the folder browser: one label per folder from the root to the open one;
 * tapping a label reports that folder's path to the listener.
 */
class BreadCrumbLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {
    private val row = LinearLayout(context).also { addView(it) }
    private var listener: ListCallbacks? = null

    fun setListener(listener: ListCallbacks?) {
        this.listener = listener
    }

    fun setData(data: BreadCrumbData?) {
        row.removeAllViews()
        data?.paths?.forEach { path ->
            row.addView(TextView(context).apply {
                text = File(path).name.ifEmpty { path }
                setPadding(16, 8, 16, 8)
                setOnClickListener { listener?.onSectionChanged(path, false) }
            })
        }
        // The open folder is the last label; keep it in view.
        post { fullScroll(FOCUS_RIGHT) }
    }
}
