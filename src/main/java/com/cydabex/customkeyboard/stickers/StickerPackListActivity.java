package com.cydabex.customkeyboard.stickers;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydabex.customkeyboard.databinding.ActivityStickerPackListBinding;

import org.json.JSONException;

import java.io.IOException;
import java.util.List;

/**
 * Lists the app's sticker packs. They are read from assets on a background thread while
 * sticker_progress shows; if that fails, error_message is shown instead of the list.
 */
public class StickerPackListActivity extends AddStickerPackActivity {
    private ActivityStickerPackListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStickerPackListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.back.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.stickerPackList.setLayoutManager(new LinearLayoutManager(this));

        binding.stickerProgress.setVisibility(View.VISIBLE);
        new Thread(() -> {
            try {
                List<StickerPack> packs = StickerPackLoader.fetchStickerPacks(getApplicationContext());
                runOnUiThread(() -> showStickerPacks(packs));
            } catch (IOException | JSONException e) {
                Log.e("StickerPackList", "Could not load sticker packs", e);
                runOnUiThread(this::showError);
            }
        }).start();
    }

    private void showStickerPacks(List<StickerPack> packs) {
        binding.stickerProgress.setVisibility(View.GONE);
        binding.stickerPackList.setAdapter(new StickerPackListAdapter(packs,
                pack -> addStickerPackToWhatsApp(pack.getIdentifier(), pack.getName())));
    }

    private void showError() {
        binding.stickerProgress.setVisibility(View.GONE);
        binding.errorMessage.setVisibility(View.VISIBLE);
    }
}
