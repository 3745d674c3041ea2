package com.ss.android.socialbase.downloader.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.constraintlayout.motion.widget.b_2;

import com.ss.android.checksum.FileDigest;
import com.ss.android.socialbase.downloader.constants.DownloadPolicy;
import com.ss.android.socialbase.downloader.depend.MonitorDepend;
import com.ss.android.socialbase.downloader.depend.StorageTask;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.FileLengthMismatchException;
import com.ss.android.socialbase.downloader.exception.ConvertedException;
import com.ss.android.socialbase.downloader.exception.ResponseCodeException;
import com.ss.android.socialbase.downloader.impls.ProcessHandlers;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadSegment;
import com.ss.android.socialbase.downloader.model.RandomFileWriter;
import com.ss.android.socialbase.downloader.model.NameValue;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.downloader.network.HttpHeadConnection;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import exceptions.FileSizeFormatter;

import format.MessageFormatter2;

import org.json.JSONObject;

import app.TextBuilder;

import util2.StringDecoder;

/**
 * Utility methods for download files, network state, process detection and error mapping.
 */

public class DownloadUtils {

	private static final String TAG = "";
	private static final Pattern pattern = Pattern.compile(StringDecoder.decode("", ""));
	private static String processName = null;
	private static ConnectivityManager connectivityManager;
	private static volatile SparseArray<Boolean> downloadingFlags = new SparseArray<>();
	private static volatile SparseArray<List<StorageTask>> pendingCallbacks = new SparseArray<>();
	private static Boolean downloaderProcessCache;
	private static Boolean mainProcessNameCache;
	private static Pattern headerPattern = null;
	private static Pattern fallbackHeaderPattern = null;

	/**
	 * Build file path string.
	 *
	 * @param filePath the file path
	 * @param fileDir  the file dir
	 * @param fileName the file name
	 * @return the string
	 */
	public static String buildFilePath(String filePath, String fileDir, String fileName) {
		if(TextUtils.isEmpty(filePath) && TextUtils.isEmpty(fileDir)) {
			return null;
		}

		if(TextUtils.isEmpty(fileName)) {
			return null;
		}

		String filePathTemp = null;
		if(!TextUtils.isEmpty(fileDir)) {
			filePathTemp = joinPath(fileDir, fileName);
		} else {
			filePathTemp = joinPath(filePath, fileName);
		}

		if(TextUtils.isEmpty(filePathTemp)) {
			return null;
		}

		return String.format(StringDecoder.decode("", ""), filePathTemp);
	}

	/**
	 * Join path string.
	 *
	 * @param filePath the file path
	 * @param fileName the file name
	 * @return the string
	 */
	public static String joinPath(String filePath, String fileName) {
		if(TextUtils.isEmpty(filePath) || TextUtils.isEmpty(fileName)) {
			return null;
		}
		return String.format(StringDecoder.decode("", ""), filePath, File.separator, fileName);
	}

	/**
	 * Copy file boolean.
	 *
	 * @param srcFile the src file
	 * @param distFile the dist file
	 * @return the boolean
	 * @throws BaseException the base exception
	 */
	public static boolean copyFile(File srcFile, File distFile) throws BaseException {
		return copyFile(srcFile, distFile, true);
	}

	/**
	 * Copy file boolean.
	 *
	 * @param srcFile the src file
	 * @param distFile the dist file
	 * @param lastModify the last modify
	 * @return the boolean
	 * @throws BaseException the base exception
	 */
	public static boolean copyFile(File srcFile, File distFile, boolean lastModify) throws BaseException {
		try {
			if(srcFile == null || distFile == null || !srcFile.exists()) {
				return false;
			}

			if(srcFile.isDirectory()) {
				return false;
			}

			if(srcFile.getCanonicalPath().equals(distFile.getCanonicalPath())) {
				return false;
			}

			File dir = distFile.getParentFile();
			if(dir != null) {
				if(!dir.mkdirs() && !dir.isDirectory()) {
					throw new BaseException(1053, StringDecoder.decode("", "") + dir + StringDecoder.decode("", ""));
				}
			}

			Log.e(TAG, StringDecoder.decode("", "") + srcFile.getPath() + StringDecoder.decode("", "") + distFile.getPath());
			if(distFile.exists() && !distFile.canWrite()) {
				throw new IOException(StringDecoder.decode("", "") + distFile + StringDecoder.decode("", ""));
			}

			copyFileWithChannels(srcFile, distFile, lastModify);
		} catch(BaseException e) {
			throw e;
		} catch(Throwable t) {
			throwMappedException(t, StringDecoder.decode("", ""));
			return false;
		}
		return true;
	}

	@TargetApi(19)
	private static void copyFileWithChannels(File src, File dist, boolean lastModify) throws IOException {
		if(dist.exists() && dist.isDirectory()) {
			throw new IOException(StringDecoder.decode("", "") + dist + StringDecoder.decode("", ""));
		}

		try (FileInputStream in = new FileInputStream(src); FileChannel inChannel = in.getChannel(); FileOutputStream fos = new FileOutputStream(dist); FileChannel outChannel = fos.getChannel()) {
			long size = inChannel.size();
			long oneTimeCopy = 0L;
			long oneTimeMaxCopy = 30 * 1024 * 1024L;
			long remain = 0L;
			for(long copyTotal = 0L; copyTotal < size; copyTotal += oneTimeCopy) {
				remain = size - copyTotal;
				oneTimeCopy = outChannel.transferFrom(inChannel, copyTotal, remain > oneTimeMaxCopy ? oneTimeMaxCopy : remain);
				if(oneTimeCopy == 0L) {
					break;
				}
			}
		}

		final long srcLen = src.length();
		final long distLen = dist.length();

		if(srcLen != distLen) {
			throw new IOException(MessageFormatter2.format("", "", new StringBuilder().append(StringDecoder.decode("", "")).append(src).append(StringDecoder.decode("", "")).append(dist).append(StringDecoder.decode("", "")).append(srcLen),
					distLen));
		}
		if(lastModify) {
			dist.setLastModified(src.lastModified());
		}
	}

