/*
 * Request descriptor for the HTTP library whose getApi returns the KY_CONFIG endpoint from
 * ServerDpi.
 */
package com.bravivex.app.tools.kw.browser.api;

import com.hjq.http.config.IRequestApi;

public class NewConfigAPi implements IRequestApi {
    @Override
    public String getApi() {
        return ServerDpi.KY_CONFIG;
    }
}
