package com.app.lyricism.models;

/**
 * One song category from the server: id, name, icon path (under the server URL) and the card
 * colour as "#RRGGBB".
 */
public class CategoryModel {

    private int id;
    private String name, icon, tabcolor;

    public CategoryModel(int id, String name, String icon, String tabcolor) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.tabcolor = tabcolor;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getTabcolor() {
        return tabcolor;
    }
}
