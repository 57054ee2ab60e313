/*
 * Holds a row's icon and name views and turns the name red while it is pressed, restoring
 * color_333333 on release or cancel.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view.sort

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bravivex.app.tools.kw.R

class MyViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var iv_icon: ImageView
    var tv_des: TextView

    init {
        iv_icon = itemView.findViewById(R.id.iv_icon)
        tv_des = itemView.findViewById(R.id.tv_des)
        tv_des.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> tv_des.setTextColor(Color.RED)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> tv_des.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_333333
                    )
                )
            }
            // Returning false lets the touch continue to the view's own handling, so the
            // long-click listener set in MyAdapter still fires.
            false
        }
    }
}
