/*
 * Lets the user pick images, videos or audio from the device media store and attach the picked
 * items to a saved note, whose id arrives as an intent extra. onResume checks storage access and
 * then either shows a request panel or queries the collection held in curType, handing the rows to
 * the list adapter. The selections map, keyed by content URI, is preloaded from the note's
 * existing materials so those rows show as checked, and each row's state icon toggles its entry.
 * The add button writes the selected materials into the note through HistoryStore and closes the
 * screen. Access is requested either through a settings screen, when
 * WeiXinCleanHelper.needsManageStorage() is true, or through a runtime permission launcher, and
 * requests stop after two recorded denials.
 */
package com.dorlarex.touping.activity

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import app.history.HistoryStore
import app.history.Material
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.libui.utils.ExpiryChecker
import com.dorlarex.libui.utils.GenericAdapter
import com.dorlarex.libui.utils.PrefsHelper
import com.dorlarex.libui.utils.WeiXinCleanHelper
import com.dorlarex.touping.R
import com.dorlarex.touping.databinding.AuditActivityAddMaterialBinding
import com.dorlarex.touping.databinding.AuditAddMaterialItemBinding
import com.gyf.immersionbar.ImmersionBar
import dialog.AppOpsPermissionDialog
import util2.StringDecoder

class AuditAddMaterialActivity : BaseActivity<AuditActivityAddMaterialBinding>() {
    //权限申请
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Denials seen by this activity instance, counted in the launcher callback; together with the
     * count kept in PrefsHelper it stops further requests once it reaches 2.
     */
    private var permissionsFrequency = 0
    //权限弹窗
    private var appOpsPermissionDialog: AppOpsPermissionDialog? = null

    /**
     * Chosen media collection, images by default; getProjection, getMediaFiles and the radio group
     * listener all branch on equality with the three collection URIs.
     */
    private var curType  = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    /**
     * 选中的记录,map.value是选中的数据,map.key是素材的contentUri
     */
    val selections: MutableMap<String, Material> = mutableMapOf()

