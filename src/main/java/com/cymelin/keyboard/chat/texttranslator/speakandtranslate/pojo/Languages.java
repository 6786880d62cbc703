package com.cymelin.keyboard.chat.texttranslator.speakandtranslate.pojo;

public class Languages {
    private final String code;
    private final String name;
    private boolean selected;

    public Languages(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
