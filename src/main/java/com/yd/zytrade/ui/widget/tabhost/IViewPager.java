/*
 * Contract for a tab page object that is handed its TabEntity.
 */
package com.yd.zytrade.ui.widget.tabhost;

public interface IViewPager {

	public void setTabEntity(TabEntity tabEntit);
}
