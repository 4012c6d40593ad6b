/*
 * Shows the picked photos as a read-only list, one thumbnail per LocalMedia given to setList. It
 * has no add cell and no click handling. onBindViewHolder uses the compressed path for media
 * flagged as compressed and the original path otherwise, then passes it to ImageLoader.
 */
package com.cn.nordabex.moudle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选择的照片：每格显示一张，压缩过的显示压缩图，否则显示原图
 */
public class SelectedPhotoAdapter extends RecyclerView.Adapter<SelectedPhotoAdapter.PhotoViewHolder> {

    private List<LocalMedia> medias = new ArrayList<>();

    public void setList(List<LocalMedia> list) {
        // Stores the reference as given; nothing here notifies the RecyclerView of the change.
        this.medias = list;
    }

    @Override
    public int getItemCount() {
        return medias.size();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        LocalMedia media = medias.get(position);
        // Only the isCompressed flag decides which path is loaded.
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        ImageLoader.loadNormalImg(path, holder.imageView);
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.iv_photo);
        }
    }
}
