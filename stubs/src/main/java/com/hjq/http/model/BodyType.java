// Replacement for EasyHttp (not served here): only the members the app calls.
package com.hjq.http.model;

/**
 * Encoding of a request body: form fields or JSON.
 */
public enum BodyType {
    FORM,
    JSON
}
