package key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

import util2.StringDecoder;

/**
 * A {@link Key} holding a map of {@link Option} keys to values.
 * <p>{@link #equals(Object)} and {@link #hashCode()} depend on the map contents.</p>
 */
public final class Options implements Key
{

    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    /**
     * @param messageDigest {@link MessageDigest} to update
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

        //simply iterate over
        for(int i = 0; i < this.values.size(); i++){
            Option<?> option = this.values.keyAt(i);
            updateKey(option, this.values.valueAt(i), messageDigest);
        }
    }

    /**
     * Casts the value to the option's type and updates the digest.
     *
     * @param option {@link Option}
     * @param value option value
     * @param md 摘要
     * @param <T> 值 类型
     */
    public static <T> void updateKey(@NonNull Option<T> option,
                                     @NonNull Object value,
                                     @NonNull MessageDigest md) {

        option.updateDiskCacheKey((T)value, md);
    }

    /**
     * Returns the value set for the {@link Option key}, or the option's
     * own value if {@link #values} has no such mapping.
     *
     *
     * @param key {@link Option} key
     * @param <T> 值 类型
     * @return the value
     */
    @Nullable
    public <T> T get(@NonNull Option<T> key){

        return values.containsKey(key) ? (T)values.get(key) : key.getValue();
    }

    /**
     * @param key {@link Option}
     * @param v 值为 v
     * @param <T> 值 类型
     * @return this, for chaining
     */
    @NonNull
    public <T> Options set(@NonNull Option<T> key, @NonNull T v){

        values.put(key, v);

        return this;
    }

    public void putAll(@NonNull Options options) {

        values.putAll((SimpleArrayMap<Option<?>, Object>) options.values);
    }

    @Override
    public boolean equals(Object o) {

        if(o instanceof Options){

            Options other = (Options)o;

            return values.equals(other.values);

        } else {

            return false;
        }
    }

    /**
     * @return 哈希
     */
    @Override
    public int hashCode() {

        return values.hashCode();
    }

    @Override
    public String toString() {

        return StringDecoder.decode(
                "",
                "")+
                values+
                "}";
    }

}
