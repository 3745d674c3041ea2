/*
 * Implements the d_2 interface by forwarding each call to one of three collaborators that the
 * constructor fetches once. zn_4 comes from te.zu(), c from te.lx(), and te_3 from te.l() or
 * te.dz(). Calls that start or stop a DownloadTask, or that touch notifications or foreground
 * state, go to te_3. Chunk (c_2) and DownloadInfo writes and queries go to c, and most per-task id
 * operations go to zn_4. When zn_4 or te_3 is null, calls to it become no-ops or return null,
 * false or 0. A few calls go straight to static te, fp.zn() or te.zn helpers instead.
 */
package com.ss.android.socialbase.downloader.impls;

import android.app.Notification;

import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.l_2;
import com.ss.android.socialbase.downloader.depend.nb;
import com.ss.android.socialbase.downloader.depend.vh;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;

import java.util.List;

import util2.StringDecoder;

public class cu implements com.ss.android.socialbase.downloader.downloader.d_2 {

    /**
     * Source of DownloadInfo and chunk data. For example, c(id) returns a DownloadInfo and te(id)
     * returns that task's chunk list.
     */
    private final com.ss.android.socialbase.downloader.downloader.rs c;

    /**
     * Chosen by the constructor flag: te.l() when false, te.dz() when true. It may be null, and
     * then zn(DownloadTask) reports error 1003 instead of handing the task on.
     */
    private final com.ss.android.socialbase.downloader.downloader.w_2 te_3;

    /**
     * Taken from te.zu(). Every use below is null-guarded and falls back to null, false, 0 or a
     * no-op.
     */
    private final zn zn_4;

    /**
     * Boolean setting read once at construction, with default false. xd() returns false whenever
     * it is off.
     */
    private final boolean fp_3;

    public cu() {
        this(false);
    }

    public cu(boolean useSecondary) {
        this.zn_4 = com.ss.android.socialbase.downloader.downloader.te.zu();
        this.c = com.ss.android.socialbase.downloader.downloader.te.lx();
        if (!useSecondary) {
            this.te_3 = com.ss.android.socialbase.downloader.downloader.te.l();
        } else {
            this.te_3 = com.ss.android.socialbase.downloader.downloader.te.dz();
        }
        this.fp_3 = com.ss.android.socialbase.downloader.xd.zn.te()
                .c(StringDecoder.decode("", ""), false);
    }

    /**
     * With no te_3, the task is not started. The failure goes to fp.zn.zn with BaseException code
     * 1003 and the task's current status, or 0 when the task has no DownloadInfo. A null task with
     * a null te_3 is dropped without a report.
     */
    @Override
    public void zn(DownloadTask task) {
        if (te_3 != null) {
            te_3.c(task);
        } else if (task != null) {
            com.ss.android.socialbase.downloader.fp.zn.zn(task.getMonitorDepend(), task.getDownloadInfo()
                    , new BaseException(1003
                            , StringDecoder.decode("", "")),
                    task.getDownloadInfo() != null ? task.getDownloadInfo().getStatus() : 0);
        }
    }

    @Override
    public void c(DownloadTask task) {
        if (te_3 != null) {
            te_3.te(task);
        }
    }

    @Override
    public boolean c() {
        return te_3 != null && te_3.c();
    }

    @Override
    public boolean te() {
        return com.ss.android.socialbase.downloader.downloader.te.y();
    }

    /**
     * Returns whether s_2.zn judges the download complete from its status, save path and name.
     * When it is complete, the id goes to zn_4 through c(id, true) if p.zn.zn(33554432) is true,
     * otherwise through fp(id, true). Null info returns false with no side effects.
     */
    @Override
    public boolean zn(DownloadInfo info) {
        if (info == null) {
            return false;
        }

        boolean fileComplete = com.ss.android.socialbase.downloader.p.s_2.zn(info.getStatus(), info.getSavePath(), info.getName());
        if (fileComplete) {
            if (com.ss.android.socialbase.downloader.p.zn.zn(33554432)) {
                c(info.getId(), true);
            } else {
                fp(info.getId(), true);
            }
        }
        return fileComplete;
    }

    @Override
    public void c(DownloadInfo info) {
        c.c(info);
    }

    @Override
    public boolean cu(int id) {
        return c.s(id);
    }

    @Override
    public boolean cv(int id) {
        return c.tp(id);
    }

