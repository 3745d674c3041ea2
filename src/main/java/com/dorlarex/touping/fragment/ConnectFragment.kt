/*
 * Shows whether the device is on Wi-Fi and lets the connect button open the search screen only
 * once a runtime permission is granted. init builds the permission launcher, the Wi-Fi-only
 * NetworkRequest and the button listener; onResume registers a network callback and onPause
 * unregisters it, so the status refreshes only while the fragment is resumed. Every refresh goes
 * through handleWifiText, which checks the permission first: without it the status shows the
 * not-connected icon and a click opens AppOpsPermissionDialog, whose confirm calls
 * applyLocationPermission. The launcher result either refreshes the status or counts the denial.
 */
package com.dorlarex.touping.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.libui.utils.PrefsHelper
import com.dorlarex.libui.utils.WifiHelper
import com.dorlarex.touping.R
import com.dorlarex.touping.activity.SearchDevicesActivity
import com.dorlarex.touping.databinding.FragmentHomeConnectBinding
import dialog.AppOpsPermissionDialog
import dialog.DescriptionDialog
import util2.StringDecoder

// 首页界面
@Route(path = "/liuliang/fragment/connectfragment")
class ConnectFragment : AppBaseFragment<FragmentHomeConnectBinding>() {

    /**
     * Reassigned each time the dialog is opened from the status view or the connect button; only
     * the latest instance is kept.
     */
    private var appOpsPermissionDialog: AppOpsPermissionDialog? = null

    private var locationManager: LocationManager? = null

    private lateinit var descriptionDialog: DescriptionDialog
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    private lateinit var networkRequest: NetworkRequest

    private lateinit var connectivityManager: ConnectivityManager

    private lateinit var callback: ConnectivityManager.NetworkCallback

    /**
     * Set by registerWifiCallback and cleared by onPause, so onDestroy skips unregistering a
     * callback that onPause already removed.
     */
    private var callbackRegistered = false

    /**
     * Number of denials reported by the permission launcher; it starts at zero for every new
     * fragment instance.
     */
    private var permissionsFrequency = 0

    /**
     * 申请gps权限
     */
    fun applyLocationPermission() {
        // When not granted, the system request and the explanation dialog are shown together; the
        // launcher callback dismisses the dialog whatever the answer.
        if(ContextCompat.checkSelfPermission(requireContext(), StringDecoder.decode("","")) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(StringDecoder.decode("",""))
            descriptionDialog.show()
        } else {
            // Already granted: only a toast is shown and no request is made.
            Toast.makeText(requireContext(), StringDecoder.decode("",""), Toast.LENGTH_LONG).show()
        }
    }

    private fun checkGpsPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
                requireContext(),
                StringDecoder.decode("","")
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * A new callback object is built on every call and replaces the field, so each onResume
     * registers a fresh one that the next onPause unregisters.
     */
    private fun registerWifiCallback() {
        callback =
            object : ConnectivityManager.NetworkCallback() {
                // Both events only trigger a full refresh of the status view; the network argument
                // itself is not inspected.
                override fun onAvailable(network: android.net.Network) {
                    super.onAvailable(network)
                    handleWifiText()
                }

                override fun onLost(network: android.net.Network) {
                    super.onLost(network)
                   handleWifiText()
                }
            }
        connectivityManager.registerNetworkCallback(networkRequest, callback)
        callbackRegistered = true
    }

