/*
 * Lists the chosen keyboard languages by name, one row each, and passes a row's delete tap out as
 * that row's current position. The list is held by reference, not copied. The adapter itself
 * removes nothing, so whoever handles langDelete must change that same list and notify the
 * adapter.
 */
package com.cydabex.customkeyboard.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydabex.customkeyboard.databinding.ItemKeyboardLanguageBinding;
import com.cymelin.keyboard.chat.texttranslator.speakandtranslate.pojo.Languages;

import java.util.List;

/**
 * The chosen keyboard languages; a row's delete hands its position to LanguageDelete.
 */
public class AdapterKBLangugae extends RecyclerView.Adapter<AdapterKBLangugae.ViewHolder> {

    public interface LanguageDelete {
        void langDelete(int pos);
    }

    private final Context context;
    private final List<Languages> languages;
    private final LanguageDelete languageDelete;

    public AdapterKBLangugae(Context context, List<Languages> languages, LanguageDelete languageDelete) {
        this.context = context;
        this.languages = languages;
        this.languageDelete = languageDelete;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemKeyboardLanguageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The name is read from the shared list at bind time, so a changed entry shows only after
        // its row is rebound.
        holder.binding.tvLanguage.setText(languages.get(position).getName());
        // The position is read when the tap happens rather than captured at bind, so a row that
        // has moved since binding still reports where it now sits.
        holder.binding.deleteItem.setOnClickListener(v -> languageDelete.langDelete(holder.getAbsoluteAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemKeyboardLanguageBinding binding;

        ViewHolder(ItemKeyboardLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