    /**
     * Built lazily on first use; the bind lambda runs per row and reads the activity's selections
     * map, so a rebound row always shows the current selection state.
     */
    private val materialsAdapter: GenericAdapter<Material, AuditAddMaterialItemBinding> by lazy {
        GenericAdapter(
            { itemBinding: AuditAddMaterialItemBinding, material: Material ->
                val context = itemBinding.root.context
                itemBinding.tvTitle.text = material.name
                //时长（如果有显示，如果没有不显示）
                val isVideo = material.duration > 0
                // A row counts as video only when duration is above zero; with duration 0 the
                // duration text and divider are hidden.
                itemBinding.tvDuration.visibility = if (isVideo) View.VISIBLE else View.GONE
                itemBinding.divider.visibility = if (isVideo) View.VISIBLE else View.GONE

                // The elvis branch runs only when thumbnailUri is null, because the Glide chain
                // returns a non-null target; audio rows fall into it.
                material.thumbnailUri?.let {thumbnailUri ->
                    if (isVideo) {
                        // Video thumbnails are parsed into a Uri first, while image thumbnails are
                        // loaded from the string; both are center-cropped with corner radius 10.
                        Glide.with(context)
                            .load(Uri.parse(thumbnailUri))
                            .placeholder(R.mipmap.items_video_icon)
                            .error(R.mipmap.items_video_icon)
                            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10)))
                            .into(itemBinding.ivType)
                    }else{
                        Glide.with(context)
                            .load(thumbnailUri)
                            .placeholder(R.mipmap.items_image_icon)
                            .error(R.mipmap.items_image_icon)
                            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10)))
                            .into(itemBinding.ivType)
                    }
                }?: kotlin.run {
                    itemBinding.ivType.setImageResource(R.mipmap.items_music_icon)
                }

                // Size and duration text come from HistoryStore formatting helpers; duration text
                // is set only for video rows, matching the visibility above.
                itemBinding.tvSize.text = HistoryStore.formatSize(material.size)
                if (isVideo) {
                    itemBinding.tvDuration.text = HistoryStore.formatDuration(material.duration)
                }
                // The icon is picked from map membership on every bind, so recycled views never
                // keep a stale checked state.
                val iconRes = if (selections.containsKey(material.contentUri)) {
                    R.mipmap.audit_item_sel_ic
                } else {
                    R.mipmap.audit_item_default_ic
                }
                itemBinding.ivSelState.setImageResource(iconRes)

                // 点击状态切换
                itemBinding.ivSelState.setOnClickListener {
                    // The toggle updates the map and this row's icon directly without notifying
                    // the adapter, which is enough because the bind lambda rereads the map.
                    if (selections.containsKey(material.contentUri)) {
                        selections.remove(material.contentUri)
                        itemBinding.ivSelState.setImageResource(R.mipmap.audit_item_default_ic)
                    } else {
                        selections[material.contentUri] = material
                        itemBinding.ivSelState.setImageResource(R.mipmap.audit_item_sel_ic)
                    }
                }
            }, AuditAddMaterialItemBinding::class)
    }



    override fun getVB(): AuditActivityAddMaterialBinding {
        return AuditActivityAddMaterialBinding.inflate(layoutInflater)
    }

    /**
     * The permission launcher is registered here rather than at request time because
     * registerForActivityResult may not be called once the activity is started.
     */
    override fun init() {
        ImmersionBar
            .with(this)
            .init()
        setUpPermissionLauncher()
        binding.backImg.setOnClickListener {
            finish()
        }
        binding.rvMaterial.adapter = materialsAdapter
        // Switching the radio option replaces curType and reloads at once; any id other than image
        // or video selects the audio collection.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            // 处理选项变更事件
            curType = when(checkedId){
                R.id.radioImage -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                R.id.radioVideo -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                else -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }
            loadFiles()
        }
        binding.addMaterial.setOnClickListener {
            // With nothing selected the button does nothing and the screen stays open.
            if (selections.isEmpty()) return@setOnClickListener
            // Each entry rereads the note id from the intent and looks the note up again, skipping
            // the entry when either is missing, then adds the material and saves the note.
            for (item in selections.entries) {
                // 根据 ID 获取 Note 对象
                val noteId = intent.getStringExtra(StringDecoder.decode("", "")) ?: continue
                val note = HistoryStore.findById(this@AuditAddMaterialActivity, noteId) ?: continue
                // 添加 Material 到 Note
                note.addMaterial(item.value)
                HistoryStore.save(this@AuditAddMaterialActivity,note)
                finish()
            }
        }
        // Selections are filled before onResume loads the list, so the first bind already shows
        // attached materials as checked.
        preloadSelections()
    }

    override fun onResume() {
        super.onResume()
        // Access is rechecked on every resume, so returning from the settings screen or a
        // permission prompt refreshes the panel and the list.
        checkPermission()
    }

    /**
     * 根据curType查询图片、视频或音频文件
     */
    private fun getMediaFiles(): List<Material> {
        // Builds one Material per cursor row; duration is always 0 here, and noteId uses !!, so
        // the activity must have been opened with the note id extra, as start() does.
        val mediaFileList = mutableListOf<Material>()
        val projection = getProjection()
        // No selection or sort order is passed, so every row in the collection is returned in the
        // provider's order; a null cursor yields an empty list.
        val cursor = contentResolver.query(curType, projection, null, null, null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Columns are read by position in the projection: index 0 as a long id, 1 as the
                // name, 2 as a long size; getColumnIndexOrThrow throws if a column is absent.
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(projection[0]))
                val name = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]))
                val size = cursor.getLong(cursor.getColumnIndexOrThrow(projection[2]))
                // The content URI is the collection URI with the row id appended, for example id
                // 42 in the image collection gives that collection's URI followed by "/42".
                val contentUri = when (curType) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI -> {
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    }
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI -> {
                        ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                    }
                    else -> {
                        ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
                    }
                }
                // For images and video the thumbnail URI equals the content URI; audio gets null,
                // which leads the adapter to show the music icon.
                val thumbnailUri = when (curType) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI -> {
                        Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
                    }
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI -> {
                        Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id.toString())
                    }
                    else -> {
                        null // 对于音频文件，不生成缩略图URI
                    }
                }
                val type = when (curType) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI -> {
                        StringDecoder.decode("", "")
                    }
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI -> {
                        StringDecoder.decode("", "")
                    }
                    else -> {
                        StringDecoder.decode("", "")
                    }
                }
                mediaFileList.add(
                    Material(
                        type = type,
                        contentUri = contentUri.toString(),
                        size = size,
                        duration = 0L,
                        name = name,
                        thumbnailUri = thumbnailUri?.toString(),
                        noteId = intent.getStringExtra(StringDecoder.decode("", ""))!!
                    )
                )
            }
            cursor.close()
        }
        return mediaFileList
    }


    /**
     * 获取查询projection
     */
    private fun getProjection(): Array<String> {
        // Each branch must list its three columns in the order getMediaFiles reads them: id, name,
        // size.
        return when (curType) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI ->
                arrayOf(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI ->
                arrayOf(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            else ->
                arrayOf(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
        }
    }



    /**
     * 检查存储权限
     */
    private fun checkPermission() {
        // On API 30 and above access depends only on all-files access; the list and add button are
        // shown with it, and fifeNotLayout is shown without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            val isAllowed = Environment.isExternalStorageManager()
            binding.rvMaterial.visibility = if (!isAllowed) View.GONE else View.VISIBLE
            binding.addMaterial.visibility = if (!isAllowed) View.GONE else View.VISIBLE
            binding.fifeNotLayout.visibility = if (!isAllowed) View.VISIBLE else View.GONE
            binding.requestBtn.setOnClickListener {
                checkPermissionAndRequest()
            }
            if (!isAllowed) {
                return
            }
            loadFiles()
        }else{
            // Below API 30 both runtime permissions must be granted before the list is shown and
            // loaded.
            val hasReadPermission = ContextCompat.checkSelfPermission(this, StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
            val hasWritePermission = ContextCompat.checkSelfPermission(this, StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
            binding.rvMaterial.visibility = if (hasReadPermission && hasWritePermission) View.VISIBLE else View.GONE
            binding.addMaterial.visibility = if (hasReadPermission && hasWritePermission) View.VISIBLE else View.GONE
            binding.fifeNotLayout.visibility = if (!(hasReadPermission && hasWritePermission)) View.VISIBLE else View.GONE
            // The request button listener is set again on every check, which replaces the previous
            // one.
            binding.requestBtn.setOnClickListener {
                checkPermissionAndRequest()
            }
            if (!(hasReadPermission && hasWritePermission)) {
                return
            }
            loadFiles()
        }

    }

    /**
     * 加载文件数据
     */
    private fun loadFiles() {
        // Queries synchronously on the calling thread and replaces the adapter's whole list with
        // the result.
        materialsAdapter.submitList(getMediaFiles())
    }

    /**
     * 权限管理跳转
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun manageAll(){
        // Targets this app's own package through a package URI; when no activity can handle the
        // intent a toast is shown instead.
        val intent = Intent(StringDecoder.decode("", "")).apply {
            data = Uri.fromParts(StringDecoder.decode("", ""), packageName, null)
        }
        if (intent.resolveActivity(packageManager) != null){
            startActivity(intent)
        }else{
            Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * 检查并申请读写权限
     */
    private fun checkPermissionAndRequest() {
        when {
            WeiXinCleanHelper.needsManageStorage() -> {
                // 检查弹窗是否已经显示
                if (appOpsPermissionDialog?.isShowing == true) return
                // 检查存储权限
                if (Environment.isExternalStorageManager()) {
                    // Access granted while the dialog was away loads the list right away instead
                    // of asking again.
                    return loadFiles()
                }
                // 显示权限请求对话框
               appOpsPermissionDialog = AppOpsPermissionDialog(
                    this@AuditAddMaterialActivity,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    onConfirm = {
                        manageAll()
                    }
                )
                appOpsPermissionDialog?.show()
            }
            else -> { //通用权限
                requestReadWritePermission()
            }
        }
    }


    /**
     * 请求读写文件权限
     */
    private fun requestReadWritePermission() {
        val hasReadPermission =
            ContextCompat.checkSelfPermission(
                this@AuditAddMaterialActivity,
                StringDecoder.decode("", "")
            ) ==
                    PackageManager.PERMISSION_GRANTED

        val hasWritePermission =
            ContextCompat.checkSelfPermission(
                this@AuditAddMaterialActivity,
                StringDecoder.decode("", "")
            ) ==
                    PackageManager.PERMISSION_GRANTED

        if (hasReadPermission && hasWritePermission) {
            // 已经有读取权限
            loadFiles()
        }
        // Either counter at 2 or more blocks the request; for example, two denials in one session
        // persist 2, so the next session is blocked by the stored value.
        var permissionsFrq = PrefsHelper.getInt(this, StringDecoder.decode("", ""))
        if (permissionsFrequency >= 2 || permissionsFrq >= 2) {
            PrefsHelper.putValue(this, StringDecoder.decode("", ""), permissionsFrq)
            Toast.makeText(this,StringDecoder.decode("", ""),Toast.LENGTH_LONG).show()
        } else {
            applyReadPermission()
        }
    }


    /**
     * 申请读写文件权限
     */
    private fun applyReadPermission() {
        // Launches the request only when a permission is missing and both ExpiryChecker.isExpired
        // checks return true; otherwise a toast is shown.
        if (ExpiryChecker.lacksAnyPermission(
                this@AuditAddMaterialActivity,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        ) {
            if (ExpiryChecker.isExpired(
                    this@AuditAddMaterialActivity,
                    StringDecoder.decode("", "")
                ) &&
                ExpiryChecker.isExpired(
                    this@AuditAddMaterialActivity,
                    StringDecoder.decode("", "")
                )
            ) {
                permissionLauncher.launch(
                    arrayOf(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                )
            } else {
                Toast.makeText(
                    this@AuditAddMaterialActivity,
                    StringDecoder.decode("", ""),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * 注册权限申请
     */
    private fun setUpPermissionLauncher() {
        // An empty result map counts as all granted, because all on an empty collection returns
        // true.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsGrantMap ->
                val isAllPermissionGranted = permissionsGrantMap.values.all { true == it }
                if (isAllPermissionGranted) {
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    binding.rvMaterial.visibility =  View.VISIBLE
                    binding.addMaterial.visibility =  View.VISIBLE
                    binding.fifeNotLayout.visibility =  View.GONE
                    loadFiles()
                } else {
                    // The denial count is persisted only when it reaches exactly 2, which is the
                    // threshold checked in requestReadWritePermission.
                    ++permissionsFrequency
                    if (permissionsFrequency == 2) {
                        PrefsHelper.putValue(
                            this@AuditAddMaterialActivity,
                            StringDecoder.decode("", ""),
                            permissionsFrequency
                        )
                    }
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
            }
    }

    /**
     * Returns quietly when the id extra or the note is missing; associateBy keeps the last
     * material when two share a content URI.
     */
    private fun preloadSelections() {
        val noteId = intent.getStringExtra(StringDecoder.decode("", "")) ?: return
        val note = HistoryStore.findById(this, noteId) ?: return
        val materials = note.materials
        val map = materials.associateBy({ it.contentUri }, { it })
        selections.putAll(map)
    }

    companion object {
        /**
         * Stores the note id under the same extra key that preloadSelections, getMediaFiles and
         * the add button read.
         */
        fun start(context: Context, noteId: String) {
            val intent = android.content.Intent(context, AuditAddMaterialActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), noteId)
            context.startActivity(intent)
        }
    }
}