    private fun handleWifiText() {
        if (checkGpsPermission()) {
            // Network callbacks arrive off the main thread, so the view updates are posted to the
            // UI thread.
            requireActivity().runOnUiThread {
                val hasWifi = WifiHelper.getInstance(requireContext()).hasNetworkId()
                val wifiEnable = WifiHelper.getInstance(requireContext()).isWifiEnabled()
                // The connected icon and text need both Wi-Fi enabled and a network id; for
                // example Wi-Fi switched on but not joined to any network gives the not-connected
                // state.
                val drawable =
                    if (wifiEnable && hasWifi) requireActivity().resources.getDrawable(
                        R.mipmap.home_top_wifi_icon
                    )
                    else requireActivity().resources.getDrawable(R.mipmap.home_top_not_wifi_icon)
                binding?.let {
                    it.wifiState.background = drawable
                    // Replaces the listener set in the no-permission branch, so a click no longer
                    // opens the permission dialog.
                    it.wifiState.setOnClickListener {
                        // 已有定位权限时点击不做处理
                    }
                    it.wifiStateTv.text =
                        if (wifiEnable && hasWifi) StringDecoder.decode("","")
                        else StringDecoder.decode("","")
                }

            }

        } else {
            // Without the permission the Wi-Fi state is not queried; only the icon and click
            // action change and the text keeps its previous value.
            requireActivity().runOnUiThread {
                binding?.let {
                    it.wifiState.background = requireActivity().resources.getDrawable(R.mipmap.home_top_not_wifi_icon)
                    it.wifiState.setOnClickListener {
                        appOpsPermissionDialog =
                            AppOpsPermissionDialog(requireContext(), onConfirm = { applyLocationPermission() }).apply { show() }
                    }
                }

            }

        }
    }

    private fun initAppOpsPermissionDialog() {
        appOpsPermissionDialog = AppOpsPermissionDialog(requireContext(), onConfirm = { applyLocationPermission() }).apply {
            show()
        }
    }

    private fun setUpPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { it ->
            descriptionDialog.dismiss()
            when(it) {
                true -> {
                    Log.d(StringDecoder.decode("",""), StringDecoder.decode("",""))
                    handleWifiText()
                }
                false -> {
                    // Only when the count reaches exactly 2 is it written to preferences, so a
                    // third or later denial leaves the stored value at 2.
                    permissionsFrequency += 1
                    if (permissionsFrequency == 2) PrefsHelper.putValue(requireContext(), StringDecoder.decode("",""), permissionsFrequency)
                    Log.d(StringDecoder.decode("",""), StringDecoder.decode("",""))
                }
            }
        }
    }

    override fun init() {
        locationManager = requireContext().getSystemService(StringDecoder.decode("","")) as LocationManager
        descriptionDialog = DescriptionDialog(requireContext(), StringDecoder.decode("",""),StringDecoder.decode("",""))
        // The launcher must exist before applyLocationPermission can run, and descriptionDialog
        // before the result callback dismisses it.
        setUpPermissionLauncher()
        // Sets the initial status without waiting for a network event.
        handleWifiText()

        // 监听Wifi连接
        networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        // registerWifiCallback uses this manager and networkRequest on every resume, so both must
        // be assigned here first.
        connectivityManager = requireActivity().applicationContext.getSystemService(StringDecoder.decode("","")) as ConnectivityManager

        binding?.run {
            connectBtn.setOnClickListener {
                // The search screen opens only with the permission; otherwise the permission
                // dialog is shown instead.
                if (checkGpsPermission()) {
                    startActivity(Intent(requireActivity(),SearchDevicesActivity::class.java))
                } else {
                    this@ConnectFragment.initAppOpsPermissionDialog()
                }
            }
        }


    }



    override fun onDestroy() {
        super.onDestroy()
        // Skips callbacks that were never registered or were already unregistered by onPause,
        // because unregistering an unknown callback makes ConnectivityManager throw.
        if (!this::callback.isInitialized || !callbackRegistered) {
            return
        }
        if (!this::connectivityManager.isInitialized) {
            return
        }
        connectivityManager.unregisterNetworkCallback(callback)
    }

    override fun onPause() {
        super.onPause()
        // Checks only initialization, not callbackRegistered; the callback was registered by the
        // matching onResume.
        if (!this::callback.isInitialized) {
            return
        }
        if (!this::connectivityManager.isInitialized) {
            return
        }
        connectivityManager.unregisterNetworkCallback(callback)
        callbackRegistered = false
    }

    override fun onResume() {
        super.onResume()
        registerWifiCallback()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeConnectBinding {
        // Inflated without the container, so no layout params from the parent are applied.
        return FragmentHomeConnectBinding.inflate(inflater)
    }

}
