package com.app.lyricism.models;

/**
 * One song language from the server. The name also picks the tile drawable lan_<lowercase name>.
 */
public class LanguageModel {

    private int id;
    private String languageName;

    public LanguageModel(int id, String languageName) {
        this.id = id;
        this.languageName = languageName;
    }

    public int getId() {
        return id;
    }

    public String getLanguageName() {
        return languageName;
    }
}
