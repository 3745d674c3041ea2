/*
 * Turns Android's asynchronous service binding into one blocking call. execute binds the intent
 * and waits on a latch with a count of one until a ServiceConnectionImpl callback counts it down.
 * It then passes the converted service to the converter's invoke and returns that result.
 * toService runs in the connection callback, while invoke runs on the thread that called execute.
 * Each ServiceBinder creates its latch once, so after one execute it stays at zero and later waits
 * return immediately.
 */
package app.deviceid.reader;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import util2.StringDecoder;

public final class ServiceBinder<SERVICE, RESULT> {

    public final Context context;
    public final CountDownLatch latch;
    public final Intent intent;
    public final BinderConverter<SERVICE, RESULT> callback;

    public ServiceBinder(Context context, Intent intent, BinderConverter<SERVICE, RESULT> callback) {
        this.context = context;
        this.intent = intent;
        this.callback = callback;
        latch = new CountDownLatch(1);
    }

    /**
     * Blocks the calling thread until a connection callback fires, so it must not run on the
     * thread that delivers ServiceConnection callbacks. Returns null if binding fails or anything
     * throws, including an interrupt while waiting.
     */
    public RESULT execute() {
        ServiceConnectionImpl connection = null;
        try {
            ServiceConnectionImpl pending = new ServiceConnectionImpl(latch, callback);
            //绑定iBinder服务
            boolean bindSuccess = context.bindService(
                    intent, pending, Context.BIND_AUTO_CREATE);
            // Nothing is bound, and connection is still null, so finally has nothing to unbind.
            if (!bindSuccess) {
                return null;
            }
            //countDown之后才能走下去
            latch.await();
            // connection is set only after the wait succeeds, so if await throws, connection is
            // still null and finally skips unbinding.
            connection = pending;
            return callback.invoke(connection.service);
        } catch (Throwable e) {
            StringDecoder.decode("", "");
            e.getMessage();
        } finally {
            unbind(connection);
        }
        return null;
    }

    /**
     * Accepts null for the case where no connection was recorded. Any exception from
     * unbindService, such as for an unregistered connection, is swallowed.
     */
    public final void unbind(ServiceConnectionImpl connection) {
        try {
            //解绑，这个函数是必须的，否则服务一直占用资源
            if (connection != null) {
                context.unbindService(connection);
            }
        } catch (Throwable e) {
            StringDecoder.decode("", "");
            e.getMessage();
        }
    }

    public class ServiceConnectionImpl implements ServiceConnection {

        public final CountDownLatch latch;
        public final BinderConverter<SERVICE, RESULT> callback;
        @Nullable
        public SERVICE service;

        public ServiceConnectionImpl(CountDownLatch latch, BinderConverter<SERVICE, RESULT> callback) {
            this.latch = latch;
            this.callback = callback;
        }

        /**
         * Conversion happens before countDown in the finally block. The thread released from await
         * therefore sees service already set, or still null if toService threw.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            StringDecoder.decode("", "");
            Objects.toString(name);
            try {
                service = callback.toService(binder);
            } catch (Throwable e) {
                StringDecoder.decode("", "");
                e.getMessage();
            } finally {
                try {
                    latch.countDown();
                } catch (Exception e) {
                    StringDecoder.decode("", "");
                    e.getMessage();
                }
            }
        }

        /**
         * A second countDown after onServiceConnected changes nothing, because a latch already at
         * zero stays there.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            StringDecoder.decode("", "");
            Objects.toString(name);
            try {
                latch.countDown();
            } catch (Exception e) {
                StringDecoder.decode("", "");
                e.getMessage();
            }
        }

        @Override
        public void onBindingDied(ComponentName name) {
            latch.countDown();
        }

        @Override
        public void onNullBinding(ComponentName name) {
            latch.countDown();
        }
    }

    /**
     * toService maps the raw binder to the service type on the callback thread. invoke makes the
     * remote call on the execute thread, and a RemoteException it throws is caught by execute.
     */
    public interface BinderConverter<T, RESULT> {

        T toService(IBinder binder);

        RESULT invoke(T service) throws RemoteException;

    }

}
