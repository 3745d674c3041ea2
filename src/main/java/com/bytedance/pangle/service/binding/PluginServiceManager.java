/*
 * Runs services supplied by plugins inside the host process, keeping track of each one by its
 * ComponentName. Public start, stop, bind and unbind calls run at once on the main thread and are
 * otherwise posted to mainHandler. Start and bind calls made before Zeus.hasInit() are appended to
 * pendingTasks instead. A service is created lazily on its first start or bind and kept in
 * pluginServices, while the other maps and sets record start, stop and binding state shared by
 * both paths. tryDestroyService decides after each stop request and each last unbind whether the
 * instance can be torn down.
 */
package com.bytedance.pangle.service.binding;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.bytedance.pangle.PluginBinder;
import com.bytedance.pangle.ServiceConnectionListener;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.plugin.PluginManager;
import com.bytedance.pangle.service.PluginService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import util2.StringDecoder;

public class PluginServiceManager extends PluginBinder.PluginBinderStub {
    /**
     * onBind result per component, cached so onBind runs once per instance; removed only by
     * destroyService, so a later bind after destruction calls onBind again.
     */
    private final HashMap<ComponentName, IBinder> binders = new HashMap<>();
    /**
     * Listeners bound to each component. A key is removed as soon as its last listener leaves, so
     * the presence of a key means the service is bound.
     */
    private final HashMap<ComponentName, ConnectionSet> connectionSets = new HashMap<>();
    /**
     * Intent each listener bound with, handed back to onUnbind when the last listener of a
     * component unbinds.
     */
    private final ConnectionMap<Intent> intentMap = new ConnectionMap<>();
    private final HashMap<ComponentName, PluginService> pluginServices = new HashMap<>();
    /**
     * Components started and not yet destroyed; a started component survives its last unbind until
     * a stop request arrives.
     */
    private final HashSet<ComponentName> startedComponents = new HashSet<>();
    /**
     * Components with a pending stop request; a new start clears the entry so the service stays
     * alive.
     */
    private final HashSet<ComponentName> stoppingComponents = new HashSet<>();
    /**
     * Start and bind requests made before initialisation. Nothing in this class runs or clears
     * these tasks; it only appends to the list.
     */
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static volatile PluginServiceManager instance;

