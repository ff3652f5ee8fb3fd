package com.bramerio.rj.ai.nefisyemektarifleri.utils.models;

/**
 * One category tile: its id, its name and the drawable id of its picture.
 */
public class MainPojo {
    private int id;
    private String name;
    private int url;

    public MainPojo(int id, String name, int url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public int getUrl() {
        return url;
    }
}
