/*
 * Wraps an Android Bundle with typed put and get methods. The getters return a default for a
 * missing key: "" for strings, 0 for numbers and false for booleans. Booleans are stored as
 * strings.
 */
package com.valritor.squares;

import android.os.Bundle;

class NutsBundle {


    /**
     * Package-private, so FirebaseAPI hands this Bundle straight to analytics and iterates its
     * keys for Remote Config defaults.
     */
    Bundle data = new Bundle();

    public void putString( String key, String value ){
        data.putString(key, value);
    }
    public String getString(String key) {
        if(data.containsKey(key)) return data.getString(key);
        return "";
    }
    public void putLong( String key, long value ){
        data.putLong(key,value);
    }
    public long getLong(String key) {
        if(data.containsKey(key))return data.getLong(key);
        return 0;
    }
    public void putInt( String key, int value ){
        data.putInt(key,value);
    }
    /**
     * Returns the stored int widened to long, or 0 when the key is missing.
     */
    public long getInt(String key) {
        if(data.containsKey(key))return data.getInt(key);
        return 0;
    }
    public void putDouble( String key, double value ){
        data.putDouble(key,value);
    }
    public double getDouble(String key){
        if(data.containsKey(key))return data.getDouble(key);
        return 0;
    }
    // Booleans are stored as the strings "true" / "false"
    public void putBoolean( String key, boolean value ){
        data.putString(key, value ? "true" : "false");
    }
    public boolean getBoolean(String key){
        // Any stored value other than the string "true" gives false. For example, "yes" gives
        // false, and so does a key written with putLong, because getString returns null for it.
        return data.containsKey(key) && "true".equals(data.getString(key));
    }
}
