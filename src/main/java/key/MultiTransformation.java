package key;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import util2.StringDecoder;

/**
 * A transformation that applies multiple transformations in the order they
 * are provided in the constructor.
 *
 * @param <T> The type of data that will be transformed.
 */
public class MultiTransformation<T> implements Transformation<T> {

    public final Collection<? extends Transformation<T>> transformations;

    /**
     * Applies a list of transformations in the order provided.
     *
     * An {@link IllegalArgumentException} is thrown if the list is empty.
     */
    @SafeVarargs
    public MultiTransformation(@NonNull Transformation<T>... transformationList) {

        // the list must not be empty
        if(transformationList.length == 0){
            throw new IllegalArgumentException(
                    StringDecoder.decode(
                            "",
                            ""));
        }

        this.transformations = Arrays.asList(transformationList);
    }

    /**
     * Applies a collection of transformations in the order provided by the iterator.
     *
     * An {@link IllegalArgumentException} is thrown if the collection is empty.
     */
    public MultiTransformation(@NonNull Collection<? extends Transformation<T>> transformationCollection) {

        // the collection must not be empty
        if(transformationCollection.isEmpty()){
            throw new IllegalArgumentException(
                    StringDecoder.decode(
                            "",
                            ""));
        }

        this.transformations = transformationCollection;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

        // let every transformation add its data to the digest
        for(final Transformation<T> transformation : transformations){

            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    /**
     * Applies the chained transformations on the resource, passing the result
     * from one transformation to the next in the order defined by the collection.
     *
     * An intermediate resource is recycled unless it is the original resource
     * or the one returned by the next transformation.
     *
     * @param context  A context.
     * @param resource The resource.
     * @param outWidth The requested width.
     * @param outHeight The requested height.
     */
    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context,
                                 @NonNull Resource<T> resource,
                                 int outWidth,
                                 int outHeight) {

        Resource<T> current = resource;
        Resource<T> applied = null;

        // iterate over the transformations to chain the pipeline
        for(final Transformation<T> transformation : transformations){

            // apply the transformation to the resource and store the result
            applied = transformation.transform(context, current, outWidth, outHeight);

            if((current != null)
                    // recycle the intermediate resource unless it is the original one
                    // or the one just returned by the transformation
                    && (!current.equals(resource))
                    && (!current.equals(applied))){

                current.recycle();
            }

            // change the resource reference for the next method call
            current = applied;
        }

        // return the result
        return current;
    }


    @Override
    public boolean equals(Object o) {

        if(o instanceof MultiTransformation){

            final MultiTransformation<?> other = (MultiTransformation<?>) o;

            return transformations.equals(other.transformations);

        }
        return false;
    }

    @Override
    public int hashCode() {

        return transformations.hashCode();
    }

}