	/**
	 * Read cmdline string.
	 *
	 * @return the string
	 */
	private static String readCmdline() {
		BufferedReader reader = null;

		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(StringDecoder.decode("", "") + android.os.Process.myPid() + StringDecoder.decode("", "")), StringDecoder.decode("", "")));
			StringBuilder builder = new StringBuilder();
			int every;
			while((every = reader.read()) > 0) {
				builder.append((char) every);
			}

			if(Logger.isDebugEnabled()) {
				Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + builder.toString());
			}

			return builder.toString();
		} catch(Throwable ignore) {
		} finally {
			closeQuietly(reader);
		}

		return null;
	}

	/**
	 * Gets current process name.
	 *
	 * @param context the context
	 * @return the current process name
	 */
	public static String getCurrentProcessName(Context context) {
		if(!TextUtils.isEmpty(processName)) {
			return processName;
		}

		processName = getProcessNameFromApi();
		if(!TextUtils.isEmpty(processName)) {
			return processName;
		}

		processName = getProcessNameByReflection();
		if(!TextUtils.isEmpty(processName)) {
			return processName;
		}

		processName = getProcessNameByActivityManager(context);
		if(!TextUtils.isEmpty(processName)) {
			return processName;
		}

		processName = readCmdline();
		return processName;
	}

	/**
	 * Gets process name from api.
	 *
	 * @return the process name from api
	 */
	private static String getProcessNameFromApi() {
		String processName = null;

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			try {
				processName = Application.getProcessName();
				if(!TextUtils.isEmpty(processName) && Logger.isDebugEnabled()) {
					Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + processName);
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}

		return processName;
	}

	/**
	 * Gets process name by reflection.
	 *
	 * @return the process name by reflection
	 */
	private static String getProcessNameByReflection() {
		String processName = null;
		try {
			Class<?> clzActivityThread = Class.forName(StringDecoder.decode("", ""), false, Application.class.getClassLoader());
			Method currentProcessName = clzActivityThread.getDeclaredMethod(StringDecoder.decode("", ""));
			currentProcessName.setAccessible(true);
			Object invoke = currentProcessName.invoke(null);
			if(invoke instanceof String) {
				processName = (String) invoke;
				if(!TextUtils.isEmpty(processName) && Logger.isDebugEnabled()) {
					Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + processName);
				}
			}
		} catch(Throwable ignore) {
			ignore.printStackTrace();
		}

		return processName;
	}

	/**
	 * Gets process name by activity manager.
	 *
	 * @param context the context
	 * @return the process name by activity manager
	 */
	private static String getProcessNameByActivityManager(Context context) {
		if(context == null) {
			return null;
		}

		try {
			int pid = android.os.Process.myPid();
			final ActivityManager mActivityManager = (ActivityManager) context.getSystemService(StringDecoder.decode("", ""));
			if(mActivityManager != null) {
				List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager.getRunningAppProcesses();
				for(ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
					if(appProcess.pid == pid) {
						if(Logger.isDebugEnabled()) {
							Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + appProcess.processName);
						}
						return appProcess.processName;
					}
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Close quietly.
	 *
	 * @param closeables the closeables
	 */
	public static void closeQuietly(final Closeable... closeables) {
		if(closeables == null) {
			return;
		}

		for(Closeable closeable : closeables) {
			if(closeable == null) {
				continue;
			}

			try {
				closeable.close();
			} catch(Throwable e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Close quietly.
	 *
	 * @param cursors the cursors
	 */
	public static void closeQuietly(final Cursor... cursors) {
		if(cursors == null) {
			return;
		}

		for(Cursor cursor : cursors) {
			if(cursor == null) {
				continue;
			}

			try {
				cursor.close();
			} catch(Throwable e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Chooses the non empty string, preferring the second one.
	 *
	 * @param str     the str
	 * @param another the another
	 * @return the non empty
	 */
	public static String chooseNonEmpty(String str, String another) {
		if(TextUtils.isEmpty(str) && TextUtils.isEmpty(another)) {
			return null;
		}
		return !TextUtils.isEmpty(another) ? another : str;
	}

	/**
	 * Truncate string.
	 *
	 * @param str       the str
	 * @param maxLength the max length
	 * @return the string
	 */
	public static String truncate(String str, int maxLength) {
		if(maxLength == 0) {
			return "";
		}

		return !TextUtils.isEmpty(str) && str.length() > maxLength ? str.substring(0, maxLength) : str;
	}

	/**
	 * Finish download.
	 *
	 * @param downloadInfo the download info
	 * @param monitorDepend the monitor depend
	 * @param task the task
	 */
	public static void finishDownload(DownloadInfo downloadInfo, MonitorDepend monitorDepend, StorageTask task) {
		Logger.debug(TAG, StringDecoder.decode("", "") + downloadInfo.getTargetFilePath());
		try {
			// Synchronize completion process to prevent multiple threads from interfering with each other
			synchronized(downloadingFlags) {
				if(downloadingFlags.get(downloadInfo.getId()) == Boolean.TRUE) {
					Logger.debug(TAG, StringDecoder.decode("", ""));
					// If already processing, queue the callback
					if(task != null) {
						List<StorageTask> callbacks = pendingCallbacks.get(downloadInfo.getId());
						if(callbacks == null) {
							callbacks = new ArrayList<>();
							pendingCallbacks.put(downloadInfo.getId(), callbacks);
						}
						callbacks.add(task);
					}
					return;
				}
				// Mark processing start
				Logger.debug(TAG, StringDecoder.decode("", "") + downloadInfo.getId());
				downloadingFlags.put(downloadInfo.getId(), Boolean.TRUE);
			}

			File tempFile = new File(downloadInfo.getTempPath(), downloadInfo.getTempName());
			File targetFile = new File(downloadInfo.getSavePath(), downloadInfo.getName());

			boolean canDeleteOrModifyFiles = isPathAllowed(downloadInfo.getSavePath());

			// Whether the temp file still has to be moved to the target file
			boolean needRename;
			if(targetFile.exists()) {
				Logger.debug(TAG, StringDecoder.decode("", ""));

				int md5Status = calculateMd5Status(targetFile, downloadInfo.getMd5());
				if(isVerifyResultOk(md5Status)) {
					Logger.debug(TAG, StringDecoder.decode("", ""));
					downloadInfo.setTTMd5CheckStatus(md5Status);
					if(task != null) task.onSuccess();

					// Notify queued callbacks for success
					notifyCallbacks(downloadInfo.getId(), true, null);
					needRename = false;
				} else {
					// Check if temp file exists
					if(!tempFile.exists()) {
						BaseException error = new BaseException(1005, String.format(StringDecoder.decode("", ""), downloadInfo.getTempPath(), downloadInfo.getTempName(), downloadInfo.getSavePath(), downloadInfo.getName(), buildStatusString(md5Status)));
						if(task != null) task.onFailed(error);

						// Notify queued callbacks for error
						notifyCallbacks(downloadInfo.getId(), false, error);
						needRename = false;
					} else {
						needRename = true;
					}

					// The existing target file failed verification, try to delete it
					if(canDeleteOrModifyFiles && !targetFile.delete()) {
						if(!needRename) {
							if(monitorDepend != null)
								DownloadMonitor.reportToMonitorDepend(monitorDepend, downloadInfo, new BaseException(1038, StringDecoder.decode("", "")), downloadInfo.getStatus());
						} else {
							BaseException error = new BaseException(1037, StringDecoder.decode("", "") + buildStatusString(md5Status));
							if(task != null) task.onFailed(error);

							// Notify queued callbacks for error
							notifyCallbacks(downloadInfo.getId(), false, error);
							needRename = false;
						}
					}
				}
			} else if(tempFile.exists()) {
				needRename = true;
			} else {
				BaseException error = new BaseException(1005, String.format(StringDecoder.decode("", ""), downloadInfo.getTempPath(), downloadInfo.getTempName(), downloadInfo.getSavePath(), downloadInfo.getName()));
				if(task != null) task.onFailed(error);

				// Notify queued callbacks for error
				notifyCallbacks(downloadInfo.getId(), false, error);
				needRename = false;
			}

			if(needRename) {
				boolean renameFailed;
				BaseException error;
				try {
					int ttMd5 = DownloadSetting.get(downloadInfo.getId()).getInt(StringDecoder.decode("", ""), 2);
					if(ttMd5 > 0) {
						int md5Status = calculateMd5Status(tempFile, downloadInfo.getMd5());
						downloadInfo.setTTMd5CheckStatus(md5Status);
						if(ttMd5 >= 2 && !isVerifyResultOk(md5Status)) {
							BaseException md5Error = new BaseException(1034, buildStatusString(md5Status));
							if(task != null) task.onFailed(md5Error);

							// Notify queued callbacks for error
							notifyCallbacks(downloadInfo.getId(), false, md5Error);
							deleteDownloadFiles(downloadInfo, canDeleteOrModifyFiles);
							return;
						}
					}

					renameFailed = !renameOrCopy(tempFile, targetFile);
					error = null;
				} catch(BaseException e) {
					error = e;
					renameFailed = DownloadSetting.get(downloadInfo.getId()).getBoolean(StringDecoder.decode("", ""));
				}

				if(renameFailed) {
					if(error == null) {
						error = new BaseException(1038, String.format(StringDecoder.decode("", ""), downloadInfo.getTempPath(), downloadInfo.getTempName(), downloadInfo.getSavePath(), downloadInfo.getName()));
					}
					if(task != null) task.onFailed(error);

					// Notify queued callbacks for error
					notifyCallbacks(downloadInfo.getId(), false, error);
				} else {
					// task complete
					if(task != null) task.onSuccess();

					// Notify queued callbacks for success
					notifyCallbacks(downloadInfo.getId(), true, null);
				}
			}
		} catch(Throwable throwable) {
			Logger.debug(TAG, StringDecoder.decode("", "") + throwable.getMessage());
			BaseException error = new BaseException(1038, buildErrorMessage(throwable, StringDecoder.decode("", "")));
			if(task != null) {
				task.onFailed(error);
			}

			// Notify queued callbacks for error
			notifyCallbacks(downloadInfo.getId(), false, error);
		}
	}

	/**
	 * Whether files under the path may be deleted or modified.
	 *
	 * @param path the path
	 * @return the boolean
	 */
	public static boolean isPathAllowed(String path) {
		if(DownloadSetting.getDefault().getInt(StringDecoder.decode("", "")) > 0) {
			Context context = DownloadExecutors.getAppContext();
			if(context != null && !TextUtils.isEmpty(path) && !path.startsWith(StringDecoder.decode("", ""))
					&& !path.contains(StringDecoder.decode("", "") + context.getPackageName())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Rename or copy boolean.
	 *
	 * @param srcFile  the src file
	 * @param distFile the dist file
	 * @return the boolean
	 * @throws BaseException the base exception
	 */
	public static boolean renameOrCopy(File srcFile, File distFile) throws BaseException {
		boolean ret = false;
		Log.e(TAG, StringDecoder.decode("", "") + srcFile.getPath() + StringDecoder.decode("", "") + distFile.getPath());
		ret = srcFile.renameTo(distFile);
		if(!ret) {
			ret = copyFile(srcFile, distFile);
			try {
				Log.e(TAG, StringDecoder.decode("", "") + srcFile.getPath() + StringDecoder.decode("", "") + distFile.getPath());
				srcFile.delete();
			} catch(Throwable e2) {
				e2.printStackTrace();
			}
		}
		return ret;
	}

	/**
	 * Delete file.
	 *
	 * @param dir      the dir
	 * @param fileName the file name
	 */
	public static void deleteFile(String dir, String fileName) {
		if(TextUtils.isEmpty(dir) || TextUtils.isEmpty(fileName)) {
			return;
		}

		File file = new File(dir, fileName);
		if(file.exists()) {
			Log.e(TAG, StringDecoder.decode("", "") + dir + StringDecoder.decode("", "") + fileName);
			file.delete();
		}
	}

	/**
	 * Delete directory boolean.
	 *
	 * @param path the path
	 * @return the boolean
	 */
	private static boolean deleteDirectory(String path) {
		Log.w(TAG, StringDecoder.decode("", "") + Thread.currentThread());
		if(!TextUtils.isEmpty(path)) {
			File directory = new File(path);
			if(directory.isDirectory()) {
				if(!directory.delete()) {
					Log.w(TAG, StringDecoder.decode("", ""));
					return false;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Rethrow download error.
	 *
	 * @param throwable the throwable
	 * @param s         the s
	 * @throws ConvertedException the converted exception
	 */
	private static void rethrowDownloadError(Throwable throwable, String s) throws ConvertedException {
		ConvertedException downErr = DownloadExecutors.getExceptionHandler().convert(throwable, null);
		if(downErr == null) {
			downErr = DownloadExecutors.getExceptionHandler().convert(throwable.getCause(), null);
		}

		if(downErr != null) {
			String specMsg = buildErrorMessage(downErr, s);
			throw new ConvertedException(downErr.getErrorCode(), specMsg).withExtra(downErr.getExtra());
		}
	}

	/**
	 * Throw io exception.
	 *
	 * @param e the e
	 * @param s the s
	 * @throws BaseException the base exception
	 */
	public static void throwIOException(IOException e, String s) throws BaseException {
		String message = buildErrorMessage(e, s == null ? "" : s);
		if(e instanceof ConnectException) {
			throw new BaseException(1041, message);
		}
		if(e instanceof UnknownHostException) {
			throw new BaseException(1055, message);
		}
		if(e instanceof NoRouteToHostException) {
			throw new BaseException(1056, message);
		}
		if(e instanceof UnknownServiceException) {
			throw new BaseException(1057, message);
		}
		if(e instanceof PortUnreachableException) {
			throw new BaseException(1058, message);
		}
		if(e instanceof SocketTimeoutException) {
			throw new BaseException(1048, message);
		}
		if(e instanceof SocketException) {
			throw new BaseException(1059, message);
		}
		if(e instanceof HttpRetryException) {
			throw new BaseException(1060, message);
		}
		if(e instanceof ProtocolException) {
			throw new BaseException(1061, message);
		}
		if(e instanceof MalformedURLException) {
			throw new BaseException(1062, message);
		}
		if(e instanceof FileNotFoundException) {
			throw new BaseException(1063, message);
		}
		if(e instanceof InterruptedIOException) {
			throw new BaseException(1064, message);
		}
		if(e instanceof UnsupportedEncodingException) {
			throw new BaseException(1065, message);
		}
		if(e instanceof EOFException) {
			throw new BaseException(1066, message);
		}
		if(e instanceof FileSizeFormatter) {
			throw new BaseException(1067, message);
		}
		if(e instanceof SSLException) {
			throw new BaseException(1011, message);
		}
		if(isNetworkRetryable(e)) {
			throw new BaseException(1006, message);
		}
		throw new BaseException(1023, message);
	}

	/**
	 * Check if the network retryable.
	 *
	 * @param e the e
	 * @return true if it is retryable, false otherwise.
	 */
	public static boolean isNetworkRetryable(Throwable e) {
		if(e == null) {
			return false;
		}

		boolean isRetryable = false;

		if(e instanceof BaseException) {
			int code = ((BaseException) e).getErrorCode();
			if(code == 1006) {
				return true;
			}
			if(code == 1023 || code == 1039 || code == 1040 || code == 1054 || code == 1064) {
				String errorMessage = ((BaseException) e).getMessage();
				isRetryable = !TextUtils.isEmpty(errorMessage) && errorMessage.contains(StringDecoder.decode("", ""));
			}
		} else if(e instanceof IOException) {
			String errMsg = throwableToString(e);
			isRetryable = !TextUtils.isEmpty(errMsg) && errMsg.contains(StringDecoder.decode("", ""));
		}

		return isRetryable;
	}

	/**
	 * Check if the current process is the independent download process
	 *
	 * @return true if it is in the download process, false otherwise.
	 */
	public static boolean isDownloaderProcess() {
		if(downloaderProcessCache != null) {
			return downloaderProcessCache;
		}

		String processName = getCurrentProcessName(DownloadExecutors.getAppContext());
		if(processName != null && processName.equals(DownloadExecutors.getAppContext().getPackageName() + StringDecoder.decode("", ""))) {
			downloaderProcessCache = true;
		} else {
			downloaderProcessCache = false;
		}

		return downloaderProcessCache;
	}

	/**
	 * Whether the current process is the application's own package process.
	 *
	 * @return the boolean
	 */
	public static boolean isMainAppProcess() {
		if(mainProcessNameCache != null) {
			return mainProcessNameCache;
		}

		String processName = getCurrentProcessName(DownloadExecutors.getAppContext());
		if(processName != null && processName.contains(StringDecoder.decode("", ""))) {
			mainProcessNameCache = false;
		} else {
			mainProcessNameCache = processName != null && processName.equals(DownloadExecutors.getAppContext().getPackageName());
		}

		return mainProcessNameCache;
	}

	/**
	 * Whether the independent download process can be used.
	 *
	 * @return the boolean
	 */
	public static boolean canUseIndependentProcess() {
		return !isDownloaderProcess() && DownloadExecutors.isMultiProcessEnabled() && ProcessHandlers.get(true).isAvailable();
	}

	/**
	 * Whether each process keeps its own chunk records (the in-memory cache), so that chunks must be copied to the
	 * download process after a task was paused here.
	 */
	public static boolean needsChunkSync() {
		return DownloadExecutors.getDownloadCache() instanceof com.ss.android.socialbase.downloader.impls.DefaultDownloadCache;
	}

	/** The chunk records to hand to another process: the host chunks, each carrying its sub chunks. */
	public static List<DownloadSegment> convertChunks(List<DownloadSegment> chunks) {
		List<DownloadSegment> hostChunks = new ArrayList<>();
		if (chunks != null) {
			java.util.Set<DownloadSegment> subChunks = new HashSet<>();
			for (DownloadSegment chunk : chunks) {
				if (chunk != null && chunk.hasChildren()) {
					subChunks.addAll(chunk.getChildren());
				}
			}
			for (DownloadSegment chunk : chunks) {
				if (chunk != null && !subChunks.contains(chunk)) {
					hostChunks.add(chunk);
				}
			}
		}
		return hostChunks;
	}

	/**
	 * Is main thread boolean.
	 *
	 * @return the boolean
	 */
	public static boolean isMainThread() {
		return Looper.getMainLooper() == Looper.myLooper();
	}

	/**
	 * Get network connection status
	 *
	 * @param context The context
	 * @return true if the network is connected, false otherwise.
	 */
	public static boolean isNetworkConnected(Context context) {
		try {
			ConnectivityManager connectivityManager = getConnectivityManager(context);
			if(connectivityManager == null) {
				return false;
			}

			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			if(networkInfo == null) {
				return false;
			}

			return networkInfo.isConnected();
		} catch(Exception ignore) {
		}

		return false;
	}

	/**
	 * Whether a network other than Wi-Fi is connected.
	 *
	 * @return the boolean
	 */
	public static boolean isNonWifiNetworkConnected() {
		Context context = DownloadExecutors.getAppContext();
		return context != null && !isWifiConnected(context) && isNetworkConnected(context);
	}

	/**
	 * Get ConnectivityManager
	 *
	 * @param context The context
	 * @return the ConnectivityManager
	 */
	public static ConnectivityManager getConnectivityManager(Context context) {
		if(connectivityManager == null) {
			connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode("", ""));
		}

		return connectivityManager;
	}

	/**
	 * Returns whether the network is Wi-Fi and is connected.
	 *
	 * @param context the context
	 * @return boolean boolean
	 */
	public static boolean isWifiConnected(Context context) {
		boolean isWifiConnected = false;
		try {
			ConnectivityManager connectivityManager = getConnectivityManager(context);
			if(connectivityManager == null) {
				return false;
			}

			NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			if(activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
				isWifiConnected = ConnectivityManager.TYPE_WIFI == activeNetworkInfo.getType();
			}
		} catch(Exception ignored) {
		}

		return isWifiConnected;
	}

	/**
	 * Is same process boolean.
	 *
	 * @param anotherProcess the another process
	 * @return the boolean
	 */
	public static boolean isSameProcess(String anotherProcess) {
		if(TextUtils.isEmpty(anotherProcess)) {
			return true;
		}

		String processName = getCurrentProcessName(DownloadExecutors.getAppContext());
		return processName != null && processName.equals(anotherProcess);
	}

	/**
	 * Format message string.
	 *
	 * @param fileName the file name
	 * @return the string
	 */
	public static String formatMessage(String fileName) {
		if(TextUtils.isEmpty(fileName)) {
			return null;
		}
		return String.format(StringDecoder.decode("", ""), fileName);
	}

	/**
	 * Gets global save dir.
	 *
	 * @return the global save dir
	 */
	public static String getGlobalSaveDir() {
		return resolveDefaultDir(Downloader.getInstance(DownloadExecutors.getAppContext()).getGlobalSaveDir(), true);
	}

	/**
	 * Gets download policy.
	 *
	 * @param downPri the down pri
	 * @return the download policy
	 */
	public static DownloadPolicy getDownloadPolicy(int downPri) {
		DownloadPolicy downloadPolicy = DownloadPolicy.DEFAULT;

		if(downPri == DownloadPolicy.PRIMARY.ordinal()) {
			downloadPolicy = DownloadPolicy.PRIMARY;
		} else if(downPri == DownloadPolicy.SECONDARY.ordinal()) {
			downloadPolicy = DownloadPolicy.SECONDARY;
		}

		return downloadPolicy;
	}

	/**
	 * Md 5 string.
	 *
	 * @param string the string
	 * @return the string
	 */
	public static String md5(String string) {
		if(string == null || string.length() == 0) {
			return null;
		}

		MessageDigest digest = null;
		try {
			digest = MessageDigest.getInstance(StringDecoder.decode("", ""));
			digest.update(string.getBytes(StringDecoder.decode("", "")));
		} catch(Exception ignore) {
			return null;
		}

		byte[] md5Bytes = digest.digest();

		return bytesToHex(md5Bytes);
	}

	/**
	 * Builds the save path with the url's md5 as sub directory.
	 *
	 * @param savePath the save path
	 * @param url      the url
	 * @return the string
	 */
	public static String buildMd5SavePath(String savePath, String url) {
		if(!TextUtils.isEmpty(savePath)) {
			String md5 = md5(url);
			if(!TextUtils.isEmpty(md5) && !savePath.contains(md5)) {
				savePath = new File(savePath, md5).getAbsolutePath();
			}
		}
		return savePath;
	}

	/**
	 * Bytes to hex string.
	 *
	 * @param bytes the bytes
	 * @return the string
	 */
	public static String bytesToHex(byte[] bytes) {
		if(bytes == null) {
			throw new NullPointerException(StringDecoder.decode("", ""));
		}

		return bytesToHex(bytes, 0, bytes.length);
	}

	/**
	 * Bytes to hex string.
	 *
	 * @param bytes      the bytes
	 * @param index      the index
	 * @param readNumber the read number
	 * @return the string
	 */
	public static String bytesToHex(byte[] bytes, int index, int readNumber) {
		if(bytes == null) {
			throw new NullPointerException(StringDecoder.decode("", ""));
		}
		if(index < 0 || index + readNumber > bytes.length) {
			throw new IndexOutOfBoundsException();
		}

		int charCount = 0;
		char[] destChars = new char[readNumber * 2];
		for(int i = 0; i < readNumber; i++) {
			int byteHex = bytes[i + index] & 0xFF;
			destChars[charCount++] = HEX_DIGITS[byteHex >> 4];
			destChars[charCount++] = HEX_DIGITS[byteHex & 0xF];
		}

		return new String(destChars, 0, destChars.length);
	}

	private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

	/**
	 * Escape string string.
	 *
	 * @param data the data
	 * @return the string
	 */
	public static String escapeString(String data) {
		StringBuilder stringBuilder = new StringBuilder();

		for(int i = 0, len = data.length(); i < len; i++) {
			char c = data.charAt(i);

			if(c > 0x1F && c < 0x7F) {
				stringBuilder.append(c);
			} else {
				stringBuilder.append(String.format(StringDecoder.decode("", ""), (int) c));
			}
		}

		return stringBuilder.toString();
	}

	/**
	 * From hex string.
	 *
	 * @param qualityData the quality data
	 * @return the string
	 */
	public static String hexToString(String qualityData) {
		if(TextUtils.isEmpty(qualityData)) {
			return null;
		}

		byte[] baKeyword = new byte[qualityData.length() / 2];

		for(int i = 0; i < baKeyword.length; i++) {
			try {
				baKeyword[i] = (byte) (0xff & Integer.parseInt(qualityData.substring(i * 2, i * 2 + 2), 16));
			} catch(Exception e) {
				e.printStackTrace();
			}
		}

		try {
			qualityData = new String(baKeyword, StringDecoder.decode("", ""));
		} catch(Exception e) {
			e.printStackTrace();
		}

		return qualityData;
	}

	/**
	 * Add throttle net speed header.
	 *
	 * @param headers the headers
	 * @param info    the info
	 */
	public static void addThrottleSpeed(List<NameValue> headers, DownloadInfo info) {
		long speed = info.getThrottleNetSpeed();
		if(speed > 0) {
			headers.add(new NameValue(StringDecoder.decode("", ""), String.valueOf(speed)));
		}
	}

	/**
	 * Add ttnet protect timeout.
	 *
	 * @param headers the headers
	 * @param info    the info
	 */
	public static void addTtnetProtectTimeout(List<NameValue> headers, DownloadInfo info) {
		long ttnetProtectTimeout = info.getTtnetProtectTimeout();
		if(ttnetProtectTimeout > 300L) {
			headers.add(new NameValue(StringDecoder.decode("", ""), String.valueOf(ttnetProtectTimeout)));
		}
	}

	/**
	 * Whether the header list contains the expected header pair.
	 *
	 * @param headers the headers
	 * @return the boolean
	 */
	public static boolean containsExpectedHeader(List<NameValue> headers) {
		if(headers != null && headers.size() != 0) {
			for(NameValue header : headers) {
				if(header != null && !TextUtils.isEmpty(header.getName()) && !TextUtils.isEmpty(header.getValue())
						&& StringDecoder.decode("", "").equals(header.getName())
						&& StringDecoder.decode("", "").equals(header.getValue())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Whether both header lists contain the same headers.
	 *
	 * @param headers      the headers
	 * @param otherHeaders the other headers
	 * @return the boolean
	 */
	public static boolean isHeaderListEqual(List<NameValue> headers, List<NameValue> otherHeaders) {
		if(headers == otherHeaders) {
			return true;
		}

		if(headers != null && otherHeaders != null) {
			if(headers.size() != otherHeaders.size()) {
				return false;
			}
			return new HashSet<>(headers).equals(new HashSet<>(otherHeaders));
		}

		return false;
	}

	/**
	 * Gets available space.
	 *
	 * @param path the path
	 * @return the available bytes
	 * @throws BaseException the base exception
	 */
	public static long getAvailableSpace(String path) throws BaseException {
		try {
			StatFs statFs = new StatFs(path);
			return statFs.getAvailableBytes();
		} catch(IllegalArgumentException e) {
			throw new BaseException(1050, e);
		} catch(Throwable t) {
			throw new BaseException(1052, t);
		}
	}

	/**
	 * Is file missing boolean.
	 *
	 * @param code     the code
	 * @param savePath the save path
	 * @param fileName the file name
	 * @return the boolean
	 */
	public static boolean isFileMissing(int code, String savePath, String fileName) {
		return code == -3 && !fileExists(savePath, fileName);
	}

	/**
	 * File exists boolean.
	 *
	 * @param dir      the dir
	 * @param fileName the file name
	 * @return the boolean
	 */
	public static boolean fileExists(String dir, String fileName) {
		if(TextUtils.isEmpty(dir) || TextUtils.isEmpty(fileName)) {
			return false;
		}

		File file = new File(dir, fileName);
		return file.exists();
	}

	/**
	 * Is retryable boolean.
	 *
	 * @param throwable the throwable
	 * @return the boolean
	 */
	public static boolean isRetryable(Throwable throwable) {
		return DownloadExecutors.getExceptionHandler().isRetryable(throwable);
	}

	/**
	 * Is retryable code boolean.
	 *
	 * @param throwable the throwable
	 * @return the boolean
	 */
	public static boolean isRetryableCode(Throwable throwable) {
		boolean retriable = false;

		if(throwable instanceof BaseException) {
			switch(((BaseException) throwable).getErrorCode()) {
				case 1055:
				case 1023:
				case 1041:
				case 1022:
				case 1048:
				case 1056:
				case 1057:
				case 1058:
				case 1059:
				case 1060:
				case 1061:
				case 1067:
				case 1049:
				case 1047:
				case 1051:
				case 1004:
				case 1011:
				case 1002:
				case 1013:
					retriable = true;
					break;
			}
		}

		return retriable;
	}

	/**
	 * Is content length unknown boolean.
	 *
	 * @param connection the connection
	 * @return the boolean
	 */
	public static boolean isContentLengthUnknown(HttpHeadConnection connection) {
		if(connection == null) {
			return false;
		}

		if(DownloadFlags.isEnabled(8)) {
			return StringDecoder.decode("", "").equals(connection.getHeaderField(StringDecoder.decode("", ""))) || getContentLengthSafe(connection) == -1;
		} else {
			return getContentLengthSafe(connection) == -1;
		}
	}

	/**
	 * Gets content length.
	 *
	 * @param connection the connection
	 * @return the content length
	 */
	public static long getContentLengthSafe(HttpHeadConnection connection) {
		if(connection == null) {
			return -1;
		}

		String contentLength = getHeaderValue(connection, StringDecoder.decode("", ""));

		if(TextUtils.isEmpty(contentLength) && DownloadFlags.isEnabled(1)) {
			return getContentLength(connection);
		}

		try {
			return Long.parseLong(contentLength);
		} catch(NumberFormatException ignored) {
		}

		return -1;
	}

	/**
	 * Gets content length from the range header.
	 *
	 * @param connection the connection
	 * @return the content length
	 */
	public static long getContentLength(HttpHeadConnection connection) {
		if(connection == null) {
			return -1L;
		}

		String contentRange = getHeaderValue(connection, StringDecoder.decode("", ""));
		if(TextUtils.isEmpty(contentRange)) {
			return -1;
		}
		StringDecoder.decode("", "");
		try {
			Pattern p = Pattern.compile(StringDecoder.decode("", ""));
			Matcher matcher = p.matcher(contentRange);
			if(matcher.find()) {
				long bytesFirst = Long.parseLong(matcher.group(1));
				long bytesLast = Long.parseLong(matcher.group(2));
				return bytesLast - bytesFirst + 1L;
			}
		} catch(Exception e) {
			Logger.warn(TAG, StringDecoder.decode("", "") + e);
		}

		return -1L;
	}

	public static String getHeaderOrMd5(HttpHeadConnection connection, String url) {
		String value = extractHeaderValue(connection.getHeaderField(StringDecoder.decode("", "")));
		return TextUtils.isEmpty(value) ? md5(url) : value;
	}

	/**
	 * Extracts the first group of a known header value pattern.
	 *
	 * @param value the header value
	 * @return the matched group or null
	 */
	private static String extractHeaderValue(String value) {
		if(value == null) {
			return null;
		}

		try {
			if(headerPattern == null) {
				headerPattern = Pattern.compile(StringDecoder.decode("", ""));
			}
			Matcher matcher = headerPattern.matcher(value);
			if(matcher.find()) {
				return matcher.group(1);
			}

			if(fallbackHeaderPattern == null) {
				fallbackHeaderPattern = Pattern.compile(StringDecoder.decode("", ""));
			}
			Matcher fallbackMatcher = fallbackHeaderPattern.matcher(value);
			if(fallbackMatcher.find()) {
				return fallbackMatcher.group(1);
			}
		} catch(Exception ignore) {
		}

		return null;
	}

	/**
	 * Gets header value, also trying lower and upper case names.
	 *
	 * @param connection the connection
	 * @param name       the name
	 * @return the header value
	 */
	public static String getHeaderValue(HttpHeadConnection connection, String name) {
		if(connection == null || TextUtils.isEmpty(name)) {
			return null;
		}

		String value = connection.getHeaderField(name);
		if(!DownloadSetting.getDefault().getBoolean(StringDecoder.decode("", ""), true)) {
			return value;
		}

		if(TextUtils.isEmpty(value)) {
			value = connection.getHeaderField(name.toLowerCase());
		}

		if(TextUtils.isEmpty(value)) {
			value = connection.getHeaderField(name.toUpperCase());
		}

		return value;
	}

	/**
	 * Parses the second part of a split value as long.
	 *
	 * @param value the value
	 * @return the long
	 */
	public static long parseSecondLong(String value) {
		if(value == null) {
			return -1;
		}
		String[] splitStr = value.split(StringDecoder.decode("", ""));
		if(splitStr.length >= 2) {
			try {
				return Long.parseLong(splitStr[1]);
			} catch(NumberFormatException ignored) {
				Logger.warn(TAG, StringDecoder.decode("", "") + value);
			}
		}

		return -1;
	}

	/**
	 * Parse long group long.
	 *
	 * @param input the input
	 * @return the long
	 */
	public static long parseLongGroup(String input) {
		if(TextUtils.isEmpty(input)) {
			return 0L;
		}

		long value = 0L;
		Matcher matcher = Pattern.compile(StringDecoder.decode("", "")).matcher(input);
		if(matcher.find()) {
			try {
				value = Long.parseLong(matcher.group(1));
			} catch(Throwable e) {
				e.printStackTrace();
			}
		}

		return value;
	}

	/**
	 * Is response ok boolean.
	 *
	 * @param code          the code
	 * @param statusMessage the status message
	 * @return the boolean
	 */
	public static boolean isResponseOk(int code, String statusMessage) {
		if(DownloadFlags.isEnabled(16777216)) {
			return code == HttpURLConnection.HTTP_PARTIAL || code == 1;
		}

		if(code >= HttpURLConnection.HTTP_BAD_REQUEST) {
			return false;
		}

		return code == HttpURLConnection.HTTP_PARTIAL || code == 1 || StringDecoder.decode("", "").equals(statusMessage);
	}

	/**
	 * Is length unknown boolean.
	 *
	 * @param length the length
	 * @return the boolean
	 */
	public static boolean isLengthUnknown(long length) {
		return length == -1L;
	}

	/**
	 * Is cache expired boolean.
	 *
	 * @param downloadInfo the download info
	 * @return the boolean
	 */
	public static boolean isCacheExpired(DownloadInfo downloadInfo) {
		boolean cacheExpired = false;
		if(!downloadInfo.isDeleteCacheIfCheckFailed() && TextUtils.isEmpty(downloadInfo.getLastModified())) {
			Logger.debug(TAG, StringDecoder.decode("", ""));
		} else {
			Logger.debug(TAG, StringDecoder.decode("", "") + System.currentTimeMillis() + StringDecoder.decode("", "") + downloadInfo.getCacheExpiredTime());
			cacheExpired = System.currentTimeMillis() > downloadInfo.getCacheExpiredTime();
		}
		Logger.debug(TAG, StringDecoder.decode("", "") + downloadInfo.getName() + StringDecoder.decode("", "") + cacheExpired);

		return cacheExpired;
	}

	public static void deleteDownloadFiles(DownloadInfo downloadInfo) {
		deleteDownloadFiles(downloadInfo, true);
	}

	public static void deleteDownloadFiles(DownloadInfo downloadInfo, boolean logs) {
		if(downloadInfo == null) {
			return;
		}

		try {
			// Delete the final file
			if(logs) {
				deleteFile(downloadInfo.getSavePath(), downloadInfo.getName());
			}

			// Delete temporary files
			deleteFile(downloadInfo.getTempPath(), downloadInfo.getTempName());

			if(downloadInfo.isSavePathRedirected()) {
				cleanRedirectedDirs(downloadInfo);
			}

			// Delete the save path only if it is the url's md5 directory
			if(logs) {
				String md5 = md5(downloadInfo.getUrl());
				if(!TextUtils.isEmpty(md5) && !TextUtils.isEmpty(downloadInfo.getSavePath()) && downloadInfo.getSavePath().contains(md5)) {
					deleteDirectory(downloadInfo.getSavePath());
				}
			}
		} catch(Throwable ignore) {
			ignore.printStackTrace();
		}
	}

	public static void cleanRedirectedDirs(DownloadInfo downloadInfo) {
		if(downloadInfo == null) return;

		DownloadSetting setting = DownloadSetting.get(downloadInfo.getId());

		JSONObject fileUriJson = setting.getJSONObject(StringDecoder.decode("", ""));
		if(fileUriJson != null) {
			String directory = fileUriJson.optString(StringDecoder.decode("", ""));
			if(!TextUtils.isEmpty(directory)) {
				deleteFile(downloadInfo.getSavePath(), directory);
			}

			String fileName = downloadInfo.getTitle();
			if(TextUtils.isEmpty(fileName)) {
				fileName = downloadInfo.getName();
			}
			String actualPath = buildFileName(fileName, setting);

			String savePath = downloadInfo.getSavePath();
			if(!TextUtils.isEmpty(actualPath) && !TextUtils.isEmpty(savePath)) {
				File actualFile = new File(actualPath);
				File baseDir = new File(savePath);
				// Walk up both paths while their names match, deleting each directory of the save path
				while(actualFile != null && baseDir != null && baseDir.isDirectory() && TextUtils.equals(actualFile.getName(), baseDir.getName())) {
					deleteDirectory(baseDir.getPath());
					actualFile = actualFile.getParentFile();
					baseDir = baseDir.getParentFile();
				}
			}
		}
	}

	/**
	 * Verify result ok boolean.
	 *
	 * @param verifyResult the verify result
	 * @return the boolean
	 */
	public static boolean isVerifyResultOk(int verifyResult) {
		return verifyResult == FileDigest.VERIFY_FILE_RESULT_VALID || verifyResult == FileDigest.VERIFY_FILE_RESULT_INVALID_PARAM;
	}

	/**
	 * Verify file md 5.
	 *
	 * @param fileDir    the file dir
	 * @param fileName   the file name
	 * @param expectMD5  the expect md 5
	 * @return the verify result
	 */
	public static int verifyFileDigest(String fileDir, String fileName, String expectMD5) {
		return FileDigest.verifyFile(expectMD5, new File(fileDir, fileName));
	}

	/**
	 * Calculate md 5 status.
	 *
	 * @param file the file
	 * @param md5  the md 5
	 * @return the verify result
	 */
	public static int calculateMd5Status(File file, String md5) {
		return FileDigest.verifyFile(md5, file);
	}

	/**
	 * Is file verified boolean.
	 *
	 * @param fileDir   the file dir
	 * @param fileName  the file name
	 * @param expectMD5 the expect md 5
	 * @return the boolean
	 */
	public static boolean isFileVerified(String fileDir, String fileName, String expectMD5) {
		return isVerifyResultOk(verifyFileDigest(fileDir, fileName, expectMD5));
	}

	/**
	 * Is downloaded file verified boolean.
	 *
	 * @param info the info
	 * @return the boolean
	 */
	public static boolean isDownloadedFileVerified(DownloadInfo info) {
		return isDownloadedFileVerified(info, info.isForce(), info.getMd5());
	}

	/**
	 * Is downloaded file verified boolean.
	 *
	 * @param info  the info
	 * @param force the force
	 * @param md5   the md 5
	 * @return the boolean
	 */
	public static boolean isDownloadedFileVerified(DownloadInfo info, boolean force, String md5) {
		if(!force && !TextUtils.isEmpty(info.getSavePath()) && !TextUtils.isEmpty(info.getName())) {
			try {
				if(new File(info.getSavePath(), info.getName()).exists() && isFileVerified(info.getSavePath(), info.getName(), md5)) {
					return true;
				}
			} catch(OutOfMemoryError e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * Build status string string.
	 *
	 * @param status the status
	 * @return the string
	 */
	public static String buildStatusString(int status) {
		String result = b_2.a("", "", new StringBuilder(), status, "", "");
		if(status != 99) {
			switch(status) {
				case 0:
					result = androidx.appcompat.widget.a_2.a("", "", TextBuilder.create(result));
					break;
				case 1:
					result = androidx.appcompat.widget.a_2.a("", "", TextBuilder.create(result));
					break;
				case 2:
					result = androidx.appcompat.widget.a_2.a("", "", TextBuilder.create(result));
					break;
				case 3:
					result = androidx.appcompat.widget.a_2.a("", "", TextBuilder.create(result));
					break;
				case 4:
					result = androidx.appcompat.widget.a_2.a("", "", TextBuilder.create(result));
					break;
				case 5:
					result = androidx.appcompat.widget.a_2.a("", "", TextBuilder.create(result));
					break;
				case 6:
					result = androidx.appcompat.widget.a_2.a("", "", TextBuilder.create(result));
					break;
				default:
					break;
			}
		} else {
			result = androidx.appcompat.widget.a_2.a("", "", TextBuilder.create(result));
		}

		return result;
	}

	/**
	 * Maps a throwable to a download exception and throws it.
	 *
	 * @param baseException the throwable
	 * @param message       the message
	 * @throws BaseException the base exception
	 */
	public static void throwMappedException(Throwable baseException, String message) throws BaseException {
		String mappedMsg = message;
		if(TextUtils.isEmpty(mappedMsg)) {
			mappedMsg = "";
		}

		if(baseException instanceof BaseException) {
			BaseException downloadError = ((BaseException) baseException);
			downloadError.setErrorMsg(TextBuilder.create(mappedMsg).append(StringDecoder.decode("", "")).append(downloadError.getErrorMessage()).toString());
			// Rethrow builtin download error
			throw downloadError;
		}

		if(baseException instanceof SSLHandshakeException) {
			throw new BaseException(1011, buildErrorMessage(baseException, mappedMsg));
		} else if(isTimeoutError(baseException)) {
			throw new BaseException(1048, buildErrorMessage(baseException, mappedMsg));
		} else if(isPreconditionError(baseException)) {
			throw new ResponseCodeException(1004, 412, buildErrorMessage(baseException, mappedMsg));
		} else if(isRangeError(baseException)) {
			throw new ResponseCodeException(1004, 416, buildErrorMessage(baseException, mappedMsg));
		} else if(isHttpForbiddenError(baseException)) {
			throw new BaseException(1047, buildErrorMessage(baseException, mappedMsg));
		} else if(isResponseStreamError(baseException)) {
			throw new BaseException(1049, buildErrorMessage(baseException, mappedMsg));
		} else if(isConnectionError(baseException)) {
			throw new BaseException(1041, buildErrorMessage(baseException, mappedMsg));
		} else if(baseException instanceof IOException) {
			rethrowDownloadError(baseException, message);
			throwIOException((IOException) baseException, message);
		} else {
			throw new BaseException(1000, buildErrorMessage(baseException, mappedMsg));
		}
	}

	/**
	 * Throwable to string string.
	 *
	 * @param throwable the throwable
	 * @return the string
	 */
	public static String throwableToString(Throwable throwable) {
		if(throwable == null) {
			return "";
		}

		try {
			return throwable.toString();
		} catch(Throwable ignore) {
			ignore.printStackTrace();
		}

		return StringDecoder.decode("", "");
	}

	/**
	 * Is timeout error boolean.
	 *
	 * @param throwable the throwable
	 * @return the boolean
	 */
	public static boolean isTimeoutError(Throwable throwable) {
		if(throwable == null) return false;
		String message = throwableToString(throwable);

		return throwable instanceof SocketTimeoutException || !TextUtils.isEmpty(message)
				&& (message.contains(StringDecoder.decode("", "")) || message.contains(StringDecoder.decode("", "")));
	}

	/**
	 * Is http forbidden error boolean.
	 *
	 * @param throwable the throwable
	 * @return the boolean
	 */
	public static boolean isHttpForbiddenError(Throwable throwable) {
		if(throwable == null) return false;
		String message = throwableToString(throwable);

		if(throwable instanceof ResponseCodeException
				&& (((ResponseCodeException) throwable).getResponseCode() == HttpURLConnection.HTTP_FORBIDDEN
				|| !TextUtils.isEmpty(message)
				&& message.contains(StringDecoder.decode("", "")))) {
			return true;
		}

		return !TextUtils.isEmpty(message) && message.contains(StringDecoder.decode("", ""));
	}

	/**
	 * Is ssl handshake error boolean.
	 *
	 * @param baseException the download error
	 * @return the boolean
	 */
	public static boolean isSslHandshakeError(BaseException baseException) {
		if(baseException == null) return false;

		return baseException.getErrorCode() == 1011 ||
				(baseException.getCause() != null && baseException.getCause() instanceof SSLHandshakeException);
	}

	/**
	 * Has error code 1051 boolean.
	 *
	 * @param baseException the base exception
	 * @return the boolean
	 */
	public static boolean hasErrorCode1051(BaseException baseException) {
		return baseException != null && baseException.getErrorCode() == 1051;
	}

	/**
	 * Whether the throwable message maps to error code 1041.
	 *
	 * @param throwable the throwable
	 * @return the boolean
	 */
	public static boolean isConnectionError(Throwable throwable) {
		if(throwable == null) return false;
		String message = throwableToString(throwable);

		return !TextUtils.isEmpty(message) && message.contains(StringDecoder.decode("", ""));
	}

	/**
	 * Whether the throwable message maps to error code 1049.
	 *
	 * @param throwable the throwable
	 * @return the boolean
	 */
	public static boolean isResponseStreamError(Throwable throwable) {
		if(throwable == null) return false;
		String message = throwableToString(throwable);

		return !TextUtils.isEmpty(message) && message.contains(StringDecoder.decode("", ""));
	}

	/**
	 * Whether the throwable message maps to response code 416.
	 *
	 * @param throwable the throwable
	 * @return the boolean
	 */
	public static boolean isRangeError(Throwable throwable) {
		if(throwable == null) return false;
		String message = throwableToString(throwable);

		return !TextUtils.isEmpty(message) && message.contains(StringDecoder.decode("", ""));
	}

	public static boolean isFullSuccess(int statusCode) {
		return statusCode == 200 || statusCode == 201 || statusCode == 0;
	}

	/**
	 * Is success status boolean.
	 *
	 * @param statusCode the status code
	 * @return the boolean
	 */
	public static boolean isSuccessStatus(int statusCode) {
		return statusCode == HttpURLConnection.HTTP_PARTIAL || statusCode == HttpURLConnection.HTTP_OK;
	}

	/**
	 * Whether the retry states of downloads are kept while the app is in the background.
	 *
	 * @return the boolean
	 */
	public static boolean isRetainRetryState() {
		return DownloadSetting.getDefault().getBoolean("retain_retry_state", false);
	}

	/**
	 * Whether the error says that the disk has no room for the download.
	 *
	 * @param e the e
	 * @return the boolean
	 */
	public static boolean isInsufficientSpaceError(BaseException e) {
		return e instanceof FileLengthMismatchException || e != null && e.getErrorCode() == 1006;
	}

	/**
	 * Whether the written file came out shorter than the download needs.
	 */
	public static boolean isNeedSpaceError(BaseException e) {
		return e instanceof FileLengthMismatchException;
	}

	/**
	 * Whether the host's space handler of a failed download may free room for it.
	 */
	public static boolean canCleanSpace(BaseException e, DownloadInfo info) {
		return isInsufficientSpaceError(e) && info != null && !info.isDownloaded();
	}

	/**
	 * Whether the server answered that the cached file is still current (304).
	 *
	 * @param throwable the throwable
	 * @return the boolean
	 */
	public static boolean isCacheValidResponse(Throwable throwable) {
		return throwable instanceof ResponseCodeException && ((ResponseCodeException) throwable).getResponseCode() == HttpURLConnection.HTTP_NOT_MODIFIED;
	}

	/**
	 * Is range not satisfiable boolean.
	 *
	 * @param e the e
	 * @return the boolean
	 */
	public static boolean isRangeNotSatisfiable(BaseException e) {
		if(!(e instanceof ResponseCodeException)) {
			return false;
		}

		ResponseCodeException httpFault = (ResponseCodeException) e;
		return httpFault.getResponseCode() == HttpURLConnection.HTTP_PRECON_FAILED
				|| httpFault.getResponseCode() == 416;
	}

	/**
	 * Build error message string.
	 *
	 * @param throwable the throwable
	 * @param message   the message
	 * @return the string
	 */
	public static String buildErrorMessage(Throwable throwable, String message) {
		if(message == null) {
			return throwableToString(throwable);
		}

		return TextBuilder.create(message).append(StringDecoder.decode("", "")).append(throwableToString(throwable)).toString();
	}

	/**
	 * Rename download file.
	 *
	 * @param downloadInfo the download info
	 * @param newName      the new name
	 * @throws BaseException the base exception
	 */
	public static void renameDownloadFile(DownloadInfo downloadInfo, String newName) throws BaseException {
		if(downloadInfo == null || TextUtils.isEmpty(newName) || newName.equals(downloadInfo.getName())) {
			return;
		}
		File newTargetFile = new File(downloadInfo.getSavePath(), newName);

		File oldTargetFile = new File(downloadInfo.getSavePath(), downloadInfo.getName());

		Log.e(TAG, StringDecoder.decode("", "") + newTargetFile.getPath() + StringDecoder.decode("", "") + oldTargetFile.getPath());
		if(oldTargetFile.exists() && !oldTargetFile.canWrite()) {
			throw new BaseException(1001, StringDecoder.decode("", ""));
		} else {
			if(!copyFile(newTargetFile, oldTargetFile)) {
				throw new BaseException(1001, String.format(StringDecoder.decode("", ""), downloadInfo.getSavePath(), newName, downloadInfo.getSavePath(), downloadInfo.getName()));
			}

		}
	}

	/**
	 * Is wifi only blocked boolean.
	 *
	 * @param error        the error
	 * @param downloadInfo the download info
	 * @return the boolean
	 */
	public static boolean isWifiOnlyBlocked(BaseException error, DownloadInfo downloadInfo) {
		if(downloadInfo == null) {
			return false;
		}

		if(downloadInfo.isOnlyWifi() && isNetworkConnected(DownloadExecutors.getAppContext())) {
			return true;
		}

		return false;
	}

	/**
	 * Is dir usable boolean.
	 *
	 * @param dir the dir
	 * @return the boolean
	 */
	public static boolean isDirUsable(File dir) {
		if(dir == null) {
			return false;
		}

		try {
			if(!dir.exists() && !dir.mkdirs()) {
				return false;
			}

			if(!dir.isDirectory()) {
				return false;
			}
		} catch(Exception ignore) {
			return false;
		}
		return true;
	}

	/**
	 * Creates the target file and its directory if needed.
	 *
	 * @param downloadInfo the download info
	 * @param dir          the dir
	 * @param fileName     the file name
	 * @param bufferSize   the buffer size
	 * @return the file output
	 * @throws BaseException the base exception
	 */
	public static RandomFileWriter createFileOutput(DownloadInfo downloadInfo, String dir, String fileName, int bufferSize) throws BaseException {
		if(TextUtils.isEmpty(dir) || TextUtils.isEmpty(fileName)) {
			throw new BaseException(1021, new IOException(StringDecoder.decode("", "")));
		}

		File file = new File(dir, fileName);
		if(file.exists() && file.isDirectory()) {
			throw new BaseException(1035, new IOException(String.format(StringDecoder.decode("", ""), dir, Boolean.valueOf(file.isDirectory()))));
		}

		if(!file.exists()) {
			try {
				File parent = new File(dir);
				if(!parent.exists() || !parent.isDirectory()) {
					if(parent.exists()) {
						// A plain file occupies the directory path
						parent.delete();
						if(!parent.mkdirs() && !parent.exists()) {
							throw new BaseException(1031, StringDecoder.decode("", "") + dir);
						}
						throw new BaseException(1031, StringDecoder.decode("", "") + dir);
					}

					if(!parent.mkdirs() && !parent.exists()) {
						if(DownloadSetting.getByInfo(downloadInfo).getInt(StringDecoder.decode("", ""), 0) != 1) {
							throw new BaseException(1030, StringDecoder.decode("", "") + dir);
						}

						// Retry creating the directory up to three times
						boolean created = false;
						int retryCount = 0;
						while(!created && retryCount++ < 3) {
							try {
								Thread.sleep(10L);
							} catch(InterruptedException e) {
								break;
							}
							created = parent.mkdirs();
						}

						if(!created) {
							if(getAvailableSpace(downloadInfo.getSavePath()) < 16384L) {
								throw new BaseException(1006, StringDecoder.decode("", "") + dir);
							}
							throw new BaseException(1030, StringDecoder.decode("", "") + dir);
						}
					}
				}
				file.createNewFile();
			} catch(IOException e) {
				throw new BaseException(1036, e);
			}
		}

		return new RandomFileWriter(file, bufferSize);
	}

	/**
	 * Gets global temp dir.
	 *
	 * @return the global temp dir
	 */
	public static String getGlobalTempDir() {
		File tempDir = Downloader.getInstance(DownloadExecutors.getAppContext()).getGlobalSaveTempDir();
		return resolveDefaultDir(tempDir, false);
	}

	/**
	 * Links child segments to their root segments.
	 *
	 * @param list the segments
	 * @return the root segments, or the given list when there is none
	 */
	public static List<DownloadSegment> buildSegmentTree(List<DownloadSegment> list) {
		SparseArray<DownloadSegment> roots = new SparseArray<>();
		SparseArray<List<DownloadSegment>> leaves = new SparseArray<>();
		for(DownloadSegment item : list) {
			if(item == null) {
				continue;
			}

			if(item.isRoot()) {
				roots.put(item.getGroup(), item);
				List<DownloadSegment> leaf = leaves.get(item.getGroup());
				if(leaf != null) {
					for(DownloadSegment sub : leaf) {
						sub.setParent(item);
					}
					item.setChildren(leaf);
				}
				continue;
			}

			DownloadSegment root = roots.get(item.getStatus());
			if(root != null) {
				List<DownloadSegment> children = root.getChildren();
				if(children == null) {
					children = new ArrayList<>();
					root.setChildren(children);
				}

				item.setParent(root);
				children.add(item);
			} else {
				List<DownloadSegment> listPerGroup = leaves.get(item.getStatus());
				if(listPerGroup == null) {
					listPerGroup = new ArrayList<>();
					leaves.put(item.getStatus(), listPerGroup);
				}

				listPerGroup.add(item);
			}
		}

		List<DownloadSegment> segmentList = new ArrayList<>();
		for(int i = 0; i < roots.size(); i++) {
			segmentList.add(roots.get(roots.keyAt(i)));
		}

		return segmentList.isEmpty() ? list : segmentList;
	}

	/**
	 * Gets breakpoint bytes.
	 *
	 * @param downloadInfo the download info
	 * @return the breakpoint bytes
	 */
	public static long getBreakpointBytes(DownloadInfo downloadInfo) {
		if(downloadInfo == null) {
			return 0L;
		}

		List<DownloadSegment> chunks = DownloadExecutors.getDownloadCache().getDownloadChunk(downloadInfo.getId());
		int chunkCount = downloadInfo.getChunkCount();
		boolean isChunked = chunkCount > 1;

		long breakpointByte = 0L;
		if(downloadInfo.isBreakpointAvailable()) {
			if(isChunked) {
				if(chunks != null && chunkCount == chunks.size()) {
					breakpointByte = sumChunkBytes(chunks);
				}
			} else {
				breakpointByte = downloadInfo.getCurBytes();
			}
		}
		return breakpointByte;
	}

	public static long getDownloadedSize(DownloadInfo downloadInfo) {
		if(downloadInfo == null) {
			return -1;
		}

		List<DownloadSegment> chunks = DownloadExecutors.getDownloadCache().getDownloadChunk(downloadInfo.getId());
		int chunkCount = downloadInfo.getChunkCount();

		long downloadedSize = 0L;
		if(chunkCount == 1) {
			downloadedSize = downloadInfo.getCurBytes();
		} else if(chunks != null && chunks.size() > 1) {
			long minCurBytes = getMinCurrentBytes(chunks);
			if(minCurBytes >= 0) {
				downloadedSize = minCurBytes;
			}
		}

		return downloadedSize;
	}

	private static long getMinCurrentBytes(List<DownloadSegment> chunks) {
		if(chunks == null || chunks.isEmpty()) {
			return -1;
		}

		long minCurBytes = -1L;
		for(DownloadSegment chunk : chunks) {
			if(chunk == null) {
				continue;
			}

			if(chunk.getCurrentBytes() > chunk.getTimestamp() && chunk.getTimestamp() != 0) {
				continue;
			}

			if(minCurBytes == -1 || minCurBytes > chunk.getCurrentBytes()) {
				minCurBytes = chunk.getCurrentBytes();
			}
		}

		return minCurBytes;
	}

	/**
	 * Sum chunk bytes long.
	 *
	 * @param cachedSegments the cached segments
	 * @return the long
	 */
	public static long sumChunkBytes(List<DownloadSegment> cachedSegments) {
		long breakpointBytes = 0L;
		for(DownloadSegment segment : cachedSegments) {
			breakpointBytes += segment.getRemainingBytes();
		}

		return breakpointBytes;
	}

	/**
	 * Build request headers for a segment.
	 *
	 * @param baseHeaders the base headers
	 * @param customRange the custom range
	 * @param segment     the segment
	 * @return the list
	 */
	public static List<NameValue> buildNameValues(List<NameValue> baseHeaders, String customRange, DownloadSegment segment) {
		long startOffset = segment.getDownloadedBytes();
		long endOffset = segment.getTimestamp();
		return buildNameValues(baseHeaders, customRange, startOffset, endOffset);
	}

	/**
	 * Build request headers with a range.
	 *
	 * @param baseHeaders the base headers
	 * @param customRange the custom range
	 * @param startOffset the start offset
	 * @param endOffset   the end offset
	 * @return the list
	 */
	public static List<NameValue> buildNameValues(List<NameValue> baseHeaders, String customRange, long startOffset, long endOffset) {
		List<NameValue> headerList = new ArrayList<>();
		if(baseHeaders != null && baseHeaders.size() > 0) {
			for(NameValue item : baseHeaders) {
				if(item != null) {
					headerList.add(item);
				}
			}
		}
		if(!TextUtils.isEmpty(customRange)) {
			headerList.add(new NameValue(StringDecoder.decode("", ""), customRange));
		}
		headerList.add(new NameValue(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
		String desRange;
		if(endOffset <= 0) {
			desRange = String.format(StringDecoder.decode("", ""), String.valueOf(startOffset));
		} else {
			desRange = String.format(StringDecoder.decode("", ""), String.valueOf(startOffset), String.valueOf(endOffset));
		}
		headerList.add(new NameValue(StringDecoder.decode("", ""), desRange));
		Logger.debug(TAG, StringDecoder.decode("", "") + startOffset + StringDecoder.decode("", "") + endOffset + StringDecoder.decode("", "") + desRange);
		return headerList;
	}

	/**
	 * Resolves the default download dir.
	 */
	private static String resolveDefaultDir(File dir, boolean includeExternal) {
		Context context = DownloadExecutors.getAppContext();

		if(isDirUsable(dir)) {
			return dir.getAbsolutePath();
		}

		int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
		// TargetAPI is 29 and isExternalStorageLegacy is false, or TargetAPI is bigger
		// than 29
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (targetSdkVersion == 29 && !Environment.isExternalStorageLegacy() || targetSdkVersion > 29)) {
			File tmpFile = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			if(isDirUsable(tmpFile)) {
				return tmpFile.getAbsolutePath();
			}
		} else {
			File exDir;
			if(includeExternal) {
				exDir = getExternalDownloadDir();
				if(isDirUsable(exDir)) {
					return exDir.getAbsolutePath();
				}
			}

			exDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			if(isDirUsable(exDir)) {
				return exDir.getAbsolutePath();
			}
		}

		return context.getFilesDir().getAbsolutePath();
	}

	/**
	 * Gets the public download dir of the external storage.
	 *
	 * @return file dir
	 */
	public static File getExternalDownloadDir() {
		String storageState = "";
		try {
			storageState = Environment.getExternalStorageState();
		} catch(Exception ignore) {
		}

		File dir = null;
		if(StringDecoder.decode("", "").equals(storageState)) {
			dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		}
		return dir;
	}

	/**
	 * Build file name string.
	 *
	 * @param fileName the file name
	 * @param setting  the setting
	 * @return the string
	 */
	public static String buildFileName(String fileName, DownloadSetting setting) {
		if(setting == null) {
			return "";
		}

		JSONObject fileUriJson = setting.getJSONObject(StringDecoder.decode("", ""));
		if(fileUriJson == null) {
			return "";
		}

		String filePath = fileUriJson.optString(StringDecoder.decode("", ""));
		if(!TextUtils.isEmpty(filePath) && filePath.startsWith(StringDecoder.decode("", ""))) {
			filePath = filePath.substring(1);
		}
		if(!TextUtils.isEmpty(filePath)) {
			if(!filePath.contains(StringDecoder.decode("", ""))) {
				filePath = androidx.concurrent.futures.a_2.a(filePath, fileName);
			} else {
				try {
					filePath = String.format(filePath, fileName);
				} catch(Throwable ignore) {
				}
			}

			if(filePath.length() > 255) {
				return filePath.substring(filePath.length() - 255);
			}
		}

		return filePath;
	}

	/**
	 * Has permission boolean.
	 *
	 * @param context    the context
	 * @param permission the permission
	 * @return the boolean
	 */
	public static boolean hasPermission(Context context, String permission) {
		if(context == null || TextUtils.isEmpty(permission)) {
			return false;
		}

		int permissionState = context.checkCallingOrSelfPermission(permission);
		return permissionState == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Whether the throwable message maps to response code 412.
	 *
	 * @param throwable the throwable
	 * @return the boolean
	 */
	public static boolean isPreconditionError(Throwable throwable) {
		if(throwable == null) return false;
		String message = throwableToString(throwable);

		return !TextUtils.isEmpty(message) && message.contains(StringDecoder.decode("", ""));
	}

	public static boolean shouldRetry(BaseException e, DownloadInfo downloadInfo) {
		if(e == null) {
			return false;
		}

		int errorCode = e.getErrorCode();
		if(errorCode == 1000 || errorCode == 1032 || errorCode == 1033 || errorCode == 1034 || errorCode == 1008 || errorCode == 1026 || errorCode == 1027 || errorCode == 1044 || errorCode == 1020) {
			return true;
		}

		return errorCode != 1049 && errorCode != 1055 && errorCode != 1006
				&& downloadInfo != null && downloadInfo.getCurBytes() < 8 * 1024 * 1024; // 8M
	}

	/**
	 * Gets the elapsed time since the given time.
	 *
	 * @param startTime the start time in millis
	 * @return the elapsed millis
	 */
	public static long getElapsedTime(long startTime) {
		return System.currentTimeMillis() - startTime;
	}

	/**
	 * Converts bytes to megabytes.
	 *
	 * @param bytes the bytes
	 * @return the megabytes
	 */
	public static double bytesToMegabytes(long bytes) {
		return bytes / 1048576.0;
	}

	public static <K> HashMap<Integer, K> sparseArrayToMap(SparseArray<K> array) {
		if(array == null) {
			return null;
		}

		HashMap<Integer, K> map = new HashMap<>();
		int size = array.size();
		for(int i = 0; i < size; i++) {
			int key = array.keyAt(i);
			K value = array.valueAt(i);
			map.put(key, value);
		}

		return map;
	}

	public static <K> void putAllToSparseArray(SparseArray<K> array, Map<Integer, K> map) {
		if(map != null && array != null) {
			for(Integer key : map.keySet()) {
				if(key != null) {
					K value = map.get(key);
					array.put(key, value);
				}
			}
		}
	}

	public static int castToInt(Object value, int defaultValue) {
		try {
			return (Integer) value;
		} catch(ClassCastException e) {
			return defaultValue;
		}
	}

	public static String castToString(Object value, String defaultValue) {
		try {
			return (String) value;
		} catch(ClassCastException e) {
			return defaultValue;
		}
	}

	public static boolean castToBoolean(Object value, boolean defaultValue) {
		return value instanceof Boolean ? (Boolean) value : defaultValue;
	}

	/**
	 * Notify all pending callbacks for a task
	 *
	 * @param downloadId The download task ID
	 * @param success    Whether the task completed successfully
	 * @param error      The error if task failed (can be null for success)
	 */
	private static void notifyCallbacks(int downloadId, boolean success, BaseException error) {
		synchronized(downloadingFlags) {
			List<StorageTask> callbacks = pendingCallbacks.get(downloadId);
			if(callbacks != null) {
				for(StorageTask callback : callbacks) {
					if(callback != null) {
						if(success) {
							callback.onSuccess();
						} else {
							callback.onFailed(error);
						}
					}
				}
			}
			pendingCallbacks.remove(downloadId);
			Logger.debug(TAG, StringDecoder.decode("", "") + downloadId);
			downloadingFlags.remove(downloadId);
		}
	}

}
