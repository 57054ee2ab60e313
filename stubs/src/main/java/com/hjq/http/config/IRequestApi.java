// Replacement for EasyHttp (not served here): only the members the app calls.
package com.hjq.http.config;

/**
 * A request's path, relative to its server's host.
 */
public interface IRequestApi {
    String getApi();
}
