/*
 * Gets a device id from a vendor's id service for the IdSource interface. A subclass names the
 * service's package, builds the bind intent and supplies the converter that turns the bound
 * interface into a string. isSupported checks that package, and fetchId hands intent and converter
 * to a ServiceBinder.
 */
package app.deviceid;

import android.content.Context;
import android.content.Intent;

import app.deviceid.reader.ServiceBinder;
import app.factory.IdSource;
import app.report.PackageUtils;

/**
 * An id source that binds a vendor's id service and asks it for the id.
 */
public abstract class IdServiceBase<T> implements IdSource {
    public final String packageName;

    public IdServiceBase(String packageName) {
        this.packageName = packageName;
    }

    public abstract Intent buildIntent(Context context);

    public abstract ServiceBinder.BinderConverter<T, String> createConverter();

    @Override
    public boolean isSupported(Context context) {
        // Supported only with a context and when package info for packageName is found; a null
        // context returns false before any lookup.
        return context != null && PackageUtils.getPackageInfo(context, packageName, 0) != null;
    }

    @Override
    public IdSource.IdResult fetchId(Context context) {
        IdSource.IdResult result = new IdSource.IdResult();
        // The intent and the converter are built anew on each call, and whatever execute returns
        // becomes the id, null included.
        result.id = new ServiceBinder<>(context, buildIntent(context), createConverter()).execute();
        return result;
    }
}
