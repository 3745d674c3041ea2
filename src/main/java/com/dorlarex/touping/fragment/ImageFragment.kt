/*
 * Shows the images in the device's shared image collection as a list once storage access is
 * available, and otherwise hides the list behind a prompt with a request button. Each onResume
 * runs checkPermission. On API 30 and above it tests all-files access, and below that it tests two
 * runtime permissions. It then either loads files or wires the button to
 * checkPermissionAndRequest, which goes to the settings screen through manageAll or to the runtime
 * request through requestReadWritePermission. The launcher registered in init takes the runtime
 * result: it reloads on success, or counts the denial so that, with the count stored through
 * PrefsHelper, asking stops after two refusals.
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
import com.dorlarex.libui.utils.WeiXinCleanHelper
import com.dorlarex.libui.utils.ExpiryChecker
import com.dorlarex.libui.utils.PrefsHelper
import com.dorlarex.touping.adapter.MediaAdapter
import com.dorlarex.touping.bean.MediaFile
import com.dorlarex.touping.databinding.FragmentVideoBinding

import dialog.AppOpsPermissionDialog

import util2.StringDecoder

class ImageFragment : AppBaseFragment<FragmentVideoBinding>() {

    /**
     * Assigned in init, so it must be set before the dialog callback in applyReadPermission
     * launches it; touching it earlier throws because it is lateinit.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Kept so that checkPermissionAndRequest can skip opening a second dialog while this one is
     * showing.
     */
    private var appOpsPermissionDialog: AppOpsPermissionDialog? = null
    /**
     * Counts denials for this fragment instance only and starts at 0 for each new instance, so the
     * stored count is what carries the limit across instances.
     */
    private var permissionsFrequency: Int = 0

    /**
     * Does nothing unless ExpiryChecker reports a missing permission. In that case it shows the
     * explaining dialog, whose confirm launches the two-permission request, but only when both
     * isExpired checks pass; otherwise it shows a long toast instead.
     */
    private fun applyReadPermission() {
        if (ExpiryChecker.lacksAnyPermission(
                requireContext(),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
            )) {
            if (ExpiryChecker.isExpired(requireContext(), StringDecoder.decode("", "")) && ExpiryChecker.isExpired(
                    requireContext(),
                    StringDecoder.decode("", "")
                )
            ) {
               appOpsPermissionDialog = AppOpsPermissionDialog(
                    requireContext(),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ) {
                   permissionLauncher.launch(
                       arrayOf(
                           StringDecoder.decode("", ""),
                           StringDecoder.decode("", ""),
                       )
                    ) }.apply { show() }
            } else {
                Toast.makeText(
                    getActivity(),
                    StringDecoder.decode("", ""),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Registering here ties the result callback to this fragment before any request can be
     * launched.
     */
    override fun init() {
        setUpPermissionLauncher()
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVideoBinding {

        return FragmentVideoBinding.inflate(inflater, container, false)
    }


    /**
     * Rechecking on every resume picks up access that was granted in system settings while the
     * user was away from this screen.
     */
    override fun onResume() {
        super.onResume()
        checkPermission()
    }

    private fun checkPermission() {
        // From API 30 (R) on, visibility depends on all-files access; the else branch instead
        // requires both runtime permissions to be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                binding?.apply {
                    dataLayout.visibility = View.GONE
                    fifeNotLayout.visibility = View.VISIBLE
                    // Each resume that finds access missing sets the listener again, replacing the
                    // previous one rather than adding another.
                    requestBtn.setOnClickListener {
                        checkPermissionAndRequest()
                    }
                }
            } else {
                binding?.apply {
                    dataLayout.visibility = View.VISIBLE
                    fifeNotLayout.visibility = View.GONE
                    loadFiles()
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    StringDecoder.decode("", "")
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    requireActivity(),
                    StringDecoder.decode("", "")
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding?.apply {
                    dataLayout.visibility = View.VISIBLE
                    fifeNotLayout.visibility = View.GONE
                    loadFiles()
                }
            } else {
                binding?.apply {
                    dataLayout.visibility = View.GONE
                    fifeNotLayout.visibility = View.VISIBLE
                    requestBtn.setOnClickListener {
                        checkPermissionAndRequest()
                    }
                }
            }
        }
    }

    /**
     * Picks the flow from needsManageStorage rather than from the SDK level that checkPermission
     * tests.
     */
    private fun checkPermissionAndRequest() {
        if (WeiXinCleanHelper.needsManageStorage()) {
            // Returning here keeps repeated taps from stacking dialogs.
            if (appOpsPermissionDialog?.isShowing == true) return
            if (Environment.isExternalStorageManager()) {
                loadFiles()
            } else {
                appOpsPermissionDialog = AppOpsPermissionDialog(
                    requireContext(),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ) {
                    manageAll()
                }.apply { show() }
            }
        } else {
            requestReadWritePermission()
        }
    }

    /**
     * Builds an intent whose data is a uri carrying this app's package name.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun manageAll() {
        val intent = Intent(StringDecoder.decode("", ""))
        val uri = Uri.fromParts(StringDecoder.decode("", ""), requireActivity().packageName, null)
        intent.data = uri
        // Starts the screen only if some activity resolves the intent, so a device without one
        // gets a toast instead of an ActivityNotFoundException.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(
                requireContext(),
                StringDecoder.decode("", ""),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * If both permissions are already granted the files load, and the method still goes on to the
     * count check below.
     */
    private fun requestReadWritePermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                StringDecoder.decode("", "")
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                requireContext(),
                StringDecoder.decode("", "")
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            loadFiles()
        }

        val frequency = PrefsHelper.getInt(requireContext(), StringDecoder.decode("", ""))
        // Asks again only while both the in-memory count and the stored count are below 2. For
        // example, one denial here (1) with a stored 0 goes ahead, but a stored 2 from an earlier
        // instance leads to the toast.
        if (permissionsFrequency < 2 && frequency < 2) {
            applyReadPermission()
        } else {
            // Writes back the stored count it just read before telling the user by toast.
            PrefsHelper.putValue(requireContext(), StringDecoder.decode("", ""), frequency)
            Toast.makeText(
                getActivity(),
                StringDecoder.decode("", ""), Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Reads three columns from each row of the given collection and builds one MediaFile per row;
     * a null cursor or no rows yields an empty list.
     */
    private fun getMediaFiles(uri: Uri): List<MediaFile> {
        val mediaFiles = mutableListOf<MediaFile>()
        val projection = arrayOf(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        // Passes no selection and no sort order, so every row the resolver returns is kept, in the
        // order the provider gives.
        val cursor = requireContext().contentResolver.query(uri, projection, null, null, null)
        cursor?.use {
            while (it.moveToNext()) {
                val id = it.getLong(it.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                val name = it.getString(it.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                val size = it.getLong(it.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                // Both URIs are built on the images collection whatever uri was passed in. An id
                // of 42, for example, gives the same collection URI ending in /42 for both fields.
                val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                val filePath = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
                mediaFiles.add(
                    MediaFile(
                        contentUri.toString(),
                        filePath.toString(),
                        name,
                        size,
                        0L,
                        StringDecoder.decode("", "")
                    )
                )
            }
            it.close()
        }
        return mediaFiles
    }

    /**
     * Runs the query on the calling thread and sets a new adapter on every call, so each call
     * rebuilds the whole list.
     */
    private fun loadFiles() {
        val allMedia = getMediaFiles(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val mediaAdapter = MediaAdapter(requireActivity(), allMedia)
        binding?.fifeRecyclerView?.adapter = mediaAdapter
    }

    private fun setUpPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val granted = permissions.entries.all { it.value }
            // Counts as granted only when every requested permission came back true; an empty
            // result map also passes, because all is true on an empty collection.
            if (granted) {
                Log.d(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                )
                binding?.apply {
                    dataLayout.visibility = View.VISIBLE
                    fifeNotLayout.visibility = View.GONE
                }
                loadFiles()
            } else {
                // Goes up once per denied request, and reaching exactly 2 persists the count so
                // that the check in requestReadWritePermission stops further asking.
                permissionsFrequency++
                if (permissionsFrequency == 2) {
                    PrefsHelper.putValue(
                        requireContext(),
                        StringDecoder.decode("", ""),
                        permissionsFrequency
                    )
                }
                Log.d(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }
        }
    }
}
