/*
 * Lists the device's audio files once storage access is granted, and otherwise guides the user
 * through getting that access. On every resume, checkPermission tests all-files access on Android
 * 11+ or two runtime permissions on older versions. It then either shows the data layout and fills
 * the RecyclerView from a MediaStore audio query, or shows the not-granted layout, whose button
 * starts the request flow. That flow either opens a settings screen through a dialog or launches
 * the runtime request registered in init. Denials are counted and stored through PrefsHelper so
 * that after two only a toast appears.
 */
package com.dorlarex.touping.fragment

import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.libui.utils.ExpiryChecker
import com.dorlarex.libui.utils.PrefsHelper
import com.dorlarex.libui.utils.WeiXinCleanHelper
import com.dorlarex.touping.adapter.MediaAdapter
import com.dorlarex.touping.bean.MediaFile
import com.dorlarex.touping.databinding.FragmentVideoBinding
import dialog.AppOpsPermissionDialog
import util2.StringDecoder

class MusicFragment : AppBaseFragment<FragmentVideoBinding>() {
    /**
     * Set in init through setUpPermissionLauncher; applyReadPermission reads this lateinit field,
     * so init must already have run or the access throws.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Counts denied runtime requests for this fragment instance only; it is written to PrefsHelper
     * when it reaches 2 so later instances still see the limit.
     */
    private var permissionsFrequency = 0
    /**
     * Kept so checkPermissionAndRequest can tell whether a dialog is already on screen and avoid
     * opening a second one.
     */
    private var appOpsPermissionDialog: AppOpsPermissionDialog? = null

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentVideoBinding {
        // Passes false for attach-to-parent because the fragment manager adds the returned view to
        // the container itself.
        return FragmentVideoBinding.inflate(inflater, container, false)
    }

    override fun init() {
        setUpPermissionLauncher()
    }

