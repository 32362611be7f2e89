/*
 * Builds the client key header value. A JSON object with type, version, a random value, a salt
 * and, for the phone type only, a timestamp is XORed with xor_key and encoded as Base64 using '-'
 * and '_' and no padding. getCmdKey and GetKeyWeb differ only in the type flag.
 */
package com.raldania.commander.common.http;

import com.raldania.library.utils.XBase64;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyGenerator {
    public static final String HEADER_KEY = "X-Cmd-Client-Key";

    private static String version = "2.0.0";
    // placeholder, replace with the real client key
    public static final byte[] xor_key = {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0};

    public enum type{
        Android, //安卓手机版    0
        Android_web
    }

    private KeyGenerator(){
    }

    /**
     * Repeats the key over the input, so byte i uses key[i % key_len]; an empty key would throw
     * ArithmeticException on the modulo.
     */
    private static byte[] xorCrypt(byte[] origin, byte[] key){
        int i,origin_len = origin.length,key_len = key.length;
        byte[] ret = new byte[origin_len];
        for(i=0;i < origin_len;i++){
            ret[i] = (byte)(origin[i] ^ key[i % key_len]);
        }
        return ret;
    }

    private static String genSalt(){
        int i;
        // (int)(random*10) is 0–9, so the length is 13–22. Each char is 32 plus a truncated value
        // below 94, which gives printable ASCII from space to '}'.
        int len = (int)(Math.random() * 10) + 13;// length 13 - 22
        StringBuilder ss = new StringBuilder(len);
        for(i = 0;i < len;i++){
            char c = (char)(32 + Math.random() * 94);
            ss.append(c);
        }

        return ss.toString();
    }

    public static String getKey(byte [] xor_key, boolean web,long nowTime){
        JSONObject jo = new JSONObject();
        try {
            if(web){
                jo.put("type",type.Android_web);
            }else{
                jo.put("type",type.Android);
                jo.put("timestamp",nowTime);
            }

            jo.put("version",version);
            jo.put("rand_val",(int)((Math.random() * 0.8 + 0.19) * 1e6));// 190000 - 989999

            jo.put("salt",genSalt());

            String json_string = jo.toString();
            return base64UrlEncode(xorCrypt(json_string.getBytes(), xor_key));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when building the JSON fails, so the header value can be null.
        return null;
    }

    /**
     * Removing '=' and swapping '+' and '/' leaves only letters, digits, '-' and '_'.
     */
    private static String base64UrlEncode(byte[] bytes){
        return XBase64.EncodeToString(bytes)
                .replaceAll("\\s|=+","")
                .replace('+','-')
                .replace('/','_');
    }

    public static String getCmdKey(long nowTime){
        return getKey(xor_key,false,nowTime);
    }

    public static String GetKeyWeb(long nowTime){
        return getKey(xor_key,true,nowTime);
    }
}