    @Override
    public int d(int id) {
        return com.ss.android.socialbase.downloader.downloader.fp.zn().zn(id);
    }

    @Override
    public void f(int id) {
        com.ss.android.socialbase.downloader.te.zn.zn(id);
    }

    @Override
    public void c(int id, List<com.ss.android.socialbase.downloader.model.c_2> chunks) {
        c.c(id, chunks);
    }

    @Override
    public void zn(int id, Notification notification) {
        if (te_3 != null) {
            te_3.zn(id, notification);
        }
    }

    /**
     * The remove argument is not used; only force reaches te_3.
     */
    @Override
    public void zn(boolean remove, boolean force) {
        if (te_3 != null) {
            te_3.zn(force);
        }
    }

    @Override
    public void zn(int id, List<com.ss.android.socialbase.downloader.model.c_2> chunks) {
        c.zn(id, chunks);
    }

    @Override
    public void zn(com.ss.android.socialbase.downloader.model.c_2 chunk) {
        c.zn(chunk);
    }

    @Override
    public void zn(int id, int offset, long chunksCount) {
        c.zn(id, offset, chunksCount);
    }

    @Override
    public void zn(int id, int index, int status, long percent) {
        c.zn(id, index, status, percent);
    }

    @Override
    public void zn(int id, int index, int status, int percent) {
        c.zn(id, index, status, percent);
    }

    @Override
    public void s() {
        c.te();
    }

    @Override
    public void w(int index) {
        c.fp(index);
    }

    @Override
    public boolean tp() {
        return c.fp();
    }

    @Override
    public void zn(vh callback) {
        com.ss.android.socialbase.downloader.downloader.te.zn(callback);
    }

    /**
     * Each non-null listener from te.tp() receives the arguments in swapped order, as (priority,
     * id).
     */
    @Override
    public void zn(int id, int priority) {
        if (com.ss.android.socialbase.downloader.downloader.te.tp() != null) {
            for (vh listener : com.ss.android.socialbase.downloader.downloader.te.tp()) {
                if (listener != null) {
                    listener.zn(priority, id);
                }
            }
        }
    }

    @Override
    public List<DownloadInfo> zn(String url) {
        return zn_4 == null ? null : zn_4.zn(url);
    }

    @Override
    public List<DownloadInfo> c(String name) {
        return c == null ? null : c.c(name);
    }

    /**
     * Does nothing here.
     */
    @Override
    public void startService() {
    }

    @Override
    public boolean c(int taskID) {
        return zn_4 != null && zn_4.cv(taskID);
    }

    /**
     * True only when the fp_3 setting is on, te_3 exists, and te_3.zn() reports true.
     */
    @Override
    public boolean xd() {
        return fp_3 && te_3 != null && te_3.zn();
    }

    @Override
    public boolean te(DownloadInfo info) {
        return c.zn(info);
    }

    @Override
    public IDownloadFileUriProvider z(int taskID) {
        return zn_4 == null ? null : zn_4.rs(taskID);
    }

    @Override
    public boolean xd(int taskID) {
        return zn_4 != null && zn_4.zn(taskID);
    }

    @Override
    public boolean yg(int taskID) {
        return zn_4 != null && zn_4.f(taskID);
    }

    /**
     * zn(DownloadInfo) takes this path for a completed file when p.zn.zn(33554432) is true.
     */
    @Override
    public void c(int taskID, boolean force) {
        if (zn_4 != null) {
            zn_4.c(taskID, force);
        }
    }

    public void fp(int taskID, boolean force) {
        if (zn_4 != null) {
            zn_4.te(taskID, force);
        }
    }

    @Override
    public void c(int taskID, int reserve, IDownloadListener listener, com.ss.android.socialbase.downloader.constants.s_2 policy, boolean network) {
        if (zn_4 != null) {
            zn_4.zn(taskID, reserve, listener, policy, network);
        }
    }

    @Override
    public void fp(int taskID) {
        if (zn_4 != null) {
            zn_4.xd(taskID);
        }
    }

    @Override
    public void rs(int taskID) {
        if (zn_4 != null) {
            zn_4.d(taskID);
        }
    }

    @Override
    public void te(int taskID) {
        if (zn_4 != null) {
            zn_4.s(taskID);
        }
    }

    @Override
    public void zn(int taskID, int position, IDownloadListener listener, com.ss.android.socialbase.downloader.constants.s_2 policy, boolean retry) {
        if (zn_4 != null) {
            zn_4.c(taskID, position, listener, policy, retry);
        }
    }

