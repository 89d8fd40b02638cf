/*
 * Immutable holder for the channel name read from an APK.
 */
package app.channel;

import java.util.Map;

public class ChannelInfo {

    public final String channel;

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
