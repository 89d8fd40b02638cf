/*
 * Turns the channel entry of an APK signing block into channel data. readChannelComment fetches
 * the entry as a UTF-8 string, and readChannelMap parses that string as a JSON object into a
 * string map. readChannelInfo then takes the "channel" key out of the map and passes the remaining
 * keys on as extra info. Each step returns null when the step before it yields nothing or the JSON
 * cannot be parsed.
 */
package app.channel;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelReader {

    public static ChannelInfo readChannelInfo(File apkFile) {

        Map<String, String> channelMap = readChannelMap(apkFile);
        if (channelMap == null) {
            return null;
        }

        // A JSON object without a "channel" key still produces a ChannelInfo, with a null channel.
        String channel = channelMap.get("channel");
        channelMap.remove("channel");
        return new ChannelInfo(channel, channelMap);
    }

    public static Map<String, String> readChannelMap(File apkFile) {

        try {
            final String commentString = readChannelComment(apkFile);
            if (commentString == null) {
                return null;
            }

            // A string that is not a valid JSON object throws JSONException here, which is caught
            // below so the method returns null.
            JSONObject jsonObject = new JSONObject(commentString);
            Iterator iterator = jsonObject.keys();
            Map<String, String> channels = new HashMap<>();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                channels.put(key, jsonObject.getString(key));
            }

            return channels;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String readChannelComment(File apkFile) {
        // ID of the signing block entry that holds the channel JSON
        return ApkSignatureReader.readBlockString(apkFile, 1903654775);
    }
}
