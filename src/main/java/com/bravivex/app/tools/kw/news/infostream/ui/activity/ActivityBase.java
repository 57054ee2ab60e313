/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.activity;

public abstract class ActivityBase {
}
