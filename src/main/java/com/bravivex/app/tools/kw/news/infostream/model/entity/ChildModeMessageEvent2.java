/*
 * Second stateless marker, distinguishable from the first only by its type.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity;

import androidx.annotation.Keep;

@Keep
public class ChildModeMessageEvent2 {

    public ChildModeMessageEvent2() {

    }
}
