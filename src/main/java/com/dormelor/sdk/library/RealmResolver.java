/*
 * Resolves an authentication realm from a realm name, an HTTP destination and a method.
 */
package com.dormelor.sdk.library;

import java.io.IOException;

import org.eclipse.jetty.client.HttpDestination;

public interface RealmResolver {

    AuthRealm getRealm(String realm, HttpDestination destination, String method) throws IOException;
}
