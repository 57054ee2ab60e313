/*
 * Adapter for a drag-to-reorder list of Config.Data channels: each row shows the channel name and
 * a drag icon whose visibility follows isShow. onMove mutates the backing list in place and tells
 * the RecyclerView the item moved, so list must be mutable and the caller must route drag events
 * to it.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view.sort

import android.content.Context
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.model.entity.Config

import java.util.Collections

/**
 * 拖拽适配器
 */
class MyAdapter(
    private val context: Context,
    var list: List<Config.Data>
) : RecyclerView.Adapter<MyViewHolder>(), TouchInterface {
    /**
     * 是否显示拖拽的按钮
     */
    var isShow = false

    /**
     * 在拖动的时候交换位置
     */
    override fun onMove(currentPosition: Int, targetPosition: Int) {
        //交换位置
        Collections.swap(list, currentPosition, targetPosition)
        // Example: moving 5 to 2 swaps them and passes indices 3..5; moving 2 to 5 passes indices
        // 2..4. subList is a view, so DataUtils changes write into list.
        if (targetPosition < currentPosition) {
            DataUtils.rightStepList(0, list.subList(targetPosition + 1, currentPosition+1))
        } else {
            DataUtils.leftStepList(0, list.subList(currentPosition, targetPosition))
        }
        // Only the moved item is announced; the rows between are not rebound here.
        notifyItemMoved(currentPosition, targetPosition)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //把数据设置给控件的显示
        val tv_des = holder.tv_des
        tv_des.text = list[position].channel_name
        // Returning true consumes the long press; the vibration lasts 50 ms.
        tv_des.setOnLongClickListener { //长按时震动
            val vibrator =
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            //让手机震动
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(50)
            }
            true
        }
        //ImageView是否显示
        val iv_show = holder.iv_icon
        //显示还是隐藏
        if (isShow) {
            // isShow is read only here, so changing it shows on rows bound afterwards.
            iv_show.visibility = View.VISIBLE
        } else {
            iv_show.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        //加载控件
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_layout, parent, false)
        //新建一个自定义的ViewHolder
        return MyViewHolder(itemView)
    }

}
