/*
 * Four string constants that label the event triggering a refresh, one per trigger named in the
 * constant.
 */
package com.bravivex.app.tools.kw.news.infostream.app;

public class InfoStreamConstants {

  public static final String REFRESH_ON_FIRST_OPEN = "first_enter";
  public static final String REFRESH_ON_BACK = "back";
  public static final String REFRESH_ON_BTN_CLICKED = "click_return";
  public static final String REFRESH_ON_CLICK = "click";
}
