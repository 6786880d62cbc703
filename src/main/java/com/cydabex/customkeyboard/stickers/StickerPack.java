package com.cydabex.customkeyboard.stickers;

import java.io.Serializable;
import java.util.List;

/**
 * A sticker pack as listed in assets/contents.json. Its files live in the asset folder named after
 * the identifier. Serializable so the list screen can hand it to StickerPackDetailsActivity.
 */
public class StickerPack implements Serializable {
    private final String identifier;
    private final String name;
    private final String publisher;
    private final String trayImageFile;
    private final List<Sticker> stickers;
    private final long trayImageSize;

    public StickerPack(String identifier, String name, String publisher, String trayImageFile,
                       long trayImageSize, List<Sticker> stickers) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.trayImageSize = trayImageSize;
        // The list must be Serializable too (an ArrayList from StickerPackLoader is).
        this.stickers = stickers;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getTrayImageFile() {
        return trayImageFile;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    /** Bytes of the tray image plus every sticker file, as shown on both screens. */
    public long getTotalSize() {
        long total = trayImageSize;
        for (Sticker sticker : stickers) {
            total += sticker.getSize();
        }
        return total;
    }
}
