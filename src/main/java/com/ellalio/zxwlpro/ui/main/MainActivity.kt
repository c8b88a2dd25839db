/*
 * Hosts a navigation drawer and a five-tab FragmentTabHost, where one tab's content is driven by
 * an XfjbFragmentStack that other code reaches through the static helpers on the companion
 * `instance`. In onCreate, the steps run in a set order: publish the instance, bind the layout and
 * view model, set up the drawer, create the stack, build the tabs, send the JPush registration ID
 * to the view model, then register a connectivity receiver. When the network comes back, that
 * receiver uploads cached data. On the tab whose tag is the tab_xfjb_menue resource id, back
 * presses go to the stack first, and leaving that tab hides the stack's top view.
 */
package com.ellalio.zxwlpro.ui.main

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Message
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTabHost
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TabHost
import android.widget.TabWidget
import android.widget.TextView
import android.widget.Toast

import cn.jpush.android.api.JPushInterface

import com.ellalio.baselibrary.log.LogW
import com.ellalio.baselibrary.utils.StringUtil
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityMainBinding
import com.ellalio.zxwlpro.ui.aboutus.AboutUsActivity
import com.ellalio.zxwlpro.ui.mycs.MyMycsActivity
import com.ellalio.zxwlpro.ui.mycs.MyYktActivity
import com.ellalio.zxwlpro.ui.mycs.MycsXyFragment
import com.ellalio.zxwlpro.ui.mycs.YktXyActivity
import com.ellalio.zxwlpro.ui.xfjb.MyXfjbActivity
import com.ellalio.zxwlpro.ui.xfjb.XfjbFragmentStack
import com.ellalio.zxwlpro.utils.OfflineUploadUtil
import com.ellalio.zxwlpro.utils.WeakHandler
import com.ellalio.zxwlpro.vm.main.MainVM
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

