/*
 * Holds one recipe's fields behind plain getters and setters. The no-argument constructor lets it
 * be filled one field at a time. The tests read these models from DataClass.getPojo and
 * getPojoList and pass them between screens as the AppConstants.POJO Intent extra, which depends
 * on Serializable.
 */
package com.bramerio.rj.ai.nefisyemektarifleri.utils.models;

import java.io.Serializable;

/**
 * One recipe row. Serializable, since it is passed to DetailActivity in an Intent.
 */
public class PojoModel implements Serializable {
    /**
     * The tests look recipes up by this id, and when the store receives two rows with the same id,
     * it keeps the first.
     */
    private int id;
    private String name;
    /**
     * Holds text, not a drawable id as the tile and slider models do.
     */
    private String pic;
    /**
     * Holds a serving label, which the detail test expects to be shown as, for example, "4
     * Kişilik".
     */
    private String person;
    private String materials;
    private String preparation;
    /**
     * Holds a cooking-time label, which the detail test expects as, for example, "40 dk".
     */
    private String timemake;
    private String kind;
    /**
     * The tests use "1" for a favourite and "0" for any other recipe, and the heart on the detail
     * screen switches between the two.
     */
    private String fav;

    public PojoModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getMaterials() {
        return materials;
    }

    public void setMaterials(String materials) {
        this.materials = materials;
    }

    public String getPreparation() {
        return preparation;
    }

    public void setPreparation(String preparation) {
        this.preparation = preparation;
    }

    public String getTimemake() {
        return timemake;
    }

    public void setTimemake(String timemake) {
        this.timemake = timemake;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getFav() {
        return fav;
    }

    public void setFav(String fav) {
        this.fav = fav;
    }
}
