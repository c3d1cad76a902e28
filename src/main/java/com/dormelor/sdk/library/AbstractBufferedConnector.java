/*
 * Base for connectors that keep request and response bodies in direct buffers and headers in
 * indirect ones, using the inherited buffers settings; subclasses supply open, close, the
 * connection and the local port.
 */
package com.dormelor.sdk.library;

import java.io.IOException;

import org.eclipse.jetty.io.Buffers;

public abstract class AbstractBufferedConnector extends BaseConnector implements Connector {
    public AbstractBufferedConnector() {
        this.buffers.setRequestBufferType(Buffers.Type.DIRECT);
        this.buffers.setRequestHeaderType(Buffers.Type.INDIRECT);
        this.buffers.setResponseBufferType(Buffers.Type.DIRECT);
        this.buffers.setResponseHeaderType(Buffers.Type.INDIRECT);
    }

    @Override
    public abstract void close() throws IOException;

    @Override
    public abstract Object getConnection();

    @Override
    public abstract int getLocalPort();

    @Override
    public boolean getUseDirectBuffers() {
        // Checks only the request body type; the response body type is assumed to match because
        // setUseDirectBuffers always changes both together.
        return getRequestBufferType() == Buffers.Type.DIRECT;
    }

    @Override
    public abstract void open() throws IOException;

    /**
     * Header buffer types are left indirect whatever the flag.
     */
    public void setUseDirectBuffers(boolean z) {
        this.buffers.setRequestBufferType(z ? Buffers.Type.DIRECT : Buffers.Type.INDIRECT);
        this.buffers.setResponseBufferType(z ? Buffers.Type.DIRECT : Buffers.Type.INDIRECT);
    }
}