class MainActivity : BaseDBActivity<ActivityMainBinding, MainVM>(),
    TabHost.OnTabChangeListener, WeakHandler.RecevieMsgListener
{
    // Assigned in initTabHost; any earlier access throws, because the property is lateinit.
    private lateinit var mTabHost: FragmentTabHost

    // Each spec's tag is its title resource id turned into a string, so onTabChanged and
    // onBackPressed can find the tab_xfjb spec by comparing tags.
    private lateinit var tab_jyxc: TabHost.TabSpec
    private lateinit var tab_mycs: TabHost.TabSpec
    private lateinit var tab_xfjb: TabHost.TabSpec
    private lateinit var tab_zcgk: TabHost.TabSpec
    private lateinit var tab_ygwl: TabHost.TabSpec

    // Mirrors mTabHost.currentTab and is updated on every tab change.
    private var currentTab = 0

    // Created in onCreate before initTabHost; onTabChanged, onBackPressed, onDestroy and every
    // companion helper use it.
    private lateinit var xfjbStack: XfjbFragmentStack

    // Stays null until registNetWork runs; onDestroy unregisters it only when it is non-null.
    private var networkChangeReceiver: BroadcastReceiver? = null

    companion object
    {
        // Set in onCreate and cleared in onDestroy; while it is null, each helper below does
        // nothing.
        var instance: MainActivity? = null

        fun addToStack(fragment: Fragment)
        {
            instance?.let { it.xfjbStack.addToStack(fragment, true) }
        }

        fun showFragmentTop(fragment: Fragment)
        {
            instance?.let { it.xfjbStack.showTopView(fragment) }
        }

        fun back()
        {
            instance?.let { it.xfjbStack.back() }
        }

        fun resetShow(fragment: Fragment)
        {
            instance?.let { it.xfjbStack.resetShow(fragment) }
        }

        fun showFragment(fragment: Fragment?, frag_tag: String?, isReplace: Boolean)
        {
            instance?.let { it.xfjbStack.show(fragment, frag_tag, isReplace) }
        }

        fun remove(fragment: Fragment?, frag_tag: String?)
        {
            instance?.let { it.xfjbStack.remove(fragment, frag_tag) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        instance = this
        bindLayout(R.layout.activity_main, MainVM(this), false)

        findViewById<ImageView>(R.id.img_collections).setOnClickListener {
            startActivity(Intent(this@MainActivity, MyCollectionActivity::class.java))
        }

        // Sets up the drawer toggle, which syncs its icon with the drawer state and listens for
        // drawer open and close events.
        initDrawer()

        // Must be created before initTabHost wires the tab listener, because onTabChanged calls
        // xfjbStack.hideTop.
        xfjbStack = XfjbFragmentStack(this, supportFragmentManager)

        initTabHost()

        //获取RegistrationID
        val id = JPushInterface.getRegistrationID(applicationContext)
        // An empty ID skips setPushKey and only shows a toast, so the view model gets a push key
        // only when JPush has already returned one.
        if (id.isNotEmpty())
        {
            LogW.i("-------------------->>>>>>RegId:$id")
            viewModel?.setPushKey(id)
        }
        else
        {
            Toast.makeText(this, "Get registration fail, JPush init failed!", Toast.LENGTH_SHORT).show()
        }

        registNetWork()
    }



    private fun initDrawer()
    {
        val toggle = ActionBarDrawerToggle(this, findViewById<DrawerLayout>(R.id.drawerLayout), toolbar, R.string.drawer_open,
            R.string.drawer_close)
        toggle.syncState()
        findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerListener(toggle)
    }

    private fun initTabHost()
    {
        mTabHost = findViewById(android.R.id.tabhost)
        // setup has to run before any addTab; it names the container that holds the fragment for
        // the selected tab.
        mTabHost.setup(this, supportFragmentManager, R.id.fram_realtabcontent)

        tab_jyxc = getNewIndicator(
            R.string.tab_jyxc_menue,
            R.drawable.main_tab_jyxc_selector
        )
        tab_mycs = getNewIndicator(
            R.string.tab_mycs_menue,
            R.drawable.main_tab_mycs_selector
        )
        tab_xfjb = getNewIndicator(
            R.string.tab_xfjb_menue,
            R.drawable.main_tab_xfjb_selector
        )
        tab_zcgk = getNewIndicator(
            R.string.tab_zcgk_menue,
            R.drawable.main_tab_zcgk_selector
        )
        tab_ygwl = getNewIndicator(
            R.string.tab_ygwl_menue,
            R.drawable.main_tab_ygwl_selector
        )

        mTabHost.addTab(tab_jyxc, JyxcFragment::class.java, null)
        mTabHost.addTab(tab_mycs, MycsXyFragment::class.java, null)
        mTabHost.addTab(tab_xfjb, XfjbFragment::class.java, null)
        mTabHost.addTab(tab_zcgk, ZcgkFragment::class.java, null)
        mTabHost.addTab(tab_ygwl, YgwlFragment::class.java, null)
        mTabHost.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_NONE)

        mTabHost.setOnTabChangedListener(this@MainActivity)

        mTabHost.currentTab = 0
        currentTab = 0
    }

    //新建选项卡切换的视图
    @SuppressLint("InflateParams")
    private fun getNewIndicator(titleResid:Int, iconResid:Int): TabHost.TabSpec
    {
        // A resource id of zero or less leaves the title empty, which later hides the text view;
        // the icon view is hidden the same way.
        var title = ""
        if (titleResid > 0)
            title = resources.getString(titleResid)

        // The tag is the numeric resource id as text, so two tabs built from the same title
        // resource would get the same tag.
        val tabTag = titleResid.toString()
        val tabSpec = mTabHost.newTabSpec(tabTag)

        // Inflated with no parent, which is why the lint warning is suppressed; the view becomes
        // the tab's indicator.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_home_tab_item, null)

        val img = view.findViewById<ImageView>(R.id.img_tab_icon)
        if (iconResid <= 0)
            img.visibility = View.GONE
        else
            img.setImageResource(iconResid)

        val txv = view.findViewById<TextView>(R.id.txv_tab_title)
        if (StringUtil.isEmpty(title))
            txv.visibility = View.GONE
        else
            txv.text = title

        tabSpec.setIndicator(view)


        return tabSpec
    }

    override fun onTabChanged(tabId: String)
    {
        currentTab = mTabHost.currentTab
        // Any tab other than the tab_xfjb one hides the stack's top view; for example, switching
        // from index 2 to index 0 calls hideTop.
        if (tabId != R.string.tab_xfjb_menue.toString())
            xfjbStack.hideTop()
    }

    override fun onBackPressed()
    {
        val xfjbTag = R.string.tab_xfjb_menue.toString()
        if (xfjbTag == mTabHost.currentTabTag)
        {
            // The default back action (leaving the activity) runs only when xfjbStack.back()
            // returns false.
            if (!xfjbStack.back())
                super.onBackPressed()
        }
        else
            super.onBackPressed()
    }

    override fun onDestroy()
    {
        // Cleared first so the companion helpers stop reaching this activity; the stack is cleared
        // before the base class is destroyed.
        instance = null
        xfjbStack.clearStack()
        super.onDestroy()
        networkChangeReceiver?.let { this.unregisterReceiver(it) }
    }

    fun onMenuClick(view: View)
    {
        // Takes a View parameter so the layout can call it from an onClick attribute. Every click,
        // even one with an unmatched id, ends by posting message 1004.
        when(view.id)
        {
            R.id.menu_my_about_us -> startActivity(Intent(this, AboutUsActivity::class.java))
            // The system-setting menu item opens the share panel built by testShare.
            R.id.menu_my_system_setting -> testShare()

            R.id.menu_my_attention -> startActivity(Intent(this, MyAttentionActivity::class.java))
            R.id.menu_my_petition -> startActivity(Intent(this, MyXfjbActivity::class.java))
            R.id.menu_my_leavemsg -> startActivity(Intent(this, MsgBoardActivity::class.java))

            R.id.menu_my_yunkaotang -> {
                startActivity(Intent(this, YktXyActivity::class.java))
            }


            R.id.menu_my_ykt -> startActivity(Intent(this, MyYktActivity::class.java))
            R.id.menu_my_test -> startActivity(Intent(this, MyMycsActivity::class.java))
            else -> {}
        }

        // After 500 ms, handleMessage turns this message into closing every open drawer.
        mHandler.sendEmptyMessageDelayed(1004,500)
    }

    fun testShare()
    {
        // Opens a share panel limited to three platforms, with the launcher icon and fixed text;
        // the callback shows a toast for success, cancel or error, and onStart does nothing.
        val image = UMImage(this, R.mipmap.ic_launcher)

        ShareAction(this)
            .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
            .withText("测试测试")
            .withMedia(image)
            .setCallback(object : UMShareListener
            {
                override fun onStart(platform: SHARE_MEDIA?)
                {

                }

                override fun onResult(platform: SHARE_MEDIA?)
                {
                    showToast("分享成功")
                }

                override fun onCancel(platform: SHARE_MEDIA?)
                {
                    showToast("取消分享")
                }

                override fun onError(platform: SHARE_MEDIA?, t: Throwable?)
                {
                    showToast("分享失败：${t?.message}")
                }
            })
            .open()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to the share SDK so it can finish shares that were handed to
        // other apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }


    // The activity itself is the listener, so messages sent through this handler come back to
    // handleMessage.
    private val mHandler = WeakHandler(this)

    override fun handleMessage(msg: Message?)
    {
        msg?.also {
            when(it.what)
            {
                // Only message 1004 is acted on; any other `what` value, and a null message, are
                // ignored.
                1004 -> mBinding.drawerLayout.closeDrawers()
            }
        }
    }

    /**
     * 注册广播,监听网络状态
     */
    private fun registNetWork()
    {
        // The receiver object is created only once, but registerReceiver runs on every call.
        if (networkChangeReceiver == null)
            networkChangeReceiver = object : BroadcastReceiver()
            {
                override fun onReceive(context: Context?, intent: Intent?)
                {
                    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo = manager.activeNetworkInfo
                    // The upload happens only when there is an active network that reports
                    // isAvailable; a broadcast for lost connectivity does nothing.
                    if (activeNetworkInfo != null && activeNetworkInfo.isAvailable)
                    {
                        //手机有网络时
                        OfflineUploadUtil.saveXfjbCacheToServer()
                    }
                }
            }
        // This action string is the value of ConnectivityManager.CONNECTIVITY_ACTION.
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(networkChangeReceiver, intentFilter)
    }
}
