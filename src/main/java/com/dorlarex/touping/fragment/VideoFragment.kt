/*
 * Lists the device's videos from MediaStore once storage access is granted, and otherwise shows a
 * placeholder with a request button. onResume runs checkPermission, which tests all-files access
 * on API 30 and up and two runtime permissions below that, then either loads the files or wires
 * the button. The button goes through checkPermissionAndRequest, either to a settings screen or to
 * the runtime request flow. That flow is gated by a denial count held in the fragment and also
 * saved through PrefsHelper. init must register the launcher before any dialog can launch it.
 */
package com.dorlarex.touping.fragment

import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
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

class VideoFragment : AppBaseFragment<FragmentVideoBinding>() {

    /**
     * Assigned in init through setUpPermissionLauncher. Because it is lateinit, using it before
     * init has run throws.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    // Number of denied permission requests in this fragment
    private var permissionsFrequency = 0

    /**
     * Holds the most recently shown dialog so checkPermissionAndRequest can return early instead
     * of opening a second one while it is still showing.
     */
    private var appOpsPermissionDialog: AppOpsPermissionDialog? = null

    /**
     * Checking again on every resume picks up access the user granted in the settings screen
     * opened by manageAll, because that screen reports back only by the fragment resuming.
     */
    override fun onResume() {
        super.onResume()
        checkPermission()
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVideoBinding {
        return FragmentVideoBinding.inflate(inflater, container, false)
    }

    override fun init() {
        setUpPermissionLauncher()
    }

    /**
     * Acts only when ExpiryChecker reports that at least one of the two given permissions is
     * missing. ExpiryChecker.isExpired then chooses between two outcomes: an explanatory dialog
     * whose confirm launches the runtime request for two permissions, or a long toast with no
     * request at all.
     */
    private fun applyReadPermission() {
        if (ExpiryChecker.lacksAnyPermission(
                requireContext(),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        ) {
            if (ExpiryChecker.isExpired(requireContext(), StringDecoder.decode("", "")) && ExpiryChecker.isExpired(requireContext(), StringDecoder.decode("", ""))) {
                val permissionDialog = AppOpsPermissionDialog(
                    requireContext(),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    onConfirm = {
                        permissionLauncher.launch(
                            arrayOf(
                                StringDecoder.decode(
                                    "",
                                    ""
                                ), StringDecoder.decode(
                                    "",
                                    ""
                                )
                            )
                        )
                    }
                )
                permissionDialog.show()
                // Stored so the isShowing guard in checkPermissionAndRequest can see this dialog
                // as well.
                appOpsPermissionDialog = permissionDialog
            } else {
                Toast.makeText(
                    activity,
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Both branches toggle the same pair of layouts. When access is present, dataLayout is shown
     * and files are loaded; otherwise fifeNotLayout is shown with its request button.
     * binding?.apply skips all of this when the binding is null.
     */
    private fun checkPermission() {
        // From API 30 (R) only all-files access is tested, and the runtime permission checks below
        // are not consulted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                binding?.apply {
                    dataLayout.visibility = View.GONE
                    fifeNotLayout.visibility = View.VISIBLE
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
            // Both permission checks must return PERMISSION_GRANTED; if either is denied, the
            // placeholder branch is taken.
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

    private fun checkPermissionAndRequest() {
        // needsManageStorage selects the path: the all-files-access dialog leading to manageAll,
        // or the runtime permission flow in requestReadWritePermission.
        if (WeiXinCleanHelper.needsManageStorage()) {
            if (appOpsPermissionDialog?.isShowing == true) {
                return
            }

            // Access may have been granted since the last resume, so the files load at once
            // without showing a dialog.
            if (Environment.isExternalStorageManager()) {
                loadFiles()
                return
            }

            val permissionDialog = AppOpsPermissionDialog(
                requireContext(),
                StringDecoder.decode("", ""),
                StringDecoder.decode(
                    "",
                    ""
                ),
                onConfirm = {
                    manageAll()
                }
            )
            permissionDialog.show()
            appOpsPermissionDialog = permissionDialog
        } else {
            requestReadWritePermission()
        }
    }

    /**
     * Queries the given URI with no selection and no sort order, so rows come back in the
     * provider's default order. If the query returns null, the result is an empty list.
     * getColumnIndexOrThrow throws if any projected column is missing from the cursor.
     */
    private fun getMediaFiles(uri: Uri): List<MediaFile> {
        requireActivity().contentResolver
        val mediaFiles = mutableListOf<MediaFile>()

        val projection = arrayOf(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )

        val cursor: Cursor? = requireContext().contentResolver.query(
            uri,
            projection,
            null,
            null,
            null
        )

        if (cursor != null) {
            while (cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                val name =
                    cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                val size = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                val duration =
                    cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                // Both URIs are built from the video collection base and the row id, whatever URI
                // was passed in. The first appends the id as a number and the second as a path
                // segment.
                val contentUri: Uri =
                    ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                val encodedContentUri =
                    Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id.toString())
                mediaFiles.add(
                    MediaFile(
                        contentUri.toString(),
                        encodedContentUri.toString(),
                        name,
                        size,
                        duration,
                        StringDecoder.decode("", "")
                    )
                )
            }
            cursor.close()
        }
        return mediaFiles
    }


    /**
     * Runs the query on the calling thread and attaches a new MediaAdapter each time, replacing
     * any earlier one.
     */
    private fun loadFiles() {
        val directory = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val files = getMediaFiles(directory)
        val adapter = MediaAdapter(requireActivity(), files)
        binding?.fifeRecyclerView?.adapter = adapter
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun manageAll() {
        val intent = Intent(StringDecoder.decode("", ""))
        intent.setData(Uri.fromParts(StringDecoder.decode("", ""), requireActivity().getPackageName(), null))
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(requireContext(), StringDecoder.decode("", ""), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Loading files when both permissions are already granted does not end the method; the gate
     * below still runs afterwards.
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
        val value = PrefsHelper.getInt(requireContext(), StringDecoder.decode("", ""))
        // Both counters must be below 2 for the request dialog to appear. For example, with no
        // denials and a stored value of 0 the dialog is offered. After a second denial the
        // launcher saves 2, so later taps show only the toast, including in new fragment instances
        // that start again at 0.
        if (permissionsFrequency < 2 && value < 2) {
            applyReadPermission()
        } else {
            // Writes back the same value that was just read.
            PrefsHelper.putValue(requireContext(), StringDecoder.decode("", ""), value)
            Toast.makeText(
                activity,
                StringDecoder.decode(
                    "",
                    ""
                ),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The callback treats the request as granted only if every permission in the result map is
     * true. Kotlin's all returns true for an empty map, so an empty result also takes the granted
     * branch.
     */
    private fun setUpPermissionLauncher() {
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                if (permissions.values.all { it == true }) {
                    // 所有权限都被授予，可以执行相关操作
                    Log.d(StringDecoder.decode("", ""),
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    binding?.apply {
                        dataLayout.visibility = View.VISIBLE
                        fifeNotLayout.visibility = View.GONE
                    }
                    loadFiles()
                } else {
                    // Pre-increment means the first denial gives 1 and nothing is saved, the
                    // second gives 2 and is saved, and any later denials are never saved, because
                    // only exactly 2 is written.
                    if (++permissionsFrequency == 2) {
                        PrefsHelper.putValue(requireContext(), StringDecoder.decode("", ""), permissionsFrequency)
                    }
                    Log.d(StringDecoder.decode("", ""),
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                }
            }
    }

}
