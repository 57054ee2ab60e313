/*
 * Empty class declaring no members and extending only Object.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter;

public class AuditPagerAdapter
{
}
