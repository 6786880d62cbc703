package com.cydabex.customkeyboard.stickers;

import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydabex.customkeyboard.databinding.StickerPacksListImageItemBinding;
import com.cydabex.customkeyboard.databinding.StickerPacksListItemBinding;

import java.util.List;

/**
 * One row per pack: tray image, title, publisher, total size, a strip of up to MAX_PREVIEWS
 * stickers and an Add button. Tapping the row opens StickerPackDetailsActivity.
 */
public class StickerPackListAdapter extends RecyclerView.Adapter<StickerPackListAdapter.ViewHolder> {
    public static final int MAX_PREVIEWS = 5;

    public interface OnAddButtonClickedListener {
        void onAddButtonClicked(StickerPack pack);
    }

    private final List<StickerPack> stickerPacks;
    private final OnAddButtonClickedListener onAddButtonClickedListener;

    public StickerPackListAdapter(List<StickerPack> stickerPacks, OnAddButtonClickedListener onAddButtonClickedListener) {
        this.stickerPacks = stickerPacks;
        this.onAddButtonClickedListener = onAddButtonClickedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(StickerPacksListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StickerPack pack = stickerPacks.get(position);
        StickerPacksListItemBinding binding = holder.binding;
        Context context = binding.getRoot().getContext();

        binding.stickerPackTitle.setText(pack.getName());
        binding.stickerPackPublisher.setText(pack.getPublisher());
        binding.stickerPackFilesize.setText(Formatter.formatShortFileSize(context, pack.getTotalSize()));
        binding.trayImage.setImageURI(StickerPackLoader.getStickerAssetUri(pack.getIdentifier(), pack.getTrayImageFile()));

        // Rows are recycled, so the previews of the previous pack are removed first.
        binding.stickerPacksListItemImageList.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        int previews = Math.min(MAX_PREVIEWS, pack.getStickers().size());
        for (int i = 0; i < previews; i++) {
            StickerPacksListImageItemBinding image = StickerPacksListImageItemBinding.inflate(inflater, binding.stickerPacksListItemImageList, true);
            image.stickerPackListItemImage.setImageURI(
                    StickerPackLoader.getStickerAssetUri(pack.getIdentifier(), pack.getStickers().get(i).getImageFileName()));
        }

        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, StickerPackDetailsActivity.class);
            intent.putExtra(StickerPackDetailsActivity.EXTRA_STICKER_PACK_DATA, pack);
            context.startActivity(intent);
        });
        binding.addButtonOnList.setOnClickListener(v -> onAddButtonClickedListener.onAddButtonClicked(pack));
    }

    @Override
    public int getItemCount() {
        return stickerPacks.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final StickerPacksListItemBinding binding;

        ViewHolder(StickerPacksListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
