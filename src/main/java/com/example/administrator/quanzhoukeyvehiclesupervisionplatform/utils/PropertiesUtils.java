/*
 * Loads a Properties set from an app resource found by name and resource type, closing the stream
 * afterwards. Any failure, including a name that resolves to id 0, yields an empty or partly
 * loaded Properties instead of an exception.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtils {

    public static Properties loadProperties(Context context, String fileName, String type){

        Properties properties=new Properties();
        try{
            int identifier = context.getResources().getIdentifier(fileName, type, context.getPackageName());
            try (InputStream in = context.getResources().openRawResource(identifier)) {
                properties.load(in);
            }
        }catch (Exception e){
        }
        return properties;
    }
}