    private PluginServiceManager() {
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static PluginServiceManager getInstance() {
        if (instance == null) {
            synchronized (PluginServiceManager.class) {
                if (instance == null) {
                    instance = new PluginServiceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reuses a live instance or creates one. If creation fails, the component is returned without
     * being marked started. Every call, including a repeated start, delivers onStartCommand with
     * flags and startId both 0.
     */
    private synchronized ComponentName startServiceLocked(Intent intent, String pluginName) {
        ComponentName component = intent.getComponent();
        if (!this.pluginServices.containsKey(component)) {
            PluginService createService = createService(intent, pluginName);
            if (createService == null) {
                return component;
            }
            this.pluginServices.put(component, createService);
        }
        this.startedComponents.add(component);
        this.stoppingComponents.remove(component);
        PluginService pluginService = this.pluginServices.get(component);
        if (pluginService != null) {
            pluginService.onStartCommand(intent, 0, 0);
        }
        return component;
    }

    /**
     * onCreate runs only for an instance that loaded successfully; a null result means nothing was
     * created.
     */
    private static PluginService createService(Intent intent, String pluginName) {
        PluginService loadServiceInstance = loadServiceInstance(intent, pluginName);
        if (loadServiceInstance != null) {
            loadServiceInstance.onCreate();
        }
        return loadServiceInstance;
    }

    /**
     * Loads the plugin, then instantiates the class named by the intent's component through its
     * no-argument constructor from the plugin's class loader, and attaches the plugin. Any
     * exception, such as a missing class or a class that is not a PluginService, is reported
     * together with the loadPlugin result and yields null.
     */
    private static PluginService loadServiceInstance(Intent intent, String pluginName) {
        ComponentName component = intent.getComponent();
        Plugin plugin = PluginManager.getInstance().getPlugin(pluginName);
        boolean loaded = false;
        try {
            loaded = Zeus.loadPlugin(pluginName);
            PluginService pluginService = (PluginService) plugin.mClassLoader.loadClass(component.getClassName()).newInstance();
            pluginService.attach(plugin);
            return pluginService;
        } catch (Exception e) {
            ZeusLogger.errReport(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "").concat(String.valueOf(loaded)), e);
            return null;
        }
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    /**
     * Only the main-thread path reports the real outcome. Posted or deferred starts return the
     * intent's component at once, even if creation later fails.
     */
    @Override
    public final ComponentName startService(final Intent intent, final String pluginName) {
        if (Zeus.hasInit()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return startServiceLocked(intent, pluginName);
            }
            // Posting keeps every service callback and every state change on the main looper, so
            // the maps are touched from one thread.
            this.mainHandler.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    startServiceInternal(PluginServiceManager.this, intent, pluginName);
                }
            });
        } else {
            this.pendingTasks.add(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    startServiceInternal(PluginServiceManager.this, intent, pluginName);
                }
            });
        }
        return intent.getComponent();
    }

    /**
     * Always returns true. There is no init check; a stop for a component with no live instance is
     * ignored by requestStop.
     */
    @Override
    public final boolean stopService(final Intent intent, String pluginName) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            getInstance().requestStop(intent.getComponent());
        } else {
            this.mainHandler.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    getInstance().requestStop(intent.getComponent());
                }
            });
        }
        return true;
    }

    // Destroys the service once it is neither started nor bound, or stopped and no longer bound.
    private boolean tryDestroyService(ComponentName componentName) {
        if (!this.startedComponents.contains(componentName) && this.connectionSets.get(componentName) == null) {
            destroyService(componentName);
            return true;
        } else if (!this.stoppingComponents.contains(componentName) || this.connectionSets.containsKey(componentName)) {
            return false;
        } else {
            destroyService(componentName);
            return true;
        }
    }

    /**
     * Clears every per-component record before onDestroy, so a later start or bind builds a fresh
     * instance and calls onBind again. connectionSets and intentMap are left alone because both
     * callers reach here only when no connection entry exists.
     */
    private void destroyService(ComponentName componentName) {
        PluginService remove = this.pluginServices.remove(componentName);
        this.stoppingComponents.remove(componentName);
        this.binders.remove(componentName);
        this.startedComponents.remove(componentName);
        if (remove != null) {
            remove.onDestroy();
        }
    }

    /**
     * Does nothing for components without a live instance. For example, a started service with no
     * listeners is destroyed at once and true is returned; if it is still bound, it is only marked
     * stopping.
     */
    public final synchronized boolean requestStop(ComponentName componentName) {
        if (this.pluginServices.containsKey(componentName)) {
            this.stoppingComponents.add(componentName);
            return tryDestroyService(componentName);
        }
        return false;
    }

    /**
     * Mirrors startService. On the main thread, false means the service could not be created.
     * Deferred binds always return true, and a RemoteException raised later is reported, not
     * thrown.
     */
    @Override
    public final boolean bindService(final Intent intent, final ServiceConnectionListener serviceConnectionListener, int flags, final String pluginName) throws RemoteException {
        if (Zeus.hasInit()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return bindServiceLocked(intent, serviceConnectionListener, pluginName);
            }
            this.mainHandler.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    try {
                        bindServiceInternal(PluginServiceManager.this, intent, serviceConnectionListener, pluginName);
                    } catch (RemoteException e) {
                        ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
                    }
                }
            });
        } else {
            this.pendingTasks.add(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    try {
                        bindServiceInternal(PluginServiceManager.this, intent, serviceConnectionListener, pluginName);
                    } catch (RemoteException e) {
                        ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
                    }
                }
            });
        }
        return true;
    }

    /**
     * Finds the first component whose set holds the listener, matching it either directly or by
     * connection id. It drops that listener and its intent. onUnbind runs only when the set
     * becomes empty, and it receives the intent of the listener that left last. An unknown
     * listener changes nothing.
     */
    private synchronized void removeConnection(ServiceConnectionListener serviceConnectionListener) {
        Iterator<ComponentName> it = this.connectionSets.keySet().iterator();
        while (it.hasNext()) {
            ComponentName next = it.next();
            ConnectionSet connectionSet = this.connectionSets.get(next);
            if (connectionSet.contains(serviceConnectionListener)) {
                connectionSet.remove(serviceConnectionListener);
                Intent remove = this.intentMap.remove(serviceConnectionListener);
                if (connectionSet.size() == 0) {
                    this.connectionSets.remove(next);
                    PluginService pluginService = this.pluginServices.get(next);
                    if (pluginService != null) {
                        pluginService.onUnbind(remove);
                    }
                }
                // Runs after every unbind. While other listeners remain, the component key still
                // exists, so this returns false and the service lives on.
                tryDestroyService(next);
                return;
            }
        }
    }

    /**
     * Binding never adds to startedComponents, so an instance created only by binds is destroyed
     * once its last listener unbinds. A null onBind result is cached too; the listener is then not
     * connected, yet true is returned. onServiceConnected is called synchronously while the lock
     * is held.
     */
    private synchronized boolean bindServiceLocked(Intent intent, ServiceConnectionListener serviceConnectionListener, String pluginName) throws RemoteException {
        ComponentName component = intent.getComponent();
        if (!this.pluginServices.containsKey(component)) {
            PluginService createService = createService(intent, pluginName);
            if (createService == null) {
                return false;
            }
            this.pluginServices.put(component, createService);
        }
        PluginService pluginService = this.pluginServices.get(component);
        if (!this.binders.containsKey(component)) {
            this.binders.put(component, pluginService.onBind(intent));
        }
        IBinder iBinder = this.binders.get(component);
        if (iBinder != null) {
            if (this.connectionSets.containsKey(component)) {
                // A listener already present, or one with the same connection id, is neither added
                // again nor notified a second time.
                if (!this.connectionSets.get(component).contains(serviceConnectionListener)) {
                    this.connectionSets.get(component).add(serviceConnectionListener);
                    this.intentMap.put(serviceConnectionListener, intent);
                    serviceConnectionListener.onServiceConnected(component, iBinder);
                }
            } else {
                ConnectionSet connectionSet = new ConnectionSet();
                connectionSet.add(serviceConnectionListener);
                this.connectionSets.put(component, connectionSet);
                this.intentMap.put(serviceConnectionListener, intent);
                serviceConnectionListener.onServiceConnected(component, iBinder);
            }
        }
        return true;
    }

    @Override
    public final void unbindService(final ServiceConnectionListener serviceConnectionListener) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            removeConnection(serviceConnectionListener);
        } else {
            this.mainHandler.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    unbindServiceInternal(PluginServiceManager.this, serviceConnectionListener);
                }
            });
        }
    }

    // Set of listeners that also matches entries by their remote connection id.
    public final class ConnectionSet extends HashSet<ServiceConnectionListener> {
        public ConnectionSet() {
        }

        /**
         * Tries an exact match first, then removes the first element whose getConnectionId equals
         * the argument's. An element whose id lookup throws is skipped. With no match,
         * super.remove(null) runs, which finds nothing unless null was stored.
         */
        @Override // java.util.AbstractCollection, java.util.HashSet, java.util.AbstractSet, java.util.Set, java.util.Collection
        public final boolean remove(@Nullable Object obj) {
            if (super.remove(obj)) {
                return true;
            }
            ServiceConnectionListener serviceConnectionListener = null;
            Iterator it = iterator();
            while (it.hasNext()) {
                ServiceConnectionListener next = (ServiceConnectionListener) it.next();
                try {
                    if (next.getConnectionId() == ((ServiceConnectionListener) obj).getConnectionId()) {
                        serviceConnectionListener = next;
                        break;
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return super.remove(serviceConnectionListener);
        }

        @Override // java.util.AbstractCollection, java.util.HashSet, java.util.AbstractSet, java.util.Set, java.util.Collection
        public final boolean contains(@Nullable Object obj) {
            if (super.contains(obj)) {
                return true;
            }
            if (!(obj instanceof ServiceConnectionListener)) {
                return false;
            }
            Iterator it = iterator();
            while (it.hasNext()) {
                try {
                    if (((ServiceConnectionListener) it.next()).getConnectionId() == ((ServiceConnectionListener) obj).getConnectionId()) {
                        return true;
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    }

    // Map keyed by listeners that also matches keys by their remote connection id.
    public final class ConnectionMap<T> extends HashMap<ServiceConnectionListener, T> {
        public ConnectionMap() {
        }

        /**
         * If the exact key yields no non-null value, falls back to the first key with the same
         * connection id, as ConnectionSet.remove does.
         */
        @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
        @Nullable
        public final T remove(@Nullable Object obj) {
            T t = super.remove(obj);
            if (t != null) {
                return t;
            }
            ServiceConnectionListener serviceConnectionListener = null;
            Iterator<ServiceConnectionListener> it = keySet().iterator();
            while (it.hasNext()) {
                ServiceConnectionListener next = it.next();
                try {
                    if (next.getConnectionId() == ((ServiceConnectionListener) obj).getConnectionId()) {
                        serviceConnectionListener = next;
                        break;
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return super.remove(serviceConnectionListener);
        }

        /**
         * Same exact-then-connection-id lookup as ConnectionSet.contains.
         */
        @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
        public final boolean containsKey(@Nullable Object obj) {
            if (super.containsKey(obj)) {
                return true;
            }
            if (!(obj instanceof ServiceConnectionListener)) {
                return false;
            }
            Iterator<ServiceConnectionListener> it = keySet().iterator();
            while (it.hasNext()) {
                try {
                    if (it.next().getConnectionId() == ((ServiceConnectionListener) obj).getConnectionId()) {
                        return true;
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    }

    /**
     * These static bridges let the posted and deferred Runnables call the private synchronized
     * methods on the given manager.
     */
    public static ComponentName startServiceInternal(PluginServiceManager manager, Intent intent, String pluginName) {
        return manager.startServiceLocked(intent, pluginName);
    }

    public static boolean bindServiceInternal(PluginServiceManager manager, Intent intent, ServiceConnectionListener serviceConnectionListener, String pluginName) throws RemoteException {
        return manager.bindServiceLocked(intent, serviceConnectionListener, pluginName);
    }

    public static void unbindServiceInternal(PluginServiceManager manager, ServiceConnectionListener serviceConnectionListener) {
        manager.removeConnection(serviceConnectionListener);
    }
}
