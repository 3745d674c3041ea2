/*
 * Lets the user cast one media item, received through the launching intent, to a UPnP renderer
 * found on the local network. The activity binds three services, and once the UPnP service
 * connects it registers a registry listener. That listener mirrors found and removed devices into
 * deviceList and the list adapter on the UI thread. Tapping a row stops the player, selects that
 * device and dispatches on the media type to a DlnaPlayer call, then appends the item to a JSON
 * history list kept in preferences. Lifecycle callbacks hold a Wi-Fi multicast lock between
 * onStart and onStop, rebuild the device list on resume and unbind everything on destroy.
 */
package com.dorlarex.touping.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import adapter.DeviceAdapter
import com.blankj.utilcode.util.GsonUtils
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.libui.utils.PrefsHelper
import com.dorlarex.touping.bean.MediaFile
import com.dorlarex.touping.databinding.ActivitySearchDevicesBinding
import com.dorlarex.touping.service.ClingUpnpService
import com.dorlarex.touping.service.HttpServerService
import com.dorlarex.touping.service.SystemService
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import devices.DeviceManager
import daldavo.DeviceItem
import transport.listener.DeviceListener
import org.jupnp.model.meta.Device
import app.history.NetworkUtils
import app.player.DlnaPlayer
import app.player.Response
import app.player.ResponseCallback
import org.jupnp.android.AndroidUpnpService
import org.jupnp.registry.Registry
import org.jupnp.registry.RegistryListener
import util2.StringDecoder

