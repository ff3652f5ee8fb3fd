/*
 * Keeps food rows in one SQLite table and turns them back into PojoModel objects. onCreate builds
 * the table with an integer primary key id and eight non-null text columns. addTable inserts one
 * row, and update rewrites only the fav column of the row with a given id. getPojoList reads rows
 * back by kind or by fav, and getPojo reads one row by id. The four read and write methods each
 * open their own database handle and close it before returning, so callers hold no connection
 * between calls.
 */
package com.bramerio.rj.ai.nefisyemektarifleri.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.bramerio.rj.ai.nefisyemektarifleri.utils.models.PojoModel;

import java.util.ArrayList;
import java.util.List;

public class DataClass extends SQLiteOpenHelper {

    private static final String DBNAME = "lezizY";
    private static final String TBNAME = "FGD";

    private static final String ID = "id";
    private static final String NAME = "name";
    private static final String PIC = "pic";
    private static final String PERSON = "person";
    private static final String MATER = "materials";
    private static final String PREP = "prep";
    private static final String TIMES = "timemake";
    private static final String KIND = "kind";
    private static final String FAV = "fav";
    /**
     * Raising this number makes the helper call onUpgrade on existing databases. onCreate runs
     * only when the database file does not yet exist.
     */
    private static final int DB_VERSION = 1;

    public DataClass(@Nullable Context context) {
        super(context, DBNAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps a repeated create harmless. Every column but id is NOT NULL, so a
        // row needs a non-null value for all eight text fields.
        db.execSQL("CREATE TABLE IF NOT EXISTS "+TBNAME+"("+ID+" INTEGER primary key,"
                +NAME+" text not null,"+PIC+" text not null,"
                +PERSON+" text not null,"+MATER+" text not null,"
                +PREP+" text not null,"+TIMES+" text not null,"
                +KIND+" text not null,"+FAV+" text not null)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Inserts one row with an explicit id rather than letting SQLite assign one.
     */
    public void addTable(int id, String name, String pic, String person, String materials
            , String prep, String time, String kind, String fav){
        SQLiteDatabase db=this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(ID,id);
        values.put(NAME,name);
        values.put(PIC,pic);
        values.put(PERSON,person);
        values.put(MATER,materials);
        values.put(PREP,prep);
        values.put(TIMES,time);
        values.put(KIND,kind);
        values.put(FAV,fav);

        // insert returns -1 instead of throwing when the row is rejected, as with a duplicate id
        // or a null text value. That result is dropped here, so the caller cannot tell whether the
        // row was added.
        db.insert(TBNAME,null,values);
        db.close();
    }

    public void update(int ids,String fav){
        SQLiteDatabase db=this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(FAV,fav);
        // The id goes in as a bound argument; if no row has that id, nothing changes. fav is plain
        // text, so getPojoList with s equal to 1 matches it only by exact string equality.
        db.update(TBNAME,values,ID+"=?",new String[]{String.valueOf(ids)});
        db.close();
    }

    //liste döndüren method
    public List<PojoModel> getPojoList(int s, String types, String favType){
        // s picks the filter: 0 selects rows whose kind equals types, and 1 selects rows whose fav
        // equals favType. The other string argument is ignored in each mode, and only these two
        // values of s build a query.
        List<PojoModel> list=new ArrayList<>();
        String query="";
        String[] args=null;
        if (s==0){
            query="Select *from "+TBNAME+" where "+KIND+"=?";
            // String.valueOf turns a null types into the text null, so the query then matches only
            // rows whose kind is literally that word.
            args=new String[]{String.valueOf(types)};
        }else if (s==1){
            query="Select *from "+TBNAME+" where "+FAV+"=?";
            args=new String[]{String.valueOf(favType)};
        }
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor cursor=db.rawQuery(query,args);
        try {
            while (cursor.moveToNext()){
                PojoModel model=new PojoModel();
                // Columns are matched by name rather than position, so the mapping does not depend
                // on column order. A column with any other name is skipped.
                for (int j=0;j<cursor.getColumnCount();j++){
                    String columnName=cursor.getColumnName(j);
                    if (columnName.equals(ID)){
                        model.setId(cursor.getInt(j));
                    }else if (columnName.equals(NAME)){
                        model.setName(cursor.getString(j));
                    }else if (columnName.equals(PIC)){
                        model.setPic(cursor.getString(j));
                    }else if (columnName.equals(PERSON)){
                        model.setPerson(cursor.getString(j));
                    }else if (columnName.equals(MATER)){
                        model.setMaterials(cursor.getString(j));
                    }else if (columnName.equals(PREP)){
                        model.setPreparation(cursor.getString(j));
                    }else if (columnName.equals(TIMES)){
                        model.setTimemake(cursor.getString(j));
                    }else if (columnName.equals(KIND)){
                        model.setKind(cursor.getString(j));
                    }else if (columnName.equals(FAV)){
                        model.setFav(cursor.getString(j));
                    }
                }
                // One model is added per row, so no matching rows gives an empty list, not null.
                list.add(model);
            }
        }catch (Exception ex){
            // If reading fails partway, the list keeps the rows already built and is still
            // returned.
            db.close();
            ex.printStackTrace();
        }

        cursor.close();
        db.close();


        return list;
    }

    //tek pojo döndüren metot
    public PojoModel getPojo(int ids){
        PojoModel model=new PojoModel();
        SQLiteDatabase db=this.getReadableDatabase();
        // The id is inlined as a quoted string. SQLite applies the integer column's affinity to
        // the comparison, so getPojo(7) still finds the row whose id is 7.
        Cursor cursor=db.rawQuery("Select *from "+TBNAME+" where "+ID+"='"+ids+"'",null);
        // id is the primary key, so at most one row comes back. With none, the loop never runs and
        // the model is returned unfilled.
        while (cursor.moveToNext()){
            for (int i=0;i<cursor.getColumnCount();i++){
                String columnName=cursor.getColumnName(i);
                if (columnName.equals(ID)){
                    model.setId(cursor.getInt(i));
                }else if (columnName.equals(NAME)){
                    model.setName(cursor.getString(i));
                }else if (columnName.equals(PIC)){
                    model.setPic(cursor.getString(i));
                }else if (columnName.equals(PERSON)){
                    model.setPerson(cursor.getString(i));
                }else if (columnName.equals(MATER)){
                    model.setMaterials(cursor.getString(i));
                }else if (columnName.equals(PREP)){
                    model.setPreparation(cursor.getString(i));
                }else if (columnName.equals(TIMES)){
                    model.setTimemake(cursor.getString(i));
                }else if (columnName.equals(KIND)){
                    model.setKind(cursor.getString(i));
                }else if (columnName.equals(FAV)){
                    model.setFav(cursor.getString(i));
                }
            }
        }
        cursor.close();
        db.close();
        return model;
    }
}
