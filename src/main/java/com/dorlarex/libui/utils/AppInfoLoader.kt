package com.dorlarex.libui.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import java.io.File

object AppInfoLoader {
	/**
	 * 加载应用信息
	 *
	 * 从应用信息中提取基本信息（包名、名称、图标等），并计算应用的总大小（包括安装包和数据目录）。
	 *
	 * 主要步骤：
	 * 1. 获取安装包路径（sourceDir）并计算大小
	 * 2. 获取数据目录路径（dataDir）并累加大小
	 * 3. 通过 DeepCleanHelper 获取应用的安装日期
	 * 4. 构建 AppItem 对象，包含应用的所有相关信息
	 *
	 * @param packageInfo ApplicationInfo 对象，包含应用的基本信息
	 * @param deepCleanHelper DeepCleanHelper 实例，用于获取安装日期和格式化方法
	 * @param packageManager PackageManager 实例，用于获取应用的详细信息
	 * @return AppItem 对象，包含应用的完整信息
	 */
	fun load(
		packageInfo: ApplicationInfo,
		deepCleanHelper: DeepCleanHelper,
		packageManager: PackageManager
	): DeepCleanHelper.AppItem {
		// 计算应用大小（包括安装包和数据）
		val sourceDir = File(packageInfo.sourceDir)  // 安装包
		val dataDir = File(packageInfo.dataDir)        // 数据目录
		val sizeInBytes = sourceDir.length() + CacheSizeCalculator.getDirectorySize(dataDir)
		val packageName = packageInfo.packageName
		// 获取应用的安装日期
		val installationDate = deepCleanHelper.getAppInstallationDate(packageManager, packageName)

		return DeepCleanHelper.AppItem(
			appName = packageInfo.loadLabel(packageManager).toString(),  // 应用名称
			icon = packageInfo.loadIcon(packageManager),                 // 应用图标
			sizeInBytes = sizeInBytes,                                   // 应用总大小
			installationDate = DeepCleanHelper.formatDate(installationDate), // 格式化的安装日期
			packageName = packageInfo.packageName                        // 包名
		)
	}
}