    /**
     * Acts only when ExpiryChecker reports that at least one of the two permissions is missing. If
     * both isExpired calls return true, it shows a dialog whose confirm action launches the
     * two-permission request; otherwise it shows a toast.
     */
    private fun applyReadPermission() {
        if (ExpiryChecker.lacksAnyPermission(requireContext(),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""))
        ) {
            if (ExpiryChecker.isExpired(requireContext(),StringDecoder.decode("", "")) && ExpiryChecker.isExpired(requireContext(),StringDecoder.decode("", ""))){
                appOpsPermissionDialog = AppOpsPermissionDialog(requireContext(),StringDecoder.decode("", ""),StringDecoder.decode("", "")){
                    permissionLauncher.launch(
                        arrayOf(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    )
                }
                appOpsPermissionDialog?.show()
            }else{
                Toast.makeText(activity,StringDecoder.decode("", ""),Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Rechecking here refreshes the layout when the user comes back from the settings screen or
     * the system permission prompt.
     */
    override fun onResume() {
        super.onResume()
        checkPermission()
    }

    private fun checkPermission() {
        // From Android 11 the all-files access flag decides visibility, and the two runtime
        // permissions are not consulted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                binding?.dataLayout?.visibility = View.GONE
                binding?.fifeNotLayout?.visibility = View.VISIBLE
                // The listener is set again on each resume, replacing the earlier one rather than
                // adding another.
                binding?.requestBtn?.setOnClickListener {
                    // 请求权限逻辑
                    checkPermissionAndRequest()
                }
            } else {
                binding?.apply {
                    dataLayout.visibility = View.VISIBLE
                    fifeNotLayout.visibility = View.GONE
                    loadFiles()
                }
            }
        } else if (ContextCompat.checkSelfPermission(
                requireActivity(),
                StringDecoder.decode("", "")
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireActivity(),
                StringDecoder.decode("", "")
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Both permissions must be granted; if only one is granted, the not-granted layout is
            // shown.
            binding?.apply {
                dataLayout.visibility = View.VISIBLE
                fifeNotLayout.visibility = View.GONE
                loadFiles()
            }
        } else {
            binding?.dataLayout?.visibility = View.GONE
            binding?.fifeNotLayout?.visibility = View.VISIBLE
            binding?.requestBtn?.setOnClickListener {
                // 请求权限逻辑
                checkPermissionAndRequest()
            }
        }
    }

    /**
     * Chooses the settings-screen path or the runtime-permission path according to
     * WeiXinCleanHelper.needsManageStorage.
     */
    private fun checkPermissionAndRequest() {
        if (WeiXinCleanHelper.needsManageStorage()) {
            // Returns early so that repeated taps on the request button do not stack dialogs.
            if (appOpsPermissionDialog != null && appOpsPermissionDialog!!.isShowing) {
                return
            }
            if (Environment.isExternalStorageManager()) {
                loadFiles()

            } else {
                appOpsPermissionDialog =
                    AppOpsPermissionDialog(requireContext(),StringDecoder.decode("", ""),StringDecoder.decode("", "")) {
                        // Only opens settings; the outcome is picked up by onResume when the user
                        // returns.
                        manageAll()
                    }
                appOpsPermissionDialog?.show()
            }


        } else {
            requestReadWritePermission()
        }
    }

    /**
     * Queries the given collection with a four-column projection and no selection or sort order,
     * so rows arrive in the provider's default order. A null cursor yields an empty list.
     */
    private fun getMediaFiles(contentUri: Uri): List<MediaFile> {
        val files = mutableListOf<MediaFile>()
        val projection = arrayOf(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        val cursor = requireContext().contentResolver.query(
            contentUri,
            projection,
            null,
            null,
            null
        )
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if a requested column is
                // absent from the cursor.
                val id =
                    cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""))) // 获取文件ID
                val name =
                    cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                val size =
                    cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                val duration =
                    cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                val uri =
                    ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id) // 获取文件URI
                val mediaFile = MediaFile(
                    uri.toString(),
                    null,
                    name,
                    size,
                    duration,
                    StringDecoder.decode("", "")
                ) // 创建媒体文件对象
                files.add(mediaFile) // 添加到列表中
            }
            // Closing after the last row releases the cursor's underlying window.
            cursor.close()
        }
        return files
    }


    /**
     * Runs the query on the calling thread and installs a new adapter on each call, discarding the
     * previous list.
     */
    private fun loadFiles() {

        val files = getMediaFiles(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
        val adapter = MediaAdapter(requireActivity(), files) // 创建Adapter
        binding?.fifeRecyclerView?.adapter = adapter // 将Adapter设置到RecyclerView中
    }

    /**
     * Builds an intent whose action and URI scheme come from StringDecoder, with this app's
     * package name as the scheme-specific part. The resolveActivity check avoids
     * ActivityNotFoundException when no activity handles it, showing a toast instead.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun manageAll() {
        val intent = Intent(StringDecoder.decode("", ""))
        intent.data = Uri.fromParts(StringDecoder.decode("", ""),requireActivity().packageName,null)
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(requireContext(),StringDecoder.decode("", ""),Toast.LENGTH_LONG).show()
        }
    }

    private fun requestReadWritePermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                StringDecoder.decode("", "")
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                StringDecoder.decode("", "")
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            loadFiles()

        }
        val freq = PrefsHelper.getInt(requireContext(), StringDecoder.decode("", ""))
        // A request is allowed while both the in-memory count and the stored count are below 2.
        // For example, an in-memory count of 1 and a stored count of 0 ask again, while a stored 2
        // goes straight to the toast.
        if (permissionsFrequency < 2 && freq < 2) {
            //权限申请逻辑
            applyReadPermission()
        } else {
            PrefsHelper.putValue(requireContext(), StringDecoder.decode("", ""), freq)
            Toast.makeText(activity, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show()
            // 显示拒绝后的应对操作
        }
    }

    private fun setUpPermissionLauncher() {
        // registerForActivityResult has to be called before the fragment reaches STARTED, which is
        // why registration happens in init rather than on demand.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
                val allPermissionsGranted = map.values.all { it }
                if (allPermissionsGranted) {
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    binding?.dataLayout?.visibility = View.VISIBLE
                    binding?.fifeNotLayout?.visibility = View.GONE
                    loadFiles()
                } else {
                    // The first denial raises the count to 1 without saving it; the second raises
                    // it to 2 and stores it, after which requestReadWritePermission takes the
                    // toast branch.
                    permissionsFrequency++

                    if (permissionsFrequency == 2) {
                        PrefsHelper.putValue(
                            requireContext(),
                            StringDecoder.decode("", ""),
                            permissionsFrequency
                        )
                    }
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
            }
    }
}
