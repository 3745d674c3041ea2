/*
 * Builds the home screen: a looping banner, a three-column feature grid, a list of nearby Wi-Fi
 * networks, and feed and full-screen ads. init sets everything up once per view. onResume reruns a
 * permission check that either refreshes the list or requests permissions. The permission result,
 * RxBus events and visibility changes all lead into showWifiList, which rebuilds the shared
 * wifiList from scan results with the connected network first and repeated names dropped. The scan
 * receiver registered in init is unregistered in onDestroyView, and the banner is stopped in
 * onStop and destroyed with the view.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads2.FeedAdLoader
import app.ads2.FeedAdRenderer
import app.ads2.FullScreenVideoLoader
import app.event.WifiListEvent
import app.event.WifiStatusEvent
import app.receiver.WifiScanReceiver
import app.util.DividerDecorations
import app.wifi.WifiItem
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.youth.banner.indicator.RectangleIndicator
import com.zenberia.rmon.databinding.FragmentHomeBinding
import wifi.tool.app.adapter.HomeBannerAdapter
import wifi.tool.app.adapter.HomeFuncAdapter
import wifi.tool.app.adapter.WifiAdapter
import o0o0o0.ooo00o0.oo0o00o.rxbus.RxBus
import o0o0o0.ooo00o0.oo0o00o.ui.activity.AntiRubbingNetActivity
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SettingActivity
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SignalDetectionActivity
import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseFragment
import ui.FuncData
import util2.StringDecoder
import java.util.concurrent.TimeUnit

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Created and registered in initWifiScanReceiver and unregistered in onDestroyView, which
     * therefore expects init to have run.
     */
    private lateinit var mWifiScanReceiver: WifiScanReceiver
    /**
     * Reused on every showWifiList call: cleared, refilled, cleared again and refilled in
     * connected-first order; the adapter gets a filtered copy.
     */
    private val wifiList: MutableList<WifiItem> = mutableListOf()

    /**
     * The same field is passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private var WIFI_PERMISSION_REQUEST_CODE = 0
    /**
     * Last feed ad taken from FeedAdLoader; setUserVisibleHint checks it to decide whether the ad
     * container needs tearing down.
     */
    private var ttFeedAd: TTFeedAd? = null

    private fun checkWifi() {
        // Both permissions must be granted to list networks at once; otherwise both are requested
        // together and the answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                StringDecoder.decode("", "")
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                StringDecoder.decode("", "")
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            showWifiList()

        } else {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ), WIFI_PERMISSION_REQUEST_CODE
            )
        }
    }

    private fun initEvent() {
        // Either event type leads to a full rebuild through showWifiList.
        RxBus.getInstance().subscribe(
            requireActivity(),
            WifiListEvent::class.java
        ) {
            showWifiList()
        }
        RxBus.getInstance().subscribe(
            requireActivity(),
            WifiStatusEvent::class.java
        ) {
            showWifiList()
        }
    }

    private fun initTopMargin() {
        setTitleBarMarginTop(binding.appName)
        setTitleBarMarginTop(binding.appSetting)
    }

    private fun initWifiScanReceiver() {
        mWifiScanReceiver = WifiScanReceiver()
        val intentFilter =
            IntentFilter(StringDecoder.decode("", ""))
        // Registration goes through mActivity, so nothing is registered while it is null.
        mActivity?.registerReceiver(mWifiScanReceiver, intentFilter)
    }

    private fun showFuncRecyclerView() {
        val funcList = FuncData.createFuncList()

        binding.fucRecyclerView.run {
            adapter = HomeFuncAdapter(requireActivity(), funcList)
            // Three columns, vertical scrolling, not reversed.
            layoutManager = GridLayoutManager(requireActivity(), 3, LinearLayoutManager.VERTICAL, false)

            addItemDecoration(
                DividerDecorations.createDivider(
                    requireActivity(),
                    30f
                )
            )
        }
    }

    private fun showNativeAd() {
        FeedAdLoader.getInstance().run {
            // When takeAd returns null, ttFeedAd is reset to null and nothing is rendered.
            ttFeedAd = takeAd(mActivity)
            //渲染布局
            ttFeedAd?.run {
                FeedAdRenderer.getInstance().renderAd(
                    currentCodeId,
                    mActivity,
                    binding.adContainer,
                    this
                )
            }
        }

    }

    @SuppressLint("MissingPermission")
    private fun showWifiList() {
        val wifiManager = activity?.applicationContext?.getSystemService(StringDecoder.decode("", "")) as WifiManager
        // The SSID is unwrapped below only when it is longer than two characters and starts and
        // ends with the decoded marks; a seven-character value of that form loses its first and
        // last character, leaving five.
        var currentWifiSsid: String = wifiManager.connectionInfo.ssid
        if (currentWifiSsid.length > 2 && currentWifiSsid.startsWith(StringDecoder.decode("", "")) && currentWifiSsid.endsWith(
                StringDecoder.decode("", "")
            )
        ) {
            currentWifiSsid = currentWifiSsid.substring(1, currentWifiSsid.length - 1)
        }
        wifiList.clear()
        // Skips entries with an empty SSID and entries whose capabilities, minus their first and
        // last character, equal a decoded value.
        wifiManager.scanResults.forEach {
            if (!TextUtils.isEmpty(it.SSID) && !TextUtils.equals(
                    StringDecoder.decode("", ""),
                    TextUtils.substring(it.capabilities, 1, it.capabilities.length - 1)
                )
            ) {
                wifiList.add(WifiItem(it.SSID, it.level, it.capabilities))
            }
        }

        // partition keeps the scan order inside each group, so the connected network moves to the
        // front and the rest follow unchanged.
        val (connectedWifi, otherWifi) = wifiList.partition {
            TextUtils.equals(currentWifiSsid, it.ssid)
        }
        wifiList.clear()
        wifiList.addAll(connectedWifi + otherWifi)

        // HashSet.add returns false for a name already seen, so the filter keeps only the first
        // entry per SSID. Because the connected network was moved first, its entry wins over later
        // duplicates.
        val duplicateWifi = HashSet<String?>()
        val uniqueWifiList = wifiList.filter { it ->
            duplicateWifi.add(it.ssid)
        }

        val adapter = WifiAdapter(mActivity, uniqueWifiList, currentWifiSsid)
        binding.wifiRecyclerView.adapter = adapter
        binding.wifiRecyclerView.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        // The same RecyclerView survives between rebuilds, so without this check every refresh
        // would add one more divider.
        if (binding.wifiRecyclerView.itemDecorationCount == 0) {
            binding.wifiRecyclerView.addItemDecoration(
                DividerDecorations.createDividerWithOffset(mActivity, 25f)
            )
        }

    }


    /**
     * Shows a full-screen video ad first and opens the target activity only when the ad errors or
     * is closed; showing alone does not navigate.
     */
    private fun watchAd(activityClass: Class<*>) {
        FullScreenVideoLoader.getInstance().showAdWithCallback(
            activity,
            object : FullScreenVideoLoader.AdActionCallback {
                override fun show() {
                }

                override fun error() {
                    startActivity(Intent(activity, activityClass))
                }

                override fun close() {
                    startActivity(Intent(activity, activityClass))

                }
            }

        )

    }

    override fun init() {
        initTopMargin()
        //banner
        val createBannerList = FuncData.createBannerList()
        val bannerImageAdapter = HomeBannerAdapter(requireActivity(), createBannerList)
        binding.banner.setAdapter(bannerImageAdapter)
        // The banner advances every 4000 ms.
        binding.banner.setLoopTime(4000)
        binding.banner.setIndicator(RectangleIndicator(requireActivity()))

        binding.banner.setIndicatorSelectedColor(
            android.graphics.Color.parseColor(
                StringDecoder.decode("", "")
            )
        )
        binding.banner.setIndicatorNormalColor(
            android.graphics.Color.parseColor(
                StringDecoder.decode("", "")
            )
        )
        // Ties the banner to this fragment's lifecycle, alongside the explicit stop and destroy
        // calls.
        binding.banner.addBannerLifecycleObserver(this)
        binding.banner.start()

        //home功能列表
        showFuncRecyclerView()
        //wifi列表
        showWifiList()

        //事件
        initEvent()
        initWifiScanReceiver()

        binding.signalCheck.setOnClickListener {
            watchAd(SignalDetectionActivity::class.java)
        }
        binding.safeCen.setOnClickListener {
            watchAd(AntiRubbingNetActivity::class.java)
        }
        binding.appSetting.setOnClickListener {
            startActivity(Intent(mActivity, SettingActivity::class.java))
        }
        //直接请求广告
        FeedAdLoader.getInstance().requestAds(requireActivity())
        // Three seconds after setup a full-screen ad is shown. Closing it shows a second one if
        // the host activity still exists, and errors end the chain silently. The feed ads
        // requested just before are rendered ten seconds in by showNativeAd.
        binding.root.postDelayed(Runnable {
            FullScreenVideoLoader.getInstance().showAdWithCallback(mActivity, object : FullScreenVideoLoader.AdActionCallback {
                override fun show() {

                }

                override fun error() {
                }

                override fun close() {
                    // Skips the second ad if the host activity was destroyed while the first was
                    // showing.
                    if (!mActivity!!.isDestroyed) {
                        FullScreenVideoLoader.getInstance().showAdWithCallback(
                            mActivity,
                            object : FullScreenVideoLoader.AdActionCallback {
                                override fun show() {
                                }

                                override fun error() {
                                }

                                override fun close() {
                                }
                            })

                    }
                }
            })
        }, TimeUnit.SECONDS.toMillis(3))
        binding.root.postDelayed({
            showNativeAd()
        }, TimeUnit.SECONDS.toMillis(10))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initWifiScanReceiver.
        mActivity?.unregisterReceiver(mWifiScanReceiver)
        //销毁banner
        binding.banner.destroy()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is read, although two permissions are requested. A grant
        // posts WifiListEvent, which the subscription from initEvent turns into showWifiList.
        if (requestCode == WIFI_PERMISSION_REQUEST_CODE && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                RxBus.getInstance().post(WifiListEvent())
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Rechecks on every resume, so coming back from the permission dialog or another screen
        // refreshes the list.
        checkWifi()
    }

    override fun onStop() {
        super.onStop()
        //停止banner
        binding.banner.stop()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // mActivity is set only between onAttach and onDetach, so visibility changes outside that
        // window neither list networks nor render ads. In every other case a previously taken feed
        // ad is destroyed and its container hidden.
        if (isVisibleToUser && mActivity != null) {
            showWifiList()
            showNativeAd()
        } else {
            ttFeedAd?.run {
                FeedAdRenderer.getInstance().destroyAndHide(binding.adContainer)
            }
        }
    }

}
