package com.cydabex.customkeyboard.stickers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydabex.customkeyboard.databinding.StickerImageItemBinding;

/**
 * The grid of a pack's stickers on StickerPackDetailsActivity, one sticker_image_item each.
 */
public class StickerPreviewAdapter extends RecyclerView.Adapter<StickerPreviewAdapter.ViewHolder> {
    private final StickerPack stickerPack;

    public StickerPreviewAdapter(StickerPack stickerPack) {
        this.stickerPack = stickerPack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(StickerImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.stickerPreview.setImageURI(StickerPackLoader.getStickerAssetUri(
                stickerPack.getIdentifier(), stickerPack.getStickers().get(position).getImageFileName()));
    }

    @Override
    public int getItemCount() {
        return stickerPack.getStickers().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final StickerImageItemBinding binding;

        ViewHolder(StickerImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
