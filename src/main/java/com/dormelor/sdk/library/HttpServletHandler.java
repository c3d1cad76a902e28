/*
 * Servlet-style lifecycle: init with settings, service each request and response pair, then
 * destroy; it also exposes its config and info string.
 */
package com.dormelor.sdk.library;

import java.io.IOException;

import javax.servlet.ServletException;

public interface HttpServletHandler {
    void destroy();

    ServletSettings getServletConfig();

    String getServletInfo();

    void init(ServletSettings servletSettings) throws ServletException;

    void service(HttpRequestMessage httpRequestMessage, HttpResponseMessage httpResponseMessage) throws ServletException, IOException;
}