class SearchDevicesActivity : BaseActivity<ActivitySearchDevicesBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Held only while the activity is started and Wi-Fi was connected at onStart; null otherwise.
     */
    private var multicastLock: WifiManager.MulticastLock? = null

    /**
     * Scratch copies of the stored history lists, reloaded from preferences on every save, so
     * their contents between saves carry no meaning.
     */
    private var mediaFileImageList = mutableListOf<MediaFile>()

    // deviceAdapter 在 init 中初始化
    private lateinit var deviceAdapter: ArrayAdapter<DeviceItem>
    private var mediaFileVideoList = mutableListOf<MediaFile>()
    private var mediaFileMusicList = mutableListOf<MediaFile>()
    /**
     * Mirrors the adapter's contents in the same order; item clicks index into this list by
     * adapter position, so both must be changed together.
     */
    private val deviceList = mutableListOf<DeviceItem>()

    /**
     * Set and cleared by mHttpServerServiceConnection; nothing else in this activity reads it.
     */
    private var httpServerService: HttpServerService? = null
    /**
     * Item to cast, read from the intent in init; when null, selecting a device only shows a toast
     * and closes the screen.
     */
    private var mediaFile: MediaFile? = null
    /**
     * Built during field initialization with this activity; its listener is attached in init and
     * its selected device is replaced on each row tap.
     */
    private val clingPlayControl: DlnaPlayer = DlnaPlayer(this)

    /**
     * Callbacks may arrive off the main thread, so each change is posted to the UI thread before
     * touching the list or adapter; null devices are dropped.
     */
    private val mBrowseRegistryListener: RegistryListener = object : DeviceListener() {
        override fun notifyDeviceConnected(device: Device<*, *, *>?) {
            device?.let {
                runOnUiThread { addDevice(it, this@SearchDevicesActivity) }
            }
        }

        // contains relies on DeviceItem equality, so a repeat notification for an equal device
        // leaves the list unchanged and the adapter is not notified.
        private fun addDevice(device: Device<*, *, *>, activity: SearchDevicesActivity) {
            val deviceItem = DeviceItem(device)
            if (!activity.deviceList.contains(deviceItem)) {
                activity.deviceList.add(deviceItem)
                activity.deviceAdapter.add(deviceItem)
                activity.deviceAdapter.notifyDataSetChanged()
                println(StringDecoder.decode("", "") + deviceItem.device.displayString)
                activity.updateDeviceListVisibility()
            }
        }

        override fun notifyDeviceRemoved(device: Device<*, *, *>?) {
            device?.let {
                runOnUiThread { removeDevice(it, this@SearchDevicesActivity) }
            }
        }

        // A fresh DeviceItem is built only for lookup; indexOf and adapter.remove both depend on
        // it being equal to the stored instance, and nothing happens when it is absent.
        private fun removeDevice(
            device: Device<*, *, *>, activity: SearchDevicesActivity
        ) {
            val deviceItem = DeviceItem(device)
            val index = activity.deviceList.indexOf(deviceItem)
            if (index >= 0) {
                activity.deviceList.removeAt(index)
                activity.deviceAdapter.remove(deviceItem)
                activity.deviceAdapter.notifyDataSetChanged()
                println(StringDecoder.decode("", "") + deviceItem.device.displayString)
                activity.updateDeviceListVisibility()
            }
        }
    }

    /**
     * On connect, the binder's UPnP service is stored in the DeviceManager singleton before the
     * registry is read, because deviceRegistry is taken from that manager; then the listener is
     * added and stopSearch is called.
     */
    private val mUpnpServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            val binder = service as AndroidUpnpService
            DeviceManager.getInstance().run {
                upnpService = binder.get()
                deviceRegistry.addListener(mBrowseRegistryListener)
                stopSearch()
            }
            println(StringDecoder.decode("", ""))
        }

        // Clears only the manager's upnpService reference; the registry listener stays registered
        // until onDestroy.
        override fun onServiceDisconnected(className: ComponentName) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            DeviceManager.getInstance().run {
                upnpService = null
            }
            println(StringDecoder.decode("", ""))
        }
    }


    /**
     * Publishes the bound SystemService on the DeviceManager singleton for other code to reach,
     * and clears it on disconnect.
     */
    private val mSystemServiceConnection =object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                val binder = service as SystemService.LocalBinder
                DeviceManager.getInstance().run {
                    systemService = binder.service
                }
                println(StringDecoder.decode("", ""))
            }

            override fun onServiceDisconnected(className: ComponentName) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                DeviceManager.getInstance().run {
                    systemService = null
                }
                println(StringDecoder.decode("", ""))
            }
        }


    private val mHttpServerServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            val binder = service as HttpServerService.LocalBinder
            httpServerService = binder.service
            println(StringDecoder.decode("", ""))
        }

        override fun onServiceDisconnected(className: ComponentName) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            httpServerService = null
            println(StringDecoder.decode("", ""))
        }
    }

    /**
     * The three bind helpers all use BIND_AUTO_CREATE, so each service is created if not already
     * running; init calls them in the order HTTP, UPnP, system.
     */
    private fun bindHttpServerService() {
        val intent = Intent(this, HttpServerService::class.java)
        bindService(intent, mHttpServerServiceConnection, Context.BIND_AUTO_CREATE)
    }

    private fun bindSystemService() {
        val intent = Intent(this, SystemService::class.java)
        bindService(intent, mSystemServiceConnection, Context.BIND_AUTO_CREATE)
    }

    private fun bindUpnpService() {
        val intent = Intent(this, ClingUpnpService::class.java)
        bindService(intent, mUpnpServiceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Nothing happens when no device is selected. The when compares against decoded strings in
     * order, so the first equal branch wins, and a null or unmatched type only shows a toast and
     * saves nothing. The third branch passes mediaFile.uri while the other two pass path, each
     * falling back to an empty string.
     */
    private fun castToSelectedDevice() {
        val device = clingPlayControl.device ?: return
        val deviceName = device.device.details.friendlyName
        if (mediaFile == null) {
            Toast.makeText(
                this,
                StringDecoder.decode("", "") + deviceName + StringDecoder.decode("", ""), Toast.LENGTH_SHORT
            ).show()
            // Without a media item there is nothing to cast, so the toast is followed by closing
            // the activity.
            finish()
            return
        }

        when (mediaFile?.type) {
            StringDecoder.decode("", "") -> {
                clingPlayControl.setSource(device, mediaFile?.path ?: "")
                Toast.makeText(
                    this,
                    StringDecoder.decode("", "") + mediaFile?.path, Toast.LENGTH_SHORT
                ).show()
                saveVideoDataList()
            }

            StringDecoder.decode("", "") -> {
                clingPlayControl.loadUri(device, mediaFile?.path ?: "")
                Toast.makeText(
                    this,
                    StringDecoder.decode("", "") + mediaFile?.path, Toast.LENGTH_SHORT
                ).show()
                saveImageDataList()
            }

            StringDecoder.decode("", "") -> {
                clingPlayControl.loadDevice(device, mediaFile?.uri ?: "")
                Toast.makeText(
                    this,
                    StringDecoder.decode("", "") + mediaFile?.path, Toast.LENGTH_SHORT
                ).show()
                saveAudioDataList()
            }

            else -> {
                Toast.makeText(
                    this,
                    StringDecoder.decode("", ""), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Spins binding.container from 0 to -360 degrees of the decoded property every 3000 ms with a
     * linear interpolator, repeating forever, so consecutive turns join without easing.
     */
    private fun initAnimator() {
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(binding.container, StringDecoder.decode("", ""), 0f, -360f)
        animator.interpolator = LinearInterpolator()
        animator.duration = 3000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()

        // 搜索完成后隐藏搜索布局并显示设备列表
        binding.root.postDelayed({
            binding.searchDeviceLayout.visibility = android.view.View.GONE
            updateDeviceListVisibility()
        }, 5000) // 5秒后搜索完成
    }

    /**
     * Stopping first ends any playback on the previously selected device before the new device
     * replaces it.
     */
    private fun onDeviceSelected(device: DeviceItem) {
        clingPlayControl.stop()
        clingPlayControl.device = device

        castToSelectedDevice()
    }

    companion object
    {
        private val TAG = StringDecoder.decode("", "")
    }

    /**
     * From Android 13 (TIRAMISU) the class-typed getParcelableExtra is used; older versions use
     * the untyped overload with the same key.
     */
    override fun init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mediaFile = intent.getParcelableExtra(
                StringDecoder.decode("", ""), MediaFile::class.java
            )
        } else {
            mediaFile = intent.getParcelableExtra(StringDecoder.decode("", ""))
        }
        Log.d(
            TAG,
            StringDecoder.decode("", "")+mediaFile
        )
        ImmersionBar.with(this).init()
        // 初始化设备适配器
        deviceAdapter = DeviceAdapter(this)
        binding.run {
            lvDevices.adapter = deviceAdapter
            srlRefresh.setOnRefreshListener(this@SearchDevicesActivity)
            backImg.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })

            // 设置设备选择监听器
            lvDevices.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    onDeviceSelected(deviceList[position])
                }
            // Binding starts only after the adapter and listeners are set, so devices reported
            // once the UPnP service connects have an adapter to land in.
            initAnimator()
            // 启动服务
            bindHttpServerService()
            bindUpnpService()
            bindSystemService()

            // 初始化播放控制器
            clingPlayControl.setListener(object :ResponseCallback
            {
                override fun onSuccess(response: Response) {
                    runOnUiThread { Toast.makeText(this@SearchDevicesActivity, response.message, Toast.LENGTH_SHORT).show() }
                }

                override fun onFailure(response: Response) {
                    android.util.Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response.message)
                    runOnUiThread { Toast.makeText(this@SearchDevicesActivity, response.message, Toast.LENGTH_SHORT).show() }
                }
            })
        }

    }

    /**
     * unbindService throws IllegalArgumentException for a connection that is not bound, so each
     * unbind is wrapped separately and one failure does not skip the others.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理资源
        try {
            unbindService(mUpnpServiceConnection)
        } catch (e: IllegalArgumentException) {
            // 服务未绑定时忽略
        }
        try {
            unbindService(mSystemServiceConnection)
        } catch (e: IllegalArgumentException) {
            // 服务未绑定时忽略
        }
        try {
            unbindService(mHttpServerServiceConnection)
        } catch (e: IllegalArgumentException) {
            // 服务未绑定时忽略
        }

        // 注销注册表监听器
        try {
            val deviceManager = DeviceManager.getInstance()
            deviceManager.deviceRegistry.removeListener(mBrowseRegistryListener)

        } catch (e: Exception) {
            Log.e(TAG, StringDecoder.decode("", "") + e.message)
        }
    }

    /**
     * The spinner is shown at once and cleared after a fixed 3000 ms, whether or not stopSearch
     * succeeded.
     */
    override fun onRefresh() {
        binding.srlRefresh.isRefreshing = true
        try {
            val deviceManager = DeviceManager.getInstance()
            deviceManager.stopSearch()
            Log.d(TAG, StringDecoder.decode("", ""))

        } catch (e: Exception) {
            Log.e(TAG, StringDecoder.decode("", "") + e.message)
        }

        // 延迟取消刷新
        binding.root.postDelayed({
            binding.srlRefresh.isRefreshing = false
            updateDeviceListVisibility()
        }, 3000)
    }

    /**
     * Each resume empties the list and adapter together and then re-adds the listener, so devices
     * repopulate from fresh notifications. This may add the listener a second time after
     * onServiceConnected has already done so.
     */
    override fun onResume() {
        super.onResume()
        try {
            val deviceManager = DeviceManager.getInstance()
            try {
                val deviceRegistry: Registry = deviceManager.deviceRegistry
                // 清空设备列表
                deviceList.clear()
                deviceAdapter.clear()
                deviceAdapter.notifyDataSetChanged()
                // 添加监听器
                deviceRegistry.addListener(mBrowseRegistryListener)
                deviceManager.stopSearch()

            } catch (e: IllegalStateException) {
                Log.d(TAG,StringDecoder.decode("", ""))
            }
        } catch (e: Exception) {
            Log.e(TAG, StringDecoder.decode("", "") + e.message)
        }
    }

    /**
     * Exactly one of the no-device and device layouts is visible, chosen by whether deviceList is
     * empty; the search layout is always hidden and the title always reset.
     */
    private fun updateDeviceListVisibility() {
        if (deviceList.isEmpty()) {
            binding.notDeviceLayout.visibility = android.view.View.VISIBLE
            binding.deviceLayout.visibility = android.view.View.GONE
        } else {
            binding.deviceLayout.visibility = android.view.View.VISIBLE
            binding.notDeviceLayout.visibility = android.view.View.GONE
        }
        // 更新搜索状态
        binding.searchDeviceLayout.visibility = android.view.View.GONE
        // 更新标题
        binding.title.text=StringDecoder.decode("", "")
    }

    /**
     * Supplies the inflated view binding that BaseActivity exposes as binding.
     */
    override fun getVB(): ActivitySearchDevicesBinding {
        return ActivitySearchDevicesBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        // 请求多播锁
        val networkUtils = NetworkUtils
        // The lock is requested only when Wi-Fi is connected; otherwise multicastLock stays null
        // and onStop has nothing to release.
        if (networkUtils.isWifiConnected(this)) {
            multicastLock = networkUtils.acquireMulticastLock(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // 释放多播锁
        multicastLock?.let {
            if (it.isHeld) {
                it.release()
            }
            multicastLock = null
        }
    }

    /**
     * Read, append and write back: the stored JSON is parsed into a list, a null result starts an
     * empty list, and the current item is appended without a duplicate check. For example, a
     * stored list of 2 entries is written back with 3, and casting the same file twice stores it
     * twice.
     */
    private fun saveAudioDataList() {
        if (mediaFile == null) {
            return
        }
        // 使用Gson进行类型安全的反序列化
        val type = object : TypeToken<MutableList<MediaFile>>() {}.type
        val jsonString = PrefsHelper.getString(
            this,
            StringDecoder.decode("", ""),
            ""
        )
        val retrievedList = GsonUtils.fromJson<MutableList<MediaFile>>(jsonString, type)
        mediaFileMusicList = retrievedList ?: mutableListOf()
        mediaFile?.let { mediaFileMusicList.add(it) }
        // 添加日志确认
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mediaFileMusicList.size)
        // 使用Gson序列化
        val jsonToSave = GsonUtils.toJson(mediaFileMusicList)
        PrefsHelper.putValue(
            this,
            StringDecoder.decode("", ""), jsonToSave
        )
    }

    // 图片保存
    private fun saveImageDataList() {
        if (mediaFile == null) {
            return
        }
        // 使用Gson进行类型安全的反序列化
        val type = object : TypeToken<MutableList<MediaFile>>() {}.type
        val jsonString = PrefsHelper.getString(
            this,
            StringDecoder.decode("", ""),
            ""
        )
        val retrievedList = GsonUtils.fromJson<MutableList<MediaFile>>(jsonString, type)
        mediaFileImageList = retrievedList ?: mutableListOf()
        mediaFile?.let { mediaFileImageList.add(it) }
        // 添加日志确认
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mediaFileImageList.size)

        // 使用Gson序列化
        val jsonToSave = GsonUtils.toJson(mediaFileImageList)
        PrefsHelper.putValue(
            this,
            StringDecoder.decode("", ""), jsonToSave
        )
    }

    // 视频保存
    private fun saveVideoDataList() {
        if (mediaFile == null) {
            return
        }
        // 使用Gson进行类型安全的反序列化
        val type = object : TypeToken<MutableList<MediaFile>>() {}.type
        val jsonString = PrefsHelper.getString(
            this,
            StringDecoder.decode("", ""),
            ""
        )
        val retrievedList = GsonUtils.fromJson<MutableList<MediaFile>>(jsonString, type)
        mediaFileVideoList = retrievedList ?: mutableListOf()
        mediaFile?.let { mediaFileVideoList.add(it) }
        // 添加日志确认
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mediaFileVideoList.size)
        // 使用Gson序列化

        val jsonToSave = GsonUtils.toJson(mediaFileVideoList)
        PrefsHelper.putValue(
            this,
            StringDecoder.decode("", ""), jsonToSave
        )
    }
}
