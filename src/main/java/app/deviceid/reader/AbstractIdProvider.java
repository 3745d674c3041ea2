/*
 * Gets a device id from a vendor's id service for the IdProvider interface. A subclass gives the
 * bind intent and the converter from the bound interface to a string. readId runs them through a
 * ServiceBinder, and isSupported asks the package manager whether packageName is installed.
 */
package app.deviceid.reader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.info.cache.IdProvider;

/**
 * An id reader that binds a vendor's id service and asks it for the id.
 */
public abstract class AbstractIdProvider<T> implements IdProvider {
    public final String packageName;

    public AbstractIdProvider(String packageName) {
        this.packageName = packageName;
    }

    public abstract ServiceBinder.BinderConverter<T, String> binderConverter();

    public abstract Intent intentFor(Context context);

    @Override
    public IdProvider.IdResult readId(Context context) {
        IdProvider.IdResult result = new IdProvider.IdResult();
        // Only the id is filled in, so the result's flag keeps its default of false.
        result.id = new ServiceBinder<>(context, intentFor(context), binderConverter()).execute();
        return result;
    }

    @Override
    public boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }
        // getPackageInfo throws NameNotFoundException for a package that is not installed, so that
        // case becomes false rather than an error.
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
