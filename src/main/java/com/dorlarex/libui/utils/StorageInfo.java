/*
 * Reports RAM from ActivityManager.MemoryInfo and internal storage from StatFs on the data
 * directory. Most methods format a byte count with Formatter, cut off the last three characters as
 * the unit, and read the remaining number back with parseSize. The result is therefore in whatever
 * unit Formatter chose for that size. The two tier methods instead place the total storage in a
 * list of power-of-two GiB tiers and return the matching decoded label as a number. No state is
 * shared between calls.
 */
package com.dorlarex.libui.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import util2.StringDecoder;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * <br/>类描述: 存储信息
 */

public class StorageInfo {

    //区分 运存RAM 机身内存

    //运存大小（去掉单位后取整）
    public static int getTotalRamMb(Context context) {
        // The service is fetched by a decoded name and cast, so that name must resolve to the
        // activity service or the cast fails.
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode("", ""));
        ActivityManager.MemoryInfo memoryinfo = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(memoryinfo);


        // totalMem is the device's total RAM in bytes, which Formatter turns into a number
        // followed by a unit.
        String ramSpace = Formatter.formatFileSize(context, memoryinfo.totalMem);
        // Example: "3.52 GB" is trimmed to "3.52", parsed as 3.52, and rounded to 4.
        float ramSpaceMb = parseSize(context, ramSpace.substring(0, ramSpace.length() - 3));
        return Math.round(ramSpaceMb);
    }


    //剩余运存（去掉单位后取整）
    public static int getAvailableRamMb(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode("", ""));
        ActivityManager.MemoryInfo memoryinfo = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(memoryinfo);

        // 剩余运存
        String ramSpace = Formatter.formatFileSize(context, memoryinfo.availMem);

        // Same trimming as above, applied to availMem, which is the memory currently available.
        float ramSpaceMb = parseSize(context, ramSpace.substring(0, ramSpace.length() - 3));
        return Math.round(ramSpaceMb);
    }


    //剩余运存（去掉单位后按格式化结果返回）
    public static double getAvailableRamGb(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode("", ""));
        ActivityManager.MemoryInfo memoryinfo = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(memoryinfo);

        // 剩余运存
        String ramSpace = Formatter.formatFileSize(context, memoryinfo.availMem);
        // Cuts the last three characters, e.g. "1.84 GB" becomes "1.84"; a unit of a different
        // length would leave stray characters or cut digits.
        String ramSpaceMb = ramSpace.substring(0, ramSpace.length() - 3);       //截去单位

        // Formatting with Locale.US keeps a dot as the decimal separator, which Double.parseDouble
        // requires, whatever locale the device uses.
        double n = Double.parseDouble(String.format(Locale.US, StringDecoder.decode("", ""),
                parseSize(context, ramSpaceMb)));

        return n;
    }


    /**
     * 获取存储空间总容量所在的档位  【机身存储】
     *
     * @return 对应档位的数值
     */
    public static int getStorageCapacityTier() {
        //存储空间信息类先进行实例化，并传入磁盘根目录参数，存储基础信息
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        //获取每个块的大小
        long blockSize = statFs.getBlockSizeLong();
        //获取 块 的 数量 【全部的】
        long blockCount = statFs.getBlockCountLong();

        int index = 0;

        // Total bytes of the data partition: block size times the number of blocks.
        long block = blockSize * blockCount;
        // 2^30 bytes, one GiB; the product still fits in an int before it is widened to long.
        long ratio = 1024 * 1024 * 1024;
        long[] longTags = {
                2 * ratio,
                4 * ratio,
                8 * ratio,
                16 * ratio,
                32 * ratio,
                64 * ratio,
                128 * ratio,
                256 * ratio,
                512 * ratio,
                1024 * ratio,
                1024 * 2L * ratio,
        };
        String[] tags = {StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", "")};

        boolean flag;

        // Stops at the first tier the total does not exceed, so a total equal to a tier stays in
        // that tier. Example: 60 GiB exceeds 2, 4, 8, 16 and 32 GiB but not 64, so index ends at
        // 5.
        while (index < longTags.length && (flag = block > longTags[index])) {
            if (flag && index == longTags.length) {
                index--;
            }
            index++;
        }

        // tags runs parallel to longTags, so the label at the same index is parsed as an int.
        return Integer.parseInt(tags[index]);


    }


    public static float getStorageCapacityTierValue() {
        //存储空间信息类先进行实例化，并传入磁盘根目录参数，存储基础信息
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        //获取每个块的大小
        long blockSize = statFs.getBlockSizeLong();
        //获取 块 的 数量 【全部的】
        long blockCount = statFs.getBlockCountLong();

        int index = 0;

        long block = blockSize * blockCount;
        long ratio = 1024 * 1024 * 1024;
        long[] longTags = {
                2 * ratio,
                4 * ratio,
                8 * ratio,
                16 * ratio,
                32 * ratio,
                64 * ratio,
                128 * ratio,
                256 * ratio,
                512 * ratio,
                1024 * ratio,
                1024 * 2L * ratio,
        };
        String[] tags = {StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", "")};

        boolean flag;

        // Same bucketing as getStorageCapacityTier; only the parse of the label differs.
        while (index < longTags.length && (flag = block > longTags[index])) {
            if (flag && index == longTags.length) {
                index--;
            }
            index++;
        }

        // Parsed as float so a label with a fractional part would also be accepted.
        return Float.parseFloat(tags[index]);

    }


    /**
     * 获取剩余存储大小
     *
     * @param context 上下文对象
     * @return 获取的值 类型为float
     */
    public static float getAvailableStorageGb(Context context) {
        //存储空间信息类先进行实例化，并传入磁盘根目录参数，存储基础信息
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        //获取每个块的大小
        long blockSize = statFs.getBlockSize();
        //获取 可用块 的 数量
        long blockCount = statFs.getAvailableBlocks();

        // Uses the int-returning StatFs getters, but both values are stored as long, so their
        // product is computed in long.
        String result = Formatter.formatFileSize(context, (blockSize * blockCount));

        //去掉单位
        String str = result.substring(0, result.length() - 3);


        // Locale.US formatting gives a dot-decimal string that Float.parseFloat can read back.
        String s = String.format(Locale.US, StringDecoder.decode("", ""),
                parseSize(context, str));

        return Float.parseFloat(s);
    }


    /**
     * 获取剩余存储大小（去掉单位后取整）
     *
     * @param context 上下文对象
     * @return 获取的值 类型为int
     */
    public static int getAvailableStorageMb(Context context) {
        //存储空间信息类先进行实例化，并传入磁盘根目录参数，存储基础信息
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());

        //获取每个块的大小
        long blockSize = statFs.getBlockSize();
        //获取 可用块 的 数量

        long blockCount = statFs.getAvailableBlocks();

        // Same bytes as getAvailableStorageGb; only the final rounding differs.
        String result = Formatter.formatFileSize(context, (blockSize * blockCount));
        String str = result.substring(0, result.length() - 3);


        // The locale-aware parse handles a comma decimal, so "12,6" gives 12.6 and Math.round
        // gives 13.
        float s = parseSize(context, str);
        return Math.round(s);

    }

    //按 Formatter 所用的语言区域读出数值（小数点可能是逗号），其后的单位字符不读
    private static float parseSize(Context context, String size) {
        return NumberFormat.getInstance(context.getResources().getConfiguration().locale)
                .parse(size, new ParsePosition(0)).floatValue();
    }
}
