/*
 * Empty abstract type giving record classes a common supertype.
 */
package com.bravivex.app.tools.kw.browser.model;

public abstract class BaseRecord {
}
