// Replacement for EasyHttp (not served here): only the members the app calls.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

/**
 * The server a request goes to and how its body is encoded.
 */
public interface IRequestServer {
    String getHost();

    BodyType getBodyType();
}
