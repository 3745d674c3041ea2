/*
 * Shows a list of previously used media files in a RecyclerView, one row per MediaFile, with a
 * thumbnail, name, size, an optional duration, a cast button and a delete icon. setMediaList
 * replaces the rows from the caller's list, and onBindViewHolder fills each row from the entry at
 * its position, using formatVideoDuration and getFileSize for the text. A cast tap opens
 * SearchDevicesActivity with that MediaFile as an extra. A delete tap is passed to the listener
 * set through setOnDeleteClickListener, which decides what to remove.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;


import util2.StringDecoder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class HistoryMediaAdapter extends RecyclerView.Adapter<HistoryMediaAdapter.MediaViewHolder> {

    /**
     * The adapter owns this list: setMediaList copies entries into it, so later changes to the
     * caller's list show only after another setMediaList call.
     */
    private List<MediaFile> mediaFilesList = new ArrayList<>();

    /**
     * While this is null, delete taps do nothing.
     */
    public OnDeleteClickListener onDeleteClickListener;
    private Context mContext;

    public HistoryMediaAdapter(Context context) {
        mContext = context;
    }


    /**
     * 转换视频长度
     */
    @SuppressLint("DefaultLocale")
    private String formatVideoDuration(Long totalSeconds) {
        // The argument is read as milliseconds; for example, 3,725,000 gives hours 1, minutes 62 %
        // 60 = 2 and seconds 3,725 % 60 = 5.
        long hours = TimeUnit.MILLISECONDS.toHours(totalSeconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(totalSeconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(totalSeconds) % 60;

        // With no whole hour, the decoded pattern takes only minutes and seconds; otherwise it
        // takes all three values.
        if (hours == 0) {
            return String.format(StringDecoder.decode("", ""), minutes, seconds);
        } else {
            return String.format(StringDecoder.decode("", ""), hours, minutes, seconds);
        }
    }

    /**
     * 转换文件大小
     */
    private String getFileSize(long sizeInBytes) {
        // Sizes under 1024 bytes return one fixed decoded string whatever their value; larger
        // sizes are scaled by powers of 1024, for example 1,536 bytes becomes 1.5 in the KB
        // branch.
        if (sizeInBytes < 1024) {
            return StringDecoder.decode("", "");
        } else if (sizeInBytes < 1024 * 1024) {
            float sizeInKB = sizeInBytes / 1024.0f;
            return String.format(StringDecoder.decode("", ""), sizeInKB) + StringDecoder.decode("", "");
        } else if (sizeInBytes < 1024 * 1024 * 1024) {
            float sizeInMB = sizeInBytes / (1024.0f * 1024);
            return String.format(StringDecoder.decode("", ""), sizeInMB) + StringDecoder.decode("", "");
        } else {
            float sizeInGB = sizeInBytes / (1024.0f * 1024 * 1024);
            return String.format(StringDecoder.decode("", ""), sizeInGB) + StringDecoder.decode("", "");
        }
    }

    @Override
    public int getItemCount() {
        return mediaFilesList != null ? mediaFilesList.size() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setMediaList(@NonNull List<MediaFile> mediaFilesList) {
        // Clearing before adding replaces the rows rather than appending; a full refresh then
        // redraws every row.
        this.mediaFilesList.clear();
        this.mediaFilesList.addAll(mediaFilesList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        MediaFile mediaFile = mediaFilesList.get(position);

        // A null path gets the music icon; otherwise a non-zero duration marks the file as video
        // and zero marks it as image, which picks the placeholder and error icon.
        if (mediaFile.getPath() != null) {
            if (mediaFile.getDuration() != 0) {
                // Video paths are parsed to a Uri before loading; the image is center-cropped
                // first and then rounded, so the corners fit the cropped shape.
                Glide.with(mContext)
                        .load(Uri.parse(mediaFile.getPath()))
                        .placeholder(R.mipmap.items_video_icon)
                        .error(R.mipmap.items_video_icon)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                        .into(holder.thumbnail);
            } else {
                Glide.with(mContext)
                        .load(mediaFile.getPath())
                        .placeholder(R.mipmap.items_image_icon)
                        .error(R.mipmap.items_image_icon)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                        .into(holder.thumbnail);
            }
        } else {
            holder.thumbnail.setImageResource(R.mipmap.items_music_icon);
        }

        holder.fileName.setText(mediaFile.getName());
        holder.fileSize.setText(getFileSize(mediaFile.getSize()));

        // Duration zero hides both the duration text and its companion view, so image and audio
        // rows show no time.
        if (mediaFile.getDuration() != 0) {
            String formattedTime = formatVideoDuration(mediaFile.getDuration());
            holder.duration.setText(formattedTime);
            holder.duration.setVisibility(View.VISIBLE);
            holder.placeholders.setVisibility(View.VISIBLE);
        } else {
            holder.duration.setVisibility(View.GONE);
            holder.placeholders.setVisibility(View.GONE);
        }

        // Each bind sets a new listener, so a recycled row casts the file it currently shows.
        holder.screenCasting.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SearchDevicesActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), mediaFile);
            mContext.startActivity(intent);
        });

        // The position is the one captured when this row was bound, not read again at tap time.
        holder.deleteIcon.setOnClickListener(v -> {
            if (onDeleteClickListener != null) {
                onDeleteClickListener.onDeleteClick(position);
            }
        });
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while still
        // applying the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_media, parent, false);
        return new MediaViewHolder(view);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView fileName;
        public TextView fileSize;
        public TextView duration;
        public TextView placeholders;
        public TextView screenCasting;
        public ImageView deleteIcon;

        /**
         * The view IDs are looked up once here, so binding does no more lookups.
         */
        public MediaViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.fifeImage);
            fileName = itemView.findViewById(R.id.fifeName);
            fileSize = itemView.findViewById(R.id.fifeSize);
            duration = itemView.findViewById(R.id.fifeDuration);
            placeholders = itemView.findViewById(R.id.placeholders);
            screenCasting = itemView.findViewById(R.id.screenCasting);
            deleteIcon = itemView.findViewById(R.id.deleteIcon);
        }
    }

    /**
     * Receives the adapter position of the row whose delete icon was tapped.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }
}
