/*
 * Holds a DeviceType in a UPnP header and converts it to and from text through DeviceType.valueOf
 * and toString().
 */
package com.dormelor.sdk.library;

import java.net.URI;

import org.fourthline.cling.model.message.header.InvalidHeaderException;
import org.fourthline.cling.model.message.header.UpnpHeader;

public class DeviceTypeHeader extends UpnpHeader<DeviceType> {

	/**
	 * Default ctor
	 */
	public DeviceTypeHeader() {
	}

	public DeviceTypeHeader(URI namespace) {
		// Goes through setString, so URI text that DeviceType cannot parse throws
		// InvalidHeaderException here.
		setString(namespace.toString());
	}

	public DeviceTypeHeader(DeviceType type) {
		setValue(type);
	}

	/**
	 * {@inheritDoc}
	 */
	public String getString() {
		return getValue().toString();
	}

	/**
	 * {@inheritDoc}
	 */
	public void setString(String s) throws InvalidHeaderException {

		try {

			// Any RuntimeException from parsing, including one caused by a null string, is
			// rethrown as InvalidHeaderException with the original message appended.
			setValue(DeviceType.valueOf(s));

		} catch (RuntimeException ex) {

			throw new InvalidHeaderException("Invalid device type header value, " + ex.getMessage());

		}
	}
}
