/*
 * Another stateless marker type with only a no-argument constructor.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity;

import androidx.annotation.Keep;

@Keep
public class SimpleModeLoadMoreEvent {

    public SimpleModeLoadMoreEvent() {

    }
}
