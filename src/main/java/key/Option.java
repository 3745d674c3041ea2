package key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import text.TextFormatter;
import com.bumptech.glide.util.Preconditions;
import util2.StringDecoder;

/**
 * A key/value pair identifying an option.
 * <ul>
 *     <li>The key is the identifier of the option.</li>
 *     <li>The value is the optional value of the option</li>
 * </ul>
 *
 * <p>
 * {@link #equals(Object)} and {@link #hashCode()} depend on the key only.
 *
 * @param <T> Property类型
 */
public final class Option<T>
{
    public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {

        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {

            // Do nothing.
        }
    };

    public final @NonNull String key;
    public final @Nullable T value;
    public final @NonNull Updater<T> updater;
    public volatile byte[] keyBytes;

    /**
     * @param key 非空，标识唯一
     * @param value value
     * @param updater 更新器
     */
    public Option(@NonNull String key,
                  @Nullable T value,
                  @NonNull Updater<T> updater) {

        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    public static <T> Option<T> create(@NonNull String key) {

        return new Option<T>(key, null, Option.defaultUpdater());
    }

    public static <T> Option<T> create(@NonNull String key,
                                       @NonNull T defaultValue) {

        return new Option<T>(key, defaultValue, Option.defaultUpdater());
    }

    public static <T> Option<T> create(@NonNull String key,
                                       @Nullable T value,
                                       @NonNull Updater<T> updater) {

        return new Option<T>(key, value, updater);
    }

    public static <T> Option<T> create(@NonNull String key,
                                       @NonNull Updater<T> updater) {

        return new Option<T>(key, null, updater);
    }

    @SuppressWarnings("unchecked")
    public static <T> Updater<T> defaultUpdater() {

        return (Updater<T>) EMPTY_UPDATER;
    }

    @Nullable
    public T getValue() {

        return value;
    }

    public void updateDiskCacheKey(@NonNull T value,
                                    @NonNull MessageDigest messageDigest) {

        updater.update(getKeyBytes(), value, messageDigest);
    }

    @NonNull
    public final byte[] getKeyBytes() {

        if(keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }

        return keyBytes;
    }

    @Override
    public boolean equals(Object o) {

        if(o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }

        return false;
    }

    /**
     * @return 哈希
     */
    @Override
    public int hashCode() {

        return key.hashCode();
    }

    @Override
    public String toString() {

        return TextFormatter.append(new StringBuilder().append(StringDecoder.decode("","")),
                key, '\'', '}');
    }

    /**
     * @param <T> 值类型
     */
    public interface Updater<T> {

        /**
         * 利用message digest更新key的缓存
         *
         * @param keyBytes key的byte参数
         * @param value 提供的选项值
         * @param messageDigest 摘要
         */
        void update(@NonNull byte[] keyBytes,
                    @NonNull T value,
                    @NonNull MessageDigest messageDigest);
    }

}
