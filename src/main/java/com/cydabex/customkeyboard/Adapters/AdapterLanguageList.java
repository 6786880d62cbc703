/*
 * Shows every keyboard language with a checkbox icon drawn from its selected flag, and turns a tap
 * anywhere on a row into a languageswap call with the row's current position. The adapter reads
 * the same list object the caller holds, so any flag the LanguageSwitch changes in it shows up on
 * the next bind.
 */
package com.cydabex.customkeyboard.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydabex.customkeyboard.R;
import com.cydabex.customkeyboard.databinding.ItemLanguagelistBinding;
import com.cymelin.keyboard.chat.texttranslator.speakandtranslate.pojo.Languages;

import java.util.List;

/**
 * All keyboard languages; the checkbox shows each one's selected state and a tap on a row hands
 * its position to LanguageSwitch.
 */
public class AdapterLanguageList extends RecyclerView.Adapter<AdapterLanguageList.ViewHolder> {

    public interface LanguageSwitch {
        void languageswap(int pos);
    }

    private final Context context;
    private final List<Languages> languages;
    private final LanguageSwitch languageSwitch;

    public AdapterLanguageList(Context context, List<Languages> languages, LanguageSwitch languageSwitch) {
        this.context = context;
        this.languages = languages;
        this.languageSwitch = languageSwitch;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemLanguagelistBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Languages language = languages.get(position);
        holder.binding.tvLanguageList.setText(language.getName());
        // The icon follows isSelected only when the row is bound, so a row whose flag flips stays
        // stale until it is rebound.
        holder.binding.checkbox.setImageResource(language.isSelected() ? R.drawable.ic_checked : R.drawable.ic_unchecked);
        holder.binding.getRoot().setOnClickListener(v -> {
            languageSwitch.languageswap(holder.getAbsoluteAdapterPosition());
            // Every row is rebound after the callback, not just the tapped one, because the
            // callback may have changed the selected flag of any entry in the shared list.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemLanguagelistBinding binding;

        ViewHolder(ItemLanguagelistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
