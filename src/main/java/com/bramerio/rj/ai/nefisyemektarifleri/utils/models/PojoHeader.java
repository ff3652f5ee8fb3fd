package com.bramerio.rj.ai.nefisyemektarifleri.utils.models;

/**
 * One page of the header slider: its id, the drawable id of its picture and its title.
 */
public class PojoHeader {
    private int id;
    private int pic;
    private String title;

    public PojoHeader(int id, int pic, String title) {
        this.id = id;
        this.pic = pic;
        this.title = title;
    }

    public int getPic() {
        return pic;
    }
}
