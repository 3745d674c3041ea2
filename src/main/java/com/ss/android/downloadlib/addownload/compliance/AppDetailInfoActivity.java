/*
 * Shows the permission list of an app whose compliance info was cached under a request id, and
 * lets the user go back or carry on with the held download. The static start method puts the
 * request id in the launching intent, and onCreate reads it in loadData to fetch an
 * AppComplianceInfo from DownloadModelCache. If nothing is cached, the page closes at once.
 * Otherwise initViews fills a RecyclerView with the name/description pairs, or shows an empty view
 * when there are none. The back button and system back both send an event tagged with the download
 * id and close the page. The download row asks ComplianceManager to resume the download, then
 * closes this page and the activity ComplianceManager holds.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.cache.AppComplianceInfo;
import com.ss.android.socialbase.appdownloader.AppInstallHelper;

import java.util.List;

import util2.StringDecoder;

/**
 * 应用详情页
 */

public class AppDetailInfoActivity extends Activity {
    /**
     * Name/description pairs copied from the cached compliance info. The adapter reads this list
     * directly, so loadData must set it before initViews attaches the adapter.
     */
    private List<Pair<String, String>> permissions;
    private long requestId;
    private long downloadId;

    private ImageView backButton;
    private TextView emptyView;
    private RecyclerView permissionList;
    private LinearLayout downloadLayout;

    @Override
    public void onBackPressed() {
        // The download id sent here is the one loadData copied from the cache. It stays 0 if the
        // lookup failed.
        ComplianceEventSender.sendEventWithRefer(StringDecoder.decode("", ""),
                downloadId);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdownloader_activity_app_detail_info);
        // initViews reads fields that loadData fills, so views are wired only when cached info
        // exists. Otherwise the page closes without showing content.
        if (loadData()) {
            initViews();
        } else {
            AppInstallHelper.finishActivity(this);
        }
    }

    /**
     * 启动应用详情页
     */
    public static void start(Activity activity, long requestId) {
        Intent intent = new Intent(activity, AppDetailInfoActivity.class);
        // The extra key must match the one loadData reads, because the opened page looks up its
        // cached info by this id.
        intent.putExtra(StringDecoder.decode("", ""), requestId);
        activity.startActivity(intent);
    }

    private boolean loadData() {
        // A missing extra gives 0, which is passed to the cache lookup like any other id.
        requestId = getIntent().getLongExtra(StringDecoder.decode("", ""), 0);
        AppComplianceInfo appInfo = DownloadModelCache.getInstance().getModel(requestId);
        if (null == appInfo) {
            return false;
        }

        downloadId = appInfo.downloadId;
        permissions = appInfo.permissions;
        return true;
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_detail_back);
        emptyView = findViewById(R.id.tv_empty);
        permissionList = findViewById(R.id.permission_list);
        downloadLayout = findViewById(R.id.ll_download);
        // An empty list shows the empty-state text and never attaches an adapter.
        if (permissions.isEmpty()) {
            permissionList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            LinearLayoutManager lm = new LinearLayoutManager(this);
            lm.setOrientation(RecyclerView.VERTICAL);
            permissionList.setLayoutManager(lm);
            permissionList.setAdapter(new PermissionAdapter());
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplianceEventSender.sendEventWithRefer(StringDecoder.decode("", ""),
                        downloadId);
                finish();
            }
        });

        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplianceEventSender.sendEventWithRefer(StringDecoder.decode("", ""),
                        downloadId);
                // Resumes the held download first. Then it closes this page and the activity
                // registered through ComplianceManager.setActivity, and popActivity clears that
                // reference as it returns it.
                ComplianceManager.getInstance().continueDownload(downloadId);
                AppInstallHelper.finishActivity(AppDetailInfoActivity.this);
                AppInstallHelper.finishActivity(ComplianceManager.getInstance().popActivity());
            }
        });
    }

    /**
     * Binds each Pair's first value to the name view and its second to the description view. The
     * item count follows the size of the activity's permissions list.
     */
    public class PermissionAdapter extends RecyclerView.Adapter<PermssionViewHolder> {

        private PermissionAdapter() {
        }

        @Override
        public PermssionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PermssionViewHolder(LayoutInflater.from(AppDetailInfoActivity.this)
                    .inflate(R.layout.ttdownloader_item_app_permission, parent, false));
        }

        @Override
        public void onBindViewHolder(PermssionViewHolder holder, int position) {
            holder.bindData(permissions.get(position).first, permissions.get(position).second);
        }

        @Override
        public int getItemCount() {
            return permissions.size();
        }
    }

    public class PermssionViewHolder extends RecyclerView.ViewHolder {

        private TextView permissionName;
        private TextView permissionDesc;

        /**
         * Looks up both text views once per inflated row, so bindData only has to set text when a
         * row is reused.
         */
        public PermssionViewHolder(View itemView) {
            super(itemView);
            this.permissionName = itemView.findViewById(R.id.tv_permission_name);
            this.permissionDesc = itemView.findViewById(R.id.tv_permission_desc);
        }

        public void bindData(String name, String desc) {
            this.permissionName.setText(name);
            this.permissionDesc.setText(desc);
        }
    }
}
