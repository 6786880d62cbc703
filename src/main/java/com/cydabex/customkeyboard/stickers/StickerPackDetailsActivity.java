package com.cydabex.customkeyboard.stickers;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cydabex.customkeyboard.databinding.ActivityStickerPackDetailsBinding;

/**
 * Shows one pack, passed as a StickerPack in EXTRA_STICKER_PACK_DATA: its name, publisher, size,
 * tray image and a grid of its stickers, with the Add to WhatsApp button.
 */
public class StickerPackDetailsActivity extends AddStickerPackActivity {
    public static final String EXTRA_STICKER_PACK_DATA = "sticker_pack";

    private ActivityStickerPackDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStickerPackDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StickerPack pack = (StickerPack) getIntent().getSerializableExtra(EXTRA_STICKER_PACK_DATA);

        binding.back.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.packName.setText(pack.getName());
        binding.author.setText(pack.getPublisher());
        binding.packSize.setText(Formatter.formatShortFileSize(this, pack.getTotalSize()));
        binding.trayImage.setImageURI(StickerPackLoader.getStickerAssetUri(pack.getIdentifier(), pack.getTrayImageFile()));

        // As many columns as 96dp cells (an 88dp sticker plus its margins) fit across the screen.
        int cellWidth = Math.round(96 * getResources().getDisplayMetrics().density);
        int columns = Math.max(1, getResources().getDisplayMetrics().widthPixels / cellWidth);
        binding.stickerList.setLayoutManager(new GridLayoutManager(this, columns));
        binding.stickerList.setAdapter(new StickerPreviewAdapter(pack));

        binding.addToWhatsappButton.setOnClickListener(v -> addStickerPackToWhatsApp(pack.getIdentifier(), pack.getName()));
        // The app cannot tell which packs WhatsApp already has, so this stays hidden.
        binding.alreadyAddedText.setVisibility(View.GONE);
    }
}
