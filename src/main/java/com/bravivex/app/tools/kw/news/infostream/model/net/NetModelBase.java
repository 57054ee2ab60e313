package com.bravivex.app.tools.kw.news.infostream.model.net;

/**
 * net model base
 */
public abstract class NetModelBase {

}
