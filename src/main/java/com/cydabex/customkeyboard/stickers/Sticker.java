package com.cydabex.customkeyboard.stickers;

import java.io.Serializable;
import java.util.List;

/**
 * One sticker of a pack: its image file inside the pack's asset folder, its emojis and the file's
 * size in bytes.
 */
public class Sticker implements Serializable {
    private final String imageFileName;
    private final List<String> emojis;
    private final long size;

    public Sticker(String imageFileName, List<String> emojis, long size) {
        this.imageFileName = imageFileName;
        this.emojis = emojis;
        this.size = size;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public List<String> getEmojis() {
        return emojis;
    }

    public long getSize() {
        return size;
    }
}
