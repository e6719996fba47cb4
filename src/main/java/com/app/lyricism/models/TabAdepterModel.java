/*
 * Carries one song's data: an integer id, its name, lyrics text, a file path, a music_partner
 * string and an integer size. Each field is set through the constructor and can be changed through
 * its own setter.
 */
package com.app.lyricism.models;

public class TabAdepterModel {

    private int id;
    /**
     * None of the four String fields is checked, so any of them may be null.
     */
    private String song_name, song_lyrics, song_path,music_partner;
    private int songSize;

    /**
     * The arguments follow field order, with music_partner just before songSize. The four Strings
     * are interchangeable to the compiler, so callers must keep that order themselves.
     */
    public TabAdepterModel(int id, String song_name, String song_lyrics, String song_path,String music_partner, int songSize) {
        this.id = id;
        this.song_name = song_name;
        this.song_lyrics = song_lyrics;
        this.song_path = song_path;
        this.music_partner = music_partner;
        this.songSize = songSize;
    }

    public String getMusic_partner() {
        return music_partner;
    }

    public void setMusic_partner(String music_partner) {
        this.music_partner = music_partner;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSong_name() {
        return song_name;
    }

    public void setSong_name(String song_name) {
        this.song_name = song_name;
    }

    public String getSong_lyrics() {
        return song_lyrics;
    }

    public void setSong_lyrics(String song_lyrics) {
        this.song_lyrics = song_lyrics;
    }

    public String getSong_path() {
        return song_path;
    }

    public void setSong_path(String song_path) {
        this.song_path = song_path;
    }

    public int getSongSize() {
        return songSize;
    }

    public void setSongSize(int songSize) {
        this.songSize = songSize;
    }
}
