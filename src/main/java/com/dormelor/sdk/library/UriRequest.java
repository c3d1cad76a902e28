/*
 * Binds BaseUriRequest to RequestParams, passing the URI and parameters straight through.
 */
package com.dormelor.sdk.library;

import java.net.URI;

public class UriRequest extends BaseUriRequest<RequestParams> {
    public UriRequest(URI uri, RequestParams requestParams) {
        super(uri, requestParams);
    }
}
