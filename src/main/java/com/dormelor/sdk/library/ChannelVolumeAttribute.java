/*
 * Converts a LoudnessSetting, which pairs a channel with a boolean loudness flag, to and from the
 * two string attributes "channel" and "val" of an evented value. valueFromAttributes builds the
 * setting from those attributes, and getAttributes writes them back from the current value.
 * getValue() must be non-null before getAttributes or toString is called, because both dereference
 * it.
 */
package com.dormelor.sdk.library;

import java.util.Map;

import org.fourthline.cling.model.types.Datatype;
import org.fourthline.cling.model.types.InvalidValueException;
import org.fourthline.cling.support.model.Channel;
import org.fourthline.cling.support.shared.AbstractMap;

public class ChannelVolumeAttribute extends EventedValue<LoudnessSetting> {

    public ChannelVolumeAttribute(LoudnessSetting channelVolume) {
        super(channelVolume);
    }

    public ChannelVolumeAttribute(Map.Entry<String, String>[] attrs) {
        super(attrs);
    }

    @Override
    public Datatype getDatatype() {
        return null;
    }

    /**
     * Scans every entry, and for a repeated key the last entry wins. Channel.valueOf throws
     * IllegalArgumentException on a name that is not a Channel constant. If either key is missing,
     * the result is null rather than a partial setting, so entries holding only "channel" give
     * null.
     */
    @Override
    public LoudnessSetting valueFromAttributes(Map.Entry<String, String>[] attributes) throws InvalidValueException {

        Channel channel = null;
        Boolean soundVolume = null;

        for (Map.Entry<String, String> attribute : attributes) {
            if (attribute.getKey().equals("channel"))
                channel = Channel.valueOf(attribute.getValue());
            if (attribute.getKey().equals("val"))
                soundVolume = new BooleanType().valueOf(attribute.getValue());
        }

        if (channel != null && soundVolume != null) {
            return new LoudnessSetting(channel, soundVolume);
        }

        return null;
    }

    @Override
    public Map.Entry<String, String>[] getAttributes() {
        // The order "val" then "channel" does not matter to valueFromAttributes, which matches
        // entries by key.
        return new Map.Entry[]{

                new AbstractMap.SimpleEntry("val",
                        new BooleanType().getString(getValue().getLoudness())),

                new AbstractMap.SimpleEntry("channel",
                        getValue().getChannel().name())
        };
    }

    @Override
    public String toString() {
        return getValue().toString();
    }
}
