/*
 * HTTP library server settings: every request goes to the host in ServerDpi.ONLINE and sends its
 * body as JSON.
 */
package com.bravivex.app.tools.kw.browser.model;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.bravivex.app.tools.kw.browser.api.ServerDpi;

public class RequestServer implements IRequestServer {

    @Override
    public String getHost() {
        return ServerDpi.ONLINE;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
