/*
 * Inflates a fixed layout without attaching it to the container and stores the TabEntity passed in
 * through IViewPager.
 */
package com.yd.zytrade.ui.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yd.zytrade.R
import com.yd.zytrade.ui.widget.tabhost.IViewPager
import com.yd.zytrade.ui.widget.tabhost.TabEntity

/**
 * 未开通证券账户
 */
class UnOpenFragment : Fragment(), IViewPager{

    /**
     * Null until setTabEntity is called; it is stored here but never read.
     */
    private var tabEntity: TabEntity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_un_open, container, false)
    }

    override fun setTabEntity(tab: TabEntity?) {
        tabEntity = tab
    }

    companion object {
        /**
         * Takes no arguments, so no Bundle is set on the fragment.
         */
        @JvmStatic fun newInstance() = UnOpenFragment()
    }
}
