/*
 * Shows media files in a RecyclerView from a list handed in at construction, one row per
 * MediaFile, with a thumbnail, name, size, an optional duration and a cast button.
 * onBindViewHolder reads the entry at each position and uses formatVideoDuration and getFileSize
 * for the text. A cast tap opens SearchDevicesActivity with that MediaFile as an extra. This
 * adapter offers no method to replace the list, so a caller that changes its list must notify the
 * adapter itself.
 */
package com.dorlarex.touping.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorlarex.touping.R;
import com.dorlarex.touping.activity.SearchDevicesActivity;
import com.dorlarex.touping.bean.MediaFile;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.concurrent.TimeUnit;

import util2.StringDecoder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so entries the caller adds or removes show up at
     * the next notified rebind.
     */
    private final List<MediaFile> mediaFiles;
    private Context mContext;

    public MediaAdapter(Context context, List<MediaFile> mediaFiles) {
        this.mContext = context;
        this.mediaFiles = mediaFiles;
    }

    /**
     * 将时间戳转换为时分秒格式
     */
    @SuppressLint("DefaultLocale")
    private String formatVideoDuration(Long timestamp) {
        // The input is treated as milliseconds; for example, 125,000 gives hours 0, minutes 2 and
        // seconds 5, which picks the shorter two-value pattern.
        long hours = TimeUnit.MILLISECONDS.toHours(timestamp);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(timestamp) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(timestamp) % 60;

        if (hours == 0) {
            return String.format(StringDecoder.decode("", ""), minutes, seconds);
        } else {
            return String.format(StringDecoder.decode("", ""), hours, minutes, seconds);
        }
    }

    private String getFileSize(long size) {
        // The cast to float comes before the division, so fractions survive; for example,
        // 2,621,440 bytes becomes 2.5 in the MB branch.
        if (size < 1024) {
            return StringDecoder.decode("", "");
        } else if (size < 1024 * 1024) {
            float kb = (float) size / 1024;
            return String.format(StringDecoder.decode("", ""), kb) + StringDecoder.decode("", "");
        } else if (size < 1024 * 1024 * 1024) {
            float mb = (float) size / (1024 * 1024);
            return String.format(StringDecoder.decode("", ""), mb) + StringDecoder.decode("", "");
        } else {
            float gb = (float) size / (1024 * 1024 * 1024);
            return String.format(StringDecoder.decode("", ""), gb) + StringDecoder.decode("", "");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        MediaFile mediaFile = mediaFiles.get(position);
        // Load thumbnail using Glide
        String filePath = mediaFile.getPath();
        // A null path means no thumbnail source, so the music icon is set directly without Glide.
        if (filePath != null) {
            if (mediaFile.getDuration() != 0) {
                // Video rows load the raw path string and are resized to 50 by 50 pixels before
                // cropping and rounding, which keeps decoded thumbnails small.
                Glide.with(mContext)
                        .load(mediaFile.getPath())
                        .placeholder(R.mipmap.items_video_icon)
                        .error(R.mipmap.items_video_icon)
                        .apply(new RequestOptions().override(50,50).transform(new CenterCrop(), new RoundedCorners(10)))
                        .into(holder.thumbnail);
            } else {
                // Image rows parse the path to a Uri first and get the same size limit and
                // transforms.
                Glide.with(mContext)
                        .load(Uri.parse(mediaFile.getPath()))
                        .placeholder(R.mipmap.items_image_icon)
                        .error(R.mipmap.items_image_icon)
                        .apply(new RequestOptions().override(50,50).transform(new CenterCrop(), new RoundedCorners(10)))
                        .into(holder.thumbnail);
            }
        } else {
            holder.thumbnail.setImageResource(R.mipmap.items_music_icon);
        }

        holder.fileName.setText(mediaFile.getName());
        holder.fileSize.setText(getFileSize(mediaFile.getSize()));

        // Zero duration marks a non-video row, so its duration text and companion view are hidden.
        if (mediaFile.getDuration() != 0) {
            String formattedTime = formatVideoDuration(mediaFile.getDuration());
            holder.duration.setText(formattedTime);
            holder.duration.setVisibility(View.VISIBLE);
            holder.placeholders.setVisibility(View.VISIBLE);
        } else {
            holder.duration.setVisibility(View.GONE);
            holder.placeholders.setVisibility(View.GONE);
        }

        // The listener is set again on each bind, so a recycled row casts the item it now shows.
        holder.screenCasting.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SearchDevicesActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), mediaFile);
            mContext.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_media, parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so it reflects the caller's changes once the adapter
        // is notified.
        return mediaFiles.size();
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView fileName;
        public TextView fileSize;
        public TextView duration;
        public TextView placeholders;
        public TextView screenCasting;


        /**
         * The child views are found once per holder and reused on every bind.
         */
        public MediaViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.fifeImage);
            fileName = itemView.findViewById(R.id.fifeName);
            fileSize = itemView.findViewById(R.id.fifeSize);
            duration = itemView.findViewById(R.id.fifeDuration);
            placeholders = itemView.findViewById(R.id.placeholders);
            screenCasting = itemView.findViewById(R.id.screenCasting);
        }
    }
}