    @Override
    public void zn(int taskID, int size, IDownloadListener listener, com.ss.android.socialbase.downloader.constants.s_2 policy, boolean retry, boolean network) {
        if (zn_4 != null) {
            zn_4.zn(taskID, size, listener, policy, retry, network);
        }
    }

    @Override
    public void zn(int taskID) {
        if (zn_4 != null) {
            zn_4.tp(taskID);
        }
    }

    @Override
    public void zn() {
        if (zn_4 != null) {
            zn_4.c();
        }
    }

    @Override
    public void zn(int taskID, boolean enabled) {
        if (zn_4 != null) {
            zn_4.zn(taskID, enabled);
        }
    }

    @Override
    public void te(int id, boolean flag) {
        com.ss.android.socialbase.downloader.downloader.fp.zn().zn(id, flag);
    }

    @Override
    public void c(List<String> list) {
        if (zn_4 != null) {
            zn_4.c(list);
        }
    }

    @Override
    public void zn(List<String> list) {
        if (zn_4 != null) {
            zn_4.zn(list);
        }
    }

    @Override
    public void zn(int taskID, l_2 setting) {
        if (zn_4 != null) {
            zn_4.zn(taskID, setting);
        }
    }

    @Override
    public void zn(int taskID, long length) {
        if (zn_4 != null) {
            zn_4.c(taskID, length);
        }
    }

    /**
     * When zn_4 is missing or has no holder for the task, te.vh() is returned instead of null.
     */
    @Override
    public nb q(int taskID) {
        nb holder = zn_4 == null ? null : zn_4.di(taskID);
        return holder == null ? com.ss.android.socialbase.downloader.downloader.te.vh() : holder;
    }

    @Override
    public l_2 r(int taskID) {
        return zn_4 == null ? null : zn_4.p(taskID);
    }

    /**
     * Derives the id from url and name with the same te.zn function that zn(String, String)
     * exposes, then looks it up through di(id) in zn_4.
     */
    @Override
    public DownloadInfo c(String url, String name) {
        return di(com.ss.android.socialbase.downloader.downloader.te.zn(url, name));
    }

    @Override
    public DownloadInfo di(int id) {
        return zn_4 == null ? null : zn_4.fp(id);
    }

    @Override
    public int zn(String url, String name) {
        return com.ss.android.socialbase.downloader.downloader.te.zn(url, name);
    }

    @Override
    public List<DownloadInfo> fp() {
        return c == null ? null : c.c();
    }

    @Override
    public List<DownloadInfo> te(String url) {
        return c == null ? null : c.te(url);
    }

    @Override
    public List<DownloadInfo> fp(String name) {
        return c == null ? null : c.fp(name);
    }

    @Override
    public List<DownloadInfo> tp(String url) {
        return zn_4 == null ? null : zn_4.c(url);
    }

    @Override
    public List<com.ss.android.socialbase.downloader.model.c_2> p(int id) {
        return c.te(id);
    }

    /**
     * A task with chunkCount <= 1 reports getCurBytes. Otherwise it reports the value s_2.c
     * computes from the stored chunks, but only when the stored list has exactly chunkCount
     * entries. For example, chunkCount 3 with 2 stored chunks yields 0, and a missing c or
     * DownloadInfo also yields 0.
     */
    @Override
    public long tp(int id) {
        if (c == null) {
            return 0L;
        }
        DownloadInfo info = c.c(id);
        if (info == null) {
            return 0L;
        }
        int chunksCount = info.getChunkCount();
        if (chunksCount <= 1) {
            return info.getCurBytes();
        }
        List<com.ss.android.socialbase.downloader.model.c_2> chunkSegments = c.te(id);
        if (chunkSegments != null && chunkSegments.size() == chunksCount) {
            return com.ss.android.socialbase.downloader.p.s_2.c(chunkSegments);
        }
        return 0L;
    }

    /**
     * Reads the status from zn_4's DownloadInfo, while tp(id) reads c. A missing zn_4 or
     * DownloadInfo gives 0.
     */
    @Override
    public int s(int id) {
        if (zn_4 == null) {
            return 0;
        }
        DownloadInfo info = zn_4.fp(id);
        if (info == null) {
            return 0;
        }
        return info.getStatus();
    }

}
