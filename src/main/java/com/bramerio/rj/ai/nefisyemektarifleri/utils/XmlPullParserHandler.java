/*
 * Reads XML food elements from a stream into PojoModel objects with a pull parser. A food start
 * tag opens a new model, and every TEXT event stores its text. The end tag of each known field
 * copies that last text into the current model, and the food end tag adds the model to paperList.
 * This state lives in fields shared by parse and getPaperList, so field tags must sit inside a
 * food element.
 */
package com.bramerio.rj.ai.nefisyemektarifleri.utils;

import com.bramerio.rj.ai.nefisyemektarifleri.utils.models.PojoModel;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlPullParserHandler {

    /**
     * Never reset, so a second parse call on the same instance appends to the first result.
     */
    private List<PojoModel> paperList=new ArrayList<>();
    private PojoModel pojoModel;
    /**
     * Holds only the latest TEXT event, including whitespace between tags. A field gets its own
     * value because its end tag comes straight after its text.
     */
    private String text;

    public List<PojoModel> getPaperList() {
        return paperList;
    }

    public List<PojoModel> parse(InputStream is){
        try {

            XmlPullParserFactory factory= XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp=factory.newPullParser();

            xpp.setInput(is,null);
            int eventType=xpp.getEventType();
            while (eventType!=XmlPullParser.END_DOCUMENT){
                // getName returns null for TEXT and document events. Only the tag cases read
                // tagName, so it needs no null check.
                String tagName=xpp.getName();
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        // Tag names match ignoring case, so FOOD and food both count.
                        if (tagName.equalsIgnoreCase("food")){
                            pojoModel=new PojoModel();
                        }
                        break;

                    case XmlPullParser.TEXT:
                        text=xpp.getText();
                        break;

                    case XmlPullParser.END_TAG:
                        if (tagName.equalsIgnoreCase("food")){
                            paperList.add(pojoModel);
                        }else if (tagName.equalsIgnoreCase("id")){
                            // parseInt throws on non-numeric or padded text such as " 12". The
                            // catch below then ends the whole parse, and the list keeps only the
                            // elements finished so far.
                            pojoModel.setId(Integer.parseInt(text));
                        }else if (tagName.equalsIgnoreCase("name")){
                            pojoModel.setName(text);
                        }else if (tagName.equalsIgnoreCase("pic")){
                            pojoModel.setPic(text);
                        }else if (tagName.equalsIgnoreCase("person")){
                            pojoModel.setPerson(text);
                        }else if (tagName.equalsIgnoreCase("materials")){
                            pojoModel.setMaterials(text);
                        }else if (tagName.equalsIgnoreCase("prep")){
                            pojoModel.setPreparation(text);
                        }else if (tagName.equalsIgnoreCase("timemake")){
                            pojoModel.setTimemake(text);
                        }else if (tagName.equalsIgnoreCase("kind")){
                            // No fav tag is read, so parsed models leave fav unset.
                            pojoModel.setKind(text);
                        }
                        break;

                }
                eventType=xpp.next();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return paperList;
    }
}
