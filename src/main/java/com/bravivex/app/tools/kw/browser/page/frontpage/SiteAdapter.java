/*
 * Grid adapter for saved web sites. Callers fill and empty the backing list with appendDataList
 * and clearDataList; neither method notifies the adapter, so callers must trigger a refresh
 * themselves. Each cell shows the site name plus either a Glide-loaded image or a letter logo.
 * Clicks and long clicks go to the optional listener.
 */
package com.bravivex.app.tools.kw.browser.page.frontpage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.browser.entity.dao.WebSite;
import com.bravivex.app.tools.kw.browser.utils.EasyViewUtils;
import com.bravivex.app.tools.kw.browser.utils.StringUtils;
import com.bravivex.app.tools.kw.browser.widget.WebSiteLogo;

import java.util.ArrayList;
import java.util.List;

public class SiteAdapter extends RecyclerView.Adapter<SiteAdapter.SiteViewHolder>{
    private final List<WebSite> dataList = new ArrayList<>();
    private OnSiteItemClickListener listener;
    private Context context;

    public SiteAdapter(Context context){
        this.context = context;
    }

    public void appendDataList(List<WebSite> mList){
        dataList.addAll(mList);
    }

    public void clearDataList(){
        dataList.clear();
    }

    /**
     * The live list is returned, not a copy, so edits through this reference change what the
     * adapter shows.
     */
    public final List<WebSite> getDataList(){
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public OnSiteItemClickListener getListener(){
        return this.listener;
    }

    public void setListener(OnSiteItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SiteViewHolder holder, final int position) {
        // Skips a position past the list end, such as a stale one after clearing, which leaves the
        // holder's old content in place.
        if(getItemCount() <= position){
            return;
        }
        WebSite web = dataList.get(position);
        // 设置标题
        holder.title.setText(web.siteName);
        // 设置图标
        if(TextUtils.isEmpty(web.webImageViewUrl)){
            holder.itemLogo.setVisibility(View.GONE);
            holder.icon.setVisibility(View.VISIBLE);
        }else {
            holder.itemLogo.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.GONE);
            // Double quotes are removed from the URL before loading, and the image is
            // center-cropped and then rounded with 3dp converted to pixels.
            Glide.with(context)
                    .load(web.webImageViewUrl.replaceAll("\"",""))
                    .transform(new CenterCrop(),
                            new RoundedCorners((int) EasyViewUtils.dp2px(holder.itemLogo.getContext(), 3))).into(holder.itemLogo);
        }

        // The letter logo is named even when the image is shown: "Maps" gives "M", and an empty
        // name gives "E".
        if (StringUtils.isNotEmpty(web.siteName) && web.siteName.length() > 0) {
            String iconName = String.valueOf(web.siteName.charAt(0));
            holder.icon.setName(iconName);
        } else {
            holder.icon.setName("E");
        }
        // 设置长按事件
        holder.itemView.setOnLongClickListener(view -> {
            if(this.listener != null){
                this.listener.onSiteItemLongClick(dataList.get(position));
            }
            return true;
        });
        // 设置点击事件
        holder.itemView.setOnClickListener(view -> {
            if(this.listener != null){
                this.listener.onSiteItemClick(web);
            }
        });
    }

    @NonNull
    @Override
    public SiteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_grid_item, parent, false);
        return new SiteViewHolder(view);
    }

    public interface OnSiteItemClickListener{
        void onSiteItemClick(WebSite webSite);
        void onSiteItemLongClick(WebSite webSite);
    }

    static class SiteViewHolder extends RecyclerView.ViewHolder {
        WebSiteLogo icon;
        TextView title;
        ImageView itemLogo;

        public SiteViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLogo = itemView.findViewById(R.id.itemLogo);
            icon = itemView.findViewById(R.id.item_image);
            title = itemView.findViewById(R.id.item_title);
        }


    }

}
